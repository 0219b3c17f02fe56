/*
 * Holds the integer identifiers that the rest of the app uses to name views, layout parts, states
 * and tags, as one public static final int per name, with no other code in the class. Every value
 * is a compile-time constant, so any code that reads a field gets the number copied into its own
 * compiled form; changing a number here only affects callers that are rebuilt along with it. The
 * values rise strictly in the same order as the field names sorted by character code: upper-case
 * names come first, then lower-case ones. The values are not dense. 873 fields cover the 1612
 * numbers from 2131361792 to 2131363403, so code must refer to each id by its field and never work
 * one out by adding to another.
 */
package com.syrilor.biz_dwnload;

/**
 * Declared final and given only static constants, so nothing needs an instance of it. Because the
 * fields are constant expressions, they can be used directly as case labels in a switch over an
 * id. Two fields in the class never share a value, so such a switch never gets a duplicate label
 * from here. All values are positive and below Integer.MAX_VALUE; the largest, 2131363403, leaves
 * 16120244 of headroom. No id here can therefore equal -1, 0 or any other negative sentinel a
 * caller might use for "no id".
 */
public final class R$id {
  /**
   * The smallest value in the class, 2131361792. Each later field is larger than every one before
   * it. The next name, BOTTOM_END, takes exactly 2131361793, because the first run of values here
   * has no gaps.
   */
  public static final int ALT = 2131361792;

  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * Mixed-case names sort by character code, so Backward (2131361795) comes after BOTTOM_START
   * (2131361794). In the name "Ba…", the lower-case 'a' sorts after the upper-case 'O' of "BO…". A
   * maintainer looking for a field by value should use this ordering, not a case-blind
   * alphabetical one.
   */
  public static final int Backward = 2131361795;

  public static final int BaseQuickAdapter_databinding_support = 2131361796;

  public static final int BaseQuickAdapter_dragging_support = 2131361797;

  public static final int BaseQuickAdapter_swiping_support = 2131361798;

  public static final int BaseQuickAdapter_viewholder_support = 2131361799;

  /**
   * CTRL is 2131361800, eight above ALT's 2131361792. FUNCTION, META, SHIFT and SYM follow at
   * 2131361802, 2131361805, 2131361808 and 2131361812. These upper-case names hold unrelated,
   * non-adjacent values, so they cannot be treated as a bit mask or a contiguous block.
   */
  public static final int CTRL = 2131361800;

  public static final int Clear = 2131361801;

  public static final int FUNCTION = 2131361802;

  public static final int Forward = 2131361803;

  public static final int KARAOKE = 2131361804;

  public static final int META = 2131361805;

  /**
   * NONE (2131361806) and the lower-case none (2131362667) are two separate constants with
   * different values. Comparing an id against one of them never matches the other, so the exact
   * spelling in use matters.
   */
  public static final int NONE = 2131361806;

  public static final int NO_DEBUG = 2131361807;

  public static final int SHIFT = 2131361808;

  public static final int SHOW_ALL = 2131361809;

  public static final int SHOW_PATH = 2131361810;

  public static final int SHOW_PROGRESS = 2131361811;

  public static final int SYM = 2131361812;

  public static final int TOP_END = 2131361813;

  public static final int TOP_START = 2131361814;

  public static final int accelerate = 2131361815;

  public static final int accessibility_action_clickable_span = 2131361816;

  /**
   * The accessibility_custom_action_* run starts here at 2131361817, but its members are ordered
   * by name as text, not by the number in the suffix. After _0 and _1 come _10 through _19, and
   * only then _2. Code that takes _0 and adds an index i to reach action i gets the wrong field
   * for every i from 2 upward. Looking each field up by name, for example into an array written
   * out in suffix order, keeps the mapping right.
   */
  public static final int accessibility_custom_action_0 = 2131361817;

  public static final int accessibility_custom_action_1 = 2131361818;

  /**
   * Worked case of the suffix ordering. _10 is 2131361819, just two above _0 at 2131361817. So _0
   * + 10 would be 2131361827, which is the value held by _18, not _10.
   */
  public static final int accessibility_custom_action_10 = 2131361819;

  public static final int accessibility_custom_action_11 = 2131361820;

  public static final int accessibility_custom_action_12 = 2131361821;

  public static final int accessibility_custom_action_13 = 2131361822;

  public static final int accessibility_custom_action_14 = 2131361823;

  public static final int accessibility_custom_action_15 = 2131361824;

  public static final int accessibility_custom_action_16 = 2131361825;

  public static final int accessibility_custom_action_17 = 2131361826;

  public static final int accessibility_custom_action_18 = 2131361827;

  public static final int accessibility_custom_action_19 = 2131361828;

  /**
   * _2 comes after all of _10 to _19, which take 2131361819 through 2131361828, so _2 lands at
   * 2131361829. That is twelve above _0, not two. A loop over i from 0 to 31 that computes _0 + i
   * would get _2 right only by luck; it happens to work for i = 0 and 1 but not for any i from 2
   * on.
   */
  public static final int accessibility_custom_action_2 = 2131361829;

  public static final int accessibility_custom_action_20 = 2131361830;

  public static final int accessibility_custom_action_21 = 2131361831;

  public static final int accessibility_custom_action_22 = 2131361832;

  public static final int accessibility_custom_action_23 = 2131361833;

  public static final int accessibility_custom_action_24 = 2131361834;

  public static final int accessibility_custom_action_25 = 2131361835;

  public static final int accessibility_custom_action_26 = 2131361836;

  public static final int accessibility_custom_action_27 = 2131361837;

  public static final int accessibility_custom_action_28 = 2131361838;

  public static final int accessibility_custom_action_29 = 2131361839;

  public static final int accessibility_custom_action_3 = 2131361840;

  public static final int accessibility_custom_action_30 = 2131361841;

  /**
   * _31 at 2131361842 is the highest suffix, but it is not the last member of the run. _4 through
   * _9 follow it at 2131361843 to 2131361848, because "31" sorts before "4" as text.
   */
  public static final int accessibility_custom_action_31 = 2131361842;

  public static final int accessibility_custom_action_4 = 2131361843;

  public static final int accessibility_custom_action_5 = 2131361844;

  public static final int accessibility_custom_action_6 = 2131361845;

  public static final int accessibility_custom_action_7 = 2131361846;

  public static final int accessibility_custom_action_8 = 2131361847;

  /**
   * _9 closes the run at 2131361848, the largest value among the 32 accessibility_custom_action_*
   * fields. The run itself is unbroken: its 32 fields take the 32 values from 2131361817 to
   * 2131361848 with no gap. Only the order within the run differs from the numeric order of the
   * suffixes.
   */
  public static final int accessibility_custom_action_9 = 2131361848;

