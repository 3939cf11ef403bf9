package com.dorrivik.sysxrecycler;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int alpha_xdt = 0x7f010012;

    public static final int anim_come_in = 0x7f010013;

    public static final int anim_come_out = 0x7f010014;

    public static final int anim_stay = 0x7f010015;

    public static final int anim_zoom_in = 0x7f010016;

    public static final int anim_zoom_out = 0x7f010017;

    public static final int animate = 0x7f010018;

    public static final int fade_in2 = 0x7f010033;

    public static final int fade_out2 = 0x7f010034;

    public static final int in_from_bottom = 0x7f01003f;

    public static final int in_from_left = 0x7f010040;

    public static final int in_from_right = 0x7f010041;

    public static final int layout_animation_fall_down = 0x7f010042;

    public static final int loading_animation = 0x7f010043;

    public static final int out_to_bottom = 0x7f010047;

    public static final int out_to_left = 0x7f010048;

    public static final int out_to_right = 0x7f010049;

    public static final int pophidden_anim = 0x7f010058;

    public static final int popshow_anim = 0x7f010059;

    public static final int progress_dialog_rotate = 0x7f01005a;

    public static final int rotate_self = 0x7f01006d;

    public static final int scale_big = 0x7f01006e;

    public static final int translate_meteor = 0x7f010071;

    public static final int translate_meteor2 = 0x7f010072;

    public static final int translate_meteor3 = 0x7f010073;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f06003c;

    public static final int color_blue_44 = 0x7f0600aa;

    public static final int color_com_tabbar = 0x7f0600ab;

    public static final int color_order_filter = 0x7f0600ac;

    public static final int main_color = 0x7f06034c;

    public static final int purple_200 = 0x7f06042e;

    public static final int purple_500 = 0x7f06042f;

    public static final int purple_700 = 0x7f060430;

    public static final int space = 0x7f060441;

    public static final int teal_200 = 0x7f06044d;

    public static final int teal_700 = 0x7f06044e;

    public static final int text_01e6a5 = 0x7f060456;

    public static final int text_9f9e9e = 0x7f060466;

    public static final int white = 0x7f0604ad;
  }

  public static final class dimen {
    private dimen() {}

    public static final int dp37 = 0x7f070152;

    public static final int dp45 = 0x7f070157;
  }

  public static final class drawable {
    private drawable() {}

    public static final int arrow_right = 0x7f080061;

    public static final int arrow_right_light = 0x7f080062;

    public static final int arrow_right_small = 0x7f080063;

    public static final int bg_border_gray_25dp = 0x7f080066;

    public static final int bg_border_yellow1_20dp = 0x7f080067;

    public static final int bg_button = 0x7f080069;

    public static final int bg_button_left = 0x7f08006a;

    public static final int bg_center_top = 0x7f08006b;

    public static final int bg_com_red_gradient = 0x7f08006c;

    public static final int bg_fragment_1_top = 0x7f08006d;

    public static final int bg_home_top = 0x7f08006e;

    public static final int bg_home_wallet = 0x7f08006f;

    public static final int bg_home_wallet_2 = 0x7f080070;

    public static final int bg_huodong_bg = 0x7f080071;

    public static final int bg_info_window = 0x7f080072;

    public static final int bg_join_1 = 0x7f080073;

    public static final int bg_login = 0x7f080074;

    public static final int bg_login_btn_gray = 0x7f080075;

    public static final int bg_login_btn_red = 0x7f080076;

    public static final int bg_normal = 0x7f080077;

    public static final int bg_rect_black_10dp = 0x7f080078;

    public static final int bg_rect_f7f8fa_25dp = 0x7f080079;

    public static final int bg_rect_f7f8fa_50dp = 0x7f08007a;

    public static final int bg_rect_f7f8fa_7dp = 0x7f08007b;

    public static final int bg_rect_f8f8fa_10dp = 0x7f08007c;

    public static final int bg_rect_f8f8fa_5dp = 0x7f08007d;

    public static final int bg_rect_f8f8fa_top_15dp = 0x7f08007e;

    public static final int bg_rect_red_5dp = 0x7f08007f;

    public static final int bg_rect_white_top_15dp = 0x7f080080;

    public static final int bg_rect_white_top_20dp = 0x7f080081;

    public static final int bg_rect_white_top_5dp = 0x7f080082;

    public static final int bg_red_envelope_bt = 0x7f080083;

    public static final int bg_sjzx_1 = 0x7f080086;

    public static final int bg_sjzx_2 = 0x7f080087;

    public static final int bg_sjzx_3 = 0x7f080088;

    public static final int bg_tab = 0x7f080089;

    public static final int bg_wallet_2 = 0x7f08008b;

    public static final int bg_wallet_top = 0x7f08008c;

    public static final int border_bbbbbb_15dp = 0x7f080090;

    public static final int border_ea3e23_25dp = 0x7f080091;

    public static final int border_f0f0f0_10dp = 0x7f080092;

    public static final int border_f25036_15dp = 0x7f080093;

    public static final int border_gray_25dp = 0x7f080094;

    public static final int check_hyyy = 0x7f080156;

    public static final int circle_red = 0x7f080158;

    public static final int divider_bfc6cc = 0x7f0801c3;

    public static final int divider_horizontal = 0x7f0801c4;

    public static final int divider_horizontal_white = 0x7f0801c5;

    public static final int divider_line = 0x7f0801c6;

    public static final int divider_line_bfc66 = 0x7f0801c7;

    public static final int divider_line_bg = 0x7f0801c8;

    public static final int eye_no = 0x7f08021c;

    public static final int eye_yes = 0x7f08021d;

    public static final int gradient_4ab3fe_15dp = 0x7f080225;

    public static final int ic_check_xy = 0x7f08024a;

    public static final int ic_launcher_background = 0x7f080252;

    public static final int ic_uncheck_xy = 0x7f080269;

    public static final int icon_bg_login = 0x7f080276;

    public static final int icon_btn_login = 0x7f080277;

    public static final int icon_center_menu_1 = 0x7f080278;

    public static final int icon_center_menu_10 = 0x7f080279;

    public static final int icon_center_menu_11 = 0x7f08027a;

    public static final int icon_center_menu_12 = 0x7f08027b;

    public static final int icon_center_menu_13 = 0x7f08027c;

    public static final int icon_center_menu_2 = 0x7f08027d;

    public static final int icon_center_menu_3 = 0x7f08027e;

    public static final int icon_center_menu_4 = 0x7f08027f;

    public static final int icon_center_menu_5 = 0x7f080280;

    public static final int icon_center_menu_6 = 0x7f080281;

    public static final int icon_center_menu_7 = 0x7f080282;

    public static final int icon_center_menu_8 = 0x7f080283;

    public static final int icon_center_menu_9 = 0x7f080284;

    public static final int icon_close_black = 0x7f080285;

    public static final int icon_close_dialog = 0x7f080286;

    public static final int icon_code = 0x7f080287;

    public static final int icon_copy = 0x7f080289;

    public static final int icon_daosanjiao_down_1 = 0x7f08028a;

    public static final int icon_daosanjiao_down_2 = 0x7f08028b;

    public static final int icon_daosanjiao_up_1 = 0x7f08028c;

    public static final int icon_daosanjiao_up_2 = 0x7f08028d;

    public static final int icon_dingwei = 0x7f08028e;

    public static final int icon_home_menu_1 = 0x7f080290;

    public static final int icon_home_menu_2 = 0x7f080291;

    public static final int icon_home_menu_3 = 0x7f080292;

    public static final int icon_home_menu_4 = 0x7f080293;

    public static final int icon_insurance = 0x7f080294;

    public static final int icon_location = 0x7f080295;

    public static final int icon_marka = 0x7f080296;

    public static final int icon_message_kefu = 0x7f080297;

    public static final int icon_message_sys = 0x7f080298;

    public static final int icon_minus = 0x7f080299;

    public static final int icon_pay_card = 0x7f08029a;

    public static final int icon_pay_wallet = 0x7f08029b;

    public static final int icon_pay_wx = 0x7f08029c;

    public static final int icon_pay_zfb = 0x7f08029d;

    public static final int icon_phone = 0x7f08029e;

    public static final int icon_plus = 0x7f08029f;

    public static final int icon_publish = 0x7f0802a0;

    public static final int icon_receipt_finish = 0x7f0802a1;

    public static final int icon_renewal = 0x7f0802a2;

    public static final int icon_rigister_code = 0x7f0802a3;

    public static final int icon_rigister_invite_code = 0x7f0802a4;

    public static final int icon_rigister_phone = 0x7f0802a5;

    public static final int icon_rigister_pwd = 0x7f0802a6;

    public static final int icon_rili = 0x7f0802a7;

    public static final int icon_search = 0x7f0802a8;

    public static final int icon_set = 0x7f0802a9;

    public static final int icon_sjzx_1 = 0x7f0802aa;

    public static final int icon_sjzx_2 = 0x7f0802ab;

    public static final int icon_sjzx_3 = 0x7f0802ac;

    public static final int icon_star_no = 0x7f0802ad;

    public static final int icon_star_yes = 0x7f0802ae;

    public static final int icon_tab_indicator = 0x7f0802af;

    public static final int icon_tingchechang = 0x7f0802b1;

    public static final int icon_tips = 0x7f0802b2;

    public static final int icon_upload_image = 0x7f0802b3;

    public static final int icon_wx = 0x7f0802b4;

    public static final int logo = 0x7f0802f5;

    public static final int order_select_image_down = 0x7f080339;

    public static final int order_select_image_up = 0x7f08033a;

    public static final int permission_description_popup_bg = 0x7f08033b;

    public static final int rect_000_5dp_60p = 0x7f080390;

    public static final int rect_b1b1b1_15dp = 0x7f080391;

    public static final int rect_dddddd_25dp = 0x7f080392;

    public static final int rect_e4e6ea_20dp = 0x7f080393;

    public static final int rect_e52a3b_2dp = 0x7f080394;

    public static final int rect_ea3e23_20dp = 0x7f080395;

    public static final int rect_f6f6f6_10dp = 0x7f080396;

    public static final int rect_main_15dp = 0x7f080397;

    public static final int rect_red1_10dp = 0x7f080398;

    public static final int rect_white_10dp = 0x7f080399;

    public static final int rect_white_15dp = 0x7f08039a;

    public static final int rect_white_15dp_20p = 0x7f08039b;

    public static final int rect_white__right_10dp = 0x7f08039c;

    public static final int selector_order_filter = 0x7f0803ab;

    public static final int selector_quotaion = 0x7f0803ad;

    public static final int shape_border_circle_red = 0x7f0803b0;

    public static final int shape_oval_point = 0x7f0803b5;

    public static final int shape_red_10dp = 0x7f0803b7;

    public static final int switch_bg_normal = 0x7f0803bb;

    public static final int switch_bg_selected = 0x7f0803bc;

    public static final int switch_selector_green = 0x7f0803bd;

    public static final int switch_white_circle_normal = 0x7f0803c4;

    public static final int switch_white_circle_selected = 0x7f0803c5;

    public static final int switch_white_circle_selector = 0x7f0803c6;

    public static final int tab_1 = 0x7f0803c7;

    public static final int tab_1_no = 0x7f0803c8;

    public static final int tab_1_yes = 0x7f0803c9;

    public static final int tab_2 = 0x7f0803ca;

    public static final int tab_2_no = 0x7f0803cb;

    public static final int tab_2_yes = 0x7f0803cc;

    public static final int tab_3 = 0x7f0803cd;

    public static final int tab_3_no = 0x7f0803ce;

    public static final int tab_3_yes = 0x7f0803cf;

    public static final int tab_4 = 0x7f0803d0;

    public static final int tab_4_no = 0x7f0803d1;

    public static final int tab_4_yes = 0x7f0803d2;

    public static final int time_bg = 0x7f0803d8;

    public static final int top_round_main_bg = 0x7f0803dd;

    public static final int triangle_up = 0x7f0803df;
  }

  public static final class id {
    private id() {}

    public static final int app_tab_bar = 0x7f0a009a;

    public static final int btn1 = 0x7f0a00db;

    public static final int btn2 = 0x7f0a00dc;

    public static final int btn3 = 0x7f0a00dd;

    public static final int btn4 = 0x7f0a00de;

    public static final int btn5 = 0x7f0a00df;

    public static final int btn6 = 0x7f0a00e0;

    public static final int btn7 = 0x7f0a00e1;

    public static final int btnAddGoods = 0x7f0a00e2;

    public static final int btnBack = 0x7f0a00e3;

    public static final int btnBind = 0x7f0a00e4;

    public static final int btnBuy = 0x7f0a00e5;

    public static final int btnCancel = 0x7f0a00e6;

    public static final int btnCarType = 0x7f0a00e7;

    public static final int btnCategory = 0x7f0a00e8;

    public static final int btnChat = 0x7f0a00e9;

    public static final int btnClose = 0x7f0a00eb;

    public static final int btnConfirm = 0x7f0a00ec;

    public static final int btnConnect = 0x7f0a00ed;

    public static final int btnConnectCustomer = 0x7f0a00ee;

    public static final int btnDisconnection = 0x7f0a00f0;

    public static final int btnDzc = 0x7f0a00f1;

    public static final int btnExit = 0x7f0a00f2;

    public static final int btnGbdd = 0x7f0a00f3;

    public static final int btnGbdd2 = 0x7f0a00f4;

    public static final int btnGuJia = 0x7f0a00f5;

    public static final int btnHs = 0x7f0a00f6;

    public static final int btnKsfw = 0x7f0a00f7;

    public static final int btnLogin = 0x7f0a00f8;

    public static final int btnLxBxgs = 0x7f0a00f9;

    public static final int btnLxpt = 0x7f0a00fa;

    public static final int btnMianYi = 0x7f0a00fb;

    public static final int btnMore1 = 0x7f0a00fc;

    public static final int btnMore2 = 0x7f0a00fd;

    public static final int btnMore3 = 0x7f0a00fe;

    public static final int btnOnlineCustomer = 0x7f0a0100;

    public static final int btnOtherLogin = 0x7f0a0101;

    public static final int btnPhone = 0x7f0a0102;

    public static final int btnQuit = 0x7f0a0103;

    public static final int btnRecyclerArea = 0x7f0a0104;

    public static final int btnRecyclerRule = 0x7f0a0105;

    public static final int btnRefuse = 0x7f0a0106;

    public static final int btnRenewal = 0x7f0a0108;

    public static final int btnRule = 0x7f0a0109;

    public static final int btnSdsr = 0x7f0a010a;

    public static final int btnSet = 0x7f0a010b;

    public static final int btnSubmit = 0x7f0a010c;

    public static final int btnTaskHall = 0x7f0a010e;

    public static final int btnXgsj = 0x7f0a0110;

    public static final int calendarView = 0x7f0a0127;

    public static final int cancel = 0x7f0a012f;

    public static final int cbAgree = 0x7f0a0138;

    public static final int cl1 = 0x7f0a0163;

    public static final int cl2 = 0x7f0a0164;

    public static final int cl3 = 0x7f0a0165;

    public static final int cl_appoint_time = 0x7f0a0166;

    public static final int cl_distance = 0x7f0a0167;

    public static final int cl_order_time = 0x7f0a016a;

    public static final int cl_pic = 0x7f0a016b;

    public static final int cl_tip = 0x7f0a016e;

    public static final int cl_update_time = 0x7f0a016f;

    public static final int cl_weight = 0x7f0a0170;

    public static final int cl_year = 0x7f0a0171;

    public static final int container = 0x7f0a0196;

    public static final int content_image_iv = 0x7f0a019b;

    public static final int custom_select = 0x7f0a01d9;

    public static final int cvMessage1 = 0x7f0a01db;

    public static final int cvMessage2 = 0x7f0a01dc;

    public static final int cv_expenses = 0x7f0a01dd;

    public static final int edt_brand = 0x7f0a021c;

    public static final int edt_content = 0x7f0a021d;

    public static final int edt_count = 0x7f0a021e;

    public static final int edt_money = 0x7f0a021f;

    public static final int edt_phone = 0x7f0a0220;

    public static final int edt_remark = 0x7f0a0221;

    public static final int edt_unit = 0x7f0a0223;

    public static final int edt_verify_code = 0x7f0a0224;

    public static final int et1 = 0x7f0a0231;

    public static final int et2 = 0x7f0a0232;

    public static final int etAccount = 0x7f0a0233;

    public static final int etCode = 0x7f0a0234;

    public static final int etContent = 0x7f0a0235;

    public static final int etMoney = 0x7f0a0236;

    public static final int etName = 0x7f0a0237;

    public static final int etNum = 0x7f0a0238;

    public static final int etPhone = 0x7f0a0239;

    public static final int etPsw = 0x7f0a023a;

    public static final int etPsw2 = 0x7f0a023b;

    public static final int etSearch = 0x7f0a023c;

    public static final int et_search = 0x7f0a023e;

    public static final int fiv = 0x7f0a02a5;

    public static final int givImg = 0x7f0a02e7;

    public static final int hsv_operate = 0x7f0a0340;

    public static final int imAlipay = 0x7f0a0349;

    public static final int imBalancePay = 0x7f0a034a;

    public static final int imCheck = 0x7f0a034b;

    public static final int imDelate = 0x7f0a034c;

    public static final int imDismiss = 0x7f0a034d;

    public static final int imSearch = 0x7f0a034e;

    public static final int imWechat = 0x7f0a034f;

    public static final int image = 0x7f0a0350;

    public static final int img = 0x7f0a0365;

    public static final int img1 = 0x7f0a0366;

    public static final int img2 = 0x7f0a0367;

    public static final int img3 = 0x7f0a0368;

    public static final int img4 = 0x7f0a0369;

    public static final int imgAdd = 0x7f0a036a;

    public static final int imgCheck = 0x7f0a036b;

    public static final int imgEyes = 0x7f0a036c;

    public static final int imgEyes2 = 0x7f0a036d;

    public static final int imgLogo = 0x7f0a036e;

    public static final int imgLogoSign = 0x7f0a036f;

    public static final int imgSelect = 0x7f0a0371;

    public static final int imgSelect1 = 0x7f0a0372;

    public static final int imgSelect2 = 0x7f0a0373;

    public static final int imgShopSelectAll = 0x7f0a0374;

    public static final int item = 0x7f0a0395;

    public static final int ivAdd = 0x7f0a03a0;

    public static final int ivAvatar = 0x7f0a03a1;

    public static final int ivCheck = 0x7f0a03a2;

    public static final int ivClose = 0x7f0a03a3;

    public static final int ivImage = 0x7f0a03a5;

    public static final int ivNoData = 0x7f0a03a6;

    public static final int ivReduce = 0x7f0a03a9;

    public static final int ivToLocation = 0x7f0a03aa;

    public static final int ivVideo = 0x7f0a03ab;

    public static final int iv_1 = 0x7f0a03ac;

    public static final int iv_2 = 0x7f0a03ad;

    public static final int iv_appoint_time_down = 0x7f0a03ae;

    public static final int iv_appoint_time_up = 0x7f0a03af;

    public static final int iv_back = 0x7f0a03b1;

    public static final int iv_bank_check = 0x7f0a03b2;

    public static final int iv_bg = 0x7f0a03b3;

    public static final int iv_brand = 0x7f0a03b4;

    public static final int iv_car_image = 0x7f0a03b5;

    public static final int iv_car_video = 0x7f0a03b6;

    public static final int iv_center = 0x7f0a03b7;

    public static final int iv_certificate = 0x7f0a03b8;

    public static final int iv_check = 0x7f0a03b9;

    public static final int iv_close = 0x7f0a03ba;

    public static final int iv_customer_service = 0x7f0a03bb;

    public static final int iv_del = 0x7f0a03bc;

    public static final int iv_delete = 0x7f0a03bd;

    public static final int iv_distance_down = 0x7f0a03be;

    public static final int iv_distance_up = 0x7f0a03bf;

    public static final int iv_door_3 = 0x7f0a03c0;

    public static final int iv_door_4 = 0x7f0a03c1;

    public static final int iv_door_5 = 0x7f0a03c2;

    public static final int iv_front = 0x7f0a03c3;

    public static final int iv_idcard_back = 0x7f0a03c5;

    public static final int iv_idcard_front = 0x7f0a03c6;

    public static final int iv_info = 0x7f0a03c8;

    public static final int iv_logo = 0x7f0a03ca;

    public static final int iv_order_time_down = 0x7f0a03cc;

    public static final int iv_order_time_up = 0x7f0a03cd;

    public static final int iv_pic = 0x7f0a03cf;

    public static final int iv_play = 0x7f0a03d0;

    public static final int iv_recycler_1 = 0x7f0a03d4;

    public static final int iv_search = 0x7f0a03d5;

    public static final int iv_sign = 0x7f0a03d6;

    public static final int iv_status = 0x7f0a03d7;

    public static final int iv_subsidy = 0x7f0a03d8;

    public static final int iv_tip = 0x7f0a03da;

    public static final int iv_update_time_down = 0x7f0a03de;

    public static final int iv_update_time_up = 0x7f0a03df;

    public static final int iv_vehicle_back = 0x7f0a03e1;

    public static final int iv_vehicle_front = 0x7f0a03e2;

    public static final int iv_wx_check = 0x7f0a03e3;

    public static final int iv_year = 0x7f0a03e4;

    public static final int label = 0x7f0a03ec;

    public static final int ll1 = 0x7f0a0408;

    public static final int ll2 = 0x7f0a0409;

    public static final int ll3 = 0x7f0a040a;

    public static final int ll4 = 0x7f0a040b;

    public static final int llAlipay = 0x7f0a040c;

    public static final int llAvatar = 0x7f0a040d;

    public static final int llBalancePay = 0x7f0a040e;

    public static final int llBottom = 0x7f0a040f;

    public static final int llClearCache = 0x7f0a0410;

    public static final int llCode = 0x7f0a0411;

    public static final int llCommit = 0x7f0a0412;

    public static final int llConfirm = 0x7f0a0413;

    public static final int llDate = 0x7f0a0414;

    public static final int llDate1 = 0x7f0a0415;

    public static final int llDate2 = 0x7f0a0416;

    public static final int llDdbh = 0x7f0a0417;

    public static final int llDdsj = 0x7f0a0418;

    public static final int llDetail = 0x7f0a0419;

    public static final int llDzc = 0x7f0a041a;

    public static final int llGj = 0x7f0a041b;

    public static final int llHasReceive = 0x7f0a041c;

    public static final int llItem = 0x7f0a041d;

    public static final int llJoinInfo = 0x7f0a041e;

    public static final int llMenu = 0x7f0a041f;

    public static final int llMessage = 0x7f0a0420;

    public static final int llMoney1 = 0x7f0a0421;

    public static final int llMoney2 = 0x7f0a0422;

    public static final int llMoney3 = 0x7f0a0423;

    public static final int llMoney4 = 0x7f0a0424;

    public static final int llNickName = 0x7f0a0425;

    public static final int llNoData = 0x7f0a0426;

    public static final int llNumber = 0x7f0a0427;

    public static final int llOrder = 0x7f0a0428;

    public static final int llPayMent = 0x7f0a0429;

    public static final int llPhone = 0x7f0a042a;

    public static final int llProgress = 0x7f0a042b;

    public static final int llRemark = 0x7f0a042c;

    public static final int llSdlr = 0x7f0a042d;

    public static final int llSearch = 0x7f0a042e;

    public static final int llSmdz = 0x7f0a042f;

    public static final int llSmsj = 0x7f0a0430;

    public static final int llThfs = 0x7f0a0431;

    public static final int llTips = 0x7f0a0432;

    public static final int llTop = 0x7f0a0433;

    public static final int llTop1 = 0x7f0a0434;

    public static final int llTop2 = 0x7f0a0435;

    public static final int llTop3 = 0x7f0a0436;

    public static final int llTotalWeight = 0x7f0a0437;

    public static final int llWallet = 0x7f0a0438;

    public static final int llWechat = 0x7f0a0439;

    public static final int llWeight = 0x7f0a043a;

    public static final int llWeightWay = 0x7f0a043b;

    public static final int llWxBind = 0x7f0a043c;

    public static final int llYwjl = 0x7f0a043d;

    public static final int llZdyje = 0x7f0a043e;

    public static final int llZfje = 0x7f0a043f;

    public static final int ll_address = 0x7f0a0440;

    public static final int ll_agree = 0x7f0a0441;

    public static final int ll_amount = 0x7f0a0443;

    public static final int ll_area = 0x7f0a0445;

    public static final int ll_auth = 0x7f0a0446;

    public static final int ll_balance = 0x7f0a0448;

    public static final int ll_bank = 0x7f0a0449;

    public static final int ll_bottom = 0x7f0a044a;

    public static final int ll_category = 0x7f0a0450;

    public static final int ll_countdown = 0x7f0a0452;

    public static final int ll_deal = 0x7f0a0453;

    public static final int ll_deal_price = 0x7f0a0454;

    public static final int ll_detail_category = 0x7f0a0456;

    public static final int ll_door_time = 0x7f0a0457;

    public static final int ll_envelope = 0x7f0a0458;

    public static final int ll_fee = 0x7f0a0459;

    public static final int ll_filter = 0x7f0a045a;

    public static final int ll_goods_detail = 0x7f0a045b;

    public static final int ll_income = 0x7f0a045e;

    public static final int ll_info = 0x7f0a045f;

    public static final int ll_info_fee = 0x7f0a0460;

    public static final int ll_location = 0x7f0a0461;

    public static final int ll_no_data = 0x7f0a0463;

    public static final int ll_notify = 0x7f0a0464;

    public static final int ll_online = 0x7f0a0465;

    public static final int ll_operate = 0x7f0a0467;

    public static final int ll_operate_container = 0x7f0a0468;

    public static final int ll_order = 0x7f0a0469;

    public static final int ll_order_info = 0x7f0a046a;

    public static final int ll_order_no = 0x7f0a046b;

    public static final int ll_order_time = 0x7f0a046c;

    public static final int ll_phone = 0x7f0a046e;

    public static final int ll_price_info = 0x7f0a0470;

    public static final int ll_quotation = 0x7f0a0471;

    public static final int ll_quotation_price = 0x7f0a0472;

    public static final int ll_recycler = 0x7f0a0473;

    public static final int ll_remark = 0x7f0a0474;

    public static final int ll_scrap_second_hand = 0x7f0a0476;

    public static final int ll_subsidy = 0x7f0a0477;

    public static final int ll_tips = 0x7f0a047a;

    public static final int ll_vehicles = 0x7f0a047b;

    public static final int ll_waste = 0x7f0a047c;

    public static final int ll_wx = 0x7f0a047d;

    public static final int llmy = 0x7f0a047e;

    public static final int loginWx = 0x7f0a0483;

    public static final int login_btn = 0x7f0a0484;

    public static final int mDivider = 0x7f0a048f;

    public static final int mDivider2 = 0x7f0a0490;

    public static final int mapView = 0x7f0a04ac;

    public static final int options1 = 0x7f0a0556;

    public static final int options2 = 0x7f0a0557;

    public static final int options3 = 0x7f0a0558;

    public static final int optionspicker = 0x7f0a0559;

    public static final int order_description = 0x7f0a055a;

    public static final int order_title = 0x7f0a055b;

    public static final int privacy_and_user = 0x7f0a0597;

    public static final int ratingBar = 0x7f0a05b7;

    public static final int rb_1 = 0x7f0a05b9;

    public static final int rb_2 = 0x7f0a05ba;

    public static final int rb_face = 0x7f0a05bb;

    public static final int rb_total_price = 0x7f0a05bc;

    public static final int rb_unit_price = 0x7f0a05bd;

    public static final int rcvCategory = 0x7f0a05be;

    public static final int rcvImg = 0x7f0a05bf;

    public static final int rcvParams = 0x7f0a05c0;

    public static final int rcvPay = 0x7f0a05c1;

    public static final int recycler = 0x7f0a05d8;

    public static final int refresh = 0x7f0a05db;

    public static final int refresh_left = 0x7f0a05dc;

    public static final int refresh_right = 0x7f0a05dd;

    public static final int remove_image = 0x7f0a05e5;

    public static final int rg = 0x7f0a05fd;

    public static final int rl = 0x7f0a0607;

    public static final int rlDate1 = 0x7f0a0609;

    public static final int rlDate2 = 0x7f0a060a;

    public static final int rlGoods = 0x7f0a060b;

    public static final int rlHasConnect = 0x7f0a060c;

    public static final int rlMoney = 0x7f0a060d;

    public static final int rlSearch = 0x7f0a060f;

    public static final int rlYjhx = 0x7f0a0610;

    public static final int rl_title = 0x7f0a061b;

    public static final int root = 0x7f0a0620;

    public static final int rootView = 0x7f0a0621;

    public static final int rvAddress = 0x7f0a062b;

    public static final int rv_electric_bicycle = 0x7f0a062c;

    public static final int rv_goods = 0x7f0a062d;

    public static final int rv_left = 0x7f0a062e;

    public static final int rv_license = 0x7f0a062f;

    public static final int rv_other = 0x7f0a0630;

    public static final int rv_pic = 0x7f0a0631;

    public static final int rv_qualification = 0x7f0a0632;

    public static final int rv_right = 0x7f0a0633;

    public static final int seekBar = 0x7f0a0654;

    public static final int sl = 0x7f0a067c;

    public static final int state = 0x7f0a06a7;

    public static final int stateLayout = 0x7f0a06a9;

    public static final int sure = 0x7f0a06c0;

    public static final int switch1 = 0x7f0a06c5;

    public static final int switch2 = 0x7f0a06c6;

    public static final int switchBlueTooth = 0x7f0a06c7;

    public static final int switch_marketing = 0x7f0a06c9;

    public static final int switch_order = 0x7f0a06ca;

    public static final int switch_sys = 0x7f0a06cb;

    public static final int tabLayout = 0x7f0a06cc;

    public static final int tab_home = 0x7f0a06ce;

    public static final int tab_home_count = 0x7f0a06cf;

    public static final int tab_message = 0x7f0a06d3;

    public static final int tab_message_count = 0x7f0a06d4;

    public static final int tab_mine = 0x7f0a06d5;

    public static final int tab_mine_count = 0x7f0a06d6;

    public static final int tab_order = 0x7f0a06d7;

    public static final int tab_order_count = 0x7f0a06d8;

    public static final int time = 0x7f0a0719;

    public static final int title = 0x7f0a0721;

    public static final int tv = 0x7f0a0747;

    public static final int tv1 = 0x7f0a0748;

    public static final int tv2 = 0x7f0a0749;

    public static final int tvAddress = 0x7f0a074a;

    public static final int tvAll = 0x7f0a074b;

    public static final int tvBalance = 0x7f0a074c;

    public static final int tvBank = 0x7f0a074d;

    public static final int tvBankStatus = 0x7f0a074e;

    public static final int tvBuyDate = 0x7f0a0750;

    public static final int tvCache = 0x7f0a0751;

    public static final int tvCancel = 0x7f0a0753;

    public static final int tvCategory = 0x7f0a0754;

    public static final int tvCity = 0x7f0a0756;

    public static final int tvCompany = 0x7f0a0757;

    public static final int tvConfirm = 0x7f0a0758;

    public static final int tvContent = 0x7f0a0759;

    public static final int tvCount1 = 0x7f0a075a;

    public static final int tvCount2 = 0x7f0a075b;

    public static final int tvDate = 0x7f0a075c;

    public static final int tvDate1 = 0x7f0a075d;

    public static final int tvDate2 = 0x7f0a075e;

    public static final int tvDay = 0x7f0a075f;

    public static final int tvDays = 0x7f0a0760;

    public static final int tvDdbh = 0x7f0a0761;

    public static final int tvDdsj = 0x7f0a0762;

    public static final int tvDetail = 0x7f0a0763;

    public static final int tvDeviceName = 0x7f0a0764;

    public static final int tvEmail = 0x7f0a0765;

    public static final int tvEndDate = 0x7f0a0766;

    public static final int tvEndDate1 = 0x7f0a0767;

    public static final int tvEndDate2 = 0x7f0a0768;

    public static final int tvEndDay = 0x7f0a0769;

    public static final int tvError = 0x7f0a076a;

    public static final int tvFee = 0x7f0a076b;

    public static final int tvGetCode = 0x7f0a076c;

    public static final int tvGoodsCount = 0x7f0a076d;

    public static final int tvHasConnect = 0x7f0a076e;

    public static final int tvHint = 0x7f0a076f;

    public static final int tvIdcard = 0x7f0a0770;

    public static final int tvLocation = 0x7f0a0772;

    public static final int tvMianZe = 0x7f0a0773;

    public static final int tvMoney = 0x7f0a0774;

    public static final int tvMoney1 = 0x7f0a0775;

    public static final int tvMoney2 = 0x7f0a0776;

    public static final int tvMoney3 = 0x7f0a0777;

    public static final int tvMoney4 = 0x7f0a0778;

    public static final int tvName = 0x7f0a0779;

    public static final int tvNickName = 0x7f0a077a;

    public static final int tvNoData = 0x7f0a077b;

    public static final int tvOldPhone = 0x7f0a077c;

    public static final int tvOldPrice = 0x7f0a077d;

    public static final int tvOrderNo = 0x7f0a077e;

    public static final int tvOriginalPrice = 0x7f0a077f;

    public static final int tvPay = 0x7f0a0780;

    public static final int tvPhone = 0x7f0a0781;

    public static final int tvPrice = 0x7f0a0782;

    public static final int tvProgress = 0x7f0a0783;

    public static final int tvQiye = 0x7f0a0784;

    public static final int tvQty = 0x7f0a0785;

    public static final int tvRemark = 0x7f0a0787;

    public static final int tvRule = 0x7f0a0789;

    public static final int tvShopTitle = 0x7f0a078a;

    public static final int tvSkuName = 0x7f0a078b;

    public static final int tvSmdz = 0x7f0a078c;

    public static final int tvSmsj = 0x7f0a078d;

    public static final int tvStartDate = 0x7f0a078e;

    public static final int tvStartDate1 = 0x7f0a078f;

    public static final int tvStartDate2 = 0x7f0a0790;

    public static final int tvStartDay = 0x7f0a0791;

    public static final int tvState = 0x7f0a0792;

    public static final int tvSubsidies = 0x7f0a0793;

    public static final int tvSubsidy = 0x7f0a0794;

    public static final int tvThfs = 0x7f0a0795;

    public static final int tvTime = 0x7f0a0796;

    public static final int tvTitle = 0x7f0a0797;

    public static final int tvTotalWeight = 0x7f0a0798;

    public static final int tvType = 0x7f0a0799;

    public static final int tvUnit = 0x7f0a079a;

    public static final int tvUser = 0x7f0a079b;

    public static final int tvValue1 = 0x7f0a079c;

    public static final int tvValue2 = 0x7f0a079d;

    public static final int tvValue3 = 0x7f0a079e;

    public static final int tvValue4 = 0x7f0a079f;

    public static final int tvValue5 = 0x7f0a07a0;

    public static final int tvValue6 = 0x7f0a07a1;

    public static final int tvValue7 = 0x7f0a07a2;

    public static final int tvValue8 = 0x7f0a07a3;

    public static final int tvWalletBalance = 0x7f0a07a4;

    public static final int tvWay = 0x7f0a07a5;

    public static final int tvWeight = 0x7f0a07a6;

    public static final int tvWight = 0x7f0a07a7;

    public static final int tvWxStatus = 0x7f0a07a8;

    public static final int tvXdsj = 0x7f0a07a9;

    public static final int tvXjfl = 0x7f0a07aa;

    public static final int tvXjsj = 0x7f0a07ab;

    public static final int tvXjwp = 0x7f0a07ac;

    public static final int tvXy = 0x7f0a07ad;

    public static final int tvYjhxCount = 0x7f0a07ae;

    public static final int tvYwjl = 0x7f0a07af;

    public static final int tvYysj = 0x7f0a07b0;

    public static final int tvZfje = 0x7f0a07b1;

    public static final int tv_add = 0x7f0a07b2;

    public static final int tv_address = 0x7f0a07b3;

    public static final int tv_agreement = 0x7f0a07b4;

    public static final int tv_amount = 0x7f0a07b5;

    public static final int tv_appoint_time = 0x7f0a07b6;

    public static final int tv_area = 0x7f0a07b7;

    public static final int tv_area_no = 0x7f0a07b8;

    public static final int tv_balance = 0x7f0a07ba;

    public static final int tv_bank = 0x7f0a07bb;

    public static final int tv_brand_sign = 0x7f0a07bc;

    public static final int tv_cancel = 0x7f0a07c5;

    public static final int tv_category = 0x7f0a07c6;

    public static final int tv_clear = 0x7f0a07c7;

    public static final int tv_complete = 0x7f0a07ca;

    public static final int tv_confirm = 0x7f0a07cb;

    public static final int tv_content = 0x7f0a07cd;

    public static final int tv_count = 0x7f0a07ce;

    public static final int tv_count_sign = 0x7f0a07cf;

    public static final int tv_countdown = 0x7f0a07d0;

    public static final int tv_create_time = 0x7f0a07d1;

    public static final int tv_customer = 0x7f0a07d5;

    public static final int tv_data_center = 0x7f0a07d6;

    public static final int tv_deal_price = 0x7f0a07d8;

    public static final int tv_delete = 0x7f0a07d9;

    public static final int tv_detail = 0x7f0a07da;

    public static final int tv_detail_category = 0x7f0a07db;

    public static final int tv_distance = 0x7f0a07dd;

    public static final int tv_door_3 = 0x7f0a07de;

    public static final int tv_door_4 = 0x7f0a07df;

    public static final int tv_door_5 = 0x7f0a07e0;

    public static final int tv_door_time = 0x7f0a07e1;

    public static final int tv_duration = 0x7f0a07e2;

    public static final int tv_envelope = 0x7f0a07e3;

    public static final int tv_expand = 0x7f0a07e4;

    public static final int tv_expenses = 0x7f0a07e5;

    public static final int tv_expenses_1 = 0x7f0a07e6;

    public static final int tv_expenses_2 = 0x7f0a07e7;

    public static final int tv_fee = 0x7f0a07e8;

    public static final int tv_finish = 0x7f0a07e9;

    public static final int tv_goods_count = 0x7f0a07ed;

    public static final int tv_goods_title = 0x7f0a07ee;

    public static final int tv_grab = 0x7f0a07ef;

    public static final int tv_income = 0x7f0a07f4;

    public static final int tv_info_fee = 0x7f0a07f5;

    public static final int tv_location = 0x7f0a07f6;

    public static final int tv_marketing_title = 0x7f0a07f7;

    public static final int tv_modify = 0x7f0a07fa;

    public static final int tv_money = 0x7f0a07fb;

    public static final int tv_name = 0x7f0a07fc;

    public static final int tv_name_1 = 0x7f0a07fd;

    public static final int tv_name_2 = 0x7f0a07fe;

    public static final int tv_next = 0x7f0a07ff;

    public static final int tv_operate = 0x7f0a0800;

    public static final int tv_order_no = 0x7f0a0801;

    public static final int tv_order_no_copy = 0x7f0a0802;

    public static final int tv_order_time = 0x7f0a0803;

    public static final int tv_order_title = 0x7f0a0804;

    public static final int tv_pay = 0x7f0a0806;

    public static final int tv_pay_price = 0x7f0a0807;

    public static final int tv_permission_description_message = 0x7f0a0808;

    public static final int tv_pic = 0x7f0a0809;

    public static final int tv_pirce = 0x7f0a080a;

    public static final int tv_policy = 0x7f0a080b;

    public static final int tv_privacy_agreement = 0x7f0a080c;

    public static final int tv_quotation_price = 0x7f0a080d;

    public static final int tv_recharge = 0x7f0a080e;

    public static final int tv_recycler_1 = 0x7f0a0810;

    public static final int tv_recycler_2 = 0x7f0a0811;

    public static final int tv_recycler_3 = 0x7f0a0812;

    public static final int tv_refer_price = 0x7f0a0813;

    public static final int tv_register = 0x7f0a0814;

    public static final int tv_register_agreement = 0x7f0a0815;

    public static final int tv_remark = 0x7f0a0817;

    public static final int tv_rule = 0x7f0a0819;

    public static final int tv_search = 0x7f0a081b;

    public static final int tv_service_fee_1 = 0x7f0a081d;

    public static final int tv_service_fee_2 = 0x7f0a081e;

    public static final int tv_setting = 0x7f0a081f;

    public static final int tv_sign = 0x7f0a0820;

    public static final int tv_slide_tips = 0x7f0a0823;

    public static final int tv_source = 0x7f0a0824;

    public static final int tv_status = 0x7f0a0826;

    public static final int tv_submit = 0x7f0a0827;

    public static final int tv_subsidy = 0x7f0a0828;

    public static final int tv_subsidy_pirce = 0x7f0a0829;

    public static final int tv_sys_title = 0x7f0a082a;

    public static final int tv_tab_title = 0x7f0a082b;

    public static final int tv_time = 0x7f0a082d;

    public static final int tv_tips = 0x7f0a082e;

    public static final int tv_title = 0x7f0a082f;

    public static final int tv_total_balance = 0x7f0a0830;

    public static final int tv_total_balance_sign = 0x7f0a0831;

    public static final int tv_total_price = 0x7f0a0833;

    public static final int tv_unit = 0x7f0a0834;

    public static final int tv_unit_price = 0x7f0a0835;

    public static final int tv_update_time = 0x7f0a0837;

    public static final int tv_verify_code = 0x7f0a0839;

    public static final int tv_view = 0x7f0a083b;

    public static final int tv_view_deal = 0x7f0a083c;

    public static final int tv_view_quotation = 0x7f0a083d;

    public static final int tv_weight = 0x7f0a083f;

    public static final int tv_withdraw = 0x7f0a0840;

    public static final int tv_withdrawal = 0x7f0a0841;

    public static final int tv_wx = 0x7f0a0842;

    public static final int tv_year = 0x7f0a0843;

    public static final int tv_year_sign = 0x7f0a0844;

    public static final int v_bg = 0x7f0a0863;

    public static final int v_dot = 0x7f0a0864;

    public static final int v_line = 0x7f0a0866;

    public static final int v_year_line = 0x7f0a086a;

    public static final int viJianpan = 0x7f0a0870;

    public static final int video = 0x7f0a0871;

    public static final int videoFlag = 0x7f0a0872;

    public static final int viewPager = 0x7f0a0881;

    public static final int wheelView = 0x7f0a08a2;

    public static final int tvForgetPwd = 0x7f0a08a3;

    public static final int vDot = 0x7f0a08a4;

    public static final int tv3 = 0x7f0a08a5;

    public static final int llSubsidy = 0x7f0a08a6;

    public static final int ivPic = 0x7f0a08a7;

    public static final int empty_view = 0x7f0a08a8;

    public static final int tv_close = 0x7f0a08a9;

    public static final int tv_cancel_close = 0x7f0a08aa;
  }

  public static final class layout {
    private layout() {}

    public static final int act_about_us = 0x7f0d002d;

    public static final int act_account_safe = 0x7f0d002e;

    public static final int act_add_price = 0x7f0d002f;

    public static final int act_address_area = 0x7f0d0030;

    public static final int act_auth = 0x7f0d0031;

    public static final int act_company_info = 0x7f0d0032;

    public static final int act_complaint = 0x7f0d0033;

    public static final int act_complaint_list = 0x7f0d0034;

    public static final int act_confirm_receipt = 0x7f0d0035;

    public static final int act_custom_table_layout = 0x7f0d0036;

    public static final int act_customer = 0x7f0d0037;

    public static final int act_data_center = 0x7f0d0038;

    public static final int act_device_add = 0x7f0d0039;

    public static final int act_finance = 0x7f0d003a;

    public static final int act_goods_list = 0x7f0d003b;

    public static final int act_hand_price = 0x7f0d003c;

    public static final int act_hswp = 0x7f0d003d;

    public static final int act_insurance = 0x7f0d003e;

    public static final int act_insurance_buy = 0x7f0d003f;

    public static final int act_join_info = 0x7f0d0040;

    public static final int act_join_renewal = 0x7f0d0041;

    public static final int act_matter = 0x7f0d0042;

    public static final int act_new_goods = 0x7f0d0043;

    public static final int act_order_detail = 0x7f0d0044;

    public static final int act_order_goods_detail = 0x7f0d0045;

    public static final int act_order_pay = 0x7f0d0046;

    public static final int act_pay = 0x7f0d0047;

    public static final int act_pay_way = 0x7f0d0048;

    public static final int act_person_info = 0x7f0d0049;

    public static final int act_push_manager = 0x7f0d004a;

    public static final int act_push_set = 0x7f0d004b;

    public static final int act_quotation = 0x7f0d004c;

    public static final int act_recharge = 0x7f0d004d;

    public static final int act_recycler_area = 0x7f0d004e;

    public static final int act_recycler_level = 0x7f0d004f;

    public static final int act_register_pay = 0x7f0d0050;

    public static final int act_register_success = 0x7f0d0051;

    public static final int act_set = 0x7f0d0052;

    public static final int act_subsidy_detail = 0x7f0d0053;

    public static final int act_valuation = 0x7f0d0054;

    public static final int act_video_play = 0x7f0d0055;

    public static final int act_wallet_act = 0x7f0d0056;

    public static final int act_wallet_enterprice = 0x7f0d0057;

    public static final int act_wallet_person = 0x7f0d0058;

    public static final int act_withdrawal = 0x7f0d0059;

    public static final int act_withdrawal_2 = 0x7f0d005a;

    public static final int act_withdrawal_result = 0x7f0d005b;

    public static final int act_yjhx = 0x7f0d005c;

    public static final int activity_bind_phone = 0x7f0d005d;

    public static final int activity_change_nickname = 0x7f0d005e;

    public static final int activity_change_phone = 0x7f0d005f;

    public static final int activity_forget_password = 0x7f0d0062;

    public static final int activity_login = 0x7f0d0067;

    public static final int activity_main = 0x7f0d0068;

    public static final int activity_message_title = 0x7f0d006a;

    public static final int activity_register = 0x7f0d006b;

    public static final int chat_kefu = 0x7f0d0094;

    public static final int dialog_choose_bank = 0x7f0d0111;

    public static final int dialog_close_order = 0x7f0d0112;

    public static final int dialog_date_select = 0x7f0d0113;

    public static final int dialog_edit_time = 0x7f0d0114;

    public static final int dialog_fra_singleselect2 = 0x7f0d0115;

    public static final int dialog_logout = 0x7f0d0116;

    public static final int dialog_pay_confirm = 0x7f0d0117;

    public static final int dialog_select_text = 0x7f0d0118;

    public static final int dialog_send_order = 0x7f0d0119;

    public static final int dialog_upload_aptitude = 0x7f0d011a;

    public static final int dialog_valuation = 0x7f0d011b;

    public static final int fragment_msg = 0x7f0d0139;

    public static final int fragment_order = 0x7f0d013a;

    public static final int fragment_order_list = 0x7f0d013b;

    public static final int fragment_tab2 = 0x7f0d013c;

    public static final int fragment_tab4 = 0x7f0d013d;

    public static final int fragment_tab4_company = 0x7f0d013e;

    public static final int fragment_task = 0x7f0d013f;

    public static final int fragment_wallet_enterprise = 0x7f0d0140;

    public static final int fragment_wallet_person = 0x7f0d0141;

    public static final int gv_filter_image = 0x7f0d0165;

    public static final int item_aptitude = 0x7f0d0168;

    public static final int item_bank = 0x7f0d0169;

    public static final int item_caltivate = 0x7f0d016a;

    public static final int item_category = 0x7f0d016b;

    public static final int item_company_info = 0x7f0d016c;

    public static final int item_complaint = 0x7f0d016d;

    public static final int item_coverflow = 0x7f0d016e;

    public static final int item_customer = 0x7f0d016f;

    public static final int item_device = 0x7f0d0170;

    public static final int item_event = 0x7f0d0171;

    public static final int item_filter = 0x7f0d0173;

    public static final int item_function = 0x7f0d0175;

    public static final int item_goods = 0x7f0d0176;

    public static final int item_goods_category = 0x7f0d0177;

    public static final int item_goods_other = 0x7f0d0178;

    public static final int item_goods_waste = 0x7f0d0179;

    public static final int item_hand_price = 0x7f0d017a;

    public static final int item_help_title = 0x7f0d017b;

    public static final int item_img = 0x7f0d017c;

    public static final int item_inquiry_record = 0x7f0d017d;

    public static final int item_insurance = 0x7f0d017e;

    public static final int item_intent_area = 0x7f0d017f;

    public static final int item_kefu_msg = 0x7f0d0180;

    public static final int item_matter = 0x7f0d0181;

    public static final int item_notice = 0x7f0d0182;

    public static final int item_operate = 0x7f0d0183;

    public static final int item_order = 0x7f0d0184;

    public static final int item_order_detail_operate = 0x7f0d0185;

    public static final int item_order_new = 0x7f0d0186;

    public static final int item_params = 0x7f0d0187;

    public static final int item_payway = 0x7f0d0188;

    public static final int item_quotation = 0x7f0d0189;

    public static final int item_recharge_value = 0x7f0d018a;

    public static final int item_sechand_category_left = 0x7f0d018b;

    public static final int item_selectmap = 0x7f0d018c;

    public static final int item_shopping_card = 0x7f0d018d;

    public static final int item_shopping_card_goods = 0x7f0d018e;

    public static final int item_subsidy = 0x7f0d018f;

    public static final int item_task = 0x7f0d0190;

    public static final int item_task_old = 0x7f0d0191;

    public static final int item_task_operate = 0x7f0d0192;

    public static final int item_wallet_detail = 0x7f0d0193;

    public static final int item_waste_category_left = 0x7f0d0194;

    public static final int item_waste_category_right = 0x7f0d0195;

    public static final int item_weight = 0x7f0d0196;

    public static final int layout_category_picker = 0x7f0d01a6;

    public static final int layout_custom_recycler = 0x7f0d01ab;

    public static final int layout_empty = 0x7f0d01ad;

    public static final int layout_empty2 = 0x7f0d01ae;

    public static final int permission_description_popup = 0x7f0d0233;

    public static final int picker = 0x7f0d0235;

    public static final int pop_contact_user = 0x7f0d024a;

    public static final int pop_detail_category = 0x7f0d024b;

    public static final int pop_intent_area = 0x7f0d024d;

    public static final int pop_one_price = 0x7f0d024f;

    public static final int pop_privacy_agreement = 0x7f0d0250;

    public static final int pop_quotation = 0x7f0d0251;

    public static final int pop_red_envelope = 0x7f0d0252;

    public static final int pop_register_agreement = 0x7f0d0253;

    public static final int pop_tips = 0x7f0d0254;

    public static final int pop_withdraw_tip = 0x7f0d0255;

    public static final int pop_withdrawal = 0x7f0d0256;

    public static final int recycler_custom = 0x7f0d0272;

    public static final int select_image_item = 0x7f0d0278;

    public static final int tab_bar_layout = 0x7f0d027c;

    public static final int view_info_window = 0x7f0d02c2;

    public static final int dialog_close_pay = 0x7f0d02c3;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int bg_auth_recycler = 0x7f0f0001;

    public static final int bg_hdxq_1 = 0x7f0f0002;

    public static final int bg_hdxq_2 = 0x7f0f0003;

    public static final int bg_order_grab_tips = 0x7f0f0004;

    public static final int ic_add_image = 0x7f0f0008;

    public static final int ic_auth1 = 0x7f0f0009;

    public static final int ic_auth2 = 0x7f0f000a;

    public static final int ic_butie2 = 0x7f0f000b;

    public static final int ic_class_search = 0x7f0f000c;

    public static final int ic_dui = 0x7f0f000e;

    public static final int ic_hdxq_1 = 0x7f0f000f;

    public static final int ic_item_delete = 0x7f0f0010;

    public static final int ic_location_map = 0x7f0f0011;

    public static final int ic_tomy = 0x7f0f0012;

    public static final int ic_xuanze_pay_bg = 0x7f0f0013;

    public static final int icon_arrow_black_left = 0x7f0f0014;

    public static final int icon_arrow_yellow_right = 0x7f0f0015;

    public static final int icon_close = 0x7f0f0018;

    public static final int icon_contact_user_msg = 0x7f0f0019;

    public static final int icon_contact_user_phone = 0x7f0f001a;

    public static final int icon_customer_service = 0x7f0f001b;

    public static final int icon_play = 0x7f0f001c;

    public static final int icon_price_1 = 0x7f0f001d;

    public static final int icon_price_2 = 0x7f0f001e;

    public static final int icon_price_add = 0x7f0f001f;

    public static final int icon_price_delete = 0x7f0f0020;

    public static final int icon_price_modify = 0x7f0f0021;

    public static final int icon_recycle_category_1 = 0x7f0f0022;

    public static final int icon_recycle_category_2 = 0x7f0f0023;

    public static final int icon_recycle_door_3 = 0x7f0f0024;

    public static final int icon_recycle_door_4 = 0x7f0f0025;

    public static final int icon_recycle_door_5 = 0x7f0f0026;

    public static final int icon_recycle_title_2 = 0x7f0f0027;

    public static final int icon_red_envelope = 0x7f0f0028;

    public static final int icon_red_envelope_close = 0x7f0f0029;

    public static final int icon_register_success = 0x7f0f002a;

    public static final int icon_slide_arrow_down = 0x7f0f002b;

    public static final int icon_vehicle_1 = 0x7f0f002c;

    public static final int icon_vehicle_2 = 0x7f0f002d;

    public static final int icon_vehicle_title_1 = 0x7f0f002e;

    public static final int icon_vehicle_title_2 = 0x7f0f002f;

    public static final int icon_wallet_expense = 0x7f0f0030;

    public static final int icon_wallet_income = 0x7f0f0031;

    public static final int icon_white_delete = 0x7f0f0032;

    public static final int icon_withdraw_tips = 0x7f0f0033;

    public static final int icon_withdrawal_bank = 0x7f0f0034;

    public static final int icon_withdrawal_cancel = 0x7f0f0035;

    public static final int icon_withdrawal_check = 0x7f0f0036;

    public static final int icon_withdrawal_fail = 0x7f0f0037;

    public static final int icon_withdrawal_success = 0x7f0f0038;

    public static final int icon_withdrawal_wating = 0x7f0f0039;

    public static final int icon_withdrawal_wx = 0x7f0f003a;

    public static final int icon_withdrwal_1 = 0x7f0f003b;
  }

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f1201c8;

    public static final int bind_phone = 0x7f1201d6;

    public static final int btn_register = 0x7f1201da;

    public static final int code = 0x7f120246;

    public static final int code_login = 0x7f120247;

    public static final int common_permission_access_media_location_information = 0x7f120248;

    public static final int common_permission_access_media_location_information_description = 0x7f120249;

    public static final int common_permission_accessibility_service = 0x7f12024a;

    public static final int common_permission_accessibility_service_description = 0x7f12024b;

    public static final int common_permission_activity_recognition_api29 = 0x7f12024c;

    public static final int common_permission_activity_recognition_api30 = 0x7f12024d;

    public static final int common_permission_activity_recognition_description = 0x7f12024e;

    public static final int common_permission_alarms_reminders = 0x7f12024f;

    public static final int common_permission_alarms_reminders_description = 0x7f120250;

    public static final int common_permission_alert = 0x7f120251;

    public static final int common_permission_all_file_access = 0x7f120252;

    public static final int common_permission_all_file_access_description = 0x7f120253;

    public static final int common_permission_allow_all_option = 0x7f120254;

    public static final int common_permission_allow_all_the_time_option = 0x7f120255;

    public static final int common_permission_allow_notifications = 0x7f120256;

    public static final int common_permission_allow_notifications_access = 0x7f120257;

    public static final int common_permission_allow_notifications_access_description = 0x7f120258;

    public static final int common_permission_allow_notifications_description = 0x7f120259;

    public static final int common_permission_and = 0x7f12025a;

    public static final int common_permission_apps_with_usage_access = 0x7f12025b;

    public static final int common_permission_apps_with_usage_access_description = 0x7f12025c;

    public static final int common_permission_body_sensors = 0x7f12025d;

    public static final int common_permission_body_sensors_background = 0x7f12025e;

    public static final int common_permission_body_sensors_background_description = 0x7f12025f;

    public static final int common_permission_body_sensors_description = 0x7f120260;

    public static final int common_permission_calendar = 0x7f120261;

    public static final int common_permission_calendar_description = 0x7f120262;

    public static final int common_permission_call_logs = 0x7f120263;

    public static final int common_permission_call_logs_description = 0x7f120264;

    public static final int common_permission_camera = 0x7f120265;

    public static final int common_permission_camera_description = 0x7f120266;

    public static final int common_permission_colon = 0x7f120267;

    public static final int common_permission_comma = 0x7f120268;

    public static final int common_permission_confirm = 0x7f120269;

    public static final int common_permission_contacts = 0x7f12026a;

    public static final int common_permission_contacts_description = 0x7f12026b;

    public static final int common_permission_description_title = 0x7f12026c;

    public static final int common_permission_device_admin = 0x7f12026d;

    public static final int common_permission_device_admin_description = 0x7f12026e;

    public static final int common_permission_display_over_other_apps = 0x7f12026f;

    public static final int common_permission_display_over_other_apps_description = 0x7f120270;

    public static final int common_permission_do_not_disturb_access = 0x7f120271;

    public static final int common_permission_do_not_disturb_access_description = 0x7f120272;

    public static final int common_permission_fail_assign_hint_1 = 0x7f120273;

    public static final int common_permission_fail_assign_hint_2 = 0x7f120274;

    public static final int common_permission_fail_hint_1 = 0x7f120275;

    public static final int common_permission_fail_hint_2 = 0x7f120276;

    public static final int common_permission_fail_hint_3 = 0x7f120277;

    public static final int common_permission_full_screen_notifications = 0x7f120278;

    public static final int common_permission_full_screen_notifications_description = 0x7f120279;

    public static final int common_permission_get_installed_apps = 0x7f12027a;

    public static final int common_permission_get_installed_apps_description = 0x7f12027b;

    public static final int common_permission_go_to_authorization = 0x7f12027c;

    public static final int common_permission_health_data = 0x7f12027d;

    public static final int common_permission_health_data_background = 0x7f12027e;

    public static final int common_permission_health_data_background_description = 0x7f12027f;

    public static final int common_permission_health_data_background_option = 0x7f120280;

    public static final int common_permission_health_data_description = 0x7f120281;

    public static final int common_permission_health_data_past = 0x7f120282;

    public static final int common_permission_health_data_past_description = 0x7f120283;

    public static final int common_permission_health_data_past_option = 0x7f120284;

    public static final int common_permission_ignore_battery_optimize = 0x7f120285;

    public static final int common_permission_ignore_battery_optimize_description = 0x7f120286;

    public static final int common_permission_image_and_video = 0x7f120287;

    public static final int common_permission_image_and_video_description = 0x7f120288;

    public static final int common_permission_install_unknown_apps = 0x7f120289;

    public static final int common_permission_install_unknown_apps_description = 0x7f12028a;

    public static final int common_permission_location = 0x7f12028b;

    public static final int common_permission_location_background = 0x7f12028c;

    public static final int common_permission_location_background_description = 0x7f12028d;

    public static final int common_permission_location_description = 0x7f12028e;

    public static final int common_permission_location_fine = 0x7f12028f;

    public static final int common_permission_location_fine_option = 0x7f120290;

    public static final int common_permission_microphone = 0x7f120291;

    public static final int common_permission_microphone_description = 0x7f120292;

    public static final int common_permission_modify_system_settings = 0x7f120293;

    public static final int common_permission_modify_system_settings_description = 0x7f120294;

    public static final int common_permission_music_and_audio = 0x7f120295;

    public static final int common_permission_music_and_audio_description = 0x7f120296;

    public static final int common_permission_nearby_devices = 0x7f120297;

    public static final int common_permission_nearby_devices_description = 0x7f120298;

    public static final int common_permission_phone = 0x7f120299;

    public static final int common_permission_phone_description = 0x7f12029a;

    public static final int common_permission_picture_in_picture = 0x7f12029b;

    public static final int common_permission_picture_in_picture_description = 0x7f12029c;

    public static final int common_permission_post_notifications = 0x7f12029d;

    public static final int common_permission_post_notifications_description = 0x7f12029e;

    public static final int common_permission_sms = 0x7f12029f;

    public static final int common_permission_sms_description = 0x7f1202a0;

    public static final int common_permission_storage = 0x7f1202a1;

    public static final int common_permission_storage_description = 0x7f1202a2;

    public static final int common_permission_unknown = 0x7f1202a3;

    public static final int common_permission_unknown_description = 0x7f1202a4;

    public static final int common_permission_vpn = 0x7f1202a5;

    public static final int common_permission_vpn_description = 0x7f1202a6;

    public static final int confirm = 0x7f1202ab;

    public static final int demo_obtain_permission_success_hint = 0x7f120308;

    public static final int demo_return_activity_result_hint = 0x7f120309;

    public static final int forget_pwd = 0x7f120356;

    public static final int invite_code = 0x7f1203c8;

    public static final int new_pwd = 0x7f120464;

    public static final int other_login_type = 0x7f120472;

    public static final int phone = 0x7f120479;

    public static final int save = 0x7f120538;
  }

  public static final class style {
    private style() {}

    public static final int ActivityDialogStyle = 0x7f130000;

    public static final int AppTheme = 0x7f130014;

    public static final int ChatTheme = 0x7f13012c;

    public static final int CustomSwitchStyle = 0x7f130134;

    public static final int CustomTheme = 0x7f130135;

    public static final int Theme_MyBaseProject = 0x7f1302b2;

    public static final int ani_bottom = 0x7f130477;

    public static final int checkbox_hyyy = 0x7f130479;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f150000;

    public static final int data_extraction_rules = 0x7f150001;

    public static final int network_security_config = 0x7f150007;

    public static final int provider_paths = 0x7f150009;
  }
}
