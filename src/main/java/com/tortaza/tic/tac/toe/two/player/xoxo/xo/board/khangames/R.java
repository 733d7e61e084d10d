package com.tortaza.tic.tac.toe.two.player.xoxo.xo.board.khangames;

public final class R {

    public static final class color {
        public static final int black = 2131034145;
        public static final int neutral = 2131034699;
        public static final int purple_500 = 2131034712;
        public static final int purple_700 = 2131034713;
        public static final int teal_200 = 2131034728;
        public static final int teal_700 = 2131034729;
        public static final int theam = 2131034733;
        public static final int theam2 = 2131034734;
        public static final int them = 2131034735;
        public static final int white = 2131034739;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ads = 2131165275;
        public static final int ai = 2131165276;
        public static final int ai_scor = 2131165277;
        public static final int b1 = 2131165280;
        public static final int b2 = 2131165281;
        public static final int b3 = 2131165282;
        public static final int b4 = 2131165283;
        public static final int bg_edittxt = 2131165284;
        public static final int bg_exit = 2131165285;
        public static final int bg_o = 2131165286;
        public static final int bg_x = 2131165287;
        public static final int bgg = 2131165288;
        public static final int bgg1 = 2131165289;
        public static final int btn = 2131165290;
        public static final int btn_cont = 2131165295;
        public static final int btn_exit = 2131165296;
        public static final int btn_nextt = 2131165297;
        public static final int btn_play_ai = 2131165298;
        public static final int btn_withfrnds = 2131165303;
        public static final int btn_withfrnds1 = 2131165304;
        public static final int button = 2131165305;
        public static final int button0 = 2131165306;
        public static final int button4 = 2131165307;
        public static final int buttonnn = 2131165308;
        public static final int corner_banner = 2131165329;
        public static final int corner_gradient_20 = 2131165330;
        public static final int corner_native_advanced = 2131165331;
        public static final int corner_solid_20 = 2131165332;
        public static final int corner_stroke = 2131165333;
        public static final int corner_stroke_20 = 2131165334;
        public static final int ds = 2131165340;
        public static final int grid = 2131165345;
        public static final int ic__next_24 = 2131165346;
        public static final int ic_app = 2131165347;
        public static final int ic_back = 2131165348;
        public static final int ic_backk = 2131165349;
        public static final int ic_launcher_foreground = 2131165357;
        public static final int ic_o = 2131165365;
        public static final int ic_playy = 2131165366;
        public static final int ic_privacy__1_ = 2131165367;
        public static final int ic_robot = 2131165368;
        public static final int ic_share__1_ = 2131165369;
        public static final int ic_starr = 2131165370;
        public static final int ic_user = 2131165371;
        public static final int ic_weather__1_ = 2131165372;
        public static final int ic_x = 2131165373;
        public static final int icon144 = 2131165374;
        public static final int icon192 = 2131165375;
        public static final int icon512 = 2131165376;
        public static final int img = 2131165377;
        public static final int img1 = 2131165378;
        public static final int img11 = 2131165379;
        public static final int img2 = 2131165380;
        public static final int img_select_tab = 2131165381;
        public static final int img_txt = 2131165382;
        public static final int img_txt1 = 2131165383;
        public static final int img_unselect_tab = 2131165384;
        public static final int qw = 2131165428;
        public static final int radio_checked = 2131165429;
        public static final int radio_uncheck = 2131165430;
        public static final int s = 2131165431;
        public static final int s1 = 2131165432;
        public static final int select_ai_scor = 2131165433;
        public static final int select_your_scor = 2131165434;
        public static final int splash = 2131165435;
        public static final int splash1 = 2131165436;
        public static final int ss = 2131165437;
        public static final int ss1 = 2131165438;
        public static final int support = 2131165439;
        public static final int tham2 = 2131165442;
        public static final int them = 2131165443;
        public static final int your_scor = 2131165447;

