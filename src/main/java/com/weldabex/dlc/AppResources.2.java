package com.weldabex.dlc;

/*
 * Resource ids for colors, dimensions and drawables.
 */
public final class AppResources {
    /**
     * Holds color resource ids, not color values. Each field is an int handle that must be
     * resolved through the platform resources, for example Resources.getColor or
     * ContextCompat.getColor. A setter that expects an ARGB int would draw the wrong color if
     * given one directly. For example, 2131099648 read as ARGB is 0x7F060000, a half-transparent
     * near-black.
     */
    public static final class Color2 {
        /**
         * Worked example of the id layout used in this class: 2131099648 is 0x7F060000. 0x7F is
         * the application package byte, 0x06 is the type byte shared by every Color2 entry, and
         * 0x0000 is the entry index.
         */
        public static int White_80 = 2131099648;
        /**
         * Every field here is public static but not final, so none is a compile-time constant.
         * Reads happen at run time and are not inlined, and these fields cannot be used as switch
         * case labels. Any code can reassign one, which changes the resource every later lookup
         * through that field reaches.
         */
        public static int activity_bg = 2131099676;
        /**
         * The names run in ASCII order: uppercase before lowercase, digits before letters, digits
         * before '_'. The ids rise with that order but are not contiguous. White_80 is entry 0,
         * while activity_bg is 2131099676, which is 0x7F06001C, entry 28. Each value must equal
         * the id the packaged resource table gives that name, or a lookup lands on another
         * resource or fails.
         */
        public static int activity_bg_1 = 2131099677;
        public static int app_color_blue = 2131099680;
        public static int b11 = 2131099681;
        public static int b22 = 2131099682;
        public static int background_color = 2131099683;
        /**
         * Hex-looking suffixes such as 0076FF are only part of the name. The field still holds an
         * id, so the suffix is not the number passed around at run time.
         */
        public static int bg_0076FF = 2131099688;
        public static int bg_1691ea = 2131099689;
        public static int bg_28C953 = 2131099690;
        public static int bg_57 = 2131099691;
        public static int bg_5856D6 = 2131099692;
        public static int bg_5c = 2131099693;
        public static int bg_FF9600 = 2131099694;
        public static int bg_FFCD00 = 2131099695;
        public static int bg_b0 = 2131099696;
        public static int bg_color_23 = 2131099697;
        public static int bg_color_24 = 2131099698;
        public static int bg_main_bottom_bar = 2131099699;
        public static int bg_p1 = 2131099700;
        public static int bg_p2 = 2131099701;
        public static int bg_p2_e = 2131099702;
        public static int bg_p3 = 2131099703;
        public static int bg_p3_d = 2131099704;
        public static int bg_p4 = 2131099705;
        public static int bg_p4_s = 2131099706;
        public static int black = 2131099707;
        public static int black_60 = 2131099708;
        public static int black_deep = 2131099709;
        public static int blue = 2131099710;
        public static int blue_light = 2131099711;
        public static int btn_bg_color = 2131099723;
        public static int btn_bg_on_color = 2131099724;
        public static int cardview_dark_background = 2131099743;
        public static int clear_location = 2131099747;
        public static int coin_rules_content = 2131099748;
        public static int collect_no_data = 2131099749;
        public static int color1 = 2131099750;
        public static int color2 = 2131099751;
        public static int colorAccent = 2131099752;
        public static int colorBannerOrange = 2131099753;
        public static int colorBlack = 2131099754;
        public static int colorBlackDark = 2131099755;
        public static int colorPrimary = 2131099756;
        public static int colorWhite = 2131099758;
        public static int colorWhiteGray = 2131099759;
        public static int colorYellow = 2131099760;
        public static int color_0 = 2131099761;
        public static int color_00 = 2131099762;
        public static int color_1 = 2131099763;
        public static int color_100 = 2131099764;
        public static int color_17 = 2131099765;
        public static int color_19 = 2131099766;
        public static int color_28c953 = 2131099767;
        public static int color_2B68BE = 2131099768;
        public static int color_2e = 2131099769;
        public static int color_30_2c = 2131099770;
        public static int color_30_2c2 = 2131099771;
        public static int color_34 = 2131099772;
        public static int color_3b = 2131099773;
        public static int color_43D0E5 = 2131099774;
        public static int color_489BF9 = 2131099775;
        public static int color_4f = 2131099776;
        public static int color_50 = 2131099777;
        public static int color_61 = 2131099778;
        public static int color_6A50E5 = 2131099779;
        public static int color_78A0E5 = 2131099780;
        public static int color_7cbdf3 = 2131099781;
        public static int color_85BDF9 = 2131099782;
        public static int color_9e = 2131099783;
        public static int color_9e_80 = 2131099784;
        public static int color_A72126 = 2131099785;
        public static int color_B2D6FF = 2131099786;
        public static int color_C017DD = 2131099787;
        public static int color_CAA0E5 = 2131099788;
        public static int color_F5F7FB = 2131099789;
        public static int color_b5cee9 = 2131099790;
        public static int color_b_10 = 2131099791;
        public static int color_back_75 = 2131099792;
        public static int color_blue = 2131099793;
        public static int color_ce = 2131099794;
        public static int color_d8 = 2131099795;
        public static int color_e2 = 2131099796;
        public static int color_e3f5ff = 2131099797;
        public static int color_ee = 2131099798;
        public static int color_ef = 2131099799;
        public static int color_f1f0f0 = 2131099800;
        public static int color_f6 = 2131099801;
        public static int color_f6_75 = 2131099802;
        public static int color_ffa06905 = 2131099803;
        public static int color_ffa500 = 2131099804;
        public static int color_green = 2131099805;
        public static int color_hh = 2131099806;
        public static int color_home_bg = 2131099807;
        public static int color_line = 2131099808;
        public static int color_line2 = 2131099809;
        public static int color_line3 = 2131099810;
        public static int color_line4 = 2131099811;
        public static int color_line5 = 2131099812;
        public static int color_line6 = 2131099813;
        public static int color_scale = 2131099816;
        public static int color_textcolor_red = 2131099817;
        public static int color_tv_1 = 2131099818;
        public static int delete_moving = 2131099836;
        public static int downRefresh = 2131099855;
        public static int edit_textcolor = 2131099856;
        public static int find_main_bg = 2131099865;
        public static int foget_psd_normal = 2131099866;
        public static int g11 = 2131099869;
        public static int g22 = 2131099870;
        public static int gold_less = 2131099871;
        public static int gray = 2131099872;
        public static int gray_normal = 2131099873;
        public static int gray_pressed = 2131099874;
        public static int holo_green_light = 2131099880;
        public static int iconFillColor = 2131099883;
        public static int image_load_ing = 2131099884;
        public static int image_load_start = 2131099885;
        public static int login_commit_pressed = 2131099890;
        public static int login_commit_pressed2 = 2131099891;
        public static int login_commit_pressed_pink = 2131099892;
        public static int login_line_horizontal = 2131099893;
        public static int login_phone_gray = 2131099894;
        public static int login_register = 2131099895;
        public static int mainColor = 2131099896;
        public static int main_bar_line = 2131099897;
        public static int main_bottom_text = 2131099898;
        public static int main_color = 2131099899;
        public static int main_page_bottom_unselect = 2131099900;
        public static int main_page_bottom_unselect2 = 2131099901;
        public static int main_page_bottom_unselect_pink = 2131099902;
        public static int main_title = 2131099903;
        public static int mine_bg = 2131099916;
        public static int moving_content = 2131099917;
        public static int moving_line = 2131099918;
        public static int moving_name = 2131099919;
        public static int moving_personal_bg = 2131099920;
        public static int moving_publish_main_color = 2131099921;
        public static int moving_reply_commit = 2131099922;
        public static int moving_reply_commit_blue = 2131099923;
        public static int moving_reply_commit_pink = 2131099924;
        public static int moving_reply_commit_pink_1 = 2131099925;
        public static int moving_search_hint = 2131099926;
        public static int moving_time = 2131099927;
        public static int moving_title_normal = 2131099928;
        public static int moving_title_normal_blue = 2131099929;
        public static int moving_title_normal_pink = 2131099930;
        public static int msg_comment_time = 2131099931;
        public static int msg_count_bg = 2131099932;
        public static int near_not_care = 2131099959;
        public static int near_not_care_pink = 2131099960;
        public static int nice_name = 2131099961;
        public static int no_search_mvoing = 2131099962;
        public static int official_web_contnet = 2131099966;
        public static int phone_content = 2131099968;
        public static int phone_type = 2131099969;
        public static int photopicker_background = 2131099970;
        public static int pink = 2131099980;
        public static int press_focused = 2131099981;
        public static int problem_item_bg = 2131099990;
        public static int progress_circle_light_pink = 2131099991;
        public static int progress_circle_light_pink2 = 2131099992;
        public static int psd_modify_title = 2131100036;
        public static int publish_moving_hint = 2131100037;
        public static int quit_account = 2131100038;
        public static int red = 2131100042;
        public static int red11 = 2131100043;
        public static int report_hint = 2131100044;
        public static int set_bg_pink = 2131100051;
        public static int setting_bg = 2131100052;
        public static int setting_bg_item = 2131100053;
        public static int setting_cut = 2131100054;
        public static int setting_cut_line = 2131100055;
        public static int setting_cut_line1 = 2131100056;
        public static int setting_item_bg = 2131100057;
        public static int setting_title = 2131100058;
        public static int splashIconMaskColor = 2131100059;
        public static int splashIconMaskColor1 = 2131100060;
        public static int splashIconMaskColor2 = 2131100061;
        public static int statusBarColor = 2131100062;
        public static int text_86 = 2131100070;
        public static int text_b6ceea = 2131100071;
        public static int text_color = 2131100072;
        public static int text_f6 = 2131100073;
        public static int text_main_color = 2131100074;
        public static int the_blue = 2131100075;
        public static int the_blue_10 = 2131100076;
        public static int title_base = 2131100077;
        public static int trans_black = 2131100081;
        public static int translate = 2131100082;
        public static int translucent = 2131100083;
        public static int transparent = 2131100084;
        public static int transparent_f = 2131100085;
        public static int v15125A = 2131100086;
        public static int v2A2A72 = 2131100087;
        public static int v2F90FF = 2131100088;
        public static int v3CD0FE = 2131100089;
        public static int v3D3D7D = 2131100090;
        public static int v3E3E7F = 2131100091;
        public static int v469FE3 = 2131100092;
        /**
         * vB2D6FF and color_B2D6FF above are separate fields with separate ids, 2131100093 and
         * 2131099786. Editing or reassigning one leaves the other unchanged.
         */
        public static int vB2D6FF = 2131100093;
        public static int vC3D0F2 = 2131100094;
        public static int vDCDAEA = 2131100095;
        public static int vE65965 = 2131100096;
        public static int vE8F0F9 = 2131100097;
        public static int vFBEAE9 = 2131100098;
        public static int vFF4646 = 2131100099;
        public static int vFF6262 = 2131100100;
        public static int vFF6C6C = 2131100101;
        public static int vFF9D9A = 2131100102;
        public static int vFFEAE9 = 2131100103;
        public static int vedio_selected = 2131100104;
        public static int view_bg_blue62C6EC = 2131100105;
        public static int view_bg_gray = 2131100106;
        public static int view_bg_green = 2131100107;
        public static int view_bg_red = 2131100108;
        /**
         * The 33000000 suffix is part of the name only. The value is the id 2131100109 and must
         * still be resolved before use as a color.
         */
        public static int view_bg_transparent_33000000 = 2131100109;
        public static int view_bg_transparent_5000 = 2131100110;
        public static int view_bg_transparent_8000 = 2131100111;
        public static int view_line_bg = 2131100112;
        public static int voew_e2eaf2 = 2131100113;
        public static int white = 2131100115;
        public static int y11 = 2131100116;
        public static int ye = 2131100117;
        public static int yellow = 2131100118;
        public static int z11 = 2131100119;
        public static int z22 = 2131100120;