  public static final int action0 = 2131361849;

  public static final int action_bar = 2131361850;

  public static final int action_bar_activity_content = 2131361851;

  public static final int action_bar_container = 2131361852;

  public static final int action_bar_root = 2131361853;

  public static final int action_bar_spinner = 2131361854;

  public static final int action_bar_subtitle = 2131361855;

  public static final int action_bar_title = 2131361856;

  public static final int action_container = 2131361857;

  public static final int action_context_bar = 2131361858;

  public static final int action_divider = 2131361859;

  public static final int action_image = 2131361860;

  public static final int action_menu_divider = 2131361861;

  public static final int action_menu_presenter = 2131361862;

  public static final int action_mode_bar = 2131361863;

  public static final int action_mode_bar_stub = 2131361864;

  public static final int action_mode_close_button = 2131361865;

  public static final int action_text = 2131361866;

  public static final int actions = 2131361867;

  public static final int activity_chooser_view_content = 2131361868;

  /**
   * add is 2131361869, and the next field, alertTitle, is 2131361874. No field in this class holds
   * 2131361870 through 2131361873. This is the first place where neighbouring names are not
   * neighbouring numbers.
   */
  public static final int add = 2131361869;

  /**
   * The jump from add (2131361869) to here (2131361874) shows that the gap between adjacent fields
   * can be larger than one. Any arithmetic between ids of different names is meaningless even when
   * the names sit next to each other in sort order.
   */
  public static final int alertTitle = 2131361874;

  public static final int aligned = 2131361875;

  public static final int always = 2131361877;

  public static final int animateToEnd = 2131361878;

  public static final int animateToStart = 2131361879;

  public static final int asConfigured = 2131361881;

  public static final int association_container_view = 2131361882;

  public static final int association_full_view = 2131361883;

  public static final int associt_bg = 2131361884;

  public static final int async = 2131361885;

  public static final int auto = 2131361886;

  public static final int autoComplete = 2131361888;

  public static final int autoCompleteToEnd = 2131361889;

  public static final int autoCompleteToStart = 2131361890;

  public static final int auto_focus = 2131361891;

  public static final int back_img_in = 2131361892;

  public static final int back_layout = 2131361893;

  /**
   * back_layout (2131361893) and back_layout_landscape (2131361894) are separate ids, one apart
   * only because their names sort next to each other. Code that picks between the two must name
   * the one it wants; adding one to the base id is not part of any rule here.
   */
  public static final int back_layout_landscape = 2131361894;

  public static final int bar_mic = 2131361895;

  public static final int bar_music = 2131361896;

  public static final int barrier = 2131361897;

  public static final int baseline = 2131361898;

  public static final int beginning = 2131361900;

  public static final int binding = 2131361902;

  public static final int blocking = 2131361907;

  public static final int blurview = 2131361908;

  public static final int bottom = 2131361909;

  public static final int bottom_control_layout = 2131361910;

  public static final int bottom_layout = 2131361911;

  public static final int bottom_to_top = 2131361912;

  public static final int bounce = 2131361913;

  public static final int bt_uninstall = 2131361923;

  public static final int btn_activate_later = 2131361925;

  public static final int btn_active_tips = 2131361926;

  public static final int btn_cancel = 2131361930;

  public static final int btn_cancel_call = 2131361931;

  public static final int btn_certain = 2131361932;

  public static final int btn_close = 2131361936;

  public static final int btn_config = 2131361938;

  public static final int btn_dismiss = 2131361941;

  public static final int btn_down = 2131361942;

  public static final int btn_mic_add = 2131361950;

  public static final int btn_mic_minus = 2131361951;

  public static final int btn_music_add = 2131361953;

  public static final int btn_music_minus = 2131361954;

  public static final int btn_negative = 2131361956;

  public static final int btn_positive = 2131361959;

  public static final int btn_top_tip = 2131361970;

  public static final int buttonPanel = 2131361975;

  /**
   * button_icon_selected_0 through _5 take 2131361976 through 2131361981 with no gap. Each suffix
   * has one digit, so sorting by name and sorting by number agree. Adding k to _0 gives _k for k
   * from 0 to 5 in the values shown. If a suffix of 10 or more were ever added, it would sort
   * before _2, the way the accessibility run does, so naming each field stays the reliable form.
   */
  public static final int button_icon_selected_0 = 2131361976;

  public static final int button_icon_selected_1 = 2131361977;

  public static final int button_icon_selected_2 = 2131361978;

  public static final int button_icon_selected_3 = 2131361979;

  public static final int button_icon_selected_4 = 2131361980;

  public static final int button_icon_selected_5 = 2131361981;

  public static final int cancel_action = 2131361983;

  public static final int cancel_button = 2131361984;

  public static final int cb_collect = 2131361987;

  public static final int cb_home_record = 2131361995;

  public static final int cb_home_score = 2131361996;

  public static final int center = 2131361998;

  public static final int chain = 2131362001;

  public static final int checkbox = 2131362003;

  public static final int checked = 2131362004;

  /**
   * chip (2131362005), chip1, chip2, chip3 and chip_group (2131362009) form one unbroken run of
   * five. The bare name sorts before its numbered forms because it is a prefix of them, and
   * chip_group comes after chip3 because '_' sorts after the digits.
   */
  public static final int chip = 2131362005;

  public static final int chip1 = 2131362006;

  public static final int chip2 = 2131362007;

  public static final int chip3 = 2131362008;

  public static final int chip_group = 2131362009;

  public static final int chronometer = 2131362010;

  public static final int circle = 2131362011;

  public static final int circle_center = 2131362012;

  public static final int cl_atmosphere = 2131362016;

  public static final int cl_container = 2131362027;

  public static final int cl_device = 2131362029;

  public static final int cl_drink_service = 2131362031;

  public static final int cl_fork = 2131362034;

  public static final int cl_menu = 2131362042;

  public static final int cl_menu_setting = 2131362043;

  public static final int cl_menu_shutdown = 2131362044;

  public static final int cl_mic_container = 2131362045;

  public static final int cl_music_container = 2131362047;

  public static final int cl_needUpgrade = 2131362049;

  public static final int cl_next = 2131362051;

  public static final int cl_order = 2131362052;

  public static final int cl_original = 2131362053;

  public static final int cl_play = 2131362058;

  public static final int cl_playing = 2131362059;

  public static final int cl_replay = 2131362061;

  public static final int cl_root = 2131362062;

  public static final int cl_scroll_crl = 2131362065;

  public static final int cl_search_and_call = 2131362066;

  public static final int cl_search_view = 2131362067;

  public static final int cl_selected = 2131362068;

  public static final int cl_service = 2131362069;

  public static final int cl_song_info = 2131362072;

