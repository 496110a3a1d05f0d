/*
 * Checks MatchFunctions on argument lists: version order across parts, splitting at one or several
 * separators, regular-expression matching with and without case, findMatches with limits, and
 * sorting with KeyComparator, with empty and edge inputs in the last test.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MatchFunctionsTest {
    private static List<Object> args(Object... values) {
        return Arrays.asList(values);
    }

    @Test
    public void comparesSplitsAndMatchesStrings() {
        // 10 against 9 is compared as numbers, so 1.10 sorts after 1.9.
        assertTrue(MatchFunctions.compareStrings(args("1.10", "1.9")) > 0);
        assertEquals(0, MatchFunctions.compareStrings(args("2.0.1", "2.0.1")));
        assertEquals(Arrays.asList("a", "b", "c"), MatchFunctions.splitStrings(args("a.b.c", ".")));
        assertEquals(Arrays.asList("a", "b", "c"), MatchFunctions.splitStrings(args("a,b;c", Arrays.asList(",", ";"))));
        assertEquals("World", MatchFunctions.matchString(args("Hello World", "w\\w+", false)));
        assertEquals(Arrays.asList("\\d+", "ad"), MatchFunctions.findMatches(args("ad_123", Arrays.asList("\\d+", "x", "ad"), 5)));
    }

    @Test
    public void versionOrderComparesPartsAsNumbers() {
        assertEquals(0, MatchFunctions.compareStrings(args("1.0", "1")));
        assertTrue(MatchFunctions.compareStrings(args("1.0.1", "1")) > 0);
        // 2-beta is not all digits, so it is compared with 10 as text, where '2' comes after '1'.
        assertTrue(MatchFunctions.compareStrings(args("1.2-beta", "1.10")) > 0);
        // BigInteger handles parts too long for a long; 02 reads as 2, above 1.
        assertTrue(MatchFunctions.compareStrings(args("99999999999999999999.1", "99999999999999999999.02")) < 0);

        List<String> versions = new ArrayList<>(Arrays.asList("1.10", "1.2", "1.9", "0.9.9"));
        Collections.sort(versions, new KeyComparator());
        assertEquals(Arrays.asList("0.9.9", "1.2", "1.9", "1.10"), versions);
    }

    @Test
    public void matchingIsCaseSensitiveByDefaultAndNullWithoutMatch() {
        // Without the third argument matching is case-sensitive, so world finds nothing and null
        // comes back.
        assertNull(MatchFunctions.matchString(args("Hello World", "world")));
        assertEquals("World", MatchFunctions.matchString(args("Hello World", "World", true)));
        assertNull(MatchFunctions.matchString(args("Hello World", "world", true)));
        // With a list, the first expression that matches wins: l+o finds llo before W is tried.
        assertEquals("llo", MatchFunctions.matchString(args("Hello World", Arrays.asList("xyz", "l+o", "W"))));
        assertNull(MatchFunctions.matchString(args("Hello World", Arrays.asList("xyz", "WORLD"))));
        assertNull(MatchFunctions.matchString(args("Hello World", Collections.emptyList())));
    }

    @Test
    public void emptyInputsAndLimits() {
        assertEquals(0, MatchFunctions.compareStrings(args("", "")));
        // Splitting keeps empty parts, so empty text gives one empty part and a trailing comma
        // gives a trailing empty part.
        assertEquals(Arrays.asList(""), MatchFunctions.splitStrings(args("", ",")));
        assertEquals(Arrays.asList("a", "", "b", ""), MatchFunctions.splitStrings(args("a,,b,", ",")));
        // No separators leaves the text whole; in the next line | is quoted, so it splits
        // literally rather than as regex alternation.
        assertEquals(Arrays.asList("a|b"), MatchFunctions.splitStrings(args("a|b", Collections.emptyList())));
        assertEquals(Arrays.asList("a", "b"), MatchFunctions.splitStrings(args("a|b", Arrays.asList("|"))));

        // Limit 1 stops after a, even though b and c also match.
        assertEquals(Arrays.asList("a"), MatchFunctions.findMatches(args("abc", Arrays.asList("a", "b", "c"), 1)));
        assertTrue(MatchFunctions.findMatches(args("abc", Arrays.asList("a"), 0)).isEmpty());
        assertTrue(MatchFunctions.findMatches(args("abc", Collections.emptyList(), 3)).isEmpty());
        // The value 42 is searched as the text 42, where 4 occurs.
        assertEquals(Arrays.asList("4"), MatchFunctions.findMatches(args(42, Arrays.asList("4", "x"), 3)));
    }
}
