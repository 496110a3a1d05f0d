/*
 * Array item factory that wraps the JSON object at index in AdMetadata; optJSONObject yields null
 * for a missing or non-object element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class ObjectArrayParser implements JsonParser.ArrayItemFactory {
    @Override
    public final Object convertItem(JSONArray array, int index) {
        return new AdMetadata(array.optJSONObject(index));
    }
}
