package com.solvivo.operate;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Each field is a static final int set from a literal, so it is a compile-time constant. That lets
 * it appear in annotation arguments and in switch case labels, which need constants. Because the
 * compiler inlines such constants into every class that reads them, changing a value here only
 * reaches a caller once that caller is recompiled.
 */
public final class R2 {

	/**
	 * Named in lower case so that R2.string.x reads the same as R.string.x. Every value here
	 * starts with 0x7f15, so the type byte is 0x15. Each field is an id that points at a string,
	 * not the text itself. Resolve it with Context.getString or an overload that takes a resource
	 * int, such as TextView.setText(int). Passing it to String.valueOf or string concatenation
	 * yields the number, not the text.
	 */
	public static final class string {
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
		/**
		 * Whether this string takes format arguments is decided by the resource text, not by this
		 * constant. Callers that format it must match the placeholders defined there.
		 */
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
		/**
		 * The id gives no hint of format arguments. Any timer value must be supplied through a
		 * formatting call that matches the resource text.
		 */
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
	 * Every value here starts with 0x7f0d, so the type byte is 0x0d, and the entry indices run
	 * from 0x0001 to 0x000f. These fields are ids of integer resources, not the integers
	 * themselves. Reading one as a count or duration gives the id, a number above two billion,
	 * instead of the configured value. Resources.getInteger is needed to get the real value.
	 */
	public static final class integer {
		/**
		 * An entry index of 0x0001 means this is the first integer entry. Any new name that sorts
		 * ahead of it would sit before it in this ordering.
		 */
		@IntegerRes public static final int abc_config_activityDefaultDur = 0x7f0d0001;
		@IntegerRes public static final int abc_config_activityShortDur = 0x7f0d0002;
		@IntegerRes public static final int abc_max_action_buttons = 0x7f0d0003;
		@IntegerRes public static final int app_bar_elevation_anim_duration = 0x7f0d0004;
		@IntegerRes public static final int bottom_sheet_slide_duration = 0x7f0d0005;
		@IntegerRes public static final int cancel_button_image_alpha = 0x7f0d0006;
		@IntegerRes public static final int cast_libraries_material_featurehighlight_pulse_base_alpha = 0x7f0d0007;
		@IntegerRes public static final int config_tooltipAnimTime = 0x7f0d0008;
		/**
		 * The min and max sweep-angle entries are two separate ids. Code that needs both must
		 * resolve each one; the ordering of the two values says nothing about the angles they
		 * hold.
		 */
		@IntegerRes public static final int cpb_default_max_sweep_angle = 0x7f0d0009;
		@IntegerRes public static final int cpb_default_min_sweep_angle = 0x7f0d000a;
		@IntegerRes public static final int design_snackbar_text_max_lines = 0x7f0d000b;
		/**
		 * This holds the id of the integer resource, not a version number. A comparison against a
		 * version must first resolve it through Resources.getInteger.
		 */
		@IntegerRes public static final int google_play_services_version = 0x7f0d000c;
		@IntegerRes public static final int hide_password_duration = 0x7f0d000d;
		@IntegerRes public static final int show_password_duration = 0x7f0d000e;
		/**
		 * The last integer entry, 0x000f, is 15 in decimal. It is still an id and must be resolved
		 * before use as a maximum.
		 */
		@IntegerRes public static final int status_bar_notification_info_maxnum = 0x7f0d000f;
	}

	/**
	 * Every value here starts with 0x7f0c, so the type byte is 0x0c. These are view and item ids
	 * for use with findViewById, in layouts, or as switch labels in click handlers. They are not
	 * flags or enum ordinals, so combining them with bitwise OR or comparing them by size has no
	 * meaning.
	 */
	public static final class id {
		/**
		 * Upper-case names such as ALT, CTRL and LEFT are ordinary ids here, not key codes or
		 * gravity constants. Their values come from the same 0x7f0c range as every other id, so
		 * they must not be passed where a platform constant is expected.
		 */
		@IdRes public static final int ALT = 0x7f0c0001;
		@IdRes public static final int BLOCK = 0x7f0c0002;
		@IdRes public static final int BOTH = 0x7f0c0003;
		@IdRes public static final int BOTTOM = 0x7f0c0004;
		@IdRes public static final int CTRL = 0x7f0c0005;
		@IdRes public static final int FILL = 0x7f0c0006;
		@IdRes public static final int FUNCTION = 0x7f0c0007;
		/**
		 * The casing of the name is kept exactly, since lookups by name are case-sensitive.
		 * FixedBehind and fixedBehind would be two different fields.
		 */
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
		/**
		 * button_0 to button_3 have adjacent values, 0x7f0c0058 to 0x7f0c005b, only because their
		 * names sort next to each other. Building an id as button_0 + i ties the code to that
		 * ordering. Referring to each field by name keeps working even if another name is later
		 * placed between them.
		 */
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
		/**
		 * Despite the name, this is a resource id in the 0x7f0c range like the rest of the class.
		 * Used as a notification id, it is compared only against that same value.
		 */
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
		/**
		 * The last id entry, 0x007c, is 124 in decimal. Values rise by one per entry from ALT at
		 * 0x0001.
		 */
		@IdRes public static final int classic = 0x7f0c007c;
	}
}
