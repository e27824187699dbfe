/*
 * Maps each listed name to a fixed int that identifies a string resource. The values are public
 * static final constants on a final holder that cannot be instantiated. Nothing here computes
 * anything: callers read a field and pass the int on, so what a maintainer can change is the set
 * of names and their values. The values rise in declaration order from 0x7f100000 to 0x7f1007ed,
 * mostly one apart, with a few gaps noted where they occur. Each field is a compile-time constant,
 * so Java copies its value into every class that reads it, and a changed value reaches callers
 * only after they are recompiled.
 */
package com.zalnotix.module.trade;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. It acts purely as a namespace: every member is read statically, for example
 * R$string.app_name. Because each member is a constant int, a read can also serve as a case label
 * in a switch over resource ids. Two fields with the same value would clash as labels, which the
 * strictly rising values rule out.
 */
public final class R$string {
  /**
   * This is the lowest value in the class, 0x7f100000, which is 2131755008 in decimal. Every later
   * value is larger, and the last is 0x7f1007ed. The top byte of every value is 0x7f, so all of
   * them are positive ints well under Integer.MAX_VALUE (2147483647). Comparing, sorting or
   * subtracting two of these ids therefore never overflows or changes sign.
   */
  public static final int DrivingLicence = 0x7f100000;

  /**
   * DrivingLicenceFace sits one above DrivingLicence (0x7f100001 against 0x7f100000). The same
   * base-then-Face pairing recurs for IdCard (0x7f100003/0x7f100004), Passport
   * (0x7f10001d/0x7f10001e) and ProofofAddress (0x7f10001f/0x7f100020). The +1 step comes only
   * from where the names sit in the list, so code should read the Face field itself rather than
   * add one to the base id.
   */
  public static final int DrivingLicenceFace = 0x7f100001;

  /**
   * Upper-case names come before lower-case ones in this list, so the error ids are interleaved
   * with document ids rather than contiguous. HTTP_ERROR is 0x7f100002, NETWORK_ERROR 0x7f100015,
   * NO_NETWORK 0x7f100016, PARSE_ERROR 0x7f10001c, SSL_ERROR 0x7f100021, TIMEOUT_ERROR 0x7f100024
   * and UNKNOWN 0x7f100027. A table from error kind to id must name each field; indexing from a
   * base value will not work.
   */
  public static final int HTTP_ERROR = 0x7f100002;

  public static final int IdCard = 0x7f100003;

  public static final int IdCardFace = 0x7f100004;

  /**
   * KYC001_reason through KYC010_reason take 0x7f100005 to 0x7f10000e in steps of one. For those
   * ten, KYCnnn maps to 0x7f100004 + nnn; for example, KYC007 gives 0x7f100004 + 7 = 0x7f10000b.
   * KYC999_reason breaks the formula: it sits at 0x7f10000f, directly after KYC010_reason, not 989
   * slots further on. Turning a code string into an id therefore needs an explicit mapping that
   * handles KYC999 on its own.
   */
  public static final int KYC001_reason = 0x7f100005;

  public static final int KYC002_reason = 0x7f100006;

  public static final int KYC003_reason = 0x7f100007;

  public static final int KYC004_reason = 0x7f100008;

  public static final int KYC005_reason = 0x7f100009;

  public static final int KYC006_reason = 0x7f10000a;

  public static final int KYC007_reason = 0x7f10000b;

  public static final int KYC008_reason = 0x7f10000c;

  public static final int KYC009_reason = 0x7f10000d;

  public static final int KYC010_reason = 0x7f10000e;

  public static final int KYC999_reason = 0x7f10000f;

  /**
   * The five MJRefresh ids run 0x7f100010 to 0x7f100014 with no gap. They are distinct from the
   * refresh_header_* and refresh_footer_* ids and from the srl_* ids further down, which carry
   * their own values. Swapping one prefix for another in a call therefore reads a different
   * resource even when the rest of the name matches.
   */
  public static final int MJRefreshAutoFooterIdleText = 0x7f100010;

  public static final int MJRefreshBackFooterPullingText = 0x7f100011;

  public static final int MJRefreshHeaderDateTodayText = 0x7f100012;

  public static final int MJRefreshHeaderLastTimeText = 0x7f100013;

  public static final int MJRefreshHeaderNoneLastDateText = 0x7f100014;

  public static final int NETWORK_ERROR = 0x7f100015;

  public static final int NO_NETWORK = 0x7f100016;

  /**
   * The five NS-prefixed ids occupy 0x7f100017 through 0x7f10001b in a single run. Like every
   * other field here, each is only an int identifier; nothing in this class ties them to a
   * permission request or any other behaviour.
   */
  public static final int NSCameraUsageDescription = 0x7f100017;

  public static final int NSMicrophoneUsageDescription = 0x7f100018;

  public static final int NSPhotoLibraryAddUsageDescription = 0x7f100019;

  public static final int NSPhotoLibraryUsageDescription = 0x7f10001a;

  public static final int NSUserTrackingUsageDescription = 0x7f10001b;

  public static final int PARSE_ERROR = 0x7f10001c;

  public static final int Passport = 0x7f10001d;

  public static final int PassportFace = 0x7f10001e;

  public static final int ProofofAddress = 0x7f10001f;

  public static final int ProofofAddressFace = 0x7f100020;

  public static final int SSL_ERROR = 0x7f100021;

  /**
   * TH_address_city (0x7f100022) and TW_address_city (0x7f100025) are three apart, not two,
   * because TIMEOUT_ERROR sits between the TH and TW pairs at 0x7f100024. The TW ids cannot be
   * derived from the TH ids by a fixed offset, so per-region code must name each field.
   */
  public static final int TH_address_city = 0x7f100022;

  public static final int TH_address_detail = 0x7f100023;

  public static final int TIMEOUT_ERROR = 0x7f100024;

  public static final int TW_address_city = 0x7f100025;

  public static final int TW_address_detail = 0x7f100026;

  public static final int UNKNOWN = 0x7f100027;

  /**
   * The abc_ ids run without a gap from abc_action_bar_home_description at 0x7f100028 to
   * abc_toolbar_collapse_description at 0x7f100042, which is 27 values. The run starts right after
   * UNKNOWN (0x7f100027), the last upper-case name, so it is the first block of lower-case names.
   */
  public static final int abc_action_bar_home_description = 0x7f100028;

  public static final int abc_action_bar_up_description = 0x7f100029;

  public static final int abc_action_menu_overflow_description = 0x7f10002a;

  public static final int abc_action_mode_done = 0x7f10002b;

  public static final int abc_activity_chooser_view_see_all = 0x7f10002c;

  public static final int abc_activitychooserview_choose_application = 0x7f10002d;

  public static final int abc_capital_off = 0x7f10002e;

  public static final int abc_capital_on = 0x7f10002f;

  /**
   * The nine abc_menu_*_shortcut_label ids take 0x7f100030 to 0x7f100038, ordered by the key word:
   * alt, ctrl, delete, enter, function, meta, shift, space, sym. abc_prepend_shortcut_label
   * follows at 0x7f100039. A modifier-to-label table must list each field, since the order is by
   * letters, not by any key-code order.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f100030;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f100031;

  public static final int abc_menu_delete_shortcut_label = 0x7f100032;

  public static final int abc_menu_enter_shortcut_label = 0x7f100033;

  public static final int abc_menu_function_shortcut_label = 0x7f100034;

  public static final int abc_menu_meta_shortcut_label = 0x7f100035;

  public static final int abc_menu_shift_shortcut_label = 0x7f100036;

  public static final int abc_menu_space_shortcut_label = 0x7f100037;

  public static final int abc_menu_sym_shortcut_label = 0x7f100038;

  public static final int abc_prepend_shortcut_label = 0x7f100039;

  public static final int abc_search_hint = 0x7f10003a;

  public static final int abc_searchview_description_clear = 0x7f10003b;

  public static final int abc_searchview_description_query = 0x7f10003c;

  public static final int abc_searchview_description_search = 0x7f10003d;

  public static final int abc_searchview_description_submit = 0x7f10003e;

  public static final int abc_searchview_description_voice = 0x7f10003f;

  public static final int abc_shareactionprovider_share_with = 0x7f100040;

  public static final int abc_shareactionprovider_share_with_application = 0x7f100041;

  public static final int abc_toolbar_collapse_description = 0x7f100042;

  /**
   * about_us is 0x7f100043 and its seven about_us_ variants follow up to 0x7f10004a.
   * about_us_product_declaration_cima (0x7f100048) sits directly after
   * about_us_product_declaration (0x7f100047), because a name that extends another name comes
   * right after it in this ordering.
   */
  public static final int about_us = 0x7f100043;

  public static final int about_us_agreements = 0x7f100044;

  public static final int about_us_financial_service_guide = 0x7f100045;

  public static final int about_us_hcp = 0x7f100046;

  public static final int about_us_product_declaration = 0x7f100047;

  public static final int about_us_product_declaration_cima = 0x7f100048;

  public static final int about_us_risk_announcement = 0x7f100049;

  public static final int about_us_user_agreement = 0x7f10004a;

  /**
   * accountReport_title (0x7f10004b) comes before account_bankcard_manage (0x7f10004c). Upper-case
   * 'R' (0x52) orders below '_' (0x5f), so a camel-case name can precede underscore names that
   * share its stem.
   */
  public static final int accountReport_title = 0x7f10004b;

  public static final int account_bankcard_manage = 0x7f10004c;

  public static final int account_freeze_desc = 0x7f10004d;

  public static final int account_move = 0x7f10004e;

  public static final int account_move_info = 0x7f10004f;

  public static final int account_setting = 0x7f100050;

  public static final int account_setting_email = 0x7f100051;

  public static final int account_setting_logou = 0x7f100052;

  public static final int account_setting_unbund = 0x7f100053;

  /**
   * account_type_mock is 0x7f100054 and account_type_real is 0x7f100055. Code choosing between the
   * two labels should branch to one field or the other; adding a flag to the mock id only works
   * because of the current order.
   */
  public static final int account_type_mock = 0x7f100054;

  public static final int account_type_real = 0x7f100055;

  public static final int account_verification_title = 0x7f100056;

  /**
   * The three actives_tab_ ids are gainer 0x7f100057, loser 0x7f100058 and volatility 0x7f100059.
   * That matches alphabetical order, not any display order, so a tab index should map to an id
   * through an explicit array.
   */
  public static final int actives_tab_gainer = 0x7f100057;

  public static final int actives_tab_loser = 0x7f100058;

  public static final int actives_tab_volatility = 0x7f100059;

  public static final int adapt_assess_tip = 0x7f10005a;

  public static final int adapt_assess_title = 0x7f10005b;

  public static final int add_bank_account_prompt = 0x7f10005c;

  public static final int add_customer_cs = 0x7f10005d;

  public static final int add_success = 0x7f10005e;

  public static final int add_verify_now = 0x7f10005f;

  /**
   * The address_ ids run from address_file_type_content (0x7f100060) to address_verify_success
   * (0x7f10006a). The seven address_verification_ ids in the middle span 0x7f100063 to 0x7f100069.
   * In that block, the reviewing and reviewing_title entries (0x7f100066, 0x7f100067) sit between
   * reject and title because of letter order.
   */
  public static final int address_file_type_content = 0x7f100060;

  public static final int address_file_type_title = 0x7f100061;

  public static final int address_select_hint = 0x7f100062;

  public static final int address_verification_desc = 0x7f100063;

  public static final int address_verification_desc_not_30 = 0x7f100064;

  public static final int address_verification_reject = 0x7f100065;

  public static final int address_verification_reviewing = 0x7f100066;

  public static final int address_verification_reviewing_title = 0x7f100067;

  public static final int address_verification_title = 0x7f100068;

  public static final int address_verification_valid = 0x7f100069;

  public static final int address_verify_success = 0x7f10006a;

  /**
   * Plain and _nano variants are interleaved, for example advertise_four_content 0x7f10006b,
   * advertise_four_content_nano 0x7f10006c, advertise_four_title 0x7f10006d and
   * advertise_four_title_nano 0x7f10006e. The one section has no _nano entries and takes only
   * 0x7f10006f and 0x7f100070, and advertise_slogo sits between one and three at 0x7f100071.
   * Section blocks therefore have different sizes, and the ids cannot be built from a section
   * number.
   */
  public static final int advertise_four_content = 0x7f10006b;

  public static final int advertise_four_content_nano = 0x7f10006c;

  public static final int advertise_four_title = 0x7f10006d;

  public static final int advertise_four_title_nano = 0x7f10006e;

  public static final int advertise_one_content = 0x7f10006f;

  public static final int advertise_one_title = 0x7f100070;

  public static final int advertise_slogo = 0x7f100071;

  public static final int advertise_three_content = 0x7f100072;

  public static final int advertise_three_content_nano = 0x7f100073;

  public static final int advertise_three_title = 0x7f100074;

  public static final int advertise_three_title_nano = 0x7f100075;

  public static final int advertise_two_content = 0x7f100076;

  public static final int advertise_two_content_nano = 0x7f100077;

  public static final int advertise_two_title = 0x7f100078;

  public static final int advertise_two_title_nano = 0x7f100079;

  /**
   * The alert_ ids form one unbroken run from alert_email (0x7f10007a) to alert_txt_lower
   * (0x7f10008a). Inside it, alert_price_buy (0x7f100080) and alert_price_sell (0x7f100082) are
   * two apart because alert_price_illegal (0x7f100081) sits between them.
   */
  public static final int alert_email = 0x7f10007a;

  public static final int alert_later = 0x7f10007b;

  public static final int alert_msg_alert_create_success = 0x7f10007c;

  public static final int alert_msg_is = 0x7f10007d;

  public static final int alert_msg_notify_me_when = 0x7f10007e;

  public static final int alert_msg_or_equal_to = 0x7f10007f;

  public static final int alert_price_buy = 0x7f100080;

  public static final int alert_price_illegal = 0x7f100081;

  public static final int alert_price_sell = 0x7f100082;

  public static final int alert_title_condition = 0x7f100083;

  public static final int alert_title_date_utc_8 = 0x7f100084;

  public static final int alert_title_zalnotix = 0x7f100085;

  public static final int alert_title_price_alerts = 0x7f100086;

  public static final int alert_title_symbol = 0x7f100087;

  public static final int alert_txt_create_alert = 0x7f100088;

  public static final int alert_txt_higher = 0x7f100089;

  public static final int alert_txt_lower = 0x7f10008a;

  /**
   * The all_ action labels run without a gap from all_buy (0x7f10008b) to all_unset (0x7f100098).
   * all_buy and all_sell are 0x7f10008b and 0x7f100096, eleven apart, so a buy/sell toggle has to
   * pick between the two fields rather than compute one from the other.
   */
  public static final int all_buy = 0x7f10008b;

  public static final int all_cancel = 0x7f10008c;

  public static final int all_categories = 0x7f10008d;

  public static final int all_close = 0x7f10008e;

  public static final int all_commit = 0x7f10008f;

  public static final int all_confirm = 0x7f100090;

  public static final int all_delete = 0x7f100091;

  public static final int all_edit = 0x7f100092;

  public static final int all_loading = 0x7f100093;

  public static final int all_login = 0x7f100094;

  public static final int all_retry = 0x7f100095;

  public static final int all_sell = 0x7f100096;

  public static final int all_success = 0x7f100097;

  public static final int all_unset = 0x7f100098;

  /**
   * alternative_strategy is 0x7f100099, but the next field, app_name, is 0x7f10009b; no field here
   * holds 0x7f10009a. Code that walks the range from the first to the last value would reach ids
   * with no name in this class, so iteration should go over the fields, not over integers.
   */
  public static final int alternative_strategy = 0x7f100099;

  /**
   * app_name is 0x7f10009b, which is 2131755008 + 155 = 2131755163 in decimal. That decimal form
   * is what logging an id as a plain int prints.
   */
  public static final int app_name = 0x7f10009b;

  public static final int app_no_update = 0x7f10009c;

  public static final int app_update_notification = 0x7f10009d;

  public static final int app_update_notification_info = 0x7f10009e;

  public static final int app_update_now = 0x7f10009f;

  /**
   * app_version_name is 0x7f1000a0, the last of the app_ run that begins at app_name (0x7f10009b).
   * appbar_scrolling_view_behavior follows at 0x7f1000a1, because 'b' orders after '_'.
   */
  public static final int app_version_name = 0x7f1000a0;

  public static final int appbar_scrolling_view_behavior = 0x7f1000a1;

  public static final int apply_professional_account = 0x7f1000a2;

  public static final int area_code_hint = 0x7f1000a3;

  public static final int ask_give_up_edit = 0x7f1000a4;

  /**
   * The currency labels are not grouped: aud is 0x7f1000a5 and usd is 0x7f100799, far apart
   * because each lands where its name falls in the list. A currency-to-label lookup must name each
   * field.
   */
  public static final int aud = 0x7f1000a5;

  /**
   * The auth_ ids run from auth_address_file_title (0x7f1000a6) to auth_your_name (0x7f1000ba)
   * with no gap. The auth_id_ subset is 0x7f1000aa to 0x7f1000b5. In that subset auth_id_idcard
   * (0x7f1000af) and auth_id_idcard_num (0x7f1000b0) sit next to each other, but auth_id_passport
   * (0x7f1000b1) is not paired with any _num entry.
   */
  public static final int auth_address_file_title = 0x7f1000a6;

  public static final int auth_address_sec_file_title = 0x7f1000a7;

