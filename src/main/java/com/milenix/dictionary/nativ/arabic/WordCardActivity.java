/*
 * Shows the word card screen from activity_word_card, with no other behaviour.
 */
package com.milenix.dictionary.nativ.arabic;

import android.app.Activity;
import android.os.Bundle;

public class WordCardActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_word_card);
	}

}
