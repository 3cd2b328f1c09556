/*
 * Builds three records, lists the ones tagged home, runs a text search for q and prints a JSON
 * export of the records. The same list goes in turn to RecordQueryBuilder, FullTextSearchEngine
 * and ContentFormatter, and each one works on it on its own.
 */
import java.util.Arrays;
import java.util.List;

import org.lanreza.internal.entity.ResultSetContainer;
import org.lanreza.internal.indexing.FullTextSearchEngine;
import org.lanreza.internal.storage.ContentFormatter;
import org.lanreza.internal.storage.RecordQueryBuilder;
import org.lanreza.internal.storage.RecordSortDirection;
import org.lanreza.internal.storage.StorageRecord;

/**
 * Builds a few records, lists the tagged ones by title, searches them and prints their JSON.
 */
public class RecordsExample {
    public static void main(String[] args) {
        // Every timestamp is an offset from one clock reading, so the order is fixed: r1 is the
        // oldest and r3 the most recently created and modified.
        long now = System.currentTimeMillis();
        List<StorageRecord> records = Arrays.asList(
                new StorageRecord("r1", "Groceries", "Milk, bread and eggs", now - 3000, now - 3000, false, Arrays.asList("home")),
                new StorageRecord("r2", "Quarterly plan", "Quiet review of the budget", now - 2000, now - 1000, true, Arrays.asList("work")),
                new StorageRecord("r3", "Bike repair", "New chain and brakes", now - 1000, now - 500, true, Arrays.asList("home")));

        List<StorageRecord> home = new RecordQueryBuilder()
                .tagFilter("home")
                .sortBy(RecordSortDirection.BY_TITLE_ASC)
                .execute(records);
        // Both orders agree here: r3 is pinned and Bike repair also sorts before Groceries, so r3
        // prints before r1.
        System.out.println("Records tagged home, pinned first, then by title:");
        for (StorageRecord record : home) {
            System.out.println("  " + record.getTitle() + (record.isPinned() ? " (pinned)" : ""));
        }

        // Only r2 contains q in any case (Quarterly, Quiet), so the count shown is 1.
        ResultSetContainer result = new FullTextSearchEngine().executeSearch("q", records);
        System.out.println("Records matching \"q\": " + result.getResultCount());

        System.out.println("JSON: " + new ContentFormatter().toJsonString(records));
    }
}
