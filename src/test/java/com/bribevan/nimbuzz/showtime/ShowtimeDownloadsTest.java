/*
 * Drives video downloads end to end against a stub API and checks the download store directly. The
 * download helper opens a video's page, taps download and starts the downloads screen that the tap
 * launches. The tests then poll the store until a row reports its video id, which it does only
 * once the download is finished. They also check the segment files under the app's external files
 * folder. Each test builds its own MyDBHandler on the shared app context, so rows written through
 * one handler are read back through another.
 */
package com.bribevan.nimbuzz.showtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.model.DBHandler.DownloadMedia;
import com.bribevan.nimbuzz.showtime.ui.activity.MainActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.databasehandler.MyDBHandler;
import com.bribevan.nimbuzz.showtime.ui.activity.downloads.CurrentDownloads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import stubserver.ShowtimeApi;

/** Downloads: fetching a video's files, the downloads tab, deleting, and the store's rules. */
@RunWith(RobolectricTestRunner.class)
public class ShowtimeDownloadsTest extends ShowtimeTestBase {

    /**
     * Waits for the title before tapping download, since the page has no video details until its
     * fetch returns. The tap must launch CurrentDownloads, which is then started by hand because
     * Robolectric only records started intents.
     */
    CurrentDownloads download(String videoId) throws Exception {
        Intent intent = intent(VideoPageActivity.class);
        intent.putExtra("videoId", videoId);
        VideoPageActivity page = (VideoPageActivity) AppHost.start(intent);
        assertTrue(waitFor(() -> !text(page, R.id.videoTitle).isEmpty()));
        page.findViewById(R.id.downloadView).performClick();
        Intent next = started(page);
        assertEquals(CurrentDownloads.class.getName(), next.getComponent().getClassName());
        return (CurrentDownloads) AppHost.start(next);
    }

    @Test
    public void aDownloadedVideoIsListedAndCanBeDeleted() throws Exception {
        download(ShowtimeApi.FREE_VIDEO);
        MyDBHandler db = new MyDBHandler(app);
        // Polls instead of asserting once: the row's video id reads null until finishdownloadfile
        // marks it done (see the last test), so equality means the download finished.
        assertTrue(waitFor(() -> ShowtimeApi.FREE_VIDEO.equals(db.getDownloadByFileID(ShowtimeApi.FREE_VIDEO).getVideo_id())));
        // Each video gets its own folder, named by its id under the media type, with one .ts file
        // per segment; this video has two.
        File folder = app.getExternalFilesDir(".myfopi/movie/" + ShowtimeApi.FREE_VIDEO);
        assertTrue(new File(folder, "part1.ts").isFile());
        assertTrue(new File(folder, "part2.ts").isFile());

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MainActivity main = (MainActivity) AppHost.start(intent(MainActivity.class));
        main.findViewById(R.id.downloadView).performClick();
        assertTrue(waitFor(() -> main.findViewById(R.id.offlineVideos) != null));
        RecyclerView list = main.findViewById(R.id.offlineVideos);
        // Exactly one item, since the store holds only this video.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertTrue(waitFor(() -> list.findViewHolderForAdapterPosition(0) != null));
        // The delete must update the adapter at once, remove the row from the store and delete the
        // whole folder, not just its files.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteVideo).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(db.getdownloades("").isEmpty());
        assertFalse(folder.exists());
    }

    /** A video left in the queue (the app closed mid-download) is fetched with the new one, each into its own folder. */
    @Test
    public void eachQueuedVideoGetsItsOwnFiles() throws Exception {
        // The earlier row is written straight to the store and never finished, which is the state
        // a download left queued when the app closed is in.
        MyDBHandler db = new MyDBHandler(app);
        DownloadMedia earlier = new DownloadMedia();
        earlier.setVideo_id(ShowtimeApi.FREE_VIDEO);
        earlier.setMedia_name("Himalayan Dawn");
        earlier.setMedia_type("movie");
        db.adddownload(earlier);
        download("102");
        assertTrue(waitFor(() -> "102".equals(db.getDownloadByFileID("102").getVideo_id())));
        assertEquals(ShowtimeApi.FREE_VIDEO, db.getDownloadByFileID(ShowtimeApi.FREE_VIDEO).getVideo_id());
        File first = new File(app.getExternalFilesDir(".myfopi/movie/" + ShowtimeApi.FREE_VIDEO), "part1.ts");
        File second = new File(app.getExternalFilesDir(".myfopi/movie/102"), "part1.ts");
        // The stub's segments carry the video's title, so reading each folder's first part shows
        // which video was fetched into it; a mix-up between the queued and the new download fails
        // here.
        assertTrue(new String(Files.readAllBytes(first.toPath())).contains("Himalayan Dawn"));
        assertTrue(new String(Files.readAllBytes(second.toPath())).contains("River of Stars"));
    }

    @Test
    public void aLockedVideoIsNotDownloaded() throws Exception {
        download(ShowtimeApi.PREMIUM_VIDEO);
        // The condition never holds, so this is a plain 500 ms pause that gives any download time
        // to start. Afterwards no row may exist at all, queued or finished.
        AppHost.waitFor(() -> false, 500);
        assertTrue(new MyDBHandler(app).getdownloades("").isEmpty());
    }

    @Test
    public void theStoreKeepsOneRowPerVideoAndListsOnlyFinishedOnes() {
        MyDBHandler db = new MyDBHandler(app);
        DownloadMedia media = new DownloadMedia();
        media.setVideo_id("7");
        media.setMedia_name("Seven");
        media.setMedia_type("movie");
        db.adddownload(media);
        // finishdownloadfile returns 1 for the single row it marks, after which the row reports
        // its id.
        assertEquals(1, db.finishdownloadfile("7"));
        assertEquals("7", db.getDownloadByFileID("7").getVideo_id());

        // adding it again keeps one row and puts it back in the queue
        db.adddownload(media);
        // getdownloades("") counts every row, queued or finished, so a size of one means the
        // second adddownload replaced the row instead of adding another.
        assertEquals(1, db.getdownloades("").size());
        // The re-added row is back to queued: its id reads null again, and getDataToDownload lists
        // it.
        assertNull(db.getDownloadByFileID("7").getVideo_id());
        assertEquals(1, db.getDataToDownload().size());

        DownloadMedia song = new DownloadMedia();
        song.setVideo_id("8");
        song.setMedia_type("song");
        db.adddownload(song);
        // The filter splits rows by media type: "notsongs" counts only the movie and "song" only
        // the song, even though both rows are unfinished.
        assertEquals(1, db.getdownloades("notsongs").size());
        assertEquals(1, db.getdownloades("song").size());
        // deletemedia reports whether a row was removed, so a second call on the same id returns
        // false.
        assertTrue(db.deletemedia("8"));
        assertFalse(db.deletemedia("8"));
    }
}