  public static final int cl_space = 2131362073;

  public static final int cl_third_app = 2131362074;

  public static final int cl_top_tip = 2131362075;

  public static final int cl_vertiacl_full_bg = 2131362080;

  public static final int cl_view = 2131362085;

  public static final int cl_volume = 2131362086;

  public static final int clear_text = 2131362090;

  public static final int clockwise = 2131362093;

  public static final int collapseActionView = 2131362095;

  public static final int column = 2131362096;

  public static final int column_reverse = 2131362097;

  public static final int confirm_button = 2131362098;

  public static final int container = 2131362099;

  public static final int content = 2131362103;

  public static final int contentPanel = 2131362104;

  public static final int contiguous = 2131362105;

  public static final int coordinator = 2131362106;

  public static final int cos = 2131362107;

  public static final int counterclockwise = 2131362108;

  public static final int custom = 2131362109;

  public static final int customPanel = 2131362110;

  public static final int cut = 2131362113;

  public static final int dataBinding = 2131362115;

  public static final int date_picker_actions = 2131362116;

  public static final int decelerate = 2131362117;

  public static final int decelerateAndComplete = 2131362118;

  public static final int decor_content_parent = 2131362119;

  public static final int default_activity_button = 2131362120;

  public static final int deltaRelative = 2131362123;

  public static final int des = 2131362125;

  public static final int design_bottom_sheet = 2131362126;

  public static final int design_menu_item_action_area = 2131362127;

  public static final int design_menu_item_action_area_stub = 2131362128;

  public static final int design_menu_item_text = 2131362129;

  public static final int design_navigation_view = 2131362130;

  public static final int dialog_button = 2131362131;

  public static final int dialog_left = 2131362132;

  public static final int dialog_right = 2131362133;

  public static final int dialog_sure_btn = 2131362134;

  /**
   * dialog_tilte (2131362135) and dialog_title (2131362136) are two different constants that
   * differ by one. The names differ by two swapped letters, so they are easy to confuse in a
   * search or a code completion. A lookup using one never finds a view tagged with the other.
   */
  public static final int dialog_tilte = 2131362135;

  public static final int dialog_title = 2131362136;

  public static final int disableHome = 2131362139;

  public static final int disjoint = 2131362142;

  public static final int dot_item_v = 2131362148;

  public static final int dragDown = 2131362150;

  public static final int dragEnd = 2131362151;

  public static final int dragLeft = 2131362152;

  public static final int dragRight = 2131362153;

  public static final int dragStart = 2131362154;

  public static final int dragUp = 2131362155;

  public static final int dropdown_menu = 2131362156;

  public static final int easeIn = 2131362157;

  public static final int easeInOut = 2131362158;

  public static final int easeOut = 2131362159;

  public static final int edit_query = 2131362163;

  public static final int elastic = 2131362164;

  public static final int end = 2131362167;

  public static final int endToStart = 2131362168;

  public static final int end_padder = 2131362169;

  /**
   * erp_call_btn_0 through _5 take 2131362172 through 2131362177 with no gap. Single-digit
   * suffixes keep name order and numeric order the same within this group.
   */
  public static final int erp_call_btn_0 = 2131362172;

  public static final int erp_call_btn_1 = 2131362173;

  public static final int erp_call_btn_2 = 2131362174;

  public static final int erp_call_btn_3 = 2131362175;

  public static final int erp_call_btn_4 = 2131362176;

  public static final int erp_call_btn_5 = 2131362177;

  /**
   * erp_call_or_cancel sits at 2131362178, between the erp_call_btn_* run and the erp_call_text_*
   * run. This is because "or" sorts after "btn" and before "text". Its value therefore separates
   * the two six-field groups by one extra number.
   */
  public static final int erp_call_or_cancel = 2131362178;

  /**
   * erp_call_text_k lies exactly 7 above erp_call_btn_k for each k shown. For example, text_0 is
   * 2131362179 and btn_0 is 2131362172, a difference of 6 for the other btn fields plus 1 for
   * erp_call_or_cancel. This offset comes only from how the names sort, so pairing a button with
   * its text is safer through explicit field pairs than through the constant 7.
   */
  public static final int erp_call_text_0 = 2131362179;

  public static final int erp_call_text_1 = 2131362180;

  public static final int erp_call_text_2 = 2131362181;

  public static final int erp_call_text_3 = 2131362182;

  public static final int erp_call_text_4 = 2131362183;

  public static final int erp_call_text_5 = 2131362184;

  public static final int et_device_pwd = 2131362187;

  public static final int expand_activities_button = 2131362196;

  public static final int expanded_menu = 2131362197;

  public static final int fade = 2131362198;

  public static final int fill = 2131362199;

  public static final int filled = 2131362202;

  public static final int fire_container_view = 2131362203;

  public static final int fire_escape_bg = 2131362204;

  public static final int fire_full_bg = 2131362205;

  public static final int fixed = 2131362207;

  public static final int fl_content = 2131362208;

  public static final int fl_mv_touch_view = 2131362209;

  public static final int fl_open = 2131362210;

  public static final int fl_setting = 2131362211;

  public static final int flash_light_layout = 2131362213;

  public static final int flash_light_ll = 2131362214;

  public static final int flash_light_text = 2131362215;

  public static final int flex_end = 2131362216;

  public static final int flex_start = 2131362217;

  public static final int flip = 2131362218;

  public static final int floating = 2131362232;

  public static final int forever = 2131362233;

  public static final int fragment_container_view_tag = 2131362235;

  public static final int fullscreen = 2131362236;

  /**
   * gallery_Layout (2131362237) keeps an upper-case L, which sorts before any lower-case letter.
   * Its landscape form follows at 2131362238. The mixed case has to be matched exactly wherever
   * the field is named.
   */
  public static final int gallery_Layout = 2131362237;

  public static final int gallery_Layout_landscape = 2131362238;

  public static final int ghost_view = 2131362240;

  public static final int ghost_view_holder = 2131362241;

  public static final int glide_custom_view_target_tag = 2131362242;

  public static final int gone = 2131362243;

  public static final int gp_no_data = 2131362247;

  public static final int gp_song_cloud = 2131362249;

  public static final int gp_song_left_data = 2131362250;

  public static final int grid = 2131362255;

  public static final int group_divider = 2131362256;

  public static final int grp_next_song = 2131362259;

  public static final int grp_score = 2131362260;

  public static final int guideline = 2131362267;

  public static final int header_title = 2131362269;

  public static final int home = 2131362271;

  public static final int homeAsUp = 2131362272;

  public static final int home_artist_head = 2131362273;

  public static final int home_artist_name = 2131362274;

  public static final int honorRequest = 2131362276;

  public static final int hortal = 2131362277;

