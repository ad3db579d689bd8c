/*
 * Maps each drawable name to a fixed int identifier, one public static final field per name, with
 * no methods and no state besides these constants. Every value shares the high half 0x7f08 and
 * differs only in its low 16 bits. The fields appear in ascending ASCII order of name, and that is
 * also ascending order of value. Callers read a field by name and pass the int on; nothing here
 * resolves or checks an id. Because each initializer is a constant expression, Java copies the
 * value into every class that reads it at compile time, so changing a number here does not reach
 * callers until they are recompiled.
 */
package com.norlaro.lib_common;

/**
 * Final, with only a private constructor, so the type is a pure namespace: it can't be subclassed
 * or created from outside, and its 406 fields, one on each odd line from the first to
 * white_radius, are read statically. Each value is distinct and a compile-time constant, so the
 * fields can also serve as case labels in a switch over a drawable id.
 */
public final class R$drawable {
  /**
   * Names that start with an underscore come first because '_' (0x5F) sorts before every lowercase
   * letter (0x61 and up) in ASCII. The ids follow the same order, starting here at low half 0x0006
   * and rising by exactly one per field until the first gap after abc_vector_test.
   */
  public static final int _xpopup_loading_bg = 0x7f080006;

  public static final int _xpopup_round3_bg = 0x7f080007;

  /**
   * The _dark entry sits one above its plain partner (0x7f080007 then 0x7f080008) only because
   * "round3_bg" sorts before "round3_dark_bg". This is not a fixed offset rule: in the
   * text_select_handle entries "dark" sorts before "light", so there the light id is the higher
   * one. Code that swaps themes must name both fields, not add or subtract 1.
   */
  public static final int _xpopup_round3_dark_bg = 0x7f080008;

  public static final int _xpopup_round3_top_bg = 0x7f080009;

  public static final int _xpopup_round3_top_dark_bg = 0x7f08000a;

  public static final int _xpopup_shadow = 0x7f08000b;

  /**
   * From here through abc_vector_test the ids run without a break from 0x7f08000c to 0x7f080061,
   * so this prefix group holds 0x61 - 0x0c + 1 = 86 fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000c;

  public static final int abc_action_bar_item_background_material = 0x7f08000d;

  public static final int abc_btn_borderless_material = 0x7f08000e;

  public static final int abc_btn_check_material = 0x7f08000f;

  public static final int abc_btn_check_material_anim = 0x7f080010;

  /**
   * The numeric suffixes are part of the name and compare as text, so _000 gets 0x7f080011 and
   * _015 gets 0x7f080012. No field in this class has a suffix between them.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080011;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080012;

  public static final int abc_btn_colored_material = 0x7f080013;

  public static final int abc_btn_default_mtrl_shape = 0x7f080014;

  public static final int abc_btn_radio_material = 0x7f080015;

  public static final int abc_btn_radio_material_anim = 0x7f080016;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080017;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080018;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080019;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001a;

  public static final int abc_cab_background_internal_bg = 0x7f08001b;

  public static final int abc_cab_background_top_material = 0x7f08001c;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001d;

  public static final int abc_control_background_material = 0x7f08001e;

  public static final int abc_dialog_material_background = 0x7f08001f;

  public static final int abc_edit_text_material = 0x7f080020;

  public static final int abc_ic_ab_back_material = 0x7f080021;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080022;

  public static final int abc_ic_clear_material = 0x7f080023;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_go_search_api_material = 0x7f080025;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_overflow_material = 0x7f080028;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080029;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002a;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002b;

  public static final int abc_ic_search_api_material = 0x7f08002c;

  public static final int abc_ic_star_black_16dp = 0x7f08002d;

  public static final int abc_ic_star_black_36dp = 0x7f08002e;

  public static final int abc_ic_star_black_48dp = 0x7f08002f;

  public static final int abc_ic_star_half_black_16dp = 0x7f080030;

  public static final int abc_ic_star_half_black_36dp = 0x7f080031;

  public static final int abc_ic_star_half_black_48dp = 0x7f080032;

  public static final int abc_ic_voice_search_api_material = 0x7f080033;

  public static final int abc_item_background_holo_dark = 0x7f080034;

  public static final int abc_item_background_holo_light = 0x7f080035;

  public static final int abc_list_divider_material = 0x7f080036;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080037;

  public static final int abc_list_focused_holo = 0x7f080038;

  public static final int abc_list_longpressed_holo = 0x7f080039;

  public static final int abc_list_pressed_holo_dark = 0x7f08003a;

  public static final int abc_list_pressed_holo_light = 0x7f08003b;

  /**
   * A longer name that shares a prefix is ordered by its first differing character.
   * "..._transition_holo_dark" (0x3c) comes before "..._disabled_holo_dark" (0x3e) only because
   * "disabled" < "transition" is not the test here; the listing is "background_transition" <
   * "disabled" since 'b' < 'd' at that position.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003c;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003d;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003e;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003f;

  public static final int abc_list_selector_holo_dark = 0x7f080040;

  public static final int abc_list_selector_holo_light = 0x7f080041;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080042;

  public static final int abc_popup_background_mtrl_mult = 0x7f080043;

  public static final int abc_ratingbar_indicator_material = 0x7f080044;

  public static final int abc_ratingbar_material = 0x7f080045;

  public static final int abc_ratingbar_small_material = 0x7f080046;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080047;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080048;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080049;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004a;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004b;

  public static final int abc_seekbar_thumb_material = 0x7f08004c;

  public static final int abc_seekbar_tick_mark_material = 0x7f08004d;

  public static final int abc_seekbar_track_material = 0x7f08004e;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004f;

  public static final int abc_spinner_textfield_background_material = 0x7f080050;

  public static final int abc_switch_thumb_material = 0x7f080051;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080052;

  public static final int abc_tab_indicator_material = 0x7f080053;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080054;

  public static final int abc_text_cursor_material = 0x7f080055;

  /**
   * The dark handle gets the lower id (0x7f080056) and the light one the next (0x7f080057) because
   * 'd' < 'l'. This is the reverse of the _xpopup pairs, where the plain entry comes first.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080056;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080057;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080058;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080059;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005a;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005b;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;

  public static final int abc_textfield_search_material = 0x7f080060;

  public static final int abc_vector_test = 0x7f080061;

  /**
   * No field holds 0x7f080062. Ids jump from abc_vector_test (0x7f080061) to this entry at
   * 0x7f080063, so abc_vector_test + 1 names no field at all. An id must always come from a named
   * field, never from a neighbour plus an offset.
   */
  public static final int auth_dialog_bg = 0x7f080063;

