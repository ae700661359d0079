package com.ixmelia.btv;

public final class R {
  private R() {
  }

  public static final class color {
    public static int black=0x7f060021;

    public static int ic_launcher_background=0x7f06006b;

    public static int purple_200=0x7f060304;

    public static int purple_500=0x7f060305;

    public static int purple_700=0x7f060306;

    public static int red=0x7f060307;

    public static int teal_200=0x7f060314;

    public static int teal_700=0x7f060315;

    public static int white=0x7f06031a;

    private color() {
    }
  }

  public static final class drawable {
    public static int bg_red_circle_2=0x7f08007a;

    public static int ic_btv=0x7f0800da;

    public static int ic_btv_grey=0x7f0800db;

    public static int ic_developer=0x7f0800e4;

    public static int ic_feedback=0x7f0800e5;

    public static int ic_home=0x7f0800e6;

    public static int ic_language=0x7f0800e8;

    public static int ic_launcher_background=0x7f0800e9;

    public static int ic_launcher_foreground=0x7f0800ea;

    public static int ic_more=0x7f0800ee;

    public static int ic_notice=0x7f0800f3;

    public static int ic_pause_circle=0x7f0800f4;

    public static int ic_play_circle=0x7f0800f5;

    public static int ic_privacy_policy=0x7f0800f6;

    public static int ic_schedule=0x7f0800f7;

    public static int ic_terms_of_service=0x7f0800f9;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher=0x7f0f0000;

    public static int ic_launcher_foreground=0x7f0f0001;

    public static int ic_launcher_round=0x7f0f0002;

    private mipmap() {
    }
  }

  public static final class string {
    public static int activate_tv=0x7f11001b;

    public static int app_name=0x7f11001f;

    public static int bangla=0x7f110021;

    public static int bangladesh_television=0x7f110022;

    public static int better_experience=0x7f110023;

    public static int btv_website=0x7f11002a;

    public static int cancel=0x7f110032;

    public static int close=0x7f110037;

    public static int connected_device=0x7f11003a;

    public static int contact_developer=0x7f11003b;

    public static int dark=0x7f11003d;

    public static int disconnect=0x7f110041;

    public static int drama=0x7f110042;

    public static int english=0x7f110044;

    public static int enter_device_code=0x7f110045;

    public static int feedback=0x7f110082;

    public static int hint_tv_code=0x7f110084;

    public static int home=0x7f110085;

    public static int instruction_active_tv=0x7f110089;

    public static int internet_connection=0x7f11008a;

    public static int invite_friends=0x7f11008b;

    public static int language=0x7f11008d;

    public static int learn_more=0x7f11008e;

    public static int light=0x7f11008f;

    public static int live=0x7f110090;

    public static int live_tv=0x7f110091;

    public static int login=0x7f110092;

    public static int login_message=0x7f110093;

    public static int login_with_facebook=0x7f110094;

    public static int login_with_google=0x7f110095;

    public static int logout=0x7f110096;

    public static int menu=0x7f110100;

    public static int menus=0x7f110101;

    public static int more=0x7f110102;

    public static int my_list=0x7f110141;

    public static int news=0x7f110145;

    public static int next=0x7f110146;

    public static int no_program_guide=0x7f110147;

    public static int notice=0x7f110149;

    public static int now_watching=0x7f11014a;

    public static int okay=0x7f11014b;

    public static int other_channels=0x7f11014c;

    public static int please_login=0x7f110152;

    public static int please_sign_in=0x7f110153;

    public static int privacy_policy=0x7f110154;

    public static int profile=0x7f110155;

    public static int program_guide=0x7f110156;

    public static int programme_schedule=0x7f110157;

    public static int resend=0x7f11015a;

    public static int settings=0x7f110160;

    public static int share_message=0x7f110161;

    public static int share_with_friend=0x7f110162;

    public static int sign_out=0x7f110165;

    public static int slider=0x7f110166;

    public static int system_default=0x7f11016d;

    public static int terms_and_service=0x7f110170;

    public static int theme=0x7f110171;

    public static int title_active_tv=0x7f110172;

    public static int tv_channels=0x7f110175;

    public static int txt_watch_now=0x7f110176;

    public static int unknown_error=0x7f110177;

    public static int update=0x7f110178;

    public static int update_message=0x7f110179;

    public static int update_title=0x7f11017a;

    public static int video_quality=0x7f11017b;

    public static int watch_history=0x7f11017c;

    public static int welcome_to=0x7f11017d;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_BTVLive=0x7f120245;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules=0x7f140000;

    public static int data_extraction_rules=0x7f140001;

    private xml() {
    }
  }
}
