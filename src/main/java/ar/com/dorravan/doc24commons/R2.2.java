package ar.com.dorravan.doc24commons;

/**
 * This class holds only compile-time int constants and has no behaviour. Each field is static
 * final with a constant initializer, so Java copies its value into every class that reads it when
 * that class is compiled. Changing a number here does not reach callers that are already compiled
 * until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Every value in this class is distinct, and each is a constant expression. That lets any mix
     * of these fields appear together as case labels in one switch, or as annotation arguments.
     * Keep the values unique when editing: two equal values used in the same switch stop it from
     * compiling.
     */
    public static final class styleable {
        /**
         * The hex comment on each line restates the decimal value and has to be kept in step with
         * it by hand. For example, 7801 is 0x1e79, since 1×4096 + 14×256 + 7×16 + 9 = 7801.
         */
        public static final int Chip_chipStrokeWidth = 7801 /* 0x1e79 */;

        public static final int Chip_chipSurfaceColor = 7802 /* 0x1e7a */;

        public static final int Chip_closeIcon = 7803 /* 0x1e7b */;

        public static final int Chip_closeIconEnabled = 7804 /* 0x1e7c */;

        public static final int Chip_closeIconEndPadding = 7805 /* 0x1e7d */;

        public static final int Chip_closeIconSize = 7806 /* 0x1e7e */;

        public static final int Chip_closeIconStartPadding = 7807 /* 0x1e7f */;

        public static final int Chip_closeIconTint = 7808 /* 0x1e80 */;

        public static final int Chip_closeIconVisible = 7809 /* 0x1e81 */;

        public static final int Chip_ensureMinTouchTargetSize = 7810 /* 0x1e82 */;

        public static final int Chip_hideMotionSpec = 7811 /* 0x1e83 */;

        public static final int Chip_iconEndPadding = 7812 /* 0x1e84 */;

        public static final int Chip_iconStartPadding = 7813 /* 0x1e85 */;

        public static final int Chip_rippleColor = 7814 /* 0x1e86 */;

        public static final int Chip_shapeAppearance = 7815 /* 0x1e87 */;

        public static final int Chip_shapeAppearanceOverlay = 7816 /* 0x1e88 */;

        public static final int Chip_showMotionSpec = 7817 /* 0x1e89 */;

        public static final int Chip_textEndPadding = 7818 /* 0x1e8a */;

        public static final int Chip_textStartPadding = 7819 /* 0x1e8b */;

        public static final int CircularProgressIndicator_indicatorDirectionCircular = 7827 /* 0x1e93 */;

        public static final int CircularProgressIndicator_indicatorInset = 7828 /* 0x1e94 */;

        public static final int CircularProgressIndicator_indicatorSize = 7829 /* 0x1e95 */;

        public static final int ClockFaceView_clockFaceBackgroundColor = 7830 /* 0x1e96 */;

        public static final int ClockFaceView_clockNumberTextColor = 7831 /* 0x1e97 */;

        public static final int ClockHandView_clockHandColor = 7832 /* 0x1e98 */;

        public static final int ClockHandView_materialCircleRadius = 7833 /* 0x1e99 */;

        public static final int ClockHandView_selectorSize = 7834 /* 0x1e9a */;

        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 7835 /* 0x1e9b */;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 7836 /* 0x1e9c */;

        public static final int CollapsingToolbarLayout_contentScrim = 7837 /* 0x1e9d */;

        public static final int CollapsingToolbarLayout_expandedTitleGravity = 7838 /* 0x1e9e */;

        public static final int CollapsingToolbarLayout_expandedTitleMargin = 7839 /* 0x1e9f */;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 7840 /* 0x1ea0 */;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 7841 /* 0x1ea1 */;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 7842 /* 0x1ea2 */;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 7843 /* 0x1ea3 */;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 7844 /* 0x1ea4 */;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled = 7845 /* 0x1ea5 */;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop = 7846 /* 0x1ea6 */;

        /**
         * Declaration order follows the names, not the numbers. These two Layout entries sit
         * between 7846 and 7847, yet they hold 7855 and 7856, which are the last two values of the
         * CollapsingToolbarLayout run. Find a value by its field name, never by its neighbours in
         * the file.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 7855 /* 0x1eaf */;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 7856 /* 0x1eb0 */;

        /**
         * This entry continues directly from 7846, two lines up. So the plain
         * CollapsingToolbarLayout_ entries cover 7835 to 7854 in an unbroken run, and the two
         * Layout entries above fall outside it.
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
         * alpha and android_alpha are separate entries with separate values, 7857 and 7858.
         * Reading one in place of the other refers to a different slot.
         */
        public static final int ColorStateListItem_alpha = 7857 /* 0x1eb1 */;

        public static final int ColorStateListItem_android_alpha = 7858 /* 0x1eb2 */;

        public static final int ColorStateListItem_android_color = 7859 /* 0x1eb3 */;

        public static final int CompoundButton_android_button = 7860 /* 0x1eb4 */;

        public static final int CompoundButton_buttonCompat = 7861 /* 0x1eb5 */;

        public static final int CompoundButton_buttonTint = 7862 /* 0x1eb6 */;

        public static final int CompoundButton_buttonTintMode = 7863 /* 0x1eb7 */;

        /**
         * The Constraint_ group spans 7864 to 7911. Many of its suffixes recur under
         * ConstraintLayout_Layout_ and ConstraintSet_ with other numbers. A value therefore
         * identifies the pair of group and attribute, not the attribute alone.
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

        public static final int Constraint_animate_relativeTo = 7891 /* 0x1ed3 */;

        public static final int Constraint_barrierAllowsGoneWidgets = 7892 /* 0x1ed4 */;

        /**
         * For example, barrierDirection is 7893 here, 7988 under ConstraintLayout_Layout_ and 8096
         * under ConstraintSet_. A lookup must use the field from the group being read.
         */
        public static final int Constraint_barrierDirection = 7893 /* 0x1ed5 */;

        public static final int Constraint_barrierMargin = 7894 /* 0x1ed6 */;

        public static final int Constraint_chainUseRtl = 7895 /* 0x1ed7 */;

        public static final int Constraint_constraint_referenced_ids = 7896 /* 0x1ed8 */;

        public static final int Constraint_drawPath = 7897 /* 0x1ed9 */;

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
         * The ConstraintLayout_Layout_ entries run from 7973 to 8062 in one consecutive block,
         * listed in the same order as their values.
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

        /**
         * layoutDescription is 8011 and precedes every layout_ entry, which start at 8012. It
         * comes first both in the file and in numeric order.
         */
        public static final int ConstraintLayout_Layout_layoutDescription = 8011 /* 0x1f4b */;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 8012 /* 0x1f4c */;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 8013 /* 0x1f4d */;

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

        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 8054 /* 0x1f76 */;

        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 8055 /* 0x1f77 */;

        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 8056 /* 0x1f78 */;

        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 8057 /* 0x1f79 */;

        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 8058 /* 0x1f7a */;

        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 8059 /* 0x1f7b */;

        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 8060 /* 0x1f7c */;

        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 8061 /* 0x1f7d */;

        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 8062 /* 0x1f7e */;

        /**
         * The two placeholder entries take 8063 and 8064, directly after the Layout block ends at
         * 8062. They form their own group even though they share the ConstraintLayout_ prefix.
         */
        public static final int ConstraintLayout_placeholder_content = 8063 /* 0x1f7f */;

        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 8064 /* 0x1f80 */;

        /**
         * The ConstraintSet_ group spans 8065 to 8175. It also holds entries that appear under
         * neither of the other two constraint prefixes, such as android_pivotX,
         * deriveConstraintsFrom and the motion and transition entries at its end. The three groups
         * are not interchangeable lists, and a suffix present in one cannot be assumed in another.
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
         * The final six entries, motionProgress through transitionPathRotate, take 8170 to 8175,
         * the highest values in the class.
         */
        public static final int ConstraintSet_motionProgress = 8170 /* 0x1fea */;

        public static final int ConstraintSet_motionStagger = 8171 /* 0x1feb */;

        public static final int ConstraintSet_pathMotionArc = 8172 /* 0x1fec */;

        public static final int ConstraintSet_pivotAnchor = 8173 /* 0x1fed */;

        public static final int ConstraintSet_transitionEasing = 8174 /* 0x1fee */;

        public static final int ConstraintSet_transitionPathRotate = 8175 /* 0x1fef */;
    }
}
