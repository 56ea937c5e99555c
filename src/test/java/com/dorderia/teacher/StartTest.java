/*
 * Checks where SplashActivity sends the user for each combination of the two flags stored through
 * SPUtils. With neither flag set it goes to ProtoShowActivity, with hadLogin alone to
 * LoginActivity, and with both hadLogin and isLogin to MainActivity. Each test launches the splash
 * and takes the screen it started from AppTestSupport.next.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.splash.SplashActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.ui.user.ProtoShowActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher routes by the stored flags and never stays on the splash screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void freshInstallAsksForConsent() {
        SplashActivity splash = launch(SplashActivity.class);
        // Launching must finish the splash at once, so the back button cannot return to it.
        assertTrue(splash.isFinishing());
        assertEquals(ProtoShowActivity.class, next().getClass());
    }

    @Test
    public void acceptedConsentGoesToLogin() {
        SPUtils.getInstance().put("hadLogin", true);
        launch(SplashActivity.class);
        assertEquals(LoginActivity.class, next().getClass());
    }

    @Test
    public void storedSessionGoesToMain() {
        SPUtils.getInstance().put("hadLogin", true);
        SPUtils.getInstance().put("isLogin", true);
        launch(SplashActivity.class);
        assertEquals(MainActivity.class, next().getClass());
    }
}
