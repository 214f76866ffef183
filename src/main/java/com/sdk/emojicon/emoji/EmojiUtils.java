/*
 * Connects the emoji table to text input and to the emoticon pager. initEmoticonsEditText hooks an
 * EmoticonsEditText so that every edit turns emoji codes into image spans.
 * getCommonEmoticonClickListener turns taps into inserted codes or delete key presses.
 * addEmojiPageSetEntity slices the table into pages of PAGE_SIZE emoji and adds one lazily built
 * page per slice to a PageSetAdapter. Taps therefore flow from a grid cell to the listener, then
 * into the input, and from there to the display listener.
 */
package com.sdk.emojicon.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.bean.EmojiBean;
import com.sdk.emojicon.data.PageEntity;
import com.sdk.emojicon.interfaces.EmoticonClickListener;
import com.sdk.emojicon.interfaces.PageViewInstantiateListener;
import com.sdk.emojicon.span.EmojiSpan;
import com.sdk.emojicon.widget.EmoticonsEditText;

import java.util.List;

/**
 * Wires the emoji table to an input and to the emoticon pager.
 */
public class EmojiUtils {

    private static final int ROWS = 3;
    private static final int COLUMNS = 7;
    /** Emoji per page: the last cell of each page is the delete key. */
    private static final int PAGE_SIZE = ROWS * COLUMNS - 1;

    /** Makes the input show emoji codes as images. */
    public static void initEmoticonsEditText(EmoticonsEditText etContent) {
        etContent.setEmojiDisplayListener(new EmojiDisplayListener() {
            @Override
            public void onEmojiDisplay(Context context, Spannable spannable, String name, int fontSize, int start, int end) {
                // Earlier EmojiSpans in the range are removed first. The display callback runs on
                // every edit and would otherwise stack a new span over the same code on each pass.
                for (EmojiSpan old : spannable.getSpans(start, end, EmojiSpan.class)) {
                    spannable.removeSpan(old);
                }
                RichDisplay.filterEmoji(context, spannable, name, fontSize);
            }
        });
    }

    /** A tap on an emoji inserts its code at the cursor; the delete key deletes before the cursor. */
    public static EmoticonClickListener getCommonEmoticonClickListener(final EditText editText) {
        return new EmoticonClickListener() {
            @Override
            public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
                if (editText == null) return;
                if (isDelBtn) {
                    // Sends a DEL key press, so the input deletes as the keyboard's delete key
                    // would: the character before the cursor, or the current selection.
                    editText.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                    return;
                }
                if (o instanceof EmojiBean && actionType == Constants.EMOTICON_CLICK_TEXT) {
                    Editable text = editText.getText();
                    // getSelectionStart is -1 when there is no cursor; clamping it to 0 inserts
                    // the code at the start of the text in that case.
                    int index = Math.max(editText.getSelectionStart(), 0);
                    text.insert(index, ((EmojiBean) o).emoji);
                }
            }
        };
    }

    /** Adds the emoji pages (ROWS x COLUMNS cells each) to the adapter. */
    public static void addEmojiPageSetEntity(PageSetAdapter pageSetAdapter, Context context, final EmoticonClickListener listener) {
        final List<EmojiBean> faces = EmojiResource.getFaceDatas();
        // Walks the table in steps of PAGE_SIZE. For example, 45 emoji give the slices 0–19, 20–39
        // and 40–44, while an empty table adds no page.
        for (int from = 0; from < faces.size(); from += PAGE_SIZE) {
            // subList is a view over the table, captured by the page's callback for whenever the
            // page gets built.
            final List<EmojiBean> page = faces.subList(from, Math.min(from + PAGE_SIZE, faces.size()));
            PageEntity pageEntity = new PageEntity();
            pageEntity.setIPageViewInstantiateItem(new PageViewInstantiateListener() {
                @Override
                public View instantiateItem(ViewGroup container, int position, Object entity) {
                    PageEntity pe = (PageEntity) entity;
                    // The grid is built on first display and kept on the PageEntity, so later
                    // instantiations of the same page reuse it.
                    if (pe.getRootView() == null) {
                        pe.setRootView(buildPage(container.getContext(), page, listener));
                    }
                    return pe.getRootView();
                }
            });
            pageSetAdapter.add(pageEntity);
        }
        pageSetAdapter.notifyDataSetChanged();
    }

    private static View buildPage(Context context, List<EmojiBean> page, final EmoticonClickListener listener) {
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        int cell = 0;
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER);
            // cell counts on across rows, from 0 to 20, and indexes into the page slice.
            for (int c = 0; c < COLUMNS; c++, cell++) {
                View item;
                // The last cell of every page is the delete key, however many emoji the slice
                // holds.
                if (cell == ROWS * COLUMNS - 1) {
                    TextView del = new TextView(context);
                    del.setText("删除");
                    del.setGravity(Gravity.CENTER);
                    del.setOnClickListener(v -> { if (listener != null) listener.onEmoticonClick(null, Constants.EMOTICON_CLICK_TEXT, true); });
                    item = del;
                } else if (cell < page.size()) {
                    final EmojiBean bean = page.get(cell);
                    ImageView image = new ImageView(context);
                    image.setImageResource(bean.icon);
                    image.setContentDescription(bean.emoji);
                    image.setPadding(12, 12, 12, 12);
                    image.setOnClickListener(v -> { if (listener != null) listener.onEmoticonClick(bean, Constants.EMOTICON_CLICK_TEXT, false); });
                    item = image;
                } else {
                    // Past the slice's end, blank views keep the seven columns aligned; on the
                    // 45-emoji third page, cells 5–19 are blank.
                    item = new View(context);
                }
                // A width of 0 with weight 1 splits each row into seven equal columns; the rows
                // share the grid's height the same way.
                row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        }
        return grid;
    }
}
