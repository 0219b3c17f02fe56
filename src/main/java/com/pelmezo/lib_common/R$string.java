/*
 * Maps names to fixed int identifiers held in public static final fields, with no methods and no
 * state besides these constants. Most fields carry a literal in their declaration, which makes
 * them compile-time constants. The rest are declared blank and get their values, once each, from
 * the static initializer at the end of the class. The two kinds reach callers differently. Literal
 * constants are copied into calling code when that code is compiled, while blank finals are read
 * from this class at runtime, and the first such read runs the static initializer.
 */
package com.pelmezo.lib_common;

public final class R$string {
    /**
     * The fields ending in _fail and _success share a stem, so a caller picks one of two nearby
     * values by outcome. call_cancel_waiter_fail is 2131755132 and call_cancel_waiter_success is
     * 2131755133. call_waiter_fail is 2131755135 and call_waiter_success is 2131755136, and no
     * field in this class holds 2131755134.
     */
    public static final int call_cancel_waiter_fail = 2131755132;
    public static final int call_cancel_waiter_success = 2131755133;
    public static final int call_waiter_fail = 2131755135;
    public static final int call_waiter_success = 2131755136;
    /**
     * cancel (2131755139) and confirm further down (2131755251) are separate from
     * mtrl_picker_cancel and mtrl_picker_confirm, which hold their own values, so swapping one
     * name for the other changes the id a caller gets.
     */
    public static final int cancel = 2131755139;
    /**
     * The commom_ fields and the common_ fields are different identifiers. Java resolves fields
     * only by their exact name, so a reference must use the prefix exactly as it is declared, or
     * it fails to compile.
     */
    public static final int commom_about_device_setting_simplify = 2131755191;
    public static final int commom_audio_setting_simplify = 2131755193;
    public static final int commom_connecting = 2131755198;
    public static final int commom_display_setting_simplify = 2131755202;
    public static final int commom_peripheral_device_setting_simplify = 2131755204;
    /**
     * Each _guide_text field directly follows its base field in value.
     * commom_prodution_jingyan_pro2 is 2131755206 and its _guide_text field is 2131755207;
     * commom_prodution_legend_s11 is 2131755208 and its _guide_text field is 2131755209.
     */
    public static final int commom_prodution_guide_text_two = 2131755205;
    public static final int commom_prodution_jingyan_pro2 = 2131755206;
    public static final int commom_prodution_jingyan_pro2_guide_text = 2131755207;
    public static final int commom_prodution_legend_s11 = 2131755208;
    public static final int commom_prodution_legend_s11_guide_text = 2131755209;
    public static final int commom_select_switch_close = 2131755210;
    public static final int commom_select_switch_open = 2131755211;
    public static final int commom_song_manager_setting_simplify = 2131755213;
    public static final int common_audio_programme_list = 2131755214;
    public static final int common_audio_programme_vertical_title = 2131755215;
    public static final int common_error_title = 2131755216;
    public static final int common_network_setting_simplify = 2131755231;
    /**
     * The seven common_third_app_ fields (2131755237 to 2131755243) and the seven
     * common_third_pkg_ fields (2131755244 to 2131755250) list the same suffixes in the same
     * order. Each pkg value is its app partner plus 7; for example, common_third_app_lebo is
     * 2131755240 and common_third_pkg_lebo is 2131755247. That spacing is only what these literals
     * hold, so lookups go through the names.
     */
    public static final int common_third_app_aqiyi = 2131755237;
    public static final int common_third_app_dianshijia_newlive = 2131755238;
    public static final int common_third_app_flypig = 2131755239;
    public static final int common_third_app_lebo = 2131755240;
    public static final int common_third_app_mpbdktv = 2131755241;
    public static final int common_third_app_qq_music = 2131755242;
    public static final int common_third_app_xiaojingtv = 2131755243;
    public static final int common_third_pkg_aqiyi = 2131755244;
    public static final int common_third_pkg_dianshijia_newlive = 2131755245;
    public static final int common_third_pkg_flypig = 2131755246;
    public static final int common_third_pkg_lebo = 2131755247;
    public static final int common_third_pkg_mpbdktv = 2131755248;
    public static final int common_third_pkg_qq_music = 2131755249;
    public static final int common_third_pkg_xiaojingtv = 2131755250;
    public static final int confirm = 2131755251;
    public static final int feature_carousel_collected = 2131755375;
    public static final int feature_carousel_custom = 2131755376;
    public static final int feature_carousel_hot = 2131755377;
    public static final int feature_carousel_look = 2131755378;
    /**
     * The eight feature_light_ suffixes match eight of the nine common_light_show_name_ fields
     * assigned in the static block; those add _auto. The two sets never share values:
     * feature_light_rock is 2131755383, while common_light_show_name_rock is 2131755226.
     */
    public static final int feature_light_artistic = 2131755379;
    public static final int feature_light_bright = 2131755380;
    public static final int feature_light_hazy = 2131755381;
    public static final int feature_light_lyric = 2131755382;
    public static final int feature_light_rock = 2131755383;
    public static final int feature_light_sad = 2131755384;
    public static final int feature_light_slow_rock = 2131755385;
    public static final int feature_light_soft = 2131755386;
    /**
     * The ten feature_vol_ fields run from 2131755388 to 2131755397 in the order listed.
     * feature_vol_custom (2131755389) shares its _custom ending with feature_carousel_custom
     * (2131755376), but the values differ.
     */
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
    public static final int pad_apk_version_low_need_update = 2131755935;
    public static final int pad_bind_vod_tips = 2131755936;
    /**
     * select_order_song_list_no_data (2131756153) and select_sang_song_list_no_data (2131756158)
     * are separate fields. The five select_song_ fields fill 2131756159 to 2131756163, right after
     * the second one.
     */
    public static final int select_order_song_list_no_data = 2131756153;
    public static final int select_sang_song_list_no_data = 2131756158;
    public static final int select_song_mv = 2131756159;
    public static final int select_song_order = 2131756160;
    public static final int select_song_random = 2131756161;
    public static final int select_song_selected = 2131756162;
    public static final int select_song_singed = 2131756163;
    /**
     * These setting_ fields are inline constants, while the setting_ password and wallpaper fields
     * below are blank finals. The prefix does not decide which kind a field is; only the presence
     * of a literal in the declaration does.
     */
    public static final int setting_do_not_operate = 2131756308;
    public static final int setting_model_confim_tips = 2131756351;
    public static final int setting_porwoff_pwd = 2131756420;
    public static final int setting_room_time_hint = 2131756487;
    public static final int setting_room_time_title = 2131756489;
    public static final int setting_song_update_success = 2131756539;
    public static final int setting_song_updated = 2131756540;
    public static final int shou = 2131756600;
    public static final int song_offline_tips = 2131756623;
    public static final int wait_until_download_finish = 2131756902;
    /**
     * The ten xiaoai_ fields run contiguously from 2131756930 to 2131756939. The
     * _breath_screen_close and _breath_screen_open pair sits at the start, adjacent like
     * commom_select_switch_close and commom_select_switch_open.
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

    /**
     * A caller compiled against an inline literal keeps that literal until the caller is
     * recompiled. Changing a value here therefore needs every user rebuilt, whereas a changed
     * blank final is picked up on the next run. Blank lines between the declarations below have no
     * effect.
     */
    public static final int abc_action_bar_home_description = 2131755011;

