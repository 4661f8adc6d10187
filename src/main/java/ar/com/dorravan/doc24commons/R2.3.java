package ar.com.dorravan.doc24commons;

/**
 * Every member is a constant that may have no reader anywhere, so the unused-symbol warning is
 * switched off for the whole class. Removing this only brings back warnings. It does not change
 * any value or any compiled code.
 */
@SuppressWarnings({"unused"})
public final class R2 {

    // Each field below is public, static and final, set from an int literal, so each is a
    // compile-time constant. Such constants can appear as annotation element values and as switch
    // case labels. Plain static fields cannot. Javac copies the number into every class that reads
    // it. If you edit a value here, classes compiled against the old value keep the old number
    // until they are recompiled. If you rename a field, every reference by that name stops
    // compiling. No two constants in this listing share a value. Keep it that way if you add one,
    // because a switch with two equal case labels does not compile.
    public static final class styleable {

        /**
         * Entries are listed by name, not by value. In several places a later line holds a smaller
         * number than an earlier one. Look a value up by its exact name, never by its position or
         * by a neighbouring line plus or minus one.
         */
        public static final int MaterialAlertDialog_backgroundInsetTop = 8452;
        public static final int MaterialAutoCompleteTextView_android_inputType = 8458;
        /**
         * The MaterialButtonToggleGroup_ entries hold 8480 to 8482. They are listed above the
         * MaterialButton_ entries, which hold the lower block 8459 to 8479.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 8480;
        public static final int MaterialButtonToggleGroup_selectionRequired = 8481;
        public static final int MaterialButtonToggleGroup_singleSelection = 8482;
        /**
         * Within one prefix, values rise by one per entry in name order. MaterialButton_ runs from
         * android_background = 8459 to strokeWidth = 8479, which is 21 entries: 8479 - 8459 + 1 =
         * 21. Adding, removing or reordering a name in such a run shifts every later value in it.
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
         * The MaterialCalendarItem_ block (8493 to 8502) comes before MaterialCalendar_ by name,
         * but after it by value. MaterialCalendar_ holds 8483 to 8492, so the two blocks swap
         * order between listing and numbering.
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
         * From here through MockView_ the numbers run without a gap, from 8503 up to 8575, one per
         * line.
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
        public static final int MaterialCheckBox_buttonTint = 8515;
        public static final int MaterialCheckBox_useMaterialThemeColors = 8516;
        public static final int MaterialRadioButton_buttonTint = 8517;
        public static final int MaterialRadioButton_useMaterialThemeColors = 8518;
        public static final int MaterialShape_shapeAppearance = 8519;
        public static final int MaterialShape_shapeAppearanceOverlay = 8520;
        public static final int MaterialTextAppearance_android_letterSpacing = 8521;
        public static final int MaterialTextAppearance_android_lineHeight = 8522;
        public static final int MaterialTextAppearance_lineHeight = 8523;
        public static final int MaterialTextView_android_lineHeight = 8524;
        public static final int MaterialTextView_android_textAppearance = 8525;
        public static final int MaterialTextView_lineHeight = 8526;
        public static final int MaterialTimePicker_clockIcon = 8527;
        public static final int MaterialTimePicker_keyboardIcon = 8528;
        public static final int MaterialToolbar_navigationIconTint = 8529;
        public static final int MaterialToolbar_subtitleCentered = 8530;
        public static final int MaterialToolbar_titleCentered = 8531;
        public static final int MenuGroup_android_checkableBehavior = 8532;
        public static final int MenuGroup_android_enabled = 8533;
        public static final int MenuGroup_android_id = 8534;
        public static final int MenuGroup_android_menuCategory = 8535;
        public static final int MenuGroup_android_orderInCategory = 8536;
        public static final int MenuGroup_android_visible = 8537;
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
        public static final int MenuView_android_headerBackground = 8561;
        public static final int MenuView_android_horizontalDivider = 8562;
        public static final int MenuView_android_itemBackground = 8563;
        public static final int MenuView_android_itemIconDisabledAlpha = 8564;
        public static final int MenuView_android_itemTextAppearance = 8565;
        public static final int MenuView_android_verticalDivider = 8566;
        public static final int MenuView_android_windowAnimationStyle = 8567;
        public static final int MenuView_preserveIconSpacing = 8568;
        public static final int MenuView_subMenuArrow = 8569;
        public static final int MockView_mock_diagonalsColor = 8570;
        public static final int MockView_mock_label = 8571;
        public static final int MockView_mock_labelBackgroundColor = 8572;
        public static final int MockView_mock_labelColor = 8573;
        public static final int MockView_mock_showDiagonals = 8574;
        public static final int MockView_mock_showLabel = 8575;
        /**
         * MotionHelper_, MotionLayout_, MotionScene_ and MotionTelltales_ take 8582 to 8594. The
         * Motion_ block listed after them holds the lower run 8576 to 8581.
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
         * Motion_ starts at 8576, directly after MockView_showLabel = 8575. The block fills 8576
         * to 8581 even though it sits below larger values in the listing.
         */
        public static final int Motion_animate_relativeTo = 8576;
        public static final int Motion_drawPath = 8577;
        public static final int Motion_motionPathRotate = 8578;
        public static final int Motion_motionStagger = 8579;
        public static final int Motion_pathMotionArc = 8580;
        public static final int Motion_transitionEasing = 8581;
        /**
         * From NavigationBarView_backgroundTint = 8595 the numbering continues upward without a
         * gap through the PS-prefixed entries, ending at PSTextView_textViewColor = 8678.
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
        public static final int NavigationRailView_headerLayout = 8606;
        public static final int NavigationRailView_menuGravity = 8607;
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
         * The PS-prefixed names form their own contiguous run, from 8645 to 8678. Within each
         * prefix, entries are in name order, for example PSRate_play = 8668 through
         * PSRate_starColor = 8671.
         */
        public static final int PSBigImageButton_buttonBackground = 8645;
        public static final int PSBigImageButton_buttonText = 8646;
        public static final int PSBigImageButton_buttonTextColor = 8647;
        public static final int PSBigImageButton_image = 8648;
        public static final int PSBlueSquareButton_desc = 8649;
        public static final int PSBlueSquareButton_longDesc = 8650;
        public static final int PSBlueSquareButton_squaredIcon = 8651;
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
        public static final int PSRate_play = 8668;
        public static final int PSRate_rate = 8669;
        public static final int PSRate_size = 8670;
        public static final int PSRate_starColor = 8671;
        public static final int PSSteps_backCenter = 8672;
        public static final int PSSteps_backLeft = 8673;
        public static final int PSSteps_backRight = 8674;
        public static final int PSSteps_step = 8675;
        public static final int PSSteps_steps = 8676;
        public static final int PSTextView_font = 8677;
        public static final int PSTextView_textViewColor = 8678;
        /**
         * PopupWindowBackgroundState_state_above_anchor holds 8682. It is listed before the three
         * PopupWindow_ entries, which hold 8679 to 8681.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 8682;
        public static final int PopupWindow_android_popupAnimationStyle = 8679;
        public static final int PopupWindow_android_popupBackground = 8680;
        public static final int PopupWindow_overlapAnchor = 8681;
        /**
         * From PropertySet_android_alpha = 8683 the values climb by one per line through
         * Spinner_popupTheme = 8785.
         */
        public static final int PropertySet_android_alpha = 8683;
        public static final int PropertySet_android_visibility = 8684;
        public static final int PropertySet_layout_constraintTag = 8685;
        public static final int PropertySet_motionProgress = 8686;
        public static final int PropertySet_visibilityMode = 8687;
        public static final int RadialViewGroup_materialCircleRadius = 8688;
        public static final int RangeSlider_minSeparation = 8689;
        public static final int RangeSlider_values = 8690;
        public static final int RecycleListView_paddingBottomNoButtons = 8691;
        public static final int RecycleListView_paddingTopNoTitle = 8692;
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 8705;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 8706;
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
        public static final int SignInButton_buttonSize = 8745;
        public static final int SignInButton_colorScheme = 8746;
        public static final int SignInButton_scopeUris = 8747;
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
         * The Snackbar_ entries (8770 to 8772) come both before the SnackbarLayout_ entries (8773
         * to 8780) in the listing and lower in value.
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
        public static final int Spinner_android_dropDownWidth = 8781;
        public static final int Spinner_android_entries = 8782;
        public static final int Spinner_android_popupBackground = 8783;
        public static final int Spinner_android_prompt = 8784;
        public static final int Spinner_popupTheme = 8785;
        /**
         * StateListDrawableItem_android_drawable holds 8794. It is listed ahead of
         * StateListDrawable_, which holds 8788 to 8793.
         */
        public static final int StateListDrawableItem_android_drawable = 8794;
        public static final int StateListDrawable_android_constantSize = 8788;
        public static final int StateListDrawable_android_dither = 8789;
        public static final int StateListDrawable_android_enterFadeDuration = 8790;
        public static final int StateListDrawable_android_exitFadeDuration = 8791;
        public static final int StateListDrawable_android_variablePadding = 8792;
        public static final int StateListDrawable_android_visible = 8793;
        /**
         * StateSet_defaultState holds 8795, yet it is listed above State_, which holds the lower
         * pair 8786 and 8787. The State_, StateListDrawable_, StateListDrawableItem_ and StateSet_
         * blocks together fill 8786 to 8795 with no gap.
         */
        public static final int StateSet_defaultState = 8795;
        public static final int State_android_id = 8786;
        public static final int State_constraints = 8787;
        /**
         * From SwitchCompat_android_textOff = 8796 the values run by one per line to
         * TabLayout_tabMaxWidth = 8827, the largest value in this class.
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
        public static final int TabItem_android_icon = 8811;
        public static final int TabItem_android_layout = 8812;
        public static final int TabItem_android_text = 8813;
        /**
         * TabLayout_ entries follow name order, so tabIndicator* names sit together between
         * tabIconTintMode = 8818 and tabInlineLabel = 8826.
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

    }

}
