/*
 * Defines a fixed table of named int constants for other code to reference by name; nothing here
 * computes, changes or checks the values at run time.
 */
package com.zalnotix.module.user;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * its fields are reached only statically, as R$id.ALT; the dollar sign is an ordinary identifier
 * character in Java and is part of the class name callers must write.
 */
public final class R$id {
  /**
   * Every field is a static final int initialised with a literal, so it is a compile-time
   * constant: code compiled against it copies the number into itself and keeps the old value until
   * it is recompiled, and the constants may be used as switch case labels.
   */
  public static final int ALT = 0x7f080000;

  public static final int BACK = 0x7f080001;

  public static final int BADGE = 0x7f080002;

  public static final int BOTTOM_END = 0x7f080003;

  public static final int BOTTOM_START = 0x7f080004;

  public static final int BaseQuickAdapter_databinding_support = 0x7f080005;

  public static final int BaseQuickAdapter_dragging_support = 0x7f080006;

  public static final int BaseQuickAdapter_swiping_support = 0x7f080007;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f080008;

  public static final int Buy = 0x7f080009;

  public static final int CHAT = 0x7f08000b;

  public static final int CTRL = 0x7f08000c;

  public static final int FUNCTION = 0x7f08000d;

  public static final int FixedBehind = 0x7f08000e;

  public static final int FixedFront = 0x7f08000f;

  public static final int META = 0x7f080011;

  public static final int MatchLayout = 0x7f080012;

  public static final int NO_DEBUG = 0x7f080013;

  public static final int QUOTATION = 0x7f080014;

  public static final int RlTitle = 0x7f080015;

  public static final int SHIFT = 0x7f080016;

  public static final int SHOW_ALL = 0x7f080017;

  public static final int SHOW_PATH = 0x7f080018;

  public static final int SHOW_PROGRESS = 0x7f080019;

  public static final int SYM = 0x7f08001a;

  /**
   * Java names are case-sensitive, so Scale (0x7f08001b) and the lowercase scale further down
   * (0x7f080356) are separate constants with different values; choosing the wrong case compiles
   * without complaint but yields the other number.
   */
  public static final int Scale = 0x7f08001b;

  public static final int Sell = 0x7f08001c;

  public static final int TOP_END = 0x7f08001d;

  public static final int TOP_START = 0x7f08001e;

  /**
   * Translate (0x7f08001f) is listed directly before accelerate (0x7f080020); the two values are
   * consecutive, but the names are unrelated.
   */
  public static final int Translate = 0x7f08001f;

  public static final int accelerate = 0x7f080020;

  public static final int accessibility_action_clickable_span = 0x7f080021;

  /**
   * The numeric suffix does not follow the value order: accessibility_custom_action_1 is
   * 0x7f080023 and _10 is 0x7f080024, while _2 is 0x7f08002e, above _19 at 0x7f08002d, so code
   * must not compute one of these constants from another by adding the suffix.
   */
  public static final int accessibility_custom_action_0 = 0x7f080022;

  public static final int accessibility_custom_action_1 = 0x7f080023;

  public static final int accessibility_custom_action_10 = 0x7f080024;

  public static final int accessibility_custom_action_11 = 0x7f080025;

  public static final int accessibility_custom_action_12 = 0x7f080026;

  public static final int accessibility_custom_action_13 = 0x7f080027;

  public static final int accessibility_custom_action_14 = 0x7f080028;

  public static final int accessibility_custom_action_15 = 0x7f080029;

  public static final int accessibility_custom_action_16 = 0x7f08002a;

  public static final int accessibility_custom_action_17 = 0x7f08002b;

  public static final int accessibility_custom_action_18 = 0x7f08002c;

  public static final int accessibility_custom_action_19 = 0x7f08002d;

  public static final int accessibility_custom_action_2 = 0x7f08002e;

  public static final int accessibility_custom_action_20 = 0x7f08002f;

  public static final int accessibility_custom_action_21 = 0x7f080030;

  public static final int accessibility_custom_action_22 = 0x7f080031;

  public static final int accessibility_custom_action_23 = 0x7f080032;

  public static final int accessibility_custom_action_24 = 0x7f080033;

  public static final int accessibility_custom_action_25 = 0x7f080034;

  public static final int accessibility_custom_action_26 = 0x7f080035;

  public static final int accessibility_custom_action_27 = 0x7f080036;

  public static final int accessibility_custom_action_28 = 0x7f080037;

  public static final int accessibility_custom_action_29 = 0x7f080038;

  public static final int accessibility_custom_action_3 = 0x7f080039;

  public static final int accessibility_custom_action_30 = 0x7f08003a;

  public static final int accessibility_custom_action_31 = 0x7f08003b;

  public static final int accessibility_custom_action_4 = 0x7f08003c;

  public static final int accessibility_custom_action_5 = 0x7f08003d;

  public static final int accessibility_custom_action_6 = 0x7f08003e;

  public static final int accessibility_custom_action_7 = 0x7f08003f;

  public static final int accessibility_custom_action_8 = 0x7f080040;

  public static final int accessibility_custom_action_9 = 0x7f080041;

  public static final int accountSwitch = 0x7f080042;

  public static final int action0 = 0x7f080043;

  public static final int action_bar = 0x7f080044;

  public static final int action_bar_activity_content = 0x7f080045;

  public static final int action_bar_container = 0x7f080046;

  public static final int action_bar_root = 0x7f080047;

  public static final int action_bar_spinner = 0x7f080048;

  public static final int action_bar_subtitle = 0x7f080049;

  public static final int action_bar_title = 0x7f08004a;

  public static final int action_container = 0x7f08004b;

  public static final int action_context_bar = 0x7f08004c;

  /**
   * The names of these action constants mention other entries in this class, such as
   * deleteByEmailFragment at 0x7f08010a, but the values are plain ints with no link to those
   * entries; any pairing exists only in code that consumes them.
   */
  public static final int action_deleteByEmailFragment_to_deleteByPhoneFragment = 0x7f08004d;

  public static final int action_deleteByEmailFragment_to_getCodeFragment = 0x7f08004e;

  public static final int action_deleteByPhoneFragment_to_deleteByEmailFragment = 0x7f08004f;

  public static final int action_deleteByPhoneFragment_to_getCodeFragment = 0x7f080050;

  public static final int action_deleteCheckFragment_to_deleteByEmailFragment = 0x7f080051;

  public static final int action_deleteCheckFragment_to_deleteByPhoneFragment = 0x7f080052;

  public static final int action_deleteStartFragment_to_deleteCheckFragment = 0x7f080053;

  public static final int action_divider = 0x7f080054;

  public static final int action_getCodeFragment_to_deleteFinalFragment = 0x7f080055;

  public static final int action_image = 0x7f080056;

  public static final int action_menu_divider = 0x7f080057;

  public static final int action_menu_presenter = 0x7f080058;

  public static final int action_mode_bar = 0x7f080059;

  public static final int action_mode_bar_stub = 0x7f08005a;

  public static final int action_mode_close_button = 0x7f08005b;

  public static final int action_text = 0x7f08005c;