  public static final int auth_address_sub_title = 0x7f1000a8;

  public static final int auth_address_title = 0x7f1000a9;

  public static final int auth_id_birthdate = 0x7f1000aa;

  public static final int auth_id_driverid = 0x7f1000ab;

  public static final int auth_id_file_sec_title = 0x7f1000ac;

  public static final int auth_id_file_title = 0x7f1000ad;

  public static final int auth_id_fullname = 0x7f1000ae;

  public static final int auth_id_idcard = 0x7f1000af;

  public static final int auth_id_idcard_num = 0x7f1000b0;

  public static final int auth_id_passport = 0x7f1000b1;

  public static final int auth_id_personal_img = 0x7f1000b2;

  public static final int auth_id_sub_title = 0x7f1000b3;

  public static final int auth_id_title = 0x7f1000b4;

  public static final int auth_id_usedate = 0x7f1000b5;

  public static final int auth_just_name = 0x7f1000b6;

  public static final int auth_tips = 0x7f1000b7;

  public static final int auth_upload = 0x7f1000b8;

  public static final int auth_your_address = 0x7f1000b9;

  public static final int auth_your_name = 0x7f1000ba;

  public static final int back_to_edit = 0x7f1000bb;

  /**
   * back_to_edit (0x7f1000bb) and back_to_edit_au (0x7f1000bc) follow the same base/_au pattern as
   * the confirm_info ids further down. The _au id is one above its base only because the suffix
   * makes the name sort right after it.
   */
  public static final int back_to_edit_au = 0x7f1000bc;

  public static final int bank_account_bill = 0x7f1000bd;

  /**
   * The ten basepopup_ ids occupy 0x7f1000be to 0x7f1000c7. The four error entries come first
   * (0x7f1000be to 0x7f1000c1), followed by the host, shown and window states, all in letter
   * order.
   */
  public static final int basepopup_error_decorview = 0x7f1000be;

  public static final int basepopup_error_destroyed = 0x7f1000bf;

  public static final int basepopup_error_non_act_context = 0x7f1000c0;

  public static final int basepopup_error_thread = 0x7f1000c1;

  public static final int basepopup_has_been_shown = 0x7f1000c2;

  public static final int basepopup_host = 0x7f1000c3;

  public static final int basepopup_host_destroyed = 0x7f1000c4;

  public static final int basepopup_shown_successful = 0x7f1000c5;

  public static final int basepopup_window_not_prepare = 0x7f1000c6;

  public static final int basepopup_window_prepared = 0x7f1000c7;

  public static final int basic_info_title = 0x7f1000c8;

  /**
   * before_verify_deposit_limit is 0x7f1000c9 and before_verify_deposit_max is 0x7f1000ca. They
   * are adjacent only through name order, with no semantic link expressed in this class.
   */
  public static final int before_verify_deposit_limit = 0x7f1000c9;

  public static final int before_verify_deposit_max = 0x7f1000ca;

  public static final int bind_submit = 0x7f1000cb;

  public static final int bottom_sheet_behavior = 0x7f1000cc;

  public static final int bottom_tip_30days = 0x7f1000cd;

  public static final int bottomsheet_action_expand_halfway = 0x7f1000ce;

  /**
   * bound_change_email (0x7f1000cf) and bound_change_phone (0x7f1000d0) come before
   * bound_email_desc (0x7f1000d1) and bound_phone_desc (0x7f1000d2). The email and phone ids of a
   * kind are therefore one apart, while the change and desc ids of one channel are two apart.
   */
  public static final int bound_change_email = 0x7f1000cf;

  public static final int bound_change_phone = 0x7f1000d0;

  public static final int bound_email_desc = 0x7f1000d1;

  public static final int bound_phone_desc = 0x7f1000d2;

  /**
   * The four brvah_ ids take 0x7f1000d3 to 0x7f1000d6. They are separate from the all_loading id
   * (0x7f100093), so changing one of these resources does not affect the other.
   */
  public static final int brvah_app_name = 0x7f1000d3;

  public static final int brvah_load_end = 0x7f1000d4;

  public static final int brvah_load_failed = 0x7f1000d5;

  public static final int brvah_loading = 0x7f1000d6;

  /**
   * The btn_ ids run from btn_next (0x7f1000d7) to btn_view (0x7f1000e3) in one block.
   * button_all_buy (0x7f1000e4) and button_all_sell (0x7f1000e5) come after it because "button"
   * orders after "btn_".
   */
  public static final int btn_next = 0x7f1000d7;

  public static final int btn_next_time = 0x7f1000d8;

  public static final int btn_to_bind = 0x7f1000d9;

  public static final int btn_to_bound = 0x7f1000da;

  public static final int btn_to_complete = 0x7f1000db;

  public static final int btn_to_look = 0x7f1000dc;

  public static final int btn_to_open_push = 0x7f1000dd;

  public static final int btn_to_verify = 0x7f1000de;

  public static final int btn_under_review = 0x7f1000df;

  public static final int btn_verified = 0x7f1000e0;

  public static final int btn_verify_later = 0x7f1000e1;

  public static final int btn_verify_wait = 0x7f1000e2;

  public static final int btn_view = 0x7f1000e3;

  public static final int button_all_buy = 0x7f1000e4;

  public static final int button_all_sell = 0x7f1000e5;

  public static final int button_send_email = 0x7f1000e6;

  /**
   * buy_price is 0x7f1000e7, while sell_price is 0x7f100530. Other buy/sell pairs differ by other
   * amounts: current_buy_price 0x7f100159 against current_sell_price 0x7f10015b, and
   * quotation_buy_price 0x7f10048a against quotation_sell_price 0x7f10048d. No single offset turns
   * a buy id into its sell id.
   */
  public static final int buy_price = 0x7f1000e7;

  /**
   * The ten calendar_ ids span 0x7f1000e8 to 0x7f1000f1 in letter order. As a result calendar_day
   * (0x7f1000eb), calendar_month (0x7f1000ee) and calendar_year (0x7f1000f1) are three apart each,
   * interleaved with event, holiday, previous and today. A date-unit picker must reference each
   * field.
   */
  public static final int calendar_actual = 0x7f1000e8;

  public static final int calendar_consensus = 0x7f1000e9;

  public static final int calendar_data = 0x7f1000ea;

  public static final int calendar_day = 0x7f1000eb;

  public static final int calendar_event = 0x7f1000ec;

  public static final int calendar_holiday = 0x7f1000ed;

  public static final int calendar_month = 0x7f1000ee;

  public static final int calendar_previous = 0x7f1000ef;

  public static final int calendar_today = 0x7f1000f0;

  public static final int calendar_year = 0x7f1000f1;

  /**
   * The camera_ ids run from camera_apply_desc (0x7f1000f2) to camera_title_other (0x7f1000fe).
   * The _desc_ and _title_ entries for idcard and other pair up by name only; for example
   * camera_desc_idcard is 0x7f1000f9 and camera_title_idcard is 0x7f1000fd.
   */
  public static final int camera_apply_desc = 0x7f1000f2;

  public static final int camera_apply_title = 0x7f1000f3;

  public static final int camera_button_album = 0x7f1000f4;

  public static final int camera_button_retake = 0x7f1000f5;

  public static final int camera_button_shoot = 0x7f1000f6;

  public static final int camera_check_tips = 0x7f1000f7;

  public static final int camera_desc_finished = 0x7f1000f8;

  public static final int camera_desc_idcard = 0x7f1000f9;

  public static final int camera_desc_other = 0x7f1000fa;

  public static final int camera_right_place = 0x7f1000fb;

  public static final int camera_title_finished = 0x7f1000fc;

  public static final int camera_title_idcard = 0x7f1000fd;

  public static final int camera_title_other = 0x7f1000fe;

  /**
   * cancel_success is 0x7f1000ff and change_mode_tips is 0x7f100100. The value carries past 0xff
   * like any integer, so ids have no byte-aligned grouping to rely on.
   */
  public static final int cancel_success = 0x7f1000ff;

  public static final int change_mode_tips = 0x7f100100;

  public static final int character_counter_content_description = 0x7f100101;

  public static final int character_counter_overflowed_content_description = 0x7f100102;

  public static final int character_counter_pattern = 0x7f100103;

  /**
   * The eleven chart_ ids, from ATR to WR, take 0x7f100104 to 0x7f10010e. The title_chart_desc_
   * ids list the same indicators in the same order from 0x7f1006f0, so today each desc id equals
   * the chart id plus 0x5ec; for example 0x7f10010e + 0x5ec = 0x7f1006fa for WR. That offset comes
   * only from the list order, and no code here ties the two sets together.
   */
  public static final int chart_ATR = 0x7f100104;

  public static final int chart_BOLL = 0x7f100105;

  public static final int chart_CCI = 0x7f100106;

  public static final int chart_DMA = 0x7f100107;

  public static final int chart_EMA = 0x7f100108;

  public static final int chart_KDJ = 0x7f100109;

  public static final int chart_MACD = 0x7f10010a;

  public static final int chart_RSI = 0x7f10010b;

  public static final int chart_SMA = 0x7f10010c;

  public static final int chart_TRIX = 0x7f10010d;

  public static final int chart_WR = 0x7f10010e;

  /**
   * check_email (0x7f10010f) is unrelated by value to the email_ ids (0x7f1001aa to 0x7f1001b2)
   * and to login_hint_email (0x7f100318). Each lands where its name falls in the list.
   */
  public static final int check_email = 0x7f10010f;

  public static final int chip_text = 0x7f100110;

  public static final int clear_text_end_icon_content_description = 0x7f100111;

  /**
   * close_continue is 0x7f100112 and close_quantity is 0x7f100113. close_trade_guide_intro follows
   * at 0x7f100114; the close_ block is just these three.
   */
  public static final int close_continue = 0x7f100112;

  public static final int close_quantity = 0x7f100113;

  public static final int close_trade_guide_intro = 0x7f100114;

  public static final int code_login = 0x7f100115;

  /**
   * The com_facebook_ ids form one unbroken block of 23 values, from 0x7f100116 to 0x7f10012c. Its
   * loginview_ entries run 0x7f10011d to 0x7f100124, and its smart_ entries run 0x7f100127 to
   * 0x7f10012b.
   */
  public static final int com_facebook_device_auth_instructions = 0x7f100116;

  public static final int com_facebook_image_download_unknown_error = 0x7f100117;

  public static final int com_facebook_internet_permission_error_message = 0x7f100118;

  public static final int com_facebook_internet_permission_error_title = 0x7f100119;

  public static final int com_facebook_like_button_liked = 0x7f10011a;

  public static final int com_facebook_like_button_not_liked = 0x7f10011b;

  public static final int com_facebook_loading = 0x7f10011c;

  public static final int com_facebook_loginview_cancel_action = 0x7f10011d;

  public static final int com_facebook_loginview_log_in_button = 0x7f10011e;

  public static final int com_facebook_loginview_log_in_button_continue = 0x7f10011f;

  public static final int com_facebook_loginview_log_in_button_long = 0x7f100120;

  public static final int com_facebook_loginview_log_out_action = 0x7f100121;

  public static final int com_facebook_loginview_log_out_button = 0x7f100122;

  public static final int com_facebook_loginview_logged_in_as = 0x7f100123;

  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f100124;

  public static final int com_facebook_send_button_text = 0x7f100125;

  public static final int com_facebook_share_button_text = 0x7f100126;

  public static final int com_facebook_smart_device_instructions = 0x7f100127;

  public static final int com_facebook_smart_device_instructions_or = 0x7f100128;

  public static final int com_facebook_smart_login_confirmation_cancel = 0x7f100129;

  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f10012a;

  public static final int com_facebook_smart_login_confirmation_title = 0x7f10012b;

  public static final int com_facebook_tooltip_default = 0x7f10012c;

  /**
   * The common_google_play_services_ ids take fifteen consecutive values, 0x7f10012d to
   * 0x7f10013b. The enable, install and update triples each come in button, text and title order;
   * for example the install triple is 0x7f100130, 0x7f100131 and 0x7f100132.
   */
  public static final int common_google_play_services_enable_button = 0x7f10012d;

  public static final int common_google_play_services_enable_text = 0x7f10012e;

  public static final int common_google_play_services_enable_title = 0x7f10012f;

  public static final int common_google_play_services_install_button = 0x7f100130;

  public static final int common_google_play_services_install_text = 0x7f100131;

  public static final int common_google_play_services_install_title = 0x7f100132;

  public static final int common_google_play_services_notification_channel_name = 0x7f100133;

  public static final int common_google_play_services_notification_ticker = 0x7f100134;

  public static final int common_google_play_services_unknown_issue = 0x7f100135;

  public static final int common_google_play_services_unsupported_text = 0x7f100136;

  public static final int common_google_play_services_update_button = 0x7f100137;

  public static final int common_google_play_services_update_text = 0x7f100138;

  public static final int common_google_play_services_update_title = 0x7f100139;

  public static final int common_google_play_services_updating_text = 0x7f10013a;

  public static final int common_google_play_services_wear_update_text = 0x7f10013b;

  public static final int common_open_on_phone = 0x7f10013c;

  public static final int common_signin_button_text = 0x7f10013d;

  public static final int common_signin_button_text_long = 0x7f10013e;

  public static final int company_event_title = 0x7f10013f;

  public static final int complete_info_to_live = 0x7f100140;

  public static final int complete_open_live_desc = 0x7f100141;

  public static final int complete_right_now = 0x7f100142;

  public static final int complete_verify_to_scan = 0x7f100143;

  public static final int completed_step_tip = 0x7f100144;

  /**
   * confirm_info through confirm_info_text_au (0x7f100145 to 0x7f10014a) alternate base and _au
   * entries. Each _au id is one above its base: 0x7f100146, 0x7f100148 and 0x7f10014a. A regional
   * switch should still name both fields, since that spacing holds only while no name sorts
   * between them.
   */
  public static final int confirm_info = 0x7f100145;

  public static final int confirm_info_au = 0x7f100146;

  public static final int confirm_info_des = 0x7f100147;

  public static final int confirm_info_des_au = 0x7f100148;

  public static final int confirm_info_text = 0x7f100149;

  public static final int confirm_info_text_au = 0x7f10014a;

  public static final int confirm_logout = 0x7f10014b;

  /**
   * congratulate_20000_dollar_demo_propmt is 0x7f10014c and congratulate_9_dollar_real_propmt is
   * 0x7f10014d. Digit characters are compared one at a time, so "2" orders before "9" regardless
   * of the numbers they start.
   */
  public static final int congratulate_20000_dollar_demo_propmt = 0x7f10014c;

  public static final int congratulate_9_dollar_real_propmt = 0x7f10014d;

  public static final int contact_us_email = 0x7f10014e;

  public static final int contact_us_live_chat = 0x7f10014f;

  public static final int continue_register = 0x7f100150;

  public static final int continue_verify_btn = 0x7f100151;

  public static final int contract_online_customer_service = 0x7f100152;

  public static final int copy_success = 0x7f100153;

  public static final int country_area_text = 0x7f100154;

  public static final int create_account = 0x7f100155;

  public static final int create_account_subTitle = 0x7f100156;

  public static final int create_position_order = 0x7f100157;

  public static final int crop_fail = 0x7f100158;

  /**
   * current_buy_price (0x7f100159) and current_sell_price (0x7f10015b) are two apart because
   * current_order_closed_prompt sits between them at 0x7f10015a.
   */
  public static final int current_buy_price = 0x7f100159;

  public static final int current_order_closed_prompt = 0x7f10015a;

  public static final int current_sell_price = 0x7f10015b;

  /**
   * daily_high is 0x7f10015c and daily_low is 0x7f10015d. the_highest_price and the_lowest_price
   * are adjacent in the same way at 0x7f1006ca and 0x7f1006cb, but the two pairs are 0x56e apart,
   * with nothing tying them together.
   */
  public static final int daily_high = 0x7f10015c;

  public static final int daily_low = 0x7f10015d;

  public static final int dark_color = 0x7f10015e;

  public static final int data_from_mfbook = 0x7f10015f;

  /**
   * Another single skip: data_from_zalnotix is 0x7f100160 and the next field, define, is
   * 0x7f100162.
   */
  public static final int data_from_zalnotix = 0x7f100160;

  public static final int define = 0x7f100162;

  /**
   * The delete_account_ ids run from 0x7f100163 to 0x7f10017c. delete_title_apply (0x7f10017d) and
   * delete_txt_agree_risk_tips (0x7f10017e) follow because "title" and "txt" order after
   * "account".
   */
  public static final int delete_account = 0x7f100163;

  public static final int delete_account_apply_cancellation = 0x7f100164;

  public static final int delete_account_button_verify_phone = 0x7f100165;

  public static final int delete_account_confirm_cancellation = 0x7f100166;

  public static final int delete_account_confirm_content = 0x7f100167;

  public static final int delete_account_content = 0x7f100168;

  public static final int delete_account_error_no_email = 0x7f100169;

  public static final int delete_account_error_no_phone = 0x7f10016a;

  public static final int delete_account_error_phone = 0x7f10016b;

  public static final int delete_account_input_address = 0x7f10016c;

  public static final int delete_account_input_email = 0x7f10016d;

  public static final int delete_account_input_phone = 0x7f10016e;

  public static final int delete_account_reason = 0x7f10016f;

