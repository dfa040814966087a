package com.calrevex.tbm;

public final class R {

  private R() {}

  public static final class bool {
    private bool() {}

    public static int BATCH_DO_NOT_DISTURB_INITIAL_STATE=0x7f050000;
  }
  public static final class color {
    private color() {}

    public static int colorPrimary=0x7f060046;
    public static int colorPrimaryDark=0x7f060047;
    public static int iconBackground=0x7f0600d4;
    public static int notification_icon_color=0x7f0602e6;
    public static int splashscreen_background=0x7f060319;
  }
  public static final class drawable {
    private drawable() {}

    public static int ic_launcher_background=0x7f080104;
    public static int node_modules_exporouter_assets_error=0x7f080149;
    public static int node_modules_exporouter_assets_file=0x7f08014a;
    public static int node_modules_exporouter_assets_forward=0x7f08014b;
    public static int node_modules_exporouter_assets_pkg=0x7f08014c;
    public static int node_modules_exporouter_assets_sitemap=0x7f08014d;
    public static int node_modules_exporouter_assets_unmatched=0x7f08014e;
    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_backicon=0x7f08014f;
    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_backiconmask=0x7f080150;
    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_clearicon=0x7f080151;
    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_closeicon=0x7f080152;
    public static int node_modules_reactnavigation_elements_lib_commonjs_assets_searchicon=0x7f080153;
    public static int notification_icon=0x7f08015b;
    public static int rn_edit_text_material=0x7f080167;
    public static int splashscreen_logo=0x7f080169;
    public static int src_assets_png_favorites_favoritesillustration=0x7f08016a;
    public static int src_assets_png_journeydetails_blablacardaily=0x7f08016b;
    public static int src_assets_png_journeydetails_modalis=0x7f08016c;
    public static int src_assets_png_onboarding_backgroundleft=0x7f08016d;
    public static int src_assets_png_onboarding_backgroundright=0x7f08016e;
    public static int src_assets_png_onboarding_gradient=0x7f08016f;
    public static int src_assets_png_onboarding_introgradient=0x7f080170;
    public static int src_assets_png_onboarding_logo=0x7f080171;
    public static int src_assets_png_profile_appillustration=0x7f080172;
    public static int src_assets_png_profile_emailsent=0x7f080173;
    public static int src_assets_png_tbmfid_tbmfidillustration=0x7f080174;
    public static int src_assets_png_trafficinfo_trafficinfocreationillustration=0x7f080175;
    public static int src_assets_svg_profile_profilesignedoutillu=0x7f080176;
  }
  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port=0x7f0a0051;
  }
  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher=0x7f0f0001;
    public static int ic_launcher_background=0x7f0f0002;
    public static int ic_launcher_foreground=0x7f0f0003;
    public static int ic_launcher_monochrome=0x7f0f0004;
    public static int ic_launcher_round=0x7f0f0005;
  }
  public static final class raw {
    private raw() {}

    public static int highlight_feedback_left=0x7f110002;
    public static int highlight_feedback_right=0x7f110003;
    public static int loading=0x7f110004;
    public static int onboarding=0x7f110005;
    public static int profile_signed_out_hint=0x7f110006;
    public static int purchase_subscription_success=0x7f110007;
    public static int realtime=0x7f110008;
    public static int src_assets_rive_highlight_feedback_left=0x7f110009;
    public static int src_assets_rive_highlight_feedback_right=0x7f11000a;
    public static int src_assets_rive_loading=0x7f11000b;
    public static int src_assets_rive_onboarding=0x7f11000c;
    public static int src_assets_rive_profile_signed_out_hint=0x7f11000d;
    public static int src_assets_rive_purchase_subscription_success=0x7f11000e;
    public static int src_assets_rive_realtime=0x7f11000f;
    public static int src_assets_rive_tab_bar_home=0x7f110010;
    public static int src_assets_rive_tab_bar_profile=0x7f110011;
    public static int src_assets_rive_tab_bar_timetable=0x7f110012;
    public static int src_assets_rive_tab_bar_traffic=0x7f110013;
    public static int src_assets_rive_tab_bar_wallet=0x7f110014;
    public static int src_assets_rive_validation_qrcode=0x7f110015;
    public static int src_assets_rive_validation_scan=0x7f110016;
    public static int src_assets_rive_validation_success=0x7f110017;
    public static int tab_bar_home=0x7f110018;
    public static int tab_bar_profile=0x7f110019;
    public static int tab_bar_timetable=0x7f11001a;
    public static int tab_bar_traffic=0x7f11001b;
    public static int tab_bar_wallet=0x7f11001c;
    public static int validation_qrcode=0x7f11001d;
    public static int validation_scan=0x7f11001e;
    public static int validation_success=0x7f11001f;
  }
  public static final class string {
    private string() {}

    public static int BATCH_API_KEY=0x7f120000;
    public static int app_name=0x7f120020;
    public static int blob_provider_authority=0x7f120022;
    public static int expo_runtime_version=0x7f12013d;
    public static int expo_splash_screen_resize_mode=0x7f12013e;
    public static int expo_splash_screen_status_bar_translucent=0x7f12013f;
    public static int gcm_defaultSenderId=0x7f12014e;
    public static int google_api_key=0x7f120152;
    public static int google_app_id=0x7f120153;
    public static int google_crash_reporting_api_key=0x7f120154;
    public static int google_storage_bucket=0x7f120155;
    public static int project_id=0x7f1201cb;
    public static int validation_success=0x7f1201ec;
  }
  public static final class style {
    private style() {}

    public static int AppTheme=0x7f130009;
    public static int ResetEditText=0x7f13018d;
    public static int Theme_App_SplashScreen=0x7f13024d;
  }
}