  public static final int actions = 0x7f08005d;

  public static final int activity_chooser_view_content = 0x7f08005e;

  public static final int add = 0x7f08005f;

  public static final int adjust_height = 0x7f080060;

  public static final int adjust_width = 0x7f080061;

  public static final int alertTitle = 0x7f080062;

  public static final int align = 0x7f080063;

  public static final int aligned = 0x7f080064;

  public static final int all = 0x7f080065;

  public static final int always = 0x7f080066;

  public static final int animateToEnd = 0x7f080068;

  public static final int animateToStart = 0x7f080069;

  public static final int animationGuidelineBottom = 0x7f08006a;

  public static final int animationGuidelineBottomOval = 0x7f08006b;

  public static final int animationGuidelineEnd = 0x7f08006c;

  public static final int animationGuidelineEndOval = 0x7f08006d;

  public static final int animationGuidelineStart = 0x7f08006e;

  public static final int animationGuidelineStartOval = 0x7f08006f;

  public static final int animationGuidelineTop = 0x7f080070;

  public static final int animationGuidelineTopOval = 0x7f080071;

  public static final int appear = 0x7f080073;

  public static final int arc = 0x7f080074;

  public static final int area_tv = 0x7f080075;

  public static final int asConfigured = 0x7f080076;

  public static final int async = 0x7f080077;

  public static final int auto = 0x7f080078;

  public static final int autoComplete = 0x7f080079;

  public static final int autoCompleteToEnd = 0x7f08007a;

  public static final int autoCompleteToStart = 0x7f08007b;

  public static final int automatic = 0x7f08007c;

  public static final int available = 0x7f08007d;

  public static final int barrier = 0x7f08007f;

  public static final int baseLayout = 0x7f080080;

  public static final int base_popup_content_root = 0x7f080081;

  public static final int baseline = 0x7f080082;

  public static final int beginning = 0x7f080084;

  public static final int blocking = 0x7f080085;

  public static final int bottom = 0x7f080086;

  public static final int bounce = 0x7f08008a;

  public static final int box_count = 0x7f08008b;

  public static final int browser_actions_header_text = 0x7f08008c;

  public static final int browser_actions_menu_item_icon = 0x7f08008d;

  public static final int browser_actions_menu_item_text = 0x7f08008e;

  public static final int browser_actions_menu_items = 0x7f08008f;

  public static final int browser_actions_menu_view = 0x7f080090;

  public static final int btnAddService2W = 0x7f080091;

  public static final int btnAddService9Dollar = 0x7f080092;

  public static final int btnChangeCreate = 0x7f080093;

  public static final int btnChangeLogin = 0x7f080094;

  public static final int btnDeposit = 0x7f080095;

  public static final int btnLogin = 0x7f080096;

  public static final int btnLook = 0x7f080097;

  public static final int btnNext = 0x7f080098;

  public static final int btnOk = 0x7f080099;

  public static final int btnRegister = 0x7f08009b;

  public static final int btnStepLogin = 0x7f08009c;

  public static final int btnThirdNextStep = 0x7f08009d;

  public static final int btnWithdrawal = 0x7f08009e;

  public static final int btn_ok = 0x7f0800a0;

  public static final int btn_picker_cancel = 0x7f0800a1;

  public static final int btn_picker_done = 0x7f0800a2;

  public static final int btn_start = 0x7f0800a4;

  public static final int btn_submit = 0x7f0800a5;

  public static final int btn_switch_account = 0x7f0800a6;

  public static final int butt = 0x7f0800a7;

  public static final int button = 0x7f0800a8;

  public static final int buttonPanel = 0x7f0800a9;

  public static final int bvp_layout_indicator = 0x7f0800aa;

  public static final int camera_preview = 0x7f0800ac;

  public static final int cancel_action = 0x7f0800ad;

  public static final int cancel_button = 0x7f0800ae;

  public static final int center = 0x7f0800b6;

  public static final int center_horizontal = 0x7f0800b7;

  public static final int center_vertical = 0x7f0800b8;

  public static final int chain = 0x7f0800ba;

  public static final int chbAgree = 0x7f0800bd;

  public static final int chb_phone_pw_visible = 0x7f0800bf;

  public static final int chb_pw_visible = 0x7f0800c0;

  public static final int checkbox = 0x7f0800c1;

  public static final int checked = 0x7f0800c2;

  public static final int chip = 0x7f0800c3;

  public static final int chip1 = 0x7f0800c4;

  public static final int chip2 = 0x7f0800c5;

  public static final int chip3 = 0x7f0800c6;

  public static final int chip_group = 0x7f0800c7;

  public static final int choose_tab = 0x7f0800c8;

  public static final int chronometer = 0x7f0800c9;

  public static final int circle = 0x7f0800ca;

  public static final int circle_center = 0x7f0800cb;

  public static final int city_tv = 0x7f0800cc;

  public static final int clEmailRoot = 0x7f0800ce;

  public static final int clGuide = 0x7f0800cf;

  public static final int clPhoneRoot = 0x7f0800d2;

  public static final int clear_text = 0x7f0800d4;

  public static final int clip_horizontal = 0x7f0800d5;

  public static final int clip_vertical = 0x7f0800d6;

  public static final int clockwise = 0x7f0800d7;

  public static final int close_img = 0x7f0800d8;

  public static final int collapseActionView = 0x7f0800d9;

  public static final int color = 0x7f0800da;

  public static final int com_facebook_body_frame = 0x7f0800db;

  public static final int com_facebook_button_xout = 0x7f0800dc;

  public static final int com_facebook_device_auth_instructions = 0x7f0800dd;

  public static final int com_facebook_fragment_container = 0x7f0800de;

  public static final int com_facebook_login_fragment_progress_bar = 0x7f0800df;

  public static final int com_facebook_smart_instructions_0 = 0x7f0800e0;

  public static final int com_facebook_smart_instructions_or = 0x7f0800e1;

  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0800e2;

  public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0800e3;

  public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0800e4;

  public static final int confirm = 0x7f0800e5;

  public static final int confirm_button = 0x7f0800e6;

  public static final int confirmationImage = 0x7f0800e7;

  public static final int confirmationNegativeButton = 0x7f0800e8;

  public static final int confirmationPositiveButton = 0x7f0800e9;

  public static final int confirmationRejectButton = 0x7f0800ea;

  public static final int confirmation_code = 0x7f0800eb;

  public static final int confirmation_layout_base = 0x7f0800ec;

  public static final int container = 0x7f0800ed;

  public static final int content = 0x7f0800ee;

  public static final int contentPanel = 0x7f0800ef;

  public static final int contiguous = 0x7f0800f0;

  public static final int coordinator = 0x7f0800f1;

  public static final int cos = 0x7f0800f2;

  public static final int counterclockwise = 0x7f0800f3;

  public static final int countryListView = 0x7f0800f4;

  public static final int countryNameTextView = 0x7f0800f5;

  public static final int countryTopView = 0x7f0800f6;

  public static final int country_container = 0x7f0800f7;

  public static final int csSelectRegisterCountry = 0x7f0800f9;

  public static final int csSelectorCountry = 0x7f0800fa;