  public static final int avd_hide_password = 0x7f080064;

  public static final int avd_show_password = 0x7f080065;

  public static final int base_dialog_radius_14_bg = 0x7f080066;

  public static final int base_load_progress = 0x7f080067;

  public static final int base_toast_bg_radius_default = 0x7f080068;

  public static final int base_toast_bg_radius_default_v2 = 0x7f080069;

  public static final int bg_comment_input = 0x7f08006a;

  public static final int bg_shape_share_top = 0x7f08006b;

  /**
   * Another single hole: bg_shape_share_top is 0x7f08006b and this entry is 0x7f08006d, so
   * 0x7f08006c has no field.
   */
  public static final int brvah_sample_footer_loading = 0x7f08006d;

  public static final int brvah_sample_footer_loading_progress = 0x7f08006e;

  public static final int btn_checkbox_checked_mtrl = 0x7f08006f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080070;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080071;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080072;

  public static final int btn_connect_background = 0x7f080073;

  public static final int btn_radio_off_mtrl = 0x7f080074;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080075;

  public static final int btn_radio_on_mtrl = 0x7f080076;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080077;

  public static final int button_cancel_background = 0x7f080078;

  public static final int button_tabbar_contact_select = 0x7f080079;

  public static final int callback_white_icon = 0x7f08007b;

  public static final int checkbox_remenber = 0x7f08007c;

  public static final int circle_shape_blue = 0x7f08007d;

  public static final int circle_shape_white = 0x7f08007e;

  /**
   * Ids jump from circle_shape_white (0x7f08007e) to 0x7f080093 here. The 0x14 values from
   * 0x7f08007f to 0x7f080092 have no field in this class.
   */
  public static final int create_room_tag_select_background = 0x7f080093;

  public static final int create_room_tag_unselect_background = 0x7f080094;

  public static final int cv_bg_material = 0x7f080095;

  public static final int design_bottom_navigation_item_background = 0x7f080096;

  public static final int design_fab_background = 0x7f080097;

