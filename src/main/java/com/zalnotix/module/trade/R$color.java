/*
 * Holds the integer resource IDs for this module's colors, one public static final int per color,
 * so code can refer to a color by a checked name instead of a raw number. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x06 (shared by every field
 * here) and a 16-bit entry index. The fields are only keys. The real color is looked up at run
 * time through the Android Resources API, for example Resources.getColor or
 * ContextCompat.getColor, and that lookup can give different results under different device
 * configurations.
 */
package com.zalnotix.module.trade;

import androidx.annotation.ColorRes;

/**
 * The class is final and its constructor is private, so it is never instantiated or subclassed and
 * is used only through its static fields. Because every field is a static final int with a
 * constant initializer, javac copies the number into each class that uses it. Changing a value
 * here therefore has no effect on already compiled callers until they are rebuilt.
 */
public final class R$color {
  @ColorRes
  public static final int CustomAndroidBackground = 0x7f060000;

  @ColorRes
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;

  @ColorRes
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;

  @ColorRes
  public static final int abc_btn_colored_borderless_text_material = 0x7f060003;

  @ColorRes
  public static final int abc_btn_colored_text_material = 0x7f060004;

  @ColorRes
  public static final int abc_color_highlight_material = 0x7f060005;

  @ColorRes
  public static final int abc_decor_view_status_guard = 0x7f060006;

  @ColorRes
  public static final int abc_decor_view_status_guard_light = 0x7f060007;

  @ColorRes
  public static final int abc_hint_foreground_material_dark = 0x7f060008;

  @ColorRes
  public static final int abc_hint_foreground_material_light = 0x7f060009;

  @ColorRes
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000a;

  @ColorRes
  public static final int abc_primary_text_disable_only_material_light = 0x7f06000b;

  @ColorRes
  public static final int abc_primary_text_material_dark = 0x7f06000c;

  @ColorRes
  public static final int abc_primary_text_material_light = 0x7f06000d;

  @ColorRes
  public static final int abc_search_url_text = 0x7f06000e;

  @ColorRes
  public static final int abc_search_url_text_normal = 0x7f06000f;

  @ColorRes
  public static final int abc_search_url_text_pressed = 0x7f060010;

  @ColorRes
  public static final int abc_search_url_text_selected = 0x7f060011;

  @ColorRes
  public static final int abc_secondary_text_material_dark = 0x7f060012;

  @ColorRes
  public static final int abc_secondary_text_material_light = 0x7f060013;

  @ColorRes
  public static final int abc_tint_btn_checkable = 0x7f060014;

  @ColorRes
  public static final int abc_tint_default = 0x7f060015;

  @ColorRes
  public static final int abc_tint_edittext = 0x7f060016;

  @ColorRes
  public static final int abc_tint_seek_thumb = 0x7f060017;

  @ColorRes
  public static final int abc_tint_spinner = 0x7f060018;

  @ColorRes
  public static final int abc_tint_switch_track = 0x7f060019;

  @ColorRes
  public static final int accent_material_dark = 0x7f06001a;

  @ColorRes
  public static final int accent_material_light = 0x7f06001b;

  @ColorRes
  public static final int androidx_core_ripple_material_light = 0x7f06001c;

  @ColorRes
  public static final int androidx_core_secondary_text_default_material_light = 0x7f06001d;

  /**
   * Entry 0x001e is 30 in decimal. IDs rise steadily down the list, so comparing two of these
   * constants shows which one comes first in the table. It says nothing about the colors
   * themselves.
   */
  @ColorRes
  public static final int background = 0x7f06001e;

  @ColorRes
  public static final int background_floating_material_dark = 0x7f06001f;

  @ColorRes
  public static final int background_floating_material_light = 0x7f060020;

  @ColorRes
  public static final int background_material_dark = 0x7f060021;

  @ColorRes
  public static final int background_material_light = 0x7f060022;

  @ColorRes
  public static final int bgAnnouncement = 0x7f060023;

  @ColorRes
  public static final int bgButton = 0x7f060024;

  @ColorRes
  public static final int bgDisable = 0x7f060025;

  @ColorRes
  public static final int bgGray = 0x7f060026;

  @ColorRes
  public static final int bgHomeQuotation = 0x7f060027;

  @ColorRes
  public static final int bgTime = 0x7f060028;

