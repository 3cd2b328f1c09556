/*
 * Produces simple text statistics and excerpts: a word count, a list of paragraphs, the first
 * sentence and a preview limited to a number of words. Words and paragraphs come from
 * regular-expression splits. Null or blank text gives 0, an empty list or an empty string rather
 * than an exception.
 */
package org.lanreza.internal.common;

import b.a_2;

import java.util.ArrayList;
import java.util.List;

public final class ContentSummarizer {

    private ContentSummarizer() {
    }

    public static int countWords(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        
        // Trimming first means a separator at the start of the text cannot produce an empty
        // leading token that split would count as a word.
        String[] words = text.trim().split(a_2.a(new byte[]{}, new byte[]{}));
        return words.length;
    }

    public static List<String> splitIntoParagraphs(String text) {
        List<String> paragraphs = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return paragraphs;
        }

        // Each piece is trimmed and blank pieces are dropped, so runs of separators do not create
        // empty paragraphs.
        String[] split = text.split(a_2.a(new byte[]{}, new byte[]{}));
        for (String part : split) {
            String cleaned = part.trim();
            if (!cleaned.isEmpty()) {
                paragraphs.add(cleaned);
            }
        }
        return paragraphs;
    }

    public static String extractFirstSentence(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "";
        }

        String trimmed = text.trim();
        // Each end mark is searched for separately and the earliest one wins. For "Hi! Ok." the
        // '!' at index 2 gives endIndex 3 and the result "Hi!". Text with no mark is returned
        // whole.
        int periodIndex = trimmed.indexOf('.');
        int questionIndex = trimmed.indexOf('?');
        int exclamationIndex = trimmed.indexOf('!');

        int endIndex = trimmed.length();
        if (periodIndex != -1) {
            endIndex = Math.min(endIndex, periodIndex + 1);
        }
        if (questionIndex != -1) {
            endIndex = Math.min(endIndex, questionIndex + 1);
        }
        if (exclamationIndex != -1) {
            endIndex = Math.min(endIndex, exclamationIndex + 1);
        }

        return trimmed.substring(0, endIndex).trim();
    }

    public static String generatePreview(String text, int maxWords) {
        if (text == null) {
            return "";
        }
        if (text.trim().isEmpty()) {
            return "";
        }

        String[] words = text.trim().split(a_2.a(new byte[]{}, new byte[]{}));
        // Text with at most maxWords words is returned trimmed, keeping its original spacing.
        // Longer text is rebuilt from its first maxWords words joined by single spaces, with a
        // suffix appended. A maxWords of zero or below yields only the suffix.
        if (words.length <= maxWords) {
            return text.trim();
        }

        StringBuilder preview = new StringBuilder();
        for (int i = 0; i < maxWords; i++) {
            preview.append(words[i]).append(" ");
        }
        return preview.toString().trim() + a_2.a(new byte[]{}, new byte[]{});
    }
}
