package com.melvoro;

public final class R {
  private R() {}

  public static final class array {
    public static int com_google_firebase_crashlytics_build_ids_arch = 2130903041;

    public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903042;

    public static int com_google_firebase_crashlytics_build_ids_lib = 2130903043;

    private array() {}
  }

  public static final class attr {
    public static int appWidgetInnerRadius = 2130968633;

    public static int appWidgetPadding = 2130968634;

    public static int appWidgetRadius = 2130968635;

    private attr() {}
  }

  public static final class color {
    public static int background = 2131099677;

    public static int black = 2131099684;

    public static int bootsplash_background = 2131099685;

    public static int colorPrimary = 2131099706;

    public static int colorPrimaryDark = 2131099707;

    public static int disabled_black = 2131099762;

    public static int disabled_text = 2131099763;

    public static int disabled_white = 2131099764;

    public static int gray = 2131099772;

    public static int iconBackground = 2131099775;

    public static int importnatBlack = 2131099776;

    public static int importnatWhite = 2131099777;

    public static int light_blue_200 = 2131099778;

    public static int light_blue_50 = 2131099779;

    public static int light_blue_600 = 2131099780;

    public static int light_blue_900 = 2131099781;

    public static int notification_icon_color = 2131100412;

    public static int splashscreen_background = 2131100428;

    public static int time_color = 2131100435;

    public static int white = 2131100463;

    public static int white_button = 2131100464;

    private color() {}
  }

  public static final class dimen {
    public static int widget_margin = 2131166006;

    private dimen() {}
  }

  public static final class drawable {
    public static int app_widget_background = 2131230839;

    public static int big_widget_preview = 2131230843;

    public static int button_basic = 2131230852;

    public static int button_border = 2131230853;

    public static int button_disabled = 2131230854;

    public static int node_modules_reactnativenetworklogger_src_components_images_close = 2131230983;

    public static int node_modules_reactnativenetworklogger_src_components_images_filter = 2131230984;

    public static int node_modules_reactnativenetworklogger_src_components_images_more = 2131230985;

    public static int node_modules_reactnativenetworklogger_src_components_images_search = 2131230986;

    public static int node_modules_reactnativenetworklogger_src_components_images_share = 2131230987;

    public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131230988;

    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131230989;

    public static int node_modules_reactnavigation_stack_src_views_assets_backicon = 2131230990;

    public static int node_modules_reactnavigation_stack_src_views_assets_backiconmask = 2131230991;

    public static int node_modules_rnmapbox_maps_src_assets_heading = 2131230992;

    public static int notification_icon = 2131231000;

    public static int radius_background = 2131231009;

    public static int sign_in_border = 2131231012;

    public static int signin_logo = 2131231013;

    public static int small_widget_preview = 2131231014;

    public static int splashscreen = 2131231015;

    public static int splashscreen_image = 2131231016;

    public static int src_assets_confetticolor = 2131231017;

    public static int src_assets_confettinocolor = 2131231018;

    public static int src_assets_forceupdatedark = 2131231019;

    public static int src_assets_forceupdatelight = 2131231020;

    public static int src_assets_greenmarker = 2131231021;

    public static int src_assets_nosuggestedmissingpunchesicon = 2131231022;

    public static int src_assets_optionalupdate = 2131231023;

    public static int src_assets_tibbisliderar1 = 2131231024;

    public static int src_assets_tibbisliderar2 = 2131231025;

    public static int src_assets_tibbisliderar3 = 2131231026;

    public static int src_assets_tibbislideren1 = 2131231027;

    public static int src_assets_tibbislideren2 = 2131231028;

    public static int src_assets_tibbislideren3 = 2131231029;

    public static int src_assets_zenhrlogodarkgif = 2131231030;

    public static int src_assets_zenhrlogogif = 2131231031;

    public static int zen = 2131231056;

    private drawable() {}
  }

  public static final class font {
    public static int almarai = 2131296256;

    public static int almaraibold = 2131296257;

    public static int almarairegular = 2131296258;

    public static int inter = 2131296259;

    public static int interbold = 2131296260;

    public static int interextrabold = 2131296261;

    private font() {}
  }

  public static final class id {
    public static int btn1 = 2131361918;

    public static int btn2 = 2131361919;

    public static int btn3 = 2131361920;

    public static int btn4 = 2131361921;

    public static int btn5 = 2131361922;

    public static int btn6 = 2131361923;

    public static int btn7 = 2131361924;

    public static int btn8 = 2131361925;

    public static int btn9 = 2131361926;

    public static int clockInButtonSmall = 2131361951;

    public static int clockInView = 2131361952;

    public static int clockInView22 = 2131361953;

    public static int clockInWidgetTextView = 2131361954;

    public static int clockInWidgetTextViewDesc = 2131361955;

    public static int clockingTVTitle = 2131361956;

    public static int container = 2131361964;

    public static int dbtn1 = 2131361984;

    public static int dbtn2 = 2131361985;

    public static int dbtn3 = 2131361986;

    public static int dbtn4 = 2131361987;

    public static int dbtn5 = 2131361988;

    public static int dbtn6 = 2131361989;

    public static int dbtn7 = 2131361990;

    public static int dbtn8 = 2131361991;

    public static int dname1 = 2131362012;

    public static int dname2 = 2131362013;

    public static int dname3 = 2131362014;

