/*
 * index and remove keep the inverted index registry up to date, while executeSearch parses the
 * query and scores every record in the list it is given with the relevance scorer. Each record
 * scoring above zero becomes a digest with a snippet. Results keep the input order rather than
 * being sorted by score, and the container records the milliseconds spent.
 */
package org.lanreza.internal.indexing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lanreza.internal.entity.RecordDigest;
import org.lanreza.internal.entity.ResultSetContainer;
import org.lanreza.internal.entity.SearchToken;
import org.lanreza.internal.storage.StorageRecord;

/**
 * Query engine that scores records against parsed search tokens and compiles summaries of the matches.
 */
public class FullTextSearchEngine {
    private final InvertedIndexRegistry indexRegistry = new InvertedIndexRegistry();
    private final SearchExpressionParser parser = new SearchExpressionParser();
    private final MatchRelevanceScorer scorer = new MatchRelevanceScorer();
    private final ContextSnippetExtractor snippetExtractor = new ContextSnippetExtractor();

    public void remove(String recordId) {
        indexRegistry.removeRecord(recordId);
    }

    public ResultSetContainer executeSearch(String query, List<StorageRecord> records) {
        long startTime = System.currentTimeMillis();

        // A blank query or a null list returns an empty result at once, still carrying the query
        // and the elapsed time.
        if (query == null || query.trim().isEmpty() || records == null) {
            return new ResultSetContainer(query, Collections.emptyList(), System.currentTimeMillis() - startTime);
        }

        List<SearchToken> tokens = parser.parse(query);
        List<RecordDigest> items = new ArrayList<>();

        for (StorageRecord record : records) {
            double score = scorer.calculateScore(record, tokens);
            // The scorer returns 0 for a null record, so null list entries are skipped before any
            // getter is called on them.
            if (score > 0) {
                // Only the first token's value guides the snippet, even when that token is a tag
                // filter whose text may not occur in the content. The 100 gives a window of 50
                // characters on each side of the match.
                String primaryQueryText = tokens.isEmpty() ? "" : tokens.get(0).getValue();
                String snippet = snippetExtractor.extractSnippet(record.getContent(), primaryQueryText, 100);
                items.add(new RecordDigest(
                        record.getId(),
                        record.getTitle(),
                        snippet,
                        record.getModifiedTimestamp(),
                        record.isPinned(),
                        record.getTags()
                ));
            }
        }

        return new ResultSetContainer(query, items, System.currentTimeMillis() - startTime);
    }

    public void index(StorageRecord record) {
        indexRegistry.indexRecord(record);
    }
}
