package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.laidOut;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.newUser;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.showsText;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.share.ShareImageActivity;
import com.bribevan.nimbuzz.share.ShareTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** Sharing into the app: a picture (ACTION_SEND image/*) posted on the feed, a text sent to a chat. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoLifestyleTest {

    @Test
    public void aSharedPictureBecomesAPost() throws Exception {
        String me = signIn("Asha");
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shared.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent send = new Intent(RuntimeEnvironment.getApplication(), ShareImageActivity.class)
                .setAction(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture));
        Activity share = AppHost.start(send);
        Activity choose = AppHost.start(AppHost.lastStarted(share));
        choose.findViewById(R.id.shareOnLifestyle).performClick();
        Activity create = AppHost.start(AppHost.lastStarted(choose));
        ((EditText) create.findViewById(R.id.whatsNew)).setText("From my camera");
        create.findViewById(R.id.button).performClick();
        assertTrue(waitFor(() -> !server().lifestyle.postsOf(me).isEmpty(), 20000));
        assertEquals(1, server().lifestyle.media(server().lifestyle.postsOf(me).get(0)).size());
    }

    @Test
    public void aSharedTextGoesToTheChosenChat() throws Exception {
        signIn("Asha");
        String name = "Bina " + new Random().nextInt(1000000);
        newUser(name);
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
        assertEquals("See you at five", ((Message) chat.getParcelableExtra("MESSAGE_TO_SEND")).message);
        assertTrue(choose.isFinishing());
        assertTrue(waitFor(share::isFinishing, 2000));
    }
}
