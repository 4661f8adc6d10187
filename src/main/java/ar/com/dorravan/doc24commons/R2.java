/*
 * Supplies fixed int values under readable names, split into the nested static final classes
 * styleable, style, string, drawable, dimen, id, attr, bool, color, anim and array, so a caller
 * writes R2.string.password or R2.id.toolbar instead of a bare number. There are no methods, no
 * instances in use and no mutable state, so nothing depends on call order. Every field is a public
 * static final int set from a literal, which makes it a compile-time constant: javac copies the
 * number into each class that uses it, so a changed value reaches callers only once they are
 * recompiled, and the names may appear in annotation values and switch case labels. The value
 * ranges of the eleven groups do not overlap.
 */
package ar.com.dorravan.doc24commons;

/**
 * The annotation sits on the outer class, and Java applies a warning suppression to the annotated
 * element and to everything declared inside it. Tools that honour the "unused" token therefore
 * stay quiet about every constant in all eleven nested classes, not only about R2 itself. Without
 * it, a tool may report each field that no code reads.
 */
@SuppressWarnings({"unused"})
public final class R2 {






	/*
	 * Resource identifier constants for the attr, array and anim groups.
	 */

    public static final class styleable {
        /**
         * Styleable values in this group run from 7482 (ActionBar_background) up to 9000
         * (ViewStubCompat_android_layout). Declaration order is not value order: this first field
         * is 7511, one above ActionBar_titleTextStyle at 7510, which is declared further down. A
         * reader therefore cannot assume that a later field holds a larger number. Before giving a
         * new field a value, search the whole class for that number instead of taking a neighbour
         * plus one.
         */
        public static final int ActionBarLayout_android_layout_gravity = 7511;
        /**
         * The ActionBar_ run rises by one per field from 7482 to 7510, twenty-nine constants. The
         * next value, 7511, belongs to ActionBarLayout_android_layout_gravity, declared above. A
         * field inserted into this run must not reuse a neighbour's number. Two names with one
         * value cannot both be case labels in the same switch, because Java rejects duplicate case
         * constants.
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
         * ActionMenuItemView_android_minWidth continues from 7511. The ActionMode_ fields that
         * follow take 7513 through 7518, so from here value order matches declaration order again
         * until the AppBarLayoutStates_ fields.
         */
        public static final int ActionMenuItemView_android_minWidth = 7512;
        public static final int ActionMode_background = 7513;
        public static final int ActionMode_backgroundSplit = 7514;
        public static final int ActionMode_closeItemLayout = 7515;
        public static final int ActionMode_height = 7516;
        public static final int ActionMode_subtitleTextStyle = 7517;
        public static final int ActionMode_titleTextStyle = 7518;
        /**
         * The two ActivityChooserView_ constants hold 7519 and 7520. The AlertDialog_ fields below
         * start at 7521 and end at 7528, so this stretch has no gaps.
         */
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
         * The three AnimatedStateListDrawable groups form one rising sequence: the Compat fields
         * take 7529–7534, the Item fields 7535–7536 and the Transition fields 7537–7540. The
         * suffix android_drawable appears in two of these groups with different numbers, 7535 for
         * Item and 7537 for Transition. A caller must keep the group prefix to get the intended
         * one.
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
         * AppBarLayoutStates_ and AppBarLayout_Layout_ are declared first but carry 7549–7554.
         * Those numbers are above the AppBarLayout_ fields declared after them, which hold
         * 7541–7548. Reading this list top to bottom does not give rising values, so a maintainer
         * looking for the next free number must check the whole group.
         */
        public static final int AppBarLayoutStates_state_collapsed = 7549;
        public static final int AppBarLayoutStates_state_collapsible = 7550;
        public static final int AppBarLayoutStates_state_liftable = 7551;
        public static final int AppBarLayoutStates_state_lifted = 7552;
        /**
         * The two AppBarLayout_Layout_ values, 7553 and 7554, follow straight on from
         * AppBarLayoutStates_state_lifted at 7552. They are still below
         * AppCompatImageView_android_src at 7555.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 7553;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 7554;
        /**
         * AppBarLayout_ proper takes 7541 to 7548, filling the space just under the States fields.
         * AppBarLayout_elevation (7544) and BottomAppBar_elevation (7735) end in the same suffix
         * but are separate constants. The group prefix decides which number a caller gets.
         */
        public static final int AppBarLayout_android_background = 7541;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 7542;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 7543;
        public static final int AppBarLayout_elevation = 7544;
        public static final int AppBarLayout_expanded = 7545;
        public static final int AppBarLayout_liftOnScroll = 7546;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 7547;
        public static final int AppBarLayout_statusBarForeground = 7548;
        /**
         * From AppCompatImageView_android_src at 7555 the values again rise by one per declared
         * field. This continues through the AppCompatSeekBar_, AppCompatTextHelper_ and
         * AppCompatTextView_ groups up to 7590.
         */
        public static final int AppCompatImageView_android_src = 7555;
        public static final int AppCompatImageView_srcCompat = 7556;
        public static final int AppCompatImageView_tint = 7557;
        public static final int AppCompatImageView_tintMode = 7558;
        public static final int AppCompatSeekBar_android_thumb = 7559;
        public static final int AppCompatSeekBar_tickMark = 7560;
        public static final int AppCompatSeekBar_tickMarkTint = 7561;
        public static final int AppCompatSeekBar_tickMarkTintMode = 7562;
        /**
         * AppCompatTextHelper_ holds 7563 to 7569. Six of its seven fields are the
         * android_drawable directions, and these names sort as Bottom, End, Left, Right, Start,
         * Top, not in screen order.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 7563;
        public static final int AppCompatTextHelper_android_drawableEnd = 7564;
        public static final int AppCompatTextHelper_android_drawableLeft = 7565;
        public static final int AppCompatTextHelper_android_drawableRight = 7566;
        public static final int AppCompatTextHelper_android_drawableStart = 7567;
        public static final int AppCompatTextHelper_android_drawableTop = 7568;
        public static final int AppCompatTextHelper_android_textAppearance = 7569;
        /**
         * AppCompatTextView_android_textAppearance is 7570, one above
         * AppCompatTextHelper_android_textAppearance at 7569. The two differ only in the group
         * word. Because both are plain int, the compiler cannot catch a mix-up; it simply passes
         * the wrong number along.
         */
        public static final int AppCompatTextView_android_textAppearance = 7570;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 7571;
        public static final int AppCompatTextView_autoSizeMinTextSize = 7572;
        public static final int AppCompatTextView_autoSizePresetSizes = 7573;
        public static final int AppCompatTextView_autoSizeStepGranularity = 7574;
        public static final int AppCompatTextView_autoSizeTextType = 7575;
        /**
         * The six drawable…Compat fields and drawableTint/drawableTintMode sit together at
         * 7576–7583. drawableTopCompat is last at 7583 because the names sort by character code,
         * and "Ti" comes before "To".
         */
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
         * AppCompatTheme_ is the largest group here: 127 constants from 7591 to 7717, each one
         * more than the field above. The count follows from the two ends: 7717 − 7591 + 1 = 127.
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
        /**
         * The two android_ entries sit where character order puts them among the other names.
         * alertDialogTheme (7627) comes before android_windowAnimationStyle (7628) because 'l'
         * precedes 'n'. android_windowIsFloating (7629) comes before autoCompleteTextViewStyle
         * (7630) because 'n' precedes 'u'.
         */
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
        /**
         * AppCompatTheme_colorAccent (7641) is a different constant from color.colorAccent (1048)
         * in the color group below. The groups differ, and so do the numbers, even though both
         * names end in colorAccent.
         */
        public static final int AppCompatTheme_colorAccent = 7641;
        public static final int AppCompatTheme_colorBackgroundFloating = 7642;
        public static final int AppCompatTheme_colorButtonNormal = 7643;
        public static final int AppCompatTheme_colorControlActivated = 7644;
        public static final int AppCompatTheme_colorControlHighlight = 7645;
        public static final int AppCompatTheme_colorControlNormal = 7646;
        public static final int AppCompatTheme_colorError = 7647;
        /**
         * AppCompatTheme_colorPrimary is 7648, while color.colorPrimary is 1059. Passing one where
         * the other is expected compiles without complaint because both are int.
         */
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
         * Badge_ takes 7718–7724, right after AppCompatTheme_windowNoTitle at 7717.
         * BaseProgressIndicator_ continues at 7725.
         */
        public static final int Badge_backgroundColor = 7718;
        public static final int Badge_badgeGravity = 7719;
        public static final int Badge_badgeTextColor = 7720;
        public static final int Badge_horizontalOffset = 7721;
        public static final int Badge_maxCharacterCount = 7722;
        /**
         * Badge_number is 7723, while attr.number in the attr group is 686. A bare "number"
         * therefore refers to different constants depending on which nested class qualifies it.
         */
        public static final int Badge_number = 7723;
        public static final int Badge_verticalOffset = 7724;
        /**
         * BaseProgressIndicator_ spans 7725 to 7733. Its trackColor (7731) and Slider_trackColor
         * (8766) share a suffix, but the group a caller names decides the value.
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
        /**
         * BottomAppBar_ holds 7734 to 7744. The next group, BottomNavigationView_, has a single
         * constant at 7745.
         */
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
         * BottomSheetBehavior_Layout_ covers 7746 through 7763, eighteen values.
         * ButtonBarLayout_allowStacking at 7764 closes the run before CardView_ starts at 7765.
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
         * CardView_ numbers run 7765–7777. contentPadding (7773) and its four side variants
         * (7774–7777) are five distinct constants, not one base value with offsets added.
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
         * Chip_ begins at 7778 and reaches Chip_chipStrokeColor at 7800 in this stretch. It
         * resumes at 7801 with Chip_chipStrokeWidth after the ChipGroup_ fields. The Chip_ group
         * as a whole spans 7778–7819, but it is split in two in the source.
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
         * ChipGroup_ is declared in the middle of the Chip_ listing, yet it holds 7820–7826, above
         * every Chip_ value; the highest of those is Chip_textStartPadding at 7819. Position in
         * the file says nothing about the number, so searching by value is how to find which name
         * owns 7820.
         */
        public static final int ChipGroup_checkedChip = 7820;
        public static final int ChipGroup_chipSpacing = 7821;
        public static final int ChipGroup_chipSpacingHorizontal = 7822;
        public static final int ChipGroup_chipSpacingVertical = 7823;
        public static final int ChipGroup_selectionRequired = 7824;
        public static final int ChipGroup_singleLine = 7825;
        public static final int ChipGroup_singleSelection = 7826;

        /**
         * From Chip_chipStrokeWidth on, each field ends with a block comment giving the same
         * number in hexadecimal: 7801 = 1·4096 + 14·256 + 7·16 + 9 = 0x1e79. The compiler does not
         * check that comment. Editing a value here means editing its hex comment too, or the two
         * will disagree silently.
         */
        public static final int Chip_chipStrokeWidth = 7801 /* 0x1e79 */;

        public static final int Chip_chipSurfaceColor = 7802 /* 0x1e7a */;

        /**
         * Chip_closeIcon and its six variants take 7803 to 7809 in a row. Chip_closeIconTint
         * (7808), Chip_chipIconTint (7795) and MaterialButton_iconTint (8473) are three separate
         * entries.
         */
        public static final int Chip_closeIcon = 7803 /* 0x1e7b */;

        public static final int Chip_closeIconEnabled = 7804 /* 0x1e7c */;

        public static final int Chip_closeIconEndPadding = 7805 /* 0x1e7d */;

        public static final int Chip_closeIconSize = 7806 /* 0x1e7e */;

        public static final int Chip_closeIconStartPadding = 7807 /* 0x1e7f */;

        public static final int Chip_closeIconTint = 7808 /* 0x1e80 */;

        public static final int Chip_closeIconVisible = 7809 /* 0x1e81 */;

        public static final int Chip_ensureMinTouchTargetSize = 7810 /* 0x1e82 */;

        /**
         * Chip_hideMotionSpec (7811) and Chip_showMotionSpec (7817) read as a pair but are not
         * adjacent. Five other Chip_ fields sit between them, so the difference between the two
         * numbers carries no meaning.
         */
        public static final int Chip_hideMotionSpec = 7811 /* 0x1e83 */;

        public static final int Chip_iconEndPadding = 7812 /* 0x1e84 */;

        public static final int Chip_iconStartPadding = 7813 /* 0x1e85 */;

        public static final int Chip_rippleColor = 7814 /* 0x1e86 */;

        public static final int Chip_shapeAppearance = 7815 /* 0x1e87 */;

        public static final int Chip_shapeAppearanceOverlay = 7816 /* 0x1e88 */;

        public static final int Chip_showMotionSpec = 7817 /* 0x1e89 */;

        public static final int Chip_textEndPadding = 7818 /* 0x1e8a */;

        /**
         * Chip_textStartPadding at 7819 is the top of the Chip_ group. The next number, 7820, is
         * taken by ChipGroup_checkedChip, declared earlier.
         */
        public static final int Chip_textStartPadding = 7819 /* 0x1e8b */;

        /**
         * CircularProgressIndicator_ continues at 7827, directly after ChipGroup_singleSelection
         * at 7826. The hex comment steps from 0x1e8b on the field above to 0x1e93 here, a jump of
         * eight. That matches the seven ChipGroup_ values in between plus one.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7827 /* 0x1e93 */;

        public static final int CircularProgressIndicator_indicatorInset = 7828 /* 0x1e94 */;

        public static final int CircularProgressIndicator_indicatorSize = 7829 /* 0x1e95 */;

        /**
         * ClockFaceView_ (7830–7831) and ClockHandView_ (7832–7834) follow on without a break.
         * ClockHandView_materialCircleRadius (7833) and RadialViewGroup_materialCircleRadius
         * (8688) are distinct constants.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor = 7830 /* 0x1e96 */;

        public static final int ClockFaceView_clockNumberTextColor = 7831 /* 0x1e97 */;

        public static final int ClockHandView_clockHandColor = 7832 /* 0x1e98 */;

        public static final int ClockHandView_materialCircleRadius = 7833 /* 0x1e99 */;

        public static final int ClockHandView_selectorSize = 7834 /* 0x1e9a */;

        /**
         * CollapsingToolbarLayout_ fields run from 7835 to 7854 in declared order. The exception
         * is the two CollapsingToolbarLayout_Layout_ fields below: they are declared among the
         * others but hold 7855 and 7856.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7835 /* 0x1e9b */;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7836 /* 0x1e9c */;

        public static final int CollapsingToolbarLayout_contentScrim = 7837 /* 0x1e9d */;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7838 /* 0x1e9e */;

        /**
         * expandedTitleMargin (7839) and its four side variants (7840–7843) are five separate
         * constants, each with its own number.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7839 /* 0x1e9f */;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7840 /* 0x1ea0 */;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7841 /* 0x1ea1 */;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7842 /* 0x1ea2 */;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7843 /* 0x1ea3 */;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7844 /* 0x1ea4 */;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7845 /* 0x1ea5 */;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7846 /* 0x1ea6 */;

        /**
         * CollapsingToolbarLayout_Layout_ is declared before CollapsingToolbarLayout_maxLines but
         * numbered after CollapsingToolbarLayout_toolbarId (7854). Its two values are 7855 and
         * 7856, while maxLines is 7847. When following the sequence, read the hex comments rather
         * than the position: 0x1eaf here, 0x1ea7 on maxLines.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7855 /* 0x1eaf */;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7856 /* 0x1eb0 */;

        /**
         * CollapsingToolbarLayout_maxLines at 7847 picks up where forceApplySystemWindowInsetTop
         * (7846) left off. It skips over the two Layout_ values declared just above.
         */
        public static final int CollapsingToolbarLayout_maxLines = 7847 /* 0x1ea7 */;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 7848 /* 0x1ea8 */;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 7849 /* 0x1ea9 */;

        public static final int CollapsingToolbarLayout_statusBarScrim = 7850 /* 0x1eaa */;

        public static final int CollapsingToolbarLayout_title = 7851 /* 0x1eab */;

        public static final int CollapsingToolbarLayout_titleCollapseMode = 7852 /* 0x1eac */;

        public static final int CollapsingToolbarLayout_titleEnabled = 7853 /* 0x1ead */;

        public static final int CollapsingToolbarLayout_toolbarId = 7854 /* 0x1eae */;

        /**
         * ColorStateListItem_alpha (7857) and ColorStateListItem_android_alpha (7858) are two
         * separate constants in one group, one with the android_ part and one without. Code that
         * needs one cannot use the other.
         */
        public static final int ColorStateListItem_alpha = 7857 /* 0x1eb1 */;

        public static final int ColorStateListItem_android_alpha = 7858 /* 0x1eb2 */;

        public static final int ColorStateListItem_android_color = 7859 /* 0x1eb3 */;

        /**
         * CompoundButton_ holds 7860–7863. Its buttonTint (7862) is a different constant from
         * MaterialCheckBox_buttonTint (8515) and MaterialRadioButton_buttonTint (8517).
         */
        public static final int CompoundButton_android_button = 7860 /* 0x1eb4 */;

        public static final int CompoundButton_buttonCompat = 7861 /* 0x1eb5 */;

        public static final int CompoundButton_buttonTint = 7862 /* 0x1eb6 */;

        public static final int CompoundButton_buttonTintMode = 7863 /* 0x1eb7 */;

        /**
         * Constraint_ is a run of forty-eight values, 7864 through 7911, with hex comments 0x1eb8
         * to 0x1ee7. The same suffixes reappear under ConstraintLayout_Layout_ and ConstraintSet_
         * with other numbers. For example, Constraint_android_alpha is 7864 while
         * ConstraintSet_android_alpha is 8065.
         */
        public static final int Constraint_android_alpha = 7864 /* 0x1eb8 */;

        public static final int Constraint_android_elevation = 7865 /* 0x1eb9 */;

        public static final int Constraint_android_id = 7866 /* 0x1eba */;

        public static final int Constraint_android_layout_height = 7867 /* 0x1ebb */;

        public static final int Constraint_android_layout_marginBottom = 7868 /* 0x1ebc */;

        public static final int Constraint_android_layout_marginEnd = 7869 /* 0x1ebd */;

        public static final int Constraint_android_layout_marginLeft = 7870 /* 0x1ebe */;

        public static final int Constraint_android_layout_marginRight = 7871 /* 0x1ebf */;

        public static final int Constraint_android_layout_marginStart = 7872 /* 0x1ec0 */;

        public static final int Constraint_android_layout_marginTop = 7873 /* 0x1ec1 */;

        public static final int Constraint_android_layout_width = 7874 /* 0x1ec2 */;

        public static final int Constraint_android_maxHeight = 7875 /* 0x1ec3 */;

        public static final int Constraint_android_maxWidth = 7876 /* 0x1ec4 */;

        public static final int Constraint_android_minHeight = 7877 /* 0x1ec5 */;

        public static final int Constraint_android_minWidth = 7878 /* 0x1ec6 */;

        /**
         * Orientation appears as five distinct constants across groups. These are
         * Constraint_android_orientation 7879, ConstraintLayout_Layout_android_orientation 7978,
         * ConstraintSet_android_orientation 8080, RecyclerView_android_orientation 8695 and
         * ViewPager2_android_orientation 8997.
         */
        public static final int Constraint_android_orientation = 7879 /* 0x1ec7 */;

        public static final int Constraint_android_rotation = 7880 /* 0x1ec8 */;

        public static final int Constraint_android_rotationX = 7881 /* 0x1ec9 */;

        public static final int Constraint_android_rotationY = 7882 /* 0x1eca */;

        public static final int Constraint_android_scaleX = 7883 /* 0x1ecb */;

        public static final int Constraint_android_scaleY = 7884 /* 0x1ecc */;

        public static final int Constraint_android_transformPivotX = 7885 /* 0x1ecd */;

        public static final int Constraint_android_transformPivotY = 7886 /* 0x1ece */;

        public static final int Constraint_android_translationX = 7887 /* 0x1ecf */;

        public static final int Constraint_android_translationY = 7888 /* 0x1ed0 */;

        public static final int Constraint_android_translationZ = 7889 /* 0x1ed1 */;

        public static final int Constraint_android_visibility = 7890 /* 0x1ed2 */;

        /**
         * Constraint_animate_relativeTo is 7891. Its twins are ConstraintSet_animate_relativeTo at
         * 8094 and Motion_animate_relativeTo at 8576.
         */
        public static final int Constraint_animate_relativeTo = 7891 /* 0x1ed3 */;

        public static final int Constraint_barrierAllowsGoneWidgets = 7892 /* 0x1ed4 */;

        public static final int Constraint_barrierDirection = 7893 /* 0x1ed5 */;

        public static final int Constraint_barrierMargin = 7894 /* 0x1ed6 */;

        public static final int Constraint_chainUseRtl = 7895 /* 0x1ed7 */;

        public static final int Constraint_constraint_referenced_ids = 7896 /* 0x1ed8 */;

        public static final int Constraint_drawPath = 7897 /* 0x1ed9 */;

        /**
         * The flow_ fields of this group take 7898–7911. Within them, names with "first" sort
         * before "horizontal", and "last" sorts after it, so firstVerticalStyle (7901) comes
         * before horizontalAlign (7902).
         */
        public static final int Constraint_flow_firstHorizontalBias = 7898 /* 0x1eda */;

        public static final int Constraint_flow_firstHorizontalStyle = 7899 /* 0x1edb */;

        public static final int Constraint_flow_firstVerticalBias = 7900 /* 0x1edc */;

        public static final int Constraint_flow_firstVerticalStyle = 7901 /* 0x1edd */;

        public static final int Constraint_flow_horizontalAlign = 7902 /* 0x1ede */;

        public static final int Constraint_flow_horizontalBias = 7903 /* 0x1edf */;

        public static final int Constraint_flow_horizontalGap = 7904 /* 0x1ee0 */;

        public static final int Constraint_flow_horizontalStyle = 7905 /* 0x1ee1 */;

