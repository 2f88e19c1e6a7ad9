package reedsolomon;

import java.util.Arrays;

/**
 * A polynomial over a GenericGF, coefficients highest degree first, leading zeros dropped.
 */
public final class GenericGFPoly {

    private final GenericGF field;
    private final int[] coefficients;

    public GenericGFPoly(GenericGF field, int[] coefficients) {
        int first = 0;
        while (first < coefficients.length - 1 && coefficients[first] == 0) {
            first++;
        }
        this.field = field;
        this.coefficients = Arrays.copyOfRange(coefficients, first, coefficients.length);
    }

    // The sum.
    GenericGFPoly a(GenericGFPoly other) {
        int[] sum = new int[Math.max(coefficients.length, other.coefficients.length)];
        for (int i = 0; i <= d() || i <= other.d(); i++) {
            sum[sum.length - 1 - i] = (c(i) + other.c(i)) % field.e();
        }
        return new GenericGFPoly(field, sum);
    }

    // The value at x.
    int b(int x) {
        int result = 0;
        for (int coefficient : coefficients) {
            result = field.i(result, x) + coefficient;
            result %= field.e();
        }
        return result;
    }

    // The coefficient of x^degree, 0 above the degree.
    int c(int degree) {
        return degree > d() ? 0 : coefficients[coefficients.length - 1 - degree];
    }

    int d() {
        return coefficients.length - 1;
    }

    boolean e() {
        return coefficients[0] == 0;
    }

    // Times a scalar.
    GenericGFPoly f(int scalar) {
        return h(0, scalar);
    }

    // The product.
    GenericGFPoly g(GenericGFPoly other) {
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                product[i + j] = (product[i + j] + field.i(coefficients[i], other.coefficients[j])) % field.e();
            }
        }
        return new GenericGFPoly(field, product);
    }

    // Times coefficient * x^degree.
    GenericGFPoly h(int degree, int coefficient) {
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.i(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }

    // The negation.
    GenericGFPoly i() {
        return h(0, field.e() - 1);
    }

    // The difference.
    GenericGFPoly j(GenericGFPoly other) {
        return a(other.i());
    }
}
