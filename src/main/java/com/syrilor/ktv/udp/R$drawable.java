/*
 * Holds a flat table of integer identifiers for drawables, one public static final int per name,
 * with no methods, no mutable state and no behaviour of its own. Other code reads these numbers
 * and compares them by equality; nothing here computes or changes them. Every value shares the
 * high bits 0x7f08, and the values rise strictly in the same order as the alphabetically sorted
 * names. The values are not contiguous, so no caller may reach one entry by adding an offset to
 * another. Each field is a compile-time constant, so javac copies the number into every class that
 * reads it, and a changed value only reaches callers that are recompiled against it.
 */
package com.syrilor.ktv.udp;

/**
 * Declared final and given no constructor, so Java supplies a public no-argument one, and any
 * instance would carry no state. All access goes through the class name. Because every field is a
 * constant expression, the fields can serve as case labels in a switch, and the shown values
 * contain no duplicate that would make two labels collide.
 */
public final class R$drawable {

    /**
     * This is the lowest value in the class. Worked count: the fields run from 0x7f08000a to
     * 0x7f0805da, a span of 1489 possible numbers, but only 842 are named here. Any check that
     * treats every number in that span as one of these constants will accept values that have no
     * field in this class.
     */
    public static final int a40_control_atmosphere_selector = 0x7f08000a;

    public static final int a40_control_bar_accompaniment = 0x7f08000b;

    public static final int a40_control_bar_accompaniment_enable = 0x7f08000c;

    public static final int a40_control_bar_again = 0x7f08000d;

    public static final int a40_control_bar_again_disable = 0x7f08000e;

    public static final int a40_control_bar_arrow_down = 0x7f08000f;

    public static final int a40_control_bar_atmosphere = 0x7f080010;

    public static final int a40_control_bar_call = 0x7f080011;

    public static final int a40_control_bar_next = 0x7f080012;

    public static final int a40_control_bar_next_disable = 0x7f080013;

    public static final int a40_control_bar_original = 0x7f080014;

    public static final int a40_control_bar_play = 0x7f080015;

    public static final int a40_control_bar_service = 0x7f080016;

    public static final int a40_control_bar_space = 0x7f080017;

    public static final int a40_control_bar_stop = 0x7f080018;

    public static final int a40_control_bar_stop_disable = 0x7f080019;

    public static final int a40_control_bar_volume = 0x7f08001a;

    public static final int a40_control_call_device_icon = 0x7f08001b;

    public static final int a40_control_call_fork_icon = 0x7f08001c;

    public static final int a40_control_call_order_icon = 0x7f08001d;

    public static final int a40_control_call_selector = 0x7f08001e;

    public static final int a40_control_call_service_icon = 0x7f08001f;

    public static final int a40_control_drink_selector = 0x7f080020;

    public static final int a40_control_next_selector = 0x7f080021;

    public static final int a40_control_original_selector = 0x7f080022;

    public static final int a40_control_play_selector = 0x7f080023;

    public static final int a40_control_replay_selector = 0x7f080024;

    public static final int a40_control_space_selector = 0x7f080025;

    /**
     * This is the last of the a40_control_ run, and the next field jumps from 0x7f080026 to
     * 0x7f08002a. The three numbers in between belong to no field in this class, which shows why
     * iterating numerically from one constant to the next cannot enumerate them.
     */
    public static final int a40_control_volume_selector = 0x7f080026;

    public static final int a40_selected_song_ad_default_bg = 0x7f08002a;

    public static final int a40_space_top_check = 0x7f08002c;

    public static final int a40_space_top_selector = 0x7f08002d;

    /**
     * The abc_ entries form the one long unbroken run in the class. Worked count: they go from
     * 0x7f08002e to 0x7f08007c, which is 79 consecutive values for 79 fields. This run is the
     * exception, not a pattern the rest of the table follows.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002e;

    public static final int abc_action_bar_item_background_material = 0x7f08002f;

    public static final int abc_btn_borderless_material = 0x7f080030;

    public static final int abc_btn_check_material = 0x7f080031;

    public static final int abc_btn_check_material_anim = 0x7f080032;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080033;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080034;

    public static final int abc_btn_colored_material = 0x7f080035;

    public static final int abc_btn_default_mtrl_shape = 0x7f080036;

    public static final int abc_btn_radio_material = 0x7f080037;

    public static final int abc_btn_radio_material_anim = 0x7f080038;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080039;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003a;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003b;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003c;

    public static final int abc_cab_background_internal_bg = 0x7f08003d;

    public static final int abc_cab_background_top_material = 0x7f08003e;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003f;

    public static final int abc_control_background_material = 0x7f080040;

    public static final int abc_dialog_material_background = 0x7f080041;

    public static final int abc_edit_text_material = 0x7f080042;

    public static final int abc_ic_ab_back_material = 0x7f080043;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080044;

    public static final int abc_ic_clear_material = 0x7f080045;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080046;

    public static final int abc_ic_go_search_api_material = 0x7f080047;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080048;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080049;

    public static final int abc_ic_menu_overflow_material = 0x7f08004a;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004b;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004c;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004d;

    public static final int abc_ic_search_api_material = 0x7f08004e;

    public static final int abc_ic_voice_search_api_material = 0x7f08004f;

    public static final int abc_item_background_holo_dark = 0x7f080050;

    public static final int abc_item_background_holo_light = 0x7f080051;

    public static final int abc_list_divider_material = 0x7f080052;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080053;

    public static final int abc_list_focused_holo = 0x7f080054;

    public static final int abc_list_longpressed_holo = 0x7f080055;

    public static final int abc_list_pressed_holo_dark = 0x7f080056;

    public static final int abc_list_pressed_holo_light = 0x7f080057;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080058;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080059;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08005a;

    public static final int abc_list_selector_disabled_holo_light = 0x7f08005b;

    public static final int abc_list_selector_holo_dark = 0x7f08005c;

    public static final int abc_list_selector_holo_light = 0x7f08005d;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005e;

    public static final int abc_popup_background_mtrl_mult = 0x7f08005f;

    public static final int abc_ratingbar_indicator_material = 0x7f080060;

    public static final int abc_ratingbar_material = 0x7f080061;

    public static final int abc_ratingbar_small_material = 0x7f080062;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080063;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080064;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080065;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080066;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080067;

    public static final int abc_seekbar_thumb_material = 0x7f080068;

    public static final int abc_seekbar_tick_mark_material = 0x7f080069;

    public static final int abc_seekbar_track_material = 0x7f08006a;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f08006b;

    public static final int abc_spinner_textfield_background_material = 0x7f08006c;

    public static final int abc_star_black_48dp = 0x7f08006d;

    public static final int abc_star_half_black_48dp = 0x7f08006e;

    public static final int abc_switch_thumb_material = 0x7f08006f;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080070;

    public static final int abc_tab_indicator_material = 0x7f080071;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080072;

    public static final int abc_text_cursor_material = 0x7f080073;

    public static final int abc_text_select_handle_left_mtrl = 0x7f080074;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f080075;

    public static final int abc_text_select_handle_right_mtrl = 0x7f080076;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080077;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080078;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080079;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007a;

    public static final int abc_textfield_search_material = 0x7f08007b;

    public static final int abc_vector_test = 0x7f08007c;

    /**
     * The next field, air_dialog_bg, is 0x7f080088, so the ten values 0x7f08007e through
     * 0x7f080087 have no name in this class.
     */
    public static final int add_to_top = 0x7f08007d;

