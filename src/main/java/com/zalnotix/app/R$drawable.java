/*
 * Maps drawable resource names to fixed int IDs, so other code can refer to an image or shape by a
 * constant instead of by a string. There are no methods and no mutable state, only constants, and
 * the private constructor keeps the class from being instantiated. Every value shares the upper
 * half 0x7f07, which in the Android resource ID layout is the package byte 0x7f and the type byte
 * 0x07, while the lower 16 bits are the entry index. The indexes climb by one in declaration order
 * from 0x0006 to 0x0234, which gives 559 constants. Each field is a static final int set from a
 * literal, so the Java compiler copies the number into any class that reads it, and a changed
 * value reaches those callers only after they are recompiled.
 */
package com.zalnotix.app;

/** AAPT generated resource constant IDs. */
@SuppressWarnings("all")
public final class R$drawable {
  /**
   * With this private constructor, a final class and only static members, the class can only be
   * used by reading constants such as R$drawable.abc_btn_check_material. No instance is ever
   * needed, and there is no instance state to set up.
   */
  private R$drawable() {}

  /**
   * Worked split of the first ID: 0x7f070006 is package byte 0x7f, type byte 0x07 and entry index
   * 0x0006, which is 6. In decimal the whole value is 2131165190. Because the top byte 0x7f is
   * below 0x80, the sign bit of the int stays clear and every value in this class is positive.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  /**
   * Neighbouring constants differ by exactly one. Here 0x7f070007 holds entry index 7, directly
   * after the 6 above, and this one-step pattern continues down to the last field.
   */
  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  /**
   * Hex digits above 9 are plain parts of the index: 0x7f07001e has entry index 0x1e, which is 30
   * (1 times 16 plus 14). Its upper half is the same 0x7f07 as every other field, so only the low
   * 16 bits tell two drawables apart.
   */
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  /**
   * Long names have no cost at run time. The field is a compile-time constant, so a reader's
   * bytecode holds only the number 0x7f070030 (entry 48) and not the identifier. Like every value
   * here, it can also serve as a case label in a switch statement.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  public static final int abc_star_black_48dp = 0x7f070045;

  public static final int abc_star_half_black_48dp = 0x7f070046;

  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  /**
   * The prefix of a name has no effect on the ID. account_bankcard follows abc_vector_test and
   * simply takes the next index, 0x55 = 85, in the same type byte 0x07 as the framework-style
   * names above it.
   */
  public static final int account_bankcard = 0x7f070055;

  public static final int account_deposit = 0x7f070056;

  public static final int account_dw_record = 0x7f070057;

  public static final int account_fund_flow = 0x7f070058;

  public static final int account_withdraw = 0x7f070059;

  public static final int action_bg_selector = 0x7f07005a;

  /**
   * The four advertise_ constants hold consecutive indexes 0x5b to 0x5e (91 to 94). Code should
   * still refer to each one by name rather than compute advertise_a + 2, because adding a drawable
   * whose name falls before these would shift their indexes and silently break that arithmetic.
   */
  public static final int advertise_a = 0x7f07005b;

  public static final int advertise_b = 0x7f07005c;

  public static final int advertise_c = 0x7f07005d;

  public static final int advertise_d = 0x7f07005e;

  /**
   * avd_hide_password (0x5f = 95) and avd_show_password (0x60 = 96) are two separate entries. Each
   * is its own resource with its own ID, and neither value can be derived from the other at run
   * time.
   */
  public static final int avd_hide_password = 0x7f07005f;

  public static final int avd_show_password = 0x7f070060;

  public static final int background_solid_border_stroke = 0x7f070061;

  public static final int background_solid_border_stroke_corner2 = 0x7f070062;

  public static final int background_solid_corner10 = 0x7f070063;

  public static final int background_solid_corner2 = 0x7f070064;

  public static final int bg_account_info = 0x7f070065;

  public static final int bg_dialog_button_negative = 0x7f070066;

  public static final int bg_dialog_button_positive = 0x7f070067;

  public static final int bg_dialog_delete_account = 0x7f070068;

  public static final int bg_et_input_shape = 0x7f070069;

  public static final int bg_et_primary_selector = 0x7f07006a;

  public static final int bg_gray_solid_round = 0x7f07006b;

  public static final int bg_guide_login = 0x7f07006c;

  public static final int bg_home_tab = 0x7f07006d;

  public static final int bg_mine_badge_red = 0x7f07006e;

