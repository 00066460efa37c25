package com.galrelor.checkin;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int activity_close_exit = 2130771980;

    public static int activity_open_enter = 2130771981;
  }

  public static final class attr {
    private attr() {}

    public static int colorOnOverlay = 2130903308;

    public static int colorOverlay = 2130903327;

    public static int max = 2130903857;

    public static int min = 2130903876;

    public static int progress = 2130904027;

    public static int progressBackgroundColor = 2130904028;

    public static int progressColor = 2130904031;

    public static int startAngle = 2130904152;

    public static int thickness = 2130904305;
  }

  public static final class bool {
    private bool() {}

    public static int large_screen = 2130968579;
  }

  public static final class color {
    private color() {}

    public static int alertText = 2131034139;

    public static int bishop = 2131034147;

    public static int bixby = 2131034148;

    public static int bixby_30 = 2131034149;

    public static int black = 2131034150;

    public static int black_50 = 2131034151;

    public static int cojo = 2131034170;

    public static int colorAccent = 2131034171;

    public static int colorControlHighlight = 2131034172;

    public static int colorHeader = 2131034173;

    public static int colorOnPrimary = 2131034174;

    public static int colorOnSurface = 2131034175;

    public static int colorOverlay = 2131034176;

    public static int colorPrimary = 2131034177;

    public static int colorPrimaryDark = 2131034178;

    public static int colorSurface = 2131034179;

    public static int failure_bg = 2131034225;

    public static int failure_solid = 2131034226;

    public static int grayDark = 2131034230;

    public static int headerText = 2131034231;

    public static int hollister = 2131034234;

    public static int hp_plugin_color_selector = 2131034235;

    public static int islay = 2131034236;

    public static int leffingwell = 2131034237;

    public static int oro = 2131034895;

    public static int oro_dark = 2131034896;

    public static int perko = 2131034897;

    public static int pfeiffer = 2131034898;

    public static int primary_action = 2131034900;

    public static int refugio = 2131034909;

    public static int some_other_color = 2131034917;

    public static int success_bg = 2131034927;

    public static int success_solid = 2131034928;

    public static int textColorPrimary = 2131034935;

    public static int textColorSecondary = 2131034936;

    public static int textInputBackground = 2131034937;

    public static int transparent = 2131034940;

    public static int visits_left_foreground = 2131034943;

    public static int white = 2131034944;

    public static int white_50 = 2131034945;

    public static int windowBackground = 2131034946;
  }

  public static final class dimen {
    private dimen() {}

    public static int client_image_size = 2131099735;

    public static int dialog_fullscreen_padding = 2131099794;

    public static int dialog_fullscreen_padding_bottom = 2131099795;

    public static int dialog_padding = 2131099796;

    public static int divider_size = 2131099799;

    public static int margin_large = 2131100201;

    public static int margin_mini = 2131100202;

    public static int margin_normal = 2131100203;

    public static int margin_small = 2131100204;

    public static int nav_bar_height_percent = 2131100440;

    public static int toolbar_elevation = 2131100464;
  }

  public static final class drawable {
    private drawable() {}

    public static int express_logo = 2131165323;

    public static int ic_add_24px = 2131165325;

    public static int ic_arrow_back_24px = 2131165326;

    public static int ic_checkin = 2131165337;

    public static int ic_checkmark_24dp = 2131165338;

    public static int ic_drawer_sign_out = 2131165344;

    public static int ic_refresh_24dp = 2131165367;

    public static int ic_settings_24dp = 2131165371;

    public static int ic_warning_24dp = 2131165378;

    public static int ic_x_icon = 2131165379;

    public static int mb_logo = 2131165406;

    public static int search = 2131165459;
  }

  public static final class id {
    private id() {}

    public static int action_classListFragment_to_classRosterFragment = 2131296315;

    public static int action_classListFragment_to_settingsFragment = 2131296316;

    public static int action_classRosterFragment_to_clientListFragment = 2131296317;

    public static int action_global_businessListFragment = 2131296321;

    public static int action_global_checkedInDialog = 2131296322;

    public static int action_global_login = 2131296323;

    public static int action_loginFragment_to_nav_graph_ftu = 2131296325;

    public static int action_loginFragment_to_nav_graph_main = 2131296326;

    public static int action_settingsFragment_to_nav_graph_login = 2131296332;

    public static int action_splashFragment_to_nav_graph_ftu = 2131296333;

    public static int action_splashFragment_to_nav_graph_login = 2131296334;

    public static int action_splashFragment_to_nav_graph_main = 2131296335;

    public static int add_client = 2131296340;

    public static int businessListFragment = 2131296375;

    public static int business_list = 2131296376;

    public static int business_logo = 2131296377;

    public static int business_name = 2131296378;

    public static int business_search = 2131296379;

    public static int change_business = 2131296393;

    public static int change_business_space = 2131296394;

    public static int check_in = 2131296395;

    public static int checkedInDialog = 2131296398;

    public static int checked_in = 2131296399;

    public static int classListFragment = 2131296402;

    public static int classRosterFragment = 2131296403;

    public static int class_full = 2131296404;

    public static int class_list = 2131296405;

    public static int class_list_empty = 2131296406;

    public static int class_list_error = 2131296407;

    public static int class_list_reload = 2131296408;

    public static int class_name = 2131296409;

    public static int class_name_space = 2131296410;

    public static int class_reload_space = 2131296411;

    public static int class_room = 2131296412;

    public static int class_time = 2131296413;

    public static int class_time_space = 2131296414;

    public static int clientListFragment = 2131296416;

    public static int client_email = 2131296417;

    public static int client_image = 2131296418;

    public static int client_list = 2131296419;

    public static int client_list_constraint = 2131296420;

    public static int client_list_container = 2131296421;

    public static int client_list_empty = 2131296422;

    public static int client_list_error = 2131296423;

    public static int client_list_reload = 2131296424;

    public static int client_name = 2131296425;

    public static int client_navigation = 2131296426;

    public static int client_reload_space = 2131296427;

    public static int client_search = 2131296428;

    public static int client_status = 2131296429;

    public static int content = 2131296444;

    public static int current_pricing_option = 2131296454;

    public static int current_pricing_option_expiration = 2131296455;

    public static int current_pricing_option_expiration_header = 2131296456;

    public static int current_pricing_option_header = 2131296457;

    public static int current_time = 2131296458;

    public static int dialog_end_guideline = 2131296477;

    public static int dialog_start_guideline = 2131296478;

    public static int done_button = 2131296486;

    public static int empty = 2131296506;

    public static int error_header = 2131296511;

    public static int error_header_section = 2131296512;

    public static int error_header_space = 2131296513;

    public static int error_image_space = 2131296515;

    public static int error_indicator = 2131296516;

    public static int error_profile_image = 2131296518;

    public static int error_title = 2131296520;

    public static int error_top_space = 2131296521;

    public static int ftuFragment = 2131296542;

    public static int guideline_end = 2131296556;

    public static int guideline_start = 2131296557;

    public static int imageView = 2131296574;

    public static int list_item = 2131296596;

    public static int loading_layout = 2131296597;

    public static int location_list = 2131296599;

    public static int location_name = 2131296600;

    public static int login = 2131296601;

    public static int loginFragment = 2131296602;

    public static int login_password = 2131296603;

    public static int login_space = 2131296604;

    public static int login_username = 2131296605;

    public static int logo_space = 2131296606;

    public static int logo_top_guideline = 2131296607;

    public static int mb_logo = 2131296635;

    public static int nav_graph_checkin = 2131296672;

    public static int nav_graph_ftu = 2131296673;

    public static int nav_graph_login = 2131296674;

    public static int nav_graph_main = 2131296675;

    public static int nav_host_fragment = 2131296676;

    public static int passes_left = 2131296726;

    public static int passes_left_description = 2131296727;

    public static int passes_left_divider = 2131296728;

    public static int passes_left_visual = 2131296729;

    public static int progressBar = 2131296744;

    public static int return_to_classes = 2131296753;

    public static int root_view = 2131296763;

    public static int save = 2131296767;

    public static int section_bottom_space = 2131296788;

    public static int section_image_space = 2131296789;

    public static int section_left_space = 2131296790;

    public static int section_passes_space = 2131296791;

    public static int section_right_space = 2131296792;

    public static int section_top_space = 2131296793;

    public static int selectLocationDialog = 2131296796;

    public static int select_location_title = 2131296799;

    public static int selected = 2131296800;

    public static int settings = 2131296804;

    public static int settingsFragment = 2131296805;

    public static int splashFragment = 2131296826;

    public static int spot = 2131296829;

    public static int spot_icon = 2131296833;

    public static int staff_image = 2131296841;

    public static int staff_name = 2131296842;

    public static int staff_space = 2131296843;

    public static int success_header_image = 2131296855;

    public static int success_header_section = 2131296856;

    public static int success_header_space = 2131296857;

    public static int success_profile_image = 2131296858;

    public static int success_section = 2131296859;

    public static int success_title = 2131296860;

    public static int success_top_space = 2131296861;

    public static int swipe_to_refresh = 2131296863;

    public static int textView = 2131296886;

    public static int time_space = 2131296898;

    public static int title = 2131296899;

    public static int toolbar = 2131296903;

    public static int toolbar_title = 2131296904;

    public static int toolbar_title_space = 2131296905;

    public static int welcome = 2131296934;

    public static int welcome_space = 2131296935;
  }

  public static final class layout {
    private layout() {}

    public static int activity_checkin = 2131492892;

    public static int dialog_checked_in = 2131492911;

    public static int dialog_fullscreen = 2131492912;

    public static int dialog_select_location = 2131492913;

    public static int fragment_business_list = 2131492915;

    public static int fragment_class_list = 2131492916;

    public static int fragment_class_roster = 2131492917;

    public static int fragment_client_list = 2131492918;

    public static int fragment_ftu = 2131492919;

    public static int fragment_login = 2131492921;

    public static int fragment_settings = 2131492923;

    public static int fragment_splash = 2131492924;

    public static int view_business_list_item = 2131493005;

    public static int view_card_client_list_item = 2131493006;

    public static int view_checked_in_header = 2131493007;

    public static int view_class_list_item = 2131493008;

    public static int view_client_list_item = 2131493009;

    public static int view_endpoint_list_item = 2131493010;

    public static int view_loading = 2131493013;

    public static int view_location_list_item = 2131493014;
  }

  public static final class menu {
    private menu() {}

    public static int settings = 2131623936;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131689472;

    public static int ic_launcher_background = 2131689473;

    public static int ic_launcher_foreground = 2131689474;

    public static int ic_launcher_round = 2131689475;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph_ftu = 2131755008;

    public static int nav_graph_login = 2131755009;

    public static int nav_graph_main = 2131755010;

    public static int nav_graph_splash = 2131755011;
  }

  public static final class plurals {
    private plurals() {}

    public static int checked_in_pricing_options_visits_left = 2131820544;

    public static int settings_window_display_hours = 2131820546;

    public static int settings_window_display_minutes = 2131820547;
  }

  public static final class raw {
    private raw() {}

    public static int signed_in = 2131886081;

    public static int signed_in_unpaid = 2131886082;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951647;

    public static int business_list_empty = 2131951656;

    public static int business_list_error = 2131951657;

    public static int change_business = 2131951665;

    public static int checked_in_dismiss_dialog = 2131951669;

    public static int checked_in_failure = 2131951670;

    public static int checked_in_pricing_option_expiration_header = 2131951671;

    public static int checked_in_pricing_option_header = 2131951672;

    public static int checked_in_pricing_options_visits_left_infinite = 2131951673;

    public static int checked_in_success = 2131951674;

    public static int choose_location = 2131951675;

    public static int class_full = 2131951676;

    public static int class_list_empty = 2131951677;

    public static int class_list_error = 2131951678;

    public static int class_list_reload = 2131951679;

    public static int class_list_title = 2131951680;

    public static int class_list_toolbar = 2131951681;

    public static int class_time_range = 2131951682;

    public static int class_time_tbd = 2131951683;

    public static int class_with = 2131951684;

    public static int client_check_in = 2131951686;

    public static int client_checked_in = 2131951687;

    public static int client_list_empty = 2131951688;

    public static int client_list_error = 2131951689;

    public static int client_list_error_already_booked = 2131951690;

    public static int client_list_error_scheduling_max_sessions = 2131951691;

    public static int client_list_okay = 2131951692;

    public static int client_list_reload = 2131951693;

    public static int client_not_results = 2131951694;

    public static int client_return = 2131951695;

    public static int client_search = 2131951696;

    public static int client_sign_up = 2131951697;

    public static int client_sign_up_for_class = 2131951698;

    public static int com_crashlytics_android_build_id = 2131951702;

    public static int download = 2131951713;

    public static int find_business = 2131951724;

    public static int ftu = 2131951725;

    public static int login_error = 2131951733;

    public static int login_failed_text = 2131951734;

    public static int logout = 2131951735;

    public static int next = 2131951897;

    public static int password = 2131951900;

    public static int password_empty = 2131951901;

    public static int save_settings = 2131951911;

    public static int setting_check_in_sounds_enabled = 2131951917;

    public static int setting_client_name_display = 2131951918;

    public static int setting_client_name_display_first_last = 2131951919;

    public static int setting_client_name_display_first_last_initial = 2131951920;

    public static int setting_late_sign_in_window = 2131951921;

    public static int setting_late_sign_in_window_description = 2131951922;

    public static int setting_privacy_policy = 2131951923;

    public static int setting_sign_in_window = 2131951924;

    public static int setting_sign_in_window_description = 2131951925;

    public static int setting_sign_out = 2131951926;

    public static int setting_terms_of_service = 2131951927;

    public static int setting_version = 2131951928;

    public static int setting_window_display_hours_and_minutes = 2131951929;

    public static int spot_name = 2131951933;

    public static int switch_accounts_confirmation_body = 2131951941;

    public static int switch_accounts_confirmation_no = 2131951942;

    public static int switch_accounts_confirmation_title = 2131951943;

    public static int switch_accounts_confirmation_yes = 2131951944;

    public static int try_again = 2131951950;

    public static int username = 2131951951;

    public static int username_empty = 2131951952;

    public static int verification_cancel = 2131951955;

    public static int verification_continue = 2131951956;

    public static int verification_not_you = 2131951957;

    public static int verification_password_error = 2131951958;

    public static int verification_subtitle = 2131951959;

    public static int verification_switch_accounts = 2131951960;

    public static int verification_title = 2131951961;

    public static int welcome = 2131951962;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2132017163;

    public static int DefaultTextInput = 2132017444;

    public static int DialogTheme = 2132017445;

    public static int FullscreenDialog = 2132017451;

    public static int FullscreenDialogWindowAnimations = 2132017452;

    public static int HeaderText = 2132017455;

    public static int PreferenceTheme = 2132017521;

    public static int PrimaryActionButton = 2132017525;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CircleProgressBar =
      new int[]{R.attr.max, R.attr.min, R.attr.progress, R.attr.progressBackgroundColor, R.attr.progressColor, R.attr.startAngle, R.attr.thickness};

    public static int CircleProgressBar_max = 0;

    public static int CircleProgressBar_min = 1;

    public static int CircleProgressBar_progress = 2;

    public static int CircleProgressBar_progressBackgroundColor = 3;

    public static int CircleProgressBar_progressColor = 4;

    public static int CircleProgressBar_startAngle = 5;

    public static int CircleProgressBar_thickness = 6;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2132148225;

    public static int pref_settings = 2132148226;
  }
}