  public static final int custom = 0x7f0800fe;

  public static final int customPanel = 0x7f0800ff;

  public static final int cut = 0x7f080100;

  public static final int dark = 0x7f080101;

  public static final int dash = 0x7f080102;

  public static final int dateHourMinute = 0x7f080103;

  public static final int dateTime = 0x7f080104;

  public static final int date_picker_actions = 0x7f080105;

  public static final int decelerate = 0x7f080106;

  public static final int decelerateAndComplete = 0x7f080107;

  public static final int decor_content_parent = 0x7f080108;

  public static final int default_activity_button = 0x7f080109;

  public static final int deleteByEmailFragment = 0x7f08010a;

  public static final int deleteByPhoneFragment = 0x7f08010b;

  public static final int deleteCheckFragment = 0x7f08010c;

  public static final int deleteFinalFragment = 0x7f08010d;

  public static final int deleteStartFragment = 0x7f08010e;

  public static final int deltaRelative = 0x7f08010f;

  public static final int design_bottom_sheet = 0x7f080111;

  public static final int design_menu_item_action_area = 0x7f080112;

  public static final int design_menu_item_action_area_stub = 0x7f080113;

  public static final int design_menu_item_text = 0x7f080114;

  public static final int design_navigation_view = 0x7f080115;

  public static final int dialog_button = 0x7f080117;

  public static final int disableHome = 0x7f08011a;

  public static final int disjoint = 0x7f08011d;

  public static final int display_always = 0x7f08011e;

  public static final int divider = 0x7f08011f;

  public static final int doctype_container = 0x7f080123;

  public static final int dragDown = 0x7f080124;

  public static final int dragEnd = 0x7f080125;

  public static final int dragLeft = 0x7f080126;

  public static final int dragRight = 0x7f080127;

  public static final int dragStart = 0x7f080128;

  public static final int dragUp = 0x7f080129;

  public static final int dropdown_menu = 0x7f08012a;

  public static final int dtpvCurrentTime = 0x7f08012b;

  public static final int easeIn = 0x7f08012c;

  public static final int easeInOut = 0x7f08012d;

  public static final int easeOut = 0x7f08012e;

  public static final int editTextView = 0x7f08012f;

  public static final int edit_query = 0x7f080130;

  public static final int edtEmail = 0x7f080131;

  public static final int edtPsw = 0x7f080132;

  public static final int elastic = 0x7f080133;

  public static final int emailCodeView = 0x7f080134;

  public static final int emailLLRoot = 0x7f080135;

  public static final int empty = 0x7f080136;

  public static final int emptyImg = 0x7f080137;

  public static final int emptyLay = 0x7f080138;

  public static final int emptyRetry = 0x7f080139;

  public static final int emptyText = 0x7f08013a;

  public static final int end = 0x7f08013b;

  public static final int endDivider = 0x7f08013c;

  public static final int endToStart = 0x7f08013d;

  public static final int end_padder = 0x7f08013e;

  public static final int enterAlways = 0x7f08013f;

  public static final int enterAlwaysCollapsed = 0x7f080140;

  public static final int equity = 0x7f080141;

  public static final int error = 0x7f080142;

  public static final int errorImage = 0x7f080143;

  public static final int errorLay = 0x7f080144;

  public static final int errorRetry = 0x7f080145;

  public static final int errorText = 0x7f080146;

  public static final int etCode = 0x7f080147;

  public static final int etEmail = 0x7f080148;

  public static final int etInput = 0x7f080149;

  public static final int etMobile = 0x7f08014a;

  public static final int etMoreReason = 0x7f08014b;

  public static final int etPassword = 0x7f08014d;

  public static final int etPhone = 0x7f08014e;

  public static final int etPhoneCode = 0x7f08014f;

  public static final int etPhonePwd = 0x7f080150;

  public static final int et_code = 0x7f080151;

  public static final int et_email = 0x7f080152;

  public static final int et_feedback = 0x7f080153;

  public static final int et_password = 0x7f080154;

  public static final int et_search = 0x7f080155;

  public static final int exitUntilCollapsed = 0x7f080156;

  public static final int expand_activities_button = 0x7f080157;

  public static final int expanded_menu = 0x7f080158;

  public static final int face = 0x7f080159;

  public static final int fade = 0x7f08015a;

  /**
   * Spelled-out number names do not hold those numbers: fifteen is 0x7f08015b and five is
   * 0x7f080161, so none of these fields can stand in for a count or duration.
   */
  public static final int fifteen = 0x7f08015b;

  public static final int fill = 0x7f08015c;

  public static final int fill_horizontal = 0x7f08015d;

  public static final int fill_vertical = 0x7f08015e;

  public static final int filled = 0x7f08015f;

  public static final int five = 0x7f080161;

  public static final int fixed = 0x7f080162;

  public static final int flContent = 0x7f080167;

  public static final int flFragmentMain = 0x7f08016a;

  public static final int flPreview = 0x7f08016c;

  public static final int flash = 0x7f080172;

  public static final int flip = 0x7f080173;

  public static final int floating = 0x7f080174;

  public static final int focus = 0x7f080175;

  public static final int forever = 0x7f080177;

  public static final int fragment_container = 0x7f080178;

  public static final int fragment_container_view_tag = 0x7f080179;

  public static final int fullHelpView = 0x7f08017a;

  public static final int getCodeFragment = 0x7f08017c;

  public static final int ghost_view = 0x7f08017d;

  public static final int ghost_view_holder = 0x7f08017e;

  public static final int glide_custom_view_target_tag = 0x7f08017f;

  public static final int gone = 0x7f080180;

  public static final int group_divider = 0x7f080184;

  public static final int guideline = 0x7f080187;

  public static final int hardware = 0x7f080189;

  public static final int header_title = 0x7f08018a;

  public static final int help_animation_layout = 0x7f08018b;

  public static final int help_background = 0x7f08018c;

  public static final int help_text_layout = 0x7f08018d;

  public static final int help_tv_description = 0x7f08018e;

  public static final int help_tv_description_long = 0x7f08018f;

  public static final int help_tv_steps = 0x7f080190;

  public static final int help_tv_title = 0x7f080191;

  public static final int helpview_doctype_title = 0x7f080192;

  public static final int helpview_fallback_button = 0x7f080193;

  public static final int helpview_scan_instructions = 0x7f080194;

  public static final int helpview_tap_to_continue = 0x7f080195;

  public static final int hierarchy = 0x7f080197;

  public static final int hintView = 0x7f080198;

  public static final int hint_tv_sign_in = 0x7f080199;

  public static final int hint_tv_sign_up = 0x7f08019a;

  public static final int hl_scroll = 0x7f08019b;

  public static final int home = 0x7f08019c;

  public static final int homeAsUp = 0x7f08019d;

  public static final int honorRequest = 0x7f08019e;

  public static final int horizontal = 0x7f08019f;

  public static final int horizontalDivider = 0x7f0801a0;

  public static final int ic_toggle = 0x7f0801a2;

  public static final int icon = 0x7f0801a3;

  public static final int icon_group = 0x7f0801a4;

