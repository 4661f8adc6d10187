package ar.com.dorravan.doc24commons;

/**
 * Holds nothing but the nested constant class. It is final, so it cannot be subclassed, and it
 * declares no instance fields or methods of its own.
 */
public final class R2 {
    /**
     * Every field here is a public static final int initialised with a literal, so each is a
     * compile-time constant. Code compiled against this class copies the number into its own class
     * file instead of reading the field. That is what lets these names serve as switch case labels
     * and annotation arguments. It also means a changed value reaches other classes only once they
     * are recompiled; until then they keep using the old number.
     */
    public static final class styleable {
        /**
         * Declared ahead of the ActionBar_ entries but numbered right after them. The ActionBar_
         * group ends at 7510 and this takes 7511. Source order here is not numeric order, so never
         * work out a value from where a line sits in the file.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7511;
        /**
         * ActionBar_ group: 29 consecutive values, 7482 to 7510. The numbers 7511 and 7512 already
         * belong to ActionBarLayout_ and ActionMenuItemView_. A new ActionBar_ entry therefore
         * cannot take the next number without duplicating one of them. Every value shown in this
         * class is distinct. A duplicate would make a switch that uses both names as case labels
         * fail to compile.
         */
        public static final int ActionBar_background = 7482;
        public static final int ActionBar_backgroundSplit = 7483;
        public static final int ActionBar_backgroundStacked = 7484;
        public static final int ActionBar_contentInsetEnd = 7485;
        public static final int ActionBar_contentInsetEndWithActions = 7486;
        public static final int ActionBar_contentInsetLeft = 7487;
        public static final int ActionBar_contentInsetRight = 7488;
        public static final int ActionBar_contentInsetStart = 7489;
        public static final int ActionBar_contentInsetStartWithNavigation = 7490;
        public static final int ActionBar_customNavigationLayout = 7491;
        public static final int ActionBar_displayOptions = 7492;
        public static final int ActionBar_divider = 7493;
        public static final int ActionBar_elevation = 7494;
        public static final int ActionBar_height = 7495;
        public static final int ActionBar_hideOnContentScroll = 7496;
        public static final int ActionBar_homeAsUpIndicator = 7497;
        public static final int ActionBar_homeLayout = 7498;
        public static final int ActionBar_icon = 7499;
        public static final int ActionBar_indeterminateProgressStyle = 7500;
        public static final int ActionBar_itemPadding = 7501;
        public static final int ActionBar_logo = 7502;
        public static final int ActionBar_navigationMode = 7503;
        public static final int ActionBar_popupTheme = 7504;
        public static final int ActionBar_progressBarPadding = 7505;
        public static final int ActionBar_progressBarStyle = 7506;
        public static final int ActionBar_subtitle = 7507;
        public static final int ActionBar_subtitleTextStyle = 7508;
        public static final int ActionBar_title = 7509;
        public static final int ActionBar_titleTextStyle = 7510;
        /**
         * Groups abut with no spare numbers between them: ActionMenuItemView_ has 7512 and
         * ActionMode_ follows at 7513 to 7518.
         */
        public static final int ActionMenuItemView_android_minWidth = 7512;
        public static final int ActionMode_background = 7513;
        public static final int ActionMode_backgroundSplit = 7514;
        public static final int ActionMode_closeItemLayout = 7515;
        public static final int ActionMode_height = 7516;
        public static final int ActionMode_subtitleTextStyle = 7517;
        public static final int ActionMode_titleTextStyle = 7518;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 7519;
        public static final int ActivityChooserView_initialActivityCount = 7520;
        public static final int AlertDialog_android_layout = 7521;
        public static final int AlertDialog_buttonIconDimen = 7522;
        public static final int AlertDialog_buttonPanelSideLayout = 7523;
        public static final int AlertDialog_listItemLayout = 7524;
        public static final int AlertDialog_listLayout = 7525;
        public static final int AlertDialog_multiChoiceItemLayout = 7526;
        public static final int AlertDialog_showTitle = 7527;
        public static final int AlertDialog_singleChoiceItemLayout = 7528;
        /**
         * AnimatedStateListDrawable entries span three prefixes, 7529 to 7540 in one unbroken run.
         * Compat holds 7529 to 7534, Item holds 7535 to 7536 and Transition holds 7537 to 7540.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 7529;
        public static final int AnimatedStateListDrawableCompat_android_dither = 7530;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 7531;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 7532;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 7533;
        public static final int AnimatedStateListDrawableCompat_android_visible = 7534;
        public static final int AnimatedStateListDrawableItem_android_drawable = 7535;
        public static final int AnimatedStateListDrawableItem_android_id = 7536;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 7537;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 7538;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 7539;
        public static final int AnimatedStateListDrawableTransition_android_toId = 7540;
        /**
         * AppBarLayoutStates_ (7549 to 7552) and AppBarLayout_Layout_ (7553 to 7554) are listed
         * before the plain AppBarLayout_ entries yet numbered after them. Together the three
         * prefixes cover 7541 to 7554 without a gap.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7549;
        public static final int AppBarLayoutStates_state_collapsible = 7550;
        public static final int AppBarLayoutStates_state_liftable = 7551;
        public static final int AppBarLayoutStates_state_lifted = 7552;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7553;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7554;
        /**
         * Plain AppBarLayout_ entries run from 7541 to 7548. They start one past
         * AnimatedStateListDrawableTransition_android_toId at 7540, even though they appear lower
         * in the file than the states and layout entries numbered above them.
         */
        public static final int AppBarLayout_android_background = 7541;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7542;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7543;
        public static final int AppBarLayout_elevation = 7544;
        public static final int AppBarLayout_expanded = 7545;
        public static final int AppBarLayout_liftOnScroll = 7546;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7547;
        public static final int AppBarLayout_statusBarForeground = 7548;
        public static final int AppCompatImageView_android_src = 7555;
        public static final int AppCompatImageView_srcCompat = 7556;
        public static final int AppCompatImageView_tint = 7557;
        public static final int AppCompatImageView_tintMode = 7558;
        public static final int AppCompatSeekBar_android_thumb = 7559;
        public static final int AppCompatSeekBar_tickMark = 7560;
        public static final int AppCompatSeekBar_tickMarkTint = 7561;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7562;
        /**
         * AppCompatTextHelper_ (7563 to 7569) and AppCompatTextView_ (7570 to 7590) both have an
         * android_textAppearance entry. They are separate constants with different values, 7569
         * and 7570, so the prefix decides which one a caller gets.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7563;
        public static final int AppCompatTextHelper_android_drawableEnd = 7564;
        public static final int AppCompatTextHelper_android_drawableLeft = 7565;
        public static final int AppCompatTextHelper_android_drawableRight = 7566;
        public static final int AppCompatTextHelper_android_drawableStart = 7567;
        public static final int AppCompatTextHelper_android_drawableTop = 7568;
        public static final int AppCompatTextHelper_android_textAppearance = 7569;
        public static final int AppCompatTextView_android_textAppearance = 7570;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7571;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7572;
        public static final int AppCompatTextView_autoSizePresetSizes = 7573;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7574;
        public static final int AppCompatTextView_autoSizeTextType = 7575;
        public static final int AppCompatTextView_drawableBottomCompat = 7576;
        public static final int AppCompatTextView_drawableEndCompat = 7577;
        public static final int AppCompatTextView_drawableLeftCompat = 7578;
        public static final int AppCompatTextView_drawableRightCompat = 7579;
        public static final int AppCompatTextView_drawableStartCompat = 7580;
        public static final int AppCompatTextView_drawableTint = 7581;
        public static final int AppCompatTextView_drawableTintMode = 7582;
        public static final int AppCompatTextView_drawableTopCompat = 7583;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 7584;
        public static final int AppCompatTextView_fontFamily = 7585;
        public static final int AppCompatTextView_fontVariationSettings = 7586;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 7587;
        public static final int AppCompatTextView_lineHeight = 7588;
        public static final int AppCompatTextView_textAllCaps = 7589;
        public static final int AppCompatTextView_textLocale = 7590;
        /**
         * Largest group: 127 values, 7591 to 7717, assigned in the order the names appear. A value
         * is 7591 plus the entry's offset within the group. For example,
         * AppCompatTheme_colorAccent sits at offset 50 and holds 7641.
         */
        public static final int AppCompatTheme_actionBarDivider = 7591;
        public static final int AppCompatTheme_actionBarItemBackground = 7592;
        public static final int AppCompatTheme_actionBarPopupTheme = 7593;
        public static final int AppCompatTheme_actionBarSize = 7594;
        public static final int AppCompatTheme_actionBarSplitStyle = 7595;
        public static final int AppCompatTheme_actionBarStyle = 7596;
        public static final int AppCompatTheme_actionBarTabBarStyle = 7597;
        public static final int AppCompatTheme_actionBarTabStyle = 7598;
        public static final int AppCompatTheme_actionBarTabTextStyle = 7599;
        public static final int AppCompatTheme_actionBarTheme = 7600;
        public static final int AppCompatTheme_actionBarWidgetTheme = 7601;
        public static final int AppCompatTheme_actionButtonStyle = 7602;
        public static final int AppCompatTheme_actionDropDownStyle = 7603;
        public static final int AppCompatTheme_actionMenuTextAppearance = 7604;
        public static final int AppCompatTheme_actionMenuTextColor = 7605;
        public static final int AppCompatTheme_actionModeBackground = 7606;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 7607;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 7608;
        public static final int AppCompatTheme_actionModeCloseDrawable = 7609;
        public static final int AppCompatTheme_actionModeCopyDrawable = 7610;
        public static final int AppCompatTheme_actionModeCutDrawable = 7611;
        public static final int AppCompatTheme_actionModeFindDrawable = 7612;
        public static final int AppCompatTheme_actionModePasteDrawable = 7613;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 7614;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 7615;
        public static final int AppCompatTheme_actionModeShareDrawable = 7616;
        public static final int AppCompatTheme_actionModeSplitBackground = 7617;
        public static final int AppCompatTheme_actionModeStyle = 7618;
        public static final int AppCompatTheme_actionModeTheme = 7619;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 7620;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 7621;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 7622;
        public static final int AppCompatTheme_activityChooserViewStyle = 7623;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 7624;
        public static final int AppCompatTheme_alertDialogCenterButtons = 7625;
        public static final int AppCompatTheme_alertDialogStyle = 7626;
        public static final int AppCompatTheme_alertDialogTheme = 7627;
        public static final int AppCompatTheme_android_windowAnimationStyle = 7628;
        public static final int AppCompatTheme_android_windowIsFloating = 7629;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 7630;
        public static final int AppCompatTheme_borderlessButtonStyle = 7631;
        public static final int AppCompatTheme_buttonBarButtonStyle = 7632;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 7633;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 7634;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 7635;
        public static final int AppCompatTheme_buttonBarStyle = 7636;
        public static final int AppCompatTheme_buttonStyle = 7637;
        public static final int AppCompatTheme_buttonStyleSmall = 7638;
        public static final int AppCompatTheme_checkboxStyle = 7639;
        public static final int AppCompatTheme_checkedTextViewStyle = 7640;
        public static final int AppCompatTheme_colorAccent = 7641;
        public static final int AppCompatTheme_colorBackgroundFloating = 7642;
        public static final int AppCompatTheme_colorButtonNormal = 7643;
        public static final int AppCompatTheme_colorControlActivated = 7644;
        public static final int AppCompatTheme_colorControlHighlight = 7645;
        public static final int AppCompatTheme_colorControlNormal = 7646;
        public static final int AppCompatTheme_colorError = 7647;
        public static final int AppCompatTheme_colorPrimary = 7648;
        public static final int AppCompatTheme_colorPrimaryDark = 7649;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 7650;
        public static final int AppCompatTheme_controlBackground = 7651;
        public static final int AppCompatTheme_dialogCornerRadius = 7652;
        public static final int AppCompatTheme_dialogPreferredPadding = 7653;
        public static final int AppCompatTheme_dialogTheme = 7654;
        public static final int AppCompatTheme_dividerHorizontal = 7655;
        public static final int AppCompatTheme_dividerVertical = 7656;
        public static final int AppCompatTheme_dropDownListViewStyle = 7657;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 7658;
        public static final int AppCompatTheme_editTextBackground = 7659;
        public static final int AppCompatTheme_editTextColor = 7660;
        public static final int AppCompatTheme_editTextStyle = 7661;
        /**
         * Shares its suffix with ActionBar_homeAsUpIndicator (7497), but the two are unrelated
         * numbers. Matching suffixes across prefixes never imply matching values.
         */
        public static final int AppCompatTheme_homeAsUpIndicator = 7662;
        public static final int AppCompatTheme_imageButtonStyle = 7663;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 7664;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 7665;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 7666;
        public static final int AppCompatTheme_listDividerAlertDialog = 7667;
        public static final int AppCompatTheme_listMenuViewStyle = 7668;
        public static final int AppCompatTheme_listPopupWindowStyle = 7669;
        public static final int AppCompatTheme_listPreferredItemHeight = 7670;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 7671;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 7672;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 7673;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 7674;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 7675;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 7676;
        public static final int AppCompatTheme_panelBackground = 7677;
        public static final int AppCompatTheme_panelMenuListTheme = 7678;
        public static final int AppCompatTheme_panelMenuListWidth = 7679;
        public static final int AppCompatTheme_popupMenuStyle = 7680;
        public static final int AppCompatTheme_popupWindowStyle = 7681;
        public static final int AppCompatTheme_radioButtonStyle = 7682;
        public static final int AppCompatTheme_ratingBarStyle = 7683;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 7684;
        public static final int AppCompatTheme_ratingBarStyleSmall = 7685;
        public static final int AppCompatTheme_searchViewStyle = 7686;
        public static final int AppCompatTheme_seekBarStyle = 7687;
        public static final int AppCompatTheme_selectableItemBackground = 7688;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 7689;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 7690;
        public static final int AppCompatTheme_spinnerStyle = 7691;
        public static final int AppCompatTheme_switchStyle = 7692;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 7693;
        public static final int AppCompatTheme_textAppearanceListItem = 7694;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 7695;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 7696;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 7697;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 7698;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 7699;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 7700;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 7701;
        public static final int AppCompatTheme_textColorSearchUrl = 7702;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 7703;
        public static final int AppCompatTheme_toolbarStyle = 7704;
        public static final int AppCompatTheme_tooltipForegroundColor = 7705;
        public static final int AppCompatTheme_tooltipFrameBackground = 7706;
        public static final int AppCompatTheme_viewInflaterClass = 7707;
        public static final int AppCompatTheme_windowActionBar = 7708;
        public static final int AppCompatTheme_windowActionBarOverlay = 7709;
        public static final int AppCompatTheme_windowActionModeOverlay = 7710;
        public static final int AppCompatTheme_windowFixedHeightMajor = 7711;
        public static final int AppCompatTheme_windowFixedHeightMinor = 7712;
        public static final int AppCompatTheme_windowFixedWidthMajor = 7713;
        public static final int AppCompatTheme_windowFixedWidthMinor = 7714;
        public static final int AppCompatTheme_windowMinWidthMajor = 7715;
        public static final int AppCompatTheme_windowMinWidthMinor = 7716;
        public static final int AppCompatTheme_windowNoTitle = 7717;
        /**
         * Badge_ starts at 7718, one past AppCompatTheme_windowNoTitle, and runs to 7724.
         */
        public static final int Badge_backgroundColor = 7718;
        public static final int Badge_badgeGravity = 7719;
        public static final int Badge_badgeTextColor = 7720;
        public static final int Badge_horizontalOffset = 7721;
        public static final int Badge_maxCharacterCount = 7722;
        public static final int Badge_number = 7723;
        public static final int Badge_verticalOffset = 7724;
        /**
         * BaseProgressIndicator_ takes 7725 to 7733. BottomAppBar_ then continues at 7734 to 7744,
         * again with no gap between groups.
         */
        public static final int BaseProgressIndicator_android_indeterminate = 7725;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 7726;
        public static final int BaseProgressIndicator_indicatorColor = 7727;
        public static final int BaseProgressIndicator_minHideDelay = 7728;
        public static final int BaseProgressIndicator_showAnimationBehavior = 7729;
        public static final int BaseProgressIndicator_showDelay = 7730;
        public static final int BaseProgressIndicator_trackColor = 7731;
        public static final int BaseProgressIndicator_trackCornerRadius = 7732;
        public static final int BaseProgressIndicator_trackThickness = 7733;
        public static final int BottomAppBar_backgroundTint = 7734;
        public static final int BottomAppBar_elevation = 7735;
        public static final int BottomAppBar_fabAlignmentMode = 7736;
        public static final int BottomAppBar_fabAnimationMode = 7737;
        public static final int BottomAppBar_fabCradleMargin = 7738;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 7739;
        public static final int BottomAppBar_fabCradleVerticalOffset = 7740;
        public static final int BottomAppBar_hideOnScroll = 7741;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 7742;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 7743;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 7744;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 7745;
        /**
         * BottomSheetBehavior_Layout_ holds 18 values, 7746 to 7763. It sits directly after the
         * single BottomNavigationView_ entry at 7745.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 7746;
        public static final int BottomSheetBehavior_Layout_android_maxWidth = 7747;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 7748;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 7749;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 7750;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 7751;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 7752;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 7753;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 7754;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 7755;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 7756;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 7757;
        public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 7758;
        public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 7759;
        public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 7760;
        public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 7761;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 7762;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 7763;
        public static final int ButtonBarLayout_allowStacking = 7764;
        /**
         * CardView_ covers 7765 to 7777. The contentPadding entries run from 7773 to 7777 in the
         * order plain, Bottom, Left, Right, Top, following the names rather than any layout order.
         */
        public static final int CardView_android_minHeight = 7765;
        public static final int CardView_android_minWidth = 7766;
        public static final int CardView_cardBackgroundColor = 7767;
        public static final int CardView_cardCornerRadius = 7768;
        public static final int CardView_cardElevation = 7769;
        public static final int CardView_cardMaxElevation = 7770;
        public static final int CardView_cardPreventCornerOverlap = 7771;
        public static final int CardView_cardUseCompatPadding = 7772;
        public static final int CardView_contentPadding = 7773;
        public static final int CardView_contentPaddingBottom = 7774;
        public static final int CardView_contentPaddingLeft = 7775;
        public static final int CardView_contentPaddingRight = 7776;
        public static final int CardView_contentPaddingTop = 7777;
        /**
         * Chip_ entries shown here run from 7778 to 7800, 23 values in name order.
         */
        public static final int Chip_android_checkable = 7778;
        public static final int Chip_android_ellipsize = 7779;
        public static final int Chip_android_maxWidth = 7780;
        public static final int Chip_android_text = 7781;
        public static final int Chip_android_textAppearance = 7782;
        public static final int Chip_android_textColor = 7783;
        public static final int Chip_android_textSize = 7784;
        public static final int Chip_checkedIcon = 7785;
        public static final int Chip_checkedIconEnabled = 7786;
        public static final int Chip_checkedIconTint = 7787;
        public static final int Chip_checkedIconVisible = 7788;
        public static final int Chip_chipBackgroundColor = 7789;
        public static final int Chip_chipCornerRadius = 7790;
        public static final int Chip_chipEndPadding = 7791;
        public static final int Chip_chipIcon = 7792;
        public static final int Chip_chipIconEnabled = 7793;
        public static final int Chip_chipIconSize = 7794;
        public static final int Chip_chipIconTint = 7795;
        public static final int Chip_chipIconVisible = 7796;
        public static final int Chip_chipMinHeight = 7797;
        public static final int Chip_chipMinTouchTargetSize = 7798;
        public static final int Chip_chipStartPadding = 7799;
        public static final int Chip_chipStrokeColor = 7800;
        /**
         * ChipGroup_ values run from 7820 to 7826. Like the others they are assigned in the order
         * the names appear within the group.
         */
        public static final int ChipGroup_checkedChip = 7820;
        public static final int ChipGroup_chipSpacing = 7821;
        public static final int ChipGroup_chipSpacingHorizontal = 7822;
        public static final int ChipGroup_chipSpacingVertical = 7823;
        public static final int ChipGroup_selectionRequired = 7824;
        public static final int ChipGroup_singleLine = 7825;
        public static final int ChipGroup_singleSelection = 7826;
    }
}