  /**
   * The entry jumps from 0x28 on bgTime to 0x2b here. Entries are not contiguous, so code must
   * never compute one color ID by adding an offset to another. Always name the constant.
   */
  @ColorRes
  public static final int border = 0x7f06002b;

  @ColorRes
  public static final int bright_foreground_disabled_material_dark = 0x7f06002c;

  @ColorRes
  public static final int bright_foreground_disabled_material_light = 0x7f06002d;

  @ColorRes
  public static final int bright_foreground_inverse_material_dark = 0x7f06002e;

  @ColorRes
  public static final int bright_foreground_inverse_material_light = 0x7f06002f;

  @ColorRes
  public static final int bright_foreground_material_dark = 0x7f060030;

  @ColorRes
  public static final int bright_foreground_material_light = 0x7f060031;

  @ColorRes
  public static final int browser_actions_bg_grey = 0x7f060032;

  @ColorRes
  public static final int browser_actions_divider_color = 0x7f060033;

  @ColorRes
  public static final int browser_actions_text_color = 0x7f060034;

  @ColorRes
  public static final int browser_actions_title_color = 0x7f060035;

  @ColorRes
  public static final int button_material_dark = 0x7f060036;

  @ColorRes
  public static final int button_material_light = 0x7f060037;

  @ColorRes
  public static final int captcha = 0x7f060038;

  @ColorRes
  public static final int cardview_dark_background = 0x7f060039;

  @ColorRes
  public static final int cardview_light_background = 0x7f06003a;

  @ColorRes
  public static final int cardview_shadow_end_color = 0x7f06003b;

  @ColorRes
  public static final int cardview_shadow_start_color = 0x7f06003c;

  /**
   * Because these are compile-time constants, they can appear as case labels in a switch over a
   * color ID. Each case still needs a Resources lookup to turn the ID into an ARGB value.
   */
  @ColorRes
  public static final int chart_bac = 0x7f06003d;

  @ColorRes
  public static final int chart_bg_FF = 0x7f06003e;

  @ColorRes
  public static final int chart_blue = 0x7f06003f;

  @ColorRes
  public static final int chart_btn_blue = 0x7f060040;

  @ColorRes
  public static final int chart_divider_line = 0x7f060041;

  @ColorRes
  public static final int chart_green = 0x7f060042;

  @ColorRes
  public static final int chart_grid_line = 0x7f060043;

  @ColorRes
  public static final int chart_line = 0x7f060044;

  @ColorRes
  public static final int chart_line_background = 0x7f060045;

  @ColorRes
  public static final int chart_ma10 = 0x7f060046;

  @ColorRes
  public static final int chart_ma30 = 0x7f060047;

  @ColorRes
  public static final int chart_ma5 = 0x7f060048;

  @ColorRes
  public static final int chart_point_bac = 0x7f060049;

  @ColorRes
  public static final int chart_red = 0x7f06004a;

  @ColorRes
  public static final int chart_selector = 0x7f06004b;

  @ColorRes
  public static final int chart_text = 0x7f06004c;

  @ColorRes
  public static final int chart_text_33 = 0x7f06004d;

  @ColorRes
  public static final int chart_text_99 = 0x7f06004e;

  @ColorRes
  public static final int chart_white = 0x7f06004f;

  /**
   * The entry steps from 0x4f to 0x51. This is another place where neighbouring names do not have
   * neighbouring numbers.
   */
  @ColorRes
  public static final int checkbox_themeable_attribute_color = 0x7f060051;

  /**
   * Whatever its name suggests, this field holds the ID 0x7f060055, which is entry 85. It does not
   * hold a color value. Passing it straight to a method that takes an ARGB int, such as
   * setBackgroundColor, would paint a wrong color without any error. Resolve it through Resources
   * first.
   */
  @ColorRes
  public static final int color_000000 = 0x7f060055;

  @ColorRes
  public static final int color_afff = 0x7f060056;

  /**
   * The entry jumps from 0x56 on color_afff to 0x5a, which is 90. The name prefix that starts here
   * does not change the type byte: it is still 0x06, like every other color in the class.
   */
  @ColorRes
  public static final int com_facebook_blue = 0x7f06005a;

  @ColorRes
  public static final int com_facebook_button_background_color = 0x7f06005b;

  @ColorRes
  public static final int com_facebook_button_background_color_disabled = 0x7f06005c;

