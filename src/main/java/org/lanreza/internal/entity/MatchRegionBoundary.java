/*
 * Holds a field id with start and end positions, clamped at construction so that the region never
 * has a negative length.
 */
package org.lanreza.internal.entity;

import b.a_2;

/**
 * A data class specifying match coordinates within document text.
 */
public class MatchRegionBoundary {
    private final int fieldId;
    private final int startPos;
    private final int endPos;

    public MatchRegionBoundary(int fieldId, int startPos, int endPos) {
        this.fieldId = fieldId;
        // Negative starts clamp to 0 and an end before the start is raised to the start, so (1,
        // -4, -1) becomes start 0, end 0, and getLength returns 0.
        this.startPos = Math.max(0, startPos);
        this.endPos = Math.max(this.startPos, endPos);
    }

    public int getEndPos() {
        return endPos;
    }

    public int getStartPos() {
        return startPos;
    }

    @Override
    public String toString() {
        // Lists fieldId, startPos and endPos in that order between strings from a_2.a, ending with
        // '}'.
        return a_2.a(new byte[]{}, new byte[]{}) +
                fieldId +
                a_2.a(new byte[]{}, new byte[]{}) + startPos +
                a_2.a(new byte[]{}, new byte[]{}) + endPos +
                '}';
    }

    public int getFieldId() {
        return fieldId;
    }

    public int getLength() {
        return endPos - startPos;
    }
}
