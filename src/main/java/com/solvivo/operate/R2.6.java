package com.solvivo.operate;

import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field is static, final and set from an int literal, so each one is a compile-time
 * constant. That lets it be used in annotation arguments and in switch case labels. javac copies
 * the value into each class that reads it, so when an id here changes, every class that uses it
 * must be recompiled or it keeps the old number. Each value must equal the id that the resource
 * table of the built package gives that name. A lookup of an id not in the table throws
 * Resources.NotFoundException. A stale id that happens to match another entry quietly loads the
 * wrong resource.
 */
public final class R2 {
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
        /**
         * Passing one of these ids straight to a method that takes a color int, such as
         * setTextColor(int), paints a meaningless color. Resolve it first, for example with
         * ContextCompat.getColor(context, id). Names ending in _material, like abc_tint_* or
         * ripple_material_*, may refer to color state lists. Load those with a ColorStateList
         * getter, because a single-color lookup returns only the default state.
         */
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
        @ColorRes
        public static final int abc_btn_colored_text_material = 0x7f060004;
        @ColorRes
        public static final int abc_color_highlight_material = 0x7f060005;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 0x7f060006;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 0x7f060007;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 0x7f060008;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
        @ColorRes
        public static final int abc_primary_text_material_dark = 0x7f06000b;
        @ColorRes
        public static final int abc_primary_text_material_light = 0x7f06000c;
        @ColorRes
        public static final int abc_search_url_text = 0x7f06000d;
        @ColorRes
        public static final int abc_search_url_text_normal = 0x7f06000e;
        @ColorRes
        public static final int abc_search_url_text_pressed = 0x7f06000f;
        @ColorRes
        public static final int abc_search_url_text_selected = 0x7f060010;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 0x7f060011;
        @ColorRes
        public static final int abc_secondary_text_material_light = 0x7f060012;
        @ColorRes
        public static final int abc_tint_btn_checkable = 0x7f060013;
        @ColorRes
        public static final int abc_tint_default = 0x7f060014;
        @ColorRes
        public static final int abc_tint_edittext = 0x7f060015;
        @ColorRes
        public static final int abc_tint_seek_thumb = 0x7f060016;
        @ColorRes
        public static final int abc_tint_spinner = 0x7f060017;
        @ColorRes
        public static final int abc_tint_switch_thumb = 0x7f060018;
        @ColorRes
        public static final int abc_tint_switch_track = 0x7f060019;
        @ColorRes
        public static final int accent_material_dark = 0x7f06001a;
        @ColorRes
        public static final int accent_material_light = 0x7f06001b;
        /**
         * Worked entry: azure is 0x7f06001c, entry 0x1c = 28. That is the 28th color, since the
         * run starts at entry 1.
         */
        @ColorRes
        public static final int azure = 0x7f06001c;
        @ColorRes
        public static final int background_floating_material_dark = 0x7f06001d;
        @ColorRes
        public static final int background_floating_material_light = 0x7f06001e;
        @ColorRes
        public static final int background_material_dark = 0x7f06001f;
        @ColorRes
        public static final int background_material_light = 0x7f060020;
        @ColorRes
        public static final int black = 0x7f060021;
        @ColorRes
        public static final int black_30 = 0x7f060022;
        @ColorRes
        public static final int black_4d = 0x7f060023;
        @ColorRes
        public static final int black_4e = 0x7f060024;
        @ColorRes
        public static final int black_66 = 0x7f060025;
        @ColorRes
        public static final int blue = 0x7f060026;
        @ColorRes
        public static final int blue_62 = 0x7f060027;
        @ColorRes
        public static final int blue_8b = 0x7f060028;
        @ColorRes
        public static final int blue_steel = 0x7f060029;
        @ColorRes
        public static final int bottom_bg = 0x7f06002a;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 0x7f06002b;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 0x7f06002c;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 0x7f06002d;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 0x7f06002e;
        @ColorRes
        public static final int bright_foreground_material_dark = 0x7f06002f;
        @ColorRes
        public static final int bright_foreground_material_light = 0x7f060030;
        @ColorRes
        public static final int button_material_dark = 0x7f060031;
        @ColorRes
        public static final int button_material_light = 0x7f060032;
        @ColorRes
        public static final int camera2_color_bg = 0x7f060033;
        @ColorRes
        public static final int cardview_dark_background = 0x7f060034;
        @ColorRes
        public static final int cardview_light_background = 0x7f060035;
        @ColorRes
        public static final int cardview_shadow_end_color = 0x7f060036;
        @ColorRes
        public static final int cardview_shadow_start_color = 0x7f060037;
        @ColorRes
        public static final int cast_expanded_controller_ad_container_white_stripe_color = 0x7f060038;
        @ColorRes
        public static final int cast_expanded_controller_ad_label_background_color = 0x7f060039;
        @ColorRes
        public static final int cast_expanded_controller_background_color = 0x7f06003a;
        @ColorRes
        public static final int cast_expanded_controller_progress_text_color = 0x7f06003b;
        @ColorRes
        public static final int cast_expanded_controller_seek_bar_progress_background_tint_color = 0x7f06003c;
        @ColorRes
        public static final int cast_expanded_controller_text_color = 0x7f06003d;
        @ColorRes
        public static final int cast_intro_overlay_background_color = 0x7f06003e;
        @ColorRes
        public static final int cast_intro_overlay_button_background_color = 0x7f06003f;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_outer_highlight_default_color = 0x7f060040;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_text_body_color = 0x7f060041;
        @ColorRes
        public static final int cast_libraries_material_featurehighlight_text_header_color = 0x7f060042;
        @ColorRes
        public static final int channel_yours = 0x7f060043;
        @ColorRes
        public static final int cherry = 0x7f060044;
        @ColorRes
        public static final int color_black = 0x7f060045;
        @ColorRes
        public static final int color_line_group = 0x7f060046;
        @ColorRes
        public static final int color_line_home = 0x7f060047;
        @ColorRes
        public static final int color_line_notification = 0x7f060048;
        @ColorRes
        public static final int color_line_profile = 0x7f060049;
        @ColorRes
        public static final int color_line_web = 0x7f06004a;
        @ColorRes
        public static final int color_red = 0x7f06004b;
        @ColorRes
        public static final int color_shadow = 0x7f06004c;
        @ColorRes
        public static final int color_white_bg = 0x7f06004d;
        @ColorRes
        public static final int com_accountkit_default_skin_background = 0x7f06004e;
        @ColorRes
        public static final int com_facebook_blue = 0x7f06004f;
        @ColorRes
        public static final int com_facebook_button_background_color = 0x7f060050;
        @ColorRes
        public static final int com_facebook_button_background_color_disabled = 0x7f060051;
        @ColorRes
        public static final int com_facebook_button_background_color_focused = 0x7f060052;
        @ColorRes
        public static final int com_facebook_button_background_color_focused_disabled = 0x7f060053;
        @ColorRes
        public static final int com_facebook_button_background_color_pressed = 0x7f060054;
        @ColorRes
        public static final int com_facebook_button_background_color_selected = 0x7f060055;
        @ColorRes
        public static final int com_facebook_button_border_color_focused = 0x7f060056;
        @ColorRes
        public static final int com_facebook_button_login_background_color = 0x7f060057;
        @ColorRes
        public static final int com_facebook_button_login_silver_background_color = 0x7f060058;
        @ColorRes
        public static final int com_facebook_button_login_silver_background_color_pressed = 0x7f060059;
        @ColorRes
        public static final int com_facebook_button_send_background_color = 0x7f06005a;
        @ColorRes
        public static final int com_facebook_button_send_background_color_pressed = 0x7f06005b;
        @ColorRes
        public static final int com_facebook_button_text_color = 0x7f06005c;
        @ColorRes
        public static final int com_facebook_device_auth_text = 0x7f06005d;
        @ColorRes
        public static final int com_facebook_likeboxcountview_border_color = 0x7f06005e;
        @ColorRes
        public static final int com_facebook_likeboxcountview_text_color = 0x7f06005f;
        @ColorRes
        public static final int com_facebook_likeview_text_color = 0x7f060060;
        @ColorRes
        public static final int com_facebook_messenger_blue = 0x7f060061;
        @ColorRes
        public static final int com_facebook_send_button_text_color = 0x7f060062;
        @ColorRes
        public static final int com_smart_login_code = 0x7f060063;
        @ColorRes
        public static final int common_google_signin_btn_text_dark = 0x7f060064;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_default = 0x7f060065;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060066;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060067;
        @ColorRes
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060068;
        @ColorRes
        public static final int common_google_signin_btn_text_light = 0x7f060069;
        @ColorRes
        public static final int common_google_signin_btn_text_light_default = 0x7f06006a;
        @ColorRes
        public static final int common_google_signin_btn_text_light_disabled = 0x7f06006b;
        @ColorRes
        public static final int common_google_signin_btn_text_light_focused = 0x7f06006c;
        @ColorRes
        public static final int common_google_signin_btn_text_light_pressed = 0x7f06006d;
        @ColorRes
        public static final int common_google_signin_btn_tint = 0x7f06006e;
        @ColorRes
        public static final int coral = 0x7f06006f;
        @ColorRes
        public static final int corner_color = 0x7f060070;
        @ColorRes
        public static final int cpb_default_color = 0x7f060071;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 0x7f060072;
        @ColorRes
        public static final int design_error = 0x7f060073;
        @ColorRes
        public static final int design_fab_shadow_end_color = 0x7f060074;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 0x7f060075;
        @ColorRes
        public static final int design_fab_shadow_start_color = 0x7f060076;
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 0x7f060077;
        @ColorRes
        public static final int design_fab_stroke_end_outer_color = 0x7f060078;
        @ColorRes
        public static final int design_fab_stroke_top_inner_color = 0x7f060079;
        @ColorRes
        public static final int design_fab_stroke_top_outer_color = 0x7f06007a;
        @ColorRes
        public static final int design_snackbar_background_color = 0x7f06007b;
        @ColorRes
        public static final int design_textinput_error_color_dark = 0x7f06007c;
        @ColorRes
        public static final int design_textinput_error_color_light = 0x7f06007d;
        @ColorRes
        public static final int design_tint_password_toggle = 0x7f06007e;
        @ColorRes
        public static final int dim_foreground_disabled_material_dark = 0x7f06007f;
        @ColorRes
        public static final int dim_foreground_disabled_material_light = 0x7f060080;
        @ColorRes
        public static final int dim_foreground_material_dark = 0x7f060081;
        @ColorRes
        public static final int dim_foreground_material_light = 0x7f060082;
        @ColorRes
        public static final int error_color_material = 0x7f060083;
        @ColorRes
        public static final int exo_edit_mode_background_color = 0x7f060084;
        @ColorRes
        public static final int exo_error_message_background_color = 0x7f060085;
        @ColorRes
        public static final int exo_exo_video_switch_selector = 0x7f060086;
        @ColorRes
        public static final int exo_player_background_color = 0x7f060087;
        @ColorRes
        public static final int facebook_login = 0x7f060088;
        @ColorRes
        public static final int foreground_material_dark = 0x7f060089;
        @ColorRes
        public static final int foreground_material_light = 0x7f06008a;
        @ColorRes
        public static final int google_login = 0x7f06008b;
        @ColorRes
        public static final int grey_70 = 0x7f06008c;
        @ColorRes
        public static final int grey_80 = 0x7f06008d;
        @ColorRes
        public static final int grey_99 = 0x7f06008e;
        @ColorRes
        public static final int grey_a2 = 0x7f06008f;
        @ColorRes
        public static final int grey_b2 = 0x7f060090;
        @ColorRes
        public static final int grey_b5 = 0x7f060091;
        @ColorRes
        public static final int grey_cc = 0x7f060092;
        @ColorRes
        public static final int grey_d8 = 0x7f060093;
        @ColorRes
        public static final int grey_e3 = 0x7f060094;
        @ColorRes
        public static final int grey_e8 = 0x7f060095;
        @ColorRes
        public static final int grey_ed = 0x7f060096;
        @ColorRes
        public static final int group_bg = 0x7f060097;
        @ColorRes
        public static final int group_bg_translucent = 0x7f060098;
        @ColorRes
        public static final int group_text = 0x7f060099;
        @ColorRes
        public static final int highlighted_text_material_dark = 0x7f06009a;
        @ColorRes
        public static final int highlighted_text_material_light = 0x7f06009b;
        @ColorRes
        public static final int hint_foreground_material_dark = 0x7f06009c;
        @ColorRes
        public static final int hint_foreground_material_light = 0x7f06009d;
        @ColorRes
        public static final int join_bg_color = 0x7f06009e;
        @ColorRes
        public static final int laser_color = 0x7f06009f;
        @ColorRes
        public static final int last_read_border = 0x7f0600a0;
        @ColorRes
        public static final int last_read_solid = 0x7f0600a1;
        @ColorRes
        public static final int light_green = 0x7f0600a2;
        @ColorRes
        public static final int material_blue_grey_800 = 0x7f0600a3;
        @ColorRes
        public static final int material_blue_grey_900 = 0x7f0600a4;
        @ColorRes
        public static final int material_blue_grey_950 = 0x7f0600a5;
        @ColorRes
        public static final int material_deep_teal_200 = 0x7f0600a6;
        @ColorRes
        public static final int material_deep_teal_500 = 0x7f0600a7;
        @ColorRes
        public static final int material_grey_100 = 0x7f0600a8;
        @ColorRes
        public static final int material_grey_300 = 0x7f0600a9;
        @ColorRes
        public static final int material_grey_50 = 0x7f0600aa;
        @ColorRes
        public static final int material_grey_600 = 0x7f0600ab;
        @ColorRes
        public static final int material_grey_800 = 0x7f0600ac;
        @ColorRes
        public static final int material_grey_850 = 0x7f0600ad;
        @ColorRes
        public static final int material_grey_900 = 0x7f0600ae;
        @ColorRes
        public static final int new_post_bg_color = 0x7f0600af;
        @ColorRes
        public static final int news_bg_color = 0x7f0600b0;
        @ColorRes
        public static final int notification_action_color_filter = 0x7f0600b1;
        @ColorRes
        public static final int notification_icon_bg_color = 0x7f0600b2;
        @ColorRes
        public static final int notification_material_background_media_default_color = 0x7f0600b3;
        @ColorRes
        public static final int orange = 0x7f0600b4;
        @ColorRes
        public static final int orange_f8 = 0x7f0600b5;
        @ColorRes
        public static final int phone_num_login = 0x7f0600b6;
        @ColorRes
        public static final int pink = 0x7f0600b7;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f0600b8;
        @ColorRes
        public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f0600b9;
        @ColorRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0600ba;
        @ColorRes
        public static final int place_autocomplete_search_hint = 0x7f0600bb;
        @ColorRes
        public static final int place_autocomplete_search_text = 0x7f0600bc;
        @ColorRes
        public static final int place_autocomplete_separator = 0x7f0600bd;
        @ColorRes
        public static final int primary_dark = 0x7f0600be;
        @ColorRes
        public static final int primary_dark_material_dark = 0x7f0600bf;
        @ColorRes
        public static final int primary_dark_material_light = 0x7f0600c0;
        @ColorRes
        public static final int primary_material_dark = 0x7f0600c1;
        @ColorRes
        public static final int primary_material_light = 0x7f0600c2;
        @ColorRes
        public static final int primary_text_default_material_dark = 0x7f0600c3;
        @ColorRes
        public static final int primary_text_default_material_light = 0x7f0600c4;
        @ColorRes
        public static final int primary_text_disabled_material_dark = 0x7f0600c5;
        @ColorRes
        public static final int primary_text_disabled_material_light = 0x7f0600c6;
        @ColorRes
        public static final int privacy_text = 0x7f0600c7;
        @ColorRes
        public static final int purple = 0x7f0600c8;
        @ColorRes
        public static final int push_hint = 0x7f0600c9;
        @ColorRes
        public static final int red = 0x7f0600ca;
        @ColorRes
        public static final int red_58 = 0x7f0600cb;
        @ColorRes
        public static final int red_84 = 0x7f0600cc;
        @ColorRes
        public static final int red_f5 = 0x7f0600cd;
        @ColorRes
        public static final int result_point_color = 0x7f0600ce;
        @ColorRes
        public static final int result_view = 0x7f0600cf;
        @ColorRes
        public static final int ripple_material_dark = 0x7f0600d0;
        @ColorRes
        public static final int ripple_material_light = 0x7f0600d1;
        @ColorRes
        public static final int rose = 0x7f0600d2;
        @ColorRes
        public static final int secondary_text_default_material_dark = 0x7f0600d3;
        @ColorRes
        public static final int secondary_text_default_material_light = 0x7f0600d4;
        @ColorRes
        public static final int secondary_text_disabled_material_dark = 0x7f0600d5;
        @ColorRes
        public static final int secondary_text_disabled_material_light = 0x7f0600d6;
        @ColorRes
        public static final int shape_border = 0x7f0600d7;
        @ColorRes
        public static final int simple_exo_color_33 = 0x7f0600d8;
        @ColorRes
        public static final int simple_exo_color_switch_item = 0x7f0600d9;
        /**
         * The sort is by raw character code, so uppercase sorts before lowercase. That is why
         * simple_exo_style_Accent (0x7f0600da) comes before simple_exo_style_color (0x7f0600db).
         * Renaming one to a different case can swap their ids.
         */
        @ColorRes
        public static final int simple_exo_style_Accent = 0x7f0600da;
        @ColorRes
        public static final int simple_exo_style_color = 0x7f0600db;
        @ColorRes
        public static final int switch_thumb_disabled_material_dark = 0x7f0600dc;
        @ColorRes
        public static final int switch_thumb_disabled_material_light = 0x7f0600dd;
        @ColorRes
        public static final int switch_thumb_material_dark = 0x7f0600de;
        @ColorRes
        public static final int switch_thumb_material_light = 0x7f0600df;
        @ColorRes
        public static final int switch_thumb_normal_material_dark = 0x7f0600e0;
        @ColorRes
        public static final int switch_thumb_normal_material_light = 0x7f0600e1;
        @ColorRes
        public static final int theme = 0x7f0600e2;
        @ColorRes
        public static final int theme_unselect = 0x7f0600e3;
        /**
         * Resource names are case-sensitive. timeBar_buffered_color is a different name from
         * timebar_buffered_color, and a reference with the other spelling does not match this
         * entry.
         */
        @ColorRes
        public static final int timeBar_buffered_color = 0x7f0600e4;
        @ColorRes
        public static final int timeBar_played_color = 0x7f0600e5;
        @ColorRes
        public static final int timeBar_scrubber_color = 0x7f0600e6;
        @ColorRes
        public static final int timeBar_unplayed_color = 0x7f0600e7;
        @ColorRes
        public static final int tooltip_background_dark = 0x7f0600e8;
        @ColorRes
        public static final int tooltip_background_light = 0x7f0600e9;
        @ColorRes
        public static final int translucent_20_00 = 0x7f0600ea;
        @ColorRes
        public static final int translucent_33_00 = 0x7f0600eb;
        @ColorRes
        public static final int translucent_3a_ff = 0x7f0600ec;
        @ColorRes
        public static final int translucent_66_00 = 0x7f0600ed;
        @ColorRes
        public static final int translucent_66_fa = 0x7f0600ee;
        @ColorRes
        public static final int translucent_80_00 = 0x7f0600ef;
        @ColorRes
        public static final int translucent_99_30 = 0x7f0600f0;
        @ColorRes
        public static final int translucent_99_cc = 0x7f0600f1;
        @ColorRes
        public static final int translucent_99_e3 = 0x7f0600f2;
        @ColorRes
        public static final int translucent_99_f1 = 0x7f0600f3;
        @ColorRes
        public static final int translucent_99_ff = 0x7f0600f4;
        @ColorRes
        public static final int translucent_e0_ff = 0x7f0600f5;
        @ColorRes
        public static final int translucent_theme = 0x7f0600f6;
        @ColorRes
        public static final int transparent_00_00 = 0x7f0600f7;
        @ColorRes
        public static final int transparent_00_ff = 0x7f0600f8;
        @ColorRes
        public static final int viewfinder_frame = 0x7f0600f9;
        @ColorRes
        public static final int viewfinder_mask = 0x7f0600fa;
        @ColorRes
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f0600fb;
        @ColorRes
        public static final int wallet_bright_foreground_holo_dark = 0x7f0600fc;
        @ColorRes
        public static final int wallet_bright_foreground_holo_light = 0x7f0600fd;
        @ColorRes
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f0600fe;
        @ColorRes
        public static final int wallet_dim_foreground_holo_dark = 0x7f0600ff;
        @ColorRes
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f060100;
        @ColorRes
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f060101;
        @ColorRes
        public static final int wallet_highlighted_text_holo_dark = 0x7f060102;
        @ColorRes
        public static final int wallet_highlighted_text_holo_light = 0x7f060103;
        @ColorRes
        public static final int wallet_hint_foreground_holo_dark = 0x7f060104;
        @ColorRes
        public static final int wallet_hint_foreground_holo_light = 0x7f060105;
        @ColorRes
        public static final int wallet_holo_blue_light = 0x7f060106;
        @ColorRes
        public static final int wallet_link_text_light = 0x7f060107;
        @ColorRes
        public static final int wallet_primary_text_holo_light = 0x7f060108;
        @ColorRes
        public static final int wallet_secondary_text_holo_dark = 0x7f060109;
        @ColorRes
        public static final int whatsapp_bg_color = 0x7f06010a;
        /**
         * Worked entry: white is 0x7f06010b, entry 0x10b = 267. Only four colors follow it, up to
         * yellow_light_color at entry 0x111 = 273.
         */
        @ColorRes
        public static final int white = 0x7f06010b;
        @ColorRes
        public static final int white_f1 = 0x7f06010c;
        @ColorRes
        public static final int white_f4 = 0x7f06010d;
        @ColorRes
        public static final int white_fa = 0x7f06010e;
        @ColorRes
        public static final int yellow_color = 0x7f06010f;
        @ColorRes
        public static final int yellow_eb = 0x7f060110;
        @ColorRes
        public static final int yellow_light_color = 0x7f060111;
    }

    public static final class dimen {
        /**
         * A dimen id is not a size. Resolve it with getDimension, getDimensionPixelSize or
         * getDimensionPixelOffset. The pixel result depends on the density of the device and on
         * resource qualifiers, so it can differ between devices and configurations.
         * getDimensionPixelSize rounds and keeps a nonzero size at least one pixel.
         * getDimensionPixelOffset truncates toward zero.
         */
        @DimenRes
        public static final int notification_small_icon_background_padding = 0x7f0800f4;
        @DimenRes
        public static final int notification_small_icon_size_as_large = 0x7f0800f5;
        @DimenRes
        public static final int notification_subtext_size = 0x7f0800f6;
        @DimenRes
        public static final int notification_top_pad = 0x7f0800f7;
        @DimenRes
        public static final int notification_top_pad_large_text = 0x7f0800f8;
        @DimenRes
        public static final int place_autocomplete_button_padding = 0x7f0800f9;
        @DimenRes
        public static final int place_autocomplete_powered_by_google_height = 0x7f0800fa;
        @DimenRes
        public static final int place_autocomplete_powered_by_google_start = 0x7f0800fb;
        @DimenRes
        public static final int place_autocomplete_prediction_height = 0x7f0800fc;
        @DimenRes
        public static final int place_autocomplete_prediction_horizontal_margin = 0x7f0800fd;
        @DimenRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f0800fe;
        @DimenRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0800ff;
        @DimenRes
        public static final int place_autocomplete_progress_horizontal_margin = 0x7f080100;
        @DimenRes
        public static final int place_autocomplete_progress_size = 0x7f080101;
        @DimenRes
        public static final int place_autocomplete_separator_start = 0x7f080102;
        /**
         * Worked entry: slidingmenu_offset is 0x7f080103, entry 0x103 = 259. It is 16 places after
         * the first dimen here (259 - 244 + 1 = 16).
         */
        @DimenRes
        public static final int slidingmenu_offset = 0x7f080103;
        /**
         * systembarheight is a fixed resource value chosen at build time per configuration. It
         * does not measure the system bar of the running device.
         */
        @DimenRes
        public static final int systembarheight = 0x7f080104;
        @DimenRes
        public static final int timeBar_bar_height = 0x7f080105;
        @DimenRes
        public static final int title_size = 0x7f080106;
        @DimenRes
        public static final int tooltip_corner_radius = 0x7f080107;
        @DimenRes
        public static final int tooltip_horizontal_padding = 0x7f080108;
        @DimenRes
        public static final int tooltip_margin = 0x7f080109;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 0x7f08010a;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 0x7f08010b;
        @DimenRes
        public static final int tooltip_vertical_padding = 0x7f08010c;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 0x7f08010d;
        /**
         * tooltip_y_offset_touch, at 0x7f08010e, holds the highest id in this class. Any dimen
         * added with a name sorting after it takes the next entry, 0x7f08010f, without renumbering
         * the ones here.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f08010e;
    }
}
