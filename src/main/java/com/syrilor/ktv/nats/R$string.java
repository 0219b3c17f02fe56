/*
 * Maps string resource names to the int IDs that Android lookups such as Context.getString take,
 * as compile-time constants. Each value shares the top 16 bits 0x7f10, and the low 16 bits give
 * the entry index: abc_action_bar_home_description (0x7f100003) is entry 3. The class holds no
 * state and runs no code. Callers only read a field and pass the number on to the resource system,
 * which returns the text for the current configuration.
 */
package com.syrilor.ktv.nats;

/**
 * Each field is static final and set from a constant, so javac copies the number into every class
 * that reads it. If a value here changes but those classes are not rebuilt, they keep the old ID.
 * Being constants, the fields can also serve as switch case labels.
 */
public final class R$string {
  /**
   * No field here holds 0, which Android treats as no resource. Code that stores one of these IDs
   * can therefore keep 0 to mean that none is set, and Resources.getString throws
   * Resources.NotFoundException for an ID absent from the packaged table.
   */
  public static final int abc_action_bar_home_description = 0x7f100003;

  public static final int abc_action_bar_up_description = 0x7f100004;

  public static final int abc_action_menu_overflow_description = 0x7f100005;

  public static final int abc_action_mode_done = 0x7f100006;

  public static final int abc_activity_chooser_view_see_all = 0x7f100007;

  public static final int abc_activitychooserview_choose_application = 0x7f100008;

  public static final int abc_capital_off = 0x7f100009;

  public static final int abc_capital_on = 0x7f10000a;

  public static final int abc_menu_alt_shortcut_label = 0x7f10000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f10000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f10000d;

  /**
   * The nine abc_menu_*_shortcut_label IDs run 0x7f10000b through 0x7f100013 without a gap.
   * Nothing in the class promises that, so pick each one by name rather than by an offset from the
   * first.
   */
  public static final int abc_menu_enter_shortcut_label = 0x7f10000e;

  public static final int abc_menu_function_shortcut_label = 0x7f10000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f100010;

  public static final int abc_menu_shift_shortcut_label = 0x7f100011;

  public static final int abc_menu_space_shortcut_label = 0x7f100012;

  public static final int abc_menu_sym_shortcut_label = 0x7f100013;

  public static final int abc_prepend_shortcut_label = 0x7f100014;

  public static final int abc_search_hint = 0x7f100015;

  public static final int abc_searchview_description_clear = 0x7f100016;

  public static final int abc_searchview_description_query = 0x7f100017;

  public static final int abc_searchview_description_search = 0x7f100018;

  public static final int abc_searchview_description_submit = 0x7f100019;

  public static final int abc_searchview_description_voice = 0x7f10001a;

  public static final int abc_shareactionprovider_share_with = 0x7f10001b;

  public static final int abc_shareactionprovider_share_with_application = 0x7f10001c;

  public static final int abc_toolbar_collapse_description = 0x7f10001d;

  /**
   * The IDs jump here from 0x7f10001d to 0x7f100033, so the next field cannot be reached by adding
   * one to an ID. Range checks over a prefix are not reliable either.
   */
  public static final int app_name = 0x7f100033;

  public static final int appbar_scrolling_view_behavior = 0x7f10004a;

  public static final int bottom_sheet_behavior = 0x7f100066;

  public static final int bottomsheet_action_expand_halfway = 0x7f100067;

  /**
   * In this class the IDs rise in the order of the names compared by character code. For example,
   * brvah_loading (0x7f100070) follows brvah_load_failed (0x7f10006f) because '_' (95) sorts
   * before 'i' (105).
   */
  public static final int brvah_load_complete = 0x7f10006d;

  public static final int brvah_load_end = 0x7f10006e;

  public static final int brvah_load_failed = 0x7f10006f;

  public static final int brvah_loading = 0x7f100070;

  /**
   * Each of the two call_ actions has a success ID and a fail ID. 0x7f10007e, between them, is
   * held by no field in this class, so the values are not dense.
   */
  public static final int call_cancel_waiter_fail = 0x7f10007c;

  public static final int call_cancel_waiter_success = 0x7f10007d;

