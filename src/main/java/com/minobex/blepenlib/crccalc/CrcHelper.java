package com.minobex.blepenlib.crccalc;

public class CrcHelper {

    /**
     * Mirrors the low bitLength bits; 0b0011 with length 4 gives 0b1100.
     */
    static long ReverseBits(long unreversed, int bitLength) {
        long reversed = 0;

        // move each low bit of the input to the mirrored position
        for (int i = bitLength - 1; i >= 0; i--) {
            reversed |= (1L & unreversed) << i;
            unreversed >>= 1;
        }

        return reversed;
    }
}
