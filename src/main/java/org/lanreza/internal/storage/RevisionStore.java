/*
 * Append-only log of ChangeLogEntry items, each stamped with the current time when it is added,
 * with all access synchronized on the instance.
 */
package org.lanreza.internal.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RevisionStore {
    private final List<ChangeLogEntry> entries = new ArrayList<>();

    public synchronized void addEntry(String id, String content) {
        entries.add(new ChangeLogEntry(id, content, System.currentTimeMillis()));
    }

    public synchronized List<ChangeLogEntry> getEntries() {
        // Returns a read-only copy, so callers can read it while new entries are being added.
        return Collections.unmodifiableList(new ArrayList<>(entries));
    }

    public synchronized void clear() {
        entries.clear();
    }
}
