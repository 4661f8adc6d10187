package ar.com.dorravan.doc24commons;

/**
 * Resource identifier constants for the attr, array and anim groups.
 */
public final class R2 {

	/**
	 * Every constant in this class is a static final int set from a literal, so the Java compiler
	 * copies the number into each class that reads it rather than looking it up at run time. A
	 * changed value therefore reaches a caller only when that caller is recompiled. After a
	 * partial rebuild, old and new numbers stay in use side by side with no error.
	 */
	public static final class anim {
		/**
		 * The first anim value is 1, so no constant in this class equals 0, and a 0 read from
		 * elsewhere cannot be mistaken for one of these identifiers.
		 */
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		/**
		 * The btn_checkbox and btn_radio names, 13 through 24, are ordered by full name, so the
		 * checked and unchecked variants interleave by the word after "to_". They are not grouped
		 * by the control they belong to.
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
		public static final int btn_checkbox_to_checked_icon_null_animation = 15;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
		public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
		public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
		public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
		public static final int design_bottom_sheet_slide_in = 25;
		public static final int design_bottom_sheet_slide_out = 26;
		public static final int design_snackbar_in = 27;
		public static final int design_snackbar_out = 28;
		public static final int fragment_fast_out_extra_slow_in = 29;
		public static final int mtrl_bottom_sheet_slide_in = 30;
		public static final int mtrl_bottom_sheet_slide_out = 31;
		public static final int mtrl_card_lowers_interpolator = 32;
		public static final int onesignal_fade_in = 33;
		public static final int onesignal_fade_out = 34;
		public static final int zoomin = 35;
		/**
		 * zoomout is the highest anim value at 36, and array takes 37 straight after it. Adding an
		 * anim name without renumbering the array group would give two names the same value and
		 * break the one-name-per-number rule above.
		 */
		public static final int zoomout = 36;
	}

	/**
	 * The array group runs from 37 to 44, which is eight names, and follows directly on the last
	 * anim value of 36. No number is shared between anim and array. Across all three groups, an
	 * int maps back to exactly one name in this class.
	 */
	public static final class array {
		/**
		 * days, daysValues and days_abbreviated hold consecutive values 37, 38 and 39. Any code
		 * that steps from one to the next by adding 1 depends on that adjacency and on the sort
		 * order described above.
		 */
		public static final int days = 37;
		/**
		 * daysValues sorts before days_abbreviated because an upper-case letter comes before an
		 * underscore in character order. Keep that case-sensitive order when adding a name,
		 * because each value in a group is its predecessor plus one. Inserting a name therefore
		 * shifts every later value in the group.
		 */
		public static final int daysValues = 38;
		public static final int days_abbreviated = 39;
		public static final int environments = 40;
		public static final int locations = 41;
		/**
		 * months, monthsWithEmptyValue and monthsWithHintValue are 42, 43 and 44, ordered by the
		 * length of the shared prefix first and then by character. A shorter name that is a prefix
		 * of a longer one always sorts before it.
		 */
		public static final int months = 42;
		public static final int monthsWithEmptyValue = 43;
		/**
		 * monthsWithHintValue, at 44, is the highest array value. The numbers 45 through 545 are
		 * unused, so up to 501 further array names fit before reaching the first attr value of
		 * 546.
		 */
		public static final int monthsWithHintValue = 44;
	}

