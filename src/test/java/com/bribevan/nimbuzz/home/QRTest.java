/*
 * Robolectric tests of the QR and friend-request screens against the test server. One test renders
 * the user's own code, decodes the shown bitmap with ZXing and checks the shared picture. Others
 * hand QRScannerActivity a ready-made Result through handleResult, then check the server's
 * notifications for a friend request. The last drives SendFriendRequestActivity through its
 * country picker and number field, once for a known number and once for an unknown one.
 */
package com.bribevan.nimbuzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.QRActivity;
import com.bribevan.nimbuzz.QRScannerActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SendFriendRequestActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** One's own QR code, scanning a friend's (the camera is a frame source Robolectric lacks: the scanner's decoded result is handed in), and a request by number. */
@RunWith(RobolectricTestRunner.class)
public class QRTest {

    private static QRScannerActivity scanner() throws Exception {
        // Each call starts a fresh scanner, so one test can scan several codes without carrying
        // state between them.
        return (QRScannerActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), QRScannerActivity.class));
    }

    private static Result scanned(String text) {
        // Only the text and the format are set; the raw bytes and result points are null.
        return new Result(text, null, null, BarcodeFormat.QR_CODE);
    }

    @Test
    public void myQrCodeHoldsMyIdAndIsSharedAsAPicture() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        QRActivity screen = (QRActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), QRActivity.class));
        ImageView code = screen.findViewById(R.id.ivQRImage);
        // The code is read only once the image view holds a bitmap; until then there is nothing to
        // decode.
        assertTrue(HomeSupport.waitFor(() -> code.getDrawable() instanceof BitmapDrawable, 10000));
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // One ARGB int per pixel. getPixels fills the array row by row with a stride of the
        // bitmap's width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                // the whole picture is the code: read as such, each id reads (a search misses about one in a hundred)
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE));
        // The code holds the bare user id.
        assertEquals(me.id, read.getText());

        screen.findViewById(R.id.btnSendQr).performClick();
        // The share button starts a chooser, whose EXTRA_INTENT is the actual send intent.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes out as a content URI.
        assertEquals("content", picture.getScheme());
    }

    @Test
    public void scanningAFriendsCodeSendsAFriendRequest() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        QRScannerActivity screen = scanner();
        screen.handleResult(scanned(ram.id));
        // A successful scan closes the scanner.
        assertTrue(HomeSupport.waitFor(screen::isFinishing, 5000));
        List<Map<String, Object>> page = HomeSupport.server().home.notificationsOf(ram.id);
        // Exactly one notification for Ram, so the scan sent one request. Its type is 2, the same
        // type the request by number gives below.
        assertEquals(1, page.size());
        assertEquals(2, ((Number) page.get(0).get("type")).intValue());
        assertEquals(me.id, ((Map<?, ?>) page.get(0).get("sender")).get("_id"));
    }

    @Test
    public void aCodeOfNoUserOrOfOneselfSendsNoRequest() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        // Neither a code that is no user's id nor the user's own id may send a request; each code
        // gets its own scanner.
        for (String code : new String[]{"https://example.org/not-a-user", me.id}) {
            QRScannerActivity screen = scanner();
            screen.handleResult(scanned(code));
            HomeSupport.waitFor(() -> false, 1000);
            // For these codes the scanner stays open.
            assertFalse(code, screen.isFinishing());
        }
        // Asha's own notifications stay empty, which covers the scan of her own id.
        assertTrue(HomeSupport.server().home.notificationsOf(me.id).isEmpty());
    }

    @Test
    public void aRequestByNumberReachesTheReceiverAndAnUnknownNumberIsInvited() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        // nextInt(8999999) gives 0 to 8999998, so the suffix runs from 1000000 to 9999998 and
        // always has seven digits. For example, 0 gives "9841000000".
        String local = "984" + (1000000 + new java.util.Random().nextInt(8999999)); // a range the app's number check takes
        HomeSupport.server().createUser("+977", local, "Ram");
        // The user is looked up by the full number, country code included.
        String ram = HomeSupport.server().home.userId("+977" + local);
        SendFriendRequestActivity screen = (SendFriendRequestActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SendFriendRequestActivity.class));
        screen.findViewById(R.id.countryCodeValue).performClick();
        Dialog countries = ShadowDialog.getLatestDialog();
        ((EditText) countries.findViewById(R.id.etSearchCountries)).setText("Nepal");
        // Searching for Nepal and taking the first row sets the country code to the one the user
        // was created with.
        HomeSupport.laidOut((RecyclerView) countries.findViewById(R.id.rvCountries)).getChildAt(0).performClick();
        EditText number = screen.findViewById(R.id.etMobileNumber);
        number.setText(local);
        screen.findViewById(R.id.btnNext).performClick();
        // The toast names the receiver the server found for the number.
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.toastText().equals("Friend request sent to Ram."), 5000));
        List<Map<String, Object>> page = HomeSupport.server().home.notificationsOf(ram);
        assertEquals(2, ((Number) page.get(0).get("type")).intValue());
        assertEquals(me.id, ((Map<?, ?>) page.get(0).get("sender")).get("_id"));

        // No user has this number, so the server answers that none was found.
        number.setText("9800000001");
        screen.findViewById(R.id.btnNext).performClick();
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.toastText().equals("user not found"), 5000));
        // For an unknown number the screen goes on to an ACTION_SEND share, the invite.
        assertEquals(Intent.ACTION_SEND, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
