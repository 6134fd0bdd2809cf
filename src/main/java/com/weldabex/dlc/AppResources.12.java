package com.weldabex.dlc;

/**
 * Generated resource IDs: string IDs, style IDs and styleable attribute indexes.
 */
public final class AppResources {

    /**
     * String resource IDs, one field per string name. The fields are static but not final, so Java
     * does not inline their values into other classes. Every use reads the field at run time. For
     * the same reason a field here cannot be used as a case label in a switch statement; callers
     * have to compare with if/else instead.
     */
    public static final class StringIds {
        /**
         * Android packs a resource ID as 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
         * index. 2131756519 is 0x7F1005E7, which is package 0x7F, type 0x10 and entry 0x05E7
         * (1511). Every ID in this class shares the 0x7F10 prefix, so they all belong to one
         * resource type.
         */
        public static int push_settings = 2131756519;
        public static int q_a = 2131756520;
        public static int qingqiu_err = 2131756521;
        public static int qq = 2131756522;
        public static int qq_official_group = 2131756523;
        public static int qq_open_reminder = 2131756524;
        public static int question_type = 2131756525;
        public static int question_type_error = 2131756526;
        public static int question_types = 2131756527;
        public static int quit_account_content = 2131756528;
        public static int quit_the_club = 2131756529;
        /**
         * The values are not contiguous. quit_the_club is 2131756529 and rank is 2131756531, so no
         * field holds 2131756530. An ID cannot be worked out by adding an offset to a neighbouring
         * field; always refer to the field by name.
         */
        public static int rank = 2131756531;
        public static int rank_all = 2131756532;
        public static int rank_content = 2131756533;
        public static int rank_day = 2131756534;
        public static int rank_week = 2131756535;
        public static int real_name = 2131756538;
        public static int real_time_data = 2131756539;
        public static int real_time_speed = 2131756540;
        public static int reason = 2131756541;
        public static int recommended_accessories = 2131756544;
        public static int reconnect_bluetooth = 2131756545;
        public static int reconnected_tips = 2131756546;
        public static int record_audio = 2131756547;
        public static int record_number = 2131756548;
        public static int recording = 2131756549;
        public static int recordsetting = 2131756551;
        public static int recordsettings = 2131756552;
        public static int refrigeration = 2131756554;
        public static int refrigeration_colon = 2131756555;
        public static int register = 2131756556;
        public static int register_account = 2131756557;
        public static int register_phone = 2131756558;
        public static int register_rule = 2131756559;
        public static int register_success = 2131756560;
        public static int registered = 2131756561;
        public static int release_refresh = 2131756564;
        public static int remain_kon = 2131756566;
        public static int remainder = 2131756567;
        public static int remaining_power = 2131756568;
        public static int remaining_time = 2131756569;
        public static int remember_password = 2131756570;
        public static int reminder = 2131756571;
        public static int reminder_tips = 2131756572;
        public static int remove = 2131756573;
        public static int replace_president = 2131756575;
        public static int reply = 2131756576;
        public static int reply2 = 2131756577;
        public static int reply3 = 2131756578;
        public static int reply_content_reminder = 2131756579;
        public static int reply_moving = 2131756580;
        public static int replys = 2131756581;
        public static int replyss = 2131756582;
        public static int replyss2 = 2131756583;
        public static int replyss2_1 = 2131756584;
        public static int report = 2131756585;
        public static int report_1 = 2131756586;
        public static int report_2 = 2131756587;
        public static int report_3 = 2131756588;
        public static int report_4 = 2131756589;
        public static int report_5 = 2131756590;
        public static int report_6 = 2131756591;
        public static int report_7 = 2131756592;
        public static int report_content_err = 2131756593;
        public static int report_faild = 2131756594;
        public static int report_input_reminder = 2131756595;
        public static int report_succeeded = 2131756596;
        public static int report_success = 2131756597;
        public static int report_title_1 = 2131756598;
        public static int report_title_2 = 2131756599;
        public static int request_open_gps = 2131756600;
        public static int reset_password_success = 2131756602;
        public static int reset_psd = 2131756603;
        public static int reset_the_system = 2131756604;
        public static int reset_times = 2131756605;
        public static int restore_default = 2131756606;
        public static int restricted_models = 2131756607;
        public static int retry_download_data = 2131756608;
        public static int retry_updating = 2131756609;
        public static int reviewed = 2131756610;
        public static int rgb_lighting = 2131756611;
        public static int rgb_lighting_brightness = 2131756612;
        public static int rgb_lighting_color = 2131756613;
        public static int rgb_mode1 = 2131756614;
        public static int rgb_mode2 = 2131756615;
        public static int rgb_mode3 = 2131756616;
        public static int rgb_mode4 = 2131756617;
        public static int rgb_mode5 = 2131756618;
        public static int rgb_mode6 = 2131756619;
        public static int rgb_mode7 = 2131756620;
        public static int rgb_mode8 = 2131756621;
        public static int rgb_surround_lighting = 2131756622;
        public static int ride_mode = 2131756623;
        /**
         * ride_mode, ride_mode_ and ride_mode_colon are three separate entries with three separate
         * IDs. A trailing underscore is part of the name, so dropping it selects a different
         * string.
         */
        public static int ride_mode_ = 2131756624;
        public static int ride_mode_colon = 2131756625;
        public static int ride_mode_hint = 2131756626;
        public static int riding = 2131756627;
        public static int riding_log = 2131756628;
        public static int riding_logs = 2131756629;
        public static int riding_rewards = 2131756630;
        public static int right = 2131756631;
        public static int right_battery = 2131756632;
        public static int right_battery_update_percent = 2131756633;
        public static int right_widget = 2131756634;
        public static int roblem_manifestation = 2131756635;
        public static int rst = 2131756637;
        public static int run_all_time_colon = 2131756638;
        public static int run_time_colon = 2131756639;
        public static int running_time = 2131756640;
        public static int same_file_exits = 2131756641;
        public static int save = 2131756642;
        public static int scan_all = 2131756644;
        public static int scooter = 2131756645;
        public static int scooter2 = 2131756646;
        public static int search = 2131756648;
        public static int search_again = 2131756649;
        public static int search_car = 2131756650;
        public static int search_device = 2131756651;
        public static int search_dt = 2131756652;
        public static int search_help = 2131756654;
        public static int search_hint = 2131756655;
        public static int search_locat = 2131756656;
        public static int search_process = 2131756659;
        public static int search_vehicle = 2131756661;
        public static int searching_device = 2131756663;
        public static int searchings = 2131756664;
        public static int searchs = 2131756665;
        public static int second = 2131756666;
        public static int sel_product = 2131756667;
        public static int select = 2131756668;
        public static int select_a_new_president = 2131756669;
        public static int select_address_tips = 2131756670;
        public static int select_all = 2131756671;
        public static int select_date = 2131756673;
        public static int select_language = 2131756674;
        public static int select_lighting = 2131756675;
        public static int select_log_records = 2131756676;
        public static int select_models = 2131756677;
        public static int select_month = 2131756678;
        public static int select_photo_from_phone = 2131756679;
        public static int select_reason = 2131756680;
        public static int select_the_firmware = 2131756681;
        public static int select_the_reason = 2131756682;
        public static int select_time = 2131756683;
        public static int select_vedio_path = 2131756684;
        public static int select_vedio_tv = 2131756685;
        public static int select_voting_option = 2131756686;
        public static int select_year = 2131756687;
        public static int send = 2131756688;
        public static int send_content = 2131756689;
        public static int send_msg = 2131756692;
        public static int sensor_a_colon = 2131756695;
        public static int sensor_b_colon = 2131756696;
        public static int sercice_online = 2131756697;
        public static int serial = 2131756698;
        public static int serial_number = 2131756699;
        public static int serial_number_colon = 2131756700;
        public static int serial_number_colon2 = 2131756701;
        public static int server_client_id = 2131756702;
        public static int server_error = 2131756703;
        public static int server_title = 2131756704;
        public static int service_time = 2131756705;
        public static int service_tips = 2131756706;
        public static int set = 2131756708;
        public static int set_mailbox = 2131756709;
        public static int set_nickname = 2131756710;
        public static int set_picture = 2131756711;
        public static int set_successfully = 2131756712;
        public static int set_up = 2131756713;
        public static int setting = 2131756714;
        public static int setting_cover_picture = 2131756715;
        public static int setting_fail = 2131756716;
        public static int setting_password = 2131756718;
        public static int setting_success = 2131756719;
        public static int settings = 2131756720;
        public static int settings_msg = 2131756721;
        public static int share_now = 2131756723;
        public static int shared = 2131756724;
        public static int shield = 2131756725;
        public static int shipped = 2131756726;
        public static int shopping_mall = 2131756727;
        public static int shopping_recommendation = 2131756728;
        public static int short_circuit = 2131756729;
        public static int short_circuit_count = 2131756730;
        public static int short_out = 2131756731;
        public static int shot_msg_code_right = 2131756732;
        public static int show_home = 2131756733;
        public static int shut_down_the_vehicle = 2131756734;
        public static int shutdown = 2131756735;
        public static int shutdown_adj = 2131756736;
        public static int sign_in_ing = 2131756737;
        public static int sign_personal = 2131756738;
        public static int sign_reminder = 2131756739;
        public static int sign_title = 2131756740;
        public static int sign_title2 = 2131756741;
        public static int signal_is_weak = 2131756742;
        public static int signature = 2131756743;
        public static int signed = 2131756744;
        public static int silent_car_lock = 2131756745;
        public static int simple_chinese = 2131756746;
        public static int single_run = 2131756747;
        public static int single_voltage = 2131756748;
        public static int slide_start = 2131756749;
        public static int solution = 2131756750;
        public static int solution2 = 2131756751;
        public static int solved = 2131756752;
        public static int solved_problem = 2131756753;
        public static int sound_control = 2131756754;
        public static int sound_effect_settings = 2131756755;
        public static int spectral_switch = 2131756756;
        public static int spectrum = 2131756757;
        public static int speech_switch = 2131756758;
        public static int speed = 2131756759;
        public static int speed_add_adj = 2131756760;
        public static int speed_attention = 2131756761;
        public static int speed_decode = 2131756762;
        public static int speed_decode_attention = 2131756763;
        public static int speed_decode_content_2 = 2131756764;
        public static int speed_description = 2131756765;
        public static int speed_fixed = 2131756766;
        public static int speed_limit = 2131756767;
        public static int speed_mode = 2131756768;
        public static int speed_setting = 2131756769;
        public static int speed_setting_content = 2131756770;
        public static int speed_setting_title = 2131756771;
        public static int standby_unlocking = 2131756772;
        public static int start = 2131756773;
        public static int start_correction = 2131756774;
        public static int start_recognition = 2131756775;
        public static int start_record = 2131756776;
        public static int start_time = 2131756777;
        public static int start_time_tip = 2131756778;
        public static int starts = 2131756779;
        public static int statement = 2131756780;
        public static int statement_content = 2131756781;
        public static int static_calibration_hint_content = 2131756782;
        public static int stationary_state = 2131756783;
        public static int stdNum = 2131756785;
        public static int stop = 2131756786;
        public static int stop_angle_tips = 2131756787;
        public static int strategy = 2131756788;
        public static int study_mode = 2131756789;
        public static int successful_registration = 2131756790;
        public static int successful_static_calibration = 2131756791;
        public static int successfully_deleted = 2131756792;
        public static int successfully_saved = 2131756793;
        public static int suggest_hint = 2131756794;
        public static int suggestion_error = 2131756795;
        public static int supplementary_notes = 2131756796;
        public static int supply_voltage = 2131756797;
        public static int sure_exit_app = 2131756798;
        /**
         * The trailing underscore is part of the resource name. This field is distinct from any
         * name spelled without it.
         */
        public static int sure_unbind_ = 2131756800;
        public static int surplus_minute = 2131756801;
        public static int surplus_minute_s = 2131756802;
        public static int surplus_minute_update = 2131756803;
        public static int surplus_minute_update_s = 2131756804;
        public static int surplus_minute_update_s_left = 2131756805;
        public static int surplus_minute_update_s_right = 2131756806;
        public static int surplus_second = 2131756807;
        public static int surplus_second_update = 2131756808;
        public static int surplus_time_update = 2131756809;
        public static int switch_light = 2131756810;
        public static int switch_light_tips = 2131756811;
        public static int system = 2131756812;
        public static int system_sound_tips = 2131756813;
        public static int system_status = 2131756814;
        public static int system_time = 2131756815;
        public static int tab_mine = 2131756816;
        public static int tab_mine2 = 2131756817;
        public static int tab_recommend = 2131756818;
        public static int tab_select = 2131756819;
        public static int take_photo_type = 2131756820;
        public static int take_video_type = 2131756821;
        public static int talk = 2131756822;
        public static int temp_unit = 2131756823;
        public static int tempareture_too_high = 2131756824;
        public static int temperature = 2131756825;
        public static int temperature_info = 2131756826;
        public static int temperature_normal = 2131756827;
        public static int temperature_too_high = 2131756828;
        public static int testing = 2131756830;
        public static int text_dialog_content_2 = 2131756833;
        public static int text_dialog_content_3 = 2131756834;
        public static int text_dialog_content_4 = 2131756835;
        public static int text_input_img_authcode = 2131756836;
        public static int text_network_connected_error = 2131756837;
        public static int text_ok = 2131756838;
        public static int text_tutorial = 2131756839;
        public static int thank_act = 2131756840;
        public static int thank_feedback = 2131756841;
        public static int thank_vote = 2131756842;
        public static int the_current_network = 2131756845;
        public static int the_remaining_capacity = 2131756846;
        public static int the_vehicle_cannot_be_turned_off_while_in_motion = 2131756847;
        public static int there_is_a_typo = 2131756848;
        /**
         * Mixed-case names such as thisTime and stdNum keep their case in the field name. The
         * lookup is by ID, so the case only matters to Java source that refers to the field.
         */
        public static int thisTime = 2131756849;
        public static int this_energy_consumption = 2131756850;
        public static int this_mileage = 2131756851;
        public static int time_interval = 2131756852;
        public static int time_rule = 2131756853;
        public static int title_activity_maps = 2131756858;
        public static int title_activity_modify_psd_aty = 2131756859;
        public static int to_open = 2131756864;
        public static int toast_no_support = 2131756866;
        public static int today = 2131756871;
        public static int too_many_words_to_read = 2131756872;
        public static int totalDist = 2131756873;
        /**
         * Within a type, IDs rise in the same order as the names sorted by character code.
         * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
         * letters. That is why totalDist (2131756873) and totalDist2 (2131756874) come before
         * total_electricity (2131756875), and tv_AudioSpectrum_off comes before tv_current_length.
         */
        public static int totalDist2 = 2131756874;
        public static int total_electricity = 2131756875;
        public static int total_energy = 2131756876;
        public static int total_mile_colon = 2131756877;
        public static int total_mileage = 2131756878;
        public static int total_mileage1 = 2131756879;
        public static int total_pressure_over_discharge = 2131756880;
        public static int total_pressure_overpressure = 2131756881;
        public static int total_presure_low = 2131756882;
        public static int total_running_time = 2131756883;
        public static int total_voltage = 2131756884;
        public static int towards = 2131756885;
        public static int trajectory_recording = 2131756886;
        public static int transfer_to_manual = 2131756887;
        public static int trend_chart = 2131756888;
        public static int tripDist = 2131756889;
        public static int trouble213 = 2131756890;
        public static int try_permissions = 2131756891;
        public static int tryingdevice_ing = 2131756892;
        public static int turn_on_the_horn = 2131756893;
        public static int turn_on_the_light_control = 2131756894;
        public static int turn_on_the_lights = 2131756895;
        public static int tv_AudioSpectrum_off = 2131756896;
        public static int tv_Colorledmode_off = 2131756897;
        public static int tv_current_length = 2131756898;
        public static int tv_currentsoftversion = 2131756899;
        public static int tv_decode_failed = 2131756900;
        public static int tv_delete_fail = 2131756901;
        public static int tv_delete_success = 2131756902;
        public static int tv_dialog_hint = 2131756903;
        public static int tv_weldabex = 2131756904;
        public static int tv_location = 2131756905;
        public static int tv_normal = 2131756906;
        public static int twitter = 2131756907;
        public static int type_of_feedback = 2131756908;
        public static int unbind = 2131756917;
        public static int unbind_car = 2131756918;
        public static int unbind_success = 2131756919;
        public static int uncalibrated = 2131756920;
        public static int unclear_description = 2131756921;
        public static int under_test = 2131756922;
        public static int understanding_vehicles = 2131756923;
        public static int unicycle = 2131756924;
        public static int unicycle2 = 2131756925;
        public static int unit = 2131756926;
        public static int unit_change = 2131756927;
        public static int unit_change2 = 2131756928;
        public static int unit_thousand = 2131756929;
        public static int unknow_bluetooth_equipment = 2131756930;
        public static int unknown_s = 2131756931;
        public static int unlock = 2131756932;
        public static int unlock_car = 2131756933;
        public static int unlock_forever = 2131756934;
        public static int unlock_one = 2131756935;
        public static int unlogin = 2131756936;
        public static int unresolved_causes = 2131756937;
        public static int unrestricted = 2131756938;
        public static int unshare = 2131756939;
        public static int unshipped = 2131756940;
        public static int unsolved = 2131756941;
        public static int uodate_time = 2131756942;
        public static int update_fail = 2131756947;
        public static int update_firmware = 2131756948;
        public static int update_now = 2131756951;
        public static int update_success = 2131756952;
        public static int update_version = 2131756953;
        public static int updating = 2131756954;
        public static int updating_not_exit = 2131756955;
        public static int upgrade_failed_car = 2131756956;
        public static int upgrade_feedback = 2131756957;
        public static int upgrade_incomplete = 2131756958;
        public static int upgrade_not_completed = 2131756959;
        public static int upload = 2131756960;
        public static int uploaded = 2131756961;
        public static int useing = 2131756962;
        public static int user_name = 2131756964;
        public static int users = 2131756965;
        public static int users2 = 2131756966;
        public static int valuable_vote = 2131756967;
        public static int vedio_img_select_reminder = 2131756968;
        public static int vedio_info = 2131756969;
        public static int vedio_path_too_short = 2131756970;
        public static int vedio_selected_reminder = 2131756971;
        public static int vehicle_controller = 2131756972;
        public static int vehicle_locked = 2131756973;
        public static int vehicle_password = 2131756974;
        public static int vehicle_unlocked = 2131756975;
        public static int vehicleaccessories = 2131756976;
        public static int vehicles_introduction = 2131756977;
        public static int venue = 2131756978;
        public static int verification_code = 2131756979;
        public static int verification_code_p = 2131756980;
        public static int version = 2131756981;
        public static int version_reminder = 2131756982;
        public static int versione_hint = 2131756983;
        public static int video = 2131756984;
        public static int video_call = 2131756985;
        public static int video_file = 2131756986;
        public static int video_has_saved_to = 2131756987;
        public static int video_size_error = 2131756988;
        public static int video_text1 = 2131756989;
        public static int video_text2 = 2131756990;
        public static int video_text3 = 2131756991;
        public static int video_tutorial = 2131756992;
        public static int videotape = 2131756993;
        public static int view_help = 2131756994;
        public static int visit_main_page = 2131756995;
        public static int visit_main_page_content = 2131756996;
        public static int visit_official_web = 2131756997;
        public static int voice_broadcast_introduction = 2131757000;
        public static int voice_call = 2131757001;
        public static int voice_duration = 2131757002;
        public static int voice_failure = 2131757003;
        public static int voice_operation = 2131757004;
        public static int voice_operation_guide = 2131757005;
        public static int voice_prefix = 2131757006;
        public static int voice_prompt = 2131757007;
        public static int voice_short = 2131757008;
        public static int voiceoff = 2131757009;
        public static int voiceon = 2131757010;
        public static int voltage = 2131757011;
        public static int volume = 2131757012;
        public static int vote = 2131757013;
        public static int vote_list = 2131757014;
        public static int voted = 2131757015;
        public static int voted2 = 2131757016;
        public static int voting_activities = 2131757017;
        public static int voting_activity_has_ended = 2131757018;
        public static int voting_content = 2131757019;
        public static int voting_details = 2131757020;
        public static int voting_option_1 = 2131757021;
        public static int voting_option_2 = 2131757022;
        public static int voting_option_3 = 2131757023;
        public static int voting_option_other = 2131757024;
        public static int voting_title = 2131757025;
        public static int waiting_for_approval = 2131757026;
        public static int wane_speed = 2131757027;
        public static int want_to_update_ = 2131757028;
        public static int want_to_update_bms = 2131757029;
        public static int want_to_update_bms_tips1 = 2131757030;
        public static int want_to_update_font = 2131757031;
        public static int want_to_update_meter = 2131757032;
        public static int want_to_update_tips2 = 2131757033;
        public static int warranty_information = 2131757034;
        public static int wchat = 2131757035;
        public static int we_new_president = 2131757036;
        public static int weak_magnetic_acceleration = 2131757037;
        public static int weak_magnetic_speed_tip = 2131757038;
        public static int wechat_number = 2131757039;
        public static int week = 2131757040;
        public static int weight = 2131757041;
        public static int whether_to_solve = 2131757043;
        public static int whether_to_solves = 2131757044;
        public static int whistle = 2131757045;
        public static int work = 2131757046;
        public static int working_power_failure = 2131757047;
        public static int wx_group = 2131757048;
        public static int wx_public_code = 2131757049;
        public static int xl = 2131757050;
        public static int year = 2131757052;
        public static int you_have_not_bound_the_device_yet = 2131757054;
        public static int you_signed_up = 2131757055;
        public static int your_friends = 2131757056;
        public static int zoom = 2131757057;