    public static final int air_dialog_bg = 0x7f080088;

    public static final int app_dialog_bg = 0x7f080089;

    public static final int app_down_bg = 0x7f08008a;

    public static final int association_exit_icon = 0x7f08008b;

    public static final int association_horization_bg = 0x7f08008c;

    public static final int association_portrait_bg = 0x7f08008d;

    public static final int atmosphere_intelligent_light_switch_selector = 0x7f08008e;

    public static final int avd_hide_password = 0x7f08008f;

    public static final int avd_show_password = 0x7f080090;

    public static final int bar_item_normal_bg = 0x7f080091;

    public static final int bar_item_thumbnail_bg = 0x7f080092;

    public static final int bar_item_vip_bg = 0x7f080093;

    public static final int bar_item_vip_bg_down = 0x7f080094;

    public static final int bar_item_vip_bg_middle = 0x7f080095;

    public static final int base_anim_state_running = 0x7f080096;

    public static final int base_animate_loading = 0x7f080097;

    public static final int base_bg_loading = 0x7f080098;

    public static final int base_bg_scrollbar = 0x7f080099;

    public static final int base_ic_loading_running = 0x7f08009a;

    public static final int base_icon_loading = 0x7f08009b;

    public static final int base_scrollbar_bg = 0x7f08009c;

    /**
     * This field and bg_toast below it are neighbours in name order but sit twelve values apart,
     * 0x7f0800a0 and 0x7f0800ad.
     */
    public static final int bg_horizantal_activation = 0x7f0800a0;

    public static final int bg_toast = 0x7f0800ad;

    public static final int biao_song_iv = 0x7f0800ae;

    public static final int biao_song_iv_max = 0x7f0800af;

    public static final int brvah_sample_footer_loading = 0x7f0800b8;

    public static final int brvah_sample_footer_loading_progress = 0x7f0800b9;

    public static final int btn_activation_selector = 0x7f0800ba;

    public static final int btn_back_home_icon_normal = 0x7f0800be;

    public static final int btn_back_home_icon_pressed = 0x7f0800bf;

    public static final int btn_back_home_selector = 0x7f0800c0;

    public static final int btn_checkbox_checked_mtrl = 0x7f0800c2;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c3;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c4;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c5;

    public static final int btn_open_third_app_pop_bg = 0x7f0800d0;

    public static final int btn_party_cancle_selector = 0x7f0800d1;

    public static final int btn_party_confirm_selector = 0x7f0800d2;

    public static final int btn_radio_off_mtrl = 0x7f0800db;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800dc;

    public static final int btn_radio_on_mtrl = 0x7f0800dd;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800de;

    public static final int button_selected_normal = 0x7f0800e3;

    public static final int button_selected_pressed = 0x7f0800e4;

    public static final int call_cancel_btn_defult = 0x7f0800e5;

    public static final int call_cancel_btn_press = 0x7f0800e6;

    public static final int call_cancel_service_bg = 0x7f0800e7;

    public static final int call_dialog_bg = 0x7f0800e8;

    public static final int calling_dialog_bg = 0x7f0800e9;

    public static final int cheng_hao = 0x7f0800ea;

    public static final int commen_bg_btn_cancel_press = 0x7f0800eb;

    public static final int commen_bg_btn_confirm_default = 0x7f0800ec;

    public static final int commen_bg_btn_confirm_press = 0x7f0800ed;

    public static final int common_back_normal_v = 0x7f0800ef;

    public static final int common_back_pressed_v = 0x7f0800f0;

    public static final int common_back_selector_v = 0x7f0800f1;

    public static final int common_bg_10 = 0x7f0800f2;

    public static final int common_bg_aurora_vision = 0x7f0800f3;

    public static final int common_bg_aurora_vision_mark = 0x7f0800f4;

    public static final int common_bg_btn_cancel_default = 0x7f0800f5;

    public static final int common_bg_btn_selected_normal = 0x7f0800f6;

    public static final int common_bg_choose_left_checked = 0x7f0800f7;

    public static final int common_bg_choose_left_unchecked = 0x7f0800f8;

    public static final int common_bg_choose_right_checked = 0x7f0800f9;

    public static final int common_bg_choose_right_unchecked = 0x7f0800fa;

    public static final int common_bg_cyberpunk = 0x7f0800fb;

    public static final int common_bg_cyberpunk_mark = 0x7f0800fc;

    public static final int common_bg_dialog = 0x7f0800fd;

    public static final int common_bg_halo = 0x7f0800fe;

    public static final int common_bg_halo_mark = 0x7f0800ff;

    public static final int common_bg_selector = 0x7f080100;

    public static final int common_bg_space_travel = 0x7f080101;

    public static final int common_bg_space_travel_mark = 0x7f080102;

    public static final int common_bg_wallpaper_selected = 0x7f080103;

    public static final int common_black_bg = 0x7f080104;

    public static final int common_close_btn_selector = 0x7f080105;

    public static final int common_close_default_icon = 0x7f080106;

    public static final int common_close_press_icon = 0x7f080107;

    public static final int common_dialog_bg = 0x7f080108;

    public static final int common_dialog_certain_btn_selector = 0x7f080109;

    public static final int common_dialog_certain_normal = 0x7f08010a;

    public static final int common_dialog_certain_press = 0x7f08010b;

    public static final int common_ic_hide_input = 0x7f08010c;

    public static final int common_ic_light_artistic = 0x7f08010d;

    public static final int common_ic_light_auto = 0x7f08010e;

    public static final int common_ic_light_bright = 0x7f08010f;

    public static final int common_ic_light_hazy = 0x7f080110;

    public static final int common_ic_light_lyric = 0x7f080111;

    public static final int common_ic_light_rock = 0x7f080112;

    public static final int common_ic_light_sad = 0x7f080113;

    public static final int common_ic_light_slow_rock = 0x7f080114;

    public static final int common_ic_light_soft = 0x7f080115;

    public static final int common_ic_radio_button = 0x7f080116;

    public static final int common_ic_scene_model_business = 0x7f080117;

    public static final int common_ic_scene_model_non_commercial = 0x7f080118;

    public static final int common_ic_show_input = 0x7f080119;

    public static final int common_light_selected = 0x7f08011a;

    public static final int common_loading = 0x7f08011b;

    public static final int common_mini_bg_aurora_vision = 0x7f08011c;

    public static final int common_mini_bg_cyberpunk = 0x7f08011d;

    public static final int common_mini_bg_halo = 0x7f08011e;

    public static final int common_mini_bg_space_travel = 0x7f08011f;

    public static final int common_pad_connect_success = 0x7f080120;

    public static final int common_qrcode_bg = 0x7f080121;

    public static final int common_radio_button_checked = 0x7f080122;

    public static final int common_radio_button_unchecked = 0x7f080123;

    public static final int common_record_checked = 0x7f080124;

    public static final int common_record_normal = 0x7f080125;

    public static final int common_record_selector = 0x7f080126;

    public static final int common_score_checked = 0x7f080127;

    public static final int common_score_disable = 0x7f080128;

    public static final int common_score_normal = 0x7f080129;

    public static final int common_score_selector = 0x7f08012a;

    public static final int common_search_bg = 0x7f08012b;

    public static final int common_select_bg_btn_cancel_button = 0x7f08012c;

    public static final int common_select_bg_btn_confirm_button = 0x7f08012d;

    public static final int common_syrilor_bg = 0x7f08012e;

