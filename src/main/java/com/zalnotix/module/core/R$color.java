/*
 * Holds integer identifiers for named color entries as public static final int fields, with no
 * methods and no instance state. Callers read the fields statically, since the private constructor
 * blocks instances and the final modifier blocks subclasses. Values rise strictly from the first
 * field to the last, so every name maps to a distinct integer. The values are not contiguous, so
 * no code may derive one field from another by adding an offset.
 */
package com.zalnotix.module.core;

/**
 * The '$' is a legal identifier character, so R$color is a top-level class of this package rather
 * than a nested type. Source code must name it as R$color, and turning it into a nested class
 * would change the spelling of every reference.
 */
public final class R$color {
	/**
	 * Each field is a static final int with a literal initializer, which makes it a compile-time
	 * constant. javac copies the value into every class that reads it, so a changed value here
	 * reaches those classes only after they are recompiled. Because they are constants, these
	 * fields may also serve as switch case labels. This field holds the smallest value,
	 * 0x7f050000.
	 */
	public static final int CustomAndroidBackground = 0x7f050000;
	/**
	 * Neighbouring fields here differ by exactly one: 0x7f050000 above, then 0x7f050001, then
	 * 0x7f050002. That makes these sequential handles for entries rather than encoded colors, so
	 * code must not read color channels out of these integers.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f050001;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f050002;
	public static final int abc_btn_colored_borderless_text_material = 0x7f050003;
	public static final int abc_btn_colored_text_material = 0x7f050004;
	public static final int abc_color_highlight_material = 0x7f050005;
	public static final int abc_decor_view_status_guard = 0x7f050006;
	public static final int abc_decor_view_status_guard_light = 0x7f050007;
	public static final int abc_hint_foreground_material_dark = 0x7f050008;
	public static final int abc_hint_foreground_material_light = 0x7f050009;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f05000a;
	public static final int abc_primary_text_disable_only_material_light = 0x7f05000b;
	public static final int abc_primary_text_material_dark = 0x7f05000c;
	public static final int abc_primary_text_material_light = 0x7f05000d;
	public static final int abc_search_url_text = 0x7f05000e;
	public static final int abc_search_url_text_normal = 0x7f05000f;
	public static final int abc_search_url_text_pressed = 0x7f050010;
	public static final int abc_search_url_text_selected = 0x7f050011;
	public static final int abc_secondary_text_material_dark = 0x7f050012;
	public static final int abc_secondary_text_material_light = 0x7f050013;
	public static final int abc_tint_btn_checkable = 0x7f050014;
	public static final int abc_tint_default = 0x7f050015;
	public static final int abc_tint_edittext = 0x7f050016;
	public static final int abc_tint_seek_thumb = 0x7f050017;
	public static final int abc_tint_spinner = 0x7f050018;
	public static final int abc_tint_switch_track = 0x7f050019;
	public static final int accent_material_dark = 0x7f05001a;
	public static final int accent_material_light = 0x7f05001b;
	public static final int androidx_core_ripple_material_light = 0x7f05001c;
	public static final int androidx_core_secondary_text_default_material_light = 0x7f05001d;
	public static final int background = 0x7f05001e;
	public static final int background_floating_material_dark = 0x7f05001f;
	public static final int background_floating_material_light = 0x7f050020;
	public static final int background_material_dark = 0x7f050021;
	public static final int background_material_light = 0x7f050022;
	/**
	 * The bg-prefixed names take six consecutive values, 0x7f050023 through 0x7f050028. As
	 * everywhere in this class, the order follows the values, and a new name must get a value that
	 * no other field already holds.
	 */
	public static final int bgAnnouncement = 0x7f050023;
	public static final int bgButton = 0x7f050024;
	public static final int bgDisable = 0x7f050025;
	public static final int bgGray = 0x7f050026;
	public static final int bgHomeQuotation = 0x7f050027;
	public static final int bgTime = 0x7f050028;
	/**
	 * The value jumps from bgTime at 0x7f050028 to border at 0x7f05002b, a step of 3 rather than
	 * 1. Other steps above one appear later, for example chart_white 0x7f05004f to
	 * checkbox_themeable_attribute_color 0x7f050051. A field's value therefore cannot be computed
	 * from its position in this list.
	 */
	public static final int border = 0x7f05002b;
	public static final int bright_foreground_disabled_material_dark = 0x7f05002c;
	public static final int bright_foreground_disabled_material_light = 0x7f05002d;
	public static final int bright_foreground_inverse_material_dark = 0x7f05002e;
	public static final int bright_foreground_inverse_material_light = 0x7f05002f;
	public static final int bright_foreground_material_dark = 0x7f050030;
	public static final int bright_foreground_material_light = 0x7f050031;
	public static final int browser_actions_bg_grey = 0x7f050032;
	public static final int browser_actions_divider_color = 0x7f050033;
	public static final int browser_actions_text_color = 0x7f050034;
	public static final int browser_actions_title_color = 0x7f050035;
	public static final int button_material_dark = 0x7f050036;
	public static final int button_material_light = 0x7f050037;
	public static final int captcha = 0x7f050038;
	public static final int cardview_dark_background = 0x7f050039;
	public static final int cardview_light_background = 0x7f05003a;
	public static final int cardview_shadow_end_color = 0x7f05003b;
	public static final int cardview_shadow_start_color = 0x7f05003c;
	/**
	 * The chart_ names run without a break from 0x7f05003d to 0x7f05004f, which is 19 consecutive
	 * values. The digits and letters inside names such as chart_ma5 or chart_text_33 play no part
	 * in the field values.
	 */
	public static final int chart_bac = 0x7f05003d;
	public static final int chart_bg_FF = 0x7f05003e;
	public static final int chart_blue = 0x7f05003f;
	public static final int chart_btn_blue = 0x7f050040;
	public static final int chart_divider_line = 0x7f050041;
	public static final int chart_green = 0x7f050042;
	public static final int chart_grid_line = 0x7f050043;
	public static final int chart_line = 0x7f050044;
	public static final int chart_line_background = 0x7f050045;
	public static final int chart_ma10 = 0x7f050046;
	public static final int chart_ma30 = 0x7f050047;
	public static final int chart_ma5 = 0x7f050048;
	public static final int chart_point_bac = 0x7f050049;
	public static final int chart_red = 0x7f05004a;
	public static final int chart_selector = 0x7f05004b;
	public static final int chart_text = 0x7f05004c;
	public static final int chart_text_33 = 0x7f05004d;
	public static final int chart_text_99 = 0x7f05004e;
	public static final int chart_white = 0x7f05004f;
	public static final int checkbox_themeable_attribute_color = 0x7f050051;
	/**
	 * The digits in this name do not feed the value. The field holds 0x7f050055 in the same
	 * ascending sequence as every other entry, so code needing the color must not parse it out of
	 * the field name.
	 */
	public static final int color_000000 = 0x7f050055;
	public static final int color_afff = 0x7f050056;
	/**
	 * The com_-prefixed block holds 16 consecutive values, 0x7f05005a through 0x7f050069, and
	 * com_smart_login_code follows at 0x7f05006a. Those 17 entries form one unbroken run, even
	 * though the last name has a different prefix.
	 */
	public static final int com_facebook_blue = 0x7f05005a;
	public static final int com_facebook_button_background_color = 0x7f05005b;
	public static final int com_facebook_button_background_color_disabled = 0x7f05005c;
	public static final int com_facebook_button_background_color_pressed = 0x7f05005d;
	public static final int com_facebook_button_send_background_color = 0x7f05005e;
	public static final int com_facebook_button_send_background_color_pressed = 0x7f05005f;
	public static final int com_facebook_button_text_color = 0x7f050060;
	public static final int com_facebook_device_auth_text = 0x7f050061;
	public static final int com_facebook_likeboxcountview_border_color = 0x7f050062;
	public static final int com_facebook_likeboxcountview_text_color = 0x7f050063;
	public static final int com_facebook_likeview_text_color = 0x7f050064;
	public static final int com_facebook_messenger_blue = 0x7f050065;
	public static final int com_facebook_primary_button_disabled_text_color = 0x7f050066;
	public static final int com_facebook_primary_button_pressed_text_color = 0x7f050067;
	public static final int com_facebook_primary_button_text_color = 0x7f050068;
	public static final int com_facebook_send_button_text_color = 0x7f050069;
	public static final int com_smart_login_code = 0x7f05006a;
	/**
	 * The common_-prefixed names take 11 consecutive values, 0x7f05006b through 0x7f050075. The
	 * text variants with the same suffixes follow a fixed order in both the dark and the light
	 * subgroup.
	 */
	public static final int common_google_signin_btn_text_dark = 0x7f05006b;
	public static final int common_google_signin_btn_text_dark_default = 0x7f05006c;
	public static final int common_google_signin_btn_text_dark_disabled = 0x7f05006d;
	public static final int common_google_signin_btn_text_dark_focused = 0x7f05006e;
	public static final int common_google_signin_btn_text_dark_pressed = 0x7f05006f;
	public static final int common_google_signin_btn_text_light = 0x7f050070;
	public static final int common_google_signin_btn_text_light_default = 0x7f050071;
	public static final int common_google_signin_btn_text_light_disabled = 0x7f050072;
	public static final int common_google_signin_btn_text_light_focused = 0x7f050073;
	public static final int common_google_signin_btn_text_light_pressed = 0x7f050074;
	public static final int common_google_signin_btn_tint = 0x7f050075;
	public static final int design_bottom_navigation_shadow_color = 0x7f050077;
	public static final int design_box_stroke_color = 0x7f050078;
	/**
	 * The design_dark_default_color_ group and the design_default_color_ group each hold 13
	 * entries, and their suffixes appear in the same order. Matching names therefore sit exactly
	 * 13 apart, for example background at 0x7f050079 and 0x7f050086. Nothing enforces that
	 * spacing, so code should pair these fields by name, not by arithmetic.
	 */
	public static final int design_dark_default_color_background = 0x7f050079;
	public static final int design_dark_default_color_error = 0x7f05007a;
	public static final int design_dark_default_color_on_background = 0x7f05007b;
	public static final int design_dark_default_color_on_error = 0x7f05007c;
	public static final int design_dark_default_color_on_primary = 0x7f05007d;
	public static final int design_dark_default_color_on_secondary = 0x7f05007e;
	public static final int design_dark_default_color_on_surface = 0x7f05007f;
	public static final int design_dark_default_color_primary = 0x7f050080;
	public static final int design_dark_default_color_primary_dark = 0x7f050081;
	public static final int design_dark_default_color_primary_variant = 0x7f050082;
	public static final int design_dark_default_color_secondary = 0x7f050083;
	public static final int design_dark_default_color_secondary_variant = 0x7f050084;
	public static final int design_dark_default_color_surface = 0x7f050085;
	public static final int design_default_color_background = 0x7f050086;
	public static final int design_default_color_error = 0x7f050087;
	public static final int design_default_color_on_background = 0x7f050088;
	public static final int design_default_color_on_error = 0x7f050089;
	public static final int design_default_color_on_primary = 0x7f05008a;
	public static final int design_default_color_on_secondary = 0x7f05008b;
	public static final int design_default_color_on_surface = 0x7f05008c;
	public static final int design_default_color_primary = 0x7f05008d;
	public static final int design_default_color_primary_dark = 0x7f05008e;
	public static final int design_default_color_primary_variant = 0x7f05008f;
	public static final int design_default_color_secondary = 0x7f050090;
	public static final int design_default_color_secondary_variant = 0x7f050091;
	public static final int design_default_color_surface = 0x7f050092;
	public static final int design_error = 0x7f050093;
	public static final int design_fab_shadow_end_color = 0x7f050094;
	public static final int design_fab_shadow_mid_color = 0x7f050095;
	public static final int design_fab_shadow_start_color = 0x7f050096;
	public static final int design_fab_stroke_end_inner_color = 0x7f050097;
	public static final int design_fab_stroke_end_outer_color = 0x7f050098;
	public static final int design_fab_stroke_top_inner_color = 0x7f050099;
	public static final int design_fab_stroke_top_outer_color = 0x7f05009a;
	public static final int design_icon_tint = 0x7f05009b;
	public static final int design_snackbar_background_color = 0x7f05009c;
	/**
	 * The dim_foreground_ values 0x7f05009d through 0x7f0500a0 pair dark and light variants, and
	 * the dark one always comes first. That alternation holds across the _material_dark and
	 * _material_light pairs throughout this class.
	 */
	public static final int dim_foreground_disabled_material_dark = 0x7f05009d;
	public static final int dim_foreground_disabled_material_light = 0x7f05009e;
	public static final int dim_foreground_material_dark = 0x7f05009f;
	public static final int dim_foreground_material_light = 0x7f0500a0;
	public static final int divider = 0x7f0500a1;
	public static final int dividerLight = 0x7f0500a2;
	public static final int error = 0x7f0500a4;
	public static final int error_color_material_dark = 0x7f0500a5;
	public static final int error_color_material_light = 0x7f0500a6;
	public static final int foreground_material_dark = 0x7f0500a7;
	public static final int foreground_material_light = 0x7f0500a8;
	public static final int green = 0x7f0500a9;
	public static final int highlighted_text_material_dark = 0x7f0500aa;
	public static final int highlighted_text_material_light = 0x7f0500ab;
	/**
	 * The jallelor__ names take 14 consecutive values, 0x7f0500ac through 0x7f0500b9. The double
	 * underscore is part of each identifier as written.
	 */
	public static final int jallelor__black = 0x7f0500ac;
	public static final int jallelor__black_transparent = 0x7f0500ad;
	public static final int jallelor__blue = 0x7f0500ae;
	public static final int jallelor__cyan = 0x7f0500af;
	public static final int jallelor__gray = 0x7f0500b0;
	public static final int jallelor__gray_transparent = 0x7f0500b1;
	public static final int jallelor__green = 0x7f0500b2;
	public static final int jallelor__light_blue = 0x7f0500b3;
	public static final int jallelor__magenta = 0x7f0500b4;
	public static final int jallelor__orange = 0x7f0500b5;
	public static final int jallelor__red = 0x7f0500b6;
	public static final int jallelor__translucent_black = 0x7f0500b7;
	public static final int jallelor__white = 0x7f0500b8;
	public static final int jallelor__yellow = 0x7f0500b9;
	/**
	 * The ixrerex_ names follow at 0x7f0500ba and run through 0x7f0500e4, which is 43 consecutive
	 * values. This block comes after jallelor__ even though "i" sorts before "j", which shows that
	 * the listing follows numeric order, not alphabetical order. An insertion should keep the
	 * values ascending rather than sort the names.
	 */
	public static final int ixrerex_black = 0x7f0500ba;
	public static final int ixrerex_black_alpha05 = 0x7f0500bb;
	public static final int ixrerex_black_alpha12 = 0x7f0500bc;
	public static final int ixrerex_black_alpha50 = 0x7f0500bd;
	public static final int ixrerex_black_alpha62 = 0x7f0500be;
	public static final int ixrerex_black_alpha75 = 0x7f0500bf;
	public static final int ixrerex_black_alpha80 = 0x7f0500c0;
	public static final int ixrerex_black_alpha85 = 0x7f0500c1;
	public static final int ixrerex_black_alpha90 = 0x7f0500c2;
	public static final int ixrerex_color_disabled = 0x7f0500c3;
	public static final int ixrerex_error = 0x7f0500c4;
	public static final int ixrerex_grey100 = 0x7f0500c5;
	public static final int ixrerex_grey150 = 0x7f0500c6;
	public static final int ixrerex_grey200 = 0x7f0500c7;
	public static final int ixrerex_grey300 = 0x7f0500c8;
	public static final int ixrerex_grey400 = 0x7f0500c9;
	public static final int ixrerex_grey450 = 0x7f0500ca;
	public static final int ixrerex_grey500 = 0x7f0500cb;
	public static final int ixrerex_grey550 = 0x7f0500cc;
	public static final int ixrerex_grey600 = 0x7f0500cd;
	public static final int ixrerex_grey600_alpha35 = 0x7f0500ce;
	public static final int ixrerex_grey600_alpha80 = 0x7f0500cf;
	public static final int ixrerex_grey800 = 0x7f0500d0;
	public static final int ixrerex_grey900 = 0x7f0500d1;
	public static final int ixrerex_icons = 0x7f0500d2;
	public static final int ixrerex_primary = 0x7f0500d3;
	public static final int ixrerex_primary_dark = 0x7f0500d4;
	public static final int ixrerex_primary_inverse_text = 0x7f0500d5;
	public static final int ixrerex_primary_inverse_text_sub = 0x7f0500d6;
	public static final int ixrerex_primary_light = 0x7f0500d7;
	public static final int ixrerex_primary_text = 0x7f0500d8;
	public static final int ixrerex_secondary = 0x7f0500d9;
	public static final int ixrerex_secondary_inverse_text = 0x7f0500da;
	public static final int ixrerex_secondary_text = 0x7f0500db;
	public static final int ixrerex_white = 0x7f0500dc;
	public static final int ixrerex_white_alpha15 = 0x7f0500dd;
	public static final int ixrerex_white_alpha35 = 0x7f0500de;
	public static final int ixrerex_white_alpha40 = 0x7f0500df;
	public static final int ixrerex_white_alpha50 = 0x7f0500e0;
	public static final int ixrerex_white_alpha65 = 0x7f0500e1;
	public static final int ixrerex_white_alpha70 = 0x7f0500e2;
	public static final int ixrerex_white_alpha72 = 0x7f0500e3;
	public static final int ixrerex_white_alpha80 = 0x7f0500e4;
	/**
	 * The ksw_md_ names take eight consecutive values, 0x7f0500e5 through 0x7f0500ec. The
	 * material_ block that follows continues the sequence directly at 0x7f0500ed.
	 */
	public static final int ksw_md_back_color = 0x7f0500e5;
	public static final int ksw_md_ripple_checked = 0x7f0500e6;
	public static final int ksw_md_ripple_normal = 0x7f0500e7;
	public static final int ksw_md_solid_checked = 0x7f0500e8;
	public static final int ksw_md_solid_checked_disable = 0x7f0500e9;
	public static final int ksw_md_solid_disable = 0x7f0500ea;
	public static final int ksw_md_solid_normal = 0x7f0500eb;
	public static final int ksw_md_solid_shadow = 0x7f0500ec;
	/**
	 * The material_ names form a run of 34 values, 0x7f0500ed through 0x7f05010e. Names that
	 * include a shade number, such as material_grey_50 at 0x7f0500f5 after material_grey_300, are
	 * ordered by value and not by that number.
	 */
	public static final int material_blue_grey_800 = 0x7f0500ed;
	public static final int material_blue_grey_900 = 0x7f0500ee;
	public static final int material_blue_grey_950 = 0x7f0500ef;
	public static final int material_cursor_color = 0x7f0500f0;
	public static final int material_deep_teal_200 = 0x7f0500f1;
	public static final int material_deep_teal_500 = 0x7f0500f2;
	public static final int material_grey_100 = 0x7f0500f3;
	public static final int material_grey_300 = 0x7f0500f4;
	public static final int material_grey_50 = 0x7f0500f5;
	public static final int material_grey_600 = 0x7f0500f6;
	public static final int material_grey_800 = 0x7f0500f7;
	public static final int material_grey_850 = 0x7f0500f8;
	public static final int material_grey_900 = 0x7f0500f9;
	public static final int material_on_background_disabled = 0x7f0500fa;
	public static final int material_on_background_emphasis_high_type = 0x7f0500fb;
	public static final int material_on_background_emphasis_medium = 0x7f0500fc;
	public static final int material_on_primary_disabled = 0x7f0500fd;
	public static final int material_on_primary_emphasis_high_type = 0x7f0500fe;
	public static final int material_on_primary_emphasis_medium = 0x7f0500ff;
	/**
	 * The value carries from 0x7f0500ff to 0x7f050100 as an ordinary int increment. The leading
	 * 0x7f05 digits stay the same for every field in this class.
	 */
	public static final int material_on_surface_disabled = 0x7f050100;
	public static final int material_on_surface_emphasis_high_type = 0x7f050101;
	public static final int material_on_surface_emphasis_medium = 0x7f050102;
	public static final int material_on_surface_stroke = 0x7f050103;
	public static final int material_slider_active_tick_marks_color = 0x7f050104;
	public static final int material_slider_active_track_color = 0x7f050105;
	public static final int material_slider_halo_color = 0x7f050106;
	public static final int material_slider_inactive_tick_marks_color = 0x7f050107;
	public static final int material_slider_inactive_track_color = 0x7f050108;
	public static final int material_slider_thumb_color = 0x7f050109;
	public static final int material_timepicker_button_background = 0x7f05010a;
	public static final int material_timepicker_button_stroke = 0x7f05010b;
	public static final int material_timepicker_clock_text_color = 0x7f05010c;
	public static final int material_timepicker_clockface = 0x7f05010d;
	public static final int material_timepicker_modebutton_tint = 0x7f05010e;
	/**
	 * mineSwitchBg and mineSwitchButton are separate entries from switchBg and switchButton, which
	 * come later at 0x7f050167 and 0x7f050168. Each name has its own value, so changing one pair
	 * leaves the other pair untouched.
	 */
	public static final int mineSwitchBg = 0x7f05010f;
	public static final int mineSwitchButton = 0x7f050110;
	/**
	 * The mtrl_ names take 51 consecutive values, 0x7f050111 through 0x7f050143. After them the
	 * sequence skips to notification_action_color_filter at 0x7f050145.
	 */
	public static final int mtrl_btn_bg_color_selector = 0x7f050111;
	public static final int mtrl_btn_ripple_color = 0x7f050112;
	public static final int mtrl_btn_stroke_color_selector = 0x7f050113;
	public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f050114;
	public static final int mtrl_btn_text_btn_ripple_color = 0x7f050115;
	public static final int mtrl_btn_text_color_disabled = 0x7f050116;
	public static final int mtrl_btn_text_color_selector = 0x7f050117;
	public static final int mtrl_btn_transparent_bg_color = 0x7f050118;
	public static final int mtrl_calendar_item_stroke_color = 0x7f050119;
	public static final int mtrl_calendar_selected_range = 0x7f05011a;
	public static final int mtrl_card_view_foreground = 0x7f05011b;
	public static final int mtrl_card_view_ripple = 0x7f05011c;
	public static final int mtrl_chip_background_color = 0x7f05011d;
	public static final int mtrl_chip_close_icon_tint = 0x7f05011e;
	public static final int mtrl_chip_surface_color = 0x7f05011f;
	public static final int mtrl_chip_text_color = 0x7f050120;
	public static final int mtrl_choice_chip_background_color = 0x7f050121;
	public static final int mtrl_choice_chip_ripple_color = 0x7f050122;
	public static final int mtrl_choice_chip_text_color = 0x7f050123;
	public static final int mtrl_error = 0x7f050124;
	public static final int mtrl_fab_bg_color_selector = 0x7f050125;
	public static final int mtrl_fab_icon_text_color_selector = 0x7f050126;
	public static final int mtrl_fab_ripple_color = 0x7f050127;
	public static final int mtrl_filled_background_color = 0x7f050128;
	public static final int mtrl_filled_icon_tint = 0x7f050129;
	public static final int mtrl_filled_stroke_color = 0x7f05012a;
	public static final int mtrl_indicator_text_color = 0x7f05012b;
	public static final int mtrl_navigation_bar_colored_item_tint = 0x7f05012c;
	public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f05012d;
	public static final int mtrl_navigation_bar_item_tint = 0x7f05012e;
	public static final int mtrl_navigation_bar_ripple_color = 0x7f05012f;
	public static final int mtrl_navigation_item_background_color = 0x7f050130;
	public static final int mtrl_navigation_item_icon_tint = 0x7f050131;
	public static final int mtrl_navigation_item_text_color = 0x7f050132;
	public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f050133;
	public static final int mtrl_on_surface_ripple_color = 0x7f050134;
	public static final int mtrl_outlined_icon_tint = 0x7f050135;
	public static final int mtrl_outlined_stroke_color = 0x7f050136;
	public static final int mtrl_popupmenu_overlay_color = 0x7f050137;
	public static final int mtrl_scrim_color = 0x7f050138;
	public static final int mtrl_tabs_colored_ripple_color = 0x7f050139;
	public static final int mtrl_tabs_icon_color_selector = 0x7f05013a;
	public static final int mtrl_tabs_icon_color_selector_colored = 0x7f05013b;
	public static final int mtrl_tabs_legacy_text_color_selector = 0x7f05013c;
	public static final int mtrl_tabs_ripple_color = 0x7f05013d;
	public static final int mtrl_text_btn_text_color_selector = 0x7f05013e;
	public static final int mtrl_textinput_default_box_stroke_color = 0x7f05013f;
	public static final int mtrl_textinput_disabled_color = 0x7f050140;
	public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050141;
	public static final int mtrl_textinput_focused_box_stroke_color = 0x7f050142;
	public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050143;
	public static final int notification_action_color_filter = 0x7f050145;
	public static final int notification_icon_bg_color = 0x7f050146;
	public static final int notification_material_background_media_default_color = 0x7f050147;
	public static final int nv_color_states_button_confirmation = 0x7f050148;
	public static final int preview_mock = 0x7f050149;
	public static final int priceSection = 0x7f05014a;
	/**
	 * primary and primary10 through primary50 take the five consecutive values 0x7f05014b through
	 * 0x7f05014f. The numbers in the names do not scale or offset these values.
	 */
	public static final int primary = 0x7f05014b;
	public static final int primary10 = 0x7f05014c;
	public static final int primary20 = 0x7f05014d;
	public static final int primary30 = 0x7f05014e;
	public static final int primary50 = 0x7f05014f;
	public static final int primary_dark_material_dark = 0x7f050150;
	public static final int primary_dark_material_light = 0x7f050151;
	public static final int primary_material_dark = 0x7f050152;
	public static final int primary_material_light = 0x7f050153;
	public static final int primary_text_default_material_dark = 0x7f050154;
	public static final int primary_text_default_material_light = 0x7f050155;
	public static final int primary_text_disabled_material_dark = 0x7f050156;
	public static final int primary_text_disabled_material_light = 0x7f050157;
	public static final int radiobutton_themeable_attribute_color = 0x7f05015b;
	public static final int red = 0x7f05015c;
	public static final int ripple_material_dark = 0x7f05015d;
	public static final int ripple_material_light = 0x7f05015e;
	public static final int secondary_text_default_material_dark = 0x7f05015f;
	public static final int secondary_text_default_material_light = 0x7f050160;
	public static final int secondary_text_disabled_material_dark = 0x7f050161;
	public static final int secondary_text_disabled_material_light = 0x7f050162;
	public static final int selector_text_color_tab = 0x7f050165;
	public static final int surface = 0x7f050166;
	public static final int switchBg = 0x7f050167;
	public static final int switchButton = 0x7f050168;
	public static final int switch_thumb_disabled_material_dark = 0x7f05016b;
	public static final int switch_thumb_disabled_material_light = 0x7f05016c;
	public static final int switch_thumb_material_dark = 0x7f05016d;
	public static final int switch_thumb_material_light = 0x7f05016e;
	public static final int switch_thumb_normal_material_dark = 0x7f05016f;
	public static final int switch_thumb_normal_material_light = 0x7f050170;
	public static final int test_mtrl_calendar_day = 0x7f050174;
	public static final int test_mtrl_calendar_day_selected = 0x7f050175;
	public static final int textBody = 0x7f050176;
	public static final int textCaption = 0x7f050177;
	public static final int textOnPrimary = 0x7f050178;
	public static final int textTitle = 0x7f050179;
	public static final int textTitle2 = 0x7f05017a;
	/**
	 * toggleOff at 0x7f05017b and toggleOn at 0x7f05017c are adjacent but independent constants.
	 * Code that picks one by state should name each field explicitly and not add one to the other.
	 */
	public static final int toggleOff = 0x7f05017b;
	public static final int toggleOn = 0x7f05017c;
	public static final int tooltip_background_dark = 0x7f05017d;
	/**
	 * This is the last of 361 fields and holds the largest value, 0x7f05017e. Every value lies
	 * between 0x7f050000 and 0x7f05017e, which is below 0x80000000, so each value is a positive
	 * int. Signed comparison and sorting therefore give the same order as the hex listing.
	 */
	public static final int tooltip_background_light = 0x7f05017e;

	/**
	 * This is the only constructor and it is private, so new R$color() does not compile outside
	 * the class body. Together with the final modifier, that leaves static field access as the
	 * only use of this class.
	 */
	private R$color() {}
}
