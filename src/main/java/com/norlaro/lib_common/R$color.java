/*
 * Holds one int constant per color resource, each an Android resource ID that code passes to
 * lookups such as ContextCompat.getColor or Resources.getColor to get the actual color at run
 * time. No method runs and no state changes here: every field is a static final compile-time
 * constant, and the class cannot be instantiated. Every value has 0x7f in its top byte, the
 * package ID an Android build gives an application's own resources, and 0x06 in the next byte. All
 * entries therefore share one resource type and differ only in the low 16 bits. Values rise down
 * the list but skip numbers in places, so an ID must be taken by name and never computed from
 * another.
 */
package com.norlaro.lib_common;

/**
 * The class is final and has only a private constructor, so it works purely as a namespace:
 * callers read fields as R$color.name, and nothing can subclass or create it. Every field is a
 * constant expression, so javac copies the literal into each class that reads it. A changed value
 * here reaches only callers that are recompiled against it. A stale caller keeps the old number
 * and may resolve a different color or throw Resources.NotFoundException.
 */
public final class R$color {
  /**
   * Like every field here, this is an ID and not a color. 0x7f060000 is 2131099648 in decimal, and
   * that decimal form is what appears in logs and in Resources.NotFoundException messages. Passing
   * the ID straight to an API that expects a packed ARGB int, such as TextView.setTextColor(int)
   * or Paint.setColor, paints whatever color those bits form instead of the resource. Resolve it
   * first with ContextCompat.getColor(context, id), which also picks the value for the current
   * theme and configuration.
   */
  public static final int _xpopup_content_color = 0x7f060000;

  public static final int _xpopup_dark_color = 0x7f060001;

  public static final int _xpopup_list_dark_divider = 0x7f060002;

  public static final int _xpopup_list_divider = 0x7f060003;

  public static final int _xpopup_title_color = 0x7f060004;

  public static final int _xpopup_white_color = 0x7f060005;

  /**
   * Resource ID 0, Resources.ID_NULL, is never one of these values, because each one carries 0x7f
   * in its top byte. A field or argument that holds one of these IDs can therefore use 0 to mean
   * that no color is set, and a check such as colorRes != 0 cleanly separates the two cases.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060006;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f060007;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060008;

  public static final int abc_btn_colored_text_material = 0x7f060009;

  public static final int abc_color_highlight_material = 0x7f06000a;

  public static final int abc_decor_view_status_guard = 0x7f06000b;

  public static final int abc_decor_view_status_guard_light = 0x7f06000c;

  public static final int abc_hint_foreground_material_dark = 0x7f06000d;

  public static final int abc_hint_foreground_material_light = 0x7f06000e;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000f;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060010;

  public static final int abc_primary_text_material_dark = 0x7f060011;

  public static final int abc_primary_text_material_light = 0x7f060012;

  public static final int abc_search_url_text = 0x7f060013;

  public static final int abc_search_url_text_normal = 0x7f060014;

  public static final int abc_search_url_text_pressed = 0x7f060015;

  public static final int abc_search_url_text_selected = 0x7f060016;

  public static final int abc_secondary_text_material_dark = 0x7f060017;

  public static final int abc_secondary_text_material_light = 0x7f060018;

  public static final int abc_tint_btn_checkable = 0x7f060019;

  public static final int abc_tint_default = 0x7f06001a;

  public static final int abc_tint_edittext = 0x7f06001b;

  public static final int abc_tint_seek_thumb = 0x7f06001c;

  public static final int abc_tint_spinner = 0x7f06001d;

  public static final int abc_tint_switch_track = 0x7f06001e;

  public static final int accent_material_dark = 0x7f06001f;

  public static final int accent_material_light = 0x7f060020;

  public static final int androidx_core_ripple_material_light = 0x7f060021;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060022;

  public static final int assist_color = 0x7f060023;

  public static final int attention_color = 0x7f060024;

  public static final int background_floating_material_dark = 0x7f060025;

  public static final int background_floating_material_light = 0x7f060026;

  public static final int background_material_dark = 0x7f060027;

  public static final int background_material_light = 0x7f060028;

  public static final int base_btn_cancel_normal = 0x7f060029;

  public static final int base_btn_cancel_press = 0x7f06002a;

  public static final int base_btn_confirm_normal = 0x7f06002b;

  public static final int base_btn_confirm_press = 0x7f06002c;

  public static final int bg_huise_ff = 0x7f06002d;

  public static final int bindphone_sendcode_textcolor = 0x7f06002e;

  /**
   * black (0x7f06002f, decimal 2131099695), black_000000 (0x7f060030) and color_black (0x7f060082)
   * are three separate entries with three different IDs. Nothing here makes one an alias of
   * another. A comparison such as id == R$color.black treats them as different, even when the
   * resources behind them resolve to the same color. When the question is whether two colors
   * match, compare the resolved colors instead.
   */
  public static final int black = 0x7f06002f;