        public static final int Constraint_flow_lastHorizontalBias = 7906 /* 0x1ee2 */;

        public static final int Constraint_flow_lastHorizontalStyle = 7907 /* 0x1ee3 */;

        public static final int Constraint_flow_lastVerticalBias = 7908 /* 0x1ee4 */;

        public static final int Constraint_flow_lastVerticalStyle = 7909 /* 0x1ee5 */;

        public static final int Constraint_flow_maxElementsWrap = 7910 /* 0x1ee6 */;

        public static final int Constraint_flow_verticalAlign = 7911 /* 0x1ee7 */;

        /**
         * ConstraintLayout_Layout_ starts at 7973 (0x1f25) and rises by one per field to
         * layout_optimizationLevel at 8062. Its values are not the Constraint_ values shifted by a
         * fixed amount. Constraint_android_elevation is 7865 and its twin here is 7973, a gap of
         * 108, while android_maxHeight goes from 7875 to 7974, a gap of 99. A constant therefore
         * cannot be derived from its twin by adding an offset.
         */
        public static final int ConstraintLayout_Layout_android_elevation = 7973 /* 0x1f25 */;

        public static final int ConstraintLayout_Layout_android_maxHeight = 7974 /* 0x1f26 */;

        public static final int ConstraintLayout_Layout_android_maxWidth = 7975 /* 0x1f27 */;

        public static final int ConstraintLayout_Layout_android_minHeight = 7976 /* 0x1f28 */;

        public static final int ConstraintLayout_Layout_android_minWidth = 7977 /* 0x1f29 */;

        public static final int ConstraintLayout_Layout_android_orientation = 7978 /* 0x1f2a */;

        public static final int ConstraintLayout_Layout_android_padding = 7979 /* 0x1f2b */;

        public static final int ConstraintLayout_Layout_android_paddingBottom = 7980 /* 0x1f2c */;

        public static final int ConstraintLayout_Layout_android_paddingEnd = 7981 /* 0x1f2d */;

        public static final int ConstraintLayout_Layout_android_paddingLeft = 7982 /* 0x1f2e */;

        public static final int ConstraintLayout_Layout_android_paddingRight = 7983 /* 0x1f2f */;

        public static final int ConstraintLayout_Layout_android_paddingStart = 7984 /* 0x1f30 */;

        public static final int ConstraintLayout_Layout_android_paddingTop = 7985 /* 0x1f31 */;

        public static final int ConstraintLayout_Layout_android_visibility = 7986 /* 0x1f32 */;

        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 7987 /* 0x1f33 */;

        public static final int ConstraintLayout_Layout_barrierDirection = 7988 /* 0x1f34 */;

        public static final int ConstraintLayout_Layout_barrierMargin = 7989 /* 0x1f35 */;

        public static final int ConstraintLayout_Layout_chainUseRtl = 7990 /* 0x1f36 */;

        /**
         * ConstraintLayout_Layout_constraintSet (7991) sorts between chainUseRtl (7990) and
         * constraint_referenced_ids (7992). The uppercase 'S' ranks before the underscore in
         * character order.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 7991 /* 0x1f37 */;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 7992 /* 0x1f38 */;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias = 7993 /* 0x1f39 */;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle = 7994 /* 0x1f3a */;

        public static final int ConstraintLayout_Layout_flow_firstVerticalBias = 7995 /* 0x1f3b */;

        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle = 7996 /* 0x1f3c */;

        public static final int ConstraintLayout_Layout_flow_horizontalAlign = 7997 /* 0x1f3d */;

        public static final int ConstraintLayout_Layout_flow_horizontalBias = 7998 /* 0x1f3e */;

        public static final int ConstraintLayout_Layout_flow_horizontalGap = 7999 /* 0x1f3f */;

        public static final int ConstraintLayout_Layout_flow_horizontalStyle = 8000 /* 0x1f40 */;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias = 8001 /* 0x1f41 */;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle = 8002 /* 0x1f42 */;

        public static final int ConstraintLayout_Layout_flow_lastVerticalBias = 8003 /* 0x1f43 */;

        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle = 8004 /* 0x1f44 */;

        public static final int ConstraintLayout_Layout_flow_maxElementsWrap = 8005 /* 0x1f45 */;

        public static final int ConstraintLayout_Layout_flow_verticalAlign = 8006 /* 0x1f46 */;

        public static final int ConstraintLayout_Layout_flow_verticalBias = 8007 /* 0x1f47 */;

        public static final int ConstraintLayout_Layout_flow_verticalGap = 8008 /* 0x1f48 */;

        public static final int ConstraintLayout_Layout_flow_verticalStyle = 8009 /* 0x1f49 */;

        public static final int ConstraintLayout_Layout_flow_wrapMode = 8010 /* 0x1f4a */;

        public static final int ConstraintLayout_Layout_layoutDescription = 8011 /* 0x1f4b */;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8012 /* 0x1f4c */;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8013 /* 0x1f4d */;

        /**
         * The creator fields (…Baseline_creator 8014, …Bottom_creator 8016 and so on) each sit
         * just before the to…Of fields of the same edge. The edge name groups them, so every edge
         * occupies a small contiguous block of numbers.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 8014 /* 0x1f4e */;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 8015 /* 0x1f4f */;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 8016 /* 0x1f50 */;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 8017 /* 0x1f51 */;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 8018 /* 0x1f52 */;

        public static final int ConstraintLayout_Layout_layout_constraintCircle = 8019 /* 0x1f53 */;

        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 8020 /* 0x1f54 */;

        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 8021 /* 0x1f55 */;

        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 8022 /* 0x1f56 */;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 8023 /* 0x1f57 */;

        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 8024 /* 0x1f58 */;

        /**
         * constraintGuide_begin, _end and _percent take 8025, 8026 and 8027. They are three
         * independent constants, not one value with variants.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 8025 /* 0x1f59 */;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 8026 /* 0x1f5a */;

        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 8027 /* 0x1f5b */;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 8028 /* 0x1f5c */;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 8029 /* 0x1f5d */;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 8030 /* 0x1f5e */;

        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 8031 /* 0x1f5f */;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 8032 /* 0x1f60 */;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 8033 /* 0x1f61 */;

        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 8034 /* 0x1f62 */;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 8035 /* 0x1f63 */;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 8036 /* 0x1f64 */;

        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 8037 /* 0x1f65 */;

        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 8038 /* 0x1f66 */;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 8039 /* 0x1f67 */;

        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 8040 /* 0x1f68 */;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 8041 /* 0x1f69 */;

        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 8042 /* 0x1f6a */;

        public static final int ConstraintLayout_Layout_layout_constraintTag = 8043 /* 0x1f6b */;

        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 8044 /* 0x1f6c */;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 8045 /* 0x1f6d */;

        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 8046 /* 0x1f6e */;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 8047 /* 0x1f6f */;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 8048 /* 0x1f70 */;

        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 8049 /* 0x1f71 */;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 8050 /* 0x1f72 */;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 8051 /* 0x1f73 */;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 8052 /* 0x1f74 */;

        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 8053 /* 0x1f75 */;

        /**
         * layout_editor_absoluteX and _Y are 8054 and 8055 here, while
         * attr.layout_editor_absoluteX and _Y are 568 and 569. The same attribute name under
         * different nested classes means different numbers.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8054 /* 0x1f76 */;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8055 /* 0x1f77 */;

        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8056 /* 0x1f78 */;

        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8057 /* 0x1f79 */;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8058 /* 0x1f7a */;

        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8059 /* 0x1f7b */;

        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8060 /* 0x1f7c */;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8061 /* 0x1f7d */;

        /**
         * ConstraintLayout_Layout_layout_optimizationLevel (8062) ends the Layout_ fields.
         * attr.layout_optimizationLevel is 578, a separate constant.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8062 /* 0x1f7e */;

        /**
         * The two ConstraintLayout_placeholder_ fields hold 8063 and 8064. They lie between the
         * end of ConstraintLayout_Layout_ (8062) and the start of ConstraintSet_ (8065).
         */
        public static final int ConstraintLayout_placeholder_content = 8063 /* 0x1f7f */;

        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8064 /* 0x1f80 */;

        /**
         * ConstraintSet_ runs from 8065 (0x1f81) to transitionPathRotate at 8175 (0x1fef), 111
         * values. The count checks out both ways: 8175 − 8065 + 1 = 111, and there are 111 fields.
         */
        public static final int ConstraintSet_android_alpha = 8065 /* 0x1f81 */;

        public static final int ConstraintSet_android_elevation = 8066 /* 0x1f82 */;

        public static final int ConstraintSet_android_id = 8067 /* 0x1f83 */;

        public static final int ConstraintSet_android_layout_height = 8068 /* 0x1f84 */;

        public static final int ConstraintSet_android_layout_marginBottom = 8069 /* 0x1f85 */;

        public static final int ConstraintSet_android_layout_marginEnd = 8070 /* 0x1f86 */;

        public static final int ConstraintSet_android_layout_marginLeft = 8071 /* 0x1f87 */;

        public static final int ConstraintSet_android_layout_marginRight = 8072 /* 0x1f88 */;

        public static final int ConstraintSet_android_layout_marginStart = 8073 /* 0x1f89 */;

        public static final int ConstraintSet_android_layout_marginTop = 8074 /* 0x1f8a */;

        public static final int ConstraintSet_android_layout_width = 8075 /* 0x1f8b */;

        public static final int ConstraintSet_android_maxHeight = 8076 /* 0x1f8c */;

        public static final int ConstraintSet_android_maxWidth = 8077 /* 0x1f8d */;

        public static final int ConstraintSet_android_minHeight = 8078 /* 0x1f8e */;

        public static final int ConstraintSet_android_minWidth = 8079 /* 0x1f8f */;

        public static final int ConstraintSet_android_orientation = 8080 /* 0x1f90 */;

        /**
         * ConstraintSet_android_pivotX and _pivotY (8081, 8082) are distinct from
         * ConstraintSet_android_transformPivotX and _transformPivotY (8088, 8089). Four separate
         * numbers cover what read as two pairs.
         */
        public static final int ConstraintSet_android_pivotX = 8081 /* 0x1f91 */;

        public static final int ConstraintSet_android_pivotY = 8082 /* 0x1f92 */;

        public static final int ConstraintSet_android_rotation = 8083 /* 0x1f93 */;

        public static final int ConstraintSet_android_rotationX = 8084 /* 0x1f94 */;

        public static final int ConstraintSet_android_rotationY = 8085 /* 0x1f95 */;

        public static final int ConstraintSet_android_scaleX = 8086 /* 0x1f96 */;

        public static final int ConstraintSet_android_scaleY = 8087 /* 0x1f97 */;

        public static final int ConstraintSet_android_transformPivotX = 8088 /* 0x1f98 */;

        public static final int ConstraintSet_android_transformPivotY = 8089 /* 0x1f99 */;

        public static final int ConstraintSet_android_translationX = 8090 /* 0x1f9a */;

        public static final int ConstraintSet_android_translationY = 8091 /* 0x1f9b */;

        public static final int ConstraintSet_android_translationZ = 8092 /* 0x1f9c */;

        public static final int ConstraintSet_android_visibility = 8093 /* 0x1f9d */;

        public static final int ConstraintSet_animate_relativeTo = 8094 /* 0x1f9e */;

        public static final int ConstraintSet_barrierAllowsGoneWidgets = 8095 /* 0x1f9f */;

        public static final int ConstraintSet_barrierDirection = 8096 /* 0x1fa0 */;

        public static final int ConstraintSet_barrierMargin = 8097 /* 0x1fa1 */;

        public static final int ConstraintSet_chainUseRtl = 8098 /* 0x1fa2 */;

        public static final int ConstraintSet_constraint_referenced_ids = 8099 /* 0x1fa3 */;

        /**
         * deriveConstraintsFrom (8100) has no twin under Constraint_ or ConstraintLayout_Layout_.
         * Its only number is the one here.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 8100 /* 0x1fa4 */;

        public static final int ConstraintSet_drawPath = 8101 /* 0x1fa5 */;

        public static final int ConstraintSet_flow_firstHorizontalBias = 8102 /* 0x1fa6 */;

        public static final int ConstraintSet_flow_firstHorizontalStyle = 8103 /* 0x1fa7 */;

        public static final int ConstraintSet_flow_firstVerticalBias = 8104 /* 0x1fa8 */;

        public static final int ConstraintSet_flow_firstVerticalStyle = 8105 /* 0x1fa9 */;

        public static final int ConstraintSet_flow_horizontalAlign = 8106 /* 0x1faa */;

        public static final int ConstraintSet_flow_horizontalBias = 8107 /* 0x1fab */;

        public static final int ConstraintSet_flow_horizontalGap = 8108 /* 0x1fac */;

        public static final int ConstraintSet_flow_horizontalStyle = 8109 /* 0x1fad */;

        public static final int ConstraintSet_flow_lastHorizontalBias = 8110 /* 0x1fae */;

        public static final int ConstraintSet_flow_lastHorizontalStyle = 8111 /* 0x1faf */;

        public static final int ConstraintSet_flow_lastVerticalBias = 8112 /* 0x1fb0 */;

        public static final int ConstraintSet_flow_lastVerticalStyle = 8113 /* 0x1fb1 */;

        public static final int ConstraintSet_flow_maxElementsWrap = 8114 /* 0x1fb2 */;

        public static final int ConstraintSet_flow_verticalAlign = 8115 /* 0x1fb3 */;

        public static final int ConstraintSet_flow_verticalBias = 8116 /* 0x1fb4 */;

        public static final int ConstraintSet_flow_verticalGap = 8117 /* 0x1fb5 */;

        public static final int ConstraintSet_flow_verticalStyle = 8118 /* 0x1fb6 */;

        public static final int ConstraintSet_flow_wrapMode = 8119 /* 0x1fb7 */;

        public static final int ConstraintSet_layout_constrainedHeight = 8120 /* 0x1fb8 */;

        public static final int ConstraintSet_layout_constrainedWidth = 8121 /* 0x1fb9 */;

        public static final int ConstraintSet_layout_constraintBaseline_creator = 8122 /* 0x1fba */;

        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 8123 /* 0x1fbb */;

        public static final int ConstraintSet_layout_constraintBottom_creator = 8124 /* 0x1fbc */;

        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 8125 /* 0x1fbd */;

        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 8126 /* 0x1fbe */;

        public static final int ConstraintSet_layout_constraintCircle = 8127 /* 0x1fbf */;

        public static final int ConstraintSet_layout_constraintCircleAngle = 8128 /* 0x1fc0 */;

        public static final int ConstraintSet_layout_constraintCircleRadius = 8129 /* 0x1fc1 */;

        public static final int ConstraintSet_layout_constraintDimensionRatio = 8130 /* 0x1fc2 */;

        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 8131 /* 0x1fc3 */;

        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 8132 /* 0x1fc4 */;

        public static final int ConstraintSet_layout_constraintGuide_begin = 8133 /* 0x1fc5 */;

        public static final int ConstraintSet_layout_constraintGuide_end = 8134 /* 0x1fc6 */;

        public static final int ConstraintSet_layout_constraintGuide_percent = 8135 /* 0x1fc7 */;

        public static final int ConstraintSet_layout_constraintHeight_default = 8136 /* 0x1fc8 */;

        public static final int ConstraintSet_layout_constraintHeight_max = 8137 /* 0x1fc9 */;

        public static final int ConstraintSet_layout_constraintHeight_min = 8138 /* 0x1fca */;

        public static final int ConstraintSet_layout_constraintHeight_percent = 8139 /* 0x1fcb */;

        public static final int ConstraintSet_layout_constraintHorizontal_bias = 8140 /* 0x1fcc */;

        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 8141 /* 0x1fcd */;

        public static final int ConstraintSet_layout_constraintHorizontal_weight = 8142 /* 0x1fce */;

        public static final int ConstraintSet_layout_constraintLeft_creator = 8143 /* 0x1fcf */;

        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 8144 /* 0x1fd0 */;

        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 8145 /* 0x1fd1 */;

        public static final int ConstraintSet_layout_constraintRight_creator = 8146 /* 0x1fd2 */;

        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 8147 /* 0x1fd3 */;

        public static final int ConstraintSet_layout_constraintRight_toRightOf = 8148 /* 0x1fd4 */;

        public static final int ConstraintSet_layout_constraintStart_toEndOf = 8149 /* 0x1fd5 */;

        public static final int ConstraintSet_layout_constraintStart_toStartOf = 8150 /* 0x1fd6 */;

        public static final int ConstraintSet_layout_constraintTag = 8151 /* 0x1fd7 */;

        public static final int ConstraintSet_layout_constraintTop_creator = 8152 /* 0x1fd8 */;

        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 8153 /* 0x1fd9 */;

        public static final int ConstraintSet_layout_constraintTop_toTopOf = 8154 /* 0x1fda */;

        public static final int ConstraintSet_layout_constraintVertical_bias = 8155 /* 0x1fdb */;

        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 8156 /* 0x1fdc */;

        public static final int ConstraintSet_layout_constraintVertical_weight = 8157 /* 0x1fdd */;

        public static final int ConstraintSet_layout_constraintWidth_default = 8158 /* 0x1fde */;

        public static final int ConstraintSet_layout_constraintWidth_max = 8159 /* 0x1fdf */;

        public static final int ConstraintSet_layout_constraintWidth_min = 8160 /* 0x1fe0 */;

        public static final int ConstraintSet_layout_constraintWidth_percent = 8161 /* 0x1fe1 */;

        public static final int ConstraintSet_layout_editor_absoluteX = 8162 /* 0x1fe2 */;

        public static final int ConstraintSet_layout_editor_absoluteY = 8163 /* 0x1fe3 */;

        public static final int ConstraintSet_layout_goneMarginBottom = 8164 /* 0x1fe4 */;

        public static final int ConstraintSet_layout_goneMarginEnd = 8165 /* 0x1fe5 */;

        public static final int ConstraintSet_layout_goneMarginLeft = 8166 /* 0x1fe6 */;

        public static final int ConstraintSet_layout_goneMarginRight = 8167 /* 0x1fe7 */;

        public static final int ConstraintSet_layout_goneMarginStart = 8168 /* 0x1fe8 */;

        public static final int ConstraintSet_layout_goneMarginTop = 8169 /* 0x1fe9 */;

        /**
         * ConstraintSet_motionProgress is 8170. The other motionProgress constants are
         * MotionLayout_motionProgress 8588, PropertySet_motionProgress 8686 and
         * attr.motionProgress 671.
         */
        public static final int ConstraintSet_motionProgress = 8170 /* 0x1fea */;

        public static final int ConstraintSet_motionStagger = 8171 /* 0x1feb */;

        public static final int ConstraintSet_pathMotionArc = 8172 /* 0x1fec */;

        public static final int ConstraintSet_pivotAnchor = 8173 /* 0x1fed */;

        public static final int ConstraintSet_transitionEasing = 8174 /* 0x1fee */;

        /**
         * ConstraintSet_transitionPathRotate is the last field with a hex comment. From
         * MaterialAlertDialog_backgroundInsetTop down, values are written in decimal only.
         */
        public static final int ConstraintSet_transitionPathRotate = 8175 /* 0x1fef */;

