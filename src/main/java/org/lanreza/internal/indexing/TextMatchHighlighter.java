/*
 * Finds every non-overlapping, case-insensitive occurrence of a pattern in a text and returns them
 * in order as highlight spans.
 */
package org.lanreza.internal.indexing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.lanreza.internal.entity.TextHighlightSpan;

/**
 * Locates search matches within text.
 */
public class TextMatchHighlighter {

    public List<TextHighlightSpan> findSpans(String text, String pattern) {
        List<TextHighlightSpan> spans = new ArrayList<>();
        // A null or empty text or pattern yields an empty list, which also keeps an empty pattern
        // from matching at every index forever.
        if (text == null || pattern == null || text.isEmpty() || pattern.isEmpty()) {
            return spans;
        }

        String lowerText = text.toLowerCase(Locale.getDefault());
        String lowerPattern = pattern.toLowerCase(Locale.getDefault());
        int index = lowerText.indexOf(lowerPattern);

        while (index != -1) {
            spans.add(new TextHighlightSpan(index, index + pattern.length()));
            // The search resumes after the whole match, so the pattern "aa" in "aaaa" gives spans
            // (0, 2) and (2, 4), not (1, 3).
            index = lowerText.indexOf(lowerPattern, index + pattern.length());
        }

        return spans;
    }
}
