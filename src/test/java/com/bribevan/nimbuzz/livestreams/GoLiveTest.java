/*
 * Drives GoLiveActivity under Robolectric against a StubServer: going live, the connected room,
 * comments over the live socket, payment and schedule settings, and ending the stream. Each test
 * first makes the stub server and signs a user in through LiveSupport, and only then starts a
 * screen. The goLive helper clicks the go-live button and waits for the server's stream and the
 * connected room before anything else is checked. Tests that leave the stream running end with
 * awaitLive, so the stream's late answer lands inside that test. The shop and home-screen tests
 * reach the same activity from ShopsActivity and from the lifestyle tab.
 */
package com.bribevan.nimbuzz.livestreams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.ShopsActivity;
import com.bribevan.nimbuzz.ludo.util.helper.SharedPref;
import com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.LifestyleFragmentNew;
import com.bribevan.nimbuzz.livestreams.ui.golive.GoLiveActivity;
import com.bribevan.nimbuzz.shops.ComposeNodes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import io.livekit.android.room.Room;
import io.livekit.android.room.track.Track;
import stubserver.StubServer;

/** Going live from GoLiveActivity: the stream, its room, the live socket, ending it. */
@RunWith(RobolectricTestRunner.class)
public class GoLiveTest {

    /**
     * Returns only once three things hold together, polled for up to 8 seconds: the server has a
     * stream for this user, the activity has its view model, and that model's room reports
     * CONNECTED. Checks on the room or the socket made earlier could find them not there yet. A
     * false wait fails the test here.
     */
    private GoLiveActivity goLive(StubServer server, LiveSupport.User me) throws Exception {
        GoLiveActivity activity = (GoLiveActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GoLiveActivity.class));
        activity.findViewById(R.id.go_live_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.streamOf(me.id) != null && activity.getViewModel() != null
                && activity.getViewModel().getRoom().getState() == Room.State.CONNECTED, 8000));
        return activity;
    }

    /** The app's answer to the new stream, a moment after the server has it, shows the LIVE label: waited for, not left to the next test. */
    private static void awaitLive(GoLiveActivity activity) {
        // Polls up to 10 seconds for ready_btn to be shown. On failure, the message also says
        // whether go_live_btn is still shown.
        if (!AppHost.waitFor(() -> activity.findViewById(R.id.ready_btn).isShown(), 10000))
            throw new AssertionError("no LIVE label from the stream's answer; the go-live button shown: " + activity.findViewById(R.id.go_live_btn).isShown());
    }

    @Test
    public void goLiveStreamsTheCameraTakesCommentsAndEnds() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User me = LiveSupport.signIn("Asha");
        GoLiveActivity activity = goLive(server, me);
        // The stream id the server recorded for this user; status, comments and settings are all
        // looked up by it.
        String stream = server.live.streamOf(me.id);
        assertEquals("live", server.live.status(stream));
        // The streamer publishes camera and microphone into the room.
        assertTrue(AppHost.waitFor(() -> activity.getViewModel().getRoom().getLocalParticipant().getTrackPublication(Track.Source.CAMERA) != null, 3000));

        // A second party joins the same stream as another user. Its add_comment event must reach
        // the streamer's chat list as the list's first item.
        LiveSupport.Party viewer = new LiveSupport.Party(LiveSupport.other("Bina"), stream);
        viewer.emit("add_comment", "comment", "hello", "name", "Bina");
        RecyclerView comments = activity.findViewById(R.id.chat_recycer_view);
        assertTrue(AppHost.waitFor(() -> comments.getAdapter().getItemCount() == 1, 5000));

        // The streamer's own comment goes out over the socket; an empty one does not.
        EditText box = activity.findViewById(R.id.chat_message);
        // The blank text is sent first. Had it gone out, the server would hold three comments, or
        // the second would not be the welcome text. So a size of 2 with the welcome at index 1,
        // after the viewer's comment at index 0, shows that it was dropped.
        box.setText("   ");
        activity.findViewById(R.id.send_btn).performClick();
        box.setText("welcome");
        activity.findViewById(R.id.send_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.comments(stream).size() == 2, 5000));
        assertEquals("welcome", server.live.comments(stream).get(1));

        // Closing must end the stream on the server and send the viewer a livestreamupdate event.
        // Both are awaited in one condition, and then the activity must be finishing.
        activity.findViewById(R.id.closeText).performClick();
        assertTrue(AppHost.waitFor(() -> "ended".equals(server.live.status(stream)) && viewer.got("livestreamupdate"), 5000));
        assertTrue(activity.isFinishing());
        viewer.close();
    }

    @Test
    public void theStreamerSeesWhoIsWatching() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User me = LiveSupport.signIn("Ganga");
        GoLiveActivity activity = goLive(server, me);
        // Waits for the LIVE label, so the stream's answer is in before the viewer joins and the
        // list is opened.
        awaitLive(activity);
        LiveSupport.Party viewer = new LiveSupport.Party(LiveSupport.other("Dev"), server.live.streamOf(me.id));
        // Tracking of Compose text nodes starts before the click, so the viewer list drawn by
        // view_users can be searched for the viewer's name.
        ComposeNodes.track();
        activity.findViewById(R.id.view_users).performClick();
        // The failure message carries every tracked text, which shows what the list drew instead.
        assertTrue(String.valueOf(ComposeNodes.texts()), AppHost.waitForClock(() -> ComposeNodes.has("Dev"), 5000));
        viewer.close();
    }

    @Test
    public void thePaymentSettingsMakeViewersPay() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User me = LiveSupport.signIn("Om");
        // The fees are set before going live, so this test starts the activity itself rather than
        // through goLive.
        GoLiveActivity activity = (GoLiveActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GoLiveActivity.class));
        activity.findViewById(R.id.setting_btn).performClick();
        // The settings sheet is a DialogFragment tagged BottomSheetAction that appears after the
        // click; its dialog holds the fields.
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomSheetAction") != null, 3000));
        android.app.Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomSheetAction")).requireDialog();
        // Pay to view 25; the participation fee left empty reads as free.
        ((EditText) sheet.findViewById(R.id.payToView).findViewById(R.id.amount_view)).setText("25");
        ((EditText) sheet.findViewById(R.id.pay_to_participate).findViewById(R.id.amount_view)).setText("");
        // actionLayout closes the settings. The amounts then go out with the stream created by the
        // next click.
        sheet.findViewById(R.id.actionLayout).performClick();

        activity.findViewById(R.id.go_live_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.streamOf(me.id) != null, 8000));
        String stream = server.live.streamOf(me.id);
        // The settings are read through Number, so any numeric type compares by its int value: 25
        // for viewAmount, and 0 for jointAmount from the empty field.
        assertEquals(25, ((Number) server.live.settings(stream).get("viewAmount")).intValue());
        assertEquals(0, ((Number) server.live.settings(stream).get("jointAmount")).intValue());
        awaitLive(activity);
    }

    @Test
    public void aScheduledStreamFeaturesTheChosenProduct() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User me = LiveSupport.signIn("Prem");
        // A product of the streamer's own, so it is the one item the product picker lists.
        String lamp = server.shop.addProduct(me.id, null, "Brass lamp", 900, 3);
        GoLiveActivity activity = (GoLiveActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), GoLiveActivity.class));
        activity.findViewById(R.id.setting_btn).performClick();
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("BottomSheetAction") != null, 3000));
        android.app.Dialog sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BottomSheetAction")).requireDialog();

        // Scheduled for tomorrow, at the time shown.
        View schedule = (View) sheet.findViewById(R.id.calender_view_constraint).getParent();
        ((CompoundButton) schedule.findViewById(R.id.switchBtn)).setChecked(true);
        // The schedule switch above and the product switch below share the id switchBtn. Each is
        // therefore looked up inside the parent of a view that only its own row has. The date view
        // opens a platform DatePickerDialog, which is read back through ShadowDialog.
        sheet.findViewById(R.id.date_view).performClick();
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog, 3000));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.add rolls over month and year ends, so tomorrow is valid even on a month's last
        // day. updateDate takes the zero-based month just as Calendar gives it.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // OK confirms the date; waiting for the picker to close shows that the choice was taken.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> !picker.isShowing(), 3000));

        // The featured product, picked from the streamer's own.
        View feature = (View) sheet.findViewById(R.id.bottom_views).getParent();
        ((CompoundButton) feature.findViewById(R.id.switchBtn)).setChecked(true);
        sheet.findViewById(R.id.select_a_product).performClick();
        assertTrue(AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("SelectProduct") != null, 3000));
        android.app.Dialog products = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectProduct")).requireDialog();
        RecyclerView list = products.findViewById(R.id.showProduct);
        // The list is laid out through AppHost before its children are counted; the one child is
        // the streamer's single product.
        assertTrue(AppHost.waitFor(() -> AppHost.laidOut(list).getChildCount() == 1, 5000));
        list.getChildAt(0).performClick();
        assertTrue(AppHost.waitFor(() -> !products.isShowing(), 3000));
        sheet.findViewById(R.id.actionLayout).performClick();

        activity.findViewById(R.id.go_live_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.streamOf(me.id) != null, 8000));
        String stream = server.live.streamOf(me.id);
        // With a date set ahead, the server records the stream as scheduled rather than live, and
        // its settings carry the chosen product's id.
        assertEquals("scheduled", server.live.status(stream));
        assertEquals(lamp, server.live.settings(stream).get("productId"));
        awaitLive(activity);
    }

    /** Explore's Shop tile starts ShopsActivity; the go-live button there is a vendor's. */
    private android.app.Activity shops(LiveSupport.User me) throws Exception {
        // The enableShop flag is set before the activity starts, so the screen starts with it
        // already in the preferences.
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableShop", true);
        android.app.Activity shop = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), ShopsActivity.class));
        // The profile's answer has come in once the shop has stored it.
        assertTrue(AppHost.waitFor(() -> SharedPref.read("profile_data", "").contains(me.id), 8000));
        return shop;
    }

    @Test
    public void aVendorGoesLiveFromTheShops() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User me = LiveSupport.signIn("Hari");
        // The stub server marks this phone as a vendor before the shop loads the profile.
        server.connect.makeVendor(me.phone);
        android.app.Activity shop = shops(me);
        View button = shop.findViewById(R.id.go_live_shop);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // Robolectric only records the started intent. The test checks its class and that vendorId
        // carries this user's id, then starts it by hand.
        Intent started = shadowOf(shop).getNextStartedActivity();
        assertEquals(GoLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(me.id, started.getStringExtra("vendorId"));
        GoLiveActivity activity = (GoLiveActivity) AppHost.start(started);
        activity.findViewById(R.id.go_live_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.streamOf(me.id) != null, 8000));
        assertEquals("live", server.live.status(server.live.streamOf(me.id)));
        awaitLive(activity);
    }

    @Test
    public void aPlainUsersShopHasNoGoLiveButton() throws Exception {
        // The server is made, but no vendor is added, so the button must be GONE.
        LiveSupport.server();
        android.app.Activity shop = shops(LiveSupport.signIn("Gita"));
        assertEquals(View.GONE, shop.findViewById(R.id.go_live_shop).getVisibility());
    }

    /**
     * Depth-first search of each manager's fragments and their child managers, since the lifestyle
     * screen may sit inside another fragment. Returns null when no manager holds one.
     */
    private static LifestyleFragmentNew lifestyle(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof LifestyleFragmentNew) return (LifestyleFragmentNew) f;
            LifestyleFragmentNew inner = lifestyle(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void theLifestyleTabsLiveButtonOpensGoLive() throws Exception {
        LiveSupport.signIn("Sita");
        // WorkManager as the manifest's androidx.startup provider starts it on a device (Robolectric runs no providers).
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setDefaultProcessName(RuntimeEnvironment.getApplication().getPackageName()).build()));
        HomeActivity home = (HomeActivity) AppHost.start(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("vendorIntentId", "-1"));
        // The fragment is looked up afresh on each poll because it is added after home starts. Its
        // view must exist before the icon inside it can be clicked.
        assertTrue(AppHost.waitForClock(() -> lifestyle(home.getSupportFragmentManager()) != null
                && lifestyle(home.getSupportFragmentManager()).getView() != null, 5000));
        lifestyle(home.getSupportFragmentManager()).requireView().findViewById(R.id.viewLiveIcon).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GoLiveActivity.class.getName(), started.getComponent().getClassName());
        // Starting the recorded intent shows that GoLiveActivity opens, and stays open, for a
        // signed-in user who has not gone live.
        assertFalse(AppHost.start(started).isFinishing());
    }
}
