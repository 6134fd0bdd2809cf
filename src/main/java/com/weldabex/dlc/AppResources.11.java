package com.weldabex.dlc;

/**
 * Holds int identifiers for string entries, grouped in the nested StringIds class and read through
 * static field access only. Every value is positive and below Integer.MAX_VALUE. The largest,
 * 2131756518, leaves 2147483647 - 2131756518 = 15727129 of headroom, so the values can be stored,
 * compared and subtracted as int without overflow.
 */
public final class AppResources {

    /**
     * Fields are declared in name order, and their values rise in the same order. No two fields
     * share a value, so an int read from here maps back to exactly one field name. That uniqueness
     * only holds while each new entry gets its own number.
     */
    public static final class StringIds {
        /**
         * These fields are static but not final, so they are not compile-time constants. Each use
         * site reads the current value at run time, so reassigning a field changes every later
         * read of it. They also cannot appear as switch case labels, which need constant
         * expressions, so callers must compare them with if/else or equals checks.
         */
        public static int funs = 2131755820;

        public static int gamer_mode = 2131755821;

        public static int gamer_mode_hint = 2131755822;

        public static int gao_de = 2131755823;

        public static int gear = 2131755824;

        public static int gear_adj = 2131755825;

        public static int gear_hint = 2131755826;

        public static int gear_speed_setting = 2131755827;

        public static int gender = 2131755828;

        public static int general_settings = 2131755829;

        public static int generating_logs = 2131755830;

        public static int get_authorization_code = 2131755831;

        public static int get_by_quantity = 2131755832;

        public static int get_by_time = 2131755833;

        public static int get_equipment = 2131755834;

        /**
         * The value jumps from 2131755834 to 2131755836 here. Any code that derives one id by
         * adding an offset to a neighbouring field would land on a number no field in this class
         * holds.
         */
        public static int get_head_faild = 2131755836;

        public static int get_indetify_code = 2131755837;

        public static int get_medal = 2131755838;

        public static int get_medals = 2131755839;

        public static int get_software = 2131755840;

        public static int getcodetime = 2131755841;

        public static int getting_logs = 2131755842;

        public static int give_msg = 2131755843;

        public static int go_to_connect = 2131755844;

        public static int gold_coin_zone = 2131755845;

        public static int goods_received = 2131755846;

        public static int google_ = 2131755847;

        /**
         * Another skip, from 2131755847 to 2131755849. Neighbouring fields are not reliably one
         * apart, so fetching a set of them means naming each field.
         */
        public static int gps_speed = 2131755849;

        public static int grade_center = 2131755850;

        /**
         * The jump here is larger: 2131755850 to 2131755859, a gap of 9. Contiguity cannot be
         * assumed even within one letter of the alphabet.
         */
        public static int guida_alla = 2131755859;

        public static int guida_allas = 2131755860;

        public static int gyro_adj = 2131755861;

        public static int gyro_adj_protection = 2131755862;

        public static int gyroscope_angle = 2131755863;

        public static int gyroscope_colon = 2131755864;

        public static int has_been_completed = 2131755867;

        public static int has_been_sent = 2131755868;

        public static int have = 2131755869;

        public static int have_in_hand = 2131755870;

        public static int have_participated = 2131755871;

        public static int havent_get_account = 2131755873;

        public static int head_cimmit = 2131755874;

        public static int head_name = 2131755875;

        public static int hello_please = 2131755876;

        public static int help_suggest = 2131755878;

        public static int high_battery_battery_status = 2131755880;

        public static int high_battery_humidity = 2131755881;

        public static int high_battery_temp = 2131755882;

        public static int high_side_battery_upgrade = 2131755883;

        public static int high_temperature = 2131755884;

        public static int high_temperature_charging = 2131755885;

        public static int history = 2131755886;

        /**
         * history and history2 are separate fields with separate values. The numeric suffix does
         * not make them aliases, and swapping one for the other selects a different entry.
         */
        public static int history2 = 2131755887;

        /**
         * The value skips ten here, from 2131755887 to 2131755897.
         */
        public static int hold_to_talk = 2131755897;

        public static int home_screen_t = 2131755898;

        public static int horizontal_alignment = 2131755899;

        public static int horizontal_alignment_content = 2131755900;

        public static int horizontal_ground = 2131755901;

        public static int horn = 2131755902;

        public static int horn_set = 2131755903;

        public static int hot = 2131755904;

