/*
 * Holds the app's resource identifiers as static final int constants, grouped by resource kind
 * into seven nested classes: view ids, drawables, dimensions, colors, booleans, attributes and
 * arrays. Nothing here runs; each field is only a number that stands for one resource. Every field
 * is a compile-time constant, so its value is copied into each class that uses it when that class
 * is compiled, and it may appear in annotation arguments and switch case labels. Within each
 * nested class the values rise by one from field to field. Each class keeps its own second byte
 * (0x0c ids, 0x09 drawables, 0x08 dimensions, 0x06 colors, 0x05 booleans, 0x04 attributes, 0x03
 * arrays), so no two fields in the file share a value.
 */
package com.fennevik.camera;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;


/**
 * Pure container: R2 declares no members of its own besides the nested classes, so every value is
 * reached as R2.kind.name, for example R2.id.beginning or R2.color.white. Because each nested
 * class holds only static final ints, no instance is ever needed, and reading a field costs no
 * more than writing the literal. Since callers carry copies of the values, changing a number here
 * has no effect on a caller until that caller is compiled again.
 */
public final class R2
{
	public static final class id
	{
		/**
		 * First id in the block. A name may also appear in another nested class without clashing,
		 * because each nested class is its own scope, and the two fields then hold different
		 * numbers. A new id needs a value that no other field in the file uses, or two names would
		 * resolve to the same resource.
		 */
		@IdRes
		public static final int beginning=0x7f0c0047;
		@IdRes
		public static final int blocking=0x7f0c0048;
		@IdRes
		public static final int blurred_background_image_view=0x7f0c0049;
		@IdRes
		public static final int book_now=0x7f0c004a;
		/**
		 * An id value, not android.view.Gravity.BOTTOM. The same holds for left, right, top,
		 * center and the other gravity-like names in this class: they are view-id numbers in the
		 * 0x7f0c range, and passing one to a gravity setter would apply unrelated bits.
		 */
		@IdRes
		public static final int bottom=0x7f0c004b;
		@IdRes
		public static final int bottom_to_top=0x7f0c004c;
		@IdRes
		public static final int box_count=0x7f0c004d;
		@IdRes
		public static final int btn_cancel=0x7f0c004e;
		@IdRes
		public static final int btn_close=0x7f0c004f;
		@IdRes
		public static final int btn_confirm=0x7f0c0050;
		@IdRes
		public static final int button=0x7f0c0051;
		@IdRes
		public static final int buttonPanel=0x7f0c0052;
		/**
		 * button_0 to button_3 hold four consecutive values, 0x7f0c0053 to 0x7f0c0056. Because
		 * they are consecutive, button_0 + n yields the id for button_n when n is 0 to 3. Any
		 * other n falls onto button_play_pause_toggle or an id further on, not onto another
		 * button.
		 */
		@IdRes
		public static final int button_0=0x7f0c0053;
		@IdRes
		public static final int button_1=0x7f0c0054;
		@IdRes
		public static final int button_2=0x7f0c0055;
		@IdRes
		public static final int button_3=0x7f0c0056;
		/**
		 * A separate id from the longer-named play_pause_toggle id at 0x7f0c0065. The two differ
		 * only by prefix, so a lookup must use the exact name it wants.
		 */
		@IdRes
		public static final int button_play_pause_toggle=0x7f0c0057;
		@IdRes
		public static final int buyButton=0x7f0c0058;
		@IdRes
		public static final int buy_now=0x7f0c0059;
		@IdRes
		public static final int buy_with=0x7f0c005a;
		@IdRes
		public static final int buy_with_google=0x7f0c005b;
		@IdRes
		public static final int camera_flash=0x7f0c005c;
		@IdRes
		public static final int camera_switch=0x7f0c005d;
		@IdRes
		public static final int cancel_action=0x7f0c005e;
		@IdRes
		public static final int cancel_button=0x7f0c005f;
		@IdRes
		public static final int cast_button_type_closed_caption=0x7f0c0060;
		@IdRes
		public static final int cast_button_type_custom=0x7f0c0061;
		@IdRes
		public static final int cast_button_type_empty=0x7f0c0062;
		@IdRes
		public static final int cast_button_type_forward_30_seconds=0x7f0c0063;
		@IdRes
		public static final int cast_button_type_mute_toggle=0x7f0c0064;
		@IdRes
		public static final int cast_button_type_play_pause_toggle=0x7f0c0065;
		@IdRes
		public static final int cast_button_type_rewind_30_seconds=0x7f0c0066;
		@IdRes
		public static final int cast_button_type_skip_next=0x7f0c0067;
		@IdRes
		public static final int cast_button_type_skip_previous=0x7f0c0068;
		@IdRes
		public static final int cast_featurehighlight_help_text_body_view=0x7f0c0069;
		@IdRes
		public static final int cast_featurehighlight_help_text_header_view=0x7f0c006a;
		@IdRes
		public static final int cast_featurehighlight_view=0x7f0c006b;
		@IdRes
		public static final int cast_notification_id=0x7f0c006c;
		@IdRes
		public static final int cb_privacy=0x7f0c006d;
		/**
		 * An id number, not android.view.Gravity.CENTER. center_horizontal and center_vertical
		 * just after it are ids too, at 0x7f0c006f and 0x7f0c0070.
		 */
		@IdRes
		public static final int center=0x7f0c006e;
		@IdRes
		public static final int center_horizontal=0x7f0c006f;
		@IdRes
		public static final int center_vertical=0x7f0c0070;
		@IdRes
		public static final int chains=0x7f0c0071;
		@IdRes
		public static final int checkbox=0x7f0c0072;
		@IdRes
		public static final int chronometer=0x7f0c0073;
		@IdRes
		public static final int circle=0x7f0c0074;
		@IdRes
		public static final int classic=0x7f0c0075;
		@IdRes
		public static final int clip_horizontal=0x7f0c0076;
		@IdRes
		public static final int clip_vertical=0x7f0c0077;
		@IdRes
		public static final int close=0x7f0c0078;
		@IdRes
		public static final int collapseActionView=0x7f0c0079;
		@IdRes
		public static final int com_accountkit_accountkit_check_sms_box=0x7f0c007a;
		@IdRes
		public static final int com_accountkit_accountkit_verify_number=0x7f0c007b;
		@IdRes
		public static final int com_accountkit_background=0x7f0c007c;
		@IdRes
		public static final int com_accountkit_check_email_button=0x7f0c007d;
		@IdRes
		public static final int com_accountkit_confirmation_code_1=0x7f0c007e;
		@IdRes
		public static final int com_accountkit_confirmation_code_2=0x7f0c007f;
		@IdRes
		public static final int com_accountkit_confirmation_code_3=0x7f0c0080;
		@IdRes
		public static final int com_accountkit_confirmation_code_4=0x7f0c0081;
		@IdRes
		public static final int com_accountkit_confirmation_code_5=0x7f0c0082;
		@IdRes
		public static final int com_accountkit_confirmation_code_6=0x7f0c0083;
		@IdRes
		public static final int com_accountkit_confirmation_code_agreement=0x7f0c0084;
		@IdRes
		public static final int com_accountkit_content_bottom_fragment=0x7f0c0085;
		@IdRes
		public static final int com_accountkit_content_bottom_keyboard_fragment=0x7f0c0086;
		@IdRes
		public static final int com_accountkit_content_bottom_text_fragment=0x7f0c0087;
		@IdRes
		public static final int com_accountkit_content_center_fragment=0x7f0c0088;
		@IdRes
		public static final int com_accountkit_content_top_fragment=0x7f0c0089;
		@IdRes
		public static final int com_accountkit_content_top_text_fragment=0x7f0c008a;
		@IdRes
		public static final int com_accountkit_content_view=0x7f0c008b;
		@IdRes
		public static final int com_accountkit_country_code=0x7f0c008c;
		@IdRes
		public static final int com_accountkit_email=0x7f0c008d;
		@IdRes
		public static final int com_accountkit_email_layout=0x7f0c008e;
		@IdRes
		public static final int com_accountkit_footer_fragment=0x7f0c008f;
		@IdRes
		public static final int com_accountkit_header_fragment=0x7f0c0090;
		@IdRes
		public static final int com_accountkit_icon_view=0x7f0c0091;
		@IdRes
		public static final int com_accountkit_next_button=0x7f0c0092;
		@IdRes
		public static final int com_accountkit_other_ways_textview=0x7f0c0093;
		@IdRes
		public static final int com_accountkit_phone_number=0x7f0c0094;
		@IdRes
		public static final int com_accountkit_resend_button=0x7f0c0095;
		@IdRes
		public static final int com_accountkit_retry_button=0x7f0c0096;
		@IdRes
		public static final int com_accountkit_retry_email_button=0x7f0c0097;
		@IdRes
		public static final int com_accountkit_scroll_view=0x7f0c0098;
		@IdRes
		public static final int com_accountkit_send_in_fb_button=0x7f0c0099;
		@IdRes
		public static final int com_accountkit_send_in_phone_call=0x7f0c009a;
		@IdRes
		public static final int com_accountkit_space=0x7f0c009b;
		@IdRes
		public static final int com_accountkit_start_over_button=0x7f0c009c;
		@IdRes
		public static final int com_accountkit_text=0x7f0c009d;
		@IdRes
		public static final int com_accountkit_title=0x7f0c009e;
		@IdRes
		public static final int com_facebook_body_frame=0x7f0c009f;
		@IdRes
		public static final int com_facebook_button_xout=0x7f0c00a0;
		@IdRes
		public static final int com_facebook_device_auth_instructions=0x7f0c00a1;
		@IdRes
		public static final int com_facebook_fragment_container=0x7f0c00a2;
		@IdRes
		public static final int com_facebook_login_fragment_progress_bar=0x7f0c00a3;
		@IdRes
		public static final int com_facebook_smart_instructions_0=0x7f0c00a4;
		@IdRes
		public static final int com_facebook_smart_instructions_or=0x7f0c00a5;
		@IdRes
		public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0c00a6;
		@IdRes
		public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0c00a7;
		@IdRes
		public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0c00a8;
		@IdRes
		public static final int commonTabLayout=0x7f0c00a9;
		@IdRes
		public static final int confirmation_code=0x7f0c00aa;
		@IdRes
		public static final int contact=0x7f0c00ab;
		@IdRes
		public static final int container=0x7f0c00ac;
		@IdRes
		public static final int container_all=0x7f0c00ad;
		@IdRes
		public static final int container_current=0x7f0c00ae;
		@IdRes
		public static final int contentPanel=0x7f0c00af;
		@IdRes
		public static final int controllers=0x7f0c00b0;
		@IdRes
		public static final int coordinator=0x7f0c00b1;
		/**
		 * A separate id from the longer-named country_code field at 0x7f0c008c. Looking up one
		 * name will not find a view tagged with the other.
		 */
		@IdRes
		public static final int country_code=0x7f0c00b2;
		@IdRes
		public static final int crash_reporting_present=0x7f0c00b3;
		@IdRes
		public static final int custom=0x7f0c00b4;
		@IdRes
		public static final int customPanel=0x7f0c00b5;
		@IdRes
		public static final int dark=0x7f0c00b6;
		@IdRes
		public static final int dataBinding=0x7f0c00b7;
		@IdRes
		public static final int date=0x7f0c00b8;
		@IdRes
		public static final int decode=0x7f0c00b9;
		@IdRes
		public static final int decode_failed=0x7f0c00ba;
		@IdRes
		public static final int decode_succeeded=0x7f0c00bb;
		@IdRes
		public static final int decor_content_parent=0x7f0c00bc;
		@IdRes
		public static final int default_activity_button=0x7f0c00bd;
		@IdRes
		public static final int demote_common_words=0x7f0c00be;
		@IdRes
		public static final int demote_rfc822_hostnames=0x7f0c00bf;
		@IdRes
		public static final int design_bottom_sheet=0x7f0c00c0;
		@IdRes
		public static final int design_menu_item_action_area=0x7f0c00c1;
		@IdRes
		public static final int design_menu_item_action_area_stub=0x7f0c00c2;
		@IdRes
		public static final int design_menu_item_text=0x7f0c00c3;
		@IdRes
		public static final int design_navigation_view=0x7f0c00c4;
		@IdRes
		public static final int disableHome=0x7f0c00c5;
		@IdRes
		public static final int dislike_popup_container=0x7f0c00c6;
		@IdRes
		public static final int display_always=0x7f0c00c7;
		@IdRes
		public static final int donate_with=0x7f0c00c8;
		@IdRes
		public static final int donate_with_google=0x7f0c00c9;
		@IdRes
		public static final int download_cancel=0x7f0c00ca;
		@IdRes
		public static final int download_massage=0x7f0c00cb;
		@IdRes
		public static final int edit_query=0x7f0c00cc;
		@IdRes
		public static final int email=0x7f0c00cd;
		@IdRes
		public static final int encode_failed=0x7f0c00ce;
		@IdRes
		public static final int encode_succeeded=0x7f0c00cf;
		@IdRes
		public static final int end=0x7f0c00d0;
		@IdRes
		public static final int end_padder=0x7f0c00d1;
		@IdRes
		public static final int end_text=0x7f0c00d2;
		@IdRes
		public static final int enterAlways=0x7f0c00d3;
		@IdRes
		public static final int enterAlwaysCollapsed=0x7f0c00d4;
		@IdRes
		public static final int exitUntilCollapsed=0x7f0c00d5;
		/**
		 * The exo_ prefixed ids form a contiguous run from exo_artwork at 0x7f0c00d6 to
		 * exo_video_switch at 0x7f0c010c, 55 values in all.
		 */
		@IdRes
		public static final int exo_artwork=0x7f0c00d6;
		@IdRes
		public static final int exo_buffering=0x7f0c00d7;
		@IdRes
		public static final int exo_content_frame=0x7f0c00d8;
		@IdRes
		public static final int exo_controller=0x7f0c00d9;
		@IdRes
		public static final int exo_controller_barrage=0x7f0c00da;
		@IdRes
		public static final int exo_controller_bottom=0x7f0c00db;
		@IdRes
		public static final int exo_controller_left=0x7f0c00dc;
		@IdRes
		public static final int exo_controller_placeholder=0x7f0c00dd;
		@IdRes
		public static final int exo_controller_right=0x7f0c00de;
		@IdRes
		public static final int exo_controller_top=0x7f0c00df;
		@IdRes
		public static final int exo_controls_back=0x7f0c00e0;
		@IdRes
		public static final int exo_controls_layout=0x7f0c00e1;
		@IdRes
		public static final int exo_controls_more=0x7f0c00e2;
		@IdRes
		public static final int exo_controls_title=0x7f0c00e3;
		@IdRes
		public static final int exo_default_play=0x7f0c00e4;
		@IdRes
		public static final int exo_duration=0x7f0c00e5;
		@IdRes
		public static final int exo_error_message=0x7f0c00e6;
		@IdRes
		public static final int exo_ffwd=0x7f0c00e7;
		@IdRes
		public static final int exo_loading_show_text=0x7f0c00e8;
		@IdRes
		public static final int exo_news_time=0x7f0c00e9;
		@IdRes
		public static final int exo_news_views=0x7f0c00ea;
		@IdRes
		public static final int exo_next=0x7f0c00eb;
		@IdRes
		public static final int exo_overlay=0x7f0c00ec;
		@IdRes
		public static final int exo_pause=0x7f0c00ed;
		@IdRes
		public static final int exo_play=0x7f0c00ee;
		@IdRes
		public static final int exo_player_btn_hint_btn_id=0x7f0c00ef;
		@IdRes
		public static final int exo_player_error_btn_id=0x7f0c00f0;
		@IdRes
		public static final int exo_player_lock_btn_id=0x7f0c00f1;
		@IdRes
		public static final int exo_player_lock_progress=0x7f0c00f2;
		@IdRes
		public static final int exo_player_progress=0x7f0c00f3;
		@IdRes
		public static final int exo_player_replay_btn_id=0x7f0c00f4;
		@IdRes
		public static final int exo_player_watermark=0x7f0c00f5;
		@IdRes
		public static final int exo_position=0x7f0c00f6;
		@IdRes
		public static final int exo_prev=0x7f0c00f7;
		@IdRes
		public static final int exo_preview_image=0x7f0c00f8;
		@IdRes
		public static final int exo_preview_image_bottom=0x7f0c00f9;
		@IdRes
		public static final int exo_preview_play=0x7f0c00fa;
		@IdRes
		public static final int exo_progress=0x7f0c00fb;
		@IdRes
		public static final int exo_repeat_toggle=0x7f0c00fc;
		@IdRes
		public static final int exo_rew=0x7f0c00fd;
		@IdRes
		public static final int exo_share_facebook=0x7f0c00fe;
		@IdRes
		public static final int exo_share_whatApp=0x7f0c00ff;
		@IdRes
		public static final int exo_shuffle=0x7f0c0100;
		@IdRes
		public static final int exo_shutter=0x7f0c0101;
		@IdRes
		public static final int exo_subtitles=0x7f0c0102;
		@IdRes
		public static final int exo_title=0x7f0c0103;
		@IdRes
		public static final int exo_track_selection_view=0x7f0c0104;
		@IdRes
		public static final int exo_video_audio_brightness_img=0x7f0c0105;
		@IdRes
		public static final int exo_video_audio_brightness_layout=0x7f0c0106;
		@IdRes
		public static final int exo_video_audio_brightness_pro=0x7f0c0107;
		@IdRes
		public static final int exo_video_dialog_pro_img=0x7f0c0108;
		@IdRes
		public static final int exo_video_dialog_pro_layout=0x7f0c0109;
		@IdRes
		public static final int exo_video_dialog_pro_text=0x7f0c010a;
		/**
		 * Not the same id as sexo_video_fullscreen at 0x7f0c01c5. The names differ by one leading
		 * letter and the values by 0xba, so a typo between them compiles cleanly but finds a
		 * different view or none.
		 */
		@IdRes
		public static final int exo_video_fullscreen=0x7f0c010b;
		@IdRes
		public static final int exo_video_switch=0x7f0c010c;
		@IdRes
		public static final int expand_activities_button=0x7f0c010d;
		@IdRes
		public static final int expanded_controller_layout=0x7f0c010e;
		@IdRes
		public static final int expanded_menu=0x7f0c010f;
		@IdRes
		public static final int filer_img=0x7f0c0110;
		@IdRes
		public static final int filer_name=0x7f0c0111;
		@IdRes
		public static final int fill=0x7f0c0112;
		@IdRes
		public static final int fill_horizontal=0x7f0c0113;
		@IdRes
		public static final int fill_vertical=0x7f0c0114;
		@IdRes
		public static final int fit=0x7f0c0115;
		@IdRes
		public static final int fixed=0x7f0c0116;
		@IdRes
		public static final int fixed_height=0x7f0c0117;
		@IdRes
		public static final int fixed_width=0x7f0c0118;
		@IdRes
		public static final int fl_image=0x7f0c0119;
		@IdRes
		public static final int flag=0x7f0c011a;
		@IdRes
		public static final int floating_camera_layout=0x7f0c011b;
		@IdRes
		public static final int floating_close_layout=0x7f0c011c;
		@IdRes
		public static final int floating_gallery_layout=0x7f0c011d;
		@IdRes
		public static final int forever=0x7f0c011e;
		@IdRes
		public static final int ghost_view=0x7f0c011f;
		@IdRes
		public static final int google_wallet_classic=0x7f0c0120;
		@IdRes
		public static final int google_wallet_grayscale=0x7f0c0121;
		@IdRes
		public static final int google_wallet_monochrome=0x7f0c0122;
		@IdRes
		public static final int grayscale=0x7f0c0123;
		@IdRes
		public static final int holo_dark=0x7f0c0124;
		@IdRes
		public static final int holo_light=0x7f0c0125;
		@IdRes
		public static final int home=0x7f0c0126;
		@IdRes
		public static final int homeAsUp=0x7f0c0127;
		@IdRes
		public static final int html=0x7f0c0128;
		@IdRes
		public static final int hybrid=0x7f0c0129;
		/**
		 * Distinct from R2.attr.icon, whose value is 0x7f04018c. Use this one to find a view and
		 * the attr one to read a styled attribute; swapping them fails silently, because both are
		 * plain ints.
		 */
		@IdRes
		public static final int icon=0x7f0c012a;
		@IdRes
		public static final int icon_group=0x7f0c012b;
		@IdRes
		public static final int icon_only=0x7f0c012c;
		@IdRes
		public static final int icon_uri=0x7f0c012d;
		@IdRes
		public static final int icon_view=0x7f0c012e;
		@IdRes
		public static final int ifRoom=0x7f0c012f;
		@IdRes
		public static final int image=0x7f0c0130;
		@IdRes
		public static final int imageVideo=0x7f0c0131;
		@IdRes
		public static final int img_close=0x7f0c0132;
		@IdRes
		public static final int img_tab=0x7f0c0133;
		@IdRes
		public static final int index_entity_types=0x7f0c0134;
		@IdRes
		public static final int info=0x7f0c0135;
		@IdRes
		public static final int inline=0x7f0c0136;
		@IdRes
		public static final int instant_message=0x7f0c0137;
		@IdRes
		public static final int intent_action=0x7f0c0138;
		@IdRes
		public static final int intent_activity=0x7f0c0139;
		@IdRes
		public static final int intent_data=0x7f0c013a;
		@IdRes
		public static final int intent_data_id=0x7f0c013b;
		@IdRes
		public static final int intent_extra_data=0x7f0c013c;
		@IdRes
		public static final int italic=0x7f0c013d;
		@IdRes
		public static final int item_touch_helper_previous_elevation=0x7f0c013e;
		/**
		 * Distinct from R2.attr.iv_back at 0x7f0401a1. The same name exists in both classes, and
		 * only the qualifying class says which is meant.
		 */
		@IdRes
		public static final int iv_back=0x7f0c013f;
		@IdRes
		public static final int iv_camera_pic=0x7f0c0140;
		@IdRes
		public static final int iv_cancel=0x7f0c0141;
		@IdRes
		public static final int iv_confirm=0x7f0c0142;
		@IdRes
		public static final int iv_frame=0x7f0c0143;
		@IdRes
		public static final int iv_icon=0x7f0c0144;
		@IdRes
		public static final int iv_like=0x7f0c0145;
		@IdRes
		public static final int iv_more=0x7f0c0146;
		@IdRes
		public static final int iv_pic=0x7f0c0147;
		@IdRes
		public static final int iv_preview=0x7f0c0148;
		@IdRes
		public static final int iv_tab_icon=0x7f0c0149;
		@IdRes
		public static final int label=0x7f0c014a;
		@IdRes
		public static final int large=0x7f0c014b;
		@IdRes
		public static final int largeLabel=0x7f0c014c;
		@IdRes
		public static final int large_icon_uri=0x7f0c014d;
		@IdRes
		public static final int last_read_item=0x7f0c014e;
		@IdRes
		public static final int last_read_text=0x7f0c014f;
		@IdRes
		public static final int launch_product_query=0x7f0c0150;
		@IdRes
		public static final int lay_notify=0x7f0c0151;
		@IdRes
		public static final int lay_notify_p=0x7f0c0152;
		/**
		 * An id, unrelated to android.view.Gravity.LEFT. right at 0x7f0c019c follows the same
		 * rule.
		 */
		@IdRes
		public static final int left=0x7f0c0153;
		@IdRes
		public static final int left_to_right=0x7f0c0154;
		@IdRes
		public static final int license=0x7f0c0155;
		@IdRes
		public static final int license_activity_scrollview=0x7f0c0156;
		@IdRes
		public static final int license_activity_textview=0x7f0c0157;
		@IdRes
		public static final int license_list=0x7f0c0158;
		@IdRes
		public static final int light=0x7f0c0159;
		@IdRes
		public static final int line1=0x7f0c015a;
		@IdRes
		public static final int line3=0x7f0c015b;
		@IdRes
		public static final int listMode=0x7f0c015c;
		@IdRes
		public static final int list_item=0x7f0c015d;
		@IdRes
		public static final int live_stream_indicator=0x7f0c015e;
		@IdRes
		public static final int live_stream_seek_bar=0x7f0c015f;
		@IdRes
		public static final int ll_tap=0x7f0c0160;
		@IdRes
		public static final int loading_indicator=0x7f0c0161;
		@IdRes
		public static final int logo_only=0x7f0c0162;
		@IdRes
		public static final int masked=0x7f0c0163;
		@IdRes
		public static final int match_global_nicknames=0x7f0c0164;
		/**
		 * This id is not ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Passing
		 * R2.id.match_parent as a layout width would give a large positive size instead of
		 * matching the parent. wrap_content further down is an id in the same way.
		 */
		@IdRes
		public static final int match_parent=0x7f0c0165;
		@IdRes
		public static final int media_actions=0x7f0c0166;
		@IdRes
		public static final int message=0x7f0c0167;
		@IdRes
		public static final int messenger_send_button=0x7f0c0168;
		@IdRes
		public static final int middle=0x7f0c0169;
		@IdRes
		public static final int mini=0x7f0c016a;
		@IdRes
		public static final int mkitCamrea=0x7f0c016b;
		@IdRes
		public static final int mkitFilerListview=0x7f0c016c;
		@IdRes
		public static final int monochrome=0x7f0c016d;
		@IdRes
		public static final int multiply=0x7f0c016e;
		@IdRes
		public static final int navigation_header_container=0x7f0c016f;
		@IdRes
		public static final int network_error=0x7f0c0170;
		@IdRes
		public static final int never=0x7f0c0171;
		@IdRes
		public static final int never_display=0x7f0c0172;
		@IdRes
		public static final int no_licenses_text=0x7f0c0173;
		@IdRes
		public static final int none=0x7f0c0174;
		@IdRes
		public static final int normal=0x7f0c0175;
		@IdRes
		public static final int notification_background=0x7f0c0176;
		@IdRes
		public static final int notification_main_column=0x7f0c0177;
		@IdRes
		public static final int notification_main_column_container=0x7f0c0178;
		@IdRes
		public static final int omnibox_title_section=0x7f0c0179;
		@IdRes
		public static final int omnibox_url_section=0x7f0c017a;
		@IdRes
		public static final int onAttachStateChangeListener=0x7f0c017b;
		@IdRes
		public static final int onDateChanged=0x7f0c017c;
		@IdRes
		public static final int open_graph=0x7f0c017d;
		@IdRes
		public static final int packed=0x7f0c017e;
		@IdRes
		public static final int page=0x7f0c017f;
		@IdRes
		public static final int parallax=0x7f0c0180;
		@IdRes
		public static final int parent=0x7f0c0181;
		@IdRes
		public static final int parentPanel=0x7f0c0182;
		@IdRes
		public static final int parent_matrix=0x7f0c0183;
		@IdRes
		public static final int pin=0x7f0c0184;
		@IdRes
		public static final int place_autocomplete_clear_button=0x7f0c0185;
		@IdRes
		public static final int place_autocomplete_powered_by_google=0x7f0c0186;
		/**
		 * The same name also appears in R2.dimen, at 0x7f0800fe, and in R2.color, at 0x7f0600b8.
		 * Each of the three is a different resource with its own number, so the enclosing class
		 * decides whether a view, a size or a color is meant.
		 */
		@IdRes
		public static final int place_autocomplete_prediction_primary_text=0x7f0c0187;
		/**
		 * Like the primary_text entry above, this name repeats in R2.dimen, at 0x7f0800ff, and in
		 * R2.color, at 0x7f0600ba.
		 */
		@IdRes
		public static final int place_autocomplete_prediction_secondary_text=0x7f0c0188;
		@IdRes
		public static final int place_autocomplete_progress=0x7f0c0189;
		@IdRes
		public static final int place_autocomplete_search_button=0x7f0c018a;
		@IdRes
		public static final int place_autocomplete_search_input=0x7f0c018b;
		@IdRes
		public static final int place_autocomplete_separator=0x7f0c018c;
		@IdRes
		public static final int plain=0x7f0c018d;
		@IdRes
		public static final int production=0x7f0c018e;
		@IdRes
		public static final int progress=0x7f0c018f;
		/**
		 * progressBar, at 0x7f0c0190, and progress_bar, at 0x7f0c0191, are two ids that differ
		 * only in case and underscore. progress, progress_circular, progress_horizontal and
		 * progress_view nearby are further separate ids.
		 */
		@IdRes
		public static final int progressBar=0x7f0c0190;
		@IdRes
		public static final int progress_bar=0x7f0c0191;
		@IdRes
		public static final int progress_circular=0x7f0c0192;
		@IdRes
		public static final int progress_horizontal=0x7f0c0193;
		@IdRes
		public static final int progress_view=0x7f0c0194;
		@IdRes
		public static final int quit=0x7f0c0195;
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
             * scrollView, at 0x7f0c01b3, is a separate id from scroll, at 0x7f0c01b0, and from the
             * scrollIndicator ids between them.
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
            @IdRes
            public static final int selectionDetails = 0x7f0c01c4;
            /**
             * Pairs by spelling with exo_video_fullscreen at 0x7f0c010b, but it is a separate id
             * with its own value.
             */
            @IdRes
            public static final int sexo_video_fullscreen = 0x7f0c01c5;
            @IdRes
            public static final int shortcut = 0x7f0c01c6;
            @IdRes
            public static final int showCustom = 0x7f0c01c7;
            @IdRes
            public static final int showHome = 0x7f0c01c8;
            /**
             * Distinct from R2.attr.showTitle at 0x7f04028f. This id names a view, while the attr
             * value is used when reading layout or theme attributes.
             */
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
            /**
             * Distinct from R2.attr.tabMode at 0x7f0402f4. The two numbers are unrelated even
             * though the names match.
             */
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
            /**
             * Distinct from R2.attr.text at 0x7f040300. text1 and text2 below are separate ids
             * again, at 0x7f0c01ea and 0x7f0c01eb.
             */
            @IdRes
            public static final int text = 0x7f0c01e9;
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
            /**
             * Distinct from R2.attr.title at 0x7f04031d. title_template and title_view below are
             * further separate ids.
             */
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
            /**
             * An id number, not android.view.Gravity.TOP. topPanel and top_to_bottom below are
             * separate ids.
             */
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
             * Last id, at 0x7f0c0221. This is an id value, not
             * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2.
             */
            @IdRes
            public static final int wrap_content = 0x7f0c0221;
	}

