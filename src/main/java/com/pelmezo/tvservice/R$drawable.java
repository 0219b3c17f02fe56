/*
 * Maps 463 drawable names to distinct int values, one public static final int field per name and
 * nothing else, so the class holds no state and needs no order of calls. Code that needs one of
 * these IDs reads the field by name. The values rise in the same order as the field names sort in
 * ASCII, not in the order that the words or digits inside the names suggest. Neighbouring names
 * can therefore sit far apart in value, and names that count upward can hold values that do not.
 */
package com.pelmezo.tvservice;

/**
 * Being final, the class cannot be subclassed, and with only static members there is no reason to
 * create an instance. Each field is set from a constant expression, which makes it a constant
 * variable in Java. The compiler copies its literal into every class that uses it, reading it does
 * not initialize this class, and it may serve as a case label in a switch. A class compiled
 * against one value keeps that value until it is compiled again.
 */
public final class R$drawable {
  /**
   * Lowest value in the class. From here to abc_vector_test the values form one unbroken run of 79
   * fields, 0x7f08002e up to 0x7f08007c, each exactly one above the field before it; 0x7c minus
   * 0x2e is 0x4e, or 78 steps.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002e;

  /**
   * All 463 values share the upper 16 bits 0x7f08 and differ only in the lower 16, which run from
   * 0x002e to 0x05d3. A test for one particular drawable has to compare the whole int, because a
   * shorter slice repeats: this field's neighbour above is 0x7f08002e and common_syrilor_bg is
   * 0x7f08012e, both with low byte 0x2e.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08002f;

  public static final int abc_btn_borderless_material = 0x7f080030;

  public static final int abc_btn_check_material = 0x7f080031;

  public static final int abc_btn_check_material_anim = 0x7f080032;

  /**
   * The _000 and _015 endings belong to the names only. These two values differ by exactly 1
   * (0x7f080033 and 0x7f080034), as does every adjacent pair in this run, so digits in a name say
   * nothing about the field's value.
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
   * Last value of the opening run. The next field, avd_hide_password, jumps to 0x7f08008f, 19
   * above this one, so the values are not dense indices. Code must not derive one ID from another
   * by adding an offset, even for names that sort next to each other.
   */
  public static final int abc_vector_test = 0x7f08007c;

  public static final int avd_hide_password = 0x7f08008f;

  public static final int avd_show_password = 0x7f080090;

  public static final int bar_item_normal_bg = 0x7f080091;

  public static final int bar_item_thumbnail_bg = 0x7f080092;

  public static final int bar_item_vip_bg = 0x7f080093;

  public static final int bar_item_vip_bg_down = 0x7f080094;

  public static final int bar_item_vip_bg_middle = 0x7f080095;

  /**
   * base_anim_state_running sorts ahead of base_animate_loading because the underscore (0x5f) is
   * lower than the letter a (0x61) in ASCII. That is why it holds 0x7f080096 and the other holds
   * 0x7f080097.
   */
  public static final int base_anim_state_running = 0x7f080096;

  public static final int base_animate_loading = 0x7f080097;

  public static final int base_bg_loading = 0x7f080098;

  public static final int base_bg_scrollbar = 0x7f080099;

  public static final int base_ic_loading_running = 0x7f08009a;

  public static final int base_icon_loading = 0x7f08009b;

  public static final int base_scrollbar_bg = 0x7f08009c;

  /**
   * Gap of 17: bg_toast is 0x7f0800ad while base_scrollbar_bg just above is 0x7f08009c. The three
   * fields from here through biao_song_iv_max then climb by one each.
   */
  public static final int bg_toast = 0x7f0800ad;

  public static final int biao_song_iv = 0x7f0800ae;

  public static final int biao_song_iv_max = 0x7f0800af;

  public static final int brvah_sample_footer_loading = 0x7f0800b8;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800b9;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800c2;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c3;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c4;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c5;

