package com.solvivo.operate;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;

/**
 * Holds resource IDs as public static final int constants. Because they are compile-time
 * constants, they can be used in annotation arguments and in switch case labels. Javac also copies
 * each value into every class that reads it, so if a value changes, all callers must be recompiled
 * or they keep the old number.
 */
public final class R2 {
    public static final class attr {
        /**
         * The standard Android layout for a resource ID is 0xPPTTEEEE: package byte, type byte,
         * then a 16-bit entry index. Here 0x7f040001 splits into package 0x7f, type 0x04, entry 1.
         * Entries in this class begin at 1, not 0.
         */
        @AttrRes public static final int PlayerView_default_artwork = 0x7f040001;
        @AttrRes public static final int PlayerView_hide_on_touch = 0x7f040002;
        @AttrRes public static final int PlayerView_use_controller = 0x7f040003;
        /**
         * Entries sort by character code, so names starting with an uppercase letter come before
         * all lowercase ones. A new name must go in its sorted slot, and every later entry index
         * moves up by one.
         */
        @AttrRes public static final int SpinKit_Color = 0x7f040004;
        @AttrRes public static final int SwipeBackLayoutStyle = 0x7f040005;
        /**
         * The entry index is the low 16 bits. Here 0x7f040006 gives entry 6, and 0x7f04002d
         * further down gives entry 45. Two constants in the same class must never share a value,
         * or both names resolve to the same attribute.
         */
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
        /**
         * Names with a library-style prefix sit in the same ID space and the same sort order as
         * the rest. The prefix gives them no separate range, so they are numbered straight on from
         * the entry before them.
         */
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
        /**
         * Underscores sort after uppercase letters and before lowercase ones. That is why cpbStyle
         * comes before cpb_color, and why the cpb_ entries are in the order they are.
         */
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
        /**
         * Last attr entry, 0x7f04012d. Its low 16 bits give entry 301, which matches the 301
         * constants in this class counted from entry 1. A gap or a repeat would break that match.
         */
        @AttrRes public static final int drawableSize = 0x7f04012d;
    }

    public static final class bool {
        /**
         * Like the attribute IDs, bool entries start at index 1. The numbering restarts for each
         * type byte instead of continuing from the attribute count.
         */
        @BoolRes public static final int abc_action_bar_embed_tabs = 0x7f050001;
        @BoolRes public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
        @BoolRes public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
        @BoolRes public static final int abc_allow_stacked_button_bar = 0x7f050004;
        @BoolRes public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
        @BoolRes public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
        @BoolRes public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
        @BoolRes public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
    }
}
