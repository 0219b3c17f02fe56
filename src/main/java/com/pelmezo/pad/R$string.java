/*
 * Declares the integer resource IDs the app passes to Android calls such as Context.getString or
 * Resources.getString, or to widgets that take a string resource ID, so the platform can return
 * the text entry for the active configuration. The class holds no mutable state and no methods, so
 * there is no call order to follow and nothing to initialize. Every value has the form 0x7f10xxxx:
 * in the platform's packed resource ID layout, 0x7f is the package byte, 0x10 is the type byte
 * shared by this whole class, and the low 16 bits are the entry index. Down the listing the entry
 * index climbs as the names run in ASCII order, with a few index values left without a field.
 */
package com.pelmezo.pad;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance carries nothing because every field is static. Each
 * field is static final int with a constant initializer, which makes it a compile-time constant.
 * javac copies that literal into every class that reads it, so changing a value here reaches
 * callers only when they are recompiled too. These fields may also serve as case labels in a
 * switch.
 */
public final class R$string {
  /**
   * Entry index 0x0000, the start of the block. Splitting 0x7f100000 gives (v >>> 24) = 0x7f, (v
   * >>> 16) & 0xff = 0x10 and v & 0xffff = 0x0000. The name begins with an uppercase letter, and
   * in ASCII 'B' (0x42) is below every lowercase letter (0x61 and up), which is why it comes ahead
   * of a_cache.
   */
  public static final int Backspace = 0x7f100000;

  /**
   * Entry index 1, one above Backspace. Its single letter 'M' is 0x4D, still below 'a' (0x61), so
   * like Backspace it takes a slot ahead of every lowercase name. Code should read the field by
   * name rather than rely on it being the second entry.
   */
  public static final int M = 0x7f100001;

  /**
   * First lowercase name, at entry index 2. After the shared 'a', its '_' (0x5F) compares below
   * 'b' (0x62), so it comes before the whole abc_ run that starts at index 3.
   */
  public static final int a_cache = 0x7f100002;

  /**
   * Starts the abc_ run, which occupies indexes 0x03 through 0x1d, that is 3 to 29. That gives 27
   * consecutive values with no gap, matching the 27 abc_ fields.
   */
  public static final int abc_action_bar_home_description = 0x7f100003;

  public static final int abc_action_bar_up_description = 0x7f100004;

  public static final int abc_action_menu_overflow_description = 0x7f100005;

  public static final int abc_action_mode_done = 0x7f100006;

  public static final int abc_activity_chooser_view_see_all = 0x7f100007;

  public static final int abc_activitychooserview_choose_application = 0x7f100008;

  public static final int abc_capital_off = 0x7f100009;

  public static final int abc_capital_on = 0x7f10000a;

  /**
   * The nine shortcut-label entries from 0x0b to 0x13 sort by the word after "menu_": alt, ctrl,
   * delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label follows at 0x14
   * because 'p' (0x70) is above 'm' (0x6D).
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f10000b;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f10000c;

  public static final int abc_menu_delete_shortcut_label = 0x7f10000d;

  public static final int abc_menu_enter_shortcut_label = 0x7f10000e;

  public static final int abc_menu_function_shortcut_label = 0x7f10000f;

  public static final int abc_menu_meta_shortcut_label = 0x7f100010;

  public static final int abc_menu_shift_shortcut_label = 0x7f100011;

  public static final int abc_menu_space_shortcut_label = 0x7f100012;

  public static final int abc_menu_sym_shortcut_label = 0x7f100013;

  public static final int abc_prepend_shortcut_label = 0x7f100014;

  /**
   * abc_search_hint at 0x15 comes before the five abc_searchview_ entries because the shorter name
   * "search" is compared with "searchv" and '_' (0x5F) is below 'v' (0x76). The five then sort
   * clear, query, search, submit, voice.
   */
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
   * First name after the abc_ block, at index 0x1e = 30. "abc" and "acc" first differ at the
   * second character, where 'b' (0x62) is below 'c' (0x63), so every abc_ name comes first. The
   * spelling "banknotess" is part of the identifier and must be typed exactly as it stands.
   */
  public static final int accept_banknotess_fail = 0x7f10001e;

  /**
   * accept_banknotess_fail (0x1e) precedes acceptance_project (0x1f) because, after the common
   * "accept", '_' (0x5F) is below 'a' (0x61).
   */
  public static final int acceptance_project = 0x7f10001f;

  public static final int accompany = 0x7f100020;

  /**
   * accountDown (0x21), accountFailedInfo (0x22), accountFailedOperation (0x23) and
   * accountSuccessOperation (0x24) compare at the uppercase letter after "account": 'D' < 'F' <
   * 'S'. All four come before accounting (0x25) because uppercase letters 0x41–0x5A are below 'i'
   * (0x69).
   */
  public static final int accountDown = 0x7f100021;

  public static final int accountFailedInfo = 0x7f100022;

  public static final int accountFailedOperation = 0x7f100023;

  public static final int accountSuccessOperation = 0x7f100024;

  public static final int accounting = 0x7f100025;

  public static final int adbd_started_hint = 0x7f100026;

  public static final int address_failed = 0x7f100027;

  /**
   * adress (0x28), spelled as it stands, is a different field from address_failed (0x27). "add"
   * sorts before "adr" because 'd' (0x64) is below 'r' (0x72). ip_adress and mac_adress elsewhere
   * use the same spelling, and a corrected spelling would not compile against this class.
   */
  public static final int adress = 0x7f100028;

  public static final int air_player_text = 0x7f100029;

  public static final int alert_has = 0x7f10002a;

  public static final int alipay = 0x7f10002b;

  public static final int all_app = 0x7f10002c;

  public static final int all_song_text = 0x7f10002d;

  public static final int already_sing_not_go_game = 0x7f10002e;

  public static final int app_broadcast = 0x7f10002f;

  public static final int app_downing = 0x7f100030;

  public static final int app_install = 0x7f100031;

  public static final int app_installing = 0x7f100032;

  /**
   * app_name is entry 0x33 = 51 and app_name_test is 0x34 = 52. When one name is a prefix of
   * another, the shorter one sorts first, so the two are adjacent here. They are still independent
   * constants, so code must not derive one from the other by adding 1.
   */
  public static final int app_name = 0x7f100033;

  public static final int app_name_test = 0x7f100034;

  public static final int app_open = 0x7f100035;

  public static final int app_pause = 0x7f100036;

  /**
   * Starts the 14 app_setting* entries, 0x37 through 0x44. The bare app_setting comes first as the
   * shortest prefix. Its suffixed forms follow in letter order: ai, ai_start, manager, pwd_hint,
   * score, score_hint, screen, thunder, upgrade, upgrade_start, wifi, wifi_name, wifi_pwd.
   */
  public static final int app_setting = 0x7f100037;

  public static final int app_setting_ai = 0x7f100038;

  public static final int app_setting_ai_start = 0x7f100039;

  public static final int app_setting_manager = 0x7f10003a;

  public static final int app_setting_pwd_hint = 0x7f10003b;

  public static final int app_setting_score = 0x7f10003c;

  public static final int app_setting_score_hint = 0x7f10003d;

  public static final int app_setting_screen = 0x7f10003e;

  public static final int app_setting_thunder = 0x7f10003f;

  public static final int app_setting_upgrade = 0x7f100040;

  public static final int app_setting_upgrade_start = 0x7f100041;

  public static final int app_setting_wifi = 0x7f100042;

  public static final int app_setting_wifi_name = 0x7f100043;

  public static final int app_setting_wifi_pwd = 0x7f100044;

  public static final int app_size = 0x7f100045;

  public static final int app_uninstall = 0x7f100046;

  public static final int app_uninstall_info = 0x7f100047;

  public static final int app_uninstall_tips = 0x7f100048;

  public static final int app_version = 0x7f100049;

  /**
   * appbar_scrolling_view_behavior (0x4a) follows every "app_" name because, after "app", '_'
   * (0x5F) is below 'b' (0x62). applePay (0x4b) follows it because 'b' is below 'l' (0x6C). apply
   * (0x4c) follows applePay because 'e' (0x65) is below 'y' (0x79).
   */
  public static final int appbar_scrolling_view_behavior = 0x7f10004a;

  public static final int applePay = 0x7f10004b;

  public static final int apply = 0x7f10004c;

  public static final int atmosphere_barrage = 0x7f10004d;

  public static final int atmosphere_barrage_hint = 0x7f10004e;

  public static final int atmosphere_emoji_hint = 0x7f10004f;

  public static final int atmosphere_emoticon = 0x7f100050;

  public static final int atmosphere_intelligent_light = 0x7f100051;

  public static final int atmosphere_light = 0x7f100052;

  public static final int auto_adjust_brightness_and_volume = 0x7f100053;

  public static final int back = 0x7f100054;

  /**
   * back2PaymentPage (0x55) comes before back_payment (0x56) because the digit '2' (0x32) is below
   * '_' (0x5F). back alone at 0x54 is a prefix of both, so it comes first.
   */
  public static final int back2PaymentPage = 0x7f100055;

  public static final int back_payment = 0x7f100056;

  public static final int back_to_home = 0x7f100057;

  public static final int back_topay = 0x7f100058;

  public static final int balance = 0x7f100059;

  public static final int balance_bought_failed_alert = 0x7f10005a;

  public static final int balance_insufficient_alert = 0x7f10005b;

  public static final int below_required = 0x7f10005c;

  /**
   * Starts eight birthday entries, 0x5d to 0x64. The birthday_party_ names come before
   * birthday_resource_prepared and birthday_theme_content because 'p' < 'r' < 't'. birthday_title
   * sorts last of the eight, since "th" is below "ti".
   */
  public static final int birthday_party_alert_content = 0x7f10005d;

  public static final int birthday_party_content = 0x7f10005e;

  public static final int birthday_party_item_title = 0x7f10005f;

  public static final int birthday_party_start_success = 0x7f100060;

  public static final int birthday_party_title = 0x7f100061;

  public static final int birthday_resource_prepared = 0x7f100062;

  public static final int birthday_theme_content = 0x7f100063;

  public static final int birthday_title = 0x7f100064;

  public static final int bit_rate = 0x7f100065;

  public static final int bottom_sheet_behavior = 0x7f100066;

  public static final int bottomsheet_action_expand_halfway = 0x7f100067;

  public static final int breath_screen = 0x7f100068;

  public static final int broadcast_fragment_promptly = 0x7f100069;

  public static final int broadcast_fragment_promptly_exit = 0x7f10006a;

  public static final int broadcast_fragment_promptly_hint_tv = 0x7f10006b;

  public static final int broadcast_fragment_title = 0x7f10006c;

  /**
   * Four brvah_ entries from 0x6d to 0x70. load_complete, load_end and load_failed compare at the
   * letter after "load_", and brvah_loading comes last because '_' (0x5F) is below 'i' (0x69).
   */
  public static final int brvah_load_complete = 0x7f10006d;

  public static final int brvah_load_end = 0x7f10006e;

  public static final int brvah_load_failed = 0x7f10006f;

  public static final int brvah_loading = 0x7f100070;

  public static final int btn_append_money = 0x7f100071;

  public static final int btn_go_straight = 0x7f100072;

  public static final int btn_purchased_text = 0x7f100073;

  public static final int btn_record_list = 0x7f100074;

  public static final int btn_text_meiyin = 0x7f100075;

  public static final int buy_coin_tip_msg = 0x7f100076;

  public static final int buy_member_sucess = 0x7f100077;

  public static final int buy_package_start_game = 0x7f100078;

  public static final int buy_service_package = 0x7f100079;

  public static final int buy_tip_msg = 0x7f10007a;

  public static final int buy_with_postpaid_service_alert = 0x7f10007b;

  /**
   * call_cancel_waiter_fail (0x7c) and call_cancel_waiter_success (0x7d) come before
   * call_quiet_text (0x7e) and the two call_waiter_ entries, because "ca" < "qu" < "wa" at the
   * character after "call_".
   */
  public static final int call_cancel_waiter_fail = 0x7f10007c;

  public static final int call_cancel_waiter_success = 0x7f10007d;

  public static final int call_quiet_text = 0x7f10007e;

  public static final int call_waiter_fail = 0x7f10007f;

  public static final int call_waiter_success = 0x7f100080;

  public static final int campus_ballad = 0x7f100081;

  public static final int can_pay_success_on_phone = 0x7f100082;

  /**
   * cancel (0x83) and cancle (0x87) are different fields with different values, despite the
   * near-identical names. Using one where the other was meant selects a different entry, and
   * nothing in this class stops that mix-up. The three cancel* entries between them come after
   * cancel because it is their common prefix.
   */
  public static final int cancel = 0x7f100083;

  public static final int cancel_paying = 0x7f100084;

  public static final int cancel_paying_cruel = 0x7f100085;

  /**
   * cancel_with_countdown at 0x86 is the last of the cancel* group. cancle at 0x87 comes after it
   * because, at the fifth character, 'e' (0x65) is below 'l' (0x6C).
   */
  public static final int cancel_with_countdown = 0x7f100086;

  public static final int cancle = 0x7f100087;

  public static final int cardpay = 0x7f100088;

  public static final int carving_time = 0x7f100089;

  /**
   * cb_no (0x8a) and cb_yes (0x8b) are adjacent only because 'n' sorts right before 'y' among the
   * cb_ names. If the pair is used as a choice, reference each field by name rather than computing
   * one from the other.
   */
  public static final int cb_no = 0x7f10008a;

  public static final int cb_yes = 0x7f10008b;

  public static final int change_password = 0x7f10008c;

  public static final int change_qr_code = 0x7f10008d;

  public static final int change_song_quiet_text = 0x7f10008e;

  public static final int character_counter_content_description = 0x7f10008f;

  public static final int character_counter_overflowed_content_description = 0x7f100090;

  public static final int character_counter_pattern = 0x7f100091;

  /**
   * charge_bonus, charge_remain_time, charge_succeed, charge_template, charge_timeup_alert and
   * charge_timeup_hint run from 0x92 to 0x97. charge_template precedes charge_timeup_ because 'e'
   * (0x65) is below 'i' (0x69) at the second letter after "charge_t".
   */
  public static final int charge_bonus = 0x7f100092;

  public static final int charge_remain_time = 0x7f100093;

  public static final int charge_succeed = 0x7f100094;

  public static final int charge_template = 0x7f100095;

  public static final int charge_timeup_alert = 0x7f100096;

  public static final int charge_timeup_hint = 0x7f100097;

  public static final int check_mike_insert = 0x7f100098;

  public static final int check_optical_fiber_correct = 0x7f100099;

  public static final int check_password = 0x7f10009a;

  public static final int children_parent_activi = 0x7f10009b;

  public static final int children_song = 0x7f10009c;

  public static final int children_songs = 0x7f10009d;

  public static final int chinese_combination = 0x7f10009e;

  public static final int chinese_lang = 0x7f10009f;

  public static final int chip_text = 0x7f1000a0;

  public static final int choice_birthday_theme = 0x7f1000a1;

  public static final int choice_propose_theme = 0x7f1000a2;

  public static final int classic_cover = 0x7f1000a3;

  public static final int classic_old_songs = 0x7f1000a4;

  public static final int clear = 0x7f1000a5;

  public static final int clear_text_end_icon_content_description = 0x7f1000a6;

  /**
   * close (0xa7), closing (0xa8) and the three closing_session_room* entries (0xa9–0xab) form a
   * prefix chain. Each shorter name precedes every longer one that extends it, so
   * closing_session_room sits before its _failed and _success forms.
   */
  public static final int close = 0x7f1000a7;

  public static final int closing = 0x7f1000a8;

  public static final int closing_session_room = 0x7f1000a9;

  public static final int closing_session_room_failed = 0x7f1000aa;

  public static final int closing_session_room_success = 0x7f1000ab;

  public static final int cloud_song_download_started = 0x7f1000ac;

  public static final int cloud_song_no_access_not_bound = 0x7f1000ad;

  public static final int cloud_song_no_access_out_of_date = 0x7f1000ae;

  public static final int cloud_song_no_net = 0x7f1000af;

  /**
   * coin (0xb0) precedes coin_menge, coin_not_enough and coin_pay_confirm, and all "coin_" names
   * precede coinpay (0xb4) because '_' (0x5F) is below 'p' (0x70). coins_needed (0xb5) follows
   * coinpay because 'p' (0x70) is below 's' (0x73).
   */
  public static final int coin = 0x7f1000b0;

  public static final int coin_menge = 0x7f1000b1;

  public static final int coin_not_enough = 0x7f1000b2;

  public static final int coin_pay_confirm = 0x7f1000b3;

  public static final int coinpay = 0x7f1000b4;

  public static final int coins_needed = 0x7f1000b5;

  /**
   * The 24 "commom_" entries, from 0xb6 to 0xcd, are spelled as they stand. They all sort before
   * the "common_" entries because the fifth letters compare 'm' (0x6D) against 'n' (0x6E). A
   * search for "common_" alone will not find them.
   */
  public static final int commom_about_device_setting = 0x7f1000b6;

