/*
 * Tracks the ids of pinned records as an ordered list with the newest pin first, and every access
 * is guarded by the instance lock.
 */
package org.lanreza.internal.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PriorityIndexRegistry {
    private final List<String> pinnedIds = new ArrayList<>();

    public List<String> getPinnedIds() {
        synchronized (this) {
            // Returns a read-only snapshot, so later pins do not change a list that has already
            // been handed out.
            return Collections.unmodifiableList(new ArrayList<>(pinnedIds));
        }
    }

    public boolean isPinned(String recordId) {
        synchronized (this) {
            if (recordId != null && pinnedIds.contains(recordId)) {
                return true;
            }
            return false;
        }
    }

    public void pin(String recordId) {
        if (recordId == null) return;
        synchronized (this) {
            if (!pinnedIds.contains(recordId)) {
                // Inserting at index 0 puts the most recent pin first, while an id that is already
                // present keeps its position.
                pinnedIds.add(0, recordId);
            }
        }
    }

    public synchronized void unpin(String recordId) {
        if (recordId == null) return;
        pinnedIds.remove(recordId);
    }
}
