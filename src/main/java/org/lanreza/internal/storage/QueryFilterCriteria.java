/*
 * Holds two optional filters, pinned-only and a single tag, and applies them to a list of records
 * while keeping the input order.
 */
package org.lanreza.internal.storage;

import java.util.ArrayList;
import java.util.List;

public class QueryFilterCriteria {
    /**
     * With both defaults left unchanged, filter returns a copy of every input record.
     */
    private boolean pinnedOnly = false;
    private String tagFilter = null;

    public List<StorageRecord> filter(List<StorageRecord> input) {
        List<StorageRecord> result = new ArrayList<>();
        // Null input gives an empty list.
        if (input == null) return result;

        for (StorageRecord rec : input) {
            if (pinnedOnly && !rec.isPinned()) continue;
            // The tag must exactly equal an element of the record's tag list, and a null filter
            // skips the tag check.
            if (tagFilter != null && !rec.getTags().contains(tagFilter)) continue;
            result.add(rec);
        }
        return result;
    }

    public String getTagFilter() {
        return tagFilter;
    }

    public void setPinnedOnly(boolean pinnedOnly) {
        this.pinnedOnly = pinnedOnly;
    }

    public boolean isPinnedOnly() {
        return pinnedOnly;
    }

    public void setTagFilter(String tagFilter) {
        this.tagFilter = tagFilter;
    }
}