  public static final int design_ic_visibility = 0x7f080098;

  public static final int design_ic_visibility_off = 0x7f080099;

  public static final int design_password_eye = 0x7f08009a;

  public static final int design_snackbar_background = 0x7f08009b;

  /**
   * design_snackbar_background is 0x7f08009b and this is 0x7f08009d, so 0x7f08009c is unused here.
   * The dot_ entries then run without a break to 0x7f0800a3, after which 0xa4 to 0xa7 are skipped
   * before edit_username_bg.
   */
  public static final int dot_awake = 0x7f08009d;

  public static final int dot_lightsleep = 0x7f08009e;

  public static final int dot_menstrual_green = 0x7f08009f;

  public static final int dot_menstrual_pink = 0x7f0800a0;

  public static final int dot_menstrual_violet = 0x7f0800a1;

  public static final int dot_nightsleep = 0x7f0800a2;

  public static final int dot_rem = 0x7f0800a3;

  /**
   * "edit_username_bg" sorts before "editsmsquickyreply_background" because '_' (0x5F) is below
   * 's' (0x73) at the first character where they differ. Names keep their spelling as written.
   */
  public static final int edit_username_bg = 0x7f0800a8;

  public static final int editsmsquickyreply_background = 0x7f0800a9;

  public static final int edituserinfo_background = 0x7f0800aa;

  public static final int edituserinfo_picture_background = 0x7f0800ab;

  public static final int feedback_add_background = 0x7f0800ac;

  public static final int feedback_item_add_background = 0x7f0800ad;

  public static final int gift_panel_background = 0x7f0800ae;

  public static final int go_to_bg = 0x7f0800af;

  public static final int guide_veiw = 0x7f0800b2;

  public static final int heartrate_blue = 0x7f0800b3;

  public static final int heartrate_green = 0x7f0800b4;

  public static final int heartrate_red = 0x7f0800b5;

  public static final int ic_calendar_black_24dp = 0x7f0800b6;

  public static final int ic_clear_black_24dp = 0x7f0800b7;

  public static final int ic_edit_black_24dp = 0x7f0800b8;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f0800b9;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f0800ba;

  public static final int ic_menu_arrow_down_black_24dp = 0x7f0800bb;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f0800bc;

  public static final int ic_mtrl_checked_circle = 0x7f0800bd;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800be;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800bf;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800c0;

  public static final int ic_user_default = 0x7f0800c1;

  public static final int icon_upgrade_close = 0x7f0800c2;

  public static final int layout_bottom_popupwindow_background = 0x7f0800ce;

  public static final int layout_conversationlist_del_popupwindow_background = 0x7f0800cf;

  public static final int loading_anim = 0x7f0800d0;

  public static final int loading_bg = 0x7f0800d1;

  /**
   * The 66 loading_shape fields, 0 through 65, take ids in text order, not numeric order.
   * loading_shape0 is 0x7f0800d2, loading_shape1 is 0x7f0800d3, loading_shape10 is 0x7f0800d4, and
   * loading_shape2 is only 0x7f0800de. Stepping through frames by arithmetic gives wrong results:
   * loading_shape0 + 2 = 0x7f0800d4, which is loading_shape10. The frames must be listed field by
   * field.
   */
  public static final int loading_shape0 = 0x7f0800d2;

  public static final int loading_shape1 = 0x7f0800d3;

  public static final int loading_shape10 = 0x7f0800d4;

  public static final int loading_shape11 = 0x7f0800d5;

  public static final int loading_shape12 = 0x7f0800d6;

  public static final int loading_shape13 = 0x7f0800d7;

  public static final int loading_shape14 = 0x7f0800d8;

  public static final int loading_shape15 = 0x7f0800d9;

  public static final int loading_shape16 = 0x7f0800da;

  public static final int loading_shape17 = 0x7f0800db;

  public static final int loading_shape18 = 0x7f0800dc;

  public static final int loading_shape19 = 0x7f0800dd;

  /**
   * loading_shape2 follows loading_shape19 because, after the shared
   * "loading_shape1"/"loading_shape2" split, '2' > '1' decides the order before the string length
   * is considered. The same holds for 3 after 29, 4 after 39, and so on.
   */
  public static final int loading_shape2 = 0x7f0800de;

  public static final int loading_shape20 = 0x7f0800df;