  public static final int commom_about_device_setting_simplify = 0x7f1000b7;

  public static final int commom_audio_setting = 0x7f1000b8;

  public static final int commom_audio_setting_simplify = 0x7f1000b9;

  public static final int commom_connect_fail_device_is_binded = 0x7f1000ba;

  public static final int commom_connect_fail_device_is_over_size = 0x7f1000bb;

  public static final int commom_connect_success = 0x7f1000bc;

  public static final int commom_connect_unbind = 0x7f1000bd;

  public static final int commom_connecting = 0x7f1000be;

  public static final int commom_connnecting_exception = 0x7f1000bf;

  public static final int commom_connnecting_scanning = 0x7f1000c0;

  public static final int commom_display_setting = 0x7f1000c1;

  public static final int commom_display_setting_simplify = 0x7f1000c2;

  public static final int commom_peripheral_device_setting = 0x7f1000c3;

  public static final int commom_peripheral_device_setting_simplify = 0x7f1000c4;

  /**
   * commom_prodution_guide_text_two (0xc5) precedes the jingyan and legend entries because 'g' <
   * 'j' < 'l'. Inside each pair, the bare name precedes its _guide_text form as the shorter
   * prefix.
   */
  public static final int commom_prodution_guide_text_two = 0x7f1000c5;

  public static final int commom_prodution_jingyan_pro2 = 0x7f1000c6;

  public static final int commom_prodution_jingyan_pro2_guide_text = 0x7f1000c7;

  public static final int commom_prodution_legend_s11 = 0x7f1000c8;

  public static final int commom_prodution_legend_s11_guide_text = 0x7f1000c9;

  public static final int commom_select_switch_close = 0x7f1000ca;

  public static final int commom_select_switch_open = 0x7f1000cb;

  public static final int commom_song_manager_setting = 0x7f1000cc;

  public static final int commom_song_manager_setting_simplify = 0x7f1000cd;

  /**
   * Starts the 37 "common_" entries, 0xce to 0xf2. 0xf2 - 0xce + 1 = 0x25 = 37, so the run has no
   * gap.
   */
  public static final int common_audio_programme_list = 0x7f1000ce;

  public static final int common_audio_programme_vertical_title = 0x7f1000cf;

  public static final int common_error_title = 0x7f1000d0;

  public static final int common_general_setting = 0x7f1000d1;

  public static final int common_general_setting_simplify = 0x7f1000d2;

  public static final int common_ktv_mode_business = 0x7f1000d3;

  public static final int common_ktv_mode_non_commercial = 0x7f1000d4;

  public static final int common_light_show_name_artistic = 0x7f1000d5;

  public static final int common_light_show_name_auto = 0x7f1000d6;

  public static final int common_light_show_name_bright = 0x7f1000d7;

  public static final int common_light_show_name_hazy = 0x7f1000d8;

  public static final int common_light_show_name_lyric = 0x7f1000d9;

  public static final int common_light_show_name_rock = 0x7f1000da;

  public static final int common_light_show_name_sad = 0x7f1000db;

  public static final int common_light_show_name_slow_rock = 0x7f1000dc;

  public static final int common_light_show_name_soft = 0x7f1000dd;

  public static final int common_network_setting = 0x7f1000de;

  public static final int common_network_setting_simplify = 0x7f1000df;

  public static final int common_pad_bind_setting = 0x7f1000e0;

  public static final int common_scene_model_business_des = 0x7f1000e1;

  public static final int common_scene_model_business_sub_des = 0x7f1000e2;

  public static final int common_scene_model_non_commercial_des = 0x7f1000e3;

  public static final int common_scene_model_non_commercial_sub_des = 0x7f1000e4;

  /**
   * Seven common_third_app_ entries (0xe5–0xeb) are followed by seven common_third_pkg_ entries
   * (0xec–0xf2) with the same suffixes in the same order. In this listing, each pkg value is its
   * app value plus 7, for example aqiyi 0xe5 → 0xec. Code pairing them should still name both
   * fields rather than add 7.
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

  /**
   * confirm (0xf3) precedes its three suffixed forms as their common prefix.
   * confirm_cancel_pay_msg_ ends in an underscore that is part of its name. confirm_close_Order
   * follows it because 'a' (0x61) is below 'l' (0x6C). The capital 'O' further on plays no part,
   * since order is settled at the first differing character.
   */
  public static final int confirm = 0x7f1000f3;

  public static final int confirm_cancel_pay_msg_ = 0x7f1000f4;

  public static final int confirm_close_Order = 0x7f1000f5;

  public static final int confirm_member = 0x7f1000f6;

  /**
   * connext (0xf7) sorts after every "confirm" name because, at the fourth character, 'f' (0x66)
   * is below 'n' (0x6E). It also sorts before control_ because 'n' is below 't' (0x74).
   */
  public static final int connext = 0x7f1000f7;

  /**
   * Starts the 23 control_bar_ entries, 0xf8 to 0x10e. control_bar_accom and control_bar_accompany
   * are separate fields, and the shorter one comes first. 0x10e - 0xf8 + 1 = 0x17 = 23.
   */
  public static final int control_bar_accom = 0x7f1000f8;

  public static final int control_bar_accompany = 0x7f1000f9;

  public static final int control_bar_air = 0x7f1000fa;

  public static final int control_bar_call = 0x7f1000fb;

  public static final int control_bar_cancel_screen = 0x7f1000fc;

  public static final int control_bar_control = 0x7f1000fd;

  public static final int control_bar_cut_song = 0x7f1000fe;

  public static final int control_bar_drink = 0x7f1000ff;

  /**
   * The entry index carries from 0xff (control_bar_drink) to 0x100 here. The index is a 16-bit
   * field, so the carry stays in the low two bytes and the type byte 0x10 is unchanged: 0x7f1000ff
   * + 1 = 0x7f100100.
   */
  public static final int control_bar_light = 0x7f100100;

  public static final int control_bar_menu = 0x7f100101;

  public static final int control_bar_mic_vol = 0x7f100102;

  public static final int control_bar_music_vol = 0x7f100103;

  public static final int control_bar_mute = 0x7f100104;

  public static final int control_bar_orig = 0x7f100105;

  public static final int control_bar_pause = 0x7f100106;

  /**
   * control_bar_play (0x107) precedes control_bar_play_back (0x108) as its prefix.
   * control_bar_replay (0x109) comes after both because 'p' (0x70) is below 'r' (0x72) at the
   * start of the suffix.
   */
  public static final int control_bar_play = 0x7f100107;

  public static final int control_bar_play_back = 0x7f100108;

  public static final int control_bar_replay = 0x7f100109;

  public static final int control_bar_screen = 0x7f10010a;

  public static final int control_bar_selected = 0x7f10010b;

  public static final int control_bar_service = 0x7f10010c;

  public static final int control_bar_space = 0x7f10010d;

  public static final int control_bar_volume = 0x7f10010e;

  /**
   * control_call_ entries (0x10f–0x113) follow the control_bar_ run because, after "control_", 'b'
   * is below 'c'. The remaining control_ names, from control_guide to control_transliteration,
   * follow in letter order g, h, h, r, s, t.
   */
  public static final int control_call_device = 0x7f10010f;

  public static final int control_call_fork = 0x7f100110;

  public static final int control_call_ing = 0x7f100111;

  public static final int control_call_order = 0x7f100112;

  public static final int control_call_service = 0x7f100113;

  public static final int control_guide = 0x7f100114;

  public static final int control_high = 0x7f100115;

  public static final int control_hook = 0x7f100116;

  public static final int control_record = 0x7f100117;

  public static final int control_score = 0x7f100118;

  public static final int control_transliteration = 0x7f100119;

  public static final int correct_answer = 0x7f10011a;

  public static final int counted_packages = 0x7f10011b;

  public static final int counted_service_alert = 0x7f10011c;

  public static final int crash_msg = 0x7f10011d;

  public static final int current_background_music = 0x7f10011e;

  public static final int current_coin_count = 0x7f10011f;

  public static final int current_coins = 0x7f100120;

  public static final int current_mike_is_sound = 0x7f100121;

  public static final int current_network_no_work = 0x7f100122;

  public static final int current_no_network = 0x7f100123;

  public static final int current_version = 0x7f100124;

  /**
   * decting_up_result (0x125) precedes the dection_ entries because, at the fifth character, 'i'
   * (0x69) is below 'o' (0x6F). Both spellings are part of the identifiers and are not
   * interchangeable.
   */
  public static final int decting_up_result = 0x7f100125;

  public static final int dection_carry_out = 0x7f100126;

  public static final int dection_fail = 0x7f100127;

  public static final int dection_net_work_type = 0x7f100128;

  public static final int dection_record_file = 0x7f100129;

  public static final int dection_result_up_fail = 0x7f10012a;

  public static final int dection_success = 0x7f10012b;

  /**
   * default_music_volume_text, default_result_volume_text and default_tube_volume_text take 0x12c,
   * 0x12d and 0x12e in the order m, r, t. They share a suffix, but only the word in the middle
   * decides their order.
   */
  public static final int default_music_volume_text = 0x7f10012c;

  public static final int default_result_volume_text = 0x7f10012d;

  public static final int default_tube_volume_text = 0x7f10012e;

  public static final int detect_network = 0x7f10012f;

  public static final int detect_updates = 0x7f100130;

  /**
   * The device_ entries run from 0x131 to 0x137 and then device_not_bound at 0x138.
   * device_no_regist precedes device_not_bound because, after "device_no", '_' (0x5F) is below 't'
   * (0x74).
   */
  public static final int device_active_fail_tips = 0x7f100131;

  public static final int device_cannot_coin = 0x7f100132;

  public static final int device_dection_success = 0x7f100133;

  public static final int device_no_bind_card = 0x7f100134;

  public static final int device_no_bind_net = 0x7f100135;

  public static final int device_no_net = 0x7f100136;

  public static final int device_no_regist = 0x7f100137;

  public static final int device_not_bound = 0x7f100138;

  public static final int different_country_style = 0x7f100139;

  public static final int direct_start = 0x7f10013a;

  public static final int disk_none = 0x7f10013b;

  /**
   * dns (0x13c), done (0x13d) and dot_adjust_coins (0x13e) compare at the second character, 'n'
   * before 'o'. done then precedes dot_ because 'n' (0x6E) is below 't' (0x74) at the third.
   */
  public static final int dns = 0x7f10013c;

  public static final int done = 0x7f10013d;

  public static final int dot_adjust_coins = 0x7f10013e;

  public static final int download_speed = 0x7f10013f;

  public static final int dt_commit_report = 0x7f100140;

  public static final int dt_once_again_dection = 0x7f100141;

  public static final int edit_input_theme_name = 0x7f100142;

  public static final int effect_select = 0x7f100143;

  /**
   * The zero-padded suffixes 01 to 04 keep text order equal to numeric order, giving 0x144 to
   * 0x147. Unpadded suffixes do not keep that order, as the effect_tv_ entries just below show.
   */
  public static final int effect_thunder_name_01 = 0x7f100144;

  public static final int effect_thunder_name_02 = 0x7f100145;

  public static final int effect_thunder_name_03 = 0x7f100146;

  public static final int effect_thunder_name_04 = 0x7f100147;

  /**
   * Numeric suffixes compare as text, digit by digit, so the six effect_tv_ entries take 0x148 to
   * 0x14d in the order 0, 10, 100, 20, 3, 90. effect_tv_3 therefore sits after effect_tv_20, and
   * code that needs them in numeric order must list the fields explicitly.
   */
  public static final int effect_tv_0 = 0x7f100148;

  public static final int effect_tv_10 = 0x7f100149;

  public static final int effect_tv_100 = 0x7f10014a;

  public static final int effect_tv_20 = 0x7f10014b;

  public static final int effect_tv_3 = 0x7f10014c;

  public static final int effect_tv_90 = 0x7f10014d;

  public static final int effect_version_text = 0x7f10014e;

  public static final int electronic_party_content = 0x7f10014f;

  public static final int electronic_party_item_title = 0x7f100150;

  public static final int electronic_title = 0x7f100151;

  public static final int end = 0x7f100152;

  /**
   * end (0x152) comes before end_birthday_party_content, end_party_theme_text,
   * end_propose_party_content and end_singing_text. Those four sort b, p-a, p-r, s, so the two "p"
   * names are split by their second suffix letter.
   */
  public static final int end_birthday_party_content = 0x7f100153;

  public static final int end_party_theme_text = 0x7f100154;

  public static final int end_propose_party_content = 0x7f100155;

  public static final int end_singing_text = 0x7f100156;

  public static final int enter_party = 0x7f100157;

  public static final int erp_call_cancel = 0x7f100158;

  public static final int erp_call_error = 0x7f100159;

  public static final int erp_not_support = 0x7f10015a;

  public static final int erp_room_time_end = 0x7f10015b;

  public static final int erp_room_time_marquee = 0x7f10015c;

  /**
   * "err_" names come after "erp_" because 'r' (0x72) is above 'p' (0x70). err_password follows
   * the three err_input_ entries ('p' > 'i'). error_icon_content_description (0x161) follows every
   * "err_" name because '_' (0x5F) is below 'o' (0x6F).
   */
  public static final int err_input_not_length = 0x7f10015d;

  public static final int err_input_not_null = 0x7f10015e;

  public static final int err_input_not_same = 0x7f10015f;

  public static final int err_password = 0x7f100160;

  public static final int error_icon_content_description = 0x7f100161;

  public static final int eth_net = 0x7f100162;

  public static final int europe_and_the_united_states = 0x7f100163;

  public static final int european_and_merican_style = 0x7f100164;

  /**
   * exit_coin_device_malfunction (0x165) precedes exit_coins_device_error (0x166) because, after
   * "exit_coin", '_' (0x5F) is below 's' (0x73). The two fields are not interchangeable even
   * though their names differ by one letter.
   */
  public static final int exit_coin_device_malfunction = 0x7f100165;

  public static final int exit_coins_device_error = 0x7f100166;

  public static final int exit_electronic_model_content = 0x7f100167;

  public static final int exit_mv_full_screen = 0x7f100168;

  public static final int exposed_dropdown_menu_content_description = 0x7f100169;

  public static final int external_dev_giant_hint_title = 0x7f10016a;

  public static final int external_dev_giant_title = 0x7f10016b;

  public static final int fab_transformation_scrim_behavior = 0x7f10016c;

  public static final int fab_transformation_sheet_behavior = 0x7f10016d;

  public static final int fail = 0x7f10016e;

  /**
   * The feature_ names split into carousel (0x16f–0x172), light (0x173–0x17a), not_open (0x17b)
   * and vol (0x17c–0x185). feature_not_open lands between the light and vol runs because 'n' falls
   * between 'l' and 'v'.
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

  public static final int feature_not_open = 0x7f10017b;

  /**
   * Ten feature_vol_ entries, 0x17c to 0x185. feature_vol_electronic_music follows
   * feature_vol_dance because 'd' is below 'e'. feature_vol_voice comes last because, after 'v',
   * 'o' (0x6F) is above 'i' (0x69) in village.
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

  public static final int feedback = 0x7f100186;

  public static final int feedback_name = 0x7f100187;

  public static final int feedback_title = 0x7f100188;

  public static final int fen = 0x7f100189;

  public static final int fir_version = 0x7f10018a;

  public static final int folk_song = 0x7f10018b;

  public static final int follow_box_feature_tip = 0x7f10018c;

  public static final int forget_password = 0x7f10018d;

  /**
   * fps (0x18e) precedes free (0x18f) because 'p' is below 'r'. free precedes free_chance_consumed
   * and free_trial as their prefix, and those two compare 'c' before 't'.
   */
  public static final int fps = 0x7f10018e;

  public static final int free = 0x7f10018f;

  public static final int free_chance_consumed = 0x7f100190;

  public static final int free_trial = 0x7f100191;

  public static final int frg_tv_biao_song_text = 0x7f100192;

  public static final int friendship_long_live = 0x7f100193;

  public static final int game_empty_hint = 0x7f100194;

  public static final int game_lobby_uninstall = 0x7f100195;

  public static final int game_not_install = 0x7f100196;

  public static final int game_over_eng = 0x7f100197;

  public static final int gateway = 0x7f100198;

  public static final int germination_of_childrens_voice = 0x7f100199;

  public static final int get_aile_ip = 0x7f10019a;

  public static final int get_more_time = 0x7f10019b;

  public static final int get_package_for_free = 0x7f10019c;

  public static final int go_in_sing_home = 0x7f10019d;

  public static final int god_made_a_song = 0x7f10019e;

  public static final int got_it = 0x7f10019f;

  public static final int guang_qian_record = 0x7f1001a0;

  public static final int happy_celebration = 0x7f1001a1;

  public static final int has_cast_coin = 0x7f1001a2;