  public static final int bg_notice_menu_left = 0x7f07006f;

  public static final int bg_notice_menu_right = 0x7f070070;

  public static final int bg_notice_top = 0x7f070071;

  public static final int bg_operator_img_holder = 0x7f070072;

  public static final int bg_pop_leverage_tip = 0x7f070073;

  public static final int bg_pro_banner = 0x7f070074;

  public static final int bg_splash = 0x7f070075;

  public static final int bg_splash_bottom = 0x7f070076;

  public static final int bg_splash_top = 0x7f070077;

  public static final int bg_time_solid_round = 0x7f070078;

  public static final int bg_underline_primary = 0x7f070079;

  public static final int bg_welcome_pop = 0x7f07007a;

  public static final int border_stroke = 0x7f07007b;

  public static final int border_stroke_corner2 = 0x7f07007c;

  public static final int brvah_sample_footer_loading = 0x7f07007d;

  public static final int brvah_sample_footer_loading_progress = 0x7f07007e;

  public static final int btn_checkbox_checked_mtrl = 0x7f07007f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070080;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070081;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070082;

  public static final int btn_radio_off_mtrl = 0x7f070083;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070084;

  public static final int btn_radio_on_mtrl = 0x7f070085;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070086;

  public static final int buy_derection = 0x7f070087;

  public static final int chb_indicator_selector = 0x7f070088;

  public static final int chb_trade_mychoose_selector = 0x7f070089;

  public static final int checkable_primary_background = 0x7f07008a;

  public static final int clickable_primary_corner2 = 0x7f07008b;

  public static final int clickable_primary_round = 0x7f07008c;

  public static final int clickable_red_green_round = 0x7f07008d;

  public static final int clickable_surface = 0x7f07008e;

  public static final int clickable_surface_corner2 = 0x7f07008f;

  /**
   * Library-prefixed names share the single type byte 0x07 with the app's own drawables, so all of
   * them live in one ID space. Here com_facebook_auth_dialog_background takes index 0x90 = 144.
   * Java allows only one field of a given name in a class, so each resource name maps to exactly
   * one ID in this class.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f070090;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f070091;

  public static final int com_facebook_auth_dialog_header_background = 0x7f070092;

  public static final int com_facebook_button_background = 0x7f070093;

  public static final int com_facebook_button_icon = 0x7f070094;

  public static final int com_facebook_button_like_background = 0x7f070095;

  public static final int com_facebook_button_like_icon_selected = 0x7f070096;

  public static final int com_facebook_button_send_background = 0x7f070097;

  public static final int com_facebook_button_send_icon_blue = 0x7f070098;

  public static final int com_facebook_button_send_icon_white = 0x7f070099;

  public static final int com_facebook_close = 0x7f07009a;

  public static final int com_facebook_favicon_blue = 0x7f07009b;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f07009c;

  public static final int com_facebook_profile_picture_blank_square = 0x7f07009d;

  public static final int com_facebook_send_button_icon = 0x7f07009e;

  public static final int com_facebook_tooltip_black_background = 0x7f07009f;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f0700a0;

  public static final int com_facebook_tooltip_black_topnub = 0x7f0700a1;

  public static final int com_facebook_tooltip_black_xout = 0x7f0700a2;

  public static final int com_facebook_tooltip_blue_background = 0x7f0700a3;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f0700a4;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f0700a5;

  public static final int com_facebook_tooltip_blue_xout = 0x7f0700a6;

  public static final int common_arrow = 0x7f0700a7;

  public static final int common_arrow_down = 0x7f0700a8;

  public static final int common_full_open_on_phone = 0x7f0700a9;

  /**
   * A further example of the split: 0x7f0700aa is package 0x7f, type 0x07 and entry 0xaa, which is
   * 170. The light and dark variants that follow continue from 171 with no gaps.
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f0700aa;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f0700ab;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f0700ac;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f0700ad;

  public static final int common_google_signin_btn_icon_disabled = 0x7f0700ae;

  public static final int common_google_signin_btn_icon_light = 0x7f0700af;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f0700b0;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f0700b1;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f0700b2;

  public static final int common_google_signin_btn_text_dark = 0x7f0700b3;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0700b4;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f0700b5;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f0700b6;

  public static final int common_google_signin_btn_text_disabled = 0x7f0700b7;

  public static final int common_google_signin_btn_text_light = 0x7f0700b8;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0700b9;

  public static final int common_google_signin_btn_text_light_normal = 0x7f0700ba;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f0700bb;

  public static final int common_service = 0x7f0700bc;

  public static final int daoshanjiao = 0x7f0700bd;

  public static final int dash_line_shape = 0x7f0700be;

  public static final int def_photo_mask = 0x7f0700bf;

  public static final int design_fab_background = 0x7f0700c0;

  public static final int design_ic_visibility = 0x7f0700c1;

  public static final int design_ic_visibility_off = 0x7f0700c2;

  public static final int design_password_eye = 0x7f0700c3;

  public static final int design_snackbar_background = 0x7f0700c4;

  public static final int divider_h1 = 0x7f0700c5;

  public static final int divider_keyboard_horizontal = 0x7f0700c6;

  public static final int divider_keyboard_vertical = 0x7f0700c7;

  /**
   * empty_economics sits at 0x7f0700c8, entry index 200. A worked check of the ordering: 200 minus
   * the first index 6, plus one, puts it at position 195 among the fields, which matches its place
   * in the declaration list.
   */
  public static final int empty_economics = 0x7f0700c8;

