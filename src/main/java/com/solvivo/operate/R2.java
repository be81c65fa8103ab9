/*
 * Declares Android resource identifiers as named int constants, grouped by resource type into the
 * static nested classes of R2: string, integer, id, drawable, color, dimen, attr, bool and array.
 * Nothing here runs. Each field is a public static final int with a constant initializer, so the
 * compiler copies its value into every class that reads it. Each value packs a package byte, a
 * type byte and an entry number, and every field in one nested class shares the same type byte,
 * for example 0x15 for string and 0x0c for id. The resource annotation on each field lets lint
 * check that an id for one kind of resource is passed only where that kind is expected.
 */
package com.solvivo.operate;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;


/**
 * R2 holds only nested classes of constants and has no methods or state of its own. Every field
 * below is a constant variable, so a class that reads R2.string.cancel gets 0x7f15006d compiled
 * straight into its own bytecode. Editing a value here reaches that class only after it is
 * recompiled as well, and a stale build keeps the old id. Constant ints like these may also appear
 * as annotation arguments, which an int field that is not final cannot.
 */
public final class R2 {
  public static final class string {
    /**
     * Worked layout of one value: 0x7f150001 splits into package byte 0x7f, type byte 0x15 and
     * entry 0x0001. As a decimal int it is 127 × 16,777,216 + 21 × 65,536 + 1 = 2,132,082,689. It
     * is positive because the top byte is below 0x80, and every field in R2 has top byte 0x7f, so
     * none of these ids is zero or negative. Within each block of fields the entry rises by one
     * from each field to the next, so the next field is 0x7f150002.
     */
    @StringRes public static final int ALi_APPKEY = 0x7f150001;
    @StringRes public static final int ALi_APPSECRET = 0x7f150002;
    @StringRes public static final int APP_SCHEME = 0x7f150003;
    @StringRes public static final int APP_SCHEME_ROZBUZZ = 0x7f150004;
    @StringRes public static final int APP_SCHEME_ROZDHAN = 0x7f150005;
    @StringRes public static final int PRIVACY_URL = 0x7f150006;
    @StringRes public static final int PRIVACY_URL_ROZDHAN = 0x7f150007;
    @StringRes public static final int Replay = 0x7f150008;
    @StringRes public static final int SMS = 0x7f150009;
    @StringRes public static final int Skip = 0x7f15000a;
    @StringRes public static final int TERMS_URL = 0x7f15000b;
    @StringRes public static final int TERMS_URL_ROZDHAN = 0x7f15000c;
    /**
     * The names shown follow character-code order, in which the underscore (0x5F) sorts after the
     * capital letters (up to 0x5A) and before the lowercase letters (from 0x61). That places this
     * name after the all-capital names, which end at 0x7f15000c, and before the first lowercase
     * name at 0x7f15000e, so it takes 0x7f15000d.
     */
    @StringRes public static final int _3500_coins = 0x7f15000d;
    /**
     * Names that share a prefix sort next to each other, so the abc_ strings form one unbroken run
     * from 0x7f15000e to 0x7f15002c. The same prefix appears again as separate runs in the
     * drawable, color, integer and bool classes, each run carrying its own class's type byte.
     */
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
    /**
     * R2.string.all (0x7f150037) and R2.id.all (0x7f0c0036) share a simple name but are separate
     * fields with different values, so code has to name the nested class. A static on-demand
     * import of both R2.string.* and R2.id.* turns a bare use of all into a compile-time ambiguity
     * error.
     */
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
    /**
     * The cast_ strings run without a break from 0x7f15006f to 0x7f150099, 43 consecutive entries,
     * so any value here can be checked from its position. For example, cast_play is the 25th name
     * in the run, so its value is 0x7f15006f + 24 = 0x7f150087.
     */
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
    @StringRes public static final int com_accountkit_account_verified = 0x7f1500b0;
    @StringRes public static final int com_accountkit_button_begin = 0x7f1500b1;
    @StringRes public static final int com_accountkit_button_cancel = 0x7f1500b2;
    @StringRes public static final int com_accountkit_button_confirm = 0x7f1500b3;
    @StringRes public static final int com_accountkit_button_continue = 0x7f1500b4;
    @StringRes public static final int com_accountkit_button_edit = 0x7f1500b5;
    @StringRes public static final int com_accountkit_button_log_in = 0x7f1500b6;
    @StringRes public static final int com_accountkit_button_next = 0x7f1500b7;
    @StringRes public static final int com_accountkit_button_ok = 0x7f1500b8;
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
    @StringRes public static final int comments = 0x7f150128;
    @StringRes public static final int common_google_play_services_enable_button = 0x7f150129;
    @StringRes public static final int common_google_play_services_enable_text = 0x7f15012a;
    @StringRes public static final int common_google_play_services_enable_title = 0x7f15012b;
    @StringRes public static final int common_google_play_services_install_button = 0x7f15012c;
    @StringRes public static final int common_google_play_services_install_text = 0x7f15012d;
    @StringRes public static final int common_google_play_services_install_title = 0x7f15012e;
    @StringRes public static final int common_google_play_services_notification_channel_name = 0x7f15012f;
    @StringRes public static final int common_google_play_services_notification_ticker = 0x7f150130;

		/**
		 * Values here keep the same rule of one step per field: photo is 0x7f150297, and
		 * picker_edu_bd, the next name in order, is 0x7f150298.
		 */
		@StringRes public static final int photo = 0x7f150297;
		@StringRes public static final int picker_edu_bd = 0x7f150298;
		@StringRes public static final int picker_edu_hss = 0x7f150299;
		@StringRes public static final int picker_edu_md = 0x7f15029a;
		@StringRes public static final int picker_edu_ps = 0x7f15029b;
		@StringRes public static final int picker_edu_ss = 0x7f15029c;
		@StringRes public static final int picker_edu_sss = 0x7f15029d;
		@StringRes public static final int picker_gender_f = 0x7f15029e;
		@StringRes public static final int picker_gender_m = 0x7f15029f;
		@StringRes public static final int place_autocomplete_clear_button = 0x7f1502a0;
		@StringRes public static final int place_autocomplete_search_hint = 0x7f1502a1;
		@StringRes public static final int please_choose_a_tag = 0x7f1502a2;
		@StringRes public static final int please_input_your_name = 0x7f1502a3;
		@StringRes public static final int please_wait = 0x7f1502a4;
		@StringRes public static final int pornographic_content = 0x7f1502a5;
		@StringRes public static final int pornographic_contents = 0x7f1502a6;
		@StringRes public static final int post = 0x7f1502a7;
		@StringRes public static final int post_cancel = 0x7f1502a8;
		@StringRes public static final int post_failed = 0x7f1502a9;
		@StringRes public static final int post_first_video = 0x7f1502aa;
		@StringRes public static final int post_number = 0x7f1502ab;
		@StringRes public static final int post_retry = 0x7f1502ac;
		@StringRes public static final int post_successful = 0x7f1502ad;
		@StringRes public static final int posted_successfully = 0x7f1502ae;
		@StringRes public static final int posting = 0x7f1502af;
		@StringRes public static final int posts = 0x7f1502b0;
		@StringRes public static final int preferences_license_summary = 0x7f1502b1;
		@StringRes public static final int preview = 0x7f1502b2;
		@StringRes public static final int privacy_conditions = 0x7f1502b3;
		@StringRes public static final int privacy_notification = 0x7f1502b4;
		@StringRes public static final int privacy_notification_new = 0x7f1502b5;
		@StringRes public static final int privacy_policy = 0x7f1502b6;
		@StringRes public static final int privacy_toast_notification = 0x7f1502b7;
		@StringRes public static final int processing = 0x7f1502b8;
		@StringRes public static final int profile = 0x7f1502b9;
		@StringRes public static final int profile_pic = 0x7f1502ba;
		@StringRes public static final int profile_picture = 0x7f1502bb;
		@StringRes public static final int profile_username = 0x7f1502bc;
		@StringRes public static final int push_hint = 0x7f1502bd;
		@StringRes public static final int qr_error = 0x7f1502be;
		@StringRes public static final int rate_app = 0x7f1502bf;
		@StringRes public static final int read_more = 0x7f1502c0;
		@StringRes public static final int received = 0x7f1502c1;
		@StringRes public static final int recommend = 0x7f1502c2;
		@StringRes public static final int recommend_articles = 0x7f1502c3;
		@StringRes public static final int reduced_related = 0x7f1502c4;
		@StringRes public static final int reducerelated = 0x7f1502c5;
		@StringRes public static final int refresh = 0x7f1502c6;
		@StringRes public static final int refresh_done = 0x7f1502c7;
		@StringRes public static final int refreshing = 0x7f1502c8;
		@StringRes public static final int related_articles = 0x7f1502c9;
		@StringRes public static final int remove = 0x7f1502ca;
		@StringRes public static final int replies = 0x7f1502cb;
		@StringRes public static final int reply = 0x7f1502cc;
		@StringRes public static final int reply_hint = 0x7f1502cd;
		@StringRes public static final int report = 0x7f1502ce;
		@StringRes public static final int report_email = 0x7f1502cf;
		@StringRes public static final int report_success = 0x7f1502d0;
		@StringRes public static final int request_too_many = 0x7f1502d1;
		@StringRes public static final int resend = 0x7f1502d2;
		@StringRes public static final int resend_timer = 0x7f1502d3;
		@StringRes public static final int retry = 0x7f1502d4;
		@StringRes public static final int rozdhan_25 = 0x7f1502d5;
		@StringRes public static final int s1 = 0x7f1502d6;
		@StringRes public static final int s2 = 0x7f1502d7;
		@StringRes public static final int s3 = 0x7f1502d8;
		@StringRes public static final int s4 = 0x7f1502d9;
		@StringRes public static final int s5 = 0x7f1502da;
		@StringRes public static final int s6 = 0x7f1502db;
		@StringRes public static final int s7 = 0x7f1502dc;
		@StringRes public static final int save = 0x7f1502dd;
		@StringRes public static final int save_qr = 0x7f1502de;
		@StringRes public static final int save_txt = 0x7f1502df;
		@StringRes public static final int saved = 0x7f1502e0;
		@StringRes public static final int saved_in_gallery = 0x7f1502e1;
		@StringRes public static final int saved_in_personal_page = 0x7f1502e2;
		@StringRes public static final int saved_status = 0x7f1502e3;
		@StringRes public static final int saveto = 0x7f1502e4;
		@StringRes public static final int say_something = 0x7f1502e5;
		@StringRes public static final int scan = 0x7f1502e6;
		@StringRes public static final int scan_qrcode = 0x7f1502e7;
		@StringRes public static final int sd_disable = 0x7f1502e8;
		@StringRes public static final int search = 0x7f1502e9;
		@StringRes public static final int search_for_tags = 0x7f1502ea;
		@StringRes public static final int search_menu_title = 0x7f1502eb;
		@StringRes public static final int search_people = 0x7f1502ec;
		@StringRes public static final int select_all = 0x7f1502ed;
		@StringRes public static final int select_from_album = 0x7f1502ee;
		@StringRes public static final int select_video = 0x7f1502ef;
		@StringRes public static final int send = 0x7f1502f0;
		@StringRes public static final int setting = 0x7f1502f1;
		@StringRes public static final int setting_18 = 0x7f1502f2;
		@StringRes public static final int setting_18_content = 0x7f1502f3;
		@StringRes public static final int setting_clear_cache = 0x7f1502f4;
		@StringRes public static final int setting_current_version = 0x7f1502f5;
		@StringRes public static final int setting_join_media = 0x7f1502f6;
		@StringRes public static final int setting_lang = 0x7f1502f7;
		@StringRes public static final int setting_push = 0x7f1502f8;
		@StringRes public static final int setting_we_media = 0x7f1502f9;
		@StringRes public static final int share = 0x7f1502fa;
		@StringRes public static final int share_app = 0x7f1502fb;
		@StringRes public static final int share_facebook = 0x7f1502fc;
		@StringRes public static final int share_image_linke_video = 0x7f1502fd;
		@StringRes public static final int share_link = 0x7f1502fe;
		@StringRes public static final int share_link_video = 0x7f1502ff;
		@StringRes public static final int share_linke_num = 0x7f150300;
		@StringRes public static final int share_linke_video = 0x7f150301;
		@StringRes public static final int share_on_whats_app = 0x7f150302;
		@StringRes public static final int share_text = 0x7f150303;
		@StringRes public static final int share_video = 0x7f150304;
		@StringRes public static final int share_video_file = 0x7f150305;
		@StringRes public static final int share_video_link = 0x7f150306;
		@StringRes public static final int share_whatsapp = 0x7f150307;
		@StringRes public static final int share_with_best_friends = 0x7f150308;
		@StringRes public static final int shoot_video = 0x7f150309;
		@StringRes public static final int short_time = 0x7f15030a;
		@StringRes public static final int show = 0x7f15030b;
		@StringRes public static final int show_status = 0x7f15030c;
		@StringRes public static final int show_views = 0x7f15030d;
		@StringRes public static final int slash = 0x7f15030e;
		@StringRes public static final int sms_txt = 0x7f15030f;
		@StringRes public static final int sorry_no_result_found = 0x7f150310;
		@StringRes public static final int srl_component_falsify = 0x7f150311;
		@StringRes public static final int srl_content_empty = 0x7f150312;
		@StringRes public static final int srl_footer_failed = 0x7f150313;
		@StringRes public static final int srl_footer_finish = 0x7f150314;
		@StringRes public static final int srl_footer_loading = 0x7f150315;
		@StringRes public static final int srl_footer_nothing = 0x7f150316;
		@StringRes public static final int srl_footer_pulling = 0x7f150317;
		@StringRes public static final int srl_footer_refreshing = 0x7f150318;
		@StringRes public static final int srl_footer_release = 0x7f150319;
		@StringRes public static final int srl_header_failed = 0x7f15031a;
		@StringRes public static final int srl_header_finish = 0x7f15031b;
		@StringRes public static final int srl_header_loading = 0x7f15031c;
		@StringRes public static final int srl_header_pulling = 0x7f15031d;
		@StringRes public static final int srl_header_refreshing = 0x7f15031e;
		@StringRes public static final int srl_header_release = 0x7f15031f;
		@StringRes public static final int srl_header_secondary = 0x7f150320;
		@StringRes public static final int srl_header_update = 0x7f150321;
		@StringRes public static final int ss_pattern_update = 0x7f150322;
		@StringRes public static final int ss_pattern_update_article = 0x7f150323;
		@StringRes public static final int ss_pattern_update_video = 0x7f150324;
		@StringRes public static final int started_following = 0x7f150325;
		@StringRes public static final int status = 0x7f150326;
		@StringRes public static final int status_bar_notification_info_overflow = 0x7f150327;
		@StringRes public static final int status_download = 0x7f150328;
		@StringRes public static final int status_panel = 0x7f150329;
		@StringRes public static final int status_pulldown_refresh = 0x7f15032a;
		@StringRes public static final int store_picture_message = 0x7f15032b;
		@StringRes public static final int store_picture_title = 0x7f15032c;
		@StringRes public static final int submit = 0x7f15032d;
		@StringRes public static final int submit_successfully = 0x7f15032e;
		@StringRes public static final int success_change = 0x7f15032f;
		@StringRes public static final int successful = 0x7f150330;
		@StringRes public static final int swipe_see_more = 0x7f150331;
		@StringRes public static final int systme_issue = 0x7f150332;
		@StringRes public static final int tagmanager_preview_dialog_button = 0x7f150333;
		@StringRes public static final int tagmanager_preview_dialog_message = 0x7f150334;
		@StringRes public static final int tagmanager_preview_dialog_title = 0x7f150335;
		@StringRes public static final int take_photo = 0x7f150336;
		@StringRes public static final int takephoto = 0x7f150337;
		@StringRes public static final int terms_and_conditions = 0x7f150338;
		@StringRes public static final int text_day_ago = 0x7f150339;
		@StringRes public static final int text_hour_ago = 0x7f15033a;
		@StringRes public static final int text_just = 0x7f15033b;
		@StringRes public static final int text_minute_ago = 0x7f15033c;
		@StringRes public static final int text_month_ago = 0x7f15033d;
		@StringRes public static final int text_seconds_ago = 0x7f15033e;
		@StringRes public static final int text_year_ago = 0x7f15033f;
		@StringRes public static final int the_latest_version = 0x7f150340;
		@StringRes public static final int time_day_ago = 0x7f150341;
		@StringRes public static final int time_half_hour_ago = 0x7f150342;
		@StringRes public static final int time_hour_ago = 0x7f150343;
		@StringRes public static final int time_hrs_ago = 0x7f150344;
		@StringRes public static final int time_justnow = 0x7f150345;
		@StringRes public static final int time_mins_ago = 0x7f150346;
		@StringRes public static final int time_minutes_ago = 0x7f150347;
		@StringRes public static final int time_one_hour_ago = 0x7f150348;
		@StringRes public static final int time_one_minute_ago = 0x7f150349;
		@StringRes public static final int toast_sub_success = 0x7f15034a;
		@StringRes public static final int try_again = 0x7f15034b;
		@StringRes public static final int try_frames = 0x7f15034c;
		@StringRes public static final int txt_now_login = 0x7f15034d;
		@StringRes public static final int unable_to_load_the_video = 0x7f15034e;
		@StringRes public static final int unable_to_play = 0x7f15034f;
		@StringRes public static final int unavailable_nickname = 0x7f150350;
		@StringRes public static final int unfollow = 0x7f150351;
		@StringRes public static final int unselect_all = 0x7f150352;
		@StringRes public static final int up_load_p = 0x7f150353;
		@StringRes public static final int up_load_v = 0x7f150354;
		@StringRes public static final int update = 0x7f150355;
		@StringRes public static final int upload_failed = 0x7f150356;
		@StringRes public static final int upload_success = 0x7f150357;
		@StringRes public static final int upload_video = 0x7f150358;
		@StringRes public static final int use_app = 0x7f150359;
		@StringRes public static final int verification_code = 0x7f15035a;
		@StringRes public static final int verify_error = 0x7f15035b;
		@StringRes public static final int verifying = 0x7f15035c;
		@StringRes public static final int vidcast_download = 0x7f15035d;
		@StringRes public static final int vidcast_try_again = 0x7f15035e;
		@StringRes public static final int vidcast_watch = 0x7f15035f;
		@StringRes public static final int video = 0x7f150360;
		@StringRes public static final int video_is_slow_to_load = 0x7f150361;
		@StringRes public static final int video_post_success = 0x7f150362;
		@StringRes public static final int video_posting = 0x7f150363;
		@StringRes public static final int video_repeated = 0x7f150364;
		@StringRes public static final int video_tag = 0x7f150365;
		@StringRes public static final int video_too_large = 0x7f150366;
		@StringRes public static final int videocapture = 0x7f150367;
		@StringRes public static final int view_all = 0x7f150368;
		@StringRes public static final int view_all_replies = 0x7f150369;
		@StringRes public static final int view_full_image = 0x7f15036a;
		@StringRes public static final int view_source = 0x7f15036b;
		@StringRes public static final int viewed_updates = 0x7f15036c;
		@StringRes public static final int views = 0x7f15036d;
		@StringRes public static final int wallet_buy_button_place_holder = 0x7f15036e;
		@StringRes public static final int want_to_watch = 0x7f15036f;
		@StringRes public static final int we_got_your_feedback = 0x7f150370;
		@StringRes public static final int wemedia = 0x7f150371;
		@StringRes public static final int whatsapp = 0x7f150372;
		@StringRes public static final int whatsapp_number = 0x7f150373;
		@StringRes public static final int whatsapp_status = 0x7f150374;
		@StringRes public static final int yes = 0x7f150375;
		@StringRes public static final int your_name = 0x7f150376;
  }

