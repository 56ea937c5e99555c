/*
 * Checks the more-menu share and the caption's long-press menu on moment m1, reached through
 * MomentFeedTest's openFeed and row. shares counts the server's momentShares records for a moment
 * by user t1001. logged searches Robolectric's captured log, and popup returns the latest popup
 * window Robolectric recorded. Sharing must first store a share record, then offer two WeChat
 * targets, and choosing one must hand the request to the WeChat SDK. The caption menu must show a
 * translation under the caption, hide it again when used a second time, and copy the untranslated
 * caption to the clipboard.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static com.dorderia.teacher.MomentFeedTest.openFeed;
import static com.dorderia.teacher.MomentFeedTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Sharing a moment to WeChat, translating and copying its caption. */
@RunWith(RobolectricTestRunner.class)
public class MomentShareTranslateTest {

    /**
     * m1's caption as the server's data holds it, used both in the translated text and in the
     * clipboard check.
     */
    private static final String M1_CAPTION = "今天小朋友们在户外观察树叶的颜色和形状，大家找到了好多不一样的叶子。";

    /**
     * Starts the test server once, before this class's tests.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    private static int shares(String momentId) {
        int count = 0;
        for (JsonElement share : AppTestSupport.server.data.getAsJsonArray("momentShares")) {
            JsonObject s = share.getAsJsonObject();
            if (momentId.equals(s.get("momentId").getAsString()) && "t1001".equals(s.get("userId").getAsString())) {
                count++;
            }
        }
        return count;
    }

    private static boolean logged(String tag, String message) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(log -> message.equals(log.msg));
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void wechatShareCreatesTheShareAndSendsItThroughTheWechatSdk() {
        RecyclerView feed = openFeed();
        // Counted first, since both tests share the server's data and earlier share records may
        // exist.
        int before = shares("m1");
        row(feed, "m1").findViewById(R.id.rl_more).performClick();
        // The share item sits in the popup opened by the row's more button.
        popup().getContentView().findViewById(R.id.ll_share).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The share record is already stored when the target dialog shows.
        assertEquals(before + 1, shares("m1"));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view is a ListView whose adapter builds the two target rows.
        ListView items = (ListView) shadowOf(dialog).getView();
        assertEquals("微信朋友", ((TextView) items.getAdapter().getView(0, null, items)).getText().toString());
        assertEquals("朋友圈", ((TextView) items.getAdapter().getView(1, null, items)).getText().toString());
        // Picks the first target, the same as tapping its row.
        items.performItemClick(null, 0, 0);
        assertFalse(dialog.isShowing());
        // The request reaches the WeChat SDK, which refuses it: WeChat is not installed on the test device.
        waitFor(() -> logged("MicroMsg.SDK.WXApiImplV10", "sendReq failed for wechat app signature check failed"));
    }

    @Test
    public void captionTranslatesUnderItselfTogglesBackAndCopies() {
        RecyclerView feed = openFeed();
        row(feed, "m1").findViewById(R.id.tv_content).performLongClick();
        // The long press opens the caption's popup menu, which the test waits for before using it.
        waitFor(() -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.ll_translate).performClick();
        // The row is fetched again, and row lays the list out anew, so the check sees the row as
        // it was rebound after translating.
        View m1 = row(feed, "m1");
        assertEquals(View.VISIBLE, m1.findViewById(R.id.transition_view).getVisibility());
        // The translated text is the caption with an "[en] " prefix, followed on a new line by a
        // further line from the moment.
        assertEquals("[en] " + M1_CAPTION + "\n小明: 能主动说出三种颜色。",
                ((TextView) m1.findViewById(R.id.tv_content_transition)).getText().toString());

        m1.findViewById(R.id.tv_content).performLongClick();
        // While a translation shows, the same menu item reads as cancelling it.
        assertEquals("取消翻译", ((TextView) popup().getContentView().findViewById(R.id.tv_translate)).getText().toString());
        popup().getContentView().findViewById(R.id.ll_translate).performClick();
        // Cancelling hides the translation with GONE, so it takes no space, not merely INVISIBLE.
        assertEquals(View.GONE, row(feed, "m1").findViewById(R.id.transition_view).getVisibility());

        row(feed, "m1").findViewById(R.id.tv_content).performLongClick();
        popup().getContentView().findViewById(R.id.ll_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the untranslated caption on the clipboard, not the translation.
        assertEquals(M1_CAPTION, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
