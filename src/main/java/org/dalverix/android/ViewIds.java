/*
 * Holds 552 named int constants whose values run without gaps from 2131230720 at ALT to 2131231271
 * at yellowHighlight. Each value is exactly one above the field written before it. There are no
 * methods and no mutable state, so callers simply read the fields. Each field is a static final
 * int with a constant initializer, so the Java compiler copies its number into every class that
 * names it. A changed value therefore reaches other classes only after they are recompiled as
 * well.
 */
package org.dalverix.android;

/**
 * Declared final so no subclass can be made from it. All members are static, so reading a value
 * never needs an instance. No two fields share a value, so any set of them can appear together as
 * case labels in one switch statement. Adding a field with a repeated value would make a switch
 * that lists both names fail to compile.
 */
public final class ViewIds {
    /**
     * Fields are listed in character-code order of their names, and the values follow that
     * listing. Every name starting with an uppercase letter sorts before any name starting with a
     * lowercase one. So ALT through TOP_START take the ten lowest values, 2131230720 to
     * 2131230729. A value can be found as 2131230720 plus the field's zero-based position in the
     * list.
     */
    public static final int ALT = 2131230720;
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    public static final int CTRL = 2131230723;
    public static final int FUNCTION = 2131230724;
    public static final int META = 2131230725;
    public static final int SHIFT = 2131230726;
    public static final int SYM = 2131230727;
    public static final int TOP_END = 2131230728;
    public static final int TOP_START = 2131230729;
    /**
     * The lowercase names continue the same count. about is 2131230730, exactly one above
     * TOP_START, and it begins the long run of lowercase names that fills the rest of the range.
     */
    public static final int about = 2131230730;
    public static final int accessibility_action_clickable_span = 2131230731;
    /**
     * The numbered accessibility_custom_action fields sort as text, not as numbers: _0 and _1 come
     * first, then _10 through _19, then _2, then _20 through _29, and so on. Their values
     * therefore cannot be computed as a base plus the suffix. For example, _0 is 2131230732, _10
     * is 2131230734 and _2 is 2131230744, twelve above _0. The 32 fields fill 2131230732 to
     * 2131230763 with no gaps.
     */
    public static final int accessibility_custom_action_0 = 2131230732;
    public static final int accessibility_custom_action_1 = 2131230733;
    public static final int accessibility_custom_action_10 = 2131230734;
    public static final int accessibility_custom_action_11 = 2131230735;
    public static final int accessibility_custom_action_12 = 2131230736;
    public static final int accessibility_custom_action_13 = 2131230737;
    public static final int accessibility_custom_action_14 = 2131230738;
    public static final int accessibility_custom_action_15 = 2131230739;
    public static final int accessibility_custom_action_16 = 2131230740;
    public static final int accessibility_custom_action_17 = 2131230741;
    public static final int accessibility_custom_action_18 = 2131230742;
    public static final int accessibility_custom_action_19 = 2131230743;
    public static final int accessibility_custom_action_2 = 2131230744;
    public static final int accessibility_custom_action_20 = 2131230745;
    public static final int accessibility_custom_action_21 = 2131230746;
    public static final int accessibility_custom_action_22 = 2131230747;
    public static final int accessibility_custom_action_23 = 2131230748;
    public static final int accessibility_custom_action_24 = 2131230749;
    public static final int accessibility_custom_action_25 = 2131230750;
    public static final int accessibility_custom_action_26 = 2131230751;
    public static final int accessibility_custom_action_27 = 2131230752;
    public static final int accessibility_custom_action_28 = 2131230753;
    public static final int accessibility_custom_action_29 = 2131230754;
    public static final int accessibility_custom_action_3 = 2131230755;
    public static final int accessibility_custom_action_30 = 2131230756;
    public static final int accessibility_custom_action_31 = 2131230757;
    public static final int accessibility_custom_action_4 = 2131230758;
    public static final int accessibility_custom_action_5 = 2131230759;
    public static final int accessibility_custom_action_6 = 2131230760;
    public static final int accessibility_custom_action_7 = 2131230761;
    public static final int accessibility_custom_action_8 = 2131230762;
    public static final int accessibility_custom_action_9 = 2131230763;
    /**
     * action0 sits before action_bar because the digit 0 has a lower character code than the
     * underscore. That is why it gets 2131230764 and action_bar gets 2131230765.
     */
    public static final int action0 = 2131230764;
    public static final int action_bar = 2131230765;
    public static final int action_bar_activity_content = 2131230766;
    public static final int action_bar_container = 2131230767;
    public static final int action_bar_root = 2131230768;
    public static final int action_bar_spinner = 2131230769;
    public static final int action_bar_subtitle = 2131230770;
    public static final int action_bar_title = 2131230771;
    public static final int action_caption = 2131230772;
    public static final int action_container = 2131230773;
    public static final int action_context_bar = 2131230774;
    public static final int action_divider = 2131230775;
    public static final int action_edit = 2131230776;
    public static final int action_image = 2131230777;
    public static final int action_menu_divider = 2131230778;
    public static final int action_menu_presenter = 2131230779;
    public static final int action_mode_bar = 2131230780;
    public static final int action_mode_bar_stub = 2131230781;
    public static final int action_mode_close_button = 2131230782;
    public static final int action_text = 2131230783;
    public static final int actions = 2131230784;
    public static final int activity = 2131230785;
    public static final int activity_chooser_view_content = 2131230786;
    public static final int activity_title_text = 2131230787;
    public static final int add = 2131230788;
    public static final int adjust_height = 2131230789;
    public static final int adjust_width = 2131230790;
    public static final int alertTitle = 2131230791;
    public static final int all = 2131230792;
    public static final int all_btn = 2131230793;
    public static final int always = 2131230794;
    /**
     * appBarLayout comes before appbar because an uppercase B has a lower character code than a
     * lowercase b. So appBarLayout is 2131230795 and appbar is 2131230796. The two are distinct
     * constants even though their names differ only in case and spelling.
     */
    public static final int appBarLayout = 2131230795;
    public static final int appbar = 2131230796;
    public static final int arrow = 2131230797;
    public static final int arrow_down = 2131230798;
    public static final int arrow_up = 2131230799;
    public static final int async = 2131230800;
    public static final int author = 2131230801;
    public static final int author_title = 2131230802;
    public static final int authorize_btn = 2131230803;
    public static final int auto = 2131230804;
    public static final int avatar = 2131230805;
    public static final int barrier = 2131230806;
    public static final int beginning = 2131230807;
    public static final int blocking = 2131230808;
    public static final int blueHighlight = 2131230809;
    public static final int book_title = 2131230810;
    public static final int bottom = 2131230811;
    public static final int bottom_navigation = 2131230812;
    public static final int browser_actions_header_text = 2131230813;
    public static final int browser_actions_menu_item_icon = 2131230814;
    public static final int browser_actions_menu_item_text = 2131230815;
    public static final int browser_actions_menu_items = 2131230816;
    public static final int browser_actions_menu_view = 2131230817;
    public static final int btn_backcolor_style = 2131230818;
    public static final int btn_close = 2131230819;
    public static final int btn_contents = 2131230820;
    public static final int btn_dictionary = 2131230821;
    public static final int btn_google_search = 2131230822;
    public static final int btn_half_speed = 2131230823;
    public static final int btn_highlights = 2131230824;
    public static final int btn_one_and_half_speed = 2131230825;
    public static final int btn_one_x_speed = 2131230826;
    public static final int btn_save_note = 2131230827;
    public static final int btn_text_color_style = 2131230828;
    public static final int btn_text_undeline_style = 2131230829;
    public static final int btn_twox_speed = 2131230830;
    public static final int btn_wikipedia = 2131230831;
    public static final int button = 2131230832;
    public static final int buttonHorizontal = 2131230833;
    public static final int buttonPanel = 2131230834;
    public static final int buttonVertical = 2131230835;
    public static final int buy_btn = 2131230836;
    public static final int calculated_easter_new = 2131230837;
    public static final int calculated_easter_old = 2131230838;
    public static final int calculated_new_date = 2131230839;
    public static final int calculated_old_date = 2131230840;
    public static final int cancel = 2131230841;
    public static final int cancel_action = 2131230842;
    public static final int cancel_button = 2131230843;
    public static final int category_name = 2131230844;
    public static final int center = 2131230845;
    public static final int center_horizontal = 2131230846;
    public static final int center_vertical = 2131230847;
    public static final int center_vertical_guide = 2131230848;
    public static final int chains = 2131230849;
    public static final int checkbox = 2131230850;
    public static final int checked = 2131230851;
    public static final int children = 2131230852;
    public static final int chip = 2131230853;
    public static final int chip_group = 2131230854;
    public static final int chronometer = 2131230855;
    public static final int clear_text = 2131230856;
    public static final int clip_horizontal = 2131230857;
    public static final int clip_vertical = 2131230858;
    public static final int close = 2131230859;
    public static final int collapseActionView = 2131230860;
    public static final int collapse_icon = 2131230861;
    public static final int collapsing_toolbar = 2131230862;
    public static final int confirm_button = 2131230863;
    public static final int container = 2131230864;
    public static final int content = 2131230865;
    /**
     * Suffix order among the content names follows character codes: digits first, then uppercase
     * letters, then the underscore. This gives content1 2131230866, content2 2131230867,
     * contentPanel 2131230868, contentView 2131230869 and content_placeholder 2131230870.
     */
    public static final int content1 = 2131230866;
    public static final int content2 = 2131230867;
    public static final int contentPanel = 2131230868;
    public static final int contentView = 2131230869;
    public static final int content_placeholder = 2131230870;
    public static final int content_switcher = 2131230871;
    public static final int coordinator = 2131230872;
    public static final int copySelection = 2131230873;
    public static final int counter = 2131230874;
    public static final int cover = 2131230875;
    public static final int cover_limit_guide = 2131230876;
    public static final int cover_placeholder = 2131230877;
    public static final int custom = 2131230878;
    public static final int customPanel = 2131230879;
    public static final int cut = 2131230880;
    public static final int dark = 2131230881;
    public static final int dash = 2131230882;
    public static final int dash_activity = 2131230883;
    public static final int dash_drinks = 2131230884;
    public static final int dash_food = 2131230885;
    public static final int date = 2131230886;
    public static final int date_info_container = 2131230887;
    public static final int date_layout = 2131230888;
    public static final int date_picker_actions = 2131230889;
    public static final int date_title = 2131230890;
    public static final int day_of_month = 2131230891;
    public static final int day_of_month_old = 2131230892;
    public static final int day_of_week = 2131230893;
    public static final int decor_content_parent = 2131230894;
    public static final int default_activity_button = 2131230895;
    public static final int defineSelection = 2131230896;
    public static final int deleteHighlight = 2131230897;
    public static final int delimiter = 2131230898;
    public static final int description = 2131230899;
    public static final int description_title = 2131230900;
    public static final int description_top_barrier = 2131230901;
    public static final int design_bottom_sheet = 2131230902;
    public static final int design_menu_item_action_area = 2131230903;
    public static final int design_menu_item_action_area_stub = 2131230904;
    public static final int design_menu_item_text = 2131230905;
    public static final int design_navigation_view = 2131230906;
    public static final int dialog_button = 2131230907;
    public static final int dimensions = 2131230908;
    public static final int direct = 2131230909;
    public static final int disableHome = 2131230910;
    public static final int divider = 2131230911;
    public static final int drinks = 2131230912;
    public static final int drinks_title_text = 2131230913;
    public static final int dropdown_menu = 2131230914;
    public static final int edit_note = 2131230915;
    public static final int edit_query = 2131230916;
    public static final int email = 2131230917;
    public static final int empty_view = 2131230918;
    public static final int end = 2131230919;
    public static final int end_padder = 2131230920;
    public static final int enterAlways = 2131230921;
    public static final int enterAlwaysCollapsed = 2131230922;
    public static final int error_description = 2131230923;
    public static final int error_view = 2131230924;
    public static final int etEmail = 2131230925;
    public static final int etNameAndLastName = 2131230926;
    public static final int etPassword = 2131230927;
    public static final int exitUntilCollapsed = 2131230928;
    public static final int expand_activities_button = 2131230929;
    public static final int expanded_menu = 2131230930;
    public static final int fade = 2131230931;
    public static final int fasting_legend_text = 2131230932;
    public static final int fill = 2131230933;
    public static final int fill_horizontal = 2131230934;
    public static final int fill_vertical = 2131230935;
    public static final int filled = 2131230936;
    public static final int filter_chip = 2131230937;
    public static final int firstHorizontalDivider = 2131230938;
    public static final int firstSectionLayout = 2131230939;
    public static final int first_separator = 2131230940;
    public static final int fitToContents = 2131230941;
    public static final int fixed = 2131230942;
    public static final int folioPageFragment = 2131230943;
    public static final int folioPageViewPager = 2131230944;
    public static final int folioWebView = 2131230945;
    public static final int food = 2131230946;
    public static final int food_title_text = 2131230947;
    public static final int forever = 2131230948;
    public static final int fourth_separator = 2131230949;
    public static final int fragment_container_view_tag = 2131230950;
    public static final int full_screen = 2131230951;
    public static final int funeral_legend_text = 2131230952;
    public static final int ghost_view = 2131230953;
    public static final int ghost_view_holder = 2131230954;
    public static final int glide_custom_view_target_tag = 2131230955;
    public static final int gone = 2131230956;
    public static final int greenHighlight = 2131230957;
    public static final int gregorian_date = 2131230958;
    public static final int group_divider = 2131230959;
    public static final int group_title = 2131230960;
    public static final int groups = 2131230961;
    public static final int header = 2131230962;
    public static final int hideable = 2131230963;
    public static final int highlightScrollView = 2131230964;
    public static final int holiday_legend_text = 2131230965;
    public static final int home = 2131230966;
    public static final int homeAsUp = 2131230967;
    public static final int how_it_works_description = 2131230968;
    public static final int ib_speak = 2131230969;
    public static final int ic_drinks = 2131230970;
    public static final int ic_food = 2131230971;
    public static final int icon = 2131230972;
    public static final int icon_group = 2131230973;
    public static final int icon_only = 2131230974;
    public static final int ifRoom = 2131230975;
    public static final int image = 2131230976;
    public static final int imageView = 2131230977;
    public static final int indicatorLayout = 2131230978;
    public static final int info = 2131230979;
    public static final int info_layout = 2131230980;
    public static final int info_recycler = 2131230981;
    public static final int invisible = 2131230982;
    public static final int italic = 2131230983;
    public static final int itemConfig = 2131230984;
    public static final int itemSearch = 2131230985;
    public static final int itemTts = 2131230986;
    public static final int item_touch_helper_previous_elevation = 2131230987;
    public static final int iv_delete = 2131230988;
    public static final int iv_edit_note = 2131230989;
    public static final int iv_icon = 2131230990;
    public static final int julian_date = 2131230991;
    public static final int label_loading = 2131230992;
    public static final int labeled = 2131230993;
    public static final int lang = 2131230994;
    public static final int lang_title = 2131230995;
    public static final int largeLabel = 2131230996;
    public static final int lay_down = 2131230997;
    public static final int layout_content_highlights = 2131230998;
    public static final int layout_header = 2131230999;
    /**
     * The values reach 2131231000 at layout_loading, which is 280 fields after ALT. This is a
     * handy check on the position rule: 2131230720 plus 280 gives exactly this value.
     */
    public static final int layout_loading = 2131231000;
    public static final int lbl_heading = 2131231001;
    public static final int left = 2131231002;
    public static final int light = 2131231003;
    /**
     * line1 and line3 hold adjacent values, 2131231004 and 2131231005. The numbering follows only
     * the listed names, so the missing suffix leaves no gap or reserved slot between them.
     */
    public static final int line1 = 2131231004;
    public static final int line3 = 2131231005;
    public static final int listMode = 2131231006;
    public static final int list_item = 2131231007;
    public static final int ll_wiki = 2131231008;
    public static final int loading = 2131231009;
    public static final int loadingView = 2131231010;
    public static final int login = 2131231011;
    public static final int main = 2131231012;
    public static final int masked = 2131231013;
    public static final int media_actions = 2131231014;
    public static final int menu_item_donation = 2131231015;
    public static final int menu_item_font = 2131231016;
    public static final int menu_item_log_out = 2131231017;
    public static final int menu_item_notifications = 2131231018;
    public static final int menu_item_privacy_policy = 2131231019;
    public static final int menu_item_rate_app = 2131231020;
    public static final int menu_item_share_app = 2131231021;
    public static final int menu_item_support = 2131231022;
    public static final int menu_recycler = 2131231023;
    public static final int message = 2131231024;
    public static final int middle = 2131231025;
    public static final int mini = 2131231026;
    public static final int minutesLeft = 2131231027;
    public static final int month_grid = 2131231028;
    public static final int month_navigation_bar = 2131231029;
    public static final int month_navigation_fragment_toggle = 2131231030;
    public static final int month_navigation_next = 2131231031;
    public static final int month_navigation_previous = 2131231032;
    public static final int month_title = 2131231033;
    public static final int more = 2131231034;
    public static final int mtrl_calendar_day_selector_frame = 2131231035;
    public static final int mtrl_calendar_days_of_week = 2131231036;
    public static final int mtrl_calendar_frame = 2131231037;
    public static final int mtrl_calendar_main_pane = 2131231038;
    public static final int mtrl_calendar_months = 2131231039;
    public static final int mtrl_calendar_selection_frame = 2131231040;
    public static final int mtrl_calendar_text_input_frame = 2131231041;
    public static final int mtrl_calendar_year_selector_frame = 2131231042;
    public static final int mtrl_card_checked_layer_id = 2131231043;
    public static final int mtrl_child_content_container = 2131231044;
    public static final int mtrl_internal_children_alpha_tag = 2131231045;
    public static final int mtrl_picker_fullscreen = 2131231046;
    public static final int mtrl_picker_header = 2131231047;
    public static final int mtrl_picker_header_selection_text = 2131231048;
    public static final int mtrl_picker_header_title_and_selection = 2131231049;
    public static final int mtrl_picker_header_toggle = 2131231050;
    public static final int mtrl_picker_text_input_date = 2131231051;
    public static final int mtrl_picker_text_input_range_end = 2131231052;
    public static final int mtrl_picker_text_input_range_start = 2131231053;
    public static final int mtrl_picker_title_text = 2131231054;
    public static final int multiply = 2131231055;
    public static final int name = 2131231056;
    public static final int navigation_calendar = 2131231057;
    public static final int navigation_easter_calculator = 2131231058;
    public static final int navigation_header_container = 2131231059;
    public static final int navigation_library = 2131231060;
    public static final int navigation_prayers = 2131231061;
    public static final int navigation_profile = 2131231062;
    public static final int never = 2131231063;
    /**
     * next_btn and next_button are separate constants one apart, 2131231064 and 2131231065. Code
     * that compares an id against one of them will not match the other. The same holds for
     * prev_button at 2131231091 and previous_btn at 2131231092.
     */
    public static final int next_btn = 2131231064;
    public static final int next_button = 2131231065;
    public static final int noScroll = 2131231066;
    public static final int no_network = 2131231067;
    public static final int none = 2131231068;
    public static final int normal = 2131231069;
    public static final int notification_background = 2131231070;
    public static final int notification_main_column = 2131231071;
    public static final int notification_main_column_container = 2131231072;
    public static final int notifications_type_title = 2131231073;
    public static final int off = 2131231074;
    public static final int on = 2131231075;
    public static final int outline = 2131231076;
    public static final int packed = 2131231077;
    public static final int pagesLeft = 2131231078;
    public static final int parallax = 2131231079;
    public static final int parent = 2131231080;
    public static final int parentPanel = 2131231081;
    public static final int parent_matrix = 2131231082;
    public static final int password_toggle = 2131231083;
    public static final int peekHeight = 2131231084;
    public static final int percent = 2131231085;
    public static final int pin = 2131231086;
    public static final int pinkHighlight = 2131231087;
    public static final int play_pause_button = 2131231088;
    /**
     * playback_speed_Layout follows play_pause_button because, after the shared prefix play, the
     * underscore sorts below the letter b. The uppercase L later in the name has no effect on
     * where the field sits.
     */
    public static final int playback_speed_Layout = 2131231089;
    public static final int prayer_text = 2131231090;
    public static final int prev_button = 2131231091;
    public static final int previous_btn = 2131231092;
    public static final int progress = 2131231093;
    public static final int progressBar = 2131231094;
    public static final int progress_circular = 2131231095;
    public static final int progress_horizontal = 2131231096;
    public static final int pull_out = 2131231097;
    public static final int radio = 2131231098;
    public static final int rate = 2131231099;
    public static final int rate_view = 2131231100;
    public static final int rate_view_index_tag = 2131231101;
    /**
     * recycler, recyclerView and recycler_view_menu are three distinct values, 2131231102,
     * 2131231103 and 2131231104. A shorter name that is a prefix of a longer one always sorts
     * first.
     */
    public static final int recycler = 2131231102;
    public static final int recyclerView = 2131231103;
    public static final int recycler_view_menu = 2131231104;
    public static final int refresh = 2131231105;
    public static final int refresh_button = 2131231106;
    public static final int refresh_icon = 2131231107;
    public static final int resend_activation_email = 2131231108;
    public static final int reset = 2131231109;
    public static final int retry = 2131231110;
    public static final int right = 2131231111;
    public static final int right_icon = 2131231112;
    public static final int right_side = 2131231113;
    public static final int rootView = 2131231114;
    public static final int rounded = 2131231115;
    public static final int rv_dict_results = 2131231116;
    public static final int rv_highlights = 2131231117;
    public static final int saint_recycler = 2131231118;
    public static final int sample_text = 2131231119;
    public static final int save_non_transition_alpha = 2131231120;
    public static final int save_overlay_view = 2131231121;
    public static final int scale = 2131231122;
    public static final int screen = 2131231123;
    public static final int scroll = 2131231124;
    public static final int scrollIndicatorDown = 2131231125;
    public static final int scrollIndicatorUp = 2131231126;
    public static final int scrollSeekbar = 2131231127;
    /**
     * scrollView, scroll_view and scrollable are distinct values, 2131231128, 2131231129 and
     * 2131231130. The order follows character codes: uppercase V, then underscore, then lowercase
     * a. A lookup using one spelling never matches the others.
     */
    public static final int scrollView = 2131231128;
    public static final int scroll_view = 2131231129;
    public static final int scrollable = 2131231130;
    public static final int scroller = 2131231131;
    public static final int search_badge = 2131231132;
    public static final int search_bar = 2131231133;
    public static final int search_button = 2131231134;
    public static final int search_close_btn = 2131231135;
    public static final int search_edit_frame = 2131231136;
    public static final int search_go_btn = 2131231137;
    public static final int search_mag_icon = 2131231138;
    public static final int search_plate = 2131231139;
    public static final int search_src_text = 2131231140;
    public static final int search_voice_btn = 2131231141;
    public static final int second_separator = 2131231142;
    public static final int section_title = 2131231143;
    public static final int select_dialog_listview = 2131231144;
    public static final int selected = 2131231145;
    public static final int separator = 2131231146;
    public static final int shadow = 2131231147;
    public static final int share = 2131231148;
    public static final int shareSelection = 2131231149;
    public static final int shortcut = 2131231150;
    public static final int showCustom = 2131231151;
    public static final int showHome = 2131231152;
    public static final int showTitle = 2131231153;
    public static final int signup = 2131231154;
    public static final int skipCollapsed = 2131231155;
    public static final int slide = 2131231156;
    public static final int smallLabel = 2131231157;
    public static final int snackbar_action = 2131231158;
    public static final int snackbar_text = 2131231159;
    public static final int snap = 2131231160;
    public static final int snapMargins = 2131231161;
    public static final int spacer = 2131231162;
    public static final int split_action_bar = 2131231163;
    public static final int spread = 2131231164;
    public static final int spread_inside = 2131231165;
    public static final int src_atop = 2131231166;
    public static final int src_in = 2131231167;
    public static final int src_over = 2131231168;
    public static final int standard = 2131231169;
    public static final int start = 2131231170;
    public static final int status_bar_latest_event_content = 2131231171;
    public static final int status_check = 2131231172;
    public static final int status_icon = 2131231173;
    public static final int story_arrow_image = 2131231174;
    public static final int stretch = 2131231175;
    public static final int strict_fasting_legend_text = 2131231176;
    public static final int submenuarrow = 2131231177;
    public static final int submit_area = 2131231178;
    public static final int swipe_linear_layout = 2131231179;
    public static final int tabMode = 2131231180;
    public static final int tabs = 2131231181;
    public static final int tag_accessibility_actions = 2131231182;
    public static final int tag_accessibility_clickable_spans = 2131231183;
    public static final int tag_accessibility_heading = 2131231184;
    public static final int tag_accessibility_pane_title = 2131231185;
    public static final int tag_screen_reader_focusable = 2131231186;
    public static final int tag_transition_group = 2131231187;
    public static final int tag_unhandled_key_event_manager = 2131231188;
    public static final int tag_unhandled_key_listeners = 2131231189;
    public static final int test_checkbox_android_button_tint = 2131231190;
    public static final int test_checkbox_app_button_tint = 2131231191;
    /**
     * text is a prefix of the names after it, so it sorts first at 2131231192. text2, textEnd and
     * the other text names follow, and the underscore and lowercase variants come after every
     * uppercase suffix.
     */
    public static final int text = 2131231192;
    public static final int text2 = 2131231193;
    public static final int textEnd = 2131231194;
    public static final int textSpacerNoButtons = 2131231195;
    public static final int textSpacerNoTitle = 2131231196;
    public static final int textStart = 2131231197;
    public static final int textView = 2131231198;
    public static final int textViewCount = 2131231199;
    public static final int textViewResult = 2131231200;
    public static final int textViewTitle = 2131231201;
    public static final int text_input_end_icon = 2131231202;
    public static final int text_input_start_icon = 2131231203;
    public static final int textinput_counter = 2131231204;
    public static final int textinput_error = 2131231205;
    public static final int textinput_helper_text = 2131231206;
    public static final int third_separator = 2131231207;
    public static final int time = 2131231208;
    public static final int time_text = 2131231209;
    public static final int title = 2131231210;
    public static final int titleDividerNoCustom = 2131231211;
    public static final int title_end_barrier = 2131231212;
    public static final int title_of_new_date = 2131231213;
    public static final int title_template = 2131231214;
    public static final int title_txt = 2131231215;
    public static final int toolbar = 2131231216;
    public static final int toolbar_layout = 2131231217;
    public static final int top = 2131231218;
    public static final int topPanel = 2131231219;
    public static final int top_buttons = 2131231220;
    public static final int touch_outside = 2131231221;
    public static final int tracks = 2131231222;
    public static final int transition_current_scene = 2131231223;
    public static final int transition_layout_save = 2131231224;
    public static final int transition_position = 2131231225;
    public static final int transition_scene_layoutid_cache = 2131231226;
    public static final int transition_transform = 2131231227;
    /**
     * tvRecoverPassword sorts before tv_def because uppercase R has a lower character code than
     * the underscore. It takes 2131231228, one below tv_def.
     */
    public static final int tvRecoverPassword = 2131231228;
    public static final int tv_def = 2131231229;
    public static final int tv_definition = 2131231230;
    public static final int tv_error = 2131231231;
    public static final int tv_examples = 2131231232;
    public static final int tv_highlight_date = 2131231233;
    public static final int tv_note = 2131231234;
    public static final int tv_title = 2131231235;
    public static final int tv_word = 2131231236;
    public static final int unchecked = 2131231237;
    public static final int underlineHighlight = 2131231238;
    public static final int uniform = 2131231239;
    public static final int unlabeled = 2131231240;
    public static final int up = 2131231241;
    public static final int useLogo = 2131231242;
    public static final int utv_highlight_content = 2131231243;
    /**
     * view, view3, view4 and view5 are consecutive at 2131231244 to 2131231247. The missing view2
     * leaves no hole in the values.
     */
    public static final int view = 2131231244;
    public static final int view3 = 2131231245;
    public static final int view4 = 2131231246;
    public static final int view5 = 2131231247;
    public static final int viewLineBottom = 2131231248;
    /**
     * The view_config fields form one contiguous block, 2131231249 to 2131231257. Their order
     * follows the full names, so the font, ib and iv groups are each kept together by their shared
     * text prefix.
     */
    public static final int view_config_font_andada = 2131231249;
    public static final int view_config_font_lato = 2131231250;
    public static final int view_config_font_lora = 2131231251;
    public static final int view_config_font_raleway = 2131231252;
    public static final int view_config_font_size_seek_bar = 2131231253;
    public static final int view_config_ib_day_mode = 2131231254;
    public static final int view_config_ib_night_mode = 2131231255;
    public static final int view_config_iv_label_font_big = 2131231256;
    public static final int view_config_iv_label_font_small = 2131231257;
    public static final int view_offset_helper = 2131231258;
    public static final int visible = 2131231259;
    public static final int visible_removing_fragment_view_tag = 2131231260;
    public static final int webView = 2131231261;
    public static final int webViewLayout = 2131231262;
    public static final int webViewPager = 2131231263;
    public static final int what_for_description = 2131231264;
    public static final int wide = 2131231265;
    public static final int withText = 2131231266;
    public static final int wrap = 2131231267;
    public static final int wrap_content = 2131231268;
    public static final int wv_wiki = 2131231269;
    public static final int year_title = 2131231270;
    /**
     * yellowHighlight holds the highest value, 2131231271. That is 551 above ALT, which matches
     * 552 fields with no gaps. A new name inserted in sorted position with contiguous numbering
     * would push every later field up by one. Since the values are inlined, each class using a
     * shifted field must then be recompiled.
     */
    public static final int yellowHighlight = 2131231271;
}