	/**
	 * All three groups use plain int, so the compiler cannot tell an attr value from an anim or
	 * array value. Passing R2.array.days where an animation identifier is expected compiles
	 * without complaint, and only the name at the call site shows the mistake.
	 */
	public static final class attr {
		/**
		 * The attr group starts at 546 and rises by exactly one per name, in case-sensitive
		 * character order. Upper-case letters sort before the underscore, and the underscore sorts
		 * before lower-case letters.
		 */
		public static final int layout_constraintHorizontal_chainStyle = 546;
		public static final int layout_constraintHorizontal_weight = 547;
		public static final int layout_constraintLeft_creator = 548;
		public static final int layout_constraintLeft_toLeftOf = 549;
		public static final int layout_constraintLeft_toRightOf = 550;
		public static final int layout_constraintRight_creator = 551;
		public static final int layout_constraintRight_toLeftOf = 552;
		public static final int layout_constraintRight_toRightOf = 553;
		public static final int layout_constraintStart_toEndOf = 554;
		public static final int layout_constraintStart_toStartOf = 555;
		public static final int layout_constraintTag = 556;
		public static final int layout_constraintTop_creator = 557;
		public static final int layout_constraintTop_toBottomOf = 558;
		public static final int layout_constraintTop_toTopOf = 559;
		public static final int layout_constraintVertical_bias = 560;
		public static final int layout_constraintVertical_chainStyle = 561;
		public static final int layout_constraintVertical_weight = 562;
		public static final int layout_constraintWidth_default = 563;
		public static final int layout_constraintWidth_max = 564;
		public static final int layout_constraintWidth_min = 565;
		public static final int layout_constraintWidth_percent = 566;
		public static final int layout_dodgeInsetEdges = 567;
		public static final int layout_editor_absoluteX = 568;
		public static final int layout_editor_absoluteY = 569;
		public static final int layout_goneMarginBottom = 570;
		public static final int layout_goneMarginEnd = 571;
		public static final int layout_goneMarginLeft = 572;
		public static final int layout_goneMarginRight = 573;
		public static final int layout_goneMarginStart = 574;
		public static final int layout_goneMarginTop = 575;
		public static final int layout_insetEdge = 576;
		public static final int layout_keyline = 577;
		public static final int layout_optimizationLevel = 578;
		public static final int layout_scrollFlags = 579;
		public static final int layout_scrollInterpolator = 580;
		public static final int liftOnScroll = 581;
		public static final int liftOnScrollTargetViewId = 582;
		public static final int limitBoundsTo = 583;
		public static final int lineHeight = 584;
		public static final int lineSpacing = 585;
		public static final int linearProgressIndicatorStyle = 586;
		public static final int listChoiceBackgroundIndicator = 587;
		public static final int listChoiceIndicatorMultipleAnimated = 588;
		public static final int listChoiceIndicatorSingleAnimated = 589;
		public static final int listDividerAlertDialog = 590;
		public static final int listItemLayout = 591;
		public static final int listLayout = 592;
		public static final int listMenuViewStyle = 593;
		public static final int listPopupWindowStyle = 594;
		public static final int listPreferredItemHeight = 595;
		public static final int listPreferredItemHeightLarge = 596;
		public static final int listPreferredItemHeightSmall = 597;
		public static final int listPreferredItemPaddingEnd = 598;
		public static final int listPreferredItemPaddingLeft = 599;
		public static final int listPreferredItemPaddingRight = 600;
		public static final int listPreferredItemPaddingStart = 601;
		public static final int logo = 602;
		public static final int logoDescription = 603;
		public static final int longDesc = 604;
		public static final int materialAlertDialogBodyTextStyle = 605;
		public static final int materialAlertDialogTheme = 606;
		public static final int materialAlertDialogTitleIconStyle = 607;
		public static final int materialAlertDialogTitlePanelStyle = 608;
		public static final int materialAlertDialogTitleTextStyle = 609;
		public static final int materialButtonOutlinedStyle = 610;
		public static final int materialButtonStyle = 611;
		public static final int materialButtonToggleGroupStyle = 612;
		public static final int materialCalendarDay = 613;
		public static final int materialCalendarFullscreenTheme = 614;
		public static final int materialCalendarHeaderCancelButton = 615;
		public static final int materialCalendarHeaderConfirmButton = 616;
		public static final int materialCalendarHeaderDivider = 617;
		public static final int materialCalendarHeaderLayout = 618;
		public static final int materialCalendarHeaderSelection = 619;
		public static final int materialCalendarHeaderTitle = 620;
		public static final int materialCalendarHeaderToggleButton = 621;
		public static final int materialCalendarMonth = 622;
		public static final int materialCalendarMonthNavigationButton = 623;
		public static final int materialCalendarStyle = 624;
		public static final int materialCalendarTheme = 625;
		public static final int materialCalendarYearNavigationButton = 626;
		public static final int materialCardViewStyle = 627;
		public static final int materialCircleRadius = 628;
		public static final int materialClockStyle = 629;
		public static final int materialThemeOverlay = 630;
		public static final int materialTimePickerStyle = 631;
		public static final int materialTimePickerTheme = 632;
		public static final int maxAcceleration = 633;
		public static final int maxActionInlineWidth = 634;
		public static final int maxButtonHeight = 635;
		public static final int maxCharacterCount = 636;
		public static final int maxHeight = 637;
		public static final int maxImageSize = 638;
		public static final int maxLines = 639;
		public static final int maxVelocity = 640;
		public static final int maxWidth = 641;
		public static final int measureWithLargestChild = 642;
		public static final int menu = 643;
		public static final int menuGravity = 644;
		public static final int minHeight = 645;
		public static final int minHideDelay = 646;
		public static final int minSeparation = 647;
		public static final int minTouchTargetSize = 648;
		public static final int minWidth = 649;
		/**
		 * The mock_ names, 650 through 655, sort after minWidth because 'o' follows 'i'. Among
		 * themselves they sort by the text after the underscore, which gives diagonalsColor,
		 * label, labelBackgroundColor, labelColor, showDiagonals, showLabel.
		 */
		public static final int mock_diagonalsColor = 650;
		public static final int mock_label = 651;
		public static final int mock_labelBackgroundColor = 652;
		public static final int mock_labelColor = 653;
		public static final int mock_showDiagonals = 654;
		public static final int mock_showLabel = 655;
		public static final int motionDebug = 656;
		public static final int motionDurationLong1 = 657;
		public static final int motionDurationLong2 = 658;
		public static final int motionDurationMedium1 = 659;
		public static final int motionDurationMedium2 = 660;
		public static final int motionDurationShort1 = 661;
		public static final int motionDurationShort2 = 662;
		public static final int motionEasingAccelerated = 663;
		public static final int motionEasingDecelerated = 664;
		public static final int motionEasingEmphasized = 665;
		public static final int motionEasingLinear = 666;
		public static final int motionEasingStandard = 667;
		public static final int motionInterpolator = 668;
		public static final int motionPath = 669;
		public static final int motionPathRotate = 670;
		public static final int motionProgress = 671;
		public static final int motionStagger = 672;
		public static final int motionTarget = 673;
		/**
		 * motion_postLayoutCollision follows motionTarget rather than sitting next to motionDebug,
		 * because the underscore sorts after every upper-case letter. The same rule places
		 * path_percent after pathMotionArc and placeholder_emptyVisibility after
		 * placeholderTextColor.
		 */
		public static final int motion_postLayoutCollision = 674;
		public static final int motion_triggerOnCollision = 675;
		public static final int moveWhenScrollAtTop = 676;
		public static final int multiChoiceItemLayout = 677;
		public static final int navigationContentDescription = 678;
		public static final int navigationIcon = 679;
		public static final int navigationIconTint = 680;
		public static final int navigationMode = 681;
		public static final int navigationRailStyle = 682;
		public static final int navigationViewStyle = 683;
		public static final int nestedScrollFlags = 684;
		public static final int nestedScrollable = 685;
		public static final int number = 686;
		public static final int numericModifiers = 687;
		public static final int onCross = 688;
		public static final int onHide = 689;
		public static final int onNegativeCross = 690;
		public static final int onPositiveCross = 691;
		public static final int onShow = 692;
		public static final int onTouchUp = 693;
		public static final int overlapAnchor = 694;
		public static final int overlay = 695;
		public static final int paddingBottomNoButtons = 696;
		public static final int paddingBottomSystemWindowInsets = 697;
		public static final int paddingEnd = 698;
		public static final int paddingLeftSystemWindowInsets = 699;
		public static final int paddingRightSystemWindowInsets = 700;
		public static final int paddingStart = 701;
		public static final int paddingTopNoTitle = 702;
		public static final int paddingTopSystemWindowInsets = 703;
		public static final int panelBackground = 704;
		public static final int panelMenuListTheme = 705;
		public static final int panelMenuListWidth = 706;
		public static final int passwordToggleContentDescription = 707;
		public static final int passwordToggleDrawable = 708;
		public static final int passwordToggleEnabled = 709;
		public static final int passwordToggleTint = 710;
		public static final int passwordToggleTintMode = 711;
		public static final int pathMotionArc = 712;
		public static final int path_percent = 713;
		public static final int patientTextColor = 714;
		public static final int patientType = 715;
		public static final int patientTypeDesc = 716;
		public static final int percentHeight = 717;
		public static final int percentWidth = 718;
		public static final int percentX = 719;
		public static final int percentY = 720;
		public static final int perpendicularPath_percent = 721;
		public static final int pivotAnchor = 722;
		public static final int placeholderText = 723;
		public static final int placeholderTextAppearance = 724;
		public static final int placeholderTextColor = 725;
		/**
		 * placeholder_emptyVisibility, at 726, sorts after placeholderTextColor because the
		 * underscore follows 'T'. If a new placeholder name with an upper-case letter after the
		 * prefix is added, it goes before this line and this value moves up.
		 */
		public static final int placeholder_emptyVisibility = 726;
		public static final int play = 727;
		public static final int popupMenuBackground = 728;
		public static final int popupMenuStyle = 729;
		public static final int popupTheme = 730;
		public static final int popupWindowStyle = 731;
		public static final int prefixText = 732;
		public static final int prefixTextAppearance = 733;
		public static final int prefixTextColor = 734;
		public static final int preserveIconSpacing = 735;
		public static final int pressedTranslationZ = 736;
		public static final int progressBarPadding = 737;
		public static final int progressBarStyle = 738;
		public static final int queryBackground = 739;
		public static final int queryHint = 740;
		public static final int question = 741;
		public static final int questionColor = 742;
		public static final int questionHint = 743;
		public static final int radioButtonStyle = 744;
		public static final int rangeFillColor = 745;
		public static final int rate = 746;
		public static final int ratingBarStyle = 747;
		public static final int ratingBarStyleIndicator = 748;
		public static final int ratingBarStyleSmall = 749;
		public static final int recyclerViewStyle = 750;
		/**
		 * The four region_ names, 751 through 754, are ordered heightLessThan, heightMoreThan,
		 * widthLessThan, widthMoreThan. 'L' sorts before 'M', and 'h' sorts before 'w'.
		 */
		public static final int region_heightLessThan = 751;
		public static final int region_heightMoreThan = 752;
		public static final int region_widthLessThan = 753;
		public static final int region_widthMoreThan = 754;
		public static final int reverseLayout = 755;
		public static final int rippleColor = 756;
		public static final int round = 757;
		public static final int roundPercent = 758;
		public static final int saturation = 759;
		public static final int scopeUris = 760;
		public static final int scrimAnimationDuration = 761;
		public static final int scrimBackground = 762;
		public static final int scrimVisibleHeightTrigger = 763;
		public static final int searchHintIcon = 764;
		public static final int searchIcon = 765;
		public static final int searchViewStyle = 766;
		public static final int seekBarStyle = 767;
		public static final int selectableItemBackground = 768;
		public static final int selectableItemBackgroundBorderless = 769;
		public static final int selectionRequired = 770;
		public static final int selectorSize = 771;
		public static final int shapeAppearance = 772;
		public static final int shapeAppearanceLargeComponent = 773;
		public static final int shapeAppearanceMediumComponent = 774;
		public static final int shapeAppearanceOverlay = 775;
		public static final int shapeAppearanceSmallComponent = 776;
		public static final int showAnimationBehavior = 777;
		public static final int showAsAction = 778;
		public static final int showDelay = 779;
		public static final int showDividers = 780;
		public static final int showMotionSpec = 781;
		public static final int showPaths = 782;
		public static final int showText = 783;
		public static final int showTitle = 784;
		public static final int shrinkMotionSpec = 785;
		public static final int singleChoiceItemLayout = 786;
		public static final int singleLine = 787;
		public static final int singleSelection = 788;
		public static final int size = 789;
		public static final int sizePercent = 790;
		public static final int sliderStyle = 791;
		public static final int snackbarButtonStyle = 792;
		public static final int snackbarStyle = 793;
		public static final int snackbarTextViewStyle = 794;
		public static final int spanCount = 795;
		public static final int spinBars = 796;
		public static final int spinnerDropDownItemStyle = 797;
		public static final int spinnerStyle = 798;
		public static final int splitTrack = 799;
		public static final int squaredIcon = 800;
		public static final int srcCompat = 801;
		public static final int stackFromEnd = 802;
		public static final int staggered = 803;
		public static final int starColor = 804;
		public static final int startIconCheckable = 805;
		public static final int startIconContentDescription = 806;
		public static final int startIconDrawable = 807;
		public static final int startIconTint = 808;
		public static final int startIconTintMode = 809;
		public static final int state_above_anchor = 810;
		public static final int state_collapsed = 811;
		public static final int state_collapsible = 812;
		public static final int state_dragged = 813;
		public static final int state_liftable = 814;
		public static final int state_lifted = 815;
		public static final int statusBarBackground = 816;
		public static final int statusBarForeground = 817;
		public static final int statusBarScrim = 818;
		public static final int step = 819;
		public static final int steps = 820;
		public static final int strokeColor = 821;
		public static final int strokeWidth = 822;
		public static final int subMenuArrow = 823;
		public static final int submitBackground = 824;
		public static final int subtitle = 825;
		public static final int subtitleCentered = 826;
		public static final int subtitleTextAppearance = 827;
		public static final int subtitleTextColor = 828;
		public static final int subtitleTextStyle = 829;
		public static final int suffixText = 830;
		public static final int suffixTextAppearance = 831;
		public static final int suffixTextColor = 832;
		public static final int suggestionRowLayout = 833;
		public static final int switchMinWidth = 834;
		public static final int switchPadding = 835;
		public static final int switchStyle = 836;
		public static final int switchTextAppearance = 837;
		public static final int tabBackground = 838;
		public static final int tabContentStart = 839;
		public static final int tabGravity = 840;
		public static final int tabIconTint = 841;
		public static final int tabIconTintMode = 842;
		public static final int tabIndicator = 843;
		public static final int tabIndicatorAnimationDuration = 844;
		public static final int tabIndicatorAnimationMode = 845;
		public static final int tabIndicatorColor = 846;
		public static final int tabIndicatorFullWidth = 847;
		public static final int tabIndicatorGravity = 848;
		public static final int tabIndicatorHeight = 849;
		public static final int tabInlineLabel = 850;
		public static final int tabMaxWidth = 851;
		public static final int tabMinWidth = 852;
		public static final int tabMode = 853;
		public static final int tabPadding = 854;
		public static final int tabPaddingBottom = 855;
		public static final int tabPaddingEnd = 856;
		public static final int tabPaddingStart = 857;
		public static final int tabPaddingTop = 858;
		public static final int tabRippleColor = 859;
		public static final int tabSelectedTextColor = 860;
		public static final int tabStyle = 861;
		public static final int tabTextAppearance = 862;
		public static final int tabTextColor = 863;
		public static final int tabUnboundedRipple = 864;
		public static final int targetId = 865;
		/**
		 * The telltales_ names, 866 through 868, follow targetId because 'e' sorts after 'a'. They
		 * precede text at 869 because 'l' sorts before 'x'.
		 */
		public static final int telltales_tailColor = 866;
		public static final int telltales_tailScale = 867;
		public static final int telltales_velocityMode = 868;
		public static final int text = 869;
		public static final int textAllCaps = 870;
		public static final int textAppearanceBody1 = 871;
		public static final int textAppearanceBody2 = 872;
		public static final int textAppearanceButton = 873;
		public static final int textAppearanceCaption = 874;
		public static final int textAppearanceHeadline1 = 875;
		public static final int textAppearanceHeadline2 = 876;
		public static final int textAppearanceHeadline3 = 877;
		public static final int textAppearanceHeadline4 = 878;
		public static final int textAppearanceHeadline5 = 879;
		public static final int textAppearanceHeadline6 = 880;
		public static final int textAppearanceLargePopupMenu = 881;
		public static final int textAppearanceLineHeightEnabled = 882;
		public static final int textAppearanceListItem = 883;
		public static final int textAppearanceListItemSecondary = 884;
		public static final int textAppearanceListItemSmall = 885;
		public static final int textAppearanceOverline = 886;
		public static final int textAppearancePopupMenuHeader = 887;
		public static final int textAppearanceSearchResultSubtitle = 888;
		public static final int textAppearanceSearchResultTitle = 889;
		public static final int textAppearanceSmallPopupMenu = 890;
		public static final int textAppearanceSubtitle1 = 891;
		public static final int textAppearanceSubtitle2 = 892;
		public static final int textColor = 893;
		public static final int textColorAlertDialogListItem = 894;
		public static final int textColorSearchUrl = 895;
		public static final int textEndPadding = 896;
		public static final int textInputLayoutFocusedRectEnabled = 897;
		public static final int textInputStyle = 898;
		public static final int textLocale = 899;
		public static final int textStartPadding = 900;
		public static final int textViewColor = 901;
		public static final int theme = 902;
		public static final int themeLineHeight = 903;
		public static final int thickness = 904;
		public static final int thumbColor = 905;
		public static final int thumbElevation = 906;
		public static final int thumbRadius = 907;
		public static final int thumbStrokeColor = 908;
		public static final int thumbStrokeWidth = 909;
		public static final int thumbTextPadding = 910;
		public static final int thumbTint = 911;
		public static final int thumbTintMode = 912;
		public static final int tickColor = 913;
		public static final int tickColorActive = 914;
		public static final int tickColorInactive = 915;
		public static final int tickMark = 916;
		public static final int tickMarkTint = 917;
		public static final int tickMarkTintMode = 918;
		public static final int tickVisible = 919;
		public static final int tint = 920;
		public static final int tintMode = 921;
		public static final int title = 922;
		public static final int titleCentered = 923;
		public static final int titleCollapseMode = 924;
		public static final int titleEnabled = 925;
		public static final int titleMargin = 926;
		public static final int titleMarginBottom = 927;
		public static final int titleMarginEnd = 928;
		public static final int titleMarginStart = 929;
		public static final int titleMarginTop = 930;
		public static final int titleMargins = 931;
		public static final int titleTextAppearance = 932;
		public static final int titleTextColor = 933;
		public static final int titleTextStyle = 934;
		public static final int toolbarId = 935;
		public static final int toolbarNavigationButtonStyle = 936;
		public static final int toolbarStyle = 937;
		public static final int tooltipForegroundColor = 938;
		public static final int tooltipFrameBackground = 939;
		public static final int tooltipStyle = 940;
		public static final int tooltipText = 941;
		public static final int touchAnchorId = 942;
		public static final int touchAnchorSide = 943;
		public static final int touchRegionId = 944;
		public static final int track = 945;
		public static final int trackColor = 946;
		public static final int trackColorActive = 947;
		public static final int trackColorInactive = 948;
		public static final int trackCornerRadius = 949;
		public static final int trackHeight = 950;
		public static final int trackThickness = 951;
		public static final int trackTint = 952;
		public static final int trackTintMode = 953;
		public static final int transitionDisable = 954;
		public static final int transitionEasing = 955;
		public static final int transitionFlags = 956;
		public static final int transitionPathRotate = 957;
		public static final int transitionShapeAppearance = 958;
		public static final int triggerId = 959;
		public static final int triggerReceiver = 960;
		public static final int triggerSlack = 961;
		public static final int ttcIndex = 962;
		public static final int useCompatPadding = 963;
		public static final int useMaterialThemeColors = 964;
		public static final int values = 965;
		public static final int verticalOffset = 966;
		public static final int viewInflaterClass = 967;
		public static final int visibilityMode = 968;
		public static final int voiceIcon = 969;
		public static final int warmth = 970;
		public static final int waveDecay = 971;
		public static final int waveOffset = 972;
		public static final int wavePeriod = 973;
		public static final int waveShape = 974;
		public static final int waveVariesBy = 975;
		public static final int windowActionBar = 976;
		public static final int windowActionBarOverlay = 977;
		public static final int windowActionModeOverlay = 978;
		public static final int windowFixedHeightMajor = 979;
		public static final int windowFixedHeightMinor = 980;
		public static final int windowFixedWidthMajor = 981;
		public static final int windowFixedWidthMinor = 982;
		public static final int windowMinWidthMajor = 983;
		public static final int windowMinWidthMinor = 984;
		public static final int windowNoTitle = 985;
		public static final int yearSelectedStyle = 986;
		public static final int yearStyle = 987;
		/**
		 * yearTodayStyle, at 988, is the highest attr value and the highest in the class. The
		 * group holds 988 - 546 + 1 = 443 names. A new name that sorts after this one takes 989,
		 * and one sorted earlier pushes this one and every name after its position up by one.
		 */
		public static final int yearTodayStyle = 988;
	}

}
