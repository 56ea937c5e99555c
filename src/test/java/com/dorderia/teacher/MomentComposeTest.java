/*
 * Drives writing and editing moments from the class feed through MomentAddActivity and its
 * children, note and template screens, then checks the server's JSON data. Screens are built with
 * ActivityController so the test ends them itself, and results from child screens are handed back
 * with deliverResult, since Robolectric does not deliver them on its own. Publishing goes through
 * the app's upload queue on worker threads, so tests wait on the stored data, and queueAtRest lets
 * the queue finish after each test. One server backs the whole class, so tests find moments by
 * caption or id, not by position.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.next;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentNotesActivity;
import com.dorderia.teacher.ui.moment.NoteEditActivity;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.utils.ButtonUtil;
import com.dorderia.teacher.utils.KeepLifeService;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Writing a moment from the class feed's '+' (children, a per-child note, publish),
 * the content rule publishing rests on, saving the caption as a template, and editing a moment
 * from the feed's 'modify'.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentComposeTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once, and its data carries over between tests.
        AppTestSupport.startServer();
    }

    /**
     * The upload queue answers on worker threads and posts its EventBus events to the main looper;
     * the test's end clears that looper, and a main-thread event dropped there would leave
     * EventBus's main poster waiting for it for good. Let the queue rest and the events arrive.
     */
    @After
    public void queueAtRest() throws InterruptedException {
        atRest();
    }

    static void atRest() throws InterruptedException {
        // Waits until no moment is uploading. The sleep of 300 ms and the idle then let events
        // already posted to the main looper arrive before the test ends.
        waitFor(() -> TeacherApplication.getUploadUtil().getUploadingMoment() == null);
        Thread.sleep(300);
        AppTestSupport.idle();
    }

    static MomentContainerActivity classFeed() {
        // Only the activity is kept, so its lifecycle is never ended by the caller.
        return classFeedScreen().get();
    }

    /** Logged in as the teacher, the class feed (MomentContainerActivity, as Home's moment entry opens it) loaded. */
    static ActivityController<MomentContainerActivity> classFeedScreen() {
        // ButtonUtil's double-tap guard keeps the last tap in statics that outlive a test, while
        // the test clock starts again with each test: record a tap on no button of these screens.
        ButtonUtil.isFastDoubleClick(0);
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // setup() takes the screen through create, start and resume and shows it.
        ActivityController<MomentContainerActivity> feed = Robolectric.buildActivity(MomentContainerActivity.class).setup();
        RecyclerView moments = feed.get().findViewById(R.id.rv_moment);
        // The feed must hold data before a test uses its '+' or 'modify'.
        waitFor(() -> moments.getAdapter() != null && moments.getAdapter().getItemCount() > 0);
        return feed;
    }

    /** The screen the app started next, built and shown, with its lifecycle in the test's hands. */
    static <T extends Activity> ActivityController<T> nextScreen(Class<T> type) {
        AppTestSupport.idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails the test if some other screen was started next.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so extras such as classId reach the new screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    static void deliverResult(Activity caller, Activity callee) {
        AppTestSupport.idle();
        // The callee must already have finished, and its result code and intent come from its
        // shadow.
        assertTrue(callee.isFinishing());
        // The callee's own intent is the one the caller started, so the result goes back to the
        // right request.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        AppTestSupport.idle();
    }

    @Test
    public void composeWithChildAndNoteAndPublish() {
        MomentContainerActivity feed = classFeed();
        feed.findViewById(R.id.toolbar_right_btn).performClick();
        ActivityController<MomentAddActivity> screen = nextScreen(MomentAddActivity.class);
        MomentAddActivity add = screen.get();
        // The feed passes its class id to the add screen.
        assertEquals("cls1", add.getIntent().getStringExtra("classId"));

        // Publishing before any child is picked only shows please_select_child and keeps the
        // screen open.
        add.findViewById(R.id.btn_public).performClick();
        AppTestSupport.idle();
        assertEquals(add.getString(R.string.please_select_child), ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.edt_content)).setText("搭积木比赛");
        add.findViewById(R.id.rl_student).performClick();
        SelectStudentsActivity students = (SelectStudentsActivity) next();
        RecyclerView children = students.findViewById(R.id.rv_students);
        // Waits for the three students to load, then idles so their rows are bound before the tap.
        waitFor(() -> children.getAdapter().getItemCount() == 3);
        AppTestSupport.idle();
        // Position 1 is the child who later appears as c102 in the stored childIds.
        children.findViewHolderForAdapterPosition(1).itemView.performClick();
        students.findViewById(R.id.btn_complate).performClick();
        deliverResult(add, students);

        add.findViewById(R.id.rl_note).performClick();
        MomentNotesActivity notes = (MomentNotesActivity) next();
        RecyclerView noteRows = notes.findViewById(R.id.rv_notes);
        AppTestSupport.idle();
        noteRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NoteEditActivity edit = (NoteEditActivity) next();
        ((EditText) edit.findViewById(R.id.edt_content)).setText("自己搭了一座桥");
        edit.findViewById(R.id.toolbar_submit_btn).performClick();
        // Results go back in the order the screens were opened: the edit screen to the notes
        // screen, and only then the notes screen to the add screen.
        deliverResult(notes, edit);
        notes.findViewById(R.id.toolbar_submit_btn).performClick();
        deliverResult(add, notes);
        // The note label shows the count of notes written, here 1.
        assertEquals("1", ((TextView) add.findViewById(R.id.tv_note)).getText().toString());

        add.findViewById(R.id.btn_public).performClick();
        AppTestSupport.idle();
        assertTrue(add.isFinishing());
        // The screen is ended by hand, because the test owns its controller.
        screen.pause().stop().destroy();
        // Publishing starts KeepLifeService, seen here as the next started service.
        assertEquals(KeepLifeService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        // The upload runs in the background, so the test waits until the server holds a moment
        // with this caption.
        waitFor(() -> stored("搭积木比赛") != null);
        JsonObject moment = stored("搭积木比赛");
        // Only the one picked child is stored.
        assertEquals("[\"c102\"]", moment.get("childIds").toString());
        assertEquals("自己搭了一座桥", moment.getAsJsonArray("personalNotes").get(0).getAsJsonObject().get("notes").getAsString());
    }

    @Test
    public void childrenWithoutCaptionOrMediaShowTheContentHintAndQueueNothing() {
        MomentContainerActivity feed = classFeed();
        feed.findViewById(R.id.toolbar_right_btn).performClick();
        MomentAddActivity add = nextScreen(MomentAddActivity.class).get();
        ((EditText) add.findViewById(R.id.edt_content)).setText("x");
        add.findViewById(R.id.rl_student).performClick();
        SelectStudentsActivity students = nextScreen(SelectStudentsActivity.class).get();
        RecyclerView children = students.findViewById(R.id.rv_students);
        waitFor(() -> children.getAdapter().getItemCount() == 3);
        AppTestSupport.idle();
        children.findViewHolderForAdapterPosition(0).itemView.performClick();
        students.findViewById(R.id.btn_complate).performClick();
        deliverResult(add, students);
        ((EditText) add.findViewById(R.id.edt_content)).setText("");

        add.findViewById(R.id.btn_public).performClick();
        AppTestSupport.idle();
        // The publish is refused with please_input_content, the screen stays open and the upload
        // queue stays empty.
        assertEquals(add.getString(R.string.please_input_content), ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        assertTrue(TeacherApplication.getUploadUtil().getMoments().isEmpty());
    }

    @Test
    public void captionIsSavedAsTheTeachersTemplate() {
        MomentContainerActivity feed = classFeed();
        feed.findViewById(R.id.toolbar_right_btn).performClick();
        MomentAddActivity add = nextScreen(MomentAddActivity.class).get();
        ((EditText) add.findViewById(R.id.edt_content)).setText("户外游戏后大家一起收拾了玩具。");
        add.findViewById(R.id.tv_save_template).performClick();
        // The save_success toast marks the end of the save request.
        waitFor(() -> add.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()));
        boolean saved = false;
        for (JsonElement template : AppTestSupport.server.data.getAsJsonArray("noteTemplates")) {
            JsonObject t = template.getAsJsonObject();
            // The |= keeps saved true once any template matches the teacher's id t1001 and the
            // caption.
            saved |= "t1001".equals(t.get("userId").getAsString())
                    && "户外游戏后大家一起收拾了玩具。".equals(t.get("content").getAsString());
        }
        assertTrue(saved);
    }

    /** The class feed's 'modify' on the moment with this id: its edit screen, shown. */
    static ActivityController<MomentAddActivity> modifyScreen(String momentId) {
        MomentContainerActivity feed = classFeed();
        RecyclerView moments = feed.findViewById(R.id.rv_moment);
        int position = -1;
        // Scans the feed's adapter data for the id, and a later match would replace an earlier
        // one.
        for (int i = 0; i < moments.getAdapter().getItemCount(); i++) {
            if (momentId.equals(((MomentsAdapter) moments.getAdapter()).getData().get(i).getMomentId())) {
                position = i;
            }
        }
        moments.scrollToPosition(position);
        AppTestSupport.idle();
        // The row is scrolled into view and idled first, because an unbound row has no view
        // holder.
        moments.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_modify).performClick();
        return nextScreen(MomentAddActivity.class);
    }

    /** m1 is first hidden from parents (isShare 1): republishing the edit keeps it hidden. */
    @Test
    public void modifyLoadsTheMomentAndUpdatesOnlyWhatWasEdited() {
        // Locked like stored() is, and set before the screen opens, so the edit screen loads m1 as
        // hidden from parents.
        synchronized (AppTestSupport.server.data) {
            stored("m1", "momentId").addProperty("isShare", 1);
        }
        ActivityController<MomentAddActivity> screen = modifyScreen("m1");
        MomentAddActivity add = screen.get();
        EditText caption = add.findViewById(R.id.edt_content);
        // The edit screen arrives filled from m1: its caption, 2 children, 1 tag, 2 abilities and
        // 1 note.
        assertEquals(stored("m1", "momentId").get("momentCaption").getAsString(), caption.getText().toString());
        assertEquals(2, ((RecyclerView) add.findViewById(R.id.rv_students)).getAdapter().getItemCount());
        assertEquals("1", ((TextView) add.findViewById(R.id.tv_tags)).getText().toString());
        assertEquals("2", ((TextView) add.findViewById(R.id.tv_ability)).getText().toString());
        assertEquals("1", ((TextView) add.findViewById(R.id.tv_note)).getText().toString());

        caption.setText("今天小朋友们在户外观察树叶。");
        add.findViewById(R.id.btn_public).performClick();
        AppTestSupport.idle();
        screen.pause().stop().destroy();
        // Only the caption is edited, and the test waits for the server to show the new one.
        waitFor(() -> "今天小朋友们在户外观察树叶。".equals(stored("m1", "momentId").get("momentCaption").getAsString()));
        JsonObject m1 = stored("m1", "momentId");
        // Everything not edited keeps its stored value: children, tag, 3 skill ratings, the note,
        // masterId and isShare.
        assertEquals("[\"c101\",\"c102\"]", m1.get("childIds").toString());
        assertEquals("[\"tag11\"]", m1.get("tagIds").toString());
        assertEquals(3, m1.getAsJsonArray("skillRatings").size());
        assertEquals("能主动说出三种颜色。", m1.getAsJsonArray("personalNotes").get(0).getAsJsonObject().get("notes").getAsString());
        assertEquals("t1001", m1.get("masterId").getAsString());
        assertEquals(1, m1.get("isShare").getAsInt());
    }

    /**
     * Children checked with the picker's 'select all' take the moment's skills as a tapped child
     * does, so the moment keeps its skill when they replace the rated child.
     */
    @Test
    public void childrenCheckedWithSelectAllKeepTheMomentsSkill() {
        ActivityController<MomentAddActivity> screen = modifyScreen("m2");
        MomentAddActivity add = screen.get();
        add.findViewById(R.id.rl_student).performClick();
        SelectStudentsActivity students = nextScreen(SelectStudentsActivity.class).get();
        RecyclerView children = students.findViewById(R.id.rv_students);
        waitFor(() -> children.getAdapter().getItemCount() == 3);
        AppTestSupport.idle();
        // The picker's submit button here is its 'select all'.
        students.findViewById(R.id.toolbar_submit_btn).performClick();
        AppTestSupport.idle();
        // After 'select all' the tap at position 2 leaves two children checked, as the stored
        // childIds then show.
        children.findViewHolderForAdapterPosition(2).itemView.performClick();
        students.findViewById(R.id.btn_complate).performClick();
        deliverResult(add, students);

        add.findViewById(R.id.btn_public).performClick();
        AppTestSupport.idle();
        screen.pause().stop().destroy();
        waitFor(() -> "[\"c101\",\"c102\"]".equals(stored("m2", "momentId").get("childIds").toString()));
        // The moment keeps its skill sk3 after its children change.
        assertEquals("[\"sk3\"]", stored("m2", "momentId").get("skillIds").toString());
    }

    static JsonObject stored(String caption) {
        // Finds a moment by its exact caption.
        return stored(caption, "momentCaption");
    }

    static JsonObject stored(String value, String field) {
        // Locked because the server may change its data from its own threads. The object returned
        // is the live one in the array, so changing it changes what the server holds.
        synchronized (AppTestSupport.server.data) {
            for (JsonElement moment : AppTestSupport.server.data.getAsJsonArray("moments")) {
                if (value.equals(moment.getAsJsonObject().get(field).getAsString())) {
                    return moment.getAsJsonObject();
                }
            }
        }
        // Null when no moment has that value in the field.
        return null;
    }
}
