/*
 * Data binding mapper for this module, which maps no layouts of its own. requiresViewTag and
 * layoutIds are both created empty, so getDataBinder returns null for any layout id and
 * getLayoutId returns 0 for any tag. Its only filled table is brIdNames, which turns numeric
 * bindable-variable ids into their names. collectDependencies hands the framework the mappers of
 * the libraries and feature modules, and those supply the actual bindings.
 */
package com.pelmezo.pad;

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
   * A positive value for a layout id means its root view must carry a tag. SparseIntArray.get
   * returns 0 for absent keys, and this array is created empty and filled nowhere in this class.
   */
  public static final SparseIntArray requiresViewTag;
  static {
    SparseIntArray designerAware = new SparseIntArray(0);
    requiresViewTag = designerAware;
  }
  public static class BrIdNames {
    /**
     * Indexed by BR id. Ids 0 to 39 are filled, 40 entries, and id 0 is the data binding _all
     * entry. The capacity of 41 is only an initial size.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(41);
    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "albumName");
      brIdNames.put(2, "showSongInfo");
      brIdNames.put(3, "listener");
      brIdNames.put(4, "card");
      brIdNames.put(5, "bean");
      brIdNames.put(6, "playSongInfo");
      brIdNames.put(7, "showSecondaryTip");
      brIdNames.put(8, "showPowerOff");
      brIdNames.put(9, "data");
      brIdNames.put(10, "bool");
      brIdNames.put(11, "size");
      brIdNames.put(12, "click");
      brIdNames.put(13, "url");
      brIdNames.put(14, "sceneModelBean");
      brIdNames.put(15, "menuClickable");
      brIdNames.put(16, "song");
      brIdNames.put(17, "model");
      brIdNames.put(18, "open");
      brIdNames.put(19, "singer");
      brIdNames.put(20, "marqueeTitle");
      brIdNames.put(21, "title");
      brIdNames.put(22, "defaultVolumeTitle");
      brIdNames.put(23, "BindedDeviceInfo");
      brIdNames.put(24, "PadInfo");
      brIdNames.put(25, "clickListener");
      brIdNames.put(26, "switchItem");
      brIdNames.put(27, "deviceType");
      brIdNames.put(28, "marqueeBean");
      brIdNames.put(29, "startUpdate");
      brIdNames.put(30, "pwdTitle");
      brIdNames.put(31, "settingConfirm");
      brIdNames.put(32, "choseUpdate");
      brIdNames.put(33, "upgradeState");
      brIdNames.put(34, "reservSize");
      brIdNames.put(35, "rotationTitle");
      brIdNames.put(36, "sceneModeTitle");
      brIdNames.put(37, "position");
      brIdNames.put(38, "entity");
      brIdNames.put(39, "keyValueItem");
    }
  }
  public static class LayoutIds {
    /**
     * Created empty with nothing put into it here, so every tag lookup in getLayoutId misses.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for unknown ids, so only ids marked positive demand a tag; with the empty
    // table this check passes for every id.
    if (requiresViewTag.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout is mapped here, so no binding is built; the null result leaves the layout to the
    // dependency mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, before any lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIds.get(tag);
    // The null check stops unboxing a missing entry, which would throw a NullPointerException;
    // unknown tags yield 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for missing keys, so for example id 21 gives "title" while id
    // 40 gives null.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 41 matches the 41 mappers added below, in the order they are handed to the
    // framework.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(41);
    // Each call creates new mapper instances rather than reusing earlier ones.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.biz_dwnload.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.erp.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.interceptsong.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.log.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.nats.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.ordersong.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.phoneerp.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.remotecontrol.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.repository.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.setting.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.udp.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.wechat.DataBinderMapperImpl());
    result.add(new com.syrilor.musicassociation.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_centerControl.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_game.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_home.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_launcher.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_nano.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_pad.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_party.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_play.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_score.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_search.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_serviceprovider.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_thirdscreen.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_xiaoai.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.tvservice.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array has no first view to check, so it returns null at once instead of
    // reading views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    if (requiresViewTag.get(layoutId) > 0) {
      // Only views[0] is checked for a tag; the other views are not inspected.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // As in the single-view overload, no binding is built here whatever the layout id.
    return null;
  }
}
