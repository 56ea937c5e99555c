package com.dorderia.teacher;

// Nested resource-id classes for strings, styles, styleables and xml files.
public final class R {

    public static final class xml {
        public static int network_security_config = 2132082691;

        private xml() {}
    }

    public static final class string {
        public static int no = 2131886881;
        public static int no_content = 2131886882;
        public static int no_data_empty = 2131886883;
        public static int no_friend_apply = 2131886887;
        public static int no_invoice = 2131886888;
        public static int no_list_added = 2131886889;
        public static int no_semester = 2131886892;
        public static int no_support_msg = 2131886894;
        public static int nofity_manage = 2131886896;
        public static int non_enterprise = 2131886897;
        public static int note = 2131886898;
        public static int nothing = 2131886899;
        public static int notify = 2131886900;
        public static int notify_manage = 2131886901;
        public static int observation_notes = 2131886903;
        public static int old_psd = 2131886905;
        public static int oneself_material = 2131886906;
        public static int order_album_preview = 2131886909;
        public static int order_album_preview_title = 2131886910;
        public static int order_detail = 2131886911;
        public static int order_list = 2131886912;
        public static int order_name = 2131886913;
        public static int order_number = 2131886914;
        public static int order_phone = 2131886915;
        public static int order_status = 2131886916;
        public static int orders = 2131886917;
        public static int other = 2131886918;
        public static int overtop_price = 2131886920;
        public static int parent = 2131886921;
        public static int pay = 2131886927;
        public static int pay_amount = 2131886928;
        public static int pay_success = 2131886929;
        public static int payment_info = 2131886930;
        public static int payment_method = 2131886931;
        public static int payment_status = 2131886932;
        public static int payment_time = 2131886933;
        public static int personal = 2131886935;
        public static int personal_info = 2131886936;
        public static int photo = 2131886937;
        public static int photo_book = 2131886938;
        public static int pickerview_cancel = 2131886941;
        public static int pickerview_day = 2131886942;
        public static int pickerview_hours = 2131886943;
        public static int pickerview_minutes = 2131886944;
        public static int pickerview_month = 2131886945;
        public static int pickerview_seconds = 2131886946;
        public static int pickerview_submit = 2131886947;
        public static int pickerview_year = 2131886948;
        public static int picture = 2131886949;
        public static int please_input_content = 2131887017;
        public static int please_input_link = 2131887018;
        public static int please_input_observation_notes = 2131887019;
        public static int please_input_text = 2131887020;
        public static int please_select_child = 2131887021;
        public static int please_select_student = 2131887022;
        public static int privacy_text = 2131887023;
        public static int profile = 2131887025;
        public static int provide_supplies = 2131887035;
        public static int public_link = 2131887037;
        public static int public_moment_tip = 2131887038;
        public static int public_notify = 2131887039;
        public static int publish = 2131887040;
        public static int publish_draft = 2131887041;
        public static int publish_scope = 2131887042;
        public static int publish_time = 2131887043;
        public static int quantity = 2131887050;
        public static int quick_start = 2131887052;
        public static int quit_chat_top = 2131887053;
        public static int quit_pay = 2131887056;
        public static int rcv_city = 2131887057;
        public static int rcv_district = 2131887058;
        public static int rcv_info = 2131887059;
        public static int rcv_name = 2131887060;
        public static int rcv_phone = 2131887061;
        public static int rcv_province = 2131887062;
        public static int rcv_street = 2131887063;
        public static int re_new_psd = 2131887064;
        public static int readed = 2131887065;
        public static int real_pay = 2131887066;
        public static int refund_time = 2131887072;
        public static int register_agreement = 2131887075;
        public static int relation = 2131887080;
        public static int remark = 2131887082;
        public static int request_accepted = 2131887093;
        public static int request_agree = 2131887094;
        public static int request_waiting = 2131887099;
        public static int reset = 2131887101;
        public static int revoke_notify = 2131887104;
        public static int revoke_notify_sure = 2131887105;
        public static int revoked_notify = 2131887109;
        public static int save = 2131887111;
        public static int save_draft = 2131887112;
        public static int save_success = 2131887113;
        public static int save_template = 2131887114;
        public static int saved = 2131887115;
        public static int sbs_photo_book = 2131887117;
        public static int score = 2131887118;
        public static int score_rule = 2131887119;
        public static int score_use = 2131887120;
        public static int screen_all_langue = 2131887121;
        public static int screen_chinese = 2131887122;
        public static int screen_english = 2131887123;
        public static int search = 2131887126;
        public static int search2 = 2131887127;
        public static int search_filter = 2131887129;
        public static int segment_history = 2131887134;
        public static int segment_message = 2131887135;
        public static int segment_moment = 2131887136;
        public static int segment_notify = 2131887137;
        public static int select_address = 2131887138;
        public static int select_all = 2131887139;
        public static int select_birthday = 2131887140;
        public static int select_class = 2131887141;
        public static int select_end_date = 2131887142;
        public static int select_moment = 2131887143;
        public static int select_picture = 2131887144;
        public static int select_relation = 2131887145;
        public static int select_semester = 2131887146;
        public static int select_sex = 2131887147;
        public static int select_start_date = 2131887148;
        public static int select_student = 2131887149;
        public static int select_template = 2131887150;
        public static int select_template_error = 2131887151;
        public static int select_term = 2131887152;
        public static int select_type = 2131887153;
        public static int selected = 2131887154;
        public static int semester = 2131887155;
        public static int setting = 2131887160;
        public static int sex = 2131887165;
        public static int share = 2131887168;
        public static int share_dailylife_tip = 2131887169;
        public static int share_parent = 2131887170;
        public static int share_teacher = 2131887171;
        public static int shikuang = 2131887174;
        public static int shipped = 2131887175;
        public static int show = 2131887177;
        public static int skill_select_error = 2131887180;
        public static int sleep_time = 2131887181;
        public static int start_conversation = 2131887200;
        public static int start_date = 2131887201;
        public static int start_date_error_tip = 2131887202;
        public static int str_add_moment_des_hint = 2131887204;
        public static int str_add_moment_example = 2131887205;
        public static int str_add_moment_example_hint = 2131887206;
        public static int str_add_moment_no_input = 2131887207;
        public static int str_add_moment_no_select_child = 2131887208;
        public static int str_add_moment_skill_des = 2131887209;
        public static int str_add_moment_skill_exa = 2131887210;
        public static int str_add_moment_skill_example = 2131887211;
        public static int str_dialog_moment_filter_by = 2131887212;
        public static int str_dialog_moment_filter_choose_rating_hint = 2131887213;
        public static int str_dialog_moment_filter_creator = 2131887214;
        public static int str_dialog_moment_filter_end = 2131887215;
        public static int str_dialog_moment_filter_end_date_hint = 2131887216;
        public static int str_dialog_moment_filter_name = 2131887217;
        public static int str_dialog_moment_filter_period = 2131887218;
        public static int str_dialog_moment_filter_rate = 2131887219;
        public static int str_dialog_moment_filter_rate_all = 2131887220;
        public static int str_dialog_moment_filter_rated = 2131887221;
        public static int str_dialog_moment_filter_shared = 2131887222;
        public static int str_dialog_moment_filter_start = 2131887223;
        public static int str_dialog_moment_filter_start_date_hint = 2131887224;
        public static int str_dialog_moment_filter_tag = 2131887225;
        public static int str_dialog_moment_filter_tag_add = 2131887226;
        public static int str_skill_summary_second_title = 2131887227;
        public static int str_skill_summary_title = 2131887228;
        public static int student = 2131887229;
        public static int students = 2131887230;
        public static int submit = 2131887232;
        public static int submit_ = 2131887233;
        public static int submit_order = 2131887234;
        public static int sure_clear = 2131887236;
        public static int sure_clear_invoice_info = 2131887237;
        public static int sure_share = 2131887238;
        public static int system_access = 2131887239;
        public static int tab_contact_tab_text = 2131887242;
        public static int tab_conversation_tab_text = 2131887243;
        public static int tab_profile_tab_text = 2131887244;
        public static int tab_scenes_tab_text = 2131887245;
        public static int tags = 2131887246;
        public static int target = 2131887251;
        public static int task_detail = 2131887252;
        public static int task_detail_content = 2131887253;
        public static int task_name = 2131887254;
        public static int teacher = 2131887255;
        public static int teacher_curriculum_value = 2131887256;
        public static int teacher_home_education = 2131887257;
        public static int teacher_support = 2131887258;
        public static int teacher_train = 2131887259;
        public static int teacher_train_tip = 2131887260;
        public static int teacher_training = 2131887261;
        public static int test_custom_action = 2131887262;
        public static int test_custom_message = 2131887263;
        public static int test_excluded_from_unread_count_action = 2131887264;
        public static int thu = 2131887266;
        public static int thumbnail = 2131887267;
        public static int time_am = 2131887271;
        public static int time_pm = 2131887272;
        public static int times_of_diaper = 2131887273;
        public static int times_of_drinking = 2131887274;
        public static int times_of_shit = 2131887275;
        public static int tips_empty_group_member = 2131887276;
        public static int tips_empty_group_type = 2131887277;
        public static int title_name = 2131887281;
        public static int today_expression = 2131887286;
        public static int total_amount = 2131887287;
        public static int tracking_number = 2131887290;
        public static int transaction_number = 2131887291;
        public static int tue = 2131887293;
        public static int type = 2131887295;
        public static int unadded_name = 2131887308;
        public static int undelivered = 2131887309;
        public static int unit_price = 2131887310;
        public static int unreaded = 2131887312;
        public static int update = 2131887314;
        public static int update_psd = 2131887315;
        public static int update_version = 2131887316;
        public static int upload = 2131887317;
        public static int url_link = 2131887318;
        public static int useall = 2131887319;
        public static int user_id = 2131887320;
        public static int user_private_protocol = 2131887321;
        public static int user_protocol = 2131887322;
        public static int version = 2131887323;
        public static int vocabulary = 2131887330;
        public static int wake_up_time = 2131887333;
        public static int wechat_no_install = 2131887334;
        public static int wechat_no_support = 2131887335;
        public static int wechat_pay = 2131887336;
        public static int wed = 2131887337;
        public static int weekly_schedule = 2131887338;
        public static int welcome_tip = 2131887341;
        public static int yes = 2131887359;
        public static int you_app = 2131887362;
        public static int your_supplies = 2131887365;