  @ColorRes
  public static final int com_facebook_button_background_color_pressed = 0x7f06005d;

  @ColorRes
  public static final int com_facebook_button_send_background_color = 0x7f06005e;

  @ColorRes
  public static final int com_facebook_button_send_background_color_pressed = 0x7f06005f;

  @ColorRes
  public static final int com_facebook_button_text_color = 0x7f060060;

  @ColorRes
  public static final int com_facebook_device_auth_text = 0x7f060061;

  @ColorRes
  public static final int com_facebook_likeboxcountview_border_color = 0x7f060062;

  @ColorRes
  public static final int com_facebook_likeboxcountview_text_color = 0x7f060063;

  @ColorRes
  public static final int com_facebook_likeview_text_color = 0x7f060064;

  @ColorRes
  public static final int com_facebook_messenger_blue = 0x7f060065;

  @ColorRes
  public static final int com_facebook_primary_button_disabled_text_color = 0x7f060066;

  @ColorRes
  public static final int com_facebook_primary_button_pressed_text_color = 0x7f060067;

  @ColorRes
  public static final int com_facebook_primary_button_text_color = 0x7f060068;

  @ColorRes
  public static final int com_facebook_send_button_text_color = 0x7f060069;

  @ColorRes
  public static final int com_smart_login_code = 0x7f06006a;

  /**
   * Entries 0x6b to 0x75 cover this group of eleven names in a row. Only the names group them:
   * each is its own ID, and the class offers no way to walk a group.
   */
  @ColorRes
  public static final int common_google_signin_btn_text_dark = 0x7f06006b;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_default = 0x7f06006c;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_disabled = 0x7f06006d;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_focused = 0x7f06006e;

  @ColorRes
  public static final int common_google_signin_btn_text_dark_pressed = 0x7f06006f;

  @ColorRes
  public static final int common_google_signin_btn_text_light = 0x7f060070;

  @ColorRes
  public static final int common_google_signin_btn_text_light_default = 0x7f060071;

  @ColorRes
  public static final int common_google_signin_btn_text_light_disabled = 0x7f060072;

  @ColorRes
  public static final int common_google_signin_btn_text_light_focused = 0x7f060073;

  @ColorRes
  public static final int common_google_signin_btn_text_light_pressed = 0x7f060074;

  @ColorRes
  public static final int common_google_signin_btn_tint = 0x7f060075;

  /**
   * The entry skips from 0x75 to 0x77 between the previous group and this one.
   */
  @ColorRes
  public static final int design_bottom_navigation_shadow_color = 0x7f060077;

  @ColorRes
  public static final int design_box_stroke_color = 0x7f060078;

  @ColorRes
  public static final int design_dark_default_color_background = 0x7f060079;

  @ColorRes
  public static final int design_dark_default_color_error = 0x7f06007a;

  @ColorRes
  public static final int design_dark_default_color_on_background = 0x7f06007b;

  @ColorRes
  public static final int design_dark_default_color_on_error = 0x7f06007c;

  @ColorRes
  public static final int design_dark_default_color_on_primary = 0x7f06007d;

  @ColorRes
  public static final int design_dark_default_color_on_secondary = 0x7f06007e;

  @ColorRes
  public static final int design_dark_default_color_on_surface = 0x7f06007f;

  @ColorRes
  public static final int design_dark_default_color_primary = 0x7f060080;

  @ColorRes
  public static final int design_dark_default_color_primary_dark = 0x7f060081;

  @ColorRes
  public static final int design_dark_default_color_primary_variant = 0x7f060082;

  @ColorRes
  public static final int design_dark_default_color_secondary = 0x7f060083;

  @ColorRes
  public static final int design_dark_default_color_secondary_variant = 0x7f060084;

  @ColorRes
  public static final int design_dark_default_color_surface = 0x7f060085;

  /**
   * The dark and light default sets each have their own IDs. For example,
   * design_dark_default_color_primary is 0x80 and design_default_color_primary is 0x8d. Which one
   * is used is decided by code that names it, not by the ID.
   */
  @ColorRes
  public static final int design_default_color_background = 0x7f060086;

  @ColorRes
  public static final int design_default_color_error = 0x7f060087;

  @ColorRes
  public static final int design_default_color_on_background = 0x7f060088;

  @ColorRes
  public static final int design_default_color_on_error = 0x7f060089;

