package zenratix.ads;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black=2131034145;

    public static final int colorPrimary=2131034163;

    public static final int purple_200=2131034711;

    public static final int purple_500=2131034712;

    public static final int purple_700=2131034713;

    public static final int teal_200=2131034728;

    public static final int teal_700=2131034729;

    public static final int white=2131034739;
  }

  public static final class drawable {
    private drawable() {}

    public static final int cancel_bt_gradient_bg=2131165309;

    public static final int exit_app_bt_gradient_bg=2131165341;

    public static final int exit_btn=2131165342;

    public static final int ic_launcher_background=2131165356;

    public static final int native_ads_out_line=2131165413;

    public static final int no_interner_error_gif1=2131165415;
  }

  public static final class id {
    private id() {}

    public static final int ad_attribution=2131296329;

    public static final int exit_app_bt=2131296481;

    public static final int gifView=2131296503;

    public static final int listview_background_shape=2131296561;

    public static final int progressBar=2131296663;

    public static final int retry_bt=2131296671;

    public static final int txt1=2131296799;

    public static final int txt2=2131296800;

    public static final int txtAd=2131296801;

    public static final int ad_advertiser;

    public static final int ad_app_icon;

    public static final int ad_body;

    public static final int ad_call_to_action;

    public static final int ad_container;

    public static final int ad_headline;

    public static final int ad_media;

    public static final int ad_price;

    public static final int ad_stars;

    public static final int ad_store;

    public static final int nativeLay;

    public static final int txt_no;

    public static final int txt_rate;

    public static final int txt_yes;

    static {
      ad_advertiser = 2131296327;
      ad_app_icon = 2131296328;
      ad_body = 2131296330;
      ad_call_to_action = 2131296331;
      ad_container = 2131296332;
      ad_headline = 2131296333;
      ad_media = 2131296334;
      ad_price = 2131296335;
      ad_stars = 2131296336;
      ad_store = 2131296337;
      nativeLay = 2131296622;
      txt_no = 2131296811;
      txt_rate = 2131296812;
      txt_yes = 2131296814;
    }
  }

  public static final class layout {
    private layout() {}

    public static final int activity_connection=2131492895;

    public static final int ad_unified;

    public static final int big_ad_unified;

    public static final int exit_screen;

    public static final int item_google_native_ad_outline;

    public static final int loading_dialog;

    public static final int small_ad_unified;

    static {
      ad_unified = 2131492902;
      big_ad_unified = 2131492903;
      exit_screen = 2131492926;
      item_google_native_ad_outline = 2131492927;
      loading_dialog = 2131492928;
      small_ad_unified = 2131492988;
    }
  }

  public static final class string {
    private string() {}

    public static final int app_name;

    static {
      app_name = 2131755037;
    }
  }

  public static final class style {
    private style() {}

    public static final int Theme_Ads=2131821048;
  }
}