  public static final int empty_favourite = 0x7f0700c9;

  public static final int error_stroke = 0x7f0700ca;

  public static final int error_stroke_corner2 = 0x7f0700cb;

  public static final int eye_close = 0x7f0700cc;

  public static final int eye_open = 0x7f0700cd;

  public static final int facebook_login_logo = 0x7f0700ce;

  public static final int fade_green = 0x7f0700cf;

  public static final int fade_red = 0x7f0700d0;

  public static final int fragmentation_help = 0x7f0700d1;

  public static final int fragmentation_ic_expandable = 0x7f0700d2;

  public static final int fragmentation_ic_right = 0x7f0700d3;

  public static final int fragmentation_ic_stack = 0x7f0700d4;

  public static final int google_login_logo = 0x7f0700d5;

  public static final int googleg_disabled_color_18 = 0x7f0700d6;

  public static final int googleg_standard_color_18 = 0x7f0700d7;

  public static final int gray_solid_corner4 = 0x7f0700d8;

  public static final int green_solid_corner2 = 0x7f0700d9;

  public static final int green_solid_corner4 = 0x7f0700da;

  public static final int green_solid_round = 0x7f0700db;

  public static final int home_arrow = 0x7f0700dc;

  public static final int ic_account_settings = 0x7f0700dd;

  public static final int ic_arrow_drop_down = 0x7f0700de;

  public static final int ic_bar_indicator = 0x7f0700df;

  public static final int ic_camera_photo = 0x7f0700e0;

  public static final int ic_camera_retry = 0x7f0700e1;

  public static final int ic_camera_shine = 0x7f0700e2;

  public static final int ic_camera_shine_close = 0x7f0700e3;

  public static final int ic_camera_switch = 0x7f0700e4;

  public static final int ic_camera_take = 0x7f0700e5;

  public static final int ic_camera_use = 0x7f0700e6;

  public static final int ic_chart_setting = 0x7f0700e7;

  public static final int ic_chb_checked = 0x7f0700e8;

  public static final int ic_chb_selector = 0x7f0700e9;

  public static final int ic_chb_unchecked = 0x7f0700ea;

  public static final int ic_checkmark = 0x7f0700eb;

  public static final int ic_checkmark_circle = 0x7f0700ec;

  public static final int ic_choice_checked = 0x7f0700ed;

  public static final int ic_choose_arrow_down = 0x7f0700ee;

  public static final int ic_clear_history = 0x7f0700ef;

  public static final int ic_clock_black_24dp = 0x7f0700f0;

  public static final int ic_close_pop = 0x7f0700f1;

  public static final int ic_close_popup = 0x7f0700f2;

  public static final int ic_congratulation_2w = 0x7f0700f3;

  public static final int ic_congratulation_30dollar = 0x7f0700f4;

  public static final int ic_crosshair_tl = 0x7f0700f5;

  public static final int ic_delete = 0x7f0700f6;

  public static final int ic_delete_by_email = 0x7f0700f7;

  public static final int ic_delete_by_phone = 0x7f0700f8;

  public static final int ic_dialing_code = 0x7f0700f9;

  public static final int ic_dialog_close = 0x7f0700fa;

  public static final int ic_error_info = 0x7f0700fb;

  public static final int ic_face_front = 0x7f0700fc;

  public static final int ic_face_oval = 0x7f0700fd;