  @ColorRes
  public static final int design_default_color_on_primary = 0x7f06008a;

  @ColorRes
  public static final int design_default_color_on_secondary = 0x7f06008b;

  @ColorRes
  public static final int design_default_color_on_surface = 0x7f06008c;

  @ColorRes
  public static final int design_default_color_primary = 0x7f06008d;

  @ColorRes
  public static final int design_default_color_primary_dark = 0x7f06008e;

  @ColorRes
  public static final int design_default_color_primary_variant = 0x7f06008f;

  @ColorRes
  public static final int design_default_color_secondary = 0x7f060090;

  @ColorRes
  public static final int design_default_color_secondary_variant = 0x7f060091;

  @ColorRes
  public static final int design_default_color_surface = 0x7f060092;

  @ColorRes
  public static final int design_error = 0x7f060093;

  @ColorRes
  public static final int design_fab_shadow_end_color = 0x7f060094;

  @ColorRes
  public static final int design_fab_shadow_mid_color = 0x7f060095;

  @ColorRes
  public static final int design_fab_shadow_start_color = 0x7f060096;

  @ColorRes
  public static final int design_fab_stroke_end_inner_color = 0x7f060097;

  @ColorRes
  public static final int design_fab_stroke_end_outer_color = 0x7f060098;

  @ColorRes
  public static final int design_fab_stroke_top_inner_color = 0x7f060099;

  @ColorRes
  public static final int design_fab_stroke_top_outer_color = 0x7f06009a;

  @ColorRes
  public static final int design_icon_tint = 0x7f06009b;

  @ColorRes
  public static final int design_snackbar_background_color = 0x7f06009c;

  @ColorRes
  public static final int dim_foreground_disabled_material_dark = 0x7f06009d;

  @ColorRes
  public static final int dim_foreground_disabled_material_light = 0x7f06009e;

  @ColorRes
  public static final int dim_foreground_material_dark = 0x7f06009f;

  @ColorRes
  public static final int dim_foreground_material_light = 0x7f0600a0;

  @ColorRes
  public static final int divider = 0x7f0600a1;

  @ColorRes
  public static final int dividerLight = 0x7f0600a2;

  /**
   * The entry moves from 0xa2 on dividerLight to 0xa4. Code that looks up error colors must name
   * one of the three error constants directly.
   */
  @ColorRes
  public static final int error = 0x7f0600a4;

  @ColorRes
  public static final int error_color_material_dark = 0x7f0600a5;

  @ColorRes
  public static final int error_color_material_light = 0x7f0600a6;

  @ColorRes
  public static final int foreground_material_dark = 0x7f0600a7;

  @ColorRes
  public static final int foreground_material_light = 0x7f0600a8;

  @ColorRes
  public static final int green = 0x7f0600a9;

  @ColorRes
  public static final int highlighted_text_material_dark = 0x7f0600aa;

  @ColorRes
  public static final int highlighted_text_material_light = 0x7f0600ab;

  /**
   * The listed order is not alphabetical: this prefix comes before ixrerex, yet its IDs 0xac to
   * 0xb9 are lower. Code that scans the fields expecting sorted names will be wrong, but the IDs
   * do rise down the list.
   */
  @ColorRes
  public static final int jallelor__black = 0x7f0600ac;

  @ColorRes
  public static final int jallelor__black_transparent = 0x7f0600ad;

  @ColorRes
  public static final int jallelor__blue = 0x7f0600ae;

  @ColorRes
  public static final int jallelor__cyan = 0x7f0600af;

  @ColorRes
  public static final int jallelor__gray = 0x7f0600b0;

  @ColorRes
  public static final int jallelor__gray_transparent = 0x7f0600b1;

  @ColorRes
  public static final int jallelor__green = 0x7f0600b2;

  @ColorRes
  public static final int jallelor__light_blue = 0x7f0600b3;

  @ColorRes
  public static final int jallelor__magenta = 0x7f0600b4;

  @ColorRes
  public static final int jallelor__orange = 0x7f0600b5;

  @ColorRes
  public static final int jallelor__red = 0x7f0600b6;

  @ColorRes
  public static final int jallelor__translucent_black = 0x7f0600b7;

  @ColorRes
  public static final int jallelor__white = 0x7f0600b8;

  @ColorRes
  public static final int jallelor__yellow = 0x7f0600b9;

