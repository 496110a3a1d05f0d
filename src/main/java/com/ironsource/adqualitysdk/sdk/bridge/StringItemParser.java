package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class StringItemParser implements JsonUtils.ArrayItemParser {
    @Override
    public final Object parse(JSONArray array, int i) {
        return KeyEncoder.decode(array.optString(i));
    }
}
