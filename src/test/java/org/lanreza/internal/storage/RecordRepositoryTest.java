/*
 * Robolectric tests for the record repository singleton and the stored record count. One case
 * takes a record through save, lookup, listing, digest and delete while a listener logs events,
 * then removes the listener and checks that later changes are not reported.
 */
package org.lanreza.internal.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lanreza.internal.entity.RecordDigest;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordRepositoryTest {

    @Test
    public void repositorySavesListsDeletesAndTellsListeners() {
        Context context = RuntimeEnvironment.getApplication();
        RecordRepository repository = RecordRepository.getInstance(context);
        // getInstance returns the same object for repeated calls with this context, so the test
        // works on shared state.
        assertSame(repository, RecordRepository.getInstance(context));
        List<String> events = new ArrayList<>();
        RecordStateListener listener = new RecordStateListener() {
            @Override
            public void onRecordSaved(StorageRecord record) {
                events.add("saved " + record.getId());
            }

            @Override
            public void onRecordDeleted(String recordId) {
                events.add("deleted " + recordId);
            }
        };
        repository.addListener(listener);

        StorageRecord record = new StorageRecord("repo-1", "Title", "Body", 1L, 2L, true, List.of("work"));
        // Saving null is refused with false, and lookup returns the saved object itself.
        assertTrue(repository.save(record));
        assertFalse(repository.save(null));
        assertSame(record, repository.getRecordById("repo-1"));
        assertTrue(repository.getAllRecords().contains(record));

        // The digest is read as the first in the list, which holds while this record is the only
        // one stored.
        RecordDigest digest = repository.getAllDigests().get(0);
        assertEquals("repo-1", digest.getId());
        assertEquals("Title", digest.getTitle());
        assertEquals(List.of("work"), digest.getTags());
        assertTrue(digest.isPinned());

        // Delete returns true only while the id exists, so a second delete gives false and lookup
        // then returns null.
        assertTrue(repository.delete("repo-1"));
        assertFalse(repository.delete("repo-1"));
        assertNull(repository.getRecordById("repo-1"));
        // After removeListener, the save and delete below reach no listener, so only the first
        // saved and deleted events are logged.
        repository.removeListener(listener);
        repository.save(record);
        repository.delete("repo-1");
        assertEquals(List.of("saved repo-1", "deleted repo-1"), events);
    }

    @Test
    public void storagePreferencesKeepTheRecordCount() {
        Context context = RuntimeEnvironment.getApplication();
        // The count is written by one instance and read by another, so it must be persisted rather
        // than held in the object.
        new StoragePreferencesStore(context).setRecordCount(7);
        assertEquals(7, new StoragePreferencesStore(context).getRecordCount());
    }
}
