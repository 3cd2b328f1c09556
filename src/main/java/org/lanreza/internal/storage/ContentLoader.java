/*
 * Rebuilds StorageRecord objects from a JSON array string, the reverse of ContentFormatter's
 * output. Each array element becomes one record. Fields are read with opt lookups, so an absent
 * field gets a default instead of failing the load.
 */
package org.lanreza.internal.storage;

import b.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.lanreza.internal.common.JsonDataHandler;

public class ContentLoader {

    /**
     * Parses JSON string content back into a list of StorageRecords.
     */
    public List<StorageRecord> loadFromJson(String jsonString) {
        List<StorageRecord> recordList = new ArrayList<>();

        // Null, empty or whitespace-only input returns an empty, mutable list without parsing.
        if (jsonString == null || jsonString.trim().isEmpty()) {
            return recordList;
        }

        try {
            JSONArray array = new JSONArray(jsonString);
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws if an element is not an object, which aborts the whole
                // load.
                JSONObject obj = array.getJSONObject(i);
                // Missing string fields become empty strings, missing timestamps become the
                // current time, and a missing pinned flag becomes false. Tags go through
                // JsonDataHandler.jsonArrayToList, which receives null when the key is absent.
                StorageRecord record = new StorageRecord(
                        obj.optString(a_2.a(new byte[]{}, new byte[]{})),
                        obj.optString(a_2.a(new byte[]{}, new byte[]{})),
                        obj.optString(a_2.a(new byte[]{}, new byte[]{})),
                        obj.optLong(a_2.a(new byte[]{}, new byte[]{}), System.currentTimeMillis()),
                        obj.optLong(a_2.a(new byte[]{}, new byte[]{}), System.currentTimeMillis()),
                        obj.optBoolean(a_2.a(new byte[]{}, new byte[]{}), false),
                        JsonDataHandler.jsonArrayToList(obj.optJSONArray("tags"))
                );
                recordList.add(record);
            }
        } catch (JSONException e) {
            // Malformed JSON is rethrown as a StorageException carrying the original cause, so
            // callers never get a partial list.
            throw new StorageException(a_2.a(new byte[]{}, new byte[]{}), e);
        }
        return recordList;
    }
}
