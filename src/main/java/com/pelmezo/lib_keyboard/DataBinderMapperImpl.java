/*
 * Maps the keyboard module's layout resources to their binding classes and picks the default or
 * the layout-port variant from the root view's tag. getDataBinder turns a resource id into a local
 * constant through INTERNAL_LAYOUT_IDS, then compares the tag string to choose the Impl or
 * PortImpl class. collectDependencies lists the mappers of other modules so lookups for their
 * layouts can be passed on to them. getLayoutId and convertBrIdToString answer the reverse lookups
 * from two static tables.
 */
package com.pelmezo.lib_keyboard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBindingImpl;
import com.pelmezo.lib_keyboard.databinding.LayoutMiniSoftKeyboardBindingPortImpl;
import com.pelmezo.lib_keyboard.databinding.LayoutSoftKeyboardBindingImpl;
import com.pelmezo.lib_keyboard.databinding.LayoutSoftKeyboardBindingPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this module.
   */
  private static final int LAYOUT_LAYOUTMINISOFTKEYBOARD = 1;

  private static final int LAYOUT_LAYOUTSOFTKEYBOARD = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_mini_soft_keyboard, LAYOUT_LAYOUTMINISOFTKEYBOARD);
    INTERNAL_LAYOUT_IDS.put(R.layout.layout_soft_keyboard, LAYOUT_LAYOUTSOFTKEYBOARD);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below.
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    // Example: a layout id from another module yields 0 here and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag raises an error instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTMINISOFTKEYBOARD: {
          // Tags must match exactly; for a known layout, a tag that matches neither variant throws
          // IllegalArgumentException quoting the tag received.
          if("layout-port/layout_mini_soft_keyboard_0".equals(tag)) {
            return new LayoutMiniSoftKeyboardBindingPortImpl(component, view);
          }
          if("layout/layout_mini_soft_keyboard_0".equals(tag)) {
            return new LayoutMiniSoftKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_mini_soft_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSOFTKEYBOARD: {
          if("layout-port/layout_soft_keyboard_0".equals(tag)) {
            return new LayoutSoftKeyboardBindingPortImpl(component, view);
          }
          if("layout/layout_soft_keyboard_0".equals(tag)) {
            return new LayoutSoftKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_soft_keyboard is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout a missing tag throws, and
      // otherwise this overload returns null in every case.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    // Example: "layout-port/layout_soft_keyboard_0" and "layout/layout_soft_keyboard_0" both
    // return R.layout.layout_soft_keyboard.
    Integer tmpVal = LayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in the table.
    String tmpVal = BrNameLookup.ID_TO_NAME.get(localId);
    return tmpVal;
  }

  public static class BrNameLookup {
    /**
     * Holds 14 entries; ids 1, 4, 5, 6 and 16 are absent, so convertBrIdToString returns null for
     * them.
     */
    public static final SparseArray<String> ID_TO_NAME = new SparseArray<String>(15);

    static {
      ID_TO_NAME.put(0, "_all");
      ID_TO_NAME.put(7, "showSecondaryTip");
      ID_TO_NAME.put(8, "showPowerOff");
      ID_TO_NAME.put(9, "data");
      ID_TO_NAME.put(10, "bool");
      ID_TO_NAME.put(11, "size");
      ID_TO_NAME.put(2, "showSongInfo");
      ID_TO_NAME.put(3, "listener");
      ID_TO_NAME.put(12, "click");
      ID_TO_NAME.put(13, "url");
      ID_TO_NAME.put(14, "sceneModelBean");
      ID_TO_NAME.put(15, "menuClickable");
      ID_TO_NAME.put(17, "model");
      ID_TO_NAME.put(18, "open");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Four tags, two per layout, one for each resource folder.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<String, Integer>(4);

    static {
      TAG_TO_LAYOUT_ID.put("layout-port/layout_mini_soft_keyboard_0", R.layout.layout_mini_soft_keyboard);
      TAG_TO_LAYOUT_ID.put("layout/layout_mini_soft_keyboard_0", R.layout.layout_mini_soft_keyboard);
      TAG_TO_LAYOUT_ID.put("layout-port/layout_soft_keyboard_0", R.layout.layout_soft_keyboard);
      TAG_TO_LAYOUT_ID.put("layout/layout_soft_keyboard_0", R.layout.layout_soft_keyboard);
    }
  }
}
