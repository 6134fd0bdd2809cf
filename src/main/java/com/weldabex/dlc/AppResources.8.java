package com.weldabex.dlc;

// Resource identifiers, grouped by resource type.
public final class AppResources {

    /**
     * The fields are public static but not final, so a Layout value is not a compile-time
     * constant. Callers cannot use it as a switch case label and must compare with if/else
     * instead. Callers read the field when they run instead of having the number copied into them.
     * Any assignment to one of these fields changes what every later reader gets.
     */
    public static final class Layout {
        /**
         * The values rise by one in declaration order, from 2131492892 here to 2131493012 at the
         * last entry. That span covers 121 integers for 120 fields. Keep each number unique within
         * this class, because two names holding the same int would select the same layout.
         */
        public static int act_changing_ratio = 2131492892;
        public static int act_feedback_details_layout = 2131492893;
        public static int act_feedback_history_layout = 2131492894;
        public static int act_feedback_layout = 2131492895;
        public static int act_lighting_effects = 2131492896;
        public static int act_lighting_effects_set = 2131492897;
        public static int act_logout = 2131492898;
        public static int act_logout_comfirm = 2131492899;
        public static int act_manutenzione_detail = 2131492900;
        public static int act_mine_qa = 2131492901;
        public static int act_mutual_qa = 2131492902;
        public static int act_problem_detail = 2131492903;
        public static int act_problem_detail2 = 2131492904;
        public static int act_problem_search = 2131492905;
        public static int act_problem_type = 2131492906;
        public static int act_recommend_problem_detail = 2131492907;
        public static int act_riding_log = 2131492908;
        public static int act_riprazione_detail = 2131492909;
        public static int act_system_voice = 2131492910;
        public static int act_system_voice_set = 2131492911;
        public static int act_verify = 2131492912;
        public static int act_video_detail = 2131492913;
        public static int act_video_detail2 = 2131492914;
        public static int activity_add_friend_tip = 2131492915;
        public static int activity_add_nfc1 = 2131492916;
        public static int activity_autoplay_setting_aty = 2131492917;
        public static int activity_bluetooth_function = 2131492918;
        public static int activity_bmsinfo = 2131492919;
        public static int activity_bmsinfo2 = 2131492920;
        public static int activity_champion = 2131492921;
        public static int activity_customer = 2131492922;
        public static int activity_detail_dialog = 2131492923;
        public static int activity_device_info_aty = 2131492924;
        public static int activity_drive_management = 2131492925;
        public static int activity_driving_instruction_one = 2131492926;
        /**
         * 2131492927 is skipped between the previous entry and this one. Do not work out a new
         * field's number from its neighbours. Nothing here checks a value against the packaged
         * resources, so a wrong number is only noticed when a lookup picks the wrong item or finds
         * nothing.
         */
        public static int activity_f22_tip = 2131492928;
        public static int activity_friend = 2131492929;
        public static int activity_friends = 2131492930;
        public static int activity_gear_adjustment = 2131492931;
        public static int activity_google_map_test = 2131492932;
        public static int activity_gp_maps = 2131492933;
        public static int activity_horizontal_alignment = 2131492934;
        public static int activity_interactivectivity = 2131492935;
        public static int activity_main = 2131492936;
        public static int activity_maps = 2131492937;
        public static int activity_maps2 = 2131492938;
        public static int activity_msg = 2131492939;
        public static int activity_msg_system = 2131492940;
        public static int activity_my_news = 2131492941;
        public static int activity_nfc_data2 = 2131492942;
        public static int activity_productwarranty = 2131492943;
        public static int activity_record = 2131492944;
        public static int activity_record2 = 2131492945;
        public static int activity_record_setting = 2131492946;
        public static int activity_reply_details = 2131492947;
        public static int activity_rgb_set_layout = 2131492948;
        public static int activity_right_widget = 2131492949;
        public static int activity_search = 2131492950;
        public static int activity_select_address_aty3 = 2131492951;
        public static int activity_select_tag = 2131492952;
        public static int activity_select_time = 2131492953;
        public static int activity_service_vedio_list_aty = 2131492954;
        public static int activity_set_nickname = 2131492955;
        public static int activity_set_screen_text = 2131492956;
        public static int activity_success = 2131492957;
        public static int activity_table = 2131492958;
        public static int activity_watch_list = 2131492959;
        /**
         * Entries are ordered by name, and the numbers follow that order. This is why aty_aa, at
         * 2131492960, comes right after the last activity_ entry at 2131492959. An edit that
         * breaks the pairing of ascending names with ascending numbers makes the table harder to
         * check by eye.
         */
        public static int aty_aa = 2131492960;
        public static int aty_about_app = 2131492961;
        public static int aty_activities_detail = 2131492962;
        public static int aty_activities_manage = 2131492963;
        public static int aty_activities_select_address = 2131492964;
        public static int aty_after_sales = 2131492965;
        public static int aty_all_vehicles = 2131492966;
        public static int aty_area = 2131492967;
        public static int aty_ask_q = 2131492968;
        public static int aty_bind_email = 2131492969;
        public static int aty_car_display = 2131492970;
        public static int aty_car_password = 2131492971;
        public static int aty_cared_follow_aty = 2131492972;
        public static int aty_change_club_president = 2131492973;
        public static int aty_club_detail = 2131492974;
        public static int aty_club_details = 2131492975;
        public static int aty_club_details2 = 2131492976;
        public static int aty_club_details2_1 = 2131492977;
        public static int aty_club_disband = 2131492978;
        public static int aty_club_edit_notice = 2131492979;
        public static int aty_club_list = 2131492980;
        public static int aty_club_manager = 2131492981;
        public static int aty_club_member = 2131492982;
        public static int aty_club_notice = 2131492983;
        public static int aty_club_replace_presidengt = 2131492984;
        public static int aty_coin_info = 2131492985;
        public static int aty_coin_rule = 2131492986;
        public static int aty_comment_on = 2131492987;
        public static int aty_correction = 2131492988;
        public static int aty_correction2 = 2131492989;
        public static int aty_country_select = 2131492990;
        public static int aty_create_club = 2131492991;
        public static int aty_cycling_weekly_detail = 2131492992;
        public static int aty_cycling_wewkly = 2131492993;
        public static int aty_decoding_state = 2131492994;
        public static int aty_device_info = 2131492995;
        public static int aty_device_seekbar = 2131492996;
        public static int aty_drive_history = 2131492997;
        public static int aty_driving_guidelines = 2131492998;
        public static int aty_driving_track = 2131492999;
        public static int aty_find_map = 2131493000;
        public static int aty_firmware_update = 2131493001;
        public static int aty_forget_mode = 2131493002;
        public static int aty_forgot_pas = 2131493003;
        public static int aty_gm = 2131493004;
        public static int aty_grade_center = 2131493005;
        public static int aty_guide = 2131493006;
        public static int aty_instructions = 2131493007;
        public static int aty_interaction_push_settings = 2131493008;
        public static int aty_language = 2131493009;
        public static int aty_light_mode_setting = 2131493010;
        public static int aty_light_mode_setting2 = 2131493011;
        public static int aty_light_setting = 2131493012;
    }