        private string() {}
    }

    public static final class style {
        public static int AppTheme = 2131951629;
        public static int AppTheme_AppBarOverlay = 2131951630;
        public static int AppTheme_NoActionBar = 2131951631;
        public static int AppTheme_PopupOverlay = 2131951632;
        public static int BaseNoActionBarTheme = 2131951911;
        public static int BottomDialogAnimation = 2131951915;
        public static int CustomDialog = 2131951921;
        public static int CustomDialogStyle = 2131951922;
        public static int DialogTheme = 2131951924;
        public static int LeftDialogAnimation = 2131951925;
        public static int NavPage = 2131951947;
        public static int PopDownWindow = 2131951969;
        public static int PopWindowAnimation = 2131951970;
        public static int PopWindowStyle = 2131951971;
        public static int RadioButton = 2131951972;
        public static int RadioButton_Course = 2131951973;
        public static int RightDialogAnimation = 2131951974;
        public static int Selector_Radio = 2131951992;
        public static int SplashTheme = 2131952055;
        public static int ThemeOverlay_Dorderia_teacher_FullscreenContainer = 2131952294;
        public static int TopDialogAnimation = 2131952401;
        public static int Widget_AppTheme_ButtonBar_Fullscreen = 2131952475;
        public static int anim_push_bottom = 2131952783;
        public static int custom_dialog2 = 2131952785;
        public static int main_menu_animStyle = 2131952790;
        public static int picker_view_scale_anim = 2131952791;
        public static int picker_view_slide_anim = 2131952792;
        public static int picture_white_style = 2131952795;

