/*
 * Base fragment with the same class-based launch shortcuts as the base activity. It builds the
 * intent from, and can optionally finish, the host returned by getActivity.
 */
package com.cp.library.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Fragment 基类
 */
public class BaseLibraryFragment extends Fragment {


    public void startActivity(Class<? extends Activity> cls) {
        this.startActivity(cls, false);
    }

    public void startActivity(Class<? extends Activity> cls, boolean finish) {
        Intent intent = new Intent(getActivity(), cls);
        this.startActivity(intent);
        if (finish) {
            getActivity().finish();
        }
    }
}
