/*
 * Maps this module's Android layout resource ids and layout root tags to ViewDataBinding classes
 * for the androidx data binding runtime. Each layout gets a small local number from 1 to 38
 * through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number and then compares the
 * root view's tag string to pick the default-folder or the layout-port binding class. getLayoutId
 * works the other way, turning a tag string back into a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString turns a binding-variable id into its name through InnerBrLookup. The
 * lookup tables are static and filled once in static initializers, and this class only reads them
 * after that, while collectDependencies hands the runtime mappers for other modules to try on
 * lookups this one does not answer.
 */
package com.pelmezo.biz_main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelmezo.biz_main.databinding.AirEmojiItemBindingImpl;
import com.pelmezo.biz_main.databinding.BarcodeScannerActivityBindingImpl;
import com.pelmezo.biz_main.databinding.ControlAirViewBindingImpl;
import com.pelmezo.biz_main.databinding.ControlCallViewBindingImpl;
import com.pelmezo.biz_main.databinding.ControlCancelCallViewBindingImpl;
import com.pelmezo.biz_main.databinding.ControlVolumeViewBindingImpl;
import com.pelmezo.biz_main.databinding.ControlVolumeViewBindingPortImpl;
import com.pelmezo.biz_main.databinding.FragmentTopBindingImpl;
import com.pelmezo.biz_main.databinding.FragmentTopBindingPortImpl;
import com.pelmezo.biz_main.databinding.FrgLogoBindingImpl;
import com.pelmezo.biz_main.databinding.FrgLogoBindingPortImpl;
import com.pelmezo.biz_main.databinding.FrgPlayerPanelBindingImpl;
import com.pelmezo.biz_main.databinding.FrgPlayerPanelBindingPortImpl;
import com.pelmezo.biz_main.databinding.FullScreenContainerViewBindingImpl;
import com.pelmezo.biz_main.databinding.HomeMenuPopViewBindingImpl;
import com.pelmezo.biz_main.databinding.InitPopupViewBindingImpl;
import com.pelmezo.biz_main.databinding.ItemThirdAppLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.MainActiveTipsLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.MainActiveTipsLayoutBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainBindingImpl;
import com.pelmezo.biz_main.databinding.MainBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainCallWaiterTipsLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.MainCallWaiterTipsLayoutBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainDownlaodFinishLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.MainErpCallPopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemMoreSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemMoreSongBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainItemPlayingSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemSceneModelLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemSelectedSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemSelectedSongBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainItemSingedSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainItemSingedSongBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainLayoutSecondaryTipBindingImpl;
import com.pelmezo.biz_main.databinding.MainPhoneQrcodePopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainPhoneQrcodePopupviewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainPopuMoreSongBindingImpl;
import com.pelmezo.biz_main.databinding.MainPopuMoreSongBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainRoomPopuviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainSceneModelPopuviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainSceneModelPopuviewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainService90ExpiredQrcodePopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.MainService90ExpiredQrcodePopupviewBindingPortImpl;
import com.pelmezo.biz_main.databinding.MainVolCrlPoppupviewBindingImpl;
import com.pelmezo.biz_main.databinding.PartyEndPopLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.PopuAppInfoBindingImpl;
import com.pelmezo.biz_main.databinding.PopuAppInfoBindingPortImpl;
import com.pelmezo.biz_main.databinding.PreLoadSongTypeItemBindingImpl;
import com.pelmezo.biz_main.databinding.ScreenSaverLayoutBindingImpl;
import com.pelmezo.biz_main.databinding.ScreenSaverLayoutBindingPortImpl;
import com.pelmezo.biz_main.databinding.ShutDownSurePopViewBindingImpl;
import com.pelmezo.biz_main.databinding.SongListPopupviewBindingImpl;
import com.pelmezo.biz_main.databinding.ThirdAppPopViewBindingImpl;
import com.pelmezo.biz_main.databinding.TopWifiPopupviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Of the four overridden lookups, each answers with null or 0 when a layout, tag or id does not
 * belong to this module. Only a known layout whose root tag is missing or of the wrong form
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder reads 0 as "not this module's layout". A layout given 0 could never be reached.
   */
  private static final int LAYOUT_AIREMOJIITEM = 1;

  private static final int LAYOUT_BARCODESCANNERACTIVITY = 2;

  private static final int LAYOUT_CONTROLAIRVIEW = 3;

  private static final int LAYOUT_CONTROLCALLVIEW = 4;

  private static final int LAYOUT_CONTROLCANCELCALLVIEW = 5;

  /**
   * The first layout with two binding classes. Its case accepts either the default-folder tag or
   * the layout-port tag.
   */
  private static final int LAYOUT_CONTROLVOLUMEVIEW = 6;

  private static final int LAYOUT_FRAGMENTTOP = 7;

  private static final int LAYOUT_FRGLOGO = 8;

  private static final int LAYOUT_FRGPLAYERPANEL = 9;

  private static final int LAYOUT_FULLSCREENCONTAINERVIEW = 10;

  private static final int LAYOUT_HOMEMENUPOPVIEW = 11;

  private static final int LAYOUT_INITPOPUPVIEW = 12;

  private static final int LAYOUT_ITEMTHIRDAPPLAYOUT = 13;

  /**
   * The switch label for R.layout.main. Its case tests the layout-port tag before the default one,
   * which changes nothing because a tag can equal at most one of the two strings.
   */
  private static final int LAYOUT_MAIN = 14;

  private static final int LAYOUT_MAINACTIVETIPSLAYOUT = 15;

  private static final int LAYOUT_MAINCALLWAITERTIPSLAYOUT = 16;

  private static final int LAYOUT_MAINDOWNLAODFINISHLAYOUT = 17;

  private static final int LAYOUT_MAINERPCALLPOPUPVIEW = 18;

  private static final int LAYOUT_MAINITEMMORESONG = 19;

  private static final int LAYOUT_MAINITEMPLAYINGSONG = 20;

  private static final int LAYOUT_MAINITEMSCENEMODELLAYOUT = 21;

  private static final int LAYOUT_MAINITEMSELECTEDSONG = 22;

  private static final int LAYOUT_MAINITEMSINGEDSONG = 23;

  private static final int LAYOUT_MAINLAYOUTSECONDARYTIP = 24;

  private static final int LAYOUT_MAINPHONEQRCODEPOPUPVIEW = 25;

  private static final int LAYOUT_MAINPOPUMORESONG = 26;

  private static final int LAYOUT_MAINROOMPOPUVIEW = 27;

  private static final int LAYOUT_MAINSCENEMODELPOPUVIEW = 28;

  private static final int LAYOUT_MAINSERVICE90EXPIREDQRCODEPOPUPVIEW = 29;

  private static final int LAYOUT_MAINVOLCRLPOPPUPVIEW = 30;

  private static final int LAYOUT_PARTYENDPOPLAYOUT = 31;

  private static final int LAYOUT_POPUAPPINFO = 32;

  private static final int LAYOUT_PRELOADSONGTYPEITEM = 33;

  private static final int LAYOUT_SCREENSAVERLAYOUT = 34;

  private static final int LAYOUT_SHUTDOWNSUREPOPVIEW = 35;

  private static final int LAYOUT_SONGLISTPOPUPVIEW = 36;

  private static final int LAYOUT_THIRDAPPPOPVIEW = 37;

  /**
   * The highest local number, 38, equals the count of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. A further layout would take 39 and need both its own put in the
   * static block and its own case in getDataBinder.
   */
  private static final int LAYOUT_TOPWIFIPOPUPVIEW = 38;

  /**
   * Keyed by the R.layout resource id and valued by a local LAYOUT_ constant. This gives the
   * switch in getDataBinder compile-time constant labels to branch on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Puts one entry per layout, 38 in all, so every local number from 1 to 38 is reachable. A
    // resource id left out here makes both getDataBinder methods return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.air_emoji_item, LAYOUT_AIREMOJIITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.barcode_scanner_activity, LAYOUT_BARCODESCANNERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.control_air_view, LAYOUT_CONTROLAIRVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.control_call_view, LAYOUT_CONTROLCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.control_cancel_call_view, LAYOUT_CONTROLCANCELCALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.control_volume_view, LAYOUT_CONTROLVOLUMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.fragment_top, LAYOUT_FRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.frg_logo, LAYOUT_FRGLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.frg_player_panel, LAYOUT_FRGPLAYERPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.full_screen_container_view, LAYOUT_FULLSCREENCONTAINERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.home_menu_pop_view, LAYOUT_HOMEMENUPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.init_popup_view, LAYOUT_INITPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.item_third_app_layout, LAYOUT_ITEMTHIRDAPPLAYOUT);
    // R.layout.main maps to 14. The one resource id covers both the default and the layout-port
    // variant, which are told apart later only by the root tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main, LAYOUT_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_active_tips_layout, LAYOUT_MAINACTIVETIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_call_waiter_tips_layout, LAYOUT_MAINCALLWAITERTIPSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_downlaod_finish_layout, LAYOUT_MAINDOWNLAODFINISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_erp_call_popupview, LAYOUT_MAINERPCALLPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_more_song, LAYOUT_MAINITEMMORESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_playing_song, LAYOUT_MAINITEMPLAYINGSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_scene_model_layout, LAYOUT_MAINITEMSCENEMODELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_selected_song, LAYOUT_MAINITEMSELECTEDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_item_singed_song, LAYOUT_MAINITEMSINGEDSONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_layout_secondary_tip, LAYOUT_MAINLAYOUTSECONDARYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_phone_qrcode_popupview, LAYOUT_MAINPHONEQRCODEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_popu_more_song, LAYOUT_MAINPOPUMORESONG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_room_popuview, LAYOUT_MAINROOMPOPUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_scene_model_popuview, LAYOUT_MAINSCENEMODELPOPUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_service_90_expired_qrcode_popupview, LAYOUT_MAINSERVICE90EXPIREDQRCODEPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.main_vol_crl_poppupview, LAYOUT_MAINVOLCRLPOPPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.party_end_pop_layout, LAYOUT_PARTYENDPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.popu_app_info, LAYOUT_POPUAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.pre_load_song_type_item, LAYOUT_PRELOADSONGTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.screen_saver_layout, LAYOUT_SCREENSAVERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.shut_down_sure_pop_view, LAYOUT_SHUTDOWNSUREPOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.song_list_popupview, LAYOUT_SONGLISTPOPUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.third_app_pop_view, LAYOUT_THIRDAPPPOPVIEW);
    // Insertion order does not matter, since SparseIntArray keeps its keys sorted for binary
    // search whatever order they are put in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelmezo.biz_main.R.layout.top_wifi_popupview, LAYOUT_TOPWIFIPOPUPVIEW);
  }

  /**
   * Resolves a binding in three steps: resource id to local number, local number to case, tag
   * string to concrete class. For example, R.layout.frg_logo gives 8 and case LAYOUT_FRGLOGO; a
   * root tag of "layout-port/frg_logo_0" then builds FrgLogoBindingPortImpl, while
   * "layout/frg_logo_0" builds FrgLogoBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not put in the static block comes back as 0 here, the SparseIntArray default
    // for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Skipping the body for 0 lets unknown layouts reach the final return null, so the runtime can
    // ask another mapper.
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, so views of other layouts are never
      // required to carry one here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a variant. The method
      // therefore fails at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws IllegalArgumentException with the
      // received tag in its message. No case falls through to the next.
      switch(localizedLayoutId) {
        // Case labels follow the local numbers 1 to 38 in order, one case per constant.
        case  LAYOUT_AIREMOJIITEM: {
          // The literal is on the left, so a tag that is not a String does not throw here. equals
          // just returns false, and the case ends in IllegalArgumentException.
          if ("layout/air_emoji_item_0".equals(tag)) {
            return new AirEmojiItemBindingImpl(component, view);
          }
          // Thrown for any other tag, including a tag naming a different layout, such as
          // "layout/frg_logo_0" arriving in this case.
          throw new IllegalArgumentException("The tag for air_emoji_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODESCANNERACTIVITY: {
          if ("layout/barcode_scanner_activity_0".equals(tag)) {
            return new BarcodeScannerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for barcode_scanner_activity is invalid. Received: " + tag);
        }
        // A single-variant layout such as control_air_view accepts only its "layout/" tag. A
        // "layout-port/" tag for it reaches the throw, because no port binding class is tied to it
        // here.
        case  LAYOUT_CONTROLAIRVIEW: {
          if ("layout/control_air_view_0".equals(tag)) {
            return new ControlAirViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_air_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLCALLVIEW: {
          if ("layout/control_call_view_0".equals(tag)) {
            return new ControlCallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_call_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTROLCANCELCALLVIEW: {
          if ("layout/control_cancel_call_view_0".equals(tag)) {
            return new ControlCancelCallViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_cancel_call_view is invalid. Received: " + tag);
        }
        // Two tags are accepted because control_volume_view has a default-folder and a layout-port
        // version. Each has its own binding class, built on the same resource id.
        case  LAYOUT_CONTROLVOLUMEVIEW: {
          if ("layout/control_volume_view_0".equals(tag)) {
            return new ControlVolumeViewBindingImpl(component, view);
          }
          // Tested only after the default tag fails to match. The two strings differ, so the order
          // of the two tests never changes which class is built.
          if ("layout-port/control_volume_view_0".equals(tag)) {
            return new ControlVolumeViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for control_volume_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOP: {
          if ("layout/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingImpl(component, view);
          }
          if ("layout-port/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGLOGO: {
          if ("layout/frg_logo_0".equals(tag)) {
            return new FrgLogoBindingImpl(component, view);
          }
          if ("layout-port/frg_logo_0".equals(tag)) {
            return new FrgLogoBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGPLAYERPANEL: {
          if ("layout/frg_player_panel_0".equals(tag)) {
            return new FrgPlayerPanelBindingImpl(component, view);
          }
          if ("layout-port/frg_player_panel_0".equals(tag)) {
            return new FrgPlayerPanelBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_player_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_FULLSCREENCONTAINERVIEW: {
          if ("layout/full_screen_container_view_0".equals(tag)) {
            return new FullScreenContainerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_container_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMENUPOPVIEW: {
          if ("layout/home_menu_pop_view_0".equals(tag)) {
            return new HomeMenuPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_pop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INITPOPUPVIEW: {
          if ("layout/init_popup_view_0".equals(tag)) {
            return new InitPopupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for init_popup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHIRDAPPLAYOUT: {
          if ("layout/item_third_app_layout_0".equals(tag)) {
            return new ItemThirdAppLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_third_app_layout is invalid. Received: " + tag);
        }
        // Tests layout-port first. As in every two-variant case, the two tags are distinct, so
        // either order gives the same result.
        case  LAYOUT_MAIN: {
          if ("layout-port/main_0".equals(tag)) {
            return new MainBindingPortImpl(component, view);
          }
          if ("layout/main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVETIPSLAYOUT: {
          if ("layout/main_active_tips_layout_0".equals(tag)) {
            return new MainActiveTipsLayoutBindingImpl(component, view);
          }
          if ("layout-port/main_active_tips_layout_0".equals(tag)) {
            return new MainActiveTipsLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_active_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCALLWAITERTIPSLAYOUT: {
          if ("layout/main_call_waiter_tips_layout_0".equals(tag)) {
            return new MainCallWaiterTipsLayoutBindingImpl(component, view);
          }
          if ("layout-port/main_call_waiter_tips_layout_0".equals(tag)) {
            return new MainCallWaiterTipsLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_call_waiter_tips_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDOWNLAODFINISHLAYOUT: {
          // The layout name appears exactly as it is spelled in resources. The tag literal, the
          // binding class and the InnerLayoutIdLookup key must all keep that same spelling for
          // this case to match.
          if ("layout/main_downlaod_finish_layout_0".equals(tag)) {
            return new MainDownlaodFinishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_downlaod_finish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINERPCALLPOPUPVIEW: {
          if ("layout/main_erp_call_popupview_0".equals(tag)) {
            return new MainErpCallPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_erp_call_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMMORESONG: {
          if ("layout-port/main_item_more_song_0".equals(tag)) {
            return new MainItemMoreSongBindingPortImpl(component, view);
          }
          if ("layout/main_item_more_song_0".equals(tag)) {
            return new MainItemMoreSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_more_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMPLAYINGSONG: {
          if ("layout/main_item_playing_song_0".equals(tag)) {
            return new MainItemPlayingSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_playing_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMSCENEMODELLAYOUT: {
          if ("layout/main_item_scene_model_layout_0".equals(tag)) {
            return new MainItemSceneModelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_scene_model_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMSELECTEDSONG: {
          if ("layout-port/main_item_selected_song_0".equals(tag)) {
            return new MainItemSelectedSongBindingPortImpl(component, view);
          }
          if ("layout/main_item_selected_song_0".equals(tag)) {
            return new MainItemSelectedSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_selected_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMSINGEDSONG: {
          if ("layout-port/main_item_singed_song_0".equals(tag)) {
            return new MainItemSingedSongBindingPortImpl(component, view);
          }
          if ("layout/main_item_singed_song_0".equals(tag)) {
            return new MainItemSingedSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_singed_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINLAYOUTSECONDARYTIP: {
          if ("layout/main_layout_secondary_tip_0".equals(tag)) {
            return new MainLayoutSecondaryTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_layout_secondary_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPHONEQRCODEPOPUPVIEW: {
          if ("layout-port/main_phone_qrcode_popupview_0".equals(tag)) {
            return new MainPhoneQrcodePopupviewBindingPortImpl(component, view);
          }
          if ("layout/main_phone_qrcode_popupview_0".equals(tag)) {
            return new MainPhoneQrcodePopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_phone_qrcode_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPOPUMORESONG: {
          if ("layout/main_popu_more_song_0".equals(tag)) {
            return new MainPopuMoreSongBindingImpl(component, view);
          }
          if ("layout-port/main_popu_more_song_0".equals(tag)) {
            return new MainPopuMoreSongBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_popu_more_song is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINROOMPOPUVIEW: {
          if ("layout/main_room_popuview_0".equals(tag)) {
            return new MainRoomPopuviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_room_popuview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSCENEMODELPOPUVIEW: {
          if ("layout/main_scene_model_popuview_0".equals(tag)) {
            return new MainSceneModelPopuviewBindingImpl(component, view);
          }
          if ("layout-port/main_scene_model_popuview_0".equals(tag)) {
            return new MainSceneModelPopuviewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_scene_model_popuview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINSERVICE90EXPIREDQRCODEPOPUPVIEW: {
          if ("layout-port/main_service_90_expired_qrcode_popupview_0".equals(tag)) {
            return new MainService90ExpiredQrcodePopupviewBindingPortImpl(component, view);
          }
          if ("layout/main_service_90_expired_qrcode_popupview_0".equals(tag)) {
            return new MainService90ExpiredQrcodePopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_service_90_expired_qrcode_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINVOLCRLPOPPUPVIEW: {
          if ("layout/main_vol_crl_poppupview_0".equals(tag)) {
            return new MainVolCrlPoppupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_vol_crl_poppupview is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTYENDPOPLAYOUT: {
          if ("layout/party_end_pop_layout_0".equals(tag)) {
            return new PartyEndPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for party_end_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUAPPINFO: {
          if ("layout-port/popu_app_info_0".equals(tag)) {
            return new PopuAppInfoBindingPortImpl(component, view);
          }
          if ("layout/popu_app_info_0".equals(tag)) {
            return new PopuAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popu_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PRELOADSONGTYPEITEM: {
          if ("layout/pre_load_song_type_item_0".equals(tag)) {
            return new PreLoadSongTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pre_load_song_type_item is invalid. Received: " + tag);
        }
        // screen_saver_layout resolves to ScreenSaverLayoutBindingImpl or
        // ScreenSaverLayoutBindingPortImpl. Both receive the same component and view, so only the
        // class chosen differs.
        case  LAYOUT_SCREENSAVERLAYOUT: {
          if ("layout/screen_saver_layout_0".equals(tag)) {
            return new ScreenSaverLayoutBindingImpl(component, view);
          }
          if ("layout-port/screen_saver_layout_0".equals(tag)) {
            return new ScreenSaverLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_saver_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SHUTDOWNSUREPOPVIEW: {
          if ("layout/shut_down_sure_pop_view_0".equals(tag)) {
            return new ShutDownSurePopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shut_down_sure_pop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SONGLISTPOPUPVIEW: {
          if ("layout/song_list_popupview_0".equals(tag)) {
            return new SongListPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for song_list_popupview is invalid. Received: " + tag);
        }
        case  LAYOUT_THIRDAPPPOPVIEW: {
          if ("layout/third_app_pop_view_0".equals(tag)) {
            return new ThirdAppPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for third_app_pop_view is invalid. Received: " + tag);
        }
        // The last case. A local number with no matching case, such as one added to the static
        // block without a case here, drops out of the switch and the method returns null.
        case  LAYOUT_TOPWIFIPOPUPVIEW: {
          if ("layout/top_wifi_popupview_0".equals(tag)) {
            return new TopWifiPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_wifi_popupview is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids outside this module. Returning null lets the runtime ask the mappers
    // listed by collectDependencies.
    return null;
  }

  /**
   * Handles layouts whose root is made of several views, and only the first view's tag is
   * consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, where 0 again means the layout is not this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with no tag on its first root view raises a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels. For each layout of this module, the method returns null
      // once the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: turns a root tag such as "layout-port/main_0" into
   * R.layout.main. A caller can then pass that value to getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, since HashMap would otherwise look up the null
    // key.
    if (tag == null) {
      return 0;
    }
    // The default and layout-port tags of a layout map to the same resource id. The variant is
    // lost here and is recovered only from the tag inside getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0. INTERNAL_LAYOUT_ID_LOOKUP holds no key 0, so a later getDataBinder
    // call with it returns null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up directly in InnerBrLookup. For example, 9 gives "data" and 0 gives "_all",
   * while ids with no entry, such as 1, 4, 5, 6 or 16, get null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is applied, so null is passed straight to the caller for ids not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, with the androidx base adapters mapper first and the other
   * modules' mappers after it in a fixed order. Because each call makes fresh instances, a caller
   * may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 21 equals the number of add calls below, so the backing array never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.interceptsong.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.ordersong.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.qrcode.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.repository.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.songstorage.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.syrilor.musicservice.DataBinderMapperImpl());
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.player.client.DataBinderMapperImpl());
    result.add(new com.pelmezo.tvservice.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by their numeric ids. The ids are sparse (0, 2, 3, 7 to 15,
   * 17 and 18), and a SparseArray stores them without empty slots between them.
   */
  public static class InnerBrLookup {
    /**
     * The capacity is only an initial size for the SparseArray. The static block puts 14 entries.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 names "_all", the entry a binding uses to stand for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(9, "data");
      sKeys.put(3, "listener");
      sKeys.put(17, "model");
      sKeys.put(18, "open");
      sKeys.put(7, "showSecondaryTip");
      sKeys.put(8, "showPowerOff");
      sKeys.put(10, "bool");
      sKeys.put(11, "size");
      sKeys.put(2, "showSongInfo");
      sKeys.put(12, "click");
      sKeys.put(13, "url");
      sKeys.put(14, "sceneModelBean");
      // SparseArray.put replaces any earlier value, so a repeated key here would overwrite its
      // earlier name rather than add a second one.
      sKeys.put(15, "menuClickable");
    }
  }

  /**
   * Maps every accepted root tag to its resource id. The 38 default-folder tags plus the 16
   * layout-port tags make 54 entries, one for each tag literal tested in getDataBinder(View).
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 54 is only an initial capacity, not a limit. With HashMap's default load factor, the
     * table of 64 slots has a threshold of 48, so it resizes once as the later puts pass it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each tag string here must match its literal in getDataBinder(View) exactly. Otherwise
      // getLayoutId would return a resource id whose case then rejects the same tag.
      sKeys.put("layout/air_emoji_item_0", com.pelmezo.biz_main.R.layout.air_emoji_item);
      sKeys.put("layout/barcode_scanner_activity_0", com.pelmezo.biz_main.R.layout.barcode_scanner_activity);
      sKeys.put("layout/control_air_view_0", com.pelmezo.biz_main.R.layout.control_air_view);
      sKeys.put("layout/control_call_view_0", com.pelmezo.biz_main.R.layout.control_call_view);
      sKeys.put("layout/control_cancel_call_view_0", com.pelmezo.biz_main.R.layout.control_cancel_call_view);
      sKeys.put("layout/control_volume_view_0", com.pelmezo.biz_main.R.layout.control_volume_view);
      sKeys.put("layout-port/control_volume_view_0", com.pelmezo.biz_main.R.layout.control_volume_view);
      sKeys.put("layout/fragment_top_0", com.pelmezo.biz_main.R.layout.fragment_top);
      sKeys.put("layout-port/fragment_top_0", com.pelmezo.biz_main.R.layout.fragment_top);
      sKeys.put("layout/frg_logo_0", com.pelmezo.biz_main.R.layout.frg_logo);
      sKeys.put("layout-port/frg_logo_0", com.pelmezo.biz_main.R.layout.frg_logo);
      sKeys.put("layout/frg_player_panel_0", com.pelmezo.biz_main.R.layout.frg_player_panel);
      sKeys.put("layout-port/frg_player_panel_0", com.pelmezo.biz_main.R.layout.frg_player_panel);
      sKeys.put("layout/full_screen_container_view_0", com.pelmezo.biz_main.R.layout.full_screen_container_view);
      sKeys.put("layout/home_menu_pop_view_0", com.pelmezo.biz_main.R.layout.home_menu_pop_view);
      sKeys.put("layout/init_popup_view_0", com.pelmezo.biz_main.R.layout.init_popup_view);
      sKeys.put("layout/item_third_app_layout_0", com.pelmezo.biz_main.R.layout.item_third_app_layout);
      // Both tags of a two-variant layout, here main, map to the same R.layout value, matching the
      // single entry that value has in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout-port/main_0", com.pelmezo.biz_main.R.layout.main);
      sKeys.put("layout/main_0", com.pelmezo.biz_main.R.layout.main);
      sKeys.put("layout/main_active_tips_layout_0", com.pelmezo.biz_main.R.layout.main_active_tips_layout);
      sKeys.put("layout-port/main_active_tips_layout_0", com.pelmezo.biz_main.R.layout.main_active_tips_layout);
      sKeys.put("layout/main_call_waiter_tips_layout_0", com.pelmezo.biz_main.R.layout.main_call_waiter_tips_layout);
      sKeys.put("layout-port/main_call_waiter_tips_layout_0", com.pelmezo.biz_main.R.layout.main_call_waiter_tips_layout);
      sKeys.put("layout/main_downlaod_finish_layout_0", com.pelmezo.biz_main.R.layout.main_downlaod_finish_layout);
      sKeys.put("layout/main_erp_call_popupview_0", com.pelmezo.biz_main.R.layout.main_erp_call_popupview);
      sKeys.put("layout-port/main_item_more_song_0", com.pelmezo.biz_main.R.layout.main_item_more_song);
      sKeys.put("layout/main_item_more_song_0", com.pelmezo.biz_main.R.layout.main_item_more_song);
      sKeys.put("layout/main_item_playing_song_0", com.pelmezo.biz_main.R.layout.main_item_playing_song);
      sKeys.put("layout/main_item_scene_model_layout_0", com.pelmezo.biz_main.R.layout.main_item_scene_model_layout);
      sKeys.put("layout-port/main_item_selected_song_0", com.pelmezo.biz_main.R.layout.main_item_selected_song);
      sKeys.put("layout/main_item_selected_song_0", com.pelmezo.biz_main.R.layout.main_item_selected_song);
      sKeys.put("layout-port/main_item_singed_song_0", com.pelmezo.biz_main.R.layout.main_item_singed_song);
      sKeys.put("layout/main_item_singed_song_0", com.pelmezo.biz_main.R.layout.main_item_singed_song);
      sKeys.put("layout/main_layout_secondary_tip_0", com.pelmezo.biz_main.R.layout.main_layout_secondary_tip);
      sKeys.put("layout-port/main_phone_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.main_phone_qrcode_popupview);
      sKeys.put("layout/main_phone_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.main_phone_qrcode_popupview);
      sKeys.put("layout/main_popu_more_song_0", com.pelmezo.biz_main.R.layout.main_popu_more_song);
      sKeys.put("layout-port/main_popu_more_song_0", com.pelmezo.biz_main.R.layout.main_popu_more_song);
      sKeys.put("layout/main_room_popuview_0", com.pelmezo.biz_main.R.layout.main_room_popuview);
      sKeys.put("layout/main_scene_model_popuview_0", com.pelmezo.biz_main.R.layout.main_scene_model_popuview);
      sKeys.put("layout-port/main_scene_model_popuview_0", com.pelmezo.biz_main.R.layout.main_scene_model_popuview);
      sKeys.put("layout-port/main_service_90_expired_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.main_service_90_expired_qrcode_popupview);
      sKeys.put("layout/main_service_90_expired_qrcode_popupview_0", com.pelmezo.biz_main.R.layout.main_service_90_expired_qrcode_popupview);
      sKeys.put("layout/main_vol_crl_poppupview_0", com.pelmezo.biz_main.R.layout.main_vol_crl_poppupview);
      sKeys.put("layout/party_end_pop_layout_0", com.pelmezo.biz_main.R.layout.party_end_pop_layout);
      sKeys.put("layout-port/popu_app_info_0", com.pelmezo.biz_main.R.layout.popu_app_info);
      sKeys.put("layout/popu_app_info_0", com.pelmezo.biz_main.R.layout.popu_app_info);
      sKeys.put("layout/pre_load_song_type_item_0", com.pelmezo.biz_main.R.layout.pre_load_song_type_item);
      sKeys.put("layout/screen_saver_layout_0", com.pelmezo.biz_main.R.layout.screen_saver_layout);
      sKeys.put("layout-port/screen_saver_layout_0", com.pelmezo.biz_main.R.layout.screen_saver_layout);
      sKeys.put("layout/shut_down_sure_pop_view_0", com.pelmezo.biz_main.R.layout.shut_down_sure_pop_view);
      sKeys.put("layout/song_list_popupview_0", com.pelmezo.biz_main.R.layout.song_list_popupview);
      sKeys.put("layout/third_app_pop_view_0", com.pelmezo.biz_main.R.layout.third_app_pop_view);
      // The last put. A new tag accepted by getDataBinder needs its own line here too, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/top_wifi_popupview_0", com.pelmezo.biz_main.R.layout.top_wifi_popupview);
    }
  }
}