  public static final int black_000000 = 0x7f060030;

  public static final int black_151515 = 0x7f060031;

  public static final int black_151515_transparent29 = 0x7f060032;

  public static final int black_171724 = 0x7f060033;

  public static final int black_1C1E20 = 0x7f060034;

  public static final int black_1F1F20 = 0x7f060035;

  public static final int black_212223 = 0x7f060036;

  public static final int black_252525 = 0x7f060037;

  public static final int black_303032 = 0x7f060038;

  public static final int black_333333 = 0x7f060039;

  public static final int black_333640 = 0x7f06003a;

  public static final int black_353232 = 0x7f06003b;

  public static final int black_373839 = 0x7f06003c;

  public static final int black_393939 = 0x7f06003d;

  public static final int black_39393B = 0x7f06003e;

  public static final int black_3E414D = 0x7f06003f;

  public static final int black_43494E = 0x7f060040;

  public static final int black_48494A = 0x7f060041;

  public static final int black_4B4B4B = 0x7f060042;

  public static final int black_636363 = 0x7f060043;

  public static final int black_63646A = 0x7f060044;

  public static final int black_686868 = 0x7f060045;

  public static final int black_78797D = 0x7f060046;

  public static final int black_7A7A7A = 0x7f060047;

  public static final int black_99151515 = 0x7f060048;

  public static final int black_9E9EA2 = 0x7f060049;

  public static final int black_A9A9AB = 0x7f06004a;

  public static final int black_ABABAB = 0x7f06004b;

  public static final int black_ACACAC = 0x7f06004c;

  public static final int black_EDEDED = 0x7f06004d;

  public static final int black_EEEEEE = 0x7f06004e;

  /**
   * The suffix in names like this one is only part of the identifier. The int carries no alpha or
   * color data. Any transparency comes from the resource it points to and appears only after a
   * lookup through Resources or ContextCompat.
   */
  public static final int black_transparent15 = 0x7f06004f;

  public static final int black_transparent1A = 0x7f060050;

  public static final int black_transparent20 = 0x7f060051;

  public static final int black_transparent40 = 0x7f060052;

  public static final int black_transparent50 = 0x7f060053;

  public static final int black_transparent60 = 0x7f060054;

  public static final int black_transparent70 = 0x7f060055;

  public static final int black_transparent80 = 0x7f060056;

  /**
   * IDs are not stable across builds. Adding or removing a color resource can move the numbers of
   * every entry sorted after it, and blue (0x7f060057) would shift along with the blue_ entries
   * below it. Never persist these ints to preferences, files or a database across app versions.
   * Store the resource name instead, and resolve it again with Resources.getIdentifier(name,
   * "color", packageName) when it is read back.
   */
  public static final int blue = 0x7f060057;

  public static final int blue_0B9BEC = 0x7f060058;

  public static final int blue_10B3F6 = 0x7f060059;

  public static final int blue_10B3F6_transparent70 = 0x7f06005a;

  public static final int blue_1785CC = 0x7f06005b;

  public static final int blue_19CE8B = 0x7f06005c;

  public static final int blue_2B59A0 = 0x7f06005d;

  public static final int blue_3480FF = 0x7f06005e;

  public static final int blue_388BEC = 0x7f06005f;

  public static final int blue_388BEC50 = 0x7f060060;

  public static final int blue_3C629C = 0x7f060061;

  public static final int blue_3D6EED = 0x7f060062;

  public static final int blue_418DFF = 0x7f060063;

  public static final int blue_4EC9FC = 0x7f060064;

  public static final int blue_57BACF = 0x7f060065;

  public static final int blue_6BDFF8 = 0x7f060066;

  public static final int blue_9CBBFF = 0x7f060067;

  public static final int blue_color_4C79C4 = 0x7f060068;

  public static final int blue_normal = 0x7f060069;

  public static final int brand_color = 0x7f06006a;

  public static final int bright_foreground_disabled_material_dark = 0x7f06006b;

  public static final int bright_foreground_disabled_material_light = 0x7f06006c;

  public static final int bright_foreground_inverse_material_dark = 0x7f06006d;

  public static final int bright_foreground_inverse_material_light = 0x7f06006e;

  public static final int bright_foreground_material_dark = 0x7f06006f;

  public static final int bright_foreground_material_light = 0x7f060070;

  public static final int button_material_dark = 0x7f060071;

  public static final int button_material_light = 0x7f060072;

  public static final int cardview_dark_background = 0x7f060073;

  public static final int cardview_light_background = 0x7f060074;

  public static final int cardview_shadow_end_color = 0x7f060075;

  public static final int cardview_shadow_start_color = 0x7f060076;

  public static final int checkbox_themeable_attribute_color = 0x7f060077;

  public static final int classify_tab_normal = 0x7f060078;

