/*
 * Exercises comments on Home-feed moments and deleting a moment in the class feed, against the
 * in-process test server, whose JSON data the tests both seed and read back. home() logs in and
 * opens MainActivity, and row, lines and openCommentBar find a moment's row by id and drive its
 * views. stored and storedComments read the server side, so each test checks both what the screen
 * shows and what was saved. One server is shared by the whole class, so comments left by one test
 * stay for the next, and the checks use contains or before-and-after counts rather than exact
 * lists.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Comments on a moment in the Home feed: sending, the empty-comment rule, who may delete; deleting one's own moment in the class feed. */
@RunWith(RobolectricTestRunner.class)
public class MomentCommentTest {

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before all tests, and its data persists between them.
        AppTestSupport.startServer();
    }

    /**
     * Logs in and opens the main screen's Home tab. Screens launched before are never destroyed
     * here and would stay on the app's event bus, acting on this screen's events too (a comment
     * delete is posted as an event), so they leave it first.
     */
    static RecyclerView home() {
        try {
            // EventBus keeps its subscriber map in a private field, so reflection is the only way
            // to list every registered screen.
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            // The keys are copied first because unregister removes entries from this same map
            // while the loop runs.
            for (Object screen : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(screen);
            }
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field in the library turns into a plain test failure.
            throw new AssertionError(e);
        }
        LoginActivity login = launch(LoginActivity.class);
        // The accept box is ticked before the login tap, in that order.
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishing is the sign that the login request went through.
        waitFor(login::isFinishing);
        // Drops the activity that login started, so later next() calls see only screens started
        // after this point.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = launch(MainActivity.class);
        RecyclerView moments = main.findViewById(R.id.rv_moment);
        // Waits for the feed's data, because row() searches the adapter's data and would find
        // nothing in an empty list.
        waitFor(() -> moments.getAdapter() != null && moments.getAdapter().getItemCount() > 0);
        return moments;
    }

    /** The row of the moment in the list. */
    static View row(RecyclerView list, String momentId) {
        // Runs pending layout and posted work first, so the adapter's data is current.
        AppTestSupport.idle();
        // Works only when the list uses a BaseQuickAdapter of Moment.
        List<Moment> data = ((com.chad.library.adapter.base.BaseQuickAdapter<Moment, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (momentId.equals(data.get(i).getMomentId())) {
                // Scrolling and idling bind the row, since findViewHolderForAdapterPosition gives
                // null for a row that is not laid out.
                list.scrollToPosition(i);
                AppTestSupport.idle();
                return list.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        // Null means the moment is not in the list, and the delete test waits for exactly that.
        return null;
    }

    /** The comment lines shown under the moment. */
    static List<String> lines(RecyclerView list, String momentId) {
        List<String> lines = new ArrayList<>();
        View row = row(list, momentId);
        ViewGroup comments = row.findViewById(R.id.rv_comment);
        // A hidden comment list yields no lines even if it still holds children.
        for (int i = 0; comments.isShown() && i < comments.getChildCount(); i++) {
            // Every child of the comment list is read as a TextView.
            lines.add(((TextView) comments.getChildAt(i)).getText().toString());
        }
        return lines;
    }

    static JsonObject stored(String momentId) {
        // Searches the server's live moments by id, and gives null when none matches.
        for (JsonElement m : AppTestSupport.server.data.getAsJsonArray("moments")) {
            if (momentId.equals(m.getAsJsonObject().get("momentId").getAsString())) {
                return m.getAsJsonObject();
            }
        }
        return null;
    }

    static List<String> storedComments(String momentId) {
        List<String> texts = new ArrayList<>();
        // The moment must exist on the server, or stored() gives null and this line throws.
        for (JsonElement c : stored(momentId).getAsJsonArray("comments")) {
            texts.add(c.getAsJsonObject().get("comment").getAsString());
        }
        return texts;
    }

    /** Opens the comment bar through the moment's 'more' popup. */
    static View openCommentBar(RecyclerView list, String momentId) {
        row(list, momentId).findViewById(R.id.rl_more).performClick();
        // The 'more' tap shows a popup, and its message item is what opens the comment bar.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_msg).performClick();
        View root = list.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_comment).getVisibility());
        return root;
    }

    static void clickText(View view, String text) {
        // Walks the whole view tree and clicks every TextView whose text matches, not only the
        // first one.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    @Test
    public void aCommentIsSentShownKeptAndDeletedByItsAuthor() {
        RecyclerView list = home();
        View root = openCommentBar(list, "m2");
        ((EditText) root.findViewById(R.id.et_comment)).setText("灯笼真漂亮");
        // The screen line carries the author's display name before the text, while the server
        // stores the bare text, so each side is checked in its own form.
        root.findViewById(R.id.tv_send_comment).performClick();
        waitFor(() -> lines(list, "m2").contains("王老师: 灯笼真漂亮"));
        assertTrue(storedComments("m2").contains("灯笼真漂亮"));

        // A second home() logs in again and reloads from the server, which proves the comment was
        // saved. It also unregisters the old screen, so the delete event is handled once.
        RecyclerView reloaded = home();
        assertTrue(lines(reloaded, "m2").contains("王老师: 灯笼真漂亮"));
        ViewGroup comments = row(reloaded, "m2").findViewById(R.id.rv_comment);
        // The index in lines equals the child index, because lines reads the children in order.
        comments.getChildAt(lines(reloaded, "m2").indexOf("王老师: 灯笼真漂亮")).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The delete entry is found by its string resource, so this works whatever layout the
        // dialog uses.
        clickText(dialog.getWindow().getDecorView(), reloaded.getContext().getString(R.string.delete));
        waitFor(() -> !lines(reloaded, "m2").contains("王老师: 灯笼真漂亮"));
        assertFalse(storedComments("m2").contains("灯笼真漂亮"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        RecyclerView list = home();
        // The count is taken from the server before sending, since earlier tests may already have
        // added comments to m2.
        int before = storedComments("m2").size();
        View root = openCommentBar(list, "m2");
        root.findViewById(R.id.tv_send_comment).performClick();
        AppTestSupport.idle();
        // The only feedback for an empty comment is a toast with the input_comment string.
        assertEquals(list.getContext().getString(R.string.input_comment), ShadowToast.getTextOfLatestToast());
        assertEquals(before, storedComments("m2").size());
    }

    @Test
    public void someoneElsesCommentStartsAReplyNotADelete() {
        RecyclerView list = home();
        // m5's comment is a parent's: tapping it opens a reply to them and offers no delete.
        Dialog before = ShadowDialog.getLatestDialog();
        ((ViewGroup) row(list, "m5").findViewById(R.id.rv_comment)).getChildAt(0).performClick();
        View root = list.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_comment).getVisibility());
        // The reply form is recognised by its hint prefix.
        assertTrue(((EditText) root.findViewById(R.id.et_comment)).getHint().toString().startsWith("回复："));
        assertEquals(before, ShadowDialog.getLatestDialog());
        // A comment then made from another moment's popup is on that moment, not a reply.
        root = openCommentBar(list, "m3");
        ((EditText) root.findViewById(R.id.et_comment)).setText("真香");
        root.findViewById(R.id.tv_send_comment).performClick();
        // Waiting on the server confirms the text was stored under m3, not as a reply on m5.
        waitFor(() -> storedComments("m3").contains("真香"));
    }

    @Test
    public void deletingOnesOwnMomentRemovesItFromServerAndList() {
        // The deep copy keeps m2's author, so the new moment counts as the teacher's own, and
        // empty comments and likes keep it plain.
        JsonObject mine = stored("m2").deepCopy();
        mine.addProperty("momentId", "m-del");
        mine.addProperty("publishedTime", "2030-01-01T00:00:00.000Z");
        mine.add("comments", new JsonArray());
        mine.add("likes", new JsonArray());
        // The moment is added to the server data before the feed opens, so the feed loads it.
        AppTestSupport.server.data.getAsJsonArray("moments").add(mine);
        // In the class feed (MomentsActivity), reached from Home's 'more'.
        home().getRootView().findViewById(R.id.tv_moment_more).performClick();
        // next() gives the class feed that the 'more' link started.
        RecyclerView list = AppTestSupport.next().findViewById(R.id.rv_moment);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        row(list, "m-del").findViewById(R.id.tv_delete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        // row() gives null once the row is gone from the adapter data.
        waitFor(() -> row(list, "m-del") == null);
        // The server copy must be gone too, not only the row.
        assertEquals(null, stored("m-del"));
    }
}
