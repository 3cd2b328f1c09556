package org.lanreza.internal.indexing;

import java.util.List;
import java.util.Locale;

import org.lanreza.internal.entity.SearchToken;
import org.lanreza.internal.storage.StorageRecord;

/**
 * Scores the relevance of a storage entry against query expressions.
 */
public class MatchRelevanceScorer {

    public double calculateScore(StorageRecord record, List<SearchToken> tokens) {
        if (record == null || tokens == null || tokens.isEmpty()) return 0.0;

        double totalScore = 0.0;
        String lowerTitle = record.getTitle().toLowerCase(Locale.getDefault());
        String lowerContent = record.getContent().toLowerCase(Locale.getDefault());

        for (SearchToken token : tokens) {
            String val = token.getValue().toLowerCase(Locale.getDefault());
            if (val.isEmpty()) continue;

            // A tag filter matches the record's tags, not its text
            if (token.getType() == SearchToken.TokenType.TAG_FILTER) {
                for (String tag : record.getTags()) {
                    if (tag.toLowerCase(Locale.getDefault()).equals(val)) {
                        totalScore += 10.0;
                        break;
                    }
                }
                continue;
            }

            // Title match boosts score significantly
            if (lowerTitle.contains(val)) {
                totalScore += 10.0;
                if (lowerTitle.startsWith(val)) {
                    totalScore += 5.0;
                }
            }

            // Content match base weight
            if (lowerContent.contains(val)) {
                totalScore += 2.0;
            }
        }

        if (record.isPinned()) {
            totalScore *= 1.25; // Slight scoring advantage for pinned entries
        }

        return totalScore;
    }
}