  /**
   * Step of 22 from btn_checkbox_unchecked_to_checked_mtrl_animation (0x7f0800c5) to
   * btn_radio_off_mtrl (0x7f0800db). Within each group of four, a state and its transition sit
   * together only because their names share a prefix; the order follows spelling alone.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800db;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800dc;

  public static final int btn_radio_on_mtrl = 0x7f0800dd;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800de;

  public static final int cheng_hao = 0x7f0800ea;

  /**
   * The commen_bg_* fields come before every common_* field because e sorts ahead of o at the
   * fifth letter. They hold 0x7f0800eb to 0x7f0800ed, while the first common_ field, common_bg_10,
   * holds 0x7f0800f2.
   */
  public static final int commen_bg_btn_cancel_press = 0x7f0800eb;

  public static final int commen_bg_btn_confirm_default = 0x7f0800ec;

  public static final int commen_bg_btn_confirm_press = 0x7f0800ed;

  /**
   * A digit sorts before any letter, so common_bg_10 takes 0x7f0800f2, one below
   * common_bg_aurora_vision at 0x7f0800f3.
   */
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

  /**
   * The lower 16 bits pass from 0x00ff (common_bg_halo_mark) to 0x0101 here, a step of 2, so the
   * low byte drops from 0xff to 0x01. The low byte alone therefore neither orders nor identifies
   * an ID.
   */
  public static final int common_bg_space_travel = 0x7f080101;

  public static final int common_bg_space_travel_mark = 0x7f080102;

  public static final int common_bg_wallpaper_selected = 0x7f080103;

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

  /**
   * After common_pad_connect_success at 0x7f080120 the value skips to 0x7f080122. From here to
   * comon_mini_bg_default there is a run of 21 consecutive values ending at 0x7f080136.
   */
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

  /**
   * comon_mini_bg_default sorts after every common_ name because its fourth letter, o, follows m.
   * That puts it at 0x7f080136, right after common_waining_selected_bg (0x7f080135), not beside
   * common_mini_bg_space_travel (0x7f08011f).
   */
  public static final int comon_mini_bg_default = 0x7f080136;

  public static final int content_gift_bg = 0x7f080139;

  /**
   * Gap of 47: content_gift_bg holds 0x7f080139 and this field holds 0x7f080168.
   */
  public static final int custom_cursor_color_bg = 0x7f080168;

  public static final int default_ai = 0x7f08016a;

  public static final int default_singer_1 = 0x7f080170;

  public static final int default_singer_2 = 0x7f080171;

  public static final int default_wechat_control = 0x7f080173;

  public static final int design_bottom_navigation_item_background = 0x7f080174;

  public static final int design_fab_background = 0x7f080175;

  public static final int design_ic_visibility = 0x7f080176;

  public static final int design_ic_visibility_off = 0x7f080177;

  public static final int design_password_eye = 0x7f080178;

  public static final int design_snackbar_background = 0x7f080179;

  public static final int dot_focused = 0x7f08017a;

  public static final int dot_normal = 0x7f08017b;

  /**
   * The feature_ic_tone_* fields are ordered by spelling, so feature_ic_tone_ustom (0x7f080192)
   * sits between standard and village. The eight values from 0x7f08018d to 0x7f080194 are
   * consecutive.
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
   * The fly_* names spell out numbers but are ordered as text: fly_eight is 0x7f0801a4, fly_one
   * 0x7f0801a9 and fly_two 0x7f0801ae, and fly_eleven (0x7f0801a5) falls between eight and five.
   * Code that picks one of these by a count has to map each count to its field explicitly. Adding
   * 1 to fly_one gives 0x7f0801aa, which is fly_seven.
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
   * Gap of 56 from fly_two (0x7f0801ae) to general_bg_normal (0x7f0801e6).
   */
  public static final int general_bg_normal = 0x7f0801e6;

  public static final int general_bg_pressed = 0x7f0801e7;

  /**
   * The home_card_* values step unevenly. Their lower halves are 0x01f1, 0x01f2, 0x01f7, 0x01f9,
   * 0x01fa, 0x01fc, 0x01fe, 0x0200 and 0x0203, steps of 1, 5, 2, 1, 2, 2, 2 and 3, so no spacing
   * can be assumed even inside one name group.
   */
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

