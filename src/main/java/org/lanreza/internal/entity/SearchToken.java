/*
 * Holds one query term and its kind, so scoring can treat tag filters, quoted phrases and plain
 * words differently; a null value is stored as an empty string.
 */
package org.lanreza.internal.entity;

/**
 * One term of a parsed search query.
 */
public class SearchToken {
    public enum TokenType {
        TAG_FILTER,
        EXACT_PHRASE,
        TEXT
    }

    private final String value;
    private final TokenType type;

    public SearchToken(String value, TokenType type) {
        this.value = value == null ? "" : value;
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public TokenType getType() {
        return type;
    }
}