    public static final int common_top_search_cancel_normal = 0x7f08012f;

    public static final int common_top_search_cancel_pressed = 0x7f080130;

    public static final int common_top_search_cancel_selector = 0x7f080131;

    public static final int common_top_search_icon = 0x7f080132;

    public static final int common_waining_default_14 = 0x7f080133;

    public static final int common_waining_press_14 = 0x7f080134;

    public static final int common_waining_selected_bg = 0x7f080135;

    public static final int comon_mini_bg_default = 0x7f080136;

    public static final int contact_thunder_stone = 0x7f080138;

    public static final int content_gift_bg = 0x7f080139;

    /**
     * This starts a control_ family whose names repeat the a40_control_ family above at entirely
     * different values. For example, control_bar_accompaniment is 0x7f08013b while
     * a40_control_bar_accompaniment is 0x7f08000b. The two sets are never interchangeable, so code
     * that switches between them must pick each field by name.
     */
    public static final int control_atmosphere_selector = 0x7f08013a;

    public static final int control_bar_accompaniment = 0x7f08013b;

    public static final int control_bar_accompaniment_enable = 0x7f08013c;

    /**
     * Worked example of the families differing in more than value: here the second state of
     * "again" is control_bar_again_enable, whereas the a40 family names it
     * a40_control_bar_again_disable. The same enable/disable split holds for next and stop, so a
     * name built by swapping prefixes would not match an existing field.
     */
    public static final int control_bar_again = 0x7f08013d;

    public static final int control_bar_again_enable = 0x7f08013e;

    public static final int control_bar_arrow_down = 0x7f08013f;

    public static final int control_bar_atmosphere = 0x7f080140;

    public static final int control_bar_button_add_selector = 0x7f080141;

    public static final int control_bar_button_minus_selector = 0x7f080142;

    public static final int control_bar_button_selector = 0x7f080143;

    public static final int control_bar_call = 0x7f080144;

    public static final int control_bar_drink = 0x7f080145;

    public static final int control_bar_menu = 0x7f080146;

    public static final int control_bar_next = 0x7f080147;

    public static final int control_bar_next_enable = 0x7f080148;

    public static final int control_bar_original = 0x7f080149;

    public static final int control_bar_play = 0x7f08014a;

    public static final int control_bar_space = 0x7f08014b;

    public static final int control_bar_stop = 0x7f08014c;

    public static final int control_bar_stop_enable = 0x7f08014d;

    public static final int control_bar_volume = 0x7f08014e;

    public static final int control_call_device_icon = 0x7f08014f;

    public static final int control_call_fork_icon = 0x7f080150;

    public static final int control_call_order_icon = 0x7f080151;

    public static final int control_call_selector = 0x7f080152;

    public static final int control_call_service_icon = 0x7f080153;

    /**
     * The following field, control_menu_selector, is 0x7f080156, so 0x7f080155 lies between them
     * without a name here.
     */
    public static final int control_drink_selector = 0x7f080154;

    public static final int control_menu_selector = 0x7f080156;

    public static final int control_next_selector = 0x7f080157;

    public static final int control_original_selector = 0x7f080158;

    public static final int control_play_selector = 0x7f080159;

    public static final int control_replay_selector = 0x7f08015a;

    public static final int control_space_selector = 0x7f08015b;

    public static final int control_vol_add_btn = 0x7f08015c;

    public static final int control_vol_add_press_btn = 0x7f08015d;

    public static final int control_vol_mic_icon = 0x7f08015e;

    public static final int control_vol_minus_btn = 0x7f08015f;

    public static final int control_vol_minus_press_bt = 0x7f080160;

    public static final int control_vol_music_icon = 0x7f080161;

    public static final int control_vol_progress_bg = 0x7f080162;

    public static final int control_vol_progress_big_bg = 0x7f080163;

    /**
     * This is the final control_ entry. The family runs from 0x7f08013a to here at 0x7f080164, and
     * it is the block that mirrors the a40_control_ block near the top.
     */
    public static final int control_volume_selector = 0x7f080164;

    public static final int custom_call_default = 0x7f080165;

    public static final int custom_call_press = 0x7f080166;

    public static final int custom_cancel_service_btn_selector = 0x7f080167;

    public static final int custom_cursor_color_bg = 0x7f080168;

    public static final int custom_service_btn_selector = 0x7f080169;

    public static final int default_ai = 0x7f08016a;

    public static final int default_album = 0x7f08016b;

    public static final int default_header_group = 0x7f08016c;

    public static final int default_header_men = 0x7f08016d;

    public static final int default_header_women = 0x7f08016e;

    public static final int default_rank = 0x7f08016f;

    public static final int default_singer_1 = 0x7f080170;

    public static final int default_singer_2 = 0x7f080171;

    public static final int default_song_mv = 0x7f080172;

    public static final int default_wechat_control = 0x7f080173;

    public static final int design_bottom_navigation_item_background = 0x7f080174;

    public static final int design_fab_background = 0x7f080175;

    public static final int design_ic_visibility = 0x7f080176;

    public static final int design_ic_visibility_off = 0x7f080177;

    public static final int design_password_eye = 0x7f080178;

    public static final int design_snackbar_background = 0x7f080179;

    public static final int dot_focused = 0x7f08017a;

    public static final int dot_normal = 0x7f08017b;

    public static final int down_song_tips = 0x7f08017c;

    public static final int dufault_record = 0x7f08017d;

    public static final int entertainment_app_btn_selector = 0x7f080187;

    public static final int entertainment_app_uninstall_btn_normal = 0x7f080188;

    public static final int entertainment_app_uninstall_btn_select = 0x7f080189;

    public static final int erp_call_bg = 0x7f08018b;

    public static final int erp_call_or_cancel_button = 0x7f08018c;

    public static final int feature_ic_tone_classical = 0x7f08018d;

    public static final int feature_ic_tone_electronic_music = 0x7f08018e;

    public static final int feature_ic_tone_jazz = 0x7f08018f;

    public static final int feature_ic_tone_rock = 0x7f080190;

    public static final int feature_ic_tone_standard = 0x7f080191;

    public static final int feature_ic_tone_ustom = 0x7f080192;

    public static final int feature_ic_tone_village = 0x7f080193;

    public static final int feature_ic_tone_voice = 0x7f080194;

    /**
     * The fly_ entries are sorted by their spelled-out names, not by the number each name spells.
     * fly_eight (0x7f0801a4) is the lowest, fly_one is 0x7f0801a9 and fly_two is the highest at
     * 0x7f0801ae. Code that maps a count from one to eleven onto these must use an explicit table,
     * because no arithmetic from fly_one gives the right field.
     */
    public static final int fly_eight = 0x7f0801a4;

    public static final int fly_eleven = 0x7f0801a5;

    public static final int fly_five = 0x7f0801a6;

    public static final int fly_four = 0x7f0801a7;

    public static final int fly_nine = 0x7f0801a8;

    public static final int fly_one = 0x7f0801a9;

    public static final int fly_seven = 0x7f0801aa;

    public static final int fly_six = 0x7f0801ab;

    public static final int fly_ten = 0x7f0801ac;

    public static final int fly_three = 0x7f0801ad;

    public static final int fly_two = 0x7f0801ae;

    /**
     * The preceding field, fly_two, is 0x7f0801ae, and this one is 0x7f0801e6. Worked gap: 0x1e6
     * minus 0x1ae is 56, so 55 numbers in between have no field here.
     */
    public static final int general_bg_normal = 0x7f0801e6;

