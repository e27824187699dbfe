/*
 * Maps 1400 names to distinct int ids in the shape of an Android resource id table, and holds
 * nothing else apart from a private constructor. The values start at 2131230720 and rise by
 * exactly one per declaration, ending at 2131232119, so no two names share a value. Other code
 * reads these fields; this class computes and checks nothing itself. Every field is a compile-time
 * constant, so referencing classes keep their own copies of the numbers, and a changed value only
 * takes effect in code that is recompiled.
 */
package com.zalnotix.app;

/**
 * The class is final, has only static constants and a private constructor, and so is never
 * subclassed or instantiated. It carries no state that can change at run time, and each field is
 * read straight off the class.
 */
public final class R$id {
  /**
   * The sequence starts here. Each later field is exactly one above the field before it, so a
   * field's value is 2131230720 plus its zero-based position in the list. For example, BADGE is
   * third, so it is 2131230720 + 2 = 2131230722.
   */
  public static final int ALT = 2131230720;
  
  public static final int BACK = 2131230721;
  
  public static final int BADGE = 2131230722;
  
  /**
   * The four corner names are not adjacent. BOTTOM_END and BOTTOM_START are 2131230723 and
   * 2131230724, while TOP_END and TOP_START sit at 2131230749 and 2131230750. Code cannot treat
   * the corners as one contiguous range of values.
   */
  public static final int BOTTOM_END = 2131230723;
  
  public static final int BOTTOM_START = 2131230724;
  
  /**
   * These four ids are contiguous, 2131230725 through 2131230728. A range test from
   * BaseQuickAdapter_databinding_support to BaseQuickAdapter_viewholder_support matches exactly
   * these four today, but it depends on the sequence and would also match any constant later
   * inserted between them.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131230725;
  
  public static final int BaseQuickAdapter_dragging_support = 2131230726;
  
  public static final int BaseQuickAdapter_swiping_support = 2131230727;
  
  public static final int BaseQuickAdapter_viewholder_support = 2131230728;
  
  /**
   * Buy (2131230729) and Sell (2131230748) are separate fields from llBuy, ll_buy, rlBuy and
   * tvBuy, each with its own value. Java names are case-sensitive, so Buy is not interchangeable
   * with any lower-case spelling.
   */
  public static final int Buy = 2131230729;
  
  /**
   * CENTER is 2131230730 and center is 2131230902; LEFT and left are likewise two fields with
   * different values. A view given one of these ids is not matched by the other.
   */
  public static final int CENTER = 2131230730;
  
  public static final int CHAT = 2131230731;
  
  /**
   * The key-like names ALT, CTRL, FUNCTION, META, SHIFT and SYM are plain sequential ids, not bit
   * flags, so combining them with | does not form a set. For example, ALT | CTRL gives 2131230720
   * | 2131230732 = 2131230732. That equals CTRL alone, and ALT is lost.
   */
  public static final int CTRL = 2131230732;
  
  public static final int FUNCTION = 2131230733;
  
  public static final int FixedBehind = 2131230734;
  
  public static final int FixedFront = 2131230735;
  
  public static final int LEFT = 2131230736;
  
  public static final int META = 2131230737;
  
  public static final int MatchLayout = 2131230738;
  
  public static final int NO_DEBUG = 2131230739;
  
  public static final int QUOTATION = 2131230740;
  
  public static final int RlTitle = 2131230741;
  
  public static final int SHIFT = 2131230742;
  
  public static final int SHOW_ALL = 2131230743;
  
  public static final int SHOW_PATH = 2131230744;
  
  public static final int SHOW_PROGRESS = 2131230745;
  
  public static final int SYM = 2131230746;
  
  public static final int Scale = 2131230747;
  
  public static final int Sell = 2131230748;
  
  public static final int TOP_END = 2131230749;
  
  public static final int TOP_START = 2131230750;
  
  public static final int Translate = 2131230751;
  
  public static final int accelerate = 2131230752;
  
  public static final int accessibility_action_clickable_span = 2131230753;
  
  /**
   * Values follow the string order of the names, not the numeric order of the suffix: _0 is
   * 2131230754, _1 is 2131230755, and _10 comes next at 2131230756. As a result,
   * accessibility_custom_action_0 + 5 is 2131230759, which is _13, while _5 is 2131230781. Look
   * each field up by name rather than computing it from an index.
   */
  public static final int accessibility_custom_action_0 = 2131230754;
  
  public static final int accessibility_custom_action_1 = 2131230755;
  
  public static final int accessibility_custom_action_10 = 2131230756;
  
  public static final int accessibility_custom_action_11 = 2131230757;
  
  public static final int accessibility_custom_action_12 = 2131230758;
  
  public static final int accessibility_custom_action_13 = 2131230759;
  
  public static final int accessibility_custom_action_14 = 2131230760;
  
  public static final int accessibility_custom_action_15 = 2131230761;
  
  public static final int accessibility_custom_action_16 = 2131230762;
  
  public static final int accessibility_custom_action_17 = 2131230763;
  
  public static final int accessibility_custom_action_18 = 2131230764;
  
  public static final int accessibility_custom_action_19 = 2131230765;
  
  public static final int accessibility_custom_action_2 = 2131230766;
  
  public static final int accessibility_custom_action_20 = 2131230767;
  
  public static final int accessibility_custom_action_21 = 2131230768;
  
  public static final int accessibility_custom_action_22 = 2131230769;
  
  public static final int accessibility_custom_action_23 = 2131230770;
  
  public static final int accessibility_custom_action_24 = 2131230771;
  
  public static final int accessibility_custom_action_25 = 2131230772;
  
  public static final int accessibility_custom_action_26 = 2131230773;
  
  public static final int accessibility_custom_action_27 = 2131230774;
  
  public static final int accessibility_custom_action_28 = 2131230775;
  
  public static final int accessibility_custom_action_29 = 2131230776;
  
  public static final int accessibility_custom_action_3 = 2131230777;
  
  public static final int accessibility_custom_action_30 = 2131230778;
  
  public static final int accessibility_custom_action_31 = 2131230779;
  
  public static final int accessibility_custom_action_4 = 2131230780;
  
  public static final int accessibility_custom_action_5 = 2131230781;
  
  public static final int accessibility_custom_action_6 = 2131230782;
  
  public static final int accessibility_custom_action_7 = 2131230783;
  
  public static final int accessibility_custom_action_8 = 2131230784;
  
  public static final int accessibility_custom_action_9 = 2131230785;
  
  public static final int accountSwitch = 2131230786;
  
  public static final int action0 = 2131230787;
  
  public static final int action_bar = 2131230788;
  
  public static final int action_bar_activity_content = 2131230789;
  
  public static final int action_bar_container = 2131230790;
  
  public static final int action_bar_root = 2131230791;
  
  public static final int action_bar_spinner = 2131230792;
  
  public static final int action_bar_subtitle = 2131230793;
  
  public static final int action_bar_title = 2131230794;
  
  public static final int action_container = 2131230795;
  
  public static final int action_context_bar = 2131230796;
  
  /**
   * The navigation action ids from here to action_deleteStartFragment_to_deleteCheckFragment run
   * 2131230797 through 2131230803. action_getCodeFragment_to_deleteFinalFragment is 2131230805
   * because action_divider takes 2131230804 in between. The action ids therefore do not form one
   * unbroken block.
   */
  public static final int action_deleteByEmailFragment_to_deleteByPhoneFragment = 2131230797;
  
  public static final int action_deleteByEmailFragment_to_getCodeFragment = 2131230798;
  
  public static final int action_deleteByPhoneFragment_to_deleteByEmailFragment = 2131230799;
  
  public static final int action_deleteByPhoneFragment_to_getCodeFragment = 2131230800;
  
  public static final int action_deleteCheckFragment_to_deleteByEmailFragment = 2131230801;
  
  public static final int action_deleteCheckFragment_to_deleteByPhoneFragment = 2131230802;
  
  public static final int action_deleteStartFragment_to_deleteCheckFragment = 2131230803;
  
  public static final int action_divider = 2131230804;
  
  public static final int action_getCodeFragment_to_deleteFinalFragment = 2131230805;
  
  public static final int action_image = 2131230806;
  
  public static final int action_menu_divider = 2131230807;
  
  public static final int action_menu_presenter = 2131230808;
  
  public static final int action_mode_bar = 2131230809;
  
  public static final int action_mode_bar_stub = 2131230810;
  
  public static final int action_mode_close_button = 2131230811;
  
  public static final int action_text = 2131230812;
  
  public static final int actions = 2131230813;
  
  public static final int activity_chooser_view_content = 2131230814;
  
  public static final int add = 2131230815;
  
  public static final int adjust_height = 2131230816;
  
  public static final int adjust_width = 2131230817;
  
  public static final int alertTitle = 2131230818;
  
  public static final int align = 2131230819;
  
  public static final int aligned = 2131230820;
  
  public static final int all = 2131230821;
  
  public static final int always = 2131230822;
  
  public static final int androidx_window_activity_scope = 2131230823;
  
  public static final int animateToEnd = 2131230824;
  
  public static final int animateToStart = 2131230825;
  
  public static final int animationGuidelineBottom = 2131230826;
  
  public static final int animationGuidelineBottomOval = 2131230827;
  
  public static final int animationGuidelineEnd = 2131230828;
  
  public static final int animationGuidelineEndOval = 2131230829;
  
  public static final int animationGuidelineStart = 2131230830;
  
  public static final int animationGuidelineStartOval = 2131230831;
  
  public static final int animationGuidelineTop = 2131230832;
  
  public static final int animationGuidelineTopOval = 2131230833;
  
  public static final int app_update_notification_info = 2131230834;
  
  public static final int appear = 2131230835;
  
  public static final int arc = 2131230836;
  
  public static final int area_tv = 2131230837;
  
  public static final int asConfigured = 2131230838;
  
  public static final int async = 2131230839;
  
  public static final int auto = 2131230840;
  
  public static final int autoComplete = 2131230841;
  
  public static final int autoCompleteToEnd = 2131230842;
  
  public static final int autoCompleteToStart = 2131230843;
  
  public static final int automatic = 2131230844;
  
  public static final int available = 2131230845;
  
  public static final int bannerView = 2131230846;
  
  public static final int barrier = 2131230847;
  
  public static final int baseLayout = 2131230848;
  
  public static final int base_popup_content_root = 2131230849;
  
  public static final int baseline = 2131230850;
  
  public static final int beginOnFirstDraw = 2131230851;
  
  public static final int beginning = 2131230852;
  
  public static final int blocking = 2131230853;
  
  public static final int bottom = 2131230854;
  
  public static final int bottomDividerView = 2131230855;
  
  public static final int bottomLine = 2131230856;
  
  public static final int bottomPrice = 2131230857;
  
  public static final int bounce = 2131230858;
  
  public static final int box_count = 2131230859;
  
