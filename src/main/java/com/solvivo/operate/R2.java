package com.solvivo.operate;

import android.support.annotation.StringRes;

/**
 * Holds string resource ids as static final int constants. Java inlines such constants into each
 * class that reads them when that class is compiled. Changing a value here therefore leaves
 * already-compiled callers holding the old number until they are rebuilt. Because they are
 * constant expressions, these fields can also be used as annotation arguments and as switch case
 * labels.
 */
public final class R2 {
  /**
   * The lowercase nested name lets callers write R2.string.name. Renaming it breaks every such
   * reference.
   */
  public static final class string {
    /**
     * Each id here shares the upper half 0x7f15, and the lower half counts up by one per entry.
     * Entries are listed in ASCII order of their names, so uppercase names come before lowercase
     * ones. Inserting a name keeps this layout only if every later id moves up by one. Numbering
     * in this class starts at 0x0001.
     */
    @StringRes public static final int ALi_APPKEY = 0x7f150001;
    @StringRes public static final int ALi_APPSECRET = 0x7f150002;
    /**
     * The three APP_SCHEME entries are separate ids. A caller picks one by name, and nothing here
     * links them to each other.
     */
    @StringRes public static final int APP_SCHEME = 0x7f150003;
    @StringRes public static final int APP_SCHEME_ROZBUZZ = 0x7f150004;
    @StringRes public static final int APP_SCHEME_ROZDHAN = 0x7f150005;
    /**
     * These fields hold only ids. The text that an id resolves to, including any address, is
     * looked up from resources at run time.
     */
    @StringRes public static final int PRIVACY_URL = 0x7f150006;
    @StringRes public static final int PRIVACY_URL_ROZDHAN = 0x7f150007;
    /**
     * Replay sorts after PRIVACY_URL_ROZDHAN because ordering is by character code and capital
     * letters come before lowercase ones.
     */
    @StringRes public static final int Replay = 0x7f150008;
    @StringRes public static final int SMS = 0x7f150009;
    /**
     * Worked step in hex: SMS is 0x7f150009 and Skip is 0x7f15000a. The next value after nine is
     * a, not 10.
     */
    @StringRes public static final int Skip = 0x7f15000a;
    @StringRes public static final int TERMS_URL = 0x7f15000b;
    @StringRes public static final int TERMS_URL_ROZDHAN = 0x7f15000c;
    /**
     * A Java identifier cannot start with a digit, so this name begins with an underscore. The
     * underscore (0x5F) sorts after 'Z' (0x5A) and before 'a' (0x61), which places this entry
     * between the capitalized names and the lowercase ones.
     */
    @StringRes public static final int _3500_coins = 0x7f15000d;
    @StringRes public static final int abc_action_bar_home_description = 0x7f15000e;
    @StringRes public static final int abc_action_bar_home_description_format = 0x7f15000f;
    @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f150010;
    @StringRes public static final int abc_action_bar_up_description = 0x7f150011;
    @StringRes public static final int abc_action_menu_overflow_description = 0x7f150012;
    @StringRes public static final int abc_action_mode_done = 0x7f150013;
    @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f150014;
    @StringRes public static final int abc_activitychooserview_choose_application = 0x7f150015;
    @StringRes public static final int abc_capital_off = 0x7f150016;
    @StringRes public static final int abc_capital_on = 0x7f150017;
    @StringRes public static final int abc_font_family_body_1_material = 0x7f150018;
    @StringRes public static final int abc_font_family_body_2_material = 0x7f150019;
    @StringRes public static final int abc_font_family_button_material = 0x7f15001a;
    @StringRes public static final int abc_font_family_caption_material = 0x7f15001b;
    @StringRes public static final int abc_font_family_display_1_material = 0x7f15001c;
    @StringRes public static final int abc_font_family_display_2_material = 0x7f15001d;
    @StringRes public static final int abc_font_family_display_3_material = 0x7f15001e;
    @StringRes public static final int abc_font_family_display_4_material = 0x7f15001f;
    @StringRes public static final int abc_font_family_headline_material = 0x7f150020;
    @StringRes public static final int abc_font_family_menu_material = 0x7f150021;
    @StringRes public static final int abc_font_family_subhead_material = 0x7f150022;
    @StringRes public static final int abc_font_family_title_material = 0x7f150023;
    @StringRes public static final int abc_search_hint = 0x7f150024;
    @StringRes public static final int abc_searchview_description_clear = 0x7f150025;
    @StringRes public static final int abc_searchview_description_query = 0x7f150026;
    @StringRes public static final int abc_searchview_description_search = 0x7f150027;
    @StringRes public static final int abc_searchview_description_submit = 0x7f150028;
    @StringRes public static final int abc_searchview_description_voice = 0x7f150029;
    @StringRes public static final int abc_shareactionprovider_share_with = 0x7f15002a;
    @StringRes public static final int abc_shareactionprovider_share_with_application = 0x7f15002b;
    @StringRes public static final int abc_toolbar_collapse_description = 0x7f15002c;
    /**
     * From here on, names starting with a lowercase letter follow in plain alphabetical order.
     * Prefixed groups such as abc_ stay together only because they share a prefix, not because of
     * any grouping rule.
     */
    @StringRes public static final int accept = 0x7f15002d;
    @StringRes public static final int account_al = 0x7f15002e;
    @StringRes public static final int add_friend = 0x7f15002f;
    @StringRes public static final int add_invite_code = 0x7f150030;
    @StringRes public static final int add_sticker = 0x7f150031;
    @StringRes public static final int add_your_friend = 0x7f150032;
    @StringRes public static final int advertisement = 0x7f150033;
    @StringRes public static final int advertising = 0x7f150034;
    @StringRes public static final int al_received = 0x7f150035;
    @StringRes public static final int album = 0x7f150036;
    @StringRes public static final int all = 0x7f150037;
    @StringRes public static final int all_replies = 0x7f150038;
    @StringRes public static final int allowgallery = 0x7f150039;
    @StringRes public static final int already_downloaded = 0x7f15003a;
    @StringRes public static final int already_friend = 0x7f15003b;
    @StringRes public static final int already_liked = 0x7f15003c;
    @StringRes public static final int app_lang_choose = 0x7f15003d;
    @StringRes public static final int app_lang_choose_lang_hint = 0x7f15003e;
    @StringRes public static final int app_lang_choose_lang_start_to_use = 0x7f15003f;
    @StringRes public static final int app_login_log_with_facebook = 0x7f150040;
    @StringRes public static final int app_login_log_with_google = 0x7f150041;
    @StringRes public static final int app_login_log_with_phone = 0x7f150042;
    @StringRes public static final int app_login_login = 0x7f150043;
    @StringRes public static final int app_menu_language = 0x7f150044;
    @StringRes public static final int app_menu_language_bn = 0x7f150045;
    @StringRes public static final int app_menu_language_done = 0x7f150046;
    @StringRes public static final int app_menu_language_en = 0x7f150047;
    @StringRes public static final int app_menu_language_gu = 0x7f150048;
    @StringRes public static final int app_menu_language_hi = 0x7f150049;
    @StringRes public static final int app_menu_language_kn = 0x7f15004a;
    @StringRes public static final int app_menu_language_ml = 0x7f15004b;
    @StringRes public static final int app_menu_language_mr = 0x7f15004c;
    @StringRes public static final int app_menu_language_pa = 0x7f15004d;
    @StringRes public static final int app_menu_language_ta = 0x7f15004e;
    @StringRes public static final int app_menu_language_te = 0x7f15004f;
    @StringRes public static final int app_menu_language_ur = 0x7f150050;
    @StringRes public static final int app_menu_likes = 0x7f150051;
    @StringRes public static final int app_menu_login = 0x7f150052;
    @StringRes public static final int app_menu_message = 0x7f150053;
    @StringRes public static final int app_menu_notifications = 0x7f150054;
    @StringRes public static final int app_menu_posts = 0x7f150055;
    @StringRes public static final int app_menu_setting = 0x7f150056;
    @StringRes public static final int app_menu_shareApp = 0x7f150057;
    @StringRes public static final int app_menu_views = 0x7f150058;
    /**
     * app_name and app_name_new are distinct ids. Code that reads one does not see the other.
     */
    @StringRes public static final int app_name = 0x7f150059;
    @StringRes public static final int app_name_new = 0x7f15005a;
    @StringRes public static final int app_not_found_facebook = 0x7f15005b;
    @StringRes public static final int app_not_found_notification = 0x7f15005c;
    @StringRes public static final int app_setting_check_update = 0x7f15005d;
    @StringRes public static final int app_setting_clear_cache = 0x7f15005e;
    @StringRes public static final int app_setting_log_out = 0x7f15005f;
    @StringRes public static final int appbar_scrolling_view_behavior = 0x7f150060;
    @StringRes public static final int article = 0x7f150061;
    @StringRes public static final int article_nomore = 0x7f150062;
    @StringRes public static final int ask_delete_status = 0x7f150063;
    @StringRes public static final int balance = 0x7f150064;
    @StringRes public static final int bindToast = 0x7f150065;
    @StringRes public static final int binding = 0x7f150066;
    @StringRes public static final int birthday = 0x7f150067;
    @StringRes public static final int blurred_image = 0x7f150068;
    @StringRes public static final int bottom_sheet_behavior = 0x7f150069;
    @StringRes public static final int breaking_news = 0x7f15006a;
    @StringRes public static final int camera = 0x7f15006b;
    @StringRes public static final int camera2_photo = 0x7f15006c;
    @StringRes public static final int cancel = 0x7f15006d;
    @StringRes public static final int caption_your_post = 0x7f15006e;
    @StringRes public static final int cast_ad_label = 0x7f15006f;
    @StringRes public static final int cast_casting_to_device = 0x7f150070;
    @StringRes public static final int cast_closed_captions = 0x7f150071;
    @StringRes public static final int cast_closed_captions_unavailable = 0x7f150072;
    @StringRes public static final int cast_connecting_to_device = 0x7f150073;
    @StringRes public static final int cast_disconnect = 0x7f150074;
    @StringRes public static final int cast_expanded_controller_ad_image_description = 0x7f150075;
    @StringRes public static final int cast_expanded_controller_ad_in_progress = 0x7f150076;
    @StringRes public static final int cast_expanded_controller_background_image = 0x7f150077;
    @StringRes public static final int cast_expanded_controller_live_stream_indicator = 0x7f150078;
    @StringRes public static final int cast_expanded_controller_loading = 0x7f150079;
    @StringRes public static final int cast_expanded_controller_skip_ad_label = 0x7f15007a;
    @StringRes public static final int cast_forward = 0x7f15007b;
    @StringRes public static final int cast_forward_10 = 0x7f15007c;
    @StringRes public static final int cast_forward_30 = 0x7f15007d;
    @StringRes public static final int cast_intro_overlay_button_text = 0x7f15007e;
    @StringRes public static final int cast_invalid_stream_duration_text = 0x7f15007f;
    @StringRes public static final int cast_invalid_stream_position_text = 0x7f150080;
    @StringRes public static final int cast_mute = 0x7f150081;
    @StringRes public static final int cast_notification_connected_message = 0x7f150082;
    @StringRes public static final int cast_notification_connecting_message = 0x7f150083;
    @StringRes public static final int cast_notification_default_channel_name = 0x7f150084;
    @StringRes public static final int cast_notification_disconnect = 0x7f150085;
    @StringRes public static final int cast_pause = 0x7f150086;
    @StringRes public static final int cast_play = 0x7f150087;
    @StringRes public static final int cast_rewind = 0x7f150088;
    @StringRes public static final int cast_rewind_10 = 0x7f150089;
    @StringRes public static final int cast_rewind_30 = 0x7f15008a;
    @StringRes public static final int cast_seek_bar = 0x7f15008b;
    @StringRes public static final int cast_skip_next = 0x7f15008c;
    @StringRes public static final int cast_skip_prev = 0x7f15008d;
    @StringRes public static final int cast_stop = 0x7f15008e;
    @StringRes public static final int cast_stop_live_stream = 0x7f15008f;
    @StringRes public static final int cast_tracks_chooser_dialog_audio = 0x7f150090;
    @StringRes public static final int cast_tracks_chooser_dialog_cancel = 0x7f150091;
    @StringRes public static final int cast_tracks_chooser_dialog_closed_captions = 0x7f150092;
    @StringRes public static final int cast_tracks_chooser_dialog_default_track_name = 0x7f150093;
    @StringRes public static final int cast_tracks_chooser_dialog_no_audio_tracks = 0x7f150094;
    @StringRes public static final int cast_tracks_chooser_dialog_no_text_tracks = 0x7f150095;
    @StringRes public static final int cast_tracks_chooser_dialog_none = 0x7f150096;
    @StringRes public static final int cast_tracks_chooser_dialog_ok = 0x7f150097;
    @StringRes public static final int cast_tracks_chooser_dialog_subtitles = 0x7f150098;
    @StringRes public static final int cast_unmute = 0x7f150099;
    @StringRes public static final int category = 0x7f15009a;
    @StringRes public static final int channel_error = 0x7f15009b;
    /**
     * Only the id is defined here. Any placeholders in the text it points to must match the
     * arguments the caller passes when formatting it, and nothing in this file checks that.
     */
    @StringRes public static final int character_counter_pattern = 0x7f15009c;
    @StringRes public static final int check_download = 0x7f15009d;
    @StringRes public static final int check_in = 0x7f15009e;
    @StringRes public static final int check_net = 0x7f15009f;
    @StringRes public static final int check_update = 0x7f1500a0;
    @StringRes public static final int check_your_network = 0x7f1500a1;
    @StringRes public static final int choose_a_tag = 0x7f1500a2;
    @StringRes public static final int choose_your_reason = 0x7f1500a3;
    @StringRes public static final int clear = 0x7f1500a4;
    @StringRes public static final int clear_all_saved = 0x7f1500a5;
    @StringRes public static final int clear_cache_confirm = 0x7f1500a6;
    @StringRes public static final int clear_cache_intro = 0x7f1500a7;
    @StringRes public static final int clear_saved = 0x7f1500a8;
    @StringRes public static final int clear_success = 0x7f1500a9;
    @StringRes public static final int clear_up = 0x7f1500aa;
    @StringRes public static final int click_here_to_view_post = 0x7f1500ab;
    @StringRes public static final int click_zoom = 0x7f1500ac;
    @StringRes public static final int close_discard = 0x7f1500ad;
    @StringRes public static final int club = 0x7f1500ae;
    @StringRes public static final int coins = 0x7f1500af;
    /**
     * The names with this prefix are ordered by the full name, so a longer name that shares a
     * prefix sorts right after the shorter one. For example, com_accountkit_button_resend_sms is
     * 0x7f1500bb and com_accountkit_button_resend_sms_code is 0x7f1500bc.
     */
    @StringRes public static final int com_accountkit_account_verified = 0x7f1500b0;
    @StringRes public static final int com_accountkit_button_begin = 0x7f1500b1;
    @StringRes public static final int com_accountkit_button_cancel = 0x7f1500b2;
    @StringRes public static final int com_accountkit_button_confirm = 0x7f1500b3;
    @StringRes public static final int com_accountkit_button_continue = 0x7f1500b4;
    @StringRes public static final int com_accountkit_button_edit = 0x7f1500b5;
    @StringRes public static final int com_accountkit_button_log_in = 0x7f1500b6;
    @StringRes public static final int com_accountkit_button_next = 0x7f1500b7;
    @StringRes public static final int com_accountkit_button_ok = 0x7f1500b8;
    /**
     * Sorting compares character by character, so resend_code_countdown (0x7f1500b9) comes before
     * resend_code_in (0x7f1500ba) because 'c' precedes 'i'.
     */
    @StringRes public static final int com_accountkit_button_resend_code_countdown = 0x7f1500b9;
    @StringRes public static final int com_accountkit_button_resend_code_in = 0x7f1500ba;
    @StringRes public static final int com_accountkit_button_resend_sms = 0x7f1500bb;
    @StringRes public static final int com_accountkit_button_resend_sms_code = 0x7f1500bc;
    @StringRes public static final int com_accountkit_button_resend_whatsapp = 0x7f1500bd;
    @StringRes public static final int com_accountkit_button_send = 0x7f1500be;
    @StringRes public static final int com_accountkit_button_send_code_in_call = 0x7f1500bf;
    @StringRes public static final int com_accountkit_button_send_code_in_call_details = 0x7f1500c0;
    @StringRes public static final int com_accountkit_button_send_code_in_call_from_facebook_details = 0x7f1500c1;
    @StringRes public static final int com_accountkit_button_send_code_in_fb = 0x7f1500c2;
    @StringRes public static final int com_accountkit_button_send_code_in_fb_details = 0x7f1500c3;
    @StringRes public static final int com_accountkit_button_send_code_in_sms = 0x7f1500c4;
    @StringRes public static final int com_accountkit_button_send_code_in_sms_details = 0x7f1500c5;
    @StringRes public static final int com_accountkit_button_send_code_in_whatsapp = 0x7f1500c6;
    @StringRes public static final int com_accountkit_button_send_code_in_whatsapp_details = 0x7f1500c7;
    @StringRes public static final int com_accountkit_button_send_code_through_fb = 0x7f1500c8;
    @StringRes public static final int com_accountkit_button_send_code_through_fb_details = 0x7f1500c9;
    @StringRes public static final int com_accountkit_button_start = 0x7f1500ca;
    @StringRes public static final int com_accountkit_button_start_over = 0x7f1500cb;
    @StringRes public static final int com_accountkit_button_submit = 0x7f1500cc;
    @StringRes public static final int com_accountkit_button_use_sms = 0x7f1500cd;
    @StringRes public static final int com_accountkit_button_use_whatsapp_icon = 0x7f1500ce;
    @StringRes public static final int com_accountkit_check_email = 0x7f1500cf;
    @StringRes public static final int com_accountkit_code_change_number = 0x7f1500d0;
    @StringRes public static final int com_accountkit_code_phonenumber_and_change = 0x7f1500d1;
    @StringRes public static final int com_accountkit_code_sent_to = 0x7f1500d2;
    @StringRes public static final int com_accountkit_code_sent_to_verify = 0x7f1500d3;
    @StringRes public static final int com_accountkit_confirmation_code_agreement = 0x7f1500d4;
    @StringRes public static final int com_accountkit_confirmation_code_agreement_app_privacy_policy = 0x7f1500d5;
    @StringRes public static final int com_accountkit_confirmation_code_agreement_app_privacy_policy_and_terms = 0x7f1500d6;
    /**
     * Long names are allowed as long as they are valid identifiers. Length has no effect on the
     * id, which depends only on sort position.
     */
    @StringRes public static final int com_accountkit_confirmation_code_agreement_app_privacy_policy_and_terms_instant_verification = 0x7f1500d7;
    @StringRes public static final int com_accountkit_confirmation_code_agreement_app_privacy_policy_instant_verification = 0x7f1500d8;
    @StringRes public static final int com_accountkit_confirmation_code_agreement_instant_verification = 0x7f1500d9;
    @StringRes public static final int com_accountkit_confirmation_code_text = 0x7f1500da;
    @StringRes public static final int com_accountkit_confirmation_code_title = 0x7f1500db;
    @StringRes public static final int com_accountkit_email_invalid = 0x7f1500dc;
    @StringRes public static final int com_accountkit_email_loading_title = 0x7f1500dd;
    @StringRes public static final int com_accountkit_email_login_retry_title = 0x7f1500de;
    @StringRes public static final int com_accountkit_email_login_text = 0x7f1500df;
    @StringRes public static final int com_accountkit_email_login_title = 0x7f1500e0;
    @StringRes public static final int com_accountkit_email_not_received = 0x7f1500e1;
    @StringRes public static final int com_accountkit_email_verify_title = 0x7f1500e2;
    @StringRes public static final int com_accountkit_enter_code_sent_to = 0x7f1500e3;
    @StringRes public static final int com_accountkit_error_title = 0x7f1500e4;
    @StringRes public static final int com_accountkit_facebook_code_entry_title = 0x7f1500e5;
    @StringRes public static final int com_accountkit_logging_in = 0x7f1500e6;
    @StringRes public static final int com_accountkit_other_ways_to_get_code = 0x7f1500e7;
    @StringRes public static final int com_accountkit_phone_error_title = 0x7f1500e8;
    @StringRes public static final int com_accountkit_phone_loading_title = 0x7f1500e9;
    @StringRes public static final int com_accountkit_phone_login_retry_title = 0x7f1500ea;
    @StringRes public static final int com_accountkit_phone_login_text = 0x7f1500eb;
    @StringRes public static final int com_accountkit_phone_login_title = 0x7f1500ec;
    @StringRes public static final int com_accountkit_phone_sending_code_on_fb_title = 0x7f1500ed;
    @StringRes public static final int com_accountkit_phone_update_title = 0x7f1500ee;
    @StringRes public static final int com_accountkit_phone_whatsapp_login_text = 0x7f1500ef;
    @StringRes public static final int com_accountkit_resend_check = 0x7f1500f0;
    @StringRes public static final int com_accountkit_resend_check_enter_code = 0x7f1500f1;
    @StringRes public static final int com_accountkit_resend_check_sms = 0x7f1500f2;
    @StringRes public static final int com_accountkit_resend_check_whatsapp = 0x7f1500f3;
    @StringRes public static final int com_accountkit_resend_email_text = 0x7f1500f4;
    @StringRes public static final int com_accountkit_resend_switch_sms = 0x7f1500f5;
    @StringRes public static final int com_accountkit_resend_switch_sms_detail = 0x7f1500f6;
    @StringRes public static final int com_accountkit_resend_switch_whatsapp = 0x7f1500f7;
    @StringRes public static final int com_accountkit_resend_switch_whatsapp_detail = 0x7f1500f8;
    @StringRes public static final int com_accountkit_resend_title = 0x7f1500f9;
    @StringRes public static final int com_accountkit_return_title = 0x7f1500fa;
    @StringRes public static final int com_accountkit_sent_title = 0x7f1500fb;
    @StringRes public static final int com_accountkit_success_title = 0x7f1500fc;
    @StringRes public static final int com_accountkit_toolbar_title = 0x7f1500fd;
    @StringRes public static final int com_accountkit_verify_confirmation_code_title = 0x7f1500fe;
    @StringRes public static final int com_accountkit_verify_confirmation_code_title_colon = 0x7f1500ff;
    @StringRes public static final int com_accountkit_verify_title = 0x7f150100;
    @StringRes public static final int com_accountkit_voice_call_code_entry_title = 0x7f150101;
    /**
     * The com_facebook_ names come after every com_accountkit_ name because 'f' sorts after 'a'.
     * The count continues without a gap, from 0x7f150101 to 0x7f150102.
     */
    @StringRes public static final int com_facebook_device_auth_instructions = 0x7f150102;
    @StringRes public static final int com_facebook_image_download_unknown_error = 0x7f150103;
    @StringRes public static final int com_facebook_internet_permission_error_message = 0x7f150104;
    @StringRes public static final int com_facebook_internet_permission_error_title = 0x7f150105;
    @StringRes public static final int com_facebook_like_button_liked = 0x7f150106;
    @StringRes public static final int com_facebook_like_button_not_liked = 0x7f150107;
    @StringRes public static final int com_facebook_loading = 0x7f150108;
    @StringRes public static final int com_facebook_loginview_cancel_action = 0x7f150109;
    @StringRes public static final int com_facebook_loginview_log_in_button = 0x7f15010a;
    @StringRes public static final int com_facebook_loginview_log_in_button_continue = 0x7f15010b;
    @StringRes public static final int com_facebook_loginview_log_in_button_long = 0x7f15010c;
    @StringRes public static final int com_facebook_loginview_log_out_action = 0x7f15010d;
    @StringRes public static final int com_facebook_loginview_log_out_button = 0x7f15010e;
    @StringRes public static final int com_facebook_loginview_logged_in_as = 0x7f15010f;
    @StringRes public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f150110;
    @StringRes public static final int com_facebook_loginview_logged_in_using_facebook_f1gender = 0x7f150111;
    @StringRes public static final int com_facebook_send_button_text = 0x7f150112;
    @StringRes public static final int com_facebook_share_button_text = 0x7f150113;
    @StringRes public static final int com_facebook_smart_device_instructions = 0x7f150114;
    @StringRes public static final int com_facebook_smart_device_instructions_or = 0x7f150115;
    @StringRes public static final int com_facebook_smart_login_confirmation_cancel = 0x7f150116;
    @StringRes public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f150117;
    @StringRes public static final int com_facebook_smart_login_confirmation_title = 0x7f150118;
    @StringRes public static final int com_facebook_tooltip_default = 0x7f150119;
    /**
     * comment_ sorts after com_facebook_ because at the fourth character 'm' (0x6D) comes after
     * '_' (0x5F). The comment_ entries therefore begin only after the whole com_ block.
     */
    @StringRes public static final int comment_all_replies = 0x7f15011a;
    @StringRes public static final int comment_delete = 0x7f15011b;
    @StringRes public static final int comment_empty_comment = 0x7f15011c;
    @StringRes public static final int comment_hint = 0x7f15011d;
    @StringRes public static final int comment_hot_replies = 0x7f15011e;
    @StringRes public static final int comment_nomore = 0x7f15011f;
    @StringRes public static final int comment_operation = 0x7f150120;
    @StringRes public static final int comment_replies = 0x7f150121;
    @StringRes public static final int comment_reply = 0x7f150122;
    @StringRes public static final int comment_reply_hint = 0x7f150123;
    @StringRes public static final int comment_say_something = 0x7f150124;
    @StringRes public static final int comment_sent = 0x7f150125;
    @StringRes public static final int comment_view_all_replies = 0x7f150126;
    @StringRes public static final int comment_write_reply = 0x7f150127;
    /**
     * comments (0x7f150128) follows comment_write_reply (0x7f150127) because '_' (0x5F) sorts
     * before 's' (0x73).
     */
    @StringRes public static final int comments = 0x7f150128;
    @StringRes public static final int common_google_play_services_enable_button = 0x7f150129;
    @StringRes public static final int common_google_play_services_enable_text = 0x7f15012a;
    @StringRes public static final int common_google_play_services_enable_title = 0x7f15012b;
    @StringRes public static final int common_google_play_services_install_button = 0x7f15012c;
    @StringRes public static final int common_google_play_services_install_text = 0x7f15012d;
    @StringRes public static final int common_google_play_services_install_title = 0x7f15012e;
    @StringRes public static final int common_google_play_services_notification_channel_name = 0x7f15012f;
    /**
     * Last entry. Ids run from 0x0001 to 0x0130 with no gaps, which is 304 values for the 304
     * fields in this class. A new entry that sorts last would take 0x7f150131.
     */
    @StringRes public static final int common_google_play_services_notification_ticker = 0x7f150130;
  }
}