    public static final int general_bg_pressed = 0x7f0801e7;

    public static final int home_card_90_popular = 0x7f0801f1;

    public static final int home_card_home_party = 0x7f0801f2;

    public static final int home_card_rank = 0x7f0801f7;

    public static final int home_card_record_colection = 0x7f0801f9;

    public static final int home_card_singer = 0x7f0801fa;

    public static final int home_card_song = 0x7f0801fc;

    public static final int home_card_song_list = 0x7f0801fe;

    public static final int home_card_song_pair = 0x7f080200;

    public static final int home_card_u_disk = 0x7f080203;

    public static final int home_icon_app_donwloading = 0x7f080206;

    public static final int home_icon_app_iqiyi = 0x7f080207;

    public static final int home_icon_app_lebo = 0x7f080208;

    public static final int home_icon_app_more = 0x7f080209;

    public static final int home_icon_app_noexsit = 0x7f08020a;

    public static final int home_icon_app_qq_music = 0x7f08020b;

    public static final int home_menu_update_bg = 0x7f08020d;

    public static final int home_power_off_tips_bg = 0x7f080210;

    public static final int home_setting_bg = 0x7f080211;

    public static final int home_setting_bg_normal = 0x7f080212;

    public static final int home_setting_bg_pressed = 0x7f080213;

    public static final int home_xiao_ai_bg = 0x7f080217;

    public static final int ic_clock_black_24dp = 0x7f08021a;

    public static final int ic_keyboard_black_24dp = 0x7f080232;

    public static final int ic_mtrl_checked_circle = 0x7f080235;

    public static final int ic_mtrl_chip_checked_black = 0x7f080236;

    public static final int ic_mtrl_chip_checked_circle = 0x7f080237;

    public static final int ic_mtrl_chip_close_circle = 0x7f080238;

    public static final int icon_activation_default = 0x7f080242;

    public static final int icon_activation_press = 0x7f080243;

    public static final int icon_erp_bill = 0x7f080244;

    public static final int icon_erp_mic_bad = 0x7f080245;

    public static final int icon_erp_sieve = 0x7f080246;

    public static final int icon_erp_urge = 0x7f080247;

    public static final int icon_erp_waiter = 0x7f080248;

    public static final int icon_erp_wine_glass = 0x7f080249;

    public static final int icon_menu_right = 0x7f08024c;

    public static final int icon_menu_setting = 0x7f08024d;

    public static final int icon_menu_shutdown = 0x7f08024e;

    public static final int icon_pad_setting = 0x7f080250;

    public static final int icon_selected = 0x7f080251;

    public static final int icon_song_list_like = 0x7f080259;

    public static final int icon_song_list_unlike = 0x7f08025a;

    public static final int img_10_3c = 0x7f080260;

    public static final int img_12_3c = 0x7f080261;

    public static final int img_12_3cff = 0x7f080262;

    public static final int img_14_3c = 0x7f080263;

    public static final int img_14_3c_all = 0x7f080264;

    public static final int img_14_3cff = 0x7f080265;

    public static final int img_14_6518 = 0x7f080266;

    public static final int img_14_ff = 0x7f080267;

    public static final int img_14_ff_search = 0x7f080268;

    public static final int img_20_26ff = 0x7f080269;

    public static final int img_50_3c = 0x7f08026a;

    public static final int img_50_3cff = 0x7f08026b;

    public static final int img_76_ff = 0x7f08026c;

    public static final int img_cancel_normal = 0x7f080270;

    public static final int img_cancel_pressed = 0x7f080271;

    public static final int img_partyk_black_default = 0x7f080279;

    public static final int img_partyk_black_pressed = 0x7f08027a;

    public static final int img_partyk_red_default = 0x7f08027b;

    public static final int img_partyk_red_pressed = 0x7f08027c;

    public static final int img_quiet_bg = 0x7f080282;

    public static final int img_tab_default = 0x7f080287;

    public static final int img_tab_press = 0x7f080288;

    public static final int img_xiaoai_blue = 0x7f080289;

    public static final int img_xiaoai_blue_pressed = 0x7f08028a;

    public static final int img_xiaoai_green = 0x7f08028b;

    public static final int img_xiaoai_green_pressed = 0x7f08028c;

    public static final int img_xiaoai_red = 0x7f08028d;

    public static final int img_xiaoai_red_pressed = 0x7f08028e;

    public static final int img_xiaoai_yellow = 0x7f08028f;

    public static final int img_xiaoai_yellow_pressed = 0x7f080290;

    public static final int imitation_effect_sing_good_cheers = 0x7f080291;

    public static final int imitation_label = 0x7f080292;

    public static final int imitation_most_singer = 0x7f080293;

    public static final int imitation_please_excellent = 0x7f080294;

    public static final int imitation_resembles = 0x7f080295;

    public static final int imitation_singer_bg = 0x7f080296;

    public static final int imitation_sound = 0x7f080297;

    public static final int imitation_split_line = 0x7f080298;

    public static final int imitation_tv_bg = 0x7f080299;

    public static final int imitation_where_person = 0x7f08029a;

    public static final int inform_bg = 0x7f08029b;

    public static final int init_bg = 0x7f08029d;

    public static final int iv_space_horizontal = 0x7f0802a6;

    public static final int iv_space_vertical = 0x7f0802a7;

    public static final int key_board_phone_view_bg = 0x7f0802a8;

    public static final int keyboard_active_key = 0x7f0802aa;

    public static final int keyboard_key_selector = 0x7f0802b8;

    public static final int lockscreen_x = 0x7f0802c3;

    public static final int main_app_des_bg = 0x7f0802c4;

    public static final int main_atmosphere_intelligent_light_switch_normal = 0x7f0802c5;

    public static final int main_atmosphere_intelligent_light_switch_selected = 0x7f0802c6;

    public static final int main_atmosphere_tab_selector = 0x7f0802c7;

    public static final int main_bg_atmosphere_indicator = 0x7f0802c9;

    public static final int main_bg_call_normal = 0x7f0802ca;

    public static final int main_bg_call_pressed = 0x7f0802cb;

    public static final int main_bg_call_selector = 0x7f0802cc;

    public static final int main_bg_item_singed_song = 0x7f0802cd;

    public static final int main_bg_normal_top_tip_btn = 0x7f0802ce;

    public static final int main_bg_pressed_top_tip_btn = 0x7f0802cf;

    public static final int main_bg_scene_model_select = 0x7f0802d0;

    public static final int main_bg_scrollbar = 0x7f0802d1;

    public static final int main_bg_selected_dialog = 0x7f0802d2;

    public static final int main_bg_selected_list_indicator = 0x7f0802d3;

    public static final int main_bg_selected_list_top = 0x7f0802d4;

    public static final int main_bg_selected_normal = 0x7f0802d5;

    public static final int main_bg_selected_pressed = 0x7f0802d6;

    public static final int main_bg_sing_item = 0x7f0802d7;

    public static final int main_bg_sing_item_selected_shape = 0x7f0802d8;

    public static final int main_bg_sing_item_shape = 0x7f0802d9;

    public static final int main_bg_sing_mv_tag = 0x7f0802da;

    public static final int main_bg_sing_score_tag = 0x7f0802db;

    public static final int main_bg_tablayout_tab_normal_shape = 0x7f0802dc;

    public static final int main_bg_tablayout_tab_selected_shape = 0x7f0802dd;

    public static final int main_bg_top_tip = 0x7f0802de;

