/*
 * Logs in through LoginActivity, then launches MainActivity and checks the Home tab against the
 * server's data. The banner and the moment list must show the stored counts, and the like action
 * in a moment's popup must flip the teacher's entry in that moment's likes. home() is the shared
 * way into the screen, and likedByTeacher reads the server's data directly rather than the UI.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.moment.adpater.HomeMomentAdapter;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.google.gson.JsonElement;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** The Home tab shows the stored index, and the like in a moment's popup toggles. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    private static RecyclerView home() {
        // The terms checkbox is ticked before logging in. Clearing the queued started activities
        // afterwards keeps a later next() from returning the activity that login launched, and
        // MainActivity is then launched directly.
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = launch(MainActivity.class);
        RecyclerView moments = main.findViewById(R.id.rv_moment);
        // The adapter can still be null while Home loads, so it is null-checked before it is
        // counted.
        waitFor(() -> moments.getAdapter() != null && moments.getAdapter().getItemCount() > 0);
        return moments;
    }

    /**
     * Finds the moment by momentId and looks for a like from userId t1001, the logged-in teacher.
     * It returns false when either the moment or the like is missing.
     */
    private static boolean likedByTeacher(String momentId) {
        for (JsonElement moment : AppTestSupport.server.data.getAsJsonArray("moments")) {
            if (momentId.equals(moment.getAsJsonObject().get("momentId").getAsString())) {
                for (JsonElement like : moment.getAsJsonObject().getAsJsonArray("likes")) {
                    if ("t1001".equals(like.getAsJsonObject().get("userId").getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void homeShowsTheStoredBannersAndLatestMoments() {
        RecyclerView moments = home();
        View root = moments.getRootView();
        // Waits until the banner has loaded before asserting two banners, then checks the five
        // moments shown.
        waitFor(() -> ((com.dorderia.teacher.widget.banner.Banner) root.findViewById(R.id.banner)).getAdapter().getRealCount() > 0);
        assertEquals(2, ((com.dorderia.teacher.widget.banner.Banner) root.findViewById(R.id.banner)).getAdapter().getRealCount());
        assertEquals(5, moments.getAdapter().getItemCount());
    }

    @Test
    public void likeInTheMomentPopupTogglesTheTeachersLike() {
        RecyclerView moments = home();
        Moment first = ((HomeMomentAdapter) moments.getAdapter()).getData().get(0);
        boolean before = likedByTeacher(first.getMomentId());
        // Two taps: the first flips the stored like, the second restores it. Because expected is
        // derived from the state read before the taps, the test passes whichever way the data
        // starts.
        for (int tap = 0; tap < 2; tap++) {
            // Idles so that the previous tap's update is laid out before row 0 is looked up again.
            AppTestSupport.idle();
            moments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_more).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(R.id.ll_like).performClick();
            boolean expected = tap == 0 ? !before : before;
            waitFor(() -> likedByTeacher(first.getMomentId()) == expected);
        }
    }
}
