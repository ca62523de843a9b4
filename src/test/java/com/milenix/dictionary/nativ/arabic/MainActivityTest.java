/*
 * Robolectric tests for the main screen. They check the rows against the asset file, that the
 * speaker button works only once the speech engine is ready, and that a row tap starts the card.
 * startList, text and initEngine are shared with the other test classes. initEngine stands in for
 * the speech service by firing the init listener on TTSEngine.mLearningTTS. It then waits on
 * AsyncTask's pool, so later taps see the engine's state after its background locale check.
 */
package com.milenix.dictionary.nativ.arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static ListView startList() {
        return Robolectric.setupActivity(MainActivity.class).findViewById(R.id.lViewDictionary);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Plays the speech service's part: answers the engine's start, then waits for the locale check
     * that it starts in the background to finish (up to two seconds, as a failed start runs none).
     */
    static void initEngine(int status) throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // Baseline count: the loop ends as soon as one more pool task has completed, or after 200
        // × 10 ms = 2 s.
        long done = pool.getCompletedTaskCount();
        // Robolectric's shadow keeps the listener the engine registered, so calling it simulates
        // the service's answer.
        shadowOf(TTSEngine.mLearningTTS).getOnInitListener().onInit(status);
        for (int i = 0; i < 200 && pool.getCompletedTaskCount() == done; i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void listShowsEveryEntryOfWordsTxtAlsoInRecycledRows() throws Exception {
        ListView list = startList();
        // The path is relative to the working directory, which is the module root under a Gradle
        // test run.
        List<String> lines = Files.readAllLines(Paths.get("src/main/assets/words.txt"));
        assertEquals(lines.size(), list.getAdapter().getCount());
        View row = null;
        for (int i = 0; i < lines.size(); i++) {
            String[] entry = lines.get(i).split("\t");
            // Passing the previous row back as convertView exercises recycling, so each row must
            // overwrite both text fields.
            row = list.getAdapter().getView(i, row, list);
            // Column 1 (the meaning) goes in mainWord and column 0 (the English word) in
            // transWord.
            assertEquals(entry[1], text(row, R.id.mainWord));
            assertEquals(entry[0], text(row, R.id.transWord));
        }
    }

    @Test
    public void speakerSpeaksItsRowsWordOnlyOnceTheEngineIsReady() throws Exception {
        // Registered before startup so the locale check can find US English.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        ListView list = startList();
        // Row 2 is built on row 0's recycled view, so its speaker must speak row 2's word, not row
        // 0's.
        View row = list.getAdapter().getView(2, list.getAdapter().getView(0, null, list), list);
        ShadowTextToSpeech tts = shadowOf(TTSEngine.mLearningTTS);

        row.findViewById(R.id.listenWord).performClick();
        // Before onInit nothing is spoken, and exactly one entry is logged under the tag "not
        // playing".
        assertNull(tts.getLastSpokenText());
        assertEquals(1, ShadowLog.getLogsForTag("not playing").size());

        initEngine(TextToSpeech.SUCCESS);
        row.findViewById(R.id.listenWord).performClick();
        assertEquals(text(row, R.id.transWord), tts.getLastSpokenText());
        // QUEUE_FLUSH means new speech replaces anything still queued.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.getQueueMode());
    }

    @Test
    public void tapOnRowOpensWordCard() {
        ListView list = startList();
        // performItemClick invokes the listener that onCreate registered.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(WordCardActivity.class.getName(),
                shadowOf((MainActivity) list.getContext()).getNextStartedActivity()
                        .getComponent().getClassName());
    }
}
