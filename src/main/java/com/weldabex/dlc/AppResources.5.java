package com.weldabex.dlc;

/**
 * Holds Android resource IDs as plain int fields grouped by resource type. Every value has 0x7f as
 * its top byte, so each one is a positive int. For example, 0x7f0805b4 is 2131232180.
 */
public final class AppResources {

    /**
     * Drawable IDs. Every value here shares the prefix 0x7f08, which keeps them apart from the
     * 0x7f09 values in Id. A Drawable2 value and an Id value can never be equal.
     */
    public static final class Drawable2 {
        /**
         * Sits outside the name order. At 0x7f0801a2 it is below every other value in this class,
         * so don't use the first and last fields as the range bounds.
         */
        public static int iconDrawable = 0x7f0801a2;
        public static int sudu_sel_off2 = 0x7f080595;
        public static int sure = 0x7f080596;
        public static int swipe_right = 0x7f080597;
        public static int switch_camera = 0x7f080598;
        public static int switch_open = 0x7f080599;
        public static int switch_pink = 0x7f08059a;
        public static int switch_pink_close = 0x7f08059b;
        public static int swith1 = 0x7f08059c;
        public static int swith2 = 0x7f08059d;
        public static int system = 0x7f08059e;
        public static int system_msd_icon1 = 0x7f08059f;
        public static int system_msd_icon2 = 0x7f0805a0;
        public static int sznc = 0x7f0805a1;
        public static int tab_bg_selector = 0x7f0805a2;
        public static int tab_bg_selector2 = 0x7f0805a3;
        public static int tab_indicator_shape = 0x7f0805a4;
        public static int tab_selector_bg = 0x7f0805a5;
        public static int tab_selector_bg_w = 0x7f0805a6;
        public static int table_bg = 0x7f0805a7;
        public static int temp_1 = 0x7f0805a8;
        public static int temp_data = 0x7f0805a9;
        public static int temperature = 0x7f0805aa;
        public static int test_photo = 0x7f0805ab;
        public static int thumb = 0x7f0805ac;
        public static int tip11 = 0x7f0805ad;
        public static int tip22 = 0x7f0805ae;
        public static int title_bleow_line = 0x7f0805af;
        public static int title_t = 0x7f0805b0;
        /**
         * The numbering has gaps, so never derive one ID from another by offset. toast_custom is
         * 0x7f0805b1, but the next field, top_y, is 0x7f0805b4, not 0x7f0805b2.
         */
        public static int toast_custom = 0x7f0805b1;
        /**
         * This value is three above toast_custom. Neither 0x7f0805b2 nor 0x7f0805b3 belongs to any
         * field in this class.
         */
        public static int top_y = 0x7f0805b4;
        public static int tp_add_1 = 0x7f0805b5;
        public static int tp_add_2 = 0x7f0805b6;
        public static int tp_bg_1 = 0x7f0805b7;
        public static int tp_bg_1_1 = 0x7f0805b8;
        public static int tp_bg_2 = 0x7f0805b9;
        public static int tp_bg_2_2 = 0x7f0805ba;
        public static int tp_bg_tj_1 = 0x7f0805bb;
        public static int tp_bg_tj_2 = 0x7f0805bc;
        public static int tp_bg_tj_3 = 0x7f0805bd;
        public static int tp_bg_tj_4 = 0x7f0805be;
        public static int tp_bg_y = 0x7f0805bf;
        public static int tp_delete_1 = 0x7f0805c0;
        public static int tp_delete_2 = 0x7f0805c1;
        public static int track = 0x7f0805c2;
        public static int trans_bg = 0x7f0805c3;
        public static int translate = 0x7f0805c4;
        public static int twitter = 0x7f0805c5;
        /**
         * tx (0x7f0805c6) and the next field (0x7f0805d0) are ten apart, another gap. Lookups must
         * go by field name, never by counting.
         */
        public static int tx = 0x7f0805c6;
        public static int umeng_socialize_qq = 0x7f0805d0;
        public static int umeng_socialize_sina = 0x7f0805d5;
        public static int umeng_socialize_wechat = 0x7f0805d6;
        public static int unlock_tip = 0x7f0805d9;
        public static int unlock_tip1 = 0x7f0805da;
        public static int update_progress = 0x7f0805db;
        public static int upload = 0x7f0805dc;
        public static int upload_up = 0x7f0805dd;
        public static int user_icon = 0x7f0805de;
        public static int verifiyicon = 0x7f0805df;
        public static int videodata_bg_tab = 0x7f0805fd;
        public static int videodata_btn_pause = 0x7f0805fe;
        public static int view_bg_transparent_8000 = 0x7f0805ff;
        public static int voltage = 0x7f080600;
        public static int weak_magnetic_acceleration = 0x7f080601;
        public static int wen_d_1 = 0x7f080604;
        public static int wen_d_1_2 = 0x7f080605;
        public static int wen_d_2 = 0x7f080606;
        public static int wen_d_2_2 = 0x7f080607;
        public static int wx1 = 0x7f080609;
        public static int wx2 = 0x7f08060a;
        public static int xl1 = 0x7f08060b;
        public static int xl2 = 0x7f08060c;
        public static int xs_b = 0x7f08060d;
        /**
         * Ordinary field with its own value, 0x7f08060e. It is not a wildcard or a fallback.
         */
        public static int xxx = 0x7f08060e;
        public static int xz = 0x7f08060f;
        public static int y11 = 0x7f080610;
        public static int yd_background = 0x7f080611;
        public static int yj_progressbar_bg = 0x7f080612;
        public static int z11 = 0x7f080613;
        public static int z22 = 0x7f080614;
        public static int zan_2e = 0x7f080615;
        public static int zan_ce = 0x7f080616;
        public static int zl_b = 0x7f080617;
        public static int zuo_p_1 = 0x7f080618;
        public static int zuo_p_1_2 = 0x7f080619;
        public static int zuo_p_2 = 0x7f08061a;
        public static int zuo_p_2_2 = 0x7f08061b;

