package com.weldabex.dlc;

/**
 * Holder for the app's integer identifiers, grouped by kind in nested classes. It has no instance
 * state, so nothing needs an instance. Every value is read through the static fields.
 */
public final class AppResources {

    /**
     * Static nested class, so callers reach each value as AppResources.Drawable2.name without an
     * AppResources object. Its fields are set when the class is first initialized, which happens
     * on the first access to any of them.
     */
    public final static class Drawable2 {

        /**
         * None of these fields is final. That means they are not compile-time constants: javac
         * does not copy them into callers, and a changed value here reaches callers without
         * recompiling them. It also means they cannot be used as case labels in a switch, and any
         * code can reassign them at runtime. Every read sees the current value rather than the one
         * written here. Values mostly rise by one in field order, but no field may share a value
         * with another. Two names with one value could not be told apart by a caller comparing
         * ints.
         */
        public static int icon_login_logo_blue2 = 2131231533;
        public static int icon_medal = 2131231534;
        public static int icon_meter_controller = 2131231535;
        public static int icon_microbalance = 2131231536;
        public static int icon_mine_edit = 2131231537;
        public static int icon_misics = 2131231538;
        public static int icon_mode1 = 2131231539;
        public static int icon_mode2 = 2131231540;
        public static int icon_mode3 = 2131231541;
        public static int icon_mode_setlect = 2131231542;
        public static int icon_mode_setlect2 = 2131231543;
        public static int icon_mode_unselect = 2131231544;
        public static int icon_mode_unselect2 = 2131231545;
        public static int icon_more = 2131231546;
        public static int icon_mores = 2131231547;
        public static int icon_mores1 = 2131231548;
        public static int icon_mores2 = 2131231549;
        public static int icon_motherboard_temperature = 2131231550;
        public static int icon_my_act = 2131231551;
        public static int icon_my_act1 = 2131231552;
        public static int icon_my_order = 2131231553;
        public static int icon_next_song = 2131231554;
        public static int icon_next_song2 = 2131231555;
        public static int icon_notice = 2131231556;
        public static int icon_notice1 = 2131231557;
        public static int icon_output_power = 2131231558;
        public static int icon_page_normal = 2131231559;
        public static int icon_page_select = 2131231560;
        public static int icon_page_select1 = 2131231561;
        public static int icon_page_select2 = 2131231562;
        public static int icon_parts = 2131231563;
        public static int icon_pe = 2131231564;
        public static int icon_place = 2131231565;
        public static int icon_pointer_blue = 2131231566;
        public static int icon_pointer_red = 2131231567;
        public static int icon_praise = 2131231568;
        public static int icon_praise_active = 2131231569;
        public static int icon_previous_song = 2131231570;
        public static int icon_previous_song2 = 2131231571;
        public static int icon_pu = 2131231572;
        public static int icon_pu1 = 2131231573;
        public static int icon_pu2 = 2131231574;
        public static int icon_publish_act = 2131231575;
        public static int icon_publish_act1 = 2131231576;
        public static int icon_publish_act2 = 2131231577;
        public static int icon_publish_moving = 2131231578;
        public static int icon_publish_moving1 = 2131231579;
        public static int icon_publish_moving2 = 2131231580;
        public static int icon_publish_vote = 2131231581;
        public static int icon_publish_vote1 = 2131231582;
        public static int icon_publish_vote2 = 2131231583;
        public static int icon_r_add = 2131231584;
        public static int icon_r_login = 2131231585;
        public static int icon_r_mail = 2131231586;
        public static int icon_r_phone = 2131231587;
        public static int icon_real_time_data = 2131231588;
        public static int icon_real_time_data1 = 2131231589;
        public static int icon_record = 2131231590;
        public static int icon_record1 = 2131231591;
        public static int icon_record2 = 2131231592;
        public static int icon_release_adress_blue = 2131231593;
        public static int icon_release_search_close = 2131231594;
        public static int icon_remaining_power = 2131231595;
        public static int icon_report_s = 2131231596;
        public static int icon_report_s1 = 2131231597;
        public static int icon_report_s2 = 2131231598;
        public static int icon_reported = 2131231599;
        public static int icon_restricted_models = 2131231600;
        public static int icon_riding_log = 2131231601;
        public static int icon_right = 2131231602;
        public static int icon_right1 = 2131231603;
        public static int icon_right2 = 2131231604;
        public static int icon_rotate = 2131231605;
        public static int icon_rrecord = 2131231606;
        public static int icon_s_bluetooth = 2131231607;
        public static int icon_s_bluetooth_blue = 2131231608;
        public static int icon_s_bluetooth_pink = 2131231609;
        public static int icon_s_btclose = 2131231610;
        public static int icon_s_btclose_blue = 2131231611;
        public static int icon_s_btclose_pink = 2131231612;
        public static int icon_s_close = 2131231613;
        public static int icon_s_close_blue = 2131231614;
        public static int icon_save = 2131231615;
        public static int icon_scooter = 2131231616;
        public static int icon_search = 2131231617;
        public static int icon_search_circular_default = 2131231618;
        public static int icon_search_circular_default_blue = 2131231619;
        public static int icon_search_circular_default_red = 2131231620;
        public static int icon_search_circular_new = 2131231621;
        public static int icon_search_circular_turn_littleblue = 2131231622;
        public static int icon_search_circular_turn_red = 2131231623;
        public static int icon_search_nothing_pink = 2131231624;
        public static int icon_search_pb = 2131231625;
        public static int icon_select = 2131231626;
        public static int icon_select_device = 2131231627;
        public static int icon_select_file = 2131231628;
        public static int icon_select_photo = 2131231629;
        public static int icon_select_president = 2131231630;
        public static int icon_select_time = 2131231631;
        public static int icon_select_time2 = 2131231632;
        public static int icon_selects = 2131231633;
        public static int icon_services = 2131231634;
        public static int icon_set_lighting = 2131231635;
        public static int icon_set_pwd = 2131231636;
        public static int icon_setting_time_pink = 2131231637;
        public static int icon_setting_voice = 2131231638;
        public static int icon_settings = 2131231639;
        public static int icon_show = 2131231640;
        public static int icon_single_run = 2131231641;
        public static int icon_slip_start = 2131231642;
        public static int icon_sub = 2131231643;
        public static int icon_sub2 = 2131231644;
        public static int icon_take_video = 2131231645;
        public static int icon_trajectory_recording = 2131231646;
        public static int icon_understanding_vehicles = 2131231647;
        public static int icon_understanding_vehicles1 = 2131231648;
        public static int icon_unmotivated = 2131231649;
        public static int icon_up = 2131231650;
        public static int icon_update_fr = 2131231651;
        public static int icon_update_fr2 = 2131231652;
        public static int icon_vehicle_controller = 2131231653;
        public static int icon_venue = 2131231654;
        public static int icon_video = 2131231655;
        public static int icon_video_play_num = 2131231656;
        public static int icon_voice = 2131231657;
        public static int icon_voice1 = 2131231658;
        public static int icon_voice2 = 2131231659;
        public static int icon_voice_speech = 2131231660;
        public static int icon_voltage = 2131231661;
        public static int img_bg_upgrade = 2131231662;
        public static int img_big_round = 2131231663;
        public static int img_middle_round = 2131231664;
        public static int img_my_money_bg = 2131231665;
        public static int img_my_money_bg_pink = 2131231666;
        public static int img_upgrade_blue_bg = 2131231667;
        public static int img_upgrade_blue_big = 2131231668;
        public static int img_upgrade_blue_middle = 2131231669;
        public static int img_upgrade_pink_bg = 2131231670;
        public static int img_upgrade_pink_big = 2131231671;
        public static int img_upgrade_pink_middle = 2131231672;
        public static int indeterminate_style = 2131231673;
        /**
         * The values jump from 2131231673 to 2131231676 here, and there are several similar gaps
         * further down. Neighbouring fields are therefore not always exactly one apart. Do not
         * derive one id from another by adding or subtracting an offset, and do not iterate over a
         * numeric range expecting every name to be hit. Read each value through its own field.
         */
        public static int item_fault_checked = 2131231676;
        public static int item_fault_normal = 2131231677;
        public static int iv_transparent_bg_round_2 = 2131231678;
        public static int jb1 = 2131231679;
        public static int jb2 = 2131231680;
        /**
         * Another gap: 2131231680 to 2131231710, thirty numbers skipped. Any range check of the
         * form "between jb2 and jia" would cover values that belong to no field here.
         */
        public static int jia = 2131231710;
        public static int jia111 = 2131231711;
        public static int jian = 2131231712;
        public static int kg = 2131231722;
        public static int kpwz = 2131231723;
        public static int label_bg = 2131231724;
        public static int lb = 2131231725;
        public static int lead_page_dot_icon = 2131231726;
        public static int lead_page_dot_icon_sel = 2131231727;
        public static int lead_page_start_btn = 2131231728;
        public static int lead_page_start_btn_pressed = 2131231729;
        public static int left_2e = 2131231730;
        public static int left_86 = 2131231731;
        public static int left_ce = 2131231732;
        public static int left_ce2 = 2131231733;
        public static int left_s = 2131231734;
        public static int less = 2131231735;
        public static int less2 = 2131231736;
        public static int light_set = 2131231737;
        public static int limit_speed = 2131231738;
        public static int line1 = 2131231739;
        public static int line2 = 2131231740;
        public static int list = 2131231741;
        public static int list_pink = 2131231742;
        public static int listview_head_anim = 2131231743;
        public static int listview_head_refresing_anim = 2131231744;
        public static int load_1 = 2131231745;
        /**
         * Each language variant has its own id, for example load_1 and load_1_en. Nothing in this
         * class picks between them; the caller must choose the right field. Keep the pairs in step
         * when adding a new numbered frame.
         */
        public static int load_1_en = 2131231746;
        public static int load_2 = 2131231747;
        public static int load_2_en = 2131231748;
        public static int load_3 = 2131231749;
        public static int load_3_en = 2131231750;
        public static int load_4 = 2131231751;
        public static int load_4_en = 2131231752;
        public static int load_running1 = 2131231753;
        public static int load_running2 = 2131231754;
        public static int load_running_bg = 2131231755;
        public static int loading = 2131231756;
        public static int loading_progress_layer = 2131231757;
        public static int loadingimage = 2131231758;
        public static int location_map_gps_locked = 2131231759;
        public static int lock2 = 2131231761;
        public static int lock_tip = 2131231762;
        public static int lock_tip1 = 2131231763;
        public static int login_bg = 2131231764;
        public static int login_btn_clean = 2131231765;
        public static int login_btn_close_default = 2131231766;
        public static int login_btn_fail = 2131231767;
        public static int login_btn_triangle = 2131231768;
        public static int login_icon_success = 2131231769;
        public static int login_is = 2131231770;
        public static int login_is_night = 2131231771;
        public static int login_logo = 2131231772;
        public static int login_out = 2131231773;
        public static int login_pho = 2131231774;
        public static int login_seylte = 2131231775;
        public static int login_seylte_on = 2131231776;
        public static int logo = 2131231777;
        public static int logout_success = 2131231778;
        public static int logout_tips = 2131231779;
        public static int logout_tips1 = 2131231780;
        public static int look1 = 2131231781;
        public static int lq = 2131231782;
        public static int lqtj_1 = 2131231783;
        public static int lqtj_2 = 2131231784;
        public static int lqtj_3 = 2131231785;
        public static int lv_item_bg_stroke_6 = 2131231786;
        public static int m2 = 2131231787;
        public static int main_bg = 2131231788;
        public static int main_service = 2131231789;
        public static int marker2 = 2131231790;
        public static int menu_item_bg = 2131231791;
        public static int more_blue = 2131231792;
        public static int more_content = 2131231793;
        public static int my_icon_follow = 2131231796;
        public static int my_icon_follow1 = 2131231797;
        public static int my_icon_help = 2131231798;
        public static int my_icon_mycar = 2131231799;
        public static int my_icon_mycar1 = 2131231800;
        public static int my_icon_personalhomepage = 2131231801;
        public static int my_icon_personalhomepage1 = 2131231802;
        public static int my_icon_service = 2131231803;
        public static int my_icon_setting = 2131231804;
        public static int my_icon_setting1 = 2131231805;
        public static int my_icon_theme = 2131231806;
        public static int my_icon_videodata = 2131231807;
        public static int my_progressbar = 2131231808;
        public static int my_progressbar1_1 = 2131231809;
        public static int my_progressbar2 = 2131231810;
        public static int mycar_icon_carmodel = 2131231811;
        public static int mycar_icon_serialnumber = 2131231812;
        public static int mycon_circle_bg = 2131231813;
        public static int n12 = 2131231814;
        public static int n_left = 2131231815;
        public static int n_left2 = 2131231816;
        public static int n_right = 2131231817;
        public static int n_right2 = 2131231818;
        public static int nan = 2131231819;
        public static int near_awakening = 2131231821;
        public static int nfc = 2131231822;
        public static int nfc1 = 2131231823;
        public static int nfc1_b = 2131231824;
        public static int nfc1_w = 2131231825;
        public static int nfc2 = 2131231826;
        public static int no_data1 = 2131231828;
        public static int no_data2 = 2131231829;
        /**
         * These names are spelled as they stand. Java resolves a field by its exact name, so any
         * change to the spelling breaks every reference to it at compile time.
         */
        public static int noyify_activity11 = 2131231842;
        public static int noyify_activity22 = 2131231843;
        public static int noyify_sysytem11 = 2131231844;
        public static int noyify_sysytem22 = 2131231845;
        public static int noyify_zan11 = 2131231846;
        public static int noyify_zan22 = 2131231847;
        public static int nv = 2131231848;
        public static int obtain = 2131231849;
        public static int over_iocn = 2131231850;
        public static int p = 2131231851;
        public static int photo_listitem_selector = 2131231852;
        public static int pl = 2131231853;
        public static int pl1 = 2131231854;
        public static int pl2 = 2131231855;
        public static int play11 = 2131231856;
        public static int plus = 2131231857;
        public static int plus2 = 2131231858;
        public static int pop = 2131231859;
        public static int post_add_image_sel = 2131231860;
        public static int power_1 = 2131231861;
        public static int power_data = 2131231862;
        public static int press_btn_blue = 2131231863;
        public static int press_btn_green = 2131231864;
        public static int press_btn_red = 2131231865;
        public static int product_1_1 = 2131231866;
        public static int product_1_2 = 2131231867;
        public static int product_2_1 = 2131231868;
        public static int product_2_2 = 2131231869;
        public static int product_3_1 = 2131231870;
        public static int product_3_2 = 2131231871;
        public static int progress_cicle = 2131231872;
        public static int progressbar_round = 2131231873;
        public static int protection = 2131231874;
        /**
         * The values jump from 2131231874 to 2131231937 here. Sorting or bucketing code must not
         * assume the block is dense.
         */
        public static int psw2 = 2131231937;
        public static int qdgl = 2131231938;
        public static int qq1 = 2131231939;
        public static int qq2 = 2131231940;
        public static int ques = 2131231941;
        public static int r_w = 2131231942;
        public static int radian_bg_blue_24 = 2131231943;
        public static int radian_bg_blue_24_blue = 2131231944;
        public static int radian_bg_blue_24_pink = 2131231945;
        public static int radian_bg_blue_28 = 2131231946;
        public static int radian_bg_blue_28_blue = 2131231947;
        public static int radian_bg_blue_28_pink = 2131231948;
        public static int radian_bg_blue_32 = 2131231949;
        public static int radian_bg_blue_6 = 2131231950;
        public static int radian_bg_blue_blue = 2131231951;
        public static int radian_bg_blue_pink = 2131231952;
        public static int radian_bg_car_psd_stroke = 2131231953;
        public static int radian_bg_transparent = 2131231954;
        public static int radian_bg_white_6 = 2131231955;
        public static int radian_dialog = 2131231956;
        public static int record_main = 2131231958;
        public static int record_off = 2131231959;
        public static int record_on = 2131231960;
        public static int red11 = 2131231961;
        public static int rgb = 2131231965;
        public static int right_1 = 2131231966;
        public static int right_2 = 2131231967;
        public static int right_3 = 2131231968;
        public static int right_item = 2131231969;
        public static int right_item1 = 2131231970;
        public static int right_item2 = 2131231971;
        public static int right_s = 2131231972;
        public static int right_tp_1 = 2131231973;
        public static int right_y = 2131231974;
        public static int ripple_a = 2131231975;
        public static int ripple_b = 2131231976;
        public static int s = 2131231977;
        public static int s191 = 2131231978;
        public static int s19_2 = 2131231979;
        public static int s22 = 2131231980;
        public static int save1 = 2131231983;
        public static int save2 = 2131231984;
        public static int search = 2131231985;
        public static int search111 = 2131231986;
        public static int search222 = 2131231987;
        public static int search_1 = 2131231988;
        public static int search_2 = 2131231989;
        public static int search_3 = 2131231990;
        public static int search_bw = 2131231991;
        public static int search_bw_2 = 2131231992;
        public static int search_bw_3 = 2131231993;
        public static int search_pb = 2131231994;
        public static int search_pb1 = 2131231995;
        public static int seek_drawable = 2131231996;
        public static int seekbar = 2131231997;
        public static int seekbar1 = 2131231998;
        public static int seekbar_10 = 2131231999;
        public static int seekbar_10_2 = 2131232000;
        public static int seekbar_oval_green = 2131232001;
        public static int seekbar_oval_orange = 2131232002;
        public static int seekbar_oval_orange_min = 2131232003;
        public static int seekbar_oval_red = 2131232004;
        public static int seekbar_oval_w = 2131232005;
        public static int seekbar_oval_yellow = 2131232006;
        public static int seekbar_progress_bg_bw = 2131232007;
        public static int seekbar_progress_bg_green = 2131232008;
        public static int seekbar_progress_bg_green_g = 2131232009;
        public static int seekbar_progress_bg_orange = 2131232010;
        public static int seekbar_progress_bg_orange2 = 2131232011;
        public static int seekbar_progress_bg_red = 2131232012;
        public static int seekbar_progress_bg_red2 = 2131232013;
        public static int seekbar_progress_bg_yellow = 2131232014;
        public static int seekbar_progress_bg_yellow_g = 2131232015;
        public static int seekbar_t1 = 2131232016;
        public static int seekdot = 2131232017;
        public static int sel_car1 = 2131232018;
        public static int sel_car2 = 2131232019;
        public static int sel_g = 2131232020;
        public static int sel_w = 2131232021;
        public static int select_bg_mouth = 2131232022;
        public static int selector_all_enrollment_check = 2131232023;
        public static int selector_check = 2131232024;
        public static int selector_enrollment_check = 2131232025;
        public static int send_message = 2131232027;
        public static int set11 = 2131232028;
        public static int set22 = 2131232029;
        public static int set_psd = 2131232030;
        public static int setting_bms_info = 2131232031;
        public static int setting_btn_problem = 2131232032;
        public static int setting_charging_ratio = 2131232033;
        public static int setting_icon_1 = 2131232034;
        public static int setting_icon_add = 2131232035;
        public static int setting_icon_code = 2131232036;
        public static int setting_icon_device = 2131232037;
        public static int setting_icon_drivingrecord = 2131232038;
        public static int setting_icon_firmware = 2131232039;
        public static int setting_icon_lamp = 2131232040;
        public static int setting_icon_level = 2131232041;
        public static int setting_icon_lighting = 2131232042;
        public static int setting_icon_loading = 2131232043;
        public static int setting_icon_lspectrum = 2131232044;
        public static int setting_icon_many = 2131232045;
        public static int setting_icon_more = 2131232046;
        public static int setting_icon_more2 = 2131232047;
        public static int setting_icon_more_blue = 2131232048;
        public static int setting_icon_more_pink = 2131232049;
        public static int setting_icon_mph = 2131232050;
        public static int setting_icon_much = 2131232051;
        public static int setting_icon_nightlamp = 2131232052;
        public static int setting_icon_nightlamp2 = 2131232053;
        public static int setting_icon_riding = 2131232054;
        public static int setting_icon_spead = 2131232055;
        public static int setting_icon_start = 2131232056;
        public static int setting_icon_stop = 2131232057;
        public static int setting_icon_stopkey = 2131232058;
        public static int setting_icon_stoptime = 2131232059;
        public static int setting_icon_straw = 2131232060;
        public static int setting_icon_success = 2131232061;
        public static int setting_icon_voice = 2131232062;
        public static int setting_pink = 2131232063;
        public static int setting_switch_close = 2131232064;
        public static int shape_ash_node_btn = 2131232065;
        public static int shape_ash_round_btn = 2131232066;
        public static int shape_battery_info = 2131232067;
        public static int shape_bg_he_gradient = 2131232068;
        public static int shape_bg_mine_gradient = 2131232069;
        public static int shape_blue_round_btn = 2131232070;
        public static int shape_bms_progress = 2131232071;
        public static int shape_btn_act_bg = 2131232072;
        public static int shape_btn_act_state_bg = 2131232073;
        public static int shape_btn_act_state_bg1 = 2131232074;
        public static int shape_btn_act_state_bg2 = 2131232075;
        public static int shape_btn_act_state_bg2_1 = 2131232076;
        public static int shape_btn_act_state_bg2_2 = 2131232077;
        public static int shape_btn_device_gradient = 2131232078;
        public static int shape_btn_grey = 2131232079;
        public static int shape_btn_grey2 = 2131232080;
        public static int shape_btn_medal_share_bg = 2131232081;
        public static int shape_btn_medal_share_enable_bg = 2131232082;
        public static int shape_btn_pe_bg = 2131232083;
        public static int shape_btn_stork = 2131232084;
        public static int shape_btn_stork2 = 2131232085;
        public static int shape_btn_stork3 = 2131232086;
        public static int shape_btn_w = 2131232087;
        public static int shape_btn_white = 2131232088;
        public static int shape_btn_white1 = 2131232089;
        public static int shape_btn_white1_1 = 2131232090;
        public static int shape_btn_white2 = 2131232091;
        public static int shape_c_solid_d3d3d3_4_4 = 2131232092;
        public static int shape_create_club_bg = 2131232093;
        public static int shape_device_add = 2131232094;
        public static int shape_green_round_btn = 2131232095;
        public static int shape_grey_bg = 2131232096;
        public static int shape_home_grey = 2131232097;
        public static int shape_home_grey2 = 2131232098;
        public static int shape_input_msg_act_bg = 2131232099;
        public static int shape_layout_gray_stroke = 2131232100;
        public static int shape_medal_bg_gradient = 2131232101;
        public static int shape_medal_detail_bg_gradient = 2131232102;
        public static int shape_medal_num_bg = 2131232103;
        public static int shape_medal_share_bottom_gradient = 2131232104;
        public static int shape_medal_share_top_gradient = 2131232105;
        public static int shape_mine_head_bg = 2131232106;
        public static int shape_oval_car_bg_four = 2131232107;
        public static int shape_oval_car_bg_one = 2131232108;
        public static int shape_oval_car_bg_three = 2131232109;
        public static int shape_oval_car_bg_two = 2131232110;
        public static int shape_pb = 2131232111;
        public static int shape_rectangle_solid_fff_8_4 = 2131232112;
        public static int shape_red_round_btn = 2131232113;
        public static int shape_round_btn_press = 2131232114;
        public static int shape_search_top_gradient = 2131232115;
        public static int shape_stroke_blue = 2131232116;
        public static int shape_stroke_next = 2131232117;
        public static int shape_stroke_select = 2131232118;
        public static int shape_stroke_select2 = 2131232119;
        public static int shape_top_half = 2131232120;
        public static int shape_white = 2131232121;
        public static int shape_withe_bg = 2131232122;
        public static int share = 2131232123;
        public static int share_2e = 2131232124;
        public static int share_2e1 = 2131232125;
        public static int share_ce = 2131232126;
        public static int share_ce1 = 2131232127;
        public static int show_pwds = 2131232128;
        public static int shutdown_time = 2131232129;
        public static int signal1 = 2131232130;
        public static int signal2 = 2131232131;
        public static int signal3 = 2131232132;
        public static int signal4 = 2131232133;
        public static int sl_1 = 2131232134;
        public static int speed_setting = 2131232135;
        public static int speed_setting_seekbar = 2131232136;
        public static int speed_setting_seekbar_pink = 2131232137;
        /**
         * splash, splash_en and splash_zh are three distinct ids with distinct values. Choosing
         * one by locale happens outside this class, and adding a language means adding a field
         * here too.
         */
        public static int splash = 2131232138;
        public static int splash_en = 2131232139;
        public static int splash_zh = 2131232140;
        public static int start_en = 2131232141;
        public static int start_zh = 2131232142;
        public static int stop_record = 2131232143;
        public static int strat_en = 2131232144;
        public static int strat_zh = 2131232145;
        public static int sudu = 2131232146;
        public static int sudu_sel = 2131232147;
        public static int sudu_sel_off = 2131232148;

        /**
         * This is the only field out of ascending order: 2131231138 is lower than every other
         * value in the class. The class as a whole is therefore not sorted by value. A binary
         * search over field values taken in declaration order would miss it. It is still unique,
         * so comparisons against it remain unambiguous.
         */
        public static int iconDrawable = 2131231138;

    }

}