  public static final int browser_actions_header_text = 2131230860;
  
  public static final int browser_actions_menu_item_icon = 2131230861;
  
  public static final int browser_actions_menu_item_text = 2131230862;
  
  public static final int browser_actions_menu_items = 2131230863;
  
  public static final int browser_actions_menu_view = 2131230864;
  
  /**
   * Two naming styles exist side by side as separate constants: btnOk is 2131230873 and btn_ok is
   * 2131230880. Looking up the wrong spelling yields a different id, so it finds another view or
   * none at all.
   */
  public static final int btnAddService2W = 2131230865;
  
  public static final int btnAddService9Dollar = 2131230866;
  
  public static final int btnChangeCreate = 2131230867;
  
  public static final int btnChangeLogin = 2131230868;
  
  public static final int btnDeposit = 2131230869;
  
  public static final int btnLogin = 2131230870;
  
  public static final int btnLook = 2131230871;
  
  public static final int btnNext = 2131230872;
  
  public static final int btnOk = 2131230873;
  
  public static final int btnOpenLive = 2131230874;
  
  public static final int btnRegister = 2131230875;
  
  public static final int btnStepLogin = 2131230876;
  
  public static final int btnThirdNextStep = 2131230877;
  
  public static final int btnWithdrawal = 2131230878;
  
  public static final int btn_default = 2131230879;
  
  public static final int btn_ok = 2131230880;
  
  public static final int btn_picker_cancel = 2131230881;
  
  public static final int btn_picker_done = 2131230882;
  
  public static final int btn_save = 2131230883;
  
  public static final int btn_start = 2131230884;
  
  public static final int btn_submit = 2131230885;
  
  public static final int btn_switch_account = 2131230886;
  
  public static final int butt = 2131230887;
  
  public static final int button = 2131230888;
  
  public static final int buttonPanel = 2131230889;
  
  public static final int bvp_layout_indicator = 2131230890;
  
  public static final int cache_measures = 2131230891;
  
  public static final int camera_preview = 2131230892;
  
  public static final int cancel_action = 2131230893;
  
  public static final int cancel_button = 2131230894;
  
  /**
   * The seven checkbox ids follow the alphabetical order of the spelled-out numbers. cb_five is
   * 2131230895, cb_four 2131230896, cb_one 2131230897, cb_seven 2131230898, cb_six 2131230899,
   * cb_three 2131230900 and cb_two 2131230901. Looping from cb_one upward by one therefore visits
   * seven, six, three and two, and never five or four.
   */
  public static final int cb_five = 2131230895;
  
  public static final int cb_four = 2131230896;
  
  public static final int cb_one = 2131230897;
  
  public static final int cb_seven = 2131230898;
  
  public static final int cb_six = 2131230899;
  
  public static final int cb_three = 2131230900;
  
  public static final int cb_two = 2131230901;
  
  public static final int center = 2131230902;
  
  public static final int center_horizontal = 2131230903;
  
  public static final int center_vertical = 2131230904;
  
  public static final int cevEventBlock = 2131230905;
  
  public static final int chain = 2131230906;
  
  public static final int chains = 2131230907;
  
  public static final int chart = 2131230908;
  
  public static final int chbAgree = 2131230909;
  
  public static final int chb_indicator = 2131230910;
  
  public static final int chb_phone_pw_visible = 2131230911;
  
  public static final int chb_pw_visible = 2131230912;
  
  public static final int checkbox = 2131230913;
  
  public static final int checked = 2131230914;
  
  public static final int chip = 2131230915;
  
  public static final int chip1 = 2131230916;
  
  public static final int chip2 = 2131230917;
  
  public static final int chip3 = 2131230918;
  
  public static final int chip_group = 2131230919;
  
  public static final int choose_tab = 2131230920;
  
  public static final int chronometer = 2131230921;
  
  public static final int circle = 2131230922;
  
  public static final int circle_center = 2131230923;
  
  public static final int city_tv = 2131230924;
  
  public static final int clContent = 2131230925;
  
  public static final int clEmailRoot = 2131230926;
  
  public static final int clGuide = 2131230927;
  
  public static final int clMenu = 2131230928;
  
  public static final int clMore = 2131230929;
  
  public static final int clPhoneRoot = 2131230930;
  
  public static final int cl_overnight_funding_detail = 2131230931;
  
  public static final int clear_text = 2131230932;
  
  public static final int clip_horizontal = 2131230933;
  
  public static final int clip_vertical = 2131230934;
  
  public static final int clockwise = 2131230935;
  
  public static final int close_img = 2131230936;
  
  public static final int collapseActionView = 2131230937;
  
  public static final int color = 2131230938;
  
  /**
   * This prefixed block is contiguous from 2131230939 to 2131230948. The prefix keeps these names
   * apart from the app's generic ones, such as container at 2131230957.
   */
  public static final int com_facebook_body_frame = 2131230939;
  
  public static final int com_facebook_button_xout = 2131230940;
  
  public static final int com_facebook_device_auth_instructions = 2131230941;
  
  public static final int com_facebook_fragment_container = 2131230942;
  
  public static final int com_facebook_login_fragment_progress_bar = 2131230943;
  
  public static final int com_facebook_smart_instructions_0 = 2131230944;
  
  public static final int com_facebook_smart_instructions_or = 2131230945;
  
  public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230946;
  
  public static final int com_facebook_tooltip_bubble_view_text_body = 2131230947;
  
  public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230948;
  
  public static final int confirm = 2131230949;
  
  public static final int confirm_button = 2131230950;
  
  public static final int confirmationImage = 2131230951;
  
  public static final int confirmationNegativeButton = 2131230952;
  
  public static final int confirmationPositiveButton = 2131230953;
  
  public static final int confirmationRejectButton = 2131230954;
  
  public static final int confirmation_code = 2131230955;
  
  public static final int confirmation_layout_base = 2131230956;
  
  /**
   * Several generic container names hold unrelated values: container is 2131230957,
   * fragment_container is 2131231096, rootContainer is 2131231557 and root_container is
   * 2131231559. The differences in spelling must be kept exactly when a layout id is referenced.
   */
  public static final int container = 2131230957;
  
  public static final int content = 2131230958;
  
  public static final int contentPanel = 2131230959;
  
  public static final int contiguous = 2131230960;
  
  public static final int coordinator = 2131230961;
  
  public static final int cos = 2131230962;
  
  public static final int counterclockwise = 2131230963;
  
  public static final int countryListView = 2131230964;
  
  public static final int countryNameTextView = 2131230965;
  
  public static final int countryTopView = 2131230966;
  
  public static final int country_container = 2131230967;
  
  public static final int coverView = 2131230968;
  
  public static final int csSelectRegisterCountry = 2131230969;
  
  public static final int csSelectorCountry = 2131230970;
  
  public static final int ctvPriceValue1 = 2131230971;
  
  public static final int ctvPriceValue2 = 2131230972;
  
  public static final int ctvPriceValue3 = 2131230973;
  
  public static final int custom = 2131230974;
  
  public static final int customPanel = 2131230975;
  
  public static final int cut = 2131230976;
  
  public static final int dark = 2131230977;
  
  public static final int dash = 2131230978;
  
  /**
   * Names that read like formats are still only ids. dateHourMinute is 2131230979 and dateTime is
   * 2131230980, and neither number carries any date pattern.
   */
  public static final int dateHourMinute = 2131230979;
  
  public static final int dateTime = 2131230980;
  
  public static final int date_picker_actions = 2131230981;
  
  public static final int decelerate = 2131230982;
  
  public static final int decelerateAndComplete = 2131230983;
  
  public static final int decor_content_parent = 2131230984;
  
  public static final int default_activity_button = 2131230985;
  
  /**
   * The five destination-style names are contiguous at 2131230986 through 2131230990.
   * getCodeFragment lies far away at 2131231100 and nav_graph_account_delete at 2131231435, so
   * these related names cannot be found by offset from one another.
   */
  public static final int deleteByEmailFragment = 2131230986;
  
  public static final int deleteByPhoneFragment = 2131230987;
  
  public static final int deleteCheckFragment = 2131230988;
  
  public static final int deleteFinalFragment = 2131230989;
  
  public static final int deleteStartFragment = 2131230990;
  
  public static final int deltaRelative = 2131230991;
  
  public static final int dependency_ordering = 2131230992;
  
  public static final int design_bottom_sheet = 2131230993;
  
  public static final int design_menu_item_action_area = 2131230994;
  
  public static final int design_menu_item_action_area_stub = 2131230995;
  
  public static final int design_menu_item_text = 2131230996;
  
  public static final int design_navigation_view = 2131230997;
  
  public static final int detailView = 2131230998;
  
  public static final int dialog_button = 2131230999;
  
  public static final int dimensions = 2131231000;
  
  public static final int direct = 2131231001;
  
  public static final int disableHome = 2131231002;
  
  public static final int disablePostScroll = 2131231003;
  
  public static final int disableScroll = 2131231004;
  
  public static final int disjoint = 2131231005;
  
  public static final int display_always = 2131231006;
  
  public static final int divider = 2131231007;
  
  public static final int divider1 = 2131231008;
  
  public static final int divider2 = 2131231009;
  
  public static final int dividerOrder = 2131231010;
  
  public static final int doctype_container = 2131231011;
  
  /**
   * The six drag names are contiguous, 2131231012 through 2131231017, in the name order Down, End,
   * Left, Right, Start, Up. That order does not group opposite directions together.
   */
  public static final int dragDown = 2131231012;
  
  public static final int dragEnd = 2131231013;
  
  public static final int dragLeft = 2131231014;
  
  public static final int dragRight = 2131231015;
  
  public static final int dragStart = 2131231016;
  
  public static final int dragUp = 2131231017;
  
  public static final int dropdown_menu = 2131231018;
  
  public static final int dtpvCurrentTime = 2131231019;
  
  public static final int easeIn = 2131231020;
  
  public static final int easeInOut = 2131231021;
  
  public static final int easeOut = 2131231022;
  
  public static final int editTextView = 2131231023;
  
  public static final int edit_query = 2131231024;
  
  public static final int edtEmail = 2131231025;
  
  public static final int edtPsw = 2131231026;
  
  public static final int elastic = 2131231027;
  
  public static final int emailCodeView = 2131231028;
  
  public static final int emailLLRoot = 2131231029;
  
  /**
   * The state containers are scattered: emptyLay is 2131231032, errorLay 2131231044, loadingLay
   * 2131231347 and netErrorLay 2131231445. Code switching between them has to name each field; no
   * arithmetic step links them.
   */
  public static final int empty = 2131231030;
  
  public static final int emptyImg = 2131231031;
  
  public static final int emptyLay = 2131231032;
  
  public static final int emptyRetry = 2131231033;
  
  public static final int emptyText = 2131231034;
  
  public static final int end = 2131231035;
  
  public static final int endDivider = 2131231036;
  
