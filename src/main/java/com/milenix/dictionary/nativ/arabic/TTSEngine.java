/*
 * Keeps one static Android TextToSpeech engine for speaking US English words. initiateInstance
 * builds the engine and clears the ready flag. When the engine reports successful startup,
 * loadLocale checks language support on a thread-pool task and sets the flag once a voice is
 * chosen. Callers read isIntializationDone before calling speakLearningLanguageWord.
 */
package com.milenix.dictionary.nativ.arabic;

import android.content.Context;
import android.os.AsyncTask;
import android.speech.tts.TextToSpeech;

import java.util.HashMap;
import java.util.Locale;

/**
 * - Speaks words in US English
 */
public class TTSEngine {

    /**
     * This is set true only by loadLocale after a language is set, and cleared by
     * initiateInstance, a failed startup or an unsupported language.
     */
    public static boolean isIntializationDone = false; // initialization completed

    static public TTSEngine mInstance;

    // TTS Engines
    public static TextToSpeech mLearningTTS;

    private static Context mContext = null;

    private TTSEngine(Context context) {
        mContext = context;

        // The engine starts asynchronously, so the flag stays false until onInit and the
        // background check finish.
        mLearningTTS = new TextToSpeech(context,
                new TextToSpeech.OnInitListener() {

                    public void onInit(int status) {
                        if (status == TextToSpeech.SUCCESS) {
                            final Locale loc = new Locale("en", "US");
                            TTSEngine.loadLocale(loc, mContext.getApplicationContext());

                        } else {
                            isIntializationDone = false;
                        }
                    }

                });

    }

    /**
     * The flag is cleared first so a true value left by an earlier engine does not apply to this
     * one while it is still starting.
     */
    public static TTSEngine initiateInstance(Context context) {
        isIntializationDone = false;
        mInstance = new TTSEngine(context);
        return mInstance;
    }

    private static void loadLocale(final Locale loc, final Context context) {
        // This operation may take a few moments, so spin up a new asyncTask
        new AsyncTask<Object, Void, Void>() {

            @Override
            protected Void doInBackground(Object... params) {
                try {
                    Locale loc = (Locale) params[0];
                    // This cast follows the argument order given to executeOnExecutor: Locale
                    // first, then Context.
                    final int supported = mLearningTTS.isLanguageAvailable(loc);

                    // A result of LANG_AVAILABLE (language without the US country) still asks for
                    // Locale.US. Any other unlisted result leaves the flag unchanged.
                    switch (supported) {
                        case TextToSpeech.LANG_NOT_SUPPORTED:
                            isIntializationDone = false;
                            break;

                        case TextToSpeech.LANG_AVAILABLE: {
                            isIntializationDone = true;
                            mLearningTTS.setLanguage(Locale.US);
                        }
                            break;

                        case TextToSpeech.LANG_COUNTRY_AVAILABLE:
                        case TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE: {
                            isIntializationDone = true;
                            mLearningTTS.setLanguage(loc);
                        }
                            break;

                        default:
                            break;
                    }
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
                // Return null
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, loc, context);
    }

    /**
     * QUEUE_FLUSH cuts off any word still being spoken, and the text doubles as utterance id.
     * Failures are only printed, including a null engine before initiateInstance.
     */
    public static void speakLearningLanguageWord(String mtext) {
        try {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, mtext);
            mLearningTTS.speak(mtext, TextToSpeech.QUEUE_FLUSH, params);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


}
