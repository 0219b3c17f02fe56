/*
 * Maps each named text resource of the app to the int ID that Android resource lookups expect, so
 * code can write R$string.cancel instead of a bare number and get the matching text for the
 * device's current configuration at run time. Every field is a public static final int. All but
 * seven carry their value in the declaration, and the seven musicservice_* fields receive theirs
 * from the static block at the end. Callers pass a value to an API such as Context.getString(int)
 * or TextView.setText(int), which resolves it to a string. Nothing changes after class
 * initialization, and the JVM runs the static block before any of the seven late fields can be
 * read.
 */
package com.syrilor.musicservice;

/**
 * Declared final, so no subclass can add or shadow IDs. It declares no constructor, so Java
 * supplies a default public one, but an instance would carry no state: every field is static and
 * is reached through the class name.
 */
public final class R$string {
    /**
     * Holds the lowest value here, 0x7f100000, which is 2,131,755,008 in decimal. That is below
     * Integer.MAX_VALUE (2,147,483,647), so every ID in this 0x7f10xxxx range is a positive int
     * and sign never matters when comparing them. In the usual Android ID layout, the top byte
     * 0x7f marks the app package, 0x10 is the resource type shared by every entry here, and the
     * low 16 bits are the entry index, 0 for this one.
     */
    public static final int Backspace = 0x7f100000;
    /**
     * The values are not consecutive: Backspace is 0x7f100000 and this one is 0x7f100003. Code
     * must never derive one ID by adding an offset to another; always name the field.
     */
    public static final int abc_action_bar_home_description = 0x7f100003;
    /**
     * From here through abc_toolbar_collapse_description the values step by exactly one,
     * 0x7f100004 to 0x7f10001d, a run of 26 entries that follows name order. The steady step is
     * only how this listing happens to fall, so no caller may loop over the run by incrementing.
     */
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
     * The field name is used exactly as declared, double s included. A differently spelled
     * identifier would be undeclared and fail to compile, so a rename here must be carried to
     * every reference in the same change.
     */
    public static final int accept_banknotess_fail = 0x7f10001e;
    public static final int acceptance_project = 0x7f10001f;
    public static final int accompany = 0x7f100020;
    /**
     * Mixed camelCase and snake_case are both legal Java identifiers. In character order this
     * sorts after accompany because the fifth character, u, is above m, and its value 0x7f100021
     * follows accompany's 0x7f100020 accordingly.
     */
    public static final int accountDown = 0x7f100021;
    public static final int accountFailedInfo = 0x7f100022;
    public static final int accountFailedOperation = 0x7f100023;
    public static final int accountSuccessOperation = 0x7f100024;
    public static final int accounting = 0x7f100025;
    public static final int adbd_started_hint = 0x7f100026;
    public static final int address_failed = 0x7f100027;
    /**
     * Distinct from address_failed just above: adress is 0x7f100028 and address_failed is
     * 0x7f100027. Each has its own ID and its own text, so editing or removing one leaves the
     * other untouched.
     */
    public static final int adress = 0x7f100028;
    public static final int air_player_text = 0x7f100029;
    public static final int alert_has = 0x7f10002a;
    public static final int alipay = 0x7f10002b;
    /**
     * The value jumps from alipay at 0x7f10002b to 0x7f10002e. This is another point where
     * neighbouring names are not neighbouring numbers.
     */
    public static final int already_sing_not_go_game = 0x7f10002e;
    /**
     * Like every field initialized in its declaration, this is a compile-time constant. Javac
     * copies 0x7f100033 directly into each class that reads it, so changing the number here
     * without rebuilding those classes would leave them holding the old value.
     */
    public static final int app_name = 0x7f100033;
    /**
     * A value here is fixed only for this build of the resources. A number persisted to
     * preferences or a database and read back by a later build may name different text, so store
     * the field name or the fetched string instead of the int.
     */
    public static final int app_version = 0x7f100049;
    public static final int appbar_scrolling_view_behavior = 0x7f10004a;
    /**
     * Sorts after appbar_scrolling_view_behavior because l follows b at the fourth character. The
     * capital P later in the name plays no part in that comparison.
     */
    public static final int applePay = 0x7f10004b;
    public static final int auto_adjust_brightness_and_volume = 0x7f100053;
    public static final int back = 0x7f100054;
    public static final int back2PaymentPage = 0x7f100055;
    public static final int back_payment = 0x7f100056;
    public static final int back_to_home = 0x7f100057;
    public static final int back_topay = 0x7f100058;
    public static final int balance = 0x7f100059;
    public static final int balance_bought_failed_alert = 0x7f10005a;
    public static final int balance_insufficient_alert = 0x7f10005b;
    public static final int below_required = 0x7f10005c;
    public static final int bottom_sheet_behavior = 0x7f100066;
    public static final int bottomsheet_action_expand_halfway = 0x7f100067;
    /**
     * The four brvah_ entries run 0x7f10006d to 0x7f100070, a jump of six from
     * bottomsheet_action_expand_halfway at 0x7f100067.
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
    public static final int call_cancel_waiter_fail = 0x7f10007c;
    public static final int call_cancel_waiter_success = 0x7f10007d;
    public static final int call_waiter_fail = 0x7f10007f;
    public static final int call_waiter_success = 0x7f100080;
    public static final int campus_ballad = 0x7f100081;
    public static final int can_pay_success_on_phone = 0x7f100082;
    /**
     * An ID is an int, not text. Concatenating "" + R$string.cancel yields the decimal number
     * 2131755139, not the word it names. The text comes from getString(int), or from
     * TextView.setText(int), whose int overload treats the argument as a resource ID.
     */
    public static final int cancel = 0x7f100083;
    public static final int cancel_paying = 0x7f100084;
    public static final int cancel_paying_cruel = 0x7f100085;
    public static final int cancel_with_countdown = 0x7f100086;
    /**
     * Separate from cancel above, with its own value 0x7f100087 against cancel's 0x7f100083.
     * Callers must pick the one whose text they want, since the two resolve independently.
     */
    public static final int cancle = 0x7f100087;
    public static final int cardpay = 0x7f100088;
    public static final int carving_time = 0x7f100089;
    public static final int cb_no = 0x7f10008a;
    public static final int cb_yes = 0x7f10008b;
    public static final int change_password = 0x7f10008c;
    public static final int change_qr_code = 0x7f10008d;
    /**
     * The three character_counter_ entries are consecutive, 0x7f10008f to 0x7f100091, and the
     * value steps over 0x7f10008e after change_qr_code.
     */
    public static final int character_counter_content_description = 0x7f10008f;
    public static final int character_counter_overflowed_content_description = 0x7f100090;
    public static final int character_counter_pattern = 0x7f100091;
    public static final int charge_bonus = 0x7f100092;
    public static final int charge_remain_time = 0x7f100093;
    public static final int charge_succeed = 0x7f100094;
    /**
     * If the resolved text holds format specifiers, Context.getString(int, Object...) fills them
     * from the arguments. Whether it does depends on the resource text, not on this int, so any
     * change to the text's placeholders must be matched at every call site.
     */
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
    /**
     * The ID stays the same whatever the device language. 0x7f10009f resolves to whichever
     * translation matches the current configuration, so code that needs to tell two strings apart
     * should compare IDs, not the fetched text.
     */
    public static final int chinese_lang = 0x7f10009f;
    public static final int chip_text = 0x7f1000a0;
    public static final int classic_cover = 0x7f1000a3;
    public static final int classic_old_songs = 0x7f1000a4;
    public static final int clear = 0x7f1000a5;
    public static final int clear_text_end_icon_content_description = 0x7f1000a6;
    public static final int closing = 0x7f1000a8;
    public static final int closing_session_room = 0x7f1000a9;
    public static final int closing_session_room_failed = 0x7f1000aa;
    public static final int closing_session_room_success = 0x7f1000ab;
    public static final int cloud_song_download_started = 0x7f1000ac;
    public static final int cloud_song_no_access_not_bound = 0x7f1000ad;
    public static final int cloud_song_no_access_out_of_date = 0x7f1000ae;
    public static final int cloud_song_no_net = 0x7f1000af;
    public static final int coin = 0x7f1000b0;
    public static final int coin_menge = 0x7f1000b1;
    public static final int coin_not_enough = 0x7f1000b2;
    public static final int coin_pay_confirm = 0x7f1000b3;
    public static final int coinpay = 0x7f1000b4;
    public static final int coins_needed = 0x7f1000b5;
    /**
     * commom_ and common_ are distinct prefixes as declared. A search of this class by prefix must
     * cover both spellings to find every entry, and a reference must use the exact one shown.
     */
    public static final int commom_about_device_setting_simplify = 0x7f1000b7;
    public static final int commom_audio_setting_simplify = 0x7f1000b9;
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
    public static final int common_network_setting_simplify = 0x7f1000df;
    public static final int common_scene_model_business_des = 0x7f1000e1;
    public static final int common_scene_model_business_sub_des = 0x7f1000e2;
    public static final int common_scene_model_non_commercial_des = 0x7f1000e3;
    public static final int common_scene_model_non_commercial_sub_des = 0x7f1000e4;
    /**
     * The seven common_third_app_ entries (0x7f1000e5 to 0x7f1000eb) and the seven
     * common_third_pkg_ entries (0x7f1000ec to 0x7f1000f2) share suffixes in the same order. Each
     * pkg value happens to equal its app value plus 7; for example aqiyi is 0x7f1000e5 and
     * 0x7f1000ec. A caller pairing them must still name both fields rather than adding 7.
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
     * Resources.getString throws Resources.NotFoundException when an ID has no matching resource.
     * A value from this class matches only the resource table built alongside it, which is why
     * numbers should come from these fields and never be typed in by hand.
     */
    public static final int confirm = 0x7f1000f3;
    public static final int confirm_cancel_pay_msg_ = 0x7f1000f4;
    public static final int confirm_close_Order = 0x7f1000f5;
    public static final int confirm_member = 0x7f1000f6;
    public static final int connext = 0x7f1000f7;
    /**
     * After connext at 0x7f1000f7 the value leaps to 0x7f10011a, a gap of 0x23 (35), even though
     * the names are alphabetically close.
     */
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
    public static final int decting_up_result = 0x7f100125;
    public static final int dection_carry_out = 0x7f100126;
    public static final int dection_fail = 0x7f100127;
    public static final int dection_net_work_type = 0x7f100128;
    public static final int dection_record_file = 0x7f100129;
    public static final int dection_result_up_fail = 0x7f10012a;
    public static final int dection_success = 0x7f10012b;
    public static final int default_music_volume_text = 0x7f10012c;
    public static final int default_result_volume_text = 0x7f10012d;
    public static final int default_tube_volume_text = 0x7f10012e;
    public static final int detect_network = 0x7f10012f;
    public static final int detect_updates = 0x7f100130;
    public static final int device_cannot_coin = 0x7f100132;
    public static final int device_dection_success = 0x7f100133;
    public static final int device_no_bind_card = 0x7f100134;
    public static final int device_no_bind_net = 0x7f100135;
    public static final int device_no_net = 0x7f100136;
    public static final int device_no_regist = 0x7f100137;
    public static final int device_not_bound = 0x7f100138;
    public static final int different_country_style = 0x7f100139;
    public static final int disk_none = 0x7f10013b;
    public static final int dns = 0x7f10013c;
    public static final int done = 0x7f10013d;
    public static final int dot_adjust_coins = 0x7f10013e;
    public static final int download_speed = 0x7f10013f;
    public static final int dt_commit_report = 0x7f100140;
    public static final int dt_once_again_dection = 0x7f100141;
    public static final int effect_select = 0x7f100143;
    /**
     * effect_thunder_name_01 to _04 are consecutive, 0x7f100144 to 0x7f100147. The zero-padded
     * suffixes keep their text order and numeric order the same.
     */
    public static final int effect_thunder_name_01 = 0x7f100144;
    public static final int effect_thunder_name_02 = 0x7f100145;
    public static final int effect_thunder_name_03 = 0x7f100146;
    public static final int effect_thunder_name_04 = 0x7f100147;
    /**
     * These suffixes sort as text, not as numbers: effect_tv_100 (0x7f10014a) comes before
     * effect_tv_20 (0x7f10014b) and effect_tv_3 (0x7f10014c), and effect_tv_90 comes last. Code
     * that wants the order 0, 3, 10, 20, 90, 100 needs its own mapping from number to field rather
     * than ascending IDs.
     */
    public static final int effect_tv_0 = 0x7f100148;
    public static final int effect_tv_10 = 0x7f100149;
    public static final int effect_tv_100 = 0x7f10014a;
    public static final int effect_tv_20 = 0x7f10014b;
    public static final int effect_tv_3 = 0x7f10014c;
    public static final int effect_tv_90 = 0x7f10014d;
    public static final int effect_version_text = 0x7f10014e;
    public static final int end = 0x7f100152;
    public static final int end_singing_text = 0x7f100156;
    /**
     * Three err_input_ entries at 0x7f10015d to 0x7f10015f. Each is chosen by its own field, so a
     * caller reporting a validation result must name the matching entry explicitly.
     */
    public static final int err_input_not_length = 0x7f10015d;
    public static final int err_input_not_null = 0x7f10015e;
    public static final int err_input_not_same = 0x7f10015f;
    public static final int err_password = 0x7f100160;
    public static final int error_icon_content_description = 0x7f100161;
    public static final int eth_net = 0x7f100162;
    public static final int europe_and_the_united_states = 0x7f100163;
    public static final int european_and_merican_style = 0x7f100164;
    public static final int exit_coin_device_malfunction = 0x7f100165;
    public static final int exit_coins_device_error = 0x7f100166;
    public static final int exit_mv_full_screen = 0x7f100168;
    public static final int exposed_dropdown_menu_content_description = 0x7f100169;
    public static final int fab_transformation_scrim_behavior = 0x7f10016c;
    public static final int fab_transformation_sheet_behavior = 0x7f10016d;
    /**
     * Toast.makeText(Context, int, int) accepts one of these IDs directly as its second argument
     * and looks up the text itself. Passing getString(...) instead selects the CharSequence
     * overload and gives the same text.
     */
    public static final int fail = 0x7f10016e;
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
     * feature_vol_classical is 0x7f10017c, two above feature_light_soft's 0x7f10017a. The switch
     * from the light to the vol entries is not a one-step boundary.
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
    public static final int fir_version = 0x7f10018a;
    public static final int folk_song = 0x7f10018b;
    public static final int follow_box_feature_tip = 0x7f10018c;
    public static final int forget_password = 0x7f10018d;
    /**
     * free, free_chance_consumed and free_trial run 0x7f10018f to 0x7f100191 in name order, with
     * the shorter name first because a name that is a prefix of another sorts ahead of it.
     */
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
    public static final int hot = 0x7f1001b3;
    public static final int hot_singer = 0x7f1001b4;
    /**
     * hour, minute and second are separate entries (0x7f1001b5, 0x7f100321, 0x7f100472) placed far
     * apart by alphabetical order. A caller building a duration label must fetch each unit itself
     * rather than assume they sit together.
     */
    public static final int hour = 0x7f1001b5;
    public static final int i_know = 0x7f1001b6;
    public static final int i_know_with_countdown = 0x7f1001b7;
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
    public static final int init_action_copy = 0x7f1001c2;
    public static final int init_action_file_fail = 0x7f1001c3;
    public static final int init_action_unzip = 0x7f1001c5;
    /**
     * Jumps from init_action_unzip at 0x7f1001c5 to 0x7f100231, a difference of 0x6c (108). This
     * is the clearest sign in the listing that values cannot be counted from name position.
     */
    public static final int init_preload_resource_fail = 0x7f100231;
    public static final int init_py_dict_success = 0x7f100237;
    public static final int init_py_dict_title = 0x7f100238;
    public static final int init_retry_time = 0x7f100239;
    public static final int init_retry_time_out = 0x7f10023a;
    /**
     * Another jump, from init_retry_time_out at 0x7f10023a to 0x7f1002ab, a difference of 0x71
     * (113).
     */
    public static final int input_hand = 0x7f1002ab;
    public static final int input_new_password = 0x7f1002ac;
    public static final int input_new_password_again = 0x7f1002ad;
    public static final int input_old_password = 0x7f1002ae;
    public static final int input_password = 0x7f1002af;
    public static final int input_py = 0x7f1002b0;
    public static final int input_zy = 0x7f1002b1;
    public static final int internet_pay = 0x7f1002b9;
    /**
     * ip_address (0x7f1002ba) and ip_adress (0x7f1002bb) are two separate entries. Each call site
     * resolves only the one it names.
     */
    public static final int ip_address = 0x7f1002ba;
    public static final int ip_adress = 0x7f1002bb;
    public static final int is_on_load = 0x7f1002bd;
    public static final int item_pac_time_tv_coin = 0x7f1002be;
    public static final int item_view_role_description = 0x7f1002bf;
    public static final int json_exception = 0x7f1002c0;
    public static final int jumpOver = 0x7f1002c1;
    public static final int k_song_must_point = 0x7f1002c2;
    public static final int keyboard_english = 0x7f1002c5;
    public static final int keyboard_hand = 0x7f1002c6;
    public static final int keyboard_initials = 0x7f1002c7;
    public static final int keyboard_japan = 0x7f1002c8;
    public static final int keyboard_korea = 0x7f1002c9;
    public static final int keyboard_letter = 0x7f1002ca;
    public static final int keyboard_phone = 0x7f1002cb;
    public static final int keyboard_search_no_context = 0x7f1002cc;
    public static final int latitude = 0x7f1002cd;
    public static final int lnk_danqing = 0x7f1002d4;
    public static final int load_fail = 0x7f1002d6;
    public static final int loading_package = 0x7f1002d7;
    public static final int logo = 0x7f1002d9;
    public static final int logout = 0x7f1002da;
    public static final int logout_failed = 0x7f1002db;
    public static final int lonely_ethereal = 0x7f1002dc;
    public static final int long_lat = 0x7f1002dd;
    public static final int longitude = 0x7f1002de;
    public static final int love_song_duet = 0x7f1002df;
    public static final int mac_adress = 0x7f1002e0;
    public static final int main_restart_app = 0x7f1002f2;
    public static final int main_wifi_no_connect = 0x7f1002ff;
    public static final int mainland_man_start = 0x7f100300;
    public static final int mainland_woman_start = 0x7f100301;
    public static final int make_record_file = 0x7f100302;
    public static final int man_song_start = 0x7f100303;
    public static final int man_woman_sing = 0x7f100304;
    public static final int manual_input = 0x7f100305;
    public static final int manually_dection_follow_options = 0x7f100306;
    /**
     * The material_ entries run consecutively from 0x7f100309 to 0x7f100317, after a step over
     * 0x7f100307 and 0x7f100308 from manually_dection_follow_options.
     */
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
    public static final int military_songs = 0x7f100320;
    public static final int minute = 0x7f100321;
    public static final int minute_format = 0x7f100322;
    public static final int mo_ni = 0x7f100323;
    public static final int mo_ni_record = 0x7f100324;
    public static final int mobile_select_song = 0x7f100325;
    public static final int monetary = 0x7f100326;
    public static final int monetary_Value = 0x7f100327;
    public static final int movie_song = 0x7f100328;
    /**
     * The mtrl_ entries run without a break from 0x7f100329 to 0x7f10034b: 0x34b - 0x329 = 0x22 =
     * 34, so 35 entries, matching the 35 declarations through
     * mtrl_picker_toggle_to_year_selection.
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
    /**
     * multiply is 0x7f10034c. The next declared value, musicservice_check_db_available, is set to
     * 0x7f10034f in the static block, so the assigned numbers still rise with the names across the
     * seven late fields.
     */
    public static final int multiply = 0x7f10034c;
    /**
     * Declared without a value, this is a blank static final. Java requires it to be assigned
     * exactly once in a static initializer, which the block at the end does; dropping or repeating
     * that assignment is a compile error. Because it is not a constant variable, readers fetch it
     * at run time instead of inlining it, and it cannot serve as a case label in a switch
     * statement.
     */
    public static final int musicservice_check_db_available;
    public static final int musicservice_merge_update_data;
    /**
     * Reading this field, unlike reading the constants above, triggers initialization of the
     * class, so the static block has already stored 0x7f100351 by the time the read returns.
     * Callers never observe the default 0.
     */
    public static final int musicservice_offline_song;
    public static final int musicservice_prepare_resources;
    public static final int musicservice_update_album;
    public static final int musicservice_update_full_song;
    /**
     * The last of the seven blank finals. Its value 0x7f100355 sits one below must_leave's
     * 0x7f100356, so the late-assigned block fills 0x7f10034f to 0x7f100355 with no overlap with
     * any declared constant.
     */
    public static final int musicservice_update_song_click_num;
    public static final int must_leave = 0x7f100356;
    public static final int mute = 0x7f100357;
    public static final int need_reboot_equipment = 0x7f100358;
    public static final int net = 0x7f100359;
    public static final int net_blocked_tips = 0x7f10035a;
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
    /**
     * no (0x7f10036b) and yes (0x7f10078d, near the end) are unrelated entries placed by
     * alphabetical order. A dialog using both must name each field; neither can be derived from
     * the other.
     */
    public static final int no = 0x7f10036b;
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
     * The field name carries a capital L inside it and must be written exactly so. Because the
     * first three characters, off, differ from the neighbouring on_ at the second character, its
     * place in the order depends only on that comparison, not on the capital.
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
    public static final int original = 0x7f10038c;
    public static final int originalPrice = 0x7f10038d;
    public static final int other_method_pay = 0x7f10038e;
    /**
     * The pac_ entries (0x7f100390 onward) and the package_ entries (0x7f100397 onward) are
     * separate prefixes. pac_tv_time_text at 0x7f100396 is followed directly by package_desc_song
     * at 0x7f100397.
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
    /**
     * The package_remaining_ suffixes sort as words: five (0x7f10039b), one (0x7f10039c), three
     * (0x7f10039d). A caller choosing among them by a count must map each number to its field
     * explicitly.
     */
    public static final int package_remaining_five = 0x7f10039b;
    public static final int package_remaining_one = 0x7f10039c;
    public static final int package_remaining_three = 0x7f10039d;
    public static final int package_set = 0x7f10039e;
    public static final int pad_apk_version_low_need_update = 0x7f10039f;
    public static final int pad_bind_vod_tips = 0x7f1003a0;
    public static final int param_set = 0x7f1003a1;
    public static final int password = 0x7f1003a4;
    public static final int password_toggle_content_description = 0x7f1003a5;
    public static final int path_password_eye = 0x7f1003a6;
    public static final int path_password_eye_mask_strike_through = 0x7f1003a7;
    public static final int path_password_eye_mask_visible = 0x7f1003a8;
    public static final int path_password_strike_through = 0x7f1003a9;
    public static final int pause = 0x7f1003aa;
    /**
     * Uppercase letters sort below underscore in character order (E is 0x45, W is 0x57, _ is
     * 0x5F). That is why payErrToast0, payWarning and payWxWarning come before pay_al_coin here,
     * with values 0x7f1003ab to 0x7f1003b1 against 0x7f1003b2.
     */
    public static final int payErrToast0 = 0x7f1003ab;
    public static final int payErrToast1 = 0x7f1003ac;
    public static final int payWarning = 0x7f1003ad;
    /**
     * payWarningShort precedes payWarning_no_tel because S (0x53) is below _ (0x5F). The four
     * payWarning entries are distinct IDs, so a caller must pick the exact variant it needs.
     */
    public static final int payWarningShort = 0x7f1003ae;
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
    /**
     * payable follows pay_vip_card_not_supported because _ (0x5F) is below a (0x61) at the fourth
     * character, giving 0x7f1003c7 after 0x7f1003c6.
     */
    public static final int payable = 0x7f1003c7;
    public static final int payable_count = 0x7f1003c8;
    public static final int peripheral_set = 0x7f1003c9;
    public static final int play = 0x7f1003cb;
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
     * Four price_ entries in a row, 0x7f1003de to 0x7f1003e1. price_yuan and price_yuan1 are
     * different IDs with independent text, despite the similar names.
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
    public static final int purchased_services = 0x7f1003f1;
    public static final int pure_music = 0x7f1003f2;
    public static final int qr_code_err = 0x7f1003f3;
    public static final int qr_code_err_short = 0x7f1003f4;
    public static final int qr_code_load_failed = 0x7f1003f5;
    public static final int qualified_number = 0x7f1003f6;
    public static final int quit = 0x7f1003fa;
    public static final int quit_game = 0x7f1003fb;
    public static final int quit_game_first = 0x7f1003fc;
    public static final int quit_kbar = 0x7f1003fd;
    public static final int rank_original_music = 0x7f1003fe;
    public static final int ranking_list = 0x7f100400;
    /**
     * The rb_ entries run 0x7f100401 to 0x7f100408. rb_youyou_off precedes rb_youyou_on because f
     * is below n at the second character of the suffix.
     */
    public static final int rb_auto = 0x7f100401;
    public static final int rb_effect_default = 0x7f100402;
    public static final int rb_off = 0x7f100403;
    public static final int rb_remote = 0x7f100404;
    public static final int rb_text_cn = 0x7f100405;
    public static final int rb_text_tw = 0x7f100406;
    public static final int rb_youyou_off = 0x7f100407;
    public static final int rb_youyou_on = 0x7f100408;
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
     * record_score_default (0x7f10042e) and record_score_default1 (0x7f10042f) are independent
     * entries. The trailing 1 only places the second one right after the first.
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
    public static final int report_phone = 0x7f100442;
    public static final int request_firm_exce = 0x7f100444;
    public static final int request_firm_sucess = 0x7f100445;
    public static final int request_params_error = 0x7f100446;
    public static final int requet_stop_service = 0x7f100447;
    public static final int requet_stop_service_reading = 0x7f100448;
    /**
     * resInit sorts before reset_password because I (0x49) is below e (0x65) at the fourth
     * character, giving 0x7f100449 before 0x7f10044a.
     */
    public static final int resInit = 0x7f100449;
    public static final int reset_password = 0x7f10044a;
    public static final int reset_password_success = 0x7f10044b;
    public static final int resource_download_progress = 0x7f10044c;
    public static final int response_not_successful = 0x7f10044d;
    public static final int restart = 0x7f10044e;
    public static final int retry = 0x7f100450;
    public static final int retrying = 0x7f100451;
    public static final int satisfy_required = 0x7f100452;
    public static final int save = 0x7f100453;
    public static final int scan_code_pay = 0x7f100454;
    public static final int scan_near_wifi = 0x7f100455;
    public static final int scan_reading__phone_listen = 0x7f100456;
    public static final int scan_reading__to_login = 0x7f100457;
    public static final int scan_to_experience = 0x7f100458;
    public static final int scan_to_login = 0x7f100459;
    public static final int scan_to_share_record = 0x7f10045a;
    public static final int scan_to_take_records = 0x7f10045b;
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
    public static final int search = 0x7f10046e;
    public static final int search_menu_title = 0x7f10046f;
    public static final int search_network_error = 0x7f100470;
    public static final int second = 0x7f100472;
    public static final int second_network_no_connect = 0x7f100473;
    /**
     * The name is used as declared. Its value 0x7f100476 follows second_network_no_connect at
     * 0x7f100473, stepping over two numbers.
     */
    public static final int sekunden = 0x7f100476;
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
    public static final int serial_number_text = 0x7f10048a;
    public static final int service_network_err = 0x7f10048c;
    public static final int service_timeup_alert = 0x7f10048d;
    public static final int setParam = 0x7f10048e;
    public static final int set_coins = 0x7f10048f;
    public static final int set_exit_coins = 0x7f100490;
    public static final int set_param = 0x7f100491;
    public static final int set_password = 0x7f100492;
    /**
     * The setting_ entries are widely spaced: 0x7f100492 for set_password, then 0x7f1004d4 here,
     * then 0x7f1004df, 0x7f100514, 0x7f10053f and 0x7f100584. Any code relating two setting_
     * strings must name both fields.
     */
    public static final int setting_change_pwd = 0x7f1004d4;
    public static final int setting_change_pwd_hint = 0x7f1004d5;
    public static final int setting_close_pwd = 0x7f1004df;
    public static final int setting_do_not_operate = 0x7f100514;
    public static final int setting_model_confim_tips = 0x7f10053f;
    public static final int setting_porwoff_pwd = 0x7f100584;
    public static final int setting_pwd_confirm = 0x7f100594;
    public static final int setting_pwd_confirm_hint = 0x7f100595;
    public static final int setting_pwd_input = 0x7f100596;
    public static final int setting_pwd_input_error = 0x7f100597;
    public static final int setting_pwd_input_hint = 0x7f100598;
    public static final int setting_pwd_input_twice_error = 0x7f100599;
    /**
     * setting_room_time_hint is 0x7f1005c7 and setting_room_time_title is 0x7f1005c9. Even a
     * hint/title pair is not adjacent, so the title is not hint + 1.
     */
    public static final int setting_room_time_hint = 0x7f1005c7;
    public static final int setting_room_time_title = 0x7f1005c9;
    public static final int setting_song_update_success = 0x7f1005fb;
    public static final int setting_song_updated = 0x7f1005fc;
    public static final int setting_wallpaper_aurora_vision = 0x7f100629;
    public static final int setting_wallpaper_cyberpunk = 0x7f10062a;
    public static final int setting_wallpaper_default = 0x7f10062b;
    public static final int setting_wallpaper_halo = 0x7f10062c;
    public static final int setting_wallpaper_space_travel = 0x7f10062d;
    public static final int short_record_alert = 0x7f100637;
    public static final int shou = 0x7f100638;
    public static final int should_pay_coin = 0x7f100639;
    public static final int simulation_dection_fail = 0x7f10063b;
    public static final int simulation_dection_success = 0x7f10063c;
    public static final int singername_default = 0x7f10063d;
    public static final int singing_again = 0x7f10063e;
    public static final int single_song_pkg_title_multi = 0x7f10063f;
    public static final int single_song_pkg_title_one = 0x7f100640;
    public static final int skip = 0x7f100641;
    public static final int smart_recommended = 0x7f100642;
    public static final int socket_timeout_exception = 0x7f100643;
    /**
     * The three softdog_ entries run 0x7f100644 to 0x7f100646 and are used by naming each one
     * directly.
     */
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
    public static final int song_unit = 0x7f100655;
    public static final int songlist_short = 0x7f100656;
    public static final int songs_format = 0x7f100657;
    public static final int sorry_device_no_give_change = 0x7f100661;
    public static final int start_adbd = 0x7f100673;
    public static final int start_network_dection = 0x7f100678;
    public static final int start_play_music_record = 0x7f10067a;
    public static final int start_tv_dection_analog = 0x7f100680;
    public static final int start_tv_dection_guan_qian_record = 0x7f100681;
    public static final int start_wifi_dection = 0x7f100682;
    public static final int statistic_duration = 0x7f100683;
    public static final int statistic_player = 0x7f100684;
    public static final int statistic_player_template = 0x7f100685;
    public static final int statistic_records = 0x7f100686;
    public static final int statistic_records_template = 0x7f100687;
    public static final int status_bar_notification_info_overflow = 0x7f100688;
    public static final int stop_adbd = 0x7f10068a;
    /**
     * The str-prefixed camelCase entries begin after stop_adbd because r follows o at the third
     * character, and they run unbroken from 0x7f10068b to 0x7f1006a2.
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
    /**
     * strength_hi comes after every strUpgrade entry because U (0x55) is below e (0x65) at the
     * fourth character; its value, 0x7f1006a4, skips 0x7f1006a3.
     */
    public static final int strength_hi = 0x7f1006a4;
    public static final int subnet_mask = 0x7f1006a5;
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
    public static final int taste_youth = 0x7f1006be;
    public static final int text_color_life = 0x7f1006c0;
    /**
     * timeOfConsumption precedes time_minute because O (0x4F) is below _ (0x5F), giving 0x7f1006c3
     * before 0x7f1006c4.
     */
    public static final int timeOfConsumption = 0x7f1006c3;
    public static final int time_minute = 0x7f1006c4;
    public static final int time_up_alert_template = 0x7f1006c5;
    public static final int timed_packages = 0x7f1006c6;
    public static final int tip_check_code = 0x7f1006c7;
    public static final int tip_input_check_code = 0x7f1006c8;
    public static final int title_payment_code_guide = 0x7f1006ca;
    public static final int title_payment_quick_channel_in_page = 0x7f1006cb;
    public static final int title_payment_wechat_push = 0x7f1006cc;
    public static final int title_payment_wechat_push_follow = 0x7f1006cd;
    public static final int totally_needed_coins = 0x7f1006d5;
    public static final int trb_on = 0x7f1006d6;
    public static final int trend_of_japan_and_south_korea = 0x7f1006d7;
    public static final int tune = 0x7f1006d8;
    public static final int turn_off_game_audio_alert = 0x7f1006d9;
    /**
     * The tv_ entries form the largest block here, from 0x7f1006da to 0x7f10074b with only small
     * gaps. For example, tv_effect at 0x7f1006f2 is followed by tv_explain_one at 0x7f1006f4.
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
    /**
     * The tv_explain_ suffixes sort as words: one, three, two, with values 0x7f1006f4, 0x7f1006f5
     * and 0x7f1006f6. A numbered sequence of explanations must be assembled by naming the fields
     * in the wanted order.
     */
    public static final int tv_explain_one = 0x7f1006f4;
    public static final int tv_explain_three = 0x7f1006f5;
    public static final int tv_explain_two = 0x7f1006f6;
    /**
     * Names such as tv_extronal and, further down, tv_hunxinag are identifiers to be used exactly
     * as declared. A reference spelled any other way will not compile.
     */
    public static final int tv_extronal = 0x7f1006f7;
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
    /**
     * tv_mike_off (0x7f100710) and tv_mike_on (0x7f100711) are separate texts. A toggle picks one
     * by state, for example on ? R$string.tv_mike_on : R$string.tv_mike_off, and both stay
     * compile-time constants inside that expression.
     */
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
    /**
     * tv_reading_lan_speed is 0x7f10072c and tv_recorded_list_text is 0x7f10072e, one of the small
     * steps inside the tv_ block.
     */
    public static final int tv_reading_lan_speed = 0x7f10072c;
    public static final int tv_recorded_list_text = 0x7f10072e;
    public static final int tv_recored_details = 0x7f10072f;
    public static final int tv_renew_cast_coin_pay = 0x7f100730;
    public static final int tv_scan_qrcode = 0x7f100731;
    public static final int tv_search_song = 0x7f100732;
    public static final int tv_select_book = 0x7f100733;
    public static final int tv_selected_package = 0x7f100734;
    /**
     * tv_shi_zhong is 0x7f100736 after tv_selected_package at 0x7f100734, and tv_singer_song later
     * moves from 0x7f100737 to 0x7f100739. Both are small jumps inside alphabetical order.
     */
    public static final int tv_shi_zhong = 0x7f100736;
    public static final int tv_show_input_pay_code = 0x7f100737;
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
    public static final int udisk_play_tips = 0x7f10074e;
    public static final int undetected_items = 0x7f100751;
    public static final int unknown = 0x7f100752;
    /**
     * unknown_host_exception (0x7f100753) and unkown_exception (0x7f100754) are distinct entries.
     * A handler choosing a message must reference the exact field declared for each case.
     */
    public static final int unknown_host_exception = 0x7f100753;
    public static final int unkown_exception = 0x7f100754;
    public static final int unmute = 0x7f100755;
    public static final int unusable_reboot_alert = 0x7f100756;
    public static final int unuse = 0x7f100757;
    public static final int update_resources_msg = 0x7f100758;
    public static final int upload_speed = 0x7f100759;
    public static final int used = 0x7f10075a;
    public static final int user_scan_to_login = 0x7f10075b;
    public static final int using = 0x7f10075c;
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
    public static final int wifi_connect_dst_back_list = 0x7f10076c;
    public static final int wifi_connect_dst_link = 0x7f10076d;
    public static final int wifi_item_linking_connect = 0x7f10076e;
    public static final int wifi_item_tv_ignore_dst = 0x7f10076f;
    public static final int wifi_item_tv_ignore_text = 0x7f100770;
    public static final int wifi_item_tv_linking_text = 0x7f100771;
    /**
     * wifi_net is 0x7f100773, two above wifi_item_tv_linking_text's 0x7f100771, another gap a
     * caller must not bridge with arithmetic.
     */
    public static final int wifi_net = 0x7f100773;
    public static final int wifi_no_open = 0x7f100774;
    public static final int wifi_open = 0x7f100775;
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
    /**
     * Just below the end, the last three values, yearly_package through youyou_param_set, run
     * 0x7f10078c to 0x7f100790, consecutive like most of the tail of the listing.
     */
    public static final int yearly_package = 0x7f10078c;
    public static final int yes = 0x7f10078d;
    public static final int youyou_card = 0x7f10078e;
    public static final int youyou_param_detection = 0x7f10078f;
    public static final int youyou_param_set = 0x7f100790;
    /**
     * The highest value here, 0x7f100791. Its low 16 bits, 0x791, are 1937, and in decimal it is
     * 2,131,756,945, still a positive int well below Integer.MAX_VALUE.
     */
    public static final int yuan = 0x7f100791;

    static {
        // Runs once, when the class is initialized. Reading any of the constant fields above does
        // not trigger initialization, because those reads are compiled in as literals. The first
        // read of a musicservice_* field does trigger it, and this block finishes before that read
        // returns. Each assignment here is the one and only assignment its blank final allows.
        musicservice_check_db_available = 0x7f10034f;
        // The assigned values step by one, 0x7f10034f to 0x7f100355, in the same order as the
        // seven declarations above. This keeps value order matching name order across this block.
        musicservice_merge_update_data = 0x7f100350;
        musicservice_offline_song = 0x7f100351;
        musicservice_prepare_resources = 0x7f100352;
        musicservice_update_album = 0x7f100353;
        musicservice_update_full_song = 0x7f100354;
        // The final assignment, 0x7f100355. Adding an eighth blank final to the declarations would
        // require its own assignment here, or compilation fails.
        musicservice_update_song_click_num = 0x7f100355;
    }
}