        public static int hot_sale_classification = 2131755905;

        public static int hour = 2131755906;

        public static int hour_time_ago = 2131755907;

        public static int humidity = 2131755908;

        public static int hummer_setup = 2131755909;

        public static int hummer_setup2 = 2131755910;

        public static int i_agree = 2131755911;

        public static int i_created = 2131755912;

        public static int i_got_it = 2131755913;

        public static int i_participated = 2131755914;

        public static int img_indetify_code = 2131755917;

        public static int img_not_find = 2131755918;

        public static int in_the_charging = 2131755919;

        public static int income = 2131755920;

        public static int indetify_code = 2131755921;

        public static int initiate_application = 2131755922;

        public static int initiated = 2131755923;

        public static int input_address = 2131755924;

        public static int input_ask_content2 = 2131755925;

        public static int input_content = 2131755926;

        public static int input_msg = 2131755927;

        public static int input_number = 2131755929;

        public static int input_number_again = 2131755930;

        public static int input_number_not_adjust = 2131755931;

        public static int input_phone_code = 2131755932;

        public static int input_psd = 2131755933;

        public static int input_sms = 2131755934;

        public static int input_sn_error = 2131755935;

        public static int input_we = 2131755936;

        public static int instructions = 2131755937;

        public static int instructions_act = 2131755938;

        public static int instructions_automative_lighting = 2131755939;

        public static int instructions_automative_lighting_detail = 2131755940;

        public static int instructions_connecting_device_detail = 2131755941;

        public static int instructions_connecting_devices = 2131755942;

        public static int instructions_lock_car = 2131755943;

        public static int instructions_lock_car_detail = 2131755944;

        public static int instructions_read = 2131755945;

        public static int instructions_search_device = 2131755946;

        public static int instructions_search_device_detail = 2131755947;

        public static int instructions_shutdown = 2131755948;

        public static int instructions_shutdown_lighting_detail = 2131755949;

        public static int instructions_tips = 2131755950;

        public static int instructions_whistle = 2131755951;

        public static int instructions_whistle_detail = 2131755952;

        public static int instrument_brightness = 2131755953;

        public static int instrument_display = 2131755954;

        public static int intelligent_customer = 2131755955;

        public static int intelligent_customer_service = 2131755956;

        public static int interaction_msg = 2131755957;

        public static int interactive_news = 2131755958;

        public static int internal_environment = 2131755959;

        public static int intpu_indetify_code_reminder = 2131755960;

        public static int intpu_indetify_code_reminder_email = 2131755961;

        public static int intput_nickname = 2131755962;

        public static int intput_screen_t = 2131755963;

        public static int involved = 2131755964;

        public static int issue_posted_successfully = 2131755968;

        public static int its_creation = 2131755969;

        public static int join = 2131755974;

        public static int join_the_club = 2131755976;

        public static int kind_tips = 2131755978;

        public static int king_tips_content = 2131755979;

        public static int weldabex = 2131755980;

        public static int weldabex_s = 2131755981;

        public static int weldabex_terms_of_use = 2131755982;

        public static int km_h = 2131755983;

        public static int kwh = 2131755984;

        public static int lack_of_experience = 2131755985;

        public static int language_chinese = 2131755986;

        public static int last_moving = 2131755987;

        public static int latest_version = 2131755988;

        public static int lbattery_update_percent = 2131755989;

        public static int learn_more = 2131755990;

        public static int learning_model = 2131755991;

        public static int learning_model_hint = 2131755992;

        public static int leave_a_wechat = 2131755993;

        public static int left = 2131755994;

        public static int left_battery = 2131755995;

        public static int left_battery_update_percent = 2131755996;

        public static int level_alarm_1 = 2131755998;

        public static int level_alarm_2 = 2131755999;

        public static int level_alarm_3 = 2131756000;

        public static int lift_Model_switch = 2131756001;

        public static int lift_stop_switch = 2131756002;

        public static int lift_stop_switch_text_red = 2131756003;

        public static int light_color = 2131756004;

        public static int light_control = 2131756005;

        public static int light_default_off = 2131756006;

        public static int light_default_off_tip = 2131756007;

        public static int light_rgb_effects = 2131756008;

        public static int light_rgb_model = 2131756009;

        public static int light_rgb_set = 2131756010;

        public static int light_rgb_switch = 2131756011;

        public static int light_set_time = 2131756012;

        public static int light_setting = 2131756013;

        public static int lighting_effects = 2131756014;