    public static final int main_bg_top_tip_btn_selector = 0x7f0802df;

    public static final int main_bg_voice_down = 0x7f0802e0;

    public static final int main_bg_voice_up = 0x7f0802e1;

    public static final int main_common_detail_back_btn_pressed = 0x7f0802e2;

    /**
     * Like the control_ and a40_control_ selectors, this atmosphere selector has a distinct value:
     * 0x7f0802e3, against 0x7f08013a and 0x7f08000a for the similarly named fields. Only equality
     * with the exact field identifies it.
     */
    public static final int main_crl_atmosphere_selector = 0x7f0802e3;

    public static final int main_crl_backgroud = 0x7f0802e4;

    public static final int main_crl_bg_play_control = 0x7f0802e5;

    public static final int main_crl_control_song_selector = 0x7f0802e6;

    public static final int main_crl_cut_song_selector = 0x7f0802e7;

    public static final int main_crl_icon_atmosphere = 0x7f0802e8;

    public static final int main_crl_icon_atmosphere_pressed = 0x7f0802e9;

    public static final int main_crl_icon_atmosphere_unenable = 0x7f0802ea;

    public static final int main_crl_icon_contral_voice = 0x7f0802eb;

    public static final int main_crl_icon_contral_volume = 0x7f0802ec;

    public static final int main_crl_icon_control_song = 0x7f0802ed;

    public static final int main_crl_icon_control_song_pressed = 0x7f0802ee;

    public static final int main_crl_icon_control_song_unenable = 0x7f0802ef;

    public static final int main_crl_icon_cut_song = 0x7f0802f0;

    public static final int main_crl_icon_cut_song_pressed = 0x7f0802f1;

    public static final int main_crl_icon_cut_song_unenable = 0x7f0802f2;

    public static final int main_crl_icon_follow_song = 0x7f0802f3;

    public static final int main_crl_icon_follow_song_pressed = 0x7f0802f4;

    public static final int main_crl_icon_follow_song_unenable = 0x7f0802f5;

    public static final int main_crl_icon_mute_song = 0x7f0802f6;

    public static final int main_crl_icon_mute_song_pressed = 0x7f0802f7;

    public static final int main_crl_icon_mute_song_unenable = 0x7f0802f8;

    /**
     * The main_crl_icon_ entries mostly come in triples of a base name, _pressed and _unenable at
     * three consecutive values; here they are 0x7f0802f9, 0x7f0802fa and 0x7f0802fb. This
     * adjacency comes only from the alphabetical sort. It already breaks for entries such as
     * main_crl_icon_progress_spot and main_crl_icon_voice_big, so each state should be read from
     * its named field rather than from base + 1 or base + 2.
     */
    public static final int main_crl_icon_open_song = 0x7f0802f9;

    public static final int main_crl_icon_open_song_pressed = 0x7f0802fa;

    public static final int main_crl_icon_open_song_unenable = 0x7f0802fb;

    public static final int main_crl_icon_pause_song = 0x7f0802fc;

    public static final int main_crl_icon_pause_song_pressed = 0x7f0802fd;

    public static final int main_crl_icon_pause_song_unenable = 0x7f0802fe;

    public static final int main_crl_icon_play_song = 0x7f0802ff;

    public static final int main_crl_icon_play_song_pressed = 0x7f080300;

    public static final int main_crl_icon_play_song_unenable = 0x7f080301;

    public static final int main_crl_icon_primitive_song = 0x7f080302;

    public static final int main_crl_icon_primitive_song_pressed = 0x7f080303;

    public static final int main_crl_icon_primitive_song_unenable = 0x7f080304;

    public static final int main_crl_icon_progress_spot = 0x7f080305;

    public static final int main_crl_icon_repeat_song = 0x7f080306;

    public static final int main_crl_icon_repeat_song_pressed = 0x7f080307;

    public static final int main_crl_icon_repeat_song_unenable = 0x7f080308;

    public static final int main_crl_icon_selected_song = 0x7f080309;

    public static final int main_crl_icon_voice_big = 0x7f08030a;

    public static final int main_crl_icon_voice_big_pressed = 0x7f08030b;

    public static final int main_crl_icon_voice_small = 0x7f08030c;

    public static final int main_crl_icon_voice_small_pressed = 0x7f08030d;

    public static final int main_crl_pause_song_selector = 0x7f08030e;

    public static final int main_crl_primitive_song_selector = 0x7f08030f;

    public static final int main_crl_repeat_song_selector = 0x7f080310;

    public static final int main_ic_app_uninstall = 0x7f080311;

    public static final int main_ic_bind_device = 0x7f080312;

    public static final int main_ic_call = 0x7f080313;

    public static final int main_ic_calling = 0x7f080314;

    public static final int main_ic_light_bright = 0x7f080315;

    public static final int main_ic_menu_disable = 0x7f080316;

    public static final int main_ic_reboot_normal = 0x7f080317;

    public static final int main_ic_reboot_pressed = 0x7f080318;

    public static final int main_ic_reboot_selector = 0x7f080319;

    public static final int main_ic_secondary_tip = 0x7f08031a;

    public static final int main_ic_shut_down_normal = 0x7f08031b;

    public static final int main_ic_shut_down_pressed = 0x7f08031c;

    public static final int main_ic_shut_down_selector = 0x7f08031d;

    public static final int main_ic_udisk_order_song = 0x7f08031e;

    public static final int main_ic_upgrade_tip = 0x7f08031f;

    public static final int main_icon_atmosphere_close = 0x7f080320;

    public static final int main_icon_atmosphere_close_normal = 0x7f080321;

    public static final int main_icon_atmosphere_close_preseed = 0x7f080322;

    public static final int main_icon_atmosphere_light_label = 0x7f080323;

    public static final int main_icon_item_singed_collect = 0x7f080324;

    public static final int main_icon_item_singed_collect_pressed = 0x7f080325;

    public static final int main_icon_main_market = 0x7f080326;

    public static final int main_icon_main_search = 0x7f080327;

    public static final int main_icon_main_service = 0x7f080328;

    public static final int main_icon_main_wifi = 0x7f080329;

    public static final int main_icon_play_random = 0x7f08032a;

    public static final int main_icon_selected_del = 0x7f08032b;

    public static final int main_icon_selected_del_selected = 0x7f08032c;

    public static final int main_icon_selected_singer_header = 0x7f08032d;

    public static final int main_icon_selected_topping = 0x7f08032e;

    public static final int main_icon_selected_topping_selected = 0x7f08032f;

    public static final int main_icon_singer_defult_header = 0x7f080330;

    public static final int main_icon_song_adopt = 0x7f080331;

    public static final int main_icon_song_adopt_pressed = 0x7f080332;

    public static final int main_icon_song_high = 0x7f080333;

    public static final int main_icon_song_high_pressed = 0x7f080334;

    public static final int main_icon_song_playing = 0x7f080335;

    public static final int main_icon_tablayout_tag = 0x7f080336;

    public static final int main_icon_vol_add = 0x7f080337;

    public static final int main_icon_vol_add_normal = 0x7f080338;

    public static final int main_icon_vol_add_pressed = 0x7f080339;

    public static final int main_icon_vol_reduce = 0x7f08033a;

    public static final int main_icon_vol_reduce_normal = 0x7f08033b;

    public static final int main_icon_vol_reduce_pressed = 0x7f08033c;

    public static final int main_icon_vol_tag = 0x7f08033d;