	/**
	 * Integer resource ids from 0x7f0d0001 to 0x7f0d000f: fifteen fields holding fifteen
	 * consecutive entries, so no value in that range is skipped or repeated. An id here goes to
	 * Resources.getInteger(int), which returns the configured number. The constant itself is only
	 * the lookup key, so doing arithmetic on abc_max_action_buttons (0x7f0d0003) directly gives a
	 * meaningless result.
	 */
	public static final class integer {
		@IntegerRes public static final int abc_config_activityDefaultDur = 0x7f0d0001;
		@IntegerRes public static final int abc_config_activityShortDur = 0x7f0d0002;
		@IntegerRes public static final int abc_max_action_buttons = 0x7f0d0003;
		@IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f0d0004;
		@IntegerRes public static final int bottom_sheet_slide_duration = 0x7f0d0005;
		@IntegerRes public static final int cancel_button_image_alpha = 0x7f0d0006;
		@IntegerRes public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 0x7f0d0007;
		@IntegerRes public static final int config_tooltipAnimTime = 0x7f0d0008;
		@IntegerRes public static final int cpb_default_max_sweep_angle = 0x7f0d0009;
		@IntegerRes public static final int cpb_default_min_sweep_angle = 0x7f0d000a;
		@IntegerRes public static final int design_snackbar_text_max_lines = 0x7f0d000b;
		@IntegerRes public static final int google_play_services_version = 0x7f0d000c;
		@IntegerRes public static final int hide_password_duration = 0x7f0d000d;
		@IntegerRes public static final int show_password_duration = 0x7f0d000e;
		@IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f0d000f;
	}

	/**
	 * View and item ids from 0x7f0c0001 through 0x7f0c028a. There are 650 fields for 650
	 * consecutive entries, so each value in that range belongs to exactly one name here. An int
	 * from this class is what View.findViewById(int) searches for and what View.setId(int) can
	 * assign. findViewById returns null when no view in the searched tree carries the id.
	 */
	public static final class id {
		/**
		 * Capitalized names come first because character-code order puts 'A' to 'Z' before 'a' to
		 * 'z', and mixed-case names are placed by the same order. For example, FUNCTION
		 * (0x7f0c0007) comes before FixedBehind (0x7f0c0008) because 'U' (0x55) is lower than 'i'
		 * (0x69).
		 */
		@IdRes public static final int ALT = 0x7f0c0001;
		@IdRes public static final int BLOCK = 0x7f0c0002;
		@IdRes public static final int BOTH = 0x7f0c0003;
		@IdRes public static final int BOTTOM = 0x7f0c0004;
		@IdRes public static final int CTRL = 0x7f0c0005;
		@IdRes public static final int FILL = 0x7f0c0006;
		@IdRes public static final int FUNCTION = 0x7f0c0007;
		@IdRes public static final int FixedBehind = 0x7f0c0008;
		@IdRes public static final int FixedFront = 0x7f0c0009;
		@IdRes public static final int LEFT = 0x7f0c000a;
		@IdRes public static final int META = 0x7f0c000b;
		@IdRes public static final int MatchLayout = 0x7f0c000c;
		@IdRes public static final int NONE = 0x7f0c000d;
		@IdRes public static final int NORMAL = 0x7f0c000e;
		@IdRes public static final int RIGHT = 0x7f0c000f;
		@IdRes public static final int SELECT = 0x7f0c0010;
		@IdRes public static final int SHIFT = 0x7f0c0011;
		@IdRes public static final int STROKE = 0x7f0c0012;
		@IdRes public static final int SYM = 0x7f0c0013;
		@IdRes public static final int Scale = 0x7f0c0014;
		@IdRes public static final int TOP = 0x7f0c0015;
		@IdRes public static final int TRIANGLE = 0x7f0c0016;
		@IdRes public static final int Translate = 0x7f0c0017;
		@IdRes public static final int action0 = 0x7f0c0018;
		@IdRes public static final int action_bar = 0x7f0c0019;
		@IdRes public static final int action_bar_activity_content = 0x7f0c001a;
		@IdRes public static final int action_bar_container = 0x7f0c001b;
		@IdRes public static final int action_bar_root = 0x7f0c001c;
		@IdRes public static final int action_bar_spinner = 0x7f0c001d;
		@IdRes public static final int action_bar_subtitle = 0x7f0c001e;
		@IdRes public static final int action_bar_title = 0x7f0c001f;
		@IdRes public static final int action_container = 0x7f0c0020;
		@IdRes public static final int action_context_bar = 0x7f0c0021;
		@IdRes public static final int action_divider = 0x7f0c0022;
		@IdRes public static final int action_image = 0x7f0c0023;
		@IdRes public static final int action_menu_divider = 0x7f0c0024;
		@IdRes public static final int action_menu_presenter = 0x7f0c0025;
		@IdRes public static final int action_mode_bar = 0x7f0c0026;
		@IdRes public static final int action_mode_bar_stub = 0x7f0c0027;
		@IdRes public static final int action_mode_close_button = 0x7f0c0028;
		@IdRes public static final int action_text = 0x7f0c0029;
		@IdRes public static final int actions = 0x7f0c002a;
		@IdRes public static final int activity_chooser_view_content = 0x7f0c002b;
		@IdRes public static final int ad_container = 0x7f0c002c;
		@IdRes public static final int ad_image_view = 0x7f0c002d;
		@IdRes public static final int ad_in_progress_label = 0x7f0c002e;
		@IdRes public static final int ad_label = 0x7f0c002f;
		@IdRes public static final int add = 0x7f0c0030;
		@IdRes public static final int addLayout = 0x7f0c0031;
		@IdRes public static final int adjust_height = 0x7f0c0032;
		@IdRes public static final int adjust_width = 0x7f0c0033;
		@IdRes public static final int alert = 0x7f0c0034;
		@IdRes public static final int alertTitle = 0x7f0c0035;
		@IdRes public static final int all = 0x7f0c0036;
		@IdRes public static final int always = 0x7f0c0037;
		@IdRes public static final int android_pay = 0x7f0c0038;
		@IdRes public static final int android_pay_dark = 0x7f0c0039;
		@IdRes public static final int android_pay_light = 0x7f0c003a;
		@IdRes public static final int android_pay_light_with_border = 0x7f0c003b;
		@IdRes public static final int async = 0x7f0c003c;
		@IdRes public static final int audio_empty_message = 0x7f0c003d;
		@IdRes public static final int audio_list_view = 0x7f0c003e;
		@IdRes public static final int auto = 0x7f0c003f;
		@IdRes public static final int auto_focus = 0x7f0c0040;
		@IdRes public static final int automatic = 0x7f0c0041;
		@IdRes public static final int back = 0x7f0c0042;
		@IdRes public static final int background_image_view = 0x7f0c0043;
		@IdRes public static final int background_place_holder_image_view = 0x7f0c0044;
		@IdRes public static final int banner = 0x7f0c0045;
		@IdRes public static final int bannerContainer = 0x7f0c0046;
		@IdRes public static final int bannerDefaultImage = 0x7f0c0047;
		@IdRes public static final int bannerTitle = 0x7f0c0048;
		@IdRes public static final int bannerViewPager = 0x7f0c0049;
		@IdRes public static final int basic = 0x7f0c004a;
		@IdRes public static final int beginning = 0x7f0c004b;
		@IdRes public static final int blocking = 0x7f0c004c;
		@IdRes public static final int blurred_background_image_view = 0x7f0c004d;
		@IdRes public static final int book_now = 0x7f0c004e;
		@IdRes public static final int bottom = 0x7f0c004f;
		@IdRes public static final int bottom_to_top = 0x7f0c0050;
		@IdRes public static final int box_count = 0x7f0c0051;
		@IdRes public static final int btn_cancel = 0x7f0c0052;
		@IdRes public static final int btn_close = 0x7f0c0053;
		@IdRes public static final int btn_confirm = 0x7f0c0054;
		@IdRes public static final int btn_share = 0x7f0c0055;
		@IdRes public static final int button = 0x7f0c0056;
		@IdRes public static final int buttonPanel = 0x7f0c0057;
		@IdRes public static final int button_0 = 0x7f0c0058;
		@IdRes public static final int button_1 = 0x7f0c0059;
		@IdRes public static final int button_2 = 0x7f0c005a;
		@IdRes public static final int button_3 = 0x7f0c005b;
		@IdRes public static final int button_play_pause_toggle = 0x7f0c005c;
		@IdRes public static final int buyButton = 0x7f0c005d;
		@IdRes public static final int buy_now = 0x7f0c005e;
		@IdRes public static final int buy_with = 0x7f0c005f;
		@IdRes public static final int buy_with_google = 0x7f0c0060;
		@IdRes public static final int cancel_action = 0x7f0c0061;
		@IdRes public static final int cancel_button = 0x7f0c0062;
		@IdRes public static final int cast_button_type_closed_caption = 0x7f0c0063;
		@IdRes public static final int cast_button_type_custom = 0x7f0c0064;
		@IdRes public static final int cast_button_type_empty = 0x7f0c0065;
		@IdRes public static final int cast_button_type_forward_30_seconds = 0x7f0c0066;
		@IdRes public static final int cast_button_type_mute_toggle = 0x7f0c0067;
		@IdRes public static final int cast_button_type_play_pause_toggle = 0x7f0c0068;
		@IdRes public static final int cast_button_type_rewind_30_seconds = 0x7f0c0069;
		@IdRes public static final int cast_button_type_skip_next = 0x7f0c006a;
		@IdRes public static final int cast_button_type_skip_previous = 0x7f0c006b;
		@IdRes public static final int cast_featurehighlight_help_text_body_view = 0x7f0c006c;
		@IdRes public static final int cast_featurehighlight_help_text_header_view = 0x7f0c006d;
		@IdRes public static final int cast_featurehighlight_view = 0x7f0c006e;
		@IdRes public static final int cast_notification_id = 0x7f0c006f;
		@IdRes public static final int cb_privacy = 0x7f0c0070;
		@IdRes public static final int center = 0x7f0c0071;
		@IdRes public static final int center_crop = 0x7f0c0072;
		@IdRes public static final int center_horizontal = 0x7f0c0073;
		@IdRes public static final int center_inside = 0x7f0c0074;
		@IdRes public static final int center_vertical = 0x7f0c0075;
		@IdRes public static final int chains = 0x7f0c0076;
		@IdRes public static final int checkbox = 0x7f0c0077;
		@IdRes public static final int chronometer = 0x7f0c0078;
		@IdRes public static final int circle = 0x7f0c0079;
		@IdRes public static final int circleIndicator = 0x7f0c007a;
		@IdRes public static final int cl_follow_empty = 0x7f0c007b;
		@IdRes public static final int classic = 0x7f0c007c;

