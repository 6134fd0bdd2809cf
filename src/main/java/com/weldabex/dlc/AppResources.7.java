package com.weldabex.dlc;

/**
 * Holds integer ids under the nested Id class, read as AppResources.Id.name. The class is final,
 * so it cannot be subclassed, and it declares no members of its own.
 */
public final class AppResources {
    /**
     * Every value in this table is distinct and strictly larger than the one before it. The order
     * follows the field names compared character by character in code-point order, which is
     * case-sensitive. Any code that compares ids against each other relies on that distinctness.
     */
    public static final class Id {
        /**
         * These fields are static but not final. They are therefore not compile-time constants: a
         * read fetches the current value at run time rather than being inlined by the compiler.
         * They cannot serve as case labels in a switch statement, so comparisons against them have
         * to use if/else. Any code with access can also reassign one, and every later read sees
         * the new value.
         */
        public static int swipeLayout2 = 2131298225;
        public static int swipeRefresh = 2131298226;
        public static int swipe_layout = 2131298227;
        public static int swipe_menu_listview = 2131298228;
        public static int switchOff = 2131298229;
        public static int switchPreventHibernation = 2131298230;
        public static int switchRGB = 2131298231;
        public static int switchRL = 2131298232;
        public static int switchSDV = 2131298233;
        public static int switchSDV2 = 2131298234;
        public static int switchTV = 2131298235;
        public static int switchTV1 = 2131298236;
        public static int switchTextTV = 2131298237;
        public static int switchTextTV2 = 2131298238;
        /**
         * The underscore (code point 95) sorts after every uppercase letter and before every
         * lowercase one. That is why switch_nearAwakening comes after switchTextTV2 and its value
         * is one higher, 2131298239 against 2131298238.
         */
        public static int switch_nearAwakening = 2131298239;
        public static int system_count_tv = 2131298240;
        public static int system_tv = 2131298241;
        public static int tab = 2131298242;
        public static int tab1 = 2131298243;
        public static int tab2 = 2131298244;
        /**
         * The numbering has gaps. tab2 is 2131298244 and tab_layout is 2131298246, so 2131298245
         * belongs to no field here. A gap means the value is absent from this table, not that it
         * is free for reuse.
         */
        public static int tab_layout = 2131298246;
        public static int tablayout = 2131298247;
        public static int tag_hlv = 2131298252;
        public static int take_care_moving = 2131298262;
        public static int take_photo = 2131298263;
        public static int take_photo_layout = 2131298264;
        public static int take_photo_tv = 2131298265;
        public static int take_photo_type = 2131298266;
        public static int take_vedio_layout = 2131298267;
        public static int take_vedio_tv = 2131298268;
        public static int take_video = 2131298269;
        public static int take_video_type = 2131298270;
        public static int talk_count_tv = 2131298271;
        public static int talk_tv = 2131298272;
        public static int tbrProgressBar = 2131298273;
        public static int terms_wv = 2131298274;
        /**
         * text (2131298276) and textHeader (2131298278) are not consecutive either. Neighbouring
         * names do not imply neighbouring values, so no id should be derived from another by
         * adding an offset.
         */
        public static int text = 2131298276;
        public static int textHeader = 2131298278;
        public static int textInputLayout = 2131298279;
        public static int textInputLayout2 = 2131298280;
        public static int textInputLayout32 = 2131298281;
        public static int textTV = 2131298285;
        public static int textView = 2131298286;
        /**
         * Digits in the names compare as characters, not as numbers. textView10 through textView19
         * therefore fall between textView and textView2. As a worked case, textView is 2131298286,
         * textView10 is 2131298287 and textView2 is 2131298297.
         */
        public static int textView10 = 2131298287;
        public static int textView11 = 2131298288;
        public static int textView12 = 2131298289;
        public static int textView13 = 2131298290;
        public static int textView14 = 2131298291;
        public static int textView15 = 2131298292;
        public static int textView16 = 2131298293;
        public static int textView17 = 2131298294;
        public static int textView18 = 2131298295;
        public static int textView19 = 2131298296;
        public static int textView2 = 2131298297;
        public static int textView20 = 2131298298;
        public static int textView21 = 2131298299;
        public static int textView22 = 2131298300;
        public static int textView23 = 2131298301;
        public static int textView24 = 2131298302;
        public static int textView25 = 2131298303;
        public static int textView26 = 2131298304;
        public static int textView3 = 2131298305;
        public static int textView4 = 2131298306;
        public static int textView5 = 2131298307;
        public static int textView6 = 2131298308;
        public static int textView7 = 2131298309;
        public static int textView8 = 2131298310;
        public static int textView9 = 2131298311;
        public static int text_content = 2131298313;
        public static int text_tv = 2131298316;
        public static int textkeya = 2131298320;
        public static int textkeyb = 2131298321;
        public static int textvaluea = 2131298322;
        public static int textvalueb = 2131298323;
        public static int thinWorm = 2131298324;
        public static int thirdCategoryIcon = 2131298325;
        public static int third_iv = 2131298326;
        public static int third_nickname_tv = 2131298327;
        public static int this_mileage_rl = 2131298328;
        public static int this_mileage_sw = 2131298329;
        /**
         * tilE and tilte are separate fields with values 2131298331 and 2131298332. A lookup that
         * matches either name loosely would reach the wrong id.
         */
        public static int tilE = 2131298331;
        public static int tilte = 2131298332;
        public static int time_s_tv = 2131298334;
        public static int time_tv = 2131298335;
        public static int tip = 2131298337;
        public static int tip2 = 2131298338;
        public static int tip3 = 2131298339;
        public static int tip_ll = 2131298340;
        public static int tips = 2131298341;
        public static int tips0 = 2131298342;
        public static int tips1 = 2131298343;
        public static int tips2 = 2131298344;
        public static int tips3 = 2131298345;
        public static int tips4 = 2131298346;
        public static int tips5 = 2131298347;
        public static int tips_iv = 2131298348;
        public static int tips_red = 2131298349;
        public static int title = 2131298350;
        public static int titleBgRL = 2131298351;
        /**
         * titleTV and titleTv differ only in letter case. Java treats them as two fields, holding
         * 2131298353 and 2131298354 respectively. Uppercase V (86) sorts before lowercase v (118),
         * which places titleTV first.
         */
        public static int titleTV = 2131298353;
        public static int titleTv = 2131298354;
        public static int title_bleow_line = 2131298358;
        public static int title_label = 2131298359;
        public static int title_layout = 2131298360;
        public static int title_main_u = 2131298361;
        public static int title_rl = 2131298362;
        public static int title_tv = 2131298364;
        /**
         * titltTV is its own field with value 2131298365, distinct from titleTV and titleTv above.
         */
        public static int titltTV = 2131298365;
        public static int tl = 2131298366;
        public static int tl11 = 2131298367;
        public static int tl2 = 2131298368;
        public static int tl22 = 2131298369;
        public static int tlv_lab = 2131298370;
        public static int tool_bar = 2131298372;
        public static int top = 2131298373;
        public static int top_bg_layout = 2131298375;
        public static int top_layout = 2131298376;
        public static int trail_layout = 2131298381;
        public static int tv = 2131298390;
        public static int tv0 = 2131298391;
        public static int tv1 = 2131298392;
        public static int tv11 = 2131298393;
        public static int tv111 = 2131298394;
        public static int tv12 = 2131298395;
        public static int tv13 = 2131298396;
        public static int tv2 = 2131298397;
        public static int tv21 = 2131298398;
        public static int tv222 = 2131298399;
        public static int tv3 = 2131298400;
        public static int tv4 = 2131298401;
        public static int tv5 = 2131298402;
        public static int tv6 = 2131298403;
        public static int tv7 = 2131298404;
        public static int tv8 = 2131298405;
        public static int tvAdd = 2131298406;
        public static int tvAddFriend = 2131298407;
        public static int tvAddNfc1 = 2131298408;
        public static int tvAddNfc2 = 2131298409;
        public static int tvAddNfcStartSend = 2131298410;
        public static int tvAddNfcTime = 2131298411;
        public static int tvAddNfcTimeContent = 2131298412;
        public static int tvAll = 2131298413;
        public static int tvAskQuestions = 2131298414;
        public static int tvAutoplay = 2131298415;
        public static int tvAverageSpeed = 2131298416;
        public static int tvBaidu = 2131298417;
        public static int tvBms = 2131298418;
        public static int tvBulletSwitch = 2131298419;
        public static int tvCancel = 2131298421;
        public static int tvCarModle = 2131298422;
        public static int tvCarOneRemainKon = 2131298423;
        public static int tvCarOneRemainingPower = 2131298424;
        public static int tvCarOneRemainingPower2 = 2131298425;
        public static int tvCareMoving = 2131298426;
        public static int tvChannel = 2131298427;
        public static int tvClubMember = 2131298429;
        public static int tvClubPresident = 2131298430;
        public static int tvCommit = 2131298431;
        public static int tvContent = 2131298432;
        public static int tvContent1 = 2131298433;
        public static int tvContent2 = 2131298434;
        public static int tvContent3 = 2131298435;
        public static int tvContent4 = 2131298436;
        public static int tvContent5 = 2131298437;
        public static int tvCreated = 2131298438;
        public static int tvData = 2131298439;
        public static int tvE = 2131298440;
        public static int tvEndTime = 2131298441;
        public static int tvFX = 2131298442;
        public static int tvFacebook = 2131298443;
        public static int tvFemale = 2131298444;
        public static int tvFun = 2131298445;
        public static int tvFunNum = 2131298446;
        public static int tvGZ = 2131298447;
        public static int tvGZNum = 2131298448;
        public static int tvGaoDe = 2131298449;
        public static int tvGoogle = 2131298450;
        public static int tvHornSet = 2131298451;
        public static int tvHot = 2131298452;
        public static int tvInstagram = 2131298453;
        public static int tvKey = 2131298454;
        public static int tvLight2 = 2131298455;
        public static int tvLightSet = 2131298456;
        public static int tvLikeNum = 2131298457;
        public static int tvLookNum = 2131298458;
        public static int tvMainMoving = 2131298459;
        public static int tvMainServiceModel = 2131298460;
        public static int tvMainServiceMore = 2131298461;
        public static int tvMainServiceOnline = 2131298462;
        public static int tvMainServiceProduct1 = 2131298463;
        public static int tvMainServiceProduct2 = 2131298464;
        public static int tvMainServiceProduct3 = 2131298465;
        public static int tvMainServiceQ = 2131298466;
        public static int tvMainServiceQuesAsk = 2131298467;
        public static int tvMainServiceSelProduct = 2131298468;
        public static int tvMale = 2131298469;
        /**
         * tvMaxSpeed (2131298470) is a different id from tv_maxSpeed (2131298786) and tv_max_speed
         * (2131298787). The three are not interchangeable.
         */
        public static int tvMaxSpeed = 2131298470;
        public static int tvMedal = 2131298471;
        public static int tvMeter = 2131298472;
        public static int tvMotherboard = 2131298473;
        public static int tvName = 2131298474;
        public static int tvNew = 2131298475;
        public static int tvNext1 = 2131298476;
        public static int tvNext2 = 2131298477;
        public static int tvNext21 = 2131298478;
        public static int tvNfcAdd = 2131298479;
        public static int tvNfcDataListItemId = 2131298480;
        public static int tvNfcDataListItemIdValue = 2131298481;
        public static int tvNfcDataListItemName = 2131298482;
        public static int tvNoCollect = 2131298483;
        public static int tvNoData = 2131298484;
        public static int tvNoMoreData = 2131298485;
        public static int tvNotify = 2131298486;
        public static int tvNum = 2131298487;
        public static int tvNum1 = 2131298488;
        /**
         * tvNum1 comes before tvNum22 because the comparison stops at the first differing
         * character, "1" against "2". The length of the digit run has no effect.
         */
        public static int tvNum22 = 2131298489;
        public static int tvOk = 2131298490;
        public static int tvOpenTip = 2131298491;
        public static int tvOtherSet = 2131298492;
        public static int tvOtherSetV = 2131298493;
        public static int tvOver = 2131298494;
        public static int tvP = 2131298495;
        public static int tvPB = 2131298496;
        public static int tvPNum = 2131298497;
        public static int tvPassword = 2131298498;
        public static int tvPlNum = 2131298499;
        public static int tvPlayNum = 2131298500;
        public static int tvPreventHibernation = 2131298501;
        public static int tvPrivate = 2131298502;
        public static int tvQA = 2131298503;
        public static int tvReconnected = 2131298504;
        public static int tvReplys = 2131298505;
        public static int tvReplyss = 2131298506;
        public static int tvReport = 2131298507;
        public static int tvReportType = 2131298508;
        public static int tvSelCarModel = 2131298510;
        public static int tvSiriShortcuts = 2131298511;
        public static int tvSiriShortcutsV = 2131298512;
        public static int tvSkinV = 2131298513;
        public static int tvSpeed = 2131298514;
        public static int tvStartTime = 2131298515;
        public static int tvStin = 2131298516;
        public static int tvSwitch1 = 2131298517;
        public static int tvSwitch2 = 2131298518;
        public static int tvSwitch3 = 2131298519;
        public static int tvSwitchMode = 2131298520;
        public static int tvSwitchTitle = 2131298521;
        public static int tvTLNum = 2131298522;
        public static int tvTable = 2131298523;
        public static int tvTime = 2131298524;
        public static int tvTip = 2131298525;
        public static int tvTitle = 2131298526;
        public static int tvTitle1 = 2131298527;
        /**
         * tvTitle1_1 and tvTitle1_2 sit between tvTitle1 and tvTitle2. A shorter name that is a
         * prefix of a longer one always sorts first. The underscore (95) comes after the digit "1"
         * but before nothing else at that position, so tvTitle2 still follows them.
         */
        public static int tvTitle1_1 = 2131298528;
        public static int tvTitle1_2 = 2131298529;
        public static int tvTitle2 = 2131298530;
        public static int tvTitle3 = 2131298531;
        public static int tvTitleN = 2131298532;
        public static int tvTitleV = 2131298533;
        public static int tvTouP1 = 2131298534;
        public static int tvUnicyclePb = 2131298535;
        public static int tvUnit = 2131298536;
        public static int tvUpdataTime = 2131298537;
        public static int tvVlue = 2131298538;
        public static int tvWx = 2131298539;
        public static int tvYoutube = 2131298540;
        /**
         * tv_1 through tv_4 come after tvYoutube (2131298540) because "_" sorts after "Y". For the
         * same reason, the whole tv_ block starts at 2131298541 and runs to the end of the table.
         */
        public static int tv_1 = 2131298541;
        public static int tv_2 = 2131298542;
        public static int tv_3 = 2131298543;
        public static int tv_4 = 2131298544;
        /**
         * tv_Autoplay_10 precedes tv_Autoplay_7 because "1" sorts before "7". The uppercase names
         * tv_Autoplay_*, tv_Model_tag and tv_Reply_count all come before tv_about because
         * uppercase letters sort before lowercase ones.
         */
        public static int tv_Autoplay_10 = 2131298545;
        public static int tv_Autoplay_7 = 2131298546;
        public static int tv_Autoplay_8 = 2131298547;
        public static int tv_Autoplay_9 = 2131298548;
        public static int tv_Model_tag = 2131298549;
        public static int tv_Model_tag3 = 2131298550;
        public static int tv_Reply_count = 2131298551;
        public static int tv_about = 2131298552;
        public static int tv_accessories = 2131298553;
        public static int tv_act_club_name = 2131298554;
        public static int tv_act_content = 2131298555;
        public static int tv_act_go = 2131298556;
        public static int tv_act_limit_car = 2131298557;
        public static int tv_act_limit_people = 2131298558;
        public static int tv_act_location = 2131298559;
        public static int tv_act_people = 2131298560;
        public static int tv_act_sponsor = 2131298561;
        public static int tv_act_state = 2131298562;
        public static int tv_act_time = 2131298563;
        public static int tv_act_title = 2131298564;
        public static int tv_active_update = 2131298565;
        public static int tv_activities_location = 2131298566;
        public static int tv_activity_notification = 2131298567;
        public static int tv_add = 2131298568;
        public static int tv_add_car_model = 2131298569;
        public static int tv_add_follow = 2131298570;
        public static int tv_add_models = 2131298571;
        public static int tv_add_number = 2131298572;
        public static int tv_address = 2131298573;
        public static int tv_administration = 2131298574;
        public static int tv_adoption = 2131298575;
        public static int tv_after_buy = 2131298576;
        public static int tv_agree = 2131298577;
        public static int tv_all_activities = 2131298578;
        public static int tv_all_activities_num = 2131298579;
        public static int tv_all_vehicles = 2131298580;
        public static int tv_all_votes = 2131298581;
        public static int tv_all_votes_num = 2131298582;
        public static int tv_apply_name = 2131298583;
        public static int tv_apply_notice = 2131298584;
        public static int tv_approve = 2131298585;
        public static int tv_artificial = 2131298586;
        public static int tv_attention = 2131298587;
        public static int tv_audio = 2131298588;
        /**
         * tv_average_speed (2131298590) and tv_avg_speed (2131298591) are two separate ids.
         * tvAverageSpeed (2131298416) is a third. Each one refers to its own entry.
         */
        public static int tv_average_speed = 2131298590;
        public static int tv_avg_speed = 2131298591;
        public static int tv_awakeningDistance = 2131298592;
        public static int tv_awakeningDistance_value = 2131298593;
        public static int tv_banner_name = 2131298594;
        /**
         * tv_battert1 is a distinct field with value 2131298595. It is not an alias of tv_battery
         * or tv_battery2.
         */
        public static int tv_battert1 = 2131298595;
        public static int tv_battery = 2131298596;
        public static int tv_battery2 = 2131298597;
        public static int tv_battery_capacity = 2131298598;
        public static int tv_best_answer = 2131298599;
        public static int tv_ble_status = 2131298600;
        public static int tv_blue_version = 2131298601;
        public static int tv_blue_version_tips = 2131298602;
        public static int tv_bluetooth_address = 2131298603;
        public static int tv_bms1 = 2131298604;
        public static int tv_bms2 = 2131298605;
        public static int tv_bmsInfor_1 = 2131298606;
        public static int tv_bmsInfor_2 = 2131298607;
        public static int tv_bmsInfor_3 = 2131298608;
        public static int tv_bmsInfor_4 = 2131298609;
        public static int tv_bms_firmwar_model = 2131298610;
        public static int tv_bms_firmwar_version = 2131298611;
        public static int tv_bms_tab = 2131298612;
        public static int tv_bms_version = 2131298613;
        public static int tv_bms_version_tips = 2131298614;
        public static int tv_cache = 2131298615;
        public static int tv_call = 2131298616;
        public static int tv_call_server = 2131298617;
        public static int tv_cancel = 2131298618;
        public static int tv_cancel_share = 2131298619;
        /**
         * tv_cancel, tv_cancels and tv_cancle are three separate fields with consecutive-range
         * values 2131298618, 2131298620 and 2131298621. tv_cancel_share falls between the first
         * two because "_" (95) sorts before "s" (115).
         */
        public static int tv_cancels = 2131298620;
        public static int tv_cancle = 2131298621;
        public static int tv_capacity = 2131298622;
        public static int tv_carTwo_accumulatedOperation = 2131298623;
        public static int tv_carTwo_remainKon = 2131298624;
        public static int tv_carTwo_remainingPower = 2131298625;
        public static int tv_carTwo_singleRun = 2131298626;
        public static int tv_car_model = 2131298627;
        public static int tv_car_system_time = 2131298628;
        public static int tv_car_tab = 2131298629;
        public static int tv_car_type = 2131298630;
        public static int tv_car_version = 2131298631;
        public static int tv_care = 2131298632;
        public static int tv_changePsd = 2131298633;
        public static int tv_chart_1 = 2131298634;
        public static int tv_chart_month = 2131298635;
        public static int tv_cl_pwd = 2131298636;
        public static int tv_clearPsd = 2131298637;
        public static int tv_close = 2131298638;
        public static int tv_closing_date = 2131298639;
        public static int tv_closing_date1 = 2131298640;
        public static int tv_club = 2131298641;
        public static int tv_club2 = 2131298642;
        public static int tv_club_content = 2131298643;
        public static int tv_club_go = 2131298644;
        public static int tv_club_location = 2131298645;
        public static int tv_club_location2 = 2131298646;
        public static int tv_club_member = 2131298647;
        public static int tv_club_name = 2131298648;
        public static int tv_club_notice = 2131298649;
        public static int tv_club_state_title = 2131298650;
        public static int tv_club_tips = 2131298651;
        public static int tv_club_wechat = 2131298652;
        public static int tv_com_content = 2131298653;
        public static int tv_com_title = 2131298654;
        public static int tv_comfirm = 2131298655;
        public static int tv_comment_msg = 2131298656;
        public static int tv_comment_num = 2131298657;
        public static int tv_commodity_name = 2131298658;
        public static int tv_commodity_price = 2131298659;
        public static int tv_common = 2131298660;
        public static int tv_commun_channal = 2131298661;
        public static int tv_compass = 2131298662;
        public static int tv_complete = 2131298663;
        public static int tv_complete_count = 2131298664;
        public static int tv_concerned_msg = 2131298665;
        public static int tv_confirm = 2131298666;
        public static int tv_connect_state = 2131298667;
        public static int tv_content = 2131298668;
        public static int tv_content1 = 2131298669;
        public static int tv_content2 = 2131298670;
        public static int tv_content3 = 2131298671;
        public static int tv_content4 = 2131298672;
        public static int tv_copy = 2131298673;
        public static int tv_copy_delivery = 2131298674;
        public static int tv_count = 2131298675;
        public static int tv_cretime = 2131298676;
        /**
         * tv_current (2131298677) is followed by tv_current_length (2131298679). The skipped value
         * 2131298678 belongs to no field in this table.
         */
        public static int tv_current = 2131298677;
        public static int tv_current_length = 2131298679;
        public static int tv_current_privileges = 2131298680;
        public static int tv_current_show = 2131298681;
        public static int tv_current_time = 2131298682;
        public static int tv_cycling_content = 2131298683;
        public static int tv_cycling_time = 2131298684;
        public static int tv_cycling_title = 2131298685;
        public static int tv_cycling_total = 2131298686;
        public static int tv_dashboard = 2131298687;
        public static int tv_date = 2131298689;
        public static int tv_day = 2131298690;
        public static int tv_delete = 2131298691;
        public static int tv_delivery_num = 2131298692;
        public static int tv_deviceItem_mode = 2131298693;
        public static int tv_device_msg = 2131298694;
        public static int tv_disband_club = 2131298695;
        public static int tv_distance = 2131298696;
        public static int tv_driving_guidelines = 2131298697;
        public static int tv_driving_two = 2131298698;
        public static int tv_duration = 2131298699;
        public static int tv_email = 2131298700;
        public static int tv_email_content = 2131298701;
        public static int tv_end = 2131298702;
        public static int tv_end_time = 2131298703;
        public static int tv_enrollment_list = 2131298704;
        public static int tv_enrollment_name = 2131298705;
        public static int tv_enrollment_people = 2131298706;
        public static int tv_equipment_empty = 2131298707;
        public static int tv_equipment_msg = 2131298708;
        public static int tv_equipment_pieces = 2131298709;
        public static int tv_equipment_title = 2131298710;
        public static int tv_exit = 2131298711;
        public static int tv_explain = 2131298712;
        public static int tv_fault_information = 2131298713;
        public static int tv_file_right = 2131298714;
        public static int tv_firmware = 2131298715;
        public static int tv_firmware_version = 2131298716;
        public static int tv_foll_msg = 2131298718;
        public static int tv_fontL_firmwar_model = 2131298719;
        public static int tv_fontL_firmwar_version = 2131298720;
        public static int tv_fontLib_version = 2131298721;
        public static int tv_fontLib_version_tips = 2131298722;
        public static int tv_forget_psd = 2131298723;
        public static int tv_friend_name = 2131298724;
        public static int tv_friend_notice = 2131298725;
        public static int tv_gear = 2131298726;
        public static int tv_give_msg = 2131298727;
        public static int tv_gold_coin = 2131298728;
        public static int tv_gps_speed = 2131298729;
        public static int tv_grade = 2131298730;
        public static int tv_grade_end = 2131298731;
        public static int tv_grade_start = 2131298732;
        public static int tv_guida_alla = 2131298733;
        public static int tv_gz = 2131298734;
        public static int tv_have = 2131298735;
        public static int tv_heat = 2131298736;
        public static int tv_history = 2131298737;
        public static int tv_info1 = 2131298738;
        public static int tv_info2 = 2131298739;
        public static int tv_info3 = 2131298740;
        public static int tv_info4 = 2131298741;
        public static int tv_innder = 2131298742;
        public static int tv_instructions_read = 2131298743;
        public static int tv_interaction_msg = 2131298744;
        public static int tv_introduction_1 = 2131298745;
        public static int tv_introduction_2 = 2131298746;
        public static int tv_item1 = 2131298747;
        public static int tv_item2 = 2131298748;
        public static int tv_item_grade = 2131298749;
        public static int tv_item_local_problem = 2131298750;
        public static int tv_item_milepost_name = 2131298751;
        public static int tv_item_milepost_num = 2131298752;
        public static int tv_item_name = 2131298753;
        public static int tv_item_num = 2131298754;
        public static int tv_item_option = 2131298755;
        public static int tv_item_shopp = 2131298756;
        public static int tv_item_shopp_type = 2131298757;
        public static int tv_item_strategy_content = 2131298758;
        public static int tv_item_strategy_title = 2131298759;
        public static int tv_item_strategy_value = 2131298760;
        public static int tv_item_time = 2131298761;
        public static int tv_item_title = 2131298762;
        public static int tv_km_length = 2131298763;
        public static int tv_language = 2131298764;
        public static int tv_latest = 2131298765;
        public static int tv_latest_content = 2131298766;
        public static int tv_latest_count = 2131298767;
        public static int tv_latest_title = 2131298768;
        public static int tv_latest_version = 2131298769;
        public static int tv_left_widget = 2131298770;
        public static int tv_light = 2131298771;
        public static int tv_light_color = 2131298772;
        public static int tv_light_effects = 2131298773;
        public static int tv_light_rgb = 2131298774;
        public static int tv_like = 2131298775;
        public static int tv_limit_number = 2131298776;
        public static int tv_location = 2131298777;
        public static int tv_location_club = 2131298778;
        public static int tv_lock = 2131298779;
        public static int tv_logoff = 2131298780;
        public static int tv_mac = 2131298781;
        public static int tv_man_car_type = 2131298782;
        public static int tv_man_content = 2131298783;
        public static int tv_man_title = 2131298784;
        public static int tv_man_type = 2131298785;
        /**
         * tv_maxSpeed sorts before tv_max_speed because "S" (83) is lower than "_" (95). That
         * gives values 2131298786 and 2131298787.
         */
        public static int tv_maxSpeed = 2131298786;
        public static int tv_max_speed = 2131298787;
        public static int tv_medal_num = 2131298788;
        /**
         * The largest value here is 2131298789. It is well below the int limit of 2147483647, so
         * every id is a positive int and none has wrapped around.
         */
        public static int tv_medal_reason = 2131298789;
    }
}