        public static int lighting_lamp = 2131756015;

        public static int lighting_setting = 2131756016;

        public static int lighting_tips = 2131756017;

        public static int lightmodeauto = 2131756018;

        public static int lightoff = 2131756019;

        public static int lighton = 2131756020;

        public static int limit_number = 2131756021;

        public static int lined_care_user = 2131756022;

        public static int link_error = 2131756023;

        public static int lithium = 2131756025;

        public static int lithium2 = 2131756026;

        public static int livingcolors = 2131756027;

        public static int location_act = 2131756031;

        public static int location_is_missing = 2131756032;

        public static int location_permission_denied = 2131756034;

        public static int lock = 2131756037;

        public static int lock_the_car = 2131756038;

        public static int log = 2131756039;

        public static int log_count = 2131756040;

        public static int log_file_generated = 2131756041;

        public static int log_time = 2131756042;

        public static int login = 2131756043;

        public static int login_out = 2131756045;

        /**
         * logout_tip1 through logout_tip5 happen to hold consecutive values, 2131756048 to
         * 2131756052, so logout_tip1 + 4 equals logout_tip5. Other suffixed groups in this class
         * do not keep that spacing, so a loop over these tips should list the five fields instead
         * of counting from the first.
         */
        public static int logout_tip1 = 2131756048;

        public static int logout_tip2 = 2131756049;

        public static int logout_tip3 = 2131756050;

        public static int logout_tip4 = 2131756051;

        public static int logout_tip5 = 2131756052;

        public static int long_press_button = 2131756053;

        public static int loosen_cancel_send = 2131756054;

        /**
         * low_battery_1 has no low_battery_2 after it. The next field, low_pressure_state, is
         * 2131756056, one past this value.
         */
        public static int low_battery_1 = 2131756055;

        public static int low_pressure_state = 2131756056;

        public static int low_temperature_charging = 2131756057;

        public static int lowest_temperature = 2131756058;

        public static int luminous_sensitivity_threshold = 2131756059;

        public static int luminous_sensitivity_threshold1 = 2131756060;

        public static int luminous_sensitivity_threshold2 = 2131756061;

        public static int lv_num = 2131756062;

        public static int magic_lantern_switch = 2131756063;

        public static int mailbox = 2131756064;

        public static int main_car = 2131756065;

        public static int main_car_log = 2131756066;

        public static int main_find = 2131756067;

        public static int main_meter = 2131756068;

        public static int main_mine = 2131756069;

        public static int main_moving = 2131756070;

        public static int main_moving2 = 2131756071;

        public static int main_service_tip = 2131756072;

        public static int male = 2131756073;

        public static int malfunction = 2131756074;

        public static int manual_mode = 2131756075;

        public static int maxPower = 2131756076;

        public static int maxSpeed = 2131756077;

        public static int max_battery_temperature = 2131756078;

        public static int max_motor_temperature = 2131756079;

        public static int max_speed_colon = 2131756080;

        public static int max_speed_colon2 = 2131756081;

        public static int max_value = 2131756082;

        public static int max_voltage = 2131756083;

        public static int maximum = 2131756084;

        public static int maximum_number = 2131756085;

        public static int maximum_power = 2131756086;

        public static int maximum_speed = 2131756087;

        public static int maximum_temperature = 2131756088;

        public static int maximum_voltage = 2131756089;

        public static int medal = 2131756090;

        public static int medal_get = 2131756091;

        public static int medal_scan = 2131756092;

        public static int medal_share = 2131756093;

        public static int medal_ta = 2131756094;

        public static int medal_title = 2131756095;

        public static int member = 2131756096;

        public static int members = 2131756097;

        public static int message = 2131756098;

        public static int message_board = 2131756099;

        public static int message_center = 2131756100;

        public static int meter_controller = 2131756101;

        public static int meter_model = 2131756102;

        public static int meter_version = 2131756103;

        public static int mileage = 2131756104;

        public static int milepost = 2131756105;

        public static int min_length_reminder = 2131756106;

        public static int min_length_reminder2 = 2131756107;

        public static int min_voltage = 2131756108;

        public static int mine_head_titlebar = 2131756109;

        public static int minimum_current = 2131756110;

        public static int minimum_voltage = 2131756111;

        public static int missing_notification = 2131756112;

        public static int mode_select = 2131756113;

        public static int modeifysn = 2131756114;

        public static int model_selection = 2131756115;