    public static final class drawable {
        /**
         * The abc_ prefixed drawables run contiguously from here, 0x7f090001, to abc_vector_test
         * at 0x7f09005e, 94 values in all.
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
         * Last of the abc_ run. From here on the drawables carry other prefixes, through
         * cast_ic_notification_forward30 at 0x7f090095.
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
         * Last drawable id in the class, at 0x7f090095.
         */
        @DrawableRes
        public static final int cast_ic_notification_forward30 = 0x7f090095;

    }

    /**
     * Dimension ids: 266 constants from 0x7f080005 to 0x7f08010e, each one above the last. The int
     * is the id of a size, not the size. The size comes from resolving the id at run time, when
     * the stored length is turned into pixels for the device, so dividing or scaling these
     * constants as if they were lengths gives meaningless numbers.
     */
    public static final class dimen {
        /**
         * The abc_ prefixed dimensions run contiguously from here, 0x7f080005, to
         * abc_text_size_title_material_toolbar at 0x7f08004d.
         */
        @DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f080005;
        @DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f080006;
        @DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;
        @DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;
        @DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f08000a;
        @DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f08000b;
        @DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;
        @DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;
        @DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;
        @DimenRes
        public static final int abc_action_button_min_height_material = 0x7f08000f;
        @DimenRes
        public static final int abc_action_button_min_width_material = 0x7f080010;
        @DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f080011;
        @DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f080012;
        @DimenRes
        public static final int abc_alert_dialog_button_dimen = 0x7f080013;
        @DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f080014;
        @DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f080015;
        @DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f080016;
        @DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f080017;
        @DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;
        @DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f080019;
        @DimenRes
        public static final int abc_control_corner_material = 0x7f08001a;
        @DimenRes
        public static final int abc_control_inset_material = 0x7f08001b;
        @DimenRes
        public static final int abc_control_padding_material = 0x7f08001c;
        @DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f08001d;
        @DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f08001e;
        @DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f08001f;
        @DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f080020;
        @DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080021;
        @DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f080022;
        @DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 0x7f080023;
        @DimenRes
        public static final int abc_dialog_min_width_major = 0x7f080024;
        @DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f080025;
        @DimenRes
        public static final int abc_dialog_padding_material = 0x7f080026;
        @DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f080027;
        @DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f080028;
        @DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f080029;
        @DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f08002a;
        @DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f08002b;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f08002c;
        @DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f08002d;
        @DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f08002e;
        @DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f08002f;
        @DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f080030;
        @DimenRes
        public static final int abc_floating_window_z = 0x7f080031;
        @DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f080032;
        @DimenRes
        public static final int abc_panel_menu_list_width = 0x7f080033;
        @DimenRes
        public static final int abc_progress_bar_height_material = 0x7f080034;
        @DimenRes
        public static final int abc_search_view_preferred_height = 0x7f080035;
        @DimenRes
        public static final int abc_search_view_preferred_width = 0x7f080036;
        @DimenRes
        public static final int abc_search_view_text_min_width = 0x7f080037;
        @DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f080038;
        @DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f080039;
        @DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f08003a;
        @DimenRes
        public static final int abc_switch_padding = 0x7f08003b;
        @DimenRes
        public static final int abc_text_size_body_1_material = 0x7f08003c;
        @DimenRes
        public static final int abc_text_size_body_2_material = 0x7f08003d;
        @DimenRes
        public static final int abc_text_size_button_material = 0x7f08003e;
        @DimenRes
        public static final int abc_text_size_caption_material = 0x7f08003f;
        @DimenRes
        public static final int abc_text_size_display_1_material = 0x7f080040;
        @DimenRes
        public static final int abc_text_size_display_2_material = 0x7f080041;
        @DimenRes
        public static final int abc_text_size_display_3_material = 0x7f080042;
        @DimenRes
        public static final int abc_text_size_display_4_material = 0x7f080043;
        @DimenRes
        public static final int abc_text_size_headline_material = 0x7f080044;
        @DimenRes
        public static final int abc_text_size_large_material = 0x7f080045;
        @DimenRes
        public static final int abc_text_size_medium_material = 0x7f080046;
        @DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f080047;
        @DimenRes
        public static final int abc_text_size_menu_material = 0x7f080048;
        @DimenRes
        public static final int abc_text_size_small_material = 0x7f080049;
        @DimenRes
        public static final int abc_text_size_subhead_material = 0x7f08004a;
        @DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004b;
        @DimenRes
        public static final int abc_text_size_title_material = 0x7f08004c;
        @DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f08004d;
        @DimenRes
        public static final int activity_horizontal_margin = 0x7f08004e;
        @DimenRes
        public static final int activity_vertical_margin = 0x7f08004f;
        @DimenRes
        public static final int cardview_compat_inset_shadow = 0x7f080050;
        @DimenRes
        public static final int cardview_default_elevation = 0x7f080051;
        @DimenRes
        public static final int cardview_default_radius = 0x7f080052;
        @DimenRes
        public static final int cast_expanded_controller_ad_background_layout_height = 0x7f080053;
        @DimenRes
        public static final int cast_expanded_controller_ad_background_layout_width = 0x7f080054;
        @DimenRes
        public static final int cast_expanded_controller_ad_layout_height = 0x7f080055;
        @DimenRes
        public static final int cast_expanded_controller_ad_layout_width = 0x7f080056;
        @DimenRes
        public static final int cast_expanded_controller_control_button_margin = 0x7f080057;
        @DimenRes
        public static final int cast_expanded_controller_control_toolbar_min_height = 0x7f080058;
        @DimenRes
        public static final int cast_expanded_controller_margin_between_seek_bar_and_control_buttons = 0x7f080059;
        @DimenRes
        public static final int cast_expanded_controller_margin_between_status_text_and_seek_bar = 0x7f08005a;
        @DimenRes
        public static final int cast_expanded_controller_seekbar_disabled_alpha = 0x7f08005b;
        @DimenRes
        public static final int cast_intro_overlay_button_margin_bottom = 0x7f08005c;
        @DimenRes
        public static final int cast_intro_overlay_focus_radius = 0x7f08005d;
        @DimenRes
        public static final int cast_intro_overlay_title_margin_top = 0x7f08005e;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_center_horizontal_offset = 0x7f08005f;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_center_threshold = 0x7f080060;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_margin = 0x7f080061;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_inner_radius = 0x7f080062;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_outer_padding = 0x7f080063;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_body_size = 0x7f080064;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_header_size = 0x7f080065;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_margin = 0x7f080066;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_horizontal_offset = 0x7f080067;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_max_width = 0x7f080068;
        @DimenRes
        public static final int cast_libraries_material_featurehighlight_text_vertical_space = 0x7f080069;
        @DimenRes
        public static final int cast_mini_controller_control_button_margin = 0x7f08006a;
        @DimenRes
        public static final int cast_mini_controller_icon_height = 0x7f08006b;
        @DimenRes
        public static final int cast_mini_controller_icon_width = 0x7f08006c;
        @DimenRes
        public static final int cast_notification_image_size = 0x7f08006d;
        @DimenRes
        public static final int cast_tracks_chooser_dialog_no_message_text_size = 0x7f08006e;
        @DimenRes
        public static final int cast_tracks_chooser_dialog_row_text_size = 0x7f08006f;
        @DimenRes
        public static final int com_accountkit_agreement_text_margin_bottom = 0x7f080070;
        @DimenRes
        public static final int com_accountkit_agreement_text_margin_top = 0x7f080071;
        @DimenRes
        public static final int com_accountkit_agreement_text_size = 0x7f080072;
        @DimenRes
        public static final int com_accountkit_button_text_size = 0x7f080073;
        @DimenRes
        public static final int com_accountkit_content_margin_bottom = 0x7f080074;
        @DimenRes
        public static final int com_accountkit_content_margin_end = 0x7f080075;
        @DimenRes
        public static final int com_accountkit_content_margin_start = 0x7f080076;
        @DimenRes
        public static final int com_accountkit_content_max_width = 0x7f080077;
        @DimenRes
        public static final int com_accountkit_content_min_height = 0x7f080078;
        @DimenRes
        public static final int com_accountkit_country_code_text_size = 0x7f080079;
        @DimenRes
        public static final int com_accountkit_icon_container_padding_bottom = 0x7f08007a;
        @DimenRes
        public static final int com_accountkit_icon_container_padding_top = 0x7f08007b;
        @DimenRes
        public static final int com_accountkit_input_border = 0x7f08007c;
        @DimenRes
        public static final int com_accountkit_input_corner_radius = 0x7f08007d;
        @DimenRes
        public static final int com_accountkit_input_spacing = 0x7f08007e;
        @DimenRes
        public static final int com_accountkit_input_text_padding_bottom = 0x7f08007f;
        @DimenRes
        public static final int com_accountkit_input_text_padding_end = 0x7f080080;
        @DimenRes
        public static final int com_accountkit_input_text_padding_start = 0x7f080081;
        @DimenRes
        public static final int com_accountkit_input_text_padding_top = 0x7f080082;
        @DimenRes
        public static final int com_accountkit_input_text_size = 0x7f080083;
        @DimenRes
        public static final int com_accountkit_progress_bar_size = 0x7f080084;
        @DimenRes
        public static final int com_accountkit_space_large = 0x7f080085;
        @DimenRes
        public static final int com_accountkit_space_medium = 0x7f080086;
        @DimenRes
        public static final int com_accountkit_spacer_normal = 0x7f080087;
        @DimenRes
        public static final int com_accountkit_spinner_item_padding_bottom = 0x7f080088;
        @DimenRes
        public static final int com_accountkit_spinner_item_padding_end = 0x7f080089;
        @DimenRes
        public static final int com_accountkit_spinner_item_padding_start = 0x7f08008a;
        @DimenRes
        public static final int com_accountkit_spinner_item_padding_top = 0x7f08008b;
        @DimenRes
        public static final int com_accountkit_spinner_triangle_margin = 0x7f08008c;
        @DimenRes
        public static final int com_accountkit_text_size = 0x7f08008d;
        @DimenRes
        public static final int com_accountkit_title_min_height = 0x7f08008e;
        @DimenRes
        public static final int com_accountkit_title_text_size = 0x7f08008f;
        @DimenRes
        public static final int com_accountkit_vertical_spacer_large_height = 0x7f080090;
        @DimenRes
        public static final int com_accountkit_vertical_spacer_small_height = 0x7f080091;
        @DimenRes
        public static final int com_facebook_auth_dialog_corner_radius = 0x7f080092;
        @DimenRes
        public static final int com_facebook_auth_dialog_corner_radius_oversized = 0x7f080093;
        @DimenRes
        public static final int com_facebook_button_corner_radius = 0x7f080094;
        @DimenRes
        public static final int com_facebook_button_login_corner_radius = 0x7f080095;
        @DimenRes
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f080096;
        @DimenRes
        public static final int com_facebook_likeboxcountview_border_width = 0x7f080097;
        @DimenRes
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f080098;
        @DimenRes
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f080099;
        @DimenRes
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f08009a;
        @DimenRes
        public static final int com_facebook_likeboxcountview_text_size = 0x7f08009b;
        @DimenRes
        public static final int com_facebook_likeview_edge_padding = 0x7f08009c;
        @DimenRes
        public static final int com_facebook_likeview_internal_padding = 0x7f08009d;
        @DimenRes
        public static final int com_facebook_likeview_text_size = 0x7f08009e;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f08009f;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0800a0;
        @DimenRes
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0800a1;
        @DimenRes
        public static final int compat_button_inset_horizontal_material = 0x7f0800a2;
        @DimenRes
        public static final int compat_button_inset_vertical_material = 0x7f0800a3;
        @DimenRes
        public static final int compat_button_padding_horizontal_material = 0x7f0800a4;
        @DimenRes
        public static final int compat_button_padding_vertical_material = 0x7f0800a5;
        @DimenRes
        public static final int compat_control_corner_material = 0x7f0800a6;
        @DimenRes
        public static final int controls_title__marginRight = 0x7f0800a7;
        @DimenRes
        public static final int cpb_default_stroke_width = 0x7f0800a8;
        @DimenRes
        public static final int default_toast_y_offset = 0x7f0800a9;
        @DimenRes
        public static final int design_appbar_elevation = 0x7f0800aa;
        @DimenRes
        public static final int design_bottom_navigation_active_item_max_width = 0x7f0800ab;
        @DimenRes
        public static final int design_bottom_navigation_active_text_size = 0x7f0800ac;
        @DimenRes
        public static final int design_bottom_navigation_elevation = 0x7f0800ad;
        @DimenRes
        public static final int design_bottom_navigation_height = 0x7f0800ae;
        @DimenRes
        public static final int design_bottom_navigation_item_max_width = 0x7f0800af;
        @DimenRes
        public static final int design_bottom_navigation_item_min_width = 0x7f0800b0;
        @DimenRes
        public static final int design_bottom_navigation_margin = 0x7f0800b1;
        @DimenRes
        public static final int design_bottom_navigation_shadow_height = 0x7f0800b2;
        @DimenRes
        public static final int design_bottom_navigation_text_size = 0x7f0800b3;
        @DimenRes
        public static final int design_bottom_sheet_modal_elevation = 0x7f0800b4;
        @DimenRes
        public static final int design_bottom_sheet_peek_height_min = 0x7f0800b5;
        @DimenRes
        public static final int design_fab_border_width = 0x7f0800b6;
        @DimenRes
        public static final int design_fab_elevation = 0x7f0800b7;
        @DimenRes
        public static final int design_fab_image_size = 0x7f0800b8;
        @DimenRes
        public static final int design_fab_size_mini = 0x7f0800b9;
        @DimenRes
        public static final int design_fab_size_normal = 0x7f0800ba;
        @DimenRes
        public static final int design_fab_translation_z_pressed = 0x7f0800bb;
        @DimenRes
        public static final int design_navigation_elevation = 0x7f0800bc;
        @DimenRes
        public static final int design_navigation_icon_padding = 0x7f0800bd;
        @DimenRes
        public static final int design_navigation_icon_size = 0x7f0800be;
        @DimenRes
        public static final int design_navigation_max_width = 0x7f0800bf;
        @DimenRes
        public static final int design_navigation_padding_bottom = 0x7f0800c0;
        @DimenRes
        public static final int design_navigation_separator_vertical_padding = 0x7f0800c1;
        @DimenRes
        public static final int design_snackbar_action_inline_max_width = 0x7f0800c2;
        @DimenRes
        public static final int design_snackbar_background_corner_radius = 0x7f0800c3;
        @DimenRes
        public static final int design_snackbar_elevation = 0x7f0800c4;
        @DimenRes
        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0800c5;
        @DimenRes
        public static final int design_snackbar_max_width = 0x7f0800c6;
        @DimenRes
        public static final int design_snackbar_min_width = 0x7f0800c7;
        @DimenRes
        public static final int design_snackbar_padding_horizontal = 0x7f0800c8;
        @DimenRes
        public static final int design_snackbar_padding_vertical = 0x7f0800c9;
        @DimenRes
        public static final int design_snackbar_padding_vertical_2lines = 0x7f0800ca;
        @DimenRes
        public static final int design_snackbar_text_size = 0x7f0800cb;
        @DimenRes
        public static final int design_tab_max_width = 0x7f0800cc;
        @DimenRes
        public static final int design_tab_scrollable_min_width = 0x7f0800cd;
        @DimenRes
        public static final int design_tab_text_size = 0x7f0800ce;
        @DimenRes
        public static final int design_tab_text_size_2line = 0x7f0800cf;
        @DimenRes
        public static final int disabled_alpha_material_dark = 0x7f0800d0;
        @DimenRes
        public static final int disabled_alpha_material_light = 0x7f0800d1;
        /**
         * The name does not carry a size into code: the field holds only the id 0x7f0800d2, and
         * the length it stands for is whatever its resource defines.
         */
        @DimenRes
        public static final int dp30 = 0x7f0800d2;
        @DimenRes
        public static final int exo_media_button_height = 0x7f0800d3;
        @DimenRes
        public static final int exo_media_button_height_2 = 0x7f0800d4;
        @DimenRes
        public static final int exo_media_button_width = 0x7f0800d5;
        @DimenRes
        public static final int exo_media_button_width_2 = 0x7f0800d6;
        @DimenRes
        public static final int fastscroll_default_thickness = 0x7f0800d7;
        @DimenRes
        public static final int fastscroll_margin = 0x7f0800d8;
        @DimenRes
        public static final int fastscroll_minimum_range = 0x7f0800d9;
        @DimenRes
        public static final int highlight_alpha_material_colored = 0x7f0800da;
        @DimenRes
        public static final int highlight_alpha_material_dark = 0x7f0800db;
        @DimenRes
        public static final int highlight_alpha_material_light = 0x7f0800dc;
        @DimenRes
        public static final int hint_alpha_material_dark = 0x7f0800dd;
        @DimenRes
        public static final int hint_alpha_material_light = 0x7f0800de;
        @DimenRes
        public static final int hint_pressed_alpha_material_dark = 0x7f0800df;
        @DimenRes
        public static final int hint_pressed_alpha_material_light = 0x7f0800e0;
        @DimenRes
        public static final int home_title_height = 0x7f0800e1;
        @DimenRes
        public static final int img_height = 0x7f0800e2;
        @DimenRes
        public static final int img_width = 0x7f0800e3;
        @DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0800e4;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0800e5;
        @DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0800e6;
        @DimenRes
        public static final int lastread = 0x7f0800e7;
        /**
         * As with dp30, only the resource behind this id sets the actual length; the constant is
         * just 0x7f0800e8.
         */
        @DimenRes
        public static final int margin_sixteen = 0x7f0800e8;
        @DimenRes
        public static final int navigation_drawer_width = 0x7f0800e9;
        @DimenRes
        public static final int notification_action_icon_size = 0x7f0800ea;
        @DimenRes
        public static final int notification_action_text_size = 0x7f0800eb;
        @DimenRes
        public static final int notification_big_circle_margin = 0x7f0800ec;
        @DimenRes
        public static final int notification_content_margin_start = 0x7f0800ed;
        @DimenRes
        public static final int notification_large_icon_height = 0x7f0800ee;
        @DimenRes
        public static final int notification_large_icon_width = 0x7f0800ef;
        @DimenRes
        public static final int notification_main_column_padding_top = 0x7f0800f0;
        @DimenRes
        public static final int notification_media_narrow_margin = 0x7f0800f1;
        @DimenRes
        public static final int notification_right_icon_size = 0x7f0800f2;
        @DimenRes
        public static final int notification_right_side_padding_top = 0x7f0800f3;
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
        /**
         * Last dimension id, at 0x7f08010e.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 0x7f08010e;
    }

    public static final class color {
        /**
         * The abc_ prefixed colors run contiguously from here, 0x7f060001, to
         * abc_tint_switch_track at 0x7f060019.
         */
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
        /**
         * A separate color from color_black at 0x7f060045. Two names that look alike hold two ids
         * and may resolve to different shades.
         */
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
        /**
         * Distinct from black at 0x7f060021 and from the black_ suffixed colors at 0x7f060022 to
         * 0x7f060025.
         */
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
        /**
         * Distinct from red at 0x7f0600ca and from the red_ suffixed colors at 0x7f0600cb to
         * 0x7f0600cd.
         */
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
        /**
         * Distinct from R2.attr.laser_color at 0x7f0401a7. This one is a color resource; the attr
         * one is an attribute id.
         */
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
        /**
         * Distinct from color_red at 0x7f06004b.
         */
        @ColorRes
        public static final int red = 0x7f0600ca;
        @ColorRes
        public static final int red_58 = 0x7f0600cb;
        @ColorRes
        public static final int red_84 = 0x7f0600cc;
        @ColorRes
        public static final int red_f5 = 0x7f0600cd;
        /**
         * Distinct from R2.attr.result_point_color at 0x7f040258.
         */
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
        /**
         * Distinct from R2.attr.theme at 0x7f040312. theme_unselect, just below, is yet another
         * color.
         */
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
        /**
         * Last color id, at 0x7f060111.
         */
        @ColorRes
        public static final int yellow_light_color = 0x7f060111;
    }

