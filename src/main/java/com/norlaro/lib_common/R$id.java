/*
 * Holds integer identifiers for views and tags as public static final int constants in one class
 * that cannot be instantiated, so Java code can refer to each identifier by name instead of by raw
 * number. Each field is a final int set from a literal, so javac treats it as a compile-time
 * constant and copies the value into every class that reads it. An edited value here therefore
 * reaches a caller only once that caller is recompiled. The class holds no mutable state and no
 * behaviour, so its fields can be read from any thread in any order.
 */
package com.norlaro.lib_common;

/**
 * The class name contains a literal dollar sign, so Java source must write R$id. The spelling R.id
 * would mean a nested type called id inside a class R, which is a different type from this one.
 * Being final, the class cannot be subclassed to add or shadow identifiers.
 */
public final class R$id {
    /**
     * Upper-case names come first because the fields are ordered by character code, and capitals
     * sort before lower-case letters. BOTTOM_END, at 2131296257, is the smallest value in the
     * class, and year, at the end, is the largest. Values rise strictly from each line to the
     * next, so no two fields share a number. That also lets any of them serve as a switch case
     * label without a duplicate-label error.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int Backward = 2131296259;
    /**
     * The four BaseQuickAdapter_ fields take the consecutive values 2131296260 to 2131296263, but
     * the next field, FixedBehind, jumps to 2131296266. The numbering is not dense, so code must
     * never derive one identifier from another by adding an offset. It should always name the
     * field it needs.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;
    public static final int BaseQuickAdapter_dragging_support = 2131296261;
    public static final int BaseQuickAdapter_swiping_support = 2131296262;
    public static final int BaseQuickAdapter_viewholder_support = 2131296263;
    public static final int FixedBehind = 2131296266;
    public static final int FixedFront = 2131296267;
    public static final int Forward = 2131296268;
    public static final int MatchLayout = 2131296271;
    /**
     * Scale (2131296274) and scale, further down (2131296929), are separate fields whose names
     * differ only in case. Java identifiers are case-sensitive, so choosing the wrong one compiles
     * without error but refers to a different number.
     */
    public static final int Scale = 2131296274;
    public static final int TOP_END = 2131296276;
    /**
     * TOP_END and TOP_START are unrelated to the lower-case top field, which is 2131297101. Case
     * and suffix both matter when picking a name.
     */
    public static final int TOP_START = 2131296277;
    public static final int Translate = 2131296278;
    public static final int accessibility_action_clickable_span = 2131296279;
    /**
     * The thirty-two custom-action fields, suffixes 0 to 31, are declared in string order rather
     * than numeric order, so suffix 10 follows suffix 1. accessibility_custom_action_1 is
     * 2131296281, _10 is 2131296282, and _2 only appears at 2131296292. Computing action n as
     * 2131296280 + n would give _10's value for n = 2, so mapping a number to its field needs an
     * explicit table of the named constants.
     */
    public static final int accessibility_custom_action_0 = 2131296280;
    public static final int accessibility_custom_action_1 = 2131296281;
    public static final int accessibility_custom_action_10 = 2131296282;
    public static final int accessibility_custom_action_11 = 2131296283;
    public static final int accessibility_custom_action_12 = 2131296284;
    public static final int accessibility_custom_action_13 = 2131296285;
    public static final int accessibility_custom_action_14 = 2131296286;
    public static final int accessibility_custom_action_15 = 2131296287;
    public static final int accessibility_custom_action_16 = 2131296288;
    public static final int accessibility_custom_action_17 = 2131296289;
    public static final int accessibility_custom_action_18 = 2131296290;
    public static final int accessibility_custom_action_19 = 2131296291;
    public static final int accessibility_custom_action_2 = 2131296292;
    public static final int accessibility_custom_action_20 = 2131296293;
    public static final int accessibility_custom_action_21 = 2131296294;
    public static final int accessibility_custom_action_22 = 2131296295;
    public static final int accessibility_custom_action_23 = 2131296296;
    public static final int accessibility_custom_action_24 = 2131296297;
    public static final int accessibility_custom_action_25 = 2131296298;
    public static final int accessibility_custom_action_26 = 2131296299;
    public static final int accessibility_custom_action_27 = 2131296300;
    public static final int accessibility_custom_action_28 = 2131296301;
    public static final int accessibility_custom_action_29 = 2131296302;
    public static final int accessibility_custom_action_3 = 2131296303;
    public static final int accessibility_custom_action_30 = 2131296304;
    public static final int accessibility_custom_action_31 = 2131296305;
    public static final int accessibility_custom_action_4 = 2131296306;
    public static final int accessibility_custom_action_5 = 2131296307;
    public static final int accessibility_custom_action_6 = 2131296308;
    public static final int accessibility_custom_action_7 = 2131296309;
    public static final int accessibility_custom_action_8 = 2131296310;
    public static final int accessibility_custom_action_9 = 2131296311;
    /**
     * action0 is a separate field from the accessibility_custom_action_0 entry above. A trailing
     * digit in a name does not place a field in any numeric sequence here.
     */
    public static final int action0 = 2131296312;
    public static final int action_bar = 2131296313;
    public static final int action_bar_activity_content = 2131296314;
    public static final int action_bar_container = 2131296315;
    public static final int action_bar_root = 2131296316;
    public static final int action_bar_spinner = 2131296317;
    public static final int action_bar_subtitle = 2131296318;
    public static final int action_bar_title = 2131296319;
    public static final int action_container = 2131296320;
    public static final int action_context_bar = 2131296321;
    public static final int action_divider = 2131296322;
    public static final int action_image = 2131296323;
    public static final int action_menu_divider = 2131296324;
    public static final int action_menu_presenter = 2131296325;
    public static final int action_mode_bar = 2131296326;
    public static final int action_mode_bar_stub = 2131296327;
    public static final int action_mode_close_button = 2131296328;
    public static final int action_text = 2131296329;
    public static final int actions = 2131296330;
    public static final int activity_chooser_view_content = 2131296331;
    /**
     * From add onward the fields are lower-case names, still in character-code order. Here an
     * underscore (code 95) sorts after any capital letter, which is why btnCancel and btnSubmit
     * come before btn_back.
     */
    public static final int add = 2131296339;
    public static final int alertTitle = 2131296343;
    public static final int alertdialogcomfirm_view = 2131296344;
    public static final int always = 2131296346;
    public static final int async = 2131296347;
    public static final int attachPopupContainer = 2131296348;
    public static final int auto = 2131296349;
    public static final int baseline = 2131296351;
    public static final int beginning = 2131296352;
    public static final int bgaqrcode_camera_preview = 2131296353;
    public static final int blocking = 2131296354;
    public static final int both_month_week_view = 2131296356;
    /**
     * bottom (2131296357) and bottomPopupContainer are separate from BOTTOM_END and BOTTOM_START.
     * Each name resolves only to its own value, whatever its spelling resembles.
     */
    public static final int bottom = 2131296357;
    public static final int bottomPopupContainer = 2131296358;
    public static final int btn = 2131296359;
    /**
     * btnCancel (2131296360), cancel_action, cancel_button (2131296447), iv_cancel (2131296615)
     * and tv_cancel (2131297157) are five different numbers. A lookup succeeds only with the exact
     * constant for the view in question, not with any cancel-like name.
     */
    public static final int btnCancel = 2131296360;
    public static final int btnSubmit = 2131296362;
    public static final int btn_back = 2131296373;
    public static final int btn_close = 2131296376;
    public static final int btn_connect = 2131296377;
    public static final int btn_determine = 2131296381;
    public static final int btn_done = 2131296383;
    public static final int btn_know = 2131296390;
    public static final int btn_net_refresh = 2131296399;
    public static final int btn_ok = 2131296402;
    public static final int btn_select_day_back = 2131296407;
    public static final int btn_select_year_back = 2131296411;
    public static final int btn_tv = 2131296437;
    public static final int buttonPanel = 2131296442;
    public static final int camera_front_and_back = 2131296444;
    public static final int camera_preview = 2131296445;
    public static final int cancel_action = 2131296446;
    public static final int cancel_button = 2131296447;
    public static final int category_btn = 2131296448;
    /**
     * center, centerPopupContainer and text_center are three independent values. Sharing a word in
     * their names does not make them related numbers.
     */
    public static final int center = 2131296449;
    public static final int centerPopupContainer = 2131296450;
    public static final int check_view = 2131296458;
    public static final int checkbox = 2131296459;
    public static final int checked = 2131296461;
    public static final int checkmark = 2131296462;
    public static final int chip = 2131296463;
    public static final int chip_group = 2131296464;
    public static final int chronometer = 2131296465;
    public static final int circle = 2131296466;
    public static final int clear_text = 2131296467;
    public static final int collapseActionView = 2131296472;
    public static final int column = 2131296473;
    public static final int column_reverse = 2131296474;
    public static final int comet = 2131296475;
    public static final int commit = 2131296476;
    public static final int confirm_button = 2131296477;
    public static final int container = 2131296478;
    public static final int content = 2131296479;
    public static final int contentPanel = 2131296480;
    public static final int content_container = 2131296481;
    public static final int coordinator = 2131296482;
    public static final int cover = 2131296483;
    public static final int custom = 2131296484;
    public static final int customPanel = 2131296485;
    public static final int cut = 2131296486;
    /**
     * dataBinding (2131296488) and BaseQuickAdapter_databinding_support (2131296260) are separate
     * identifiers. Names that mention the same feature are not aliases for one value.
     */
    public static final int dataBinding = 2131296488;
    public static final int date_picker_actions = 2131296489;
    public static final int day = 2131296490;
    public static final int decor_content_parent = 2131296491;
    public static final int default_activity_button = 2131296492;
    public static final int default_mode = 2131296493;
    public static final int design_bottom_sheet = 2131296494;
    public static final int design_menu_item_action_area = 2131296495;
    public static final int design_menu_item_action_area_stub = 2131296496;
    public static final int design_menu_item_text = 2131296497;
    public static final int design_navigation_view = 2131296498;
    public static final int dialog_button = 2131296499;
    public static final int dialog_cancel_btn = 2131296500;
    public static final int dialog_confirm_btn = 2131296501;
    public static final int disableHome = 2131296504;
    public static final int disabled = 2131296505;
    public static final int dividerView = 2131296506;
    public static final int done = 2131296507;
    public static final int drawerContentContainer = 2131296513;
    public static final int drawerLayout = 2131296514;
    public static final int dropdown_menu = 2131296515;
    public static final int edit_query = 2131296524;
    public static final int emptyImg = 2131296527;
    /**
     * end (2131296528), end_padder and BOTTOM_END are distinct, and so are start and flex_start
     * below. No field here stands for another by naming pattern.
     */
    public static final int end = 2131296528;
    public static final int end_padder = 2131296529;
    public static final int et_code = 2131296532;
    public static final int et_input = 2131296533;
    public static final int expand = 2131296535;
    public static final int expand_activities_button = 2131296536;
    public static final int expand_collapse = 2131296537;
    public static final int expandable_text = 2131296538;
    public static final int expanded_menu = 2131296539;
    public static final int fade = 2131296540;
    public static final int fill = 2131296541;
    public static final int filled = 2131296544;
    public static final int filter_chip = 2131296545;
    public static final int firstLoadImage = 2131296546;
    public static final int first_day_of_month = 2131296547;
    public static final int fixed = 2131296549;
    public static final int flex_end = 2131296550;
    public static final int flex_start = 2131296551;
    public static final int footer = 2131296552;
    public static final int forever = 2131296553;
    public static final int frameContent = 2131296555;
    public static final int ghost_view = 2131296557;
    public static final int ghost_view_holder = 2131296558;
    public static final int giftNum = 2131296559;
    /**
     * Fields ending in tag, such as glide_tag and srl_tag, can be passed as the key to
     * View.setTag(int, Object). The platform accepts only resource identifiers as such keys.
     * Because every value in this class is unique, two different fields used as keys on the same
     * view never overwrite each other's stored object.
     */
    public static final int glide_custom_view_target_tag = 2131296560;
    public static final int glide_tag = 2131296561;
    /**
     * gone (2131296562), invisible (2131296602) and visible (2131297330) are identifiers, not the
     * View visibility flags. View.GONE is 8, View.INVISIBLE is 4 and View.VISIBLE is 0, so passing
     * R$id.gone to setVisibility would hand over an unrelated number.
     */
    public static final int gone = 2131296562;
    public static final int grid = 2131296563;
    public static final int group_divider = 2131296564;
    public static final int home = 2131296569;
    public static final int homeAsUp = 2131296570;
    /**
     * horizontal (2131296571) and vertical (2131297309) are identifiers too, not the orientation
     * constants of LinearLayout, which are 0 and 1. They must not be used where an orientation
     * value is expected.
     */
    public static final int horizontal = 2131296571;
    public static final int hour = 2131296572;
    public static final int icon = 2131296573;
    public static final int icon_group = 2131296574;
    public static final int ifRoom = 2131296576;
    public static final int image = 2131296577;
    public static final int image_grid = 2131296578;
    public static final int image_view_crop = 2131296579;
    public static final int image_view_logo = 2131296580;
    public static final int image_view_state_aspect_ratio = 2131296581;
    public static final int image_view_state_rotate = 2131296582;
    public static final int image_view_state_scale = 2131296583;
    public static final int img_arrow = 2131296584;
    public static final int img_camera_capture = 2131296585;
    public static final int img_camera_gallery = 2131296586;
    public static final int img_init_loading = 2131296589;
    public static final int img_mark = 2131296590;
    public static final int img_toast_picture = 2131296592;
    public static final int img_trans_loading = 2131296593;
    public static final int immersion_fits_layout_overlap = 2131296594;
    public static final int immersion_navigation_bar_view = 2131296595;
    public static final int immersion_status_bar_view = 2131296596;
    public static final int indicator = 2131296598;
    public static final int indicator_container = 2131296599;
    public static final int info = 2131296600;
    public static final int inside = 2131296601;
    public static final int invisible = 2131296602;
    public static final int italic = 2131296603;
    public static final int item_img = 2131296604;
    public static final int item_info = 2131296605;
    public static final int item_title = 2131296606;
    /**
     * item_touch_helper_previous_elevation, like the other tag-style names, is an int key and not
     * an elevation value. Reading it as a number of pixels or a float would be meaningless.
     */
    public static final int item_touch_helper_previous_elevation = 2131296607;
    public static final int iv_cancel = 2131296615;
    public static final int iv_finish = 2131296624;
    public static final int iv_image = 2131296630;
    public static final int labeled = 2131296679;
    public static final int largeLabel = 2131296680;
    public static final int last_select_day = 2131296681;
    public static final int last_select_day_ignore_current = 2131296682;
    public static final int lay_down = 2131296683;
    public static final int layout_aspect_ratio = 2131296684;
    public static final int layout_list = 2131296685;
    public static final int layout_rotate_wheel = 2131296687;
    public static final int layout_scale_wheel = 2131296688;
    public static final int layout_toast = 2131296689;
    /**
     * left, leftImg, leftLayout and ll_left are four separate values, just as right, rightLayout,
     * right_icon, right_img, right_side, right_text and ll_right are further down. Each view
     * lookup must use the one field that matches.
     */
    public static final int left = 2131296690;
    public static final int leftImg = 2131296691;
    public static final int leftLayout = 2131296692;
    public static final int line = 2131296694;
    public static final int line1 = 2131296695;
    public static final int line3 = 2131296696;
    public static final int listMode = 2131296697;
    public static final int list_item = 2131296698;
    public static final int ll_agree = 2131296701;
    public static final int ll_bottom = 2131296702;
    public static final int ll_code = 2131296705;
    public static final int ll_dialog_date = 2131296710;
    public static final int ll_dialog_share_confirm = 2131296711;
    public static final int ll_divider = 2131296712;
    public static final int ll_left = 2131296721;
    public static final int ll_not_agree = 2131296730;
    public static final int ll_right = 2131296735;
    public static final int ll_select_day = 2131296739;
    public static final int ll_select_year = 2131296740;
    public static final int ll_title_bar = 2131296750;
    public static final int ll_week = 2131296754;
    /**
     * The three load_more_ fields hold the consecutive values 2131296757 to 2131296759. That
     * adjacency comes from their spelling, so it must not be used to step between the views they
     * identify.
     */
    public static final int load_more_load_end_view = 2131296757;
    public static final int load_more_load_fail_view = 2131296758;
    public static final int load_more_loading_view = 2131296759;
    public static final int loading_progress = 2131296760;
    public static final int loading_text = 2131296761;
    public static final int m_rv_dialog_calendar = 2131296764;
    public static final int m_tv_dialog_sel_date = 2131296765;
    public static final int m_tv_dialog_sel_date_title = 2131296766;
    public static final int main_layout = 2131296767;
    public static final int mask = 2131296769;
    public static final int masked = 2131296770;
    public static final int media_actions = 2131296772;
    public static final int menu_crop = 2131296774;
    public static final int menu_loader = 2131296775;
    public static final int message = 2131296776;
    public static final int middle = 2131296777;
    public static final int min = 2131296778;
    public static final int mini = 2131296779;
    public static final int mode_all = 2131296784;
    public static final int mode_fix = 2131296785;
    public static final int mode_only_current = 2131296786;
    public static final int mon = 2131296787;
    public static final int month = 2131296788;
    public static final int month_grid = 2131296789;
    public static final int month_navigation_bar = 2131296790;
    public static final int month_navigation_fragment_toggle = 2131296791;
    public static final int month_navigation_next = 2131296792;
    public static final int month_navigation_previous = 2131296793;
    public static final int month_title = 2131296794;
    /**
     * The twenty mtrl_ fields that start here run without a gap from 2131296795 to 2131296814,
     * twenty values for twenty names. Even within such a run, each field should be referenced by
     * name rather than computed from the first.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131296795;
    public static final int mtrl_calendar_days_of_week = 2131296796;
    public static final int mtrl_calendar_frame = 2131296797;
    public static final int mtrl_calendar_main_pane = 2131296798;
    public static final int mtrl_calendar_months = 2131296799;
    public static final int mtrl_calendar_selection_frame = 2131296800;
    public static final int mtrl_calendar_text_input_frame = 2131296801;
    public static final int mtrl_calendar_year_selector_frame = 2131296802;
    public static final int mtrl_card_checked_layer_id = 2131296803;
    public static final int mtrl_child_content_container = 2131296804;
    public static final int mtrl_internal_children_alpha_tag = 2131296805;
    public static final int mtrl_picker_fullscreen = 2131296806;
    public static final int mtrl_picker_header = 2131296807;
    public static final int mtrl_picker_header_selection_text = 2131296808;
    public static final int mtrl_picker_header_title_and_selection = 2131296809;
    public static final int mtrl_picker_header_toggle = 2131296810;
    public static final int mtrl_picker_text_input_date = 2131296811;
    public static final int mtrl_picker_text_input_range_end = 2131296812;
    public static final int mtrl_picker_text_input_range_start = 2131296813;
    public static final int mtrl_picker_title_text = 2131296814;
    /**
     * multi_mode, single_mode and range_mode are identifiers whose values are 2131296815,
     * 2131296967 and 2131296871. They carry no ordering or flag bits, so they cannot be combined
     * with bitwise OR to express several modes at once.
     */
    public static final int multi_mode = 2131296815;
    public static final int multiply = 2131296816;
    public static final int name = 2131296817;
    public static final int navigation_header_container = 2131296818;
    public static final int never = 2131296819;
    public static final int none = 2131296821;
    public static final int normal = 2131296822;
    public static final int notification_background = 2131296823;
    public static final int notification_main_column = 2131296824;
    public static final int notification_main_column_container = 2131296825;
    public static final int nowrap = 2131296826;
    public static final int numMeanText = 2131296827;
    public static final int off = 2131296828;
    public static final int on = 2131296829;
    public static final int onAttachStateChangeListener = 2131296830;
    public static final int onDateChanged = 2131296831;
    public static final int only_month_view = 2131296832;
    public static final int only_week_view = 2131296833;
    /**
     * options1, options2 and options3 occupy 2131296835 to 2131296837, and optionspicker follows
     * at 2131296838. The run exists only because of sort order, so code that adds 1 to options1 to
     * reach options2 would break once any name sorting between them received a value.
     */
    public static final int options1 = 2131296835;
    public static final int options2 = 2131296836;
    public static final int options3 = 2131296837;
    public static final int optionspicker = 2131296838;
    public static final int outline = 2131296839;
    public static final int outmost_container = 2131296840;
    public static final int packed = 2131296843;
    public static final int pager = 2131296844;
    public static final int parallax = 2131296845;
    public static final int parent = 2131296846;
    public static final int parentPanel = 2131296847;
    public static final int parent_matrix = 2131296848;
    public static final int password_toggle = 2131296849;
    public static final int path = 2131296850;
    public static final int percent = 2131296852;
    public static final int permission_dialog_list_scroll = 2131296853;
    public static final int permission_dialog_message = 2131296854;
    public static final int permission_dialog_title = 2131296855;
    public static final int photoViewContainer = 2131296857;
    public static final int pin = 2131296858;
    public static final int placeholderView = 2131296859;
    public static final int pressed = 2131296860;
    public static final int progressBar = 2131296862;
    public static final int progress_bar_parent = 2131296863;
    public static final int progress_circular = 2131296865;
    public static final int progress_horizontal = 2131296866;
    public static final int pull_out = 2131296867;
    public static final int radio = 2131296869;
    public static final int range_mode = 2131296871;
    /**
     * recyclerView (2131296875) and rv_topbar (2131296924) are independent. Code expecting a list
     * view must name the exact field rather than any name that looks similar.
     */
    public static final int recyclerView = 2131296875;
    public static final int right = 2131296881;
    public static final int rightLayout = 2131296882;
    public static final int right_icon = 2131296883;
    public static final int right_img = 2131296884;
    public static final int right_side = 2131296885;
    public static final int right_text = 2131296886;
    public static final int ripple = 2131296887;
    public static final int rl_content = 2131296891;
    public static final int rl_net_error_root = 2131296896;
    public static final int rl_no_data_root = 2131296898;
    public static final int rl_parent = 2131296900;
    public static final int rl_save = 2131296905;
    public static final int rl_select_day_save = 2131296907;
    public static final int rl_select_year_save = 2131296908;
    /**
     * root (2131296918) and rootView (2131296919) are neighbouring but different identifiers. A
     * view found with one will not be found with the other.
     */
    public static final int root = 2131296918;
    public static final int rootView = 2131296919;
    public static final int rotate_scroll_wheel = 2131296920;
    public static final int rounded = 2131296921;
    public static final int row = 2131296922;
    public static final int row_reverse = 2131296923;
    public static final int rv_topbar = 2131296924;
    public static final int sat = 2131296925;
    public static final int save_non_transition_alpha = 2131296927;
    public static final int save_overlay_view = 2131296928;
    public static final int scale = 2131296929;
    public static final int scale_scroll_wheel = 2131296930;
    public static final int screen = 2131296931;
    public static final int scrollIndicatorDown = 2131296933;
    public static final int scrollIndicatorUp = 2131296934;
    /**
     * scrollView (2131296935) and scroll_view (2131296936) differ only by an underscore and a
     * capital, yet each holds its own number. Swapping them still compiles, so the mistake would
     * surface only as a failed lookup at run time.
     */
    public static final int scrollView = 2131296935;
    public static final int scroll_view = 2131296936;
    public static final int scrollable = 2131296937;
    public static final int search_badge = 2131296938;
    public static final int search_bar = 2131296939;
    public static final int search_button = 2131296940;
    public static final int search_close_btn = 2131296941;
    public static final int search_edit_frame = 2131296942;
    public static final int search_go_btn = 2131296943;
    public static final int search_mag_icon = 2131296944;
    public static final int search_plate = 2131296945;
    public static final int search_src_text = 2131296946;
    public static final int search_voice_btn = 2131296947;
    public static final int second = 2131296948;
    public static final int selectLayout = 2131296949;
    public static final int select_date = 2131296950;
    public static final int select_day = 2131296951;
    public static final int select_day_done = 2131296952;
    public static final int select_dialog_listview = 2131296953;
    public static final int select_normal_day = 2131296954;
    public static final int select_periods_day = 2131296955;
    public static final int select_year = 2131296956;
    public static final int select_year_done = 2131296957;
    public static final int selected = 2131296959;
    public static final int shortcut = 2131296962;
    public static final int showCustom = 2131296963;
    public static final int showHome = 2131296964;
    public static final int showTitle = 2131296965;
    public static final int shrink = 2131296966;
    public static final int single_mode = 2131296967;
    public static final int size = 2131296969;
    public static final int slide = 2131296971;
    public static final int smallLabel = 2131296979;
    public static final int snackbar_action = 2131296980;
    public static final int snackbar_text = 2131296981;
    public static final int space_around = 2131296984;
    public static final int space_between = 2131296985;
    public static final int space_evenly = 2131296986;
    public static final int spacer = 2131296987;
    public static final int split_action_bar = 2131296988;
    public static final int spread = 2131296989;
    public static final int spread_inside = 2131296990;
    public static final int src_atop = 2131296991;
    public static final int src_in = 2131296992;
    public static final int src_over = 2131296993;
    /**
     * The srl_classics_ fields and srl_tag occupy the consecutive values 2131296994 to 2131296999.
     * The next field, start, jumps to 2131297011, another sign that the numbering has gaps.
     */
    public static final int srl_classics_arrow = 2131296994;
    public static final int srl_classics_center = 2131296995;
    public static final int srl_classics_progress = 2131296996;
    public static final int srl_classics_title = 2131296997;
    public static final int srl_classics_update = 2131296998;
    public static final int srl_tag = 2131296999;
    public static final int start = 2131297011;
    public static final int state_aspect_ratio = 2131297012;
    public static final int state_rotate = 2131297013;
    public static final int state_scale = 2131297014;
    public static final int status_bar_latest_event_content = 2131297015;
    public static final int stretch = 2131297016;
    public static final int submenuarrow = 2131297017;
    public static final int submit_area = 2131297018;
    public static final int sun = 2131297019;
    public static final int sv_privacy_policy = 2131297020;
    /**
     * system (2131297052) is followed directly by tabMode (2131297053), but it comes after a jump
     * from sv_privacy_policy at 2131297020. Such jumps are why no value here can be predicted from
     * its neighbours.
     */
    public static final int system = 2131297052;
    public static final int tabMode = 2131297053;
    /**
     * The eight tag_ fields run from 2131297062 to 2131297069. Being unique, each can key a
     * separate object on one view through setTag(int, Object) without collisions among them.
     */
    public static final int tag_accessibility_actions = 2131297062;
    public static final int tag_accessibility_clickable_spans = 2131297063;
    public static final int tag_accessibility_heading = 2131297064;
    public static final int tag_accessibility_pane_title = 2131297065;
    public static final int tag_screen_reader_focusable = 2131297066;
    public static final int tag_transition_group = 2131297067;
    public static final int tag_unhandled_key_event_manager = 2131297068;
    public static final int tag_unhandled_key_listeners = 2131297069;
    public static final int test_checkbox_android_button_tint = 2131297070;
    public static final int test_checkbox_app_button_tint = 2131297071;
    /**
     * text (2131297072) and text2 (2131297073) are separate identifiers. The digit does not make
     * text2 the second element of any sequence that text begins.
     */
    public static final int text = 2131297072;
    public static final int text2 = 2131297073;
    public static final int textSpacerNoButtons = 2131297075;
    public static final int textSpacerNoTitle = 2131297076;
    public static final int textWatcher = 2131297078;
    public static final int text_center = 2131297079;
    public static final int text_input_end_icon = 2131297080;
    public static final int text_input_start_icon = 2131297081;
    public static final int text_view_rotate = 2131297082;
    public static final int text_view_scale = 2131297083;
    public static final int textinput_counter = 2131297084;
    public static final int textinput_error = 2131297085;
    public static final int textinput_helper_text = 2131297086;
    public static final int time = 2131297087;
    public static final int timepicker = 2131297088;
    public static final int tips_text = 2131297089;
    public static final int tips_title = 2131297090;
    public static final int tips_top_icon = 2131297091;
    public static final int title = 2131297092;
    public static final int titleDividerNoCustom = 2131297093;
    public static final int titleRelative = 2131297094;
    public static final int title_container = 2131297096;
    public static final int title_template = 2131297097;
    public static final int toolbar = 2131297098;
    public static final int toolbar_root = 2131297099;
    public static final int toolbar_title = 2131297100;
    public static final int top = 2131297101;
    public static final int topPanel = 2131297102;
    public static final int touch_outside = 2131297103;
    public static final int transition_current_scene = 2131297104;
    public static final int transition_layout_save = 2131297105;
    public static final int transition_position = 2131297106;
    public static final int transition_scene_layoutid_cache = 2131297107;
    public static final int transition_transform = 2131297108;
    /**
     * tvContent and tvTitle (2131297109, 2131297110) are distinct from tv_content (2131297172) and
     * tv_title (2131297264). Camel-case and underscore spellings never refer to the same value
     * here.
     */
    public static final int tvContent = 2131297109;
    public static final int tvTitle = 2131297110;
    public static final int tv_bottomsheet_cancel_com_takephoto = 2131297147;
    public static final int tv_bottomsheet_delphoto = 2131297148;
    public static final int tv_bottomsheet_photolist_com_takephoto = 2131297149;
    public static final int tv_bottomsheet_takephoto_com_takephoto = 2131297150;
    public static final int tv_cancel = 2131297157;
    /**
     * tv_code1 to tv_code6 are consecutive, 2131297162 to 2131297167, so tv_code1 + (k - 1) equals
     * tv_codek for k from 1 to 6. Naming each field keeps working if the values are renumbered,
     * because the names are compiled in, whereas the arithmetic would silently address other
     * views. An array of the six named constants avoids that.
     */
    public static final int tv_code1 = 2131297162;
    public static final int tv_code2 = 2131297163;
    public static final int tv_code3 = 2131297164;
    public static final int tv_code4 = 2131297165;
    public static final int tv_code5 = 2131297166;
    public static final int tv_code6 = 2131297167;
    public static final int tv_confirm = 2131297169;
    public static final int tv_content = 2131297172;
    public static final int tv_date = 2131297175;
    public static final int tv_empty = 2131297189;
    public static final int tv_empty_tips = 2131297190;
    public static final int tv_finish = 2131297194;
    public static final int tv_last_continued_menstrual_period = 2131297207;
    public static final int tv_last_interval_menstrual_period = 2131297208;
    public static final int tv_pager_indicator = 2131297224;
    public static final int tv_privacy_policy = 2131297230;
    public static final int tv_privacy_policy_title = 2131297231;
    public static final int tv_prompt = 2131297233;
    public static final int tv_save = 2131297236;
    public static final int tv_text = 2131297259;
    public static final int tv_tips = 2131297261;
    public static final int tv_title = 2131297264;
    public static final int txt_net_error = 2131297278;
    public static final int txt_toast_descrip = 2131297279;
    public static final int txt_toast_title = 2131297280;
    public static final int ucrop = 2131297281;
    public static final int ucrop_frame = 2131297282;
    public static final int ucrop_photobox = 2131297283;
    public static final int umeng_back = 2131297284;
    public static final int umeng_del = 2131297285;
    public static final int umeng_image_edge = 2131297286;
    public static final int umeng_share_btn = 2131297287;
    public static final int umeng_share_icon = 2131297288;
    public static final int umeng_socialize_follow = 2131297289;
    public static final int umeng_socialize_follow_check = 2131297290;
    public static final int umeng_socialize_share_bottom_area = 2131297291;
    public static final int umeng_socialize_share_edittext = 2131297292;
    public static final int umeng_socialize_share_titlebar = 2131297293;
    public static final int umeng_socialize_share_word_num = 2131297294;
    public static final int umeng_socialize_titlebar = 2131297295;
    public static final int umeng_title = 2131297296;
    public static final int umeng_web_title = 2131297297;
    public static final int unchecked = 2131297298;
    public static final int uniform = 2131297299;
    public static final int unlabeled = 2131297300;
    public static final int up = 2131297301;
    public static final int useLogo = 2131297302;
    /**
     * v1 to v6 likewise run from 2131297303 to 2131297308. The same advice applies as for tv_code:
     * gather the named fields in an array rather than offsetting from v1.
     */
    public static final int v1 = 2131297303;
    public static final int v2 = 2131297304;
    public static final int v3 = 2131297305;
    public static final int v4 = 2131297306;
    public static final int v5 = 2131297307;
    public static final int v6 = 2131297308;
    public static final int vertical = 2131297309;
    public static final int view_init_loading = 2131297312;
    public static final int view_net_error = 2131297315;
    /**
     * view_no_data (2131297316) and view_nodata (2131297317) are two different identifiers with
     * near-identical names. Finding a view with one says nothing about whether the other exists.
     */
    public static final int view_no_data = 2131297316;
    public static final int view_nodata = 2131297317;
    public static final int view_offset_helper = 2131297319;
    public static final int view_overlay = 2131297320;
    public static final int view_state_bar = 2131297322;
    /**
     * Each view_stub_ field differs from the view_ field with the same ending. For example,
     * view_stub_init_loading is 2131297325 while view_init_loading is 2131297312, so the two names
     * cannot be used interchangeably.
     */
    public static final int view_stub_content = 2131297323;
    public static final int view_stub_error = 2131297324;
    public static final int view_stub_init_loading = 2131297325;
    public static final int view_stub_nodata = 2131297326;
    public static final int view_stub_toolbar = 2131297327;
    public static final int view_stub_trans_loading = 2131297328;
    public static final int view_trans_loading = 2131297329;
    public static final int visible = 2131297330;
    public static final int vp_month = 2131297331;
    public static final int vp_week = 2131297332;
    public static final int wave = 2131297333;
    public static final int webView = 2131297334;
    public static final int wheelview = 2131297335;
    /**
     * The four wheelview_choices_ fields are ordered by spelling, not by number word: four is
     * 2131297336, one 2131297337, three 2131297338 and two 2131297339. Their suffixes therefore
     * cannot be turned into offsets from wheelview_choices_one.
     */
    public static final int wheelview_choices_four = 2131297336;
    public static final int wheelview_choices_one = 2131297337;
    public static final int wheelview_choices_three = 2131297338;
    public static final int wheelview_choices_two = 2131297339;
    public static final int wheelview_company = 2131297340;
    public static final int wheelview_h = 2131297341;
    public static final int wheelview_hourlabel = 2131297342;
    public static final int wheelview_min = 2131297343;
    public static final int wheelview_minlabel = 2131297344;
    public static final int wheelview_weight = 2131297345;
    public static final int wheelview_weightdecimal = 2131297346;
    public static final int withText = 2131297348;
    public static final int wrap = 2131297349;
    public static final int wrap_content = 2131297350;
    public static final int wrap_reverse = 2131297351;
    public static final int wrapper_controls = 2131297352;
    public static final int wrapper_reset_rotate = 2131297353;
    public static final int wrapper_rotate_by_angle = 2131297354;
    public static final int wrapper_states = 2131297355;
    /**
     * xpopup_divider (2131297356) and xpopup_divider_h (2131297357) are separate values. Neither
     * is derived from the other, despite the suffix.
     */
    public static final int xpopup_divider = 2131297356;
    public static final int xpopup_divider_h = 2131297357;
    /**
     * year closes the list at 2131297358, 1101 above BOTTOM_END. Only 584 constants are declared
     * across that span. Every value is positive and below Integer.MAX_VALUE, so none equals 0 or
     * View.NO_ID, which is -1, and none overflows an int.
     */
    public static final int year = 2131297358;

    /**
     * The private constructor, together with the final modifier, means nothing outside the class
     * can create an instance. Reading a field here is a constant access that javac inlines, so it
     * does not even trigger loading or initialising this class.
     */
    private R$id() {}
}
