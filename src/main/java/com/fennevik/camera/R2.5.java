package com.fennevik.camera;
import android.support.annotation.AttrRes;

/**
 * Holds int constants that name attribute resources. Each field is static final with a constant
 * initializer, so it is a compile-time constant. That lets it appear as an annotation argument or
 * a switch case label, where a plain R field that is not final could not. It also means javac
 * copies the number into every class that reads it. Code compiled against an old value keeps that
 * old value until it is recompiled.
 */
public final class R2 {

	/**
	 * The attribute constants, kept in character-code order of their names with values rising by
	 * exactly one per entry. drawerArrowStyle is 0x7f04012d and roundColor is 0x7f04025d, a
	 * difference of 0x130. That gives 305 constants and no gaps. Inserting, removing or renaming
	 * an entry by hand breaks that one-to-one run. Values must stay distinct, since lookups
	 * compare the number and not the name.
	 */
	public static final class attr {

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

		@AttrRes
		public static final int fabCustomSize = 0x7f040142;

		/**
		 * fabSize sorts before fab_colorDisabled because 'S' has a lower character code than '_'.
		 * So the case-sensitive order, not a dictionary order, decides where a new name would
		 * fall. Here that puts 0x7f040143 just before 0x7f040144.
		 */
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
		 * fab_size is a separate constant from fabSize above, with its own value (0x7f040157
		 * against 0x7f040143). Code that reads the attribute must use the name whose number the
		 * layout actually sets. The two are not interchangeable.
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

		/**
		 * fastforward_increment follows all the fastScroll names because lowercase 'f' has a
		 * higher character code than uppercase 'S'. This is the same ordering rule that places
		 * fabSize before fab_colorDisabled.
		 */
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

		/**
		 * height is a distinct attribute from minHeight, maxHeight and maxButtonHeight further
		 * down. Each has its own number, so reading one never yields another's value.
		 */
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

		/**
		 * max is separate from fab_progress_max, max_select and the other max-prefixed names.
		 * Passing the wrong one looks up a different attribute even though the names overlap.
		 */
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

		/**
		 * The mv-prefixed names with no underscore end here. The mv_ group that follows sorts
		 * after them because '_' has a higher character code than any uppercase letter. Both
		 * groups are separate sets of constants, not aliases of each other.
		 */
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

		/**
		 * Last entry of the run. A constant added after roundColor that keeps the pattern would
		 * take 0x7f04025e.
		 */
		@AttrRes
		public static final int roundColor = 0x7f04025d;
	}
}
