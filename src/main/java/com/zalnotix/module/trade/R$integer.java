/*
 * Holds this module's integer resource IDs: durations, counts and similar values kept in
 * resources. Each ID uses package byte 0x7f and type byte 0x09. The fields are keys only: the
 * stored int is looked up at run time with Resources.getInteger(id).
 */
package com.zalnotix.module.trade;

import androidx.annotation.IntegerRes;

/**
 * A final class with a private constructor, used only through its static constant fields. Callers
 * get these values inlined when they compile.
 */
public final class R$integer {
  @IntegerRes
  public static final int abc_config_activityDefaultDur = 0x7f090000;

  @IntegerRes
  public static final int abc_config_activityShortDur = 0x7f090001;

  @IntegerRes
  public static final int app_bar_elevation_anim_duration = 0x7f090002;

  @IntegerRes
  public static final int bottom_sheet_slide_duration = 0x7f090003;

  @IntegerRes
  public static final int cancel_button_image_alpha = 0x7f090004;

  @IntegerRes
  public static final int config_navAnimTime = 0x7f090005;

  @IntegerRes
  public static final int config_tooltipAnimTime = 0x7f090006;

  @IntegerRes
  public static final int design_snackbar_text_max_lines = 0x7f090007;

  @IntegerRes
  public static final int design_tab_indicator_anim_duration_ms = 0x7f090008;

  /**
   * This field is the ID 0x7f090009, entry 9. It is not the number its name refers to, and reading
   * that number needs getInteger.
   */
  @IntegerRes
  public static final int google_play_services_version = 0x7f090009;

  @IntegerRes
  public static final int help_animation_duration_default = 0x7f09000a;

  @IntegerRes
  public static final int help_animation_duration_short = 0x7f09000b;

  @IntegerRes
  public static final int help_animation_duration_short_half = 0x7f09000c;

  @IntegerRes
  public static final int help_template_matcher_keyframe_four = 0x7f09000d;

  @IntegerRes
  public static final int help_template_matcher_keyframe_full_duration = 0x7f09000e;

  @IntegerRes
  public static final int help_template_matcher_keyframe_one = 0x7f09000f;

  @IntegerRes
  public static final int help_template_matcher_keyframe_three = 0x7f090010;

  @IntegerRes
  public static final int help_template_matcher_keyframe_two = 0x7f090011;

  @IntegerRes
  public static final int help_template_matcher_keyframe_zero = 0x7f090012;

  @IntegerRes
  public static final int hide_password_duration = 0x7f090013;

  @IntegerRes
  public static final int material_motion_duration_long_1 = 0x7f090014;

  @IntegerRes
  public static final int material_motion_duration_long_2 = 0x7f090015;

  @IntegerRes
  public static final int material_motion_duration_medium_1 = 0x7f090016;

  @IntegerRes
  public static final int material_motion_duration_medium_2 = 0x7f090017;

  @IntegerRes
  public static final int material_motion_duration_short_1 = 0x7f090018;

  @IntegerRes
  public static final int material_motion_duration_short_2 = 0x7f090019;

  @IntegerRes
  public static final int material_motion_path = 0x7f09001a;

  @IntegerRes
  public static final int mtrl_badge_max_character_count = 0x7f09001b;

  @IntegerRes
  public static final int mtrl_btn_anim_delay_ms = 0x7f09001c;

  @IntegerRes
  public static final int mtrl_btn_anim_duration_ms = 0x7f09001d;

  @IntegerRes
  public static final int mtrl_calendar_header_orientation = 0x7f09001e;

  @IntegerRes
  public static final int mtrl_calendar_selection_text_lines = 0x7f09001f;

  @IntegerRes
  public static final int mtrl_calendar_year_selector_span = 0x7f090020;

  @IntegerRes
  public static final int mtrl_card_anim_delay_ms = 0x7f090021;

  @IntegerRes
  public static final int mtrl_card_anim_duration_ms = 0x7f090022;

  @IntegerRes
  public static final int mtrl_chip_anim_duration = 0x7f090023;

  @IntegerRes
  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f090024;

  @IntegerRes
  public static final int show_password_duration = 0x7f090025;

  @IntegerRes
  public static final int slide_up_down_final_value = 0x7f090026;

  /**
   * Entry 0x27 is 39. With entries 0 to 39 all present, the class holds 40 IDs.
   */
  @IntegerRes
  public static final int status_bar_notification_info_maxnum = 0x7f090027;

  /**
   * The private constructor stops instantiation.
   */
  private R$integer() {}
}
