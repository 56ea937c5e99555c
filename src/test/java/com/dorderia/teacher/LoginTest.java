/*
 * Tests the login form's own checks, which run before anything is sent and so are asserted without
 * waiting, and then the full login against the test server. Each case goes through fill(), which
 * opens a fresh login screen, fills it in and taps login without waiting. Tests that reach the
 * server then wait for the screen to finish or for the error hint to appear. Success is read from
 * the session values in SPUtils and from the next started activity.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static org.robolectric.Shadows.shadowOf;
import static com.dorderia.teacher.AppTestSupport.next;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.user.LoginActivity;

import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login form's own checks, then login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server is started once for the class; none of these tests changes its data.
        AppTestSupport.startServer();
    }

    /**
     * Each call launches a new login screen. When accept is false, the agreement box is left
     * unticked.
     */
    private static LoginActivity fill(String account, String password, boolean accept) {
        LoginActivity login = launch(LoginActivity.class);
        if (accept) {
            login.findViewById(R.id.btn_accept_check).performClick();
        }
        ((EditText) login.findViewById(R.id.edt_email)).setText(account);
        ((EditText) login.findViewById(R.id.edt_psd)).setText(password);
        // Returns straight after the tap; callers wait for any reply from the server themselves.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    private static TextView hint(LoginActivity login) {
        return login.findViewById(R.id.tv_error_hint);
    }

    @Test
    public void agreementMustBeTickedFirst() {
        // Even with both fields empty, the agreement check comes first: it shows a toast and never
        // reaches the error hint.
        LoginActivity login = fill("", "", false);
        AppTestSupport.idle();
        assertEquals("同意下方协议后才可以继续登录哦～", ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, hint(login).getVisibility());
    }

    @Test
    public void formChecksAccountThenPasswordLength() {
        // An account of blanks counts as empty, so it is refused before the password is looked at.
        LoginActivity login = fill("  ", "123456", true);
        assertEquals(View.VISIBLE, hint(login).getVisibility());
        assertEquals(login.getString(R.string.input_account), hint(login).getText().toString());

        // Five characters is too short, and 21 too long (below); the six-character password used
        // elsewhere passes.
        login = fill("teacher", "12345", true);
        assertEquals(login.getString(R.string.input_psd), hint(login).getText().toString());

        login = fill("teacher", "123456789012345678901", true);
        assertEquals(login.getString(R.string.input_psd), hint(login).getText().toString());
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        LoginActivity login = fill("teacher", "123456", true);
        waitFor(login::isFinishing);
        // A successful login marks the session as logged in and stores the same user id under both
        // keys.
        assertTrue(SPUtils.getInstance().getBoolean("isLogin", false));
        assertEquals("t1001", SPUtils.getInstance().getString("userId"));
        assertEquals("t1001", SPUtils.getInstance().getString("identifier"));
        // The server's access token is 32 characters long.
        assertEquals(32, SPUtils.getInstance().getString("accessToken").length());
        AppTestSupport.idle();
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = fill("teacher", "654321", true);
        // The hint appears only after the server replies, so the test waits for it.
        waitFor(() -> hint(login).getVisibility() == View.VISIBLE);
        // On rejection the hint shows the server's own message rather than a local string.
        assertEquals("账号或密码错误", hint(login).getText().toString());
        // A rejected login stores no token and opens no screen.
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertNull(next());
    }
}