        /**
         * From here the annotation stands on its own line above each field. This changes only the
         * layout: the values keep rising by one, starting with clip_horizontal at 0x7f0c007d, one
         * above classic.
         */
        @IdRes
        public static final int clip_horizontal = 0x7f0c007d;
        @IdRes
        public static final int clip_vertical = 0x7f0c007e;
        @IdRes
        public static final int close = 0x7f0c007f;
        @IdRes
        public static final int collapseActionView = 0x7f0c0080;
        @IdRes
        public static final int com_accountkit_accountkit_check_sms_box = 0x7f0c0081;
        @IdRes
        public static final int com_accountkit_accountkit_verify_number = 0x7f0c0082;
        @IdRes
        public static final int com_accountkit_background = 0x7f0c0083;
        @IdRes
        public static final int com_accountkit_check_email_button = 0x7f0c0084;
        @IdRes
        public static final int com_accountkit_confirmation_code_1 = 0x7f0c0085;
        @IdRes
        public static final int com_accountkit_confirmation_code_2 = 0x7f0c0086;
        @IdRes
        public static final int com_accountkit_confirmation_code_3 = 0x7f0c0087;
        @IdRes
        public static final int com_accountkit_confirmation_code_4 = 0x7f0c0088;
        @IdRes
        public static final int com_accountkit_confirmation_code_5 = 0x7f0c0089;
        @IdRes
        public static final int com_accountkit_confirmation_code_6 = 0x7f0c008a;
        @IdRes
        public static final int com_accountkit_confirmation_code_agreement = 0x7f0c008b;
        @IdRes
        public static final int com_accountkit_content_bottom_fragment = 0x7f0c008c;
        @IdRes
        public static final int com_accountkit_content_bottom_keyboard_fragment = 0x7f0c008d;
        @IdRes
        public static final int com_accountkit_content_bottom_text_fragment = 0x7f0c008e;
        @IdRes
        public static final int com_accountkit_content_center_fragment = 0x7f0c008f;
        @IdRes
        public static final int com_accountkit_content_top_fragment = 0x7f0c0090;
        @IdRes
        public static final int com_accountkit_content_top_text_fragment = 0x7f0c0091;
        @IdRes
        public static final int com_accountkit_content_view = 0x7f0c0092;
        @IdRes
        public static final int com_accountkit_country_code = 0x7f0c0093;
        @IdRes
        public static final int com_accountkit_email = 0x7f0c0094;
        @IdRes
        public static final int com_accountkit_email_layout = 0x7f0c0095;
        @IdRes
        public static final int com_accountkit_footer_fragment = 0x7f0c0096;
        @IdRes
        public static final int com_accountkit_header_fragment = 0x7f0c0097;
        @IdRes
        public static final int com_accountkit_icon_view = 0x7f0c0098;
        @IdRes
        public static final int com_accountkit_next_button = 0x7f0c0099;
        @IdRes
        public static final int com_accountkit_other_ways_textview = 0x7f0c009a;
        @IdRes
        public static final int com_accountkit_phone_number = 0x7f0c009b;
        @IdRes
        public static final int com_accountkit_resend_button = 0x7f0c009c;
        @IdRes
        public static final int com_accountkit_retry_button = 0x7f0c009d;
        @IdRes
        public static final int com_accountkit_retry_email_button = 0x7f0c009e;
        @IdRes
        public static final int com_accountkit_scroll_view = 0x7f0c009f;
        @IdRes
        public static final int com_accountkit_send_in_fb_button = 0x7f0c00a0;
        @IdRes
        public static final int com_accountkit_send_in_phone_call = 0x7f0c00a1;
        @IdRes
        public static final int com_accountkit_space = 0x7f0c00a2;
        @IdRes
        public static final int com_accountkit_start_over_button = 0x7f0c00a3;
        @IdRes
        public static final int com_accountkit_text = 0x7f0c00a4;
        @IdRes
        public static final int com_accountkit_title = 0x7f0c00a5;
        @IdRes
        public static final int com_facebook_body_frame = 0x7f0c00a6;
        @IdRes
        public static final int com_facebook_button_xout = 0x7f0c00a7;
        @IdRes
        public static final int com_facebook_device_auth_instructions = 0x7f0c00a8;
        @IdRes
        public static final int com_facebook_fragment_container = 0x7f0c00a9;
        @IdRes
        public static final int com_facebook_login_fragment_progress_bar = 0x7f0c00aa;
        @IdRes
        public static final int com_facebook_smart_instructions_0 = 0x7f0c00ab;
        @IdRes
        public static final int com_facebook_smart_instructions_or = 0x7f0c00ac;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0c00ad;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0c00ae;
        @IdRes
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0c00af;
        @IdRes
        public static final int comments_detail_view = 0x7f0c00b0;
        @IdRes
        public static final int comments_view = 0x7f0c00b1;
        @IdRes
        public static final int confirmation_code = 0x7f0c00b2;
        @IdRes
        public static final int contact = 0x7f0c00b3;
        @IdRes
        public static final int container = 0x7f0c00b4;
        @IdRes
        public static final int container_all = 0x7f0c00b5;
        @IdRes
        public static final int container_current = 0x7f0c00b6;
        @IdRes
        public static final int contentPanel = 0x7f0c00b7;
        @IdRes
        public static final int controllers = 0x7f0c00b8;
        @IdRes
        public static final int coordinator = 0x7f0c00b9;
        @IdRes
        public static final int country_code = 0x7f0c00ba;
        @IdRes
        public static final int crash_reporting_present = 0x7f0c00bb;
        @IdRes
        public static final int custom = 0x7f0c00bc;
        @IdRes
        public static final int customPanel = 0x7f0c00bd;
        @IdRes
        public static final int dark = 0x7f0c00be;
        @IdRes
        public static final int dataBinding = 0x7f0c00bf;
        @IdRes
        public static final int date = 0x7f0c00c0;
        @IdRes
        public static final int decode = 0x7f0c00c1;
        @IdRes
        public static final int decode_failed = 0x7f0c00c2;
        @IdRes
        public static final int decode_succeeded = 0x7f0c00c3;
        @IdRes
        public static final int decor_content_parent = 0x7f0c00c4;
        @IdRes
        public static final int default_activity_button = 0x7f0c00c5;
        @IdRes
        public static final int demote_common_words = 0x7f0c00c6;
        @IdRes
        public static final int demote_rfc822_hostnames = 0x7f0c00c7;
        @IdRes
        public static final int design_bottom_sheet = 0x7f0c00c8;
        @IdRes
        public static final int design_menu_item_action_area = 0x7f0c00c9;
        @IdRes
        public static final int design_menu_item_action_area_stub = 0x7f0c00ca;
        @IdRes
        public static final int design_menu_item_text = 0x7f0c00cb;
        @IdRes
        public static final int design_navigation_view = 0x7f0c00cc;
        @IdRes
        public static final int disableHome = 0x7f0c00cd;
        @IdRes
        public static final int dislike_popup_container = 0x7f0c00ce;
        @IdRes
        public static final int display_always = 0x7f0c00cf;
        @IdRes
        public static final int donate_with = 0x7f0c00d0;
        @IdRes
        public static final int donate_with_google = 0x7f0c00d1;
        @IdRes
        public static final int dot = 0x7f0c00d2;
        @IdRes
        public static final int download_cancel = 0x7f0c00d3;
        @IdRes
        public static final int download_massage = 0x7f0c00d4;
        @IdRes
        public static final int editText = 0x7f0c00d5;
        @IdRes
        public static final int edit_query = 0x7f0c00d6;
        @IdRes
        public static final int email = 0x7f0c00d7;
        @IdRes
        public static final int encode_failed = 0x7f0c00d8;
        @IdRes
        public static final int encode_succeeded = 0x7f0c00d9;
        @IdRes
        public static final int end = 0x7f0c00da;
        @IdRes
        public static final int end_padder = 0x7f0c00db;
        @IdRes
        public static final int end_text = 0x7f0c00dc;
        @IdRes
        public static final int enterAlways = 0x7f0c00dd;
        @IdRes
        public static final int enterAlwaysCollapsed = 0x7f0c00de;
        @IdRes
        public static final int et_comment = 0x7f0c00df;
        @IdRes
        public static final int et_comment_input = 0x7f0c00e0;
        @IdRes
        public static final int exitUntilCollapsed = 0x7f0c00e1;
        @IdRes
        public static final int exo_artwork = 0x7f0c00e2;
        @IdRes
        public static final int exo_buffering = 0x7f0c00e3;
        @IdRes
        public static final int exo_content_frame = 0x7f0c00e4;
        @IdRes
        public static final int exo_controller = 0x7f0c00e5;
        @IdRes
        public static final int exo_controller_barrage = 0x7f0c00e6;
        @IdRes
        public static final int exo_controller_bottom = 0x7f0c00e7;
        @IdRes
        public static final int exo_controller_left = 0x7f0c00e8;
        @IdRes
        public static final int exo_controller_placeholder = 0x7f0c00e9;
        @IdRes
        public static final int exo_controller_right = 0x7f0c00ea;
        @IdRes
        public static final int exo_controller_top = 0x7f0c00eb;
        @IdRes
        public static final int exo_controls_back = 0x7f0c00ec;
        @IdRes
        public static final int exo_controls_layout = 0x7f0c00ed;
        @IdRes
        public static final int exo_controls_more = 0x7f0c00ee;
        @IdRes
        public static final int exo_controls_title = 0x7f0c00ef;
        @IdRes
        public static final int exo_default_play = 0x7f0c00f0;
        @IdRes
        public static final int exo_duration = 0x7f0c00f1;
        @IdRes
        public static final int exo_error_message = 0x7f0c00f2;
        @IdRes
        public static final int exo_ffwd = 0x7f0c00f3;
        @IdRes
        public static final int exo_loading_show_text = 0x7f0c00f4;
        @IdRes
        public static final int exo_news_time = 0x7f0c00f5;
        @IdRes
        public static final int exo_news_views = 0x7f0c00f6;
        @IdRes
        public static final int exo_next = 0x7f0c00f7;
        @IdRes
        public static final int exo_overlay = 0x7f0c00f8;
        @IdRes
        public static final int exo_pause = 0x7f0c00f9;
        @IdRes
        public static final int exo_play = 0x7f0c00fa;
        @IdRes
        public static final int exo_player_btn_hint_btn_id = 0x7f0c00fb;
        @IdRes
        public static final int exo_player_error_btn_id = 0x7f0c00fc;
        @IdRes
        public static final int exo_player_lock_btn_id = 0x7f0c00fd;
        @IdRes
        public static final int exo_player_lock_progress = 0x7f0c00fe;
        @IdRes
        public static final int exo_player_progress = 0x7f0c00ff;
        @IdRes
        public static final int exo_player_replay_btn_id = 0x7f0c0100;
        @IdRes
        public static final int exo_player_watermark = 0x7f0c0101;
        @IdRes
        public static final int exo_position = 0x7f0c0102;
        @IdRes
        public static final int exo_prev = 0x7f0c0103;
        @IdRes
        public static final int exo_preview_image = 0x7f0c0104;
        @IdRes
        public static final int exo_preview_image_bottom = 0x7f0c0105;
        @IdRes
        public static final int exo_preview_play = 0x7f0c0106;
        @IdRes
        public static final int exo_progress = 0x7f0c0107;
        @IdRes
        public static final int exo_repeat_toggle = 0x7f0c0108;
        @IdRes
        public static final int exo_rew = 0x7f0c0109;
        @IdRes
        public static final int exo_share_facebook = 0x7f0c010a;
        @IdRes
        public static final int exo_share_whatApp = 0x7f0c010b;
        @IdRes
        public static final int exo_shuffle = 0x7f0c010c;
        @IdRes
        public static final int exo_shutter = 0x7f0c010d;
        @IdRes
        public static final int exo_subtitles = 0x7f0c010e;
        @IdRes
        public static final int exo_title = 0x7f0c010f;
        @IdRes
        public static final int exo_track_selection_view = 0x7f0c0110;
        @IdRes
        public static final int exo_video_audio_brightness_img = 0x7f0c0111;
        @IdRes
        public static final int exo_video_audio_brightness_layout = 0x7f0c0112;
        @IdRes
        public static final int exo_video_audio_brightness_pro = 0x7f0c0113;
        @IdRes
        public static final int exo_video_dialog_pro_img = 0x7f0c0114;
        @IdRes
        public static final int exo_video_dialog_pro_layout = 0x7f0c0115;
        @IdRes
        public static final int exo_video_dialog_pro_text = 0x7f0c0116;
        @IdRes
        public static final int exo_video_fullscreen = 0x7f0c0117;
        @IdRes
        public static final int exo_video_switch = 0x7f0c0118;
        @IdRes
        public static final int expand_activities_button = 0x7f0c0119;
        @IdRes
        public static final int expanded_controller_layout = 0x7f0c011a;
        @IdRes
        public static final int expanded_menu = 0x7f0c011b;
        @IdRes
        public static final int fill = 0x7f0c011c;
        @IdRes
        public static final int fill_horizontal = 0x7f0c011d;
        @IdRes
        public static final int fill_vertical = 0x7f0c011e;
        @IdRes
        public static final int fit = 0x7f0c011f;
        @IdRes
        public static final int fit_center = 0x7f0c0120;
        @IdRes
        public static final int fit_end = 0x7f0c0121;
        @IdRes
        public static final int fit_start = 0x7f0c0122;
        @IdRes
        public static final int fit_xy = 0x7f0c0123;
        @IdRes
        public static final int fixed = 0x7f0c0124;
        @IdRes
        public static final int fixed_height = 0x7f0c0125;
        @IdRes
        public static final int fixed_width = 0x7f0c0126;
        @IdRes
        public static final int fl_image = 0x7f0c0127;
        @IdRes
        public static final int flag = 0x7f0c0128;
        @IdRes
        public static final int floating_camera_layout = 0x7f0c0129;
        @IdRes
        public static final int floating_close_layout = 0x7f0c012a;
        @IdRes
        public static final int floating_gallery_layout = 0x7f0c012b;
        @IdRes
        public static final int followLayout = 0x7f0c012c;
        @IdRes
        public static final int follow_all_friend = 0x7f0c012d;
        @IdRes
        public static final int follow_friend = 0x7f0c012e;
        @IdRes
        public static final int forever = 0x7f0c012f;
        @IdRes
        public static final int frameLayout = 0x7f0c0130;
        @IdRes
        public static final int ghost_view = 0x7f0c0131;
        @IdRes
        public static final int google_wallet_classic = 0x7f0c0132;
        @IdRes
        public static final int google_wallet_grayscale = 0x7f0c0133;
        @IdRes
        public static final int google_wallet_monochrome = 0x7f0c0134;
        @IdRes
        public static final int grayscale = 0x7f0c0135;
        @IdRes
        public static final int holo_dark = 0x7f0c0136;
        @IdRes
        public static final int holo_light = 0x7f0c0137;
        @IdRes
        public static final int home = 0x7f0c0138;
        @IdRes
        public static final int homeAsUp = 0x7f0c0139;
        @IdRes
        public static final int html = 0x7f0c013a;
        @IdRes
        public static final int hybrid = 0x7f0c013b;
        @IdRes
        public static final int icon = 0x7f0c013c;
        @IdRes
        public static final int icon_group = 0x7f0c013d;
        @IdRes
        public static final int icon_only = 0x7f0c013e;
        @IdRes
        public static final int icon_uri = 0x7f0c013f;
        @IdRes
        public static final int icon_view = 0x7f0c0140;
        @IdRes
        public static final int ifRoom = 0x7f0c0141;
        @IdRes
        public static final int image = 0x7f0c0142;
        @IdRes
        public static final int imageVideo = 0x7f0c0143;
        @IdRes
        public static final int img_close = 0x7f0c0144;
        @IdRes
        public static final int img_tab = 0x7f0c0145;
        @IdRes
        public static final int index_entity_types = 0x7f0c0146;
        @IdRes
        public static final int indicatorInside = 0x7f0c0147;
        @IdRes
        public static final int info = 0x7f0c0148;
        @IdRes
        public static final int inline = 0x7f0c0149;
        @IdRes
        public static final int instant_message = 0x7f0c014a;
        @IdRes
        public static final int intent_action = 0x7f0c014b;
        @IdRes
        public static final int intent_activity = 0x7f0c014c;
        @IdRes
        public static final int intent_data = 0x7f0c014d;
        @IdRes
        public static final int intent_data_id = 0x7f0c014e;
        @IdRes
        public static final int intent_extra_data = 0x7f0c014f;
        @IdRes
        public static final int invite_all_friend = 0x7f0c0150;
        @IdRes
        public static final int invite_friend = 0x7f0c0151;
        @IdRes
        public static final int invite_friend_with_wahtsapp = 0x7f0c0152;
        @IdRes
        public static final int italic = 0x7f0c0153;
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0c0154;
        @IdRes
        public static final int iv_avatar = 0x7f0c0155;
        @IdRes
        public static final int iv_back = 0x7f0c0156;
        @IdRes
        public static final int iv_banner = 0x7f0c0157;
        @IdRes
        public static final int iv_bluetooth = 0x7f0c0158;
        @IdRes
        public static final int iv_comment_like = 0x7f0c0159;
        @IdRes
        public static final int iv_comment_share = 0x7f0c015a;
        @IdRes
        public static final int iv_cover = 0x7f0c015b;
        @IdRes
        public static final int iv_dismiss = 0x7f0c015c;
        @IdRes
        public static final int iv_follower_head = 0x7f0c015d;
        @IdRes
        public static final int iv_head = 0x7f0c015e;
        @IdRes
        public static final int iv_icon = 0x7f0c015f;
        @IdRes
        public static final int iv_like = 0x7f0c0160;
        @IdRes
        public static final int iv_more = 0x7f0c0161;
        @IdRes
        public static final int iv_send = 0x7f0c0162;
        @IdRes
        public static final int iv_shareit = 0x7f0c0163;
        @IdRes
        public static final int iv_tab_icon = 0x7f0c0164;
        @IdRes
        public static final int iv_ugc_comment_close = 0x7f0c0165;
        @IdRes
        public static final int iv_user_avatar = 0x7f0c0166;
        @IdRes
        public static final int iv_whatsapp = 0x7f0c0167;
        @IdRes
        public static final int label = 0x7f0c0168;
        @IdRes
        public static final int large = 0x7f0c0169;
        @IdRes
        public static final int largeLabel = 0x7f0c016a;
        @IdRes
        public static final int large_icon_uri = 0x7f0c016b;
        @IdRes
        public static final int last_read_item = 0x7f0c016c;
        @IdRes
        public static final int last_read_text = 0x7f0c016d;
        @IdRes
        public static final int launch_product_query = 0x7f0c016e;
        @IdRes
        public static final int lay_comment_post = 0x7f0c016f;
        @IdRes
        public static final int lay_notify = 0x7f0c0170;
        @IdRes
        public static final int lay_notify_p = 0x7f0c0171;
        @IdRes
        public static final int left = 0x7f0c0172;
        @IdRes
        public static final int left_to_right = 0x7f0c0173;
        @IdRes
        public static final int license = 0x7f0c0174;
        @IdRes
        public static final int license_activity_scrollview = 0x7f0c0175;
        @IdRes
        public static final int license_activity_textview = 0x7f0c0176;
        @IdRes
        public static final int license_list = 0x7f0c0177;
        @IdRes
        public static final int light = 0x7f0c0178;
        @IdRes
        public static final int line1 = 0x7f0c0179;
        @IdRes
        public static final int line3 = 0x7f0c017a;
        @IdRes
        public static final int linear1 = 0x7f0c017b;
        @IdRes
        public static final int linear2 = 0x7f0c017c;
        @IdRes
        public static final int linear3 = 0x7f0c017d;
        @IdRes
        public static final int listMode = 0x7f0c017e;
        @IdRes
        public static final int list_item = 0x7f0c017f;
        @IdRes
        public static final int live_stream_indicator = 0x7f0c0180;
        @IdRes
        public static final int live_stream_seek_bar = 0x7f0c0181;
        @IdRes
        public static final int ll_comment_input = 0x7f0c0182;
        @IdRes
        public static final int ll_comment_tv = 0x7f0c0183;
        @IdRes
        public static final int ll_comments = 0x7f0c0184;
        @IdRes
        public static final int ll_comments_empty = 0x7f0c0185;
        @IdRes
        public static final int ll_comments_no_more = 0x7f0c0186;
        @IdRes
        public static final int ll_comments_title = 0x7f0c0187;
        @IdRes
        public static final int ll_empty = 0x7f0c0188;
        @IdRes
        public static final int ll_popupwindow = 0x7f0c0189;
        @IdRes
        public static final int ll_tap = 0x7f0c018a;
        @IdRes
        public static final int loading_indicator = 0x7f0c018b;
        @IdRes
        public static final int logo_only = 0x7f0c018c;
        @IdRes
        public static final int masked = 0x7f0c018d;
        @IdRes
        public static final int match_global_nicknames = 0x7f0c018e;
        @IdRes
        public static final int match_parent = 0x7f0c018f;
        @IdRes
        public static final int matrix = 0x7f0c0190;
        @IdRes
        public static final int media_actions = 0x7f0c0191;
        @IdRes
        public static final int menu_icon = 0x7f0c0192;
        @IdRes
        public static final int message = 0x7f0c0193;
        @IdRes
        public static final int messenger_send_button = 0x7f0c0194;
        @IdRes
        public static final int middle = 0x7f0c0195;
        @IdRes
        public static final int mini = 0x7f0c0196;
        @IdRes
        public static final int monochrome = 0x7f0c0197;
        @IdRes
        public static final int more_cancel = 0x7f0c0198;
        @IdRes
        public static final int more_line = 0x7f0c0199;
        @IdRes
        public static final int more_list = 0x7f0c019a;
        @IdRes
        public static final int more_menu_text = 0x7f0c019b;
        @IdRes
        public static final int multiply = 0x7f0c019c;
        @IdRes
        public static final int navigation_header_container = 0x7f0c019d;
        @IdRes
        public static final int network_error = 0x7f0c019e;
        @IdRes
        public static final int never = 0x7f0c019f;
        @IdRes
        public static final int never_display = 0x7f0c01a0;
        @IdRes
        public static final int no_licenses_text = 0x7f0c01a1;
        @IdRes
        public static final int none = 0x7f0c01a2;
        @IdRes
        public static final int normal = 0x7f0c01a3;
        @IdRes
        public static final int notification_background = 0x7f0c01a4;
        @IdRes
        public static final int notification_main_column = 0x7f0c01a5;
        @IdRes
        public static final int notification_main_column_container = 0x7f0c01a6;
        @IdRes
        public static final int numIndicator = 0x7f0c01a7;
        @IdRes
        public static final int numIndicatorInside = 0x7f0c01a8;
        @IdRes
        public static final int omnibox_title_section = 0x7f0c01a9;
        @IdRes
        public static final int omnibox_url_section = 0x7f0c01aa;
        @IdRes
        public static final int onAttachStateChangeListener = 0x7f0c01ab;
        @IdRes
        public static final int onDateChanged = 0x7f0c01ac;
        @IdRes
        public static final int open_graph = 0x7f0c01ad;
        @IdRes
        public static final int operateView = 0x7f0c01ae;
        @IdRes
        public static final int packed = 0x7f0c01af;
        @IdRes
        public static final int page = 0x7f0c01b0;
        @IdRes
        public static final int parallax = 0x7f0c01b1;
        @IdRes
        public static final int parent = 0x7f0c01b2;
        @IdRes
        public static final int parentPanel = 0x7f0c01b3;
        @IdRes
        public static final int parent_matrix = 0x7f0c01b4;
        @IdRes
        public static final int pin = 0x7f0c01b5;
        @IdRes
        public static final int place_autocomplete_clear_button = 0x7f0c01b6;
        @IdRes
        public static final int place_autocomplete_powered_by_google = 0x7f0c01b7;
        /**
         * place_autocomplete_prediction_primary_text exists in three classes: here as 0x7f0c01b8,
         * in color as 0x7f0600b8 and in dimen as 0x7f0800fe. The matching low byte 0xb8 of the id
         * and color values does not link them, because the type bytes 0x0c and 0x06 keep the ints
         * unequal. Each of the three must be read through its own class.
         */
        @IdRes
        public static final int place_autocomplete_prediction_primary_text = 0x7f0c01b8;
        @IdRes
        public static final int place_autocomplete_prediction_secondary_text = 0x7f0c01b9;
        @IdRes
        public static final int place_autocomplete_progress = 0x7f0c01ba;
        @IdRes
        public static final int place_autocomplete_search_button = 0x7f0c01bb;
        @IdRes
        public static final int place_autocomplete_search_input = 0x7f0c01bc;
        @IdRes
        public static final int place_autocomplete_separator = 0x7f0c01bd;
        @IdRes
        public static final int plain = 0x7f0c01be;
        @IdRes
        public static final int pop_more_cl = 0x7f0c01bf;
        @IdRes
        public static final int pop_more_item_iv = 0x7f0c01c0;
        @IdRes
        public static final int pop_more_item_ll = 0x7f0c01c1;
        @IdRes
        public static final int pop_more_item_tv = 0x7f0c01c2;
        @IdRes
        public static final int pop_more_recyclerview = 0x7f0c01c3;
        @IdRes
        public static final int popwindow_clipboard = 0x7f0c01c4;
        @IdRes
        public static final int popwindow_delete = 0x7f0c01c5;
        @IdRes
        public static final int popwindow_download = 0x7f0c01c6;
        @IdRes
        public static final int popwindow_facebook = 0x7f0c01c7;
        @IdRes
        public static final int popwindow_report = 0x7f0c01c8;
        @IdRes
        public static final int popwindow_whatsapp = 0x7f0c01c9;
        @IdRes
        public static final int production = 0x7f0c01ca;
        @IdRes
        public static final int progress = 0x7f0c01cb;
        @IdRes
        public static final int progressBar = 0x7f0c01cc;
        @IdRes
        public static final int progress_bar = 0x7f0c01cd;
        @IdRes
        public static final int progress_circular = 0x7f0c01ce;
        @IdRes
        public static final int progress_horizontal = 0x7f0c01cf;
        @IdRes
        public static final int progress_view = 0x7f0c01d0;
        @IdRes
        public static final int query = 0x7f0c01d1;
        @IdRes
        public static final int quit = 0x7f0c01d2;
        @IdRes
        public static final int radio = 0x7f0c01d3;
        @IdRes
        public static final int rb_comment_report1 = 0x7f0c01d4;
        @IdRes
        public static final int rb_comment_report2 = 0x7f0c01d5;
        @IdRes
        public static final int rb_comment_report3 = 0x7f0c01d6;
        @IdRes
        public static final int rc_follow = 0x7f0c01d7;
        @IdRes
        public static final int rc_reply_comments = 0x7f0c01d8;
        @IdRes
        public static final int rc_ugc_comment = 0x7f0c01d9;