    /**
     * Id has the same non-final static int fields as Layout, with the same limits: they cannot be
     * switch case labels, and any write is seen by all later reads. Its values, 2131298790 to
     * 2131299221, lie wholly below the Layout range starting at 2131492892. A Layout number never
     * equals an Id number here, so keep the two ranges apart when adding entries.
     */
    public static final class Id {
        /**
         * The first Id entry is 2131298790. The class holds about 390 fields across a span of 432
         * integers, so the numbers have many gaps. The next free-looking number is not necessarily
         * free.
         */
        public static int tv_medal_reason2 = 2131298790;
        public static int tv_medal_time = 2131298791;
        /**
         * 2131298792 is skipped between tv_medal_time and this entry. A name inserted here by hand
         * would need its number confirmed rather than taken from the gap.
         */
        public static int tv_message = 2131298793;
        public static int tv_message_board = 2131298794;
        public static int tv_message_tips = 2131298795;
        public static int tv_meter_firmwar_model = 2131298796;
        public static int tv_meter_firmwar_version = 2131298797;
        public static int tv_meter_version = 2131298798;
        public static int tv_meter_version_tips = 2131298799;
        public static int tv_mi_empty = 2131298800;
        public static int tv_milepost_pieces = 2131298801;
        public static int tv_model_selection = 2131298802;
        public static int tv_month = 2131298803;
        public static int tv_more = 2131298804;
        public static int tv_motor_power = 2131298805;
        public static int tv_moving_msg = 2131298806;
        public static int tv_mpb1 = 2131298807;
        public static int tv_mpb2 = 2131298808;
        public static int tv_mpb3 = 2131298809;
        public static int tv_msg_content = 2131298810;
        public static int tv_msgcentre = 2131298811;
        public static int tv_name = 2131298812;
        public static int tv_name2 = 2131298813;
        public static int tv_nearAwakening = 2131298814;
        public static int tv_new_president = 2131298815;
        public static int tv_next = 2131298816;
        public static int tv_next2 = 2131298817;
        public static int tv_no = 2131298818;
        public static int tv_no_bind = 2131298819;
        public static int tv_no_data = 2131298820;
        public static int tv_no_show_location = 2131298821;
        public static int tv_nodata = 2131298822;
        public static int tv_notice = 2131298823;
        public static int tv_notice_content = 2131298824;
        public static int tv_notice_time = 2131298825;
        public static int tv_num = 2131298826;
        public static int tv_offcical_website = 2131298827;
        public static int tv_offline_act = 2131298828;
        public static int tv_ok = 2131298829;
        public static int tv_on_6 = 2131298830;
        public static int tv_opinion_type = 2131298831;
        public static int tv_order_title = 2131298832;
        public static int tv_outer = 2131298833;
        public static int tv_p_content = 2131298834;
        public static int tv_p_title = 2131298835;
        public static int tv_passed = 2131298836;
        public static int tv_people = 2131298837;
        public static int tv_people_num = 2131298838;
        public static int tv_percent = 2131298839;
        public static int tv_phone_content = 2131298840;
        public static int tv_place = 2131298841;
        public static int tv_place2 = 2131298842;
        public static int tv_play_num = 2131298843;
        public static int tv_please_connect = 2131298844;
        public static int tv_power = 2131298845;
        public static int tv_president = 2131298846;
        public static int tv_price = 2131298847;
        public static int tv_pro = 2131298848;
        public static int tv_problem_content = 2131298849;
        public static int tv_problem_content_two = 2131298850;
        public static int tv_problem_state = 2131298851;
        public static int tv_problem_type = 2131298852;
        public static int tv_product_id = 2131298853;
        public static int tv_product_maintenance = 2131298854;
        public static int tv_product_msg = 2131298855;
        public static int tv_product_riparazione = 2131298856;
        public static int tv_products = 2131298857;
        public static int tv_progress = 2131298858;
        public static int tv_project_explain = 2131298859;
        /**
         * 2131298860 is skipped before this entry, so tv_project_explain and tv_public_act are two
         * apart.
         */
        public static int tv_public_act = 2131298861;
        public static int tv_qq = 2131298862;
        public static int tv_quantity = 2131298863;
        public static int tv_questions_count = 2131298864;
        public static int tv_rc_status = 2131298865;
        public static int tv_rc_time = 2131298866;
        public static int tv_receive_local_msg = 2131298867;
        public static int tv_receive_online_msg = 2131298868;
        public static int tv_record = 2131298869;
        public static int tv_remain = 2131298870;
        public static int tv_remain_kon = 2131298871;
        public static int tv_reply = 2131298872;
        public static int tv_reply_adoption = 2131298873;
        public static int tv_reply_close = 2131298874;
        public static int tv_reply_content = 2131298875;
        public static int tv_reply_praise_count = 2131298876;
        public static int tv_reply_time = 2131298877;
        public static int tv_replys = 2131298878;
        public static int tv_report = 2131298879;
        public static int tv_restricted_models = 2131298880;
        public static int tv_reviewed = 2131298881;
        public static int tv_rgb_light_effects = 2131298882;
        public static int tv_right_tips = 2131298883;
        public static int tv_right_widget = 2131298884;
        public static int tv_search_help = 2131298885;
        public static int tv_search_help1 = 2131298886;
        public static int tv_search_help2 = 2131298887;
        public static int tv_search_tips = 2131298888;
        public static int tv_search_tips2 = 2131298889;
        public static int tv_select = 2131298890;
        public static int tv_select_car_type = 2131298891;
        public static int tv_select_item = 2131298892;
        public static int tv_select_reason = 2131298893;
        public static int tv_select_tag = 2131298894;
        public static int tv_select_tag2 = 2131298895;
        public static int tv_select_value = 2131298896;
        public static int tv_send = 2131298897;
        public static int tv_send_msg = 2131298898;
        public static int tv_send_msg_right = 2131298899;
        public static int tv_send_time = 2131298900;
        public static int tv_serial_number = 2131298901;
        public static int tv_service_type = 2131298902;
        public static int tv_setPsd = 2131298903;
        public static int tv_set_pwd = 2131298904;
        public static int tv_setting_automatic_lock = 2131298905;
        public static int tv_settings_msg = 2131298906;
        public static int tv_share = 2131298907;
        public static int tv_shopping = 2131298908;
        public static int tv_shutdown = 2131298909;
        public static int tv_shutdown_value = 2131298910;
        public static int tv_sign_reminder = 2131298911;
        public static int tv_simple_hint = 2131298912;
        public static int tv_sn = 2131298913;
        public static int tv_solution_content = 2131298914;
        public static int tv_solved = 2131298915;
        public static int tv_speed_1 = 2131298916;
        public static int tv_speed_powerMode = 2131298917;
        public static int tv_speed_speedMode = 2131298918;
        public static int tv_speed_title1 = 2131298919;
        public static int tv_speed_title2 = 2131298920;
        public static int tv_start = 2131298921;
        public static int tv_state = 2131298922;
        public static int tv_statistics_time = 2131298923;
        public static int tv_status = 2131298924;
        public static int tv_submit = 2131298925;
        public static int tv_success = 2131298926;
        public static int tv_sure = 2131298927;
        public static int tv_switch = 2131298928;
        public static int tv_symbol = 2131298929;
        public static int tv_temp_title1 = 2131298930;
        public static int tv_temp_title2 = 2131298931;
        public static int tv_temp_title3 = 2131298932;
        public static int tv_terms = 2131298933;
        public static int tv_text = 2131298934;
        public static int tv_this_mileage = 2131298935;
        public static int tv_time = 2131298936;
        public static int tv_tip = 2131298937;
        public static int tv_tips = 2131298938;
        public static int tv_title = 2131298939;
        public static int tv_title1 = 2131298940;
        /**
         * Names are ordered character by character, not by numeric suffix. tv_title10 therefore
         * gets 2131298941, between tv_title1 at 2131298940 and tv_title2 at 2131298942. The same
         * rule places tv_view10 and tv_view11 before tv_view2, and tv_x_value10 through
         * tv_x_value12 before tv_x_value2.
         */
        public static int tv_title10 = 2131298941;
        public static int tv_title2 = 2131298942;
        public static int tv_title3 = 2131298943;
        public static int tv_title4 = 2131298944;
        public static int tv_title5 = 2131298945;
        public static int tv_title6 = 2131298946;
        public static int tv_title7 = 2131298947;
        public static int tv_title8 = 2131298948;
        public static int tv_title9 = 2131298949;
        /**
         * 2131298950 is skipped between tv_title9 and this entry.
         */
        public static int tv_total_mileage1 = 2131298951;
        public static int tv_trouble_time = 2131298952;
        public static int tv_trouble_title = 2131298953;
        public static int tv_type = 2131298954;
        public static int tv_unbind = 2131298955;
        public static int tv_unit = 2131298956;
        public static int tv_unitTem = 2131298957;
        public static int tv_unresolved_causes = 2131298958;
        public static int tv_unsolved = 2131298959;
        public static int tv_up_pwd = 2131298960;
        public static int tv_update_count = 2131298961;
        public static int tv_user_name = 2131298962;
        public static int tv_value = 2131298963;
        public static int tv_value1 = 2131298964;
        public static int tv_value2 = 2131298965;
        public static int tv_vehicle_version = 2131298966;
        public static int tv_vehicle_version_tips = 2131298967;
        public static int tv_vehicles_content = 2131298968;
        public static int tv_vehicles_title = 2131298969;
        public static int tv_verify = 2131298970;
        public static int tv_version = 2131298971;
        public static int tv_view1 = 2131298972;
        /**
         * The ordering here follows the same rule as the titles: tv_view10 at 2131298973 sits
         * right after tv_view1, and tv_view9 does not exist between tv_view8 and tv_voice.
         */
        public static int tv_view10 = 2131298973;
        public static int tv_view11 = 2131298974;
        public static int tv_view2 = 2131298975;
        public static int tv_view3 = 2131298976;
        public static int tv_view4 = 2131298977;
        public static int tv_view5 = 2131298978;
        public static int tv_view6 = 2131298979;
        public static int tv_view7 = 2131298980;
        public static int tv_view8 = 2131298981;
        public static int tv_voice = 2131298982;
        public static int tv_voice1 = 2131298983;
        public static int tv_voice2 = 2131298984;
        public static int tv_voice4 = 2131298985;
        public static int tv_voice5 = 2131298986;
        public static int tv_voice_detail = 2131298987;
        public static int tv_voice_operation = 2131298988;
        public static int tv_voice_state = 2131298989;
        public static int tv_voice_tips = 2131298990;
        public static int tv_voltage = 2131298991;
        public static int tv_voltage_title1 = 2131298992;
        public static int tv_voltage_title2 = 2131298993;
        public static int tv_vote_state = 2131298994;
        public static int tv_voted = 2131298995;
        public static int tv_voting_content = 2131298996;
        public static int tv_voting_title = 2131298997;
        public static int tv_warranty = 2131298998;
        public static int tv_wechat = 2131298999;
        public static int tv_wechat_number = 2131299000;
        public static int tv_week = 2131299001;
        /**
         * tv_wh_title41 and tv_wh_title42 follow tv_wh_title4 because a longer name with the same
         * prefix sorts after the shorter one. The values run 2131299002, 2131299003, 2131299004.
         */
        public static int tv_wh_title4 = 2131299002;
        public static int tv_wh_title41 = 2131299003;
        public static int tv_wh_title42 = 2131299004;
        public static int tv_wx = 2131299005;
        public static int tv_x_value = 2131299006;
        public static int tv_x_value1 = 2131299007;
        public static int tv_x_value10 = 2131299008;
        public static int tv_x_value11 = 2131299009;
        public static int tv_x_value12 = 2131299010;
        public static int tv_x_value2 = 2131299011;
        public static int tv_x_value3 = 2131299012;
        public static int tv_x_value4 = 2131299013;
        /**
         * tv_x_value41 and tv_x_value42 come after tv_x_value4 and before tv_x_value5 for the same
         * reason. The tv_y_value block below repeats this layout with numbers 16 higher, for
         * example 2131299013 here against 2131299029 for tv_y_value4.
         */
        public static int tv_x_value41 = 2131299014;
        public static int tv_x_value42 = 2131299015;
        public static int tv_x_value5 = 2131299016;
        public static int tv_x_value6 = 2131299017;
        public static int tv_x_value7 = 2131299018;
        public static int tv_x_value71 = 2131299019;
        public static int tv_x_value8 = 2131299020;
        public static int tv_x_value9 = 2131299021;
        public static int tv_y_value = 2131299022;
        public static int tv_y_value1 = 2131299023;
        public static int tv_y_value10 = 2131299024;
        public static int tv_y_value11 = 2131299025;
        public static int tv_y_value12 = 2131299026;
        public static int tv_y_value2 = 2131299027;
        public static int tv_y_value3 = 2131299028;
        public static int tv_y_value4 = 2131299029;
        public static int tv_y_value41 = 2131299030;
        public static int tv_y_value42 = 2131299031;
        public static int tv_y_value5 = 2131299032;
        public static int tv_y_value6 = 2131299033;
        public static int tv_y_value7 = 2131299034;
        public static int tv_y_value71 = 2131299035;
        public static int tv_y_value8 = 2131299036;
        public static int tv_y_value9 = 2131299037;
        public static int tv_yes = 2131299038;
        /**
         * This entry comes after tv_yes because the character code of 'c' (99) is above that of
         * '_' (95). Uppercase letters inside a name also sort before '_' and before lowercase
         * letters.
         */
        public static int tvcCarOneCurrent = 2131299039;
        public static int tvcCarOneMbTemp = 2131299040;
        public static int tvcCarOnePower = 2131299041;
        public static int tvcCarOneVoltage = 2131299042;
        /**
         * txt_ entries follow the tv and tvc entries because 'x' sorts after 'v' in the third
         * character.
         */
        public static int txt_avg_speed = 2131299043;
        public static int txt_length = 2131299044;
        public static int txt_msg = 2131299045;
        public static int txt_time = 2131299046;
        public static int txt_title = 2131299047;
        /**
         * unicyclePb (2131299063) sorts before unicycle_img (2131299064) because 'P' (80) is below
         * '_' (95). The step from txt_title at 2131299047 to this entry skips 15 integers, so a
         * gap can be longer than one.
         */
        public static int unicyclePb = 2131299063;
        public static int unicycle_img = 2131299064;
        public static int unicycle_img2 = 2131299065;
        public static int unicycle_pb = 2131299066;
        public static int unicycle_speed = 2131299067;
        public static int unicycle_unit = 2131299068;
        /**
         * unitTem_change_layout sorts before unit_change_layout because 'T' is below '_'.
         * 2131299069 is skipped before this entry and 2131299076 before untie.
         */
        public static int unitTem_change_layout = 2131299070;
        public static int unitTem_tv = 2131299071;
        public static int unit_change_layout = 2131299072;
        public static int unit_lv = 2131299073;
        public static int unit_tv = 2131299074;
        public static int unitsw = 2131299075;
        public static int untie = 2131299077;
        public static int update_layout = 2131299079;
        public static int uploaded = 2131299080;
        public static int userTv = 2131299082;
        public static int user_info_layout = 2131299083;
        public static int user_layout = 2131299084;
        public static int user_list = 2131299085;
        public static int user_name_tv = 2131299086;
        public static int user_title_tv = 2131299087;
        public static int user_tv = 2131299088;
        /**
         * v1, v111, v1111, v1212 and then v2 follow character order. This gives v111 the number
         * 2131299090, one after v1, even though its suffix looks far larger.
         */
        public static int v1 = 2131299089;
        public static int v111 = 2131299090;
        public static int v1111 = 2131299091;
        public static int v1212 = 2131299092;
        public static int v2 = 2131299093;
        public static int v3 = 2131299094;
        public static int v4 = 2131299095;
        public static int v5 = 2131299096;
        public static int v6 = 2131299097;
        public static int v7 = 2131299098;
        /**
         * Names with an uppercase second letter (vActivity to vTitle2, 2131299099 to 2131299108)
         * sort before v_bms_tab at 2131299109. The underscore names in turn sort before valueTV at
         * 2131299115, because '_' lies between the uppercase and lowercase letters.
         */
        public static int vActivity = 2131299099;
        public static int vBack = 2131299100;
        public static int vDt = 2131299101;
        public static int vE = 2131299102;
        public static int vLine = 2131299103;
        public static int vLine2 = 2131299104;
        public static int vP = 2131299105;
        public static int vPager = 2131299106;
        public static int vTitle1 = 2131299107;
        public static int vTitle2 = 2131299108;
        public static int v_bms_tab = 2131299109;
        public static int v_car_tab = 2131299110;
        public static int v_line = 2131299111;
        public static int v_line2 = 2131299112;
        public static int v_main = 2131299113;
        public static int v_new = 2131299114;
        public static int valueTV = 2131299115;
        public static int valueTV1 = 2131299116;
        public static int valueTV2 = 2131299117;
        public static int valueTV3 = 2131299118;
        public static int vedio_layout = 2131299119;
        public static int vedio_line_tv = 2131299120;
        public static int vedio_rv = 2131299121;
        public static int vedio_ssrl = 2131299122;
        public static int vedio_type_tv = 2131299123;
        public static int verify_layout = 2131299124;
        public static int versionTV2 = 2131299125;
        public static int version_tv = 2131299126;
        public static int vertical = 2131299127;
        /**
         * 2131299128 is skipped after vertical, and 2131299134 is skipped between video_layout and
         * video_player.
         */
        public static int video_dataiv = 2131299129;
        public static int video_flash_light = 2131299130;
        public static int video_img_iv = 2131299131;
        public static int video_iv = 2131299132;
        public static int video_layout = 2131299133;
        public static int video_player = 2131299135;
        public static int video_time = 2131299136;
        public static int view = 2131299137;
        public static int view1 = 2131299138;
        public static int view10 = 2131299139;
        public static int view11 = 2131299140;
        public static int view12 = 2131299141;
        public static int view13 = 2131299142;
        public static int view14 = 2131299143;
        public static int view15 = 2131299144;
        /**
         * view152 sits between view15 and view16, and view172 between view17 and view18. This
         * follows the same character-by-character order.
         */
        public static int view152 = 2131299145;
        public static int view16 = 2131299146;
        public static int view17 = 2131299147;
        public static int view172 = 2131299148;
        public static int view18 = 2131299149;
        public static int view2 = 2131299150;
        public static int view3 = 2131299151;
        public static int view4 = 2131299152;
        public static int view5 = 2131299153;
        public static int view6 = 2131299154;
        public static int view7 = 2131299155;
        public static int view8 = 2131299156;
        public static int view9 = 2131299157;
        /**
         * viewB through viewPager are uppercase-suffixed, so they sort before view_1 at
         * 2131299166. That puts them between view9 and the underscore names.
         */
        public static int viewB = 2131299158;
        public static int viewGroup = 2131299160;
        public static int viewLine = 2131299161;
        public static int viewM1 = 2131299162;
        public static int viewM2 = 2131299163;
        public static int viewM8 = 2131299164;
        public static int viewPager = 2131299165;
        public static int view_1 = 2131299166;
        public static int view_cut = 2131299167;
        public static int view_line = 2131299168;
        public static int view_title = 2131299170;
        /**
         * 2131299171 to 2131299175 are skipped after view_title, a gap of five before viewpage.
         */
        public static int viewpage = 2131299176;
        public static int viewpage_dot = 2131299177;
        public static int viewpager = 2131299178;
        public static int visible = 2131299179;
        public static int voice_TV = 2131299181;
        public static int voltage_layout = 2131299182;
        public static int voltage_sw = 2131299183;
        public static int volume_less_iv = 2131299184;
        public static int volume_plus_iv = 2131299185;
        public static int vote_nice_name_tv = 2131299187;
        public static int vp_carmanager = 2131299188;
        public static int vp_mine = 2131299189;
        public static int vv1 = 2131299190;
        public static int vv11 = 2131299191;
        public static int vv22 = 2131299192;
        /**
         * webView at 2131299193 follows vv22 at 2131299192 because 'w' comes after 'v'. Its number
         * is the next integer, even though the names change their first letter.
         */
        public static int webView = 2131299193;
        public static int week_rank_tv = 2131299194;
        public static int weight_layout = 2131299195;
        public static int weight_tv = 2131299196;
        public static int wheelbarrow_rv = 2131299198;
        public static int work_layout = 2131299202;
        public static int work_tv = 2131299203;
        public static int worm = 2131299204;
        /**
         * wrap_content is an ordinary Id field like the rest. Its number, 2131299206, has no
         * relation to any layout size value.
         */
        public static int wrap_content = 2131299206;
        public static int wv_shopping = 2131299210;
        public static int wv_vehicles = 2131299211;
        public static int wx_group_layout = 2131299212;
        public static int wx_public_code_layout = 2131299213;
        public static int wx_public_code_tv = 2131299214;
        /**
         * 2131299215 to 2131299217 are skipped before year_pv.
         */
        public static int year_pv = 2131299218;
        public static int yes = 2131299219;
        public static int yt_group_layout = 2131299220;
        public static int yt_public_code_tv = 2131299221;

        /**
         * The private constructor stops code outside AppResources from creating an Id. The fields
         * are static, so no instance is needed to read them.
         */
        private Id() {
        }
    }
}