  public static final int hv_progress = 2131362278;

  public static final int icon = 2131362279;

  public static final int icon_group = 2131362280;

  public static final int ifRoom = 2131362281;

  public static final int ignore = 2131362282;

  public static final int ignoreRequest = 2131362283;

  public static final int im_head = 2131362284;

  public static final int im_qr_code = 2131362285;

  public static final int image = 2131362286;

  public static final int img_btn = 2131362287;

  public static final int img_score_result_fullscreen = 2131362289;

  public static final int info = 2131362293;

  public static final int init_code = 2131362294;

  public static final int init_content = 2131362295;

  public static final int invisible = 2131362300;

  public static final int inward = 2131362301;

  public static final int italic = 2131362303;

  /**
   * item1 starts the item* run at 2131362304. It is followed directly by item10 through item15,
   * and only then by item2, because the suffixes sort as text. The fifteen fields fill 2131362304
   * to 2131362318 with no gap, but in that textual order.
   */
  public static final int item1 = 2131362304;

  /**
   * item10 is 2131362305, just one above item1. So item1 + 9 lands on 2131362313, which is item4,
   * not item10. Indexing this group arithmetically gives the wrong field for every suffix above 1.
   */
  public static final int item10 = 2131362305;

  public static final int item11 = 2131362306;

  public static final int item12 = 2131362307;

  public static final int item13 = 2131362308;

  public static final int item14 = 2131362309;

  public static final int item15 = 2131362310;

  /**
   * item2 is 2131362311, seven above item1, because item10 to item15 take the six values in
   * between. item3 through item9 then follow one apart, up to 2131362318.
   */
  public static final int item2 = 2131362311;

  public static final int item3 = 2131362312;

  public static final int item4 = 2131362313;

  public static final int item5 = 2131362314;

  public static final int item6 = 2131362315;

  public static final int item7 = 2131362316;

  public static final int item8 = 2131362317;

  public static final int item9 = 2131362318;

  public static final int item_touch_helper_previous_elevation = 2131362321;

  public static final int ivFlash = 2131362329;

  public static final int ivScan = 2131362330;

  public static final int iv_album_header = 2131362333;

  public static final int iv_app_cover = 2131362334;

  public static final int iv_app_icon = 2131362335;

  public static final int iv_app_pic = 2131362338;

  public static final int iv_app_upgrade = 2131362341;

  public static final int iv_association_qrcode = 2131362342;

  public static final int iv_atmosphere = 2131362343;

  public static final int iv_atmosphere_barrage_qr = 2131362344;

  public static final int iv_atmosphere_bg = 2131362345;

  public static final int iv_atmosphere_emoji_qr = 2131362346;

  public static final int iv_bg = 2131362347;

  public static final int iv_bg_header = 2131362348;

  public static final int iv_close = 2131362360;

  public static final int iv_close_fullmv = 2131362361;

  public static final int iv_cloud_tag = 2131362362;

  public static final int iv_delete_app = 2131362364;

  public static final int iv_device_bg = 2131362365;

  public static final int iv_device_des = 2131362366;

  public static final int iv_device_icon = 2131362367;

  public static final int iv_download_bg_header = 2131362371;

  public static final int iv_download_singer_header = 2131362373;

  public static final int iv_emoji = 2131362377;

  public static final int iv_exit_association = 2131362378;

  public static final int iv_fork_bg = 2131362381;

  public static final int iv_fork_des = 2131362382;

  public static final int iv_fork_icon = 2131362383;

  public static final int iv_header_bg = 2131362388;

  public static final int iv_header_bg_draw = 2131362389;

  public static final int iv_loading = 2131362398;

  public static final int iv_main_bg = 2131362400;

  public static final int iv_main_logo = 2131362401;

  public static final int iv_main_search_bg = 2131362402;

  public static final int iv_main_search_des = 2131362403;

  public static final int iv_main_search_pic = 2131362404;

  public static final int iv_mc_vol_add = 2131362405;

  public static final int iv_mc_vol_add_des = 2131362406;

  public static final int iv_mc_vol_reduce = 2131362407;

  public static final int iv_menu = 2131362408;

  public static final int iv_menu_bg = 2131362409;

  public static final int iv_mic_icon = 2131362411;

  public static final int iv_music_icon = 2131362415;

  public static final int iv_music_vol_add = 2131362416;

  public static final int iv_music_vol_reduce = 2131362417;

  public static final int iv_network = 2131362418;

  public static final int iv_next = 2131362419;

  public static final int iv_next_bg = 2131362420;

  public static final int iv_no_data = 2131362421;

  public static final int iv_order_bg = 2131362423;

  public static final int iv_order_des = 2131362424;

  public static final int iv_order_icon = 2131362425;

  public static final int iv_ori = 2131362427;

  public static final int iv_ori_bg = 2131362428;

  public static final int iv_pad_menu = 2131362430;

  public static final int iv_phone_qrcode = 2131362431;

  public static final int iv_phone_song = 2131362432;

  public static final int iv_play = 2131362435;

  public static final int iv_play_bg = 2131362436;

  public static final int iv_playing_bg_header = 2131362437;

  public static final int iv_playing_singer_header = 2131362438;

  public static final int iv_playing_song_pic = 2131362439;

  public static final int iv_replay = 2131362444;

  public static final int iv_replay_bg = 2131362445;

  public static final int iv_saver_mask_view = 2131362446;

  public static final int iv_saver_screen = 2131362447;

  public static final int iv_saver_screen_view = 2131362448;

  public static final int iv_scene_model_bg = 2131362449;

  public static final int iv_scene_model_ic = 2131362450;

  public static final int iv_scroll_left = 2131362451;

  public static final int iv_scroll_right = 2131362452;

  public static final int iv_selected_bg = 2131362455;

  public static final int iv_selected_del = 2131362456;

  public static final int iv_selected_des = 2131362457;

  public static final int iv_selected_topping = 2131362459;

  public static final int iv_service_bg = 2131362460;

  public static final int iv_service_icon = 2131362461;

  public static final int iv_show_hide_input = 2131362462;

  public static final int iv_singer_header = 2131362464;

  public static final int iv_song_bg = 2131362465;

  public static final int iv_space = 2131362466;

  public static final int iv_space_bg = 2131362467;

  public static final int iv_state = 2131362468;

  public static final int iv_top_tip = 2131362470;

  public static final int iv_tune_bg = 2131362471;

  public static final int iv_volume = 2131362481;

  public static final int iv_volume_bg = 2131362483;

  public static final int jumpToEnd = 2131362491;

  public static final int jumpToStart = 2131362492;

