package com.solvivo.operate;
import android.support.annotation.DrawableRes;

/**
 * Holds the nested drawable resource-id constants, which map drawable names to their integer ids.
 */
public final class R2 {

  /**
   * Every field below is a static final int with a literal value, so each is a compile-time
   * constant. Java copies such values into any class that reads them, so a class compiled against
   * an older value keeps that value until it is recompiled. Being constants, they can also be used
   * as switch case labels and as annotation element values.
   */
  public static final class drawable {
    @DrawableRes
    public static final int cast_ic_mini_controller_pause_large=0x7f090084;
    @DrawableRes
    public static final int cast_ic_mini_controller_play=0x7f090085;
    @DrawableRes
    public static final int cast_ic_mini_controller_play_large=0x7f090086;
    @DrawableRes
    public static final int cast_ic_mini_controller_rewind30=0x7f090087;
    @DrawableRes
    public static final int cast_ic_mini_controller_skip_next=0x7f090088;
    @DrawableRes
    public static final int cast_ic_mini_controller_skip_prev=0x7f090089;
    @DrawableRes
    public static final int cast_ic_mini_controller_stop=0x7f09008a;
    @DrawableRes
    public static final int cast_ic_mini_controller_stop_large=0x7f09008b;
    /**
     * The three numbered notification entries take consecutive values: _0 is 0x7f09008c, _1 is
     * 0x7f09008d and _2 is 0x7f09008e. Their order follows the name suffix, not any meaning of the
     * digits.
     */
    @DrawableRes
    public static final int cast_ic_notification_0=0x7f09008c;
    @DrawableRes
    public static final int cast_ic_notification_1=0x7f09008d;
    @DrawableRes
    public static final int cast_ic_notification_2=0x7f09008e;
    @DrawableRes
    public static final int cast_ic_notification_connecting=0x7f09008f;
    @DrawableRes
    public static final int cast_ic_notification_disconnect=0x7f090090;
    @DrawableRes
    public static final int cast_ic_notification_forward=0x7f090091;
    @DrawableRes
    public static final int cast_ic_notification_forward10=0x7f090092;
    @DrawableRes
    public static final int cast_ic_notification_forward30=0x7f090093;
    @DrawableRes
    public static final int cast_ic_notification_on=0x7f090094;
    @DrawableRes
    public static final int cast_ic_notification_pause=0x7f090095;
    @DrawableRes
    public static final int cast_ic_notification_play=0x7f090096;
    @DrawableRes
    public static final int cast_ic_notification_rewind=0x7f090097;
    @DrawableRes
    public static final int cast_ic_notification_rewind10=0x7f090098;
    @DrawableRes
    public static final int cast_ic_notification_rewind30=0x7f090099;
    @DrawableRes
    public static final int cast_ic_notification_skip_next=0x7f09009a;
    @DrawableRes
    public static final int cast_ic_notification_skip_prev=0x7f09009b;
    @DrawableRes
    public static final int cast_ic_notification_small_icon=0x7f09009c;
    @DrawableRes
    public static final int cast_ic_notification_stop_live_stream=0x7f09009d;
    @DrawableRes
    public static final int cast_ic_stop_circle_filled_grey600=0x7f09009e;
    @DrawableRes
    public static final int cast_ic_stop_circle_filled_white=0x7f09009f;
    @DrawableRes
    public static final int cast_mini_controller_gradient_light=0x7f0900a0;
    @DrawableRes
    public static final int cast_mini_controller_progress_drawable=0x7f0900a1;
    @DrawableRes
    public static final int cast_skip_ad_label_border=0x7f0900a2;
    @DrawableRes
    public static final int category_search_bg=0x7f0900a3;
    /**
     * From here the names switch prefix, but the values carry on the same run. category_search_bg
     * above is 0x7f0900a3 and this field is 0x7f0900a4. A change of prefix does not start a new
     * block of values.
     */
    @DrawableRes
    public static final int com_accountkit_check_sms=0x7f0900a4;
    @DrawableRes
    public static final int com_accountkit_code_fb=0x7f0900a5;
    @DrawableRes
    public static final int com_accountkit_device=0x7f0900a6;
    @DrawableRes
    public static final int com_accountkit_email=0x7f0900a7;
    @DrawableRes
    public static final int com_accountkit_error=0x7f0900a8;
    @DrawableRes
    public static final int com_accountkit_get_call=0x7f0900a9;
    @DrawableRes
    public static final int com_accountkit_input_cursor=0x7f0900aa;
    @DrawableRes
    public static final int com_accountkit_pencil=0x7f0900ab;
    @DrawableRes
    public static final int com_accountkit_progress_complete=0x7f0900ac;
    @DrawableRes
    public static final int com_accountkit_progress_complete_vector=0x7f0900ad;
    @DrawableRes
    public static final int com_accountkit_progress_ring=0x7f0900ae;
    @DrawableRes
    public static final int com_accountkit_spinner_triangle=0x7f0900af;
    @DrawableRes
    public static final int com_facebook_auth_dialog_background=0x7f0900b0;
    @DrawableRes
    public static final int com_facebook_auth_dialog_cancel_background=0x7f0900b1;
    @DrawableRes
    public static final int com_facebook_auth_dialog_header_background=0x7f0900b2;
    @DrawableRes
    public static final int com_facebook_button_background=0x7f0900b3;
    @DrawableRes
    public static final int com_facebook_button_icon=0x7f0900b4;
    @DrawableRes
    public static final int com_facebook_button_icon_blue=0x7f0900b5;
    @DrawableRes
    public static final int com_facebook_button_icon_white=0x7f0900b6;
    @DrawableRes
    public static final int com_facebook_button_like_background=0x7f0900b7;
    @DrawableRes
    public static final int com_facebook_button_like_icon_selected=0x7f0900b8;
    @DrawableRes
    public static final int com_facebook_button_login_background=0x7f0900b9;
    @DrawableRes
    public static final int com_facebook_button_login_logo=0x7f0900ba;
    @DrawableRes
    public static final int com_facebook_button_login_silver_background=0x7f0900bb;
    @DrawableRes
    public static final int com_facebook_button_send_background=0x7f0900bc;
    @DrawableRes
    public static final int com_facebook_button_send_icon_blue=0x7f0900bd;
    @DrawableRes
    public static final int com_facebook_button_send_icon_white=0x7f0900be;
    @DrawableRes
    public static final int com_facebook_close=0x7f0900bf;
    @DrawableRes
    public static final int com_facebook_favicon_blue=0x7f0900c0;
    @DrawableRes
    public static final int com_facebook_profile_picture_blank_portrait=0x7f0900c1;
    @DrawableRes
    public static final int com_facebook_profile_picture_blank_square=0x7f0900c2;
    @DrawableRes
    public static final int com_facebook_send_button_icon=0x7f0900c3;
    @DrawableRes
    public static final int com_facebook_tooltip_black_background=0x7f0900c4;
    @DrawableRes
    public static final int com_facebook_tooltip_black_bottomnub=0x7f0900c5;
    @DrawableRes
    public static final int com_facebook_tooltip_black_topnub=0x7f0900c6;
    @DrawableRes
    public static final int com_facebook_tooltip_black_xout=0x7f0900c7;
    @DrawableRes
    public static final int com_facebook_tooltip_blue_background=0x7f0900c8;
    @DrawableRes
    public static final int com_facebook_tooltip_blue_bottomnub=0x7f0900c9;
    @DrawableRes
    public static final int com_facebook_tooltip_blue_topnub=0x7f0900ca;
    @DrawableRes
    public static final int com_facebook_tooltip_blue_xout=0x7f0900cb;
    /**
     * The prefix changes again here, with no gap in the values. com_facebook_tooltip_blue_xout
     * above is 0x7f0900cb and this field is 0x7f0900cc.
     */
    @DrawableRes
    public static final int common_full_open_on_phone=0x7f0900cc;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark=0x7f0900cd;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_disabled=0x7f0900ce;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused=0x7f0900cf;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal=0x7f0900d0;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f0900d1;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_pressed=0x7f0900d2;
    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled=0x7f0900d3;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light=0x7f0900d4;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_disabled=0x7f0900d5;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused=0x7f0900d6;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal=0x7f0900d7;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f0900d8;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_pressed=0x7f0900d9;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark=0x7f0900da;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_disabled=0x7f0900db;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused=0x7f0900dc;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal=0x7f0900dd;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f0900de;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_pressed=0x7f0900df;
    @DrawableRes
    public static final int common_google_signin_btn_text_disabled=0x7f0900e0;
    @DrawableRes
    public static final int common_google_signin_btn_text_light=0x7f0900e1;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_disabled=0x7f0900e2;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused=0x7f0900e3;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal=0x7f0900e4;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background=0x7f0900e5;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_pressed=0x7f0900e6;
    @DrawableRes
    public static final int common_title_layout_layer=0x7f0900e7;
    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f0900e8;
    @DrawableRes
    public static final int design_fab_background=0x7f0900e9;
    @DrawableRes
    public static final int design_ic_visibility=0x7f0900ea;
    @DrawableRes
    public static final int design_ic_visibility_off=0x7f0900eb;
    @DrawableRes
    public static final int design_password_eye=0x7f0900ec;
    @DrawableRes
    public static final int design_snackbar_background=0x7f0900ed;
    @DrawableRes
    public static final int drawable_category_tag_bg=0x7f0900ee;
    @DrawableRes
    public static final int edit_selector=0x7f0900ef;
    @DrawableRes
    public static final int exo_bg_video_bottom=0x7f0900f0;
    @DrawableRes
    public static final int exo_bg_video_top=0x7f0900f1;
    @DrawableRes
    public static final int exo_controls_fastforward=0x7f0900f2;
    @DrawableRes
    public static final int exo_controls_next=0x7f0900f3;
    @DrawableRes
    public static final int exo_controls_pause=0x7f0900f4;
    @DrawableRes
    public static final int exo_controls_play=0x7f0900f5;
    @DrawableRes
    public static final int exo_controls_previous=0x7f0900f6;
    @DrawableRes
    public static final int exo_controls_repeat_all=0x7f0900f7;
    @DrawableRes
    public static final int exo_controls_repeat_off=0x7f0900f8;
    @DrawableRes
    public static final int exo_controls_repeat_one=0x7f0900f9;
    @DrawableRes
    public static final int exo_controls_rewind=0x7f0900fa;
    @DrawableRes
    public static final int exo_controls_shuffle=0x7f0900fb;
    @DrawableRes
    public static final int exo_error_bg=0x7f0900fc;
    @DrawableRes
    public static final int exo_ic_loading=0x7f0900fd;
    @DrawableRes
    public static final int exo_progressbar_circle=0x7f0900fe;
    @DrawableRes
    public static final int exo_select_more=0x7f0900ff;
    /**
     * The run passes the end of a two-digit hex range with no gap. exo_select_more above is
     * 0x7f0900ff and this field is 0x7f090100. Code that compares these ids numerically must not
     * assume they fit in a single low byte.
     */
    @DrawableRes
    public static final int focus_bg=0x7f090100;
    @DrawableRes
    public static final int googleg_disabled_color_18=0x7f090101;
    @DrawableRes
    public static final int googleg_standard_color_18=0x7f090102;
    @DrawableRes
    public static final int ic_arrow_back_white=0x7f090103;
    @DrawableRes
    public static final int ic_brightness_6_white_48px=0x7f090104;
    @DrawableRes
    public static final int ic_exo_back=0x7f090105;
    @DrawableRes
    public static final int ic_exo_pause=0x7f090106;
    @DrawableRes
    public static final int ic_exo_start=0x7f090107;
    @DrawableRes
    public static final int ic_facebook=0x7f090108;
    @DrawableRes
    public static final int ic_fullscreen_exit_white=0x7f090109;
    @DrawableRes
    public static final int ic_fullscreen_selector=0x7f09010a;
    @DrawableRes
    public static final int ic_fullscreen_white=0x7f09010b;
    @DrawableRes
    public static final int ic_lock_closed=0x7f09010c;
    @DrawableRes
    public static final int ic_lock_open=0x7f09010d;
    @DrawableRes
    public static final int ic_plusone_medium_off_client=0x7f09010e;
    @DrawableRes
    public static final int ic_plusone_small_off_client=0x7f09010f;
    @DrawableRes
    public static final int ic_plusone_standard_off_client=0x7f090110;
    @DrawableRes
    public static final int ic_plusone_tall_off_client=0x7f090111;
    /**
     * The name ends in an underscore, and that underscore is part of the identifier. Any reference
     * to this field must spell it exactly as written.
     */
    @DrawableRes
    public static final int ic_replay_=0x7f090112;
    @DrawableRes
    public static final int ic_sentiment_very_dissatisfied_white_48px=0x7f090113;
    @DrawableRes
    public static final int ic_volume_off_white_48px=0x7f090114;
    @DrawableRes
    public static final int ic_volume_up_white_48px=0x7f090115;
    @DrawableRes
    public static final int ic_whatsapp=0x7f090116;
    @DrawableRes
    public static final int last_read_shape=0x7f090117;
    @DrawableRes
    public static final int like_min=0x7f090118;
    @DrawableRes
    public static final int list_view_back=0x7f090119;
    @DrawableRes
    public static final int login_shape_radius_rect=0x7f09011a;
    @DrawableRes
    public static final int messenger_bubble_large_blue=0x7f09011b;
    @DrawableRes
    public static final int messenger_bubble_large_white=0x7f09011c;
    @DrawableRes
    public static final int messenger_bubble_small_blue=0x7f09011d;
    @DrawableRes
    public static final int messenger_bubble_small_white=0x7f09011e;
    @DrawableRes
    public static final int messenger_button_blue_bg_round=0x7f09011f;
    @DrawableRes
    public static final int messenger_button_blue_bg_selector=0x7f090120;
    @DrawableRes
    public static final int messenger_button_send_round_shadow=0x7f090121;
    @DrawableRes
    public static final int messenger_button_white_bg_round=0x7f090122;
    @DrawableRes
    public static final int messenger_button_white_bg_selector=0x7f090123;
    @DrawableRes
    public static final int navigation_empty_icon=0x7f090124;
    @DrawableRes
    public static final int notice_refresh=0x7f090125;
    @DrawableRes
    public static final int notification_action_background=0x7f090126;
    @DrawableRes
    public static final int notification_bg=0x7f090127;
    @DrawableRes
    public static final int notification_bg_low=0x7f090128;
    @DrawableRes
    public static final int notification_bg_low_normal=0x7f090129;
    @DrawableRes
    public static final int notification_bg_low_pressed=0x7f09012a;
    @DrawableRes
    public static final int notification_bg_normal=0x7f09012b;
    @DrawableRes
    public static final int notification_bg_normal_pressed=0x7f09012c;
    @DrawableRes
    public static final int notification_icon_background=0x7f09012d;
    @DrawableRes
    public static final int notification_template_icon_bg=0x7f09012e;
    @DrawableRes
    public static final int notification_template_icon_low_bg=0x7f09012f;
    @DrawableRes
    public static final int notification_tile_bg=0x7f090130;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg=0x7f090131;
    @DrawableRes
    public static final int oval_gray=0x7f090132;
    @DrawableRes
    public static final int oval_radius=0x7f090133;
    @DrawableRes
    public static final int places_ic_clear=0x7f090134;
    @DrawableRes
    public static final int places_ic_search=0x7f090135;
    @DrawableRes
    public static final int powered_by_google_dark=0x7f090136;
    @DrawableRes
    public static final int powered_by_google_light=0x7f090137;
    @DrawableRes
    public static final int progressbar_circle=0x7f090138;
    @DrawableRes
    public static final int progressbar_main=0x7f090139;
    /**
     * The quantum_ic_ entries run from 0x7f09013a to 0x7f090162, which is 41 consecutive values.
     * Sizes and colours that differ only in the name suffix, such as _white_24 and _white_36,
     * still get separate ids.
     */
    @DrawableRes
    public static final int quantum_ic_art_track_grey600_48=0x7f09013a;
    @DrawableRes
    public static final int quantum_ic_bigtop_updates_white_24=0x7f09013b;
    @DrawableRes
    public static final int quantum_ic_cast_connected_white_24=0x7f09013c;
    @DrawableRes
    public static final int quantum_ic_cast_white_36=0x7f09013d;
    @DrawableRes
    public static final int quantum_ic_clear_white_24=0x7f09013e;
    @DrawableRes
    public static final int quantum_ic_closed_caption_grey600_36=0x7f09013f;
    @DrawableRes
    public static final int quantum_ic_closed_caption_white_36=0x7f090140;
    @DrawableRes
    public static final int quantum_ic_forward_10_white_24=0x7f090141;
    @DrawableRes
    public static final int quantum_ic_forward_30_grey600_36=0x7f090142;
    @DrawableRes
    public static final int quantum_ic_forward_30_white_24=0x7f090143;
    @DrawableRes
    public static final int quantum_ic_forward_30_white_36=0x7f090144;
    @DrawableRes
    public static final int quantum_ic_keyboard_arrow_down_white_36=0x7f090145;
    @DrawableRes
    public static final int quantum_ic_pause_circle_filled_grey600_36=0x7f090146;
    @DrawableRes
    public static final int quantum_ic_pause_circle_filled_white_36=0x7f090147;
    @DrawableRes
    public static final int quantum_ic_pause_grey600_36=0x7f090148;
    @DrawableRes
    public static final int quantum_ic_pause_grey600_48=0x7f090149;
    @DrawableRes
    public static final int quantum_ic_pause_white_24=0x7f09014a;
    @DrawableRes
    public static final int quantum_ic_play_arrow_grey600_36=0x7f09014b;
    @DrawableRes
    public static final int quantum_ic_play_arrow_grey600_48=0x7f09014c;
    @DrawableRes
    public static final int quantum_ic_play_arrow_white_24=0x7f09014d;
    @DrawableRes
    public static final int quantum_ic_play_circle_filled_grey600_36=0x7f09014e;
    @DrawableRes
    public static final int quantum_ic_play_circle_filled_white_36=0x7f09014f;
    @DrawableRes
    public static final int quantum_ic_refresh_white_24=0x7f090150;
    @DrawableRes
    public static final int quantum_ic_replay_10_white_24=0x7f090151;
    @DrawableRes
    public static final int quantum_ic_replay_30_grey600_36=0x7f090152;
    @DrawableRes
    public static final int quantum_ic_replay_30_white_24=0x7f090153;
    @DrawableRes
    public static final int quantum_ic_replay_30_white_36=0x7f090154;
    @DrawableRes
    public static final int quantum_ic_replay_white_24=0x7f090155;
    @DrawableRes
    public static final int quantum_ic_skip_next_grey600_36=0x7f090156;
    @DrawableRes
    public static final int quantum_ic_skip_next_white_24=0x7f090157;
    @DrawableRes
    public static final int quantum_ic_skip_next_white_36=0x7f090158;
    @DrawableRes
    public static final int quantum_ic_skip_previous_grey600_36=0x7f090159;
    @DrawableRes
    public static final int quantum_ic_skip_previous_white_24=0x7f09015a;
    @DrawableRes
    public static final int quantum_ic_skip_previous_white_36=0x7f09015b;
    @DrawableRes
    public static final int quantum_ic_stop_grey600_36=0x7f09015c;
    @DrawableRes
    public static final int quantum_ic_stop_grey600_48=0x7f09015d;
    @DrawableRes
    public static final int quantum_ic_stop_white_24=0x7f09015e;
    @DrawableRes
    public static final int quantum_ic_volume_off_grey600_36=0x7f09015f;
    @DrawableRes
    public static final int quantum_ic_volume_off_white_36=0x7f090160;
    @DrawableRes
    public static final int quantum_ic_volume_up_grey600_36=0x7f090161;
    @DrawableRes
    public static final int quantum_ic_volume_up_white_36=0x7f090162;
    @DrawableRes
    public static final int seek_progress=0x7f090163;
    @DrawableRes
    public static final int selector_checkbox_blue=0x7f090164;
    @DrawableRes
    public static final int selector_close=0x7f090165;
    @DrawableRes
    public static final int selector_dismiss=0x7f090166;
    @DrawableRes
    public static final int selector_done=0x7f090167;
    @DrawableRes
    public static final int selector_foreground=0x7f090168;
    @DrawableRes
    public static final int selector_item=0x7f090169;
    @DrawableRes
    public static final int selector_label_choose=0x7f09016a;
    @DrawableRes
    public static final int selector_login_facebook=0x7f09016b;
    @DrawableRes
    public static final int selector_login_google=0x7f09016c;
    @DrawableRes
    public static final int selector_login_phone=0x7f09016d;
    @DrawableRes
    public static final int selector_more=0x7f09016e;
    @DrawableRes
    public static final int selector_refresh=0x7f09016f;
    @DrawableRes
    public static final int selector_shape_rectangle_grey=0x7f090170;
    @DrawableRes
    public static final int selector_shape_rounded_grey=0x7f090171;
    @DrawableRes
    public static final int selector_sub_button_shape=0x7f090172;
    @DrawableRes
    public static final int selector_tab_text=0x7f090173;
    @DrawableRes
    public static final int selector_text_black=0x7f090174;
    @DrawableRes
    public static final int selector_text_blue=0x7f090175;
    @DrawableRes
    public static final int selector_text_grey=0x7f090176;
    @DrawableRes
    public static final int selector_text_red=0x7f090177;
    @DrawableRes
    public static final int selector_unsub_button_shape=0x7f090178;
    @DrawableRes
    public static final int selector_update_now=0x7f090179;
    @DrawableRes
    public static final int shadow_bottom=0x7f09017a;
    @DrawableRes
    public static final int shadow_left=0x7f09017b;
    @DrawableRes
    public static final int shadow_right=0x7f09017c;
    @DrawableRes
    public static final int shape_decoration_divider=0x7f09017d;
    @DrawableRes
    public static final int shape_download_dialog_bg=0x7f09017e;
    @DrawableRes
    public static final int shape_download_dialog_cancel_bg=0x7f09017f;
    @DrawableRes
    public static final int shape_gradient_grey=0x7f090180;
    @DrawableRes
    public static final int shape_gradient_purple=0x7f090181;
    /**
     * The name ends in six hex-like characters, but it is a plain identifier. The field's value is
     * 0x7f090182, like any other id in this class, and its name does not affect that value.
     */
    @DrawableRes
    public static final int shape_rect_dfdfdf=0x7f090182;
    @DrawableRes
    public static final int shape_rectangle_solid_grey=0x7f090183;
    @DrawableRes
    public static final int shape_rectangle_solid_red=0x7f090184;
    @DrawableRes
    public static final int shape_red_dot=0x7f090185;
    @DrawableRes
    public static final int shape_red_white_border_dot=0x7f090186;
    @DrawableRes
    public static final int shape_ring_grey=0x7f090187;
    @DrawableRes
    public static final int shape_rounded_grey=0x7f090188;
    @DrawableRes
    public static final int shape_rounded_grey_8dp=0x7f090189;
    @DrawableRes
    public static final int shape_rounded_grey_pressed=0x7f09018a;
    @DrawableRes
    public static final int shape_rounded_red=0x7f09018b;
    @DrawableRes
    public static final int shape_search_grey=0x7f09018c;
    @DrawableRes
    public static final int shape_share_green=0x7f09018d;
    @DrawableRes
    public static final int shape_ugc_more_bg=0x7f09018e;
    @DrawableRes
    public static final int simple_video_dialog_progress=0x7f09018f;
    @DrawableRes
    public static final int simple_video_dialog_progress_bg=0x7f090190;
    @DrawableRes
    public static final int social_selector_checkbox=0x7f090191;
    @DrawableRes
    public static final int social_selector_cmt_like=0x7f090192;
    @DrawableRes
    public static final int social_selector_comment_send=0x7f090193;
    @DrawableRes
    public static final int social_selector_copy_link=0x7f090194;
    @DrawableRes
    public static final int social_selector_delete=0x7f090195;
    @DrawableRes
    public static final int social_selector_download=0x7f090196;
    @DrawableRes
    public static final int social_selector_facebook=0x7f090197;
    /**
     * This is the highest value in the class, 0x7f090198. A new entry that sorts after this name
     * would continue the run at 0x7f090199.
     */
    @DrawableRes
    public static final int social_selector_report=0x7f090198;
  }
}