  /**
   * The delete_account_reason_ ids are in letter order, not numeric order: five 0x7f100170, fore
   * 0x7f100171, more 0x7f100172, one 0x7f100173, seven 0x7f100174, six 0x7f100175, three
   * 0x7f100176, two 0x7f100177. A list shown as reasons one to seven must map each position to its
   * field; for example, the second item is 0x7f100177, not 0x7f100174.
   */
  public static final int delete_account_reason_five = 0x7f100170;

  public static final int delete_account_reason_fore = 0x7f100171;

  public static final int delete_account_reason_more = 0x7f100172;

  public static final int delete_account_reason_one = 0x7f100173;

  public static final int delete_account_reason_seven = 0x7f100174;

  public static final int delete_account_reason_six = 0x7f100175;

  public static final int delete_account_reason_three = 0x7f100176;

  public static final int delete_account_reason_two = 0x7f100177;

  public static final int delete_account_selected_reason = 0x7f100178;

  public static final int delete_account_tip_input_code = 0x7f100179;

  public static final int delete_account_tips = 0x7f10017a;

  public static final int delete_account_verify_email = 0x7f10017b;

  public static final int delete_account_verify_phone = 0x7f10017c;

  public static final int delete_title_apply = 0x7f10017d;

  public static final int delete_txt_agree_risk_tips = 0x7f10017e;

  /**
   * deposit_number_limit is 0x7f10017f, while withdraw_number_limit is 0x7f1007eb near the end of
   * the class. Paired concepts are placed by name, not by meaning.
   */
  public static final int deposit_number_limit = 0x7f10017f;

  public static final int deposit_prompt_20022 = 0x7f100180;

  public static final int deposite_cancle_withdraw_tip = 0x7f100181;

  public static final int deposited_count_down = 0x7f100182;

  public static final int deposited_valid_days_desc = 0x7f100183;

  public static final int device_no_shine = 0x7f100184;

  public static final int device_no_update_app_hint = 0x7f100185;

  public static final int device_rooted_hint = 0x7f100186;

  /**
   * The dialog_ ids run from dialog_btn_ok (0x7f100187) to dialog_no_thanks (0x7f100197). The
   * dialog_delete_account_ subset is 0x7f10018f to 0x7f100195, separate from the delete_account_
   * ids at 0x7f100163 onward.
   */
  public static final int dialog_btn_ok = 0x7f100187;

  public static final int dialog_btn_to_look = 0x7f100188;

  public static final int dialog_cancel_order = 0x7f100189;

  public static final int dialog_cannot_delete_account = 0x7f10018a;

  public static final int dialog_cannot_delete_content_a = 0x7f10018b;

  public static final int dialog_cannot_delete_content_b = 0x7f10018c;

  public static final int dialog_cannot_delete_content_c = 0x7f10018d;

  public static final int dialog_content_switch_to_real = 0x7f10018e;

  public static final int dialog_delete_account_bind = 0x7f10018f;

  public static final int dialog_delete_account_btn_to_bind = 0x7f100190;

  public static final int dialog_delete_account_btn_to_switch = 0x7f100191;

  public static final int dialog_delete_account_change = 0x7f100192;

  public static final int dialog_delete_account_confirm_content = 0x7f100193;

  public static final int dialog_delete_account_confirm_no = 0x7f100194;

  public static final int dialog_delete_account_confirm_yes = 0x7f100195;

  public static final int dialog_hint_order_id = 0x7f100196;

  public static final int dialog_no_thanks = 0x7f100197;

  public static final int disclaimer_content = 0x7f100198;

  public static final int dividend_after_event_info = 0x7f100199;

  public static final int dividend_brief_event_info = 0x7f10019a;

  /**
   * The edit_ ids take 0x7f10019b to 0x7f1001a1. edit_stop_loss, edit_take_profit and
   * edit_trail_stop_loss are 0x7f10019e, 0x7f10019f and 0x7f1001a0.
   */
  public static final int edit_order_title = 0x7f10019b;

  public static final int edit_pending_order_price = 0x7f10019c;

  public static final int edit_pending_title = 0x7f10019d;

  public static final int edit_stop_loss = 0x7f10019e;

  public static final int edit_take_profit = 0x7f10019f;

  public static final int edit_trail_stop_loss = 0x7f1001a0;

  public static final int edit_user_info = 0x7f1001a1;

  /**
   * The eidv_ ids span 0x7f1001a2 to 0x7f1001a9. The three supplement_address entries are
   * 0x7f1001a5 to 0x7f1001a7, and the driving-licence upload subtext and text are 0x7f1001a8 and
   * 0x7f1001a9.
   */
  public static final int eidv_data_exists = 0x7f1001a2;

  public static final int eidv_data_timeout = 0x7f1001a3;

  public static final int eidv_shoot_document = 0x7f1001a4;

  public static final int eidv_supplement_address = 0x7f1001a5;

  public static final int eidv_supplement_address_confirm = 0x7f1001a6;

  public static final int eidv_supplement_address_next = 0x7f1001a7;

  public static final int eidv_upload_drivinglicence_subtext = 0x7f1001a8;

  public static final int eidv_upload_drivinglicence_text = 0x7f1001a9;

  /**
   * The email_ ids span 0x7f1001aa to 0x7f1001b2. The matching phone_ ids start at 0x7f10044b, for
   * example email_bind_title 0x7f1001ac against phone_bind_title 0x7f10044d. An email/phone switch
   * must name each field.
   */
  public static final int email_bind_number_desc = 0x7f1001aa;

  public static final int email_bind_sms_code_desc = 0x7f1001ab;

  public static final int email_bind_title = 0x7f1001ac;

  public static final int email_bottom_desc = 0x7f1001ad;

  public static final int email_login_title = 0x7f1001ae;

  public static final int email_register_title = 0x7f1001af;

  public static final int email_send_success = 0x7f1001b0;

  public static final int email_verification_desc = 0x7f1001b1;

  public static final int email_verification_title = 0x7f1001b2;

  public static final int empty_nodate_notifications = 0x7f1001b3;

  public static final int empty_search = 0x7f1001b4;

  public static final int enjoy_higher_leverage = 0x7f1001b5;

  public static final int ensure_edit = 0x7f1001b6;

  /**
   * entry_Buy_limit_stop_hint (0x7f1001b7) precedes every entry_order_ id because upper-case 'B'
   * orders before 'o'. entry_sell_limit_stop_hint lands at 0x7f1001c2, eleven higher, so the buy
   * and sell hints are not adjacent.
   */
  public static final int entry_Buy_limit_stop_hint = 0x7f1001b7;

  public static final int entry_order_Buy_limit = 0x7f1001b8;

  public static final int entry_order_close_hint = 0x7f1001b9;

  public static final int entry_order_current_price_hint2 = 0x7f1001ba;

  public static final int entry_order_duration_hint = 0x7f1001bb;

  public static final int entry_order_estimated_margin_hint = 0x7f1001bc;

  public static final int entry_order_profit_default_value = 0x7f1001bd;

  public static final int entry_order_profit_value = 0x7f1001be;

  public static final int entry_order_take_hint = 0x7f1001bf;

  public static final int entry_order_zyzs_buy_hint = 0x7f1001c0;

  public static final int entry_order_zyzs_sell_hint = 0x7f1001c1;

  public static final int entry_sell_limit_stop_hint = 0x7f1001c2;

  public static final int entry_stop_loss_hint = 0x7f1001c3;

  public static final int entry_take_profit_hint = 0x7f1001c4;

  /**
   * The three errMsg_ ids (0x7f1001c5 to 0x7f1001c7) precede error_icon_content_description
   * (0x7f1001c8) because 'M' orders before 'o'.
   */
  public static final int errMsg_english = 0x7f1001c5;

  public static final int errMsg_formatIncorrect = 0x7f1001c6;

  public static final int errMsg_required = 0x7f1001c7;

  public static final int error_icon_content_description = 0x7f1001c8;

  public static final int error_photo_guide = 0x7f1001c9;

  /**
   * The evaluation_ ids run from 0x7f1001ca to 0x7f1001d6. The four evaluation_service_ entries
   * sit at 0x7f1001d2 to 0x7f1001d5 in letter order: customer_service, deposit, live_trade,
   * withdraw.
   */
  public static final int evaluation_bottom_btn = 0x7f1001ca;

  public static final int evaluation_complete_verify = 0x7f1001cb;

  public static final int evaluation_congratulations = 0x7f1001cc;

  public static final int evaluation_content_guide = 0x7f1001cd;

  public static final int evaluation_employment_capital = 0x7f1001ce;

  public static final int evaluation_ensure_btn = 0x7f1001cf;

  public static final int evaluation_next_btn = 0x7f1001d0;

  public static final int evaluation_one_more_step = 0x7f1001d1;

  public static final int evaluation_service_customer_service = 0x7f1001d2;

  public static final int evaluation_service_deposit = 0x7f1001d3;

  public static final int evaluation_service_live_trade = 0x7f1001d4;

  public static final int evaluation_service_withdraw = 0x7f1001d5;

  public static final int evaluation_title = 0x7f1001d6;

  public static final int example = 0x7f1001d7;

  public static final int exit = 0x7f1001d8;

  public static final int experience_demo_trade = 0x7f1001d9;

  public static final int exposed_dropdown_menu_content_description = 0x7f1001da;

  public static final int fab_transformation_scrim_behavior = 0x7f1001db;

  public static final int fab_transformation_sheet_behavior = 0x7f1001dc;

  /**
   * The face_helpview_ ids are 0x7f1001dd to 0x7f1001e0. The landscape description comes before
   * the landscape header because 'd' orders before 'h'.
   */
  public static final int face_helpview_landscape_description = 0x7f1001dd;

  public static final int face_helpview_landscape_header = 0x7f1001de;

  public static final int face_helpview_title_problems = 0x7f1001df;

  public static final int face_helpview_upfront_title = 0x7f1001e0;

  /**
   * facebook_uninstall is 0x7f1001e2, two above face_helpview_upfront_title (0x7f1001e0); no field
   * here holds 0x7f1001e1. facebookmessager_uninstall and facebookmessager_unopen follow at
   * 0x7f1001e3 and 0x7f1001e4.
   */
  public static final int facebook_uninstall = 0x7f1001e2;

  public static final int facebookmessager_uninstall = 0x7f1001e3;

  public static final int facebookmessager_unopen = 0x7f1001e4;

  /**
   * fast_open_live is 0x7f1001e5, and the next field, fcm_fallback_notification_channel_label, is
   * 0x7f1001e8. 0x7f1001e6 and 0x7f1001e7 belong to no field in this class.
   */
  public static final int fast_open_live = 0x7f1001e5;

  public static final int fcm_fallback_notification_channel_label = 0x7f1001e8;

  public static final int feedback_submit = 0x7f1001e9;

  public static final int feedback_success_tip = 0x7f1001ea;

  public static final int finish = 0x7f1001eb;

  /**
   * five_minute is 0x7f1001ec and sixty_minute is 0x7f100550, far apart because the names start
   * with different letters. An interval label table must reference each field.
   */
  public static final int five_minute = 0x7f1001ec;

  public static final int forbidden_account_prompt = 0x7f1001ed;

  public static final int fragmentation_stack_help = 0x7f1001ee;

  public static final int fragmentation_stack_view = 0x7f1001ef;

  public static final int free_overnight_funding = 0x7f1001f0;

  public static final int free_overnight_funding_popup = 0x7f1001f1;

  public static final int freeze_promot_msg = 0x7f1001f2;

  public static final int freeze_promot_title = 0x7f1001f3;

  public static final int fsg = 0x7f1001f4;

  public static final int fsg_protect = 0x7f1001f5;

  /**
   * The fund_ ids run from fund_available_cashout (0x7f1001f6) to fund_withdrawal (0x7f10020e).
   * The fund_info_ subset (0x7f1001fb to 0x7f100202) repeats several stems, so fund_bonus is
   * 0x7f1001f7 while fund_info_bonus is 0x7f1001fc.
   */
  public static final int fund_available_cashout = 0x7f1001f6;

  public static final int fund_bonus = 0x7f1001f7;

  public static final int fund_decide_later = 0x7f1001f8;

  public static final int fund_equity = 0x7f1001f9;

  public static final int fund_goto_complete = 0x7f1001fa;

  public static final int fund_info_available = 0x7f1001fb;

  public static final int fund_info_bonus = 0x7f1001fc;

  public static final int fund_info_equity = 0x7f1001fd;

  public static final int fund_info_maintenance_margin = 0x7f1001fe;

  public static final int fund_info_margin = 0x7f1001ff;

  public static final int fund_info_margin_level = 0x7f100200;

  public static final int fund_info_pl = 0x7f100201;

  public static final int fund_info_rebate = 0x7f100202;

  public static final int fund_list = 0x7f100203;

  public static final int fund_maintance_margin = 0x7f100204;

  public static final int fund_margin = 0x7f100205;

  public static final int fund_margin_level = 0x7f100206;

  public static final int fund_open_real_title = 0x7f100207;

  public static final int fund_rebate = 0x7f100208;

  public static final int fund_rebate_account = 0x7f100209;

  public static final int fund_statement = 0x7f10020a;

  public static final int fund_switch_real_btn = 0x7f10020b;

  public static final int fund_switch_real_title = 0x7f10020c;

  public static final int fund_total_margin = 0x7f10020d;

  public static final int fund_withdrawal = 0x7f10020e;

  /**
   * The funds_ ids start at 0x7f10020f and end with funds_view_bonus at 0x7f100218. Because
   * "funds" extends "fund", the whole block follows every fund_ id.
   */
  public static final int funds_cards = 0x7f10020f;

  public static final int funds_cards_management = 0x7f100210;

  public static final int funds_not_yet_verify_your_account = 0x7f100211;

  public static final int funds_not_yet_verify_your_bank = 0x7f100212;

  public static final int funds_personal_info = 0x7f100213;

  public static final int funds_verify_now = 0x7f100214;

  public static final int funds_verify_status = 0x7f100215;

  public static final int funds_verify_your_account = 0x7f100216;

  public static final int funds_view_bbin = 0x7f100217;

  public static final int funds_view_bonus = 0x7f100218;

  /**
   * get_customer_id is 0x7f10021a, two above funds_view_bonus (0x7f100218); 0x7f100219 is not used
   * by any field here.
   */
  public static final int get_customer_id = 0x7f10021a;

  public static final int get_more_wellbeing = 0x7f10021b;

  public static final int go_to_complete = 0x7f10021c;

  public static final int go_to_deposit = 0x7f10021d;

  public static final int go_to_verify = 0x7f10021e;

  public static final int go_to_verify_content = 0x7f10021f;

  /**
   * grc is 0x7f100224, while the field before it, go_to_verify_content, is 0x7f10021f. The four
   * values 0x7f100220 to 0x7f100223 have no field in this class. grc_cima follows at 0x7f100225.
   */
  public static final int grc = 0x7f100224;

  public static final int grc_cima = 0x7f100225;

  /**
   * The guide_ ids run without a gap from guide_auth_desc (0x7f100226) to guide_travel_look
   * (0x7f100233).
   */
  public static final int guide_auth_desc = 0x7f100226;

  public static final int guide_auth_title = 0x7f100227;

  public static final int guide_correct_text = 0x7f100228;

  public static final int guide_create_demo = 0x7f100229;

  public static final int guide_deposit_desc = 0x7f10022a;

  public static final int guide_deposit_title = 0x7f10022b;

  public static final int guide_error_text = 0x7f10022c;

  public static final int guide_img_title = 0x7f10022d;

  public static final int guide_login_account = 0x7f10022e;

  public static final int guide_open_live = 0x7f10022f;

  public static final int guide_register_desc = 0x7f100230;

  public static final int guide_register_title = 0x7f100231;

  public static final int guide_risk_hint = 0x7f100232;

  public static final int guide_travel_look = 0x7f100233;

  public static final int h5_prompt_input_hint = 0x7f100234;

  public static final int have_account_to_login = 0x7f100235;

  public static final int header_login = 0x7f100236;

  public static final int help_about = 0x7f100237;

  public static final int help_introduction = 0x7f100238;

  public static final int help_question = 0x7f100239;

  public static final int help_title = 0x7f10023a;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f10023b;

  /**
   * highest_lowest_price (0x7f10023c) is a single id, separate from daily_high/daily_low and from
   * the_highest_price/the_lowest_price. The three are picked by field, not by value.
   */
  public static final int highest_lowest_price = 0x7f10023c;

  /**
   * hint_MMargin (0x7f10023d) heads the hint_ block because upper-case letters order first. The
   * block ends at hint_value (0x7f10025d), and hint_trailIng_stop_loss and its _pips variant sit
   * at 0x7f100259 and 0x7f10025a.
   */
  public static final int hint_MMargin = 0x7f10023d;

  public static final int hint_available_head = 0x7f10023e;

  public static final int hint_close_price = 0x7f10023f;

  public static final int hint_close_reason = 0x7f100240;

  public static final int hint_close_time = 0x7f100241;

  public static final int hint_close_value = 0x7f100242;

  public static final int hint_creation_time = 0x7f100243;

  public static final int hint_current_price = 0x7f100244;

  public static final int hint_current_value = 0x7f100245;

  public static final int hint_in_margin = 0x7f100246;

  public static final int hint_maintenance_margin_ratio = 0x7f100247;

  public static final int hint_netPL = 0x7f100248;

  public static final int hint_open_reason = 0x7f100249;

  public static final int hint_open_time = 0x7f10024a;

  public static final int hint_opening_price = 0x7f10024b;

  public static final int hint_opening_value = 0x7f10024c;

  public static final int hint_order_price = 0x7f10024d;

