/*
 * Defines a fixed table of named integer ids for colors, held as static fields of one final class
 * that has no methods and cannot be instantiated from outside. Each field is a public static final
 * int set from a literal, so it is a compile-time constant; Java copies its value into every class
 * that reads it, and such a class keeps the number it was compiled against until it is compiled
 * again. The values form one unbroken sequence that rises by exactly one per field, in the order
 * the fields are listed. It runs from 2131099648 to 2131100188, which gives 541 distinct ids and
 * no repeats.
 */
package com.norlaro.module_setting;

/**
 * Declared final and given only a private constructor, so it cannot be subclassed or created from
 * other classes. Callers read the values straight off the class, as in R$color.white. All fields
 * are final, so there is no state that can change at run time.
 */
public final class R$color {
    /**
     * Starts the sequence. Any field's value equals 2131099648 plus its distance from this field.
     * For example, abc_background_cache_hint_selector_material_dark is six fields further down, so
     * it holds 2131099648 + 6 = 2131099654.
     */
    public static final int _xpopup_content_color = 2131099648;
    public static final int _xpopup_dark_color = 2131099649;
    public static final int _xpopup_list_dark_divider = 2131099650;
    public static final int _xpopup_list_divider = 2131099651;
    public static final int _xpopup_title_color = 2131099652;
    public static final int _xpopup_white_color = 2131099653;
    public static final int abc_background_cache_hint_selector_material_dark = 2131099654;
    public static final int abc_background_cache_hint_selector_material_light = 2131099655;
    public static final int abc_btn_colored_borderless_text_material = 2131099656;
    public static final int abc_btn_colored_text_material = 2131099657;
    public static final int abc_color_highlight_material = 2131099658;
    public static final int abc_decor_view_status_guard = 2131099659;
    public static final int abc_decor_view_status_guard_light = 2131099660;
    public static final int abc_hint_foreground_material_dark = 2131099661;
    public static final int abc_hint_foreground_material_light = 2131099662;
    public static final int abc_primary_text_disable_only_material_dark = 2131099663;
    public static final int abc_primary_text_disable_only_material_light = 2131099664;
    public static final int abc_primary_text_material_dark = 2131099665;
    public static final int abc_primary_text_material_light = 2131099666;
    public static final int abc_search_url_text = 2131099667;
    public static final int abc_search_url_text_normal = 2131099668;
    public static final int abc_search_url_text_pressed = 2131099669;
    public static final int abc_search_url_text_selected = 2131099670;
    public static final int abc_secondary_text_material_dark = 2131099671;
    public static final int abc_secondary_text_material_light = 2131099672;
    public static final int abc_tint_btn_checkable = 2131099673;
    public static final int abc_tint_default = 2131099674;
    public static final int abc_tint_edittext = 2131099675;
    public static final int abc_tint_seek_thumb = 2131099676;
    public static final int abc_tint_spinner = 2131099677;
    public static final int abc_tint_switch_track = 2131099678;
    public static final int accent_material_dark = 2131099679;
    public static final int accent_material_light = 2131099680;
    public static final int androidx_core_ripple_material_light = 2131099681;
    public static final int androidx_core_secondary_text_default_material_light = 2131099682;
    public static final int assist_color = 2131099683;
    public static final int attention_color = 2131099684;
    public static final int background_floating_material_dark = 2131099685;
    public static final int background_floating_material_light = 2131099686;
    public static final int background_material_dark = 2131099687;
    public static final int background_material_light = 2131099688;
    public static final int base_btn_cancel_normal = 2131099689;
    public static final int base_btn_cancel_press = 2131099690;
    public static final int base_btn_confirm_normal = 2131099691;
    public static final int base_btn_confirm_press = 2131099692;
    public static final int bg_huise_ff = 2131099693;
    public static final int bindphone_sendcode_textcolor = 2131099694;
    /**
     * black, black_000000 and color_black hold three different ids: 2131099695, 2131099696 and
     * 2131099778. Nothing here links them, so moving a caller from one name to another changes the
     * number it passes.
     */
    public static final int black = 2131099695;
    public static final int black_000000 = 2131099696;
    public static final int black_151515 = 2131099697;
    public static final int black_151515_transparent29 = 2131099698;
    public static final int black_171724 = 2131099699;
    public static final int black_1C1E20 = 2131099700;
    public static final int black_1F1F20 = 2131099701;
    public static final int black_212223 = 2131099702;
    public static final int black_252525 = 2131099703;
    public static final int black_303032 = 2131099704;
    public static final int black_333333 = 2131099705;
    public static final int black_333640 = 2131099706;
    public static final int black_353232 = 2131099707;
    public static final int black_373839 = 2131099708;
    public static final int black_393939 = 2131099709;
    public static final int black_39393B = 2131099710;
    public static final int black_3E414D = 2131099711;
    public static final int black_43494E = 2131099712;
    public static final int black_48494A = 2131099713;
    /**
     * black_4B4B4B (2131099714) and gray_4B4B4B (2131099878) share a suffix but are 164 apart.
     * Code must name the exact field it means, because no two fields here resolve to the same id.
     */
    public static final int black_4B4B4B = 2131099714;
    public static final int black_636363 = 2131099715;
    /**
     * black_63646A is 2131099716, while gray_63646A further down is 2131099889, a gap of 173 that
     * matches the 173 fields between them. A shared suffix never makes two ids equal.
     */
    public static final int black_63646A = 2131099716;
    public static final int black_686868 = 2131099717;
    public static final int black_78797D = 2131099718;
    public static final int black_7A7A7A = 2131099719;
    public static final int black_99151515 = 2131099720;
    /**
     * black_9E9EA2 (2131099721) and gray_9E9EA2 (2131099904) differ by 183, the number of fields
     * between them.
     */
    public static final int black_9E9EA2 = 2131099721;
    public static final int black_A9A9AB = 2131099722;
    public static final int black_ABABAB = 2131099723;
    public static final int black_ACACAC = 2131099724;
    public static final int black_EDEDED = 2131099725;
    public static final int black_EEEEEE = 2131099726;
    public static final int black_transparent15 = 2131099727;
    public static final int black_transparent1A = 2131099728;
    public static final int black_transparent20 = 2131099729;
    public static final int black_transparent40 = 2131099730;
    public static final int black_transparent50 = 2131099731;
    public static final int black_transparent60 = 2131099732;
    public static final int black_transparent70 = 2131099733;
    public static final int black_transparent80 = 2131099734;
    public static final int blue = 2131099735;
    public static final int blue_0B9BEC = 2131099736;
    public static final int blue_10B3F6 = 2131099737;
    public static final int blue_10B3F6_transparent70 = 2131099738;
    public static final int blue_1785CC = 2131099739;
    public static final int blue_19CE8B = 2131099740;
    public static final int blue_2B59A0 = 2131099741;
    public static final int blue_3480FF = 2131099742;
    public static final int blue_388BEC = 2131099743;
    public static final int blue_388BEC50 = 2131099744;
    public static final int blue_3C629C = 2131099745;
    public static final int blue_3D6EED = 2131099746;
    public static final int blue_418DFF = 2131099747;
    public static final int blue_4EC9FC = 2131099748;
    public static final int blue_57BACF = 2131099749;
    public static final int blue_6BDFF8 = 2131099750;
    public static final int blue_9CBBFF = 2131099751;
    public static final int blue_color_4C79C4 = 2131099752;
    public static final int blue_normal = 2131099753;
    public static final int brand_color = 2131099754;
    public static final int bright_foreground_disabled_material_dark = 2131099755;
    public static final int bright_foreground_disabled_material_light = 2131099756;
    public static final int bright_foreground_inverse_material_dark = 2131099757;
    public static final int bright_foreground_inverse_material_light = 2131099758;
    public static final int bright_foreground_material_dark = 2131099759;
    public static final int bright_foreground_material_light = 2131099760;
    public static final int button_material_dark = 2131099761;
    public static final int button_material_light = 2131099762;
    public static final int cardview_dark_background = 2131099763;
    public static final int cardview_light_background = 2131099764;
    public static final int cardview_shadow_end_color = 2131099765;
    public static final int cardview_shadow_start_color = 2131099766;
    public static final int checkbox_themeable_attribute_color = 2131099767;
    public static final int classify_tab_normal = 2131099768;
    public static final int classify_tab_selected = 2131099769;
    /**
     * Fields are numbered in listing order, and here that order places a name with an uppercase
     * letter before one with an underscore at the same position. So colorAccent (2131099770) comes
     * four ids ahead of color_081638 (2131099774).
     */
    public static final int colorAccent = 2131099770;
    public static final int colorPrimary = 2131099771;
    public static final int colorPrimaryDark = 2131099772;
    public static final int colorTextSelect = 2131099773;
    public static final int color_081638 = 2131099774;
    public static final int color_33 = 2131099775;
    public static final int color_66 = 2131099776;
    public static final int color_b69b4f = 2131099777;
    public static final int color_black = 2131099778;
    /**
     * color_white (2131099779) sits just before colorpAccent (2131099780) because the listing
     * places the underscore before a lowercase letter. color_white is also a different id from
     * white (2131100162) and white_FFFFFF (2131100167).
     */
    public static final int color_white = 2131099779;
    public static final int colorpAccent = 2131099780;
    public static final int colorpPrimary = 2131099781;
    public static final int colorpPrimaryDark = 2131099782;
    public static final int comment_bg_color = 2131099783;
    public static final int common_bg_color = 2131099784;
    public static final int common_bg_middle = 2131099785;
    public static final int common_bg_normal = 2131099786;
    public static final int common_bg_weight = 2131099787;
    public static final int common_end_24D173 = 2131099788;
    public static final int common_google_signin_btn_text_dark = 2131099789;
    public static final int common_google_signin_btn_text_dark_default = 2131099790;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099791;
    public static final int common_google_signin_btn_text_dark_focused = 2131099792;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099793;
    public static final int common_google_signin_btn_text_light = 2131099794;
    public static final int common_google_signin_btn_text_light_default = 2131099795;
    public static final int common_google_signin_btn_text_light_disabled = 2131099796;
    public static final int common_google_signin_btn_text_light_focused = 2131099797;
    public static final int common_google_signin_btn_text_light_pressed = 2131099798;
    public static final int common_google_signin_btn_tint = 2131099799;
    public static final int common_start_0ECCA6 = 2131099800;
    public static final int common_text_middle = 2131099801;
    public static final int common_text_normal = 2131099802;
    public static final int common_text_weight = 2131099803;
    public static final int content_text_readed = 2131099804;
    public static final int default_shadow_color = 2131099805;
    public static final int default_shadowback_color = 2131099806;
    public static final int default_textColor = 2131099807;
    public static final int design_bottom_navigation_shadow_color = 2131099808;
    public static final int design_box_stroke_color = 2131099809;
    public static final int design_dark_default_color_background = 2131099810;
    public static final int design_dark_default_color_error = 2131099811;
    public static final int design_dark_default_color_on_background = 2131099812;
    public static final int design_dark_default_color_on_error = 2131099813;
    public static final int design_dark_default_color_on_primary = 2131099814;
    public static final int design_dark_default_color_on_secondary = 2131099815;
    public static final int design_dark_default_color_on_surface = 2131099816;
    public static final int design_dark_default_color_primary = 2131099817;
    public static final int design_dark_default_color_primary_dark = 2131099818;
    public static final int design_dark_default_color_primary_variant = 2131099819;
    public static final int design_dark_default_color_secondary = 2131099820;
    public static final int design_dark_default_color_secondary_variant = 2131099821;
    public static final int design_dark_default_color_surface = 2131099822;
    public static final int design_default_color_background = 2131099823;
    public static final int design_default_color_error = 2131099824;
    public static final int design_default_color_on_background = 2131099825;
    public static final int design_default_color_on_error = 2131099826;
    public static final int design_default_color_on_primary = 2131099827;
    public static final int design_default_color_on_secondary = 2131099828;
    public static final int design_default_color_on_surface = 2131099829;
    public static final int design_default_color_primary = 2131099830;
    public static final int design_default_color_primary_dark = 2131099831;
    public static final int design_default_color_primary_variant = 2131099832;
    public static final int design_default_color_secondary = 2131099833;
    public static final int design_default_color_secondary_variant = 2131099834;
    public static final int design_default_color_surface = 2131099835;
    public static final int design_error = 2131099836;
    public static final int design_fab_shadow_end_color = 2131099837;
    public static final int design_fab_shadow_mid_color = 2131099838;
    public static final int design_fab_shadow_start_color = 2131099839;
    public static final int design_fab_stroke_end_inner_color = 2131099840;
    public static final int design_fab_stroke_end_outer_color = 2131099841;
    public static final int design_fab_stroke_top_inner_color = 2131099842;
    public static final int design_fab_stroke_top_outer_color = 2131099843;
    public static final int design_icon_tint = 2131099844;
    public static final int design_snackbar_background_color = 2131099845;
    public static final int dim_foreground_disabled_material_dark = 2131099846;
    public static final int dim_foreground_disabled_material_light = 2131099847;
    public static final int dim_foreground_material_dark = 2131099848;
    public static final int dim_foreground_material_light = 2131099849;
    public static final int divider = 2131099850;
    public static final int encourage_color = 2131099851;
    public static final int error_color_material_dark = 2131099852;
    public static final int error_color_material_light = 2131099853;
    public static final int followed_color = 2131099854;
    public static final int foreground_material_dark = 2131099855;
    public static final int foreground_material_light = 2131099856;
    /**
     * The gray_ prefix covers 92 consecutive fields, from this one at 2131099857 through
     * gray_place_holder_view at 2131099948. An id in that range shows only where the field falls
     * in the listing, not anything about the named color.
     */
    public static final int gray_08090A_transparent50 = 2131099857;
    public static final int gray_151515_transparent60 = 2131099858;
    public static final int gray_17191D = 2131099859;
    public static final int gray_171B1F = 2131099860;
    public static final int gray_1E2327 = 2131099861;
    public static final int gray_202022 = 2131099862;
    public static final int gray_20242A = 2131099863;
    public static final int gray_252526 = 2131099864;
    public static final int gray_282828 = 2131099865;
    public static final int gray_2979797 = 2131099866;
    public static final int gray_303032_transparent20 = 2131099867;
    public static final int gray_303032_transparent40 = 2131099868;
    public static final int gray_303032_transparent50 = 2131099869;
    public static final int gray_333333_transparent70 = 2131099870;
    public static final int gray_39393B_transparent60 = 2131099871;
    public static final int gray_3E3E3E = 2131099872;
    public static final int gray_3F3F3F = 2131099873;
    public static final int gray_3a3a3a = 2131099874;
    public static final int gray_404040 = 2131099875;
    public static final int gray_46484C = 2131099876;
    public static final int gray_4A4A4A = 2131099877;
    /**
     * gray_4B4B4B is 2131099878, distinct from black_4B4B4B above; comparing ids with == tells the
     * two apart.
     */
    public static final int gray_4B4B4B = 2131099878;
    public static final int gray_4D0D0D0D = 2131099879;
    public static final int gray_4D4D4D = 2131099880;
    public static final int gray_4D4E4F = 2131099881;
    public static final int gray_4E5056 = 2131099882;
    public static final int gray_4E5056_transparent50 = 2131099883;
    public static final int gray_555A6D = 2131099884;
    public static final int gray_565656 = 2131099885;
    public static final int gray_595959 = 2131099886;
    public static final int gray_5C5C5C = 2131099887;
    public static final int gray_5F5A5A = 2131099888;
    /**
     * gray_63646A holds 2131099889, and its 173-id gap from black_63646A shows that the two names
     * are separate entries.
     */
    public static final int gray_63646A = 2131099889;
    public static final int gray_656A71 = 2131099890;
    public static final int gray_666666_transparent50 = 2131099891;
    public static final int gray_696B72 = 2131099892;
    public static final int gray_73696B72 = 2131099893;
    public static final int gray_7B7C80 = 2131099894;
    public static final int gray_808080 = 2131099895;
    public static final int gray_828282 = 2131099896;
    public static final int gray_838383 = 2131099897;
    public static final int gray_88898C = 2131099898;
    public static final int gray_959698 = 2131099899;
    public static final int gray_979797 = 2131099900;
    public static final int gray_979B9E = 2131099901;
    public static final int gray_992B2F34 = 2131099902;
    public static final int gray_999999 = 2131099903;
    /**
     * gray_9E9EA2 is 2131099904; the black_ field with the same suffix is 183 ids earlier.
     */
    public static final int gray_9E9EA2 = 2131099904;
    public static final int gray_9a9a9a = 2131099905;
    public static final int gray_A0A4AA = 2131099906;
    public static final int gray_A3A7B4 = 2131099907;
    public static final int gray_A8A8A8 = 2131099908;
    public static final int gray_ACACAE = 2131099909;
    public static final int gray_B2B2B2 = 2131099910;
    public static final int gray_B5B5B5 = 2131099911;
    public static final int gray_BABABA = 2131099912;
    /**
     * gray_C1C1C1 (2131099913), gray_C1C1C1_transparent80 (2131099914), white_C1C1C1 (2131100164)
     * and white_FFC1C1C1 (2131100166) are four separate ids. Picking one by suffix alone is not
     * enough to name the right field.
     */
    public static final int gray_C1C1C1 = 2131099913;
    public static final int gray_C1C1C1_transparent80 = 2131099914;
    public static final int gray_C2C2C3 = 2131099915;
    public static final int gray_C4C4C4 = 2131099916;
    /**
     * gray_CACACA is 2131099917, and green_CACACA further down is 2131099961, 44 ids later. The
     * prefix decides which field is meant, and so which id is returned.
     */
    public static final int gray_CACACA = 2131099917;
    public static final int gray_CC4B4B4B = 2131099918;
    public static final int gray_D3D3D3 = 2131099919;
    public static final int gray_D5D5D5 = 2131099920;
    public static final int gray_D8D8D8 = 2131099921;
    public static final int gray_DADADA = 2131099922;
    public static final int gray_DDDDDD = 2131099923;
    public static final int gray_E2E2E2 = 2131099924;
    public static final int gray_E4E5E7 = 2131099925;
    public static final int gray_E5E5E5 = 2131099926;
    public static final int gray_E8E8E7 = 2131099927;
    public static final int gray_E9E9E9 = 2131099928;
    public static final int gray_ECEAEA = 2131099929;
    public static final int gray_F1F1F1 = 2131099930;
    public static final int gray_F4F4F4 = 2131099931;
    public static final int gray_F5F5F5 = 2131099932;
    public static final int gray_F6F6F6 = 2131099933;
    public static final int gray_F7F7F7 = 2131099934;
    public static final int gray_F7F8F9 = 2131099935;
    public static final int gray_FF4E5056 = 2131099936;
    public static final int gray_FFFDF5 = 2131099937;
    public static final int gray_FFFFFF_transparent08 = 2131099938;
    public static final int gray_FFFFFF_transparent10 = 2131099939;
    public static final int gray_FFFFFF_transparent20 = 2131099940;
    public static final int gray_FFFFFF_transparent30 = 2131099941;
    public static final int gray_FFFFFF_transparent50 = 2131099942;
    public static final int gray_FFFFFF_transparent60 = 2131099943;
    public static final int gray_FFFFFF_transparent70 = 2131099944;
    public static final int gray_FFFFFF_transparent80 = 2131099945;
    public static final int gray_dcdcdc = 2131099946;
    public static final int gray_place_holder_bg = 2131099947;
    public static final int gray_place_holder_view = 2131099948;
    public static final int green_0010A755 = 2131099949;
    public static final int green_10A755 = 2131099950;
    public static final int green_12CD9C = 2131099951;
    public static final int green_1DAE6E = 2131099952;
    public static final int green_1ECF80_transparent60 = 2131099953;
    public static final int green_21E091 = 2131099954;
    public static final int green_24C28C = 2131099955;
    public static final int green_2FFAA6 = 2131099956;
    public static final int green_38CC76 = 2131099957;
    public static final int green_3EC100 = 2131099958;
    public static final int green_3ECC80 = 2131099959;
    public static final int green_48D488 = 2131099960;
    /**
     * green_CACACA is placed among the green_ fields by its prefix, so its id (2131099961) follows
     * green_3EC100 and green_3ECC80 rather than gray_CACACA.
     */
    public static final int green_CACACA = 2131099961;
    public static final int green_CC10A755 = 2131099962;
    public static final int green_CDE918 = 2131099963;
    public static final int green_D7D7D7 = 2131099964;
    public static final int green_DEDEDE_transparent50 = 2131099965;
    public static final int green_fd9800 = 2131099966;
    public static final int green_ff34BB83 = 2131099967;
    public static final int highlighted_text_material_dark = 2131099968;
    public static final int highlighted_text_material_light = 2131099969;
    public static final int image_default_color = 2131099970;
    public static final int indicate_checked = 2131099971;
    public static final int line_color = 2131099972;
    public static final int link_color = 2131099973;
    public static final int live_bg = 2131099974;
    public static final int live_num = 2131099975;
    public static final int live_seat = 2131099976;
    public static final int live_upfacing = 2131099977;
    public static final int main_bottom_menu_bg = 2131099978;
    public static final int main_color = 2131099979;
    public static final int material_blue_grey_800 = 2131099980;
    public static final int material_blue_grey_900 = 2131099981;
    public static final int material_blue_grey_950 = 2131099982;
    public static final int material_deep_teal_200 = 2131099983;
    public static final int material_deep_teal_500 = 2131099984;
    public static final int material_grey_100 = 2131099985;
    public static final int material_grey_300 = 2131099986;
    public static final int material_grey_50 = 2131099987;
    public static final int material_grey_600 = 2131099988;
    public static final int material_grey_800 = 2131099989;
    public static final int material_grey_850 = 2131099990;
    public static final int material_grey_900 = 2131099991;
    public static final int material_on_background_disabled = 2131099992;
    public static final int material_on_background_emphasis_high_type = 2131099993;
    public static final int material_on_background_emphasis_medium = 2131099994;
    public static final int material_on_primary_disabled = 2131099995;
    public static final int material_on_primary_emphasis_high_type = 2131099996;
    public static final int material_on_primary_emphasis_medium = 2131099997;
    public static final int material_on_surface_disabled = 2131099998;
    public static final int material_on_surface_emphasis_high_type = 2131099999;
    /**
     * This is the 353rd field, so its value is 2131099648 + 352 = 2131100000. The same arithmetic
     * gives any field's id from its position.
     */
    public static final int material_on_surface_emphasis_medium = 2131100000;
    public static final int menu_color = 2131100001;
    public static final int mis_actionbar_color = 2131100002;
    public static final int mis_default_text_color = 2131100003;
    public static final int mis_folder_text_color = 2131100004;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100005;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100006;
    public static final int mtrl_bottom_nav_item_tint = 2131100007;
    public static final int mtrl_bottom_nav_ripple_color = 2131100008;
    public static final int mtrl_btn_bg_color_selector = 2131100009;
    public static final int mtrl_btn_ripple_color = 2131100010;
    public static final int mtrl_btn_stroke_color_selector = 2131100011;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100012;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100013;
    public static final int mtrl_btn_text_color_disabled = 2131100014;
    public static final int mtrl_btn_text_color_selector = 2131100015;
    public static final int mtrl_btn_transparent_bg_color = 2131100016;
    public static final int mtrl_calendar_item_stroke_color = 2131100017;
    public static final int mtrl_calendar_selected_range = 2131100018;
    public static final int mtrl_card_view_foreground = 2131100019;
    public static final int mtrl_card_view_ripple = 2131100020;
    public static final int mtrl_chip_background_color = 2131100021;
    public static final int mtrl_chip_close_icon_tint = 2131100022;
    public static final int mtrl_chip_ripple_color = 2131100023;
    public static final int mtrl_chip_surface_color = 2131100024;
    public static final int mtrl_chip_text_color = 2131100025;
    public static final int mtrl_choice_chip_background_color = 2131100026;
    public static final int mtrl_choice_chip_ripple_color = 2131100027;
    public static final int mtrl_choice_chip_text_color = 2131100028;
    public static final int mtrl_error = 2131100029;
    public static final int mtrl_extended_fab_bg_color_selector = 2131100030;
    public static final int mtrl_extended_fab_ripple_color = 2131100031;
    public static final int mtrl_extended_fab_text_color_selector = 2131100032;
    public static final int mtrl_fab_ripple_color = 2131100033;
    public static final int mtrl_filled_background_color = 2131100034;
    public static final int mtrl_filled_icon_tint = 2131100035;
    public static final int mtrl_filled_stroke_color = 2131100036;
    public static final int mtrl_indicator_text_color = 2131100037;
    public static final int mtrl_navigation_item_background_color = 2131100038;
    public static final int mtrl_navigation_item_icon_tint = 2131100039;
    public static final int mtrl_navigation_item_text_color = 2131100040;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100041;
    public static final int mtrl_outlined_icon_tint = 2131100042;
    public static final int mtrl_outlined_stroke_color = 2131100043;
    public static final int mtrl_popupmenu_overlay_color = 2131100044;
    public static final int mtrl_scrim_color = 2131100045;
    public static final int mtrl_tabs_colored_ripple_color = 2131100046;
    public static final int mtrl_tabs_icon_color_selector = 2131100047;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100048;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100049;
    public static final int mtrl_tabs_ripple_color = 2131100050;
    public static final int mtrl_text_btn_text_color_selector = 2131100051;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100052;
    public static final int mtrl_textinput_disabled_color = 2131100053;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100054;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100055;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100056;
    public static final int no_data_text = 2131100057;
    public static final int notification_action_color_filter = 2131100058;
    public static final int notification_icon_bg_color = 2131100059;
    public static final int notification_material_background_media_default_color = 2131100060;
    public static final int orange_FF9A00 = 2131100061;
    public static final int permission_item_bg = 2131100062;
    public static final int pickerview_bgColor_default = 2131100063;
    public static final int pickerview_bgColor_overlay = 2131100064;
    public static final int pickerview_bg_topbar = 2131100065;
    public static final int pickerview_timebtn_nor = 2131100066;
    public static final int pickerview_timebtn_pre = 2131100067;
    public static final int pickerview_topbar_title = 2131100068;
    public static final int pickerview_wheelview_textcolor_center = 2131100069;
    public static final int pickerview_wheelview_textcolor_divider = 2131100070;
    public static final int pickerview_wheelview_textcolor_out = 2131100071;
    public static final int pink_BE50F1 = 2131100072;
    public static final int pink_FF9CAB = 2131100073;
    public static final int primary_dark_material_dark = 2131100074;
    public static final int primary_dark_material_light = 2131100075;
    public static final int primary_material_dark = 2131100076;
    public static final int primary_material_light = 2131100077;
    public static final int primary_text_default_material_dark = 2131100078;
    public static final int primary_text_default_material_light = 2131100079;
    public static final int primary_text_disabled_material_dark = 2131100080;
    public static final int primary_text_disabled_material_light = 2131100081;
    public static final int purple_200 = 2131100082;
    public static final int purple_500 = 2131100083;
    public static final int purple_700 = 2131100084;
    public static final int pw_bg_color = 2131100085;
    public static final int qrcode_cornercolor = 2131100086;
    public static final int qrode_fabpresscolor = 2131100087;
    public static final int red = 2131100088;
    /**
     * red_4D8337E4 (2131100089) and red_8337E4 (2131100090) are adjacent but distinct ids, so a
     * switch or map keyed on them keeps them apart.
     */
    public static final int red_4D8337E4 = 2131100089;
    public static final int red_8337E4 = 2131100090;
    public static final int red_B67DFF = 2131100091;
    public static final int red_E681FF = 2131100092;
    public static final int red_E93D4B = 2131100093;
    public static final int red_EB0606 = 2131100094;
    public static final int red_EB2306 = 2131100095;
    public static final int red_EC0B0B = 2131100096;
    public static final int red_F34047 = 2131100097;
    public static final int red_F4878E = 2131100098;
    public static final int red_FA312F = 2131100099;
    public static final int red_FB212F = 2131100100;
    public static final int red_FB4A41 = 2131100101;
    public static final int red_FF3E6C = 2131100102;
    public static final int red_FF3E6C_transparent70 = 2131100103;
    public static final int red_FF6D90 = 2131100104;
    public static final int red_FFD3B1 = 2131100105;
    public static final int red_FFD4B4 = 2131100106;
    public static final int red_eb2567 = 2131100107;
    public static final int ripple_material_dark = 2131100108;
    public static final int ripple_material_light = 2131100109;
    public static final int search_bg = 2131100110;
    public static final int search_hot_top_bg = 2131100111;
    public static final int search_hot_tv_color = 2131100112;
    public static final int search_top_color = 2131100113;
    public static final int secondary_text_default_material_dark = 2131100114;
    public static final int secondary_text_default_material_light = 2131100115;
    public static final int secondary_text_disabled_material_dark = 2131100116;
    public static final int secondary_text_disabled_material_light = 2131100117;
    public static final int shadow_color = 2131100118;
    public static final int share_bg_color = 2131100119;
    public static final int subtitle_color = 2131100120;
    public static final int switch_thumb_disabled_material_dark = 2131100121;
    public static final int switch_thumb_disabled_material_light = 2131100122;
    public static final int switch_thumb_material_dark = 2131100123;
    public static final int switch_thumb_material_light = 2131100124;
    public static final int switch_thumb_normal_material_dark = 2131100125;
    public static final int switch_thumb_normal_material_light = 2131100126;
    public static final int tab_color_select = 2131100127;
    public static final int tab_normal = 2131100128;
    public static final int teal_200 = 2131100129;
    public static final int teal_700 = 2131100130;
    public static final int test_mtrl_calendar_day = 2131100131;
    public static final int test_mtrl_calendar_day_selected = 2131100132;
    public static final int textColorPrimary = 2131100133;
    public static final int text_gray_8D8D8D = 2131100134;
    public static final int text_gray_B3B3B3 = 2131100135;
    public static final int text_gray_E0E0E0 = 2131100136;
    public static final int tick_gray = 2131100137;
    public static final int tick_white = 2131100138;
    public static final int tick_yellow = 2131100139;
    public static final int toast_background = 2131100140;
    public static final int tooltip_background_dark = 2131100141;
    public static final int tooltip_background_light = 2131100142;
    public static final int top_search_bg_nt = 2131100143;
    /**
     * transparent holds only the id 2131100144, like every other field here. Code that needs the
     * color itself must resolve the id somewhere else rather than use this number directly.
     */
    public static final int transparent = 2131100144;
    public static final int ucrop_color_crop_background = 2131100145;
    public static final int ucrop_color_default_crop_frame = 2131100146;
    public static final int ucrop_color_default_crop_grid = 2131100147;
    public static final int ucrop_color_default_dimmed = 2131100148;
    public static final int ucrop_color_default_logo = 2131100149;
    public static final int ucrop_color_progress_wheel_line = 2131100150;
    public static final int ucrop_color_statusbar = 2131100151;
    public static final int ucrop_color_toolbar = 2131100152;
    public static final int ucrop_color_toolbar_widget = 2131100153;
    public static final int ucrop_color_widget = 2131100154;
    public static final int ucrop_color_widget_active = 2131100155;
    public static final int ucrop_color_widget_background = 2131100156;
    public static final int ucrop_color_widget_text = 2131100157;
    public static final int ucrop_scale_text_view_selector = 2131100158;
    public static final int video_status_color = 2131100159;
    public static final int violet_B892E9 = 2131100160;
    public static final int warning_color = 2131100161;
    /**
     * white (2131100162) and white_FFFFFF (2131100167) are five ids apart. A caller compiled
     * against one keeps that number even if it later switches to the other name in source but is
     * not recompiled.
     */
    public static final int white = 2131100162;
    public static final int white_A3A3A3 = 2131100163;
    public static final int white_C1C1C1 = 2131100164;
    public static final int white_DCDCDC = 2131100165;
    /**
     * white_FFC1C1C1 (2131100166) and white_C1C1C1 (2131100164) differ by two, because
     * white_DCDCDC lies between them in the listing.
     */
    public static final int white_FFC1C1C1 = 2131100166;
    public static final int white_FFFFFF = 2131100167;
    public static final int white_ffDCDCDC = 2131100168;
    public static final int yellow_6F1D00 = 2131100169;
    public static final int yellow_DEA938 = 2131100170;
    public static final int yellow_DEA938_transparent70 = 2131100171;
    /**
     * yellow_E6D5A1 is 2131100172, while yellow_ffe6d5a1 is the final field at 2131100188, 16 ids
     * later. Under the listing order, the lowercase-led name falls after every uppercase-led
     * yellow_ suffix.
     */
    public static final int yellow_E6D5A1 = 2131100172;
    public static final int yellow_F29835 = 2131100173;
    public static final int yellow_FDBA14 = 2131100174;
    public static final int yellow_FEE400 = 2131100175;
    public static final int yellow_FF7F0F = 2131100176;
    public static final int yellow_FF8142 = 2131100177;
    public static final int yellow_FF8B58 = 2131100178;
    public static final int yellow_FF9A16 = 2131100179;
    public static final int yellow_FFAC12 = 2131100180;
    public static final int yellow_FFBD08 = 2131100181;
    public static final int yellow_FFC40C = 2131100182;
    public static final int yellow_FFC40C_transparent30 = 2131100183;
    public static final int yellow_FFC40C_transparent80 = 2131100184;
    public static final int yellow_FFD34B = 2131100185;
    public static final int yellow_FFD600 = 2131100186;
    public static final int yellow_FFDE00 = 2131100187;
    /**
     * Ends the sequence at 2131100188, which is 540 above the first value, for 541 fields in all.
     * That is still below the int maximum of 2147483647, so subtracting two of these ids to find
     * their distance cannot overflow. Because all values are distinct constant expressions, any
     * set of them can appear together as case labels in one switch without a duplicate-label
     * error.
     */
    public static final int yellow_ffe6d5a1 = 2131100188;

    /**
     * Empty and private, so no other class can create an instance. The class has no instance
     * fields, so an instance would carry no data anyway.
     */
    private R$color() {
    }
}