    public static final int main_icon_wifi_error_normal = 0x7f08033e;

    public static final int main_img_trial_mode = 0x7f08033f;

    public static final int main_item_hot_big_icon = 0x7f080340;

    public static final int main_item_hot_icon = 0x7f080341;

    public static final int main_item_singed_collect = 0x7f080342;

    /**
     * The keyboard entries mostly pair a name with its _v twin at the next value, for example
     * 0x7f080343 and 0x7f080344. The pattern stops at main_keyboard_tab_select and
     * main_keyboard_tab_selector, which have no _v twin. Adding 1 to a base field therefore lands
     * on an unrelated entry there: main_keyboard_tab_select + 1 is main_keyboard_tab_selector.
     */
    public static final int main_keyboard_btn_default = 0x7f080343;

    public static final int main_keyboard_btn_default_v = 0x7f080344;

    public static final int main_keyboard_btn_del_selector = 0x7f080345;

    public static final int main_keyboard_btn_del_selector_v = 0x7f080346;

    public static final int main_keyboard_btn_pressed = 0x7f080347;

    public static final int main_keyboard_btn_pressed_v = 0x7f080348;

    public static final int main_keyboard_btn_search_selector = 0x7f080349;

    public static final int main_keyboard_btn_search_selector_v = 0x7f08034a;

    public static final int main_keyboard_btn_selector = 0x7f08034b;

    public static final int main_keyboard_btn_selector_v = 0x7f08034c;

    public static final int main_keyboard_icon_jianpan_default_del = 0x7f08034d;

    public static final int main_keyboard_icon_jianpan_default_del_v = 0x7f08034e;

    public static final int main_keyboard_icon_jianpan_default_search = 0x7f08034f;

    public static final int main_keyboard_icon_jianpan_default_search_v = 0x7f080350;

    public static final int main_keyboard_icon_jianpan_pressed_del = 0x7f080351;

    public static final int main_keyboard_icon_jianpan_pressed_del_v = 0x7f080352;

    public static final int main_keyboard_icon_jianpan_pressed_search = 0x7f080353;

    public static final int main_keyboard_icon_jianpan_pressed_search_v = 0x7f080354;

    public static final int main_keyboard_tab_select = 0x7f080355;

    public static final int main_keyboard_tab_selector = 0x7f080356;

    public static final int main_keyborad_more_words_left = 0x7f080357;

    public static final int main_keyborad_more_words_left_v = 0x7f080358;

    public static final int main_keyborad_more_words_right = 0x7f080359;

    public static final int main_keyborad_more_words_right_v = 0x7f08035a;

    public static final int main_layer_crl_seekbar_bg = 0x7f08035b;

    public static final int main_logo = 0x7f08035c;

    public static final int main_menu_bg = 0x7f08035d;

    public static final int main_menu_line = 0x7f08035e;

    public static final int main_mv_bg = 0x7f08035f;

    public static final int main_popu_song_more = 0x7f080360;

    public static final int main_scrollbar_bg = 0x7f080362;

    public static final int main_search_content_bg = 0x7f080363;

    public static final int main_search_keyboard_bg = 0x7f080364;

    public static final int main_search_keyboard_bg_v = 0x7f080365;

    public static final int main_search_keyboard_hand_bg_v = 0x7f080366;

    public static final int main_seek_song = 0x7f080367;

    public static final int main_seek_song_playing_bg = 0x7f080368;

    public static final int main_selected_iv_header_bg_draw = 0x7f080369;

    public static final int main_selected_list_des = 0x7f08036a;

    public static final int main_selected_singer_defult_header = 0x7f08036b;

    public static final int main_selected_song_btn_normal = 0x7f08036c;

    public static final int main_selected_song_btn_press = 0x7f08036d;

    public static final int main_selected_song_btn_selector = 0x7f08036e;

    public static final int main_selector_del = 0x7f08036f;

    public static final int main_selector_order_adopt = 0x7f080370;

    public static final int main_selector_order_high = 0x7f080371;

    public static final int main_selector_order_text = 0x7f080372;

    public static final int main_selector_toping = 0x7f080373;

    public static final int main_shape_main_search_bg = 0x7f080376;

    public static final int main_sing_tablayout_tab_bg = 0x7f080377;

    public static final int main_singer_bg_layer = 0x7f080378;

    public static final int main_singer_bg_oval = 0x7f080379;

    public static final int main_song_list_no_data = 0x7f08037a;

    public static final int main_space_temp_selector = 0x7f08037b;

    public static final int main_space_text_selector = 0x7f08037c;

    public static final int main_tab_bg = 0x7f08037d;

    public static final int main_tab_bottom_line = 0x7f08037e;

    public static final int main_tab_recommend_icon_selected = 0x7f08037f;

    public static final int main_top_song_list_bg = 0x7f080380;

    public static final int main_top_tab_bg_shape = 0x7f080381;

    public static final int main_triangle_bg = 0x7f080382;

    public static final int main_version_exit_normal_icon = 0x7f080383;

    public static final int main_version_info_close = 0x7f080384;

    public static final int main_version_tools_exit_pressed_icon = 0x7f080385;

    public static final int material_cursor_drawable = 0x7f080386;

    public static final int material_ic_calendar_black_24dp = 0x7f080387;

    public static final int material_ic_clear_black_24dp = 0x7f080388;

    public static final int material_ic_edit_black_24dp = 0x7f080389;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08038a;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08038b;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08038c;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08038d;

    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08038e;

    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08038f;

    public static final int mian_keyboard_hand_view = 0x7f080390;

    public static final int mtrl_dialog_background = 0x7f080394;

    public static final int mtrl_dropdown_arrow = 0x7f080395;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080396;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080397;

    public static final int mtrl_ic_cancel = 0x7f080398;

    public static final int mtrl_ic_error = 0x7f080399;

    public static final int mtrl_popupmenu_background = 0x7f08039a;

    public static final int mtrl_popupmenu_background_dark = 0x7f08039b;

    public static final int mtrl_tabs_default_indicator = 0x7f08039c;

    public static final int musicassociation_bg_back_shape = 0x7f08039d;

    public static final int mv_adapter_bg = 0x7f08039e;

    public static final int mv_big_img = 0x7f08039f;

    public static final int mv_lessen_img = 0x7f0803a0;

    public static final int navigation_empty_icon = 0x7f0803a1;

    public static final int notification_action_background = 0x7f0803a2;

    public static final int notification_bg = 0x7f0803a3;

    public static final int notification_bg_low = 0x7f0803a4;

    public static final int notification_bg_low_normal = 0x7f0803a5;

    public static final int notification_bg_low_pressed = 0x7f0803a6;

    public static final int notification_bg_normal = 0x7f0803a7;

    public static final int notification_bg_normal_pressed = 0x7f0803a8;

    public static final int notification_icon_background = 0x7f0803a9;

    public static final int notification_template_icon_bg = 0x7f0803aa;

    public static final int notification_template_icon_low_bg = 0x7f0803ab;

    public static final int notification_tile_bg = 0x7f0803ac;

    public static final int notify_panel_notification_icon_bg = 0x7f0803ad;

    /**
     * The digits are sorted by their English names, so num_zero is the highest of the set at
     * 0x7f0803b8 and num_one is 0x7f0803b2. Worked example of why num_zero + d fails: num_zero + 1
     * is 0x7f0803b9, which is pad_connect_error, not a digit. A digit-to-field mapping must list
     * the fields explicitly, including num_point for the separator.
     */
    public static final int num_eight = 0x7f0803ae;

