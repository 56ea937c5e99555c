/*
 * Tests the main screen: which tab is selected, the version check that shows the update dialog,
 * the customer info saved to SPUtils, and logging out after the server rejects a stored session.
 * The server is started only once for the class, so its data persists across tests. Any test that
 * changes the app version on the server therefore relies on serverVersionBack() to put it back
 * afterwards. login() goes through the real login screen and then forgets the main screen it
 * started.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.user.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main shell's tabs, its update check and customer info, and a rejected session. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Puts the server's app version back to 1.0.0 so that a bumped version cannot show the update
     * dialog in later tests.
     */
    @After
    public void serverVersionBack() {
        AppTestSupport.server.data.getAsJsonObject("app").addProperty("versionName", "1.0.0");
    }

    /**
     * Sets the server's app version before logging in, so the main screen that login starts makes
     * its version check against that value.
     */
    private static void login(String serverVersion) {
        AppTestSupport.server.data.getAsJsonObject("app").addProperty("versionName", serverVersion);
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void tabsSwitchAndFragmentFlagPicksMe() {
        login("1.0.0");
        // A fragment_flag of 2 selects the Me tab on launch.
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_flag", 2));
        assertTrue(main.findViewById(R.id.tv_tab_me).isSelected());
        main.findViewById(R.id.tv_tab_home).performClick();
        assertTrue(main.findViewById(R.id.tv_tab_home).isSelected());
        assertFalse(main.findViewById(R.id.tv_tab_me).isSelected());
        // The customer info the main screen fetches stores visiableAvgSummary; a value of 1 shows
        // that the fetch completed.
        waitFor(() -> SPUtils.getInstance().getInt("visiableAvgSummary") == 1);
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialog() {
        login("1.0.0");
        // The version is raised only after login, so the check on the newly launched main screen
        // sees 1.0.1 as newer than the app's version.
        AppTestSupport.server.data.getAsJsonObject("app").addProperty("versionName", "1.0.1");
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog title is the update_version string followed directly by the server's version.
        assertEquals(main.getString(R.string.update_version) + "1.0.1",
                shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void rejectedSessionLogsOut() {
        // Makes the app believe it is logged in, with a token the server does not know, so the
        // first request the main screen makes is rejected.
        SPUtils.getInstance().put("hadLogin", true);
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("accessToken", "not-a-session");
        launch(MainActivity.class);
        // The rejection clears the login flag and the stored token.
        waitFor(() -> !SPUtils.getInstance().getBoolean("isLogin", false));
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        Intent intent;
        // Other screens may have been started first, so started intents are drained until the one
        // for LoginActivity appears.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && !LoginActivity.class.getName().equals(intent.getComponent().getClassName()));
        // The login screen is opened with the logout extra set.
        assertTrue(intent.getBooleanExtra("logout", false));
    }
}
