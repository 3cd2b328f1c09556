/*
 * Names the orders a record list can be sorted in, each tied to a Comparator: newest modified
 * first, newest created first, or title A to Z ignoring case.
 */
package org.lanreza.internal.storage;

import java.util.Comparator;

public enum RecordSortDirection {
    BY_MODIFIED_DESC(Comparator.comparingLong(StorageRecord::getModifiedTimestamp).reversed()),
    BY_CREATED_DESC(Comparator.comparingLong(StorageRecord::getCreatedTimestamp).reversed()),
    BY_TITLE_ASC(Comparator.comparing(StorageRecord::getTitle, String.CASE_INSENSITIVE_ORDER));

    private final Comparator<StorageRecord> comparator;

    RecordSortDirection(Comparator<StorageRecord> comparator) {
        this.comparator = comparator;
    }

    public Comparator<StorageRecord> getComparator() {
        return comparator;
    }
}