  public static final int icon_only = 0x7f0801a5;

  /**
   * A field named id inside a class named R$id must still be written R$id.id when used from
   * outside.
   */
  public static final int id = 0x7f0801a6;

  public static final int ifRoom = 0x7f0801a7;

  public static final int ignore = 0x7f0801a8;

  public static final int ignoreRequest = 0x7f0801a9;

  public static final int image = 0x7f0801aa;

  public static final int img_crop = 0x7f0801ad;

  public static final int indicator = 0x7f0801b3;

  public static final int indicator_container = 0x7f0801b5;

  public static final int info = 0x7f0801b6;

  public static final int inline = 0x7f0801b7;

  public static final int inner = 0x7f0801b8;

  public static final int invisible = 0x7f0801b9;

  public static final int inward = 0x7f0801ba;

  public static final int jallelor__connecting_progressBar = 0x7f0801bb;

  public static final int jallelor__debugOverlaySwitch = 0x7f0801bc;

  public static final int jallelor__header = 0x7f0801bd;

  public static final int jallelor__imageHistogramPreView = 0x7f0801be;

  public static final int jallelor__liveness_debug_overlay = 0x7f0801bf;

  public static final int jallelor__logoImageView = 0x7f0801c0;

  public static final int jallelor__ovalView = 0x7f0801c1;

  public static final int jallelor__progressBarCaptureBottom = 0x7f0801c2;

  public static final int jallelor__promptTextView = 0x7f0801c3;

  public static final int jallelor__rendererView = 0x7f0801c4;

  public static final int jallelor__shapesView = 0x7f0801c5;

  public static final int jallelor__textViewDebug = 0x7f0801c6;

  public static final int jallelor__titleTextView = 0x7f0801c7;

  public static final int jallelor_help_animation = 0x7f0801c8;

  public static final int isexpand = 0x7f0801c9;

  public static final int italic = 0x7f0801ca;

  public static final int item_scan_option_button_icon = 0x7f0801cb;

  public static final int item_scan_option_button_title = 0x7f0801cc;

  public static final int item_scan_option_header_icon = 0x7f0801cd;

  public static final int item_scan_option_header_layout = 0x7f0801ce;

  public static final int item_scan_option_header_title = 0x7f0801cf;

  public static final int item_scan_option_variant_divider = 0x7f0801d0;

  public static final int item_scan_option_variant_other = 0x7f0801d1;

  public static final int item_scan_option_variant_plastic = 0x7f0801d2;

  public static final int item_scan_option_variants = 0x7f0801d3;

  public static final int item_touch_helper_previous_elevation = 0x7f0801d5;

  public static final int ivAccountSettings = 0x7f0801d6;

  public static final int ivArrow = 0x7f0801d9;

  public static final int ivAuthor = 0x7f0801da;

  public static final int ivBack = 0x7f0801db;

  public static final int ivCameraSwitch = 0x7f0801dc;

  public static final int ivChat = 0x7f0801df;

  public static final int ivClose = 0x7f0801e2;

  public static final int ivCountry = 0x7f0801e4;

  public static final int ivCountryIcon = 0x7f0801e5;

  public static final int ivCurrentThird = 0x7f0801e6;

  public static final int ivDesc = 0x7f0801e8;

  public static final int ivEmailIcon = 0x7f0801e9;

  public static final int ivErrorSimple1 = 0x7f0801ea;

  public static final int ivErrorSimple2 = 0x7f0801eb;

  public static final int ivFlashSwitch = 0x7f0801ee;

  public static final int ivFull = 0x7f0801ef;

  public static final int ivIcon = 0x7f0801f0;

  public static final int ivLeft = 0x7f0801f2;

  public static final int ivLoginEmail = 0x7f0801f3;

  public static final int ivLoginFb = 0x7f0801f4;

  public static final int ivLoginGoogle = 0x7f0801f5;

  public static final int ivLoginPhone = 0x7f0801f6;

  public static final int ivZalnotixThird = 0x7f0801f7;

  public static final int ivOneStep = 0x7f0801f8;

  public static final int ivPhoneIcon = 0x7f0801f9;

  public static final int ivPhoto = 0x7f0801fa;

  public static final int ivRight = 0x7f0801fb;

  public static final int ivRightBtn = 0x7f0801fc;

  public static final int ivService = 0x7f0801fe;

  public static final int ivUnread = 0x7f080201;

  public static final int ivUpdate = 0x7f080202;

  public static final int iv_analyze_card = 0x7f080203;

  public static final int iv_analyze_line = 0x7f080204;

  public static final int iv_analyze_progress = 0x7f080205;

  public static final int iv_camera_result = 0x7f080206;

  public static final int iv_checkmark = 0x7f080207;

  public static final int iv_checkmark_circle = 0x7f080208;

  public static final int iv_correct_sample = 0x7f08020a;

  public static final int iv_crosshair_bl = 0x7f08020b;

  public static final int iv_crosshair_br = 0x7f08020c;

  public static final int iv_crosshair_tl = 0x7f08020d;

  public static final int iv_crosshair_tr = 0x7f08020e;

  public static final int iv_email_clear = 0x7f08020f;

  public static final int iv_error_sample1 = 0x7f080210;

  public static final int iv_error_sample2 = 0x7f080211;

  public static final int iv_error_sample3 = 0x7f080212;

  public static final int iv_face = 0x7f080213;

  public static final int iv_face_oval_mask = 0x7f080214;

  public static final int iv_help_doc = 0x7f080216;

  public static final int iv_help_overlay_body = 0x7f080217;

  public static final int iv_help_overlay_hor = 0x7f080218;

  public static final int iv_help_overlay_vert = 0x7f080219;

  public static final int iv_info = 0x7f08021a;

  public static final int iv_mask = 0x7f08021b;

  public static final int iv_phone_clear = 0x7f08021d;

  public static final int iv_progress_bar = 0x7f08021e;

  public static final int iv_progress_lane = 0x7f08021f;

  public static final int jumpToEnd = 0x7f080222;

  public static final int jumpToStart = 0x7f080223;

  public static final int labeled = 0x7f080224;

  public static final int large = 0x7f080225;

  public static final int last_divider = 0x7f080226;

  public static final int lavLoad = 0x7f080227;

  public static final int layout = 0x7f080228;

  public static final int left = 0x7f080229;

  public static final int leftImageView = 0x7f08022a;

  public static final int leftTextView = 0x7f08022b;

  public static final int leftToRight = 0x7f08022c;

  public static final int light = 0x7f08022d;

  public static final int line = 0x7f08022e;

  public static final int line1 = 0x7f08022f;

  public static final int line3 = 0x7f080230;

  public static final int linear = 0x7f080238;

  public static final int listMode = 0x7f080239;

  public static final int list_item = 0x7f08023a;

  public static final int llAnnouncement = 0x7f08023b;

  public static final int llCongratulation2W = 0x7f080241;

  public static final int llCongratulation9Dollar = 0x7f080242;

  public static final int llEmailRegister = 0x7f080243;

  public static final int llFieldLoginRoot = 0x7f080244;

  public static final int llOneStepLogin = 0x7f080248;

