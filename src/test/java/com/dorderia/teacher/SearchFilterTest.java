/*
 * Tests the feed's filter screen. A period is chosen, the start date is changed in the app's date
 * picker, and then creator, a tag and a skill are picked; the feed should show only the matching
 * moments. The feed and the row and result helpers come from MomentPickersTest. Each picker dialog
 * is driven by finding its NumberPicker wheels and setting them in view order. The tag and skill
 * tabs reload their lists when chosen, so the test counts adapter changes before tapping rows. A
 * start date after the period end is refused with a toast.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The feed's filter by rating period and dates (the app's pickers), creator, tags and skills. */
@RunWith(RobolectricTestRunner.class)
public class SearchFilterTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Collects the wheels depth-first in view order. pick() relies on that order to match values
     * to wheels, for example year, month and day.
     */
    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Turns the shown picker's wheels to the values (index or number) and submits it. */
    private static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<NumberPicker> found = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), found);
        for (int i = 0; i < values.length; i++) {
            // A value beyond the wheels found throws, so the values must not outnumber the
            // dialog's wheels.
            found.get(i).setValue(values[i]);
        }
        dialog.findViewById(R.id.tv_submit).performClick();
        // Submitting closes the dialog, so the next pick() reads a new dialog.
        assertTrue(!dialog.isShowing());
    }

    /** Scrolls the skill list down to the skill and taps it. */
    private static void tapSkill(ExpandableListView list, String shortName) {
        // An ExpandableListView only has views for visible rows. Each position is scrolled into
        // view and its view is found by subtracting the first visible position.
        for (int position = 0; position < list.getCount(); position++) {
            list.setSelection(position);
            AppTestSupport.idle();
            View row = list.getChildAt(position - list.getFirstVisiblePosition());
            TextView name = row.findViewById(R.id.item_child_name_tv);
            // Group rows have no child name view and are skipped. The trailing colon makes a
            // full-name prefix match, so a longer skill that only starts with the same words is
            // not picked.
            if (name != null && name.getText().toString().startsWith(shortName + ":")) {
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        throw new AssertionError("no skill " + shortName);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The feed's filter screen, with the class's rating periods loaded. */
    private static Activity filter(Activity feed) {
        feed.findViewById(R.id.iv_filter).performClick();
        Activity filter = AppTestSupport.next();
        // The periods load from the server, so the period field is tapped repeatedly until a tap
        // actually shows the picker dialog.
        waitFor(() -> {
            filter.findViewById(R.id.tv_semester).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        return filter;
    }

    @Test
    public void theFeedShowsOnlyTheMomentsMatchingTheFilter() {
        Activity feed = MomentPickersTest.feed();
        Activity filter = filter(feed);
        // Choosing the first period also fills the start and end dates with that period's bounds.
        pick(0);
        assertTrue(text(filter, R.id.tv_semester).endsWith("2024秋季学期"));
        assertEquals("2024-09-01", text(filter, R.id.tv_start_date));
        assertEquals("2025-01-31", text(filter, R.id.tv_end_date));
        filter.findViewById(R.id.tv_start_date).performClick();
        // The date picker takes the year, month and day as wheel numbers.
        pick(2024, 10, 15);
        assertEquals("2024-10-15", text(filter, R.id.tv_start_date));
        filter.findViewById(R.id.rb_teacher).performClick();

        // Each tab reloads its list when chosen; the rows are tapped once it has.
        int[] reloads = {0, 0};
        RecyclerView tags = filter.findViewById(R.id.rv_type);
        // Counts list refreshes, so the test knows when the tag tab has reloaded after being
        // chosen.
        tags.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloads[0]++;
            }
        });
        filter.findViewById(R.id.rb_type).performClick();
        // Tapping before the reload would tap rows that are about to be replaced.
        waitFor(() -> reloads[0] > 0);
        MomentPickersTest.tapRow(tags, "手工");
        ExpandableListView skills = filter.findViewById(R.id.elv_ability);
        skills.getExpandableListAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                reloads[1]++;
            }
        });
        filter.findViewById(R.id.rb_ability).performClick();
        waitFor(() -> reloads[1] > 0);
        tapSkill(skills, "使用工具");

        filter.findViewById(R.id.search_submit).performClick();
        // Hands the filter screen's result back to the feed, which reloads with the chosen filter.
        MomentPickersTest.returnResult(feed, filter);
        // Of the seeded moments, only m2 matches the period, the creator, the tag and the skill
        // together.
        waitFor(() -> MomentPickersTest.shown(feed).equals(Collections.singletonList("m2")));
    }

    @Test
    public void aStartDateAfterTheEndDateIsRefused() {
        Activity filter = filter(MomentPickersTest.feed());
        pick(0);
        filter.findViewById(R.id.tv_start_date).performClick();
        // This day falls after the period's end date, so the start date would come after the end
        // date.
        pick(2025, 2, 10);
        // Idles so the refusal toast is posted; the start date keeps the period's original value.
        AppTestSupport.idle();
        assertEquals(filter.getString(R.string.start_date_error_tip), ShadowToast.getTextOfLatestToast());
        assertEquals("2024-09-01", text(filter, R.id.tv_start_date));
    }
}
