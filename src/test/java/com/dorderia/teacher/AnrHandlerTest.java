/*
 * Sends the ANR action broadcast to the running application and passes if a log line "onReceive"
 * appears under the tag AnrHandler. This shows that a receiver registered at startup handled it.
 */
package com.dorderia.teacher;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static com.dorderia.teacher.AppTestSupport.idle;

/** The app listens for the system's ANR broadcast from its start and checks it. */
@RunWith(RobolectricTestRunner.class)
public class AnrHandlerTest {

    @Test
    public void anrBroadcastIsHandledFromTheAppsStart() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.intent.action.ANR"));
        // Runs the main looper so the queued broadcast is delivered before the logs are read.
        idle();
        boolean received = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AnrHandler")) {
            // Any one matching entry among several counts.
            received |= item.msg.equals("onReceive");
        }
        assertTrue(received);
    }
}
