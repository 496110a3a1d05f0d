/*
 * Converts org.json objects and arrays into a HashMap or an ArrayList. Each value is made by a
 * caller-supplied factory, which receives the whole container plus the key or index. A null input
 * gives null rather than an empty collection, so an absent section stays distinguishable from an
 * empty one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns JSON objects and arrays into maps and lists, each entry made by a factory.
 */
final class JsonParser {
    interface MapValueFactory {
        Object create(JSONObject json, String key);
    }

    interface ArrayItemFactory {
        Object convertItem(JSONArray array, int index);
    }

    static <T> Map<String, T> parseMap(JSONObject json, MapValueFactory factory) {
        if (json == null) {
            return null;
        }
        Map<String, T> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // The cast to T is unchecked, so a factory that returns the wrong type fails only
            // where the caller reads the value.
            map.put(key, (T) factory.create(json, key));
        }
        return map;
    }

    static <T> List<T> parseArray(JSONArray array, ArrayItemFactory factory) {
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add((T) factory.convertItem(array, i));
        }
        return list;
    }

    static Map<String, Object> toMap(JSONObject json) {
        return parseMap(json, new MapValueFactory() {
            @Override
            public final Object create(JSONObject object, String key) {
                // opt returns the raw value, so nested objects and arrays stay JSONObject and
                // JSONArray.
                return object.opt(key);
            }
        });
    }

    // The values of the array under the key, or the fallback where there is none.
    static <T> List<T> parseList(JSONObject json, String key, List<T> fallback) {
        List<T> list = parseArray(json.optJSONArray(key), new ArrayItemFactory() {
            @Override
            public final Object convertItem(JSONArray array, int index) {
                return array.opt(index);
            }
        });
        // An empty array gives an empty list, not the fallback; only a missing key or a non-array
        // value, for which optJSONArray returns null, falls back.
        return list != null ? list : fallback;
    }
}
