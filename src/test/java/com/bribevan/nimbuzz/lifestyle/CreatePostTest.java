/*
 * Drives CreatePostActivity under Robolectric and checks what each kind of post leaves on the
 * server: a text post, an item for sale that first needs a price, and shared media tiles for a
 * video and for a picture sent through the editor. Each test signs in, opens the screen through
 * AppHost with the isWallPost extra, types into whatsNew and clicks the send button, then reads
 * the result back through the server's lifestyle records. The upload finishes after the screen has
 * closed, so each test that posts first waits for the SUCCESS status that the receiver from setUp
 * stores, and then waits for the post to appear.
 */
package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.toastText;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** Writing a post (CreatePostActivity, as the feed's "add post" and "sell an item" open it). */
@RunWith(RobolectricTestRunner.class)
public class CreatePostTest {
    /**
     * Id returned by signIn for the signed-in user. postsOf(me) uses it to find what the upload
     * produced.
     */
    private String me;

    /**
     * A one-element array, so the anonymous receiver can write to it. It holds the stat extra of
     * the latest NEW_POST_STAT_RECEIVER broadcast and is null until one arrives.
     */
    private final String[] stat = {null};

    @Before
    public void setUp() {
        me = signIn("Asha");
        // the upload worker's broadcasts: a test ends once it has heard the last, rather than the next test hearing it
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Overwrites the stored status instead of collecting it, so a wait for SUCCESS
                // sees only the most recent status.
                stat[0] = intent.getStringExtra("stat");
            }
        }, new IntentFilter("NEW_POST_STAT_RECEIVER"));
    }

    private Activity open(boolean isWallPost) throws Exception {
        // true opens the plain post form. false opens the sale form, which also asks for a price,
        // as anItemForSaleNeedsAPrice shows.
        return AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class).putExtra("isWallPost", isWallPost));
    }

    @Test
    public void postTextGoesUpThroughTheWorkers() throws Exception {
        Activity screen = open(true);
        ((EditText) screen.findViewById(R.id.whatsNew)).setText("Morning walk #nature");
        screen.findViewById(R.id.button).performClick();
        // Text alone is enough here: the click closes the screen at once, before the upload has
        // finished.
        assertTrue(screen.isFinishing());
        assertTrue(waitFor(() -> "SUCCESS".equals(stat[0]), 15000));
        // SUCCESS alone does not show the server stored the post, so its post list is polled as
        // well.
        assertTrue(waitFor(() -> !server().lifestyle.postsOf(me).isEmpty(), 15000));
        // The title must come back exactly as typed, hashtag included.
        assertEquals("Morning walk #nature", server().lifestyle.title(server().lifestyle.postsOf(me).get(0)));
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        Activity screen = open(true);
        // With no text and no media, the click is refused with a toast and the screen stays open.
        screen.findViewById(R.id.button).performClick();
        assertTrue(toastText().contains("empty post"));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void anItemForSaleNeedsAPrice() throws Exception {
        Activity screen = open(false);
        ((EditText) screen.findViewById(R.id.whatsNew)).setText("Old bicycle");
        screen.findViewById(R.id.button).performClick();
        // Text without a price is held back with exactly this toast. The second click, with 4500
        // filled in, goes through.
        assertEquals("Please enter a price for your product.", toastText());
        ((EditText) screen.findViewById(R.id.cetItemPrice)).setText("4500");
        screen.findViewById(R.id.button).performClick();
        assertTrue(waitFor(() -> "SUCCESS".equals(stat[0]), 15000));
        assertTrue(waitFor(() -> !server().lifestyle.postsOf(me).isEmpty(), 15000));
    }

    /** A video's tile opens it in a player, handed over through the app's file provider with read access. */
    @Test
    public void aVideosTileOpensItInAPlayer() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "walk.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 64 zero bytes: the tile and the player intent depend on the .mp4 file, not on
            // playable content.
            out.write(new byte[64]);
        }
        // fromShare with a media Uri puts the file straight into the post's tile list, without the
        // gallery.
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class)
                .putExtra("isWallPost", true).putExtra("fromShare", true).putExtra("media", Uri.fromFile(video)));
        RecyclerView tiles = screen.findViewById(R.id.rvPostImages);
        // laidOut forces a layout pass, so the first tile exists as a child before it is clicked.
        AppHost.laidOut(tiles).getChildAt(0).performClick();
        Intent play = AppHost.lastStarted(screen);
        assertEquals("video/*", play.getType());
        // The file Uri that was passed in must come out as a content Uri, and the read-grant flag
        // lets the player open it.
        assertEquals("content", play.getData().getScheme());
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** A picture opened in the editor from its tile and left with back stays in the post. */
    @Test
    public void aPictureLeftInTheEditorStaysInThePost() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edit_left.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 80x60 JPEG, because the editor decodes the picture.
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Activity screen = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), CreatePostActivity.class)
                .putExtra("isWallPost", true).putExtra("fromShare", true).putExtra("media", Uri.fromFile(picture)));
        RecyclerView tiles = screen.findViewById(R.id.rvPostImages);
        // tvEdit on the tile opens the media editor instead of the viewer.
        AppHost.laidOut(tiles).getChildAt(0).findViewById(R.id.tvEdit).performClick();
        Intent toEditor = AppHost.lastStarted(screen);
        Activity editor = AppHost.start(toEditor);
        editor.onBackPressed();
        // Activities started separately do not pass results to each other, so the editor's result
        // after back is handed to the post screen here.
        shadowOf(screen).receiveResult(toEditor, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        ((EditText) screen.findViewById(R.id.whatsNew)).setText("Prayer flags");
        screen.findViewById(R.id.button).performClick();
        assertTrue(waitFor(() -> "SUCCESS".equals(stat[0]), 15000));
        assertTrue(waitFor(() -> !server().lifestyle.postsOf(me).isEmpty(), 15000));
        // Exactly one media item: the picture came back from the editor neither dropped nor
        // doubled.
        assertEquals(1, server().lifestyle.media(server().lifestyle.postsOf(me).get(0)).size());
    }
}
