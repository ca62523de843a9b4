/*
 * Each test registers one available locale with the shadow, starts the main screen and answers the
 * engine's start with a status. It then taps row 0's speaker and returns the last spoken text.
 * Speech follows only a successful start while some form of English is available. In both English
 * cases the engine's language ends up as exactly Locale.US. The helpers come from
 * MainActivityTest.
 */
package com.milenix.dictionary.nativ.arabic;

import static com.milenix.dictionary.nativ.arabic.MainActivityTest.initEngine;
import static com.milenix.dictionary.nativ.arabic.MainActivityTest.startList;
import static com.milenix.dictionary.nativ.arabic.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ListView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The paths of the engine's US English check, each seen through a tap on a row's speaker. */
@RunWith(RobolectricTestRunner.class)
public class TTSEngineLocaleTest {

    /**
     * Kept so a test can compare the spoken text with this row's transWord.
     */
    private View row;

    /** Starts the app with the given language available, answers the engine's start, taps row 0. */
    private String spokenAfter(Locale available, int initStatus) throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(available);
        ListView list = startList();
        row = list.getAdapter().getView(0, null, list);
        initEngine(initStatus);
        row.findViewById(R.id.listenWord).performClick();
        return shadowOf(TTSEngine.mLearningTTS).getLastSpokenText();
    }

    @Test
    public void languageNotSupportedSpeaksNothing() throws Exception {
        // With only French available the check fails and the tap speaks nothing.
        assertNull(spokenAfter(new Locale("fr", "FR"), TextToSpeech.SUCCESS));
    }

    @Test
    public void languageOnlySetsThePlainUsLocaleAndSpeaks() throws Exception {
        // A language-only "en" match is enough, and the language is still set to Locale.US.
        String spoken = spokenAfter(new Locale("en"), TextToSpeech.SUCCESS);
        assertEquals(text(row, R.id.transWord), spoken);
        assertEquals(Locale.US, shadowOf(TTSEngine.mLearningTTS).getCurrentLanguage());
    }

    @Test
    public void languageAndCountrySetsUsEnglishAndSpeaks() throws Exception {
        // Even with a POSIX variant the language set is plain Locale.US.
        String spoken = spokenAfter(new Locale("en", "US", "POSIX"), TextToSpeech.SUCCESS);
        assertEquals(text(row, R.id.transWord), spoken);
        assertEquals(Locale.US, shadowOf(TTSEngine.mLearningTTS).getCurrentLanguage());
    }

    @Test
    public void failedInitSpeaksNothing() throws Exception {
        // On ERROR no locale check runs, so initEngine waits out its full two seconds before the
        // tap.
        assertNull(spokenAfter(Locale.US, TextToSpeech.ERROR));
    }
}