  public static final int call_waiter_fail = 0x7f10007f;

  public static final int call_waiter_success = 0x7f100080;

  /**
   * cancel and confirm are plain one-word IDs, separate from mtrl_picker_cancel (0x7f100330) and
   * mtrl_picker_confirm (0x7f100331). Swapping one pair for the other still compiles but points at
   * a different entry.
   */
  public static final int cancel = 0x7f100083;

  public static final int character_counter_content_description = 0x7f10008f;

  public static final int character_counter_overflowed_content_description = 0x7f100090;

  public static final int character_counter_pattern = 0x7f100091;

  public static final int chip_text = 0x7f1000a0;

  public static final int clear_text_end_icon_content_description = 0x7f1000a6;

  public static final int cloud_song_download_started = 0x7f1000ac;

  /**
   * commom_ and common_ are distinct prefixes, not aliases. commom_ sorts first because 'm' comes
   * before 'n', so its block spans 0x7f1000b7 to 0x7f1000cd and common_ starts at 0x7f1000ce.
   * References must use the exact spelling.
   */
  public static final int commom_about_device_setting_simplify = 0x7f1000b7;

  public static final int commom_audio_setting_simplify = 0x7f1000b9;

  /**
   * The two fail IDs, the success ID and the unbind, connecting, exception and scanning IDs are
   * seven separate entries. Code that shows one per connection outcome needs a branch for each.
   */
  public static final int commom_connect_fail_device_is_binded = 0x7f1000ba;

  public static final int commom_connect_fail_device_is_over_size = 0x7f1000bb;

  public static final int commom_connect_success = 0x7f1000bc;

  public static final int commom_connect_unbind = 0x7f1000bd;

  public static final int commom_connecting = 0x7f1000be;

  public static final int commom_connnecting_exception = 0x7f1000bf;

  public static final int commom_connnecting_scanning = 0x7f1000c0;

  public static final int commom_display_setting_simplify = 0x7f1000c2;

  public static final int commom_peripheral_device_setting_simplify = 0x7f1000c4;

  public static final int commom_prodution_guide_text_two = 0x7f1000c5;

  public static final int commom_prodution_jingyan_pro2 = 0x7f1000c6;

  public static final int commom_prodution_jingyan_pro2_guide_text = 0x7f1000c7;

  public static final int commom_prodution_legend_s11 = 0x7f1000c8;

  public static final int commom_prodution_legend_s11_guide_text = 0x7f1000c9;

  public static final int commom_select_switch_close = 0x7f1000ca;

  public static final int commom_select_switch_open = 0x7f1000cb;

  public static final int commom_song_manager_setting_simplify = 0x7f1000cd;

  public static final int common_audio_programme_list = 0x7f1000ce;

  public static final int common_audio_programme_vertical_title = 0x7f1000cf;

  public static final int common_error_title = 0x7f1000d0;

  /**
   * The business and non_commercial split appears twice: once in common_ktv_mode_ with one ID
   * each, and once in common_scene_model_ with a _des and a _sub_des each. One choice therefore
   * touches three IDs.
   */
  public static final int common_ktv_mode_business = 0x7f1000d3;

  public static final int common_ktv_mode_non_commercial = 0x7f1000d4;

  /**
   * common_light_show_name_ has nine fields, 0x7f1000d5 to 0x7f1000dd, while feature_light_ has
   * eight. Only the _auto suffix has no feature_light_ field, so a table that maps one set onto
   * the other needs its own case for it.
   */
  public static final int common_light_show_name_artistic = 0x7f1000d5;

  public static final int common_light_show_name_auto = 0x7f1000d6;

  public static final int common_light_show_name_bright = 0x7f1000d7;

  public static final int common_light_show_name_hazy = 0x7f1000d8;

  public static final int common_light_show_name_lyric = 0x7f1000d9;

  public static final int common_light_show_name_rock = 0x7f1000da;

  public static final int common_light_show_name_sad = 0x7f1000db;

  public static final int common_light_show_name_slow_rock = 0x7f1000dc;

  public static final int common_light_show_name_soft = 0x7f1000dd;

  public static final int common_network_setting_simplify = 0x7f1000df;

