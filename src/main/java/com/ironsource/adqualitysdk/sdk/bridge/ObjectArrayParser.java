package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ObjectArrayParser implements JsonUtils.ArrayItemParser {
    @Override
    public final Object parse(JSONArray array, int i) {
        return new AdMetadata(array.optJSONObject(i));
    }
}
