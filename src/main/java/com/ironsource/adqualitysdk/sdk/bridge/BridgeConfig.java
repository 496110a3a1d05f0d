/*
 * Parses one configuration JSON in the constructor and keeps its plain string fields. The
 * constructor also copies every entry of one optional sub-object into the group passed in, so
 * scripts can see those entries through that group's lookups. The network map, unit group and
 * settings are built lazily on their first getter call and cached in fields. findMatch picks a
 * value from a sorted map and also caches it. Key names come from two private decoders, each
 * holding a shared static lock while it runs. A constructor failure is logged under the ad name
 * rather than thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class BridgeConfig {
    /**
     * index and counter are static, so every instance and method rewrites the same pair, each time
     * as a value mod 128.
     */
    static int index = 1;
    String adName;
    private JSONObject rawJson;
    private String adLabel;
    private String adType;
    private String adFormat;
    private AdUnitGroup unitGroup;
    private AdSettings settings;
    private Map<String, NetworkConfig> networks;
    private AdUnitGroup parentGroup;
    private String adUrl;
    private String matchedValue;
    static int counter;
    private static long xorMask = 3428067708755023535L;
    private static int[] keySchedule = {};

    /**
     * Any failure in the constructor, including malformed JSON, is caught and logged; fields
     * assigned before the failure keep their values, and later fields stay null.
     */
    public BridgeConfig(String jsonText, AdUnitGroup group) {
        try {
            rawJson = new JSONObject(jsonText);
            // parentGroup must be set before copyEntries runs, because copyEntries writes into it.
            parentGroup = group;
            // optString returns an empty string, not null, when a key is missing, so these string
            // fields are non-null after a successful parse.
            adName = rawJson.optString(decodeText("", 39163 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern());
            adType = rawJson.optString(decodeText("", 31859 - ExpandableListView.getPackedPositionType(0L)).intern());
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            adFormat = rawJson.optString(decodeText("", 27528 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
            adLabel = rawJson.optString(decrypt(new int[]{}, 5 - MotionEvent.axisFromString("")).intern());
            adUrl = rawJson.optString(decodeText("", 58727 - Color.argb(0, 0, 0, 0)).intern());
            // The sub-object is copied only when its key is present.
            if (rawJson.has(decrypt(new int[]{}, 12 - Color.blue(0)).intern())) {
                copyEntries(rawJson.optJSONObject(decrypt(new int[]{}, 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()));
            }
        }

        catch (Throwable err) {
            // The log tag is adName, which is still null if the failure happened before adName was
            // read.
            float complexToFloat = TypedValue.complexToFloat(0);
            ErrorLog.logError(adName, decrypt(new int[]{}, 31 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), err);
        }
    }

    // Block-decrypts a string packed into int pairs; the result is cut to the given length
    private static String decrypt(int[] iArr, int i) {
        synchronized (IntArrayUtils.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[(iArr.length << 1)];
            // The schedule is cloned because it is reversed in place twice per block; the static
            // array itself stays untouched.
            int[] iArr2 = keySchedule.clone();
            IntArrayUtils.counterA = 0;
            while (true) {
                if (!(IntArrayUtils.counterA < iArr.length)) {
                    // Two ints give four chars, so the buffer holds twice as many chars as there
                    // are ints; a length beyond the buffer makes the String constructor throw.
                    return new String(cArr2, 0, i);
                }
                int i2 = iArr[IntArrayUtils.counterA];
                cArr[0] = (char) (i2 >> 16);
                cArr[1] = (char) i2;
                cArr[2] = (char) (iArr[IntArrayUtils.counterA + 1] >> 16);
                cArr[3] = (char) iArr[IntArrayUtils.counterA + 1];
                IntArrayUtils.counterC = (cArr[0] << 16) | cArr[1];
                IntArrayUtils.counterB = (cArr[2] << 16) | cArr[3];
                IntArrayUtils.reverseArray(iArr2);
                // Each of the 16 rounds XORs one half with a schedule word, mixes it through
                // tableLookup into the other half, then swaps the halves. The loop is followed by
                // one more swap and an XOR with words 16 and 17.
                for (int i3 = 0; i3 < 16; i3++) {
                    IntArrayUtils.counterC ^= iArr2[i3];
                    IntArrayUtils.counterB = IntArrayUtils.tableLookup(IntArrayUtils.counterC) ^ IntArrayUtils.counterB;
                    int swap = IntArrayUtils.counterC;
                    IntArrayUtils.counterC = IntArrayUtils.counterB;
                    IntArrayUtils.counterB = swap;
                }
                int swap = IntArrayUtils.counterC;
                IntArrayUtils.counterC = IntArrayUtils.counterB;
                IntArrayUtils.counterB = swap;
                IntArrayUtils.counterB ^= iArr2[16];
                IntArrayUtils.counterC ^= iArr2[17];
                cArr[0] = (char) (IntArrayUtils.counterC >>> 16);
                cArr[1] = (char) IntArrayUtils.counterC;
                cArr[2] = (char) (IntArrayUtils.counterB >>> 16);
                cArr[3] = (char) IntArrayUtils.counterB;
                IntArrayUtils.reverseArray(iArr2);
                cArr2[(IntArrayUtils.counterA << 1)] = cArr[0];
                cArr2[(IntArrayUtils.counterA << 1) + 1] = cArr[1];
                cArr2[(IntArrayUtils.counterA << 1) + 2] = cArr[2];
                cArr2[(IntArrayUtils.counterA << 1) + 3] = cArr[3];
                IntArrayUtils.counterA += 2;
            }
        }
    }

    /**
     * Copies every key of the object into parentGroup; a key that already exists there is
     * overwritten.
     */
    private void copyEntries(JSONObject opt) {
        int i = counter + 69;
        index = i % 128;
        Iterator<String> keyIterator = opt.keys();
        if (i % 2 == 0) {
            int unused = 79 / 0;
        }
        while (keyIterator.hasNext()) {
            int i1 = counter + 95;
            index = i1 % 128;
            String next = keyIterator.next();
            // opt returns the raw value, so nested objects and arrays stay JSON types inside the
            // group.
            parentGroup.put(next, opt.opt(next));
            if (i1 % 2 == 0) {
                int unused = 44 / 0;
            }
        }
        int i2 = counter + 33;
        index = i2 % 128;
    }

    // XOR-decodes an embedded string with a position-dependent key
    private static String decodeText(String cipherText, int key) {
        char[] chars = cipherText != null ? cipherText.toCharArray() : null;
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            final char[] buffer = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                // Multiplication binds tighter than XOR, so each char is XORed with key times its
                // position and then with xorMask, and the cast keeps the low 16 bits. At position
                // 0 the product is 0, so the first char is XORed with xorMask alone.
                buffer[XorCipherState.index] = (char) (chars[XorCipherState.index] ^ XorCipherState.key * XorCipherState.index ^ xorMask);
                ++XorCipherState.index;
            }
            return new String(buffer);
        }
    }

    /**
     * Gives the network factory in getNetworks the ad name of the config it was created for.
     */
    static String adNameOf(BridgeConfig config) {
        int current = counter;
        int i = current + 73;
        index = i % 128;
        String name = config.adName;
        int i2 = current + 111;
        index = i2 % 128;
        return name;
    }

    /**
     * Each key of the networks sub-object becomes a NetworkConfig built from this config's ad
     * name, the key, and that key's own object. If the sub-object is absent, parseMap returns null
     * and networks stays null, so the parse is attempted again on the next call.
     */
    public final Map<String, NetworkConfig> getNetworks() {
        int i = index + 81;
        counter = i % 128;
        if (networks == null) {
            final BridgeConfig config = this;
            networks = JsonParser.parseMap(rawJson.optJSONObject(decrypt(new int[]{}, 9 - Color.blue(0)).intern()), new JsonParser.MapValueFactory() {
                @Override
                public final Object create(JSONObject entry, String key) {
                    return new NetworkConfig(BridgeConfig.adNameOf(config), key, entry.optJSONObject(key));
                }
            });
            int i3 = index + 1;
            counter = i3 % 128;
        }
        Map<String, NetworkConfig> result = networks;
        int i3 = index + 33;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }


    /**
     * Builds a root AdUnitGroup whose parent is the constructor's group: lookups fall back to that
     * group, but getRegistry stops here. Values come from UnitGroupFactory, and string items come
     * from a JSON array mapped by StringArrayItemMapper; that list is null when the array is
     * absent. The group is cached after the first build.
     */
    public final AdUnitGroup getUnitGroup() {
        if (unitGroup == null) {
            unitGroup = new AdUnitGroup(JsonParser.parseMap(rawJson.optJSONObject(decrypt(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 6).intern()), new UnitGroupFactory(this)), parentGroup, true);
            unitGroup.addStringItems(JsonParser.parseArray(rawJson.optJSONArray(decrypt(new int[]{}, 7 - View.getDefaultSize(0, 0)).intern()), new StringArrayItemMapper()));
            int i1 = counter + 23;
            index = i1 % 128;
        }
        AdUnitGroup result = unitGroup;
        int i1 = counter + 45;
        index = i1 % 128;
        if (i1 % 2 != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Unlike getNetworks, a missing section still produces a non-null AdSettings wrapping null
     * JSON, so it is built only once.
     */
    public final AdSettings getSettings() {
        int i = index + 75;
        counter = i % 128;
        if (i % 2 == 0) {
            if (settings == null) {
                settings = new AdSettings(rawJson.optJSONObject(decrypt(new int[]{}, 9 - Color.green(0)).intern()));
                int i1 = counter + 1;
                index = i1 % 128;
            }
            return settings;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getAdName() {
        int i = index + 15;
        counter = i % 128;
        if (i % 2 != 0) {
            int unused = 48 / 0;
        }
        return adName;
    }

    public final String getAdLabel() {
        int i = index + 59;
        counter = i % 128;
        if (i % 2 != 0) {
            int unused = 79 / 0;
        }
        return adLabel;
    }

    public final String getAdFormat() {
        int i = index + 37;
        counter = i % 128;
        if (i % 2 != 0) {
            int unused = 53 / 0;
        }
        return adFormat;
    }

    public final String getAdUrl() {
        int current = counter;
        int i = current + 15;
        index = i % 128;
        if (i % 2 != 0) {
            String url = adUrl;
            current += 25;
            index = current % 128;
            return url;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getAdType() {
        int current = index;
        int i = current + 53;
        counter = i % 128;
        if (i % 2 == 0) {
            String type = adType;
            current += 105;
            counter = current % 128;
            if (current % 2 == 0) {
                return type;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Sorts the map's keys with KeyComparator and walks them in that order. Every key for which
     * StringComparator.compare(targetKey, key) is zero or more overwrites bestMatch, so the value
     * of the last such key wins. For example, with sorted keys k1, k2, k3 where only k1 and k2
     * pass, the result is the value of k2. A non-null result is cached and then returned for every
     * later call, whatever targetKey is. A null result is recomputed each time.
     */
    public final String findMatch(String targetKey) {
        if (matchedValue == null) {
            int i = index + 25;
            counter = i % 128;
            Map map = JsonParser.toMap(rawJson.optJSONObject(decodeText("", MotionEvent.axisFromString("") + 30804).intern()));
            if (map != null) {
                List<String> keys = new ArrayList<>(map.keySet());
                Collections.sort(keys, new KeyComparator());
                Iterator<String> iterator = keys.iterator();
                int i2 = index + 41;
                counter = i2 % 128;
                String bestMatch = null;
                while (iterator.hasNext()) {
                    int i4 = counter + 15;
                    index = i4 % 128;
                    if (i4 % 2 != 0) {
                        String key = iterator.next();
                        if (StringComparator.compare(targetKey, key) >= 0) {
                            // The value is cast to String, so a non-string value in the map throws
                            // ClassCastException.
                            bestMatch = (String) map.get(key);
                        }
                        continue;
                    }
                    StringComparator.compare(targetKey, iterator.next());
                    try {
                        throw null;
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                matchedValue = bestMatch;
            }
        }
        return matchedValue;
    }
}
