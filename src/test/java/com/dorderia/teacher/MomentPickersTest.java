/*
 * Tests the class picker, the tag picker and the note-template picker, each launched by hand or
 * from the feed. login drops every EventBus subscriber left by earlier tests, then signs in and
 * clears the started-activity record. Helpers share the tests' steps: feed opens MomentsActivity
 * from Home, shown lists its moment ids, tapRow taps a row by its tv_name text, and returnResult
 * passes a finished picker's result back. Tests seed the selected class through SPUtils before
 * launching a picker. Where the picker saves data, they check the result intent and the server's
 * stored data.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.TagBean;
import com.dorderia.teacher.bean.TemplateBean;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.SelectClassListActivity;
import com.dorderia.teacher.ui.moment.SelectTemplatesActivity;
import com.dorderia.teacher.ui.moment.SelectTypeActivity;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The class picker, the tag picker and the note templates: what each lists, and what it hands back. */
@RunWith(RobolectricTestRunner.class)
public class MomentPickersTest {

    /**
     * Starts the test server once, before this class's tests.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Logs in as teacher. Screens of earlier tests are never destroyed and would stay on the app's
     * event bus, so they leave it first.
     */
    static void login() {
        try {
            // typesBySubscriber is EventBus's private map whose keys are the registered
            // subscribers. Its keys are copied into a new list before unregistering, because
            // unregister removes entries from that same map while it is being iterated.
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            for (Object screen : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
                EventBus.getDefault().unregister(screen);
            }
        } catch (ReflectiveOperationException e) {
            // If the field cannot be read, the test fails here instead of going on with stale
            // subscribers.
            throw new AssertionError(e);
        }
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        // Drops the activities the login started, so the next started activity a test reads is its
        // own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Home's 'more' beside the moments: the class feed (MomentsActivity), loaded. */
    static Activity feed() {
        // home comes from MomentCommentTest, and the 'more' link is looked up from the root view
        // because it sits outside the returned RecyclerView.
        MomentCommentTest.home().getRootView().findViewById(R.id.tv_moment_more).performClick();
        Activity feed = AppTestSupport.next();
        RecyclerView list = feed.findViewById(R.id.rv_moment);
        // Waits for at least one loaded moment, so callers of shown never see a half-loaded feed.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return feed;
    }

    /** The ids of the moments the feed shows. */
    static List<String> shown(Activity feed) {
        List<String> ids = new ArrayList<>();
        for (Moment moment : ((MomentsAdapter) ((RecyclerView) feed.findViewById(R.id.rv_moment)).getAdapter()).getData()) {
            ids.add(moment.getMomentId());
        }
        return ids;
    }

    /** Taps the list row that shows the text in its tv_name. */
    static void tapRow(RecyclerView list, String text) {
        // Only attached children are searched, so the row must be laid out and on screen. Idling
        // first lets pending layout finish.
        AppTestSupport.idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the characters of any CharSequence, where String.equals would
            // be false for a styled or non-String text.
            if (text.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                AppTestSupport.tap(row);
                return;
            }
        }
        // Reached only when no on-screen row carries the text.
        throw new AssertionError("no row " + text);
    }

    /** Hands the finished picker's result to the screen that started it. */
    static void returnResult(Activity caller, Activity picker) {
        // The picker must have called finish; a result from a picker still open would not be what
        // the caller gets.
        assertTrue(picker.isFinishing());
        // Passes the picker's own launch intent as the request, together with the result code and
        // data the picker set.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void pickingAClassSwitchesTheFeedToItsMoments() {
        Activity feed = feed();
        feed.findViewById(R.id.tv_classes).performClick();
        Activity picker = AppTestSupport.next();
        RecyclerView classes = picker.findViewById(R.id.rv_classes);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        // Rows are chosen by name, so the test does not depend on the order the server lists
        // classes in.
        tapRow(classes, "中二班");
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        returnResult(feed, picker);

        waitFor(() -> shown(feed).contains("m5"));
        assertEquals("中二班", ((TextView) feed.findViewById(R.id.tv_classes)).getText().toString());
        assertEquals(Arrays.asList("m6", "m5"), shown(feed));
        // Picking a class also stores its id in SPUtils, where other screens read the current
        // class.
        assertEquals("cls2", SPUtils.getInstance().getString("classId"));
    }

    @Test
    public void inCourseDetailModeTheClassIsSavedAndTheMomentEditorOpens() {
        login();
        // In course-detail mode the picker gets isCourseDetail as the string "true", plus the
        // course's masterId and introspection text.
        Activity picker = launch(SelectClassListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectClassListActivity.class)
                .putExtra("isCourseDetail", "true").putExtra("masterId", "cp101").putExtra("introspection", "反思"));
        RecyclerView classes = picker.findViewById(R.id.rv_classes);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        tapRow(classes, "中二班");
        picker.findViewById(R.id.toolbar_submit_btn).performClick();