  public static final int ic_clock_black_24dp = 0x7f08021a;

  public static final int ic_keyboard_black_24dp = 0x7f080232;

  public static final int ic_mtrl_checked_circle = 0x7f080235;

  public static final int ic_mtrl_chip_checked_black = 0x7f080236;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080237;

  public static final int ic_mtrl_chip_close_circle = 0x7f080238;

  /**
   * The img_ numbers are compared as characters, not as numbers. img_10_3c (0x7f080260) precedes
   * img_12_3c (0x7f080261) because 0 precedes 2. img_14_3c_all (0x7f080264) sits between img_14_3c
   * and img_14_3cff because the underscore sorts below f. The 13 fields from here to img_76_ff
   * hold consecutive values up to 0x7f08026c.
   */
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

  /**
   * Each colour here comes as a plain and a _pressed field, and in this group the _pressed value
   * is the plain one plus 1. For example, blue is 0x7f080289 and 0x7f08028a, and yellow is
   * 0x7f08028f and 0x7f080290. Code should still name the _pressed field rather than add 1.
   */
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

  public static final int iv_space_horizontal = 0x7f0802a6;

  public static final int iv_space_vertical = 0x7f0802a7;

  public static final int key_board_phone_view_bg = 0x7f0802a8;

  /**
   * Jump of 58 from key_board_phone_view_bg (0x7f0802a8) to this field, and then one of 97 to
   * main_keyboard_btn_default (0x7f080343).
   */
  public static final int main_common_detail_back_btn_pressed = 0x7f0802e2;

  public static final int main_keyboard_btn_default = 0x7f080343;

  /**
   * Every main_keyboard_* and main_keyborad_* field ending in _v holds its base name's value plus
   * one: main_keyboard_btn_default is 0x7f080343 and main_keyboard_btn_default_v is 0x7f080344.
   * main_search_keyboard_bg and its _v form follow the same pattern at 0x7f080364 and 0x7f080365.
   * This holds only as a matter of name order, so refer to the _v field by name.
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
   * main_keyborad_more_words_left at 0x7f080357 follows main_keyboard_tab_selector (0x7f080356).
   * After the shared prefix main_keybo, the a in keyboard sorts before the r here.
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
   * Gap of 32 from main_search_keyboard_hand_bg_v (0x7f080366) to this field at 0x7f080386. Values
   * then rise by one through mian_keyboard_hand_view at 0x7f080390, which sorts after every
   * material_ name because i follows a.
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
   * The num_* fields are ordered by their spelled-out names, so the values do not follow the
   * digits. num_zero is 0x7f0803b8, num_one 0x7f0803b2 and num_nine 0x7f0803b1, and num_point
   * (0x7f0803b3) lands between one and senven. Adding a digit to num_zero does not work: num_zero
   * plus 1 is 0x7f0803b9, which is pad_connect_error, and num_zero minus 1 is num_two.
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

  public static final int num_zero = 0x7f0803b8;

  public static final int pad_connect_error = 0x7f0803b9;

  public static final int pad_connect_loading_state = 0x7f0803ba;

  /**
   * Step of 15 from pad_connect_loading_state (0x7f0803ba) to party_btn_start_normal (0x7f0803c9),
   * followed by a step of 19 to recommend_song_name_text_selector at 0x7f0803dd.
   */
  public static final int party_btn_start_normal = 0x7f0803c9;

  public static final int party_btn_start_pressed = 0x7f0803ca;

  public static final int recommend_song_name_text_selector = 0x7f0803dd;

  /**
   * An unbroken run of 56 fields starts here. It goes from scankit_appbar_pressed_selected at
   * 0x7f0803e0 to score_result_qrcode_bg at 0x7f080417, each value one above the last; 0x417 minus
   * 0x3e0 is 0x37, or 55 steps.
   */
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

  public static final int score_bg = 0x7f0803f3;

