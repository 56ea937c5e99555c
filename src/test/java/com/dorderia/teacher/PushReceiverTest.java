/*
 * Tests how the app handles push: on a logged-in start it signs the stored account in to IM, and
 * tapped notification broadcasts become EventBus events. The same taps also set unread marks on
 * the main shell's tabs. The account comes from values written to SPUtils before the splash screen
 * launches. Tap broadcasts go through the Android broadcast path to the app's package. Events are
 * collected by a registered subscriber that the test always unregisters at the end.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorderia.frame.utils.SPUtils;
import com.dorderia.teacher.bean.NotifyDailyEvent;
import com.dorderia.teacher.bean.NotifyMomentEvent;
import com.dorderia.teacher.bean.NotifyMsgEvent;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.ui.splash.SplashActivity;
import com.dorderia.teacher.utils.Constants;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.qcloud.tim.uikit.LocalIM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The push receiver signs the stored account in to IM and turns notification taps into events. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server answers the login used by the unread-mark test.
        AppTestSupport.startServer();
    }

    /**
     * Subscriber that records every notification event in arrival order. The list is copy-on-write
     * because posts may come from another thread while the test thread polls its size.
     */
    public static class Events {
        final List<Object> posted = new CopyOnWriteArrayList<>();

        @Subscribe
        public void on(NotifyDailyEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void on(NotifyMsgEvent event) {
            posted.add(event);
        }

        @Subscribe
        public void on(NotifyMomentEvent event) {
            posted.add(event);
        }
    }

    @Test
    public void startingLoggedInRegistersPushAndSignsInToIM() {
        // Stores a logged-in account so that the splash screen's start path runs without a login
        // screen.
        SPUtils.getInstance().put("isLogin", true);
        SPUtils.getInstance().put("identifier", "t1001");
        SPUtils.getInstance().put("userSign", "sig-t1001");
        // Seeds the token with a known value; the assertion that it ends up empty shows the start
        // path overwrote it.
        Constants.OTHER_IM_NOTIFY_TOKEN = "unset";
        launch(SplashActivity.class);
        // IM sign-in completes asynchronously, so the test waits for a current user before
        // checking its id.
        waitFor(() -> LocalIM.current() != null);
        assertEquals("t1001", LocalIM.current().userId);
        assertEquals("", Constants.OTHER_IM_NOTIFY_TOKEN);
    }

    private static void tap(String customContent) {
        // Builds the notification-clicked broadcast that the push receiver listens for, limited to
        // this app's package, with the custom content as the payload.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, XGPushBaseReceiver.TYPE_NOTIFICATION_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT, customContent));
    }

    @Test
    public void tappedNotificationPostsTheEventOfItsKeyElseMsg() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            tap("{\"key\":\"dailylife\"}");
            waitFor(() -> events.posted.size() == 1);
            tap("{\"key\":\"moment\"}");
            waitFor(() -> events.posted.size() == 2);
            // Content that does not parse as JSON falls back to the message event, as does any
            // other key.
            tap("not json");
            waitFor(() -> events.posted.size() == 3);
            assertTrue(events.posted.get(0) instanceof NotifyDailyEvent);
            assertTrue(events.posted.get(1) instanceof NotifyMomentEvent);
            assertTrue(events.posted.get(2) instanceof NotifyMsgEvent);
        } finally {
            // Unregistering in finally keeps the subscriber from collecting events in later tests,
            // even when an assertion fails.
            EventBus.getDefault().unregister(events);
        }
    }

    private static boolean shown(MainActivity main, int id) {
        return main.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tappedNotificationMarksItsTabUnreadUntilTheTabIsOpened() {
        // Same login as the points tests, followed by the shell with no tab extra.
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = launch(MainActivity.class);
        assertFalse(shown(main, R.id.v_tab_home_unread));
        assertFalse(shown(main, R.id.v_tab_message_unread));

        // A "msg" tap marks only the message tab.
        tap("{\"key\":\"msg\"}");
        waitFor(() -> shown(main, R.id.v_tab_message_unread));
        assertFalse(shown(main, R.id.v_tab_home_unread));

        tap("{\"key\":\"dailylife\"}");
        waitFor(() -> shown(main, R.id.v_tab_home_unread));
        // Opening the home tab clears its own mark and leaves the message mark in place.
        main.findViewById(R.id.tv_tab_home).performClick();
        assertFalse(shown(main, R.id.v_tab_home_unread));
        assertTrue(shown(main, R.id.v_tab_message_unread));

        // A "moment" tap marks the home tab, not the message tab. Opening the message tab then
        // clears the mark still left from the "msg" tap.
        tap("{\"key\":\"moment\"}");
        waitFor(() -> shown(main, R.id.v_tab_home_unread));
        main.findViewById(R.id.tv_tab_message).performClick();
        assertFalse(shown(main, R.id.v_tab_message_unread));
    }
}
