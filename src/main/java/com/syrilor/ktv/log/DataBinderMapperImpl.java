/*
 * Data binding mapper for the logging module, which has no layouts: the layout tables are empty,
 * so getDataBinder returns null and getLayoutId returns 0 for every tag. Binding variable names
 * are resolved from a fixed BR table. collectDependencies hands the data binding runtime eleven
 * further mappers, among them the kv, network and utils modules, so their bindings can be found
 * through this one.
 */
package com.syrilor.ktv.log;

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
   * Empty layout-id table; SparseIntArray.get returns 0 for missing keys, so the view tag check is
   * skipped for every layoutId.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for a null or zero-length array, which keeps views[0] from throwing.
    if(views == null || views.length == 0) {
        return null;
    }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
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
    // A null tag returns 0 above, and an unknown tag returns 0 here instead of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the eleven mappers added below; their order is the order in which the list is
    // returned.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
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
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * The BR ids map to the binding variable names used by this module.
   */
  public static class InnerBrLookup {
    /**
     * Ids 0, 3, 9, 17 and 18 map to the names below; any other id returns null from
     * convertBrIdToString.
     */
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
