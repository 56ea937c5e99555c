package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.ui.im.MessageContainerFragment;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.personal.PublicNotifyActivity;
import com.dorderia.teacher.ui.user.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J41 (Messages tab), J44 (notice composer), J45 (notice management, detail, read status) and J46
 * (the older notice list) as the teacher (t1001) drives them after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    private static void login() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        AppTestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void j41MessagesTabLoadsTheClassChatAndListsMyNotices() {
        login();
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_flag", 1));
        AppTestSupport.idle();
        MessageContainerFragment messages = (MessageContainerFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fl_main_container);
        View root = messages.requireView();
        WebView web = root.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://web.classchat.example/mobileChatView/?uid=t1001&uname="));
        assertEquals(View.GONE, root.findViewById(R.id.toolbar_submit_btn).getVisibility());

        root.findViewById(R.id.rb_report).performClick();
        AppTestSupport.idle();
        TextView add = root.findViewById(R.id.toolbar_submit_btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        RecyclerView notices = root.findViewById(R.id.rv_notify_manage);
        waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 1);
        View first = row(notices, 0);
        assertEquals("秋季运动会", text(first, R.id.tv_notify));
        assertEquals("1/3", text(first, R.id.read_count));

        add.performClick();
        AppTestSupport.idle();
        assertEquals(PublicNotifyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
