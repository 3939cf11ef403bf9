package com.elvora.base;

public final class R {
  private R() {}

  public static final class attr {
    public static final int clickable = 0x7f04011e;
    public static final int gridHorizontalSpace = 0x7f04029e;
    public static final int gridIsSquare = 0x7f04029f;
    public static final int gridMaxItem = 0x7f0402a0;
    public static final int gridSpan = 0x7f0402a1;
    public static final int gridVerticalSpace = 0x7f0402a2;
    public static final int isFakeBold = 0x7f0402e4;
    public static final int starCount = 0x7f040522;
    public static final int starEmpty = 0x7f040523;
    public static final int starFill = 0x7f040524;
    public static final int starHalf = 0x7f040525;
    public static final int starImageSize = 0x7f040526;
    public static final int starPadding = 0x7f040527;
    public static final int starStep = 0x7f040528;
    public static final int stepSize = 0x7f040538;

    private attr() {}
  }

  public static final class color {
    public static final int bababa = 0x7f060035;
    public static final int black = 0x7f06003c;
    public static final int color_4070ec = 0x7f0600a5;
    public static final int color_ADADAD = 0x7f0600a6;
    public static final int color_EBEDF5 = 0x7f0600a7;
    public static final int color_F19149 = 0x7f0600a8;
    public static final int color_F5F5F5 = 0x7f0600a9;
    public static final int common_bg_gray = 0x7f0600ad;
    public static final int common_black = 0x7f0600ae;
    public static final int common_black_10 = 0x7f0600af;
    public static final int common_black_11 = 0x7f0600b0;
    public static final int common_black_2 = 0x7f0600b1;
    public static final int common_black_3 = 0x7f0600b2;
    public static final int common_black_4 = 0x7f0600b3;
    public static final int common_black_5 = 0x7f0600b4;
    public static final int common_black_6 = 0x7f0600b5;
    public static final int common_black_7 = 0x7f0600b6;
    public static final int common_black_8 = 0x7f0600b7;
    public static final int common_black_9 = 0x7f0600b8;
    public static final int common_blue_0 = 0x7f0600b9;
    public static final int common_blue_1 = 0x7f0600ba;
    public static final int common_blue_10 = 0x7f0600bb;
    public static final int common_blue_11 = 0x7f0600bc;
    public static final int common_blue_12 = 0x7f0600bd;
    public static final int common_blue_13 = 0x7f0600be;
    public static final int common_blue_14 = 0x7f0600bf;
    public static final int common_blue_15 = 0x7f0600c0;
    public static final int common_blue_16 = 0x7f0600c1;
    public static final int common_blue_17 = 0x7f0600c2;
    public static final int common_blue_18 = 0x7f0600c3;
    public static final int common_blue_19 = 0x7f0600c4;
    public static final int common_blue_2 = 0x7f0600c5;
    public static final int common_blue_20 = 0x7f0600c6;
    public static final int common_blue_21 = 0x7f0600c7;
    public static final int common_blue_22 = 0x7f0600c8;
    public static final int common_blue_23 = 0x7f0600c9;
    public static final int common_blue_24 = 0x7f0600ca;
    public static final int common_blue_25 = 0x7f0600cb;
    public static final int common_blue_26 = 0x7f0600cc;
    public static final int common_blue_27 = 0x7f0600cd;
    public static final int common_blue_28 = 0x7f0600ce;
    public static final int common_blue_29 = 0x7f0600cf;
    public static final int common_blue_3 = 0x7f0600d0;
    public static final int common_blue_30 = 0x7f0600d1;
    public static final int common_blue_31 = 0x7f0600d2;
    public static final int common_blue_32 = 0x7f0600d3;
    public static final int common_blue_33 = 0x7f0600d4;
    public static final int common_blue_34 = 0x7f0600d5;
    public static final int common_blue_35 = 0x7f0600d6;
    public static final int common_blue_36 = 0x7f0600d7;
    public static final int common_blue_37 = 0x7f0600d8;
    public static final int common_blue_38 = 0x7f0600d9;
    public static final int common_blue_4 = 0x7f0600da;
    public static final int common_blue_40 = 0x7f0600db;
    public static final int common_blue_5 = 0x7f0600dc;
    public static final int common_blue_6 = 0x7f0600dd;
    public static final int common_blue_7 = 0x7f0600de;
    public static final int common_blue_8 = 0x7f0600df;
    public static final int common_blue_9 = 0x7f0600e0;
    public static final int common_brown_1 = 0x7f0600e1;
    public static final int common_gray = 0x7f0600e2;
    public static final int common_gray_0 = 0x7f0600e3;
    public static final int common_gray_1 = 0x7f0600e4;
    public static final int common_gray_10 = 0x7f0600e5;
    public static final int common_gray_11 = 0x7f0600e6;
    public static final int common_gray_12 = 0x7f0600e7;
    public static final int common_gray_13 = 0x7f0600e8;
    public static final int common_gray_14 = 0x7f0600e9;
    public static final int common_gray_15 = 0x7f0600ea;
    public static final int common_gray_16 = 0x7f0600eb;
    public static final int common_gray_17 = 0x7f0600ec;
    public static final int common_gray_18 = 0x7f0600ed;
    public static final int common_gray_19 = 0x7f0600ee;
    public static final int common_gray_2 = 0x7f0600ef;
    public static final int common_gray_20 = 0x7f0600f0;
    public static final int common_gray_21 = 0x7f0600f1;
    public static final int common_gray_22 = 0x7f0600f2;
    public static final int common_gray_23 = 0x7f0600f3;
    public static final int common_gray_24 = 0x7f0600f4;
    public static final int common_gray_25 = 0x7f0600f5;
    public static final int common_gray_26 = 0x7f0600f6;
    public static final int common_gray_27 = 0x7f0600f7;
    public static final int common_gray_28 = 0x7f0600f8;
    public static final int common_gray_29 = 0x7f0600f9;
    public static final int common_gray_3 = 0x7f0600fa;
    public static final int common_gray_30 = 0x7f0600fb;
    public static final int common_gray_31 = 0x7f0600fc;
    public static final int common_gray_32 = 0x7f0600fd;
    public static final int common_gray_33 = 0x7f0600fe;
    public static final int common_gray_34 = 0x7f0600ff;
    public static final int common_gray_35 = 0x7f060100;
    public static final int common_gray_36 = 0x7f060101;
    public static final int common_gray_37 = 0x7f060102;
    public static final int common_gray_38 = 0x7f060103;
    public static final int common_gray_39 = 0x7f060104;
    public static final int common_gray_4 = 0x7f060105;
    public static final int common_gray_5 = 0x7f060106;
    public static final int common_gray_6 = 0x7f060107;
    public static final int common_gray_7 = 0x7f060108;
    public static final int common_gray_8 = 0x7f060109;
    public static final int common_gray_9 = 0x7f06010a;
    public static final int common_green_1 = 0x7f06010b;
    public static final int common_green_10 = 0x7f06010c;
    public static final int common_green_11 = 0x7f06010d;
    public static final int common_green_2 = 0x7f06010e;
    public static final int common_green_3 = 0x7f06010f;
    public static final int common_green_4 = 0x7f060110;
    public static final int common_green_5 = 0x7f060111;
    public static final int common_green_6 = 0x7f060112;
    public static final int common_green_7 = 0x7f060113;
    public static final int common_green_8 = 0x7f060114;
    public static final int common_green_9 = 0x7f060115;
    public static final int common_line_gray = 0x7f060116;
    public static final int common_purple_1 = 0x7f060117;
    public static final int common_purple_2 = 0x7f060118;
    public static final int common_purple_3 = 0x7f060119;
    public static final int common_red_1 = 0x7f06011a;
    public static final int common_red_10 = 0x7f06011b;
    public static final int common_red_11 = 0x7f06011c;
    public static final int common_red_12 = 0x7f06011d;
    public static final int common_red_13 = 0x7f06011e;
    public static final int common_red_14 = 0x7f06011f;
    public static final int common_red_15 = 0x7f060120;
    public static final int common_red_16 = 0x7f060121;
    public static final int common_red_17 = 0x7f060122;
    public static final int common_red_18 = 0x7f060123;
    public static final int common_red_2 = 0x7f060124;
    public static final int common_red_3 = 0x7f060125;
    public static final int common_red_4 = 0x7f060126;
    public static final int common_red_5 = 0x7f060127;
    public static final int common_red_6 = 0x7f060128;
    public static final int common_red_7 = 0x7f060129;
    public static final int common_red_8 = 0x7f06012a;
    public static final int common_red_9 = 0x7f06012b;
    public static final int common_white = 0x7f06012c;
    public static final int common_yellow_1 = 0x7f06012d;
    public static final int common_yellow_10 = 0x7f06012e;
    public static final int common_yellow_11 = 0x7f06012f;
    public static final int common_yellow_12 = 0x7f060130;
    public static final int common_yellow_13 = 0x7f060131;
    public static final int common_yellow_14 = 0x7f060132;
    public static final int common_yellow_15 = 0x7f060133;
    public static final int common_yellow_16 = 0x7f060134;
    public static final int common_yellow_17 = 0x7f060135;
    public static final int common_yellow_18 = 0x7f060136;
    public static final int common_yellow_19 = 0x7f060137;
    public static final int common_yellow_2 = 0x7f060138;
    public static final int common_yellow_20 = 0x7f060139;
    public static final int common_yellow_21 = 0x7f06013a;
    public static final int common_yellow_22 = 0x7f06013b;
    public static final int common_yellow_23 = 0x7f06013c;
    public static final int common_yellow_24 = 0x7f06013d;
    public static final int common_yellow_25 = 0x7f06013e;
    public static final int common_yellow_26 = 0x7f06013f;
    public static final int common_yellow_27 = 0x7f060140;
    public static final int common_yellow_28 = 0x7f060141;
    public static final int common_yellow_29 = 0x7f060142;
    public static final int common_yellow_3 = 0x7f060143;
    public static final int common_yellow_30 = 0x7f060144;
    public static final int common_yellow_31 = 0x7f060145;
    public static final int common_yellow_32 = 0x7f060146;
    public static final int common_yellow_33 = 0x7f060147;
    public static final int common_yellow_34 = 0x7f060148;
    public static final int common_yellow_35 = 0x7f060149;
    public static final int common_yellow_36 = 0x7f06014a;
    public static final int common_yellow_37 = 0x7f06014b;
    public static final int common_yellow_38 = 0x7f06014c;
    public static final int common_yellow_39 = 0x7f06014d;
    public static final int common_yellow_4 = 0x7f06014e;
    public static final int common_yellow_40 = 0x7f06014f;
    public static final int common_yellow_41 = 0x7f060150;
    public static final int common_yellow_42 = 0x7f060151;
    public static final int common_yellow_43 = 0x7f060152;
    public static final int common_yellow_44 = 0x7f060153;
    public static final int common_yellow_5 = 0x7f060154;
    public static final int common_yellow_6 = 0x7f060155;
    public static final int common_yellow_7 = 0x7f060156;
    public static final int common_yellow_8 = 0x7f060157;
    public static final int common_yellow_9 = 0x7f060158;
    public static final int head_bg = 0x7f060205;
    public static final int line = 0x7f06020d;
    public static final int main_bg = 0x7f06034b;
    public static final int purple_200 = 0x7f06042e;
    public static final int purple_500 = 0x7f06042f;
    public static final int purple_700 = 0x7f060430;
    public static final int red = 0x7f060433;
    public static final int tab_no = 0x7f06044b;
    public static final int tab_yes = 0x7f06044c;
    public static final int teal_200 = 0x7f06044d;
    public static final int teal_700 = 0x7f06044e;
    public static final int text_000 = 0x7f060455;
    public static final int text_2079F3 = 0x7f060457;
    public static final int text_2079F3_8 = 0x7f060458;
    public static final int text_23CDFB = 0x7f060459;
    public static final int text_333 = 0x7f06045a;
    public static final int text_666 = 0x7f06045b;
    public static final int text_666_80 = 0x7f06045c;
    public static final int text_999 = 0x7f06045d;
    public static final int text_999_04 = 0x7f06045e;
    public static final int text_999_07 = 0x7f06045f;
    public static final int text_999_10 = 0x7f060460;
    public static final int text_999_35 = 0x7f060461;
    public static final int text_999_60 = 0x7f060462;
    public static final int text_999_65 = 0x7f060463;
    public static final int text_999_80 = 0x7f060464;
    public static final int text_9b9b9b = 0x7f060465;
    public static final int text_bababa = 0x7f060467;
    public static final int text_babac6 = 0x7f060468;
    public static final int text_babac6_10 = 0x7f060469;
    public static final int text_babac6_59 = 0x7f06046a;
    public static final int text_c4c4c4 = 0x7f06046b;
    public static final int text_cccccc = 0x7f06046c;
    public static final int text_d1d1d1 = 0x7f06046f;
    public static final int text_ebebeb = 0x7f060470;
    public static final int text_ec6a68 = 0x7f060471;
    public static final int text_ff9700 = 0x7f060472;
    public static final int text_fff5473b = 0x7f060473;
    public static final int transparent = 0x7f060481;
    public static final int white = 0x7f0604ad;

