/*
 * Declares a holder of drawable resource IDs, each a public static final int whose name is the key
 * code uses and whose value is the number the Android resource system resolves. Every field
 * carries @DrawableRes, so lint can tell when one is passed where a different resource type is
 * expected. There are no methods, no mutable state and no required call order; reading a field is
 * the whole interface. All values share the prefix 0x7F08 and, in this listing, rise from top to
 * bottom as the names run in alphabetical order, so each value is distinct. Callers must use the
 * field by name and must not derive one ID from another by arithmetic, because the values have
 * gaps.
 */
package com.pelmezo.biz_nano;

import androidx.annotation.DrawableRes;

/**
 * Turns off the IDE inspection that suggests narrowing a member's visibility. Without it, every
 * field here that is read only from this package, or not read at all, would be flagged for
 * becoming package-private or private.
 */
@SuppressWarnings("WeakerAccess")
public final class R$drawable {

    /**
     * In the platform's packed resource ID the top byte names the package, the next byte names the
     * resource type, and the low 16 bits are the entry index. Worked for this field: 0x7F08000A
     * splits into 0x7F, 0x08 and entry 0x000A, which is 10, and id & 0xFFFF gives that 10. As a
     * signed decimal it is 2131230730, the form a logged int shows. The top byte 0x7F is below
     * 0x80, so every value here stays positive as an int.
     */
    @DrawableRes public static final int a40_control_atmosphere_selector = 0x7F08000A;
    /**
     * The accompaniment pair below differs only by the _enable suffix. Nothing in this class links
     * the two, so code that switches between them must name both explicitly.
     */
    @DrawableRes public static final int a40_control_bar_accompaniment = 0x7F08000B;
    @DrawableRes public static final int a40_control_bar_accompaniment_enable = 0x7F08000C;
    /**
     * The _again and _again_disable fields, like the _next and _stop pairs below, are independent
     * constants. The state a caller is in decides which one it passes; no field here records that
     * choice.
     */
    @DrawableRes public static final int a40_control_bar_again = 0x7F08000D;
    @DrawableRes public static final int a40_control_bar_again_disable = 0x7F08000E;
    /**
     * From 0x7F08000A on the first field through 0x7F080026 on the volume selector, values go up
     * by exactly one per line, but only inside this run. The next field jumps to 0x7F08002A.
     */
    @DrawableRes public static final int a40_control_bar_arrow_down = 0x7F08000F;
    @DrawableRes public static final int a40_control_bar_atmosphere = 0x7F080010;
    @DrawableRes public static final int a40_control_bar_call = 0x7F080011;
    @DrawableRes public static final int a40_control_bar_next = 0x7F080012;
    @DrawableRes public static final int a40_control_bar_next_disable = 0x7F080013;
    @DrawableRes public static final int a40_control_bar_original = 0x7F080014;
    /**
     * The _play field has no _disable partner, unlike _again, _next and _stop. A caller that greys
     * out the play control must supply its own fallback rather than expect a matching constant.
     */
    @DrawableRes public static final int a40_control_bar_play = 0x7F080015;
    @DrawableRes public static final int a40_control_bar_service = 0x7F080016;
    @DrawableRes public static final int a40_control_bar_space = 0x7F080017;
    @DrawableRes public static final int a40_control_bar_stop = 0x7F080018;
    @DrawableRes public static final int a40_control_bar_stop_disable = 0x7F080019;
    @DrawableRes public static final int a40_control_bar_volume = 0x7F08001A;
    /**
     * The four _icon fields for the call control sit between the _call bar field and the call
     * selector. Keeping names alphabetical is what places them here, not any relation between
     * their values.
     */
    @DrawableRes public static final int a40_control_call_device_icon = 0x7F08001B;
    @DrawableRes public static final int a40_control_call_fork_icon = 0x7F08001C;
    @DrawableRes public static final int a40_control_call_order_icon = 0x7F08001D;
    /**
     * Selector-named fields are plain ints like the rest. Renaming or removing the _call, _icon or
     * _selector entries around here changes nothing about the others' values.
     */
    @DrawableRes public static final int a40_control_call_selector = 0x7F08001E;
    @DrawableRes public static final int a40_control_call_service_icon = 0x7F08001F;
    @DrawableRes public static final int a40_control_drink_selector = 0x7F080020;
    @DrawableRes public static final int a40_control_next_selector = 0x7F080021;
    @DrawableRes public static final int a40_control_original_selector = 0x7F080022;
    @DrawableRes public static final int a40_control_play_selector = 0x7F080023;
    @DrawableRes public static final int a40_control_replay_selector = 0x7F080024;
    @DrawableRes public static final int a40_control_space_selector = 0x7F080025;
    @DrawableRes public static final int a40_control_volume_selector = 0x7F080026;
    /**
     * The value skips from 0x7F080026 to 0x7F08002A. This is why a caller must never compute an ID
     * as a neighbour's ID plus one: that would yield a number that is not any field in this class.
     */
    @DrawableRes public static final int a40_selected_song_ad_default_bg = 0x7F08002A;
    /**
     * These two fields share the a40_space_top prefix; one ends _check and one ends _selector.
     * Look them up by exact name, because the unprefixed space_top_ group further down holds
     * different values.
     */
    @DrawableRes public static final int a40_space_top_check = 0x7F08002C;
    @DrawableRes public static final int a40_space_top_selector = 0x7F08002D;
    /**
     * The abc_ entries begin here and run through abc_vector_test. From 0x7F08002E to 0x7F08007C
     * they are one apart per line, so within this block alone an entry index rises by one per
     * field.
     */
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7F08002E;
    @DrawableRes public static final int abc_action_bar_item_background_material = 0x7F08002F;
    @DrawableRes public static final int abc_btn_borderless_material = 0x7F080030;
    @DrawableRes public static final int abc_btn_check_material = 0x7F080031;
    @DrawableRes public static final int abc_btn_check_material_anim = 0x7F080032;
    /**
     * The _000 and _015 endings are part of the names, not values. The IDs of these two are
     * 0x7F080033 and 0x7F080034, one apart, whatever the suffix digits are.
     */
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7F080033;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7F080034;
    @DrawableRes public static final int abc_btn_colored_material = 0x7F080035;
    @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7F080036;
    @DrawableRes public static final int abc_btn_radio_material = 0x7F080037;
    @DrawableRes public static final int abc_btn_radio_material_anim = 0x7F080038;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080039;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F08003A;
    /**
     * The same applies to _00001 and _00012: the fields are 0x7F08003B and 0x7F08003C. Code must
     * not parse the suffix to find a frame or to order the pair.
     */
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F08003B;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F08003C;
    @DrawableRes public static final int abc_cab_background_internal_bg = 0x7F08003D;
    @DrawableRes public static final int abc_cab_background_top_material = 0x7F08003E;
    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7F08003F;
    @DrawableRes public static final int abc_control_background_material = 0x7F080040;
    @DrawableRes public static final int abc_dialog_material_background = 0x7F080041;
    @DrawableRes public static final int abc_edit_text_material = 0x7F080042;
    @DrawableRes public static final int abc_ic_ab_back_material = 0x7F080043;
    /**
     * Dimension-like endings such as _24dp are only name text. The int value says nothing about
     * size, and any size comes from the resource the ID resolves to.
     */
    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F080044;
    @DrawableRes public static final int abc_ic_clear_material = 0x7F080045;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F080046;
    @DrawableRes public static final int abc_ic_go_search_api_material = 0x7F080047;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080048;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080049;
    @DrawableRes public static final int abc_ic_menu_overflow_material = 0x7F08004A;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F08004B;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F08004C;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 0x7F08004D;
    @DrawableRes public static final int abc_ic_search_api_material = 0x7F08004E;
    @DrawableRes public static final int abc_ic_voice_search_api_material = 0x7F08004F;
    /**
     * The holo_dark and holo_light fields come in pairs with adjacent values. Choosing between
     * them is up to the caller; no field here selects a theme.
     */
    @DrawableRes public static final int abc_item_background_holo_dark = 0x7F080050;
    @DrawableRes public static final int abc_item_background_holo_light = 0x7F080051;
    @DrawableRes public static final int abc_list_divider_material = 0x7F080052;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha = 0x7F080053;
    @DrawableRes public static final int abc_list_focused_holo = 0x7F080054;
    @DrawableRes public static final int abc_list_longpressed_holo = 0x7F080055;
    @DrawableRes public static final int abc_list_pressed_holo_dark = 0x7F080056;
    @DrawableRes public static final int abc_list_pressed_holo_light = 0x7F080057;
    /**
     * These transition, disabled and selector fields each exist in a _dark and a _light form. Each
     * is listed dark first, then light, so the light value is always the dark value plus one in
     * these pairs, but that is a consequence of alphabetical order.
     */
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 0x7F080058;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 0x7F080059;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 0x7F08005A;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light = 0x7F08005B;
    @DrawableRes public static final int abc_list_selector_holo_dark = 0x7F08005C;
    @DrawableRes public static final int abc_list_selector_holo_light = 0x7F08005D;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F08005E;
    @DrawableRes public static final int abc_popup_background_mtrl_mult = 0x7F08005F;
    @DrawableRes public static final int abc_ratingbar_indicator_material = 0x7F080060;
    @DrawableRes public static final int abc_ratingbar_material = 0x7F080061;
    @DrawableRes public static final int abc_ratingbar_small_material = 0x7F080062;
    /**
     * The three scrubber_control fields have separate IDs 0x7F080063 to 0x7F080065. The _000 and
     * _005 endings are name text, as with the check and radio entries above.
     */
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F080063;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080064;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080065;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080066;
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 0x7F080067;
    @DrawableRes public static final int abc_seekbar_thumb_material = 0x7F080068;
    @DrawableRes public static final int abc_seekbar_tick_mark_material = 0x7F080069;
    @DrawableRes public static final int abc_seekbar_track_material = 0x7F08006A;
    @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 0x7F08006B;
    @DrawableRes public static final int abc_spinner_textfield_background_material = 0x7F08006C;
    /**
     * The star_black and star_half_black fields are neighbours by value only because their names
     * sort together.
     */
    @DrawableRes public static final int abc_star_black_48dp = 0x7F08006D;
    @DrawableRes public static final int abc_star_half_black_48dp = 0x7F08006E;
    @DrawableRes public static final int abc_switch_thumb_material = 0x7F08006F;
    @DrawableRes public static final int abc_switch_track_mtrl_alpha = 0x7F080070;
    @DrawableRes public static final int abc_tab_indicator_material = 0x7F080071;
    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 0x7F080072;
    @DrawableRes public static final int abc_text_cursor_material = 0x7F080073;
    /**
     * The left, middle and right select-handle fields are three separate constants. Their order by
     * value is left, middle, right only because that is alphabetical, not by any position rule.
     */
    @DrawableRes public static final int abc_text_select_handle_left_mtrl = 0x7F080074;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl = 0x7F080075;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl = 0x7F080076;
    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 0x7F080077;
    @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 0x7F080078;
    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080079;
    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 0x7F08007A;
    @DrawableRes public static final int abc_textfield_search_material = 0x7F08007B;
    /**
     * Last of the abc_ block at 0x7F08007C. The next field is 0x7F08007D and after that the run
     * breaks.
     */
    @DrawableRes public static final int abc_vector_test = 0x7F08007C;
    @DrawableRes public static final int add_to_top = 0x7F08007D;
    /**
     * The value jumps from 0x7F08007D to 0x7F080088, an entry index of 136. As a signed decimal
     * that is 2131230856, which is useful when matching a logged number back to this name.
     */
    @DrawableRes public static final int air_dialog_bg = 0x7F080088;
    @DrawableRes public static final int app_dialog_bg = 0x7F080089;
    @DrawableRes public static final int app_down_bg = 0x7F08008A;
    @DrawableRes public static final int association_exit_icon = 0x7F08008B;
    @DrawableRes public static final int association_horization_bg = 0x7F08008C;
    @DrawableRes public static final int association_portrait_bg = 0x7F08008D;
    @DrawableRes public static final int atmosphere_intelligent_light_switch_selector = 0x7F08008E;
    /**
     * The hide_password and show_password fields differ by one value, 0x7F08008F and 0x7F080090.
     * They are separate IDs a caller picks between, not a toggle state stored here.
     */
    @DrawableRes public static final int avd_hide_password = 0x7F08008F;
    @DrawableRes public static final int avd_show_password = 0x7F080090;
    /**
     * The bar_item_ entries include vip_bg with _down and _middle variants. Each is its own
     * constant, and nothing here says which one to use for which item.
     */
    @DrawableRes public static final int bar_item_normal_bg = 0x7F080091;
    @DrawableRes public static final int bar_item_thumbnail_bg = 0x7F080092;
    @DrawableRes public static final int bar_item_vip_bg = 0x7F080093;
    @DrawableRes public static final int bar_item_vip_bg_down = 0x7F080094;
    @DrawableRes public static final int bar_item_vip_bg_middle = 0x7F080095;
    /**
     * The base_ entries from here to base_scrollbar_bg are one apart per line, ending at
     * 0x7F08009C. The next field jumps to 0x7F0800A0.
     */
    @DrawableRes public static final int base_anim_state_running = 0x7F080096;
    @DrawableRes public static final int base_animate_loading = 0x7F080097;
    @DrawableRes public static final int base_bg_loading = 0x7F080098;
    /**
     * base_bg_scrollbar and base_scrollbar_bg are two different fields, at 0x7F080099 and
     * 0x7F08009C, despite using the same words. Swapping one for the other compiles without
     * complaint.
     */
    @DrawableRes public static final int base_bg_scrollbar = 0x7F080099;
    @DrawableRes public static final int base_ic_loading_running = 0x7F08009A;
    @DrawableRes public static final int base_icon_loading = 0x7F08009B;
    @DrawableRes public static final int base_scrollbar_bg = 0x7F08009C;
    /**
     * From here to btn_radio_on_to_off the values are irregular: 0xA0, 0xAD, 0xAE, 0xAF, 0xB8 and
     * so on. They are still ascending.
     */
    @DrawableRes public static final int bg_horizantal_activation = 0x7F0800A0;
    @DrawableRes public static final int bg_toast = 0x7F0800AD;
    /**
     * The biao_song_iv and biao_song_iv_max names are used as they stand; the two values differ by
     * one.
     */
    @DrawableRes public static final int biao_song_iv = 0x7F0800AE;
    @DrawableRes public static final int biao_song_iv_max = 0x7F0800AF;
    @DrawableRes public static final int brvah_sample_footer_loading = 0x7F0800B8;
    @DrawableRes public static final int brvah_sample_footer_loading_progress = 0x7F0800B9;
    @DrawableRes public static final int btn_activation_selector = 0x7F0800BA;
    /**
     * The back-home group has _normal, _pressed and _selector fields in that order, at 0x7F0800BE
     * to 0x7F0800C0. The selector is not computed from the other two.
     */
    @DrawableRes public static final int btn_back_home_icon_normal = 0x7F0800BE;
    @DrawableRes public static final int btn_back_home_icon_pressed = 0x7F0800BF;
    @DrawableRes public static final int btn_back_home_selector = 0x7F0800C0;
    /**
     * The checked and unchecked fields each have a matching _animation field in between. They are
     * four independent IDs, and which one applies to which transition is decided by the caller.
     */
    @DrawableRes public static final int btn_checkbox_checked_mtrl = 0x7F0800C2;
    @DrawableRes public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0800C3;
    @DrawableRes public static final int btn_checkbox_unchecked_mtrl = 0x7F0800C4;
    @DrawableRes public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0800C5;
    @DrawableRes public static final int btn_open_third_app_pop_bg = 0x7F0800D0;
    /**
     * btn_party_cancle_selector is spelt with "cancle". Code must reference it exactly as written;
     * a search for "cancel" will not find it.
     */
    @DrawableRes public static final int btn_party_cancle_selector = 0x7F0800D1;
    @DrawableRes public static final int btn_party_confirm_selector = 0x7F0800D2;
    /**
     * The btn_radio_ fields mirror the checkbox four just above: off, off-to-on animation, on,
     * on-to-off animation, with values 0x7F0800DB to 0x7F0800DE.
     */
    @DrawableRes public static final int btn_radio_off_mtrl = 0x7F0800DB;
    @DrawableRes public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0800DC;
    @DrawableRes public static final int btn_radio_on_mtrl = 0x7F0800DD;
    @DrawableRes public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0800DE;
    @DrawableRes public static final int button_selected_normal = 0x7F0800E3;
    @DrawableRes public static final int button_selected_pressed = 0x7F0800E4;
    /**
     * call_cancel_btn_defult is spelt "defult". It is paired by name with call_cancel_btn_press,
     * and neither value depends on the other.
     */
    @DrawableRes public static final int call_cancel_btn_defult = 0x7F0800E5;
    @DrawableRes public static final int call_cancel_btn_press = 0x7F0800E6;
    @DrawableRes public static final int call_cancel_service_bg = 0x7F0800E7;
    @DrawableRes public static final int call_dialog_bg = 0x7F0800E8;
    @DrawableRes public static final int calling_dialog_bg = 0x7F0800E9;
    /**
     * cheng_hao is used as it stands, at 0x7F0800EA.
     */
    @DrawableRes public static final int cheng_hao = 0x7F0800EA;
    /**
     * The three commen_ fields use a different prefix from the common_ fields further down. They
     * sort before common_ and will be missed by any lookup that filters on the "common_" prefix.
     */
    @DrawableRes public static final int commen_bg_btn_cancel_press = 0x7F0800EB;
    @DrawableRes public static final int commen_bg_btn_confirm_default = 0x7F0800EC;
    @DrawableRes public static final int commen_bg_btn_confirm_press = 0x7F0800ED;
    /**
     * The common_ block starts here. From 0x7F0800EF to comon_mini_bg_default at 0x7F080136 the
     * values step by one per line.
     */
    @DrawableRes public static final int common_back_normal_v = 0x7F0800EF;
    @DrawableRes public static final int common_back_pressed_v = 0x7F0800F0;
    @DrawableRes public static final int common_back_selector_v = 0x7F0800F1;
    @DrawableRes public static final int common_bg_10 = 0x7F0800F2;
    /**
     * The four themed backgrounds each have a plain field and a _mark field: aurora_vision,
     * cyberpunk, halo and space_travel. The _mark value is always the plain value plus one for
     * these pairs, only because of name order.
     */
    @DrawableRes public static final int common_bg_aurora_vision = 0x7F0800F3;
    @DrawableRes public static final int common_bg_aurora_vision_mark = 0x7F0800F4;
    @DrawableRes public static final int common_bg_btn_cancel_default = 0x7F0800F5;
    @DrawableRes public static final int common_bg_btn_selected_normal = 0x7F0800F6;
    /**
     * The left and right choose fields come in checked and unchecked forms, four IDs in all. A
     * caller toggling a two-way control must pick one of each side itself.
     */
    @DrawableRes public static final int common_bg_choose_left_checked = 0x7F0800F7;
    @DrawableRes public static final int common_bg_choose_left_unchecked = 0x7F0800F8;
    @DrawableRes public static final int common_bg_choose_right_checked = 0x7F0800F9;
    @DrawableRes public static final int common_bg_choose_right_unchecked = 0x7F0800FA;
    @DrawableRes public static final int common_bg_cyberpunk = 0x7F0800FB;
    @DrawableRes public static final int common_bg_cyberpunk_mark = 0x7F0800FC;
    @DrawableRes public static final int common_bg_dialog = 0x7F0800FD;
    @DrawableRes public static final int common_bg_halo = 0x7F0800FE;
    @DrawableRes public static final int common_bg_halo_mark = 0x7F0800FF;
    @DrawableRes public static final int common_bg_selector = 0x7F080100;
    @DrawableRes public static final int common_bg_space_travel = 0x7F080101;
    @DrawableRes public static final int common_bg_space_travel_mark = 0x7F080102;
    @DrawableRes public static final int common_bg_wallpaper_selected = 0x7F080103;
    @DrawableRes public static final int common_black_bg = 0x7F080104;
    @DrawableRes public static final int common_close_btn_selector = 0x7F080105;
    /**
     * The close default and press icons sit just after the close selector, not before it as in
     * other groups. Alphabetical order sets the position, so value order never implies that one
     * field is built from another.
     */
    @DrawableRes public static final int common_close_default_icon = 0x7F080106;
    @DrawableRes public static final int common_close_press_icon = 0x7F080107;
    @DrawableRes public static final int common_dialog_bg = 0x7F080108;
    @DrawableRes public static final int common_dialog_certain_btn_selector = 0x7F080109;
    @DrawableRes public static final int common_dialog_certain_normal = 0x7F08010A;
    @DrawableRes public static final int common_dialog_certain_press = 0x7F08010B;
    /**
     * common_ic_hide_input and common_ic_show_input are separated by the light and scene-model
     * icons, because names sort by "hide" versus "show". Their values are 0x7F08010C and
     * 0x7F080119.
     */
    @DrawableRes public static final int common_ic_hide_input = 0x7F08010C;
    /**
     * The common_ic_light_ fields are one constant per named light style. The order is
     * alphabetical, so the value sequence is not any ordering of the styles.
     */
    @DrawableRes public static final int common_ic_light_artistic = 0x7F08010D;
    @DrawableRes public static final int common_ic_light_auto = 0x7F08010E;
    @DrawableRes public static final int common_ic_light_bright = 0x7F08010F;
    @DrawableRes public static final int common_ic_light_hazy = 0x7F080110;
    @DrawableRes public static final int common_ic_light_lyric = 0x7F080111;
    @DrawableRes public static final int common_ic_light_rock = 0x7F080112;
    @DrawableRes public static final int common_ic_light_sad = 0x7F080113;
    @DrawableRes public static final int common_ic_light_slow_rock = 0x7F080114;
    @DrawableRes public static final int common_ic_light_soft = 0x7F080115;
    @DrawableRes public static final int common_ic_radio_button = 0x7F080116;
    /**
     * The two scene-model icons are business and non_commercial, at 0x7F080117 and 0x7F080118.
     */
    @DrawableRes public static final int common_ic_scene_model_business = 0x7F080117;
    @DrawableRes public static final int common_ic_scene_model_non_commercial = 0x7F080118;
    @DrawableRes public static final int common_ic_show_input = 0x7F080119;
    @DrawableRes public static final int common_light_selected = 0x7F08011A;
    @DrawableRes public static final int common_loading = 0x7F08011B;
    /**
     * The mini backgrounds cover the same four themes as the full backgrounds above, without _mark
     * variants. A caller mapping a theme to both sizes needs two explicit lookups.
     */
    @DrawableRes public static final int common_mini_bg_aurora_vision = 0x7F08011C;
    @DrawableRes public static final int common_mini_bg_cyberpunk = 0x7F08011D;
    @DrawableRes public static final int common_mini_bg_halo = 0x7F08011E;
    @DrawableRes public static final int common_mini_bg_space_travel = 0x7F08011F;
    @DrawableRes public static final int common_pad_connect_success = 0x7F080120;
    @DrawableRes public static final int common_qrcode_bg = 0x7F080121;
    /**
     * The radio-button checked and unchecked fields are separate from common_ic_radio_button at
     * 0x7F080116.
     */
    @DrawableRes public static final int common_radio_button_checked = 0x7F080122;
    @DrawableRes public static final int common_radio_button_unchecked = 0x7F080123;
    /**
     * The record group is checked, normal and selector. The score group below adds a _disable
     * state, so the two groups do not have the same set of states.
     */
    @DrawableRes public static final int common_record_checked = 0x7F080124;
    @DrawableRes public static final int common_record_normal = 0x7F080125;
    @DrawableRes public static final int common_record_selector = 0x7F080126;
    @DrawableRes public static final int common_score_checked = 0x7F080127;
    @DrawableRes public static final int common_score_disable = 0x7F080128;
    @DrawableRes public static final int common_score_normal = 0x7F080129;
    @DrawableRes public static final int common_score_selector = 0x7F08012A;
    @DrawableRes public static final int common_search_bg = 0x7F08012B;
    @DrawableRes public static final int common_select_bg_btn_cancel_button = 0x7F08012C;
    @DrawableRes public static final int common_select_bg_btn_confirm_button = 0x7F08012D;
    @DrawableRes public static final int common_syrilor_bg = 0x7F08012E;
    @DrawableRes public static final int common_top_search_cancel_normal = 0x7F08012F;
    @DrawableRes public static final int common_top_search_cancel_pressed = 0x7F080130;
    @DrawableRes public static final int common_top_search_cancel_selector = 0x7F080131;
    @DrawableRes public static final int common_top_search_icon = 0x7F080132;
    /**
     * common_waining_ is spelt as shown, in a _default_14, a _press_14 and a _selected_bg form.
     * The 14 is part of the name.
     */
    @DrawableRes public static final int common_waining_default_14 = 0x7F080133;
    @DrawableRes public static final int common_waining_press_14 = 0x7F080134;
    @DrawableRes public static final int common_waining_selected_bg = 0x7F080135;
    /**
     * comon_mini_bg_default is spelt with a single "m" and sorts after every common_ field. It is
     * not among the common_mini_bg_ fields above, so a prefix search for "common_mini" misses it.
     */
    @DrawableRes public static final int comon_mini_bg_default = 0x7F080136;
    @DrawableRes public static final int contact_thunder_stone = 0x7F080138;
    @DrawableRes public static final int content_gift_bg = 0x7F080139;
    /**
     * The unprefixed control_ group parallels the a40_control_ group near the top but has
     * different values. Where the a40 group uses _disable, this group uses _enable, for example
     * control_bar_again_enable here against a40_control_bar_again_disable there. Code that picks
     * the a40 set or the unprefixed set must map each name on its own.
     */
    @DrawableRes public static final int control_atmosphere_selector = 0x7F08013A;
    @DrawableRes public static final int control_bar_accompaniment = 0x7F08013B;
    @DrawableRes public static final int control_bar_accompaniment_enable = 0x7F08013C;
    @DrawableRes public static final int control_bar_again = 0x7F08013D;
    @DrawableRes public static final int control_bar_again_enable = 0x7F08013E;
    @DrawableRes public static final int control_bar_arrow_down = 0x7F08013F;
    @DrawableRes public static final int control_bar_atmosphere = 0x7F080140;
    /**
     * The add, minus and plain button selectors are three independent IDs, 0x7F080141 to
     * 0x7F080143.
     */
    @DrawableRes public static final int control_bar_button_add_selector = 0x7F080141;
    @DrawableRes public static final int control_bar_button_minus_selector = 0x7F080142;
    @DrawableRes public static final int control_bar_button_selector = 0x7F080143;
    @DrawableRes public static final int control_bar_call = 0x7F080144;
    /**
     * control_bar_drink and control_bar_menu appear here with no a40_ counterpart;
     * a40_control_drink_selector exists but a40 has no menu selector. A caller that swaps between
     * the two sets must handle these fields separately.
     */
    @DrawableRes public static final int control_bar_drink = 0x7F080145;
    @DrawableRes public static final int control_bar_menu = 0x7F080146;
    @DrawableRes public static final int control_bar_next = 0x7F080147;
    @DrawableRes public static final int control_bar_next_enable = 0x7F080148;
    @DrawableRes public static final int control_bar_original = 0x7F080149;
    @DrawableRes public static final int control_bar_play = 0x7F08014A;
    @DrawableRes public static final int control_bar_space = 0x7F08014B;
    @DrawableRes public static final int control_bar_stop = 0x7F08014C;
    @DrawableRes public static final int control_bar_stop_enable = 0x7F08014D;
    @DrawableRes public static final int control_bar_volume = 0x7F08014E;
    /**
     * The call icon fields match the a40_control_call_ set by name. The values differ by 0x134
     * here, for example 0x7F08001B against 0x7F08014F, but that offset is not a rule to rely on.
     */
    @DrawableRes public static final int control_call_device_icon = 0x7F08014F;
    @DrawableRes public static final int control_call_fork_icon = 0x7F080150;
    @DrawableRes public static final int control_call_order_icon = 0x7F080151;
    @DrawableRes public static final int control_call_selector = 0x7F080152;
    @DrawableRes public static final int control_call_service_icon = 0x7F080153;
    @DrawableRes public static final int control_drink_selector = 0x7F080154;
    /**
     * The value skips from 0x7F080154 to 0x7F080156 before control_menu_selector, another gap that
     * rules out neighbour arithmetic.
     */
    @DrawableRes public static final int control_menu_selector = 0x7F080156;
    @DrawableRes public static final int control_next_selector = 0x7F080157;
    @DrawableRes public static final int control_original_selector = 0x7F080158;
    @DrawableRes public static final int control_play_selector = 0x7F080159;
    @DrawableRes public static final int control_replay_selector = 0x7F08015A;
    @DrawableRes public static final int control_space_selector = 0x7F08015B;
    /**
     * The volume fields below come in add and minus forms with a press variant each. The minus
     * press field ends in _bt while the add press field ends in _btn; names must be used exactly.
     */
    @DrawableRes public static final int control_vol_add_btn = 0x7F08015C;
    @DrawableRes public static final int control_vol_add_press_btn = 0x7F08015D;
    @DrawableRes public static final int control_vol_mic_icon = 0x7F08015E;
    @DrawableRes public static final int control_vol_minus_btn = 0x7F08015F;
    @DrawableRes public static final int control_vol_minus_press_bt = 0x7F080160;
    @DrawableRes public static final int control_vol_music_icon = 0x7F080161;
    /**
     * The progress background has a normal and a _big form.
     */
    @DrawableRes public static final int control_vol_progress_bg = 0x7F080162;
    @DrawableRes public static final int control_vol_progress_big_bg = 0x7F080163;
    @DrawableRes public static final int control_volume_selector = 0x7F080164;
    /**
     * The custom_ call and cancel-service fields are separate from the call_cancel_ and
     * control_call_ fields, despite similar wording.
     */
    @DrawableRes public static final int custom_call_default = 0x7F080165;
    @DrawableRes public static final int custom_call_press = 0x7F080166;
    @DrawableRes public static final int custom_cancel_service_btn_selector = 0x7F080167;
    @DrawableRes public static final int custom_cursor_color_bg = 0x7F080168;
    @DrawableRes public static final int custom_service_btn_selector = 0x7F080169;
    /**
     * The default_ fields hold fallback-style names for several content kinds. default_singer_1
     * and default_singer_2 are distinct values, and the digits do not index into anything here.
     */
    @DrawableRes public static final int default_ai = 0x7F08016A;
    @DrawableRes public static final int default_album = 0x7F08016B;
    @DrawableRes public static final int default_header_group = 0x7F08016C;
    @DrawableRes public static final int default_header_men = 0x7F08016D;
    @DrawableRes public static final int default_header_women = 0x7F08016E;
    @DrawableRes public static final int default_rank = 0x7F08016F;
    @DrawableRes public static final int default_singer_1 = 0x7F080170;
    @DrawableRes public static final int default_singer_2 = 0x7F080171;
    @DrawableRes public static final int default_song_mv = 0x7F080172;
    @DrawableRes public static final int default_wechat_control = 0x7F080173;
    /**
     * The design_ entries run from 0x7F080174 to 0x7F080179 with no gap.
     */
    @DrawableRes public static final int design_bottom_navigation_item_background = 0x7F080174;
    @DrawableRes public static final int design_fab_background = 0x7F080175;
    @DrawableRes public static final int design_ic_visibility = 0x7F080176;
    @DrawableRes public static final int design_ic_visibility_off = 0x7F080177;
    @DrawableRes public static final int design_password_eye = 0x7F080178;
    @DrawableRes public static final int design_snackbar_background = 0x7F080179;
    /**
     * dot_focused and dot_normal are the only dot_ fields. A caller showing a page indicator picks
     * between these two per dot.
     */
    @DrawableRes public static final int dot_focused = 0x7F08017A;
    @DrawableRes public static final int dot_normal = 0x7F08017B;
    @DrawableRes public static final int down_song_tips = 0x7F08017C;
    /**
     * dufault_record is spelt as shown.
     */
    @DrawableRes public static final int dufault_record = 0x7F08017D;
    /**
     * The value jumps from 0x7F08017D to 0x7F080187 here.
     */
    @DrawableRes public static final int entertainment_app_btn_selector = 0x7F080187;
    /**
     * The uninstall button has _normal and _select forms; _select is not _selected or _pressed as
     * in other groups.
     */
    @DrawableRes public static final int entertainment_app_uninstall_btn_normal = 0x7F080188;
    @DrawableRes public static final int entertainment_app_uninstall_btn_select = 0x7F080189;
    /**
     * erp_call_bg and erp_call_or_cancel_button are separate from the icon_erp_ fields further
     * down.
     */
    @DrawableRes public static final int erp_call_bg = 0x7F08018B;
    @DrawableRes public static final int erp_call_or_cancel_button = 0x7F08018C;
    /**
     * The feature_ic_tone_ fields are one per tone name, ordered alphabetically.
     * feature_ic_tone_ustom is spelt as shown and sorts after _standard. A tone index must map to
     * a field by explicit table, not by adding to the first value.
     */
    @DrawableRes public static final int feature_ic_tone_classical = 0x7F08018D;
    @DrawableRes public static final int feature_ic_tone_electronic_music = 0x7F08018E;
    @DrawableRes public static final int feature_ic_tone_jazz = 0x7F08018F;
    @DrawableRes public static final int feature_ic_tone_rock = 0x7F080190;
    @DrawableRes public static final int feature_ic_tone_standard = 0x7F080191;
    @DrawableRes public static final int feature_ic_tone_ustom = 0x7F080192;
    @DrawableRes public static final int feature_ic_tone_village = 0x7F080193;
    @DrawableRes public static final int feature_ic_tone_voice = 0x7F080194;
    /**
     * The fly_ fields are ordered by the spelt-out word, not by number: fly_eight is 0x7F0801A4,
     * the smallest, and fly_two is 0x7F0801AE, the largest. So fly_one plus one is fly_seven, not
     * fly_two. A digit-to-drawable lookup needs an explicit array in numeric order, for example
     * {fly_one, fly_two, fly_three, ...}. As a signed decimal 0x7F0801A4 is 2131231140.
     */
    @DrawableRes public static final int fly_eight = 0x7F0801A4;
    @DrawableRes public static final int fly_eleven = 0x7F0801A5;
    @DrawableRes public static final int fly_five = 0x7F0801A6;
    @DrawableRes public static final int fly_four = 0x7F0801A7;
    @DrawableRes public static final int fly_nine = 0x7F0801A8;
    @DrawableRes public static final int fly_one = 0x7F0801A9;
    @DrawableRes public static final int fly_seven = 0x7F0801AA;
    @DrawableRes public static final int fly_six = 0x7F0801AB;
    @DrawableRes public static final int fly_ten = 0x7F0801AC;
    @DrawableRes public static final int fly_three = 0x7F0801AD;
    @DrawableRes public static final int fly_two = 0x7F0801AE;
    /**
     * The values jump from 0x7F0801AE to 0x7F0801E6 before the general_bg pair.
     */
    @DrawableRes public static final int general_bg_normal = 0x7F0801E6;
    @DrawableRes public static final int general_bg_pressed = 0x7F0801E7;
    /**
     * The home_card_ fields are not consecutive in value: 0x1F1, 0x1F2, 0x1F7, 0x1F9 and so on.
     * The digits in home_card_90_popular are part of the name.
     */
    @DrawableRes public static final int home_card_90_popular = 0x7F0801F1;
    @DrawableRes public static final int home_card_home_party = 0x7F0801F2;
    @DrawableRes public static final int home_card_rank = 0x7F0801F7;
    @DrawableRes public static final int home_card_record_colection = 0x7F0801F9;
    @DrawableRes public static final int home_card_singer = 0x7F0801FA;
    @DrawableRes public static final int home_card_song = 0x7F0801FC;
    @DrawableRes public static final int home_card_song_list = 0x7F0801FE;
    @DrawableRes public static final int home_card_song_pair = 0x7F080200;
    @DrawableRes public static final int home_card_u_disk = 0x7F080203;
    /**
     * The home_icon_app_ fields include downloading, more and noexsit states alongside named app
     * icons. They are separate constants; which one to show is the caller's decision.
     */
    @DrawableRes public static final int home_icon_app_donwloading = 0x7F080206;
    @DrawableRes public static final int home_icon_app_iqiyi = 0x7F080207;
    @DrawableRes public static final int home_icon_app_lebo = 0x7F080208;
    @DrawableRes public static final int home_icon_app_more = 0x7F080209;
    @DrawableRes public static final int home_icon_app_noexsit = 0x7F08020A;
    @DrawableRes public static final int home_icon_app_qq_music = 0x7F08020B;
    @DrawableRes public static final int home_menu_update_bg = 0x7F08020D;
    /**
     * home_power_off_tips_bg through home_setting_bg_pressed have the values 0x210 to 0x213, a
     * setting background with a normal and a pressed form.
     */
    @DrawableRes public static final int home_power_off_tips_bg = 0x7F080210;
    @DrawableRes public static final int home_setting_bg = 0x7F080211;
    @DrawableRes public static final int home_setting_bg_normal = 0x7F080212;
    @DrawableRes public static final int home_setting_bg_pressed = 0x7F080213;
    @DrawableRes public static final int home_xiao_ai_bg = 0x7F080217;
    /**
     * The gap from 0x7F08021A to 0x7F080232 falls between these two 24dp icons.
     */
    @DrawableRes public static final int ic_clock_black_24dp = 0x7F08021A;
    @DrawableRes public static final int ic_keyboard_black_24dp = 0x7F080232;
    /**
     * The launcher background and foreground are two consecutive IDs.
     */
    @DrawableRes public static final int ic_launcher_background = 0x7F080233;
    @DrawableRes public static final int ic_launcher_foreground = 0x7F080234;
    /**
     * The ic_mtrl_ fields run consecutively from 0x7F080235 to 0x7F080238.
     */
    @DrawableRes public static final int ic_mtrl_checked_circle = 0x7F080235;
    @DrawableRes public static final int ic_mtrl_chip_checked_black = 0x7F080236;
    @DrawableRes public static final int ic_mtrl_chip_checked_circle = 0x7F080237;
    @DrawableRes public static final int ic_mtrl_chip_close_circle = 0x7F080238;
    /**
     * icon_activation_default and icon_activation_press pair with btn_activation_selector earlier
     * by name only.
     */
    @DrawableRes public static final int icon_activation_default = 0x7F080242;
    @DrawableRes public static final int icon_activation_press = 0x7F080243;
    /**
     * The icon_erp_ fields, from bill to wine_glass, are consecutive from 0x7F080244 to
     * 0x7F080249.
     */
    @DrawableRes public static final int icon_erp_bill = 0x7F080244;
    @DrawableRes public static final int icon_erp_mic_bad = 0x7F080245;
    @DrawableRes public static final int icon_erp_sieve = 0x7F080246;
    @DrawableRes public static final int icon_erp_urge = 0x7F080247;
    @DrawableRes public static final int icon_erp_waiter = 0x7F080248;
    @DrawableRes public static final int icon_erp_wine_glass = 0x7F080249;
    /**
     * The menu icons right, setting and shutdown are consecutive; icon_pad_setting follows after a
     * one-step gap.
     */
    @DrawableRes public static final int icon_menu_right = 0x7F08024C;
    @DrawableRes public static final int icon_menu_setting = 0x7F08024D;
    @DrawableRes public static final int icon_menu_shutdown = 0x7F08024E;
    @DrawableRes public static final int icon_pad_setting = 0x7F080250;
    @DrawableRes public static final int icon_selected = 0x7F080251;
    /**
     * icon_song_list_like and icon_song_list_unlike are adjacent, so a like toggle picks one of
     * two constants.
     */
    @DrawableRes public static final int icon_song_list_like = 0x7F080259;
    @DrawableRes public static final int icon_song_list_unlike = 0x7F08025A;
    /**
     * The img_ fields with numbers and letters after the underscore are used as they stand. Those
     * characters are part of each name and have no bearing on the int value, which starts at
     * 0x7F080260 and rises by one through img_76_ff.
     */
    @DrawableRes public static final int img_10_3c = 0x7F080260;
    @DrawableRes public static final int img_12_3c = 0x7F080261;
    @DrawableRes public static final int img_12_3cff = 0x7F080262;
    @DrawableRes public static final int img_14_3c = 0x7F080263;
    /**
     * img_14_3c_all sorts between img_14_3c and img_14_3cff, so the name order, not the length of
     * the suffix, decides its value.
     */
    @DrawableRes public static final int img_14_3c_all = 0x7F080264;
    @DrawableRes public static final int img_14_3cff = 0x7F080265;
    @DrawableRes public static final int img_14_6518 = 0x7F080266;
    @DrawableRes public static final int img_14_ff = 0x7F080267;
    @DrawableRes public static final int img_14_ff_search = 0x7F080268;
    @DrawableRes public static final int img_20_26ff = 0x7F080269;
    @DrawableRes public static final int img_50_3c = 0x7F08026A;
    @DrawableRes public static final int img_50_3cff = 0x7F08026B;
    @DrawableRes public static final int img_76_ff = 0x7F08026C;
    /**
     * img_cancel_normal and img_cancel_pressed are a two-state pair at 0x270 and 0x271.
     */
    @DrawableRes public static final int img_cancel_normal = 0x7F080270;
    @DrawableRes public static final int img_cancel_pressed = 0x7F080271;
    /**
     * The img_partyk_ fields come in black and red, each with _default and _pressed forms: four
     * IDs with no shared state.
     */
    @DrawableRes public static final int img_partyk_black_default = 0x7F080279;
    @DrawableRes public static final int img_partyk_black_pressed = 0x7F08027A;
    @DrawableRes public static final int img_partyk_red_default = 0x7F08027B;
    @DrawableRes public static final int img_partyk_red_pressed = 0x7F08027C;
    /**
     * Single entry between the party and tab groups at 0x7F080282.
     */
    @DrawableRes public static final int img_quiet_bg = 0x7F080282;
    /**
     * img_tab_default and img_tab_press are the tab's two states.
     */
    @DrawableRes public static final int img_tab_default = 0x7F080287;
    @DrawableRes public static final int img_tab_press = 0x7F080288;
    /**
     * The four colour names here each have a base and a _pressed field, eight IDs from 0x7F080289
     * to 0x7F080290 in alphabetical colour order: blue, green, red, yellow.
     */
    @DrawableRes public static final int img_xiaoai_blue = 0x7F080289;
    @DrawableRes public static final int img_xiaoai_blue_pressed = 0x7F08028A;
    @DrawableRes public static final int img_xiaoai_green = 0x7F08028B;
    @DrawableRes public static final int img_xiaoai_green_pressed = 0x7F08028C;
    @DrawableRes public static final int img_xiaoai_red = 0x7F08028D;
    @DrawableRes public static final int img_xiaoai_red_pressed = 0x7F08028E;
    @DrawableRes public static final int img_xiaoai_yellow = 0x7F08028F;
    @DrawableRes public static final int img_xiaoai_yellow_pressed = 0x7F080290;
    /**
     * The imitation_ entries run consecutively from 0x7F080291 to 0x7F08029A and are used as
     * named.
     */
    @DrawableRes public static final int imitation_effect_sing_good_cheers = 0x7F080291;
    @DrawableRes public static final int imitation_label = 0x7F080292;
    @DrawableRes public static final int imitation_most_singer = 0x7F080293;
    @DrawableRes public static final int imitation_please_excellent = 0x7F080294;
    @DrawableRes public static final int imitation_resembles = 0x7F080295;
    @DrawableRes public static final int imitation_singer_bg = 0x7F080296;
    @DrawableRes public static final int imitation_sound = 0x7F080297;
    @DrawableRes public static final int imitation_split_line = 0x7F080298;
    @DrawableRes public static final int imitation_tv_bg = 0x7F080299;
    @DrawableRes public static final int imitation_where_person = 0x7F08029A;
    @DrawableRes public static final int inform_bg = 0x7F08029B;
    @DrawableRes public static final int init_bg = 0x7F08029D;
    /**
     * The horizontal and vertical space images are adjacent, so choosing by orientation is a
     * two-way pick between 0x7F0802A6 and 0x7F0802A7.
     */
    @DrawableRes public static final int iv_space_horizontal = 0x7F0802A6;
    @DrawableRes public static final int iv_space_vertical = 0x7F0802A7;
    @DrawableRes public static final int key_board_phone_view_bg = 0x7F0802A8;
    /**
     * keyboard_active_key and keyboard_key_selector are 0x2AA and 0x2B8, not neighbours, despite
     * their related names.
     */
    @DrawableRes public static final int keyboard_active_key = 0x7F0802AA;
    @DrawableRes public static final int keyboard_key_selector = 0x7F0802B8;
    /**
     * lockscreen_x is used as it stands.
     */
    @DrawableRes public static final int lockscreen_x = 0x7F0802C3;
    @DrawableRes public static final int main_app_des_bg = 0x7F0802C4;
    /**
     * The atmosphere intelligent-light switch has _normal and _selected forms here and an
     * unprefixed selector near the top at atmosphere_intelligent_light_switch_selector.
     */
    @DrawableRes public static final int main_atmosphere_intelligent_light_switch_normal = 0x7F0802C5;
    @DrawableRes public static final int main_atmosphere_intelligent_light_switch_selected = 0x7F0802C6;
    @DrawableRes public static final int main_atmosphere_tab_selector = 0x7F0802C7;
    /**
     * The main_bg_ entries begin here. The call background has normal, pressed and selector forms,
     * in that value order.
     */
    @DrawableRes public static final int main_bg_atmosphere_indicator = 0x7F0802C9;
    @DrawableRes public static final int main_bg_call_normal = 0x7F0802CA;
    @DrawableRes public static final int main_bg_call_pressed = 0x7F0802CB;
    @DrawableRes public static final int main_bg_call_selector = 0x7F0802CC;
    @DrawableRes public static final int main_bg_item_singed_song = 0x7F0802CD;
    /**
     * The top-tip button normal and pressed fields sit apart from main_bg_top_tip_btn_selector
     * further down, because "normal" and "pressed" sort before "top".
     */
    @DrawableRes public static final int main_bg_normal_top_tip_btn = 0x7F0802CE;
    @DrawableRes public static final int main_bg_pressed_top_tip_btn = 0x7F0802CF;
    @DrawableRes public static final int main_bg_scene_model_select = 0x7F0802D0;
    @DrawableRes public static final int main_bg_scrollbar = 0x7F0802D1;
    @DrawableRes public static final int main_bg_selected_dialog = 0x7F0802D2;
    @DrawableRes public static final int main_bg_selected_list_indicator = 0x7F0802D3;
    @DrawableRes public static final int main_bg_selected_list_top = 0x7F0802D4;
    /**
     * main_bg_selected_normal and main_bg_selected_pressed are separate from the
     * main_selected_song_btn_ fields below.
     */
    @DrawableRes public static final int main_bg_selected_normal = 0x7F0802D5;
    @DrawableRes public static final int main_bg_selected_pressed = 0x7F0802D6;
    @DrawableRes public static final int main_bg_sing_item = 0x7F0802D7;
    /**
     * The sing-item shape has a _selected form and a plain form. The selected one sorts first, so
     * its value is one lower.
     */
    @DrawableRes public static final int main_bg_sing_item_selected_shape = 0x7F0802D8;
    @DrawableRes public static final int main_bg_sing_item_shape = 0x7F0802D9;
    @DrawableRes public static final int main_bg_sing_mv_tag = 0x7F0802DA;
    @DrawableRes public static final int main_bg_sing_score_tag = 0x7F0802DB;
    /**
     * The tablayout tab normal and selected shapes are consecutive at 0x2DC and 0x2DD.
     */
    @DrawableRes public static final int main_bg_tablayout_tab_normal_shape = 0x7F0802DC;
    @DrawableRes public static final int main_bg_tablayout_tab_selected_shape = 0x7F0802DD;
    @DrawableRes public static final int main_bg_top_tip = 0x7F0802DE;
    @DrawableRes public static final int main_bg_top_tip_btn_selector = 0x7F0802DF;
    /**
     * The voice down and up backgrounds: "down" sorts first, so it has the lower value.
     */
    @DrawableRes public static final int main_bg_voice_down = 0x7F0802E0;
    @DrawableRes public static final int main_bg_voice_up = 0x7F0802E1;
    @DrawableRes public static final int main_common_detail_back_btn_pressed = 0x7F0802E2;
    /**
     * The main_crl_ block runs from 0x7F0802E3 to 0x7F080310 with no gaps. Most icon names come in
     * threes: base, _pressed and _unenable, in that value order. For example
     * main_crl_icon_cut_song is 0x2F0, its _pressed form is 0x2F1 and its _unenable form is 0x2F2.
     */
    @DrawableRes public static final int main_crl_atmosphere_selector = 0x7F0802E3;
    @DrawableRes public static final int main_crl_backgroud = 0x7F0802E4;
    @DrawableRes public static final int main_crl_bg_play_control = 0x7F0802E5;
    @DrawableRes public static final int main_crl_control_song_selector = 0x7F0802E6;
    @DrawableRes public static final int main_crl_cut_song_selector = 0x7F0802E7;
    @DrawableRes public static final int main_crl_icon_atmosphere = 0x7F0802E8;
    @DrawableRes public static final int main_crl_icon_atmosphere_pressed = 0x7F0802E9;
    @DrawableRes public static final int main_crl_icon_atmosphere_unenable = 0x7F0802EA;
    /**
     * The contral_voice and contral_volume fields are spelt "contral" and have no _pressed or
     * _unenable form.
     */
    @DrawableRes public static final int main_crl_icon_contral_voice = 0x7F0802EB;
    @DrawableRes public static final int main_crl_icon_contral_volume = 0x7F0802EC;
    @DrawableRes public static final int main_crl_icon_control_song = 0x7F0802ED;
    @DrawableRes public static final int main_crl_icon_control_song_pressed = 0x7F0802EE;
    @DrawableRes public static final int main_crl_icon_control_song_unenable = 0x7F0802EF;
    @DrawableRes public static final int main_crl_icon_cut_song = 0x7F0802F0;
    @DrawableRes public static final int main_crl_icon_cut_song_pressed = 0x7F0802F1;
    @DrawableRes public static final int main_crl_icon_cut_song_unenable = 0x7F0802F2;
    /**
     * The follow, mute, open, pause, play, primitive and repeat song icons each repeat the same
     * base, _pressed, _unenable pattern. Code choosing a state must pick by name; adding one or
     * two to the base value works here only because this block happens to be gap-free.
     */
    @DrawableRes public static final int main_crl_icon_follow_song = 0x7F0802F3;
    @DrawableRes public static final int main_crl_icon_follow_song_pressed = 0x7F0802F4;
    @DrawableRes public static final int main_crl_icon_follow_song_unenable = 0x7F0802F5;
    @DrawableRes public static final int main_crl_icon_mute_song = 0x7F0802F6;
    @DrawableRes public static final int main_crl_icon_mute_song_pressed = 0x7F0802F7;
    @DrawableRes public static final int main_crl_icon_mute_song_unenable = 0x7F0802F8;
    @DrawableRes public static final int main_crl_icon_open_song = 0x7F0802F9;
    @DrawableRes public static final int main_crl_icon_open_song_pressed = 0x7F0802FA;
    @DrawableRes public static final int main_crl_icon_open_song_unenable = 0x7F0802FB;
    @DrawableRes public static final int main_crl_icon_pause_song = 0x7F0802FC;
    @DrawableRes public static final int main_crl_icon_pause_song_pressed = 0x7F0802FD;
    @DrawableRes public static final int main_crl_icon_pause_song_unenable = 0x7F0802FE;
    @DrawableRes public static final int main_crl_icon_play_song = 0x7F0802FF;
    @DrawableRes public static final int main_crl_icon_play_song_pressed = 0x7F080300;
    @DrawableRes public static final int main_crl_icon_play_song_unenable = 0x7F080301;
    @DrawableRes public static final int main_crl_icon_primitive_song = 0x7F080302;
    @DrawableRes public static final int main_crl_icon_primitive_song_pressed = 0x7F080303;
    @DrawableRes public static final int main_crl_icon_primitive_song_unenable = 0x7F080304;
    /**
     * main_crl_icon_progress_spot and main_crl_icon_selected_song stand alone, with no state
     * variants.
     */
    @DrawableRes public static final int main_crl_icon_progress_spot = 0x7F080305;
    @DrawableRes public static final int main_crl_icon_repeat_song = 0x7F080306;
    @DrawableRes public static final int main_crl_icon_repeat_song_pressed = 0x7F080307;
    @DrawableRes public static final int main_crl_icon_repeat_song_unenable = 0x7F080308;
    @DrawableRes public static final int main_crl_icon_selected_song = 0x7F080309;
    /**
     * The voice big and small icons have only a base and a _pressed form, with no _unenable.
     */
    @DrawableRes public static final int main_crl_icon_voice_big = 0x7F08030A;
    @DrawableRes public static final int main_crl_icon_voice_big_pressed = 0x7F08030B;
    @DrawableRes public static final int main_crl_icon_voice_small = 0x7F08030C;
    @DrawableRes public static final int main_crl_icon_voice_small_pressed = 0x7F08030D;
    /**
     * The pause, primitive and repeat selectors close the main_crl_ block. The cut-song and
     * control-song selectors appeared earlier because of alphabetical order.
     */
    @DrawableRes public static final int main_crl_pause_song_selector = 0x7F08030E;
    @DrawableRes public static final int main_crl_primitive_song_selector = 0x7F08030F;
    @DrawableRes public static final int main_crl_repeat_song_selector = 0x7F080310;
    /**
     * The main_ic_ entries: reboot and shut_down each have _normal, _pressed and _selector forms.
     */
    @DrawableRes public static final int main_ic_app_uninstall = 0x7F080311;
    @DrawableRes public static final int main_ic_bind_device = 0x7F080312;
    @DrawableRes public static final int main_ic_call = 0x7F080313;
    @DrawableRes public static final int main_ic_calling = 0x7F080314;
    @DrawableRes public static final int main_ic_light_bright = 0x7F080315;
    @DrawableRes public static final int main_ic_menu_disable = 0x7F080316;
    @DrawableRes public static final int main_ic_reboot_normal = 0x7F080317;
    @DrawableRes public static final int main_ic_reboot_pressed = 0x7F080318;
    @DrawableRes public static final int main_ic_reboot_selector = 0x7F080319;
    @DrawableRes public static final int main_ic_secondary_tip = 0x7F08031A;
    @DrawableRes public static final int main_ic_shut_down_normal = 0x7F08031B;
    @DrawableRes public static final int main_ic_shut_down_pressed = 0x7F08031C;
    @DrawableRes public static final int main_ic_shut_down_selector = 0x7F08031D;
    @DrawableRes public static final int main_ic_udisk_order_song = 0x7F08031E;
    @DrawableRes public static final int main_ic_upgrade_tip = 0x7F08031F;
    /**
     * The main_icon_ entries begin. The atmosphere close icon has a base, a _normal and a _preseed
     * form, with that third name spelt as shown.
     */
    @DrawableRes public static final int main_icon_atmosphere_close = 0x7F080320;
    @DrawableRes public static final int main_icon_atmosphere_close_normal = 0x7F080321;
    @DrawableRes public static final int main_icon_atmosphere_close_preseed = 0x7F080322;
    @DrawableRes public static final int main_icon_atmosphere_light_label = 0x7F080323;
    /**
     * The singed-collect icon has a base and a _pressed form. main_item_singed_collect further
     * down is a different field.
     */
    @DrawableRes public static final int main_icon_item_singed_collect = 0x7F080324;
    @DrawableRes public static final int main_icon_item_singed_collect_pressed = 0x7F080325;
    @DrawableRes public static final int main_icon_main_market = 0x7F080326;
    @DrawableRes public static final int main_icon_main_search = 0x7F080327;
    @DrawableRes public static final int main_icon_main_service = 0x7F080328;
    @DrawableRes public static final int main_icon_main_wifi = 0x7F080329;
    @DrawableRes public static final int main_icon_play_random = 0x7F08032A;
    /**
     * The selected-list delete and topping icons each have a base and a _selected form, one value
     * apart.
     */
    @DrawableRes public static final int main_icon_selected_del = 0x7F08032B;
    @DrawableRes public static final int main_icon_selected_del_selected = 0x7F08032C;
    @DrawableRes public static final int main_icon_selected_singer_header = 0x7F08032D;
    @DrawableRes public static final int main_icon_selected_topping = 0x7F08032E;
    @DrawableRes public static final int main_icon_selected_topping_selected = 0x7F08032F;
    @DrawableRes public static final int main_icon_singer_defult_header = 0x7F080330;
    /**
     * The song adopt and high icons each have a base and a _pressed form. main_icon_song_playing
     * stands alone.
     */
    @DrawableRes public static final int main_icon_song_adopt = 0x7F080331;
    @DrawableRes public static final int main_icon_song_adopt_pressed = 0x7F080332;
    @DrawableRes public static final int main_icon_song_high = 0x7F080333;
    @DrawableRes public static final int main_icon_song_high_pressed = 0x7F080334;
    @DrawableRes public static final int main_icon_song_playing = 0x7F080335;
    @DrawableRes public static final int main_icon_tablayout_tag = 0x7F080336;
    /**
     * The volume add and reduce icons each come as base, _normal and _pressed.
     */
    @DrawableRes public static final int main_icon_vol_add = 0x7F080337;
    @DrawableRes public static final int main_icon_vol_add_normal = 0x7F080338;
    @DrawableRes public static final int main_icon_vol_add_pressed = 0x7F080339;
    @DrawableRes public static final int main_icon_vol_reduce = 0x7F08033A;
    @DrawableRes public static final int main_icon_vol_reduce_normal = 0x7F08033B;
    @DrawableRes public static final int main_icon_vol_reduce_pressed = 0x7F08033C;
    @DrawableRes public static final int main_icon_vol_tag = 0x7F08033D;
    @DrawableRes public static final int main_icon_wifi_error_normal = 0x7F08033E;
    /**
     * Single trial-mode image at 0x7F08033F.
     */
    @DrawableRes public static final int main_img_trial_mode = 0x7F08033F;
    @DrawableRes public static final int main_item_hot_big_icon = 0x7F080340;
    @DrawableRes public static final int main_item_hot_icon = 0x7F080341;
    @DrawableRes public static final int main_item_singed_collect = 0x7F080342;
    /**
     * The main_keyboard_ fields mostly come in pairs, with and without a trailing _v. In each pair
     * the _v value is the plain value plus one, because of the sort order, for example btn_default
     * at 0x343 and btn_default_v at 0x344. Code picking a layout must choose the _v or the plain
     * name itself.
     */
    @DrawableRes public static final int main_keyboard_btn_default = 0x7F080343;
    @DrawableRes public static final int main_keyboard_btn_default_v = 0x7F080344;
    @DrawableRes public static final int main_keyboard_btn_del_selector = 0x7F080345;
    @DrawableRes public static final int main_keyboard_btn_del_selector_v = 0x7F080346;
    @DrawableRes public static final int main_keyboard_btn_pressed = 0x7F080347;
    @DrawableRes public static final int main_keyboard_btn_pressed_v = 0x7F080348;
    @DrawableRes public static final int main_keyboard_btn_search_selector = 0x7F080349;
    @DrawableRes public static final int main_keyboard_btn_search_selector_v = 0x7F08034A;
    @DrawableRes public static final int main_keyboard_btn_selector = 0x7F08034B;
    @DrawableRes public static final int main_keyboard_btn_selector_v = 0x7F08034C;
    /**
     * The jianpan icon names are used as they stand. Each of default_del, default_search,
     * pressed_del and pressed_search has a _v twin.
     */
    @DrawableRes public static final int main_keyboard_icon_jianpan_default_del = 0x7F08034D;
    @DrawableRes public static final int main_keyboard_icon_jianpan_default_del_v = 0x7F08034E;
    @DrawableRes public static final int main_keyboard_icon_jianpan_default_search = 0x7F08034F;
    @DrawableRes public static final int main_keyboard_icon_jianpan_default_search_v = 0x7F080350;
    @DrawableRes public static final int main_keyboard_icon_jianpan_pressed_del = 0x7F080351;
    @DrawableRes public static final int main_keyboard_icon_jianpan_pressed_del_v = 0x7F080352;
    @DrawableRes public static final int main_keyboard_icon_jianpan_pressed_search = 0x7F080353;
    @DrawableRes public static final int main_keyboard_icon_jianpan_pressed_search_v = 0x7F080354;
    /**
     * main_keyboard_tab_select and main_keyboard_tab_selector are two different fields, 0x355 and
     * 0x356. A one-letter difference in the name picks a different ID.
     */
    @DrawableRes public static final int main_keyboard_tab_select = 0x7F080355;
    @DrawableRes public static final int main_keyboard_tab_selector = 0x7F080356;
    /**
     * main_keyborad_ is spelt with "borad". These four sort after every main_keyboard_ field, so a
     * prefix search for "main_keyboard" misses them.
     */
    @DrawableRes public static final int main_keyborad_more_words_left = 0x7F080357;
    @DrawableRes public static final int main_keyborad_more_words_left_v = 0x7F080358;
    @DrawableRes public static final int main_keyborad_more_words_right = 0x7F080359;
    @DrawableRes public static final int main_keyborad_more_words_right_v = 0x7F08035A;
    /**
     * From here the main_ fields are single entries, plus a few pairs. Values step by one, except
     * a skip from 0x360 to 0x362 before main_scrollbar_bg.
     */
    @DrawableRes public static final int main_layer_crl_seekbar_bg = 0x7F08035B;
    @DrawableRes public static final int main_logo = 0x7F08035C;
    @DrawableRes public static final int main_menu_bg = 0x7F08035D;
    @DrawableRes public static final int main_menu_line = 0x7F08035E;
    @DrawableRes public static final int main_mv_bg = 0x7F08035F;
    @DrawableRes public static final int main_popu_song_more = 0x7F080360;
    /**
     * main_scrollbar_bg, main_bg_scrollbar and base_scrollbar_bg, along with base_bg_scrollbar,
     * are four separate IDs with similar names.
     */
    @DrawableRes public static final int main_scrollbar_bg = 0x7F080362;
    @DrawableRes public static final int main_search_content_bg = 0x7F080363;
    /**
     * The keyboard background has a plain and a _v form, and a separate hand background with _v
     * only.
     */
    @DrawableRes public static final int main_search_keyboard_bg = 0x7F080364;
    @DrawableRes public static final int main_search_keyboard_bg_v = 0x7F080365;
    @DrawableRes public static final int main_search_keyboard_hand_bg_v = 0x7F080366;
    @DrawableRes public static final int main_seek_song = 0x7F080367;
    @DrawableRes public static final int main_seek_song_playing_bg = 0x7F080368;
    @DrawableRes public static final int main_selected_iv_header_bg_draw = 0x7F080369;
    @DrawableRes public static final int main_selected_list_des = 0x7F08036A;
    @DrawableRes public static final int main_selected_singer_defult_header = 0x7F08036B;
    /**
     * The selected-song button comes as normal, press and selector.
     */
    @DrawableRes public static final int main_selected_song_btn_normal = 0x7F08036C;
    @DrawableRes public static final int main_selected_song_btn_press = 0x7F08036D;
    @DrawableRes public static final int main_selected_song_btn_selector = 0x7F08036E;
    /**
     * The main_selector_ fields for del, order_adopt, order_high, order_text and toping are
     * consecutive. main_selector_toping is spelt with one "p".
     */
    @DrawableRes public static final int main_selector_del = 0x7F08036F;
    @DrawableRes public static final int main_selector_order_adopt = 0x7F080370;
    @DrawableRes public static final int main_selector_order_high = 0x7F080371;
    @DrawableRes public static final int main_selector_order_text = 0x7F080372;
    @DrawableRes public static final int main_selector_toping = 0x7F080373;
    /**
     * The value jumps from 0x373 to 0x376 here.
     */
    @DrawableRes public static final int main_shape_main_search_bg = 0x7F080376;
    @DrawableRes public static final int main_sing_tablayout_tab_bg = 0x7F080377;
    @DrawableRes public static final int main_singer_bg_layer = 0x7F080378;
    @DrawableRes public static final int main_singer_bg_oval = 0x7F080379;
    @DrawableRes public static final int main_song_list_no_data = 0x7F08037A;
    /**
     * The space temp and text selectors are adjacent and independent.
     */
    @DrawableRes public static final int main_space_temp_selector = 0x7F08037B;
    @DrawableRes public static final int main_space_text_selector = 0x7F08037C;
    @DrawableRes public static final int main_tab_bg = 0x7F08037D;
    @DrawableRes public static final int main_tab_bottom_line = 0x7F08037E;
    @DrawableRes public static final int main_tab_recommend_icon_selected = 0x7F08037F;
    @DrawableRes public static final int main_top_song_list_bg = 0x7F080380;
    @DrawableRes public static final int main_top_tab_bg_shape = 0x7F080381;
    @DrawableRes public static final int main_triangle_bg = 0x7F080382;
    /**
     * The version exit and close fields use differing words, normal_icon, close and pressed_icon.
     * They are three IDs, not a state set.
     */
    @DrawableRes public static final int main_version_exit_normal_icon = 0x7F080383;
    @DrawableRes public static final int main_version_info_close = 0x7F080384;
    @DrawableRes public static final int main_version_tools_exit_pressed_icon = 0x7F080385;
    /**
     * The material_ entries are consecutive from 0x7F080386 to 0x7F08038F.
     */
    @DrawableRes public static final int material_cursor_drawable = 0x7F080386;
    @DrawableRes public static final int material_ic_calendar_black_24dp = 0x7F080387;
    @DrawableRes public static final int material_ic_clear_black_24dp = 0x7F080388;
    @DrawableRes public static final int material_ic_edit_black_24dp = 0x7F080389;
    /**
     * The four keyboard-arrow icons left, next, previous and right are separate fields. Choosing
     * by direction or layout direction is up to the caller.
     */
    @DrawableRes public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F08038A;
    @DrawableRes public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F08038B;
    @DrawableRes public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F08038C;
    @DrawableRes public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F08038D;
    @DrawableRes public static final int material_ic_menu_arrow_down_black_24dp = 0x7F08038E;
    @DrawableRes public static final int material_ic_menu_arrow_up_black_24dp = 0x7F08038F;
    /**
     * mian_keyboard_hand_view is spelt "mian" and sorts after material_, away from the main_
     * keyboard fields.
     */
    @DrawableRes public static final int mian_keyboard_hand_view = 0x7F080390;
    /**
     * The mtrl_ entries jump from 0x390 to 0x394, then run consecutively to 0x39C.
     */
    @DrawableRes public static final int mtrl_dialog_background = 0x7F080394;
    @DrawableRes public static final int mtrl_dropdown_arrow = 0x7F080395;
    @DrawableRes public static final int mtrl_ic_arrow_drop_down = 0x7F080396;
    @DrawableRes public static final int mtrl_ic_arrow_drop_up = 0x7F080397;
    @DrawableRes public static final int mtrl_ic_cancel = 0x7F080398;
    @DrawableRes public static final int mtrl_ic_error = 0x7F080399;
    /**
     * mtrl_popupmenu_background and its _dark form are adjacent; no field here picks between them
     * by theme.
     */
    @DrawableRes public static final int mtrl_popupmenu_background = 0x7F08039A;
    @DrawableRes public static final int mtrl_popupmenu_background_dark = 0x7F08039B;
    @DrawableRes public static final int mtrl_tabs_default_indicator = 0x7F08039C;
    /**
     * Single entries from here to navigation_empty_icon, consecutive from 0x39D to 0x3A1.
     */
    @DrawableRes public static final int musicassociation_bg_back_shape = 0x7F08039D;
    @DrawableRes public static final int mv_adapter_bg = 0x7F08039E;
    @DrawableRes public static final int mv_big_img = 0x7F08039F;
    @DrawableRes public static final int mv_lessen_img = 0x7F0803A0;
    @DrawableRes public static final int navigation_empty_icon = 0x7F0803A1;
    /**
     * The notification_ fields include low and normal backgrounds, each with pressed variants.
     * notification_bg_normal_pressed uses "normal_pressed" while the low pair uses low_normal and
     * low_pressed, so the names are not symmetric.
     */
    @DrawableRes public static final int notification_action_background = 0x7F0803A2;
    @DrawableRes public static final int notification_bg = 0x7F0803A3;
    @DrawableRes public static final int notification_bg_low = 0x7F0803A4;
    @DrawableRes public static final int notification_bg_low_normal = 0x7F0803A5;
    @DrawableRes public static final int notification_bg_low_pressed = 0x7F0803A6;
    @DrawableRes public static final int notification_bg_normal = 0x7F0803A7;
    @DrawableRes public static final int notification_bg_normal_pressed = 0x7F0803A8;
    @DrawableRes public static final int notification_icon_background = 0x7F0803A9;
    @DrawableRes public static final int notification_template_icon_bg = 0x7F0803AA;
    @DrawableRes public static final int notification_template_icon_low_bg = 0x7F0803AB;
    @DrawableRes public static final int notification_tile_bg = 0x7F0803AC;
    /**
     * notify_panel_notification_icon_bg sorts after notification_ because "notify" follows
     * "notification".
     */
    @DrawableRes public static final int notify_panel_notification_icon_bg = 0x7F0803AD;
    /**
     * The num_ fields are ordered by spelt-out word, so num_zero, at 0x7F0803B8, is the largest
     * value, not the smallest. num_senven is spelt as shown and sorts between num_point and
     * num_six. To turn the digit d into a drawable, index an explicit array such as {num_zero,
     * num_one, ..., num_nine}; num_zero plus d gives a wrong or foreign ID. As a signed decimal
     * 0x7F0803B8 is 2131231672.
     */
    @DrawableRes public static final int num_eight = 0x7F0803AE;
    @DrawableRes public static final int num_five = 0x7F0803AF;
    @DrawableRes public static final int num_four = 0x7F0803B0;
    @DrawableRes public static final int num_nine = 0x7F0803B1;
    @DrawableRes public static final int num_one = 0x7F0803B2;
    /**
     * num_point is the only non-digit num_ field and sits among the digits by alphabetical order.
     */
    @DrawableRes public static final int num_point = 0x7F0803B3;
    @DrawableRes public static final int num_senven = 0x7F0803B4;
    @DrawableRes public static final int num_six = 0x7F0803B5;
    @DrawableRes public static final int num_three = 0x7F0803B6;
    @DrawableRes public static final int num_two = 0x7F0803B7;
    @DrawableRes public static final int num_zero = 0x7F0803B8;
    /**
     * The pad_ fields run consecutively from 0x3B9 to 0x3BC. pad_selected_song_ad_default_bg
     * parallels a40_selected_song_ad_default_bg and selected_song_ad_default_bg by name but has
     * its own value.
     */
    @DrawableRes public static final int pad_connect_error = 0x7F0803B9;
    @DrawableRes public static final int pad_connect_loading_state = 0x7F0803BA;
    @DrawableRes public static final int pad_scan_frame = 0x7F0803BB;
    @DrawableRes public static final int pad_selected_song_ad_default_bg = 0x7F0803BC;
    /**
     * Here a40 is a suffix, not a prefix, so this field sorts under "panel" and is absent from the
     * a40_ group at the top.
     */
    @DrawableRes public static final int panel_bottom_bg_a40 = 0x7F0803C6;
    /**
     * party_btn_start_normal and party_btn_start_pressed are a two-state pair at 0x3C9 and 0x3CA.
     */
    @DrawableRes public static final int party_btn_start_normal = 0x7F0803C9;
    @DrawableRes public static final int party_btn_start_pressed = 0x7F0803CA;
    /**
     * Single entries with small gaps: 0x3D3, 0x3D4, 0x3DB, 0x3DD and 0x3DF.
     */
    @DrawableRes public static final int phone_qrcode_pop_bg = 0x7F0803D3;
    @DrawableRes public static final int phone_song_default_bg = 0x7F0803D4;
    @DrawableRes public static final int qr_code_bg_shape = 0x7F0803DB;
    @DrawableRes public static final int recommend_song_name_text_selector = 0x7F0803DD;
    @DrawableRes public static final int saver_screen_bg = 0x7F0803DF;
    /**
     * The entries sharing this prefix run consecutively from 0x7F0803E0 to 0x7F0803F2 and are used
     * as named.
     */
    @DrawableRes public static final int scankit_appbar_pressed_selected = 0x7F0803E0;
    @DrawableRes public static final int scankit_appbar_pressed_shape = 0x7F0803E1;
    @DrawableRes public static final int scankit_back = 0x7F0803E2;
    @DrawableRes public static final int scankit_dialog_bg = 0x7F0803E3;
    /**
     * The flash selectors and the flashlight on and off layers are each independent constants. A
     * caller toggling a light state must pick both the selector and the layer by name.
     */
    @DrawableRes public static final int scankit_flash_selected_selector2 = 0x7F0803E4;
    @DrawableRes public static final int scankit_flash_selector = 0x7F0803E5;
    @DrawableRes public static final int scankit_flashlight_layer_off = 0x7F0803E6;
    @DrawableRes public static final int scankit_flashlight_layer_on = 0x7F0803E7;
    @DrawableRes public static final int scankit_flashlight_off = 0x7F0803E8;
    @DrawableRes public static final int scankit_flashlight_on = 0x7F0803E9;
    @DrawableRes public static final int scankit_hivision_light = 0x7F0803EA;
    @DrawableRes public static final int scankit_ic_back = 0x7F0803EB;
    /**
     * The back icon has a _mirroring form at the next value; which one applies is the caller's
     * choice.
     */
    @DrawableRes public static final int scankit_ic_back_mirroring = 0x7F0803EC;
    @DrawableRes public static final int scankit_ic_light_off = 0x7F0803ED;
    @DrawableRes public static final int scankit_ic_light_on = 0x7F0803EE;
    @DrawableRes public static final int scankit_ic_photo = 0x7F0803EF;
    @DrawableRes public static final int scankit_photo = 0x7F0803F0;
    @DrawableRes public static final int scankit_scan_light = 0x7F0803F1;
    @DrawableRes public static final int scankit_scan_tail = 0x7F0803F2;
    /**
     * The score_ block runs consecutively from 0x7F0803F3 to 0x7F080419, through sd_main_logo.
     */
    @DrawableRes public static final int score_bg = 0x7F0803F3;
    @DrawableRes public static final int score_game_bg = 0x7F0803F4;
    @DrawableRes public static final int score_game_calories_icon = 0x7F0803F5;
    /**
     * The calories, rhythm and similarity bars each have an _icon field and _left, _middle and
     * _right parts. The similarity parts are spelt "simillar" while its icon is spelt
     * "similarity", so names must be copied exactly.
     */
    @DrawableRes public static final int score_game_calories_left = 0x7F0803F6;
    @DrawableRes public static final int score_game_calories_middle = 0x7F0803F7;
    @DrawableRes public static final int score_game_calories_right = 0x7F0803F8;
    @DrawableRes public static final int score_game_condition_img = 0x7F0803F9;
    @DrawableRes public static final int score_game_fen = 0x7F0803FA;
    @DrawableRes public static final int score_game_fly_point = 0x7F0803FB;
    @DrawableRes public static final int score_game_other_grade_bg = 0x7F0803FC;
    /**
     * The progress and fly_point fields are distinct from the fly_ number images earlier.
     */
    @DrawableRes public static final int score_game_progress = 0x7F0803FD;
    @DrawableRes public static final int score_game_rhythm_icon = 0x7F0803FE;
    @DrawableRes public static final int score_game_rhythm_left = 0x7F0803FF;
    @DrawableRes public static final int score_game_rhythm_middle = 0x7F080400;
    @DrawableRes public static final int score_game_rhythm_right = 0x7F080401;
    @DrawableRes public static final int score_game_similarity_icon = 0x7F080402;
    @DrawableRes public static final int score_game_simillar_left = 0x7F080403;
    @DrawableRes public static final int score_game_simillar_middle = 0x7F080404;
    @DrawableRes public static final int score_game_simillar_right = 0x7F080405;
    /**
     * The score_game_ correct, error and standard sets each have left_circle, middle_line and
     * right_circle parts, in that value order. These mirror the unprefixed sing_correct_,
     * sing_error_ and standard_ sets below but hold different values.
     */
    @DrawableRes public static final int score_game_sing_correct_left_circle = 0x7F080406;
    @DrawableRes public static final int score_game_sing_correct_middle_line = 0x7F080407;
    @DrawableRes public static final int score_game_sing_correct_right_circle = 0x7F080408;
    @DrawableRes public static final int score_game_sing_error_left_circle = 0x7F080409;
    @DrawableRes public static final int score_game_sing_error_middle_line = 0x7F08040A;
    @DrawableRes public static final int score_game_sing_error_right_circle = 0x7F08040B;
    @DrawableRes public static final int score_game_standard_left_circle = 0x7F08040C;
    @DrawableRes public static final int score_game_standard_middle_line = 0x7F08040D;
    @DrawableRes public static final int score_game_standard_right_circle = 0x7F08040E;
    /**
     * Total-score icon at 0x7F08040F, closing the score_game_ fields.
     */
    @DrawableRes public static final int score_game_total_score_icon = 0x7F08040F;
    /**
     * The score_left_circle_ fields are ordered by spelt-out word: five, four, one, three, two.
     * score_left_circle_one is therefore 0x412, not the first value, and a level-to-drawable
     * lookup needs an explicit table in numeric order.
     */
    @DrawableRes public static final int score_left_circle_five = 0x7F080410;
    @DrawableRes public static final int score_left_circle_four = 0x7F080411;
    @DrawableRes public static final int score_left_circle_one = 0x7F080412;
    @DrawableRes public static final int score_left_circle_three = 0x7F080413;
    @DrawableRes public static final int score_left_circle_two = 0x7F080414;
    /**
     * The result background has a _full and a _sidebar form, plus a separate QR-code background.
     */
    @DrawableRes public static final int score_result_bg_full = 0x7F080415;
    @DrawableRes public static final int score_result_bg_sidebar = 0x7F080416;
    @DrawableRes public static final int score_result_qrcode_bg = 0x7F080417;
    /**
     * screen_saver_song_mv_def_bg and saver_screen_bg are unrelated fields despite the shared
     * words.
     */
    @DrawableRes public static final int screen_saver_song_mv_def_bg = 0x7F080418;
    @DrawableRes public static final int sd_main_logo = 0x7F080419;
    /**
     * The value jumps from 0x419 to 0x421. select_song_conlection_bg is spelt as shown.
     */
    @DrawableRes public static final int select_song_conlection_bg = 0x7F080421;
    /**
     * selected_item_btn_choose and selected_top_btn_choose are separate IDs; the top-button
     * background is a third.
     */
    @DrawableRes public static final int selected_item_btn_choose = 0x7F080422;
    @DrawableRes public static final int selected_song_ad_default_bg = 0x7F080423;
    @DrawableRes public static final int selected_song_bg = 0x7F080424;
    @DrawableRes public static final int selected_song_download_bg = 0x7F080425;
    /**
     * The selected-song function and top selectors are adjacent at 0x426 and 0x427.
     */
    @DrawableRes public static final int selected_song_function_selector = 0x7F080426;
    @DrawableRes public static final int selected_song_top_selector = 0x7F080427;
    @DrawableRes public static final int selected_top_btn_bg = 0x7F080428;
    @DrawableRes public static final int selected_top_btn_choose = 0x7F080429;
    /**
     * Single entries; selectplayingtune has no underscores and is used as it stands.
     */
    @DrawableRes public static final int selector_cmd_list_item = 0x7F08042A;
    @DrawableRes public static final int selectplayingtune = 0x7F08042B;
    /**
     * The digits in service_90_expired_pop_bg are name text; the value is 0x7F08042C.
     */
    @DrawableRes public static final int service_90_expired_pop_bg = 0x7F08042C;
    @DrawableRes public static final int service_dialog_bg = 0x7F08042D;
    /**
     * The setting_ fields have large gaps: 0x469, 0x46B, 0x471, 0x473, 0x474, 0x47A, 0x485 and on
     * to 0x53F. This range leaves many unnamed values between the listed ones, so no setting_ ID
     * can be found by offset from another.
     */
    @DrawableRes public static final int setting_btn_bg_circular = 0x7F080469;
    @DrawableRes public static final int setting_btn_bg_circular_pressed = 0x7F08046B;
    @DrawableRes public static final int setting_btn_confirm_bg_circular = 0x7F080471;
    /**
     * setting_btn_normal, setting_btn_press and setting_btn_selector are the button's states, with
     * the selector six values later.
     */
    @DrawableRes public static final int setting_btn_normal = 0x7F080473;
    @DrawableRes public static final int setting_btn_press = 0x7F080474;
    @DrawableRes public static final int setting_btn_selector = 0x7F08047A;
    @DrawableRes public static final int setting_dialog_btn_selector = 0x7F080485;
    /**
     * The dialog cancel field has _normal and _press forms next to a shared dialog button
     * selector.
     */
    @DrawableRes public static final int setting_dialog_cancel_normal = 0x7F080486;
    @DrawableRes public static final int setting_dialog_cancel_press = 0x7F080487;
    @DrawableRes public static final int setting_edit_bg = 0x7F08048D;
    /**
     * This jump, from 0x48D to 0x53F, is the widest in the listing.
     */
    @DrawableRes public static final int setting_wifi_item_selector = 0x7F08053F;
    /**
     * sex_female and sex_male are adjacent. Mapping a stored value to one of them is the caller's
     * job.
     */
    @DrawableRes public static final int sex_female = 0x7F080545;
    @DrawableRes public static final int sex_male = 0x7F080546;
    @DrawableRes public static final int shape_editext_cursor = 0x7F080547;
    /**
     * The shut_down_ fields for the popup, reboot and shutdown backgrounds are consecutive, 0x548
     * to 0x54A.
     */
    @DrawableRes public static final int shut_down_pop_bg = 0x7F080548;
    @DrawableRes public static final int shut_down_reboot_bg = 0x7F080549;
    @DrawableRes public static final int shut_down_shutdown_bg = 0x7F08054A;
    /**
     * The sidebar_ fields run consecutively from 0x7F08054B to 0x7F08055C. sidebar_background and
     * sidebar_bg are two different fields.
     */
    @DrawableRes public static final int sidebar_background = 0x7F08054B;
    @DrawableRes public static final int sidebar_bg = 0x7F08054C;
    @DrawableRes public static final int sidebar_bg_stroke = 0x7F08054D;
    @DrawableRes public static final int sidebar_gift_bg = 0x7F08054E;
    @DrawableRes public static final int sidebar_gift_item_bg = 0x7F08054F;
    /**
     * The sidebar_item_ fields are single-use names used as they stand, including avator, bascreen
     * and mutiple as spelt.
     */
    @DrawableRes public static final int sidebar_item_avator_bg = 0x7F080550;
    @DrawableRes public static final int sidebar_item_back = 0x7F080551;
    @DrawableRes public static final int sidebar_item_barrage_icon = 0x7F080552;
    @DrawableRes public static final int sidebar_item_bascreen_icon = 0x7F080553;
    @DrawableRes public static final int sidebar_item_chat_bg = 0x7F080554;
    @DrawableRes public static final int sidebar_item_gift_bg = 0x7F080555;
    @DrawableRes public static final int sidebar_item_mutiple = 0x7F080556;
    @DrawableRes public static final int sidebar_item_order_icon = 0x7F080557;
    @DrawableRes public static final int sidebar_item_thum_bg = 0x7F080558;
    @DrawableRes public static final int sidebar_item_top_icon = 0x7F080559;
    @DrawableRes public static final int sidebar_item_vip = 0x7F08055A;
    @DrawableRes public static final int sidebar_pic_bg = 0x7F08055B;
    @DrawableRes public static final int sidebar_pic_item_bg = 0x7F08055C;
    /**
     * The unprefixed sing_correct_ and sing_error_ sets hold left_circle, middle_line and
     * right_circle parts. The error set adds a cursor background and a point. Worked value:
     * sing_correct_left_circle is 0x7F08055D, entry 1373, and its score_game_ counterpart is
     * 0x7F080406, entry 1030. The two sets never share a value.
     */
    @DrawableRes public static final int sing_correct_left_circle = 0x7F08055D;
    @DrawableRes public static final int sing_correct_middle_line = 0x7F08055E;
    @DrawableRes public static final int sing_correct_right_circle = 0x7F08055F;
    @DrawableRes public static final int sing_error_left_circle = 0x7F080560;
    @DrawableRes public static final int sing_error_middle_line = 0x7F080561;
    @DrawableRes public static final int sing_error_right_circle = 0x7F080562;
    @DrawableRes public static final int sing_error_score_cursor_bg = 0x7F080563;
    @DrawableRes public static final int sing_error_score_point = 0x7F080564;
    /**
     * The left and right sing icons are two separate IDs at 0x565 and 0x566.
     */
    @DrawableRes public static final int sing_icon_sing_left = 0x7F080565;
    @DrawableRes public static final int sing_icon_sing_right = 0x7F080566;
    /**
     * Gap from 0x566 to 0x56F. singing_arm through song_order_user_head have the values 0x56F,
     * 0x570, 0x571 and 0x573.
     */
    @DrawableRes public static final int singing_arm = 0x7F08056F;
    @DrawableRes public static final int song_download_icon = 0x7F080570;
    @DrawableRes public static final int song_item_cloud_icon = 0x7F080571;
    @DrawableRes public static final int song_order_user_head = 0x7F080573;
    /**
     * The space_ fields are sparse: 0x577, 0x597, 0x59D, 0x59F and so on.
     */
    @DrawableRes public static final int space_air_function_bg = 0x7F080577;
    @DrawableRes public static final int space_function_bg = 0x7F080597;
    @DrawableRes public static final int space_mv_selected = 0x7F08059D;
    /**
     * The space_top_ group has check, default, press and selector forms, with different values
     * from the a40_space_top_ fields near the top.
     */
    @DrawableRes public static final int space_top_check = 0x7F08059F;
    @DrawableRes public static final int space_top_default = 0x7F0805A0;
    @DrawableRes public static final int space_top_press = 0x7F0805A1;
    @DrawableRes public static final int space_top_selector = 0x7F0805A2;
    /**
     * space_tv_default and space_tv_lrc_default are adjacent and independent.
     */
    @DrawableRes public static final int space_tv_default = 0x7F0805A9;
    @DrawableRes public static final int space_tv_lrc_default = 0x7F0805AA;
    /**
     * The standard_ set has the same three part names as the sing_ sets, plus a score cursor and a
     * point. The static_ cursor and point below are another separate pair.
     */
    @DrawableRes public static final int standard_left_circle = 0x7F0805AB;
    @DrawableRes public static final int standard_middle_line = 0x7F0805AC;
    @DrawableRes public static final int standard_right_circle = 0x7F0805AD;
    @DrawableRes public static final int standard_score_cursor_bg = 0x7F0805AE;
    @DrawableRes public static final int standard_score_point = 0x7F0805AF;
    @DrawableRes public static final int static_score_cursor_bg = 0x7F0805B0;
    @DrawableRes public static final int static_score_point = 0x7F0805B1;
    /**
     * Single entries with small gaps: 0x5B3, 0x5B5 and 0x5B6.
     */
    @DrawableRes public static final int tab_btn_selector = 0x7F0805B3;
    @DrawableRes public static final int tb_fire_alarm_bg = 0x7F0805B5;
    @DrawableRes public static final int test_custom_background = 0x7F0805B6;
    /**
     * The third_app_ fields come in pairs with and without a trailing _a40; in each pair the _a40
     * value is one more. Code picking the a40 form must name it, because no field here maps one
     * form to the other.
     */
    @DrawableRes public static final int third_app_a40_default = 0x7F0805B9;
    @DrawableRes public static final int third_app_default = 0x7F0805BA;
    @DrawableRes public static final int third_app_setting = 0x7F0805BC;
    @DrawableRes public static final int third_app_setting_a40 = 0x7F0805BD;
    /**
     * third_app_zhuanbo is used as it stands and has an _a40 twin at the next value.
     */
    @DrawableRes public static final int third_app_zhuanbo = 0x7F0805BE;
    @DrawableRes public static final int third_app_zhuanbo_a40 = 0x7F0805BF;
    /**
     * title_back_icon and top_back_icon are separate fields, 0x5C1 and 0x5C4.
     */
    @DrawableRes public static final int title_back_icon = 0x7F0805C1;
    /**
     * The tooltip frame comes in dark and light forms at adjacent values.
     */
    @DrawableRes public static final int tooltip_frame_dark = 0x7F0805C2;
    @DrawableRes public static final int tooltip_frame_light = 0x7F0805C3;
    @DrawableRes public static final int top_back_icon = 0x7F0805C4;
    /**
     * The top_ status icons for no-wifi, phone, QR code, search, wifi and wired are consecutive
     * from 0x5C5 to 0x5CA. A caller showing connection state picks among top_no_wifi_icon,
     * top_wifi_icon and top_wired_icon itself.
     */
    @DrawableRes public static final int top_no_wifi_icon = 0x7F0805C5;
    @DrawableRes public static final int top_phone_icon = 0x7F0805C6;
    @DrawableRes public static final int top_qrcode_icon = 0x7F0805C7;
    @DrawableRes public static final int top_search_icon = 0x7F0805C8;
    @DrawableRes public static final int top_wifi_icon = 0x7F0805C9;
    @DrawableRes public static final int top_wired_icon = 0x7F0805CA;
    /**
     * The score game fail and success backgrounds are adjacent, at 0x5CB and 0x5CC.
     */
    @DrawableRes public static final int tv_score_game_fail_bg = 0x7F0805CB;
    @DrawableRes public static final int tv_score_game_success_bg = 0x7F0805CC;
    /**
     * udisk_item_content_selector and udisk_top_selector are at 0x5CD and 0x5CF, with one value
     * skipped between them.
     */
    @DrawableRes public static final int udisk_item_content_selector = 0x7F0805CD;
    @DrawableRes public static final int udisk_top_selector = 0x7F0805CF;
    /**
     * The ui_component_ fields are consecutive and used as named; the 1 in icon1 is name text.
     */
    @DrawableRes public static final int ui_component_content_background = 0x7F0805D0;
    @DrawableRes public static final int ui_component_icon1 = 0x7F0805D1;
    @DrawableRes public static final int ui_component_level_background = 0x7F0805D2;
    @DrawableRes public static final int vip_head_bg = 0x7F0805D3;
    /**
     * volume_big_thumb pairs by name with volume_thumb and volume_progressbar_big_drawable with
     * volume_progressbar_drawable. In each case the big form has the lower value because "big"
     * sorts first.
     */
    @DrawableRes public static final int volume_big_thumb = 0x7F0805D4;
    @DrawableRes public static final int volume_dialog_bg = 0x7F0805D5;
    @DrawableRes public static final int volume_progressbar_big_drawable = 0x7F0805D6;
    @DrawableRes public static final int volume_progressbar_drawable = 0x7F0805D7;
    @DrawableRes public static final int volume_thumb = 0x7F0805D8;
    /**
     * The wifi popup background and the triangle shape close the listing at consecutive values.
     */
    @DrawableRes public static final int wifi_pop_bg_shape = 0x7F0805D9;
    /**
     * The last and highest value in the listing is 0x7F0805DA, entry 1498, or 2131232218 as a
     * signed decimal. Adding a field here in order keeps the names alphabetical and the values
     * ascending.
     */
    @DrawableRes public static final int wifi_pop_triangle_up_shape = 0x7F0805DA;
}
