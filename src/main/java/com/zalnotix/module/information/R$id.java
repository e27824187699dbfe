/*
 * Holds the integer ids for views and tags in this module's Android layouts, one public static
 * final int per name, read in code as R$id.name. Code that inflates a layout passes one of these
 * numbers to lookups such as findViewById, which match on the number alone, so each constant has
 * to equal the number the packaged resources give the same name. The class keeps no state and runs
 * nothing, and the static fields are the only way to use it. Every field is a compile-time
 * constant, so a class that reads one holds the number itself rather than a link back to this
 * field.
 */
package com.zalnotix.module.information;

/**
 * Marking the class final blocks subclasses, and the private constructor at the end blocks
 * instances, so the class only groups numbers under one name. The dollar sign is legal in a Java
 * identifier, which is why code in this package can write R$id.tvTitle directly. Every field is
 * public, so any package may read these values, and each is final, so none can be reassigned.
 */
public final class R$id {
   /**
    * The values grow as the list goes down, starting here at 2131230720 and stepping by one from
    * ALT to BACK to BADGE. The step is not always one: Buy is 2131230729 and CHAT is 2131230731,
    * and no name in this class holds 2131230730. Code must never reach an id by adding an offset
    * to a neighbour. It should always name the constant it wants.
    */
   public static final int ALT = 2131230720;
   public static final int BACK = 2131230721;
   public static final int BADGE = 2131230722;
   public static final int BOTTOM_END = 2131230723;
   public static final int BOTTOM_START = 2131230724;
   /**
    * These four names share the BaseQuickAdapter_ prefix and run from 2131230725 to 2131230728.
    * Nothing in this class ties them to one another, so a lookup written against one of them finds
    * only the view or tag that carries that exact number.
    */
   public static final int BaseQuickAdapter_databinding_support = 2131230725;
   public static final int BaseQuickAdapter_dragging_support = 2131230726;
   public static final int BaseQuickAdapter_swiping_support = 2131230727;
   public static final int BaseQuickAdapter_viewholder_support = 2131230728;
   /**
    * Java names are case-sensitive, so Buy, Sell, CHAT and similar capitalised fields must be
    * spelt exactly as written here. A lower-case spelling would be a different identifier and
    * would not compile unless such a field existed.
    */
   public static final int Buy = 2131230729;
   public static final int CHAT = 2131230731;
   public static final int CTRL = 2131230732;
   public static final int FUNCTION = 2131230733;
   public static final int FixedBehind = 2131230734;
   public static final int FixedFront = 2131230735;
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
   /**
    * Scale (2131230747) and scale further down (2131231574) are separate fields with separate
    * numbers, told apart only by the capital S. Passing one where the other was meant still
    * compiles and simply finds a different view or none, so the mix-up shows only at run time.
    */
   public static final int Scale = 2131230747;
   public static final int Sell = 2131230748;
   public static final int TOP_END = 2131230749;
   public static final int TOP_START = 2131230750;
   public static final int Translate = 2131230751;
   public static final int accelerate = 2131230752;
   public static final int accessibility_action_clickable_span = 2131230753;
   /**
    * The custom action suffixes run from 0 to 31 but are listed in text order, so _1 is followed
    * by _10 through _19 and only then by _2. The numbers follow list position, not the suffix: _0
    * is 2131230754, _1 is 2131230755, _10 is 2131230756 and _2 is 2131230766. Code that wants
    * action n must map n to the matching field, for example through an array of these constants.
    * Adding n to _0 gives the right id only for n of 0 or 1.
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
   /**
    * action0 has no underscore and is a different field from the action_ names that follow.
    * Between action_context_bar at 2131230796 and action_divider at 2131230804 the numbers jump by
    * eight, another place where neighbours in the list are not one apart.
    */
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
   public static final int action_divider = 2131230804;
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
   /**
    * Many fields carry plain words as names, such as all, always, auto and add, but they are still
    * view ids and not flags or options. all is 2131230821 and always is 2131230822, and a test
    * like view.getId() == R$id.always only asks whether that view carries this number.
    */
   public static final int all = 2131230821;
   public static final int always = 2131230822;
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
   public static final int barrier = 2131230847;
   public static final int baseLayout = 2131230848;
   public static final int base_popup_content_root = 2131230849;
   public static final int baseline = 2131230850;
   public static final int beginning = 2131230852;
   public static final int blocking = 2131230853;
   public static final int bottom = 2131230854;
   public static final int bounce = 2131230858;
   public static final int box_count = 2131230859;
   public static final int browser_actions_header_text = 2131230860;
   public static final int browser_actions_menu_item_icon = 2131230861;
   public static final int browser_actions_menu_item_text = 2131230862;
   public static final int browser_actions_menu_items = 2131230863;
   public static final int browser_actions_menu_view = 2131230864;
   /**
    * btnAddService2W is 2131230865 and btnAddService9Dollar is 2131230866. The digits and letters
    * after AddService belong to the names and say nothing about the values. btnDeposit and
    * btnWithdrawal below are 2131230869 and 2131230878, nine apart.
    */
   public static final int btnAddService2W = 2131230865;
   public static final int btnAddService9Dollar = 2131230866;
   public static final int btnDeposit = 2131230869;
   public static final int btnWithdrawal = 2131230878;
   public static final int btn_picker_cancel = 2131230881;
   public static final int btn_picker_done = 2131230882;
   public static final int btn_start = 2131230884;
   public static final int btn_switch_account = 2131230886;
   public static final int butt = 2131230887;
   public static final int button = 2131230888;
   public static final int buttonPanel = 2131230889;
   public static final int bvp_layout_indicator = 2131230890;
   public static final int camera_preview = 2131230892;
   public static final int cancel_action = 2131230893;
   public static final int cancel_button = 2131230894;
   public static final int center = 2131230902;
   public static final int center_horizontal = 2131230903;
   public static final int center_vertical = 2131230904;
   public static final int chain = 2131230906;
   public static final int checkbox = 2131230913;
   public static final int checked = 2131230914;
   public static final int chip = 2131230915;
   /**
    * chip1 to chip3 run from 2131230916 to 2131230918, right after chip at 2131230915. chip plus
    * one happens to equal chip1 in this list, but nothing here keeps that true as names change, so
    * code that walks the chips should list the three fields by name.
    */
   public static final int chip1 = 2131230916;
   public static final int chip2 = 2131230917;
   public static final int chip3 = 2131230918;
   public static final int chip_group = 2131230919;
   public static final int choose_tab = 2131230920;
   public static final int chronometer = 2131230921;
   public static final int circle = 2131230922;
   public static final int circle_center = 2131230923;
   public static final int city_tv = 2131230924;
   public static final int clGuide = 2131230927;
   public static final int clear_text = 2131230932;
   public static final int clip_horizontal = 2131230933;
   public static final int clip_vertical = 2131230934;
   public static final int clockwise = 2131230935;
   public static final int close_img = 2131230936;
   public static final int collapseActionView = 2131230937;
   public static final int color = 2131230938;
   /**
    * Names that begin with a library prefix, such as com_facebook_, mtrl_, material_,
    * srl_classics_ and jallelor__, belong to views in layouts that library code inflates. Renaming
    * or removing one breaks that code's lookups, even though nothing else in this module may
    * mention the name.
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
   public static final int confirm_button = 2131230950;
   public static final int confirmationImage = 2131230951;
   public static final int confirmationNegativeButton = 2131230952;
   public static final int confirmationPositiveButton = 2131230953;
   public static final int confirmationRejectButton = 2131230954;
   public static final int confirmation_code = 2131230955;
   public static final int confirmation_layout_base = 2131230956;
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
   public static final int custom = 2131230974;
   public static final int customPanel = 2131230975;
   public static final int cut = 2131230976;
   public static final int dark = 2131230977;
   public static final int dash = 2131230978;
   public static final int dateHourMinute = 2131230979;
   public static final int dateTime = 2131230980;
   public static final int date_picker_actions = 2131230981;
   public static final int decelerate = 2131230982;
   public static final int decelerateAndComplete = 2131230983;
   public static final int decor_content_parent = 2131230984;
   public static final int default_activity_button = 2131230985;
   public static final int deltaRelative = 2131230991;
   public static final int design_bottom_sheet = 2131230993;
   public static final int design_menu_item_action_area = 2131230994;
   public static final int design_menu_item_action_area_stub = 2131230995;
   public static final int design_menu_item_text = 2131230996;
   public static final int design_navigation_view = 2131230997;
   public static final int dialog_button = 2131230999;
   public static final int disableHome = 2131231002;
   public static final int disjoint = 2131231005;
   public static final int display_always = 2131231006;
   public static final int divider = 2131231007;
   public static final int divider1 = 2131231008;
   public static final int divider2 = 2131231009;
   public static final int doctype_container = 2131231011;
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
   public static final int elastic = 2131231027;
   /**
    * empty, emptyImg, emptyLay, emptyRetry and emptyText are five separate ids in a row,
    * 2131231030 to 2131231034, and the error names below follow the same pattern. An Android
    * view's findViewById returns null when nothing in its tree carries the number, so code that
    * looks up one of these in a layout that lacks it has to handle null.
    */
   public static final int empty = 2131231030;
   public static final int emptyImg = 2131231031;
   public static final int emptyLay = 2131231032;
   public static final int emptyRetry = 2131231033;
   public static final int emptyText = 2131231034;
   public static final int end = 2131231035;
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
   public static final int etInput = 2131231049;
   public static final int et_search = 2131231061;
   public static final int exitUntilCollapsed = 2131231062;
   public static final int expand_activities_button = 2131231063;
   public static final int expanded_menu = 2131231064;
   public static final int face = 2131231065;
   public static final int fade = 2131231066;
   /**
    * fifteen, five, ten, thirty, twenty and one are ids whose names are number words. Their values
    * are ids, not the numbers in the words: five is 2131231073, not 5. Code that needs a count or
    * a duration must not read it from these fields.
    */
   public static final int fifteen = 2131231067;
   public static final int fill = 2131231068;
   public static final int fill_horizontal = 2131231069;
   public static final int fill_vertical = 2131231070;
   public static final int filled = 2131231071;
   public static final int five = 2131231073;
   public static final int fixed = 2131231074;
   public static final int flFragmentMain = 2131231082;
   public static final int flPreview = 2131231084;
   public static final int flash = 2131231090;
   public static final int flip = 2131231091;
   public static final int floating = 2131231092;
   public static final int focus = 2131231093;
   public static final int forever = 2131231095;
   public static final int fragment_container = 2131231096;
   public static final int fragment_container_view_tag = 2131231097;
   public static final int fullHelpView = 2131231098;
   public static final int ghost_view = 2131231101;
   public static final int ghost_view_holder = 2131231102;
   /**
    * A field such as glide_custom_view_target_tag can serve as the key in View.setTag(int,
    * Object). That method throws IllegalArgumentException for keys that are not application
    * resource ids, so one of these constants meets its rule, while a literal such as 1 does not.
    * Two callers that use the same key on the same view overwrite each other's object.
    */
   public static final int glide_custom_view_target_tag = 2131231103;
   public static final int gone = 2131231104;
   public static final int group_divider = 2131231108;
   public static final int guideline = 2131231111;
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
   public static final int hierarchy = 2131231127;
   public static final int hl_scroll = 2131231131;
   public static final int home = 2131231132;
   public static final int homeAsUp = 2131231133;
   public static final int honorRequest = 2131231134;
   public static final int horizontal = 2131231135;
   public static final int horizontalDivider = 2131231136;
   public static final int ic_toggle = 2131231138;
   public static final int icon = 2131231139;
   public static final int icon_group = 2131231140;
   public static final int icon_only = 2131231141;
   /**
    * The field named id gives the expression R$id.id, with the value 2131231142. It is an ordinary
    * legal identifier and does not clash with the class name, because field names and type names
    * are kept apart in Java.
    */
   public static final int id = 2131231142;
   public static final int ifRoom = 2131231143;
   public static final int ignore = 2131231144;
   public static final int ignoreRequest = 2131231145;
   public static final int image = 2131231146;
   public static final int img_country = 2131231148;
   public static final int img_crop = 2131231149;
   public static final int img_period = 2131231151;
   public static final int img_rating = 2131231152;
   public static final int img_src = 2131231153;
   public static final int indicator = 2131231155;
   public static final int indicator_container = 2131231157;
   public static final int info = 2131231158;
   public static final int inline = 2131231159;
   public static final int inner = 2131231160;
   public static final int invisible = 2131231161;
   public static final int inward = 2131231162;
   /**
    * The double underscore after jallelor is part of the name as written. A name with a single
    * underscore would be a different resource.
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
   /**
    * isexpand comes after the jallelor names, although text order would put it before them. Its
    * place follows the numbers instead: inward is 2131231162, the jallelor run takes 2131231163 to
    * 2131231176, and isexpand is 2131231177. Moving lines in this file changes nothing at run
    * time, since each field carries its own value.
    */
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
   public static final int item_touch_helper_previous_elevation = 2131231189;
   public static final int ivBack = 2131231195;
   public static final int ivCameraSwitch = 2131231196;
   public static final int ivChat = 2131231199;
   public static final int ivClose = 2131231202;
   public static final int ivCountry = 2131231204;
   public static final int ivCountryIcon = 2131231205;
   public static final int ivDesc = 2131231208;
   public static final int ivErrorSimple1 = 2131231210;
   public static final int ivErrorSimple2 = 2131231211;
   public static final int ivFlashSwitch = 2131231214;
   public static final int ivFull = 2131231215;
   public static final int ivLeft = 2131231218;
   public static final int ivPhoto = 2131231226;
   public static final int ivRight = 2131231227;
   public static final int ivRightBtn = 2131231228;
   public static final int ivService = 2131231230;
   public static final int ivUpdate = 2131231234;
   public static final int iv_analyze_card = 2131231235;
   public static final int iv_analyze_line = 2131231236;
   public static final int iv_analyze_progress = 2131231237;
   public static final int iv_camera_result = 2131231238;
   public static final int iv_checkmark = 2131231239;
   public static final int iv_checkmark_circle = 2131231240;
   public static final int iv_correct_sample = 2131231242;
   /**
    * The four crosshair ids end in bl, br, tl and tr and run from 2131231243 to 2131231246 in that
    * text order. Code that places the four corners must pair each suffix with its field by name,
    * because the list is ordered by spelling and not by where each corner sits.
    */
   public static final int iv_crosshair_bl = 2131231243;
   public static final int iv_crosshair_br = 2131231244;
   public static final int iv_crosshair_tl = 2131231245;
   public static final int iv_crosshair_tr = 2131231246;
   public static final int iv_error_sample1 = 2131231248;
   public static final int iv_error_sample2 = 2131231249;
   public static final int iv_error_sample3 = 2131231250;
   public static final int iv_face = 2131231251;
   public static final int iv_face_oval_mask = 2131231252;
   public static final int iv_help_doc = 2131231254;
   public static final int iv_help_overlay_body = 2131231255;
   public static final int iv_help_overlay_hor = 2131231256;
   public static final int iv_help_overlay_vert = 2131231257;
   public static final int iv_info = 2131231258;
   public static final int iv_mask = 2131231259;
   public static final int iv_progress_bar = 2131231262;
   public static final int iv_progress_lane = 2131231263;
   public static final int jumpToEnd = 2131231266;
   public static final int jumpToStart = 2131231267;
   public static final int labeled = 2131231268;
   public static final int large = 2131231269;
   public static final int lavLoad = 2131231271;
   public static final int layout = 2131231272;
   public static final int left = 2131231273;
   public static final int leftImageView = 2131231274;
   public static final int leftTextView = 2131231275;
   public static final int leftToRight = 2131231276;
   public static final int light = 2131231277;
   public static final int line = 2131231278;
   /**
    * line1 is 2131231279 and line3 is 2131231280, and the class declares no line2. The digits are
    * therefore not positions in a sequence, and line1 plus one is line3.
    */
   public static final int line1 = 2131231279;
   public static final int line3 = 2131231280;
   public static final int linear = 2131231288;
   public static final int listMode = 2131231289;
   public static final int list_item = 2131231290;
   public static final int llCongratulation2W = 2131231297;
   public static final int llCongratulation9Dollar = 2131231298;
   public static final int llNewsMark = 2131231302;
   public static final int llRefreshRoot = 2131231308;
   public static final int llTitleInfo = 2131231315;
   public static final int llTitleView = 2131231316;
   public static final int ll_container = 2131231322;
   public static final int ll_correct_desc = 2131231323;
   public static final int ll_eco_bottom = 2131231324;
   public static final int ll_eco_middle = 2131231325;
   public static final int ll_menu_demo = 2131231327;
   public static final int ll_menu_real = 2131231328;
   public static final int ll_period = 2131231330;
   public static final int ll_root = 2131231331;
   public static final int ll_select_date = 2131231332;
   public static final int ll_select_desc = 2131231333;
   public static final int ll_title = 2131231335;
   public static final int ll_wrong_desc = 2131231337;
   /**
    * load_more_load_end_view, load_more_load_fail_view and load_more_loading_view are 2131231341
    * to 2131231343, between loadLayout and loading. In text order the capital L in loadLayout
    * sorts before the underscore, and the underscore sorts before the i in loading, which explains
    * this placement. The values still simply follow list position.
    */
   public static final int loadLayout = 2131231340;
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
   public static final int lottieAnimationView = 2131231353;
   public static final int lottie_layer_name = 2131231354;
   /**
    * mMaintenanceMargin and mMargin begin with a lower-case m but are just id names, 2131231356
    * and 2131231357, read as R$id.mMargin like any other.
    */
   public static final int mMaintenanceMargin = 2131231356;
   public static final int mMargin = 2131231357;
   public static final int masked = 2131231361;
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
   public static final int media_actions = 2131231382;
   public static final int message = 2131231383;
   public static final int messageVP = 2131231384;
   public static final int messenger_send_button = 2131231385;
   public static final int middle = 2131231387;
   public static final int middleView = 2131231388;
   public static final int mini = 2131231389;
   public static final int month_grid = 2131231393;
   public static final int month_navigation_bar = 2131231394;
   public static final int month_navigation_fragment_toggle = 2131231395;
   public static final int month_navigation_next = 2131231396;
   public static final int month_navigation_previous = 2131231397;
   public static final int month_title = 2131231398;
   public static final int motion_base = 2131231399;
   /**
    * The mtrl_ names run from mtrl_anchor_parent at 2131231406 to mtrl_view_tag_bottom_padding at
    * 2131231428 with no gap, twenty-three values in all. Removing or renaming one of them breaks
    * only the code that spells that name, and that break shows at compile time in this module.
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
   public static final int nav_controller_view_tag = 2131231434;
   public static final int nav_host_fragment_container = 2131231437;
   public static final int navigation_bar_item_icon_view = 2131231438;
   public static final int navigation_bar_item_labels_group = 2131231439;
   public static final int navigation_bar_item_large_label_view = 2131231440;
   public static final int navigation_bar_item_small_label_view = 2131231441;
   public static final int navigation_header_container = 2131231442;
   /**
    * netErrRetry uses the short form Err, while netError and netErrorLay spell the word out. The
    * three are consecutive, 2131231443 to 2131231445, and callers have to spell each one as it
    * stands here.
    */
   public static final int netErrRetry = 2131231443;
   public static final int netError = 2131231444;
   public static final int netErrorLay = 2131231445;
   public static final int never = 2131231446;
   public static final int never_display = 2131231447;
   public static final int none = 2131231449;
   public static final int normal = 2131231450;
   public static final int notification_background = 2131231452;
   public static final int notification_main_column = 2131231453;
   public static final int notification_main_column_container = 2131231454;
   public static final int off = 2131231456;
   /**
    * off (2131231456) and on (2131231457) are ids, not a switch state. A check like view.getId()
    * == R$id.on only asks whether the view carries that number and says nothing about whether
    * anything is turned on.
    */
   public static final int on = 2131231457;
   public static final int one = 2131231458;
   public static final int open_graph = 2131231459;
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
   public static final int password_toggle = 2131231475;
   public static final int path = 2131231476;
   public static final int pathRelative = 2131231477;
   public static final int percent = 2131231479;
   public static final int phvCameraTake = 2131231482;
   public static final int phvCameraUse = 2131231483;
   public static final int phvPhoto = 2131231484;
   public static final int phvPhotoRetry = 2131231485;
   public static final int pickerView = 2131231486;
   public static final int pin = 2131231487;
   public static final int pop_title = 2131231489;
   public static final int position = 2131231490;
   public static final int postLayout = 2131231491;
   /**
    * profitOrLoss at 2131231498 and tvProfitOrLossTitle at 2131231944 share words but have
    * unrelated numbers, and the same holds for equity and tvEquityTitle. Code that has found a
    * value view cannot work out its title view from it and must look each one up by its own
    * constant.
    */
   public static final int profitOrLoss = 2131231498;
   public static final int progressBar = 2131231499;
   public static final int progress_bar = 2131231500;
   public static final int progress_circular = 2131231501;
   public static final int progress_horizontal = 2131231502;
   public static final int provinceAndCity = 2131231503;
   public static final int province_tv = 2131231504;
   public static final int radial = 2131231510;
   public static final int radio = 2131231511;
   public static final int rectangles = 2131231522;
   public static final int recyclerView = 2131231523;
   public static final int refresh = 2131231525;
   public static final int restart = 2131231527;
   public static final int reverse = 2131231528;
   public static final int reverseSawtooth = 2131231529;
   public static final int rg_tab = 2131231531;
   public static final int right = 2131231532;
   public static final int rightImageView = 2131231533;
   public static final int rightTextView = 2131231534;
   public static final int rightToLeft = 2131231535;
   public static final int right_icon = 2131231536;
   public static final int right_side = 2131231537;
   public static final int rlCard = 2131231541;
   public static final int rlTitleContent = 2131231554;
   public static final int rl_list = 2131231556;
   public static final int root_container = 2131231559;
   public static final int root_view = 2131231560;
   public static final int round = 2131231561;
   public static final int round_rect = 2131231562;
   public static final int rounded = 2131231563;
   public static final int row_index_key = 2131231564;
   public static final int rtl = 2131231565;
   public static final int rv_pick = 2131231569;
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
    * scrollView and scroll_view are two fields, 2131231581 and 2131231582, that differ only in
    * spelling, and the same holds for progressBar and progress_bar and for textureView and
    * texture_view. A layout that uses one spelling is found only through the constant with that
    * spelling. Swapping them makes findViewById return null or a different view.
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
   public static final int slide = 2131231608;
   public static final int sliding_pane_detail_container = 2131231609;
   public static final int sliding_pane_layout = 2131231610;
   public static final int small = 2131231611;
   public static final int smallHelpView = 2131231612;
   public static final int smooth = 2131231613;
   public static final int snackbar_action = 2131231615;
   public static final int snackbar_text = 2131231616;
   public static final int snap = 2131231617;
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
   public static final int srl_classics_arrow = 2131231633;
   public static final int srl_classics_center = 2131231634;
   public static final int srl_classics_progress = 2131231635;
   public static final int srl_classics_title = 2131231636;
   public static final int srl_classics_update = 2131231637;
   public static final int standard = 2131231638;
   public static final int start = 2131231639;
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
   public static final int submenuarrow = 2131231663;
   public static final int submit_area = 2131231664;
   public static final int success = 2131231665;
   public static final int surface_view = 2131231666;
   public static final int sweep = 2131231667;
   public static final int tabMode = 2131231677;
   public static final int tab_text = 2131231678;
   /**
    * The tag_ names run from 2131231679 to 2131231691 without a gap. Java treats each field here
    * as a compile-time constant, so any of them can be a case label in a switch over an int id,
    * which a non-final or computed value could not be.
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
    * The test_ names for checkbox and radio button tint run from 2131231693 to 2131231696. They
    * are public ints like the rest, and nothing in this class limits them to tests.
    */
   public static final int test_checkbox_android_button_tint = 2131231693;
   public static final int test_checkbox_app_button_tint = 2131231694;
   public static final int test_radiobutton_android_button_tint = 2131231695;
   public static final int test_radiobutton_app_button_tint = 2131231696;
   public static final int text = 2131231697;
   public static final int text2 = 2131231698;
   public static final int textSpacerNoButtons = 2131231700;
   public static final int textSpacerNoTitle = 2131231701;
   public static final int text_input_end_icon = 2131231704;
   public static final int text_input_error_icon = 2131231705;
   public static final int text_input_start_icon = 2131231706;
   public static final int textinput_counter = 2131231707;
   public static final int textinput_error = 2131231708;
   public static final int textinput_helper_text = 2131231709;
   public static final int textinput_placeholder = 2131231710;
   public static final int textinput_prefix_text = 2131231711;
   public static final int textinput_suffix_text = 2131231712;
   public static final int textureView = 2131231713;
   public static final int texture_view = 2131231714;
   public static final int thirty = 2131231715;
   /**
    * time (2131231725) and title (2131231726) sit side by side. title is a separate field from
    * tvTitle and tv_title, so there are three spellings with three numbers, and each finds only
    * the view that carries its own number.
    */
   public static final int time = 2131231725;
   public static final int title = 2131231726;
   public static final int titleDividerNoCustom = 2131231728;
   public static final int titleView = 2131231729;
   public static final int title_container = 2131231730;
   public static final int title_template = 2131231731;
   public static final int toolbar = 2131231733;
   public static final int toolbarContainer = 2131231734;
   public static final int toolbarSubtitleContainer = 2131231735;
   public static final int toolbarSubtitleSubcontainer = 2131231736;
   public static final int toolbar_subtitle = 2131231737;
   public static final int top = 2131231738;
   public static final int topPanel = 2131231741;
   public static final int touch_outside = 2131231742;
   /**
    * javac copies a constant's value into every class that reads it. If a number here is edited,
    * only classes compiled afterwards see the change, and a class built against the old value
    * keeps looking for the old number.
    */
   public static final int transition_current_scene = 2131231746;
   public static final int transition_layout_save = 2131231747;
   public static final int transition_position = 2131231748;
   public static final int transition_scene_layoutid_cache = 2131231749;
   public static final int transition_transform = 2131231750;
   public static final int triangle = 2131231752;
   /**
    * The tv-prefixed names come in two styles, camel case such as tvTitle (2131231998) and
    * underscored such as tv_title (2131232069), and they are separate fields. Code reading a label
    * must use the style that the layout in question uses.
    */
   public static final int tvAccountType = 2131231759;
   public static final int tvActual = 2131231760;
   public static final int tvAddService = 2131231763;
   public static final int tvAvailableTitle = 2131231770;
   public static final int tvCancel = 2131231781;
   public static final int tvCenterContent = 2131231782;
   public static final int tvChartType = 2131231785;
   public static final int tvCommit = 2131231800;
   public static final int tvCommit1 = 2131231801;
   public static final int tvCommit2 = 2131231802;
   public static final int tvConsensus = 2131231804;
   public static final int tvContent = 2131231805;
   public static final int tvCountryText = 2131231807;
   public static final int tvDesc1 = 2131231820;
   public static final int tvDesc2 = 2131231821;
   public static final int tvDisclaimer = 2131231826;
   public static final int tvEquityTitle = 2131231836;
   public static final int tvError = 2131231838;
   public static final int tvGetServiceId = 2131231846;
   public static final int tvLetterTitle = 2131231864;
   public static final int tvLoading = 2131231866;
   public static final int tvMaintenanceMarginTitle = 2131231878;
   public static final int tvMarginTitle = 2131231881;
   public static final int tvNewsDate = 2131231890;
   public static final int tvNewsTime = 2131231891;
   public static final int tvNewsTitle = 2131231892;
   public static final int tvNormalContent = 2131231894;
   public static final int tvOkBtn = 2131231900;
   public static final int tvPrevious = 2131231940;
   public static final int tvProfitOrLossTitle = 2131231944;
   public static final int tvRight = 2131231954;
   public static final int tvRightDesc = 2131231955;
   public static final int tvRightText = 2131231956;
   public static final int tvSearchCancel = 2131231958;
   public static final int tvSelectDate = 2131231960;
   public static final int tvSingleBtn = 2131231966;
   public static final int tvSubContent = 2131231973;
   public static final int tvSubTitle = 2131231974;
   public static final int tvTabName = 2131231988;
   public static final int tvTitle = 2131231998;
   public static final int tvTitleName = 2131231999;
   public static final int tvTitleSecondDesc = 2131232000;
   public static final int tvUpgrade = 2131232008;
   public static final int tv_close = 2131232012;
   public static final int tv_code = 2131232013;
   public static final int tv_confirmationDescription = 2131232015;
   public static final int tv_confirmation_analyze = 2131232016;
   public static final int tv_consent = 2131232017;
   public static final int tv_coutry_code = 2131232019;
   public static final int tv_daily_change_percent = 2131232021;
   public static final int tv_daily_change_value = 2131232022;
   public static final int tv_daily_change_view = 2131232023;
   public static final int tv_datetime = 2131232024;
   public static final int tv_description = 2131232026;
   public static final int tv_event = 2131232028;
   public static final int tv_fullScreen = 2131232031;
   public static final int tv_index = 2131232033;
   public static final int tv_letter = 2131232042;
   public static final int tv_name = 2131232047;
   public static final int tv_prompt = 2131232055;
   public static final int tv_refresh_title = 2131232056;
   public static final int tv_right_desc = 2131232057;
   public static final int tv_sample = 2131232058;
   public static final int tv_select_date = 2131232059;
   public static final int tv_select_desc = 2131232060;
   public static final int tv_symbol = 2131232064;
   public static final int tv_time = 2131232068;
   public static final int tv_title = 2131232069;
   public static final int tv_title_des = 2131232070;
   public static final int tv_wrong_desc = 2131232072;
   public static final int twenty = 2131232073;
   public static final int txt_period = 2131232074;
   public static final int unchecked = 2131232075;
   public static final int uniform = 2131232076;
   public static final int unknown = 2131232077;
   public static final int unlabeled = 2131232078;
   public static final int up = 2131232079;
   public static final int upload_component_container = 2131232080;
   public static final int upload_description = 2131232081;
   public static final int upload_retry = 2131232082;
   public static final int upload_separator = 2131232083;
   public static final int upload_title = 2131232084;
   public static final int useLogo = 2131232085;
   public static final int value = 2131232090;
   public static final int vertical = 2131232091;
   public static final int view_divider_rating = 2131232096;
   public static final int view_offset_helper = 2131232097;
   /**
    * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
    * view_tree_view_model_store_owner are consecutive, 2131232098 to 2131232100. If code stores
    * objects on a view under them through setTag(int, Object), each object needs its own key,
    * because the view keeps one object per key.
    */
   public static final int view_tree_lifecycle_owner = 2131232098;
   public static final int view_tree_saved_state_registry_owner = 2131232099;
   public static final int view_tree_view_model_store_owner = 2131232100;
   public static final int visible = 2131232101;
   public static final int visible_removing_fragment_view_tag = 2131232102;
   /**
    * vp_main, webView and webViewLty are 2131232106, 2131232108 and 2131232110, each two apart. In
    * Java, assigning the result of findViewById to a WebView variable casts at run time. If the
    * view carrying this number is of another kind, that assignment throws ClassCastException.
    */
   public static final int vp_main = 2131232106;
   public static final int webView = 2131232108;
   public static final int webViewLty = 2131232110;
   public static final int wide = 2131232111;
   public static final int withText = 2131232112;
   public static final int withinBounds = 2131232113;
   public static final int worm = 2131232114;
   public static final int wrap = 2131232115;
   public static final int wrap_content = 2131232116;
   public static final int yearMonthDay = 2131232117;
   public static final int yearMonthDayHourMinute = 2131232118;
   /**
    * zero_corner_chip ends the list at 2131232119, the largest value here. It is 1399 above ALT's
    * 2131230720, so the fields cover a span of 1400 numbers while declaring fewer names, with the
    * gaps falling at the skips seen along the way.
    */
   public static final int zero_corner_chip = 2131232119;

   /**
    * The constructor is private and empty, and nothing in the class calls it. Together with final,
    * this leaves static field access as the only way to use R$id.
    */
   private R$id() {
   }
}
