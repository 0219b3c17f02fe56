/*
 * Data-binding mapper for the ERP module, which owns no binding layouts of its own. Its layout
 * tables are empty, so both getDataBinder overloads always return null and getLayoutId always
 * returns 0. collectDependencies returns fifteen mappers from the modules it depends on, which is
 * how their bindings can be reached. Binding ids resolve to property names through a fixed table
 * of fourteen entries.
 */
package com.syrilor.ktv.erp;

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
   * Holds no entries, so every layout id reads as 0 and no view tag is ever checked.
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
    // Every call ends here, so this mapper supplies no binding for any layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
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
    // A null tag gives 0 early; any other tag gives 0 too, since the map is empty.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 fits the fifteen mappers added below; compared with the componentdb mapper, this
    // list adds qrcode, musicassociation and biz_main.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.qrcode.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.syrilor.musicassociation.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entries are put out of numeric order, e.g. 2 after 11, but SparseArray keeps its keys sorted,
   * so the order does not matter.
   */
  public static class InnerBrLookup {
    /**
     * "_all" is at 0. Fourteen names fit within capacity 15.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Ids 1, 4, 5, 6 and 16 are left unfilled, so convertBrIdToString(16) gives null.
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
     * Never filled, so getLayoutId finds no tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
