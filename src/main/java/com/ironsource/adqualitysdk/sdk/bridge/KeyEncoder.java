package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

/**
 * Maps between a missing value (null) and its text form (empty text).
 */
final class KeyEncoder {
    static String decode(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    static String encode(String text) {
        return text == null ? "" : text;
    }
}