  public static final int hint_overnight_funding = 0x7f10024e;

  public static final int hint_pending_order_count = 0x7f10024f;

  public static final int hint_pending_order_direction = 0x7f100250;

  public static final int hint_pl = 0x7f100251;

  public static final int hint_pl_head = 0x7f100252;

  public static final int hint_position_id = 0x7f100253;

  public static final int hint_quantity = 0x7f100254;

  public static final int hint_register_select_basecurrency = 0x7f100255;

  public static final int hint_settings_feedback = 0x7f100256;

  public static final int hint_status = 0x7f100257;

  public static final int hint_tip_close_order = 0x7f100258;

  public static final int hint_trailIng_stop_loss = 0x7f100259;

  public static final int hint_trailIng_stop_loss_pips = 0x7f10025a;

  public static final int hint_type = 0x7f10025b;

  public static final int hint_until_cancel = 0x7f10025c;

  public static final int hint_value = 0x7f10025d;

  /**
   * history_end_time (0x7f10025e) comes before history_start_time (0x7f10025f) because 'e' orders
   * before 's'. A range picker should not assume the start label has the lower id.
   */
  public static final int history_end_time = 0x7f10025e;

  public static final int history_start_time = 0x7f10025f;

  public static final int history_time_alert = 0x7f100260;

  public static final int hold_trade_chance = 0x7f100261;

  public static final int home_trade_title = 0x7f100262;

  public static final int house_lease_agreement = 0x7f100263;

  public static final int i_accep_above_agree = 0x7f100264;

  public static final int icon_content_description = 0x7f100265;

  public static final int id_identitiy_verify_success = 0x7f100266;

  public static final int id_identity_use_knowledge = 0x7f100267;

  /**
   * The three id_quick_verify_hint_ ids, DrivingLicence 0x7f100268, IdCard 0x7f100269 and Passport
   * 0x7f10026a, parallel the document ids DrivingLicence 0x7f100000, IdCard 0x7f100003 and
   * Passport 0x7f10001d. The distance differs for each pair (0x268, 0x266 and 0x24d), so the hint
   * id cannot be computed from the document id.
   */
  public static final int id_quick_verify_hint_DrivingLicence = 0x7f100268;

  public static final int id_quick_verify_hint_IdCard = 0x7f100269;

  public static final int id_quick_verify_hint_Passport = 0x7f10026a;

  public static final int id_verification_pend_to_open_push = 0x7f10026b;

  public static final int id_verification_pend_to_trade = 0x7f10026c;

  public static final int id_verificationing = 0x7f10026d;

  public static final int id_verificationing_countdown_content = 0x7f10026e;

  public static final int id_verify_hint_suffix = 0x7f10026f;

  public static final int identity_verification_desc = 0x7f100270;

  public static final int identity_verification_desc_reject = 0x7f100271;

  public static final int identity_verification_desc_under_review = 0x7f100272;

  public static final int identity_verification_desc_valid = 0x7f100273;

  /**
   * identity_verification_title is 0x7f100274, the last of the identity_verification_ ids that
   * begin at 0x7f100270. The desc variants for reject, under_review and valid occupy 0x7f100271 to
   * 0x7f100273.
   */
  public static final int identity_verification_title = 0x7f100274;

  public static final int img_example = 0x7f100275;

  public static final int immediately_open = 0x7f100276;

  /**
   * index_CIART (0x7f100277) comes before index_teaching (0x7f100278) because upper case orders
   * first. The indicator_ ids then take 0x7f100279 to 0x7f10027b.
   */
  public static final int index_CIART = 0x7f100277;

  public static final int index_teaching = 0x7f100278;

  public static final int indicator_btn_save = 0x7f100279;

  public static final int indicator_tab_periods = 0x7f10027a;

  public static final int indicator_txt_default = 0x7f10027b;

  /**
   * The info_ ids span 0x7f10027c to 0x7f10028f. The trade_info_ ids at 0x7f10072b to 0x7f10073c
   * share many suffixes but not all: info_ has fixed_spread and overnight_funding_buy/sell, while
   * trade_info_ has lb_fixed, lb_float and quantity. So no constant offset links an info_ id to
   * its trade_info_ counterpart.
   */
  public static final int info_current_leverage = 0x7f10027c;

  public static final int info_current_trading_session = 0x7f10027d;

  public static final int info_dynamic_spread = 0x7f10027e;

  public static final int info_fixed_spread = 0x7f10027f;

  public static final int info_hint_euro_vs_us_dollar = 0x7f100280;

  public static final int info_leverage = 0x7f100281;

  public static final int info_leverage_adjust_text = 0x7f100282;

  public static final int info_lot_size = 0x7f100283;

  public static final int info_max_trade_position = 0x7f100284;

  public static final int info_maximum_trade_quantity = 0x7f100285;

  public static final int info_minimum_trade_quantity = 0x7f100286;

  public static final int info_next_trading_session = 0x7f100287;

  public static final int info_overnight_funding_buy = 0x7f100288;

  public static final int info_overnight_funding_full = 0x7f100289;

  public static final int info_overnight_funding_part = 0x7f10028a;

  public static final int info_overnight_funding_sell = 0x7f10028b;

  public static final int info_overnight_funding_time = 0x7f10028c;

  public static final int info_single_trade_quantity = 0x7f10028d;

  public static final int info_trading_session = 0x7f10028e;

  public static final int info_wrong_miss = 0x7f10028f;

  public static final int information = 0x7f100290;

  /**
   * The four input_error_ ids take 0x7f100291 to 0x7f100294. The short and long forms are not
   * adjacent: input_error_sl_price is 0x7f100291 but input_error_stop_loss_price is 0x7f100292,
   * and input_error_take_profit_price 0x7f100293 sits before input_error_tp_price 0x7f100294.
   */
  public static final int input_error_sl_price = 0x7f100291;

  public static final int input_error_stop_loss_price = 0x7f100292;

  public static final int input_error_take_profit_price = 0x7f100293;

  public static final int input_error_tp_price = 0x7f100294;

  public static final int investment_learning = 0x7f100295;

  public static final int invitation_bonus_account = 0x7f100296;

  public static final int ios_autofill_invalid = 0x7f100297;

  /**
   * The double-underscore jallelor__ ids run from 0x7f100298 to 0x7f1002cf, 56 values. The four
   * single-underscore jallelor_ ids follow at 0x7f1002d0 to 0x7f1002d3, because after the shared
   * prefix '_' (0x5f) orders below lower-case letters.
   */
  public static final int jallelor__authenticate = 0x7f100298;

  public static final int jallelor__debug_text_default = 0x7f100299;

  public static final int jallelor__enrol = 0x7f10029a;

  public static final int jallelor__error_camera = 0x7f10029b;

  public static final int jallelor__error_camera_permission_denied = 0x7f10029c;

  public static final int jallelor__error_camera_permission_denied_message = 0x7f10029d;

  public static final int jallelor__error_capture_already_active = 0x7f10029e;

  public static final int jallelor__error_device_not_supported = 0x7f10029f;

  public static final int jallelor__error_encoder = 0x7f1002a0;

  public static final int jallelor__error_face_detector = 0x7f1002a1;

  public static final int jallelor__error_invalid_options_error = 0x7f1002a2;

  public static final int jallelor__error_keystore_manager_exception = 0x7f1002a3;

  public static final int jallelor__error_lighting_model = 0x7f1002a4;

  public static final int jallelor__error_multi_window_mode_unsupported = 0x7f1002a5;

  public static final int jallelor__error_network = 0x7f1002a6;

  public static final int jallelor__error_no_listener_exception = 0x7f1002a7;

  public static final int jallelor__error_server = 0x7f1002a8;

  public static final int jallelor__failure_ambiguous_outcome = 0x7f1002a9;

  /**
   * Inside the jallelor__ block, the failure_ entries take 0x7f1002a9 to 0x7f1002b2, the progress_
   * entries 0x7f1002b6 to 0x7f1002be, and the prompt_ entries 0x7f1002bf to 0x7f1002cf. Each
   * sub-block is contiguous, so a maintainer adding one entry shifts nothing here but must give it
   * its own value.
   */
  public static final int jallelor__failure_generic_angle = 0x7f1002aa;

  public static final int jallelor__failure_generic_light = 0x7f1002ab;

  public static final int jallelor__failure_lighting_backlit = 0x7f1002ac;

  public static final int jallelor__failure_lighting_face_too_bright = 0x7f1002ad;

  public static final int jallelor__failure_lighting_flash_reflection_too_low = 0x7f1002ae;

  public static final int jallelor__failure_lighting_too_dark = 0x7f1002af;

  public static final int jallelor__failure_motion_too_much_mouth_movement = 0x7f1002b0;

  public static final int jallelor__failure_motion_too_much_movement = 0x7f1002b1;

  public static final int jallelor__failure_user_timeout = 0x7f1002b2;

  public static final int jallelor__language_file = 0x7f1002b3;

  public static final int jallelor__message_format = 0x7f1002b4;

  public static final int jallelor__message_format_with_username = 0x7f1002b5;

  public static final int jallelor__progress_assessing_genuine_presence = 0x7f1002b6;

  public static final int jallelor__progress_assessing_liveness = 0x7f1002b7;

  public static final int jallelor__progress_confirming_identity = 0x7f1002b8;

  public static final int jallelor__progress_creating_identity = 0x7f1002b9;

  public static final int jallelor__progress_finding_face = 0x7f1002ba;

  public static final int jallelor__progress_identifying_face = 0x7f1002bb;

  public static final int jallelor__progress_loading = 0x7f1002bc;

  public static final int jallelor__progress_streaming = 0x7f1002bd;

  public static final int jallelor__progress_streaming_slow = 0x7f1002be;

  public static final int jallelor__prompt_connecting = 0x7f1002bf;

  public static final int jallelor__prompt_genuine_presence_align_face = 0x7f1002c0;

  public static final int jallelor__prompt_get_ready = 0x7f1002c1;

  public static final int jallelor__prompt_liveness_align_face = 0x7f1002c2;

  public static final int jallelor__prompt_liveness_no_target = 0x7f1002c3;

  public static final int jallelor__prompt_liveness_scan_completed = 0x7f1002c4;

  /**
   * The pitch, roll and yaw prompts each come as a _too_high then _too_low pair: pitch
   * 0x7f1002c5/0x7f1002c6, roll 0x7f1002c7/0x7f1002c8, yaw 0x7f1002ce/0x7f1002cf. Yaw is separated
   * from roll by the scanning, tap, bright, close and far prompts.
   */
  public static final int jallelor__prompt_pitch_too_high = 0x7f1002c5;

  public static final int jallelor__prompt_pitch_too_low = 0x7f1002c6;

  public static final int jallelor__prompt_roll_too_high = 0x7f1002c7;

  public static final int jallelor__prompt_roll_too_low = 0x7f1002c8;

  public static final int jallelor__prompt_scanning = 0x7f1002c9;

  public static final int jallelor__prompt_tap_to_begin = 0x7f1002ca;

  public static final int jallelor__prompt_too_bright = 0x7f1002cb;

  public static final int jallelor__prompt_too_close = 0x7f1002cc;

  public static final int jallelor__prompt_too_far = 0x7f1002cd;

  public static final int jallelor__prompt_yaw_too_high = 0x7f1002ce;

  public static final int jallelor__prompt_yaw_too_low = 0x7f1002cf;

  public static final int jallelor_error_generic = 0x7f1002d0;

  public static final int jallelor_failure_generic_title = 0x7f1002d1;

  public static final int jallelor_intro_gpa = 0x7f1002d2;

  public static final int jallelor_intro_la = 0x7f1002d3;

  public static final int is_change_mode = 0x7f1002d4;

  public static final int is_real_account_hint = 0x7f1002d5;

  public static final int island_code_is_empty_hint = 0x7f1002d6;

  public static final int item_view_role_description = 0x7f1002d7;

  /**
   * The three joint_stock_ ids are 0x7f1002d8 to 0x7f1002da. The no_oddlots variant comes last,
   * after brief, as 'n' orders after 'b'.
   */
  public static final int joint_stock_after_event_info = 0x7f1002d8;

  public static final int joint_stock_brief_event_info = 0x7f1002d9;

  public static final int joint_stock_no_oddlots_after_event_info = 0x7f1002da;

  /**
   * The ixrerex_ ids form a contiguous block of 20 values, 0x7f1002db to 0x7f1002ee. The
   * accessibility entries come first (0x7f1002db to 0x7f1002e0), then button entries, then error
   * entries, then ixrerex_scanview_refocus last.
   */
  public static final int ixrerex_accessibility_camera_switch_to_back = 0x7f1002db;

  public static final int ixrerex_accessibility_camera_switch_to_front = 0x7f1002dc;

  public static final int ixrerex_accessibility_flash_activate = 0x7f1002dd;

  public static final int ixrerex_accessibility_flash_deactivate = 0x7f1002de;

  public static final int ixrerex_accessibility_loading = 0x7f1002df;

  public static final int ixrerex_accessibility_quit_scan = 0x7f1002e0;

  public static final int ixrerex_button_cancel = 0x7f1002e1;

  public static final int ixrerex_button_continue = 0x7f1002e2;

  public static final int ixrerex_button_retry = 0x7f1002e3;

  public static final int ixrerex_button_try_again = 0x7f1002e4;

  public static final int ixrerex_error_auth_failed = 0x7f1002e5;

  public static final int ixrerex_error_cancelled_by_user = 0x7f1002e6;

  public static final int ixrerex_error_certificate_not_valid_anymore = 0x7f1002e7;

  public static final int ixrerex_error_device_is_offline = 0x7f1002e8;

  public static final int ixrerex_error_dialog_title = 0x7f1002e9;

  public static final int ixrerex_error_network_problems = 0x7f1002ea;

  public static final int ixrerex_error_no_camera_connection = 0x7f1002eb;

  public static final int ixrerex_error_startup_error = 0x7f1002ec;

  public static final int ixrerex_error_transaction_already_finished = 0x7f1002ed;

  public static final int ixrerex_scanview_refocus = 0x7f1002ee;

  /**
   * The kyc_ ids run from 0x7f1002ef to 0x7f1002f9. kyc_supply_file, kyc_supply_file1 and
   * kyc_supply_file2 are 0x7f1002f6, 0x7f1002f7 and 0x7f1002f8, so the unnumbered name sorts
   * before its numbered variants.
   */
  public static final int kyc_address_file_text = 0x7f1002ef;

  public static final int kyc_clean_photo = 0x7f1002f0;

  public static final int kyc_deletion = 0x7f1002f1;

  public static final int kyc_error_file = 0x7f1002f2;

  public static final int kyc_photo_tips = 0x7f1002f3;

  public static final int kyc_self_photo = 0x7f1002f4;

  public static final int kyc_shoot_file = 0x7f1002f5;

  public static final int kyc_supply_file = 0x7f1002f6;

  public static final int kyc_supply_file1 = 0x7f1002f7;

  public static final int kyc_supply_file2 = 0x7f1002f8;

  public static final int kyc_ture_file = 0x7f1002f9;

  /**
   * The eight language_main_tab_ ids take 0x7f1002fa to 0x7f100301 in letter order: funds, home,
   * messages, mine, more, notifications, positions, trade. A bottom-bar tab index must map to
   * these through an explicit table, since letter order is unlikely to match tab order.
   */
  public static final int language_main_tab_funds = 0x7f1002fa;

  public static final int language_main_tab_home = 0x7f1002fb;

  public static final int language_main_tab_messages = 0x7f1002fc;

  public static final int language_main_tab_mine = 0x7f1002fd;

  public static final int language_main_tab_more = 0x7f1002fe;

  public static final int language_main_tab_notifications = 0x7f1002ff;

  public static final int language_main_tab_positions = 0x7f100300;

  public static final int language_main_tab_trade = 0x7f100301;

  public static final int language_setting_language_change = 0x7f100302;

  public static final int language_setting_theme_change = 0x7f100303;

  public static final int last_close = 0x7f100304;

  public static final int launch_text = 0x7f100305;

  /**
   * lb_chart_candlesticks, lb_chart_lines and lb_chart_time are 0x7f100306, 0x7f100307 and
   * 0x7f100308. They are separate from title_chart_type (0x7f100708) and the chart_ indicator ids.
   */
  public static final int lb_chart_candlesticks = 0x7f100306;

  public static final int lb_chart_lines = 0x7f100307;

  public static final int lb_chart_time = 0x7f100308;

  public static final int ldentity_verification_title = 0x7f100309;

  public static final int left_dividend_name = 0x7f10030a;

  public static final int left_joint_stock_name = 0x7f10030b;

  public static final int left_stock_split_name = 0x7f10030c;

  public static final int less_than_six_month = 0x7f10030d;

  public static final int line_uninstall = 0x7f10030e;

  public static final int loading_empty_no_data = 0x7f10030f;

  public static final int loading_msg_no_network = 0x7f100310;

  public static final int loading_msg_no_open_positions = 0x7f100311;

  public static final int loading_msg_no_select = 0x7f100312;

  /**
   * The login_ ids span 0x7f100313 to 0x7f100328. login_AppleID_no_email leads because of its
   * upper-case letter, and login_vendor_no_email comes last at 0x7f100328;
   * register_AppleID_no_email and register_vendor_no_email have their own ids further down.
   */
  public static final int login_AppleID_no_email = 0x7f100313;

  public static final int login_account = 0x7f100314;

  public static final int login_forgotten_password = 0x7f100315;

  public static final int login_have_account = 0x7f100316;