        public static int model_tag = 2131756116;

        public static int modify_name = 2131756117;

        public static int modify_psd = 2131756118;

        public static int month = 2131756119;

        public static int more = 2131756120;

        public static int more_comment1 = 2131756121;

        public static int more_comment2 = 2131756122;

        public static int more_data = 2131756123;

        public static int more_features = 2131756124;

        public static int motherboard = 2131756125;

        public static int motherboardTemperature = 2131756126;

        public static int motherboard_firmware_version_colon = 2131756127;

        public static int motherboard_temperature_colon = 2131756128;

        public static int motor_hall_colon = 2131756129;

        public static int motor_phaseline_colon = 2131756130;

        public static int motor_power = 2131756131;

        public static int motor_temperature_colon = 2131756132;

        public static int moving_content_reminder = 2131756135;

        public static int moving_deleted = 2131756136;

        public static int moving_info = 2131756137;

        public static int moving_manager = 2131756138;

        public static int moving_manager_rule = 2131756139;

        public static int moving_msg = 2131756140;

        public static int moving_publish_success = 2131756141;

        public static int moving_reply_hint = 2131756142;

        public static int moving_search_no_input = 2131756143;

        public static int msg_not_empty = 2131756144;

        public static int msg_system_info = 2131756145;

        public static int mtu_failed = 2131756147;

        public static int mutual_aid_qa = 2131756149;

        public static int my_activities = 2131756150;

        public static int my_car = 2131756151;

        public static int my_club = 2131756152;

        public static int my_coin = 2131756153;

        public static int my_collect = 2131756154;

        public static int my_current_privileges = 2131756155;

        public static int my_follow = 2131756156;

        public static int my_fun = 2131756157;

        public static int my_medal = 2131756158;

        public static int my_message = 2131756159;

        public static int my_order = 2131756160;

        public static int my_personal_info = 2131756161;

        public static int my_q_a = 2131756162;

        public static int my_theme = 2131756163;

        public static int my_trail = 2131756164;

        public static int my_vote = 2131756165;

        public static int name_medal = 2131756166;

        public static int near_car_friend = 2131756167;

        public static int need_time_to_update = 2131756168;

        public static int need_update = 2131756169;

        public static int network_error = 2131756171;

        public static int network_link_timeout = 2131756173;

        public static int new_application = 2131756175;

        public static int new_charging_ratio = 2131756176;

        public static int new_email = 2131756177;

        public static int new_president = 2131756178;

        public static int new_problem = 2131756179;

        public static int new_psd = 2131756180;

        public static int new_psd_ensure = 2131756181;

        public static int new_psd_input = 2131756182;

        public static int new_psd_not_equal = 2131756183;

        public static int new_version = 2131756184;

        public static int newbie_task = 2131756185;

        public static int next_driving_guidelines = 2131756188;

        public static int next_song = 2131756189;

        public static int next_step = 2131756190;

        public static int nfc = 2131756191;

        public static int nfc_card = 2131756192;

        public static int nick_name = 2131756193;

        public static int night_light = 2131756196;

        public static int night_light_flashing = 2131756197;

        public static int night_light_flickers_onoff = 2131756198;

        public static int night_light_off = 2131756199;

        public static int night_light_on = 2131756200;

        public static int night_light_switch = 2131756201;

        public static int nike = 2131756202;

        public static int no_cared_data = 2131756203;

        public static int no_country_reminder = 2131756204;

        public static int no_data = 2131756205;

        public static int no_device_found = 2131756206;

        public static int no_follow_data = 2131756207;

        public static int no_found_version = 2131756208;

        public static int no_intro = 2131756209;

        public static int no_weldabex_server = 2131756210;

        public static int no_limit = 2131756211;

        public static int no_limit_car = 2131756212;

        public static int no_limit_people = 2131756213;

        public static int no_manual = 2131756214;

        public static int no_matching_results = 2131756215;

        public static int no_messages = 2131756216;

        public static int no_more_messages = 2131756217;

        public static int no_moving = 2131756218;

        public static int no_moving_data = 2131756219;

        public static int no_near_friend_data = 2131756220;

        public static int no_participated = 2131756222;

        public static int no_pending = 2131756223;

        public static int no_record_car = 2131756224;

        public static int no_result = 2131756225;

        public static int no_search_reminder = 2131756226;

        public static int no_show_location = 2131756227;

        public static int no_sign_data = 2131756228;

