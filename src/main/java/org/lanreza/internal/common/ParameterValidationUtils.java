/*
 * Guard methods that throw at once on bad input. Blank strings and empty collections raise
 * IllegalArgumentException, null raises NullPointerException, and a false condition raises
 * IllegalArgumentException or IllegalStateException. A null message is replaced by a default one.
 * The value-checking methods return their argument, so a check can wrap an assignment.
 */
package org.lanreza.internal.common;

import b.a_2;

import java.util.Collection;

public final class ParameterValidationUtils {

    private ParameterValidationUtils() {
    }

    public static String checkNotEmpty(String param, String errorMessage) {
        // A string of only whitespace fails here too, but when the check passes the untrimmed
        // original is returned.
        if (param == null || param.trim().isEmpty()) {
            throw new IllegalArgumentException(errorMessage != null ? errorMessage : a_2.a(new byte[]{}, new byte[]{}));
        }
        return param;
    }

    public static <T> T checkNotNull(T param, String errorMessage) {
        if (param == null) {
            throw new NullPointerException(errorMessage != null ? errorMessage : a_2.a(new byte[]{}, new byte[]{}));
        }
        return param;
    }

    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage != null ? errorMessage : a_2.a(new byte[]{}, new byte[]{}));
        }
    }

    public static void checkState(boolean state, String errorMessage) {
        if (!state) {
            throw new IllegalStateException(errorMessage != null ? errorMessage : a_2.a(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The generic return type keeps the caller's concrete collection type, so an ArrayList passed
     * in comes back as an ArrayList without a cast.
     */
    public static <T extends Collection<?>> T checkNotEmpty(T collection, String errorMessage) {
        if (collection == null || collection.isEmpty()) {
            throw new IllegalArgumentException(errorMessage != null ? errorMessage : a_2.a(new byte[]{}, new byte[]{}));
        }
        return collection;
    }
}
