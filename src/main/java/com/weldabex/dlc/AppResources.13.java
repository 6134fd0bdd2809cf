package com.weldabex.dlc;

// Generated resource identifiers: styleable attribute index tables and XML resource ids.
public final class AppResources {

    /**
     * Attribute tables for custom views. Each int[] lists attribute ids in ascending order, and
     * each Name_attr constant is a position in the array called Name, so TypedArray getters take
     * the constant, not the id. Adding or removing an attribute shifts every later index, so
     * callers must use the constants rather than literal numbers. None of these fields is final,
     * so none is a compile-time constant and none can be a switch case label.
     */
    public static final class Styleable {
        private Styleable() {}

        /**
         * Sixteen ids, but bvp_transformer_style is the only named index. The other fifteen
         * positions are still filled in the TypedArray from obtainStyledAttributes, but nothing
         * here names them.
         */
        public static int[] BannerViewPager = { 0x7f0400a4, 0x7f0400a5, 0x7f0400a6, 0x7f0400a7, 0x7f0400a8, 0x7f0400a9, 0x7f0400aa, 0x7f0400ab, 0x7f0400ac, 0x7f0400ad, 0x7f0400ae, 0x7f0400af, 0x7f0400b0, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3 };
        /**
         * Last slot: BannerViewPager[15] is 0x7f0400a4 + 15 = 0x7f0400b3.
         */
        public static int BannerViewPager_bvp_transformer_style = 15;
        /**
         * Eighteen ids, so the valid indexes run from 0 to 17. Index order follows the attribute
         * names alphabetically, matching the ascending ids.
         */
        public static int[] CalendarView = { 0x7f040149, 0x7f04014d, 0x7f04014e, 0x7f0401b5, 0x7f0401ee, 0x7f040428, 0x7f040429, 0x7f04042a, 0x7f04042b, 0x7f04042c, 0x7f04042d, 0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f04053f, 0x7f040540, 0x7f040541, 0x7f040542 };
        public static int CalendarView_day_font_size = 0;
        public static int CalendarView_default_color = 1;
        public static int CalendarView_default_dim_color = 2;
        public static int CalendarView_first_day_of_week = 3;
        public static int CalendarView_header_view = 4;
        public static int CalendarView_selected_bg_color = 5;
        public static int CalendarView_selected_day_color = 6;
        public static int CalendarView_selected_day_dim_color = 7;
        public static int CalendarView_selected_end_bg_color = 8;
        public static int CalendarView_selected_end_day_color = 9;
        public static int CalendarView_selected_range_bg_color = 10;
        public static int CalendarView_selected_range_day_color = 11;
        public static int CalendarView_selected_start_bg_color = 12;
        public static int CalendarView_selected_start_day_color = 13;
        public static int CalendarView_week_title_color = 14;
        public static int CalendarView_week_title_font_size = 15;
        public static int CalendarView_week_title_label = 16;
        public static int CalendarView_weekend_color = 17;
        /**
         * A one-entry table, so 0 is its only valid index. A getter called with any other index
         * reads past the TypedArray.
         */
        public static int[] CircleProgress = { 0x7f040142 };
        public static int CircleProgress_customTextColor = 0;
        public static int[] CircleRelativeLayoutLayout = { 0x7f04004e, 0x7f04004f };
        public static int CircleRelativeLayoutLayout_background_alpha = 0;
        public static int CircleRelativeLayoutLayout_background_color = 1;
        public static int[] CloudMusicLoadingView = { 0x7f0400f8, 0x7f0400f9, 0x7f0400fa };
        public static int CloudMusicLoadingView_cmlv_line_width = 0;
        public static int CloudMusicLoadingView_cmlv_rail_color = 1;
        public static int CloudMusicLoadingView_cmlv_rail_count = 2;
        public static int[] ContactItemView = { 0x7f040114, 0x7f040115 };
        public static int ContactItemView_contactItemImage = 0;
        public static int ContactItemView_contactItemName = 1;
        public static int[] EasyPickerView = { 0x7f040184, 0x7f040185, 0x7f040186, 0x7f040187, 0x7f040188, 0x7f040189, 0x7f04018a };
        public static int EasyPickerView_epvMaxShowNum = 0;
        public static int EasyPickerView_epvRecycleMode = 1;
        public static int EasyPickerView_epvTextColor = 2;
        public static int EasyPickerView_epvTextMaxScale = 3;
        public static int EasyPickerView_epvTextMinAlpha = 4;
        public static int EasyPickerView_epvTextPadding = 5;
        public static int EasyPickerView_epvTextSize = 6;
        public static int[] GradientRoundProgress = { 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0401e0, 0x7f0401e1, 0x7f0401e2, 0x7f0401e3, 0x7f0401e4, 0x7f0401e5, 0x7f0401e6, 0x7f0401e7, 0x7f0401e8, 0x7f0401e9, 0x7f0401ea, 0x7f0401eb };
        public static int GradientRoundProgress_grp_endColor = 0;
        public static int GradientRoundProgress_grp_max = 1;
        public static int GradientRoundProgress_grp_midColor = 2;
        public static int GradientRoundProgress_grp_numSize = 3;
        public static int GradientRoundProgress_grp_progressColor = 4;
        public static int GradientRoundProgress_grp_progressWidth = 5;
        public static int GradientRoundProgress_grp_roundColor = 6;
        public static int GradientRoundProgress_grp_roundWidth = 7;
        public static int GradientRoundProgress_grp_startAngle = 8;
        public static int GradientRoundProgress_grp_startColor = 9;
        public static int GradientRoundProgress_grp_text = 10;
        public static int GradientRoundProgress_grp_textColor = 11;
        public static int GradientRoundProgress_grp_textShow = 12;
        public static int GradientRoundProgress_grp_textSize = 13;
        public static int GradientRoundProgress_grp_userCustomFont = 14;
        public static int[] HorizontalProgressBarWithNumber = { 0x7f040375, 0x7f040376, 0x7f04037a, 0x7f04037b, 0x7f04037c, 0x7f04037d, 0x7f04037e, 0x7f04037f };
        public static int HorizontalProgressBarWithNumber_progress_reached_bar_height = 0;
        public static int HorizontalProgressBarWithNumber_progress_reached_color = 1;
        public static int HorizontalProgressBarWithNumber_progress_text_color = 2;
        public static int HorizontalProgressBarWithNumber_progress_text_offset = 3;
        public static int HorizontalProgressBarWithNumber_progress_text_size = 4;
        public static int HorizontalProgressBarWithNumber_progress_text_visibility = 5;
        public static int HorizontalProgressBarWithNumber_progress_unreached_bar_height = 6;
        public static int HorizontalProgressBarWithNumber_progress_unreached_color = 7;
        public static int[] ImageCoverFlowView = { 0x7f04012e, 0x7f04012f, 0x7f0403b5, 0x7f0403b6, 0x7f040535 };
        public static int ImageCoverFlowView_coverflowGravity = 0;
        public static int ImageCoverFlowView_coverflowLayoutMode = 1;
        public static int ImageCoverFlowView_reflectionGap = 2;
        public static int ImageCoverFlowView_reflectionHeight = 3;
        public static int ImageCoverFlowView_visibleImage = 4;
        public static int[] LiveGifView = { 0x7f0401db, 0x7f040333 };
        public static int LiveGifView_gif = 0;
        public static int LiveGifView_paused = 1;
        /**
         * Not contiguous. After 0x7f040374 the list jumps to 0x7f040377, because 0x7f040375 and
         * 0x7f040376 belong to HorizontalProgressBarWithNumber's list. So index 11
         * (progress_tag_text) is 0x7f040377, not 0x7f040375.
         */
        public static int[] MatchSupportProgressBar = { 0x7f04036a, 0x7f04036b, 0x7f04036c, 0x7f04036d, 0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374, 0x7f040377, 0x7f040378, 0x7f040379 };
        public static int MatchSupportProgressBar_progress_LineSpacing = 0;
        public static int MatchSupportProgressBar_progress_background_color = 1;
        public static int MatchSupportProgressBar_progress_background_height = 2;
        public static int MatchSupportProgressBar_progress_offsetR = 3;
        public static int MatchSupportProgressBar_progress_offsetX = 4;
        public static int MatchSupportProgressBar_progress_percent_text = 5;
        public static int MatchSupportProgressBar_progress_percent_text_color = 6;
        public static int MatchSupportProgressBar_progress_percent_text_size = 7;
        public static int MatchSupportProgressBar_progress_radio = 8;
        public static int MatchSupportProgressBar_progress_reach_color = 9;
        public static int MatchSupportProgressBar_progress_reach_height = 10;
        /**
         * Resumes after the skipped ids: indexes 11 to 13 map to 0x7f040377 to 0x7f040379.
         */
        public static int MatchSupportProgressBar_progress_tag_text = 11;
        public static int MatchSupportProgressBar_progress_tag_text_color = 12;
        public static int MatchSupportProgressBar_progress_tag_text_size = 13;
        public static int[] MovieRecorderView = { 0x7f0401f0, 0x7f04021f, 0x7f0403b3, 0x7f040543 };
        public static int MovieRecorderView_height_video = 0;
        public static int MovieRecorderView_is_open_camera = 1;
        public static int MovieRecorderView_record_max_time = 2;
        public static int MovieRecorderView_width_video = 3;
        public static int[] MyView = { 0x7f040046, 0x7f040128, 0x7f040129 };
        public static int MyView_backTag = 0;
        public static int MyView_cornerDirection = 1;
        public static int MyView_cornerRadius = 2;
        /**
         * Eighteen ids with indexes 0 to 17. piv_viewPager, the last one, is 0x7f04033f + 17 =
         * 0x7f040350.
         */
        public static int[] PageIndicatorView = { 0x7f04033f, 0x7f040340, 0x7f040341, 0x7f040342, 0x7f040343, 0x7f040344, 0x7f040345, 0x7f040346, 0x7f040347, 0x7f040348, 0x7f040349, 0x7f04034a, 0x7f04034b, 0x7f04034c, 0x7f04034d, 0x7f04034e, 0x7f04034f, 0x7f040350 };
        public static int PageIndicatorView_piv_animationDuration = 0;
        public static int PageIndicatorView_piv_animationType = 1;
        public static int PageIndicatorView_piv_autoVisibility = 2;
        public static int PageIndicatorView_piv_count = 3;
        public static int PageIndicatorView_piv_dynamicCount = 4;
        public static int PageIndicatorView_piv_fadeOnIdle = 5;
        public static int PageIndicatorView_piv_idleDuration = 6;
        public static int PageIndicatorView_piv_interactiveAnimation = 7;
        public static int PageIndicatorView_piv_orientation = 8;
        public static int PageIndicatorView_piv_padding = 9;
        public static int PageIndicatorView_piv_radius = 10;
        public static int PageIndicatorView_piv_rtl_mode = 11;
        public static int PageIndicatorView_piv_scaleFactor = 12;
        public static int PageIndicatorView_piv_select = 13;
        public static int PageIndicatorView_piv_selectedColor = 14;
        public static int PageIndicatorView_piv_strokeWidth = 15;
        public static int PageIndicatorView_piv_unselectedColor = 16;
        public static int PageIndicatorView_piv_viewPager = 17;
        public static int[] PickerView = { 0x7f04021d };
        public static int PickerView_isLoop = 0;
        public static int[] ProgressWithNum = { 0x7f04005c, 0x7f0402ff, 0x7f040300, 0x7f040301, 0x7f040302, 0x7f040303 };
        public static int ProgressWithNum_bgLineColor = 0;
        public static int ProgressWithNum_myprogresslineEndColor = 1;
        public static int ProgressWithNum_myprogresslineHeight = 2;
        public static int ProgressWithNum_myprogresslineStartColor = 3;
        public static int ProgressWithNum_myprogresstextColor = 4;
        public static int ProgressWithNum_myprogresstextSize = 5;
        /**
         * Thirty-one consecutive ids, so index n is 0x7f040383 + n. For example, qrcv_topOffset
         * (30) is 0x7f0403a1.
         */
        public static int[] QRCodeView = { 0x7f040383, 0x7f040384, 0x7f040385, 0x7f040386, 0x7f040387, 0x7f040388, 0x7f040389, 0x7f04038a, 0x7f04038b, 0x7f04038c, 0x7f04038d, 0x7f04038e, 0x7f04038f, 0x7f040390, 0x7f040391, 0x7f040392, 0x7f040393, 0x7f040394, 0x7f040395, 0x7f040396, 0x7f040397, 0x7f040398, 0x7f040399, 0x7f04039a, 0x7f04039b, 0x7f04039c, 0x7f04039d, 0x7f04039e, 0x7f04039f, 0x7f0403a0, 0x7f0403a1 };
        public static int QRCodeView_qrcv_animTime = 0;
        public static int QRCodeView_qrcv_barCodeTipText = 1;
        public static int QRCodeView_qrcv_barcodeRectHeight = 2;
        public static int QRCodeView_qrcv_borderColor = 3;
        public static int QRCodeView_qrcv_borderSize = 4;
        public static int QRCodeView_qrcv_cornerColor = 5;
        public static int QRCodeView_qrcv_cornerLength = 6;
        public static int QRCodeView_qrcv_cornerSize = 7;
        public static int QRCodeView_qrcv_customGridScanLineDrawable = 8;
        public static int QRCodeView_qrcv_customScanLineDrawable = 9;
        public static int QRCodeView_qrcv_isBarcode = 10;
        public static int QRCodeView_qrcv_isCenterVertical = 11;
        public static int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 12;
        public static int QRCodeView_qrcv_isScanLineReverse = 13;
        public static int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 14;
        public static int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 15;
        public static int QRCodeView_qrcv_isShowTipBackground = 16;
        public static int QRCodeView_qrcv_isShowTipTextAsSingleLine = 17;
        public static int QRCodeView_qrcv_isTipTextBelowRect = 18;
        public static int QRCodeView_qrcv_maskColor = 19;
        public static int QRCodeView_qrcv_qrCodeTipText = 20;
        public static int QRCodeView_qrcv_rectWidth = 21;
        public static int QRCodeView_qrcv_scanLineColor = 22;
        public static int QRCodeView_qrcv_scanLineMargin = 23;
        public static int QRCodeView_qrcv_scanLineSize = 24;
        public static int QRCodeView_qrcv_tipBackgroundColor = 25;
        public static int QRCodeView_qrcv_tipTextColor = 26;
        public static int QRCodeView_qrcv_tipTextMargin = 27;
        public static int QRCodeView_qrcv_tipTextSize = 28;
        public static int QRCodeView_qrcv_toolbarHeight = 29;
        public static int QRCodeView_qrcv_topOffset = 30;
        /**
         * Forty-six consecutive ids, so index n is 0x7f0403d2 + n. For example, rsb_thumb_width
         * (36) is 0x7f0403d2 + 0x24 = 0x7f0403f6, and the last index, 45, is 0x7f0403ff.
         */
        public static int[] RangeSeekBar = { 0x7f0403d2, 0x7f0403d3, 0x7f0403d4, 0x7f0403d5, 0x7f0403d6, 0x7f0403d7, 0x7f0403d8, 0x7f0403d9, 0x7f0403da, 0x7f0403db, 0x7f0403dc, 0x7f0403dd, 0x7f0403de, 0x7f0403df, 0x7f0403e0, 0x7f0403e1, 0x7f0403e2, 0x7f0403e3, 0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0403e8, 0x7f0403e9, 0x7f0403ea, 0x7f0403eb, 0x7f0403ec, 0x7f0403ed, 0x7f0403ee, 0x7f0403ef, 0x7f0403f0, 0x7f0403f1, 0x7f0403f2, 0x7f0403f3, 0x7f0403f4, 0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8, 0x7f0403f9, 0x7f0403fa, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd, 0x7f0403fe, 0x7f0403ff };
        public static int RangeSeekBar_rsb_gravity = 0;
        public static int RangeSeekBar_rsb_indicator_arrow_size = 1;
        public static int RangeSeekBar_rsb_indicator_background_color = 2;
        public static int RangeSeekBar_rsb_indicator_drawable = 3;
        public static int RangeSeekBar_rsb_indicator_height = 4;
        public static int RangeSeekBar_rsb_indicator_margin = 5;
        public static int RangeSeekBar_rsb_indicator_padding_bottom = 6;
        public static int RangeSeekBar_rsb_indicator_padding_left = 7;
        public static int RangeSeekBar_rsb_indicator_padding_right = 8;
        public static int RangeSeekBar_rsb_indicator_padding_top = 9;
        public static int RangeSeekBar_rsb_indicator_radius = 10;
        public static int RangeSeekBar_rsb_indicator_show_mode = 11;
        public static int RangeSeekBar_rsb_indicator_text_color = 12;
        public static int RangeSeekBar_rsb_indicator_text_size = 13;
        public static int RangeSeekBar_rsb_indicator_width = 14;
        public static int RangeSeekBar_rsb_max = 15;
        public static int RangeSeekBar_rsb_min = 16;
        public static int RangeSeekBar_rsb_min_interval = 17;
        public static int RangeSeekBar_rsb_mode = 18;
        public static int RangeSeekBar_rsb_progress_color = 19;
        public static int RangeSeekBar_rsb_progress_default_color = 20;
        public static int RangeSeekBar_rsb_progress_drawable = 21;
        public static int RangeSeekBar_rsb_progress_drawable_default = 22;
        public static int RangeSeekBar_rsb_progress_height = 23;
        public static int RangeSeekBar_rsb_progress_radius = 24;
        public static int RangeSeekBar_rsb_step_auto_bonding = 25;
        public static int RangeSeekBar_rsb_step_color = 26;
        public static int RangeSeekBar_rsb_step_drawable = 27;
        public static int RangeSeekBar_rsb_step_height = 28;
        public static int RangeSeekBar_rsb_step_radius = 29;
        public static int RangeSeekBar_rsb_step_width = 30;
        public static int RangeSeekBar_rsb_steps = 31;
        public static int RangeSeekBar_rsb_thumb_drawable = 32;
        public static int RangeSeekBar_rsb_thumb_height = 33;
        public static int RangeSeekBar_rsb_thumb_inactivated_drawable = 34;
        public static int RangeSeekBar_rsb_thumb_scale_ratio = 35;
        public static int RangeSeekBar_rsb_thumb_width = 36;
        public static int RangeSeekBar_rsb_tick_mark_gravity = 37;
        public static int RangeSeekBar_rsb_tick_mark_in_range_text_color = 38;
        public static int RangeSeekBar_rsb_tick_mark_layout_gravity = 39;
        public static int RangeSeekBar_rsb_tick_mark_mode = 40;
        public static int RangeSeekBar_rsb_tick_mark_number = 41;
        public static int RangeSeekBar_rsb_tick_mark_text_array = 42;
        public static int RangeSeekBar_rsb_tick_mark_text_color = 43;
        public static int RangeSeekBar_rsb_tick_mark_text_margin = 44;
        public static int RangeSeekBar_rsb_tick_mark_text_size = 45;
        /**
         * Ids are widely spaced, so no index can be worked out from the first id. Use the named
         * constants.
         */
        public static int[] RoundButton = { 0x7f04005d, 0x7f0401f7, 0x7f0401f8, 0x7f04020a, 0x7f0403ab, 0x7f0404bf };
        public static int RoundButton_bgcolor = 0;
        public static int RoundButton_highlightColor = 1;
        public static int RoundButton_highlightMode = 2;
        public static int RoundButton_image = 3;
        public static int RoundButton_radiuss = 4;
        public static int RoundButton_text = 5;
        public static int[] RoundProgressBar = { 0x7f0402d1, 0x7f0403c7, 0x7f0403c9, 0x7f0403cc, 0x7f04048d, 0x7f0404db, 0x7f0404e1, 0x7f0404e7 };
        public static int RoundProgressBar_max = 0;
        public static int RoundProgressBar_roundColor = 1;
        public static int RoundProgressBar_roundProgressColor = 2;
        public static int RoundProgressBar_roundWidth = 3;
        public static int RoundProgressBar_style = 4;
        public static int RoundProgressBar_textColor = 5;
        public static int RoundProgressBar_textIsDisplayable = 6;
        public static int RoundProgressBar_textSize = 7;
        public static int[] RoundProgressBarWidthNumber = { 0x7f0403aa };
        public static int RoundProgressBarWidthNumber_radius = 0;
        public static int[] SidebarView = { 0x7f040414, 0x7f040415 };
        public static int SidebarView_scaleItemCount = 0;
        public static int SidebarView_scaleTime = 1;
        public static int[] SignatureView = { 0x7f040327, 0x7f04048c };
        public static int SignatureView_paint_color = 0;
        public static int SignatureView_stroke_width = 1;
        public static int[] SplitEditText = { 0x7f040431, 0x7f040432, 0x7f040433, 0x7f040434, 0x7f040435, 0x7f040436, 0x7f040437, 0x7f040438, 0x7f040439, 0x7f04043a, 0x7f04043b, 0x7f04043c };
        public static int SplitEditText_setBorderColor = 0;
        public static int SplitEditText_setBorderCornerRadius = 1;
        public static int SplitEditText_setBorderSpacing = 2;
        public static int SplitEditText_setBorderStyle = 3;
        public static int SplitEditText_setBoxBackgroundColor = 4;
        public static int SplitEditText_setCipherMask = 5;
        public static int SplitEditText_setFakeBoldText = 6;
        public static int SplitEditText_setFocusBorderColor = 7;
        public static int SplitEditText_setInputBorderColor = 8;
        public static int SplitEditText_setMaxLength = 9;
        public static int SplitEditText_setStrokeWidth = 10;
        public static int SplitEditText_setTextStyle = 11;
        /**
         * The index follows the attribute name as spelled, so selec_angle (7) sorts before select
         * (8).
         */
        public static int[] SuperCircleView = { 0x7f0400e8, 0x7f040220, 0x7f0402da, 0x7f0402e1, 0x7f0403be, 0x7f0403bf, 0x7f0403c0, 0x7f040423, 0x7f040424 };
        public static int SuperCircleView_circle_color = 0;
        public static int SuperCircleView_is_show_select = 1;
        public static int SuperCircleView_max_circle_color = 2;
        public static int SuperCircleView_min_circle_radio = 3;
        public static int SuperCircleView_ring_color_select = 4;
        public static int SuperCircleView_ring_normal_color = 5;
        public static int SuperCircleView_ring_width = 6;
        public static int SuperCircleView_selec_angle = 7;
        public static int SuperCircleView_select = 8;
        public static int[] SwipeMenuLayout = { 0x7f04021b, 0x7f0402b5, 0x7f040495 };
        public static int SwipeMenuLayout_ios = 0;
        public static int SwipeMenuLayout_leftSwipe = 1;
        public static int SwipeMenuLayout_swipeEnable = 2;
        public static int[] SwitchButton1 = { 0x7f0400e5, 0x7f040427, 0x7f04049a, 0x7f04052a };
        public static int SwitchButton1_circle2Bgmargin = 0;
        public static int SwitchButton1_selectedBg = 1;
        public static int SwitchButton1_switchState = 2;
        public static int SwitchButton1_unselectedBg = 3;
        /**
         * Two runs of ids. Indexes 0 to 11 are the nts_ attributes at 0x7f04030a to 0x7f040315,
         * and index 12 starts the tab ones at 0x7f04049e. Gaps in the second run (0x7f04049f,
         * 0x7f0404a2, 0x7f0404b4) are ids that appear only in TabViewDrawable's list. So index 13
         * maps to 0x7f0404a0, not 0x7f04049f.
         */
        public static int[] TabLayout = { 0x7f04030a, 0x7f04030b, 0x7f04030c, 0x7f04030d, 0x7f04030e, 0x7f04030f, 0x7f040310, 0x7f040311, 0x7f040312, 0x7f040313, 0x7f040314, 0x7f040315, 0x7f04049e, 0x7f0404a0, 0x7f0404a1, 0x7f0404a3, 0x7f0404a4, 0x7f0404a5, 0x7f0404a6, 0x7f0404a7, 0x7f0404a8, 0x7f0404a9, 0x7f0404aa, 0x7f0404ab, 0x7f0404ac, 0x7f0404ad, 0x7f0404ae, 0x7f0404af, 0x7f0404b0, 0x7f0404b1, 0x7f0404b2, 0x7f0404b3, 0x7f0404b5, 0x7f0404b6, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba };
        public static int TabLayout_nts_active_color = 0;
        public static int TabLayout_nts_animation_duration = 1;
        public static int TabLayout_nts_color = 2;
        public static int TabLayout_nts_corners_radius = 3;
        public static int TabLayout_nts_factor = 4;
        public static int TabLayout_nts_gravity = 5;
        public static int TabLayout_nts_inactive_color = 6;
        public static int TabLayout_nts_size = 7;
        public static int TabLayout_nts_titles = 8;
        public static int TabLayout_nts_type = 9;
        public static int TabLayout_nts_typeface = 10;
        public static int TabLayout_nts_weight = 11;
        /**
         * First index of the second run: TabLayout[12] is 0x7f04049e.
         */
        public static int TabLayout_tabBackground = 12;
        public static int TabLayout_tabContentStart = 13;
        public static int TabLayout_tabGravity = 14;
        public static int TabLayout_tabIconTint = 15;
        public static int TabLayout_tabIconTintMode = 16;
        public static int TabLayout_tabIndicator = 17;
        public static int TabLayout_tabIndicatorAnimationDuration = 18;
        public static int TabLayout_tabIndicatorColor = 19;
        public static int TabLayout_tabIndicatorFullWidth = 20;
        public static int TabLayout_tabIndicatorGravity = 21;
        public static int TabLayout_tabIndicatorHeight = 22;
        public static int TabLayout_tabInlineLabel = 23;
        public static int TabLayout_tabMaxWidth = 24;
        public static int TabLayout_tabMinWidth = 25;
        public static int TabLayout_tabMode = 26;
        public static int TabLayout_tabPadding = 27;
        public static int TabLayout_tabPaddingBottom = 28;
        public static int TabLayout_tabPaddingEnd = 29;
        public static int TabLayout_tabPaddingStart = 30;
        public static int TabLayout_tabPaddingTop = 31;
        /**
         * After the gap at 0x7f0404b4, tabRippleColor (32) is 0x7f0404b5.
         */
        public static int TabLayout_tabRippleColor = 32;
        public static int TabLayout_tabSelectedTextColor = 33;
        public static int TabLayout_tabTextAppearance = 34;
        public static int TabLayout_tabTextColor = 35;
        public static int TabLayout_tabUnboundedRipple = 36;
        /**
         * Shares its id range with TabLayout's tab attributes but has its own indexes starting at
         * 0. TabViewDrawable_tabColor (1) and TabLayout_tabBackground (12) are unrelated positions
         * in different arrays.
         */
        public static int[] TabViewDrawable = { 0x7f040326, 0x7f04049f, 0x7f0404a2, 0x7f0404b4 };
        public static int TabViewDrawable_paddingWidth = 0;
        public static int TabViewDrawable_tabColor = 1;
        public static int TabViewDrawable_tabHeight = 2;
        public static int TabViewDrawable_tabRadius = 3;
        public static int[] WaterDropView = { 0x7f040068, 0x7f040069, 0x7f0402db, 0x7f0402e2, 0x7f040511, 0x7f040512, 0x7f040538 };
        public static int WaterDropView_bottomcircle_x = 0;
        public static int WaterDropView_bottomcircle_y = 1;
        public static int WaterDropView_max_circle_radius = 2;
        public static int WaterDropView_min_circle_radius = 3;
        public static int WaterDropView_topcircle_x = 4;
        public static int WaterDropView_topcircle_y = 5;
        public static int WaterDropView_waterdrop_color = 6;
        /**
         * A lower-case table name, used as written. Its index constant is formed as table name,
         * underscore, attribute name.
         */
        public static int[] dashedline = { 0x7f0402b8 };
        public static int dashedline_lineColor = 0;
    }

    /**
     * Ids of XML resources. Unlike the Styleable fields, these are ids to pass to resource
     * lookups, not positions in an array.
     */
    public static final class Xml {
        private Xml() {}

        /**
         * Distinct from provider_paths by one. Compare these by value only; nothing here gives
         * their order a meaning.
         */
        public static int network_security_config = 0x7f130001;
        public static int provider_paths = 0x7f130002;
    }
}
