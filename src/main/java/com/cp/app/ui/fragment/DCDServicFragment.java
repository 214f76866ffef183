/*
 * Deprecated fragment that only inflates the fragment_dcdservic layout and adds no behaviour.
 */
package com.cp.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.R;
import com.cp.base.deprecated.BaseFragment;

@Deprecated
public class DCDServicFragment extends BaseFragment {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_dcdservic, container, false);
    }
}
