/*
 * Inflates the subclass's layout into mView and then calls initAllMembersView, so from that call
 * onward the subclass can find its views with findView.
 */
package com.cp.base.deprecated;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment that inflates its layout (getContentViewId) and then sets up its views (initAllMembersView).
 */
public abstract class BaseYFragment extends BaseFragment {

    protected View mView;

    public abstract int getContentViewId();

    protected abstract void initAllMembersView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container itself.
        mView = inflater.inflate(getContentViewId(), container, false);
        initAllMembersView(savedInstanceState);
        return mView;
    }

    /**
     * Only valid after onCreateView has set mView.
     */
    public View findView(int id) {
        return mView.findViewById(id);
    }

    /** Opens cls with bundle's extras. */
    public void starToActivity(Context context, Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // A null bundle opens cls with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }
}
