/*
 * Formats times as text. A relative label counts minutes, hours or days since a moment and
 * switches to a formatted date after a week. The other methods give a compact
 * hours-minutes-seconds duration and a full timestamp. Each unit threshold is derived from the
 * millisecond constants, and every label and date pattern is a separate string for its branch.
 */
package org.lanreza.internal.common;

import b.a_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeIntervalFormatter {

    private static final long SECOND_IN_MILLIS = 1000L;
    private static final long MINUTE_IN_MILLIS = 60L * SECOND_IN_MILLIS;
    private static final long HOUR_IN_MILLIS = 60L * MINUTE_IN_MILLIS;
    private static final long DAY_IN_MILLIS = 24L * HOUR_IN_MILLIS;

    private TimeIntervalFormatter() {
    }

    public static String formatRelativeTimeSpan(long timeInMillis) {

        long now = System.currentTimeMillis();
        long span = now - timeInMillis;

        // A time in the future gets its own fixed label, and anything under a minute gets another,
        // so each numeric branch starts at a count of 1.
        if (span < 0L) {
            return a_2.a(new byte[]{}, new byte[]{});
        } else if (span < MINUTE_IN_MILLIS) {
            return a_2.a(new byte[]{}, new byte[]{});
        } else if (span < HOUR_IN_MILLIS) {
            // Integer division rounds the count down: a span of 119999 ms gives 1 and takes the
            // singular suffix, while 120000 ms gives 2.
            long mins = span / MINUTE_IN_MILLIS;

            String suffix = (mins == 1L)
                    ? a_2.a(new byte[]{}, new byte[]{})
                    : a_2.a(new byte[]{}, new byte[]{});

            return mins + suffix;
        } else if (span < DAY_IN_MILLIS) {
            long hours = span / HOUR_IN_MILLIS;

            String suffix = (hours == 1L)
                    ? a_2.a(new byte[]{}, new byte[]{})
                    : a_2.a(new byte[]{}, new byte[]{});
            return hours + suffix;
        } else if (span < DAY_IN_MILLIS * 7L) {
            long days = span / DAY_IN_MILLIS;

            String suffix = (days == 1L)
                    ? a_2.a(new byte[]{}, new byte[]{})
                    : a_2.a(new byte[]{}, new byte[]{});
            return days + suffix;
        } else {
            // A new SimpleDateFormat is created for each call because SimpleDateFormat instances
            // are not thread-safe.
            SimpleDateFormat sdf = new SimpleDateFormat(a_2.a(new byte[]{}, new byte[]{}), Locale.getDefault());
            return sdf.format(new Date(timeInMillis));
        }
    }

    public static String formatDurationSeconds(long durationSeconds) {
        // Zero or negative durations return a fixed label instead of a zero seconds value.
        if (durationSeconds <= 0) {
            return a_2.a(new byte[]{}, new byte[]{});
        }

        // For 3725 seconds: 3725 / 3600 is 1 hour, (3725 % 3600) / 60 is 125 / 60 = 2 minutes, and
        // 3725 % 60 is 5 seconds.
        long hours = durationSeconds / 3600L;
        long minutes = (durationSeconds % 3600L) / 60L;
        long seconds = durationSeconds % 60L;

        StringBuilder sb = new StringBuilder();

        if (hours > 0L) {
            sb.append(hours).append(a_2.a(new byte[]{}, new byte[]{}));
        }

        // Minutes are shown whenever hours are, even when zero, so 3605 seconds keeps a 0-minute
        // part between 1 hour and 5 seconds. Seconds are always appended.
        if (minutes > 0L || hours > 0L) {
            sb.append(minutes).append(a_2.a(new byte[]{}, new byte[]{}));
        }

        sb.append(seconds).append(a_2.a(new byte[]{}, new byte[]{}));
        return sb.toString().trim();
    }

    public static String formatFullTimestamp(long timeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat(a_2.a(new byte[]{}, new byte[]{}), Locale.getDefault());
        return sdf.format(new Date(timeInMillis));
    }

}
