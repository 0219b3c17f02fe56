/*
 * Creates the data-binding object for each layout in this module. A static table turns each
 * R.layout id into a small local number. getDataBinder switches on that number, then on the view's
 * root tag, to pick the binding class for the default or portrait variant of the layout.
 * getLayoutId works the other way, from a tag string back to the layout id, and
 * convertBrIdToString turns a bindable variable id into its name. collectDependencies lists the
 * mappers of the modules this one depends on, so their layouts can be resolved too. Every table is
 * filled once in a static initializer and after that is only read.
 */
package com.pelmezo.biz_party;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_party.databinding.DjItemLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.DjSongListPopBindingImpl;
import com.pelmezo.biz_party.databinding.DjSongListPopBindingPortImpl;
import com.pelmezo.biz_party.databinding.ElectronicPopLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.ItemPartyThemeLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.ItemPartyThemeLayoutBindingPortImpl;
import com.pelmezo.biz_party.databinding.ItemQuietBarLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.ItemQuietBarLayoutBindingPortImpl;
import com.pelmezo.biz_party.databinding.LightPopLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.LightTuneItemBindingImpl;
import com.pelmezo.biz_party.databinding.PartyDjDetailViewBindingImpl;
import com.pelmezo.biz_party.databinding.PartyDjDetailViewBindingPortImpl;
import com.pelmezo.biz_party.databinding.PartyDjDetailViewTwoBindingImpl;
import com.pelmezo.biz_party.databinding.PartyElectronicFrgBindingImpl;
import com.pelmezo.biz_party.databinding.PartyElectronicFrgBindingPortImpl;
import com.pelmezo.biz_party.databinding.PartyHomeFrgBindingImpl;
import com.pelmezo.biz_party.databinding.PartyHomeFrgBindingPortImpl;
import com.pelmezo.biz_party.databinding.PartyItemDjDetailSongBindingImpl;
import com.pelmezo.biz_party.databinding.PartyItemDjSongPopLayoutBindingImpl;
import com.pelmezo.biz_party.databinding.PartyThemeFrgBindingImpl;
import com.pelmezo.biz_party.databinding.PartyThemeFrgBindingPortImpl;
import com.pelmezo.biz_party.databinding.RomanticLayoutPopBindingImpl;
import com.pelmezo.biz_party.databinding.RomanticLayoutPopBindingPortImpl;
import com.pelmezo.biz_party.databinding.ThemeLayoutPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 16 and must stay above zero. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_DJITEMLAYOUT = 1;

  private static final int LAYOUT_DJSONGLISTPOP = 2;

  private static final int LAYOUT_ELECTRONICPOPLAYOUT = 3;

  private static final int LAYOUT_ITEMPARTYTHEMELAYOUT = 4;

  private static final int LAYOUT_ITEMQUIETBARLAYOUT = 5;

  private static final int LAYOUT_LIGHTPOPLAYOUT = 6;

  private static final int LAYOUT_LIGHTTUNEITEM = 7;

  private static final int LAYOUT_PARTYDJDETAILVIEW = 8;

  private static final int LAYOUT_PARTYDJDETAILVIEWTWO = 9;

  private static final int LAYOUT_PARTYELECTRONICFRG = 10;

  private static final int LAYOUT_PARTYHOMEFRG = 11;

  private static final int LAYOUT_PARTYITEMDJDETAILSONG = 12;

  private static final int LAYOUT_PARTYITEMDJSONGPOPLAYOUT = 13;

  private static final int LAYOUT_PARTYTHEMEFRG = 14;

  private static final int LAYOUT_ROMANTICLAYOUTPOP = 15;

  private static final int LAYOUT_THEMELAYOUTPOP = 16;

  /**
   * Maps each R.layout id of this module to its local number. It holds 16 entries, all put in the
   * static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout left out of these puts makes getDataBinder return null for it, even if the switch
    // has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dj_item_layout, LAYOUT_DJITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dj_song_list_pop, LAYOUT_DJSONGLISTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.electronic_pop_layout, LAYOUT_ELECTRONICPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_party_theme_layout, LAYOUT_ITEMPARTYTHEMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quiet_bar_layout, LAYOUT_ITEMQUIETBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.light_pop_layout, LAYOUT_LIGHTPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.light_tune_item, LAYOUT_LIGHTTUNEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_dj_detail_view, LAYOUT_PARTYDJDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_dj_detail_view_two, LAYOUT_PARTYDJDETAILVIEWTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_electronic_frg, LAYOUT_PARTYELECTRONICFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_home_frg, LAYOUT_PARTYHOMEFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_item_dj_detail_song, LAYOUT_PARTYITEMDJDETAILSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_item_dj_song_pop_layout, LAYOUT_PARTYITEMDJSONGPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_theme_frg, LAYOUT_PARTYTHEMEFRG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.romantic_layout_pop, LAYOUT_ROMANTICLAYOUTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_layout_pop, LAYOUT_THEMELAYOUTPOP);
  }

  /**
   * Returns the mappers of sixteen dependent modules, created anew on every call, so that layouts
   * from those modules can be bound as well. This mapper is not itself in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting capacity of 16 matches the number of adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.repository.DataBinderMapperImpl());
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 from the SparseIntArray, skips the block and ends at the final
    // return null. For example, a layout id from another module lands here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the resource variant that was inflated. Without a tag the binding class
      // cannot be chosen, so a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag strings of its own layout. A layout with a portrait
      // variant accepts both its layout/ tag and its layout-port/ tag, and each tag maps to its
      // own binding class. The order of those two checks does not matter, because the strings
      // differ. Any other tag throws IllegalArgumentException naming the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DJITEMLAYOUT: {
          if ("layout/dj_item_layout_0".equals(tag)) {
            return new DjItemLayoutBindingImpl(component, view);
          }
          // Reached when the tag is not this layout's, for example a view tagged for another
          // layout but passed with this id.
          throw new IllegalArgumentException("The tag for dj_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DJSONGLISTPOP: {
          if ("layout/dj_song_list_pop_0".equals(tag)) {
            return new DjSongListPopBindingImpl(component, view);
          }
          // A tag from the portrait resource folder selects the PortImpl class instead of the
          // default one.
          if ("layout-port/dj_song_list_pop_0".equals(tag)) {
            return new DjSongListPopBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dj_song_list_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ELECTRONICPOPLAYOUT: {
          if ("layout/electronic_pop_layout_0".equals(tag)) {
            return new ElectronicPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for electronic_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTYTHEMELAYOUT: {
          if ("layout/item_party_theme_layout_0".equals(tag)) {
            return new ItemPartyThemeLayoutBindingImpl(component, view);
          }
          if ("layout-port/item_party_theme_layout_0".equals(tag)) {
            return new ItemPartyThemeLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_party_theme_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUIETBARLAYOUT: {
          if ("layout/item_quiet_bar_layout_0".equals(tag)) {
            return new ItemQuietBarLayoutBindingImpl(component, view);
          }
          if ("layout-port/item_quiet_bar_layout_0".equals(tag)) {
            return new ItemQuietBarLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quiet_bar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIGHTPOPLAYOUT: {
          if ("layout/light_pop_layout_0".equals(tag)) {
            return new LightPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for light_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LIGHTTUNEITEM: {
          if ("layout/light_tune_item_0".equals(tag)) {
            return new LightTuneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for light_tune_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYDJDETAILVIEW: {
          if ("layout/party_dj_detail_view_0".equals(tag)) {
            return new PartyDjDetailViewBindingImpl(component, view);
          }
          if ("layout-port/party_dj_detail_view_0".equals(tag)) {
            return new PartyDjDetailViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_dj_detail_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYDJDETAILVIEWTWO: {
          if ("layout/party_dj_detail_view_two_0".equals(tag)) {
            return new PartyDjDetailViewTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_dj_detail_view_two is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYELECTRONICFRG: {
          if ("layout-port/party_electronic_frg_0".equals(tag)) {
            return new PartyElectronicFrgBindingPortImpl(component, view);
          }
          if ("layout/party_electronic_frg_0".equals(tag)) {
            return new PartyElectronicFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_electronic_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYHOMEFRG: {
          if ("layout-port/party_home_frg_0".equals(tag)) {
            return new PartyHomeFrgBindingPortImpl(component, view);
          }
          if ("layout/party_home_frg_0".equals(tag)) {
            return new PartyHomeFrgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_home_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYITEMDJDETAILSONG: {
          if ("layout/party_item_dj_detail_song_0".equals(tag)) {
            return new PartyItemDjDetailSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_item_dj_detail_song is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYITEMDJSONGPOPLAYOUT: {
          if ("layout/party_item_dj_song_pop_layout_0".equals(tag)) {
            return new PartyItemDjSongPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_item_dj_song_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYTHEMEFRG: {
          if ("layout/party_theme_frg_0".equals(tag)) {
            return new PartyThemeFrgBindingImpl(component, view);
          }
          if ("layout-port/party_theme_frg_0".equals(tag)) {
            return new PartyThemeFrgBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_theme_frg is invalid. Received: " + tag);
        }
        case  LAYOUT_ROMANTICLAYOUTPOP: {
          if ("layout-port/romantic_layout_pop_0".equals(tag)) {
            return new RomanticLayoutPopBindingPortImpl(component, view);
          }
          if ("layout/romantic_layout_pop_0".equals(tag)) {
            return new RomanticLayoutPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for romantic_layout_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMELAYOUTPOP: {
          if ("layout/theme_layout_pop_0".equals(tag)) {
            return new ThemeLayoutPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_layout_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's 16. A known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. There is no switch on the layout here, so for a
      // known id the method throws on an untagged first view and returns null otherwise.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup from a root tag string to the layout resource id. Both variant tags of a
    // layout give the same id, so layout-port/party_home_frg_0 and layout/party_home_frg_0 both
    // return R.layout.party_home_frg.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag makes HashMap.get return null. The check maps that null to 0, since unboxing
    // a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id with no entry, so an unknown id returns null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names of the bindable variable ids, which convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    /**
     * Key 0, "_all", stands for every bindable property. The other keys are the variable ids named
     * in this module's layouts. The capacity is only a starting size.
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
   * Tag-to-layout table behind getLayoutId. It has 24 entries, one for each layout variant, so the
   * 8 layouts that have a portrait version appear twice.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 24 is only the starting capacity; the map grows if it needs more room.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/dj_item_layout_0", R.layout.dj_item_layout);
      sKeys.put("layout/dj_song_list_pop_0", R.layout.dj_song_list_pop);
      sKeys.put("layout-port/dj_song_list_pop_0", R.layout.dj_song_list_pop);
      sKeys.put("layout/electronic_pop_layout_0", R.layout.electronic_pop_layout);
      sKeys.put("layout/item_party_theme_layout_0", R.layout.item_party_theme_layout);
      sKeys.put("layout-port/item_party_theme_layout_0", R.layout.item_party_theme_layout);
      sKeys.put("layout/item_quiet_bar_layout_0", R.layout.item_quiet_bar_layout);
      sKeys.put("layout-port/item_quiet_bar_layout_0", R.layout.item_quiet_bar_layout);
      sKeys.put("layout/light_pop_layout_0", R.layout.light_pop_layout);
      sKeys.put("layout/light_tune_item_0", R.layout.light_tune_item);
      sKeys.put("layout/party_dj_detail_view_0", R.layout.party_dj_detail_view);
      sKeys.put("layout-port/party_dj_detail_view_0", R.layout.party_dj_detail_view);
      sKeys.put("layout/party_dj_detail_view_two_0", R.layout.party_dj_detail_view_two);
      sKeys.put("layout-port/party_electronic_frg_0", R.layout.party_electronic_frg);
      sKeys.put("layout/party_electronic_frg_0", R.layout.party_electronic_frg);
      sKeys.put("layout-port/party_home_frg_0", R.layout.party_home_frg);
      sKeys.put("layout/party_home_frg_0", R.layout.party_home_frg);
      sKeys.put("layout/party_item_dj_detail_song_0", R.layout.party_item_dj_detail_song);
      sKeys.put("layout/party_item_dj_song_pop_layout_0", R.layout.party_item_dj_song_pop_layout);
      sKeys.put("layout/party_theme_frg_0", R.layout.party_theme_frg);
      sKeys.put("layout-port/party_theme_frg_0", R.layout.party_theme_frg);
      sKeys.put("layout-port/romantic_layout_pop_0", R.layout.romantic_layout_pop);
      sKeys.put("layout/romantic_layout_pop_0", R.layout.romantic_layout_pop);
      sKeys.put("layout/theme_layout_pop_0", R.layout.theme_layout_pop);
    }
  }
}
