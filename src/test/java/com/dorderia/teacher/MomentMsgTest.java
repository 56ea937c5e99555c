/*
 * Verifies the reminder list reached from Home's bell against the server's appNotifies records.
 * reminders reads those records live for user t1001, split by the isRead flag, so each call sees
 * the current server state. The test waits for the bell to show its unread icon and opens the
 * list, expecting every reminder of that user. It opens reminder n2, expects that single moment
 * with its comments and n2 marked read, then confirms 'clear' and expects all read reminders gone.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.ui.home.MomentMsgActivity;
import com.dorderia.teacher.ui.home.MomentMsgAdapter;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Home bell lists the teacher's moment reminders; one opens its moment, 'clear' deletes the read ones. */
@RunWith(RobolectricTestRunner.class)
public class MomentMsgTest {

    /**
     * Starts the test server once, before this class's test.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * read true keeps records whose isRead is 1, and read false keeps every other value. Comparing
     * the two booleans covers both cases with one condition.
     */
    private static List<JsonObject> reminders(boolean read) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : AppTestSupport.server.data.getAsJsonArray("appNotifies")) {
            JsonObject n = e.getAsJsonObject();
            if ("t1001".equals(n.get("userId").getAsString()) && (n.get("isRead").getAsInt() == 1) == read) {
                list.add(n);
            }
        }
        return list;
    }

    @Test
    public void bellListsRemindersOneOpensItsMomentAndClearDeletesTheReadOnes() {
        RecyclerView home = MomentCommentTest.home();
        ImageButton bell = home.getRootView().findViewById(R.id.toolbar_right_btn);
        // The bell shows ico_notify_sel once the unread check has come back, which tells the test
        // that Home has loaded its reminder state.
        waitFor(() -> shadowOf(bell.getDrawable()).getCreatedFromResId() == R.drawable.ico_notify_sel);
        bell.performClick();
        MomentMsgActivity msg = (MomentMsgActivity) AppTestSupport.next();
        RecyclerView list = msg.findViewById(R.id.rv_list_view);
        // Counts both read and unread reminders of the user, since the list shows all of them.
        int mine = reminders(true).size() + reminders(false).size();
        waitFor(() -> list.getAdapter().getItemCount() == mine);

        // The unread comment reminder on m1 (n2): read, and its moment alone, with the reply under it.
        int n2 = -1;
        // Finds n2's adapter position by id rather than assuming an order from the server.
        for (int i = 0; i < mine; i++) {
            if ("n2".equals(((MomentMsgAdapter) list.getAdapter()).getData().get(i).getId())) {
                n2 = i;
            }
        }
        list.scrollToPosition(n2);
        // Runs pending main-thread work so the scrolled-to row is bound before its holder is
        // looked up.
        AppTestSupport.idle();
        list.findViewHolderForAdapterPosition(n2).itemView.performClick();
        Activity opened = AppTestSupport.next();
        assertTrue(opened instanceof MomentsActivity);
        RecyclerView moment = opened.findViewById(R.id.rv_moment);
        // The reminder opens a feed holding only its own moment, so exactly one row is expected.
        waitFor(() -> moment.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("小明妈妈: 谢谢老师！小明回家一直在说树叶。", "王老师 回复 小明妈妈: 小明今天观察得很认真。"),
                MomentCommentTest.lines(moment, "m1"));
        // Marking the reminder read happens on the server asynchronously, so the test polls the
        // live records.
        waitFor(() -> reminders(true).stream().anyMatch(n -> "n2".equals(n.get("id").getAsString())));

        // Unread is counted before clearing, so afterwards the list must hold exactly these
        // reminders.
        int unread = reminders(false).size();
        msg.findViewById(R.id.toolbar_submit_btn).performClick();
        Dialog dialog = null;
        // getShownDialogs keeps every dialog shown so far, so the test looks for one still showing
        // with a positive button: the clear confirmation.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.tv_dialog_positive) != null) {
                dialog = shown;
            }
        }
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        // Clear deletes the read reminders on the server. No record with isRead 1 remains, and the
        // list shrinks to the earlier unread count.
        waitFor(() -> reminders(true).isEmpty() && list.getAdapter().getItemCount() == unread);
    }
}
