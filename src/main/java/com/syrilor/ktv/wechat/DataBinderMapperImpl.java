/*
 * Data-binding mapper for this module that binds no layouts of its own. LayoutIds is empty and
 * both getDataBinder overloads return null, so layout binding falls to the mappers that
 * collectDependencies lists. Its own table is BrIds, which turns binding ids into property names.
 * The tag check in getDataBinder runs only for layout ids given a positive value in
 * tagRequiredIds.
 */
package com.syrilor.ktv.wechat;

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
   * Created with no entries. SparseIntArray.get returns 0 for a missing key, so a layout id needs
   * a positive value here before its views must carry a tag.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the 19 mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.interceptsong.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.nats.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.ordersong.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.songstorage.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.tvservice.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unregistered id. For example, 1, 4, 5, 6 and 16 all give
    // null, while 9 gives "data".
    return BrIds.brIds.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // The view must carry a tag only when this layout id is listed with a positive value.
    if (tagRequiredIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Once any tag check passes, the result is still null: this mapper has no binding class for
    // any layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value used for "no layout".
    if (tag == null) {
      return 0;
    }
    // The null check is needed because unboxing a missing entry would throw a
    // NullPointerException. With the map empty, every tag gives 0.
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return before views[0] is read, which would otherwise throw.
    if (views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0) {
      // Only the first view's tag is checked; the remaining views are not looked at.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class BrIds {
    /**
     * Holds 14 ids; the capacity of 15 is only a starting size.
     */
    public static final SparseArray<String> brIds = new SparseArray<String>(15);

    static {
      // Id 0, "_all", is the data-binding id meaning that every property changed.
      brIds.put(0, "_all");
      brIds.put(7, "showSecondaryTip");
      brIds.put(8, "showPowerOff");
      brIds.put(9, "data");
      brIds.put(10, "bool");
      brIds.put(11, "size");
      brIds.put(2, "showSongInfo");
      brIds.put(3, "listener");
      brIds.put(12, "click");
      brIds.put(13, "url");
      brIds.put(14, "sceneModelBean");
      brIds.put(15, "menuClickable");
      brIds.put(17, "model");
      brIds.put(18, "open");
    }
  }

  public static class LayoutIds {
    /**
     * Created empty with capacity 0, so getLayoutId returns 0 for every tag as the map stands.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