  public static final int common_scene_model_business_des = 0x7f1000e1;

  public static final int common_scene_model_business_sub_des = 0x7f1000e2;

  public static final int common_scene_model_non_commercial_des = 0x7f1000e3;

  public static final int common_scene_model_non_commercial_sub_des = 0x7f1000e4;

  /**
   * The seven common_third_app_ fields each have a common_third_pkg_ field with the same suffix.
   * In this class each pkg ID sits 7 above its app ID, as with 0x7f1000e5 and 0x7f1000ec for the
   * first pair. Pair them by name, not by adding 7.
   */
  public static final int common_third_app_aqiyi = 0x7f1000e5;

  public static final int common_third_app_dianshijia_newlive = 0x7f1000e6;

  public static final int common_third_app_flypig = 0x7f1000e7;

  public static final int common_third_app_lebo = 0x7f1000e8;

  public static final int common_third_app_mpbdktv = 0x7f1000e9;

  public static final int common_third_app_qq_music = 0x7f1000ea;

  public static final int common_third_app_xiaojingtv = 0x7f1000eb;

  public static final int common_third_pkg_aqiyi = 0x7f1000ec;

  public static final int common_third_pkg_dianshijia_newlive = 0x7f1000ed;

  public static final int common_third_pkg_flypig = 0x7f1000ee;

  public static final int common_third_pkg_lebo = 0x7f1000ef;

  public static final int common_third_pkg_mpbdktv = 0x7f1000f0;

  public static final int common_third_pkg_qq_music = 0x7f1000f1;

  public static final int common_third_pkg_xiaojingtv = 0x7f1000f2;

  public static final int confirm = 0x7f1000f3;

  public static final int error_icon_content_description = 0x7f100161;

  public static final int exposed_dropdown_menu_content_description = 0x7f100169;

  public static final int fab_transformation_scrim_behavior = 0x7f10016c;

  public static final int fab_transformation_sheet_behavior = 0x7f10016d;

  /**
   * The four feature_carousel_ IDs are contiguous, 0x7f10016f to 0x7f100172. Their order follows
   * the suffixes alphabetically and says nothing about display order.
   */
  public static final int feature_carousel_collected = 0x7f10016f;

  public static final int feature_carousel_custom = 0x7f100170;

  public static final int feature_carousel_hot = 0x7f100171;

  public static final int feature_carousel_look = 0x7f100172;

  public static final int feature_light_artistic = 0x7f100173;

  public static final int feature_light_bright = 0x7f100174;

  public static final int feature_light_hazy = 0x7f100175;

  public static final int feature_light_lyric = 0x7f100176;

  public static final int feature_light_rock = 0x7f100177;

  public static final int feature_light_sad = 0x7f100178;

  public static final int feature_light_slow_rock = 0x7f100179;

  public static final int feature_light_soft = 0x7f10017a;

  /**
   * The ten feature_vol_ IDs run without gaps from 0x7f10017c (classical) to 0x7f100185 (voice) in
   * alphabetical suffix order. A list built from them must set its own order, and
   * feature_vol_custom sits second, not last.
   */
  public static final int feature_vol_classical = 0x7f10017c;

  public static final int feature_vol_custom = 0x7f10017d;

  public static final int feature_vol_dance = 0x7f10017e;

  public static final int feature_vol_electronic_music = 0x7f10017f;

  public static final int feature_vol_jazz = 0x7f100180;

  public static final int feature_vol_popular = 0x7f100181;

  public static final int feature_vol_rock = 0x7f100182;

  public static final int feature_vol_standard = 0x7f100183;

  public static final int feature_vol_village = 0x7f100184;

  public static final int feature_vol_voice = 0x7f100185;

  public static final int follow_box_feature_tip = 0x7f10018c;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1001a6;

  /**
   * hour (0x7f1001b5), minute (0x7f100321) and second (0x7f100472) lie far apart because each sits
   * at its own place in name order. material_hour_suffix and material_minute_suffix are different
   * IDs again.
   */
  public static final int hour = 0x7f1001b5;

  public static final int icon_content_description = 0x7f1001bd;

