/*
 * Publishes picture moments through the real screens and checks the result on the stub server and
 * in the class feed. compose walks the add screen as a user would: it enters a caption, feeds one
 * item to PictureSelector's static result listener, picks one child in SelectStudentsActivity, and
 * returns the still-open controller so the caller clicks publish and destroys it.
 * MomentUploadPipelineTest reuses compose and moveChild. failedUpload makes the server refuse a
 * moment by moving child c101 out of the class, waits for the queue to mark the moment failed, and
 * opens the upload list from the feed's badge. The retry and delete tests then act on that row,
 * and both put the child back in a finally block.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static com.dorderia.teacher.MomentComposeTest.classFeed;
import static com.dorderia.teacher.MomentComposeTest.classFeedScreen;
import static com.dorderia.teacher.MomentComposeTest.deliverResult;
import static com.dorderia.teacher.MomentComposeTest.nextScreen;
import static com.dorderia.teacher.MomentComposeTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentUploadActivity;
import com.dorderia.teacher.ui.moment.SelectStudentsActivity;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.dorderia.teacher.utils.upload.UploadUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** A published moment goes through the upload queue (credentials, OSS put, createmoment) into the class feed. */
@RunWith(RobolectricTestRunner.class)
public class MomentUploadTest {

    /**
     * The stub server starts once per class, so moveChild changes stay on it until they are
     * reverted.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Counts gallery picks across all tests in this process; each pick moves the clock ahead by
     * this many days.
     */
    private static int picks;

    @After
    public void queueAtRest() throws InterruptedException {
        MomentComposeTest.atRest();
    }