    /**
     * Boolean ids: 8 constants from 0x7f050001 to 0x7f050008, all with the abc_ prefix. Each field
     * names a true or false resource, and the flag itself is read only when the id is resolved at
     * run time.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes
        public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes
        public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050004;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes
        public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
    }

	/**
	 * Attribute ids: 599 constants from 0x7f04012d at drawerArrowStyle to 0x7f040383 at
	 * zOrderOnTop, each one above the last. An attribute id names a settable property used when
	 * reading styled values from a layout or theme. It is not the value of that property, and it
	 * is not a view id even where a name matches one in R2.id.
	 */
	public static final class attr {

		/**
		 * First attribute id. Names shared with other classes (icon, iv_back, laser_color,
		 * result_point_color, showTitle, tabMode, text, theme, title) hold different numbers here
		 * than there.
		 */
		@AttrRes
		public static final int drawerArrowStyle = 0x7f04012d;

		@AttrRes
		public static final int dropDownListViewStyle = 0x7f04012e;

		@AttrRes
		public static final int dropdownListPreferredItemHeight = 0x7f04012f;

		@AttrRes
		public static final int edge_flag = 0x7f040130;

		@AttrRes
		public static final int edge_size = 0x7f040131;

		@AttrRes
		public static final int editTextBackground = 0x7f040132;