    private color() {}
  }

  public static final class dimen {
    public static final int common_header_content_height = 0x7f0700a4;
    public static final int common_header_height = 0x7f0700a5;
    public static final int common_header_padding_top = 0x7f0700a6;
    public static final int dp1 = 0x7f070132;
    public static final int dp10 = 0x7f070133;
    public static final int dp100 = 0x7f070134;
    public static final int dp11 = 0x7f070135;
    public static final int dp12 = 0x7f070136;
    public static final int dp13 = 0x7f070137;
    public static final int dp14 = 0x7f070138;
    public static final int dp15 = 0x7f070139;
    public static final int dp16 = 0x7f07013a;
    public static final int dp17 = 0x7f07013b;
    public static final int dp18 = 0x7f07013c;
    public static final int dp180 = 0x7f07013d;
    public static final int dp19 = 0x7f07013e;
    public static final int dp2 = 0x7f07013f;
    public static final int dp20 = 0x7f070140;
    public static final int dp200 = 0x7f070141;
    public static final int dp21 = 0x7f070142;
    public static final int dp22 = 0x7f070143;
    public static final int dp23 = 0x7f070144;
    public static final int dp24 = 0x7f070145;
    public static final int dp25 = 0x7f070146;
    public static final int dp26 = 0x7f070147;
    public static final int dp27 = 0x7f070148;
    public static final int dp28 = 0x7f070149;
    public static final int dp29 = 0x7f07014a;
    public static final int dp3 = 0x7f07014b;
    public static final int dp30 = 0x7f07014c;
    public static final int dp31 = 0x7f07014d;
    public static final int dp32 = 0x7f07014e;
    public static final int dp33 = 0x7f07014f;
    public static final int dp35 = 0x7f070150;
    public static final int dp36 = 0x7f070151;
    public static final int dp4 = 0x7f070153;
    public static final int dp40 = 0x7f070154;
    public static final int dp400 = 0x7f070155;
    public static final int dp42 = 0x7f070156;
    public static final int dp48 = 0x7f070158;
    public static final int dp5 = 0x7f070159;
    public static final int dp50 = 0x7f07015a;
    public static final int dp55 = 0x7f07015b;
    public static final int dp6 = 0x7f07015c;
    public static final int dp60 = 0x7f07015d;
    public static final int dp65 = 0x7f07015e;
    public static final int dp7 = 0x7f07015f;
    public static final int dp75 = 0x7f070160;
    public static final int dp76 = 0x7f070161;
    public static final int dp8 = 0x7f070162;
    public static final int dp80 = 0x7f070163;
    public static final int dp83 = 0x7f070164;
    public static final int dp9 = 0x7f070165;
    public static final int dp_0 = 0x7f070166;
    public static final int font_0 = 0x7f07018d;
    public static final int font_0_5 = 0x7f07018e;
    public static final int font_1 = 0x7f07018f;
    public static final int font_10 = 0x7f070190;
    public static final int font_100 = 0x7f070191;
    public static final int font_11 = 0x7f070192;
    public static final int font_120 = 0x7f070193;
    public static final int font_13 = 0x7f070194;
    public static final int font_14 = 0x7f070195;
    public static final int font_15 = 0x7f070196;
    public static final int font_150 = 0x7f070197;
    public static final int font_16 = 0x7f070198;
    public static final int font_18 = 0x7f070199;
    public static final int font_2 = 0x7f07019a;
    public static final int font_20 = 0x7f07019b;
    public static final int font_22 = 0x7f07019c;
    public static final int font_24 = 0x7f07019d;
    public static final int font_25 = 0x7f07019e;
    public static final int font_250 = 0x7f07019f;
    public static final int font_26 = 0x7f0701a0;
    public static final int font_30 = 0x7f0701a1;
    public static final int font_36 = 0x7f0701a2;
    public static final int font_4 = 0x7f0701a3;
    public static final int font_40 = 0x7f0701a4;
    public static final int font_45 = 0x7f0701a5;
    public static final int font_48 = 0x7f0701a6;
    public static final int font_5 = 0x7f0701a7;
    public static final int font_50 = 0x7f0701a8;
    public static final int font_520 = 0x7f0701a9;
    public static final int font_55 = 0x7f0701aa;
    public static final int font_6 = 0x7f0701ab;
    public static final int font_60 = 0x7f0701ac;
    public static final int font_7 = 0x7f0701ad;
    public static final int font_70 = 0x7f0701ae;
    public static final int font_8 = 0x7f0701af;
    public static final int font_80 = 0x7f0701b0;
    public static final int font_9 = 0x7f0701b1;
    public static final int font_large = 0x7f0701b2;
    public static final int font_min_small = 0x7f0701b3;
    public static final int font_normal = 0x7f0701b4;
    public static final int font_small = 0x7f0701b5;
    public static final int font_very_small = 0x7f0701b6;
    public static final int keyboard_height = 0x7f0701d3;
    public static final int margin = 0x7f070270;
    public static final int margin_10 = 0x7f070271;
    public static final int margin_large = 0x7f070272;
    public static final int margin_larger = 0x7f070273;
    public static final int margin_normal = 0x7f070274;
    public static final int margin_small = 0x7f070275;
    public static final int radius_6 = 0x7f070379;
    public static final int radius_large = 0x7f07037a;
    public static final int radius_normal = 0x7f07037b;
    public static final int radius_small = 0x7f07037c;
    public static final int sp10 = 0x7f07038f;
    public static final int sp11 = 0x7f070390;
    public static final int sp12 = 0x7f070391;
    public static final int sp13 = 0x7f070392;
    public static final int sp14 = 0x7f070393;
    public static final int sp15 = 0x7f070394;
    public static final int sp16 = 0x7f070395;
    public static final int sp17 = 0x7f070396;
    public static final int sp18 = 0x7f070397;
    public static final int sp20 = 0x7f070398;
    public static final int sp22 = 0x7f070399;
    public static final int sp24 = 0x7f07039a;
    public static final int sp40 = 0x7f07039b;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_select_identity_top = 0x7f080084;
    public static final int blue_btn = 0x7f08008d;
    public static final int blur_btn = 0x7f08008e;
    public static final int border_999999_5dp = 0x7f08008f;
    public static final int cbx_unselect = 0x7f0800a0;
    public static final int default_img = 0x7f0801bb;
    public static final int default_img_head = 0x7f0801bc;
    public static final int down = 0x7f0801c9;
    public static final int gray_btn = 0x7f080226;
    public static final int gray_line_round = 0x7f080228;
    public static final int ic_no = 0x7f080260;
    public static final int icon_collect_yes = 0x7f080288;
    public static final int icon_full = 0x7f08028f;
    public static final int icon_star_no = 0x7f0802ad;
    public static final int icon_star_yes = 0x7f0802ae;
    public static final int icon_upload_image = 0x7f0802b3;
    public static final int layer_list_item_progress = 0x7f0802ef;
    public static final int list_no_data = 0x7f0802f2;
    public static final int mx_common_divider = 0x7f080328;
    public static final int mx_common_header_back_black = 0x7f080329;
    public static final int mx_common_header_back_white = 0x7f08032a;
    public static final int place_picture = 0x7f080341;
    public static final int round_white = 0x7f0803a1;
    public static final int sel_text_touch = 0x7f0803a5;
    public static final int select_image = 0x7f0803a6;
    public static final int select_no = 0x7f0803a7;
    public static final int select_yes = 0x7f0803a8;
    public static final int selsct = 0x7f0803ae;
    public static final int shape_login_black = 0x7f0803b4;
    public static final int top_round_bg = 0x7f0803dc;
    public static final int zw_white = 0x7f08046a;