        public static int no_sn = 2131756229;

        public static int noconnected = 2131756231;

        public static int none_show = 2131756232;

        public static int normal = 2131756233;

        public static int normal_country = 2131756234;

        public static int normal_status = 2131756235;

        public static int normals = 2131756236;

        public static int not_adopted = 2131756238;

        public static int not_available = 2131756239;

        public static int not_connected = 2131756241;

        public static int not_end_time = 2131756244;

        public static int not_installed = 2131756245;

        public static int not_reach_the_set_value = 2131756246;

        public static int not_start_time = 2131756247;

        public static int not_stay_away_from_vehicles = 2131756248;

        public static int nothing = 2131756249;

        public static int nothings = 2131756250;

        public static int novice_instruction = 2131756252;

        public static int null_m = 2131756254;

        public static int number_of_logs_obtained = 2131756255;

        public static int offcical_website = 2131756256;

        public static int official_web_innder = 2131756257;

        public static int official_web_outer = 2131756258;

        public static int official_website = 2131756259;

        public static int offline_activities = 2131756260;

        public static int ok = 2131756261;

        public static int old_psd = 2131756262;

        public static int online = 2131756263;

        public static int online_communication = 2131756264;

        public static int online_near_user = 2131756265;

        public static int online_service = 2131756266;

        public static int online_service_tip = 2131756267;

        public static int open = 2131756268;

        public static int open_flickers_mode = 2131756269;

        public static int open_night_light = 2131756270;

        public static int open_notify = 2131756271;

        public static int open_status = 2131756272;

        public static int opened = 2131756273;

        public static int option_get_place = 2131756274;

        public static int ori_east = 2131756275;

        public static int ori_north = 2131756276;

        public static int ori_northeast = 2131756277;

        public static int ori_northwest = 2131756278;

        public static int ori_south = 2131756279;

        public static int ori_southeast = 2131756280;

        public static int ori_southwest = 2131756281;

        public static int ori_west = 2131756282;

        public static int other = 2131756283;

        public static int other_login = 2131756284;

        public static int other_set = 2131756285;

        public static int oting_activity_progress = 2131756286;

        public static int out_country = 2131756287;

        public static int outputPower = 2131756288;

        public static int output_power_colon = 2131756289;

        public static int p2refresh_refresh_lasttime = 2131756290;

        public static int p2refresh_release_refresh = 2131756291;

        public static int package_is_downloading = 2131756292;

        public static int parameter_error = 2131756293;

        public static int participated = 2131756294;

        public static int parts = 2131756295;

        public static int passed = 2131756296;

        public static int password = 2131756297;

        public static int password_hint_1 = 2131756298;

        public static int password_hint_2 = 2131756299;

        /**
         * The name suffix skips 3, going from password_hint_2 to password_hint_4, yet the values
         * stay consecutive: 2131756299 then 2131756300. The digit in a name therefore says nothing
         * about the value's offset, and password_hint_2 + 1 yields password_hint_4, not a field
         * named with 3.
         */
        public static int password_hint_4 = 2131756300;

        public static int password_hint_5 = 2131756301;

        public static int password_hint_6 = 2131756302;

        public static int password_hint_7 = 2131756303;

        public static int password_toast_1 = 2131756304;

        public static int patient_watch = 2131756310;

        public static int pedestrian_mode = 2131756311;

        public static int people = 2131756312;

        public static int peoples = 2131756313;

        public static int perm_tip = 2131756314;

        public static int permission_error = 2131756315;

        public static int permission_rationale_location = 2131756316;

        public static int permission_required_toast = 2131756317;

        public static int permissions = 2131756318;

        public static int permissions2 = 2131756319;

        public static int permissions3 = 2131756320;

        public static int permissions4 = 2131756321;

        public static int permissions5 = 2131756322;

        public static int permissions6 = 2131756323;

        public static int personal_main = 2131756324;

        public static int personal_main2 = 2131756325;

        public static int phone = 2131756326;

        public static int phone_diffence = 2131756327;

        public static int phone_edit_empty = 2131756328;

        public static int phone_error = 2131756329;

        public static int phone_get_psd = 2131756330;

        public static int phone_input = 2131756331;

        public static int phone_number = 2131756332;

        public static int phone_verified = 2131756333;

        public static int photo_max_reminder = 2131756334;

        public static int photo_saved = 2131756335;

        public static int photo_titlebar = 2131756336;

        public static int photo_vedio = 2131756337;

