/*
 * Splits a trimmed query on the separator from a_2.a and classifies each part as a tag filter, an
 * exact phrase or free text, checking in that order.
 */
package org.lanreza.internal.indexing;

import b.a_2;

import java.util.ArrayList;
import java.util.List;

import org.lanreza.internal.entity.SearchToken;

/**
 * Parses search queries into tag filters, exact phrases and text tokens.
 */
public class SearchExpressionParser {

    public List<SearchToken> parse(String rawQuery) {
        List<SearchToken> tokens = new ArrayList<>();
        // A null or blank query yields an empty list.
        if (rawQuery == null || rawQuery.trim().isEmpty()) {
            return tokens;
        }

        String[] parts = rawQuery.trim().split(a_2.a(new byte[]{}, new byte[]{}));
        for (String part : parts) {
            // A one-character part fails the length test and falls through to the later checks, so
            // substring(1) never yields an empty tag value.
            if (part.startsWith(a_2.a(new byte[]{}, new byte[]{})) && part.length() > 1) {
                // Tag filter
                tokens.add(new SearchToken(part.substring(1),
                        SearchToken.TokenType.TAG_FILTER));
            } else if (part.startsWith(a_2.a(new byte[]{}, new byte[]{}))
                    && part.endsWith(a_2.a(new byte[]{}, new byte[]{})) && part.length() > 2) {
                // Exact phrase
                tokens.add(new SearchToken(part.substring(1, part.length() - 1),
                        SearchToken.TokenType.EXACT_PHRASE));
            } else {
                // Free-text keyword
                tokens.add(new SearchToken(part,
                        SearchToken.TokenType.TEXT));
            }
        }
        return tokens;
    }
}
