/*
 * Immutable holder pairing a raw query string with its search tokens; a null query is stored as an
 * empty string and a null token list as an empty list.
 */
package org.lanreza.internal.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A DTO holding types and representations of index query terms.
 */
public class IndexSearchCriteria {
    private final String rawQuery;
    private final List<SearchToken> tokens;

    public IndexSearchCriteria(String rawQuery, List<SearchToken> tokens) {
        this.rawQuery = rawQuery == null ? "" : rawQuery;
        // Copying the list means later edits to the caller's list do not change this object, and
        // getTokens only hands out a read-only view.
        this.tokens = tokens != null ? new ArrayList<>(tokens) : Collections.emptyList();
    }

    public String getRawQuery() {
        return rawQuery;
    }

    public List<SearchToken> getTokens() {
        return Collections.unmodifiableList(tokens);
    }
}
