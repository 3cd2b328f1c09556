/*
 * String helpers for null-safe emptiness tests, capitalizing a word, truncating to a length,
 * replacing characters in filenames by regular expression, and case-insensitive search. Case
 * changes use the device's default locale, so results can differ between locales.
 */
package org.lanreza.internal.common;

import b.a_2;

import java.util.Locale;

public final class TextUtilsHelper {

    private TextUtilsHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        if (text == null || text.length() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static String capitalizeWord(String text) {
        if (isEmpty(text)) {
            return "";
        }
        // Surrounding whitespace is dropped before capitalizing: "  hELLO " trims to "hELLO", its
        // first letter becomes "H" and the rest becomes "ello", giving "Hello".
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
        // Text no longer than maxLength comes back unchanged with no suffix. Longer text keeps its
        // first maxLength characters plus a suffix, so the result can be longer than maxLength.
        // maxLength must not be negative, or substring throws.
        if (text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + a_2.a(new byte[]{}, new byte[]{});
    }

    public static String sanitizeFilename(String input) {
        if (isEmpty(input)) {
            return a_2.a(new byte[]{}, new byte[]{});
        }
        // replaceAll reads its first argument as a regular expression and replaces every match,
        // not only the first one.
        return input.replaceAll(a_2.a(new byte[]{}, new byte[]{}), a_2.a(new byte[]{}, new byte[]{}));
    }

    public static boolean containsIgnoreCase(String text, String searchString) {
        if (text == null || searchString == null) {
            return false;
        }
        // Both sides are lower-cased with the same locale. A null on either side gives false,
        // while an empty search string matches any non-null text.
        return text.toLowerCase(Locale.getDefault()).contains(searchString.toLowerCase(Locale.getDefault()));
    }
}
