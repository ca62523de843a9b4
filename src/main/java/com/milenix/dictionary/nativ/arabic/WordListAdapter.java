package com.milenix.dictionary.nativ.arabic;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class WordListAdapter extends BaseAdapter {

    private Activity mContext;



    private ArrayList<HashMap<String, String>> mWords;

    private LayoutInflater inflater;

    private TTSEngine ttsEngine;

    public WordListAdapter(final Activity context,
                           final ArrayList<HashMap<String, String>> words,
                           final ListView lview,
                           final TTSEngine _ttsEngine) {
        super();

        // Save the context
        mContext = context;
        mWords = words;
        ttsEngine = _ttsEngine;

        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return mWords.size();
    }

    @Override
    public HashMap<String, String> getItem(int i) {
        return mWords.get(i);
    }

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int i) {
        // There probably aren't IDs associated with this row
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // Check to see if we can reuse a cell
        if (view == null) {
            // Nope, inflate a new one
            view = inflater.inflate(R.layout.listview_item, viewGroup, false);

            // Create the view holding
            holder = new ViewHolder();
            // These lookups are cached in the holder so recycled rows skip findViewById.
            holder.txtMain = view.findViewById(R.id.mainWord);
            holder.txtTrans = view
                    .findViewById(R.id.transWord);
            holder.listenWord = view
                    .findViewById(R.id.listenWord);

            // Tag the view
            view.setTag(holder);
        } else {
            // Yup, grab our viewholder
            holder = (ViewHolder) view.getTag();
        }

        final HashMap<String, String> map = getItem(position);

        // The "meaning" value goes in the main field and "word" in the translation field. Only
        // "word" is spoken.
        holder.txtMain.setText(map.get("meaning"));
        holder.txtTrans.setText(map.get("word"));


        // The listener is set on every bind because rows are recycled. It replaces the one for the
        // row's previous word, so a tap speaks the word now shown.
        holder.listenWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is checked at tap time because the engine may still be loading its locale
                // when rows first appear.
                if (ttsEngine.isIntializationDone) {
                    Log.e("playing", map.get("word"));
                    ttsEngine.speakLearningLanguageWord(map.get("word"));
                } else {
                    Log.e("not playing", map.get("word"));
                }
            }
        });


        return view;
    }

    /**
     * This class is a standard 'ViewHolder' class for holding references to
     * items in the view. Used to improve the performance of custom list view
     * rows.
     */
    private class ViewHolder {
        protected TextView txtMain;
        protected TextView txtTrans;
        protected LinearLayout listenWord;
    }
}
