// Stand-in for com.folioreader.ui.activity.FolioActivity (FolioReader), which is not served here. It shows
// no pages: only the title of the book that FolioReader.openBook opened.
package com.folioreader.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The reader screen. Its extras: {@link #EXTRA_BOOK_PATH} and {@link #EXTRA_BOOK_ID}. */
public class FolioActivity extends Activity {

    public static final String EXTRA_BOOK_PATH = "com.folioreader.extra.BOOK_PATH";
    public static final String EXTRA_BOOK_ID = "com.folioreader.extra.BOOK_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_BOOK_PATH));
        setContentView(text);
    }
}