        private drawable() {
        }
    }

    public static final class font {
        public static final int fonrmedium = 2131230720;
        public static final int font = 2131230721;
        public static final int fontbold = 2131230722;
        public static final int fontregular = 2131230723;
        public static final int nunito = 2131230724;
        public static final int poppinsemibold = 2131230725;

        private font() {
        }
    }

    public static final class id {
        public static final int ad = 2131296326;
        public static final int bg_o = 2131296363;
        public static final int bg_x = 2131296364;
        public static final int btn_back = 2131296377;
        public static final int btn_exit = 2131296378;
        public static final int cell_1 = 2131296384;
        public static final int cell_2 = 2131296385;
        public static final int cell_3 = 2131296386;
        public static final int cell_4 = 2131296387;
        public static final int cell_5 = 2131296388;
        public static final int cell_6 = 2131296389;
        public static final int cell_7 = 2131296390;
        public static final int cell_8 = 2131296391;
        public static final int cell_9 = 2131296392;
        public static final int container_1 = 2131296420;
        public static final int continue_btn = 2131296424;
        public static final int edt_name = 2131296472;
        public static final int edt_name_1 = 2131296473;
        public static final int edt_name_2 = 2131296474;
        public static final int img1 = 2131296530;
        public static final int img2 = 2131296531;
        public static final int img_back = 2131296532;
        public static final int img_symbol = 2131296533;
        public static final int layout_1 = 2131296549;
        public static final int layout_2 = 2131296550;
        public static final int lottie_draw = 2131296562;
        public static final int lottie_who_win = 2131296564;
        public static final int nativeLay = 2131296622;
        public static final int nextt = 2131296633;
        public static final int privacy = 2131296662;
        public static final int rate = 2131296667;
        public static final int share = 2131296704;
        public static final int start = 2131296733;
        public static final int tb = 2131296758;
        public static final int txt_continue = 2131296802;
        public static final int txt_count_player_1 = 2131296803;
        public static final int txt_count_player_2 = 2131296804;
        public static final int txt_exit = 2131296805;
        public static final int txt_name_player_1 = 2131296806;
        public static final int txt_name_player_2 = 2131296807;
        public static final int txt_next = 2131296808;
        public static final int txt_next_1 = 2131296809;
        public static final int txt_next_2 = 2131296810;
        public static final int txt_who_win = 2131296813;
        public static final int with_ai = 2131296831;
        public static final int with_friend = 2131296832;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_ai_game = 2131492892;
        public static final int activity_ai_input_name = 2131492893;
        public static final int activity_choose_symbol = 2131492894;
        public static final int activity_friend_game = 2131492896;
        public static final int activity_friend_input_name = 2131492897;
        public static final int activity_get_start = 2131492898;
        public static final int activity_get_start2 = 2131492899;
        public static final int activity_main = 2131492900;
        public static final int activity_splash = 2131492901;
        public static final int dialog_exit = 2131492922;
        public static final int dialog_who_win_ai = 2131492923;
        public static final int dialog_who_win_friend = 2131492924;
        public static final int sample = 2131492983;

        private layout() {
        }
    }

    public static final class raw {
        public static final int click = 2131689472;
        public static final int draw = 2131689473;
        public static final int o = 2131689474;
        public static final int robot_win = 2131689475;
        public static final int x = 2131689476;
        public static final int you_win = 2131689477;
        public static final int you_win_2 = 2131689478;

        private raw() {
        }
    }

    public static final class string {
        public static final int admob_app_id = 2131755035;
        public static final int app_name = 2131755037;
        public static final int app_open_admob = 2131755038;
        public static final int bnr_admob = 2131755040;
        public static final int int_admob = 2131755072;
        public static final int native_admob = 2131755146;
        public static final int privacy_policy = 2131755159;
        public static final int video_admob = 2131755170;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_TicTocTone = 2131821151;

        private style() {
        }
    }

    private R() {
    }
}