        // In this mode, submitting starts MomentAddActivity instead of only returning a result.
        // login cleared the record, so this is the first activity started.
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MomentAddActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("cls2", editor.getStringExtra("classId"));
        assertEquals("cp101", editor.getStringExtra("masterId"));
        assertEquals("cls2", SPUtils.getInstance().getString("classId"));
        // Besides the class id, the class's frameworkId fw1 is saved.
        assertEquals("fw1", SPUtils.getInstance().getString("frameworkId"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void aNewClassTagIsStoredListedAndReturnedTickedWithTheOthers() {
        login();
        // The tag picker reads the class the feed last showed, as MomentAddActivity's caller leaves it.
        SPUtils.getInstance().put("classId", "cls1");
        Activity picker = launch(SelectTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectTypeActivity.class)
                .putExtra("tagIds", new ArrayList<>(Arrays.asList("tag12"))));
        RecyclerView tags = picker.findViewById(R.id.rv_types);
        waitFor(() -> tags.getAdapter().getItemCount() > 0);
        // The row count before adding, so the test can require exactly one new row.
        int before = tags.getAdapter().getItemCount();

        picker.findViewById(R.id.ll_add_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_input)).setText(" 自然角 ");
        // The name is typed with surrounding spaces, and the search below matches it without them,
        // so the stored name has been trimmed.
        dialog.findViewById(R.id.tv_dialog_positive).performClick();
        waitFor(() -> tags.getAdapter().getItemCount() == before + 1);
        String newId = null;
        // The new tag's id is made by the server, so it is looked up in the stored tags by name
        // and class cls1.
        for (JsonElement tag : AppTestSupport.server.data.getAsJsonArray("tags")) {
            JsonObject t = tag.getAsJsonObject();
            if ("自然角".equals(t.get("tagName").getAsString()) && "cls1".equals(t.get("classId").getAsString())) {
                newId = t.get("tagId").getAsString();
            }
        }

        // Ticks the new tag and one existing tag. With tag12 pre-ticked, the result should hold
        // three ticked ids: tag11, tag12 and the new one.
        tapRow(tags, "自然角");
        tapRow(tags, "户外活动");
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        List<String> ticked = new ArrayList<>();
        // The tags extra carries the whole list with each tag's checked flag, so only the ticked
        // ones are collected.
        for (TagBean tag : (ArrayList<TagBean>) shadowOf(picker).getResultIntent().getSerializableExtra("tags")) {
            if (tag.isChecked()) {
                ticked.add(tag.getTagId());
            }
        }
        // Both lists are sorted so the assertion ignores the order of the picker's list.
        ticked.sort(null);
        List<String> expected = new ArrayList<>(Arrays.asList("tag11", "tag12", newId));
        expected.sort(null);
        assertEquals(expected, ticked);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    @Test
    public void anEmptyTagNameIsRefusedAndTheTagsStayTickable() {
        login();
        SPUtils.getInstance().put("classId", "cls1");
        SelectTypeActivity picker = launch(SelectTypeActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectTypeActivity.class)
                .putExtra("tagIds", new ArrayList<String>()));
        RecyclerView tags = picker.findViewById(R.id.rv_types);
        waitFor(() -> tags.getAdapter().getItemCount() > 0);
        int shown = tags.getAdapter().getItemCount();
        // The stored tag count is taken before, to prove below that nothing was saved.
        int stored = AppTestSupport.server.data.getAsJsonArray("tags").size();

        picker.findViewById(R.id.ll_add_type).performClick();
        // Confirms the dialog with its input left untouched.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        // The picker's own data list keeps its size: no tag was added.
        waitFor(() -> picker.getDatas().size() == shown);
        assertEquals(stored, AppTestSupport.server.data.getAsJsonArray("tags").size());
        // The row is tapped after the refused add, showing that ticking still works. Since no tag
        // was pre-ticked, its tag must be tag12 for the check below to pass.
        tapRow(tags, "手工");
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        boolean ticked = false;
        for (TagBean tag : (ArrayList<TagBean>) shadowOf(picker).getResultIntent().getSerializableExtra("tags")) {
            // The flags are combined with or over all tags, so the loop order does not matter.
            ticked |= tag.isChecked() && "tag12".equals(tag.getTagId());
        }
        assertTrue(ticked);
    }

    @Test
    public void aChosenTemplateIsReturnedForTheCaption() {
        login();
        Activity picker = launch(SelectTemplatesActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectTemplatesActivity.class)
                .putExtra("templateId", ""));
        RecyclerView templates = picker.findViewById(R.id.rv_template);
        waitFor(() -> templates.getAdapter().getItemCount() > 0);
        tapRow(templates, "今天小朋友们在户外活动中表现得很积极。");
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        // The chosen template comes back as the serializable selectTemplate, carrying both its id
        // and its text.
        TemplateBean chosen = (TemplateBean) shadowOf(picker).getResultIntent().getSerializableExtra("selectTemplate");
        assertEquals("nt1", chosen.getId());
        assertEquals("今天小朋友们在户外活动中表现得很积极。", chosen.getContent());
    }
}