    private drawable() {}
  }

  public static final class id {
    public static final int Full = 0x7f0a000a;
    public static final int Half = 0x7f0a000b;
    public static final int activity_play = 0x7f0a0064;
    public static final int back = 0x7f0a00ae;
    public static final int back_tiny = 0x7f0a00b2;
    public static final int bezierBannerView = 0x7f0a00bf;
    public static final int black_image = 0x7f0a00c2;
    public static final int black_text = 0x7f0a00c5;
    public static final int bookList = 0x7f0a00c7;
    public static final int bottom_bar = 0x7f0a00cb;
    public static final int cancel = 0x7f0a012f;
    public static final int click_debounce_action = 0x7f0a0177;
    public static final int click_timestamp = 0x7f0a0178;
    public static final int content = 0x7f0a0197;
    public static final int current = 0x7f0a01d4;
    public static final int etContent = 0x7f0a0235;
    public static final int fullscreen = 0x7f0a02e4;
    public static final int image = 0x7f0a0350;
    public static final int image_menu = 0x7f0a0354;
    public static final int img = 0x7f0a0365;
    public static final int launch = 0x7f0a03ee;
    public static final int layout_bottom = 0x7f0a03f3;
    public static final int layout_top = 0x7f0a03f7;
    public static final int loading = 0x7f0a0480;
    public static final int lock_screen = 0x7f0a0482;
    public static final int ltAddDot = 0x7f0a0486;
    public static final int mArrowImg = 0x7f0a0487;
    public static final int mBackImg = 0x7f0a0488;
    public static final int mOriginalCheckBox = 0x7f0a0495;
    public static final int mPreviewRecyclerView = 0x7f0a0498;
    public static final int mSelectCheckBox = 0x7f0a049b;
    public static final int mTitleContainer = 0x7f0a04a0;
    public static final int mTvNext = 0x7f0a04a6;
    public static final int mTvSelectNum = 0x7f0a04a7;
    public static final int mTvSetName = 0x7f0a04a8;
    public static final int noData = 0x7f0a053b;
    public static final int one = 0x7f0a0554;
    public static final int progress = 0x7f0a059b;
    public static final int refresh = 0x7f0a05db;
    public static final int rl = 0x7f0a0607;
    public static final int selected = 0x7f0a065d;
    public static final int small_close = 0x7f0a067e;
    public static final int start = 0x7f0a06a1;
    public static final int sure = 0x7f0a06c0;
    public static final int surface_container = 0x7f0a06c1;
    public static final int text_menu = 0x7f0a0701;
    public static final int text_menu_2 = 0x7f0a0702;
    public static final int three = 0x7f0a0715;
    public static final int thumb = 0x7f0a0716;
    public static final int thumbImage = 0x7f0a0717;
    public static final int title = 0x7f0a0721;
    public static final int titleBar = 0x7f0a0722;
    public static final int top_bar = 0x7f0a0734;
    public static final int total = 0x7f0a0738;
    public static final int tv = 0x7f0a0747;
    public static final int tv_content = 0x7f0a07cd;
    public static final int two = 0x7f0a0845;
    public static final int v_expansion = 0x7f0a0865;
    public static final int video_player = 0x7f0a087c;
    public static final int viewPager = 0x7f0a0881;
    public static final int web_view = 0x7f0a089e;