  public static final int hd_songs = 0x7f1001a3;

  public static final int hello_blank_fragment = 0x7f1001a4;

  public static final int hert_break = 0x7f1001a5;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1001a6;

  public static final int history_song_empty_hint = 0x7f1001a7;

  public static final int history_song_short = 0x7f1001a8;

  public static final int home = 0x7f1001a9;

  public static final int home_ai_info = 0x7f1001aa;

  public static final int home_menu_shutdown = 0x7f1001ab;

  public static final int home_menu_shutdown_tips = 0x7f1001ac;

  public static final int home_menu_update = 0x7f1001ad;

  public static final int home_no_song_play = 0x7f1001ae;

  public static final int home_room_info = 0x7f1001af;

  public static final int home_room_name = 0x7f1001b0;

  public static final int home_serach_song = 0x7f1001b1;

  public static final int home_serach_song_quotation = 0x7f1001b2;

  public static final int hot = 0x7f1001b3;

  public static final int hot_singer = 0x7f1001b4;

  public static final int hour = 0x7f1001b5;

  public static final int i_know = 0x7f1001b6;

  public static final int i_know_with_countdown = 0x7f1001b7;

  /**
   * The four icer_ entries (0x1b8–0x1bb) precede icerpay (0x1bc) because '_' (0x5F) is below 'p'
   * (0x70). icer_pay and icerpay are different fields whose names differ only by the underscore.
   */
  public static final int icer_pay = 0x7f1001b8;

  public static final int icer_pay_btn_close = 0x7f1001b9;

  public static final int icer_please_card = 0x7f1001ba;

  public static final int icer_repay_btn = 0x7f1001bb;

  public static final int icerpay = 0x7f1001bc;

  public static final int icon_content_description = 0x7f1001bd;

  public static final int idle_timeout_alert_cloud_songs = 0x7f1001be;

  public static final int idle_timeout_alert_empty_songlist = 0x7f1001bf;

  public static final int ignore = 0x7f1001c0;

  public static final int ignore_network = 0x7f1001c1;

  /**
   * Starts the largest group, the init_ entries, from 0x1c2 to 0x2aa. 0x2aa - 0x1c2 + 1 = 0xe9 =
   * 233 values with no gap, one per init_ field.
   */
  public static final int init_action_copy = 0x7f1001c2;

  public static final int init_action_file_fail = 0x7f1001c3;

  public static final int init_action_osd_copy_sdcard = 0x7f1001c4;

  public static final int init_action_unzip = 0x7f1001c5;

  public static final int init_all_shuffle_song_ing = 0x7f1001c6;

  public static final int init_check_db_update = 0x7f1001c7;

  public static final int init_check_sd_card = 0x7f1001c8;

  public static final int init_check_sd_card_config_path_error = 0x7f1001c9;

  public static final int init_check_sd_card_error = 0x7f1001ca;

  public static final int init_check_sd_card_mount_error = 0x7f1001cb;

  public static final int init_check_sd_card_success = 0x7f1001cc;

  public static final int init_check_sd_card_write_error = 0x7f1001cd;

  public static final int init_check_song_db_file = 0x7f1001ce;

  public static final int init_city = 0x7f1001cf;

  public static final int init_completed = 0x7f1001d0;

  public static final int init_connect_net = 0x7f1001d1;

  public static final int init_connect_net_fail = 0x7f1001d2;

  public static final int init_connect_net_time_out = 0x7f1001d3;

  public static final int init_db_auto_update = 0x7f1001d4;

  /**
   * Digits in a name compare as text. '9' (0x39) is below every lowercase letter, so
   * init_default_config_90_server_init (0x1d5) precedes init_default_config_drink_init (0x1d7),
   * and its _success form sits between them at 0x1d6.
   */
  public static final int init_default_config_90_server_init = 0x7f1001d5;

  public static final int init_default_config_90_server_init_success = 0x7f1001d6;

  public static final int init_default_config_drink_init = 0x7f1001d7;

  public static final int init_default_config_drink_init_success = 0x7f1001d8;

  public static final int init_default_config_not_box = 0x7f1001d9;

  public static final int init_default_config_order_list_init = 0x7f1001da;

  public static final int init_default_config_order_list_init_success = 0x7f1001db;

  public static final int init_default_config_service_not_running = 0x7f1001dc;

  public static final int init_default_config_success = 0x7f1001dd;

  public static final int init_default_config_title = 0x7f1001de;

  public static final int init_default_config_xiaoai_instant_init = 0x7f1001df;

  public static final int init_default_config_xiaoai_instant_init_success = 0x7f1001e0;

  public static final int init_default_osd_success = 0x7f1001e1;

  public static final int init_default_osd_title = 0x7f1001e2;

  /**
   * Starts 31 init_disk_check* entries, 0x1e3 to 0x201. The bare name comes first as the common
   * prefix. init_disk_checking comes last because, after "check", '_' (0x5F) is below 'i' (0x69).
   * 0x201 - 0x1e3 + 1 = 0x1f = 31.
   */
  public static final int init_disk_check = 0x7f1001e3;

  public static final int init_disk_check_cleaned = 0x7f1001e4;

  public static final int init_disk_check_disk_service_starting = 0x7f1001e5;

  public static final int init_disk_check_disk_start_error_reboot = 0x7f1001e6;

  public static final int init_disk_check_error = 0x7f1001e7;

  public static final int init_disk_check_error_info = 0x7f1001e8;

  public static final int init_disk_check_error_reboot = 0x7f1001e9;

  public static final int init_disk_check_error_ret = 0x7f1001ea;

  public static final int init_disk_check_error_retry_ret = 0x7f1001eb;

  public static final int init_disk_check_error_times = 0x7f1001ec;

  public static final int init_disk_check_error_try_repair = 0x7f1001ed;

  public static final int init_disk_check_error_unknown_reason = 0x7f1001ee;

  public static final int init_disk_check_no_disk = 0x7f1001ef;

  public static final int init_disk_check_not_mount = 0x7f1001f0;

  public static final int init_disk_check_read_error_ret = 0x7f1001f1;

  public static final int init_disk_check_read_error_retry_ret = 0x7f1001f2;

  /**
   * init_disk_check_repair_fial (0x1f3), its _402 form (0x1f4) and its _reboot form (0x1f5) form a
   * prefix chain. After the shared underscore, '4' (0x34) is below 'r' (0x72). The spelling "fial"
   * is part of all three names.
   */
  public static final int init_disk_check_repair_fial = 0x7f1001f3;

  public static final int init_disk_check_repair_fial_402 = 0x7f1001f4;

  public static final int init_disk_check_repair_fial_reboot = 0x7f1001f5;

  public static final int init_disk_check_repaired = 0x7f1001f6;

  public static final int init_disk_check_repairing = 0x7f1001f7;

  public static final int init_disk_check_song_db_path = 0x7f1001f8;

  public static final int init_disk_check_space = 0x7f1001f9;

  public static final int init_disk_check_space_enough = 0x7f1001fa;

  public static final int init_disk_check_space_not_enough = 0x7f1001fb;

  public static final int init_disk_check_space_not_enough_clean = 0x7f1001fc;

  public static final int init_disk_check_success = 0x7f1001fd;

  public static final int init_disk_check_wait = 0x7f1001fe;

  /**
   * init_disk_check_wirte_error_ret and its _retry_ret form (0x1ff, 0x200) come after
   * init_disk_check_wait (0x1fe) because, after 'w', 'a' is below 'i'. The index crosses from
   * 0x1ff to 0x200 here without touching the type byte.
   */
  public static final int init_disk_check_wirte_error_ret = 0x7f1001ff;

  public static final int init_disk_check_wirte_error_retry_ret = 0x7f100200;

  public static final int init_disk_checking = 0x7f100201;

  public static final int init_fail_reboot = 0x7f100202;

  public static final int init_fire_emergency = 0x7f100203;

  public static final int init_fire_emergency_fire = 0x7f100204;

  public static final int init_fire_emergency_have_fire = 0x7f100205;

  public static final int init_fire_emergency_no_fire = 0x7f100206;

  /**
   * The four init_home_page* entries (0x207–0x20a) put the bare name first, then _exception,
   * _failed and _successful in the order e, f, s.
   */
  public static final int init_home_page = 0x7f100207;

  public static final int init_home_page_exception = 0x7f100208;

  public static final int init_home_page_failed = 0x7f100209;

  public static final int init_home_page_successful = 0x7f10020a;

  public static final int init_ktv = 0x7f10020b;

  public static final int init_load_home_page_fail = 0x7f10020c;

  public static final int init_load_home_page_finish = 0x7f10020d;

  public static final int init_load_home_page_start = 0x7f10020e;

  public static final int init_media = 0x7f10020f;

  public static final int init_media_black_ing = 0x7f100210;

  public static final int init_media_fail = 0x7f100211;

  public static final int init_media_ing = 0x7f100212;

  public static final int init_media_success = 0x7f100213;

  public static final int init_media_u_disk_ing = 0x7f100214;

  /**
   * init_native (0x215) precedes init_native_config_resource and the rest as their prefix. The
   * three-step pattern "step", "step_fail", "step_success" keeps each _fail form before its
   * _success form because 'f' is below 's'.
   */
  public static final int init_native = 0x7f100215;

  public static final int init_native_config_resource = 0x7f100216;

  public static final int init_native_config_resource_fail = 0x7f100217;

  public static final int init_native_config_resource_success = 0x7f100218;

  public static final int init_native_fail = 0x7f100219;

  public static final int init_native_media_info = 0x7f10021a;

  public static final int init_native_media_info_success = 0x7f10021b;

  public static final int init_native_serial = 0x7f10021c;

  public static final int init_native_serial_success = 0x7f10021d;

  public static final int init_native_success = 0x7f10021e;

  public static final int init_native_tv_zoom = 0x7f10021f;

  public static final int init_native_tv_zoom_success = 0x7f100220;

  public static final int init_network = 0x7f100221;

  public static final int init_network_success = 0x7f100222;

  public static final int init_preload_bind_set_volume = 0x7f100223;

  public static final int init_preload_bind_set_volume_to = 0x7f100224;

  public static final int init_preload_bind_system_service = 0x7f100225;

  public static final int init_preload_bind_system_service_fail = 0x7f100226;

  public static final int init_preload_bind_system_service_success = 0x7f100227;

  public static final int init_preload_bind_system_setting_service_fail = 0x7f100228;

  public static final int init_preload_bind_system_setting_service_success = 0x7f100229;

  public static final int init_preload_bind_upgrade_service_fail = 0x7f10022a;

  public static final int init_preload_bind_upgrade_service_success = 0x7f10022b;

  public static final int init_preload_copy_to_sd = 0x7f10022c;

  public static final int init_preload_copy_to_sd_success = 0x7f10022d;

  public static final int init_preload_delete_rom_fail = 0x7f10022e;

  /**
   * init_preload_report_Log_fail keeps its capital 'L' as written. Java identifiers are
   * case-sensitive, so a lowercase "log" spelling would not match this field.
   */
  public static final int init_preload_report_Log_fail = 0x7f10022f;

  public static final int init_preload_resource = 0x7f100230;

  public static final int init_preload_resource_fail = 0x7f100231;

  /**
   * init_preload_resource_sucess (0x232) is spelled as it stands and follows
   * init_preload_resource_fail (0x231) because 'f' is below 's'.
   */
  public static final int init_preload_resource_sucess = 0x7f100232;

  public static final int init_preload_upgrade_success = 0x7f100233;

  public static final int init_preload_view = 0x7f100234;

  public static final int init_py_dict_load_file = 0x7f100235;

  public static final int init_py_dict_load_success = 0x7f100236;

  public static final int init_py_dict_success = 0x7f100237;

  public static final int init_py_dict_title = 0x7f100238;

  public static final int init_retry_time = 0x7f100239;

  public static final int init_retry_time_out = 0x7f10023a;

  public static final int init_scan_code = 0x7f10023b;

  public static final int init_scan_disk_video = 0x7f10023c;

  public static final int init_scan_disk_video_success = 0x7f10023d;

  public static final int init_scan_song_dir = 0x7f10023e;

  public static final int init_scan_song_dir_success = 0x7f10023f;

  public static final int init_service_already_bind = 0x7f100240;

  public static final int init_service_already_start = 0x7f100241;

  public static final int init_service_check_server_status = 0x7f100242;

  public static final int init_service_fail = 0x7f100243;

  public static final int init_service_not_start = 0x7f100244;

  public static final int init_service_player = 0x7f100245;

  public static final int init_service_player_fail = 0x7f100246;

  public static final int init_service_player_successful = 0x7f100247;

  public static final int init_service_server_bind_service = 0x7f100248;

  public static final int init_service_server_bind_service_success = 0x7f100249;

  public static final int init_service_server_not_start = 0x7f10024a;

  public static final int init_service_server_wait_start = 0x7f10024b;

  public static final int init_service_service_list = 0x7f10024c;

  public static final int init_service_success = 0x7f10024d;

  public static final int init_service_third_app = 0x7f10024e;

  public static final int init_service_title = 0x7f10024f;

  public static final int init_service_update_info = 0x7f100250;

  /**
   * Starts the init_set_data_ entries at 0x251. The bare init_set_data precedes all of them as
   * their prefix, and each step name again precedes its _success form.
   */
  public static final int init_set_data = 0x7f100251;

  public static final int init_set_data_connect_net_fail = 0x7f100252;

  public static final int init_set_data_connect_net_time_out = 0x7f100253;

  public static final int init_set_data_correct_screen = 0x7f100254;

  public static final int init_set_data_correct_screen_success = 0x7f100255;

  public static final int init_set_data_get_erp_info = 0x7f100256;

  public static final int init_set_data_get_erp_info_success = 0x7f100257;

  public static final int init_set_data_init_system_config = 0x7f100258;

  public static final int init_set_data_init_system_config_success = 0x7f100259;

  public static final int init_set_data_load_ad_init = 0x7f10025a;

  public static final int init_set_data_load_ad_init_success = 0x7f10025b;

  public static final int init_set_data_load_json = 0x7f10025c;

  public static final int init_set_data_load_json_success = 0x7f10025d;

  public static final int init_set_data_load_skininfo = 0x7f10025e;

  public static final int init_set_data_load_skininfo_file = 0x7f10025f;

  public static final int init_set_data_load_skininfo_name = 0x7f100260;

  public static final int init_set_data_load_skininfo_success = 0x7f100261;

  public static final int init_set_data_load_upgrade_info = 0x7f100262;

  public static final int init_set_data_load_upgrade_info_fail = 0x7f100263;

  public static final int init_set_data_load_upgrade_info_success = 0x7f100264;

  public static final int init_set_data_load_upgrade_info_url = 0x7f100265;

  public static final int init_set_data_load_vab_cfg = 0x7f100266;

  public static final int init_set_data_load_vab_cfg_failed = 0x7f100267;

  public static final int init_set_data_load_vab_cfg_success = 0x7f100268;

  public static final int init_set_data_screen_change = 0x7f100269;

  public static final int init_set_data_screen_change_success = 0x7f10026a;

  /**
   * init_set_data_screen_change_to_landscope (0x26b) precedes _to_portrait (0x26c) because 'l' is
   * below 'p'. The no_change pair follows at 0x26d and 0x26e because "cha" is below "no_".
   * "landscope" is spelled as it stands in both pairs.
   */
  public static final int init_set_data_screen_change_to_landscope = 0x7f10026b;

  public static final int init_set_data_screen_change_to_portrait = 0x7f10026c;

  public static final int init_set_data_screen_no_change_landscope = 0x7f10026d;

  public static final int init_set_data_screen_no_change_portrait = 0x7f10026e;

  public static final int init_set_data_server_error = 0x7f10026f;

  public static final int init_set_data_set_box = 0x7f100270;

  public static final int init_set_data_set_box_client = 0x7f100271;

  public static final int init_set_data_set_box_host = 0x7f100272;

  public static final int init_set_data_set_box_success = 0x7f100273;

  public static final int init_set_data_set_rom = 0x7f100274;

  public static final int init_set_data_set_rom_is = 0x7f100275;

  public static final int init_set_data_set_rom_success = 0x7f100276;

  public static final int init_set_data_set_server = 0x7f100277;

  /**
   * init_set_data_set_server_arm, _linux, _success and _windows take 0x278, 0x279, 0x27a and 0x27b
   * in the letter order a, l, s, w. The _success field therefore sits between linux and windows
   * rather than at the end.
   */
  public static final int init_set_data_set_server_arm = 0x7f100278;

  public static final int init_set_data_set_server_linux = 0x7f100279;

  public static final int init_set_data_set_server_success = 0x7f10027a;

  public static final int init_set_data_set_server_windows = 0x7f10027b;

  public static final int init_set_data_success = 0x7f10027c;

  public static final int init_set_data_upload_machine_info = 0x7f10027d;

  public static final int init_set_data_upload_machine_info_success = 0x7f10027e;

