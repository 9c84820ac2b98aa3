/*
 * Runs HomeActivity with its Lifestyle tab against the server. It checks the feed's order, the
 * story strip and its paging, and what a row's buttons lead to: following, boosting, buying,
 * cancelling an order, boost analytics and sharing. setUp signs in Asha, creates a friend with a
 * public post and a video story, starts the home screen and waits until LifestyleFragmentNew,
 * found anywhere in the fragment tree, has laid out a row showing the post's title. Tests find
 * rows through rowShowing, which scrolls back to the top first. Each screen a click launches is
 * started with AppHost, and its effect is polled on the server. buyAnItemFromItsPost switches the
 * signed-in user between buyer and seller to play both sides of one order.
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bribevan.nimbuzz.AppHost;
import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.shops.ComposeNodes;
import com.bribevan.nimbuzz.VendorPaymentFragment;
import com.bribevan.nimbuzz.dialogs.BuyProductConfirmRequestDialog;
import com.bribevan.nimbuzz.notification.NotificationActivity;
import com.bribevan.nimbuzz.lifestyle.adapters.pageing.NetworkState;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.boostlist.Datum;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.LifestyleFragmentNew;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter.LifeStyleAdapterNew;

import com.bribevan.nimbuzz.singletons.UserSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Supplier;

/**
 * The Lifestyle tab of the home screen (LifestyleFragmentNew): the feed and story strip from the server, and
 * what a post's row starts: following its author, boosting one's own post, buying an item, sharing the link.
 */
@RunWith(RobolectricTestRunner.class)
public class LifestyleTabTest {
    /**
     * friendName carries a suffix from System.nanoTime, and title and the other texts carry part
     * of the friend's id, so text matches in the feed pick this run's rows.
     */
    private String me, friend, friendName, post, title;
    private RecyclerView feed;
    private HomeActivity home;

