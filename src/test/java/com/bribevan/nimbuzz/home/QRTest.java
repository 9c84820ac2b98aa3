package com.bribevan.nimbuzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.QRActivity;
import com.bribevan.nimbuzz.QRScannerActivity;
import com.bribevan.nimbuzz.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** One's own QR code, and scanning a friend's (the camera is a frame source Robolectric lacks: the scanner's decoded result is handed in). */
@RunWith(RobolectricTestRunner.class)
public class QRTest {

    private static QRScannerActivity scanner() throws Exception {
        return (QRScannerActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), QRScannerActivity.class));
    }

    private static Result scanned(String text) {
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    @Test
    public void myQrCodeHoldsMyId() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        QRActivity screen = (QRActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), QRActivity.class));
        ImageView code = screen.findViewById(R.id.ivQRImage);
        assertTrue(HomeSupport.waitFor(() -> code.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        assertEquals(me.id, read.getText());
    }

    @Test
    public void scanningAFriendsCodeSendsAFriendRequest() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        QRScannerActivity screen = scanner();
        screen.handleResult(scanned(ram.id));
        assertTrue(HomeSupport.waitFor(screen::isFinishing, 5000));
        List<Map<String, Object>> page = HomeSupport.server().home.notificationsOf(ram.id);
        assertEquals(1, page.size());
        assertEquals(2, ((Number) page.get(0).get("type")).intValue());
        assertEquals(me.id, ((Map<?, ?>) page.get(0).get("sender")).get("_id"));
    }

    @Test
    public void aCodeOfNoUserOrOfOneselfSendsNoRequest() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        for (String code : new String[]{"https://example.org/not-a-user", me.id}) {
            QRScannerActivity screen = scanner();
            screen.handleResult(scanned(code));
            HomeSupport.waitFor(() -> false, 1000);
            assertFalse(code, screen.isFinishing());
        }
        assertTrue(HomeSupport.server().home.notificationsOf(me.id).isEmpty());
    }
}