        private style() {}
    }

    public static final class styleable {
        public static int AwesomeRadioButton_awesome_text = 0;
        public static int[] AwesomeRadioButton = { 2130968657 };

        public static int BannerView_bvAspectRatio = 0;
        public static int BannerView_bvBarColor = 1;
        public static int BannerView_bvBarPaddingBottom = 2;
        public static int BannerView_bvBarPaddingLeft = 3;
        public static int BannerView_bvBarPaddingRight = 4;
        public static int BannerView_bvBarPaddingTop = 5;
        public static int BannerView_bvBarVisibleWhenLast = 6;
        public static int BannerView_bvDelay = 7;
        public static int BannerView_bvIndicatorColor = 8;
        public static int BannerView_bvIndicatorColorSelected = 9;
        public static int BannerView_bvIndicatorDrawable = 10;
        public static int BannerView_bvIndicatorDrawableSelected = 11;
        public static int BannerView_bvIndicatorGap = 12;
        public static int BannerView_bvIndicatorGravity = 13;
        public static int BannerView_bvIndicatorHeight = 14;
        public static int BannerView_bvIndicatorVisible = 15;
        public static int BannerView_bvIndicatorWidth = 16;
        public static int BannerView_bvInterval = 17;
        public static int BannerView_bvIsAuto = 18;
        public static int BannerView_bvIsLoop = 19;
        public static int BannerView_bvTitleColor = 20;
        public static int BannerView_bvTitleSize = 21;
        public static int BannerView_bvTitleVisible = 22;
        public static int[] BannerView = {
            2130968764, 2130968765, 2130968766, 2130968767,
            2130968768, 2130968769, 2130968770, 2130968771,
            2130968772, 2130968773, 2130968774, 2130968775,
            2130968776, 2130968777, 2130968778, 2130968779,
            2130968780, 2130968781, 2130968782, 2130968783,
            2130968784, 2130968785, 2130968786
        };

