package net.symevio.toilettimer;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int from_left=0x7f01001d;

    public static final int from_right=0x7f01001e;

    public static final int to_left=0x7f010032;

    public static final int to_right=0x7f010033;
  }

  public static final class color {
    private color() {}

    public static final int black=0x7f050021;

    public static final int logo_background=0x7f050072;

    public static final int purple_200=0x7f05030b;

    public static final int purple_500=0x7f05030c;

    public static final int purple_700=0x7f05030d;

    public static final int teal_200=0x7f05031a;

    public static final int teal_700=0x7f05031b;

    public static final int white=0x7f05031e;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background=0x7f07007d;

    public static final int ic_launcher_background=0x7f0700aa;

    public static final int ic_launcher_foreground=0x7f0700ab;

    public static final int ic_walk=0x7f0700b4;

    public static final int toilet=0x7f070101;

    public static final int tt=0x7f070104;
  }

  public static final class id {
    private id() {}

    public static final int aboutFragment=0x7f08000e;

    public static final int aboutImage=0x7f08000f;

    public static final int action_about=0x7f080035;

    public static final int action_animFragment_to_timerFragment=0x7f080036;

    public static final int action_more=0x7f080047;

    public static final int action_privacy=0x7f080048;

    public static final int action_rate=0x7f080049;

    public static final int action_share=0x7f08004a;

    public static final int action_timerFragment_to_animFragment=0x7f08004c;

    public static final int ad_view_container=0x7f08004f;

    public static final int animFragment=0x7f080058;

    public static final int btn_cancel=0x7f080075;

    public static final int btn_custom=0x7f080076;

    public static final int btn_fifteen=0x7f080077;

    public static final int btn_five=0x7f080078;

    public static final int btn_ten=0x7f080079;

    public static final int edt_number=0x7f0800c6;

    public static final int imgSplash=0x7f0800f9;

    public static final int my_nav=0x7f08014c;

    public static final int navHostFragment=0x7f08014d;

    public static final int privacyFragment=0x7f080188;

    public static final int rulesText=0x7f080198;

    public static final int textView=0x7f0801ec;

    public static final int textView2=0x7f0801ed;

    public static final int timerFragment=0x7f0801f8;

    public static final int webView=0x7f080219;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0b001c;

    public static final int activity_splash=0x7f0b001d;

    public static final int custom_layout=0x7f0b0022;

    public static final int fragment_about=0x7f0b0032;

    public static final int fragment_anim=0x7f0b0033;

    public static final int fragment_privacy=0x7f0b0034;

    public static final int fragment_timer=0x7f0b0035;
  }

  public static final class menu {
    private menu() {}

    public static final int alram_menu=0x7f0d0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0e0000;

    public static final int ic_launcher_round=0x7f0e0001;

    public static final int logo=0x7f0e0002;

    public static final int logo_foreground=0x7f0e0003;

    public static final int logo_round=0x7f0e0004;
  }

  public static final class navigation {
    private navigation() {}

    public static final int navigation=0x7f0f0000;
  }

  public static final class raw {
    private raw() {}

    public static final int loading_bar=0x7f110001;

    public static final int sand_clock=0x7f110002;
  }

  public static final class string {
    private string() {}

    public static final int _10_minutes=0x7f120000;

    public static final int _15_minutes=0x7f120001;

    public static final int _5_minutes=0x7f120002;

    public static final int about=0x7f12001e;

    public static final int about_desc=0x7f12001f;

    public static final int admob_app_id=0x7f120020;

    public static final int alarm_cancel=0x7f120021;

    public static final int alarm_set=0x7f120022;

    public static final int app_name=0x7f120024;

    public static final int banner_id=0x7f120026;

    public static final int cancel=0x7f120034;

    public static final int cancel_timer=0x7f120035;

    public static final int channel_desc=0x7f120036;

    public static final int channel_id=0x7f120037;

    public static final int channel_name=0x7f120038;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f12003d;

    public static final int custom=0x7f120051;

    public static final int default_web_client_id=0x7f120052;

    public static final int empty=0x7f120053;

    public static final int enter_time=0x7f120054;

    public static final int gcm_defaultSenderId=0x7f12005d;

    public static final int google_api_key=0x7f12005e;

    public static final int google_app_id=0x7f12005f;

    public static final int google_crash_reporting_api_key=0x7f120060;

    public static final int google_storage_bucket=0x7f120061;

    public static final int interstitial_id=0x7f120064;

    public static final int more=0x7f12008c;

    public static final int need_permission_desc=0x7f1200d0;

    public static final int need_permissions=0x7f1200d1;

    public static final int privacy_policy=0x7f1200e2;

    public static final int project_id=0x7f1200e3;

    public static final int rate=0x7f1200e4;

    public static final int select_time=0x7f1200f2;

    public static final int share=0x7f1200f3;

    public static final int stand_up=0x7f1200f6;

    public static final int time_to_stand_up=0x7f1200f8;

    public static final int yes=0x7f1200fb;
  }

  public static final class style {
    private style() {}

    public static final int SplashScreenStyle=0x7f130194;

    public static final int Theme_ToiletTimer=0x7f130277;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules=0x7f150000;

    public static final int data_extraction_rules=0x7f150001;
  }
}
