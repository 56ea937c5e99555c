/*
 * Robolectric tests drive the teacher-support hub and fitness evaluation against the local
 * server's data. fitness() walks from Home to the hub's second entry and waits for the first
 * class's three children with their statuses, and evaluate() opens one child's entry screen.
 * Helpers type into fields, pick a date through the dialog's NumberPicker wheels, and read saved
 * records from the server's "fitnessTests" array. Scores and lists come back asynchronously, so
 * results are awaited with waitFor, waitForText and settle. The server is started for the class
 * and again before each test.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.ui.course.CoursesActivity;
import com.dorderia.teacher.ui.dailylife.DailyLifeSelectClassListActivity;
import com.dorderia.teacher.ui.support.SupportActivity;
import com.dorderia.teacher.ui.support.fitness.EvaluateActivity;
import com.dorderia.teacher.ui.support.fitness.FitStudentsActivity;
import com.dorderia.teacher.utils.ButtonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The teacher-support hub (Home's teacher-support tile: teacher training or fitness) and
 * fitness evaluation: the class's children with their status, switching class, one child's
 * measurements scored by age from the stand-in's table, the date picked, saved and shown again;
 * the input filter and the refusal of an empty evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class FitnessTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Before
    public void fresh() throws Exception {
        AppTestSupport.startServer();
        // The submit button ignores a tap within a second of the last one on it.
        ButtonUtil.isFastDoubleClick();
    }

    private static SupportActivity hub() {
        // Home's teacher_train view opens the hub, which must list exactly two entries: teacher
        // training and fitness.
        MomentCommentTest.home().getRootView().findViewById(R.id.teacher_train).performClick();
        SupportActivity hub = (SupportActivity) AppTestSupport.next();
        assertEquals(2, ((RecyclerView) hub.findViewById(R.id.rv_support)).getAdapter().getItemCount());
        return hub;
    }

    /** Home → teacher support → fitness, once the first class's children are listed. */
    private static FitStudentsActivity fitness() {
        SupportActivity hub = hub();
        row(hub.findViewById(R.id.rv_support), 1).performClick();
        FitStudentsActivity list = (FitStudentsActivity) AppTestSupport.next();
        waitFor(() -> rows(list).equals(List.of("小明 0/8", "小红 3/8", "乐乐 0/8")));
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls first so a row beyond the visible area is bound before its holder is looked up.
        list.scrollToPosition(position);
        AppTestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each row as "name status". */
    private static List<String> rows(FitStudentsActivity list) {
        // Advances the main looper so a reloaded list is laid out before its rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView rv = list.findViewById(R.id.rv_support);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View row = row(rv, i);
            rows.add(text(row, R.id.tv_name) + " " + text(row, R.id.tv_status));
        }
        return rows;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the child's row and answers the entry screen once its record has loaded. */
    private static EvaluateActivity evaluate(FitStudentsActivity list, int position) {
        // The extra 300 ms and the idle let the child's stored record load before the test reads
        // or types into fields.
        row(list.findViewById(R.id.rv_support), position).performClick();
        EvaluateActivity screen = (EvaluateActivity) AppTestSupport.next();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        AppTestSupport.idle();
        return screen;
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks the day in the date picker and confirms. */
    private static void pickDate(EvaluateActivity screen, int year, int month, int day) {
        // Collects the dialog's wheels depth-first in view order and takes them as year, month and
        // day. The arguments go onto the wheels as they are, and the confirmed date is read back
        // from tv_publish_time.
        screen.findViewById(R.id.rl_publish_time).performClick();
        AppTestSupport.idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        picker.findViewById(R.id.tv_submit).performClick();
        AppTestSupport.idle();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // Recursive depth-first walk; views that are neither NumberPicker nor ViewGroup are
        // skipped.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    private static void waitForText(Activity screen, int id, String expected) {
        waitFor(() -> expected.equals(text(screen.getWindow().getDecorView(), id)));
    }

    private static JsonObject stored(String childId) {
        // Returns the last record stored for this child, or null when there is none, which the
        // empty-evaluation test relies on.
        JsonObject found = null;
        for (JsonElement e : AppTestSupport.server.data.getAsJsonArray("fitnessTests")) {
            if (childId.equals(e.getAsJsonObject().get("childId").getAsString())) {
                found = e.getAsJsonObject();
            }
        }
        return found;
    }

    @Test
    public void supportHubOpensTeacherTrainingAndFitness() {
        SupportActivity hub = hub();
        RecyclerView entries = hub.findViewById(R.id.rv_support);
        // Entry 0 is teacher training and entry 1 is fitness, checked by their string resources.
        assertEquals(hub.getString(R.string.teacher_train), text(row(entries, 0), R.id.tv_name));
        assertEquals(hub.getString(R.string.fitnees), text(row(entries, 1), R.id.tv_name));

        row(entries, 0).performClick();
        CoursesActivity courses = (CoursesActivity) AppTestSupport.next();
        // Teacher training opens the course centre with extra "index" 3, and the centre shows that
        // tab.
        assertEquals(3, courses.getIntent().getIntExtra("index", 0));
        waitFor(() -> courses.tab_layout.getCurrentTab() == 3);

        row(entries, 1).performClick();
        assertTrue(AppTestSupport.next() instanceof FitStudentsActivity);
    }

    @Test
    public void evaluatingAChildScoresSavesAndShowsItAgain() {
        FitStudentsActivity list = fitness();
        EvaluateActivity screen = evaluate(list, 0);
        assertEquals("小明", text(screen.getWindow().getDecorView(), R.id.tv_name));

        // 小明 (born 2020-03-12) is 5 on this day.
        pickDate(screen, 2025, 6, 1);
        assertEquals("2025-06-01", text(screen.getWindow().getDecorView(), R.id.tv_publish_time));
        type(screen, R.id.tv_rcv_height, "110");
        type(screen, R.id.tv_rcv_weight, "19");
        type(screen, R.id.tv_rcv_shuttleRun, "7.0");
        type(screen, R.id.tv_rcv_standingLongJump, "100");
        type(screen, R.id.tv_rcv_evaluation, "跑跳协调");
        // Each typed value gets its score; level_wqtz stays blank because its input was left
        // empty.
        waitForText(screen, R.id.level_body, "5");
        waitForText(screen, R.id.level_zfp, "3");
        waitForText(screen, R.id.level_ldty, "4");
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.level_wqtz));

        screen.findViewById(R.id.toolbar_submit_btn).performClick();
        waitFor(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = stored("c101");
        assertEquals("2025-06-01", saved.get("date").getAsString());
        assertEquals(110, saved.get("height").getAsDouble(), 0);
        assertEquals(19, saved.get("weight").getAsDouble(), 0);
        assertEquals(7.0, saved.get("shuttleRun").getAsDouble(), 0);
        assertEquals(100, saved.get("standingLongJump").getAsDouble(), 0);
        assertEquals("跑跳协调", saved.get("evaluation").getAsString());

        // Hands the entry screen's result back to the list, which then shows the child's updated
        // status.
        shadowOf(list).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitFor(() -> rows(list).get(0).equals("小明 4/8"));

        EvaluateActivity again = evaluate(list, 0);
        // Values typed as whole numbers come back with one decimal place, and the field never
        // typed stays empty.
        waitForText(again, R.id.tv_rcv_height, "110.0");
        assertEquals("19.0", text(again.getWindow().getDecorView(), R.id.tv_rcv_weight));
        assertEquals("7.0", text(again.getWindow().getDecorView(), R.id.tv_rcv_shuttleRun));
        assertEquals("100.0", text(again.getWindow().getDecorView(), R.id.tv_rcv_standingLongJump));
        assertEquals("", text(again.getWindow().getDecorView(), R.id.tv_rcv_ennisThrow));
        assertEquals("跑跳协调", text(again.getWindow().getDecorView(), R.id.tv_rcv_evaluation));
        assertEquals("2025-06-01", text(again.getWindow().getDecorView(), R.id.tv_publish_time));
        waitForText(again, R.id.level_ldty, "4");

        // Saved again, the record of that day is updated, not a new one dated today.
        type(again, R.id.tv_rcv_ennisThrow, "5.5");
        // Lets a second pass before the submit tap, so the double-tap guard set by the first
        // submit does not swallow it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        again.findViewById(R.id.toolbar_submit_btn).performClick();
        waitFor(again::isFinishing);
        assertEquals(5.5, stored("c101").get("ennisThrow").getAsDouble(), 0);
        assertEquals("2025-06-01", stored("c101").get("date").getAsString());
    }

    @Test
    public void switchingClassListsTheOtherClass() {
        FitStudentsActivity list = fitness();
        assertEquals("小一班", text(list.getWindow().getDecorView(), R.id.tv_classes));
        list.findViewById(R.id.ll_header).performClick();
        // Tapping the header opens the class picker; the second of its two classes is chosen and
        // confirmed with the toolbar button.
        DailyLifeSelectClassListActivity picker = (DailyLifeSelectClassListActivity) AppTestSupport.next();
        RecyclerView classes = picker.findViewById(R.id.rv_classes);
        waitFor(() -> classes.getAdapter().getItemCount() == 2);
        row(classes, 1).performClick();
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        AppTestSupport.idle();
        assertTrue(picker.isFinishing());
        // The picker's result is delivered by hand, and the list then shows the other class's
        // children and name.
        shadowOf(list).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        waitFor(() -> rows(list).equals(List.of("果果 0/8", "天天 0/8", "可可 0/8")));
        assertEquals("中二班", text(list.getWindow().getDecorView(), R.id.tv_classes));
    }

    /** A pull to refresh that cannot reach the server ends, and the children stay listed. */
    @Test
    public void aRefreshThatFailsEndsAndKeepsTheChildren() throws Exception {
        FitStudentsActivity list = fitness();
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshlayout);
        // The port comes from the base URL property so the server can be started again on the same
        // address in finally, keeping later tests able to reach it.
        int port = URI.create(System.getProperty(TeacherApplication.BASE_URL_PROPERTY)).getPort();
        AppTestSupport.server.stop();
        try {
            refresh.autoRefresh();
            waitFor(() -> "网络连接异常,请检查网络设置".equals(ShadowToast.getTextOfLatestToast()));
            waitFor(() -> {
                // The refresh state returns to None only after the failure is handled, so the
                // looper is advanced on each check.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return refresh.getState() == RefreshState.None;
            });
        } finally {
            AppTestSupport.server.start(port);
        }
        assertEquals(List.of("小明 0/8", "小红 3/8", "乐乐 0/8"), rows(list));
    }

    /** Scores follow the child's age on the picked day, and BMI scores highest in its middle band. */
    @Test
    public void scoresFollowTheAgeOnTheDayAndTheBmiBand() {
        EvaluateActivity screen = evaluate(fitness(), 0);
        // 3 years old: the same times score higher than at 5.
        pickDate(screen, 2023, 6, 1);
        type(screen, R.id.tv_rcv_height, "110");
        type(screen, R.id.tv_rcv_weight, "25");
        type(screen, R.id.tv_rcv_shuttleRun, "7.0");
        type(screen, R.id.tv_rcv_doubleJump, "7.0");
        waitForText(screen, R.id.level_zfp, "5");
        waitForText(screen, R.id.level_sjt, "5");
        // Lets the scores asked for by earlier edits arrive before the date changes, so a late
        // answer cannot satisfy the next wait.
        settle();
        pickDate(screen, 2025, 6, 1);
        waitForText(screen, R.id.level_zfp, "3");
        waitForText(screen, R.id.level_sjt, "3");
        settle();
        // A lower time is better; BMI 20.7 is over the top band, 15.7 in the middle one.
        type(screen, R.id.tv_rcv_shuttleRun, "6.0");
        waitForText(screen, R.id.level_zfp, "5");
        waitForText(screen, R.id.level_body, "1");
        settle();
        type(screen, R.id.tv_rcv_weight, "19");
        waitForText(screen, R.id.level_body, "5");
        settle();
        // An item cleared shows no score.
        type(screen, R.id.tv_rcv_doubleJump, "");
        settle();
        assertEquals("", text(screen.getWindow().getDecorView(), R.id.level_sjt));
    }

    /** Lets the answers still under way (each edit asks for every score) arrive. */
    private static void settle() {
        // Real time must pass for the server's answers, so each of three rounds sleeps 150 ms and
        // then idles to deliver what has arrived.
        for (int i = 0; i < 3; i++) {
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            AppTestSupport.idle();
        }
    }

    @Test
    public void theFieldsTakeOnlyNumbersWithOneDecimal() {
        EvaluateActivity screen = evaluate(fitness(), 0);
        EditText weight = screen.findViewById(R.id.tv_rcv_weight);
        weight.setText("19");
        // Typed one key at a time. From "19", the first dot and a 5 are kept and the second 5 is
        // dropped, which gives one decimal place. A further dot is refused, and letters and signs
        // are stripped, so "1a8-" becomes "18".
        for (char c : ".55".toCharArray()) {
            weight.getText().append(c);
        }
        assertEquals("19.5", weight.getText().toString());
        weight.getText().append(".");
        assertEquals("19.5", weight.getText().toString());
        weight.setText("1a8-");
        assertEquals("18", weight.getText().toString());
    }

    @Test
    public void anEmptyEvaluationIsRefused() {
        EvaluateActivity screen = evaluate(fitness(), 0);
        // Submitting with no field filled shows a toast, keeps the screen open and stores nothing
        // for c101.
        screen.findViewById(R.id.toolbar_submit_btn).performClick();
        waitFor(() -> "请至少填写一项测评".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals(null, stored("c101"));
    }
}
