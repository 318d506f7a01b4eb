package com.s9130.prilelor_statistics_jrtt;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int circleRadius = 2130771968;
        public static final int circleSpacing = 2130771969;
        public static final int cycle = 2130771970;
    }

    public static final class color {
        private color() {}

        public static final int background_light_dark = 2130837504;
        public static final int black = 2130837505;
        public static final int colorAccent = 2130837506;
        public static final int colorControlActivated = 2130837507;
        public static final int colorPrimaryDark = 2130837508;
        public static final int colorSplashBackground = 2130837509;
        public static final int colorToolbarText = 2130837510;
        public static final int colorTransparent = 2130837511;
        public static final int prilelor_btn_selector_text_red = 2130837512;
        public static final int prilelor_gray_text_333333 = 2130837513;
        public static final int prilelor_gray_text_999999 = 2130837514;
        public static final int prilelor_gray_text_ABFE545F = 2130837515;
        public static final int prilelor_gray_text_BBBBBB = 2130837516;
        public static final int prilelor_gray_text_FE545F = 2130837517;
        public static final int prilelor_gray_text_f3f3f3 = 2130837518;
        public static final int prilelor_white = 2130837519;
        public static final int defaultDivisionLine = 2130837520;
        public static final int defaultHintText = 2130837521;
        public static final int defaultLinkText = 2130837522;
        public static final int defaultMainText = 2130837523;
        public static final int switch_blue = 2130837524;
        public static final int w1 = 2130837525;
        public static final int w2 = 2130837526;
        public static final int w3 = 2130837527;
        public static final int w4 = 2130837528;
        public static final int w5 = 2130837529;
        public static final int white = 2130837530;
    }

    public static final class dimen {
        private dimen() {}

        public static final int mohist_utility_large_pad_min_height = 2130903040;
        public static final int mohist_utility_large_pad_min_width = 2130903041;
    }

    public static final class drawable {
        private drawable() {}

        public static final int prilelor_btn_selector_red = 2130968576;
        public static final int prilelor_btn_selector_white = 2130968577;
        public static final int prilelor_corners_bg_v2 = 2130968578;
        public static final int dkm_wifi = 2130968580;
    }

    public static final class id {
        private id() {}

        public static final int ShowLogo = 2131034112;
        public static final int cancel = 2131034113;
        public static final int cancels = 2131034114;
        public static final int createRole = 2131034115;
        public static final int prilelor_mywebview = 2131034118;
        public static final int dialog_message = 2131034120;
        public static final int dialog_message_v2s = 2131034121;
        public static final int dialog_message_v3s = 2131034122;
        public static final int dialog_messages = 2131034123;
        public static final int enterGame = 2131034124;
        public static final int fl_root = 2131034125;
        public static final int gameInfo = 2131034126;
        public static final int game_dialog_layouts = 2131034127;
        public static final int init = 2131034147;
        public static final int iv_bg = 2131034148;
        public static final int iv_logo = 2131034149;
        public static final int levelUpdate = 2131034151;
        public static final int ll_error = 2131034152;
        public static final int ll_tip = 2131034153;
        public static final int login = 2131034154;
        public static final int logout = 2131034155;
        public static final int monIndicator = 2131034156;
        public static final int pay = 2131034157;
        public static final int sures = 2131034161;
        public static final int text_tip = 2131034162;
        public static final int tips_cancel = 2131034163;
        public static final int tips_dialog_layout = 2131034164;
        public static final int tips_sure = 2131034165;
        public static final int tv_logo = 2131034166;
        public static final int tv_logos = 2131034167;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131099648;
        public static final int activity_simulate = 2131099649;
        public static final int activity_web = 2131099650;
        public static final int prilelor_agreement_dialog_v2 = 2131099651;
        public static final int prilelor_agreement_dialog_v3 = 2131099652;
        public static final int prilelor_tips_confim_button_layout_v2 = 2131099653;
        public static final int prilelor_tips_dialog_v2 = 2131099654;
        public static final int prilelor_tips_title_v2 = 2131099655;
    }

    public static final class string {
        private string() {}

        public static final int app_name = 2131165184;
        public static final int hours_ago = 2131165186;
        public static final int just_now = 2131165187;
        public static final int minutes_ago = 2131165188;
    }

    public static final class style {
        private style() {}

        public static final int FullScreenDialogStyle = 2131230720;
        public static final int GtOneLoginTheme = 2131230721;
        public static final int prilelor_Animation = 2131230722;
        public static final int sdkAppTheme = 2131230723;
    }

    public static final class styleable {
        private styleable() {}

        public static final int monindicator_circleRadius = 0;
        public static final int monindicator_circleSpacing = 1;
        public static final int monindicator_cycle = 2;
        public static final int[] monindicator = { 0x7f010000, 0x7f010001, 0x7f010002 };
    }

    public static final class xml {
        private xml() {}

        public static final int network_security_config = 2131361792;
    }
}