  public static final int ic_face_oval_mask = 0x7f0700fe;

  /**
   * ic_favourite_checked holds 0x7f0700ff, the last index whose third byte is still 00 (255, or
   * 2131165439 in decimal). The next constant shows what happens when the low byte rolls over.
   */
  public static final int ic_favourite_checked = 0x7f0700ff;

  /**
   * At 0x7f070100 (entry 256, decimal 2131165440) the carry goes into the third byte and not into
   * the type byte. The entry index is a full 16 bits, so the type stays 0x07 and the sequence
   * continues without a break.
   */
  public static final int ic_favourite_unchecked = 0x7f070100;

  public static final int ic_full_screen = 0x7f070101;

  public static final int ic_guide_sample_id = 0x7f070102;

  public static final int ic_guide_sample_id_wrong_1 = 0x7f070103;

  public static final int ic_guide_sample_id_wrong_2 = 0x7f070104;

  public static final int ic_guide_sample_id_wrong_3 = 0x7f070105;

  public static final int ic_home_location = 0x7f070106;

  public static final int ic_indicator2_unchecked = 0x7f070107;

  public static final int ic_indicator_buy_checked = 0x7f070108;

  public static final int ic_indicator_checked = 0x7f070109;

  public static final int ic_indicator_sell_checked = 0x7f07010a;

  public static final int ic_indicator_unchecked = 0x7f07010b;

  public static final int ic_info_loss = 0x7f07010c;

  public static final int ic_keyboard_black_24dp = 0x7f07010d;

  public static final int ic_logo_normal = 0x7f07010e;

  public static final int ic_market_status = 0x7f07010f;

  public static final int ic_mtrl_checked_circle = 0x7f070110;

  public static final int ic_mtrl_chip_checked_black = 0x7f070111;

  public static final int ic_mtrl_chip_checked_circle = 0x7f070112;

  public static final int ic_mtrl_chip_close_circle = 0x7f070113;

  public static final int ic_news_mark = 0x7f070114;

  public static final int ic_next_notification = 0x7f070115;

  public static final int ic_person_photo = 0x7f070116;

  public static final int ic_ph_id = 0x7f070117;

  public static final int ic_position_arrow_down = 0x7f070118;

  public static final int ic_position_arrow_up = 0x7f070119;

  public static final int ic_powered_by_ixrerex = 0x7f07011a;

  public static final int ic_progress_bar = 0x7f07011b;

  public static final int ic_progress_lane = 0x7f07011c;

  public static final int ic_pwd_selector = 0x7f07011d;

  public static final int ic_right_arrow = 0x7f07011e;

  public static final int ic_search = 0x7f07011f;

  public static final int ic_search_arrow_down = 0x7f070120;

  public static final int ic_service_logo_line = 0x7f070121;

  public static final int ic_service_logo_telegram = 0x7f070122;

  public static final int ic_service_logo_whatsapp = 0x7f070123;

  public static final int ic_splash_logo = 0x7f070124;

  public static final int ic_switch_normal = 0x7f070125;

  public static final int ic_switch_simple = 0x7f070126;

  public static final int ic_trade_details_alert = 0x7f070127;

  public static final int ic_trade_tab_search = 0x7f070128;

  public static final int icon_add_alert = 0x7f070129;

  public static final int icon_add_favorite = 0x7f07012a;

  public static final int icon_add_favorite_trade = 0x7f07012b;

  public static final int icon_add_lot = 0x7f07012c;

  public static final int icon_address_verification = 0x7f07012d;

  public static final int icon_alert_list = 0x7f07012e;

  public static final int icon_announcement = 0x7f07012f;

  public static final int icon_arrow = 0x7f070130;

  public static final int icon_arrow_down = 0x7f070131;

  public static final int icon_arrow_down_dark = 0x7f070132;

  public static final int icon_arrow_up = 0x7f070133;

  public static final int icon_authorized = 0x7f070134;

  public static final int icon_banner_holder = 0x7f070135;

  public static final int icon_bind_success = 0x7f070136;

  public static final int icon_bottom_arrow = 0x7f070137;

  public static final int icon_cancel = 0x7f070138;

  public static final int icon_check_version = 0x7f070139;

  public static final int icon_clip_arrow = 0x7f07013a;

  public static final int icon_close_dialog = 0x7f07013b;

  public static final int icon_close_gray = 0x7f07013c;

  public static final int icon_close_guide = 0x7f07013d;

