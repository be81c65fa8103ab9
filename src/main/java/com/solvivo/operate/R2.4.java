package com.solvivo.operate;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Every field here is a public static final int set from a literal, so each one is a compile-time
 * constant. That lets the fields serve as annotation arguments and as switch case labels.
 * Replacing a literal with a computed or non-final value breaks those uses at compile time.
 * Because the compiler inlines such constants into calling classes, changing a number here does
 * not reach a caller until that caller is recompiled. Until then it keeps the old id.
 */
public final class R2 {

  /**
   * Each resource type gets its own nested class, so callers write R2.drawable.name in the same
   * shape as R.drawable.name. Every value in this class must equal the id the compiled resource
   * table holds for that drawable. If a number is stale, getDrawable loads a different drawable or
   * throws Resources.NotFoundException, and nothing here can detect it.
   */
  public static final class drawable {
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
    @DrawableRes public static final int abc_action_bar_item_background_material = 0x7f090002;
    @DrawableRes public static final int abc_btn_borderless_material = 0x7f090003;
    @DrawableRes public static final int abc_btn_check_material = 0x7f090004;
    /**
     * Fields that differ only by a numeric suffix, such as _000 and _015, are separate drawables
     * with their own entries. Sorting places them next to each other, but a caller holding one id
     * cannot reach the other from it.
     */
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
    @DrawableRes public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
    @DrawableRes public static final int abc_btn_colored_material = 0x7f090007;
    @DrawableRes public static final int abc_btn_default_mtrl_shape = 0x7f090008;
    @DrawableRes public static final int abc_btn_radio_material = 0x7f090009;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
    @DrawableRes public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
    @DrawableRes public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000c;
    @DrawableRes public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000d;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000e;
    @DrawableRes public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000f;
    @DrawableRes public static final int abc_cab_background_internal_bg = 0x7f090010;
    @DrawableRes public static final int abc_cab_background_top_material = 0x7f090011;
    @DrawableRes public static final int abc_cab_background_top_mtrl_alpha = 0x7f090012;
    @DrawableRes public static final int abc_control_background_material = 0x7f090013;
    @DrawableRes public static final int abc_dialog_material_background = 0x7f090014;
    @DrawableRes public static final int abc_dialog_material_background_dark = 0x7f090015;
    @DrawableRes public static final int abc_dialog_material_background_light = 0x7f090016;
    @DrawableRes public static final int abc_edit_text_material = 0x7f090017;
    @DrawableRes public static final int abc_ic_ab_back_material = 0x7f090018;
    @DrawableRes public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f090019;
    @DrawableRes public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001a;
    @DrawableRes public static final int abc_ic_clear_material = 0x7f09001b;
    @DrawableRes public static final int abc_ic_clear_mtrl_alpha = 0x7f09001c;
    @DrawableRes public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001d;
    @DrawableRes public static final int abc_ic_go_search_api_material = 0x7f09001e;
    @DrawableRes public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f09001f;
    @DrawableRes public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090020;
    @DrawableRes public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090021;
    @DrawableRes public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090022;
    @DrawableRes public static final int abc_ic_menu_overflow_material = 0x7f090023;
    @DrawableRes public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090024;
    @DrawableRes public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090025;
    @DrawableRes public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090026;
    @DrawableRes public static final int abc_ic_search_api_material = 0x7f090027;
    @DrawableRes public static final int abc_ic_search_api_mtrl_alpha = 0x7f090028;
    @DrawableRes public static final int abc_ic_star_black_16dp = 0x7f090029;
    @DrawableRes public static final int abc_ic_star_black_36dp = 0x7f09002a;
    @DrawableRes public static final int abc_ic_star_black_48dp = 0x7f09002b;
    @DrawableRes public static final int abc_ic_star_half_black_16dp = 0x7f09002c;
    @DrawableRes public static final int abc_ic_star_half_black_36dp = 0x7f09002d;
    @DrawableRes public static final int abc_ic_star_half_black_48dp = 0x7f09002e;
    @DrawableRes public static final int abc_ic_voice_search_api_material = 0x7f09002f;
    @DrawableRes public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090030;
    @DrawableRes public static final int abc_item_background_holo_dark = 0x7f090031;
    @DrawableRes public static final int abc_item_background_holo_light = 0x7f090032;
    @DrawableRes public static final int abc_list_divider_mtrl_alpha = 0x7f090033;
    @DrawableRes public static final int abc_list_focused_holo = 0x7f090034;
    @DrawableRes public static final int abc_list_longpressed_holo = 0x7f090035;
    @DrawableRes public static final int abc_list_pressed_holo_dark = 0x7f090036;
    @DrawableRes public static final int abc_list_pressed_holo_light = 0x7f090037;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_dark = 0x7f090038;
    @DrawableRes public static final int abc_list_selector_background_transition_holo_light = 0x7f090039;
    @DrawableRes public static final int abc_list_selector_disabled_holo_dark = 0x7f09003a;
    @DrawableRes public static final int abc_list_selector_disabled_holo_light = 0x7f09003b;
    @DrawableRes public static final int abc_list_selector_holo_dark = 0x7f09003c;
    @DrawableRes public static final int abc_list_selector_holo_light = 0x7f09003d;
    @DrawableRes public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f09003e;
    @DrawableRes public static final int abc_popup_background_mtrl_mult = 0x7f09003f;
    @DrawableRes public static final int abc_ratingbar_full_material = 0x7f090040;
    @DrawableRes public static final int abc_ratingbar_indicator_material = 0x7f090041;
    @DrawableRes public static final int abc_ratingbar_material = 0x7f090042;
    @DrawableRes public static final int abc_ratingbar_small_material = 0x7f090043;
    @DrawableRes public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090044;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090045;
    @DrawableRes public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090046;
    @DrawableRes public static final int abc_scrubber_primary_mtrl_alpha = 0x7f090047;
    @DrawableRes public static final int abc_scrubber_track_mtrl_alpha = 0x7f090048;
    @DrawableRes public static final int abc_seekbar_thumb_material = 0x7f090049;
    @DrawableRes public static final int abc_seekbar_tick_mark_material = 0x7f09004a;
    @DrawableRes public static final int abc_seekbar_track_material = 0x7f09004b;
    @DrawableRes public static final int abc_spinner_mtrl_am_alpha = 0x7f09004c;
    @DrawableRes public static final int abc_spinner_textfield_background_material = 0x7f09004d;
    @DrawableRes public static final int abc_switch_thumb_material = 0x7f09004e;
    @DrawableRes public static final int abc_switch_track_mtrl_alpha = 0x7f09004f;
    @DrawableRes public static final int abc_tab_indicator_material = 0x7f090050;
    @DrawableRes public static final int abc_tab_indicator_mtrl_alpha = 0x7f090051;
    @DrawableRes public static final int abc_text_cursor_material = 0x7f090052;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090053;
    @DrawableRes public static final int abc_text_select_handle_left_mtrl_light = 0x7f090054;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090055;
    @DrawableRes public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090056;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_dark = 0x7f090057;
    @DrawableRes public static final int abc_text_select_handle_right_mtrl_light = 0x7f090058;
    @DrawableRes public static final int abc_textfield_activated_mtrl_alpha = 0x7f090059;
    @DrawableRes public static final int abc_textfield_default_mtrl_alpha = 0x7f09005a;
    @DrawableRes public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005b;
    @DrawableRes public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005c;
    @DrawableRes public static final int abc_textfield_search_material = 0x7f09005d;
    @DrawableRes public static final int abc_vector_test = 0x7f09005e;
    @DrawableRes public static final int alert_bg = 0x7f09005f;
    /**
     * avd_hide_password and the _1 to _3 fields after it are four distinct entries. Referring to
     * the first one does not bring in the numbered ones.
     */
    @DrawableRes public static final int avd_hide_password = 0x7f090060;
    @DrawableRes public static final int avd_hide_password_1 = 0x7f090061;
    @DrawableRes public static final int avd_hide_password_2 = 0x7f090062;
    @DrawableRes public static final int avd_hide_password_3 = 0x7f090063;
    @DrawableRes public static final int avd_show_password = 0x7f090064;
    @DrawableRes public static final int avd_show_password_1 = 0x7f090065;
    @DrawableRes public static final int avd_show_password_2 = 0x7f090066;
    @DrawableRes public static final int avd_show_password_3 = 0x7f090067;
    @DrawableRes public static final int bg_alert_white = 0x7f090068;
    @DrawableRes public static final int bg_dislike_popup = 0x7f090069;
    @DrawableRes public static final int bg_youtube_drawable = 0x7f09006a;
    @DrawableRes public static final int btn_continue_drawable = 0x7f09006b;
    @DrawableRes public static final int camera2_bg_drawable = 0x7f09006c;
    /**
     * The cast_ prefix is part of the field name only. These entries use the same package and type
     * bytes as the rest of the class, so they resolve like every other drawable here.
     */
    @DrawableRes public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f09006d;
    @DrawableRes public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f09006e;
    @DrawableRes public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f09006f;
    @DrawableRes public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f090070;
    @DrawableRes public static final int cast_album_art_placeholder = 0x7f090071;
    @DrawableRes public static final int cast_album_art_placeholder_large = 0x7f090072;
    @DrawableRes public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f090073;
    @DrawableRes public static final int cast_expanded_controller_bg_gradient_light = 0x7f090074;
    @DrawableRes public static final int cast_expanded_controller_seekbar_thumb = 0x7f090075;
    @DrawableRes public static final int cast_expanded_controller_seekbar_track = 0x7f090076;
    @DrawableRes public static final int cast_ic_expanded_controller_closed_caption = 0x7f090077;
    @DrawableRes public static final int cast_ic_expanded_controller_forward30 = 0x7f090078;
    @DrawableRes public static final int cast_ic_expanded_controller_mute = 0x7f090079;
    @DrawableRes public static final int cast_ic_expanded_controller_pause = 0x7f09007a;
    @DrawableRes public static final int cast_ic_expanded_controller_play = 0x7f09007b;
    @DrawableRes public static final int cast_ic_expanded_controller_rewind30 = 0x7f09007c;
    @DrawableRes public static final int cast_ic_expanded_controller_skip_next = 0x7f09007d;
    @DrawableRes public static final int cast_ic_expanded_controller_skip_previous = 0x7f09007e;
    @DrawableRes public static final int cast_ic_expanded_controller_stop = 0x7f09007f;
    @DrawableRes public static final int cast_ic_mini_controller_closed_caption = 0x7f090080;
    @DrawableRes public static final int cast_ic_mini_controller_forward30 = 0x7f090081;
    @DrawableRes public static final int cast_ic_mini_controller_mute = 0x7f090082;
    @DrawableRes public static final int cast_ic_mini_controller_pause = 0x7f090083;
  }