  public static final int login_hint_code = 0x7f100317;

  public static final int login_hint_email = 0x7f100318;

  public static final int login_hint_get_code = 0x7f100319;

  public static final int login_hint_new_password = 0x7f10031a;

  public static final int login_hint_password = 0x7f10031b;

  public static final int login_msg_email_empty = 0x7f10031c;

  public static final int login_msg_phone_empty = 0x7f10031d;

  public static final int login_msg_psw_empty = 0x7f10031e;

  public static final int login_msg_tip = 0x7f10031f;

  public static final int login_no_account_signup = 0x7f100320;

  public static final int login_or = 0x7f100321;

  public static final int login_phone_signin_tip = 0x7f100322;

  public static final int login_remember_me = 0x7f100323;

  public static final int login_signin_tip = 0x7f100324;

  public static final int login_title_reset_password = 0x7f100325;

  public static final int login_top = 0x7f100326;

  public static final int login_type_30days = 0x7f100327;

  public static final int login_vendor_no_email = 0x7f100328;

  public static final int logout = 0x7f100329;

  public static final int logout_description = 0x7f10032a;

  /**
   * lots is 0x7f10032b and lots_value is 0x7f10032c, one apart. shares (0x7f100547) and
   * shares_value (0x7f100549) are two apart because shares_contract sits between them, so a value
   * label cannot be found by adding one to its unit label.
   */
  public static final int lots = 0x7f10032b;

  public static final int lots_value = 0x7f10032c;

  public static final int low_risk = 0x7f10032d;

  public static final int mainTitle = 0x7f10032e;

  public static final int main_my_favourite = 0x7f10032f;

  public static final int main_not_login = 0x7f100330;

  public static final int main_populars = 0x7f100331;

  public static final int maintenance_tip = 0x7f100332;

  public static final int manual_limit_withdraw_prompt = 0x7f100333;

  public static final int margin_detail_desc = 0x7f100334;

  public static final int margin_ratio = 0x7f100335;

  public static final int margin_ratio_desc = 0x7f100336;

  /**
   * The material_ ids run from 0x7f100337 to 0x7f10034a, 20 values. The five
   * material_motion_easing_ entries are 0x7f10033d to 0x7f100341, and the timepicker entries
   * 0x7f100344 to 0x7f10034a, where am and pm are not adjacent (0x7f100344 and 0x7f100348).
   */
  public static final int material_clock_display_divider = 0x7f100337;

  public static final int material_clock_toggle_content_description = 0x7f100338;

  public static final int material_hour_selection = 0x7f100339;

  public static final int material_hour_suffix = 0x7f10033a;

  public static final int material_minute_selection = 0x7f10033b;

  public static final int material_minute_suffix = 0x7f10033c;

  public static final int material_motion_easing_accelerated = 0x7f10033d;

  public static final int material_motion_easing_decelerated = 0x7f10033e;

  public static final int material_motion_easing_emphasized = 0x7f10033f;

  public static final int material_motion_easing_linear = 0x7f100340;

  public static final int material_motion_easing_standard = 0x7f100341;

  public static final int material_slider_range_end = 0x7f100342;

  public static final int material_slider_range_start = 0x7f100343;

  public static final int material_timepicker_am = 0x7f100344;

  public static final int material_timepicker_clock_mode_description = 0x7f100345;

  public static final int material_timepicker_hour = 0x7f100346;

  public static final int material_timepicker_minute = 0x7f100347;

  public static final int material_timepicker_pm = 0x7f100348;

  public static final int material_timepicker_select_time = 0x7f100349;

  public static final int material_timepicker_text_input_mode_description = 0x7f10034a;

  public static final int message_account_forbidden = 0x7f10034b;

  public static final int messenger_send_button_text = 0x7f10034c;

  /**
   * The mine_ ids run without a gap from mine_about (0x7f10034d) to mine_unauth (0x7f100369).
   * mine_status_invalid and mine_status_pending are 0x7f100366 and 0x7f100367.
   */
  public static final int mine_about = 0x7f10034d;

  public static final int mine_about_us_subtitle = 0x7f10034e;

  public static final int mine_account_info_demo_subtitle = 0x7f10034f;

  public static final int mine_account_info_subtitle = 0x7f100350;

  public static final int mine_account_info_title = 0x7f100351;

  public static final int mine_account_setting = 0x7f100352;

  public static final int mine_agreement_statement = 0x7f100353;

  public static final int mine_bind_email_tip = 0x7f100354;

  public static final int mine_complete_identity_verify = 0x7f100355;

  public static final int mine_complete_user_info = 0x7f100356;

  public static final int mine_contact_feedback = 0x7f100357;

  public static final int mine_cs_feedback = 0x7f100358;

  public static final int mine_customer_service = 0x7f100359;

  public static final int mine_demo_funds = 0x7f10035a;

  public static final int mine_help = 0x7f10035b;

  public static final int mine_id_auth = 0x7f10035c;

  public static final int mine_my_account = 0x7f10035d;

  public static final int mine_notice = 0x7f10035e;

  public static final int mine_protocol = 0x7f10035f;

  public static final int mine_qa = 0x7f100360;

  public static final int mine_quick = 0x7f100361;

  public static final int mine_setting = 0x7f100362;

  public static final int mine_settings_subtitle = 0x7f100363;

  public static final int mine_settings_visitor_subtitle = 0x7f100364;

  public static final int mine_sign_in_out = 0x7f100365;

  public static final int mine_status_invalid = 0x7f100366;

  public static final int mine_status_pending = 0x7f100367;

  public static final int mine_trade_guide = 0x7f100368;

  public static final int mine_unauth = 0x7f100369;

  public static final int zalnotix_data_disclaimer = 0x7f10036a;

  public static final int modify_password_part = 0x7f10036b;

  public static final int modify_password_subtitle = 0x7f10036c;

  public static final int modify_password_title = 0x7f10036d;

  /**
   * The more_ ids run from 0x7f10036e to 0x7f100382. The three account_type entries, demo, real
   * and real_pro, are 0x7f100370 to 0x7f100372, and the three change_account_experience entries
   * follow at 0x7f100374 to 0x7f100376.
   */
  public static final int more_about_zalnotix = 0x7f10036e;

  public static final int more_account_trade_history = 0x7f10036f;

  public static final int more_account_type_demo = 0x7f100370;

  public static final int more_account_type_real = 0x7f100371;

  public static final int more_account_type_real_pro = 0x7f100372;

  public static final int more_account_verify = 0x7f100373;

  public static final int more_change_account_experience_demo = 0x7f100374;

  public static final int more_change_account_experience_open = 0x7f100375;

  public static final int more_change_account_experience_real = 0x7f100376;

  public static final int more_contact_cs = 0x7f100377;

  public static final int more_deposit_tip = 0x7f100378;

  public static final int more_detail_hint = 0x7f100379;

  public static final int more_finance_calendar = 0x7f10037a;

  public static final int more_fund_manager = 0x7f10037b;

  public static final int more_header_deposits = 0x7f10037c;

  public static final int more_news = 0x7f10037d;

  public static final int more_open_live_tips = 0x7f10037e;

  public static final int more_price_history = 0x7f10037f;

  public static final int more_questions = 0x7f100380;

  public static final int more_setting = 0x7f100381;

  public static final int more_verify_tip = 0x7f100382;

  /**
   * The msg_ ids run from msg_Experience_now (0x7f100383) to msg_unknown_type (0x7f10039e), with
   * the upper-case entry first. msg_trade_onlybuy and msg_trade_onlysell are 0x7f10039c and
   * 0x7f10039d.
   */
  public static final int msg_Experience_now = 0x7f100383;

  public static final int msg_change_account = 0x7f100384;

  public static final int msg_feedback_empty = 0x7f100385;

  public static final int msg_get_fail_try_again = 0x7f100386;

  public static final int msg_login_error = 0x7f100387;

  public static final int msg_login_fail = 0x7f100388;

  public static final int msg_login_success = 0x7f100389;

  public static final int msg_net_checking_envir = 0x7f10038a;

  public static final int msg_net_error = 0x7f10038b;

  public static final int msg_net_work_rety = 0x7f10038c;

  public static final int msg_no_symbols_found = 0x7f10038d;

  public static final int msg_order_cancelled_successfully = 0x7f10038e;

  public static final int msg_order_close_success = 0x7f10038f;

  public static final int msg_order_create_success = 0x7f100390;

  public static final int msg_order_edit_success = 0x7f100391;

  public static final int msg_order_executed = 0x7f100392;

  public static final int msg_position_close_success = 0x7f100393;

  public static final int msg_position_closed = 0x7f100394;

  public static final int msg_position_create_order_success = 0x7f100395;

  public static final int msg_position_edit_success = 0x7f100396;

  public static final int msg_quit = 0x7f100397;

  public static final int msg_save_successfully = 0x7f100398;

  public static final int msg_status_Skip = 0x7f100399;

  public static final int msg_trade_exchange_unable = 0x7f10039a;

  public static final int msg_trade_noticks_unable = 0x7f10039b;

  public static final int msg_trade_onlybuy = 0x7f10039c;

  public static final int msg_trade_onlysell = 0x7f10039d;

  public static final int msg_unknown_type = 0x7f10039e;

  /**
   * The mtrl_ ids span 0x7f10039f to 0x7f1003c1. The mtrl_picker_ subset alone is 31 values, from
   * 0x7f1003a3 to 0x7f1003c1, and its text_input day, month and year abbreviations are consecutive
   * at 0x7f1003bb to 0x7f1003bd.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f10039f;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1003a0;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1003a1;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1003a2;

  public static final int mtrl_picker_a11y_next_month = 0x7f1003a3;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1003a4;

  public static final int mtrl_picker_announce_current_selection = 0x7f1003a5;

  public static final int mtrl_picker_cancel = 0x7f1003a6;

  public static final int mtrl_picker_confirm = 0x7f1003a7;

  public static final int mtrl_picker_date_header_selected = 0x7f1003a8;

  public static final int mtrl_picker_date_header_title = 0x7f1003a9;

  public static final int mtrl_picker_date_header_unselected = 0x7f1003aa;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1003ab;

  public static final int mtrl_picker_invalid_format = 0x7f1003ac;

  public static final int mtrl_picker_invalid_format_example = 0x7f1003ad;

  public static final int mtrl_picker_invalid_format_use = 0x7f1003ae;

  public static final int mtrl_picker_invalid_range = 0x7f1003af;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1003b0;

  public static final int mtrl_picker_out_of_range = 0x7f1003b1;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1003b2;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1003b3;

  public static final int mtrl_picker_range_header_selected = 0x7f1003b4;

  public static final int mtrl_picker_range_header_title = 0x7f1003b5;

  public static final int mtrl_picker_range_header_unselected = 0x7f1003b6;

  public static final int mtrl_picker_save = 0x7f1003b7;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1003b8;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1003b9;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1003ba;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1003bb;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1003bc;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1003bd;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1003be;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1003bf;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1003c0;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1003c1;

  /**
   * The multi_login_ and multi_register_ ids are 0x7f1003c2 to 0x7f1003c5, with login first. Login
   * and register texts of the same role are two apart here but may differ by other amounts
   * elsewhere.
   */
  public static final int multi_login_content = 0x7f1003c2;

  public static final int multi_login_subcontent = 0x7f1003c3;

  public static final int multi_register_content = 0x7f1003c4;

  public static final int multi_register_hint = 0x7f1003c5;

  public static final int my_account = 0x7f1003c6;

  public static final int name_and_trademark = 0x7f1003c7;

  public static final int nav_app_bar_navigate_up_description = 0x7f1003c8;

  public static final int nav_app_bar_open_drawer_description = 0x7f1003c9;

  /**
   * The netverify_ ids form the largest single-prefix block here: 76 values, from 0x7f1003ca to
   * 0x7f100415. Its nfc_ entries take 0x7f1003ef to 0x7f1003fb, and its scanview_ entries
   * 0x7f100401 to 0x7f10040f.
   */
  public static final int netverify_accessibility_nfc_description_start = 0x7f1003ca;

  public static final int netverify_automation_confirmation = 0x7f1003cb;

  public static final int netverify_automation_country_list = 0x7f1003cc;

  public static final int netverify_automation_error = 0x7f1003cd;

  public static final int netverify_automation_help = 0x7f1003ce;

  public static final int netverify_automation_help_face = 0x7f1003cf;

  public static final int netverify_automation_scan = 0x7f1003d0;

  public static final int netverify_automation_scan_nfc = 0x7f1003d1;

  public static final int netverify_automation_scan_options = 0x7f1003d2;

  public static final int netverify_automation_submission = 0x7f1003d3;

  public static final int netverify_automation_success = 0x7f1003d4;

  public static final int netverify_back = 0x7f1003d5;

  public static final int netverify_countrylist_empty = 0x7f1003d6;

  public static final int netverify_countrylist_title = 0x7f1003d7;

  public static final int netverify_document_variant_other = 0x7f1003d8;

  public static final int netverify_document_variant_plastic = 0x7f1003d9;

  /**
   * The four netverify_documenttype_ ids are driverlicense 0x7f1003da, idcard 0x7f1003db, passport
   * 0x7f1003dc and visa 0x7f1003dd. They do not line up with DrivingLicence (0x7f100000), IdCard
   * (0x7f100003) or Passport (0x7f10001d), so a document-type switch must reference each field.
   */
  public static final int netverify_documenttype_driverlicense = 0x7f1003da;

  public static final int netverify_documenttype_idcard = 0x7f1003db;

  public static final int netverify_documenttype_passport = 0x7f1003dc;

  public static final int netverify_documenttype_visa = 0x7f1003dd;

  public static final int netverify_front = 0x7f1003de;

  public static final int netverify_helpview_description_usdl_fallback = 0x7f1003df;

  public static final int netverify_helpview_fallback = 0x7f1003e0;

  public static final int netverify_helpview_fallback_barcode = 0x7f1003e1;

  public static final int netverify_helpview_full_description = 0x7f1003e2;

  public static final int netverify_helpview_full_description_barcode = 0x7f1003e3;

  public static final int netverify_helpview_full_description_card = 0x7f1003e4;

  public static final int netverify_helpview_full_description_template = 0x7f1003e5;

  public static final int netverify_helpview_progress_text = 0x7f1003e6;

  public static final int netverify_helpview_small_description = 0x7f1003e7;

  public static final int netverify_helpview_small_description_barcode = 0x7f1003e8;

  public static final int netverify_helpview_small_description_card = 0x7f1003e9;

  public static final int netverify_helpview_small_description_template = 0x7f1003ea;

  public static final int netverify_helpview_small_title_capture = 0x7f1003eb;

  public static final int netverify_helpview_small_title_scan = 0x7f1003ec;

  public static final int netverify_helpview_usdl_fallback_continue = 0x7f1003ed;

  public static final int netverify_inside = 0x7f1003ee;

  public static final int netverify_nfc_description_extracting = 0x7f1003ef;

  public static final int netverify_nfc_description_start_other = 0x7f1003f0;

  public static final int netverify_nfc_description_start_us = 0x7f1003f1;

  public static final int netverify_nfc_enable_dialog_text = 0x7f1003f2;

  public static final int netverify_nfc_enable_dialog_title = 0x7f1003f3;

  public static final int netverify_nfc_general_error_dialog_text = 0x7f1003f4;

  public static final int netverify_nfc_general_error_dialog_title = 0x7f1003f5;

  public static final int netverify_nfc_header_extracting = 0x7f1003f6;

  public static final int netverify_nfc_header_finish = 0x7f1003f7;

  public static final int netverify_nfc_header_start = 0x7f1003f8;

  public static final int netverify_nfc_requestview_button_text = 0x7f1003f9;

  public static final int netverify_nfc_tag_lost_dialog_text = 0x7f1003fa;

  public static final int netverify_nfc_view_title = 0x7f1003fb;

  public static final int netverify_outside = 0x7f1003fc;

  public static final int netverify_scan_options_country_selection = 0x7f1003fd;

  public static final int netverify_scan_options_country_selection_lock = 0x7f1003fe;

  public static final int netverify_scan_options_select_country = 0x7f1003ff;

  public static final int netverify_scan_options_subtitle_type = 0x7f100400;

  public static final int netverify_scanview_analyzing_biometrics = 0x7f100401;

  /**
   * The five netverify_scanview_legal_hint_ ids are 0x7f100402 to 0x7f100406. The three deu
   * entries come first and are ordered id_paper, id_plastic, passport.
   */
  public static final int netverify_scanview_legal_hint_deu_id_paper = 0x7f100402;

  public static final int netverify_scanview_legal_hint_deu_id_plastic = 0x7f100403;

  public static final int netverify_scanview_legal_hint_deu_passport = 0x7f100404;

  public static final int netverify_scanview_legal_hint_kor = 0x7f100405;

  public static final int netverify_scanview_legal_hint_nld = 0x7f100406;

  public static final int netverify_scanview_retake = 0x7f100407;

  public static final int netverify_scanview_snackbar_check = 0x7f100408;

  public static final int netverify_scanview_snackbar_check_confirmation = 0x7f100409;

  public static final int netverify_scanview_snackbar_check_face_on_back = 0x7f10040a;

  public static final int netverify_scanview_snackbar_check_process_error = 0x7f10040b;

  public static final int netverify_scanview_snackbar_progress = 0x7f10040c;

  public static final int netverify_scanview_title = 0x7f10040d;

  public static final int netverify_scanview_title_check = 0x7f10040e;