		@AttrRes
		public static final int editTextColor = 0x7f040133;

		@AttrRes
		public static final int editTextStyle = 0x7f040134;

		@AttrRes
		public static final int elevation = 0x7f040135;

		@AttrRes
		public static final int environment = 0x7f040136;

		@AttrRes
		public static final int errorEnabled = 0x7f040137;

		@AttrRes
		public static final int errorTextAppearance = 0x7f040138;

		@AttrRes
		public static final int expandActivityOverflowButtonDrawable = 0x7f040139;

		@AttrRes
		public static final int expanded = 0x7f04013a;

		@AttrRes
		public static final int expandedTitleGravity = 0x7f04013b;

		@AttrRes
		public static final int expandedTitleMargin = 0x7f04013c;

		@AttrRes
		public static final int expandedTitleMarginBottom = 0x7f04013d;

		@AttrRes
		public static final int expandedTitleMarginEnd = 0x7f04013e;

		@AttrRes
		public static final int expandedTitleMarginStart = 0x7f04013f;

		@AttrRes
		public static final int expandedTitleMarginTop = 0x7f040140;

		@AttrRes
		public static final int expandedTitleTextAppearance = 0x7f040141;

		/**
		 * fabCustomSize and fabSize, at 0x7f040142 and 0x7f040143, are separate attributes from
		 * fab_size at 0x7f040157. The fab_ prefixed run spans 0x7f040144 to 0x7f040157.
		 */
		@AttrRes
		public static final int fabCustomSize = 0x7f040142;

