/*
 * Follows a moment from the compose screen through the upload queue to the stub server and back to
 * the feed, using MomentUploadTest.compose to build and publish it and MomentComposeTest.stored to
 * read what the server kept. One test sends a video and checks that the compressed copy in the
 * cache is the object put to the bucket. One stops the server so the first attempt fails with a
 * network error, then restarts it on the same port and retries from the upload list. One clears
 * TeacherApplication's static uploadUtil by reflection so that a new queue must reload the failed
 * moment from the queue file, then deletes that moment. All tests share the static queue and the
 * stub server, which is started once per class, so any server data a test changes is put back in a
 * finally block.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.waitFor;
import static com.dorderia.teacher.MomentComposeTest.classFeed;
import static com.dorderia.teacher.MomentComposeTest.classFeedScreen;
import static com.dorderia.teacher.MomentComposeTest.stored;
import static com.dorderia.teacher.MomentUploadTest.compose;
import static com.dorderia.teacher.MomentUploadTest.moveChild;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.frame.utils.FileUtils;
import com.dorderia.frame.utils.MD5Util;
import com.dorderia.teacher.base.TeacherApplication;
import com.dorderia.teacher.bean.Moment;
import com.dorderia.teacher.ui.moment.MomentAddActivity;
import com.dorderia.teacher.ui.moment.MomentContainerActivity;
import com.dorderia.teacher.ui.moment.MomentUploadActivity;
import com.dorderia.teacher.ui.moment.adpater.MomentsAdapter;
import com.dorderia.teacher.utils.KeepLifeService;
import com.dorderia.teacher.utils.upload.UploadUtil;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;

/**
 * A video moment through the compress step to the bucket and the feed; a moment published
 * while the backend is down stays queued with its failure and goes out on retry once it is back;
 * the queue's file outlives the app and follows the queue.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentUploadPipelineTest {

    /**
     * The stub server starts once for the whole class, so data one test changes on it stays
     * changed for the next test unless that test puts it back.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * Runs after every test, whether it passed or failed, because the upload queue is static and
     * outlives each test.
     */
    @After
    public void queueAtRest() throws InterruptedException {
        MomentComposeTest.atRest();
    }

    /** The queue's file, named as UploadUtil names it for this package. */
    private static File queueFile() {
        TeacherApplication app = (TeacherApplication) RuntimeEnvironment.getApplication();
        // The name depends on whether the package name contains "id". It must match the name
        // UploadUtil writes, or the assertFalse(exists) checks below would pass against a file
        // that was never used.
        String name = app.getPackageName().contains("id") ? "waitingUplaodMoment_test.json" : "waitingUplaodMoment.json";
        // Only builds the path; the file is neither created nor read here.
        return new File(FileUtils.getCacheMomentFilePath(name, app));
    }

    /**
     * A short video on the device (over the 2 KB below which it is not compressed), as the gallery
     * hands it back; its first frame is known to the media decoder, which has no codec here.
     */
    private static LocalMedia video() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "slide.mp4");
        // 8 * 1024 = 8192 bytes, four times the 2 KB bound given above, so the compress step has a
        // file to copy.
        byte[] bytes = new byte[8 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps the low 8 bits. For example, i = 9 gives 279, which is stored as 23,
            // so the bytes vary along the file and the byte-for-byte comparisons later can catch a
            // wrong or shifted copy.
            bytes[i] = (byte) (i * 31);
        }
        Files.write(file.toPath(), bytes);
        Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.BLUE);
        // Registers a blue 32x18 frame at time 1 for this absolute path with Robolectric's shadow
        // retriever, so that a thumbnail can be extracted even though no real decoder runs.
        ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 1, frame);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setFileName(file.getName());
        // The MP4 mime type is what makes compose expect a one-item grid and makes the stored
        // moment a video.
        media.setMimeType(PictureMimeType.ofMP4());
        media.setSize(file.length());
        media.setDuration(3000);
        return media;
    }

    /** The device runs the service the app started (the keep-alive service restarts the queue). */
    private static void runStartedService() {
        // Robolectric records started services without running them. This takes the next recorded
        // start and checks that it is KeepLifeService, so the test fails if the app started some
        // other service.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(KeepLifeService.class.getName(), intent.getComponent().getClassName());
        // create() and then startCommand(0, 1) run onCreate and onStartCommand with flags 0 and
        // start id 1, the steps a device would take for this intent.
        Robolectric.buildService(KeepLifeService.class, intent).create().startCommand(0, 1);
    }

    private static byte[] fetch(String url) throws Exception {
        // Reads the whole response body from the stub server. Try-with-resources closes the stream
        // even when the read throws.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void videoMomentIsCompressedThenPublishedWithItsVideoAndThumbnail() throws Exception {
        // The feed activity itself is kept, because its adapter is read at the end to find the new
        // moment.
        MomentContainerActivity feed = classFeed();
        LocalMedia video = video();
        // Read before publishing, so that both the compressed copy and the bucket object can be
        // compared with it byte for byte.
        byte[] original = Files.readAllBytes(new File(video.getPath()).toPath());
        ActivityController<MomentAddActivity> screen = compose(feed, "滑梯视频", video);
        screen.get().findViewById(R.id.btn_public).performClick();
        // Idling runs the main-looper work the click posted. Destroying the compose screen next
        // shows that the upload carries on without that screen.
        AppTestSupport.idle();
        screen.pause().stop().destroy();

        // The compress step ran: a video under 50 MB is copied as it is beside the app's cache.
        File compressed = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Compress_slide.mp4");
        assertArrayEquals(original, Files.readAllBytes(compressed.toPath()));
        // Runs the service the publish started before waiting on the server, so any work it does
        // for the queue happens inside this test.
        runStartedService();

        // Polls until the server holds the moment. stored is then called again, so the get calls
        // below never run on a null result.
        waitFor(() -> stored("滑梯视频") != null);
        JsonObject moment = stored("滑梯视频");
        assertEquals("video", moment.get("momentType").getAsString());
        String videoUrl = moment.get("videoUrl").getAsString();
        String thumbnailUrl = moment.get("videoThumbnailUrl").getAsString();
        // The compressed copy is the file put to the bucket (UploadUtil names an object md5(file name).ext).
        assertTrue(videoUrl, videoUrl.endsWith("/stub-files/userfiles/moments/" + MD5Util.md5("Compress_slide.mp4") + ".mp4"));
        // The bucket object fetched back must equal the original bytes, so the unchanged copy, not
        // re-encoded data, is what was put.
        assertArrayEquals(original, fetch(videoUrl));
        byte[] thumbnail = fetch(thumbnailUrl);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the uploaded thumbnail is a JPEG image,
        // not the video bytes.
        assertEquals((byte) 0xFF, thumbnail[0]);
        assertEquals((byte) 0xD8, thumbnail[1]);

        RecyclerView moments = feed.findViewById(R.id.rv_moment);
        // The feed updates asynchronously; position 0 is checked because the new moment must be at
        // the top.
        waitFor(() -> "滑梯视频".equals(((MomentsAdapter) moments.getAdapter()).getData().get(0).getMomentCaption()));
        Moment shown = ((MomentsAdapter) moments.getAdapter()).getData().get(0);
        // The feed row carries exactly the video and thumbnail URLs the server recorded.
        assertEquals(videoUrl, shown.getVideoUrl());
        assertEquals(thumbnailUrl, shown.getVideoThumbnailUrl());
    }

    @Test
    public void momentPublishedWhileTheServerIsDownStaysQueuedAndRetryPublishesIt() throws Exception {
        // The controller is kept, unlike with classFeed, because this test pauses and resumes the
        // feed.
        ActivityController<MomentContainerActivity> feed = classFeedScreen();
        ActivityController<MomentAddActivity> screen = compose(feed.get(), "雨后的水坑");
        // The port is read from the base URL property before the server stops, so the restart in
        // the finally block uses the address the app already points at.
        int port = URI.create(System.getProperty(TeacherApplication.BASE_URL_PROPERTY)).getPort();
        UploadUtil queue = TeacherApplication.getUploadUtil();
        MomentUploadActivity uploads;
        // With the server stopped, every request fails at the network level, which is the failure
        // this test expects the queue to record.
        AppTestSupport.server.stop();
        try {
            // The feed is paused while the compose screen is in front, as on a device, so the
            // resume below runs with the failed moment already queued.
            feed.pause();
            screen.get().findViewById(R.id.btn_public).performClick();
            AppTestSupport.idle();
            screen.pause().stop().destroy();
            // Waits until nothing is uploading and the single queued moment is marked failed,
            // which means the first attempt has ended.
            waitFor(() -> queue.getUploadingMoment() == null && queue.getMoments().size() == 1
                    && queue.getMoments().get(0).isUploadFailure());
            // Running the keep-alive service while the server is still down leaves the failed
            // moment idle, not uploading again.
            runStartedService();
            AppTestSupport.idle();
            assertEquals(null, queue.getUploadingMoment());

            feed.resume();
            // The badge on the feed shows the one failed moment as "1".
            assertEquals("1", ((TextView) feed.get().findViewById(R.id.msg_total_unread)).getText().toString());
            feed.get().findViewById(R.id.rl_upload_num).performClick();
            uploads = (MomentUploadActivity) AppTestSupport.next();
            AppTestSupport.idle();
            // The idle call above lets the list lay out; before that,
            // findViewHolderForAdapterPosition can return null.
            View row = ((RecyclerView) uploads.findViewById(R.id.rv_main)).findViewHolderForAdapterPosition(0).itemView;
            assertEquals("雨后的水坑", ((TextView) row.findViewById(R.id.tv_moment_des)).getText().toString());
            assertEquals(uploads.getString(R.string.moment_upload_failed), ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
            // The error text is the app's network-failure message, because no server answered the
            // request.
            assertEquals("网络连接异常,请检查网络设置", ((TextView) row.findViewById(R.id.tv_error)).getText().toString());
            assertEquals(null, stored("雨后的水坑"));
        } finally {
            // Restarts the server on the old port even if an assertion above failed, so the app's
            // base URL and the later tests still work.
            AppTestSupport.server.start(port);
        }

        RecyclerView rows = uploads.findViewById(R.id.rv_main);
        // Retries only after the server is back, so this attempt is expected to succeed.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_upload_retry).performClick();
        // Success needs both conditions: the server stored the moment and the upload list emptied.
        waitFor(() -> stored("雨后的水坑") != null && rows.getAdapter().getItemCount() == 0);
        assertTrue(queue.getMoments().isEmpty());
        // Once the queue is empty, the queue file is removed rather than kept with an empty list.
        assertFalse(queueFile().exists());
    }

    @Test
    public void theQueueFileKeepsAQueuedMomentForTheNextStartAndLosesItWhenDeleted() throws Exception {
        ActivityController<MomentContainerActivity> feed = classFeedScreen();
        ActivityController<MomentAddActivity> screen = compose(feed.get(), "明天再发");
        // Moving child c101 to another class makes the server refuse the moment that names it. The
        // moment therefore fails and stays queued while the server stays up.
        moveChild("c101", "cls2");
        try {
            screen.get().findViewById(R.id.btn_public).performClick();
            AppTestSupport.idle();
            screen.pause().stop().destroy();
            // The current queue is captured now, before the reflection below replaces the static
            // instance.
            UploadUtil before = TeacherApplication.getUploadUtil();
            waitFor(() -> before.getUploadingMoment() == null && before.getMoments().size() == 1
                    && before.getMoments().get(0).isUploadFailure());
        } finally {
            // Puts the child back in the finally block, so the class-wide server data is restored
            // even if the wait above times out.
            moveChild("c101", "cls1");
        }
        // The caption appears in the file, read as UTF-8, so the failed moment was written to
        // disk.
        assertTrue(new String(Files.readAllBytes(queueFile().toPath()), "UTF-8").contains("明天再发"));

        // The app starts again: a new upload queue, read from the file.
        Field util = TeacherApplication.class.getDeclaredField("uploadUtil");
        util.setAccessible(true);
        // Setting the static field to null makes the next getUploadUtil build a new queue, which
        // can only get the moment from the file.
        util.set(null, null);
        UploadUtil after = TeacherApplication.getUploadUtil();
        assertEquals(1, after.getMoments().size());
        assertEquals("明天再发", after.getMoments().get(0).getMomentCaption());

        MomentUploadActivity uploads = AppTestSupport.launch(MomentUploadActivity.class);
        RecyclerView rows = uploads.findViewById(R.id.rv_main);
        // Lets the list load and lay out before the item count and row 0 are read.
        AppTestSupport.idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // Deletes the only row from a freshly launched upload list that is backed by the reloaded
        // queue.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_upload_delete).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        // Deleting the last moment removes the file and empties the queue, and the moment is never
        // sent.
        assertFalse(queueFile().exists());
        assertTrue(TeacherApplication.getUploadUtil().getMoments().isEmpty());
        assertEquals(null, stored("明天再发"));
    }
}
