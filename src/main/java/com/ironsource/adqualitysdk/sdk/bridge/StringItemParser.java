/*
 * Array item factory that reads the entry at index with optString and returns what
 * KeyEncoder.decode makes of it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringItemParser implements JsonParser.ArrayItemFactory {
    @Override
    public final Object convertItem(JSONArray array, int index) {
        return KeyEncoder.decode(array.optString(index));
    }
}
