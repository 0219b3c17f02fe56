/*
 * Maps this settings module's layout resources to their data-binding classes, so that an inflated
 * view can be wrapped in the matching ViewDataBinding. getDataBinder first turns the R.layout id
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag
 * and chooses the default or the portrait ("layout-port/") binding class by exact string
 * comparison. getLayoutId works the other way, from a tag string to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding property id into its name through
 * InnerBrLookup. All three tables are static, filled once in static initializers, and the
 * constants, the switch cases and both layout tables have to list the same layouts for a lookup to
 * succeed.
 */
package com.syrilor.ktv.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrilor.ktv.setting.databinding.ActivitySettingBindingImpl;
import com.syrilor.ktv.setting.databinding.ActivitySettingBindingPortImpl;
import com.syrilor.ktv.setting.databinding.AdapterEqVerticalSeekbarBindingImpl;
import com.syrilor.ktv.setting.databinding.AdapterEqVerticalSeekbarBindingPortImpl;
import com.syrilor.ktv.setting.databinding.AudioEqPopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.AudioEqPopViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.DeviceErrorCodePopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.DeviceUnbindingPopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.DeviceUpgradePopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.ExternalDevAilePopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.ExternalDevAilePopViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.ExternalDevBroadcastListPopLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.ExternalDevBroadcastListPopLayoutBindingPortImpl;
import com.syrilor.ktv.setting.databinding.ItemBlackSingerBindingImpl;
import com.syrilor.ktv.setting.databinding.ItemBlackSingerBindingPortImpl;
import com.syrilor.ktv.setting.databinding.ItemBlackSongBindingImpl;
import com.syrilor.ktv.setting.databinding.ItemBlackSongBindingPortImpl;
import com.syrilor.ktv.setting.databinding.ItemCarouseSongBindingImpl;
import com.syrilor.ktv.setting.databinding.ItemCarouseSongBindingPortImpl;
import com.syrilor.ktv.setting.databinding.ItemExternalDevBroadCastBindingImpl;
import com.syrilor.ktv.setting.databinding.ItemExternalDevBroadCastBindingPortImpl;
import com.syrilor.ktv.setting.databinding.ItemRotationSongBindingImpl;
import com.syrilor.ktv.setting.databinding.ItemRotationSongBindingPortImpl;
import com.syrilor.ktv.setting.databinding.PadSettingFragmentBindingImpl;
import com.syrilor.ktv.setting.databinding.PadSettingFragmentPadBindBindingImpl;
import com.syrilor.ktv.setting.databinding.PadSettingFragmentProductionItemBindingImpl;
import com.syrilor.ktv.setting.databinding.PadSettingInfoFragmentBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingActivityDebugBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingActivityDebugBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingCarouselContentBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingCarouselContentBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingCustomCarouselContentBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingCustomCarouselContentBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDeviceRevisePwdPopupviewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDeviceRevisePwdPopupviewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDeviceSetPwdPopupviewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDeviceSetPwdPopupviewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDialogConfirmBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDialogConfirmBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDialogSceneModuleLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDialogSceneModuleLayoutBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDiskMachineViewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDiskMachineViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDiskMechineDeleteViewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDiskMechineDeleteViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDiskMechineUpdateResViewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDiskMechineUpdateResViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDisplaySubItemLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDisplaySubItemLayoutBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingDisplaySubItemPopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingDisplaySubItemPopViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentAudioBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentAudioBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentBaseItemBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentBaseItemBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayDualDisplayBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayListBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayListBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvAdjustBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvAdjustBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvModelBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvModelBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvRotateBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayTvRotateBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaScreensaverBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaScreensaverBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaWallpapersBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentDisplayVgaWallpapersBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentGenaralBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentGenaralBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentLanguageChooseListBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentLanguageChooseListBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentModelChooseListBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentModelChooseListBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentNetworkEthLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentNetworkEthLayoutBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentNetworkListBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentNetworkListBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentNetworkWifiLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentNetworkWifiLayoutBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentPasswordListBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentPasswordListBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralBindControlBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralLightControlBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralLightControlBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralListBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingFragmentPeripheralListBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingHelperPopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingHelperPopViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingHeplerPopuviewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingHeplerPopuviewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemChooseBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemChooseBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemDefaultVolumeBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemDefaultVolumeBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemKeyActionBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemKeyActionBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemKeyButtonBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemKeyButtonBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemKeyListSelectBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemKeyListSelectBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemKeyValueBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemKeyValueBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemListSelectItemBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemListSelectItemBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemMultiKeyActionBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemMultiKeyActionBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemMultiKeyActionItemBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemMultiKeyActionItemBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemMultiSwitchBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemMultiSwitchBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemNetconfigKeyValueBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemNetconfigKeyValueBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemProgressBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemProgressBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemSelectBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemSelectBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemSwitchBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemSwitchBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingItemWallpaperBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingItemWallpaperBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingKeyboardPopupLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingKtvModuleAdapterBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingKtvModuleAdapterBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLanguageSelectPopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLanguageSelectPopViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutBlacksongBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutBlacksongBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutCarouselBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutCarouselBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutMarqueeBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutMarqueeBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutNasOrDiskBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutNasOrDiskBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutPwdBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutPwdBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutRotationBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutRotationBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutSceneModeBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutSceneModeBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutSetMarqueeBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutSetMarqueeBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutSubTitleBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutTimePickerBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutTimePickerBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutWallpapersBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLayoutWallpapersBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingLocalFileSearchBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingLocalFileSearchBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingMarqueeKeyboardPopupBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingMarqueeKeyboardPopupBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkCheckItemBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkCheckItemBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkCheckPopBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkCheckPopBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkInfoBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkInfoBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkPopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkPopViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkWifiItemBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkWifiItemBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkWifiPwdDialogBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingNetworkWifiPwdDialogBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingPadBindedInfoLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingPopFullUpdateSongBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingPopFullUpdateSongBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingPopupKtvModeBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingPopupKtvModeBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingRoomPopBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingRoomPopBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingRotationPopupBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingRotationPopupBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingScreenAdjustPopViewBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingScreenAdjustPopViewBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingUpdateResItemBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingUpdateResItemBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingUsbAddSongLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingUsbAddSongLayoutBindingPortImpl;
import com.syrilor.ktv.setting.databinding.SettingWifiKeyboardPopupLayoutBindingImpl;
import com.syrilor.ktv.setting.databinding.SettingWifiKeyboardPopupLayoutBindingPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 98 with no gaps, one for each layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so in getDataBinder a 0 can only mean a
   * resource id this module does not handle. A new layout needs the next free number here, a put
   * in the static block below, a case in the switch and its tag keys in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 1;

  private static final int LAYOUT_ADAPTEREQVERTICALSEEKBAR = 2;

  private static final int LAYOUT_AUDIOEQPOPVIEW = 3;

  /**
   * This layout and the next two (ids 4 to 6) have only a default variant, so their cases accept
   * only the "layout/" tag and InnerLayoutIdLookup holds a single key for each.
   */
  private static final int LAYOUT_DEVICEERRORCODEPOPVIEW = 4;

  private static final int LAYOUT_DEVICEUNBINDINGPOPVIEW = 5;

  private static final int LAYOUT_DEVICEUPGRADEPOPVIEW = 6;

  private static final int LAYOUT_EXTERNALDEVAILEPOPVIEW = 7;

  private static final int LAYOUT_EXTERNALDEVBROADCASTLISTPOPLAYOUT = 8;

  private static final int LAYOUT_ITEMBLACKSINGER = 9;

  private static final int LAYOUT_ITEMBLACKSONG = 10;

  private static final int LAYOUT_ITEMCAROUSESONG = 11;

  private static final int LAYOUT_ITEMEXTERNALDEVBROADCAST = 12;

  private static final int LAYOUT_ITEMROTATIONSONG = 13;

  /**
   * Ids 14 to 17, the four pad_setting layouts, also have no portrait variant; each of their cases
   * has one accepted tag, and any "layout-port/" string throws.
   */
  private static final int LAYOUT_PADSETTINGFRAGMENT = 14;

  private static final int LAYOUT_PADSETTINGFRAGMENTPADBIND = 15;

  private static final int LAYOUT_PADSETTINGFRAGMENTPRODUCTIONITEM = 16;

  private static final int LAYOUT_PADSETTINGINFOFRAGMENT = 17;

  private static final int LAYOUT_SETTINGACTIVITYDEBUG = 18;

  private static final int LAYOUT_SETTINGCAROUSELCONTENT = 19;

  private static final int LAYOUT_SETTINGCUSTOMCAROUSELCONTENT = 20;

  private static final int LAYOUT_SETTINGDEVICEREVISEPWDPOPUPVIEW = 21;

  private static final int LAYOUT_SETTINGDEVICESETPWDPOPUPVIEW = 22;

  private static final int LAYOUT_SETTINGDIALOGCONFIRM = 23;

  private static final int LAYOUT_SETTINGDIALOGSCENEMODULELAYOUT = 24;

  private static final int LAYOUT_SETTINGDISKMACHINEVIEW = 25;

  private static final int LAYOUT_SETTINGDISKMECHINEDELETEVIEW = 26;

  private static final int LAYOUT_SETTINGDISKMECHINEUPDATERESVIEW = 27;

  private static final int LAYOUT_SETTINGDISPLAYSUBITEMLAYOUT = 28;

  private static final int LAYOUT_SETTINGDISPLAYSUBITEMPOPVIEW = 29;

  private static final int LAYOUT_SETTINGFRAGMENT = 30;

  private static final int LAYOUT_SETTINGFRAGMENTAUDIO = 31;

  private static final int LAYOUT_SETTINGFRAGMENTBASEITEM = 32;

  /**
   * The dual-display layout is the only display layout without a portrait variant; the other
   * display layouts, ids 34 to 39, have both.
   */
  private static final int LAYOUT_SETTINGFRAGMENTDISPLAYDUALDISPLAY = 33;

  private static final int LAYOUT_SETTINGFRAGMENTDISPLAYLIST = 34;

  private static final int LAYOUT_SETTINGFRAGMENTDISPLAYTVADJUST = 35;

  private static final int LAYOUT_SETTINGFRAGMENTDISPLAYTVMODEL = 36;

  private static final int LAYOUT_SETTINGFRAGMENTDISPLAYTVROTATE = 37;

  private static final int LAYOUT_SETTINGFRAGMENTDISPLAYVGASCREENSAVER = 38;

  private static final int LAYOUT_SETTINGFRAGMENTDISPLAYVGAWALLPAPERS = 39;

  private static final int LAYOUT_SETTINGFRAGMENTGENARAL = 40;

  private static final int LAYOUT_SETTINGFRAGMENTLANGUAGECHOOSELIST = 41;

  private static final int LAYOUT_SETTINGFRAGMENTMODELCHOOSELIST = 42;

  private static final int LAYOUT_SETTINGFRAGMENTNETWORKETHLAYOUT = 43;

  private static final int LAYOUT_SETTINGFRAGMENTNETWORKLIST = 44;

  private static final int LAYOUT_SETTINGFRAGMENTNETWORKWIFILAYOUT = 45;

  private static final int LAYOUT_SETTINGFRAGMENTPASSWORDLIST = 46;

  /**
   * Bind control (47) has only the default variant, while light control (48) and the peripheral
   * list (49) have both, so the three peripheral cases are not shaped alike.
   */
  private static final int LAYOUT_SETTINGFRAGMENTPERIPHERALBINDCONTROL = 47;

  private static final int LAYOUT_SETTINGFRAGMENTPERIPHERALLIGHTCONTROL = 48;

  private static final int LAYOUT_SETTINGFRAGMENTPERIPHERALLIST = 49;

  /**
   * Ids 50 and 51 belong to two separate layouts with separate constants, each routed to its own
   * binding classes. Their names are used exactly as written.
   */
  private static final int LAYOUT_SETTINGHELPERPOPVIEW = 50;

  private static final int LAYOUT_SETTINGHEPLERPOPUVIEW = 51;

  private static final int LAYOUT_SETTINGITEM = 52;

  private static final int LAYOUT_SETTINGITEMCHOOSE = 53;

  private static final int LAYOUT_SETTINGITEMDEFAULTVOLUME = 54;

  private static final int LAYOUT_SETTINGITEMKEYACTION = 55;

  private static final int LAYOUT_SETTINGITEMKEYBUTTON = 56;

  private static final int LAYOUT_SETTINGITEMKEYLISTSELECT = 57;

  private static final int LAYOUT_SETTINGITEMKEYVALUE = 58;

  private static final int LAYOUT_SETTINGITEMLISTSELECTITEM = 59;

  private static final int LAYOUT_SETTINGITEMMULTIKEYACTION = 60;

  private static final int LAYOUT_SETTINGITEMMULTIKEYACTIONITEM = 61;

  private static final int LAYOUT_SETTINGITEMMULTISWITCH = 62;

  private static final int LAYOUT_SETTINGITEMNETCONFIGKEYVALUE = 63;

  private static final int LAYOUT_SETTINGITEMPROGRESS = 64;

  private static final int LAYOUT_SETTINGITEMSELECT = 65;

  private static final int LAYOUT_SETTINGITEMSWITCH = 66;

  private static final int LAYOUT_SETTINGITEMWALLPAPER = 67;

  /**
   * The keyboard popup (68) is default-only, while the wifi keyboard popup (98) has a portrait
   * variant as well.
   */
  private static final int LAYOUT_SETTINGKEYBOARDPOPUPLAYOUT = 68;

  private static final int LAYOUT_SETTINGKTVMODULEADAPTER = 69;

  private static final int LAYOUT_SETTINGLANGUAGESELECTPOPVIEW = 70;

  private static final int LAYOUT_SETTINGLAYOUTBLACKSONG = 71;

  private static final int LAYOUT_SETTINGLAYOUTCAROUSEL = 72;

  private static final int LAYOUT_SETTINGLAYOUTMARQUEE = 73;

  private static final int LAYOUT_SETTINGLAYOUTNASORDISK = 74;

  private static final int LAYOUT_SETTINGLAYOUTPWD = 75;

  private static final int LAYOUT_SETTINGLAYOUTROTATION = 76;

  private static final int LAYOUT_SETTINGLAYOUTSCENEMODE = 77;

  private static final int LAYOUT_SETTINGLAYOUTSETMARQUEE = 78;

  private static final int LAYOUT_SETTINGLAYOUTSUBTITLE = 79;

  private static final int LAYOUT_SETTINGLAYOUTTIMEPICKER = 80;

  private static final int LAYOUT_SETTINGLAYOUTWALLPAPERS = 81;

  private static final int LAYOUT_SETTINGLOCALFILESEARCH = 82;

  private static final int LAYOUT_SETTINGMARQUEEKEYBOARDPOPUP = 83;

  private static final int LAYOUT_SETTINGNETWORKCHECKITEM = 84;

  private static final int LAYOUT_SETTINGNETWORKCHECKPOP = 85;

  private static final int LAYOUT_SETTINGNETWORKINFO = 86;

  private static final int LAYOUT_SETTINGNETWORKPOPVIEW = 87;

  private static final int LAYOUT_SETTINGNETWORKWIFIITEM = 88;

  private static final int LAYOUT_SETTINGNETWORKWIFIPWDDIALOG = 89;

  /**
   * Default-only, like ids 4 to 6, 14 to 17, 33, 47 and 68; that makes 11 layouts with a single
   * tag.
   */
  private static final int LAYOUT_SETTINGPADBINDEDINFOLAYOUT = 90;

  private static final int LAYOUT_SETTINGPOPFULLUPDATESONG = 91;

  private static final int LAYOUT_SETTINGPOPUPKTVMODE = 92;

  private static final int LAYOUT_SETTINGROOMPOP = 93;

  private static final int LAYOUT_SETTINGROTATIONPOPUP = 94;

  private static final int LAYOUT_SETTINGSCREENADJUSTPOPVIEW = 95;

  private static final int LAYOUT_SETTINGUPDATERESITEM = 96;

  private static final int LAYOUT_SETTINGUSBADDSONGLAYOUT = 97;

  /**
   * Highest local id; 98 is also the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the number of
   * puts in the static block.
   */
  private static final int LAYOUT_SETTINGWIFIKEYBOARDPOPUPLAYOUT = 98;

  /**
   * Keys are R.layout resource ids and values are the local ids above. A resource id that was
   * never put returns 0 from get, which getDataBinder treats as a layout it does not handle.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(98);

  static {
    // Each put pairs one resource with one local id. Putting the same resource id twice would keep
    // only the last value, and giving two resources the same constant would send both to one case,
    // whose tag checks would then throw for the second layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_eq_vertical_seekbar, LAYOUT_ADAPTEREQVERTICALSEEKBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_eq_pop_view, LAYOUT_AUDIOEQPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_error_code_pop_view, LAYOUT_DEVICEERRORCODEPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_unbinding_pop_view, LAYOUT_DEVICEUNBINDINGPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_upgrade_pop_view, LAYOUT_DEVICEUPGRADEPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_dev_aile_pop_view, LAYOUT_EXTERNALDEVAILEPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.external_dev_broadcast_list_pop_layout, LAYOUT_EXTERNALDEVBROADCASTLISTPOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_singer, LAYOUT_ITEMBLACKSINGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_song, LAYOUT_ITEMBLACKSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carouse_song, LAYOUT_ITEMCAROUSESONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_external_dev_broad_cast, LAYOUT_ITEMEXTERNALDEVBROADCAST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rotation_song, LAYOUT_ITEMROTATIONSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pad_setting_fragment, LAYOUT_PADSETTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pad_setting_fragment_pad_bind, LAYOUT_PADSETTINGFRAGMENTPADBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pad_setting_fragment_production_item, LAYOUT_PADSETTINGFRAGMENTPRODUCTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pad_setting_info_fragment, LAYOUT_PADSETTINGINFOFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_debug, LAYOUT_SETTINGACTIVITYDEBUG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_carousel_content, LAYOUT_SETTINGCAROUSELCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_custom_carousel_content, LAYOUT_SETTINGCUSTOMCAROUSELCONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_revise_pwd_popupview, LAYOUT_SETTINGDEVICEREVISEPWDPOPUPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_set_pwd_popupview, LAYOUT_SETTINGDEVICESETPWDPOPUPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialog_confirm, LAYOUT_SETTINGDIALOGCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_dialog_scene_module_layout, LAYOUT_SETTINGDIALOGSCENEMODULELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_disk_machine_view, LAYOUT_SETTINGDISKMACHINEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_disk_mechine_delete_view, LAYOUT_SETTINGDISKMECHINEDELETEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_disk_mechine_update_res_view, LAYOUT_SETTINGDISKMECHINEUPDATERESVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_display_sub_item_layout, LAYOUT_SETTINGDISPLAYSUBITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_display_sub_item_pop_view, LAYOUT_SETTINGDISPLAYSUBITEMPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_audio, LAYOUT_SETTINGFRAGMENTAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_base_item, LAYOUT_SETTINGFRAGMENTBASEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_display_dual_display, LAYOUT_SETTINGFRAGMENTDISPLAYDUALDISPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_display_list, LAYOUT_SETTINGFRAGMENTDISPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_display_tv_adjust, LAYOUT_SETTINGFRAGMENTDISPLAYTVADJUST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_display_tv_model, LAYOUT_SETTINGFRAGMENTDISPLAYTVMODEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_display_tv_rotate, LAYOUT_SETTINGFRAGMENTDISPLAYTVROTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_display_vga_screensaver, LAYOUT_SETTINGFRAGMENTDISPLAYVGASCREENSAVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_display_vga_wallpapers, LAYOUT_SETTINGFRAGMENTDISPLAYVGAWALLPAPERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_genaral, LAYOUT_SETTINGFRAGMENTGENARAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_language_choose_list, LAYOUT_SETTINGFRAGMENTLANGUAGECHOOSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_model_choose_list, LAYOUT_SETTINGFRAGMENTMODELCHOOSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_network_eth_layout, LAYOUT_SETTINGFRAGMENTNETWORKETHLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_network_list, LAYOUT_SETTINGFRAGMENTNETWORKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_network_wifi_layout, LAYOUT_SETTINGFRAGMENTNETWORKWIFILAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_password_list, LAYOUT_SETTINGFRAGMENTPASSWORDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_peripheral_bind_control, LAYOUT_SETTINGFRAGMENTPERIPHERALBINDCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_peripheral_light_control, LAYOUT_SETTINGFRAGMENTPERIPHERALLIGHTCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment_peripheral_list, LAYOUT_SETTINGFRAGMENTPERIPHERALLIST);
        // This entry and the next are different resources with different constants, 50 and 51;
        // neither overwrites the other because their resource ids differ.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_helper_pop_view, LAYOUT_SETTINGHELPERPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_hepler_popuview, LAYOUT_SETTINGHEPLERPOPUVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item, LAYOUT_SETTINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_choose, LAYOUT_SETTINGITEMCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_default_volume, LAYOUT_SETTINGITEMDEFAULTVOLUME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_key_action, LAYOUT_SETTINGITEMKEYACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_key_button, LAYOUT_SETTINGITEMKEYBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_key_list_select, LAYOUT_SETTINGITEMKEYLISTSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_key_value, LAYOUT_SETTINGITEMKEYVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_list_select_item, LAYOUT_SETTINGITEMLISTSELECTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_multi_key_action, LAYOUT_SETTINGITEMMULTIKEYACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_multi_key_action_item, LAYOUT_SETTINGITEMMULTIKEYACTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_multi_switch, LAYOUT_SETTINGITEMMULTISWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_netconfig_key_value, LAYOUT_SETTINGITEMNETCONFIGKEYVALUE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_progress, LAYOUT_SETTINGITEMPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_select, LAYOUT_SETTINGITEMSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_switch, LAYOUT_SETTINGITEMSWITCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_item_wallpaper, LAYOUT_SETTINGITEMWALLPAPER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_keyboard_popup_layout, LAYOUT_SETTINGKEYBOARDPOPUPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_ktv_module_adapter, LAYOUT_SETTINGKTVMODULEADAPTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_language_select_pop_view, LAYOUT_SETTINGLANGUAGESELECTPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_blacksong, LAYOUT_SETTINGLAYOUTBLACKSONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_carousel, LAYOUT_SETTINGLAYOUTCAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_marquee, LAYOUT_SETTINGLAYOUTMARQUEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_nas_or_disk, LAYOUT_SETTINGLAYOUTNASORDISK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_pwd, LAYOUT_SETTINGLAYOUTPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_rotation, LAYOUT_SETTINGLAYOUTROTATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_scene_mode, LAYOUT_SETTINGLAYOUTSCENEMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_set_marquee, LAYOUT_SETTINGLAYOUTSETMARQUEE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_sub_title, LAYOUT_SETTINGLAYOUTSUBTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_time_picker, LAYOUT_SETTINGLAYOUTTIMEPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_layout_wallpapers, LAYOUT_SETTINGLAYOUTWALLPAPERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_local_file_search, LAYOUT_SETTINGLOCALFILESEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_marquee_keyboard_popup, LAYOUT_SETTINGMARQUEEKEYBOARDPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_network_check_item, LAYOUT_SETTINGNETWORKCHECKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_network_check_pop, LAYOUT_SETTINGNETWORKCHECKPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_network_info, LAYOUT_SETTINGNETWORKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_network_pop_view, LAYOUT_SETTINGNETWORKPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_network_wifi_item, LAYOUT_SETTINGNETWORKWIFIITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_network_wifi_pwd_dialog, LAYOUT_SETTINGNETWORKWIFIPWDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_pad_binded_info_layout, LAYOUT_SETTINGPADBINDEDINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_pop_full_update_song, LAYOUT_SETTINGPOPFULLUPDATESONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_popup_ktv_mode, LAYOUT_SETTINGPOPUPKTVMODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_room_pop, LAYOUT_SETTINGROOMPOP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_rotation_popup, LAYOUT_SETTINGROTATIONPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_screen_adjust_pop_view, LAYOUT_SETTINGSCREENADJUSTPOPVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_update_res_item, LAYOUT_SETTINGUPDATERESITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_usb_add_song_layout, LAYOUT_SETTINGUSBADDSONGLAYOUT);
        // Last of the 98 puts. The static block runs once, when the class is initialised, before
        // any getDataBinder call can read the table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_wifi_keyboard_popup_layout, LAYOUT_SETTINGWIFIKEYBOARDPOPUPLAYOUT);
  }

  /**
   * Builds the binding for a single-root view. The resource id becomes a local id, then the local
   * id plus the root view's tag picks the class whose constructor gets the component and the view.
   * Example: R.layout.setting_item gives 52; a tag of "layout-port/setting_item_0" returns a new
   * SettingItemBindingPortImpl and "layout/setting_item_0" returns a SettingItemBindingImpl. It
   * returns null only for an unknown resource id; a known layout with a null or unmatched tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the resource id is not among the 98 put above, and control skips straight
    // to the final return null without reading the tag.
    if(localizedLayoutId > 0) {
      // The tag set on the root view names the resource folder and the layout, for example
      // "layout/setting_item_0". It is read once and then compared against each case's strings.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to either variant, so this is reported as
      // an error rather than as a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through to the next.
      // Within a case the order of the two tag checks makes no difference, because equals compares
      // whole strings and the two strings differ.
      switch(localizedLayoutId) {
        // Local id 1. "layout-port/activity_setting_0" builds ActivitySettingBindingPortImpl and
        // "layout/activity_setting_0" builds ActivitySettingBindingImpl. A tag from another
        // layout, such as "layout/setting_item_0", reaches the throw below with that tag in the
        // message.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout-port/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingPortImpl(component, view);
          }
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          // The message holds both the layout name and the received tag. That separates a view
          // inflated from the wrong layout from a view with no tag, which has already failed with
          // a RuntimeException.
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 2. The portrait tag builds AdapterEqVerticalSeekbarBindingPortImpl and the
        // default tag builds AdapterEqVerticalSeekbarBindingImpl; both constructors get the same
        // component and view that were passed in.
        case  LAYOUT_ADAPTEREQVERTICALSEEKBAR: {
          if ("layout-port/adapter_eq_vertical_seekbar_0".equals(tag)) {
            return new AdapterEqVerticalSeekbarBindingPortImpl(component, view);
          }
          if ("layout/adapter_eq_vertical_seekbar_0".equals(tag)) {
            return new AdapterEqVerticalSeekbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_eq_vertical_seekbar is invalid. Received: " + tag);
        }
        // Local id 3, with both variants. Each tag string is the same literal key that
        // InnerLayoutIdLookup maps back to R.layout.audio_eq_pop_view, so getLayoutId and this
        // case agree on which tags are valid.
        case  LAYOUT_AUDIOEQPOPVIEW: {
          if ("layout-port/audio_eq_pop_view_0".equals(tag)) {
            return new AudioEqPopViewBindingPortImpl(component, view);
          }
          if ("layout/audio_eq_pop_view_0".equals(tag)) {
            return new AudioEqPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_eq_pop_view is invalid. Received: " + tag);
        }
        // Local id 4, default variant only. A view tagged
        // "layout-port/device_error_code_pop_view_0" is not accepted here and ends in the
        // IllegalArgumentException.
        case  LAYOUT_DEVICEERRORCODEPOPVIEW: {
          if ("layout/device_error_code_pop_view_0".equals(tag)) {
            return new DeviceErrorCodePopViewBindingImpl(component, view);
          }
          // Any tag other than the single default string lands here, including the portrait form
          // of the same layout name.
          throw new IllegalArgumentException("The tag for device_error_code_pop_view is invalid. Received: " + tag);
        }
        // Local id 5, default variant only. As in the case above, exactly one tag builds a binding
        // and every other non-null tag throws.
        case  LAYOUT_DEVICEUNBINDINGPOPVIEW: {
          if ("layout/device_unbinding_pop_view_0".equals(tag)) {
            return new DeviceUnbindingPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_unbinding_pop_view is invalid. Received: " + tag);
        }
        // Local id 6, the last of three default-only pop views in a row. A portrait variant would
        // need a second check here, a Port class, and a second key in InnerLayoutIdLookup for
        // getLayoutId to return the resource id.
        case  LAYOUT_DEVICEUPGRADEPOPVIEW: {
          if ("layout/device_upgrade_pop_view_0".equals(tag)) {
            return new DeviceUpgradePopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for device_upgrade_pop_view is invalid. Received: " + tag);
        }
        // Local id 7. The portrait tag is tested first, then the default tag. Since each test is
        // an exact equals on two distinct strings, swapping them would not change which class gets
        // built.
        case  LAYOUT_EXTERNALDEVAILEPOPVIEW: {
          if ("layout-port/external_dev_aile_pop_view_0".equals(tag)) {
            return new ExternalDevAilePopViewBindingPortImpl(component, view);
          }
          if ("layout/external_dev_aile_pop_view_0".equals(tag)) {
            return new ExternalDevAilePopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for external_dev_aile_pop_view is invalid. Received: " + tag);
        }
        // Local id 8, external_dev_broadcast_list_pop_layout. The portrait tag gives
        // ExternalDevBroadcastListPopLayoutBindingPortImpl and the default tag gives
        // ExternalDevBroadcastListPopLayoutBindingImpl.
        case  LAYOUT_EXTERNALDEVBROADCASTLISTPOPLAYOUT: {
          if ("layout-port/external_dev_broadcast_list_pop_layout_0".equals(tag)) {
            return new ExternalDevBroadcastListPopLayoutBindingPortImpl(component, view);
          }
          if ("layout/external_dev_broadcast_list_pop_layout_0".equals(tag)) {
            return new ExternalDevBroadcastListPopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for external_dev_broadcast_list_pop_layout is invalid. Received: " + tag);
        }
        // Local id 9. Here the default tag is tested before the portrait tag, the reverse of the
        // case above, and the result is still the same for either tag.
        case  LAYOUT_ITEMBLACKSINGER: {
          if ("layout/item_black_singer_0".equals(tag)) {
            return new ItemBlackSingerBindingImpl(component, view);
          }
          if ("layout-port/item_black_singer_0".equals(tag)) {
            return new ItemBlackSingerBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_singer is invalid. Received: " + tag);
        }
        // Local id 10, item_black_song. The portrait folder gives ItemBlackSongBindingPortImpl and
        // the default folder gives ItemBlackSongBindingImpl; any other tag throws.
        case  LAYOUT_ITEMBLACKSONG: {
          if ("layout-port/item_black_song_0".equals(tag)) {
            return new ItemBlackSongBindingPortImpl(component, view);
          }
          if ("layout/item_black_song_0".equals(tag)) {
            return new ItemBlackSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_black_song is invalid. Received: " + tag);
        }
        // Local id 11. The name item_carouse_song is spelled the same in the tag, the constant and
        // the class, and the tag must match that spelling exactly to be accepted.
        case  LAYOUT_ITEMCAROUSESONG: {
          if ("layout/item_carouse_song_0".equals(tag)) {
            return new ItemCarouseSongBindingImpl(component, view);
          }
          if ("layout-port/item_carouse_song_0".equals(tag)) {
            return new ItemCarouseSongBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_carouse_song is invalid. Received: " + tag);
        }
        // Local id 12, item_external_dev_broad_cast, with both variants and the default tag
        // checked first. The class names follow the underscores, giving "BroadCast".
        case  LAYOUT_ITEMEXTERNALDEVBROADCAST: {
          if ("layout/item_external_dev_broad_cast_0".equals(tag)) {
            return new ItemExternalDevBroadCastBindingImpl(component, view);
          }
          if ("layout-port/item_external_dev_broad_cast_0".equals(tag)) {
            return new ItemExternalDevBroadCastBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_external_dev_broad_cast is invalid. Received: " + tag);
        }
        // Local id 13, item_rotation_song, with both variants. The default check comes first and
        // the portrait check second.
        case  LAYOUT_ITEMROTATIONSONG: {
          if ("layout/item_rotation_song_0".equals(tag)) {
            return new ItemRotationSongBindingImpl(component, view);
          }
          if ("layout-port/item_rotation_song_0".equals(tag)) {
            return new ItemRotationSongBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rotation_song is invalid. Received: " + tag);
        }
        // Local id 14, first of the four default-only pad_setting layouts. Only
        // "layout/pad_setting_fragment_0" builds PadSettingFragmentBindingImpl.
        case  LAYOUT_PADSETTINGFRAGMENT: {
          if ("layout/pad_setting_fragment_0".equals(tag)) {
            return new PadSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pad_setting_fragment is invalid. Received: " + tag);
        }
        // Local id 15. Only "layout/pad_setting_fragment_pad_bind_0" builds a binding; the
        // portrait form of that string throws.
        case  LAYOUT_PADSETTINGFRAGMENTPADBIND: {
          if ("layout/pad_setting_fragment_pad_bind_0".equals(tag)) {
            return new PadSettingFragmentPadBindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pad_setting_fragment_pad_bind is invalid. Received: " + tag);
        }
        // Local id 16, default variant only, built as PadSettingFragmentProductionItemBindingImpl.
        case  LAYOUT_PADSETTINGFRAGMENTPRODUCTIONITEM: {
          if ("layout/pad_setting_fragment_production_item_0".equals(tag)) {
            return new PadSettingFragmentProductionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pad_setting_fragment_production_item is invalid. Received: " + tag);
        }
        // Local id 17, last of the default-only pad_setting group. The next id, 18, again has both
        // variants.
        case  LAYOUT_PADSETTINGINFOFRAGMENT: {
          if ("layout/pad_setting_info_fragment_0".equals(tag)) {
            return new PadSettingInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pad_setting_info_fragment is invalid. Received: " + tag);
        }
        // Local id 18, setting_activity_debug. The default check comes first, then the portrait
        // check, which builds SettingActivityDebugBindingPortImpl.
        case  LAYOUT_SETTINGACTIVITYDEBUG: {
          if ("layout/setting_activity_debug_0".equals(tag)) {
            return new SettingActivityDebugBindingImpl(component, view);
          }
          if ("layout-port/setting_activity_debug_0".equals(tag)) {
            return new SettingActivityDebugBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_debug is invalid. Received: " + tag);
        }
        // Local id 19. A carousel content view with the portrait tag gets the Port class. The
        // custom carousel in the next case is a separate layout with its own id.
        case  LAYOUT_SETTINGCAROUSELCONTENT: {
          if ("layout-port/setting_carousel_content_0".equals(tag)) {
            return new SettingCarouselContentBindingPortImpl(component, view);
          }
          if ("layout/setting_carousel_content_0".equals(tag)) {
            return new SettingCarouselContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_carousel_content is invalid. Received: " + tag);
        }
        // Local id 20. It is separate from id 19 even though both names contain
        // "carousel_content", and each tag names its own layout, so a view of one never builds the
        // other's class.
        case  LAYOUT_SETTINGCUSTOMCAROUSELCONTENT: {
          if ("layout-port/setting_custom_carousel_content_0".equals(tag)) {
            return new SettingCustomCarouselContentBindingPortImpl(component, view);
          }
          if ("layout/setting_custom_carousel_content_0".equals(tag)) {
            return new SettingCustomCarouselContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_custom_carousel_content is invalid. Received: " + tag);
        }
        // Local id 21. The revise-password popup here and the set-password popup in the next case
        // have separate ids, tags and classes.
        case  LAYOUT_SETTINGDEVICEREVISEPWDPOPUPVIEW: {
          if ("layout/setting_device_revise_pwd_popupview_0".equals(tag)) {
            return new SettingDeviceRevisePwdPopupviewBindingImpl(component, view);
          }
          if ("layout-port/setting_device_revise_pwd_popupview_0".equals(tag)) {
            return new SettingDeviceRevisePwdPopupviewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_revise_pwd_popupview is invalid. Received: " + tag);
        }
        // Local id 22, both variants, with the portrait tag checked first.
        case  LAYOUT_SETTINGDEVICESETPWDPOPUPVIEW: {
          if ("layout-port/setting_device_set_pwd_popupview_0".equals(tag)) {
            return new SettingDeviceSetPwdPopupviewBindingPortImpl(component, view);
          }
          if ("layout/setting_device_set_pwd_popupview_0".equals(tag)) {
            return new SettingDeviceSetPwdPopupviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_set_pwd_popupview is invalid. Received: " + tag);
        }
        // Local id 23, setting_dialog_confirm. The default tag builds
        // SettingDialogConfirmBindingImpl and the portrait tag builds
        // SettingDialogConfirmBindingPortImpl.
        case  LAYOUT_SETTINGDIALOGCONFIRM: {
          if ("layout/setting_dialog_confirm_0".equals(tag)) {
            return new SettingDialogConfirmBindingImpl(component, view);
          }
          if ("layout-port/setting_dialog_confirm_0".equals(tag)) {
            return new SettingDialogConfirmBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_dialog_confirm is invalid. Received: " + tag);
        }
        // Local id 24, setting_dialog_scene_module_layout, with both variants and the default
        // checked first.
        case  LAYOUT_SETTINGDIALOGSCENEMODULELAYOUT: {
          if ("layout/setting_dialog_scene_module_layout_0".equals(tag)) {
            return new SettingDialogSceneModuleLayoutBindingImpl(component, view);
          }
          if ("layout-port/setting_dialog_scene_module_layout_0".equals(tag)) {
            return new SettingDialogSceneModuleLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_dialog_scene_module_layout is invalid. Received: " + tag);
        }
        // Local id 25, setting_disk_machine_view. The next two cases use a different spelling in
        // their names, and each tag must match its own layout's spelling exactly, or its case
        // throws.
        case  LAYOUT_SETTINGDISKMACHINEVIEW: {
          if ("layout-port/setting_disk_machine_view_0".equals(tag)) {
            return new SettingDiskMachineViewBindingPortImpl(component, view);
          }
          if ("layout/setting_disk_machine_view_0".equals(tag)) {
            return new SettingDiskMachineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_disk_machine_view is invalid. Received: " + tag);
        }
        // Local id 26, the delete view, with both variants and the portrait tag checked first.
        case  LAYOUT_SETTINGDISKMECHINEDELETEVIEW: {
          if ("layout-port/setting_disk_mechine_delete_view_0".equals(tag)) {
            return new SettingDiskMechineDeleteViewBindingPortImpl(component, view);
          }
          if ("layout/setting_disk_mechine_delete_view_0".equals(tag)) {
            return new SettingDiskMechineDeleteViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_disk_mechine_delete_view is invalid. Received: " + tag);
        }
        // Local id 27, the update-res view, with both variants and the portrait tag checked first.
        case  LAYOUT_SETTINGDISKMECHINEUPDATERESVIEW: {
          if ("layout-port/setting_disk_mechine_update_res_view_0".equals(tag)) {
            return new SettingDiskMechineUpdateResViewBindingPortImpl(component, view);
          }
          if ("layout/setting_disk_mechine_update_res_view_0".equals(tag)) {
            return new SettingDiskMechineUpdateResViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_disk_mechine_update_res_view is invalid. Received: " + tag);
        }
        // Local id 28. This sub-item layout and the sub-item pop view in the next case differ only
        // in the last words of their names, and have separate constants, 28 and 29.
        case  LAYOUT_SETTINGDISPLAYSUBITEMLAYOUT: {
          if ("layout/setting_display_sub_item_layout_0".equals(tag)) {
            return new SettingDisplaySubItemLayoutBindingImpl(component, view);
          }
          if ("layout-port/setting_display_sub_item_layout_0".equals(tag)) {
            return new SettingDisplaySubItemLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_display_sub_item_layout is invalid. Received: " + tag);
        }
        // Local id 29, setting_display_sub_item_pop_view, with both variants and the portrait tag
        // checked first.
        case  LAYOUT_SETTINGDISPLAYSUBITEMPOPVIEW: {
          if ("layout-port/setting_display_sub_item_pop_view_0".equals(tag)) {
            return new SettingDisplaySubItemPopViewBindingPortImpl(component, view);
          }
          if ("layout/setting_display_sub_item_pop_view_0".equals(tag)) {
            return new SettingDisplaySubItemPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_display_sub_item_pop_view is invalid. Received: " + tag);
        }
        // Local id 30, setting_fragment. Its tag "layout/setting_fragment_0" is not matched by
        // longer names such as "layout/setting_fragment_audio_0", because equals compares the
        // whole string and a shared prefix is not enough.
        case  LAYOUT_SETTINGFRAGMENT: {
          if ("layout-port/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        // Local id 31, the audio fragment. The default tag builds SettingFragmentAudioBindingImpl
        // and the portrait tag builds SettingFragmentAudioBindingPortImpl.
        case  LAYOUT_SETTINGFRAGMENTAUDIO: {
          if ("layout/setting_fragment_audio_0".equals(tag)) {
            return new SettingFragmentAudioBindingImpl(component, view);
          }
          if ("layout-port/setting_fragment_audio_0".equals(tag)) {
            return new SettingFragmentAudioBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_audio is invalid. Received: " + tag);
        }
        // Local id 32, setting_fragment_base_item, with both variants and the portrait tag checked
        // first.
        case  LAYOUT_SETTINGFRAGMENTBASEITEM: {
          if ("layout-port/setting_fragment_base_item_0".equals(tag)) {
            return new SettingFragmentBaseItemBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_base_item_0".equals(tag)) {
            return new SettingFragmentBaseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_base_item is invalid. Received: " + tag);
        }
        // Local id 33, default variant only. A
        // "layout-port/setting_fragment_display_dual_display_0" tag is rejected here, unlike the
        // tags of the other display layouts.
        case  LAYOUT_SETTINGFRAGMENTDISPLAYDUALDISPLAY: {
          if ("layout/setting_fragment_display_dual_display_0".equals(tag)) {
            return new SettingFragmentDisplayDualDisplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_display_dual_display is invalid. Received: " + tag);
        }
        // Local id 34, the display list. The portrait tag is checked first and builds
        // SettingFragmentDisplayListBindingPortImpl.
        case  LAYOUT_SETTINGFRAGMENTDISPLAYLIST: {
          if ("layout-port/setting_fragment_display_list_0".equals(tag)) {
            return new SettingFragmentDisplayListBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_display_list_0".equals(tag)) {
            return new SettingFragmentDisplayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_display_list is invalid. Received: " + tag);
        }
        // Local id 35, tv adjust, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGFRAGMENTDISPLAYTVADJUST: {
          if ("layout/setting_fragment_display_tv_adjust_0".equals(tag)) {
            return new SettingFragmentDisplayTvAdjustBindingImpl(component, view);
          }
          if ("layout-port/setting_fragment_display_tv_adjust_0".equals(tag)) {
            return new SettingFragmentDisplayTvAdjustBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_display_tv_adjust is invalid. Received: " + tag);
        }
        // Local id 36, tv model, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGFRAGMENTDISPLAYTVMODEL: {
          if ("layout/setting_fragment_display_tv_model_0".equals(tag)) {
            return new SettingFragmentDisplayTvModelBindingImpl(component, view);
          }
          if ("layout-port/setting_fragment_display_tv_model_0".equals(tag)) {
            return new SettingFragmentDisplayTvModelBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_display_tv_model is invalid. Received: " + tag);
        }
        // Local id 37, tv rotate, with both variants and the portrait tag checked first.
        case  LAYOUT_SETTINGFRAGMENTDISPLAYTVROTATE: {
          if ("layout-port/setting_fragment_display_tv_rotate_0".equals(tag)) {
            return new SettingFragmentDisplayTvRotateBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_display_tv_rotate_0".equals(tag)) {
            return new SettingFragmentDisplayTvRotateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_display_tv_rotate is invalid. Received: " + tag);
        }
        // Local id 38, the vga screensaver layout. The portrait tag builds
        // SettingFragmentDisplayVgaScreensaverBindingPortImpl and the default tag builds the plain
        // Impl.
        case  LAYOUT_SETTINGFRAGMENTDISPLAYVGASCREENSAVER: {
          if ("layout-port/setting_fragment_display_vga_screensaver_0".equals(tag)) {
            return new SettingFragmentDisplayVgaScreensaverBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_display_vga_screensaver_0".equals(tag)) {
            return new SettingFragmentDisplayVgaScreensaverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_display_vga_screensaver is invalid. Received: " + tag);
        }
        // Local id 39, vga wallpapers. This is a different layout from setting_layout_wallpapers
        // (81) and setting_item_wallpaper (67), each with its own case.
        case  LAYOUT_SETTINGFRAGMENTDISPLAYVGAWALLPAPERS: {
          if ("layout/setting_fragment_display_vga_wallpapers_0".equals(tag)) {
            return new SettingFragmentDisplayVgaWallpapersBindingImpl(component, view);
          }
          if ("layout-port/setting_fragment_display_vga_wallpapers_0".equals(tag)) {
            return new SettingFragmentDisplayVgaWallpapersBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_display_vga_wallpapers is invalid. Received: " + tag);
        }
        // Local id 40. The name setting_fragment_genaral is used as written; a tag spelled any
        // other way would not match and would throw.
        case  LAYOUT_SETTINGFRAGMENTGENARAL: {
          if ("layout/setting_fragment_genaral_0".equals(tag)) {
            return new SettingFragmentGenaralBindingImpl(component, view);
          }
          if ("layout-port/setting_fragment_genaral_0".equals(tag)) {
            return new SettingFragmentGenaralBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_genaral is invalid. Received: " + tag);
        }
        // Local id 41, the language choose list. It is separate from the language select pop view,
        // id 70.
        case  LAYOUT_SETTINGFRAGMENTLANGUAGECHOOSELIST: {
          if ("layout/setting_fragment_language_choose_list_0".equals(tag)) {
            return new SettingFragmentLanguageChooseListBindingImpl(component, view);
          }
          if ("layout-port/setting_fragment_language_choose_list_0".equals(tag)) {
            return new SettingFragmentLanguageChooseListBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_language_choose_list is invalid. Received: " + tag);
        }
        // Local id 42, the model choose list, with both variants and the portrait tag checked
        // first.
        case  LAYOUT_SETTINGFRAGMENTMODELCHOOSELIST: {
          if ("layout-port/setting_fragment_model_choose_list_0".equals(tag)) {
            return new SettingFragmentModelChooseListBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_model_choose_list_0".equals(tag)) {
            return new SettingFragmentModelChooseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_model_choose_list is invalid. Received: " + tag);
        }
        // Local id 43, the ethernet network layout. It pairs with the wifi layout, id 45, under
        // the network list, id 44.
        case  LAYOUT_SETTINGFRAGMENTNETWORKETHLAYOUT: {
          if ("layout-port/setting_fragment_network_eth_layout_0".equals(tag)) {
            return new SettingFragmentNetworkEthLayoutBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_network_eth_layout_0".equals(tag)) {
            return new SettingFragmentNetworkEthLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_network_eth_layout is invalid. Received: " + tag);
        }
        // Local id 44, setting_fragment_network_list, with both variants and the portrait tag
        // checked first.
        case  LAYOUT_SETTINGFRAGMENTNETWORKLIST: {
          if ("layout-port/setting_fragment_network_list_0".equals(tag)) {
            return new SettingFragmentNetworkListBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_network_list_0".equals(tag)) {
            return new SettingFragmentNetworkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_network_list is invalid. Received: " + tag);
        }
        // Local id 45, the wifi network layout. The portrait tag builds
        // SettingFragmentNetworkWifiLayoutBindingPortImpl and the default tag builds the plain
        // Impl.
        case  LAYOUT_SETTINGFRAGMENTNETWORKWIFILAYOUT: {
          if ("layout-port/setting_fragment_network_wifi_layout_0".equals(tag)) {
            return new SettingFragmentNetworkWifiLayoutBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_network_wifi_layout_0".equals(tag)) {
            return new SettingFragmentNetworkWifiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_network_wifi_layout is invalid. Received: " + tag);
        }
        // Local id 46, the password list, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGFRAGMENTPASSWORDLIST: {
          if ("layout/setting_fragment_password_list_0".equals(tag)) {
            return new SettingFragmentPasswordListBindingImpl(component, view);
          }
          if ("layout-port/setting_fragment_password_list_0".equals(tag)) {
            return new SettingFragmentPasswordListBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_password_list is invalid. Received: " + tag);
        }
        // Local id 47, default variant only. Only
        // "layout/setting_fragment_peripheral_bind_control_0" builds a binding.
        case  LAYOUT_SETTINGFRAGMENTPERIPHERALBINDCONTROL: {
          if ("layout/setting_fragment_peripheral_bind_control_0".equals(tag)) {
            return new SettingFragmentPeripheralBindControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_peripheral_bind_control is invalid. Received: " + tag);
        }
        // Local id 48, light control. Unlike bind control above, it has both variants, with the
        // portrait tag checked first.
        case  LAYOUT_SETTINGFRAGMENTPERIPHERALLIGHTCONTROL: {
          if ("layout-port/setting_fragment_peripheral_light_control_0".equals(tag)) {
            return new SettingFragmentPeripheralLightControlBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_peripheral_light_control_0".equals(tag)) {
            return new SettingFragmentPeripheralLightControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_peripheral_light_control is invalid. Received: " + tag);
        }
        // Local id 49, the peripheral list, with both variants.
        case  LAYOUT_SETTINGFRAGMENTPERIPHERALLIST: {
          if ("layout-port/setting_fragment_peripheral_list_0".equals(tag)) {
            return new SettingFragmentPeripheralListBindingPortImpl(component, view);
          }
          if ("layout/setting_fragment_peripheral_list_0".equals(tag)) {
            return new SettingFragmentPeripheralListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment_peripheral_list is invalid. Received: " + tag);
        }
        // Local id 50, setting_helper_pop_view. It is a separate layout from the one in the next
        // case, with its own pair of classes.
        case  LAYOUT_SETTINGHELPERPOPVIEW: {
          if ("layout/setting_helper_pop_view_0".equals(tag)) {
            return new SettingHelperPopViewBindingImpl(component, view);
          }
          if ("layout-port/setting_helper_pop_view_0".equals(tag)) {
            return new SettingHelperPopViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_helper_pop_view is invalid. Received: " + tag);
        }
        // Local id 51, setting_hepler_popuview, used exactly as spelled. Its tags map only to
        // SettingHeplerPopuviewBinding classes.
        case  LAYOUT_SETTINGHEPLERPOPUVIEW: {
          if ("layout/setting_hepler_popuview_0".equals(tag)) {
            return new SettingHeplerPopuviewBindingImpl(component, view);
          }
          if ("layout-port/setting_hepler_popuview_0".equals(tag)) {
            return new SettingHeplerPopuviewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_hepler_popuview is invalid. Received: " + tag);
        }
        // Local id 52, setting_item, the worked example for getDataBinder.
        // "layout-port/setting_item_0" gives SettingItemBindingPortImpl and
        // "layout/setting_item_0" gives SettingItemBindingImpl.
        case  LAYOUT_SETTINGITEM: {
          if ("layout-port/setting_item_0".equals(tag)) {
            return new SettingItemBindingPortImpl(component, view);
          }
          if ("layout/setting_item_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item is invalid. Received: " + tag);
        }
        // Local id 53, setting_item_choose, with both variants and the portrait tag checked first.
        case  LAYOUT_SETTINGITEMCHOOSE: {
          if ("layout-port/setting_item_choose_0".equals(tag)) {
            return new SettingItemChooseBindingPortImpl(component, view);
          }
          if ("layout/setting_item_choose_0".equals(tag)) {
            return new SettingItemChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_choose is invalid. Received: " + tag);
        }
        // Local id 54, the default-volume item, with both variants and the default tag checked
        // first.
        case  LAYOUT_SETTINGITEMDEFAULTVOLUME: {
          if ("layout/setting_item_default_volume_0".equals(tag)) {
            return new SettingItemDefaultVolumeBindingImpl(component, view);
          }
          if ("layout-port/setting_item_default_volume_0".equals(tag)) {
            return new SettingItemDefaultVolumeBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_default_volume is invalid. Received: " + tag);
        }
        // Local id 55, the key action item. It is separate from the multi key action item, id 60,
        // and from that layout's child item, id 61.
        case  LAYOUT_SETTINGITEMKEYACTION: {
          if ("layout-port/setting_item_key_action_0".equals(tag)) {
            return new SettingItemKeyActionBindingPortImpl(component, view);
          }
          if ("layout/setting_item_key_action_0".equals(tag)) {
            return new SettingItemKeyActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_key_action is invalid. Received: " + tag);
        }
        // Local id 56, the key button item, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGITEMKEYBUTTON: {
          if ("layout/setting_item_key_button_0".equals(tag)) {
            return new SettingItemKeyButtonBindingImpl(component, view);
          }
          if ("layout-port/setting_item_key_button_0".equals(tag)) {
            return new SettingItemKeyButtonBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_key_button is invalid. Received: " + tag);
        }
        // Local id 57, the key list select item. It is distinct from
        // setting_item_list_select_item, id 59, which has no "key" in its name.
        case  LAYOUT_SETTINGITEMKEYLISTSELECT: {
          if ("layout-port/setting_item_key_list_select_0".equals(tag)) {
            return new SettingItemKeyListSelectBindingPortImpl(component, view);
          }
          if ("layout/setting_item_key_list_select_0".equals(tag)) {
            return new SettingItemKeyListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_key_list_select is invalid. Received: " + tag);
        }
        // Local id 58, the key value item. The netconfig key value item, id 63, is a separate
        // layout with its own classes.
        case  LAYOUT_SETTINGITEMKEYVALUE: {
          if ("layout/setting_item_key_value_0".equals(tag)) {
            return new SettingItemKeyValueBindingImpl(component, view);
          }
          if ("layout-port/setting_item_key_value_0".equals(tag)) {
            return new SettingItemKeyValueBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_key_value is invalid. Received: " + tag);
        }
        // Local id 59, setting_item_list_select_item, with both variants and the portrait tag
        // checked first.
        case  LAYOUT_SETTINGITEMLISTSELECTITEM: {
          if ("layout-port/setting_item_list_select_item_0".equals(tag)) {
            return new SettingItemListSelectItemBindingPortImpl(component, view);
          }
          if ("layout/setting_item_list_select_item_0".equals(tag)) {
            return new SettingItemListSelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_list_select_item is invalid. Received: " + tag);
        }
        // Local id 60, the multi key action item, with both variants and the default tag checked
        // first.
        case  LAYOUT_SETTINGITEMMULTIKEYACTION: {
          if ("layout/setting_item_multi_key_action_0".equals(tag)) {
            return new SettingItemMultiKeyActionBindingImpl(component, view);
          }
          if ("layout-port/setting_item_multi_key_action_0".equals(tag)) {
            return new SettingItemMultiKeyActionBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_multi_key_action is invalid. Received: " + tag);
        }
        // Local id 61, setting_item_multi_key_action_item. Its tag is longer than that of id 60,
        // so exact comparison keeps the two apart.
        case  LAYOUT_SETTINGITEMMULTIKEYACTIONITEM: {
          if ("layout/setting_item_multi_key_action_item_0".equals(tag)) {
            return new SettingItemMultiKeyActionItemBindingImpl(component, view);
          }
          if ("layout-port/setting_item_multi_key_action_item_0".equals(tag)) {
            return new SettingItemMultiKeyActionItemBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_multi_key_action_item is invalid. Received: " + tag);
        }
        // Local id 62, the multi switch item. It is separate from the single switch item, id 66.
        case  LAYOUT_SETTINGITEMMULTISWITCH: {
          if ("layout-port/setting_item_multi_switch_0".equals(tag)) {
            return new SettingItemMultiSwitchBindingPortImpl(component, view);
          }
          if ("layout/setting_item_multi_switch_0".equals(tag)) {
            return new SettingItemMultiSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_multi_switch is invalid. Received: " + tag);
        }
        // Local id 63, the netconfig key value item, with both variants and the portrait tag
        // checked first.
        case  LAYOUT_SETTINGITEMNETCONFIGKEYVALUE: {
          if ("layout-port/setting_item_netconfig_key_value_0".equals(tag)) {
            return new SettingItemNetconfigKeyValueBindingPortImpl(component, view);
          }
          if ("layout/setting_item_netconfig_key_value_0".equals(tag)) {
            return new SettingItemNetconfigKeyValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_netconfig_key_value is invalid. Received: " + tag);
        }
        // Local id 64, the progress item. The default tag builds SettingItemProgressBindingImpl
        // and the portrait tag builds SettingItemProgressBindingPortImpl.
        case  LAYOUT_SETTINGITEMPROGRESS: {
          if ("layout/setting_item_progress_0".equals(tag)) {
            return new SettingItemProgressBindingImpl(component, view);
          }
          if ("layout-port/setting_item_progress_0".equals(tag)) {
            return new SettingItemProgressBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_progress is invalid. Received: " + tag);
        }
        // Local id 65, the select item, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGITEMSELECT: {
          if ("layout/setting_item_select_0".equals(tag)) {
            return new SettingItemSelectBindingImpl(component, view);
          }
          if ("layout-port/setting_item_select_0".equals(tag)) {
            return new SettingItemSelectBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_select is invalid. Received: " + tag);
        }
        // Local id 66, the switch item, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGITEMSWITCH: {
          if ("layout/setting_item_switch_0".equals(tag)) {
            return new SettingItemSwitchBindingImpl(component, view);
          }
          if ("layout-port/setting_item_switch_0".equals(tag)) {
            return new SettingItemSwitchBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_switch is invalid. Received: " + tag);
        }
        // Local id 67, the wallpaper item, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGITEMWALLPAPER: {
          if ("layout/setting_item_wallpaper_0".equals(tag)) {
            return new SettingItemWallpaperBindingImpl(component, view);
          }
          if ("layout-port/setting_item_wallpaper_0".equals(tag)) {
            return new SettingItemWallpaperBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_item_wallpaper is invalid. Received: " + tag);
        }
        // Local id 68, default variant only. A portrait tag for this keyboard popup throws, while
        // the wifi keyboard popup (98) accepts both.
        case  LAYOUT_SETTINGKEYBOARDPOPUPLAYOUT: {
          if ("layout/setting_keyboard_popup_layout_0".equals(tag)) {
            return new SettingKeyboardPopupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_keyboard_popup_layout is invalid. Received: " + tag);
        }
        // Local id 69, setting_ktv_module_adapter, with both variants and the portrait tag checked
        // first.
        case  LAYOUT_SETTINGKTVMODULEADAPTER: {
          if ("layout-port/setting_ktv_module_adapter_0".equals(tag)) {
            return new SettingKtvModuleAdapterBindingPortImpl(component, view);
          }
          if ("layout/setting_ktv_module_adapter_0".equals(tag)) {
            return new SettingKtvModuleAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_ktv_module_adapter is invalid. Received: " + tag);
        }
        // Local id 70, the language select pop view, with both variants and the portrait tag
        // checked first.
        case  LAYOUT_SETTINGLANGUAGESELECTPOPVIEW: {
          if ("layout-port/setting_language_select_pop_view_0".equals(tag)) {
            return new SettingLanguageSelectPopViewBindingPortImpl(component, view);
          }
          if ("layout/setting_language_select_pop_view_0".equals(tag)) {
            return new SettingLanguageSelectPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_language_select_pop_view is invalid. Received: " + tag);
        }
        // Local id 71, setting_layout_blacksong. This is a different layout from the
        // item_black_song row layout, id 10.
        case  LAYOUT_SETTINGLAYOUTBLACKSONG: {
          if ("layout-port/setting_layout_blacksong_0".equals(tag)) {
            return new SettingLayoutBlacksongBindingPortImpl(component, view);
          }
          if ("layout/setting_layout_blacksong_0".equals(tag)) {
            return new SettingLayoutBlacksongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_blacksong is invalid. Received: " + tag);
        }
        // Local id 72, the carousel layout. Its content layouts are ids 19 and 20, and its song
        // rows are id 11.
        case  LAYOUT_SETTINGLAYOUTCAROUSEL: {
          if ("layout-port/setting_layout_carousel_0".equals(tag)) {
            return new SettingLayoutCarouselBindingPortImpl(component, view);
          }
          if ("layout/setting_layout_carousel_0".equals(tag)) {
            return new SettingLayoutCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_carousel is invalid. Received: " + tag);
        }
        // Local id 73, setting_layout_marquee. It is separate from setting_layout_set_marquee (78)
        // and the marquee keyboard popup (83).
        case  LAYOUT_SETTINGLAYOUTMARQUEE: {
          if ("layout-port/setting_layout_marquee_0".equals(tag)) {
            return new SettingLayoutMarqueeBindingPortImpl(component, view);
          }
          if ("layout/setting_layout_marquee_0".equals(tag)) {
            return new SettingLayoutMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_marquee is invalid. Received: " + tag);
        }
        // Local id 74, setting_layout_nas_or_disk, with both variants and the default tag checked
        // first.
        case  LAYOUT_SETTINGLAYOUTNASORDISK: {
          if ("layout/setting_layout_nas_or_disk_0".equals(tag)) {
            return new SettingLayoutNasOrDiskBindingImpl(component, view);
          }
          if ("layout-port/setting_layout_nas_or_disk_0".equals(tag)) {
            return new SettingLayoutNasOrDiskBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_nas_or_disk is invalid. Received: " + tag);
        }
        // Local id 75, setting_layout_pwd, with both variants and the portrait tag checked first.
        case  LAYOUT_SETTINGLAYOUTPWD: {
          if ("layout-port/setting_layout_pwd_0".equals(tag)) {
            return new SettingLayoutPwdBindingPortImpl(component, view);
          }
          if ("layout/setting_layout_pwd_0".equals(tag)) {
            return new SettingLayoutPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_pwd is invalid. Received: " + tag);
        }
        // Local id 76, the rotation layout. The rotation popup, id 94, and the rotation song row,
        // id 13, are separate cases.
        case  LAYOUT_SETTINGLAYOUTROTATION: {
          if ("layout/setting_layout_rotation_0".equals(tag)) {
            return new SettingLayoutRotationBindingImpl(component, view);
          }
          if ("layout-port/setting_layout_rotation_0".equals(tag)) {
            return new SettingLayoutRotationBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_rotation is invalid. Received: " + tag);
        }
        // Local id 77, the scene mode layout, separate from the scene module dialog, id 24.
        case  LAYOUT_SETTINGLAYOUTSCENEMODE: {
          if ("layout/setting_layout_scene_mode_0".equals(tag)) {
            return new SettingLayoutSceneModeBindingImpl(component, view);
          }
          if ("layout-port/setting_layout_scene_mode_0".equals(tag)) {
            return new SettingLayoutSceneModeBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_scene_mode is invalid. Received: " + tag);
        }
        // Local id 78, setting_layout_set_marquee, with both variants and the default tag checked
        // first.
        case  LAYOUT_SETTINGLAYOUTSETMARQUEE: {
          if ("layout/setting_layout_set_marquee_0".equals(tag)) {
            return new SettingLayoutSetMarqueeBindingImpl(component, view);
          }
          if ("layout-port/setting_layout_set_marquee_0".equals(tag)) {
            return new SettingLayoutSetMarqueeBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_set_marquee is invalid. Received: " + tag);
        }
        // Local id 79, the sub title layout, with both variants and the portrait tag checked
        // first.
        case  LAYOUT_SETTINGLAYOUTSUBTITLE: {
          if ("layout-port/setting_layout_sub_title_0".equals(tag)) {
            return new SettingLayoutSubTitleBindingPortImpl(component, view);
          }
          if ("layout/setting_layout_sub_title_0".equals(tag)) {
            return new SettingLayoutSubTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_sub_title is invalid. Received: " + tag);
        }
        // Local id 80, the time picker layout. The default tag builds
        // SettingLayoutTimePickerBindingImpl and the portrait tag builds
        // SettingLayoutTimePickerBindingPortImpl.
        case  LAYOUT_SETTINGLAYOUTTIMEPICKER: {
          if ("layout/setting_layout_time_picker_0".equals(tag)) {
            return new SettingLayoutTimePickerBindingImpl(component, view);
          }
          if ("layout-port/setting_layout_time_picker_0".equals(tag)) {
            return new SettingLayoutTimePickerBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_time_picker is invalid. Received: " + tag);
        }
        // Local id 81, setting_layout_wallpapers, with both variants and the default tag checked
        // first.
        case  LAYOUT_SETTINGLAYOUTWALLPAPERS: {
          if ("layout/setting_layout_wallpapers_0".equals(tag)) {
            return new SettingLayoutWallpapersBindingImpl(component, view);
          }
          if ("layout-port/setting_layout_wallpapers_0".equals(tag)) {
            return new SettingLayoutWallpapersBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_layout_wallpapers is invalid. Received: " + tag);
        }
        // Local id 82, the local file search layout, with both variants and the portrait tag
        // checked first.
        case  LAYOUT_SETTINGLOCALFILESEARCH: {
          if ("layout-port/setting_local_file_search_0".equals(tag)) {
            return new SettingLocalFileSearchBindingPortImpl(component, view);
          }
          if ("layout/setting_local_file_search_0".equals(tag)) {
            return new SettingLocalFileSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_local_file_search is invalid. Received: " + tag);
        }
        // Local id 83, the marquee keyboard popup. Unlike the default-only keyboard popup (68), it
        // accepts the portrait tag as well.
        case  LAYOUT_SETTINGMARQUEEKEYBOARDPOPUP: {
          if ("layout-port/setting_marquee_keyboard_popup_0".equals(tag)) {
            return new SettingMarqueeKeyboardPopupBindingPortImpl(component, view);
          }
          if ("layout/setting_marquee_keyboard_popup_0".equals(tag)) {
            return new SettingMarqueeKeyboardPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_marquee_keyboard_popup is invalid. Received: " + tag);
        }
        // Local id 84, the network check item. The popup that holds it is the next case, id 85.
        case  LAYOUT_SETTINGNETWORKCHECKITEM: {
          if ("layout-port/setting_network_check_item_0".equals(tag)) {
            return new SettingNetworkCheckItemBindingPortImpl(component, view);
          }
          if ("layout/setting_network_check_item_0".equals(tag)) {
            return new SettingNetworkCheckItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_network_check_item is invalid. Received: " + tag);
        }
        // Local id 85, setting_network_check_pop, with both variants and the default tag checked
        // first.
        case  LAYOUT_SETTINGNETWORKCHECKPOP: {
          if ("layout/setting_network_check_pop_0".equals(tag)) {
            return new SettingNetworkCheckPopBindingImpl(component, view);
          }
          if ("layout-port/setting_network_check_pop_0".equals(tag)) {
            return new SettingNetworkCheckPopBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_network_check_pop is invalid. Received: " + tag);
        }
        // Local id 86, setting_network_info, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGNETWORKINFO: {
          if ("layout/setting_network_info_0".equals(tag)) {
            return new SettingNetworkInfoBindingImpl(component, view);
          }
          if ("layout-port/setting_network_info_0".equals(tag)) {
            return new SettingNetworkInfoBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_network_info is invalid. Received: " + tag);
        }
        // Local id 87, the network pop view, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGNETWORKPOPVIEW: {
          if ("layout/setting_network_pop_view_0".equals(tag)) {
            return new SettingNetworkPopViewBindingImpl(component, view);
          }
          if ("layout-port/setting_network_pop_view_0".equals(tag)) {
            return new SettingNetworkPopViewBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_network_pop_view is invalid. Received: " + tag);
        }
        // Local id 88, the wifi list item. The password dialog is a separate layout, id 89.
        case  LAYOUT_SETTINGNETWORKWIFIITEM: {
          if ("layout/setting_network_wifi_item_0".equals(tag)) {
            return new SettingNetworkWifiItemBindingImpl(component, view);
          }
          if ("layout-port/setting_network_wifi_item_0".equals(tag)) {
            return new SettingNetworkWifiItemBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_network_wifi_item is invalid. Received: " + tag);
        }
        // Local id 89, the wifi password dialog. The default tag builds
        // SettingNetworkWifiPwdDialogBindingImpl and the portrait tag builds the Port class.
        case  LAYOUT_SETTINGNETWORKWIFIPWDDIALOG: {
          if ("layout/setting_network_wifi_pwd_dialog_0".equals(tag)) {
            return new SettingNetworkWifiPwdDialogBindingImpl(component, view);
          }
          if ("layout-port/setting_network_wifi_pwd_dialog_0".equals(tag)) {
            return new SettingNetworkWifiPwdDialogBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_network_wifi_pwd_dialog is invalid. Received: " + tag);
        }
        // Local id 90, default variant only and the last of the 11 single-tag layouts. Only
        // "layout/setting_pad_binded_info_layout_0" is accepted.
        case  LAYOUT_SETTINGPADBINDEDINFOLAYOUT: {
          if ("layout/setting_pad_binded_info_layout_0".equals(tag)) {
            return new SettingPadBindedInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_pad_binded_info_layout is invalid. Received: " + tag);
        }
        // Local id 91, setting_pop_full_update_song, with both variants and the portrait tag
        // checked first.
        case  LAYOUT_SETTINGPOPFULLUPDATESONG: {
          if ("layout-port/setting_pop_full_update_song_0".equals(tag)) {
            return new SettingPopFullUpdateSongBindingPortImpl(component, view);
          }
          if ("layout/setting_pop_full_update_song_0".equals(tag)) {
            return new SettingPopFullUpdateSongBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_pop_full_update_song is invalid. Received: " + tag);
        }
        // Local id 92, setting_popup_ktv_mode, with both variants and the portrait tag checked
        // first.
        case  LAYOUT_SETTINGPOPUPKTVMODE: {
          if ("layout-port/setting_popup_ktv_mode_0".equals(tag)) {
            return new SettingPopupKtvModeBindingPortImpl(component, view);
          }
          if ("layout/setting_popup_ktv_mode_0".equals(tag)) {
            return new SettingPopupKtvModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_popup_ktv_mode is invalid. Received: " + tag);
        }
        // Local id 93, setting_room_pop, with both variants and the default tag checked first.
        case  LAYOUT_SETTINGROOMPOP: {
          if ("layout/setting_room_pop_0".equals(tag)) {
            return new SettingRoomPopBindingImpl(component, view);
          }
          if ("layout-port/setting_room_pop_0".equals(tag)) {
            return new SettingRoomPopBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_room_pop is invalid. Received: " + tag);
        }
        // Local id 94, the rotation popup, with both variants and the portrait tag checked first.
        case  LAYOUT_SETTINGROTATIONPOPUP: {
          if ("layout-port/setting_rotation_popup_0".equals(tag)) {
            return new SettingRotationPopupBindingPortImpl(component, view);
          }
          if ("layout/setting_rotation_popup_0".equals(tag)) {
            return new SettingRotationPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_rotation_popup is invalid. Received: " + tag);
        }
        // Local id 95, the screen adjust pop view, with both variants and the portrait tag checked
        // first.
        case  LAYOUT_SETTINGSCREENADJUSTPOPVIEW: {
          if ("layout-port/setting_screen_adjust_pop_view_0".equals(tag)) {
            return new SettingScreenAdjustPopViewBindingPortImpl(component, view);
          }
          if ("layout/setting_screen_adjust_pop_view_0".equals(tag)) {
            return new SettingScreenAdjustPopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_screen_adjust_pop_view is invalid. Received: " + tag);
        }
        // Local id 96, the update-res item. It is separate from the disk update-res view, id 27.
        case  LAYOUT_SETTINGUPDATERESITEM: {
          if ("layout-port/setting_update_res_item_0".equals(tag)) {
            return new SettingUpdateResItemBindingPortImpl(component, view);
          }
          if ("layout/setting_update_res_item_0".equals(tag)) {
            return new SettingUpdateResItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_update_res_item is invalid. Received: " + tag);
        }
        // Local id 97, the USB add-song layout, with both variants and the portrait tag checked
        // first.
        case  LAYOUT_SETTINGUSBADDSONGLAYOUT: {
          if ("layout-port/setting_usb_add_song_layout_0".equals(tag)) {
            return new SettingUsbAddSongLayoutBindingPortImpl(component, view);
          }
          if ("layout/setting_usb_add_song_layout_0".equals(tag)) {
            return new SettingUsbAddSongLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_usb_add_song_layout is invalid. Received: " + tag);
        }
        // Local id 98, the highest, with both variants. A layout added after this one needs id 99,
        // a larger capacity for INTERNAL_LAYOUT_ID_LOOKUP and a new case here.
        case  LAYOUT_SETTINGWIFIKEYBOARDPOPUPLAYOUT: {
          if ("layout-port/setting_wifi_keyboard_popup_layout_0".equals(tag)) {
            return new SettingWifiKeyboardPopupLayoutBindingPortImpl(component, view);
          }
          if ("layout/setting_wifi_keyboard_popup_layout_0".equals(tag)) {
            return new SettingWifiKeyboardPopupLayoutBindingImpl(component, view);
          }
          // Like every other case, it ends in a throw, so an unmatched tag for a known layout
          // never reaches the return null below.
          throw new IllegalArgumentException("The tag for setting_wifi_keyboard_popup_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // 98 cases returns or throws.
    return null;
  }

  /**
   * Multi-root form of getDataBinder, which reads only the first view's tag. The switch has no
   * cases, so none of this module's layouts is bound here. The result is null for a null or empty
   * array, for an unknown layout id, and for a known id whose first view has a tag; a known id
   * whose first view has no tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before views[0] is read, so an empty array returns null instead of throwing
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is looked at; tags on the other views in the array are never read.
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
   * Reverse lookup from a root tag to the R.layout id. Both folder variants of a layout map to the
   * same id, so "layout-port/setting_item_0" and "layout/setting_item_0" both give
   * R.layout.setting_item. A null tag or a tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap with no null key would also miss here, so the result would still be 0; returning
    // early just skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding property id into the name stored in InnerBrLookup; for example, 9 gives "data"
   * and 0 gives "_all". Ids 1, 4 and 6 have no entry in that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. Any id not in the table comes back as
    // null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding a new instance of each dependency's mapper, 22 in all, the same as
   * the capacity passed to the ArrayList. Every call creates new instances, so two calls never
   * return the same mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(22);
    // The base-adapters mapper from the data binding library is the first entry in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.componentdb.DataBinderMapperImpl());
    // The com.syrilor.ktv modules are added in package-name order, starting with feature, after
    // componentdb and the two library mappers above.
    result.add(new com.syrilor.ktv.feature.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.image.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.kv.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.nats.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.network.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.parser.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.qrcode.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.repository.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.songstorage.DataBinderMapperImpl());
    result.add(new com.syrilor.ktv.utils.DataBinderMapperImpl());
    result.add(new com.syrilor.musicassociation.DataBinderMapperImpl());
    result.add(new com.syrilor.musicservice.DataBinderMapperImpl());
    // The package name here is spelled "zenlerio", not "syrilor". It has to match the
    // dependency's package exactly, or this line does not compile.
    result.add(new com.zenlerio.ktv.input.DataBinderMapperImpl());
    // The com.pelmezo mappers come after the com.syrilor ones. Adding a dependency means adding
    // one more line here and raising the capacity of 22 above to the new count.
    result.add(new com.pelmezo.biz_main.DataBinderMapperImpl());
    result.add(new com.pelmezo.executer.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_base.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_common.DataBinderMapperImpl());
    result.add(new com.pelmezo.lib_keyboard.DataBinderMapperImpl());
    result.add(new com.pelmezo.player.client.DataBinderMapperImpl());
    // The list is returned directly, with no copy, so the caller receives the same ArrayList that
    // was filled here.
    return result;
  }

  /**
   * Binding property ids and their names. Each id must stay paired with the same
   * name, since ids are resolved to names through this table.
   */
  public static class InnerBrLookup {
    /**
     * Holds 37 entries: id 0, ids 2, 3 and 5, and ids 7 through 39. The 38 passed in is only the
     * initial capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // The puts are not in numeric order (2, 3, 5 and 16 come among higher ids). SparseArray
      // keeps its keys sorted, so lookups do not depend on this order.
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
      sKeys.put(19, "singer");
      sKeys.put(20, "marqueeTitle");
      sKeys.put(21, "title");
      sKeys.put(22, "defaultVolumeTitle");
      // The names are returned exactly as stored, so "BindedDeviceInfo" and "PadInfo" keep their
      // leading capitals while the other names start in lower case.
      sKeys.put(23, "BindedDeviceInfo");
      sKeys.put(24, "PadInfo");
      sKeys.put(5, "bean");
      sKeys.put(25, "clickListener");
      // Id 16 is put here, after 25, yet get(16) still returns "song", because SparseArray places
      // each key by value and not by the order of the puts.
      sKeys.put(16, "song");
      sKeys.put(26, "switchItem");
      sKeys.put(27, "deviceType");
      sKeys.put(28, "marqueeBean");
      sKeys.put(29, "startUpdate");
      sKeys.put(30, "pwdTitle");
      sKeys.put(31, "settingConfirm");
      sKeys.put(32, "choseUpdate");
      sKeys.put(33, "upgradeState");
      sKeys.put(34, "reservSize");
      sKeys.put(35, "rotationTitle");
      sKeys.put(36, "sceneModeTitle");
      sKeys.put(37, "position");
      sKeys.put(38, "entity");
      // Id 39 is the highest id in the table; convertBrIdToString returns null for any larger id.
      sKeys.put(39, "keyValueItem");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. It holds 185 keys: two for each of the 87 layouts
   * that have a portrait variant and one for each of the 11 that do not, all pointing at this
   * module's R.layout ids.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 185 is the exact number of puts below; adding a layout with both variants adds two keys.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(185);

    static {
      // Keys have to be spelled exactly like the tags compared in getDataBinder, because the two
      // are kept separately. A typo here would make getLayoutId return 0 for a tag that
      // getDataBinder still accepts.
      sKeys.put("layout-port/activity_setting_0", com.syrilor.ktv.setting.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_0", com.syrilor.ktv.setting.R.layout.activity_setting);
      sKeys.put("layout-port/adapter_eq_vertical_seekbar_0", com.syrilor.ktv.setting.R.layout.adapter_eq_vertical_seekbar);
      sKeys.put("layout/adapter_eq_vertical_seekbar_0", com.syrilor.ktv.setting.R.layout.adapter_eq_vertical_seekbar);
      sKeys.put("layout-port/audio_eq_pop_view_0", com.syrilor.ktv.setting.R.layout.audio_eq_pop_view);
      sKeys.put("layout/audio_eq_pop_view_0", com.syrilor.ktv.setting.R.layout.audio_eq_pop_view);
      // Default-only layouts such as this one have only a "layout/" key, so getLayoutId returns 0
      // for the matching "layout-port/" string.
      sKeys.put("layout/device_error_code_pop_view_0", com.syrilor.ktv.setting.R.layout.device_error_code_pop_view);
      sKeys.put("layout/device_unbinding_pop_view_0", com.syrilor.ktv.setting.R.layout.device_unbinding_pop_view);
      sKeys.put("layout/device_upgrade_pop_view_0", com.syrilor.ktv.setting.R.layout.device_upgrade_pop_view);
      sKeys.put("layout-port/external_dev_aile_pop_view_0", com.syrilor.ktv.setting.R.layout.external_dev_aile_pop_view);
      sKeys.put("layout/external_dev_aile_pop_view_0", com.syrilor.ktv.setting.R.layout.external_dev_aile_pop_view);
      sKeys.put("layout-port/external_dev_broadcast_list_pop_layout_0", com.syrilor.ktv.setting.R.layout.external_dev_broadcast_list_pop_layout);
      sKeys.put("layout/external_dev_broadcast_list_pop_layout_0", com.syrilor.ktv.setting.R.layout.external_dev_broadcast_list_pop_layout);
      sKeys.put("layout/item_black_singer_0", com.syrilor.ktv.setting.R.layout.item_black_singer);
      sKeys.put("layout-port/item_black_singer_0", com.syrilor.ktv.setting.R.layout.item_black_singer);
      sKeys.put("layout-port/item_black_song_0", com.syrilor.ktv.setting.R.layout.item_black_song);
      sKeys.put("layout/item_black_song_0", com.syrilor.ktv.setting.R.layout.item_black_song);
      sKeys.put("layout/item_carouse_song_0", com.syrilor.ktv.setting.R.layout.item_carouse_song);
      sKeys.put("layout-port/item_carouse_song_0", com.syrilor.ktv.setting.R.layout.item_carouse_song);
      sKeys.put("layout/item_external_dev_broad_cast_0", com.syrilor.ktv.setting.R.layout.item_external_dev_broad_cast);
      sKeys.put("layout-port/item_external_dev_broad_cast_0", com.syrilor.ktv.setting.R.layout.item_external_dev_broad_cast);
      sKeys.put("layout/item_rotation_song_0", com.syrilor.ktv.setting.R.layout.item_rotation_song);
      sKeys.put("layout-port/item_rotation_song_0", com.syrilor.ktv.setting.R.layout.item_rotation_song);
      // The four pad_setting keys that start here are all "layout/" keys, matching the four
      // default-only cases with ids 14 to 17.
      sKeys.put("layout/pad_setting_fragment_0", com.syrilor.ktv.setting.R.layout.pad_setting_fragment);
      sKeys.put("layout/pad_setting_fragment_pad_bind_0", com.syrilor.ktv.setting.R.layout.pad_setting_fragment_pad_bind);
      sKeys.put("layout/pad_setting_fragment_production_item_0", com.syrilor.ktv.setting.R.layout.pad_setting_fragment_production_item);
      sKeys.put("layout/pad_setting_info_fragment_0", com.syrilor.ktv.setting.R.layout.pad_setting_info_fragment);
      sKeys.put("layout/setting_activity_debug_0", com.syrilor.ktv.setting.R.layout.setting_activity_debug);
      sKeys.put("layout-port/setting_activity_debug_0", com.syrilor.ktv.setting.R.layout.setting_activity_debug);
      sKeys.put("layout-port/setting_carousel_content_0", com.syrilor.ktv.setting.R.layout.setting_carousel_content);
      sKeys.put("layout/setting_carousel_content_0", com.syrilor.ktv.setting.R.layout.setting_carousel_content);
      sKeys.put("layout-port/setting_custom_carousel_content_0", com.syrilor.ktv.setting.R.layout.setting_custom_carousel_content);
      sKeys.put("layout/setting_custom_carousel_content_0", com.syrilor.ktv.setting.R.layout.setting_custom_carousel_content);
      sKeys.put("layout/setting_device_revise_pwd_popupview_0", com.syrilor.ktv.setting.R.layout.setting_device_revise_pwd_popupview);
      sKeys.put("layout-port/setting_device_revise_pwd_popupview_0", com.syrilor.ktv.setting.R.layout.setting_device_revise_pwd_popupview);
      sKeys.put("layout-port/setting_device_set_pwd_popupview_0", com.syrilor.ktv.setting.R.layout.setting_device_set_pwd_popupview);
      sKeys.put("layout/setting_device_set_pwd_popupview_0", com.syrilor.ktv.setting.R.layout.setting_device_set_pwd_popupview);
      sKeys.put("layout/setting_dialog_confirm_0", com.syrilor.ktv.setting.R.layout.setting_dialog_confirm);
      sKeys.put("layout-port/setting_dialog_confirm_0", com.syrilor.ktv.setting.R.layout.setting_dialog_confirm);
      sKeys.put("layout/setting_dialog_scene_module_layout_0", com.syrilor.ktv.setting.R.layout.setting_dialog_scene_module_layout);
      sKeys.put("layout-port/setting_dialog_scene_module_layout_0", com.syrilor.ktv.setting.R.layout.setting_dialog_scene_module_layout);
      sKeys.put("layout-port/setting_disk_machine_view_0", com.syrilor.ktv.setting.R.layout.setting_disk_machine_view);
      sKeys.put("layout/setting_disk_machine_view_0", com.syrilor.ktv.setting.R.layout.setting_disk_machine_view);
      sKeys.put("layout-port/setting_disk_mechine_delete_view_0", com.syrilor.ktv.setting.R.layout.setting_disk_mechine_delete_view);
      sKeys.put("layout/setting_disk_mechine_delete_view_0", com.syrilor.ktv.setting.R.layout.setting_disk_mechine_delete_view);
      sKeys.put("layout-port/setting_disk_mechine_update_res_view_0", com.syrilor.ktv.setting.R.layout.setting_disk_mechine_update_res_view);
      sKeys.put("layout/setting_disk_mechine_update_res_view_0", com.syrilor.ktv.setting.R.layout.setting_disk_mechine_update_res_view);
      sKeys.put("layout/setting_display_sub_item_layout_0", com.syrilor.ktv.setting.R.layout.setting_display_sub_item_layout);
      sKeys.put("layout-port/setting_display_sub_item_layout_0", com.syrilor.ktv.setting.R.layout.setting_display_sub_item_layout);
      sKeys.put("layout-port/setting_display_sub_item_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_display_sub_item_pop_view);
      sKeys.put("layout/setting_display_sub_item_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_display_sub_item_pop_view);
      sKeys.put("layout-port/setting_fragment_0", com.syrilor.ktv.setting.R.layout.setting_fragment);
      sKeys.put("layout/setting_fragment_0", com.syrilor.ktv.setting.R.layout.setting_fragment);
      sKeys.put("layout/setting_fragment_audio_0", com.syrilor.ktv.setting.R.layout.setting_fragment_audio);
      sKeys.put("layout-port/setting_fragment_audio_0", com.syrilor.ktv.setting.R.layout.setting_fragment_audio);
      sKeys.put("layout-port/setting_fragment_base_item_0", com.syrilor.ktv.setting.R.layout.setting_fragment_base_item);
      sKeys.put("layout/setting_fragment_base_item_0", com.syrilor.ktv.setting.R.layout.setting_fragment_base_item);
      // A single key, because the dual-display layout has no portrait variant.
      sKeys.put("layout/setting_fragment_display_dual_display_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_dual_display);
      sKeys.put("layout-port/setting_fragment_display_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_list);
      sKeys.put("layout/setting_fragment_display_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_list);
      sKeys.put("layout/setting_fragment_display_tv_adjust_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_tv_adjust);
      sKeys.put("layout-port/setting_fragment_display_tv_adjust_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_tv_adjust);
      sKeys.put("layout/setting_fragment_display_tv_model_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_tv_model);
      sKeys.put("layout-port/setting_fragment_display_tv_model_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_tv_model);
      sKeys.put("layout-port/setting_fragment_display_tv_rotate_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_tv_rotate);
      sKeys.put("layout/setting_fragment_display_tv_rotate_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_tv_rotate);
      sKeys.put("layout-port/setting_fragment_display_vga_screensaver_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_vga_screensaver);
      sKeys.put("layout/setting_fragment_display_vga_screensaver_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_vga_screensaver);
      sKeys.put("layout/setting_fragment_display_vga_wallpapers_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_vga_wallpapers);
      sKeys.put("layout-port/setting_fragment_display_vga_wallpapers_0", com.syrilor.ktv.setting.R.layout.setting_fragment_display_vga_wallpapers);
      sKeys.put("layout/setting_fragment_genaral_0", com.syrilor.ktv.setting.R.layout.setting_fragment_genaral);
      sKeys.put("layout-port/setting_fragment_genaral_0", com.syrilor.ktv.setting.R.layout.setting_fragment_genaral);
      sKeys.put("layout/setting_fragment_language_choose_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_language_choose_list);
      sKeys.put("layout-port/setting_fragment_language_choose_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_language_choose_list);
      sKeys.put("layout-port/setting_fragment_model_choose_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_model_choose_list);
      sKeys.put("layout/setting_fragment_model_choose_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_model_choose_list);
      sKeys.put("layout-port/setting_fragment_network_eth_layout_0", com.syrilor.ktv.setting.R.layout.setting_fragment_network_eth_layout);
      sKeys.put("layout/setting_fragment_network_eth_layout_0", com.syrilor.ktv.setting.R.layout.setting_fragment_network_eth_layout);
      sKeys.put("layout-port/setting_fragment_network_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_network_list);
      sKeys.put("layout/setting_fragment_network_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_network_list);
      sKeys.put("layout-port/setting_fragment_network_wifi_layout_0", com.syrilor.ktv.setting.R.layout.setting_fragment_network_wifi_layout);
      sKeys.put("layout/setting_fragment_network_wifi_layout_0", com.syrilor.ktv.setting.R.layout.setting_fragment_network_wifi_layout);
      sKeys.put("layout/setting_fragment_password_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_password_list);
      sKeys.put("layout-port/setting_fragment_password_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_password_list);
      // Bind control has one key, while light control, which follows, has two.
      sKeys.put("layout/setting_fragment_peripheral_bind_control_0", com.syrilor.ktv.setting.R.layout.setting_fragment_peripheral_bind_control);
      sKeys.put("layout-port/setting_fragment_peripheral_light_control_0", com.syrilor.ktv.setting.R.layout.setting_fragment_peripheral_light_control);
      sKeys.put("layout/setting_fragment_peripheral_light_control_0", com.syrilor.ktv.setting.R.layout.setting_fragment_peripheral_light_control);
      sKeys.put("layout-port/setting_fragment_peripheral_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_peripheral_list);
      sKeys.put("layout/setting_fragment_peripheral_list_0", com.syrilor.ktv.setting.R.layout.setting_fragment_peripheral_list);
      sKeys.put("layout/setting_helper_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_helper_pop_view);
      sKeys.put("layout-port/setting_helper_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_helper_pop_view);
      sKeys.put("layout/setting_hepler_popuview_0", com.syrilor.ktv.setting.R.layout.setting_hepler_popuview);
      sKeys.put("layout-port/setting_hepler_popuview_0", com.syrilor.ktv.setting.R.layout.setting_hepler_popuview);
      // Both setting_item keys map to the same resource id, so getLayoutId cannot tell from its
      // result which variant was inflated; only getDataBinder uses the folder part.
      sKeys.put("layout-port/setting_item_0", com.syrilor.ktv.setting.R.layout.setting_item);
      sKeys.put("layout/setting_item_0", com.syrilor.ktv.setting.R.layout.setting_item);
      sKeys.put("layout-port/setting_item_choose_0", com.syrilor.ktv.setting.R.layout.setting_item_choose);
      sKeys.put("layout/setting_item_choose_0", com.syrilor.ktv.setting.R.layout.setting_item_choose);
      sKeys.put("layout/setting_item_default_volume_0", com.syrilor.ktv.setting.R.layout.setting_item_default_volume);
      sKeys.put("layout-port/setting_item_default_volume_0", com.syrilor.ktv.setting.R.layout.setting_item_default_volume);
      sKeys.put("layout-port/setting_item_key_action_0", com.syrilor.ktv.setting.R.layout.setting_item_key_action);
      sKeys.put("layout/setting_item_key_action_0", com.syrilor.ktv.setting.R.layout.setting_item_key_action);
      sKeys.put("layout/setting_item_key_button_0", com.syrilor.ktv.setting.R.layout.setting_item_key_button);
      sKeys.put("layout-port/setting_item_key_button_0", com.syrilor.ktv.setting.R.layout.setting_item_key_button);
      sKeys.put("layout-port/setting_item_key_list_select_0", com.syrilor.ktv.setting.R.layout.setting_item_key_list_select);
      sKeys.put("layout/setting_item_key_list_select_0", com.syrilor.ktv.setting.R.layout.setting_item_key_list_select);
      sKeys.put("layout/setting_item_key_value_0", com.syrilor.ktv.setting.R.layout.setting_item_key_value);
      sKeys.put("layout-port/setting_item_key_value_0", com.syrilor.ktv.setting.R.layout.setting_item_key_value);
      sKeys.put("layout-port/setting_item_list_select_item_0", com.syrilor.ktv.setting.R.layout.setting_item_list_select_item);
      sKeys.put("layout/setting_item_list_select_item_0", com.syrilor.ktv.setting.R.layout.setting_item_list_select_item);
      sKeys.put("layout/setting_item_multi_key_action_0", com.syrilor.ktv.setting.R.layout.setting_item_multi_key_action);
      sKeys.put("layout-port/setting_item_multi_key_action_0", com.syrilor.ktv.setting.R.layout.setting_item_multi_key_action);
      sKeys.put("layout/setting_item_multi_key_action_item_0", com.syrilor.ktv.setting.R.layout.setting_item_multi_key_action_item);
      sKeys.put("layout-port/setting_item_multi_key_action_item_0", com.syrilor.ktv.setting.R.layout.setting_item_multi_key_action_item);
      sKeys.put("layout-port/setting_item_multi_switch_0", com.syrilor.ktv.setting.R.layout.setting_item_multi_switch);
      sKeys.put("layout/setting_item_multi_switch_0", com.syrilor.ktv.setting.R.layout.setting_item_multi_switch);
      sKeys.put("layout-port/setting_item_netconfig_key_value_0", com.syrilor.ktv.setting.R.layout.setting_item_netconfig_key_value);
      sKeys.put("layout/setting_item_netconfig_key_value_0", com.syrilor.ktv.setting.R.layout.setting_item_netconfig_key_value);
      sKeys.put("layout/setting_item_progress_0", com.syrilor.ktv.setting.R.layout.setting_item_progress);
      sKeys.put("layout-port/setting_item_progress_0", com.syrilor.ktv.setting.R.layout.setting_item_progress);
      sKeys.put("layout/setting_item_select_0", com.syrilor.ktv.setting.R.layout.setting_item_select);
      sKeys.put("layout-port/setting_item_select_0", com.syrilor.ktv.setting.R.layout.setting_item_select);
      sKeys.put("layout/setting_item_switch_0", com.syrilor.ktv.setting.R.layout.setting_item_switch);
      sKeys.put("layout-port/setting_item_switch_0", com.syrilor.ktv.setting.R.layout.setting_item_switch);
      sKeys.put("layout/setting_item_wallpaper_0", com.syrilor.ktv.setting.R.layout.setting_item_wallpaper);
      sKeys.put("layout-port/setting_item_wallpaper_0", com.syrilor.ktv.setting.R.layout.setting_item_wallpaper);
      // The keyboard popup has a single "layout/" key; the wifi keyboard popup at the end of the
      // table has both.
      sKeys.put("layout/setting_keyboard_popup_layout_0", com.syrilor.ktv.setting.R.layout.setting_keyboard_popup_layout);
      sKeys.put("layout-port/setting_ktv_module_adapter_0", com.syrilor.ktv.setting.R.layout.setting_ktv_module_adapter);
      sKeys.put("layout/setting_ktv_module_adapter_0", com.syrilor.ktv.setting.R.layout.setting_ktv_module_adapter);
      sKeys.put("layout-port/setting_language_select_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_language_select_pop_view);
      sKeys.put("layout/setting_language_select_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_language_select_pop_view);
      sKeys.put("layout-port/setting_layout_blacksong_0", com.syrilor.ktv.setting.R.layout.setting_layout_blacksong);
      sKeys.put("layout/setting_layout_blacksong_0", com.syrilor.ktv.setting.R.layout.setting_layout_blacksong);
      sKeys.put("layout-port/setting_layout_carousel_0", com.syrilor.ktv.setting.R.layout.setting_layout_carousel);
      sKeys.put("layout/setting_layout_carousel_0", com.syrilor.ktv.setting.R.layout.setting_layout_carousel);
      sKeys.put("layout-port/setting_layout_marquee_0", com.syrilor.ktv.setting.R.layout.setting_layout_marquee);
      sKeys.put("layout/setting_layout_marquee_0", com.syrilor.ktv.setting.R.layout.setting_layout_marquee);
      sKeys.put("layout/setting_layout_nas_or_disk_0", com.syrilor.ktv.setting.R.layout.setting_layout_nas_or_disk);
      sKeys.put("layout-port/setting_layout_nas_or_disk_0", com.syrilor.ktv.setting.R.layout.setting_layout_nas_or_disk);
      sKeys.put("layout-port/setting_layout_pwd_0", com.syrilor.ktv.setting.R.layout.setting_layout_pwd);
      sKeys.put("layout/setting_layout_pwd_0", com.syrilor.ktv.setting.R.layout.setting_layout_pwd);
      sKeys.put("layout/setting_layout_rotation_0", com.syrilor.ktv.setting.R.layout.setting_layout_rotation);
      sKeys.put("layout-port/setting_layout_rotation_0", com.syrilor.ktv.setting.R.layout.setting_layout_rotation);
      sKeys.put("layout/setting_layout_scene_mode_0", com.syrilor.ktv.setting.R.layout.setting_layout_scene_mode);
      sKeys.put("layout-port/setting_layout_scene_mode_0", com.syrilor.ktv.setting.R.layout.setting_layout_scene_mode);
      sKeys.put("layout/setting_layout_set_marquee_0", com.syrilor.ktv.setting.R.layout.setting_layout_set_marquee);
      sKeys.put("layout-port/setting_layout_set_marquee_0", com.syrilor.ktv.setting.R.layout.setting_layout_set_marquee);
      sKeys.put("layout-port/setting_layout_sub_title_0", com.syrilor.ktv.setting.R.layout.setting_layout_sub_title);
      sKeys.put("layout/setting_layout_sub_title_0", com.syrilor.ktv.setting.R.layout.setting_layout_sub_title);
      sKeys.put("layout/setting_layout_time_picker_0", com.syrilor.ktv.setting.R.layout.setting_layout_time_picker);
      sKeys.put("layout-port/setting_layout_time_picker_0", com.syrilor.ktv.setting.R.layout.setting_layout_time_picker);
      sKeys.put("layout/setting_layout_wallpapers_0", com.syrilor.ktv.setting.R.layout.setting_layout_wallpapers);
      sKeys.put("layout-port/setting_layout_wallpapers_0", com.syrilor.ktv.setting.R.layout.setting_layout_wallpapers);
      sKeys.put("layout-port/setting_local_file_search_0", com.syrilor.ktv.setting.R.layout.setting_local_file_search);
      sKeys.put("layout/setting_local_file_search_0", com.syrilor.ktv.setting.R.layout.setting_local_file_search);
      sKeys.put("layout-port/setting_marquee_keyboard_popup_0", com.syrilor.ktv.setting.R.layout.setting_marquee_keyboard_popup);
      sKeys.put("layout/setting_marquee_keyboard_popup_0", com.syrilor.ktv.setting.R.layout.setting_marquee_keyboard_popup);
      sKeys.put("layout-port/setting_network_check_item_0", com.syrilor.ktv.setting.R.layout.setting_network_check_item);
      sKeys.put("layout/setting_network_check_item_0", com.syrilor.ktv.setting.R.layout.setting_network_check_item);
      sKeys.put("layout/setting_network_check_pop_0", com.syrilor.ktv.setting.R.layout.setting_network_check_pop);
      sKeys.put("layout-port/setting_network_check_pop_0", com.syrilor.ktv.setting.R.layout.setting_network_check_pop);
      sKeys.put("layout/setting_network_info_0", com.syrilor.ktv.setting.R.layout.setting_network_info);
      sKeys.put("layout-port/setting_network_info_0", com.syrilor.ktv.setting.R.layout.setting_network_info);
      sKeys.put("layout/setting_network_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_network_pop_view);
      sKeys.put("layout-port/setting_network_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_network_pop_view);
      sKeys.put("layout/setting_network_wifi_item_0", com.syrilor.ktv.setting.R.layout.setting_network_wifi_item);
      sKeys.put("layout-port/setting_network_wifi_item_0", com.syrilor.ktv.setting.R.layout.setting_network_wifi_item);
      sKeys.put("layout/setting_network_wifi_pwd_dialog_0", com.syrilor.ktv.setting.R.layout.setting_network_wifi_pwd_dialog);
      sKeys.put("layout-port/setting_network_wifi_pwd_dialog_0", com.syrilor.ktv.setting.R.layout.setting_network_wifi_pwd_dialog);
      // The single key for the last default-only layout; every remaining layout has two keys.
      sKeys.put("layout/setting_pad_binded_info_layout_0", com.syrilor.ktv.setting.R.layout.setting_pad_binded_info_layout);
      sKeys.put("layout-port/setting_pop_full_update_song_0", com.syrilor.ktv.setting.R.layout.setting_pop_full_update_song);
      sKeys.put("layout/setting_pop_full_update_song_0", com.syrilor.ktv.setting.R.layout.setting_pop_full_update_song);
      sKeys.put("layout-port/setting_popup_ktv_mode_0", com.syrilor.ktv.setting.R.layout.setting_popup_ktv_mode);
      sKeys.put("layout/setting_popup_ktv_mode_0", com.syrilor.ktv.setting.R.layout.setting_popup_ktv_mode);
      sKeys.put("layout/setting_room_pop_0", com.syrilor.ktv.setting.R.layout.setting_room_pop);
      sKeys.put("layout-port/setting_room_pop_0", com.syrilor.ktv.setting.R.layout.setting_room_pop);
      sKeys.put("layout-port/setting_rotation_popup_0", com.syrilor.ktv.setting.R.layout.setting_rotation_popup);
      sKeys.put("layout/setting_rotation_popup_0", com.syrilor.ktv.setting.R.layout.setting_rotation_popup);
      sKeys.put("layout-port/setting_screen_adjust_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_screen_adjust_pop_view);
      sKeys.put("layout/setting_screen_adjust_pop_view_0", com.syrilor.ktv.setting.R.layout.setting_screen_adjust_pop_view);
      sKeys.put("layout-port/setting_update_res_item_0", com.syrilor.ktv.setting.R.layout.setting_update_res_item);
      sKeys.put("layout/setting_update_res_item_0", com.syrilor.ktv.setting.R.layout.setting_update_res_item);
      sKeys.put("layout-port/setting_usb_add_song_layout_0", com.syrilor.ktv.setting.R.layout.setting_usb_add_song_layout);
      sKeys.put("layout/setting_usb_add_song_layout_0", com.syrilor.ktv.setting.R.layout.setting_usb_add_song_layout);
      sKeys.put("layout-port/setting_wifi_keyboard_popup_layout_0", com.syrilor.ktv.setting.R.layout.setting_wifi_keyboard_popup_layout);
      // Last of the 185 keys. Like the others it is a plain put, so a repeated tag would silently
      // replace the earlier value rather than fail.
      sKeys.put("layout/setting_wifi_keyboard_popup_layout_0", com.syrilor.ktv.setting.R.layout.setting_wifi_keyboard_popup_layout);
    }
  }
}