  public static final int icon_close_info = 0x7f07013e;

  public static final int icon_close_operator = 0x7f07013f;

  public static final int icon_country_arrow = 0x7f070140;

  public static final int icon_date = 0x7f070141;

  public static final int icon_delete_alert = 0x7f070142;

  public static final int icon_demo_open = 0x7f070143;

  public static final int icon_email_verification = 0x7f070144;

  public static final int icon_enter = 0x7f070145;

  public static final int icon_expand_arrow = 0x7f070146;

  public static final int icon_facebook = 0x7f070147;

  public static final int icon_favorite_list = 0x7f070148;

  public static final int icon_fund_activity_invite = 0x7f070149;

  public static final int icon_fund_c = 0x7f07014a;

  public static final int icon_fund_c_unverified = 0x7f07014b;

  public static final int icon_fund_d = 0x7f07014c;

  public static final int icon_fund_f = 0x7f07014d;

  public static final int icon_fund_h = 0x7f07014e;

  public static final int icon_fund_switch = 0x7f07014f;

  public static final int icon_fund_switch_real = 0x7f070150;

  public static final int icon_google = 0x7f070151;

  public static final int icon_id_verification = 0x7f070152;

  public static final int icon_indicators = 0x7f070153;

  public static final int icon_item_info = 0x7f070154;

  public static final int icon_keyboard_delete = 0x7f070155;

  public static final int icon_lang_selected = 0x7f070156;

  public static final int icon_login_close = 0x7f070157;

  public static final int icon_market_close = 0x7f070158;

  public static final int icon_market_close_gray = 0x7f070159;

  public static final int icon_mine_about = 0x7f07015a;

  public static final int icon_mine_deposit = 0x7f07015b;

  public static final int icon_mine_learn = 0x7f07015c;

  public static final int icon_mine_quick = 0x7f07015d;

  public static final int icon_mine_unauth = 0x7f07015e;

  /**
   * icon_zalnotix_for_third, at 0x15f = 351, sits between icon_mine_unauth (350) and
   * icon_network_error (352). It is out of letter order, yet its index still continues the run. In
   * this class the indexes follow the order of declaration, not the alphabetical order of the
   * names.
   */
  public static final int icon_zalnotix_for_third = 0x7f07015f;

  public static final int icon_network_error = 0x7f070160;

  public static final int icon_no_data = 0x7f070161;

  public static final int icon_no_login = 0x7f070162;

  public static final int icon_no_network = 0x7f070163;

  public static final int icon_no_notice = 0x7f070164;

  public static final int icon_no_select = 0x7f070165;

  public static final int icon_not_found = 0x7f070166;

  public static final int icon_notice = 0x7f070167;

  public static final int icon_notify_close = 0x7f070168;

  public static final int icon_number_add = 0x7f070169;

  public static final int icon_number_sub = 0x7f07016a;

  public static final int icon_open_success = 0x7f07016b;

  public static final int icon_phone_verification = 0x7f07016c;

  public static final int icon_quotation_a = 0x7f07016d;

  public static final int icon_quotation_b = 0x7f07016e;

  public static final int icon_quotation_order = 0x7f07016f;

  public static final int icon_rbtn_buy_selector = 0x7f070170;

  public static final int icon_rbtn_sell_selector = 0x7f070171;

  public static final int icon_real_close = 0x7f070172;

  public static final int icon_real_open = 0x7f070173;

  public static final int icon_reduce_lot = 0x7f070174;

  public static final int icon_right_arrow = 0x7f070175;

  public static final int icon_right_arrow_black = 0x7f070176;

  public static final int icon_safety_protect = 0x7f070177;

  public static final int icon_search_country = 0x7f070178;

  public static final int icon_st_mid = 0x7f070179;

  public static final int icon_statu_market_close = 0x7f07017a;

  public static final int icon_statu_market_close_white = 0x7f07017b;

  public static final int icon_statu_market_open = 0x7f07017c;

  public static final int icon_statu_market_unavailable = 0x7f07017d;

  public static final int icon_status_market_unavailable_white = 0x7f07017e;

  public static final int icon_switch_real = 0x7f07017f;

  public static final int icon_symbol_status_close = 0x7f070180;

  public static final int icon_tab_holder = 0x7f070181;

  public static final int icon_talk = 0x7f070182;

  public static final int icon_talk_holder = 0x7f070183;

  public static final int icon_title_back = 0x7f070184;

  public static final int icon_update = 0x7f070185;

