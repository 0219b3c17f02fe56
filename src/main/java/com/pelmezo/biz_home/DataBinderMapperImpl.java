/*
 * Turns a layout resource id plus the tag on an inflated root view into the matching binding
 * object for this module's 39 layouts, and answers the reverse and name lookups the androidx data
 * binding library asks of a mapper. getDataBinder first maps the resource id to a local number
 * from 1 to 39 through INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that number and compares the
 * view's tag with the default-folder and layout-port tag strings to pick a binding class.
 * getLayoutId goes from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString goes from a variable id to its name through InnerBrLookup. All tables are
 * static and are filled once in static initializers; collectDependencies returns the mappers of
 * the other modules this one builds on.
 */
package com.pelmezo.biz_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_home.databinding.FragmentHomePageBindingImpl;
import com.pelmezo.biz_home.databinding.FragmentHomePageBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeArtistItemBindingImpl;
import com.pelmezo.biz_home.databinding.HomeCardViewLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.HomeCardViewLayoutBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentAlbumBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentAlbumBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentBroadcastBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentBroadcastBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentRankTypeBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSettingBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerListBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSingerListBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongNameBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongNameBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongOrderBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongOrderBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongTypeBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSongTypeBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSpaceBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentSpaceBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentTabAlbumBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentTabAlbumBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentTrialSongBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentTrialSongBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentUdiskBindingImpl;
import com.pelmezo.biz_home.databinding.HomeFragmentUdiskBindingPortImpl;
import com.pelmezo.biz_home.databinding.HomeLayoutThirdAppBindingImpl;
import com.pelmezo.biz_home.databinding.HomeSingerWithSongsItemBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHRectangleSquareLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHomeAppLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHomeCardViewBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHorizontalBottomThreeLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHorizontalLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemHorizontalTopThreeLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemLargeHomeCardViewBindingImpl;
import com.pelmezo.biz_home.databinding.ItemRankListLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemRectangleLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSelectedSongLayoutBindingPortImpl;
import com.pelmezo.biz_home.databinding.ItemSingleRectangleLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSmallHomeCardViewBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSongTypeLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemSongTypeLayoutBindingPortImpl;
import com.pelmezo.biz_home.databinding.ItemSquareLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemUdiskContentLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemVerticalLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.ItemVerticalTwoLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.SettingNumberKeyPopBindingImpl;
import com.pelmezo.biz_home.databinding.SpaceMvItemBindingImpl;
import com.pelmezo.biz_home.databinding.SpaceTuneItemBindingImpl;
import com.pelmezo.biz_home.databinding.SpaceTuneItemBindingPortImpl;
import com.pelmezo.biz_home.databinding.XiaoAiLayoutBindingImpl;
import com.pelmezo.biz_home.databinding.XiaoAiLayoutBindingPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lookups here answer null or 0 for layouts, tags and ids they do not know, rather than throwing.
 * getDataBinder throws only for a layout this module owns whose view has a missing or wrong tag,
 * so "not this module" and "malformed view" stay distinguishable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 39 with no gaps and no zero, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as "not a layout of this module".
   * Adding a layout means the next free number, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
   * the switch and its tags in InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_FRAGMENTHOMEPAGE = 1;

  private static final int LAYOUT_HOMEARTISTITEM = 2;

  private static final int LAYOUT_HOMECARDVIEWLAYOUT = 3;

  private static final int LAYOUT_HOMEFRAGMENTALBUM = 4;

  private static final int LAYOUT_HOMEFRAGMENTBROADCAST = 5;

  private static final int LAYOUT_HOMEFRAGMENTRANKTYPE = 6;

  private static final int LAYOUT_HOMEFRAGMENTSETTING = 7;

  private static final int LAYOUT_HOMEFRAGMENTSINGER = 8;

  private static final int LAYOUT_HOMEFRAGMENTSINGERLIST = 9;

  private static final int LAYOUT_HOMEFRAGMENTSONGNAME = 10;

  private static final int LAYOUT_HOMEFRAGMENTSONGORDER = 11;

  private static final int LAYOUT_HOMEFRAGMENTSONGTYPE = 12;

  private static final int LAYOUT_HOMEFRAGMENTSPACE = 13;

  private static final int LAYOUT_HOMEFRAGMENTTABALBUM = 14;

  private static final int LAYOUT_HOMEFRAGMENTTRIALSONG = 15;

  private static final int LAYOUT_HOMEFRAGMENTUDISK = 16;

  private static final int LAYOUT_HOMELAYOUTTHIRDAPP = 17;

  private static final int LAYOUT_HOMESINGERWITHSONGSITEM = 18;

  private static final int LAYOUT_ITEMHRECTANGLESQUARELAYOUT = 19;

  private static final int LAYOUT_ITEMHOMEAPPLAYOUT = 20;

  private static final int LAYOUT_ITEMHOMECARDVIEW = 21;

  private static final int LAYOUT_ITEMHORIZONTALBOTTOMTHREELAYOUT = 22;

  private static final int LAYOUT_ITEMHORIZONTALLAYOUT = 23;

  private static final int LAYOUT_ITEMHORIZONTALTOPTHREELAYOUT = 24;

  private static final int LAYOUT_ITEMLARGEHOMECARDVIEW = 25;

  private static final int LAYOUT_ITEMRANKLISTLAYOUT = 26;

  private static final int LAYOUT_ITEMRECTANGLELAYOUT = 27;

  private static final int LAYOUT_ITEMSELECTEDSONGLAYOUT = 28;

  private static final int LAYOUT_ITEMSINGLERECTANGLELAYOUT = 29;

  private static final int LAYOUT_ITEMSMALLHOMECARDVIEW = 30;

  private static final int LAYOUT_ITEMSONGTYPELAYOUT = 31;

  private static final int LAYOUT_ITEMSQUARELAYOUT = 32;

  private static final int LAYOUT_ITEMUDISKCONTENTLAYOUT = 33;

  private static final int LAYOUT_ITEMVERTICALLAYOUT = 34;

  private static final int LAYOUT_ITEMVERTICALTWOLAYOUT = 35;

  private static final int LAYOUT_SETTINGNUMBERKEYPOP = 36;

  private static final int LAYOUT_SPACEMVITEM = 37;

  private static final int LAYOUT_SPACETUNEITEM = 38;

  private static final int LAYOUT_XIAOAILAYOUT = 39;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The starting capacity
   * of 39 equals the number of entries put below, so filling it needs no growth.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // There is one entry per layout file, even when a file also has a layout-port variant, because
    // both variants share a single resource id; the tag, not the id, tells the variants apart
    // later. Example: R.layout.fragment_home_page maps to 1, and both of its tags reach case 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_artist_item, LAYOUT_HOMEARTISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_view_layout, LAYOUT_HOMECARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_album, LAYOUT_HOMEFRAGMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_broadcast, LAYOUT_HOMEFRAGMENTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_rank_type, LAYOUT_HOMEFRAGMENTRANKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_setting, LAYOUT_HOMEFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_singer, LAYOUT_HOMEFRAGMENTSINGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_singer_list, LAYOUT_HOMEFRAGMENTSINGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_song_name, LAYOUT_HOMEFRAGMENTSONGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_song_order, LAYOUT_HOMEFRAGMENTSONGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_song_type, LAYOUT_HOMEFRAGMENTSONGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_space, LAYOUT_HOMEFRAGMENTSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_tab_album, LAYOUT_HOMEFRAGMENTTABALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_trial_song, LAYOUT_HOMEFRAGMENTTRIALSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_udisk, LAYOUT_HOMEFRAGMENTUDISK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_layout_third_app, LAYOUT_HOMELAYOUTTHIRDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_singer_with_songs_item, LAYOUT_HOMESINGERWITHSONGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_h_rectangle_square_layout, LAYOUT_ITEMHRECTANGLESQUARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_app_layout, LAYOUT_ITEMHOMEAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_view, LAYOUT_ITEMHOMECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_bottom_three_layout, LAYOUT_ITEMHORIZONTALBOTTOMTHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_layout, LAYOUT_ITEMHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_top_three_layout, LAYOUT_ITEMHORIZONTALTOPTHREELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_home_card_view, LAYOUT_ITEMLARGEHOMECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list_layout, LAYOUT_ITEMRANKLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rectangle_layout, LAYOUT_ITEMRECTANGLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_song_layout, LAYOUT_ITEMSELECTEDSONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_single_rectangle_layout, LAYOUT_ITEMSINGLERECTANGLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_home_card_view, LAYOUT_ITEMSMALLHOMECARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_type_layout, LAYOUT_ITEMSONGTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_layout, LAYOUT_ITEMSQUARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_udisk_content_layout, LAYOUT_ITEMUDISKCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_layout, LAYOUT_ITEMVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vertical_two_layout, LAYOUT_ITEMVERTICALTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_number_key_pop, LAYOUT_SETTINGNUMBERKEYPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_mv_item, LAYOUT_SPACEMVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.space_tune_item, LAYOUT_SPACETUNEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xiao_ai_layout, LAYOUT_XIAOAILAYOUT);
  }

  /**
   * Builds the binding for a single-root layout. Example trace: R.layout.home_fragment_singer
   * looks up 8, and a view tagged "layout-port/home_fragment_singer_0" then yields a
   * HomeFragmentSingerBindingPortImpl, while "layout/home_fragment_singer_0" yields a
   * HomeFragmentSingerBindingImpl. The DataBindingComponent is passed unchanged to whichever
   * constructor runs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module, or any id not put in the table, comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag checks. Any other id skips straight to the null
    // at the end without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag strings compared below name the resource folder and file the view came from, plus
      // a "_0" suffix, e.g. "layout-port/xiao_ai_layout_0". They are the same strings listed as
      // keys in InnerLayoutIdLookup.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is an error rather than a null result, so a
      // caller never gets null for a layout this mapper owns.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through to the next
      // one. Of the 39 cases, 17 accept both a default and a portrait tag, 4 accept only a
      // portrait tag and 18 accept only a default tag.
      switch(localizedLayoutId) {
        // Layouts with two folders have two binding classes. The plain "layout/" tag builds the
        // Impl class and the "layout-port/" tag builds the PortImpl class. The two tags are
        // distinct strings, so the order of the checks does not change the result.
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_home_page_0".equals(tag)) {
            // A new binding object is built on every call; nothing here caches or reuses one for
            // the same view.
            return new FragmentHomePageBindingImpl(component, view);
          }
          if ("layout-port/fragment_home_page_0".equals(tag)) {
            return new FragmentHomePageBindingPortImpl(component, view);
          }
          // Any other tag ends here, such as one from a different layout file or a tag the app set
          // on the view itself. The received tag is put in the message.
          throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
        }
        // Layouts with only one folder accept a single tag. The "layout-port/" form of this file
        // is rejected like any other string.
        case  LAYOUT_HOMEARTISTITEM: {
          if ("layout/home_artist_item_0".equals(tag)) {
            return new HomeArtistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_artist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECARDVIEWLAYOUT: {
          if ("layout/home_card_view_layout_0".equals(tag)) {
            return new HomeCardViewLayoutBindingImpl(component, view);
          }
          if ("layout-port/home_card_view_layout_0".equals(tag)) {
            return new HomeCardViewLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_card_view_layout is invalid. Received: " + tag);
        }
        // Here the portrait tag is checked first. At most one of the two strings can equal the
        // tag, so this gives the same result as the reverse order used for fragment_home_page.
        case  LAYOUT_HOMEFRAGMENTALBUM: {
          if ("layout-port/home_fragment_album_0".equals(tag)) {
            return new HomeFragmentAlbumBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_album_0".equals(tag)) {
            return new HomeFragmentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_album is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTBROADCAST: {
          if ("layout/home_fragment_broadcast_0".equals(tag)) {
            return new HomeFragmentBroadcastBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_broadcast_0".equals(tag)) {
            return new HomeFragmentBroadcastBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTRANKTYPE: {
          if ("layout/home_fragment_rank_type_0".equals(tag)) {
            return new HomeFragmentRankTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_rank_type is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSETTING: {
          if ("layout/home_fragment_setting_0".equals(tag)) {
            return new HomeFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSINGER: {
          if ("layout/home_fragment_singer_0".equals(tag)) {
            return new HomeFragmentSingerBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_singer_0".equals(tag)) {
            return new HomeFragmentSingerBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_singer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSINGERLIST: {
          if ("layout/home_fragment_singer_list_0".equals(tag)) {
            return new HomeFragmentSingerListBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_singer_list_0".equals(tag)) {
            return new HomeFragmentSingerListBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_singer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSONGNAME: {
          if ("layout-port/home_fragment_song_name_0".equals(tag)) {
            return new HomeFragmentSongNameBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_song_name_0".equals(tag)) {
            return new HomeFragmentSongNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_song_name is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSONGORDER: {
          if ("layout-port/home_fragment_song_order_0".equals(tag)) {
            return new HomeFragmentSongOrderBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_song_order_0".equals(tag)) {
            return new HomeFragmentSongOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_song_order is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSONGTYPE: {
          if ("layout-port/home_fragment_song_type_0".equals(tag)) {
            return new HomeFragmentSongTypeBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_song_type_0".equals(tag)) {
            return new HomeFragmentSongTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_song_type is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSPACE: {
          if ("layout-port/home_fragment_space_0".equals(tag)) {
            return new HomeFragmentSpaceBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_space_0".equals(tag)) {
            return new HomeFragmentSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_space is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTTABALBUM: {
          if ("layout/home_fragment_tab_album_0".equals(tag)) {
            return new HomeFragmentTabAlbumBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_tab_album_0".equals(tag)) {
            return new HomeFragmentTabAlbumBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_tab_album is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTTRIALSONG: {
          if ("layout/home_fragment_trial_song_0".equals(tag)) {
            return new HomeFragmentTrialSongBindingImpl(component, view);
          }
          if ("layout-port/home_fragment_trial_song_0".equals(tag)) {
            return new HomeFragmentTrialSongBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_trial_song is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTUDISK: {
          if ("layout-port/home_fragment_udisk_0".equals(tag)) {
            return new HomeFragmentUdiskBindingPortImpl(component, view);
          }
          if ("layout/home_fragment_udisk_0".equals(tag)) {
            return new HomeFragmentUdiskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_udisk is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELAYOUTTHIRDAPP: {
          if ("layout/home_layout_third_app_0".equals(tag)) {
            return new HomeLayoutThirdAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_layout_third_app is invalid. Received: " + tag);
        }
        // This layout has one folder and one binding class. Its tag must be exactly
        // "layout/home_singer_with_songs_item_0", case and suffix included, since equals compares
        // the whole string.
        case  LAYOUT_HOMESINGERWITHSONGSITEM: {
          if ("layout/home_singer_with_songs_item_0".equals(tag)) {
            return new HomeSingerWithSongsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_singer_with_songs_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHRECTANGLESQUARELAYOUT: {
          if ("layout/item_h_rectangle_square_layout_0".equals(tag)) {
            return new ItemHRectangleSquareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_h_rectangle_square_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEAPPLAYOUT: {
          if ("layout/item_home_app_layout_0".equals(tag)) {
            return new ItemHomeAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_app_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECARDVIEW: {
          if ("layout/item_home_card_view_0".equals(tag)) {
            return new ItemHomeCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALBOTTOMTHREELAYOUT: {
          if ("layout/item_horizontal_bottom_three_layout_0".equals(tag)) {
            return new ItemHorizontalBottomThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_bottom_three_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALLAYOUT: {
          if ("layout/item_horizontal_layout_0".equals(tag)) {
            return new ItemHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALTOPTHREELAYOUT: {
          if ("layout/item_horizontal_top_three_layout_0".equals(tag)) {
            return new ItemHorizontalTopThreeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_top_three_layout is invalid. Received: " + tag);
        }
        // This layout is known only in its layout-port form: the single accepted tag starts with
        // "layout-port/", and it builds ItemLargeHomeCardViewBindingImpl, whose name has no Port.
        // A view tagged "layout/item_large_home_card_view_0" throws.
        case  LAYOUT_ITEMLARGEHOMECARDVIEW: {
          if ("layout-port/item_large_home_card_view_0".equals(tag)) {
            return new ItemLargeHomeCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_large_home_card_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTLAYOUT: {
          if ("layout/item_rank_list_layout_0".equals(tag)) {
            return new ItemRankListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_layout is invalid. Received: " + tag);
        }
        // This follows the same portrait-only pattern as item_large_home_card_view: only
        // "layout-port/item_rectangle_layout_0" is accepted, and it builds the plain Impl class.
        // The cases for item_small_home_card_view and item_square_layout below work the same way.
        case  LAYOUT_ITEMRECTANGLELAYOUT: {
          if ("layout-port/item_rectangle_layout_0".equals(tag)) {
            return new ItemRectangleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rectangle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDSONGLAYOUT: {
          if ("layout/item_selected_song_layout_0".equals(tag)) {
            return new ItemSelectedSongLayoutBindingImpl(component, view);
          }
          if ("layout-port/item_selected_song_layout_0".equals(tag)) {
            return new ItemSelectedSongLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_song_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSINGLERECTANGLELAYOUT: {
          if ("layout/item_single_rectangle_layout_0".equals(tag)) {
            return new ItemSingleRectangleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_single_rectangle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSMALLHOMECARDVIEW: {
          if ("layout-port/item_small_home_card_view_0".equals(tag)) {
            return new ItemSmallHomeCardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_small_home_card_view is invalid. Received: " + tag);
        }
        // item_song_type_layout and item_selected_song_layout are the two item layouts that have
        // both a default and a portrait binding class.
        case  LAYOUT_ITEMSONGTYPELAYOUT: {
          if ("layout/item_song_type_layout_0".equals(tag)) {
            return new ItemSongTypeLayoutBindingImpl(component, view);
          }
          if ("layout-port/item_song_type_layout_0".equals(tag)) {
            return new ItemSongTypeLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSQUARELAYOUT: {
          if ("layout-port/item_square_layout_0".equals(tag)) {
            return new ItemSquareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_square_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUDISKCONTENTLAYOUT: {
          if ("layout/item_udisk_content_layout_0".equals(tag)) {
            return new ItemUdiskContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_udisk_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALLAYOUT: {
          if ("layout/item_vertical_layout_0".equals(tag)) {
            return new ItemVerticalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERTICALTWOLAYOUT: {
          if ("layout/item_vertical_two_layout_0".equals(tag)) {
            return new ItemVerticalTwoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vertical_two_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGNUMBERKEYPOP: {
          if ("layout/setting_number_key_pop_0".equals(tag)) {
            return new SettingNumberKeyPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_number_key_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACEMVITEM: {
          if ("layout/space_mv_item_0".equals(tag)) {
            return new SpaceMvItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_mv_item is invalid. Received: " + tag);
        }
        // The portrait tag is checked first here, as for the album, song, space and udisk
        // fragments. The result does not depend on that order.
        case  LAYOUT_SPACETUNEITEM: {
          if ("layout-port/space_tune_item_0".equals(tag)) {
            return new SpaceTuneItemBindingPortImpl(component, view);
          }
          if ("layout/space_tune_item_0".equals(tag)) {
            return new SpaceTuneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for space_tune_item is invalid. Received: " + tag);
        }
        // This is the last case. Every number from 1 to 39 has a case, so every id found in the
        // table reaches one.
        case  LAYOUT_XIAOAILAYOUT: {
          if ("layout/xiao_ai_layout_0".equals(tag)) {
            return new XiaoAiLayoutBindingImpl(component, view);
          }
          if ("layout-port/xiao_ai_layout_0".equals(tag)) {
            return new XiaoAiLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xiao_ai_layout is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. While that
    // table holds only the numbers 1 to 39, no path through the switch ends without a return or a
    // throw.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. For this module it never builds a binding.
   * It returns null for a null or empty array and for unknown ids. For a known id it only checks
   * that the first view has a tag, throwing if not, and then still returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty check comes before views[0] is read, so neither input can raise an index
    // or null-pointer error on that access.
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

  /**
   * Inverse of the tag checks in getDataBinder: a tag string goes in and the shared resource id
   * comes out. Both variant tags of a layout give the same id; for example,
   * "layout/xiao_ai_layout_0" and "layout-port/xiao_ai_layout_0" both return
   * R.layout.xiao_ai_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. 0 is also the answer for any unknown tag, so
    // callers cannot tell those two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only after the null check, so a missing key gives 0
    // rather than a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name. The ids are defined in InnerBrLookup.
   * SparseArray.get returns null for any other id, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Example: 9 gives "data" and 17 gives "model". 16 is absent from the table, so it gives null,
    // as does any negative id or any id above 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances of 19 mapper classes, one per listed module.
   * Nothing is cached, so repeated calls return distinct objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting capacity of 19 equals the number of adds below, so the list does not grow while
    // it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The base adapters mapper from the androidx data binding library comes first, followed by
    // library and project modules. List order is the order of these adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.qrcode.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.repository.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.songstorage.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_keyboard.DataBinderMapperImpl());
    result.add(new com.pelmezo.player.client.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps variable ids to the variable names used in this module's layouts. convertBrIdToString is
   * its only reader in this class. The keys run from 0 to 18, with 16 missing.
   */
  public static class InnerBrLookup {
    /**
     * The 19 is only a starting capacity. The array holds 18 ids.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Keys are put out of numeric order. SparseArray keeps its keys sorted, so the order of
      // these lines has no effect on lookups. Id 0 holds "_all".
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
      sKeys.put(1, "albumName");
      sKeys.put(4, "card");
      sKeys.put(5, "bean");
      sKeys.put(6, "playSongInfo");
    }
  }

  /**
   * Maps each tag string that getDataBinder accepts to the resource id of its layout. getLayoutId
   * is its reader in this class.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 56 entries come from 17 layouts with both a default and a portrait tag, 4 with only a
     * portrait tag and 18 with only a default tag: 17 × 2 + 4 + 18 = 56. Keys here must match the
     * strings in getDataBinder letter for letter, or getLayoutId and getDataBinder will disagree
     * about a tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Wherever a layout has a portrait folder, as fragment_home_page does here, two keys lead to
      // one value. The map is one-way, so the resource id alone cannot tell which folder a view
      // came from.
      sKeys.put("layout/fragment_home_page_0", com.pelmezo.biz_home.R.layout.fragment_home_page);
      sKeys.put("layout-port/fragment_home_page_0", com.pelmezo.biz_home.R.layout.fragment_home_page);
      sKeys.put("layout/home_artist_item_0", com.pelmezo.biz_home.R.layout.home_artist_item);
      sKeys.put("layout/home_card_view_layout_0", com.pelmezo.biz_home.R.layout.home_card_view_layout);
      sKeys.put("layout-port/home_card_view_layout_0", com.pelmezo.biz_home.R.layout.home_card_view_layout);
      sKeys.put("layout-port/home_fragment_album_0", com.pelmezo.biz_home.R.layout.home_fragment_album);
      sKeys.put("layout/home_fragment_album_0", com.pelmezo.biz_home.R.layout.home_fragment_album);
      sKeys.put("layout/home_fragment_broadcast_0", com.pelmezo.biz_home.R.layout.home_fragment_broadcast);
      sKeys.put("layout-port/home_fragment_broadcast_0", com.pelmezo.biz_home.R.layout.home_fragment_broadcast);
      sKeys.put("layout/home_fragment_rank_type_0", com.pelmezo.biz_home.R.layout.home_fragment_rank_type);
      sKeys.put("layout/home_fragment_setting_0", com.pelmezo.biz_home.R.layout.home_fragment_setting);
      sKeys.put("layout/home_fragment_singer_0", com.pelmezo.biz_home.R.layout.home_fragment_singer);
      sKeys.put("layout-port/home_fragment_singer_0", com.pelmezo.biz_home.R.layout.home_fragment_singer);
      sKeys.put("layout/home_fragment_singer_list_0", com.pelmezo.biz_home.R.layout.home_fragment_singer_list);
      sKeys.put("layout-port/home_fragment_singer_list_0", com.pelmezo.biz_home.R.layout.home_fragment_singer_list);
      sKeys.put("layout-port/home_fragment_song_name_0", com.pelmezo.biz_home.R.layout.home_fragment_song_name);
      sKeys.put("layout/home_fragment_song_name_0", com.pelmezo.biz_home.R.layout.home_fragment_song_name);
      sKeys.put("layout-port/home_fragment_song_order_0", com.pelmezo.biz_home.R.layout.home_fragment_song_order);
      sKeys.put("layout/home_fragment_song_order_0", com.pelmezo.biz_home.R.layout.home_fragment_song_order);
      sKeys.put("layout-port/home_fragment_song_type_0", com.pelmezo.biz_home.R.layout.home_fragment_song_type);
      sKeys.put("layout/home_fragment_song_type_0", com.pelmezo.biz_home.R.layout.home_fragment_song_type);
      sKeys.put("layout-port/home_fragment_space_0", com.pelmezo.biz_home.R.layout.home_fragment_space);
      sKeys.put("layout/home_fragment_space_0", com.pelmezo.biz_home.R.layout.home_fragment_space);
      sKeys.put("layout/home_fragment_tab_album_0", com.pelmezo.biz_home.R.layout.home_fragment_tab_album);
      sKeys.put("layout-port/home_fragment_tab_album_0", com.pelmezo.biz_home.R.layout.home_fragment_tab_album);
      sKeys.put("layout/home_fragment_trial_song_0", com.pelmezo.biz_home.R.layout.home_fragment_trial_song);
      sKeys.put("layout-port/home_fragment_trial_song_0", com.pelmezo.biz_home.R.layout.home_fragment_trial_song);
      sKeys.put("layout-port/home_fragment_udisk_0", com.pelmezo.biz_home.R.layout.home_fragment_udisk);
      sKeys.put("layout/home_fragment_udisk_0", com.pelmezo.biz_home.R.layout.home_fragment_udisk);
      sKeys.put("layout/home_layout_third_app_0", com.pelmezo.biz_home.R.layout.home_layout_third_app);
      sKeys.put("layout/home_singer_with_songs_item_0", com.pelmezo.biz_home.R.layout.home_singer_with_songs_item);
      sKeys.put("layout/item_h_rectangle_square_layout_0", com.pelmezo.biz_home.R.layout.item_h_rectangle_square_layout);
      sKeys.put("layout/item_home_app_layout_0", com.pelmezo.biz_home.R.layout.item_home_app_layout);
      sKeys.put("layout/item_home_card_view_0", com.pelmezo.biz_home.R.layout.item_home_card_view);
      sKeys.put("layout/item_horizontal_bottom_three_layout_0", com.pelmezo.biz_home.R.layout.item_horizontal_bottom_three_layout);
      sKeys.put("layout/item_horizontal_layout_0", com.pelmezo.biz_home.R.layout.item_horizontal_layout);
      sKeys.put("layout/item_horizontal_top_three_layout_0", com.pelmezo.biz_home.R.layout.item_horizontal_top_three_layout);
      // Only the layout-port key exists for item_large_home_card_view, matching the single tag its
      // case accepts. The same holds for item_rectangle_layout, item_small_home_card_view and
      // item_square_layout below.
      sKeys.put("layout-port/item_large_home_card_view_0", com.pelmezo.biz_home.R.layout.item_large_home_card_view);
      sKeys.put("layout/item_rank_list_layout_0", com.pelmezo.biz_home.R.layout.item_rank_list_layout);
      sKeys.put("layout-port/item_rectangle_layout_0", com.pelmezo.biz_home.R.layout.item_rectangle_layout);
      sKeys.put("layout/item_selected_song_layout_0", com.pelmezo.biz_home.R.layout.item_selected_song_layout);
      sKeys.put("layout-port/item_selected_song_layout_0", com.pelmezo.biz_home.R.layout.item_selected_song_layout);
      sKeys.put("layout/item_single_rectangle_layout_0", com.pelmezo.biz_home.R.layout.item_single_rectangle_layout);
      sKeys.put("layout-port/item_small_home_card_view_0", com.pelmezo.biz_home.R.layout.item_small_home_card_view);
      sKeys.put("layout/item_song_type_layout_0", com.pelmezo.biz_home.R.layout.item_song_type_layout);
      sKeys.put("layout-port/item_song_type_layout_0", com.pelmezo.biz_home.R.layout.item_song_type_layout);
      sKeys.put("layout-port/item_square_layout_0", com.pelmezo.biz_home.R.layout.item_square_layout);
      sKeys.put("layout/item_udisk_content_layout_0", com.pelmezo.biz_home.R.layout.item_udisk_content_layout);
      sKeys.put("layout/item_vertical_layout_0", com.pelmezo.biz_home.R.layout.item_vertical_layout);
      sKeys.put("layout/item_vertical_two_layout_0", com.pelmezo.biz_home.R.layout.item_vertical_two_layout);
      sKeys.put("layout/setting_number_key_pop_0", com.pelmezo.biz_home.R.layout.setting_number_key_pop);
      sKeys.put("layout/space_mv_item_0", com.pelmezo.biz_home.R.layout.space_mv_item);
      sKeys.put("layout-port/space_tune_item_0", com.pelmezo.biz_home.R.layout.space_tune_item);
      sKeys.put("layout/space_tune_item_0", com.pelmezo.biz_home.R.layout.space_tune_item);
      sKeys.put("layout/xiao_ai_layout_0", com.pelmezo.biz_home.R.layout.xiao_ai_layout);
      sKeys.put("layout-port/xiao_ai_layout_0", com.pelmezo.biz_home.R.layout.xiao_ai_layout);
    }
  }
}