    public static final int num_five = 0x7f0803af;

    public static final int num_four = 0x7f0803b0;

    public static final int num_nine = 0x7f0803b1;

    public static final int num_one = 0x7f0803b2;

    public static final int num_point = 0x7f0803b3;

    public static final int num_senven = 0x7f0803b4;

    public static final int num_six = 0x7f0803b5;

    public static final int num_three = 0x7f0803b6;

    public static final int num_two = 0x7f0803b7;

    /**
     * This is the last digit entry. The value right after it belongs to pad_connect_error, so a
     * range check from num_eight to num_zero that admits one value too many already picks up a
     * non-digit.
     */
    public static final int num_zero = 0x7f0803b8;

    public static final int pad_connect_error = 0x7f0803b9;

    public static final int pad_connect_loading_state = 0x7f0803ba;

    public static final int pad_scan_frame = 0x7f0803bb;

    public static final int pad_selected_song_ad_default_bg = 0x7f0803bc;

    public static final int panel_bottom_bg_a40 = 0x7f0803c6;

    public static final int party_btn_start_normal = 0x7f0803c9;

    public static final int party_btn_start_pressed = 0x7f0803ca;

    public static final int phone_qrcode_pop_bg = 0x7f0803d3;

    public static final int phone_song_default_bg = 0x7f0803d4;

    public static final int qr_code_bg_shape = 0x7f0803db;

    public static final int recommend_song_name_text_selector = 0x7f0803dd;

    public static final int saver_screen_bg = 0x7f0803df;

    public static final int scankit_appbar_pressed_selected = 0x7f0803e0;

    public static final int scankit_appbar_pressed_shape = 0x7f0803e1;

    public static final int scankit_back = 0x7f0803e2;

    public static final int scankit_dialog_bg = 0x7f0803e3;

    public static final int scankit_flash_selected_selector2 = 0x7f0803e4;

    public static final int scankit_flash_selector = 0x7f0803e5;

    public static final int scankit_flashlight_layer_off = 0x7f0803e6;

    public static final int scankit_flashlight_layer_on = 0x7f0803e7;

    public static final int scankit_flashlight_off = 0x7f0803e8;

    public static final int scankit_flashlight_on = 0x7f0803e9;

    public static final int scankit_hivision_light = 0x7f0803ea;

    public static final int scankit_ic_back = 0x7f0803eb;

    public static final int scankit_ic_back_mirroring = 0x7f0803ec;

    public static final int scankit_ic_light_off = 0x7f0803ed;

    public static final int scankit_ic_light_on = 0x7f0803ee;

    public static final int scankit_ic_photo = 0x7f0803ef;

    public static final int scankit_photo = 0x7f0803f0;

    public static final int scankit_scan_light = 0x7f0803f1;

    public static final int scankit_scan_tail = 0x7f0803f2;

    /**
     * The score_game_ entries below share a prefix with score_bg but form their own run. Some
     * sub-groups share the same left/middle/right suffixes in names sorted around them, so the
     * order of values inside each sub-group follows the spelling of the middle word, not the
     * left-to-right layout.
     */
    public static final int score_bg = 0x7f0803f3;

    public static final int score_game_bg = 0x7f0803f4;

    public static final int score_game_calories_icon = 0x7f0803f5;

    public static final int score_game_calories_left = 0x7f0803f6;

    public static final int score_game_calories_middle = 0x7f0803f7;

    public static final int score_game_calories_right = 0x7f0803f8;

    public static final int score_game_condition_img = 0x7f0803f9;

    public static final int score_game_fen = 0x7f0803fa;

    public static final int score_game_fly_point = 0x7f0803fb;

    public static final int score_game_other_grade_bg = 0x7f0803fc;

    public static final int score_game_progress = 0x7f0803fd;

    public static final int score_game_rhythm_icon = 0x7f0803fe;

    public static final int score_game_rhythm_left = 0x7f0803ff;

    public static final int score_game_rhythm_middle = 0x7f080400;

    public static final int score_game_rhythm_right = 0x7f080401;

    public static final int score_game_similarity_icon = 0x7f080402;

    public static final int score_game_simillar_left = 0x7f080403;

    public static final int score_game_simillar_middle = 0x7f080404;

    public static final int score_game_simillar_right = 0x7f080405;

    /**
     * These score_game_sing_correct_ fields are separate from the sing_correct_ fields further
     * down. For example, this left circle is 0x7f080406 while sing_correct_left_circle is
     * 0x7f08055d, so the two sets are distinct entries that cannot be swapped by value.
     */
    public static final int score_game_sing_correct_left_circle = 0x7f080406;

    public static final int score_game_sing_correct_middle_line = 0x7f080407;

    public static final int score_game_sing_correct_right_circle = 0x7f080408;

    public static final int score_game_sing_error_left_circle = 0x7f080409;

    public static final int score_game_sing_error_middle_line = 0x7f08040a;

    public static final int score_game_sing_error_right_circle = 0x7f08040b;

    public static final int score_game_standard_left_circle = 0x7f08040c;

    public static final int score_game_standard_middle_line = 0x7f08040d;

    public static final int score_game_standard_right_circle = 0x7f08040e;

    public static final int score_game_total_score_icon = 0x7f08040f;

    /**
     * The five circles are again ordered by their English number words: five is 0x7f080410, four
     * 0x7f080411, one 0x7f080412, three 0x7f080413 and two 0x7f080414. Mapping a level from one to
     * five needs an explicit lookup. Worked example: one + 1 gives 0x7f080413, which is three, not
     * two.
     */
    public static final int score_left_circle_five = 0x7f080410;

    public static final int score_left_circle_four = 0x7f080411;

    public static final int score_left_circle_one = 0x7f080412;

    public static final int score_left_circle_three = 0x7f080413;

    public static final int score_left_circle_two = 0x7f080414;

    public static final int score_result_bg_full = 0x7f080415;

    public static final int score_result_bg_sidebar = 0x7f080416;

    public static final int score_result_qrcode_bg = 0x7f080417;

    public static final int screen_saver_song_mv_def_bg = 0x7f080418;

    public static final int sd_main_logo = 0x7f080419;

    public static final int select_song_conlection_bg = 0x7f080421;

    public static final int selected_item_btn_choose = 0x7f080422;

    public static final int selected_song_ad_default_bg = 0x7f080423;

    public static final int selected_song_bg = 0x7f080424;

    public static final int selected_song_download_bg = 0x7f080425;

    public static final int selected_song_function_selector = 0x7f080426;

    public static final int selected_song_top_selector = 0x7f080427;

    public static final int selected_top_btn_bg = 0x7f080428;

    public static final int selected_top_btn_choose = 0x7f080429;

    public static final int selector_cmd_list_item = 0x7f08042a;

    public static final int selectplayingtune = 0x7f08042b;

    public static final int service_90_expired_pop_bg = 0x7f08042c;

    public static final int service_dialog_bg = 0x7f08042d;

    /**
     * The setting_ values are sparse. Worked gaps: this field is 0x7f080469 and the next is
     * 0x7f08046b; later, setting_edit_bg at 0x7f08048d is followed by setting_wifi_item_selector
     * at 0x7f08053f. That is a difference of 178, leaving 177 numbers between them with no field
     * in this class.
     */
    public static final int setting_btn_bg_circular = 0x7f080469;

    public static final int setting_btn_bg_circular_pressed = 0x7f08046b;

