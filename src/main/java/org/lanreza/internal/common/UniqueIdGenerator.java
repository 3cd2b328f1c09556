/*
 * Produces four kinds of identifiers from static methods that share one SecureRandom. These are
 * random strings drawn from a fixed character pool, numeric ids built from the clock, random UUID
 * strings, and prefixed ids that join a prefix, the current millisecond time and six random pool
 * characters. The class keeps no mutable state of its own beyond the shared generator, so methods
 * can be called in any order. Uniqueness rests only on randomness and the clock; no record of ids
 * already issued is kept, so a repeat is unlikely but not ruled out.
 */
package org.lanreza.internal.common;

import b.a_2;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * Stateless util for generating randomized tokens, temporal ids, or standard
 * UUIDs
 * used throughout
 * the app.
 */
public final class UniqueIdGenerator {
    /**
     * Character pool for generateRandomString, produced once at class load by a_2.a from the two
     * byte arrays. Each generated position picks an index into this string with every index
     * equally likely, so the pool's length sets how many choices each character has.
     */
    private static final String ALPHANUMERIC = a_2.a(
            new byte[]{(byte) 48, (byte) 22, (byte) -4, (byte) -116, (byte) 41, (byte) 14, (byte) -37, (byte) -73, (byte) -61, (byte) -24, (byte) 100, (byte) -66, (byte) -127, (byte) -101, (byte) -83, (byte) -104, (byte) 1, (byte) -75, (byte) 101, (byte) -27, (byte) -38, (byte) -16, (byte) 55, (byte) -126, (byte) -86, (byte) -46, (byte) 76, (byte) 8, (byte) -102, (byte) 33, (byte) -92, (byte) 48, (byte) -115, (byte) 40, (byte) -15, (byte) 85, (byte) -125, (byte) -31, (byte) -77, (byte) -93, (byte) -36, (byte) -2, (byte) 91, (byte) -55, (byte) -24, (byte) -8, (byte) -93, (byte) 75, (byte) -61, (byte) -25, (byte) -13, (byte) 65, (byte) 5, (byte) -59, (byte) 89, (byte) 12, (byte) 98, (byte) -120, (byte) 75, (byte) -26, (byte) -1, (byte) -25, (byte) -29, (byte) 26, (byte) 79, (byte) -44, (byte) 69, (byte) -1, (byte) -39, (byte) -79, (byte) -46, (byte) -39, (byte) -112, (byte) -115, (byte) 111, (byte) -118, (byte) 19, (byte) 10, (byte) -100, (byte) -60, (byte) -113, (byte) -54, (byte) 76, (byte) -6, (byte) -73, (byte) 57, (byte) -69, (byte) -77, (byte) 121, (byte) -104, (byte) 109, (byte) 105, (byte) -102, (byte) -110, (byte) -90, (byte) -98, (byte) 17, (byte) -9, (byte) -57, (byte) -41, (byte) -45, (byte) -56, (byte) -55, (byte) 123, (byte) -92, (byte) -60, (byte) 102, (byte) -69, (byte) -69, (byte) 21, (byte) -97, (byte) -42, (byte) -22, (byte) -15, (byte) 6, (byte) 46, (byte) -41, (byte) -18, (byte) -32, (byte) 22, (byte) -87, (byte) 103, (byte) -123, (byte) -104, (byte) 29, (byte) 24, (byte) -1, (byte) -28, (byte) -22, (byte) 17, (byte) -39, (byte) -54, (byte) -43, (byte) -13, (byte) 30, (byte) 27, (byte) -39, (byte) -52, (byte) -61, (byte) 84, (byte) -22, (byte) -88, (byte) 89, (byte) -57, (byte) -23, (byte) -69, (byte) -95},
            new byte[]{(byte) 84, (byte) 122, (byte) -117, (byte) -15, (byte) 53, (byte) 123, (byte) -74, (byte) -22, (byte) -80, (byte) -116, (byte) 23, (byte) -43, (byte) -13, (byte) -6, (byte) -61, (byte) -24, (byte) 105, (byte) -52, (byte) 17, (byte) -102, (byte) -96, (byte) -119, (byte) 94, (byte) -23, (byte) -46, (byte) -66, (byte) 61, (byte) 61, (byte) -5, (byte) 105, (byte) -90, (byte) 74, (byte) 58, (byte) 61, (byte) -9, (byte) -10, (byte) -8, (byte) -71, (byte) 53, (byte) -101, (byte) -98, (byte) -49, (byte) -12, (byte) 50, (byte) -125, (byte) 4, (byte) -107, (byte) 60, (byte) 13, (byte) -71, (byte) -89, (byte) -125, (byte) 122, (byte) 76, (byte) -97, (byte) 50, (byte) -24, (byte) -42, (byte) -126, (byte) -104, (byte) -16, (byte) 84, (byte) 5, (byte) -103, (byte) -25, (byte) -41, (byte) -125, (byte) -77, (byte) 2, (byte) -92, (byte) -73, (byte) -5, (byte) 47, (byte) -122, (byte) -21, (byte) -92, (byte) -41, (byte) -72, (byte) 39, (byte) 96, (byte) -21, (byte) 21, (byte) 56, (byte) -111, (byte) 83, (byte) -9, (byte) -34, (byte) 25, (byte) -94, (byte) 35, (byte) -7, (byte) -45, (byte) 3, (byte) -99, (byte) 21, (byte) -49, (byte) -71, (byte) -127, (byte) 71, (byte) 102, (byte) 38, (byte) 12, (byte) 95, (byte) -60, (byte) -2, (byte) 6, (byte) 5, (byte) -52, (byte) -44, (byte) -107, (byte) 11, (byte) -64, (byte) -44, (byte) 5, (byte) -106, (byte) -9, (byte) -70, (byte) 124, (byte) 11, (byte) 8, (byte) -61, (byte) -118, (byte) -3, (byte) -115, (byte) 52, (byte) 110, (byte) -115, (byte) 6, (byte) -116, (byte) -60, (byte) -65, (byte) -17, (byte) -88, (byte) 1, (byte) -33, (byte) 94, (byte) -68, (byte) -20, (byte) 92, (byte) -115, (byte) -41, (byte) -121, (byte) -74, (byte) 81, (byte) -31, (byte) 109, (byte) 2, (byte) -19, (byte) -72, (byte) -22, (byte) -1, (byte) -7, (byte) -123, (byte) -96, (byte) 75, (byte) 13, (byte) -89, (byte) -15, (byte) -80, (byte) -82, (byte) -49}
    );
    /**
     * One generator created at class load and reused by every method instead of building a new
     * SecureRandom per call.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private UniqueIdGenerator() {
        // Utility class
    }

    /**
     * Yields a random sequence of the given length drawn from ALPHANUMERIC.
     */
    public static String generateRandomString(int length) {
        // Zero or negative lengths return early, so the StringBuilder below never gets a negative
        // capacity, which would throw.
        if (length <= 0)
            return "";

        // Capacity is preset to the exact result length, so the appends never grow the buffer.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(n) yields an index from 0 to n minus 1, so charAt always stays in range. For
            // example, length 3 runs this three times and returns three independently chosen pool
            // characters.
            builder.append(ALPHANUMERIC.charAt(RANDOM.nextInt(ALPHANUMERIC.length())));
        }
        return builder.toString();
    }

    /**
     * Generates an id from the current time in milliseconds scaled by 1000.
     */
    public static long generateTimestampId() {
        // Random value below 1000 fills the low digits to separate ids made in the same millisecond
        return (System.currentTimeMillis() * 1000L) + RANDOM.nextInt(1000);
    }

    /**
     * Generates a random (version 4) UUID string.
     */
    public static String generateUuid() {
        // toString gives the 36-character form of five hyphen-separated hex groups sized
        // 8-4-4-4-12.
        return UUID.randomUUID().toString();
    }

    /**
     * Combines a prefix with the current time and a random suffix.
     * A default prefix is used when the given one is null or blank.
     */
    public static String generatePrefixedId(String prefix) {
        // A prefix that is null, empty or only whitespace falls back to the default string from
        // a_2.a. Any other prefix is trimmed first, so "  ord " becomes "ord".
        String pre = (prefix == null || prefix.trim().isEmpty())
                ? a_2.a(
                new byte[]{(byte) -1, (byte) 94, (byte) 45, (byte) -109, (byte) 56, (byte) -74, (byte) -93, (byte) 118, (byte) 18, (byte) -112, (byte) -11, (byte) 36, (byte) 7, (byte) -8, (byte) -82, (byte) -61, (byte) -4, (byte) 96},
                new byte[]{(byte) 63, (byte) -6, (byte) 2, (byte) -6, (byte) 91, (byte) -52, (byte) -116, (byte) 29, (byte) 96, (byte) -30, (byte) 55, (byte) 89, (byte) 88, (byte) -106, (byte) -29, (byte) -83, (byte) -104, (byte) 113}
        )
                : prefix.trim();
        // The result concatenates, in order, the prefix, a fixed separator, the current epoch
        // milliseconds, a second fixed separator and generateRandomString(6). Two calls with the
        // same prefix in the same millisecond differ only in that six-character random tail.
        return pre + a_2.a(
                new byte[]{(byte) -38, (byte) 42, (byte) -52, (byte) -111, (byte) -16, (byte) -68},
                new byte[]{(byte) -31, (byte) 80, (byte) -92, (byte) 20, (byte) 89, (byte) -40}
        ) + System.currentTimeMillis() + a_2.a(
                new byte[]{(byte) 88, (byte) 19, (byte) 113, (byte) -110, (byte) -58},
                new byte[]{(byte) -106, (byte) -15, (byte) -86, (byte) -4, (byte) -126, (byte) 86}
        ) + generateRandomString(6);
    }
}