  public static final int llPhoneRegister = 0x7f08024a;

  public static final int llRefreshRoot = 0x7f08024c;

  public static final int llTitleInfo = 0x7f080253;

  public static final int llTitleView = 0x7f080254;

  public static final int ll_container = 0x7f08025a;

  public static final int ll_correct_desc = 0x7f08025b;

  public static final int ll_has_email = 0x7f08025e;

  public static final int ll_menu_demo = 0x7f08025f;

  public static final int ll_menu_real = 0x7f080260;

  public static final int ll_no_email = 0x7f080261;

  public static final int ll_to_bind = 0x7f080268;

  public static final int ll_wrong_desc = 0x7f080269;

  public static final int loadLayout = 0x7f08026c;

  public static final int load_more_load_end_view = 0x7f08026d;

  public static final int load_more_load_fail_view = 0x7f08026e;

  public static final int load_more_loading_view = 0x7f08026f;

  public static final int loading = 0x7f080270;

  public static final int loadingBackground = 0x7f080271;

  public static final int loadingContainer = 0x7f080272;

  public static final int loadingLay = 0x7f080273;

  public static final int loadingTV = 0x7f080274;

  public static final int loading_progress = 0x7f080275;

  public static final int loading_text = 0x7f080276;

  public static final int lottieAnimationView = 0x7f080279;

  public static final int lottie_layer_name = 0x7f08027a;

  public static final int mMaintenanceMargin = 0x7f08027c;

  public static final int mMargin = 0x7f08027d;

  public static final int masked = 0x7f080281;

  public static final int material_clock_display = 0x7f080282;

  public static final int material_clock_face = 0x7f080283;

  public static final int material_clock_hand = 0x7f080284;

  public static final int material_clock_period_am_button = 0x7f080285;

  public static final int material_clock_period_pm_button = 0x7f080286;

  public static final int material_clock_period_toggle = 0x7f080287;

  public static final int material_hour_text_input = 0x7f080288;

  public static final int material_hour_tv = 0x7f080289;

  public static final int material_label = 0x7f08028a;

  public static final int material_minute_text_input = 0x7f08028b;

  public static final int material_minute_tv = 0x7f08028c;

  public static final int material_textinput_timepicker = 0x7f08028d;

  public static final int material_timepicker_cancel_button = 0x7f08028e;

  public static final int material_timepicker_container = 0x7f08028f;

  public static final int material_timepicker_edit_text = 0x7f080290;

  public static final int material_timepicker_mode_button = 0x7f080291;

  public static final int material_timepicker_ok_button = 0x7f080292;

  public static final int material_timepicker_view = 0x7f080293;

  public static final int material_value_index = 0x7f080294;

  public static final int media_actions = 0x7f080296;

  public static final int message = 0x7f080297;

  public static final int messenger_send_button = 0x7f080299;

  public static final int middle = 0x7f08029b;

  public static final int middleView = 0x7f08029c;

  public static final int mini = 0x7f08029d;

  public static final int month_grid = 0x7f0802a1;

  public static final int month_navigation_bar = 0x7f0802a2;

  public static final int month_navigation_fragment_toggle = 0x7f0802a3;

  public static final int month_navigation_next = 0x7f0802a4;

  public static final int month_navigation_previous = 0x7f0802a5;

  public static final int month_title = 0x7f0802a6;

  public static final int motion_base = 0x7f0802a7;

  public static final int mtrl_anchor_parent = 0x7f0802ae;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0802af;

  public static final int mtrl_calendar_days_of_week = 0x7f0802b0;

  public static final int mtrl_calendar_frame = 0x7f0802b1;

  public static final int mtrl_calendar_main_pane = 0x7f0802b2;

  public static final int mtrl_calendar_months = 0x7f0802b3;

  public static final int mtrl_calendar_selection_frame = 0x7f0802b4;

  public static final int mtrl_calendar_text_input_frame = 0x7f0802b5;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0802b6;

  public static final int mtrl_card_checked_layer_id = 0x7f0802b7;

  public static final int mtrl_child_content_container = 0x7f0802b8;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0802b9;

  public static final int mtrl_motion_snapshot_view = 0x7f0802ba;

  public static final int mtrl_picker_fullscreen = 0x7f0802bb;

  public static final int mtrl_picker_header = 0x7f0802bc;

  public static final int mtrl_picker_header_selection_text = 0x7f0802bd;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0802be;

  public static final int mtrl_picker_header_toggle = 0x7f0802bf;

  public static final int mtrl_picker_text_input_date = 0x7f0802c0;

  public static final int mtrl_picker_text_input_range_end = 0x7f0802c1;

  public static final int mtrl_picker_text_input_range_start = 0x7f0802c2;

  public static final int mtrl_picker_title_text = 0x7f0802c3;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0802c4;

  public static final int multi_page = 0x7f0802c5;

  public static final int multi_page_overlap = 0x7f0802c6;

  public static final int multi_page_scale = 0x7f0802c7;

  public static final int multiply = 0x7f0802c8;

  public static final int name = 0x7f0802c9;

  public static final int nav_controller_view_tag = 0x7f0802ca;

  public static final int nav_graph_account_delete = 0x7f0802cb;

  public static final int nav_host_fragment = 0x7f0802cc;

  public static final int nav_host_fragment_container = 0x7f0802cd;

  public static final int navigation_bar_item_icon_view = 0x7f0802ce;

  public static final int navigation_bar_item_labels_group = 0x7f0802cf;

  public static final int navigation_bar_item_large_label_view = 0x7f0802d0;

  public static final int navigation_bar_item_small_label_view = 0x7f0802d1;

  public static final int navigation_header_container = 0x7f0802d2;

  public static final int netErrRetry = 0x7f0802d3;

  public static final int netError = 0x7f0802d4;

  public static final int netErrorLay = 0x7f0802d5;

  public static final int never = 0x7f0802d6;

  public static final int never_display = 0x7f0802d7;

  public static final int none = 0x7f0802d9;

  public static final int normal = 0x7f0802da;

  public static final int notification_background = 0x7f0802dc;

  public static final int notification_main_column = 0x7f0802dd;

  public static final int notification_main_column_container = 0x7f0802de;

  public static final int off = 0x7f0802e0;

  public static final int on = 0x7f0802e1;

  public static final int one = 0x7f0802e2;

  public static final int open_graph = 0x7f0802e3;

  public static final int outer = 0x7f0802e5;

  public static final int outline = 0x7f0802e6;

  public static final int outward = 0x7f0802e7;

  public static final int overall_container = 0x7f0802e8;

  public static final int overlayView = 0x7f0802e9;

  public static final int overlay_crop = 0x7f0802ea;

  public static final int packed = 0x7f0802eb;

  public static final int page = 0x7f0802ec;

  public static final int parallax = 0x7f0802ed;

  public static final int parent = 0x7f0802ee;

  public static final int parentPanel = 0x7f0802ef;

  public static final int parentRelative = 0x7f0802f0;

  public static final int parent_matrix = 0x7f0802f1;

  public static final int password = 0x7f0802f2;

  public static final int password_toggle = 0x7f0802f3;