  public static final int init_set_data_upload_screen_info = 0x7f10027f;

  public static final int init_set_data_upload_screen_info_success = 0x7f100280;

  public static final int init_song_db = 0x7f100281;

  public static final int init_sync_local_file = 0x7f100282;

  public static final int init_sync_local_file_complete = 0x7f100283;

  public static final int init_table_audio = 0x7f100284;

  public static final int init_table_audio_success = 0x7f100285;

  /**
   * Starts the init_tdconfig* entries at 0x286. init_tdconfig_get_soft_dog_fail, _ip and _success
   * (0x299–0x29b) run f, i, s. The later init_tdconfig_soft_dog_error and _ip (0x2a6, 0x2a7) are
   * separate fields with no "get_" in their names.
   */
  public static final int init_tdconfig = 0x7f100286;

  public static final int init_tdconfig_current_is_device_token = 0x7f100287;

  public static final int init_tdconfig_current_is_oauth_type = 0x7f100288;

  public static final int init_tdconfig_fail = 0x7f100289;

  public static final int init_tdconfig_get_cloud_dl_server_fail = 0x7f10028a;

  public static final int init_tdconfig_get_cloud_dl_server_success = 0x7f10028b;

  public static final int init_tdconfig_get_dbs_server_fail = 0x7f10028c;

  public static final int init_tdconfig_get_dbs_server_success = 0x7f10028d;

  public static final int init_tdconfig_get_erp_server_fail = 0x7f10028e;

  public static final int init_tdconfig_get_erp_server_success = 0x7f10028f;

  public static final int init_tdconfig_get_red_book = 0x7f100290;

  public static final int init_tdconfig_get_red_book_fail = 0x7f100291;

  public static final int init_tdconfig_get_red_book_success = 0x7f100292;

  public static final int init_tdconfig_get_server_info = 0x7f100293;

  public static final int init_tdconfig_get_server_info_success = 0x7f100294;

  public static final int init_tdconfig_get_server_ip = 0x7f100295;

  public static final int init_tdconfig_get_server_ip_fail = 0x7f100296;

  public static final int init_tdconfig_get_server_list_fail = 0x7f100297;

  public static final int init_tdconfig_get_server_list_success = 0x7f100298;

  public static final int init_tdconfig_get_soft_dog_fail = 0x7f100299;

  public static final int init_tdconfig_get_soft_dog_ip = 0x7f10029a;

  public static final int init_tdconfig_get_soft_dog_success = 0x7f10029b;

  public static final int init_tdconfig_get_transfer_server_fail = 0x7f10029c;

  public static final int init_tdconfig_get_transfer_server_success = 0x7f10029d;

  public static final int init_tdconfig_get_xiaoai_auth_type = 0x7f10029e;

  public static final int init_tdconfig_get_xiaoai_auth_type_over = 0x7f10029f;

  public static final int init_tdconfig_server_connect_timeout = 0x7f1002a0;

  public static final int init_tdconfig_server_ip_success = 0x7f1002a1;

  public static final int init_tdconfig_set_erp_servers_fail = 0x7f1002a2;

  public static final int init_tdconfig_set_erp_servers_success = 0x7f1002a3;

  public static final int init_tdconfig_set_server_list_fail = 0x7f1002a4;

  public static final int init_tdconfig_set_server_list_success = 0x7f1002a5;

  public static final int init_tdconfig_soft_dog_error = 0x7f1002a6;

  public static final int init_tdconfig_soft_dog_ip = 0x7f1002a7;

  public static final int init_tdconfig_success = 0x7f1002a8;

  public static final int init_tdconfig_sync_time = 0x7f1002a9;

  /**
   * init_third_app_success at 0x2aa is the last of the 233 init_ entries. input_hand follows at
   * 0x2ab because "init" and "inpu" compare 'i' (0x69) against 'p' (0x70) at the third character.
   */
  public static final int init_third_app_success = 0x7f1002aa;

  public static final int input_hand = 0x7f1002ab;

  public static final int input_new_password = 0x7f1002ac;

  public static final int input_new_password_again = 0x7f1002ad;

  public static final int input_old_password = 0x7f1002ae;

  public static final int input_password = 0x7f1002af;

  public static final int input_py = 0x7f1002b0;

  public static final int input_zy = 0x7f1002b1;

  /**
   * The seven interceptsong_ entries (0x2b2–0x2b8) follow internet_pay? No — internet_pay (0x2b9)
   * follows them, because "interc" and "intern" compare 'c' (0x63) against 'n' (0x6E) at the sixth
   * character.
   */
  public static final int interceptsong_cannot_download_song = 0x7f1002b2;

  public static final int interceptsong_cannot_download_song_not_active = 0x7f1002b3;

  public static final int interceptsong_erp_room_close = 0x7f1002b4;

  public static final int interceptsong_firing = 0x7f1002b5;

  public static final int interceptsong_song_associte = 0x7f1002b6;

  public static final int interceptsong_song_black = 0x7f1002b7;

  public static final int interceptsong_song_black_no_singer = 0x7f1002b8;

  public static final int internet_pay = 0x7f1002b9;

  public static final int ip_address = 0x7f1002ba;

  /**
   * ip_address (0x2ba) and ip_adress (0x2bb) are two distinct fields. "add" sorts before "adr",
   * which fixes their order. Choosing the wrong one selects a different entry.
   */
  public static final int ip_adress = 0x7f1002bb;

  public static final int is_back = 0x7f1002bc;

  public static final int is_on_load = 0x7f1002bd;

  public static final int item_pac_time_tv_coin = 0x7f1002be;

  public static final int item_view_role_description = 0x7f1002bf;

  public static final int json_exception = 0x7f1002c0;

  public static final int jumpOver = 0x7f1002c1;

  public static final int k_song_must_point = 0x7f1002c2;

  public static final int kefu = 0x7f1002c3;

  /**
   * The ten keyboard_ entries, from 0x2c4 keyboard_confirm to 0x2cd keyboard_search_no_context,
   * sort c, e, h, i, j, k, l, p, s. keyboard_japan and keyboard_korea are adjacent only because
   * 'j' and 'k' are.
   */
  public static final int keyboard_confirm = 0x7f1002c4;

  public static final int keyboard_english = 0x7f1002c5;

  public static final int keyboard_hand = 0x7f1002c6;

  public static final int keyboard_initials = 0x7f1002c7;

  public static final int keyboard_japan = 0x7f1002c8;

  public static final int keyboard_korea = 0x7f1002c9;

  public static final int keyboard_letter = 0x7f1002ca;

  public static final int keyboard_phone = 0x7f1002cb;

  public static final int keyboard_search_no_context = 0x7f1002cc;

  /**
   * latitude (0x2cd) comes early. long_lat (0x2dd) precedes longitude (0x2de) because, after
   * "long", '_' (0x5F) is below 'i' (0x69). Code that pairs latitude with longitude by offset
   * would be wrong, since the two are 17 indexes apart.
   */
  public static final int latitude = 0x7f1002cd;

  public static final int launcher_join_settings = 0x7f1002ce;

  /**
   * layout_soft_keyboard_9_grid (0x2cf) is the first of four layout_soft_keyboard_ entries because
   * the digit '9' (0x39) is below every lowercase letter.
   */
  public static final int layout_soft_keyboard_9_grid = 0x7f1002cf;

  public static final int layout_soft_keyboard_complete = 0x7f1002d0;

  public static final int layout_soft_keyboard_english = 0x7f1002d1;

  public static final int layout_soft_keyboard_hand = 0x7f1002d2;

  public static final int light_model = 0x7f1002d3;

  public static final int lnk_danqing = 0x7f1002d4;

  public static final int load_cost = 0x7f1002d5;

  public static final int load_fail = 0x7f1002d6;

  public static final int loading_package = 0x7f1002d7;

  public static final int login_ktv_module_tips = 0x7f1002d8;

  public static final int logo = 0x7f1002d9;

  public static final int logout = 0x7f1002da;

  public static final int logout_failed = 0x7f1002db;

  public static final int lonely_ethereal = 0x7f1002dc;

  public static final int long_lat = 0x7f1002dd;

  public static final int longitude = 0x7f1002de;

  public static final int love_song_duet = 0x7f1002df;

  public static final int mac_adress = 0x7f1002e0;

  /**
   * Starts the main_ entries at 0x2e1. main_activate_device, _later, _now, _success and _tips run
   * d, l, n, s, t. main_goto_activate (0x2e9) comes later because "a" is below "g" at the first
   * character after "main_".
   */
  public static final int main_activate_device = 0x7f1002e1;

  public static final int main_activate_later = 0x7f1002e2;

  public static final int main_activate_now = 0x7f1002e3;

  public static final int main_activate_success = 0x7f1002e4;

  public static final int main_activate_tips = 0x7f1002e5;

  public static final int main_commercial_scene_mode_no_pwd = 0x7f1002e6;

  public static final int main_contact_thunder_stone_title_one = 0x7f1002e7;

  public static final int main_contact_thunder_stone_title_two = 0x7f1002e8;

  public static final int main_goto_activate = 0x7f1002e9;

  public static final int main_later_set_pwd = 0x7f1002ea;

  public static final int main_modify_scene_model_des = 0x7f1002eb;

  public static final int main_no_network = 0x7f1002ec;

  public static final int main_no_network_content = 0x7f1002ed;

  public static final int main_no_song_play = 0x7f1002ee;

  public static final int main_no_udisk_retry = 0x7f1002ef;

  public static final int main_non_commercial_tip = 0x7f1002f0;

  public static final int main_reboot = 0x7f1002f1;

  public static final int main_restart_app = 0x7f1002f2;

  public static final int main_scene_mode_change_success = 0x7f1002f3;

  public static final int main_secondary_screen_not_operable_setting = 0x7f1002f4;

  public static final int main_secondary_screen_tip = 0x7f1002f5;

  public static final int main_select_scene_model_title = 0x7f1002f6;

  public static final int main_set_network = 0x7f1002f7;

  public static final int main_set_pwd = 0x7f1002f8;

  public static final int main_sing_time_end = 0x7f1002f9;

  public static final int main_song_update_fail = 0x7f1002fa;

  public static final int main_sure_shut_down = 0x7f1002fb;

  public static final int main_trial_mode_end = 0x7f1002fc;

  public static final int main_trial_mode_remainder = 0x7f1002fd;

  public static final int main_wallpaper_set_success = 0x7f1002fe;

  public static final int main_wifi_no_connect = 0x7f1002ff;

  public static final int mainland_man_start = 0x7f100300;

  public static final int mainland_woman_start = 0x7f100301;

  public static final int make_record_file = 0x7f100302;

  public static final int man_song_start = 0x7f100303;

  public static final int man_woman_sing = 0x7f100304;

  public static final int manual_input = 0x7f100305;

  public static final int manually_dection_follow_options = 0x7f100306;

  public static final int maohao = 0x7f100307;

  public static final int market_service = 0x7f100308;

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

  public static final int member_cancel = 0x7f100318;

  public static final int member_pay = 0x7f100319;

  public static final int member_qr_code = 0x7f10031a;

  public static final int member_remind_text = 0x7f10031b;

  public static final int member_sub = 0x7f10031c;

  /**
   * mian_select_non_commercial_mode and mian_sing (0x31d, 0x31e) are spelled as they stand. They
   * sort after every "main_" name because 'a' is below 'i' at the second character.
   */
  public static final int mian_select_non_commercial_mode = 0x7f10031d;

  public static final int mian_sing = 0x7f10031e;

  public static final int microphone = 0x7f10031f;

  public static final int military_songs = 0x7f100320;

  /**
   * minute (0x321) precedes minute_format (0x322) as its prefix. mo_ni (0x323) follows because 'i'
   * (0x69) is below 'o' (0x6F) at the second character.
   */
  public static final int minute = 0x7f100321;

  public static final int minute_format = 0x7f100322;

  public static final int mo_ni = 0x7f100323;

  public static final int mo_ni_record = 0x7f100324;

  public static final int mobile_select_song = 0x7f100325;

  public static final int monetary = 0x7f100326;

  public static final int monetary_Value = 0x7f100327;

  public static final int movie_song = 0x7f100328;

  /**
   * Starts 35 mtrl_ entries, 0x329 to 0x34b. 0x34b - 0x329 + 1 = 0x23 = 35. mtrl_ sorts after
   * movie_song because 'o' is below 't' at the second character.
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

  public static final int multiply = 0x7f10034c;

  public static final int music = 0x7f10034d;

  public static final int musicassociation_close = 0x7f10034e;

  /**
   * The seven musicservice_ entries (0x34f–0x355) follow musicassociation_close (0x34e) because,
   * after "music", 'a' is below 's'. musicservice_update_album, _full_song and _song_click_num
   * then sort a, f, s.
   */
  public static final int musicservice_check_db_available = 0x7f10034f;

  public static final int musicservice_merge_update_data = 0x7f100350;

  public static final int musicservice_offline_song = 0x7f100351;

  public static final int musicservice_prepare_resources = 0x7f100352;

  public static final int musicservice_update_album = 0x7f100353;

  public static final int musicservice_update_full_song = 0x7f100354;

  public static final int musicservice_update_song_click_num = 0x7f100355;

  public static final int must_leave = 0x7f100356;

  public static final int mute = 0x7f100357;

  public static final int need_reboot_equipment = 0x7f100358;

  public static final int net = 0x7f100359;

  public static final int net_blocked_tips = 0x7f10035a;

  /**
   * net_delay_prefix (0x35b) and its neighbours follow net (0x359) as the shorter prefix.
   * net_blocked_tips precedes net_delay_prefix, then net_disconnect and net_work_set, giving b,
   * de, di, w.
   */
  public static final int net_delay_prefix = 0x7f10035b;

  public static final int net_disconnect = 0x7f10035c;

  public static final int net_work_set = 0x7f10035d;

  public static final int net_work_song = 0x7f10035e;

  public static final int network_divine_list = 0x7f10035f;

  public static final int network_err = 0x7f100360;

  public static final int network_error = 0x7f100361;

  public static final int network_error_fullscreen_tips = 0x7f100362;

  public static final int network_error_tips = 0x7f100363;

  public static final int network_ip_text = 0x7f100364;

  public static final int network_set_please = 0x7f100365;

  public static final int network_tv_alternative_text = 0x7f100366;

  public static final int network_tv_wifi_text = 0x7f100367;

  public static final int network_tv_wire_text = 0x7f100368;

  public static final int new_feature = 0x7f100369;

  public static final int next = 0x7f10036a;

  public static final int no = 0x7f10036b;

  public static final int no_data = 0x7f10036c;

  public static final int no_dection_abrout_device = 0x7f10036d;

  public static final int no_has = 0x7f10036e;

  public static final int no_new_song = 0x7f10036f;

  public static final int no_reboot = 0x7f100370;

  public static final int no_select_setmeal = 0x7f100371;

  public static final int no_sing_text = 0x7f100372;

  public static final int no_singer_searched = 0x7f100373;

  public static final int no_song_searched = 0x7f100374;

  public static final int none_detection_wifi = 0x7f100375;

  public static final int not_pay = 0x7f100376;

  public static final int now_reset = 0x7f100377;

  /**
   * offLine_mode (0x378) precedes on_cloud_history_label (0x379) because the second characters
   * compare 'f' (0x66) against 'n' (0x6E). The capital 'L' further on never takes part in the
   * comparison.
   */
  public static final int offLine_mode = 0x7f100378;

  public static final int on_cloud_history_label = 0x7f100379;

  public static final int one_coin = 0x7f10037a;

  public static final int one_song = 0x7f10037b;

  public static final int open_mike = 0x7f10037c;

  public static final int opening = 0x7f10037d;

  public static final int optical_fiber_fail = 0x7f10037e;

  public static final int optical_fiber_success = 0x7f10037f;

  public static final int option_home = 0x7f100380;

  public static final int option_resing = 0x7f100381;

  public static final int option_switch_song = 0x7f100382;

  public static final int option_tone_sing = 0x7f100383;

  public static final int option_track_accompany = 0x7f100384;

  public static final int option_track_origin = 0x7f100385;

  public static final int order_end_nmumber = 0x7f100386;

  public static final int order_error = 0x7f100387;

  public static final int order_pay_fail = 0x7f100388;

  public static final int order_pay_success = 0x7f100389;

  public static final int order_song_not_open_room_alert = 0x7f10038a;

  public static final int ordersong_song_table_tips = 0x7f10038b;

  public static final int original = 0x7f10038c;

  /**
   * originalPrice (0x38d) follows original (0x38c) as the longer name with the same prefix.
   * other_method_pay follows because "ori" and "oth" compare 'r' against 't'.
   */
  public static final int originalPrice = 0x7f10038d;

  public static final int other_method_pay = 0x7f10038e;

  public static final int other_version = 0x7f10038f;