  /**
   * The init_ IDs fall into two runs, 0x7f1001c2 to 0x7f1001c5 and 0x7f100231 to 0x7f10023a, so a
   * bounds check cannot test for init_ membership.
   */
  public static final int init_action_copy = 0x7f1001c2;

  public static final int init_action_file_fail = 0x7f1001c3;

  public static final int init_action_unzip = 0x7f1001c5;

  public static final int init_preload_resource_fail = 0x7f100231;

  public static final int init_py_dict_success = 0x7f100237;

  public static final int init_py_dict_title = 0x7f100238;

  public static final int init_retry_time = 0x7f100239;

  public static final int init_retry_time_out = 0x7f10023a;

  public static final int item_view_role_description = 0x7f1002bf;

  /**
   * The eight keyboard_ IDs span 0x7f1002c5 to 0x7f1002cc. keyboard_search_no_context comes last
   * because 's' sorts after 'p' in keyboard_phone.
   */
  public static final int keyboard_english = 0x7f1002c5;

  public static final int keyboard_hand = 0x7f1002c6;

  public static final int keyboard_initials = 0x7f1002c7;

  public static final int keyboard_japan = 0x7f1002c8;

  public static final int keyboard_korea = 0x7f1002c9;

  public static final int keyboard_letter = 0x7f1002ca;

  public static final int keyboard_phone = 0x7f1002cb;

  public static final int keyboard_search_no_context = 0x7f1002cc;

  public static final int logo = 0x7f1002d9;

  public static final int main_restart_app = 0x7f1002f2;

  public static final int material_clock_display_divider = 0x7f100309;

  public static final int material_clock_toggle_content_description = 0x7f10030a;

  public static final int material_hour_selection = 0x7f10030b;

  public static final int material_hour_suffix = 0x7f10030c;

  public static final int material_minute_selection = 0x7f10030d;

  public static final int material_minute_suffix = 0x7f10030e;

  public static final int material_slider_range_end = 0x7f10030f;

  public static final int material_slider_range_start = 0x7f100310;

  public static final int material_timepicker_am = 0x7f100311;

  public static final int material_timepicker_clock_mode_description = 0x7f100312;

  public static final int material_timepicker_hour = 0x7f100313;

  public static final int material_timepicker_minute = 0x7f100314;

  public static final int material_timepicker_pm = 0x7f100315;

  public static final int material_timepicker_select_time = 0x7f100316;

  public static final int material_timepicker_text_input_mode_description = 0x7f100317;

  public static final int minute = 0x7f100321;

  /**
   * The mtrl_ fields fill 0x7f100329 to 0x7f10034b without a gap, 35 IDs in all. The 31
   * mtrl_picker_ entries start at 0x7f10032d.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f100329;

  public static final int mtrl_chip_close_icon_content_description = 0x7f10032a;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f10032b;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f10032c;

  public static final int mtrl_picker_a11y_next_month = 0x7f10032d;

  public static final int mtrl_picker_a11y_prev_month = 0x7f10032e;

  public static final int mtrl_picker_announce_current_selection = 0x7f10032f;

  public static final int mtrl_picker_cancel = 0x7f100330;

  public static final int mtrl_picker_confirm = 0x7f100331;

  public static final int mtrl_picker_date_header_selected = 0x7f100332;

  public static final int mtrl_picker_date_header_title = 0x7f100333;

  public static final int mtrl_picker_date_header_unselected = 0x7f100334;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f100335;

  public static final int mtrl_picker_invalid_format = 0x7f100336;

  public static final int mtrl_picker_invalid_format_example = 0x7f100337;

  public static final int mtrl_picker_invalid_format_use = 0x7f100338;

  public static final int mtrl_picker_invalid_range = 0x7f100339;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f10033a;

  public static final int mtrl_picker_out_of_range = 0x7f10033b;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f10033c;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f10033d;

  public static final int mtrl_picker_range_header_selected = 0x7f10033e;

  public static final int mtrl_picker_range_header_title = 0x7f10033f;

  public static final int mtrl_picker_range_header_unselected = 0x7f100340;

  public static final int mtrl_picker_save = 0x7f100341;

  public static final int mtrl_picker_text_input_date_hint = 0x7f100342;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f100343;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f100344;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f100345;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f100346;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f100347;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f100348;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f100349;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f10034a;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f10034b;

  public static final int pad_apk_version_low_need_update = 0x7f10039f;

  public static final int pad_bind_vod_tips = 0x7f1003a0;

  /**
   * password_toggle_content_description and the four path_password_ fields are separate groups.
   * The path_ names sort under 'pat', so they land at 0x7f1003a6 to 0x7f1003a9, after pad_ and
   * password_.
   */
  public static final int password_toggle_content_description = 0x7f1003a5;

