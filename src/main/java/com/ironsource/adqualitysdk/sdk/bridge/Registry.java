/*
 * Keeps a single Registry, made when the class loads, whose PatternMatcher the natives share
 * through instance().matcher().
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Shared services of the natives.
 */
final class Registry {
    private static final Registry instance = new Registry();
    private PatternMatcher matcher = new PatternMatcher();

    static Registry instance() {
        return instance;
    }

    final PatternMatcher matcher() {
        return this.matcher;
    }

    static final class PatternMatcher {
        // The items (regular expressions) found in the value's text, at most limit of them.
        final List<String> find(Object value, List items, int limit) {
            // String.valueOf turns the value into text, so a number such as 42 is searched as
            // "42".
            String text = String.valueOf(value);
            List<String> found = new ArrayList<>();
            for (Object item : items) {
                // The limit is checked before each item, so a limit of 0 gives an empty list and 1
                // stops after the first hit.
                if (found.size() >= limit) {
                    break;
                }
                String regex = String.valueOf(item);
                // find() looks for the expression anywhere in the text rather than for a
                // whole-text match; each item is compiled anew on every call.
                if (Pattern.compile(regex).matcher(text).find()) {
                    found.add(regex);
                }
            }
            return found;
        }
    }
}
