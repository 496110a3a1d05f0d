/*
 * Turns bridge call arguments into a Task and hands it to Dispatcher to run, schedule, queue,
 * delay, cancel or stop it. Every dispatch method builds its task through createTask. The timed
 * and delayed variants also read a long from the arguments through extractLong. All methods share
 * the static cursor and offset counters, and each one rewrites them modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;

import java.util.List;

public final class BridgeCommands extends NativeFunction {
    // Rolling counters; some parities make a call throw
    private static int cursor = 1;
    private static int offset = 0;
    /**
     * Multiplier applied to each character position when decodeString unmasks keyChars.
     */
    private static long keySeed = 3283859901375537308L;
    /**
     * Masked table read by decodeString; start plus length must stay within its bounds, or
     * decoding throws ArrayIndexOutOfBoundsException.
     */
    private static char[] keyChars = {};

    public final Object dispatchPlain(CallContext ctx, List<Object> args, AdUnitGroup host) {
        int step = cursor + 61;
        offset = step % 128;
        if (step % 2 == 0) {
            Dispatcher.run(createTask(ctx, args, host));
            return null;
        }
        Dispatcher.run(createTask(ctx, args, host));
        throw new NullPointerException();
    }

    public final Object dispatchTimed(CallContext ctx, List<Object> args, AdUnitGroup host) {
        int step = offset + 117;
        cursor = step % 128;
        // When createTask fails it returns null, and that null is still passed to Dispatcher.
        Dispatcher.schedule(createTask(ctx, args, host), extractLong(args));
        int next = cursor + 93;
        offset = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
        return null;
    }

    // Decodes a string from the key table, starting at the given position
    private static String decodeString(int length, int start, char key) {
        char[] chars;
        // Holding IntArrayUtils.lock serialises use of the shared IntArrayUtils.index counter, so
        // concurrent decodes cannot interleave positions.
        synchronized (IntArrayUtils.lock) {
            chars = new char[length];
            IntArrayUtils.index = 0;
            while (true) {
                if (IntArrayUtils.index >= length) break;
                int position = IntArrayUtils.index;
                // Each char is the table char XORed with the low 16 bits of position times keySeed
                // and with key; at position 0 the middle term is 0, so the first char is
                // keyChars[start] ^ key.
                chars[position] = (char) (keyChars[start + position] ^ ((char) (position * keySeed)) ^ key);
                IntArrayUtils.index = position + 1;
            }
        }
        return new String(chars);
    }

    /**
     * Uses index 1 when it holds an Integer, otherwise index 2 when at least three arguments
     * exist, else 0. For example, [task, 500] gives 500 and [handler, "x", 250] gives 250.
     */
    private static long extractLong(List<Object> args) {
        long value;
        if (args.size() > 1 && hasArg(args, 1, Integer.class)) {
            int step = cursor + 13;
            offset = step % 128;
            value = getArg(args, 1, Integer.class).intValue();
        } else if (args.size() > 2) {
            int step = cursor + 73;
            offset = step % 128;
            value = getArg(args, 2, Integer.class).intValue();
        } else {
            value = 0L;
        }
        int step = cursor + 115;
        offset = step % 128;
        if (step % 2 == 0) {
            return value;
        }
        throw new NullPointerException();
    }

    public final Object dispatchQueued(CallContext ctx, List<Object> args, AdUnitGroup host) {
        int step = cursor + 35;
        offset = step % 128;
        if (step % 2 == 0) {
            Dispatcher.queue(createTask(ctx, args, host));
        } else {
            Dispatcher.queue(createTask(ctx, args, host));
            throw new ArithmeticException("/ by zero");
        }
        return null;
    }

    public final Object dispatchDelayed(CallContext ctx, List<Object> args, AdUnitGroup host) {
        int step = offset + 63;
        cursor = step % 128;
        Dispatcher.delay(createTask(ctx, args, host), extractLong(args));
        int next = offset + 99;
        cursor = next % 128;
        return null;
    }

    public final Object dispatchCancel(CallContext ctx, List<Object> args, AdUnitGroup host) {
        int step = offset + 119;
        cursor = step % 128;
        Dispatcher.cancel(createTask(ctx, args, host));
        int next = cursor + 29;
        offset = next % 128;
        return null;
    }

    public final Object dispatchStop(CallContext ctx, List<Object> args, AdUnitGroup host) {
        int step = cursor + 105;
        offset = step % 128;
        Dispatcher.stop(createTask(ctx, args, host));
        int next = cursor + 41;
        offset = next % 128;
        return null;
    }

    /**
     * Returns the first argument unchanged when it is already a Task. Otherwise the first argument
     * must be a ModuleHandler, and the call arguments come from getArgs, starting at 2 when there
     * are more than two arguments and at 1 otherwise.
     */
    public final Task createTask(CallContext ctx, List<Object> args, AdUnitGroup host) {
        try {
            if (hasArg(args, 0, Task.class)) {
                return getArg(args, 0, Task.class);
            }
            ModuleHandler handler = getArg(args, 0, ModuleHandler.class);
            List<Object> callArgs;
            if (args.size() > 2) {
                int step = cursor + 81;
                offset = step % 128;
                callArgs = getArgs(args, 2);
                int next = cursor + 111;
                offset = next % 128;
            } else {
                callArgs = getArgs(args, 1);
            }
            return new DeferredCall(callArgs, handler, host, ctx);
        } catch (Exception e) {
            ErrorLog.logError(ctx.getTag(), decodeString((Process.getThreadPriority(0) + 20 >> 6) + 30, Color.green(0), (char) (ImageFormat.getBitsPerPixel(0) + 1)).intern(), e);
            return null;
        }
    }
}