        /**
         * MaterialAlertDialog_backgroundInsetTop is 8452, far above the 8175 just above it.
         * Neighbouring fields are no guide to the next value.
         */
        public static final int MaterialAlertDialog_backgroundInsetTop = 8452;
        /**
         * MaterialAutoCompleteTextView_android_inputType (8458) and SearchView_android_inputType
         * (8709) are separate constants, despite the shared suffix.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 8458;
        /**
         * MaterialButtonToggleGroup_ is declared above the MaterialButton_ fields but follows them
         * in value. Its three constants are 8480–8482, one past MaterialButton_strokeWidth at
         * 8479.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 8480;
        public static final int MaterialButtonToggleGroup_selectionRequired = 8481;
        public static final int MaterialButtonToggleGroup_singleSelection = 8482;
        /**
         * MaterialButton_ holds twenty-one values, 8459 through 8479. It starts one above
         * MaterialAutoCompleteTextView_android_inputType at 8458.
         */
        public static final int MaterialButton_android_background = 8459;
        public static final int MaterialButton_android_checkable = 8460;
        public static final int MaterialButton_android_insetBottom = 8461;
        public static final int MaterialButton_android_insetLeft = 8462;
        public static final int MaterialButton_android_insetRight = 8463;
        public static final int MaterialButton_android_insetTop = 8464;
        public static final int MaterialButton_backgroundTint = 8465;
        public static final int MaterialButton_backgroundTintMode = 8466;
        public static final int MaterialButton_cornerRadius = 8467;
        public static final int MaterialButton_elevation = 8468;
        public static final int MaterialButton_icon = 8469;
        public static final int MaterialButton_iconGravity = 8470;
        public static final int MaterialButton_iconPadding = 8471;
        public static final int MaterialButton_iconSize = 8472;
        public static final int MaterialButton_iconTint = 8473;
        public static final int MaterialButton_iconTintMode = 8474;
        public static final int MaterialButton_rippleColor = 8475;
        public static final int MaterialButton_shapeAppearance = 8476;
        public static final int MaterialButton_shapeAppearanceOverlay = 8477;
        public static final int MaterialButton_strokeColor = 8478;
        public static final int MaterialButton_strokeWidth = 8479;
        /**
         * MaterialCalendarItem_ is declared before MaterialCalendar_ but holds the higher range,
         * 8493–8502. MaterialCalendar_ holds 8483–8492.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 8493;
        public static final int MaterialCalendarItem_android_insetLeft = 8494;
        public static final int MaterialCalendarItem_android_insetRight = 8495;
        public static final int MaterialCalendarItem_android_insetTop = 8496;
        public static final int MaterialCalendarItem_itemFillColor = 8497;
        public static final int MaterialCalendarItem_itemShapeAppearance = 8498;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 8499;
        public static final int MaterialCalendarItem_itemStrokeColor = 8500;
        public static final int MaterialCalendarItem_itemStrokeWidth = 8501;
        public static final int MaterialCalendarItem_itemTextColor = 8502;
        /**
         * MaterialCalendar_ fills 8483–8492, between MaterialButtonToggleGroup_singleSelection
         * (8482) and MaterialCalendarItem_android_insetBottom (8493).
         */
        public static final int MaterialCalendar_android_windowFullscreen = 8483;
        public static final int MaterialCalendar_dayInvalidStyle = 8484;
        public static final int MaterialCalendar_daySelectedStyle = 8485;
        public static final int MaterialCalendar_dayStyle = 8486;
        public static final int MaterialCalendar_dayTodayStyle = 8487;
        public static final int MaterialCalendar_nestedScrollable = 8488;
        public static final int MaterialCalendar_rangeFillColor = 8489;
        public static final int MaterialCalendar_yearSelectedStyle = 8490;
        public static final int MaterialCalendar_yearStyle = 8491;
        public static final int MaterialCalendar_yearTodayStyle = 8492;
        /**
         * MaterialCardView_ spans 8503–8514. MaterialCardView_state_dragged (8512) is a different
         * constant from attr.state_dragged (813).
         */
        public static final int MaterialCardView_android_checkable = 8503;
        public static final int MaterialCardView_cardForegroundColor = 8504;
        public static final int MaterialCardView_checkedIcon = 8505;
        public static final int MaterialCardView_checkedIconMargin = 8506;
        public static final int MaterialCardView_checkedIconSize = 8507;
        public static final int MaterialCardView_checkedIconTint = 8508;
        public static final int MaterialCardView_rippleColor = 8509;
        public static final int MaterialCardView_shapeAppearance = 8510;
        public static final int MaterialCardView_shapeAppearanceOverlay = 8511;
        public static final int MaterialCardView_state_dragged = 8512;
        public static final int MaterialCardView_strokeColor = 8513;
        public static final int MaterialCardView_strokeWidth = 8514;
        /**
         * The useMaterialThemeColors suffix appears in four places with four numbers. These are
         * MaterialCheckBox_ 8516, MaterialRadioButton_ 8518, SwitchMaterial_ 8810 and attr 964.
         */
        public static final int MaterialCheckBox_buttonTint = 8515;
        public static final int MaterialCheckBox_useMaterialThemeColors = 8516;
        public static final int MaterialRadioButton_buttonTint = 8517;
        public static final int MaterialRadioButton_useMaterialThemeColors = 8518;
        public static final int MaterialShape_shapeAppearance = 8519;
        public static final int MaterialShape_shapeAppearanceOverlay = 8520;
        /**
         * Four lineHeight constants sit close together: MaterialTextAppearance_android_lineHeight
         * 8522, MaterialTextAppearance_lineHeight 8523, MaterialTextView_android_lineHeight 8524
         * and MaterialTextView_lineHeight 8526. The android_ part and the group prefix both change
         * the number.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 8521;
        public static final int MaterialTextAppearance_android_lineHeight = 8522;
        public static final int MaterialTextAppearance_lineHeight = 8523;
        public static final int MaterialTextView_android_lineHeight = 8524;
        public static final int MaterialTextView_android_textAppearance = 8525;
        public static final int MaterialTextView_lineHeight = 8526;
        /**
         * MaterialTimePicker_ (8527–8528) and MaterialToolbar_ (8529–8531) continue the run
         * without a break into MenuGroup_ at 8532.
         */
        public static final int MaterialTimePicker_clockIcon = 8527;
        public static final int MaterialTimePicker_keyboardIcon = 8528;
        public static final int MaterialToolbar_navigationIconTint = 8529;
        public static final int MaterialToolbar_subtitleCentered = 8530;
        public static final int MaterialToolbar_titleCentered = 8531;
        /**
         * MenuGroup_ holds 8532–8537. MenuGroup_android_id (8534) and MenuItem_android_id (8547)
         * are different constants.
         */
        public static final int MenuGroup_android_checkableBehavior = 8532;
        public static final int MenuGroup_android_enabled = 8533;
        public static final int MenuGroup_android_id = 8534;
        public static final int MenuGroup_android_menuCategory = 8535;
        public static final int MenuGroup_android_orderInCategory = 8536;
        public static final int MenuGroup_android_visible = 8537;
        /**
         * MenuItem_ spans twenty-three values, 8538–8560. android_ names fall in among the others
         * by character order, so alphabeticModifiers (8541) comes just before
         * android_alphabeticShortcut (8542).
         */
        public static final int MenuItem_actionLayout = 8538;
        public static final int MenuItem_actionProviderClass = 8539;
        public static final int MenuItem_actionViewClass = 8540;
        public static final int MenuItem_alphabeticModifiers = 8541;
        public static final int MenuItem_android_alphabeticShortcut = 8542;
        public static final int MenuItem_android_checkable = 8543;
        public static final int MenuItem_android_checked = 8544;
        public static final int MenuItem_android_enabled = 8545;
        public static final int MenuItem_android_icon = 8546;
        public static final int MenuItem_android_id = 8547;
        public static final int MenuItem_android_menuCategory = 8548;
        public static final int MenuItem_android_numericShortcut = 8549;
        public static final int MenuItem_android_onClick = 8550;
        public static final int MenuItem_android_orderInCategory = 8551;
        public static final int MenuItem_android_title = 8552;
        public static final int MenuItem_android_titleCondensed = 8553;
        public static final int MenuItem_android_visible = 8554;
        public static final int MenuItem_contentDescription = 8555;
        public static final int MenuItem_iconTint = 8556;
        public static final int MenuItem_iconTintMode = 8557;
        public static final int MenuItem_numericModifiers = 8558;
        public static final int MenuItem_showAsAction = 8559;
        public static final int MenuItem_tooltipText = 8560;
        /**
         * MenuView_ fills 8561–8569, and MockView_ follows at 8570.
         */
        public static final int MenuView_android_headerBackground = 8561;
        public static final int MenuView_android_horizontalDivider = 8562;
        public static final int MenuView_android_itemBackground = 8563;
        public static final int MenuView_android_itemIconDisabledAlpha = 8564;
        public static final int MenuView_android_itemTextAppearance = 8565;
        public static final int MenuView_android_verticalDivider = 8566;
        public static final int MenuView_android_windowAnimationStyle = 8567;
        public static final int MenuView_preserveIconSpacing = 8568;
        public static final int MenuView_subMenuArrow = 8569;
        /**
         * MockView_mock_ fields take 8570–8575. They are the last values below the Motion_ fields
         * declared further down, which start at 8576.
         */
        public static final int MockView_mock_diagonalsColor = 8570;
        public static final int MockView_mock_label = 8571;
        public static final int MockView_mock_labelBackgroundColor = 8572;
        public static final int MockView_mock_labelColor = 8573;
        public static final int MockView_mock_showDiagonals = 8574;
        public static final int MockView_mock_showLabel = 8575;
        /**
         * MotionHelper_, MotionLayout_, MotionScene_ and MotionTelltales_ are declared first and
         * hold 8582–8594. The Motion_ fields declared after them hold the lower 8576–8581.
         */
        public static final int MotionHelper_onHide = 8582;
        public static final int MotionHelper_onShow = 8583;
        public static final int MotionLayout_applyMotionScene = 8584;
        public static final int MotionLayout_currentState = 8585;
        public static final int MotionLayout_layoutDescription = 8586;
        public static final int MotionLayout_motionDebug = 8587;
        public static final int MotionLayout_motionProgress = 8588;
        public static final int MotionLayout_showPaths = 8589;
        public static final int MotionScene_defaultDuration = 8590;
        public static final int MotionScene_layoutDuringTransition = 8591;
        public static final int MotionTelltales_telltales_tailColor = 8592;
        public static final int MotionTelltales_telltales_tailScale = 8593;
        public static final int MotionTelltales_telltales_velocityMode = 8594;
        /**
         * Motion_ occupies 8576–8581, directly above MockView_mock_showLabel at 8575.
         * Motion_motionStagger (8579) and ConstraintSet_motionStagger (8171) are separate.
         */
        public static final int Motion_animate_relativeTo = 8576;
        public static final int Motion_drawPath = 8577;
        public static final int Motion_motionPathRotate = 8578;
        public static final int Motion_motionStagger = 8579;
        public static final int Motion_pathMotionArc = 8580;
        public static final int Motion_transitionEasing = 8581;
        /**
         * NavigationBarView_ holds 8595–8605. The menu suffix gives four constants:
         * NavigationBarView_menu 8605, NavigationView_menu 8628, Toolbar_menu 8939 and attr.menu
         * 643.
         */
        public static final int NavigationBarView_backgroundTint = 8595;
        public static final int NavigationBarView_elevation = 8596;
        public static final int NavigationBarView_itemBackground = 8597;
        public static final int NavigationBarView_itemIconSize = 8598;
        public static final int NavigationBarView_itemIconTint = 8599;
        public static final int NavigationBarView_itemRippleColor = 8600;
        public static final int NavigationBarView_itemTextAppearanceActive = 8601;
        public static final int NavigationBarView_itemTextAppearanceInactive = 8602;
        public static final int NavigationBarView_itemTextColor = 8603;
        public static final int NavigationBarView_labelVisibilityMode = 8604;
        public static final int NavigationBarView_menu = 8605;
        /**
         * NavigationRailView_ has two fields, 8606 and 8607. NavigationRailView_headerLayout
         * (8606) and NavigationView_headerLayout (8612) are distinct.
         */
        public static final int NavigationRailView_headerLayout = 8606;
        public static final int NavigationRailView_menuGravity = 8607;
        /**
         * NavigationView_ covers 8608–8630, twenty-three values.
         */
        public static final int NavigationView_android_background = 8608;
        public static final int NavigationView_android_fitsSystemWindows = 8609;
        public static final int NavigationView_android_maxWidth = 8610;
        public static final int NavigationView_elevation = 8611;
        public static final int NavigationView_headerLayout = 8612;
        public static final int NavigationView_itemBackground = 8613;
        public static final int NavigationView_itemHorizontalPadding = 8614;
        public static final int NavigationView_itemIconPadding = 8615;
        public static final int NavigationView_itemIconSize = 8616;
        public static final int NavigationView_itemIconTint = 8617;
        public static final int NavigationView_itemMaxLines = 8618;
        public static final int NavigationView_itemShapeAppearance = 8619;
        public static final int NavigationView_itemShapeAppearanceOverlay = 8620;
        public static final int NavigationView_itemShapeFillColor = 8621;
        public static final int NavigationView_itemShapeInsetBottom = 8622;
        public static final int NavigationView_itemShapeInsetEnd = 8623;
        public static final int NavigationView_itemShapeInsetStart = 8624;
        public static final int NavigationView_itemShapeInsetTop = 8625;
        public static final int NavigationView_itemTextAppearance = 8626;
        public static final int NavigationView_itemTextColor = 8627;
        public static final int NavigationView_menu = 8628;
        public static final int NavigationView_shapeAppearance = 8629;
        public static final int NavigationView_shapeAppearanceOverlay = 8630;
        /**
         * OnClick_ (8631–8632) and OnSwipe_ (8633–8644) continue one number per field.
         * OnClick_targetId (8632) and attr.targetId (865) differ.
         */
        public static final int OnClick_clickAction = 8631;
        public static final int OnClick_targetId = 8632;
        public static final int OnSwipe_dragDirection = 8633;
        public static final int OnSwipe_dragScale = 8634;
        public static final int OnSwipe_dragThreshold = 8635;
        public static final int OnSwipe_limitBoundsTo = 8636;
        public static final int OnSwipe_maxAcceleration = 8637;
        public static final int OnSwipe_maxVelocity = 8638;
        public static final int OnSwipe_moveWhenScrollAtTop = 8639;
        public static final int OnSwipe_nestedScrollFlags = 8640;
        public static final int OnSwipe_onTouchUp = 8641;
        public static final int OnSwipe_touchAnchorId = 8642;
        public static final int OnSwipe_touchAnchorSide = 8643;
        public static final int OnSwipe_touchRegionId = 8644;
        /**
         * The PS-prefixed groups, PSBigImageButton_ through PSTextView_, take 8645 to 8678 in one
         * unbroken climb. The attr group holds constants for several of the same suffixes under
         * bare names; for example, PSRate_rate is 8669 while attr.rate is 746.
         */
        public static final int PSBigImageButton_buttonBackground = 8645;
        public static final int PSBigImageButton_buttonText = 8646;
        public static final int PSBigImageButton_buttonTextColor = 8647;
        public static final int PSBigImageButton_image = 8648;
        public static final int PSBlueSquareButton_desc = 8649;
        public static final int PSBlueSquareButton_longDesc = 8650;
        public static final int PSBlueSquareButton_squaredIcon = 8651;
        /**
         * PSButton_text (8653) and PSButton_textColor (8654) sit next to each other here. In attr,
         * text is 869 and textColor is 893, so the attr pair is not adjacent.
         */
        public static final int PSButton_backColor = 8652;
        public static final int PSButton_text = 8653;
        public static final int PSButton_textColor = 8654;
        public static final int PSElementBinary_answer = 8655;
        public static final int PSElementBinary_question = 8656;
        public static final int PSElementBinary_questionColor = 8657;
        public static final int PSElementBinary_questionHint = 8658;
        public static final int PSElementGender_activatedColor = 8659;
        public static final int PSElementGender_gender = 8660;
        public static final int PSIconifyTextButton_buttonFontBackground = 8661;
        public static final int PSIconifyTextButton_iconFont = 8662;
        public static final int PSPHRInfo_iconContentBackgroud = 8663;
        public static final int PSPHRInfo_iconType = 8664;
        public static final int PSPatientType_patientTextColor = 8665;
        public static final int PSPatientType_patientType = 8666;
        public static final int PSPatientType_patientTypeDesc = 8667;
        /**
         * PSRate_size is 8670, and attr.size is 789.
         */
        public static final int PSRate_play = 8668;
        public static final int PSRate_rate = 8669;
        public static final int PSRate_size = 8670;
        public static final int PSRate_starColor = 8671;
        public static final int PSSteps_backCenter = 8672;
        public static final int PSSteps_backLeft = 8673;
        public static final int PSSteps_backRight = 8674;
        /**
         * PSSteps_step (8675) and PSSteps_steps (8676) differ by one letter and one number. The
         * same words give attr.step 819, attr.steps 820 and id.steps 2847.
         */
        public static final int PSSteps_step = 8675;
        public static final int PSSteps_steps = 8676;
        public static final int PSTextView_font = 8677;
        public static final int PSTextView_textViewColor = 8678;
        /**
         * PopupWindowBackgroundState_state_above_anchor is declared before the PopupWindow_ fields
         * but holds 8682, above their 8679–8681. attr.state_above_anchor is 810.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8682;
        public static final int PopupWindow_android_popupAnimationStyle = 8679;
        public static final int PopupWindow_android_popupBackground = 8680;
        public static final int PopupWindow_overlapAnchor = 8681;
        /**
         * PropertySet_ holds 8683–8687. PropertySet_visibilityMode (8687) and attr.visibilityMode
         * (968) are separate.
         */
        public static final int PropertySet_android_alpha = 8683;
        public static final int PropertySet_android_visibility = 8684;
        public static final int PropertySet_layout_constraintTag = 8685;
        public static final int PropertySet_motionProgress = 8686;
        public static final int PropertySet_visibilityMode = 8687;
        /**
         * RadialViewGroup_ (8688), RangeSlider_ (8689–8690) and RecycleListView_ (8691–8692)
         * follow one another with no break.
         */
        public static final int RadialViewGroup_materialCircleRadius = 8688;
        public static final int RangeSlider_minSeparation = 8689;
        public static final int RangeSlider_values = 8690;
        public static final int RecycleListView_paddingBottomNoButtons = 8691;
        public static final int RecycleListView_paddingTopNoTitle = 8692;
        /**
         * RecyclerView_ spans 8693–8704. RecyclerView_spanCount (8703) and attr.spanCount (795)
         * are distinct constants.
         */
        public static final int RecyclerView_android_clipToPadding = 8693;
        public static final int RecyclerView_android_descendantFocusability = 8694;
        public static final int RecyclerView_android_orientation = 8695;
        public static final int RecyclerView_fastScrollEnabled = 8696;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 8697;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 8698;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 8699;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8700;
        public static final int RecyclerView_layoutManager = 8701;
        public static final int RecyclerView_reverseLayout = 8702;
        public static final int RecyclerView_spanCount = 8703;
        public static final int RecyclerView_stackFromEnd = 8704;
        /**
         * ScrimInsetsFrameLayout_ and ScrollingViewBehavior_Layout_ each have one field, 8705 and
         * 8706.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 8705;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8706;
        /**
         * SearchView_ spans seventeen values, 8707–8723. SearchView_closeIcon (8711) and
         * Chip_closeIcon (7803) are not interchangeable.
         */
        public static final int SearchView_android_focusable = 8707;
        public static final int SearchView_android_imeOptions = 8708;
        public static final int SearchView_android_inputType = 8709;
        public static final int SearchView_android_maxWidth = 8710;
        public static final int SearchView_closeIcon = 8711;
        public static final int SearchView_commitIcon = 8712;
        public static final int SearchView_defaultQueryHint = 8713;
        public static final int SearchView_goIcon = 8714;
        public static final int SearchView_iconifiedByDefault = 8715;
        public static final int SearchView_layout = 8716;
        public static final int SearchView_queryBackground = 8717;
        public static final int SearchView_queryHint = 8718;
        public static final int SearchView_searchHintIcon = 8719;
        public static final int SearchView_searchIcon = 8720;
        public static final int SearchView_submitBackground = 8721;
        public static final int SearchView_suggestionRowLayout = 8722;
        public static final int SearchView_voiceIcon = 8723;
        /**
         * ShapeAppearance_ holds 8724–8733. cornerFamily and cornerSize each come as one general
         * field followed by four corner fields, ten distinct numbers in all.
         */
        public static final int ShapeAppearance_cornerFamily = 8724;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 8725;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 8726;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 8727;
        public static final int ShapeAppearance_cornerFamilyTopRight = 8728;
        public static final int ShapeAppearance_cornerSize = 8729;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 8730;
        public static final int ShapeAppearance_cornerSizeBottomRight = 8731;
        public static final int ShapeAppearance_cornerSizeTopLeft = 8732;
        public static final int ShapeAppearance_cornerSizeTopRight = 8733;
        /**
         * ShapeableImageView_ covers 8734–8744. Its contentPadding fields (8734–8741) differ from
         * CardView_contentPadding (7773) and its sides.
         */
        public static final int ShapeableImageView_contentPadding = 8734;
        public static final int ShapeableImageView_contentPaddingBottom = 8735;
        public static final int ShapeableImageView_contentPaddingEnd = 8736;
        public static final int ShapeableImageView_contentPaddingLeft = 8737;
        public static final int ShapeableImageView_contentPaddingRight = 8738;
        public static final int ShapeableImageView_contentPaddingStart = 8739;
        public static final int ShapeableImageView_contentPaddingTop = 8740;
        public static final int ShapeableImageView_shapeAppearance = 8741;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 8742;
        public static final int ShapeableImageView_strokeColor = 8743;
        public static final int ShapeableImageView_strokeWidth = 8744;
        /**
         * SignInButton_ holds 8745–8747, and Slider_ starts at 8748.
         */
        public static final int SignInButton_buttonSize = 8745;
        public static final int SignInButton_colorScheme = 8746;
        public static final int SignInButton_scopeUris = 8747;
        /**
         * Slider_ runs 8748–8769, twenty-two fields. trackColor, trackColorActive and
         * trackColorInactive are three separate constants, 8766–8768.
         */
        public static final int Slider_android_enabled = 8748;
        public static final int Slider_android_stepSize = 8749;
        public static final int Slider_android_value = 8750;
        public static final int Slider_android_valueFrom = 8751;
        public static final int Slider_android_valueTo = 8752;
        public static final int Slider_haloColor = 8753;
        public static final int Slider_haloRadius = 8754;
        public static final int Slider_labelBehavior = 8755;
        public static final int Slider_labelStyle = 8756;
        public static final int Slider_thumbColor = 8757;
        public static final int Slider_thumbElevation = 8758;
        public static final int Slider_thumbRadius = 8759;
        public static final int Slider_thumbStrokeColor = 8760;
        public static final int Slider_thumbStrokeWidth = 8761;
        public static final int Slider_tickColor = 8762;
        public static final int Slider_tickColorActive = 8763;
        public static final int Slider_tickColorInactive = 8764;
        public static final int Slider_tickVisible = 8765;
        public static final int Slider_trackColor = 8766;
        public static final int Slider_trackColorActive = 8767;
        public static final int Slider_trackColorInactive = 8768;
        public static final int Slider_trackHeight = 8769;
        /**
         * The shorter prefix, Snackbar_, is both declared and numbered first (8770–8772), with
         * SnackbarLayout_ following at 8773–8780. Under Motion, the shorter prefix Motion_ is
         * declared last yet numbered lowest. Neither pattern holds across the whole class.
         */
        public static final int Snackbar_snackbarButtonStyle = 8770;
        public static final int Snackbar_snackbarStyle = 8771;
        public static final int Snackbar_snackbarTextViewStyle = 8772;
        public static final int SnackbarLayout_actionTextColorAlpha = 8773;
        public static final int SnackbarLayout_android_maxWidth = 8774;
        public static final int SnackbarLayout_animationMode = 8775;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 8776;
        public static final int SnackbarLayout_backgroundTint = 8777;
        public static final int SnackbarLayout_backgroundTintMode = 8778;
        public static final int SnackbarLayout_elevation = 8779;
        public static final int SnackbarLayout_maxActionInlineWidth = 8780;
        /**
         * Spinner_ spans 8781–8785. Spinner_popupTheme (8785), ActionBar_popupTheme (7504) and
         * Toolbar_popupTheme (8942) are three constants.
         */
        public static final int Spinner_android_dropDownWidth = 8781;
        public static final int Spinner_android_entries = 8782;
        public static final int Spinner_android_popupBackground = 8783;
        public static final int Spinner_android_prompt = 8784;
        public static final int Spinner_popupTheme = 8785;
        /**
         * Four related groups are declared in an order unlike their values. They are
         * StateListDrawableItem_ (8794), StateListDrawable_ (8788–8793), StateSet_ (8795) and
         * State_ (8786–8787). Sorted by value, they read State_, StateListDrawable_,
         * StateListDrawableItem_, StateSet_.
         */
        public static final int StateListDrawableItem_android_drawable = 8794;
        /**
         * StateListDrawable_android_constantSize (8788) and
         * AnimatedStateListDrawableCompat_android_constantSize (7529) share a suffix. They are
         * still different constants.
         */
        public static final int StateListDrawable_android_constantSize = 8788;
        public static final int StateListDrawable_android_dither = 8789;
        public static final int StateListDrawable_android_enterFadeDuration = 8790;
        public static final int StateListDrawable_android_exitFadeDuration = 8791;
        public static final int StateListDrawable_android_variablePadding = 8792;
        public static final int StateListDrawable_android_visible = 8793;
        public static final int StateSet_defaultState = 8795;
        public static final int State_android_id = 8786;
        public static final int State_constraints = 8787;
        /**
         * SwitchCompat_ holds 8796–8809, fourteen values, ending just below
         * SwitchMaterial_useMaterialThemeColors at 8810.
         */
        public static final int SwitchCompat_android_textOff = 8796;
        public static final int SwitchCompat_android_textOn = 8797;
        public static final int SwitchCompat_android_thumb = 8798;
        public static final int SwitchCompat_showText = 8799;
        public static final int SwitchCompat_splitTrack = 8800;
        public static final int SwitchCompat_switchMinWidth = 8801;
        public static final int SwitchCompat_switchPadding = 8802;
        public static final int SwitchCompat_switchTextAppearance = 8803;
        public static final int SwitchCompat_thumbTextPadding = 8804;
        public static final int SwitchCompat_thumbTint = 8805;
        public static final int SwitchCompat_thumbTintMode = 8806;
        public static final int SwitchCompat_track = 8807;
        public static final int SwitchCompat_trackTint = 8808;
        public static final int SwitchCompat_trackTintMode = 8809;
        public static final int SwitchMaterial_useMaterialThemeColors = 8810;
        /**
         * TabItem_ has three fields, 8811–8813. TabLayout_ starts at 8814.
         */
        public static final int TabItem_android_icon = 8811;
        public static final int TabItem_android_layout = 8812;
        public static final int TabItem_android_text = 8813;
        /**
         * TabLayout_ runs twenty-six values, 8814 through 8839, and it continues past the comment
         * further down.
         */
        public static final int TabLayout_tabBackground = 8814;
        public static final int TabLayout_tabContentStart = 8815;
        public static final int TabLayout_tabGravity = 8816;
        public static final int TabLayout_tabIconTint = 8817;
        public static final int TabLayout_tabIconTintMode = 8818;
        public static final int TabLayout_tabIndicator = 8819;
        public static final int TabLayout_tabIndicatorAnimationDuration = 8820;
        public static final int TabLayout_tabIndicatorAnimationMode = 8821;
        public static final int TabLayout_tabIndicatorColor = 8822;
        public static final int TabLayout_tabIndicatorFullWidth = 8823;
        public static final int TabLayout_tabIndicatorGravity = 8824;
        public static final int TabLayout_tabIndicatorHeight = 8825;
        public static final int TabLayout_tabInlineLabel = 8826;
        public static final int TabLayout_tabMaxWidth = 8827;

