package ar.com.dorravan.doc24commons;

/**
 * Every field in both nested classes is a static final int with a constant initializer, so Java
 * treats each one as a compile-time constant. That lets them appear as switch case labels and as
 * annotation element values. It also means the compiler copies the number into each class that
 * reads it. If a value here changes, classes already compiled against the old number keep using it
 * until they are rebuilt.
 */
public final class R2 {

    /** Resource identifier constants grouped by {@code styleable}. */
    public static final class styleable {
        /**
         * This group runs from 8828 at TabLayout_tabMinWidth to 9000 at
         * ViewStubCompat_android_layout, with each line one above the line before. That gives 9000
         * - 8828 + 1 = 173 entries, one per line and none skipped. Inserting a name in the middle
         * while keeping the one-step spacing would renumber every later entry.
         */
        public static final int TabLayout_tabMinWidth = 8828;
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
         * The TextAppearance entries continue the run from 8839 without a gap. Entries are ordered
         * by the part before the first underscore and then by the rest of the name, so the
         * android_ entries come before fontFamily.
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
         * TextInputEditText gets a single value, 8856, between TextAppearance and TextInputLayout.
         * Here "TextInputEditText" sorts ahead of "TextInputLayout" by name.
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
         * ThemeEnforcement_android_textAppearance (8922) and
         * TextAppearance_android_textAppearance-style names stay distinct constants. Code must
         * pick the entry under the exact prefix it means, not one with a similar suffix.
         */
        public static final int ThemeEnforcement_android_textAppearance = 8922;
        public static final int ThemeEnforcement_enforceMaterialTheme = 8923;
        public static final int ThemeEnforcement_enforceTextAppearance = 8924;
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
        public static final int Toolbar_titleMargins = 8952;
        public static final int Toolbar_titleTextAppearance = 8953;
        public static final int Toolbar_titleTextColor = 8954;
        public static final int Tooltip_android_layout_margin = 8955;
        public static final int Tooltip_android_minHeight = 8956;
        public static final int Tooltip_android_minWidth = 8957;
        public static final int Tooltip_android_padding = 8958;
        public static final int Tooltip_android_text = 8959;
        public static final int Tooltip_android_textAppearance = 8960;
        public static final int Tooltip_backgroundTint = 8961;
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
         * The Variant_region_ entries follow Variant_constraints at 8984, so the four region names
         * take 8985 to 8988. Their order follows the names, not any size or direction.
         */
        public static final int Variant_constraints = 8984;
        public static final int Variant_region_heightLessThan = 8985;
        public static final int Variant_region_heightMoreThan = 8986;
        public static final int Variant_region_widthLessThan = 8987;
        public static final int Variant_region_widthMoreThan = 8988;
        /**
         * View sorts before ViewBackgroundHelper because it is a prefix of that name. For that
         * reason View_theme (8993) sits directly before ViewBackgroundHelper_android_background
         * (8994).
         */
        public static final int View_android_focusable = 8989;
        public static final int View_android_theme = 8990;
        public static final int View_paddingEnd = 8991;
        public static final int View_paddingStart = 8992;
        public static final int View_theme = 8993;
        /**
         * The three ViewBackgroundHelper values (8994 to 8996) are contiguous. A range check that
         * treats them as one block relies on this spacing staying intact.
         */
        public static final int ViewBackgroundHelper_android_background = 8994;
        public static final int ViewBackgroundHelper_backgroundTint = 8995;
        public static final int ViewBackgroundHelper_backgroundTintMode = 8996;
        public static final int ViewPager2_android_orientation = 8997;
        public static final int ViewStubCompat_android_id = 8998;
        public static final int ViewStubCompat_android_inflatedId = 8999;
        /**
         * This is the highest value in the styleable group. Nothing in the style group reaches it,
         * so the two groups shown do not overlap.
         */
        public static final int ViewStubCompat_android_layout = 9000;
    }

    /** Resource identifier constants grouped by {@code style}. */
    public static final class style {
        /**
         * The style group runs from 6729 here to 6871 at Base_V22_Theme_AppCompat_Light. That is
         * 6871 - 6729 + 1 = 143 entries, each one above the previous. The whole range lies below
         * the styleable range (8828 and up), so no value is shared between the two groups.
         * Constants from both can sit together as case labels in one switch without a
         * duplicate-label error.
         */
        public static final int AlertDialog_AppCompat = 6729;
        public static final int AlertDialog_AppCompat_Light = 6730;
        /**
         * AndroidThemeColorAccentYellow (6731) sorts between the AlertDialog and Animation names
         * because "And" falls between "Ale" and "Ani". Its position here comes from the name
         * alone.
         */
        public static final int AndroidThemeColorAccentYellow = 6731;
        public static final int Animation_AppCompat_Dialog = 6732;
        public static final int Animation_AppCompat_DropDownUp = 6733;
        public static final int Animation_AppCompat_Tooltip = 6734;
        public static final int Animation_Design_BottomSheetDialog = 6735;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 6736;
        /**
         * AppTheme and AppTheme_AppBarOverlay take 6737 and 6738. A name that sorts between them
         * would push AppTheme_AppBarOverlay and every later style value up by one.
         */
        public static final int AppTheme = 6737;
        public static final int AppTheme_AppBarOverlay = 6738;
        public static final int Base_AlertDialog_AppCompat = 6739;
        public static final int Base_AlertDialog_AppCompat_Light = 6740;
        public static final int Base_Animation_AppCompat_Dialog = 6741;
        public static final int Base_Animation_AppCompat_DropDownUp = 6742;
        public static final int Base_Animation_AppCompat_Tooltip = 6743;
        public static final int Base_CardView = 6744;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (6745) precedes
         * Base_DialogWindowTitle_AppCompat (6746). Within this group an uppercase letter sorts
         * ahead of an underscore at the same position.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 6745;
        public static final int Base_DialogWindowTitle_AppCompat = 6746;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 6747;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 6748;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 6749;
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
        public static final int Base_TextAppearance_MaterialComponents_Badge = 6795;
        public static final int Base_TextAppearance_MaterialComponents_Button = 6796;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 6797;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 6798;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 6799;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 6800;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 6801;
        /**
         * For the same reason, the Base_ThemeOverlay_ entries (6802 to 6813) come before the
         * Base_Theme_ entries that start at 6814.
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
         * The Base_V14_ entries (6847 to 6859) follow the Base_Theme_ block in name order. They
         * keep the same one-step spacing as the rest of the group.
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
        /**
         * The Base_V21_ entries occupy 6860 to 6869, directly after the last Base_V14_ value.
         */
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
         * This is the last and highest style value. A style name that sorts after it can take 6872
         * without moving any existing constant.
         */
        public static final int Base_V22_Theme_AppCompat_Light = 6871;
    }
}