  /**
   * The pac_ entries (0x390–0x396) come before package_ (0x397) because, after "pac", '_' (0x5F)
   * is below 'k' (0x6B). pac_tv_ names follow pac_minute, pac_song and pac_time because 'm' < 's'
   * < 't' < 'tv'.
   */
  public static final int pac_minute = 0x7f100390;

  public static final int pac_song = 0x7f100391;

  public static final int pac_time = 0x7f100392;

  public static final int pac_tv_exchange_proportion_text = 0x7f100393;

  public static final int pac_tv_song_text = 0x7f100394;

  public static final int pac_tv_text_minute = 0x7f100395;

  public static final int pac_tv_time_text = 0x7f100396;

  public static final int package_desc_song = 0x7f100397;

  public static final int package_desc_time = 0x7f100398;

  public static final int package_is_coming_to_an_end = 0x7f100399;

  public static final int package_remaining = 0x7f10039a;

  public static final int package_remaining_five = 0x7f10039b;

  public static final int package_remaining_one = 0x7f10039c;

  public static final int package_remaining_three = 0x7f10039d;

  /**
   * package_set (0x39e) is the last package_ entry. pad_apk_version_low_need_update (0x39f)
   * follows because "pac" and "pad" compare 'c' against 'd'.
   */
  public static final int package_set = 0x7f10039e;

  public static final int pad_apk_version_low_need_update = 0x7f10039f;

  public static final int pad_bind_vod_tips = 0x7f1003a0;

  public static final int param_set = 0x7f1003a1;

  public static final int party_secondary_screen_not_operable = 0x7f1003a2;

  public static final int party_select_dj_class = 0x7f1003a3;

  public static final int password = 0x7f1003a4;

  public static final int password_toggle_content_description = 0x7f1003a5;

  /**
   * The four path_password_* entries (0x3a6–0x3a9) follow password_toggle_content_description
   * (0x3a5) because "pas" and "pat" compare 's' against 't'.
   */
  public static final int path_password_eye = 0x7f1003a6;

  public static final int path_password_eye_mask_strike_through = 0x7f1003a7;

  public static final int path_password_eye_mask_visible = 0x7f1003a8;

  public static final int path_password_strike_through = 0x7f1003a9;

  public static final int pause = 0x7f1003aa;

  public static final int payErrToast0 = 0x7f1003ab;

  public static final int payErrToast1 = 0x7f1003ac;

  public static final int payWarning = 0x7f1003ad;

  public static final int payWarningShort = 0x7f1003ae;

  /**
   * payWarningShort (0x3ae) precedes payWarning_no_tel (0x3af) because 'S' (0x53) is below '_'
   * (0x5F). payWarning_tel (0x3b0) follows _no_tel because 'n' is below 't'.
   */
  public static final int payWarning_no_tel = 0x7f1003af;

  public static final int payWarning_tel = 0x7f1003b0;

  public static final int payWxWarning = 0x7f1003b1;

  public static final int pay_al_coin = 0x7f1003b2;

  public static final int pay_cancel_warning = 0x7f1003b3;

  public static final int pay_cancel_warning_sub = 0x7f1003b4;

  public static final int pay_check_code_warning = 0x7f1003b5;

  public static final int pay_code_three = 0x7f1003b6;

  public static final int pay_extra_coin_on_internet = 0x7f1003b7;

  public static final int pay_help = 0x7f1003b8;

  public static final int pay_issue = 0x7f1003b9;

  public static final int pay_network_slow = 0x7f1003ba;

  public static final int pay_nopay_tip = 0x7f1003bb;

  public static final int pay_prepare_info = 0x7f1003bc;

  public static final int pay_prepare_slow = 0x7f1003bd;

  public static final int pay_qr_code_err = 0x7f1003be;

  public static final int pay_qr_code_not_good = 0x7f1003bf;

  public static final int pay_qr_code_timeout_exception = 0x7f1003c0;

  public static final int pay_qr_code_unknown_host_exception = 0x7f1003c1;

  public static final int pay_quick_channel = 0x7f1003c2;

  public static final int pay_quick_channel_tip = 0x7f1003c3;

  public static final int pay_quick_channel_title = 0x7f1003c4;

  public static final int pay_succeed = 0x7f1003c5;

  public static final int pay_vip_card_not_supported = 0x7f1003c6;

  public static final int payable = 0x7f1003c7;

  public static final int payable_count = 0x7f1003c8;

  public static final int peripheral_set = 0x7f1003c9;

  public static final int phone_click_song = 0x7f1003ca;

  public static final int play = 0x7f1003cb;

  public static final int play_down_error = 0x7f1003cc;

  public static final int play_end = 0x7f1003cd;

  public static final int play_music_error = 0x7f1003ce;

  public static final int play_on = 0x7f1003cf;

  public static final int player_volume_text = 0x7f1003d0;

  public static final int playing = 0x7f1003d1;

  public static final int please_bring_up_speak = 0x7f1003d2;

  public static final int please_bring_your_headphones = 0x7f1003d3;

  public static final int please_check_command_control_line = 0x7f1003d4;

  public static final int please_input_scan_cod_result = 0x7f1003d5;

  public static final int please_select_default_sound = 0x7f1003d6;

  public static final int please_waiting = 0x7f1003d7;

  public static final int position_failed = 0x7f1003d8;

  public static final int post_charging_buy_already_alert = 0x7f1003d9;

  public static final int post_charging_buy_package_alert = 0x7f1003da;

  public static final int postpaid = 0x7f1003db;

  public static final int prairie_song = 0x7f1003dc;

  public static final int praise_the_motherland = 0x7f1003dd;

  /**
   * price_yuan (0x3df) precedes price_yuan1 (0x3e0) as its prefix. price_yuan1 precedes
   * price_yuan_original (0x3e1) because '1' (0x31) is below '_' (0x5F).
   */
  public static final int price_member_yuan_original = 0x7f1003de;

  public static final int price_yuan = 0x7f1003df;

  public static final int price_yuan1 = 0x7f1003e0;

  public static final int price_yuan_original = 0x7f1003e1;

  public static final int program_no_dection_sound = 0x7f1003e2;

  public static final int prompt_banknote_device_error = 0x7f1003e3;

  public static final int prompt_cast_coin_device_error = 0x7f1003e4;

  public static final int prompt_equipment_failure_info = 0x7f1003e5;

  public static final int prompt_exit_game_msg = 0x7f1003e6;

  public static final int prompt_give_change_money = 0x7f1003e7;

  public static final int prompt_go_game_msg = 0x7f1003e8;

  public static final int propose_party_alert_content = 0x7f1003e9;

  public static final int propose_party_content = 0x7f1003ea;

  public static final int propose_party_item_title = 0x7f1003eb;

  public static final int propose_party_start_success = 0x7f1003ec;

  public static final int propose_party_title = 0x7f1003ed;

  public static final int propose_resource_prepared = 0x7f1003ee;

  public static final int propose_theme_content = 0x7f1003ef;

  public static final int propose_title = 0x7f1003f0;

  public static final int purchased_services = 0x7f1003f1;

  public static final int pure_music = 0x7f1003f2;

  public static final int qr_code_err = 0x7f1003f3;

  public static final int qr_code_err_short = 0x7f1003f4;

  public static final int qr_code_load_failed = 0x7f1003f5;

  public static final int qualified_number = 0x7f1003f6;

  public static final int quiet_party_content = 0x7f1003f7;

  public static final int quiet_party_item_title = 0x7f1003f8;

  public static final int quiet_random_text = 0x7f1003f9;

  public static final int quit = 0x7f1003fa;

  public static final int quit_game = 0x7f1003fb;

  public static final int quit_game_first = 0x7f1003fc;

  public static final int quit_kbar = 0x7f1003fd;

  /**
   * rank_original_music and rank_type_title (0x3fe, 0x3ff) come before ranking_list (0x400)
   * because '_' (0x5F) is below 'i' (0x69). The index crosses to 0x400 with no change above the
   * low 16 bits.
   */
  public static final int rank_original_music = 0x7f1003fe;

  public static final int rank_type_title = 0x7f1003ff;

  public static final int ranking_list = 0x7f100400;

  public static final int rb_auto = 0x7f100401;

  public static final int rb_effect_default = 0x7f100402;

  public static final int rb_off = 0x7f100403;

  public static final int rb_remote = 0x7f100404;

  public static final int rb_text_cn = 0x7f100405;

  public static final int rb_text_tw = 0x7f100406;

  public static final int rb_youyou_off = 0x7f100407;

  public static final int rb_youyou_on = 0x7f100408;

  /**
   * read_pac_null (0x409) and read_time_less_than_ten (0x40a) precede all reading_ entries
   * because, after "read", '_' is below 'i'.
   */
  public static final int read_pac_null = 0x7f100409;

  public static final int read_time_less_than_ten = 0x7f10040a;

  public static final int reading_aleady_record = 0x7f10040b;

  public static final int reading_alipay = 0x7f10040c;

  public static final int reading_book_diy = 0x7f10040d;

  public static final int reading_cardpay = 0x7f10040e;

  public static final int reading_giveup = 0x7f10040f;

  public static final int reading_over = 0x7f100410;

  public static final int reading_phone_play = 0x7f100411;

  public static final int reading_play_now = 0x7f100412;

  public static final int reading_rec_ok = 0x7f100413;

  public static final int reading_recording = 0x7f100414;

  public static final int reading_redo = 0x7f100415;

  public static final int reading_renewal_fee = 0x7f100416;

  public static final int reading_scan_qrcode_tip = 0x7f100417;

  public static final int reading_select_music = 0x7f100418;

  public static final int reading_start = 0x7f100419;

  public static final int reading_text_book_name = 0x7f10041a;

  public static final int reading_upload_article = 0x7f10041b;

  public static final int reading_weinxinpay = 0x7f10041c;

  public static final int reappear_input = 0x7f10041d;

  public static final int reboot = 0x7f10041e;

  public static final int recommended_songs_label = 0x7f10041f;

  public static final int reconnect_aile = 0x7f100420;

  public static final int reconnecting_aile = 0x7f100421;

  public static final int record_audition = 0x7f100422;

  public static final int record_echo_volume_text = 0x7f100423;

  public static final int record_is_uploading = 0x7f100424;

  public static final int record_library = 0x7f100425;

  public static final int record_list = 0x7f100426;

  public static final int record_list_num = 0x7f100427;

  public static final int record_music_volume_text = 0x7f100428;

  public static final int record_passaway_text = 0x7f100429;

  public static final int record_playback_volume_text = 0x7f10042a;

  public static final int record_ring_volume_text = 0x7f10042b;

  public static final int record_saved_hint = 0x7f10042c;

  public static final int record_score = 0x7f10042d;

  /**
   * record_score (0x42d) and record_score_default (0x42e) form a prefix chain.
   * record_score_default1 (0x42f) follows as the longer name. record_voice_tube_volume_text
   * follows all three because 's' is below 'v'.
   */
  public static final int record_score_default = 0x7f10042e;

  public static final int record_score_default1 = 0x7f10042f;

  public static final int record_voice_tube_volume_text = 0x7f100430;

  public static final int record_volume_text = 0x7f100431;

  public static final int recorded_list = 0x7f100432;

  public static final int records = 0x7f100433;

  public static final int records_empty_hint = 0x7f100434;

  public static final int red_song_loud_and_clear = 0x7f100435;

  public static final int refreshPage = 0x7f100436;

  public static final int regain_default_value_text = 0x7f100437;

  public static final int rema_disk_size = 0x7f100438;

  public static final int remaining_songs = 0x7f100439;

  public static final int remaining_songs_short = 0x7f10043a;

  public static final int remaining_songs_suffix = 0x7f10043b;

  public static final int renew_asap = 0x7f10043c;

  public static final int renew_asap_free_mode = 0x7f10043d;

  public static final int renew_success = 0x7f10043e;

  public static final int report_input_sure_tips = 0x7f10043f;

  public static final int report_input_tips = 0x7f100440;

  public static final int report_input_title = 0x7f100441;

  public static final int report_phone = 0x7f100442;

  public static final int report_song_adapter = 0x7f100443;

  public static final int request_firm_exce = 0x7f100444;

  public static final int request_firm_sucess = 0x7f100445;

  public static final int request_params_error = 0x7f100446;

  public static final int requet_stop_service = 0x7f100447;

  public static final int requet_stop_service_reading = 0x7f100448;

  /**
   * resInit (0x449) precedes reset_password (0x44a) because, at the fourth character, 'I' (0x49)
   * is below 'e' (0x65). request_firm_exce, request_firm_sucess and request_params_error come
   * before requet_stop_service because "reques" and "requet" compare 's' against 't'.
   */
  public static final int resInit = 0x7f100449;

  public static final int reset_password = 0x7f10044a;

  public static final int reset_password_success = 0x7f10044b;

  public static final int resource_download_progress = 0x7f10044c;

  public static final int response_not_successful = 0x7f10044d;

  public static final int restart = 0x7f10044e;

  public static final int restart_select_theme_text = 0x7f10044f;

  public static final int retry = 0x7f100450;

  public static final int retrying = 0x7f100451;

  public static final int satisfy_required = 0x7f100452;

  public static final int save = 0x7f100453;

  public static final int scan_code_pay = 0x7f100454;

  public static final int scan_near_wifi = 0x7f100455;

  /**
   * scan_reading__phone_listen and scan_reading__to_login (0x456, 0x457) contain a double
   * underscore that is part of each name. The two compare 'p' against 't' after it.
   */
  public static final int scan_reading__phone_listen = 0x7f100456;

  public static final int scan_reading__to_login = 0x7f100457;

  public static final int scan_to_experience = 0x7f100458;

  public static final int scan_to_login = 0x7f100459;

  public static final int scan_to_share_record = 0x7f10045a;

  public static final int scan_to_take_records = 0x7f10045b;

  /**
   * The scankit_ entries run from 0x45c to 0x467. scankit_title (0x463) precedes its _all,
   * _all_level_two, _qr and _qr_level_two forms as their prefix. Each level_two name follows its
   * shorter form.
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

  public static final int score = 0x7f100468;

  public static final int score_result_no_next_song = 0x7f100469;

  public static final int score_result_score_hint = 0x7f10046a;

  public static final int score_result_score_hint_next = 0x7f10046b;

  public static final int score_result_song_hint = 0x7f10046c;

  public static final int score_result_total_score = 0x7f10046d;

  public static final int search = 0x7f10046e;

  public static final int search_menu_title = 0x7f10046f;

  public static final int search_network_error = 0x7f100470;

  public static final int search_song = 0x7f100471;

  public static final int second = 0x7f100472;

  public static final int second_network_no_connect = 0x7f100473;

  public static final int seek_cost = 0x7f100474;

  public static final int seek_load_cost = 0x7f100475;

  /**
   * sekunden (0x476) is used as it stands. It sorts after second_network_no_connect and the seek_
   * entries because, at the third character, 'c' and 'e' are both below 'k'.
   */
  public static final int sekunden = 0x7f100476;

  public static final int select_dj_class = 0x7f100477;

  public static final int select_duration = 0x7f100478;

  public static final int select_order_song_list_no_data = 0x7f100479;

  public static final int select_package = 0x7f10047a;

  public static final int select_pay_method = 0x7f10047b;

  public static final int select_reading_bg_music = 0x7f10047c;

  public static final int select_reading_paragraph = 0x7f10047d;

  public static final int select_sang_song_list_no_data = 0x7f10047e;

  public static final int select_song_mv = 0x7f10047f;

  public static final int select_song_order = 0x7f100480;

  public static final int select_song_random = 0x7f100481;

  public static final int select_song_selected = 0x7f100482;

  public static final int select_song_singed = 0x7f100483;

  public static final int selected_package = 0x7f100484;

  public static final int selected_song_delete = 0x7f100485;

  public static final int selected_song_order = 0x7f100486;

  public static final int selected_song_random = 0x7f100487;

  public static final int selected_song_sang = 0x7f100488;

  public static final int selected_song_top = 0x7f100489;

  public static final int serial_number_text = 0x7f10048a;

  public static final int server_expired_cloud_song_no_download = 0x7f10048b;

  public static final int service_network_err = 0x7f10048c;

  public static final int service_timeup_alert = 0x7f10048d;

  /**
   * setParam (0x48e) precedes set_coins (0x48f) because 'P' (0x50) is below '_' (0x5F). setParam
   * and set_param (0x491) are separate fields despite naming the same words.
   */
  public static final int setParam = 0x7f10048e;

  public static final int set_coins = 0x7f10048f;

  public static final int set_exit_coins = 0x7f100490;

  public static final int set_param = 0x7f100491;

  public static final int set_password = 0x7f100492;

  /**
   * setting_120_s, setting_30_s, setting_45_s and setting_60_s take 0x493 to 0x496. They are
   * ordered by first digit, '1' < '3' < '4' < '6', so the largest number, 120, comes first.
   * Nothing in the values tracks the numbers in the names.
   */
  public static final int setting_120_s = 0x7f100493;

