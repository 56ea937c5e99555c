/*
 * Robolectric tests that drive the teacher app's notice features against a local test server,
 * which AppTestSupport restarts before each test. Each test logs in through the real login screen,
 * then works on the Messages tab, the notice composer and its sub-screens (scope, tag, caption,
 * gallery), or notice management with its detail and read-status screens. Screens started for a
 * result are fetched with next() and answered with deliver(). Assertions check both the views and
 * the server's stored JSON, which is read under a lock on the data object. The static taps counter
 * moves the main looper clock forward before guarded taps, so it is shared by every test in the
 * run.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.launch;
import static com.dorderia.teacher.AppTestSupport.tap;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.frame.utils.MD5Util;
import com.dorderia.frame.utils.PermissionUtils;
import com.dorderia.teacher.ui.im.MessageContainerFragment;
import com.dorderia.teacher.ui.im.NotifyMsgDetailActivity;
import com.dorderia.teacher.ui.im.TextEditActivity;
import com.dorderia.teacher.ui.main.MainActivity;
import com.dorderia.teacher.ui.personal.NotifyManageActivity;
import com.dorderia.teacher.ui.personal.NotifyManageReadMsgActivity;
import com.dorderia.teacher.ui.personal.PublicMsgTagActivity;
import com.dorderia.teacher.ui.personal.PublicNotifyActivity;
import com.dorderia.teacher.ui.personal.PublicScopeActivity;
import com.dorderia.teacher.ui.user.LoginActivity;
import com.dorderia.teacher.utils.compress.CompressUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The Messages tab, the notice composer and notice management (detail, read status) as
 * the teacher (t1001) drives them after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /** Each test starts from the data file: the tests add and change notices. */
    @Before
    public void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Ticks the agreement box before the credentials are typed and login is clicked, then waits
     * until the login screen finishes. Clearing the started-activity queue afterwards means later
     * getNextStartedActivity and next() calls see only screens opened by the test's own taps, not
     * the screen that login opened.
     */
    private static void login() {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.btn_accept_check).performClick();
        ((EditText) login.findViewById(R.id.edt_email)).setText("teacher");
        ((EditText) login.findViewById(R.id.edt_psd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /**
     * The id must name a TextView inside the row; any other view type fails the cast with
     * ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Idles first so pending adapter changes are laid out. findViewHolderForAdapterPosition
     * returns null for a position that is not laid out, and itemView then throws
     * NullPointerException, so only positions currently on screen can be read.
     */
    private static View row(RecyclerView list, int position) {
        AppTestSupport.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void messagesTabLoadsTheClassChatAndListsMyNotices() {
        login();
        // The fragment_flag extra of 1 makes MainActivity show the Messages tab; the next lines
        // expect a MessageContainerFragment in the main container.
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_flag", 1));
        AppTestSupport.idle();
        MessageContainerFragment messages = (MessageContainerFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fl_main_container);
        View root = messages.requireView();
        WebView web = root.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The chat page URL carries the logged-in teacher's id as uid, which proves the session
        // from login() reached the web view.
        assertTrue(url, url.startsWith("https://web.classchat.example/mobileChatView/?uid=t1001&uname="));
        // On the chat page the add button is hidden; it appears only after switching to the
        // notices page with rb_report.
        assertEquals(View.GONE, root.findViewById(R.id.toolbar_submit_btn).getVisibility());

        root.findViewById(R.id.rb_report).performClick();
        AppTestSupport.idle();
        TextView add = root.findViewById(R.id.toolbar_submit_btn);
        assertEquals(View.VISIBLE, add.getVisibility());
        RecyclerView notices = root.findViewById(R.id.rv_notify_manage);
        // The notice list loads asynchronously from the server, so the test polls until the seed
        // data's single notice arrives.
        waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 1);
        View first = row(notices, 0);
        assertEquals("秋季运动会", text(first, R.id.tv_notify));
        // The read count reads as readers over recipients: one of this notice's three recipients
        // has read it.
        assertEquals("1/3", text(first, R.id.read_count));

        tap(add);
        AppTestSupport.idle();
        // Only the intent is checked here; the composer itself is not built.
        assertEquals(PublicNotifyActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Grows by one on every later() call and is never reset. The first call advances the clock one
     * hour, the second two hours, and so on, so each guarded tap lands later than any earlier one,
     * even across tests.
     */
    private static int taps;

    /**
     * The app's double-tap guards (ButtonUtil, PictureSelector's) keep their last tap in statics
     * that outlive a test, while the test clock starts again with each test: later taps come later.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++taps));
    }

    /** The screen the app started next, built and shown. */
    private static <T extends Activity> T next(Class<T> type) {
        Activity next = AppTestSupport.next();
        // Compares the exact class, so a subclass of the expected screen also fails.
        assertEquals(type, next.getClass());
        return type.cast(next);
    }

    /** Hands the finished screen's result back to the screen that started it for a result. */
    private static void deliver(Activity caller, Activity callee) {
        AppTestSupport.idle();
        // deliver() must only be called once the callee has finished itself, for example after its
        // submit tap.
        assertTrue(callee.isFinishing());
        // Passes the callee's own starting intent so the caller can match it to its request, with
        // whatever result code and data the callee set.
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        AppTestSupport.idle();
    }

    /** A small picture on the device, picked from the gallery. */
    private static void pickPicture(PublicNotifyActivity compose) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "open-day.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 9, 8, 7, 6, (byte) 0xFF, (byte) 0xD9});
        }
        pick(compose, R.id.iv_pic, file, PictureMimeType.ofJPEG());
    }

    /** Picks the file in the gallery that the button opens. */
    private static void pick(PublicNotifyActivity compose, int button, File file, String mimeType) {
        // Builds the entry the gallery would return: the path and real path both point at the
        // file, and the size comes from the file's length.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        media.setMimeType(mimeType);
        media.setSize(file.length());
        // Moves the clock forward so the double-tap guard accepts this tap.
        later();
        // With read permission already granted, the button opens the gallery directly instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.getPermissionsREAD());
        tap(compose.findViewById(button));
        AppTestSupport.idle();
        Intent gallery = shadowOf(compose).getNextStartedActivityForResult().intent;
        // Answers the gallery request with RESULT_OK and PictureSelector's result intent for one
        // item, so the gallery UI is never shown.
        shadowOf(compose).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        AppTestSupport.idle();
    }

    /** Publish scope: the given classes of the teacher's kindergarten, ticked. */
    private static void pickClasses(PublicNotifyActivity compose, int... positions) {
        tap(compose.findViewById(R.id.rl_scope));
        PublicScopeActivity scope = next(PublicScopeActivity.class);
        ExpandableListView classes = scope.findViewById(R.id.elv_select_class);
        // Waits for the teacher's single kindergarten group to load. It is then expanded so its
        // classes get flat list positions.
        waitFor(() -> classes.getExpandableListAdapter().getGroupCount() == 1);
        classes.expandGroup(0);
        AppTestSupport.idle();
        for (int position : positions) {
            // Converts the child index within group 0 to its flat position. For example, positions
            // 0 and 1 tick the first two classes, which the composer later shows joined by a
            // comma.
            int flat = classes.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, position));
            classes.performItemClick(classes.getAdapter().getView(flat, null, classes), flat, position);
        }
        tap(scope.findViewById(R.id.toolbar_submit_btn));
        deliver(compose, scope);
    }

    /** Publish: the type sheet's option (tv_type_parent, tv_type_teacher or tv_type_all). */
    private static void publish(PublicNotifyActivity compose, int option) {
        // later() lets the submit tap past the double-tap guard. The tap opens the type sheet, a
        // dialog fragment tagged PhotoItemSelectedDialog, where the chosen option is clicked.
        later();
        tap(compose.findViewById(R.id.toolbar_submit_btn));
        AppTestSupport.idle();
        ((DialogFragment) compose.getSupportFragmentManager().findFragmentByTag("PhotoItemSelectedDialog")).getDialog()
                .findViewById(option).performClick();
        // Without attachments the notice is sent half a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The stored notice with the title, or null. */
    private static JsonObject stored(String title) {
        // Locks the shared data because the server thread reads and changes it. Scans in order and
        // returns the first notice whose title matches. Every stored notice must have a title
        // string, or the lookup throws.
        synchronized (AppTestSupport.server.data) {
            for (JsonElement notice : AppTestSupport.server.data.getAsJsonArray("teacherNotices")) {
                if (title.equals(notice.getAsJsonObject().get("title").getAsString())) {
                    return notice.getAsJsonObject();
                }
            }
        }
        return null;
    }

    @Test
    public void aNoticeWithPictureScopeAndTagIsSentAndListsFirst() throws IOException {
        login();
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_flag", 1));
        AppTestSupport.idle();
        View root = main.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).requireView();
        root.findViewById(R.id.rb_report).performClick();
        AppTestSupport.idle();
        RecyclerView notices = root.findViewById(R.id.rv_notify_manage);
        waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 1);
        // A plain click suffices here because no double-tap guard has been hit yet in this test.
        root.findViewById(R.id.toolbar_submit_btn).performClick();
        PublicNotifyActivity compose = next(PublicNotifyActivity.class);

        ((EditText) compose.findViewById(R.id.edit_title)).setText("家长开放日");
        ((EditText) compose.findViewById(R.id.edt_content)).setText("下周三上午欢迎家长来园参观。");
        pickPicture(compose);
        RecyclerView files = compose.findViewById(R.id.rv_files);
        // Tapping the picture row's text opens the caption editor for that file.
        tap(row(files, 0).findViewById(R.id.tv_content));
        TextEditActivity caption = next(TextEditActivity.class);
        ((EditText) caption.findViewById(R.id.edt_content)).setText("参观路线");
        tap(caption.findViewById(R.id.toolbar_submit_btn));
        deliver(compose, caption);
        assertEquals("参观路线", text(row(files, 0), R.id.tv_content));

        // Ticks the first two classes of the kindergarten.
        pickClasses(compose, 0, 1);
        assertEquals("小一班,中二班", ((TextView) compose.findViewById(R.id.tv_publish_scope)).getText().toString());
        tap(compose.findViewById(R.id.rl_tags));
        PublicMsgTagActivity tags = next(PublicMsgTagActivity.class);
        RecyclerView tagList = tags.findViewById(R.id.rv_types);
        waitFor(() -> tagList.getAdapter().getItemCount() == 3);
        // Selects the first of the three tags, which the composer then shows by name.
        row(tagList, 0).performClick();
        tap(tags.findViewById(R.id.toolbar_submit_btn));
        deliver(compose, tags);
        assertEquals("重要", ((TextView) compose.findViewById(R.id.tv_message_tag)).getText().toString());

        publish(compose, R.id.tv_type_all);
        waitFor(compose::isFinishing);
        JsonObject notice = stored("家长开放日");
        assertEquals("下周三上午欢迎家长来园参观。", notice.get("content").getAsString());
        // The scope picked above is sent as the ids of the two classes.
        assertEquals("[\"cls1\",\"cls2\"]", notice.get("classIds").toString());
        assertEquals("[1]", notice.get("tagIds").toString());
        // The all option of the type sheet is stored as range 3.
        assertEquals(3, notice.get("range").getAsInt());
        JsonObject picture = notice.getAsJsonArray("files").get(0).getAsJsonObject();
        // fileType 1 marks a picture.
        assertEquals(1, picture.get("fileType").getAsInt());
        assertEquals("参观路线", picture.get("content").getAsString());
        // The picture was uploaded, so its URL points under the server's notify path rather than
        // at the device file.
        assertTrue(picture.get("picUrl").getAsString(), picture.get("picUrl").getAsString().contains("/notify/"));

        // After the composer finishes, the list reloads: the new notice comes first with no
        // readers out of eight recipients across the two classes and both audiences.
        waitFor(() -> notices.getAdapter().getItemCount() == 2);
        assertEquals("家长开放日", text(row(notices, 0), R.id.tv_notify));
        assertEquals("0/8", text(row(notices, 0), R.id.read_count));
    }

    /** A video picked while another video is being compressed is sent as it is. */
    @Test
    public void aVideoIsSentAsItIsWhileAnotherIsBeingCompressed() throws IOException {
        login();
        PublicNotifyActivity compose = launch(PublicNotifyActivity.class);
        ((EditText) compose.findViewById(R.id.edit_title)).setText("运动会视频");
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "relay.mp4");
        // A video file of 4096 zero bytes is enough, because the file is sent as it is.
        Files.write(file.toPath(), new byte[4096]);
        Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        // Registers a frame for this path so the app can take a thumbnail from the video at time 1
        // through the shadow retriever.
        ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 1, frame);
        pick(compose, R.id.iv_video, file, PictureMimeType.ofMP4());
        pickClasses(compose, 0);
        // Marks a compression as already running. The finally block clears the flag, because the
        // static outlives this test.
        CompressUtil.compressing = true;
        try {
            publish(compose, R.id.tv_type_all);
            waitFor(compose::isFinishing);
        } finally {
            CompressUtil.compressing = false;
        }
        JsonObject video = stored("运动会视频").getAsJsonArray("files").get(0).getAsJsonObject();
        // fileType 4 marks a video.
        assertEquals(4, video.get("fileType").getAsInt());
        // The picked file itself, not a compressed copy.
        assertEquals(MD5Util.md5("relay.mp4") + ".mp4", video.get("fileName").getAsString());
    }

    @Test
    public void aNoticeWithoutScopeIsNotSent() {
        login();
        PublicNotifyActivity compose = launch(PublicNotifyActivity.class);
        ((EditText) compose.findViewById(R.id.edit_title)).setText("没有范围");
        // Publishes without choosing a scope; later() lets the tap past the guard.
        later();
        tap(compose.findViewById(R.id.toolbar_submit_btn));
        AppTestSupport.idle();
        assertEquals(compose.getString(R.string.select_class), ShadowToast.getTextOfLatestToast());
        // The type sheet never opens, so the scope is checked before the publish type is asked
        // for.
        assertEquals(null, compose.getSupportFragmentManager().findFragmentByTag("PhotoItemSelectedDialog"));
    }

    @Test
    public void aNoticeWithoutTitleIsRefused() {
        login();
        PublicNotifyActivity compose = launch(PublicNotifyActivity.class);
        ((EditText) compose.findViewById(R.id.edt_content)).setText("只有内容");
        pickClasses(compose, 0);
        // Counts the stored notices before publishing, so the test can show that nothing was
        // added.
        int before = AppTestSupport.server.data.getAsJsonArray("teacherNotices").size();
        publish(compose, R.id.tv_type_parent);
        // Here the type sheet did open, so the title is checked only after the type is chosen, and
        // that check ends in a toast.
        waitFor(() -> "请输入通知标题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, AppTestSupport.server.data.getAsJsonArray("teacherNotices").size());
        // The composer stays open, so the teacher can add the title and retry.
        assertTrue(!compose.isFinishing());
    }

    /** A notice of the teacher's to both classes' teachers and families, with a tag and a picture, newer than the others. */
    private static void drillNotice() {
        // Seeded straight into the server data before login, so the first list load already
        // includes it. readerIds starts empty, so its read count starts at zero, and status 1 is
        // the published state that revoking later changes to 2.
        JsonObject notice = JsonParser.parseString("{\"msgId\": 50, \"authorId\": \"t1001\", \"title\": \"安全演练\","
                + " \"content\": \"周四上午进行消防演练。\", \"msgType\": 1, \"range\": 3, \"classIds\": [\"cls1\", \"cls2\"],"
                + " \"tagIds\": [3], \"files\": [{\"fileType\": 1, \"fileName\": \"drill.jpg\", \"fileUrl\": \"\","
                + " \"picUrl\": \"http://127.0.0.1/img/drill.jpg\", \"content\": \"集合点\"}], \"status\": 1, \"readerIds\": [],"
                + " \"publishedTime\": \"2024-10-20T01:00:00.000Z\"}").getAsJsonObject();
        synchronized (AppTestSupport.server.data) {
            AppTestSupport.server.data.getAsJsonArray("teacherNotices").add(notice);
        }
    }

    /** Read status of the list's first notice: the unread and read counts as shown. */
    private static NotifyManageReadMsgActivity readStatus(RecyclerView notices, String unread, String read) {
        // Tapping a row's read info opens the read-status screen. The counts shown in parentheses
        // arrive asynchronously, so the helper polls until both match.
        tap(row(notices, 0).findViewById(R.id.read_info));
        NotifyManageReadMsgActivity status = next(NotifyManageReadMsgActivity.class);
        TextView unreadNum = status.findViewById(R.id.tv_unread_num);
        TextView readNum = status.findViewById(R.id.tv_readed_num);
        waitFor(() -> unread.equals(unreadNum.getText().toString()) && read.equals(readNum.getText().toString()));
        return status;
    }

    @Test
    public void managedNoticeShowsItsDetailReadStatusAndIsRevoked() {
        drillNotice();
        login();
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("fragment_flag", 2));
        AppTestSupport.idle();
        tap(main.findViewById(R.id.rl_notify_manage));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotifyManageActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is built into a controller, so the test can later pause and resume
        // the management screen around visits to the detail screen.
        ActivityController<NotifyManageActivity> screen = org.robolectric.Robolectric.buildActivity(NotifyManageActivity.class, intent).setup();
        RecyclerView notices = screen.get().findViewById(R.id.rv_notify_manage);
        waitFor(() -> notices.getAdapter().getItemCount() == 2);
        assertEquals("安全演练", text(row(notices, 0), R.id.tv_notify));
        assertEquals("0/8", text(row(notices, 0), R.id.read_count));

        // All eight recipients are unread before anyone opens the notice.
        NotifyManageReadMsgActivity status = readStatus(notices, "(8)", "(0)");
        RecyclerView people = status.findViewById(R.id.rv_notify_manage);
        waitFor(() -> people.getAdapter().getItemCount() == 8);
        assertEquals("王老师", text(row(people, 0), R.id.tv_name));

        // Opening the notice reads it: the teacher teaches both classes, so is one of its readers.
        screen.pause();
        row(notices, 0).performClick();
        NotifyMsgDetailActivity detail = next(NotifyMsgDetailActivity.class);
        assertEquals("安全演练", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView tags = detail.findViewById(R.id.rv_tags);
        assertEquals("安全", text(row(tags, 0), R.id.tv_name));
        View picture = row(detail.findViewById(R.id.rv_files), 0);
        assertEquals(View.VISIBLE, picture.findViewById(R.id.ll_image).getVisibility());
        assertEquals("集合点", text(picture, R.id.file_content));
        // Opening the detail adds the teacher's id as the notice's only reader on the server.
        waitFor(() -> stored("安全演练").get("readerIds").toString().equals("[\"t1001\"]"));

        screen.resume();
        // After resuming, the list is polled until it shows one reader out of eight.
        waitFor(() -> notices.getAdapter().getItemCount() == 2 && "1/8".equals(text(row(notices, 0), R.id.read_count)));
        status = readStatus(notices, "(7)", "(1)");
        // Switching to the read tab lists only the readers, here the one teacher.
        tap(status.findViewById(R.id.ll_readed));
        RecyclerView readers = status.findViewById(R.id.rv_notify_manage);
        waitFor(() -> readers.getAdapter().getItemCount() == 1);
        assertEquals("王老师", text(row(readers, 0), R.id.tv_name));

        screen.pause();
        row(notices, 0).performClick();
        detail = next(NotifyMsgDetailActivity.class);
        detail.findViewById(R.id.toolbar_submit_btn).performClick();
        // The revoke button asks for confirmation; confirming marks the notice revoked, which the
        // server stores as status 2.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        waitFor(detail::isFinishing);
        assertEquals(2, stored("安全演练").get("status").getAsInt());
        screen.resume();
        // Back on the list, the revoked notice's row shows its status badge.
        waitFor(() -> notices.getAdapter().getItemCount() == 2
                && row(notices, 0).findViewById(R.id.tv_msg_status).getVisibility() == View.VISIBLE);
        row(notices, 0).performClick();
        detail = next(NotifyMsgDetailActivity.class);
        // A revoked notice can no longer be revoked: the detail screen hides its button and shows
        // the status instead.
        assertEquals(View.GONE, detail.findViewById(R.id.toolbar_submit_btn).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_msg_status).getVisibility());
    }
}