  public static final int path = 0x7f0802f4;

  public static final int pathRelative = 0x7f0802f5;

  public static final int percent = 0x7f0802f7;

  public static final int phoneLLRoot = 0x7f0802f8;

  public static final int phonePwd = 0x7f0802f9;

  public static final int phvCameraTake = 0x7f0802fa;

  public static final int phvCameraUse = 0x7f0802fb;

  public static final int phvPhoto = 0x7f0802fc;

  public static final int phvPhotoRetry = 0x7f0802fd;

  public static final int pickerView = 0x7f0802fe;

  public static final int pin = 0x7f0802ff;

  public static final int pop_title = 0x7f080301;

  public static final int position = 0x7f080302;

  public static final int postLayout = 0x7f080303;

  public static final int profitOrLoss = 0x7f08030a;

  /**
   * progressBar (0x7f08030b) and progress_bar (0x7f08030c) are two distinct constants; their names
   * differ only by an underscore, so mixing them up silently targets the other value.
   */
  public static final int progressBar = 0x7f08030b;

  public static final int progress_bar = 0x7f08030c;

  public static final int progress_circular = 0x7f08030d;

  public static final int progress_horizontal = 0x7f08030e;

  public static final int provinceAndCity = 0x7f08030f;

  public static final int province_tv = 0x7f080310;

  public static final int radial = 0x7f080316;

  public static final int radio = 0x7f080317;

  public static final int rbAnnouncement = 0x7f080319;

  public static final int rbNotice = 0x7f08031b;

  public static final int rbtn_choice = 0x7f080321;

  public static final int rectangles = 0x7f080322;

  /**
   * recyclerView is 0x7f080323 and recycler_view is 0x7f080324; as with the other camel-case and
   * underscore pairs here, each is a separate value.
   */
  public static final int recyclerView = 0x7f080323;

  public static final int recycler_view = 0x7f080324;

  public static final int refreshLayout = 0x7f080326;

  public static final int restart = 0x7f080327;

  public static final int reverse = 0x7f080328;

  public static final int reverseSawtooth = 0x7f080329;

  public static final int rgMenu = 0x7f08032a;

  public static final int right = 0x7f08032c;

  public static final int rightImageView = 0x7f08032d;

  public static final int rightTextView = 0x7f08032e;

  public static final int rightToLeft = 0x7f08032f;

  public static final int right_icon = 0x7f080330;

  public static final int right_side = 0x7f080331;

  public static final int rlAccountBar = 0x7f080332;

  public static final int rlCard = 0x7f080335;

  public static final int rlEmailRoot = 0x7f080338;

  public static final int rlMoreReason = 0x7f08033a;

  public static final int rlPhoneCode = 0x7f08033b;

  public static final int rlPhoneRoot = 0x7f08033c;

  public static final int rlPwdRoot = 0x7f08033d;

  public static final int rlSelectReason = 0x7f08033f;

  public static final int rlTitleContent = 0x7f080342;

  /**
   * rootContainer (0x7f080345) and root_container (0x7f080347) are separate values despite the
   * near-identical names.
   */
  public static final int rootContainer = 0x7f080345;

  public static final int rootPhoneTop = 0x7f080346;

  public static final int root_container = 0x7f080347;

  public static final int root_view = 0x7f080348;

  public static final int round = 0x7f080349;

  public static final int round_rect = 0x7f08034a;

  public static final int rounded = 0x7f08034b;

  public static final int row_index_key = 0x7f08034c;

  public static final int rtl = 0x7f08034d;

  public static final int rv_pick = 0x7f080351;

  public static final int save_non_transition_alpha = 0x7f080353;

  public static final int save_overlay_view = 0x7f080354;

  public static final int sawtooth = 0x7f080355;

  public static final int scale = 0x7f080356;

  public static final int scanOptionSelectionItem = 0x7f080357;

  public static final int scan_options_document_selection = 0x7f080358;

  public static final int screen = 0x7f080359;

  public static final int scroll = 0x7f08035a;

  public static final int scrollIndicatorDown = 0x7f08035b;

  public static final int scrollIndicatorUp = 0x7f08035c;

  /**
   * scrollView (0x7f08035d) and scroll_view (0x7f08035e) are separate constants.
   */
  public static final int scrollView = 0x7f08035d;

  public static final int scroll_view = 0x7f08035e;

  public static final int scrollable = 0x7f08035f;

  public static final int search_badge = 0x7f080360;

  public static final int search_bar = 0x7f080361;

  public static final int search_button = 0x7f080362;

  public static final int search_close_btn = 0x7f080363;

  public static final int search_edit_frame = 0x7f080364;

  public static final int search_go_btn = 0x7f080365;

  public static final int search_mag_icon = 0x7f080366;

  public static final int search_plate = 0x7f080367;

  public static final int search_src_text = 0x7f080368;

  public static final int search_voice_btn = 0x7f080369;

  public static final int selectImg = 0x7f08036a;

  public static final int select_dialog_listview = 0x7f08036b;

  public static final int selected = 0x7f08036c;

  public static final int selection_container = 0x7f08036d;

  public static final int selection_toolbar_country = 0x7f08036e;

  public static final int selection_type = 0x7f08036f;

  public static final int separator = 0x7f080370;

  public static final int shortcut = 0x7f080371;

  public static final int showCustom = 0x7f080372;

  public static final int showHome = 0x7f080373;

  public static final int showTitle = 0x7f080374;

  public static final int side = 0x7f080375;

  public static final int sin = 0x7f080376;

  public static final int slide = 0x7f080378;

  public static final int sliding_pane_detail_container = 0x7f080379;

  public static final int sliding_pane_layout = 0x7f08037a;

  public static final int small = 0x7f08037b;

  public static final int smallHelpView = 0x7f08037c;

  public static final int smooth = 0x7f08037d;

  public static final int smsCodeView = 0x7f08037e;

  public static final int snackbar_action = 0x7f08037f;

  public static final int snackbar_text = 0x7f080380;

  public static final int snap = 0x7f080381;

  public static final int software = 0x7f080383;

  public static final int solid = 0x7f080384;

  public static final int solid_line = 0x7f080385;

  public static final int spacer = 0x7f080386;

  public static final int special_effects_controller_view_tag = 0x7f080387;

  public static final int spinnerContainer = 0x7f080388;

  public static final int spline = 0x7f080389;

  public static final int split_action_bar = 0x7f08038a;

  public static final int spread = 0x7f08038b;

  public static final int spread_inside = 0x7f08038c;

  public static final int square = 0x7f08038d;

  public static final int src_atop = 0x7f08038e;

  public static final int src_in = 0x7f08038f;

  public static final int src_over = 0x7f080390;

  public static final int srl_classics_arrow = 0x7f080391;

  public static final int srl_classics_center = 0x7f080392;

  public static final int srl_classics_progress = 0x7f080393;

  public static final int srl_classics_title = 0x7f080394;

  public static final int srl_classics_update = 0x7f080395;

  public static final int standard = 0x7f080396;

  public static final int start = 0x7f080397;

  public static final int startDivider = 0x7f080398;

