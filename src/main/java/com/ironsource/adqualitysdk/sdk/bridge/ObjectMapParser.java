/*
 * Map value factory that builds a ModuleInfo from the object under the given key, or from null
 * when that value is absent or not an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ObjectMapParser implements JsonParser.MapValueFactory {
    @Override
    public final Object create(JSONObject json, String str) {
        return new ModuleInfo(json.optJSONObject(str));
    }
}
