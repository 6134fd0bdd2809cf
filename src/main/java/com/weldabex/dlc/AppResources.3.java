package com.weldabex.dlc;

/**
 * Holds Android drawable resource IDs as plain ints, grouped in the nested class. The class and
 * the nested class are final, so neither can be subclassed. Every value has to match the resource
 * table packed into the same APK. An ID that no longer matches either shows a different drawable
 * or makes a Resources lookup throw Resources.NotFoundException.
 */
public final class AppResources
{
    // Drawable resource IDs
    public static final class Drawable2
    {
        /**
         * Each value uses the standard Android 0xPPTTEEEE layout: package byte, type byte, then a
         * 16-bit entry index. For example, 2131230959 is 0x7F0800EF, so package 0x7F, type 0x08,
         * entry 0xEF (239). Every field in this class shares the 0x7F08 prefix, which keeps them
         * all in one package and one type. These fields are static but not final. That means they
         * are not compile-time constants: they are read at run time, any code can reassign them,
         * and they cannot be used as case labels in a switch.
         */
        public static int bg_theme_deep_blue_new = 2131230959;
        public static int bg_top_radius = 2131230960;
        public static int bg_top_radius_19 = 2131230961;
        public static int bg_top_radius_w = 2131230962;
        public static int bg_voice_window_color2 = 2131230963;
        public static int bg_vote_top_pop = 2131230964;
        public static int bg_w = 2131230965;
        public static int bg_y11 = 2131230966;
        public static int bg_z11 = 2131230967;
        public static int bg_z22 = 2131230968;
        public static int bgd_relatly_line = 2131230969;
        /**
         * Across the whole list the IDs rise in the same order as the names compared as ASCII
         * strings. A new entry belongs at its sorted name position, and its ID must fall between
         * those of its neighbours.
         */
        public static int bing_f = 2131230970;
        public static int bing_sc = 2131230971;
        /**
         * The ID jumps from 2131230971 to 2131230973. So not every entry index in the range is
         * listed here, and no field may be given 2131230972 on the assumption that it is free.
         */
        public static int black_ce = 2131230973;
        public static int blance = 2131230974;
        public static int ble_function_img = 2131230975;
        public static int bms1_bg = 2131230976;
        public static int bms1_bg2 = 2131230977;
        public static int bms2_bg = 2131230978;
        public static int bms2_bg2 = 2131230979;
        public static int bottom1 = 2131230980;
        public static int bottom2 = 2131230981;
        public static int btn2 = 2131230982;
        public static int btn_bg_resolved_accent = 2131230983;
        public static int btn_bg_resolved_blue = 2131230984;
        public static int btn_bg_search_car = 2131230985;
        public static int btn_bg_search_car_blue = 2131230986;
        public static int btn_bg_search_car_pink = 2131230987;
        public static int btn_bg_search_problem = 2131230988;
        public static int btn_bg_transparent_8 = 2131230989;
        public static int btn_blue_seylte = 2131230990;
        /**
         * The ID jumps from 2131230990 to 2131230995, leaving four indices in the table with no
         * field here.
         */
        public static int btn_grade_blue_bg = 2131230995;
        public static int btn_item_connect = 2131230996;
        public static int btn_location_club_bg = 2131230997;
        public static int btn_login_blue = 2131230998;
        public static int btn_login_blue_bg = 2131230999;
        public static int btn_login_blue_bg1 = 2131231000;
        public static int btn_login_pink_bg = 2131231001;
        public static int btn_login_pink_bg1 = 2131231002;
        public static int btn_n = 2131231003;
        public static int btn_p1 = 2131231004;
        public static int btn_p1_1 = 2131231005;
        public static int btn_p1_norme = 2131231006;
        public static int btn_p2 = 2131231007;
        public static int btn_p2_2 = 2131231008;
        public static int btn_p3 = 2131231009;
        public static int btn_p3_3 = 2131231010;
        public static int btn_p4 = 2131231011;
        public static int btn_p4_4 = 2131231012;
        public static int btn_press_logff = 2131231013;
        public static int btn_press_logff_round = 2131231014;
        /**
         * The ID jumps from 2131231014 to 2131231019, leaving four unlisted indices.
         */
        public static int btn_select_day = 2131231019;
        public static int btn_select_time = 2131231020;
        public static int btn_seylte = 2131231021;
        public static int btn_seylte2 = 2131231022;
        public static int btn_seylte3 = 2131231023;
        public static int btn_seylte3_1 = 2131231024;
        public static int btn_seylte_b = 2131231025;
        public static int btn_seylte_b_10 = 2131231026;
        public static int btn_seylte_on = 2131231027;
        public static int btn_seylte_on_ce = 2131231028;
        public static int btn_seylte_on_ee = 2131231029;
        public static int btn_seylte_on_lb = 2131231030;
        public static int btn_seylte_select = 2131231031;
        public static int btn_seylte_t = 2131231032;
        public static int btn_seylte_tm = 2131231033;
        public static int btn_seylte_v1 = 2131231034;
        public static int btn_seylte_v2 = 2131231035;
        public static int btn_seylte_v3 = 2131231036;
        public static int btn_seylte_v4 = 2131231037;
        public static int btn_seylte_w = 2131231038;
        public static int btn_seylte_w2 = 2131231039;
        /**
         * The ASCII order explains this run. '0' (48) sorts before '_' (95), so btn_seylte_w20
         * comes before btn_seylte_w2_item_bg. '2' (50) sorts before '_', so both come before
         * btn_seylte_w_b. Reordering these lines does not change any ID, but a new name has to
         * follow the same comparison to keep the list and the IDs in step.
         */
        public static int btn_seylte_w20 = 2131231040;
        public static int btn_seylte_w2_item_bg = 2131231041;
        public static int btn_seylte_w_b = 2131231042;
        public static int btn_seylte_white = 2131231043;
        public static int btn_seylte_y_item_bg = 2131231044;
        public static int btn_yellow_seylte = 2131231045;
        public static int button_login = 2131231046;
        public static int button_login_blue = 2131231047;
        public static int button_login_pink = 2131231048;
        public static int cancel = 2131231049;
        public static int car_bg_top = 2131231050;
        public static int car_light_close = 2131231051;
        public static int car_light_open = 2131231052;
        public static int car_one_1 = 2131231053;
        public static int car_one_2 = 2131231054;
        public static int car_one_3 = 2131231055;
        public static int car_one_4 = 2131231056;
        public static int car_one_5 = 2131231057;
        public static int car_search_icon = 2131231058;
        public static int car_search_icon_blue = 2131231059;
        public static int car_search_icon_pink = 2131231060;
        public static int cared_item_bg = 2131231061;
        public static int center_tab_line = 2131231062;
        public static int champion = 2131231063;
        public static int champion_background = 2131231064;
        public static int champion_background_m = 2131231065;
        public static int champion_close = 2131231066;
        public static int change_head = 2131231067;
        public static int change_psd = 2131231068;
        public static int chart_line_tou = 2131231069;
        public static int check_box_img_off = 2131231070;
        public static int check_box_img_on = 2131231071;
        public static int check_box_img_on2 = 2131231072;
        public static int check_item_fault = 2131231073;
        public static int checkbox = 2131231074;
        public static int circle_bg_blue = 2131231075;
        public static int circle_bg_blue_blue = 2131231076;
        public static int circle_bg_blue_pink = 2131231077;
        public static int circle_bg_green = 2131231078;
        public static int circle_bg_green1 = 2131231079;
        public static int circle_bg_grey = 2131231080;
        public static int circle_bg_pink_stroke_white = 2131231081;
        public static int circle_bg_red = 2131231082;
        public static int circle_bg_white = 2131231083;
        public static int circle_bg_yellow = 2131231084;
        public static int circle_bg_yellow2 = 2131231085;
        public static int circular_progress_bar_style = 2131231086;
        public static int clear_psd = 2131231087;
        public static int close = 2131231088;
        public static int close11 = 2131231089;
        public static int close111 = 2131231090;
        public static int close2 = 2131231091;
        public static int close22 = 2131231092;
        public static int collection_selected = 2131231093;
        /**
         * The ID jumps from 2131231093 to 2131231113, so nineteen entries between these two names
         * are not listed.
         */
        public static int community_bg_pop_record_voice = 2131231113;
        public static int community_btn_chat_press_normal = 2131231114;
        public static int community_btn_chat_press_normal2 = 2131231115;
        public static int community_btn_chat_press_say = 2131231116;
        public static int community_chat_voice_play_anim_right = 2131231117;
        public static int community_record_volume_01 = 2131231118;
        public static int community_record_volume_02 = 2131231119;
        public static int community_record_volume_03 = 2131231120;
        public static int community_record_volume_04 = 2131231121;
        public static int community_record_volume_05 = 2131231122;
        public static int community_record_volume_06 = 2131231123;
        public static int community_record_volume_cancel = 2131231124;
        public static int community_record_volume_microphone = 2131231125;
        public static int community_record_volume_warning = 2131231126;
        public static int community_voice_right_01 = 2131231127;
        public static int community_voice_right_02 = 2131231128;
        public static int community_voice_right_03 = 2131231129;
        /**
         * The ID jumps from 2131231129 to 2131231132, leaving two unlisted indices.
         */
        public static int connectting = 2131231132;
        public static int connectting_bg = 2131231133;
        public static int corner_white = 2131231134;
        public static int cpu_data = 2131231135;
        public static int cursor_color = 2131231136;
        public static int custom_progress_bar = 2131231137;
        public static int d = 2131231138;
        public static int d1 = 2131231139;
        public static int dalete_111 = 2131231140;
        public static int default_error_image = 2131231141;
        public static int defaultheadimage = 2131231142;
        public static int delete = 2131231143;
        /**
         * The ID jumps from 2131231143 to 2131231150, leaving six unlisted indices.
         */
        public static int device_empty = 2131231150;
        public static int device_empty2 = 2131231151;
        public static int device_empty3 = 2131231152;
        public static int dialog_dark_bg = 2131231153;
        public static int dialog_dark_bg_w = 2131231154;
        public static int dialog_defult_cancle = 2131231155;
        public static int dialog_sure_blue = 2131231156;
        public static int dialog_sure_main = 2131231157;
        public static int dialog_sure_pink = 2131231158;
        public static int dian_liu2 = 2131231159;
        public static int dian_liu_data = 2131231160;
        public static int dian_ya2 = 2131231161;
        public static int dian_ya_data = 2131231162;
        public static int dot_highlight = 2131231163;
        public static int dot_nomal = 2131231164;
        public static int drag_view = 2131231165;
        public static int drivingrecord_btn_ongoing = 2131231166;
        public static int drivingrecord_btn_start = 2131231167;
        public static int drivingrecord_icon_end = 2131231168;
        public static int drivingrecord_icon_start = 2131231169;
        public static int ds = 2131231170;
        public static int ds2 = 2131231171;
        public static int dt = 2131231172;
        public static int dt1 = 2131231173;
        public static int dt2 = 2131231174;
        public static int dt_bg_1 = 2131231175;
        public static int dt_bg_2 = 2131231176;
        public static int dt_bg_item_1 = 2131231177;
        public static int dt_bg_item_2 = 2131231178;
        public static int dt_bg_line_1 = 2131231179;
        public static int dt_bg_line_2 = 2131231180;
        public static int dynamic = 2131231181;
        public static int dynamic_bg = 2131231182;
        public static int dynamic_bg2 = 2131231183;
        public static int dynamic_bg_pink = 2131231184;
        public static int dynamic_btn_comment2_default = 2131231185;
        public static int dynamic_btn_follow = 2131231186;
        public static int dynamic_btn_follow1 = 2131231187;
        public static int dynamic_btn_follow11 = 2131231188;
        public static int dynamic_btn_follow2 = 2131231189;
        public static int dynamic_btn_follow22 = 2131231190;
        public static int dynamic_btn_message = 2131231191;
        public static int dynamic_btn_praise2 = 2131231192;
        public static int dynamic_btn_praise2_default = 2131231193;
        public static int dynamic_btn_share2_default = 2131231194;
        public static int dynamic_collection = 2131231195;
        public static int dynamic_collection1 = 2131231196;
        public static int dynamic_collection2 = 2131231197;
        public static int dynamic_collection_active = 2131231198;
        public static int dynamic_collection_active1 = 2131231199;
        public static int dynamic_collection_active2 = 2131231200;
        public static int dynamic_comment = 2131231201;
        public static int dynamic_comment1 = 2131231202;
        public static int dynamic_comment2 = 2131231203;
        public static int dynamic_delete = 2131231204;
        public static int dynamic_icon_search2 = 2131231205;
        public static int dynamic_praise = 2131231206;
        public static int dynamic_praise1 = 2131231207;
        public static int dynamic_praise2 = 2131231208;
        public static int dynamic_praise_active = 2131231209;
        public static int dynamic_praise_active1 = 2131231210;
        public static int dynamic_praise_active2 = 2131231211;
        public static int dynamic_search1 = 2131231212;
        public static int dynamic_selected = 2131231213;
        public static int dynamic_share = 2131231214;
        public static int dynamic_share1 = 2131231215;
        public static int dynamic_share2 = 2131231216;
        public static int dynamic_unselected = 2131231217;
        public static int e = 2131231218;
        /**
         * This is the widest jump in the list, from 2131231218 to 2131231272, leaving fifty-three
         * unlisted indices.
         */
        public static int edge_gradient = 2131231272;
        public static int edge_gradient2 = 2131231273;
        public static int edit_text_cursor = 2131231274;
        /**
         * The IDs skip here (2131231274 to 2131231278) and again at the next field (2131231278 to
         * 2131231280).
         */
        public static int em_ic_right_arrow = 2131231278;
        public static int et1 = 2131231280;
        public static int et2 = 2131231281;
        public static int extend = 2131231282;
        public static int extendss = 2131231283;
        public static int f22 = 2131231284;
        public static int f22_tip = 2131231285;
        /**
         * The ID jumps from 2131231285 to 2131231288, leaving two unlisted indices.
         */
        public static int fab_label_background = 2131231288;
        public static int facebook = 2131231289;
        public static int fault = 2131231290;
        public static int feedback = 2131231291;
        public static int feedback1 = 2131231292;
        public static int feedback_1_2 = 2131231293;
        public static int find_btn_map = 2131231294;
        public static int find_btn_map1 = 2131231295;
        public static int find_btn_map2 = 2131231296;
        public static int find_btn_triangle_active = 2131231297;
        public static int find_btn_triangle_default = 2131231298;
        public static int find_icon_female = 2131231299;
        public static int find_icon_male = 2131231300;
        public static int find_icon_no1 = 2131231301;
        public static int find_icon_no2 = 2131231302;
        public static int find_icon_no3 = 2131231303;
        public static int find_icon_unconnected = 2131231304;
        public static int find_rankingbg_no1 = 2131231305;
        public static int find_rankingbg_no2 = 2131231306;
        public static int find_rankingbg_no3 = 2131231307;
        public static int flash = 2131231308;
        public static int flash_off = 2131231309;
        public static int follow_icon_blank = 2131231310;
        public static int follow_tab_no = 2131231311;
        public static int follow_tab_selected = 2131231312;
        public static int font_lib = 2131231313;
        public static int froum_match_select_ = 2131231314;
        public static int fx = 2131231315;
        public static int g11 = 2131231316;
        public static int g22 = 2131231317;
        public static int goldcoin_btn_explain = 2131231318;
        public static int goldcoin_icon_accesstothehomepagen = 2131231319;
        public static int goldcoin_icon_mileageaccumulation = 2131231320;
        public static int goldcoin_icon_pointofview = 2131231321;
        public static int goldcoin_icon_publishingdynamics = 2131231322;
        public static int goldcoin_icon_reviewdynamics = 2131231323;
        public static int goldcoin_icon_signboard = 2131231324;
        public static int gonglv = 2131231325;
        public static int google1 = 2131231326;
        public static int google2 = 2131231327;
        /**
         * The ID jumps from 2131231327 to 2131231331, leaving three unlisted indices.
         */
        public static int gray_thumb = 2131231331;
        public static int gray_track = 2131231332;
        public static int green_thumb = 2131231333;
        public static int green_track = 2131231334;
        public static int guide_arrow = 2131231335;
        public static int guide_btn_selector = 2131231336;
        public static int guide_dot = 2131231337;
        public static int guzhang11 = 2131231338;
        public static int guzhang22 = 2131231339;
        public static int hd_msg_icon1 = 2131231340;
        public static int hd_msg_icon2 = 2131231341;
        public static int hdqb = 2131231342;
        public static int help1 = 2131231343;
        public static int help11 = 2131231344;
        public static int help2 = 2131231345;
        public static int help22 = 2131231346;
        public static int help3 = 2131231347;
        public static int help4 = 2131231348;
        public static int home_btn_horn = 2131231349;
        public static int home_btn_horn1 = 2131231350;
        public static int home_btn_horn_blue = 2131231351;
        public static int home_btn_horn_pink = 2131231352;
        public static int home_btn_horn_select = 2131231353;
        public static int home_btn_horn_select_blue = 2131231354;
        public static int home_btn_horn_select_pink = 2131231355;
        public static int home_btn_lamp = 2131231356;
        public static int home_btn_lamp1 = 2131231357;
        public static int home_btn_lamp_blue = 2131231358;
        public static int home_btn_lamp_pink = 2131231359;
        public static int home_btn_levelcorrection = 2131231360;
        public static int home_btn_levelcorrection_blue = 2131231361;
        public static int home_btn_levelcorrection_pink = 2131231362;
        public static int home_btn_levelcorrection_select = 2131231363;
        public static int home_btn_levelcorrection_select_blue = 2131231364;
        public static int home_btn_levelcorrection_select_pink = 2131231365;
        public static int home_btn_light_select = 2131231366;
        public static int home_btn_light_select_blue = 2131231367;
        public static int home_btn_light_select_pink = 2131231368;
        public static int home_btn_lock = 2131231369;
        public static int home_btn_lock1 = 2131231370;
        public static int home_btn_lock2 = 2131231371;
        public static int home_btn_lock_blue = 2131231372;
        public static int home_btn_lock_pink = 2131231373;
        public static int home_btn_lock_select = 2131231374;
        public static int home_btn_lock_select_blue = 2131231375;
        public static int home_btn_lock_select_pink = 2131231376;
        public static int home_btn_off_select = 2131231377;
        public static int home_btn_off_select_bule = 2131231378;
        public static int home_btn_off_select_pink = 2131231379;
        public static int home_btn_password = 2131231380;
        public static int home_btn_password_blue = 2131231381;
        public static int home_btn_password_pink = 2131231382;
        public static int home_btn_password_select = 2131231383;
        public static int home_btn_password_select_blue = 2131231384;
        public static int home_btn_password_select_pink = 2131231385;
        public static int home_btn_position = 2131231386;
        public static int home_btn_position_pink = 2131231387;
        public static int home_btn_poweroff = 2131231388;
        public static int home_btn_poweroff1 = 2131231389;
        public static int home_btn_poweroff_blue = 2131231390;
        public static int home_btn_poweroff_pink = 2131231391;
        public static int home_btn_ridingpattern = 2131231392;
        public static int home_btn_ridingpattern_blue = 2131231393;
        public static int home_btn_ridingpattern_pink = 2131231394;
        public static int home_btn_ridingpattern_select = 2131231395;
        public static int home_btn_ridingpattern_select_blue = 2131231396;
        public static int home_btn_ridingpattern_select_pink = 2131231397;
        public static int home_btn_speed = 2131231398;
        public static int home_btn_speed_blue = 2131231399;
        public static int home_btn_speed_pink = 2131231400;
        public static int home_btn_speed_select = 2131231401;
        public static int home_btn_speed_select_blue = 2131231402;
        public static int home_btn_speed_select_pink = 2131231403;
        public static int home_btn_voice = 2131231404;
        public static int home_btn_voice_blue = 2131231405;
        public static int home_btn_voice_pink = 2131231406;
        public static int home_btn_voice_select = 2131231407;
        public static int home_btn_voice_select_blue = 2131231408;
        public static int home_btn_voice_select_pink = 2131231409;
        public static int home_icon_horn = 2131231410;
        public static int home_icon_left = 2131231411;
        public static int home_icon_left_blue = 2131231412;
        public static int home_icon_left_pink = 2131231413;
        public static int home_icon_location = 2131231414;
        public static int home_icon_right = 2131231415;
        public static int home_icon_right_blue = 2131231416;
        public static int home_icon_right_pink = 2131231417;
        public static int home_seylte = 2131231418;
        public static int home_seylte1 = 2131231419;
        public static int home_seylte1_bf_10 = 2131231420;
        public static int home_seylte1_w = 2131231421;
        public static int horizontal_tilt_angle_protection = 2131231422;
        public static int ic_action_previous_item = 2131231423;
        public static int ic_chart_position = 2131231424;
        public static int ic_hrad_refresing1 = 2131231425;
        public static int ic_hrad_refresing2 = 2131231426;
        public static int ic_launch_cn_1 = 2131231427;
        public static int ic_launch_cn_2 = 2131231428;
        public static int ic_launch_cn_3 = 2131231429;
        public static int ic_launch_cn_4 = 2131231430;
        public static int ic_launcher = 2131231431;
        public static int ic_location_map = 2131231432;
        public static int ic_moving_close = 2131231433;
        /**
         * The ID jumps from 2131231433 to 2131231437, leaving three unlisted indices.
         */
        public static int ic_placeholder = 2131231437;
        public static int icon_accumulated_operation = 2131231438;
        public static int icon_activity_strategy = 2131231439;
        public static int icon_activity_strategy1 = 2131231440;
        public static int icon_activity_strategy2 = 2131231441;
        public static int icon_add = 2131231442;
        public static int icon_add2 = 2131231443;
        public static int icon_add_club = 2131231444;
        public static int icon_add_friend = 2131231445;
        public static int icon_add_friend0 = 2131231446;
        public static int icon_add_friend1 = 2131231447;
        public static int icon_add_friend2 = 2131231448;
        public static int icon_add_record = 2131231449;
        public static int icon_all = 2131231450;
        public static int icon_all_select = 2131231451;
        public static int icon_all_unselect = 2131231452;
        public static int icon_approve = 2131231453;
        public static int icon_auto = 2131231454;
        /**
         * The ID jumps from 2131231454 to 2131231456, leaving one unlisted index.
         */
        public static int icon_bicycle = 2131231456;
        public static int icon_bluetooth_music = 2131231457;
        public static int icon_bms_controller = 2131231458;
        public static int icon_breathing = 2131231459;
        public static int icon_brightness = 2131231460;
        public static int icon_btn_back = 2131231461;
        public static int icon_camera = 2131231462;
        public static int icon_car_select = 2131231463;
        public static int icon_car_select1 = 2131231464;
        public static int icon_car_warn = 2131231465;
        public static int icon_care = 2131231466;
        public static int icon_cb_select = 2131231467;
        public static int icon_cb_un_select = 2131231468;
        public static int icon_change_pwd = 2131231469;
        public static int icon_charging = 2131231470;
        public static int icon_clear_pwd = 2131231471;
        public static int icon_club = 2131231472;
        public static int icon_club1 = 2131231473;
        public static int icon_collection = 2131231474;
        public static int icon_current = 2131231475;
        public static int icon_cycling5 = 2131231476;
        public static int icon_cycling51 = 2131231477;
        public static int icon_damping = 2131231478;
        public static int icon_down = 2131231479;
        public static int icon_drag = 2131231480;
        public static int icon_driving_instruction = 2131231481;
        public static int icon_driving_instruction1 = 2131231482;
        public static int icon_edit = 2131231483;
        public static int icon_edit1 = 2131231484;
        public static int icon_edit2 = 2131231485;
        public static int icon_enro_select = 2131231486;
        public static int icon_enro_unsetlect = 2131231487;
        public static int icon_environment = 2131231488;
        public static int icon_explain = 2131231489;
        public static int icon_explain1 = 2131231490;
        public static int icon_failed = 2131231491;
        public static int icon_full_flow = 2131231492;
        public static int icon_full_mode = 2131231493;
        public static int icon_google = 2131231494;
        public static int icon_guide = 2131231495;
        public static int icon_gyro_adj = 2131231496;
        public static int icon_gyro_adj_protection = 2131231497;
        public static int icon_heat = 2131231498;
        public static int icon_hint_pwd = 2131231499;
        public static int icon_home_add = 2131231500;
        public static int icon_home_delete = 2131231501;
        public static int icon_home_lock_pink = 2131231502;
        public static int icon_home_voice_pink = 2131231503;
        public static int icon_horizontal_alignment = 2131231504;
        public static int icon_horizontal_alignment1 = 2131231505;
        public static int icon_item_ba = 2131231506;
        public static int icon_item_current = 2131231507;
        public static int icon_item_speed = 2131231508;
        public static int icon_item_voltage = 2131231509;
        public static int icon_keyboard = 2131231510;
        public static int icon_level1 = 2131231511;
        public static int icon_level2 = 2131231512;
        public static int icon_level3 = 2131231513;
        public static int icon_level4 = 2131231514;
        public static int icon_light_color = 2131231515;
        public static int icon_light_control = 2131231516;
        public static int icon_light_effects = 2131231517;
        public static int icon_light_open = 2131231518;
        public static int icon_light_setting = 2131231519;
        public static int icon_light_setting1 = 2131231520;
        public static int icon_lighting = 2131231521;
        public static int icon_ligth_colse = 2131231522;
        public static int icon_limit_number = 2131231523;
        public static int icon_line_location = 2131231524;
        public static int icon_line_location1 = 2131231525;
        public static int icon_loca = 2131231526;
        public static int icon_location = 2131231527;
        public static int icon_login1 = 2131231528;
        public static int icon_login2 = 2131231529;
        public static int icon_login_close_blue = 2131231530;
        public static int icon_login_logo_blue = 2131231531;
        public static int icon_login_logo_blue1 = 2131231532;
    }
}
