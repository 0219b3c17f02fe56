/*
 * Holds the int ids that data binding uses to name bindable properties and layout variables, with
 * one constant per name. The values run from 0 to 81 with no gaps and no repeats, though
 * declaration order does not follow value order. A new name needs an unused value such as 82,
 * because two names sharing an id would be indistinguishable to binding code.
 */
package com.pelmezo.biz_centerControl;

public class BR {
  /**
   * Id 0 is the data binding convention for all properties at once, so notifying a change with it
   * refreshes every bound expression on the observable.
   */
  public static final int _all = 0;

  /**
   * Only ids 0, 2, 3, 7 to 15, 17 and 18 have names in DataBinderMapperImpl's InnerBrLookup, so
   * converting this id, 1, there yields null.
   */
  public static final int albumName = 1;

  public static final int BindedDeviceInfo = 23;

  public static final int bean = 5;

  public static final int bool = 10;

  public static final int card = 4;

  public static final int choseUpdate = 32;

  public static final int click = 12;

  public static final int clickListener = 25;

  public static final int data = 9;

  public static final int defaultVolumeTitle = 22;

  public static final int deviceType = 27;

  public static final int entity = 38;

  public static final int keyValueItem = 39;

  public static final int listener = 3;

  public static final int marqueeBean = 28;

  public static final int marqueeTitle = 20;

  public static final int menuClickable = 15;

  public static final int model = 17;

  public static final int open = 18;

  public static final int PadInfo = 24;

  public static final int playSongInfo = 6;

  public static final int position = 37;

  public static final int pwdTitle = 30;

  public static final int reservSize = 34;

  public static final int rotationTitle = 35;

  public static final int sceneModelBean = 14;

  public static final int sceneModeTitle = 36;

  public static final int settingConfirm = 31;

  public static final int showPowerOff = 8;

  public static final int showSecondaryTip = 7;

  public static final int showSongInfo = 2;

  public static final int singer = 19;

  public static final int size = 11;

  public static final int song = 16;

  public static final int startUpdate = 29;

  public static final int switchItem = 26;

  public static final int title = 21;

  public static final int upgradeState = 33;

  public static final int url = 13;

  /**
   * None of the ids from 40 to 81 is named in InnerBrLookup either, so convertBrIdToString returns
   * null for each of them.
   */
  public static final int artist = 40;

  public static final int avatarUrl = 41;

  public static final int carouselItem = 42;

  public static final int checked = 43;

  public static final int controlsVisible = 44;

  public static final int dialogConfig = 45;

  public static final int diskMachine = 46;

  public static final int enabled = 47;

  public static final int eventHandler = 48;

  public static final int extendedInfo = 49;

  public static final int homeCard = 50;

  public static final int index = 51;

  public static final int info = 52;

  public static final int item = 53;

  public static final int keyboard = 54;

  public static final int keyItem = 55;

  public static final int keyword = 56;

  public static final int languageItem = 57;

  public static final int listSelectItem = 58;

  public static final int lockVisible = 59;

  public static final int marqueeItem = 60;

  public static final int orderedSong = 61;

  public static final int presenter = 62;

  public static final int resourcesState = 63;

  public static final int searchKeyword = 64;

  public static final int selectItem = 65;

  public static final int settingHandler = 66;

  public static final int settingsState = 67;

  public static final int settingsVariableId = 68;

  public static final int showFlag = 69;

  public static final int showLogo = 70;

  public static final int showUpdate = 71;

  public static final int subTitleItem = 72;

  public static final int text = 73;

  public static final int topData = 74;

  public static final int value = 75;

  public static final int viewModel = 76;

  public static final int visible = 77;

  public static final int tipVisible = 78;

  public static final int topShutEnabled = 79;

  public static final int popupCallback = 80;

  public static final int appInfo = 81;
}
