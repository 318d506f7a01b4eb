package com.prilelor.JiYan;

//资源ID管理类
public final class R {
    private R() {}

    public static final class layout {        
    	//成功或者切换页面
    	public static final int jiyan_login_fore_view        =2131099660;
    	
    	    
    	public static final int gt_activity_one_login        =2131099656;
    	
    	public static final int gt_activity_one_login_web    =2131099657;
    	    
    	public static final int gt_one_login_nav             =2131099658;
    	
    	public static final int gt_otherui_login_nav         =2131099659;	
    
    	private layout() {}
    }
    
    public static final class id {
		  public static final int iv_questions=2131034150;
		  
		  public static final int rela_a=2131034158;
		  public static final int rela_b=2131034159;
		  public static final int rela_c=2131034160;
		  
		  //绑定shan搜索默认UI
		  public static final int prilelor_merge_jiyan=2131034117;
		  
		  public static final int prilelor_merge2_jiyan=2131034116;
		  
		  
		  
		  
		  //二次登录
		  public static final int prilelor_tv_userPswLogins=2131034119;
		 
		  public static final int gt_one_login_number_tv=2131034136;
		    
		  public static final int gt_one_login_login_tv=2131034130;
		  
		  public static final int gt_one_login_check=2131034129;
		    
		  public static final int gt_one_login_web_nav_layout=2131034146;
		  
		  public static final int gt_one_login_param_tv=2131034137;
		  
		  public static final int gt_one_login_logo=2131034131;
		  
		  public static final int gt_one_login_privacy_ll=2131034138;
		  
		  public static final int gt_one_login_switch_tv=2131034144;
		    
		  public static final int gt_one_login_switch_layout=2131034143;
		    
		  public static final int gt_one_login_submit_layout=2131034141;
		    
		  public static final int gt_one_login_main_layout=2131034132;
		    
		  public static final int gt_one_login_bg_layout=2131034128;
		  
		    
		  public static final int gt_one_login_submit_iv=2131034140;
		    
		  public static final int gt_one_login_submit_tv=2131034142;
		    
		  public static final int gt_one_login_nav_iv=2131034133;
		    
		  public static final int gt_one_login_submit_gif=2131034139;
		    
		  public static final int gt_one_login_nav_title=2131034135;
		    
		  public static final int gt_one_login_nav_layout=2131034134;
		    
		  public static final int gt_one_login_web_bg_layout=2131034145;

		private id(){}
  }
    
    
	public static final class drawable {
		//二次登录
		public static final int gt_one_login_bg=2130968581;
		public static final int gt_one_login_btn_normal=2130968582;
		public static final int gt_one_login_checked=2130968583;
		public static final int gt_one_login_ic_chevron_left_black=2130968584;
		public static final int gt_one_login_logo=2130968585;
		public static final int gt_one_login_unchecked=2130968586;

		//绑定按钮
		public static final int jiyan_red_bg_v3=2130968591;
		//绑定图片
		public static final int jiyan_shanyan_lan_logo_v2=2130968592;

		public static final int jiyan_agree_v2 =2130968588;

		public static final int jiyan_bg_white_round_v2=2130968589;

		public static final int jiyan_disagree_v2 =2130968590;
		//绑定loading图片
		public static final int umcsdk_load_dot_white=2130968593;

	  private drawable() {}
  }

    
}
