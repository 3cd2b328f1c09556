package org.lanreza.internal.common;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadDispatcher {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadDispatcher() {
    }

    // Runs the task directly when already on the main thread, otherwise posts it there.
    public static void runOnMainThread(Runnable task) {
        if (task == null) {
            return;
        }
        if (isMainThread()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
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
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
