/*
 * Maps this module's five layout resource ids to their generated binding classes. getDataBinder
 * turns a layout id into a local index from 1 to 5, reads the root view's tag and builds the
 * binding class whose exact tag string matches. The two fragment layouts have a default variant
 * ("layout/") and a portrait variant ("layout-port/"), each with its own class. getLayoutId goes
 * the other way, from tag to layout id, and convertBrIdToString names binding-variable ids.
 * collectDependencies lists the mappers of dependent modules.
 */
package com.pelmezo.biz_search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_search.databinding.FragmentNormalInputBindingImpl;
import com.pelmezo.biz_search.databinding.FragmentNormalInputBindingPortImpl;
import com.pelmezo.biz_search.databinding.FragmentSearchBindingImpl;
import com.pelmezo.biz_search.databinding.FragmentSearchBindingPortImpl;
import com.pelmezo.biz_search.databinding.SearchGuessItemBindingImpl;
import com.pelmezo.biz_search.databinding.SearchInnerSingerItemBindingImpl;
import com.pelmezo.biz_search.databinding.SearchRelationItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 18 matches the eighteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.ordersong.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.qrcode.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.repository.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_keyboard.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not one of this module's.
   */
  public static final SparseIntArray layoutIndexByLayoutId = new SparseIntArray(5);

  static {
    layoutIndexByLayoutId.put(com.pelmezo.biz_search.R.layout.fragment_normal_input, 1);
    layoutIndexByLayoutId.put(com.pelmezo.biz_search.R.layout.fragment_search, 2);
    layoutIndexByLayoutId.put(com.pelmezo.biz_search.R.layout.search_guess_item, 3);
    layoutIndexByLayoutId.put(com.pelmezo.biz_search.R.layout.search_inner_singer_item, 4);
    layoutIndexByLayoutId.put(com.pelmezo.biz_search.R.layout.search_relation_item, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // An unknown layout id gives 0, which skips straight to returning null.
    int localizedLayoutId = layoutIndexByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with exact strings, and any other tag throws
      // IllegalArgumentException. For example, fragment_search with tag
      // "layout-port/fragment_search_0" maps to index 2 and builds FragmentSearchBindingPortImpl.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fragment_normal_input_0".equals(tag)) {
            return new FragmentNormalInputBindingImpl(mapperComponent, view);
          }
          if ("layout-port/fragment_normal_input_0".equals(tag)) {
            return new FragmentNormalInputBindingPortImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_input is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(mapperComponent, view);
          }
          if ("layout-port/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingPortImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // The three item layouts have only the default "layout/" variant, so a "layout-port/" tag
        // for them throws.
        case  3: {
          if ("layout/search_guess_item_0".equals(tag)) {
            return new SearchGuessItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_guess_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/search_inner_singer_item_0".equals(tag)) {
            return new SearchInnerSingerItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_inner_singer_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/search_relation_item_0".equals(tag)) {
            return new SearchRelationItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_relation_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // Returns before views[0] is indexed, so a null or empty array gives null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexByLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There are no cases, so once the tag check passes this overload returns null for every
      // layout. A known layout id whose first view has no tag still throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both variants map to the same id; for example, "layout-port/fragment_normal_input_0" and
    // "layout/fragment_normal_input_0" both give R.layout.fragment_normal_input. An unknown tag
    // gives 0.
    Integer tmpVal = LayoutIdLookup.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids missing from the table, such as 1, 4, 5 or 6.
    String tmpVal = BrIdNames.brIdNames.get(localId);
    return tmpVal;
  }

  public static class BrIdNames {
    /**
     * The ids match the biz_score table, with "song" added. Capacity 16 leaves room for
     * the 15 entries.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(16);

    static {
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
      brIdNames.put(16, "song");
    }
  }

  public static class LayoutIdLookup {
    /**
     * Seven tags cover the five layouts, because the two fragment layouts each have a default and
     * a portrait tag.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(7);

    static {
      layoutIdByTag.put("layout/fragment_normal_input_0", com.pelmezo.biz_search.R.layout.fragment_normal_input);
      layoutIdByTag.put("layout-port/fragment_normal_input_0", com.pelmezo.biz_search.R.layout.fragment_normal_input);
      layoutIdByTag.put("layout/fragment_search_0", com.pelmezo.biz_search.R.layout.fragment_search);
      layoutIdByTag.put("layout-port/fragment_search_0", com.pelmezo.biz_search.R.layout.fragment_search);
      layoutIdByTag.put("layout/search_guess_item_0", com.pelmezo.biz_search.R.layout.search_guess_item);
      layoutIdByTag.put("layout/search_inner_singer_item_0", com.pelmezo.biz_search.R.layout.search_inner_singer_item);
      layoutIdByTag.put("layout/search_relation_item_0", com.pelmezo.biz_search.R.layout.search_relation_item);
    }
  }
}
