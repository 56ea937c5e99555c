/*
 * Drives the skill picker (SelectAbilityListActivity) under Robolectric against the test server's
 * data. skillPicker logs in, builds the picked students from the server's stored children and
 * launches the picker with no skills chosen. domainRow and tap find and click rows of its
 * expandable list by leading text, and rate and shownRating work the evaluate screen that the
 * picker opens. The main test checks the EventBusMomentRating posted on completion through a
 * Receiver that is registered only around the completing click.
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
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.bean.ChildInfoBean;
import com.dorderia.teacher.bean.EventBusMomentRating;
import com.dorderia.teacher.bean.SkillBean;
import com.dorderia.teacher.ui.moment.SelectAbilityListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picking skills and rating each student on them, a skill's detail, and the at-least-one-skill rule. */
@RunWith(RobolectricTestRunner.class)
public class SkillRatingTest {

    /**
     * Runs once for the class, so all three tests share the one server that
     * AppTestSupport.startServer sets up.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /** What the skill screens post back to MomentAddActivity. */
    public static class Receiver {
        /**
         * Keeps the last event received and stays null if nothing was posted while registered, so
         * reading receiver.rating.selectStudents would then throw instead of failing an assertion.
         */
        EventBusMomentRating rating;

        /**
         * EventBus finds this method by the annotation and its parameter type. With the default
         * POSTING thread mode it runs on the posting thread, which is why the test can read the
         * event right after the click returns.
         */
        @Subscribe
        public void onEvent(EventBusMomentRating event) {
            rating = event;
        }
    }

    /** The skill picker as MomentAddActivity opens it, for the students picked there (stored children). */
    private static Activity skillPicker(String... childIds) {
        // Each call logs in again before the server's children are read.
        MomentPickersTest.login();
        ArrayList<ChildInfoBean> students = new ArrayList<>();
        // Students come out in childIds order, because each requested id scans the whole children
        // array. An id missing from the data adds no student, and an id stored twice adds two.
        for (String childId : childIds) {
            for (JsonElement c : AppTestSupport.server.data.getAsJsonArray("children")) {
                JsonObject child = c.getAsJsonObject();
                if (childId.equals(child.get("childId").getAsString())) {
                    // Only childId, paChildId and nick are copied. A child lacking one of these
                    // members makes Gson's get return null, and getAsString then throws.
                    ChildInfoBean student = new ChildInfoBean();
                    student.setChildId(childId);
                    student.setPaChildId(child.get("paChildId").getAsString());
                    student.setNick(child.get("nick").getAsString());
                    students.add(student);
                }
            }
        }
        Activity picker = launch(SelectAbilityListActivity.class, new Intent(RuntimeEnvironment.getApplication(), SelectAbilityListActivity.class)
                .putExtra("frameworkId", "fw1").putExtra("selectSkills", new ArrayList<SkillBean>())
                .putExtra("selectStudents", students).putExtra("skillIds", new ArrayList<String>()));
        ExpandableListView domains = picker.findViewById(R.id.expandable_list_view);
        // The list fills only after launch returns, so this waits for three groups and for more
        // than one laid-out row, because the tests tap rows on screen and not just in the adapter.
        waitFor(() -> domains.getExpandableListAdapter().getGroupCount() == 3 && domains.getChildCount() > 1);
        return picker;
    }

