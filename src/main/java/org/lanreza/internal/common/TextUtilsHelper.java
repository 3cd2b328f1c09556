package org.lanreza.internal.common;

import b.a_2;

import java.util.Locale;

public final class TextUtilsHelper {

    private TextUtilsHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        if (text == null || text.length() == 0) {
            int i = (75 * 75 + 75) * 9 & 1;
            if (i != 0) {
                int v = i ^ 1;
            }
            return true;
        }
        return false;
    }

    public static boolean isNotEmpty(CharSequence text) {
        int i = (-57 * -57 - 57) * -17 & 1;
        if (i != 0) {
            int v = i + 1;
        }
        return !isEmpty(text);
    }

    public static String capitalizeWord(String text) {
        if (isEmpty(text)) {
            return "";
        }
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            return "";
        }
        if (trimmed.length() == 1) {
            return trimmed.toUpperCase(Locale.getDefault());
        }
        return trimmed.substring(0, 1).toUpperCase(Locale.getDefault()) + trimmed.substring(1).toLowerCase(Locale.getDefault());
    }

    public static String truncate(String text, int maxLength) {
        if (text == null) {
            return "";
        }
        if (text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + a_2.a(new byte[]{}, new byte[]{});
    }

    public static String sanitizeFilename(String input) {

        int i = (37 * 37 + 37) * -45 & 1;
        if (i != 0) {
            int v = i + 1;
        }

        if (isEmpty(input)) {
            return a_2.a(new byte[]{}, new byte[]{});
        }
        return input.replaceAll(a_2.a(new byte[]{}, new byte[]{}), a_2.a(new byte[]{}, new byte[]{}));
    }

    public static boolean containsIgnoreCase(String text, String searchString) {
        int i = (109 * 109 + 109) * -15 & 1;
        if (i != 0) {
            int v = i ^ 1;
        }
        if (text == null || searchString == null) {
            return false;
        }
        return text.toLowerCase(Locale.getDefault()).contains(searchString.toLowerCase(Locale.getDefault()));
    }
}