  public static final int icon_update_version = 0x7f070186;

  /**
   * Names such as id_1_barcode_back_doc are ordinary field identifiers. A leading id_ does not
   * make them view IDs; the type byte is still 0x07, as for every drawable here, and the entry
   * index is 0x187 = 391.
   */
  public static final int id_1_barcode_back_doc = 0x7f070187;

  public static final int id_1_flip_doc_to_front = 0x7f070188;

  public static final int id_1_lf_back_doc = 0x7f070189;

  public static final int id_1_lf_front_overlay = 0x7f07018a;

  public static final int id_1_lf_front_overlay_horizontal = 0x7f07018b;

  public static final int id_1_lf_front_overlay_vertical = 0x7f07018c;

  public static final int id_1_lf_tm_front_doc = 0x7f07018d;

  public static final int id_1_mrz_back_doc = 0x7f07018e;

  public static final int id_1_mrz_back_overlay = 0x7f07018f;

  public static final int id_1_tm_front_overlay = 0x7f070190;

  public static final int id_2_lf_back_doc = 0x7f070191;

  public static final int id_2_lf_front_overlay = 0x7f070192;

  public static final int id_2_lf_front_overlay_horizontal = 0x7f070193;

  public static final int id_2_lf_front_overlay_vertical = 0x7f070194;

  public static final int id_2_mrz_back_doc = 0x7f070195;

  public static final int id_2_mrz_front_doc = 0x7f070196;

  public static final int id_2_mrz_front_overlay = 0x7f070197;

  public static final int id_3_mrz_front_doc_big_cut = 0x7f070198;

  public static final int id_3_mrz_front_overlay = 0x7f070199;

  public static final int id_photo_mask_driverlicense = 0x7f07019a;

  public static final int id_photo_mask_idcard = 0x7f07019b;

  public static final int interval_bg_shape = 0x7f07019c;

  public static final int ixrerex_ic_camera_switch = 0x7f07019d;

  public static final int ixrerex_ic_clear = 0x7f07019e;

  public static final int ixrerex_ic_flash_off = 0x7f07019f;

  public static final int ixrerex_ic_flash_on = 0x7f0701a0;

  public static final int ixrerex_shutter_button = 0x7f0701a1;

  public static final int ixrerex_shutter_button_background = 0x7f0701a2;

  public static final int ixrerex_shutter_button_pressed = 0x7f0701a3;

  public static final int ksw_md_thumb = 0x7f0701a4;

  public static final int ll_indicators_bg = 0x7f0701a5;

  public static final int login_email = 0x7f0701a6;

  public static final int login_fb = 0x7f0701a7;

  public static final int login_google = 0x7f0701a8;

  public static final int login_phone = 0x7f0701a9;

  /**
   * Each main_tab_ name comes as a group of three fields: a base name, a _def name and a _selected
   * name. For info, mine, position and quotation these take indexes 0x1aa–0x1ac, 0x1ad–0x1af,
   * 0x1b0–0x1b2 and 0x1b3–0x1b5 (426 to 437). Each of the three is a distinct resource, so code
   * must pick the one it needs by name.
   */
  public static final int main_tab_info = 0x7f0701aa;

  public static final int main_tab_info_def = 0x7f0701ab;

  public static final int main_tab_info_selected = 0x7f0701ac;

  public static final int main_tab_mine = 0x7f0701ad;

  public static final int main_tab_mine_def = 0x7f0701ae;

  public static final int main_tab_mine_selected = 0x7f0701af;

  public static final int main_tab_position = 0x7f0701b0;

  public static final int main_tab_position_def = 0x7f0701b1;

  public static final int main_tab_position_selected = 0x7f0701b2;

  public static final int main_tab_quotation = 0x7f0701b3;

  public static final int main_tab_quotation_def = 0x7f0701b4;

  public static final int main_tab_quotation_selected = 0x7f0701b5;

  public static final int material_cursor_drawable = 0x7f0701b6;

  public static final int material_ic_calendar_black_24dp = 0x7f0701b7;

  public static final int material_ic_clear_black_24dp = 0x7f0701b8;

  public static final int material_ic_edit_black_24dp = 0x7f0701b9;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0701ba;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0701bb;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0701bc;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0701bd;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701be;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701bf;

  public static final int messenger_bubble_large_blue = 0x7f0701c0;

  public static final int messenger_bubble_large_white = 0x7f0701c1;

