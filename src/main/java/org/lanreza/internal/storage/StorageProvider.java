/*
 * Declares the operations a backing store offers for StorageRecord objects, which are found and
 * deleted by string id.
 */
package org.lanreza.internal.storage;

import java.util.List;

public interface StorageProvider 
{
    List<StorageRecord> getAllRecords();
    StorageRecord getRecord(String id);
    boolean saveRecord(StorageRecord record);
    boolean deleteRecord(String id);
    void clearAll();
}
