/*
 * Drives the consent screen against the test server. Accepting must write the hadLogin flag
 * through SPUtils, finish the screen and start LoginActivity. A first decline must only show a
 * warning toast, leaving the screen open and the flag unset.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.ui.user.ProtoShowActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Accepting stores the consent and opens login; the first decline only warns. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void acceptStoresConsentAndOpensLogin() {
        ProtoShowActivity consent = launch(ProtoShowActivity.class);
        consent.findViewById(R.id.btn_accept_yes).performClick();
        // The flag is read with a default of false, so this passes only if the accept click wrote
        // true.
        assertTrue(SPUtils.getInstance().getBoolean("hadLogin", false));
        assertTrue(consent.isFinishing());
        // next() returns the activity the click started, which must be the login screen.
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void firstDeclineOnlyWarns() {
        ProtoShowActivity consent = launch(ProtoShowActivity.class);
        consent.findViewById(R.id.btn_accept_no).performClick();
        // The toast is shown through the looper, so pending work is run before the latest toast is
        // read.
        AppTestSupport.idle();
        assertEquals("再次确认暂不使用，将退出程序", ShadowToast.getTextOfLatestToast());
        // The screen stays open after one decline, and nothing was stored.
        assertFalse(consent.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("hadLogin", false));
    }
}
