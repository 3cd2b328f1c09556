/*
 * Turns a list of StorageRecord objects into a JSON array string, with one object per record
 * holding its id, title, content, both timestamps, pinned flag and tag list. ContentLoader reads
 * this output back into records.
 */
package org.lanreza.internal.storage;

import b.a_2;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContentFormatter {
    public String toJsonString(List<StorageRecord> records) {
        JSONArray array = new JSONArray();
        // A null list yields the empty array string rather than an error.
        if (records != null) {
            for (StorageRecord record : records) {
                // A JSONException while building one record drops only that record, and the rest
                // of the array is still produced.
                try {
                    JSONObject obj = new JSONObject();
                    obj.put(a_2.a(new byte[]{}, new byte[]{}), record.getId());
                    obj.put(a_2.a(new byte[]{}, new byte[]{}), record.getTitle());
                    obj.put(a_2.a(new byte[]{}, new byte[]{}), record.getContent());
                    obj.put(a_2.a(new byte[]{}, new byte[]{}), record.getCreatedTimestamp());
                    obj.put(a_2.a(new byte[]{}, new byte[]{}), record.getModifiedTimestamp());
                    obj.put(a_2.a(new byte[]{}, new byte[]{}), record.isPinned());
                    // Tags are written under the literal key "tags", the same name ContentLoader
                    // reads them from.
                    obj.put("tags", new JSONArray(record.getTags()));
                    array.put(obj);
                } catch (JSONException e) {
                    // Skip
                }
            }
        }
        return array.toString();
    }
}