  public static final int classify_tab_selected = 0x7f060079;

  /**
   * colorAccent (0x7f06007a) and colorpAccent (0x7f060084) are distinct entries, and so are
   * colorPrimary/colorpPrimary and colorPrimaryDark/colorpPrimaryDark. Picking the wrong one
   * compiles without complaint and fails no check, because each is a valid ID. Choose by the exact
   * name the caller needs.
   */
  public static final int colorAccent = 0x7f06007a;

  public static final int colorPrimary = 0x7f06007b;

  public static final int colorPrimaryDark = 0x7f06007c;

  public static final int colorTextSelect = 0x7f06007d;

  public static final int color_081638 = 0x7f06007e;

  public static final int color_33 = 0x7f06007f;

  public static final int color_66 = 0x7f060080;

  public static final int color_b69b4f = 0x7f060081;

  public static final int color_black = 0x7f060082;

  public static final int color_white = 0x7f060083;

  public static final int colorpAccent = 0x7f060084;

  public static final int colorpPrimary = 0x7f060085;

  public static final int colorpPrimaryDark = 0x7f060086;

  public static final int comment_bg_color = 0x7f060087;

  public static final int common_bg_color = 0x7f060088;

  public static final int common_bg_middle = 0x7f060089;

  public static final int common_bg_normal = 0x7f06008a;

  public static final int common_bg_weight = 0x7f06008b;

  /**
   * Values are not contiguous. This entry is 0x7f06008c (decimal 2131099788), and the very next
   * field, common_start_0ECCA6, is 0x7f060098 (2131099800), a step of 12 rather than 1. Code that
   * walks a range of colors by adding an offset to one ID would land on numbers that no field here
   * names. Build an explicit int[] of the wanted constants instead.
   */
  public static final int common_end_24D173 = 0x7f06008c;

  public static final int common_start_0ECCA6 = 0x7f060098;

  public static final int common_text_middle = 0x7f060099;

  public static final int common_text_normal = 0x7f06009a;

  public static final int common_text_weight = 0x7f06009b;

  public static final int content_text_readed = 0x7f06009c;

  public static final int default_shadow_color = 0x7f06009d;

  public static final int default_shadowback_color = 0x7f06009e;

  public static final int default_textColor = 0x7f06009f;

  public static final int design_bottom_navigation_shadow_color = 0x7f0600a0;

  public static final int design_box_stroke_color = 0x7f0600a1;

  public static final int design_dark_default_color_background = 0x7f0600a2;

  public static final int design_dark_default_color_error = 0x7f0600a3;

  public static final int design_dark_default_color_on_background = 0x7f0600a4;

  public static final int design_dark_default_color_on_error = 0x7f0600a5;

  public static final int design_dark_default_color_on_primary = 0x7f0600a6;

  public static final int design_dark_default_color_on_secondary = 0x7f0600a7;

  public static final int design_dark_default_color_on_surface = 0x7f0600a8;

  public static final int design_dark_default_color_primary = 0x7f0600a9;

  public static final int design_dark_default_color_primary_dark = 0x7f0600aa;

  public static final int design_dark_default_color_primary_variant = 0x7f0600ab;

  public static final int design_dark_default_color_secondary = 0x7f0600ac;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600ad;

  public static final int design_dark_default_color_surface = 0x7f0600ae;

  public static final int design_default_color_background = 0x7f0600af;

  public static final int design_default_color_error = 0x7f0600b0;

  public static final int design_default_color_on_background = 0x7f0600b1;

  public static final int design_default_color_on_error = 0x7f0600b2;

  public static final int design_default_color_on_primary = 0x7f0600b3;

  public static final int design_default_color_on_secondary = 0x7f0600b4;

  public static final int design_default_color_on_surface = 0x7f0600b5;

  public static final int design_default_color_primary = 0x7f0600b6;

  public static final int design_default_color_primary_dark = 0x7f0600b7;

  public static final int design_default_color_primary_variant = 0x7f0600b8;

  public static final int design_default_color_secondary = 0x7f0600b9;

  public static final int design_default_color_secondary_variant = 0x7f0600ba;

  public static final int design_default_color_surface = 0x7f0600bb;

  public static final int design_error = 0x7f0600bc;

  public static final int design_fab_shadow_end_color = 0x7f0600bd;

  public static final int design_fab_shadow_mid_color = 0x7f0600be;

  public static final int design_fab_shadow_start_color = 0x7f0600bf;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600c0;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600c1;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600c2;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600c3;

  public static final int design_icon_tint = 0x7f0600c4;

  public static final int design_snackbar_background_color = 0x7f0600c5;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600c6;

  public static final int dim_foreground_disabled_material_light = 0x7f0600c7;

  public static final int dim_foreground_material_dark = 0x7f0600c8;

  public static final int dim_foreground_material_light = 0x7f0600c9;