  /**
   * View ids live in their own class under type 0x0c. A name that also exists under another type
   * still has a different value, because the type byte differs. Within this class no two fields
   * share a value. That is what keeps a switch over view.getId() compiling. A duplicate value
   * would make any switch that lists both fields fail with a duplicate case label.
   */
  public static final class id {
    @IdRes public static final int recyclerview = 0x7f0c01da;
    @IdRes public static final int refresh = 0x7f0c01db;
    @IdRes public static final int relative = 0x7f0c01dc;
    @IdRes public static final int replies_view = 0x7f0c01dd;
    @IdRes public static final int reply_origin_avatar = 0x7f0c01de;
    @IdRes public static final int reply_origin_content = 0x7f0c01df;
    @IdRes public static final int reply_origin_like_count = 0x7f0c01e0;
    @IdRes public static final int reply_origin_name = 0x7f0c01e1;
    @IdRes public static final int reply_origin_reply = 0x7f0c01e2;
    @IdRes public static final int reply_origin_time = 0x7f0c01e3;
    @IdRes public static final int representation_list = 0x7f0c01e4;
    @IdRes public static final int restart_preview = 0x7f0c01e5;
    @IdRes public static final int return_scan_result = 0x7f0c01e6;
    /**
     * The field name only has to be a valid Java identifier matching the resource name. A name
     * that reads like a format or protocol carries no meaning of its own here; the value is just
     * the next entry.
     */
    @IdRes public static final int rfc822 = 0x7f0c01e7;
    @IdRes public static final int rg_report = 0x7f0c01e8;
    /**
     * right, start, top and similar names are view ids under type 0x0c. They are not layout
     * gravity or constraint constants, so passing them where such a flag is expected compiles but
     * produces an unrelated number.
     */
    @IdRes public static final int right = 0x7f0c01e9;
    @IdRes public static final int right_icon = 0x7f0c01ea;
    @IdRes public static final int right_side = 0x7f0c01eb;
    @IdRes public static final int right_to_left = 0x7f0c01ec;
    @IdRes public static final int rl_clipboard = 0x7f0c01ed;
    @IdRes public static final int rl_comment_input = 0x7f0c01ee;
    @IdRes public static final int rl_header = 0x7f0c01ef;
    @IdRes public static final int rl_header1 = 0x7f0c01f0;
    @IdRes public static final int rl_msg = 0x7f0c01f1;
    @IdRes public static final int rl_share_layout = 0x7f0c01f2;
    @IdRes public static final int rl_top = 0x7f0c01f3;
    @IdRes public static final int rl_ugc_comment_head = 0x7f0c01f4;
    @IdRes public static final int rl_whatsapp = 0x7f0c01f5;
    @IdRes public static final int round = 0x7f0c01f6;
    @IdRes public static final int rtv_msg_tip = 0x7f0c01f7;
    @IdRes public static final int sandbox = 0x7f0c01f8;
    @IdRes public static final int satellite = 0x7f0c01f9;
    @IdRes public static final int save_image_matrix = 0x7f0c01fa;
    @IdRes public static final int save_non_transition_alpha = 0x7f0c01fb;
    @IdRes public static final int save_scale_type = 0x7f0c01fc;
    @IdRes public static final int scanner_toolbar_album = 0x7f0c01fd;
    @IdRes public static final int scanner_toolbar_back = 0x7f0c01fe;
    @IdRes public static final int scanner_view = 0x7f0c01ff;
    @IdRes public static final int screen = 0x7f0c0200;
    @IdRes public static final int scroll = 0x7f0c0201;
    @IdRes public static final int scrollIndicatorDown = 0x7f0c0202;
    @IdRes public static final int scrollIndicatorUp = 0x7f0c0203;
    @IdRes public static final int scrollView = 0x7f0c0204;
    @IdRes public static final int scrollable = 0x7f0c0205;
    @IdRes public static final int search_badge = 0x7f0c0206;
    @IdRes public static final int search_bar = 0x7f0c0207;
    @IdRes public static final int search_book_contents_failed = 0x7f0c0208;
    @IdRes public static final int search_book_contents_succeeded = 0x7f0c0209;
    @IdRes public static final int search_button = 0x7f0c020a;
    @IdRes public static final int search_close_btn = 0x7f0c020b;
    @IdRes public static final int search_edit_frame = 0x7f0c020c;
    @IdRes public static final int search_go_btn = 0x7f0c020d;
    @IdRes public static final int search_mag_icon = 0x7f0c020e;
    @IdRes public static final int search_plate = 0x7f0c020f;
    @IdRes public static final int search_src_text = 0x7f0c0210;
    @IdRes public static final int search_voice_btn = 0x7f0c0211;
    @IdRes public static final int seek_bar = 0x7f0c0212;
    @IdRes public static final int seek_bar_controls = 0x7f0c0213;
    @IdRes public static final int select_dialog_listview = 0x7f0c0214;
    @IdRes public static final int selectionDetails = 0x7f0c0215;
    @IdRes public static final int sexo_video_fullscreen = 0x7f0c0216;
    @IdRes public static final int shortcut = 0x7f0c0217;
    @IdRes public static final int showCustom = 0x7f0c0218;
    @IdRes public static final int showHome = 0x7f0c0219;
    @IdRes public static final int showTitle = 0x7f0c021a;
    @IdRes public static final int slide = 0x7f0c021b;
    @IdRes public static final int small = 0x7f0c021c;
    @IdRes public static final int smallLabel = 0x7f0c021d;
    @IdRes public static final int smartRefreshLayout = 0x7f0c021e;
    @IdRes public static final int snackbar_action = 0x7f0c021f;
    @IdRes public static final int snackbar_text = 0x7f0c0220;
    @IdRes public static final int snap = 0x7f0c0221;
    @IdRes public static final int spacer = 0x7f0c0222;
    @IdRes public static final int split_action_bar = 0x7f0c0223;
    @IdRes public static final int spread = 0x7f0c0224;
    @IdRes public static final int spread_inside = 0x7f0c0225;
    @IdRes public static final int src_atop = 0x7f0c0226;
    @IdRes public static final int src_in = 0x7f0c0227;
    @IdRes public static final int src_over = 0x7f0c0228;
    @IdRes public static final int standard = 0x7f0c0229;
    @IdRes public static final int start = 0x7f0c022a;
    @IdRes public static final int start_text = 0x7f0c022b;
    @IdRes public static final int status_bar_latest_event_content = 0x7f0c022c;
    @IdRes public static final int status_text = 0x7f0c022d;
    @IdRes public static final int statusbarutil_fake_status_bar_view = 0x7f0c022e;
    @IdRes public static final int statusbarutil_translucent_view = 0x7f0c022f;
    @IdRes public static final int strict_sandbox = 0x7f0c0230;
    @IdRes public static final int submenuarrow = 0x7f0c0231;
    @IdRes public static final int submit_area = 0x7f0c0232;
    @IdRes public static final int subtitle_view = 0x7f0c0233;
    @IdRes public static final int surface_view = 0x7f0c0234;
    @IdRes public static final int swipe = 0x7f0c0235;
    @IdRes public static final int tabMode = 0x7f0c0236;
    @IdRes public static final int tab_host = 0x7f0c0237;
    @IdRes public static final int tab_layout = 0x7f0c0238;
    @IdRes public static final int tag_transition_group = 0x7f0c0239;
    @IdRes public static final int terrain = 0x7f0c023a;
    @IdRes public static final int test = 0x7f0c023b;
    @IdRes public static final int text = 0x7f0c023c;
    /**
     * text1 and text2 are ids declared for this package under 0x7f. Code that looks up views by
     * the platform's own android.R.id.text1 or text2 gets a different value and will not find
     * views tagged with these.
     */
    @IdRes public static final int text1 = 0x7f0c023d;
    @IdRes public static final int text2 = 0x7f0c023e;
    @IdRes public static final int textSpacerNoButtons = 0x7f0c023f;
    @IdRes public static final int textSpacerNoTitle = 0x7f0c0240;
    @IdRes public static final int textTitle = 0x7f0c0241;
    @IdRes public static final int textWatcher = 0x7f0c0242;
    @IdRes public static final int text_empty_message = 0x7f0c0243;
    @IdRes public static final int text_input_password_toggle = 0x7f0c0244;
    @IdRes public static final int text_list_view = 0x7f0c0245;
    @IdRes public static final int textinput_counter = 0x7f0c0246;
    @IdRes public static final int textinput_error = 0x7f0c0247;
    @IdRes public static final int texture_view = 0x7f0c0248;
    @IdRes public static final int thing_proto = 0x7f0c0249;
    @IdRes public static final int time = 0x7f0c024a;
    @IdRes public static final int title = 0x7f0c024b;
    @IdRes public static final int titleDividerNoCustom = 0x7f0c024c;
    @IdRes public static final int titleView = 0x7f0c024d;
    @IdRes public static final int title_layout = 0x7f0c024e;
    @IdRes public static final int title_template = 0x7f0c024f;
    @IdRes public static final int title_view = 0x7f0c0250;
    @IdRes public static final int toolbar = 0x7f0c0251;
    @IdRes public static final int top = 0x7f0c0252;
    @IdRes public static final int topPanel = 0x7f0c0253;
    @IdRes public static final int top_to_bottom = 0x7f0c0254;
    @IdRes public static final int touch_outside = 0x7f0c0255;
    @IdRes public static final int transition_current_scene = 0x7f0c0256;
    @IdRes public static final int transition_layout_save = 0x7f0c0257;
    @IdRes public static final int transition_position = 0x7f0c0258;
    @IdRes public static final int transition_scene_layoutid_cache = 0x7f0c0259;
    @IdRes public static final int transition_transform = 0x7f0c025a;
    @IdRes public static final int tv_bluetooth = 0x7f0c025b;
    @IdRes public static final int tv_comment_category = 0x7f0c025c;
    @IdRes public static final int tv_comment_count = 0x7f0c025d;
    @IdRes public static final int tv_content_gif = 0x7f0c025e;
    @IdRes public static final int tv_delete = 0x7f0c025f;
    @IdRes public static final int tv_empty = 0x7f0c0260;
    @IdRes public static final int tv_fb_login = 0x7f0c0261;
    @IdRes public static final int tv_follower_name = 0x7f0c0262;
    @IdRes public static final int tv_follower_state = 0x7f0c0263;
    @IdRes public static final int tv_google_login = 0x7f0c0264;
    @IdRes public static final int tv_like_count = 0x7f0c0265;
    @IdRes public static final int tv_login = 0x7f0c0266;
    @IdRes public static final int tv_msg = 0x7f0c0267;
    @IdRes public static final int tv_name = 0x7f0c0268;
    @IdRes public static final int tv_next = 0x7f0c0269;
    @IdRes public static final int tv_notify = 0x7f0c026a;
    @IdRes public static final int tv_phone_login = 0x7f0c026b;
    @IdRes public static final int tv_privacy = 0x7f0c026c;
    @IdRes public static final int tv_progress = 0x7f0c026d;
    @IdRes public static final int tv_reply = 0x7f0c026e;
    @IdRes public static final int tv_reply_content = 0x7f0c026f;
    @IdRes public static final int tv_shareit = 0x7f0c0270;
    @IdRes public static final int tv_submit = 0x7f0c0271;
    @IdRes public static final int tv_tab_title = 0x7f0c0272;
    @IdRes public static final int tv_time = 0x7f0c0273;
    @IdRes public static final int tv_title = 0x7f0c0274;
    @IdRes public static final int tv_txt = 0x7f0c0275;
    @IdRes public static final int tv_user_name = 0x7f0c0276;
    @IdRes public static final int tv_view_all = 0x7f0c0277;
    @IdRes public static final int tv_whatsapp = 0x7f0c0278;
    @IdRes public static final int txt_message = 0x7f0c0279;
    @IdRes public static final int uniform = 0x7f0c027a;
    @IdRes public static final int unknown = 0x7f0c027b;
    @IdRes public static final int up = 0x7f0c027c;
    @IdRes public static final int url = 0x7f0c027d;
    @IdRes public static final int useLogo = 0x7f0c027e;
    /**
     * Names run in plain sort order, so a field's position depends only on its name. A field with
     * an unusual prefix still gets the next entry number, and nothing in its value marks where it
     * came from.
     */
    @IdRes public static final int vidcast_floating_select_layout = 0x7f0c027f;
    @IdRes public static final int video_post_progress = 0x7f0c0280;
    @IdRes public static final int view_offset_helper = 0x7f0c0281;
    @IdRes public static final int view_reply_edit = 0x7f0c0282;
    @IdRes public static final int view_selector = 0x7f0c0283;
    @IdRes public static final int view_title_divide = 0x7f0c0284;
    @IdRes public static final int viewfinder_content = 0x7f0c0285;
    @IdRes public static final int visible = 0x7f0c0286;
    @IdRes public static final int wide = 0x7f0c0287;
    @IdRes public static final int withText = 0x7f0c0288;
    @IdRes public static final int wrap = 0x7f0c0289;
    @IdRes public static final int wrap_content = 0x7f0c028a;
  }
}