  public static final int path_password_eye = 0x7f1003a6;

  public static final int path_password_eye_mask_strike_through = 0x7f1003a7;

  public static final int path_password_eye_mask_visible = 0x7f1003a8;

  public static final int path_password_strike_through = 0x7f1003a9;

  public static final int resource_download_progress = 0x7f10044c;

  /**
   * The twelve scankit_ IDs run 0x7f10045c to 0x7f100467. Each _level_two name sits directly after
   * its base name, as scankit_title_qr (0x7f100466) and scankit_title_qr_level_two (0x7f100467)
   * show.
   */
  public static final int scankit_confirm = 0x7f10045c;

  public static final int scankit_light = 0x7f10045d;

  public static final int scankit_light_off = 0x7f10045e;

  public static final int scankit_no_code_tip = 0x7f10045f;

  public static final int scankit_scan_tip = 0x7f100460;

  public static final int scankit_talkback_back = 0x7f100461;

  public static final int scankit_talkback_photo = 0x7f100462;

  public static final int scankit_title = 0x7f100463;

  public static final int scankit_title_all = 0x7f100464;

  public static final int scankit_title_all_level_two = 0x7f100465;

  public static final int scankit_title_qr = 0x7f100466;

  public static final int scankit_title_qr_level_two = 0x7f100467;

  public static final int search_menu_title = 0x7f10046f;

  public static final int second = 0x7f100472;

  /**
   * select_order_song_list_no_data (0x7f100479) and select_sang_song_list_no_data (0x7f10047e) are
   * distinct IDs 5 apart. Both compile anywhere, so the one chosen must match the list shown.
   */
  public static final int select_order_song_list_no_data = 0x7f100479;

  public static final int select_sang_song_list_no_data = 0x7f10047e;

  public static final int select_song_mv = 0x7f10047f;

  public static final int select_song_order = 0x7f100480;

  public static final int select_song_random = 0x7f100481;

  public static final int select_song_selected = 0x7f100482;

  public static final int select_song_singed = 0x7f100483;

  /**
   * The setting_ fields are scattered between 0x7f1004d4 and 0x7f10062d rather than packed, so a
   * range check cannot tell whether an ID belongs to setting_.
   */
  public static final int setting_change_pwd = 0x7f1004d4;

  public static final int setting_change_pwd_hint = 0x7f1004d5;

  public static final int setting_close_pwd = 0x7f1004df;

  public static final int setting_do_not_operate = 0x7f100514;

  public static final int setting_model_confim_tips = 0x7f10053f;

  /**
   * This name is referenced with exactly this spelling. It sorts before setting_pwd_ because 'o'
   * comes before 'w', so 0x7f100584 comes ahead of the six setting_pwd_ IDs at 0x7f100594 to
   * 0x7f100599.
   */
  public static final int setting_porwoff_pwd = 0x7f100584;

  public static final int setting_pwd_confirm = 0x7f100594;

  public static final int setting_pwd_confirm_hint = 0x7f100595;

  public static final int setting_pwd_input = 0x7f100596;

  public static final int setting_pwd_input_error = 0x7f100597;

  public static final int setting_pwd_input_hint = 0x7f100598;

  public static final int setting_pwd_input_twice_error = 0x7f100599;

  public static final int setting_room_time_hint = 0x7f1005c7;

  public static final int setting_room_time_title = 0x7f1005c9;

  public static final int setting_song_update_success = 0x7f1005fb;

  public static final int setting_song_updated = 0x7f1005fc;

  public static final int setting_wallpaper_aurora_vision = 0x7f100629;

  public static final int setting_wallpaper_cyberpunk = 0x7f10062a;