        public static int Banner_banner_auto_loop = 0;
        public static int Banner_banner_indicator_gravity = 1;
        public static int Banner_banner_indicator_height = 2;
        public static int Banner_banner_indicator_margin = 3;
        public static int Banner_banner_indicator_marginBottom = 4;
        public static int Banner_banner_indicator_marginLeft = 5;
        public static int Banner_banner_indicator_marginRight = 6;
        public static int Banner_banner_indicator_marginTop = 7;
        public static int Banner_banner_indicator_normal_color = 8;
        public static int Banner_banner_indicator_normal_width = 9;
        public static int Banner_banner_indicator_radius = 10;
        public static int Banner_banner_indicator_selected_color = 11;
        public static int Banner_banner_indicator_selected_width = 12;
        public static int Banner_banner_indicator_space = 13;
        public static int Banner_banner_infinite_loop = 14;
        public static int Banner_banner_loop_time = 15;
        public static int Banner_banner_orientation = 16;
        public static int Banner_banner_radius = 17;
        public static int[] Banner = {
            2130968687, 2130968688, 2130968689, 2130968690,
            2130968691, 2130968692, 2130968693, 2130968694,
            2130968695, 2130968696, 2130968697, 2130968698,
            2130968699, 2130968700, 2130968701, 2130968702,
            2130968703, 2130968704
        };

        public static int CircleImageView_civ_border_color = 0;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_circle_background_color = 3;
        public static int CircleImageView_civ_fill_color = 4;
        public static int[] CircleImageView = {
            2130968866, 2130968867, 2130968868, 2130968869,
            2130968870
        };

        public static int CircleIndicator_ci_background = 0;
        public static int CircleIndicator_ci_gravity = 1;
        public static int CircleIndicator_ci_margin = 2;
        public static int CircleIndicator_ci_mode = 3;
        public static int CircleIndicator_ci_radius = 4;
        public static int CircleIndicator_ci_selected_background = 5;
        public static int[] CircleIndicator = {
            2130968845, 2130968846, 2130968847, 2130968848,
            2130968849, 2130968850
        };

        public static int ExpandTextView_showLines = 0;
        public static int[] ExpandTextView = { 2130969813 };

        public static int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static int FullscreenAttrs_fullscreenTextColor = 1;
        public static int[] FullscreenAttrs = { 2130969226, 2130969227 };

        public static int MsgView_mv_backgroundColor = 0;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;
        public static int[] MsgView = {
            2130969592, 2130969593, 2130969594, 2130969595,
            2130969596, 2130969597
        };

        public static int NineGridLayout_sapcing = 0;
        public static int[] NineGridLayout = { 2130969744 };

        public static int PraiseListView_item_color = 0;
        public static int PraiseListView_item_selector_color = 1;
        public static int[] PraiseListView = { 2130969328, 2130969329 };

        public static int RoundFrameLayout_rd_bottom_left_radius = 0;
        public static int RoundFrameLayout_rd_bottom_right_radius = 1;
        public static int RoundFrameLayout_rd_radius = 2;
        public static int RoundFrameLayout_rd_top_left_radius = 3;
        public static int RoundFrameLayout_rd_top_right_radius = 4;
        public static int[] RoundFrameLayout = {
            2130969721, 2130969722, 2130969723, 2130969724,
            2130969725
        };

