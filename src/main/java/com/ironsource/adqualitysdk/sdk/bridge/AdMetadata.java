/*
 * Builds a per-ad metadata holder from a JSON object: the constructor reads each field under a key
 * name produced by decrypt, passes the string values through KeyEncoder.encode, and the getters
 * return the stored values. The class has no setters, so the fields keep their constructed values.
 * decrypt works on static state in IntArrayUtils and on keySchedule, so each call holds
 * IntArrayUtils.lock. Each getter call also rewrites the static counter and index fields modulo
 * 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdMetadata {
    /**
     * Shared by all instances and rewritten on each getter call, so these fields hold no per-ad
     * data.
     */
    private static int counter;
    private static int index = 1;
    private JSONObject extras;
    private String adName;
    private ISAdQualityAdType adType;
    private List<String> urls;
    private String clickUrl;
    private String impressionUrl;

    /**
     * Expects a non-null JSON object; a missing string key gives an empty string from optString
     * before encoding. Each key name is decrypted and interned again on every construction.
     */
    public AdMetadata(JSONObject jsonObject) {
        // Stays UNKNOWN unless the type value read below is non-empty.
        adType = ISAdQualityAdType.UNKNOWN;
        adName = KeyEncoder.encode(jsonObject.optString(decrypt(new int[]{}, ExpandableListView.getPackedPositionGroup(0L) + 4).intern()));
        String encode = KeyEncoder.encode(jsonObject.optString(decrypt(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 6).intern()));
        if (!TextUtils.isEmpty(encode)) {
            // parseInt throws NumberFormatException on a non-numeric value, which aborts
            // construction.
            adType = ISAdQualityAdType.fromInt(Integer.parseInt(encode));
        }
        float complexToFloat = TypedValue.complexToFloat(0);
        // optJSONObject returns null when the key is absent or its value is not an object, so
        // extras may be null.
        extras = jsonObject.optJSONObject(decrypt(new int[]{-183250608, 1603212152, 1807728845, 1879586175}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6).intern());
        urls = JsonParser.parseList(jsonObject, decrypt(new int[0], (ViewConfiguration.getLongPressTimeout() >> 16) + 10).intern(), new ArrayList());
        clickUrl = KeyEncoder.encode(jsonObject.optString(decrypt(new int[0], (byte) KeyEvent.getModifierMetaStateMask() + 11).intern()));
        float length = PointF.length(0.0F, 0.0F);
        impressionUrl = KeyEncoder.encode(jsonObject.optString(decrypt(new int[0], (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14).intern()));
    }

    // Block-decrypts a string packed into int pairs; the result is cut to the given length
    private static String decrypt(int[] iArr, int i) {
        // The counters used below are static fields of IntArrayUtils, so concurrent calls would
        // overwrite each other's state without this lock.
        synchronized (IntArrayUtils.lock) {
            char[] cArr = new char[4];
            // Each input int yields two chars, so the output holds twice as many chars as there
            // are ints.
            char[] cArr2 = new char[(iArr.length << 1)];
            // Works on a copy, so the reversals below never touch keySchedule itself.
            int[] iArr2 = keySchedule.clone();
            IntArrayUtils.counterA = 0;
            while (true) {
                if (!(IntArrayUtils.counterA < iArr.length)) {
                    return new String(cArr2, 0, i);
                }
                int i2 = iArr[IntArrayUtils.counterA];
                // Splits the current pair of ints into four 16-bit chars, then rejoins them into
                // the two 32-bit halves counterC and counterB.
                cArr[0] = (char) (i2 >> 16);
                cArr[1] = (char) i2;
                cArr[2] = (char) (iArr[IntArrayUtils.counterA + 1] >> 16);
                cArr[3] = (char) iArr[IntArrayUtils.counterA + 1];
                IntArrayUtils.counterC = (cArr[0] << 16) | cArr[1];
                IntArrayUtils.counterB = (cArr[2] << 16) | cArr[3];
                // Reversing the subkeys applies them in reverse order for this block; the second
                // reversal after the rounds restores the order for the next block.
                IntArrayUtils.reverseArray(iArr2);
                // Sixteen rounds: XOR a subkey into one half, XOR the table lookup of that half
                // into the other, then swap the halves.
                for (int i3 = 0; i3 < 16; i3++) {
                    IntArrayUtils.counterC ^= iArr2[i3];
                    IntArrayUtils.counterB = IntArrayUtils.tableLookup(IntArrayUtils.counterC) ^ IntArrayUtils.counterB;
                    int swap = IntArrayUtils.counterC;
                    IntArrayUtils.counterC = IntArrayUtils.counterB;
                    IntArrayUtils.counterB = swap;
                }
                // Undoes the last round's swap before the final two subkeys are XORed in.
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
                // A block starting at input index n fills chars 2n to 2n+3; for example, the
                // second block (counterA 2) fills chars 4 to 7.
                cArr2[(IntArrayUtils.counterA << 1)] = cArr[0];
                cArr2[(IntArrayUtils.counterA << 1) + 1] = cArr[1];
                cArr2[(IntArrayUtils.counterA << 1) + 2] = cArr[2];
                cArr2[(IntArrayUtils.counterA << 1) + 3] = cArr[3];
                IntArrayUtils.counterA += 2;
            }
        }
    }

    private static int[] keySchedule = new int[0];

    /**
     * Returns impressionUrl only when index + 49 is even, that is, when index is odd.
     */
    public final String getImpressionUrl() {
        int i = index + 49;
        int i1 = i % 128;
        counter = i1;
        if (i % 2 == 0) {
            String str = impressionUrl;
            i1 += 83;
            index = i1 % 128;
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Always returns extras, which may be null; the counter arithmetic does not change the result.
     */
    public final JSONObject getExtras() {
        int i = counter + 57;
        index = i % 128;
        int i3 = index + 47;
        counter = i3 % 128;
        return extras;
    }

    public final List<String> getUrls() {
        int i = counter + 63;
        index = i % 128;
        if (!(i % 2 == 0)) {
            return urls;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getClickUrl() {
        int i = counter + 19;
        index = i % 128;
        String str = clickUrl;
        int i3 = index + 13;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final String getAdName() {
        int i = counter + 97;
        index = i % 128;
        String str = adName;
        int i3 = counter + 57;
        index = i3 % 128;
        if (i3 % 2 != 0) {
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Always returns adType, which is UNKNOWN when the JSON held no type value.
     */
    public final ISAdQualityAdType getAdType() {
        int i = index + 41;
        counter = i % 128;
        int i3 = index + 21;
        counter = i3 % 128;
        return adType;
    }

}
