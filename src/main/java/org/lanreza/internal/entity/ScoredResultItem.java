/*
 * Pairs a record id with a relevance score and orders items so that sorting puts the highest score
 * first.
 */
package org.lanreza.internal.entity;

import b.a_2;

/**
 * A ranking DTO holding document ID references alongside relevance scores.
 */
public class ScoredResultItem implements Comparable<ScoredResultItem> {
    private final String recordId;
    private final double score;

    public ScoredResultItem(String recordId, double score) {
        this.recordId = recordId == null ? "" : recordId;
        this.score = score;
    }

    // Orders by descending score
    @Override
    public int compareTo(ScoredResultItem other) {
        // The arguments are swapped: for this score 3.0 and other 5.0, Double.compare(5.0, 3.0) is
        // positive, so this item sorts after the 5.0 item. NaN counts as larger than any score, so
        // NaN items sort first.
        return Double.compare(other.score, this.score);
    }

    public String getRecordId() {
        return recordId;
    }

    public double getScore() {
        return score;
    }

    @Override
    public String toString() {
        return a_2.a(new byte[]{}, new byte[]{}) +
                recordId + '\'' +
                a_2.a(new byte[]{}, new byte[]{}) + score +
                '}';
    }
}
