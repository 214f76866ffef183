/*
 * A dialog fragment that shows an optionally titled list backed by a BaseAdapter. Tapping a row
 * reports it to the OnItemSelectedListener and dismisses the dialog. The adapter and listener may
 * be set before or after the view exists. The inflated view is cached in mView and reused on later
 * onCreateView calls, after being detached from its old parent. The title comes from the "title"
 * argument.
 */
package com.cp.library.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.cp.library.R;
import com.cp.library.util.ActivityHelper;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

public class ListDialog extends BaseDialogFragment {
    private static final String TAG = "ListDialog";
    /**
     * With this fixed tag, show(manager) goes through BaseDialogFragment.show, which skips showing
     * when the fragment is already added.
     */
    private static final String DIALOG_TAG = "MENU";
    private View mView;
    private ListView mListView;
    private TextView mMenuTitle;
    private String mTitle;
    private BaseAdapter mAdapter;
    private OnItemSelectedListener mListener;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // The cast requires the host context to be an Activity, and it throws ClassCastException
        // otherwise.
        ActivityHelper.checkActivity((Activity) context);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This applies the no-title style to the dialog before its content is built.
        setupDialog(getDialog(), STYLE_NO_TITLE);

        if (null == mView) {
            Bundle args = getArguments();
            if (null != args) {
                // The title argument is read only when the view is first created, so later
                // argument changes are not shown.
                mTitle = args.getString("title");
            }
            mView = inflater.inflate(R.layout.dialog_list, container);
            mListView = mView.findViewById(R.id.menu_list);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View view, final int position, final long id) {
                    if (null != mListener) {
                        if (null != mAdapter) {
                            // The row id, not the position, is cast to int and used as the item
                            // index. This relies on the adapter's ids equalling positions.
                            int selPosition = (int) id;
                            mListener.select(selPosition, mAdapter.getItem(selPosition));
                        }
                    }
                    // The dialog is dismissed on every tap, even when no listener or adapter is
                    // set.
                    ListDialog.this.dismiss();
                }
            });
            mMenuTitle = mView.findViewById(R.id.menu_title);
            if (!TextUtils.isEmpty(mTitle)) {
                mMenuTitle.setVisibility(View.VISIBLE);
                mMenuTitle.setText(mTitle);
            }

            // This applies an adapter that was set before the ListView existed.
            setAdapter(mAdapter);
        } else {
            // A View can have only one parent, so the cached view is removed from its old one
            // before it is returned. Otherwise adding it again would throw IllegalStateException.
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }

        return mView;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mListener = listener;
    }

    /**
     * The adapter is stored in all cases and reaches the ListView now if it exists, or later in
     * onCreateView.
     */
    public void setAdapter(BaseAdapter adapter) {
        this.mAdapter = adapter;
        if (null != mListView) {
            mListView.setAdapter(mAdapter);
        }
    }

    /**
     * This does nothing until an adapter has been set.
     */
    public void setItems(List items) {
        if (null != mAdapter) {
            mAdapter.setItems(items);
        }
    }

    public void notifyDataSetChanged() {
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void show(final FragmentManager manager) {
        super.show(manager, DIALOG_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public interface OnItemSelectedListener {
        void select(int item, Object obj);
    }
}
