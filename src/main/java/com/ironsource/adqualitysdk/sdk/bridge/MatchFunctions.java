/*
 * Static adapters that pull typed arguments from a bridge call list and forward them to
 * StringComparator or the registry's matcher. For splitStrings and matchString, the second
 * argument may be a String or a List; a List is wrapped in a JSONArray and sent to the JSON
 * variant.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;

public final class MatchFunctions extends NativeFunction {

    public static int compareStrings(List<Object> args) {
        return StringComparator.compare(getArg(args, 0, String.class), getArg(args, 1, String.class));
    }

    public static List<String> splitStrings(List<Object> args) {
        String str = getArg(args, 0, String.class);
        // The type of argument 1 picks the path: ["a,b", ","] goes to split, while ["a,b", [",",
        // ";"]] goes to splitJson.
        if (args.get(1) instanceof String) {
            return StringComparator.split(str, getArg(args, 1, String.class));
        }
        return StringComparator.splitJson(str, new JSONArray(getArg(args, 1, List.class)));
    }

    public static List<String> findMatches(List<Object> args) {
        Object value = getArg(args, 0, Object.class);
        List items = getArg(args, 1, List.class);
        // Reading index 2 means findMatches needs at least three arguments.
        int intValue = getArg(args, 2, Integer.class).intValue();
        return Registry.instance().matcher().find(value, items, intValue);
    }

    public static String matchString(List<Object> args) {
        String str = getArg(args, 0, String.class);
        boolean flag;
        // The flag defaults to true when no third argument is given.
        if (args.size() > 2) {
            flag = getArg(args, 2, Boolean.class).booleanValue();
        } else {
            flag = true;
        }
        if (args.get(1) instanceof String) {
            return StringComparator.match(str, getArg(args, 1, String.class), flag);
        }
        return StringComparator.matchJson(str, new JSONArray(getArg(args, 1, List.class)), flag);
    }
}
