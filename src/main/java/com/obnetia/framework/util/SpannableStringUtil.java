/*
 * Builds the text of a consent dialog and its exit confirmation as spannable strings and passes
 * them to a DcGameDailog. Each of the two bracketed titles gets a red ForegroundColorSpan plus a
 * ClickableSpan over the same character range. A tap reports back through SpannaListener, with
 * Useronclick for the user agreement and Permissonclick for the privacy policy. Span ranges are
 * fixed character offsets into the literal text.
 */
package com.obnetia.framework.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.obnetia.framework.agent.DcGameDailog;

public class SpannableStringUtil {
    public static void setView(final Context context, DcGameDailog mgamedailog, SpannaListener mSpannaListener) {
        // 设置超链接文字的内容
        SpannableString messagestr = new SpannableString("感谢您下载使用本游戏，我们非常重视您的个人信息和隐私保护。为了更好地保护您的个人权益，在您使用我们的服务前，请您务必打开链接并审慎阅读《用户协议》和《隐私政策》的全部内容。");
        // Offsets are start-inclusive and end-exclusive, so 67 to 73 covers the six characters of
        // 《用户协议》 including both brackets, and 74 to 80 covers 《隐私政策》. Editing the sentence means
        // recounting them, and an end past the text length makes setSpan throw
        // IndexOutOfBoundsException.
        messagestr.setSpan(new ForegroundColorSpan(Color.parseColor("#FE545F")), 67, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messagestr.setSpan(new ForegroundColorSpan(Color.parseColor("#FE545F")), 74, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messagestr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mSpannaListener.Useronclick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.bgColor = context.getResources().getColor(android.R.color.white);//设置背景色

            }
        }, 67, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messagestr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mSpannaListener.Permissonclick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.bgColor = context.getResources().getColor(android.R.color.white);//设置背景色

            }
        }, 74, 80, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This second line carries no spans, so its bracketed titles are plain text and not
        // clickable.
        SpannableString messagestrv2 = new SpannableString("如您已详细阅读并同意《用户协议》、《隐私政策》，请您点击“同意”开始使用我们的服务；如您拒绝点击“拒绝”，将会退出关闭游戏。");
        mgamedailog.setMessage(messagestr);
        mgamedailog.setMessagev2(messagestrv2);
        mgamedailog.setMessagev3("为了提供完整的游戏游戏体验我们会向您申请必要的权限。权限包括：设备信息：（读取设备唯一标识用于校验IMEI码防止玩家账号被盗)");
    }
    
    public static void setViewExit(final Context context, DcGameDailog mgamedailog, SpannaListener mSpannaListener) {
        SpannableString messagestr = new SpannableString("不授权同意《用户协议》和《隐私政策》，您将无法进行游戏");
        // Here the titles sit at 5 to 11 and 12 to 18 in the shorter sentence.
        messagestr.setSpan(new ForegroundColorSpan(Color.parseColor("#FE545F")), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messagestr.setSpan(new ForegroundColorSpan(Color.parseColor("#FE545F")), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messagestr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mSpannaListener.Useronclick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.bgColor = context.getResources().getColor(android.R.color.white);
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messagestr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mSpannaListener.Permissonclick();
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
                ds.bgColor = context.getResources().getColor(android.R.color.white);
            }
        }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString messagestrv2 = new SpannableString("是否确认取消授权并退出游戏");
        // The range 4 to 13 runs from the fifth character to the end of this 13-character string.
        messagestrv2.setSpan(new ForegroundColorSpan(Color.parseColor("#FE545F")), 4, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        messagestrv2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mSpannaListener.Useronclick();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Unlike the title links, this range is drawn without an underline.
                ds.setUnderlineText(false);
                ds.bgColor = context.getResources().getColor(android.R.color.white);
            }
        }, 4, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        mgamedailog.setMessage(messagestr);
        mgamedailog.setMessagev2(messagestrv2);

    }

    /**
     * Callback for taps on the clickable ranges, and callers implement both methods.
     */
    public interface SpannaListener {
        void Useronclick();
        void Permissonclick();
    }

}