    public static int dname4 = 2131362015;

    public static int dtext1 = 2131362026;

    public static int dtext2 = 2131362027;

    public static int dtext3 = 2131362028;

    public static int dtext4 = 2131362029;

    public static int dtext5 = 2131362030;

    public static int dtext6 = 2131362031;

    public static int dtext7 = 2131362032;

    public static int dtext8 = 2131362033;

    public static int dtime1 = 2131362034;

    public static int dtime2 = 2131362035;

    public static int dtime3 = 2131362036;

    public static int dtime4 = 2131362037;

    public static int dtime5 = 2131362038;

    public static int dtime6 = 2131362039;

    public static int dtime7 = 2131362040;

    public static int dtime8 = 2131362041;

    public static int firstRow = 2131362072;

    public static int img = 2131362123;

    public static int loggedIn = 2131362153;

    public static int logo = 2131362154;

    public static int name1 = 2131362221;

    public static int name2 = 2131362222;

    public static int name3 = 2131362223;

    public static int name4 = 2131362224;

    public static int notLoggedIn = 2131362241;

    public static int overlay_image_view = 2131362256;

    public static int row1 = 2131362300;

    public static int row2 = 2131362301;

    public static int row3 = 2131362302;

    public static int row4 = 2131362303;

    public static int secondRow = 2131362340;

    public static int signInBtn = 2131362351;

    public static int specialCaseRow1 = 2131362362;

    public static int specialCaseRow2 = 2131362363;

    public static int text1 = 2131362406;

    public static int text2 = 2131362407;

    public static int text3 = 2131362408;

    public static int text4 = 2131362409;

    public static int text5 = 2131362410;

    public static int text6 = 2131362411;

    public static int text7 = 2131362412;

    public static int text8 = 2131362413;

    public static int time1 = 2131362433;

    public static int time2 = 2131362434;

    public static int time3 = 2131362435;

    public static int time4 = 2131362436;

    public static int time5 = 2131362437;

    public static int time6 = 2131362438;

    public static int time7 = 2131362439;

    public static int time8 = 2131362440;

    public static int melvoRoWidget = 2131362503;

    public static int zenWidget = 2131362504;

    private id() {}
  }

  public static final class integer {
    public static int react_native_dev_server_port = 2131427398;

    public static int react_native_inspector_proxy_port = 2131427399;

    private integer() {}
  }

  public static final class layout {
    public static int overlay_layout = 2131558524;

    public static int zen_widget_base = 2131558542;

    public static int zen_widget_clockin = 2131558543;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

    private mipmap() {}
  }

  public static final class raw {
    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_antdesign = 2131886082;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_entypo = 2131886083;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_evilicons = 2131886084;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_feather = 2131886085;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_fontisto = 2131886086;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_foundation = 2131886087;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_ionicons = 2131886088;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialcommunityicons = 2131886089;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_materialicons = 2131886090;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_octicons = 2131886091;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_simplelineicons = 2131886092;

    public static int node_modules_expo_vectoricons_build_vendor_reactnativevectoricons_fonts_zocial = 2131886093;

    private raw() {}
  }

  public static final class string {
    public static int a_in = 2131951616;

    public static int a_out = 2131951617;

    public static int all_clocking_actions = 2131951646;

    public static int app_name = 2131951649;

    public static int app_widget_description = 2131951650;

    public static int app_widget_description_large_widget = 2131951651;

    public static int base_time = 2131951656;

    public static int clocking = 2131951704;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951705;

    public static int finish = 2131951755;

    public static int firebase_database_url = 2131951756;

    public static int gcm_defaultSenderId = 2131951757;

    public static int google_api_key = 2131951761;

    public static int google_app_id = 2131951762;

    public static int google_crash_reporting_api_key = 2131951763;

    public static int google_storage_bucket = 2131951764;

    public static int project_id = 2131951909;

    public static int sign_in = 2131951920;

    public static int start = 2131951922;

    public static int you_need_to = 2131951953;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 2132017164;

    public static int AppTheme_AppWidgetContainer = 2132017165;

    public static int AppTheme_AppWidgetContainerParent = 2132017166;

    public static int ResetEditText = 2132017485;

    public static int Theme_App_SplashScreen = 2132017691;

    public static int Widget_MelvoRo_AppWidget_Container = 2132018295;

    public static int Widget_MelvoRo_AppWidget_InnerView = 2132018296;

    public static int all_clocking_actions = 2132018297;

    public static int clockinBtn = 2132018300;

    public static int dsmallWidgetText = 2132018301;

    public static int dsmallWidgetTime = 2132018302;

    public static int logoImg = 2132018303;

    public static int smallWidgetText = 2132018305;

    public static int smallWidgetTime = 2132018306;

    public static int textFontFamily = 2132018307;

    public static int widgetTitle = 2132018314;

    private style() {}
  }

  public static final class styleable {
    public static int AppWidgetAttrs_appWidgetInnerRadius = 0;

    public static int AppWidgetAttrs_appWidgetPadding = 1;

    public static int AppWidgetAttrs_appWidgetRadius = 2;

    public static int[] AppWidgetAttrs = new int[] {
          2130968633, 
          2130968634, 
          2130968635};

    private styleable() {}
  }

  public static final class xml {
    public static int zen_base_info = 2132148235;

    public static int zen_clockin_info = 2132148236;

    private xml() {}
  }
}
