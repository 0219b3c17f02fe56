/*
 * Serves this module's part of data binding but holds no layouts of its own: the layout-tag map
 * and the tag-required table start empty, so getLayoutId gives 0 and both getDataBinder overloads
 * end in null. collectDependencies names the mappers of the other modules and libraries, and the
 * data-binding library merges them with this one so their layouts can be bound.
 * convertBrIdToString reads names from the BrIdNames table.
 */
package com.syrilor.ktv.remotecontrol;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinder mapper
 **/
public class DataBinderMapperImpl extends DataBinderMapper
{
	/**
	 * Binding-variable id to name table read by convertBrIdToString; the 6 passed to the
	 * constructor is only initial capacity, and five ids are put.
	 */
	public static class BrIdNames
    {
        public static final SparseArray<String> names = new SparseArray<String>(6);

        static
        {
            
            names.put(0, "_all");
            names.put(9, "data");
            names.put(3, "listener");
            names.put(17, "model");
            names.put(18, "open");
        }
    }

    /**
     * Layout ids that need a view tag. While it is empty, get returns SparseIntArray's default 0
     * for every layout, so the tag checks below are skipped.
     */
    public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies()
    {
        // The capacity of 13 matches the thirteen mappers added below.
        List<DataBinderMapper> deps = new ArrayList<DataBinderMapper>(13);
        deps.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        deps.add(new com.chad.library.DataBinderMapperImpl());
        deps.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
        deps.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
        deps.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
        deps.add(new com.syrilor.ktv.nats.DataBinderMapperImpl());
        deps.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
        deps.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
        deps.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
        deps.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
        deps.add(new com.pelmezo.executer.DataBinderMapperImpl());
        deps.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
        deps.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
        return deps;
    }

    @Override
    public String convertBrIdToString(int localId)
    {
        // SparseArray.get gives null for an id not put above: 9 returns "data", while 5 returns
        // null.
        String id = BrIdNames.names.get(localId);
        return id;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)
    {
        int tag_id = tagRequiredIds.get(layoutId);
        // Only a positive entry demands a tag; an untagged view then fails with a RuntimeException
        // instead of getting null.
        if(tag_id > 0)
        {
           Object bindingTag = view.getTag();
           if(bindingTag == null)
           {
               throw new RuntimeException("view must have a tag");
           }
        }

        // A tagged view, or a layout without an entry, still gets null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag)
    {
        // A null tag and an unknown tag both come back as layout 0.
        if (tag == null)
        {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        if (tmpVal == null)
        {
            return 0;
        } else
        {
        	return tmpVal;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)
    {
        // Returning early keeps views[0] from being read on a null or empty array.
        if(views == null || views.length == 0)
        {
            return null;
        }
        int tag_id = tagRequiredIds.get(layoutId);
        if(tag_id > 0)
        {
          // Only the first view's tag is checked.
          Object bindingTag = views[0].getTag();
          if(bindingTag == null)
          {
              throw new RuntimeException("view must have a tag");
          }
        }
        return null;
    }

    public static class LayoutIdMap
    {
        /**
         * Tag-to-layout-id map read by getLayoutId; it is created empty.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }
}
