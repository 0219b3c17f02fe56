/*
 * Data-binding mapper for a module with no binding layouts of its own. Its layout tables are
 * empty, so both getDataBinder overloads always return null and getLayoutId always returns 0. It
 * lists the mappers of the modules it depends on, so the bindings they hold can be reached.
 * Binding ids resolve to names through a fixed table of five entries.
 */
package com.syrilor.ktv.componentdb;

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
   * Empty, so get returns the default 0 for every layout id and the tag check below never runs.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every layout, since no layout id maps above zero.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched; any other tag also gives 0, because the map
    // is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 12 fits the twelve mappers added below, which are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Ids 0, 3, 9, 17 and 18 are filled; e.g. convertBrIdToString(17) gives "model", and 4 gives
   * null.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(9, "data");
      sKeys.put(3, "listener");
      sKeys.put(17, "model");
      sKeys.put(18, "open");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Capacity 0 and never filled, so no tag is ever found.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
