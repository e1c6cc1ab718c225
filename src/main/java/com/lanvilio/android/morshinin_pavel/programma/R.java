package com.lanvilio.android.morshinin_pavel.programma;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f050021;
        public static final int purple_200 = 0x7f0503e2;
        public static final int purple_500 = 0x7f0503e3;
        public static final int purple_700 = 0x7f0503e4;
        public static final int teal_200 = 0x7f0503f1;
        public static final int teal_700 = 0x7f0503f2;
        public static final int white = 0x7f0503f5;
        private color() {}
    }

    public static final class drawable {
        public static final int baseline_forum_24 = 0x7f07007a;
        public static final int baseline_newspaper_24 = 0x7f07007b;
        public static final int ic_baseline_star_border_24 = 0x7f0700af;
        public static final int ic_baseline_web_24 = 0x7f0700b0;
        public static final int ic_launcher_background = 0x7f0700bc;
        public static final int ic_launcher_foreground = 0x7f0700bd;
        public static final int screen = 0x7f070164;
        public static final int web_hi_res_512 = 0x7f07016b;
        private drawable() {}
    }

    public static final class id {
        public static final int adView = 0x7f090047;

        public static final int btn_applications_doc = 0x7f090077;

        public static final int btn_forum = 0x7f090078;

        public static final int btn_info = 0x7f090079;

        public static final int btn_news = 0x7f09007a;

        public static final int btn_site = 0x7f09007b;

        public static final int descriptionTextView = 0x7f0900ae;

        public static final int diagnostika = 0x7f0900b4;

        public static final int drawerLayout = 0x7f0900d8;

        public static final int dvigatel = 0x7f0900da;

        public static final int elektronic = 0x7f0900e3;

        public static final int gazi = 0x7f090102;

        public static final int imageView = 0x7f09011e;

        public static final int kardan = 0x7f09013f;

        public static final int korobka_peredach = 0x7f090140;

        public static final int kuzov = 0x7f090141;

        public static final int list_menu = 0x7f09014e;

        public static final int mBannerAd = 0x7f090152;

        public static final int newsListView = 0x7f09019d;

        public static final int obshie_svedenij = 0x7f0901a6;

        public static final int peredni_most = 0x7f0901ca;

        public static final int perednjj_podveska = 0x7f0901cb;

        public static final int pitanie = 0x7f0901cd;

        public static final int prilozenil = 0x7f0901d3;

        public static final int privod_perednih_koles = 0x7f0901d4;

        public static final int progressBar = 0x7f0901d5;

        public static final int razdatka = 0x7f0901df;

        public static final int rulevoe_upravlenie = 0x7f0901ee;

        public static final int sceplenie = 0x7f0901f3;

        public static final int shema = 0x7f090209;

        public static final int sistema_ohlazdenij = 0x7f09020f;

        public static final int tehnika_bezopasnosti = 0x7f090244;

        public static final int text = 0x7f090245;

        public static final int titleTextView = 0x7f09025a;

        public static final int tormoznaj_sistema = 0x7f090263;

        public static final int transmisij = 0x7f090271;

        public static final int val = 0x7f090278;

        public static final int ventiljcii = 0x7f09027a;

        public static final int vpriska = 0x7f090288;

        public static final int webView = 0x7f09028a;

        public static final int zadnii_most = 0x7f090295;

        public static final int zaziganij = 0x7f090296;
        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0c001d;

        public static final int list_news = 0x7f0c0039;

        public static final int list_text = 0x7f0c003a;

        public static final int news_item_layout = 0x7f0c0082;

        public static final int web_list = 0x7f0c008d;
        private layout() {}
    }

    public static final class menu {
        public static final int menu_main = 0x7f0e0000;
        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_round = 0x7f0f0001;
        private mipmap() {}
    }

    public static final class string {
        public static final int Developer_site = 0x7f120000;
        public static final int Forum = 0x7f120001;
        public static final int News = 0x7f120002;
        public static final int Rate_the_app = 0x7f120003;
        public static final int app_name = 0x7f120026;
        public static final int default_notification_channel_id = 0x7f120050;
        public static final int default_notification_channel_name = 0x7f120051;
        public static final int default_web_client_id = 0x7f120052;
        public static final int fcm_message = 0x7f120067;
        public static final int firebase_database_url = 0x7f120069;
        public static final int gcm_defaultSenderId = 0x7f12006a;
        public static final int google_api_key = 0x7f12006b;
        public static final int google_app_id = 0x7f12006c;
        public static final int google_crash_reporting_api_key = 0x7f12006d;
        public static final int google_storage_bucket = 0x7f12006e;
        public static final int info = 0x7f120073;
        public static final int log_token = 0x7f120079;
        public static final int msg_subscribe_failed = 0x7f1200c6;
        public static final int msg_subscribed = 0x7f1200c7;
        public static final int msg_token_fmt = 0x7f1200c8;
        public static final int project_id = 0x7f120116;
        public static final int quickstart_message = 0x7f120118;
        public static final int subscribe_to_weather = 0x7f120123;
        private string() {}
    }

    public static final class style {
        public static final int Theme_Programma = 0x7f1302d7;
        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 0x7f150000;
        public static final int data_extraction_rules = 0x7f150001;
        private xml() {}
    }
}