  public static final int loading_shape21 = 0x7f0800e0;

  public static final int loading_shape22 = 0x7f0800e1;

  public static final int loading_shape23 = 0x7f0800e2;

  public static final int loading_shape24 = 0x7f0800e3;

  public static final int loading_shape25 = 0x7f0800e4;

  public static final int loading_shape26 = 0x7f0800e5;

  public static final int loading_shape27 = 0x7f0800e6;

  public static final int loading_shape28 = 0x7f0800e7;

  public static final int loading_shape29 = 0x7f0800e8;

  public static final int loading_shape3 = 0x7f0800e9;

  public static final int loading_shape30 = 0x7f0800ea;

  public static final int loading_shape31 = 0x7f0800eb;

  public static final int loading_shape32 = 0x7f0800ec;

  public static final int loading_shape33 = 0x7f0800ed;

  public static final int loading_shape34 = 0x7f0800ee;

  public static final int loading_shape35 = 0x7f0800ef;

  public static final int loading_shape36 = 0x7f0800f0;

  public static final int loading_shape37 = 0x7f0800f1;

  public static final int loading_shape38 = 0x7f0800f2;

  public static final int loading_shape39 = 0x7f0800f3;

  public static final int loading_shape4 = 0x7f0800f4;

  public static final int loading_shape40 = 0x7f0800f5;

  public static final int loading_shape41 = 0x7f0800f6;

  public static final int loading_shape42 = 0x7f0800f7;

  public static final int loading_shape43 = 0x7f0800f8;

  public static final int loading_shape44 = 0x7f0800f9;

  public static final int loading_shape45 = 0x7f0800fa;

  public static final int loading_shape46 = 0x7f0800fb;

  public static final int loading_shape47 = 0x7f0800fc;

  public static final int loading_shape48 = 0x7f0800fd;

  public static final int loading_shape49 = 0x7f0800fe;

  public static final int loading_shape5 = 0x7f0800ff;

  public static final int loading_shape50 = 0x7f080100;

  public static final int loading_shape51 = 0x7f080101;

  public static final int loading_shape52 = 0x7f080102;

  public static final int loading_shape53 = 0x7f080103;

  public static final int loading_shape54 = 0x7f080104;

  public static final int loading_shape55 = 0x7f080105;

  public static final int loading_shape56 = 0x7f080106;

  public static final int loading_shape57 = 0x7f080107;

  public static final int loading_shape58 = 0x7f080108;

  public static final int loading_shape59 = 0x7f080109;

  public static final int loading_shape6 = 0x7f08010a;

  public static final int loading_shape60 = 0x7f08010b;

  public static final int loading_shape61 = 0x7f08010c;

  public static final int loading_shape62 = 0x7f08010d;

  public static final int loading_shape63 = 0x7f08010e;

  public static final int loading_shape64 = 0x7f08010f;

  public static final int loading_shape65 = 0x7f080110;

  public static final int loading_shape7 = 0x7f080111;

  public static final int loading_shape8 = 0x7f080112;

  /**
   * The last frame by text order is loading_shape9, at 0x7f080113. The run 0x7f0800d2 to
   * 0x7f080113 has no holes: 0x113 - 0xd2 + 1 = 66, which matches the frame count.
   */
  public static final int loading_shape9 = 0x7f080113;

  /**
   * "loading_v2" comes after every loading_shape name because 'v' > 's', so it takes the next id,
   * 0x7f080114.
   */
  public static final int loading_v2 = 0x7f080114;

  public static final int login_loading = 0x7f080115;

  public static final int marker2 = 0x7f080116;

  public static final int menstrualperiod_dialog_bg = 0x7f080117;

  public static final int mis_action_btn = 0x7f080118;

  public static final int mis_asv = 0x7f080119;

  public static final int mis_asy = 0x7f08011a;

  public static final int mis_btn_back = 0x7f08011b;

  public static final int mis_btn_selected = 0x7f08011c;

  public static final int mis_btn_unselected = 0x7f08011d;

  public static final int mis_default_check = 0x7f08011e;

  public static final int mis_default_check_s = 0x7f08011f;

  public static final int mis_default_error = 0x7f080120;

  public static final int mis_ic_menu_back = 0x7f080121;

  public static final int mis_selector_indicator = 0x7f080122;

