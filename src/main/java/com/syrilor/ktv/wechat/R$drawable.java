/*
 * Maps each of 842 names to a fixed positive int. The class has nothing but public static final
 * int fields: there are no methods and no instance state, so reading a field is its only use.
 * Fields are listed in ascending String.compareTo order of their names, and the values rise
 * strictly in that same order, with many unused numbers between neighbours. Every initializer is
 * an int literal, so each field is a compile-time constant that javac copies into any class
 * reading it. A changed number here reaches such a reader only once that reader is recompiled too.
 */
package com.syrilor.ktv.wechat;

/**
 * Declared final with no explicit constructor, so the compiler adds a public no-argument one. An
 * instance made with it holds nothing, because every field is static and is read through the class
 * itself. A member class named drawable inside a class R of this same package would also get the
 * binary name R$drawable, so the two cannot both exist here without their class files colliding.
 */
public final class R$drawable {
    /**
     * Lowest value in the class; the highest, on wifi_pop_triangle_up_shape, is 2131232218. The
     * span is 2131232218 − 2131230730 = 1488, room for 1489 distinct numbers, yet only 842 fields
     * use them, so 647 numbers inside the span belong to no field. Code must not assume that an
     * int lying between the first and last values names an entry.
     */
    public final static int a40_control_atmosphere_selector        = 2131230730;
    public final static int a40_control_bar_accompaniment          = 2131230731;
    /**
     * Adding a suffix sorts a name directly after its base, so this field is exactly one above
     * a40_control_bar_accompaniment (2131230731 + 1 = 2131230732); next/next_disable and
     * stop/stop_disable below show the same step. That adjacency comes only from spelling order
     * and holds only where no other name sorts between the two. Pairs are therefore found by name,
     * not by adding 1 to a base value.
     */
    public final static int a40_control_bar_accompaniment_enable   = 2131230732;
    public final static int a40_control_bar_again                  = 2131230733;
    /**
     * This family names its second again image with _disable, while the unprefixed family has
     * control_bar_again_enable. Adding or dropping the a40_ prefix without also swapping the
     * suffix yields a name with no field here, such as a40_control_bar_again_enable or
     * control_bar_again_disable. Passed to Class.getField on this class, such a name makes the
     * call throw NoSuchFieldException.
     */
    public final static int a40_control_bar_again_disable          = 2131230734;
    public final static int a40_control_bar_arrow_down             = 2131230735;
    public final static int a40_control_bar_atmosphere             = 2131230736;
    public final static int a40_control_bar_call                   = 2131230737;
    public final static int a40_control_bar_next                   = 2131230738;
    public final static int a40_control_bar_next_disable           = 2131230739;
    public final static int a40_control_bar_original               = 2131230740;
    public final static int a40_control_bar_play                   = 2131230741;
    /**
     * a40_control_bar_service has no unprefixed twin, while control_bar_drink and control_bar_menu
     * further down have no a40_ twin. The two control families are not name-for-name mirrors, so
     * any table pairing them must allow for a missing partner. Their values are unrelated as well:
     * a40_control_bar_next holds 2131230738 and control_bar_next holds 2131231047, which is 309
     * higher.
     */
    public final static int a40_control_bar_service                = 2131230742;
    public final static int a40_control_bar_space                  = 2131230743;
    public final static int a40_control_bar_stop                   = 2131230744;
    public final static int a40_control_bar_stop_disable           = 2131230745;
    public final static int a40_control_bar_volume                 = 2131230746;
    public final static int a40_control_call_device_icon           = 2131230747;
    public final static int a40_control_call_fork_icon             = 2131230748;
    public final static int a40_control_call_order_icon            = 2131230749;
    public final static int a40_control_call_selector              = 2131230750;
    public final static int a40_control_call_service_icon          = 2131230751;
    public final static int a40_control_drink_selector             = 2131230752;
    public final static int a40_control_next_selector              = 2131230753;
    public final static int a40_control_original_selector          = 2131230754;
    public final static int a40_control_play_selector              = 2131230755;
    public final static int a40_control_replay_selector            = 2131230756;
    public final static int a40_control_space_selector             = 2131230757;
    public final static int a40_control_volume_selector            = 2131230758;
    /**
     * Gap: a40_control_volume_selector holds 2131230758 and this field 2131230762, so 2131230759,
     * 2131230760 and 2131230761 name nothing; one line lower, 2131230763 is skipped too. Stepping
     * from one value to the next by counting therefore lands on unused numbers.
     */
    public final static int a40_selected_song_ad_default_bg        = 2131230762;
    public final static int a40_space_top_check                    = 2131230764;
    public final static int a40_space_top_selector                 = 2131230765;
    /**
     * First abc_ field, exactly one above the last a40_ one (2131230765 + 1). No field marks where
     * a family starts or stops. As written, the closed range 2131230730 to 2131230765 holds
     * exactly the 32 a40_ fields, which is 36 numbers minus the four unused ones above. A
     * membership test built on that range depends on every one of those numbers staying as it is.
     */
    public final static int abc_ab_share_pack_mtrl_alpha           = 2131230766;
    public final static int abc_action_bar_item_background_material= 2131230767;
    public final static int abc_btn_borderless_material            = 2131230768;
    public final static int abc_btn_check_material                 = 2131230769;
    public final static int abc_btn_check_material_anim            = 2131230770;
    public final static int abc_btn_check_to_on_mtrl_000           = 2131230771;
    /**
     * The trailing digits are part of the name, not an offset: _015 sits one above _000
     * (2131230771 to 2131230772), not fifteen above it. The radio pair a few lines down, the
     * switch pair ending _00001 and _00012, and the scrubber pair ending _000 and _005 each differ
     * by exactly 1 in the same way.
     */
    public final static int abc_btn_check_to_on_mtrl_015           = 2131230772;
    public final static int abc_btn_colored_material               = 2131230773;
    public final static int abc_btn_default_mtrl_shape             = 2131230774;
    public final static int abc_btn_radio_material                 = 2131230775;
    public final static int abc_btn_radio_material_anim            = 2131230776;
    public final static int abc_btn_radio_to_on_mtrl_000           = 2131230777;
    public final static int abc_btn_radio_to_on_mtrl_015           = 2131230778;
    public final static int abc_btn_switch_to_on_mtrl_00001        = 2131230779;
    public final static int abc_btn_switch_to_on_mtrl_00012        = 2131230780;
    public final static int abc_cab_background_internal_bg         = 2131230781;
    public final static int abc_cab_background_top_material        = 2131230782;
    public final static int abc_cab_background_top_mtrl_alpha      = 2131230783;
    public final static int abc_control_background_material        = 2131230784;
    public final static int abc_dialog_material_background         = 2131230785;
    public final static int abc_edit_text_material                 = 2131230786;
    public final static int abc_ic_ab_back_material                = 2131230787;
    public final static int abc_ic_arrow_drop_right_black_24dp     = 2131230788;
    public final static int abc_ic_clear_material                  = 2131230789;
    public final static int abc_ic_commit_search_api_mtrl_alpha    = 2131230790;
    public final static int abc_ic_go_search_api_material          = 2131230791;
    public final static int abc_ic_menu_copy_mtrl_am_alpha         = 2131230792;
    public final static int abc_ic_menu_cut_mtrl_alpha             = 2131230793;
    public final static int abc_ic_menu_overflow_material          = 2131230794;
    public final static int abc_ic_menu_paste_mtrl_am_alpha        = 2131230795;
    public final static int abc_ic_menu_selectall_mtrl_alpha       = 2131230796;
    public final static int abc_ic_menu_share_mtrl_alpha           = 2131230797;
    public final static int abc_ic_search_api_material             = 2131230798;
    public final static int abc_ic_voice_search_api_material       = 2131230799;
    public final static int abc_item_background_holo_dark          = 2131230800;
    public final static int abc_item_background_holo_light         = 2131230801;
    public final static int abc_list_divider_material              = 2131230802;
    public final static int abc_list_divider_mtrl_alpha            = 2131230803;
    public final static int abc_list_focused_holo                  = 2131230804;
    public final static int abc_list_longpressed_holo              = 2131230805;
    public final static int abc_list_pressed_holo_dark             = 2131230806;
    public final static int abc_list_pressed_holo_light            = 2131230807;
    /**
     * These two names run past the column the others align on, which affects layout only. Their
     * order is still by spelling: background_transition_holo_dark at 2131230808 comes just before
     * background_transition_holo_light at 2131230809, since 'd' compares below 'l'.
     */
    public final static int abc_list_selector_background_transition_holo_dark = 2131230808;
    public final static int abc_list_selector_background_transition_holo_light= 2131230809;
    public final static int abc_list_selector_disabled_holo_dark   = 2131230810;
    public final static int abc_list_selector_disabled_holo_light  = 2131230811;
    public final static int abc_list_selector_holo_dark            = 2131230812;
    public final static int abc_list_selector_holo_light           = 2131230813;
    public final static int abc_menu_hardkey_panel_mtrl_mult       = 2131230814;
    public final static int abc_popup_background_mtrl_mult         = 2131230815;
    public final static int abc_ratingbar_indicator_material       = 2131230816;
    public final static int abc_ratingbar_material                 = 2131230817;
    public final static int abc_ratingbar_small_material           = 2131230818;
    public final static int abc_scrubber_control_off_mtrl_alpha    = 2131230819;
    public final static int abc_scrubber_control_to_pressed_mtrl_000= 2131230820;
    public final static int abc_scrubber_control_to_pressed_mtrl_005= 2131230821;
    public final static int abc_scrubber_primary_mtrl_alpha         = 2131230822;
    public final static int abc_scrubber_track_mtrl_alpha           = 2131230823;
    public final static int abc_seekbar_thumb_material              = 2131230824;
    public final static int abc_seekbar_tick_mark_material          = 2131230825;
    public final static int abc_seekbar_track_material              = 2131230826;
    public final static int abc_spinner_mtrl_am_alpha               = 2131230827;
    public final static int abc_spinner_textfield_background_material= 2131230828;
    public final static int abc_star_black_48dp                     = 2131230829;
    public final static int abc_star_half_black_48dp                = 2131230830;
    public final static int abc_switch_thumb_material               = 2131230831;
    public final static int abc_switch_track_mtrl_alpha             = 2131230832;
    public final static int abc_tab_indicator_material              = 2131230833;
    public final static int abc_tab_indicator_mtrl_alpha            = 2131230834;
    public final static int abc_text_cursor_material                = 2131230835;
    public final static int abc_text_select_handle_left_mtrl        = 2131230836;
    public final static int abc_text_select_handle_middle_mtrl      = 2131230837;
    public final static int abc_text_select_handle_right_mtrl       = 2131230838;
    public final static int abc_textfield_activated_mtrl_alpha      = 2131230839;
    public final static int abc_textfield_default_mtrl_alpha        = 2131230840;
    public final static int abc_textfield_search_activated_mtrl_alpha= 2131230841;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230842;
    public final static int abc_textfield_search_material           = 2131230843;
    public final static int abc_vector_test                         = 2131230844;
    public final static int add_to_top                              = 2131230845;
    /**
     * Gap of ten: add_to_top holds 2131230845 and this field 2131230856, so 2131230846 through
     * 2131230855 name nothing. Larger holes occur further down; for example, 2131231150 to
     * 2131231206 before general_bg_normal leaves 55 unused. The difference between two values
     * therefore never tells how many fields lie between them.
     */
    public final static int air_dialog_bg                           = 2131230856;
    public final static int app_dialog_bg                           = 2131230857;
    public final static int app_down_bg                             = 2131230858;
    public final static int association_exit_icon                   = 2131230859;
    public final static int association_horization_bg               = 2131230860;
    public final static int association_portrait_bg                 = 2131230861;
    /**
     * This name sorts under "at" and lands at 2131230862.
     * main_atmosphere_intelligent_light_switch_normal and its _selected partner sort under "main_"
     * and hold 2131231429 and 2131231430, 567 and 568 higher. Placement follows spelling alone, so
     * fields whose names share a long fragment can still be far apart numerically.
     */
    public final static int atmosphere_intelligent_light_switch_selector = 2131230862;
    public final static int avd_hide_password                       = 2131230863;
    public final static int avd_show_password                       = 2131230864;
    public final static int bar_item_normal_bg                      = 2131230865;
    public final static int bar_item_thumbnail_bg                   = 2131230866;
    public final static int bar_item_vip_bg                         = 2131230867;
    public final static int bar_item_vip_bg_down                    = 2131230868;
    public final static int bar_item_vip_bg_middle                  = 2131230869;
    /**
     * The seven base_ fields fill 2131230870 to 2131230876 with no hole. base_anim_state_running
     * comes before base_animate_loading because, after the shared "base_anim", the underscore
     * (code 95) compares below 'a' (code 97). The same rule puts a name that continues with '_'
     * ahead of one that continues with a lowercase letter everywhere in the class.
     */
    public final static int base_anim_state_running                 = 2131230870;
    public final static int base_animate_loading                    = 2131230871;
    public final static int base_bg_loading                         = 2131230872;
    public final static int base_bg_scrollbar                       = 2131230873;
    public final static int base_ic_loading_running                 = 2131230874;
    public final static int base_icon_loading                       = 2131230875;
    public final static int base_scrollbar_bg                       = 2131230876;
    public final static int bg_horizantal_activation                = 2131230880;
    public final static int bg_toast                                = 2131230893;
    public final static int biao_song_iv                            = 2131230894;
    public final static int biao_song_iv_max                        = 2131230895;
    /**
     * Two holes in a row: bg_horizantal_activation at 2131230880 and bg_toast at 2131230893 leave
     * twelve numbers unused. biao_song_iv_max at 2131230895 and this field at 2131230904 leave
     * eight more.
     */
    public final static int brvah_sample_footer_loading             = 2131230904;
    public final static int brvah_sample_footer_loading_progress    = 2131230905;
    public final static int btn_activation_selector                 = 2131230906;
    public final static int btn_back_home_icon_normal               = 2131230910;
    public final static int btn_back_home_icon_pressed              = 2131230911;
    public final static int btn_back_home_selector                  = 2131230912;
    public final static int btn_checkbox_checked_mtrl               = 2131230914;
    /**
     * Alphabetical order interleaves the still images with the transitions: checked 2131230914,
     * checked_to_unchecked 2131230915, unchecked 2131230916, unchecked_to_checked 2131230917. The
     * transition starting from checked is one above checked, while the one ending at checked is
     * three above it. Code pairing a state with its transition must go by the names.
     */
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation= 2131230915;
    public final static int btn_checkbox_unchecked_mtrl             = 2131230916;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation= 2131230917;
    public final static int btn_open_third_app_pop_bg               = 2131230928;
    public final static int btn_party_cancle_selector               = 2131230929;
    public final static int btn_party_confirm_selector              = 2131230930;
    public final static int btn_radio_off_mtrl                      = 2131230939;
    /**
     * Same interleaving for the radio set: off 2131230939, off_to_on 2131230940, on 2131230941,
     * on_to_off 2131230942. Below btn_radio_off_mtrl, 2131230931 to 2131230938 are unused, so
     * btn_party_confirm_selector at 2131230930 is the nearest lower field.
     */
    public final static int btn_radio_off_to_on_mtrl_animation      = 2131230940;
    public final static int btn_radio_on_mtrl                       = 2131230941;
    public final static int btn_radio_on_to_off_mtrl_animation      = 2131230942;
    public final static int button_selected_normal                  = 2131230947;
    public final static int button_selected_pressed                 = 2131230948;
    public final static int call_cancel_btn_defult                  = 2131230949;
    public final static int call_cancel_btn_press                   = 2131230950;
    public final static int call_cancel_service_bg                  = 2131230951;
    public final static int call_dialog_bg                          = 2131230952;
    public final static int calling_dialog_bg                       = 2131230953;
    public final static int cheng_hao                               = 2131230954;
    /**
     * The two halves of this cancel pair sit under different prefixes. The pressed image is here
     * under commen_ at 2131230955, while common_bg_btn_cancel_default is under common_ at
     * 2131230965, ten higher. Swapping _press for _default on this prefix gives
     * commen_bg_btn_cancel_default, which has no field, and common_bg_btn_cancel_press has none
     * either.
     */
    public final static int commen_bg_btn_cancel_press              = 2131230955;
    public final static int commen_bg_btn_confirm_default           = 2131230956;
    public final static int commen_bg_btn_confirm_press             = 2131230957;
    /**
     * All three common_back_ fields end in _v and fill 2131230959 to 2131230961. There is no
     * common_back_normal, common_back_pressed or common_back_selector without the suffix. Just
     * below, 2131230958 is unused, between commen_bg_btn_confirm_press and this field.
     */
    public final static int common_back_normal_v                    = 2131230959;
    public final static int common_back_pressed_v                   = 2131230960;
    public final static int common_back_selector_v                  = 2131230961;
    public final static int common_bg_10                            = 2131230962;
    /**
     * Each of the four common_bg_ theme names is followed at +1 by its _mark partner:
     * aurora_vision 2131230963/2131230964, cyberpunk 2131230971/2131230972, halo
     * 2131230974/2131230975 and space_travel 2131230977/2131230978. Their common_mini_bg_
     * counterparts lie together at 2131231004 through 2131231007, in the same order, 41, 34, 32
     * and 30 above the base names.
     */
    public final static int common_bg_aurora_vision                 = 2131230963;
    public final static int common_bg_aurora_vision_mark            = 2131230964;
    public final static int common_bg_btn_cancel_default            = 2131230965;
    public final static int common_bg_btn_selected_normal           = 2131230966;
    public final static int common_bg_choose_left_checked           = 2131230967;
    public final static int common_bg_choose_left_unchecked         = 2131230968;
    public final static int common_bg_choose_right_checked          = 2131230969;
    public final static int common_bg_choose_right_unchecked        = 2131230970;
    public final static int common_bg_cyberpunk                     = 2131230971;
    public final static int common_bg_cyberpunk_mark                = 2131230972;
    public final static int common_bg_dialog                        = 2131230973;
    public final static int common_bg_halo                          = 2131230974;
    public final static int common_bg_halo_mark                     = 2131230975;
    public final static int common_bg_selector                      = 2131230976;
    public final static int common_bg_space_travel                  = 2131230977;
    public final static int common_bg_space_travel_mark             = 2131230978;
    public final static int common_bg_wallpaper_selected            = 2131230979;
    public final static int common_black_bg                         = 2131230980;
    public final static int common_close_btn_selector               = 2131230981;
    public final static int common_close_default_icon               = 2131230982;
    public final static int common_close_press_icon                 = 2131230983;
    public final static int common_dialog_bg                        = 2131230984;
    public final static int common_dialog_certain_btn_selector      = 2131230985;
    public final static int common_dialog_certain_normal            = 2131230986;
    public final static int common_dialog_certain_press             = 2131230987;
    public final static int common_ic_hide_input                    = 2131230988;
    /**
     * The nine common_ic_light_ fields fill 2131230989 through 2131230997 without a hole, in
     * spelling order from artistic to soft. slow_rock comes after sad because 'a' < 'l' at the
     * second letter. As written, artistic + k for k = 0 to 8 reaches each of them, but only
     * because no other name sorts among them.
     */
    public final static int common_ic_light_artistic                = 2131230989;
    public final static int common_ic_light_auto                    = 2131230990;
    public final static int common_ic_light_bright                  = 2131230991;
    public final static int common_ic_light_hazy                    = 2131230992;
    public final static int common_ic_light_lyric                   = 2131230993;
    public final static int common_ic_light_rock                    = 2131230994;
    public final static int common_ic_light_sad                     = 2131230995;
    public final static int common_ic_light_slow_rock               = 2131230996;
    public final static int common_ic_light_soft                    = 2131230997;
    /**
     * common_ic_radio_button sorts with the other common_ic_ names, so it holds 2131230998. That
     * is twelve below common_radio_button_checked (2131231010) and thirteen below
     * common_radio_button_unchecked (2131231011). Fields sharing the words radio_button are not
     * grouped together numerically.
     */
    public final static int common_ic_radio_button                  = 2131230998;
    public final static int common_ic_scene_model_business          = 2131230999;
    public final static int common_ic_scene_model_non_commercial    = 2131231000;
    public final static int common_ic_show_input                    = 2131231001;
    public final static int common_light_selected                   = 2131231002;
    public final static int common_loading                          = 2131231003;
    public final static int common_mini_bg_aurora_vision            = 2131231004;
    public final static int common_mini_bg_cyberpunk                = 2131231005;
    public final static int common_mini_bg_halo                     = 2131231006;
    public final static int common_mini_bg_space_travel             = 2131231007;
    public final static int common_pad_connect_success              = 2131231008;
    public final static int common_qrcode_bg                        = 2131231009;
    public final static int common_radio_button_checked             = 2131231010;
    public final static int common_radio_button_unchecked           = 2131231011;
    public final static int common_record_checked                   = 2131231012;
    public final static int common_record_normal                    = 2131231013;
    public final static int common_record_selector                  = 2131231014;
    /**
     * Spelling alone orders a state set: common_score_checked 2131231015, common_score_disable
     * 2131231016, common_score_normal 2131231017, common_score_selector 2131231018. The record set
     * above has no disable entry, so its selector is two above its checked image (2131231012 to
     * 2131231014), not three.
     */
    public final static int common_score_checked                    = 2131231015;
    public final static int common_score_disable                    = 2131231016;
    public final static int common_score_normal                     = 2131231017;
    public final static int common_score_selector                   = 2131231018;
    public final static int common_search_bg                        = 2131231019;
    public final static int common_select_bg_btn_cancel_button      = 2131231020;
    public final static int common_select_bg_btn_confirm_button     = 2131231021;
    public final static int common_syrilor_bg                     = 2131231022;
    public final static int common_top_search_cancel_normal         = 2131231023;
    public final static int common_top_search_cancel_pressed        = 2131231024;
    public final static int common_top_search_cancel_selector       = 2131231025;
    public final static int common_top_search_icon                  = 2131231026;
    /**
     * The _14 is part of the name. Both waining images and common_waining_selected_bg are
     * consecutive at 2131231027 to 2131231029, ordered by the first letter after
     * "common_waining_": d, p, s.
     */
    public final static int common_waining_default_14               = 2131231027;
    public final static int common_waining_press_14                 = 2131231028;
    public final static int common_waining_selected_bg              = 2131231029;
    /**
     * comon_mini_bg_default has a single m after "co", so it sorts after every common_ name ('o'
     * follows 'm'). It lands at 2131231030, 23 above common_mini_bg_space_travel (2131231007), not
     * next to the other mini backgrounds. The number after it, 2131231031, is unused.
     */
    public final static int comon_mini_bg_default                   = 2131231030;
    public final static int contact_thunder_stone                   = 2131231032;
    public final static int content_gift_bg                         = 2131231033;
    public final static int control_atmosphere_selector             = 2131231034;
    public final static int control_bar_accompaniment               = 2131231035;
    public final static int control_bar_accompaniment_enable        = 2131231036;
    public final static int control_bar_again                       = 2131231037;
    public final static int control_bar_again_enable                = 2131231038;
    public final static int control_bar_arrow_down                  = 2131231039;
    public final static int control_bar_atmosphere                  = 2131231040;
    /**
     * control_bar_button_add_selector, control_bar_button_minus_selector and
     * control_bar_button_selector hold 2131231041 to 2131231043. The plain selector comes last
     * even though its name is the shortest, because after "control_bar_button_" its 's' follows
     * 'a' and 'm'.
     */
    public final static int control_bar_button_add_selector         = 2131231041;
    public final static int control_bar_button_minus_selector       = 2131231042;
    public final static int control_bar_button_selector             = 2131231043;
    /**
     * Every value here is a constant expression and all 842 are distinct, so any of these fields
     * can serve as a case label in a switch on an int. If two fields held the same number, a
     * switch listing both would fail to compile with a duplicate case label.
     */
    public final static int control_bar_call                        = 2131231044;
    public final static int control_bar_drink                       = 2131231045;
    public final static int control_bar_menu                        = 2131231046;
    public final static int control_bar_next                        = 2131231047;
    public final static int control_bar_next_enable                 = 2131231048;
    public final static int control_bar_original                    = 2131231049;
    public final static int control_bar_play                        = 2131231050;
    public final static int control_bar_space                       = 2131231051;
    public final static int control_bar_stop                        = 2131231052;
    public final static int control_bar_stop_enable                 = 2131231053;
    public final static int control_bar_volume                      = 2131231054;
    public final static int control_call_device_icon                = 2131231055;
    public final static int control_call_fork_icon                  = 2131231056;
    public final static int control_call_order_icon                 = 2131231057;
    public final static int control_call_selector                   = 2131231058;
    public final static int control_call_service_icon               = 2131231059;
    public final static int control_drink_selector                  = 2131231060;
    public final static int control_menu_selector                   = 2131231062;
    public final static int control_next_selector                   = 2131231063;
    public final static int control_original_selector               = 2131231064;
    public final static int control_play_selector                   = 2131231065;
    public final static int control_replay_selector                 = 2131231066;
    public final static int control_space_selector                  = 2131231067;
    /**
     * The vol images do not follow one naming pattern. The add pair is control_vol_add_btn and
     * control_vol_add_press_btn, while the minus pair is control_vol_minus_btn and
     * control_vol_minus_press_bt. Building a pressed name as base plus _press_btn works for add
     * but gives control_vol_minus_press_btn, which has no field. The mic icon at 2131231070 sits
     * between the pairs because "mic" sorts between "add" and "minus".
     */
    public final static int control_vol_add_btn                     = 2131231068;
    public final static int control_vol_add_press_btn               = 2131231069;
    public final static int control_vol_mic_icon                    = 2131231070;
    public final static int control_vol_minus_btn                   = 2131231071;
    public final static int control_vol_minus_press_bt              = 2131231072;
    public final static int control_vol_music_icon                  = 2131231073;
    public final static int control_vol_progress_bg                 = 2131231074;
    public final static int control_vol_progress_big_bg             = 2131231075;
    /**
     * control_volume_selector comes after all eight control_vol_ fields (2131231068 to
     * 2131231075), at 2131231076. After the shared "control_vol", the '_' of those names compares
     * below the 'u' here.
     */
    public final static int control_volume_selector                 = 2131231076;
    public final static int custom_call_default                     = 2131231077;
    public final static int custom_call_press                       = 2131231078;
    public final static int custom_cancel_service_btn_selector      = 2131231079;
    public final static int custom_cursor_color_bg                  = 2131231080;
    public final static int custom_service_btn_selector             = 2131231081;
    public final static int default_ai                              = 2131231082;
    public final static int default_album                           = 2131231083;
    public final static int default_header_group                    = 2131231084;
    public final static int default_header_men                      = 2131231085;
    public final static int default_header_women                    = 2131231086;
    public final static int default_rank                            = 2131231087;
    public final static int default_singer_1                        = 2131231088;
    public final static int default_singer_2                        = 2131231089;
    public final static int default_song_mv                         = 2131231090;
    public final static int default_wechat_control                  = 2131231091;
    public final static int design_bottom_navigation_item_background= 2131231092;
    public final static int design_fab_background                   = 2131231093;
    public final static int design_ic_visibility                    = 2131231094;
    public final static int design_ic_visibility_off                = 2131231095;
    public final static int design_password_eye                     = 2131231096;
    public final static int design_snackbar_background              = 2131231097;
    public final static int dot_focused                             = 2131231098;
    public final static int dot_normal                              = 2131231099;
    public final static int down_song_tips                          = 2131231100;
    /**
     * dufault_record sorts after down_song_tips because "du" follows "do". It therefore holds
     * 2131231101, ten above default_wechat_control (2131231091), and sits outside the default_
     * run. Between this field and entertainment_app_btn_selector (2131231111), nine numbers are
     * unused.
     */
    public final static int dufault_record                          = 2131231101;
    public final static int entertainment_app_btn_selector          = 2131231111;
    public final static int entertainment_app_uninstall_btn_normal  = 2131231112;
    public final static int entertainment_app_uninstall_btn_select  = 2131231113;
    public final static int erp_call_bg                             = 2131231115;
    public final static int erp_call_or_cancel_button               = 2131231116;
    /**
     * The eight feature_ic_tone_ fields fill 2131231117 through 2131231124 without a hole, from
     * classical to voice in spelling order. After them, 2131231125 through 2131231139 are unused
     * before fly_eight at 2131231140.
     */
    public final static int feature_ic_tone_classical               = 2131231117;
    public final static int feature_ic_tone_electronic_music        = 2131231118;
    public final static int feature_ic_tone_jazz                    = 2131231119;
    public final static int feature_ic_tone_rock                    = 2131231120;
    public final static int feature_ic_tone_standard                = 2131231121;
    public final static int feature_ic_tone_ustom                   = 2131231122;
    public final static int feature_ic_tone_village                 = 2131231123;
    public final static int feature_ic_tone_voice                   = 2131231124;
    /**
     * The fly_ names spell numbers as words, so their values follow the words alphabetically, not
     * numerically: fly_eight 2131231140, fly_eleven 2131231141, fly_five 2131231142, up to fly_one
     * 2131231145 and fly_two 2131231150. fly_one is five above fly_eight and fly_two is the
     * highest. The nth image cannot be reached as fly_one + (n − 1): fly_one + 1 is 2131231146,
     * which is fly_seven.
     */
    public final static int fly_eight                               = 2131231140;
    public final static int fly_eleven                              = 2131231141;
    public final static int fly_five                                = 2131231142;
    public final static int fly_four                                = 2131231143;
    public final static int fly_nine                                = 2131231144;
    public final static int fly_one                                 = 2131231145;
    public final static int fly_seven                               = 2131231146;
    public final static int fly_six                                 = 2131231147;
    public final static int fly_ten                                 = 2131231148;
    public final static int fly_three                               = 2131231149;
    public final static int fly_two                                 = 2131231150;
    /**
     * Gap of 55: fly_two holds 2131231150 and this field 2131231206, so 2131231151 through
     * 2131231205 name nothing.
     */
    public final static int general_bg_normal                       = 2131231206;
    public final static int general_bg_pressed                      = 2131231207;
    /**
     * The nine home_card_ fields are spread unevenly over 19 numbers: 2131231217, 2131231218,
     * 2131231223, 2131231225, 2131231226, 2131231228, 2131231230, 2131231232 and 2131231235. Their
     * count cannot be read from the spread of their values.
     */
    public final static int home_card_90_popular                    = 2131231217;
    public final static int home_card_home_party                    = 2131231218;
    public final static int home_card_rank                          = 2131231223;
    public final static int home_card_record_colection              = 2131231225;
    public final static int home_card_singer                        = 2131231226;
    public final static int home_card_song                          = 2131231228;
    public final static int home_card_song_list                     = 2131231230;
    public final static int home_card_song_pair                     = 2131231232;
    public final static int home_card_u_disk                        = 2131231235;
    /**
     * This field, at 2131231238, starts a run of six consecutive home_icon_app_ values ending at
     * 2131231243. home_icon_app_more and home_icon_app_noexsit (2131231241, 2131231242) fall
     * inside that run because only the letters after "home_icon_app_" decide order.
     */
    public final static int home_icon_app_donwloading               = 2131231238;
    public final static int home_icon_app_iqiyi                     = 2131231239;
    public final static int home_icon_app_lebo                      = 2131231240;
    public final static int home_icon_app_more                      = 2131231241;
    public final static int home_icon_app_noexsit                   = 2131231242;
    public final static int home_icon_app_qq_music                  = 2131231243;
    public final static int home_menu_update_bg                     = 2131231245;
    public final static int home_power_off_tips_bg                  = 2131231248;
    /**
     * home_setting_bg precedes home_setting_bg_normal and home_setting_bg_pressed (2131231249,
     * 2131231250, 2131231251), because a name that is a prefix of another sorts first.
     */
    public final static int home_setting_bg                         = 2131231249;
    public final static int home_setting_bg_normal                  = 2131231250;
    public final static int home_setting_bg_pressed                 = 2131231251;
    public final static int home_xiao_ai_bg                         = 2131231255;
    /**
     * ic_clock_black_24dp at 2131231258 and ic_keyboard_black_24dp at 2131231282 leave 23 unused
     * numbers between them. The shared _24dp suffix plays no part in their order.
     */
    public final static int ic_clock_black_24dp                     = 2131231258;
    public final static int ic_keyboard_black_24dp                  = 2131231282;
    public final static int ic_mtrl_checked_circle                  = 2131231285;
    public final static int ic_mtrl_chip_checked_black              = 2131231286;
    public final static int ic_mtrl_chip_checked_circle             = 2131231287;
    public final static int ic_mtrl_chip_close_circle               = 2131231288;
    public final static int icon_activation_default                 = 2131231298;
    public final static int icon_activation_press                   = 2131231299;
    /**
     * The six icon_erp_ fields fill 2131231300 to 2131231305. icon_activation_default and
     * icon_activation_press sit just below at 2131231298 and 2131231299. Above wine_glass,
     * 2131231306 and 2131231307 are unused.
     */
    public final static int icon_erp_bill                           = 2131231300;
    public final static int icon_erp_mic_bad                        = 2131231301;
    public final static int icon_erp_sieve                          = 2131231302;
    public final static int icon_erp_urge                           = 2131231303;
    public final static int icon_erp_waiter                         = 2131231304;
    public final static int icon_erp_wine_glass                     = 2131231305;
    public final static int icon_menu_right                         = 2131231308;
    public final static int icon_menu_setting                       = 2131231309;
    public final static int icon_menu_shutdown                      = 2131231310;
    public final static int icon_pad_setting                        = 2131231312;
    public final static int icon_selected                           = 2131231313;
    /**
     * icon_song_list_like at 2131231321 and icon_song_list_unlike at 2131231322 are adjacent.
     * After them, 2131231323 through 2131231327 are unused before img_10_3c.
     */
    public final static int icon_song_list_like                     = 2131231321;
    public final static int icon_song_list_unlike                   = 2131231322;
    /**
     * The img_ names mix digits, underscores and letters, and ordering compares character codes:
     * digits (48 to 57) below '_' (95) below lowercase letters. So img_14_3c_all (2131231332)
     * falls between img_14_3c (2131231331) and img_14_3cff (2131231333), and img_14_6518
     * (2131231334) precedes img_14_ff (2131231335). The digits are never read as numbers.
     */
    public final static int img_10_3c                               = 2131231328;
    public final static int img_12_3c                               = 2131231329;
    public final static int img_12_3cff                             = 2131231330;
    public final static int img_14_3c                               = 2131231331;
    public final static int img_14_3c_all                           = 2131231332;
    public final static int img_14_3cff                             = 2131231333;
    public final static int img_14_6518                             = 2131231334;
    public final static int img_14_ff                               = 2131231335;
    public final static int img_14_ff_search                        = 2131231336;
    public final static int img_20_26ff                             = 2131231337;
    public final static int img_50_3c                               = 2131231338;
    public final static int img_50_3cff                             = 2131231339;
    public final static int img_76_ff                               = 2131231340;
    public final static int img_cancel_normal                       = 2131231344;
    public final static int img_cancel_pressed                      = 2131231345;
    /**
     * Colour comes before state in these names, so both black images (2131231353, 2131231354)
     * precede both red ones (2131231355, 2131231356). From img_cancel_pressed at 2131231345 up to
     * here, seven numbers are unused.
     */
    public final static int img_partyk_black_default                = 2131231353;
    public final static int img_partyk_black_pressed                = 2131231354;
    public final static int img_partyk_red_default                  = 2131231355;
    public final static int img_partyk_red_pressed                  = 2131231356;
    /**
     * Holes on both sides: 2131231357 to 2131231361 below this field and 2131231363 to 2131231366
     * above it are unused.
     */
    public final static int img_quiet_bg                            = 2131231362;
    public final static int img_tab_default                         = 2131231367;
    public final static int img_tab_press                           = 2131231368;
    public final static int img_xiaoai_blue                         = 2131231369;
    public final static int img_xiaoai_blue_pressed                 = 2131231370;
    public final static int img_xiaoai_green                        = 2131231371;
    public final static int img_xiaoai_green_pressed                = 2131231372;
    public final static int img_xiaoai_red                          = 2131231373;
    public final static int img_xiaoai_red_pressed                  = 2131231374;
    public final static int img_xiaoai_yellow                       = 2131231375;
    public final static int img_xiaoai_yellow_pressed               = 2131231376;
    /**
     * The ten imitation_ fields fill 2131231377 through 2131231386 without a hole.
     * imitation_effect_sing_good_cheers leads because 'e' is the lowest first letter after
     * "imitation_".
     */
    public final static int imitation_effect_sing_good_cheers       = 2131231377;
    public final static int imitation_label                         = 2131231378;
    public final static int imitation_most_singer                   = 2131231379;
    public final static int imitation_please_excellent              = 2131231380;
    public final static int imitation_resembles                     = 2131231381;
    public final static int imitation_singer_bg                     = 2131231382;
    public final static int imitation_sound                         = 2131231383;
    public final static int imitation_split_line                    = 2131231384;
    public final static int imitation_tv_bg                         = 2131231385;
    public final static int imitation_where_person                  = 2131231386;
    public final static int inform_bg                               = 2131231387;
    /**
     * init_bg sits two above inform_bg (2131231387), and iv_space_horizontal follows at
     * 2131231398. So 2131231388 and 2131231390 through 2131231397 are unused.
     */
    public final static int init_bg                                 = 2131231389;
    public final static int iv_space_horizontal                     = 2131231398;
    public final static int iv_space_vertical                       = 2131231399;
    public final static int key_board_phone_view_bg                 = 2131231400;
    /**
     * keyboard_active_key at 2131231402 and keyboard_key_selector at 2131231416 leave thirteen
     * numbers unused. lockscreen_x at 2131231427 leaves ten more after that.
     */
    public final static int keyboard_active_key                     = 2131231402;
    public final static int keyboard_key_selector                   = 2131231416;
    public final static int lockscreen_x                            = 2131231427;
    public final static int main_app_des_bg                         = 2131231428;
    public final static int main_atmosphere_intelligent_light_switch_normal = 2131231429;
    public final static int main_atmosphere_intelligent_light_switch_selected= 2131231430;
    public final static int main_atmosphere_tab_selector            = 2131231431;
    public final static int main_bg_atmosphere_indicator            = 2131231433;
    /**
     * main_bg_call_normal, _pressed and _selector hold 2131231434 to 2131231436. Here, and in the
     * main_ic_reboot_ and main_ic_shut_down_ triples, the selector's 's' follows 'n' and 'p', so
     * the selector is the highest of its three.
     */
    public final static int main_bg_call_normal                     = 2131231434;
    public final static int main_bg_call_pressed                    = 2131231435;
    public final static int main_bg_call_selector                   = 2131231436;
    public final static int main_bg_item_singed_song                = 2131231437;
    public final static int main_bg_normal_top_tip_btn              = 2131231438;
    public final static int main_bg_pressed_top_tip_btn             = 2131231439;
    public final static int main_bg_scene_model_select              = 2131231440;
    public final static int main_bg_scrollbar                       = 2131231441;
    public final static int main_bg_selected_dialog                 = 2131231442;
    public final static int main_bg_selected_list_indicator         = 2131231443;
    public final static int main_bg_selected_list_top               = 2131231444;
    public final static int main_bg_selected_normal                 = 2131231445;
    public final static int main_bg_selected_pressed                = 2131231446;
    public final static int main_bg_sing_item                       = 2131231447;
    public final static int main_bg_sing_item_selected_shape        = 2131231448;
    public final static int main_bg_sing_item_shape                 = 2131231449;
    public final static int main_bg_sing_mv_tag                     = 2131231450;
    public final static int main_bg_sing_score_tag                  = 2131231451;
    public final static int main_bg_tablayout_tab_normal_shape      = 2131231452;
    public final static int main_bg_tablayout_tab_selected_shape    = 2131231453;
    public final static int main_bg_top_tip                         = 2131231454;
    public final static int main_bg_top_tip_btn_selector            = 2131231455;
    public final static int main_bg_voice_down                      = 2131231456;
    public final static int main_bg_voice_up                        = 2131231457;
    public final static int main_common_detail_back_btn_pressed     = 2131231458;
    public final static int main_crl_atmosphere_selector            = 2131231459;
    public final static int main_crl_backgroud                      = 2131231460;
    public final static int main_crl_bg_play_control                = 2131231461;
    public final static int main_crl_control_song_selector          = 2131231462;
    public final static int main_crl_cut_song_selector              = 2131231463;
    public final static int main_crl_icon_atmosphere                = 2131231464;
    public final static int main_crl_icon_atmosphere_pressed        = 2131231465;
    public final static int main_crl_icon_atmosphere_unenable       = 2131231466;
    public final static int main_crl_icon_contral_voice             = 2131231467;
    public final static int main_crl_icon_contral_volume            = 2131231468;
    /**
     * Each main_crl_icon_ action has three names, the bare one, _pressed and _unenable, which sort
     * in that order and take consecutive values. control_song is 2131231469 to 2131231471 and
     * cut_song 2131231472 to 2131231474, so for these values bare + 1 is pressed and bare + 2 is
     * unenable.
     */
    public final static int main_crl_icon_control_song              = 2131231469;
    public final static int main_crl_icon_control_song_pressed      = 2131231470;
    public final static int main_crl_icon_control_song_unenable     = 2131231471;
    public final static int main_crl_icon_cut_song                  = 2131231472;
    public final static int main_crl_icon_cut_song_pressed          = 2131231473;
    public final static int main_crl_icon_cut_song_unenable         = 2131231474;
    public final static int main_crl_icon_follow_song               = 2131231475;
    public final static int main_crl_icon_follow_song_pressed       = 2131231476;
    public final static int main_crl_icon_follow_song_unenable      = 2131231477;
    public final static int main_crl_icon_mute_song                 = 2131231478;
    public final static int main_crl_icon_mute_song_pressed         = 2131231479;
    public final static int main_crl_icon_mute_song_unenable        = 2131231480;
    public final static int main_crl_icon_open_song                 = 2131231481;
    public final static int main_crl_icon_open_song_pressed         = 2131231482;
    public final static int main_crl_icon_open_song_unenable        = 2131231483;
    public final static int main_crl_icon_pause_song                = 2131231484;
    public final static int main_crl_icon_pause_song_pressed        = 2131231485;
    public final static int main_crl_icon_pause_song_unenable       = 2131231486;
    public final static int main_crl_icon_play_song                 = 2131231487;
    public final static int main_crl_icon_play_song_pressed         = 2131231488;
    public final static int main_crl_icon_play_song_unenable        = 2131231489;
    public final static int main_crl_icon_primitive_song            = 2131231490;
    public final static int main_crl_icon_primitive_song_pressed    = 2131231491;
    public final static int main_crl_icon_primitive_song_unenable   = 2131231492;
    /**
     * progress_spot sorts between primitive_song and repeat_song, so the bare action values do not
     * step evenly by 3: primitive_song is 2131231490 and repeat_song 2131231494, four apart. The
     * voice_big and voice_small sets further down have no _unenable and step by 2.
     */
    public final static int main_crl_icon_progress_spot             = 2131231493;
    public final static int main_crl_icon_repeat_song               = 2131231494;
    public final static int main_crl_icon_repeat_song_pressed       = 2131231495;
    public final static int main_crl_icon_repeat_song_unenable      = 2131231496;
    public final static int main_crl_icon_selected_song             = 2131231497;
    public final static int main_crl_icon_voice_big                 = 2131231498;
    public final static int main_crl_icon_voice_big_pressed         = 2131231499;
    public final static int main_crl_icon_voice_small               = 2131231500;
    public final static int main_crl_icon_voice_small_pressed       = 2131231501;
    /**
     * The pause, primitive and repeat selectors come after every main_crl_icon_ field, because 'p'
     * and 'r' follow 'i'. The control_song and cut_song selectors sort before the icons because
     * 'c' precedes 'i'. So control_song's selector is 7 below its bare icon (2131231462 vs
     * 2131231469), while pause_song's is 18 above (2131231502 vs 2131231484).
     */
    public final static int main_crl_pause_song_selector            = 2131231502;
    public final static int main_crl_primitive_song_selector        = 2131231503;
    public final static int main_crl_repeat_song_selector           = 2131231504;
    public final static int main_ic_app_uninstall                   = 2131231505;
    public final static int main_ic_bind_device                     = 2131231506;
    public final static int main_ic_call                            = 2131231507;
    public final static int main_ic_calling                         = 2131231508;
    public final static int main_ic_light_bright                    = 2131231509;
    public final static int main_ic_menu_disable                    = 2131231510;
    public final static int main_ic_reboot_normal                   = 2131231511;
    public final static int main_ic_reboot_pressed                  = 2131231512;
    public final static int main_ic_reboot_selector                 = 2131231513;
    /**
     * main_ic_secondary_tip sorts between the reboot and shut_down triples because "se" falls
     * between "re" and "sh". So the reboot triple is 2131231511 to 2131231513 and the shut_down
     * triple 2131231515 to 2131231517.
     */
    public final static int main_ic_secondary_tip                   = 2131231514;
    public final static int main_ic_shut_down_normal                = 2131231515;
    public final static int main_ic_shut_down_pressed               = 2131231516;
    public final static int main_ic_shut_down_selector              = 2131231517;
    public final static int main_ic_udisk_order_song                = 2131231518;
    public final static int main_ic_upgrade_tip                     = 2131231519;
    public final static int main_icon_atmosphere_close              = 2131231520;
    public final static int main_icon_atmosphere_close_normal       = 2131231521;
    /**
     * The bare close name at 2131231520 is followed by close_normal and close_preseed at
     * 2131231521 and 2131231522. The third name ends in "preseed", so a lookup composed as the
     * bare name plus "_pressed" finds no field.
     */
    public final static int main_icon_atmosphere_close_preseed      = 2131231522;
    public final static int main_icon_atmosphere_light_label        = 2131231523;
    public final static int main_icon_item_singed_collect           = 2131231524;
    public final static int main_icon_item_singed_collect_pressed   = 2131231525;
    public final static int main_icon_main_market                   = 2131231526;
    public final static int main_icon_main_search                   = 2131231527;
    public final static int main_icon_main_service                  = 2131231528;
    public final static int main_icon_main_wifi                     = 2131231529;
    public final static int main_icon_play_random                   = 2131231530;
    /**
     * The del and topping pairs are split by main_icon_selected_singer_header: del 2131231531,
     * del_selected 2131231532, singer_header 2131231533, topping 2131231534, topping_selected
     * 2131231535.
     */
    public final static int main_icon_selected_del                  = 2131231531;
    public final static int main_icon_selected_del_selected         = 2131231532;
    public final static int main_icon_selected_singer_header        = 2131231533;
    public final static int main_icon_selected_topping              = 2131231534;
    public final static int main_icon_selected_topping_selected     = 2131231535;
    public final static int main_icon_singer_defult_header          = 2131231536;
    public final static int main_icon_song_adopt                    = 2131231537;
    public final static int main_icon_song_adopt_pressed            = 2131231538;
    public final static int main_icon_song_high                     = 2131231539;
    public final static int main_icon_song_high_pressed             = 2131231540;
    public final static int main_icon_song_playing                  = 2131231541;
    public final static int main_icon_tablayout_tag                 = 2131231542;
    /**
     * main_icon_vol_add, _normal and _pressed form one triple (2131231543 to 2131231545), and
     * main_icon_vol_reduce with its two forms another (2131231546 to 2131231548).
     * main_icon_vol_tag follows at 2131231549.
     */
    public final static int main_icon_vol_add                       = 2131231543;
    public final static int main_icon_vol_add_normal                = 2131231544;
    public final static int main_icon_vol_add_pressed               = 2131231545;
    public final static int main_icon_vol_reduce                    = 2131231546;
    public final static int main_icon_vol_reduce_normal             = 2131231547;
    public final static int main_icon_vol_reduce_pressed            = 2131231548;
    public final static int main_icon_vol_tag                       = 2131231549;
    public final static int main_icon_wifi_error_normal             = 2131231550;
    public final static int main_img_trial_mode                     = 2131231551;
    public final static int main_item_hot_big_icon                  = 2131231552;
    public final static int main_item_hot_icon                      = 2131231553;
    public final static int main_item_singed_collect                = 2131231554;
    /**
     * In this block, every name ending in _v sits exactly one above the same name without it. This
     * runs from main_keyboard_btn_default/_v (2131231555, 2131231556) through
     * main_keyboard_icon_jianpan_pressed_search/_v (2131231571, 2131231572), because appending a
     * suffix sorts a name straight after its base.
     */
    public final static int main_keyboard_btn_default               = 2131231555;
    public final static int main_keyboard_btn_default_v             = 2131231556;
    public final static int main_keyboard_btn_del_selector          = 2131231557;
    public final static int main_keyboard_btn_del_selector_v        = 2131231558;
    public final static int main_keyboard_btn_pressed               = 2131231559;
    public final static int main_keyboard_btn_pressed_v             = 2131231560;
    public final static int main_keyboard_btn_search_selector       = 2131231561;
    public final static int main_keyboard_btn_search_selector_v     = 2131231562;
    public final static int main_keyboard_btn_selector              = 2131231563;
    public final static int main_keyboard_btn_selector_v            = 2131231564;
    public final static int main_keyboard_icon_jianpan_default_del  = 2131231565;
    public final static int main_keyboard_icon_jianpan_default_del_v= 2131231566;
    public final static int main_keyboard_icon_jianpan_default_search= 2131231567;
    public final static int main_keyboard_icon_jianpan_default_search_v= 2131231568;
    public final static int main_keyboard_icon_jianpan_pressed_del  = 2131231569;
    public final static int main_keyboard_icon_jianpan_pressed_del_v= 2131231570;
    public final static int main_keyboard_icon_jianpan_pressed_search= 2131231571;
    public final static int main_keyboard_icon_jianpan_pressed_search_v= 2131231572;
    public final static int main_keyboard_tab_select                = 2131231573;
    public final static int main_keyboard_tab_selector              = 2131231574;
    /**
     * main_keyboard_tab_select and main_keyboard_tab_selector are distinct fields one apart
     * (2131231573, 2131231574); the shorter sorts first as a prefix of the longer. The
     * main_keyborad_ fields follow from 2131231575, because "keyborad" compares above "keyboard"
     * at the sixth letter ('r' > 'a').
     */
    public final static int main_keyborad_more_words_left           = 2131231575;
    public final static int main_keyborad_more_words_left_v         = 2131231576;
    public final static int main_keyborad_more_words_right          = 2131231577;
    public final static int main_keyborad_more_words_right_v        = 2131231578;
    public final static int main_layer_crl_seekbar_bg               = 2131231579;
    public final static int main_logo                               = 2131231580;
    public final static int main_menu_bg                            = 2131231581;
    public final static int main_menu_line                          = 2131231582;
    public final static int main_mv_bg                              = 2131231583;
    public final static int main_popu_song_more                     = 2131231584;
    public final static int main_scrollbar_bg                       = 2131231586;
    public final static int main_search_content_bg                  = 2131231587;
    public final static int main_search_keyboard_bg                 = 2131231588;
    public final static int main_search_keyboard_bg_v               = 2131231589;
    /**
     * main_search_keyboard_hand_bg_v at 2131231590 has no counterpart without _v. This differs
     * from main_search_keyboard_bg and main_search_keyboard_bg_v just above it (2131231588,
     * 2131231589).
     */
    public final static int main_search_keyboard_hand_bg_v          = 2131231590;
    public final static int main_seek_song                          = 2131231591;
    public final static int main_seek_song_playing_bg               = 2131231592;
    public final static int main_selected_iv_header_bg_draw         = 2131231593;
    public final static int main_selected_list_des                  = 2131231594;
    public final static int main_selected_singer_defult_header      = 2131231595;
    public final static int main_selected_song_btn_normal           = 2131231596;
    public final static int main_selected_song_btn_press            = 2131231597;
    public final static int main_selected_song_btn_selector         = 2131231598;
    public final static int main_selector_del                       = 2131231599;
    public final static int main_selector_order_adopt               = 2131231600;
    public final static int main_selector_order_high                = 2131231601;
    public final static int main_selector_order_text                = 2131231602;
    public final static int main_selector_toping                    = 2131231603;
    /**
     * main_selector_toping holds 2131231603 and this field 2131231606, so 2131231604 and
     * 2131231605 are unused.
     */
    public final static int main_shape_main_search_bg               = 2131231606;
    public final static int main_sing_tablayout_tab_bg              = 2131231607;
    public final static int main_singer_bg_layer                    = 2131231608;
    public final static int main_singer_bg_oval                     = 2131231609;
    public final static int main_song_list_no_data                  = 2131231610;
    public final static int main_space_temp_selector                = 2131231611;
    public final static int main_space_text_selector                = 2131231612;
    public final static int main_tab_bg                             = 2131231613;
    public final static int main_tab_bottom_line                    = 2131231614;
    public final static int main_tab_recommend_icon_selected        = 2131231615;
    public final static int main_top_song_list_bg                   = 2131231616;
    public final static int main_top_tab_bg_shape                   = 2131231617;
    public final static int main_triangle_bg                        = 2131231618;
    public final static int main_version_exit_normal_icon           = 2131231619;
    public final static int main_version_info_close                 = 2131231620;
    public final static int main_version_tools_exit_pressed_icon    = 2131231621;
    public final static int material_cursor_drawable                = 2131231622;
    public final static int material_ic_calendar_black_24dp         = 2131231623;
    public final static int material_ic_clear_black_24dp            = 2131231624;
    public final static int material_ic_edit_black_24dp             = 2131231625;
    public final static int material_ic_keyboard_arrow_left_black_24dp= 2131231626;
    public final static int material_ic_keyboard_arrow_next_black_24dp= 2131231627;
    public final static int material_ic_keyboard_arrow_previous_black_24dp= 2131231628;
    public final static int material_ic_keyboard_arrow_right_black_24dp = 2131231629;
    public final static int material_ic_menu_arrow_down_black_24dp  = 2131231630;
    public final static int material_ic_menu_arrow_up_black_24dp    = 2131231631;
    /**
     * mian_keyboard_hand_view begins with "mian", which sorts after "material" and before "mtrl".
     * It holds 2131231632, 56 above main_keyborad_more_words_right_v (2131231576) and apart from
     * every main_keyboard_ field. The next field, mtrl_dialog_background, is 2131231636.
     */
    public final static int mian_keyboard_hand_view                 = 2131231632;
    public final static int mtrl_dialog_background                  = 2131231636;
    public final static int mtrl_dropdown_arrow                     = 2131231637;
    public final static int mtrl_ic_arrow_drop_down                 = 2131231638;
    public final static int mtrl_ic_arrow_drop_up                   = 2131231639;
    public final static int mtrl_ic_cancel                          = 2131231640;
    public final static int mtrl_ic_error                           = 2131231641;
    /**
     * mtrl_popupmenu_background and its _dark form are one apart (2131231642, 2131231643), with
     * mtrl_tabs_default_indicator right after at 2131231644.
     */
    public final static int mtrl_popupmenu_background                = 2131231642;
    public final static int mtrl_popupmenu_background_dark          = 2131231643;
    public final static int mtrl_tabs_default_indicator              = 2131231644;
    public final static int musicassociation_bg_back_shape          = 2131231645;
    public final static int mv_adapter_bg                           = 2131231646;
    public final static int mv_big_img                              = 2131231647;
    public final static int mv_lessen_img                           = 2131231648;
    public final static int navigation_empty_icon                   = 2131231649;
    /**
     * The eleven notification_ fields and notify_panel_notification_icon_bg fill 2131231650 to
     * 2131231661 without a hole. notify_ sorts last because "notif" is followed by 'i' in the
     * others and 'y' in it.
     */
    public final static int notification_action_background          = 2131231650;
    public final static int notification_bg                         = 2131231651;
    public final static int notification_bg_low                     = 2131231652;
    public final static int notification_bg_low_normal              = 2131231653;
    public final static int notification_bg_low_pressed             = 2131231654;
    public final static int notification_bg_normal                  = 2131231655;
    public final static int notification_bg_normal_pressed          = 2131231656;
    public final static int notification_icon_background            = 2131231657;
    public final static int notification_template_icon_bg           = 2131231658;
    public final static int notification_template_icon_low_bg       = 2131231659;
    public final static int notification_tile_bg                    = 2131231660;
    public final static int notify_panel_notification_icon_bg       = 2131231661;
    /**
     * As with fly_, the num_ names spell digits as words and sort alphabetically. num_eight
     * (2131231662) is lowest and num_zero (2131231672) highest, with num_point (2131231667)
     * between num_one and num_senven. A digit d is therefore not num_zero + d: num_zero + 1 is
     * 2131231673, which is pad_connect_error.
     */
    public final static int num_eight                               = 2131231662;
    public final static int num_five                                = 2131231663;
    public final static int num_four                                = 2131231664;
    public final static int num_nine                                = 2131231665;
    public final static int num_one                                 = 2131231666;
    public final static int num_point                               = 2131231667;
    public final static int num_senven                              = 2131231668;
    public final static int num_six                                 = 2131231669;
    public final static int num_three                               = 2131231670;
    public final static int num_two                                 = 2131231671;
    public final static int num_zero                                = 2131231672;
    /**
     * The four pad_ fields fill 2131231673 to 2131231676. pad_selected_song_ad_default_bg shares
     * its ending with a40_selected_song_ad_default_bg (2131230762) and selected_song_ad_default_bg
     * (2131231779), yet the three lie far apart.
     */
    public final static int pad_connect_error                       = 2131231673;
    public final static int pad_connect_loading_state               = 2131231674;
    public final static int pad_scan_frame                          = 2131231675;
    public final static int pad_selected_song_ad_default_bg         = 2131231676;
    /**
     * panel_bottom_bg_a40 holds 2131231686, with nine unused numbers below it (2131231677 to
     * 2131231685) and two above it before party_btn_start_normal (2131231689). Here a40 is a
     * suffix, unlike the a40_ prefix on the first fields.
     */
    public final static int panel_bottom_bg_a40                     = 2131231686;
    public final static int party_btn_start_normal                  = 2131231689;
    public final static int party_btn_start_pressed                 = 2131231690;
    /**
     * party_btn_start_pressed at 2131231690 and this field at 2131231699 leave eight numbers
     * unused.
     */
    public final static int phone_qrcode_pop_bg                     = 2131231699;
    public final static int phone_song_default_bg                   = 2131231700;
    public final static int qr_code_bg_shape                        = 2131231707;
    public final static int recommend_song_name_text_selector       = 2131231709;
    public final static int saver_screen_bg                         = 2131231711;
    public final static int scankit_appbar_pressed_selected         = 2131231712;
    public final static int scankit_appbar_pressed_shape            = 2131231713;
    public final static int scankit_back                            = 2131231714;
    public final static int scankit_dialog_bg                       = 2131231715;
    public final static int scankit_flash_selected_selector2        = 2131231716;
    public final static int scankit_flash_selector                  = 2131231717;
    public final static int scankit_flashlight_layer_off            = 2131231718;
    public final static int scankit_flashlight_layer_on             = 2131231719;
    public final static int scankit_flashlight_off                  = 2131231720;
    public final static int scankit_flashlight_on                   = 2131231721;
    public final static int scankit_hivision_light                  = 2131231722;
    public final static int scankit_ic_back                         = 2131231723;
    public final static int scankit_ic_back_mirroring               = 2131231724;
    public final static int scankit_ic_light_off                    = 2131231725;
    public final static int scankit_ic_light_on                     = 2131231726;
    public final static int scankit_ic_photo                        = 2131231727;
    public final static int scankit_photo                           = 2131231728;
    public final static int scankit_scan_light                      = 2131231729;
    public final static int scankit_scan_tail                       = 2131231730;
    public final static int score_bg                                = 2131231731;
    public final static int score_game_bg                           = 2131231732;
    public final static int score_game_calories_icon                = 2131231733;
    /**
     * Each left/middle/right trio sorts by first letter and takes three consecutive values,
     * preceded by its icon. calories_icon is 2131231733 with its trio at 2131231734 to 2131231736,
     * and rhythm_icon is 2131231742 with 2131231743 to 2131231745. similarity_icon, at 2131231746,
     * still sorts just before simillar_left (2131231747), since 'a' < 'l' at the sixth letter.
     */
    public final static int score_game_calories_left                = 2131231734;
    public final static int score_game_calories_middle              = 2131231735;
    public final static int score_game_calories_right               = 2131231736;
    public final static int score_game_condition_img                = 2131231737;
    public final static int score_game_fen                          = 2131231738;
    public final static int score_game_fly_point                    = 2131231739;
    public final static int score_game_other_grade_bg               = 2131231740;
    public final static int score_game_progress                     = 2131231741;
    public final static int score_game_rhythm_icon                  = 2131231742;
    public final static int score_game_rhythm_left                  = 2131231743;
    public final static int score_game_rhythm_middle                = 2131231744;
    public final static int score_game_rhythm_right                 = 2131231745;
    public final static int score_game_similarity_icon              = 2131231746;
    public final static int score_game_simillar_left                = 2131231747;
    public final static int score_game_simillar_middle              = 2131231748;
    public final static int score_game_simillar_right               = 2131231749;
    public final static int score_game_sing_correct_left_circle     = 2131231750;
    /**
     * The sing_correct, sing_error and standard trios under score_game_ fill 2131231750 to
     * 2131231758. The same endings recur without the score_game_ prefix at 2131232093 to
     * 2131232098 and 2131232171 to 2131232173.
     */
    public final static int score_game_sing_correct_middle_line     = 2131231751;
    public final static int score_game_sing_correct_right_circle    = 2131231752;
    public final static int score_game_sing_error_left_circle       = 2131231753;
    public final static int score_game_sing_error_middle_line       = 2131231754;
    public final static int score_game_sing_error_right_circle      = 2131231755;
    public final static int score_game_standard_left_circle         = 2131231756;
    public final static int score_game_standard_middle_line         = 2131231757;
    public final static int score_game_standard_right_circle        = 2131231758;
    public final static int score_game_total_score_icon             = 2131231759;
    /**
     * The circle numbers are words sorted alphabetically: five 2131231760, four 2131231761, one
     * 2131231762, three 2131231763, two 2131231764. score_left_circle_one is the third value and
     * score_left_circle_two the last.
     */
    public final static int score_left_circle_five                  = 2131231760;
    public final static int score_left_circle_four                  = 2131231761;
    public final static int score_left_circle_one                   = 2131231762;
    public final static int score_left_circle_three                 = 2131231763;
    public final static int score_left_circle_two                   = 2131231764;
    public final static int score_result_bg_full                    = 2131231765;
    public final static int score_result_bg_sidebar                 = 2131231766;
    public final static int score_result_qrcode_bg                  = 2131231767;
    public final static int screen_saver_song_mv_def_bg             = 2131231768;
    public final static int sd_main_logo                            = 2131231769;
    /**
     * score_result_bg_sidebar and neighbours end at sd_main_logo (2131231769). From there to this
     * field (2131231777), seven numbers are unused.
     */
    public final static int select_song_conlection_bg               = 2131231777;
    public final static int selected_item_btn_choose                = 2131231778;
    public final static int selected_song_ad_default_bg             = 2131231779;
    public final static int selected_song_bg                        = 2131231780;
    public final static int selected_song_download_bg               = 2131231781;
    public final static int selected_song_function_selector         = 2131231782;
    public final static int selected_song_top_selector              = 2131231783;
    public final static int selected_top_btn_bg                     = 2131231784;
    public final static int selected_top_btn_choose                 = 2131231785;
    public final static int selector_cmd_list_item                  = 2131231786;
    public final static int selectplayingtune                       = 2131231787;
    public final static int service_90_expired_pop_bg               = 2131231788;
    public final static int service_dialog_bg                       = 2131231789;
    /**
     * Gap of 59: service_dialog_bg holds 2131231789 and this field 2131231849. The setting_ fields
     * that follow are sparse too, at 2131231849, 2131231851, 2131231857, 2131231859, 2131231860
     * and 2131231866.
     */
    public final static int setting_btn_bg_circular                 = 2131231849;
    public final static int setting_btn_bg_circular_pressed         = 2131231851;
    public final static int setting_btn_confirm_bg_circular         = 2131231857;
    public final static int setting_btn_normal                      = 2131231859;
    public final static int setting_btn_press                       = 2131231860;
    public final static int setting_btn_selector                    = 2131231866;
    public final static int setting_dialog_btn_selector             = 2131231877;
    public final static int setting_dialog_cancel_normal            = 2131231878;
    public final static int setting_dialog_cancel_press             = 2131231879;
    public final static int setting_edit_bg                         = 2131231885;
    /**
     * Widest gap in the class: setting_edit_bg holds 2131231885 and this field 2131232063, so 177
     * numbers lie unused between them. Another five, 2131232064 to 2131232068, follow before
     * sex_female.
     */
    public final static int setting_wifi_item_selector              = 2131232063;
    public final static int sex_female                              = 2131232069;
    public final static int sex_male                                = 2131232070;
    public final static int shape_editext_cursor                    = 2131232071;
    public final static int shut_down_pop_bg                        = 2131232072;
    public final static int shut_down_reboot_bg                     = 2131232073;
    public final static int shut_down_shutdown_bg                   = 2131232074;
    public final static int sidebar_background                      = 2131232075;
    public final static int sidebar_bg                              = 2131232076;
    public final static int sidebar_bg_stroke                       = 2131232077;
    public final static int sidebar_gift_bg                         = 2131232078;
    public final static int sidebar_gift_item_bg                    = 2131232079;
    public final static int sidebar_item_avator_bg                  = 2131232080;
    public final static int sidebar_item_back                       = 2131232081;
    public final static int sidebar_item_barrage_icon               = 2131232082;
    public final static int sidebar_item_bascreen_icon              = 2131232083;
    public final static int sidebar_item_chat_bg                    = 2131232084;
    public final static int sidebar_item_gift_bg                    = 2131232085;
    public final static int sidebar_item_mutiple                    = 2131232086;
    public final static int sidebar_item_order_icon                 = 2131232087;
    public final static int sidebar_item_thum_bg                    = 2131232088;
    public final static int sidebar_item_top_icon                   = 2131232089;
    public final static int sidebar_item_vip                        = 2131232090;
    public final static int sidebar_pic_bg                          = 2131232091;
    public final static int sidebar_pic_item_bg                     = 2131232092;
    /**
     * These six sing_ fields (2131232093 to 2131232098) carry the same endings as
     * score_game_sing_correct_ and score_game_sing_error_. They sit 343 above those fields, for
     * example 2131232093 against 2131231750 for left_circle.
     */
    public final static int sing_correct_left_circle                = 2131232093;
    public final static int sing_correct_middle_line                = 2131232094;
    public final static int sing_correct_right_circle               = 2131232095;
    public final static int sing_error_left_circle                  = 2131232096;
    public final static int sing_error_middle_line                  = 2131232097;
    public final static int sing_error_right_circle                 = 2131232098;
    public final static int sing_error_score_cursor_bg              = 2131232099;
    public final static int sing_error_score_point                  = 2131232100;
    public final static int sing_icon_sing_left                     = 2131232101;
    public final static int sing_icon_sing_right                    = 2131232102;
    /**
     * singing_arm at 2131232111 leaves 2131232103 through 2131232110 unused after
     * sing_icon_sing_right.
     */
    public final static int singing_arm                             = 2131232111;
    public final static int song_download_icon                      = 2131232112;
    public final static int song_item_cloud_icon                    = 2131232113;
    public final static int song_order_user_head                    = 2131232115;
    public final static int space_air_function_bg                   = 2131232119;
    /**
     * space_air_function_bg holds 2131232119 and this field 2131232151, leaving 31 unused. Five
     * more (2131232152 to 2131232156) precede space_mv_selected, and 2131232158 precedes
     * space_top_check.
     */
    public final static int space_function_bg                       = 2131232151;
    public final static int space_mv_selected                       = 2131232157;
    /**
     * space_top_check, _default, _press and _selector fill 2131232159 to 2131232162. The a40_
     * counterparts are only a40_space_top_check and a40_space_top_selector (2131230764,
     * 2131230765); there is no a40_space_top_default or a40_space_top_press.
     */
    public final static int space_top_check                         = 2131232159;
    public final static int space_top_default                       = 2131232160;
    public final static int space_top_press                         = 2131232161;
    public final static int space_top_selector                      = 2131232162;
    public final static int space_tv_default                        = 2131232169;
    public final static int space_tv_lrc_default                    = 2131232170;
    public final static int standard_left_circle                    = 2131232171;
    public final static int standard_middle_line                    = 2131232172;
    public final static int standard_right_circle                   = 2131232173;
    /**
     * Each cursor_bg/point pair is adjacent, cursor_bg first since 'c' < 'p'. standard_ is
     * 2131232174/2131232175 and static_ follows at 2131232176/2131232177. The sing_error_score_
     * pair sits far below at 2131232099/2131232100.
     */
    public final static int standard_score_cursor_bg                = 2131232174;
    public final static int standard_score_point                    = 2131232175;
    public final static int static_score_cursor_bg                  = 2131232176;
    public final static int static_score_point                      = 2131232177;
    public final static int tab_btn_selector                        = 2131232179;
    public final static int tb_fire_alarm_bg                        = 2131232181;
    public final static int test_custom_background                  = 2131232182;
    /**
     * The a40 marker sits in different places here: inside third_app_a40_default (2131232185), but
     * at the end of third_app_setting_a40 (2131232189) and third_app_zhuanbo_a40 (2131232191). No
     * single rule turns a base name into its a40 form. 2131232187 is unused.
     */
    public final static int third_app_a40_default                   = 2131232185;
    public final static int third_app_default                       = 2131232186;
    public final static int third_app_setting                       = 2131232188;
    public final static int third_app_setting_a40                   = 2131232189;
    public final static int third_app_zhuanbo                       = 2131232190;
    public final static int third_app_zhuanbo_a40                   = 2131232191;
    public final static int title_back_icon                         = 2131232193;
    public final static int tooltip_frame_dark                      = 2131232194;
    public final static int tooltip_frame_light                     = 2131232195;
    public final static int top_back_icon                           = 2131232196;
    /**
     * The seven top_*_icon fields fill 2131232196 to 2131232202 without a hole, ordered by the
     * word after "top_": back, no_wifi, phone, qrcode, search, wifi, wired.
     */
    public final static int top_no_wifi_icon                        = 2131232197;
    public final static int top_phone_icon                          = 2131232198;
    public final static int top_qrcode_icon                         = 2131232199;
    public final static int top_search_icon                         = 2131232200;
    public final static int top_wifi_icon                           = 2131232201;
    public final static int top_wired_icon                          = 2131232202;
    public final static int tv_score_game_fail_bg                   = 2131232203;
    public final static int tv_score_game_success_bg                = 2131232204;
    public final static int udisk_item_content_selector             = 2131232205;
    public final static int udisk_top_selector                      = 2131232207;
    public final static int ui_component_content_background         = 2131232208;
    public final static int ui_component_icon1                      = 2131232209;
    public final static int ui_component_level_background           = 2131232210;
    public final static int vip_head_bg                             = 2131232211;
    /**
     * volume_big_thumb (2131232212) and volume_thumb (2131232216) are four apart. volume_dialog_bg
     * and the two volume_progressbar_ fields sort between them, since "big" < "dialog" <
     * "progressbar" < "thumb".
     */
    public final static int volume_big_thumb                        = 2131232212;
    public final static int volume_dialog_bg                        = 2131232213;
    public final static int volume_progressbar_big_drawable         = 2131232214;
    public final static int volume_progressbar_drawable             = 2131232215;
    public final static int volume_thumb                            = 2131232216;
    public final static int wifi_pop_bg_shape                       = 2131232217;
    /**
     * Highest value in the class, 16,251,429 below Integer.MAX_VALUE (2147483647). Every field is
     * therefore a positive int, and none holds 0 or −1.
     */
    public final static int wifi_pop_triangle_up_shape              = 2131232218;
}
