package com.fennevik.camera;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource IDs as static final int fields initialised with literals, so each one is a
 * compile-time constant. Only such constants may appear where Java requires a constant expression,
 * such as annotation arguments and switch case labels. Because javac copies constant values into
 * every class that reads them, editing a number here has no effect on callers that were compiled
 * earlier until they are compiled again.
 */
public final class R2 {

    /**
     * Every value in this class has the form 0x7f09NNNN. In the platform's resource ID layout the
     * top byte is the package (0x7f), the next byte is the resource type, and the low 16 bits are
     * the entry index. So 0x09 is the type byte shared by every drawable below, and only the last
     * four hex digits differ.
     */
    public static final class drawable {
        /**
         * The annotation is enforced by lint, not by javac. The compiler sees a plain int, so
         * passing an R2.id value where a drawable ID is expected still compiles and only raises a
         * lint warning. Keep each field's annotation matching the nested class it sits in.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 0x7f090002;
        @DrawableRes
        public static final int abc_btn_borderless_material = 0x7f090003;
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f090004;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f090005;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f090006;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f090007;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f090008;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f090009;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f09000a;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f09000b;
        @DrawableRes
        public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f09000c;
        @DrawableRes
        public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f09000d;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f09000e;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f09000f;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f090010;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f090011;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f090012;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f090013;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f090014;
        @DrawableRes
        public static final int abc_dialog_material_background_dark = 0x7f090015;
        @DrawableRes
        public static final int abc_dialog_material_background_light = 0x7f090016;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f090017;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f090018;
        @DrawableRes
        public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f090019;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f09001a;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f09001b;
        @DrawableRes
        public static final int abc_ic_clear_mtrl_alpha = 0x7f09001c;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f09001d;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f09001e;
        @DrawableRes
        public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f09001f;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f090020;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f090021;
        @DrawableRes
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f090022;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f090023;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f090024;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f090025;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f090026;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f090027;
        @DrawableRes
        public static final int abc_ic_search_api_mtrl_alpha = 0x7f090028;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f090029;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f09002a;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f09002b;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f09002c;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f09002d;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f09002e;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f09002f;
        @DrawableRes
        public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f090030;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f090031;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f090032;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f090033;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f090034;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f090035;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f090036;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f090037;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f090038;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f090039;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f09003a;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f09003b;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f09003c;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f09003d;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f09003e;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f09003f;
        @DrawableRes
        public static final int abc_ratingbar_full_material = 0x7f090040;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f090041;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f090042;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f090043;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f090044;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090045;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090046;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f090047;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f090048;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f090049;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f09004a;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f09004b;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f09004c;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f09004d;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f09004e;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f09004f;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f090050;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f090051;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f090052;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f090053;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f090054;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f090055;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f090056;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f090057;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f090058;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f090059;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f09005a;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f09005b;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f09005c;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f09005d;
        /**
         * Names are in ascending order and entry indices are contiguous, one apart. For example,
         * abc_vector_test is entry 0x005e and alert_bg right after it is 0x005f. Under this
         * numbering, inserting a name in the middle shifts the index of every entry after it, so
         * values change as a block rather than one field at a time.
         */
        @DrawableRes
        public static final int abc_vector_test = 0x7f09005e;
        @DrawableRes
        public static final int alert_bg = 0x7f09005f;
        @DrawableRes
        public static final int avd_hide_password = 0x7f090060;
        @DrawableRes
        public static final int avd_hide_password_1 = 0x7f090061;
        @DrawableRes
        public static final int avd_hide_password_2 = 0x7f090062;
        @DrawableRes
        public static final int avd_hide_password_3 = 0x7f090063;
        @DrawableRes
        public static final int avd_show_password = 0x7f090064;
        @DrawableRes
        public static final int avd_show_password_1 = 0x7f090065;
        @DrawableRes
        public static final int avd_show_password_2 = 0x7f090066;
        @DrawableRes
        public static final int avd_show_password_3 = 0x7f090067;
        @DrawableRes
        public static final int beauty_button_bg = 0x7f090068;
        @DrawableRes
        public static final int beauty_level_bg = 0x7f090069;
        @DrawableRes
        public static final int bg_alert_white = 0x7f09006a;
        @DrawableRes
        public static final int bg_dislike_popup = 0x7f09006b;
        @DrawableRes
        public static final int bg_youtube_drawable = 0x7f09006c;
        @DrawableRes
        public static final int btn_continue_drawable = 0x7f09006d;
        @DrawableRes
        public static final int camera2_bg_drawable = 0x7f09006e;
        @DrawableRes
        public static final int cast_abc_scrubber_control_off_mtrl_alpha = 0x7f09006f;
        @DrawableRes
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_000 = 0x7f090070;
        @DrawableRes
        public static final int cast_abc_scrubber_control_to_pressed_mtrl_005 = 0x7f090071;
        @DrawableRes
        public static final int cast_abc_scrubber_primary_mtrl_alpha = 0x7f090072;
        @DrawableRes
        public static final int cast_album_art_placeholder = 0x7f090073;
        @DrawableRes
        public static final int cast_album_art_placeholder_large = 0x7f090074;
        @DrawableRes
        public static final int cast_expanded_controller_actionbar_bg_gradient_light = 0x7f090075;
        @DrawableRes
        public static final int cast_expanded_controller_bg_gradient_light = 0x7f090076;
        @DrawableRes
        public static final int cast_expanded_controller_seekbar_thumb = 0x7f090077;
        @DrawableRes
        public static final int cast_expanded_controller_seekbar_track = 0x7f090078;
        @DrawableRes
        public static final int cast_ic_expanded_controller_closed_caption = 0x7f090079;
        @DrawableRes
        public static final int cast_ic_expanded_controller_forward30 = 0x7f09007a;
        @DrawableRes
        public static final int cast_ic_expanded_controller_mute = 0x7f09007b;
        @DrawableRes
        public static final int cast_ic_expanded_controller_pause = 0x7f09007c;
        @DrawableRes
        public static final int cast_ic_expanded_controller_play = 0x7f09007d;
        @DrawableRes
        public static final int cast_ic_expanded_controller_rewind30 = 0x7f09007e;
        @DrawableRes
        public static final int cast_ic_expanded_controller_skip_next = 0x7f09007f;
        @DrawableRes
        public static final int cast_ic_expanded_controller_skip_previous = 0x7f090080;
        @DrawableRes
        public static final int cast_ic_expanded_controller_stop = 0x7f090081;
        @DrawableRes
        public static final int cast_ic_mini_controller_closed_caption = 0x7f090082;
        @DrawableRes
        public static final int cast_ic_mini_controller_forward30 = 0x7f090083;
        @DrawableRes
        public static final int cast_ic_mini_controller_mute = 0x7f090084;
        @DrawableRes
        public static final int cast_ic_mini_controller_pause = 0x7f090085;
        @DrawableRes
        public static final int cast_ic_mini_controller_pause_large = 0x7f090086;
        @DrawableRes
        public static final int cast_ic_mini_controller_play = 0x7f090087;
        @DrawableRes
        public static final int cast_ic_mini_controller_play_large = 0x7f090088;
        @DrawableRes
        public static final int cast_ic_mini_controller_rewind30 = 0x7f090089;
        @DrawableRes
        public static final int cast_ic_mini_controller_skip_next = 0x7f09008a;
        @DrawableRes
        public static final int cast_ic_mini_controller_skip_prev = 0x7f09008b;
        @DrawableRes
        public static final int cast_ic_mini_controller_stop = 0x7f09008c;
        @DrawableRes
        public static final int cast_ic_mini_controller_stop_large = 0x7f09008d;
        @DrawableRes
        public static final int cast_ic_notification_0 = 0x7f09008e;
        @DrawableRes
        public static final int cast_ic_notification_1 = 0x7f09008f;
        @DrawableRes
        public static final int cast_ic_notification_2 = 0x7f090090;
        @DrawableRes
        public static final int cast_ic_notification_connecting = 0x7f090091;
        @DrawableRes
        public static final int cast_ic_notification_disconnect = 0x7f090092;
        @DrawableRes
        public static final int cast_ic_notification_forward = 0x7f090093;
        @DrawableRes
        public static final int cast_ic_notification_forward10 = 0x7f090094;
        /**
         * This is the last drawable, entry 0x0095. With no gaps from 0x0001, that gives 149
         * drawable fields.
         */
        @DrawableRes
        public static final int cast_ic_notification_forward30 = 0x7f090095;
    }
    /**
     * View IDs use type byte 0x0c instead of the 0x09 used for drawables. A view ID therefore
     * never equals a drawable ID, even where the low 16 bits coincide. The first entry here is
     * 0x0196 (406) rather than 1, so an entry index is not a position in this list.
     */
    public static final class id {
            @IdRes
            public static final int radio = 0x7f0c0196;
            @IdRes
            public static final int refresh = 0x7f0c0197;
            @IdRes
            public static final int representation_list = 0x7f0c0198;
            @IdRes
            public static final int restart_preview = 0x7f0c0199;
            @IdRes
            public static final int return_scan_result = 0x7f0c019a;
            @IdRes
            public static final int rfc822 = 0x7f0c019b;
            @IdRes
            public static final int right = 0x7f0c019c;
            @IdRes
            public static final int right_icon = 0x7f0c019d;
            @IdRes
            public static final int right_side = 0x7f0c019e;
            @IdRes
            public static final int right_to_left = 0x7f0c019f;
            @IdRes
            public static final int rl_camera = 0x7f0c01a0;
            @IdRes
            public static final int rl_gallery = 0x7f0c01a1;
            @IdRes
            public static final int rl_header = 0x7f0c01a2;
            @IdRes
            public static final int rl_header1 = 0x7f0c01a3;
            @IdRes
            public static final int rl_preview = 0x7f0c01a4;
            @IdRes
            public static final int round = 0x7f0c01a5;
            @IdRes
            public static final int rtv_msg_tip = 0x7f0c01a6;
            @IdRes
            public static final int sandbox = 0x7f0c01a7;
            @IdRes
            public static final int satellite = 0x7f0c01a8;
            @IdRes
            public static final int save_image_matrix = 0x7f0c01a9;
            @IdRes
            public static final int save_non_transition_alpha = 0x7f0c01aa;
            @IdRes
            public static final int save_scale_type = 0x7f0c01ab;
            @IdRes
            public static final int scanner_toolbar_album = 0x7f0c01ac;
            @IdRes
            public static final int scanner_toolbar_back = 0x7f0c01ad;
            @IdRes
            public static final int scanner_view = 0x7f0c01ae;
            @IdRes
            public static final int screen = 0x7f0c01af;
            @IdRes
            public static final int scroll = 0x7f0c01b0;
            @IdRes
            public static final int scrollIndicatorDown = 0x7f0c01b1;
            @IdRes
            public static final int scrollIndicatorUp = 0x7f0c01b2;
            /**
             * The order is by character code, so case matters. scrollView (0x01b3) comes before
             * scrollable (0x01b4) because 'V' sorts before 'a'. Likewise scroll (0x01b0) precedes
             * scrollIndicatorDown (0x01b1) because a prefix sorts before any longer name.
             */
            @IdRes
            public static final int scrollView = 0x7f0c01b3;
            @IdRes
            public static final int scrollable = 0x7f0c01b4;
            @IdRes
            public static final int search_badge = 0x7f0c01b5;
            @IdRes
            public static final int search_bar = 0x7f0c01b6;
            @IdRes
            public static final int search_book_contents_failed = 0x7f0c01b7;
            @IdRes
            public static final int search_book_contents_succeeded = 0x7f0c01b8;
            @IdRes
            public static final int search_button = 0x7f0c01b9;
            @IdRes
            public static final int search_close_btn = 0x7f0c01ba;
            @IdRes
            public static final int search_edit_frame = 0x7f0c01bb;
            @IdRes
            public static final int search_go_btn = 0x7f0c01bc;
            @IdRes
            public static final int search_mag_icon = 0x7f0c01bd;
            @IdRes
            public static final int search_plate = 0x7f0c01be;
            @IdRes
            public static final int search_src_text = 0x7f0c01bf;
            @IdRes
            public static final int search_voice_btn = 0x7f0c01c0;
            @IdRes
            public static final int seek_bar = 0x7f0c01c1;
            @IdRes
            public static final int seek_bar_controls = 0x7f0c01c2;
            @IdRes
            public static final int select_dialog_listview = 0x7f0c01c3;
            /**
             * selectionDetails (0x01c4) follows select_dialog_listview (0x01c3) because '_' has a
             * lower character code than 'i'. An order by lowercase letters alone would put them
             * the other way round and shift both indices.
             */
            @IdRes
            public static final int selectionDetails = 0x7f0c01c4;
            @IdRes
            public static final int sexo_video_fullscreen = 0x7f0c01c5;
            @IdRes
            public static final int shortcut = 0x7f0c01c6;
            @IdRes
            public static final int showCustom = 0x7f0c01c7;
            @IdRes
            public static final int showHome = 0x7f0c01c8;
            @IdRes
            public static final int showTitle = 0x7f0c01c9;
            @IdRes
            public static final int slide = 0x7f0c01ca;
            @IdRes
            public static final int small = 0x7f0c01cb;
            @IdRes
            public static final int smallLabel = 0x7f0c01cc;
            @IdRes
            public static final int snackbar_action = 0x7f0c01cd;
            @IdRes
            public static final int snackbar_text = 0x7f0c01ce;
            @IdRes
            public static final int snap = 0x7f0c01cf;
            @IdRes
            public static final int spacer = 0x7f0c01d0;
            @IdRes
            public static final int split_action_bar = 0x7f0c01d1;
            @IdRes
            public static final int spread = 0x7f0c01d2;
            @IdRes
            public static final int spread_inside = 0x7f0c01d3;
            @IdRes
            public static final int src_atop = 0x7f0c01d4;
            @IdRes
            public static final int src_in = 0x7f0c01d5;
            @IdRes
            public static final int src_over = 0x7f0c01d6;
            @IdRes
            public static final int standard = 0x7f0c01d7;
            @IdRes
            public static final int start = 0x7f0c01d8;
            @IdRes
            public static final int start_text = 0x7f0c01d9;
            @IdRes
            public static final int status_bar_latest_event_content = 0x7f0c01da;
            @IdRes
            public static final int status_text = 0x7f0c01db;
            /**
             * Following the same rule, statusbarutil_fake_status_bar_view (0x01dc) sorts after
             * status_text (0x01db) because '_' comes before 'b'. That is why the two statusbarutil
             * fields sit after the other status names rather than among them.
             */
            @IdRes
            public static final int statusbarutil_fake_status_bar_view = 0x7f0c01dc;
            @IdRes
            public static final int statusbarutil_translucent_view = 0x7f0c01dd;
            @IdRes
            public static final int strict_sandbox = 0x7f0c01de;
            @IdRes
            public static final int submenuarrow = 0x7f0c01df;
            @IdRes
            public static final int submit_area = 0x7f0c01e0;
            @IdRes
            public static final int subtitle_view = 0x7f0c01e1;
            @IdRes
            public static final int surface_view = 0x7f0c01e2;
            @IdRes
            public static final int swipe = 0x7f0c01e3;
            @IdRes
            public static final int tabMode = 0x7f0c01e4;
            @IdRes
            public static final int tab_host = 0x7f0c01e5;
            @IdRes
            public static final int tag_transition_group = 0x7f0c01e6;
            @IdRes
            public static final int terrain = 0x7f0c01e7;
            @IdRes
            public static final int test = 0x7f0c01e8;
            @IdRes
            public static final int text = 0x7f0c01e9;
            /**
             * Digits sort before letters, so text1 (0x01ea) and text2 (0x01eb) come ahead of
             * textSpacerNoButtons (0x01ec). Uppercase 'S' also comes before lowercase letters,
             * which places textSpacerNoButtons, textSpacerNoTitle, textTitle and textWatcher
             * before text_empty_message (0x01f0).
             */
            @IdRes
            public static final int text1 = 0x7f0c01ea;
            @IdRes
            public static final int text2 = 0x7f0c01eb;
            @IdRes
            public static final int textSpacerNoButtons = 0x7f0c01ec;
            @IdRes
            public static final int textSpacerNoTitle = 0x7f0c01ed;
            @IdRes
            public static final int textTitle = 0x7f0c01ee;
            @IdRes
            public static final int textWatcher = 0x7f0c01ef;
            @IdRes
            public static final int text_empty_message = 0x7f0c01f0;
            @IdRes
            public static final int text_input_password_toggle = 0x7f0c01f1;
            @IdRes
            public static final int text_list_view = 0x7f0c01f2;
            @IdRes
            public static final int textinput_counter = 0x7f0c01f3;
            @IdRes
            public static final int textinput_error = 0x7f0c01f4;
            @IdRes
            public static final int texture_view = 0x7f0c01f5;
            @IdRes
            public static final int thing_proto = 0x7f0c01f6;
            @IdRes
            public static final int time = 0x7f0c01f7;
            @IdRes
            public static final int timeProgressView = 0x7f0c01f8;
            @IdRes
            public static final int title = 0x7f0c01f9;
            @IdRes
            public static final int titleDividerNoCustom = 0x7f0c01fa;
            @IdRes
            public static final int title_template = 0x7f0c01fb;
            @IdRes
            public static final int title_view = 0x7f0c01fc;
            @IdRes
            public static final int toolbar = 0x7f0c01fd;
            @IdRes
            public static final int top = 0x7f0c01fe;
            @IdRes
            public static final int topPanel = 0x7f0c01ff;
            @IdRes
            public static final int top_to_bottom = 0x7f0c0200;
            @IdRes
            public static final int touch_outside = 0x7f0c0201;
            @IdRes
            public static final int transition_current_scene = 0x7f0c0202;
            @IdRes
            public static final int transition_layout_save = 0x7f0c0203;
            @IdRes
            public static final int transition_position = 0x7f0c0204;
            @IdRes
            public static final int transition_scene_layoutid_cache = 0x7f0c0205;
            @IdRes
            public static final int transition_transform = 0x7f0c0206;
            @IdRes
            public static final int tv_fb_login = 0x7f0c0207;
            @IdRes
            public static final int tv_gallery = 0x7f0c0208;
            @IdRes
            public static final int tv_google_login = 0x7f0c0209;
            @IdRes
            public static final int tv_login = 0x7f0c020a;
            @IdRes
            public static final int tv_next = 0x7f0c020b;
            @IdRes
            public static final int tv_notify = 0x7f0c020c;
            @IdRes
            public static final int tv_phone_login = 0x7f0c020d;
            @IdRes
            public static final int tv_privacy = 0x7f0c020e;
            @IdRes
            public static final int tv_progress = 0x7f0c020f;
            @IdRes
            public static final int tv_tab_title = 0x7f0c0210;
            @IdRes
            public static final int tv_title = 0x7f0c0211;
            @IdRes
            public static final int tv_txt = 0x7f0c0212;
            @IdRes
            public static final int txt_message = 0x7f0c0213;
            @IdRes
            public static final int uniform = 0x7f0c0214;
            @IdRes
            public static final int unknown = 0x7f0c0215;
            @IdRes
            public static final int up = 0x7f0c0216;
            @IdRes
            public static final int url = 0x7f0c0217;
            @IdRes
            public static final int useLogo = 0x7f0c0218;
            @IdRes
            public static final int vidcast_floating_select_layout = 0x7f0c0219;
            @IdRes
            public static final int view_offset_helper = 0x7f0c021a;
            @IdRes
            public static final int view_selector = 0x7f0c021b;
            @IdRes
            public static final int viewfinder_content = 0x7f0c021c;
            @IdRes
            public static final int visible = 0x7f0c021d;
            @IdRes
            public static final int wide = 0x7f0c021e;
            @IdRes
            public static final int withText = 0x7f0c021f;
            @IdRes
            public static final int wrap = 0x7f0c0220;
            /**
             * This is the last view ID, entry 0x0221. Counting from 0x0196 with no gaps gives 140
             * fields, or 0x0221 - 0x0196 + 1. A name sorting after wrap_content would take
             * 0x7f0c0222 if the contiguous numbering is kept.
             */
            @IdRes
            public static final int wrap_content = 0x7f0c0221;
        }

}
