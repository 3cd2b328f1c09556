/*
 * Fluent builder that collects pinned, tag and text conditions plus a sort order, then filters and
 * sorts a record list in one execute call. Each setter returns this so calls can be chained. The
 * settings stay after execute, so the same query can run on several lists.
 */
package org.lanreza.internal.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecordQueryBuilder {
    private boolean pinnedOnly;
    private String tagFilter;
    private String textQuery;
    /**
     * The default order is BY_MODIFIED_DESC, and because sortBy ignores null, the order is never
     * unset.
     */
    private RecordSortDirection sortDirection = RecordSortDirection.BY_MODIFIED_DESC;

    public RecordQueryBuilder pinnedOnly(boolean pinnedOnly) {
        this.pinnedOnly = pinnedOnly;
        return this;
    }

    public RecordQueryBuilder sortBy(RecordSortDirection direction) {
        if (direction != null) {
            this.sortDirection = direction;
        }
        return this;
    }

    public RecordQueryBuilder tagFilter(String tagFilter) {
        this.tagFilter = tagFilter;
        return this;
    }

    public RecordQueryBuilder textQuery(String textQuery) {
        this.textQuery = textQuery;
        return this;
    }

    public List<StorageRecord> execute(List<StorageRecord> input) {
        // Null input returns Collections.emptyList(), which is immutable, unlike the list returned
        // in the other case.
        if (input == null) return Collections.emptyList();

        List<StorageRecord> filtered = new ArrayList<>();
        for (StorageRecord r : input) {
            if (pinnedOnly && !r.isPinned()) continue;
            if (tagFilter != null && !r.getTags().contains(tagFilter)) continue;
            // Text matching is a case-insensitive substring test on the title or the content, and
            // null or empty text turns it off. For example, the query "Milk" matches the title
            // "buy milk".
            if (textQuery != null && !textQuery.isEmpty()) {
                boolean inTitle = r.getTitle().toLowerCase().contains(textQuery.toLowerCase());
                boolean inCont = r.getContent().toLowerCase().contains(textQuery.toLowerCase());
                if (!inTitle && !inCont) continue;
            }
            filtered.add(r);
        }

        // Wrapping the chosen order in RecordComparator keeps pinned records first whatever
        // direction is chosen.
        filtered.sort(new RecordComparator(sortDirection.getComparator()));
        return filtered;
    }
}
