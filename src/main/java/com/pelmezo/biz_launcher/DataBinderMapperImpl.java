/*
 * A data-binding mapper that adds no working bindings of its own: both getDataBinder overloads
 * return null, and getLayoutId maps only through an empty table. collectDependencies lists the
 * mappers of the modules it depends on, and androidx data binding consults those for layouts. It
 * also maps binding-resource ids to property names for convertBrIdToString.
 */
package com.pelmezo.biz_launcher;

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


    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity matches the twenty mappers added below, so the list does not grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.qrcode.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.repository.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.songstorage.DataBinderMapperImpl());
        result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
        result.add(new com.syrilor.musicservice.DataBinderMapperImpl());
        result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
        result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
        result.add(new com.pelmezo.executer.DataBinderMapperImpl());
        result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
        result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
        result.add(new com.pelmezo.player.client.DataBinderMapperImpl());
        result.add(new com.pelmezo.tvservice.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // No entries are put into this table here, so get returns 0 for any id. The tag check is
        // skipped and null is returned.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked for a multi-root layout.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is mapped to 0, and unknown tags below also map to 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check guards the unboxing, because HashMap.get returns null for missing keys.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for ids not in the table.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    public static class InnerLayoutIdLookup {
        /**
         * Nothing is put into this map here, so getLayoutId finds no tag in it.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
    }

    /**
     * Both getDataBinder overloads read this table. A value above 0 would require the view to
     * carry a tag, or a RuntimeException is thrown.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public static class InnerBrLookup {
        /**
         * Keys are binding-resource ids. Ids without an entry, such as 1, 4 to 6 and 16, make
         * convertBrIdToString return null.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(15);

        static {
            sKeys.put(0, "_all");
            sKeys.put(7, "showSecondaryTip");
            sKeys.put(8, "showPowerOff");
            sKeys.put(9, "data");
            sKeys.put(10, "bool");
            sKeys.put(11, "size");
            sKeys.put(2, "showSongInfo");
            sKeys.put(3, "listener");
            sKeys.put(12, "click");
            sKeys.put(13, "url");
            sKeys.put(14, "sceneModelBean");
            sKeys.put(15, "menuClickable");
            sKeys.put(17, "model");
            sKeys.put(18, "open");
        }
    }
}
