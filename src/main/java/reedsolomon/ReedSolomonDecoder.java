package reedsolomon;

import s3.d_2;

public final class ReedSolomonDecoder {

  private final GenericGF field = GenericGF.f;

  // Corrects the received symbols in place and returns how many were corrected.
  public int decode(int[] received, int twoS, int[] eraseLocations) throws d_2 {
    GenericGFPoly poly = new GenericGFPoly(field, received);
    int[] syndromeCoefficients = new int[twoS];
    int alphaI;
    boolean noError = true;
    // Syndromes are stored with the highest index first: for twoS = 4, slots 0..3 hold the results
    // for i = 4, 3, 2, 1.
    for (int i = twoS; i > 0; i--) {
      alphaI = field.c(i);
      int eval = poly.b(alphaI);
      syndromeCoefficients[twoS - i] = eval;
      if (eval != 0) noError = false;
    }
    // With every syndrome zero, received is left untouched and 0 is reported.
    if (noError) return 0;

    GenericGFPoly knownErrors = field.d();
    if (eraseLocations != null) {
      for (int erasureLocation: eraseLocations) {
        alphaI = field.c(received.length - 1 - erasureLocation);
        GenericGFPoly term = new GenericGFPoly(
                field,
                new int[] { field.j(0, alphaI), 1 });
        knownErrors = knownErrors.g(term);
      }
    }

    GenericGFPoly syndrome = new GenericGFPoly(field, syndromeCoefficients);
    GenericGFPoly[] sigmaOmega =
        runEuclideanAlgorithm(field.b(twoS, 1), syndrome, twoS);
    GenericGFPoly sigma = sigmaOmega[0];
    GenericGFPoly omega = sigmaOmega[1];

    int[] errorLocations = findErrorLocations(sigma);
    int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
    for (int i = 0; i < errorLocations.length; i++) {
      // The value from field.h counts back from the last symbol. For length 10 and value 3 the
      // symbol at index 6 is changed.
      int position = received.length - 1 - field.h(errorLocations[i]);
      // A count larger than the block would point before index 0, so the decode is rejected
      // instead of writing out of bounds.
      if (position < 0) {
        throw d_2.a();
      }
      received[position] =
              field.j(received[position], errorMagnitudes[i]);
    }
    return errorLocations.length;
  }

  // Returns the error locator and error evaluator polynomials, both normalized.
  private GenericGFPoly[] runEuclideanAlgorithm(GenericGFPoly a, GenericGFPoly b, int R)
      throws d_2 {
    // Swaps so that a holds the operand with the larger d().
    if (a.d() < b.d()) {
      GenericGFPoly temp = a;
      a = b;
      b = temp;
    }

    GenericGFPoly rLast = a;
    GenericGFPoly r = b;
    GenericGFPoly tLast = field.f();
    GenericGFPoly t = field.d();

    // Stops as soon as the remainder's d() drops below R / 2. For R = 10 that is below 5.
    while (r.d() >= R / 2) {
      GenericGFPoly rLastLast = rLast;
      GenericGFPoly tLastLast = tLast;
      rLast = r;
      tLast = t;


      // A zero rLast cannot serve as a divisor, so the decode fails here.
      if (rLast.e()) {
        throw d_2.a();
      }
      r = rLastLast;
      GenericGFPoly q = field.f();
      int denominatorLeadingTerm = rLast.c(rLast.d());
      int dltInverse = field.g(denominatorLeadingTerm);
      // The !r.e() guard ends the division once the remainder is zero.
      while (r.d() >= rLast.d() && !r.e()) {
        int degreeDiff = r.d() - rLast.d();
        int scale = field.i(r.c(r.d()), dltInverse);
        q = q.a(field.b(degreeDiff, scale));
        r = r.j(rLast.h(degreeDiff, scale));
      }

      t = q.g(tLast).j(tLastLast).i();
    }

      int sigmaTildeAtZero = t.c(0);
    // A zero constant term has no inverse to normalize by, so the decode fails.
    if (sigmaTildeAtZero == 0) {
      throw d_2.a();
    }

    int inverse = field.g(sigmaTildeAtZero);
    GenericGFPoly sigma = t.f(inverse);
    GenericGFPoly omega = r.f(inverse);
    return new GenericGFPoly[] { sigma, omega };
  }

  private int[] findErrorLocations(GenericGFPoly errorLocator) throws d_2 {

    int numErrors = errorLocator.d();
    int[] result = new int[numErrors];
    int e = 0;
    // Tries each nonzero element from 1 upward and stops early once numErrors roots are found.
    for (int i = 1; i < field.e() && e < numErrors; i++) {
      if (errorLocator.b(i) == 0) {
        result[e] = field.g(i);
        e++;
      }
    }
    // Finding fewer roots than numErrors means the block cannot be corrected.
    if (e != numErrors) {
      throw d_2.a();
    }
    return result;
  }

  private int[] findErrorMagnitudes(GenericGFPoly errorEvaluator,
                                           GenericGFPoly errorLocator,
                                           int[] errorLocations) {
    int errorLocatorDegree = errorLocator.d();
    int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
    // Term i is stored at index degree - i, highest first. For degree 3, terms 1, 2 and 3 fill
    // indices 2, 1 and 0.
    for (int i = 1; i <= errorLocatorDegree; i++) {
      formalDerivativeCoefficients[errorLocatorDegree - i] =
        field.i(i, errorLocator.c(i));
    }
    GenericGFPoly formalDerivative =
      new GenericGFPoly(field, formalDerivativeCoefficients);

    int s = errorLocations.length;
    int[] result = new int[s];
    for (int i = 0; i < s; i++) {
      int xiInverse = field.g(errorLocations[i]);
      int numerator = field.j(0, errorEvaluator.b(xiInverse));
      int denominator = field.g(formalDerivative.b(xiInverse));
      result[i] = field.i(numerator, denominator);
    }
    return result;
  }

}