  /**
   * The fields are static final with constant initialisers, so they are legal case labels in a
   * switch over a resource ID, for example case R$color.divider:. A switch with two labels of
   * equal value would fail to compile. That cannot happen with these constants, because the values
   * strictly increase down the list and so are all distinct.
   */
  public static final int divider = 0x7f0600ca;

  public static final int encourage_color = 0x7f0600cb;

  public static final int error_color_material_dark = 0x7f0600cc;

  public static final int error_color_material_light = 0x7f0600cd;

  public static final int followed_color = 0x7f0600ce;

  public static final int foreground_material_dark = 0x7f0600cf;

  public static final int foreground_material_light = 0x7f0600d0;

  public static final int gray_08090A_transparent50 = 0x7f0600d1;

  public static final int gray_151515_transparent60 = 0x7f0600d2;

  public static final int gray_17191D = 0x7f0600d3;

  public static final int gray_171B1F = 0x7f0600d4;

  public static final int gray_1E2327 = 0x7f0600d5;

  public static final int gray_202022 = 0x7f0600d6;

  public static final int gray_20242A = 0x7f0600d7;

  public static final int gray_252526 = 0x7f0600d8;

  public static final int gray_282828 = 0x7f0600d9;

  public static final int gray_2979797 = 0x7f0600da;

  public static final int gray_303032_transparent20 = 0x7f0600db;

  public static final int gray_303032_transparent40 = 0x7f0600dc;

  public static final int gray_303032_transparent50 = 0x7f0600dd;

  public static final int gray_333333_transparent70 = 0x7f0600de;

  public static final int gray_39393B_transparent60 = 0x7f0600df;

  public static final int gray_3E3E3E = 0x7f0600e0;

  public static final int gray_3F3F3F = 0x7f0600e1;

  public static final int gray_3a3a3a = 0x7f0600e2;

  public static final int gray_404040 = 0x7f0600e3;

  public static final int gray_46484C = 0x7f0600e4;

  public static final int gray_4A4A4A = 0x7f0600e5;

  public static final int gray_4B4B4B = 0x7f0600e6;

  public static final int gray_4D0D0D0D = 0x7f0600e7;

  public static final int gray_4D4D4D = 0x7f0600e8;

  public static final int gray_4D4E4F = 0x7f0600e9;

  /**
   * gray_4E5056 (0x7f0600ea), gray_4E5056_transparent50 (0x7f0600eb) and gray_FF4E5056
   * (0x7f060120) are three unrelated IDs. The shared text inside the names creates no link between
   * them in code. Changing which one a view uses changes the resource looked up, and a
   * find-and-replace on part of a name can silently switch a caller to a neighbouring entry.
   */
  public static final int gray_4E5056 = 0x7f0600ea;

  public static final int gray_4E5056_transparent50 = 0x7f0600eb;

  public static final int gray_555A6D = 0x7f0600ec;

  public static final int gray_565656 = 0x7f0600ed;

  public static final int gray_595959 = 0x7f0600ee;

  public static final int gray_5C5C5C = 0x7f0600ef;

  public static final int gray_5F5A5A = 0x7f0600f0;

  public static final int gray_63646A = 0x7f0600f1;

  public static final int gray_656A71 = 0x7f0600f2;

  public static final int gray_666666_transparent50 = 0x7f0600f3;

  public static final int gray_696B72 = 0x7f0600f4;

  public static final int gray_73696B72 = 0x7f0600f5;

  public static final int gray_7B7C80 = 0x7f0600f6;

  public static final int gray_808080 = 0x7f0600f7;

  public static final int gray_828282 = 0x7f0600f8;

  public static final int gray_838383 = 0x7f0600f9;

  public static final int gray_88898C = 0x7f0600fa;

  public static final int gray_959698 = 0x7f0600fb;

  public static final int gray_979797 = 0x7f0600fc;

  public static final int gray_979B9E = 0x7f0600fd;

  public static final int gray_992B2F34 = 0x7f0600fe;

  public static final int gray_999999 = 0x7f0600ff;

  public static final int gray_9E9EA2 = 0x7f060100;

  public static final int gray_9a9a9a = 0x7f060101;

  public static final int gray_A0A4AA = 0x7f060102;

  public static final int gray_A3A7B4 = 0x7f060103;

  public static final int gray_A8A8A8 = 0x7f060104;

  public static final int gray_ACACAE = 0x7f060105;

  public static final int gray_B2B2B2 = 0x7f060106;

  public static final int gray_B5B5B5 = 0x7f060107;

  public static final int gray_BABABA = 0x7f060108;

  public static final int gray_C1C1C1 = 0x7f060109;

  public static final int gray_C1C1C1_transparent80 = 0x7f06010a;

  public static final int gray_C2C2C3 = 0x7f06010b;

  public static final int gray_C4C4C4 = 0x7f06010c;

