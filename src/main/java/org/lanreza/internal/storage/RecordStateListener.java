/*
 * Callback interface that RecordRepository invokes after each successful save or delete.
 */
package org.lanreza.internal.storage;

public interface RecordStateListener {
    void onRecordSaved(StorageRecord record);
    void onRecordDeleted(String recordId);
}