    public static final int abc_action_bar_up_description = 2131755012;

    public static final int abc_action_menu_overflow_description = 2131755013;

    public static final int abc_action_mode_done = 2131755014;

    public static final int abc_activity_chooser_view_see_all = 2131755015;

    public static final int abc_activitychooserview_choose_application = 2131755016;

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

    public static final int app_name = 2131755059;

    public static final int appbar_scrolling_view_behavior = 2131755082;

    public static final int bottom_sheet_behavior = 2131755110;

    public static final int bottomsheet_action_expand_halfway = 2131755111;

    /**
     * The four brvah_ fields take the consecutive values 2131755117 to 2131755120, one per load
     * state named.
     */
    public static final int brvah_load_complete = 2131755117;

    public static final int brvah_load_end = 2131755118;

    public static final int brvah_load_failed = 2131755119;

    public static final int brvah_loading = 2131755120;

    public static final int character_counter_content_description = 2131755151;

    public static final int character_counter_overflowed_content_description = 2131755152;

    public static final int character_counter_pattern = 2131755153;

    public static final int chip_text = 2131755168;

    public static final int clear_text_end_icon_content_description = 2131755174;

    public static final int cloud_song_download_started = 2131755180;

    /**
     * This is the first blank final. Because it has no initializer, the compiler requires exactly
     * one assignment in the static block; dropping that assignment or adding a second one fails to
     * compile. It is not a constant expression, so it cannot be a switch case label or an
     * annotation element value. Reading it from another class can trigger initialization of this
     * class.
     */
    public static final int commom_connnecting_exception;

