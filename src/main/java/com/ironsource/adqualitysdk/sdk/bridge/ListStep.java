/*
 * Runs a list of actions in order against one shared AdUnitGroup. Before each keyed action, given
 * directly or through a Holder, it replaces the group's keys with a one-element list holding that
 * action's key. Each action's own outcome is dropped, and a finished run yields an empty Result.
 * An exception from any action stops the run and propagates to the caller. toString wraps the
 * joined steps in literals produced by decode, and the static count and round fields are rewritten
 * on calls without any branch here reading them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ListStep extends Step {
    // Counters driving the obfuscated control flow.
    private static int count;
    private static int round = 1;
    private static char[] table = {};
    private List<Action> steps;

    public ListStep(List<Action> list) {
        this.steps = list;
    }

    // Decodes an obfuscated string literal: bit unpacking, rotation, optional reversal and shift.
    private static String decode(boolean reverse, int[] params, String mask) {
        try {
            byte[] bits = mask != null ? mask.getBytes("") : null;
            String result;
            // The loop counter IntArrayUtils.index is a shared static, so the whole decode holds
            // IntArrayUtils.lock to keep concurrent calls from overwriting each other's position.
            synchronized (IntArrayUtils.lock) {
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = ListStep.table;
                char[] chars = new char[length];
                // params supplies start, length, subtract and rotation in that order. The slice
                // table[start, start+length) must exist or arraycopy throws, and the exception is
                // rethrown unchanged.
                System.arraycopy(table, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    IntArrayUtils.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = IntArrayUtils.index;
                        if (position >= length) {
                            break;
                        }
                        if (bits[position] == 1) {
                            // Each output char is twice the input char plus the mask bit minus the
                            // previous output char; inputs 10 then 15 with bits 1 then 0 give 21
                            // then 9.
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        position++;
                        IntArrayUtils.index = position;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // Rotates left by rotation places, which must not exceed length; with length 5
                    // and rotation 2, "abcde" becomes "cdeab".
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    IntArrayUtils.index = 0;
                    while (true) {
                        int position = IntArrayUtils.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        IntArrayUtils.index = position;
                    }
                    chars = reversed;
                }
                if (subtract > 0) {
                    IntArrayUtils.index = 0;
                    while (true) {
                        int position = IntArrayUtils.index;
                        if (position >= length) {
                            break;
                        }
                        // The same amount is taken from every char, and the narrowing back to char
                        // wraps results below zero modulo 65536.
                        chars[position] -= params[2];
                        position++;
                        IntArrayUtils.index = position;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final String toString() {
        int next = count + 89;
        round = next % 128;
        // With steps present the text is a decoded opening literal, then the steps' toString
        // values joined by a decoded separator, then a decoded closing literal. Without steps a
        // single decoded literal is returned. intern() makes equal results share one instance.
        if (this.steps != null) {
            return new StringBuilder().append(decode(true, new int[]{}, "").intern())
                    .append(TextUtils.join(decode(false, new int[]{}, "").intern(), this.steps))
                    .append(decode(false, new int[]{}, "").intern()).toString();
        }
        String s = decode(false, new int[]{}, "").intern();
        int after = count + 41;
        round = after % 128;
        return s;
    }

    @Override
    public final Result execute(AdUnitGroup adUnitGroup, CallContext callContext) {
        int next = round + 1;
        count = next % 128;
        // steps must not be null, since calling iterator() on null throws NullPointerException
        // before any action runs.
        Iterator<Action> it = this.steps.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Reset on each pass so that an action that is neither keyed nor a Holder skips
            // setKeys; the group then keeps whatever keys the last keyed action set.
            KeyedAction keyedAction = null;
            if (!hasNext) {
                // An empty list reaches this point at once and yields the same empty Result.
                return new Result(null);
            }
            Action action = it.next();
            if (action instanceof KeyedAction) {
                keyedAction = (KeyedAction) action;
            } else if (action instanceof Holder) {
                int step = round + 103;
                count = step % 128;
                keyedAction = ((Holder) action).getKeyedAction();
            }
            // Expose the key of a keyed step to the group before it runs.
            if (keyedAction != null) {
                adUnitGroup.setKeys(Arrays.asList(new String[]{keyedAction.getKey()}));
            }
            // The result of process is ignored, and a throw here ends the loop and skips the
            // remaining actions.
            action.process(adUnitGroup, callContext);
            int after = count + 3;
            round = after % 128;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure removes the cast, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