  /**
   * score_bg (0x7f0803f3) precedes every score_game_ field because b sorts before g. Within
   * score_game_, similarity_icon (0x7f080402) comes just before simillar_left (0x7f080403) because
   * a precedes l at the sixth letter.
   */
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
   * The score_left_circle_* fields follow their spelled numbers in text order. five holds the
   * lowest value, 0x7f080410, followed by four 0x7f080411, one 0x7f080412, three 0x7f080413 and
   * two 0x7f080414. A lookup by number must list them explicitly.
   */
  public static final int score_left_circle_five = 0x7f080410;

  public static final int score_left_circle_four = 0x7f080411;

  public static final int score_left_circle_one = 0x7f080412;

  public static final int score_left_circle_three = 0x7f080413;

  public static final int score_left_circle_two = 0x7f080414;

  public static final int score_result_bg_full = 0x7f080415;

  public static final int score_result_bg_sidebar = 0x7f080416;

  public static final int score_result_qrcode_bg = 0x7f080417;

  /**
   * selectplayingtune (0x7f08042b) sits 20 above score_result_qrcode_bg. It sorts ahead of every
   * setting_ name because l precedes t at the third letter.
   */
  public static final int selectplayingtune = 0x7f08042b;

  /**
   * The setting_ group is the least regular stretch here. The steps are 62 into this field, then
   * 2, 6, 20, 1, 1 and 6, and then 178 from setting_edit_bg (0x7f08048d) to
   * setting_wifi_item_selector (0x7f08053f), the largest step between any two neighbours in the
   * class.
   */
  public static final int setting_btn_bg_circular = 0x7f080469;

  public static final int setting_btn_bg_circular_pressed = 0x7f08046b;

  public static final int setting_btn_confirm_bg_circular = 0x7f080471;

  public static final int setting_dialog_btn_selector = 0x7f080485;

  public static final int setting_dialog_cancel_normal = 0x7f080486;

  public static final int setting_dialog_cancel_press = 0x7f080487;

  public static final int setting_edit_bg = 0x7f08048d;

  public static final int setting_wifi_item_selector = 0x7f08053f;

  public static final int sex_female = 0x7f080545;

  public static final int sex_male = 0x7f080546;

  /**
   * A run of 28 consecutive fields starts here and ends at sing_icon_sing_right, 0x7f080566.
   * sidebar_background precedes sidebar_bg because a comes before g.
   */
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

  public static final int song_item_cloud_icon = 0x7f080571;

  public static final int space_air_function_bg = 0x7f080577;

  /**
   * Gap of 52 from space_air_function_bg (0x7f080577) to standard_left_circle (0x7f0805ab). The
   * standard_ and static_ fields then take seven consecutive values up to 0x7f0805b1.
   */
  public static final int standard_left_circle = 0x7f0805ab;

  public static final int standard_middle_line = 0x7f0805ac;

  public static final int standard_right_circle = 0x7f0805ad;

  public static final int standard_score_cursor_bg = 0x7f0805ae;

  public static final int standard_score_point = 0x7f0805af;

  public static final int static_score_cursor_bg = 0x7f0805b0;

  public static final int static_score_point = 0x7f0805b1;

  public static final int test_custom_background = 0x7f0805b6;

  public static final int tooltip_frame_dark = 0x7f0805c2;

  public static final int tooltip_frame_light = 0x7f0805c3;

  /**
   * tv_score_game_fail_bg and tv_score_game_success_bg hold 0x7f0805cb and 0x7f0805cc, 8 above
   * tooltip_frame_light at 0x7f0805c3.
   */
  public static final int tv_score_game_fail_bg = 0x7f0805cb;

  public static final int tv_score_game_success_bg = 0x7f0805cc;

  public static final int ui_component_content_background = 0x7f0805d0;

  public static final int ui_component_icon1 = 0x7f0805d1;

  public static final int ui_component_level_background = 0x7f0805d2;

  /**
   * Highest value in the class, 0x7f0805d3, which is 1445 above the lowest (0x7f08002e). Every
   * value is below 0x80000000, so each is a positive int, and sorting them as signed ints gives
   * the same order as reading the hex.
   */
  public static final int vip_head_bg = 0x7f0805d3;
}