  /**
   * This group runs from 0xba, which is 186, to 0xdc for ixrerex_white. The alpha suffixes are
   * part of the names only, and the stored ints give no alpha.
   */
  @ColorRes
  public static final int ixrerex_black = 0x7f0600ba;

  @ColorRes
  public static final int ixrerex_black_alpha05 = 0x7f0600bb;

  @ColorRes
  public static final int ixrerex_black_alpha12 = 0x7f0600bc;

  @ColorRes
  public static final int ixrerex_black_alpha50 = 0x7f0600bd;

  @ColorRes
  public static final int ixrerex_black_alpha62 = 0x7f0600be;

  @ColorRes
  public static final int ixrerex_black_alpha75 = 0x7f0600bf;

  @ColorRes
  public static final int ixrerex_black_alpha80 = 0x7f0600c0;

  @ColorRes
  public static final int ixrerex_black_alpha85 = 0x7f0600c1;

  @ColorRes
  public static final int ixrerex_black_alpha90 = 0x7f0600c2;

  @ColorRes
  public static final int ixrerex_color_disabled = 0x7f0600c3;

  @ColorRes
  public static final int ixrerex_error = 0x7f0600c4;

  @ColorRes
  public static final int ixrerex_grey100 = 0x7f0600c5;

  @ColorRes
  public static final int ixrerex_grey150 = 0x7f0600c6;

  @ColorRes
  public static final int ixrerex_grey200 = 0x7f0600c7;

  @ColorRes
  public static final int ixrerex_grey300 = 0x7f0600c8;

  @ColorRes
  public static final int ixrerex_grey400 = 0x7f0600c9;

  @ColorRes
  public static final int ixrerex_grey450 = 0x7f0600ca;

  @ColorRes
  public static final int ixrerex_grey500 = 0x7f0600cb;

  @ColorRes
  public static final int ixrerex_grey550 = 0x7f0600cc;

  @ColorRes
  public static final int ixrerex_grey600 = 0x7f0600cd;

  @ColorRes
  public static final int ixrerex_grey600_alpha35 = 0x7f0600ce;

  @ColorRes
  public static final int ixrerex_grey600_alpha80 = 0x7f0600cf;

  @ColorRes
  public static final int ixrerex_grey800 = 0x7f0600d0;

  @ColorRes
  public static final int ixrerex_grey900 = 0x7f0600d1;

  @ColorRes
  public static final int ixrerex_icons = 0x7f0600d2;

  @ColorRes
  public static final int ixrerex_primary = 0x7f0600d3;

  @ColorRes
  public static final int ixrerex_primary_dark = 0x7f0600d4;

  @ColorRes
  public static final int ixrerex_primary_inverse_text = 0x7f0600d5;

  @ColorRes
  public static final int ixrerex_primary_inverse_text_sub = 0x7f0600d6;

  @ColorRes
  public static final int ixrerex_primary_light = 0x7f0600d7;

  @ColorRes
  public static final int ixrerex_primary_text = 0x7f0600d8;

  @ColorRes
  public static final int ixrerex_secondary = 0x7f0600d9;

  @ColorRes
  public static final int ixrerex_secondary_inverse_text = 0x7f0600da;

  @ColorRes
  public static final int ixrerex_secondary_text = 0x7f0600db;

  @ColorRes
  public static final int ixrerex_white = 0x7f0600dc;

  @ColorRes
  public static final int ixrerex_white_alpha15 = 0x7f0600dd;

  @ColorRes
  public static final int ixrerex_white_alpha35 = 0x7f0600de;

  @ColorRes
  public static final int ixrerex_white_alpha40 = 0x7f0600df;

  @ColorRes
  public static final int ixrerex_white_alpha50 = 0x7f0600e0;

  @ColorRes
  public static final int ixrerex_white_alpha65 = 0x7f0600e1;

  @ColorRes
  public static final int ixrerex_white_alpha70 = 0x7f0600e2;

  @ColorRes
  public static final int ixrerex_white_alpha72 = 0x7f0600e3;

  @ColorRes
  public static final int ixrerex_white_alpha80 = 0x7f0600e4;

  /**
   * Entries 0xe5 to 0xec hold this group's eight IDs back to back, with no gaps.
   */
  @ColorRes
  public static final int ksw_md_back_color = 0x7f0600e5;

