/*
 * Immutable half-open character range from startIndex up to endIndex, used for highlighting; it is
 * validated on construction and compared by value.
 */
package org.lanreza.internal.entity;

import b.a_2;

/**
 * Data model defining character indexing coordinates for text match highlighting.
 */
public class TextHighlightSpan {
    private final int startIndex;
    private final int endIndex;

    public TextHighlightSpan(int startIndex, int endIndex) {
        // Rejects negative starts and ends before the start, so every instance has a non-negative
        // length; an empty span with equal indices is allowed.
        if (startIndex < 0 || endIndex < startIndex) {
            throw new IllegalArgumentException(a_2.a(new byte[]{}, new byte[]{}) + startIndex
                    + a_2.a(new byte[]{}, new byte[]{}) + endIndex);
        }
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextHighlightSpan)) return false;
        TextHighlightSpan that = (TextHighlightSpan) o;
        return startIndex == that.startIndex && endIndex == that.endIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public int hashCode() {
        // Agrees with equals because both use only the two indices; for (2, 5) the hash is 2 * 31
        // + 5 = 67.
        return startIndex * 31 + endIndex;
    }

    @Override
    public String toString() {
        return a_2.a(new byte[]{}, new byte[]{}) +
                startIndex +
                a_2.a(new byte[]{}, new byte[]{}) + endIndex +
                '}';
    }

    public int getLength() {
        return endIndex - startIndex;
    }
}
