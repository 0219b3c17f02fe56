/*
 * Maps this module's layout resource ids to their data binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a local code from 1 to 9. getDataBinder switches on that code, then
 * compares the root view's tag string to choose between the default and the portrait
 * ("layout-port") binding class. LayoutTagLookup maps those tag strings back to layout ids, and
 * BrIdLookup maps binding ids to names. collectDependencies lists the mappers of other modules,
 * which the data binding library can consult for layouts that are not listed here.
 */
package com.pelmezo.lib_base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.lib_base.databinding.BasePopLoadingLayoutBindingImpl;
import com.pelmezo.lib_base.databinding.FragmentContentBaseBindingImpl;
import com.pelmezo.lib_base.databinding.ItemKeyboardWordsBindingImpl;
import com.pelmezo.lib_base.databinding.ItemKeyboardWordsBindingPortImpl;
import com.pelmezo.lib_base.databinding.ItemMoreWordsBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutBarrageViewBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardEnglishWordsBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardHandBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardHandBindingPortImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardPhoneBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardPhoneBindingPortImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardWordsBindingImpl;
import com.pelmezo.lib_base.databinding.LayoutKeyboardWordsBindingPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of these layouts" and getDataBinder tests for a code above 0.
   */
  private static final int LAYOUT_BASEPOPLOADINGLAYOUT = 1;

  private static final int LAYOUT_FRAGMENTCONTENTBASE = 2;

  private static final int LAYOUT_ITEMKEYBOARDWORDS = 3;

  private static final int LAYOUT_ITEMMOREWORDS = 4;

  private static final int LAYOUT_LAYOUTBARRAGEVIEW = 5;

  private static final int LAYOUT_LAYOUTKEYBOARDENGLISHWORDS = 6;

  private static final int LAYOUT_LAYOUTKEYBOARDHAND = 7;

  private static final int LAYOUT_LAYOUTKEYBOARDPHONE = 8;

  private static final int LAYOUT_LAYOUTKEYBOARDWORDS = 9;

  /**
   * Holds one entry per layout name, nine in all. A portrait variant shares its R.layout id with
   * the default file, so this table cannot tell the two apart; the view tag does that later.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pop_loading_layout, LAYOUT_BASEPOPLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content_base, LAYOUT_FRAGMENTCONTENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_keyboard_words, LAYOUT_ITEMKEYBOARDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_words, LAYOUT_ITEMMOREWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_barrage_view, LAYOUT_LAYOUTBARRAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard_english_words, LAYOUT_LAYOUTKEYBOARDENGLISHWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard_hand, LAYOUT_LAYOUTKEYBOARDHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard_phone, LAYOUT_LAYOUTKEYBOARDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_keyboard_words, LAYOUT_LAYOUTKEYBOARDWORDS);
  }

  public static class BrIdLookup {
    /**
     * Only id 0 is present, mapped to "_all". For any other id, SparseArray.get returns null, so
     * convertBrIdToString returns null.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class LayoutTagLookup {
    /**
     * Keys have the form folder/name_0, and 13 are listed. Both variants of a layout point to the
     * same id; for example, "layout/item_keyboard_words_0" and "layout-port/item_keyboard_words_0"
     * both give R.layout.item_keyboard_words.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/base_pop_loading_layout_0", R.layout.base_pop_loading_layout);
      sKeys.put("layout/fragment_content_base_0", R.layout.fragment_content_base);
      sKeys.put("layout/item_keyboard_words_0", R.layout.item_keyboard_words);
      sKeys.put("layout-port/item_keyboard_words_0", R.layout.item_keyboard_words);
      sKeys.put("layout/item_more_words_0", R.layout.item_more_words);
      sKeys.put("layout/layout_barrage_view_0", R.layout.layout_barrage_view);
      // layout_keyboard_english_words has only a portrait key, so a tag from any other folder is
      // unknown and getLayoutId returns 0 for it.
      sKeys.put("layout-port/layout_keyboard_english_words_0", R.layout.layout_keyboard_english_words);
      sKeys.put("layout-port/layout_keyboard_hand_0", R.layout.layout_keyboard_hand);
      sKeys.put("layout/layout_keyboard_hand_0", R.layout.layout_keyboard_hand);
      sKeys.put("layout-port/layout_keyboard_phone_0", R.layout.layout_keyboard_phone);
      sKeys.put("layout/layout_keyboard_phone_0", R.layout.layout_keyboard_phone);
      sKeys.put("layout-port/layout_keyboard_words_0", R.layout.layout_keyboard_words);
      sKeys.put("layout/layout_keyboard_words_0", R.layout.layout_keyboard_words);
    }
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are added, matching the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_keyboard_words gives 3 and goes to that case. An id not in the
    // table gives 0, skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the folder/name_0 string of the inflated file, and it is the only thing
      // that selects the variant. A view without a tag cannot be matched, so it fails here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEPOPLOADINGLAYOUT: {
          // Each case compares with equals on a string literal, so a tag that is not one of the
          // listed strings, including a non-String tag, falls through to the
          // IllegalArgumentException.
          if ("layout/base_pop_loading_layout_0".equals(tag)) {
            return new BasePopLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_pop_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTENTBASE: {
          if ("layout/fragment_content_base_0".equals(tag)) {
            return new FragmentContentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_content_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARDWORDS: {
          if ("layout/item_keyboard_words_0".equals(tag)) {
            return new ItemKeyboardWordsBindingImpl(component, view);
          }
          // item_keyboard_words has two variants: the default tag gives the Impl class and the
          // portrait tag gives the PortImpl class.
          if ("layout-port/item_keyboard_words_0".equals(tag)) {
            return new ItemKeyboardWordsBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOREWORDS: {
          if ("layout/item_more_words_0".equals(tag)) {
            return new ItemMoreWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_words is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBARRAGEVIEW: {
          if ("layout/layout_barrage_view_0".equals(tag)) {
            return new LayoutBarrageViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_barrage_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYBOARDENGLISHWORDS: {
          // Only the portrait tag is accepted here, even though the class name carries no Port
          // suffix. A view inflated from another folder throws.
          if ("layout-port/layout_keyboard_english_words_0".equals(tag)) {
            return new LayoutKeyboardEnglishWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_english_words is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYBOARDHAND: {
          // For hand, phone and words, the portrait tag is checked first. The tags are distinct,
          // so this order does not change the result.
          if ("layout-port/layout_keyboard_hand_0".equals(tag)) {
            return new LayoutKeyboardHandBindingPortImpl(component, view);
          }
          if ("layout/layout_keyboard_hand_0".equals(tag)) {
            return new LayoutKeyboardHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYBOARDPHONE: {
          if ("layout-port/layout_keyboard_phone_0".equals(tag)) {
            return new LayoutKeyboardPhoneBindingPortImpl(component, view);
          }
          if ("layout/layout_keyboard_phone_0".equals(tag)) {
            return new LayoutKeyboardPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYBOARDWORDS: {
          if ("layout-port/layout_keyboard_words_0".equals(tag)) {
            return new LayoutKeyboardWordsBindingPortImpl(component, view);
          }
          if ("layout/layout_keyboard_words_0".equals(tag)) {
            return new LayoutKeyboardWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_keyboard_words is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout code is 0, because every case in the switch either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. For a listed layout, a missing tag throws; in every
      // other case the method returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, which the caller treats as "no layout".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.sKeys.get(tag);
    // Unboxes the stored id, so a tag that is not in the table yields 0 rather than null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdLookup.sKeys.get(localId);
    return tmpVal;
  }
}
