/*
 * Holds a fixed table of named int constants, one per string entry, that other code can pass
 * around instead of the text itself. The class runs no logic: it is final, its only constructor is
 * private, and every field is a public static final int set from a literal. That makes each field
 * a compile-time constant, so Java copies the number into every class that reads it when that
 * class is compiled. Editing a value here therefore changes nothing in callers that were built
 * earlier until they are rebuilt. The names run in ASCII order and the values rise strictly down
 * the list, though not always by one.
 */
package com.norlaro.homepage;

/**
 * Used only through its static fields, since it cannot be instantiated or subclassed. Reading a
 * field such as save yields the literal 2131820997 and touches no object state. Because each field
 * is a compile-time constant, callers may also use these names as case labels in a switch.
 */
public final class R$string {
    /**
     * This is the lowest value in the table. Every value is positive and well below the int limit
     * of 2147483647, so no sign or overflow handling is needed when they are stored as int. From
     * here down to mis_tip_take_photo the values rise by exactly one per line. Within that
     * stretch, an entry's value is 2131820544 plus its zero-based position: mis_tip_take_photo is
     * 232 places below this one, and 2131820544 + 232 = 2131820776, which matches its literal.
     */
    public static final int abc_action_bar_home_description = 2131820544;
    public static final int abc_action_bar_up_description = 2131820545;
    public static final int abc_action_menu_overflow_description = 2131820546;
    public static final int abc_action_mode_done = 2131820547;
    public static final int abc_activity_chooser_view_see_all = 2131820548;
    public static final int abc_activitychooserview_choose_application = 2131820549;
    public static final int abc_capital_off = 2131820550;
    public static final int abc_capital_on = 2131820551;
    public static final int abc_menu_alt_shortcut_label = 2131820552;
    public static final int abc_menu_ctrl_shortcut_label = 2131820553;
    public static final int abc_menu_delete_shortcut_label = 2131820554;
    public static final int abc_menu_enter_shortcut_label = 2131820555;
    public static final int abc_menu_function_shortcut_label = 2131820556;
    public static final int abc_menu_meta_shortcut_label = 2131820557;
    public static final int abc_menu_shift_shortcut_label = 2131820558;
    public static final int abc_menu_space_shortcut_label = 2131820559;
    public static final int abc_menu_sym_shortcut_label = 2131820560;
    public static final int abc_prepend_shortcut_label = 2131820561;
    public static final int abc_search_hint = 2131820562;
    public static final int abc_searchview_description_clear = 2131820563;
    public static final int abc_searchview_description_query = 2131820564;
    public static final int abc_searchview_description_search = 2131820565;
    public static final int abc_searchview_description_submit = 2131820566;
    public static final int abc_searchview_description_voice = 2131820567;
    public static final int abc_shareactionprovider_share_with = 2131820568;
    public static final int abc_shareactionprovider_share_with_application = 2131820569;
    public static final int abc_toolbar_collapse_description = 2131820570;
    /**
     * app_name (2131820571) and appname (2131820573) are separate constants with different values.
     * A lookup made with one never returns the entry of the other, so changing the text behind one
     * leaves the other as it was.
     */
    public static final int app_name = 2131820571;
    public static final int appbar_scrolling_view_behavior = 2131820572;
    public static final int appname = 2131820573;
    public static final int banner_adapter_null_error = 2131820574;
    public static final int banner_adapter_use_error = 2131820575;
    public static final int begintouse = 2131820576;
    public static final int bindfail = 2131820577;
    public static final int bindsuccess = 2131820578;
    public static final int ble_disconnect = 2131820579;
    public static final int bottom_sheet_behavior = 2131820580;
    public static final int bottom_sheet_photolist = 2131820581;
    public static final int bottom_sheet_takephoto = 2131820582;
    public static final int brvah_app_name = 2131820583;
    public static final int brvah_load_end = 2131820584;
    public static final int brvah_load_failed = 2131820585;
    public static final int brvah_loading = 2131820586;
    public static final int btn_download = 2131820587;
    public static final int btn_setreminders = 2131820588;
    public static final int calorie_company = 2131820589;
    /**
     * cancle is kept exactly as spelled. It is its own id, 2131820590, and is not linked to
     * pickerview_cancel, xpopup_cancel, mtrl_picker_cancel or ssdk_oks_cancel, which each have
     * their own values further down.
     */
    public static final int cancle = 2131820590;
    public static final int character_counter_content_description = 2131820591;
    public static final int character_counter_overflowed_content_description = 2131820592;
    public static final int character_counter_pattern = 2131820593;
    public static final int chip_text = 2131820594;
    public static final int clear_text_end_icon_content_description = 2131820595;
    /**
     * The code_ entries form one unbroken run of 22 values, from 2131820596 to 2131820617. Any
     * mapping from some other numeric result to these ids has to list each pair explicitly. The
     * ids carry no numeric relation to anything outside this table, so subtracting 2131820596
     * gives a position in an alphabetical list and nothing more.
     */
    public static final int code_caiyun_data_abnormal = 2131820596;
    public static final int code_caiyun_data_empty = 2131820597;
    public static final int code_caiyun_data_time_abnormal = 2131820598;
    public static final int code_caiyun_request_abnormal = 2131820599;
    public static final int code_duration_empty = 2131820600;
    public static final int code_e_mail_format_incorrect = 2131820601;
    public static final int code_email_has_registered = 2131820602;
    public static final int code_email_not_registered = 2131820603;
    public static final int code_exercise_type_empty = 2131820604;
    public static final int code_inconsistent_passwords = 2131820605;
    public static final int code_incorrect_verification_code = 2131820606;
    public static final int code_last_time_empty = 2131820607;
    public static final int code_lat_lon_empty = 2131820608;
    public static final int code_old_password_error = 2131820609;
    public static final int code_phone_empty = 2131820610;
    public static final int code_phone_length_incorrect = 2131820611;
    public static final int code_successful = 2131820612;
    public static final int code_system_error = 2131820613;
    public static final int code_token_parsing_failed = 2131820614;
    public static final int code_user_not_exists = 2131820615;
    public static final int code_verification_code_expired = 2131820616;
    public static final int code_wrong_password = 2131820617;
    /**
     * The common_ entries from here to common_signin_button_text_long rise by one, from 2131820618
     * to 2131820636. Their order follows the names, not any grouping by screen or feature.
     */
    public static final int common_google_play_services_enable_button = 2131820618;
    public static final int common_google_play_services_enable_text = 2131820619;
    public static final int common_google_play_services_enable_title = 2131820620;
    public static final int common_google_play_services_install_button = 2131820621;
    public static final int common_google_play_services_install_text = 2131820622;
    public static final int common_google_play_services_install_title = 2131820623;
    public static final int common_google_play_services_notification_channel_name = 2131820624;
    public static final int common_google_play_services_notification_ticker = 2131820625;
    public static final int common_google_play_services_unknown_issue = 2131820626;
    public static final int common_google_play_services_unsupported_text = 2131820627;
    public static final int common_google_play_services_update_button = 2131820628;
    public static final int common_google_play_services_update_text = 2131820629;
    public static final int common_google_play_services_update_title = 2131820630;
    public static final int common_google_play_services_updating_text = 2131820631;
    public static final int common_google_play_services_wear_update_text = 2131820632;
    public static final int common_more = 2131820633;
    public static final int common_open_on_phone = 2131820634;
    public static final int common_signin_button_text = 2131820635;
    public static final int common_signin_button_text_long = 2131820636;
    public static final int contact_add_contact = 2131820637;
    public static final int contact_no_phone_number = 2131820638;
    public static final int contact_sure_call_phone = 2131820639;
    public static final int cv_app_name = 2131820640;
    /**
     * detail_day (2131820641), detail_month (2131820643) and detail_week (2131820644) are ordered
     * by name, so month comes before week. Code that steps through these ids upward gets day,
     * heart-rate text, month and week in that sequence, not a natural period order.
     */
    public static final int detail_day = 2131820641;
    public static final int detail_heartrate_company = 2131820642;
    public static final int detail_month = 2131820643;
    public static final int detail_week = 2131820644;
    public static final int dialog_birthday = 2131820645;
    public static final int dialog_end = 2131820646;
    public static final int dialog_every = 2131820647;
    public static final int dialog_height = 2131820648;
    public static final int dialog_start = 2131820649;
    public static final int dialog_time = 2131820650;
    public static final int dialog_weight = 2131820651;
    public static final int disconnect = 2131820652;
    public static final int distance_company = 2131820653;
    public static final int done = 2131820654;
    public static final int duration_company = 2131820655;
    public static final int error_icon_content_description = 2131820656;
    public static final int exposed_dropdown_menu_content_description = 2131820657;
    public static final int fab_transformation_scrim_behavior = 2131820658;
    public static final int fab_transformation_sheet_behavior = 2131820659;
    public static final int fail = 2131820660;
    /**
     * The faq_ block holds 21 pairs, and in each pair the _tips entry is one above its title. For
     * example, faq_calories is 2131820661 and faq_calories_tips is 2131820662. This holds only
     * because each _tips name sorts immediately after its title. Deriving a tips id as title + 1
     * would silently pick the wrong entry if any name came to sort between them, so each pair
     * should be referenced by name.
     */
    public static final int faq_calories = 2131820661;
    public static final int faq_calories_tips = 2131820662;
    public static final int faq_can_not_find_device = 2131820663;
    public static final int faq_can_not_find_device_tips = 2131820664;
    public static final int faq_charge = 2131820665;
    public static final int faq_charge_tips = 2131820666;
    public static final int faq_daily_exercise_data = 2131820667;
    public static final int faq_daily_exercise_data_tips = 2131820668;
    public static final int faq_daily_goal = 2131820669;
    public static final int faq_daily_goal_tips = 2131820670;
    public static final int faq_daily_heart_rate_data = 2131820671;
    public static final int faq_daily_heart_rate_data_tips = 2131820672;
    public static final int faq_daily_sleep_data = 2131820673;
    public static final int faq_daily_sleep_data_tips = 2131820674;
    public static final int faq_gps = 2131820675;
    public static final int faq_gps_tips = 2131820676;
    public static final int faq_height_and_weight = 2131820677;
    public static final int faq_height_and_weight_tips = 2131820678;
    public static final int faq_how_receive_notifications = 2131820679;
    public static final int faq_how_receive_notifications_tips = 2131820680;
    public static final int faq_how_to_bind_the_watch = 2131820681;
    public static final int faq_how_to_bind_the_watch_tips = 2131820682;
    public static final int faq_notes = 2131820683;
    public static final int faq_notes_tips = 2131820684;
    public static final int faq_notification = 2131820685;
    public static final int faq_notification_tips = 2131820686;
    public static final int faq_reboot_the_device = 2131820687;
    public static final int faq_reboot_the_device_tips = 2131820688;
    public static final int faq_save_battery = 2131820689;
    public static final int faq_save_battery_tips = 2131820690;
    public static final int faq_switch_watch_face = 2131820691;
    public static final int faq_switch_watch_face_tips = 2131820692;
    public static final int faq_synchronous_data = 2131820693;
    public static final int faq_synchronous_data_tips = 2131820694;
    public static final int faq_update_firmware = 2131820695;
    public static final int faq_update_firmware_tips = 2131820696;
    public static final int faq_waterproof_performance = 2131820697;
    public static final int faq_waterproof_performance_tips = 2131820698;
    public static final int faq_weather = 2131820699;
    public static final int faq_weather_tips = 2131820700;
    public static final int faq_workout_data = 2131820701;
    public static final int faq_workout_data_tips = 2131820702;
    public static final int feedback_email_hint = 2131820703;
    public static final int feedback_hint = 2131820704;
    public static final int feedback_photos = 2131820705;
    /**
     * fri (2131820706) and week_fri (2131821345) are distinct ids, as are mon, sat, sun, thu, tue
     * and wed against their week_ forms. Replacing one with the other changes which entry is
     * shown.
     */
    public static final int fri = 2131820706;
    public static final int goals_calorie = 2131820707;
    public static final int goals_distance = 2131820708;
    public static final int goals_duration = 2131820709;
    public static final int goals_sleep = 2131820710;
    public static final int goals_steps = 2131820711;
    /**
     * The heart_rate_ entries run from 2131820712 to 2131820721 in name order.
     * heart_rate_warm_up_area therefore sits last, after the zone entries, even though the names
     * describe a range of zones. heartrate_company, with no underscore, is a separate id,
     * 2131820722.
     */
    public static final int heart_rate_about = 2131820712;
    public static final int heart_rate_about_detail = 2131820713;
    public static final int heart_rate_aerobic_endurance_zone = 2131820714;
    public static final int heart_rate_anaerobic_endurance_zone = 2131820715;
    public static final int heart_rate_fat_burning_area = 2131820716;
    public static final int heart_rate_limit_zone = 2131820717;
    public static final int heart_rate_time_tips_normal = 2131820718;
    public static final int heart_rate_time_value = 2131820719;
    public static final int heart_rate_tips = 2131820720;
    public static final int heart_rate_warm_up_area = 2131820721;
    public static final int heartrate_company = 2131820722;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820723;
    public static final int hooray = 2131820724;
    public static final int icon_content_description = 2131820725;
    public static final int inbindtips = 2131820726;
    public static final int indicator_color_error = 2131820727;
    public static final int indicator_null_error = 2131820728;
    public static final int info_appversion = 2131820729;
    public static final int info_firmwareversion = 2131820730;
    public static final int info_sn = 2131820731;
    /**
     * The four jg_channel_name_p_ entries, with suffixes default, high, low and min, take the
     * consecutive values 2131820732 to 2131820735. That is alphabetical order, so high comes
     * before low and min comes last.
     */
    public static final int jg_channel_name_p_default = 2131820732;
    public static final int jg_channel_name_p_high = 2131820733;
    public static final int jg_channel_name_p_low = 2131820734;
    public static final int jg_channel_name_p_min = 2131820735;
    public static final int loginregister_didnotreceive = 2131820736;
    public static final int loginregister_enterverificationcode = 2131820737;
    public static final int loginregister_forgotpassword = 2131820738;
    public static final int loginregister_information = 2131820739;
    public static final int loginregister_information_done = 2131820740;
    public static final int loginregister_information_unit_britishsystem = 2131820741;
    public static final int loginregister_information_unit_metricsystem = 2131820742;
    public static final int loginregister_login = 2131820743;
    public static final int loginregister_policy = 2131820744;
    public static final int loginregister_remenberme = 2131820745;
    public static final int loginregister_resend = 2131820746;
    public static final int loginregister_send = 2131820747;
    public static final int loginregister_signup = 2131820748;
    public static final int main_bottom_activity = 2131820749;
    public static final int main_bottom_contact = 2131820750;
    public static final int main_bottom_dial = 2131820751;
    public static final int main_bottom_record = 2131820752;
    public static final int main_bottom_settings = 2131820753;
    public static final int main_sliding_about = 2131820754;
    public static final int main_sliding_devices = 2131820755;
    public static final int main_sliding_faq = 2131820756;
    public static final int main_sliding_logout = 2131820757;
    public static final int main_sliding_settings = 2131820758;
    public static final int main_sliding_tools = 2131820759;
    /**
     * measurement_method_normal (2131820760) and measurement_method_powersaving (2131820761) are
     * the only two entries with this prefix. A choice between them can be held as either of these
     * two ints.
     */
    public static final int measurement_method_normal = 2131820760;
    public static final int measurement_method_powersaving = 2131820761;
    public static final int mis_action_button_string = 2131820762;
    public static final int mis_action_done = 2131820763;
    public static final int mis_error_image_not_exist = 2131820764;
    public static final int mis_error_no_permission = 2131820765;
    public static final int mis_folder_all = 2131820766;
    public static final int mis_msg_amount_limit = 2131820767;
    public static final int mis_msg_no_camera = 2131820768;
    public static final int mis_permission_dialog_cancel = 2131820769;
    public static final int mis_permission_dialog_ok = 2131820770;
    public static final int mis_permission_dialog_title = 2131820771;
    public static final int mis_permission_rationale = 2131820772;
    public static final int mis_permission_rationale_write_storage = 2131820773;
    public static final int mis_photo_unit = 2131820774;
    public static final int mis_preview = 2131820775;
    /**
     * After this entry the one-step run ends. The next value, mon, is 2131820783, seven above this
     * 2131820776. Code must not assume consecutive ids across this boundary, for example by
     * reaching mon as mis_tip_take_photo + 1.
     */
    public static final int mis_tip_take_photo = 2131820776;
    /**
     * From here to setting_unit_title the values again rise by exactly one, so within this stretch
     * an entry's value is 2131820545 plus its position counted from the first entry of the table.
     * For setting_unit_title that position is 513, and 2131820545 + 513 = 2131821058.
     */
    public static final int mon = 2131820783;
    public static final int motion_dialog_txt1 = 2131820784;
    public static final int motion_dialog_txt2 = 2131820785;
    public static final int motion_dialog_txt3 = 2131820786;
    public static final int motion_dialog_txt4 = 2131820787;
    /**
     * The six motion_dot_txt_ entries run from 2131820788 to 2131820793 in name order.
     * fertileperiod comes first and safeperiod last, which is not the order in which the named
     * phases occur.
     */
    public static final int motion_dot_txt_fertileperiod = 2131820788;
    public static final int motion_dot_txt_menstrualperiod = 2131820789;
    public static final int motion_dot_txt_menstrualperiodends = 2131820790;
    public static final int motion_dot_txt_ovulationday = 2131820791;
    public static final int motion_dot_txt_predictedmenstrualperiod = 2131820792;
    public static final int motion_dot_txt_safeperiod = 2131820793;
    public static final int motion_heart_rate = 2131820794;
    public static final int motion_kcal = 2131820795;
    public static final int motion_km = 2131820796;
    public static final int motion_menstrualperiod = 2131820797;
    public static final int motion_min = 2131820798;
    public static final int motion_pressure = 2131820799;
    public static final int motion_sleep = 2131820800;
    public static final int motion_spo2 = 2131820801;
    public static final int motion_steps = 2131820802;
    public static final int motion_temprature = 2131820803;
    /**
     * The motion_unit_ entries take 2131820804 to 2131820813 in name order, so celsius and
     * fahrenheit are two apart (2131820805 and 2131820808). A temperature-unit switch must name
     * both constants rather than offset from one.
     */
    public static final int motion_unit_calories = 2131820804;
    public static final int motion_unit_celsius = 2131820805;
    public static final int motion_unit_distance = 2131820806;
    public static final int motion_unit_duration = 2131820807;
    public static final int motion_unit_fahrenheit = 2131820808;
    public static final int motion_unit_heart_rate = 2131820809;
    public static final int motion_unit_hours = 2131820810;
    public static final int motion_unit_min = 2131820811;
    public static final int motion_unit_spo2 = 2131820812;
    public static final int motion_unit_step = 2131820813;
    public static final int mtrl_badge_numberless_content_description = 2131820814;
    public static final int mtrl_chip_close_icon_content_description = 2131820815;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131820816;
    public static final int mtrl_picker_a11y_next_month = 2131820817;
    public static final int mtrl_picker_a11y_prev_month = 2131820818;
    public static final int mtrl_picker_announce_current_selection = 2131820819;
    public static final int mtrl_picker_cancel = 2131820820;
    public static final int mtrl_picker_confirm = 2131820821;
    public static final int mtrl_picker_date_header_selected = 2131820822;
    public static final int mtrl_picker_date_header_title = 2131820823;
    public static final int mtrl_picker_date_header_unselected = 2131820824;
    public static final int mtrl_picker_day_of_week_column_header = 2131820825;
    public static final int mtrl_picker_invalid_format = 2131820826;
    public static final int mtrl_picker_invalid_format_example = 2131820827;
    public static final int mtrl_picker_invalid_format_use = 2131820828;
    public static final int mtrl_picker_invalid_range = 2131820829;
    public static final int mtrl_picker_navigate_to_year_description = 2131820830;
    public static final int mtrl_picker_out_of_range = 2131820831;
    public static final int mtrl_picker_range_header_only_end_selected = 2131820832;
    public static final int mtrl_picker_range_header_only_start_selected = 2131820833;
    public static final int mtrl_picker_range_header_selected = 2131820834;
    public static final int mtrl_picker_range_header_title = 2131820835;
    public static final int mtrl_picker_range_header_unselected = 2131820836;
    public static final int mtrl_picker_save = 2131820837;
    public static final int mtrl_picker_text_input_date_hint = 2131820838;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131820839;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131820840;
    public static final int mtrl_picker_text_input_day_abbr = 2131820841;
    public static final int mtrl_picker_text_input_month_abbr = 2131820842;
    public static final int mtrl_picker_text_input_year_abbr = 2131820843;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820844;
    public static final int mtrl_picker_toggle_to_day_selection = 2131820845;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131820846;
    public static final int mtrl_picker_toggle_to_year_selection = 2131820847;
    public static final int network_error_tip = 2131820848;
    public static final int next = 2131820849;
    /**
     * The nodata_ entries are three consecutive values, 2131820850 to 2131820852, and none of them
     * depends on the others.
     */
    public static final int nodata_has_setting_reminders_time_conflict = 2131820850;
    public static final int nodata_noreminders = 2131820851;
    public static final int nodata_noreminders_tips = 2131820852;
    /**
     * The notifications_ group has 20 entries, from 2131820853 to 2131820872. Walking their ids
     * upward yields the names in alphabetical order, with allnotifications first and whatsapp
     * last.
     */
    public static final int notifications_allnotifications = 2131820853;
    public static final int notifications_calender = 2131820854;
    public static final int notifications_email = 2131820855;
    public static final int notifications_facebook = 2131820856;
    public static final int notifications_google = 2131820857;
    public static final int notifications_incomingcall = 2131820858;
    public static final int notifications_instagram = 2131820859;
    public static final int notifications_line = 2131820860;
    public static final int notifications_linkedin = 2131820861;
    public static final int notifications_lossprotection = 2131820862;
    public static final int notifications_missedcall = 2131820863;
    public static final int notifications_pinterest = 2131820864;
    public static final int notifications_qq = 2131820865;
    public static final int notifications_skype = 2131820866;
    public static final int notifications_snapechat = 2131820867;
    public static final int notifications_socialmedia = 2131820868;
    public static final int notifications_tumblr = 2131820869;
    public static final int notifications_twitter = 2131820870;
    public static final int notifications_wechat = 2131820871;
    public static final int notifications_whatsapp = 2131820872;
    /**
     * The ota_ entries take 2131820873 to 2131820880. The three ota_result_ values (complete,
     * failed, hooray) are adjacent, so a result-to-text choice can name them directly. hooray,
     * without the prefix, is a different id, 2131820724.
     */
    public static final int ota_result_complete = 2131820873;
    public static final int ota_result_failed = 2131820874;
    public static final int ota_result_hooray = 2131820875;
    public static final int ota_tips = 2131820876;
    public static final int ota_title = 2131820877;
    public static final int ota_upgrade = 2131820878;
    public static final int ota_upgrading = 2131820879;
    public static final int ota_upgrading_tips = 2131820880;
    public static final int password_toggle_content_description = 2131820881;
    public static final int path_password_eye = 2131820882;
    public static final int path_password_eye_mask_strike_through = 2131820883;
    public static final int path_password_eye_mask_visible = 2131820884;
    public static final int path_password_strike_through = 2131820885;
    /**
     * The permission_ block holds 67 entries, from 2131820886 to 2131820952. Some names differ
     * only slightly yet are separate ids: permission_dis_agree is 2131820903 and
     * permission_disagree is 2131820904. Likewise, permission_contact, permission_contacts and
     * permission_name_contacts are 2131820895, 2131820897 and 2131820912.
     */
    public static final int permission_agree = 2131820886;
    public static final int permission_battery_optimization_whitelist = 2131820887;
    public static final int permission_battery_optimization_whitelist_tips = 2131820888;
    public static final int permission_battery_optimization_whitelist_turn_on = 2131820889;
    public static final int permission_calendar = 2131820890;
    public static final int permission_call_history = 2131820891;
    public static final int permission_call_history_tips = 2131820892;
    public static final int permission_camera = 2131820893;
    public static final int permission_camera_tips = 2131820894;
    public static final int permission_contact = 2131820895;
    public static final int permission_contact_tips = 2131820896;
    public static final int permission_contacts = 2131820897;
    public static final int permission_device_info = 2131820898;
    public static final int permission_device_info_tips = 2131820899;
    public static final int permission_dialog_contact_message = 2131820900;
    public static final int permission_dialog_message = 2131820901;
    public static final int permission_dialog_privacy_tips = 2131820902;
    public static final int permission_dis_agree = 2131820903;
    public static final int permission_disagree = 2131820904;
    public static final int permission_failed = 2131820905;
    public static final int permission_go_to_setting = 2131820906;
    public static final int permission_location = 2131820907;
    public static final int permission_location_request_tips = 2131820908;
    public static final int permission_location_tips = 2131820909;
    /**
     * The nine permission_name_ entries run from 2131820910 to 2131820918. Like the rest of the
     * table, they are ordered by name and not by any permission grouping.
     */
    public static final int permission_name_calendar = 2131820910;
    public static final int permission_name_camera = 2131820911;
    public static final int permission_name_contacts = 2131820912;
    public static final int permission_name_location = 2131820913;
    public static final int permission_name_microphone = 2131820914;
    public static final int permission_name_phone = 2131820915;
    public static final int permission_name_sensors = 2131820916;
    public static final int permission_name_sms = 2131820917;
    public static final int permission_name_storage = 2131820918;
    public static final int permission_news_push_tips = 2131820919;
    public static final int permission_notification = 2131820920;
    public static final int permission_notification_of_the_right_to_use = 2131820921;
    public static final int permission_notification_tips = 2131820922;
    public static final int permission_phone = 2131820923;
    public static final int permission_phone_tips = 2131820924;
    public static final int permission_privacy = 2131820925;
    public static final int permission_privacy_tips = 2131820926;
    public static final int permission_read_call_log = 2131820927;
    public static final int permission_request = 2131820928;
    public static final int permission_request_location = 2131820929;
    public static final int permission_sd_card_not_exist = 2131820930;
    public static final int permission_service_tips = 2131820931;
    public static final int permission_setting = 2131820932;
    public static final int permission_setting_call_record_tips = 2131820933;
    public static final int permission_setting_camera_tips = 2131820934;
    public static final int permission_setting_contact_tips = 2131820935;
    public static final int permission_setting_location_tips = 2131820936;
    public static final int permission_setting_notification_bar_tips = 2131820937;
    public static final int permission_setting_opened = 2131820938;
    public static final int permission_setting_phone_tips = 2131820939;
    public static final int permission_setting_storage_tips = 2131820940;
    public static final int permission_setting_tips = 2131820941;
    public static final int permission_setting_unopened = 2131820942;
    public static final int permission_setting_whitelist_tips = 2131820943;
    public static final int permission_sms = 2131820944;
    public static final int permission_storage = 2131820945;
    public static final int permission_storage_tips = 2131820946;
    public static final int permission_telephone = 2131820947;
    public static final int permission_tips = 2131820948;
    public static final int permission_tips_not_allowed = 2131820949;
    public static final int permission_tips_ok = 2131820950;
    public static final int permission_title = 2131820951;
    public static final int permission_title_tips = 2131820952;
    /**
     * perssure_company is used as spelled. It is 2131820953, separate from motion_pressure at
     * 2131820799.
     */
    public static final int perssure_company = 2131820953;
    /**
     * The pickerview_ entries take 2131820954 to 2131820961, ordered by name. That puts day,
     * hours, minutes, month and seconds in alphabetical order, not in time-unit order.
     */
    public static final int pickerview_cancel = 2131820954;
    public static final int pickerview_day = 2131820955;
    public static final int pickerview_hours = 2131820956;
    public static final int pickerview_minutes = 2131820957;
    public static final int pickerview_month = 2131820958;
    public static final int pickerview_seconds = 2131820959;
    public static final int pickerview_submit = 2131820960;
    public static final int pickerview_year = 2131820961;
    public static final int popupwindow_time_tile = 2131820962;
    public static final int popupwindows_title_high_hr = 2131820963;
    public static final int popupwindows_title_low_hr = 2131820964;
    public static final int privacy_policy = 2131820965;
    /**
     * record_cycling (2131820967) does not carry the record_type_ prefix. A loop over the
     * record_type_ range from 2131820968 to 2131820982 does not include it.
     */
    public static final int record_check_all_record = 2131820966;
    public static final int record_cycling = 2131820967;
    /**
     * The 15 record_type_ entries take the consecutive values 2131820968 to 2131820982. An index
     * into this range equals value − 2131820968, counted in name order, so record_type_climbing is
     * index 0 and record_type_yoga is index 14.
     */
    public static final int record_type_climbing = 2131820968;
    public static final int record_type_cross_country = 2131820969;
    public static final int record_type_elliptical = 2131820970;
    public static final int record_type_hiking = 2131820971;
    public static final int record_type_indoor_cycling = 2131820972;
    public static final int record_type_indoor_running = 2131820973;
    public static final int record_type_indoor_swimming = 2131820974;
    public static final int record_type_indoor_walking = 2131820975;
    public static final int record_type_outdoorcycling = 2131820976;
    public static final int record_type_outdoorrunning = 2131820977;
    public static final int record_type_outdoorswimming = 2131820978;
    public static final int record_type_outdoorwalking = 2131820979;
    public static final int record_type_rowing_machine = 2131820980;
    public static final int record_type_workout_t = 2131820981;
    public static final int record_type_yoga = 2131820982;
    /**
     * The reminder_ entries span 2131820983 to 2131820991. reminder_doublevibration (2131820984)
     * and reminder_vibration (2131820990) are far apart because of name sorting, so they cannot be
     * paired by arithmetic.
     */
    public static final int reminder_alerttype = 2131820983;
    public static final int reminder_doublevibration = 2131820984;
    public static final int reminder_medicine = 2131820985;
    public static final int reminder_sleep = 2131820986;
    public static final int reminder_time = 2131820987;
    public static final int reminder_tips_max_count = 2131820988;
    public static final int reminder_title = 2131820989;
    public static final int reminder_vibration = 2131820990;
    public static final int reminder_workingon = 2131820991;
    public static final int s_app_is_running = 2131820992;
    public static final int s_pair_device = 2131820993;
    public static final int s_put_qr_code_into_the_scan_box = 2131820994;
    public static final int s_stop_app_capital = 2131820995;
    public static final int sat = 2131820996;
    public static final int save = 2131820997;
    public static final int search = 2131820998;
    public static final int search_menu_title = 2131820999;
    public static final int select_a_bl = 2131821000;
    /**
     * The setting_ block has 58 entries, from 2131821001 to 2131821058, grouped by shared name
     * prefix. Examples are the setting_devices_ run at 2131821004 to 2131821021 and the
     * setting_hrandpressure_ run at 2131821029 to 2131821035.
     */
    public static final int setting_alarm = 2131821001;
    public static final int setting_autosync = 2131821002;
    public static final int setting_camera = 2131821003;
    public static final int setting_devices = 2131821004;
    public static final int setting_devices_24hourtime = 2131821005;
    public static final int setting_devices_alwayson = 2131821006;
    public static final int setting_devices_brightness = 2131821007;
    public static final int setting_devices_docksetting = 2131821008;
    public static final int setting_devices_docksort = 2131821009;
    public static final int setting_devices_favorite = 2131821010;
    public static final int setting_devices_liftwristawaken = 2131821011;
    public static final int setting_devices_others = 2131821012;
    /**
     * setting_devices_reset_tips1 to reset_tips3 (2131821013 to 2131821015) and
     * setting_devices_unpair_tips1 to unpair_tips3 (2131821019 to 2131821021) are each three
     * consecutive values. The numbered suffix matches the offset from the first entry of its trio.
     */
    public static final int setting_devices_reset_tips1 = 2131821013;
    public static final int setting_devices_reset_tips2 = 2131821014;
    public static final int setting_devices_reset_tips3 = 2131821015;
    public static final int setting_devices_restart = 2131821016;
    public static final int setting_devices_screemtime = 2131821017;
    public static final int setting_devices_unpair = 2131821018;
    public static final int setting_devices_unpair_tips1 = 2131821019;
    public static final int setting_devices_unpair_tips2 = 2131821020;
    public static final int setting_devices_unpair_tips3 = 2131821021;
    public static final int setting_feedback = 2131821022;
    public static final int setting_goals = 2131821023;
    public static final int setting_goals_title = 2131821024;
    public static final int setting_handwash = 2131821025;
    public static final int setting_heart_rate_zone = 2131821026;
    public static final int setting_heartrate = 2131821027;
    public static final int setting_heartrate_title = 2131821028;
    public static final int setting_hrandpressure_alert = 2131821029;
    public static final int setting_hrandpressure_alert_high = 2131821030;
    public static final int setting_hrandpressure_alert_low = 2131821031;
    public static final int setting_hrandpressure_autotrack = 2131821032;
    public static final int setting_hrandpressure_autotrack_interval = 2131821033;
    public static final int setting_hrandpressure_measurement_method = 2131821034;
    public static final int setting_hrandpressure_pressuremonitor = 2131821035;
    public static final int setting_inativityalert = 2131821036;
    public static final int setting_inativityalert_after = 2131821037;
    public static final int setting_inativityalert_end = 2131821038;
    public static final int setting_inativityalert_start = 2131821039;
    public static final int setting_inativityalert_workingon = 2131821040;
    public static final int setting_info = 2131821041;
    public static final int setting_notification = 2131821042;
    public static final int setting_permission_settings = 2131821043;
    public static final int setting_reminders = 2131821044;
    public static final int setting_resetpassword = 2131821045;
    public static final int setting_resetpassword_enteragain = 2131821046;
    public static final int setting_resetpassword_newpasswrod = 2131821047;
    public static final int setting_resetpassword_oldpasswrod = 2131821048;
    public static final int setting_smsquickyreply = 2131821049;
    public static final int setting_socialmedia = 2131821050;
    public static final int setting_temperature = 2131821051;
    public static final int setting_temperature_alert = 2131821052;
    public static final int setting_title = 2131821053;
    public static final int setting_unit = 2131821054;
    public static final int setting_unit_kilogramskilometers = 2131821055;
    public static final int setting_unit_poundsmiles = 2131821056;
    public static final int setting_unit_temperature = 2131821057;
    public static final int setting_unit_title = 2131821058;
    /**
     * The run breaks again here. The value jumps from 2131821058 to 2131821062, four above the
     * previous line. From here to srl_header_update the step is one again.
     */
    public static final int sleep_awake = 2131821062;
    public static final int sleep_awake_tips = 2131821063;
    public static final int sleep_deepsleep = 2131821064;
    public static final int sleep_deepsleep_tips = 2131821065;
    public static final int sleep_lightsleep = 2131821066;
    public static final int sleep_lightsleep_tips = 2131821067;
    public static final int sleep_nap = 2131821068;
    public static final int sleep_nightsleep = 2131821069;
    public static final int sleep_rem = 2131821070;
    public static final int sleep_rem_tips = 2131821071;
    public static final int sleep_total = 2131821072;
    public static final int sleep_totalsleep = 2131821073;
    public static final int spo2_company = 2131821074;
    /**
     * The 17 srl_ entries take 2131821075 to 2131821091. Footer entries precede header entries
     * because of name order, so srl_footer_release (2131821083) is directly followed by
     * srl_header_failed (2131821084).
     */
    public static final int srl_component_falsify = 2131821075;
    public static final int srl_content_empty = 2131821076;
    public static final int srl_footer_failed = 2131821077;
    public static final int srl_footer_finish = 2131821078;
    public static final int srl_footer_loading = 2131821079;
    public static final int srl_footer_nothing = 2131821080;
    public static final int srl_footer_pulling = 2131821081;
    public static final int srl_footer_refreshing = 2131821082;
    public static final int srl_footer_release = 2131821083;
    public static final int srl_header_failed = 2131821084;
    public static final int srl_header_finish = 2131821085;
    public static final int srl_header_loading = 2131821086;
    public static final int srl_header_pulling = 2131821087;
    public static final int srl_header_refreshing = 2131821088;
    public static final int srl_header_release = 2131821089;
    public static final int srl_header_secondary = 2131821090;
    public static final int srl_header_update = 2131821091;
    /**
     * This value is 67 above the previous one (2131821091 to 2131821158). The twelve ssdk_oks_
     * entries from here are consecutive up to 2131821169.
     */
    public static final int ssdk_oks_cancel = 2131821158;
    public static final int ssdk_oks_confirm = 2131821159;
    public static final int ssdk_oks_contacts = 2131821160;
    public static final int ssdk_oks_multi_share = 2131821161;
    public static final int ssdk_oks_pull_to_refresh = 2131821162;
    public static final int ssdk_oks_refreshing = 2131821163;
    public static final int ssdk_oks_release_to_refresh = 2131821164;
    public static final int ssdk_oks_share = 2131821165;
    public static final int ssdk_oks_share_canceled = 2131821166;
    public static final int ssdk_oks_share_completed = 2131821167;
    public static final int ssdk_oks_share_failed = 2131821168;
    public static final int ssdk_oks_sharing = 2131821169;
    /**
     * This value is 100 above the previous one (2131821169 to 2131821269). From here to the end of
     * the table the step is one again, so an entry's value is 2131821269 plus its offset from this
     * line.
     */
    public static final int status_bar_notification_info_overflow = 2131821269;
    public static final int steps_company = 2131821270;
    public static final int submit = 2131821271;
    public static final int success = 2131821272;
    public static final int sun = 2131821273;
    public static final int thu = 2131821274;
    /**
     * The tips_ block runs from 2131821275 to 2131821308, ordered by name. A tips_ id chosen in
     * code should be named directly, since nearby values belong to unrelated messages.
     */
    public static final int tips_coming_soon = 2131821275;
    public static final int tips_correctemail = 2131821276;
    public static final int tips_devicemac = 2131821277;
    public static final int tips_devicename = 2131821278;
    public static final int tips_devicenotconnected = 2131821279;
    public static final int tips_devicenotconnected_tips = 2131821280;
    public static final int tips_devicenotconnecting = 2131821281;
    public static final int tips_downloaddata = 2131821282;
    public static final int tips_has_new_version = 2131821283;
    public static final int tips_iagree = 2131821284;
    public static final int tips_logout1 = 2131821285;
    public static final int tips_logout2 = 2131821286;
    public static final int tips_nocycle = 2131821287;
    public static final int tips_noemail = 2131821288;
    public static final int tips_noname = 2131821289;
    public static final int tips_nopassword = 2131821290;
    public static final int tips_nopassword_enteragain = 2131821291;
    public static final int tips_not_data_yet = 2131821292;
    public static final int tips_nouserpic = 2131821293;
    public static final int tips_open_bluetooth = 2131821294;
    public static final int tips_open_gps = 2131821295;
    /**
     * tips_open_bluetooth (2131821294) and tips_openbluetooth (2131821296) are distinct ids with
     * tips_open_gps between them. They cannot substitute for each other without changing which
     * entry is used.
     */
    public static final int tips_openbluetooth = 2131821296;
    public static final int tips_openbluetooth_ok = 2131821297;
    public static final int tips_ota_battery = 2131821298;
    public static final int tips_password_cannot_empty = 2131821299;
    public static final int tips_passwordinconsistent = 2131821300;
    public static final int tips_passwordlength = 2131821301;
    public static final int tips_pleasewait = 2131821302;
    public static final int tips_qrcodeerror = 2131821303;
    public static final int tips_remind_notitle = 2131821304;
    public static final int tips_selectbackgroundimage = 2131821305;
    public static final int tips_synchronizingpleasewait = 2131821306;
    public static final int tips_updating = 2131821307;
    public static final int tips_uploadingsuccess = 2131821308;
    /**
     * The title_ entries take 2131821309 to 2131821314. title_privacypolicy and
     * title_privacy_policy_tips are separate ids, 2131821313 and 2131821312.
     */
    public static final int title_adddevice = 2131821309;
    public static final int title_dial = 2131821310;
    public static final int title_fotgotpassword = 2131821311;
    public static final int title_privacy_policy_tips = 2131821312;
    public static final int title_privacypolicy = 2131821313;
    public static final int title_user_agreement = 2131821314;
    public static final int tools_title = 2131821315;
    public static final int tryagain = 2131821316;
    public static final int tue = 2131821317;
    public static final int ucrop_error_input_data_is_absent = 2131821318;
    public static final int ucrop_label_edit_photo = 2131821319;
    public static final int ucrop_label_original = 2131821320;
    public static final int ucrop_menu_crop = 2131821321;
    public static final int ucrop_mutate_exception_hint = 2131821322;
    public static final int umeng_socialize_sharetodouban = 2131821323;
    public static final int umeng_socialize_sharetolinkin = 2131821324;
    public static final int umeng_socialize_sharetorenren = 2131821325;
    public static final int umeng_socialize_sharetosina = 2131821326;
    public static final int umeng_socialize_sharetotencent = 2131821327;
    public static final int umeng_socialize_sharetotwitter = 2131821328;
    /**
     * The unit_ entries take 2131821329 to 2131821333 in name order, so the two height units and
     * the two weight units each sit side by side. unit_height_company_bpm is used as named and is
     * its own id.
     */
    public static final int unit_height_company_bpm = 2131821329;
    public static final int unit_height_company_cm = 2131821330;
    public static final int unit_height_company_ftin = 2131821331;
    public static final int unit_weight_company_kg = 2131821332;
    public static final int unit_weight_company_lbs = 2131821333;
    public static final int updatedel_account = 2131821334;
    public static final int updatedel_delete_account = 2131821335;
    /**
     * url_privacy_agreement (2131821336) and url_privacy_policy (2131821337) are separate ids, as
     * are privacy_policy (2131820965) and user_agreement (2131821338). Changing the entry behind
     * one does not affect the others.
     */
    public static final int url_privacy_agreement = 2131821336;
    public static final int url_privacy_policy = 2131821337;
    public static final int user_agreement = 2131821338;
    /**
     * watch_type_1 to watch_type_4 take 2131821339 to 2131821342, so the id for suffix n is
     * 2131821338 + n. This works only while no name sorts between them; watch_type_10, for
     * instance, would sort right after watch_type_1.
     */
    public static final int watch_type_1 = 2131821339;
    public static final int watch_type_2 = 2131821340;
    public static final int watch_type_3 = 2131821341;
    public static final int watch_type_4 = 2131821342;
    public static final int wed = 2131821343;
    /**
     * The week_ entries start with week_every_day at 2131821344, and the seven days follow in
     * alphabetical order from 2131821345. Adding one to week_mon (2131821346) gives week_sat, not
     * a Tuesday entry, so a day-of-week index must be mapped to these constants explicitly.
     */
    public static final int week_every_day = 2131821344;
    public static final int week_fri = 2131821345;
    public static final int week_mon = 2131821346;
    public static final int week_sat = 2131821347;
    public static final int week_sun = 2131821348;
    public static final int week_thu = 2131821349;
    public static final int week_tue = 2131821350;
    public static final int week_wed = 2131821351;
    public static final int workout_title = 2131821352;
    /**
     * The three xpopup_ entries are the last values in the table, 2131821353 to 2131821355.
     * xpopup_save is the highest value here.
     */
    public static final int xpopup_cancel = 2131821353;
    public static final int xpopup_ok = 2131821354;
    public static final int xpopup_save = 2131821355;

    /**
     * The private constructor, together with the final class, leaves the static fields as the only
     * way to use this type. No instance can be created from outside, so no instance can ever hold
     * state.
     */
    private R$string() {
    }
}
