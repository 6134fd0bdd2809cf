package com.weldabex.dlc;

// Layout, menu and string resource id constants.
public final class AppResources {
    /**
     * Menu ids share the high half 0x7f0d, which is 0x7f for the app's own package and 0x0d for
     * the type. The low 16 bits pick the entry, so current_place_menu is entry 0 and menu_main_a
     * is entry 1.
     */
    public static final class Menu {
        /**
         * These fields are public static but not final, so they are not compile-time constants.
         * javac does not copy their values into other classes, and every use reads the field at
         * run time. They also cannot be used as case labels in a switch, so callers must compare
         * ids with if/else.
         */
        public static int current_place_menu = 0x7f0d0000;
        public static int menu_main_a = 0x7f0d0001;

        /**
         * The private constructor stops anyone creating an instance, so the class only ever serves
         * as a holder for static ids.
         */
        private Menu() {
        }
    }

    /**
     * Every layout id starts with 0x7f0c, which is package 0x7f and type 0x0c. Keep a new layout
     * in that type range, or the id points at a resource of some other kind.
     */
    public static final class Layout {
        /**
         * Worked split of this id: 0x7f0c0095 is package 0x7f, type 0x0c and entry 0x0095, which
         * is 149. An id only works while it matches the entry in the packaged resource table.
         * Changing the number here does not move the resource.
         */
        public static int aty_login = 0x7f0c0095;
        public static int aty_login_mode = 0x7f0c0096;
        /**
         * Any assignment to one of these mutable fields changes what every later reader sees,
         * because the value is never copied into callers at compile time. A field set to 0 holds
         * Android's null resource id, and lookups with it fail.
         */
        public static int aty_main = 0x7f0c0097;
        public static int aty_main2 = 0x7f0c0098;
        public static int aty_manten = 0x7f0c0099;
        public static int aty_manutenzione = 0x7f0c009a;
        public static int aty_manutenzione_fragment = 0x7f0c009b;
        public static int aty_medal_detail = 0x7f0c009c;
        public static int aty_medal_share = 0x7f0c009d;
        public static int aty_message = 0x7f0c009e;
        public static int aty_mine_my_collect = 0x7f0c009f;
        public static int aty_mine_my_collect2 = 0x7f0c00a0;
        public static int aty_mine_vedio_list = 0x7f0c00a1;
        public static int aty_mine_vedio_list2 = 0x7f0c00a2;
        public static int aty_modify_psd = 0x7f0c00a3;
        public static int aty_moving_info = 0x7f0c00a4;
        public static int aty_moving_info2 = 0x7f0c00a5;
        public static int aty_moving_report = 0x7f0c00a6;
        public static int aty_moving_rules = 0x7f0c00a7;
        public static int aty_moving_search = 0x7f0c00a8;
        public static int aty_moving_select_address = 0x7f0c00a9;
        public static int aty_moving_select_address2 = 0x7f0c00aa;
        public static int aty_msg_sys_info = 0x7f0c00ab;
        public static int aty_my_activities = 0x7f0c00ac;
        public static int aty_my_car = 0x7f0c00ad;
        public static int aty_my_car_detail = 0x7f0c00ae;
        public static int aty_my_club = 0x7f0c00af;
        public static int aty_my_coin = 0x7f0c00b0;
        public static int aty_my_info = 0x7f0c00b1;
        public static int aty_my_medal = 0x7f0c00b2;
        public static int aty_my_order = 0x7f0c00b3;
        public static int aty_my_privileges = 0x7f0c00b4;
        public static int aty_my_theme = 0x7f0c00b5;
        public static int aty_my_trail = 0x7f0c00b6;
        public static int aty_my_trail_en = 0x7f0c00b7;
        public static int aty_myinfo_modify = 0x7f0c00b8;
        public static int aty_near_user = 0x7f0c00b9;
        public static int aty_official_web = 0x7f0c00ba;
        public static int aty_offline_activities = 0x7f0c00bb;
        public static int aty_other_set = 0x7f0c00bc;
        public static int aty_password_description = 0x7f0c00bd;
        public static int aty_pdf = 0x7f0c00be;
        public static int aty_persion_info = 0x7f0c00bf;
        public static int aty_persion_info2 = 0x7f0c00c0;
        public static int aty_persion_info_new = 0x7f0c00c1;
        public static int aty_persion_info_new2_1 = 0x7f0c00c2;
        public static int aty_persional_main_page = 0x7f0c00c3;
        public static int aty_photo_scan = 0x7f0c00c4;
        public static int aty_post_answer = 0x7f0c00c5;
        public static int aty_post_problem = 0x7f0c00c6;
        public static int aty_product_introduction = 0x7f0c00c7;
        public static int aty_product_introduction2 = 0x7f0c00c8;
        public static int aty_product_manual = 0x7f0c00c9;
        public static int aty_publish_activities = 0x7f0c00ca;
        public static int aty_publish_moving = 0x7f0c00cb;
        public static int aty_publish_vote = 0x7f0c00cc;
        public static int aty_push_settings = 0x7f0c00cd;
        public static int aty_rank = 0x7f0c00ce;
        public static int aty_register = 0x7f0c00cf;
        public static int aty_register_mode = 0x7f0c00d0;
        public static int aty_ride_mode = 0x7f0c00d1;
        public static int aty_ride_mode2 = 0x7f0c00d2;
        public static int aty_ride_mode_new = 0x7f0c00d3;
        public static int aty_riparazione = 0x7f0c00d4;
        public static int aty_search_help = 0x7f0c00d5;
        public static int aty_select_country = 0x7f0c00d6;
        public static int aty_servers = 0x7f0c00d7;
        public static int aty_set_gender_layout = 0x7f0c00d8;
        public static int aty_settings = 0x7f0c00d9;
        public static int aty_shopping_type = 0x7f0c00da;
        public static int aty_social_channel = 0x7f0c00db;
        public static int aty_speed_decode = 0x7f0c00dc;
        public static int aty_speed_description = 0x7f0c00dd;
        public static int aty_speed_setting = 0x7f0c00de;
        public static int aty_splash = 0x7f0c00df;
        public static int aty_statement = 0x7f0c00e0;
        public static int aty_stop_switch = 0x7f0c00e1;
        public static int aty_strategy = 0x7f0c00e2;
        public static int aty_suggestion = 0x7f0c00e3;
        public static int aty_traveling_track = 0x7f0c00e4;
        public static int aty_traveling_track_en = 0x7f0c00e5;
        public static int aty_unit_change = 0x7f0c00e6;
        public static int aty_user_agreement = 0x7f0c00e7;
        public static int aty_user_terms = 0x7f0c00e8;
        public static int aty_vehicles_detail = 0x7f0c00e9;
        public static int aty_video_play = 0x7f0c00ea;
        public static int aty_voice_operation = 0x7f0c00eb;
        public static int aty_voice_setting = 0x7f0c00ec;
        public static int aty_vote_detail = 0x7f0c00ed;
        public static int aty_webview = 0x7f0c00ee;
        /**
         * This id is two above aty_webview, not one. Ids are matched by value, not by position, so
         * code must never work out one id from a neighbour by adding or subtracting.
         */
        public static int banner_item = 0x7f0c00f0;
        public static int birthday = 0x7f0c00f1;
        public static int bvp_layout = 0x7f0c00f2;
        public static int car_one_car = 0x7f0c00f3;
        public static int car_one_car1 = 0x7f0c00f4;
        public static int card_item = 0x7f0c00f5;
        public static int champion_dialog = 0x7f0c00f6;
        public static int chart_marker_view = 0x7f0c00f7;
        public static int club_detail_dialog = 0x7f0c00f8;
        public static int club_detail_layout2 = 0x7f0c00f9;
        public static int club_item_moving = 0x7f0c00fa;
        public static int coin_gn_list_item = 0x7f0c00fb;
        public static int connect_anim_layout = 0x7f0c00fc;
        public static int custom_info_contents = 0x7f0c00fe;
        public static int custom_toast = 0x7f0c00ff;
        public static int default_header_view = 0x7f0c0100;
        public static int default_range_header_view = 0x7f0c0101;
        /**
         * The entry jumps here from 0x0101 to 0x0110. Entry numbers are not dense and cannot be
         * used as indices into an array sized by the number of fields.
         */
        public static int device_setting_expand_item = 0x7f0c0110;
        public static int dialog_act_reply = 0x7f0c0111;
        public static int dialog_activities = 0x7f0c0112;
        public static int dialog_address = 0x7f0c0113;
        public static int dialog_agreement_private = 0x7f0c0114;
        public static int dialog_auto_bmsupdate = 0x7f0c0115;
        public static int dialog_awakening = 0x7f0c0116;
        public static int dialog_awakening4 = 0x7f0c0117;
        public static int dialog_awakening5 = 0x7f0c0118;
        public static int dialog_awakening_distance = 0x7f0c0119;
        public static int dialog_awakening_distance_confirm = 0x7f0c011a;
        public static int dialog_base_13 = 0x7f0c011b;
        public static int dialog_base_2_confirm_cancel = 0x7f0c011c;
        public static int dialog_base_3 = 0x7f0c011d;
        public static int dialog_base_3_1 = 0x7f0c011e;
        public static int dialog_base_3_2 = 0x7f0c011f;
        public static int dialog_base_4 = 0x7f0c0120;
        public static int dialog_base_5 = 0x7f0c0121;
        public static int dialog_base_6 = 0x7f0c0122;
        public static int dialog_base_basket = 0x7f0c0123;
        public static int dialog_car_model = 0x7f0c0124;
        public static int dialog_channel = 0x7f0c0125;
        public static int dialog_clear_cache = 0x7f0c0126;
        public static int dialog_club_manager = 0x7f0c0127;
        public static int dialog_club_tips = 0x7f0c0128;
        public static int dialog_common_list = 0x7f0c0129;
        public static int dialog_confirm_cancel = 0x7f0c012a;
        public static int dialog_delect_nfc = 0x7f0c012b;
        public static int dialog_downloading = 0x7f0c012c;
        public static int dialog_edit = 0x7f0c012d;
        public static int dialog_edit_home = 0x7f0c012e;
        public static int dialog_edit_home2 = 0x7f0c012f;
        public static int dialog_exit_moving_publish = 0x7f0c0130;
        public static int dialog_fault_log = 0x7f0c0131;
        public static int dialog_feedback = 0x7f0c0132;
        public static int dialog_fragment_choosea = 0x7f0c0133;
        public static int dialog_fragment_choosea2 = 0x7f0c0134;
        public static int dialog_loading_hint = 0x7f0c0135;
        public static int dialog_lock_car = 0x7f0c0136;
        public static int dialog_lock_car2 = 0x7f0c0137;
        public static int dialog_login_logoff = 0x7f0c0138;
        public static int dialog_logoff = 0x7f0c0139;
        public static int dialog_moving_info_reply = 0x7f0c013a;
        public static int dialog_moving_info_reply_other = 0x7f0c013b;
        public static int dialog_moving_item = 0x7f0c013c;
        public static int dialog_near_type = 0x7f0c013d;
        public static int dialog_password = 0x7f0c013e;
        public static int dialog_password_2 = 0x7f0c013f;
        public static int dialog_password_3 = 0x7f0c0140;
        public static int dialog_password_ble = 0x7f0c0141;
        public static int dialog_password_ble_2 = 0x7f0c0142;
        public static int dialog_password_ble_3 = 0x7f0c0143;
        public static int dialog_publish = 0x7f0c0144;
        public static int dialog_publish2 = 0x7f0c0145;
        public static int dialog_publish3 = 0x7f0c0146;
        public static int dialog_publish_moving_photo = 0x7f0c0147;
        public static int dialog_quit_account = 0x7f0c0148;
        public static int dialog_save_photo = 0x7f0c0149;
        public static int dialog_select = 0x7f0c014a;
        public static int dialog_select_color = 0x7f0c014b;
        public static int dialog_select_president = 0x7f0c014c;
        public static int dialog_select_rgb_color = 0x7f0c014d;
        public static int dialog_select_sex = 0x7f0c014e;
        public static int dialog_select_type = 0x7f0c014f;
        public static int dialog_share = 0x7f0c0150;
        public static int dialog_simple_hint = 0x7f0c0151;
        public static int dialog_switch_device = 0x7f0c0152;
        public static int dialog_tips = 0x7f0c0153;
        public static int dialog_unbind_car = 0x7f0c0154;
        public static int dialog_update_version = 0x7f0c0155;
        public static int dialog_update_version2 = 0x7f0c0156;
        public static int dialog_vote = 0x7f0c0157;
        public static int dlg_selector = 0x7f0c0158;
        public static int dt_fragment_layout = 0x7f0c0159;
        public static int empty_view = 0x7f0c015a;
        public static int feedback_dialog2_layout = 0x7f0c015b;
        public static int feedback_history_item_layout = 0x7f0c015c;
        public static int float_window = 0x7f0c015d;
        public static int frag_faultmessage = 0x7f0c015e;
        public static int frag_prvileges = 0x7f0c015f;
        public static int frag_prvileges2 = 0x7f0c0160;
        public static int frgm_car_one = 0x7f0c0161;
        public static int frgm_car_one1 = 0x7f0c0162;
        public static int frgm_car_one1_1 = 0x7f0c0163;
        public static int frgm_car_one2 = 0x7f0c0164;
        public static int frgm_car_three = 0x7f0c0165;
        public static int frgm_car_three2 = 0x7f0c0166;
        public static int frgm_car_two = 0x7f0c0167;
        public static int frgm_car_two_bw = 0x7f0c0168;
        public static int frgm_cared_follow = 0x7f0c0169;
        public static int frgm_club_moving = 0x7f0c016a;
        public static int frgm_common_problem = 0x7f0c016b;
        public static int frgm_find_rank = 0x7f0c016c;
        public static int frgm_friend_msg = 0x7f0c016d;
        public static int frgm_friends = 0x7f0c016e;
        public static int frgm_img = 0x7f0c016f;
        public static int frgm_login_choice = 0x7f0c0170;
        public static int frgm_main_car = 0x7f0c0171;
        public static int frgm_main_car2 = 0x7f0c0172;
        public static int frgm_main_car_new = 0x7f0c0173;
        public static int frgm_main_car_new2 = 0x7f0c0174;
        public static int frgm_main_find = 0x7f0c0175;
        public static int frgm_main_find_shopping = 0x7f0c0176;
        public static int frgm_message = 0x7f0c0177;
        public static int frgm_mine = 0x7f0c0178;
        public static int frgm_mine_question = 0x7f0c0179;
        public static int frgm_moving_essence = 0x7f0c017a;
        public static int frgm_moving_essence2 = 0x7f0c017b;
        public static int frgm_moving_essence_new = 0x7f0c017c;
        public static int frgm_moving_main = 0x7f0c017d;
        public static int frgm_shopping_webview = 0x7f0c017e;
        public static int guide_viewpage1 = 0x7f0c017f;
        public static int guide_viewpage1_en = 0x7f0c0180;
        public static int guide_viewpage2 = 0x7f0c0181;
        public static int guide_viewpage2_en = 0x7f0c0182;
        public static int guide_viewpage3 = 0x7f0c0183;
        public static int guide_viewpage3_en = 0x7f0c0184;
        public static int guide_viewpage4 = 0x7f0c0185;
        public static int guide_viewpage4_en = 0x7f0c0186;
        /**
         * In this listing, each id is larger than the one above it. Names run in plain
         * character-code order, where '_' sorts before lowercase letters. For example,
         * image_grid_item_adapter_layout comes before imageadp. Either key shows where a new entry
         * belongs, but where a field sits in the file has no effect on its value.
         */
        public static int image_bucket_item_adapter_layout = 0x7f0c0188;
        public static int image_grid_activity_layout = 0x7f0c0189;
        public static int image_grid_item_adapter_layout = 0x7f0c018a;
        public static int imageadp = 0x7f0c018b;
        public static int include_loading = 0x7f0c018c;
        public static int include_two_ball_rotation = 0x7f0c018e;
        public static int indicator_item = 0x7f0c018f;
        public static int interactivity_list_item_layout = 0x7f0c0190;
        public static int item_act_car = 0x7f0c0192;
        public static int item_activities = 0x7f0c0193;
        public static int item_activities_ho = 0x7f0c0194;
        public static int item_activities_ho2 = 0x7f0c0195;
        public static int item_after_sales = 0x7f0c0196;
        public static int item_all_vehicles = 0x7f0c0197;
        public static int item_apply = 0x7f0c0198;
        public static int item_apply_list = 0x7f0c0199;
        public static int item_area = 0x7f0c019a;
        public static int item_ask = 0x7f0c019b;
        public static int item_car_mode_rv = 0x7f0c019c;
        public static int item_car_mode_rv2 = 0x7f0c019d;
        public static int item_car_tow_rl = 0x7f0c019e;
        public static int item_care_follow = 0x7f0c019f;
        public static int item_channel_layout = 0x7f0c01a0;
        public static int item_channel_title = 0x7f0c01a1;
        public static int item_chart_des_marker_item_3 = 0x7f0c01a2;
        public static int item_chart_post = 0x7f0c01a3;
        public static int item_chart_round = 0x7f0c01a4;
        public static int item_club_change_president = 0x7f0c01a5;
        public static int item_club_ho = 0x7f0c01a6;
        public static int item_club_member = 0x7f0c01a7;
        public static int item_club_notice = 0x7f0c01a8;
        public static int item_club_option = 0x7f0c01a9;
        public static int item_club_state_title = 0x7f0c01aa;
        public static int item_club_state_title2 = 0x7f0c01ab;
        public static int item_coin_info = 0x7f0c01ac;
        public static int item_com_problem = 0x7f0c01ad;
        public static int item_com_reply = 0x7f0c01ae;
        public static int item_com_reply2 = 0x7f0c01af;
        public static int item_com_reply2_1 = 0x7f0c01b0;
        public static int item_commodity_type = 0x7f0c01b1;
        public static int item_common = 0x7f0c01b2;
        public static int item_country = 0x7f0c01b3;
        public static int item_customer_picture_left = 0x7f0c01b4;
        public static int item_customer_picture_right = 0x7f0c01b5;
        public static int item_cycling_weekly = 0x7f0c01b6;
        public static int item_cylcling_time = 0x7f0c01b7;
        public static int item_device_ry = 0x7f0c01b8;
        public static int item_device_set = 0x7f0c01b9;
        public static int item_edit_data = 0x7f0c01ba;
        public static int item_enrollment_man_view = 0x7f0c01bb;
        public static int item_enrollment_view = 0x7f0c01bc;
        public static int item_equipment_medal = 0x7f0c01bd;
        public static int item_feedback = 0x7f0c01be;
        public static int item_file_send_right = 0x7f0c01bf;
        public static int item_find_near_friend = 0x7f0c01c0;
        public static int item_find_rank = 0x7f0c01c1;
        public static int item_firends = 0x7f0c01c2;
        public static int item_friend_msg = 0x7f0c01c3;
        public static int item_friends_list = 0x7f0c01c4;
        public static int item_gear = 0x7f0c01c5;
        public static int item_goods_centre = 0x7f0c01c6;
        public static int item_goods_right = 0x7f0c01c7;
        public static int item_grade_view = 0x7f0c01c8;
        public static int item_gv_three_title = 0x7f0c01c9;
        public static int item_home_data = 0x7f0c01ca;
        public static int item_incom = 0x7f0c01cb;
        public static int item_language = 0x7f0c01cc;
        public static int item_latest_lssues = 0x7f0c01cd;
        public static int item_linechart = 0x7f0c01ce;
        public static int item_local_problem = 0x7f0c01cf;
        public static int item_location_club = 0x7f0c01d0;
        public static int item_lv_drive_history = 0x7f0c01d1;
        public static int item_lv_moving_select_address = 0x7f0c01d2;
        public static int item_lv_my_car = 0x7f0c01d3;
        public static int item_lv_scan_devices = 0x7f0c01d4;
        public static int item_lv_scan_devices2 = 0x7f0c01d5;
        public static int item_lv_select_country = 0x7f0c01d6;
        public static int item_man_video_photo = 0x7f0c01d7;
        public static int item_manutenzione_list = 0x7f0c01d8;
        public static int item_medal_milepost_view = 0x7f0c01d9;
        public static int item_medal_share_milepost_view = 0x7f0c01da;
        public static int item_mine_address = 0x7f0c01db;
        public static int item_moving = 0x7f0c01dc;
        public static int item_moving2 = 0x7f0c01dd;
        public static int item_moving_collect = 0x7f0c01de;
        public static int item_moving_info_agree = 0x7f0c01df;
        public static int item_moving_info_reply = 0x7f0c01e0;
        public static int item_moving_info_reply2 = 0x7f0c01e1;
        public static int item_moving_personal = 0x7f0c01e2;
        public static int item_moving_photo = 0x7f0c01e3;
        public static int item_moving_photo2 = 0x7f0c01e4;
        public static int item_moving_reply = 0x7f0c01e5;
        public static int item_moving_reply2 = 0x7f0c01e6;
        public static int item_moving_reply_new = 0x7f0c01e7;
        public static int item_moving_search = 0x7f0c01e8;
        public static int item_moving_search_associate = 0x7f0c01e9;
        public static int item_moving_search_moving = 0x7f0c01ea;
        public static int item_msg_agree = 0x7f0c01eb;
        public static int item_msg_artificial_left = 0x7f0c01ec;
        public static int item_msg_centre = 0x7f0c01ed;
        public static int item_msg_comment = 0x7f0c01ee;
        public static int item_msg_local_left = 0x7f0c01ef;
        public static int item_msg_online_left = 0x7f0c01f0;
        public static int item_msg_reply = 0x7f0c01f1;
        public static int item_msg_reply_comment = 0x7f0c01f2;
        public static int item_msg_send_audio_right = 0x7f0c01f3;
        public static int item_msg_send_right = 0x7f0c01f4;
        public static int item_msg_system = 0x7f0c01f5;
        public static int item_my_order = 0x7f0c01f6;
        public static int item_near_friend_simple = 0x7f0c01f7;
        public static int item_offline_act = 0x7f0c01f8;
        public static int item_picture_left = 0x7f0c01f9;
        public static int item_picture_right = 0x7f0c01fa;
        public static int item_problem_search = 0x7f0c01fb;
        public static int item_product = 0x7f0c01fc;
        public static int item_product2 = 0x7f0c01fd;
        public static int item_product_type = 0x7f0c01fe;
        public static int item_question = 0x7f0c01ff;
        public static int item_real_data = 0x7f0c0200;
        public static int item_real_data2 = 0x7f0c0201;
        public static int item_receive_audio_left = 0x7f0c0202;
        public static int item_recycler_faultmessage = 0x7f0c0203;
        public static int item_reply = 0x7f0c0204;
        public static int item_riding_detail = 0x7f0c0205;
        public static int item_riding_statistics = 0x7f0c0206;
        public static int item_riding_time = 0x7f0c0207;
        public static int item_select_chart = 0x7f0c0208;
        public static int item_select_mode = 0x7f0c0209;
        public static int item_select_mode2 = 0x7f0c020a;
        public static int item_select_mouth = 0x7f0c020b;
        public static int item_select_time = 0x7f0c020c;
        public static int item_settings_img = 0x7f0c020d;
        public static int item_shopping_car = 0x7f0c020e;
        public static int item_shopping_type_left = 0x7f0c020f;
        public static int item_shopping_type_right = 0x7f0c0210;
        public static int item_shopping_type_right_item = 0x7f0c0211;
        public static int item_strategy_content = 0x7f0c0212;
        public static int item_strategy_title = 0x7f0c0213;
        public static int item_switch_devices = 0x7f0c0214;
        public static int item_trouble_list = 0x7f0c0215;
        public static int item_type = 0x7f0c0216;
        public static int item_vedio_content = 0x7f0c0217;
        public static int item_vedio_type = 0x7f0c0218;
        public static int item_video_left = 0x7f0c0219;
        public static int item_video_photo = 0x7f0c021a;
        public static int item_video_right = 0x7f0c021b;
        public static int item_voice = 0x7f0c021c;
        public static int item_voice2 = 0x7f0c021d;
        public static int item_voice_operation = 0x7f0c021e;
        public static int item_voice_setting = 0x7f0c021f;
        public static int item_vote = 0x7f0c0220;
        public static int item_vote_act = 0x7f0c0221;
        public static int item_vote_option = 0x7f0c0222;
        public static int item_vote_reply = 0x7f0c0223;
        /**
         * Another gap in entry numbers (0x0223 to 0x022d). An id that is not listed in this class
         * can still exist in the resource table. It just cannot be reached through this holder.
         */
        public static int label_item = 0x7f0c022d;
        public static int layout_mine_head = 0x7f0c022f;
        public static int light_mode_setting_item = 0x7f0c0230;
        public static int light_mode_setting_item2 = 0x7f0c0231;
        public static int live_banner_viewpager_item = 0x7f0c0232;
        public static int loading_layout = 0x7f0c0233;
        public static int main_right_grid = 0x7f0c0234;
        public static int main_right_grid_header = 0x7f0c0235;
        public static int main_service_layout = 0x7f0c0236;
        public static int markerview = 0x7f0c0237;
        public static int movie_recorder_view = 0x7f0c0238;
        public static int my_head_image_activity_layout = 0x7f0c023b;
        public static int nfc_data_list_item_layout = 0x7f0c023c;
        public static int password = 0x7f0c024c;
        public static int photo_activity_layout = 0x7f0c024d;
        public static int pop_record_voice = 0x7f0c0250;
        public static int progress_dialog_layout = 0x7f0c0251;
        public static int recycler_item1 = 0x7f0c0269;
        public static int recycler_item_item = 0x7f0c026a;
        public static int scan_devices = 0x7f0c026b;
        public static int seek_bar_view = 0x7f0c026c;
        public static int seek_bar_view2 = 0x7f0c026d;
        public static int select_day = 0x7f0c026e;
        public static int select_days = 0x7f0c026f;
        public static int select_dayss = 0x7f0c0270;
        public static int select_mouth = 0x7f0c0274;
        public static int select_slide_template = 0x7f0c0275;
        public static int select_time = 0x7f0c0276;
        public static int service_problem_layout = 0x7f0c0277;
        public static int service_problem_list_item_layout = 0x7f0c0278;
        public static int service_problem_list_item_layout2 = 0x7f0c0279;
        public static int service_q_a_layout = 0x7f0c027a;
        public static int service_vedio_list_item = 0x7f0c027b;
        public static int shield_layout = 0x7f0c027c;
        public static int user_data_list_item_layout = 0x7f0c0282;
        public static int view_alertdialog = 0x7f0c028b;
        public static int view_care_follow = 0x7f0c028c;
        public static int view_common_title = 0x7f0c028d;
        public static int view_compass_icon = 0x7f0c028e;
        public static int view_compass_icon_pink = 0x7f0c028f;
        public static int view_function_data = 0x7f0c0290;
        public static int view_function_image = 0x7f0c0291;
        public static int view_guide_drag = 0x7f0c0292;
        public static int view_guide_home = 0x7f0c0293;
        public static int view_guide_home2 = 0x7f0c0294;
        public static int view_guide_simple = 0x7f0c0295;
        public static int view_img_button = 0x7f0c0296;
        public static int view_imgage_button = 0x7f0c0297;
        public static int view_item_function = 0x7f0c0298;
        public static int view_main_title = 0x7f0c0299;
        public static int view_pointer_blue = 0x7f0c029a;
        public static int view_pointer_red = 0x7f0c029b;
        public static int view_speed_setting = 0x7f0c029c;
        public static int voice_tips_window = 0x7f0c029d;
        public static int vote_item_layout = 0x7f0c029e;
        /**
         * Last layout entry. 0x7f0c029f carries entry 0x029f, which is 671. All values here stay
         * below 0x80000000, so they are positive as Java ints and never sign-flip when widened or
         * compared.
         */
        public static int yj_head = 0x7f0c029f;

