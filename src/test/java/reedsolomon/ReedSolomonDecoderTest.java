/*
 * Encodes messages as multiples of a generator polynomial over GF(929) and checks
 * ReedSolomonDecoder.decode. It must repair four errors in place and return 4, and return 0 for a
 * valid block. It must throw d_2 when the errors exceed what eight check symbols allow.
 */
package reedsolomon;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import s3.d_2;

public class ReedSolomonDecoderTest {

    private static final int TWO_S = 8;

    // message * (x - 3^1) ... (x - 3^twoS), highest degree first.
    private static int[] codeword(int[] message) {
        GenericGF field = GenericGF.PDF417;
        GenericGFPoly poly = new GenericGFPoly(field, message);
        for (int i = 1; i <= TWO_S; i++) {
            // Each factor {1, -3^i} is x - 3^i, so the codeword vanishes at 3^1 through 3^8; a
            // six-entry message gives a 14-entry block.
            poly = poly.multiply(new GenericGFPoly(field, new int[] {1, field.subtract(0, field.exp(i))}));
        }
        int[] block = new int[poly.getDegree() + 1];
        for (int i = 0; i < block.length; i++) {
            block[i] = poly.getCoefficient(poly.getDegree() - i);
        }
        return block;
    }

    @Test
    public void correctsUpToHalfOfTwoSErrors() throws d_2 {
        int[] sent = codeword(new int[] {5, 100, 928, 0, 17, 1});
        int[] received = sent.clone();
        received[0] = 1;
        received[3] = (received[3] + 500) % 929;
        received[7] = 0;
        // Indices 0, 3, 7 and 13 are changed, four errors, half of TWO_S; 13 is the last entry of
        // the 14-entry block.
        received[13] = 928 - received[13];
        assertEquals(4, new ReedSolomonDecoder().decode(received, TWO_S, new int[] {3}));
        assertArrayEquals(sent, received);
    }

    @Test
    public void leavesAValidBlockUntouched() throws d_2 {
        int[] sent = codeword(new int[] {7, 8, 9});
        int[] received = sent.clone();
        assertEquals(0, new ReedSolomonDecoder().decode(received, TWO_S, null));
        assertArrayEquals(sent, received);
    }

    @Test(expected = d_2.class)
    public void rejectsMoreErrorsThanItCanCorrect() throws d_2 {
        int[] received = codeword(new int[] {5, 100, 928, 0, 17, 1});
        for (int i = 0; i < TWO_S; i++) {
            // Eight errors, twice the four that eight check symbols can correct.
            received[i] = (received[i] + 1) % 929;
        }
        new ReedSolomonDecoder().decode(received, TWO_S, null);
    }
}