    /** The shown row of the expandable list whose text starts with the given text. */
    private static View domainRow(ExpandableListView list, String start) {
        // The idle call lets a group that was just expanded lay out its children before the
        // visible rows are scanned.
        AppTestSupport.idle();
        // Only rows currently laid out are searched, so a row scrolled off screen ends in the
        // AssertionError below.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Child rows carry item_child_name_tv and group rows item_group_name_tv. A row with
            // neither leaves name null and throws at startsWith.
            TextView name = row.findViewById(R.id.item_child_name_tv);
            if (name == null) {
                name = row.findViewById(R.id.item_group_name_tv);
            }
            // The first visible row, from top to bottom, whose text begins with start wins.
            if (name.getText().toString().startsWith(start)) {
                return row;
            }
        }
        throw new AssertionError("no row " + start);
    }

    private static void tap(ExpandableListView list, String start) {
        View row = domainRow(list, start);
        // performItemClick takes the flat list position and id, not a group or child index, and
        // ExpandableListView's handling then expands or collapses a group row or fires the child
        // click for a child row.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    /** Opens the student's rating guides from the evaluate screen, ticks one and submits it. */
    private static void rate(Activity evaluate, int student, String guide) {
        RecyclerView students = evaluate.findViewById(R.id.rv_students);
        AppTestSupport.idle();
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so student
        // must be a row on screen.
        students.findViewHolderForAdapterPosition(student).itemView.findViewById(R.id.tv_score).performClick();
        // The tv_score click opens the rating guide screen, and the test takes it from
        // AppTestSupport.next.
        Activity guides = AppTestSupport.next();
        RecyclerView list = guides.findViewById(R.id.recycler_view_score);
        // The wait expects exactly three guides for the skill.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Every laid-out row whose title equals guide is clicked, with contentEquals comparing
        // directly against getText's CharSequence. If none matches, nothing is ticked and the
        // submit below still runs.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (guide.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText())) {
                list.getChildAt(i).performClick();
            }
        }
        // Submitting must finish the guides screen. The idle that follows lets the evaluate screen
        // catch up before the next read.
        guides.findViewById(R.id.toolbar_submit_btn).performClick();
        assertTrue(guides.isFinishing());
        AppTestSupport.idle();
    }

    /**
     * Reads the guide name that a student's row shows for the skill currently selected. An unrated
     * student shows "".
     */
    private static String shownRating(Activity evaluate, int student) {
        RecyclerView students = evaluate.findViewById(R.id.rv_students);
        AppTestSupport.idle();
        return ((TextView) students.findViewHolderForAdapterPosition(student).itemView.findViewById(R.id.tv_ratingGuideName)).getText().toString();
    }

    @Test
    public void eachStudentIsRatedPerSkillAndTheRatingsGoBackToTheEditor() {
        // Two students are used, so that ratings can differ per student.
        Activity picker = skillPicker("c101", "c102");
        ExpandableListView domains = picker.findViewById(R.id.expandable_list_view);
        // Of these three taps only two pick skills, because recycler_view_selected ends with two
        // items.
        tap(domains, "观察描述");
        tap(domains, "语言");
        tap(domains, "集体讲述");
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.recycler_view_selected)).getAdapter().getItemCount());
        // With skills picked, submitting opens the evaluate screen; compare
        // nextNeedsAtLeastOneSkill, where nothing opens.
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        Activity evaluate = AppTestSupport.next();

        // On sk1, c101 gets 发展 and c102 gets 熟练. These come back as rg2 and rg3 below, and 萌芽 on
        // sk2 comes back as rg1.
        rate(evaluate, 0, "发展");
        rate(evaluate, 1, "熟练");
        assertEquals("发展", shownRating(evaluate, 0));
        assertEquals("熟练", shownRating(evaluate, 1));
        // The second skill: only the first student is rated on it.
        ((RecyclerView) evaluate.findViewById(R.id.rv_ability)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // After the switch, c101's 发展 belongs to sk1 only, so the sk2 view starts empty.
        assertEquals("", shownRating(evaluate, 0));
        rate(evaluate, 0, "萌芽");
        assertEquals("萌芽", shownRating(evaluate, 0));
        // c102 stays unrated on sk2, hence "c102 sk2 " below. Concatenating a null id would give
        // "null", so the id must be an empty string.
        assertEquals("", shownRating(evaluate, 1));

        Receiver receiver = new Receiver();
        // Unregistering in finally keeps a failing click from leaving the receiver on the default
        // bus for later tests. It also means the event must be posted during the click itself.
        EventBus.getDefault().register(receiver);
        try {
            evaluate.findViewById(R.id.btn_complate).performClick();
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        // Completing finishes the evaluate screen and the picker beneath it.
        assertTrue(evaluate.isFinishing());
        assertTrue(picker.isFinishing());
        // The ratings are flattened as "childId skillId guideId", students first and then each
        // student's skills, so the expected list also fixes that every student carries both skills
        // in pick order.
        List<String> ratings = new ArrayList<>();
        for (ChildInfoBean student : receiver.rating.selectStudents) {
            for (SkillBean skill : student.getSelectSkills()) {
                ratings.add(student.getChildId() + " " + skill.getSkillId() + " " + skill.getRatingGuideId());
            }
        }
        assertEquals(Arrays.asList("c101 sk1 rg2", "c101 sk2 rg1", "c102 sk1 rg3", "c102 sk2 "), ratings);
        // Besides the per-student copies, the event carries the two picked skills.
        assertEquals(2, receiver.rating.selectSkills.size());
    }

    @Test
    public void nextNeedsAtLeastOneSkill() {
        Activity picker = skillPicker("c101");
        // With nothing picked, submitting must show the skill_select_error toast and start
        // nothing. The idle lets the toast be posted before it is read.
        picker.findViewById(R.id.toolbar_submit_btn).performClick();
        AppTestSupport.idle();
        assertEquals(picker.getString(R.string.skill_select_error), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aSkillsHelpShowsItsDescriptionAndRatingGuides() {
        Activity picker = skillPicker("c101");
        // The helper icon in the 观察描述 row opens that skill's detail instead of ticking it.
        domainRow(picker.findViewById(R.id.expandable_list_view), "观察描述").findViewById(R.id.iv_helper).performClick();
        Activity detail = AppTestSupport.next();
        RecyclerView guides = detail.findViewById(R.id.rv_skills);
        // The three rating guides fill after the detail screen opens.
        waitFor(() -> guides.getAdapter().getItemCount() == 3);
        assertEquals("观察并描述事物的特征", ((TextView) detail.findViewById(R.id.toolbar_title_text)).getText().toString());
        assertEquals("能用感官观察事物，并用语言说出颜色、形状等特征。", ((TextView) detail.findViewById(R.id.tv_skill_content)).getText().toString());
        // The idle lets the guide rows lay out, so that child 0 is the first guide, 萌芽, with its
        // name, description and example.
        AppTestSupport.idle();
        View first = guides.getChildAt(0);
        assertEquals("萌芽", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("在成人提示下能说出一个特征。", ((TextView) first.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals("老师指着叶子问颜色，幼儿回答“绿色”。", ((TextView) first.findViewById(R.id.tv_exmple)).getText().toString());
    }
}
