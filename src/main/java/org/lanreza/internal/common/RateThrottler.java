/*
 * Allows a task to run at most once per interval, timed with SystemClock.elapsedRealtime so
 * changes to the wall clock do not affect it. Every method synchronizes on the instance, so the
 * time check and the timestamp update happen together.
 */
package org.lanreza.internal.common;

import android.os.SystemClock;

public final class RateThrottler {

    private final long intervalMillis;
    private long lastExecutedTime = 0;

    public RateThrottler(long intervalMillis) {
        this.intervalMillis = Math.max(0, intervalMillis);
    }

    public synchronized boolean tryExecute(Runnable task) {
        long currentTime = SystemClock.elapsedRealtime();
        // With interval 500, a call at uptime 10000 passes and stores 10000, and a call at 10300
        // then returns false. The stamp is set before task.run, so a slow or throwing task still
        // uses up the interval.
        if (currentTime - lastExecutedTime >= intervalMillis) {
            lastExecutedTime = currentTime;
            if (task != null) {
                task.run();
            }
            return true;
        }
        return false;
    }

    public synchronized long getTimeUntilNextAllowed() {
        long currentTime = SystemClock.elapsedRealtime();
        long elapsed = currentTime - lastExecutedTime;
        return Math.max(0, intervalMillis - elapsed);
    }

    public synchronized void reset() {
        lastExecutedTime = 0;
    }
}