  public static final int messenger_bubble_small_blue = 0x7f0701c2;

  public static final int messenger_bubble_small_white = 0x7f0701c3;

  public static final int messenger_button_blue_bg_round = 0x7f0701c4;

  public static final int messenger_button_blue_bg_selector = 0x7f0701c5;

  public static final int messenger_button_send_round_shadow = 0x7f0701c6;

  public static final int messenger_button_white_bg_round = 0x7f0701c7;

  public static final int messenger_button_white_bg_selector = 0x7f0701c8;

  public static final int mine_notice = 0x7f0701c9;

  public static final int mine_unauth = 0x7f0701ca;

  /**
   * module_user_ic_message_all_read starts the module_user_ group at 0x1cb = 459. Grouped prefixes
   * do not get a separate range of their own; they take whatever indexes their position in the
   * list gives them.
   */
  public static final int module_user_ic_message_all_read = 0x7f0701cb;

  public static final int module_user_ic_mine_account_info_1 = 0x7f0701cc;

  public static final int module_user_ic_mine_account_info_2 = 0x7f0701cd;

  public static final int module_user_ic_mine_account_info_3 = 0x7f0701ce;

  public static final int module_user_ic_mine_warning_gray = 0x7f0701cf;

  public static final int module_user_ic_mine_warning_small = 0x7f0701d0;

  public static final int mtrl_dialog_background = 0x7f0701d1;

  public static final int mtrl_dropdown_arrow = 0x7f0701d2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0701d3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0701d4;

  public static final int mtrl_ic_cancel = 0x7f0701d5;

  public static final int mtrl_ic_error = 0x7f0701d6;

  public static final int mtrl_navigation_bar_item_background = 0x7f0701d7;

  public static final int mtrl_popupmenu_background = 0x7f0701d8;

  public static final int mtrl_popupmenu_background_dark = 0x7f0701d9;

  public static final int mtrl_tabs_default_indicator = 0x7f0701da;

  public static final int my_photo_mask_driverlicense = 0x7f0701db;

  public static final int my_photo_mask_idcard = 0x7f0701dc;

  public static final int my_photo_mask_passport = 0x7f0701dd;

  public static final int navigation_empty_icon = 0x7f0701de;

  public static final int notification_action_background = 0x7f0701df;

  public static final int notification_bg = 0x7f0701e0;

  public static final int notification_bg_low = 0x7f0701e1;

  public static final int notification_bg_low_normal = 0x7f0701e2;

  public static final int notification_bg_low_pressed = 0x7f0701e3;

  public static final int notification_bg_normal = 0x7f0701e4;

  public static final int notification_bg_normal_pressed = 0x7f0701e5;

  public static final int notification_icon_background = 0x7f0701e6;

  public static final int notification_template_icon_bg = 0x7f0701e7;

  public static final int notification_template_icon_low_bg = 0x7f0701e8;

  public static final int notification_tile_bg = 0x7f0701e9;

  public static final int notify_panel_notification_icon_bg = 0x7f0701ea;

  /**
   * The nv_ group starts at 0x7f0701eb, entry 491. Its values run on from the notification entries
   * above without any gap, so the type byte is the only grouping that the ID itself encodes.
   */
  public static final int nv_animated_vector_tm_build_up = 0x7f0701eb;

  public static final int nv_flip_document_to_back = 0x7f0701ec;

  public static final int nv_ic_analyze_card = 0x7f0701ed;

  public static final int nv_ic_analyze_pass = 0x7f0701ee;

  public static final int nv_ic_analyze_reject = 0x7f0701ef;

  public static final int nv_ic_analyze_scanline = 0x7f0701f0;

  public static final int nv_ic_epassport = 0x7f0701f1;

  public static final int nv_ic_info = 0x7f0701f2;

  public static final int nv_ic_search_alpha = 0x7f0701f3;

  public static final int nv_ic_warning = 0x7f0701f4;

  public static final int nv_scan_options_button_shape = 0x7f0701f5;

  public static final int nv_selection_driver_license = 0x7f0701f6;

  public static final int nv_selection_id_card = 0x7f0701f7;

  public static final int nv_selection_passport = 0x7f0701f8;

  public static final int nv_selection_visa = 0x7f0701f9;

  public static final int nv_slide_down = 0x7f0701fa;

  public static final int nv_slide_up = 0x7f0701fb;

  public static final int one_rating = 0x7f0701fc;

  public static final int ph_photo_mask_driverlicense = 0x7f0701fd;

