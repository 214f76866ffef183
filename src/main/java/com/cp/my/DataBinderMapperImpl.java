/*
 * Maps layout ids, layout tags and binding-variable ids for this module's data binding, and lists
 * the mappers of three other modules so that their layouts can be resolved too. The layout tables
 * are empty here, so every layout lookup yields 0 and both getDataBinder overloads return null.
 * Only the id-to-name table holds entries.
 */
package com.cp.my;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so get returns its default 0 for any layoutId.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The tag check only runs for ids mapped above zero; with this table it is skipped.
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the lookup and returns null rather than reading views[0].
        if(views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if(localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any tag absent from the table both yield 0.
        if(tag == null) {
            return 0;
        } else {
            Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal == null?0:tmpVal.intValue();
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids not in the table; for example, 13 or any negative id gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding one mapper per dependency.
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.DataBinderMapperImpl());
        result.add(new com.cp.provider.DataBinderMapperImpl());
        return result;
    }

    /**
     * The table is only built when this holder class is first used.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    private static class InnerBrLookup {
        /**
         * Ids here are this table's own numbering: 1 yields "bannerClick".
         */
        static final SparseArray<String> sKeys = new SparseArray<>(13);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "bannerClick");
            sKeys.put(2, "dataJobGrade");
            sKeys.put(3, "dataModelBG");
            sKeys.put(4, "dataModelText");
            sKeys.put(5, "dataModelTextColor");
            sKeys.put(6, "imageList");
            sKeys.put(7, "isJob");
            sKeys.put(8, "isModel");
            sKeys.put(9, "scaleX");
            sKeys.put(10, "scaleY");
            sKeys.put(11, "titleList");
            sKeys.put(12, "viewModel");
        }
    }
}