    public static final int commom_connnecting_scanning;

    public static final int commom_connect_fail_device_is_binded;

    /**
     * This field keeps an inline literal, 2131755195, although its neighbours by value are
     * assigned in the static block: _is_binded holds 2131755194 and commom_connect_success holds
     * 2131755196. Inline versus deferred does not follow value order. Moving a field between the
     * two kinds changes only how callers read it, not its number.
     */
    public static final int commom_connect_fail_device_is_over_size = 2131755195;

    public static final int commom_connect_success;

    public static final int commom_connect_unbind;

    /**
     * Both common_ktv_mode_ fields split into business and non_commercial. The four
     * common_scene_model_ fields make the same split, with a _des and a _sub_des field for each
     * side.
     */
    public static final int common_ktv_mode_business;

    public static final int common_ktv_mode_non_commercial;

    public static final int common_light_show_name_artistic;

    public static final int common_light_show_name_auto;

    public static final int common_light_show_name_bright;

    public static final int common_light_show_name_hazy;

    public static final int common_light_show_name_lyric;

    public static final int common_light_show_name_rock;

    public static final int common_light_show_name_sad;

    public static final int common_light_show_name_slow_rock;

    public static final int common_light_show_name_soft;

    public static final int common_scene_model_business_des;

    public static final int common_scene_model_business_sub_des;

    public static final int common_scene_model_non_commercial_des;

    public static final int common_scene_model_non_commercial_sub_des;

    public static final int error_icon_content_description = 2131755361;

    public static final int exposed_dropdown_menu_content_description = 2131755369;

    public static final int fab_transformation_scrim_behavior = 2131755372;

    public static final int fab_transformation_sheet_behavior = 2131755373;

    public static final int follow_box_feature_tip = 2131755404;

    public static final int hide_bottom_view_on_scroll_behavior = 2131755430;

    public static final int hour = 2131755445;

    public static final int icon_content_description = 2131755453;

    /**
     * All eight init_ fields are blank finals. In the static block they run from 2131755458 to
     * 2131755578. No field here holds 2131755460, which lies between init_action_file_fail and
     * init_action_unzip. init_preload_resource_fail then jumps to 2131755569.
     */
    public static final int init_action_copy;

    public static final int init_action_file_fail;

    public static final int init_action_unzip;

    public static final int init_preload_resource_fail;

    public static final int init_py_dict_success;

    public static final int init_py_dict_title;

    public static final int init_retry_time;

    public static final int init_retry_time_out;

    public static final int item_view_role_description = 2131755711;

    public static final int keyboard_english = 2131755717;

    public static final int keyboard_hand = 2131755718;

    public static final int keyboard_initials = 2131755719;

    public static final int keyboard_japan = 2131755720;

    public static final int keyboard_korea = 2131755721;

    public static final int keyboard_letter = 2131755722;

    public static final int keyboard_phone = 2131755723;

    public static final int keyboard_search_no_context = 2131755724;

    public static final int logo = 2131755737;

    public static final int main_restart_app = 2131755762;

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

    public static final int minute = 2131755809;

    /**
     * The mtrl_ fields are contiguous from 2131755817 to 2131755851, and the material_ fields
     * above run from 2131755785 to 2131755799. All of them are inline constants.
     */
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

    public static final int password_toggle_content_description = 2131755941;

    public static final int path_password_eye = 2131755942;

    public static final int path_password_eye_mask_strike_through = 2131755943;

    public static final int path_password_eye_mask_visible = 2131755944;

    public static final int path_password_strike_through = 2131755945;

    /**
     * This is a blank final assigned 2131756108 in the static block. It lies between inline
     * neighbours: path_password_strike_through (2131755945) and scankit_confirm (2131756124).
     */
    public static final int resource_download_progress;

    /**
     * The twelve scankit_ fields fill 2131756124 to 2131756135. Each _level_two field directly
     * follows its base field: scankit_title_all is 2131756132 and scankit_title_all_level_two is
     * 2131756133, and likewise 2131756134 and 2131756135 for scankit_title_qr.
     */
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

    public static final int search_menu_title = 2131756143;

    public static final int second = 2131756146;