  public static final int setting_30_s = 0x7f100494;

  public static final int setting_45_s = 0x7f100495;

  public static final int setting_60_s = 0x7f100496;

  public static final int setting_active_device_use_dual_display = 0x7f100497;

  public static final int setting_add = 0x7f100498;

  /**
   * setting_add is 0x498 and setting_add_song_vol is 0x49a, so no field in this class takes index
   * 0x499. Any loop or range check that assumes consecutive IDs will meet a value with no name
   * here.
   */
  public static final int setting_add_song_vol = 0x7f10049a;

  public static final int setting_add_songs = 0x7f10049b;

  public static final int setting_ai_light = 0x7f10049c;

  public static final int setting_app_download_check = 0x7f10049d;

  public static final int setting_app_vol = 0x7f10049e;

  /**
   * Starts the setting_audio* entries at 0x49f. The bare name comes first. setting_audio_add
   * (0x4a0) precedes setting_audio_add_programme and its _ip, _name and _port forms, and those
   * three sort i, n, p.
   */
  public static final int setting_audio = 0x7f10049f;

  public static final int setting_audio_add = 0x7f1004a0;

  public static final int setting_audio_add_programme = 0x7f1004a1;

  public static final int setting_audio_add_programme_ip = 0x7f1004a2;

  public static final int setting_audio_add_programme_name = 0x7f1004a3;

  public static final int setting_audio_add_programme_port = 0x7f1004a4;

  public static final int setting_audio_broadcast_title = 0x7f1004a5;

  public static final int setting_audio_cancel = 0x7f1004a6;

  public static final int setting_audio_decod = 0x7f1004a7;

  public static final int setting_audio_eq = 0x7f1004a8;

  public static final int setting_audio_eq_boost_input_hint = 0x7f1004a9;

  public static final int setting_audio_eq_des = 0x7f1004aa;

  public static final int setting_audio_eq_index_input_hint = 0x7f1004ab;

  public static final int setting_audio_eq_input_not_empty = 0x7f1004ac;

  public static final int setting_audio_eq_q_input_hint = 0x7f1004ad;

  public static final int setting_audio_eq_type_input_hint = 0x7f1004ae;

  public static final int setting_audio_hdmi = 0x7f1004af;

  public static final int setting_audio_output = 0x7f1004b0;

  public static final int setting_audio_penetrate = 0x7f1004b1;

  public static final int setting_audio_switch_close = 0x7f1004b2;

  public static final int setting_audio_switch_open = 0x7f1004b3;

  public static final int setting_audio_voice_eq_switch_title = 0x7f1004b4;

  public static final int setting_audio_voice_eq_title = 0x7f1004b5;

  public static final int setting_audio_vol_des = 0x7f1004b6;

  public static final int setting_auto_delete = 0x7f1004b7;

  public static final int setting_auto_full_screen_MV = 0x7f1004b8;

  public static final int setting_batch_delete = 0x7f1004b9;

  /**
   * setting_black_* runs from 0x4ba to 0x4d1. setting_black_list_* (0x4c4–0x4ca) falls between
   * impting and operator because 'l' lies between 'i' and 'o'. setting_black_type precedes
   * _type_singer and _type_song as their prefix.
   */
  public static final int setting_black_adding = 0x7f1004ba;

  public static final int setting_black_btn_cancel = 0x7f1004bb;

  public static final int setting_black_btn_clear = 0x7f1004bc;

  public static final int setting_black_btn_confirm = 0x7f1004bd;

  public static final int setting_black_clearing = 0x7f1004be;

  public static final int setting_black_deleting = 0x7f1004bf;

  public static final int setting_black_des = 0x7f1004c0;

  public static final int setting_black_import_singer_count = 0x7f1004c1;

  public static final int setting_black_import_song_count = 0x7f1004c2;

  public static final int setting_black_impting = 0x7f1004c3;

  public static final int setting_black_list_add = 0x7f1004c4;

  public static final int setting_black_list_edit_singer_tips = 0x7f1004c5;

  public static final int setting_black_list_edit_singer_title = 0x7f1004c6;

  public static final int setting_black_list_edit_song_tips = 0x7f1004c7;

  public static final int setting_black_list_edit_song_title = 0x7f1004c8;

  public static final int setting_black_list_name = 0x7f1004c9;

  public static final int setting_black_list_upload_batch = 0x7f1004ca;

  public static final int setting_black_operator = 0x7f1004cb;

  public static final int setting_black_singer = 0x7f1004cc;

  public static final int setting_black_song = 0x7f1004cd;

  public static final int setting_black_title = 0x7f1004ce;

  public static final int setting_black_type = 0x7f1004cf;

  public static final int setting_black_type_singer = 0x7f1004d0;

  public static final int setting_black_type_song = 0x7f1004d1;

  public static final int setting_broadcast_vol = 0x7f1004d2;

  public static final int setting_cancle = 0x7f1004d3;

  public static final int setting_change_pwd = 0x7f1004d4;

  public static final int setting_change_pwd_hint = 0x7f1004d5;

  public static final int setting_check_network = 0x7f1004d6;

  public static final int setting_check_u_disk = 0x7f1004d7;

  public static final int setting_check_update_ing = 0x7f1004d8;

  public static final int setting_clear_black_data = 0x7f1004d9;

  public static final int setting_clear_date_des = 0x7f1004da;

  public static final int setting_clear_date_title = 0x7f1004db;

  public static final int setting_clear_success = 0x7f1004dc;

  public static final int setting_close = 0x7f1004dd;

  public static final int setting_close_dual_display = 0x7f1004de;

  public static final int setting_close_pwd = 0x7f1004df;

  public static final int setting_confirm = 0x7f1004e0;

  public static final int setting_confirm_reboot = 0x7f1004e1;

  public static final int setting_custom_delete = 0x7f1004e2;

  public static final int setting_custom_delete_eg = 0x7f1004e3;

  public static final int setting_custom_delete_jp = 0x7f1004e4;

  public static final int setting_custom_delete_kr = 0x7f1004e5;

  public static final int setting_custom_delete_mn = 0x7f1004e6;

  public static final int setting_custom_delete_xq = 0x7f1004e7;

  public static final int setting_custom_delete_yy = 0x7f1004e8;

  public static final int setting_data_format_error = 0x7f1004e9;

  public static final int setting_def_marquee = 0x7f1004ea;

  public static final int setting_def_vol_accompany = 0x7f1004eb;

  public static final int setting_def_vol_max = 0x7f1004ec;

  public static final int setting_def_vol_mic = 0x7f1004ed;

  public static final int setting_def_vol_other_app = 0x7f1004ee;

  public static final int setting_def_vol_xiao_ai = 0x7f1004ef;

  public static final int setting_delete = 0x7f1004f0;

  public static final int setting_des = 0x7f1004f1;

  /**
   * The setting_device_* entries run from 0x4f2 to 0x50c. setting_device_upgrade_ forms are
   * ordered cancel, certain, check, download, downloading, error, illegal, install, so
   * setting_device_upgrade_download precedes _downloading as its prefix.
   */
  public static final int setting_device_confirm_pwd_title = 0x7f1004f2;

  public static final int setting_device_confirm_pwd_title_hint = 0x7f1004f3;

  public static final int setting_device_mode = 0x7f1004f4;

  public static final int setting_device_mode_disk = 0x7f1004f5;

  public static final int setting_device_mode_nas = 0x7f1004f6;

  public static final int setting_device_mode_nas_ip = 0x7f1004f7;

  public static final int setting_device_music_version = 0x7f1004f8;

  public static final int setting_device_need_upgrade = 0x7f1004f9;

  public static final int setting_device_noneed_upgrade = 0x7f1004fa;

  public static final int setting_device_pwd_edit_error_hint = 0x7f1004fb;

  public static final int setting_device_pwd_edit_num_hint = 0x7f1004fc;

  public static final int setting_device_pwd_edit_title_hint = 0x7f1004fd;

  public static final int setting_device_pwd_title = 0x7f1004fe;

  public static final int setting_device_pwd_title_hint = 0x7f1004ff;

  public static final int setting_device_reboot = 0x7f100500;

  public static final int setting_device_shut = 0x7f100501;

  public static final int setting_device_software_upgrade = 0x7f100502;

  public static final int setting_device_software_version = 0x7f100503;

  public static final int setting_device_update_title = 0x7f100504;

  public static final int setting_device_upgrade_cancel = 0x7f100505;

  public static final int setting_device_upgrade_certain = 0x7f100506;

  public static final int setting_device_upgrade_check = 0x7f100507;

  public static final int setting_device_upgrade_download = 0x7f100508;

  public static final int setting_device_upgrade_downloading = 0x7f100509;

  public static final int setting_device_upgrade_error = 0x7f10050a;

  public static final int setting_device_upgrade_illegal = 0x7f10050b;

  public static final int setting_device_upgrade_install = 0x7f10050c;

  public static final int setting_disk_remain = 0x7f10050d;

  public static final int setting_disk_resources_update = 0x7f10050e;

  /**
   * setting_disk_resources_update is 0x50e and setting_disk_song_used is 0x510, so no field takes
   * index 0x50f.
   */
  public static final int setting_disk_song_used = 0x7f100510;

  public static final int setting_disk_total = 0x7f100511;

  public static final int setting_disk_update = 0x7f100512;

  public static final int setting_dns_resolution_check = 0x7f100513;

  public static final int setting_do_not_operate = 0x7f100514;

  public static final int setting_drfault_audio_tip = 0x7f100515;

  public static final int setting_dual_display = 0x7f100516;

  public static final int setting_dual_instructions = 0x7f100517;

  public static final int setting_eight_light = 0x7f100518;

  public static final int setting_equalizer = 0x7f100519;

  public static final int setting_ethernet = 0x7f10051a;

  public static final int setting_fail_des = 0x7f10051b;

  public static final int setting_four_light = 0x7f10051c;

  public static final int setting_generl_password = 0x7f10051d;

  public static final int setting_generl_scene_mode = 0x7f10051e;

  public static final int setting_giant_screen = 0x7f10051f;

  public static final int setting_had_added = 0x7f100520;

  public static final int setting_hall_broadcat = 0x7f100521;

  public static final int setting_has_new_version = 0x7f100522;

  public static final int setting_ignore = 0x7f100523;

  public static final int setting_ignore_wifi_tips = 0x7f100524;

  public static final int setting_input_ip_tips = 0x7f100525;

  public static final int setting_input_is_not_change = 0x7f100526;

  public static final int setting_ip_input_empty = 0x7f100527;

  public static final int setting_ip_input_format_err = 0x7f100528;

  /**
   * setting_ip_input_format_err is 0x528 and setting_ktv_mode_des is 0x52a, so no field here takes
   * index 0x529.
   */
  public static final int setting_ktv_mode_des = 0x7f10052a;

  public static final int setting_ktv_mode_help = 0x7f10052b;

  public static final int setting_language = 0x7f10052c;

  public static final int setting_language_character_chinese = 0x7f10052d;

  public static final int setting_language_des = 0x7f10052e;

  public static final int setting_language_english = 0x7f10052f;

  public static final int setting_language_simplified_chinese = 0x7f100530;

  public static final int setting_light_control = 0x7f100531;

  public static final int setting_light_mode = 0x7f100532;

  public static final int setting_lk_wx_code = 0x7f100533;

  public static final int setting_local_file = 0x7f100534;

  public static final int setting_local_ip_check = 0x7f100535;

  public static final int setting_marquee = 0x7f100536;

  public static final int setting_marquee_always = 0x7f100537;

  public static final int setting_marquee_count = 0x7f100538;

  public static final int setting_marquee_des = 0x7f100539;

  public static final int setting_marquee_scheduled = 0x7f10053a;

  public static final int setting_marquee_scheduled_time = 0x7f10053b;

  public static final int setting_marquee_tips = 0x7f10053c;

  public static final int setting_marquee_u_disk_import = 0x7f10053d;

  public static final int setting_marquee_u_disk_import_tip = 0x7f10053e;

  public static final int setting_model_confim_tips = 0x7f10053f;

  public static final int setting_name = 0x7f100540;

  /**
   * Starts the setting_network_ entries at 0x541. setting_network_check precedes
   * _check_result_fail and _check_result_success as their prefix. The wifi_ names come last,
   * sorted choose, connect_error, connected, ip, pwd, pwd_error, pwd_hint, pwd_title.
   */
  public static final int setting_network_check = 0x7f100541;

  public static final int setting_network_check_result_fail = 0x7f100542;

  public static final int setting_network_check_result_success = 0x7f100543;

  public static final int setting_network_connect_check = 0x7f100544;

  public static final int setting_network_default_gateway = 0x7f100545;

  public static final int setting_network_dns_one = 0x7f100546;

  public static final int setting_network_dns_two = 0x7f100547;

  public static final int setting_network_dns_two_default = 0x7f100548;

  public static final int setting_network_get_auto = 0x7f100549;

  public static final int setting_network_get_static = 0x7f10054a;

  public static final int setting_network_ip = 0x7f10054b;

  public static final int setting_network_no_ip_default = 0x7f10054c;

  public static final int setting_network_none_detection_wifi = 0x7f10054d;

  public static final int setting_network_scan_near_wifi = 0x7f10054e;

  public static final int setting_network_state_check_error = 0x7f10054f;

  public static final int setting_network_state_check_success = 0x7f100550;

  public static final int setting_network_state_checking = 0x7f100551;

  public static final int setting_network_state_not_check = 0x7f100552;

  public static final int setting_network_subnet_mask = 0x7f100553;

  public static final int setting_network_wifi_choose = 0x7f100554;

  /**
   * setting_network_wifi_connect_error (0x555) precedes setting_network_wifi_connected (0x556)
   * because, after "connect", '_' (0x5F) is below 'e' (0x65).
   */
  public static final int setting_network_wifi_connect_error = 0x7f100555;

  public static final int setting_network_wifi_connected = 0x7f100556;

  public static final int setting_network_wifi_ip = 0x7f100557;

  public static final int setting_network_wifi_pwd = 0x7f100558;

  public static final int setting_network_wifi_pwd_error = 0x7f100559;

  public static final int setting_network_wifi_pwd_hint = 0x7f10055a;

  public static final int setting_network_wifi_pwd_title = 0x7f10055b;

  public static final int setting_no_data = 0x7f10055c;

  public static final int setting_no_new_version = 0x7f10055d;

  public static final int setting_no_password = 0x7f10055e;

  public static final int setting_no_song_feedback = 0x7f10055f;

  public static final int setting_no_time = 0x7f100560;

  public static final int setting_no_udisk = 0x7f100561;

  public static final int setting_no_udisk_retry = 0x7f100562;

  public static final int setting_not_check_u_disk = 0x7f100563;

  public static final int setting_open = 0x7f100564;

  public static final int setting_open_dual_display = 0x7f100565;

  public static final int setting_pad_bind = 0x7f100566;

  public static final int setting_pad_bind_code_input_tips = 0x7f100567;

  public static final int setting_pad_bind_flow = 0x7f100568;

  public static final int setting_pad_bind_flow_tips = 0x7f100569;

  public static final int setting_pad_checkcode_bind = 0x7f10056a;

  public static final int setting_pad_confirm_reboot = 0x7f10056b;

  public static final int setting_pad_confirm_shutdown = 0x7f10056c;

  public static final int setting_pad_scan_bind = 0x7f10056d;

  public static final int setting_password_des = 0x7f10056e;

  /**
   * The setting_peri_* entries run from 0x56f to 0x582. The bind_step_ names sort one, three, two
   * by spelling ('o' < 't', then 'h' < 'w'), so setting_peri_bind_step_two has the highest value
   * of the three.
   */
  public static final int setting_peri_aile_light_title = 0x7f10056f;

  public static final int setting_peri_bind_flow_tips = 0x7f100570;

  public static final int setting_peri_bind_ip = 0x7f100571;

  public static final int setting_peri_bind_method_tips = 0x7f100572;

  public static final int setting_peri_bind_offline = 0x7f100573;

  public static final int setting_peri_bind_online = 0x7f100574;

  public static final int setting_peri_bind_step_one = 0x7f100575;

  public static final int setting_peri_bind_step_three = 0x7f100576;

  public static final int setting_peri_bind_step_two = 0x7f100577;

  public static final int setting_peri_center_ip = 0x7f100578;

  public static final int setting_peri_center_mac = 0x7f100579;

  public static final int setting_peri_center_reconnect = 0x7f10057a;

  public static final int setting_peri_had_unbind = 0x7f10057b;

  public static final int setting_peri_light_fail = 0x7f10057c;

  public static final int setting_peri_light_init = 0x7f10057d;

  public static final int setting_peri_light_success = 0x7f10057e;

  public static final int setting_peri_make_sure_unbind = 0x7f10057f;

  public static final int setting_peri_make_sure_unbind1 = 0x7f100580;

  public static final int setting_peri_unbind = 0x7f100581;

