package com.weldabex.dlc;

/**
 * Groups int resource identifiers under one nested holder class per kind. Nothing in this file
 * reads them; they only carry values. The three groups use ranges that do not overlap (about
 * 2130771996 to 2130772040, 2130903040 to 2130903049, and 2130968646 to 2130969923), so any value
 * shown here belongs to exactly one group.
 */
public final class AppResources {
    /**
     * The private constructor stops anyone from creating an instance. Every member is static, so
     * callers always go through the class name.
     */
    private AppResources() {}

    /**
     * Values rise with declaration order but are not contiguous. For example, out_left is
     * 2130772009 and slide_in_from_left is 2130772037, a gap of 28. Never derive one entry by
     * adding an offset to another.
     */
    public static final class AnimRes {
        /** 底部弹出动画--进入动画 */
        public static int dialog_bottom_slide_in = 2130771996;
        /** 底部弹出动画--出去动画 */
        public static int dialog_bottom_slide_out = 2130771997;
        /** 从右边进入的动画 */
        public static int from_right = 2130772001;

        public static int iv_big_animation = 2130772005;

        public static int iv_rotate = 2130772006;

        public static int iv_small_animation = 2130772007;

        public static int no_slide = 2130772008;

        public static int out_left = 2130772009;

        /**
         * This value jumps by 28 past out_left, although the names sit next to each other. Give
         * each entry its own literal rather than computing it from a neighbour.
         */
        public static int slide_in_from_left = 2130772037;
        /** 由右向左滑动进入 */
        public static int slide_in_from_right = 2130772038;
        /** 由右向左滑动 */
        public static int slide_out_to_left = 2130772039;
        /** 由左向右滑动 */
        public static int slide_out_to_right = 2130772040;

        /**
         * The private constructor keeps this holder from being instantiated, like the outer class.
         */
        private AnimRes() {}
    }

    /**
     * These ten values are contiguous, running from 2130903040 to 2130903049 in declaration order.
     * For example, seekbar_50_100 is 2130903040 + 9. The names are unique, so each value maps to
     * exactly one field.
     */
    public static final class ArrayRes {
        /**
         * These fields are public, static and not final, so they are not compile-time constants.
         * They cannot be used as switch case labels, and javac reads the field each time instead
         * of inlining the number. Any class can also assign a new value, and every later read sees
         * it.
         */
        public static int gear_Args = 2130903040;
        public static int languase_arrays = 2130903041;
        public static int seekbar_0_10 = 2130903042;
        public static int seekbar_0_100 = 2130903043;
        public static int seekbar_0_240 = 2130903044;
        public static int seekbar_0_8 = 2130903045;
        public static int seekbar_10_10 = 2130903046;
        public static int seekbar_1_3 = 2130903047;
        public static int seekbar_40_70 = 2130903048;
        public static int seekbar_50_100 = 2130903049;

        /**
         * The private constructor keeps this holder from being instantiated, like the outer class.
         */
        private ArrayRes() {}
    }

