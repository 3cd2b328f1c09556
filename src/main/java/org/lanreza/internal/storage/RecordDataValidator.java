/*
 * Checks a record against the storage limits: it needs a non-blank id, and its title and content,
 * when present, must not exceed their maximum lengths.
 */
package org.lanreza.internal.storage;

public class RecordDataValidator {
    public static final int MAX_TITLE_LENGTH = 150;
    public static final int MAX_CONTENT_LENGTH = 50000;

    public boolean isValid(StorageRecord record) {
        if (record == null) return false;
        if (record.getId() == null || record.getId().trim().isEmpty()) return false;
        // A null title or content passes. A 150-character title is accepted and a 151-character
        // title is rejected.
        if (record.getTitle() != null && record.getTitle().length() > MAX_TITLE_LENGTH) return false;
        if (record.getContent() != null && record.getContent().length() > MAX_CONTENT_LENGTH) return false;
        return true;
    }
}
