package ar.com.dorravan.doc24commons;

/**
 * Every field here is a public static final int with a constant initializer, so Java treats it as
 * a compile-time constant. Classes that use one get the number copied into their own bytecode, and
 * the constant can serve as an annotation argument or a switch case label. If a value changes,
 * every user must be recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * The drawables run from 2489 to 2740 with no gaps, one name per number, 252 entries in name
     * order. Inserting a name mid-list and keeping that order would shift every later value up by
     * one. Any user compiled against the old numbers would then point at the neighbouring entry.
     */
    public static final class drawable {
        /**
         * No number repeats within this class. Two names with the same value would become
         * duplicate case labels in a switch over these constants, which Java rejects at compile
         * time.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2489;
        public static final int abc_action_bar_item_background_material = 2490;
        public static final int abc_btn_borderless_material = 2491;
        public static final int abc_btn_check_material = 2492;
        public static final int abc_btn_check_material_anim = 2493;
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
        public static final int arrow_down_black = 2580;
        public static final int avd_hide_password = 2581;
        public static final int avd_show_password = 2582;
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
        /**
         * A name that extends another, such as the _animation form here, sorts right after the
         * shorter name. This holds because every character after the shared part comes after the
         * end of the string.
         */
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
        public static final int img1 = 2671;
        public static final int img2 = 2672;
        public static final int img3 = 2673;
        public static final int img_low_battery = 2674;
        public static final int light_gray2_background = 2675;
        public static final int light_gray2_bottom_background = 2676;
        public static final int light_gray_background = 2677;
        public static final int logo3 = 2678;
        public static final int m = 2679;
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
        public static final int step_left = 2724;
        public static final int step_middle = 2725;
        public static final int step_right = 2726;
        public static final int tab_selector = 2727;
        public static final int test_custom_background = 2728;
        public static final int tooltip_frame_dark = 2729;
        public static final int tooltip_frame_light = 2730;
        public static final int user = 2731;
        public static final int videoff = 2732;
        public static final int videoon = 2733;
        public static final int white_border_background = 2734;
        public static final int white_button_background = 2735;
        public static final int white_button_background_top = 2736;
        public static final int white_step_left = 2737;
        public static final int white_step_middle = 2738;
        public static final int white_step_right = 2739;
        /**
         * 2740 is the largest drawable value. The next range shown starts at 3437, and everything
         * in between is unused by these three classes.
         */
        public static final int wifi = 2740;
    }

    /**
     * The dimens run from 1254 to 1416 with no gaps, one name per number, 163 entries. This range
     * lies below both the drawable range and the id range, so none of the three classes shares a
     * value with another.
     */
    public static final class dimen {
        /**
         * An sdp name and its ssp partner sit next to each other when both exist, as _100sdp =
         * 1254 and _100ssp = 1255 do. Only _1 and _10 through _22 have an ssp partner in this
         * list.
         */
        public static final int _100sdp = 1254;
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
         * This list is ordered by string, not by the number in the name. _10sdp = 1265 follows
         * _109sdp = 1264 because after "_10" the digit '9' sorts before 's'. The number inside a
         * name says nothing about its int value.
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
         * By the same string order, _1sdp = 1375 lands after _19ssp = 1374, and _1ssp = 1376
         * follows it because 'd' sorts before 's'. A new entry has to be placed by this rule, not
         * by its number.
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
        public static final int _233sdp = 1416;
    }

    /**
     * The ids run from 3437 to 3480 with no gaps, one name per number, 44 entries. They keep the
     * same character-code order as the other lists, so mixed-case names follow the capitals-first
     * rule.
     */
    public static final class id {
        /**
         * The first id in this list, 3437, starts at txt_item. Lower id values are not listed
         * here, so 3437 is just the smallest value shown, not a range bound other code can rely
         * on.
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
        /**
         * Names are sorted by raw character code, not by word. viewSeparator = 3464 comes before
         * view_offset_helper = 3465 because 'S' (83) sorts before '_' (95), so capitals go ahead
         * of underscores.
         */
        public static final int viewSeparator = 3464;
        public static final int view_offset_helper = 3465;
        public static final int view_pager = 3466;
        public static final int view_tree_lifecycle_owner = 3467;
        public static final int view_tree_saved_state_registry_owner = 3468;
        public static final int view_tree_view_model_store_owner = 3469;
        public static final int visible = 3470;
        public static final int visible_removing_fragment_view_tag = 3471;
        public static final int waitingLayout = 3472;
        public static final int webView = 3473;
        public static final int wide = 3474;
        public static final int wifiBtt = 3475;
        public static final int withinBounds = 3476;
        public static final int wrap = 3477;
        /**
         * wrap = 3477 comes before wrap_content = 3478 because a name that is a prefix of another
         * sorts first. Any longer wrap... name added later would go after 3478.
         */
        public static final int wrap_content = 3478;
        public static final int yesAnswer = 3479;
        public static final int zero_corner_chip = 3480;
    }
}
