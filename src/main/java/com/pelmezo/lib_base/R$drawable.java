/*
 * Maps each drawable resource name used by this package to the int identifier that Android
 * resource APIs expect, such as Resources.getDrawable, View.setBackgroundResource or
 * ImageView.setImageResource. The class holds no state and no methods, and callers only read its
 * static final fields, so there is no call order to respect. Every value shares the same 0x7f08
 * high half and has a distinct low half. The values rise in the same order as the names, which are
 * sorted alphabetically.
 */
package com.pelmezo.lib_base;

/**
 * Declared final and holding only constants, the class works as a namespace: nothing in it depends
 * on an instance. References must use the name with its dollar sign exactly as it stands.
 */
public final class R$drawable {
  /**
   * Each field is a compile-time constant, so any class that reads it keeps the number it was
   * built with. Changing a value here without rebuilding those classes leaves them pointing at the
   * old resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002e;
  
  public static final int abc_action_bar_item_background_material = 0x7f08002f;
  
  public static final int abc_btn_borderless_material = 0x7f080030;
  
  public static final int abc_btn_check_material = 0x7f080031;
  
  /**
   * Names that differ only by a suffix are separate resources with separate IDs:
   * abc_btn_check_material is 0x7f080031 and this one is 0x7f080032. Passing one where the other
   * is expected loads a different drawable and raises no error.
   */
  public static final int abc_btn_check_material_anim = 0x7f080032;
  
  /**
   * The numeric suffixes here belong to the names only. The IDs still rise by one per entry,
   * 0x7f080033 then 0x7f080034, and nothing in this class links one suffix value to another.
   */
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
  
  /**
   * The three ratingbar entries are adjacent, 0x7f080060 through 0x7f080062, in the same order as
   * their sorted names.
   */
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
  
  /**
   * Last of the unbroken abc_ run that began at 0x7f08002e. The next field jumps from 0x7f08007c
   * to 0x7f08008f, a gap of 19, so code must never derive one ID by adding an offset to another.
   */
  public static final int abc_vector_test = 0x7f08007c;
  
  public static final int avd_hide_password = 0x7f08008f;
  
  public static final int avd_show_password = 0x7f080090;
  
  /**
   * The seven base_ entries run without a gap from 0x7f080096 to 0x7f08009c. At run time their
   * order in this class means nothing beyond the sorted names.
   */
  public static final int base_anim_state_running = 0x7f080096;
  
  public static final int base_animate_loading = 0x7f080097;
  
  public static final int base_bg_loading = 0x7f080098;
  
  public static final int base_bg_scrollbar = 0x7f080099;
  
  public static final int base_ic_loading_running = 0x7f08009a;
  
  public static final int base_icon_loading = 0x7f08009b;
  
  public static final int base_scrollbar_bg = 0x7f08009c;
  
  /**
   * base_scrollbar_bg ends at 0x7f08009c and bg_toast starts at 0x7f0800ad, 17 further on, which
   * shows the values are sparse across the whole table.
   */
  public static final int bg_toast = 0x7f0800ad;
  
  public static final int biao_song_iv = 0x7f0800ae;
  
  public static final int biao_song_iv_max = 0x7f0800af;
  
  /**
   * The two brvah_ entries are adjacent, 0x7f0800b8 and 0x7f0800b9, and must be referenced by
   * these exact names.
   */
  public static final int brvah_sample_footer_loading = 0x7f0800b8;
  
  public static final int brvah_sample_footer_loading_progress = 0x7f0800b9;
  
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c2;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c3;
  
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c4;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c5;
  
  /**
   * The radio set follows the checkbox set after a gap from 0x7f0800c5 to 0x7f0800db. Each state
   * drawable and each animation drawable has its own ID.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800db;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800dc;
  
  public static final int btn_radio_on_mtrl = 0x7f0800dd;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800de;
  
  /**
   * The design_ entries start at 0x7f080174, far past 0x7f0800de above, yet the alphabetical order
   * of the names still matches the numeric order.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080174;
  
  public static final int design_fab_background = 0x7f080175;
  
  public static final int design_ic_visibility = 0x7f080176;
  
  public static final int design_ic_visibility_off = 0x7f080177;
  
  public static final int design_password_eye = 0x7f080178;
  
  public static final int design_snackbar_background = 0x7f080179;
  
  /**
   * The eight feature_ic_tone_ entries occupy 0x7f08018d through 0x7f080194. feature_ic_tone_ustom
   * must be referenced with exactly that spelling, since a reference to a field name that does not
   * exist fails to build.
   */
  public static final int feature_ic_tone_classical = 0x7f08018d;
  
