/*
 * Maps each term produced by the tokenizer to the set of ids of the records that contain it. Every
 * method is synchronized on the instance, so indexing, removal and lookups never run at the same
 * time.
 */
package org.lanreza.internal.indexing;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lanreza.internal.storage.StorageRecord;

/**
 * Maintains an in-memory mapping index tracking terms and document IDs.
 */
public class InvertedIndexRegistry {
    private final Map<String, Set<String>> indexMap = new HashMap<>();
    private final TokenStreamTokenizer tokenizer = new TokenStreamTokenizer();

    public synchronized void clear() {
        indexMap.clear();
    }

    public synchronized void indexRecord(StorageRecord record) {
        if (record == null) return;

        // Removing first makes re-indexing replace the record's terms, so words dropped from an
        // edited record no longer find it.
        removeRecord(record.getId()); // Clean up older mappings before re-indexing

        // The space keeps the last title word and the first content word from merging into one
        // term.
        String compiledText = record.getTitle() + " " + record.getContent();
        List<String> terms = tokenizer.tokenize(compiledText);

        for (String term : terms) {
            indexMap.computeIfAbsent(term, k -> new HashSet<>()).add(record.getId());
        }
    }

    public synchronized void removeRecord(String recordId) {
        if (recordId == null) return;
        // Every term's set is scanned, so removal cost grows with the vocabulary; sets left empty
        // stay in the map.
        for (Set<String> idSet : indexMap.values()) {
            idSet.remove(recordId);
        }
    }

    public synchronized Set<String> searchTerm(String term) {
        if (term == null) return Collections.emptySet();
        Set<String> results = indexMap.get(term.toLowerCase());
        // A copy is returned so callers can iterate it without holding the lock while indexing
        // changes the set.
        return results != null ? new HashSet<>(results) : Collections.emptySet();
    }
}
