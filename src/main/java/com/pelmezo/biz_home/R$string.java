/*
 * Maps each string resource name to a fixed int ID, so code can refer to text by constant rather
 * than by literal. The class holds only public static final int fields and no methods. Callers
 * pass these IDs to Android lookups such as Context.getString(int) or TextView.setText(int), which
 * return the text for the current configuration. Every field is a compile-time constant, so Java
 * inlines the number into each class that reads it, and a changed value reaches only callers that
 * are recompiled. No state is shared, no call order applies, and every value here is distinct.
 */
package com.pelmezo.biz_home;

/**
 * Being final with only static members, the class cannot be extended. No constructor is declared,
 * so the implicit public one still allows new R$string(), but such an object carries no instance
 * state and every useful member is reached through the class itself.
 */
public final class R$string {
    /**
     * Backspace holds the lowest value in the class, 2131755008, and yuan at the end holds the
     * highest, 2131756945. That spread of 1937 covers 1938 possible numbers but only 1288 fields,
     * so the sequence has holes. Because the values are constants and all distinct, they can serve
     * as switch case labels without a duplicate-label compile error.
     */
    public static final int Backspace = 2131755008;
    public static final int M = 2131755009;
    /**
     * a_cache comes after Backspace and M because the IDs rise with the byte order of the names.
     * Capitals (0x41–0x5A) sort before '_' (0x5F) and lowercase letters (0x61–0x7A), so 'B' < 'M'
     * < 'a', and the IDs are 2131755008, 2131755009 and 2131755010.
     */
    public static final int a_cache = 2131755010;
    /**
     * Within an unbroken run each value is the previous one plus one. For example,
     * abc_action_bar_home_description is 2131755011, which is Backspace + 3. Use that only to read
     * the list: no code should compute an ID by adding an offset to a neighbour, because the run
     * breaks at several points further down.
     */
    public static final int abc_action_bar_home_description = 2131755011;
    public static final int abc_action_bar_up_description = 2131755012;
    public static final int abc_action_menu_overflow_description = 2131755013;
    public static final int abc_action_mode_done = 2131755014;
    public static final int abc_activity_chooser_view_see_all = 2131755015;
    public static final int abc_activitychooserview_choose_application = 2131755016;
    /**
     * abc_capital_off (2131755017) sits one below abc_capital_on (2131755018) only because "off"
     * sorts before "on". Code that picks between them should choose by name with a condition, not
     * by adding a boolean to the lower value.
     */
    public static final int abc_capital_off = 2131755017;
    public static final int abc_capital_on = 2131755018;
    public static final int abc_menu_alt_shortcut_label = 2131755019;
    public static final int abc_menu_ctrl_shortcut_label = 2131755020;
    public static final int abc_menu_delete_shortcut_label = 2131755021;
    public static final int abc_menu_enter_shortcut_label = 2131755022;
    public static final int abc_menu_function_shortcut_label = 2131755023;
    public static final int abc_menu_meta_shortcut_label = 2131755024;
    public static final int abc_menu_shift_shortcut_label = 2131755025;
    public static final int abc_menu_space_shortcut_label = 2131755026;
    public static final int abc_menu_sym_shortcut_label = 2131755027;
    public static final int abc_prepend_shortcut_label = 2131755028;
    public static final int abc_search_hint = 2131755029;
    public static final int abc_searchview_description_clear = 2131755030;
    public static final int abc_searchview_description_query = 2131755031;
    public static final int abc_searchview_description_search = 2131755032;
    public static final int abc_searchview_description_submit = 2131755033;
    public static final int abc_searchview_description_voice = 2131755034;
    public static final int abc_shareactionprovider_share_with = 2131755035;
    public static final int abc_shareactionprovider_share_with_application = 2131755036;
    public static final int abc_toolbar_collapse_description = 2131755037;
    public static final int accept_banknotess_fail = 2131755038;
    public static final int acceptance_project = 2131755039;
    public static final int accompany = 2131755040;
    /**
     * accountDown (2131755041) precedes accounting (2131755045) because 'D' (0x44) sorts before
     * 'i' (0x69). The three account* entries in between follow the same rule: capitalised
     * continuations come before lowercase ones.
     */
    public static final int accountDown = 2131755041;
    public static final int accountFailedInfo = 2131755042;
    public static final int accountFailedOperation = 2131755043;
    public static final int accountSuccessOperation = 2131755044;
    public static final int accounting = 2131755045;
    public static final int adbd_started_hint = 2131755046;
    public static final int address_failed = 2131755047;
    public static final int adress = 2131755048;
    public static final int air_player_text = 2131755049;
    public static final int alert_has = 2131755050;
    public static final int alipay = 2131755051;
    public static final int all_app = 2131755052;
    public static final int all_song_text = 2131755053;
    public static final int already_sing_not_go_game = 2131755054;
    public static final int app_broadcast = 2131755055;
    public static final int app_downing = 2131755056;
    public static final int app_install = 2131755057;
    public static final int app_installing = 2131755058;
    public static final int app_name = 2131755059;
    public static final int app_name_test = 2131755060;
    public static final int app_open = 2131755061;
    public static final int app_pause = 2131755062;
    public static final int app_setting = 2131755063;
    public static final int app_setting_ai = 2131755064;
    public static final int app_setting_ai_start = 2131755065;
    public static final int app_setting_manager = 2131755066;
    public static final int app_setting_pwd_hint = 2131755067;
    public static final int app_setting_score = 2131755068;
    public static final int app_setting_score_hint = 2131755069;
    public static final int app_setting_screen = 2131755070;
    public static final int app_setting_thunder = 2131755071;
    public static final int app_setting_upgrade = 2131755072;
    public static final int app_setting_upgrade_start = 2131755073;
    public static final int app_setting_wifi = 2131755074;
    public static final int app_setting_wifi_name = 2131755075;
    public static final int app_setting_wifi_pwd = 2131755076;
    public static final int app_size = 2131755077;
    public static final int app_uninstall = 2131755078;
    public static final int app_uninstall_info = 2131755079;
    public static final int app_uninstall_tips = 2131755080;
    public static final int app_version = 2131755081;
    /**
     * appbar_scrolling_view_behavior (2131755082) and applePay (2131755083) sit side by side
     * because "appb" sorts before "appl"; the adjacent numbers mean nothing beyond that.
     */
    public static final int appbar_scrolling_view_behavior = 2131755082;
    public static final int applePay = 2131755083;
    /**
     * atmosphere_barrage is 2131755085, while the field above it, applePay, is 2131755083. No
     * field in this class holds 2131755084, so "previous + 1" does not hold across this boundary.
     */
    public static final int atmosphere_barrage = 2131755085;
    public static final int atmosphere_barrage_hint = 2131755086;
    public static final int atmosphere_emoji_hint = 2131755087;
    public static final int atmosphere_emoticon = 2131755088;
    public static final int atmosphere_intelligent_light = 2131755089;
    public static final int atmosphere_light = 2131755090;
    public static final int auto_adjust_brightness_and_volume = 2131755091;
    public static final int back = 2131755092;
    /**
     * back2PaymentPage (2131755093) falls between back (2131755092) and back_payment (2131755094)
     * because the digit '2' (0x32) sorts before '_' (0x5F). A name that is a prefix of another, as
     * back is here, always comes first and takes the smaller ID.
     */
    public static final int back2PaymentPage = 2131755093;
    public static final int back_payment = 2131755094;
    public static final int back_to_home = 2131755095;
    public static final int back_topay = 2131755096;
    public static final int balance = 2131755097;
    public static final int balance_bought_failed_alert = 2131755098;
    public static final int balance_insufficient_alert = 2131755099;
    public static final int below_required = 2131755100;
    public static final int birthday_party_alert_content = 2131755101;
    public static final int birthday_party_content = 2131755102;
    public static final int birthday_party_item_title = 2131755103;
    public static final int birthday_party_start_success = 2131755104;
    public static final int birthday_party_title = 2131755105;
    public static final int birthday_resource_prepared = 2131755106;
    public static final int birthday_theme_content = 2131755107;
    public static final int birthday_title = 2131755108;
    public static final int bit_rate = 2131755109;
    public static final int bottom_sheet_behavior = 2131755110;
    public static final int bottomsheet_action_expand_halfway = 2131755111;
    public static final int breath_screen = 2131755112;
    public static final int broadcast_fragment_promptly = 2131755113;
    public static final int broadcast_fragment_promptly_exit = 2131755114;
    public static final int broadcast_fragment_promptly_hint_tv = 2131755115;
    public static final int broadcast_fragment_title = 2131755116;
    /**
     * The four brvah_ entries run 2131755117 to 2131755120 in the alphabetical order complete,
     * end, failed, loading. Their numeric order therefore reflects the names, not any sequence of
     * load states, so a caller mapping a state to one of them must map by name.
     */
    public static final int brvah_load_complete = 2131755117;
    public static final int brvah_load_end = 2131755118;
    public static final int brvah_load_failed = 2131755119;
    public static final int brvah_loading = 2131755120;
    public static final int btn_append_money = 2131755121;
    public static final int btn_go_straight = 2131755122;
    public static final int btn_purchased_text = 2131755123;
    public static final int btn_record_list = 2131755124;
    public static final int btn_text_meiyin = 2131755125;
    public static final int buy_coin_tip_msg = 2131755126;
    public static final int buy_member_sucess = 2131755127;
    public static final int buy_package_start_game = 2131755128;
    public static final int buy_service_package = 2131755129;
    public static final int buy_tip_msg = 2131755130;
    public static final int buy_with_postpaid_service_alert = 2131755131;
    public static final int call_cancel_waiter_fail = 2131755132;
    public static final int call_cancel_waiter_success = 2131755133;
    public static final int call_quiet_text = 2131755134;
    public static final int call_waiter_fail = 2131755135;
    public static final int call_waiter_success = 2131755136;
    public static final int campus_ballad = 2131755137;
    public static final int can_pay_success_on_phone = 2131755138;
    /**
     * cancel (2131755139) and cancle (2131755143), further down, are separate constants with
     * different values. Swapping one for the other changes which resource is looked up, and
     * editing the text behind one leaves the other untouched.
     */
    public static final int cancel = 2131755139;
    public static final int cancel_paying = 2131755140;
    public static final int cancel_paying_cruel = 2131755141;
    public static final int cancel_with_countdown = 2131755142;
    /**
     * cancle is an independent entry, like tv_cancle below; no field here aliases another, even
     * where names differ by a transposed letter.
     */
    public static final int cancle = 2131755143;
    public static final int cardpay = 2131755144;
    public static final int carving_time = 2131755145;
    public static final int cb_no = 2131755146;
    public static final int cb_yes = 2131755147;
    public static final int change_password = 2131755148;
    public static final int change_qr_code = 2131755149;
    public static final int change_song_quiet_text = 2131755150;
    public static final int character_counter_content_description = 2131755151;
    public static final int character_counter_overflowed_content_description = 2131755152;
    public static final int character_counter_pattern = 2131755153;
    public static final int charge_bonus = 2131755154;
    public static final int charge_remain_time = 2131755155;
    public static final int charge_succeed = 2131755156;
    public static final int charge_template = 2131755157;
    public static final int charge_timeup_alert = 2131755158;
    public static final int charge_timeup_hint = 2131755159;
    public static final int check_mike_insert = 2131755160;
    public static final int check_optical_fiber_correct = 2131755161;
    public static final int check_password = 2131755162;
    public static final int children_parent_activi = 2131755163;
    public static final int children_song = 2131755164;
    public static final int children_songs = 2131755165;
    public static final int chinese_combination = 2131755166;
    public static final int chinese_lang = 2131755167;
    public static final int chip_text = 2131755168;
    public static final int choice_birthday_theme = 2131755169;
    public static final int choice_propose_theme = 2131755170;
    public static final int classic_cover = 2131755171;
    public static final int classic_old_songs = 2131755172;
    public static final int clear = 2131755173;
    public static final int clear_text_end_icon_content_description = 2131755174;
    /**
     * closing is 2131755176 while the field above ends at 2131755174, so 2131755175 belongs to no
     * field here. This is another break in the +1 run.
     */
    public static final int closing = 2131755176;
    public static final int closing_session_room = 2131755177;
    public static final int closing_session_room_failed = 2131755178;
    public static final int closing_session_room_success = 2131755179;
    public static final int cloud_song_download_started = 2131755180;
    public static final int cloud_song_no_access_not_bound = 2131755181;
    public static final int cloud_song_no_access_out_of_date = 2131755182;
    public static final int cloud_song_no_net = 2131755183;
    public static final int coin = 2131755184;
    public static final int coin_menge = 2131755185;
    public static final int coin_not_enough = 2131755186;
    public static final int coin_pay_confirm = 2131755187;
    public static final int coinpay = 2131755188;
    public static final int coins_needed = 2131755189;
    /**
     * commom_about_device_setting_simplify is 2131755191, two above coins_needed (2131755189). The
     * commom_ entries also skip 2131755192, 2131755201, 2131755203 and 2131755212, so their values
     * are not a dense block.
     */
    public static final int commom_about_device_setting_simplify = 2131755191;
    public static final int commom_audio_setting_simplify = 2131755193;
    public static final int commom_connect_fail_device_is_binded = 2131755194;
    public static final int commom_connect_fail_device_is_over_size = 2131755195;
    public static final int commom_connect_success = 2131755196;
    public static final int commom_connect_unbind = 2131755197;
    public static final int commom_connecting = 2131755198;
    public static final int commom_connnecting_exception = 2131755199;
    public static final int commom_connnecting_scanning = 2131755200;
    public static final int commom_display_setting_simplify = 2131755202;
    public static final int commom_peripheral_device_setting_simplify = 2131755204;
    public static final int commom_prodution_guide_text_two = 2131755205;
    public static final int commom_prodution_jingyan_pro2 = 2131755206;
    public static final int commom_prodution_jingyan_pro2_guide_text = 2131755207;
    public static final int commom_prodution_legend_s11 = 2131755208;
    public static final int commom_prodution_legend_s11_guide_text = 2131755209;
    /**
     * commom_select_switch_close (2131755210) is one below commom_select_switch_open (2131755211)
     * only because "close" sorts before "open"; toggle code must pick by name.
     */
    public static final int commom_select_switch_close = 2131755210;
    public static final int commom_select_switch_open = 2131755211;
    public static final int commom_song_manager_setting_simplify = 2131755213;
    /**
     * commom_ entries all precede common_ entries because 'm' sorts before 'n' at the fifth
     * character. That is why common_audio_programme_list (2131755214) follows
     * commom_song_manager_setting_simplify (2131755213).
     */
    public static final int common_audio_programme_list = 2131755214;
    public static final int common_audio_programme_vertical_title = 2131755215;
    public static final int common_error_title = 2131755216;
    /**
     * common_ktv_mode_business is 2131755219 while common_error_title is 2131755216, so two values
     * are skipped here. Later, 2131755230 and 2131755232 are skipped as well, before
     * common_network_setting_simplify and common_scene_model_business_des.
     */
    public static final int common_ktv_mode_business = 2131755219;
    public static final int common_ktv_mode_non_commercial = 2131755220;
    public static final int common_light_show_name_artistic = 2131755221;
    public static final int common_light_show_name_auto = 2131755222;
    public static final int common_light_show_name_bright = 2131755223;
    public static final int common_light_show_name_hazy = 2131755224;
    public static final int common_light_show_name_lyric = 2131755225;
    public static final int common_light_show_name_rock = 2131755226;
    public static final int common_light_show_name_sad = 2131755227;
    public static final int common_light_show_name_slow_rock = 2131755228;
    public static final int common_light_show_name_soft = 2131755229;
    public static final int common_network_setting_simplify = 2131755231;
    public static final int common_scene_model_business_des = 2131755233;
    public static final int common_scene_model_business_sub_des = 2131755234;
    public static final int common_scene_model_non_commercial_des = 2131755235;
    public static final int common_scene_model_non_commercial_sub_des = 2131755236;
    /**
     * The common_third_app_* and common_third_pkg_* fields form two parallel sets of seven with
     * the same suffixes in the same order. Each app_ value is exactly 7 below its pkg_ partner,
     * for example aqiyi 2131755237 versus 2131755244. That distance holds only for the values
     * shown, so code should pair them by suffix name rather than by adding 7.
     */
    public static final int common_third_app_aqiyi = 2131755237;
    public static final int common_third_app_dianshijia_newlive = 2131755238;
    public static final int common_third_app_flypig = 2131755239;
    public static final int common_third_app_lebo = 2131755240;
    public static final int common_third_app_mpbdktv = 2131755241;
    public static final int common_third_app_qq_music = 2131755242;
    public static final int common_third_app_xiaojingtv = 2131755243;
    /**
     * common_third_pkg_aqiyi (2131755244) is the partner of common_third_app_aqiyi (2131755237).
     * The same offset of 7 links every pair down to xiaojingtv (2131755243 and 2131755250).
     */
    public static final int common_third_pkg_aqiyi = 2131755244;
    public static final int common_third_pkg_dianshijia_newlive = 2131755245;
    public static final int common_third_pkg_flypig = 2131755246;
    public static final int common_third_pkg_lebo = 2131755247;
    public static final int common_third_pkg_mpbdktv = 2131755248;
    public static final int common_third_pkg_qq_music = 2131755249;
    public static final int common_third_pkg_xiaojingtv = 2131755250;
    public static final int confirm = 2131755251;
    public static final int confirm_cancel_pay_msg_ = 2131755252;
    public static final int confirm_close_Order = 2131755253;
    public static final int confirm_member = 2131755254;
    public static final int connext = 2131755255;
    public static final int control_bar_accom = 2131755256;
    public static final int control_bar_accompany = 2131755257;
    public static final int control_bar_air = 2131755258;
    public static final int control_bar_call = 2131755259;
    public static final int control_bar_cancel_screen = 2131755260;
    public static final int control_bar_control = 2131755261;
    public static final int control_bar_cut_song = 2131755262;
    public static final int control_bar_drink = 2131755263;
    public static final int control_bar_light = 2131755264;
    public static final int control_bar_menu = 2131755265;
    public static final int control_bar_mic_vol = 2131755266;
    public static final int control_bar_music_vol = 2131755267;
    public static final int control_bar_mute = 2131755268;
    public static final int control_bar_orig = 2131755269;
    public static final int control_bar_pause = 2131755270;
    public static final int control_bar_play = 2131755271;
    public static final int control_bar_play_back = 2131755272;
    public static final int control_bar_replay = 2131755273;
    public static final int control_bar_screen = 2131755274;
    public static final int control_bar_selected = 2131755275;
    public static final int control_bar_service = 2131755276;
    public static final int control_bar_space = 2131755277;
    public static final int control_bar_volume = 2131755278;
    public static final int control_call_device = 2131755279;
    public static final int control_call_fork = 2131755280;
    public static final int control_call_ing = 2131755281;
    public static final int control_call_order = 2131755282;
    public static final int control_call_service = 2131755283;
    public static final int control_guide = 2131755284;
    public static final int control_high = 2131755285;
    public static final int control_hook = 2131755286;
    public static final int control_record = 2131755287;
    public static final int control_score = 2131755288;
    public static final int control_transliteration = 2131755289;
    public static final int correct_answer = 2131755290;
    public static final int counted_packages = 2131755291;
    public static final int counted_service_alert = 2131755292;
    public static final int crash_msg = 2131755293;
    public static final int current_background_music = 2131755294;
    public static final int current_coin_count = 2131755295;
    public static final int current_coins = 2131755296;
    public static final int current_mike_is_sound = 2131755297;
    public static final int current_network_no_work = 2131755298;
    public static final int current_no_network = 2131755299;
    public static final int current_version = 2131755300;
    public static final int decting_up_result = 2131755301;
    public static final int dection_carry_out = 2131755302;
    public static final int dection_fail = 2131755303;
    public static final int dection_net_work_type = 2131755304;
    public static final int dection_record_file = 2131755305;
    public static final int dection_result_up_fail = 2131755306;
    public static final int dection_success = 2131755307;
    public static final int default_music_volume_text = 2131755308;
    public static final int default_result_volume_text = 2131755309;
    public static final int default_tube_volume_text = 2131755310;
    public static final int detect_network = 2131755311;
    public static final int detect_updates = 2131755312;
    /**
     * device_cannot_coin is 2131755314 and detect_updates is 2131755312, so 2131755313 matches no
     * field here.
     */
    public static final int device_cannot_coin = 2131755314;
    public static final int device_dection_success = 2131755315;
    public static final int device_no_bind_card = 2131755316;
    public static final int device_no_bind_net = 2131755317;
    public static final int device_no_net = 2131755318;
    public static final int device_no_regist = 2131755319;
    public static final int device_not_bound = 2131755320;
    public static final int different_country_style = 2131755321;
    public static final int direct_start = 2131755322;
    public static final int disk_none = 2131755323;
    public static final int dns = 2131755324;
    public static final int done = 2131755325;
    public static final int dot_adjust_coins = 2131755326;
    public static final int download_speed = 2131755327;
    public static final int dt_commit_report = 2131755328;
    public static final int dt_once_again_dection = 2131755329;
    public static final int edit_input_theme_name = 2131755330;
    public static final int effect_select = 2131755331;
    /**
     * effect_thunder_name_01 through _04 carry zero-padded suffixes, so their character order
     * matches their numeric order and the IDs rise 2131755332, 2131755333, 2131755334, 2131755335
     * in step with the suffix.
     */
    public static final int effect_thunder_name_01 = 2131755332;
    public static final int effect_thunder_name_02 = 2131755333;
    public static final int effect_thunder_name_03 = 2131755334;
    public static final int effect_thunder_name_04 = 2131755335;
    /**
     * The effect_tv_ suffixes are not zero-padded, so they sort as characters: 0, 10, 100, 20, 3,
     * 90. As a result, effect_tv_3 (2131755340) has a larger ID than effect_tv_20 (2131755339) and
     * effect_tv_100 (2131755338). Code must never infer the ID from the number in the name.
     */
    public static final int effect_tv_0 = 2131755336;
    public static final int effect_tv_10 = 2131755337;
    public static final int effect_tv_100 = 2131755338;
    public static final int effect_tv_20 = 2131755339;
    public static final int effect_tv_3 = 2131755340;
    public static final int effect_tv_90 = 2131755341;
    public static final int effect_version_text = 2131755342;
    public static final int electronic_party_content = 2131755343;
    public static final int electronic_party_item_title = 2131755344;
    public static final int electronic_title = 2131755345;
    public static final int end = 2131755346;
    public static final int end_birthday_party_content = 2131755347;
    public static final int end_party_theme_text = 2131755348;
    public static final int end_propose_party_content = 2131755349;
    public static final int end_singing_text = 2131755350;
    public static final int enter_party = 2131755351;
    public static final int erp_call_cancel = 2131755352;
    /**
     * err_input_not_length is 2131755357 while erp_call_cancel is 2131755352, so four values
     * (2131755353 to 2131755356) belong to no field here.
     */
    public static final int err_input_not_length = 2131755357;
    public static final int err_input_not_null = 2131755358;
    public static final int err_input_not_same = 2131755359;
    public static final int err_password = 2131755360;
    public static final int error_icon_content_description = 2131755361;
    public static final int eth_net = 2131755362;
    public static final int europe_and_the_united_states = 2131755363;
    public static final int european_and_merican_style = 2131755364;
    public static final int exit_coin_device_malfunction = 2131755365;
    public static final int exit_coins_device_error = 2131755366;
    public static final int exit_electronic_model_content = 2131755367;
    public static final int exit_mv_full_screen = 2131755368;
    public static final int exposed_dropdown_menu_content_description = 2131755369;
    /**
     * fab_transformation_scrim_behavior is 2131755372, three above
     * exposed_dropdown_menu_content_description at 2131755369. This is another break in the +1
     * run.
     */
    public static final int fab_transformation_scrim_behavior = 2131755372;
    public static final int fab_transformation_sheet_behavior = 2131755373;
    public static final int fail = 2131755374;
    public static final int feature_carousel_collected = 2131755375;
    public static final int feature_carousel_custom = 2131755376;
    public static final int feature_carousel_hot = 2131755377;
    public static final int feature_carousel_look = 2131755378;
    public static final int feature_light_artistic = 2131755379;
    public static final int feature_light_bright = 2131755380;
    public static final int feature_light_hazy = 2131755381;
    public static final int feature_light_lyric = 2131755382;
    public static final int feature_light_rock = 2131755383;
    public static final int feature_light_sad = 2131755384;
    public static final int feature_light_slow_rock = 2131755385;
    public static final int feature_light_soft = 2131755386;
    public static final int feature_not_open = 2131755387;
    public static final int feature_vol_classical = 2131755388;
    public static final int feature_vol_custom = 2131755389;
    public static final int feature_vol_dance = 2131755390;
    public static final int feature_vol_electronic_music = 2131755391;
    public static final int feature_vol_jazz = 2131755392;
    public static final int feature_vol_popular = 2131755393;
    public static final int feature_vol_rock = 2131755394;
    public static final int feature_vol_standard = 2131755395;
    public static final int feature_vol_village = 2131755396;
    public static final int feature_vol_voice = 2131755397;
    public static final int feedback = 2131755398;
    public static final int feedback_name = 2131755399;
    public static final int feedback_title = 2131755400;
    public static final int fen = 2131755401;
    public static final int fir_version = 2131755402;
    public static final int folk_song = 2131755403;
    public static final int follow_box_feature_tip = 2131755404;
    public static final int forget_password = 2131755405;
    public static final int fps = 2131755406;
    public static final int free = 2131755407;
    public static final int free_chance_consumed = 2131755408;
    public static final int free_trial = 2131755409;
    public static final int frg_tv_biao_song_text = 2131755410;
    public static final int friendship_long_live = 2131755411;
    public static final int game_empty_hint = 2131755412;
    public static final int game_lobby_uninstall = 2131755413;
    public static final int game_not_install = 2131755414;
    public static final int game_over_eng = 2131755415;
    public static final int gateway = 2131755416;
    public static final int germination_of_childrens_voice = 2131755417;
    /**
     * get_more_time is 2131755419 and germination_of_childrens_voice is 2131755417, so 2131755418
     * matches no field in this class.
     */
    public static final int get_more_time = 2131755419;
    public static final int get_package_for_free = 2131755420;
    public static final int go_in_sing_home = 2131755421;
    public static final int god_made_a_song = 2131755422;
    public static final int got_it = 2131755423;
    public static final int guang_qian_record = 2131755424;
    public static final int happy_celebration = 2131755425;
    public static final int has_cast_coin = 2131755426;
    public static final int hd_songs = 2131755427;
    public static final int hello_blank_fragment = 2131755428;
    public static final int hert_break = 2131755429;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755430;
    public static final int history_song_empty_hint = 2131755431;
    public static final int history_song_short = 2131755432;
    public static final int home = 2131755433;
    public static final int home_ai_info = 2131755434;
    public static final int home_menu_shutdown = 2131755435;
    public static final int home_menu_shutdown_tips = 2131755436;
    public static final int home_menu_update = 2131755437;
    public static final int home_no_song_play = 2131755438;
    public static final int home_room_info = 2131755439;
    public static final int home_room_name = 2131755440;
    public static final int home_serach_song = 2131755441;
    public static final int home_serach_song_quotation = 2131755442;
    public static final int hot = 2131755443;
    public static final int hot_singer = 2131755444;
    public static final int hour = 2131755445;
    public static final int i_know = 2131755446;
    public static final int i_know_with_countdown = 2131755447;
    public static final int icer_pay = 2131755448;
    public static final int icer_pay_btn_close = 2131755449;
    public static final int icer_please_card = 2131755450;
    public static final int icer_repay_btn = 2131755451;
    public static final int icerpay = 2131755452;
    public static final int icon_content_description = 2131755453;
    public static final int idle_timeout_alert_cloud_songs = 2131755454;
    public static final int idle_timeout_alert_empty_songlist = 2131755455;
    public static final int ignore = 2131755456;
    public static final int ignore_network = 2131755457;
    public static final int init_action_copy = 2131755458;
    public static final int init_action_file_fail = 2131755459;
    public static final int init_action_unzip = 2131755461;
    /**
     * init_preload_resource_fail jumps to 2131755569 from init_action_unzip at 2131755461, a gap
     * of 108 between neighbouring fields. Entries next to each other in the file can be far apart
     * in value.
     */
    public static final int init_preload_resource_fail = 2131755569;
    public static final int init_py_dict_success = 2131755575;
    public static final int init_py_dict_title = 2131755576;
    public static final int init_retry_time = 2131755577;
    public static final int init_retry_time_out = 2131755578;
    /**
     * input_hand is 2131755691, 113 above init_retry_time_out (2131755578), the largest jump in
     * the first half of the list. Nothing outside these constants should assume the IDs form one
     * contiguous range.
     */
    public static final int input_hand = 2131755691;
    public static final int input_new_password = 2131755692;
    public static final int input_new_password_again = 2131755693;
    public static final int input_old_password = 2131755694;
    public static final int input_password = 2131755695;
    public static final int input_py = 2131755696;
    public static final int input_zy = 2131755697;
    public static final int interceptsong_cannot_download_song = 2131755698;
    public static final int interceptsong_cannot_download_song_not_active = 2131755699;
    public static final int interceptsong_erp_room_close = 2131755700;
    public static final int interceptsong_firing = 2131755701;
    public static final int interceptsong_song_associte = 2131755702;
    public static final int interceptsong_song_black = 2131755703;
    public static final int interceptsong_song_black_no_singer = 2131755704;
    public static final int internet_pay = 2131755705;
    public static final int ip_address = 2131755706;
    public static final int ip_adress = 2131755707;
    public static final int is_back = 2131755708;
    public static final int is_on_load = 2131755709;
    public static final int item_pac_time_tv_coin = 2131755710;
    public static final int item_view_role_description = 2131755711;
    public static final int json_exception = 2131755712;
    public static final int jumpOver = 2131755713;
    public static final int k_song_must_point = 2131755714;
    public static final int kefu = 2131755715;
    public static final int keyboard_confirm = 2131755716;
    public static final int keyboard_english = 2131755717;
    public static final int keyboard_hand = 2131755718;
    public static final int keyboard_initials = 2131755719;
    public static final int keyboard_japan = 2131755720;
    public static final int keyboard_korea = 2131755721;
    public static final int keyboard_letter = 2131755722;
    public static final int keyboard_phone = 2131755723;
    public static final int keyboard_search_no_context = 2131755724;
    public static final int latitude = 2131755725;
    /**
     * layout_soft_keyboard_9_grid (2131755727) sorts before layout_soft_keyboard_complete because
     * '9' (0x39) comes before 'c'. Its value is two above latitude (2131755725), so 2131755726
     * matches no field here.
     */
    public static final int layout_soft_keyboard_9_grid = 2131755727;
    public static final int layout_soft_keyboard_complete = 2131755728;
    public static final int layout_soft_keyboard_english = 2131755729;
    public static final int layout_soft_keyboard_hand = 2131755730;
    public static final int light_model = 2131755731;
    public static final int lnk_danqing = 2131755732;
    public static final int load_cost = 2131755733;
    public static final int load_fail = 2131755734;
    public static final int loading_package = 2131755735;
    /**
     * logo is 2131755737 while loading_package is 2131755735, so one value is skipped.
     */
    public static final int logo = 2131755737;
    public static final int logout = 2131755738;
    public static final int logout_failed = 2131755739;
    public static final int lonely_ethereal = 2131755740;
    public static final int long_lat = 2131755741;
    public static final int longitude = 2131755742;
    public static final int love_song_duet = 2131755743;
    public static final int mac_adress = 2131755744;
    public static final int main_activate_device = 2131755745;
    public static final int main_activate_later = 2131755746;
    public static final int main_activate_now = 2131755747;
    public static final int main_activate_success = 2131755748;
    public static final int main_activate_tips = 2131755749;
    public static final int main_commercial_scene_mode_no_pwd = 2131755750;
    public static final int main_contact_thunder_stone_title_one = 2131755751;
    public static final int main_contact_thunder_stone_title_two = 2131755752;
    public static final int main_goto_activate = 2131755753;
    public static final int main_later_set_pwd = 2131755754;
    public static final int main_modify_scene_model_des = 2131755755;
    public static final int main_no_network = 2131755756;
    public static final int main_no_network_content = 2131755757;
    public static final int main_no_song_play = 2131755758;
    public static final int main_no_udisk_retry = 2131755759;
    public static final int main_non_commercial_tip = 2131755760;
    public static final int main_reboot = 2131755761;
    public static final int main_restart_app = 2131755762;
    public static final int main_scene_mode_change_success = 2131755763;
    public static final int main_secondary_screen_not_operable_setting = 2131755764;
    public static final int main_secondary_screen_tip = 2131755765;
    public static final int main_select_scene_model_title = 2131755766;
    public static final int main_set_network = 2131755767;
    public static final int main_set_pwd = 2131755768;
    public static final int main_sing_time_end = 2131755769;
    public static final int main_song_update_fail = 2131755770;
    public static final int main_sure_shut_down = 2131755771;
    public static final int main_trial_mode_end = 2131755772;
    public static final int main_trial_mode_remainder = 2131755773;
    public static final int main_wallpaper_set_success = 2131755774;
    public static final int main_wifi_no_connect = 2131755775;
    public static final int mainland_man_start = 2131755776;
    public static final int mainland_woman_start = 2131755777;
    public static final int make_record_file = 2131755778;
    public static final int man_song_start = 2131755779;
    public static final int man_woman_sing = 2131755780;
    public static final int manual_input = 2131755781;
    public static final int manually_dection_follow_options = 2131755782;
    public static final int maohao = 2131755783;
    public static final int market_service = 2131755784;
    public static final int material_clock_display_divider = 2131755785;
    public static final int material_clock_toggle_content_description = 2131755786;
    public static final int material_hour_selection = 2131755787;
    public static final int material_hour_suffix = 2131755788;
    public static final int material_minute_selection = 2131755789;
    public static final int material_minute_suffix = 2131755790;
    public static final int material_slider_range_end = 2131755791;
    public static final int material_slider_range_start = 2131755792;
    public static final int material_timepicker_am = 2131755793;
    public static final int material_timepicker_clock_mode_description = 2131755794;
    public static final int material_timepicker_hour = 2131755795;
    public static final int material_timepicker_minute = 2131755796;
    public static final int material_timepicker_pm = 2131755797;
    public static final int material_timepicker_select_time = 2131755798;
    public static final int material_timepicker_text_input_mode_description = 2131755799;
    public static final int member_cancel = 2131755800;
    public static final int member_pay = 2131755801;
    public static final int member_qr_code = 2131755802;
    public static final int member_remind_text = 2131755803;
    public static final int member_sub = 2131755804;
    public static final int mian_select_non_commercial_mode = 2131755805;
    public static final int mian_sing = 2131755806;
    public static final int microphone = 2131755807;
    public static final int military_songs = 2131755808;
    public static final int minute = 2131755809;
    public static final int minute_format = 2131755810;
    public static final int mo_ni = 2131755811;
    public static final int mo_ni_record = 2131755812;
    public static final int mobile_select_song = 2131755813;
    public static final int monetary = 2131755814;
    /**
     * monetary_Value (2131755815) follows monetary (2131755814) because the shorter name is a
     * prefix of the longer. The capital V does not change that: the prefix rule decides before any
     * character comparison.
     */
    public static final int monetary_Value = 2131755815;
    public static final int movie_song = 2131755816;
    public static final int mtrl_badge_numberless_content_description = 2131755817;
    public static final int mtrl_chip_close_icon_content_description = 2131755818;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755819;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755820;
    public static final int mtrl_picker_a11y_next_month = 2131755821;
    public static final int mtrl_picker_a11y_prev_month = 2131755822;
    public static final int mtrl_picker_announce_current_selection = 2131755823;
    public static final int mtrl_picker_cancel = 2131755824;
    public static final int mtrl_picker_confirm = 2131755825;
    public static final int mtrl_picker_date_header_selected = 2131755826;
    public static final int mtrl_picker_date_header_title = 2131755827;
    public static final int mtrl_picker_date_header_unselected = 2131755828;
    public static final int mtrl_picker_day_of_week_column_header = 2131755829;
    public static final int mtrl_picker_invalid_format = 2131755830;
    public static final int mtrl_picker_invalid_format_example = 2131755831;
    public static final int mtrl_picker_invalid_format_use = 2131755832;
    public static final int mtrl_picker_invalid_range = 2131755833;
    public static final int mtrl_picker_navigate_to_year_description = 2131755834;
    public static final int mtrl_picker_out_of_range = 2131755835;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755836;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755837;
    public static final int mtrl_picker_range_header_selected = 2131755838;
    public static final int mtrl_picker_range_header_title = 2131755839;
    public static final int mtrl_picker_range_header_unselected = 2131755840;
    public static final int mtrl_picker_save = 2131755841;
    public static final int mtrl_picker_text_input_date_hint = 2131755842;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755843;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755844;
    public static final int mtrl_picker_text_input_day_abbr = 2131755845;
    public static final int mtrl_picker_text_input_month_abbr = 2131755846;
    public static final int mtrl_picker_text_input_year_abbr = 2131755847;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755848;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755849;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755850;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755851;
    /**
     * multiply (2131755852) follows the whole mtrl_ block because "mt" sorts before "mu". The
     * mtrl_ and material_ entries end up in separate runs for the same reason.
     */
    public static final int multiply = 2131755852;
    public static final int music = 2131755853;
    public static final int musicassociation_close = 2131755854;
    public static final int musicservice_check_db_available = 2131755855;
    public static final int musicservice_merge_update_data = 2131755856;
    public static final int musicservice_offline_song = 2131755857;
    public static final int musicservice_prepare_resources = 2131755858;
    public static final int musicservice_update_album = 2131755859;
    public static final int musicservice_update_full_song = 2131755860;
    public static final int musicservice_update_song_click_num = 2131755861;
    public static final int must_leave = 2131755862;
    public static final int mute = 2131755863;
    public static final int need_reboot_equipment = 2131755864;
    public static final int net = 2131755865;
    public static final int net_blocked_tips = 2131755866;
    public static final int net_delay_prefix = 2131755867;
    public static final int net_disconnect = 2131755868;
    public static final int net_work_set = 2131755869;
    public static final int net_work_song = 2131755870;
    public static final int network_divine_list = 2131755871;
    public static final int network_err = 2131755872;
    public static final int network_error = 2131755873;
    public static final int network_error_fullscreen_tips = 2131755874;
    public static final int network_error_tips = 2131755875;
    public static final int network_ip_text = 2131755876;
    public static final int network_set_please = 2131755877;
    public static final int network_tv_alternative_text = 2131755878;
    public static final int network_tv_wifi_text = 2131755879;
    public static final int network_tv_wire_text = 2131755880;
    public static final int new_feature = 2131755881;
    public static final int next = 2131755882;
    public static final int no = 2131755883;
    public static final int no_data = 2131755884;
    public static final int no_dection_abrout_device = 2131755885;
    public static final int no_has = 2131755886;
    public static final int no_new_song = 2131755887;
    public static final int no_reboot = 2131755888;
    public static final int no_select_setmeal = 2131755889;
    public static final int no_sing_text = 2131755890;
    public static final int no_singer_searched = 2131755891;
    public static final int no_song_searched = 2131755892;
    public static final int none_detection_wifi = 2131755893;
    public static final int not_pay = 2131755894;
    public static final int now_reset = 2131755895;
    public static final int offLine_mode = 2131755896;
    public static final int on_cloud_history_label = 2131755897;
    public static final int one_coin = 2131755898;
    public static final int one_song = 2131755899;
    public static final int open_mike = 2131755900;
    public static final int opening = 2131755901;
    public static final int optical_fiber_fail = 2131755902;
    public static final int optical_fiber_success = 2131755903;
    public static final int option_home = 2131755904;
    public static final int option_resing = 2131755905;
    public static final int option_switch_song = 2131755906;
    public static final int option_tone_sing = 2131755907;
    public static final int option_track_accompany = 2131755908;
    public static final int option_track_origin = 2131755909;
    public static final int order_end_nmumber = 2131755910;
    public static final int order_error = 2131755911;
    public static final int order_pay_fail = 2131755912;
    public static final int order_pay_success = 2131755913;
    public static final int order_song_not_open_room_alert = 2131755914;
    public static final int ordersong_song_table_tips = 2131755915;
    public static final int original = 2131755916;
    public static final int originalPrice = 2131755917;
    public static final int other_method_pay = 2131755918;
    public static final int other_version = 2131755919;
    public static final int pac_minute = 2131755920;
    public static final int pac_song = 2131755921;
    public static final int pac_time = 2131755922;
    public static final int pac_tv_exchange_proportion_text = 2131755923;
    public static final int pac_tv_song_text = 2131755924;
    public static final int pac_tv_text_minute = 2131755925;
    public static final int pac_tv_time_text = 2131755926;
    public static final int package_desc_song = 2131755927;
    public static final int package_desc_time = 2131755928;
    public static final int package_is_coming_to_an_end = 2131755929;
    public static final int package_remaining = 2131755930;
    /**
     * package_remaining_five (2131755931), _one (2131755932) and _three (2131755933) sort
     * alphabetically as five, one, three. Their IDs therefore do not rise with the quantity in the
     * name, and code selecting one by count must map explicitly.
     */
    public static final int package_remaining_five = 2131755931;
    public static final int package_remaining_one = 2131755932;
    public static final int package_remaining_three = 2131755933;
    public static final int package_set = 2131755934;
    public static final int pad_apk_version_low_need_update = 2131755935;
    public static final int pad_bind_vod_tips = 2131755936;
    public static final int param_set = 2131755937;
    /**
     * password is 2131755940 while param_set is 2131755937, so 2131755938 and 2131755939 belong to
     * no field here.
     */
    public static final int password = 2131755940;
    public static final int password_toggle_content_description = 2131755941;
    public static final int path_password_eye = 2131755942;
    public static final int path_password_eye_mask_strike_through = 2131755943;
    public static final int path_password_eye_mask_visible = 2131755944;
    public static final int path_password_strike_through = 2131755945;
    public static final int pause = 2131755946;
    /**
     * payErrToast0 through payWxWarning (2131755947–2131755953) come before pay_al_coin
     * (2131755954) because capitals sort before '_'. payWarning sorts before payWxWarning since
     * 'a' < 'x' at the fifth character.
     */
    public static final int payErrToast0 = 2131755947;
    public static final int payErrToast1 = 2131755948;
    public static final int payWarning = 2131755949;
    public static final int payWarningShort = 2131755950;
    public static final int payWarning_no_tel = 2131755951;
    public static final int payWarning_tel = 2131755952;
    public static final int payWxWarning = 2131755953;
    public static final int pay_al_coin = 2131755954;
    public static final int pay_cancel_warning = 2131755955;
    public static final int pay_cancel_warning_sub = 2131755956;
    public static final int pay_check_code_warning = 2131755957;
    public static final int pay_code_three = 2131755958;
    public static final int pay_extra_coin_on_internet = 2131755959;
    public static final int pay_help = 2131755960;
    public static final int pay_issue = 2131755961;
    public static final int pay_network_slow = 2131755962;
    public static final int pay_nopay_tip = 2131755963;
    public static final int pay_prepare_info = 2131755964;
    public static final int pay_prepare_slow = 2131755965;
    public static final int pay_qr_code_err = 2131755966;
    public static final int pay_qr_code_not_good = 2131755967;
    public static final int pay_qr_code_timeout_exception = 2131755968;
    public static final int pay_qr_code_unknown_host_exception = 2131755969;
    public static final int pay_quick_channel = 2131755970;
    public static final int pay_quick_channel_tip = 2131755971;
    public static final int pay_quick_channel_title = 2131755972;
    public static final int pay_succeed = 2131755973;
    public static final int pay_vip_card_not_supported = 2131755974;
    public static final int payable = 2131755975;
    public static final int payable_count = 2131755976;
    public static final int peripheral_set = 2131755977;
    public static final int phone_click_song = 2131755978;
    public static final int play = 2131755979;
    /**
     * play_end is 2131755981 while play is 2131755979, so one value is skipped between them.
     */
    public static final int play_end = 2131755981;
    public static final int play_music_error = 2131755982;
    public static final int play_on = 2131755983;
    public static final int player_volume_text = 2131755984;
    public static final int playing = 2131755985;
    public static final int please_bring_up_speak = 2131755986;
    public static final int please_bring_your_headphones = 2131755987;
    public static final int please_check_command_control_line = 2131755988;
    public static final int please_input_scan_cod_result = 2131755989;
    public static final int please_select_default_sound = 2131755990;
    public static final int please_waiting = 2131755991;
    public static final int position_failed = 2131755992;
    public static final int post_charging_buy_already_alert = 2131755993;
    public static final int post_charging_buy_package_alert = 2131755994;
    public static final int postpaid = 2131755995;
    public static final int prairie_song = 2131755996;
    public static final int praise_the_motherland = 2131755997;
    public static final int price_member_yuan_original = 2131755998;
    /**
     * price_yuan (2131755999), price_yuan1 (2131756000) and price_yuan_original (2131756001) are
     * ordered by '1' (0x31) < '_' (0x5F). The +1 step here carries the value across a decimal
     * boundary, 2131755999 to 2131756000, which is an ordinary int increment.
     */
    public static final int price_yuan = 2131755999;
    public static final int price_yuan1 = 2131756000;
    public static final int price_yuan_original = 2131756001;
    public static final int program_no_dection_sound = 2131756002;
    public static final int prompt_banknote_device_error = 2131756003;
    public static final int prompt_cast_coin_device_error = 2131756004;
    public static final int prompt_equipment_failure_info = 2131756005;
    public static final int prompt_exit_game_msg = 2131756006;
    public static final int prompt_give_change_money = 2131756007;
    public static final int prompt_go_game_msg = 2131756008;
    public static final int propose_party_alert_content = 2131756009;
    public static final int propose_party_content = 2131756010;
    public static final int propose_party_item_title = 2131756011;
    public static final int propose_party_start_success = 2131756012;
    public static final int propose_party_title = 2131756013;
    public static final int propose_resource_prepared = 2131756014;
    public static final int propose_theme_content = 2131756015;
    public static final int propose_title = 2131756016;
    public static final int purchased_services = 2131756017;
    public static final int pure_music = 2131756018;
    public static final int qr_code_err = 2131756019;
    public static final int qr_code_err_short = 2131756020;
    public static final int qr_code_load_failed = 2131756021;
    public static final int qualified_number = 2131756022;
    public static final int quiet_party_content = 2131756023;
    public static final int quiet_party_item_title = 2131756024;
    public static final int quiet_random_text = 2131756025;
    public static final int quit = 2131756026;
    public static final int quit_game = 2131756027;
    public static final int quit_game_first = 2131756028;
    public static final int quit_kbar = 2131756029;
    public static final int rank_original_music = 2131756030;
    public static final int rank_type_title = 2131756031;
    public static final int ranking_list = 2131756032;
    public static final int rb_auto = 2131756033;
    public static final int rb_effect_default = 2131756034;
    public static final int rb_off = 2131756035;
    public static final int rb_remote = 2131756036;
    public static final int rb_text_cn = 2131756037;
    public static final int rb_text_tw = 2131756038;
    public static final int rb_youyou_off = 2131756039;
    public static final int rb_youyou_on = 2131756040;
    public static final int read_pac_null = 2131756041;
    public static final int read_time_less_than_ten = 2131756042;
    public static final int reading_aleady_record = 2131756043;
    public static final int reading_alipay = 2131756044;
    public static final int reading_book_diy = 2131756045;
    public static final int reading_cardpay = 2131756046;
    public static final int reading_giveup = 2131756047;
    public static final int reading_over = 2131756048;
    public static final int reading_phone_play = 2131756049;
    public static final int reading_play_now = 2131756050;
    public static final int reading_rec_ok = 2131756051;
    public static final int reading_recording = 2131756052;
    public static final int reading_redo = 2131756053;
    public static final int reading_renewal_fee = 2131756054;
    public static final int reading_scan_qrcode_tip = 2131756055;
    public static final int reading_select_music = 2131756056;
    public static final int reading_start = 2131756057;
    public static final int reading_text_book_name = 2131756058;
    public static final int reading_upload_article = 2131756059;
    public static final int reading_weinxinpay = 2131756060;
    public static final int reappear_input = 2131756061;
    public static final int reboot = 2131756062;
    public static final int recommended_songs_label = 2131756063;
    /**
     * record_audition is 2131756066 while recommended_songs_label is 2131756063, so 2131756064 and
     * 2131756065 match no field here.
     */
    public static final int record_audition = 2131756066;
    public static final int record_echo_volume_text = 2131756067;
    public static final int record_is_uploading = 2131756068;
    public static final int record_library = 2131756069;
    public static final int record_list = 2131756070;
    public static final int record_list_num = 2131756071;
    public static final int record_music_volume_text = 2131756072;
    public static final int record_passaway_text = 2131756073;
    public static final int record_playback_volume_text = 2131756074;
    public static final int record_ring_volume_text = 2131756075;
    public static final int record_saved_hint = 2131756076;
    public static final int record_score = 2131756077;
    /**
     * record_score_default (2131756078) and record_score_default1 (2131756079) are separate
     * constants; the trailing digit makes a distinct name and a distinct ID.
     */
    public static final int record_score_default = 2131756078;
    public static final int record_score_default1 = 2131756079;
    public static final int record_voice_tube_volume_text = 2131756080;
    public static final int record_volume_text = 2131756081;
    public static final int recorded_list = 2131756082;
    public static final int records = 2131756083;
    public static final int records_empty_hint = 2131756084;
    public static final int red_song_loud_and_clear = 2131756085;
    public static final int refreshPage = 2131756086;
    public static final int regain_default_value_text = 2131756087;
    public static final int rema_disk_size = 2131756088;
    public static final int remaining_songs = 2131756089;
    public static final int remaining_songs_short = 2131756090;
    public static final int remaining_songs_suffix = 2131756091;
    public static final int renew_asap = 2131756092;
    public static final int renew_asap_free_mode = 2131756093;
    public static final int renew_success = 2131756094;
    public static final int report_input_sure_tips = 2131756095;
    public static final int report_input_tips = 2131756096;
    public static final int report_input_title = 2131756097;
    public static final int report_phone = 2131756098;
    public static final int report_song_adapter = 2131756099;
    public static final int request_firm_exce = 2131756100;
    public static final int request_firm_sucess = 2131756101;
    public static final int request_params_error = 2131756102;
    public static final int requet_stop_service = 2131756103;
    public static final int requet_stop_service_reading = 2131756104;
    public static final int resInit = 2131756105;
    public static final int reset_password = 2131756106;
    public static final int reset_password_success = 2131756107;
    public static final int resource_download_progress = 2131756108;
    public static final int response_not_successful = 2131756109;
    public static final int restart = 2131756110;
    public static final int restart_select_theme_text = 2131756111;
    public static final int retry = 2131756112;
    public static final int retrying = 2131756113;
    public static final int satisfy_required = 2131756114;
    public static final int save = 2131756115;
    public static final int scan_code_pay = 2131756116;
    public static final int scan_near_wifi = 2131756117;
    public static final int scan_reading__phone_listen = 2131756118;
    public static final int scan_reading__to_login = 2131756119;
    public static final int scan_to_experience = 2131756120;
    public static final int scan_to_login = 2131756121;
    public static final int scan_to_share_record = 2131756122;
    public static final int scan_to_take_records = 2131756123;
    public static final int scankit_confirm = 2131756124;
    public static final int scankit_light = 2131756125;
    public static final int scankit_light_off = 2131756126;
    public static final int scankit_no_code_tip = 2131756127;
    public static final int scankit_scan_tip = 2131756128;
    public static final int scankit_talkback_back = 2131756129;
    public static final int scankit_talkback_photo = 2131756130;
    public static final int scankit_title = 2131756131;
    public static final int scankit_title_all = 2131756132;
    public static final int scankit_title_all_level_two = 2131756133;
    public static final int scankit_title_qr = 2131756134;
    public static final int scankit_title_qr_level_two = 2131756135;
    public static final int score = 2131756136;
    public static final int score_result_no_next_song = 2131756137;
    public static final int score_result_score_hint = 2131756138;
    public static final int score_result_score_hint_next = 2131756139;
    public static final int score_result_song_hint = 2131756140;
    public static final int score_result_total_score = 2131756141;
    public static final int search = 2131756142;
    public static final int search_menu_title = 2131756143;
    public static final int search_network_error = 2131756144;
    public static final int search_song = 2131756145;
    public static final int second = 2131756146;
    public static final int second_network_no_connect = 2131756147;
    public static final int seek_cost = 2131756148;
    public static final int seek_load_cost = 2131756149;
    public static final int sekunden = 2131756150;
    public static final int select_dj_class = 2131756151;
    public static final int select_duration = 2131756152;
    public static final int select_order_song_list_no_data = 2131756153;
    public static final int select_package = 2131756154;
    public static final int select_pay_method = 2131756155;
    public static final int select_reading_bg_music = 2131756156;
    public static final int select_reading_paragraph = 2131756157;
    public static final int select_sang_song_list_no_data = 2131756158;
    public static final int select_song_mv = 2131756159;
    public static final int select_song_order = 2131756160;
    public static final int select_song_random = 2131756161;
    public static final int select_song_selected = 2131756162;
    public static final int select_song_singed = 2131756163;
    public static final int selected_package = 2131756164;
    public static final int selected_song_delete = 2131756165;
    public static final int selected_song_order = 2131756166;
    public static final int selected_song_random = 2131756167;
    public static final int selected_song_sang = 2131756168;
    public static final int selected_song_top = 2131756169;
    public static final int serial_number_text = 2131756170;
    public static final int server_expired_cloud_song_no_download = 2131756171;
    public static final int service_network_err = 2131756172;
    public static final int service_timeup_alert = 2131756173;
    /**
     * setParam (2131756174) precedes set_coins (2131756175) because 'P' (0x50) sorts before '_'
     * (0x5F). It is a different constant from set_param (2131756177) despite the similar spelling,
     * so the two must not be used interchangeably.
     */
    public static final int setParam = 2131756174;
    public static final int set_coins = 2131756175;
    public static final int set_exit_coins = 2131756176;
    public static final int set_param = 2131756177;
    public static final int set_password = 2131756178;
    /**
     * setting_change_pwd jumps to 2131756244 from set_password at 2131756178, a gap of 66. From
     * here the setting_ fields are widely spaced (2131756245, 2131756255, 2131756308, 2131756351,
     * 2131756420 and so on), so consecutive fields here can differ by dozens.
     */
    public static final int setting_change_pwd = 2131756244;
    public static final int setting_change_pwd_hint = 2131756245;
    public static final int setting_close_pwd = 2131756255;
    public static final int setting_do_not_operate = 2131756308;
    public static final int setting_model_confim_tips = 2131756351;
    public static final int setting_porwoff_pwd = 2131756420;
    public static final int setting_pwd_confirm = 2131756436;
    public static final int setting_pwd_confirm_hint = 2131756437;
    public static final int setting_pwd_input = 2131756438;
    public static final int setting_pwd_input_error = 2131756439;
    public static final int setting_pwd_input_hint = 2131756440;
    public static final int setting_pwd_input_twice_error = 2131756441;
    public static final int setting_room_time_hint = 2131756487;
    public static final int setting_room_time_title = 2131756489;
    public static final int setting_song_update_success = 2131756539;
    public static final int setting_song_updated = 2131756540;
    /**
     * setting_wallpaper_aurora_vision is 2131756585, 45 above setting_song_updated (2131756540).
     * The five wallpaper entries after it run without a break, ending at 2131756589.
     */
    public static final int setting_wallpaper_aurora_vision = 2131756585;
    public static final int setting_wallpaper_cyberpunk = 2131756586;
    public static final int setting_wallpaper_default = 2131756587;
    public static final int setting_wallpaper_halo = 2131756588;
    public static final int setting_wallpaper_space_travel = 2131756589;
    /**
     * short_record_alert is 2131756599, ten above setting_wallpaper_space_travel (2131756589).
     * After this point the values return to mostly +1 steps.
     */
    public static final int short_record_alert = 2131756599;
    public static final int shou = 2131756600;
    public static final int should_pay_coin = 2131756601;
    public static final int show_info = 2131756602;
    public static final int simulation_dection_fail = 2131756603;
    public static final int simulation_dection_success = 2131756604;
    public static final int singername_default = 2131756605;
    public static final int singing_again = 2131756606;
    public static final int single_song_pkg_title_multi = 2131756607;
    public static final int single_song_pkg_title_one = 2131756608;
    public static final int skip = 2131756609;
    public static final int smart_recommended = 2131756610;
    public static final int socket_timeout_exception = 2131756611;
    public static final int softdog_connect_error_msg = 2131756612;
    public static final int softdog_gettime_error_msg = 2131756613;
    public static final int softdog_heartbeat_error_msg = 2131756614;
    public static final int song = 2131756615;
    public static final int song_collection_count = 2131756616;
    public static final int song_history_count = 2131756617;
    public static final int song_list = 2131756618;
    public static final int song_list_count = 2131756619;
    public static final int song_list_empy_hint = 2131756620;
    public static final int song_mv = 2131756621;
    public static final int song_number = 2131756622;
    public static final int song_offline_tips = 2131756623;
    public static final int song_order_history_tip = 2131756624;
    public static final int song_order_recommend_tip = 2131756625;
    public static final int song_score = 2131756626;
    public static final int song_to_list = 2131756627;
    public static final int song_type_title = 2131756628;
    public static final int song_unit = 2131756629;
    public static final int songlist_short = 2131756630;
    public static final int songs_format = 2131756631;
    public static final int songstorage_add_udisk_song = 2131756632;
    public static final int songstorage_clear_sd_card_db = 2131756633;
    public static final int songstorage_scan_db_song = 2131756634;
    public static final int songstorage_scan_electronic_song = 2131756635;
    public static final int songstorage_scan_udisk_song = 2131756636;
    public static final int songstorage_sync_black_wechat = 2131756637;
    public static final int songstorage_sync_song_path_to_disk = 2131756638;
    public static final int songstorage_update_song_path = 2131756639;
    public static final int songstorage_update_udisk_song_path = 2131756640;
    public static final int sorry_device_no_give_change = 2131756641;
    public static final int space_air_condition = 2131756642;
    public static final int space_air_condition_air = 2131756643;
    public static final int space_air_condition_auto = 2131756644;
    public static final int space_air_condition_change_air = 2131756645;
    public static final int space_air_condition_change_air_close = 2131756646;
    public static final int space_air_condition_change_air_open = 2131756647;
    public static final int space_air_condition_cold = 2131756648;
    public static final int space_air_condition_hot = 2131756649;
    public static final int space_air_condition_off = 2131756650;
    public static final int space_air_condition_on = 2131756651;
    public static final int space_air_condition_wind = 2131756652;
    public static final int space_effect = 2131756653;
    public static final int space_light = 2131756654;
    public static final int space_light_mode = 2131756655;
    public static final int space_mv = 2131756656;
    public static final int space_mv_mode = 2131756657;
    public static final int space_tune = 2131756658;
    public static final int start_adbd = 2131756659;
    public static final int start_birthday_model_content = 2131756660;
    public static final int start_birthday_model_content_two = 2131756661;
    public static final int start_birthday_model_title = 2131756662;
    public static final int start_birthday_name = 2131756663;
    public static final int start_network_dection = 2131756664;
    public static final int start_party = 2131756665;
    public static final int start_play_music_record = 2131756666;
    public static final int start_propose_model_content = 2131756667;
    public static final int start_propose_model_content_two = 2131756668;
    public static final int start_propose_model_title = 2131756669;
    public static final int start_propose_name = 2131756670;
    public static final int start_quiet_party_alert = 2131756671;
    public static final int start_tv_dection_analog = 2131756672;
    public static final int start_tv_dection_guan_qian_record = 2131756673;
    public static final int start_wifi_dection = 2131756674;
    public static final int statistic_duration = 2131756675;
    public static final int statistic_player = 2131756676;
    public static final int statistic_player_template = 2131756677;
    public static final int statistic_records = 2131756678;
    public static final int statistic_records_template = 2131756679;
    public static final int status_bar_notification_info_overflow = 2131756680;
    public static final int sterisk_symbol = 2131756681;
    public static final int stop_adbd = 2131756682;
    /**
     * The strNetwork…, strNotification…, strToast… and strUpgrade… entries precede
     * str_soft_keyboard_search, which precedes strength_hi. Capitals after "str" sort before '_',
     * and '_' sorts before 'e'.
     */
    public static final int strNetworkTipsCancelBtn = 2131756683;
    public static final int strNetworkTipsConfirmBtn = 2131756684;
    public static final int strNetworkTipsMessage = 2131756685;
    public static final int strNetworkTipsTitle = 2131756686;
    public static final int strNotificationClickToContinue = 2131756687;
    public static final int strNotificationClickToInstall = 2131756688;
    public static final int strNotificationClickToRetry = 2131756689;
    public static final int strNotificationClickToView = 2131756690;
    public static final int strNotificationDownloadError = 2131756691;
    public static final int strNotificationDownloadSucc = 2131756692;
    public static final int strNotificationDownloading = 2131756693;
    public static final int strNotificationHaveNewVersion = 2131756694;
    public static final int strToastCheckUpgradeError = 2131756695;
    public static final int strToastCheckingUpgrade = 2131756696;
    public static final int strToastYourAreTheLatestVersion = 2131756697;
    public static final int strUpgradeDialogCancelBtn = 2131756698;
    public static final int strUpgradeDialogContinueBtn = 2131756699;
    public static final int strUpgradeDialogFeatureLabel = 2131756700;
    public static final int strUpgradeDialogFileSizeLabel = 2131756701;
    public static final int strUpgradeDialogInstallBtn = 2131756702;
    public static final int strUpgradeDialogRetryBtn = 2131756703;
    /**
     * strUpgradeDialogUpdateTimeLabel (2131756704) precedes strUpgradeDialogUpgradeBtn
     * (2131756705) because "Upd" sorts before "Upg", so button and label entries are interleaved
     * by spelling, not grouped by kind.
     */
    public static final int strUpgradeDialogUpdateTimeLabel = 2131756704;
    public static final int strUpgradeDialogUpgradeBtn = 2131756705;
    public static final int strUpgradeDialogVersionLabel = 2131756706;
    public static final int str_soft_keyboard_search = 2131756707;
    public static final int strength_hi = 2131756708;
    public static final int subnet_mask = 2131756709;
    public static final int sure = 2131756710;
    public static final int sweet_and_happy = 2131756711;
    public static final int switch_font = 2131756712;
    public static final int switch_more_fun = 2131756713;
    public static final int switch_phase_to_fish_game = 2131756714;
    public static final int switch_phase_to_game = 2131756715;
    public static final int switch_phase_to_reading = 2131756716;
    public static final int switch_phase_to_singing = 2131756717;
    public static final int switch_reading_to_singing_confirm = 2131756718;
    public static final int switch_singing_to_reading_confirm = 2131756719;
    public static final int system_info = 2131756720;
    public static final int tab_container_second_classification = 2131756721;
    public static final int tab_container_second_european_american = 2131756722;
    public static final int tab_container_second_hot_rank = 2131756723;
    public static final int tab_container_second_japan_south_korea = 2131756724;
    public static final int tab_container_second_jin_mai_bang = 2131756725;
    public static final int tab_container_second_ktv_order_song = 2131756726;
    public static final int tab_container_second_local_rank = 2131756727;
    public static final int tab_container_second_love_song_sing = 2131756728;
    public static final int tab_container_second_national_tide = 2131756729;
    public static final int tab_container_second_new_songs = 2131756730;
    public static final int tab_container_second_singer = 2131756731;
    public static final int tab_container_second_song_name = 2131756732;
    public static final int tab_container_second_tik_top_rank = 2131756733;
    public static final int taste_youth = 2131756734;
    public static final int tcp_speed = 2131756735;
    public static final int text_color_life = 2131756736;
    public static final int theme_birthday_describe = 2131756737;
    public static final int theme_propose_describe = 2131756738;
    /**
     * timeOfConsumption (2131756739) precedes time_minute (2131756740) because 'O' (0x4F) sorts
     * before '_' (0x5F).
     */
    public static final int timeOfConsumption = 2131756739;
    public static final int time_minute = 2131756740;
    public static final int time_up_alert_template = 2131756741;
    public static final int timed_packages = 2131756742;
    public static final int tip_check_code = 2131756743;
    public static final int tip_input_check_code = 2131756744;
    public static final int title_back_tv = 2131756745;
    public static final int title_payment_code_guide = 2131756746;
    public static final int title_payment_quick_channel_in_page = 2131756747;
    public static final int title_payment_wechat_push = 2131756748;
    public static final int title_payment_wechat_push_follow = 2131756749;
    public static final int top_bind_vod = 2131756750;
    public static final int top_phone_desc = 2131756751;
    public static final int top_search_desc = 2131756752;
    public static final int top_search_singer_tips = 2131756753;
    public static final int top_search_song_tips = 2131756754;
    public static final int top_search_tips = 2131756755;
    public static final int top_shut = 2131756756;
    public static final int totally_needed_coins = 2131756757;
    public static final int trb_on = 2131756758;
    public static final int trend_of_japan_and_south_korea = 2131756759;
    public static final int tune = 2131756760;
    public static final int turn_off_game_audio_alert = 2131756761;
    public static final int tv_adjust_volume = 2131756762;
    public static final int tv_air = 2131756763;
    public static final int tv_air_fac = 2131756764;
    public static final int tv_amount_of_money = 2131756765;
    public static final int tv_analog = 2131756766;
    public static final int tv_back = 2131756767;
    public static final int tv_banknotes = 2131756768;
    public static final int tv_cancle = 2131756769;
    public static final int tv_cast_coin = 2131756770;
    public static final int tv_category_song_text = 2131756771;
    public static final int tv_change = 2131756772;
    public static final int tv_classify = 2131756773;
    public static final int tv_classify_anime = 2131756774;
    public static final int tv_classify_dance = 2131756775;
    public static final int tv_classify_music_time = 2131756776;
    public static final int tv_click_switch_test = 2131756777;
    public static final int tv_confirm = 2131756778;
    public static final int tv_contact_us = 2131756779;
    public static final int tv_current_net_type = 2131756780;
    public static final int tv_date = 2131756781;
    public static final int tv_dection_analog = 2131756782;
    public static final int tv_dection_guan_qian_record = 2131756783;
    public static final int tv_device_store_name = 2131756784;
    public static final int tv_display_touch_normal = 2131756785;
    public static final int tv_effect = 2131756786;
    public static final int tv_entertainment = 2131756787;
    /**
     * tv_explain_one (2131756788), tv_explain_three (2131756789) and tv_explain_two (2131756790)
     * follow alphabetical order, so "two" has a larger ID than "three". The same holds for
     * tv_headset_one/two and tv_mike_one/two further down.
     */
    public static final int tv_explain_one = 2131756788;
    public static final int tv_explain_three = 2131756789;
    public static final int tv_explain_two = 2131756790;
    public static final int tv_extronal = 2131756791;
    public static final int tv_extroverted_off = 2131756792;
    public static final int tv_extroverted_on = 2131756793;
    public static final int tv_factory_set = 2131756794;
    public static final int tv_game_list_text = 2131756795;
    public static final int tv_games_business = 2131756796;
    public static final int tv_geng_kuai = 2131756797;
    public static final int tv_global_search_text = 2131756798;
    public static final int tv_guan_qian_record = 2131756799;
    public static final int tv_hard_coin = 2131756800;
    public static final int tv_has_ben_cast = 2131756801;
    public static final int tv_has_no_music = 2131756802;
    public static final int tv_has_persound_no_noise = 2131756803;
    public static final int tv_hasmusic_no_noise = 2131756804;
    public static final int tv_headset_one = 2131756805;
    public static final int tv_headset_two = 2131756806;
    public static final int tv_home_exit_search = 2131756807;
    public static final int tv_home_search = 2131756808;
    public static final int tv_hunxinag = 2131756809;
    public static final int tv_instructions_for_use = 2131756810;
    public static final int tv_is_wifi = 2131756811;
    public static final int tv_luzhi = 2131756812;
    public static final int tv_meiyin_text = 2131756813;
    public static final int tv_microphone = 2131756814;
    public static final int tv_mike = 2131756815;
    /**
     * tv_mike_off (2131756816) is one below tv_mike_on (2131756817), and tv_music_off (2131756823)
     * is one below tv_music_on (2131756824). The adjacency comes from "off" < "on", so a toggle
     * should choose the field by name.
     */
    public static final int tv_mike_off = 2131756816;
    public static final int tv_mike_on = 2131756817;
    public static final int tv_mike_one = 2131756818;
    public static final int tv_mike_two = 2131756819;
    public static final int tv_mixing = 2131756820;
    public static final int tv_modify_music = 2131756821;
    public static final int tv_music = 2131756822;
    public static final int tv_music_off = 2131756823;
    public static final int tv_music_on = 2131756824;
    public static final int tv_mv_full_screen = 2131756825;
    public static final int tv_net_work_business = 2131756826;
    public static final int tv_no_color = 2131756827;
    public static final int tv_no_record = 2131756828;
    public static final int tv_pac_money = 2131756829;
    public static final int tv_pac_song = 2131756830;
    public static final int tv_pac_time = 2131756831;
    public static final int tv_package_list_fail = 2131756832;
    public static final int tv_parameter_set = 2131756833;
    public static final int tv_pian_kuai = 2131756834;
    public static final int tv_pian_man = 2131756835;
    public static final int tv_playing = 2131756836;
    public static final int tv_please_coin_test = 2131756837;
    public static final int tv_popup_buy_game_over = 2131756838;
    public static final int tv_popup_post_paid_game_over = 2131756839;
    public static final int tv_presentation_no_close = 2131756840;
    public static final int tv_prompt_device_cant_give_change = 2131756841;
    public static final int tv_ranking = 2131756842;
    public static final int tv_reading_air = 2131756843;
    public static final int tv_reading_lan_speed = 2131756844;
    public static final int tv_recommended = 2131756845;
    public static final int tv_recorded_list_text = 2131756846;
    public static final int tv_recored_details = 2131756847;
    public static final int tv_renew_cast_coin_pay = 2131756848;
    public static final int tv_scan_qrcode = 2131756849;
    public static final int tv_search_song = 2131756850;
    public static final int tv_select_book = 2131756851;
    public static final int tv_selected_package = 2131756852;
    public static final int tv_service = 2131756853;
    public static final int tv_shi_zhong = 2131756854;
    public static final int tv_show_input_pay_code = 2131756855;
    public static final int tv_sing = 2131756856;
    public static final int tv_singer_song = 2131756857;
    public static final int tv_slower = 2131756858;
    public static final int tv_song_name = 2131756859;
    public static final int tv_sorry_no_such_aiticle = 2131756860;
    public static final int tv_sound = 2131756861;
    public static final int tv_sound_no_noise = 2131756862;
    public static final int tv_take_song_record = 2131756863;
    public static final int tv_test_project = 2131756864;
    public static final int tv_today_business = 2131756865;
    public static final int tv_tone = 2131756866;
    public static final int tv_tv = 2131756867;
    public static final int tv_tv_televised = 2131756868;
    public static final int tv_upload_aiticle = 2131756869;
    public static final int tv_vod_song_screen = 2131756870;
    public static final int tv_volume = 2131756871;
    public static final int tv_wechat_scan_upload_aiticle = 2131756872;
    public static final int tv_work_normal = 2131756873;
    public static final int tv_yes_or_pass = 2131756874;
    public static final int tv_yuan = 2131756875;
    /**
     * udisk_play_tips is declared before udisk_all, yet its value 2131756878 lies above udisk_all
     * (2131756876) and udisk_audio (2131756877). Numerically it sits between udisk_audio and
     * udisk_video, matching its alphabetical place. Declaration order of constants affects neither
     * their values nor lookups.
     */
    public static final int udisk_play_tips = 2131756878;
    /**
     * udisk_all (2131756876) continues the +1 run from tv_yuan (2131756875); only the line
     * placement of udisk_play_tips above it is out of sequence.
     */
    public static final int udisk_all = 2131756876;
    public static final int udisk_audio = 2131756877;
    public static final int udisk_video = 2131756879;
    public static final int ui_component_app_name = 2131756880;
    public static final int undetected_items = 2131756881;
    public static final int unknown = 2131756882;
    public static final int unknown_host_exception = 2131756883;
    public static final int unkown_exception = 2131756884;
    public static final int unmute = 2131756885;
    public static final int unusable_reboot_alert = 2131756886;
    public static final int unuse = 2131756887;
    public static final int update_resources_msg = 2131756888;
    public static final int upload_speed = 2131756889;
    public static final int used = 2131756890;
    public static final int user_scan_to_login = 2131756891;
    public static final int using = 2131756892;
    /**
     * v_cache (2131756893) and a_cache at the top are independent constants; a shared suffix
     * implies no numeric relation between them.
     */
    public static final int v_cache = 2131756893;
    public static final int vdec = 2131756894;
    public static final int vip_hint_one = 2131756895;
    public static final int vip_hint_two = 2131756896;
    public static final int vol_quiet_text = 2131756897;
    public static final int wait = 2131756898;
    public static final int wait_and_back = 2131756899;
    public static final int wait_for_meeting_song = 2131756900;
    public static final int wait_load = 2131756901;
    public static final int wait_until_download_finish = 2131756902;
    public static final int wan = 2131756903;
    public static final int warning = 2131756904;
    public static final int we_chat_alipay = 2131756905;
    public static final int weinxinpay = 2131756906;
    public static final int welcome_wow = 2131756907;
    public static final int wifi_connect_dst_back_list = 2131756908;
    public static final int wifi_connect_dst_link = 2131756909;
    public static final int wifi_item_linking_connect = 2131756910;
    public static final int wifi_item_tv_ignore_dst = 2131756911;
    public static final int wifi_item_tv_ignore_text = 2131756912;
    public static final int wifi_item_tv_linking_text = 2131756913;
    public static final int wifi_name = 2131756914;
    public static final int wifi_net = 2131756915;
    public static final int wifi_no_open = 2131756916;
    public static final int wifi_open = 2131756917;
    public static final int wifi_password = 2131756918;
    public static final int wire_connect = 2131756919;
    public static final int wire_net_tv_automatic_ip = 2131756920;
    public static final int wire_net_tv_automatic_text = 2131756921;
    public static final int wire_net_tv_manual_ip = 2131756922;
    public static final int wire_net_tv_manual_text = 2131756923;
    public static final int wire_network_no_connect = 2131756924;
    public static final int woman_song_start = 2131756925;
    public static final int wow_member_paying = 2131756926;
    public static final int wow_member_select_pac = 2131756927;
    public static final int wow_member_title = 2131756928;
    public static final int wow_read = 2131756929;
    /**
     * xiaoai_breath_screen_close (2131756930) is one below xiaoai_breath_screen_open (2131756931)
     * because "close" sorts before "open", as with the other on/off pairs in this class.
     */
    public static final int xiaoai_breath_screen_close = 2131756930;
    public static final int xiaoai_breath_screen_open = 2131756931;
    public static final int xiaoai_seach_song_err = 2131756932;
    public static final int xiaoai_speak_err = 2131756933;
    public static final int xiaoai_speak_female = 2131756934;
    public static final int xiaoai_speak_male = 2131756935;
    public static final int xiaoai_speak_next = 2131756936;
    public static final int xiaoai_speak_set_volume = 2131756937;
    public static final int xiaoai_speak_timbre = 2131756938;
    public static final int xiaoai_speak_topsong = 2131756939;
    public static final int yearly_package = 2131756940;
    public static final int yes = 2131756941;
    public static final int youyou_card = 2131756942;
    public static final int youyou_param_detection = 2131756943;
    public static final int youyou_param_set = 2131756944;
    /**
     * yuan holds the highest value here, 2131756945, which leaves 15726702 below Integer.MAX_VALUE
     * (2147483647). Every ID therefore fits in a positive int, and any code storing these IDs
     * needs no wider type.
     */
    public static final int yuan = 2131756945;
}