  /**
   * keyboard_key_0 through keyboard_key_9 take 2131362494 through 2131362503 in digit order with
   * no gap. Ten single-digit suffixes sort the same as text or as numbers. In the values shown,
   * keyboard_key_0 + d equals keyboard_key_d for each digit d from 0 to 9.
   */
  public static final int keyboard_key_0 = 2131362494;

  public static final int keyboard_key_1 = 2131362495;

  public static final int keyboard_key_2 = 2131362496;

  public static final int keyboard_key_3 = 2131362497;

  public static final int keyboard_key_4 = 2131362498;

  public static final int keyboard_key_5 = 2131362499;

  public static final int keyboard_key_6 = 2131362500;

  public static final int keyboard_key_7 = 2131362501;

  public static final int keyboard_key_8 = 2131362502;

  public static final int keyboard_key_9 = 2131362503;

  /**
   * keyboard_key_delete follows the digits at 2131362504, because a letter sorts after every
   * digit. Code that treats everything from keyboard_key_0 up to keyboard_key_0 + 10 as a digit
   * key would wrongly count this one; the digit range ends at keyboard_key_9.
   */
  public static final int keyboard_key_delete = 2131362504;

  /**
   * keyboard_tab_line is 2131362516, twelve above keyboard_key_delete. The keyboard_* names are
   * therefore not one contiguous block, and a range check starting from keyboard_key_0 cannot be
   * stretched to take in the tab fields.
   */
  public static final int keyboard_tab_line = 2131362516;

  public static final int keyboard_tab_title = 2131362517;

  public static final int labelGroup = 2131362520;

  public static final int labeled = 2131362521;

  public static final int largeLabel = 2131362522;

  public static final int layout = 2131362524;

  public static final int layout_active_tips = 2131362525;

  public static final int layout_secondary_tip = 2131362540;

  public static final int left = 2131362548;

  /**
   * leftToRight (2131362549) and left_to_right (2131362552) are separate constants with different
   * values. Capital 'T' sorts before '_', which places the camel-case form first. Code must use
   * the exact spelling, because an id set with one form never matches the other.
   */
  public static final int leftToRight = 2131362549;

  public static final int left_dots = 2131362551;

  /**
   * left_to_right, at 2131362552, is three above leftToRight. left_dots, at 2131362551, sits
   * between the two because of character-code order, which shows again that name similarity says
   * nothing about value adjacency.
   */
  public static final int left_to_right = 2131362552;

  public static final int line = 2131362553;

  public static final int line1 = 2131362554;

  public static final int line3 = 2131362556;

  public static final int linear = 2131362558;

  public static final int listMode = 2131362559;

  public static final int list_item = 2131362560;

  public static final int ll_mic = 2131362562;

  public static final int ll_music = 2131362563;

  public static final int ll_top = 2131362565;

  public static final int ll_type = 2131362568;

  public static final int load_more_load_complete_view = 2131362569;

  public static final int load_more_load_end_view = 2131362570;

  public static final int load_more_load_fail_view = 2131362571;

  public static final int load_more_loading_view = 2131362572;

  public static final int loading_progress = 2131362573;

  public static final int loading_text = 2131362574;

  public static final int lock_screen_view = 2131362575;

  public static final int logo_frg = 2131362576;

  public static final int main_fl_content = 2131362579;

  public static final int main_fl_keyboard_item_layout = 2131362580;

  public static final int main_iv_keyboard_hand_view = 2131362581;

  public static final int main_iv_phone_qr_bg = 2131362582;

  public static final int main_rv_keyboard_words = 2131362583;

  public static final int main_rv_keyboard_words_one = 2131362584;

  public static final int main_rv_keyboard_words_there = 2131362585;

  public static final int main_rv_keyboard_words_two = 2131362586;

  public static final int main_singer_bg_layer = 2131362587;

  public static final int main_singer_bg_oval = 2131362588;

  public static final int mask_left = 2131362589;

  public static final int masked = 2131362590;

  public static final int material_clock_display = 2131362591;

  public static final int material_clock_face = 2131362592;

  public static final int material_clock_hand = 2131362593;

  public static final int material_clock_period_am_button = 2131362594;

  public static final int material_clock_period_pm_button = 2131362595;

  public static final int material_clock_period_toggle = 2131362596;

  public static final int material_hour_text_input = 2131362597;

  public static final int material_hour_tv = 2131362598;

  public static final int material_label = 2131362599;

  public static final int material_minute_text_input = 2131362600;

  public static final int material_minute_tv = 2131362601;

  public static final int material_textinput_timepicker = 2131362602;

  public static final int material_timepicker_cancel_button = 2131362603;

  public static final int material_timepicker_container = 2131362604;

  public static final int material_timepicker_edit_text = 2131362605;

  public static final int material_timepicker_mode_button = 2131362606;

  public static final int material_timepicker_ok_button = 2131362607;

  public static final int material_timepicker_view = 2131362608;

  public static final int material_value_index = 2131362609;

  public static final int media_actions = 2131362610;

  public static final int menu_item_bg = 2131362611;

  public static final int menu_item_img = 2131362612;

  public static final int menu_item_text = 2131362613;

  public static final int message = 2131362615;

  public static final int middle = 2131362616;

  public static final int mini = 2131362617;

  public static final int month_grid = 2131362619;

  public static final int month_navigation_bar = 2131362620;

  public static final int month_navigation_fragment_toggle = 2131362621;

  public static final int month_navigation_next = 2131362622;

  public static final int month_navigation_previous = 2131362623;

  public static final int month_title = 2131362624;

  public static final int motion_base = 2131362625;

  public static final int mtrl_anchor_parent = 2131362628;

  public static final int mtrl_calendar_day_selector_frame = 2131362629;

  public static final int mtrl_calendar_days_of_week = 2131362630;

  public static final int mtrl_calendar_frame = 2131362631;

  public static final int mtrl_calendar_main_pane = 2131362632;

  public static final int mtrl_calendar_months = 2131362633;

  public static final int mtrl_calendar_selection_frame = 2131362634;

  public static final int mtrl_calendar_text_input_frame = 2131362635;

  public static final int mtrl_calendar_year_selector_frame = 2131362636;

  public static final int mtrl_card_checked_layer_id = 2131362637;

  public static final int mtrl_child_content_container = 2131362638;

  public static final int mtrl_internal_children_alpha_tag = 2131362639;

  public static final int mtrl_motion_snapshot_view = 2131362640;

  public static final int mtrl_picker_fullscreen = 2131362641;

  public static final int mtrl_picker_header = 2131362642;

  public static final int mtrl_picker_header_selection_text = 2131362643;

  public static final int mtrl_picker_header_title_and_selection = 2131362644;

  public static final int mtrl_picker_header_toggle = 2131362645;

  public static final int mtrl_picker_text_input_date = 2131362646;

