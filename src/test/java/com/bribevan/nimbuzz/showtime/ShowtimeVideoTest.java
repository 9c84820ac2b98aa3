/*
 * Drives a video's page in Robolectric against the server set up by ShowtimeTestBase, and checks
 * what each kind of video lets the signed-in user do. A free video opens PlayerActivity and plays
 * to the end. An unknown id only shows the server's message in a toast. A premium video opens the
 * plans sheet until the user subscribes. A pay-per-view video goes through ActivityPaperView to a
 * balance, wallet or card payment. Between attempts the tests change server state through showtime
 * and vendorIntents, then try the same screen again, so the only difference the app can see is
 * that change.
 */
package com.bribevan.nimbuzz.showtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.shops.ComposeNodes;
import com.bribevan.nimbuzz.chat.chat_video.ChatVideoActivity;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragmentUsernameReserve;
import com.bribevan.nimbuzz.showtime.ui.activity.ActivityPaperView;
import com.bribevan.nimbuzz.showtime.ui.activity.PlayerActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;
import com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet.PaymentBottomSheet;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.Random;

import stubserver.ShowtimeApi;

/** A video's page: details, playing, and what stays locked until it is paid for. */
@RunWith(RobolectricTestRunner.class)
public class ShowtimeVideoTest extends ShowtimeTestBase {

    /**
     * Opens the page for videoId, then blocks until the title TextView is non-empty, which shows
     * the details reply has been bound. Each poll of waitFor idles the main looper for 20 ms, so
     * callbacks posted there get run; the test fails if the condition is never met within
     * waitFor's limit.
     */
    VideoPageActivity page(String videoId) throws Exception {
        Intent intent = intent(VideoPageActivity.class);
        intent.putExtra("videoId", videoId);
        VideoPageActivity page = (VideoPageActivity) AppHost.start(intent);
        assertTrue(waitFor(() -> !text(page, R.id.videoTitle).isEmpty()));
        return page;
    }

    @Test
    public void aFreeVideoPlaysInThePlayer() throws Exception {
        VideoPageActivity page = page(ShowtimeApi.FREE_VIDEO);
        assertEquals("Himalayan Dawn", text(page, R.id.videoTitle));
        // the video's picture comes from the media host
        assertTrue(waitFor(() -> ((ImageView) page.findViewById(R.id.videoThumbnail)).getDrawable() instanceof BitmapDrawable));
        // The tap is not waited on: started reads the activity the page launched straight away,
        // and gets null if it launched none.
        page.findViewById(R.id.playVideo).performClick();
        Intent play = started(page);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        // The isTrailer extra tells the full video from a trailer by a string value, RealVideo,
        // and not by a boolean.
        assertEquals("RealVideo", play.getStringExtra("isTrailer"));

        // Starting the recorded intent for real gives access to the player's ExoPlayer through its
        // PlayerView, so the media item it was given can be checked.
        PlayerActivity player = (PlayerActivity) AppHost.start(play);
        ExoPlayer exo = (ExoPlayer) ((com.google.android.exoplayer2.ui.PlayerView) player.findViewById(R.id.video_viewer)).getPlayer();
        String uri = exo.getCurrentMediaItem().localConfiguration.uri.toString();
        // The media URL must be under the server's base URL, so the file is fetched from the same
        // test server; the uri is passed as the assertion message so a failure shows it.
        assertTrue(uri, uri.startsWith(server.baseUrl() + "/media.service.example/videos/101"));
        // and its file plays to the end
        assertTrue(waitFor(() -> exo.getPlaybackState() == Player.STATE_ENDED || exo.getPlayerError() != null));
        // The wait above stops on STATE_ENDED or on an error, and this line separates a played
        // file from a failed one.
        assertNull(exo.getPlayerError());
    }

    @Test
    public void anUnknownVideoShowsTheServersMessage() throws Exception {
        // Built by hand instead of through page, because page waits for a title that an unknown id
        // never fills.
        Intent intent = intent(VideoPageActivity.class);
        intent.putExtra("videoId", "999");
        VideoPageActivity page = (VideoPageActivity) AppHost.start(intent);
        // Id 999 is unknown to the server, so the screen toasts its message.
        assertTrue(waitFor(() -> "Video not found.".equals(lastToast())));
        // With no video loaded, play must start nothing.
        page.findViewById(R.id.playVideo).performClick();
        assertNull(started(page));
    }