  public static final int mis_text_indicator = 0x7f080123;

  /**
   * The mis_ entries fill 0x7f080118 to 0x7f080123 without a break. This entry then skips
   * 0x7f080124 to 0x7f080126 and takes 0x7f080127.
   */
  public static final int motion_contact_item_bg = 0x7f080127;

  public static final int mtrl_dialog_background = 0x7f080128;

  public static final int mtrl_dropdown_arrow = 0x7f080129;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08012a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08012b;

  public static final int mtrl_ic_cancel = 0x7f08012c;

  public static final int mtrl_ic_error = 0x7f08012d;

  public static final int mtrl_popupmenu_background = 0x7f08012e;

  public static final int mtrl_popupmenu_background_dark = 0x7f08012f;

  public static final int mtrl_tabs_default_indicator = 0x7f080130;

  public static final int my_background = 0x7f080131;

  public static final int navbar_icon_return = 0x7f080132;

  public static final int navigation_empty_icon = 0x7f080133;

  public static final int newfriend_follow_button_background = 0x7f080134;

  public static final int newfriend_followed_button_background = 0x7f080135;

  public static final int newfriend_sex_boy_background = 0x7f080136;

  public static final int newfriend_sex_girl_background = 0x7f080137;

  /**
   * A name that is a prefix of another sorts first. notification_bg is 0x7f080139,
   * notification_bg_low is 0x7f08013a, and notification_bg_low_normal is 0x7f08013b. The _normal
   * variants of notification_bg come later, at 0x13d and 0x13e.
   */
  public static final int notification_action_background = 0x7f080138;

  public static final int notification_bg = 0x7f080139;

  public static final int notification_bg_low = 0x7f08013a;

  public static final int notification_bg_low_normal = 0x7f08013b;

  public static final int notification_bg_low_pressed = 0x7f08013c;

  public static final int notification_bg_normal = 0x7f08013d;

  public static final int notification_bg_normal_pressed = 0x7f08013e;

  public static final int notification_icon_background = 0x7f08013f;

  public static final int notification_template_icon_bg = 0x7f080140;

  public static final int notification_template_icon_low_bg = 0x7f080141;

  public static final int notification_tile_bg = 0x7f080142;

  public static final int notify_panel_notification_icon_bg = 0x7f080143;

  public static final int permission_dialog_btn_bg_selector = 0x7f080144;

  public static final int permission_setting_item_selector = 0x7f080145;

  public static final int pickdate_background = 0x7f080146;

  public static final int picktime_background = 0x7f080147;

  public static final int popupwindow_background = 0x7f080148;

  public static final int popupwindow_loading_bg = 0x7f080149;

  /**
   * popupwindow_loading_bg is 0x7f080149 and this is 0x7f08014b, so 0x7f08014a has no field.
   */
  public static final int progressbar_color = 0x7f08014b;

  public static final int progressbar_color_green = 0x7f08014c;

  /**
   * Ids jump from progressbar_color_green (0x7f08014c) to 0x7f080158. The eleven values 0x14d to
   * 0x157 have no field here.
   */
  public static final int room_details_manage_bg = 0x7f080158;

  public static final int room_member_operation_button_background = 0x7f080159;

  public static final int room_member_operation_popupwindow_background = 0x7f08015a;

  public static final int room_member_operation_popupwindow_button_cancel_background = 0x7f08015b;

  public static final int room_password_background = 0x7f08015c;

  public static final int room_tag_select_background = 0x7f08015d;

  public static final int room_tag_unselect_background = 0x7f08015e;

  public static final int roomdetails_btn_background = 0x7f08015f;

  public static final int scw_image_ = 0x7f080160;

  public static final int search_btn_enterroom_background = 0x7f080161;

  public static final int search_edit_background = 0x7f080162;

  /**
   * One-value holes sit on either side of this entry. 0x7f080163 lies between
   * search_edit_background and this field, and 0x7f080165 lies before search_more_background.
   * Neither has a field.
   */
  public static final int search_item_historysearch_background = 0x7f080164;

  public static final int search_more_background = 0x7f080166;

  public static final int selectdate_background = 0x7f080167;

  public static final int selector_pickerview_btn = 0x7f080168;

  public static final int setting_about_item_selector = 0x7f080169;

  public static final int sex_man_norml = 0x7f08016a;