  @ColorRes
  public static final int ksw_md_ripple_checked = 0x7f0600e6;

  @ColorRes
  public static final int ksw_md_ripple_normal = 0x7f0600e7;

  @ColorRes
  public static final int ksw_md_solid_checked = 0x7f0600e8;

  @ColorRes
  public static final int ksw_md_solid_checked_disable = 0x7f0600e9;

  @ColorRes
  public static final int ksw_md_solid_disable = 0x7f0600ea;

  @ColorRes
  public static final int ksw_md_solid_normal = 0x7f0600eb;

  @ColorRes
  public static final int ksw_md_solid_shadow = 0x7f0600ec;

  @ColorRes
  public static final int material_blue_grey_800 = 0x7f0600ed;

  @ColorRes
  public static final int material_blue_grey_900 = 0x7f0600ee;

  @ColorRes
  public static final int material_blue_grey_950 = 0x7f0600ef;

  @ColorRes
  public static final int material_cursor_color = 0x7f0600f0;

  @ColorRes
  public static final int material_deep_teal_200 = 0x7f0600f1;

  @ColorRes
  public static final int material_deep_teal_500 = 0x7f0600f2;

  @ColorRes
  public static final int material_grey_100 = 0x7f0600f3;

  @ColorRes
  public static final int material_grey_300 = 0x7f0600f4;

  @ColorRes
  public static final int material_grey_50 = 0x7f0600f5;

  @ColorRes
  public static final int material_grey_600 = 0x7f0600f6;

  @ColorRes
  public static final int material_grey_800 = 0x7f0600f7;

  @ColorRes
  public static final int material_grey_850 = 0x7f0600f8;

  @ColorRes
  public static final int material_grey_900 = 0x7f0600f9;

  @ColorRes
  public static final int material_on_background_disabled = 0x7f0600fa;

  @ColorRes
  public static final int material_on_background_emphasis_high_type = 0x7f0600fb;

  @ColorRes
  public static final int material_on_background_emphasis_medium = 0x7f0600fc;

  @ColorRes
  public static final int material_on_primary_disabled = 0x7f0600fd;

  @ColorRes
  public static final int material_on_primary_emphasis_high_type = 0x7f0600fe;

  @ColorRes
  public static final int material_on_primary_emphasis_medium = 0x7f0600ff;

  @ColorRes
  public static final int material_on_surface_disabled = 0x7f060100;

  @ColorRes
  public static final int material_on_surface_emphasis_high_type = 0x7f060101;

  @ColorRes
  public static final int material_on_surface_emphasis_medium = 0x7f060102;

  @ColorRes
  public static final int material_on_surface_stroke = 0x7f060103;

  @ColorRes
  public static final int material_slider_active_tick_marks_color = 0x7f060104;

  @ColorRes
  public static final int material_slider_active_track_color = 0x7f060105;

  @ColorRes
  public static final int material_slider_halo_color = 0x7f060106;

  @ColorRes
  public static final int material_slider_inactive_tick_marks_color = 0x7f060107;

  @ColorRes
  public static final int material_slider_inactive_track_color = 0x7f060108;

  @ColorRes
  public static final int material_slider_thumb_color = 0x7f060109;

  @ColorRes
  public static final int material_timepicker_button_background = 0x7f06010a;

  @ColorRes
  public static final int material_timepicker_button_stroke = 0x7f06010b;

  @ColorRes
  public static final int material_timepicker_clock_text_color = 0x7f06010c;

  @ColorRes
  public static final int material_timepicker_clockface = 0x7f06010d;

  @ColorRes
  public static final int material_timepicker_modebutton_tint = 0x7f06010e;

  /**
   * Here the order returns to roughly alphabetical while the IDs keep rising, from 0x10f.
   */
  @ColorRes
  public static final int mineSwitchBg = 0x7f06010f;

  @ColorRes
  public static final int mineSwitchButton = 0x7f060110;

  @ColorRes
  public static final int mtrl_btn_bg_color_selector = 0x7f060111;

  @ColorRes
  public static final int mtrl_btn_ripple_color = 0x7f060112;

  @ColorRes
  public static final int mtrl_btn_stroke_color_selector = 0x7f060113;

  @ColorRes
  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060114;

  @ColorRes
  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060115;

  @ColorRes
  public static final int mtrl_btn_text_color_disabled = 0x7f060116;