        /* Resource identifier constants grouped by {@code styleable}. */
        public static final int TabLayout_tabMinWidth = 8828;
        /**
         * TabLayout_ numbering carries straight on across the comment above. tabMinWidth is 8828
         * and tabMode here is 8829, and the run ends at tabUnboundedRipple 8839.
         */
        public static final int TabLayout_tabMode = 8829;
        public static final int TabLayout_tabPadding = 8830;
        public static final int TabLayout_tabPaddingBottom = 8831;
        public static final int TabLayout_tabPaddingEnd = 8832;
        public static final int TabLayout_tabPaddingStart = 8833;
        public static final int TabLayout_tabPaddingTop = 8834;
        public static final int TabLayout_tabRippleColor = 8835;
        public static final int TabLayout_tabSelectedTextColor = 8836;
        public static final int TabLayout_tabTextAppearance = 8837;
        public static final int TabLayout_tabTextColor = 8838;
        public static final int TabLayout_tabUnboundedRipple = 8839;
        /**
         * TextAppearance_ spans 8840–8855. TextAppearance_android_fontFamily (8840),
         * TextAppearance_fontFamily (8852) and AppCompatTextView_fontFamily (7585) are three
         * separate constants.
         */
        public static final int TextAppearance_android_fontFamily = 8840;
        public static final int TextAppearance_android_shadowColor = 8841;
        public static final int TextAppearance_android_shadowDx = 8842;
        public static final int TextAppearance_android_shadowDy = 8843;
        public static final int TextAppearance_android_shadowRadius = 8844;
        public static final int TextAppearance_android_textColor = 8845;
        public static final int TextAppearance_android_textColorHint = 8846;
        public static final int TextAppearance_android_textColorLink = 8847;
        public static final int TextAppearance_android_textFontWeight = 8848;
        public static final int TextAppearance_android_textSize = 8849;
        public static final int TextAppearance_android_textStyle = 8850;
        public static final int TextAppearance_android_typeface = 8851;
        public static final int TextAppearance_fontFamily = 8852;
        public static final int TextAppearance_fontVariationSettings = 8853;
        public static final int TextAppearance_textAllCaps = 8854;
        public static final int TextAppearance_textLocale = 8855;
        /**
         * TextInputEditText_ has one field at 8856. TextInputLayout_ follows with sixty-five
         * values, 8857 through 8921.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 8856;
        public static final int TextInputLayout_android_enabled = 8857;
        public static final int TextInputLayout_android_hint = 8858;
        public static final int TextInputLayout_android_maxWidth = 8859;
        public static final int TextInputLayout_android_minWidth = 8860;
        public static final int TextInputLayout_android_textColorHint = 8861;
        public static final int TextInputLayout_boxBackgroundColor = 8862;
        public static final int TextInputLayout_boxBackgroundMode = 8863;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 8864;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 8865;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 8866;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 8867;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 8868;
        public static final int TextInputLayout_boxStrokeColor = 8869;
        public static final int TextInputLayout_boxStrokeErrorColor = 8870;
        public static final int TextInputLayout_boxStrokeWidth = 8871;
        public static final int TextInputLayout_boxStrokeWidthFocused = 8872;
        public static final int TextInputLayout_counterEnabled = 8873;
        public static final int TextInputLayout_counterMaxLength = 8874;
        public static final int TextInputLayout_counterOverflowTextAppearance = 8875;
        public static final int TextInputLayout_counterOverflowTextColor = 8876;
        public static final int TextInputLayout_counterTextAppearance = 8877;
        public static final int TextInputLayout_counterTextColor = 8878;
        public static final int TextInputLayout_endIconCheckable = 8879;
        public static final int TextInputLayout_endIconContentDescription = 8880;
        public static final int TextInputLayout_endIconDrawable = 8881;
        /**
         * TextInputLayout_endIconMode is 8882. The endIcon fields occupy 8879–8884 and the
         * startIcon fields 8914–8918, so the two families are not mirrored by a fixed offset.
         */
        public static final int TextInputLayout_endIconMode = 8882;
        public static final int TextInputLayout_endIconTint = 8883;
        public static final int TextInputLayout_endIconTintMode = 8884;
        public static final int TextInputLayout_errorContentDescription = 8885;
        public static final int TextInputLayout_errorEnabled = 8886;
        public static final int TextInputLayout_errorIconDrawable = 8887;
        public static final int TextInputLayout_errorIconTint = 8888;
        public static final int TextInputLayout_errorIconTintMode = 8889;
        public static final int TextInputLayout_errorTextAppearance = 8890;
        public static final int TextInputLayout_errorTextColor = 8891;
        public static final int TextInputLayout_expandedHintEnabled = 8892;
        public static final int TextInputLayout_helperText = 8893;
        public static final int TextInputLayout_helperTextEnabled = 8894;
        public static final int TextInputLayout_helperTextTextAppearance = 8895;
        public static final int TextInputLayout_helperTextTextColor = 8896;
        public static final int TextInputLayout_hintAnimationEnabled = 8897;
        public static final int TextInputLayout_hintEnabled = 8898;
        public static final int TextInputLayout_hintTextAppearance = 8899;
        public static final int TextInputLayout_hintTextColor = 8900;
        /**
         * The five passwordToggle fields here (8901–8905) are separate from the attr constants of
         * the same suffixes, 707–711.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 8901;
        public static final int TextInputLayout_passwordToggleDrawable = 8902;
        public static final int TextInputLayout_passwordToggleEnabled = 8903;
        public static final int TextInputLayout_passwordToggleTint = 8904;
        public static final int TextInputLayout_passwordToggleTintMode = 8905;
        public static final int TextInputLayout_placeholderText = 8906;
        public static final int TextInputLayout_placeholderTextAppearance = 8907;
        public static final int TextInputLayout_placeholderTextColor = 8908;
        public static final int TextInputLayout_prefixText = 8909;
        public static final int TextInputLayout_prefixTextAppearance = 8910;
        public static final int TextInputLayout_prefixTextColor = 8911;
        public static final int TextInputLayout_shapeAppearance = 8912;
        public static final int TextInputLayout_shapeAppearanceOverlay = 8913;
        public static final int TextInputLayout_startIconCheckable = 8914;
        public static final int TextInputLayout_startIconContentDescription = 8915;
        public static final int TextInputLayout_startIconDrawable = 8916;
        public static final int TextInputLayout_startIconTint = 8917;
        public static final int TextInputLayout_startIconTintMode = 8918;
        public static final int TextInputLayout_suffixText = 8919;
        public static final int TextInputLayout_suffixTextAppearance = 8920;
        public static final int TextInputLayout_suffixTextColor = 8921;
        /**
         * ThemeEnforcement_ holds 8922–8924, and Toolbar_ begins at 8925.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8922;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8923;
        public static final int ThemeEnforcement_enforceTextAppearance = 8924;
        /**
         * Toolbar_ spans thirty values, 8925–8954. Toolbar_contentInsetEnd (8930) and
         * ActionBar_contentInsetEnd (7485) are separate constants.
         */
        public static final int Toolbar_android_gravity = 8925;
        public static final int Toolbar_android_minHeight = 8926;
        public static final int Toolbar_buttonGravity = 8927;
        public static final int Toolbar_collapseContentDescription = 8928;
        public static final int Toolbar_collapseIcon = 8929;
        public static final int Toolbar_contentInsetEnd = 8930;
        public static final int Toolbar_contentInsetEndWithActions = 8931;
        public static final int Toolbar_contentInsetLeft = 8932;
        public static final int Toolbar_contentInsetRight = 8933;
        public static final int Toolbar_contentInsetStart = 8934;
        public static final int Toolbar_contentInsetStartWithNavigation = 8935;
        public static final int Toolbar_logo = 8936;
        public static final int Toolbar_logoDescription = 8937;
        public static final int Toolbar_maxButtonHeight = 8938;
        public static final int Toolbar_menu = 8939;
        public static final int Toolbar_navigationContentDescription = 8940;
        public static final int Toolbar_navigationIcon = 8941;
        public static final int Toolbar_popupTheme = 8942;
        public static final int Toolbar_subtitle = 8943;
        public static final int Toolbar_subtitleTextAppearance = 8944;
        public static final int Toolbar_subtitleTextColor = 8945;
        public static final int Toolbar_title = 8946;
        public static final int Toolbar_titleMargin = 8947;
        public static final int Toolbar_titleMarginBottom = 8948;
        public static final int Toolbar_titleMarginEnd = 8949;
        public static final int Toolbar_titleMarginStart = 8950;
        public static final int Toolbar_titleMarginTop = 8951;
        /**
         * Toolbar_titleMargins (8952) and Toolbar_titleMargin (8947) differ by one letter but are
         * unrelated numbers. The four side margins fall between them.
         */
        public static final int Toolbar_titleMargins = 8952;
        public static final int Toolbar_titleTextAppearance = 8953;
        public static final int Toolbar_titleTextColor = 8954;
        /**
         * Tooltip_ holds 8955–8961, and Transform_ continues at 8962.
         */
        public static final int Tooltip_android_layout_margin = 8955;
        public static final int Tooltip_android_minHeight = 8956;
        public static final int Tooltip_android_minWidth = 8957;
        public static final int Tooltip_android_padding = 8958;
        public static final int Tooltip_android_text = 8959;
        public static final int Tooltip_android_textAppearance = 8960;
        public static final int Tooltip_backgroundTint = 8961;
        /**
         * Transform_ covers 8962–8972. Its fields share suffixes with Constraint_ and
         * ConstraintSet_ but not their numbers; for example, Transform_android_rotation is 8963
         * while Constraint_android_rotation is 7880.
         */
        public static final int Transform_android_elevation = 8962;
        public static final int Transform_android_rotation = 8963;
        public static final int Transform_android_rotationX = 8964;
        public static final int Transform_android_rotationY = 8965;
        public static final int Transform_android_scaleX = 8966;
        public static final int Transform_android_scaleY = 8967;
        public static final int Transform_android_transformPivotX = 8968;
        public static final int Transform_android_transformPivotY = 8969;
        public static final int Transform_android_translationX = 8970;
        public static final int Transform_android_translationY = 8971;
        public static final int Transform_android_translationZ = 8972;
        /**
         * Transition_ spans 8973–8983. Transition_pathMotionArc (8980),
         * ConstraintSet_pathMotionArc (8172) and Motion_pathMotionArc (8580) are three constants.
         */
        public static final int Transition_android_id = 8973;
        public static final int Transition_autoTransition = 8974;
        public static final int Transition_constraintSetEnd = 8975;
        public static final int Transition_constraintSetStart = 8976;
        public static final int Transition_duration = 8977;
        public static final int Transition_layoutDuringTransition = 8978;
        public static final int Transition_motionInterpolator = 8979;
        public static final int Transition_pathMotionArc = 8980;
        public static final int Transition_staggered = 8981;
        public static final int Transition_transitionDisable = 8982;
        public static final int Transition_transitionFlags = 8983;
        /**
         * Variant_ holds 8984–8988. Its region_ fields are separate from attr's region_ constants,
         * 751–754.
         */
        public static final int Variant_constraints = 8984;
        public static final int Variant_region_heightLessThan = 8985;
        public static final int Variant_region_heightMoreThan = 8986;
        public static final int Variant_region_widthLessThan = 8987;
        public static final int Variant_region_widthMoreThan = 8988;
        /**
         * View_ occupies 8989–8993, and ViewBackgroundHelper_ follows at 8994–8996.
         * View_android_theme (8990) and View_theme (8993) are two different constants in the same
         * group.
         */
        public static final int View_android_focusable = 8989;
        public static final int View_android_theme = 8990;
        public static final int View_paddingEnd = 8991;
        public static final int View_paddingStart = 8992;
        public static final int View_theme = 8993;
        public static final int ViewBackgroundHelper_android_background = 8994;
        public static final int ViewBackgroundHelper_backgroundTint = 8995;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8996;
        /**
         * ViewPager2_ (8997) and ViewStubCompat_ (8998–9000) close the group.
         */
        public static final int ViewPager2_android_orientation = 8997;
        public static final int ViewStubCompat_android_id = 8998;
        public static final int ViewStubCompat_android_inflatedId = 8999;
        /**
         * ViewStubCompat_android_layout, at 9000, is the highest value in R2.
         */
        public static final int ViewStubCompat_android_layout = 9000;
    }

    /** Resource identifier constants grouped by {@code style}. */
    public static final class style {
        /**
         * Style constants rise by one per field from 6729 here to 6871 at
         * Base_V22_Theme_AppCompat_Light, 143 in all. Where one name is a prefix of another, the
         * shorter sorts first, as AlertDialog_AppCompat (6729) does before
         * AlertDialog_AppCompat_Light (6730).
         */
        public static final int AlertDialog_AppCompat = 6729;
        public static final int AlertDialog_AppCompat_Light = 6730;
        /**
         * AndroidThemeColorAccentYellow sits between AlertDialog_AppCompat_Light and
         * Animation_AppCompat_Dialog. In character order, "Al" comes before "An", and "And" comes
         * before "Ani".
         */
        public static final int AndroidThemeColorAccentYellow = 6731;
        public static final int Animation_AppCompat_Dialog = 6732;
        public static final int Animation_AppCompat_DropDownUp = 6733;
        public static final int Animation_AppCompat_Tooltip = 6734;
        public static final int Animation_Design_BottomSheetDialog = 6735;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6736;
        /**
         * AppTheme (6737) and AppTheme_AppBarOverlay (6738) are the last names before the Base_
         * names. The Base_ names run from 6739 to the end of the group.
         */
        public static final int AppTheme = 6737;
        public static final int AppTheme_AppBarOverlay = 6738;
        public static final int Base_AlertDialog_AppCompat = 6739;
        public static final int Base_AlertDialog_AppCompat_Light = 6740;
        public static final int Base_Animation_AppCompat_Dialog = 6741;
        public static final int Base_Animation_AppCompat_DropDownUp = 6742;
        public static final int Base_Animation_AppCompat_Tooltip = 6743;
        public static final int Base_CardView = 6744;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6745;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (6745) comes before
         * Base_DialogWindowTitle_AppCompat (6746). After "Title", the uppercase 'B' (code 66)
         * ranks below the underscore (code 95).
         */
        public static final int Base_DialogWindowTitle_AppCompat = 6746;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6747;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6748;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6749;
        /**
         * Base_TextAppearance_AppCompat_ variants fill 6750–6773 and beyond. Each variant, such as
         * Body1 (6751) or Display4 (6758), is its own constant rather than an offset from the base
         * style's 6750.
         */
        public static final int Base_TextAppearance_AppCompat = 6750;
        public static final int Base_TextAppearance_AppCompat_Body1 = 6751;
        public static final int Base_TextAppearance_AppCompat_Body2 = 6752;
        public static final int Base_TextAppearance_AppCompat_Button = 6753;
        public static final int Base_TextAppearance_AppCompat_Caption = 6754;
        public static final int Base_TextAppearance_AppCompat_Display1 = 6755;
        public static final int Base_TextAppearance_AppCompat_Display2 = 6756;
        public static final int Base_TextAppearance_AppCompat_Display3 = 6757;
        public static final int Base_TextAppearance_AppCompat_Display4 = 6758;
        public static final int Base_TextAppearance_AppCompat_Headline = 6759;
        public static final int Base_TextAppearance_AppCompat_Inverse = 6760;
        public static final int Base_TextAppearance_AppCompat_Large = 6761;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 6762;
        /**
         * Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large (6763) and
         * Base_TextAppearance_AppCompat_Widget_PopupMenu_Large (6791) are different constants.
         * Dropping "Light_" changes the number by 28.
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 6763;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 6764;
        public static final int Base_TextAppearance_AppCompat_Medium = 6765;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 6766;
        public static final int Base_TextAppearance_AppCompat_Menu = 6767;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 6768;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 6769;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 6770;
        public static final int Base_TextAppearance_AppCompat_Small = 6771;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 6772;
        public static final int Base_TextAppearance_AppCompat_Subhead = 6773;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 6774;
        public static final int Base_TextAppearance_AppCompat_Title = 6775;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 6776;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 6777;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 6778;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 6779;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 6780;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 6781;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 6782;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 6783;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 6784;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 6785;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 6786;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 6787;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 6788;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 6789;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 6790;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 6791;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 6792;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 6793;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 6794;
        /**
         * The MaterialComponents text appearances (6795–6798) follow the AppCompat ones because
         * 'M' ranks after 'A'. The Widget_ ones (6799–6801) follow them because 'W' ranks after
         * 'M'.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6795;
        public static final int Base_TextAppearance_MaterialComponents_Button = 6796;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6797;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6798;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6799;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6800;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6801;
        /**
         * Base_ThemeOverlay_AppCompat (6802) is numbered before Base_Theme_AppCompat (6814). After
         * "Theme", the uppercase 'O' (code 79) ranks below the underscore (code 95), so all twelve
         * ThemeOverlay names come first.
         */
        public static final int Base_ThemeOverlay_AppCompat = 6802;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 6803;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 6804;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 6805;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 6806;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 6807;
        public static final int Base_ThemeOverlay_AppCompat_Light = 6808;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 6809;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 6810;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 6811;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 6812;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6813;
        /**
         * Base_Theme_ names hold 6814–6846, AppCompat first and then MaterialComponents, with
         * Light variants after the non-Light ones of each.
         */
        public static final int Base_Theme_AppCompat = 6814;
        public static final int Base_Theme_AppCompat_CompactMenu = 6815;
        public static final int Base_Theme_AppCompat_Dialog = 6816;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 6817;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 6818;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 6819;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 6820;
        public static final int Base_Theme_AppCompat_Light = 6821;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 6822;
        public static final int Base_Theme_AppCompat_Light_Dialog = 6823;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 6824;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 6825;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 6826;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 6827;
        public static final int Base_Theme_MaterialComponents = 6828;
        public static final int Base_Theme_MaterialComponents_Bridge = 6829;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 6830;
        public static final int Base_Theme_MaterialComponents_Dialog = 6831;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 6832;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 6833;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 6834;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 6835;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 6836;
        public static final int Base_Theme_MaterialComponents_Light = 6837;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 6838;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 6839;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6840;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 6841;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 6842;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 6843;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 6844;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 6845;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 6846;
        /**
         * The Base_V14_, Base_V21_ and Base_V22_ names take 6847–6859, 6860–6869 and 6870–6871.
         * The digits compare character by character, so V14 ranks before V21.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 6847;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 6848;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 6849;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 6850;
        public static final int Base_V14_Theme_MaterialComponents = 6851;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 6852;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 6853;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 6854;
        public static final int Base_V14_Theme_MaterialComponents_Light = 6855;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 6856;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 6857;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 6858;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 6859;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 6860;
        public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 6861;
        public static final int Base_V21_Theme_AppCompat = 6862;
        public static final int Base_V21_Theme_AppCompat_Dialog = 6863;
        public static final int Base_V21_Theme_AppCompat_Light = 6864;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 6865;
        public static final int Base_V21_Theme_MaterialComponents = 6866;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 6867;
        public static final int Base_V21_Theme_MaterialComponents_Light = 6868;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 6869;
        public static final int Base_V22_Theme_AppCompat = 6870;
        /**
         * Base_V22_Theme_AppCompat_Light is 6871, the largest style value.
         */
        public static final int Base_V22_Theme_AppCompat_Light = 6871;
    }