    /**
     * These fields go back to one-line declarations and continue the count with recyclerview at
     * 0x7f0c01da, one above rc_ugc_comment.
     */
    @IdRes public static final int recyclerview = 0x7f0c01da;
    /**
     * Because these ids are constants, they can serve as case labels in a switch over
     * View.getId(). Two case labels with equal values would be a compile error, and the
     * one-entry-per-name layout of this class keeps any two id fields from colliding.
     */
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
    @IdRes public static final int rfc822 = 0x7f0c01e7;
    @IdRes public static final int rg_report = 0x7f0c01e8;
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
    /**
     * View.setTag(int, Object) throws IllegalArgumentException for a key whose top byte is below
     * 2. An id from this class, such as 0x7f0c0239 here, has top byte 0x7f and passes that check.
     * A made-up small key like 5 fails it, because 5 >>> 24 is 0.
     */
    @IdRes public static final int tag_transition_group = 0x7f0c0239;
    @IdRes public static final int terrain = 0x7f0c023a;
    @IdRes public static final int test = 0x7f0c023b;
    @IdRes public static final int text = 0x7f0c023c;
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
    /**
     * R2.id.title (0x7f0c024b) and R2.attr.title (0x7f040325) share the simple name. The first
     * identifies a view and the second an attribute, and only the nested class named in the
     * reference tells them apart.
     */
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

