/*
 * Gives older fragments a loading dialog that is made on first use and then reused. When the
 * fragment's view is destroyed, it hides that dialog and cancels the HttpClient requests tagged
 * with this fragment.
 */
package com.cp.base.deprecated;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cp.library.widget.dialog.LoadingDialog;

import net.ellerix.library.net.HttpClient;

/**
 * Fragment of the older screens: a loading dialog, and its requests (tagged with the fragment)
 * cancelled when its view goes.
 */
public abstract class BaseFragment extends Fragment {

    private LoadingDialog mLoadingDialog;

    public void showLoadDialog() {
        // A fragment that is not attached has no activity to host the dialog, so the call then
        // does nothing.
        if (getActivity() == null) return;
        if (mLoadingDialog == null) mLoadingDialog = new LoadingDialog(getActivity()).setMessage("");
        mLoadingDialog.show();
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void hideLoadDialog() {
        if (mLoadingDialog != null) mLoadingDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        hideLoadDialog();
        // Requests must have been tagged with this same fragment instance for this cancel to reach
        // them.
        HttpClient.getInstance().cancelTag(this);
        super.onDestroyView();
    }
}