    public static final class string {
        /**
         * String constants are written as eight-digit hexadecimal literals, and the leading zeros
         * change nothing, so 0x00001637 is 5687. Each following field is one more, ending at
         * 0x1823 = 6179 for select_area_code, 493 constants. If these are ever rewritten in
         * decimal, drop the zeros. In Java, an int literal that starts with 0 is octal, so 01637
         * would mean 927.
         */
        public static final int other_canceled_consultation_title = 0x00001637;
        public static final int other_contact_info = 0x00001638;
        public static final int other_data = 0x00001639;
        public static final int other_exams = 0x0000163a;
        public static final int other_functions = 0x0000163b;
        public static final int other_practices = 0x0000163c;
        public static final int other_practices_colon = 0x0000163d;
        /**
         * others (0x163e) follows other_practices_colon (0x163d) because the underscore (code 95)
         * ranks before 's' (code 115).
         */
        public static final int others = 0x0000163e;
        public static final int overflow = 0x0000163f;
        /**
         * pacient is 0x1640 = 5696, while patient below is 0x1660 = 5728. The two spellings are
         * distinct constants 32 apart.
         */
        public static final int pacient = 0x00001640;
        public static final int pacient_age_years = 0x00001641;
        public static final int pacient_age_years_param = 0x00001642;
        public static final int pacient_colon = 0x00001643;
        public static final int pacient_complementary_information = 0x00001644;
        public static final int pacient_record = 0x00001645;
        public static final int paragraph_guest_home = 0x00001646;
        public static final int parameters_added = 0x00001647;
        public static final int parameters_updated = 0x00001648;
        public static final int params = 0x00001649;
        public static final int particular = 0x0000164a;
        public static final int particular_consultation_fees = 0x0000164b;
        public static final int particular_desc = 0x0000164c;
        public static final int particular_desc_2 = 0x0000164d;
        public static final int particular_payment_colon = 0x0000164e;
        public static final int partner_number = 0x0000164f;
        public static final int partner_number_2 = 0x00001650;
        public static final int pass_has_been_changed = 0x00001651;
        public static final int passw_has_been_restarted = 0x00001652;
        public static final int password = 0x00001653;
        public static final int password_colon = 0x00001654;
        public static final int password_must_have_eight_characters = 0x00001655;
        public static final int password_strenght = 0x00001656;
        public static final int password_strenght_ios = 0x00001657;
        public static final int password_toggle_content_description = 0x00001658;
        public static final int password_updated = 0x00001659;
        /**
         * The path_password_ names follow password_updated because "pas" ranks before "pat". They
         * are ordinary string constants, 0x165a to 0x165d.
         */
        public static final int path_password_eye = 0x0000165a;
        public static final int path_password_eye_mask_strike_through = 0x0000165b;
        public static final int path_password_eye_mask_visible = 0x0000165c;
        public static final int path_password_strike_through = 0x0000165d;
        public static final int pathologies_added = 0x0000165e;
        public static final int pathology = 0x0000165f;
        public static final int patient = 0x00001660;
        public static final int patient_cancelled_consultation = 0x00001661;
        public static final int patient_cancelled_consultation_2 = 0x00001662;
        public static final int patient_country = 0x00001663;
        public static final int patient_data = 0x00001664;
        public static final int patient_key = 0x00001665;
        public static final int patient_no_available = 0x00001666;
        public static final int patient_on_waiting_room = 0x00001667;
        public static final int patient_register = 0x00001668;
        public static final int patient_waiting = 0x00001669;
        /**
         * patients (0x166a) comes after patient_waiting (0x1669), again because the underscore
         * ranks before 's'.
         */
        public static final int patients = 0x0000166a;
        public static final int patients_on_waiting_room = 0x0000166b;
        public static final int payment_cost = 0x0000166c;
        public static final int payment_cost_value = 0x0000166d;
        public static final int payment_empty = 0x0000166e;
        public static final int payment_intro = 0x0000166f;
        public static final int payment_method_colon = 0x00001670;
        public static final int payment_rejected = 0x00001671;
        public static final int payment_status = 0x00001672;
        public static final int payment_type = 0x00001673;
        public static final int pdf_download_billing = 0x00001674;
        public static final int pediatric = 0x00001675;
        public static final int pediatric_delay = 0x00001676;
        public static final int pediatric_guard = 0x00001677;
        public static final int pediatric_state = 0x00001678;
        public static final int pediatric_waiting_time = 0x00001679;
        public static final int pending_activation = 0x0000167a;
        public static final int people_asoc = 0x0000167b;
        public static final int perc_no_face = 0x0000167c;
        public static final int percentage_realization = 0x0000167d;
        public static final int period = 0x0000167e;
        public static final int period_free_recipes = 0x0000167f;
        public static final int period_reprogramed = 0x00001680;
        public static final int permission_camera = 0x00001681;
        public static final int permission_camera_rationale = 0x00001682;
        public static final int permission_camera_take_picture = 0x00001683;
        public static final int permission_denied = 0x00001684;
        public static final int permission_is_required = 0x00001685;
        public static final int person_add_success = 0x00001686;
        public static final int person_info_updated = 0x00001687;
        public static final int personal = 0x00001688;
        public static final int personal_data = 0x00001689;
        public static final int personal_health_reg = 0x0000168a;
        public static final int pet_add_success = 0x0000168b;
        public static final int pet_data = 0x0000168c;
        public static final int pets_asociates = 0x0000168d;
        public static final int pharmaceutical_form = 0x0000168e;
        public static final int pharmacies = 0x0000168f;
        public static final int pharmacy = 0x00001690;
        public static final int pharmacy_was_activated = 0x00001691;
        public static final int pharmacy_was_created = 0x00001692;
        public static final int pharmacy_was_deactivated = 0x00001693;
        public static final int pharmacy_was_modificated = 0x00001694;
        public static final int phone = 0x00001695;
        public static final int phone_abbreviation_colon = 0x00001696;
        public static final int phone_arg = 0x00001697;
        public static final int phone_number = 0x00001698;
        public static final int phone_number_colon = 0x00001699;
        public static final int phone_without_area_code = 0x0000169a;
        public static final int phones = 0x0000169b;
        public static final int photo_library = 0x0000169c;
        public static final int phr = 0x0000169d;
        public static final int phr_personal_registry = 0x0000169e;
        public static final int phr_select_person = 0x0000169f;
        public static final int phr_title = 0x000016a0;
        public static final int pic_desc_hint = 0x000016a1;
        public static final int pic_permissions_denied = 0x000016a2;
        public static final int placeholder_antecedentes = 0x000016a3;
        public static final int placeholder_enfermedad_actual = 0x000016a4;
        public static final int plan = 0x000016a5;
        /**
         * The please_ names run from 0x16a6 (5798) to please_verify_type_is_selected at 0x16da
         * (5850), fifty-three constants in a row.
         */
        public static final int please_answer_alergies_question = 0x000016a6;
        public static final int please_answer_chronic_question = 0x000016a7;
        public static final int please_answer_medication_question = 0x000016a8;
        public static final int please_answer_question = 0x000016a9;
        public static final int please_attach_file = 0x000016aa;
        public static final int please_communicate_with_us = 0x000016ab;
        public static final int please_complete_form = 0x000016ac;
        public static final int please_copy_link = 0x000016ad;
        public static final int please_describe_attach_file = 0x000016ae;
        public static final int please_fill_generic = 0x000016af;
        public static final int please_fill_info = 0x000016b0;
        public static final int please_fill_insurance_number = 0x000016b1;
        public static final int please_fill_pacient_height = 0x000016b2;
        public static final int please_fill_pacient_weight = 0x000016b3;
        public static final int please_fill_personal_data = 0x000016b4;
        public static final int please_fill_platform_rate = 0x000016b5;
        public static final int please_fill_professional_rate = 0x000016b6;
        public static final int please_fill_the_consultation_form = 0x000016b7;
        public static final int please_fill_ur_email = 0x000016b8;
        public static final int please_fill_ur_identification_number = 0x000016b9;
        public static final int please_fill_ur_lastname = 0x000016ba;
        public static final int please_fill_ur_membership = 0x000016bb;
        public static final int please_fill_ur_mermership = 0x000016bc;
        public static final int please_fill_ur_name = 0x000016bd;
        public static final int please_fill_ur_pass = 0x000016be;
        public static final int please_fill_ur_pet_name = 0x000016bf;
        public static final int please_fill_ur_pet_race = 0x000016c0;
        public static final int please_fill_your_alergies = 0x000016c1;
        public static final int please_fill_your_chronic = 0x000016c2;
        public static final int please_fill_your_medication = 0x000016c3;
        public static final int please_fill_your_message = 0x000016c4;
        public static final int please_register_id_confirm = 0x000016c5;
        public static final int please_select_a_cause = 0x000016c6;
        public static final int please_select_a_clinic = 0x000016c7;
        public static final int please_select_a_consultation_cause = 0x000016c8;
        public static final int please_select_a_pacient = 0x000016c9;
        public static final int please_select_a_specialty = 0x000016ca;
        public static final int please_select_an_agreement = 0x000016cb;
        public static final int please_select_an_answer = 0x000016cc;
        public static final int please_select_an_appointment = 0x000016cd;
        public static final int please_select_ur_country = 0x000016ce;
        public static final int please_select_ur_gender = 0x000016cf;
        public static final int please_select_ur_identification = 0x000016d0;
        public static final int please_select_ur_language = 0x000016d1;
        public static final int please_select_ur_pet_gender = 0x000016d2;
        public static final int please_select_ur_pet_species = 0x000016d3;
        public static final int please_send_us_doc24_feedback = 0x000016d4;
        public static final int please_send_us_feedback = 0x000016d5;
        public static final int please_verify_affiliation_is_selected = 0x000016d6;
        public static final int please_verify_healthinsurance_is_selected = 0x000016d7;
        public static final int please_verify_plan_is_selected = 0x000016d8;
        public static final int please_verify_situation_is_selected = 0x000016d9;
        public static final int please_verify_type_is_selected = 0x000016da;
        public static final int polish_ur_search = 0x000016db;
        public static final int post_chat_message = 0x000016dc;
        public static final int powered_by = 0x000016dd;
        public static final int practice_management = 0x000016de;
        public static final int practice_not_authorized = 0x000016df;
        public static final int practices = 0x000016e0;
        public static final int practices_confirmed = 0x000016e1;
        public static final int practics_format = 0x000016e2;
        public static final int prescription = 0x000016e3;
        public static final int prescription_date = 0x000016e4;
        public static final int prescription_drugs = 0x000016e5;
        public static final int prescription_will_not_be_emited = 0x000016e6;
        public static final int prescriptions = 0x000016e7;
        public static final int prescriptions_2 = 0x000016e8;
        public static final int presence_required = 0x000016e9;
        public static final int presentation = 0x000016ea;
        public static final int prevalidating_attention_request = 0x000016eb;
        public static final int previous = 0x000016ec;
        public static final int previous_consultations = 0x000016ed;
        public static final int print = 0x000016ee;
        public static final int private_method_auth_exception = 0x000016ef;
        public static final int private_notes = 0x000016f0;
        public static final int private_room_continue = 0x000016f1;
        public static final int private_room_enter_code = 0x000016f2;
        public static final int procced_modal = 0x000016f3;
        public static final int proceed_modal = 0x000016f4;
        public static final int process_change_email = 0x000016f5;
        public static final int process_change_password = 0x000016f6;
        public static final int process_new_password_info = 0x000016f7;
        public static final int processed_recipes = 0x000016f8;
        public static final int processing_request = 0x000016f9;
        public static final int product_description = 0x000016fa;
        public static final int production = 0x000016fb;
        public static final int profesional = 0x000016fc;
        public static final int profesionals = 0x000016fd;
        public static final int professional = 0x000016fe;
        public static final int professional_appointment = 0x000016ff;
        public static final int professional_appointments_disabled_info = 0x00001700;
        public static final int professional_association = 0x00001701;
        public static final int professional_attentions = 0x00001702;
        public static final int professional_colon = 0x00001703;
        public static final int professional_concluded_consultation = 0x00001704;
        public static final int professional_dont_accept_payment = 0x00001705;
        public static final int professional_email_contact = 0x00001706;
        public static final int professional_has_called_you_4_times = 0x00001707;
        public static final int professional_language = 0x00001708;
        public static final int professional_language_not_available = 0x00001709;
        public static final int professional_languages = 0x0000170a;
        public static final int professional_logins = 0x0000170b;
        public static final int professional_name = 0x0000170c;
        public static final int professional_not_appointments = 0x0000170d;
        public static final int professional_not_attending_age = 0x0000170e;
        public static final int professional_not_text = 0x0000170f;
        public static final int professional_phone_contact = 0x00001710;
        public static final int professional_registry = 0x00001711;
        public static final int professional_was_activated = 0x00001712;
        public static final int professional_was_deactivated = 0x00001713;
        public static final int professional_was_modificated = 0x00001714;
        public static final int professional_will_call_u = 0x00001715;
        public static final int professionals_guard = 0x00001716;
        public static final int professionals_login = 0x00001717;
        public static final int professionals_on_guard_specialties = 0x00001718;
        public static final int proffesional_register = 0x00001719;
        public static final int profile = 0x0000171a;
        public static final int profile_pic = 0x0000171b;
        public static final int prolonged_treatment = 0x0000171c;
        public static final int promotions = 0x0000171d;
        public static final int prompt_camera_permission_scan = 0x0000171e;
        public static final int province_state = 0x0000171f;
        public static final int province_state_colon = 0x00001720;
        public static final int public_room_continue = 0x00001721;
        public static final int push_videocall = 0x00001722;
        public static final int put_address = 0x00001723;
        public static final int put_city = 0x00001724;
        public static final int put_description = 0x00001725;
        public static final int put_detail = 0x00001726;
        public static final int put_next_data = 0x00001727;
        public static final int put_next_data_colon = 0x00001728;
        public static final int put_phone = 0x00001729;
        public static final int put_state = 0x0000172a;
        public static final int put_ur_msg = 0x0000172b;
        public static final int put_your_email_here = 0x0000172c;
        public static final int put_your_password = 0x0000172d;
        public static final int put_your_user = 0x0000172e;
        public static final int qualify_vc_title = 0x0000172f;
        public static final int quantity = 0x00001730;
        public static final int quantity_packaging = 0x00001731;
        public static final int query = 0x00001732;
        public static final int questions_related_to_the_reason = 0x00001733;
        /**
         * The r_u_sure_ names run from 0x1734 (5940) to r_u_sure_want_2_remove_pet at 0x1765
         * (5989). They and r_you_pregned come before race because the underscore (code 95) ranks
         * below 'a' (code 97).
         */
        public static final int r_u_sure_allow_disable_attention_param = 0x00001734;
        public static final int r_u_sure_allow_guard_attention_param = 0x00001735;
        public static final int r_u_sure_cancel_vc = 0x00001736;
        public static final int r_u_sure_delete_emergency_contact = 0x00001737;
        public static final int r_u_sure_delete_file = 0x00001738;
        public static final int r_u_sure_delete_operation_company = 0x00001739;
        public static final int r_u_sure_delete_operation_table = 0x0000173a;
        public static final int r_u_sure_delete_service_point = 0x0000173b;
        public static final int r_u_sure_delete_specialty_param = 0x0000173c;
        public static final int r_u_sure_delete_telemedicine_point = 0x0000173d;
        public static final int r_u_sure_delete_template = 0x0000173e;
        public static final int r_u_sure_disable_dispatcher_param = 0x0000173f;
        public static final int r_u_sure_disable_pharmacy_param = 0x00001740;
        public static final int r_u_sure_disable_profesional_consultation_params = 0x00001741;
        public static final int r_u_sure_disable_telemedicine_point_params = 0x00001742;
        public static final int r_u_sure_disabled_admin_param = 0x00001743;
        public static final int r_u_sure_done_attention = 0x00001744;
        public static final int r_u_sure_enable_admin_param = 0x00001745;
        public static final int r_u_sure_enable_dispatcher_param = 0x00001746;
        public static final int r_u_sure_enable_pharmacy_param = 0x00001747;
        public static final int r_u_sure_enable_profesional_consultation_params = 0x00001748;
        public static final int r_u_sure_enable_telemedicine_point_params = 0x00001749;
        public static final int r_u_sure_free_vc = 0x0000174a;
        public static final int r_u_sure_hang_vc = 0x0000174b;
        public static final int r_u_sure_mark_as_emergency = 0x0000174c;
        public static final int r_u_sure_remove_prescription = 0x0000174d;
        public static final int r_u_sure_resend_certificate = 0x0000174e;
        public static final int r_u_sure_resend_certificate_2 = 0x0000174f;
        public static final int r_u_sure_resend_medics_indications = 0x00001750;
        public static final int r_u_sure_resend_report = 0x00001751;
        public static final int r_u_sure_resend_studies_op = 0x00001752;
        public static final int r_u_sure_to_register_face_consultation = 0x00001753;
        public static final int r_u_sure_want_2_cancel_appointment = 0x00001754;
        /**
         * Names that end in a number, such as r_u_sure_want_2_exit, keep the digit only as part of
         * the identifier. The value is 0x1755 = 5973, unrelated to the 2.
         */
        public static final int r_u_sure_want_2_exit = 0x00001755;
        public static final int r_u_sure_want_2_exit_add_pet_form = 0x00001756;
        public static final int r_u_sure_want_2_exit_addhealth_form = 0x00001757;
        public static final int r_u_sure_want_2_exit_addperson_form = 0x00001758;
        public static final int r_u_sure_want_2_exit_app = 0x00001759;
        public static final int r_u_sure_want_2_exit_consultation_detail = 0x0000175a;
        public static final int r_u_sure_want_2_exit_consultation_form = 0x0000175b;
        public static final int r_u_sure_want_2_exit_consultation_history = 0x0000175c;
        public static final int r_u_sure_want_2_exit_health_info = 0x0000175d;
        public static final int r_u_sure_want_2_exit_new_event = 0x0000175e;
        public static final int r_u_sure_want_2_exit_new_study = 0x0000175f;
        public static final int r_u_sure_want_2_exit_pacient_consultation_history = 0x00001760;
        public static final int r_u_sure_want_2_exit_phr = 0x00001761;
        public static final int r_u_sure_want_2_exit_reprogram_form = 0x00001762;
        public static final int r_u_sure_want_2_exit_signup_form = 0x00001763;
        public static final int r_u_sure_want_2_remove_person = 0x00001764;
        public static final int r_u_sure_want_2_remove_pet = 0x00001765;
        public static final int r_u_there = 0x00001766;
        public static final int r_you_pregned = 0x00001767;
        /**
         * race is 0x1768 = 5992, which checks against the start: 5687 plus its 305 predecessors in
         * this group.
         */
        public static final int race = 0x00001768;
        public static final int rate_da_platform = 0x00001769;
        public static final int rate_da_professional = 0x0000176a;
        public static final int rate_dialog_cancel = 0x0000176b;
        public static final int rate_dialog_message = 0x0000176c;
        public static final int rate_dialog_no = 0x0000176d;
        public static final int rate_dialog_ok = 0x0000176e;
        public static final int rate_dialog_title = 0x0000176f;
        public static final int rate_dialog_title_ac = 0x00001770;
        public static final int rate_experience = 0x00001771;
        public static final int rate_experience_desc = 0x00001772;
        public static final int rate_platform = 0x00001773;
        public static final int rate_the_platform = 0x00001774;
        public static final int rate_the_professional = 0x00001775;
        public static final int rate_your_experience = 0x00001776;
        public static final int rating = 0x00001777;
        public static final int rating_consultation = 0x00001778;
        public static final int rating_sent = 0x00001779;
        public static final int rating_urgency = 0x0000177a;
        public static final int read = 0x0000177b;
        public static final int read_external_permission_denied = 0x0000177c;
        public static final int read_terms_conditions = 0x0000177d;
        public static final int realization_completed_vs_accepted = 0x0000177e;
        public static final int realize_payment = 0x0000177f;
        public static final int reasign = 0x00001780;
        public static final int reasign_selection = 0x00001781;
        public static final int reason_colon = 0x00001782;
        public static final int reason_not_found = 0x00001783;
        public static final int receip_number = 0x00001784;
        public static final int recipe_expired = 0x00001785;
        public static final int recipe_has_free = 0x00001786;
        public static final int recipe_more_than = 0x00001787;
        public static final int reconnect = 0x00001788;
        public static final int record_audio_permission = 0x00001789;
        public static final int recover_pass = 0x0000178a;
        public static final int recover_pass_info = 0x0000178b;
        public static final int recover_pass_info_2 = 0x0000178c;
        public static final int recover_pass_success = 0x0000178d;
        public static final int redirect_to_playstore = 0x0000178e;
        public static final int redirected_to_waiting_room = 0x0000178f;
        public static final int redirecting_schedule = 0x00001790;
        public static final int redirecting_to_vc = 0x00001791;
        public static final int reduced_guard = 0x00001792;
        public static final int reenter_new_password = 0x00001793;
        public static final int reenter_waiting_room = 0x00001794;
        public static final int register_or_login_to_make_call = 0x00001795;
        public static final int registered_email = 0x00001796;
        public static final int registered_on_consultation = 0x00001797;
        public static final int registering_personal_assistance = 0x00001798;
        public static final int registration_lock_in_guard = 0x00001799;
        public static final int registration_of_attention = 0x0000179a;
        public static final int registry_presencial_vc = 0x0000179b;
        public static final int reimbursement_of_medications = 0x0000179c;
        public static final int relationship = 0x0000179d;
        public static final int remember = 0x0000179e;
        public static final int reminder_sended = 0x0000179f;
        public static final int remove = 0x000017a0;
        public static final int remove_2_row = 0x000017a1;
        public static final int remove_filters = 0x000017a2;
        public static final int remove_period = 0x000017a3;
        public static final int remove_prescription = 0x000017a4;
        public static final int remove_scheduled = 0x000017a5;
        public static final int remove_scheduled_closing = 0x000017a6;
        public static final int removed = 0x000017a7;
        public static final int removing_pacient = 0x000017a8;
        public static final int repeat_email = 0x000017a9;
        public static final int repeat_pass = 0x000017aa;
        public static final int repeat_ur_password = 0x000017ab;
        public static final int reply_text_queries = 0x000017ac;
        public static final int report_scheduled_consultations = 0x000017ad;
        public static final int report_type = 0x000017ae;
        public static final int reports = 0x000017af;
        public static final int reports_self_generated = 0x000017b0;
        public static final int reprogram_appointment = 0x000017b1;
        public static final int reprogramming_appointment = 0x000017b2;
        public static final int request_cannot_be_processed = 0x000017b3;
        public static final int request_cards = 0x000017b4;
        public static final int request_connection = 0x000017b5;
        public static final int request_consultation = 0x000017b6;
        public static final int request_data = 0x000017b7;
        public static final int request_detail = 0x000017b8;
        public static final int request_home_doctor = 0x000017b9;
        public static final int request_location = 0x000017ba;
        public static final int request_location_access = 0x000017bb;
        public static final int request_location_access_detail = 0x000017bc;
        public static final int request_medical_consultation = 0x000017bd;
        public static final int requestin_medic_not_enter = 0x000017be;
        public static final int requesting_date = 0x000017bf;
        public static final int requesting_doctor = 0x000017c0;
        public static final int requesting_medic = 0x000017c1;
        public static final int requesting_meds = 0x000017c2;
        public static final int requesting_professional = 0x000017c3;
        public static final int required_field = 0x000017c4;
        public static final int required_presencial_consultation = 0x000017c5;
        public static final int reschedule_appointments = 0x000017c6;
        public static final int reschedule_period = 0x000017c7;
        public static final int reschedule_selected = 0x000017c8;
        public static final int resend = 0x000017c9;
        public static final int resend_certificate = 0x000017ca;
        public static final int resend_code = 0x000017cb;
        public static final int resend_invitation = 0x000017cc;
        public static final int resend_medical_indications = 0x000017cd;
        public static final int resend_medical_indications_success = 0x000017ce;
        public static final int resend_medical_studies_op_success = 0x000017cf;
        public static final int resend_op_studies = 0x000017d0;
        public static final int resend_report = 0x000017d1;
        public static final int resended_code = 0x000017d2;
        public static final int resending_medical_indications = 0x000017d3;
        public static final int resending_medical_studies_op = 0x000017d4;
        public static final int reset = 0x000017d5;
        public static final int reset_password = 0x000017d6;
        public static final int reseting_password = 0x000017d7;
        public static final int resume = 0x000017d8;
        public static final int retry_sign = 0x000017d9;
        public static final int return_cancellation_comment = 0x000017da;
        public static final int return_cancellation_date = 0x000017db;
        public static final int return_cancellation_type = 0x000017dc;
        public static final int return_cancelled_profile = 0x000017dd;
        public static final int return_specialist = 0x000017de;
        public static final int return_to_dispatch = 0x000017df;
        public static final int return_to_office = 0x000017e0;
        public static final int return_to_professional = 0x000017e1;
        public static final int return_to_requesting = 0x000017e2;
        public static final int return_to_waiting_room = 0x000017e3;
        /**
         * return_to_waiting_room_2 (0x17e4) is its own constant, one above return_to_waiting_room
         * (0x17e3), not a second value for the same name.
         */
        public static final int return_to_waiting_room_2 = 0x000017e4;
        public static final int return_to_waiting_room_prioritized = 0x000017e5;
        public static final int risk_group = 0x000017e6;
        public static final int risk_group_2 = 0x000017e7;
        public static final int role = 0x000017e8;
        public static final int role_was_modificated = 0x000017e9;
        public static final int room = 0x000017ea;
        public static final int room_of_scheduled_demand = 0x000017eb;
        public static final int room_of_spontaneous_demand = 0x000017ec;
        public static final int rooms = 0x000017ed;
        public static final int rooms_so = 0x000017ee;
        public static final int root_user = 0x000017ef;
        public static final int row = 0x000017f0;
        public static final int running_in_background = 0x000017f1;
        public static final int safari_browser_detected_paragraph = 0x000017f2;
        public static final int safari_browser_detected_title = 0x000017f3;
        public static final int safari_compatible_browser = 0x000017f4;
        public static final int safari_minibrowser_advice = 0x000017f5;
        public static final int salutation_signin = 0x000017f6;
        public static final int salutation_signin_2 = 0x000017f7;
        public static final int saturday = 0x000017f8;
        public static final int save_changes = 0x000017f9;
        public static final int save_pacient_study = 0x000017fa;
        public static final int save_template = 0x000017fb;
        public static final int saving = 0x000017fc;
        public static final int saving_event = 0x000017fd;
        public static final int saving_pacient_study = 0x000017fe;
        public static final int saving_params = 0x000017ff;
        /**
         * scan_dni lands on 0x1800 = 6144, a round hexadecimal value. That follows only from its
         * place in the sequence.
         */
        public static final int scan_dni = 0x00001800;
        public static final int scan_dni_info = 0x00001801;
        public static final int scan_error = 0x00001802;
        public static final int schedule = 0x00001803;
        public static final int schedule_a_meeting = 0x00001804;
        public static final int schedule_reprogrammed = 0x00001805;
        public static final int screenshot = 0x00001806;
        public static final int screenshot_taken = 0x00001807;
        public static final int search = 0x00001808;
        /**
         * search_2 is 0x1809, one above search at 0x1808. The two names are separate strings for
         * callers.
         */
        public static final int search_2 = 0x00001809;
        public static final int search_again = 0x0000180a;
        public static final int search_appointment = 0x0000180b;
        public static final int search_indications = 0x0000180c;
        public static final int search_menu_title = 0x0000180d;
        public static final int search_prof = 0x0000180e;
        public static final int search_recipe = 0x0000180f;
        public static final int searching = 0x00001810;
        public static final int searching_doctors = 0x00001811;
        public static final int second_opinion = 0x00001812;
        public static final int see_a_doc_now = 0x00001813;
        public static final int see_a_doc_now_colon = 0x00001814;
        public static final int see_consultations = 0x00001815;
        public static final int see_file = 0x00001816;
        public static final int see_map = 0x00001817;
        public static final int see_next_patient = 0x00001818;
        public static final int see_resume = 0x00001819;
        public static final int see_service_record = 0x0000181a;
        public static final int see_urgencies = 0x0000181b;
        public static final int select_a_language = 0x0000181c;
        public static final int select_a_professional = 0x0000181d;
        public static final int select_a_speciality = 0x0000181e;
        public static final int select_affiliate = 0x0000181f;
        public static final int select_all = 0x00001820;
        public static final int select_an_allergenic_agent = 0x00001821;
        public static final int select_appointment = 0x00001822;
        /**
         * select_area_code at 0x1823 = 6179 is the last and highest string value.
         */
        public static final int select_area_code = 0x00001823;
    }