  public static final int feature_ic_tone_electronic_music = 0x7f08018e;
  
  public static final int feature_ic_tone_jazz = 0x7f08018f;
  
  public static final int feature_ic_tone_rock = 0x7f080190;
  
  public static final int feature_ic_tone_standard = 0x7f080191;
  
  public static final int feature_ic_tone_ustom = 0x7f080192;
  
  public static final int feature_ic_tone_village = 0x7f080193;
  
  public static final int feature_ic_tone_voice = 0x7f080194;
  
  /**
   * The ic_ entries are not adjacent: 0x7f08021a and 0x7f080232 are 24 apart.
   */
  public static final int ic_clock_black_24dp = 0x7f08021a;
  
  public static final int ic_keyboard_black_24dp = 0x7f080232;
  
  public static final int ic_mtrl_checked_circle = 0x7f080235;
  
  public static final int ic_mtrl_chip_checked_black = 0x7f080236;
  
  public static final int ic_mtrl_chip_checked_circle = 0x7f080237;
  
  public static final int ic_mtrl_chip_close_circle = 0x7f080238;
  
  public static final int iv_space_horizontal = 0x7f0802a6;
  
  public static final int iv_space_vertical = 0x7f0802a7;
  
  public static final int key_board_phone_view_bg = 0x7f0802a8;
  
  public static final int main_common_detail_back_btn_pressed = 0x7f0802e2;
  
  public static final int main_keyboard_btn_default = 0x7f080343;
  
  /**
   * Each _v entry sits right after its plain twin, one apart: main_keyboard_btn_default is
   * 0x7f080343 and this one is 0x7f080344. The same pairing holds through the keyboard icons
   * below, so picking the wrong member of a pair still compiles and loads a valid but different
   * drawable.
   */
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
  
  /**
   * Spelled keyborad, unlike the keyboard entries above. Callers must use this exact name, and it
   * still sorts after main_keyboard_tab_selector, taking 0x7f080357.
   */
  public static final int main_keyborad_more_words_left = 0x7f080357;
  
  public static final int main_keyborad_more_words_left_v = 0x7f080358;
  
  public static final int main_keyborad_more_words_right = 0x7f080359;
  
  public static final int main_keyborad_more_words_right_v = 0x7f08035a;
  
  public static final int main_search_content_bg = 0x7f080363;
  
  public static final int main_search_keyboard_bg = 0x7f080364;
  
  public static final int main_search_keyboard_bg_v = 0x7f080365;
  
  public static final int main_search_keyboard_hand_bg_v = 0x7f080366;
  
  /**
   * The material_ entries span 0x7f080386 to 0x7f08038f in ten consecutive steps.
   */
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
  
  /**
   * mian_keyboard_hand_view keeps this exact spelling. It sorts after the material_ names, so it
   * gets 0x7f080390 rather than a place near the main_ keyboard entries.
   */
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
  
  public static final int navigation_empty_icon = 0x7f0803a1;
  
  /**
   * The eleven notification_ entries and notify_panel_notification_icon_bg run unbroken from
   * 0x7f0803a2 to 0x7f0803ad, twelve IDs in all.
   */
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
  
  public static final int pad_connect_error = 0x7f0803b9;
  
  public static final int recommend_song_name_text_selector = 0x7f0803dd;
  
  /**
   * The sing_ entries jump from 0x7f0803dd, the previous value, to 0x7f080565.
   */
  public static final int sing_icon_sing_left = 0x7f080565;
  
  public static final int sing_icon_sing_right = 0x7f080566;
  
  public static final int song_item_cloud_icon = 0x7f080571;
  
  /**
   * No field in this class is zero. View.setBackgroundResource treats 0 as removing the
   * background, so code that wants that result passes 0 rather than one of these values.
   */
  public static final int test_custom_background = 0x7f0805b6;
  
  public static final int tooltip_frame_dark = 0x7f0805c2;
  
  /**
   * This is the last and highest ID, 0x7f0805c3. tooltip_frame_dark and tooltip_frame_light differ
   * by one in value, and code choosing between them must name the field directly rather than add 1
   * to the other.
   */
  public static final int tooltip_frame_light = 0x7f0805c3;
}
