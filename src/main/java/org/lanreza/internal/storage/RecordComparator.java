/*
 * Orders pinned records before unpinned ones and breaks ties within each group using a secondary
 * comparator.
 */
package org.lanreza.internal.storage;

import java.util.Comparator;

public class RecordComparator implements Comparator<StorageRecord> {
    private final Comparator<StorageRecord> secondaryComparator;

    public RecordComparator(Comparator<StorageRecord> secondaryComparator) {
        // A null secondary falls back to the comparator of RecordSortDirection.BY_MODIFIED_DESC.
        this.secondaryComparator = (secondaryComparator != null) ? secondaryComparator : RecordSortDirection.BY_MODIFIED_DESC.getComparator();
    }

    @Override
    public int compare(StorageRecord r1, StorageRecord r2) {
        if (r1.isPinned() != r2.isPinned()) {
            // For example, a pinned r1 and an unpinned r2 give -1, so r1 sorts first whatever
            // their timestamps are.
            return r1.isPinned() ? -1 : 1;
        }
        return secondaryComparator.compare(r1, r2);
    }
}
