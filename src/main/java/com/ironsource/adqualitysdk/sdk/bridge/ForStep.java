/*
 * A for-loop statement for the script interpreter. execute runs init once, then checks the
 * condition before each pass. While the condition's result is not a failure, it runs the body and
 * then the update. A body result marked as return ends the loop and is passed up unchanged. A
 * failed condition or a found body result ends the loop with an empty Result. equals and hashCode
 * compare the four parts field by field. toString joins the parts with separators from a char-pair
 * decoder that shares IntArrayUtils' lock and counter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Loop step: runs the initializer once, then repeats the body and the update while the condition holds.
 */
public final class ForStep extends Step {
    // Key parts of the string cipher used by decode().
    private static char key0 = '\ud9aa';
    private static char key1 = '\u3f6e';
    private static char key2 = '\u240f';
    private static char key3 = '\u6c97';
    // Counters driving the obfuscated control flow.
    private static int count;
    private static int round = 1;
    /**
     * init and update may be null because runStep tolerates null. condition and body are called
     * without a null check in execute, so a loop needs both of them to run.
     */
    private Action init;
    private Action condition;
    private Action update;
    private Step body;

    public ForStep(Action init, Action condition, Action update, Step body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    /**
     * A null action counts as a no-op and yields an empty Result; execute discards the returned
     * value.
     */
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

    /**
     * Requires exactly the same class. Each of init, condition, update and body must be equal by
     * equals, and a null part is equal only to null.
     */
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
            if (ForStep.class == obj.getClass()) {
                ForStep other = (ForStep) obj;
                Action init = this.init;
                if (init != null) {
                    int step = round + 17;
                    count = step % 128;
                    if (!init.equals(other.init)) {
                        return false;
                    }
                } else if (other.init != null) {
                    return false;
                }
                Action condition = this.condition;
                if (condition != null) {
                    int step = round + 71;
                    count = step % 128;
                    if (!condition.equals(other.condition)) {
                        return false;
                    }
                } else if (other.condition != null) {
                    return false;
                }
                Action update = this.update;
                if (update == null) {
                    if (other.update != null) {
                        return false;
                    }
                } else {
                    int step = round + 125;
                    count = step % 128;
                    if (step % 2 != 0) {
                        update.equals(other.update);
                        throw null;
                    }
                    if (!update.equals(other.update)) {
                        return false;
                    }
                }
                Step body = this.body;
                Step otherBody = other.body;
                if (body != null) {
                    return body.equals(otherBody);
                }
                if (otherBody != null) {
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
        // Folds the parts with a multiplier of 31 in the same order that equals compares them,
        // counting null as 0, so equal steps hash alike. For example, init hashing to 1 with all
        // other parts null gives 1 × 31 × 31 × 31 = 29791.
        Action init = this.init;
        int hash = (init != null ? init.hashCode() : 0) * 31;
        Action condition = this.condition;
        int conditionHash;
        if (condition != null) {
            int next = count + 37;
            round = next % 128;
            conditionHash = condition.hashCode();
        } else {
            conditionHash = 0;
        }
        hash = (hash + conditionHash) * 31;
        Action update = this.update;
        int updateHash;
        if (update != null) {
            updateHash = update.hashCode();
        } else {
            int next = round + 111;
            count = next % 128;
            updateHash = 0;
        }
        hash = (hash + updateHash) * 31;
        Step body = this.body;
        return hash + (body != null ? body.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The parts are appended in order: a prefix, init if present, a separator, the condition
        // (appended as "null" if it is null), a separator, update if present, a separator, then
        // the body.
        StringBuilder sb = new StringBuilder();
        long uptimeMillis = SystemClock.uptimeMillis();
        sb.append(decode("",
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4).intern());
        Action init = this.init;
        if (init != null) {
            sb.append(init);
            int next = count + 41;
            round = next % 128;
        }
        sb.append(decode("", 1 - TextUtils.indexOf("", '0', 0)).intern());
        sb.append(this.condition);
        sb.append(decode("", TextUtils.lastIndexOf("", '0') + 3).intern());
        Action update = this.update;
        if (update != null) {
            int next = round + 29;
            count = next % 128;
            boolean odd = next % 2 != 0;
            sb.append(update);
            if (odd) {
                int fault = 30 / 0;
            }
        }
        return sb.append(decode("", TextUtils.getTrimmedLength("") + 2).intern()).append(this.body).toString();
    }

    @Override
    public final Result execute(AdUnitGroup adUnitGroup, CallContext callContext) {
        // init runs exactly once, before the first condition check.
        runStep(this.init, adUnitGroup, callContext);
        while (true) {
            if (!this.condition.apply(adUnitGroup, callContext).isFailure()) {
                int next = count + 123;
                round = next % 128;
                if (next % 2 == 0) {
                    this.body.execute(adUnitGroup, callContext).isFound();
                    throw null;
                }
                // A body result for which isFound is true leaves the if-block and ends the loop
                // with a new empty Result, not the body's own result.
                Result result = this.body.execute(adUnitGroup, callContext);
                if (!result.isFound()) {
                    int step = count + 21;
                    round = step % 128;
                    if (step % 2 != 0) {
                        // A return inside the body ends the loop here, and its own Result is
                        // handed to the caller so the return mark is not lost.
                        if (result.isReturn()) {
                            return result;
                        }
                        // The update runs only after a body pass that neither returned nor was
                        // found; then the condition is checked again.
                        runStep(this.update, adUnitGroup, callContext);
                        continue;
                    }
                    result.isReturn();
                    throw null;
                }
            }
            // Reached when the condition's result is a failure or the body's result is found.
            return new Result(null);
        }
    }
}
