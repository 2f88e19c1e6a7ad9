/*
 * Immutable polynomials over a GenericGF that ReedSolomonDecoderTest uses to build codewords.
 * Every result passes through the constructor, which normalizes it.
 */
package reedsolomon;

import java.util.Arrays;

/**
 * A polynomial over a GenericGF, coefficients highest degree first, leading zeros dropped.
 */
public final class GenericGFPoly {

    private final GenericGF field;
    private final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        // Skips leading zeros but keeps at least one entry, so {0, 0, 4, 7} becomes {4, 7} and {0,
        // 0} becomes {0}; because of the copy, later changes to the caller's array do not reach
        // this polynomial.
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.field = field;
        this.coefficients = Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    GenericGFPoly add(GenericGFPoly other) {
        int[] sum = new int[Math.max(coefficients.length, other.coefficients.length)];
        // Terms are matched by degree through getCoefficient and written from the low end, so {1,
        // 2} plus {3} gives {1, 5}.
        for (int i = 0; i <= getDegree() || i <= other.getDegree(); i++) {
            sum[sum.length - 1 - i] = (getCoefficient(i) + other.getCoefficient(i)) % field.getSize();
        }
        return new GenericGFPoly(field, sum);
    }

    int evaluateAt(int x) {
        int result = 0;
        for (int coefficient : coefficients) {
            // Horner's rule, reduced at each step: {2, 3} at x = 5 gives 2, then 2*5+3 = 13.
            result = field.multiply(result, x) + coefficient;
            result %= field.getSize();
        }
        return result;
    }

    // The coefficient of x^degree, 0 above the degree.
    int getCoefficient(int degree) {
        return degree > getDegree() ? 0 : coefficients[coefficients.length - 1 - degree];
    }

    int getDegree() {
        return coefficients.length - 1;
    }

    boolean isZero() {
        // This check holds only because the constructor leaves a leading zero solely in the
        // one-entry zero polynomial.
        return coefficients[0] == 0;
    }

    GenericGFPoly multiply(int scalar) {
        return multiplyByMonomial(0, scalar);
    }

    GenericGFPoly multiply(GenericGFPoly other) {
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] = (product[i + j] + field.multiply(coefficients[i], other.coefficients[j])) % field.getSize();
            }
        }
        return new GenericGFPoly(field, product);
    }

    // Times coefficient * x^degree.
    GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        // Scales every coefficient and leaves degree trailing zeros, which raises every term by
        // degree.
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }

    GenericGFPoly negative() {
        // size - 1 is -1 modulo size, so every coefficient is negated; subtract relies on this.
        return multiplyByMonomial(0, field.getSize() - 1);
    }

    GenericGFPoly subtract(GenericGFPoly other) {
        return add(other.negative());
    }
}
