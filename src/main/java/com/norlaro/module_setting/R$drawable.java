/*
 * Gives each drawable resource name a fixed int identifier, which the Android resource APIs and
 * view code accept in place of the name. Every entry is a public static final int set to a
 * literal, so javac treats it as a compile-time constant and copies the number into any class that
 * reads it, instead of loading this class at run time. The class only holds data: it is final, its
 * constructor is private, and it has no methods. The values rise in the same order as the sorted
 * names, but the sequence skips some numbers, so neighbouring names do not always differ by one.
 */
package com.norlaro.module_setting;

/**
 * Hand edits here are risky because each number must match the identifier of the same drawable in
 * the packaged resource table; if they differ, a lookup either fails or loads a different
 * drawable. Classes compiled against an earlier copy keep their inlined numbers even after this
 * file changes, so those classes must be recompiled too.
 */
public final class R$drawable {
    /**
     * Names beginning with an underscore sort before those beginning with a letter, because '_'
     * (95) comes before 'a' (97) in character order. That is why this block opens the class with
     * the lowest value, 2131230726. The next five names follow at 2131230727 through 2131230731,
     * each one higher than the last.
     */
    public static final int _xpopup_loading_bg = 2131230726;
    public static final int _xpopup_round3_bg = 2131230727;
    public static final int _xpopup_round3_dark_bg = 2131230728;
    public static final int _xpopup_round3_top_bg = 2131230729;
    public static final int _xpopup_round3_top_dark_bg = 2131230730;
    public static final int _xpopup_shadow = 2131230731;
    /**
     * The abc_ group continues straight on from 2131230731 at 2131230732, with no skipped value
     * between the underscore block and this one.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230732;
    public static final int abc_action_bar_item_background_material = 2131230733;
    public static final int abc_btn_borderless_material = 2131230734;
    public static final int abc_btn_check_material = 2131230735;
    public static final int abc_btn_check_material_anim = 2131230736;
    /**
     * The zero-padded suffixes _000 and _015 keep these two names in numeric order under plain
     * string sorting, which is why 000 gets 2131230737 and 015 gets 2131230738.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230737;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230738;
    public static final int abc_btn_colored_material = 2131230739;
    public static final int abc_btn_default_mtrl_shape = 2131230740;
    public static final int abc_btn_radio_material = 2131230741;
    public static final int abc_btn_radio_material_anim = 2131230742;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230743;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230744;
    /**
     * The same padding applies here: _00001 sorts before _00012, giving 2131230745 and 2131230746.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230745;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230746;
    public static final int abc_cab_background_internal_bg = 2131230747;
    public static final int abc_cab_background_top_material = 2131230748;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230749;
    public static final int abc_control_background_material = 2131230750;
    public static final int abc_dialog_material_background = 2131230751;
    public static final int abc_edit_text_material = 2131230752;
    public static final int abc_ic_ab_back_material = 2131230753;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230754;
    public static final int abc_ic_clear_material = 2131230755;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230756;
    public static final int abc_ic_go_search_api_material = 2131230757;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230758;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230759;
    public static final int abc_ic_menu_overflow_material = 2131230760;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230761;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230762;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230763;
    public static final int abc_ic_search_api_material = 2131230764;
    public static final int abc_ic_star_black_16dp = 2131230765;
    public static final int abc_ic_star_black_36dp = 2131230766;
    public static final int abc_ic_star_black_48dp = 2131230767;
    public static final int abc_ic_star_half_black_16dp = 2131230768;
    public static final int abc_ic_star_half_black_36dp = 2131230769;
    public static final int abc_ic_star_half_black_48dp = 2131230770;
    public static final int abc_ic_voice_search_api_material = 2131230771;
    public static final int abc_item_background_holo_dark = 2131230772;
    public static final int abc_item_background_holo_light = 2131230773;
    public static final int abc_list_divider_material = 2131230774;
    public static final int abc_list_divider_mtrl_alpha = 2131230775;
    public static final int abc_list_focused_holo = 2131230776;
    public static final int abc_list_longpressed_holo = 2131230777;
    public static final int abc_list_pressed_holo_dark = 2131230778;
    public static final int abc_list_pressed_holo_light = 2131230779;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230780;
    public static final int abc_list_selector_background_transition_holo_light = 2131230781;
    public static final int abc_list_selector_disabled_holo_dark = 2131230782;
    public static final int abc_list_selector_disabled_holo_light = 2131230783;
    public static final int abc_list_selector_holo_dark = 2131230784;
    public static final int abc_list_selector_holo_light = 2131230785;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230786;
    public static final int abc_popup_background_mtrl_mult = 2131230787;
    public static final int abc_ratingbar_indicator_material = 2131230788;
    public static final int abc_ratingbar_material = 2131230789;
    public static final int abc_ratingbar_small_material = 2131230790;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230791;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230792;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230793;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230794;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230795;
    public static final int abc_seekbar_thumb_material = 2131230796;
    public static final int abc_seekbar_tick_mark_material = 2131230797;
    public static final int abc_seekbar_track_material = 2131230798;
    public static final int abc_spinner_mtrl_am_alpha = 2131230799;
    public static final int abc_spinner_textfield_background_material = 2131230800;
    public static final int abc_switch_thumb_material = 2131230801;
    public static final int abc_switch_track_mtrl_alpha = 2131230802;
    public static final int abc_tab_indicator_material = 2131230803;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230804;
    public static final int abc_text_cursor_material = 2131230805;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230807;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230808;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230809;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230810;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230811;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230812;
    public static final int abc_textfield_default_mtrl_alpha = 2131230813;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230814;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230815;
    public static final int abc_textfield_search_material = 2131230816;
    /**
     * This entry closes the abc_ group at 2131230817, so the group covers 86 consecutive values
     * starting at 2131230732.
     */
    public static final int abc_vector_test = 2131230817;
    public static final int alert_week_selector = 2131230818;
    public static final int auth_dialog_bg = 2131230819;
    public static final int avd_hide_password = 2131230820;
    public static final int avd_show_password = 2131230821;
    public static final int base_dialog_radius_14_bg = 2131230822;
    public static final int base_load_progress = 2131230823;
    public static final int base_toast_bg_radius_default = 2131230824;
    public static final int base_toast_bg_radius_default_v2 = 2131230825;
    public static final int bg_comment_input = 2131230826;
    public static final int bg_shape_share_top = 2131230827;
    /**
     * The sequence skips a value here: bg_shape_share_top above is 2131230827 and this entry is
     * 2131230829, so 2131230828 belongs to no name in this class. A new identifier therefore
     * cannot be found by adding an offset to a known one.
     */
    public static final int brvah_sample_footer_loading = 2131230829;
    public static final int brvah_sample_footer_loading_progress = 2131230830;
    public static final int btn_checkbox_checked_mtrl = 2131230831;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230832;
    public static final int btn_checkbox_unchecked_mtrl = 2131230833;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230834;
    public static final int btn_connect_background = 2131230835;
    public static final int btn_radio_off_mtrl = 2131230836;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230837;
    public static final int btn_radio_on_mtrl = 2131230838;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230839;
    public static final int button_cancel_background = 2131230840;
    public static final int button_tabbar_contact_select = 2131230841;
    /**
     * Another skipped value: button_tabbar_contact_select is 2131230841 and this entry is
     * 2131230843, so nothing here uses 2131230842.
     */
    public static final int callback_white_icon = 2131230843;
    public static final int checkbox_remenber = 2131230844;
    public static final int circle_shape_blue = 2131230845;
    public static final int circle_shape_white = 2131230846;
    /**
     * From here to common_google_signin_btn_text_light_normal_background the values rise by one
     * per entry, 2131230847 through 2131230865, with no gaps.
     */
    public static final int common_full_open_on_phone = 2131230847;
    public static final int common_google_signin_btn_icon_dark = 2131230848;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230849;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230850;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230851;
    public static final int common_google_signin_btn_icon_disabled = 2131230852;
    public static final int common_google_signin_btn_icon_light = 2131230853;
    public static final int common_google_signin_btn_icon_light_focused = 2131230854;
    public static final int common_google_signin_btn_icon_light_normal = 2131230855;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230856;
    public static final int common_google_signin_btn_text_dark = 2131230857;
    public static final int common_google_signin_btn_text_dark_focused = 2131230858;
    public static final int common_google_signin_btn_text_dark_normal = 2131230859;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230860;
    public static final int common_google_signin_btn_text_disabled = 2131230861;
    public static final int common_google_signin_btn_text_light = 2131230862;
    public static final int common_google_signin_btn_text_light_focused = 2131230863;
    public static final int common_google_signin_btn_text_light_normal = 2131230864;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230865;
    /**
     * One value is skipped before this entry: the previous name has 2131230865 and this one has
     * 2131230867.
     */
    public static final int create_room_tag_select_background = 2131230867;
    public static final int create_room_tag_unselect_background = 2131230868;
    public static final int cv_bg_material = 2131230869;
    public static final int design_bottom_navigation_item_background = 2131230870;
    public static final int design_fab_background = 2131230871;
    public static final int design_ic_visibility = 2131230872;
    public static final int design_ic_visibility_off = 2131230873;
    public static final int design_password_eye = 2131230874;
    public static final int design_snackbar_background = 2131230875;
    /**
     * The dot_ entries start after one skipped value, 2131230876, since design_snackbar_background
     * ends at 2131230875.
     */
    public static final int dot_awake = 2131230877;
    public static final int dot_lightsleep = 2131230878;
    public static final int dot_menstrual_green = 2131230879;
    public static final int dot_menstrual_pink = 2131230880;
    public static final int dot_menstrual_violet = 2131230881;
    public static final int dot_nightsleep = 2131230882;
    public static final int dot_rem = 2131230883;
    /**
     * Three values are skipped here: dot_rem is 2131230883 and this entry jumps to 2131230887,
     * leaving 2131230884 to 2131230886 unused by this class.
     */
    public static final int edit_password_background_selector = 2131230887;
    public static final int edit_username_bg = 2131230888;
    public static final int editsmsquickyreply_background = 2131230889;
    public static final int edituserinfo_background = 2131230890;
    public static final int edituserinfo_picture_background = 2131230891;
    public static final int feedback_add_background = 2131230892;
    public static final int feedback_item_add_background = 2131230893;
    public static final int gift_panel_background = 2131230894;
    public static final int go_to_bg = 2131230895;
    public static final int googleg_disabled_color_18 = 2131230896;
    public static final int googleg_standard_color_18 = 2131230897;
    public static final int guide_veiw = 2131230898;
    public static final int heartrate_blue = 2131230899;
    public static final int heartrate_green = 2131230900;
    public static final int heartrate_red = 2131230901;
    public static final int ic_calendar_black_24dp = 2131230902;
    public static final int ic_clear_black_24dp = 2131230903;
    public static final int ic_edit_black_24dp = 2131230904;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131230905;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131230906;
    public static final int ic_menu_arrow_down_black_24dp = 2131230907;
    public static final int ic_menu_arrow_up_black_24dp = 2131230908;
    public static final int ic_mtrl_checked_circle = 2131230909;
    public static final int ic_mtrl_chip_checked_black = 2131230910;
    public static final int ic_mtrl_chip_checked_circle = 2131230911;
    public static final int ic_mtrl_chip_close_circle = 2131230912;
    /**
     * Names that share a prefix but differ later still sort by character, so ic_user_default
     * (2131230913) follows ic_mtrl_chip_close_circle, because 'u' comes after 'm'.
     */
    public static final int ic_user_default = 2131230913;
    public static final int icon_upgrade_close = 2131230914;
    /**
     * This is the largest skip among the lower values: icon_upgrade_close is 2131230914 and this
     * entry is 2131230926, so the eleven values 2131230915 to 2131230925 have no name here.
     */
    public static final int layout_bottom_popupwindow_background = 2131230926;
    public static final int layout_conversationlist_del_popupwindow_background = 2131230927;
    /**
     * loading_anim and loading_bg sort ahead of the loading_shape entries because 'a' and 'b' come
     * before 's'.
     */
    public static final int loading_anim = 2131230928;
    public static final int loading_bg = 2131230929;
    /**
     * The loading_shape names are ordered as strings, not as numbers, so the digits after "shape"
     * do not give the position. For example, loading_shape0 is 2131230930, and adding 2 gives
     * 2131230932, which is loading_shape10, not loading_shape2. Any code that walks these frames
     * by adding an index to the first identifier would get them in the wrong order, so each frame
     * has to be read by its own field.
     */
    public static final int loading_shape0 = 2131230930;
    public static final int loading_shape1 = 2131230931;
    /**
     * loading_shape10 through loading_shape19 sit between loading_shape1 and loading_shape2
     * because the character '0' after "shape1" sorts before the end of the name "shape2".
     */
    public static final int loading_shape10 = 2131230932;
    public static final int loading_shape11 = 2131230933;
    public static final int loading_shape12 = 2131230934;
    public static final int loading_shape13 = 2131230935;
    public static final int loading_shape14 = 2131230936;
    public static final int loading_shape15 = 2131230937;
    public static final int loading_shape16 = 2131230938;
    public static final int loading_shape17 = 2131230939;
    public static final int loading_shape18 = 2131230940;
    public static final int loading_shape19 = 2131230941;
    /**
     * loading_shape2 is 2131230942, twelve above loading_shape0, because shape1 and shape10 to
     * shape19 all sort ahead of it.
     */
    public static final int loading_shape2 = 2131230942;
    public static final int loading_shape20 = 2131230943;
    public static final int loading_shape21 = 2131230944;
    public static final int loading_shape22 = 2131230945;
    public static final int loading_shape23 = 2131230946;
    public static final int loading_shape24 = 2131230947;
    public static final int loading_shape25 = 2131230948;
    public static final int loading_shape26 = 2131230949;
    public static final int loading_shape27 = 2131230950;
    public static final int loading_shape28 = 2131230951;
    public static final int loading_shape29 = 2131230952;
    /**
     * Each single-digit name from shape3 on is followed by its ten two-digit names, the same
     * pattern as for shape1 and shape2. Here loading_shape3 is 2131230953 and loading_shape30 to
     * loading_shape39 follow it.
     */
    public static final int loading_shape3 = 2131230953;
    public static final int loading_shape30 = 2131230954;
    public static final int loading_shape31 = 2131230955;
    public static final int loading_shape32 = 2131230956;
    public static final int loading_shape33 = 2131230957;
    public static final int loading_shape34 = 2131230958;
    public static final int loading_shape35 = 2131230959;
    public static final int loading_shape36 = 2131230960;
    public static final int loading_shape37 = 2131230961;
    public static final int loading_shape38 = 2131230962;
    public static final int loading_shape39 = 2131230963;
    public static final int loading_shape4 = 2131230964;
    public static final int loading_shape40 = 2131230965;
    public static final int loading_shape41 = 2131230966;
    public static final int loading_shape42 = 2131230967;
    public static final int loading_shape43 = 2131230968;
    public static final int loading_shape44 = 2131230969;
    public static final int loading_shape45 = 2131230970;
    public static final int loading_shape46 = 2131230971;
    public static final int loading_shape47 = 2131230972;
    public static final int loading_shape48 = 2131230973;
    public static final int loading_shape49 = 2131230974;
    public static final int loading_shape5 = 2131230975;
    public static final int loading_shape50 = 2131230976;
    public static final int loading_shape51 = 2131230977;
    public static final int loading_shape52 = 2131230978;
    public static final int loading_shape53 = 2131230979;
    public static final int loading_shape54 = 2131230980;
    public static final int loading_shape55 = 2131230981;
    public static final int loading_shape56 = 2131230982;
    public static final int loading_shape57 = 2131230983;
    public static final int loading_shape58 = 2131230984;
    public static final int loading_shape59 = 2131230985;
    /**
     * loading_shape6 is followed by loading_shape60 to loading_shape65 only, so the jump to
     * loading_shape7 (2131230993) is seven values, not eleven.
     */
    public static final int loading_shape6 = 2131230986;
    public static final int loading_shape60 = 2131230987;
    public static final int loading_shape61 = 2131230988;
    public static final int loading_shape62 = 2131230989;
    public static final int loading_shape63 = 2131230990;
    public static final int loading_shape64 = 2131230991;
    public static final int loading_shape65 = 2131230992;
    public static final int loading_shape7 = 2131230993;
    public static final int loading_shape8 = 2131230994;
    /**
     * loading_shape9 has the highest value in the group, 2131230995. The 66 names loading_shape0
     * to loading_shape65 fill 2131230930 to 2131230995 with no gaps.
     */
    public static final int loading_shape9 = 2131230995;
    /**
     * loading_v2 comes after every loading_shape name because 'v' sorts after 's', and it takes
     * the next value, 2131230996.
     */
    public static final int loading_v2 = 2131230996;
    public static final int login_loading = 2131230997;
    public static final int marker2 = 2131230998;
    public static final int menstrualperiod_dialog_bg = 2131230999;
    /**
     * The mis_ entries run without gaps from 2131231000 to 2131231011.
     */
    public static final int mis_action_btn = 2131231000;
    public static final int mis_asv = 2131231001;
    public static final int mis_asy = 2131231002;
    public static final int mis_btn_back = 2131231003;
    public static final int mis_btn_selected = 2131231004;
    public static final int mis_btn_unselected = 2131231005;
    public static final int mis_default_check = 2131231006;
    public static final int mis_default_check_s = 2131231007;
    public static final int mis_default_error = 2131231008;
    public static final int mis_ic_menu_back = 2131231009;
    public static final int mis_selector_indicator = 2131231010;
    public static final int mis_text_indicator = 2131231011;
    /**
     * Three values are skipped before this entry: mis_text_indicator is 2131231011 and this entry
     * is 2131231015.
     */
    public static final int motion_contact_item_bg = 2131231015;
    public static final int mtrl_dialog_background = 2131231016;
    public static final int mtrl_dropdown_arrow = 2131231017;
    public static final int mtrl_ic_arrow_drop_down = 2131231018;
    public static final int mtrl_ic_arrow_drop_up = 2131231019;
    public static final int mtrl_ic_cancel = 2131231020;
    public static final int mtrl_ic_error = 2131231021;
    public static final int mtrl_popupmenu_background = 2131231022;
    public static final int mtrl_popupmenu_background_dark = 2131231023;
    public static final int mtrl_tabs_default_indicator = 2131231024;
    public static final int my_background = 2131231025;
    public static final int navbar_icon_return = 2131231026;
    public static final int navigation_empty_icon = 2131231027;
    public static final int newfriend_follow_button_background = 2131231028;
    public static final int newfriend_followed_button_background = 2131231029;
    public static final int newfriend_sex_boy_background = 2131231030;
    public static final int newfriend_sex_girl_background = 2131231031;
    /**
     * The notification_ and notify_ entries form one unbroken run from 2131231032 to 2131231043,
     * since "notification" sorts before "notify" ('i' before 'y').
     */
    public static final int notification_action_background = 2131231032;
    public static final int notification_bg = 2131231033;
    public static final int notification_bg_low = 2131231034;
    public static final int notification_bg_low_normal = 2131231035;
    public static final int notification_bg_low_pressed = 2131231036;
    public static final int notification_bg_normal = 2131231037;
    public static final int notification_bg_normal_pressed = 2131231038;
    public static final int notification_icon_background = 2131231039;
    public static final int notification_template_icon_bg = 2131231040;
    public static final int notification_template_icon_low_bg = 2131231041;
    public static final int notification_tile_bg = 2131231042;
    public static final int notify_panel_notification_icon_bg = 2131231043;
    public static final int permission_dialog_btn_bg_selector = 2131231044;
    public static final int permission_setting_item_selector = 2131231045;
    public static final int pickdate_background = 2131231046;
    public static final int picktime_background = 2131231047;
    public static final int popupwindow_background = 2131231048;
    public static final int popupwindow_loading_bg = 2131231049;
    /**
     * One value, 2131231050, is skipped between popupwindow_loading_bg (2131231049) and this
     * entry.
     */
    public static final int progressbar_color = 2131231051;
    public static final int progressbar_color_green = 2131231052;
    public static final int radiobutton_background = 2131231053;
    public static final int radiobutton_background_checked = 2131231054;
    public static final int radiobutton_background_selector = 2131231055;
    public static final int radiobutton_background_text_selector = 2131231056;
    public static final int ratingbar_background_norml = 2131231057;
    public static final int ratingbar_background_select = 2131231058;
    public static final int ratingbar_full = 2131231059;
    /**
     * A single skipped value, 2131231060, falls between ratingbar_full (2131231059) and this
     * entry.
     */
    public static final int reminderdetail_alerttype_radiobutton_background_checked = 2131231061;
    public static final int reminderdetail_alerttype_radiobutton_background_norml = 2131231062;
    public static final int reminderdetail_alerttype_radiobutton_background_selector = 2131231063;
    public static final int room_details_manage_bg = 2131231064;
    public static final int room_member_operation_button_background = 2131231065;
    public static final int room_member_operation_popupwindow_background = 2131231066;
    public static final int room_member_operation_popupwindow_button_cancel_background = 2131231067;
    public static final int room_password_background = 2131231068;
    public static final int room_tag_select_background = 2131231069;
    public static final int room_tag_unselect_background = 2131231070;
    public static final int roomdetails_btn_background = 2131231071;
    /**
     * scw_image_ ends in an underscore, and it still sorts after every room_ and roomdetails_ name
     * because it starts with "sc", which comes after "ro".
     */
    public static final int scw_image_ = 2131231072;
    public static final int search_btn_enterroom_background = 2131231073;
    public static final int search_edit_background = 2131231074;
    /**
     * 2131231075 is skipped before this entry, and 2131231077 is skipped before the next one, so
     * these two neighbours differ by two.
     */
    public static final int search_item_historysearch_background = 2131231076;
    public static final int search_more_background = 2131231078;
    public static final int selectdate_background = 2131231079;
    public static final int selector_pickerview_btn = 2131231080;
    public static final int setting_about_item_selector = 2131231081;
    /**
     * The names sex_man_norml, sex_man_select, sex_woman_norml and sex_woman_select take four
     * consecutive values, 2131231082 to 2131231085, in that sorted order.
     */
    public static final int sex_man_norml = 2131231082;
    public static final int sex_man_select = 2131231083;
    public static final int sex_woman_norml = 2131231084;
    public static final int sex_woman_select = 2131231085;
    public static final int shape_agree_normal = 2131231086;
    public static final int shape_all_seat_bg = 2131231087;
    public static final int shape_all_seat_selected_bg = 2131231088;
    public static final int shape_attention_bg = 2131231089;
    public static final int shape_bg_bdb3f8_circle = 2131231090;
    public static final int shape_bg_ded9fb_circle = 2131231091;
    public static final int shape_btn_i_know = 2131231092;
    public static final int shape_charm_bg = 2131231093;
    public static final int shape_circle_gift_user_avatar_encourage = 2131231094;
    public static final int shape_circle_gift_user_avatar_white = 2131231095;
    public static final int shape_circle_red_bg = 2131231096;
    public static final int shape_circle_stroke_white = 2131231097;
    public static final int shape_constellation_bg = 2131231098;
    /**
     * One value, 2131231099, is skipped between shape_constellation_bg and this entry.
     */
    public static final int shape_cusor_edit_view = 2131231100;
    public static final int shape_diamond_bg = 2131231101;
    public static final int shape_dotted_line = 2131231102;
    public static final int shape_dotted_line_vertical = 2131231103;
    public static final int shape_empty_seat_bg = 2131231104;
    public static final int shape_encourage_bg = 2131231105;
    public static final int shape_float_view = 2131231106;
    public static final int shape_get_code_normal = 2131231107;
    public static final int shape_get_code_pressed = 2131231108;
    public static final int shape_gift_plus_bg = 2131231109;
    public static final int shape_gift_seat_num_bg = 2131231110;
    public static final int shape_gift_seat_num_selected_bg = 2131231111;
    public static final int shape_gift_send_bg = 2131231112;
    public static final int shape_line_green = 2131231113;
    public static final int shape_line_green_cd = 2131231114;
    public static final int shape_line_orange = 2131231115;
    public static final int shape_line_red = 2131231116;
    public static final int shape_line_yellow = 2131231117;
    public static final int shape_live_attention_bg = 2131231118;
    public static final int shape_live_bg = 2131231119;
    public static final int shape_live_cancle_connect_bg = 2131231120;
    public static final int shape_live_determin_bg = 2131231121;
    public static final int shape_live_lock_cancel_bg = 2131231122;
    public static final int shape_live_operate_ban_mic_bg = 2131231123;
    public static final int shape_live_operate_bg = 2131231124;
    public static final int shape_live_operate_gift_bg = 2131231125;
    public static final int shape_live_title_bg = 2131231126;
    public static final int shape_live_up_mic_bg = 2131231127;
    public static final int shape_living_close_rb_bg_checked = 2131231128;
    public static final int shape_living_close_rb_bg_normal = 2131231129;
    public static final int shape_nan_bg = 2131231130;
    public static final int shape_net_error = 2131231131;
    public static final int shape_nv_bg = 2131231132;
    public static final int shape_one_key_login = 2131231133;
    /**
     * 2131231134 is skipped here; the next skip, 2131231138, comes two entries later at
     * shape_send_comment.
     */
    public static final int shape_permission_contact_dialog = 2131231135;
    public static final int shape_permission_dialog = 2131231136;
    public static final int shape_say_something_bg = 2131231137;
    /**
     * shape_send_comment is 2131231139, two above shape_say_something_bg at 2131231137.
     */
    public static final int shape_send_comment = 2131231139;
    public static final int shape_send_comment_enable = 2131231140;
    public static final int shape_send_gift_num_bg = 2131231141;
    public static final int shape_send_gift_num_first_item = 2131231142;
    public static final int shape_send_gift_num_item = 2131231143;
    public static final int shape_send_gift_num_last_item = 2131231144;
    public static final int shape_shadow_bg = 2131231145;
    public static final int shape_shadow_userinfo_room_bg = 2131231146;
    public static final int shape_tag_blue = 2131231147;
    public static final int shape_tag_green = 2131231148;
    public static final int shape_tag_pink = 2131231149;
    public static final int shape_tag_yellow = 2131231150;
    public static final int shape_wealth_bg = 2131231151;
    /**
     * This is the largest skip in the class: shape_wealth_bg is 2131231151 and this entry is
     * 2131231170, so the eighteen values 2131231152 to 2131231169 are not used here. The
     * ssdk_oks_classic_ group that starts here runs without gaps up to 2131231234.
     */
    public static final int ssdk_oks_classic_accountkit = 2131231170;
    public static final int ssdk_oks_classic_alipay = 2131231171;
    public static final int ssdk_oks_classic_alipaymoments = 2131231172;
    public static final int ssdk_oks_classic_bluetooth = 2131231173;
    public static final int ssdk_oks_classic_check_checked = 2131231174;
    public static final int ssdk_oks_classic_check_default = 2131231175;
    public static final int ssdk_oks_classic_cmcc = 2131231176;
    public static final int ssdk_oks_classic_dingding = 2131231177;
    public static final int ssdk_oks_classic_douban = 2131231178;
    public static final int ssdk_oks_classic_douyin = 2131231179;
    public static final int ssdk_oks_classic_dropbox = 2131231180;
    public static final int ssdk_oks_classic_email = 2131231181;
    public static final int ssdk_oks_classic_evernote = 2131231182;
    public static final int ssdk_oks_classic_facebook = 2131231183;
    public static final int ssdk_oks_classic_facebookmessenger = 2131231184;
    public static final int ssdk_oks_classic_flickr = 2131231185;
    public static final int ssdk_oks_classic_foursquare = 2131231186;
    public static final int ssdk_oks_classic_googleplus = 2131231187;
    public static final int ssdk_oks_classic_hwaccount = 2131231188;
    public static final int ssdk_oks_classic_instagram = 2131231189;
    public static final int ssdk_oks_classic_instapaper = 2131231190;
    public static final int ssdk_oks_classic_kaixin = 2131231191;
    public static final int ssdk_oks_classic_kakaostory = 2131231192;
    public static final int ssdk_oks_classic_kakaotalk = 2131231193;
    public static final int ssdk_oks_classic_kuaishou = 2131231194;
    public static final int ssdk_oks_classic_laiwang = 2131231195;
    public static final int ssdk_oks_classic_laiwangmoments = 2131231196;
    public static final int ssdk_oks_classic_line = 2131231197;
    public static final int ssdk_oks_classic_linkedin = 2131231198;
    public static final int ssdk_oks_classic_littleredbook = 2131231199;
    public static final int ssdk_oks_classic_meipai = 2131231200;
    public static final int ssdk_oks_classic_mingdao = 2131231201;
    public static final int ssdk_oks_classic_oasis = 2131231202;
    public static final int ssdk_oks_classic_pinterest = 2131231203;
    /**
     * These three neighbours differ in their spelling after "plat"; the names must be referenced
     * exactly as written. Under string sorting "platform" comes before "platfrom", because 'o'
     * sorts before 'r'.
     */
    public static final int ssdk_oks_classic_platform_cell_back = 2131231204;
    public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131231205;
    public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131231206;
    public static final int ssdk_oks_classic_pocket = 2131231207;
    public static final int ssdk_oks_classic_progressbar = 2131231208;
    public static final int ssdk_oks_classic_qq = 2131231209;
    public static final int ssdk_oks_classic_qzone = 2131231210;
    public static final int ssdk_oks_classic_reddit = 2131231211;
    public static final int ssdk_oks_classic_renren = 2131231212;
    public static final int ssdk_oks_classic_shortmessage = 2131231213;
    public static final int ssdk_oks_classic_sinaweibo = 2131231214;
    public static final int ssdk_oks_classic_snapchat = 2131231215;
    public static final int ssdk_oks_classic_telecom = 2131231216;
    public static final int ssdk_oks_classic_telegram = 2131231217;
    public static final int ssdk_oks_classic_tencentweibo = 2131231218;
    public static final int ssdk_oks_classic_tiktok = 2131231219;
    public static final int ssdk_oks_classic_tumblr = 2131231220;
    public static final int ssdk_oks_classic_twitter = 2131231221;
    public static final int ssdk_oks_classic_vkontakte = 2131231222;
    public static final int ssdk_oks_classic_watermelonvideo = 2131231223;
    public static final int ssdk_oks_classic_wechat = 2131231224;
    public static final int ssdk_oks_classic_wechatfavorite = 2131231225;
    public static final int ssdk_oks_classic_wechatmoments = 2131231226;
    public static final int ssdk_oks_classic_wework = 2131231227;
    public static final int ssdk_oks_classic_whatsapp = 2131231228;
    public static final int ssdk_oks_classic_xmaccount = 2131231229;
    public static final int ssdk_oks_classic_yinxiang = 2131231230;
    public static final int ssdk_oks_classic_yixin = 2131231231;
    public static final int ssdk_oks_classic_yixinmoments = 2131231232;
    public static final int ssdk_oks_classic_youdao = 2131231233;
    public static final int ssdk_oks_classic_youtube = 2131231234;
    /**
     * ssdk_oks_ptr_ptr (2131231235) sorts after every ssdk_oks_classic_ name, since 'p' comes
     * after 'c'.
     */
    public static final int ssdk_oks_ptr_ptr = 2131231235;
    /**
     * Three values, 2131231236 to 2131231238, are skipped before the switch_ios_ entries, which
     * then run from 2131231239 to 2131231244.
     */
    public static final int switch_ios_thumb = 2131231239;
    public static final int switch_ios_thumb_off = 2131231240;
    public static final int switch_ios_thumb_on = 2131231241;
    public static final int switch_ios_track_off = 2131231242;
    public static final int switch_ios_track_on = 2131231243;
    public static final int switch_ios_track_selector = 2131231244;
    public static final int test_custom_background = 2131231245;
    public static final int title_tab_left_select_press = 2131231246;
    public static final int title_tab_right_select_normal = 2131231247;
    public static final int tools_progress_horizontal = 2131231248;
    public static final int tooltip_frame_dark = 2131231249;
    public static final int tooltip_frame_light = 2131231250;
    /**
     * The ucrop_ group runs without gaps from 2131231251 to 2131231262, and its ic_ names sort
     * ahead of shadow_ and vector_.
     */
    public static final int ucrop_ic_angle = 2131231251;
    public static final int ucrop_ic_crop = 2131231252;
    public static final int ucrop_ic_cross = 2131231253;
    public static final int ucrop_ic_done = 2131231254;
    public static final int ucrop_ic_next = 2131231255;
    public static final int ucrop_ic_reset = 2131231256;
    public static final int ucrop_ic_rotate = 2131231257;
    public static final int ucrop_ic_scale = 2131231258;
    public static final int ucrop_shadow_upside = 2131231259;
    public static final int ucrop_vector_ic_crop = 2131231260;
    public static final int ucrop_vector_loader = 2131231261;
    public static final int ucrop_vector_loader_animated = 2131231262;
    /**
     * The next block of identifiers continues straight on at 2131231263, one above
     * ucrop_vector_loader_animated.
     */
    public static final int umeng_socialize_back_icon = 2131231263;
    public static final int umeng_socialize_btn_bg = 2131231264;
    public static final int umeng_socialize_copy = 2131231265;
    public static final int umeng_socialize_copyurl = 2131231266;
    public static final int umeng_socialize_delete = 2131231267;
    public static final int umeng_socialize_edit_bg = 2131231268;
    public static final int umeng_socialize_fav = 2131231269;
    public static final int umeng_socialize_menu_default = 2131231270;
    public static final int umeng_socialize_more = 2131231271;
    public static final int umeng_socialize_qq = 2131231272;
    public static final int umeng_socialize_qzone = 2131231273;
    public static final int umeng_socialize_share_music = 2131231274;
    public static final int umeng_socialize_share_video = 2131231275;
    public static final int umeng_socialize_share_web = 2131231276;
    public static final int umeng_socialize_sina = 2131231277;
    public static final int umeng_socialize_wechat = 2131231278;
    public static final int umeng_socialize_wxcircle = 2131231279;
    public static final int userinfo_profile_background = 2131231280;
    /**
     * The watchface_ entries alternate a norml name and a select name, because "norml" sorts
     * before "select" within each prefix.
     */
    public static final int watchface_default_norml = 2131231281;
    public static final int watchface_default_select = 2131231282;
    public static final int watchface_quench_norml = 2131231283;
    public static final int watchface_quench_select = 2131231284;
    /**
     * white_radius has the highest value in the class, 2131231285. From 2131230726 up to here
     * there are 560 possible values, and 49 of them are skipped, which leaves 511 named drawables.
     */
    public static final int white_radius = 2131231285;

    /**
     * Because the constructor is private and the class is final, no code outside this class can
     * create an instance or a subclass; the fields can only be read statically.
     */
    private R$drawable() {
    }
}
