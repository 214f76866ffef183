/*
 * Inflates a search layout and wires its back, search and clear buttons and the keyboard's search
 * key. The only state is the in-memory history list. initData fills it from saved keywords and
 * draws both lists, search moves a keyword to the front, and clear empties it. After each change
 * the history list is redrawn from scratch. A search tells the listener to save a copy of the
 * history and then to search. initData should run first, because it is the only place the listener
 * is set.
 */
package com.cp.app.ui.carloans.widget.seachbox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Search box with the earlier keywords and the hot keywords: a keyword searched (typed, or tapped in either list)
 * moves to the front of the history, which is handed back to be saved; clearing empties it.
 */
public class SearchLayout extends LinearLayout {

    /**
     * On each search the calls arrive in this order: SaveOldData, then Search.
     */
    public interface setSearchCallBackListener {
        void Search(String string);

        void Back();

        void ClearOldData();

        void SaveOldData(ArrayList<String> keywords);
    }

    private final EditText input;
    private final LinearLayout historyList;
    private final LinearLayout hotList;
    private final ArrayList<String> history = new ArrayList<>();
    /**
     * Null until initData runs. Every use checks it, so without one the view still works but
     * reports nothing.
     */
    private setSearchCallBackListener listener;

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.search_layout, this);
        input = (EditText) findViewById(R.id.search_input);
        historyList = (LinearLayout) findViewById(R.id.search_history);
        hotList = (LinearLayout) findViewById(R.id.search_hot);
        findViewById(R.id.search_back).setOnClickListener(v -> {
            if (listener != null) listener.Back();
        });
        findViewById(R.id.search_go).setOnClickListener(v -> search(input.getText().toString()));
        input.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Consumes only the search action. Other keyboard actions return false so their
            // default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(input.getText().toString());
            return true;
        });
        findViewById(R.id.search_clear).setOnClickListener(v -> {
            // The history is emptied and redrawn before the listener is told, so the view is
            // already blank when ClearOldData runs.
            history.clear();
            showKeywords(historyList, history);
            if (listener != null) listener.ClearOldData();
        });
    }

    public void initData(List<String> oldData, List<String> hotData, setSearchCallBackListener listener) {
        this.listener = listener;
        // Drops empty strings and duplicates from the saved data while keeping the order of first
        // occurrences, so [a, "", a, b] becomes [a, b].
        history.clear();
        if (oldData != null) {
            for (String s : oldData) if (!TextUtils.isEmpty(s) && !history.contains(s)) history.add(s);
        }
        showKeywords(historyList, history);
        // Shows the hot keywords exactly as given, with no de-duplication. A null list just leaves
        // that section empty.
        showKeywords(hotList, hotData);
    }

    private void search(String keyword) {
        // Blank input is ignored, but a non-blank keyword is stored untrimmed, so " a" and "a"
        // become separate history entries.
        if (TextUtils.isEmpty(keyword.trim())) return;
        // Removing the keyword before inserting it at the front keeps the history free of
        // duplicates, so searching b in [a, b] gives [b, a]. Nothing here caps the list's size.
        history.remove(keyword);
        history.add(0, keyword);
        showKeywords(historyList, history);
        if (listener != null) {
            // Hands over a copy, so later changes to the history here do not alter what the
            // listener saved.
            listener.SaveOldData(new ArrayList<>(history));
            listener.Search(keyword);
        }
    }

    private void showKeywords(LinearLayout list, List<String> keywords) {
        // Clears the old buttons first, because each redraw creates a new button for every
        // keyword.
        list.removeAllViews();
        if (keywords == null) return;
        for (final String keyword : keywords) {
            Button item = new Button(getContext());
            item.setAllCaps(false);
            item.setText(keyword);
            item.setOnClickListener(v -> {
                // Puts the tapped keyword into the input so it shows what is being searched.
                // search then reorders the history and rebuilds this list, including this very
                // button.
                input.setText(keyword);
                search(keyword);
            });
            list.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
