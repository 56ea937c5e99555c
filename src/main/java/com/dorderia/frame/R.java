package com.dorderia.frame;

public final class R {

    private R() {
    }

    public static final class anim {
        public static int dialog_slide_in_bottom = 2130772005;
        public static int dialog_slide_out_bottom = 2130772006;

        private anim() {
        }
    }

    public static final class attr {
        public static int borderRadius = 2130968722;
        public static int civ_border_color = 2130968866;
        public static int civ_border_overlay = 2130968867;
        public static int civ_border_width = 2130968868;
        public static int civ_circle_background_color = 2130968869;
        public static int civ_fill_color = 2130968870;
        public static int cornerRadius = 2130968991;
        public static int halfBaseOfLeg = 2130969233;
        public static int item_color = 2130969328;
        public static int item_selector_color = 2130969329;
        public static int mv_backgroundColor = 2130969592;
        public static int mv_cornerRadius = 2130969593;
        public static int mv_isRadiusHalfHeight = 2130969594;
        public static int mv_isWidthHeightEqual = 2130969595;
        public static int mv_strokeColor = 2130969596;
        public static int mv_strokeWidth = 2130969597;
        public static int padding = 2130969623;
        public static int sapcing = 2130969744;
        public static int shadowColor = 2130969792;
        public static int showLines = 2130969813;
        public static int strokeWidth = 2130969941;
        public static int tl_bar_color = 2130970108;
        public static int tl_bar_stroke_color = 2130970109;
        public static int tl_bar_stroke_width = 2130970110;
        public static int tl_divider_color = 2130970111;
        public static int tl_divider_padding = 2130970112;
        public static int tl_divider_width = 2130970113;
        public static int tl_indicator_anim_duration = 2130970114;
        public static int tl_indicator_anim_enable = 2130970115;
        public static int tl_indicator_bounce_enable = 2130970116;
        public static int tl_indicator_color = 2130970117;
        public static int tl_indicator_corner_radius = 2130970118;
        public static int tl_indicator_height = 2130970119;
        public static int tl_indicator_margin_bottom = 2130970120;
        public static int tl_indicator_margin_left = 2130970121;
        public static int tl_indicator_margin_right = 2130970122;
        public static int tl_indicator_margin_top = 2130970123;
        public static int tl_tab_padding = 2130970124;
        public static int tl_tab_space_equal = 2130970125;
        public static int tl_tab_width = 2130970126;
        public static int tl_textAllCaps = 2130970127;
        public static int tl_textBold = 2130970128;
        public static int tl_textSelectColor = 2130970129;
        public static int tl_textUnselectColor = 2130970130;
        public static int tl_textsize = 2130970131;
        public static int type = 2130970168;

        private attr() {
        }
    }

    public static final class color {
        public static int blue = 2131099727;
        public static int color_font_common = 2131099765;
        public static int color_theme = 2131099785;
        public static int dialog_title = 2131099847;
        public static int gray = 2131099861;
        public static int green = 2131099863;
        public static int item_bg_normal = 2131099869;
        public static int item_bg_pressed = 2131099870;
        public static int orange = 2131100536;
        public static int pic_default_bg = 2131100543;
        public static int refresh_head_background = 2131100616;
        public static int refresh_head_text_color = 2131100617;
        public static int toolbar_bg = 2131100660;
        public static int window_background = 2131100699;

        private color() {
        }
    }

    public static final class dimen {
        public static int actionbar_height = 2131165265;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int android = 2131230848;
        public static int bottom_dialog_bg = 2131230898;
        public static int btn_black_style = 2131230901;
        public static int btn_goto_top = 2131230906;
        public static int btn_green_style = 2131230907;
        public static int btn_red_style = 2131230912;
        public static int btn_white_style = 2131230913;
        public static int btn_yellow_style = 2131230914;
        public static int default_avatar = 2131230961;
        public static int default_pic = 2131230963;
        public static int edit_black_normal = 2131230975;
        public static int edit_black_pressed = 2131230976;
        public static int edit_black_style = 2131230977;
        public static int edit_gray_normal = 2131230978;
        public static int edit_gray_pressed = 2131230979;
        public static int edit_gray_style = 2131230980;
        public static int edit_red_normal = 2131230981;
        public static int edit_red_pressed = 2131230982;
        public static int edit_red_style = 2131230983;
        public static int editor_bg = 2131230989;
        public static int fragment_dialog_bg = 2131231000;
        public static int gototop = 2131231001;
        public static int ico_loading = 2131231173;
        public static int item_bg = 2131231194;
        public static int loading_bg = 2131231200;
        public static int refresh_more_loading = 2131231427;
        public static int utils_toast_bg = 2131231525;
        public static int vector_arrow_gray = 2131231526;
        public static int vector_back_black = 2131231527;
        public static int vector_back_white = 2131231528;
        public static int vector_delete_black = 2131231529;
        public static int vector_error = 2131231530;
        public static int vector_more_arrow = 2131231531;