        /**
         * Instances are not allowed for the same reason as in Menu. The class only groups static
         * layout ids.
         */
        private Layout() {
        }
    }

    /**
     * String ids use type 0x10, so each starts with 0x7f10. Passing one of these to a layout or
     * menu lookup, or the reverse, gives a resource of the wrong type or a lookup failure. Unlike
     * Menu and Layout, this class declares no constructor, so Java supplies a public no-argument
     * one.
     */
    public static final class StringIds {
        /**
         * Worked split: 0x7f100005 is package 0x7f, type 0x10 and entry 5. Android's
         * Resources.getString throws Resources.NotFoundException for an id with no matching entry,
         * so a stale value fails loudly when it is looked up rather than showing an empty text.
         */
        public static int Ambient_high_temperature = 0x7f100005;
        public static int Ambient_low_temperature = 0x7f100006;
        public static int Cell_failure = 0x7f10000f;
        public static int Current_limiting_fault = 0x7f100013;
        /**
         * Uppercase letters sort before lowercase in character-code order. That is why
         * Devices_Microbalance (0x17) comes before Devices_damping (0x18), even though 'd' comes
         * before 'M' in a case-blind sort. Place new names by exact character codes.
         */
        public static int Devices_Microbalance = 0x7f100017;
        public static int Devices_damping = 0x7f100018;
        public static int Devices_paramersSet = 0x7f100019;
        public static int Devices_unmotivated = 0x7f10001a;
        public static int Discharge_low_temperature = 0x7f10001c;
        public static int Exercise_is_more_stylish = 0x7f100021;
        public static int Inconsistent_firmware_names = 0x7f100035;
        public static int Indicate_status = 0x7f100036;
        public static int Insufficient_time = 0x7f100037;
        public static int Label_Selected = 0x7f100044;
        public static int Left_widget = 0x7f100045;
        public static int Login_failed = 0x7f100048;
        public static int Low_battery_warning = 0x7f10004a;
        public static int Monomer_highpressure = 0x7f10004d;
        public static int Monomer_overdischarge = 0x7f10004e;
        public static int Monomer_overpressure = 0x7f10004f;
        public static int Motor_drive_management = 0x7f100050;
        public static int Nodata = 0x7f100055;
        public static int Precursor = 0x7f10005c;
        public static int RearDrive = 0x7f10005d;
        public static int Register_to_view = 0x7f100060;
        public static int Sampling_failure = 0x7f100067;
        public static int Serenity_of_the_mind = 0x7f10006b;
        public static int Shielding_cl = 0x7f10006c;
        public static int Shielding_of = 0x7f10006d;
        public static int Shielding_of2 = 0x7f10006e;
        public static int Single_low_pressure = 0x7f100070;
        /**
         * SleepNum (0x71) comes before SlpFLg (0x72) because 'e' sorts before 'p'. Keep names such
         * as SlpFLg exactly as written, since callers refer to the field by that exact name.
         */
        public static int SleepNum = 0x7f100071;
        public static int SlpFLg = 0x7f100072;
        public static int Turn_off_the_lights = 0x7f100084;
        public static int Upload_the_log = 0x7f100086;
        /**
         * Names starting with a lowercase letter come after every capitalised name here, which is
         * why ids jump from 0x86 to 0xa9. The gap is in entry numbers only and carries no meaning
         * for callers.
         */
        public static int abnormal_position = 0x7f1000a9;
        public static int about_app = 0x7f1000aa;
        public static int about_app_name = 0x7f1000ab;
        public static int about_to_lock = 0x7f1000ac;
        public static int account_in_logoff = 0x7f1000ad;
        public static int accumulated_energy = 0x7f1000ae;
        public static int accumulated_mileage = 0x7f1000af;
        /**
         * The highest string id listed. As elsewhere, its value is read from this field at run
         * time. Reassigning it affects every caller that reads it afterwards, and callers that
         * have already read it keep the value they got.
         */
        public static int accumulated_operation = 0x7f1000b0;
    }
}
