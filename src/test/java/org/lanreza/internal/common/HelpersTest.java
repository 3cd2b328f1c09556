/*
 * Robolectric tests for the shared helper classes, with each test covering one helper through its
 * public methods. The timing tests drive the paused main looper with ShadowLooper, so debounced,
 * throttled and posted tasks run only when the clock is moved forward. Null, blank, empty and
 * malformed inputs are checked alongside normal ones, which fixes the fallback value each helper
 * gives.
 */
package org.lanreza.internal.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void collectionHelpersTreatNullAsEmpty() {
        // A null collection counts as empty, and safeList turns null into an empty list instead of
        // returning null.
        assertTrue(CollectionUtilsHelper.isEmpty((List<String>) null));
        assertTrue(CollectionUtilsHelper.isNotEmpty(Map.of("k", "v")));
        assertTrue(CollectionUtilsHelper.safeList(null).isEmpty());
        // filterNulls keeps the order of the remaining elements; uniqueElements is compared as a
        // set, so only membership is checked and not order.
        assertEquals(Arrays.asList("a", "b"), CollectionUtilsHelper.filterNulls(Arrays.asList("a", null, "b")));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), CollectionUtilsHelper.uniqueElements(Arrays.asList("a", "b", "a")));
    }

    @Test
    public void summarizerTakesTheFirstSentence() {
        // Leading spaces are trimmed and the sentence ends at the first ?, keeping the end mark;
        // text with no end mark comes back whole, and blank text counts as zero words.
        assertEquals("Is it done?", ContentSummarizer.extractFirstSentence("  Is it done? Yes. Fine!"));
        assertEquals("No end mark", ContentSummarizer.extractFirstSentence("No end mark"));
        assertEquals(0, ContentSummarizer.countWords("   "));
    }

    @Test
    public void debouncerRunsOnlyTheLastTaskAfterTheDelay() {
        EventDebouncer debouncer = new EventDebouncer();
        List<String> ran = new ArrayList<>();
        // The second debounce on key k replaces the first task, and cancel drops the other key, so
        // one task stays pending.
        debouncer.debounce("k", () -> ran.add("first"), 100);
        debouncer.debounce("k", () -> ran.add("second"), 100);
        debouncer.debounce("other", () -> ran.add("cancelled"), 100);
        debouncer.cancel("other");
        assertTrue(debouncer.isPending("k"));
        assertEquals(1, debouncer.getPendingCount());

        // At 99 ms nothing has run; the 100th millisecond runs only the last task for k, and k is
        // then no longer pending.
        ShadowLooper.idleMainLooper(99, TimeUnit.MILLISECONDS);
        assertTrue(ran.isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(Arrays.asList("second"), ran);
        assertFalse(debouncer.isPending("k"));
    }

    @Test
    public void jsonHelpersConvertAndSurviveBadInput() {
        // Array elements come back as strings, so the number 1 becomes "1"; text that is not JSON,
        // or an unfinished object, parses to an empty array or object instead of throwing.
        assertEquals(Arrays.asList("a", "1"), JsonDataHandler.jsonArrayToList(JsonDataHandler.parseArray("[\"a\",1]")));
        assertEquals(0, JsonDataHandler.parseArray("not json").length());
        assertEquals(0, JsonDataHandler.parseObject("[").length());
        // A map written out as JSON and parsed again must equal the original map.
        String json = JsonDataHandler.mapToJsonString(Map.of("k", "v"));
        assertEquals(Map.of("k", "v"), JsonDataHandler.jsonObjectToMap(JsonDataHandler.parseObject(json)));
    }

    @Test
    public void dispatcherRunsOnMainThreadAndPostsFromOthers() throws InterruptedException {
        AtomicInteger runs = new AtomicInteger();
        // Called on the main thread, the task runs at once; called from a worker thread it is only
        // posted, so the count stays at 1 until the main looper is idled.
        MainThreadDispatcher.runOnMainThread(runs::incrementAndGet);
        assertEquals(1, runs.get());

        Thread worker = new Thread(() -> MainThreadDispatcher.runOnMainThread(runs::incrementAndGet));
        worker.start();
        worker.join();
        assertEquals(1, runs.get());
        ShadowLooper.idleMainLooper();
        assertEquals(2, runs.get());
    }

    @Test
    public void parameterChecksThrowWithTheGivenMessage() {
        // checkNotEmpty returns its argument and treats a whitespace-only string or an empty
        // collection as empty, throwing IllegalArgumentException with the given message.
        assertEquals("x", ParameterValidationUtils.checkNotEmpty("x", "m"));
        assertEquals("blank", assertThrows(IllegalArgumentException.class,
                () -> ParameterValidationUtils.checkNotEmpty(" ", "blank")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> ParameterValidationUtils.checkNotEmpty(new ArrayList<>(), "m"));
        // Each check throws the matching standard exception: null gives NullPointerException, a
        // false argument IllegalArgumentException, and a false state IllegalStateException.
        assertThrows(NullPointerException.class, () -> ParameterValidationUtils.checkNotNull(null, "m"));
        assertThrows(IllegalArgumentException.class, () -> ParameterValidationUtils.checkArgument(false, "m"));
        assertThrows(IllegalStateException.class, () -> ParameterValidationUtils.checkState(false, "m"));
    }

    @Test
    public void throttlerAllowsOneRunPerInterval() {
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        RateThrottler throttler = new RateThrottler(1000);
        AtomicInteger runs = new AtomicInteger();
        // Within one 1000 ms interval only the first call runs; after 400 ms, 600 ms remain (1000
        // - 400), and once the full interval has passed a call runs again, for two runs in all.
        assertTrue(throttler.tryExecute(runs::incrementAndGet));
        assertFalse(throttler.tryExecute(runs::incrementAndGet));
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(600, throttler.getTimeUntilNextAllowed());
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertTrue(throttler.tryExecute(runs::incrementAndGet));
        assertEquals(2, runs.get());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void densityConversionsUseTheScreenDensity() {
        // xhdpi gives a density of 2.0, so 10 dp or 10 sp becomes 20 px and 20 px becomes 10 dp;
        // with a null context, dpToPx returns the value unchanged.
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2.0f, ScreenDensityUtils.getDensity(context), 0.0f);
        assertEquals(20, ScreenDensityUtils.dpToPx(context, 10));
        assertEquals(10, ScreenDensityUtils.pxToDp(context, 20));
        assertEquals(20, ScreenDensityUtils.spToPx(context, 10));
        assertEquals(10, ScreenDensityUtils.dpToPx(null, 10));
    }

    @Test
    public void textHelpersCapitalizeTruncateAndMatch() {
        // capitalizeWord trims the word, then upper-cases the first letter and lower-cases the
        // rest; blank input gives an empty string.
        assertEquals("Hello", TextUtilsHelper.capitalizeWord("  hELLO "));
        assertEquals("", TextUtilsHelper.capitalizeWord("   "));
        // Text no longer than the limit comes back unchanged; longer text is cut at the limit,
        // keeping longer but not the space after it, and anything added after the cut is not
        // checked.
        assertEquals("short", TextUtilsHelper.truncate("short", 5));
        assertTrue(TextUtilsHelper.truncate("longer text", 6).startsWith("longer"));
        assertFalse(TextUtilsHelper.truncate("longer text", 6).contains("longer "));
        // Case is ignored on both sides, and a null text gives false.
        assertTrue(TextUtilsHelper.containsIgnoreCase("Hello World", "WORLD"));
        assertFalse(TextUtilsHelper.containsIgnoreCase(null, "a"));
    }

    @Test
    public void timeFormatsPickTheLargestUnit() {
        long now = System.currentTimeMillis();
        // The extra second puts each span just past a whole unit, so the output starts with the
        // count of the largest unit: 5 minutes, 3 hours, 2 days; only the numbers are checked, not
        // the unit words.
        assertTrue(TimeIntervalFormatter.formatRelativeTimeSpan(now - TimeUnit.MINUTES.toMillis(5) - 1000).matches("5\\D*"));
        assertTrue(TimeIntervalFormatter.formatRelativeTimeSpan(now - TimeUnit.HOURS.toMillis(3) - 1000).matches("3\\D*"));
        assertTrue(TimeIntervalFormatter.formatRelativeTimeSpan(now - TimeUnit.DAYS.toMillis(2) - 1000).matches("2\\D*"));
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds (3600 + 120 + 5), and 65 seconds is 1
        // minute and 5 seconds; each pattern checks the numbers in that order.
        assertTrue(TimeIntervalFormatter.formatDurationSeconds(3725).matches("1\\D*2\\D*5\\D*"));
        assertTrue(TimeIntervalFormatter.formatDurationSeconds(65).matches("1\\D*5\\D*"));
    }

    @Test
    public void idGeneratorsGiveFreshIds() {
        // Random strings have exactly the requested length, and zero gives an empty string; the
        // prefix is trimmed before the id is built.
        assertEquals(12, UniqueIdGenerator.generateRandomString(12).length());
        assertEquals("", UniqueIdGenerator.generateRandomString(0));
        assertTrue(UniqueIdGenerator.generatePrefixedId(" note ").startsWith("note"));
        // Timestamp ids are milliseconds times 1000, so the id must lie between the millisecond
        // before the call and, exclusive, the millisecond after it.
        long before = System.currentTimeMillis() * 1000L;
        long id = UniqueIdGenerator.generateTimestampId();
        assertTrue(id >= before && id < (System.currentTimeMillis() + 1) * 1000L);
        // generateUuid returns a version 4 UUID string that UUID.fromString accepts.
        assertEquals(4, UUID.fromString(UniqueIdGenerator.generateUuid()).version());
    }
}