  public static final int endToStart = 2131231037;
  
  public static final int end_padder = 2131231038;
  
  public static final int enterAlways = 2131231039;
  
  public static final int enterAlwaysCollapsed = 2131231040;
  
  public static final int equity = 2131231041;
  
  public static final int error = 2131231042;
  
  public static final int errorImage = 2131231043;
  
  public static final int errorLay = 2131231044;
  
  public static final int errorRetry = 2131231045;
  
  public static final int errorText = 2131231046;
  
  /**
   * Camel-case and underscore forms are separate constants. etCode is 2131231047 against et_code
   * at 2131231057, etEmail 2131231048 against et_email 2131231058, and etPassword 2131231053
   * against et_password 2131231060.
   */
  public static final int etCode = 2131231047;
  
  public static final int etEmail = 2131231048;
  
  public static final int etInput = 2131231049;
  
  public static final int etMobile = 2131231050;
  
  public static final int etMoreReason = 2131231051;
  
  public static final int etNumber = 2131231052;
  
  public static final int etPassword = 2131231053;
  
  public static final int etPhone = 2131231054;
  
  public static final int etPhoneCode = 2131231055;
  
  public static final int etPhonePwd = 2131231056;
  
  public static final int et_code = 2131231057;
  
  public static final int et_email = 2131231058;
  
  public static final int et_feedback = 2131231059;
  
  public static final int et_password = 2131231060;
  
  public static final int et_search = 2131231061;
  
  public static final int exitUntilCollapsed = 2131231062;
  
  public static final int expand_activities_button = 2131231063;
  
  public static final int expanded_menu = 2131231064;
  
  public static final int face = 2131231065;
  
  public static final int fade = 2131231066;
  
  /**
   * The number-word names do not follow their numeric meaning. fifteen is 2131231067 and five is
   * 2131231073, so five > fifteen as ints. ten is 2131231692, thirty 2131231715 and twenty
   * 2131232073, so comparing the fields says nothing about the quantities their names spell.
   */
  public static final int fifteen = 2131231067;
  
  public static final int fill = 2131231068;
  
  public static final int fill_horizontal = 2131231069;
  
  public static final int fill_vertical = 2131231070;
  
  public static final int filled = 2131231071;
  
  public static final int fitToContents = 2131231072;
  
  public static final int five = 2131231073;
  
  public static final int fixed = 2131231074;
  
  public static final int flButton = 2131231075;
  
  public static final int flChartContainer = 2131231076;
  
  public static final int flChartViewDetails = 2131231077;
  
  public static final int flConfirm = 2131231078;
  
  public static final int flContent = 2131231079;
  
  public static final int flDetailContent = 2131231080;
  
  public static final int flFinishTime = 2131231081;
  
  public static final int flFragmentMain = 2131231082;
  
  public static final int flLever = 2131231083;
  
  public static final int flPreview = 2131231084;
  
  public static final int flStartTime = 2131231085;
  
  public static final int flTop = 2131231086;
  
  public static final int flTopTip = 2131231087;
  
  public static final int flUniteRoot = 2131231088;
  
  public static final int fl_search_container = 2131231089;
  
  public static final int flash = 2131231090;
  
  public static final int flip = 2131231091;
  
  public static final int floating = 2131231092;
  
  public static final int focus = 2131231093;
  
  public static final int force_update = 2131231094;
  
  public static final int forever = 2131231095;
  
  /**
   * Tag-key names such as this one share the same int space as view ids. Because every value in
   * this table is distinct, a key taken from here never equals any view id declared here.
   */
  public static final int fragment_container = 2131231096;
  
  public static final int fragment_container_view_tag = 2131231097;
  
  public static final int fullHelpView = 2131231098;
  
  public static final int fundView = 2131231099;
  
  public static final int getCodeFragment = 2131231100;
  
  public static final int ghost_view = 2131231101;
  
  public static final int ghost_view_holder = 2131231102;
  
  /**
   * This value, 2131231103, is distinct from ghost_view (2131231101) and ghost_view_holder
   * (2131231102) immediately before it. Any per-view tag stored under one of these keys therefore
   * stays separate from the others.
   */
  public static final int glide_custom_view_target_tag = 2131231103;
  
  public static final int gone = 2131231104;
  
  public static final int grTabs = 2131231105;
  
  public static final int graph = 2131231106;
  
  public static final int graph_wrap = 2131231107;
  
  public static final int group_divider = 2131231108;
  
  public static final int grouping = 2131231109;
  
  public static final int groups = 2131231110;
  
  public static final int guideline = 2131231111;
  
  /**
   * hLine is 2131231112 and vLine is 2131232086; the two line names are far apart and unrelated in
   * value.
   */
  public static final int hLine = 2131231112;
  
  public static final int hardware = 2131231113;
  
  public static final int header_title = 2131231114;
  
  public static final int help_animation_layout = 2131231115;
  
  public static final int help_background = 2131231116;
  
  public static final int help_text_layout = 2131231117;
  
  public static final int help_tv_description = 2131231118;
  
  public static final int help_tv_description_long = 2131231119;
  
  public static final int help_tv_steps = 2131231120;
  
  public static final int help_tv_title = 2131231121;
  
  public static final int helpview_doctype_title = 2131231122;
  
  public static final int helpview_fallback_button = 2131231123;
  
  public static final int helpview_scan_instructions = 2131231124;
  
  public static final int helpview_tap_to_continue = 2131231125;
  
  public static final int hideable = 2131231126;
  
  public static final int hierarchy = 2131231127;
  
  public static final int hintView = 2131231128;
  
  public static final int hint_tv_sign_in = 2131231129;
  
  public static final int hint_tv_sign_up = 2131231130;
  
  public static final int hl_scroll = 2131231131;
  
  public static final int home = 2131231132;
  
  public static final int homeAsUp = 2131231133;
  
  public static final int honorRequest = 2131231134;
  
  public static final int horizontal = 2131231135;
  
  public static final int horizontalDivider = 2131231136;
  
  public static final int ibsLandHead = 2131231137;
  
  public static final int ic_toggle = 2131231138;
  
  public static final int icon = 2131231139;
  
  public static final int icon_group = 2131231140;
  
  public static final int icon_only = 2131231141;
  
  /**
   * A field named id inside this class is legal because Java keeps field and type names in
   * separate namespaces. Written with the class name in front, it is the constant 2131231142.
   */
  public static final int id = 2131231142;
  
  public static final int ifRoom = 2131231143;
  
  public static final int ignore = 2131231144;
  
  public static final int ignoreRequest = 2131231145;
  
  public static final int image = 2131231146;
  
  public static final int imgOpenClose = 2131231147;
  
  public static final int img_country = 2131231148;
  
  public static final int img_crop = 2131231149;
  
  public static final int img_openclose = 2131231150;
  
  public static final int img_period = 2131231151;
  
  public static final int img_rating = 2131231152;
  
  public static final int img_src = 2131231153;
  
  public static final int img_status = 2131231154;
  
  public static final int indicator = 2131231155;
  
  public static final int indicatorView = 2131231156;
  
  public static final int indicator_container = 2131231157;
  
  public static final int info = 2131231158;
  
  public static final int inline = 2131231159;
  
  public static final int inner = 2131231160;
  
  /**
   * invisible is 2131231161, gone is 2131231104 and visible is 2131232101. These are ids, not the
   * platform's visibility codes View.VISIBLE 0, View.INVISIBLE 4 and View.GONE 8, so passing one
   * of these fields to setVisibility would not produce the state its name suggests.
   */
  public static final int invisible = 2131231161;
  
  public static final int inward = 2131231162;
  
  /**
   * The double-underscore names form a contiguous block, 2131231163 through 2131231175, followed
   * by jallelor_help_animation at 2131231176 with a single underscore. The spelling must be copied
   * exactly, since one underscore more or less is a different identifier.
   */
  public static final int jallelor__connecting_progressBar = 2131231163;
  
  public static final int jallelor__debugOverlaySwitch = 2131231164;
  
  public static final int jallelor__header = 2131231165;
  
  public static final int jallelor__imageHistogramPreView = 2131231166;
  
  public static final int jallelor__liveness_debug_overlay = 2131231167;
  
  public static final int jallelor__logoImageView = 2131231168;
  
  public static final int jallelor__ovalView = 2131231169;
  
  public static final int jallelor__progressBarCaptureBottom = 2131231170;
  
  public static final int jallelor__promptTextView = 2131231171;
  
  public static final int jallelor__rendererView = 2131231172;
  
  public static final int jallelor__shapesView = 2131231173;
  
  public static final int jallelor__textViewDebug = 2131231174;
  
  public static final int jallelor__titleTextView = 2131231175;
  
  public static final int jallelor_help_animation = 2131231176;
  
  public static final int isexpand = 2131231177;
  
  public static final int italic = 2131231178;
  
  public static final int item_scan_option_button_icon = 2131231179;
  
  public static final int item_scan_option_button_title = 2131231180;
  
  public static final int item_scan_option_header_icon = 2131231181;
  
  public static final int item_scan_option_header_layout = 2131231182;
  
  public static final int item_scan_option_header_title = 2131231183;
  
  public static final int item_scan_option_variant_divider = 2131231184;
  
  public static final int item_scan_option_variant_other = 2131231185;
  
  public static final int item_scan_option_variant_plastic = 2131231186;
  
  public static final int item_scan_option_variants = 2131231187;
  
  /**
   * The name item_touch_helper_previous_elevation gives no grounds for treating this value as an
   * elevation. It is only the id 2131231189, and any stored elevation is held elsewhere under this
   * key.
   */
  public static final int item_tab = 2131231188;
  
  public static final int item_touch_helper_previous_elevation = 2131231189;
  
  /**
   * The same split between camel case and underscores applies to image views. ivClear is
   * 2131231201 while iv_clear is 2131231241.
   */
  public static final int ivAccountSettings = 2131231190;
  
  public static final int ivAddAlert = 2131231191;
  
  public static final int ivAlert = 2131231192;
  
  public static final int ivArrow = 2131231193;
  
  public static final int ivAuthor = 2131231194;
  
  public static final int ivBack = 2131231195;
  
  public static final int ivCameraSwitch = 2131231196;
  
  public static final int ivCenter = 2131231197;
  
  public static final int ivChartSetting = 2131231198;
  
  public static final int ivChat = 2131231199;
  
  public static final int ivCheckStatus = 2131231200;
  
  public static final int ivClear = 2131231201;
  
  public static final int ivClose = 2131231202;
  
  public static final int ivCloseBtn = 2131231203;
  
  public static final int ivCountry = 2131231204;
  
  public static final int ivCountryIcon = 2131231205;
  
  public static final int ivCurrentThird = 2131231206;
  
  public static final int ivDelete = 2131231207;
  
  public static final int ivDesc = 2131231208;
  
  public static final int ivEmailIcon = 2131231209;
  
