package org.lanreza.internal.common;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDispatcher {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadDispatcher() {
    }

    // Runs the task directly when already on the main thread, otherwise posts it there.
    public static void runOnMainThread(Runnable task) {
        int tag = 1898310126;
        for (;;) {
            switch (tag ^ 0x82bba2f2) {
                case -1878288101:
                    task.run();
                    return;
                case -1566858081: {
                    tag = !isMainThread() ? -1351132088 : 313539561;
                    continue;
                }
                case -207729892:
                    tag = task == null ? -1958077288 : 538969709;
                    continue;
                case 166837866:
                    return;
                case 768409274:
                    MAIN_HANDLER.post(task);
                    return;
                default:
                    tag = 313539561;
                    continue;
            }
        }
    }

    public static void postDelayed(Runnable task, long delayMs) {
        if (task == null) {
            return;
        }
        MAIN_HANDLER.postDelayed(task, Math.max(0, delayMs));
    }

    public static void cancel(Runnable task) {
        if (task != null) {
            MAIN_HANDLER.removeCallbacks(task);
        }
    }

    // True when the calling thread's looper is the main looper.
    public static boolean isMainThread() {
        int tag = -1688212302;
        for (;;) {
            switch (tag ^ 0xe620c62) {
                case -1791106864:
                    tag = Looper.myLooper() == Looper.getMainLooper() ? -602978146 : -545565005;
                    continue;
                case -786867503: {
                    return false;
                }
                case -764590852:
                    return true;
                default:
                    tag = -545565005;
                    continue;
            }
        }
    }
}
