/*
 * Builds exponent and logarithm tables for a prime field and offers the arithmetic that
 * GenericGFPoly uses; PDF417 is the only instance, since the constructor is private.
 */
package reedsolomon;

/**
 * The prime field GF(size) with a generator, in which the decoder's arithmetic is done.
 */
public final class GenericGF {

    // GF(929) with generator 3, the field of PDF417's error correction.
    public static final GenericGF PDF417 = new GenericGF(929, 3);

    private final int size;
    private final int[] expTable;
    private final int[] logTable;

    private GenericGF(int size, int generator) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        // expTable[i] holds generator^i mod size; for 929 and 3 it starts 1, 3, 9, 27.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x = x * generator % size;
        }
        // Stops before size - 1 because generator^(size-1) wraps to 1 and would overwrite log 1 =
        // 0; logTable[0] stays 0 and means nothing.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
    }

    // The polynomial coefficient * x^degree.
    GenericGFPoly buildMonomial(int degree, int coefficient) {
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    int exp(int a) {
        return expTable[a];
    }

    GenericGFPoly getOne() {
        return new GenericGFPoly(this, new int[] {1});
    }

    int getSize() {
        return size;
    }

    GenericGFPoly getZero() {
        return new GenericGFPoly(this, new int[] {0});
    }

    /**
     * a must be nonzero: since generator^(size-1) is 1, a times generator^(size-1-log a) is 1.
     */
    int inverse(int a) {
        return expTable[size - 1 - logTable[a]];
    }

    int log(int a) {
        return logTable[a];
    }

    int multiply(int a, int b) {
        return a * b % size;
    }

    /**
     * Adding size keeps the value non-negative before the modulo, so subtract(2, 5) gives 926.
     */
    int subtract(int a, int b) {
        return (size + a - b) % size;
    }
}