  public static final int ivErrorSimple1 = 2131231210;
  
  public static final int ivErrorSimple2 = 2131231211;
  
  public static final int ivEventInfo = 2131231212;
  
  public static final int ivFavourite = 2131231213;
  
  public static final int ivFlashSwitch = 2131231214;
  
  public static final int ivFull = 2131231215;
  
  public static final int ivIcon = 2131231216;
  
  public static final int ivIndicator = 2131231217;
  
  public static final int ivLeft = 2131231218;
  
  public static final int ivLoginEmail = 2131231219;
  
  public static final int ivLoginFb = 2131231220;
  
  public static final int ivLoginGoogle = 2131231221;
  
  public static final int ivLoginPhone = 2131231222;
  
  public static final int ivZalnotixThird = 2131231223;
  
  public static final int ivOneStep = 2131231224;
  
  public static final int ivPhoneIcon = 2131231225;
  
  public static final int ivPhoto = 2131231226;
  
  public static final int ivRight = 2131231227;
  
  public static final int ivRightBtn = 2131231228;
  
  public static final int ivSearch = 2131231229;
  
  public static final int ivService = 2131231230;
  
  public static final int ivStatus = 2131231231;
  
  public static final int ivSymbolStatus = 2131231232;
  
  public static final int ivUnread = 2131231233;
  
  public static final int ivUpdate = 2131231234;
  
  public static final int iv_analyze_card = 2131231235;
  
  public static final int iv_analyze_line = 2131231236;
  
  public static final int iv_analyze_progress = 2131231237;
  
  public static final int iv_camera_result = 2131231238;
  
  public static final int iv_checkmark = 2131231239;
  
  public static final int iv_checkmark_circle = 2131231240;
  
  public static final int iv_clear = 2131231241;
  
  public static final int iv_correct_sample = 2131231242;
  
  public static final int iv_crosshair_bl = 2131231243;
  
  public static final int iv_crosshair_br = 2131231244;
  
  public static final int iv_crosshair_tl = 2131231245;
  
  public static final int iv_crosshair_tr = 2131231246;
  
  public static final int iv_email_clear = 2131231247;
  
  public static final int iv_error_sample1 = 2131231248;
  
  public static final int iv_error_sample2 = 2131231249;
  
  public static final int iv_error_sample3 = 2131231250;
  
  public static final int iv_face = 2131231251;
  
  public static final int iv_face_oval_mask = 2131231252;
  
  public static final int iv_full_screen = 2131231253;
  
  public static final int iv_help_doc = 2131231254;
  
  public static final int iv_help_overlay_body = 2131231255;
  
  public static final int iv_help_overlay_hor = 2131231256;
  
  public static final int iv_help_overlay_vert = 2131231257;
  
  public static final int iv_info = 2131231258;
  
  public static final int iv_mask = 2131231259;
  
  public static final int iv_next = 2131231260;
  
  public static final int iv_phone_clear = 2131231261;
  
  public static final int iv_progress_bar = 2131231262;
  
  public static final int iv_progress_lane = 2131231263;
  
  public static final int iv_search = 2131231264;
  
  public static final int iv_status = 2131231265;
  
  public static final int jumpToEnd = 2131231266;
  
  public static final int jumpToStart = 2131231267;
  
  public static final int labeled = 2131231268;
  
  public static final int large = 2131231269;
  
  public static final int last_divider = 2131231270;
  
  public static final int lavLoad = 2131231271;
  
  public static final int layout = 2131231272;
  
  public static final int left = 2131231273;
  
  public static final int leftImageView = 2131231274;
  
  public static final int leftTextView = 2131231275;
  
  public static final int leftToRight = 2131231276;
  
  public static final int light = 2131231277;
  
  public static final int line = 2131231278;
  
  public static final int line1 = 2131231279;
  
  public static final int line3 = 2131231280;
  
  /**
   * As with the checkboxes, these seven run in alphabetical order of the number words, from
   * line_five_select at 2131231281 to line_two_select at 2131231287. line_one_select is third at
   * 2131231283, so an index cannot be mapped to a field by adding to it.
   */
  public static final int line_five_select = 2131231281;
  
  public static final int line_four_select = 2131231282;
  
  public static final int line_one_select = 2131231283;
  
  public static final int line_seven_select = 2131231284;
  
  public static final int line_six_select = 2131231285;
  
  public static final int line_three_select = 2131231286;
  
  public static final int line_two_select = 2131231287;
  
  public static final int linear = 2131231288;
  
  public static final int listMode = 2131231289;
  
  public static final int list_item = 2131231290;
  
  /**
   * llBuy is 2131231293 and ll_buy is 2131231320; llSell is 2131231311 and ll_sell is 2131231334.
   * Each pair differs only by naming style, yet the two members of a pair are unrelated ids.
   */
  public static final int llAnnouncement = 2131231291;
  
  public static final int llBottomRoot = 2131231292;
  
  public static final int llBuy = 2131231293;
  
  public static final int llChangeInfo = 2131231294;
  
  public static final int llChartContent = 2131231295;
  
  public static final int llCloseOrderTime = 2131231296;
  
  public static final int llCongratulation2W = 2131231297;
  
  public static final int llCongratulation9Dollar = 2131231298;
  
  public static final int llEmailRegister = 2131231299;
  
  public static final int llFieldLoginRoot = 2131231300;
  
  public static final int llInfoHead = 2131231301;
  
  public static final int llNewsMark = 2131231302;
  
  public static final int llNumberContent = 2131231303;
  
  public static final int llOneStepLogin = 2131231304;
  
  public static final int llOrderRootView = 2131231305;
  
  public static final int llPhoneRegister = 2131231306;
  
  public static final int llPositions = 2131231307;
  
  public static final int llRefreshRoot = 2131231308;
  
  public static final int llRootView = 2131231309;
  
  public static final int llSelect = 2131231310;
  
  public static final int llSell = 2131231311;
  
  public static final int llStatus = 2131231312;
  
  public static final int llStopLoss = 2131231313;
  
  public static final int llTakeProfit = 2131231314;
  
  public static final int llTitleInfo = 2131231315;
  
  public static final int llTitleView = 2131231316;
  
  public static final int llTradeEmotion = 2131231317;
  
  public static final int llTrailingStopLoss = 2131231318;
  
  public static final int llUnLogin = 2131231319;
  
  public static final int ll_buy = 2131231320;
  
  public static final int ll_chart_type = 2131231321;
  
  public static final int ll_container = 2131231322;
  
  public static final int ll_correct_desc = 2131231323;
  
  public static final int ll_eco_bottom = 2131231324;
  
  public static final int ll_eco_middle = 2131231325;
  
  public static final int ll_has_email = 2131231326;
  
  public static final int ll_menu_demo = 2131231327;
  
  public static final int ll_menu_real = 2131231328;
  
  public static final int ll_no_email = 2131231329;
  
  public static final int ll_period = 2131231330;
  
  public static final int ll_root = 2131231331;
  
  public static final int ll_select_date = 2131231332;
  
  public static final int ll_select_desc = 2131231333;
  
  public static final int ll_sell = 2131231334;
  
  public static final int ll_title = 2131231335;
  
  public static final int ll_to_bind = 2131231336;
  
  public static final int ll_wrong_desc = 2131231337;
  
  public static final int lll = 2131231338;
  
  public static final int llr = 2131231339;
  
  public static final int loadLayout = 2131231340;
  
  /**
   * The three load-more views are contiguous at 2131231341 through 2131231343, in the order end,
   * fail, loading.
   */
  public static final int load_more_load_end_view = 2131231341;
  
  public static final int load_more_load_fail_view = 2131231342;
  
  public static final int load_more_loading_view = 2131231343;
  
  public static final int loading = 2131231344;
  
  public static final int loadingBackground = 2131231345;
  
  public static final int loadingContainer = 2131231346;
  
  public static final int loadingLay = 2131231347;
  
  public static final int loadingTV = 2131231348;
  
  public static final int loading_progress = 2131231349;
  
  public static final int loading_text = 2131231350;
  
  public static final int locale = 2131231351;
  
  public static final int lot = 2131231352;
  
  /**
   * lottieAnimationView (2131231353) and lottie_layer_name (2131231354) are neighbours by name
   * order only. One is named like a view and the other like a key, but both are plain ints.
   */
  public static final int lottieAnimationView = 2131231353;
  
  public static final int lottie_layer_name = 2131231354;
  
  public static final int ltr = 2131231355;
  
  /**
   * The m prefix here does not make these instance fields. mMaintenanceMargin (2131231356),
   * mMargin (2131231357) and mViewAnchor (2131231358) are static constants like every other
   * member.
   */
  public static final int mMaintenanceMargin = 2131231356;
  
  public static final int mMargin = 2131231357;
  
  public static final int mViewAnchor = 2131231358;
  
  public static final int magicTab = 2131231359;
  
  public static final int maskView = 2131231360;
  
  public static final int masked = 2131231361;
  
  /**
   * The material_ names form one contiguous run of nineteen values, 2131231362 through 2131231380.
   */
  public static final int material_clock_display = 2131231362;
  
  public static final int material_clock_face = 2131231363;
  
  public static final int material_clock_hand = 2131231364;
  
  public static final int material_clock_period_am_button = 2131231365;
  
  public static final int material_clock_period_pm_button = 2131231366;
  
  public static final int material_clock_period_toggle = 2131231367;
  
  public static final int material_hour_text_input = 2131231368;
  
  public static final int material_hour_tv = 2131231369;
  
  public static final int material_label = 2131231370;
  
  public static final int material_minute_text_input = 2131231371;
  
  public static final int material_minute_tv = 2131231372;
  
  public static final int material_textinput_timepicker = 2131231373;
  
  public static final int material_timepicker_cancel_button = 2131231374;
  
  public static final int material_timepicker_container = 2131231375;
  
  public static final int material_timepicker_edit_text = 2131231376;
  
  public static final int material_timepicker_mode_button = 2131231377;
  
  public static final int material_timepicker_ok_button = 2131231378;
  
  public static final int material_timepicker_view = 2131231379;
  
  public static final int material_value_index = 2131231380;
  
  public static final int mbsvBuySellView = 2131231381;
  
  public static final int media_actions = 2131231382;
  
  public static final int message = 2131231383;
  
  public static final int messageVP = 2131231384;
  
  public static final int messenger_send_button = 2131231385;
  
  public static final int miTab = 2131231386;
  
  public static final int middle = 2131231387;
  
  public static final int middleView = 2131231388;
  
  public static final int mini = 2131231389;
  
  public static final int minuteView = 2131231390;
  
  public static final int mlpvLotView = 2131231391;
  
  public static final int mlpvPointView = 2131231392;
  
  public static final int month_grid = 2131231393;
  
  public static final int month_navigation_bar = 2131231394;
  
  public static final int month_navigation_fragment_toggle = 2131231395;
  