    private id() {}
  }

  public static final class layout {
    public static final int activity_image_preview_photo = 0x7f0d0066;
    public static final int activity_simple_play = 0x7f0d006d;
    public static final int activity_web_url = 0x7f0d006e;
    public static final int bottoim_dialog = 0x7f0d007d;
    public static final int bottom_bar = 0x7f0d007e;
    public static final int common_address_layout = 0x7f0d00ba;
    public static final int common_dialog = 0x7f0d00bb;
    public static final int common_dialog_input = 0x7f0d00bc;
    public static final int common_dialog_line = 0x7f0d00bd;
    public static final int common_dialog_line_one_button = 0x7f0d00be;
    public static final int common_layout = 0x7f0d00bf;
    public static final int custom_preview = 0x7f0d00fd;
    public static final int first_login_dialog = 0x7f0d0129;
    public static final int fragment_image_item = 0x7f0d0137;
    public static final int layout_common_empty = 0x7f0d01a7;
    public static final int layout_common_list = 0x7f0d01a8;
    public static final int layout_common_loding = 0x7f0d01a9;
    public static final int layout_common_splash = 0x7f0d01aa;
    public static final int save_success_dialog = 0x7f0d0274;
    public static final int title_bar = 0x7f0d0291;
    public static final int video_layout_cover = 0x7f0d02b9;
    public static final int view_expandable = 0x7f0d02c1;