    public static final int setting_btn_confirm_bg_circular = 0x7f080471;

    public static final int setting_btn_normal = 0x7f080473;

    public static final int setting_btn_press = 0x7f080474;

    public static final int setting_btn_selector = 0x7f08047a;

    public static final int setting_dialog_btn_selector = 0x7f080485;

    public static final int setting_dialog_cancel_normal = 0x7f080486;

    public static final int setting_dialog_cancel_press = 0x7f080487;

    public static final int setting_edit_bg = 0x7f08048d;

    /**
     * This value sits far above the previous setting_ entry, so a range test spanning
     * setting_btn_bg_circular to this field would cover 215 numbers while only nine fields in that
     * interval are named here.
     */
    public static final int setting_wifi_item_selector = 0x7f08053f;

    public static final int sex_female = 0x7f080545;

    public static final int sex_male = 0x7f080546;

    public static final int shape_editext_cursor = 0x7f080547;

    public static final int shut_down_pop_bg = 0x7f080548;

    public static final int shut_down_reboot_bg = 0x7f080549;

    public static final int shut_down_shutdown_bg = 0x7f08054a;

    public static final int sidebar_background = 0x7f08054b;

    public static final int sidebar_bg = 0x7f08054c;

    public static final int sidebar_bg_stroke = 0x7f08054d;

    public static final int sidebar_gift_bg = 0x7f08054e;

    public static final int sidebar_gift_item_bg = 0x7f08054f;

    public static final int sidebar_item_avator_bg = 0x7f080550;

    public static final int sidebar_item_back = 0x7f080551;

    public static final int sidebar_item_barrage_icon = 0x7f080552;

    public static final int sidebar_item_bascreen_icon = 0x7f080553;

    public static final int sidebar_item_chat_bg = 0x7f080554;

    public static final int sidebar_item_gift_bg = 0x7f080555;

    public static final int sidebar_item_mutiple = 0x7f080556;

    public static final int sidebar_item_order_icon = 0x7f080557;

    public static final int sidebar_item_thum_bg = 0x7f080558;

    public static final int sidebar_item_top_icon = 0x7f080559;

    public static final int sidebar_item_vip = 0x7f08055a;

    public static final int sidebar_pic_bg = 0x7f08055b;

    public static final int sidebar_pic_item_bg = 0x7f08055c;

    /**
     * The plain sing_ circles and lines sit near the top of the value range, distinct from the
     * score_game_sing_ ones. Each colour state uses its own left, middle and right fields, and all
     * three must be fetched separately because their values are not computed from one another.
     */
    public static final int sing_correct_left_circle = 0x7f08055d;

    public static final int sing_correct_middle_line = 0x7f08055e;

    public static final int sing_correct_right_circle = 0x7f08055f;

    public static final int sing_error_left_circle = 0x7f080560;

    public static final int sing_error_middle_line = 0x7f080561;

    public static final int sing_error_right_circle = 0x7f080562;

    public static final int sing_error_score_cursor_bg = 0x7f080563;

    public static final int sing_error_score_point = 0x7f080564;

    public static final int sing_icon_sing_left = 0x7f080565;

    public static final int sing_icon_sing_right = 0x7f080566;

    public static final int singing_arm = 0x7f08056f;

    public static final int song_download_icon = 0x7f080570;

    public static final int song_item_cloud_icon = 0x7f080571;

    public static final int song_order_user_head = 0x7f080573;

    /**
     * The next space_ field, space_function_bg, is 0x7f080597, so the 31 numbers between
     * 0x7f080577 and it have no name here, even though the two names differ only by one word.
     */
    public static final int space_air_function_bg = 0x7f080577;

    public static final int space_function_bg = 0x7f080597;

    public static final int space_mv_selected = 0x7f08059d;

    public static final int space_top_check = 0x7f08059f;

    public static final int space_top_default = 0x7f0805a0;

    public static final int space_top_press = 0x7f0805a1;

    public static final int space_top_selector = 0x7f0805a2;

    public static final int space_tv_default = 0x7f0805a9;

    public static final int space_tv_lrc_default = 0x7f0805aa;

    /**
     * Unlike score_game_standard_left_circle (0x7f08040c), this field is 0x7f0805ab. The two
     * standard circle sets, like the correct and error sets, are independent constants.
     */
    public static final int standard_left_circle = 0x7f0805ab;

    public static final int standard_middle_line = 0x7f0805ac;

    public static final int standard_right_circle = 0x7f0805ad;

    public static final int standard_score_cursor_bg = 0x7f0805ae;

    public static final int standard_score_point = 0x7f0805af;

    public static final int static_score_cursor_bg = 0x7f0805b0;

    public static final int static_score_point = 0x7f0805b1;

    public static final int tab_btn_selector = 0x7f0805b3;

    public static final int tb_fire_alarm_bg = 0x7f0805b5;

    public static final int test_custom_background = 0x7f0805b6;

    public static final int third_app_a40_default = 0x7f0805b9;

    public static final int third_app_default = 0x7f0805ba;

    public static final int third_app_setting = 0x7f0805bc;

    public static final int third_app_setting_a40 = 0x7f0805bd;

    public static final int third_app_zhuanbo = 0x7f0805be;

    public static final int third_app_zhuanbo_a40 = 0x7f0805bf;

    public static final int title_back_icon = 0x7f0805c1;

    public static final int tooltip_frame_dark = 0x7f0805c2;

    public static final int tooltip_frame_light = 0x7f0805c3;

    public static final int top_back_icon = 0x7f0805c4;

    public static final int top_no_wifi_icon = 0x7f0805c5;

    public static final int top_phone_icon = 0x7f0805c6;

    public static final int top_qrcode_icon = 0x7f0805c7;

    public static final int top_search_icon = 0x7f0805c8;

    public static final int top_wifi_icon = 0x7f0805c9;

    public static final int top_wired_icon = 0x7f0805ca;

    public static final int tv_score_game_fail_bg = 0x7f0805cb;

    public static final int tv_score_game_success_bg = 0x7f0805cc;

    public static final int udisk_item_content_selector = 0x7f0805cd;

    public static final int udisk_top_selector = 0x7f0805cf;

    public static final int ui_component_content_background = 0x7f0805d0;

    public static final int ui_component_icon1 = 0x7f0805d1;

    public static final int ui_component_level_background = 0x7f0805d2;

    public static final int vip_head_bg = 0x7f0805d3;

    /**
     * Because "big" sorts before the bare name, the big variant of each volume pair gets the lower
     * value: volume_big_thumb is 0x7f0805d4 while volume_thumb is 0x7f0805d8, and
     * volume_progressbar_big_drawable (0x7f0805d6) precedes volume_progressbar_drawable
     * (0x7f0805d7).
     */
    public static final int volume_big_thumb = 0x7f0805d4;

    public static final int volume_dialog_bg = 0x7f0805d5;

    public static final int volume_progressbar_big_drawable = 0x7f0805d6;

    public static final int volume_progressbar_drawable = 0x7f0805d7;

    public static final int volume_thumb = 0x7f0805d8;

    public static final int wifi_pop_bg_shape = 0x7f0805d9;

    /**
     * This is the highest value in the class, 0x7f0805da, and the upper bound for any range test
     * over these constants. With the lowest at 0x7f08000a, a value outside 0x7f08000a..0x7f0805da
     * cannot equal any field here, while a value inside that span still may not.
     */
    public static final int wifi_pop_triangle_up_shape = 0x7f0805da;
}
