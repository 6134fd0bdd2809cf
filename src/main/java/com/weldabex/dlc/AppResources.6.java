package com.weldabex.dlc;

/**
 * Resource identifier constants; the view and image IDs are grouped under Id.
 */
public final class AppResources {

    /**
     * Every field in this class is public static int but not final. They are therefore not
     * compile-time constants: they cannot be used as switch case labels, and any assignment
     * changes the value for every reader in the process. Compare against them with if/else and
     * never assign to them.
     */
    public final static class Id {
        /**
         * Values rise strictly in declaration order, from 2131296962 here to 2131297548 on the
         * last field, so no two fields share a value. A new field must keep a value that is
         * distinct from every other field.
         */
        public static int image4_iv = 2131296962;
        public static int image5_iv = 2131296963;
        /**
         * imageSDV (2131296964) and image_sdv (2131296978) differ only in case and underscore, but
         * they are separate IDs and cannot stand in for each other.
         */
        public static int imageSDV = 2131296964;
        public static int imageView = 2131296965;
        /**
         * Declaration order follows the names as strings, not their numeric suffixes. imageView10
         * (2131296966) and imageView13 (2131296967) sort ahead of imageView2 (2131296968), so a
         * suffix gives no position or offset.
         */
        public static int imageView10 = 2131296966;
        public static int imageView13 = 2131296967;
        public static int imageView2 = 2131296968;
        public static int imageView3 = 2131296969;
        public static int imageView4 = 2131296970;
        public static int imageView5 = 2131296971;
        public static int imageView6 = 2131296972;
        public static int imageView7 = 2131296973;
        public static int imageView8 = 2131296974;
        public static int imageView9 = 2131296975;
        /**
         * The values are not contiguous. imageView9 is 2131296975 and image_sdv is 2131296978, a
         * step of 3. Never derive one ID by adding an offset to another or by looping over a
         * numeric range.
         */
        public static int image_sdv = 2131296978;
        public static int img = 2131296980;
        public static int img1 = 2131296981;
        public static int img11 = 2131296982;
        public static int img2 = 2131296983;
        public static int img3 = 2131296984;
        public static int img4 = 2131296985;
        public static int img5 = 2131296986;
        public static int img6 = 2131296987;
        public static int img7 = 2131296988;
        public static int img8 = 2131296989;
        public static int img9 = 2131296990;
        public static int imgArm1 = 2131296991;
        public static int imgArm2 = 2131296992;
        public static int imgArm3 = 2131296993;
        public static int imgAssignment1 = 2131296994;
        public static int imgAssignment2 = 2131296995;
        public static int imgAssignment3 = 2131296996;
        /**
         * imgBack (2131296997), img_back (2131297046) and iv_back (2131297148) are three distinct
         * values despite the similar names. Pick the field by its exact name.
         */
        public static int imgBack = 2131296997;
        public static int imgBlack = 2131296998;
        public static int imgCarOneBasket = 2131296999;
        public static int imgCarOneLight = 2131297000;
        public static int imgCarOneLight2 = 2131297001;
        public static int imgCarOneLock = 2131297002;
        public static int imgCarOneSuona = 2131297003;
        public static int imgCarOneSwitch = 2131297004;
        /**
         * imgClode (2131297005) and imgClose (2131297006) are adjacent but separate IDs. Renaming
         * either one changes which value code gets when it refers to that name.
         */
        public static int imgClode = 2131297005;
        public static int imgClose = 2131297006;
        public static int imgDevice = 2131297007;
        public static int imgEdittext = 2131297008;
        public static int imgLike = 2131297009;
        public static int imgMainCarFrgmSearchBw = 2131297010;
        public static int imgMainCarFrgmSearchBw2 = 2131297011;
        public static int imgMainCarFrgmSearchBw3 = 2131297012;
        public static int imgMainServiceCar = 2131297013;
        public static int imgNutifyActivity = 2131297014;
        public static int imgNutifyDevice = 2131297015;
        public static int imgNutifySystem = 2131297016;
        public static int imgNutifyZan = 2131297017;
        public static int imgPrivate = 2131297018;
        public static int imgQQ = 2131297019;
        public static int imgReport = 2131297020;
        public static int imgRes = 2131297021;
        /**
         * imgRes is 2131297021 and imgRitht is 2131297023. This is another gap of 2, so neighbours
         * in this list are not always one apart.
         */
        public static int imgRitht = 2131297023;
        public static int imgS = 2131297024;
        public static int imgSel = 2131297025;
        public static int imgServiceQaAdd = 2131297026;
        public static int imgServiceQaSearch = 2131297027;
        public static int imgServiceVideoListItem = 2131297028;
        public static int imgServiceVideoListItemContent = 2131297029;
        public static int imgServiceVideoListItemName = 2131297030;
        public static int imgServiceVideoListItemTime = 2131297031;
        public static int imgShare = 2131297032;
        public static int imgSwitch1 = 2131297033;
        public static int imgSwitch2 = 2131297034;
        public static int imgSwitch3 = 2131297035;
        public static int imgTime1 = 2131297036;
        public static int imgTime2 = 2131297037;
        public static int imgUn = 2131297038;
        public static int imgXl = 2131297040;
        public static int imgZ = 2131297041;
        /**
         * img_1 (2131297042) and img1 (2131296981) are different fields with different values. The
         * same holds for img_2 and img2, and for item_1 and item1.
         */
        public static int img_1 = 2131297042;
        public static int img_2 = 2131297043;
        public static int img_activityMsg = 2131297044;
        public static int img_awakeningDistance = 2131297045;
        public static int img_back = 2131297046;
        public static int img_changePsd = 2131297048;
        public static int img_clearPsd = 2131297049;
        public static int img_closing_date = 2131297050;
        public static int img_connectting = 2131297051;
        public static int img_current_name_tv = 2131297052;
        public static int img_delectNFC = 2131297053;
        public static int img_device = 2131297054;
        public static int img_deviceItem_isSel = 2131297055;
        public static int img_hdMsg = 2131297056;
        public static int img_interactivityMsg = 2131297057;
        public static int img_layout = 2131297058;
        public static int img_line = 2131297059;
        public static int img_logon = 2131297060;
        public static int img_mainMoving_1 = 2131297061;
        public static int img_nodata = 2131297062;
        public static int img_one = 2131297063;
        public static int img_search_black = 2131297064;
        public static int img_setPsd = 2131297065;
        public static int img_set_pwd_1 = 2131297066;
        public static int img_set_pwd_2 = 2131297067;
        public static int img_set_pwd_3 = 2131297068;
        public static int img_shutdown = 2131297069;
        public static int img_speed_powerMode = 2131297070;
        public static int img_speed_speedMode = 2131297071;
        public static int img_systemMsg = 2131297072;
        public static int img_three = 2131297073;
        public static int img_tip = 2131297074;
        public static int img_title = 2131297075;
        public static int img_two = 2131297077;
        public static int imhNfc = 2131297078;
        public static int imhNfcB = 2131297079;
        public static int in_title = 2131297084;
        public static int include = 2131297085;
        public static int include2 = 2131297086;
        public static int instructions = 2131297092;
        public static int invisible = 2131297093;
        public static int invitationTv = 2131297094;
        public static int is_group_layout = 2131297095;
        public static int is_public_code_tv = 2131297096;
        public static int is_read_id = 2131297097;
        public static int isselected = 2131297099;
        public static int item1 = 2131297101;
        public static int item11 = 2131297102;
        public static int item22 = 2131297103;
        public static int item_1 = 2131297104;
        public static int item_2 = 2131297105;
        public static int item_4 = 2131297106;
        public static int item_5 = 2131297107;
        public static int item_cb = 2131297108;
        public static int item_child_name_tv = 2131297109;
        public static int item_current_name_tv = 2131297110;
        public static int item_icon_iv = 2131297111;
        public static int item_image_grid_text = 2131297112;
        public static int item_name_tv = 2131297113;
        public static int item_rl = 2131297114;
        public static int item_rl_bg = 2131297115;
        public static int item_text_key = 2131297116;
        public static int item_text_value = 2131297117;
        /**
         * item_text_value is 2131297117 and item_tv is 2131297119. The step of 2 is a further
         * example of why the values cannot be computed from one another.
         */
        public static int item_tv = 2131297119;
        public static int item_unit_tv = 2131297120;
        public static int item_value_tv = 2131297121;
        public static int iv = 2131297122;
        public static int iv01 = 2131297123;
        public static int iv1 = 2131297124;
        public static int iv2 = 2131297125;
        public static int iv3 = 2131297126;
        public static int iv4 = 2131297127;
        public static int iv5 = 2131297128;
        public static int iv6 = 2131297129;
        public static int iv6_rgb = 2131297130;
        public static int ivLight = 2131297133;
        public static int iv_accessories = 2131297136;
        public static int iv_act_img = 2131297137;
        public static int iv_add = 2131297138;
        public static int iv_add_follow = 2131297139;
        public static int iv_add_option = 2131297140;
        public static int iv_advertisement = 2131297141;
        public static int iv_all_activities = 2131297142;
        public static int iv_all_votes = 2131297143;
        public static int iv_answer = 2131297144;
        public static int iv_apply_img = 2131297145;
        public static int iv_approve = 2131297146;
        public static int iv_artificial_head = 2131297147;
        public static int iv_back = 2131297148;
        public static int iv_bluetooth = 2131297149;
        public static int iv_cancel = 2131297150;
        public static int iv_cancels = 2131297151;
        public static int iv_care = 2131297152;
        public static int iv_change = 2131297153;
        public static int iv_clear = 2131297154;
        public static int iv_close = 2131297155;
        public static int iv_club = 2131297156;
        public static int iv_club_head = 2131297157;
        public static int iv_club_img = 2131297158;
        public static int iv_club_img2 = 2131297159;
        public static int iv_club_img_1 = 2131297160;
        public static int iv_commodity_img = 2131297161;
        public static int iv_connect_state = 2131297162;
        public static int iv_drag = 2131297163;
        public static int iv_driving_guidelines = 2131297164;
        public static int iv_edit = 2131297165;
        public static int iv_failed = 2131297166;
        public static int iv_follow = 2131297167;
        public static int iv_friend_img = 2131297168;
        public static int iv_gold_coin = 2131297169;
        public static int iv_google = 2131297170;
        public static int iv_guide = 2131297171;
        public static int iv_head = 2131297172;
        public static int iv_help1 = 2131297173;
        public static int iv_help2 = 2131297174;
        public static int iv_help3 = 2131297175;
        public static int iv_img = 2131297176;
        public static int iv_img2 = 2131297177;
        public static int iv_in = 2131297178;
        public static int iv_item_equipment_medal = 2131297179;
        public static int iv_item_grade = 2131297180;
        public static int iv_item_img = 2131297181;
        public static int iv_item_milepost = 2131297182;
        public static int iv_item_search_icon = 2131297183;
        public static int iv_item_search_progress = 2131297184;
        public static int iv_item_shopp_type = 2131297185;
        public static int iv_keyboard = 2131297186;
        public static int iv_latest_edit = 2131297187;
        public static int iv_latest_img = 2131297188;
        public static int iv_left = 2131297189;
        public static int iv_light2 = 2131297190;
        public static int iv_limit_number = 2131297191;
        public static int iv_local_head = 2131297192;
        /**
         * iv_login_pwd (2131297193) and iv_login_pwd2 (2131297194) are consecutive, as are
         * iv_reg_pwd and iv_reg_pwd2. That closeness comes only from the name ordering, not from
         * any pairing rule.
         */
        public static int iv_login_pwd = 2131297193;
        public static int iv_login_pwd2 = 2131297194;
        public static int iv_man_img = 2131297195;
        public static int iv_medal_share = 2131297196;
        public static int iv_misics = 2131297197;
        public static int iv_more = 2131297198;
        public static int iv_my_qa = 2131297199;
        public static int iv_next_song = 2131297200;
        public static int iv_next_song_to = 2131297201;
        public static int iv_not_update = 2131297202;
        public static int iv_order_img = 2131297203;
        public static int iv_p_img = 2131297204;
        public static int iv_pic = 2131297205;
        public static int iv_pic_left = 2131297206;
        public static int iv_picleft = 2131297207;
        public static int iv_picright = 2131297208;
        public static int iv_picture = 2131297209;
        public static int iv_place = 2131297210;
        public static int iv_problem_img = 2131297214;
        public static int iv_progress = 2131297215;
        public static int iv_pu_add = 2131297216;
        public static int iv_rc_status = 2131297217;
        public static int iv_rc_volume = 2131297218;
        public static int iv_record = 2131297219;
        public static int iv_reg_pwd = 2131297220;
        public static int iv_reg_pwd2 = 2131297221;
        public static int iv_reply = 2131297222;
        public static int iv_reply_adoption = 2131297223;
        public static int iv_reply_close = 2131297224;
        public static int iv_reply_comment = 2131297225;
        public static int iv_reply_head = 2131297226;
        public static int iv_reply_praise = 2131297227;
        public static int iv_reply_share = 2131297228;
        public static int iv_report = 2131297229;
        public static int iv_restricted_models = 2131297230;
        public static int iv_right = 2131297231;
        public static int iv_route = 2131297232;
        public static int iv_search = 2131297233;
        public static int iv_select = 2131297234;
        public static int iv_select_president = 2131297235;
        public static int iv_send_reply = 2131297236;
        public static int iv_service = 2131297237;
        public static int iv_set = 2131297238;
        public static int iv_setting = 2131297239;
        public static int iv_share = 2131297240;
        public static int iv_share_qr_code = 2131297241;
        public static int iv_shopping_recommend = 2131297242;
        public static int iv_shopping_recommend_one = 2131297243;
        public static int iv_shopping_recommend_two = 2131297244;
        public static int iv_signal = 2131297245;
        public static int iv_solved = 2131297246;
        public static int iv_strategy = 2131297247;
        public static int iv_sub = 2131297248;
        public static int iv_thumb = 2131297249;
        public static int iv_time = 2131297250;
        public static int iv_to_club = 2131297251;
        public static int iv_toolbar = 2131297252;
        public static int iv_unsolved = 2131297253;
        public static int iv_user_head = 2131297254;
        public static int iv_vehicles_img = 2131297255;
        public static int iv_video = 2131297256;
        public static int iv_voice = 2131297257;
        public static int iv_voice1 = 2131297258;
        public static int iv_voice2 = 2131297259;
        public static int iv_vote_img = 2131297260;
        public static int iv_warranty_information = 2131297261;
        public static int iv_wechat = 2131297262;
        public static int jps_video = 2131297263;
        public static int lLayout_bg = 2131297267;
        public static int labelRv = 2131297268;
        public static int labelTv = 2131297269;
        public static int labeled_s = 2131297271;
        public static int language_img = 2131297272;
        public static int language_iv = 2131297273;
        public static int language_lv = 2131297274;
        public static int language_name_tv = 2131297275;
        public static int language_selection_rl = 2131297276;
        public static int language_value_tv = 2131297277;
        public static int last_tv = 2131297279;
        public static int layout = 2131297280;
        public static int learningModeRL = 2131297283;
        public static int left = 2131297284;
        public static int leftBTN = 2131297285;
        public static int left_widget_rl = 2131297288;
        public static int lightSW2 = 2131297291;
        public static int lightSW21 = 2131297292;
        public static int lightSetRl = 2131297293;
        /**
         * lightSW2 (2131297291) and light_SW2 (2131297294) are different fields. So are lightSW21
         * and lightSetRl, even though all sit near each other in the ordering.
         */
        public static int light_SW2 = 2131297294;
        public static int light_flashing_sw = 2131297295;
        public static int line = 2131297296;
        public static int line2 = 2131297298;
        public static int line_cancel = 2131297300;
        public static int line_copy = 2131297301;
        public static int line_delete = 2131297302;
        public static int line_replys = 2131297303;
        public static int line_report = 2131297304;
        public static int linearLayout = 2131297306;
        public static int linearLayout1 = 2131297307;
        public static int linearLayout10 = 2131297308;
        public static int linearLayout11 = 2131297309;
        public static int linearLayout2 = 2131297310;
        public static int linearLayout3 = 2131297311;
        public static int linearLayout4 = 2131297312;
        public static int linearLayout5 = 2131297313;
        public static int linearLayout6 = 2131297314;
        public static int linearLayout7 = 2131297315;
        public static int linearLayout8 = 2131297316;
        public static int linearLayout9 = 2131297317;
        public static int linechart = 2131297318;
        public static int lined_car_tv = 2131297319;
        public static int list = 2131297320;
        public static int listData = 2131297321;
        public static int listView = 2131297323;
        public static int listViewFeedbackHistory = 2131297324;
        public static int listVote = 2131297325;
        public static int list_interactivity = 2131297326;
        public static int listview = 2131297328;
        public static int lithium_rv = 2131297329;
        public static int livingcolorsRL = 2131297330;
        /**
         * ll0 through ll10 follow string order, so ll10 (2131297334) precedes ll2 (2131297335).
         * The numeric suffix does not match the position in the sequence.
         */
        public static int ll = 2131297331;
        public static int ll0 = 2131297332;
        public static int ll1 = 2131297333;
        public static int ll10 = 2131297334;
        public static int ll2 = 2131297335;
        public static int ll3 = 2131297336;
        public static int ll4 = 2131297337;
        public static int ll5 = 2131297338;
        public static int ll6 = 2131297339;
        public static int ll7 = 2131297340;
        public static int ll8 = 2131297341;
        public static int ll9 = 2131297342;
        public static int llAutoplay = 2131297343;
        public static int llBg = 2131297344;
        public static int llBulletSwitch = 2131297345;
        public static int llCarOneCreateTrajectoryRecoding = 2131297346;
        public static int llCarOneDsSet = 2131297347;
        public static int llCarOneHorizontalAlignment = 2131297348;
        public static int llCarOneLightSet = 2131297349;
        public static int llCarOneMenu1 = 2131297350;
        public static int llCarOneMoreFeatures = 2131297351;
        public static int llCarOnePswSet = 2131297352;
        public static int llCarOneRealTimeData = 2131297353;
        public static int llHornSet = 2131297354;
        public static int llMainService2 = 2131297355;
        public static int llMainServiceOnline = 2131297356;
        public static int llMainServiceOnline2 = 2131297357;
        public static int llMenu = 2131297358;
        public static int llPassword = 2131297359;
        public static int llPreventHibernation = 2131297360;
        public static int llReconnected = 2131297361;
        public static int llRelativeLayout = 2131297362;
        /**
         * llRootView (2131297363) is distinct from ll_root, ll_rootView and ll_rottView further
         * down. It is also distinct from llTootView (2131297369).
         */
        public static int llRootView = 2131297363;
        public static int llSearch = 2131297364;
        public static int llSwitch1 = 2131297365;
        public static int llSwitch2 = 2131297366;
        public static int llSwitch3 = 2131297367;
        public static int llSwitchDevice = 2131297368;
        public static int llTootView = 2131297369;
        public static int llType3 = 2131297370;
        public static int ll_1 = 2131297371;
        public static int ll_2 = 2131297372;
        public static int ll_3 = 2131297373;
        public static int ll_4 = 2131297374;
        public static int ll_act = 2131297375;
        public static int ll_act_step1 = 2131297376;
        public static int ll_act_step2 = 2131297377;
        public static int ll_act_title = 2131297378;
        public static int ll_ap_learnMore = 2131297379;
        public static int ll_bg = 2131297380;
        public static int ll_bms1 = 2131297381;
        public static int ll_bms2 = 2131297382;
        public static int ll_bms_tab = 2131297383;
        public static int ll_break_down = 2131297384;
        public static int ll_cancel = 2131297385;
        public static int ll_car_tab = 2131297386;
        public static int ll_click = 2131297387;
        public static int ll_closing_date = 2131297388;
        public static int ll_club_email = 2131297389;
        public static int ll_club_label = 2131297390;
        public static int ll_club_location = 2131297391;
        public static int ll_club_member = 2131297392;
        public static int ll_club_step1 = 2131297393;
        public static int ll_club_step2 = 2131297394;
        public static int ll_club_xz = 2131297395;
        public static int ll_content = 2131297396;
        public static int ll_content_bg = 2131297397;
        public static int ll_content_title = 2131297398;
        public static int ll_del_success = 2131297399;
        public static int ll_disconnect = 2131297400;
        public static int ll_disconnect_tips = 2131297401;
        public static int ll_driving_guidelines = 2131297402;
        public static int ll_f = 2131297403;
        public static int ll_facebook = 2131297404;
        public static int ll_fontL = 2131297405;
        public static int ll_full_name = 2131297406;
        public static int ll_get_software = 2131297407;
        public static int ll_heat_grop = 2131297408;
        public static int ll_home = 2131297409;
        public static int ll_home2 = 2131297410;
        public static int ll_input = 2131297411;
        public static int ll_input2 = 2131297412;
        public static int ll_input_msg = 2131297413;
        public static int ll_item = 2131297414;
        public static int ll_item_bg = 2131297415;
        public static int ll_layout = 2131297416;
        public static int ll_list = 2131297417;
        public static int ll_medal = 2131297418;
        public static int ll_menu = 2131297419;
        public static int ll_meter = 2131297420;
        public static int ll_more = 2131297421;
        public static int ll_moving = 2131297422;
        public static int ll_mutual = 2131297423;
        public static int ll_my_order = 2131297424;
        public static int ll_name = 2131297425;
        public static int ll_problem_title = 2131297427;
        public static int ll_product_maintenance = 2131297428;
        public static int ll_product_riparazione = 2131297429;
        public static int ll_product_warranty = 2131297430;
        public static int ll_qq = 2131297431;
        public static int ll_reason = 2131297432;
        public static int ll_reply = 2131297433;
        public static int ll_replys = 2131297434;
        /**
         * ll_root (2131297435), ll_rootView (2131297436) and ll_rottView (2131297437) are three
         * consecutive but separate IDs. Names are used as they stand, so each must be referenced
         * exactly.
         */
        public static int ll_root = 2131297435;
        public static int ll_rootView = 2131297436;
        public static int ll_rottView = 2131297437;
        public static int ll_save = 2131297438;
        public static int ll_search = 2131297439;
        public static int ll_search_tips = 2131297440;
        public static int ll_select = 2131297441;
        public static int ll_share = 2131297442;
        public static int ll_sina = 2131297443;
        public static int ll_slow_down = 2131297444;
        public static int ll_solved = 2131297445;
        public static int ll_speed_powerMode = 2131297446;
        public static int ll_speed_powerSet = 2131297447;
        public static int ll_speed_speedMode = 2131297448;
        public static int ll_status = 2131297449;
        public static int ll_tab_bg = 2131297450;
        public static int ll_ti = 2131297451;
        public static int ll_tilte = 2131297452;
        public static int ll_time = 2131297453;
        public static int ll_tips = 2131297454;
        public static int ll_titl_content = 2131297455;
        public static int ll_titl_content2 = 2131297456;
        public static int ll_title = 2131297457;
        public static int ll_top_view = 2131297458;
        public static int ll_traT = 2131297459;
        public static int ll_twitter = 2131297460;
        public static int ll_unsolved = 2131297461;
        public static int ll_view = 2131297462;
        public static int ll_voltage = 2131297463;
        public static int ll_vote = 2131297464;
        public static int ll_voting_option = 2131297465;
        public static int ll_voting_title = 2131297466;
        public static int ll_wechat = 2131297467;
        public static int ll_wechat_number = 2131297468;
        public static int llaa = 2131297469;
        public static int local_user_nlv = 2131297476;
        public static int location_close_iv = 2131297477;
        public static int location_close_iv_2 = 2131297478;
        public static int location_content_tv = 2131297479;
        public static int log_tv = 2131297481;
        public static int logcount = 2131297482;
        public static int loginChoice_f = 2131297483;
        public static int loginChoice_l = 2131297484;
        public static int loginChoice_r = 2131297485;
        public static int loginMode_e = 2131297486;
        public static int loginMode_p = 2131297487;
        public static int loginOut_layout = 2131297488;
        public static int login_btn = 2131297489;
        public static int logmessage = 2131297490;
        public static int logoff_layout = 2131297491;
        public static int lvServiceProblem = 2131297492;
        public static int lv_bluetooth = 2131297493;
        public static int lv_bluetooth2 = 2131297494;
        public static int lv_reply = 2131297495;
        public static int mainTitleView = 2131297497;
        public static int main_bottom_navigation = 2131297498;
        public static int main_device = 2131297499;
        public static int main_find = 2131297500;
        public static int main_mine = 2131297501;
        public static int main_moving = 2131297502;
        public static int main_page_tv = 2131297503;
        public static int main_page_tv_remark = 2131297504;
        public static int main_service = 2131297505;
        public static int map = 2131297506;
        public static int mapView = 2131297507;
        public static int max_speed_layout = 2131297513;
        public static int max_speed_sw = 2131297514;
        public static int message_rv = 2131297517;
        public static int message_ssrl = 2131297518;
        public static int message_tv = 2131297519;
        public static int mileage_tv = 2131297521;
        public static int mileage_tv_meg = 2131297522;
        public static int mine_cycling = 2131297524;
        public static int mine_grade = 2131297525;
        public static int mine_head_iv = 2131297526;
        public static int mine_nike_name = 2131297527;
        public static int minute_pv = 2131297529;
        public static int minute_text = 2131297530;
        public static int modify_content_et = 2131297531;
        public static int modify_psd_layout = 2131297532;
        public static int month_pv = 2131297535;
        public static int more_comment_tv = 2131297536;
        public static int more_iv = 2131297537;
        public static int more_ll = 2131297538;
        public static int more_moving_tv = 2131297539;
        public static int more_user_tv = 2131297540;
        public static int movieRecorderView = 2131297542;
        public static int moving_bt_hf = 2131297543;
        public static int moving_content_et = 2131297544;
        public static int moving_content_et2 = 2131297545;
        public static int moving_content_tv = 2131297546;
        public static int moving_et_hf = 2131297547;
        /**
         * This is the highest value in Id, 2131297548. A field appended after it without keeping
         * the ascending order would break the strict rise that the values currently hold.
         */
        public static int moving_img_iv = 2131297548;
    }
}
