/*
 * Supplies data-binding lookups for this module and lists the binding mappers of the modules it
 * depends on. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup hold no entries. So each
 * getDataBinder call finds 0, skips the tag check and returns null, and getLayoutId returns 0.
 * convertBrIdToString reads the fixed InnerBrLookup table, and collectDependencies returns a fresh
 * list of mapper instances on each call.
 */
package com.pelmezo.biz_game;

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
   * SparseIntArray.get returns 0 for a missing key, and this array starts empty with capacity 0,
   * so every lookup below yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id means a match; 0 stands for "not found" and falls straight through to the
    // null return.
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
    // Returns before views[0] is read, which would throw on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view of the array is checked for a tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same answer, 0, as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns null for unknown tags; mapping that to 0 avoids unboxing null into int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the 14 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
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
    result.add(new com.pelmezo.player.client.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * 14 entries go in, with keys 1, 4, 5, 6 and 16 absent. SparseArray keeps keys sorted whatever
     * the insertion order.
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

  public static class InnerLayoutIdLookup {
    /**
     * The map is empty, so getLayoutId returns 0 for every tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