    /**
     * In the static block, most of these pair a base field with a _hint field one higher:
     * setting_change_pwd 2131756244 and 2131756245, setting_pwd_confirm 2131756436 and 2131756437.
     * setting_pwd_input_hint is the exception: it is 2131756440, because setting_pwd_input_error
     * takes 2131756439. None of them equals setting_porwoff_pwd, which is inline at 2131756420.
     */
    public static final int setting_change_pwd;

    public static final int setting_change_pwd_hint;

    public static final int setting_close_pwd;

    public static final int setting_pwd_confirm;

    public static final int setting_pwd_confirm_hint;

    public static final int setting_pwd_input;

    public static final int setting_pwd_input_error;

    public static final int setting_pwd_input_hint;

    public static final int setting_pwd_input_twice_error;

    public static final int setting_wallpaper_aurora_vision;

    public static final int setting_wallpaper_cyberpunk;

    public static final int setting_wallpaper_default;

    public static final int setting_wallpaper_halo;

    public static final int setting_wallpaper_space_travel;

    public static final int softdog_connect_error_msg = 2131756612;

    public static final int softdog_gettime_error_msg = 2131756613;

    public static final int softdog_heartbeat_error_msg = 2131756614;

    public static final int status_bar_notification_info_overflow = 2131756680;

    /**
     * These names use camel case instead of underscores, so callers must match the case exactly.
     * The 24 fields from strNetworkTipsCancelBtn to strUpgradeDialogVersionLabel are contiguous,
     * from 2131756683 to 2131756706.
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

    public static final int strUpgradeDialogUpdateTimeLabel = 2131756704;

    public static final int strUpgradeDialogUpgradeBtn = 2131756705;

    public static final int strUpgradeDialogVersionLabel = 2131756706;

    public static final int unusable_reboot_alert;

    static {
        // This block runs once, when the JVM initializes the class. The first read of any blank
        // final triggers it; reads of the inline constants above never do. Other threads that need
        // the class wait until the block completes, so no caller sees a blank final before its
        // assignment.
        commom_connnecting_exception = 2131755199;
        commom_connnecting_scanning = 2131755200;
        // This value (2131755194) is smaller than the two assigned just before it (2131755199 and
        // 2131755200). Assignments here follow the declaration order, not the value order.
        commom_connect_fail_device_is_binded = 2131755194;
        commom_connect_success = 2131755196;
        commom_connect_unbind = 2131755197;
        common_ktv_mode_business = 2131755219;
        common_ktv_mode_non_commercial = 2131755220;
        common_light_show_name_artistic = 2131755221;
        common_light_show_name_auto = 2131755222;
        common_light_show_name_bright = 2131755223;
        common_light_show_name_hazy = 2131755224;
        common_light_show_name_lyric = 2131755225;
        common_light_show_name_rock = 2131755226;
        common_light_show_name_sad = 2131755227;
        common_light_show_name_slow_rock = 2131755228;
        common_light_show_name_soft = 2131755229;
        // The four scene model values are 2131755233 to 2131755236. The nearby 2131755231 is held
        // by common_network_setting_simplify, which is an inline field.
        common_scene_model_business_des = 2131755233;
        common_scene_model_business_sub_des = 2131755234;
        common_scene_model_non_commercial_des = 2131755235;
        common_scene_model_non_commercial_sub_des = 2131755236;
        init_action_copy = 2131755458;
        init_action_file_fail = 2131755459;
        init_action_unzip = 2131755461;
        init_preload_resource_fail = 2131755569;
        init_py_dict_success = 2131755575;
        init_py_dict_title = 2131755576;
        init_retry_time = 2131755577;
        init_retry_time_out = 2131755578;
        resource_download_progress = 2131756108;
        setting_change_pwd = 2131756244;
        setting_change_pwd_hint = 2131756245;
        setting_close_pwd = 2131756255;
        setting_pwd_confirm = 2131756436;
        setting_pwd_confirm_hint = 2131756437;
        setting_pwd_input = 2131756438;
        setting_pwd_input_error = 2131756439;
        setting_pwd_input_hint = 2131756440;
        setting_pwd_input_twice_error = 2131756441;
        setting_wallpaper_aurora_vision = 2131756585;
        setting_wallpaper_cyberpunk = 2131756586;
        setting_wallpaper_default = 2131756587;
        setting_wallpaper_halo = 2131756588;
        setting_wallpaper_space_travel = 2131756589;
        unusable_reboot_alert = 2131756886;
    }
}
