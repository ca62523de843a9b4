/*
 * Shows a list of dictionary entries read from the app's assets, and opens the word card when any
 * row is tapped. onCreate reads every entry through readWords on the main thread. It then hands
 * the entries, the list view and the shared TTSEngine instance to WordListAdapter, which builds
 * each row.
 */
package com.milenix.dictionary.nativ.arabic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ListView lview = findViewById(R.id.lViewDictionary);
        lview.setAdapter(new WordListAdapter(this, readWords(), lview,
                TTSEngine.initiateInstance(this)));
        lview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped position is not passed on, so every row opens the same card with no
                // extras.
                startActivity(new Intent(MainActivity.this, WordCardActivity.class));
            }
        });
    }

    /**
     * Reads assets/words.txt: one entry a line, the English word, a tab, its meaning.
     */
    private ArrayList<HashMap<String, String>> readWords() {
        ArrayList<HashMap<String, String>> words = new ArrayList<HashMap<String, String>>();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("words.txt"), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line must hold a tab: without one, parts has length 1 and parts[1] throws
                // ArrayIndexOutOfBoundsException, which the IOException catch does not handle.
                // Fields after a second tab are ignored, so "cat\tfeline\tx" yields word "cat" and
                // meaning "feline".
                String[] parts = line.split("\t");
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("word", parts[0]);
                map.put("meaning", parts[1]);
                words.add(map);
            }
            reader.close();
        } catch (IOException ex) {
            // On a read failure the entries read so far are still returned, down to an empty list.
            ex.printStackTrace();
        }
        return words;
    }
}