        /**
         * Private and empty, so Drawable2 cannot be instantiated and is reached only through its
         * static fields.
         */
        private Drawable2() {}
    }

    /**
     * View IDs. Every value shares the prefix 0x7f09. Fields run in character-code order of their
     * names, and values strictly ascend, so each field here has its own value.
     */
    public static final class Id {
        /**
         * Upper-case names come first because 'A' through 'Z' sort before 'a' through 'z' by
         * character code. That is why Wx (0x7f090027) comes before about_layout (0x7f090028).
         */
        public static int AverageMileage = 0x7f090001;
        public static int AverageMileage_Data = 0x7f090002;
        public static int AverageSpeed = 0x7f090003;
        public static int AverageSpeed_Data = 0x7f090004;
        public static int Battery = 0x7f090009;
        public static int Battery_Data = 0x7f09000a;
        public static int Current = 0x7f09000c;
        public static int Current_Data = 0x7f09000d;
        /**
         * FILL and fill (0x7f09000e and 0x7f090241) are separate fields with different values.
         * Java names are case-sensitive, so swapping one for the other refers to a different ID
         * without any compile error.
         */
        public static int FILL = 0x7f09000e;
        public static int LvMainServiceQ = 0x7f090012;
        public static int MaxSpeed = 0x7f090015;
        public static int MaxSpeed_data = 0x7f090016;
        public static int Power = 0x7f090018;
        public static int Power_Data = 0x7f090019;
        public static int Power_Data_two = 0x7f09001a;
        public static int Rv_Selected_Label = 0x7f09001b;
        /**
         * STROKE (0x7f090020) is its own ID, separate from any lower-case field.
         */
        public static int STROKE = 0x7f090020;
        public static int Voice_SW2 = 0x7f090024;
        public static int Voltage = 0x7f090025;
        public static int Voltage_Data = 0x7f090026;
        /**
         * Wx and about_layout differ by one, 0x7f090027 to 0x7f090028. Being next to each other by
         * number says nothing about being related in meaning.
         */
        public static int Wx = 0x7f090027;
        public static int about_layout = 0x7f090028;
        public static int about_tv = 0x7f090029;
        /**
         * accordion (0x7f09004c) is 0x23 above about_tv (0x7f090029). Values that sit next to each
         * other in this list can be far apart numerically.
         */
        public static int accordion = 0x7f09004c;
        public static int account_email_et = 0x7f09004d;
        public static int account_email_layout = 0x7f09004e;
        public static int account_et = 0x7f09004f;
        public static int account_phone_et = 0x7f090050;
        public static int account_phone_layout = 0x7f090051;
        public static int add_rv = 0x7f09006e;
        public static int address_layout = 0x7f09006f;
        public static int address_lv = 0x7f090070;
        public static int address_tv = 0x7f090071;
        public static int after_buy_layout = 0x7f090074;
        public static int agree2_tv = 0x7f090075;
        public static int agree_content_tv = 0x7f090076;
        public static int agree_count_tv = 0x7f090077;
        public static int agree_layout = 0x7f090078;
        public static int agree_ll = 0x7f090079;
        public static int agree_tv = 0x7f09007a;
        public static int agree_tv2 = 0x7f09007b;
        public static int all_bg = 0x7f090080;
        public static int all_layout = 0x7f090081;
        public static int all_rank_tv = 0x7f090082;
        public static int all_user_tv = 0x7f090083;
        public static int alllayout = 0x7f090084;
        public static int alllv = 0x7f090085;
        public static int alwaysHide = 0x7f090087;
        public static int alwaysShow = 0x7f090088;
        public static int alwaysShowAfterTouch = 0x7f090089;
        /**
         * appBarLayout is placed before app_bar because 'B' (0x42) sorts before '_' (0x5f).
         * Code-point order, not dictionary order, decides the position.
         */
        public static int appBarLayout = 0x7f09008e;
        /**
         * Differs from appBarLayout only by underscore and case, but holds its own value,
         * 0x7f09008f.
         */
        public static int app_bar = 0x7f09008f;
        public static int ar_bottom_sheet = 0x7f090093;
        public static int ar_recording_drag_handle = 0x7f090094;
        public static int area_iv = 0x7f090095;
        public static int area_lv = 0x7f090096;
        public static int area_name_tv = 0x7f090097;
        public static int arrowIV = 0x7f090098;
        public static int aty_record = 0x7f09009b;
        public static int auto = 0x7f09009c;
        public static int automaticModeRL = 0x7f0900a0;
        public static int automatically_unlock_sb = 0x7f0900a1;
        public static int autoplay_sw = 0x7f0900a2;
        public static int average_speed_layout = 0x7f0900a3;
        public static int average_speed_sw = 0x7f0900a4;
        public static int back = 0x7f0900a5;
        public static int backFL = 0x7f0900a6;
        public static int backFL_1 = 0x7f0900a7;
        public static int back_btn = 0x7f0900a8;
        public static int back_btn_grid = 0x7f0900a9;
        public static int back_fl = 0x7f0900aa;
        public static int back_iv = 0x7f0900ab;
        public static int back_iv_a = 0x7f0900ac;
        public static int back_iv_b = 0x7f0900ad;
        public static int back_tv = 0x7f0900af;
        public static int background = 0x7f0900b0;
        public static int banner = 0x7f0900b1;
        public static int banner_shopping_recommend = 0x7f0900b7;
        public static int battery_name_tv = 0x7f0900bb;
        public static int battery_num_tv = 0x7f0900bc;
        public static int battery_rl = 0x7f0900bd;
        public static int battery_sw = 0x7f0900be;
        public static int battery_title = 0x7f0900bf;
        public static int bgv_voice = 0x7f0900c5;
        public static int bicycle_img = 0x7f0900c6;
        public static int bicycle_pb = 0x7f0900c7;
        public static int bicycle_pb2 = 0x7f0900c8;
        public static int bicycle_rv = 0x7f0900c9;
        public static int bicycle_speed = 0x7f0900ca;
        public static int bicycle_unit = 0x7f0900cb;
        public static int bind_email_layout = 0x7f0900cc;
        public static int birthday_layout = 0x7f0900cd;
        public static int birthday_tv = 0x7f0900ce;
        public static int black_screen_rl = 0x7f0900cf;
        public static int black_screen_sw = 0x7f0900d0;
        public static int black_screen_tv = 0x7f0900d1;
        public static int blacklist_tv = 0x7f0900d2;
        public static int blue_style_tv = 0x7f0900d4;
        public static int bluetooth_SW2 = 0x7f0900d5;
        public static int bluetooth_TV = 0x7f0900d6;
        public static int bms1 = 0x7f0900d7;
        public static int bms2 = 0x7f0900d8;
        public static int bottom = 0x7f0900da;
        public static int bottom_all_layout = 0x7f0900db;
        public static int bottom_layout = 0x7f0900dc;
        public static int bottom_line = 0x7f0900dd;
        public static int bottom_splite_line_view = 0x7f0900e1;
        public static int box = 0x7f0900e6;
        public static int bt = 0x7f0900e7;
        public static int btn = 0x7f0900e8;
        public static int btn1 = 0x7f0900e9;
        public static int btn2 = 0x7f0900ea;
        public static int btnCancel = 0x7f0900eb;
        public static int btnDelete = 0x7f0900ed;
        public static int btnNext = 0x7f0900ee;
        public static int btn_add = 0x7f0900f1;
        public static int btn_cancel = 0x7f0900f2;
        public static int btn_center = 0x7f0900f3;
        public static int btn_comfirm = 0x7f0900f4;
        public static int btn_commit = 0x7f0900f5;
        public static int btn_complete = 0x7f0900f6;
        public static int btn_con = 0x7f0900f7;
        public static int btn_confirm = 0x7f0900f8;
        public static int btn_connect = 0x7f0900f9;
        public static int btn_created_club = 0x7f0900fb;
        public static int btn_medal_share = 0x7f0900fc;
        public static int btn_neg = 0x7f0900fd;
        public static int btn_next = 0x7f0900fe;
        public static int btn_ok = 0x7f0900ff;
        public static int btn_pos = 0x7f090102;
        public static int btn_publish = 0x7f090103;
        public static int btn_publish_act = 0x7f090104;
        public static int btn_restore = 0x7f090105;
        public static int btn_se1 = 0x7f090106;
        public static int btn_se2 = 0x7f090107;
        public static int btn_search = 0x7f090108;
        public static int btn_start = 0x7f090109;
        public static int btn_submit = 0x7f09010a;
        public static int btn_sure = 0x7f09010b;
        public static int btn_upload = 0x7f09010d;
        public static int button1 = 0x7f09010e;
        public static int button2 = 0x7f09010f;
        public static int button3 = 0x7f090110;
        public static int button4 = 0x7f090111;
        public static int bvp_layout_indicator = 0x7f090113;
        public static int cache_size_tv = 0x7f090115;
        public static int call_server_tv = 0x7f090117;
        public static int cameraCoverView = 0x7f090118;
        public static int camera_show_view = 0x7f090119;
        public static int cancelBTN = 0x7f09011a;
        public static int cancel_account_layout = 0x7f09011b;
        public static int cancel_tv = 0x7f09011d;
        public static int car = 0x7f09011e;
        public static int car_data_gv = 0x7f09011f;
        public static int car_img = 0x7f090120;
        public static int car_two_rl = 0x7f090121;
        public static int car_type_tv = 0x7f090122;
        public static int card_iv = 0x7f090123;
        public static int card_view = 0x7f090124;
        public static int care_follow_rv = 0x7f090125;
        public static int care_follow_ssrl = 0x7f090126;
        public static int care_tv = 0x7f090127;
        public static int care_user_tv = 0x7f090128;
        public static int cared_layout = 0x7f090129;
        public static int cared_tv = 0x7f09012a;
        /**
         * cbBindEmail sits near bind_email_layout (0x7f0900cc) in name only. Their values,
         * 0x7f09012c and 0x7f0900cc, are unrelated.
         */
        public static int cbBindEmail = 0x7f09012c;
        public static int ccare_tv = 0x7f09012e;
        public static int center = 0x7f09012f;
        public static int centerView = 0x7f090132;
        public static int changePasswordRL = 0x7f09013a;
        public static int chart1 = 0x7f09013b;
        public static int chart10 = 0x7f09013c;
        public static int chart2 = 0x7f09013d;
        public static int chart3 = 0x7f09013e;
        public static int chart4 = 0x7f09013f;
        public static int chart5 = 0x7f090140;
        public static int chart6 = 0x7f090141;
        public static int chart7 = 0x7f090142;
        public static int chart8 = 0x7f090143;
        public static int chart9 = 0x7f090144;
        public static int checkSDV = 0x7f090145;
        public static int checkUpdateBTN = 0x7f090146;
        public static int checkbox = 0x7f090147;
        public static int cipher_text = 0x7f09014a;
        public static int circle = 0x7f09014b;
        /**
         * cl1 comes before clCarOneMenu2 because '1' sorts before 'C'. Likewise clUser comes
         * before cl_activityMsg because 'U' sorts before '_'.
         */
        public static int cl1 = 0x7f09014e;
        public static int clCarOneMenu2 = 0x7f09014f;
        public static int clEndTime = 0x7f090150;
        public static int clMainService1 = 0x7f090151;
        public static int clOneFrgm = 0x7f090152;
        public static int clRgbColor = 0x7f090153;
        public static int clRgbLight = 0x7f090154;
        public static int clRgbModel = 0x7f090155;
        public static int clRgbSurround = 0x7f090156;
        public static int clRootView = 0x7f090157;
        public static int clStartTime = 0x7f090158;
        public static int clUser = 0x7f090159;
        public static int cl_activityMsg = 0x7f09015a;
        public static int cl_activity_add = 0x7f09015b;
        public static int cl_activity_startTime = 0x7f09015c;
        public static int cl_hdMsg = 0x7f09015d;
        public static int cl_interactivity = 0x7f09015e;
        public static int cl_interactivityMsg = 0x7f09015f;
        public static int cl_notify = 0x7f090160;
        /**
         * cl_rootView and clRootView (0x7f090161 and 0x7f090157) differ only by the underscore and
         * case, yet are separate IDs. Copying one name in place of the other still compiles.
         */
        public static int cl_rootView = 0x7f090161;
        public static int cl_systemMsg = 0x7f090162;
        /**
         * cleanPasswordRL comes after every cl_ field because '_' (0x5f) sorts before 'e' (0x65).
         */
        public static int cleanPasswordRL = 0x7f090163;
        public static int clean_cache_layout = 0x7f090164;
        public static int clear_location_tv = 0x7f090165;
        public static int clip_progress = 0x7f090167;
        public static int clipview = 0x7f090169;
        public static int close = 0x7f09016b;
        public static int closeFL = 0x7f09016c;
        public static int closeTV = 0x7f09016d;
        public static int close_iv = 0x7f09016e;
        public static int code = 0x7f090170;
        public static int code_et = 0x7f090171;
        public static int coin_count_tv = 0x7f090172;
        public static int coin_info_rv = 0x7f090173;
        public static int coin_info_tv = 0x7f090174;
        public static int coin_layout = 0x7f090175;
        public static int coin_srl = 0x7f090176;
        public static int coin_time_tv = 0x7f090177;
        public static int coin_title = 0x7f090178;
        public static int coin_title_tv = 0x7f090179;
        public static int coin_tv = 0x7f09017a;
        public static int coin_value_tv = 0x7f09017b;
        public static int collapsing_toolbar_layout = 0x7f09017d;
        public static int collect_layout = 0x7f09017e;
        public static int collect_rv = 0x7f09017f;
        public static int collect_tv = 0x7f090180;
        public static int collecy_ssrl = 0x7f090181;
        public static int color = 0x7f090182;
        public static int colorLL1 = 0x7f090183;
        public static int colorLL2 = 0x7f090184;
        public static int colorLL3 = 0x7f090185;
        public static int colorLL4 = 0x7f090186;
        public static int colorTV1 = 0x7f090187;
        public static int colorTV2 = 0x7f090188;
        public static int colorTV3 = 0x7f090189;
        public static int colorTV4 = 0x7f09018a;
        public static int color_picker = 0x7f09018b;
        public static int comment_count_tv = 0x7f09018e;
        public static int comment_tv = 0x7f09018f;
        public static int commun_channal_layout = 0x7f090190;
        public static int compass_layout = 0x7f090191;
        public static int compass_sw = 0x7f090192;
        public static int confirm = 0x7f090193;
        public static int constraintLayou4 = 0x7f090195;
        public static int constraintLayout3 = 0x7f090196;
        public static int content = 0x7f090198;
        public static int contentFL = 0x7f090199;
        public static int contentLL = 0x7f09019a;
        public static int contentTV = 0x7f09019c;
        public static int contentTV2 = 0x7f09019d;
        public static int content_tv_content = 0x7f09019f;
        public static int count = 0x7f0901a4;
        public static int countTV = 0x7f0901a5;
        /**
         * count_tv and countTV (0x7f0901a6 and 0x7f0901a5) are distinct fields one apart. Mixing
         * them up compiles fine, so check the name itself.
         */
        public static int count_tv = 0x7f0901a6;
        public static int count_tv_fault_count = 0x7f0901a7;
        public static int country_out_cb = 0x7f0901a9;
        public static int country_tv = 0x7f0901aa;
        public static int course_tv = 0x7f0901ab;
        public static int course_tv_remark = 0x7f0901ac;
        public static int cpv = 0x7f0901ad;
        public static int current_layout = 0x7f0901b0;
        public static int current_sw = 0x7f0901b1;
        public static int danmaku_view = 0x7f0901b4;
        public static int dash = 0x7f0901b6;
        public static int dashboard_layout = 0x7f0901b7;
        public static int dashboard_sw = 0x7f0901b8;
        public static int date_range_label = 0x7f0901ba;
        public static int datepicker = 0x7f0901bb;
        public static int day_pv = 0x7f0901bd;
        public static int day_rank_tv = 0x7f0901be;
        public static int decodeIconSDV = 0x7f0901c1;
        public static int decodeStatusLL = 0x7f0901c2;
        public static int decodeStatusTV = 0x7f0901c3;
        public static int decodeSuccessLL = 0x7f0901c4;
        public static int decodingLL = 0x7f0901c5;
        /**
         * Between decodingLL (0x7f0901c5) and delete_iv (0x7f0901c8) the values jump by three.
         */
        public static int delete_iv = 0x7f0901c8;
        public static int delete_tv = 0x7f0901c9;
        public static int depth = 0x7f0901cc;
        public static int descriptionSDV = 0x7f0901cd;
        public static int descriptioniTV = 0x7f0901ce;
        public static int deviceIV = 0x7f0901d4;
        public static int deviceSearchRL = 0x7f0901d5;
        public static int device_aty_rv = 0x7f0901d6;
        public static int device_connect_s = 0x7f0901d7;
        public static int device_model_key_tv = 0x7f0901d8;
        public static int device_model_name_tv = 0x7f0901d9;
        public static int dio_jojo = 0x7f0901dc;
        public static int distance_tv = 0x7f0901e2;
        public static int diyModeRL = 0x7f0901e4;
        public static int double_seekbar = 0x7f0901e5;
        public static int dragFL = 0x7f0901eb;
        public static int dragSortGridView = 0x7f0901ee;
        public static int drag_rv = 0x7f0901f1;
        public static int drop = 0x7f0901f2;
        public static int edit1 = 0x7f0901f9;
        public static int edit2 = 0x7f0901fa;
        public static int elv_lighting = 0x7f0901fc;
        public static int elv_voice = 0x7f0901fd;
        public static int email_account_et = 0x7f0901fe;
        public static int email_account_et1 = 0x7f0901ff;
        public static int email_account_et3 = 0x7f090200;
        public static int email_account_et4 = 0x7f090201;
        public static int email_account_et5 = 0x7f090202;
        public static int email_account_layout = 0x7f090203;
        public static int email_type_origin = 0x7f090204;
        public static int email_type_tv = 0x7f090205;
        /**
         * end and endTV are adjacent in value (0x7f090207 and 0x7f090208) but are separate IDs.
         */
        public static int end = 0x7f090207;
        public static int endTV = 0x7f090208;
        public static int end_time = 0x7f09020a;
        public static int end_time_select = 0x7f09020b;
        public static int essence_tv = 0x7f09020e;
        public static int et = 0x7f09020f;
        public static int etContent = 0x7f090210;
        public static int etSearch = 0x7f090211;
        public static int etTitle = 0x7f090212;
        public static int et_act_content = 0x7f090213;
        public static int et_act_title = 0x7f090214;
        public static int et_club_content = 0x7f090215;
        public static int et_club_email = 0x7f090216;
        public static int et_club_name = 0x7f090217;
        public static int et_club_title = 0x7f090218;
        public static int et_club_wechat = 0x7f090219;
        public static int et_code = 0x7f09021a;
        public static int et_content = 0x7f09021b;
        public static int et_country = 0x7f09021c;
        public static int et_full_name = 0x7f09021d;
        public static int et_input = 0x7f09021e;
        public static int et_input_msg = 0x7f09021f;
        public static int et_mainMoving_search = 0x7f090220;
        public static int et_notes_content = 0x7f090221;
        public static int et_passwd = 0x7f090222;
        public static int et_phone = 0x7f090223;
        public static int et_problem_content = 0x7f090224;
        public static int et_problem_title = 0x7f090225;
        public static int et_reason = 0x7f090226;
        public static int et_repay = 0x7f090227;
        public static int et_search = 0x7f090228;
        public static int et_search_club = 0x7f090229;
        public static int et_search_text = 0x7f09022a;
        public static int et_search_text_layout = 0x7f09022b;
        public static int et_supplementary_notes = 0x7f09022c;
        public static int et_voting_content = 0x7f09022d;
        public static int et_voting_option = 0x7f09022e;
        public static int et_voting_title = 0x7f09022f;
        public static int et_wechat_number = 0x7f090230;
        public static int etext_msg = 0x7f090231;
        public static int exit_account_tv = 0x7f090233;
        public static int extend_iv = 0x7f090236;
        public static int f1 = 0x7f090237;
        public static int fab = 0x7f090238;
        public static int fab_question = 0x7f09023b;
        public static int fab_search = 0x7f09023c;
        public static int fater_sale_tv = 0x7f09023d;
        public static int fault_msg = 0x7f09023e;
        public static int fb_group_layout = 0x7f09023f;
        public static int fb_public_code_tv = 0x7f090240;
        /**
         * fill (0x7f090241) is the lower-case counterpart of FILL (0x7f09000e). Pick by exact
         * case.
         */
        public static int fill = 0x7f090241;
        public static int first = 0x7f090245;
        public static int first_iv = 0x7f090247;
        public static int first_nickname_tv = 0x7f090248;
        public static int fivDs = 0x7f090251;
        public static int fivHdqb = 0x7f090252;
        public static int fiv_create_trajectory_recording = 0x7f090253;
        public static int fiv_cycling5 = 0x7f090254;
        public static int fiv_cycling52 = 0x7f090255;
        public static int fiv_driving_instruction = 0x7f090256;
        public static int fiv_horizontal_alignment = 0x7f090257;
        public static int fiv_light_setting = 0x7f090258;
        public static int fiv_real_time_data = 0x7f090259;
        public static int fiv_understanding_vehicles = 0x7f09025a;
        public static int fl = 0x7f09025c;
        public static int fl_back = 0x7f09025d;
        public static int fl_banner = 0x7f09025e;
        public static int fl_more = 0x7f09025f;
        public static int follow_tv = 0x7f090265;
        public static int forgetMode_e = 0x7f090267;
        public static int forgetMode_p = 0x7f090268;
        public static int fragmentData = 0x7f090269;
        public static int frame = 0x7f09026c;
        public static int frameLayout = 0x7f09026d;
        public static int friend_iv = 0x7f09026e;
        public static int friend_tv = 0x7f09026f;
        public static int friends_count_tv = 0x7f090270;
        public static int friends_tv = 0x7f090271;
        public static int functionImageView = 0x7f090276;
        public static int gamerModeRL = 0x7f090277;
        public static int gear_1_tv = 0x7f090278;
        public static int gender_layout = 0x7f090279;
        public static int getCodeBTN = 0x7f09027a;
        public static int get_identiy_code_iv = 0x7f09027b;
        public static int get_identiy_code_tv = 0x7f09027c;
        public static int gone = 0x7f090280;
        public static int gridview = 0x7f090283;
        public static int guide1 = 0x7f090287;
        public static int guide_imageview = 0x7f090288;
        public static int guideline = 0x7f090289;
        public static int guideline2 = 0x7f09028a;
        /**
         * gv and gridview are different fields, 0x7f09028b and 0x7f090283. The shorter name is not
         * shorthand for the longer one.
         */
        public static int gv = 0x7f09028b;
        public static int head_arrowImageView = 0x7f09028c;
        public static int head_img = 0x7f09028d;
        public static int head_img2 = 0x7f09028e;
        public static int head_lastUpdatedTextView = 0x7f09028f;
        public static int head_layout = 0x7f090290;
        public static int head_progressBar = 0x7f090291;
        public static int head_tipsTextView = 0x7f090292;
        public static int help = 0x7f090293;
        public static int help_suggest_layout = 0x7f090294;
        public static int home_data_gv = 0x7f090297;
        public static int home_data_gv2 = 0x7f090298;
        public static int horizontal = 0x7f09029a;
        public static int hour_pv = 0x7f09029d;
        public static int hour_text = 0x7f09029e;
        public static int hwprogress = 0x7f09029f;
        public static int iconCRL1 = 0x7f0902a2;
        public static int iconCRL2 = 0x7f0902a3;
        public static int iconCRL3 = 0x7f0902a4;
        public static int iconCRL4 = 0x7f0902a5;
        public static int iconLL1 = 0x7f0902a6;
        public static int iconLL2 = 0x7f0902a7;
        public static int iconLL3 = 0x7f0902a8;
        public static int iconLL4 = 0x7f0902a9;
        public static int iconSDV = 0x7f0902aa;
        public static int iconSDV1 = 0x7f0902ab;
        public static int iconSDV2 = 0x7f0902ac;
        public static int iconSDV3 = 0x7f0902ad;
        public static int iconSDV4 = 0x7f0902ae;
        public static int iconSDV5 = 0x7f0902af;
        public static int icon_collapse = 0x7f0902b0;
        public static int identify_code_et = 0x7f0902b3;
        public static int identify_code_img_et = 0x7f0902b4;
        public static int identify_code_phone_et = 0x7f0902b5;
        public static int identiy_code_bt = 0x7f0902b6;
        public static int identiy_code_iv = 0x7f0902b7;
        public static int identiy_code_tv = 0x7f0902b8;
        public static int im_tips = 0x7f0902bc;
        public static int imaUser = 0x7f0902bd;
        /**
         * image and the numbered image1_iv to image3_iv run 0x7f0902be to 0x7f0902c1 with no gaps
         * in that stretch. Still, don't build any of them from a base value plus an index, since
         * gaps elsewhere in this class show the numbering is not guaranteed.
         */
        public static int image = 0x7f0902be;
        public static int image1_iv = 0x7f0902bf;
        public static int image2_iv = 0x7f0902c0;
        public static int image3_iv = 0x7f0902c1;
    }
}