  public static final int month_navigation_next = 2131231396;
  
  public static final int month_navigation_previous = 2131231397;
  
  public static final int month_title = 2131231398;
  
  public static final int motion_base = 2131231399;
  
  public static final int mplStopLoss = 2131231400;
  
  public static final int mplTakeProfit = 2131231401;
  
  public static final int mpvLimitView = 2131231402;
  
  public static final int mpvPendingPriceView = 2131231403;
  
  public static final int msvSetLot = 2131231404;
  
  public static final int mtcv = 2131231405;
  
  /**
   * The mtrl_ names form a separate contiguous run of twenty-three values, 2131231406 through
   * 2131231428. It is not joined to the material_ run above, because other names such as
   * mbsvBuySellView sit between them.
   */
  public static final int mtrl_anchor_parent = 2131231406;
  
  public static final int mtrl_calendar_day_selector_frame = 2131231407;
  
  public static final int mtrl_calendar_days_of_week = 2131231408;
  
  public static final int mtrl_calendar_frame = 2131231409;
  
  public static final int mtrl_calendar_main_pane = 2131231410;
  
  public static final int mtrl_calendar_months = 2131231411;
  
  public static final int mtrl_calendar_selection_frame = 2131231412;
  
  public static final int mtrl_calendar_text_input_frame = 2131231413;
  
  public static final int mtrl_calendar_year_selector_frame = 2131231414;
  
  public static final int mtrl_card_checked_layer_id = 2131231415;
  
  public static final int mtrl_child_content_container = 2131231416;
  
  public static final int mtrl_internal_children_alpha_tag = 2131231417;
  
  public static final int mtrl_motion_snapshot_view = 2131231418;
  
  public static final int mtrl_picker_fullscreen = 2131231419;
  
  public static final int mtrl_picker_header = 2131231420;
  
  public static final int mtrl_picker_header_selection_text = 2131231421;
  
  public static final int mtrl_picker_header_title_and_selection = 2131231422;
  
  public static final int mtrl_picker_header_toggle = 2131231423;
  
  public static final int mtrl_picker_text_input_date = 2131231424;
  
  public static final int mtrl_picker_text_input_range_end = 2131231425;
  
  public static final int mtrl_picker_text_input_range_start = 2131231426;
  
  public static final int mtrl_picker_title_text = 2131231427;
  
  public static final int mtrl_view_tag_bottom_padding = 2131231428;
  
  public static final int multi_page = 2131231429;
  
  public static final int multi_page_overlap = 2131231430;
  
  public static final int multi_page_scale = 2131231431;
  
  public static final int multiply = 2131231432;
  
  public static final int name = 2131231433;
  
  /**
   * Four nav_ names sit together at 2131231434 through 2131231437. Of these,
   * nav_controller_view_tag and nav_host_fragment differ by only one from the fields next to them,
   * and they are easy to confuse when typed by hand.
   */
  public static final int nav_controller_view_tag = 2131231434;
  
  public static final int nav_graph_account_delete = 2131231435;
  
  public static final int nav_host_fragment = 2131231436;
  
  public static final int nav_host_fragment_container = 2131231437;
  
  public static final int navigation_bar_item_icon_view = 2131231438;
  
  public static final int navigation_bar_item_labels_group = 2131231439;
  
  public static final int navigation_bar_item_large_label_view = 2131231440;
  
  public static final int navigation_bar_item_small_label_view = 2131231441;
  
  public static final int navigation_header_container = 2131231442;
  
  public static final int netErrRetry = 2131231443;
  
  public static final int netError = 2131231444;
  
  public static final int netErrorLay = 2131231445;
  
  public static final int never = 2131231446;
  
  public static final int never_display = 2131231447;
  
  public static final int noScroll = 2131231448;
  
  public static final int none = 2131231449;
  
  public static final int normal = 2131231450;
  
  public static final int not_update = 2131231451;
  
  public static final int notification_background = 2131231452;
  
  public static final int notification_main_column = 2131231453;
  
  public static final int notification_main_column_container = 2131231454;
  
  public static final int number_view = 2131231455;
  
  /**
   * off is 2131231456 and on is 2131231457. Both are positive, so neither behaves like false or
   * zero. More generally, a test for id == 0 never matches any field in this table, since the
   * smallest value is 2131230720.
   */
  public static final int off = 2131231456;
  
  public static final int on = 2131231457;
  
  public static final int one = 2131231458;
  
  public static final int open_graph = 2131231459;
  
  public static final int orderView = 2131231460;
  
  public static final int outer = 2131231461;
  
  public static final int outline = 2131231462;
  
  public static final int outward = 2131231463;
  
  public static final int overall_container = 2131231464;
  
  public static final int overlayView = 2131231465;
  
  public static final int overlay_crop = 2131231466;
  
  public static final int packed = 2131231467;
  
  public static final int page = 2131231468;
  
  public static final int parallax = 2131231469;
  
  public static final int parent = 2131231470;
  
  public static final int parentPanel = 2131231471;
  
  public static final int parentRelative = 2131231472;
  
  public static final int parent_matrix = 2131231473;
  
  public static final int password = 2131231474;
  
  public static final int password_toggle = 2131231475;
  
  public static final int path = 2131231476;
  
  public static final int pathRelative = 2131231477;
  
  public static final int peekHeight = 2131231478;
  
  public static final int percent = 2131231479;
  
  public static final int phoneLLRoot = 2131231480;
  
  public static final int phonePwd = 2131231481;
  
  public static final int phvCameraTake = 2131231482;
  
  public static final int phvCameraUse = 2131231483;
  
  public static final int phvPhoto = 2131231484;
  
  public static final int phvPhotoRetry = 2131231485;
  
  public static final int pickerView = 2131231486;
  
  public static final int pin = 2131231487;
  
  public static final int point = 2131231488;
  
  public static final int pop_title = 2131231489;
  
  public static final int position = 2131231490;
  
  public static final int postLayout = 2131231491;
  
  public static final int priceBuy = 2131231492;
  
  public static final int priceRoot = 2131231493;
  
  public static final int priceSell = 2131231494;
  
  /**
   * priceView5 (2131231495), priceView60 (2131231496) and priceViewToday (2131231497) are ordered
   * as strings. The digits in the names do not scale the values.
   */
  public static final int priceView5 = 2131231495;
  
  public static final int priceView60 = 2131231496;
  
  public static final int priceViewToday = 2131231497;
  
  public static final int profitOrLoss = 2131231498;
  
  /**
   * progressBar is 2131231499 and progress_bar is 2131231500. They are adjacent by chance of
   * sorting, but they are two different ids.
   */
  public static final int progressBar = 2131231499;
  
  public static final int progress_bar = 2131231500;
  
  public static final int progress_circular = 2131231501;
  
  public static final int progress_horizontal = 2131231502;
  
  public static final int provinceAndCity = 2131231503;
  
  public static final int province_tv = 2131231504;
  
  public static final int pvBuyPrice = 2131231505;
  
  public static final int pvHighPrice = 2131231506;
  
  public static final int pvLowPrice = 2131231507;
  
  public static final int pvSellPrice = 2131231508;
  
  public static final int quotationWithOrders = 2131231509;
  
  public static final int radial = 2131231510;
  
  public static final int radio = 2131231511;
  
  public static final int ratio = 2131231512;
  
  public static final int rbAnnouncement = 2131231513;
  
  public static final int rbBuyBtn = 2131231514;
  
  public static final int rbNotice = 2131231515;
  
  public static final int rbSellBtn = 2131231516;
  
  /**
   * The four tab buttons are contiguous, 2131231517 through 2131231520, in the order Info, Mine,
   * Position, Quotation.
   */
  public static final int rbTabInfo = 2131231517;
  
  public static final int rbTabMine = 2131231518;
  
  public static final int rbTabPosition = 2131231519;
  
  public static final int rbTabQuotation = 2131231520;
  
  public static final int rbtn_choice = 2131231521;
  
  public static final int rectangles = 2131231522;
  
  /**
   * recyclerView is 2131231523 and recycler_view is 2131231524, two distinct ids.
   */
  public static final int recyclerView = 2131231523;
  
  public static final int recycler_view = 2131231524;
  
  public static final int refresh = 2131231525;
  
  public static final int refreshLayout = 2131231526;
  
  public static final int restart = 2131231527;
  
  public static final int reverse = 2131231528;
  
  public static final int reverseSawtooth = 2131231529;
  
  public static final int rgMenu = 2131231530;
  
  public static final int rg_tab = 2131231531;
  
  public static final int right = 2131231532;
  
  public static final int rightImageView = 2131231533;
  
  public static final int rightTextView = 2131231534;
  
  public static final int rightToLeft = 2131231535;
  
  public static final int right_icon = 2131231536;
  
  public static final int right_side = 2131231537;
  
  public static final int rlAccountBar = 2131231538;
  
  public static final int rlAdd = 2131231539;
  
  public static final int rlBuy = 2131231540;
  
  public static final int rlCard = 2131231541;
  
  public static final int rlCloseRoot = 2131231542;
  
  public static final int rlDialogRoot = 2131231543;
  
  public static final int rlEmailRoot = 2131231544;
  
  public static final int rlInputRoot = 2131231545;
  
  public static final int rlMoreReason = 2131231546;
  
  public static final int rlPhoneCode = 2131231547;
  
  public static final int rlPhoneRoot = 2131231548;
  
  public static final int rlPwdRoot = 2131231549;
  
  public static final int rlReduce = 2131231550;
  
  public static final int rlSelectReason = 2131231551;
  
  public static final int rlSell = 2131231552;
  
  public static final int rlSymbolStatus = 2131231553;
  
  public static final int rlTitleContent = 2131231554;
  
  public static final int rlTradeTimeRoot = 2131231555;
  
  public static final int rl_list = 2131231556;
  
  public static final int rootContainer = 2131231557;
  
  public static final int rootPhoneTop = 2131231558;
  
  public static final int root_container = 2131231559;
  
  public static final int root_view = 2131231560;
  
  public static final int round = 2131231561;
  
  public static final int round_rect = 2131231562;
  
  public static final int rounded = 2131231563;
  
  /**
   * row_index_key is only an int key (2131231564). Any row index stored under it lives outside
   * this class.
   */
  public static final int row_index_key = 2131231564;
  
  public static final int rtl = 2131231565;
  
  public static final int rvCompanyEvents = 2131231566;
  
  public static final int rvCompanyItem = 2131231567;
  
  public static final int rvHistory = 2131231568;
  
  public static final int rv_pick = 2131231569;
  
  public static final int rv_popup = 2131231570;
  
  public static final int save_non_transition_alpha = 2131231571;
  
  public static final int save_overlay_view = 2131231572;
  
  public static final int sawtooth = 2131231573;
  
  public static final int scale = 2131231574;
  
  public static final int scanOptionSelectionItem = 2131231575;
  
