/*
 * Maps each JSON array element to its string form, then passes it through KeyEncoder.encode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/*package*/
 final class StringArrayItemMapper implements JsonParser.ArrayItemFactory {
    @Override
    public final Object convertItem(JSONArray array, int index) {
        return KeyEncoder.encode(array.optString(index));
    }
}