  public static final int setting_peri_unbind_tips = 0x7f100582;

  public static final int setting_please_inpute_reserve_spece = 0x7f100583;

  public static final int setting_porwoff_pwd = 0x7f100584;

  public static final int setting_power_off_check_pwd = 0x7f100585;

  public static final int setting_preview = 0x7f100586;

  public static final int setting_product_clear = 0x7f100587;

  public static final int setting_product_help = 0x7f100588;

  public static final int setting_product_ip = 0x7f100589;

  public static final int setting_product_mac = 0x7f10058a;

  public static final int setting_product_name = 0x7f10058b;

  public static final int setting_product_name_default = 0x7f10058c;

  /**
   * setting_product_name_default is 0x58c and setting_product_song_count is 0x58e, so no field
   * takes 0x58d.
   */
  public static final int setting_product_song_count = 0x7f10058e;

  /**
   * setting_product_song_count is 0x58e and setting_product_version is 0x591, so no field here
   * takes 0x58f or 0x590.
   */
  public static final int setting_product_version = 0x7f100591;

  public static final int setting_product_version_value = 0x7f100592;

  public static final int setting_product_version_value_portrait = 0x7f100593;

  public static final int setting_pwd_confirm = 0x7f100594;

  public static final int setting_pwd_confirm_hint = 0x7f100595;

  public static final int setting_pwd_input = 0x7f100596;

  public static final int setting_pwd_input_error = 0x7f100597;

  public static final int setting_pwd_input_hint = 0x7f100598;

  public static final int setting_pwd_input_twice_error = 0x7f100599;

  public static final int setting_reboot = 0x7f10059a;

  public static final int setting_reboot_system = 0x7f10059b;

  public static final int setting_report_no_song = 0x7f10059c;

  public static final int setting_report_table = 0x7f10059d;

  public static final int setting_report_table_des = 0x7f10059e;

  public static final int setting_res_updating = 0x7f10059f;

  public static final int setting_reserve_size = 0x7f1005a0;

  public static final int setting_reset_config = 0x7f1005a1;

  /**
   * The resolution suffixes compare as text: 1080i, 1080p, 480p, 4K_25, 4K_30, 576p, 720p take
   * 0x5a2 to 0x5a8. At the second character '8' (0x38) is below 'K' (0x4B), so 480p precedes the
   * 4K entries. setting_resolution_fail, ntsc and pal follow all of them because digits sort below
   * letters.
   */
  public static final int setting_resolution_1080i = 0x7f1005a2;

  public static final int setting_resolution_1080p = 0x7f1005a3;

  public static final int setting_resolution_480p = 0x7f1005a4;

  public static final int setting_resolution_4K_25 = 0x7f1005a5;

  public static final int setting_resolution_4K_30 = 0x7f1005a6;

  public static final int setting_resolution_576p = 0x7f1005a7;

  public static final int setting_resolution_720p = 0x7f1005a8;

  public static final int setting_resolution_fail = 0x7f1005a9;

  public static final int setting_resolution_ntsc = 0x7f1005aa;

  public static final int setting_resolution_pal = 0x7f1005ab;

  public static final int setting_resources = 0x7f1005ac;

  public static final int setting_restart_now = 0x7f1005ad;

  public static final int setting_restore = 0x7f1005ae;

  public static final int setting_retry_check = 0x7f1005af;

  public static final int setting_revise_password = 0x7f1005b0;

  public static final int setting_revise_pwd_close = 0x7f1005b1;

  public static final int setting_revise_pwd_confirm_new_pwd = 0x7f1005b2;

  public static final int setting_revise_pwd_error = 0x7f1005b3;

  public static final int setting_revise_pwd_new_desc = 0x7f1005b4;

  public static final int setting_revise_pwd_old_desc = 0x7f1005b5;

  public static final int setting_revise_pwd_old_error = 0x7f1005b6;

  public static final int setting_revise_pwd_revise = 0x7f1005b7;

  public static final int setting_revise_pwd_revise_empty = 0x7f1005b8;

  public static final int setting_revise_pwd_title = 0x7f1005b9;

  /**
   * Starts the setting_room* entries at 0x5ba. setting_room_menu_close, _extend and _open
   * (0x5bd–0x5bf) run c, e, o. setting_room_time_extends_tips, _hint, _tips and _title sort e, h,
   * tip, tit.
   */
  public static final int setting_room = 0x7f1005ba;

  public static final int setting_room_des = 0x7f1005bb;

  public static final int setting_room_function = 0x7f1005bc;

  public static final int setting_room_menu_close = 0x7f1005bd;

  public static final int setting_room_menu_extend = 0x7f1005be;

  public static final int setting_room_menu_open = 0x7f1005bf;

  public static final int setting_room_minutes = 0x7f1005c0;

  public static final int setting_room_name = 0x7f1005c1;

  public static final int setting_room_name_tips = 0x7f1005c2;

  public static final int setting_room_open_tips = 0x7f1005c3;

  public static final int setting_room_remain_pen_time = 0x7f1005c4;

  public static final int setting_room_remain_time = 0x7f1005c5;

  public static final int setting_room_time_extends_tips = 0x7f1005c6;

  public static final int setting_room_time_hint = 0x7f1005c7;

  public static final int setting_room_time_tips = 0x7f1005c8;

  public static final int setting_room_time_title = 0x7f1005c9;

  public static final int setting_room_title = 0x7f1005ca;

  public static final int setting_rotation = 0x7f1005cb;

  public static final int setting_rotation_des = 0x7f1005cc;

  public static final int setting_rotation_list_customer = 0x7f1005cd;

  public static final int setting_rotation_model = 0x7f1005ce;

  public static final int setting_rotation_model_customer = 0x7f1005cf;

  public static final int setting_rotation_model_hd = 0x7f1005d0;

  public static final int setting_rotation_model_hot = 0x7f1005d1;

  public static final int setting_rotation_title = 0x7f1005d2;

  public static final int setting_save = 0x7f1005d3;

  public static final int setting_scan_local_song = 0x7f1005d4;

  public static final int setting_scan_local_song_complete = 0x7f1005d5;

  public static final int setting_scan_song_content = 0x7f1005d6;

  public static final int setting_scene_mode_item_des = 0x7f1005d7;

  public static final int setting_scene_mode_not_set = 0x7f1005d8;

  public static final int setting_score_switch_title = 0x7f1005d9;

  public static final int setting_screen_calibration = 0x7f1005da;

  public static final int setting_screen_correct = 0x7f1005db;

  /**
   * Each setting_screen_orientation_ name precedes its _rotate_180 form as the shorter prefix. The
   * horizontal pair (0x5dc, 0x5dd) precedes the vertical pair (0x5de, 0x5df) because 'h' is below
   * 'v'.
   */
  public static final int setting_screen_orientation_horizontal = 0x7f1005dc;

  public static final int setting_screen_orientation_horizontal_rotate_180 = 0x7f1005dd;

  public static final int setting_screen_orientation_vertical = 0x7f1005de;

  public static final int setting_screen_orientation_vertical_rotate_180 = 0x7f1005df;

  public static final int setting_screen_rotate = 0x7f1005e0;

  public static final int setting_screen_start = 0x7f1005e1;

  public static final int setting_scroll_subtitles = 0x7f1005e2;

  public static final int setting_scroll_subtitles_des = 0x7f1005e3;

  public static final int setting_search_no_result = 0x7f1005e4;

  public static final int setting_search_singer = 0x7f1005e5;

  public static final int setting_search_song = 0x7f1005e6;

  public static final int setting_secondary_screen_calibration = 0x7f1005e7;

  public static final int setting_secondary_screen_calibration_tip = 0x7f1005e8;

  public static final int setting_set_wallpapers = 0x7f1005e9;

  public static final int setting_setting_reserve_space = 0x7f1005ea;

  public static final int setting_song_add_complete = 0x7f1005eb;

  public static final int setting_song_auto_delete_song = 0x7f1005ec;

  public static final int setting_song_count = 0x7f1005ed;

  public static final int setting_song_count_value = 0x7f1005ee;

  public static final int setting_song_database_version = 0x7f1005ef;

  public static final int setting_song_download_check = 0x7f1005f0;

  public static final int setting_song_lib_update = 0x7f1005f1;

  public static final int setting_song_lib_update_action = 0x7f1005f2;

  public static final int setting_song_max_vol = 0x7f1005f3;

  public static final int setting_song_scan = 0x7f1005f4;

  public static final int setting_song_scan_local_file = 0x7f1005f5;

  /**
   * setting_song_scan_local_file is 0x5f5 and setting_song_scaning_local_file_title is 0x5f7, so
   * no field takes 0x5f6. "scaning" keeps its spelling, and after "scan", '_' is below 'i', which
   * puts _scan_local_file first.
   */
  public static final int setting_song_scaning_local_file_title = 0x7f1005f7;

  public static final int setting_song_show_u_disk_song = 0x7f1005f8;

  public static final int setting_song_u_disk_add_song = 0x7f1005f9;

  public static final int setting_song_update_fail = 0x7f1005fa;

  public static final int setting_song_update_success = 0x7f1005fb;

  public static final int setting_song_updated = 0x7f1005fc;

  public static final int setting_song_updating = 0x7f1005fd;

  public static final int setting_sound_setting = 0x7f1005fe;

  public static final int setting_start = 0x7f1005ff;

  public static final int setting_start_add_song = 0x7f100600;

  public static final int setting_start_check = 0x7f100601;

  public static final int setting_start_update_res = 0x7f100602;

  public static final int setting_stop_update = 0x7f100603;

  public static final int setting_stop_update_res = 0x7f100604;

  public static final int setting_success_des = 0x7f100605;

  public static final int setting_switch_dual_display = 0x7f100606;

  public static final int setting_tv_adjust_move = 0x7f100607;

  public static final int setting_tv_adjust_zoom = 0x7f100608;

  public static final int setting_tv_hdmi_one = 0x7f100609;

  public static final int setting_tv_hdmi_two = 0x7f10060a;

  public static final int setting_tv_screen_adjust = 0x7f10060b;

  public static final int setting_tv_screen_resolution = 0x7f10060c;

  public static final int setting_udisk_add_song_tips = 0x7f10060d;

  public static final int setting_udisk_adding_song = 0x7f10060e;

  public static final int setting_udisk_not_found_tips = 0x7f10060f;

  public static final int setting_un_find_u_disk = 0x7f100610;

  public static final int setting_un_find_zimu_file = 0x7f100611;

  public static final int setting_update_des = 0x7f100612;

  public static final int setting_update_dianyin_res = 0x7f100613;

  public static final int setting_update_lsy_res = 0x7f100614;

  public static final int setting_update_no_need_updata = 0x7f100615;

  public static final int setting_update_prepare = 0x7f100616;

  public static final int setting_update_score_res = 0x7f100617;

  public static final int setting_update_singer_img_res = 0x7f100618;

  public static final int setting_update_song_count = 0x7f100619;

  public static final int setting_update_song_download_process = 0x7f10061a;

  public static final int setting_update_song_speed = 0x7f10061b;

  public static final int setting_update_song_speed_s = 0x7f10061c;

  public static final int setting_update_songs_res = 0x7f10061d;

  public static final int setting_update_success = 0x7f10061e;

  public static final int setting_update_tips = 0x7f10061f;

  public static final int setting_update_updataing = 0x7f100620;

  public static final int setting_usb_add_song = 0x7f100621;

  public static final int setting_usb_add_song_des = 0x7f100622;

  public static final int setting_vga_auto_screensaver = 0x7f100623;

  public static final int setting_vga_desktop_wallpapers = 0x7f100624;

  public static final int setting_vga_desktop_wallpapers_des = 0x7f100625;

  public static final int setting_vga_rotate_primary = 0x7f100626;

  public static final int setting_vga_rotate_secondary = 0x7f100627;

  public static final int setting_voice_assistant_check = 0x7f100628;

  public static final int setting_wallpaper_aurora_vision = 0x7f100629;

  public static final int setting_wallpaper_cyberpunk = 0x7f10062a;

  public static final int setting_wallpaper_default = 0x7f10062b;

  public static final int setting_wallpaper_halo = 0x7f10062c;

  public static final int setting_wallpaper_space_travel = 0x7f10062d;

  public static final int setting_wechat_song_check = 0x7f10062e;

  public static final int setting_wifi = 0x7f10062f;

  public static final int setting_wifi_network_des = 0x7f100630;

  public static final int setting_wifi_network_no_driver = 0x7f100631;

  public static final int setting_wired_network = 0x7f100632;

  public static final int setting_xiao_ai_vol = 0x7f100633;

  public static final int setting_xiaoai_auth_fail_reboot = 0x7f100634;

  /**
   * settting_devices_model_tips (0x635), spelled with three t's, sorts after every setting_ name
   * because, at the fifth character, 'i' (0x69) is below 't' (0x74).
   */
  public static final int settting_devices_model_tips = 0x7f100635;

  public static final int settting_nas_ip = 0x7f100636;

  public static final int short_record_alert = 0x7f100637;

  public static final int shou = 0x7f100638;

  public static final int should_pay_coin = 0x7f100639;

  public static final int show_info = 0x7f10063a;

  public static final int simulation_dection_fail = 0x7f10063b;

  public static final int simulation_dection_success = 0x7f10063c;

  public static final int singername_default = 0x7f10063d;

  public static final int singing_again = 0x7f10063e;

  public static final int single_song_pkg_title_multi = 0x7f10063f;

  public static final int single_song_pkg_title_one = 0x7f100640;

  public static final int skip = 0x7f100641;

  public static final int smart_recommended = 0x7f100642;

  public static final int socket_timeout_exception = 0x7f100643;

  public static final int softdog_connect_error_msg = 0x7f100644;

  public static final int softdog_gettime_error_msg = 0x7f100645;

  public static final int softdog_heartbeat_error_msg = 0x7f100646;

  public static final int song = 0x7f100647;

  public static final int song_collection_count = 0x7f100648;

  public static final int song_history_count = 0x7f100649;

  public static final int song_list = 0x7f10064a;

  public static final int song_list_count = 0x7f10064b;

  public static final int song_list_empy_hint = 0x7f10064c;

  public static final int song_mv = 0x7f10064d;

  public static final int song_number = 0x7f10064e;

  public static final int song_offline_tips = 0x7f10064f;

  public static final int song_order_history_tip = 0x7f100650;

  public static final int song_order_recommend_tip = 0x7f100651;

  public static final int song_score = 0x7f100652;

  public static final int song_to_list = 0x7f100653;

  public static final int song_type_title = 0x7f100654;

  public static final int song_unit = 0x7f100655;

  public static final int songlist_short = 0x7f100656;

  public static final int songs_format = 0x7f100657;

  public static final int songstorage_add_udisk_song = 0x7f100658;

  public static final int songstorage_clear_sd_card_db = 0x7f100659;

  public static final int songstorage_scan_db_song = 0x7f10065a;

  public static final int songstorage_scan_electronic_song = 0x7f10065b;

  public static final int songstorage_scan_udisk_song = 0x7f10065c;

  public static final int songstorage_sync_black_wechat = 0x7f10065d;

  public static final int songstorage_sync_song_path_to_disk = 0x7f10065e;

  public static final int songstorage_update_song_path = 0x7f10065f;

  public static final int songstorage_update_udisk_song_path = 0x7f100660;

  public static final int sorry_device_no_give_change = 0x7f100661;

  public static final int space_air_condition = 0x7f100662;

  public static final int space_air_condition_air = 0x7f100663;

  public static final int space_air_condition_auto = 0x7f100664;

  public static final int space_air_condition_change_air = 0x7f100665;

  public static final int space_air_condition_change_air_close = 0x7f100666;

  public static final int space_air_condition_change_air_open = 0x7f100667;

  public static final int space_air_condition_cold = 0x7f100668;

  public static final int space_air_condition_hot = 0x7f100669;

  public static final int space_air_condition_off = 0x7f10066a;

  public static final int space_air_condition_on = 0x7f10066b;

  public static final int space_air_condition_wind = 0x7f10066c;

  public static final int space_effect = 0x7f10066d;

  public static final int space_light = 0x7f10066e;

  public static final int space_light_mode = 0x7f10066f;

  public static final int space_mv = 0x7f100670;

  public static final int space_mv_mode = 0x7f100671;

  public static final int space_tune = 0x7f100672;

  public static final int start_adbd = 0x7f100673;

  public static final int start_birthday_model_content = 0x7f100674;

  public static final int start_birthday_model_content_two = 0x7f100675;

  public static final int start_birthday_model_title = 0x7f100676;

  public static final int start_birthday_name = 0x7f100677;

  public static final int start_network_dection = 0x7f100678;

  public static final int start_party = 0x7f100679;

  public static final int start_play_music_record = 0x7f10067a;

  public static final int start_propose_model_content = 0x7f10067b;

  public static final int start_propose_model_content_two = 0x7f10067c;