  public static final int scan_options_document_selection = 2131231576;
  
  public static final int screen = 2131231577;
  
  public static final int scroll = 2131231578;
  
  public static final int scrollIndicatorDown = 2131231579;
  
  public static final int scrollIndicatorUp = 2131231580;
  
  /**
   * scrollView is 2131231581 and scroll_view is 2131231582; the two spellings are again separate
   * constants.
   */
  public static final int scrollView = 2131231581;
  
  public static final int scroll_view = 2131231582;
  
  public static final int scrollable = 2131231583;
  
  public static final int search_badge = 2131231584;
  
  public static final int search_bar = 2131231585;
  
  public static final int search_button = 2131231586;
  
  public static final int search_close_btn = 2131231587;
  
  public static final int search_edit_frame = 2131231588;
  
  public static final int search_go_btn = 2131231589;
  
  public static final int search_mag_icon = 2131231590;
  
  public static final int search_plate = 2131231591;
  
  public static final int search_src_text = 2131231592;
  
  public static final int search_voice_btn = 2131231593;
  
  public static final int selectImg = 2131231594;
  
  public static final int select_dialog_listview = 2131231595;
  
  public static final int selected = 2131231596;
  
  public static final int selection_container = 2131231597;
  
  public static final int selection_toolbar_country = 2131231598;
  
  public static final int selection_type = 2131231599;
  
  public static final int separator = 2131231600;
  
  public static final int shortcut = 2131231601;
  
  public static final int showCustom = 2131231602;
  
  public static final int showHome = 2131231603;
  
  public static final int showTitle = 2131231604;
  
  public static final int side = 2131231605;
  
  public static final int sin = 2131231606;
  
  public static final int skipCollapsed = 2131231607;
  
  public static final int slide = 2131231608;
  
  public static final int sliding_pane_detail_container = 2131231609;
  
  public static final int sliding_pane_layout = 2131231610;
  
  public static final int small = 2131231611;
  
  public static final int smallHelpView = 2131231612;
  
  public static final int smooth = 2131231613;
  
  public static final int smsCodeView = 2131231614;
  
  public static final int snackbar_action = 2131231615;
  
  public static final int snackbar_text = 2131231616;
  
  public static final int snap = 2131231617;
  
  public static final int snapMargins = 2131231618;
  
  public static final int software = 2131231619;
  
  public static final int solid = 2131231620;
  
  public static final int solid_line = 2131231621;
  
  public static final int spacer = 2131231622;
  
  public static final int special_effects_controller_view_tag = 2131231623;
  
  public static final int spinnerContainer = 2131231624;
  
  public static final int spline = 2131231625;
  
  public static final int split_action_bar = 2131231626;
  
  public static final int spread = 2131231627;
  
  public static final int spread_inside = 2131231628;
  
  public static final int square = 2131231629;
  
  public static final int src_atop = 2131231630;
  
  public static final int src_in = 2131231631;
  
  public static final int src_over = 2131231632;
  
  /**
   * The five srl_classics_ names are contiguous, 2131231633 through 2131231637.
   */
  public static final int srl_classics_arrow = 2131231633;
  
  public static final int srl_classics_center = 2131231634;
  
  public static final int srl_classics_progress = 2131231635;
  
  public static final int srl_classics_title = 2131231636;
  
  public static final int srl_classics_update = 2131231637;
  
  public static final int standard = 2131231638;
  
  public static final int start = 2131231639;
  
  public static final int startDivider = 2131231640;
  
  public static final int startHorizontal = 2131231641;
  
  public static final int startToEnd = 2131231642;
  
  public static final int startVertical = 2131231643;
  
  public static final int staticLayout = 2131231644;
  
  public static final int staticPostLayout = 2131231645;
  
  public static final int status_bar_latest_event_content = 2131231646;
  
  public static final int statusbarutil_fake_status_bar_view = 2131231647;
  
  public static final int statusbarutil_translucent_view = 2131231648;
  
  public static final int stop = 2131231649;
  
  public static final int stretch = 2131231650;
  
  /**
   * The twelve stv settings ids run contiguously from 2131231651 (stvClearCache) to 2131231662
   * (stvVersion).
   */
  public static final int stvClearCache = 2131231651;
  
  public static final int stvDeleteAccount = 2131231652;
  
  public static final int stvFeedback = 2131231653;
  
  public static final int stvLanguage = 2131231654;
  
  public static final int stvMail = 2131231655;
  
  public static final int stvModifyPwd = 2131231656;
  
  public static final int stvNoticeSetting = 2131231657;
  
  public static final int stvPhone = 2131231658;
  
  public static final int stvQuotationType = 2131231659;
  
  public static final int stvService = 2131231660;
  
  public static final int stvUserInfo = 2131231661;
  
  public static final int stvVersion = 2131231662;
  
  public static final int submenuarrow = 2131231663;
  
  public static final int submit_area = 2131231664;
  
  public static final int success = 2131231665;
  
  public static final int surface_view = 2131231666;
  
  public static final int sweep = 2131231667;
  
  /**
   * The switch ids run from 2131231668 to 2131231676. switchButton comes first only because of
   * name order; it is not a shared parent value for the others.
   */
  public static final int switchButton = 2131231668;
  
  public static final int switchBuy = 2131231669;
  
  public static final int switchBuyLimit = 2131231670;
  
  public static final int switchNight = 2131231671;
  
  public static final int switchNotification = 2131231672;
  
  public static final int switchSell = 2131231673;
  
  public static final int switchStopLoss = 2131231674;
  
  public static final int switchTakeProfit = 2131231675;
  
  public static final int switchTrailingStopLoss = 2131231676;
  
  public static final int tabMode = 2131231677;
  
  public static final int tab_text = 2131231678;
  
  /**
   * These thirteen tag_ keys are contiguous, 2131231679 through 2131231691. Each is unique in the
   * table, so values stored under different keys on the same view cannot overwrite one another.
   */
  public static final int tag_accessibility_actions = 2131231679;
  
  public static final int tag_accessibility_clickable_spans = 2131231680;
  
  public static final int tag_accessibility_heading = 2131231681;
  
  public static final int tag_accessibility_pane_title = 2131231682;
  
  public static final int tag_on_apply_window_listener = 2131231683;
  
  public static final int tag_on_receive_content_listener = 2131231684;
  
  public static final int tag_on_receive_content_mime_types = 2131231685;
  
  public static final int tag_screen_reader_focusable = 2131231686;
  
  public static final int tag_state_description = 2131231687;
  
  public static final int tag_transition_group = 2131231688;
  
  public static final int tag_unhandled_key_event_manager = 2131231689;
  
  public static final int tag_unhandled_key_listeners = 2131231690;
  
  public static final int tag_window_insets_animation_callback = 2131231691;
  
  public static final int ten = 2131231692;
  
  /**
   * The four test_ ids are contiguous, 2131231693 through 2131231696. They are ordinary constants
   * with no special treatment in this class.
   */
  public static final int test_checkbox_android_button_tint = 2131231693;
  
  public static final int test_checkbox_app_button_tint = 2131231694;
  
  public static final int test_radiobutton_android_button_tint = 2131231695;
  
  public static final int test_radiobutton_app_button_tint = 2131231696;
  
  public static final int text = 2131231697;
  
  public static final int text2 = 2131231698;
  
  public static final int textEnd = 2131231699;
  
  public static final int textSpacerNoButtons = 2131231700;
  
  public static final int textSpacerNoTitle = 2131231701;
  
  public static final int textStart = 2131231702;
  
  public static final int textTop = 2131231703;
  
  public static final int text_input_end_icon = 2131231704;
  
  public static final int text_input_error_icon = 2131231705;
  
  public static final int text_input_start_icon = 2131231706;
  
  public static final int textinput_counter = 2131231707;
  
  public static final int textinput_error = 2131231708;
  
  public static final int textinput_helper_text = 2131231709;
  
  public static final int textinput_placeholder = 2131231710;
  
  public static final int textinput_prefix_text = 2131231711;
  
  public static final int textinput_suffix_text = 2131231712;
  
  /**
   * textureView is 2131231713 and texture_view is 2131231714, two distinct ids.
   */
  public static final int textureView = 2131231713;
  
  public static final int texture_view = 2131231714;
  
  public static final int thirty = 2131231715;
  
  /**
   * The tie names (2131231716 to 2131231719) and the til names (2131231720 to 2131231724) form two
   * adjacent runs that meet at tieInputPhone and tilEmail.
   */
  public static final int tieBindEmail = 2131231716;
  
  public static final int tieCodeInput = 2131231717;
  
  public static final int tieDialingCode = 2131231718;
  
  public static final int tieInputPhone = 2131231719;
  
  public static final int tilEmail = 2131231720;
  
  public static final int tilPhone = 2131231721;
  
  public static final int tilPhoneCode = 2131231722;
  
  public static final int tilPhonePwd = 2131231723;
  
  public static final int tilPwd = 2131231724;
  
  public static final int time = 2131231725;
  
  public static final int title = 2131231726;
  
  public static final int titleBar = 2131231727;
  
  public static final int titleDividerNoCustom = 2131231728;
  
  public static final int titleView = 2131231729;
  
  public static final int title_container = 2131231730;
  
  public static final int title_template = 2131231731;
  
  public static final int toggle = 2131231732;
  
  public static final int toolbar = 2131231733;
  
  public static final int toolbarContainer = 2131231734;
  
  public static final int toolbarSubtitleContainer = 2131231735;
  
  public static final int toolbarSubtitleSubcontainer = 2131231736;
  
  public static final int toolbar_subtitle = 2131231737;
  
  public static final int top = 2131231738;
  
  public static final int topDetail = 2131231739;
  
  public static final int topLay = 2131231740;
  
  public static final int topPanel = 2131231741;
  
  public static final int touch_outside = 2131231742;
  
  public static final int tradeLotRoot = 2131231743;
  
  public static final int transitionToEnd = 2131231744;
  
  public static final int transitionToStart = 2131231745;
  
  public static final int transition_current_scene = 2131231746;
  
  public static final int transition_layout_save = 2131231747;
  
  public static final int transition_position = 2131231748;
  
  public static final int transition_scene_layoutid_cache = 2131231749;
  
  public static final int transition_transform = 2131231750;
  
  public static final int trendView = 2131231751;
  
  public static final int triangle = 2131231752;
  
  public static final int tsvSymbolStatus = 2131231753;
  
  /**
   * The tv names make up the largest group, running from tv at 2131231754 onward. The camel-case
   * forms come before all the underscore forms because the underscore sorts after the letters.
   */
  public static final int tv = 2131231754;
  
  public static final int tvATime = 2131231755;
  
  public static final int tvAbout = 2131231756;
  
  public static final int tvAccountDetail = 2131231757;
  
  public static final int tvAccountName = 2131231758;
  
  public static final int tvAccountType = 2131231759;
  
