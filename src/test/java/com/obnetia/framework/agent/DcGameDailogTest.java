/*
 * Robolectric tests of DcGameDailog and of the text that SpannableStringUtil puts into it. They
 * cover the agreement and exit texts, whose links must reach the link listener, and the two
 * buttons, which call the dialog listener and dismiss. They also cover the setters for title,
 * button labels, visibility, size and colour. A last test checks that PluginActivity and Apiugins
 * hand out the plugin's own Resources and class loader held in JyslApplication.mPlugin. Each test
 * starts from a fresh, shown dialog, and every callback appends a label to one list, so the order
 * of clicks is asserted through that list.
 */
package com.obnetia.framework.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obnetia.framework.util.SpannableStringUtil;
import com.obnetia.openapi.JyslApplication;
import com.plugin.core.Apiugins;
import com.plugin.core.PluginActivity;
import com.plugin.core.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DcGameDailogTest {

    /**
     * Every link text and listener call is appended here in order; each test has a new list, since
     * JUnit makes a new instance for each test.
     */
    private final List<String> calls = new ArrayList<>();
    private DcGameDailog dialog;

    @Before
    public void showTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new DcGameDailog(activity);
        dialog.show();
        dialog.setDialogListener(new DcGameDailog.GameDialogListener() {
            @Override
            public void onclick() {
                calls.add("agree");
            }

            @Override
            public void onCancelclick() {
                calls.add("refuse");
            }
        });
    }

    private final SpannableStringUtil.SpannaListener links = new SpannableStringUtil.SpannaListener() {
        @Override
        public void Useronclick() {
            calls.add("user agreement");
        }

        @Override
        public void Permissonclick() {
            calls.add("privacy policy");
        }
    };

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    private void clickLinks(int id) {
        Spanned text = (Spanned) view(id).getText();
        // Each link's own text is recorded just before it is clicked, so the list shows which link
        // led to which listener call.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            calls.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(view(id));
        }
    }

    @Test
    public void agreementLinksCallTheListenerAndAgreeDismisses() {
        SpannableStringUtil.setView(dialog.getContext(), dialog, links);
        assertTrue(view(R.id.dialog_messages).getText().toString().startsWith("感谢您下载使用本游戏"));
        assertTrue(view(R.id.dialog_message_v2s).getText().toString().startsWith("如您已详细阅读并同意"));
        assertTrue(view(R.id.dialog_message_v3s).getText().toString().startsWith("为了提供完整的游戏"));

        clickLinks(R.id.dialog_messages);
        // Only the dialog_messages links are clicked; the commit button then records agree and
        // dismisses the dialog.
        view(R.id.sures).performClick();

        assertEquals(List.of("《用户协议》", "user agreement", "《隐私政策》", "privacy policy", "agree"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitTextLinksCallTheListenerAndRefuseDismisses() {
        SpannableStringUtil.setViewExit(dialog.getContext(), dialog, links);
        clickLinks(R.id.dialog_messages);
        // In the exit text, the second view holds one more link, which also leads to the user
        // agreement call.
        clickLinks(R.id.dialog_message_v2s);
        view(R.id.cancels).performClick();

        assertEquals(List.of("《用户协议》", "user agreement", "《隐私政策》", "privacy policy",
                "取消授权并退出游戏", "user agreement", "refuse"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void settersChangeWhatShows() {
        dialog.replaceResource("提示", "好的", "不了");
        // An empty third message hides its view.
        dialog.setMessagev3("");
        dialog.setCancelButtonShow(false);
        float titleSize = view(R.id.tv_logos).getTextSize();
        dialog.SetTextSize(1, 20);
        dialog.setTextMsgColor("prilelor_gray_text_FE545F");
        dialog.setCommitButtonMsgColor("prilelor_gray_text_999999");
        int cancelColor = view(R.id.cancels).getCurrentTextColor();
        // A colour name with no resource must leave the cancel button's colour as it was.
        dialog.setCancelButtonMsgColor("no_such_colour");

        assertEquals("提示", view(R.id.tv_logos).getText().toString());
        assertEquals("好的", view(R.id.sures).getText().toString());
        assertEquals("不了", view(R.id.cancels).getText().toString());
        assertEquals(View.GONE, view(R.id.dialog_message_v3s).getVisibility());
        assertEquals(View.GONE, view(R.id.cancels).getVisibility());
        // Size type 1 with value 20 changes only the message text: the title keeps its size, and
        // the message size is expected to be 20 times scaledDensity.
        assertEquals(titleSize, view(R.id.tv_logos).getTextSize(), 0);
        assertEquals(20 * dialog.getContext().getResources().getDisplayMetrics().scaledDensity,
                view(R.id.dialog_messages).getTextSize(), 0.01);
        assertEquals(0xFFFE545F, view(R.id.dialog_messages).getCurrentTextColor());
        assertEquals(0xFF999999, ((Button) view(R.id.sures)).getCurrentTextColor());
        assertEquals(cancelColor, view(R.id.cancels).getCurrentTextColor());
    }

    @Test
    public void pluginActivityAndHostCodeGetThePluginsResourcesAndLoader() {
        PluginActivity activity = Robolectric.buildActivity(PluginActivity.class).setup().get();
        assertSame(JyslApplication.mPlugin.mResource, activity.getResources());

        Resources app = dialog.getContext().getResources();
        Configuration landscape = new Configuration(app.getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A host Resources in landscape, so the test can see whether Apiugins carries the host's
        // configuration over to the plugin's Resources.
        Resources host = new Resources(app.getAssets(), app.getDisplayMetrics(), landscape);
        Resources plugin = Apiugins.getInstance().getResources(host);
        // The same plugin Resources object comes back, now holding the host's landscape
        // orientation.
        assertSame(JyslApplication.mPlugin.mResource, plugin);
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, plugin.getConfiguration().orientation);
        assertSame(JyslApplication.mPlugin.mClassLoader, Apiugins.getInstance().getClassLoader(getClass().getClassLoader()));
    }
}
