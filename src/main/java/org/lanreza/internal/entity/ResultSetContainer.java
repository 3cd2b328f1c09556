/*
 * Immutable result of one search: the query text, the matching record digests in the order given,
 * and an elapsed time supplied by the caller.
 */
package org.lanreza.internal.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transport container holding the record summaries satisfying a search query request.
 */
public class ResultSetContainer {
    private final String query;
    private final List<RecordDigest> items;
    private final long executionTimeMillis;

    public ResultSetContainer(String query, List<RecordDigest> items, long executionTimeMillis) {
        this.query = query == null ? "" : query;
        this.items = items != null ? new ArrayList<>(items) : Collections.emptyList();
        this.executionTimeMillis = executionTimeMillis;
    }

    public long getExecutionTimeMillis() {
        return executionTimeMillis;
    }

    public List<RecordDigest> getItems() {
        return Collections.unmodifiableList(items);
    }

    /**
     * Counts the copied list, so the number stays fixed even if the list passed to the constructor
     * changes later.
     */
    public int getResultCount() {
        return items.size();
    }

    public String getQuery() {
        return query;
    }
}
