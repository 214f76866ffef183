package com.cp.library.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseDialogFragment extends AppCompatDialogFragment {
    private static final String TAG = "BaseDialogFragment";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Executes pending transactions first and shows the dialog only if
     * this fragment is not already added.
     *
     * @param manager The FragmentManager this fragment will be added to.
     * @param tag     The tag for this fragment.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        manager.executePendingTransactions();
        if (!isAdded()) {
            super.show(manager, tag);
        }
    }

    /**
     * 如果isAdded为true而且这个fragment没有被移除的话，说明这个dialog还显示着
     *
     * @return show
     */
    public boolean isShow() {
        return isAdded();
    }
}