    /**
     * Entries are sorted by name in case-sensitive character order, and their values rise in the
     * same order. The values have gaps, such as the jump from 2130968646 to 2130968654 after
     * backTag. Keep both orders when adding an entry so that a lookup by value still finds the
     * right name.
     */
    public static final class AttrRes {
        /**
         * This comes before background_alpha because uppercase 'T' sorts before lowercase 'g' in
         * character order.
         */
        public static int backTag = 2130968646;
        public static int background_alpha = 2130968654;
        public static int background_color = 2130968655;
        public static int bgLineColor = 2130968668;
        public static int bgcolor = 2130968669;
        public static int bottomcircle_x = 2130968680;
        public static int bottomcircle_y = 2130968681;
        /**
         * The bvp_ entries run one apart, from 2130968740 to 2130968755. That is sixteen values
         * for sixteen names.
         */
        public static int bvp_auto_play = 2130968740;
        public static int bvp_can_loop = 2130968741;
        public static int bvp_indicator_checked_color = 2130968742;
        public static int bvp_indicator_gravity = 2130968743;
        public static int bvp_indicator_normal_color = 2130968744;
        public static int bvp_indicator_radius = 2130968745;
        public static int bvp_indicator_slide_mode = 2130968746;
        public static int bvp_indicator_style = 2130968747;
        public static int bvp_indicator_visibility = 2130968748;
        public static int bvp_interval = 2130968749;
        public static int bvp_page_margin = 2130968750;
        public static int bvp_page_style = 2130968751;
        public static int bvp_reveal_width = 2130968752;
        public static int bvp_round_corner = 2130968753;
        public static int bvp_scroll_duration = 2130968754;
        public static int bvp_transformer_style = 2130968755;
        public static int circle2Bgmargin = 2130968805;
        public static int circle_color = 2130968808;
        public static int cmlv_line_width = 2130968824;
        /** 轨道线的颜色 */
        public static int cmlv_rail_color = 2130968825;
        public static int cmlv_rail_count = 2130968826;
        public static int contactItemImage = 2130968852;
        public static int contactItemName = 2130968853;
        public static int cornerDirection = 2130968872;
        public static int cornerRadius = 2130968873;
        public static int coverflowGravity = 2130968878;
        public static int coverflowLayoutMode = 2130968879;
        public static int customTextColor = 2130968898;
        public static int day_font_size = 2130968905;
        public static int default_color = 2130968909;
        public static int default_dim_color = 2130968910;
        public static int epvMaxShowNum = 2130968964;
        public static int epvRecycleMode = 2130968965;
        public static int epvTextColor = 2130968966;
        public static int epvTextMaxScale = 2130968967;
        public static int epvTextMinAlpha = 2130968968;
        public static int epvTextPadding = 2130968969;
        public static int epvTextSize = 2130968970;
        public static int first_day_of_week = 2130969013;
        public static int gif = 2130969051;
        public static int grp_endColor = 2130969053;
        /** 最大值 */
        public static int grp_max = 2130969054;
        public static int grp_midColor = 2130969055;
        public static int grp_numSize = 2130969056;
        /** 进度条的颜色 */
        public static int grp_progressColor = 2130969057;
        public static int grp_progressWidth = 2130969058;
        public static int grp_roundColor = 2130969059;
        public static int grp_roundWidth = 2130969060;
        public static int grp_startAngle = 2130969061;
        /** 环形进度的起始渐变色 */
        public static int grp_startColor = 2130969062;
        public static int grp_text = 2130969063;
        public static int grp_textColor = 2130969064;
        public static int grp_textShow = 2130969065;
        public static int grp_textSize = 2130969066;
        public static int grp_userCustomFont = 2130969067;
        public static int header_view = 2130969070;
        public static int height_video = 2130969072;
        public static int highlightColor = 2130969079;
        public static int highlightMode = 2130969080;
        public static int image = 2130969098;
        public static int ios = 2130969115;
        public static int isLoop = 2130969117;
        public static int is_open_camera = 2130969119;
        public static int is_show_select = 2130969120;
        public static int leftSwipe = 2130969269;
        public static int lineColor = 2130969272;
        public static int max = 2130969297;
        public static int max_circle_color = 2130969306;
        public static int max_circle_radius = 2130969307;
        /**
         * min_circle_radio and min_circle_radius are separate fields with different values,
         * 2130969313 and 2130969314. Merging them would change what each name resolves to.
         */
        public static int min_circle_radio = 2130969313;
        public static int min_circle_radius = 2130969314;
        public static int myprogresslineEndColor = 2130969343;
        public static int myprogresslineHeight = 2130969344;
        public static int myprogresslineStartColor = 2130969345;
        public static int myprogresstextColor = 2130969346;
        public static int myprogresstextSize = 2130969347;
        public static int nts_active_color = 2130969354;
        public static int nts_animation_duration = 2130969355;
        public static int nts_color = 2130969356;
        public static int nts_corners_radius = 2130969357;
        public static int nts_factor = 2130969358;
        public static int nts_gravity = 2130969359;
        public static int nts_inactive_color = 2130969360;
        public static int nts_size = 2130969361;
        public static int nts_titles = 2130969362;
        public static int nts_type = 2130969363;
        public static int nts_typeface = 2130969364;
        public static int nts_weight = 2130969365;
        public static int paddingWidth = 2130969382;
        public static int paint_color = 2130969383;
        public static int paused = 2130969395;
        /**
         * The piv_ entries are consecutive, from 2130969407 to 2130969424. That gives eighteen
         * names, with no value shared with another field.
         */
        public static int piv_animationDuration = 2130969407;
        public static int piv_animationType = 2130969408;
        public static int piv_autoVisibility = 2130969409;
        public static int piv_count = 2130969410;
        public static int piv_dynamicCount = 2130969411;
        public static int piv_fadeOnIdle = 2130969412;
        public static int piv_idleDuration = 2130969413;
        public static int piv_interactiveAnimation = 2130969414;
        public static int piv_orientation = 2130969415;
        public static int piv_padding = 2130969416;
        public static int piv_radius = 2130969417;
        public static int piv_rtl_mode = 2130969418;
        public static int piv_scaleFactor = 2130969419;
        public static int piv_select = 2130969420;
        public static int piv_selectedColor = 2130969421;
        public static int piv_strokeWidth = 2130969422;
        public static int piv_unselectedColor = 2130969423;
        public static int piv_viewPager = 2130969424;
        public static int progress_LineSpacing = 2130969450;
        public static int progress_background_color = 2130969451;
        public static int progress_background_height = 2130969452;
        public static int progress_offsetR = 2130969453;
        public static int progress_offsetX = 2130969454;
        public static int progress_percent_text = 2130969455;
        public static int progress_percent_text_color = 2130969456;
        public static int progress_percent_text_size = 2130969457;
        public static int progress_radio = 2130969458;
        public static int progress_reach_color = 2130969459;
        public static int progress_reach_height = 2130969460;
        public static int progress_reached_bar_height = 2130969461;
        public static int progress_reached_color = 2130969462;
        public static int progress_tag_text = 2130969463;
        public static int progress_tag_text_color = 2130969464;
        public static int progress_tag_text_size = 2130969465;
        public static int progress_text_color = 2130969466;
        public static int progress_text_offset = 2130969467;
        public static int progress_text_size = 2130969468;
        public static int progress_text_visibility = 2130969469;
        public static int progress_unreached_bar_height = 2130969470;
        public static int progress_unreached_color = 2130969471;
        public static int qrcv_animTime = 2130969475;
        public static int qrcv_barCodeTipText = 2130969476;
        public static int qrcv_barcodeRectHeight = 2130969477;
        /** 扫描区域边框颜色 */
        public static int qrcv_borderColor = 2130969478;
        /** 扫描区域边框大小 */
        public static int qrcv_borderSize = 2130969479;
        /** 扫描区域 4 个角的颜色 */
        public static int qrcv_cornerColor = 2130969480;
        public static int qrcv_cornerLength = 2130969481;
        public static int qrcv_cornerSize = 2130969482;
        public static int qrcv_customGridScanLineDrawable = 2130969483;
        public static int qrcv_customScanLineDrawable = 2130969484;
        public static int qrcv_isBarcode = 2130969485;
        public static int qrcv_isCenterVertical = 2130969486;
        public static int qrcv_isOnlyDecodeScanBoxArea = 2130969487;
        public static int qrcv_isScanLineReverse = 2130969488;
        public static int qrcv_isShowDefaultGridScanLineDrawable = 2130969489;
        public static int qrcv_isShowDefaultScanLineDrawable = 2130969490;
        public static int qrcv_isShowTipBackground = 2130969491;
        public static int qrcv_isShowTipTextAsSingleLine = 2130969492;
        public static int qrcv_isTipTextBelowRect = 2130969493;
        /** 扫描区域边框外部的颜色 */
        public static int qrcv_maskColor = 2130969494;
        public static int qrcv_qrCodeTipText = 2130969495;
        public static int qrcv_rectWidth = 2130969496;
        public static int qrcv_scanLineColor = 2130969497;
        public static int qrcv_scanLineMargin = 2130969498;
        public static int qrcv_scanLineSize = 2130969499;
        public static int qrcv_tipBackgroundColor = 2130969500;
        public static int qrcv_tipTextColor = 2130969501;
        public static int qrcv_tipTextMargin = 2130969502;
        public static int qrcv_tipTextSize = 2130969503;
        public static int qrcv_toolbarHeight = 2130969504;
        public static int qrcv_topOffset = 2130969505;
        /**
         * radius and radiuss are two distinct entries, one value apart. Each one is used as
         * spelled.
         */
        public static int radius = 2130969514;
        public static int radiuss = 2130969515;
        public static int record_max_time = 2130969523;
        public static int reflectionGap = 2130969525;
        public static int reflectionHeight = 2130969526;
        public static int ring_color_select = 2130969534;
        public static int ring_normal_color = 2130969535;
        public static int ring_width = 2130969536;
        public static int roundColor = 2130969543;
        public static int roundProgressColor = 2130969545;
        public static int roundWidth = 2130969548;
        /**
         * The rsb_ entries take 46 consecutive values, from 2130969554 to 2130969599. Inserting a
         * name in the middle would break the one-step run shown here.
         */
        public static int rsb_gravity = 2130969554;
        public static int rsb_indicator_arrow_size = 2130969555;
        public static int rsb_indicator_background_color = 2130969556;
        public static int rsb_indicator_drawable = 2130969557;
        public static int rsb_indicator_height = 2130969558;
        public static int rsb_indicator_margin = 2130969559;
        public static int rsb_indicator_padding_bottom = 2130969560;
        public static int rsb_indicator_padding_left = 2130969561;
        public static int rsb_indicator_padding_right = 2130969562;
        public static int rsb_indicator_padding_top = 2130969563;
        public static int rsb_indicator_radius = 2130969564;
        public static int rsb_indicator_show_mode = 2130969565;
        public static int rsb_indicator_text_color = 2130969566;
        public static int rsb_indicator_text_size = 2130969567;
        public static int rsb_indicator_width = 2130969568;
        public static int rsb_max = 2130969569;
        public static int rsb_min = 2130969570;
        public static int rsb_min_interval = 2130969571;
        public static int rsb_mode = 2130969572;
        public static int rsb_progress_color = 2130969573;
        public static int rsb_progress_default_color = 2130969574;
        public static int rsb_progress_drawable = 2130969575;
        public static int rsb_progress_drawable_default = 2130969576;
        public static int rsb_progress_height = 2130969577;
        public static int rsb_progress_radius = 2130969578;
        public static int rsb_step_auto_bonding = 2130969579;
        public static int rsb_step_color = 2130969580;
        public static int rsb_step_drawable = 2130969581;
        public static int rsb_step_height = 2130969582;
        public static int rsb_step_radius = 2130969583;
        public static int rsb_step_width = 2130969584;
        public static int rsb_steps = 2130969585;
        public static int rsb_thumb_drawable = 2130969586;
        public static int rsb_thumb_height = 2130969587;
        public static int rsb_thumb_inactivated_drawable = 2130969588;
        public static int rsb_thumb_scale_ratio = 2130969589;
        public static int rsb_thumb_width = 2130969590;
        public static int rsb_tick_mark_gravity = 2130969591;
        public static int rsb_tick_mark_in_range_text_color = 2130969592;
        public static int rsb_tick_mark_layout_gravity = 2130969593;
        public static int rsb_tick_mark_mode = 2130969594;
        public static int rsb_tick_mark_number = 2130969595;
        public static int rsb_tick_mark_text_array = 2130969596;
        public static int rsb_tick_mark_text_color = 2130969597;
        public static int rsb_tick_mark_text_margin = 2130969598;
        public static int rsb_tick_mark_text_size = 2130969599;
        public static int scaleItemCount = 2130969620;
        public static int scaleTime = 2130969621;
        public static int selec_angle = 2130969635;
        public static int select = 2130969636;
        public static int selectedBg = 2130969639;
        public static int selected_bg_color = 2130969640;
        public static int selected_day_color = 2130969641;
        public static int selected_day_dim_color = 2130969642;
        public static int selected_end_bg_color = 2130969643;
        public static int selected_end_day_color = 2130969644;
        public static int selected_range_bg_color = 2130969645;
        public static int selected_range_day_color = 2130969646;
        public static int selected_start_bg_color = 2130969647;
        public static int selected_start_day_color = 2130969648;
        /**
         * These names start with "set" but they are plain int fields like the rest, not methods.
         */
        public static int setBorderColor = 2130969649;
        public static int setBorderCornerRadius = 2130969650;
        public static int setBorderSpacing = 2130969651;
        public static int setBorderStyle = 2130969652;
        public static int setBoxBackgroundColor = 2130969653;
        public static int setCipherMask = 2130969654;
        public static int setFakeBoldText = 2130969655;
        public static int setFocusBorderColor = 2130969656;
        public static int setInputBorderColor = 2130969657;
        public static int setMaxLength = 2130969658;
        public static int setStrokeWidth = 2130969659;
        public static int setTextStyle = 2130969660;
        public static int stroke_width = 2130969740;
        public static int style = 2130969741;
        /** 设置item是否可以侧滑 */
        public static int swipeEnable = 2130969749;
        public static int switchState = 2130969754;
        public static int tabColor = 2130969759;
        public static int tabHeight = 2130969762;
        public static int tabRadius = 2130969780;
        public static int text = 2130969791;
        public static int textColor = 2130969819;
        public static int textIsDisplayable = 2130969825;
        public static int textSize = 2130969831;
        public static int topcircle_x = 2130969873;
        public static int topcircle_y = 2130969874;
        public static int unselectedBg = 2130969898;
        public static int visibleImage = 2130969909;
        public static int waterdrop_color = 2130969912;
        public static int week_title_color = 2130969919;
        public static int week_title_font_size = 2130969920;
        public static int week_title_label = 2130969921;
        public static int weekend_color = 2130969922;
        /**
         * This is the highest value in AttrRes. The next lowest is 2130969922, which belongs to
         * weekend_color.
         */
        public static int width_video = 2130969923;

        /**
         * The private constructor keeps this holder from being instantiated, like the outer class.
         */
        private AttrRes() {}
    }
}
