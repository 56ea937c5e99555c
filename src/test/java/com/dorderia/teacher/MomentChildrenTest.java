/*
 * Drives the moment feed against the shared test server: it opens the feed through
 * MomentFeedTest's helpers, taps a moment's skill chip or students row, and checks the screen that
 * opens. On the skill screen the guide area changes with the child picked in its student list. The
 * guide text arrives after the screen shows, so each check first waits for the expected text and
 * only then asserts the fields around it.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.next;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static com.dorderia.teacher.MomentFeedTest.openFeed;
import static com.dorderia.teacher.MomentFeedTest.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.ui.moment.MomentChildSkillsActivity;
import com.dorderia.teacher.ui.moment.StudentListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A moment's skill chip and its students row. */
@RunWith(RobolectricTestRunner.class)
public class MomentChildrenTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started once for the class, so every test reads the same moments m1 and m3 and sees
        // changes that earlier tests left.
        AppTestSupport.startServer();
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView on that screen, or the cast fails the test.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void skillChipShowsEachTaggedChildsRatingGuide() {
        View m1 = row(openFeed(), "m1");
        RecyclerView skills = m1.findViewById(R.id.rv_skills);
        // The chip at position 0 opens the skill screen for that skill, and the toolbar title then
        // shows the skill's name.
        skills.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity screen = next();
        assertEquals(MomentChildSkillsActivity.class, screen.getClass());
        assertEquals("观察并描述事物的特征", text(screen, R.id.toolbar_title_text));

        // Waiting matters here: an assert run at once could read a guide field that is not filled
        // yet.
        waitFor(() -> "发展".equals(text(screen, R.id.tv_guide_name)));
        assertEquals("能主动说出两到三个特征。", text(screen, R.id.tv_guide_desc));
        assertEquals("引导幼儿比较两片不同的叶子，说一说哪里不一样。", text(screen, R.id.support));

        RecyclerView children = screen.findViewById(R.id.rv_students);
        // m1 tags two children, and tapping the second reloads the guide with that child's rating.
        assertEquals(2, children.getAdapter().getItemCount());
        children.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> "熟练".equals(text(screen, R.id.tv_guide_name)));
        assertEquals("能比较多个事物并说出异同。", text(screen, R.id.tv_guide_desc));
    }

    @Test
    public void childNotRatedShowsTheSkillDescriptionAndARatedChildItsGuideAgain() {
        View m1 = row(openFeed(), "m1");
        ((RecyclerView) m1.findViewById(R.id.rv_skills)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity screen = next();
        // The second chip's screen opens on the first child, who has a rating for this skill.
        waitFor(() -> "萌芽".equals(text(screen, R.id.tv_guide_name)));
        RecyclerView children = screen.findViewById(R.id.rv_students);
        // The second child has no rating here, so the guide name hides, the description falls back
        // to the skill's own text and the support block is hidden.
        children.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> screen.findViewById(R.id.tv_guide_name).getVisibility() == View.GONE);
        assertEquals("愿意在集体面前讲述自己的经历和发现。", text(screen, R.id.tv_guide_desc));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_suport).getVisibility());

        // Going back to the rated child checks that the name view is shown again and not left
        // GONE.
        children.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> screen.findViewById(R.id.tv_guide_name).getVisibility() == View.VISIBLE);
        assertEquals("萌芽", text(screen, R.id.tv_guide_name));
    }

    @Test
    public void studentsRowListsTheMomentsStudents() {
        View m3 = row(openFeed(), "m3");
        // The row's label reads "+2" while the next screen lists three students, so the label is
        // not the full count.
        assertEquals("+2", ((TextView) m3.findViewById(R.id.tv_students_num)).getText().toString());
        m3.findViewById(R.id.ll_students).performClick();
        Activity screen = next();
        assertEquals(StudentListActivity.class, screen.getClass());
        RecyclerView list = screen.findViewById(R.id.rv_students);
        assertEquals(3, list.getAdapter().getItemCount());
        // Positions 0 and 2 check the order of the list as well as its size.
        assertEquals("张小明", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("王乐乐", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_name)).getText().toString());
    }
}
