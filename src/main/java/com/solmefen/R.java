package com.solmefen;

public final class R {
	public static final class attr {
	}

	public static final class drawable {
		public static final int com_alipay_android_appdemo_info = 2130837504;
		public static final int com_alipay_android_appdemo_infoicon = 2130837505;
		public static final int com_dorvivia_engine_splash = 2130837506;
		public static final int com_impaycenter_close = 2130837507;
		public static final int icon = 2130837508;
	}

	public static final class id {
		public static final int browWebView = 2131165187;
		public static final int checkBoxRemember = 2131165186;
		public static final int com_dorvivia_engine_browWebView = 2131165188;
		public static final int com_dorvivia_engine_frameLayout1 = 2131165192;
		public static final int com_dorvivia_engine_frameLayout_main = 2131165189;
		public static final int com_dorvivia_engine_imageView1 = 2131165193;
		public static final int com_dorvivia_engine_imageView2 = 2131165195;
		public static final int com_dorvivia_engine_linearlayout_logo = 2131165194;
		public static final int com_dorvivia_engine_progressBar1 = 2131165196;
		public static final int com_dorvivia_engine_text_progress = 2131165197;
		public static final int com_dorvivia_engine_wv1 = 2131165191;
		public static final int com_dorvivia_engine_wv1_LinearLayout = 2131165190;
		public static final int editEmailAddress = 2131165184;
		public static final int editPassword = 2131165185;
		public static final int frameLayout_main = 2131165198;
		public static final int wv1 = 2131165200;
		public static final int wv1_LinearLayout = 2131165199;
	}

	public static final class layout {
		public static final int authenticate = 2130903040;
		public static final int brow = 2130903041;
		public static final int com_dorvivia_engine_brow = 2130903042;
		public static final int com_dorvivia_engine_main = 2130903043;
		public static final int com_dorvivia_engine_splash = 2130903044;
		public static final int empty = 2130903045;
		public static final int main = 2130903046;
	}

	public static final class string {
		public static final int app_name = 2131034112;
		public static final int com_alipay_android_appdemo_ = 2131034115;
		public static final int com_alipay_android_appdemo_Cancel = 2131034121;
		public static final int com_alipay_android_appdemo_Ensure = 2131034120;
		public static final int com_alipay_android_appdemo_confirm_install = 2131034114;
		public static final int com_alipay_android_appdemo_confirm_install_hint = 2131034113;
		public static final int com_alipay_android_appdemo_dialog_message = 2131034119;
		public static final int com_alipay_android_appdemo_dialog_show_never = 2131034118;
		public static final int com_alipay_android_appdemo_dialog_tips = 2131034117;
		public static final int com_alipay_android_appdemo_remote_call_failed = 2131034116;
		public static final int com_dorvivia_engine_Cancel = 2131034141;
		public static final int com_dorvivia_engine_Ensure = 2131034140;
		public static final int com_dorvivia_engine_OK = 2131034142;
		public static final int com_dorvivia_engine_content_update = 2131034143;
		public static final int com_dorvivia_engine_dialog_message = 2131034138;
		public static final int com_dorvivia_engine_dialog_show_never = 2131034137;
		public static final int com_dorvivia_engine_dialog_tips = 2131034136;
		public static final int com_dorvivia_engine_dialog_update_message = 2131034139;
		public static final int com_dorvivia_engine_invalid_parameter = 2131034135;
		public static final int com_dorvivia_engine_lng = 2131034144;
		public static final int com_dorvivia_engine_loading = 2131034129;
		public static final int com_dorvivia_engine_pp_payment_failed = 2131034133;
		public static final int com_dorvivia_engine_pp_payment_success = 2131034134;
		public static final int com_dorvivia_engine_sure_to_exit_game = 2131034132;
		public static final int com_dorvivia_engine_updating = 2131034130;
		public static final int com_dorvivia_engine_wait_msg = 2131034131;
		public static final int login_button_cancel = 2131034128;
		public static final int login_button_login = 2131034127;
		public static final int login_dialog_emailAddress = 2131034124;
		public static final int login_dialog_intro = 2131034123;
		public static final int login_dialog_password = 2131034125;
		public static final int login_dialog_remember = 2131034126;
		public static final int login_dialog_title = 2131034122;
	}

	public static final class style {
		public static final int com_thirdplatform_AppTheme = 2131099648;
	}

	public static final class xml {
		public static final int config = 2130968576;
		public static final int cordova = 2130968577;
		public static final int logtrack = 2130968578;
		public static final int paychannel = 2130968579;
		public static final int plugins = 2130968580;
		public static final int thirdplatform = 2130968581;
	}
}