    public static final class drawable {
        /**
         * Drawable constants rise by one per field from 2489 to wifi at 2740, 252 of them. The run
         * starts one above dimen's video_call_top_button (2488) and ends one below the id group's
         * addpersonLayout (2741).
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2489;
        public static final int abc_action_bar_item_background_material = 2490;
        public static final int abc_btn_borderless_material = 2491;
        public static final int abc_btn_check_material = 2492;
        public static final int abc_btn_check_material_anim = 2493;
        /**
         * The trailing digits in names such as abc_btn_check_to_on_mtrl_000 and _015 are only part
         * of the identifier. The values, 2494 and 2495, are unrelated to them.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2494;
        public static final int abc_btn_check_to_on_mtrl_015 = 2495;
        public static final int abc_btn_colored_material = 2496;
        public static final int abc_btn_default_mtrl_shape = 2497;
        public static final int abc_btn_radio_material = 2498;
        public static final int abc_btn_radio_material_anim = 2499;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2500;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2501;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2502;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2503;
        public static final int abc_cab_background_internal_bg = 2504;
        public static final int abc_cab_background_top_material = 2505;
        public static final int abc_cab_background_top_mtrl_alpha = 2506;
        public static final int abc_control_background_material = 2507;
        public static final int abc_dialog_material_background = 2508;
        public static final int abc_edit_text_material = 2509;
        public static final int abc_ic_ab_back_material = 2510;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2511;
        public static final int abc_ic_clear_material = 2512;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2513;
        public static final int abc_ic_go_search_api_material = 2514;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2515;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2516;
        public static final int abc_ic_menu_overflow_material = 2517;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2518;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2519;
        public static final int abc_ic_menu_share_mtrl_alpha = 2520;
        public static final int abc_ic_search_api_material = 2521;
        /**
         * The dp sizes in the star names (16dp, 36dp, 48dp) do not show up in the values, which
         * are 2522–2524 for the black stars and 2525–2527 for the half stars.
         */
        public static final int abc_ic_star_black_16dp = 2522;
        public static final int abc_ic_star_black_36dp = 2523;
        public static final int abc_ic_star_black_48dp = 2524;
        public static final int abc_ic_star_half_black_16dp = 2525;
        public static final int abc_ic_star_half_black_36dp = 2526;
        public static final int abc_ic_star_half_black_48dp = 2527;
        public static final int abc_ic_voice_search_api_material = 2528;
        public static final int abc_item_background_holo_dark = 2529;
        public static final int abc_item_background_holo_light = 2530;
        public static final int abc_list_divider_material = 2531;
        public static final int abc_list_divider_mtrl_alpha = 2532;
        public static final int abc_list_focused_holo = 2533;
        public static final int abc_list_longpressed_holo = 2534;
        public static final int abc_list_pressed_holo_dark = 2535;
        public static final int abc_list_pressed_holo_light = 2536;
        public static final int abc_list_selector_background_transition_holo_dark = 2537;
        public static final int abc_list_selector_background_transition_holo_light = 2538;
        public static final int abc_list_selector_disabled_holo_dark = 2539;
        public static final int abc_list_selector_disabled_holo_light = 2540;
        public static final int abc_list_selector_holo_dark = 2541;
        public static final int abc_list_selector_holo_light = 2542;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2543;
        public static final int abc_popup_background_mtrl_mult = 2544;
        public static final int abc_ratingbar_indicator_material = 2545;
        public static final int abc_ratingbar_material = 2546;
        public static final int abc_ratingbar_small_material = 2547;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2548;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2549;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2550;
        public static final int abc_scrubber_primary_mtrl_alpha = 2551;
        public static final int abc_scrubber_track_mtrl_alpha = 2552;
        public static final int abc_seekbar_thumb_material = 2553;
        public static final int abc_seekbar_tick_mark_material = 2554;
        public static final int abc_seekbar_track_material = 2555;
        public static final int abc_spinner_mtrl_am_alpha = 2556;
        public static final int abc_spinner_textfield_background_material = 2557;
        public static final int abc_star_black_48dp = 2558;
        public static final int abc_star_half_black_48dp = 2559;
        public static final int abc_switch_thumb_material = 2560;
        public static final int abc_switch_track_mtrl_alpha = 2561;
        public static final int abc_tab_indicator_material = 2562;
        public static final int abc_tab_indicator_mtrl_alpha = 2563;
        public static final int abc_text_cursor_material = 2564;
        public static final int abc_text_select_handle_left_mtrl = 2565;
        public static final int abc_text_select_handle_left_mtrl_dark = 2566;
        public static final int abc_text_select_handle_left_mtrl_light = 2567;
        public static final int abc_text_select_handle_middle_mtrl = 2568;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2569;
        public static final int abc_text_select_handle_middle_mtrl_light = 2570;
        public static final int abc_text_select_handle_right_mtrl = 2571;
        public static final int abc_text_select_handle_right_mtrl_dark = 2572;
        public static final int abc_text_select_handle_right_mtrl_light = 2573;
        public static final int abc_textfield_activated_mtrl_alpha = 2574;
        public static final int abc_textfield_default_mtrl_alpha = 2575;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2576;
        public static final int abc_textfield_search_default_mtrl_alpha = 2577;
        public static final int abc_textfield_search_material = 2578;
        public static final int abc_vector_test = 2579;
        /**
         * arrow_down_black (2580) is the first drawable after the abc_ names, which fill
         * 2489–2579.
         */
        public static final int arrow_down_black = 2580;
        public static final int avd_hide_password = 2581;
        public static final int avd_show_password = 2582;
        /**
         * The background_ drawables take 2583–2600, and bg_bubble_chat_blue and _white follow at
         * 2601–2602.
         */
        public static final int background_big_image_button = 2583;
        public static final int background_button_circle = 2584;
        public static final int background_button_rounded = 2585;
        public static final int background_color_accent_border = 2586;
        public static final int background_color_accent_button_rounded = 2587;
        public static final int background_color_accent_image_round = 2588;
        public static final int background_color_accent_rounded = 2589;
        public static final int background_color_accent_top_rounded = 2590;
        public static final int background_color_gray_bottom_rounded = 2591;
        public static final int background_color_gray_e5_bottom_rounded = 2592;
        public static final int background_color_green_rounded = 2593;
        public static final int background_color_green_top_rounded = 2594;
        public static final int background_color_primary_bottom_rounded = 2595;
        public static final int background_color_primary_dark_top_rounded = 2596;
        public static final int background_color_primary_rounded = 2597;
        public static final int background_color_red_top_rounded = 2598;
        public static final int background_facebook = 2599;
        public static final int background_google = 2600;
        public static final int bg_bubble_chat_blue = 2601;
        public static final int bg_bubble_chat_white = 2602;
        public static final int btn_checkbox_checked_mtrl = 2603;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2604;
        public static final int btn_checkbox_unchecked_mtrl = 2605;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2606;
        public static final int btn_radio_off_mtrl = 2607;
        public static final int btn_radio_off_to_on_mtrl_animation = 2608;
        public static final int btn_radio_on_mtrl = 2609;
        public static final int btn_radio_on_to_off_mtrl_animation = 2610;
        public static final int buscar = 2611;
        public static final int button_color_primary_dark_rounded = 2612;
        public static final int button_transparent_background_rounded = 2613;
        /**
         * cam (2614), camera (2615) and camrotate (2616) sort with the bare prefix first and then
         * by the next letter, 'e' before 'r'.
         */
        public static final int cam = 2614;
        public static final int camera = 2615;
        public static final int camrotate = 2616;
        public static final int common_full_open_on_phone = 2617;
        public static final int common_google_signin_btn_icon_dark = 2618;
        public static final int common_google_signin_btn_icon_dark_focused = 2619;
        public static final int common_google_signin_btn_icon_dark_normal = 2620;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2621;
        public static final int common_google_signin_btn_icon_disabled = 2622;
        public static final int common_google_signin_btn_icon_light = 2623;
        public static final int common_google_signin_btn_icon_light_focused = 2624;
        public static final int common_google_signin_btn_icon_light_normal = 2625;
        public static final int common_google_signin_btn_icon_light_normal_background = 2626;
        public static final int common_google_signin_btn_text_dark = 2627;
        public static final int common_google_signin_btn_text_dark_focused = 2628;
        public static final int common_google_signin_btn_text_dark_normal = 2629;
        public static final int common_google_signin_btn_text_dark_normal_background = 2630;
        public static final int common_google_signin_btn_text_disabled = 2631;
        public static final int common_google_signin_btn_text_light = 2632;
        public static final int common_google_signin_btn_text_light_focused = 2633;
        public static final int common_google_signin_btn_text_light_normal = 2634;
        public static final int common_google_signin_btn_text_light_normal_background = 2635;
        public static final int consultas_anteriores = 2636;
        public static final int design_fab_background = 2637;
        public static final int design_ic_visibility = 2638;
        public static final int design_ic_visibility_off = 2639;
        public static final int design_password_eye = 2640;
        public static final int design_snackbar_background = 2641;
        public static final int end = 2642;
        public static final int f = 2643;
        public static final int folder = 2644;
        public static final int googleg_disabled_color_18 = 2645;
        public static final int googleg_standard_color_18 = 2646;
        /**
         * The ic_ drawables span 2647–2670. ic_camera (2647) is a different constant from camera
         * (2615) above.
         */
        public static final int ic_camera = 2647;
        public static final int ic_clock_black_24dp = 2648;
        public static final int ic_close_modal = 2649;
        public static final int ic_doc24_logo_navbar = 2650;
        public static final int ic_doctor = 2651;
        public static final int ic_fin_de_consulta_ok = 2652;
        public static final int ic_folder = 2653;
        public static final int ic_gallery = 2654;
        public static final int ic_keyboard_black_24dp = 2655;
        public static final int ic_mtrl_checked_circle = 2656;
        public static final int ic_mtrl_chip_checked_black = 2657;
        public static final int ic_mtrl_chip_checked_circle = 2658;
        public static final int ic_mtrl_chip_close_circle = 2659;
        public static final int ic_os_notification_fallback_white_24dp = 2660;
        public static final int ic_phone_cell = 2661;
        public static final int ic_recibir_info = 2662;
        public static final int ic_stat_onesignal_doc24 = 2663;
        public static final int ic_timer_espera = 2664;
        public static final int ic_user_waiting = 2665;
        public static final int ic_vc_chat_off = 2666;
        public static final int ic_vc_chat_on = 2667;
        public static final int ic_vc_icon = 2668;
        public static final int ic_vc_more = 2669;
        public static final int ic_video_disabled = 2670;
        /**
         * img1 to img3 take 2671–2673, and img_low_battery follows at 2674. The digits rank before
         * the underscore in character order.
         */
        public static final int img1 = 2671;
        public static final int img2 = 2672;
        public static final int img3 = 2673;
        public static final int img_low_battery = 2674;
        public static final int light_gray2_background = 2675;
        public static final int light_gray2_bottom_background = 2676;
        public static final int light_gray_background = 2677;
        public static final int logo3 = 2678;
        public static final int m = 2679;
        /**
         * The material_ drawables fill 2680–2689. material_cursor_drawable (2680) and
         * color.material_cursor_color (1138) are in different groups.
         */
        public static final int material_cursor_drawable = 2680;
        public static final int material_ic_calendar_black_24dp = 2681;
        public static final int material_ic_clear_black_24dp = 2682;
        public static final int material_ic_edit_black_24dp = 2683;
        public static final int material_ic_keyboard_arrow_left_black_24dp = 2684;
        public static final int material_ic_keyboard_arrow_next_black_24dp = 2685;
        public static final int material_ic_keyboard_arrow_previous_black_24dp = 2686;
        public static final int material_ic_keyboard_arrow_right_black_24dp = 2687;
        public static final int material_ic_menu_arrow_down_black_24dp = 2688;
        public static final int material_ic_menu_arrow_up_black_24dp = 2689;
        /**
         * micoff (2690) comes before micon (2691) because 'f' ranks before 'n'.
         */
        public static final int micoff = 2690;
        public static final int micon = 2691;
        public static final int mtrl_dialog_background = 2692;
        public static final int mtrl_dropdown_arrow = 2693;
        public static final int mtrl_ic_arrow_drop_down = 2694;
        public static final int mtrl_ic_arrow_drop_up = 2695;
        public static final int mtrl_ic_cancel = 2696;
        public static final int mtrl_ic_error = 2697;
        public static final int mtrl_navigation_bar_item_background = 2698;
        public static final int mtrl_popupmenu_background = 2699;
        public static final int mtrl_popupmenu_background_dark = 2700;
        public static final int mtrl_tabs_default_indicator = 2701;
        /**
         * The notification_ drawables hold 2704–2715. dimen has its own notification_ constants,
         * 2408–2422, with different numbers.
         */
        public static final int navigation_empty_icon = 2702;
        public static final int non_selected_item_dot = 2703;
        public static final int notification_action_background = 2704;
        public static final int notification_bg = 2705;
        public static final int notification_bg_low = 2706;
        public static final int notification_bg_low_normal = 2707;
        public static final int notification_bg_low_pressed = 2708;
        public static final int notification_bg_normal = 2709;
        public static final int notification_bg_normal_pressed = 2710;
        public static final int notification_icon_background = 2711;
        public static final int notification_template_icon_bg = 2712;
        public static final int notification_template_icon_low_bg = 2713;
        public static final int notification_tile_bg = 2714;
        public static final int notify_panel_notification_icon_bg = 2715;
        public static final int preguntas = 2716;
        public static final int primary_rounded_background = 2717;
        public static final int progress_primary = 2718;
        public static final int register_background = 2719;
        public static final int registro_personal = 2720;
        public static final int selected_item_dot = 2721;
        public static final int soporte = 2722;
        public static final int speaker = 2723;
        /**
         * step_left, step_middle and step_right are 2724–2726. The white_step_ trio is 2737–2739,
         * a separate set.
         */
        public static final int step_left = 2724;
        public static final int step_middle = 2725;
        public static final int step_right = 2726;
        public static final int tab_selector = 2727;
        public static final int test_custom_background = 2728;
        public static final int tooltip_frame_dark = 2729;
        public static final int tooltip_frame_light = 2730;
        public static final int user = 2731;
        /**
         * videoff (2732) and videoon (2733) are adjacent because they differ only after "video".
         */
        public static final int videoff = 2732;
        public static final int videoon = 2733;
        public static final int white_border_background = 2734;
        public static final int white_button_background = 2735;
        public static final int white_button_background_top = 2736;
        public static final int white_step_left = 2737;
        public static final int white_step_middle = 2738;
        public static final int white_step_right = 2739;
        /**
         * wifi is 2740, the largest drawable value. The next number, 2741, belongs to the id
         * group.
         */
        public static final int wifi = 2740;
    }

