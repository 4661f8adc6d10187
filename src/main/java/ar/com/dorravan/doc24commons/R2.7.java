package ar.com.dorravan.doc24commons;

/**
 * Holds only int constants grouped by nested class, and nothing here reads or changes them at run
 * time. Each field is static final with a literal initializer, so it is a compile-time constant.
 * Java copies its value into every class that refers to it. Changing a number here therefore has
 * no effect on other classes until they are recompiled too.
 */
public final class R2 {

	/**
	 * Holds the lowest values in the class, 45 and 46. They sit well apart from the other groups,
	 * so they stay distinct from every other constant shown.
	 */
	public static final class attr {
		/**
		 * Within each group, values rise by one as the names go in alphabetical order. Here
		 * actionBarDivider comes first with 45 and actionBarItemBackground follows with 46.
		 */
		public static final int actionBarDivider = 45;
		public static final int actionBarItemBackground = 46;
	}

	/**
	 * Takes the four values 989 to 992. The color group begins at 993, so the two groups form one
	 * unbroken run from 989 to 1253.
	 */
	public static final class bool {
		/**
		 * Adding an entry in alphabetical position here would collide with the color group.
		 * Keeping unbroken numbering would then mean shifting every later value by one.
		 */
		public static final int abc_action_bar_embed_tabs = 989;
		public static final int abc_allow_stacked_button_bar = 990;
		public static final int abc_config_actionMenuItemAllCaps = 991;
		public static final int mtrl_btn_textappearance_all_caps = 992;
	}

	/**
	 * Holds 261 entries, numbered 993 to 1253 with no gaps (1253 - 993 + 1 = 261). Every value is
	 * unique across all groups shown, so one number maps back to exactly one group and name.
	 */
	public static final class color {
		/**
		 * Starts directly after the last bool value, 992.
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
		/**
		 * Name order is by character code, so the run of names starting with "a" ends here and
		 * "background_..." follows. Mixed case also sorts by code, which is why black (1028) comes
		 * before blackTransparent (1029).
		 */
		public static final int androidx_core_ripple_material_light = 1021;
		public static final int androidx_core_secondary_text_default_material_light = 1022;
		public static final int background_floating_material_dark = 1023;
		public static final int background_floating_material_light = 1024;
		public static final int background_green = 1025;
		public static final int background_material_dark = 1026;
		public static final int background_material_light = 1027;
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
		public static final int transparent = 1252;
		/**
		 * Last entry of the contiguous color run. The next shown value, in dimen, starts at 2352,
		 * which leaves 1254 to 2351 unused by anything here.
		 */
		public static final int white = 1253;
	}

	/**
	 * Holds 137 entries, numbered 2352 to 2488 with no gaps (2488 - 2352 + 1 = 137). These are the
	 * highest values shown, so none of them overlaps the attr, bool or color numbers.
	 */
	public static final class dimen {
		/**
		 * First dimen value, 2352. It lies above the color range, which ends at 1253, so a value
		 * from this group can never equal one from color.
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
		 * The digits and underscore are part of the identifier as they stand. They carry no
		 * numeric value that the code uses, and the constant's only value is 2461.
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
		 * Last dimen value and the largest number in the class, 2488.
		 */
		public static final int video_call_top_button = 2488;
	}
}
