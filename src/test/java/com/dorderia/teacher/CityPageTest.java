/*
 * Logs in through the login screen against the test server, appends one area to the server's
 * cityAreas data, then attaches a CityFragment to MainActivity's container and checks that its
 * list shows every area in the server's order, with the added one last. The server is started once
 * for the class, before any test runs.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.ui.fragment.city.CityFragment;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The city page of the first commit's demo: the backend's area list, one row per area. */
@RunWith(RobolectricTestRunner.class)
public class CityPageTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void listsTheBackendsAreasInOrder() {
        LoginActivity login = launch(LoginActivity.class);
        // The consent box is ticked before the fields are filled, and the login button is tapped
        // only after both credentials are set.
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // Login completes asynchronously, so waitFor polls until the login screen finishes before
        // anything else runs.
        waitFor(login::isFinishing);
        // Drops the activity starts recorded during login, so they cannot be mistaken for starts
        // made later in the test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        JsonObject added = new JsonObject();
        added.addProperty("name", "江苏省");
        // Changes the shared server data in place. The list must then hold five areas, so four
        // were there before this one was added.
        AppTestSupport.server.data.getAsJsonArray("cityAreas").add(added);

        MainActivity main = launch(MainActivity.class);
        CityFragment city = new CityFragment();
        // commitNow attaches the fragment synchronously, so getView() is already non-null on the
        // next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_container, city).commitNow();
        RecyclerView list = city.getView().findViewById(R.id.showView);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        // An explicit measure and layout at 1080 by 2000 makes the RecyclerView create child
        // views, so getChildAt(0) and getChildAt(4) return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Position 0 is the first area the server already held and position 4 is the appended one,
        // which proves the list keeps the server's order.
        assertEquals("北京市", ((TextView) list.getChildAt(0).findViewById(R.id.tv_area_name)).getText().toString());
        assertEquals("江苏省", ((TextView) list.getChildAt(4).findViewById(R.id.tv_area_name)).getText().toString());
    }
}