		@AttrRes
		public static final int fabSize = 0x7f040143;

		@AttrRes
		public static final int fab_colorDisabled = 0x7f040144;

		@AttrRes
		public static final int fab_colorNormal = 0x7f040145;

		@AttrRes
		public static final int fab_colorPressed = 0x7f040146;

		@AttrRes
		public static final int fab_colorRipple = 0x7f040147;

		@AttrRes
		public static final int fab_elevationCompat = 0x7f040148;

		@AttrRes
		public static final int fab_hideAnimation = 0x7f040149;

		@AttrRes
		public static final int fab_label = 0x7f04014a;

		@AttrRes
		public static final int fab_progress = 0x7f04014b;

		@AttrRes
		public static final int fab_progress_backgroundColor = 0x7f04014c;

		@AttrRes
		public static final int fab_progress_color = 0x7f04014d;

		@AttrRes
		public static final int fab_progress_indeterminate = 0x7f04014e;

		@AttrRes
		public static final int fab_progress_max = 0x7f04014f;

		@AttrRes
		public static final int fab_progress_showBackground = 0x7f040150;

		@AttrRes
		public static final int fab_shadowColor = 0x7f040151;

		@AttrRes
		public static final int fab_shadowRadius = 0x7f040152;

		@AttrRes
		public static final int fab_shadowXOffset = 0x7f040153;

		@AttrRes
		public static final int fab_shadowYOffset = 0x7f040154;

		@AttrRes
		public static final int fab_showAnimation = 0x7f040155;

		@AttrRes
		public static final int fab_showShadow = 0x7f040156;

		/**
		 * Distinct from fabSize at 0x7f040143; only the underscore and the case differ between the
		 * two names.
		 */
		@AttrRes
		public static final int fab_size = 0x7f040157;

		@AttrRes
		public static final int fastScrollEnabled = 0x7f040158;

		@AttrRes
		public static final int fastScrollHorizontalThumbDrawable = 0x7f040159;

		@AttrRes
		public static final int fastScrollHorizontalTrackDrawable = 0x7f04015a;

		@AttrRes
		public static final int fastScrollVerticalThumbDrawable = 0x7f04015b;

		@AttrRes
		public static final int fastScrollVerticalTrackDrawable = 0x7f04015c;

		@AttrRes
		public static final int fastforward_increment = 0x7f04015d;

		@AttrRes
		public static final int featureType = 0x7f04015e;

		@AttrRes
		public static final int fghBackColor = 0x7f04015f;

		@AttrRes
		public static final int fghBallSpeed = 0x7f040160;

		@AttrRes
		public static final int fghBlockHorizontalNum = 0x7f040161;

		@AttrRes
		public static final int fghLeftColor = 0x7f040162;

		@AttrRes
		public static final int fghMaskTextBottom = 0x7f040163;

		@AttrRes
		public static final int fghMaskTextSizeBottom = 0x7f040164;

		@AttrRes
		public static final int fghMaskTextSizeTop = 0x7f040165;

		@AttrRes
		public static final int fghMaskTextTop = 0x7f040166;

		@AttrRes
		public static final int fghMaskTextTopPull = 0x7f040167;

		@AttrRes
		public static final int fghMaskTextTopRelease = 0x7f040168;

		@AttrRes
		public static final int fghMiddleColor = 0x7f040169;

		@AttrRes
		public static final int fghRightColor = 0x7f04016a;

		@AttrRes
		public static final int fghTextGameOver = 0x7f04016b;

		@AttrRes
		public static final int fghTextLoading = 0x7f04016c;

		@AttrRes
		public static final int fghTextLoadingFailed = 0x7f04016d;

		@AttrRes
		public static final int fghTextLoadingFinished = 0x7f04016e;

		@AttrRes
		public static final int font = 0x7f04016f;

		@AttrRes
		public static final int fontFamily = 0x7f040170;

		@AttrRes
		public static final int fontProviderAuthority = 0x7f040171;

		@AttrRes
		public static final int fontProviderCerts = 0x7f040172;

		@AttrRes
		public static final int fontProviderFetchStrategy = 0x7f040173;

		@AttrRes
		public static final int fontProviderFetchTimeout = 0x7f040174;

		@AttrRes
		public static final int fontProviderPackage = 0x7f040175;

		@AttrRes
		public static final int fontProviderQuery = 0x7f040176;

		@AttrRes
		public static final int fontStyle = 0x7f040177;

		@AttrRes
		public static final int fontWeight = 0x7f040178;

		@AttrRes
		public static final int foreground = 0x7f040179;

		@AttrRes
		public static final int foregroundInsidePadding = 0x7f04017a;

		@AttrRes
		public static final int fragmentMode = 0x7f04017b;

		@AttrRes
		public static final int fragmentStyle = 0x7f04017c;

		@AttrRes
		public static final int frame_color = 0x7f04017d;

		@AttrRes
		public static final int freezesAnimation = 0x7f04017e;

		@AttrRes
		public static final int gapBetweenBars = 0x7f04017f;

		@AttrRes
		public static final int gifSource = 0x7f040180;

		@AttrRes
		public static final int goIcon = 0x7f040181;

		@AttrRes
		public static final int headerLayout = 0x7f040182;

		@AttrRes
		public static final int height = 0x7f040183;

		@AttrRes
		public static final int hideOnContentScroll = 0x7f040184;

		@AttrRes
		public static final int hide_during_ads = 0x7f040185;

		@AttrRes
		public static final int hide_on_touch = 0x7f040186;

		@AttrRes
		public static final int hintAnimationEnabled = 0x7f040187;

		@AttrRes
		public static final int hintEnabled = 0x7f040188;

		@AttrRes
		public static final int hintTextAppearance = 0x7f040189;

		@AttrRes
		public static final int homeAsUpIndicator = 0x7f04018a;

		@AttrRes
		public static final int homeLayout = 0x7f04018b;

		/**
		 * Distinct from R2.id.icon at 0x7f0c012a.
		 */
		@AttrRes
		public static final int icon = 0x7f04018c;

		@AttrRes
		public static final int iconTint = 0x7f04018d;

		@AttrRes
		public static final int iconTintMode = 0x7f04018e;

		@AttrRes
		public static final int iconifiedByDefault = 0x7f04018f;

		@AttrRes
		public static final int imageAspectRatio = 0x7f040190;

		@AttrRes
		public static final int imageAspectRatioAdjust = 0x7f040191;

		@AttrRes
		public static final int imageButtonStyle = 0x7f040192;

		@AttrRes
		public static final int indeterminateProgressStyle = 0x7f040193;

		@AttrRes
		public static final int indexPrefixes = 0x7f040194;

		@AttrRes
		public static final int indicatorColor = 0x7f040195;

		@AttrRes
		public static final int indicatorName = 0x7f040196;

		@AttrRes
		public static final int initialActivityCount = 0x7f040197;

		@AttrRes
		public static final int inputEnabled = 0x7f040198;

		@AttrRes
		public static final int insetForeground = 0x7f040199;

		@AttrRes
		public static final int isLightTheme = 0x7f04019a;

		@AttrRes
		public static final int isOpaque = 0x7f04019b;

		@AttrRes
		public static final int itemBackground = 0x7f04019c;

		@AttrRes
		public static final int itemIconTint = 0x7f04019d;

		@AttrRes
		public static final int itemPadding = 0x7f04019e;

		@AttrRes
		public static final int itemTextAppearance = 0x7f04019f;

		@AttrRes
		public static final int itemTextColor = 0x7f0401a0;

		/**
		 * Distinct from R2.id.iv_back at 0x7f0c013f.
		 */
		@AttrRes
		public static final int iv_back = 0x7f0401a1;

		@AttrRes
		public static final int keep_content_on_player_reset = 0x7f0401a2;

		@AttrRes
		public static final int keylines = 0x7f0401a3;

		@AttrRes
		public static final int label_text = 0x7f0401a4;

		@AttrRes
		public static final int label_text_color = 0x7f0401a5;

		@AttrRes
		public static final int label_text_size = 0x7f0401a6;

		/**
		 * Distinct from R2.color.laser_color at 0x7f06009f.
		 */
		@AttrRes
		public static final int laser_color = 0x7f0401a7;

