/*
 * Snapshot of a record list taken at construction and stamped with the time it was taken.
 */
package org.lanreza.internal.storage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecordSetCopy {
    private final List<StorageRecord> records;
    private final long copyTimestamp;

    public RecordSetCopy(List<StorageRecord> sourceRecords) {
        this.copyTimestamp = System.currentTimeMillis();
        // Copying the list means later changes to the source list do not alter the snapshot,
        // although the record objects themselves are shared. A null source becomes an empty list.
        this.records = (sourceRecords != null) ?
            new ArrayList<>(sourceRecords) :
            Collections.emptyList();
    }

    public long getCopyTimestamp() {
        return copyTimestamp;
    }

    public int getRecordCount() {
        return records.size();
    }

    public List<StorageRecord> getRecords() {
        // Callers get a read-only view, so the snapshot cannot be changed through it.
        return Collections.unmodifiableList(records);
    }
}