  /**
   * gray_CACACA (0x7f06010d) and green_CACACA (0x7f060139) differ only in their prefix, and they
   * are still separate entries with separate IDs. Only the full identifier decides which resource
   * a lookup returns.
   */
  public static final int gray_CACACA = 0x7f06010d;

  public static final int gray_CC4B4B4B = 0x7f06010e;

  public static final int gray_D3D3D3 = 0x7f06010f;

  public static final int gray_D5D5D5 = 0x7f060110;

  public static final int gray_D8D8D8 = 0x7f060111;

  public static final int gray_DADADA = 0x7f060112;

  public static final int gray_DDDDDD = 0x7f060113;

  public static final int gray_E2E2E2 = 0x7f060114;

  public static final int gray_E4E5E7 = 0x7f060115;

  public static final int gray_E5E5E5 = 0x7f060116;

  public static final int gray_E8E8E7 = 0x7f060117;

  public static final int gray_E9E9E9 = 0x7f060118;

  public static final int gray_ECEAEA = 0x7f060119;

  public static final int gray_F1F1F1 = 0x7f06011a;

  public static final int gray_F4F4F4 = 0x7f06011b;

  public static final int gray_F5F5F5 = 0x7f06011c;

  public static final int gray_F6F6F6 = 0x7f06011d;

  public static final int gray_F7F7F7 = 0x7f06011e;

  public static final int gray_F7F8F9 = 0x7f06011f;

  public static final int gray_FF4E5056 = 0x7f060120;

  public static final int gray_FFFDF5 = 0x7f060121;

  public static final int gray_FFFFFF_transparent08 = 0x7f060122;

  public static final int gray_FFFFFF_transparent10 = 0x7f060123;

  public static final int gray_FFFFFF_transparent20 = 0x7f060124;

  public static final int gray_FFFFFF_transparent30 = 0x7f060125;

  public static final int gray_FFFFFF_transparent50 = 0x7f060126;

  public static final int gray_FFFFFF_transparent60 = 0x7f060127;

  public static final int gray_FFFFFF_transparent70 = 0x7f060128;

  public static final int gray_FFFFFF_transparent80 = 0x7f060129;

  public static final int gray_dcdcdc = 0x7f06012a;

  public static final int gray_place_holder_bg = 0x7f06012b;

  public static final int gray_place_holder_view = 0x7f06012c;

  /**
   * green_0010A755 (0x7f06012d), green_10A755 (0x7f06012e) and green_CC10A755 (0x7f06013a) sit in
   * different places in the list. Digits sort before letters in character order, which places
   * green_CC10A755 after green_48D488. Finding an entry by scanning for a nearby name is
   * unreliable, so search for the exact identifier.
   */
  public static final int green_0010A755 = 0x7f06012d;

  public static final int green_10A755 = 0x7f06012e;

  public static final int green_12CD9C = 0x7f06012f;

  public static final int green_1DAE6E = 0x7f060130;

  public static final int green_1ECF80_transparent60 = 0x7f060131;

  public static final int green_21E091 = 0x7f060132;

  public static final int green_24C28C = 0x7f060133;

  public static final int green_2FFAA6 = 0x7f060134;

  public static final int green_38CC76 = 0x7f060135;

  public static final int green_3EC100 = 0x7f060136;

  public static final int green_3ECC80 = 0x7f060137;

  public static final int green_48D488 = 0x7f060138;

  public static final int green_CACACA = 0x7f060139;

  public static final int green_CC10A755 = 0x7f06013a;

  public static final int green_CDE918 = 0x7f06013b;

  public static final int green_D7D7D7 = 0x7f06013c;

  public static final int green_DEDEDE_transparent50 = 0x7f06013d;

  public static final int green_fd9800 = 0x7f06013e;

  public static final int green_ff34BB83 = 0x7f06013f;

  public static final int highlighted_text_material_dark = 0x7f060140;

  public static final int highlighted_text_material_light = 0x7f060141;

  public static final int image_default_color = 0x7f060142;

  public static final int indicate_checked = 0x7f060143;

  public static final int line_color = 0x7f060144;

  public static final int link_color = 0x7f060145;

  public static final int live_bg = 0x7f060146;

  public static final int live_num = 0x7f060147;

  public static final int live_seat = 0x7f060148;

  public static final int live_upfacing = 0x7f060149;

  public static final int main_bottom_menu_bg = 0x7f06014a;

  public static final int main_color = 0x7f06014b;

  public static final int material_blue_grey_800 = 0x7f06014c;

  public static final int material_blue_grey_900 = 0x7f06014d;

  public static final int material_blue_grey_950 = 0x7f06014e;

  public static final int material_deep_teal_200 = 0x7f06014f;

  public static final int material_deep_teal_500 = 0x7f060150;

  public static final int material_grey_100 = 0x7f060151;

  public static final int material_grey_300 = 0x7f060152;

  public static final int material_grey_50 = 0x7f060153;

