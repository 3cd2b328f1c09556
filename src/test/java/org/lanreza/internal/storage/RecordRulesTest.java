/*
 * JUnit tests for the storage rules that work on plain record lists: querying and filtering,
 * ordering, JSON export and import, duplicate detection, validation, pinning, revisions,
 * snapshots, metrics, drafts and tag labels. Three shared records drive most cases: alpha is
 * unpinned and tagged home, beta pinned and tagged home, gamma unpinned and tagged work, with
 * times 3, 1 and 2.
 */
package org.lanreza.internal.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RecordRulesTest {

    /**
     * Created and modified are both set to time, so the order by modification time follows this
     * value.
     */
    private static StorageRecord record(String id, String title, String content, long time, boolean pinned, String... tags) {
        return new StorageRecord(id, title, content, time, time, pinned, Arrays.asList(tags));
    }

    private final StorageRecord alpha = record("a", "Alpha", "first text", 3, false, "home");
    private final StorageRecord beta = record("b", "Beta", "second text", 1, true, "home");
    private final StorageRecord gamma = record("c", "Gamma", "third text", 2, false, "work");
    private final List<StorageRecord> all = Arrays.asList(alpha, beta, gamma);

    @Test
    public void queryFiltersByPinnedTagAndTextAndSortsPinnedFirst() {
        // With no sort chosen, pinned beta comes first, then alpha before gamma because alpha's
        // time 3 is newer than gamma's 2.
        assertEquals(Arrays.asList(beta, alpha, gamma), new RecordQueryBuilder().execute(all));
        assertEquals(Arrays.asList(beta, alpha), new RecordQueryBuilder().tagFilter("home").execute(all));
        assertEquals(Arrays.asList(beta), new RecordQueryBuilder().pinnedOnly(true).execute(all));
        // Text queries ignore case and match either content (THIRD) or part of a title (gam).
        assertEquals(Arrays.asList(gamma), new RecordQueryBuilder().textQuery("THIRD").execute(all));
        assertEquals(Arrays.asList(gamma), new RecordQueryBuilder().textQuery("gam").execute(all));
        StorageRecord delta = record("d", "Delta", "fourth", 9, false);
        // Sorting by title gives Alpha, Delta, Gamma whatever the input order; none of these three
        // records is pinned.
        assertEquals(Arrays.asList(alpha, delta, gamma),
                new RecordQueryBuilder().sortBy(RecordSortDirection.BY_TITLE_ASC).execute(Arrays.asList(gamma, alpha, delta)));

        // QueryFilterCriteria only filters and keeps the input order, so alpha stays before pinned
        // beta; pinnedOnly then narrows the home records to beta.
        QueryFilterCriteria criteria = new QueryFilterCriteria();
        criteria.setTagFilter("home");
        assertEquals(Arrays.asList(alpha, beta), criteria.filter(all));
        criteria.setPinnedOnly(true);
        assertEquals(Arrays.asList(beta), criteria.filter(all));
    }

    @Test
    public void comparatorPutsPinnedFirstThenNewestModified() {
        List<StorageRecord> sorted = new ArrayList<>(Arrays.asList(gamma, alpha, beta));
        // A null argument gives the default order: pinned first, then newest modification time, so
        // beta, then alpha (3), then gamma (2).
        sorted.sort(new RecordComparator(null));
        assertEquals(Arrays.asList(beta, alpha, gamma), sorted);
    }

    @Test
    public void jsonExportIsReadBackAndMalformedJsonFails() {
        // Exported JSON loads back with the same count, order and tags; blank input gives an empty
        // list, and malformed JSON throws StorageException.
        String json = new ContentFormatter().toJsonString(all);
        List<StorageRecord> loaded = new ContentLoader().loadFromJson(json);
        assertEquals(3, loaded.size());
        for (int i = 0; i < all.size(); i++) {
            assertEquals(all.get(i).getTags(), loaded.get(i).getTags());
        }
        assertTrue(new ContentLoader().loadFromJson(" ").isEmpty());
        assertThrows(StorageException.class, () -> new ContentLoader().loadFromJson("[{"));
    }

    @Test
    public void duplicatesShareTitleInAnyCaseAndContent() {
        // A duplicate has the same title ignoring case and exactly the same content; the record
        // itself, a record whose content differs only in case, and an unrelated record are all
        // left out.
        StorageRecord copy = record("d", "ALPHA", "first text", 9, true);
        StorageRecord otherContent = record("e", "Alpha", "First text", 9, false);
        assertEquals(Arrays.asList(copy),
                new DuplicateRecordScanner().findDuplicates(alpha, Arrays.asList(alpha, copy, otherContent, beta)));
    }

    @Test
    public void validatorRefusesBlankIdAndOverlongFields() {
        RecordDataValidator validator = new RecordDataValidator();
        assertTrue(validator.isValid(alpha));
        // A blank id fails; a title of exactly MAX_TITLE_LENGTH passes, and one character over
        // either limit fails.
        assertFalse(validator.isValid(record(" ", "t", "c", 1, false)));
        assertTrue(validator.isValid(record("x", "t".repeat(RecordDataValidator.MAX_TITLE_LENGTH), "c", 1, false)));
        assertFalse(validator.isValid(record("x", "t".repeat(RecordDataValidator.MAX_TITLE_LENGTH + 1), "c", 1, false)));
        assertFalse(validator.isValid(record("x", "t", "c".repeat(RecordDataValidator.MAX_CONTENT_LENGTH + 1), 1, false)));
    }

    @Test
    public void pinningPutsNewestFirstOnceAndUnpins() {
        PriorityIndexRegistry registry = new PriorityIndexRegistry();
        // The newest pin comes first, and pinning an id that is already pinned changes nothing, so
        // the calls a, b, a give b, a.
        registry.pin("a");
        registry.pin("b");
        registry.pin("a");
        assertEquals(Arrays.asList("b", "a"), registry.getPinnedIds());
        registry.unpin("b");
        assertFalse(registry.isPinned("b"));
        assertEquals(Arrays.asList("a"), registry.getPinnedIds());
    }

    @Test
    public void revisionsKeepOrderAndClear() {
        RevisionStore store = new RevisionStore();
        // Entries keep the order they were added in, and clear empties the store.
        store.addEntry("a", "one");
        store.addEntry("a", "two");
        assertEquals("one", store.getEntries().get(0).getContent());
        assertEquals("two", store.getEntries().get(1).getContent());
        store.clear();
        assertTrue(store.getEntries().isEmpty());
    }

    @Test
    public void snapshotKeepsItsOwnCopy() {
        List<StorageRecord> source = new ArrayList<>(all);
        // The snapshot copies the list it is given, so clearing the source afterwards still leaves
        // three records in it.
        RecordSetCopy copy = new RecordSetCopy(source);
        source.clear();
        assertEquals(3, copy.getRecordCount());
        assertEquals(all, copy.getRecords());
    }

    @Test
    public void metricsCountRecordsCharactersAndPinned() {
        StorageMetricsCalculator metrics = new StorageMetricsCalculator(all);
        assertEquals(3, metrics.getTotalRecords());
        // 31 is the sum of the content lengths only: first text 10, second text 11, third text 10;
        // titles are not counted. A null list counts as zero records.
        assertEquals(31, metrics.getTotalCharacterCount());
        assertEquals(1, metrics.getPinnedCount());
        assertEquals(0, new StorageMetricsCalculator(null).getTotalRecords());
    }

    @Test
    public void draftUpdateReplacesTitleAndContent() {
        // update replaces the title and the content together.
        PendingDraft draft = new PendingDraft("a", "old", "old body");
        draft.update("new", "new body");
        assertEquals("new", draft.getDraftTitle());
        assertEquals("new body", draft.getDraftContent());
    }

    @Test
    public void tagLabelsAreEqualByName() {
        // Labels compare and hash by name only, so their differing numbers are ignored.
        assertEquals(new RecordTagLabel("work", 1), new RecordTagLabel("work", 2));
        assertEquals(new RecordTagLabel("work", 1).hashCode(), new RecordTagLabel("work", 2).hashCode());
        assertNotEquals(new RecordTagLabel("work", 1), new RecordTagLabel("home", 1));
    }
}
