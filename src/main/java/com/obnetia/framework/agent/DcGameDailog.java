/*
 * Shows a full-screen-styled game dialog with a title, up to three message text views and confirm
 * and cancel buttons, and reports which button was tapped to a GameDialogListener. The views are
 * looked up in onCreate, which Android runs when the dialog is first created or shown, so the
 * text, color and visibility setters must be called after show() to reach their views. Each
 * message setter hides its view for null or empty text and otherwise aligns it by its rendered
 * line count. show() also hides the system bars and hides them again whenever their visibility
 * changes.
 */
package com.obnetia.framework.agent;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnetia.framework.util.DcResUtil;

/**
 * 游戏弹出框
 * 
 */
public class DcGameDailog extends Dialog implements View.OnClickListener{
	/**
	 * Optional; when it is null, a button tap still dismisses the dialog but reports nothing.
	 */
	private  GameDialogListener listener;
	private Button commitBtn, cancelBtn;
	private LinearLayout buttonLayout;
	private TextView messageTextView ,message2TextView ,message3TextView;
	//标题
	private TextView  title_tv;
	private Context mContext;
	/**
	 * The width fills the screen and the height wraps the content, and the cancel behaviour stays
	 * at the Dialog defaults.
	 */
	public DcGameDailog(Context activity) {
		super(activity, DcResUtil.getStyleId("FullScreenDialogStyle"));
		this.mContext = activity;
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Places the window by the given Gravity value, such as Gravity.BOTTOM, but does not set the
	 * window width and height as the other constructor does.
	 */
	public DcGameDailog(Context context,int gravity) {
		super(context, DcResUtil.getStyleId("FullScreenDialogStyle"));
		this.mContext = context;
		getWindow().getAttributes().gravity = gravity;
		//点击dialog外部和返回键不让其消失
		this.setCancelable(false);
		this.setCanceledOnTouchOutside(false);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout and every view id are resolved by name through DcResUtil at run time, so
		// renaming these resources breaks the lookups here.
		setContentView(DcResUtil.getIdByName("prilelor_agreement_dialog_v3", "layout"));

		buttonLayout = findViewById(DcResUtil.getId("game_dialog_layouts"));
		messageTextView = findViewById(DcResUtil.getId("dialog_messages"));
		message2TextView = findViewById(DcResUtil.getId("dialog_message_v2s"));
		message3TextView = findViewById(DcResUtil.getId("dialog_message_v3s"));
		title_tv = findViewById(DcResUtil.getId("tv_logos"));
		
		commitBtn = findViewById(DcResUtil.getId("sures"));
		cancelBtn = findViewById(DcResUtil.getId("cancels"));
		commitBtn.setOnClickListener(this);
		cancelBtn.setOnClickListener(this);
	}
	
	public interface GameDialogListener {
		/**
		 * 确定按钮
		 */
		public void onclick();
		/**
		 * 取消按钮
		 */
		public void onCancelclick();
	}
	@Override
	public void onClick(View v) {
		// The dialog is dismissed before the callback runs, so a listener that opens another
		// dialog does so after this one is gone.
		if (v == commitBtn) {
			dismiss();
			if(listener!=null){
				listener.onclick();
			}
		}
		if (v == cancelBtn) {
			dismiss();
			if(listener!=null){
				listener.onCancelclick();
			}
		}
	}
	/**
	 * 设置标题和按钮文字,文本框需要另外设置内容
	 */
	public void replaceResource(String title,String commitMsg,String cancelMsg){

		//标题
		title_tv.setText(title);
		//确定按钮
		commitBtn.setText(commitMsg);
		//取消按钮
		cancelBtn.setText(cancelMsg);
	}

	/**
	 * 设置内容
	 * 
	 * @param message
	 *            文本内容-超链接
	 */
	public void setMessage0(String message) {
		// Null and empty strings both set the view to GONE, so it takes no space in the layout.
		if (message != null && message.length() > 0) {
			messageTextView.setVisibility(View.VISIBLE);
			// 设置显示内容
			messageTextView.setText(message);
			// The line count is known only after layout, so the check runs just before drawing.
			// One line is centered, and two or more lines are left-aligned and centered
			// vertically. Returning true lets the draw go ahead, and each call of this method
			// registers another listener.
			messageTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					if (messageTextView.getLineCount() <=1) {
						messageTextView.setGravity(Gravity.CENTER);
					} else {
						messageTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
					}
					return true;
				}
			});
			messageTextView.setGravity(Gravity.LEFT);
            //超文本
			messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			messageTextView.setVisibility(View.GONE);
		}
	}
	/**
	 * 设置内容
	 * 
	 * @param message
	 *            文本内容
	 */
	public void setMessage(SpannableString message) {
		// Follows the same flow as setMessage0 but keeps the spans of the SpannableString, so
		// clickable spans respond to taps through LinkMovementMethod.
		if (message != null && message.length() > 0) {
			messageTextView.setVisibility(View.VISIBLE);
			// 设置显示内容
			messageTextView.setText(message);
			messageTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					if (messageTextView.getLineCount() <=1) {
						messageTextView.setGravity(Gravity.CENTER);
					} else {
						messageTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
					}
					return true;
				}
			});
			messageTextView.setGravity(Gravity.LEFT);
			//超文本
			messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			messageTextView.setVisibility(View.GONE);
		}
	}


	/**
	 * 设置文字大小
	 */
	public void SetTextSize(int tit_size,int txt_size){
		// Values of 1 or less are skipped, so passing 0 keeps the size from the layout. Sizes are
		// read as sp by TextView.setTextSize(float), and only the title and the first message view
		// change.
		if (title_tv != null && tit_size>1){
			title_tv.setTextSize(tit_size);
		}
		if (messageTextView != null && txt_size>1){
			messageTextView.setTextSize(txt_size);
		}
	}


	/**
	 * 设置文本内容2
	 */
	public void setMessagev2(SpannableString message) {
		if (message != null && message.length() > 0) {
			message2TextView.setVisibility(View.VISIBLE);
			// 设置显示内容
			message2TextView.setText(message);
			message2TextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					if (message2TextView.getLineCount() <=1) {
						message2TextView.setGravity(Gravity.CENTER);
					} else {
						message2TextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
					}
					return true;
				}
			});
			message2TextView.setGravity(Gravity.LEFT);
			//超文本
			message2TextView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			message2TextView.setVisibility(View.GONE);
		}
	}
	@Override
	public void show() {
		// The flags are set before super.show(), so the window opens with the bars already hidden.
		// The listener then sets them again each time the system UI visibility changes.
		hideBottomUIMenu();
		//弹出框弹出的时候，让状态栏重新设置
		this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
			@Override
			public void onSystemUiVisibilityChange(int visibility) {
				hideBottomUIMenu();
			}
		});
		super.show();
	}

	protected void hideBottomUIMenu() {
		// Below API 19 there is no immersive mode, so only the older hide flags are set.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}
	/**
	 * 设置文本内容3
	 */
	public void setMessagev3(String message) {
		if (message != null && message.length() > 0) {
			message3TextView.setVisibility(View.VISIBLE);
			// 设置显示内容
			message3TextView.setText(message);
			message3TextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					if (message3TextView.getLineCount() <=1) {
						message3TextView.setGravity(Gravity.CENTER);
					} else {
						message3TextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
					}
					return true;
				}
			});
			message3TextView.setGravity(Gravity.LEFT);
			//超文本
			message3TextView.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			message3TextView.setVisibility(View.GONE);
		}
	}

	public void setCancelButtonShow(boolean isShow) {
		if (isShow) {
			// GONE is used rather than INVISIBLE, so the hidden button gives up its space in the
			// layout.
			cancelBtn.setVisibility(View.VISIBLE);
		} else {
			cancelBtn.setVisibility(View.GONE);
		}
	}
	/**
	 * 设置消息内容字体颜色
	 */
	public void setTextMsgColor(String msgColor){
		// The looked-up value goes straight to setTextColor, and there is no try/catch here as the
		// button color setters have, so a failing lookup reaches the caller.
		int color = DcResUtil.getColorId(msgColor);
		messageTextView.setTextColor(color);
	}
    /**
     * 设置取消按钮消息内容
     * @param msg
     */
	public void setCancelButtonMsg(String msg) {
		cancelBtn.setText(msg);
	}

	/**
	 * 设置取消按钮字体颜色
	 */
	public void setCancelButtonMsgColor(String colorMsg) {
		// An exception from the lookup or the setter is printed and swallowed, and the button
		// keeps its previous color.
		try {
			int color = DcResUtil.getColorId(colorMsg);
			cancelBtn.setTextColor(color);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    /**
     * 设置确定按钮的消息
     * @param msg
     */
	public void setCommitButtonMsg(String msg) {
		commitBtn.setText(msg);
	}

	/**
	 * 设置确定按钮的字体颜色
	 */
	public void setCommitButtonMsgColor(String colorMsg) {
		try {
			int color = DcResUtil.getColorId(colorMsg);
			commitBtn.setTextColor(color);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 设置dailog弹出框监听
	 */
	public void setDialogListener(GameDialogListener gameListener) {
		// This replaces any earlier listener, and passing null stops the callbacks.
		this.listener = gameListener;
	}

}
