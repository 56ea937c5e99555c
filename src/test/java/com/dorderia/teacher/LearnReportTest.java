/*
 * Robolectric tests that drive the real screens from the Me tab through the class picker and the
 * period picker to the report table, then assert on what the table shows. Each test first changes
 * the JSON held in AppTestSupport.server.data (adding moments or periods), then opens the report,
 * so the report is computed from that data. Because the table view is only built asynchronously,
 * cells are found by layout rather than by adapter. cell() matches a skill's header block by its
 * left edge and a row's first-column view by its top edge. login() must run before openReport(),
 * and openReport() clears the record of started activities before each step so that
 * AppTestSupport.next() returns the screen that step opened.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.frame.utils.ColorUtils;
import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.bean.ClassReportBean;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.bean.ProviderClassBean;
import com.dorderia.teacher.ui.learn.LearnProcessReportActivity;
import com.dorderia.teacher.ui.learn.ReportChildListActivity;
import com.dorderia.teacher.ui.learn.adapter.ReportChildAdapter;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentsActivity;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.widget.table.TableFixHeaders;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The learning-progress report. Me → learning journey → a class → a period shows the children ×
 * skills table computed from the ratings stored with the moments; a cell opens that child's moments
 * on that skill, a summary cell the children it counts; the moment container's report page opens
 * the same report.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnReportTest {

    /**
     * Skill column titles, matched against tv_table_header_child_title to find a column; they must
     * equal the skill names in the data exactly.
     */
    private static final String OBSERVE = "观察并描述事物的特征";
    private static final String TOOLS = "使用剪刀等工具";

    @BeforeClass
    public static void server() throws Exception {
        // The class-level start makes the server exist before any test; login() starts it again
        // before every test.
        AppTestSupport.startServer();
    }

    /** Each test starts from the data file, logged in as teacher. */
    @Before
    public void login() throws Exception {
        // Restarting here reloads the data, so moments and periods added by one test are gone in
        // the next.
        AppTestSupport.startServer();
        LoginActivity login = launch(LoginActivity.class);
        // The agreement box must be ticked, or the form stops at a toast and never sends the login
        // (see LoginTest).
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes only once the server has accepted the credentials.
        waitFor(login::isFinishing);
        // Forgets the main screen that login started, so later next() lookups see only screens
        // this test opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void meLearningJourneyShowsTheChildrenBySkillsOfThePeriod() {
        TableFixHeaders table = openReport("小一班", "2024秋季学期");
        // The semester label is the period's date range followed directly by its name, with no
        // separator.
        assertEquals("2024/09/01 - 2025/01/31" + "2024秋季学期", ((TextView) ((View) table.getParent())
                .findViewById(R.id.tv_semester)).getText().toString());
        // The corner header carries the count of skill columns in the period, here 3.
        assertEquals("技能汇总(3)", corner(table));
        // 小明 is in one moment naming 观察 (m1), rated 发展 there; 小红 rated 熟练 in the same moment.
        View ming = cell(table, "小明", OBSERVE);
        // The title is the number of moments naming this child and this skill; the background
        // colour reflects the child's rating level.
        assertEquals("1", title(ming));
        assertEquals(ColorUtils.generateColor("#7ED321"), background(ming));
        View hong = cell(table, "小红", OBSERVE);
        assertEquals("1", title(hong));
        assertEquals(ColorUtils.generateColor("#4A90E2"), background(hong));
        // 乐乐 is rated only on 使用剪刀等工具 (m2).
        assertEquals("1", title(cell(table, "乐乐", TOOLS)));
        // A child with no moment naming the skill gets an empty title rather than "0".
        assertEquals("", title(cell(table, "小明", TOOLS)));
    }

    @Test
    public void averagesFollowTheStoredRatings() {
        // 小明 is rated again on 观察, 萌芽 this time, in a new moment of the period.
        JsonObject moment = JsonParser.parseString("{\"momentId\": \"m-new\", \"classId\": \"cls1\", \"masterId\": \"t1001\","
                + " \"momentType\": \"text\", \"momentCaption\": \"再观察一次\", \"pictureUrls\": [], \"videoUrl\": \"\","
                + " \"videoThumbnailUrl\": \"\", \"publishedTime\": \"2024-11-02T02:00:00.000Z\", \"createTime\": \"2024-11-02T02:00:00.000Z\","
                + " \"isShare\": 0, \"isDraft\": false, \"templateId\": \"\", \"childIds\": [\"c101\"], \"tagIds\": [], \"skillIds\": [\"sk1\"],"
                + " \"skillRatings\": [{\"childId\": \"c101\", \"skillId\": \"sk1\", \"ratingGuideId\": \"rg1\"}],"
                + " \"personalNotes\": [], \"likes\": [], \"comments\": []}").getAsJsonObject();
        // The moment goes straight into the server's data before the report is opened, and the
        // report reads it on load.
        AppTestSupport.server.data.getAsJsonArray("moments").add(moment);

        TableFixHeaders table = openReport("小一班", "2024秋季学期");
        // 小明: 发展 (2) and 萌芽 (1) average 1.5, shown as 发展; the class: 2, 3, 1 average 2 (发展).
        View ming = cell(table, "小明", OBSERVE);
        // The count rises from 1 to 2 because two moments now name this child on this skill.
        assertEquals("2", title(ming));
        assertEquals(ColorUtils.generateColor("#7ED321"), background(ming));
        // The arrow compares the child's average with the class average: 1.5 < 2 gives the down
        // arrow, while the other child's 3 > 2 gives the up arrow.
        assertEquals("\u2198", arrow(ming));
        assertEquals("\u2197", arrow(cell(table, "小红", OBSERVE)));
        assertEquals("发展", title(cell(table, "班级平均值", OBSERVE)));
        // The summary rows count children above and below the class average: one each here. A
        // child with no rating on the skill is counted in neither.
        assertEquals("1", title(cell(table, "汇总↗", OBSERVE)));
        assertEquals("1", title(cell(table, "汇总↘", OBSERVE)));
    }

    @Test
    public void aCellOpensOnlyThatChildsMomentsOnThatSkill() {
        // Another moment of 果果's class names her but no skill, so only m5 names her and 观察.
        JsonObject moment = AppTestSupport.server.data.getAsJsonArray("moments").get(4).getAsJsonObject().deepCopy();
        // A new id makes it a separate moment, so the feed would show it if the filter let it
        // through.
        moment.addProperty("momentId", "m-other");
        // With no skills and no ratings, the copy still names the child and the class, but not the
        // skill. This is exactly what the feed must leave out.
        moment.add("skillIds", JsonParser.parseString("[]"));
        moment.add("skillRatings", JsonParser.parseString("[]"));
        AppTestSupport.server.data.getAsJsonArray("moments").add(moment);

        TableFixHeaders table = openReport("中二班", "2024秋季学期");
        View guoguo = cell(table, "果果", OBSERVE);
        assertEquals("1", title(guoguo));
        // The clickable part of a cell is its title container, not the cell view itself.
        guoguo.findViewById(R.id.tv_table_item_title_container).performClick();
        Activity feed = AppTestSupport.next();
        assertTrue(feed instanceof MomentsActivity);
        RecyclerView list = feed.findViewById(R.id.rv_moment);
        // The feed loads asynchronously; its adapter may be missing or empty at first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (Moment m : ((MomentsAdapter) list.getAdapter()).getData()) {
            shown.add(m.getMomentId());
        }
        // Only the moment naming both the child and the skill is listed; the skill-less copy is
        // filtered out.
        assertEquals(List.of("m5"), shown);
        // The opened feed is scoped to the report's class, shown in its class header.
        assertEquals("中二班", ((TextView) feed.findViewById(R.id.tv_classes)).getText().toString());
    }

    @Test
    public void theSummaryCellOpensTheChildrenAboveTheClassAverage() {
        TableFixHeaders table = openReport("小一班", "2024秋季学期");
        // The up-arrow summary row counts the children whose average on the skill is above the
        // class average.
        View above = cell(table, "汇总↗", OBSERVE);
        assertEquals("1", title(above));
        above.findViewById(R.id.tv_table_item_title_container).performClick();
        Activity children = AppTestSupport.next();
        // Tapping a summary cell opens a child list instead of a moment feed, titled with the
        // row's label.
        assertTrue(children instanceof ReportChildListActivity);
        assertEquals("汇总↗", ((TextView) children.findViewById(R.id.toolbar_title_text)).getText().toString());
        RecyclerView list = children.findViewById(R.id.report_child_list);
        List<String> names = new ArrayList<>();
        for (ClassReportBean.ClassSumReport.ReportChild child : ((ReportChildAdapter) list.getAdapter()).getData()) {
            names.add(child.getName());
        }
        // Only the child rated above the class average is listed, so the list matches the count of
        // 1.
        assertEquals(List.of("小红"), names);
    }

    @Test
    public void aPeriodWithNoRatingsHasNoSkillsAndNoRows() {
        // Adds a period for the same class; the zero count below shows that no stored rating falls
        // within it.
        AppTestSupport.server.data.getAsJsonArray("ratingPeriods").add(JsonParser.parseString("{\"id\": \"rp9\", \"classId\": \"cls1\","
                + " \"ratingPeriodName\": \"2025春季学期\", \"startDate\": \"2025-02-01T00:00:00.000Z\", \"endDate\": \"2025-07-31T00:00:00.000Z\"}"));
        TableFixHeaders table = openReport("小一班", "2025春季学期");
        // With no ratings in the period there are no skill columns, and the table builds no child
        // rows and no average row.
        assertEquals("技能汇总(0)", corner(table));
        assertNull(row(table, "小明"));
        assertNull(row(table, "班级平均值"));
    }

    @Test
    public void theMomentContainersReportPageOpensThePeriodsReport() {
        // The container opens the same period picker inside itself instead of through the Me tab's
        // class picker.
        MomentContainerActivity container = launch(MomentContainerActivity.class);
        RecyclerView feed = container.findViewById(R.id.rv_moment);
        // The report tab is tapped only after the feed has loaded.
        waitFor(() -> feed != null && feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        container.findViewById(R.id.rb_report).performClick();
        AppTestSupport.idle();
        // The period list here lives in the container's own layout rather than in a separate
        // screen.
        RecyclerView periods = container.findViewById(R.id.elv_select_period);
        waitFor(() -> periods.getAdapter() != null && periods.getAdapter().getItemCount() > 0);
        clickPeriod(periods, "2024秋季学期");
        Activity report = AppTestSupport.next();
        assertTrue(report instanceof LearnProcessReportActivity);
        TableFixHeaders table = report.findViewById(R.id.report_table);
        // The first-column rows can appear after the table has its first children, so the wait
        // also requires the child's row to exist.
        waitFor(() -> table.getChildCount() > 1 && row(table, "小明") != null);
        assertEquals("1", title(cell(table, "小明", OBSERVE)));
    }

    // ---- driving the screens

    /** Me → learning journey → the class → the period: the report's table once it is built. */
    private static TableFixHeaders openReport(String className, String periodName) {
        // A fragment_flag of 2 opens the main screen on its Me tab, where the learning-journey
        // entry is.
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_flag", 2));
        // The averages and summaries show when the customer's visiableAvgSummary is 1.
        waitFor(() -> SPUtils.getInstance().getInt("visiableAvgSummary") == 1);
        // Drops anything started while the main screen loaded, so next() returns the class picker.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.rl_learn_journey).performClick();
        Activity classes = AppTestSupport.next();
        ExpandableListView list = classes.findViewById(R.id.elv_select_class);
        // The class groups come from the server, so the list starts empty.
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() > 0);
        clickClass(list, className);
        // The period list opens once the class's periods have come back.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity periods = AppTestSupport.next();
        RecyclerView rv = periods.findViewById(R.id.elv_select_period);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        clickPeriod(rv, periodName);
        Activity report = AppTestSupport.next();
        TableFixHeaders table = report.findViewById(R.id.report_table);
        // More than one child view is the sign used here that the table has been populated.
        waitFor(() -> table.getChildCount() > 1);
        return table;
    }

    /** Taps the class row of the picker by its name. */
    private static void clickClass(ExpandableListView list, String className) {
        // Lets pending layout finish so the list's visible rows exist before they are read.
        AppTestSupport.idle();
        // Walks every group and child of the adapter until a class name matches; the first match
        // wins.
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                ProviderClassBean.ClassDto dto = (ProviderClassBean.ClassDto) list.getExpandableListAdapter().getChild(g, c);
                if (className.equals(dto.getClassName())) {
                    // Turns the group and child index into the list's flat position, which counts
                    // group headers as well as children.
                    int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
                    // getChildAt indexes only visible rows, so the flat position is shifted by the
                    // first visible one; the class row must be on screen.
                    View row = list.getChildAt(flat - list.getFirstVisiblePosition());
                    // Confirms that the visible row really shows this class before tapping it.
                    assertEquals(className, ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
                    // performItemClick at a child's flat position goes to the list's child click
                    // handling, as a real tap would.
                    list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
                    return;
                }
            }
        }
        // No group held a class with this name.
        throw new AssertionError("no class " + className);
    }

    /**
     * Taps the period row whose period_name text matches; every row must already be bound to a
     * view holder, as a short, fully laid out list is.
     */
    private static void clickPeriod(RecyclerView list, String periodName) {
        AppTestSupport.idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition gives only rows that are currently laid out.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (periodName.equals(((TextView) row.findViewById(R.id.period_name)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // No row showed this period name.
        throw new AssertionError("no period " + periodName);
    }

    // ---- reading the table

    private static String corner(TableFixHeaders table) {
        for (int i = 0; i < table.getChildCount(); i++) {
            TextView title = table.getChildAt(i).findViewById(R.id.tv_table_header_first_title);
            if (title != null) {
                return title.getText().toString();
            }
        }
        return null;
    }

    /** The first-column cell of a row, by the child's name or the label of an average or summary row. */
    private static View row(TableFixHeaders table, String label) {
        AppTestSupport.idle();
        for (int i = 0; i < table.getChildCount(); i++) {
            View cell = table.getChildAt(i);
            // A row label may sit in either of two title views, one aligned and one centred;
            // whichever is visible is the one shown.
            for (int id : new int[]{R.id.tv_table_item_first_title, R.id.tv_table_item_first_title_center}) {
                TextView title = cell.findViewById(id);
                // Hidden title views are skipped, so stale text in the unused variant cannot
                // match.
                if (title != null && title.getVisibility() == View.VISIBLE && label.equals(title.getText().toString())) {
                    return cell;
                }
            }
        }
        // Null means the table has no row with that label; the no-ratings test relies on this.
        return null;
    }

    /** The cell of the row under the skill's column. */
    private static View cell(TableFixHeaders table, String rowLabel, String skillName) {
        // The row is located first; its top edge is what picks the body container lying on the
        // same line.
        View row = row(table, rowLabel);
        for (int i = 0; i < table.getChildCount(); i++) {
            // Only the header blocks have this container; each holds several skill titles side by
            // side.
            ViewGroup skills = table.getChildAt(i).findViewById(R.id.ll_table_header_container);
            if (skills == null) {
                continue;
            }
            for (int k = 0; k < skills.getChildCount(); k++) {
                TextView name = skills.getChildAt(k).findViewById(R.id.tv_table_header_child_title);
                if (skillName.equals(name.getText().toString())) {
                    // The header block's left edge marks the column of body containers that lie
                    // under it.
                    int left = table.getChildAt(i).getLeft();
                    for (int j = 0; j < table.getChildCount(); j++) {
                        View body = table.getChildAt(j);
                        // A body container shares its header's left edge and its row's top edge.
                        // Within it, the k-th child lines up with the k-th skill title.
                        if (body.getId() == R.id.ll_table_item_container && body.getLeft() == left && body.getTop() == row.getTop()) {
                            // For example, if the tools skill is the second title in a header
                            // block, the second child of the matching body container is returned.
                            return ((ViewGroup) body).getChildAt(k);
                        }
                    }
                }
            }
        }
        // Thrown when no header shows the skill, or no body container sits at the row's position.
        throw new AssertionError("no cell " + rowLabel + " × " + skillName);
    }

    private static String title(View cell) {
        return ((TextView) cell.findViewById(R.id.tv_table_item_title)).getText().toString();
    }

    private static String arrow(View cell) {
        return ((TextView) cell.findViewById(R.id.tv_table_item_title_arrow)).getText().toString();
    }

    /**
     * The cell's colour is read from the title container's background, which must be a plain
     * ColorDrawable for this cast to succeed.
     */
    private static int background(View cell) {
        return ((ColorDrawable) cell.findViewById(R.id.tv_table_item_title_container).getBackground()).getColor();
    }
}
