/*
 * Single process-wide access point for records, backed by an InMemoryStorageEngine, that sends
 * change notifications to registered listeners. save and delete call the provider first and notify
 * listeners only when it reports success, while reads pass straight through. getAllDigests
 * converts the stored records into RecordDigest objects.
 */
package org.lanreza.internal.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.lanreza.internal.entity.RecordDigest;

public class RecordRepository {
    private static RecordRepository instance;
    private final StorageProvider storageProvider;
    private final List<RecordStateListener> listeners;

    private RecordRepository(Context context) {
        this.listeners = new ArrayList<>();
        this.storageProvider = new InMemoryStorageEngine();
    }

    /**
     * Lazily creates the single instance under the class lock, and every later call returns that
     * same instance.
     */
    public static synchronized RecordRepository getInstance(Context context) {
        if (instance == null) {
            instance = new RecordRepository(context);
        }
        return instance;
    }

    public void addListener(RecordStateListener listener) {
        // A listener that is already registered is not added again, so each listener gets one
        // callback per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RecordStateListener listener) {
        if (listener == null) return;
        listeners.remove(listener);
    }

    public boolean save(StorageRecord record) {
        boolean success = storageProvider.saveRecord(record);
        if (success) {
            // Listeners run synchronously on the caller's thread in registration order, after the
            // record has been stored.
            for (RecordStateListener listener : listeners) {
                listener.onRecordSaved(record);
            }
        }
        return success;
    }

    public boolean delete(String recordId) {
        boolean success = storageProvider.deleteRecord(recordId);
        if (success) {
            // Deleting an unknown id returns false and notifies no one.
            for (RecordStateListener listener : listeners) {
                listener.onRecordDeleted(recordId);
            }
        }
        return success;
    }

    public StorageRecord getRecordById(String id) {
        return storageProvider.getRecord(id);
    }

    public List<StorageRecord> getAllRecords() {
        return storageProvider.getAllRecords();
    }

    public List<RecordDigest> getAllDigests() {
        List<StorageRecord> records = getAllRecords();
        List<RecordDigest> digests = new ArrayList<>();
        for (StorageRecord r : records) {
            // Each digest copies the id, title, content, modified timestamp, pinned flag and tags,
            // and the created timestamp is not carried over.
            digests.add(new RecordDigest(
                r.getId(),
                r.getTitle(),
                r.getContent(),
                r.getModifiedTimestamp(),
                r.isPinned(),
                r.getTags()
            ));
        }
        return digests;
    }
}
