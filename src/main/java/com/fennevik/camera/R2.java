package com.fennevik.camera;

import android.support.annotation.IdRes;

/**
 * Holds only compile-time int constants, so javac copies each value into every class that reads
 * it. Changing a number here has no effect on already compiled callers until they are recompiled
 * too.
 */
public final class R2
{
	/**
	 * Static nested class, so callers write R2.id.name with no instance of R2. Every field is
	 * static final with a literal initializer, which lets it serve as a switch case label or an
	 * annotation argument; a non-final field could not.
	 */
	public static final class id
	{
		@IdRes
		public static final int beginning=0x7f0c0047;
		@IdRes
		public static final int blocking=0x7f0c0048;
		@IdRes
		public static final int blurred_background_image_view=0x7f0c0049;
		@IdRes
		public static final int book_now=0x7f0c004a;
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
		/**
		 * button, button_0 through button_3 and buttonPanel are separate constants with separate
		 * values. Code must use the exact name it means, since no two of them share a number.
		 */
		@IdRes
		public static final int button=0x7f0c0051;
		@IdRes
		public static final int buttonPanel=0x7f0c0052;
		/**
		 * button_0 to button_3 sit at consecutive values 0x7f0c0053 to 0x7f0c0056. Code that steps
		 * through them by adding an offset relies on that adjacency, which holds only while
		 * nothing is declared between them.
		 */
		@IdRes
		public static final int button_0=0x7f0c0053;
		@IdRes
		public static final int button_1=0x7f0c0054;
		@IdRes
		public static final int button_2=0x7f0c0055;
		@IdRes
		public static final int button_3=0x7f0c0056;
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
		/**
		 * The com_accountkit_ and com_facebook_ constants below are ordinary ids in this same
		 * sequence. Nothing in this class separates them from the rest or gives them a separate
		 * range.
		 */
		@IdRes
		public static final int com_accountkit_accountkit_check_sms_box=0x7f0c007a;
		@IdRes
		public static final int com_accountkit_accountkit_verify_number=0x7f0c007b;
		@IdRes
		public static final int com_accountkit_background=0x7f0c007c;
		@IdRes
		public static final int com_accountkit_check_email_button=0x7f0c007d;
		/**
		 * The six confirmation_code constants run from 0x7f0c007e to 0x7f0c0083 without a gap, in
		 * digit order. com_accountkit_confirmation_code_1 + 5 ==
		 * com_accountkit_confirmation_code_6.
		 */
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
		/**
		 * decode, decode_failed and decode_succeeded are three distinct values, one apart
		 * (0x7f0c00b9, 0x7f0c00ba, 0x7f0c00bb). A switch over them compiles only because the
		 * values differ.
		 */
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
		/**
		 * encode_failed and encode_succeeded sit next to each other at 0x7f0c00ce and 0x7f0c00cf.
		 * They are separate from the decode_ group despite the similar names.
		 */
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
		 * The exo_ constants are ordinary entries in this one sequence. A name's prefix does not
		 * reserve a block of numbers, and each exo_ name has a value of its own.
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
		/**
		 * Names such as mkitCamrea, mkitFilerListview, filer_img and download_massage must be used
		 * exactly as spelled. Java resolves these fields by identifier, so any other spelling
		 * fails to compile.
		 */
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
		@IdRes
		public static final int place_autocomplete_prediction_primary_text=0x7f0c0187;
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
		/**
		 * progress, progressBar, progress_bar, progress_circular, progress_horizontal and
		 * progress_view are six different ids (0x7f0c018f to 0x7f0c0194). Swapping one name for a
		 * similar one compiles without error but refers to a different number.
		 */
		@IdRes
		public static final int progress=0x7f0c018f;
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
		/**
		 * Last constant in the class, at 0x7f0c0195. Any new entry with a higher number starts at
		 * 0x7f0c0196 and must not reuse a value already held above, or two names would compare
		 * equal.
		 */
		@IdRes
		public static final int quit=0x7f0c0195;
	}
}