  public static final int netverify_scanview_title_face = 0x7f10040f;

  public static final int netverify_upload_error = 0x7f100410;

  public static final int netverify_upload_progress = 0x7f100411;

  public static final int netverify_upload_progress_description = 0x7f100412;

  public static final int netverify_upload_successful = 0x7f100413;

  public static final int netverify_use_back_side_of_card = 0x7f100414;

  public static final int netverify_use_front_side_of_card = 0x7f100415;

  public static final int network_interrupt = 0x7f100416;

  public static final int new_user = 0x7f100417;

  public static final int news_detail_title = 0x7f100418;

  public static final int no_flash = 0x7f100419;

  public static final int no_strategy_info = 0x7f10041a;

  public static final int not_have_an_account = 0x7f10041b;

  public static final int not_login = 0x7f10041c;

  public static final int notification_channel_id = 0x7f10041d;

  public static final int notification_enable_push = 0x7f10041e;

  public static final int notification_push = 0x7f10041f;

  public static final int notification_setting_notification = 0x7f100420;

  public static final int ocr_confirm_desc = 0x7f100421;

  public static final int ok = 0x7f100422;

  public static final int only_close_position = 0x7f100423;

  public static final int open_demo = 0x7f100424;

  public static final int open_demo_des = 0x7f100425;

  public static final int open_info_opening_value = 0x7f100426;

  public static final int open_live = 0x7f100427;

  public static final int open_live_des = 0x7f100428;

  public static final int open_live_global_highlight_text = 0x7f100429;

  public static final int open_live_global_text = 0x7f10042a;

  public static final int open_live_online_start_trade = 0x7f10042b;

  public static final int open_order_tip_header = 0x7f10042c;

  public static final int open_price = 0x7f10042d;

  public static final int open_today = 0x7f10042e;

  public static final int open_unlimited_account = 0x7f10042f;

  /**
   * The order_ ids run from order_close (0x7f100430) to order_valid_pips (0x7f10043f).
   * order_closed_netPl and order_closed_pl are 0x7f100431 and 0x7f100432, and order_floating_netPl
   * and order_floating_pl 0x7f100433 and 0x7f100434, with netPl before pl in each case because 'n'
   * orders before 'p'.
   */
  public static final int order_close = 0x7f100430;

  public static final int order_closed_netPl = 0x7f100431;

  public static final int order_closed_pl = 0x7f100432;

  public static final int order_floating_netPl = 0x7f100433;

  public static final int order_floating_pl = 0x7f100434;

  public static final int order_market_price = 0x7f100435;

  public static final int order_not_trade_period = 0x7f100436;

  public static final int order_open_direction = 0x7f100437;

  public static final int order_pending_detail = 0x7f100438;

  public static final int order_position_quantity = 0x7f100439;

  public static final int order_price_input_error = 0x7f10043a;

  public static final int order_quantity_range = 0x7f10043b;

  public static final int order_revoke = 0x7f10043c;

  public static final int order_set_pending = 0x7f10043d;

  public static final int order_setting = 0x7f10043e;

  public static final int order_valid_pips = 0x7f10043f;

  public static final int password_toggle_content_description = 0x7f100440;

  public static final int path_password_eye = 0x7f100441;

  public static final int path_password_eye_mask_strike_through = 0x7f100442;

  public static final int path_password_eye_mask_visible = 0x7f100443;

  public static final int path_password_strike_through = 0x7f100444;

  /**
   * pds, pds_cima and pds_english are 0x7f100445, 0x7f100446 and 0x7f100447. The grc/grc_cima and
   * about_us_product_declaration/_cima pairs show the same shape: the base id, then the _cima id
   * one higher.
   */
  public static final int pds = 0x7f100445;

  public static final int pds_cima = 0x7f100446;

  public static final int pds_english = 0x7f100447;

  public static final int perfect_account = 0x7f100448;

  public static final int perfect_information = 0x7f100449;

  public static final int perfect_information_subTitle = 0x7f10044a;

  /**
   * The phone_ ids take 0x7f10044b to 0x7f100452. phone_not_register_hint at 0x7f10044f separates
   * phone_login_title (0x7f10044e) from phone_register_title (0x7f100450).
   */
  public static final int phone_bind_number_desc = 0x7f10044b;

  public static final int phone_bind_sms_desc = 0x7f10044c;

  public static final int phone_bind_title = 0x7f10044d;

  public static final int phone_login_title = 0x7f10044e;

  public static final int phone_not_register_hint = 0x7f10044f;

  public static final int phone_register_title = 0x7f100450;

  public static final int phone_verification_desc = 0x7f100451;

  public static final int phone_verification_title = 0x7f100452;

  public static final int photo_library_apply_desc = 0x7f100453;

  public static final int photo_library_apply_title = 0x7f100454;

  public static final int platform_qualifications = 0x7f100455;

  public static final int please_input_your_info = 0x7f100456;

  public static final int please_select_basic_currency = 0x7f100457;

  /**
   * please_select_now_address_th, _tw and _vn are 0x7f100458, 0x7f100459 and 0x7f10045a. The
   * region suffixes are ordered th, tw, vn, the same order used by the select_address_level_ ids.
   */
  public static final int please_select_now_address_th = 0x7f100458;

  public static final int please_select_now_address_tw = 0x7f100459;

  public static final int please_select_now_address_vn = 0x7f10045a;

  public static final int policy = 0x7f10045b;

  public static final int position_empty_btn_text = 0x7f10045c;

  public static final int position_move_close_des = 0x7f10045d;

  public static final int position_move_open_des = 0x7f10045e;

  public static final int position_quantity = 0x7f10045f;

  public static final int position_tip_no_closed_positions = 0x7f100460;

  public static final int position_tip_no_future_orders = 0x7f100461;

  public static final int positions_order_type_name = 0x7f100462;

  public static final int positions_orders_status_pending = 0x7f100463;

  public static final int positions_orders_status_reject = 0x7f100464;

  public static final int positions_tab_open = 0x7f100465;

  public static final int positions_tab_order = 0x7f100466;

  public static final int postition_order_edit_quantity = 0x7f100467;

  public static final int price_change_intro = 0x7f100468;

  public static final int price_changes = 0x7f100469;

  /**
   * profit_loss is 0x7f10046a and the next field, propmt_review_title, is 0x7f10046c. 0x7f10046b
   * is not assigned to any field in this class.
   */
  public static final int profit_loss = 0x7f10046a;

  public static final int propmt_review_title = 0x7f10046c;

  public static final int public_affairs_bill = 0x7f10046d;

  public static final int pure_color = 0x7f10046e;

  public static final int pwd_login = 0x7f10046f;

  /**
   * The 26 questionnaires_profession_ ids, 0x7f100470 to 0x7f100489, are ordered by the digit
   * text, not by number. So profession_1 is 0x7f100470, profession_10 is 0x7f100471, profession_19
   * is 0x7f10047a, profession_2 is 0x7f10047b, profession_26 is 0x7f100482 and profession_3 is
   * 0x7f100483. A formula such as 0x7f10046f + n is right only for n = 1. Map numbers to fields
   * explicitly.
   */
  public static final int questionnaires_profession_1 = 0x7f100470;

  public static final int questionnaires_profession_10 = 0x7f100471;

  public static final int questionnaires_profession_11 = 0x7f100472;

  public static final int questionnaires_profession_12 = 0x7f100473;

  public static final int questionnaires_profession_13 = 0x7f100474;

  public static final int questionnaires_profession_14 = 0x7f100475;

  public static final int questionnaires_profession_15 = 0x7f100476;

  public static final int questionnaires_profession_16 = 0x7f100477;

  public static final int questionnaires_profession_17 = 0x7f100478;

  public static final int questionnaires_profession_18 = 0x7f100479;

  public static final int questionnaires_profession_19 = 0x7f10047a;

  public static final int questionnaires_profession_2 = 0x7f10047b;

  public static final int questionnaires_profession_20 = 0x7f10047c;

  public static final int questionnaires_profession_21 = 0x7f10047d;

  public static final int questionnaires_profession_22 = 0x7f10047e;

  public static final int questionnaires_profession_23 = 0x7f10047f;

  public static final int questionnaires_profession_24 = 0x7f100480;

  public static final int questionnaires_profession_25 = 0x7f100481;

  public static final int questionnaires_profession_26 = 0x7f100482;

  public static final int questionnaires_profession_3 = 0x7f100483;

  public static final int questionnaires_profession_4 = 0x7f100484;

  public static final int questionnaires_profession_5 = 0x7f100485;

  public static final int questionnaires_profession_6 = 0x7f100486;

  public static final int questionnaires_profession_7 = 0x7f100487;

  public static final int questionnaires_profession_8 = 0x7f100488;

  public static final int questionnaires_profession_9 = 0x7f100489;

  /**
   * The quotation_ ids run from 0x7f10048a to 0x7f10048f. quotation_buy_price (0x7f10048a) and
   * quotation_sell_price (0x7f10048d) are three apart, with close and open between them.
   */
  public static final int quotation_buy_price = 0x7f10048a;

  public static final int quotation_close = 0x7f10048b;

  public static final int quotation_open = 0x7f10048c;

  public static final int quotation_sell_price = 0x7f10048d;

  public static final int quotation_text = 0x7f10048e;

  public static final int quotation_unavailable = 0x7f10048f;

  public static final int read_all = 0x7f100490;

  /**
   * realMoney_attentionMsg08, realMoney_attentionMsg09 and realMoney_basicCurrency (0x7f100491 to
   * 0x7f100493) come before real_account (0x7f100494), because 'M' orders before '_'.
   */
  public static final int realMoney_attentionMsg08 = 0x7f100491;

  public static final int realMoney_attentionMsg09 = 0x7f100492;

  public static final int realMoney_basicCurrency = 0x7f100493;

  public static final int real_account = 0x7f100494;

  public static final int real_account_is_ready = 0x7f100495;

  /**
   * The real_address_ ids take 0x7f100496 to 0x7f1004a2. AU and TW fields of the same role are not
   * paired by value; for example real_address_postalCodeAU is 0x7f10049d and
   * real_address_postalCodeTW is 0x7f10049e, but real_address_streetAU is 0x7f1004a0 and
   * real_address_streetTW is 0x7f1004a1, with stateAU between the postal codes and the streets.
   */
  public static final int real_address_cityAU = 0x7f100496;

  public static final int real_address_cityTW = 0x7f100497;

  public static final int real_address_content = 0x7f100498;

  public static final int real_address_content_vn = 0x7f100499;

  public static final int real_address_districtTW = 0x7f10049a;

  public static final int real_address_floorAU = 0x7f10049b;

  public static final int real_address_full = 0x7f10049c;

  public static final int real_address_postalCodeAU = 0x7f10049d;

  public static final int real_address_postalCodeTW = 0x7f10049e;

  public static final int real_address_stateAU = 0x7f10049f;

  public static final int real_address_streetAU = 0x7f1004a0;

  public static final int real_address_streetTW = 0x7f1004a1;

  public static final int real_address_title = 0x7f1004a2;

  public static final int real_agree_content = 0x7f1004a3;

  public static final int real_agree_kown = 0x7f1004a4;

  public static final int real_agree_kown2 = 0x7f1004a5;

  public static final int real_agree_kown3 = 0x7f1004a6;

  public static final int real_agree_title = 0x7f1004a7;

  public static final int real_alert_continue = 0x7f1004a8;

  public static final int real_alert_experience = 0x7f1004a9;

  public static final int real_alert_experience_desc = 0x7f1004aa;

  public static final int real_alert_giveup = 0x7f1004ab;

  public static final int real_alert_help = 0x7f1004ac;

  public static final int real_alert_help_quiz = 0x7f1004ad;

  public static final int real_alert_no = 0x7f1004ae;

  public static final int real_alert_noaccept = 0x7f1004af;

  public static final int real_alert_sorry = 0x7f1004b0;

  public static final int real_alert_title = 0x7f1004b1;

  public static final int real_alert_yes = 0x7f1004b2;

  /**
   * The real_country_ ids run from 0x7f1004b3 to 0x7f1004ba. The nationality and residence labels
   * and their select_ prompts are not adjacent pairs: nationality 0x7f1004b6, residence
   * 0x7f1004b7, select_nationality 0x7f1004b8, select_residence 0x7f1004b9.
   */
  public static final int real_country_check1 = 0x7f1004b3;

  public static final int real_country_check2 = 0x7f1004b4;

  public static final int real_country_currency_tips = 0x7f1004b5;

  public static final int real_country_nationality = 0x7f1004b6;

  public static final int real_country_residence = 0x7f1004b7;

  public static final int real_country_select_nationality = 0x7f1004b8;

  public static final int real_country_select_residence = 0x7f1004b9;

  public static final int real_country_tip = 0x7f1004ba;

  public static final int real_name_age_over = 0x7f1004bb;

  /**
   * real_name_content (0x7f1004bc) has no suffix and is followed by 14 region variants at
   * 0x7f1004bd to 0x7f1004ca, from AU to VN in letter order. A region code has to be matched to
   * its own field; a missing region leaves only the unsuffixed id, and choosing that one is up to
   * callers.
   */
  public static final int real_name_content = 0x7f1004bc;

  public static final int real_name_content_AU = 0x7f1004bd;

  public static final int real_name_content_FJI = 0x7f1004be;

  public static final int real_name_content_FSM = 0x7f1004bf;

  public static final int real_name_content_HK = 0x7f1004c0;

  public static final int real_name_content_ID = 0x7f1004c1;

  public static final int real_name_content_KR = 0x7f1004c2;

  public static final int real_name_content_MO = 0x7f1004c3;

  public static final int real_name_content_MY = 0x7f1004c4;

  public static final int real_name_content_PG = 0x7f1004c5;

  public static final int real_name_content_PH = 0x7f1004c6;

  public static final int real_name_content_SLB = 0x7f1004c7;

  public static final int real_name_content_TH = 0x7f1004c8;

  public static final int real_name_content_TW = 0x7f1004c9;

  public static final int real_name_content_VN = 0x7f1004ca;

  /**
   * real_name_date and real_name_date_tw are 0x7f1004cb and 0x7f1004cc. The TW-specific name hints
   * are a separate block, real_tw_firstname_hint to real_tw_midname_hint at 0x7f1004d9 to
   * 0x7f1004dc.
   */
  public static final int real_name_date = 0x7f1004cb;

  public static final int real_name_date_tw = 0x7f1004cc;

  public static final int real_name_english_tips = 0x7f1004cd;

  public static final int real_name_firstname = 0x7f1004ce;

  public static final int real_name_fullname = 0x7f1004cf;

  public static final int real_name_id_type = 0x7f1004d0;

  public static final int real_name_lastname = 0x7f1004d1;

  public static final int real_name_midname = 0x7f1004d2;

  public static final int real_name_republic = 0x7f1004d3;

  public static final int real_name_specialchar_tips = 0x7f1004d4;

  public static final int real_name_state = 0x7f1004d5;

  public static final int real_name_surname = 0x7f1004d6;

  public static final int real_name_title = 0x7f1004d7;

  public static final int real_title = 0x7f1004d8;

  public static final int real_tw_firstname_hint = 0x7f1004d9;

  public static final int real_tw_fullname_hint = 0x7f1004da;

  public static final int real_tw_lastname_hint = 0x7f1004db;

  public static final int real_tw_midname_hint = 0x7f1004dc;

  /**
   * The refresh_footer_ ids (0x7f1004dd to 0x7f1004e3) and srl_footer_ ids (0x7f100558 to
   * 0x7f10055e) share seven suffixes, so each srl footer id is its refresh footer id plus 0x7b.
   * The headers break this: refresh_header_failed + 0x7b = 0x7f10055f = srl_header_failed, but
   * refresh_header_update + 0x7b gives 0x7f100565. That is srl_header_secondary, while
   * srl_header_update is 0x7f100566.
   */
  public static final int refresh_footer_failed = 0x7f1004dd;

  public static final int refresh_footer_finish = 0x7f1004de;

  public static final int refresh_footer_loading = 0x7f1004df;

  public static final int refresh_footer_nothing = 0x7f1004e0;

  public static final int refresh_footer_pulling = 0x7f1004e1;

  public static final int refresh_footer_refreshing = 0x7f1004e2;

  public static final int refresh_footer_release = 0x7f1004e3;

  public static final int refresh_header_failed = 0x7f1004e4;

  public static final int refresh_header_finish = 0x7f1004e5;

  public static final int refresh_header_loading = 0x7f1004e6;

  public static final int refresh_header_pulling = 0x7f1004e7;

  public static final int refresh_header_refreshing = 0x7f1004e8;

  public static final int refresh_header_release = 0x7f1004e9;

  public static final int refresh_header_update = 0x7f1004ea;

  /**
   * The register_ ids span 0x7f1004eb to 0x7f100502. register_content, register_content1 and
   * register_content2 are 0x7f1004f1 to 0x7f1004f3, and register_grc at 0x7f1004f5 is unrelated by
   * value to grc (0x7f100224).
   */
  public static final int register_AppleID_no_email = 0x7f1004eb;

  public static final int register_account = 0x7f1004ec;

  public static final int register_agree_tips = 0x7f1004ed;

  public static final int register_agree_title = 0x7f1004ee;

  public static final int register_already_have_an_account = 0x7f1004ef;

  public static final int register_already_have_an_account_login_in = 0x7f1004f0;

  public static final int register_content = 0x7f1004f1;

  public static final int register_content1 = 0x7f1004f2;

  public static final int register_content2 = 0x7f1004f3;