  public static final int startHorizontal = 0x7f080399;

  public static final int startToEnd = 0x7f08039a;

  public static final int startVertical = 0x7f08039b;

  public static final int staticLayout = 0x7f08039c;

  public static final int staticPostLayout = 0x7f08039d;

  public static final int status_bar_latest_event_content = 0x7f08039e;

  public static final int statusbarutil_fake_status_bar_view = 0x7f08039f;

  public static final int statusbarutil_translucent_view = 0x7f0803a0;

  public static final int stop = 0x7f0803a1;

  public static final int stretch = 0x7f0803a2;

  public static final int stvClearCache = 0x7f0803a3;

  public static final int stvDeleteAccount = 0x7f0803a4;

  public static final int stvFeedback = 0x7f0803a5;

  public static final int stvLanguage = 0x7f0803a6;

  public static final int stvMail = 0x7f0803a7;

  public static final int stvModifyPwd = 0x7f0803a8;

  public static final int stvNoticeSetting = 0x7f0803a9;

  public static final int stvPhone = 0x7f0803aa;

  public static final int stvQuotationType = 0x7f0803ab;

  public static final int stvService = 0x7f0803ac;

  public static final int stvUserInfo = 0x7f0803ad;

  public static final int stvVersion = 0x7f0803ae;

  public static final int submenuarrow = 0x7f0803af;

  public static final int submit_area = 0x7f0803b0;

  public static final int success = 0x7f0803b1;

  public static final int surface_view = 0x7f0803b2;

  public static final int sweep = 0x7f0803b3;

  public static final int switchNight = 0x7f0803b7;

  public static final int switchNotification = 0x7f0803b8;

  public static final int tabMode = 0x7f0803bd;

  public static final int tab_text = 0x7f0803be;

  public static final int tag_accessibility_actions = 0x7f0803bf;

  public static final int tag_accessibility_clickable_spans = 0x7f0803c0;

  public static final int tag_accessibility_heading = 0x7f0803c1;

  public static final int tag_accessibility_pane_title = 0x7f0803c2;

  public static final int tag_on_apply_window_listener = 0x7f0803c3;

  public static final int tag_on_receive_content_listener = 0x7f0803c4;

  public static final int tag_on_receive_content_mime_types = 0x7f0803c5;

  public static final int tag_screen_reader_focusable = 0x7f0803c6;

  public static final int tag_state_description = 0x7f0803c7;

  public static final int tag_transition_group = 0x7f0803c8;

  public static final int tag_unhandled_key_event_manager = 0x7f0803c9;

  public static final int tag_unhandled_key_listeners = 0x7f0803ca;

  public static final int tag_window_insets_animation_callback = 0x7f0803cb;

  public static final int ten = 0x7f0803cc;

  public static final int test_checkbox_android_button_tint = 0x7f0803cd;

  public static final int test_checkbox_app_button_tint = 0x7f0803ce;

  public static final int test_radiobutton_android_button_tint = 0x7f0803cf;

  public static final int test_radiobutton_app_button_tint = 0x7f0803d0;

  public static final int text = 0x7f0803d1;

  public static final int text2 = 0x7f0803d2;

  public static final int textSpacerNoButtons = 0x7f0803d4;

  public static final int textSpacerNoTitle = 0x7f0803d5;

  public static final int text_input_end_icon = 0x7f0803d8;

  public static final int text_input_error_icon = 0x7f0803d9;

  public static final int text_input_start_icon = 0x7f0803da;

  public static final int textinput_counter = 0x7f0803db;

  public static final int textinput_error = 0x7f0803dc;

  public static final int textinput_helper_text = 0x7f0803dd;

  public static final int textinput_placeholder = 0x7f0803de;

  public static final int textinput_prefix_text = 0x7f0803df;

  public static final int textinput_suffix_text = 0x7f0803e0;

  /**
   * textureView (0x7f0803e1) and texture_view (0x7f0803e2) are separate constants.
   */
  public static final int textureView = 0x7f0803e1;

  public static final int texture_view = 0x7f0803e2;

  public static final int thirty = 0x7f0803e3;

  public static final int tieBindEmail = 0x7f0803e4;

  public static final int tieCodeInput = 0x7f0803e5;

  public static final int tieDialingCode = 0x7f0803e6;

  public static final int tieInputPhone = 0x7f0803e7;

  public static final int tilEmail = 0x7f0803e8;

  public static final int tilPhone = 0x7f0803e9;

  public static final int tilPhoneCode = 0x7f0803ea;

  public static final int tilPhonePwd = 0x7f0803eb;

  public static final int tilPwd = 0x7f0803ec;

  public static final int time = 0x7f0803ed;

  public static final int title = 0x7f0803ee;

  public static final int titleBar = 0x7f0803ef;

  public static final int titleDividerNoCustom = 0x7f0803f0;

  public static final int titleView = 0x7f0803f1;

  public static final int title_container = 0x7f0803f2;

  public static final int title_template = 0x7f0803f3;

  public static final int toolbar = 0x7f0803f5;

  public static final int toolbarContainer = 0x7f0803f6;

  public static final int toolbarSubtitleContainer = 0x7f0803f7;

  public static final int toolbarSubtitleSubcontainer = 0x7f0803f8;

  public static final int toolbar_subtitle = 0x7f0803f9;

  public static final int top = 0x7f0803fa;

  public static final int topPanel = 0x7f0803fd;

  public static final int touch_outside = 0x7f0803fe;

  public static final int transition_current_scene = 0x7f080402;

  public static final int transition_layout_save = 0x7f080403;

  public static final int transition_position = 0x7f080404;

  public static final int transition_scene_layoutid_cache = 0x7f080405;

  public static final int transition_transform = 0x7f080406;

  public static final int triangle = 0x7f080408;

  public static final int tvATime = 0x7f08040b;

  public static final int tvAbout = 0x7f08040c;

  public static final int tvAccountDetail = 0x7f08040d;

  public static final int tvAccountName = 0x7f08040e;

  public static final int tvAccountType = 0x7f08040f;

  public static final int tvAd = 0x7f080411;

  public static final int tvAddService = 0x7f080413;

  public static final int tvAnnouncement = 0x7f080417;

  public static final int tvAvailableTitle = 0x7f08041a;

  public static final int tvCancel = 0x7f080425;

  public static final int tvCenterContent = 0x7f080426;

  public static final int tvChangeBtn = 0x7f080427;

  public static final int tvChartType = 0x7f080429;

  public static final int tvCommit = 0x7f080438;

  public static final int tvCommit1 = 0x7f080439;

  public static final int tvCommit2 = 0x7f08043a;

  public static final int tvContent = 0x7f08043d;

  public static final int tvCount = 0x7f08043e;

  public static final int tvCountryText = 0x7f08043f;

  public static final int tvDeposit = 0x7f08044a;

  public static final int tvDesc1 = 0x7f08044c;

  public static final int tvDesc2 = 0x7f08044d;

  public static final int tvDialingCode = 0x7f08044e;

  public static final int tvEmailAccountInfo = 0x7f080454;

  public static final int tvEmailBottomDesc = 0x7f080455;

