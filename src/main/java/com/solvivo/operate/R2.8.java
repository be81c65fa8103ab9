package com.solvivo.operate;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every field here is a static final int with a constant initializer, so javac copies the value
 * into each class that reads it. After a value changes, every class that uses it must be
 * recompiled, or it keeps the old number. Because they are constants, these fields can also appear
 * in annotation arguments and in switch case labels.
 */
public final class R2 {
  /**
   * These are attribute ids, and all of them carry type byte 0x04. They run without gaps from
   * 0x7f04026c to 0x7f04038f, which is 0x123 steps and so 292 fields. The names are in ASCII
   * order: capitals sort before underscore, and underscore sorts before lowercase. A new field
   * keeps both orders only if its id and its name slot in at the same place. No two fields may
   * share an id.
   */
  public static final class attr {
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
    /**
     * strokeWidth and stroke_width are two separate attributes, with ids 0x7f0402e4 and
     * 0x7f0402e6. A value set under one name is not seen through the other.
     */
    @AttrRes
    public static final int stroke_width = 0x7f0402e6;
    /**
     * A field named style, theme or type is legal here because it is always reached through its
     * class, as R2.attr.style.
     */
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
     * This is distinct from textSize just above. The names differ only by case and an underscore,
     * and each has its own id, so reading one never yields the other's value. It comes after
     * textSize because 'S' sorts before '_'.
     */
    @AttrRes
    public static final int text_Size = 0x7f040318;
    @AttrRes
    public static final int thPrimaryColor = 0x7f040319;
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
    /**
     * This is the last attribute id, entry 0x038f, which is 911. With the first at 620, that gives
     * 911 - 620 + 1 = 292 entries.
     */
    @AttrRes
    public static final int zOrderOnTop = 0x7f04038f;
  }
  /**
   * These are array ids, with type byte 0x03. Entries run from 0x0001 to 0x0004 without gaps, and
   * no field here holds entry 0x0000.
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