  public static final int register_create_an_account = 0x7f1004f4;

  public static final int register_grc = 0x7f1004f5;

  public static final int register_hint_email = 0x7f1004f6;

  public static final int register_hint_password = 0x7f1004f7;

  public static final int register_input_phone_hint = 0x7f1004f8;

  public static final int register_limit = 0x7f1004f9;

  public static final int register_login_notoken = 0x7f1004fa;

  public static final int register_phone_signup_tip = 0x7f1004fb;

  public static final int register_signin = 0x7f1004fc;

  public static final int register_signup = 0x7f1004fd;

  public static final int register_signup_tip = 0x7f1004fe;

  public static final int register_sms_code_hint = 0x7f1004ff;

  public static final int register_success_info = 0x7f100500;

  public static final int register_to_trade = 0x7f100501;

  public static final int register_vendor_no_email = 0x7f100502;

  /**
   * The remind_ ids take 0x7f100503 to 0x7f100508. set_remind is a separate id at 0x7f100533.
   */
  public static final int remind_equal_toast = 0x7f100503;

  public static final int remind_no_data = 0x7f100504;

  public static final int remind_open_push = 0x7f100505;

  public static final int remind_price = 0x7f100506;

  public static final int remind_remove_popup = 0x7f100507;

  public static final int remind_when_price_reach = 0x7f100508;

  public static final int reset_pwd_phone_desc = 0x7f100509;

  public static final int residential_address = 0x7f10050a;

  public static final int review_5_stars = 0x7f10050b;

  public static final int review_feedback = 0x7f10050c;

  public static final int review_next_time = 0x7f10050d;

  /**
   * The right_ ids run from right_dividend_money_desc (0x7f10050e) to right_stock_split_desc
   * (0x7f100512). right_photo_guide (0x7f100511) sits among them only by letter order.
   */
  public static final int right_dividend_money_desc = 0x7f10050e;

  public static final int right_joint_stock_desc = 0x7f10050f;

  public static final int right_per_dividend_before_desc = 0x7f100510;

  public static final int right_photo_guide = 0x7f100511;

  public static final int right_stock_split_desc = 0x7f100512;

  public static final int risk_hint_text_desc = 0x7f100513;

  /**
   * rollover_after_desc, rollover_before_desc and rollover_left_title are 0x7f100514, 0x7f100515
   * and 0x7f100516. The after text precedes the before text, as in the dividend, joint_stock and
   * stock_split groups.
   */
  public static final int rollover_after_desc = 0x7f100514;

  public static final int rollover_before_desc = 0x7f100515;

  public static final int rollover_left_title = 0x7f100516;

  public static final int s_logo1 = 0x7f100517;

  public static final int save_error = 0x7f100518;

  public static final int save_image_failed = 0x7f100519;

  public static final int save_image_succeed = 0x7f10051a;

  public static final int scan_position_order = 0x7f10051b;

  /**
   * The search_ ids run from 0x7f10051c (search) to 0x7f100523 (search_unavailable). search_close
   * and search_open are 0x7f10051e and 0x7f100520, with search_menu_title between them.
   */
  public static final int search = 0x7f10051c;

  public static final int search_all_symbols = 0x7f10051d;

  public static final int search_close = 0x7f10051e;

  public static final int search_menu_title = 0x7f10051f;

  public static final int search_open = 0x7f100520;

  public static final int search_record = 0x7f100521;

  public static final int search_select_option = 0x7f100522;

  public static final int search_unavailable = 0x7f100523;

  public static final int secure_method = 0x7f100524;

  public static final int select = 0x7f100525;

  /**
   * The nine select_address_level_ ids, 0x7f100526 to 0x7f10052e, order the level words
   * alphabetically, so three comes before two. For th, level one is 0x7f100526, level three
   * 0x7f100529 and level two 0x7f10052c. A picker indexed by level number must map level 2 to the
   * two field and level 3 to the three field explicitly.
   */
  public static final int select_address_level_one_th = 0x7f100526;

  public static final int select_address_level_one_tw = 0x7f100527;

  public static final int select_address_level_one_vn = 0x7f100528;

  public static final int select_address_level_three_th = 0x7f100529;

  public static final int select_address_level_three_tw = 0x7f10052a;

  public static final int select_address_level_three_vn = 0x7f10052b;

  public static final int select_address_level_two_th = 0x7f10052c;

  public static final int select_address_level_two_tw = 0x7f10052d;

  public static final int select_address_level_two_vn = 0x7f10052e;

  public static final int select_correct_img = 0x7f10052f;

  public static final int sell_price = 0x7f100530;

  /**
   * set_pending_buy is 0x7f100531 and set_pending_sell is 0x7f100532. set_sl_price, set_tp_price
   * and set_trail_loss_pips follow at 0x7f100534 to 0x7f100536, after set_remind.
   */
  public static final int set_pending_buy = 0x7f100531;

  public static final int set_pending_sell = 0x7f100532;

  public static final int set_remind = 0x7f100533;

  public static final int set_sl_price = 0x7f100534;

  public static final int set_tp_price = 0x7f100535;

  public static final int set_trail_loss_pips = 0x7f100536;

  public static final int setting_theme_dark = 0x7f100537;

  public static final int setting_txt_copyright = 0x7f100538;

  /**
   * The settings_ ids span 0x7f100539 to 0x7f100546. The six upper-case entries (ALERTS to
   * OPEN_POSITION, including English) come first at 0x7f100539 to 0x7f10053e, followed by the
   * lower-case entries.
   */
  public static final int settings_ALERTS = 0x7f100539;

  public static final int settings_ANNOUNCEMENTS = 0x7f10053a;

  public static final int settings_CLOSE_POSITION = 0x7f10053b;

  public static final int settings_English = 0x7f10053c;

  public static final int settings_MARGIN_CALL_WARNING = 0x7f10053d;

  public static final int settings_OPEN_POSITION = 0x7f10053e;

  public static final int settings_clear_cache = 0x7f10053f;

  public static final int settings_clear_cache_success = 0x7f100540;

  public static final int settings_contact_us = 0x7f100541;

  public static final int settings_feedback = 0x7f100542;

  public static final int settings_language = 0x7f100543;

  public static final int settings_privacy = 0x7f100544;

  public static final int settings_security_setting = 0x7f100545;

  public static final int settings_theme_model = 0x7f100546;

  public static final int shares = 0x7f100547;

  public static final int shares_contract = 0x7f100548;

  public static final int shares_value = 0x7f100549;

  /**
   * side_of_buyer (0x7f10054a) and side_of_seller (0x7f10054b) are adjacent. txt_can_not_buy and
   * txt_can_not_sell are likewise adjacent at 0x7f100756 and 0x7f100757, but that pairing is
   * positional only.
   */
  public static final int side_of_buyer = 0x7f10054a;

  public static final int side_of_seller = 0x7f10054b;

  public static final int sign_length_failed_text = 0x7f10054c;

  public static final int simple_head_instrument = 0x7f10054d;

  public static final int simple_head_latest_price = 0x7f10054e;

  public static final int simple_head_volatility = 0x7f10054f;

  public static final int sixty_minute = 0x7f100550;

  public static final int slogo3 = 0x7f100551;

  public static final int sms_code_sent = 0x7f100552;

  public static final int snackbar_tip_confirm = 0x7f100553;

  public static final int splash_bottom_intro = 0x7f100554;

  public static final int splash_security_text = 0x7f100555;

  /**
   * The srl_ ids run from srl_component_falsify (0x7f100556) to srl_header_update (0x7f100566).
   * They include srl_content_empty and srl_header_secondary, which have no refresh_ counterpart,
   * so the two families are not one-to-one.
   */
  public static final int srl_component_falsify = 0x7f100556;

  public static final int srl_content_empty = 0x7f100557;

  public static final int srl_footer_failed = 0x7f100558;

  public static final int srl_footer_finish = 0x7f100559;

  public static final int srl_footer_loading = 0x7f10055a;

  public static final int srl_footer_nothing = 0x7f10055b;

  public static final int srl_footer_pulling = 0x7f10055c;

  public static final int srl_footer_refreshing = 0x7f10055d;

  public static final int srl_footer_release = 0x7f10055e;

  public static final int srl_header_failed = 0x7f10055f;

  public static final int srl_header_finish = 0x7f100560;

  public static final int srl_header_loading = 0x7f100561;

  public static final int srl_header_pulling = 0x7f100562;

  public static final int srl_header_refreshing = 0x7f100563;

  public static final int srl_header_release = 0x7f100564;

  public static final int srl_header_secondary = 0x7f100565;

  public static final int srl_header_update = 0x7f100566;

  public static final int start = 0x7f100567;

  public static final int status_bar_notification_info_overflow = 0x7f100568;

  public static final int stock_split_after_event_info = 0x7f100569;

  public static final int stock_split_brief_event_info = 0x7f10056a;

  public static final int stock_split_no_oddlots_after_event_info = 0x7f10056b;

  /**
   * The strategy_ ids span 0x7f10056c to 0x7f10057b. The period entries intraday, mt and st are
   * 0x7f100574 to 0x7f100576, and strategy_long and strategy_short are 0x7f100573 and 0x7f100579.
   */
  public static final int strategy_commodities = 0x7f10056c;

  public static final int strategy_crypto = 0x7f10056d;

  public static final int strategy_disclaimer = 0x7f10056e;

  public static final int strategy_disclaimer_title = 0x7f10056f;

  public static final int strategy_forex = 0x7f100570;

  public static final int strategy_from = 0x7f100571;

  public static final int strategy_indices = 0x7f100572;

  public static final int strategy_long = 0x7f100573;

  public static final int strategy_period_intraday = 0x7f100574;

  public static final int strategy_period_mt = 0x7f100575;

  public static final int strategy_period_st = 0x7f100576;

  public static final int strategy_publish_time = 0x7f100577;

  public static final int strategy_shares = 0x7f100578;

  public static final int strategy_short = 0x7f100579;

  public static final int strategy_title_detail = 0x7f10057a;

  public static final int strategy_trading_central = 0x7f10057b;

  public static final int sw_markets = 0x7f10057c;

  /**
   * The switch_ ids are 0x7f10057d to 0x7f100582. switch_toast_demo and switch_toast_live, the
   * last two, are 0x7f100581 and 0x7f100582.
   */
  public static final int switch_firm_offer = 0x7f10057d;

  public static final int switch_to_real_ac_alert = 0x7f10057e;

  public static final int switch_to_real_account = 0x7f10057f;

  public static final int switch_to_real_money = 0x7f100580;

  public static final int switch_toast_demo = 0x7f100581;

  public static final int switch_toast_live = 0x7f100582;

  /**
   * tab_alert_list is 0x7f1006af, while switch_toast_live just above is 0x7f100582. The 300 values
   * 0x7f100583 to 0x7f1006ae belong to no field in this class. This is the largest gap here, so
   * any check that an id is valid for this class must test membership, not just the range.
   */
  public static final int tab_alert_list = 0x7f1006af;

  public static final int tab_new_alert = 0x7f1006b0;

  public static final int take_profit_stop_loss = 0x7f1006b1;

  public static final int tax_document = 0x7f1006b2;

  public static final int technology_comment = 0x7f1006b3;

  public static final int text_calendar = 0x7f1006b4;

  public static final int text_deposit_bonus = 0x7f1006b5;

  public static final int text_deposit_desc_pop = 0x7f1006b6;

  public static final int text_detail_general_view = 0x7f1006b7;

  public static final int text_experience_money = 0x7f1006b8;

  public static final int text_hint = 0x7f1006b9;

  public static final int text_instrument_profile = 0x7f1006ba;

  public static final int text_promotions = 0x7f1006bb;

  public static final int text_pwd_rule_hint = 0x7f1006bc;

  public static final int text_receive_free = 0x7f1006bd;

  public static final int text_scan = 0x7f1006be;

  public static final int text_term_constraint = 0x7f1006bf;

  public static final int text_term_experience_constraint = 0x7f1006c0;

  public static final int text_to_join = 0x7f1006c1;

  public static final int th_address_length_tips = 0x7f1006c2;

  public static final int th_id_one_title = 0x7f1006c3;

  public static final int th_id_two_title = 0x7f1006c4;

  public static final int the_authentication = 0x7f1006c5;

  public static final int the_authentication_subTitle = 0x7f1006c6;

  public static final int the_authentication_subTitle_verifiInvalid = 0x7f1006c7;

  public static final int the_authentication_subTitle_verifying = 0x7f1006c8;

  public static final int the_authentication_subtitle_incomplete = 0x7f1006c9;

  public static final int the_highest_price = 0x7f1006ca;

  public static final int the_lowest_price = 0x7f1006cb;

  /**
   * The third_ ids run from 0x7f1006cc to 0x7f1006d8. The apple, facebook and google sign-in and
   * sign-up pairs take 0x7f1006cc to 0x7f1006d1, each signIn one below its signUp.
   */
  public static final int third_apple_signIn = 0x7f1006cc;

  public static final int third_apple_signUp = 0x7f1006cd;

  public static final int third_facebook_signIn = 0x7f1006ce;

  public static final int third_facebook_signUp = 0x7f1006cf;

  public static final int third_google_signIn = 0x7f1006d0;

  public static final int third_google_signUp = 0x7f1006d1;

  public static final int third_login_account = 0x7f1006d2;

  public static final int third_login_hint = 0x7f1006d3;

  public static final int third_login_success = 0x7f1006d4;

  public static final int third_register_email = 0x7f1006d5;

  public static final int third_register_hint = 0x7f1006d6;

  public static final int third_register_success = 0x7f1006d7;

  public static final int third_register_unbind_hint = 0x7f1006d8;

  public static final int thvi_verifyerro_des = 0x7f1006d9;

  /**
   * time_right_now, time_xhour and time_xminute are 0x7f1006da, 0x7f1006db and 0x7f1006dc. A
   * relative-time formatter picks one by branching on the elapsed span; their values carry no
   * unit.
   */
  public static final int time_right_now = 0x7f1006da;

  public static final int time_xhour = 0x7f1006db;

  public static final int time_xminute = 0x7f1006dc;

  /**
   * The tip_ ids run from tip_close_order (0x7f1006dd) to tip_verify_identity_message
   * (0x7f1006ef). The three tip_take_in_money entries are 0x7f1006eb to 0x7f1006ed.
   */
  public static final int tip_close_order = 0x7f1006dd;

  public static final int tip_complete_verify_identity = 0x7f1006de;

  public static final int tip_install_no_line = 0x7f1006df;

  public static final int tip_install_no_telegram = 0x7f1006e0;

  public static final int tip_install_no_whatsapp = 0x7f1006e1;

  public static final int tip_login_in = 0x7f1006e2;

  public static final int tip_login_in_message = 0x7f1006e3;

  public static final int tip_news_disclaimer = 0x7f1006e4;

  public static final int tip_no_ticks = 0x7f1006e5;

  public static final int tip_notification_delete = 0x7f1006e6;

  public static final int tip_period_conent = 0x7f1006e7;

  public static final int tip_permission_camera = 0x7f1006e8;

  public static final int tip_popup_sign_up_congratulations = 0x7f1006e9;

  public static final int tip_popup_trade_details = 0x7f1006ea;

  public static final int tip_take_in_money = 0x7f1006eb;

  public static final int tip_take_in_money_message = 0x7f1006ec;

  public static final int tip_take_in_money_mine = 0x7f1006ed;

  public static final int tip_verify = 0x7f1006ee;

  public static final int tip_verify_identity_message = 0x7f1006ef;

  /**
   * title_chart_desc_ATR to title_chart_desc_WR take 0x7f1006f0 to 0x7f1006fa in the same order as
   * the chart_ ids. Inserting a new indicator name in only one of the two sets would shift the
   * positional match between them.
   */
  public static final int title_chart_desc_ATR = 0x7f1006f0;

  public static final int title_chart_desc_BOLL = 0x7f1006f1;

  public static final int title_chart_desc_CCI = 0x7f1006f2;

  public static final int title_chart_desc_DMA = 0x7f1006f3;

  public static final int title_chart_desc_EMA = 0x7f1006f4;

  public static final int title_chart_desc_KDJ = 0x7f1006f5;

  public static final int title_chart_desc_MACD = 0x7f1006f6;

  public static final int title_chart_desc_RSI = 0x7f1006f7;

  public static final int title_chart_desc_SMA = 0x7f1006f8;

  public static final int title_chart_desc_TRIX = 0x7f1006f9;

  public static final int title_chart_desc_WR = 0x7f1006fa;

  public static final int title_chart_settings = 0x7f1006fb;

  public static final int title_chart_settings_Indicators = 0x7f1006fc;

  /**
   * The title_chart_style_ ids are ordered by character, upper case first: D1 0x7f1006fd, H1
   * 0x7f1006fe, H2 0x7f1006ff, H4 0x7f100700, MO1 0x7f100701, W1 0x7f100702, Y1 0x7f100703, m1
   * 0x7f100704, m15 0x7f100705, m30 0x7f100706, m5 0x7f100707. So m5 has a higher id than m30, and
   * a period picker cannot iterate these by value in time order.
   */
  public static final int title_chart_style_D1 = 0x7f1006fd;

  public static final int title_chart_style_H1 = 0x7f1006fe;

  public static final int title_chart_style_H2 = 0x7f1006ff;

  public static final int title_chart_style_H4 = 0x7f100700;

  public static final int title_chart_style_MO1 = 0x7f100701;

  public static final int title_chart_style_W1 = 0x7f100702;

