package com.plugin.core;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml(){}
        public static final int network_security_config=0x7f0a0000;
    }
    public static final class styleable {
        private styleable(){}
        public static final int[] monindicator = { 2130771968, 2130771969, 2130771970 };
        public static final int monindicator_circleRadius = 0;
        public static final int monindicator_circleSpacing = 1;
        public static final int monindicator_cycle = 2;
    }

    public static final class style {
        private style(){}
        public static final int  FullScreenDialogStyle=0x7f080000;
        public static final int  GtOneLoginTheme=0x7f080001;
        public static final int  prilelor_Animation=0x7f080002;
        public static final int  sdkAppTheme=0x7f080003;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f070000;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_main = 0x7f060000;
        public static final int activity_web = 0x7f060002;
        public static final int prilelor_agreement_dialog_v2 = 0x7f060003;
        public static final int prilelor_agreement_dialog_v3 = 0x7f060004;
        public static final int prilelor_tips_confim_button_layout_v2 = 0x7f060005;
        public static final int prilelor_tips_dialog_v2 = 0x7f060006;
        public static final int prilelor_tips_title_v2 = 0x7f060007;
    }

    public static final class id {

        private id() {

        }

        public static final int ShowLogo = 0x7f050000;
        public static final int cancel = 0x7f050001;
        public static final int cancels = 0x7f050002;
        public static final int createRole = 0x7f050003;
        public static final int prilelor_mywebview = 0x7f050006;
        public static final int dialog_message = 0x7f050008;
        public static final int dialog_message_v2s = 0x7f050009;
        public static final int dialog_message_v3s = 0x7f05000a;
        public static final int dialog_messages = 0x7f05000b;
        public static final int enterGame = 0x7f05000c;
        public static final int fl_root = 0x7f05000d;
        public static final int gameInfo = 0x7f05000e;
        public static final int game_dialog_layouts = 0x7f05000f;
        public static final int init = 0x7f050023;
        public static final int iv_bg = 0x7f050024;
        public static final int iv_logo = 0x7f050025;
        public static final int levelUpdate = 0x7f050027;
        public static final int ll_error = 0x7f050028;
        public static final int ll_tip = 0x7f050029;
        public static final int login = 0x7f05002a;
        public static final int logout = 0x7f05002b;
        public static final int monIndicator = 0x7f05002c;
        public static final int pay = 0x7f05002d;
        public static final int sures = 0x7f050031;
        public static final int tips_cancel = 0x7f050033;
        public static final int tips_dialog_layout = 0x7f050034;
        public static final int tips_sure = 0x7f050035;
        public static final int tv_logo = 0x7f050036;
        public static final int tv_logos = 0x7f050037;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int  prilelor_btn_selector_red= 0x7f040000;
        public static final int prilelor_btn_selector_white = 0x7f040001;
        public static final int prilelor_corners_bg_v2 = 0x7f040002;
        public static final int dkm_wifi = 0x7f040004;
    }
    public static final class color {
        private  color(){}
        public  static final  int prilelor_btn_selector_text_red= 0x7f020008;

        public static final int prilelor_gray_text_333333= 0x7f020009;
        public static final int prilelor_gray_text_999999 = 0x7f02000a;
        public static final int  prilelor_gray_text_ABFE545F= 0x7f02000b;
        public static final int prilelor_gray_text_BBBBBB = 0x7f02000c;
        public static final int prilelor_gray_text_FE545F = 0x7f02000d;
        public static final int  prilelor_gray_text_f3f3f3= 0x7f02000e;
        public static final int prilelor_white = 0x7f02000f;
    }
    public static final class attr{
       private  attr(){}
        public static final int  circleRadius= 0x7f010000;
        public static final int  circleSpacing= 0x7f010001;
        public static final int  cycle= 0x7f010002;
    }
}