  /**
   * setting_wallpaper_default is 0x7f10062b, in the middle of the five wallpaper IDs (0x7f100629
   * to 0x7f10062d). Code must not treat the lowest wallpaper ID as the default.
   */
  public static final int setting_wallpaper_default = 0x7f10062b;

  public static final int setting_wallpaper_halo = 0x7f10062c;

  public static final int setting_wallpaper_space_travel = 0x7f10062d;

  public static final int shou = 0x7f100638;

  public static final int softdog_connect_error_msg = 0x7f100644;

  public static final int softdog_gettime_error_msg = 0x7f100645;

  public static final int softdog_heartbeat_error_msg = 0x7f100646;

  public static final int song_offline_tips = 0x7f10064f;

  public static final int status_bar_notification_info_overflow = 0x7f100688;

  /**
   * The camelCase str fields fill 0x7f10068b to 0x7f1006a2, 24 IDs. Uppercase letters sort before
   * lowercase, so strToastCheckUpgradeError (0x7f100697) precedes strToastCheckingUpgrade
   * (0x7f100698) because 'U' (85) is below 'i' (105).
   */
  public static final int strNetworkTipsCancelBtn = 0x7f10068b;

  public static final int strNetworkTipsConfirmBtn = 0x7f10068c;

  public static final int strNetworkTipsMessage = 0x7f10068d;

  public static final int strNetworkTipsTitle = 0x7f10068e;

  public static final int strNotificationClickToContinue = 0x7f10068f;

  public static final int strNotificationClickToInstall = 0x7f100690;

  public static final int strNotificationClickToRetry = 0x7f100691;

  public static final int strNotificationClickToView = 0x7f100692;

  public static final int strNotificationDownloadError = 0x7f100693;

  /**
   * The same character-code rule puts strNotificationDownloadSucc (0x7f100694) before
   * strNotificationDownloading (0x7f100695), since 'S' (83) is below 'i' (105).
   */
  public static final int strNotificationDownloadSucc = 0x7f100694;

  public static final int strNotificationDownloading = 0x7f100695;

  public static final int strNotificationHaveNewVersion = 0x7f100696;

  public static final int strToastCheckUpgradeError = 0x7f100697;

  public static final int strToastCheckingUpgrade = 0x7f100698;

  public static final int strToastYourAreTheLatestVersion = 0x7f100699;

  public static final int strUpgradeDialogCancelBtn = 0x7f10069a;

  public static final int strUpgradeDialogContinueBtn = 0x7f10069b;

  public static final int strUpgradeDialogFeatureLabel = 0x7f10069c;

  public static final int strUpgradeDialogFileSizeLabel = 0x7f10069d;

  public static final int strUpgradeDialogInstallBtn = 0x7f10069e;

  public static final int strUpgradeDialogRetryBtn = 0x7f10069f;

  public static final int strUpgradeDialogUpdateTimeLabel = 0x7f1006a0;

  public static final int strUpgradeDialogUpgradeBtn = 0x7f1006a1;

  public static final int strUpgradeDialogVersionLabel = 0x7f1006a2;

  public static final int unusable_reboot_alert = 0x7f100756;

  public static final int wait_until_download_finish = 0x7f100766;

  /**
   * The ten xiaoai_ fields close the class and are contiguous from 0x7f100782, each holding one
   * separate message ID.
   */
  public static final int xiaoai_breath_screen_close = 0x7f100782;

  public static final int xiaoai_breath_screen_open = 0x7f100783;

  public static final int xiaoai_seach_song_err = 0x7f100784;

  public static final int xiaoai_speak_err = 0x7f100785;

  public static final int xiaoai_speak_female = 0x7f100786;

  public static final int xiaoai_speak_male = 0x7f100787;

  public static final int xiaoai_speak_next = 0x7f100788;

  public static final int xiaoai_speak_set_volume = 0x7f100789;

  public static final int xiaoai_speak_timbre = 0x7f10078a;

  /**
   * This is the highest string ID here: 0x7f10078b leaves 0x078b in the low half, which is 7·256 +
   * 8·16 + 11 = entry 1931.
   */
  public static final int xiaoai_speak_topsong = 0x7f10078b;
}