		@AttrRes
		public static final int latLngBoundsNorthEastLatitude = 0x7f0401a8;

		@AttrRes
		public static final int latLngBoundsNorthEastLongitude = 0x7f0401a9;

		@AttrRes
		public static final int latLngBoundsSouthWestLatitude = 0x7f0401aa;

		@AttrRes
		public static final int latLngBoundsSouthWestLongitude = 0x7f0401ab;

		@AttrRes
		public static final int layout = 0x7f0401ac;

		@AttrRes
		public static final int layoutManager = 0x7f0401ad;

		@AttrRes
		public static final int layout_anchor = 0x7f0401ae;

		@AttrRes
		public static final int layout_anchorGravity = 0x7f0401af;

		@AttrRes
		public static final int layout_behavior = 0x7f0401b0;

		@AttrRes
		public static final int layout_collapseMode = 0x7f0401b1;

		@AttrRes
		public static final int layout_collapseParallaxMultiplier = 0x7f0401b2;

		@AttrRes
		public static final int layout_constraintBaseline_creator = 0x7f0401b3;

		@AttrRes
		public static final int layout_constraintBaseline_toBaselineOf = 0x7f0401b4;

		@AttrRes
		public static final int layout_constraintBottom_creator = 0x7f0401b5;

		@AttrRes
		public static final int layout_constraintBottom_toBottomOf = 0x7f0401b6;

		@AttrRes
		public static final int layout_constraintBottom_toTopOf = 0x7f0401b7;

		@AttrRes
		public static final int layout_constraintDimensionRatio = 0x7f0401b8;

		@AttrRes
		public static final int layout_constraintEnd_toEndOf = 0x7f0401b9;

		@AttrRes
		public static final int layout_constraintEnd_toStartOf = 0x7f0401ba;

		@AttrRes
		public static final int layout_constraintGuide_begin = 0x7f0401bb;

		@AttrRes
		public static final int layout_constraintGuide_end = 0x7f0401bc;

		@AttrRes
		public static final int layout_constraintGuide_percent = 0x7f0401bd;

		@AttrRes
		public static final int layout_constraintHeight_default = 0x7f0401be;

		@AttrRes
		public static final int layout_constraintHeight_max = 0x7f0401bf;

		@AttrRes
		public static final int layout_constraintHeight_min = 0x7f0401c0;

		@AttrRes
		public static final int layout_constraintHorizontal_bias = 0x7f0401c1;

		@AttrRes
		public static final int layout_constraintHorizontal_chainStyle = 0x7f0401c2;

		@AttrRes
		public static final int layout_constraintHorizontal_weight = 0x7f0401c3;

		@AttrRes
		public static final int layout_constraintLeft_creator = 0x7f0401c4;

		@AttrRes
		public static final int layout_constraintLeft_toLeftOf = 0x7f0401c5;

		@AttrRes
		public static final int layout_constraintLeft_toRightOf = 0x7f0401c6;

		@AttrRes
		public static final int layout_constraintRight_creator = 0x7f0401c7;

		@AttrRes
		public static final int layout_constraintRight_toLeftOf = 0x7f0401c8;

		@AttrRes
		public static final int layout_constraintRight_toRightOf = 0x7f0401c9;

		@AttrRes
		public static final int layout_constraintStart_toEndOf = 0x7f0401ca;

		@AttrRes
		public static final int layout_constraintStart_toStartOf = 0x7f0401cb;

		@AttrRes
		public static final int layout_constraintTop_creator = 0x7f0401cc;

		@AttrRes
		public static final int layout_constraintTop_toBottomOf = 0x7f0401cd;

		@AttrRes
		public static final int layout_constraintTop_toTopOf = 0x7f0401ce;

		@AttrRes
		public static final int layout_constraintVertical_bias = 0x7f0401cf;

		@AttrRes
		public static final int layout_constraintVertical_chainStyle = 0x7f0401d0;

		@AttrRes
		public static final int layout_constraintVertical_weight = 0x7f0401d1;

		@AttrRes
		public static final int layout_constraintWidth_default = 0x7f0401d2;

		@AttrRes
		public static final int layout_constraintWidth_max = 0x7f0401d3;

		@AttrRes
		public static final int layout_constraintWidth_min = 0x7f0401d4;

		@AttrRes
		public static final int layout_dodgeInsetEdges = 0x7f0401d5;

		@AttrRes
		public static final int layout_editor_absoluteX = 0x7f0401d6;

		@AttrRes
		public static final int layout_editor_absoluteY = 0x7f0401d7;

		@AttrRes
		public static final int layout_goneMarginBottom = 0x7f0401d8;

		@AttrRes
		public static final int layout_goneMarginEnd = 0x7f0401d9;

		@AttrRes
		public static final int layout_goneMarginLeft = 0x7f0401da;

		@AttrRes
		public static final int layout_goneMarginRight = 0x7f0401db;

		@AttrRes
		public static final int layout_goneMarginStart = 0x7f0401dc;

		@AttrRes
		public static final int layout_goneMarginTop = 0x7f0401dd;

		@AttrRes
		public static final int layout_insetEdge = 0x7f0401de;

		@AttrRes
		public static final int layout_keyline = 0x7f0401df;

		@AttrRes
		public static final int layout_optimizationLevel = 0x7f0401e0;

		@AttrRes
		public static final int layout_scrollFlags = 0x7f0401e1;

		@AttrRes
		public static final int layout_scrollInterpolator = 0x7f0401e2;

		@AttrRes
		public static final int layout_srlBackgroundColor = 0x7f0401e3;

		@AttrRes
		public static final int layout_srlSpinnerStyle = 0x7f0401e4;

		@AttrRes
		public static final int leftViewId = 0x7f0401e5;

		@AttrRes
		public static final int listChoiceBackgroundIndicator = 0x7f0401e6;

		@AttrRes
		public static final int listDividerAlertDialog = 0x7f0401e7;

		@AttrRes
		public static final int listItemLayout = 0x7f0401e8;

		@AttrRes
		public static final int listLayout = 0x7f0401e9;

		@AttrRes
		public static final int listMenuViewStyle = 0x7f0401ea;

		@AttrRes
		public static final int listPopupWindowStyle = 0x7f0401eb;

		@AttrRes
		public static final int listPreferredItemHeight = 0x7f0401ec;

		@AttrRes
		public static final int listPreferredItemHeightLarge = 0x7f0401ed;

		@AttrRes
		public static final int listPreferredItemHeightSmall = 0x7f0401ee;

		@AttrRes
		public static final int listPreferredItemPaddingLeft = 0x7f0401ef;

		@AttrRes
		public static final int listPreferredItemPaddingRight = 0x7f0401f0;

		@AttrRes
		public static final int liteMode = 0x7f0401f1;

		@AttrRes
		public static final int logo = 0x7f0401f2;

		@AttrRes
		public static final int logoDescription = 0x7f0401f3;

		@AttrRes
		public static final int loopCount = 0x7f0401f4;

		@AttrRes
		public static final int mapType = 0x7f0401f5;

		@AttrRes
		public static final int mask_color = 0x7f0401f6;

		@AttrRes
		public static final int maskedWalletDetailsBackground = 0x7f0401f7;

		@AttrRes
		public static final int maskedWalletDetailsButtonBackground = 0x7f0401f8;

		@AttrRes
		public static final int maskedWalletDetailsButtonTextAppearance = 0x7f0401f9;

		@AttrRes
		public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f0401fa;

		@AttrRes
		public static final int maskedWalletDetailsLogoImageType = 0x7f0401fb;

		@AttrRes
		public static final int maskedWalletDetailsLogoTextColor = 0x7f0401fc;

		@AttrRes
		public static final int maskedWalletDetailsTextAppearance = 0x7f0401fd;

		@AttrRes
		public static final int max = 0x7f0401fe;

		@AttrRes
		public static final int maxActionInlineWidth = 0x7f0401ff;

		@AttrRes
		public static final int maxButtonHeight = 0x7f040200;

		@AttrRes
		public static final int maxHeight = 0x7f040201;

		@AttrRes
		public static final int maxWidth = 0x7f040202;

		@AttrRes
		public static final int max_select = 0x7f040203;

		@AttrRes
		public static final int measureWithLargestChild = 0x7f040204;

		@AttrRes
		public static final int menu = 0x7f040205;

		@AttrRes
		public static final int mhPrimaryColor = 0x7f040206;

		@AttrRes
		public static final int mhShadowColor = 0x7f040207;

		@AttrRes
		public static final int mhShadowRadius = 0x7f040208;

		@AttrRes
		public static final int mhShowBezierWave = 0x7f040209;

		@AttrRes
		public static final int minHeight = 0x7f04020a;

		@AttrRes
		public static final int minWidth = 0x7f04020b;

		@AttrRes
		public static final int mkithead1_color = 0x7f04020c;

		@AttrRes
		public static final int msvPrimaryColor = 0x7f04020d;

		@AttrRes
		public static final int msvViewportHeight = 0x7f04020e;

		@AttrRes
		public static final int multiChoiceItemLayout = 0x7f04020f;

		@AttrRes
		public static final int mvAnimDuration = 0x7f040210;

		@AttrRes
		public static final int mvDirection = 0x7f040211;

		@AttrRes
		public static final int mvGravity = 0x7f040212;

		@AttrRes
		public static final int mvInterval = 0x7f040213;

		@AttrRes
		public static final int mvSingleLine = 0x7f040214;

		@AttrRes
		public static final int mvTextColor = 0x7f040215;

		@AttrRes
		public static final int mvTextSize = 0x7f040216;

		@AttrRes
		public static final int mv_backgroundColor = 0x7f040217;

		@AttrRes
		public static final int mv_cornerRadius = 0x7f040218;

		@AttrRes
		public static final int mv_isRadiusHalfHeight = 0x7f040219;

		@AttrRes
		public static final int mv_isWidthHeightEqual = 0x7f04021a;

		@AttrRes
		public static final int mv_strokeColor = 0x7f04021b;

		/**
		 * One of three similar stroke-width attributes. The others are strokeWidth at 0x7f0402dc
		 * and stroke_width at 0x7f0402de, and each has its own id.
		 */
		@AttrRes
		public static final int mv_strokeWidth = 0x7f04021c;

		@AttrRes
		public static final int navigationContentDescription = 0x7f04021d;

		@AttrRes
		public static final int navigationIcon = 0x7f04021e;

		@AttrRes
		public static final int navigationMode = 0x7f04021f;

		@AttrRes
		public static final int noIndex = 0x7f040220;

		@AttrRes
		public static final int numericModifiers = 0x7f040221;

		@AttrRes
		public static final int overlapAnchor = 0x7f040222;

		@AttrRes
		public static final int paddingBottomNoButtons = 0x7f040223;

		@AttrRes
		public static final int paddingEnd = 0x7f040224;

		@AttrRes
		public static final int paddingStart = 0x7f040225;

		@AttrRes
		public static final int paddingTopNoTitle = 0x7f040226;

		@AttrRes
		public static final int panelBackground = 0x7f040227;

		@AttrRes
		public static final int panelMenuListTheme = 0x7f040228;

		@AttrRes
		public static final int panelMenuListWidth = 0x7f040229;

		@AttrRes
		public static final int paramName = 0x7f04022a;

		@AttrRes
		public static final int paramValue = 0x7f04022b;

		@AttrRes
		public static final int passwordToggleContentDescription = 0x7f04022c;

		@AttrRes
		public static final int passwordToggleDrawable = 0x7f04022d;

		@AttrRes
		public static final int passwordToggleEnabled = 0x7f04022e;

		@AttrRes
		public static final int passwordToggleTint = 0x7f04022f;

		@AttrRes
		public static final int passwordToggleTintMode = 0x7f040230;

		@AttrRes
		public static final int pauseIcon = 0x7f040231;

		@AttrRes
		public static final int perAccountTemplate = 0x7f040232;

		@AttrRes
		public static final int phAccentColor = 0x7f040233;

		@AttrRes
		public static final int phPrimaryColor = 0x7f040234;

		@AttrRes
		public static final int played_ad_marker_color = 0x7f040235;

		@AttrRes
		public static final int played_color = 0x7f040236;

		@AttrRes
		public static final int player_back_image = 0x7f040237;

		@AttrRes
		public static final int player_barrage_layout_id = 0x7f040238;

		@AttrRes
		public static final int player_error_layout_id = 0x7f040239;

