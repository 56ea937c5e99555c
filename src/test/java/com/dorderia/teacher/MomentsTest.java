/*
 * Checks that the class feed opened from home's 'more' shows exactly the moments the stub server
 * holds for that class. It finds the class by the name the feed displays, collects the expected
 * moment ids from the server data, and compares them with the adapter's ids after sorting both
 * lists, so order does not matter.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Home's 'more' beside the moments opens the class feed with the stored moments of the current class. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void moreOpensTheClassFeedWithTheStoredMomentsOfTheCurrentClass() {
        // MomentCommentTest.home gives the home list; its root view holds the 'more' link.
        RecyclerView home = MomentCommentTest.home();
        home.getRootView().findViewById(R.id.tv_moment_more).performClick();
        Activity feed = AppTestSupport.next();
        RecyclerView list = feed.findViewById(R.id.rv_moment);
        // Waits until the feed has loaded at least one moment before reading the class name and
        // the rows.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        String className = ((TextView) feed.findViewById(R.id.tv_classes)).getText().toString();

        List<String> expected = new ArrayList<>();
        for (JsonElement c : AppTestSupport.server.data.getAsJsonArray("classes")) {
            if (className.equals(c.getAsJsonObject().get("className").getAsString())) {
                for (JsonElement m : AppTestSupport.server.data.getAsJsonArray("moments")) {
                    JsonObject moment = m.getAsJsonObject();
                    // A moment is expected when its classId equals the class's and it is either
                    // not a draft or a draft whose masterId is t1001. For example, a draft by
                    // another master is left out.
                    if (moment.get("classId").equals(c.getAsJsonObject().get("classId")) && (!moment.get("isDraft").getAsBoolean() || "t1001".equals(moment.get("masterId").getAsString()))) {
                        expected.add(moment.get("momentId").getAsString());
                    }
                }
            }
        }
        List<String> shown = new ArrayList<>();
        for (Moment moment : ((MomentsAdapter) list.getAdapter()).getData()) {
            shown.add(moment.getMomentId());
        }
        // Guards against a pass with nothing in either list, for instance if the shown class name
        // matched no class.
        assertFalse(expected.isEmpty());
        // sort(null) uses natural String order, so only the set of ids is compared.
        shown.sort(null);
        expected.sort(null);
        assertEquals(expected, shown);
    }
}
