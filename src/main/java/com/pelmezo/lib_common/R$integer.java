/*
 * Gives each listed integer resource name a fixed int handle, one public static final field
 * apiece, for passing to Android lookups such as Resources.getInteger. There is no state and there
 * are no methods.
 */
package com.pelmezo.lib_common;

public final class R$integer {
    /**
     * 2131427328 is 0x7F0B0000, with type byte 0x0B rather than the drawables' 0x08. The entries
     * here run unbroken from 0 to 20 (0x14) in name order, one per field, so none is skipped.
     */
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427330;
    public static final int bottom_sheet_slide_duration = 2131427331;
    public static final int cancel_button_image_alpha = 2131427332;
    public static final int config_tooltipAnimTime = 2131427333;
    public static final int design_snackbar_text_max_lines = 2131427334;
    public static final int design_tab_indicator_anim_duration_ms = 2131427335;
    public static final int hide_password_duration = 2131427336;
    public static final int mtrl_badge_max_character_count = 2131427337;
    public static final int mtrl_btn_anim_delay_ms = 2131427338;
    public static final int mtrl_btn_anim_duration_ms = 2131427339;
    public static final int mtrl_calendar_header_orientation = 2131427340;
    public static final int mtrl_calendar_selection_text_lines = 2131427341;
    public static final int mtrl_calendar_year_selector_span = 2131427342;
    public static final int mtrl_card_anim_delay_ms = 2131427343;
    public static final int mtrl_card_anim_duration_ms = 2131427344;
    public static final int mtrl_chip_anim_duration = 2131427345;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427346;
    public static final int show_password_duration = 2131427347;
    public static final int status_bar_notification_info_maxnum = 2131427348;
}