  public static final int tvActual = 2131231760;
  
  public static final int tvAd = 2131231761;
  
  public static final int tvAdd = 2131231762;
  
  public static final int tvAddService = 2131231763;
  
  public static final int tvAlertCondition = 2131231764;
  
  public static final int tvAlertDirection = 2131231765;
  
  public static final int tvAllPositionPL = 2131231766;
  
  public static final int tvAnnouncement = 2131231767;
  
  public static final int tvAvailBalance = 2131231768;
  
  public static final int tvAvailBalanceDesc = 2131231769;
  
  public static final int tvAvailableTitle = 2131231770;
  
  public static final int tvBalanceText = 2131231771;
  
  public static final int tvBalanceVal = 2131231772;
  
  public static final int tvBankcard = 2131231773;
  
  public static final int tvBar = 2131231774;
  
  public static final int tvBottom = 2131231775;
  
  public static final int tvBtnBuy = 2131231776;
  
  public static final int tvBtnSell = 2131231777;
  
  public static final int tvBuy = 2131231778;
  
  public static final int tvBuyPrice = 2131231779;
  
  public static final int tvBuyText = 2131231780;
  
  public static final int tvCancel = 2131231781;
  
  public static final int tvCenterContent = 2131231782;
  
  public static final int tvChangeBtn = 2131231783;
  
  public static final int tvChanged = 2131231784;
  
  public static final int tvChartType = 2131231785;
  
  public static final int tvClose = 2131231786;
  
  public static final int tvCloseDate = 2131231787;
  
  public static final int tvCloseLots = 2131231788;
  
  public static final int tvClosePrice = 2131231789;
  
  public static final int tvClosePriceHint = 2131231790;
  
  public static final int tvCloseReason = 2131231791;
  
  public static final int tvCloseReasonDesc = 2131231792;
  
  public static final int tvCloseText = 2131231793;
  
  public static final int tvCloseTime = 2131231794;
  
  public static final int tvCloseTimeDesc = 2131231795;
  
  public static final int tvCloseValue = 2131231796;
  
  public static final int tvCloseValueDesc = 2131231797;
  
  public static final int tvCode = 2131231798;
  
  public static final int tvColon = 2131231799;
  
  public static final int tvCommit = 2131231800;
  
  public static final int tvCommit1 = 2131231801;
  
  public static final int tvCommit2 = 2131231802;
  
  public static final int tvCompanyAreaTitle = 2131231803;
  
  public static final int tvConsensus = 2131231804;
  
  public static final int tvContent = 2131231805;
  
  public static final int tvCount = 2131231806;
  
  public static final int tvCountryText = 2131231807;
  
  public static final int tvCreationTime = 2131231808;
  
  public static final int tvCurrentLever = 2131231809;
  
  public static final int tvCurrentLeverage = 2131231810;
  
  public static final int tvCurrentPrice = 2131231811;
  
  public static final int tvCurrentPriceDesc = 2131231812;
  
  public static final int tvCurrentPriceHint = 2131231813;
  
  public static final int tvCurrentPriceLeft = 2131231814;
  
  public static final int tvCurrentValue = 2131231815;
  
  public static final int tvCurrentValueDesc = 2131231816;
  
  public static final int tvDataSource = 2131231817;
  
  public static final int tvDeposit = 2131231818;
  
  public static final int tvDesc = 2131231819;
  
  public static final int tvDesc1 = 2131231820;
  
  public static final int tvDesc2 = 2131231821;
  
  public static final int tvDialingCode = 2131231822;
  
  public static final int tvDirection = 2131231823;
  
  public static final int tvDirectionLots = 2131231824;
  
  public static final int tvDirectionReal = 2131231825;
  
  public static final int tvDisclaimer = 2131231826;
  
  public static final int tvDwRecord = 2131231827;
  
  public static final int tvEmailAccountInfo = 2131231828;
  
  public static final int tvEmailBottomDesc = 2131231829;
  
  public static final int tvEmailDesc = 2131231830;
  
  public static final int tvEmailTitle = 2131231831;
  
  public static final int tvEmailVerify = 2131231832;
  
  public static final int tvEndTime = 2131231833;
  
  public static final int tvEquality = 2131231834;
  
  public static final int tvEquityText = 2131231835;
  
  public static final int tvEquityTitle = 2131231836;
  
  public static final int tvEquityVal = 2131231837;
  
  public static final int tvError = 2131231838;
  
  public static final int tvEventOccurTime = 2131231839;
  
  public static final int tvFeedback = 2131231840;
  
  public static final int tvFinishTitle = 2131231841;
  
  public static final int tvFlow = 2131231842;
  
  public static final int tvForgottenPwd = 2131231843;
  
  public static final int tvGetCode = 2131231844;
  
  public static final int tvGetPhoneCode = 2131231845;
  
  public static final int tvGetServiceId = 2131231846;
  
  public static final int tvHelp = 2131231847;
  
  public static final int tvHighPrice = 2131231848;
  
  public static final int tvHighText = 2131231849;
  
  public static final int tvHistory = 2131231850;
  
  public static final int tvIMargin = 2131231851;
  
  public static final int tvIdNumberDesc = 2131231852;
  
  public static final int tvIdVerify = 2131231853;
  
  public static final int tvInMarginDesc = 2131231854;
  
  public static final int tvInputDesc = 2131231855;
  
  public static final int tvInputUnit = 2131231856;
  
  public static final int tvItemTitle = 2131231857;
  
  public static final int tvLLheader = 2131231858;
  
  public static final int tvLLsub = 2131231859;
  
  public static final int tvLastPrice = 2131231860;
  
  public static final int tvLearn = 2131231861;
  
  public static final int tvLeft = 2131231862;
  
  public static final int tvLeftName = 2131231863;
  
  public static final int tvLetterTitle = 2131231864;
  
  public static final int tvLeverLabel = 2131231865;
  
  public static final int tvLoading = 2131231866;
  
  public static final int tvLogin = 2131231867;
  
  public static final int tvLoginType = 2131231868;
  
  public static final int tvLogout = 2131231869;
  
  public static final int tvLots = 2131231870;
  
  public static final int tvLowPrice = 2131231871;
  
  public static final int tvLowText = 2131231872;
  
  public static final int tvMMargin = 2131231873;
  
  public static final int tvMMarginDesc = 2131231874;
  
  public static final int tvMaintenanceMarginDesc = 2131231875;
  
  public static final int tvMaintenanceMarginReal = 2131231876;
  
  public static final int tvMaintenanceMarginText = 2131231877;
  
  public static final int tvMaintenanceMarginTitle = 2131231878;
  
  public static final int tvMaintenanceMarginVal = 2131231879;
  
  public static final int tvMarginText = 2131231880;
  
  public static final int tvMarginTitle = 2131231881;
  
  public static final int tvMarginVal = 2131231882;
  
  public static final int tvMaxValue = 2131231883;
  
  public static final int tvMinValue = 2131231884;
  
  public static final int tvMultiSendDesc = 2131231885;
  
  public static final int tvMyAccount = 2131231886;
  
  public static final int tvName = 2131231887;
  
  public static final int tvNationalCode = 2131231888;
  
  public static final int tvNetPl = 2131231889;
  
  public static final int tvNewsDate = 2131231890;
  
  public static final int tvNewsTime = 2131231891;
  
  public static final int tvNewsTitle = 2131231892;
  
  public static final int tvNextTradePeriod = 2131231893;
  
  public static final int tvNormalContent = 2131231894;
  
  public static final int tvNotice = 2131231895;
  
  public static final int tvNotificationName = 2131231896;
  
  public static final int tvNumber = 2131231897;
  
  public static final int tvNumberDesc = 2131231898;
  
  public static final int tvOK = 2131231899;
  
  public static final int tvOkBtn = 2131231900;
  
  public static final int tvOpenPositionBtn = 2131231901;
  
  public static final int tvOpenPrice = 2131231902;
  
  public static final int tvOpenPriceDesc = 2131231903;
  
  public static final int tvOpenReason = 2131231904;
  
  public static final int tvOpenReasonDesc = 2131231905;
  
  /**
   * tvOpenTImeDesc (2131231906) and tvOpenTimeDesc (2131231909) differ only in the case of one
   * letter. They are separate fields with separate values, so the exact spelling decides which id
   * is used.
   */
  public static final int tvOpenTImeDesc = 2131231906;
  
  public static final int tvOpenText = 2131231907;
  
  public static final int tvOpenTime = 2131231908;
  
  public static final int tvOpenTimeDesc = 2131231909;
  
  public static final int tvOpeningPrice = 2131231910;
  
  public static final int tvOpeningPriceName = 2131231911;
  
  public static final int tvOpeningValue = 2131231912;
  
  public static final int tvOpeningValueDesc = 2131231913;
  
  public static final int tvOr = 2131231914;
  
  public static final int tvOrderCancel = 2131231915;
  
  public static final int tvOrderClose = 2131231916;
  
  public static final int tvOrderDirection = 2131231917;
  
  public static final int tvOrderDirectionDesc = 2131231918;
  
  public static final int tvOrderId = 2131231919;
  
  public static final int tvOrderIdDesc = 2131231920;
  
  public static final int tvOrderPrice = 2131231921;
  
  public static final int tvOrderPriceDesc = 2131231922;
  
  public static final int tvOrderPriceReal = 2131231923;
  
  public static final int tvOrderTitle = 2131231924;
  
  public static final int tvOvernightFunding = 2131231925;
  
  public static final int tvOvernightFundingDesc = 2131231926;
  
  public static final int tvPLTitle = 2131231927;
  
  public static final int tvPercent = 2131231928;
  
  public static final int tvPercentLeft = 2131231929;
  
  public static final int tvPercentRight = 2131231930;
  
  public static final int tvPhoneAccountInfo = 2131231931;
  
  public static final int tvPhoneCodeDesc = 2131231932;
  
  public static final int tvPhoneDesc = 2131231933;
  
  public static final int tvPhoneTitle = 2131231934;
  
  public static final int tvPhoneVerify = 2131231935;
  
  public static final int tvPl = 2131231936;
  
  public static final int tvPlDesc = 2131231937;
  
  public static final int tvPlHint = 2131231938;
  
  public static final int tvPlText = 2131231939;
  
  public static final int tvPrevious = 2131231940;
  
  public static final int tvPrice = 2131231941;
  
  public static final int tvPriceIntro = 2131231942;
  
  public static final int tvPriceTime3 = 2131231943;
  
  public static final int tvProfitOrLossTitle = 2131231944;
  
  public static final int tvProtocol = 2131231945;
  
  public static final int tvQA = 2131231946;
  
  public static final int tvQuantity = 2131231947;
  
  public static final int tvQuantityDesc = 2131231948;
  
  public static final int tvQuantityReal = 2131231949;
  
  public static final int tvReadAll = 2131231950;
  
