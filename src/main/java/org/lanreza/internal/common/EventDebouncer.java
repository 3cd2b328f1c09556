/*
 * Delays a task per string key on a main-looper Handler and restarts the delay each time the same
 * key is scheduled again, so only the last task in a burst runs. pendingTasks maps each key to its
 * wrapper Runnable. That wrapper is the token that removeCallbacks needs to withdraw the posted
 * callback.
 */
package org.lanreza.internal.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public final class EventDebouncer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ConcurrentHashMap<String, Runnable> pendingTasks = new ConcurrentHashMap<>();

    public void debounce(String key, Runnable task, long delayMs) {
        if (key == null || task == null) {
            return;
        }

        // Cancelling first pulls the earlier wrapper off the queue, so a quick second call
        // replaces the first task instead of both running.
        cancel(key);

        Runnable wrapperTask = new Runnable() {
            @Override
            public void run() {
                // The two-argument remove deletes the entry only if it still maps to this wrapper,
                // so a newer task registered under the same key stays tracked.
                pendingTasks.remove(key, this);
                task.run();
            }
        };

        pendingTasks.put(key, wrapperTask);
        handler.postDelayed(wrapperTask, delayMs);
    }

    public void cancel(String key) {
        if (key == null) {
            return;
        }

        Runnable pending = pendingTasks.remove(key);
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
    }

    public void cancelAll() {
        for (String key : pendingTasks.keySet()) {
            cancel(key);
        }
        pendingTasks.clear();
    }

    public boolean isPending(String key) {
        return key != null && pendingTasks.containsKey(key);
    }

    public int getPendingCount() {
        return pendingTasks.size();
    }
}
