/*
 * Keeps records in a HashMap keyed by id, implementing StorageProvider with no persistence. Every
 * method takes the instance lock, so callers on different threads see a consistent map.
 */
package org.lanreza.internal.storage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InMemoryStorageEngine implements StorageProvider {
    private final Map<String, StorageRecord> storageMap;

    public InMemoryStorageEngine() {
        this.storageMap = new HashMap<>();
    }

    @Override
    public synchronized boolean saveRecord(StorageRecord record) {
        if (record == null) return false;
        // Records without an id are refused, and saving an id that is already present replaces the
        // stored record.
        if (record.getId() == null) return false;
        storageMap.put(record.getId(), record);
        return true;
    }

    @Override
    public StorageRecord getRecord(String id) {
        synchronized (this) {
            return storageMap.get(id);
        }
    }

    @Override
    public synchronized List<StorageRecord> getAllRecords() {
        // Returns a copy, so callers can iterate or modify the list without holding the lock.
        return new ArrayList<>(storageMap.values());
    }

    @Override
    public synchronized boolean deleteRecord(String id) {
        StorageRecord removed = storageMap.remove(id);
        return removed != null;
    }

    @Override
    public synchronized void clearAll() {
        storageMap.clear();
    }
}
