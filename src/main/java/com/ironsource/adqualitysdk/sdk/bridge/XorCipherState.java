package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state of the XOR string decoders. Holds no key material.
 */
public final class XorCipherState {
    public static final Object lock = new Object();
    public static int index = 0;
    public static int offset = 0;
    public static int key = 0;

    // Working buffer for a decoder: a copy of its input.
    public static char[] prepare(long seed, char[] input, int length) {
        return input.clone();
    }
}
