/*
 * Defines a flat table of int constants that name drawable resources, one per field, so callers
 * can pass a constant instead of a name string when loading an image or background. The class has
 * no methods or mutable state, so no call order applies, and callers only ever read these fields
 * statically. Each field is a static final int set from a literal, which makes it a compile-time
 * constant. Java copies such values into every class that reads them, so code compiled against an
 * old value keeps that value until it is recompiled as well.
 */
package com.syrilor.ktv.feature;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so the implicit public
 * no-argument one exists, but every member is static and an instance would hold nothing.
 */
public final class R$drawable {
    /**
     * Values strictly increase in declaration order and no two fields share one, so each
     * identifier maps to exactly one name here. Within a run they step by one: this field is
     * 2131230766 and the next is 2131230767.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230766;
    public static final int abc_action_bar_item_background_material = 2131230767;
    public static final int abc_btn_borderless_material = 2131230768;
    public static final int abc_btn_check_material = 2131230769;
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
    public static final int abc_vector_test = 2131230844;
    /**
     * The sequence jumps here from 2131230844 to 2131230863, a step of 19, so the values are not
     * contiguous across the whole class. Adding 1 to abc_vector_test gives 2131230845, which
     * matches no field in this class.
     */
    public static final int avd_hide_password = 2131230863;
    public static final int avd_show_password = 2131230864;
    /**
     * bg_toast is 2131230893, 29 above avd_show_password's 2131230864. Another break in the
     * sequence is one more reason not to derive one identifier from another by arithmetic.
     */
    public static final int bg_toast = 2131230893;
    public static final int biao_song_iv = 2131230894;
    public static final int biao_song_iv_max = 2131230895;
    public static final int brvah_sample_footer_loading = 2131230904;
    public static final int brvah_sample_footer_loading_progress = 2131230905;
    public static final int btn_checkbox_checked_mtrl = 2131230914;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230915;
    public static final int btn_checkbox_unchecked_mtrl = 2131230916;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230917;
    public static final int btn_radio_off_mtrl = 2131230939;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230940;
    public static final int btn_radio_on_mtrl = 2131230941;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230942;
    /**
     * This run starts at 2131231092, 150 above btn_radio_on_to_off_mtrl_animation's 2131230942,
     * and then steps by one through 2131231097.
     */
    public static final int design_bottom_navigation_item_background = 2131231092;
    public static final int design_fab_background = 2131231093;
    public static final int design_ic_visibility = 2131231094;
    public static final int design_ic_visibility_off = 2131231095;
    public static final int design_password_eye = 2131231096;
    public static final int design_snackbar_background = 2131231097;
    /**
     * The eight feature_ic_tone fields form one unbroken run from 2131231117 to 2131231124.
     * Offsets from this field hold only while the run stays unbroken: 2131231117 plus 7 gives
     * 2131231124, which is feature_ic_tone_voice.
     */
    public static final int feature_ic_tone_classical = 2131231117;
    public static final int feature_ic_tone_electronic_music = 2131231118;
    public static final int feature_ic_tone_jazz = 2131231119;
    public static final int feature_ic_tone_rock = 2131231120;
    public static final int feature_ic_tone_standard = 2131231121;
    /**
     * 2131231122 is offset 5 from feature_ic_tone_classical, the sixth entry of the tone run
     * counting from zero.
     */
    public static final int feature_ic_tone_ustom = 2131231122;
    public static final int feature_ic_tone_village = 2131231123;
    public static final int feature_ic_tone_voice = 2131231124;
    /**
     * ic_clock_black_24dp and ic_keyboard_black_24dp are 24 apart (2131231258 and 2131231282), so
     * neighbouring names here need not have neighbouring values.
     */
    public static final int ic_clock_black_24dp = 2131231258;
    public static final int ic_keyboard_black_24dp = 2131231282;
    public static final int ic_mtrl_checked_circle = 2131231285;
    public static final int ic_mtrl_chip_checked_black = 2131231286;
    public static final int ic_mtrl_chip_checked_circle = 2131231287;
    public static final int ic_mtrl_chip_close_circle = 2131231288;
    /**
     * The material_ fields run without a break from 2131231622 to 2131231631, ten values for ten
     * fields.
     */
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
     * The mtrl_ fields run from 2131231636 to 2131231644 in one unbroken block of nine.
     */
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
     * From here through notify_panel_notification_icon_bg the values step by one, 2131231649 to
     * 2131231661, thirteen fields in all.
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
    /**
     * pad_connect_error is 2131231673, 12 above the end of the notification run.
     */
    public static final int pad_connect_error = 2131231673;
    /**
     * The largest jump in the class: 2131232182 is 509 above pad_connect_error's 2131231673.
     */
    public static final int test_custom_background = 2131232182;
    public static final int tooltip_frame_dark = 2131232194;
    /**
     * The last and largest value, 2131232195, is still below Integer.MAX_VALUE (2147483647), so
     * every constant is a positive int. Sorting them as signed ints gives back their declaration
     * order.
     */
    public static final int tooltip_frame_light = 2131232195;
}
