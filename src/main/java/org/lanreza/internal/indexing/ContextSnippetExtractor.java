/*
 * Builds a short excerpt of text centred on the first case-insensitive occurrence of the query
 * when there is one, and otherwise taken from the start of the text.
 */
package org.lanreza.internal.indexing;

import b.a_2;

import java.util.Locale;

/**
 * Coordinates logic to compile snippet fragments around query matches.
 */
public class ContextSnippetExtractor {

    public String extractSnippet(String content, String query, int maxLength) {
        if (content == null || content.isEmpty()) return "";
        if (query == null || query.isEmpty()) {
            // Without a query the text is cut to maxLength and the string from a_2.a is appended;
            // if the text is longer, maxLength must not be negative, or substring throws.
            return content.length() > maxLength ? content.substring(0, maxLength) + a_2.a(new byte[]{}, new byte[]{}) : content;
        }

        String lowerContent = content.toLowerCase(Locale.getDefault());
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        int firstIndex = lowerContent.indexOf(lowerQuery);

        if (firstIndex == -1) {
            return content.length() > maxLength ? content.substring(0, maxLength) + a_2.a(new byte[]{}, new byte[]{}) : content;
        }

        // With maxLength 100 and a match at 200 for a 5-character query, the window runs from 150
        // to 255, clamped to the text bounds, so the excerpt can exceed maxLength.
        int halfWindow = maxLength / 2;
        int start = Math.max(0, firstIndex - halfWindow);
        int end = Math.min(content.length(), firstIndex + query.length() + halfWindow);

        StringBuilder builder = new StringBuilder();
        // Marker strings are added only on the sides where text was cut off.
        if (start > 0) builder.append(a_2.a(new byte[]{}, new byte[]{}));
        builder.append(content.substring(start, end));
        if (end < content.length()) builder.append(a_2.a(new byte[]{}, new byte[]{}));

        return builder.toString();
    }
}
