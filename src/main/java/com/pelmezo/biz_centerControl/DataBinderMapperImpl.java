/*
 * Provides this module's data binding mapper, which as written maps no layouts of its own and
 * hands lookup to the 13 mappers returned by collectDependencies. Both layout tables start empty,
 * so getLayoutId returns 0 and both getDataBinder overloads return null for every layout id.
 * convertBrIdToString resolves only the 14 property ids entered in InnerBrLookup.
 */
package com.pelmezo.biz_centerControl;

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
   * SparseIntArray.get returns 0 for an absent key, so with no entries the localizedLayoutId > 0
   * check never passes and the tag checks below cannot throw.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 13 matches the number of mappers added below.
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

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags and null both give 0 rather than null, since the looked-up Integer is unboxed
    // on return.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored; for example, 7 gives showSecondaryTip while
    // 1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail.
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

  public static class InnerBrLookup {
    /**
     * The 15 is only an initial capacity; the static block stores 14 pairs, each matching a BR
     * constant of the same value and name.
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