  public static final int sex_man_select = 0x7f08016b;

  public static final int sex_woman_norml = 0x7f08016c;

  public static final int sex_woman_select = 0x7f08016d;

  public static final int shape_agree_normal = 0x7f08016e;

  public static final int shape_all_seat_bg = 0x7f08016f;

  public static final int shape_all_seat_selected_bg = 0x7f080170;

  public static final int shape_attention_bg = 0x7f080171;

  public static final int shape_bg_bdb3f8_circle = 0x7f080172;

  public static final int shape_bg_ded9fb_circle = 0x7f080173;

  public static final int shape_btn_i_know = 0x7f080174;

  public static final int shape_charm_bg = 0x7f080175;

  public static final int shape_circle_gift_user_avatar_encourage = 0x7f080176;

  public static final int shape_circle_gift_user_avatar_white = 0x7f080177;

  public static final int shape_circle_red_bg = 0x7f080178;

  public static final int shape_circle_stroke_white = 0x7f080179;

  public static final int shape_constellation_bg = 0x7f08017a;

  /**
   * shape_constellation_bg is 0x7f08017a and this is 0x7f08017c, so 0x7f08017b has no field. Names
   * keep their spelling as written.
   */
  public static final int shape_cusor_edit_view = 0x7f08017c;

  public static final int shape_diamond_bg = 0x7f08017d;

  public static final int shape_dotted_line = 0x7f08017e;

  public static final int shape_dotted_line_vertical = 0x7f08017f;

  public static final int shape_empty_seat_bg = 0x7f080180;

  public static final int shape_encourage_bg = 0x7f080181;

  public static final int shape_float_view = 0x7f080182;

  public static final int shape_get_code_normal = 0x7f080183;

  public static final int shape_get_code_pressed = 0x7f080184;

  public static final int shape_gift_plus_bg = 0x7f080185;

  public static final int shape_gift_seat_num_bg = 0x7f080186;

  public static final int shape_gift_seat_num_selected_bg = 0x7f080187;

  public static final int shape_gift_send_bg = 0x7f080188;

  /**
   * The five values 0x7f080189 to 0x7f08018d, between shape_gift_send_bg and this entry, have no
   * field.
   */
  public static final int shape_live_attention_bg = 0x7f08018e;

  public static final int shape_live_bg = 0x7f08018f;

  public static final int shape_live_cancle_connect_bg = 0x7f080190;

  public static final int shape_live_determin_bg = 0x7f080191;

  public static final int shape_live_lock_cancel_bg = 0x7f080192;

  public static final int shape_live_operate_ban_mic_bg = 0x7f080193;

  public static final int shape_live_operate_bg = 0x7f080194;

  public static final int shape_live_operate_gift_bg = 0x7f080195;

  public static final int shape_live_title_bg = 0x7f080196;

  public static final int shape_live_up_mic_bg = 0x7f080197;

  public static final int shape_living_close_rb_bg_checked = 0x7f080198;

  public static final int shape_living_close_rb_bg_normal = 0x7f080199;

  public static final int shape_nan_bg = 0x7f08019a;

  public static final int shape_net_error = 0x7f08019b;

  public static final int shape_nv_bg = 0x7f08019c;

  public static final int shape_one_key_login = 0x7f08019d;

  /**
   * There are single holes at 0x7f08019e, before this entry, and at 0x7f0801a2, before
   * shape_send_comment. Both neighbours differ by 2.
   */
  public static final int shape_permission_contact_dialog = 0x7f08019f;

  public static final int shape_permission_dialog = 0x7f0801a0;

  public static final int shape_say_something_bg = 0x7f0801a1;

  public static final int shape_send_comment = 0x7f0801a3;

  public static final int shape_send_comment_enable = 0x7f0801a4;

  public static final int shape_send_gift_num_bg = 0x7f0801a5;

  public static final int shape_send_gift_num_first_item = 0x7f0801a6;

  public static final int shape_send_gift_num_item = 0x7f0801a7;

  public static final int shape_send_gift_num_last_item = 0x7f0801a8;

  public static final int shape_shadow_bg = 0x7f0801a9;

  public static final int shape_shadow_userinfo_room_bg = 0x7f0801aa;

  public static final int shape_tag_blue = 0x7f0801ab;

  public static final int shape_tag_green = 0x7f0801ac;

