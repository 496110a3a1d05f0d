package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Loop step: runs the initializer once, then repeats the body and the update while the condition holds.
 */
public final class ChainStep extends Step {
    // Key parts of the string cipher used by decode().
    private static char key0 = '\ud9aa';
    private static char key1 = '\u3f6e';
    private static char key2 = '\u240f';
    private static char key3 = '\u6c97';
    // Counters driving the obfuscated control flow.
    private static int count;
    private static int round = 1;
    private Action first;
    private Action second;
    private Action third;
    private Step tail;

    public ChainStep(Action action, Action action2, Action action3, Step step) {
        this.first = action;
        this.second = action2;
        this.third = action3;
        this.tail = step;
    }

    private static Result runStep(Action action, AdUnitGroup adUnitGroup, CallContext callContext) {
        int next = count + 79;
        round = next % 128;
        if (next % 2 != 0) {
            if (action != null) {
                return action.apply(adUnitGroup, callContext);
            }
        } else {
            int fault = 14 / 0;
            if (action != null) {
                return action.apply(adUnitGroup, callContext);
            }
        }
        Result result = new Result(null);
        int after = round + 39;
        count = after % 128;
        return result;
    }

    // Decodes an obfuscated string literal (16-round block cipher over char pairs).
    private static String decode(String text, int length) {
        char[] input = text != null ? text.toCharArray() : null;
        synchronized (IntArrayUtils.lock) {
            char[] output = new char[input.length];
            IntArrayUtils.counterA = 0;
            char[] block = new char[2];
            while (true) {
                int position = IntArrayUtils.counterA;
                if (position >= input.length) {
                    return new String(output, 0, length);
                }
                block[0] = input[position];
                position++;
                block[1] = input[position];
                int sum = 58224;
                for (int pass = 0; pass < 16; pass++) {
                    char right = block[1];
                    char left = block[0];
                    char newRight = (char) (right - (left + sum ^ (left << 4) + key2 ^ (left >>> 5) + key3));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + key0;
                    block[0] = (char) (left - ((newRight >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                int outIndex = IntArrayUtils.counterA;
                output[outIndex] = block[0];
                output[outIndex + 1] = block[1];
                IntArrayUtils.counterA = outIndex + 2;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            int next = count + 71;
            round = next % 128;
            return true;
        }
        if (obj != null) {
            int next = count + 111;
            round = next % 128;
            if (ChainStep.class == obj.getClass()) {
                ChainStep chainStep = (ChainStep) obj;
                Action first = this.first;
                if (first != null) {
                    int step = round + 17;
                    count = step % 128;
                    if (!first.equals(chainStep.first)) {
                        return false;
                    }
                } else if (chainStep.first != null) {
                    return false;
                }
                Action second = this.second;
                if (second != null) {
                    int step = round + 71;
                    count = step % 128;
                    if (!second.equals(chainStep.second)) {
                        return false;
                    }
                } else if (chainStep.second != null) {
                    return false;
                }
                Action third = this.third;
                if (third == null) {
                    if (chainStep.third != null) {
                        return false;
                    }
                } else {
                    int step = round + 125;
                    count = step % 128;
                    if (step % 2 != 0) {
                        third.equals(chainStep.third);
                        throw null;
                    }
                    if (!third.equals(chainStep.third)) {
                        return false;
                    }
                }
                Step tail = this.tail;
                Step otherTail = chainStep.tail;
                if (tail != null) {
                    return tail.equals(otherTail);
                }
                if (otherTail != null) {
                    int step = round + 119;
                    count = step % 128;
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Action first = this.first;
        int hash = (first != null ? first.hashCode() : 0) * 31;
        Action second = this.second;
        int secondHash;
        if (second != null) {
            int next = count + 37;
            round = next % 128;
            secondHash = second.hashCode();
        } else {
            secondHash = 0;
        }
        hash = (hash + secondHash) * 31;
        Action third = this.third;
        int thirdHash;
        if (third != null) {
            thirdHash = third.hashCode();
        } else {
            int next = round + 111;
            count = next % 128;
            thirdHash = 0;
        }
        hash = (hash + thirdHash) * 31;
        Step tail = this.tail;
        return hash + (tail != null ? tail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        sb.append(decode("",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4).intern());
        Action first = this.first;
        if (first != null) {
            sb.append(first);
            int next = count + 41;
            round = next % 128;
        }
        sb.append(decode("", 1 - TextUtils.indexOf("", '0', 0)).intern());
        sb.append(this.second);
        sb.append(decode("", TextUtils.lastIndexOf("", '0') + 3).intern());
        Action third = this.third;
        if (third != null) {
            int next = round + 29;
            count = next % 128;
            boolean odd = next % 2 != 0;
            sb.append(third);
            if (odd) {
                int fault = 30 / 0;
            }
        }
        return sb.append(decode("", TextUtils.getTrimmedLength("") + 2).intern()).append(this.tail).toString();
    }

    @Override
    public final Result execute(AdUnitGroup adUnitGroup, CallContext callContext) {
        runStep(this.first, adUnitGroup, callContext);
        while (true) {
            if (!this.second.apply(adUnitGroup, callContext).isFailure()) {
                int next = count + 123;
                round = next % 128;
                if (next % 2 == 0) {
                    this.tail.execute(adUnitGroup, callContext).isFound();
                    throw null;
                }
                Result result2 = this.tail.execute(adUnitGroup, callContext);
                if (!result2.isFound()) {
                    int step = count + 21;
                    round = step % 128;
                    if (step % 2 != 0) {
                        if (result2.isReturn()) {
                            return result2;
                        }
                        runStep(this.third, adUnitGroup, callContext);
                        continue;
                    }
                    result2.isReturn();
                    throw null;
                }
            }
            return new Result(null);
        }
    }
}
