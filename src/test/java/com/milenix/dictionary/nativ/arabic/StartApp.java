/*
 * Finds the launcher class through the package manager's launch intent and runs it through the
 * full lifecycle. It then prints the title and one tab-separated line per adapter row, with
 * transWord before mainWord, which is the column order of words.txt. There are no assertions, so
 * it fails only if startup or a lookup throws.
 */
package com.milenix.dictionary.nativ.arabic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not run by the test command): starts the app under Robolectric
 * from the manifest's launcher activity and prints what its main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Returns null when the manifest declares no launcher activity, and the next line then
        // throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class
                .forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println(activity.getTitle());
        ListView list = activity.findViewById(R.id.lViewDictionary);
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView gives a fresh row for each entry.
            View row = adapter.getView(i, null, list);
            System.out.println(MainActivityTest.text(row, R.id.transWord) + "\t"
                    + MainActivityTest.text(row, R.id.mainWord));
        }
    }
}
