/*
 * Data-binding mapper for this module that supplies no bindings of its own: both getDataBinder
 * overloads return null, and the tag table and layout id map are empty. Real bindings come from
 * the mappers returned by collectDependencies, which the data-binding library consults alongside
 * this one.
 */
package com.syrilor.ktv.image;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This table is empty, so get returns 0 for every layout id and the tag checks below never
     * throw.
     */
    public static final SparseIntArray tagRequiredLayouts;

    static {
        tagRequiredLayouts = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        //find which layout Ids could have a tag
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();

            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read.
        if(view == null || view.length == 0) {
            return null;
        }
        //find which layout Ids could have a tag
        int localizedLayoutId = tagRequiredLayouts.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view[0].getTag();

            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so every tag yields 0, the same result as a null tag.
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 is registered, as "_all"; any other id gives null.
        String tmpVal = BrIdNames.brIdStrings.get(id);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
        return result;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }

    public static class BrIdNames {

        public static final SparseArray<String> brIdStrings = new SparseArray<String>(2);

        static {
            brIdStrings.put(0, "_all");
        }
    }
}
