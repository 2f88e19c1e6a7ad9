/*
 * Reed-Solomon error correction over GenericGF.PDF417. decode computes the syndromes and returns 0
 * at once if all are zero. Otherwise runEuclideanAlgorithm derives the error locator and evaluator
 * from the syndrome polynomial. findErrorLocations finds the locator's roots by trying each
 * nonzero field element, and findErrorMagnitudes applies Forney's formula using the locator's
 * formal derivative. decode subtracts each magnitude in place in received. Each failure throws the
 * result of d_2.a().
 */
package reedsolomon;

import s3.d_2;

public final class ReedSolomonDecoder {

  private final GenericGF field = GenericGF.PDF417;

  // Corrects the received symbols in place and returns how many were corrected.
  public int decode(int[] received, int twoS, int[] eraseLocations) throws d_2 {
    GenericGFPoly poly = new GenericGFPoly(field, received);
    int[] syndromeCoefficients = new int[twoS];
    int alphaI;
    boolean noError = true;
    // syndromeCoefficients[twoS - i] holds poly at alpha^i, so the highest power comes first. For
    // twoS 4, index 0 gets poly(alpha^4) and index 3 gets poly(alpha^1).
    for (int i = twoS; i > 0; i--) {
      alphaI = field.exp(i);
      int eval = poly.evaluateAt(alphaI);
      syndromeCoefficients[twoS - i] = eval;
      if (eval != 0) noError = false;
    }
    if (noError) return 0;

    GenericGFPoly knownErrors = field.getOne();
    if (eraseLocations != null) {
      for (int erasureLocation: eraseLocations) {
        alphaI = field.exp(received.length - 1 - erasureLocation);
        GenericGFPoly term = new GenericGFPoly(
                field,
                new int[] { field.subtract(0, alphaI), 1 });
        knownErrors = knownErrors.multiply(term);
      }
    }

    GenericGFPoly syndrome = new GenericGFPoly(field, syndromeCoefficients);
    GenericGFPoly[] sigmaOmega =
        runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndrome, twoS);
    GenericGFPoly sigma = sigmaOmega[0];
    GenericGFPoly omega = sigmaOmega[1];

    // findErrorLocations throws unless it finds exactly sigma's degree roots, so errorLocations
    // has one entry per assumed error.
    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // The value from field.log counts back from the last symbol. For length 10 and value 3 the
      // symbol at index 6 is changed.
      int position = received.length - 1 - field.log(errorLocations[i]);
      // A negative position means the located root points outside the codeword, so the word cannot
      // be corrected.
      if (position < 0) {
        throw d_2.a();
      }
      received[position] =
              field.subtract(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }

  // Returns the error locator and error evaluator polynomials, both normalized.
  private GenericGFPoly[] runEuclideanAlgorithm(GenericGFPoly a, GenericGFPoly b, int R)
      throws d_2 {
    // Swaps so that a holds the operand with the larger degree.
    if (a.getDegree() < b.getDegree()) {
      GenericGFPoly temp = a;
      a = b;
      b = temp;
    }

    // Only the t cofactors are tracked, since the locator needs just those. Each r stays congruent
    // to t times b modulo a.
    GenericGFPoly rLast = a;
    GenericGFPoly r = b;
    GenericGFPoly tLast = field.getZero();
    GenericGFPoly t = field.getOne();

    // Stops as soon as the remainder's degree drops below R / 2. For R = 10 that is below 5.
    while (r.getDegree() >= R / 2) {
      GenericGFPoly rLastLast = rLast;
      GenericGFPoly tLastLast = tLast;
      rLast = r;
      tLast = t;


      // A zero remainder before the degree bound is reached leaves nothing to divide by, so no
      // locator exists.
      if (rLast.isZero()) {
        throw d_2.a();
      }
      r = rLastLast;
      GenericGFPoly q = field.getZero();
      int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
      // The inverse of rLast's leading coefficient is computed once and reused for every quotient
      // term in this step.
      int dltInverse = field.inverse(denominatorLeadingTerm);
      // The !r.isZero() guard ends the division once the remainder is zero.
      while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
        int degreeDiff = r.getDegree() - rLast.getDegree();
        int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
        q = q.add(field.buildMonomial(degreeDiff, scale));
        r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
      }

      // This is the Bezout update: t becomes tLastLast minus q times tLast.
      t = q.multiply(tLast).subtract(tLastLast).negative();
    }

      // Normalizing makes sigma(0) equal 1. Scaling sigma and omega by the same inverse keeps
      // their ratio, which is what Forney's formula uses.
      int sigmaTildeAtZero = t.getCoefficient(0);
    if (sigmaTildeAtZero == 0) {
      throw d_2.a();
    }

    int inverse = field.inverse(sigmaTildeAtZero);
    GenericGFPoly sigma = t.multiply(inverse);
    GenericGFPoly omega = r.multiply(inverse);
    return new GenericGFPoly[] { sigma, omega };
  }

  private int[] findErrorLocations(GenericGFPoly errorLocator) throws d_2 {

    int numErrors = errorLocator.getDegree();
    int[] result = new int[numErrors];
    int e = 0;
    // Each nonzero element i with sigma(i) = 0 gives an error location of inverse(i). The search
    // stops early once numErrors roots are found.
    for (int i = 1; i < field.getSize() && e < numErrors; i++) {
      if (errorLocator.evaluateAt(i) == 0) {
        result[e] = field.inverse(i);
        e++;
      }
    }
    // Fewer roots than the degree means the locator does not split in the field, typically because
    // there are more errors than twoS can correct.
    if (e != numErrors) {
      throw d_2.a();
    }
    return result;
  }

  private int[] findErrorMagnitudes(GenericGFPoly errorEvaluator,
                                           GenericGFPoly errorLocator,
                                           int[] errorLocations) {
    int errorLocatorDegree = errorLocator.getDegree();
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    // For degree 3, index 0 gets 3 times c3 and index 2 gets 1 times c1. The constant term c0 is
    // dropped, as differentiation requires.
    for (int i = 1; i <= errorLocatorDegree; i++) {
      formalDerivativeCoefficients[errorLocatorDegree - i] =
        field.multiply(i, errorLocator.getCoefficient(i));
    }
    GenericGFPoly formalDerivative =
      new GenericGFPoly(field, formalDerivativeCoefficients);

    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int xiInverse = field.inverse(errorLocations[i]);
      // Magnitude equals minus omega(X^-1) divided by sigma'(X^-1), computed here as the negated
      // evaluator times the inverse of the derivative.
      int numerator = field.subtract(0, errorEvaluator.evaluateAt(xiInverse));
      int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
      result[i] = field.multiply(numerator, denominator);
    }
    return result;
  }

}