  public static final int mtrl_picker_text_input_range_end = 2131362647;

  public static final int mtrl_picker_text_input_range_start = 2131362648;

  public static final int mtrl_picker_title_text = 2131362649;

  public static final int mtrl_view_tag_bottom_padding = 2131362650;

  public static final int multiply = 2131362651;

  public static final int mv_bg_choose = 2131362653;

  public static final int mv_indicator = 2131362655;

  public static final int name = 2131362656;

  public static final int nav_controller_view_tag = 2131362657;

  public static final int nav_fragment = 2131362658;

  public static final int nav_host_fragment_container = 2131362659;

  public static final int navigation_header_container = 2131362660;

  public static final int never = 2131362662;

  public static final int next_song_chinese = 2131362663;

  public static final int next_song_english = 2131362664;

  public static final int next_song_mv = 2131362665;

  /**
   * The lower-case none (2131362667) is not the upper-case NONE (2131361806). They are 861 apart,
   * because every upper-case name sorts before every lower-case one.
   */
  public static final int none = 2131362667;

  public static final int normal = 2131362668;

  public static final int notification_background = 2131362673;

  public static final int notification_main_column = 2131362674;

  public static final int notification_main_column_container = 2131362675;

  public static final int nowrap = 2131362676;

  public static final int numble_keyboard = 2131362677;

  public static final int off = 2131362678;

  public static final int on = 2131362679;

  public static final int onAttachStateChangeListener = 2131362680;

  public static final int onDateChanged = 2131362681;

  public static final int outline = 2131362683;

  public static final int outward = 2131362684;

  public static final int oval = 2131362685;

  public static final int packed = 2131362686;

  public static final int parallax = 2131362687;

  public static final int parent = 2131362688;

  public static final int parentPanel = 2131362689;

  public static final int parentRelative = 2131362690;

  public static final int parent_matrix = 2131362691;

  public static final int password_toggle = 2131362697;

  public static final int path = 2131362698;

  public static final int pathRelative = 2131362699;

  public static final int pb_download_song = 2131362700;

  public static final int percent = 2131362702;

  public static final int pin = 2131362708;

  public static final int play_controller = 2131362709;

  public static final int pop_rto_push_layer = 2131362710;

  public static final int popup_layer = 2131362711;

  public static final int popup_layer_top = 2131362712;

  public static final int position = 2131362713;

  public static final int postLayout = 2131362714;

  public static final int progress_circular = 2131362720;

  public static final int progress_horizontal = 2131362721;

  public static final int purchase_layer = 2131362723;

  public static final int qr_code_content = 2131362725;

  public static final int qr_code_title = 2131362726;

  public static final int radial = 2131362727;

  public static final int radio = 2131362728;

  public static final int rb_singh_hot = 2131362743;

  public static final int reboot = 2131362745;

  public static final int rectangle = 2131362746;

  public static final int rectangles = 2131362751;

  public static final int remain_time_container = 2131362752;

  public static final int remote_container = 2131362753;

  public static final int repet_continuous = 2131362754;

  public static final int repet_interval = 2131362755;

  public static final int repet_oncetime = 2131362756;

  public static final int restart = 2131362757;

  public static final int reverse = 2131362761;

  public static final int reverseSawtooth = 2131362762;

  /**
   * right (2131362771) heads a set of related names: rightToLeft at 2131362772, right_dots at
   * 2131362774, right_icon at 2131362775, right_side at 2131362776 and right_to_left at
   * 2131362777. They are close in value but not one block, since 2131362773 is held by no field in
   * this class.
   */
  public static final int right = 2131362771;

  /**
   * rightToLeft (2131362772) and right_to_left (2131362777) are distinct ids. This matches the
   * leftToRight/left_to_right pair, though the gap here is five rather than three, so no fixed
   * offset links the camel-case and underscore forms.
   */
  public static final int rightToLeft = 2131362772;

  public static final int right_dots = 2131362774;

  public static final int right_icon = 2131362775;

  public static final int right_side = 2131362776;

  public static final int right_to_left = 2131362777;

  /**
   * rootView (2131362790) and root_view (2131362792) are two different constants. A view
   * identified by one is not found by a lookup for the other, so call sites must agree on the
   * spelling used where the id is assigned.
   */
  public static final int rootView = 2131362790;

  /**
   * root_view lies two above rootView, not one. The number between them is held by no field in
   * this class, so no pair rule such as "underscore form = camel form + 1" applies.
   */
  public static final int root_view = 2131362792;

  public static final int rounded = 2131362800;

  public static final int row = 2131362801;

  public static final int row_index_key = 2131362802;

  public static final int row_reverse = 2131362803;

  public static final int rv_app = 2131362805;

  public static final int rv_content = 2131362810;

  public static final int rv_custom_service = 2131362811;

  public static final int rv_download_song = 2131362816;

  public static final int rv_emoji = 2131362820;

  public static final int rv_sang_list = 2131362831;

  public static final int rv_scene_model_list = 2131362833;

  public static final int rv_selected_list = 2131362835;

  public static final int rv_sing_content = 2131362838;

  public static final int save_non_transition_alpha = 2131362854;

  public static final int save_overlay_view = 2131362855;

  public static final int sawtooth = 2131362856;

  public static final int scale = 2131362857;

  public static final int scanLayout = 2131362858;

  public static final int scan_area = 2131362859;

  public static final int scan_parent_view = 2131362860;

  /**
   * scan_title (2131362861) is followed by scan_title_landscape (2131362862) and then
   * scan_title_layout (2131362863). "landscape" sorts before "layout" because 'n' < 'y'. All three
   * are separate ids that happen to be adjacent.
   */
  public static final int scan_title = 2131362861;

  /**
   * scan_title_landscape, like back_layout_landscape and gallery_Layout_landscape, is exactly one
   * above its base name in the values shown. That holds only because nothing sorts between each
   * pair, so it is a result of naming, not a rule to compute with.
   */
  public static final int scan_title_landscape = 2131362862;

  public static final int scan_title_layout = 2131362863;

  public static final int scankit_back_img_in_land = 2131362864;

  public static final int scankit_decode = 2131362865;

  public static final int scankit_decode_failed = 2131362866;

  public static final int scankit_decode_succeeded = 2131362867;

  public static final int scankit_img_btn_in_land = 2131362868;

  public static final int scankit_launch_product_query = 2131362869;

  public static final int scankit_quit = 2131362870;

  public static final int scankit_restart_preview = 2131362871;

  public static final int scankit_return_scan_result = 2131362872;

  public static final int scankit_title_frame = 2131362873;

  public static final int scankit_title_scan_land = 2131362874;

  public static final int scankit_title_scan_land_level_two = 2131362875;

