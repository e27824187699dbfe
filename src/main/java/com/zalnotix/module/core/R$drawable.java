/*
 * Holds a fixed table of int identifiers for drawable resources, one public static final field per
 * resource name, with no behaviour of its own. Every field is a compile-time constant, so a class
 * that reads one gets the number placed into its own compiled code instead of loading it from this
 * class at run time. The values rise strictly in declaration order, which makes all 376 of them
 * distinct, so code can compare or switch on them by plain equality. Nothing here can change and
 * no instance can be made, so there is no shared state and no call order to keep.
 */
package com.zalnotix.module.core;

/**
 * Being final with only static members, this class can neither be subclassed nor hold per-object
 * data; readers reach each entry as a static field. The dollar sign is a legal identifier
 * character in Java, so source that names this class must spell it exactly with the dollar sign
 * included.
 */
public final class R$drawable {
    /**
     * This field starts an unbroken run: the 79 fields from here through abc_vector_test hold
     * every value from 2131165190 to 2131165268 with no holes, since 2131165268 minus 2131165190
     * is 78. Even so, each ID has to be read by its own field name and never computed as this
     * first value plus an offset, because later runs do have holes, and a computed number could
     * land on another entry or on a number no field holds.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * Near-identical names such as abc_btn_check_material and abc_btn_check_material_anim are
     * separate fields with separate values, here 2131165193 and 2131165194. The fact that they
     * differ by one is only a result of the ascending order; code that needs both must reference
     * both names, since inserting any field between them would break the spacing.
     */
    public static final int abc_btn_check_material_anim = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;
    public static final int abc_btn_colored_material = 2131165197;
    public static final int abc_btn_default_mtrl_shape = 2131165198;
    public static final int abc_btn_radio_material = 2131165199;
    public static final int abc_btn_radio_material_anim = 2131165200;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;
    public static final int abc_cab_background_internal_bg = 2131165205;
    public static final int abc_cab_background_top_material = 2131165206;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165207;
    public static final int abc_control_background_material = 2131165208;
    public static final int abc_dialog_material_background = 2131165209;
    public static final int abc_edit_text_material = 2131165210;
    public static final int abc_ic_ab_back_material = 2131165211;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;
    public static final int abc_ic_clear_material = 2131165213;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;
    public static final int abc_ic_go_search_api_material = 2131165215;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;
    public static final int abc_ic_menu_overflow_material = 2131165218;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;
    public static final int abc_ic_search_api_material = 2131165222;
    public static final int abc_ic_voice_search_api_material = 2131165223;
    public static final int abc_item_background_holo_dark = 2131165224;
    public static final int abc_item_background_holo_light = 2131165225;
    public static final int abc_list_divider_material = 2131165226;
    public static final int abc_list_divider_mtrl_alpha = 2131165227;
    public static final int abc_list_focused_holo = 2131165228;
    public static final int abc_list_longpressed_holo = 2131165229;
    public static final int abc_list_pressed_holo_dark = 2131165230;
    public static final int abc_list_pressed_holo_light = 2131165231;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165232;
    public static final int abc_list_selector_background_transition_holo_light = 2131165233;
    public static final int abc_list_selector_disabled_holo_dark = 2131165234;
    public static final int abc_list_selector_disabled_holo_light = 2131165235;
    public static final int abc_list_selector_holo_dark = 2131165236;
    public static final int abc_list_selector_holo_light = 2131165237;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;
    public static final int abc_popup_background_mtrl_mult = 2131165239;
    public static final int abc_ratingbar_indicator_material = 2131165240;
    public static final int abc_ratingbar_material = 2131165241;
    public static final int abc_ratingbar_small_material = 2131165242;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165247;
    public static final int abc_seekbar_thumb_material = 2131165248;
    public static final int abc_seekbar_tick_mark_material = 2131165249;
    public static final int abc_seekbar_track_material = 2131165250;
    public static final int abc_spinner_mtrl_am_alpha = 2131165251;
    public static final int abc_spinner_textfield_background_material = 2131165252;
    public static final int abc_star_black_48dp = 2131165253;
    public static final int abc_star_half_black_48dp = 2131165254;
    public static final int abc_switch_thumb_material = 2131165255;
    public static final int abc_switch_track_mtrl_alpha = 2131165256;
    public static final int abc_tab_indicator_material = 2131165257;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165258;
    public static final int abc_text_cursor_material = 2131165259;
    public static final int abc_text_select_handle_left_mtrl = 2131165260;
    public static final int abc_text_select_handle_middle_mtrl = 2131165261;
    public static final int abc_text_select_handle_right_mtrl = 2131165262;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165263;
    public static final int abc_textfield_default_mtrl_alpha = 2131165264;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;
    public static final int abc_textfield_search_material = 2131165267;
    public static final int abc_vector_test = 2131165268;
    /**
     * The first gap in the table: abc_vector_test is 2131165268 and this field is 2131165274, a
     * jump of 6 that leaves the five numbers 2131165269 to 2131165273 held by no field here. A
     * loop stepping by 1 across the table would therefore visit values that match no name, so any
     * walk over the entries has to go by field, for example through reflection on the declared
     * fields.
     */
    public static final int action_bg_selector = 2131165274;
    public static final int avd_hide_password = 2131165279;
    public static final int avd_show_password = 2131165280;
    public static final int background_solid_border_stroke = 2131165281;
    public static final int background_solid_border_stroke_corner2 = 2131165282;
    public static final int background_solid_corner10 = 2131165283;
    public static final int background_solid_corner2 = 2131165284;
    /**
     * Here the step from background_solid_corner2 at 2131165284 is 14, so the 13 numbers
     * 2131165285 to 2131165297 have no field. Together with the earlier gap this shows the holes
     * have no fixed width, so no formula based on position in the list can recover an ID.
     */
    public static final int bg_operator_img_holder = 2131165298;
    public static final int bg_underline_primary = 2131165305;
    public static final int border_stroke = 2131165307;
    public static final int border_stroke_corner2 = 2131165308;
    public static final int brvah_sample_footer_loading = 2131165309;
    public static final int brvah_sample_footer_loading_progress = 2131165310;
    public static final int btn_checkbox_checked_mtrl = 2131165311;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165312;
    public static final int btn_checkbox_unchecked_mtrl = 2131165313;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165314;
    public static final int btn_radio_off_mtrl = 2131165315;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165316;
    public static final int btn_radio_on_mtrl = 2131165317;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165318;
    public static final int clickable_primary_corner2 = 2131165323;
    public static final int clickable_primary_round = 2131165324;
    /**
     * A one-number hole: clickable_primary_round is 2131165324 and this field is 2131165326, so
     * 2131165325 belongs to no field. Names that sort next to each other can therefore still
     * differ by more than one.
     */
    public static final int clickable_surface = 2131165326;
    public static final int clickable_surface_corner2 = 2131165327;
    /**
     * A second unbroken run starts here: the 44 fields from this one through
     * common_google_signin_btn_text_light_normal_background cover 2131165328 to 2131165371
     * inclusive, because 2131165371 minus 2131165328 is 43. As with the first run, the lack of
     * holes is a fact about the current list only and gives callers nothing they may depend on.
     */
    public static final int com_facebook_auth_dialog_background = 2131165328;
    public static final int com_facebook_auth_dialog_cancel_background = 2131165329;
    public static final int com_facebook_auth_dialog_header_background = 2131165330;
    public static final int com_facebook_button_background = 2131165331;
    public static final int com_facebook_button_icon = 2131165332;
    public static final int com_facebook_button_like_background = 2131165333;
    public static final int com_facebook_button_like_icon_selected = 2131165334;
    public static final int com_facebook_button_send_background = 2131165335;
    public static final int com_facebook_button_send_icon_blue = 2131165336;
    public static final int com_facebook_button_send_icon_white = 2131165337;
    public static final int com_facebook_close = 2131165338;
    public static final int com_facebook_favicon_blue = 2131165339;
    public static final int com_facebook_profile_picture_blank_portrait = 2131165340;
    public static final int com_facebook_profile_picture_blank_square = 2131165341;
    public static final int com_facebook_send_button_icon = 2131165342;
    public static final int com_facebook_tooltip_black_background = 2131165343;
    public static final int com_facebook_tooltip_black_bottomnub = 2131165344;
    public static final int com_facebook_tooltip_black_topnub = 2131165345;
    public static final int com_facebook_tooltip_black_xout = 2131165346;
    public static final int com_facebook_tooltip_blue_background = 2131165347;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131165348;
    public static final int com_facebook_tooltip_blue_topnub = 2131165349;
    public static final int com_facebook_tooltip_blue_xout = 2131165350;
    public static final int common_arrow = 2131165351;
    public static final int common_arrow_down = 2131165352;
    public static final int common_full_open_on_phone = 2131165353;
    public static final int common_google_signin_btn_icon_dark = 2131165354;
    public static final int common_google_signin_btn_icon_dark_focused = 2131165355;
    public static final int common_google_signin_btn_icon_dark_normal = 2131165356;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165357;
    public static final int common_google_signin_btn_icon_disabled = 2131165358;
    public static final int common_google_signin_btn_icon_light = 2131165359;
    public static final int common_google_signin_btn_icon_light_focused = 2131165360;
    public static final int common_google_signin_btn_icon_light_normal = 2131165361;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131165362;
    public static final int common_google_signin_btn_text_dark = 2131165363;
    public static final int common_google_signin_btn_text_dark_focused = 2131165364;
    public static final int common_google_signin_btn_text_dark_normal = 2131165365;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131165366;
    public static final int common_google_signin_btn_text_disabled = 2131165367;
    public static final int common_google_signin_btn_text_light = 2131165368;
    public static final int common_google_signin_btn_text_light_focused = 2131165369;
    public static final int common_google_signin_btn_text_light_normal = 2131165370;
    public static final int common_google_signin_btn_text_light_normal_background = 2131165371;
    /**
     * After 2131165371 this field jumps to 2131165374, skipping 2131165372 and 2131165373. Every
     * value in the table is at least 2131165190, so each one is positive and none equals 0 or -1;
     * a caller that keeps 0 or -1 as a marker for no drawable can never confuse it with an entry
     * from this class.
     */
    public static final int dash_line_shape = 2131165374;
    public static final int def_photo_mask = 2131165375;
    public static final int design_fab_background = 2131165376;
    public static final int design_ic_visibility = 2131165377;
    public static final int design_ic_visibility_off = 2131165378;
    public static final int design_password_eye = 2131165379;
    public static final int design_snackbar_background = 2131165380;
    public static final int divider_h1 = 2131165381;
    public static final int divider_keyboard_horizontal = 2131165382;
    public static final int divider_keyboard_vertical = 2131165383;
    /**
     * Because every field is a compile-time constant, a class that was built against an older copy
     * of this table keeps the number it saw then. Changing a value here without rebuilding every
     * class that reads it leaves those classes using the old number, and a mismatch of that kind
     * raises no compile or link error.
     */
    public static final int error_stroke = 2131165386;
    public static final int error_stroke_corner2 = 2131165387;
    public static final int fragmentation_help = 2131165393;
    public static final int fragmentation_ic_expandable = 2131165394;
    public static final int fragmentation_ic_right = 2131165395;
    public static final int fragmentation_ic_stack = 2131165396;
    public static final int googleg_disabled_color_18 = 2131165398;
    public static final int googleg_standard_color_18 = 2131165399;
    public static final int gray_solid_corner4 = 2131165400;
    public static final int green_solid_corner2 = 2131165401;
    public static final int green_solid_corner4 = 2131165402;
    public static final int green_solid_round = 2131165403;
    public static final int home_arrow = 2131165404;
    /**
     * The step from home_arrow at 2131165404 to this field at 2131165408 leaves three unused
     * numbers, 2131165405 to 2131165407.
     */
    public static final int ic_camera_photo = 2131165408;
    public static final int ic_camera_retry = 2131165409;
    public static final int ic_camera_shine = 2131165410;
    public static final int ic_camera_shine_close = 2131165411;
    public static final int ic_camera_switch = 2131165412;
    public static final int ic_camera_take = 2131165413;
    public static final int ic_camera_use = 2131165414;
    /**
     * All values being distinct compile-time constants, any subset of these fields can appear
     * together as case labels in one switch statement without a duplicate-label compile error. For
     * example ic_chb_checked at 2131165416 and ic_chb_unchecked at 2131165418 can be two separate
     * cases of the same switch.
     */
    public static final int ic_chb_checked = 2131165416;
    public static final int ic_chb_selector = 2131165417;
    public static final int ic_chb_unchecked = 2131165418;
    public static final int ic_checkmark = 2131165419;
    public static final int ic_checkmark_circle = 2131165420;
    public static final int ic_clock_black_24dp = 2131165424;
    public static final int ic_close_pop = 2131165425;
    public static final int ic_congratulation_2w = 2131165427;
    public static final int ic_congratulation_30dollar = 2131165428;
    public static final int ic_crosshair_tl = 2131165429;
    /**
     * From ic_crosshair_tl at 2131165429 to this field at 2131165435 the step is 6, so 2131165430
     * to 2131165434 have no field.
     */
    public static final int ic_error_info = 2131165435;
    public static final int ic_face_front = 2131165436;
    public static final int ic_face_oval = 2131165437;
    public static final int ic_face_oval_mask = 2131165438;
    public static final int ic_favourite_unchecked = 2131165440;
    public static final int ic_guide_sample_id = 2131165442;
    public static final int ic_guide_sample_id_wrong_1 = 2131165443;
    public static final int ic_guide_sample_id_wrong_2 = 2131165444;
    public static final int ic_guide_sample_id_wrong_3 = 2131165445;
    public static final int ic_indicator_checked = 2131165449;
    public static final int ic_info_loss = 2131165452;
    public static final int ic_keyboard_black_24dp = 2131165453;
    public static final int ic_mtrl_checked_circle = 2131165456;
    public static final int ic_mtrl_chip_checked_black = 2131165457;
    public static final int ic_mtrl_chip_checked_circle = 2131165458;
    public static final int ic_mtrl_chip_close_circle = 2131165459;
    public static final int ic_person_photo = 2131165462;
    public static final int ic_ph_id = 2131165463;
    public static final int ic_powered_by_ixrerex = 2131165466;
    public static final int ic_progress_bar = 2131165467;
    public static final int ic_progress_lane = 2131165468;
    public static final int ic_right_arrow = 2131165470;
    public static final int ic_search_arrow_down = 2131165472;
    public static final int ic_service_logo_line = 2131165473;
    public static final int ic_service_logo_telegram = 2131165474;
    public static final int ic_service_logo_whatsapp = 2131165475;
    /**
     * A gap of 6 again, from ic_service_logo_whatsapp at 2131165475 to this field at 2131165481,
     * leaving 2131165476 to 2131165480 unused; icon_banner_holder further down then jumps by 10
     * from 2131165483 to 2131165493.
     */
    public static final int icon_add_alert = 2131165481;
    public static final int icon_add_favorite = 2131165482;
    public static final int icon_add_favorite_trade = 2131165483;
    public static final int icon_banner_holder = 2131165493;
    public static final int icon_bottom_arrow = 2131165495;
    public static final int icon_close_guide = 2131165501;
    public static final int icon_close_operator = 2131165503;
    public static final int icon_country_arrow = 2131165504;
    public static final int icon_demo_open = 2131165507;
    /**
     * The jump from icon_demo_open at 2131165507 to this field at 2131165519 is 12, leaving 11
     * unused numbers between them.
     */
    public static final int icon_fund_switch = 2131165519;
    public static final int icon_fund_switch_real = 2131165520;
    public static final int icon_indicators = 2131165523;
    public static final int icon_item_info = 2131165524;
    public static final int icon_keyboard_delete = 2131165525;
    public static final int icon_network_error = 2131165536;
    public static final int icon_no_data = 2131165537;
    public static final int icon_no_login = 2131165538;
    public static final int icon_no_network = 2131165539;
    public static final int icon_no_notice = 2131165540;
    public static final int icon_no_select = 2131165541;
    public static final int icon_not_found = 2131165542;
    /**
     * The strictly ascending order means a sorted copy of these values can be binary searched, but
     * adding two raw IDs overflows int. For example 2131165190 plus 2131165748 is 4262330938,
     * which is above Integer.MAX_VALUE of 2147483647 and wraps to -32636358, and halving that
     * gives -16318179 rather than a midpoint. Working with lo + (hi - lo) / 2 keeps every
     * intermediate value inside the range.
     */
    public static final int icon_quotation_a = 2131165549;
    public static final int icon_quotation_b = 2131165550;
    public static final int icon_real_close = 2131165554;
    public static final int icon_real_open = 2131165555;
    public static final int icon_right_arrow = 2131165557;
    public static final int icon_right_arrow_black = 2131165558;
    public static final int icon_safety_protect = 2131165559;
    public static final int icon_search_country = 2131165560;
    /**
     * The step from icon_search_country at 2131165560 to this field at 2131165570 is 10, so the
     * nine numbers 2131165561 to 2131165569 have no field.
     */
    public static final int icon_talk = 2131165570;
    public static final int icon_talk_holder = 2131165571;
    public static final int icon_title_back = 2131165572;
    public static final int icon_update = 2131165573;
    public static final int icon_update_version = 2131165574;
    /**
     * A third unbroken run begins here: the 31 fields from this one through ll_indicators_bg hold
     * 2131165575 to 2131165605, since 2131165605 minus 2131165575 is 30.
     */
    public static final int id_1_barcode_back_doc = 2131165575;
    public static final int id_1_flip_doc_to_front = 2131165576;
    public static final int id_1_lf_back_doc = 2131165577;
    public static final int id_1_lf_front_overlay = 2131165578;
    public static final int id_1_lf_front_overlay_horizontal = 2131165579;
    public static final int id_1_lf_front_overlay_vertical = 2131165580;
    public static final int id_1_lf_tm_front_doc = 2131165581;
    public static final int id_1_mrz_back_doc = 2131165582;
    public static final int id_1_mrz_back_overlay = 2131165583;
    public static final int id_1_tm_front_overlay = 2131165584;
    public static final int id_2_lf_back_doc = 2131165585;
    public static final int id_2_lf_front_overlay = 2131165586;
    public static final int id_2_lf_front_overlay_horizontal = 2131165587;
    public static final int id_2_lf_front_overlay_vertical = 2131165588;
    public static final int id_2_mrz_back_doc = 2131165589;
    public static final int id_2_mrz_front_doc = 2131165590;
    public static final int id_2_mrz_front_overlay = 2131165591;
    public static final int id_3_mrz_front_doc_big_cut = 2131165592;
    public static final int id_3_mrz_front_overlay = 2131165593;
    public static final int id_photo_mask_driverlicense = 2131165594;
    public static final int id_photo_mask_idcard = 2131165595;
    public static final int interval_bg_shape = 2131165596;
    public static final int ixrerex_ic_camera_switch = 2131165597;
    public static final int ixrerex_ic_clear = 2131165598;
    public static final int ixrerex_ic_flash_off = 2131165599;
    public static final int ixrerex_ic_flash_on = 2131165600;
    public static final int ixrerex_shutter_button = 2131165601;
    public static final int ixrerex_shutter_button_background = 2131165602;
    public static final int ixrerex_shutter_button_pressed = 2131165603;
    public static final int ksw_md_thumb = 2131165604;
    public static final int ll_indicators_bg = 2131165605;
    /**
     * This field ends the widest hole in the table: from ll_indicators_bg at 2131165605 to here at
     * 2131165622 is 17, leaving the 16 numbers 2131165606 to 2131165621 without a field.
     */
    public static final int material_cursor_drawable = 2131165622;
    public static final int material_ic_calendar_black_24dp = 2131165623;
    public static final int material_ic_clear_black_24dp = 2131165624;
    public static final int material_ic_edit_black_24dp = 2131165625;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165626;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165627;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165628;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165629;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131165630;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131165631;
    public static final int messenger_bubble_large_blue = 2131165632;
    public static final int messenger_bubble_large_white = 2131165633;
    public static final int messenger_bubble_small_blue = 2131165634;
    public static final int messenger_bubble_small_white = 2131165635;
    public static final int messenger_button_blue_bg_round = 2131165636;
    public static final int messenger_button_blue_bg_selector = 2131165637;
    public static final int messenger_button_send_round_shadow = 2131165638;
    public static final int messenger_button_white_bg_round = 2131165639;
    public static final int messenger_button_white_bg_selector = 2131165640;
    /**
     * After a jump of 9 from 2131165640, a fourth unbroken run starts here: the 43 fields from
     * this one through nv_slide_up cover 2131165649 to 2131165691.
     */
    public static final int mtrl_dialog_background = 2131165649;
    public static final int mtrl_dropdown_arrow = 2131165650;
    public static final int mtrl_ic_arrow_drop_down = 2131165651;
    public static final int mtrl_ic_arrow_drop_up = 2131165652;
    public static final int mtrl_ic_cancel = 2131165653;
    public static final int mtrl_ic_error = 2131165654;
    public static final int mtrl_navigation_bar_item_background = 2131165655;
    public static final int mtrl_popupmenu_background = 2131165656;
    public static final int mtrl_popupmenu_background_dark = 2131165657;
    public static final int mtrl_tabs_default_indicator = 2131165658;
    public static final int my_photo_mask_driverlicense = 2131165659;
    public static final int my_photo_mask_idcard = 2131165660;
    public static final int my_photo_mask_passport = 2131165661;
    public static final int navigation_empty_icon = 2131165662;
    public static final int notification_action_background = 2131165663;
    public static final int notification_bg = 2131165664;
    public static final int notification_bg_low = 2131165665;
    public static final int notification_bg_low_normal = 2131165666;
    public static final int notification_bg_low_pressed = 2131165667;
    public static final int notification_bg_normal = 2131165668;
    public static final int notification_bg_normal_pressed = 2131165669;
    public static final int notification_icon_background = 2131165670;
    public static final int notification_template_icon_bg = 2131165671;
    public static final int notification_template_icon_low_bg = 2131165672;
    public static final int notification_tile_bg = 2131165673;
    public static final int notify_panel_notification_icon_bg = 2131165674;
    public static final int nv_animated_vector_tm_build_up = 2131165675;
    public static final int nv_flip_document_to_back = 2131165676;
    public static final int nv_ic_analyze_card = 2131165677;
    public static final int nv_ic_analyze_pass = 2131165678;
    public static final int nv_ic_analyze_reject = 2131165679;
    public static final int nv_ic_analyze_scanline = 2131165680;
    public static final int nv_ic_epassport = 2131165681;
    public static final int nv_ic_info = 2131165682;
    public static final int nv_ic_search_alpha = 2131165683;
    public static final int nv_ic_warning = 2131165684;
    public static final int nv_scan_options_button_shape = 2131165685;
    public static final int nv_selection_driver_license = 2131165686;
    public static final int nv_selection_id_card = 2131165687;
    public static final int nv_selection_passport = 2131165688;
    public static final int nv_selection_visa = 2131165689;
    public static final int nv_slide_down = 2131165690;
    public static final int nv_slide_up = 2131165691;
    /**
     * The step from nv_slide_up at 2131165691 to this field at 2131165693 leaves 2131165692
     * unused, and photo_mask_id_card at 2131165700 is followed by primary_solid_corner2 at
     * 2131165703, leaving 2131165701 and 2131165702 unused.
     */
    public static final int ph_photo_mask_driverlicense = 2131165693;
    public static final int ph_photo_mask_health_card = 2131165694;
    public static final int ph_photo_mask_idcard = 2131165695;
    public static final int ph_photo_mask_passport = 2131165696;
    public static final int ph_photo_mask_post_card = 2131165697;
    public static final int ph_photo_mask_tin_card = 2131165698;
    public static final int photo_mask_holding_card = 2131165699;
    public static final int photo_mask_id_card = 2131165700;
    public static final int primary_solid_corner2 = 2131165703;
    public static final int primary_solid_round = 2131165704;
    public static final int primary_stroke_corner2 = 2131165705;
    public static final int progress_bar_states = 2131165706;
    public static final int red_solid_corner2 = 2131165710;
    public static final int red_solid_corner4 = 2131165711;
    public static final int red_solid_round = 2131165712;
    public static final int selector_toggle = 2131165715;
    /**
     * A jump of 6 from selector_toggle at 2131165715 to this field at 2131165721 leaves 2131165716
     * to 2131165720 unused.
     */
    public static final int surface_solid_corner15 = 2131165721;
    public static final int surface_solid_corner2 = 2131165722;
    public static final int surface_solid_top_corner10 = 2131165723;
    public static final int talk = 2131165724;
    public static final int test_custom_background = 2131165725;
    public static final int th_photo_mask_driverlicense = 2131165726;
    public static final int th_photo_mask_idcard = 2131165727;
    public static final int th_photo_mask_passport = 2131165728;
    public static final int tooltip_frame_dark = 2131165730;
    public static final int tooltip_frame_light = 2131165731;
    public static final int top_defaults_view_pickerview_selected_item = 2131165732;
    public static final int top_icon_close = 2131165733;
    public static final int trade_arrow_up = 2131165734;
    public static final int tw_photo_mask_driverlicense = 2131165735;
    public static final int tw_photo_mask_idcard = 2131165736;
    public static final int tw_photo_mask_passport = 2131165737;
    /**
     * The last gap, 9 from tw_photo_mask_passport at 2131165737, precedes the final three fields,
     * and vn_photo_mask_passport holds the largest value, 2131165748. Across the table the values
     * span 2131165190 to 2131165748, a range of 559 numbers of which 376 are held by fields and
     * 183 are not, so roughly a third of the numbers in range match no name here.
     */
    public static final int vn_photo_mask_driverlicense = 2131165746;
    public static final int vn_photo_mask_idcard = 2131165747;
    public static final int vn_photo_mask_passport = 2131165748;

    /**
     * The private constructor stops other classes from creating instances, and since the class is
     * also final, the static fields are the only way to use it; no object of this type exists for
     * code to hold or pass around.
     */
    private R$drawable() {
    }
}
