/*
 * Gives each listed drawable resource name a fixed int handle, one public static final field per
 * name, so code can pass the number to the Android resource APIs instead of naming an asset. Each
 * value uses the platform's packed resource-ID layout. The high byte 0x7F marks the app package,
 * the next byte the resource type, and the low 16 bits the entry index. Fields appear in name
 * order and their values rise strictly from top to bottom, with gaps between runs. There is no
 * state and there are no methods, so no call order applies.
 */
package com.pelmezo.lib_common;

/**
 * The class is final and holds only static constants, so fields are read as R$drawable.name and no
 * instance is ever needed. Each field is a constant variable in Java's sense, so a class that
 * reads one copies its value into itself when it is compiled. Changing a number here reaches other
 * code only after that code is rebuilt.
 */
public final class R$drawable {
    /**
     * Worked decode of the first ID: 2131230766 is 0x7F08002E, which gives package byte 0x7F, type
     * byte 0x08 and entry 0x002E (46). Every field in this class lies between 2131230720
     * (0x7F080000) and 2131296255 (0x7F08FFFF), so all share the 0x7F08 prefix and differ only in
     * the entry index.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230766;
    /**
     * A lookup by this number resolves against the resource table packaged with the app, so the
     * value has to equal that table's entry for the same name. A mismatch silently yields another
     * entry, or a Resources.NotFoundException if no entry has the number, rather than a compile
     * error.
     */
    public static final int abc_action_bar_item_background_material = 2131230767;
    public static final int abc_btn_borderless_material = 2131230768;
    public static final int abc_btn_check_material = 2131230769;
    /**
     * A name that is a prefix of another sorts first, so abc_btn_check_material (2131230769)
     * precedes its _anim form (2131230770), and the pair gets consecutive entries 0x31 and 0x32.
     */
    public static final int abc_btn_check_material_anim = 2131230770;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230771;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230772;
    public static final int abc_btn_colored_material = 2131230773;
    public static final int abc_btn_default_mtrl_shape = 2131230774;
    public static final int abc_btn_radio_material = 2131230775;
    public static final int abc_btn_radio_material_anim = 2131230776;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230777;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230778;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230779;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230780;
    public static final int abc_cab_background_internal_bg = 2131230781;
    public static final int abc_cab_background_top_material = 2131230782;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230783;
    public static final int abc_control_background_material = 2131230784;
    public static final int abc_dialog_material_background = 2131230785;
    public static final int abc_edit_text_material = 2131230786;
    public static final int abc_ic_ab_back_material = 2131230787;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230788;
    public static final int abc_ic_clear_material = 2131230789;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230790;
    public static final int abc_ic_go_search_api_material = 2131230791;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230792;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230793;
    public static final int abc_ic_menu_overflow_material = 2131230794;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230795;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230796;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230797;
    public static final int abc_ic_search_api_material = 2131230798;
    public static final int abc_ic_voice_search_api_material = 2131230799;
    public static final int abc_item_background_holo_dark = 2131230800;
    public static final int abc_item_background_holo_light = 2131230801;
    public static final int abc_list_divider_material = 2131230802;
    public static final int abc_list_divider_mtrl_alpha = 2131230803;
    public static final int abc_list_focused_holo = 2131230804;
    public static final int abc_list_longpressed_holo = 2131230805;
    public static final int abc_list_pressed_holo_dark = 2131230806;
    public static final int abc_list_pressed_holo_light = 2131230807;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230808;
    public static final int abc_list_selector_background_transition_holo_light = 2131230809;
    public static final int abc_list_selector_disabled_holo_dark = 2131230810;
    public static final int abc_list_selector_disabled_holo_light = 2131230811;
    public static final int abc_list_selector_holo_dark = 2131230812;
    public static final int abc_list_selector_holo_light = 2131230813;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230814;
    public static final int abc_popup_background_mtrl_mult = 2131230815;
    public static final int abc_ratingbar_indicator_material = 2131230816;
    public static final int abc_ratingbar_material = 2131230817;
    public static final int abc_ratingbar_small_material = 2131230818;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230819;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230820;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230821;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230822;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230823;
    public static final int abc_seekbar_thumb_material = 2131230824;
    public static final int abc_seekbar_tick_mark_material = 2131230825;
    public static final int abc_seekbar_track_material = 2131230826;
    public static final int abc_spinner_mtrl_am_alpha = 2131230827;
    public static final int abc_spinner_textfield_background_material = 2131230828;
    public static final int abc_star_black_48dp = 2131230829;
    public static final int abc_star_half_black_48dp = 2131230830;
    public static final int abc_switch_thumb_material = 2131230831;
    public static final int abc_switch_track_mtrl_alpha = 2131230832;
    public static final int abc_tab_indicator_material = 2131230833;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230834;
    public static final int abc_text_cursor_material = 2131230835;
    public static final int abc_text_select_handle_left_mtrl = 2131230836;
    public static final int abc_text_select_handle_middle_mtrl = 2131230837;
    public static final int abc_text_select_handle_right_mtrl = 2131230838;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230839;
    public static final int abc_textfield_default_mtrl_alpha = 2131230840;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230841;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230842;
    public static final int abc_textfield_search_material = 2131230843;
    /**
     * The abc_ run ends here at 2131230844 and is unbroken, rising by exactly one per field from
     * 2131230766.
     */
    public static final int abc_vector_test = 2131230844;
    /**
     * avd_hide_password is 2131230863, 19 above abc_vector_test, so adjacent fields need not
     * differ by one. An ID must be read from its own field, never derived by adding an offset to a
     * neighbour.
     */
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    /**
     * Ordering is by character code, not by word. base_anim_state_running precedes
     * base_animate_loading because after the shared base_anim the '_' (0x5F) sorts before 'a'
     * (0x61), and the IDs follow suit, 2131230870 then 2131230871.
     */
    public static final int base_anim_state_running = 2131230870;
    public static final int base_animate_loading = 2131230871;
    public static final int base_bg_loading = 2131230872;
    public static final int base_bg_scrollbar = 2131230873;
    public static final int base_ic_loading_running = 2131230874;
    public static final int base_icon_loading = 2131230875;
    public static final int base_scrollbar_bg = 2131230876;
    public static final int bg_toast = 2131230893;
    public static final int biao_song_iv = 2131230894;
    public static final int biao_song_iv_max = 2131230895;
    public static final int brvah_sample_footer_loading = 2131230904;
    public static final int brvah_sample_footer_loading_progress = 2131230905;
    /**
     * The btn_ fields form two separate runs, 2131230914 to 2131230917 and 2131230939 to
     * 2131230942, each rising by one, with 22 unused values between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230914;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230915;
    public static final int btn_checkbox_unchecked_mtrl = 2131230916;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230917;
    public static final int btn_radio_off_mtrl = 2131230939;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230940;
    public static final int btn_radio_on_mtrl = 2131230941;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230942;
    /**
     * commen_ sorts ahead of common_ because 'e' precedes 'o' at the fifth character, so these
     * three IDs (2131230955 to 2131230957) come before every common_ field. The names are used as
     * they stand, and a lookup must spell them exactly so.
     */
    public static final int commen_bg_btn_cancel_press = 2131230955;
    public static final int commen_bg_btn_confirm_default = 2131230956;
    public static final int commen_bg_btn_confirm_press = 2131230957;
    /**
     * common_bg_10 leads the common_bg_ group because the digit '1' (0x31) sorts below any
     * lowercase letter.
     */
    public static final int common_bg_10 = 2131230962;
    public static final int common_bg_aurora_vision = 2131230963;
    public static final int common_bg_aurora_vision_mark = 2131230964;
    public static final int common_bg_btn_cancel_default = 2131230965;
    public static final int common_bg_btn_selected_normal = 2131230966;
    public static final int common_bg_choose_left_checked = 2131230967;
    public static final int common_bg_choose_left_unchecked = 2131230968;
    public static final int common_bg_choose_right_checked = 2131230969;
    public static final int common_bg_choose_right_unchecked = 2131230970;
    public static final int common_bg_cyberpunk = 2131230971;
    public static final int common_bg_cyberpunk_mark = 2131230972;
    public static final int common_bg_dialog = 2131230973;
    public static final int common_bg_halo = 2131230974;
    public static final int common_bg_halo_mark = 2131230975;
    /**
     * The step from 2131230975 to 2131230977 skips one value, so the numbers can break even within
     * a single prefix.
     */
    public static final int common_bg_space_travel = 2131230977;
    public static final int common_bg_space_travel_mark = 2131230978;
    public static final int common_bg_wallpaper_selected = 2131230979;
    /**
     * Another break here: 2131230979 is followed by 2131230985, six higher, after which the
     * common_ IDs run unbroken up to 2131231008.
     */
    public static final int common_dialog_certain_btn_selector = 2131230985;
    public static final int common_dialog_certain_normal = 2131230986;
    public static final int common_dialog_certain_press = 2131230987;
    public static final int common_ic_hide_input = 2131230988;
    public static final int common_ic_light_artistic = 2131230989;
    public static final int common_ic_light_auto = 2131230990;
    public static final int common_ic_light_bright = 2131230991;
    public static final int common_ic_light_hazy = 2131230992;
    public static final int common_ic_light_lyric = 2131230993;
    public static final int common_ic_light_rock = 2131230994;
    public static final int common_ic_light_sad = 2131230995;
    public static final int common_ic_light_slow_rock = 2131230996;
    public static final int common_ic_light_soft = 2131230997;
    public static final int common_ic_radio_button = 2131230998;
    public static final int common_ic_scene_model_business = 2131230999;
    public static final int common_ic_scene_model_non_commercial = 2131231000;
    public static final int common_ic_show_input = 2131231001;
    public static final int common_light_selected = 2131231002;
    public static final int common_loading = 2131231003;
    public static final int common_mini_bg_aurora_vision = 2131231004;
    public static final int common_mini_bg_cyberpunk = 2131231005;
    public static final int common_mini_bg_halo = 2131231006;
    public static final int common_mini_bg_space_travel = 2131231007;
    public static final int common_pad_connect_success = 2131231008;
    /**
     * The value 2131231009 is skipped between common_pad_connect_success and this field.
     */
    public static final int common_radio_button_checked = 2131231010;
    public static final int common_radio_button_unchecked = 2131231011;
    public static final int common_record_checked = 2131231012;
    public static final int common_record_normal = 2131231013;
    public static final int common_record_selector = 2131231014;
    public static final int common_score_checked = 2131231015;
    public static final int common_score_disable = 2131231016;
    public static final int common_score_normal = 2131231017;
    public static final int common_score_selector = 2131231018;
    public static final int common_search_bg = 2131231019;
    public static final int common_select_bg_btn_cancel_button = 2131231020;
    public static final int common_select_bg_btn_confirm_button = 2131231021;
    public static final int common_syrilor_bg = 2131231022;
    public static final int common_top_search_cancel_normal = 2131231023;
    public static final int common_top_search_cancel_pressed = 2131231024;
    public static final int common_top_search_cancel_selector = 2131231025;
    public static final int common_top_search_icon = 2131231026;
    public static final int common_waining_default_14 = 2131231027;
    public static final int common_waining_press_14 = 2131231028;
    public static final int common_waining_selected_bg = 2131231029;
    /**
     * comon_mini_bg_default comes after all the common_ names because at the fourth character 'o'
     * follows 'm'. Its ID, 2131231030, is accordingly the next value after
     * common_waining_selected_bg at 2131231029.
     */
    public static final int comon_mini_bg_default = 2131231030;
    public static final int custom_cursor_color_bg = 2131231080;
    public static final int design_bottom_navigation_item_background = 2131231092;
    public static final int design_fab_background = 2131231093;
    public static final int design_ic_visibility = 2131231094;
    public static final int design_ic_visibility_off = 2131231095;
    public static final int design_password_eye = 2131231096;
    public static final int design_snackbar_background = 2131231097;
    public static final int feature_ic_tone_classical = 2131231117;
    public static final int feature_ic_tone_electronic_music = 2131231118;
    public static final int feature_ic_tone_jazz = 2131231119;
    public static final int feature_ic_tone_rock = 2131231120;
    public static final int feature_ic_tone_standard = 2131231121;
    public static final int feature_ic_tone_ustom = 2131231122;
    public static final int feature_ic_tone_village = 2131231123;
    public static final int feature_ic_tone_voice = 2131231124;
    /**
     * general_bg_normal is 2131231206, 82 above the last feature_ID, 2131231124, which is the
     * widest jump in this part of the list.
     */
    public static final int general_bg_normal = 2131231206;
    public static final int general_bg_pressed = 2131231207;
    /**
     * The home_card_ IDs rise unevenly: 2131231217, 2131231218, 2131231223, 2131231225 and on to
     * 2131231235. A fixed spacing cannot be assumed even inside one family.
     */
    public static final int home_card_90_popular = 2131231217;
    public static final int home_card_home_party = 2131231218;
    public static final int home_card_rank = 2131231223;
    public static final int home_card_record_colection = 2131231225;
    public static final int home_card_singer = 2131231226;
    public static final int home_card_song = 2131231228;
    public static final int home_card_song_list = 2131231230;
    public static final int home_card_song_pair = 2131231232;
    public static final int home_card_u_disk = 2131231235;
    public static final int home_icon_app_donwloading = 2131231238;
    public static final int home_icon_app_iqiyi = 2131231239;
    public static final int home_icon_app_lebo = 2131231240;
    public static final int home_icon_app_more = 2131231241;
    public static final int home_icon_app_noexsit = 2131231242;
    public static final int home_icon_app_qq_music = 2131231243;
    public static final int ic_clock_black_24dp = 2131231258;
    public static final int ic_keyboard_black_24dp = 2131231282;
    public static final int ic_mtrl_checked_circle = 2131231285;
    public static final int ic_mtrl_chip_checked_black = 2131231286;
    public static final int ic_mtrl_chip_checked_circle = 2131231287;
    public static final int ic_mtrl_chip_close_circle = 2131231288;
    public static final int img_10_3c = 2131231328;
    public static final int img_12_3c = 2131231329;
    public static final int img_12_3cff = 2131231330;
    /**
     * Character-code order puts img_14_3c before img_14_3c_all, and that before img_14_3cff,
     * because '_' (0x5F) sorts below 'f' (0x66). This gives 2131231331, 2131231332 and 2131231333
     * in turn.
     */
    public static final int img_14_3c = 2131231331;
    public static final int img_14_3c_all = 2131231332;
    public static final int img_14_3cff = 2131231333;
    public static final int img_14_6518 = 2131231334;
    public static final int img_14_ff = 2131231335;
    public static final int img_14_ff_search = 2131231336;
    public static final int img_20_26ff = 2131231337;
    public static final int img_50_3c = 2131231338;
    public static final int img_50_3cff = 2131231339;
    public static final int img_76_ff = 2131231340;
    public static final int img_cancel_normal = 2131231344;
    public static final int img_cancel_pressed = 2131231345;
    public static final int img_partyk_black_default = 2131231353;
    public static final int img_partyk_black_pressed = 2131231354;
    public static final int img_partyk_red_default = 2131231355;
    public static final int img_partyk_red_pressed = 2131231356;
    public static final int img_quiet_bg = 2131231362;
    public static final int img_tab_default = 2131231367;
    public static final int img_tab_press = 2131231368;
    public static final int img_xiaoai_blue = 2131231369;
    public static final int img_xiaoai_blue_pressed = 2131231370;
    public static final int img_xiaoai_green = 2131231371;
    public static final int img_xiaoai_green_pressed = 2131231372;
    public static final int img_xiaoai_red = 2131231373;
    public static final int img_xiaoai_red_pressed = 2131231374;
    public static final int img_xiaoai_yellow = 2131231375;
    public static final int img_xiaoai_yellow_pressed = 2131231376;
    public static final int iv_space_horizontal = 2131231398;
    public static final int iv_space_vertical = 2131231399;
    public static final int key_board_phone_view_bg = 2131231400;
    public static final int main_common_detail_back_btn_pressed = 2131231458;
    /**
     * Each main_keyboard_ name is followed at once by its _v form, one higher. For example,
     * main_keyboard_btn_default is 2131231555 and main_keyboard_btn_default_v is 2131231556, and
     * the run stays unbroken through 2131231578.
     */
    public static final int main_keyboard_btn_default = 2131231555;
    public static final int main_keyboard_btn_default_v = 2131231556;
    public static final int main_keyboard_btn_del_selector = 2131231557;
    public static final int main_keyboard_btn_del_selector_v = 2131231558;
    public static final int main_keyboard_btn_pressed = 2131231559;
    public static final int main_keyboard_btn_pressed_v = 2131231560;
    public static final int main_keyboard_btn_search_selector = 2131231561;
    public static final int main_keyboard_btn_search_selector_v = 2131231562;
    public static final int main_keyboard_btn_selector = 2131231563;
    public static final int main_keyboard_btn_selector_v = 2131231564;
    public static final int main_keyboard_icon_jianpan_default_del = 2131231565;
    public static final int main_keyboard_icon_jianpan_default_del_v = 2131231566;
    public static final int main_keyboard_icon_jianpan_default_search = 2131231567;
    public static final int main_keyboard_icon_jianpan_default_search_v = 2131231568;
    public static final int main_keyboard_icon_jianpan_pressed_del = 2131231569;
    public static final int main_keyboard_icon_jianpan_pressed_del_v = 2131231570;
    public static final int main_keyboard_icon_jianpan_pressed_search = 2131231571;
    public static final int main_keyboard_icon_jianpan_pressed_search_v = 2131231572;
    public static final int main_keyboard_tab_select = 2131231573;
    public static final int main_keyboard_tab_selector = 2131231574;
    /**
     * main_keyborad_ follows every main_keyboard_ field because, at the sixth letter after main_,
     * 'r' comes after 'a'. The two prefixes are distinct names and must be used as spelled.
     */
    public static final int main_keyborad_more_words_left = 2131231575;
    public static final int main_keyborad_more_words_left_v = 2131231576;
    public static final int main_keyborad_more_words_right = 2131231577;
    public static final int main_keyborad_more_words_right_v = 2131231578;
    public static final int main_search_content_bg = 2131231587;
    public static final int main_search_keyboard_bg = 2131231588;
    public static final int main_search_keyboard_bg_v = 2131231589;
    public static final int main_search_keyboard_hand_bg_v = 2131231590;
    public static final int material_cursor_drawable = 2131231622;
    public static final int material_ic_calendar_black_24dp = 2131231623;
    public static final int material_ic_clear_black_24dp = 2131231624;
    public static final int material_ic_edit_black_24dp = 2131231625;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231626;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231627;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231628;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231629;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231630;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231631;
    /**
     * mian_ sorts after material_ and before mtrl_, since 'i' falls between 'a' and 't' at the
     * second letter, so it lands at 2131231632 between those two groups.
     */
    public static final int mian_keyboard_hand_view = 2131231632;
    public static final int mtrl_dialog_background = 2131231636;
    public static final int mtrl_dropdown_arrow = 2131231637;
    public static final int mtrl_ic_arrow_drop_down = 2131231638;
    public static final int mtrl_ic_arrow_drop_up = 2131231639;
    public static final int mtrl_ic_cancel = 2131231640;
    public static final int mtrl_ic_error = 2131231641;
    public static final int mtrl_popupmenu_background = 2131231642;
    public static final int mtrl_popupmenu_background_dark = 2131231643;
    public static final int mtrl_tabs_default_indicator = 2131231644;
    /**
     * From navigation_empty_icon through notify_panel_notification_icon_bg the IDs are contiguous,
     * 2131231649 to 2131231661.
     */
    public static final int navigation_empty_icon = 2131231649;
    public static final int notification_action_background = 2131231650;
    public static final int notification_bg = 2131231651;
    public static final int notification_bg_low = 2131231652;
    public static final int notification_bg_low_normal = 2131231653;
    public static final int notification_bg_low_pressed = 2131231654;
    public static final int notification_bg_normal = 2131231655;
    public static final int notification_bg_normal_pressed = 2131231656;
    public static final int notification_icon_background = 2131231657;
    public static final int notification_template_icon_bg = 2131231658;
    public static final int notification_template_icon_low_bg = 2131231659;
    public static final int notification_tile_bg = 2131231660;
    public static final int notify_panel_notification_icon_bg = 2131231661;
    public static final int pad_connect_error = 2131231673;
    public static final int pad_connect_loading_state = 2131231674;
    public static final int party_btn_start_normal = 2131231689;
    public static final int party_btn_start_pressed = 2131231690;
    public static final int recommend_song_name_text_selector = 2131231709;
    /**
     * The scankit_ fields form one unbroken run of 19 values, 2131231712 to 2131231730, in name
     * order.
     */
    public static final int scankit_appbar_pressed_selected = 2131231712;
    public static final int scankit_appbar_pressed_shape = 2131231713;
    public static final int scankit_back = 2131231714;
    public static final int scankit_dialog_bg = 2131231715;
    public static final int scankit_flash_selected_selector2 = 2131231716;
    public static final int scankit_flash_selector = 2131231717;
    public static final int scankit_flashlight_layer_off = 2131231718;
    public static final int scankit_flashlight_layer_on = 2131231719;
    public static final int scankit_flashlight_off = 2131231720;
    public static final int scankit_flashlight_on = 2131231721;
    public static final int scankit_hivision_light = 2131231722;
    public static final int scankit_ic_back = 2131231723;
    public static final int scankit_ic_back_mirroring = 2131231724;
    public static final int scankit_ic_light_off = 2131231725;
    public static final int scankit_ic_light_on = 2131231726;
    public static final int scankit_ic_photo = 2131231727;
    public static final int scankit_photo = 2131231728;
    public static final int scankit_scan_light = 2131231729;
    public static final int scankit_scan_tail = 2131231730;
    /**
     * The setting_ values are sparse: 2131231849, 2131231851, 2131231857, then 2131231877.
     */
    public static final int setting_btn_bg_circular = 2131231849;
    public static final int setting_btn_bg_circular_pressed = 2131231851;
    public static final int setting_btn_confirm_bg_circular = 2131231857;
    public static final int setting_dialog_btn_selector = 2131231877;
    public static final int setting_dialog_cancel_normal = 2131231878;
    public static final int setting_dialog_cancel_press = 2131231879;
    public static final int setting_edit_bg = 2131231885;
    /**
     * setting_wifi_item_selector is 2131232063, 178 above setting_edit_bg, even though the two
     * names sort next to each other.
     */
    public static final int setting_wifi_item_selector = 2131232063;
    public static final int sing_icon_sing_left = 2131232101;
    public static final int sing_icon_sing_right = 2131232102;
    public static final int song_item_cloud_icon = 2131232113;
    public static final int space_air_function_bg = 2131232119;
    public static final int test_custom_background = 2131232182;
    public static final int tooltip_frame_dark = 2131232194;
    /**
     * The last and largest ID is 2131232195, or 0x7F0805C3, entry 1475. The entries stay far below
     * the 16-bit limit of 65535, so the shared 0x7F08 prefix holds for every field.
     */
    public static final int tooltip_frame_light = 2131232195;
}