  public static final int score_result_ad_right = 2131362876;

  public static final int score_result_container = 2131362877;

  public static final int score_result_left = 2131362878;

  public static final int score_result_qr_code = 2131362879;

  public static final int score_view = 2131362880;

  public static final int screen = 2131362881;

  public static final int scrollIndicatorDown = 2131362883;

  public static final int scrollIndicatorUp = 2131362884;

  public static final int scrollView = 2131362885;

  public static final int scrollable = 2131362886;

  public static final int search_badge = 2131362887;

  public static final int search_bar = 2131362888;

  public static final int search_button = 2131362889;

  public static final int search_close_btn = 2131362891;

  public static final int search_edit_frame = 2131362892;

  public static final int search_go_btn = 2131362894;

  public static final int search_mag_icon = 2131362896;

  public static final int search_plate = 2131362898;

  public static final int search_src_text = 2131362904;

  public static final int search_voice_btn = 2131362905;

  public static final int select_dialog_listview = 2131362907;

  public static final int selected = 2131362909;

  public static final int selected_indicator = 2131362910;

  public static final int selection_type = 2131362911;

  public static final int shortcut = 2131362929;

  public static final int showCustom = 2131362930;

  public static final int showHome = 2131362931;

  public static final int showTitle = 2131362932;

  public static final int sin = 2131362933;

  public static final int singed_indicator = 2131362934;

  public static final int singer_list_rv = 2131362945;

  /**
   * sk_mc_voice_bar (2131362955) and sk_music_voice_bar (2131362956) are adjacent because "mc"
   * sorts just before "music". They are still independent constants, and neither should be derived
   * from the other.
   */
  public static final int sk_mc_voice_bar = 2131362955;

  public static final int sk_music_voice_bar = 2131362956;

  public static final int slide = 2131362961;

  public static final int smallLabel = 2131362962;

  public static final int snackbar_action = 2131362963;

  public static final int snackbar_text = 2131362964;

  public static final int space_around = 2131362985;

  public static final int space_between = 2131362986;

  public static final int space_evenly = 2131362987;

  public static final int spacer = 2131362988;

  public static final int special_effects_controller_view_tag = 2131362989;

  public static final int spline = 2131362990;

  public static final int split_action_bar = 2131362991;

  public static final int spread = 2131362992;

  public static final int spread_inside = 2131362993;

  public static final int square = 2131362994;

  public static final int src_atop = 2131363001;

  public static final int src_in = 2131363002;

  public static final int src_over = 2131363003;

  public static final int standard = 2131363004;

  public static final int start = 2131363005;

  public static final int startHorizontal = 2131363006;

  public static final int startToEnd = 2131363007;

  public static final int startVertical = 2131363008;

  public static final int staticLayout = 2131363011;

  public static final int staticPostLayout = 2131363012;

  public static final int status_bar_latest_event_content = 2131363013;

  public static final int stop = 2131363014;

  public static final int stretch = 2131363015;

  public static final int submenuarrow = 2131363016;

  public static final int submit_area = 2131363017;

  public static final int surfaceView = 2131363018;

  public static final int sv_mv = 2131363020;

  public static final int svg_pp = 2131363022;

  public static final int tabMode = 2131363024;

  public static final int tab_icon = 2131363026;

  public static final int tab_title = 2131363028;

  public static final int table = 2131363029;

  public static final int tag_accessibility_actions = 2131363030;

  public static final int tag_accessibility_clickable_spans = 2131363031;

  public static final int tag_accessibility_heading = 2131363032;

  public static final int tag_accessibility_pane_title = 2131363033;

  public static final int tag_on_apply_window_listener = 2131363034;

  public static final int tag_on_receive_content_listener = 2131363035;

  public static final int tag_on_receive_content_mime_types = 2131363036;

  public static final int tag_screen_reader_focusable = 2131363037;

  public static final int tag_state_description = 2131363038;

  public static final int tag_transition_group = 2131363039;

  public static final int tag_unhandled_key_event_manager = 2131363040;

  public static final int tag_unhandled_key_listeners = 2131363041;

  public static final int tag_window_insets_animation_callback = 2131363042;

  public static final int tb_atmosphere_light = 2131363043;

  public static final int test_checkbox_android_button_tint = 2131363044;

  public static final int test_checkbox_app_button_tint = 2131363045;

  public static final int test_radiobutton_android_button_tint = 2131363047;

  public static final int test_radiobutton_app_button_tint = 2131363048;

  public static final int text = 2131363049;

  public static final int text2 = 2131363050;

  public static final int textSpacerNoButtons = 2131363052;

  public static final int textSpacerNoTitle = 2131363053;

  public static final int textWatcher = 2131363056;

  public static final int text_input_end_icon = 2131363057;

  public static final int text_input_error_icon = 2131363058;

  public static final int text_input_start_icon = 2131363059;

  public static final int textinput_counter = 2131363060;

  public static final int textinput_error = 2131363061;

  public static final int textinput_helper_text = 2131363062;

  public static final int textinput_placeholder = 2131363063;

  public static final int textinput_prefix_text = 2131363064;

  public static final int textinput_suffix_text = 2131363065;

  public static final int time = 2131363070;

  public static final int title = 2131363071;

  public static final int titleDividerNoCustom = 2131363072;

  public static final int title_scan = 2131363073;

  public static final int title_scan_level_two = 2131363074;

  public static final int title_template = 2131363075;

  public static final int title_type = 2131363076;

  public static final int tmv_marquee = 2131363078;

  public static final int top = 2131363080;

  public static final int topPanel = 2131363081;

  public static final int top_frg = 2131363082;

  public static final int top_to_bottom = 2131363087;

  public static final int touch_outside = 2131363088;

  public static final int transition_current_scene = 2131363091;

  public static final int transition_layout_save = 2131363092;

  public static final int transition_position = 2131363093;

  public static final int transition_scene_layoutid_cache = 2131363094;

  public static final int transition_transform = 2131363095;

  public static final int triangle = 2131363096;

  /**
   * tv_achievement_1, _2 and _3 take 2131363097, 2131363098 and 2131363099. Three single-digit
   * suffixes keep name order and numeric order the same.
   */
  public static final int tv_achievement_1 = 2131363097;

  public static final int tv_achievement_2 = 2131363098;

  public static final int tv_achievement_3 = 2131363099;

  public static final int tv_active_tips = 2131363100;

  public static final int tv_album_name = 2131363104;

  public static final int tv_alert_msg = 2131363106;

  public static final int tv_alert_title = 2131363107;

  public static final int tv_alert_two_msg = 2131363108;

  public static final int tv_app_des = 2131363109;

  public static final int tv_app_des_long = 2131363110;

  public static final int tv_app_name = 2131363111;