  public static final int material_grey_600 = 0x7f060154;

  public static final int material_grey_800 = 0x7f060155;

  public static final int material_grey_850 = 0x7f060156;

  public static final int material_grey_900 = 0x7f060157;

  public static final int material_on_background_disabled = 0x7f060158;

  public static final int material_on_background_emphasis_high_type = 0x7f060159;

  public static final int material_on_background_emphasis_medium = 0x7f06015a;

  public static final int material_on_primary_disabled = 0x7f06015b;

  public static final int material_on_primary_emphasis_high_type = 0x7f06015c;

  public static final int material_on_primary_emphasis_medium = 0x7f06015d;

  public static final int material_on_surface_disabled = 0x7f06015e;

  public static final int material_on_surface_emphasis_high_type = 0x7f06015f;

  public static final int material_on_surface_emphasis_medium = 0x7f060160;

  public static final int menu_color = 0x7f060161;

  public static final int mis_actionbar_color = 0x7f060162;

  public static final int mis_default_text_color = 0x7f060163;

  public static final int mis_folder_text_color = 0x7f060164;

  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f060165;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060166;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060167;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060168;

  /**
   * Whatever kind of color resource an ID names, the int here looks the same. If the resource is a
   * color state list, ContextCompat.getColorStateList returns every state, for example pressed,
   * disabled and default. ContextCompat.getColor returns only the default state's color. The
   * choice of lookup, not this constant, decides what the caller gets.
   */
  public static final int mtrl_btn_bg_color_selector = 0x7f060169;

  public static final int mtrl_btn_ripple_color = 0x7f06016a;

  public static final int mtrl_btn_stroke_color_selector = 0x7f06016b;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f06016c;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f06016d;

  public static final int mtrl_btn_text_color_disabled = 0x7f06016e;

  public static final int mtrl_btn_text_color_selector = 0x7f06016f;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060170;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060171;

  public static final int mtrl_calendar_selected_range = 0x7f060172;

  public static final int mtrl_card_view_foreground = 0x7f060173;

  public static final int mtrl_card_view_ripple = 0x7f060174;

  public static final int mtrl_chip_background_color = 0x7f060175;

  public static final int mtrl_chip_close_icon_tint = 0x7f060176;

  public static final int mtrl_chip_ripple_color = 0x7f060177;

  public static final int mtrl_chip_surface_color = 0x7f060178;

  public static final int mtrl_chip_text_color = 0x7f060179;

  public static final int mtrl_choice_chip_background_color = 0x7f06017a;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06017b;

  public static final int mtrl_choice_chip_text_color = 0x7f06017c;

  public static final int mtrl_error = 0x7f06017d;

  public static final int mtrl_extended_fab_bg_color_selector = 0x7f06017e;

  public static final int mtrl_extended_fab_ripple_color = 0x7f06017f;

  public static final int mtrl_extended_fab_text_color_selector = 0x7f060180;

  public static final int mtrl_fab_ripple_color = 0x7f060181;

  public static final int mtrl_filled_background_color = 0x7f060182;

  public static final int mtrl_filled_icon_tint = 0x7f060183;

  public static final int mtrl_filled_stroke_color = 0x7f060184;

  public static final int mtrl_indicator_text_color = 0x7f060185;

  public static final int mtrl_navigation_item_background_color = 0x7f060186;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060187;

  public static final int mtrl_navigation_item_text_color = 0x7f060188;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060189;

  public static final int mtrl_outlined_icon_tint = 0x7f06018a;

  public static final int mtrl_outlined_stroke_color = 0x7f06018b;

  public static final int mtrl_popupmenu_overlay_color = 0x7f06018c;

  public static final int mtrl_scrim_color = 0x7f06018d;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f06018e;

  public static final int mtrl_tabs_icon_color_selector = 0x7f06018f;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060190;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060191;

  public static final int mtrl_tabs_ripple_color = 0x7f060192;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060193;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060194;

  public static final int mtrl_textinput_disabled_color = 0x7f060195;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060196;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060197;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060198;

  public static final int no_data_text = 0x7f060199;

  public static final int notification_action_color_filter = 0x7f06019a;

  public static final int notification_icon_bg_color = 0x7f06019b;

  public static final int notification_material_background_media_default_color = 0x7f06019c;

  public static final int orange_FF9A00 = 0x7f06019d;

  public static final int permission_item_bg = 0x7f06019e;

  public static final int pickerview_bgColor_default = 0x7f06019f;

  public static final int pickerview_bgColor_overlay = 0x7f0601a0;

  public static final int pickerview_bg_topbar = 0x7f0601a1;

  public static final int pickerview_timebtn_nor = 0x7f0601a2;

  public static final int pickerview_timebtn_pre = 0x7f0601a3;

  public static final int pickerview_topbar_title = 0x7f0601a4;