    public static final class dimen {
        /**
         * Each name here starts with an underscore because a Java identifier cannot begin with a
         * digit. Values rise by one per field from 1254 to 1416, 163 constants, starting one above
         * color.white (1253).
         */
        public static final int _100sdp = 1254;
        /**
         * _100ssp (1255) follows _100sdp (1254) because 'd' ranks before 's'. The digits inside
         * the names do not set the values.
         */
        public static final int _100ssp = 1255;
        public static final int _101sdp = 1256;
        public static final int _102sdp = 1257;
        public static final int _103sdp = 1258;
        public static final int _104sdp = 1259;
        public static final int _105sdp = 1260;
        public static final int _106sdp = 1261;
        public static final int _107sdp = 1262;
        public static final int _108sdp = 1263;
        public static final int _109sdp = 1264;
        /**
         * _10sdp is 1265, right after _109sdp at 1264. After "_10", the digit '9' (code 57) ranks
         * before 's' (code 115), so every _10x name precedes _10sdp.
         */
        public static final int _10sdp = 1265;
        public static final int _10ssp = 1266;
        public static final int _110sdp = 1267;
        public static final int _111sdp = 1268;
        public static final int _112sdp = 1269;
        public static final int _113sdp = 1270;
        public static final int _114sdp = 1271;
        public static final int _115sdp = 1272;
        public static final int _116sdp = 1273;
        public static final int _117sdp = 1274;
        public static final int _118sdp = 1275;
        public static final int _119sdp = 1276;
        public static final int _11sdp = 1277;
        public static final int _11ssp = 1278;
        public static final int _120sdp = 1279;
        public static final int _121sdp = 1280;
        public static final int _122sdp = 1281;
        public static final int _123sdp = 1282;
        public static final int _124sdp = 1283;
        public static final int _125sdp = 1284;
        public static final int _126sdp = 1285;
        public static final int _127sdp = 1286;
        public static final int _128sdp = 1287;
        public static final int _129sdp = 1288;
        public static final int _12sdp = 1289;
        public static final int _12ssp = 1290;
        public static final int _130sdp = 1291;
        public static final int _131sdp = 1292;
        public static final int _132sdp = 1293;
        public static final int _133sdp = 1294;
        public static final int _134sdp = 1295;
        public static final int _135sdp = 1296;
        public static final int _136sdp = 1297;
        public static final int _137sdp = 1298;
        public static final int _138sdp = 1299;
        public static final int _139sdp = 1300;
        public static final int _13sdp = 1301;
        public static final int _13ssp = 1302;
        public static final int _140sdp = 1303;
        public static final int _141sdp = 1304;
        public static final int _142sdp = 1305;
        public static final int _143sdp = 1306;
        public static final int _144sdp = 1307;
        public static final int _145sdp = 1308;
        public static final int _146sdp = 1309;
        public static final int _147sdp = 1310;
        public static final int _148sdp = 1311;
        public static final int _149sdp = 1312;
        public static final int _14sdp = 1313;
        public static final int _14ssp = 1314;
        public static final int _150sdp = 1315;
        public static final int _151sdp = 1316;
        public static final int _152sdp = 1317;
        public static final int _153sdp = 1318;
        public static final int _154sdp = 1319;
        public static final int _155sdp = 1320;
        public static final int _156sdp = 1321;
        public static final int _157sdp = 1322;
        public static final int _158sdp = 1323;
        public static final int _159sdp = 1324;
        public static final int _15sdp = 1325;
        public static final int _15ssp = 1326;
        public static final int _160sdp = 1327;
        public static final int _161sdp = 1328;
        public static final int _162sdp = 1329;
        public static final int _163sdp = 1330;
        public static final int _164sdp = 1331;
        public static final int _165sdp = 1332;
        public static final int _166sdp = 1333;
        public static final int _167sdp = 1334;
        public static final int _168sdp = 1335;
        public static final int _169sdp = 1336;
        public static final int _16sdp = 1337;
        public static final int _16ssp = 1338;
        public static final int _170sdp = 1339;
        public static final int _171sdp = 1340;
        public static final int _172sdp = 1341;
        public static final int _173sdp = 1342;
        public static final int _174sdp = 1343;
        public static final int _175sdp = 1344;
        public static final int _176sdp = 1345;
        public static final int _177sdp = 1346;
        public static final int _178sdp = 1347;
        public static final int _179sdp = 1348;
        public static final int _17sdp = 1349;
        public static final int _17ssp = 1350;
        public static final int _180sdp = 1351;
        public static final int _181sdp = 1352;
        public static final int _182sdp = 1353;
        public static final int _183sdp = 1354;
        public static final int _184sdp = 1355;
        public static final int _185sdp = 1356;
        public static final int _186sdp = 1357;
        public static final int _187sdp = 1358;
        public static final int _188sdp = 1359;
        public static final int _189sdp = 1360;
        public static final int _18sdp = 1361;
        public static final int _18ssp = 1362;
        public static final int _190sdp = 1363;
        public static final int _191sdp = 1364;
        public static final int _192sdp = 1365;
        public static final int _193sdp = 1366;
        public static final int _194sdp = 1367;
        public static final int _195sdp = 1368;
        public static final int _196sdp = 1369;
        public static final int _197sdp = 1370;
        public static final int _198sdp = 1371;
        public static final int _199sdp = 1372;
        public static final int _19sdp = 1373;
        public static final int _19ssp = 1374;
        /**
         * _1sdp (1375) and _1ssp (1376) sit between _19ssp (1374) and _200sdp (1377), far from the
         * top of the list. The names run in character order, not numeric order.
         */
        public static final int _1sdp = 1375;
        public static final int _1ssp = 1376;
        public static final int _200sdp = 1377;
        public static final int _201sdp = 1378;
        public static final int _202sdp = 1379;
        public static final int _203sdp = 1380;
        public static final int _204sdp = 1381;
        public static final int _205sdp = 1382;
        public static final int _206sdp = 1383;
        public static final int _207sdp = 1384;
        public static final int _208sdp = 1385;
        public static final int _209sdp = 1386;
        public static final int _20sdp = 1387;
        public static final int _20ssp = 1388;
        public static final int _210sdp = 1389;
        public static final int _211sdp = 1390;
        public static final int _212sdp = 1391;
        public static final int _213sdp = 1392;
        public static final int _214sdp = 1393;
        public static final int _215sdp = 1394;
        public static final int _216sdp = 1395;
        public static final int _217sdp = 1396;
        public static final int _218sdp = 1397;
        public static final int _219sdp = 1398;
        public static final int _21sdp = 1399;
        public static final int _21ssp = 1400;
        public static final int _220sdp = 1401;
        public static final int _221sdp = 1402;
        public static final int _222sdp = 1403;
        public static final int _223sdp = 1404;
        public static final int _224sdp = 1405;
        public static final int _225sdp = 1406;
        public static final int _226sdp = 1407;
        public static final int _227sdp = 1408;
        public static final int _228sdp = 1409;
        public static final int _229sdp = 1410;
        public static final int _22sdp = 1411;
        public static final int _22ssp = 1412;
        public static final int _230sdp = 1413;
        public static final int _231sdp = 1414;
        public static final int _232sdp = 1415;
        /**
         * _233sdp at 1416 is the last of this run.
         */
        public static final int _233sdp = 1416;

		/**
		 * A second dimen run starts here at 2352 and climbs by one per field to
		 * video_call_top_button at 2488, 137 constants. It ends one below drawable's first value,
		 * 2489.
		 */
		public static final int mtrl_navigation_rail_elevation = 2352;
		public static final int mtrl_navigation_rail_icon_margin = 2353;
		public static final int mtrl_navigation_rail_icon_size = 2354;
		public static final int mtrl_navigation_rail_margin = 2355;
		public static final int mtrl_navigation_rail_text_bottom_margin = 2356;
		public static final int mtrl_navigation_rail_text_size = 2357;
		public static final int mtrl_progress_circular_inset = 2358;
		public static final int mtrl_progress_circular_inset_extra_small = 2359;
		public static final int mtrl_progress_circular_inset_medium = 2360;
		public static final int mtrl_progress_circular_inset_small = 2361;
		public static final int mtrl_progress_circular_radius = 2362;
		public static final int mtrl_progress_circular_size = 2363;
		public static final int mtrl_progress_circular_size_extra_small = 2364;
		public static final int mtrl_progress_circular_size_medium = 2365;
		public static final int mtrl_progress_circular_size_small = 2366;
		public static final int mtrl_progress_circular_track_thickness_extra_small = 2367;
		public static final int mtrl_progress_circular_track_thickness_medium = 2368;
		public static final int mtrl_progress_circular_track_thickness_small = 2369;
		public static final int mtrl_progress_indicator_full_rounded_corner_radius = 2370;
		public static final int mtrl_progress_track_thickness = 2371;
		public static final int mtrl_shape_corner_size_large_component = 2372;
		public static final int mtrl_shape_corner_size_medium_component = 2373;
		public static final int mtrl_shape_corner_size_small_component = 2374;
		public static final int mtrl_slider_halo_radius = 2375;
		public static final int mtrl_slider_label_padding = 2376;
		public static final int mtrl_slider_label_radius = 2377;
		public static final int mtrl_slider_label_square_side = 2378;
		public static final int mtrl_slider_thumb_elevation = 2379;
		public static final int mtrl_slider_thumb_radius = 2380;
		public static final int mtrl_slider_track_height = 2381;
		public static final int mtrl_slider_track_side_padding = 2382;
		public static final int mtrl_slider_track_top = 2383;
		public static final int mtrl_slider_widget_height = 2384;
		public static final int mtrl_snackbar_action_text_color_alpha = 2385;
		public static final int mtrl_snackbar_background_corner_radius = 2386;
		public static final int mtrl_snackbar_background_overlay_color_alpha = 2387;
		public static final int mtrl_snackbar_margin = 2388;
		public static final int mtrl_snackbar_message_margin_horizontal = 2389;
		public static final int mtrl_snackbar_padding_horizontal = 2390;
		public static final int mtrl_switch_thumb_elevation = 2391;
		public static final int mtrl_textinput_box_corner_radius_medium = 2392;
		public static final int mtrl_textinput_box_corner_radius_small = 2393;
		public static final int mtrl_textinput_box_label_cutout_padding = 2394;
		public static final int mtrl_textinput_box_stroke_width_default = 2395;
		public static final int mtrl_textinput_box_stroke_width_focused = 2396;
		public static final int mtrl_textinput_counter_margin_start = 2397;
		public static final int mtrl_textinput_end_icon_margin_start = 2398;
		public static final int mtrl_textinput_outline_box_expanded_padding = 2399;
		public static final int mtrl_textinput_start_icon_margin_end = 2400;
		public static final int mtrl_toolbar_default_height = 2401;
		public static final int mtrl_tooltip_arrowSize = 2402;
		public static final int mtrl_tooltip_cornerSize = 2403;
		public static final int mtrl_tooltip_minHeight = 2404;
		public static final int mtrl_tooltip_minWidth = 2405;
		public static final int mtrl_tooltip_padding = 2406;
		public static final int mtrl_transition_shared_axis_slide_distance = 2407;
		public static final int notification_action_icon_size = 2408;
		public static final int notification_action_text_size = 2409;
		public static final int notification_big_circle_margin = 2410;
		public static final int notification_content_margin_start = 2411;
		public static final int notification_large_icon_height = 2412;
		public static final int notification_large_icon_width = 2413;
		public static final int notification_main_column_padding_top = 2414;
		public static final int notification_media_narrow_margin = 2415;
		public static final int notification_right_icon_size = 2416;
		public static final int notification_right_side_padding_top = 2417;
		public static final int notification_small_icon_background_padding = 2418;
		public static final int notification_small_icon_size_as_large = 2419;
		public static final int notification_subtext_size = 2420;
		public static final int notification_top_pad = 2421;
		public static final int notification_top_pad_large_text = 2422;
		public static final int psphr_info_text_size = 2423;
		/**
		 * The spacing_ fields take 2424–2444 in character order, so spacing_2sm (2425) precedes
		 * spacing_2xs (2426). The size words in the names do not appear in the values.
		 */
		public static final int spacing_1xs = 2424;
		public static final int spacing_2sm = 2425;
		public static final int spacing_2xs = 2426;
		public static final int spacing_3sm = 2427;
		public static final int spacing_3xs = 2428;
		public static final int spacing_4sm = 2429;
		public static final int spacing_5sm = 2430;
		public static final int spacing_6sm = 2431;
		public static final int spacing_lg = 2432;
		public static final int spacing_md = 2433;
		public static final int spacing_mlg = 2434;
		/**
		 * spacing_none holds 2435, not 0. Its name does not describe the number it carries.
		 */
		public static final int spacing_none = 2435;
		public static final int spacing_sm = 2436;
		public static final int spacing_xlg = 2437;
		public static final int spacing_xmd = 2438;
		public static final int spacing_xs = 2439;
		public static final int spacing_xxlg = 2440;
		public static final int spacing_xxs = 2441;
		public static final int spacing_xxxlg = 2442;
		public static final int spacing_xxxs = 2443;
		public static final int spacing_xxxxlg = 2444;
		public static final int subtitle_corner_radius = 2445;
		public static final int subtitle_outline_width = 2446;
		public static final int subtitle_shadow_offset = 2447;
		public static final int subtitle_shadow_radius = 2448;
		/**
		 * The test_ dimens occupy 2449–2460, ahead of the text_ ones at 2461–2477.
		 */
		public static final int test_mtrl_calendar_day_cornerSize = 2449;
		public static final int test_navigation_bar_active_item_max_width = 2450;
		public static final int test_navigation_bar_active_item_min_width = 2451;
		public static final int test_navigation_bar_active_text_size = 2452;
		public static final int test_navigation_bar_elevation = 2453;
		public static final int test_navigation_bar_height = 2454;
		public static final int test_navigation_bar_icon_size = 2455;
		public static final int test_navigation_bar_item_max_width = 2456;
		public static final int test_navigation_bar_item_min_width = 2457;
		public static final int test_navigation_bar_label_padding = 2458;
		public static final int test_navigation_bar_shadow_height = 2459;
		public static final int test_navigation_bar_text_size = 2460;
		/**
		 * The digits in text_12_6 and text_17_3 are part of the names. The values are 2461 and
		 * 2462.
		 */
		public static final int text_12_6 = 2461;
		public static final int text_17_3 = 2462;
		public static final int text_1regular = 2463;
		public static final int text_2xs = 2464;
		public static final int text_2xxs = 2465;
		public static final int text_2xxxs = 2466;
		public static final int text_3xs = 2467;
		public static final int text_default = 2468;
		public static final int text_lg = 2469;
		public static final int text_regular = 2470;
		public static final int text_sm = 2471;
		public static final int text_xlg = 2472;
		public static final int text_xs = 2473;
		public static final int text_xxlg = 2474;
		public static final int text_xxs = 2475;
		public static final int text_xxxlg = 2476;
		public static final int text_xxxs = 2477;
		public static final int tooltip_corner_radius = 2478;
		public static final int tooltip_horizontal_padding = 2479;
		public static final int tooltip_margin = 2480;
		public static final int tooltip_precise_anchor_extra_offset = 2481;
		public static final int tooltip_precise_anchor_threshold = 2482;
		public static final int tooltip_vertical_padding = 2483;
		public static final int tooltip_y_offset_non_touch = 2484;
		public static final int tooltip_y_offset_touch = 2485;
		public static final int video_call_conf_buttons = 2486;
		public static final int video_call_main_buttons = 2487;
		/**
		 * video_call_top_button is 2488, the largest dimen value.
		 */
		public static final int video_call_top_button = 2488;
    }

    public static final class id {
        /**
         * This first id run climbs by one per field from 3437 to 3480, 44 constants. It is the
         * highest-numbered stretch of the id group, above the run declared after it.
         */
        public static final int txt_item = 3437;
        public static final int txt_message = 3438;
        public static final int txt_title = 3439;
        public static final int unchecked = 3440;
        public static final int uniform = 3441;
        public static final int unlabeled = 3442;
        public static final int up = 3443;
        public static final int uploadDesc = 3444;
        public static final int uploadType = 3445;
        public static final int uploadView = 3446;
        public static final int uploads = 3447;
        public static final int userBirthday = 3448;
        public static final int userBusinessName = 3449;
        public static final int userCountry = 3450;
        public static final int userGender = 3451;
        public static final int userIdentification = 3452;
        public static final int userIdentificationNumber = 3453;
        public static final int userLanguage = 3454;
        public static final int userLastname = 3455;
        public static final int userName = 3456;
        public static final int userPic = 3457;
        public static final int value = 3458;
        public static final int verifyBtt = 3459;
        public static final int videoBar = 3460;
        public static final int videoBarDoc = 3461;
        public static final int videoBarMN = 3462;
        public static final int videoCallFrame = 3463;
        public static final int viewSeparator = 3464;
        public static final int view_offset_helper = 3465;
        /**
         * view_pager (3466) is a different constant from viewPager (2883) in the run below.
         * Underscore and camel case make two identifiers.
         */
        public static final int view_pager = 3466;
        public static final int view_tree_lifecycle_owner = 3467;
        public static final int view_tree_saved_state_registry_owner = 3468;
        public static final int view_tree_view_model_store_owner = 3469;
        /**
         * visible (3470) and visible_removing_fragment_view_tag (3471) are separate, adjacent
         * constants.
         */
        public static final int visible = 3470;
        public static final int visible_removing_fragment_view_tag = 3471;
        public static final int waitingLayout = 3472;
        public static final int webView = 3473;
        public static final int wide = 3474;
        public static final int wifiBtt = 3475;
        public static final int withinBounds = 3476;
        public static final int wrap = 3477;
        /**
         * wrap (3477) and wrap_content (3478) follow the same prefix-first order seen elsewhere.
         */
        public static final int wrap_content = 3478;
        public static final int yesAnswer = 3479;
        /**
         * zero_corner_chip, at 3480, is the largest id value; its name says nothing about zero as
         * a number.
         */
        public static final int zero_corner_chip = 3480;