        /**
         * Color2 only carries static fields, so the private constructor keeps it from being
         * instantiated.
         */
        private Color2() {}
    }

    /**
     * Holds dimension resource ids. A number in a name such as adaptive_10dp or sp14 is not the
     * field's value. To get a size in pixels for the current device, resolve the id with a call
     * like Resources.getDimensionPixelSize or getDimension.
     */
    public static final class Dimen {
        /**
         * 2131165265 is 0x7F070051. It has the same package byte as Color2, type byte 0x07 for
         * every Dimen entry, and entry index 81. Because the type byte differs, a Dimen id and a
         * Color2 id can never be equal.
         */
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int adaptive_10dp = 2131165267;
        public static int adaptive_12dp = 2131165268;
        public static int adaptive_14sp = 2131165269;
        public static int adaptive_15dp = 2131165270;
        public static int adaptive_42dp = 2131165271;
        public static int adaptive_4dp = 2131165272;
        public static int adaptive_50dp = 2131165273;
        public static int adaptive_68dp = 2131165274;
        public static int adaptive_70dp = 2131165275;
        public static int adaptive_75dp = 2131165276;
        /**
         * These common_*dp_size fields, the dd_dp*, dp_*, sp* and sp_* groups below, and
         * dimen_size_* are all distinct ids. Two names that suggest the same size still point at
         * different entries.
         */
        public static int common_10dp_size = 2131165286;
        public static int common_12dp_size = 2131165287;
        public static int common_13dp_size = 2131165288;
        public static int common_14dp_size = 2131165289;
        public static int common_15dp_size = 2131165290;
        public static int common_16dp_size = 2131165291;
        public static int common_17dp_size = 2131165292;
        public static int common_18dp_size = 2131165293;
        public static int common_20dp_size = 2131165294;
        public static int common_25dp_size = 2131165295;
        public static int common_8dp_size = 2131165296;
        public static int conversation_item_data_size = 2131165304;
        public static int conversation_item_name_size = 2131165305;
        public static int conversation_item_time_size = 2131165306;
        /**
         * In ASCII order dd_dp10 sorts before dd_dp2, which is why the ids rise 1, 10, 11 ... 19,
         * 2, 20. Ordering by the number in the name would not match the ids.
         */
        public static int dd_dp1 = 2131165307;
        public static int dd_dp10 = 2131165308;
        public static int dd_dp11 = 2131165309;
        public static int dd_dp12 = 2131165310;
        public static int dd_dp13 = 2131165311;
        public static int dd_dp14 = 2131165312;
        public static int dd_dp15 = 2131165313;
        public static int dd_dp16 = 2131165314;
        public static int dd_dp19 = 2131165315;
        public static int dd_dp2 = 2131165316;
        public static int dd_dp20 = 2131165317;
        public static int dd_dp25 = 2131165318;
        public static int dd_dp3 = 2131165319;
        public static int dd_dp30 = 2131165320;
        public static int dd_dp35 = 2131165321;
        public static int dd_dp36 = 2131165322;
        public static int dd_dp4 = 2131165323;
        public static int dd_dp40 = 2131165324;
        public static int dd_dp45 = 2131165325;
        public static int dd_dp49 = 2131165326;
        public static int dd_dp5 = 2131165327;
        public static int dd_dp50 = 2131165328;
        public static int dd_dp52 = 2131165329;
        public static int dd_dp55 = 2131165330;
        public static int dd_dp6 = 2131165331;
        public static int dd_dp60 = 2131165332;
        public static int dd_dp64 = 2131165333;
        public static int dd_dp7 = 2131165334;
        public static int dd_dp8 = 2131165335;
        public static int dd_dp9 = 2131165336;
        public static int dimen_size_18 = 2131165382;
        public static int dimen_size_24 = 2131165383;
        public static int dimen_size_3 = 2131165384;
        public static int dimen_size_40 = 2131165385;
        public static int dimen_size_44 = 2131165386;
        public static int dimen_size_5 = 2131165387;
        public static int dimen_size_50 = 2131165388;
        public static int dimen_size_7 = 2131165389;
        public static int dimen_size_9 = 2131165390;
        public static int dp_10 = 2131165393;
        public static int dp_11 = 2131165394;
        public static int dp_13 = 2131165395;
        public static int dp_14 = 2131165396;
        public static int dp_15 = 2131165397;
        public static int dp_16 = 2131165398;
        public static int dp_18 = 2131165399;
        public static int dp_20 = 2131165400;
        public static int dp_25 = 2131165401;
        public static int dp_3 = 2131165402;
        public static int dp_30 = 2131165403;
        public static int dp_35 = 2131165404;
        /**
         * The ids jump by 3 here, from 2131165404 to 2131165407. An id cannot be filled in by
         * counting from its neighbours.
         */
        public static int dp_45 = 2131165407;
        public static int dp_5 = 2131165408;
        public static int dp_50 = 2131165409;
        public static int dp_55 = 2131165410;
        public static int dp_6 = 2131165411;
        public static int dp_65 = 2131165412;
        public static int dp_67 = 2131165413;
        public static int dp_8 = 2131165415;
        public static int image_height = 2131165440;
        public static int image_width = 2131165443;
        public static int normal_divide_line_height = 2131165498;
        public static int recycle_view_space = 2131165526;
        public static int rl_common_height = 2131165527;
        public static int sp10 = 2131165531;
        public static int sp11 = 2131165532;
        public static int sp12 = 2131165533;
        public static int sp13 = 2131165534;
        public static int sp14 = 2131165535;
        public static int sp15 = 2131165536;
        public static int sp16 = 2131165537;
        public static int sp17 = 2131165538;
        public static int sp18 = 2131165539;
        public static int sp19 = 2131165540;
        public static int sp20 = 2131165541;
        public static int sp22 = 2131165542;
        public static int sp30 = 2131165543;
        public static int sp9 = 2131165544;
        public static int sp_11 = 2131165545;
        /**
         * The ids jump from 2131165545 to 2131165547 between sp_11 and sp_13. Each value has to be
         * taken from the resource table, not from position.
         */
        public static int sp_13 = 2131165547;
        public static int sp_14 = 2131165548;
        public static int sp_15 = 2131165549;
        public static int sp_16 = 2131165550;
        public static int sp_18 = 2131165551;
        public static int sp_19 = 2131165552;
        public static int sp_20 = 2131165553;
        public static int sp_24 = 2131165554;
        public static int sp_30 = 2131165555;
        public static int sp_35 = 2131165556;
        public static int sp_40 = 2131165557;
        public static int title_bar_height = 2131165569;
        public static int title_height = 2131165570;
        public static int title_margin_left = 2131165571;
        public static int tv_size_1 = 2131165580;
        public static int tv_size_2 = 2131165581;
        public static int tv_size_3 = 2131165582;
        /**
         * tv_size_3_ with a trailing underscore is its own entry with its own id, 2131165583. It
         * is not an alias of tv_size_3.
         */
        public static int tv_size_3_ = 2131165583;
        public static int tv_size_4 = 2131165584;
        public static int tv_size_4_ = 2131165585;
        public static int tv_size_5 = 2131165586;
        public static int tv_size_6 = 2131165587;
        public static int tv_size_6_ = 2131165588;
        public static int tv_size_max_3 = 2131165589;

