/*
 * Data binding mapper for this module. It holds no layouts of its own, so it builds no binders
 * itself. Instead it lists the mappers of the libraries and modules it depends on, and the data
 * binding library merges these to find a binder. Its tables are static and filled when the class
 * loads. The binding-id table maps ids to property names, while the layout and tag tables start
 * empty, so lookups here return 0 or null.
 */
package com.pelmezo.biz_nano;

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
   * Layout ids whose root views must carry a tag. The table is empty, so get() returns the default
   * 0 for every id and the tag checks below never run.
   */
  public static final SparseIntArray tagRequiredViews = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below. Each call builds new instances
    // rather than reusing earlier ones.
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the table empty this is 0, so the tag check is skipped and null is returned. Null tells
    // the caller that this mapper has no binder for the layout.
    int localizedLayoutId = tagRequiredViews.get(layoutId);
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
    // A null or empty array returns null before views[0] is read, since reading it would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredViews.get(layoutId);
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
    // Null is checked first because HashMap accepts a null key. A result of 0 means no layout is
    // known for the tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded, since a missing key gives a null Integer that would throw when
    // converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids not in the table give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps binding ids to property names in a SparseArray holding fourteen entries. For example, id
   * 9 gives "data", while gaps such as 1, 4 or 16 give null.
   */
  public static class InnerBrLookup {
    /**
     * Id 0, "_all", is the data binding id for all properties.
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

  /**
   * Tag-to-layout map, declared empty, so getLayoutId returns 0 for every tag unless entries are
   * put into it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
