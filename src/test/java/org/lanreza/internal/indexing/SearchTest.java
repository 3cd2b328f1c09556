/*
 * Plain JUnit tests for the search pieces: the full-text engine, match highlighting, relevance
 * scoring, snippet extraction and the span and scored-item value types. The scorer cases fix the
 * point weights by example, and the engine case shows what each result item carries over from its
 * record.
 */
package org.lanreza.internal.indexing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.lanreza.internal.entity.ResultSetContainer;
import org.lanreza.internal.entity.ScoredResultItem;
import org.lanreza.internal.entity.SearchToken;
import org.lanreza.internal.entity.TextHighlightSpan;
import org.lanreza.internal.storage.StorageRecord;

public class SearchTest {

    /**
     * Every test record gets created time 1, modified time 2 and the single tag work.
     */
    private static StorageRecord record(String id, String title, String content, boolean pinned) {
        return new StorageRecord(id, title, content, 1L, 2L, pinned, Arrays.asList("work"));
    }

    @Test
    public void searchReturnsDigestsOfMatchingRecordsOnly() {
        List<StorageRecord> records = Arrays.asList(
                record("1", "Quarterly plan", "budget", true),
                record("2", "Groceries", "milk and bread", false));
        FullTextSearchEngine engine = new FullTextSearchEngine();

        // Only the first record contains q (in Quarterly, ignoring case); its result item keeps
        // the record's id, title, tags and pinned flag.
        ResultSetContainer result = engine.executeSearch("q", records);
        assertEquals(1, result.getResultCount());
        assertEquals("1", result.getItems().get(0).getId());
        assertEquals("Quarterly plan", result.getItems().get(0).getTitle());
        assertEquals(Arrays.asList("work"), result.getItems().get(0).getTags());
        assertTrue(result.getItems().get(0).isPinned());

        // A blank query or a null record list gives an empty result instead of failing.
        assertEquals(0, engine.executeSearch("  ", records).getResultCount());
        assertEquals(0, engine.executeSearch("q", null).getResultCount());
    }

    @Test
    public void highlighterFindsEveryMatchIgnoringCase() {
        // Matching ignores case, and spans are start and end pairs with the end exclusive, so the
        // three three-letter hits start at 0, 4 and 8; an empty pattern finds no spans.
        assertEquals(Arrays.asList(new TextHighlightSpan(0, 3), new TextHighlightSpan(4, 7), new TextHighlightSpan(8, 11)),
                new TextMatchHighlighter().findSpans("Abc abc ABC", "aBc"));
        assertTrue(new TextMatchHighlighter().findSpans("abc", "").isEmpty());
    }

    @Test
    public void scorerWeighsTitlePrefixContentAndPinned() {
        MatchRelevanceScorer scorer = new MatchRelevanceScorer();
        List<SearchToken> apple = Arrays.asList(new SearchToken("Apple", SearchToken.TokenType.TEXT));
        // Token case is ignored. A title that starts with the word scores 5 more than one that
        // only contains it (17 against 12), a content match on a pinned record alone gives 2.5,
        // and a pinned record with no match scores 0, as does an empty token list.
        assertEquals(17.0, scorer.calculateScore(record("1", "apple pie", "fresh apple", false), apple), 0.0);
        assertEquals(12.0, scorer.calculateScore(record("2", "green apple", "an apple", false), apple), 0.0);
        assertEquals(2.5, scorer.calculateScore(record("3", "pie", "apple", true), apple), 0.0);
        assertEquals(0.0, scorer.calculateScore(record("4", "pie", "pear", true), apple), 0.0);
        assertEquals(0.0, scorer.calculateScore(record("5", "apple", "apple", false), Collections.emptyList()), 0.0);

        List<SearchToken> workTag = Arrays.asList(new SearchToken("Work", SearchToken.TokenType.TAG_FILTER));
        // A TAG_FILTER token matches the record's tags ignoring case and gives 10; title and
        // content words do not count for it, so a record without tags scores 0.
        assertEquals(10.0, scorer.calculateScore(record("6", "pie", "pear", false), workTag), 0.0);
        assertEquals(0.0, scorer.calculateScore(
                new StorageRecord("7", "work", "work", 1L, 2L, false, Collections.emptyList()), workTag), 0.0);
    }

    @Test
    public void snippetIsAWindowAroundTheFirstMatch() {
        // The match comes after 20 X's; with a length of 10, five characters are kept on each
        // side, so exactly five X's and five Y's remain, and the uppercase MATCH still finds
        // match. Short content with no match comes back whole.
        String content = "XXXXXXXXXXXXXXXXXXXXmatchYYYYYYYYYYYYYYYYYYYY";
        String snippet = new ContextSnippetExtractor().extractSnippet(content, "MATCH", 10);
        assertTrue(snippet.contains("XXXXXmatchYYYYY"));
        assertFalse(snippet.contains("XXXXXXmatch"));
        assertFalse(snippet.contains("matchYYYYYY"));
        assertEquals("short", new ContextSnippetExtractor().extractSnippet("short", "none", 10));
    }

    @Test
    public void highlightSpanRefusesBadBounds() {
        // A negative start and an end before the start are refused; a span whose start equals its
        // end is allowed and has length 0.
        assertThrows(IllegalArgumentException.class, () -> new TextHighlightSpan(-1, 2));
        assertThrows(IllegalArgumentException.class, () -> new TextHighlightSpan(5, 4));
        assertEquals(0, new TextHighlightSpan(5, 5).getLength());
    }

    @Test
    public void scoredItemsSortByDescendingScore() {
        List<ScoredResultItem> items = new ArrayList<>(Arrays.asList(
                new ScoredResultItem("low", 1.0), new ScoredResultItem("high", 9.0), new ScoredResultItem("mid", 4.0)));
        // The natural order of ScoredResultItem puts the highest score first.
        Collections.sort(items);
        assertEquals("high", items.get(0).getRecordId());
        assertEquals("mid", items.get(1).getRecordId());
        assertEquals("low", items.get(2).getRecordId());
    }
}