  public static final int start_propose_model_title = 0x7f10067d;

  public static final int start_propose_name = 0x7f10067e;

  public static final int start_quiet_party_alert = 0x7f10067f;

  public static final int start_tv_dection_analog = 0x7f100680;

  public static final int start_tv_dection_guan_qian_record = 0x7f100681;

  public static final int start_wifi_dection = 0x7f100682;

  public static final int statistic_duration = 0x7f100683;

  public static final int statistic_player = 0x7f100684;

  public static final int statistic_player_template = 0x7f100685;

  public static final int statistic_records = 0x7f100686;

  public static final int statistic_records_template = 0x7f100687;

  public static final int status_bar_notification_info_overflow = 0x7f100688;

  public static final int sterisk_symbol = 0x7f100689;

  public static final int stop_adbd = 0x7f10068a;

  /**
   * The camel-case str* names take 0x68b to 0x6a2, grouped strNetwork, strNotification, strToast,
   * strUpgradeDialog by 'N' < 'T' < 'U'. str_soft_keyboard_search (0x6a3) follows them because
   * every uppercase letter is below '_'. strength_hi (0x6a4) comes next because '_' is below 'e'.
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

  public static final int str_soft_keyboard_search = 0x7f1006a3;

  public static final int strength_hi = 0x7f1006a4;

  public static final int subnet_mask = 0x7f1006a5;

  public static final int sure = 0x7f1006a6;

  public static final int sweet_and_happy = 0x7f1006a7;

  public static final int switch_font = 0x7f1006a8;

  public static final int switch_more_fun = 0x7f1006a9;

  public static final int switch_phase_to_fish_game = 0x7f1006aa;

  public static final int switch_phase_to_game = 0x7f1006ab;

  public static final int switch_phase_to_reading = 0x7f1006ac;

  public static final int switch_phase_to_singing = 0x7f1006ad;

  public static final int switch_reading_to_singing_confirm = 0x7f1006ae;

  public static final int switch_singing_to_reading_confirm = 0x7f1006af;

  public static final int system_info = 0x7f1006b0;

  /**
   * Thirteen tab_container_second_ entries, 0x6b1 to 0x6bd, run in suffix letter order from
   * classification to tik_top_rank. singer and song_name (0x6bb, 0x6bc) compare 'i' against 'o' at
   * the second letter.
   */
  public static final int tab_container_second_classification = 0x7f1006b1;

  public static final int tab_container_second_european_american = 0x7f1006b2;

  public static final int tab_container_second_hot_rank = 0x7f1006b3;

  public static final int tab_container_second_japan_south_korea = 0x7f1006b4;

  public static final int tab_container_second_jin_mai_bang = 0x7f1006b5;

  public static final int tab_container_second_ktv_order_song = 0x7f1006b6;

  public static final int tab_container_second_local_rank = 0x7f1006b7;

  public static final int tab_container_second_love_song_sing = 0x7f1006b8;

  public static final int tab_container_second_national_tide = 0x7f1006b9;

  public static final int tab_container_second_new_songs = 0x7f1006ba;

  public static final int tab_container_second_singer = 0x7f1006bb;

  public static final int tab_container_second_song_name = 0x7f1006bc;

  public static final int tab_container_second_tik_top_rank = 0x7f1006bd;

  public static final int taste_youth = 0x7f1006be;

  public static final int tcp_speed = 0x7f1006bf;

  public static final int text_color_life = 0x7f1006c0;

  public static final int theme_birthday_describe = 0x7f1006c1;

  public static final int theme_propose_describe = 0x7f1006c2;

  /**
   * timeOfConsumption (0x6c3) precedes time_minute (0x6c4) because 'O' (0x4F) is below '_' (0x5F).
   * time_up_alert_template (0x6c5) follows time_minute because 'm' is below 'u'.
   */
  public static final int timeOfConsumption = 0x7f1006c3;

  public static final int time_minute = 0x7f1006c4;

  public static final int time_up_alert_template = 0x7f1006c5;

  public static final int timed_packages = 0x7f1006c6;

  public static final int tip_check_code = 0x7f1006c7;

  public static final int tip_input_check_code = 0x7f1006c8;

  public static final int title_back_tv = 0x7f1006c9;

  public static final int title_payment_code_guide = 0x7f1006ca;

  public static final int title_payment_quick_channel_in_page = 0x7f1006cb;

  public static final int title_payment_wechat_push = 0x7f1006cc;

  public static final int title_payment_wechat_push_follow = 0x7f1006cd;

  public static final int top_bind_vod = 0x7f1006ce;

  public static final int top_phone_desc = 0x7f1006cf;

  public static final int top_search_desc = 0x7f1006d0;

  public static final int top_search_singer_tips = 0x7f1006d1;

  public static final int top_search_song_tips = 0x7f1006d2;

  public static final int top_search_tips = 0x7f1006d3;

  public static final int top_shut = 0x7f1006d4;

  public static final int totally_needed_coins = 0x7f1006d5;

  public static final int trb_on = 0x7f1006d6;

  public static final int trend_of_japan_and_south_korea = 0x7f1006d7;

  public static final int tune = 0x7f1006d8;

  public static final int turn_off_game_audio_alert = 0x7f1006d9;

  /**
   * Starts the 114 tv_ entries, 0x6da to 0x74b. 0x74b - 0x6da + 1 = 0x72 = 114. tv_mike (0x70f)
   * precedes tv_mike_off, _on, _one and _two. tv_mike_on precedes tv_mike_one as its prefix.
   */
  public static final int tv_adjust_volume = 0x7f1006da;

  public static final int tv_air = 0x7f1006db;

  public static final int tv_air_fac = 0x7f1006dc;

  public static final int tv_amount_of_money = 0x7f1006dd;

  public static final int tv_analog = 0x7f1006de;

  public static final int tv_back = 0x7f1006df;

  public static final int tv_banknotes = 0x7f1006e0;

  public static final int tv_cancle = 0x7f1006e1;

  public static final int tv_cast_coin = 0x7f1006e2;

  public static final int tv_category_song_text = 0x7f1006e3;

  public static final int tv_change = 0x7f1006e4;

  public static final int tv_classify = 0x7f1006e5;

  public static final int tv_classify_anime = 0x7f1006e6;

  public static final int tv_classify_dance = 0x7f1006e7;

  public static final int tv_classify_music_time = 0x7f1006e8;

  public static final int tv_click_switch_test = 0x7f1006e9;

  public static final int tv_confirm = 0x7f1006ea;

  public static final int tv_contact_us = 0x7f1006eb;

  public static final int tv_current_net_type = 0x7f1006ec;

  public static final int tv_date = 0x7f1006ed;

  public static final int tv_dection_analog = 0x7f1006ee;

  public static final int tv_dection_guan_qian_record = 0x7f1006ef;

  public static final int tv_device_store_name = 0x7f1006f0;

  public static final int tv_display_touch_normal = 0x7f1006f1;

  public static final int tv_effect = 0x7f1006f2;

  public static final int tv_entertainment = 0x7f1006f3;

  public static final int tv_explain_one = 0x7f1006f4;

  public static final int tv_explain_three = 0x7f1006f5;

  public static final int tv_explain_two = 0x7f1006f6;

  public static final int tv_extronal = 0x7f1006f7;

  /**
   * tv_extroverted_off (0x6f8) precedes tv_extroverted_on (0x6f9) because 'f' is below 'n'. The
   * off/on pairs for mike and music later in this run follow the same order, so off always takes
   * the lower value in these three pairs.
   */
  public static final int tv_extroverted_off = 0x7f1006f8;

  public static final int tv_extroverted_on = 0x7f1006f9;

  public static final int tv_factory_set = 0x7f1006fa;

  public static final int tv_game_list_text = 0x7f1006fb;

  public static final int tv_games_business = 0x7f1006fc;

  public static final int tv_geng_kuai = 0x7f1006fd;

  public static final int tv_global_search_text = 0x7f1006fe;

  public static final int tv_guan_qian_record = 0x7f1006ff;

  public static final int tv_hard_coin = 0x7f100700;

  public static final int tv_has_ben_cast = 0x7f100701;

  public static final int tv_has_no_music = 0x7f100702;

  public static final int tv_has_persound_no_noise = 0x7f100703;

  public static final int tv_hasmusic_no_noise = 0x7f100704;

  public static final int tv_headset_one = 0x7f100705;

  public static final int tv_headset_two = 0x7f100706;

  public static final int tv_home_exit_search = 0x7f100707;

  public static final int tv_home_search = 0x7f100708;

  public static final int tv_hunxinag = 0x7f100709;

  public static final int tv_instructions_for_use = 0x7f10070a;

  public static final int tv_is_wifi = 0x7f10070b;

  public static final int tv_luzhi = 0x7f10070c;

  public static final int tv_meiyin_text = 0x7f10070d;

  public static final int tv_microphone = 0x7f10070e;

  public static final int tv_mike = 0x7f10070f;

  public static final int tv_mike_off = 0x7f100710;

  public static final int tv_mike_on = 0x7f100711;

  public static final int tv_mike_one = 0x7f100712;

  public static final int tv_mike_two = 0x7f100713;

  public static final int tv_mixing = 0x7f100714;

  public static final int tv_modify_music = 0x7f100715;

  public static final int tv_music = 0x7f100716;

  public static final int tv_music_off = 0x7f100717;

  public static final int tv_music_on = 0x7f100718;

  public static final int tv_mv_full_screen = 0x7f100719;

  public static final int tv_net_work_business = 0x7f10071a;

  public static final int tv_no_color = 0x7f10071b;

  public static final int tv_no_record = 0x7f10071c;

  public static final int tv_pac_money = 0x7f10071d;

  public static final int tv_pac_song = 0x7f10071e;

  public static final int tv_pac_time = 0x7f10071f;

  public static final int tv_package_list_fail = 0x7f100720;

  public static final int tv_parameter_set = 0x7f100721;

  public static final int tv_pian_kuai = 0x7f100722;

  public static final int tv_pian_man = 0x7f100723;

  public static final int tv_playing = 0x7f100724;

  public static final int tv_please_coin_test = 0x7f100725;

  public static final int tv_popup_buy_game_over = 0x7f100726;

  public static final int tv_popup_post_paid_game_over = 0x7f100727;

  public static final int tv_presentation_no_close = 0x7f100728;

  public static final int tv_prompt_device_cant_give_change = 0x7f100729;

  public static final int tv_ranking = 0x7f10072a;

  public static final int tv_reading_air = 0x7f10072b;

  public static final int tv_reading_lan_speed = 0x7f10072c;

  public static final int tv_recommended = 0x7f10072d;

  public static final int tv_recorded_list_text = 0x7f10072e;

  public static final int tv_recored_details = 0x7f10072f;

  public static final int tv_renew_cast_coin_pay = 0x7f100730;

  public static final int tv_scan_qrcode = 0x7f100731;

  public static final int tv_search_song = 0x7f100732;

  public static final int tv_select_book = 0x7f100733;

  public static final int tv_selected_package = 0x7f100734;

  public static final int tv_service = 0x7f100735;

  public static final int tv_shi_zhong = 0x7f100736;

  public static final int tv_show_input_pay_code = 0x7f100737;

  public static final int tv_sing = 0x7f100738;

  public static final int tv_singer_song = 0x7f100739;

  public static final int tv_slower = 0x7f10073a;

  public static final int tv_song_name = 0x7f10073b;

  public static final int tv_sorry_no_such_aiticle = 0x7f10073c;

  public static final int tv_sound = 0x7f10073d;

  public static final int tv_sound_no_noise = 0x7f10073e;

  public static final int tv_take_song_record = 0x7f10073f;

  public static final int tv_test_project = 0x7f100740;

  public static final int tv_today_business = 0x7f100741;

  public static final int tv_tone = 0x7f100742;

  public static final int tv_tv = 0x7f100743;

  public static final int tv_tv_televised = 0x7f100744;

  public static final int tv_upload_aiticle = 0x7f100745;

  public static final int tv_vod_song_screen = 0x7f100746;

  public static final int tv_volume = 0x7f100747;

  public static final int tv_wechat_scan_upload_aiticle = 0x7f100748;

  public static final int tv_work_normal = 0x7f100749;

  public static final int tv_yes_or_pass = 0x7f10074a;

  public static final int tv_yuan = 0x7f10074b;

  public static final int udisk_all = 0x7f10074c;

  public static final int udisk_audio = 0x7f10074d;

  public static final int udisk_play_tips = 0x7f10074e;

  public static final int udisk_video = 0x7f10074f;

  public static final int ui_component_app_name = 0x7f100750;

  public static final int undetected_items = 0x7f100751;

  public static final int unknown = 0x7f100752;

  public static final int unknown_host_exception = 0x7f100753;

  /**
   * unkown_exception (0x754) is spelled as it stands. It sorts after unknown_host_exception
   * (0x753) because, after "unk", 'n' (0x6E) is below 'o' (0x6F). The two are not interchangeable.
   */
  public static final int unkown_exception = 0x7f100754;

  public static final int unmute = 0x7f100755;

  public static final int unusable_reboot_alert = 0x7f100756;

  public static final int unuse = 0x7f100757;

  public static final int update_resources_msg = 0x7f100758;

  public static final int upload_speed = 0x7f100759;

  public static final int used = 0x7f10075a;

  public static final int user_scan_to_login = 0x7f10075b;

  public static final int using = 0x7f10075c;

  /**
   * v_cache (0x75d) precedes vdec (0x75e) because '_' (0x5F) is below 'd' (0x64). The same rule
   * put a_cache ahead of the abc_ entries at the start of the block.
   */
  public static final int v_cache = 0x7f10075d;

  public static final int vdec = 0x7f10075e;

  public static final int vip_hint_one = 0x7f10075f;

  public static final int vip_hint_two = 0x7f100760;

  public static final int vol_quiet_text = 0x7f100761;

  public static final int wait = 0x7f100762;

  public static final int wait_and_back = 0x7f100763;

  public static final int wait_for_meeting_song = 0x7f100764;

  public static final int wait_load = 0x7f100765;

  public static final int wait_until_download_finish = 0x7f100766;

  public static final int wan = 0x7f100767;

  public static final int warning = 0x7f100768;

  public static final int we_chat_alipay = 0x7f100769;

  public static final int weinxinpay = 0x7f10076a;

  public static final int welcome_wow = 0x7f10076b;

  /**
   * The wifi_ entries run from 0x76c to 0x776. wifi_item_tv_ignore_dst precedes
   * wifi_item_tv_ignore_text because 'd' is below 't'. wifi_no_open precedes wifi_open because 'n'
   * is below 'o'.
   */
  public static final int wifi_connect_dst_back_list = 0x7f10076c;

  public static final int wifi_connect_dst_link = 0x7f10076d;

  public static final int wifi_item_linking_connect = 0x7f10076e;

  public static final int wifi_item_tv_ignore_dst = 0x7f10076f;

  public static final int wifi_item_tv_ignore_text = 0x7f100770;

  public static final int wifi_item_tv_linking_text = 0x7f100771;

  public static final int wifi_name = 0x7f100772;

  public static final int wifi_net = 0x7f100773;

  public static final int wifi_no_open = 0x7f100774;

  public static final int wifi_open = 0x7f100775;

  public static final int wifi_password = 0x7f100776;

  public static final int wire_connect = 0x7f100777;

  public static final int wire_net_tv_automatic_ip = 0x7f100778;

  public static final int wire_net_tv_automatic_text = 0x7f100779;

  public static final int wire_net_tv_manual_ip = 0x7f10077a;

  public static final int wire_net_tv_manual_text = 0x7f10077b;

  public static final int wire_network_no_connect = 0x7f10077c;

  public static final int woman_song_start = 0x7f10077d;

  public static final int wow_member_paying = 0x7f10077e;

  public static final int wow_member_select_pac = 0x7f10077f;

  public static final int wow_member_title = 0x7f100780;

  public static final int wow_read = 0x7f100781;

  /**
   * The xiaoai_ entries run from 0x782 to 0x78b. xiaoai_speak_female precedes xiaoai_speak_male
   * because 'f' is below 'm'. xiaoai_seach_song_err (spelled "seach") precedes them because 'e'
   * (0x65) is below 'p' (0x70) at the second letter.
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

  public static final int xiaoai_speak_topsong = 0x7f10078b;

  public static final int yearly_package = 0x7f10078c;

  public static final int yes = 0x7f10078d;

  public static final int youyou_card = 0x7f10078e;

  public static final int youyou_param_detection = 0x7f10078f;

  public static final int youyou_param_set = 0x7f100790;

  /**
   * Last entry, 0x7f100791, whose index 0x791 = 1937 is the highest. Indexes 0 to 1937 give 1938
   * slots for 1931 fields, so 7 slots have no field: 0x499, 0x50f, 0x529, 0x58d, 0x58f, 0x590 and
   * 0x5f6.
   */
  public static final int yuan = 0x7f100791;
}