  public static final int shape_tag_pink = 0x7f0801ad;

  public static final int shape_tag_yellow = 0x7f0801ae;

  public static final int shape_wealth_bg = 0x7f0801af;

  /**
   * This is the largest jump in the class. From shape_wealth_bg (0x7f0801af) to here (0x7f080207),
   * the 87 values 0x1b0 to 0x206 have no field.
   */
  public static final int switch_ios_thumb = 0x7f080207;

  /**
   * "switch_ios_thumb" is a prefix of the _off and _on names, so it sorts first at 0x207. It is
   * followed by _off (0x208) and _on (0x209), since 'f' < 'n'.
   */
  public static final int switch_ios_thumb_off = 0x7f080208;

  public static final int switch_ios_thumb_on = 0x7f080209;

  public static final int switch_ios_track_off = 0x7f08020a;

  public static final int switch_ios_track_on = 0x7f08020b;

  public static final int switch_ios_track_selector = 0x7f08020c;

  public static final int test_custom_background = 0x7f08020d;

  public static final int title_tab_left_select_press = 0x7f08020e;

  public static final int title_tab_right_select_normal = 0x7f08020f;

  /**
   * title_tab_right_select_normal is 0x7f08020f and this is 0x7f080211, leaving 0x7f080210 without
   * a field.
   */
  public static final int tooltip_frame_dark = 0x7f080211;

  public static final int tooltip_frame_light = 0x7f080212;

  public static final int ucrop_ic_angle = 0x7f080213;

  public static final int ucrop_ic_crop = 0x7f080214;

  public static final int ucrop_ic_cross = 0x7f080215;

  public static final int ucrop_ic_done = 0x7f080216;

  public static final int ucrop_ic_next = 0x7f080217;

  public static final int ucrop_ic_reset = 0x7f080218;

  public static final int ucrop_ic_rotate = 0x7f080219;

  public static final int ucrop_ic_scale = 0x7f08021a;

  public static final int ucrop_shadow_upside = 0x7f08021b;

  public static final int ucrop_vector_ic_crop = 0x7f08021c;

  public static final int ucrop_vector_loader = 0x7f08021d;

  public static final int ucrop_vector_loader_animated = 0x7f08021e;

  public static final int umeng_socialize_back_icon = 0x7f08021f;

  public static final int umeng_socialize_btn_bg = 0x7f080220;

  public static final int umeng_socialize_copy = 0x7f080221;

  public static final int umeng_socialize_copyurl = 0x7f080222;

  public static final int umeng_socialize_delete = 0x7f080223;

  public static final int umeng_socialize_edit_bg = 0x7f080224;

  public static final int umeng_socialize_fav = 0x7f080225;

  public static final int umeng_socialize_menu_default = 0x7f080226;

  public static final int umeng_socialize_more = 0x7f080227;

  public static final int umeng_socialize_qq = 0x7f080228;

  public static final int umeng_socialize_qzone = 0x7f080229;

  public static final int umeng_socialize_share_music = 0x7f08022a;

  public static final int umeng_socialize_share_video = 0x7f08022b;

  public static final int umeng_socialize_share_web = 0x7f08022c;

  public static final int umeng_socialize_sina = 0x7f08022d;

  public static final int umeng_socialize_wechat = 0x7f08022e;

  public static final int umeng_socialize_wxcircle = 0x7f08022f;

  public static final int userinfo_profile_background = 0x7f080230;

  /**
   * The watchface pairs keep the name order "norml" before "select" ('n' < 's'), so each normal id
   * is one below its select id: 0x231/0x232 and 0x233/0x234.
   */
  public static final int watchface_default_norml = 0x7f080231;

  public static final int watchface_default_select = 0x7f080232;

  public static final int watchface_quench_norml = 0x7f080233;

  public static final int watchface_quench_select = 0x7f080234;

  /**
   * This is the last and largest value, 0x7f080235. The low halves used in the class run from
   * 0x0006 to 0x0235 with the holes noted above, so every field stays within 0x7f080000 to
   * 0x7f08ffff.
   */
  public static final int white_radius = 0x7f080235;

  /**
   * The empty private constructor blocks `new R$drawable()` from other classes, and because the
   * class is final no subclass can call it either. Outside of reflection, no instance ever exists.
   */
  private R$drawable() {}
}
