/*
 * Exercises the sticker store screens against the stub server: opening a set, taking a free set,
 * paying for a paid set on the vendor payment sheet, giving a set to a contact, and making a new
 * set from a picked picture. Screens start either from direct intents or from the intent another
 * screen started. detail() opens a set and waits for its loaded name, while pay() finds the newest
 * payment sheet, pays, and returns the message of the alert that follows. galleryPicks answers the
 * media picker through reflection on its non-public members.
 */
package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.anilokcun.uwmediapicker.UwMediaPicker;
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.shops.ComposeNodes;
import com.bribevan.nimbuzz.sticker.ContactSelectionGiftStickerActivity;
import com.bribevan.nimbuzz.sticker.StickerDetailActivity;
import com.bribevan.nimbuzz.sticker.StickerListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import stubserver.StubServer;

/** The sticker store: take a free set, buy a paid one, give one to a contact, make a new one. */
@RunWith(RobolectricTestRunner.class)
public class ChatStickersTest {

    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    @Test
    public void aFreeSetIsTakenFromTheStore() throws Exception {
        ChatUser bina = ChatUser.create(server, "Bina");
        // giveStickers returns the new set's id, which becomes the only field of the intent's
        // product JSON.
        String set = server.chats.giveStickers(bina.token, "Waves", "api/v2/file/wave1");
        // Only the second user is signed in, so the store is used by a user other than the set's
        // maker.
        ChatUser.create(server, "Asha").signIn();
        // the store's list opens a set with the set itself as JSON under "product"
        Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), StickerDetailActivity.class)
                .putExtra("product", "{\"_id\":\"" + set + "\"}"));
        TextView name = detail.findViewById(R.id.stickerName);
        // The product JSON carries only the id, so the name can only appear once the screen has
        // the server's copy of the set.
        assertTrue(AppHost.waitFor(() -> "Waves".contentEquals(name.getText()), 10000));

        TextView get = detail.findViewById(R.id.buySticker);
        get.performClick();
        // For a free set, the single tap is enough for the button to read Downloaded.
        assertTrue(AppHost.waitFor(() -> "Downloaded".contentEquals(get.getText()), 10000));
    }

    /** The store's list opens a set with the set itself as JSON under "product"; waits for its name. */
    private static FragmentActivity detail(String set, String name) throws Exception {
        FragmentActivity detail = (FragmentActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), StickerDetailActivity.class)
                .putExtra("product", "{\"_id\":\"" + set + "\"}"));
        TextView shown = detail.findViewById(R.id.stickerName);
        assertTrue(AppHost.waitForClock(() -> name.contentEquals(shown.getText()), 10000));
        return detail;
    }

    /** The newest vendor payment sheet on the screen, or null. */
    private static VendorPaymentFragment sheet(FragmentActivity activity) {
        // The loop keeps the last match, so the newest sheet is the last one the fragment manager
        // lists; the result is null when none is attached.
        VendorPaymentFragment newest = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VendorPaymentFragment) newest = (VendorPaymentFragment) f;
        }
        return newest;
    }

    /** Waits for the payment sheet to show what it asks to pay for, pays with the saved PIN and returns the answer it shows. */
    private static String pay(FragmentActivity activity, String purpose) {
        // Waiting on the purpose text checks that a sheet with a view exists and that it is for
        // this purchase, not for an earlier one.
        assertTrue(AppHost.waitForClock(() -> sheet(activity) != null && sheet(activity).getView() != null
                && purpose.contentEquals(((TextView) sheet(activity).getView().findViewById(R.id.txvPurposeName)).getText()), 10000));
        // Clearing the recorded alerts first means the wait below can be met only by an alert
        // shown after this payment, not by one left from an earlier pay() call.
        ShadowAlertDialog.reset();
        sheet(activity).sendResult(true);
        assertTrue(AppHost.waitForClock(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 10000));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is read before the positive button is clicked, because that click dismisses
        // the alert.
        String message = String.valueOf(shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    /** A paid set is not the buyer's while the payment stands unpaid; paid from the wallet, it is. */
    @Test
    public void aPaidSetIsTakenOnlyOncePaid() throws Exception {
        ComposeNodes.track();
        ChatUser bina = ChatUser.create(server, "Bina");
        // The set is priced at 100, the amount that the wallet check at the end expects to be
        // taken.
        String set = server.chats.sellStickers(bina.token, "Gold", 100, "api/v2/file/gold1");
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        FragmentActivity detail = detail(set, "Gold");
        TextView buy = detail.findViewById(R.id.buySticker);

        buy.performClick();
        // The buyer has no wallet set up yet, so the alert after paying does not report the
        // payment as paid.
        assertFalse(pay(detail, "Sticker Gold").contains("paid"));
        // A second passes before the server is checked, so a purchase that arrived late would
        // still show up here.
        AppHost.waitForClock(() -> false, 1000);
        assertFalse(server.chats.stickerSets(asha.token).contains("Gold"));

        // The same PIN is set on the buyer's wallet and saved as the app's passcode, which lets
        // the sheet pay with the saved PIN; the wallet starts at 500.
        server.vendorIntents.setWallet(asha.model.userid, "2580", 500);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "2580");
        buy.performClick();
        assertTrue(pay(detail, "Sticker Gold").contains("paid"));
        assertTrue(AppHost.waitForClock(() -> "Downloaded".contentEquals(buy.getText()), 10000));
        assertTrue(server.chats.stickerSets(asha.token).contains("Gold"));
        // The wallet started at 500 and the set cost 100, so 500 − 100 = 400 is left.
        assertEquals(400.0, server.vendorIntents.balance(asha.model.userid), 0.001);
    }

    /** A free set is given to the contact picked from the user list. */
    @Test
    public void aFreeSetIsGivenToAContact() throws Exception {
        ChatUser bina = ChatUser.create(server, "Bina");
        String set = server.chats.giveStickers(bina.token, "Waves", "api/v2/file/wave1");
        // The nanoTime suffix keeps the contact's name unique, so the chooser finds only this
        // user.
        ChatUser chandra = ChatUser.create(server, "Chandra" + System.nanoTime());
        ChatUser.create(server, "Asha").signIn();
        FragmentActivity detail = detail(set, "Waves");

        detail.findViewById(R.id.giftSticker).performClick();
        Intent asked = shadowOf(detail).getNextStartedActivity();
        assertEquals(ContactSelectionGiftStickerActivity.class.getName(), asked.getComponent().getClassName());
        Activity contacts = AppHost.start(asked);
        ChatUser.pick(contacts.findViewById(R.id.rlChooseUserGroupRoomView), chandra.model.name);
        // Picking a contact finishes the chooser. Its result code and intent are then handed back
        // to the detail screen by hand, because Robolectric does not pass results between
        // activities on its own.
        assertTrue(contacts.isFinishing());
        shadowOf(detail).receiveResult(asked, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        // The set appearing among the contact's sets shows it was given to the user who was
        // picked.
        assertTrue(AppHost.waitFor(() -> server.chats.stickerSets(chandra.token).contains("Waves"), 10000));
    }

    /** From the store, a new set: its picture is uploaded, then the set is made (and is the maker's). */
    @Test
    public void aNewSetIsUploadedAndMade() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        Activity store = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), StickerListActivity.class));
        store.findViewById(R.id.fabAdd).performClick();
        Activity create = AppHost.start(shadowOf(store).getNextStartedActivity());
        Spinner categories = create.findViewById(R.id.categorySpinner);
        // The form counts as ready once its category spinner has at least one item.
        assertTrue(AppHost.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0, 10000));

        // The bytes written to the cache directory give the picker a real file path to hand back;
        // their content is never checked.
        File picture = new File(create.getCacheDir(), "smile.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // The camera and media permissions are granted beforehand, so the add-photo tap opens its
        // choice dialog instead of asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(R.id.add_photo).performClick();
        // The gallery row of that dialog opens the media picker, and galleryPicks then answers it.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        galleryPicks(picture.getPath());
        ((EditText) create.findViewById(R.id.stickerTitle)).setText("Smiles");
        create.findViewById(R.id.button).performClick();

        assertTrue(AppHost.waitFor(create::isFinishing, 10000));
        // Exactly one set is expected, named Smiles and owned by the signed-in maker.
        assertEquals(List.of("Smiles"), server.chats.stickerSets(asha.token));
    }

    /** A new set needs a name: nothing is uploaded without one. */
    @Test
    public void aNewSetNeedsAName() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        Activity create = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), com.bribevan.nimbuzz.sticker.CreateStickerActivity.class));
        create.findViewById(R.id.button).performClick();
        AppHost.waitFor(() -> false, 1000);
        assertFalse(create.isFinishing());
        // Submitting with the title left empty puts this error on the title field and keeps the
        // screen open.
        assertEquals("Please enter a sticker name.", String.valueOf(((EditText) create.findViewById(R.id.stickerTitle)).getError()));
        assertTrue(server.chats.stickerSets(asha.token).isEmpty());
    }

    /** Refusing the camera (its row is hidden anyway) still leads on to the gallery. */
    @Test
    public void theGalleryOpensWhenTheCameraIsRefused() throws Exception {
        ChatUser.create(server, "Asha").signIn();
        Activity create = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), com.bribevan.nimbuzz.sticker.CreateStickerActivity.class));
        Spinner categories = create.findViewById(R.id.categorySpinner);
        assertTrue(AppHost.waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getCount() > 0, 10000));
        // Camera is left ungranted here, so the add-photo tap asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(R.id.add_photo).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(create).getLastRequestedPermission();
        // The request code is kept so that the denial below returns under the same code the screen
        // asked with.
        assertEquals(1001, asked.requestCode);

        // The denial is delivered by hand with the permissions the screen requested and a single
        // denied result.
        create.onRequestPermissionsResult(1001, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // After the refusal, the dialog that is showing still offers the gallery row.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.gallery));
    }

    /** The gallery (UwMediaPicker) hands back the picked file, as its Done button does. */
    private static void galleryPicks(String path) throws Exception {
        // pending is a static field, read with a null receiver, and deliver is invoked on its
        // value.
        Field pending = UwMediaPicker.class.getDeclaredField("pending");
        // setAccessible lets the test reach members that the picker does not make public.
        pending.setAccessible(true);
        Method deliver = UwMediaPicker.class.getDeclaredMethod("deliver", List.class);
        deliver.setAccessible(true);
        // deliver is given a one-item list holding the path of the file that was written.
        deliver.invoke(pending.get(null), List.of(new UwMediaPickerMediaModel(path)));
    }
}
