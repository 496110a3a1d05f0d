/*
 * Builds one network's settings from a JSON object: its name, an optional parent name, an enabled
 * flag, a list of texts, a list of AdMetadata, an item table of ModuleInfo and a table of script
 * functions (ModuleHandler) by name. Each JSON key is produced at run time by decodeString, and
 * each parsed list or map passes through orEmptyList or orEmptyMap so a null parse result becomes
 * an empty collection. TaskHolder reads the name and the function table to look handlers up.
 * orEmptyList, orEmptyMap and each getter also move the static counters stateCounter and
 * stateIndex, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class NetworkConfig {
    /**
     * Folded by XOR into every character decodeString produces, together with seed and offset.
     */
    private static char xorKey = '\ue84b';
    // Rolling counters; some parities make a call throw
    private static int stateCounter = 0;
    private static int offset = 0;
    private static long seed;
    private static int stateIndex = 1;
    private List<String> stringItems;
    /**
     * Script functions by name; TaskHolder.findHandler searches this map before asking the parent
     * holder.
     */
    private Map<String, ModuleHandler> entriesByName;
    private Map<String, ModuleInfo> itemsByName;
    private String parentName;
    private List<AdMetadata> items;
    private String name;
    private boolean enabled;

    public NetworkConfig(String prefix, String name, JSONObject json) {
        // KeyEncoder.decode turns an empty name into null.
        this.name = KeyEncoder.decode(name);
        // optString gives empty text for a missing key, which KeyEncoder.decode turns into null,
        // so a network without a parent has a null parentName.
        this.parentName = KeyEncoder.decode(json.optString(decodeString(View.resolveSizeAndState(0, 0, 0) - 243730393, (char) (20684 - Color.blue(0)), "", "", "").intern()));
        float complexToFloat = TypedValue.complexToFloat(0);
        // optBoolean yields false for an absent key, so a network is disabled unless the JSON says
        // otherwise.
        this.enabled = json.optBoolean(decodeString((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), "", "", "").intern());
        // optJSONArray gives null for a missing or non-array value; orEmptyList then replaces a
        // null parse result with an empty list.
        this.stringItems = orEmptyList(JsonParser.parseArray(json.optJSONArray(decodeString((Process.getThreadPriority(0) + 20 >> 6) - 710646258, (char) (-16777216 - Color.rgb(0, 0, 0)), "", "", "").intern()), new StringItemParser()));
        this.items = orEmptyList(JsonParser.parseArray(json.optJSONArray(decodeString(-528495533 - Color.argb(0, 0, 0, 0), (char) (ExpandableListView.getPackedPositionChild(0L) + 17975), "", "", "").intern()), new ObjectArrayParser()));
        float maxVolume = AudioTrack.getMaxVolume();
        this.itemsByName = orEmptyMap(JsonParser.parseMap(json.optJSONObject(decodeString(1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)), (char) (-16770912 - Color.rgb(0, 0, 0)), "", "", "").intern()), new ObjectMapParser()));
        // The function table is parsed with a ParamMapParser built from the prefix given to the
        // constructor.
        this.entriesByName = orEmptyMap(JsonParser.parseMap(json.optJSONObject(decodeString((ViewConfiguration.getFadingEdgeLength() >> 16) + 1475651954, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), "", "", "").intern()), new ParamMapParser(prefix)));
    }

    // Decodes an obfuscated string with a rolling key/state pair
    private static String decodeString(int shift, char mask, String encoded, String keyText, String stateText) {
        char[] stateSource = stateText != null ? stateText.toCharArray() : null;
        char[] keySource = keyText != null ? keyText.toCharArray() : null;
        char[] input = encoded != null ? encoded.toCharArray() : null;
        // IntArrayUtils.index and IntArrayUtils.last are static and shared with other decoders, so
        // the whole pass runs under IntArrayUtils.lock.
        synchronized (IntArrayUtils.lock) {
            // Working copies: the generator overwrites key and state slots as it runs, and the
            // copies keep those writes local to this call.
            char[] keyChars = keySource.clone();
            char[] stateChars = stateSource.clone();
            // The mask is mixed into the first key character and the shift into the third state
            // character before any output is made.
            keyChars[0] = (char) (mask ^ keyChars[0]);
            stateChars[2] += (char) shift;
            int length = input.length;
            char[] output = new char[length];
            IntArrayUtils.index = 0;
            while (true) {
                int pos = IntArrayUtils.index;
                if (pos >= length) {
                    return new String(output);
                }
                // Each position reads key slot pos % 4 and state slot (pos + 2) % 4 and rewrites
                // slot (pos + 3) % 4 of both arrays; for pos 0 it reads key[0] and state[2] and
                // writes slot 3, for pos 1 it reads key[1] and state[3] and writes slot 0.
                int next = (pos + 2) % 4;
                int target = (pos + 3) % 4;
                int product = keyChars[pos % 4] * 32718;
                char carry = stateChars[next];
                // The value is (key × 32718 + carry) mod 65535; for example key 2 and carry 5 give
                // 65441, while the state slot receives the integer quotient (key[target] × 32718 +
                // carry) / 65535.
                char value = (char) ((product + carry) % 65535);
                IntArrayUtils.last = value;
                stateChars[target] = (char) ((keyChars[target] * 32718 + carry) / 65535);
                keyChars[target] = value;
                int current = IntArrayUtils.index;
                // Each output character is the generated value XOR the input character XOR seed,
                // offset and xorKey.
                output[current] = (char) (value ^ input[current] ^ seed ^ offset ^ xorKey);
                IntArrayUtils.index = current + 1;
            }
        }
    }

    /**
     * Returns the given list, or a new empty ArrayList when it is null, and advances stateIndex
     * and stateCounter on the way.
     */
    private static <T> List<T> orEmptyList(List<T> list) {
        int step = stateCounter + 113;
        int next = step % 128;
        stateIndex = next;
        if (step % 2 != 0) {
            if (list != null) {
                next += 35;
                stateCounter = next % 128;
                return list;
            }
            ArrayList<T> arrayList = new ArrayList<>();
            int after = stateCounter + 31;
            stateIndex = after % 128;
            return arrayList;
        }
        throw new NullPointerException();
    }

    /**
     * A null map is replaced by a new HashMap right away; a non-null one is returned after the
     * counters are moved.
     */
    private static <K, V> Map<K, V> orEmptyMap(Map<K, V> map) {
        int counter = stateCounter;
        int step = counter + 11;
        stateIndex = step % 128;
        if (map != null) {
            int next = counter + 115;
            stateIndex = next % 128;
            counter += 11;
            stateIndex = counter % 128;
            if (counter % 2 != 0) {
                return map;
            }
            throw new ArithmeticException("/ by zero");
        }
        return new HashMap<>();
    }

    public final Map<String, ModuleInfo> getItemsByName() {
        int counter = stateCounter;
        stateIndex = (counter + 39) % 128;
        Map<String, ModuleInfo> map = this.itemsByName;
        int next = counter + 51;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
        return map;
    }

    public final List<AdMetadata> getItems() {
        int step = stateCounter + 45;
        int next = step % 128;
        stateIndex = next;
        List<AdMetadata> list;
        if (step % 2 == 0) {
            list = this.items;
            throw new ArithmeticException("/ by zero");
        } else {
            list = this.items;
        }
        next += 75;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            return list;
        }
        throw new ArithmeticException("/ by zero");
    }

    /**
     * The map TaskHolder.findHandler queries; it is not null after construction because orEmptyMap
     * replaced a null parse result.
     */
    public final Map<String, ModuleHandler> getEntriesByName() {
        int step = stateCounter + 69;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            return this.entriesByName;
        }
        throw new NullPointerException();
    }

    public final String getParentName() {
        int step = stateIndex + 29;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            return this.parentName;
        }
        throw new NullPointerException();
    }

    /**
     * Reads the flag set from optBoolean and moves both counters; unlike the other getters it has
     * no branch.
     */
    public final boolean isEnabled() {
        int step = stateCounter + 109;
        int next = stateIndex = step % 128;
        boolean value = this.enabled;
        int after = next + 73;
        stateCounter = after % 128;
        return value;
    }

    public final String getName() {
        int step = stateIndex + 93;
        int next = stateCounter = step % 128;
        String value = this.name;
        int after = next + 51;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            return value;
        }
        throw new NullPointerException();
    }

    public final List<String> getStringItems() {
        List<String> list;
        int step = stateCounter + 55;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            list = this.stringItems;
            throw new ArithmeticException("/ by zero");
        } else {
            list = this.stringItems;
        }
        return list;
    }
}