        private drawable() {
        }
    }

    public static final class id {
        public static int circle = 2131296495;
        public static int dialog_input_close_btn = 2131296598;
        public static int dialog_input_input_edit = 2131296599;
        public static int dialog_input_ok_btn = 2131296600;
        public static int dialog_input_title = 2131296601;
        public static int dialog_simple_content = 2131296602;
        public static int dialog_simple_divider_view = 2131296603;
        public static int dialog_simple_left_btn = 2131296604;
        public static int dialog_simple_right_btn = 2131296605;
        public static int dialog_simple_title = 2131296606;
        public static int id_state_layout = 2131296814;
        public static int ll_tap = 2131297044;
        public static int loading_dialog_msg_text = 2131297068;
        public static int loading_progress = 2131297070;
        public static int loading_text = 2131297071;
        public static int round = 2131297418;
        public static int rtv_msg_tip = 2131297423;
        public static int show_view_goto_top_img = 2131297520;
        public static int show_view_recycler_view = 2131297521;
        public static int show_view_refresh_layout = 2131297522;
        public static int toolbar = 2131297641;
        public static int toolbar_back_btn = 2131297642;
        public static int toolbar_cancel_btn = 2131297643;
        public static int toolbar_right_btn = 2131297645;
        public static int toolbar_submit_btn = 2131297647;
        public static int toolbar_title_text = 2131297649;
        public static int tv_prompt = 2131297797;
        public static int tv_tab_title = 2131297860;
        public static int type_divider_view = 2131297921;
        public static int utvBottomIconView = 2131297931;
        public static int utvLeftIconView = 2131297932;
        public static int utvRightIconView = 2131297933;
        public static int utvTopIconView = 2131297934;
        public static int view_footer_end_view = 2131297963;
        public static int view_footer_fail_view = 2131297964;
        public static int view_footer_loading_view = 2131297965;

        private id() {
        }
    }

    public static final class layout {
        public static int dialog_input = 2131493053;
        public static int dialog_loading_layout = 2131493055;
        public static int dialog_simple = 2131493063;
        public static int item_divider = 2131493155;
        public static int layout_tab_segment = 2131493215;
        public static int show_view = 2131493353;
        public static int toolbar_default = 2131493369;
        public static int ui_default = 2131493380;
        public static int utils_toast_view = 2131493381;
        public static int view_footer = 2131493393;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886279;
        public static int btn_cancel = 2131886318;
        public static int cancel = 2131886329;
        public static int empty = 2131886479;
        public static int loading = 2131886700;
        public static int network_bad = 2131886871;
        public static int sorry_hint = 2131887182;
        public static int submit = 2131887232;
        public static int touch_refresh = 2131887288;

        private string() {
        }
    }

    public static final class style {
        public static int ActivityTranslucent = 2131951616;
        public static int BottomDialogAnimation = 2131951915;
        public static int BottomDialogTheme = 2131951916;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] CircleImageView = {2130968866, 2130968867, 2130968868, 2130968869, 2130968870};
        public static int CircleImageView_civ_border_color = 0;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_circle_background_color = 3;
        public static int CircleImageView_civ_fill_color = 4;
        public static int[] ExpandTextView = {2130969813};
        public static int ExpandTextView_showLines = 0;
        public static int[] MsgView = {2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597};
        public static int MsgView_mv_backgroundColor = 0;
        public static int MsgView_mv_cornerRadius = 1;
        public static int MsgView_mv_isRadiusHalfHeight = 2;
        public static int MsgView_mv_isWidthHeightEqual = 3;
        public static int MsgView_mv_strokeColor = 4;
        public static int MsgView_mv_strokeWidth = 5;
        public static int[] NineGridLayout = {2130969744};
        public static int NineGridLayout_sapcing = 0;
        public static int[] PraiseListView = {2130969328, 2130969329};
        public static int PraiseListView_item_color = 0;
        public static int PraiseListView_item_selector_color = 1;
        public static int[] SegmentTabLayout = {2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113,
                2130970114, 2130970115, 2130970116, 2130970117, 2130970118, 2130970119, 2130970120, 2130970121,
                2130970122, 2130970123, 2130970124, 2130970125, 2130970126, 2130970127, 2130970128, 2130970129,
                2130970130, 2130970131};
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
        public static int[] bubblePopupView = {2130968991, 2130969233, 2130969623, 2130969792, 2130969941};
        public static int bubblePopupView_cornerRadius = 0;
        public static int bubblePopupView_halfBaseOfLeg = 1;
        public static int bubblePopupView_padding = 2;
        public static int bubblePopupView_shadowColor = 3;
        public static int bubblePopupView_strokeWidth = 4;
        public static int[] roundImageViewAttrs = {2130968722, 2130970168};
        public static int roundImageViewAttrs_borderRadius = 0;
        public static int roundImageViewAttrs_type = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_provider_paths = 2132082690;

        private xml() {
        }
    }
}
