/*
 * Wraps one Action so it can run as a Step. execute passes the group and context to the wrapped
 * action's apply and hands back its Result, or an empty Result when nothing is wrapped. Equality
 * and hashing depend only on the wrapped action: a null action equals only another null one and
 * hashes to 0. toString puts the wrapped action's text before a literal produced by decode, a
 * table-lookup cipher whose input source is picked by static flags. The static count and round
 * fields are rewritten as a side effect of these methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class WrapperStep extends Step {
    // Settings of the string cipher used by decode().
    private static int offset = 234;
    /**
     * fromBytes is tested before fromChars, so with both true as initialized decode reads the
     * encoded string and ignores text and codes.
     */
    private static boolean fromChars = true;
    private static boolean fromBytes = true;
    // Counters driving the obfuscated control flow.
    private static int count;
    private static int round = 1;
    /**
     * Lookup table indexed by each input value adjusted by base; an index outside it throws, and
     * the exception is rethrown.
     */
    private static char[] table = {'\u0125'};
    /**
     * The wrapped action; it may be null, and equals, hashCode, toString and execute each handle
     * that case.
     */
    private Action inner;

    public WrapperStep(Action action) {
        this.inner = action;
    }

    // Decodes an obfuscated string literal through a substitution table, reading the input backwards.
    private static String decode(int base, int[] codes, String text, String encoded) {
        try {
            // ISO-8859-1 maps each char up to U+00FF to one byte. Java bytes are signed, though,
            // so values above 127 come out negative before base is added.
            byte[] bytes = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            char[] chars = text != null ? text.toCharArray() : null;
            String result;
            // TableCipherState.length and index are shared statics, so decoding holds
            // TableCipherState.lock for the whole pass.
            synchronized (TableCipherState.lock) {
                char[] table = WrapperStep.table;
                int shift = WrapperStep.offset;
                if (fromBytes) {
                    char[] output = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int position = TableCipherState.index;
                        int last = TableCipherState.length - 1;
                        int current = TableCipherState.index;
                        // Output is filled front to back from the input read back to front, each
                        // value mapped through table and lowered by offset; for length 3,
                        // output[0] comes from input[2] and output[2] from input[0].
                        output[position] = (char) (table[bytes[last - current] + base] - shift);
                        TableCipherState.index = current + 1;
                    }
                    return new String(output);
                }
                // Reached only when fromBytes is false; here base is subtracted from each char
                // before the lookup.
                if (fromChars) {
                    char[] output = new char[TableCipherState.length = chars.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        int position = TableCipherState.index;
                        int last = TableCipherState.length - 1;
                        int current = TableCipherState.index;
                        output[position] = (char) (table[chars[last - current] - base] - shift);
                        TableCipherState.index = current + 1;
                    }
                    return new String(output);
                }
                // Fallback when neither flag is set: the int codes are used, with base subtracted
                // in the same way.
                char[] output = new char[TableCipherState.length = codes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    int position = TableCipherState.index;
                    int last = TableCipherState.length - 1;
                    int current = TableCipherState.index;
                    output[position] = (char) (table[codes[last - current] - base] - shift);
                    TableCipherState.index = current + 1;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Package-level access to the wrapped action, which may be null.
     */
    final Action getInner() {
        int next = count + 103;
        round = next % 128;
        Action inner = this.inner;
        if (next % 2 == 0) {
            int fault = 49 / 0;
        }
        return inner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            int next = round + 79;
            count = next % 128;
            return true;
        }
        if (obj != null) {
            int next = count + 15;
            round = next % 128;
            // The getClass comparison means a subclass instance never equals a plain WrapperStep,
            // even with the same inner action.
            if (getClass() == obj.getClass()) {
                WrapperStep wrapperStep = (WrapperStep) obj;
                Action action = this.inner;
                if (action != null) {
                    int step = count + 23;
                    round = step % 128;
                    Action otherAction = wrapperStep.inner;
                    if (step % 2 != 0) {
                        return action.equals(otherAction);
                    }
                    action.equals(otherAction);
                    throw null;
                }
                // Two wrappers with no inner action compare equal.
                if (wrapperStep.inner == null) {
                    int current = round;
                    int step = current + 89;
                    count = step % 128;
                    int after = current + 37;
                    count = after % 128;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int current = count;
        int next = current + 123;
        round = next % 128;
        if (next % 2 == 0) {
            Action action = this.inner;
            int fault = 30 / 0;
            if (action == null) {
                return 0;
            }
        } else if (this.inner == null) {
            // A null inner action hashes to 0, consistent with equals treating two null inners as
            // equal.
            return 0;
        }
        current += 57;
        round = current % 128;
        if (current % 2 != 0) {
            return this.inner.hashCode();
        }
        this.inner.hashCode();
        throw null;
    }

    @Override
    public String toString() {
        int next = round + 51;
        count = next % 128;
        // The wrapped action's own toString comes first, followed by a decoded suffix; with no
        // action only a decoded literal is returned. The base passed to decode is 127 minus the
        // result of a library call.
        if (this.inner != null) {
            return new StringBuilder().append(this.inner)
                    .append(decode(127 - TextUtils.indexOf("", ""), null, null, "").intern()).toString();
        }
        String s = decode(127 - Drawable.resolveOpacity(0, 0), null, null, "").intern();
        int after = round + 47;
        count = after % 128;
        return s;
    }

    @Override
    public Result execute(AdUnitGroup adUnitGroup, CallContext callContext) {
        int next = round + 97;
        int step = next % 128;
        count = step;
        Action action = this.inner;
        // With nothing wrapped there is nothing to run, so an empty Result is returned without
        // touching the group.
        if (action == null) {
            return new Result(null);
        }
        step += 21;
        round = step % 128;
        if (step % 2 != 0) {
            // Unlike ListStep, this step passes the wrapped action's Result back to the caller.
            return action.apply(adUnitGroup, callContext);
        }
        action.apply(adUnitGroup, callContext);
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