  public static final int tv_app_size = 2131363112;

  public static final int tv_app_version = 2131363113;

  public static final int tv_artist = 2131363114;

  public static final int tv_atmosphere_des = 2131363115;

  public static final int tv_back = 2131363118;

  public static final int tv_bind_vod = 2131363128;

  public static final int tv_call_waiter = 2131363136;

  public static final int tv_code_bind = 2131363141;

  public static final int tv_container = 2131363144;

  public static final int tv_content = 2131363145;

  public static final int tv_download_singer_name = 2131363163;

  public static final int tv_download_song_name = 2131363164;

  public static final int tv_empty = 2131363167;

  public static final int tv_hinter = 2131363174;

  /**
   * tv_hour_title (2131363178) and tv_hour_value (2131363179) are one apart. tv_minute_title and
   * tv_minute_value further on are also one apart, at 2131363206 and 2131363207, because "title"
   * sorts just before "value" with nothing between them.
   */
  public static final int tv_hour_title = 2131363178;

  public static final int tv_hour_value = 2131363179;

  public static final int tv_intelligent_light = 2131363184;

  public static final int tv_item_score_tag = 2131363193;

  public static final int tv_item_singer_name = 2131363194;

  public static final int tv_left = 2131363196;

  public static final int tv_main_more_words = 2131363200;

  public static final int tv_mc_voice_symbol = 2131363202;

  public static final int tv_menu_des = 2131363203;

  public static final int tv_mian_keyboard_words = 2131363204;

  public static final int tv_mic_volume = 2131363205;

  public static final int tv_minute_title = 2131363206;

  public static final int tv_minute_value = 2131363207;

  public static final int tv_mv_num_des = 2131363213;

  public static final int tv_mv_tag = 2131363214;

  public static final int tv_next_singer_name = 2131363216;

  public static final int tv_next_song = 2131363217;

  public static final int tv_no_data = 2131363218;

  public static final int tv_no_data_tip = 2131363219;

  public static final int tv_no_next_song = 2131363220;

  public static final int tv_order_song = 2131363231;

  public static final int tv_original_des = 2131363232;

  public static final int tv_page_num = 2131363239;

  public static final int tv_percent = 2131363241;

  public static final int tv_play_random = 2131363243;

  public static final int tv_playing_singer_name = 2131363244;

  public static final int tv_playing_song_des = 2131363245;

  public static final int tv_playing_song_info = 2131363246;

  public static final int tv_playing_song_name = 2131363247;

  public static final int tv_process = 2131363250;

  public static final int tv_prompt = 2131363256;

  public static final int tv_pwd_error_tips = 2131363257;

  public static final int tv_qr_hint = 2131363259;

  public static final int tv_reboot = 2131363262;

  public static final int tv_remain_time = 2131363263;

  public static final int tv_right = 2131363267;

  public static final int tv_scene_model_des = 2131363274;

  public static final int tv_scene_model_name = 2131363275;

  public static final int tv_scene_model_sub_des = 2131363276;

  public static final int tv_score = 2131363277;

  public static final int tv_score_footer = 2131363279;

  public static final int tv_score_header = 2131363280;

  public static final int tv_score_ratings = 2131363282;

  public static final int tv_score_result_hint_prefix = 2131363283;

  public static final int tv_selected_adopt = 2131363287;

  public static final int tv_selected_des = 2131363288;

  public static final int tv_selected_happy = 2131363289;

  public static final int tv_selected_num = 2131363290;

  public static final int tv_selected_num_des = 2131363291;

  public static final int tv_service_type = 2131363292;

  public static final int tv_shut_down = 2131363295;

  public static final int tv_singed_num = 2131363296;

  public static final int tv_singed_num_des = 2131363297;

  public static final int tv_singer_des = 2131363298;

  public static final int tv_singer_name = 2131363299;

  public static final int tv_songName = 2131363303;

  public static final int tv_song_list_name = 2131363305;

  public static final int tv_song_name = 2131363306;

  public static final int tv_space_des = 2131363307;

  public static final int tv_state = 2131363308;

  public static final int tv_sure = 2131363311;

  public static final int tv_title = 2131363317;

  public static final int tv_top_tip_content = 2131363323;

  public static final int tv_tune_name = 2131363325;

  public static final int tv_tv_menu_setting = 2131363327;

  public static final int tv_tv_menu_shutdown = 2131363328;

  public static final int tv_vol_reduce_des = 2131363345;

  public static final int tv_volume_des = 2131363347;

  /**
   * tv_wifi_name, tv_wifi_name_content, tv_wifi_password and tv_wifi_password_content fill
   * 2131363354 through 2131363357 in that order. Each base name is followed directly by its
   * _content form, because a name sorts before any longer name that begins with it.
   */
  public static final int tv_wifi_name = 2131363354;

  public static final int tv_wifi_name_content = 2131363355;

  public static final int tv_wifi_password = 2131363356;

  public static final int tv_wifi_password_content = 2131363357;

  public static final int unchecked = 2131363362;

  public static final int uniform = 2131363363;

  public static final int unlabeled = 2131363364;

  public static final int up = 2131363365;

  public static final int useLogo = 2131363366;

  public static final int value = 2131363370;

  public static final int vercal = 2131363371;

  public static final int view = 2131363373;

  public static final int view_active_tips = 2131363374;

  public static final int view_call_waiter_tips = 2131363376;

  /**
   * view_divide (2131363378) and view_divider (2131363381) differ by one letter in the name but by
   * three in value. They are separate ids and cannot be swapped for each other.
   */
  public static final int view_divide = 2131363378;

  public static final int view_divider = 2131363381;

  public static final int view_end = 2131363382;

  public static final int view_offset_helper = 2131363383;

  public static final int view_scrollbar_bg = 2131363385;

  public static final int view_tree_lifecycle_owner = 2131363386;

  public static final int view_tree_saved_state_registry_owner = 2131363387;

  public static final int view_tree_view_model_store_owner = 2131363388;

  public static final int viewfinderView = 2131363390;

  public static final int visible = 2131363391;

  public static final int visible_removing_fragment_view_tag = 2131363392;

  public static final int volume_layout = 2131363393;

  public static final int withText = 2131363395;

  public static final int withinBounds = 2131363396;

  public static final int wrap = 2131363397;

  public static final int wrap_content = 2131363398;

  public static final int wrap_reverse = 2131363399;

  /**
   * zero_corner_chip is the last field and holds the largest value in the class, 2131363403. Every
   * other field is smaller, so a check that an id lies between ALT and this field covers every
   * constant here. Such a check does not prove that a value belongs to one of these fields,
   * because the range contains numbers that no field holds.
   */
  public static final int zero_corner_chip = 2131363403;
}
