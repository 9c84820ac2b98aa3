package com.bribevan.nimbuzz.lifestyle;

import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.server;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.signIn;
import static com.bribevan.nimbuzz.lifestyle.LifestyleSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.share.ShareImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A picture shared into the app (ACTION_SEND image/*) posted on the feed. */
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
}