		@AttrRes
		public static final int player_fullscreen_image_selector = 0x7f04023a;

		@AttrRes
		public static final int player_gesture_audio_layout_id = 0x7f04023b;

		@AttrRes
		public static final int player_gesture_bright_layout_id = 0x7f04023c;

		@AttrRes
		public static final int player_gesture_progress_layout_id = 0x7f04023d;

		@AttrRes
		public static final int player_hint_layout_id = 0x7f04023e;

		@AttrRes
		public static final int player_layout_id = 0x7f04023f;

		@AttrRes
		public static final int player_list = 0x7f040240;

		@AttrRes
		public static final int player_load_layout_id = 0x7f040241;

		@AttrRes
		public static final int player_preview_layout_id = 0x7f040242;

		@AttrRes
		public static final int player_replay_layout_id = 0x7f040243;

		@AttrRes
		public static final int player_user_cache = 0x7f040244;

		@AttrRes
		public static final int popupMenuStyle = 0x7f040245;

		@AttrRes
		public static final int popupTheme = 0x7f040246;

		@AttrRes
		public static final int popupWindowStyle = 0x7f040247;

		@AttrRes
		public static final int preserveIconSpacing = 0x7f040248;

		@AttrRes
		public static final int pressedTranslationZ = 0x7f040249;

		@AttrRes
		public static final int progressBarPadding = 0x7f04024a;

		@AttrRes
		public static final int progressBarStyle = 0x7f04024b;

		@AttrRes
		public static final int progressColor = 0x7f04024c;

		@AttrRes
		public static final int queryBackground = 0x7f04024d;

		@AttrRes
		public static final int queryHint = 0x7f04024e;

		@AttrRes
		public static final int radioButtonStyle = 0x7f04024f;

		@AttrRes
		public static final int radius = 0x7f040250;

		@AttrRes
		public static final int radiusNew = 0x7f040251;

		@AttrRes
		public static final int ratingBarStyle = 0x7f040252;

		@AttrRes
		public static final int ratingBarStyleIndicator = 0x7f040253;

		@AttrRes
		public static final int ratingBarStyleSmall = 0x7f040254;

		@AttrRes
		public static final int repeat_toggle_modes = 0x7f040255;

		@AttrRes
		public static final int resize_mode = 0x7f040256;

		@AttrRes
		public static final int result_color = 0x7f040257;

		/**
		 * Distinct from R2.color.result_point_color at 0x7f0600ce.
		 */
		@AttrRes
		public static final int result_point_color = 0x7f040258;

		@AttrRes
		public static final int reverseLayout = 0x7f040259;

		@AttrRes
		public static final int rewind_increment = 0x7f04025a;

		@AttrRes
		public static final int rightViewId = 0x7f04025b;

		@AttrRes
		public static final int rippleColor = 0x7f04025c;

		@AttrRes
		public static final int roundColor = 0x7f04025d;