  public static final int ph_photo_mask_health_card = 0x7f0701fe;

  public static final int ph_photo_mask_idcard = 0x7f0701ff;

  /**
   * Another byte rollover: ph_photo_mask_passport sits at 0x7f070200, entry 512. Just as at
   * 255/256, the carry stays inside the 16-bit entry index and leaves the 0x07 type byte
   * unchanged.
   */
  public static final int ph_photo_mask_passport = 0x7f070200;

  public static final int ph_photo_mask_post_card = 0x7f070201;

  public static final int ph_photo_mask_tin_card = 0x7f070202;

  public static final int photo_mask_holding_card = 0x7f070203;

  public static final int photo_mask_id_card = 0x7f070204;

  public static final int pic_bg_position = 0x7f070205;

  public static final int pic_delete_account_title = 0x7f070206;

  public static final int primary_solid_corner2 = 0x7f070207;

  public static final int primary_solid_round = 0x7f070208;

  public static final int primary_stroke_corner2 = 0x7f070209;

  public static final int progress_bar_states = 0x7f07020a;

  public static final int quotation_info_bg = 0x7f07020b;

  public static final int quotation_search = 0x7f07020c;

  public static final int rbtn_choice_selector = 0x7f07020d;

  public static final int red_solid_corner2 = 0x7f07020e;

  public static final int red_solid_corner4 = 0x7f07020f;

  public static final int red_solid_round = 0x7f070210;

  public static final int selectable_background_solid_green_gray_stroke = 0x7f070211;

  public static final int selectable_background_solid_red_gray_stroke = 0x7f070212;

  public static final int selector_toggle = 0x7f070213;

  public static final int sell_derection = 0x7f070214;

  public static final int shape_stroke_blue_fill_corner4 = 0x7f070215;

  public static final int shape_unread_hint = 0x7f070216;

  public static final int st_icon_arrow_down = 0x7f070217;

  public static final int st_icon_arrow_up = 0x7f070218;

  public static final int surface_solid_corner15 = 0x7f070219;

  public static final int surface_solid_corner2 = 0x7f07021a;

  public static final int surface_solid_top_corner10 = 0x7f07021b;

  public static final int talk = 0x7f07021c;

  /**
   * test_custom_background is declared like every other field, at 0x21d = 541. Nothing in this
   * class separates test-named entries from the rest, so they are reachable and compiled into
   * readers the same way.
   */
  public static final int test_custom_background = 0x7f07021d;

  public static final int th_photo_mask_driverlicense = 0x7f07021e;

  public static final int th_photo_mask_idcard = 0x7f07021f;

  public static final int th_photo_mask_passport = 0x7f070220;

  public static final int three_rating = 0x7f070221;

  public static final int tooltip_frame_dark = 0x7f070222;

  public static final int tooltip_frame_light = 0x7f070223;

  public static final int top_defaults_view_pickerview_selected_item = 0x7f070224;

  public static final int top_icon_close = 0x7f070225;

  public static final int trade_arrow_up = 0x7f070226;

  public static final int tw_photo_mask_driverlicense = 0x7f070227;

  public static final int tw_photo_mask_idcard = 0x7f070228;

  public static final int tw_photo_mask_passport = 0x7f070229;

  public static final int two_rating = 0x7f07022a;

  /**
   * The type_ constants form three _def/_selected pairs at indexes 555–556, 557–558 and 559–560.
   * Each member of a pair has its own ID, so a lookup by one never returns the other.
   */
  public static final int type_compact_def = 0x7f07022b;

  public static final int type_compact_selected = 0x7f07022c;

  public static final int type_normal_def = 0x7f07022d;

  public static final int type_normal_selected = 0x7f07022e;

  public static final int type_transaction_def = 0x7f07022f;

  public static final int type_transaction_selected = 0x7f070230;

  public static final int user_avatar = 0x7f070231;

  public static final int vn_photo_mask_driverlicense = 0x7f070232;

  public static final int vn_photo_mask_idcard = 0x7f070233;

  /**
   * The last and highest ID, 0x7f070234, has entry index 0x234, which is 564, and a decimal value
   * of 2131165748. That is below Integer.MAX_VALUE (2147483647), so no value overflows int. The
   * count works out as 564 − 6 + 1 = 559 fields, and since no two are equal, any of them can be
   * used together as case labels in one switch.
   */
  public static final int vn_photo_mask_passport = 0x7f070234;
}
