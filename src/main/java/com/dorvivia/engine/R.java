package com.dorvivia.engine;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int com_alipay_android_appdemo_info=0x7f020000;
        public static final int com_alipay_android_appdemo_infoicon=0x7f020001;
        public static final int com_dorvivia_engine_splash=0x7f020002;
        public static final int com_impaycenter_close=0x7f020003;
        public static final int icon=0x7f020004;
    }
    public static final class id {
        public static final int browWebView=0x7f070003;
        public static final int checkBoxRemember=0x7f070002;
        public static final int com_dorvivia_engine_browWebView=0x7f070004;
        public static final int com_dorvivia_engine_frameLayout1=0x7f070008;
        public static final int com_dorvivia_engine_frameLayout_main=0x7f070005;
        public static final int com_dorvivia_engine_imageView1=0x7f070009;
        public static final int com_dorvivia_engine_imageView2=0x7f07000b;
        public static final int com_dorvivia_engine_linearlayout_logo=0x7f07000a;
        public static final int com_dorvivia_engine_progressBar1=0x7f07000c;
        public static final int com_dorvivia_engine_text_progress=0x7f07000d;
        public static final int com_dorvivia_engine_wv1=0x7f070007;
        public static final int com_dorvivia_engine_wv1_LinearLayout=0x7f070006;
        public static final int editEmailAddress=0x7f070000;
        public static final int editPassword=0x7f070001;
        public static final int frameLayout_main=0x7f07000e;
        public static final int wv1=0x7f070010;
        public static final int wv1_LinearLayout=0x7f07000f;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int com_alipay_android_appdemo_=0x7f050003;
        public static final int com_alipay_android_appdemo_Cancel=0x7f050009;
        public static final int com_alipay_android_appdemo_Ensure=0x7f050008;
        public static final int com_alipay_android_appdemo_confirm_install=0x7f050002;
        public static final int com_alipay_android_appdemo_confirm_install_hint=0x7f050001;
        public static final int com_alipay_android_appdemo_dialog_message=0x7f050007;
        public static final int com_alipay_android_appdemo_dialog_show_never=0x7f050006;
        public static final int com_alipay_android_appdemo_dialog_tips=0x7f050005;
        public static final int com_alipay_android_appdemo_remote_call_failed=0x7f050004;
        public static final int com_dorvivia_engine_Cancel=0x7f05001d;
        public static final int com_dorvivia_engine_Ensure=0x7f05001c;
        public static final int com_dorvivia_engine_OK=0x7f05001e;
        public static final int com_dorvivia_engine_content_update=0x7f05001f;
        public static final int com_dorvivia_engine_dialog_message=0x7f05001a;
        public static final int com_dorvivia_engine_dialog_show_never=0x7f050019;
        public static final int com_dorvivia_engine_dialog_tips=0x7f050018;
        public static final int com_dorvivia_engine_dialog_update_message=0x7f05001b;
        public static final int com_dorvivia_engine_invalid_parameter=0x7f050017;
        public static final int com_dorvivia_engine_lng=0x7f050020;
        public static final int com_dorvivia_engine_loading=0x7f050011;
        public static final int com_dorvivia_engine_pp_payment_failed=0x7f050015;
        public static final int com_dorvivia_engine_pp_payment_success=0x7f050016;
        public static final int com_dorvivia_engine_sure_to_exit_game=0x7f050014;
        public static final int com_dorvivia_engine_updating=0x7f050012;
        public static final int com_dorvivia_engine_wait_msg=0x7f050013;
        public static final int login_button_cancel=0x7f050010;
        public static final int login_button_login=0x7f05000f;
        public static final int login_dialog_emailAddress=0x7f05000c;
        public static final int login_dialog_intro=0x7f05000b;
        public static final int login_dialog_password=0x7f05000d;
        public static final int login_dialog_remember=0x7f05000e;
        public static final int login_dialog_title=0x7f05000a;
    }
    public static final class layout {
        public static final int authenticate=0x7f030000;
        public static final int brow=0x7f030001;
        public static final int com_dorvivia_engine_brow=0x7f030002;
        public static final int com_dorvivia_engine_main=0x7f030003;
        public static final int com_dorvivia_engine_splash=0x7f030004;
        public static final int empty=0x7f030005;
        public static final int main=0x7f030006;
    }
    public static final class style {
        public static final int com_thirdplatform_AppTheme=0x7f060000;
    }
    public static final class xml {
        public static final int config=0x7f040000;
        public static final int cordova=0x7f040001;
        public static final int logtrack=0x7f040002;
        public static final int paychannel=0x7f040003;
        public static final int plugins=0x7f040004;
        public static final int thirdplatform=0x7f040005;
    }
}
