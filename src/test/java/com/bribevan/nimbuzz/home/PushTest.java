/*
 * Tests GcmMessageHandler by building it as a Robolectric service and handing it RemoteMessages
 * made from key and value bundles. The tests then inspect the posted notifications through the
 * shadow NotificationManager, the intents saved in their PendingIntents, and any started service.
 * inBackground empties the running process list, and the call, missed-call and chat tests compare
 * the handler's output before and after it. The reply and notifications-page tests go on to drive
 * those screens and check the outcome on the server through HomeSupport's HTTP calls.
 */
package com.bribevan.nimbuzz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ReplyActivity;
import com.bribevan.nimbuzz.call.service.CallService;
import com.bribevan.nimbuzz.gcm.GcmMessageHandler;
import com.bribevan.nimbuzz.kkshops.VendorActivity;
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity;
import com.bribevan.nimbuzz.notification.NotificationActivity;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;
import com.bribevan.nimbuzz.wallet.MoneyRequestActivity;
import com.bribevan.nimbuzz.wallet.TransactionHistoryWalletActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** Push messages (GcmMessageHandler): each type's notification and the screen it opens, replies and the notifications page. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * The arguments alternate key and value. For example, "pushType", "7", "message", "Hello 7"
     * adds two extras next to "from". An odd count throws ArrayIndexOutOfBoundsException on the
     * last key.
     */
    private static void deliver(String... pairs) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "fcm");
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        // Each delivery builds and creates a new handler.
        GcmMessageHandler handler = Robolectric.buildService(GcmMessageHandler.class).create().get();
        handler.onMessageReceived(new RemoteMessage(bundle));
        // The condition is never true, so this only moves the looper clock on by 200 ms to let
        // posted work run; the result is ignored.
        HomeSupport.waitFor(() -> false, 200);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The screen the last posted notification opens when tapped. */
    private static Intent tapped(Notification n) {
        // Reads the intent saved in the PendingIntent without firing it.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static void inBackground() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // An empty process list means no process of this app reports as running.
        shadowOf(am).setProcesses(Collections.emptyList());
    }

    @Test
    public void eachPushTypeOpensItsScreen() {
        HomeSupport.signIn("Asha");
        // Every case posts under id 77, so each delivery replaces the last one and only the
        // current one is checked.
        String[][] cases = {
                {"7", NotificationActivity.class.getName()},
                {"8", TransactionHistoryWalletActivity.class.getName()},
                {"9", MoneyRequestActivity.class.getName()},
                {"10510", NotificationActivity.class.getName()},
        };
        for (String[] c : cases) {
            deliver("pushType", c[0], "message", "Hello " + c[0]);
            Notification n = shadowOf(notifications()).getNotification(77);
            assertNotNull(c[0], n);
            assertEquals(c[0], c[1], tapped(n).getComponent().getClassName());
            assertTrue(tapped(n).getBooleanExtra("isFromPush", false));
        }
        // For type 1111, streamId is passed on as the STREAM_ID extra.
        deliver("pushType", "1111", "message", "Live now", "streamId", "stream-9");
        Intent live = tapped(shadowOf(notifications()).getNotification(77));
        assertEquals(ViewLiveActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("stream-9", live.getStringExtra("STREAM_ID"));
        // For type 2999, redirectUrl becomes the data of an ACTION_VIEW intent.
        deliver("pushType", "2999", "message", "Read this", "redirectUrl", "https://web.messenger.example/news");
        Intent url = tapped(shadowOf(notifications()).getNotification(77));
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals("https://web.messenger.example/news", url.getDataString());
        // The location array is read as longitude then latitude: [85.3, 27.7] must give a lat
        // extra of 27.7, within 0.001.
        deliver("pushType", "1211", "message", "Pay here", "user",
                "{\"friendid\":\"v1\",\"name\":\"Tea Shop\",\"paymentQRUrl\":\"q\",\"paymentDiscount\":5,\"location\":[85.3,27.7]}");
        Intent vendor = tapped(shadowOf(notifications()).getNotification(77));
        assertEquals(VendorActivity.class.getName(), vendor.getComponent().getClassName());
        assertEquals("Tea Shop", vendor.getStringExtra("vendorName"));
        assertEquals(27.7, vendor.getDoubleExtra("lat", 0), 0.001);
    }

    @Test
    public void aCallPushStartsTheCallServiceOnlyInTheBackground() {
        HomeSupport.signIn("Asha");
        String caller = "{\"_id\":\"c1\",\"name\":\"Ram\",\"thumb\":\"\"}";
        // in the foreground the open socket brings the call
        deliver("pushType", "2", "message", "{\"message\":\"Calling\"}", "user", caller);
        // No service is started while the app is in the foreground.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        inBackground();
        // The same push after inBackground must start CallService.
        deliver("pushType", "2", "message", "{\"message\":\"Calling\"}", "user", caller);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(service);
        assertEquals(CallService.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void aMissedCallInTheBackgroundIsNotifiedAndOpensTheChatsPage() throws Exception {
        HomeSupport.signIn("Asha");
        String caller = "{\"_id\":\"c2\",\"name\":\"Ram\",\"thumb\":\"\"}";
        // Missed-call notifications are tagged with the caller's _id ("c2") under id 97; in the
        // foreground none is posted.
        deliver("pushType", "3", "user", caller);
        assertNull(shadowOf(notifications()).getNotification("c2", 97));
        inBackground();
        deliver("pushType", "3", "user", caller);
        assertTrue(HomeSupport.waitFor(() -> shadowOf(notifications()).getNotification("c2", 97) != null, 5000));
        Notification n = shadowOf(notifications()).getNotification("c2", 97);
        assertTrue(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith("Missed call from Ram at "));
        Intent tap = tapped(n);
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        // tapped while home is open on another page: home goes back to the chats page
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("vendorIntentId", "-1")).setup();
        HomeFragment tabs = HomeTest.homeOf(home.get());
        tabs.vpHomePager.setCurrentItem(2);
        // newIntent hands the tap to the already open home screen, which must move the pager from
        // page 2 back to 0.
        home.newIntent(tap);
        assertTrue(HomeSupport.waitFor(() -> tabs.vpHomePager.getCurrentItem() == 0, 5000));
    }

    @Test
    public void aLinkPushWithoutItsLinkShowsNothing() {
        HomeSupport.signIn("Asha");
        notifications().cancelAll();
        deliver("pushType", "2999", "message", "Read this");
        assertNull(shadowOf(notifications()).getNotification(77));
    }

    @Test
    public void aChatMessageInTheBackgroundIsAnsweredFromItsNotification() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        inBackground();
        // The room id is "1-", then the sender's id, a dash and the receiver's id; the
        // notification is tagged with it under id 99.
        String room = "1-" + ram.id + "-" + me.id;
        deliver("user", "{\"id\":\"" + ram.id + "\",\"name\":\"Ram\",\"thumb\":\"/t.png\"}",
                "message", "{\"id\":\"m1\",\"message\":\"namaste\",\"type\":1,\"created\":1}",
                "roomId", room);
        Notification n = shadowOf(notifications()).getNotification(room, 99);
        assertNotNull(n);
        // The notification's first action is the reply action.
        Intent reply = shadowOf(n.actions[0].actionIntent).getSavedIntent();
        assertEquals(ReplyActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(room, reply.getStringExtra("ROOM_ID"));

        // AppHost.start declares ClassNotFoundException, hence the test's throws clause.
        ReplyActivity screen = (ReplyActivity) AppHost.start(reply);
        ((EditText) screen.findViewById(R.id.etMessage)).setText("hi Ram");
        screen.findViewById(R.id.btnSend).performClick();
        assertTrue(screen.isFinishing());
        // Polls the server as Ram. The list is split on "message":" and each piece's text up to
        // the next quote is decrypted and compared with "hi Ram". Math.max turns a missing quote
        // into an empty string, which is skipped. Any exception counts as not yet, so polling
        // continues.
        assertTrue(HomeSupport.waitFor(() -> {
            try {
                String list = HomeSupport.get(ram, "api/v2/message/list/" + room + "/0/old");
                for (String part : list.split("\"message\":\"")) {
                    String text = part.substring(0, Math.max(0, part.indexOf('"')));
                    if (!text.isEmpty() && "hi Ram".equals(Cryptor.getInstance().decryptString(text))) return true;
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
    }

    @Test
    public void aMutedChatPostsNoNotification() {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        inBackground();
        // MUTED_USERS holds a JSON array of user ids, here Ram's alone.
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("MUTED_USERS", "[\"" + ram.id + "\"]");
        String room = "1-" + ram.id + "-" + me.id;
        deliver("user", "{\"id\":\"" + ram.id + "\",\"name\":\"Ram\",\"thumb\":\"/t.png\"}",
                "message", "{\"id\":\"m2\",\"message\":\"namaste\",\"type\":1,\"created\":1}",
                "roomId", room);
        assertNull(shadowOf(notifications()).getNotification(room, 99));
    }

    @Test
    public void theNotificationsPageListsRequestsAndAcceptsThem() throws Exception {
        HomeSupport.User me = HomeSupport.signIn("Asha");
        HomeSupport.User ram = HomeSupport.newUser("Ram");
        // Ram sends Asha a friend request through the QR request endpoint before the page opens.
        HomeSupport.post(ram, "api/v3/friends/sentrequestbyqr", "{\"userid\":\"" + ram.id + "\",\"friendid\":\"" + me.id + "\"}");
        NotificationActivity page = (NotificationActivity) AppHost.start(
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("isFromPush", true));
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // The list is laid out again on each poll so that rows bound after the response are
        // searched.
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.showsText(HomeSupport.laidOut(list), "Ram sent you a friend request."), 5000));
        // Accepting the first row must make the two users friends on the server.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.accept).performClick();
        assertTrue(HomeSupport.waitFor(() -> HomeSupport.server().home.areFriends(me.id, ram.id), 5000));
    }
}