  public static final int tvRealMMargin = 2131231951;
  
  public static final int tvReason = 2131231952;
  
  public static final int tvRegisterTerm = 2131231953;
  
  public static final int tvRight = 2131231954;
  
  public static final int tvRightDesc = 2131231955;
  
  public static final int tvRightText = 2131231956;
  
  public static final int tvScanPosition = 2131231957;
  
  public static final int tvSearchCancel = 2131231958;
  
  public static final int tvSelect = 2131231959;
  
  public static final int tvSelectDate = 2131231960;
  
  public static final int tvSell = 2131231961;
  
  public static final int tvSellPrice = 2131231962;
  
  public static final int tvSellText = 2131231963;
  
  public static final int tvSetTP = 2131231964;
  
  public static final int tvSetting = 2131231965;
  
  public static final int tvSingleBtn = 2131231966;
  
  public static final int tvStartTime = 2131231967;
  
  public static final int tvStartTitle = 2131231968;
  
  public static final int tvStatus = 2131231969;
  
  public static final int tvStopLoss = 2131231970;
  
  public static final int tvStopLossDesc = 2131231971;
  
  public static final int tvSub = 2131231972;
  
  public static final int tvSubContent = 2131231973;
  
  public static final int tvSubTitle = 2131231974;
  
  public static final int tvSubmit = 2131231975;
  
  public static final int tvSubmitPhoneBind = 2131231976;
  
  public static final int tvSureClose = 2131231977;
  
  public static final int tvSwitchPhoneLogin = 2131231978;
  
  public static final int tvSwitchToEmail = 2131231979;
  
  public static final int tvSwitchToPhone = 2131231980;
  
  public static final int tvSymbol = 2131231981;
  
  public static final int tvSymbolDirection = 2131231982;
  
  public static final int tvSymbolInstrument = 2131231983;
  
  public static final int tvSymbolName = 2131231984;
  
  public static final int tvSymbolQuantity = 2131231985;
  
  public static final int tvSymbolStatus = 2131231986;
  
  public static final int tvTabItem = 2131231987;
  
  public static final int tvTabName = 2131231988;
  
  public static final int tvTakeProfit = 2131231989;
  
  public static final int tvTakeProfitDesc = 2131231990;
  
  public static final int tvText = 2131231991;
  
  public static final int tvThirdAccount = 2131231992;
  
  public static final int tvThirdHintDesc = 2131231993;
  
  public static final int tvThirdNickTitle = 2131231994;
  
  public static final int tvTime = 2131231995;
  
  public static final int tvTipText = 2131231996;
  
  public static final int tvTit = 2131231997;
  
  public static final int tvTitle = 2131231998;
  
  public static final int tvTitleName = 2131231999;
  
  public static final int tvTitleSecondDesc = 2131232000;
  
  public static final int tvToken = 2131232001;
  
  public static final int tvTradeLots = 2131232002;
  
  public static final int tvTradeOrientation = 2131232003;
  
  public static final int tvTradePeriodTime = 2131232004;
  
  public static final int tvTradeSessionDesc = 2131232005;
  
  public static final int tvTrailingStopLoss = 2131232006;
  
  public static final int tvTrailingStopLossDesc = 2131232007;
  
  public static final int tvUpgrade = 2131232008;
  
  public static final int tvValue = 2131232009;
  
  public static final int tvWithdraw = 2131232010;
  
  /**
   * Three fields differ only in case or underscore: tvTime is 2131231995, tv_Time 2131232011 and
   * tv_time 2131232068.
   */
  public static final int tv_Time = 2131232011;
  
  public static final int tv_close = 2131232012;
  
  public static final int tv_code = 2131232013;
  
  public static final int tv_color = 2131232014;
  
  public static final int tv_confirmationDescription = 2131232015;
  
  public static final int tv_confirmation_analyze = 2131232016;
  
  public static final int tv_consent = 2131232017;
  
  public static final int tv_content = 2131232018;
  
  public static final int tv_coutry_code = 2131232019;
  
  public static final int tv_current_trading_session = 2131232020;
  
  public static final int tv_daily_change_percent = 2131232021;
  
  public static final int tv_daily_change_value = 2131232022;
  
  public static final int tv_daily_change_view = 2131232023;
  
  public static final int tv_datetime = 2131232024;
  
  public static final int tv_desc = 2131232025;
  
  public static final int tv_description = 2131232026;
  
  public static final int tv_dynamic_spread = 2131232027;
  
  public static final int tv_event = 2131232028;
  
  public static final int tv_five_text = 2131232029;
  
  public static final int tv_four_text = 2131232030;
  
  public static final int tv_fullScreen = 2131232031;
  
  public static final int tv_get_code = 2131232032;
  
  public static final int tv_index = 2131232033;
  
  public static final int tv_info_current_trading_cession = 2131232034;
  
  public static final int tv_info_dynamic_spread = 2131232035;
  
  public static final int tv_info_leverage = 2131232036;
  
  public static final int tv_info_lot_size = 2131232037;
  
  public static final int tv_info_max_trade_position = 2131232038;
  
  public static final int tv_info_next_trading_session = 2131232039;
  
  public static final int tv_info_overnight_funding = 2131232040;
  
  public static final int tv_info_single_trade_quantity = 2131232041;
  
  public static final int tv_letter = 2131232042;
  
  public static final int tv_leverage = 2131232043;
  
  public static final int tv_leverage_adjust = 2131232044;
  
  public static final int tv_lot_size = 2131232045;
  
  public static final int tv_max_trade_position = 2131232046;
  
  public static final int tv_name = 2131232047;
  
  public static final int tv_next_trading_session = 2131232048;
  
  /**
   * The seven number-word text ids are not even contiguous. Running in alphabetical order,
   * tv_five_text is 2131232029, tv_four_text 2131232030, tv_one_text 2131232049, tv_seven_text
   * 2131232061, tv_six_text 2131232063, tv_three_text 2131232067 and tv_two_text 2131232071, with
   * other names placed between them.
   */
  public static final int tv_one_text = 2131232049;
  
  public static final int tv_overnight_funding_buy = 2131232050;
  
  public static final int tv_overnight_funding_from = 2131232051;
  
  public static final int tv_overnight_funding_none = 2131232052;
  
  public static final int tv_overnight_funding_sell = 2131232053;
  
  public static final int tv_overnight_funding_time = 2131232054;
  
  public static final int tv_prompt = 2131232055;
  
  public static final int tv_refresh_title = 2131232056;
  
  public static final int tv_right_desc = 2131232057;
  
  public static final int tv_sample = 2131232058;
  
  public static final int tv_select_date = 2131232059;
  
  public static final int tv_select_desc = 2131232060;
  
  public static final int tv_seven_text = 2131232061;
  
  public static final int tv_single_trade_quantity = 2131232062;
  
  public static final int tv_six_text = 2131232063;
  
  public static final int tv_symbol = 2131232064;
  
  public static final int tv_tab = 2131232065;
  
  public static final int tv_text = 2131232066;
  
  public static final int tv_three_text = 2131232067;
  
  public static final int tv_time = 2131232068;
  
  public static final int tv_title = 2131232069;
  
  public static final int tv_title_des = 2131232070;
  
  public static final int tv_two_text = 2131232071;
  
  public static final int tv_wrong_desc = 2131232072;
  
  /**
   * twenty (2131232073) is the largest of the number-word ids, although its name is smaller than
   * thirty (2131231715).
   */
  public static final int twenty = 2131232073;
  
  public static final int txt_period = 2131232074;
  
  /**
   * unchecked is 2131232075 while checked is 2131230914. A view's checked state is not encoded in
   * these numbers.
   */
  public static final int unchecked = 2131232075;
  
  public static final int uniform = 2131232076;
  
  public static final int unknown = 2131232077;
  
  public static final int unlabeled = 2131232078;
  
  public static final int up = 2131232079;
  
  /**
   * The five upload_ ids are contiguous, 2131232080 through 2131232084.
   */
  public static final int upload_component_container = 2131232080;
  
  public static final int upload_description = 2131232081;
  
  public static final int upload_retry = 2131232082;
  
  public static final int upload_separator = 2131232083;
  
  public static final int upload_title = 2131232084;
  
  public static final int useLogo = 2131232085;
  
  public static final int vLine = 2131232086;
  
  public static final int vLine1 = 2131232087;
  
  public static final int vLine2 = 2131232088;
  
  public static final int vNewNotify = 2131232089;
  
  public static final int value = 2131232090;
  
  /**
   * vertical is 2131232091 and horizontal is 2131231135. Neither matches the platform orientation
   * codes, LinearLayout.HORIZONTAL 0 and LinearLayout.VERTICAL 1.
   */
  public static final int vertical = 2131232091;
  
  public static final int veticalTabLayout = 2131232092;
  
  public static final int viewDivider = 2131232093;
  
  public static final int viewHint = 2131232094;
  
  public static final int viewPager = 2131232095;
  
  public static final int view_divider_rating = 2131232096;
  
  /**
   * The three view_tree_ keys are contiguous, 2131232098 through 2131232100, and distinct from
   * every view id in the table.
   */
  public static final int view_offset_helper = 2131232097;
  
  public static final int view_tree_lifecycle_owner = 2131232098;
  
  public static final int view_tree_saved_state_registry_owner = 2131232099;
  
  public static final int view_tree_view_model_store_owner = 2131232100;
  
  public static final int visible = 2131232101;
  
  public static final int visible_removing_fragment_view_tag = 2131232102;
  
  public static final int vpContent = 2131232103;
  
  public static final int vpPositions = 2131232104;
  
  public static final int vpQuotation = 2131232105;
  
  public static final int vp_main = 2131232106;
  
  public static final int vsView = 2131232107;
  
  /**
   * webView (2131232108), webViewFl (2131232109) and webViewLty (2131232110) are adjacent but
   * separate ids.
   */
  public static final int webView = 2131232108;
  
  public static final int webViewFl = 2131232109;
  
  public static final int webViewLty = 2131232110;
  
  public static final int wide = 2131232111;
  
  public static final int withText = 2131232112;
  
  public static final int withinBounds = 2131232113;
  
  public static final int worm = 2131232114;
  
  public static final int wrap = 2131232115;
  
  public static final int wrap_content = 2131232116;
  
  /**
   * yearMonthDay (2131232117) and yearMonthDayHourMinute (2131232118) are ids only and hold no
   * date pattern.
   */
  public static final int yearMonthDay = 2131232117;
  
  public static final int yearMonthDayHourMinute = 2131232118;
  
  /**
   * The last and largest value is 2131232119, exactly 1399 above ALT. It is still 16251528 below
   * Integer.MAX_VALUE, so every field is a positive int.
   */
  public static final int zero_corner_chip = 2131232119;
  
  /**
   * The private constructor with an empty body means no instance is ever created. The constants
   * are reached only through the class itself.
   */
  private R$id() {}
}