  public static final int pickerview_wheelview_textcolor_center = 0x7f0601a5;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f0601a6;

  public static final int pickerview_wheelview_textcolor_out = 0x7f0601a7;

  public static final int pink_BE50F1 = 0x7f0601a8;

  public static final int pink_FF9CAB = 0x7f0601a9;

  public static final int primary_dark_material_dark = 0x7f0601aa;

  public static final int primary_dark_material_light = 0x7f0601ab;

  public static final int primary_material_dark = 0x7f0601ac;

  public static final int primary_material_light = 0x7f0601ad;

  public static final int primary_text_default_material_dark = 0x7f0601ae;

  public static final int primary_text_default_material_light = 0x7f0601af;

  public static final int primary_text_disabled_material_dark = 0x7f0601b0;

  public static final int primary_text_disabled_material_light = 0x7f0601b1;

  /**
   * This is 0x7f0601b5 (decimal 2131100085), while the field above it is 0x7f0601b1. The step of 4
   * is another break in the sequence, and it shows again that an ID's neighbour cannot be worked
   * out by arithmetic.
   */
  public static final int pw_bg_color = 0x7f0601b5;

  public static final int qrcode_cornercolor = 0x7f0601b6;

  public static final int qrode_fabpresscolor = 0x7f0601b7;

  public static final int red = 0x7f0601b8;

  public static final int red_4D8337E4 = 0x7f0601b9;

  public static final int red_8337E4 = 0x7f0601ba;

  public static final int red_B67DFF = 0x7f0601bb;

  public static final int red_E681FF = 0x7f0601bc;

  public static final int red_E93D4B = 0x7f0601bd;

  public static final int red_EB0606 = 0x7f0601be;

  public static final int red_EB2306 = 0x7f0601bf;

  public static final int red_EC0B0B = 0x7f0601c0;

  public static final int red_F34047 = 0x7f0601c1;

  public static final int red_F4878E = 0x7f0601c2;

  public static final int red_FA312F = 0x7f0601c3;

  public static final int red_FB212F = 0x7f0601c4;

  public static final int red_FB4A41 = 0x7f0601c5;

  public static final int red_FF3E6C = 0x7f0601c6;

  public static final int red_FF3E6C_transparent70 = 0x7f0601c7;

  public static final int red_FF6D90 = 0x7f0601c8;

  public static final int red_FFD3B1 = 0x7f0601c9;

  public static final int red_FFD4B4 = 0x7f0601ca;

  public static final int red_eb2567 = 0x7f0601cb;

  public static final int ripple_material_dark = 0x7f0601cc;

  public static final int ripple_material_light = 0x7f0601cd;

  public static final int search_bg = 0x7f0601ce;

  public static final int search_hot_top_bg = 0x7f0601cf;

  public static final int search_hot_tv_color = 0x7f0601d0;

  public static final int search_top_color = 0x7f0601d1;

  public static final int secondary_text_default_material_dark = 0x7f0601d2;

  public static final int secondary_text_default_material_light = 0x7f0601d3;

  public static final int secondary_text_disabled_material_dark = 0x7f0601d4;

  public static final int secondary_text_disabled_material_light = 0x7f0601d5;

  public static final int shadow_color = 0x7f0601d6;

  public static final int share_bg_color = 0x7f0601d7;

  public static final int subtitle_color = 0x7f0601d8;

  public static final int switch_thumb_disabled_material_dark = 0x7f0601d9;

  public static final int switch_thumb_disabled_material_light = 0x7f0601da;

  public static final int switch_thumb_material_dark = 0x7f0601db;

  public static final int switch_thumb_material_light = 0x7f0601dc;

  public static final int switch_thumb_normal_material_dark = 0x7f0601dd;

  public static final int switch_thumb_normal_material_light = 0x7f0601de;

  public static final int tab_color_select = 0x7f0601df;

  public static final int tab_normal = 0x7f0601e0;

  /**
   * A further break: tab_normal is 0x7f0601e0, and this field is 0x7f0601e3 (decimal 2131100131).
   * Entries whose names start with test_ are ordinary constants like the rest and resolve through
   * the same lookups.
   */
  public static final int test_mtrl_calendar_day = 0x7f0601e3;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601e4;

  public static final int textColorPrimary = 0x7f0601e5;

  public static final int text_gray_8D8D8D = 0x7f0601e6;

  public static final int text_gray_B3B3B3 = 0x7f0601e7;

  public static final int text_gray_E0E0E0 = 0x7f0601e8;

  public static final int tick_gray = 0x7f0601e9;

  public static final int tick_white = 0x7f0601ea;

  public static final int tick_yellow = 0x7f0601eb;

  public static final int toast_background = 0x7f0601ec;

  public static final int tooltip_background_dark = 0x7f0601ed;

  public static final int tooltip_background_light = 0x7f0601ee;

  public static final int top_search_bg_nt = 0x7f0601ef;