        /**
         * Private so the holder cannot be instantiated. Only its static fields are meant to be
         * used.
         */
        private StringIds() {
        }
    }

    /**
     * Style resource IDs. These carry type byte 0x11, so they never collide with the 0x10 string
     * IDs above, even when the entry index is the same. Like the string fields, they are
     * non-final: each is read at run time and cannot serve as a switch case label.
     */
    public static final class Styles {
        /**
         * 2131820546 is 0x7F110002, which is package 0x7F, type 0x11 and entry 2. A style ID is
         * meant for calls that take a theme or style resource, such as a dialog or activity theme.
         * It cannot be used in place of a string ID, and the same holds in reverse.
         */
        public static int AlertDialogStyle = 2131820546;
        public static int AnimBottom = 2131820547;
        public static int BaseAppTheme = 2131820757;

        public static int BottomSheetDialogFragmentStyle = 2131820759;

        public static int CustomCheckBoxTheme = 2131820763;
        public static int CustomDialogTheme = 2131820764;
        public static int CustomProgressBar = 2131820765;
        public static int CustomSeekBar = 2131820766;

        public static int Dialog_Fullscreen = 2131820767;
        public static int Dialog_Fullscreen2 = 2131820768;
        public static int DivideLine = 2131820769;
        public static int DivideLine2 = 2131820770;
        public static int DivideLine3 = 2131820771;
        /**
         * DivideLine3 is 2131820771 and FlashTheme is 2131820774, so the style numbering has gaps
         * as well. As with strings, look each style up by its field name rather than by arithmetic
         * on a neighbour.
         */
        public static int FlashTheme = 2131820774;
        public static int MatchWrap = 2131820778;
        public static int MatchWrap_Vertical = 2131820779;
        public static int MyCheckBox = 2131820781;
        public static int MyDialogStyle = 2131820782;
        public static int MyEditTextUnderlineColor = 2131820785;
        public static int MyEditTextUnderlineColor2 = 2131820786;
        public static int MyTabLayoutStyle = 2131820787;
        public static int MyTabLayoutStyleBold = 2131820788;
        public static int MyTextInputLayoutStyle = 2131820789;
        public static int OnePxActivityStyle = 2131820790;

