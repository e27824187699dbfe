/*
 * Holds a fixed table of named int constants and nothing else: every field is public static final
 * with a hex literal, so each one is a compile-time constant that other code reads by name. Java
 * compilers copy such constants into each class that references them. A changed value here
 * therefore reaches those classes only after they are recompiled, and reading a field does not
 * initialize this class. All values share the upper half 0x7f07, are distinct, and rise strictly
 * from the first field to the last, with gaps between some of them.
 */
package com.zalnotix.module.information;

/**
 * The class carries no state and no methods and serves only as a namespace for the constants. A
 * new entry should keep the static final int form with a constant initializer, because any other
 * initializer is read at run time instead of being copied into callers. Distinct values also let
 * these fields act together as labels of one switch statement, which Java rejects when two labels
 * are equal.
 */
public final class R$drawable {
  /**
   * This is the first and smallest value: 0x7f070006 is 2131165184 plus 6, or 2131165190 in
   * decimal. Masking with value & 0xFFFF gives 6, and value >>> 16 gives 0x7f07, or 32519. The
   * shift gives that same upper result for every field here, since all values lie between
   * 0x7f070006 and 0x7f070234.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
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
  /**
   * This field closes an unbroken run. The 79 fields from the first one down to here take
   * 0x7f070006 through 0x7f070054, since 0x54 minus 0x06 is 78, plus one for the first value. Code
   * must still name each field rather than add an offset to a neighbour, because the sequence
   * breaks right after this line.
   */
  public static final int abc_vector_test = 0x7f070054;
  /**
   * The value jumps from 0x7f070054 to 0x7f07005a, so the five numbers 0x7f070055 through
   * 0x7f070059 belong to no field in this class. A loop from the first value to the last would
   * therefore reach numbers that have no name here.
   */
  public static final int action_bg_selector = 0x7f07005a;
  public static final int avd_hide_password = 0x7f07005f;
  public static final int avd_show_password = 0x7f070060;
  /**
   * The two fields before this one sit at 0x5a and 0x5f in the low bits, four apart from each
   * other. This field and the three background_ fields after it then take 0x61 through 0x64 in
   * order.
   */
  public static final int background_solid_border_stroke = 0x7f070061;
  public static final int background_solid_border_stroke_corner2 = 0x7f070062;
  public static final int background_solid_corner10 = 0x7f070063;
  public static final int background_solid_corner2 = 0x7f070064;
  /**
   * The low parts step from 0x64 to 0x6b, skipping six values. bg_operator_img_holder at 0x72 and
   * bg_time_solid_round at 0x78 skip six and five more. The pair bg_time_solid_round and
   * bg_underline_primary, at 0x78 and 0x79, are adjacent again.
   */
  public static final int bg_gray_solid_round = 0x7f07006b;
  public static final int bg_operator_img_holder = 0x7f070072;
  public static final int bg_time_solid_round = 0x7f070078;
  public static final int bg_underline_primary = 0x7f070079;
  public static final int border_stroke = 0x7f07007b;
  public static final int border_stroke_corner2 = 0x7f07007c;
  public static final int brvah_sample_footer_loading = 0x7f07007d;
  public static final int brvah_sample_footer_loading_progress = 0x7f07007e;
  /**
   * The eight btn_ fields take 0x7f through 0x86 with no gap, so their low parts run from 127 to
   * 134 in decimal, and whole ids from 2131165311 to 2131165318.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07007f;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070080;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f070081;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070082;
  public static final int btn_radio_off_mtrl = 0x7f070083;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070084;
  public static final int btn_radio_on_mtrl = 0x7f070085;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070086;
  /**
   * After btn_radio_on_to_off_mtrl_animation at 0x86, the next value is 0x8a, leaving 0x87 to 0x89
   * without a field. clickable_surface at 0x8e likewise steps over 0x8d.
   */
  public static final int checkable_primary_background = 0x7f07008a;
  public static final int clickable_primary_corner2 = 0x7f07008b;
  public static final int clickable_primary_round = 0x7f07008c;
  public static final int clickable_surface = 0x7f07008e;
  public static final int clickable_surface_corner2 = 0x7f07008f;
  /**
   * The next 23 fields share one name prefix and occupy 0x90 through 0xa6 with no gaps: 0xa6 minus
   * 0x90 is 22, plus one for the first value.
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
  /**
   * The common_ fields continue directly from 0xa7 and run 21 values to 0xbb. As whole ids that
   * span is 2131165351 to 2131165371.
   */
  public static final int common_arrow = 0x7f0700a7;
  public static final int common_arrow_down = 0x7f0700a8;
  public static final int common_full_open_on_phone = 0x7f0700a9;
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
  /**
   * dash_line_shape at 0xbe follows 0xbb, so 0xbc and 0xbd have no field here. The fields from
   * here through empty_economics then run unbroken to 0xc8.
   */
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
   * empty_economics takes 0xc8, which is 2131165384 in decimal. The next value, error_stroke at
   * 0xca, skips 0xc9.
   */
  public static final int empty_economics = 0x7f0700c8;
  public static final int error_stroke = 0x7f0700ca;
  public static final int error_stroke_corner2 = 0x7f0700cb;
  /**
   * The fragmentation_ fields start at 0xd1, after five unused values, 0xcc to 0xd0, and fill 0xd1
   * to 0xd4 consecutively.
   */
  public static final int fragmentation_help = 0x7f0700d1;
  public static final int fragmentation_ic_expandable = 0x7f0700d2;
  public static final int fragmentation_ic_right = 0x7f0700d3;
  public static final int fragmentation_ic_stack = 0x7f0700d4;
  /**
   * googleg_disabled_color_18 takes 0xd6, skipping 0xd5. From here through home_arrow the seven
   * fields are adjacent, ending at 0xdc.
   */
  public static final int googleg_disabled_color_18 = 0x7f0700d6;
  public static final int googleg_standard_color_18 = 0x7f0700d7;
  public static final int gray_solid_corner4 = 0x7f0700d8;
  public static final int green_solid_corner2 = 0x7f0700d9;
  public static final int green_solid_corner4 = 0x7f0700da;
  public static final int green_solid_round = 0x7f0700db;
  public static final int home_arrow = 0x7f0700dc;
  /**
   * The ic_ fields begin at 0xe0, three values past home_arrow at 0xdc, and are scattered across
   * 0xe0 to 0x123. ic_camera_photo through ic_camera_use hold seven adjacent values, 0xe0 to 0xe6,
   * while ic_chb_checked then jumps to 0xe8.
   */
  public static final int ic_camera_photo = 0x7f0700e0;
  public static final int ic_camera_retry = 0x7f0700e1;
  public static final int ic_camera_shine = 0x7f0700e2;
  public static final int ic_camera_shine_close = 0x7f0700e3;
  public static final int ic_camera_switch = 0x7f0700e4;
  public static final int ic_camera_take = 0x7f0700e5;
  public static final int ic_camera_use = 0x7f0700e6;
  public static final int ic_chb_checked = 0x7f0700e8;
  public static final int ic_chb_selector = 0x7f0700e9;
  public static final int ic_chb_unchecked = 0x7f0700ea;
  public static final int ic_checkmark = 0x7f0700eb;
  public static final int ic_checkmark_circle = 0x7f0700ec;
  public static final int ic_clock_black_24dp = 0x7f0700f0;
  public static final int ic_close_pop = 0x7f0700f1;
  public static final int ic_congratulation_2w = 0x7f0700f3;
  public static final int ic_congratulation_30dollar = 0x7f0700f4;
  public static final int ic_crosshair_tl = 0x7f0700f5;
  public static final int ic_error_info = 0x7f0700fb;
  public static final int ic_face_front = 0x7f0700fc;
  public static final int ic_face_oval = 0x7f0700fd;
  public static final int ic_face_oval_mask = 0x7f0700fe;
  public static final int ic_favourite_unchecked = 0x7f070100;
  public static final int ic_guide_sample_id = 0x7f070102;
  public static final int ic_guide_sample_id_wrong_1 = 0x7f070103;
  public static final int ic_guide_sample_id_wrong_2 = 0x7f070104;
  public static final int ic_guide_sample_id_wrong_3 = 0x7f070105;
  public static final int ic_home_location = 0x7f070106;
  public static final int ic_indicator_checked = 0x7f070109;
  public static final int ic_info_loss = 0x7f07010c;
  public static final int ic_keyboard_black_24dp = 0x7f07010d;
  public static final int ic_mtrl_checked_circle = 0x7f070110;
  public static final int ic_mtrl_chip_checked_black = 0x7f070111;
  public static final int ic_mtrl_chip_checked_circle = 0x7f070112;
  public static final int ic_mtrl_chip_close_circle = 0x7f070113;
  public static final int ic_news_mark = 0x7f070114;
  public static final int ic_person_photo = 0x7f070116;
  public static final int ic_ph_id = 0x7f070117;
  public static final int ic_powered_by_ixrerex = 0x7f07011a;
  public static final int ic_progress_bar = 0x7f07011b;
  public static final int ic_progress_lane = 0x7f07011c;
  public static final int ic_right_arrow = 0x7f07011e;
  public static final int ic_search_arrow_down = 0x7f070120;
  public static final int ic_service_logo_line = 0x7f070121;
  public static final int ic_service_logo_telegram = 0x7f070122;
  public static final int ic_service_logo_whatsapp = 0x7f070123;
  /**
   * The icon_ fields start at 0x129, leaving five values unused after the last ic_ field at 0x123.
   * They are spread more thinly than the fields before them.
   */
  public static final int icon_add_alert = 0x7f070129;
  public static final int icon_add_favorite = 0x7f07012a;
  public static final int icon_add_favorite_trade = 0x7f07012b;
  /**
   * Between icon_add_favorite_trade at 0x12b and this field at 0x135, nine values, 0x12c to 0x134,
   * have no field here.
   */
  public static final int icon_banner_holder = 0x7f070135;
  public static final int icon_bottom_arrow = 0x7f070137;
  public static final int icon_close_guide = 0x7f07013d;
  public static final int icon_close_operator = 0x7f07013f;
  public static final int icon_country_arrow = 0x7f070140;
  public static final int icon_demo_open = 0x7f070143;
  public static final int icon_expand_arrow = 0x7f070146;
  public static final int icon_fund_switch = 0x7f07014f;
  public static final int icon_fund_switch_real = 0x7f070150;
  public static final int icon_indicators = 0x7f070153;
  public static final int icon_item_info = 0x7f070154;
  public static final int icon_keyboard_delete = 0x7f070155;
  /**
   * icon_network_error through icon_not_found form a run of seven adjacent values, 0x160 to 0x166.
   * They follow a gap of ten after icon_keyboard_delete at 0x155.
   */
  public static final int icon_network_error = 0x7f070160;
  public static final int icon_no_data = 0x7f070161;
  public static final int icon_no_login = 0x7f070162;
  public static final int icon_no_network = 0x7f070163;
  public static final int icon_no_notice = 0x7f070164;
  public static final int icon_no_select = 0x7f070165;
  public static final int icon_not_found = 0x7f070166;
  public static final int icon_quotation_a = 0x7f07016d;
  public static final int icon_quotation_b = 0x7f07016e;
  public static final int icon_real_close = 0x7f070172;
  public static final int icon_real_open = 0x7f070173;
  public static final int icon_right_arrow = 0x7f070175;
  public static final int icon_right_arrow_black = 0x7f070176;
  public static final int icon_safety_protect = 0x7f070177;
  public static final int icon_search_country = 0x7f070178;
  public static final int icon_st_mid = 0x7f070179;
  public static final int icon_talk = 0x7f070182;
  public static final int icon_talk_holder = 0x7f070183;
  public static final int icon_title_back = 0x7f070184;
  public static final int icon_update = 0x7f070185;
  public static final int icon_update_version = 0x7f070186;
  /**
   * This field sits at 0x187, or 2131165575 in decimal. From here through ll_indicators_bg at
   * 0x1a5, the 31 fields have no gaps, since 0x1a5 minus 0x187 is 30, plus one.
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
  /**
   * The largest gap in the class comes here. Between 0x1a5 and 0x1b6, sixteen values, 0x1a6
   * through 0x1b5, belong to no field. After it, the material_ and messenger_ fields fill 0x1b6 to
   * 0x1c8 without a break, 19 values in all.
   */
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
  /**
   * The mtrl_ fields resume at 0x1d1, leaving eight unused values, 0x1c9 to 0x1d0, after the last
   * messenger_ field at 0x1c8. This starts the longest unbroken run in the class.
   */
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
   * The nv_ fields carry on the run from 0x1d1 without a break; this first one is 0x1eb, or
   * 2131165675. The run ends at photo_mask_id_card with 0x204, so 52 fields sit on 52 adjacent
   * values.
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
  /**
   * The numeric order of the three rating fields follows their spelled names, not a count.
   * one_rating is 0x1fc, three_rating is 0x221 and two_rating is 0x22a, so three_rating has a
   * smaller value than two_rating.
   */
  public static final int one_rating = 0x7f0701fc;
  public static final int ph_photo_mask_driverlicense = 0x7f0701fd;
  public static final int ph_photo_mask_health_card = 0x7f0701fe;
  public static final int ph_photo_mask_idcard = 0x7f0701ff;
  public static final int ph_photo_mask_passport = 0x7f070200;
  public static final int ph_photo_mask_post_card = 0x7f070201;
  public static final int ph_photo_mask_tin_card = 0x7f070202;
  public static final int photo_mask_holding_card = 0x7f070203;
  public static final int photo_mask_id_card = 0x7f070204;
  /**
   * The primary_ fields start at 0x207, so 0x205 and 0x206 are unused. Together with
   * progress_bar_states they fill 0x207 to 0x20a.
   */
  public static final int primary_solid_corner2 = 0x7f070207;
  public static final int primary_solid_round = 0x7f070208;
  public static final int primary_stroke_corner2 = 0x7f070209;
  public static final int progress_bar_states = 0x7f07020a;
  /**
   * The red_ fields take 0x20e through 0x210, after three unused values, 0x20b to 0x20d.
   */
  public static final int red_solid_corner2 = 0x7f07020e;
  public static final int red_solid_corner4 = 0x7f07020f;
  public static final int red_solid_round = 0x7f070210;
  public static final int selector_toggle = 0x7f070213;
  /**
   * selector_toggle at 0x213 is followed here by 0x217, skipping three values. From this field
   * down to two_rating, 20 fields take 0x217 through 0x22a with no gap.
   */
  public static final int st_icon_arrow_down = 0x7f070217;
  public static final int st_icon_arrow_up = 0x7f070218;
  public static final int surface_solid_corner15 = 0x7f070219;
  public static final int surface_solid_corner2 = 0x7f07021a;
  public static final int surface_solid_top_corner10 = 0x7f07021b;
  public static final int talk = 0x7f07021c;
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
   * The last three fields jump from two_rating at 0x22a to 0x232, leaving seven values, 0x22b to
   * 0x231, without a field.
   */
  public static final int vn_photo_mask_driverlicense = 0x7f070232;
  public static final int vn_photo_mask_idcard = 0x7f070233;
  /**
   * This is the largest value: 0x7f070234, or 2131165748, which is 558 above the first field's
   * 0x7f070006. That span holds 559 numbers, of which the 389 fields here use 389, leaving 170
   * unassigned in this class. It is still below 0x80000000, so every value is positive as an int
   * and compares the same whether read as signed or unsigned.
   */
  public static final int vn_photo_mask_passport = 0x7f070234;

  /**
   * The constructor is private and empty, so code outside this class cannot create an instance.
   * The final modifier on the class already rules out subclasses, so the static constants are the
   * class's only use.
   */
  private R$drawable() {}
}
