/*
 * Routes Android data binding requests for this module's layouts to their generated binding
 * classes. A layout resource ID is first turned into a small local code from 1 to 11 through
 * layoutIds. The root view's tag is then checked against the expected layout tag before the
 * matching binding is constructed. LayoutTagIds does the reverse lookup, tag to resource ID, and
 * BrNames turns binding variable IDs into names. Lookups this class does not recognise return null
 * or 0, and collectDependencies lists the mappers of other modules so the data binding runtime can
 * try those instead.
 */
package com.pelmezo.lib_common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_common.databinding.CommonChooseLayoutBindingImpl;
import com.pelmezo.lib_common.databinding.CommonClearDevicePwdDialogBindingImpl;
import com.pelmezo.lib_common.databinding.CommonDialogLayoutBindingImpl;
import com.pelmezo.lib_common.databinding.CommonLightItemBindingImpl;
import com.pelmezo.lib_common.databinding.CommonNotOpearableLayoutBindingImpl;
import com.pelmezo.lib_common.databinding.CommonPadConnectLayoutBindingImpl;
import com.pelmezo.lib_common.databinding.CommonPadDownloadLayoutBindingImpl;
import com.pelmezo.lib_common.databinding.CommonPwdKeyboardPopupLayoutBindingImpl;
import com.pelmezo.lib_common.databinding.CommonRadioButtonLayoutBindingImpl;
import com.pelmezo.lib_common.databinding.CommonSelectSwitchLayoutBindingImpl;
import com.pelmezo.lib_common.databinding.SpaceLightItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_COMMONCHOOSELAYOUT = 1;

  private static final int LAYOUT_COMMONCLEARDEVICEPWDDIALOG = 2;

  private static final int LAYOUT_COMMONDIALOGLAYOUT = 3;

  private static final int LAYOUT_COMMONLIGHTITEM = 4;

  private static final int LAYOUT_COMMONNOTOPEARABLELAYOUT = 5;

  private static final int LAYOUT_COMMONPADCONNECTLAYOUT = 6;

  private static final int LAYOUT_COMMONPADDOWNLOADLAYOUT = 7;

  private static final int LAYOUT_COMMONPWDKEYBOARDPOPUPLAYOUT = 8;

  private static final int LAYOUT_COMMONRADIOBUTTONLAYOUT = 9;

  private static final int LAYOUT_COMMONSELECTSWITCHLAYOUT = 10;

  private static final int LAYOUT_SPACELIGHTITEM = 11;

  /**
   * Keyed by R.layout resource ID and valued by the local code; it is filled once by the static
   * block below when the class loads, and the capacity of 11 matches the eleven puts there.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(11);

  static {
    // Each layout has exactly one local code. Adding a layout needs a new constant, a put here, a
    // put in LayoutTagIds and a case in getDataBinder.
    layoutIds.put(R.layout.common_choose_layout, LAYOUT_COMMONCHOOSELAYOUT);
    layoutIds.put(R.layout.common_clear_device_pwd_dialog, LAYOUT_COMMONCLEARDEVICEPWDDIALOG);
    layoutIds.put(R.layout.common_dialog_layout, LAYOUT_COMMONDIALOGLAYOUT);
    layoutIds.put(R.layout.common_light_item, LAYOUT_COMMONLIGHTITEM);
    layoutIds.put(R.layout.common_not_opearable_layout, LAYOUT_COMMONNOTOPEARABLELAYOUT);
    layoutIds.put(R.layout.common_pad_connect_layout, LAYOUT_COMMONPADCONNECTLAYOUT);
    layoutIds.put(R.layout.common_pad_download_layout, LAYOUT_COMMONPADDOWNLOADLAYOUT);
    layoutIds.put(R.layout.common_pwd_keyboard_popup_layout, LAYOUT_COMMONPWDKEYBOARDPOPUPLAYOUT);
    layoutIds.put(R.layout.common_radio_button_layout, LAYOUT_COMMONRADIOBUTTONLAYOUT);
    layoutIds.put(R.layout.common_select_switch_layout, LAYOUT_COMMONSELECTSWITCHLAYOUT);
    layoutIds.put(R.layout.space_light_item, LAYOUT_SPACELIGHTITEM);
  }

  /**
   * Returns null for a layout ID not in layoutIds, for example one owned by another module,
   * because the get then yields 0. For a known layout the view must carry a tag, or a
   * RuntimeException is thrown. A tag that differs from the expected string throws
   * IllegalArgumentException naming the layout and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared with equals, so it must be a String with exactly the expected text,
      // including the folder prefix and the "_0" suffix.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONCHOOSELAYOUT: {
          if ("layout/common_choose_layout_0".equals(tag)) {
            return new CommonChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONCLEARDEVICEPWDDIALOG: {
          if ("layout/common_clear_device_pwd_dialog_0".equals(tag)) {
            return new CommonClearDevicePwdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_clear_device_pwd_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGLAYOUT: {
          if ("layout/common_dialog_layout_0".equals(tag)) {
            return new CommonDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONLIGHTITEM: {
          if ("layout/common_light_item_0".equals(tag)) {
            return new CommonLightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_light_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONNOTOPEARABLELAYOUT: {
          if ("layout/common_not_opearable_layout_0".equals(tag)) {
            return new CommonNotOpearableLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_not_opearable_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPADCONNECTLAYOUT: {
          if ("layout/common_pad_connect_layout_0".equals(tag)) {
            return new CommonPadConnectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pad_connect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPADDOWNLOADLAYOUT: {
          if ("layout/common_pad_download_layout_0".equals(tag)) {
            return new CommonPadDownloadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pad_download_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONPWDKEYBOARDPOPUPLAYOUT: {
          if ("layout/common_pwd_keyboard_popup_layout_0".equals(tag)) {
            return new CommonPwdKeyboardPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_pwd_keyboard_popup_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRADIOBUTTONLAYOUT: {
          if ("layout/common_radio_button_layout_0".equals(tag)) {
            return new CommonRadioButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_radio_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSELECTSWITCHLAYOUT: {
          if ("layout/common_select_switch_layout_0".equals(tag)) {
            return new CommonSelectSwitchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_select_switch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACELIGHTITEM: {
          // Unlike the others, this layout's accepted tag carries the "layout-port/" folder
          // prefix; the same string is its key in LayoutTagIds.
          if ("layout-port/space_light_item_0".equals(tag)) {
            return new SpaceLightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_light_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup, and only views[0]'s
   * tag is checked. The switch has no cases, so a known layout with a tagged first view still ends
   * at return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout ID and gives 0 for a null tag or one not in
   * LayoutTagIds. For example, "layout/common_dialog_layout_0" yields
   * R.layout.common_dialog_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR ID from BrNames, or null for an ID not listed there, since
   * SparseArray.get yields null for missing keys; for example, 17 gives "model".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpStr = BrNames.brNameById.get(localId);
    return tmpStr;
  }

  /**
   * Builds a new list on each call with one mapper instance per dependency module, eleven in all,
   * starting with the base adapters mapper. The data binding runtime can consult these for layouts
   * and IDs this class answers with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(11);
    mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new com.chad.library.DataBinderMapperImpl());
    mappers.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    mappers.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    mappers.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    mappers.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    mappers.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    mappers.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    mappers.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    mappers.add(new com.pelmezo.executer.DataBinderMapperImpl());
    mappers.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    return mappers;
  }

  /**
   * Binding variable IDs to names; ID 0 is "_all", which data binding uses to signal a change to
   * every property.
   */
  public static class BrNames {
    public static final SparseArray<String> brNameById = new SparseArray<String>(6);

    static {
      brNameById.put(0, "_all");
      brNameById.put(9, "data");
      brNameById.put(3, "listener");
      brNameById.put(17, "model");
      brNameById.put(18, "open");
    }
  }

  /**
   * Root view tag to R.layout ID, the inverse of the tag checks in getDataBinder; each key here is
   * the exact string its case there accepts.
   */
  public static class LayoutTagIds {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(11);

    static {
      layoutIdByTag.put("layout/common_choose_layout_0", R.layout.common_choose_layout);
      layoutIdByTag.put("layout/common_clear_device_pwd_dialog_0", R.layout.common_clear_device_pwd_dialog);
      layoutIdByTag.put("layout/common_dialog_layout_0", R.layout.common_dialog_layout);
      layoutIdByTag.put("layout/common_light_item_0", R.layout.common_light_item);
      layoutIdByTag.put("layout/common_not_opearable_layout_0", R.layout.common_not_opearable_layout);
      layoutIdByTag.put("layout/common_pad_connect_layout_0", R.layout.common_pad_connect_layout);
      layoutIdByTag.put("layout/common_pad_download_layout_0", R.layout.common_pad_download_layout);
      layoutIdByTag.put("layout/common_pwd_keyboard_popup_layout_0", R.layout.common_pwd_keyboard_popup_layout);
      layoutIdByTag.put("layout/common_radio_button_layout_0", R.layout.common_radio_button_layout);
      layoutIdByTag.put("layout/common_select_switch_layout_0", R.layout.common_select_switch_layout);
      layoutIdByTag.put("layout-port/space_light_item_0", R.layout.space_light_item);
    }
  }
}