    private layout() {}
  }

  public static final class mipmap {
    public static final int def_head = 0x7f0f0007;
    public static final int ic_delete = 0x7f0f000d;
    public static final int icon_back_black = 0x7f0f0016;
    public static final int icon_back_white = 0x7f0f0017;
    public static final int icon_close = 0x7f0f0018;
    public static final int no_message_data = 0x7f0f003c;
    public static final int select_no = 0x7f0f004e;
    public static final int select_yes = 0x7f0f004f;
    public static final int view_close = 0x7f0f0051;

    private mipmap() {}
  }

  public static final class string {
    public static final int app_name = 0x7f1201c8;
    public static final int more = 0x7f120429;
    public static final int put_away = 0x7f120510;
    public static final int string_count = 0x7f120566;

    private string() {}
  }

  public static final class style {
    public static final int CircleStyle = 0x7f13012e;
    public static final int app_welcome_theme = 0x7f130478;
    public static final int roundedCorner12dp = 0x7f130482;
    public static final int roundedCorner8dp = 0x7f130483;

    private style() {}
  }

  public static final class styleable {
    public static final int[] FakeTextView;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#isFakeBold}
     * attribute's value can be found in the {@link #FakeTextView} array.
     *
     * @attr ref com.elvora.base.R.styleable#FakeTextView_isFakeBold
     */
    public static final int FakeTextView_isFakeBold = 0;
    public static final int[] RatingBar;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#clickable}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_clickable
     */
    public static final int RatingBar_clickable = 0;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#starCount}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_starCount
     */
    public static final int RatingBar_starCount = 1;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#starEmpty}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_starEmpty
     */
    public static final int RatingBar_starEmpty = 2;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#starFill}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_starFill
     */
    public static final int RatingBar_starFill = 3;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#starHalf}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_starHalf
     */
    public static final int RatingBar_starHalf = 4;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#starImageSize}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_starImageSize
     */
    public static final int RatingBar_starImageSize = 5;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#starPadding}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_starPadding
     */
    public static final int RatingBar_starPadding = 6;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#starStep}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_starStep
     */
    public static final int RatingBar_starStep = 7;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#stepSize}
     * attribute's value can be found in the {@link #RatingBar} array.
     *
     * @attr ref com.elvora.base.R.styleable#RatingBar_stepSize
     */
    public static final int RatingBar_stepSize = 8;
    public static final int[] XGridLayout;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#gridHorizontalSpace}
     * attribute's value can be found in the {@link #XGridLayout} array.
     *
     * @attr ref com.elvora.base.R.styleable#XGridLayout_gridHorizontalSpace
     */
    public static final int XGridLayout_gridHorizontalSpace = 0;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#gridIsSquare}
     * attribute's value can be found in the {@link #XGridLayout} array.
     *
     * @attr ref com.elvora.base.R.styleable#XGridLayout_gridIsSquare
     */
    public static final int XGridLayout_gridIsSquare = 1;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#gridMaxItem}
     * attribute's value can be found in the {@link #XGridLayout} array.
     *
     * @attr ref com.elvora.base.R.styleable#XGridLayout_gridMaxItem
     */
    public static final int XGridLayout_gridMaxItem = 2;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#gridSpan}
     * attribute's value can be found in the {@link #XGridLayout} array.
     *
     * @attr ref com.elvora.base.R.styleable#XGridLayout_gridSpan
     */
    public static final int XGridLayout_gridSpan = 3;
    /**
     * <p>This symbol is the offset where the {@link com.elvora.base.R.attr#gridVerticalSpace}
     * attribute's value can be found in the {@link #XGridLayout} array.
     *
     * @attr ref com.elvora.base.R.styleable#XGridLayout_gridVerticalSpace
     */
    public static final int XGridLayout_gridVerticalSpace = 4;

    static {
      FakeTextView = new int[] {
        0x7f0402e4
      };
      RatingBar = new int[] {
        0x7f04011e, 0x7f040522, 0x7f040523, 0x7f040524,
        0x7f040525, 0x7f040526, 0x7f040527, 0x7f040528,
        0x7f040538
      };
      XGridLayout = new int[] {
        0x7f04029e, 0x7f04029f, 0x7f0402a0, 0x7f0402a1,
        0x7f0402a2
      };
    }

    private styleable() {}
  }

  public static final class xml {
    public static final int file_paths = 0x7f150002;
    public static final int network_security_config = 0x7f150007;

    private xml() {}
  }
}
