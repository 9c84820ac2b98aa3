/*
 * Tests how the app handles ACTION_SEND intents under Robolectric: each test signs in and starts
 * one share activity with a file URI or a text extra. It then launches by hand each screen the
 * previous one started. A shared picture goes through a chooser and a post-creation screen and is
 * checked on the server as a post with one media item. Videos, files and text go through a chat
 * search for a freshly created user, and the test inspects the Message handed to ChatActivity. The
 * last test points ServerSetting.PROPERTY at an unreachable address to see the chat loader hide,
 * restoring the test server afterwards.
 */
package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.laidOut;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.newUser;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.showsText;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.share.ShareFileActivity;
import com.bribevan.nimbuzz.share.ShareImageActivity;
import com.bribevan.nimbuzz.share.ShareTextActivity;
import com.bribevan.nimbuzz.share.ShareVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Random;

/** Sharing into the app (ACTION_SEND): a picture posted on the feed; a video, a file or a text sent to a chat. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoLifestyleTest {

    @Test
    public void aSharedPictureBecomesAPost() throws Exception {
        String me = signIn("Asha");
        // A real 64 by 48 JPEG is written into the app's cache dir so the share flow gets a
        // decodable image behind a file URI.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent send = new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class)
                .setAction(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
        Activity share = AppHost.start(send);
        // The chooser is launched from the intent the share screen started, then its feed option
        // is clicked.
        Activity choose = AppHost.start(AppHost.lastStarted(share));
        choose.findViewById(R.id.shareOnLifestyle).performClick();
        Activity create = AppHost.start(AppHost.lastStarted(choose));
        ((EditText) create.findViewById(R.id.whatsNew)).setText("From my camera");
        create.findViewById(R.id.button).performClick();
        // Allows 20 seconds, the longest wait here, for the post to reach the server; the first
        // post must then hold exactly one media item.
        assertTrue(waitFor(() -> !server().lifestyle.postsOf(me).isEmpty(), 20000));
        assertEquals(1, server().lifestyle.media(server().lifestyle.postsOf(me).get(0)).size());
        // the upload worker's answer and the feed it refreshes land in this test, not in the next one's setup
        AppHost.waitFor(() -> false, 1500);
    }

    /** Opens the share screen for the intent, picks the chat with this name; returns the chooser. */
    private static Activity chooseChat(Activity share, String name) throws Exception {
        Activity choose = AppHost.start(AppHost.lastStarted(share));
        // This wait's result is not asserted: if the loader is still visible after 5 seconds the
        // search is typed anyway and the assert below decides.
        waitFor(() -> choose.findViewById(R.id.pbLoadingAll).getVisibility() == View.GONE, 5000);
        ((EditText) choose.findViewById(R.id.etSearch)).setText(name);
        RecyclerView rv = choose.findViewById(R.id.rvUserChatRoom);
        // The random-suffixed name should match a single chat row, whose text must show the name
        // before it is tapped.
        assertTrue(waitFor(() -> laidOut(rv).getChildCount() == 1 && showsText(rv, name), 5000));
        // The tap goes to the row's parentView, not to the row view itself.
        rv.getChildAt(0).findViewById(R.id.parentView).performClick();
        return choose;
    }

    @Test
    public void aSharedVideoGoesToTheChosenChat() throws Exception {
        signIn("Asha");
        // A random suffix below 1000000 keeps earlier users named Bina from adding rows to the
        // search.
        String name = "Bina " + new Random().nextInt(1000000);
        newUser(name);
        File video = File.createTempFile("clip", ".mp4");
        // The bytes give the file a known nonzero length that the message's file is compared
        // against.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        Activity share = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShareVideoActivity.class)
                .setAction(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(video)));
        Activity choose = chooseChat(share, name);
        // For a video, picking the chat opens a preview screen rather than the chat.
        Intent toPreview = AppHost.lastStarted(choose);
        Activity preview = AppHost.start(toPreview);
        preview.findViewById(R.id.okButton).performClick();
        // The preview's result code and data are passed back to the chooser with receiveResult;
        // only after that is ChatActivity expected as the chooser's last started screen.
        shadowOf(choose).receiveResult(toPreview, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        Intent chat = AppHost.lastStarted(choose);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Message message = chat.getParcelableExtra("MESSAGE_TO_SEND");
        // The message's local path must end in .mp4 and name a file the same length as the shared
        // one.
        assertTrue(message.localPath.endsWith(".mp4") && new File(message.localPath).length() == video.length());
        // The share activity must finish itself within 2 seconds.
        assertTrue(waitFor(share::isFinishing, 2000));
    }

    /** Any file goes to the chat as a copy; the app's own private files are refused. */
    @Test
    public void aSharedFileGoesToTheChosenChat() throws Exception {
        signIn("Asha");
        String name = "Bina " + new Random().nextInt(1000000);
        newUser(name);
        // A file inside the app's own files dir, the case the chooser must refuse.
        File own = new File(RuntimeEnvironment.getApplication().getFilesDir(), "private.pdf");
        Files.write(own.toPath(), "%PDF-1.4 mine".getBytes());
        Activity refused = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShareFileActivity.class)
                .setAction(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(own)));
        Activity chooser = chooseChat(refused, name);
        // On refusal, tapping the chat starts nothing and the chooser stays open.
        assertNull(AppHost.lastStarted(chooser));
        assertFalse(chooser.isFinishing());

        // createTempFile puts this file outside the app's files dir, so it is accepted.
        File file = File.createTempFile("report", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4 shared".getBytes());
        Activity share = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShareFileActivity.class)
                .setAction(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)));
        Activity choose = chooseChat(share, name);
        Intent chat = AppHost.lastStarted(choose);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Message message = chat.getParcelableExtra("MESSAGE_TO_SEND");
        // The type must be 2 and the bytes at localPath must equal the shared file's content.
        assertEquals(2, message.type);
        assertEquals("%PDF-1.4 shared", new String(Files.readAllBytes(new File(message.localPath).toPath())));
        // The chooser must already be finishing once the chat starts, while the share screen gets
        // up to 2 seconds.
        assertTrue(choose.isFinishing());
        assertTrue(waitFor(share::isFinishing, 2000));
    }

    @Test
    public void aSharedTextGoesToTheChosenChat() throws Exception {
        signIn("Asha");
        String name = "Bina " + new Random().nextInt(1000000);
        newUser(name);
        // Text travels in EXTRA_TEXT with no stream; the chat is picked inline with the same steps
        // as chooseChat.
        Intent send = new Intent(RuntimeEnvironment.getApplication(), ShareTextActivity.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "See you at five");
        Activity share = AppHost.start(send);
        Activity choose = AppHost.start(AppHost.lastStarted(share));
        waitFor(() -> choose.findViewById(R.id.pbLoadingAll).getVisibility() == View.GONE, 5000);
        ((EditText) choose.findViewById(R.id.etSearch)).setText(name);
        RecyclerView rv = choose.findViewById(R.id.rvUserChatRoom);
        assertTrue(waitFor(() -> laidOut(rv).getChildCount() == 1 && showsText(rv, name), 5000));
        rv.getChildAt(0).findViewById(R.id.parentView).performClick();
        Intent chat = AppHost.lastStarted(choose);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The shared text must arrive unchanged as the Message's message field.
        assertEquals("See you at five", ((Message) chat.getParcelableExtra("MESSAGE_TO_SEND")).message);
        assertTrue(choose.isFinishing());
        assertTrue(waitFor(share::isFinishing, 2000));
    }

    /** A text shared with no network: the chats' loader goes once their list has failed to come. */
    @Test
    public void theChatsLoaderGoesWhenTheirListFailsToCome() throws Exception {
        signIn("Asha");
        // The share screen starts before the address changes, so only the chooser started below
        // loads against the unreachable one.
        Activity share = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShareTextActivity.class)
                .setAction(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "See you at five"));
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1"); // nothing answers, as with no network
        try {
            Activity choose = AppHost.start(AppHost.lastStarted(share));
            // Unlike in chooseChat, the loader's disappearance is asserted here, within 10
            // seconds.
            assertTrue(waitFor(() -> choose.findViewById(R.id.pbLoadingAll).getVisibility() == View.GONE, 10000));
        } finally {
            // Restored in finally so a failed assert does not leave later tests pointed at the
            // unreachable address.
            System.setProperty(ServerSetting.PROPERTY, server().baseUrl());
        }
    }
}
