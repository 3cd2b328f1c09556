/*
 * Finds the records in a pool that duplicate a target, meaning a different id, a title equal when
 * case is ignored, and exactly equal content.
 */
package org.lanreza.internal.storage;

import java.util.ArrayList;
import java.util.List;

public class DuplicateRecordScanner {
    public List<StorageRecord> findDuplicates(StorageRecord target, List<StorageRecord> pool) {
        List<StorageRecord> duplicates = new ArrayList<>();
        // A null target or pool gives an empty list.
        if (target == null || pool == null) return duplicates;

        for (StorageRecord candidate : pool) {
            // Skipping the target's own id keeps it out of its own result even when the pool
            // contains it.
            if (!candidate.getId().equals(target.getId())) {
                // Same title (ignoring case) and exactly the same content
                if (candidate.getTitle().equalsIgnoreCase(target.getTitle()) &&
                    candidate.getContent().equals(target.getContent())) {
                    duplicates.add(candidate);
                }
            }
        }
        return duplicates;
    }
}