        @AttrRes
        public static final int roundProgressColor = 0x7f04025e;
        @AttrRes
        public static final int roundWidth = 0x7f04025f;
        @AttrRes
        public static final int round_as_circle = 0x7f040260;
        @AttrRes
        public static final int round_corner = 0x7f040261;
        @AttrRes
        public static final int round_corner_bottom_left = 0x7f040262;
        @AttrRes
        public static final int round_corner_bottom_right = 0x7f040263;
        @AttrRes
        public static final int round_corner_top_left = 0x7f040264;
        @AttrRes
        public static final int round_corner_top_right = 0x7f040265;
        @AttrRes
        public static final int rvp_flingFactor = 0x7f040266;
        @AttrRes
        public static final int rvp_inertia = 0x7f040267;
        @AttrRes
        public static final int rvp_millisecondsPerInch = 0x7f040268;
        @AttrRes
        public static final int rvp_singlePageFling = 0x7f040269;
        @AttrRes
        public static final int rvp_triggerOffset = 0x7f04026a;
        @AttrRes
        public static final int schemaOrgProperty = 0x7f04026b;
        @AttrRes
        public static final int schemaOrgType = 0x7f04026c;
        @AttrRes
        public static final int scopeUris = 0x7f04026d;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f04026e;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f04026f;
        @AttrRes
        public static final int scrubber_color = 0x7f040270;
        @AttrRes
        public static final int scrubber_disabled_size = 0x7f040271;
        @AttrRes
        public static final int scrubber_dragged_size = 0x7f040272;
        @AttrRes
        public static final int scrubber_drawable = 0x7f040273;
        @AttrRes
        public static final int scrubber_enabled_size = 0x7f040274;
        @AttrRes
        public static final int searchEnabled = 0x7f040275;
        @AttrRes
        public static final int searchHintIcon = 0x7f040276;
        @AttrRes
        public static final int searchIcon = 0x7f040277;
        @AttrRes
        public static final int searchLabel = 0x7f040278;
        @AttrRes
        public static final int searchViewStyle = 0x7f040279;
        @AttrRes
        public static final int sectionContent = 0x7f04027a;
        @AttrRes
        public static final int sectionFormat = 0x7f04027b;
        @AttrRes
        public static final int sectionId = 0x7f04027c;
        @AttrRes
        public static final int sectionType = 0x7f04027d;
        @AttrRes
        public static final int sectionWeight = 0x7f04027e;
        @AttrRes
        public static final int seekBarStyle = 0x7f04027f;
        @AttrRes
        public static final int selectableItemBackground = 0x7f040280;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f040281;
        @AttrRes
        public static final int semanticallySearchable = 0x7f040282;
        @AttrRes
        public static final int settingsDescription = 0x7f040283;
        @AttrRes
        public static final int shadow_bottom = 0x7f040284;
        @AttrRes
        public static final int shadow_left = 0x7f040285;
        @AttrRes
        public static final int shadow_right = 0x7f040286;
        @AttrRes
        public static final int shhDropHeight = 0x7f040287;
        @AttrRes
        public static final int shhEnableFadeAnimation = 0x7f040288;
        @AttrRes
        public static final int shhLineWidth = 0x7f040289;
        @AttrRes
        public static final int shhText = 0x7f04028a;
        @AttrRes
        public static final int shortvideo = 0x7f04028b;
        @AttrRes
        public static final int showAsAction = 0x7f04028c;
        @AttrRes
        public static final int showDividers = 0x7f04028d;
        @AttrRes
        public static final int showText = 0x7f04028e;
        /**
         * Distinct from R2.id.showTitle at 0x7f0c01c9.
         */
        @AttrRes
        public static final int showTitle = 0x7f04028f;
        @AttrRes
        public static final int show_buffering = 0x7f040290;
        @AttrRes
        public static final int show_more_ico = 0x7f040291;
        @AttrRes
        public static final int show_shuffle_button = 0x7f040292;
        @AttrRes
        public static final int show_timeout = 0x7f040293;
        @AttrRes
        public static final int shutter_background_color = 0x7f040294;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f040295;
        @AttrRes
        public static final int sourceClass = 0x7f040296;
        @AttrRes
        public static final int spanCount = 0x7f040297;
        @AttrRes
        public static final int spinBars = 0x7f040298;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040299;
        @AttrRes
        public static final int spinnerStyle = 0x7f04029a;
        @AttrRes
        public static final int splitTrack = 0x7f04029b;
        @AttrRes
        public static final int src = 0x7f04029c;
        @AttrRes
        public static final int srcCompat = 0x7f04029d;
        /**
         * The srl prefixed attributes run contiguously from here, 0x7f04029e, to
         * srlTextTimeMarginTop at 0x7f0402d4, 55 values in all.
         */
        @AttrRes
        public static final int srlAccentColor = 0x7f04029e;
        @AttrRes
        public static final int srlAnimatingColor = 0x7f04029f;
        @AttrRes
        public static final int srlClassicsSpinnerStyle = 0x7f0402a0;
        @AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f0402a1;
        @AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f0402a2;
        @AttrRes
        public static final int srlDragRate = 0x7f0402a3;
        @AttrRes
        public static final int srlDrawableArrow = 0x7f0402a4;
        @AttrRes
        public static final int srlDrawableArrowSize = 0x7f0402a5;
        @AttrRes
        public static final int srlDrawableMarginRight = 0x7f0402a6;
        @AttrRes
        public static final int srlDrawableProgress = 0x7f0402a7;
        @AttrRes
        public static final int srlDrawableProgressSize = 0x7f0402a8;
        @AttrRes
        public static final int srlDrawableSize = 0x7f0402a9;
        @AttrRes
        public static final int srlEnableAutoLoadMore = 0x7f0402aa;
        @AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 0x7f0402ab;
        @AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f0402ac;
        @AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f0402ad;
        @AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f0402ae;
        @AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f0402af;
        @AttrRes
        public static final int srlEnableHorizontalDrag = 0x7f0402b0;
        @AttrRes
        public static final int srlEnableLastTime = 0x7f0402b1;
        @AttrRes
        public static final int srlEnableLoadMore = 0x7f0402b2;
        @AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f0402b3;
        @AttrRes
        public static final int srlEnableNestedScrolling = 0x7f0402b4;
        @AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f0402b5;
        @AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f0402b6;
        @AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f0402b7;
        @AttrRes
        public static final int srlEnablePullToCloseTwoLevel = 0x7f0402b8;
        @AttrRes
        public static final int srlEnablePureScrollMode = 0x7f0402b9;
        @AttrRes
        public static final int srlEnableRefresh = 0x7f0402ba;
        @AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f0402bb;
        @AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f0402bc;
        @AttrRes
        public static final int srlEnableTwoLevel = 0x7f0402bd;
        @AttrRes
        public static final int srlFinishDuration = 0x7f0402be;
        @AttrRes
        public static final int srlFixedFooterViewId = 0x7f0402bf;
        @AttrRes
        public static final int srlFixedHeaderViewId = 0x7f0402c0;
        @AttrRes
        public static final int srlFloorDuration = 0x7f0402c1;
        @AttrRes
        public static final int srlFloorRage = 0x7f0402c2;
        @AttrRes
        public static final int srlFooterHeight = 0x7f0402c3;
        @AttrRes
        public static final int srlFooterInsetStart = 0x7f0402c4;
        @AttrRes
        public static final int srlFooterMaxDragRate = 0x7f0402c5;
        @AttrRes
        public static final int srlFooterTranslationViewId = 0x7f0402c6;
        @AttrRes
        public static final int srlFooterTriggerRate = 0x7f0402c7;
        @AttrRes
        public static final int srlHeaderHeight = 0x7f0402c8;
        @AttrRes
        public static final int srlHeaderInsetStart = 0x7f0402c9;
        @AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f0402ca;
        @AttrRes
        public static final int srlHeaderTranslationViewId = 0x7f0402cb;
        @AttrRes
        public static final int srlHeaderTriggerRate = 0x7f0402cc;
        @AttrRes
        public static final int srlMaxRage = 0x7f0402cd;
        @AttrRes
        public static final int srlNormalColor = 0x7f0402ce;
        @AttrRes
        public static final int srlPrimaryColor = 0x7f0402cf;
        @AttrRes
        public static final int srlReboundDuration = 0x7f0402d0;
        @AttrRes
        public static final int srlRefreshRage = 0x7f0402d1;
        @AttrRes
        public static final int srlTextSizeTime = 0x7f0402d2;
        @AttrRes
        public static final int srlTextSizeTitle = 0x7f0402d3;
        @AttrRes
        public static final int srlTextTimeMarginTop = 0x7f0402d4;
        @AttrRes
        public static final int stackFromEnd = 0x7f0402d5;
        @AttrRes
        public static final int startIcon = 0x7f0402d6;
        @AttrRes
        public static final int state_above_anchor = 0x7f0402d7;
        @AttrRes
        public static final int state_collapsed = 0x7f0402d8;
        @AttrRes
        public static final int state_collapsible = 0x7f0402d9;
        @AttrRes
        public static final int statusBarBackground = 0x7f0402da;
        @AttrRes
        public static final int statusBarScrim = 0x7f0402db;
        /**
         * Distinct from stroke_width at 0x7f0402de and from mv_strokeWidth at 0x7f04021c.
         */
        @AttrRes
        public static final int strokeWidth = 0x7f0402dc;
        @AttrRes
        public static final int stroke_color = 0x7f0402dd;
        /**
         * Distinct from strokeWidth at 0x7f0402dc; only case and underscore differ.
         */
        @AttrRes
        public static final int stroke_width = 0x7f0402de;
        @AttrRes
        public static final int style = 0x7f0402df;
        @AttrRes
        public static final int subMenuArrow = 0x7f0402e0;
        @AttrRes
        public static final int submitBackground = 0x7f0402e1;
        @AttrRes
        public static final int subsectionSeparator = 0x7f0402e2;
        @AttrRes
        public static final int subtitle = 0x7f0402e3;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f0402e4;
        @AttrRes
        public static final int subtitleTextColor = 0x7f0402e5;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f0402e6;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f0402e7;
        @AttrRes
        public static final int surface_type = 0x7f0402e8;
        @AttrRes
        public static final int switchMinWidth = 0x7f0402e9;
        @AttrRes
        public static final int switchPadding = 0x7f0402ea;
        @AttrRes
        public static final int switchStyle = 0x7f0402eb;
        @AttrRes
        public static final int switchTextAppearance = 0x7f0402ec;
        @AttrRes
        public static final int tabBackground = 0x7f0402ed;
        @AttrRes
        public static final int tabContentStart = 0x7f0402ee;
        @AttrRes
        public static final int tabGravity = 0x7f0402ef;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f0402f0;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f0402f1;
        @AttrRes
        public static final int tabMaxWidth = 0x7f0402f2;
        @AttrRes
        public static final int tabMinWidth = 0x7f0402f3;
        /**
         * Distinct from R2.id.tabMode at 0x7f0c01e4.
         */
        @AttrRes
        public static final int tabMode = 0x7f0402f4;
        @AttrRes
        public static final int tabPadding = 0x7f0402f5;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f0402f6;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f0402f7;
        @AttrRes
        public static final int tabPaddingStart = 0x7f0402f8;
        @AttrRes
        public static final int tabPaddingTop = 0x7f0402f9;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f0402fa;
        @AttrRes
        public static final int tabTextAppearance = 0x7f0402fb;
        @AttrRes
        public static final int tabTextColor = 0x7f0402fc;
        @AttrRes
        public static final int tagHorizontalSpace = 0x7f0402fd;
        @AttrRes
        public static final int tagVerticalSpace = 0x7f0402fe;
        @AttrRes
        public static final int tag_gravity = 0x7f0402ff;
        /**
         * Distinct from R2.id.text at 0x7f0c01e9.
         */
        @AttrRes
        public static final int text = 0x7f040300;
        @AttrRes
        public static final int textAllCaps = 0x7f040301;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040302;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f040303;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f040304;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f040305;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f040306;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f040307;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040308;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040309;
        @AttrRes
        public static final int textColor = 0x7f04030a;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f04030b;
        @AttrRes
        public static final int textColorError = 0x7f04030c;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f04030d;
        @AttrRes
        public static final int textIsDisplayable = 0x7f04030e;
        /**
         * Distinct from text_Size, the next attribute, at 0x7f040310. The two names differ only by
         * an underscore and a capital, so the exact spelling decides which one is read.
         */
        @AttrRes
        public static final int textSize = 0x7f04030f;
        @AttrRes
        public static final int text_Size = 0x7f040310;
        @AttrRes
        public static final int thPrimaryColor = 0x7f040311;
        /**
         * Distinct from R2.color.theme at 0x7f0600e2.
         */
        @AttrRes
        public static final int theme = 0x7f040312;
        @AttrRes
        public static final int thickness = 0x7f040313;
        @AttrRes
        public static final int thumbTextPadding = 0x7f040314;
        @AttrRes
        public static final int thumbTint = 0x7f040315;
        @AttrRes
        public static final int thumbTintMode = 0x7f040316;
        @AttrRes
        public static final int tickMark = 0x7f040317;
        @AttrRes
        public static final int tickMarkTint = 0x7f040318;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f040319;
        @AttrRes
        public static final int tint = 0x7f04031a;
        @AttrRes
        public static final int tintDrawableInTextColor = 0x7f04031b;
        @AttrRes
        public static final int tintMode = 0x7f04031c;
        /**
         * Distinct from R2.id.title at 0x7f0c01f9.
         */
        @AttrRes
        public static final int title = 0x7f04031d;
        @AttrRes
        public static final int titleEnabled = 0x7f04031e;
        @AttrRes
        public static final int titleMargin = 0x7f04031f;
        @AttrRes
        public static final int titleMarginBottom = 0x7f040320;
        @AttrRes
        public static final int titleMarginEnd = 0x7f040321;
        @AttrRes
        public static final int titleMarginStart = 0x7f040322;
        @AttrRes
        public static final int titleMarginTop = 0x7f040323;
        @AttrRes
        public static final int titleMargins = 0x7f040324;
        @AttrRes
        public static final int titleTextAppearance = 0x7f040325;
        @AttrRes
        public static final int titleTextColor = 0x7f040326;
        @AttrRes
        public static final int titleTextStyle = 0x7f040327;
        /**
         * The tl_ prefixed attributes run contiguously from here, 0x7f040328, to
         * tl_underline_height at 0x7f04034b, 36 values in all.
         */
        @AttrRes
        public static final int tl_bar_color = 0x7f040328;
        @AttrRes
        public static final int tl_bar_stroke_color = 0x7f040329;
        @AttrRes
        public static final int tl_bar_stroke_width = 0x7f04032a;
        @AttrRes
        public static final int tl_divider_color = 0x7f04032b;
        @AttrRes
        public static final int tl_divider_padding = 0x7f04032c;
        @AttrRes
        public static final int tl_divider_width = 0x7f04032d;
        @AttrRes
        public static final int tl_iconGravity = 0x7f04032e;
        @AttrRes
        public static final int tl_iconHeight = 0x7f04032f;
        @AttrRes
        public static final int tl_iconMargin = 0x7f040330;
        @AttrRes
        public static final int tl_iconVisible = 0x7f040331;
        @AttrRes
        public static final int tl_iconWidth = 0x7f040332;
        @AttrRes
        public static final int tl_indicator_anim_duration = 0x7f040333;
        @AttrRes
        public static final int tl_indicator_anim_enable = 0x7f040334;
        @AttrRes
        public static final int tl_indicator_bounce_enable = 0x7f040335;
        @AttrRes
        public static final int tl_indicator_color = 0x7f040336;
        @AttrRes
        public static final int tl_indicator_corner_radius = 0x7f040337;
        @AttrRes
        public static final int tl_indicator_gravity = 0x7f040338;
        @AttrRes
        public static final int tl_indicator_height = 0x7f040339;
        @AttrRes
        public static final int tl_indicator_margin_bottom = 0x7f04033a;
        @AttrRes
        public static final int tl_indicator_margin_left = 0x7f04033b;
        @AttrRes
        public static final int tl_indicator_margin_right = 0x7f04033c;
        @AttrRes
        public static final int tl_indicator_margin_top = 0x7f04033d;
        @AttrRes
        public static final int tl_indicator_style = 0x7f04033e;
        @AttrRes
        public static final int tl_indicator_width = 0x7f04033f;
        @AttrRes
        public static final int tl_indicator_width_equal_title = 0x7f040340;
        @AttrRes
        public static final int tl_tab_padding = 0x7f040341;
        @AttrRes
        public static final int tl_tab_space_equal = 0x7f040342;
        @AttrRes
        public static final int tl_tab_width = 0x7f040343;
        @AttrRes
        public static final int tl_textAllCaps = 0x7f040344;
        @AttrRes
        public static final int tl_textBold = 0x7f040345;
        @AttrRes
        public static final int tl_textSelectColor = 0x7f040346;
        @AttrRes
        public static final int tl_textUnselectColor = 0x7f040347;
        @AttrRes
        public static final int tl_textsize = 0x7f040348;
        @AttrRes
        public static final int tl_underline_color = 0x7f040349;
        @AttrRes
        public static final int tl_underline_gravity = 0x7f04034a;
        @AttrRes
        public static final int tl_underline_height = 0x7f04034b;
        @AttrRes
        public static final int toAddressesSection = 0x7f04034c;
        @AttrRes
        public static final int toolbarId = 0x7f04034d;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f04034e;
        @AttrRes
        public static final int toolbarStyle = 0x7f04034f;
        @AttrRes
        public static final int toolbarTextColorStyle = 0x7f040350;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f040351;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f040352;
        @AttrRes
        public static final int tooltipText = 0x7f040353;
        @AttrRes
        public static final int touch_target_height = 0x7f040354;
        @AttrRes
        public static final int track = 0x7f040355;
        @AttrRes
        public static final int trackTint = 0x7f040356;
        @AttrRes
        public static final int trackTintMode = 0x7f040357;
        @AttrRes
        public static final int trimmable = 0x7f040358;
        @AttrRes
        public static final int tv_next_color = 0x7f040359;
        @AttrRes
        public static final int tv_next_show = 0x7f04035a;
        @AttrRes
        public static final int tv_next_size = 0x7f04035b;
        @AttrRes
        public static final int tv_title_color = 0x7f04035c;
        @AttrRes
        public static final int tv_title_size = 0x7f04035d;
        @AttrRes
        public static final int type = 0x7f04035e;
        @AttrRes
        public static final int uiCompass = 0x7f04035f;
        @AttrRes
        public static final int uiMapToolbar = 0x7f040360;
        @AttrRes
        public static final int uiRotateGestures = 0x7f040361;
        @AttrRes
        public static final int uiScrollGestures = 0x7f040362;
        @AttrRes
        public static final int uiTiltGestures = 0x7f040363;
        @AttrRes
        public static final int uiZoomControls = 0x7f040364;
        @AttrRes
        public static final int uiZoomGestures = 0x7f040365;
        @AttrRes
        public static final int unplayed_color = 0x7f040366;
        @AttrRes
        public static final int useCompatPadding = 0x7f040367;
        @AttrRes
        public static final int useViewLifecycle = 0x7f040368;
        @AttrRes
        public static final int use_artwork = 0x7f040369;
        @AttrRes
        public static final int use_controller = 0x7f04036a;
        @AttrRes
        public static final int use_controller_in = 0x7f04036b;
        @AttrRes
        public static final int use_controller_out = 0x7f04036c;
        @AttrRes
        public static final int use_double_like = 0x7f04036d;
        @AttrRes
        public static final int userInputSection = 0x7f04036e;
        @AttrRes
        public static final int userInputTag = 0x7f04036f;
        @AttrRes
        public static final int userInputValue = 0x7f040370;
        @AttrRes
        public static final int user_watermark = 0x7f040371;
        @AttrRes
        public static final int viewInflaterClass = 0x7f040372;
        @AttrRes
        public static final int voiceIcon = 0x7f040373;
        @AttrRes
        public static final int windowActionBar = 0x7f040374;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f040375;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f040376;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f040377;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f040378;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f040379;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f04037a;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f04037b;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f04037c;
        @AttrRes
        public static final int windowNoTitle = 0x7f04037d;
        @AttrRes
        public static final int windowTransitionStyle = 0x7f04037e;
        @AttrRes
        public static final int wshAccentColor = 0x7f04037f;
        @AttrRes
        public static final int wshPrimaryColor = 0x7f040380;
        @AttrRes
        public static final int wshShadowColor = 0x7f040381;
        @AttrRes
        public static final int wshShadowRadius = 0x7f040382;
        /**
         * Last attribute id, at 0x7f040383.
         */
        @AttrRes
        public static final int zOrderOnTop = 0x7f040383;
	}
    /**
     * Array ids: 4 constants from 0x7f030001 to 0x7f030004. Each names an array resource; whether
     * its items are strings, integers or other resources is set where the array is defined, not by
     * this int.
     */
    public static final class array {


        /**
         * First array id. The two entries ending in _default_control_buttons are separate arrays,
         * at 0x7f030001 and 0x7f030002.
         */
        @ArrayRes
        public static final int cast_expanded_controller_default_control_buttons = 0x7f030001;
        @ArrayRes
        public static final int cast_mini_controller_default_control_buttons = 0x7f030002;
        @ArrayRes
        public static final int com_accountkit_phone_country_codes = 0x7f030003;

        /**
         * Last array id, at 0x7f030004. It is unrelated to R2.id.exo_video_switch at 0x7f0c010c
         * and to R2.color.exo_exo_video_switch_selector at 0x7f060086, despite the shared wording.
         */
        @ArrayRes
        public static final int exo_video_switch_text = 0x7f030004;

    }
}