        public static int SlideDialog = 2131820829;
        public static int StyleProgressBarMini = 2131820830;
        public static int StyleProgressBarMini2 = 2131820831;
        public static int TitleLayout = 2131820990;
        public static int TitleLeftArea = 2131820991;
        public static int TitleText = 2131820992;
        /**
         * Uppercase names sort before lowercase ones, so WrapWrap (2131821115) precedes
         * dialogSlideAnim (2131821122) even though "d" comes before "W" alphabetically. The IDs
         * keep rising across that boundary.
         */
        public static int WrapWrap = 2131821115;
        public static int dialogSlideAnim = 2131821122;
        public static int dialogWindowAnimConfirm = 2131821123;
        public static int dialogstyle = 2131821124;
        public static int floatingActionsMenu_fab_style = 2131821125;
        public static int loadingDialogStyle = 2131821130;
        public static int mystyle = 2131821131;
        public static int time_dialog = 2131821134;
        public static int title_bleow_line = 2131821135;

        /**
         * Private so the holder cannot be instantiated.
         */
        private Styles() {
        }
    }

    /**
     * Styleable attribute indexes. These are positions within a TypedArray, not resource IDs, and
     * they carry no 0x7F package prefix. Pass them to TypedArray getters after
     * obtainStyledAttributes. Passing one to a Resources lookup will not find the attribute. Each
     * index is only meaningful when paired with an attribute array listing the attributes in this
     * same order.
     */
    public static final class Styleable {
        /**
         * The BannerViewPager_ prefix names the styleable group, and the rest is the attribute
         * name. Indexes start at 0 and follow the attribute names in sorted order, so
         * bvp_auto_play comes first.
         */
        public static int BannerViewPager_bvp_auto_play = 0;

