/*
 * A data binding mapper for this module that binds no layouts of its own. Both getDataBinder
 * overloads return null, getLayoutId looks tags up in an empty map, and convertBrIdToString reads
 * a fixed id-to-name table. collectDependencies lists the mappers of the libraries and modules it
 * depends on, so the data binding framework can search them for layouts this mapper does not have.
 */
package com.pelmezo.biz_play;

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
  public static final SparseIntArray emptyTagLayouts;
  static {
    // Empty, so get returns 0 for every layout id and the tag checks below never throw.
    emptyTagLayouts = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the 18 mappers added.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.ordersong.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.repository.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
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
    int localizedLayoutId = emptyTagLayouts.get(layoutId);
    // Only a positive mapping requires a tag; with the empty table the method falls through to
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table give null.
    String tmpVal = BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = emptyTagLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  public static class BrIdNames {
    /**
     * Id 0, "_all", is the data binding id that refreshes every binding.
     */
    public static final SparseArray<String> names = new SparseArray<String>(15);
    static {
      names.put(0, "_all");
      names.put(7, "showSecondaryTip");
      names.put(8, "showPowerOff");
      names.put(9, "data");
      names.put(10, "bool");
      names.put(11, "size");
      names.put(2, "showSongInfo");
      names.put(3, "listener");
      names.put(12, "click");
      names.put(13, "url");
      names.put(14, "sceneModelBean");
      names.put(15, "menuClickable");
      names.put(17, "model");
      names.put(18, "open");
    }
  }

  public static class LayoutIdMap {
    /**
     * Empty, so getLayoutId returns 0 for every tag.
     */
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