    /** A small picture on the device, as the gallery hands it back. */
    private static LocalMedia picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sandpit.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Ten bytes that start with the JPEG start marker 0xFF 0xD8 and end with the end
            // marker 0xFF 0xD9.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5, 6, (byte) 0xFF, (byte) 0xD9});
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        // A JPEG type keeps the '+' cell beside the picture, so compose expects two grid items.
        media.setMimeType(PictureMimeType.ofJPEG());
        media.setSize(file.length());
        return media;
    }

    /** From the class feed's '+': a caption, one picture from the gallery and one child. */
    static ActivityController<MomentAddActivity> compose(MomentContainerActivity feed, String caption) throws Exception {
        // Builds a fresh picture file on each call, so every compose starts from the same media.
        return compose(feed, caption, picture());
    }

    /** From the class feed's '+': a caption, the given media from the gallery and one child. */
    static ActivityController<MomentAddActivity> compose(MomentContainerActivity feed, String caption, LocalMedia media) throws Exception {
        // toolbar_right_btn is the feed's '+'. nextScreen gives the controller of the add screen
        // it started.
        feed.findViewById(R.id.toolbar_right_btn).performClick();
        ActivityController<MomentAddActivity> screen = nextScreen(MomentAddActivity.class);
        MomentAddActivity add = screen.get();
        ((EditText) add.findViewById(R.id.edt_content)).setText(caption);

        // Grants the media read permissions up front, so opening the gallery is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        RecyclerView images = add.findViewById(R.id.rv_image);
        // PictureSelector's own double-tap guard keeps its last open in a static that outlives a
        // test, while the test clock starts again with each test: later picks come later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(++picks));
        // lastClickTime is also zeroed. With the clock already one or more days ahead (the first
        // pick at 1 day, the next test's pick at 2 days), the guard sees a long gap since the last
        // recorded tap.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // Position 0 of the empty grid is the '+' cell that opens the media sheet.
        images.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppTestSupport.idle();
        // The tap shows a sheet as a DialogFragment tagged PhotoItemSelectedDialog; tv_album on it
        // chooses the gallery.
        Dialog dialog = ((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("PhotoItemSelectedDialog")).getDialog();
        dialog.findViewById(R.id.tv_album).performClick();
        AppTestSupport.idle();
        List<LocalMedia> picked = Collections.singletonList(media);
        // No gallery really opens. The picked list goes straight to PictureSelector's static
        // result listener, as the library would deliver it on return.
        PictureSelectionConfig.listener.onResult(picked);
        AppTestSupport.idle();
        // A video fills the grid (one item); a picture leaves the '+' beside it.
        assertEquals(PictureMimeType.isHasVideo(media.getMimeType()) ? 1 : 2, images.getAdapter().getItemCount());

        add.findViewById(R.id.rl_student).performClick();
        SelectStudentsActivity students = nextScreen(SelectStudentsActivity.class).get();
        RecyclerView children = students.findViewById(R.id.rv_students);
        // Waits for all three children the server lists, so the tap below lands on a loaded row.
        waitFor(() -> children.getAdapter().getItemCount() == 3);
        AppTestSupport.idle();
        children.findViewHolderForAdapterPosition(0).itemView.performClick();
        students.findViewById(R.id.btn_complate).performClick();
        // Hands the finished student screen's result back to the add screen, which Robolectric
        // does not do by itself.
        deliverResult(add, students);
        // Returned unpublished, so each caller decides when to click publish and when to tear the
        // screen down.
        return screen;
    }

    @Test
    public void publishedPictureMomentReachesTheServerAndTheFeed() throws Exception {
        MomentContainerActivity feed = classFeed();
        ActivityController<MomentAddActivity> screen = compose(feed, "沙池里的城堡");
        screen.get().findViewById(R.id.btn_public).performClick();
        AppTestSupport.idle();
        screen.pause().stop().destroy();

        // Polls until the server holds the moment; the upload does not finish within the click.
        waitFor(() -> stored("沙池里的城堡") != null);
        JsonObject moment = stored("沙池里的城堡");
        assertEquals("photo", moment.get("momentType").getAsString());
        String url = moment.getAsJsonArray("pictureUrls").get(0).getAsString();
        // The URL is passed as the message, so a failure shows where the picture actually went.
        assertTrue(url, url.contains("/stub-files/userfiles/moments/"));

        RecyclerView moments = feed.findViewById(R.id.rv_moment);
        // The feed updates asynchronously; the new moment is expected first.
        waitFor(() -> "沙池里的城堡".equals(((MomentsAdapter) moments.getAdapter()).getData().get(0).getMomentCaption()));
        Moment shown = ((MomentsAdapter) moments.getAdapter()).getData().get(0);
        assertEquals(url, shown.getPictureUrls().get(0));
    }

    /** Moves a child to another class on the server (or back), so a moment naming it is refused there. */
    static void moveChild(String childId, String classId) {
        // Edits the server's in-memory data directly. Every child with this id gets the class, and
        // an unknown id changes nothing.
        for (JsonElement child : AppTestSupport.server.data.getAsJsonArray("children")) {
            if (childId.equals(child.getAsJsonObject().get("childId").getAsString())) {
                child.getAsJsonObject().addProperty("classId", classId);
            }
        }
    }

    /** A moment the server refuses stays in the queue, failed, and shows in the upload list from the feed's badge. */
    private static MomentUploadActivity failedUpload(ActivityController<MomentContainerActivity> feed, String caption) throws Exception {
        ActivityController<MomentAddActivity> screen = compose(feed.get(), caption);
        // Moved after composing, so the student list still showed the child in the class and only
        // the publish is refused.
        moveChild("c101", "cls2");
        // Paused while the compose screen is in front, so the resume below runs after the failure
        // is queued.
        feed.pause();
        screen.get().findViewById(R.id.btn_public).performClick();
        AppTestSupport.idle();
        screen.pause().stop().destroy();
        UploadUtil queue = TeacherApplication.getUploadUtil();
        // Also waits until the moment is no longer marked as needing upload, not just marked
        // failed, before reading the badge.
        waitFor(() -> queue.getUploadingMoment() == null && queue.getMoments().size() == 1
                && queue.getMoments().get(0).isUploadFailure() && !queue.getMoments().get(0).isNeedUpload());
        feed.resume();
        // The badge on the feed shows the one failed moment as "1".
        assertEquals("1", ((TextView) feed.get().findViewById(R.id.msg_total_unread)).getText().toString());
        feed.get().findViewById(R.id.rl_upload_num).performClick();
        MomentUploadActivity uploads = (MomentUploadActivity) AppTestSupport.next();
        RecyclerView rows = uploads.findViewById(R.id.rv_main);
        AppTestSupport.idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(caption, ((TextView) row.findViewById(R.id.tv_moment_des)).getText().toString());
        assertEquals(uploads.getString(R.string.moment_upload_failed), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        // The error text comes from the server's refusal and names the child, which tells this
        // failure apart from a network error.
        assertTrue(((TextView) row.findViewById(R.id.tv_error)).getText().toString().contains("c101"));
        return uploads;
    }

    @Test
    public void refusedMomentStaysQueuedAndRetrySendsIt() throws Exception {
        ActivityController<MomentContainerActivity> feed = classFeedScreen();
        MomentUploadActivity uploads;
        // failedUpload runs inside try, so the finally block restores the child even if one of its
        // assertions fails.
        try {
            uploads = failedUpload(feed, "滑梯排队");
        } finally {
            moveChild("c101", "cls1");
        }
        RecyclerView rows = uploads.findViewById(R.id.rv_main);
        // Retries after the child is back in class cls1, so the server now accepts the moment.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_upload_retry).performClick();
        // Success needs both conditions: the server stored the moment and the upload list emptied.
        waitFor(() -> stored("滑梯排队") != null && rows.getAdapter().getItemCount() == 0);
        assertTrue(TeacherApplication.getUploadUtil().getMoments().isEmpty());
    }

    @Test
    public void deletingAFailedMomentDropsItUnsent() throws Exception {
        ActivityController<MomentContainerActivity> feed = classFeedScreen();
        MomentUploadActivity uploads;
        try {
            uploads = failedUpload(feed, "不发了");
        } finally {
            moveChild("c101", "cls1");
        }
        RecyclerView rows = uploads.findViewById(R.id.rv_main);
        // Deletes the failed row while the child is back in its class, so only the delete keeps
        // the moment off the server.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_upload_delete).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(TeacherApplication.getUploadUtil().getMoments().isEmpty());
        // The deleted moment never reached the server.
        assertEquals(null, stored("不发了"));
    }
}
