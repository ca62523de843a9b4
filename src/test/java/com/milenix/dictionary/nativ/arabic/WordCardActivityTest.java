/*
 * Starts WordCardActivity from an intent that names its class inside the app's package, the way
 * the manifest entry resolves it. It checks that the title comes from title_activity_word_card and
 * that the content view is a single empty FrameLayout.
 */
package com.milenix.dictionary.nativ.arabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordCardActivityTest {

    @Test
    public void opensFromItsManifestEntryAndShowsItsLayout() {
        // BuildConfig lives in the app's own package, so this gives the package the manifest
        // declares.
        Intent intent = new Intent().setClassName(BuildConfig.class.getPackage().getName(),
                WordCardActivity.class.getName());
        WordCardActivity activity = Robolectric.buildActivity(WordCardActivity.class, intent)
                .setup().get();

        assertEquals(activity.getString(R.string.title_activity_word_card), activity.getTitle());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
        // Zero children: the layout's root holds no views yet.
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
