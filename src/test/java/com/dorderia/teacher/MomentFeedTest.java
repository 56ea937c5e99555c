/*
 * Robolectric tests that log in as the teacher and drive the moments container screen against the
 * test server, which each class starts once before its tests. openFeed signs in, drops whatever
 * the login started, then launches MomentContainerActivity and waits for the feed to fill. row and
 * ids read the MomentsAdapter's data to find or list moments. Robolectric records a
 * started-for-result activity instead of running it, so the test launches the class picker with
 * the recorded intent and passes its result back with receiveResult. Other test classes import
 * openFeed and row statically.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.SelectClassListActivity;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.dorderia.teacher.ui.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The moment feed of the current class, and switching class through the class list. */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest {

    /**
     * Runs once, before any test of this class, so every test sees the same server data.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /** Logs in as teacher and opens the moments screen; answers its feed once loaded. */
    static RecyclerView openFeed() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Login finishes only once its sign-in request has been answered, so waiting on
        // isFinishing also waits for the session.
        waitFor(login::isFinishing);
        // Empties the application's record of started activities, so later lookups see only
        // activities started after this point.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MomentContainerActivity container = launch(MomentContainerActivity.class);
        RecyclerView feed = container.findViewById(R.id.rv_moment);
        // Waits for an adapter that holds at least one row, so callers never get an empty or
        // unattached feed.
        waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        return feed;
    }

    /** The row of the moment, scrolled into view. */
    static View row(RecyclerView feed, String momentId) {
        MomentsAdapter adapter = (MomentsAdapter) feed.getAdapter();
        int position = 0;
        // A linear search over the adapter's list; an id not in the feed ends with get running
        // past the end and throwing.
        while (!momentId.equals(adapter.getData().get(position).getMomentId())) {
            position++;
        }
        feed.scrollToPosition(position);
        // Robolectric does not lay views out by itself, so after scrollToPosition the feed is
        // measured and laid out at 1080 by 1920. That binds the target row, and
        // findViewHolderForAdapterPosition returns a holder rather than null.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1920);
        return feed.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Joins the moment ids in adapter order with single spaces, for example "m4 m3 m2 m1". The
     * trim drops the trailing space, and an empty feed gives an empty string.
     */
    private static String ids(RecyclerView feed) {
        StringBuilder ids = new StringBuilder();
        for (Moment moment : ((MomentsAdapter) feed.getAdapter()).getData()) {
            ids.append(moment.getMomentId()).append(' ');
        }
        return ids.toString().trim();
    }

    @Test
    public void feedShowsTheFirstClassAndSwitchesClassThroughTheClassList() {
        RecyclerView feed = openFeed();
        // The feed was inflated by the container activity, so its context is that activity.
        Activity container = (Activity) feed.getContext();
        TextView classes = container.findViewById(R.id.tv_classes);
        assertEquals("小一班", classes.getText().toString());
        assertEquals("m4 m3 m2 m1", ids(feed));

        classes.performClick();
        // The label click starts the picker for a result. Only the request is recorded, so its
        // intent is reused to launch the picker by hand.
        ShadowActivity.IntentForResult request = shadowOf(container).getNextStartedActivityForResult();
        SelectClassListActivity select = launch(SelectClassListActivity.class, request.intent);
        RecyclerView list = select.findViewById(R.id.rv_classes);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Position 1 is the second of the two classes; the assertions below expect its name and
        // its moments m6 and m5.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        select.findViewById(R.id.toolbar_submit_btn).performClick();
        // Delivers the picker's result intent to the container with RESULT_OK, as the platform
        // would, which makes the container reload the feed.
        shadowOf(container).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());

        // The reload is asynchronous, so the test waits for the new ids before checking the label.
        waitFor(() -> "m6 m5".equals(ids(feed)));
        assertEquals("中二班", classes.getText().toString());
    }
}