        /**
         * Each index is one more than the previous. Inserting a new attribute into the group
         * shifts every index after it, which is why code must read these fields instead of
         * hard-coding the numbers.
         */
        public static int BannerViewPager_bvp_can_loop = 1;

        public static int BannerViewPager_bvp_indicator_checked_color = 2;

        public static int BannerViewPager_bvp_indicator_gravity = 3;

        public static int BannerViewPager_bvp_indicator_normal_color = 4;

        public static int BannerViewPager_bvp_indicator_radius = 5;

        public static int BannerViewPager_bvp_indicator_slide_mode = 6;

        public static int BannerViewPager_bvp_indicator_style = 7;

        public static int BannerViewPager_bvp_indicator_visibility = 8;

        /**
         * The index says only where bvp_interval sits in the TypedArray. Which getter to call, and
         * what default to pass when the attribute is absent from the layout, are up to the code
         * that reads it.
         */
        public static int BannerViewPager_bvp_interval = 9;

        public static int BannerViewPager_bvp_page_margin = 10;

        public static int BannerViewPager_bvp_page_style = 11;

        public static int BannerViewPager_bvp_reveal_width = 12;

        public static int BannerViewPager_bvp_round_corner = 13;

        /**
         * bvp_scroll_duration is the last index, so the valid range for this group is 0 to 14
         * inclusive. That is fifteen attributes, and the TypedArray for the group has length 15.
         * An index outside that range does not address any attribute in the group.
         */
        public static int BannerViewPager_bvp_scroll_duration = 14;
    }
}
