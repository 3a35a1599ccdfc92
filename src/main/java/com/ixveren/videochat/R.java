package com.ixveren.videochat;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_age = 2131492892;
        public static final int activity_call_video = 2131492893;
        public static final int activity_chat = 2131492894;
        public static final int activity_chat_info2 = 2131492895;
        public static final int activity_detail = 2131492896;
        public static final int activity_gender = 2131492897;
        public static final int activity_home = 2131492898;
        public static final int activity_in_app = 2131492899;
        public static final int activity_info = 2131492900;
        public static final int activity_live = 2131492901;
        public static final int activity_main = 2131492902;
        public static final int activity_names = 2131492903;
        public static final int activity_permission = 2131492904;
        public static final int activity_play_story = 2131492905;
        public static final int activity_policy = 2131492906;
        public static final int activity_setting = 2131492907;
        public static final int activity_splash = 2131492908;
        public static final int activity_stream = 2131492909;
        public static final int activity_term = 2131492910;
        public static final int dialog_rating = 2131492930;
        public static final int dialog_report = 2131492931;
        public static final int gif_dilaog = 2131492933;
        public static final int item_c = 2131492934;
        public static final int item_detail_info = 2131492935;
        public static final int item_free_chat = 2131492936;
        public static final int item_image = 2131492937;
        public static final int item_live = 2131492938;
        public static final int item_story = 2131492939;
        public static final int more = 2131492975;
        public static final int policy_dialog = 2131493023;
        public static final int wating = 2131493144;

        private layout() {
        }
    }

    public static final class drawable {
        public static final int ahihi = 2131165280;
        public static final int banner = 2131165318;
        public static final int bg = 2131165319;
        public static final int bg_rating = 2131165320;
        public static final int check = 2131165329;
        public static final int check_2 = 2131165330;
        public static final int cirlce_shape = 2131165331;
        public static final int download = 2131165356;
        public static final int end_call = 2131165357;
        public static final int flag = 2131165358;
        public static final int gradie = 2131165361;
        public static final int ic_baseline_arrow_back_24 = 2131165362;
        public static final int ic_baseline_camera_alt_24 = 2131165363;
        public static final int ic_baseline_close_24 = 2131165364;
        public static final int ic_baseline_feedback_24 = 2131165365;
        public static final int ic_baseline_local_police_24 = 2131165366;
        public static final int ic_baseline_mic_24 = 2131165367;
        public static final int ic_baseline_send_24 = 2131165368;
        public static final int ic_baseline_stars_24 = 2131165369;
        public static final int ic_launcher_background = 2131165372;
        public static final int ic_launcher_foreground = 2131165373;
        public static final int ic_splash = 2131165382;
        public static final int icon_app_more = 2131165383;
        public static final int icon_my_vip = 2131165384;
        public static final int my_progressbar = 2131165414;
        public static final int shape_app_color = 2131165431;
        public static final int shape_purchase = 2131165432;
        public static final int shape_stroke = 2131165433;
        public static final int shapre_button = 2131165434;
        public static final int shapre_button1 = 2131165435;
        public static final int shapre_button12 = 2131165436;
        public static final int shapre_edittext1 = 2131165437;
        public static final int shapre_home = 2131165438;
        public static final int shapre_menu = 2131165439;
        public static final int topics = 2131165444;
        public static final int topics1 = 2131165445;

        private drawable() {
        }
    }

    public static final class font {
        public static final int pro = 2131230720;

        private font() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820573;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131820583;
        public static final int default_web_client_id = 2131820602;
        public static final int gcm_defaultSenderId = 2131820609;
        public static final int google_api_key = 2131820610;
        public static final int google_app_id = 2131820611;
        public static final int google_crash_reporting_api_key = 2131820612;
        public static final int google_storage_bucket = 2131820613;
        public static final int policy = 2131820713;
        public static final int project_id = 2131820714;
        public static final int ugc = 2131820859;
        public static final int your_name = 2131820861;

        private string() {
        }
    }

    public static final class style {
        public static final int MyDialog = 2131886374;
        public static final int NewStatusBar = 2131886375;
        public static final int NewStatusBar1 = 2131886376;
        public static final int Theme_VideoChat = 2131886699;

        private style() {
        }
    }

    public static final class color {
        public static final int black = 2131034159;
        public static final int blue = 2131034160;
        public static final int gray = 2131034235;
        public static final int purple_200 = 2131034722;
        public static final int purple_500 = 2131034723;
        public static final int purple_700 = 2131034724;
        public static final int red = 2131034726;
        public static final int teal_200 = 2131034739;
        public static final int teal_700 = 2131034740;
        public static final int transparent = 2131034746;
        public static final int white = 2131034801;
        public static final int xxx = 2131034802;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131100390;
        public static final int activity_vertical_margin = 2131100391;
        public static final int mrec_height = 2131100679;
        public static final int mrec_width = 2131100680;

        private dimen() {
        }
    }

    public static final class id {
        public static final int a = 2131296270;
        public static final int aa = 2131296271;
        public static final int abc = 2131296272;
        public static final int abcd = 2131296273;
        public static final int abcde = 2131296274;
        public static final int acc = 2131296275;
        public static final int accept = 2131296277;
        public static final int age = 2131296342;
        public static final int agree = 2131296343;
        public static final int and = 2131296349;
        public static final int avatar = 2131296363;
        public static final int avatar1 = 2131296364;
        public static final int b = 2131296365;
        public static final int back = 2131296366;
        public static final int bg = 2131296376;
        public static final int block = 2131296377;
        public static final int bottom = 2131296379;
        public static final int btnBuyNow = 2131296389;
        public static final int calls = 2131296393;
        public static final int cameraV = 2131296394;
        public static final int cancel = 2131296395;
        public static final int card = 2131296398;
        public static final int cardMonth = 2131296399;
        public static final int cardWeek = 2131296400;
        public static final int cardYear = 2131296401;
        public static final int cc = 2131296403;
        public static final int cd = 2131296404;
        public static final int chat = 2131296413;
        public static final int chat11 = 2131296414;
        public static final int chats = 2131296415;
        public static final int check = 2131296416;
        public static final int check1 = 2131296417;
        public static final int close = 2131296432;
        public static final int content = 2131296439;
        public static final int country = 2131296446;
        public static final int country12 = 2131296447;
        public static final int cv_slider_mainActivity = 2131296452;
        public static final int details = 2131296468;
        public static final int diss = 2131296477;
        public static final int download = 2131296478;
        public static final int edtName = 2131296497;
        public static final int enter = 2131296502;
        public static final int express_container = 2131296508;
        public static final int fake = 2131296510;
        public static final int feedback = 2131296511;
        public static final int flc = 2131296522;
        public static final int freecontinue = 2131296527;
        public static final int gender = 2131296530;
        public static final int imageView = 2131296560;
        public static final int imgBackground = 2131296563;
        public static final int imgReport = 2131296564;
        public static final int later = 2131296579;
        public static final int lifetime = 2131296584;
        public static final int live = 2131296592;
        public static final int llMonthly = 2131296593;
        public static final int llWeekly = 2131296594;
        public static final int llYearly = 2131296595;
        public static final int ln = 2131296596;
        public static final int ln1 = 2131296597;
        public static final int lock = 2131296598;
        public static final int lt = 2131296600;
        public static final int mPlanOff = 2131296601;
        public static final int mRecycleView = 2131296602;
        public static final int mYearPlanOff = 2131296603;
        public static final int maybe = 2131296627;
        public static final int mm = 2131296633;
        public static final int mm1 = 2131296634;
        public static final int money = 2131296635;
        public static final int myVideoView = 2131296670;
        public static final int name = 2131296671;
        public static final int name12 = 2131296672;
        public static final int native_ad_layout = 2131296674;
        public static final int number = 2131296706;
        public static final int other = 2131296716;
        public static final int photo = 2131296733;
        public static final int policy = 2131296735;
        public static final int pr = 2131296738;
        public static final int pre = 2131296739;
        public static final int price = 2131296740;
        public static final int progressBar = 2131296741;
        public static final int rate = 2131296745;
        public static final int rating = 2131296746;
        public static final int rbMonth = 2131296750;
        public static final int rbWeek = 2131296751;
        public static final int rbYear = 2131296752;
        public static final int rcl = 2131296753;
        public static final int recyclerView1 = 2131296755;
        public static final int recyclerView2 = 2131296756;
        public static final int recyclerView3 = 2131296757;
        public static final int reject = 2131296758;
        public static final int report = 2131296760;
        public static final int reports = 2131296761;
        public static final int rlClick = 2131296773;
        public static final int rlClose = 2131296774;
        public static final int rlMonthA = 2131296775;
        public static final int rlRlShow = 2131296776;
        public static final int rlV = 2131296777;
        public static final int rlYearA = 2131296778;
        public static final int rvColorMonth = 2131296781;
        public static final int rvColorWeek = 2131296782;
        public static final int rvColorYear = 2131296783;
        public static final int settings = 2131296810;
        public static final int start = 2131296844;
        public static final int stream = 2131296853;
        public static final int term = 2131296872;
        public static final int thumb = 2131296896;
        public static final int thumb5 = 2131296897;
        public static final int title = 2131296899;
        public static final int top = 2131296903;
        public static final int txtMonthA = 2131297199;
        public static final int txtMonthP = 2131297200;
        public static final int txtWeekA = 2131297201;
        public static final int txtWeekP = 2131297202;
        public static final int txtYearA = 2131297203;
        public static final int txtYearP = 2131297204;
        public static final int txt_month = 2131297205;
        public static final int txt_week = 2131297206;
        public static final int txt_year = 2131297207;
        public static final int user1 = 2131297214;
        public static final int user2 = 2131297215;
        public static final int videoView = 2131297218;
        public static final int videos = 2131297219;
        public static final int videoview = 2131297220;
        public static final int want = 2131297229;

        private id() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132017152;

        private xml() {
        }
    }

    public static final class raw {
        public static final int accpt = 2131755008;
        public static final int cal = 2131755009;
        public static final int call = 2131755010;
        public static final int chatchat = 2131755011;
        public static final int chatss = 2131755012;
        public static final int coinssss = 2131755013;
        public static final int diss = 2131755015;
        public static final int female = 2131755016;
        public static final int golive = 2131755017;
        public static final int infoidol = 2131755018;
        public static final int lc = 2131755019;
        public static final int ld_ig = 2131755020;
        public static final int live = 2131755021;
        public static final int male = 2131755022;
        public static final int pruchase = 2131755024;
        public static final int rewaaaaaa = 2131755025;
        public static final int setting = 2131755026;
        public static final int start1 = 2131755027;
        public static final int tones = 2131755028;
        public static final int videocall = 2131755029;
        public static final int waiting = 2131755030;

        private raw() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }
}
