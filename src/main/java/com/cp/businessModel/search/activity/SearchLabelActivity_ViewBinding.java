/*
 * Binds the four views of SearchLabelActivity by id into its fields and clears them again on
 * unbind; ButterKnife.bind(this) in the activity's onCreate constructs it with the activity.
 */
package com.cp.businessModel.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.businessModel.common.widget.CommonTitleBarView;

public class SearchLabelActivity_ViewBinding implements Unbinder {
    private SearchLabelActivity target;

    @UiThread
    public SearchLabelActivity_ViewBinding(SearchLabelActivity target) {
        // With only the activity given, the window's decor view is the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchLabelActivity_ViewBinding(SearchLabelActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyEasyRecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.editShearch = Utils.findRequiredViewAsType(source, R.id.editShearch, "field 'editShearch'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchLabelActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.titleBar = null;
        target.textView = null;
        target.editShearch = null;
    }
}
