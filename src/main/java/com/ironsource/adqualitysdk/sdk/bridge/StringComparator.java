package com.ironsource.adqualitysdk.sdk.bridge;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * String helpers of the natives: version order, splitting and matching.
 */
final class StringComparator {
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    // Version order: dot-separated parts, numbers compared as numbers, a missing part as 0.
    static int compare(String first, String second) {
        String[] left = first.split("\\.");
        String[] right = second.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            String a = i < left.length ? left[i] : "0";
            String b = i < right.length ? right[i] : "0";
            int result = NUMBER.matcher(a).matches() && NUMBER.matcher(b).matches()
                    ? new BigInteger(a).compareTo(new BigInteger(b)) : a.compareTo(b);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    static List<String> split(String text, String separator) {
        return splitAt(text, Pattern.quote(separator));
    }

    // Splits at any of the separators; with none, the text stays whole.
    static List<String> splitJson(String text, JSONArray separators) {
        List<String> quoted = new ArrayList<>();
        for (int i = 0; i < separators.length(); i++) {
            quoted.add(Pattern.quote(separators.optString(i)));
        }
        return quoted.isEmpty() ? new ArrayList<>(Arrays.asList(text)) : splitAt(text, String.join("|", quoted));
    }

    private static List<String> splitAt(String text, String regex) {
        return new ArrayList<>(Arrays.asList(text.split(regex, -1)));
    }

    // The first match of the regular expression in the text, or null.
    static String match(String text, String regex, boolean caseSensitive) {
        Matcher matcher = Pattern.compile(regex, caseSensitive ? 0 : Pattern.CASE_INSENSITIVE).matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    // The first match of the first of the regular expressions that matches, or null.
    static String matchJson(String text, JSONArray regexes, boolean caseSensitive) {
        for (int i = 0; i < regexes.length(); i++) {
            String found = match(text, regexes.optString(i), caseSensitive);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
