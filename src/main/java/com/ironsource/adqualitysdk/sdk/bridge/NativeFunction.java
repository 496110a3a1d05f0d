package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the functions the script calls natively, with helpers to read their arguments.
 */
public abstract class NativeFunction {
    protected static <T> T getArg(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }

    protected static boolean hasArg(List<Object> args, int index, Class<?> type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    // A new, modifiable list of the arguments from the given index on.
    protected static List<Object> getArgs(List<Object> args, int from) {
        return new ArrayList<Object>(args.subList(from, args.size()));
    }
}
