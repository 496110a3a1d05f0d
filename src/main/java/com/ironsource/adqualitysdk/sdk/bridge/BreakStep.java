/*
 * A loop-exit statement for the interpreter: executing it returns an empty Result marked as a
 * break. toString builds its text through a char-wise XOR decoder that shares XorCipherState's
 * lock and counters with other classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class BreakStep extends Step {
    // Key of the string cipher used by decode().
    private static long key = 5020952724560973823L;
    // Counters driving the obfuscated control flow.
    private static int count;
    private static int round = 1;

    // Decodes an obfuscated string literal (XOR stream keyed by the first four chars).
    private static String decode(String text, int length) {
        char[] input = text != null ? text.toCharArray() : null;
        // XorCipherState's index and offset are static and shared, so the lock keeps concurrent
        // decodes, here and in BridgeConfig, from overwriting each other's position.
        synchronized (XorCipherState.lock) {
            char[] output = XorCipherState.prepare(key, input, length);
            XorCipherState.index = 4;
            while (true) {
                int position = XorCipherState.index;
                if (position >= output.length) {
                    return new String(output, 4, output.length - 4);
                }
                position -= 4;
                XorCipherState.offset = position;
                int current = XorCipherState.index;
                // Each char from position 4 onward is XORed with one of the first four chars,
                // chosen by current % 4, and with the offset times the key; the first four chars
                // are then dropped from the returned string.
                output[current] = (char) (output[current] ^ output[current % 4] ^ XorCipherState.offset * key);
                XorCipherState.index++;
            }
        }
    }

    @Override
    public final String toString() {
        int next = count + 119;
        round = next % 128;
        String s = decode("",
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1).intern();
        int after = count + 85;
        round = after % 128;
        return s;
    }

    @Override
    public final Result execute(AdUnitGroup adUnitGroup, CallContext callContext) {
        Result result = new Result(null);
        result.markBreak();
        int next = round + 25;
        count = next % 128;
        return result;
    }
}
