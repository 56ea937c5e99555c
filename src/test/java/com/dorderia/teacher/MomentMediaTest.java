/*
 * Checks that tapping media in a moment row opens the right screen with the right paths. The test
 * reaches m1 through MomentFeedTest's openFeed and row, taps the first cell of its picture grid,
 * and expects the preview activity with title "1/3". The preview's intent must carry all three
 * picture paths under NetConfig.BASE_URL, and its first pager image must load. It then advances
 * the main looper clock and taps m2's video, expecting VideoPlayActivity to load m2's video under
 * the same base URL.
 */
package com.dorderia.teacher;

import static com.dorderia.teacher.AppTestSupport.next;
import static com.dorderia.teacher.AppTestSupport.waitFor;
import static com.dorderia.teacher.MomentFeedTest.openFeed;
import static com.dorderia.teacher.MomentFeedTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorderia.teacher.ui.video.PictureExternalPreviewNewActivity;
import com.dorderia.teacher.ui.video.VideoPlayActivity;
import com.dorderia.teacher.utils.upload.NetConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A moment's pictures open the preview, which shows them (served by the stand-in), its video the player. */
@RunWith(RobolectricTestRunner.class)
public class MomentMediaTest {

    /**
     * Starts the test server once, before this class's test.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void pictureOpensThePreviewOfTheMomentsPicturesAndVideoThePlayer() {
        RecyclerView feed = openFeed();
        // layout_nine is a nested RecyclerView holding the moment's pictures, and row has already
        // laid it out.
        RecyclerView grid = row(feed, "m1").findViewById(R.id.layout_nine);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // next returns the activity started by the click, so the class check tells which screen
        // the tap opened.
        Activity preview = next();
        assertEquals(PictureExternalPreviewNewActivity.class, preview.getClass());
        // Tapping cell 0 of a three-picture moment gives the title "1/3", first of three.
        assertEquals("1/3", ((TextView) preview.findViewById(R.id.picture_title)).getText().toString());
        List<String> paths = new ArrayList<>();
        // The preview receives the moment's pictures as the previewSelectList parcelable list, in
        // grid order.
        for (LocalMedia media : preview.getIntent().<LocalMedia>getParcelableArrayListExtra("previewSelectList")) {
            paths.add(media.getPath());
        }
        String stub = NetConfig.BASE_URL;
        assertEquals(List.of(stub + "img/m1-1.jpg", stub + "img/m1-2.jpg", stub + "img/m1-3.jpg"), paths);
        ImageView picture = (ImageView) ((ViewGroup) preview.findViewById(R.id.preview_pager)).getChildAt(0);
        // The drawable is set only after the image has been fetched and decoded, so the test waits
        // for it rather than asserting at once.
        waitFor(() -> picture.getDrawable() != null);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the double-tap guard
        row(feed, "m2").findViewById(R.id.rl_video).performClick();
        Activity player = next();
        assertEquals(VideoPlayActivity.class, player.getClass());
        // videoPlayer is a container whose first child is the VideoView. Its shadow records the
        // path passed to it without playing anything.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.videoPlayer)).getChildAt(0);
        assertEquals(stub + "video/m2.mp4", shadowOf(video).getVideoPath());
    }
}
