/*
 * Data-binding mapper for a module with no binding layouts of its own. Both its layout-id table
 * and its tag table are empty, so both getDataBinder overloads always return null and getLayoutId
 * returns 0 for every tag. Its real work is listing the mappers of the modules it depends on
 * through collectDependencies and naming binding-variable ids through BrIdNames.
 */
package com.pelmezo.biz_score;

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
    // The capacity of 13 matches the thirteen mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Empty map. SparseIntArray.get returns 0 for any missing key, so the "> 0" checks below never
   * pass and the tag check is never reached.
   */
  public static final SparseIntArray emptyLayoutIdMap = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // check if layoutId is in range
    if (emptyLayoutIdMap.get(layoutId) > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // check if layoutId is in range
    if (views == null || views.length == 0) {
      return null;
    }
    if (emptyLayoutIdMap.get(layoutId) > 0) {
      final Object tag = views[0].getTag();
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
    // layoutIdByTag is empty, so tmpVal is always null here and the method returns 0.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids missing from the table; here those are 1, 4, 5, 6 and 16.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    /**
     * Index 0 is "_all", and each index must match the same name in every module's
     * table.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(15);

    static {
      // Insertion order does not matter, because SparseArray keeps its keys sorted. The 14 entries
      // fit the capacity of 15.
      brIdNames.put(0, "_all");
      brIdNames.put(7, "showSecondaryTip");
      brIdNames.put(8, "showPowerOff");
      brIdNames.put(9, "data");
      brIdNames.put(10, "bool");
      brIdNames.put(11, "size");
      brIdNames.put(2, "showSongInfo");
      brIdNames.put(3, "listener");
      brIdNames.put(12, "click");
      brIdNames.put(13, "url");
      brIdNames.put(14, "sceneModelBean");
      brIdNames.put(15, "menuClickable");
      brIdNames.put(17, "model");
      brIdNames.put(18, "open");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Capacity 0 and an empty static block, so every lookup misses.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(0);

    static {
    }
  }
}