  /**
   * Drawable resource ids from 0x7f090001 through 0x7f090198: 408 fields for 408 consecutive
   * entries. An int from here goes to ContextCompat.getDrawable(Context, int) or
   * Resources.getDrawable. Drawables loaded from the same id share their constant state, so
   * calling mutate() before changing tint or alpha keeps the change from showing up on other users
   * of that id.
   */
  public static final class drawable {
    @DrawableRes public static final int abc_ab_share_pack_mtrl_alpha = 0x7f090001;
    @DrawableRes public static final int abc_action_bar_item_background_material = 0x7f090002;
    @DrawableRes public static final int abc_btn_borderless_material = 0x7f090003;
    @DrawableRes public static final int abc_btn_check_material = 0x7f090004;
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
/**
    * Holds the nested drawable resource-id constants, which map drawable names to their integer ids.
    */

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
    @DrawableRes
    public static final int social_selector_report=0x7f090198;
  }
    public static final class color {
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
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
        /**
         * corner_color also exists in the attr class as 0x7f040102. The color resource here is
         * what getColor resolves, while the attr id is only a key for reading a styled attribute,
         * whose value can itself point at a color.
         */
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

    /**
     * Dimension resource ids from 0x7f0800f4 through 0x7f08010e: 27 fields with consecutive
     * entries. An id here can be read three ways that differ only in rounding. For a dimension
     * that resolves to 10.6 pixels, Resources.getDimension returns 10.6f, getDimensionPixelOffset
     * truncates to 10, and getDimensionPixelSize rounds to 11. getDimensionPixelSize also never
     * returns 0 for a non-zero size.
     */
    public static final class dimen {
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
        @DimenRes
        public static final int slidingmenu_offset = 0x7f080103;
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
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f08010e;
    }
    /**
     * Attribute ids: each value names an attribute, not the attribute's value. These ids go into
     * the int array given to Context.obtainStyledAttributes, or to Theme.resolveAttribute(int,
     * TypedValue, boolean), which fills the TypedValue and returns false when the theme does not
     * define the attribute. A TypedArray from obtainStyledAttributes is read by position within
     * the array that was passed, not by these ids, and must be recycled after use.
     */
    public static final class attr {
        /**
         * Capitalized names sort first here as in the id class, so the PlayerView_, SpinKit_ and
         * SwipeBackLayoutStyle names take entries 0x0001 to 0x0005, before actionBarDivider at
         * 0x7f040006.
         */
        @AttrRes public static final int PlayerView_default_artwork = 0x7f040001;
        @AttrRes public static final int PlayerView_hide_on_touch = 0x7f040002;
        @AttrRes public static final int PlayerView_use_controller = 0x7f040003;
        @AttrRes public static final int SpinKit_Color = 0x7f040004;
        @AttrRes public static final int SwipeBackLayoutStyle = 0x7f040005;
        @AttrRes public static final int actionBarDivider = 0x7f040006;
        @AttrRes public static final int actionBarItemBackground = 0x7f040007;
        @AttrRes public static final int actionBarPopupTheme = 0x7f040008;
        @AttrRes public static final int actionBarSize = 0x7f040009;
        @AttrRes public static final int actionBarSplitStyle = 0x7f04000a;
        @AttrRes public static final int actionBarStyle = 0x7f04000b;
        @AttrRes public static final int actionBarTabBarStyle = 0x7f04000c;
        @AttrRes public static final int actionBarTabStyle = 0x7f04000d;
        @AttrRes public static final int actionBarTabTextStyle = 0x7f04000e;
        @AttrRes public static final int actionBarTheme = 0x7f04000f;
        @AttrRes public static final int actionBarWidgetTheme = 0x7f040010;
        @AttrRes public static final int actionButtonStyle = 0x7f040011;
        @AttrRes public static final int actionDropDownStyle = 0x7f040012;
        @AttrRes public static final int actionLayout = 0x7f040013;
        @AttrRes public static final int actionMenuTextAppearance = 0x7f040014;
        @AttrRes public static final int actionMenuTextColor = 0x7f040015;
        @AttrRes public static final int actionModeBackground = 0x7f040016;
        @AttrRes public static final int actionModeCloseButtonStyle = 0x7f040017;
        @AttrRes public static final int actionModeCloseDrawable = 0x7f040018;
        @AttrRes public static final int actionModeCopyDrawable = 0x7f040019;
        @AttrRes public static final int actionModeCutDrawable = 0x7f04001a;
        @AttrRes public static final int actionModeFindDrawable = 0x7f04001b;
        @AttrRes public static final int actionModePasteDrawable = 0x7f04001c;
        @AttrRes public static final int actionModePopupWindowStyle = 0x7f04001d;
        @AttrRes public static final int actionModeSelectAllDrawable = 0x7f04001e;
        @AttrRes public static final int actionModeShareDrawable = 0x7f04001f;
        @AttrRes public static final int actionModeSplitBackground = 0x7f040020;
        @AttrRes public static final int actionModeStyle = 0x7f040021;
        @AttrRes public static final int actionModeWebSearchDrawable = 0x7f040022;
        @AttrRes public static final int actionOverflowButtonStyle = 0x7f040023;
        @AttrRes public static final int actionOverflowMenuStyle = 0x7f040024;
        @AttrRes public static final int actionProviderClass = 0x7f040025;
        @AttrRes public static final int actionViewClass = 0x7f040026;
        @AttrRes public static final int activityChooserViewStyle = 0x7f040027;
        @AttrRes public static final int adSize = 0x7f040028;
        @AttrRes public static final int adSizes = 0x7f040029;
        @AttrRes public static final int adUnitId = 0x7f04002a;
        @AttrRes public static final int ad_marker_color = 0x7f04002b;
        @AttrRes public static final int ad_marker_width = 0x7f04002c;
        @AttrRes public static final int alertDialogButtonGroupStyle = 0x7f04002d;
        @AttrRes public static final int alertDialogCenterButtons = 0x7f04002e;
        @AttrRes public static final int alertDialogStyle = 0x7f04002f;
        @AttrRes public static final int alertDialogTheme = 0x7f040030;
        @AttrRes public static final int allowShortcuts = 0x7f040031;
        @AttrRes public static final int allowStacking = 0x7f040032;
        @AttrRes public static final int alpha = 0x7f040033;
        @AttrRes public static final int alphabeticModifiers = 0x7f040034;
        @AttrRes public static final int ambientEnabled = 0x7f040035;
        @AttrRes public static final int appBgColor = 0x7f040036;
        @AttrRes public static final int appBorder = 0x7f040037;
        @AttrRes public static final int appBorderColor = 0x7f040038;
        @AttrRes public static final int appBorderWidth = 0x7f040039;
        @AttrRes public static final int appBottomLeftCorner = 0x7f04003a;
        @AttrRes public static final int appBottomRightCorner = 0x7f04003b;
        @AttrRes public static final int appEnableFalseBgColor = 0x7f04003c;
        @AttrRes public static final int appEnableFalseTextColor = 0x7f04003d;
        @AttrRes public static final int appRadius = 0x7f04003e;
        @AttrRes public static final int appTheme = 0x7f04003f;
        @AttrRes public static final int appTopLeftCorner = 0x7f040040;
        @AttrRes public static final int appTopRightCorner = 0x7f040041;
        @AttrRes public static final int arrowHeadLength = 0x7f040042;
        @AttrRes public static final int arrowShaftLength = 0x7f040043;
        @AttrRes public static final int autoCompleteTextViewStyle = 0x7f040044;
        @AttrRes public static final int autoSizeMaxTextSize = 0x7f040045;
        @AttrRes public static final int autoSizeMinTextSize = 0x7f040046;
        @AttrRes public static final int autoSizePresetSizes = 0x7f040047;
        @AttrRes public static final int autoSizeStepGranularity = 0x7f040048;
        @AttrRes public static final int autoSizeTextType = 0x7f040049;
        @AttrRes public static final int auto_show = 0x7f04004a;
        @AttrRes public static final int background = 0x7f04004b;
        @AttrRes public static final int backgroundSplit = 0x7f04004c;
        @AttrRes public static final int backgroundStacked = 0x7f04004d;
        @AttrRes public static final int backgroundTint = 0x7f04004e;
        @AttrRes public static final int backgroundTintMode = 0x7f04004f;
        @AttrRes public static final int banner_default_image = 0x7f040050;
        @AttrRes public static final int banner_layout = 0x7f040051;
        @AttrRes public static final int barLength = 0x7f040052;
        @AttrRes public static final int bar_height = 0x7f040053;
        @AttrRes public static final int behavior_autoHide = 0x7f040054;
        @AttrRes public static final int behavior_hideable = 0x7f040055;
        @AttrRes public static final int behavior_overlapTop = 0x7f040056;
        @AttrRes public static final int behavior_peekHeight = 0x7f040057;
        @AttrRes public static final int behavior_skipCollapsed = 0x7f040058;
        @AttrRes public static final int bgColor = 0x7f040059;
        @AttrRes public static final int borderWidth = 0x7f04005a;
        @AttrRes public static final int borderlessButtonStyle = 0x7f04005b;
        @AttrRes public static final int bottomSheetDialogTheme = 0x7f04005c;
        @AttrRes public static final int bottomSheetStyle = 0x7f04005d;
        @AttrRes public static final int buffered_color = 0x7f04005e;
        @AttrRes public static final int buttonBarButtonStyle = 0x7f04005f;
        @AttrRes public static final int buttonBarNegativeButtonStyle = 0x7f040060;
        @AttrRes public static final int buttonBarNeutralButtonStyle = 0x7f040061;
        @AttrRes public static final int buttonBarPositiveButtonStyle = 0x7f040062;
        @AttrRes public static final int buttonBarStyle = 0x7f040063;
        @AttrRes public static final int buttonGravity = 0x7f040064;
        @AttrRes public static final int buttonIconDimen = 0x7f040065;
        @AttrRes public static final int buttonPanelSideLayout = 0x7f040066;
        @AttrRes public static final int buttonSize = 0x7f040067;
        @AttrRes public static final int buttonStyle = 0x7f040068;
        @AttrRes public static final int buttonStyleSmall = 0x7f040069;
        @AttrRes public static final int buttonTint = 0x7f04006a;
        @AttrRes public static final int buttonTintMode = 0x7f04006b;
        @AttrRes public static final int button_height = 0x7f04006c;
        @AttrRes public static final int button_width = 0x7f04006d;
        @AttrRes public static final int buyButtonAppearance = 0x7f04006e;
        @AttrRes public static final int buyButtonHeight = 0x7f04006f;
        @AttrRes public static final int buyButtonText = 0x7f040070;
        @AttrRes public static final int buyButtonWidth = 0x7f040071;
        @AttrRes public static final int cameraBearing = 0x7f040072;
        @AttrRes public static final int cameraMaxZoomPreference = 0x7f040073;
        @AttrRes public static final int cameraMinZoomPreference = 0x7f040074;
        @AttrRes public static final int cameraTargetLat = 0x7f040075;
        @AttrRes public static final int cameraTargetLng = 0x7f040076;
        @AttrRes public static final int cameraTilt = 0x7f040077;
        @AttrRes public static final int cameraZoom = 0x7f040078;
        @AttrRes public static final int cardBackgroundColor = 0x7f040079;
        @AttrRes public static final int cardCornerRadius = 0x7f04007a;
        @AttrRes public static final int cardElevation = 0x7f04007b;
        @AttrRes public static final int cardMaxElevation = 0x7f04007c;
        @AttrRes public static final int cardPreventCornerOverlap = 0x7f04007d;
        @AttrRes public static final int cardUseCompatPadding = 0x7f04007e;
        @AttrRes public static final int castBackground = 0x7f04007f;
        @AttrRes public static final int castBackgroundColor = 0x7f040080;
        @AttrRes public static final int castButtonBackgroundColor = 0x7f040081;
        @AttrRes public static final int castButtonColor = 0x7f040082;
        @AttrRes public static final int castButtonText = 0x7f040083;
        @AttrRes public static final int castButtonTextAppearance = 0x7f040084;
        @AttrRes public static final int castClosedCaptionsButtonDrawable = 0x7f040085;
        @AttrRes public static final int castControlButtons = 0x7f040086;
        @AttrRes public static final int castExpandedControllerStyle = 0x7f040087;
        @AttrRes public static final int castExpandedControllerToolbarStyle = 0x7f040088;
        @AttrRes public static final int castFocusRadius = 0x7f040089;
        @AttrRes public static final int castForward30ButtonDrawable = 0x7f04008a;
        @AttrRes public static final int castIntroOverlayStyle = 0x7f04008b;
        @AttrRes public static final int castLargePauseButtonDrawable = 0x7f04008c;
        @AttrRes public static final int castLargePlayButtonDrawable = 0x7f04008d;
        @AttrRes public static final int castLargeStopButtonDrawable = 0x7f04008e;
        @AttrRes public static final int castMiniControllerStyle = 0x7f04008f;
        @AttrRes public static final int castMuteToggleButtonDrawable = 0x7f040090;
        @AttrRes public static final int castPauseButtonDrawable = 0x7f040091;
        @AttrRes public static final int castPlayButtonDrawable = 0x7f040092;
        @AttrRes public static final int castProgressBarColor = 0x7f040093;
        @AttrRes public static final int castRewind30ButtonDrawable = 0x7f040094;
        @AttrRes public static final int castSeekBarProgressDrawable = 0x7f040095;
        @AttrRes public static final int castSeekBarThumbDrawable = 0x7f040096;
        @AttrRes public static final int castShowImageThumbnail = 0x7f040097;
        @AttrRes public static final int castSkipNextButtonDrawable = 0x7f040098;
        @AttrRes public static final int castSkipPreviousButtonDrawable = 0x7f040099;
        @AttrRes public static final int castStopButtonDrawable = 0x7f04009a;
        @AttrRes public static final int castSubtitleTextAppearance = 0x7f04009b;
        @AttrRes public static final int castTitleTextAppearance = 0x7f04009c;
        @AttrRes public static final int checkboxStyle = 0x7f04009d;
        @AttrRes public static final int checkedTextViewStyle = 0x7f04009e;
        @AttrRes public static final int circleCrop = 0x7f04009f;
        @AttrRes public static final int circleRadius = 0x7f0400a0;
        @AttrRes public static final int circleSpacing = 0x7f0400a1;
        @AttrRes public static final int clip_background = 0x7f0400a2;
        @AttrRes public static final int closeIcon = 0x7f0400a3;
        @AttrRes public static final int closeItemLayout = 0x7f0400a4;
        @AttrRes public static final int collapseContentDescription = 0x7f0400a5;
        @AttrRes public static final int collapseIcon = 0x7f0400a6;
        @AttrRes public static final int collapsedTitleGravity = 0x7f0400a7;
        @AttrRes public static final int collapsedTitleTextAppearance = 0x7f0400a8;
        @AttrRes public static final int color = 0x7f0400a9;
        @AttrRes public static final int colorAccent = 0x7f0400aa;
        @AttrRes public static final int colorBackgroundFloating = 0x7f0400ab;
        @AttrRes public static final int colorButtonNormal = 0x7f0400ac;
        @AttrRes public static final int colorControlActivated = 0x7f0400ad;
        @AttrRes public static final int colorControlHighlight = 0x7f0400ae;
        @AttrRes public static final int colorControlNormal = 0x7f0400af;
        @AttrRes public static final int colorError = 0x7f0400b0;
        @AttrRes public static final int colorPrimary = 0x7f0400b1;
        @AttrRes public static final int colorPrimaryDark = 0x7f0400b2;
        @AttrRes public static final int colorScheme = 0x7f0400b3;
        @AttrRes public static final int colorSwitchThumbNormal = 0x7f0400b4;
        @AttrRes public static final int com_accountkit_aspect_height = 0x7f0400b5;
        @AttrRes public static final int com_accountkit_aspect_width = 0x7f0400b6;
        @AttrRes public static final int com_accountkit_background = 0x7f0400b7;
        @AttrRes public static final int com_accountkit_background_color = 0x7f0400b8;
        @AttrRes public static final int com_accountkit_border_button_background_color = 0x7f0400b9;
        @AttrRes public static final int com_accountkit_border_button_disabled_text_color = 0x7f0400ba;
        @AttrRes public static final int com_accountkit_border_button_text_color = 0x7f0400bb;
        @AttrRes public static final int com_accountkit_button_background_color = 0x7f0400bc;
        @AttrRes public static final int com_accountkit_button_border_color = 0x7f0400bd;
        @AttrRes public static final int com_accountkit_button_disabled_background_color = 0x7f0400be;
        @AttrRes public static final int com_accountkit_button_disabled_border_color = 0x7f0400bf;
        @AttrRes public static final int com_accountkit_button_disabled_text_color = 0x7f0400c0;
        @AttrRes public static final int com_accountkit_button_pressed_background_color = 0x7f0400c1;
        @AttrRes public static final int com_accountkit_button_pressed_border_color = 0x7f0400c2;
        @AttrRes public static final int com_accountkit_button_pressed_text_color = 0x7f0400c3;
        @AttrRes public static final int com_accountkit_button_text_color = 0x7f0400c4;
        @AttrRes public static final int com_accountkit_content_body_layout_weight = 0x7f0400c5;
        @AttrRes public static final int com_accountkit_content_bottom_layout_weight = 0x7f0400c6;
        @AttrRes public static final int com_accountkit_content_footer_layout_weight = 0x7f0400c7;
        @AttrRes public static final int com_accountkit_content_header_layout_weight = 0x7f0400c8;
        @AttrRes public static final int com_accountkit_content_layout_weight = 0x7f0400c9;
        @AttrRes public static final int com_accountkit_content_margin_end = 0x7f0400ca;
        @AttrRes public static final int com_accountkit_content_margin_start = 0x7f0400cb;
        @AttrRes public static final int com_accountkit_content_max_width = 0x7f0400cc;
        @AttrRes public static final int com_accountkit_content_min_height = 0x7f0400cd;
        @AttrRes public static final int com_accountkit_content_text_layout_weight = 0x7f0400ce;
        @AttrRes public static final int com_accountkit_content_top_layout_weight = 0x7f0400cf;
        @AttrRes public static final int com_accountkit_header_background_color = 0x7f0400d0;
        @AttrRes public static final int com_accountkit_header_text_color = 0x7f0400d1;
        @AttrRes public static final int com_accountkit_icon_color = 0x7f0400d2;
        @AttrRes public static final int com_accountkit_input_accent_color = 0x7f0400d3;
        @AttrRes public static final int com_accountkit_input_background_color = 0x7f0400d4;
        @AttrRes public static final int com_accountkit_input_border_color = 0x7f0400d5;
        @AttrRes public static final int com_accountkit_input_text_color = 0x7f0400d6;
        @AttrRes public static final int com_accountkit_max_height = 0x7f0400d7;
        @AttrRes public static final int com_accountkit_max_width = 0x7f0400d8;
        @AttrRes public static final int com_accountkit_min_height = 0x7f0400d9;
        @AttrRes public static final int com_accountkit_primary_color = 0x7f0400da;
        @AttrRes public static final int com_accountkit_primary_text_color = 0x7f0400db;
        @AttrRes public static final int com_accountkit_secondary_color = 0x7f0400dc;
        @AttrRes public static final int com_accountkit_secondary_text_color = 0x7f0400dd;
        @AttrRes public static final int com_accountkit_status_bar_color = 0x7f0400de;
        @AttrRes public static final int com_accountkit_text_color = 0x7f0400df;
        @AttrRes public static final int com_accountkit_title_text_color = 0x7f0400e0;
        @AttrRes public static final int com_accountkit_toolbar_elevation = 0x7f0400e1;
        @AttrRes public static final int com_facebook_auxiliary_view_position = 0x7f0400e2;
        @AttrRes public static final int com_facebook_confirm_logout = 0x7f0400e3;
        @AttrRes public static final int com_facebook_foreground_color = 0x7f0400e4;
        @AttrRes public static final int com_facebook_horizontal_alignment = 0x7f0400e5;
        @AttrRes public static final int com_facebook_is_cropped = 0x7f0400e6;
        @AttrRes public static final int com_facebook_login_text = 0x7f0400e7;
        @AttrRes public static final int com_facebook_logout_text = 0x7f0400e8;
        @AttrRes public static final int com_facebook_object_id = 0x7f0400e9;
        @AttrRes public static final int com_facebook_object_type = 0x7f0400ea;
        @AttrRes public static final int com_facebook_preset_size = 0x7f0400eb;
        @AttrRes public static final int com_facebook_style = 0x7f0400ec;
        @AttrRes public static final int com_facebook_tooltip_mode = 0x7f0400ed;
        @AttrRes public static final int commitIcon = 0x7f0400ee;
        @AttrRes public static final int constraintSet = 0x7f0400ef;
        @AttrRes public static final int contentDescription = 0x7f0400f0;
        @AttrRes public static final int contentInsetEnd = 0x7f0400f1;
        @AttrRes public static final int contentInsetEndWithActions = 0x7f0400f2;
        @AttrRes public static final int contentInsetLeft = 0x7f0400f3;
        @AttrRes public static final int contentInsetRight = 0x7f0400f4;
        @AttrRes public static final int contentInsetStart = 0x7f0400f5;
        @AttrRes public static final int contentInsetStartWithNavigation = 0x7f0400f6;
        @AttrRes public static final int contentPadding = 0x7f0400f7;
        @AttrRes public static final int contentPaddingBottom = 0x7f0400f8;
        @AttrRes public static final int contentPaddingLeft = 0x7f0400f9;
        @AttrRes public static final int contentPaddingRight = 0x7f0400fa;
        @AttrRes public static final int contentPaddingTop = 0x7f0400fb;
        @AttrRes public static final int contentProviderUri = 0x7f0400fc;
        @AttrRes public static final int contentScrim = 0x7f0400fd;
        @AttrRes public static final int contentViewId = 0x7f0400fe;
        @AttrRes public static final int controlBackground = 0x7f0400ff;
        @AttrRes public static final int controller_layout_id = 0x7f040100;
        @AttrRes public static final int coordinatorLayoutStyle = 0x7f040101;
        @AttrRes public static final int corner_color = 0x7f040102;
        @AttrRes public static final int corpusId = 0x7f040103;
        @AttrRes public static final int corpusVersion = 0x7f040104;
        @AttrRes public static final int counterEnabled = 0x7f040105;
        @AttrRes public static final int counterMaxLength = 0x7f040106;
        @AttrRes public static final int counterOverflowTextAppearance = 0x7f040107;
        @AttrRes public static final int counterTextAppearance = 0x7f040108;
        @AttrRes public static final int cpbStyle = 0x7f040109;
        @AttrRes public static final int cpb_color = 0x7f04010a;
        @AttrRes public static final int cpb_colors = 0x7f04010b;
        @AttrRes public static final int cpb_max_sweep_angle = 0x7f04010c;
        @AttrRes public static final int cpb_min_sweep_angle = 0x7f04010d;
        @AttrRes public static final int cpb_rotation_speed = 0x7f04010e;
        @AttrRes public static final int cpb_stroke_width = 0x7f04010f;
        @AttrRes public static final int cpb_sweep_speed = 0x7f040110;
        @AttrRes public static final int customNavigationLayout = 0x7f040111;
        @AttrRes public static final int cycle = 0x7f040112;
        @AttrRes public static final int defaultIntentAction = 0x7f040113;
        @AttrRes public static final int defaultIntentActivity = 0x7f040114;
        @AttrRes public static final int defaultIntentData = 0x7f040115;
        @AttrRes public static final int defaultQueryHint = 0x7f040116;
        @AttrRes public static final int default_artwork = 0x7f040117;
        @AttrRes public static final int delay_time = 0x7f040118;
        @AttrRes public static final int dhDrawable1 = 0x7f040119;
        @AttrRes public static final int dhDrawable2 = 0x7f04011a;
        @AttrRes public static final int dhDrawable3 = 0x7f04011b;
        @AttrRes public static final int dialogPreferredPadding = 0x7f04011c;
        @AttrRes public static final int dialogTheme = 0x7f04011d;
        @AttrRes public static final int displayOptions = 0x7f04011e;
        @AttrRes public static final int divider = 0x7f04011f;
        @AttrRes public static final int dividerHorizontal = 0x7f040120;
        @AttrRes public static final int dividerPadding = 0x7f040121;
        @AttrRes public static final int dividerVertical = 0x7f040122;
        @AttrRes public static final int documentMaxAgeSecs = 0x7f040123;
        @AttrRes public static final int drawableAdjustTextHeight = 0x7f040124;
        @AttrRes public static final int drawableAdjustTextWidth = 0x7f040125;
        @AttrRes public static final int drawableAdjustViewHeight = 0x7f040126;
        @AttrRes public static final int drawableAdjustViewWidth = 0x7f040127;
        @AttrRes public static final int drawableBottomCompat = 0x7f040128;
        @AttrRes public static final int drawableCompatColor = 0x7f040129;
        @AttrRes public static final int drawableHeight = 0x7f04012a;
        @AttrRes public static final int drawableLeftCompat = 0x7f04012b;
        @AttrRes public static final int drawableRightCompat = 0x7f04012c;
        @AttrRes public static final int drawableSize = 0x7f04012d;
    @AttrRes
    public static final int round_corner_bottom_right = 0x7f04026c;
    @AttrRes
    public static final int round_corner_top_left = 0x7f04026d;
    @AttrRes
    public static final int round_corner_top_right = 0x7f04026e;
    @AttrRes
    public static final int rvp_flingFactor = 0x7f04026f;
    @AttrRes
    public static final int rvp_inertia = 0x7f040270;
    @AttrRes
    public static final int rvp_millisecondsPerInch = 0x7f040271;
    @AttrRes
    public static final int rvp_singlePageFling = 0x7f040272;
    @AttrRes
    public static final int rvp_triggerOffset = 0x7f040273;
    @AttrRes
    public static final int schemaOrgProperty = 0x7f040274;
    @AttrRes
    public static final int schemaOrgType = 0x7f040275;
    @AttrRes
    public static final int scopeUris = 0x7f040276;
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f040277;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f040278;
    @AttrRes
    public static final int scroll_time = 0x7f040279;
    @AttrRes
    public static final int scrubber_color = 0x7f04027a;
    @AttrRes
    public static final int scrubber_disabled_size = 0x7f04027b;
    @AttrRes
    public static final int scrubber_dragged_size = 0x7f04027c;
    @AttrRes
    public static final int scrubber_drawable = 0x7f04027d;
    @AttrRes
    public static final int scrubber_enabled_size = 0x7f04027e;
    @AttrRes
    public static final int searchEnabled = 0x7f04027f;
    @AttrRes
    public static final int searchHintIcon = 0x7f040280;
    @AttrRes
    public static final int searchIcon = 0x7f040281;
    @AttrRes
    public static final int searchLabel = 0x7f040282;
    @AttrRes
    public static final int searchViewStyle = 0x7f040283;
    @AttrRes
    public static final int sectionContent = 0x7f040284;
    @AttrRes
    public static final int sectionFormat = 0x7f040285;
    @AttrRes
    public static final int sectionId = 0x7f040286;
    @AttrRes
    public static final int sectionType = 0x7f040287;
    @AttrRes
    public static final int sectionWeight = 0x7f040288;
    @AttrRes
    public static final int seekBarStyle = 0x7f040289;
    @AttrRes
    public static final int selectableItemBackground = 0x7f04028a;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f04028b;
    @AttrRes
    public static final int semanticallySearchable = 0x7f04028c;
    @AttrRes
    public static final int settingsDescription = 0x7f04028d;
    /**
     * shadow_bottom is also a drawable, at 0x7f09017a. The attr id here, 0x7f04028e, is a
     * different int, and passing it where a drawable id is expected loads nothing from the
     * drawable class.
     */
    @AttrRes
    public static final int shadow_bottom = 0x7f04028e;
    @AttrRes
    public static final int shadow_left = 0x7f04028f;
    @AttrRes
    public static final int shadow_right = 0x7f040290;
    @AttrRes
    public static final int shhDropHeight = 0x7f040291;
    @AttrRes
    public static final int shhEnableFadeAnimation = 0x7f040292;
    @AttrRes
    public static final int shhLineWidth = 0x7f040293;
    @AttrRes
    public static final int shhText = 0x7f040294;
    @AttrRes
    public static final int showAsAction = 0x7f040295;
    @AttrRes
    public static final int showDividers = 0x7f040296;
    @AttrRes
    public static final int showText = 0x7f040297;
    @AttrRes
    public static final int showTitle = 0x7f040298;
    @AttrRes
    public static final int show_buffering = 0x7f040299;
    @AttrRes
    public static final int show_more_ico = 0x7f04029a;
    @AttrRes
    public static final int show_shuffle_button = 0x7f04029b;
    @AttrRes
    public static final int show_timeout = 0x7f04029c;
    @AttrRes
    public static final int shutter_background_color = 0x7f04029d;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f04029e;
    @AttrRes
    public static final int sourceClass = 0x7f04029f;
    @AttrRes
    public static final int spanCount = 0x7f0402a0;
    @AttrRes
    public static final int spinBars = 0x7f0402a1;
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0402a2;
    @AttrRes
    public static final int spinnerStyle = 0x7f0402a3;
    @AttrRes
    public static final int splitTrack = 0x7f0402a4;
    @AttrRes
    public static final int src = 0x7f0402a5;
    @AttrRes
    public static final int srcCompat = 0x7f0402a6;
    /**
     * The srl-prefixed attributes run for 55 consecutive ids, from srlAccentColor (0x7f0402a7) to
     * srlTextTimeMarginTop (0x7f0402dd). obtainStyledAttributes requires its attribute array in
     * ascending order, and taking these ids in declaration order already meets that, since
     * srlAccentColor is below srlAnimatingColor at 0x7f0402a8.
     */
    @AttrRes
    public static final int srlAccentColor = 0x7f0402a7;
    @AttrRes
    public static final int srlAnimatingColor = 0x7f0402a8;
    @AttrRes
    public static final int srlClassicsSpinnerStyle = 0x7f0402a9;
    @AttrRes
    public static final int srlDisableContentWhenLoading = 0x7f0402aa;
    @AttrRes
    public static final int srlDisableContentWhenRefresh = 0x7f0402ab;
    @AttrRes
    public static final int srlDragRate = 0x7f0402ac;
    @AttrRes
    public static final int srlDrawableArrow = 0x7f0402ad;
    @AttrRes
    public static final int srlDrawableArrowSize = 0x7f0402ae;
    @AttrRes
    public static final int srlDrawableMarginRight = 0x7f0402af;
    @AttrRes
    public static final int srlDrawableProgress = 0x7f0402b0;
    @AttrRes
    public static final int srlDrawableProgressSize = 0x7f0402b1;
    @AttrRes
    public static final int srlDrawableSize = 0x7f0402b2;
    @AttrRes
    public static final int srlEnableAutoLoadMore = 0x7f0402b3;
    @AttrRes
    public static final int srlEnableClipFooterWhenFixedBehind = 0x7f0402b4;
    @AttrRes
    public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f0402b5;
    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0402b6;
    @AttrRes
    public static final int srlEnableFooterTranslationContent = 0x7f0402b7;
    @AttrRes
    public static final int srlEnableHeaderTranslationContent = 0x7f0402b8;
    @AttrRes
    public static final int srlEnableHorizontalDrag = 0x7f0402b9;
    @AttrRes
    public static final int srlEnableLastTime = 0x7f0402ba;
    @AttrRes
    public static final int srlEnableLoadMore = 0x7f0402bb;
    @AttrRes
    public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0402bc;
    @AttrRes
    public static final int srlEnableNestedScrolling = 0x7f0402bd;
    @AttrRes
    public static final int srlEnableOverScrollBounce = 0x7f0402be;
    @AttrRes
    public static final int srlEnableOverScrollDrag = 0x7f0402bf;
    @AttrRes
    public static final int srlEnablePreviewInEditMode = 0x7f0402c0;
    @AttrRes
    public static final int srlEnablePullToCloseTwoLevel = 0x7f0402c1;
    @AttrRes
    public static final int srlEnablePureScrollMode = 0x7f0402c2;
    @AttrRes
    public static final int srlEnableRefresh = 0x7f0402c3;
    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded = 0x7f0402c4;
    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed = 0x7f0402c5;
    @AttrRes
    public static final int srlEnableTwoLevel = 0x7f0402c6;
    @AttrRes
    public static final int srlFinishDuration = 0x7f0402c7;
    @AttrRes
    public static final int srlFixedFooterViewId = 0x7f0402c8;
    @AttrRes
    public static final int srlFixedHeaderViewId = 0x7f0402c9;
    @AttrRes
    public static final int srlFloorDuration = 0x7f0402ca;
    @AttrRes
    public static final int srlFloorRage = 0x7f0402cb;
    @AttrRes
    public static final int srlFooterHeight = 0x7f0402cc;
    @AttrRes
    public static final int srlFooterInsetStart = 0x7f0402cd;
    @AttrRes
    public static final int srlFooterMaxDragRate = 0x7f0402ce;
    @AttrRes
    public static final int srlFooterTranslationViewId = 0x7f0402cf;
    @AttrRes
    public static final int srlFooterTriggerRate = 0x7f0402d0;
    @AttrRes
    public static final int srlHeaderHeight = 0x7f0402d1;
    @AttrRes
    public static final int srlHeaderInsetStart = 0x7f0402d2;
    @AttrRes
    public static final int srlHeaderMaxDragRate = 0x7f0402d3;
    @AttrRes
    public static final int srlHeaderTranslationViewId = 0x7f0402d4;
    @AttrRes
    public static final int srlHeaderTriggerRate = 0x7f0402d5;
    @AttrRes
    public static final int srlMaxRage = 0x7f0402d6;
    @AttrRes
    public static final int srlNormalColor = 0x7f0402d7;
    @AttrRes
    public static final int srlPrimaryColor = 0x7f0402d8;
    @AttrRes
    public static final int srlReboundDuration = 0x7f0402d9;
    @AttrRes
    public static final int srlRefreshRage = 0x7f0402da;
    @AttrRes
    public static final int srlTextSizeTime = 0x7f0402db;
    @AttrRes
    public static final int srlTextSizeTitle = 0x7f0402dc;
    @AttrRes
    public static final int srlTextTimeMarginTop = 0x7f0402dd;
    @AttrRes
    public static final int stackFromEnd = 0x7f0402de;
    @AttrRes
    public static final int state_above_anchor = 0x7f0402df;
    @AttrRes
    public static final int state_collapsed = 0x7f0402e0;
    @AttrRes
    public static final int state_collapsible = 0x7f0402e1;
    @AttrRes
    public static final int statusBarBackground = 0x7f0402e2;
    @AttrRes
    public static final int statusBarScrim = 0x7f0402e3;
    @AttrRes
    public static final int strokeWidth = 0x7f0402e4;
    @AttrRes
    public static final int stroke_color = 0x7f0402e5;
    @AttrRes
    public static final int stroke_width = 0x7f0402e6;
    @AttrRes
    public static final int style = 0x7f0402e7;
    @AttrRes
    public static final int subMenuArrow = 0x7f0402e8;
    @AttrRes
    public static final int submitBackground = 0x7f0402e9;
    @AttrRes
    public static final int subsectionSeparator = 0x7f0402ea;
    @AttrRes
    public static final int subtitle = 0x7f0402eb;
    @AttrRes
    public static final int subtitleTextAppearance = 0x7f0402ec;
    @AttrRes
    public static final int subtitleTextColor = 0x7f0402ed;
    @AttrRes
    public static final int subtitleTextStyle = 0x7f0402ee;
    @AttrRes
    public static final int suggestionRowLayout = 0x7f0402ef;
    @AttrRes
    public static final int surface_type = 0x7f0402f0;
    @AttrRes
    public static final int switchMinWidth = 0x7f0402f1;
    @AttrRes
    public static final int switchPadding = 0x7f0402f2;
    @AttrRes
    public static final int switchStyle = 0x7f0402f3;
    @AttrRes
    public static final int switchTextAppearance = 0x7f0402f4;
    @AttrRes
    public static final int tabBackground = 0x7f0402f5;
    @AttrRes
    public static final int tabContentStart = 0x7f0402f6;
    @AttrRes
    public static final int tabGravity = 0x7f0402f7;
    @AttrRes
    public static final int tabIndicatorColor = 0x7f0402f8;
    @AttrRes
    public static final int tabIndicatorHeight = 0x7f0402f9;
    @AttrRes
    public static final int tabMaxWidth = 0x7f0402fa;
    @AttrRes
    public static final int tabMinWidth = 0x7f0402fb;
    /**
     * tabMode is also an id, at 0x7f0c0236, and text appears in both classes as well: 0x7f040308
     * here and 0x7f0c023c in id. Code reading styled attributes must take the attr versions,
     * because an id-class value is not an attribute key and is never found in a TypedArray.
     */
    @AttrRes
    public static final int tabMode = 0x7f0402fc;
    @AttrRes
    public static final int tabPadding = 0x7f0402fd;
    @AttrRes
    public static final int tabPaddingBottom = 0x7f0402fe;
    @AttrRes
    public static final int tabPaddingEnd = 0x7f0402ff;
    @AttrRes
    public static final int tabPaddingStart = 0x7f040300;
    @AttrRes
    public static final int tabPaddingTop = 0x7f040301;
    @AttrRes
    public static final int tabSelectedTextColor = 0x7f040302;
    @AttrRes
    public static final int tabTextAppearance = 0x7f040303;
    @AttrRes
    public static final int tabTextColor = 0x7f040304;
    @AttrRes
    public static final int tagHorizontalSpace = 0x7f040305;
    @AttrRes
    public static final int tagVerticalSpace = 0x7f040306;
    @AttrRes
    public static final int tag_gravity = 0x7f040307;
    @AttrRes
    public static final int text = 0x7f040308;
    @AttrRes
    public static final int textAllCaps = 0x7f040309;
    @AttrRes
    public static final int textAppearanceLargePopupMenu = 0x7f04030a;
    @AttrRes
    public static final int textAppearanceListItem = 0x7f04030b;
    @AttrRes
    public static final int textAppearanceListItemSecondary = 0x7f04030c;
    @AttrRes
    public static final int textAppearanceListItemSmall = 0x7f04030d;
    @AttrRes
    public static final int textAppearancePopupMenuHeader = 0x7f04030e;
    @AttrRes
    public static final int textAppearanceSearchResultSubtitle = 0x7f04030f;
    @AttrRes
    public static final int textAppearanceSearchResultTitle = 0x7f040310;
    @AttrRes
    public static final int textAppearanceSmallPopupMenu = 0x7f040311;
    @AttrRes
    public static final int textColor = 0x7f040312;
    @AttrRes
    public static final int textColorAlertDialogListItem = 0x7f040313;
    @AttrRes
    public static final int textColorError = 0x7f040314;
    @AttrRes
    public static final int textColorSearchUrl = 0x7f040315;
    @AttrRes
    public static final int textIsDisplayable = 0x7f040316;
    @AttrRes
    public static final int textSize = 0x7f040317;
    /**
     * textSize (0x7f040317) and text_Size (0x7f040318) are distinct attributes one entry apart,
     * and a reference to one never reads the other.
     */
    @AttrRes
    public static final int text_Size = 0x7f040318;
    @AttrRes
    public static final int thPrimaryColor = 0x7f040319;
    /**
     * theme is also a color resource, at 0x7f0600e2. The attr id 0x7f04031a identifies an
     * attribute, and a value read through it is whatever the layout or style sets for that
     * attribute.
     */
    @AttrRes
    public static final int theme = 0x7f04031a;
    @AttrRes
    public static final int thickness = 0x7f04031b;
    @AttrRes
    public static final int thumbTextPadding = 0x7f04031c;
    @AttrRes
    public static final int thumbTint = 0x7f04031d;
    @AttrRes
    public static final int thumbTintMode = 0x7f04031e;
    @AttrRes
    public static final int tickMark = 0x7f04031f;
    @AttrRes
    public static final int tickMarkTint = 0x7f040320;
    @AttrRes
    public static final int tickMarkTintMode = 0x7f040321;
    @AttrRes
    public static final int tint = 0x7f040322;
    @AttrRes
    public static final int tintDrawableInTextColor = 0x7f040323;
    @AttrRes
    public static final int tintMode = 0x7f040324;
    @AttrRes
    public static final int title = 0x7f040325;
    @AttrRes
    public static final int titleEnabled = 0x7f040326;
    @AttrRes
    public static final int titleMargin = 0x7f040327;
    @AttrRes
    public static final int titleMarginBottom = 0x7f040328;
    @AttrRes
    public static final int titleMarginEnd = 0x7f040329;
    @AttrRes
    public static final int titleMarginStart = 0x7f04032a;
    @AttrRes
    public static final int titleMarginTop = 0x7f04032b;
    @AttrRes
    public static final int titleMargins = 0x7f04032c;
    @AttrRes
    public static final int titleTextAppearance = 0x7f04032d;
    @AttrRes
    public static final int titleTextColor = 0x7f04032e;
    @AttrRes
    public static final int titleTextStyle = 0x7f04032f;
    @AttrRes
    public static final int title_background = 0x7f040330;
    @AttrRes
    public static final int title_height = 0x7f040331;
    @AttrRes
    public static final int title_textcolor = 0x7f040332;
    @AttrRes
    public static final int title_textsize = 0x7f040333;
    /**
     * The tl_ attributes form 36 consecutive ids, from 0x7f040334 to 0x7f040357. When a layout or
     * style leaves one of them unset, TypedArray getters such as getColor(index, defValue) return
     * the default passed in, so defaults live in the reading code rather than here.
     */
    @AttrRes
    public static final int tl_bar_color = 0x7f040334;
    @AttrRes
    public static final int tl_bar_stroke_color = 0x7f040335;
    @AttrRes
    public static final int tl_bar_stroke_width = 0x7f040336;
    @AttrRes
    public static final int tl_divider_color = 0x7f040337;
    @AttrRes
    public static final int tl_divider_padding = 0x7f040338;
    @AttrRes
    public static final int tl_divider_width = 0x7f040339;
    @AttrRes
    public static final int tl_iconGravity = 0x7f04033a;
    @AttrRes
    public static final int tl_iconHeight = 0x7f04033b;
    @AttrRes
    public static final int tl_iconMargin = 0x7f04033c;
    @AttrRes
    public static final int tl_iconVisible = 0x7f04033d;
    @AttrRes
    public static final int tl_iconWidth = 0x7f04033e;
    @AttrRes
    public static final int tl_indicator_anim_duration = 0x7f04033f;
    @AttrRes
    public static final int tl_indicator_anim_enable = 0x7f040340;
    @AttrRes
    public static final int tl_indicator_bounce_enable = 0x7f040341;
    @AttrRes
    public static final int tl_indicator_color = 0x7f040342;
    @AttrRes
    public static final int tl_indicator_corner_radius = 0x7f040343;
    @AttrRes
    public static final int tl_indicator_gravity = 0x7f040344;
    @AttrRes
    public static final int tl_indicator_height = 0x7f040345;
    @AttrRes
    public static final int tl_indicator_margin_bottom = 0x7f040346;
    @AttrRes
    public static final int tl_indicator_margin_left = 0x7f040347;
    @AttrRes
    public static final int tl_indicator_margin_right = 0x7f040348;
    @AttrRes
    public static final int tl_indicator_margin_top = 0x7f040349;
    @AttrRes
    public static final int tl_indicator_style = 0x7f04034a;
    @AttrRes
    public static final int tl_indicator_width = 0x7f04034b;
    @AttrRes
    public static final int tl_indicator_width_equal_title = 0x7f04034c;
    @AttrRes
    public static final int tl_tab_padding = 0x7f04034d;
    @AttrRes
    public static final int tl_tab_space_equal = 0x7f04034e;
    @AttrRes
    public static final int tl_tab_width = 0x7f04034f;
    @AttrRes
    public static final int tl_textAllCaps = 0x7f040350;
    @AttrRes
    public static final int tl_textBold = 0x7f040351;
    @AttrRes
    public static final int tl_textSelectColor = 0x7f040352;
    @AttrRes
    public static final int tl_textUnselectColor = 0x7f040353;
    @AttrRes
    public static final int tl_textsize = 0x7f040354;
    @AttrRes
    public static final int tl_underline_color = 0x7f040355;
    @AttrRes
    public static final int tl_underline_gravity = 0x7f040356;
    @AttrRes
    public static final int tl_underline_height = 0x7f040357;
    @AttrRes
    public static final int toAddressesSection = 0x7f040358;
    @AttrRes
    public static final int toolbarId = 0x7f040359;
    @AttrRes
    public static final int toolbarNavigationButtonStyle = 0x7f04035a;
    @AttrRes
    public static final int toolbarStyle = 0x7f04035b;
    @AttrRes
    public static final int toolbarTextColorStyle = 0x7f04035c;
    @AttrRes
    public static final int tooltipForegroundColor = 0x7f04035d;
    @AttrRes
    public static final int tooltipFrameBackground = 0x7f04035e;
    @AttrRes
    public static final int tooltipText = 0x7f04035f;
    @AttrRes
    public static final int touch_target_height = 0x7f040360;
    @AttrRes
    public static final int track = 0x7f040361;
    @AttrRes
    public static final int trackTint = 0x7f040362;
    @AttrRes
    public static final int trackTintMode = 0x7f040363;
    @AttrRes
    public static final int trimmable = 0x7f040364;
    @AttrRes
    public static final int tv_next_color = 0x7f040365;
    @AttrRes
    public static final int tv_next_show = 0x7f040366;
    @AttrRes
    public static final int tv_next_size = 0x7f040367;
    @AttrRes
    public static final int tv_title_color = 0x7f040368;
    @AttrRes
    public static final int tv_title_size = 0x7f040369;
    @AttrRes
    public static final int type = 0x7f04036a;
    @AttrRes
    public static final int uiCompass = 0x7f04036b;
    @AttrRes
    public static final int uiMapToolbar = 0x7f04036c;
    @AttrRes
    public static final int uiRotateGestures = 0x7f04036d;
    @AttrRes
    public static final int uiScrollGestures = 0x7f04036e;
    @AttrRes
    public static final int uiTiltGestures = 0x7f04036f;
    @AttrRes
    public static final int uiZoomControls = 0x7f040370;
    @AttrRes
    public static final int uiZoomGestures = 0x7f040371;
    @AttrRes
    public static final int unplayed_color = 0x7f040372;
    @AttrRes
    public static final int useCompatPadding = 0x7f040373;
    @AttrRes
    public static final int useViewLifecycle = 0x7f040374;
    @AttrRes
    public static final int use_artwork = 0x7f040375;
    /**
     * use_controller (0x7f040376) is a separate attribute from PlayerView_use_controller
     * (0x7f040003) and from use_controller_in and use_controller_out. A TypedArray built from one
     * of these ids has no value for the others.
     */
    @AttrRes
    public static final int use_controller = 0x7f040376;
    @AttrRes
    public static final int use_controller_in = 0x7f040377;
    @AttrRes
    public static final int use_controller_out = 0x7f040378;
    @AttrRes
    public static final int use_double_like = 0x7f040379;
    @AttrRes
    public static final int userInputSection = 0x7f04037a;
    @AttrRes
    public static final int userInputTag = 0x7f04037b;
    @AttrRes
    public static final int userInputValue = 0x7f04037c;
    @AttrRes
    public static final int user_watermark = 0x7f04037d;
    @AttrRes
    public static final int viewInflaterClass = 0x7f04037e;
    @AttrRes
    public static final int voiceIcon = 0x7f04037f;
    @AttrRes
    public static final int windowActionBar = 0x7f040380;
    @AttrRes
    public static final int windowActionBarOverlay = 0x7f040381;
    @AttrRes
    public static final int windowActionModeOverlay = 0x7f040382;
    @AttrRes
    public static final int windowFixedHeightMajor = 0x7f040383;
    @AttrRes
    public static final int windowFixedHeightMinor = 0x7f040384;
    @AttrRes
    public static final int windowFixedWidthMajor = 0x7f040385;
    @AttrRes
    public static final int windowFixedWidthMinor = 0x7f040386;
    @AttrRes
    public static final int windowMinWidthMajor = 0x7f040387;
    @AttrRes
    public static final int windowMinWidthMinor = 0x7f040388;
    @AttrRes
    public static final int windowNoTitle = 0x7f040389;
    @AttrRes
    public static final int windowTransitionStyle = 0x7f04038a;
    @AttrRes
    public static final int wshAccentColor = 0x7f04038b;
    @AttrRes
    public static final int wshPrimaryColor = 0x7f04038c;
    @AttrRes
    public static final int wshShadowColor = 0x7f04038d;
    @AttrRes
    public static final int wshShadowRadius = 0x7f04038e;
    @AttrRes
    public static final int zOrderOnTop = 0x7f04038f;
    }

    /**
     * Boolean resource ids from 0x7f050001 to 0x7f050008, eight fields. Resources.getBoolean(int)
     * returns the configured value, which can differ between configurations such as orientation,
     * so the result can change after a configuration change even though the id stays the same.
     */
    public static final class bool {
        @BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050004;
        @BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
    }
  /**
   * Array resource ids from 0x7f030001 to 0x7f030004, four fields. An id here goes to
   * Resources.getStringArray, getIntArray or obtainTypedArray, whichever fits the array's element
   * type. A TypedArray from obtainTypedArray must be recycled once it has been read.
   */
  public static final class array {
    @ArrayRes
    public static final int cast_expanded_controller_default_control_buttons = 0x7f030001;
    @ArrayRes
    public static final int cast_mini_controller_default_control_buttons = 0x7f030002;
    @ArrayRes
    public static final int com_accountkit_phone_country_codes = 0x7f030003;
    @ArrayRes
    public static final int exo_video_switch_text = 0x7f030004;
  }
}