  /**
   * The ID is non-zero, 0x7f0601f0 or decimal 2131100144, whatever the name says. A check such as
   * if (colorRes != 0) that decides whether to apply a color will apply this one. Any zero alpha
   * belongs to the resolved color, never to this int.
   */
  public static final int transparent = 0x7f0601f0;

  public static final int ucrop_color_crop_background = 0x7f0601f1;

  public static final int ucrop_color_default_crop_frame = 0x7f0601f2;

  public static final int ucrop_color_default_crop_grid = 0x7f0601f3;

  public static final int ucrop_color_default_dimmed = 0x7f0601f4;

  public static final int ucrop_color_default_logo = 0x7f0601f5;

  public static final int ucrop_color_progress_wheel_line = 0x7f0601f6;

  public static final int ucrop_color_statusbar = 0x7f0601f7;

  public static final int ucrop_color_toolbar = 0x7f0601f8;

  public static final int ucrop_color_toolbar_widget = 0x7f0601f9;

  public static final int ucrop_color_widget = 0x7f0601fa;

  public static final int ucrop_color_widget_active = 0x7f0601fb;

  public static final int ucrop_color_widget_background = 0x7f0601fc;

  public static final int ucrop_color_widget_text = 0x7f0601fd;

  public static final int ucrop_scale_text_view_selector = 0x7f0601fe;

  public static final int video_status_color = 0x7f0601ff;

  public static final int violet_B892E9 = 0x7f060200;

  public static final int warning_color = 0x7f060201;

  /**
   * The sequence breaks again here: warning_color is 0x7f060201 (decimal 2131100161), and this
   * field is 0x7f060203 (2131100163). As elsewhere in this class, no field carries the number in
   * between.
   */
  public static final int white_A3A3A3 = 0x7f060203;

  public static final int white_C1C1C1 = 0x7f060204;

  public static final int white_DCDCDC = 0x7f060205;

  public static final int white_FFC1C1C1 = 0x7f060206;

  /**
   * white_FFFFFF (0x7f060207), color_white (0x7f060083) and tick_white (0x7f0601ea) are three
   * distinct IDs, so equality checks on the ints tell them apart even if they resolve to equal
   * colors. white_FFC1C1C1 (0x7f060206) and white_C1C1C1 (0x7f060204) are likewise separate from
   * each other and from gray_C1C1C1 (0x7f060109).
   */
  public static final int white_FFFFFF = 0x7f060207;

  public static final int white_ffDCDCDC = 0x7f060208;

  public static final int yellow_6F1D00 = 0x7f060209;

  public static final int yellow_DEA938 = 0x7f06020a;

  public static final int yellow_DEA938_transparent70 = 0x7f06020b;

  /**
   * yellow_E6D5A1 (0x7f06020c) and yellow_ffe6d5a1 (0x7f06021c) are different Java identifiers,
   * because identifiers are case-sensitive, and they hold different IDs. The list orders names by
   * character code, and uppercase letters come before lowercase ones. That is why the lowercase
   * form comes last in the class, and also why gray_3a3a3a follows gray_3F3F3F and gray_dcdcdc
   * follows gray_FFFFFF_transparent80.
   */
  public static final int yellow_E6D5A1 = 0x7f06020c;

  public static final int yellow_F29835 = 0x7f06020d;

  public static final int yellow_FDBA14 = 0x7f06020e;

  public static final int yellow_FEE400 = 0x7f06020f;

  public static final int yellow_FF7F0F = 0x7f060210;

  public static final int yellow_FF8142 = 0x7f060211;

  public static final int yellow_FF8B58 = 0x7f060212;

  public static final int yellow_FF9A16 = 0x7f060213;

  public static final int yellow_FFAC12 = 0x7f060214;

  public static final int yellow_FFBD08 = 0x7f060215;

  public static final int yellow_FFC40C = 0x7f060216;

  /**
   * yellow_FFC40C (0x7f060216), yellow_FFC40C_transparent30 (0x7f060217) and
   * yellow_FFC40C_transparent80 (0x7f060218) happen to sit next to each other. No rule links their
   * values, so adding 1 or 2 to the first ID is not a way to reach the others. Use the named
   * constants.
   */
  public static final int yellow_FFC40C_transparent30 = 0x7f060217;

  public static final int yellow_FFC40C_transparent80 = 0x7f060218;

  public static final int yellow_FFD34B = 0x7f060219;

  public static final int yellow_FFD600 = 0x7f06021a;

  public static final int yellow_FFDE00 = 0x7f06021b;

  public static final int yellow_ffe6d5a1 = 0x7f06021c;

  /**
   * The constructor is private and empty, so no instance can be created outside this class. All
   * access goes through the static fields, which need no object. Their values are fixed at class
   * initialisation and never change, so reads from any thread need no synchronisation.
   */
  private R$color() {}
}
