package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringArrayMapper implements JsonParser.ArrayItemFactory {
    @Override
    public final Object convertItem(JSONArray array, int index) {
        return KeyEncoder.encode(array.optString(index));
    }
}