        /**
         * Dimen only carries static fields, so the private constructor keeps it from being
         * instantiated.
         */
        private Dimen() {}
    }

    /**
     * Holds drawable resource ids. Resolve them with ContextCompat.getDrawable, or pass them to
     * calls that take a resource id, such as setImageResource or setBackgroundResource.
     */
    public static final class Drawable2 {
        /**
         * 2131230805 is 0x7F080055: type byte 0x08 for every Drawable2 entry and entry index 85.
         */
        public static int action_previous = 2131230805;
        public static int activity_msg_icon1 = 2131230806;
        public static int activity_msg_icon2 = 2131230807;
        public static int add_friend_icon1 = 2131230808;
        public static int add_friend_icon2 = 2131230809;
        public static int add_nfc_background = 2131230810;
        public static int add_nfc_background_2e = 2131230811;
        public static int add_nfc_background_ce = 2131230812;
        public static int add_option = 2131230813;
        public static int alarm = 2131230814;
        public static int alert_bg = 2131230815;
        public static int alert_btn_left_pressed = 2131230816;
        public static int alert_btn_right_pressed = 2131230817;
        public static int alert_btn_single_pressed = 2131230818;
        public static int alertdialog_left_selector = 2131230819;
        public static int alertdialog_right_selector = 2131230820;
        public static int alertdialog_single_selector = 2131230821;
        public static int app_download = 2131230822;
        public static int app_download_en = 2131230823;
        public static int arm = 2131230824;
        public static int avatar = 2131230825;
        public static int awakening_dialog = 2131230828;
        public static int awakening_distance = 2131230829;
        public static int awakening_distance_confirm = 2131230830;
        /**
         * b11 and b22 also exist in Color2 with different ids, for example 2131099681 there versus
         * 2131230831 here. Each nested class is its own namespace, so a reference must be
         * qualified with the right class. The two are not interchangeable.
         */
        public static int b11 = 2131230831;
        public static int b22 = 2131230832;
        public static int back2 = 2131230833;
        public static int back_19 = 2131230834;
        public static int back_dt = 2131230835;
        public static int back_dt2 = 2131230836;
        public static int back_icon_pressed = 2131230837;
        public static int back_selector = 2131230838;
        public static int back_w = 2131230839;
        public static int back_wihte = 2131230840;
        public static int background_rizi = 2131230841;
        public static int background_rizi2 = 2131230842;
        public static int background_rizi2_b = 2131230843;
        public static int background_rizi_b = 2131230844;
        public static int background_rizi_title = 2131230845;
        public static int background_rizi_title2 = 2131230846;
        public static int bag_b = 2131230847;
        public static int bag_c = 2131230848;
        public static int bar_car_selected = 2131230849;
        public static int bar_find_pressed = 2131230850;
        public static int bar_fnd_normal = 2131230851;
        public static int bar_mine_normal = 2131230852;
        public static int bar_moving_normal = 2131230853;
        public static int basket = 2131230854;
        public static int basket2 = 2131230855;
        public static int basket_b = 2131230856;
        public static int basket_w = 2131230857;
        public static int battery = 2131230858;
        public static int battery1 = 2131230859;
        public static int battery2 = 2131230860;
        public static int battery3 = 2131230861;
        public static int battery4 = 2131230862;
        /**
         * battery_charge, battery_low_v, battery_normal and battery_orange are separate entries
         * from battery1 to battery4 above. Any mapping from a level to one of them has to pick the
         * field by name.
         */
        public static int battery_charge = 2131230863;
        public static int battery_low_v = 2131230864;
        public static int battery_normal = 2131230865;
        public static int battery_orange = 2131230866;
        public static int bg = 2131230867;
        public static int bg_19 = 2131230868;
        public static int bg_2e = 2131230869;
        public static int bg_accessories = 2131230870;
        public static int bg_accessories2 = 2131230871;
        public static int bg_act_car_model = 2131230872;
        public static int bg_act_car_model2 = 2131230873;
        public static int bg_act_state = 2131230874;
        public static int bg_adjust_seek_bar = 2131230875;
        public static int bg_apply_aggle = 2131230876;
        public static int bg_apply_refuse = 2131230877;
        public static int bg_b11 = 2131230878;
        public static int bg_b22 = 2131230879;
        public static int bg_best_answer = 2131230880;
        public static int bg_blue = 2131230881;
        public static int bg_blue_tran = 2131230882;
        public static int bg_bootom = 2131230883;
        public static int bg_btn_answer_gradient = 2131230884;
        public static int bg_btn_my_theme = 2131230885;
        public static int bg_btn_my_theme_1 = 2131230886;
        public static int bg_car = 2131230887;
        public static int bg_car2 = 2131230888;
        public static int bg_car_color = 2131230889;
        public static int bg_care_normal = 2131230890;
        public static int bg_care_normal_blue = 2131230891;
        public static int bg_care_normal_pink = 2131230892;
        public static int bg_care_normal_y = 2131230893;
        public static int bg_care_selected = 2131230894;
        /**
         * bg_ce and bg_2e share name suffixes with add_nfc_background_ce and add_nfc_background_2e
         * above, but each is its own id. Matching suffixes do not make them the same drawable.
         */
        public static int bg_ce = 2131230895;
        public static int bg_ce2 = 2131230896;
        public static int bg_chart_black = 2131230897;
        public static int bg_chart_item_black = 2131230898;
        public static int bg_checkbox_moving = 2131230899;
        public static int bg_circle = 2131230900;
        public static int bg_club_lab_one = 2131230901;
        public static int bg_club_manager = 2131230902;
        public static int bg_club_one = 2131230903;
        public static int bg_club_three = 2131230904;
        public static int bg_club_two = 2131230905;
        public static int bg_coin = 2131230906;
        public static int bg_coin_sign = 2131230907;
        public static int bg_corner = 2131230908;
        public static int bg_corner2 = 2131230909;
        public static int bg_corner_care = 2131230910;
        public static int bg_corner_other_color = 2131230911;
        public static int bg_corner_other_color2 = 2131230912;
        public static int bg_corner_other_color3 = 2131230913;
        public static int bg_corner_other_color_19 = 2131230914;
        public static int bg_corner_other_white = 2131230915;
        public static int bg_corner_top = 2131230916;
        public static int bg_cylcing_round = 2131230917;
        public static int bg_dialog_blue2 = 2131230918;
        public static int bg_dialog_comon = 2131230919;
        public static int bg_e2 = 2131230920;
        public static int bg_ef = 2131230921;
        public static int bg_f6 = 2131230922;
        public static int bg_find_near_friend = 2131230923;
        public static int bg_g11 = 2131230924;
        public static int bg_g22 = 2131230925;
        public static int bg_gold_zone = 2131230926;
        public static int bg_jd = 2131230927;
        public static int bg_line_28c953 = 2131230928;
        public static int bg_line_2e = 2131230929;
        public static int bg_line_2e2 = 2131230930;
        public static int bg_line_2e_86 = 2131230931;
        public static int bg_line_86 = 2131230932;
        public static int bg_line_blue = 2131230933;
        public static int bg_line_green = 2131230934;
        public static int bg_line_red = 2131230935;
        public static int bg_line_y = 2131230936;
        public static int bg_line_y1 = 2131230937;
        public static int bg_line_y2 = 2131230938;
        public static int bg_master = 2131230939;
        public static int bg_more = 2131230940;
        public static int bg_movie_add_shoot = 2131230941;
        public static int bg_movie_add_shoot_select = 2131230942;
        public static int bg_near_care_no = 2131230943;
        public static int bg_near_care_no_pink = 2131230944;
        public static int bg_near_care_yes = 2131230945;
        public static int bg_opinion_select = 2131230946;
        public static int bg_personal = 2131230947;
        public static int bg_pl_1 = 2131230948;
        public static int bg_pl_2 = 2131230949;
        public static int bg_progress = 2131230950;
        public static int bg_red11 = 2131230951;
        public static int bg_round = 2131230952;
        public static int bg_search_gray = 2131230953;
        public static int bg_select_time = 2131230954;
        public static int bg_seltct_item = 2131230955;
        public static int bg_send_msg = 2131230956;
        public static int bg_send_msg_color = 2131230957;
        public static int bg_tb = 2131230958;
    }
}