  @ColorRes
  public static final int mtrl_btn_text_color_selector = 0x7f060117;

  @ColorRes
  public static final int mtrl_btn_transparent_bg_color = 0x7f060118;

  @ColorRes
  public static final int mtrl_calendar_item_stroke_color = 0x7f060119;

  @ColorRes
  public static final int mtrl_calendar_selected_range = 0x7f06011a;

  @ColorRes
  public static final int mtrl_card_view_foreground = 0x7f06011b;

  @ColorRes
  public static final int mtrl_card_view_ripple = 0x7f06011c;

  @ColorRes
  public static final int mtrl_chip_background_color = 0x7f06011d;

  @ColorRes
  public static final int mtrl_chip_close_icon_tint = 0x7f06011e;

  @ColorRes
  public static final int mtrl_chip_surface_color = 0x7f06011f;

  @ColorRes
  public static final int mtrl_chip_text_color = 0x7f060120;

  @ColorRes
  public static final int mtrl_choice_chip_background_color = 0x7f060121;

  @ColorRes
  public static final int mtrl_choice_chip_ripple_color = 0x7f060122;

  @ColorRes
  public static final int mtrl_choice_chip_text_color = 0x7f060123;

  @ColorRes
  public static final int mtrl_error = 0x7f060124;

  @ColorRes
  public static final int mtrl_fab_bg_color_selector = 0x7f060125;

  @ColorRes
  public static final int mtrl_fab_icon_text_color_selector = 0x7f060126;

  @ColorRes
  public static final int mtrl_fab_ripple_color = 0x7f060127;

  @ColorRes
  public static final int mtrl_filled_background_color = 0x7f060128;

  @ColorRes
  public static final int mtrl_filled_icon_tint = 0x7f060129;

  @ColorRes
  public static final int mtrl_filled_stroke_color = 0x7f06012a;

  @ColorRes
  public static final int mtrl_indicator_text_color = 0x7f06012b;

  @ColorRes
  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06012c;

  @ColorRes
  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06012d;

  @ColorRes
  public static final int mtrl_navigation_bar_item_tint = 0x7f06012e;

  @ColorRes
  public static final int mtrl_navigation_bar_ripple_color = 0x7f06012f;

  @ColorRes
  public static final int mtrl_navigation_item_background_color = 0x7f060130;

  @ColorRes
  public static final int mtrl_navigation_item_icon_tint = 0x7f060131;

  @ColorRes
  public static final int mtrl_navigation_item_text_color = 0x7f060132;

  @ColorRes
  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060133;

  @ColorRes
  public static final int mtrl_on_surface_ripple_color = 0x7f060134;

  @ColorRes
  public static final int mtrl_outlined_icon_tint = 0x7f060135;

  @ColorRes
  public static final int mtrl_outlined_stroke_color = 0x7f060136;

  @ColorRes
  public static final int mtrl_popupmenu_overlay_color = 0x7f060137;

  @ColorRes
  public static final int mtrl_scrim_color = 0x7f060138;

  @ColorRes
  public static final int mtrl_tabs_colored_ripple_color = 0x7f060139;

  @ColorRes
  public static final int mtrl_tabs_icon_color_selector = 0x7f06013a;

  @ColorRes
  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06013b;

  @ColorRes
  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06013c;

  @ColorRes
  public static final int mtrl_tabs_ripple_color = 0x7f06013d;

  @ColorRes
  public static final int mtrl_text_btn_text_color_selector = 0x7f06013e;

  @ColorRes
  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06013f;

  @ColorRes
  public static final int mtrl_textinput_disabled_color = 0x7f060140;

  @ColorRes
  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060141;

  @ColorRes
  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060142;

  @ColorRes
  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060143;

  /**
   * The entry skips from 0x143 on the last text-input color to 0x145.
   */
  @ColorRes
  public static final int notification_action_color_filter = 0x7f060145;

  @ColorRes
  public static final int notification_icon_bg_color = 0x7f060146;

  @ColorRes
  public static final int notification_material_background_media_default_color = 0x7f060147;

  @ColorRes
  public static final int nv_color_states_button_confirmation = 0x7f060148;

  @ColorRes
  public static final int preview_mock = 0x7f060149;

  @ColorRes
  public static final int priceSection = 0x7f06014a;