        public static int photograph = 2131756338;

        public static int php = 2131756339;

        public static int pick_place = 2131756340;

        public static int pick_up_settings = 2131756341;

        public static int pick_up_the_stop_close = 2131756342;

        public static int pick_up_the_stop_open = 2131756343;

        public static int picture = 2131756352;

        public static int piece = 2131756353;

        public static int pieces = 2131756354;

        public static int platform_to_share = 2131756355;

        public static int play = 2131756356;

        public static int play_mode = 2131756357;

        public static int please_activity_content = 2131756358;

        public static int please_activity_title = 2131756359;

        public static int please_club_head_portrait = 2131756361;

        public static int please_club_head_portrait2 = 2131756362;

        public static int please_club_location = 2131756363;

        public static int please_club_name = 2131756364;

        public static int please_club_profile = 2131756365;

        public static int please_connect = 2131756366;

        public static int please_describe_the_problem = 2131756367;

        public static int please_enter = 2131756368;

        public static int please_enter_the_title_of_the_content = 2131756369;

        public static int please_enter_the_title_of_the_question = 2131756370;

        public static int please_enter_your_question = 2131756371;

        public static int please_input_car_sn = 2131756372;

        public static int please_input_psd_to_login = 2131756373;

        public static int please_install_facabook = 2131756374;

        public static int please_install_qq = 2131756375;

        public static int please_install_twitter = 2131756376;

        public static int please_install_weibo = 2131756377;

        public static int please_install_weixin = 2131756378;

        public static int please_remove_the_charger_1 = 2131756379;

        public static int please_select = 2131756380;

        public static int please_select_a_poi = 2131756381;

        public static int please_select_country = 2131756382;

        public static int please_select_device = 2131756383;

        public static int please_select_your_model = 2131756384;

        public static int please_select_your_question_type = 2131756385;

        public static int please_selects = 2131756386;

        public static int please_slow_down = 2131756388;

        public static int please_update = 2131756389;

        public static int please_voting_content = 2131756390;

        public static int please_voting_option_other = 2131756391;

        public static int please_voting_title = 2131756392;

        public static int possess = 2131756393;

        public static int post_a_question = 2131756394;

        public static int power = 2131756395;

        public static int power_alarm = 2131756396;

        public static int power_is_too_large = 2131756397;

        public static int power_mode = 2131756398;

        public static int power_off = 2131756399;

        public static int power_warping_plate = 2131756400;

        public static int president = 2131756401;

        public static int press_and_hold = 2131756402;

        public static int pressure_difference = 2131756403;

        public static int prevent_hibernation = 2131756404;

        public static int previous_song = 2131756405;

        public static int privacy = 2131756406;

        public static int problem_description = 2131756407;

        public static int problem_details = 2131756408;

        public static int problem_selection = 2131756409;

        public static int product_continuously = 2131756410;

        public static int product_id = 2131756411;

        public static int product_introduction = 2131756412;

        public static int product_maintenance = 2131756413;

        public static int product_msg = 2131756414;

        public static int product_riparazione = 2131756415;

        public static int product_video = 2131756416;

        public static int product_warranty_information = 2131756417;

        public static int products = 2131756418;

        public static int project_explain = 2131756419;

        public static int project_intro = 2131756420;

        public static int protection_status = 2131756422;

        /**
         * The largest skip in the class is here: 2131756422 to 2131756499, a gap of 77. Range
         * checks such as "value between protection_status and psd_error_reminder" would admit 76
         * numbers that no field holds.
         */
        public static int psd_error_reminder = 2131756499;

        public static int psd_input = 2131756500;

        public static int public_benefit_activities = 2131756501;

        public static int publicsh_comment = 2131756502;

        public static int publicsh_comment2 = 2131756503;

        public static int publih = 2131756504;

        public static int publish_act = 2131756505;

        public static int publish_acts = 2131756506;

        public static int publish_content_hint = 2131756507;

        public static int publish_content_reminder = 2131756508;

        public static int publish_moving = 2131756509;

        public static int publish_movings = 2131756510;

        public static int publish_type = 2131756511;

        public static int publish_voting = 2131756512;

        public static int push_close = 2131756515;

        public static int push_down_fefresh = 2131756516;

        /**
         * This is the highest value in the class. A new field sorted after it by name would also
         * need a higher value to keep names and values in the same order.
         */
        public static int push_no_disturb_off = 2131756518;
    }
}