        // Ids used by the @BindView/@OnClick bindings, numbered from 2741, below txt_item.
        public static final int addpersonLayout = 2741;
        /**
         * From addpersonLayout each field is one more than the last, so appointmentBtt is 2742.
         * The run ends with viewPager at 2883, 143 constants in all.
         */
        public static final int appointmentBtt = 2742;
        public static final int appointmentCost = 2743;
        public static final int appointmentDate = 2744;
        public static final int appointmentsList = 2745;
        public static final int attachBttLandscape = 2746;
        public static final int attachFrame = 2747;
        public static final int availableClinics = 2748;
        public static final int backBtt = 2749;
        public static final int backBttIcon = 2750;
        public static final int barStepsTitle = 2751;
        public static final int barTitle = 2752;
        /**
         * btnCallCancel (2753) and btnCallCancel2 (2754) are two ids. The trailing 2 is only part
         * of the name.
         */
        public static final int btnCallCancel = 2753;
        public static final int btnCallCancel2 = 2754;
        public static final int btnChat = 2755;
        public static final int btnMore = 2756;
        public static final int btnSend = 2757;
        /**
         * btn_apply (2758) comes after btnSend (2757). At the fourth character, 'S' (code 83)
         * ranks before the underscore (code 95).
         */
        public static final int btn_apply = 2758;
        public static final int btn_close_dialog = 2759;
        public static final int btn_debug_mode = 2760;
        public static final int btn_exit = 2761;
        public static final int buttonsContainer = 2762;
        public static final int callEnterRoom = 2763;
        public static final int callView = 2764;
        public static final int cancelBtt = 2765;
        /**
         * cancelIcon (2766) and cancel_icon (2769) are different ids, as are cancelText (2767) and
         * cancel_text (2770). A view bound by one will not be found by the other.
         */
        public static final int cancelIcon = 2766;
        public static final int cancelText = 2767;
        public static final int cancel_case = 2768;
        public static final int cancel_icon = 2769;
        public static final int cancel_text = 2770;
        public static final int causeIconTextView = 2771;
        public static final int causeMessageArrow = 2772;
        public static final int causePic = 2773;
        public static final int causeTextView = 2774;
        public static final int causeView = 2775;
        public static final int chatExpand = 2776;
        public static final int confirmBtt = 2777;
        public static final int confirmBttLayout = 2778;
        public static final int confirm_case = 2779;
        public static final int consultation_date = 2780;
        public static final int consultation_layout = 2781;
        public static final int consultation_patient = 2782;
        public static final int consultation_reason = 2783;
        public static final int consultation_speciaty = 2784;
        public static final int docName = 2785;
        public static final int docPicture = 2786;
        public static final int docView = 2787;
        public static final int doctorsList = 2788;
        public static final int drawer = 2789;
        public static final int enterBtt = 2790;
        public static final int examDate = 2791;
        public static final int examTitle = 2792;
        public static final int hangupBtt = 2793;
        public static final int hideCameraBtt = 2794;
        public static final int iconSearch = 2795;
        public static final int iconView = 2796;
        public static final int img_toolbar = 2797;
        public static final int ivCloseApp = 2798;
        public static final int ivDocPicture = 2799;
        public static final int ivThanks = 2800;
        public static final int ivUserWaiting = 2801;
        public static final int ivWaitingTime = 2802;
        public static final int listMessages = 2803;
        public static final int llCalling = 2804;
        public static final int llPaymentCost = 2805;
        public static final int llPaymentName = 2806;
        public static final int llPaymentValue = 2807;
        public static final int llThanks = 2808;
        public static final int ll_no_video = 2809;
        public static final int moreBtt = 2810;
        public static final int mutePublisherBtt = 2811;
        /**
         * nextIcon (2812), nextText (2813), next_icon (2814) and next_text (2815) are four
         * separate ids, two spelling styles of two words.
         */
        public static final int nextIcon = 2812;
        public static final int nextText = 2813;
        public static final int next_icon = 2814;
        public static final int next_text = 2815;
        public static final int noAppointments = 2816;
        public static final int noConsults = 2817;
        /**
         * pacientName (2818) and patientName (2822) are different ids. The same holds for
         * pacientPic (2819) and patientPic (2823).
         */
        public static final int pacientName = 2818;
        public static final int pacientPic = 2819;
        public static final int patientAge = 2820;
        public static final int patientId = 2821;
        public static final int patientName = 2822;
        public static final int patientPic = 2823;
        public static final int payBtt = 2824;
        public static final int paymentCostValue = 2825;
        public static final int paymentLayout = 2826;
        public static final int paymentName = 2827;
        public static final int professionalName = 2828;
        public static final int professionalPic = 2829;
        public static final int profilePicSelector = 2830;
        public static final int progressBar = 2831;
        public static final int pseudoCameraView = 2832;
        public static final int publisherView = 2833;
        public static final int publisherViewBorder = 2834;
        public static final int recyclerView = 2835;
        public static final int reprogramBtt = 2836;
        public static final int rlChatContainer = 2837;
        public static final int rlMessageContainer = 2838;
        public static final int rlWaiting = 2839;
        public static final int rl_ongoing_title = 2840;
        public static final int roomInfo = 2841;
        public static final int searchBtt = 2842;
        public static final int sp_environment = 2843;
        public static final int sp_location = 2844;
        public static final int specialtyName = 2845;
        public static final int startBtt = 2846;
        /**
         * id.steps is 2847, while attr.steps is 820 and PSSteps_steps is 8676.
         */
        public static final int steps = 2847;
        public static final int stepsIcon = 2848;
        public static final int subscriberView = 2849;
        public static final int swipeContainer = 2850;
        public static final int tabLayout = 2851;
        /**
         * toolbar (2852) and toolbar_content (2853) are adjacent ids. attr.toolbarStyle is 937 in
         * another group.
         */
        public static final int toolbar = 2852;
        public static final int toolbar_content = 2853;
        public static final int tvAddUserPic = 2854;
        public static final int tvAppointmentDate = 2855;
        public static final int tvCalling = 2856;
        public static final int tvCauseMessage = 2857;
        public static final int tvCloseApp = 2858;
        public static final int tvConfirmAppointmentTitle = 2859;
        public static final int tvConfirmConsultationTitle = 2860;
        public static final int tvDelayOf = 2861;
        public static final int tvDocName = 2862;
        public static final int tvEstimatedWaitingTime = 2863;
        public static final int tvPatientName = 2864;
        public static final int tvPatientNameTitle = 2865;
        public static final int tvPaymentIntro = 2866;
        public static final int tvPaymentNameTitle = 2867;
        public static final int tvPaymentValueTitle = 2868;
        public static final int tvRealizePaymentTitle = 2869;
        public static final int tvRoomAvailable = 2870;
        public static final int tvSpecialtyName = 2871;
        public static final int tvSpecialtyTitle = 2872;
        public static final int tvUserName = 2873;
        public static final int tvYouWillBeAttended = 2874;
        public static final int tvYouWillbeCall = 2875;
        public static final int tv_consultation_date_title = 2876;
        public static final int tv_consultation_patient_title = 2877;
        public static final int tv_consultation_reason_title = 2878;
        public static final int tv_consultation_speciaty_title = 2879;
        public static final int tv_pager_item = 2880;
        public static final int tv_waiting_room_info = 2881;
        public static final int txtMessage = 2882;
        /**
         * viewPager at 2883 closes this run. The first id run starts higher, at 3437.
         */
        public static final int viewPager = 2883;
    }

	public static final class attr {
		/**
		 * actionBarDivider (45) and actionBarItemBackground (46) start the attr numbers right
		 * after array's monthsWithHintValue (44). The next declared field jumps to 546.
		 */
		public static final int actionBarDivider = 45;
		public static final int actionBarItemBackground = 46;

		/**
		 * From here the attr values rise by one per field from 546 to yearTodayStyle at 988, 443
		 * constants.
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
		/**
		 * attr.layout_scrollFlags is 579, while AppBarLayout_Layout_layout_scrollFlags is 7553.
		 * The attr group uses bare names, and the styleable group prefixes them.
		 */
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
		/**
		 * attr.logo is 602. ActionBar_logo (7502) and Toolbar_logo (8936) are different constants.
		 */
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
		/**
		 * attr.number is 686, while Badge_number is 7723.
		 */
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
		/**
		 * attr.question is 741, and color.question below is 1233. The nested class keeps the equal
		 * simple names apart.
		 */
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
		/**
		 * attr.size is 789, and PSRate_size is 8670.
		 */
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
		/**
		 * attr.step (819) and attr.steps (820) are adjacent here. id.steps is 2847.
		 */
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
		/**
		 * attr.theme is 902. The styleable group has View_theme at 8993 and View_android_theme at
		 * 8990.
		 */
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
		/**
		 * attr.title is 922. ActionBar_title (7509), CollapsingToolbarLayout_title (7851) and
		 * Toolbar_title (8946) are separate constants.
		 */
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
		 * yearTodayStyle is 988, the last attr value. The bool group continues at 989.
		 */
		public static final int yearTodayStyle = 988;
	}

	public static final class bool {
		/**
		 * The four bool constants take 989–992, between attr's last value, 988, and color's first,
		 * 993.
		 */
		public static final int abc_action_bar_embed_tabs = 989;
		public static final int abc_allow_stacked_button_bar = 990;
		public static final int abc_config_actionMenuItemAllCaps = 991;
		public static final int mtrl_btn_textappearance_all_caps = 992;
	}

	public static final class color {
		/**
		 * Color constants rise by one per field from 993 to white at 1253, 261 in all. dimen's
		 * _100sdp continues at 1254.
		 */
		public static final int abc_background_cache_hint_selector_material_dark = 993;
		public static final int abc_background_cache_hint_selector_material_light = 994;
		public static final int abc_btn_colored_borderless_text_material = 995;
		public static final int abc_btn_colored_text_material = 996;
		public static final int abc_color_highlight_material = 997;
		public static final int abc_decor_view_status_guard = 998;
		public static final int abc_decor_view_status_guard_light = 999;
		public static final int abc_hint_foreground_material_dark = 1000;
		public static final int abc_hint_foreground_material_light = 1001;
		public static final int abc_input_method_navigation_guard = 1002;
		public static final int abc_primary_text_disable_only_material_dark = 1003;
		public static final int abc_primary_text_disable_only_material_light = 1004;
		public static final int abc_primary_text_material_dark = 1005;
		public static final int abc_primary_text_material_light = 1006;
		public static final int abc_search_url_text = 1007;
		public static final int abc_search_url_text_normal = 1008;
		public static final int abc_search_url_text_pressed = 1009;
		public static final int abc_search_url_text_selected = 1010;
		public static final int abc_secondary_text_material_dark = 1011;
		public static final int abc_secondary_text_material_light = 1012;
		public static final int abc_tint_btn_checkable = 1013;
		public static final int abc_tint_default = 1014;
		public static final int abc_tint_edittext = 1015;
		public static final int abc_tint_seek_thumb = 1016;
		public static final int abc_tint_spinner = 1017;
		public static final int abc_tint_switch_track = 1018;
		public static final int accent_material_dark = 1019;
		public static final int accent_material_light = 1020;
		public static final int androidx_core_ripple_material_light = 1021;
		public static final int androidx_core_secondary_text_default_material_light = 1022;
		public static final int background_floating_material_dark = 1023;
		public static final int background_floating_material_light = 1024;
		public static final int background_green = 1025;
		public static final int background_material_dark = 1026;
		public static final int background_material_light = 1027;
		/**
		 * black is 1028 and blackTransparent is 1029. These are identifier numbers, not colour
		 * channel values.
		 */
		public static final int black = 1028;
		public static final int blackTransparent = 1029;
		public static final int bright_foreground_disabled_material_dark = 1030;
		public static final int bright_foreground_disabled_material_light = 1031;
		public static final int bright_foreground_inverse_material_dark = 1032;
		public static final int bright_foreground_inverse_material_light = 1033;
		public static final int bright_foreground_material_dark = 1034;
		public static final int bright_foreground_material_light = 1035;
		public static final int browser_actions_bg_grey = 1036;
		public static final int browser_actions_divider_color = 1037;
		public static final int browser_actions_text_color = 1038;
		public static final int browser_actions_title_color = 1039;
		public static final int button_material_dark = 1040;
		public static final int button_material_light = 1041;
		public static final int cardview_dark_background = 1042;
		public static final int cardview_light_background = 1043;
		public static final int cardview_shadow_end_color = 1044;
		public static final int cardview_shadow_start_color = 1045;
		public static final int causeQuestionIconColor = 1046;
		public static final int checkbox_themeable_attribute_color = 1047;
		/**
		 * colorAccent here is 1048. The similarly named styleable AppCompatTheme_colorAccent is
		 * 7641.
		 */
		public static final int colorAccent = 1048;
		public static final int colorBackground = 1049;
		public static final int colorBackgroundCardView = 1050;
		public static final int colorBackgroundCartViewYellow = 1051;
		public static final int colorBackgroundPrimary = 1052;
		public static final int colorBackgroundStep = 1053;
		public static final int colorBigImageButtonBackground = 1054;
		public static final int colorBinaryQuestion = 1055;
		public static final int colorDivider = 1056;
		public static final int colorGray = 1057;
		public static final int colorLineBtnCanceled = 1058;
		/**
		 * colorPrimary is 1059. colorPrimaryDark (1060), colorPrimaryDarkTransparent (1061) and
		 * colorPrimaryLight (1062) follow one by one.
		 */
		public static final int colorPrimary = 1059;
		public static final int colorPrimaryDark = 1060;
		public static final int colorPrimaryDarkTransparent = 1061;
		public static final int colorPrimaryLight = 1062;
		public static final int colorSecondaryDark = 1063;
		public static final int colorText = 1064;
		public static final int colorTextConsultations = 1065;
		public static final int colorTextHint = 1066;
		public static final int colorTextPatientHistory = 1067;
		public static final int colorTextSecondary = 1068;
		public static final int colorTextToolbar = 1069;
		public static final int colorToolbar = 1070;
		public static final int colorTxtBtnCanceled = 1071;
		public static final int common_google_signin_btn_text_dark = 1072;
		public static final int common_google_signin_btn_text_dark_default = 1073;
		public static final int common_google_signin_btn_text_dark_disabled = 1074;
		public static final int common_google_signin_btn_text_dark_focused = 1075;
		public static final int common_google_signin_btn_text_dark_pressed = 1076;
		public static final int common_google_signin_btn_text_light = 1077;
		public static final int common_google_signin_btn_text_light_default = 1078;
		public static final int common_google_signin_btn_text_light_disabled = 1079;
		public static final int common_google_signin_btn_text_light_focused = 1080;
		public static final int common_google_signin_btn_text_light_pressed = 1081;
		public static final int common_google_signin_btn_tint = 1082;
		public static final int cyan_summer_sky = 1083;
		public static final int design_bottom_navigation_shadow_color = 1084;
		public static final int design_box_stroke_color = 1085;
		public static final int design_dark_default_color_background = 1086;
		public static final int design_dark_default_color_error = 1087;
		public static final int design_dark_default_color_on_background = 1088;
		public static final int design_dark_default_color_on_error = 1089;
		public static final int design_dark_default_color_on_primary = 1090;
		public static final int design_dark_default_color_on_secondary = 1091;
		public static final int design_dark_default_color_on_surface = 1092;
		public static final int design_dark_default_color_primary = 1093;
		public static final int design_dark_default_color_primary_dark = 1094;
		public static final int design_dark_default_color_primary_variant = 1095;
		public static final int design_dark_default_color_secondary = 1096;
		public static final int design_dark_default_color_secondary_variant = 1097;
		public static final int design_dark_default_color_surface = 1098;
		public static final int design_default_color_background = 1099;
		public static final int design_default_color_error = 1100;
		public static final int design_default_color_on_background = 1101;
		public static final int design_default_color_on_error = 1102;
		public static final int design_default_color_on_primary = 1103;
		public static final int design_default_color_on_secondary = 1104;
		public static final int design_default_color_on_surface = 1105;
		public static final int design_default_color_primary = 1106;
		public static final int design_default_color_primary_dark = 1107;
		public static final int design_default_color_primary_variant = 1108;
		public static final int design_default_color_secondary = 1109;
		public static final int design_default_color_secondary_variant = 1110;
		public static final int design_default_color_surface = 1111;
		public static final int design_error = 1112;
		public static final int design_fab_shadow_end_color = 1113;
		public static final int design_fab_shadow_mid_color = 1114;
		public static final int design_fab_shadow_start_color = 1115;
		public static final int design_fab_stroke_end_inner_color = 1116;
		public static final int design_fab_stroke_end_outer_color = 1117;
		public static final int design_fab_stroke_top_inner_color = 1118;
		public static final int design_fab_stroke_top_outer_color = 1119;
		public static final int design_icon_tint = 1120;
		public static final int design_snackbar_background_color = 1121;
		public static final int dim_foreground_disabled_material_dark = 1122;
		public static final int dim_foreground_disabled_material_light = 1123;
		public static final int dim_foreground_material_dark = 1124;
		public static final int dim_foreground_material_light = 1125;
		public static final int error_color_material_dark = 1126;
		public static final int error_color_material_light = 1127;
		public static final int facebookColor = 1128;
		public static final int foreground_material_dark = 1129;
		public static final int foreground_material_light = 1130;
		public static final int googleColor = 1131;
		public static final int gray_attach = 1132;
		public static final int highlighted_text_material_dark = 1133;
		public static final int highlighted_text_material_light = 1134;
		public static final int material_blue_grey_800 = 1135;
		public static final int material_blue_grey_900 = 1136;
		public static final int material_blue_grey_950 = 1137;
		public static final int material_cursor_color = 1138;
		public static final int material_deep_teal_200 = 1139;
		public static final int material_deep_teal_500 = 1140;
		public static final int material_grey_100 = 1141;
		public static final int material_grey_300 = 1142;
		public static final int material_grey_50 = 1143;
		public static final int material_grey_600 = 1144;
		public static final int material_grey_800 = 1145;
		public static final int material_grey_850 = 1146;
		public static final int material_grey_900 = 1147;
		public static final int material_on_background_disabled = 1148;
		public static final int material_on_background_emphasis_high_type = 1149;
		public static final int material_on_background_emphasis_medium = 1150;
		public static final int material_on_primary_disabled = 1151;
		public static final int material_on_primary_emphasis_high_type = 1152;
		public static final int material_on_primary_emphasis_medium = 1153;
		public static final int material_on_surface_disabled = 1154;
		public static final int material_on_surface_emphasis_high_type = 1155;
		public static final int material_on_surface_emphasis_medium = 1156;
		public static final int material_on_surface_stroke = 1157;
		public static final int material_slider_active_tick_marks_color = 1158;
		public static final int material_slider_active_track_color = 1159;
		public static final int material_slider_halo_color = 1160;
		public static final int material_slider_inactive_tick_marks_color = 1161;
		public static final int material_slider_inactive_track_color = 1162;
		public static final int material_slider_thumb_color = 1163;
		public static final int material_timepicker_button_background = 1164;
		public static final int material_timepicker_button_stroke = 1165;
		public static final int material_timepicker_clock_text_color = 1166;
		public static final int material_timepicker_clockface = 1167;
		public static final int material_timepicker_modebutton_tint = 1168;
		public static final int mtrl_btn_bg_color_selector = 1169;
		public static final int mtrl_btn_ripple_color = 1170;
		public static final int mtrl_btn_stroke_color_selector = 1171;
		public static final int mtrl_btn_text_btn_bg_color_selector = 1172;
		public static final int mtrl_btn_text_btn_ripple_color = 1173;
		public static final int mtrl_btn_text_color_disabled = 1174;
		public static final int mtrl_btn_text_color_selector = 1175;
		public static final int mtrl_btn_transparent_bg_color = 1176;
		public static final int mtrl_calendar_item_stroke_color = 1177;
		public static final int mtrl_calendar_selected_range = 1178;
		public static final int mtrl_card_view_foreground = 1179;
		public static final int mtrl_card_view_ripple = 1180;
		public static final int mtrl_chip_background_color = 1181;
		public static final int mtrl_chip_close_icon_tint = 1182;
		public static final int mtrl_chip_surface_color = 1183;
		public static final int mtrl_chip_text_color = 1184;
		public static final int mtrl_choice_chip_background_color = 1185;
		public static final int mtrl_choice_chip_ripple_color = 1186;
		public static final int mtrl_choice_chip_text_color = 1187;
		public static final int mtrl_error = 1188;
		public static final int mtrl_fab_bg_color_selector = 1189;
		public static final int mtrl_fab_icon_text_color_selector = 1190;
		public static final int mtrl_fab_ripple_color = 1191;
		public static final int mtrl_filled_background_color = 1192;
		public static final int mtrl_filled_icon_tint = 1193;
		public static final int mtrl_filled_stroke_color = 1194;
		public static final int mtrl_indicator_text_color = 1195;
		public static final int mtrl_navigation_bar_colored_item_tint = 1196;
		public static final int mtrl_navigation_bar_colored_ripple_color = 1197;
		public static final int mtrl_navigation_bar_item_tint = 1198;
		public static final int mtrl_navigation_bar_ripple_color = 1199;
		public static final int mtrl_navigation_item_background_color = 1200;
		public static final int mtrl_navigation_item_icon_tint = 1201;
		public static final int mtrl_navigation_item_text_color = 1202;
		public static final int mtrl_on_primary_text_btn_text_color_selector = 1203;
		public static final int mtrl_on_surface_ripple_color = 1204;
		public static final int mtrl_outlined_icon_tint = 1205;
		public static final int mtrl_outlined_stroke_color = 1206;
		public static final int mtrl_popupmenu_overlay_color = 1207;
		public static final int mtrl_scrim_color = 1208;
		public static final int mtrl_tabs_colored_ripple_color = 1209;
		public static final int mtrl_tabs_icon_color_selector = 1210;
		public static final int mtrl_tabs_icon_color_selector_colored = 1211;
		public static final int mtrl_tabs_legacy_text_color_selector = 1212;
		public static final int mtrl_tabs_ripple_color = 1213;
		public static final int mtrl_text_btn_text_color_selector = 1214;
		public static final int mtrl_textinput_default_box_stroke_color = 1215;
		public static final int mtrl_textinput_disabled_color = 1216;
		public static final int mtrl_textinput_filled_box_default_background_color = 1217;
		public static final int mtrl_textinput_focused_box_stroke_color = 1218;
		public static final int mtrl_textinput_hovered_box_stroke_color = 1219;
		public static final int not_that_light_gray = 1220;
		public static final int notification_action_color_filter = 1221;
		public static final int notification_icon_bg_color = 1222;
		public static final int notification_material_background_media_default_color = 1223;
		public static final int orange = 1224;
		public static final int primary_dark_material_dark = 1225;
		public static final int primary_dark_material_light = 1226;
		public static final int primary_material_dark = 1227;
		public static final int primary_material_light = 1228;
		public static final int primary_text_default_material_dark = 1229;
		public static final int primary_text_default_material_light = 1230;
		public static final int primary_text_disabled_material_dark = 1231;
		public static final int primary_text_disabled_material_light = 1232;
		/**
		 * color.question (1233) is not the same as attr.question (741).
		 */
		public static final int question = 1233;
		public static final int radiobutton_themeable_attribute_color = 1234;
		public static final int red_apple = 1235;
		public static final int ripple_material_dark = 1236;
		public static final int ripple_material_light = 1237;
		public static final int secondary_text_default_material_dark = 1238;
		public static final int secondary_text_default_material_light = 1239;
		public static final int secondary_text_disabled_material_dark = 1240;
		public static final int secondary_text_disabled_material_light = 1241;
		public static final int switch_thumb_disabled_material_dark = 1242;
		public static final int switch_thumb_disabled_material_light = 1243;
		public static final int switch_thumb_material_dark = 1244;
		public static final int switch_thumb_material_light = 1245;
		public static final int switch_thumb_normal_material_dark = 1246;
		public static final int switch_thumb_normal_material_light = 1247;
		public static final int test_mtrl_calendar_day = 1248;
		public static final int test_mtrl_calendar_day_selected = 1249;
		public static final int tooltip_background_dark = 1250;
		public static final int tooltip_background_light = 1251;
		/**
		 * transparent is the int 1252, not 0. Code that needs a numeric zero cannot use it in that
		 * place.
		 */
		public static final int transparent = 1252;
		/**
		 * white at 1253 is the largest color value.
		 */
		public static final int white = 1253;
	}

	public static final class anim {
		/**
		 * abc_fade_in holds 1, the lowest value in R2. No constant in this class is zero or
		 * negative, so 0 never matches one of them.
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
		/**
		 * zoomin (35) and zoomout (36) are the last anim values. array takes over at 37.
		 */
		public static final int zoomin = 35;
		public static final int zoomout = 36;
	}

	public static final class array {
		/**
		 * Array constants 37–44 sit between anim's 36 and attr's 45, so the three smallest groups
		 * together cover 1 to 46 without a gap.
		 */
		public static final int days = 37;
		/**
		 * daysValues (38) comes before days_abbreviated (39) because the uppercase 'V' (code 86)
		 * ranks below the underscore (code 95).
		 */
		public static final int daysValues = 38;
		public static final int days_abbreviated = 39;
		public static final int environments = 40;
		public static final int locations = 41;
		public static final int months = 42;
		/**
		 * monthsWithEmptyValue (43) and monthsWithHintValue (44) are separate constants, distinct
		 * from months at 42.
		 */
		public static final int monthsWithEmptyValue = 43;
		public static final int monthsWithHintValue = 44;
	}
}
