package com.weldabex.dlc;

/**
 * Outer holder for the nested id table. Being final, it cannot be subclassed.
 */
public final class AppResources {

		
	/**
	 * Each field is a plain int naming one entry by number. The fields are static but not final,
	 * so they are not compile-time constants. Callers read the current value at run time instead
	 * of a copy fixed when the caller was compiled. For the same reason, these fields cannot be
	 * used as case labels in a switch, so callers have to compare them with if/else.
	 */
	public static final class StringIds{
		/**
		 * Any assignment to a field changes the id for every reader at once. Nothing here
		 * synchronizes access, so a write made on one thread carries no visibility guarantee for
		 * another thread.
		 */
		public static int act_detail = 2131755185;
		/**
		 * Two rules hold across the table. Names run in ASCII order, where an uppercase letter
		 * sorts before '_' and '_' sorts before a lowercase letter. Values strictly increase in
		 * that same order. Keeping both makes a duplicate or out-of-place value show up as a break
		 * in the rising sequence, and a duplicate would make two names resolve to the same entry.
		 */
		public static int act_have = 2131755186;
		public static int act_have2 = 2131755187;
		/**
		 * Values are not always one apart. act_have2 is 2131755187 and activation_time is
		 * 2131755189, and no field here holds 2131755188. A gap is therefore not a sign that an
		 * entry is missing from this table.
		 */
		public static int activation_time = 2131755189;
		public static int active_update = 2131755190;
		public static int activity = 2131755191;
		public static int activity2 = 2131755192;
		public static int activity_and_vote = 2131755193;
		public static int activity_end_time = 2131755194;
		public static int activity_notification = 2131755195;
		public static int activity_num = 2131755196;
		public static int activity_time = 2131755197;
		public static int activity_time2 = 2131755198;
		public static int add_data = 2131755199;
		public static int add_device = 2131755200;
		public static int add_friend = 2131755201;
		public static int add_more_options = 2131755202;
		public static int add_nfc = 2131755203;
		/**
		 * add_nfc and add_nfc_1 to add_nfc_8 form an unbroken run, so add_nfc_n is 2131755203 + n.
		 * For example, n = 8 gives 2131755211, and the bare add_nfc is the n = 0 case. The run
		 * holds only while no field is placed between its members.
		 */
		public static int add_nfc_1 = 2131755204;
		public static int add_nfc_2 = 2131755205;
		public static int add_nfc_3 = 2131755206;
		public static int add_nfc_4 = 2131755207;
		public static int add_nfc_5 = 2131755208;
		public static int add_nfc_6 = 2131755209;
		public static int add_nfc_7 = 2131755210;
		public static int add_nfc_8 = 2131755211;
		/**
		 * The run ends here. add_nfc_8 is 2131755211 and add_up_to is 2131755214, so no field here
		 * uses 2131755212 or 2131755213.
		 */
		public static int add_up_to = 2131755214;
		public static int added = 2131755215;
		public static int address = 2131755216;
		public static int administration = 2131755218;
		public static int adopted = 2131755219;
		public static int adopteds = 2131755220;
		public static int afes1 = 2131755221;
		public static int afes2 = 2131755222;
		public static int afes7 = 2131755223;
		public static int after_buy = 2131755224;
		public static int agree_content_reminder = 2131755226;
		public static int agree_moving = 2131755227;
		public static int agree_private = 2131755228;
		public static int agree_private_tips = 2131755229;
		public static int agree_private_tips_register = 2131755230;
		public static int agree_tab = 2131755231;
		public static int agree_title = 2131755232;
		public static int agree_title2 = 2131755233;
		/**
		 * agree_title2 to agree_title6 follow agree_title without gaps. agree_titleN is 2131755231
		 * + N for N from 2 to 6, for example agree_title6 = 2131755237. The unsuffixed
		 * agree_title, 2131755232, sits where N = 1 would be.
		 */
		public static int agree_title3 = 2131755234;
		public static int agree_title4 = 2131755235;
		public static int agree_title5 = 2131755236;
		public static int agree_title6 = 2131755237;
		public static int agree_title_login = 2131755238;
		public static int agree_up = 2131755239;
		public static int agree_you = 2131755240;
		public static int agreed = 2131755241;
		public static int agreement = 2131755242;
		public static int agreement_private = 2131755243;
		public static int agreement_private2 = 2131755244;
		public static int agreement_private_content = 2131755245;
		public static int agreement_private_tip = 2131755246;
		/**
		 * Each _china name is a separate id from its plain counterpart. agreement_private_tip is
		 * 2131755246 and agreement_private_tip_china is 2131755247. Changing one leaves the other
		 * alone, and any choice between the two is made by the caller.
		 */
		public static int agreement_private_tip_china = 2131755247;
		public static int agreement_private_tip_title = 2131755248;
		public static int agreement_private_tip_title_china = 2131755249;
		public static int alarm_status = 2131755250;
		public static int alarm_vibration_prompt_switch = 2131755251;
		public static int all = 2131755254;
		public static int all_activities = 2131755255;
		public static int all_comment = 2131755256;
		public static int all_loaded = 2131755257;
		public static int all_models = 2131755259;
		public static int all_near_user = 2131755260;
		public static int all_speed = 2131755261;
		public static int all_vehicles = 2131755262;
		public static int allow_to_join = 2131755263;
		public static int ambient_temperature = 2131755264;
		public static int and = 2131755265;
		public static int app_name = 2131755268;
		/**
		 * app_tip_no, app_tip_ok and their _china forms are four independent ids. Editing one pair
		 * does not carry over to the other.
		 */
		public static int app_tip_no = 2131755269;
		public static int app_tip_no_china = 2131755270;
		public static int app_tip_ok = 2131755271;
		public static int app_tip_ok_china = 2131755272;
		public static int approaching_the_device = 2131755274;
		public static int approve = 2131755275;
		public static int approve2 = 2131755276;
		public static int area_inconformity = 2131755278;
		public static int article_trajectory_recording = 2131755279;
		public static int artificial = 2131755280;
		public static int ask_again = 2131755281;
		public static int ask_questions = 2131755282;
		public static int ask_questions2 = 2131755283;
		public static int associated_clubs = 2131755284;
		/**
		 * Order follows the name as a string, not the number at its end. attempt11 (2131755296)
		 * sits between attempt1 (2131755295) and attempt2 (2131755297). attempt3 (2131755299)
		 * comes after attempt21 (2131755298).
		 */
		public static int attempt = 2131755294;
		public static int attempt1 = 2131755295;
		public static int attempt11 = 2131755296;
		public static int attempt2 = 2131755297;
		public static int attempt21 = 2131755298;
		public static int attempt3 = 2131755299;
		public static int attempt31 = 2131755300;
		public static int audio_error = 2131755301;
		public static int authcode_already_send = 2131755302;
		public static int authcode_not_right = 2131755303;
		/**
		 * autoDualMode sorts before auto_mode because 'D' comes before '_'. The two are unrelated
		 * ids, 2131755304 and 2131755305.
		 */
		public static int autoDualMode = 2131755304;
		public static int auto_mode = 2131755305;
		public static int auto_reconnect = 2131755306;
		public static int automatic_ligth = 2131755307;
		public static int automatic_ligth2 = 2131755308;
		public static int automatically_unlock = 2131755309;
		public static int autoplay = 2131755310;
		public static int auxiliary_acceleration = 2131755311;
		public static int auxiliary_acceleration2 = 2131755312;
		public static int auxiliary_acceleration3 = 2131755313;
		/**
		 * averagePower, averageSpeed and average_distance follow the same
		 * uppercase-before-underscore rule as autoDualMode.
		 */
		public static int averagePower = 2131755314;
		public static int averageSpeed = 2131755315;
		public static int average_distance = 2131755316;
		public static int avg_energy = 2131755317;
		public static int avg_speed = 2131755318;
		public static int avg_speed_colon = 2131755319;
		public static int avg_speed_colon2 = 2131755320;
		public static int back = 2131755321;
		public static int bai_du = 2131755322;
		public static int balance_mode = 2131755323;
		public static int balancer = 2131755324;
		public static int basic_information = 2131755334;
		public static int basket = 2131755335;
		public static int basket_context = 2131755336;
		public static int battery = 2131755337;
		/**
		 * batteryTemperature sorts ahead of every battery_ name for the same reason.
		 */
		public static int batteryTemperature = 2131755338;
		/**
		 * The battery_1 and battery_2 groups each hold three fields in the same suffix order, so
		 * matching fields differ by 3. For example, battery_2_serial_number is 2131755341 + 3 =
		 * 2131755344.
		 */
		public static int battery_1 = 2131755339;
		public static int battery_1_information = 2131755340;
		public static int battery_1_serial_number = 2131755341;
		public static int battery_2 = 2131755342;
		public static int battery_2_information = 2131755343;
		public static int battery_2_serial_number = 2131755344;
		public static int battery_capacity = 2131755345;
		public static int battery_capacity2 = 2131755346;
		public static int battery_current_ = 2131755347;
		public static int battery_info = 2131755348;
		public static int battery_power_colon = 2131755349;
		public static int battery_status_boot_details = 2131755350;
		public static int battery_status_colon = 2131755351;
		public static int battery_status_exception = 2131755352;
		public static int battery_status_exception_details = 2131755353;
		public static int battery_status_nodata = 2131755354;
		public static int battery_status_nodata_details = 2131755355;
		public static int battery_status_normal = 2131755356;
		/**
		 * battery_temperature_l and battery_temperature_r are adjacent but separate ids,
		 * 2131755357 and 2131755358.
		 */
		public static int battery_temperature_l = 2131755357;
		public static int battery_temperature_r = 2131755358;
		public static int before_min = 2131755360;
		public static int best_answer = 2131755362;
		public static int best_answer_two = 2131755363;
		public static int bind_email = 2131755364;
		public static int binding = 2131755365;
		public static int bing_sc = 2131755366;
		public static int birthday = 2131755367;
		public static int black_screen_during_recording = 2131755369;
		public static int blacklist = 2131755370;
		public static int blcklist_count = 2131755371;
		public static int ble_abnormal = 2131755372;
		public static int ble_dialog_text = 2131755373;
		public static int ble_open_gps = 2131755374;
		public static int block_connect_and_update_fail = 2131755375;
		public static int bluetooth = 2131755376;
		public static int bluetooth_address = 2131755377;
		/**
		 * bluetooth_distance_0 to bluetooth_distance_4 are unbroken, so index k maps to 2131755378
		 * + k. For example, k = 4 gives 2131755382. This holds only while nothing is inserted
		 * inside the run.
		 */
		public static int bluetooth_distance_0 = 2131755378;
		public static int bluetooth_distance_1 = 2131755379;
		public static int bluetooth_distance_2 = 2131755380;
		public static int bluetooth_distance_3 = 2131755381;
		public static int bluetooth_distance_4 = 2131755382;
		public static int bluetooth_function = 2131755383;
		public static int bluetooth_function_1 = 2131755384;
		/**
		 * bluetooth_function_1_1 sorts between bluetooth_function_1 and bluetooth_function_2,
		 * taking the middle value 2131755385.
		 */
		public static int bluetooth_function_1_1 = 2131755385;
		public static int bluetooth_function_2 = 2131755386;
		public static int bluetooth_is_close = 2131755387;
		public static int bluetooth_music_introdution = 2131755388;
		public static int bluetooth_music_switch = 2131755389;
		public static int bluetooth_pair = 2131755390;
		public static int bluetooth_psd_1 = 2131755391;
		public static int bluetooth_psd_2 = 2131755392;
		public static int bluetooth_psd_3 = 2131755393;
		public static int bluetooth_search_connection = 2131755394;
		public static int bluetooth_searching = 2131755395;
		public static int bluetooth_tip = 2131755396;
		/**
		 * bluetooth_tip and bluetooth_tip_1 to bluetooth_tip_9 form one run, so bluetooth_tip_n is
		 * 2131755396 + n. For example, n = 9 gives 2131755405, and the bare name is n = 0.
		 */
		public static int bluetooth_tip_1 = 2131755397;
		public static int bluetooth_tip_2 = 2131755398;
		public static int bluetooth_tip_3 = 2131755399;
		public static int bluetooth_tip_4 = 2131755400;
		public static int bluetooth_tip_5 = 2131755401;
		public static int bluetooth_tip_6 = 2131755402;
		public static int bluetooth_tip_7 = 2131755403;
		public static int bluetooth_tip_8 = 2131755404;
		public static int bluetooth_tip_9 = 2131755405;
		public static int bms = 2131755406;
		public static int bms_controller = 2131755407;
		public static int bms_event = 2131755408;
		public static int bms_firmwar_model = 2131755409;
		public static int bms_firmwar_version = 2131755410;
		public static int bms_log = 2131755411;
		public static int bms_not_connect_well = 2131755412;
		public static int bms_not_upgrade_finish = 2131755413;
		public static int bms_system_time = 2131755414;
		public static int bms_update_tips = 2131755415;
		public static int bms_version = 2131755416;
		public static int bmsinfo = 2131755417;
		public static int body_temperature_colon = 2131755418;
		/**
		 * btn_ok, dl_ok and app_tip_ok are distinct ids. Repointing one does not affect the
		 * others.
		 */
		public static int btn_ok = 2131755421;
		public static int bullet_switch = 2131755422;
		/**
		 * cancel, button_cancel and dl_cancel are likewise three independent ids, at 2131755438,
		 * 2131755424 and 2131755702.
		 */
		public static int button_cancel = 2131755424;
		public static int calibrated = 2131755431;
		public static int calibration_failure = 2131755432;
		public static int call_customer_service = 2131755433;
		public static int call_server = 2131755435;
		public static int can_not_find_device = 2131755437;
		public static int cancel = 2131755438;
		/**
		 * cancelAccount and cancel_account are two fields with two values, 2131755439 and
		 * 2131755440. Using one in place of the other selects a different entry.
		 */
		public static int cancelAccount = 2131755439;
		public static int cancel_account = 2131755440;
		public static int cancel_care = 2131755441;
		public static int cancel_care2 = 2131755442;
		public static int cancel_count_byphone = 2131755443;
		public static int cancel_send = 2131755444;
		public static int capacity = 2131755446;
		public static int car_disnectted = 2131755447;
		/**
		 * Field names are the identifiers callers compile against, so renaming any of them breaks
		 * every reference, whatever its spelling. Changing a value instead compiles cleanly but
		 * silently moves every reader to a different entry.
		 */
		public static int car_has_bean_bind = 2131755448;
		public static int car_is_locked = 2131755449;
		public static int car_login = 2131755450;
		public static int car_model = 2131755451;
		public static int car_model2 = 2131755452;
		public static int car_psd_instructions = 2131755453;
		public static int car_system_time = 2131755454;
		public static int car_time = 2131755455;
		public static int car_version = 2131755456;
		public static int care_count = 2131755457;
		public static int care_each_other = 2131755458;
		public static int care_moving = 2131755459;
		public static int care_moving_cared = 2131755460;
		public static int care_near_user = 2131755461;
		public static int care_success = 2131755462;
		public static int cared = 2131755463;
		public static int cell_voltage_colon = 2131755464;
		public static int cellphone_number = 2131755465;
		public static int cellphone_number_again = 2131755466;
		public static int cerrent_length = 2131755467;
		public static int champion_text = 2131755468;
		public static int change_img = 2131755469;
		public static int change_password = 2131755470;
		public static int charge = 2131755474;
		public static int charge_overcurrent = 2131755475;
		public static int charger_high_voltage = 2131755476;
		public static int charging_ratio = 2131755477;
		public static int charging_ratio_red_tip = 2131755478;
		public static int charging_ratio_tips = 2131755479;
		public static int charging_status = 2131755480;
		public static int chat_service_not = 2131755482;
		public static int check_update = 2131755486;
		public static int china = 2131755487;
		public static int china_land = 2131755488;
		public static int choose_a_color = 2131755489;
		public static int circle_inner_user = 2131755490;
		public static int circle_moving = 2131755491;
		public static int circle_rewards = 2131755492;
		public static int clean_cache = 2131755493;
		public static int clean_password = 2131755494;
		public static int clear_cache_ensure = 2131755496;
		public static int clear_data = 2131755497;
		public static int clear_location = 2131755498;
		public static int clear_pwd_success = 2131755499;
		public static int click_button_add = 2131755501;
		public static int click_button_delete = 2131755502;
		public static int click_button_drag = 2131755503;
		public static int click_frequently = 2131755504;
		public static int click_here = 2131755505;
		public static int click_more_features = 2131755506;
		public static int click_scan_more = 2131755507;
		public static int close = 2131755508;
		public static int close2 = 2131755509;
		public static int close_flickers_mode = 2131755510;
		public static int close_night_light = 2131755511;
		public static int closed = 2131755512;
		public static int closeds = 2131755513;
		public static int closing_date = 2131755514;
		public static int closing_date2 = 2131755515;
		public static int closing_dates = 2131755516;
		public static int club = 2131755517;
		public static int club_announcement = 2131755518;
		public static int club_announcement_content = 2131755519;
		public static int club_avatar_change = 2131755520;
		public static int club_avatar_change2 = 2131755521;
		public static int club_created_successfully = 2131755522;
		public static int club_km = 2131755523;
		public static int club_location = 2131755524;
		public static int club_management = 2131755525;
		public static int club_member = 2131755526;
		public static int club_name = 2131755527;
		public static int club_no_announcement = 2131755528;
		public static int club_not_joined = 2131755529;
		public static int club_other = 2131755530;
		public static int club_profile = 2131755531;
		public static int club_rules = 2131755532;
		public static int club_to_view = 2131755533;
		public static int coin = 2131755534;
		public static int coin_info = 2131755535;
		public static int coin_info_title = 2131755536;
		public static int coin_rule = 2131755537;
		public static int coin_rule_title = 2131755538;
		public static int collect = 2131755539;
		public static int collect_no_data = 2131755540;
		/**
		 * color_1 to color_4 are unbroken, so color_n is 2131755540 + n. For example, color_4 is
		 * 2131755544.
		 */
		public static int color_1 = 2131755541;
		public static int color_2 = 2131755542;
		public static int color_3 = 2131755543;
		public static int color_4 = 2131755544;
		public static int com_from_moving = 2131755545;
		public static int comfirm_info = 2131755546;
		public static int comfirm_logoff = 2131755547;
		public static int comfirm_logoff_tips = 2131755548;
		public static int comfirm_phone_tips = 2131755549;
		public static int comment = 2131755550;
		public static int comment_msg = 2131755551;
		public static int commit = 2131755552;
		public static int commit_success = 2131755553;
		public static int common_problem = 2131755570;
		public static int common_settings = 2131755571;
		public static int commun_channal = 2131755574;
		public static int compass = 2131755575;
		public static int complaint_type = 2131755576;
		public static int complete = 2131755577;
		public static int complete_info = 2131755578;
		public static int complete_newbie_task = 2131755579;
		public static int complete_task_count = 2131755580;
		public static int concerned_msg = 2131755581;
		public static int conn_device = 2131755586;
		public static int connect_conflict = 2131755587;
		public static int connect_failuer_toast = 2131755588;
		public static int connected = 2131755589;
		public static int connecting = 2131755590;
		public static int connecting_devices = 2131755591;
		public static int connecting_the_vehicle = 2131755592;
		public static int connectings = 2131755593;
		public static int connection_failed = 2131755594;
		public static int connectsuccess = 2131755595;
		public static int consumption_status = 2131755596;
		public static int contact_information_of_motherboard = 2131755597;
		public static int contact_way = 2131755598;
		public static int content_input_reminder = 2131755599;
		public static int continue_qr_upgrade = 2131755600;
		public static int continue_to_apply_for_decoding = 2131755601;
		public static int continue_to_upgrade = 2131755602;
		public static int control_current_max = 2131755603;
		public static int cooloff = 2131755604;
		public static int coolon = 2131755605;
		public static int copy = 2131755606;
		public static int copy_success_hint = 2131755608;
		public static int copy_wx_public_code1 = 2131755609;
		public static int copy_wx_public_code2 = 2131755610;
		public static int country_selection = 2131755611;
		public static int course_content = 2131755612;
		public static int course_title = 2131755613;
		public static int cover_of_the_event = 2131755614;
		public static int cover_of_the_event1 = 2131755615;
		public static int cover_of_the_event2 = 2131755616;
		public static int cpuUtilization = 2131755617;
		public static int cpu_utilization_colon = 2131755618;
		public static int create_club = 2131755619;
		public static int create_trajectory_recording = 2131755620;
		public static int created = 2131755621;
		public static int created_club_condition = 2131755622;
		public static int created_club_need = 2131755623;
		public static int cur_location = 2131755624;
		public static int current = 2131755625;
		public static int current_firmware_msg = 2131755626;
		public static int current_length = 2131755627;
		public static int current_normal = 2131755628;
		public static int current_output_colon = 2131755629;
		public static int current_privileges = 2131755630;
		public static int current_speed_colon = 2131755631;
		public static int current_speed_limit = 2131755632;
		public static int current_time = 2131755633;
		public static int current_version = 2131755634;
		/**
		 * current_version_lasted and current_version_lasted_looser are adjacent, separate ids. The
		 * longer name sorts after its prefix.
		 */
		public static int current_version_lasted = 2131755635;
		public static int current_version_lasted_looser = 2131755636;
		public static int cycles_counts = 2131755637;
		public static int cycling = 2131755638;
		public static int cycling5 = 2131755639;
		public static int cycling_time = 2131755640;
		public static int cycling_weekly = 2131755641;
		public static int cycling_weekly_share = 2131755642;
		public static int daily_rewards = 2131755643;
		public static int dash_board = 2131755644;
		public static int data_curve = 2131755645;
		public static int data_sort = 2131755646;
		public static int data_statistics = 2131755647;
		public static int date = 2131755648;
		public static int day = 2131755649;
		public static int days = 2131755650;
		public static int days_ago = 2131755651;
		public static int decode_success = 2131755652;
		public static int decoding = 2131755653;
		public static int default_info_snippet = 2131755654;
		public static int default_info_title = 2131755655;
		public static int default_shutdown_angle = 2131755656;
		public static int degree_of_heat = 2131755657;
		public static int del_msg = 2131755658;
		public static int delect_nfc = 2131755659;
		public static int delete = 2131755660;
		public static int delete_moving_reminder = 2131755664;
		public static int deleteds = 2131755667;
		public static int describe_problem = 2131755669;
		public static int describe_the_problem = 2131755670;
		public static int describe_the_reason = 2131755671;
		public static int describe_the_vehicle = 2131755672;
		public static int description = 2131755673;
		public static int detailed_reason = 2131755674;
		public static int details = 2131755675;
		public static int determined_turnoff = 2131755676;
		public static int device_disconnected = 2131755677;
		public static int device_info = 2131755678;
		public static int device_msg = 2131755679;
		public static int diagnose = 2131755680;
		public static int dialog_content_locked_machine = 2131755681;
		public static int dialog_setting_horizontal_alignment = 2131755682;
		public static int dialog_stop_switch_1 = 2131755683;
		public static int dialog_text_lock = 2131755684;
		public static int dialog_text_unlock = 2131755685;
		public static int disagree = 2131755688;
		public static int disband_club = 2131755689;
		public static int discharge = 2131755690;
		public static int discharge_high_temperature = 2131755691;
		public static int discharge_overcurrent = 2131755692;
		public static int discharging = 2131755693;
		public static int disconnect = 2131755694;
		public static int disconnect_please_connect = 2131755695;
		public static int display_settings = 2131755697;
		public static int dissolution_club = 2131755698;
		public static int distance = 2131755700;
		public static int diymode = 2131755701;
		public static int dl_cancel = 2131755702;
		public static int dl_ok = 2131755705;
		public static int dl_title_upload_photo = 2131755706;
		public static int do_not_go_downhill_for_long_1 = 2131755710;
		public static int doubleDualMode = 2131755711;
		public static int double_click_exit_camera = 2131755712;
		public static int drag_to_adjust = 2131755714;
		public static int drive_history = 2131755715;
		public static int drive_trail = 2131755716;
		public static int driving_guidelines = 2131755717;
		public static int driving_instruction = 2131755718;
		public static int dst_colon = 2131755719;
		public static int edit_data = 2131755721;
		public static int editorial_material = 2131755722;
		public static int effective_charging_current = 2131755723;
		public static int effective_discharge_current = 2131755724;
		public static int electrical = 2131755725;
		public static int electricalTemperature = 2131755726;
		public static int electricitys = 2131755727;
		public static int email = 2131755728;
		public static int email_authcode_success = 2131755729;
		public static int email_error_reminder = 2131755730;
		public static int email_get_psd = 2131755731;
		public static int email_input_hint = 2131755732;
		public static int email_register = 2131755733;
		public static int end_of_session = 2131755734;
		public static int end_time = 2131755735;
		public static int end_time_tip = 2131755736;
		public static int energy = 2131755737;
		public static int energy_ratio = 2131755738;
		public static int energy_recovery = 2131755739;
		public static int energys = 2131755740;
		public static int energyss = 2131755741;
		public static int engry_recovery = 2131755742;
		public static int enrolling = 2131755743;
		public static int enrollment_list = 2131755744;
		public static int enter_manual_service = 2131755745;
		public static int equalizer_mode = 2131755746;
		public static int equipment = 2131755747;
		public static int equipment_msg = 2131755748;
		public static int error = 2131755749;
		public static int essence = 2131755752;
		public static int excessive_humidity = 2131755753;
		public static int excessive_size = 2131755754;
		public static int exit_account = 2131755755;
		public static int exit_mvoing_publish = 2131755758;
		public static int exit_the_club = 2131755759;
		public static int expenditure = 2131755760;
		public static int experience = 2131755761;
		public static int experience_value = 2131755762;
		public static int f22_tip = 2131755764;
		public static int f22_tip2 = 2131755765;
		public static int f22_tip3 = 2131755766;
		public static int f22_tip4 = 2131755767;
		public static int f22_tip5 = 2131755768;
		public static int facebook = 2131755771;
		public static int fail = 2131755772;
		public static int failed_to_restore = 2131755775;
		public static int failure_indication_colon = 2131755776;
		public static int fans_count = 2131755777;
		public static int fault = 2131755778;
		public static int fault_5042 = 2131755779;
		public static int fault_information = 2131755780;
		public static int fault_status = 2131755781;
		public static int faultlog = 2131755782;
		public static int feature_is_not = 2131755784;
		public static int feddback_details = 2131755785;
		public static int feddback_null = 2131755786;
		public static int feedback = 2131755787;
		public static int feedback2 = 2131755788;
		public static int feedback_tip_1 = 2131755789;
		public static int female = 2131755790;
		public static int fewer_club_members = 2131755791;
		public static int file = 2131755792;
		public static int file_download_failed = 2131755793;
		public static int filter_models = 2131755794;
		public static int firmware_model_colon = 2131755795;
		public static int firmware_update = 2131755796;
		public static int firmware_update_instructions = 2131755797;
		public static int firmware_version_infor = 2131755798;
		public static int firmwarenames_different = 2131755799;
		public static int flashing_lighting = 2131755800;
		public static int foll_msg = 2131755801;
		public static int font_lib = 2131755802;
		public static int font_lib_model = 2131755803;
		public static int font_lib_tip1 = 2131755804;
		public static int font_lib_version = 2131755805;
		public static int forget_psd2 = 2131755806;
		public static int forget_psw_customer_service = 2131755807;
		public static int forget_pwd = 2131755808;
		public static int forward_energy = 2131755810;
		public static int found_firmware = 2131755811;
		public static int fragment_xs = 2131755812;
		public static int friend2 = 2131755813;
		public static int friend_application = 2131755814;
		public static int friend_list = 2131755815;
		public static int friends = 2131755816;
		public static int full_capacity = 2131755817;
		public static int full_name = 2131755818;
		/**
		 * This is the last and largest value in the table. A name sorting after fully_charged
		 * would need a value above 2131755819 to keep the order rule.
		 */
		public static int fully_charged = 2131755819;
	}
	
}
