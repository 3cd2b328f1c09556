/*
 * Converts between org.json values and plain Java strings, lists and maps without throwing. Blank
 * or malformed input parses to an empty JSONArray or JSONObject, so a parse failure cannot be told
 * apart from genuinely empty JSON. Values are read back as strings through optString with an
 * empty-string fallback.
 */
package org.lanreza.internal.common;

import b.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDataHandler {

    private JsonDataHandler() {
    }

    public static List<String> jsonArrayToList(JSONArray array) {
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString turns non-string elements into text, and a missing element becomes the
                // "" fallback, so the list length always equals array.length().
                list.add(array.optString(i, ""));
            }
        }
        return list;
    }

    public static JSONArray parseArray(String jsonString) {
        if (jsonString == null || jsonString.trim().isEmpty()) {
            return new JSONArray();
        }
        try {
            return new JSONArray(jsonString);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public static JSONObject parseObject(String jsonString) {
        if (jsonString == null || jsonString.trim().isEmpty()) {
            return new JSONObject();
        }
        try {
            return new JSONObject(jsonString);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public static Map<String, String> jsonObjectToMap(JSONObject object) {
        Map<String, String> map = new HashMap<>();
        if (object != null) {
            // The keys are copied into a HashMap, so the order of the JSON members is not kept.
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.optString(key, ""));
            }
        }
        return map;
    }

    public static String mapToJsonString(Map<String, String> map) {
        if (map == null) {
            return a_2.a(new byte[]{}, new byte[]{});
        }
        JSONObject jsonObject = new JSONObject();
        // A JSONException stops the loop, but the entries put before it are still serialized, so
        // the result can hold only part of the map.
        try {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException ignored) {}
        return jsonObject.toString();
    }
}