  public static final int title_chart_style_Y1 = 0x7f100703;

  public static final int title_chart_style_m1 = 0x7f100704;

  public static final int title_chart_style_m15 = 0x7f100705;

  public static final int title_chart_style_m30 = 0x7f100706;

  public static final int title_chart_style_m5 = 0x7f100707;

  public static final int title_chart_type = 0x7f100708;

  /**
   * The title_ ids from title_closed (0x7f100709) to title_verify (0x7f100714) are one contiguous
   * run. The three title_details_ entries are 0x7f10070c to 0x7f10070e.
   */
  public static final int title_closed = 0x7f100709;

  public static final int title_complete = 0x7f10070a;

  public static final int title_delete_confirm = 0x7f10070b;

  public static final int title_details_order = 0x7f10070c;

  public static final int title_details_order_pending = 0x7f10070d;

  public static final int title_details_trade_history = 0x7f10070e;

  public static final int title_notification = 0x7f10070f;

  public static final int title_open_positions = 0x7f100710;

  public static final int title_orders = 0x7f100711;

  public static final int title_pl_settings = 0x7f100712;

  public static final int title_select_language = 0x7f100713;

  public static final int title_verify = 0x7f100714;

  public static final int to_complete = 0x7f100715;

  public static final int to_only_verify = 0x7f100716;

  public static final int to_register_phone_first = 0x7f100717;

  public static final int to_uploaded = 0x7f100718;

  public static final int today_no_data = 0x7f100719;

  public static final int today_no_event = 0x7f10071a;

  public static final int today_no_holyday = 0x7f10071b;

  public static final int tost_delete_account_select_tip = 0x7f10071c;

  public static final int total_floating_netpl = 0x7f10071d;

  public static final int touch_to_focus = 0x7f10071e;

  /**
   * The trade_alert_ ids take 0x7f10071f to 0x7f100726. trade_alert_buy (0x7f10071f) and
   * trade_alert_sell (0x7f100723) are four apart, with delete, instrument and reached in between.
   */
  public static final int trade_alert_buy = 0x7f10071f;

  public static final int trade_alert_delete = 0x7f100720;

  public static final int trade_alert_instrument = 0x7f100721;

  public static final int trade_alert_reached = 0x7f100722;

  public static final int trade_alert_sell = 0x7f100723;

  public static final int trade_alert_target = 0x7f100724;

  public static final int trade_alert_tip = 0x7f100725;

  public static final int trade_alert_title = 0x7f100726;

  public static final int trade_deposit_now = 0x7f100727;

  public static final int trade_hint_info = 0x7f100728;

  public static final int trade_hint_order = 0x7f100729;

  public static final int trade_hint_position = 0x7f10072a;

  /**
   * The trade_info_ ids run from 0x7f10072b to 0x7f10073c. trade_info_lb_fixed and
   * trade_info_lb_float are 0x7f10072d and 0x7f10072e, while info_fixed_spread is 0x7f10027f, so
   * the two families cannot be swapped by offset.
   */
  public static final int trade_info_current_trading_session = 0x7f10072b;

  public static final int trade_info_dynamic_spread = 0x7f10072c;

  public static final int trade_info_lb_fixed = 0x7f10072d;

  public static final int trade_info_lb_float = 0x7f10072e;

  public static final int trade_info_leverage = 0x7f10072f;

  public static final int trade_info_lot_size = 0x7f100730;

  public static final int trade_info_maintenance_margin = 0x7f100731;

  public static final int trade_info_max_trade_position = 0x7f100732;

  public static final int trade_info_maximum_trade_quantity = 0x7f100733;

  public static final int trade_info_minimum_trade_quantity = 0x7f100734;

  public static final int trade_info_next_trading_session = 0x7f100735;

  public static final int trade_info_overnight_funding = 0x7f100736;

  public static final int trade_info_overnight_funding_full = 0x7f100737;

  public static final int trade_info_overnight_funding_part = 0x7f100738;

  public static final int trade_info_overnight_funding_time = 0x7f100739;

  public static final int trade_info_quantity = 0x7f10073a;

  public static final int trade_info_trade_current_close = 0x7f10073b;

  public static final int trade_info_trading_session = 0x7f10073c;

  public static final int trade_mood = 0x7f10073d;

  public static final int trade_msg_no_data = 0x7f10073e;

  public static final int trade_msg_save_success = 0x7f10073f;

  /**
   * trade_now (0x7f100740) through trade_verify_identity (0x7f10074e) continue the trade_ block.
   * trade_stop_loss_price (0x7f100748) and trade_take_profit_price (0x7f10074c) are four apart
   * because three names sort between them.
   */
  public static final int trade_now = 0x7f100740;

  public static final int trade_order_price = 0x7f100741;

  public static final int trade_pair_no = 0x7f100742;

  public static final int trade_pair_notick = 0x7f100743;

  public static final int trade_pair_stop = 0x7f100744;

  public static final int trade_pair_yes = 0x7f100745;

  public static final int trade_pl_head = 0x7f100746;

  public static final int trade_position_price = 0x7f100747;

  public static final int trade_stop_loss_price = 0x7f100748;

  public static final int trade_strategy = 0x7f100749;

  public static final int trade_tab_actives = 0x7f10074a;

  public static final int trade_tab_categories = 0x7f10074b;

  public static final int trade_take_profit_price = 0x7f10074c;

  public static final int trade_tip_verify_identity = 0x7f10074d;

  public static final int trade_verify_identity = 0x7f10074e;

  public static final int trading_opportunity = 0x7f10074f;

  public static final int trail_loss_desc_info = 0x7f100750;

  /**
   * The txt_ ids span 0x7f100751 to 0x7f100782. txt_AppleID_account comes first (upper-case 'A'),
   * so the Apple, Facebook and Google account labels are 0x7f100751, 0x7f10075c and 0x7f100762,
   * spaced unevenly.
   */
  public static final int txt_AppleID_account = 0x7f100751;

  public static final int txt_action = 0x7f100752;

  public static final int txt_add_favorite_symbol = 0x7f100753;

  public static final int txt_apple_registered_signIn = 0x7f100754;

  public static final int txt_apple_unregister_signUp = 0x7f100755;

  public static final int txt_can_not_buy = 0x7f100756;

  public static final int txt_can_not_sell = 0x7f100757;

  public static final int txt_count = 0x7f100758;

  public static final int txt_countdown_second = 0x7f100759;

  public static final int txt_default_value = 0x7f10075a;

  public static final int txt_edit_favorite = 0x7f10075b;

  public static final int txt_facebook_account = 0x7f10075c;

  public static final int txt_facebook_registered_signIn = 0x7f10075d;

  public static final int txt_facebook_unregister_signUp = 0x7f10075e;

  public static final int txt_failed = 0x7f10075f;

  public static final int txt_focus_most = 0x7f100760;

  public static final int txt_give_up = 0x7f100761;

  public static final int txt_google_account = 0x7f100762;

  public static final int txt_google_registered_signIn = 0x7f100763;

  public static final int txt_google_unregister_signUp = 0x7f100764;

  public static final int txt_jump_to_next = 0x7f100765;

  public static final int txt_login_email = 0x7f100766;

  public static final int txt_login_mobile = 0x7f100767;

  public static final int txt_login_safety = 0x7f100768;

  /**
   * txt_lots_range (0x7f100769) is distinct from order_quantity_range (0x7f10043b) and
   * txt_pending_price_range (0x7f100774). Each range message is read from its own field.
   */
  public static final int txt_lots_range = 0x7f100769;

  public static final int txt_margin = 0x7f10076a;

  public static final int txt_margin_desc = 0x7f10076b;

  public static final int txt_open_buy_position = 0x7f10076c;

  public static final int txt_open_position_success = 0x7f10076d;

  public static final int txt_open_sell_position = 0x7f10076e;

  public static final int txt_order_set_success = 0x7f10076f;

  public static final int txt_other_login_method = 0x7f100770;

  public static final int txt_other_register_method = 0x7f100771;

  public static final int txt_pend_price_explain = 0x7f100772;

  public static final int txt_pending_price_error = 0x7f100773;

  public static final int txt_pending_price_range = 0x7f100774;

  public static final int txt_photo_self = 0x7f100775;

  public static final int txt_pre_pl = 0x7f100776;

  public static final int txt_register_notice_tip = 0x7f100777;

  public static final int txt_register_notice_tip_part = 0x7f100778;

  public static final int txt_register_safety = 0x7f100779;

  public static final int txt_relogin = 0x7f10077a;

  public static final int txt_scan_AppleID_info = 0x7f10077b;

  public static final int txt_scan_facebook_info = 0x7f10077c;

  public static final int txt_scan_google_info = 0x7f10077d;

  public static final int txt_session_expired = 0x7f10077e;

  public static final int txt_sort = 0x7f10077f;

  public static final int txt_third_register_time = 0x7f100780;

  public static final int txt_trail_loss_pip = 0x7f100781;

  public static final int txt_when = 0x7f100782;

  public static final int type_of_certificate = 0x7f100783;

  public static final int umid_address_proof = 0x7f100784;

  public static final int umid_card_full_desc = 0x7f100785;

  public static final int unable_withdraw_prompt = 0x7f100786;

  public static final int unlimit_deposit_trade = 0x7f100787;

  public static final int unlimit_right_now = 0x7f100788;

  public static final int unverified_bank_account_prompt = 0x7f100789;

  public static final int upgrade_page_main_hint = 0x7f10078a;

  public static final int upgrade_page_title = 0x7f10078b;

  public static final int upgrade_page_upgrade_btn = 0x7f10078c;

  /**
   * upload_invalid_content1 to upload_invalid_content6 take 0x7f100790 to 0x7f100795. Since the
   * suffixes are single digits, contentN equals 0x7f10078f + N here, unlike the
   * questionnaires_profession_ ids, where two-digit suffixes break that pattern.
   */
  public static final int upload_btn_retry = 0x7f10078d;

  public static final int upload_error = 0x7f10078e;

  public static final int upload_id_msg_desc = 0x7f10078f;

  public static final int upload_invalid_content1 = 0x7f100790;

  public static final int upload_invalid_content2 = 0x7f100791;

  public static final int upload_invalid_content3 = 0x7f100792;

  public static final int upload_invalid_content4 = 0x7f100793;

  public static final int upload_invalid_content5 = 0x7f100794;

  public static final int upload_invalid_content6 = 0x7f100795;

  public static final int upload_invalid_subTitle = 0x7f100796;

  public static final int upload_invalid_title = 0x7f100797;

  public static final int upload_success = 0x7f100798;

  public static final int usd = 0x7f100799;

  public static final int user_info = 0x7f10079a;

  public static final int user_info_account = 0x7f10079b;

  public static final int user_info_bottom_content = 0x7f10079c;

  public static final int user_info_company = 0x7f10079d;

  public static final int user_info_country = 0x7f10079e;

  public static final int user_info_name = 0x7f10079f;

  public static final int user_logout = 0x7f1007a0;

  public static final int user_mail = 0x7f1007a1;

  public static final int user_modify_password = 0x7f1007a2;

  public static final int user_phone = 0x7f1007a3;

  public static final int user_reset_password = 0x7f1007a4;

  public static final int user_reset_password_code = 0x7f1007a5;

  public static final int user_setting_quotation_style = 0x7f1007a6;

  public static final int user_setting_quotation_style_des = 0x7f1007a7;

  public static final int user_setting_quotation_style_title = 0x7f1007a8;

  /**
   * The validate_ ids are 0x7f1007a9 to 0x7f1007ad. validate_email_error and validate_email_isnull
   * are adjacent at 0x7f1007aa and 0x7f1007ab, and validate_phone_error is 0x7f1007ac.
   */
  public static final int validate_code_isnull = 0x7f1007a9;

  public static final int validate_email_error = 0x7f1007aa;

  public static final int validate_email_isnull = 0x7f1007ab;

  public static final int validate_phone_error = 0x7f1007ac;

  public static final int validate_pwd_isnull = 0x7f1007ad;

  /**
   * The verification_ ids run from 0x7f1007ae to 0x7f1007b4. verification_failed and
   * verification_success are 0x7f1007ae and 0x7f1007b2, and each has a _subcontent id one above
   * it.
   */
  public static final int verification_failed = 0x7f1007ae;

  public static final int verification_failed_subcontent = 0x7f1007af;

  public static final int verification_manual = 0x7f1007b0;

  public static final int verification_result = 0x7f1007b1;

  public static final int verification_success = 0x7f1007b2;

  public static final int verification_success_subcontent = 0x7f1007b3;

  public static final int verification_success_tip = 0x7f1007b4;

  public static final int verify_example_upload = 0x7f1007b5;

  public static final int verify_id_driver_license = 0x7f1007b6;

  public static final int verify_id_driver_license_no = 0x7f1007b7;

  public static final int verify_id_identity_content = 0x7f1007b8;

  public static final int verify_id_identity_desc = 0x7f1007b9;

  /**
   * verify_id_identity_desc (0x7f1007b9) and verify_id_identity_desc_AU (0x7f1007ba) follow the
   * base-then-regional pattern, here with an upper-case AU suffix rather than _au.
   */
  public static final int verify_id_identity_desc_AU = 0x7f1007ba;

  public static final int verify_id_identity_title = 0x7f1007bb;

  public static final int verify_id_manual_upload_hint = 0x7f1007bc;

  public static final int verify_id_passport = 0x7f1007bd;

  public static final int verify_identify_info_desc = 0x7f1007be;

  public static final int verify_info_tip = 0x7f1007bf;

  public static final int verify_info_warn = 0x7f1007c0;

  public static final int verify_ok_btn = 0x7f1007c1;

  public static final int verify_success_desc = 0x7f1007c2;

  public static final int verify_to_deposit = 0x7f1007c3;

  public static final int verify_to_trade = 0x7f1007c4;

  public static final int verify_to_trade_content = 0x7f1007c5;

  public static final int verify_to_unlimit = 0x7f1007c6;

  public static final int verify_to_unlimit_withdraw = 0x7f1007c7;

  public static final int verify_to_view_prompt = 0x7f1007c8;

  public static final int verify_upload_address_imgvnth = 0x7f1007c9;

  public static final int verify_upload_empty = 0x7f1007ca;

  public static final int verify_upload_img = 0x7f1007cb;

  public static final int verify_upload_other = 0x7f1007cc;

  /**
   * The verify_wait_ ids are 0x7f1007cd to 0x7f1007d2. The three plain entries come first and the
   * three uneidv entries after them, each set ordered content, desc, title.
   */
  public static final int verify_wait_content = 0x7f1007cd;

  public static final int verify_wait_desc = 0x7f1007ce;

  public static final int verify_wait_title = 0x7f1007cf;

  public static final int verify_wait_uneidv_content = 0x7f1007d0;

  public static final int verify_wait_uneidv_desc = 0x7f1007d1;

  public static final int verify_wait_uneidv_title = 0x7f1007d2;

  public static final int verifying_account_prompt = 0x7f1007d3;

  /**
   * The vi_ ids run from vi_address_same_ids (0x7f1007d4) to vi_verify_ids_hint (0x7f1007db),
   * contiguous with no gaps.
   */
  public static final int vi_address_same_ids = 0x7f1007d4;

  public static final int vi_fulladdress_hint = 0x7f1007d5;

  public static final int vi_street_hint = 0x7f1007d6;

  public static final int vi_verify_address_content = 0x7f1007d7;

  public static final int vi_verify_address_hint = 0x7f1007d8;

  public static final int vi_verify_address_title = 0x7f1007d9;

  public static final int vi_verify_des = 0x7f1007da;

  public static final int vi_verify_ids_hint = 0x7f1007db;

  public static final int watchlist_btn_no_save = 0x7f1007dc;

  public static final int watchlist_done = 0x7f1007dd;

  public static final int watchlist_msg_dialog = 0x7f1007de;

  public static final int web_camera = 0x7f1007df;

  public static final int web_file = 0x7f1007e0;

  public static final int web_gallery = 0x7f1007e1;

  /**
   * The week_ ids follow letter order, not weekday order: fri 0x7f1007e2, mon 0x7f1007e3, sat
   * 0x7f1007e4, sun 0x7f1007e5, thur 0x7f1007e6, tues 0x7f1007e7, wed 0x7f1007e8. A calendar
   * header must map a day-of-week index to its field through an explicit array.
   */
  public static final int week_fri = 0x7f1007e2;

  public static final int week_mon = 0x7f1007e3;

  public static final int week_sat = 0x7f1007e4;

  public static final int week_sun = 0x7f1007e5;

  public static final int week_thur = 0x7f1007e6;

  public static final int week_tues = 0x7f1007e7;

  public static final int week_wed = 0x7f1007e8;

  public static final int whatsapp_uninstall = 0x7f1007e9;

  public static final int withdraw_invalid_tip = 0x7f1007ea;

  public static final int withdraw_number_limit = 0x7f1007eb;

  public static final int withdraw_pending_tip = 0x7f1007ec;

  /**
   * This is the highest value, 0x7f1007ed, which is 2131755008 + 2029 = 2131757037 in decimal.
   * Every field lies between 0x7f100000 and this value, but the range contains unnamed values, so
   * being inside it does not mean a value has a field here.
   */
  public static final int your_name = 0x7f1007ed;

  /**
   * Private and empty, this is the only constructor, so no instance of the holder can be created.
   * Because the class is final, no subclass can supply another constructor, and all access stays
   * static.
   */
  private R$string() {}
}