  public static final int tvEmailDesc = 0x7f080456;

  public static final int tvEmailTitle = 0x7f080457;

  public static final int tvEmailVerify = 0x7f080458;

  public static final int tvEquityTitle = 0x7f08045c;

  public static final int tvError = 0x7f08045e;

  public static final int tvFeedback = 0x7f080460;

  public static final int tvForgottenPwd = 0x7f080463;

  public static final int tvGetCode = 0x7f080464;

  public static final int tvGetPhoneCode = 0x7f080465;

  public static final int tvGetServiceId = 0x7f080466;

  public static final int tvHelp = 0x7f080467;

  public static final int tvIdVerify = 0x7f08046d;

  public static final int tvLearn = 0x7f080475;

  public static final int tvLetterTitle = 0x7f080478;

  public static final int tvLoading = 0x7f08047a;

  public static final int tvLogin = 0x7f08047b;

  public static final int tvLoginType = 0x7f08047c;

  public static final int tvLogout = 0x7f08047d;

  public static final int tvMaintenanceMarginTitle = 0x7f080486;

  public static final int tvMarginTitle = 0x7f080489;

  public static final int tvMultiSendDesc = 0x7f08048d;

  public static final int tvMyAccount = 0x7f08048e;

  public static final int tvName = 0x7f08048f;

  public static final int tvNationalCode = 0x7f080490;

  public static final int tvNormalContent = 0x7f080496;

  public static final int tvNotice = 0x7f080497;

  public static final int tvNotificationName = 0x7f080498;

  public static final int tvNumber = 0x7f080499;

  public static final int tvNumberDesc = 0x7f08049a;

  public static final int tvOkBtn = 0x7f08049c;

  public static final int tvOr = 0x7f0804aa;

  public static final int tvPhoneAccountInfo = 0x7f0804bb;

  public static final int tvPhoneCodeDesc = 0x7f0804bc;

  public static final int tvPhoneDesc = 0x7f0804bd;

  public static final int tvPhoneTitle = 0x7f0804be;

  public static final int tvPhoneVerify = 0x7f0804bf;

  public static final int tvProfitOrLossTitle = 0x7f0804c8;

  public static final int tvProtocol = 0x7f0804c9;

  public static final int tvQA = 0x7f0804ca;

  public static final int tvReadAll = 0x7f0804ce;

  public static final int tvReason = 0x7f0804d0;

  public static final int tvRegisterTerm = 0x7f0804d1;

  public static final int tvRight = 0x7f0804d2;

  public static final int tvRightDesc = 0x7f0804d3;

  public static final int tvRightText = 0x7f0804d4;

  public static final int tvSearchCancel = 0x7f0804d6;

  public static final int tvSelectDate = 0x7f0804d8;

  public static final int tvSetting = 0x7f0804dd;

  public static final int tvSingleBtn = 0x7f0804de;

  public static final int tvStatus = 0x7f0804e1;

  public static final int tvSubContent = 0x7f0804e5;

  public static final int tvSubTitle = 0x7f0804e6;

  public static final int tvSubmit = 0x7f0804e7;

  public static final int tvSubmitPhoneBind = 0x7f0804e8;

  public static final int tvSwitchPhoneLogin = 0x7f0804ea;

  public static final int tvSwitchToEmail = 0x7f0804eb;

  public static final int tvSwitchToPhone = 0x7f0804ec;

  public static final int tvTabName = 0x7f0804f4;

  public static final int tvThirdAccount = 0x7f0804f8;

  public static final int tvThirdHintDesc = 0x7f0804f9;

  public static final int tvThirdNickTitle = 0x7f0804fa;

  public static final int tvTime = 0x7f0804fb;

  public static final int tvTitle = 0x7f0804fe;

  public static final int tvTitleName = 0x7f0804ff;

  public static final int tvTitleSecondDesc = 0x7f080500;

  public static final int tvToken = 0x7f080501;

  public static final int tvUpgrade = 0x7f080508;

  /**
   * tv_Time (0x7f08050b) differs from tvTime (0x7f0804fb) both in name and in value.
   */
  public static final int tv_Time = 0x7f08050b;

  public static final int tv_close = 0x7f08050c;

  public static final int tv_code = 0x7f08050d;

  public static final int tv_confirmationDescription = 0x7f08050f;

  public static final int tv_confirmation_analyze = 0x7f080510;

  public static final int tv_consent = 0x7f080511;

  public static final int tv_content = 0x7f080512;

  public static final int tv_description = 0x7f08051a;

  public static final int tv_fullScreen = 0x7f08051f;

  public static final int tv_get_code = 0x7f080520;

  public static final int tv_index = 0x7f080521;

  public static final int tv_letter = 0x7f08052a;

  public static final int tv_name = 0x7f08052f;

  public static final int tv_prompt = 0x7f080537;

  public static final int tv_refresh_title = 0x7f080538;

  public static final int tv_right_desc = 0x7f080539;

  public static final int tv_sample = 0x7f08053a;

  public static final int tv_title = 0x7f080545;

  public static final int tv_title_des = 0x7f080546;

  public static final int tv_wrong_desc = 0x7f080548;

  public static final int twenty = 0x7f080549;

  public static final int unchecked = 0x7f08054b;

  public static final int uniform = 0x7f08054c;

  public static final int unknown = 0x7f08054d;

  public static final int unlabeled = 0x7f08054e;

  public static final int up = 0x7f08054f;

  public static final int upload_component_container = 0x7f080550;

  public static final int upload_description = 0x7f080551;

  public static final int upload_retry = 0x7f080552;

  public static final int upload_separator = 0x7f080553;

  public static final int upload_title = 0x7f080554;

  public static final int useLogo = 0x7f080555;

  public static final int vNewNotify = 0x7f080559;

  public static final int value = 0x7f08055a;

  public static final int vertical = 0x7f08055b;

  public static final int viewHint = 0x7f08055e;

  public static final int viewPager = 0x7f08055f;

  public static final int view_offset_helper = 0x7f080561;

  public static final int view_tree_lifecycle_owner = 0x7f080562;

  public static final int view_tree_saved_state_registry_owner = 0x7f080563;

  public static final int view_tree_view_model_store_owner = 0x7f080564;

  public static final int visible = 0x7f080565;

  public static final int visible_removing_fragment_view_tag = 0x7f080566;

  public static final int vp_main = 0x7f08056a;

  public static final int webView = 0x7f08056c;

  public static final int webViewFl = 0x7f08056d;

  public static final int webViewLty = 0x7f08056e;

  public static final int wide = 0x7f08056f;

  public static final int withText = 0x7f080570;

  public static final int withinBounds = 0x7f080571;

  public static final int worm = 0x7f080572;

  public static final int wrap = 0x7f080573;

  public static final int wrap_content = 0x7f080574;

  public static final int yearMonthDay = 0x7f080575;

  public static final int yearMonthDayHourMinute = 0x7f080576;

  public static final int zero_corner_chip = 0x7f080577;

  /**
   * The empty private constructor is the only constructor, so no instance can be created from
   * outside the class.
   */
  private R$id() {}
}