        public static int SegmentTabLayout_tl_bar_color = 0;
        public static int SegmentTabLayout_tl_bar_stroke_color = 1;
        public static int SegmentTabLayout_tl_bar_stroke_width = 2;
        public static int SegmentTabLayout_tl_divider_color = 3;
        public static int SegmentTabLayout_tl_divider_padding = 4;
        public static int SegmentTabLayout_tl_divider_width = 5;
        public static int SegmentTabLayout_tl_indicator_anim_duration = 6;
        public static int SegmentTabLayout_tl_indicator_anim_enable = 7;
        public static int SegmentTabLayout_tl_indicator_bounce_enable = 8;
        public static int SegmentTabLayout_tl_indicator_color = 9;
        public static int SegmentTabLayout_tl_indicator_corner_radius = 10;
        public static int SegmentTabLayout_tl_indicator_height = 11;
        public static int SegmentTabLayout_tl_indicator_margin_bottom = 12;
        public static int SegmentTabLayout_tl_indicator_margin_left = 13;
        public static int SegmentTabLayout_tl_indicator_margin_right = 14;
        public static int SegmentTabLayout_tl_indicator_margin_top = 15;
        public static int SegmentTabLayout_tl_tab_padding = 16;
        public static int SegmentTabLayout_tl_tab_space_equal = 17;
        public static int SegmentTabLayout_tl_tab_width = 18;
        public static int SegmentTabLayout_tl_textAllCaps = 19;
        public static int SegmentTabLayout_tl_textBold = 20;
        public static int SegmentTabLayout_tl_textSelectColor = 21;
        public static int SegmentTabLayout_tl_textUnselectColor = 22;
        public static int SegmentTabLayout_tl_textsize = 23;
        public static int[] SegmentTabLayout = {
            2130970108, 2130970109, 2130970110, 2130970111,
            2130970112, 2130970113, 2130970114, 2130970115,
            2130970116, 2130970117, 2130970118, 2130970119,
            2130970120, 2130970121, 2130970122, 2130970123,
            2130970124, 2130970125, 2130970126, 2130970127,
            2130970128, 2130970129, 2130970130, 2130970131
        };

        public static int SegmentedGroup_sc_border_width = 0;
        public static int SegmentedGroup_sc_checked_text_color = 1;
        public static int SegmentedGroup_sc_corner_radius = 2;
        public static int SegmentedGroup_sc_tint_color = 3;
        public static int SegmentedGroup_sc_unchecked_tint_color = 4;
        public static int[] SegmentedGroup = {
            2130969770, 2130969771, 2130969772, 2130969773,
            2130969774
        };

        public static int SwitchButton_sb_background = 0;
        public static int SwitchButton_sb_border_width = 1;
        public static int SwitchButton_sb_button_color = 2;
        public static int SwitchButton_sb_checked = 3;
        public static int SwitchButton_sb_checked_color = 4;
        public static int SwitchButton_sb_checkedbutton_color = 5;
        public static int SwitchButton_sb_checkline_color = 6;
        public static int SwitchButton_sb_checkline_width = 7;
        public static int SwitchButton_sb_effect_duration = 8;
        public static int SwitchButton_sb_enable_effect = 9;
        public static int SwitchButton_sb_shadow_color = 10;
        public static int SwitchButton_sb_shadow_effect = 11;
        public static int SwitchButton_sb_shadow_offset = 12;
        public static int SwitchButton_sb_shadow_radius = 13;
        public static int SwitchButton_sb_show_indicator = 14;
        public static int SwitchButton_sb_uncheck_color = 15;
        public static int SwitchButton_sb_uncheckbutton_color = 16;
        public static int SwitchButton_sb_uncheckcircle_color = 17;
        public static int SwitchButton_sb_uncheckcircle_radius = 18;
        public static int SwitchButton_sb_uncheckcircle_width = 19;
        public static int[] SwitchButton = {
            2130969746, 2130969747, 2130969748, 2130969749,
            2130969750, 2130969751, 2130969752, 2130969753,
            2130969754, 2130969755, 2130969760, 2130969761,
            2130969762, 2130969763, 2130969764, 2130969765,
            2130969766, 2130969767, 2130969768, 2130969769
        };

        public static int pickerview_wheelview_dividerColor = 0;
        public static int pickerview_wheelview_dividerWidth = 1;
        public static int pickerview_wheelview_gravity = 2;
        public static int pickerview_wheelview_lineSpacingMultiplier = 3;
        public static int pickerview_wheelview_textColorCenter = 4;
        public static int pickerview_wheelview_textColorOut = 5;
        public static int pickerview_wheelview_textSize = 6;
        public static int[] pickerview = {
            2130970208, 2130970209, 2130970210, 2130970211,
            2130970212, 2130970213, 2130970214
        };

        private styleable() {}
    }
}