  /**
   * Entry 0x14b is 331. The related primary10 through primary50 fields follow directly at 0x14c to
   * 0x14f.
   */
  @ColorRes
  public static final int primary = 0x7f06014b;

  @ColorRes
  public static final int primary10 = 0x7f06014c;

  @ColorRes
  public static final int primary20 = 0x7f06014d;

  @ColorRes
  public static final int primary30 = 0x7f06014e;

  @ColorRes
  public static final int primary50 = 0x7f06014f;

  @ColorRes
  public static final int primary_dark_material_dark = 0x7f060150;

  @ColorRes
  public static final int primary_dark_material_light = 0x7f060151;

  @ColorRes
  public static final int primary_material_dark = 0x7f060152;

  @ColorRes
  public static final int primary_material_light = 0x7f060153;

  @ColorRes
  public static final int primary_text_default_material_dark = 0x7f060154;

  @ColorRes
  public static final int primary_text_default_material_light = 0x7f060155;

  @ColorRes
  public static final int primary_text_disabled_material_dark = 0x7f060156;

  @ColorRes
  public static final int primary_text_disabled_material_light = 0x7f060157;

  /**
   * The entry jumps by four, from 0x157 to 0x15b. This is the widest gap before the calendar
   * entries below.
   */
  @ColorRes
  public static final int radiobutton_themeable_attribute_color = 0x7f06015b;

  @ColorRes
  public static final int red = 0x7f06015c;

  @ColorRes
  public static final int ripple_material_dark = 0x7f06015d;

  @ColorRes
  public static final int ripple_material_light = 0x7f06015e;

  @ColorRes
  public static final int secondary_text_default_material_dark = 0x7f06015f;

  @ColorRes
  public static final int secondary_text_default_material_light = 0x7f060160;

  @ColorRes
  public static final int secondary_text_disabled_material_dark = 0x7f060161;

  @ColorRes
  public static final int secondary_text_disabled_material_light = 0x7f060162;

  @ColorRes
  public static final int selector_green_title = 0x7f060163;

  @ColorRes
  public static final int selector_red_title = 0x7f060164;

  @ColorRes
  public static final int selector_text_color_tab = 0x7f060165;

  @ColorRes
  public static final int surface = 0x7f060166;

  @ColorRes
  public static final int switchBg = 0x7f060167;

  @ColorRes
  public static final int switchButton = 0x7f060168;

  @ColorRes
  public static final int switch_green_C7529 = 0x7f060169;

  @ColorRes
  public static final int switch_green_C759 = 0x7f06016a;

  @ColorRes
  public static final int switch_thumb_disabled_material_dark = 0x7f06016b;

  @ColorRes
  public static final int switch_thumb_disabled_material_light = 0x7f06016c;

  @ColorRes
  public static final int switch_thumb_material_dark = 0x7f06016d;

  @ColorRes
  public static final int switch_thumb_material_light = 0x7f06016e;

  @ColorRes
  public static final int switch_thumb_normal_material_dark = 0x7f06016f;

  @ColorRes
  public static final int switch_thumb_normal_material_light = 0x7f060170;

  /**
   * The entry jumps from 0x170 to 0x174, a second gap of four entries.
   */
  @ColorRes
  public static final int test_mtrl_calendar_day = 0x7f060174;

  @ColorRes
  public static final int test_mtrl_calendar_day_selected = 0x7f060175;

  @ColorRes
  public static final int textBody = 0x7f060176;

  @ColorRes
  public static final int textCaption = 0x7f060177;

  @ColorRes
  public static final int textOnPrimary = 0x7f060178;

  @ColorRes
  public static final int textTitle = 0x7f060179;

  @ColorRes
  public static final int textTitle2 = 0x7f06017a;

  @ColorRes
  public static final int toggleOff = 0x7f06017b;

  @ColorRes
  public static final int toggleOn = 0x7f06017c;

  /**
   * Entry 0x17e is 382, the highest entry in the class. Together with the gaps noted above, this
   * is why the count of fields cannot be worked out from the first and last IDs.
   */
  @ColorRes
  public static final int tooltip_background_dark = 0x7f06017d;

  @ColorRes
  public static final int tooltip_background_light = 0x7f06017e;

  /**
   * The private constructor stops instantiation. There is no instance state, and every member is a
   * static constant.
   */
  private R$color() {}
}