    @Test
    public void aPremiumVideoOpensThePlansUntilTheUserSubscribes() throws Exception {
        VideoPageActivity page = page(ShowtimeApi.PREMIUM_VIDEO);
        // Without a subscription, play shows a bottom sheet instead of starting an activity.
        page.findViewById(R.id.playVideo).performClick();
        // A condition that is never true turns waitFor into a fixed wait of about 200, which gives
        // a late activity start time to happen before the check.
        AppHost.waitFor(() -> false, 200);
        assertNull(started(page));
        boolean sheet = false;
        // Any PaymentBottomSheet among the page's fragments counts.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) sheet |= f instanceof PaymentBottomSheet;
        assertTrue(sheet);

        // The subscription is made on the server, then a fresh page is opened so the video's
        // details are fetched again after it.
        showtime.subscribe(phone, ShowtimeApi.SAATHI);
        VideoPageActivity again = page(ShowtimeApi.PREMIUM_VIDEO);
        again.findViewById(R.id.playVideo).performClick();
        assertEquals(PlayerActivity.class.getName(), started(again).getComponent().getClassName());
    }

    /** The pay-per-view video's page, its play button, then the screen that sells it. */
    ActivityPaperView payPerView() throws Exception {
        // Shared by the three pay-per-view tests. On a PPV video, play starts ActivityPaperView
        // instead of the player, and the screen must show NPR 250.0 before any payment is tried.
        VideoPageActivity page = page(ShowtimeApi.PPV_VIDEO);
        page.findViewById(R.id.playVideo).performClick();
        Intent paper = started(page);
        assertEquals(ActivityPaperView.class.getName(), paper.getComponent().getClassName());
        ActivityPaperView pay = (ActivityPaperView) AppHost.start(paper);
        assertEquals("NPR 250.0", text(pay, R.id.txt_amount));
        return pay;
    }