    /**
     * Depth-first search through each fragment and its child fragments for the first
     * LifestyleFragmentNew. It returns null while there is none, which setUp's wait relies on.
     */
    private static LifestyleFragmentNew find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof LifestyleFragmentNew) return (LifestyleFragmentNew) f;
            LifestyleFragmentNew inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Before
    public void setUp() throws Exception {
        me = signIn("Asha");
        // nanoTime modulo 1000000 gives a suffix of at most six digits.
        friendName = "Bina " + System.nanoTime() % 1000000;
        friend = newUser(friendName);
        title = "Terraces at dawn " + friend.substring(6);
        post = server().lifestyle.addPost(friend, title, true);
        server().lifestyle.addStory(friend, "waves.mp4");
        home = (HomeActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("vendorIntentId", "-1"));
        // Both the fragment and its view must exist before the RecyclerView can be looked up.
        assertTrue(waitFor(() -> find(home.getSupportFragmentManager()) != null
                && find(home.getSupportFragmentManager()).getView() != null, 5000));
        feed = find(home.getSupportFragmentManager()).getView().findViewById(R.id.rvLifestyles);
        assertTrue(waitFor(() -> laidOut(feed).getChildCount() > 0 && showsText(feed, title), 10000));
    }

    /** The feed's row showing this text once the feed is back at its top (where a refresh scrolls it), or null. */
    private View rowShowing(String text) {
        // Scrolling to position 0 and laying out makes the top rows into children. Rows further
        // down are not searched.
        feed.scrollToPosition(0);
        laidOut(feed);
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (showsText(feed.getChildAt(i), text)) return feed.getChildAt(i);
        }
        return null;
    }

    private View rowOfPost() {
        // Fails the test at once if setUp's post is not among the top rows.
        View row = rowShowing(title);
        assertNotNull(row);
        return row;
    }

    @Test
    public void theTabShowsTheNewestPostsFirst() {
        String newer = "Rice harvest " + friend.substring(6);
        server().lifestyle.addPost(friend, newer, true);
        // reloadData fetches the feed again, and the newer post must then sit at adapter position
        // 0.
        find(home.getSupportFragmentManager()).reloadData();
        // Each rowShowing call scrolls back to the top, so both calls in one poll see the same
        // layout.
        assertTrue(waitFor(() -> rowShowing(newer) != null && feed.getChildAdapterPosition(rowShowing(newer)) == 0, 10000));
    }

    @Test
    public void aFriendsVideoStoryFromTheStoryStrip() throws Exception {
        RecyclerView strip = find(home.getSupportFragmentManager()).getView().findViewById(R.id.rvstory);
        // the strip scrolls sideways: the add tile, then one ring per friend with stories
        assertTrue(waitFor(() -> {
            // The adapter may still be missing on early polls, hence the null check. Each position
            // is scrolled to in turn, so rings that were off screen get laid out.
            for (int p = 0; strip.getAdapter() != null && p < strip.getAdapter().getItemCount(); p++) {
                strip.scrollToPosition(p);
                laidOut(strip);
                for (int i = 0; i < strip.getChildCount(); i++) {
                    if (showsText(strip.getChildAt(i), friendName)) {
                        // parentView is the ring's clickable area. The click starts the story
                        // viewer from home.
                        strip.getChildAt(i).findViewById(R.id.parentView).performClick();
                        return true;
                    }
                }
            }
            return false;
        }, 10000));
        FragmentActivity viewer = (FragmentActivity) AppHost.start(AppHost.lastStarted(home));
        ViewPager2 pager = viewer.findViewById(R.id.vpMedia_story);
        // The page on screen when the viewer opened, which is the friend's story.
        int at = pager.getCurrentItem();
        // the page on screen (ViewPager2 tags its pages "f" and the position)
        Supplier<View> page = () -> viewer.getSupportFragmentManager().findFragmentByTag("f" + at) == null ? null
                : viewer.getSupportFragmentManager().findFragmentByTag("f" + at).getView();
        assertTrue(waitFor(() -> page.get() != null && page.get().findViewById(R.id.videoViewLayout).getVisibility() == View.VISIBLE, 5000));
        // a tap on the video's right side moves on: to the next friend's story, or out after the last
        page.get().findViewById(R.id.invisibleView_video).performClick();
        // Either outcome passes, because whether another friend's story follows depends on the
        // server's data.
        assertTrue(waitFor(() -> viewer.isFinishing() || pager.getCurrentItem() == at + 1, 3000));
    }

    @Test
    public void theStoryStripBringsItsNextPageAtItsEnd() throws Exception {
        // ten newer friends' stories fill the strip's first page, so this friend's ring is on the next one
        String newest = "Chandra " + System.nanoTime() % 1000000;
        // Nine new users here plus newest below add ten stories that are newer than the friend's.
        for (int i = 0; i < 9; i++) server().lifestyle.addStory(newUser("Dipak " + i), "hill.jpg");
        server().lifestyle.addStory(newUser(newest), "hill.jpg");
        find(home.getSupportFragmentManager()).reloadData();
        RecyclerView strip = find(home.getSupportFragmentManager()).getView().findViewById(R.id.rvstory);
        // newest is the latest story, so it must appear on the strip's first page.
        assertTrue(waitFor(() -> showsText(laidOut(strip), newest), 10000));
        // the strip scrolled sideways to its end brings the next page
        assertTrue(waitFor(() -> {
            // getItemCount is read on each loop pass, so positions added while the strip loads its
            // next page are scanned too.
            for (int p = 0; p < strip.getAdapter().getItemCount(); p++) {
                strip.scrollToPosition(p);
                if (showsText(laidOut(strip), friendName)) return true;
            }
            return false;
        }, 10000));
    }

    @Test
    public void followTheAuthorAndFindThemInOnesFollowing() throws Exception {
        // ivReportToBribevan opens the row's options dialog, which offers follow here.
        rowOfPost().findViewById(R.id.ivReportToBribevan).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000));
        ShadowDialog.getLatestDialog().findViewById(R.id.follow).performClick();
        // The follow is checked on the server before the list is opened.
        assertTrue(waitFor(() -> server().lifestyle.follows(me, friend), 5000));
        // MyPostActivity's "following" count opens the list of the signed-in user
        FollowUsersListActivity.startActivity(home, UserSingleton.getInstance().getUser()._id, false);
        Activity list = AppHost.start(AppHost.lastStarted(home));
        // The following list is searched for the friend's name once its rows are laid out.
        assertTrue(waitFor(() -> showsText(laidOut((RecyclerView) list.findViewById(R.id.recycler_view)), friendName), 5000));
    }

    /** The payment sheet of the screen, once it has its payment. */
    private static VendorPaymentFragment sheet(FragmentActivity activity) {
        // Looks at the activity's fragments and one level of their children. A sheet nested deeper
        // is not found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof VendorPaymentFragment) return (VendorPaymentFragment) f;
            for (Fragment g : f.getChildFragmentManager().getFragments()) if (g instanceof VendorPaymentFragment) return (VendorPaymentFragment) g;
        }
        return null;
    }

    /** A boost needs a place; paying goes to the payment sheet, where the wallet stand-in answers unpaid: no boost. */
    @Test
    public void boostOnesPost() throws Exception {
        ComposeNodes.track();
        String mine = "My stall " + friend.substring(6);
        String myPost = server().lifestyle.addPost(me, mine, true);
        find(home.getSupportFragmentManager()).reloadData();
        assertTrue(waitFor(() -> rowShowing(mine) != null, 10000));
        rowShowing(mine).findViewById(R.id.ivReportToBribevan).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 2000));
        ShadowDialog.getLatestDialog().findViewById(R.id.boostPost).performClick();
        FragmentActivity boost = (FragmentActivity) AppHost.start(AppHost.lastStarted(home));
        // The estimate line ends with "reaches per day" once the screen has loaded its figures.
        assertTrue(waitFor(() -> ((TextView) boost.findViewById(R.id.totalCost)).getText().toString().endsWith("reaches per day"), 10000));
        // the distance bar stops at 1 km: the estimate of reach divides by the distance
        SeekBar distance = boost.findViewById(R.id.sbDistance);
        distance.setProgress(0);
        // The bar is set to 0 but reads back 1, and the estimate is still shown.
        assertEquals(1, distance.getProgress());
        assertTrue(((TextView) boost.findViewById(R.id.totalCost)).getText().toString().endsWith("reaches per day"));
        ((SeekBar) boost.findViewById(R.id.sbAmount)).setProgress(5);
        assertTrue(waitFor(() -> ((TextView) boost.findViewById(R.id.target)).getText().length() > 0, 2000));

        boost.findViewById(R.id.btnBoost).performClick();
        // btnPrint confirms in the dialog that btnBoost opened. Without a chosen place it is
        // refused with this toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint).performClick();
        assertEquals("please select boost location", LifestyleSupport.toastText());

        // Coarse location is granted, so that the location picker can be started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        boost.findViewById(R.id.enterLocationName).performClick();
        // getNextStartedActivity takes the picker's intent from Robolectric's record. The reply
        // carries a LatLng and an address under LATLNG and ADDRESS.
        Intent picker = shadowOf(boost).getNextStartedActivity();
        shadowOf(boost).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("LATLNG", new LatLng(28.2096, 83.9856)).putExtra("ADDRESS", "Pokhara"));
        boost.findViewById(R.id.btnBoost).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint).performClick();
        // The amount on the boost screen must equal the one the payment sheet asks for.
        String amount = ((TextView) boost.findViewById(R.id.target)).getText().toString();
        assertTrue(waitFor(() -> sheet(boost) != null && sheet(boost).getView() != null
                && amount.equals(((TextView) sheet(boost).getView().findViewById(R.id.txvAmountToPay)).getText().toString()), 10000));
        // No payment was made, so the post stays unboosted and the boost screen stays open.
        assertFalse(server().lifestyle.isBoosted(myPost));
        assertFalse(boost.isFinishing());
    }

    /** The signed-in user's notifications page, once it lists a row with this text: that row. */
    private static View notification(String text) throws Exception {
        // Starts a new NotificationActivity on each call and polls its laid-out rows.
        RecyclerView list = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).findViewById(R.id.recycler_view);
        View[] row = new View[1];
        assertTrue(text, waitFor(() -> {
            // The loop does not stop at a match, so when several rows match, row[0] ends as the
            // last of them.
            for (int i = 0; i < laidOut(list).getChildCount(); i++) if (showsText(list.getChildAt(i), text)) row[0] = list.getChildAt(i);
            return row[0] != null;
        }, 10000));
        return row[0];
    }

    /** Pay on the buyer's screen of an order: the code (null: the SMS code sent) goes into the dialog the server's answer opens. */
    private void pay(Activity order, String code) {
        // The dialog from before the click, so the wait can tell a new dialog from it.
        Dialog before = ShadowDialog.getLatestDialog();
        order.findViewById(R.id.btnSendApprove).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof BuyProductConfirmRequestDialog, 10000));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.enterVerificationCode)).setText(code != null ? code : server().wallet.lastCode(me));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPrint).performClick();
    }

    /**
     * The shipping form refuses an empty address; the order notifies the buyer, whose screen pays it with the SMS code
     * (a wrong code pays nothing), and the seller, who sees the order and delivers it; the server holds the money
     * until the buyer receives the item.
     */
    @Test
    public void buyAnItemFromItsPost() throws Exception {
        String pot = "Copper pot " + friend.substring(6);
        server().lifestyle.addSaleItem(friend, pot, "2500", "pot.jpg");
        // 3000 deposited for a 2500 item, so 500 must remain after paying.
        server().wallet.deposit(me, 3000);
        find(home.getSupportFragmentManager()).reloadData();
        assertTrue(waitFor(() -> rowShowing(pot) != null, 10000));
        rowShowing(pot).findViewById(R.id.ivBuyButton).performClick();
        Activity shipping = AppHost.start(AppHost.lastStarted(home));
        ((EditText) shipping.findViewById(R.id.enterFullName)).setText("Asha Gurung");
        ((EditText) shipping.findViewById(R.id.enterPhoneNumber)).setText("9812345678");
        shipping.findViewById(R.id.btnBuy).performClick();
        // Name and phone alone are refused with an error on the address field.
        assertEquals("Enter your Address.", ((EditText) shipping.findViewById(R.id.cetItemLocation)).getError().toString());
        ((EditText) shipping.findViewById(R.id.cetItemLocation)).setText("Lakeside, Pokhara");
        shipping.findViewById(R.id.btnBuy).performClick();
        // The message shows the orders and the toast, so a failure can be read.
        assertTrue("orders " + server().lifestyle.orderStatuses(me) + ", toast " + LifestyleSupport.toastText(),
                waitFor(() -> server().lifestyle.orderStatuses(me).equals(List.of("pending")), 15000));
        assertTrue(waitFor(shipping::isFinishing, 15000));

        // The buyer's notification opens the order screen, where the item's name must appear.
        notification(friendName + " waits for your payment for " + pot).findViewById(R.id.notificationMessage).performClick();
        Activity order = AppHost.start(AppHost.lastStarted(home));
        assertTrue(waitFor(() -> showsText(order.findViewById(R.id.productName), pot), 10000));
        // Code "0" pays nothing: the progress dialog closes and the balance stays at 3000.
        pay(order, "0");
        assertTrue(waitFor(() -> !((LifestyleBuyProductDetailActivity) order).mBasicProgressDialog.isShowing(), 10000));
        assertEquals(3000, server().wallet.balance(me), 0.001);
        // With the code that was sent, the payment goes through: 3000 - 2500 = 500 left and the
        // order is paid.
        pay(order, null);
        assertTrue(waitFor(order::isFinishing, 10000));
        assertEquals(List.of("paid"), server().lifestyle.orderStatuses(me));
        assertEquals(500, server().wallet.balance(me), 0.001);

        // Signs in as the seller by name and id for the seller's side of the same order.
        signIn(friendName, friend);
        notification("Asha ordered " + pot).findViewById(R.id.notificationMessage).performClick();
        Activity sold = AppHost.start(AppHost.lastStarted(home));
        assertTrue(waitFor(() -> showsText(sold.findViewById(R.id.user_name), "Asha"), 10000));
        // accept on the paid notification delivers the order and shows the toast about the buyer
        // confirming.
        notification("Asha paid Rs 2500 for " + pot).findViewById(R.id.accept).performClick();
        assertTrue(waitFor(() -> server().lifestyle.orderStatuses(me).equals(List.of("delivered"))
                && LifestyleSupport.toastText().equals("The buyer is asked to confirm the delivery."), 10000));
        // The seller still has 0: the server holds the 2500 until the buyer confirms receipt.
        assertEquals(0, server().wallet.balance(friend), 0.001);

        signIn("Asha", me);
        // The buyer's accept releases the 2500 to the seller and marks the order received.
        notification(friendName + " delivered " + pot).findViewById(R.id.accept).performClick();
        assertTrue(waitFor(() -> LifestyleSupport.toastText().equals("Rs 2500 is paid to the seller."), 10000));
        assertEquals(List.of("received"), server().lifestyle.orderStatuses(me));
        assertEquals(2500, server().wallet.balance(friend), 0.001);
    }

    /** An order for an item delivered in an area (its coordinates have fractions) is cancelled from the buyer's screen. */
    @Test
    public void cancelAnOrderForAnItemWithDelivery() throws Exception {
        String lamp = "Brass lamp " + friend.substring(6);
        // addSaleItem returns the item's id, which deliverIn takes to set the item's delivery area
        // and coordinates.
        server().lifestyle.deliverIn(server().lifestyle.addSaleItem(friend, lamp, "1200", "lamp.jpg"), "Lakeside", 28.2096, 83.9856);
        find(home.getSupportFragmentManager()).reloadData();
        assertTrue(waitFor(() -> rowShowing(lamp) != null, 10000));
        rowShowing(lamp).findViewById(R.id.ivBuyButton).performClick();
        Activity shipping = AppHost.start(AppHost.lastStarted(home));
        ((EditText) shipping.findViewById(R.id.enterFullName)).setText("Asha Gurung");
        ((EditText) shipping.findViewById(R.id.enterPhoneNumber)).setText("9812345678");
        ((EditText) shipping.findViewById(R.id.cetItemLocation)).setText("Lakeside, Pokhara");
        shipping.findViewById(R.id.btnBuy).performClick();
        assertTrue(waitFor(() -> server().lifestyle.orderStatuses(me).equals(List.of("pending")) && shipping.isFinishing(), 15000));

        notification(friendName + " waits for your payment for " + lamp).findViewById(R.id.notificationMessage).performClick();
        Activity order = AppHost.start(AppHost.lastStarted(home));
        assertTrue(waitFor(() -> showsText(order.findViewById(R.id.productName), lamp), 10000));
        // btnDecline cancels the pending order from the buyer's screen, which closes with a toast.
        order.findViewById(R.id.btnDecline).performClick();
        assertTrue(waitFor(order::isFinishing, 10000));
        assertEquals("Your order is cancelled.", LifestyleSupport.toastText());
        assertEquals(List.of("cancelled"), server().lifestyle.orderStatuses(me));
    }

    /** The boost analytics screen, opened by its own launcher with one's post, shows the post's figures. */
    @Test
    public void boostAnalyticsOfOnesPost() throws Exception {
        Datum boost = new Datum();
        // The Datum carries the post as a LifeStyleItem built from the new post's id.
        boost.setPost(new LifeStyleItem(server().lifestyle.addPost(me, "My stall " + friend.substring(6), true)));
        BoostAnalyticsActivity.startActivity(home, boost);
        Activity analytics = AppHost.start(AppHost.lastStarted(home));
        // A post that was just created shows 0 in its reach count.
        assertTrue(waitFor(() -> showsText(analytics.findViewById(R.id.totalPeaopleReachedCount), "0"), 10000));
    }

    /** A seller's like or dislike that lands while the feed's next page loads (its footer row shown) keeps the feed. */
    @Test
    public void aSellerVoteWhileTheNextPageLoads() {
        LifeStyleAdapterNew adapter = (LifeStyleAdapterNew) feed.getAdapter();
        // With the footer row present, the two seller votes at position 0 must leave the feed's
        // rows intact.
        adapter.setState(NetworkState.Companion.getLOADING());
        adapter.toggleLikeSeller(true, 0);
        adapter.toggleLikeSeller(false, 0);
        assertTrue(showsText(rowOfPost(), title));
    }

    @Test
    public void shareAPostsLink() {
        rowOfPost().findViewById(R.id.ivShare).performClick();
        Intent share = AppHost.lastStarted(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the post's path, and the server records one share action for
        // the post.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/lifestyle/" + post));
        assertTrue(waitFor(() -> server().lifestyle.actions(post, "share") == 1, 15000));
    }
}