    /** The screen's "choose" button and the confirm dialog's "Confirm Payment". */
    static void confirm(ActivityPaperView pay) {
        // The choose button is found by type, so every Button among the frame's direct children is
        // clicked; rightButton is then clicked on the newest dialog.
        ViewGroup frame = pay.findViewById(R.id.frame);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof Button) frame.getChildAt(i).performClick();
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
    }

    @Test
    public void payPerViewIsPaidFromTheBalanceOnly() throws Exception {
        ActivityPaperView pay = payPerView();
        ((CheckBox) pay.findViewById(R.id.payWithNimbucks)).setChecked(true);
        // The first confirm comes with no balance on the server, so it must fail with the server's
        // message, start nothing and record no purchase.
        confirm(pay);
        assertTrue(waitFor(() -> "Insufficient balance.".equals(lastToast())));
        assertNull(started(pay));
        assertFalse(showtime.bought(phone, ShowtimeApi.PPV_VIDEO));

        // The same screen is confirmed again after funding 300: paying the price of 250 leaves the
        // 50 checked below.
        showtime.fund(phone, 300);
        confirm(pay);
        // On success the screen finishes and passes the video id on to ChatVideoActivity.
        assertTrue(waitFor(pay::isFinishing));
        Intent watch = started(pay);
        assertEquals(ChatVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(ShowtimeApi.PPV_VIDEO, watch.getStringExtra("videoId"));
        assertTrue(showtime.bought(phone, ShowtimeApi.PPV_VIDEO));
        assertEquals(50, showtime.balance(phone), 0.001);
    }

    /** In Nepal the payment sheet takes it from the wallet: nothing is bought until the wallet can pay. */
    @Test
    public void inNepalPayPerViewIsPaidFromTheWalletOnThePaymentSheet() throws Exception {
        ComposeNodes.track();
        ActivityPaperView pay = payPerView();
        // signIn chose +977, so confirm opens the wallet sheet; with no wallet or PIN set, the
        // sheet's answer has no "paid" in it and nothing is bought.
        confirm(pay);
        assertFalse(payOnSheet(pay).contains("paid"));
        assertFalse(showtime.bought(phone, ShowtimeApi.PPV_VIDEO));

        // The server's wallet gets PIN 2580 and 300, and the app saves the same passcode, so
        // paying on the sheet succeeds; 300 - 250 leaves 50 in the wallet.
        server.vendorIntents.setWallet(phone, "2580", 300);
        BribevanApp.getEnterpriseSharedPreferences().setPasscode(true, "2580");
        confirm(pay);
        assertTrue(payOnSheet(pay).contains("paid"));
        assertTrue(waitFor(pay::isFinishing));
        assertEquals(ChatVideoActivity.class.getName(), started(pay).getComponent().getClassName());
        assertTrue(showtime.bought(phone, ShowtimeApi.PPV_VIDEO));
        // The charge comes from the vendor wallet, not from the showtime balance.
        assertEquals(50.0, server.vendorIntents.balance(phone), 0.001);
    }

    /** Waits for the newest payment sheet, pays with the saved PIN and returns the answer it shows. */
    static String payOnSheet(ActivityPaperView pay) {
        // The one-element array lets the lambda store the fragment it found, because a lambda can
        // only capture effectively final locals.
        VendorPaymentFragment[] sheet = new VendorPaymentFragment[1];
        assertTrue(waitFor(() -> {
            // The last VendorPaymentFragment in the list is kept, and its amount text must be
            // filled too, so a sheet that is still loading is not used.
            for (Fragment f : pay.getSupportFragmentManager().getFragments()) if (f instanceof VendorPaymentFragment) sheet[0] = (VendorPaymentFragment) f;
            return sheet[0] != null && sheet[0].getView() != null && ((TextView) sheet[0].getView().findViewById(R.id.txvAmountToPay)).length() > 0;
        }));
        // Clearing the recorded dialogs means the wait below can only match the dialog raised by
        // this payment, not one left from an earlier attempt.
        ShadowAlertDialog.reset();
        sheet[0].sendResult(true);
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        android.app.AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
        answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The answer is dismissed with its positive button before its message is returned;
        // String.valueOf turns a null message into "null".
        return String.valueOf(shadowOf(answer).getMessage());
    }

    /** Outside Nepal the video is paid by card: the card page opens and nothing is bought until the card is. */
    @Test
    public void abroadPayPerViewWaitsOnTheCardPage() throws Exception {
        // A UK user: 77 followed by a number from 10000000 to 99999998. The token, phone and saved
        // country code are all switched, so the app treats the user as abroad.
        String local = "77" + (10000000 + new Random().nextInt(89999999));
        UserSingleton.getInstance().updateToken(server.createUser("+44", local, "Ann"));
        phone = "+44" + local;
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("COUNTRY_CODE_SELECTED", "+44");
        ActivityPaperView pay = payPerView();
        confirm(pay);
        // The card page is found by its fragment tag; the video stays unbought until payCard
        // settles the card on the server.
        assertTrue(waitFor(() -> pay.getSupportFragmentManager().findFragmentByTag("cybersource Fragment") instanceof CybersourcePaymentFragmentUsernameReserve));
        assertFalse(showtime.bought(phone, ShowtimeApi.PPV_VIDEO));
        assertTrue(showtime.payCard(phone));
        assertTrue(showtime.bought(phone, ShowtimeApi.PPV_VIDEO));
    }

    /** The page learns from each reply whether the video is on the list, so the next tap takes it off. */
    @Test
    public void theWishListButtonAddsAndRemovesTheVideo() throws Exception {
        VideoPageActivity page = page(ShowtimeApi.FREE_VIDEO);
        ImageView icon = page.findViewById(R.id.myWishList);
        // The starting drawable is kept as the "not added" picture, and later checks compare
        // against it by identity.
        Drawable notAdded = icon.getDrawable();
        page.findViewById(R.id.wishListToggle).performClick();
        // The drawable has to change, which shows the add reply arrived, before the server's list
        // is checked.
        assertTrue(waitFor(() -> icon.getDrawable() != notAdded));
        assertTrue(showtime.inWishList(phone, ShowtimeApi.FREE_VIDEO));

        page.findViewById(R.id.wishListToggle).performClick();
        // After the second tap the icon must hold that exact first drawable instance again.
        assertTrue(waitFor(() -> icon.getDrawable() == notAdded));
        assertFalse(showtime.inWishList(phone, ShowtimeApi.FREE_VIDEO));
    }
}
