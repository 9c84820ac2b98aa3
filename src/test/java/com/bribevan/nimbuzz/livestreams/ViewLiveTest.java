/*
 * Tests watching live streams through ViewLiveActivity, and the streamer's own LiveUserActivity,
 * against the stub server. The streamers are set up first with LiveSupport.other and goLive, and
 * the viewer signs in last, so the screens run as that viewer. ViewLiveActivity shows the streams
 * in a ViewPager2; its pages are looked up by the tags "f0", "f1" and so on, which
 * FragmentStateAdapter assigns by position. Server state such as comments, viewers and nimbucks is
 * read through StubServer or LiveSupport.call. Members ending in $nimbuzz are Kotlin internal
 * members, whose JVM names carry that module suffix, called from Java.
 */
package com.bribevan.nimbuzz.livestreams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.ShopsDetailActivity;
import com.bribevan.nimbuzz.livestreams.api.Status;
import com.bribevan.nimbuzz.livestreams.models.CreateLiveStream;
import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftsViewModel;
import com.bribevan.nimbuzz.livestreams.ui.livescreen.LiveUserActivity;
import com.bribevan.nimbuzz.livestreams.ui.livescreen.LiveUserFragments;
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.livekit.android.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;

import stubserver.StubServer;

/** Watching a live stream from a push (type 1111): the stream's page, its comments, gifts. */
@RunWith(RobolectricTestRunner.class)
public class ViewLiveTest {

    @Test
    public void thePushedStreamOpensFirstAndTakesComments() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User streamer = LiveSupport.other("Jamuna");
        String stream = LiveSupport.goLive(streamer, "{}");
        // A second live stream gives the pager at least two pages, so the test shows the pushed
        // stream is put first rather than being first by chance.
        LiveSupport.goLive(LiveSupport.other("Kiran"), "{}");
        // Party lets the test act as the streamer inside the stream: it emits events to the
        // viewers and later closes the stream.
        LiveSupport.Party host = new LiveSupport.Party(streamer, stream);
        LiveSupport.signIn("Laxmi");

        // As GcmMessageHandler opens a push of type 1111.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ViewLiveActivity.class).putExtra("STREAM_ID", stream);
        ViewLiveActivity activity = (ViewLiveActivity) AppHost.start(push);
        ViewPager2 pager = activity.findViewById(R.id.liveUserList);
        // "f0" is the fragment at position 0; the wait needs both the list loaded and that page
        // created.
        assertTrue(AppHost.waitFor(() -> pager.getAdapter().getItemCount() >= 2
                && activity.getSupportFragmentManager().findFragmentByTag("f0") != null, 8000));
        // getLocalList holds the streams in pager order, so entry 0 is the page at position 0.
        assertEquals(stream, activity.getLocalList().get(0).getStreamID());

        View page = ((Fragment) activity.getSupportFragmentManager().findFragmentByTag("f0")).requireView();
        // emit takes alternating keys and values; one comment from the streamer means the list
        // below should hold exactly 1 row.
        host.emit("add_comment", "comment", "namaste", "name", "Jamuna");
        RecyclerView comments = page.findViewById(R.id.chat_recycer_view);
        assertTrue(AppHost.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1, 5000));

        EditText box = page.findViewById(R.id.chat_message);
        // A message of only spaces is sent first; the server count below shows it was dropped.
        box.setText("  ");
        page.findViewById(R.id.send_btn).performClick();
        box.setText("hello");
        page.findViewById(R.id.send_btn).performClick();
        // Two comments on the server are the streamer's and "hello", in that order, so index 1 is
        // the viewer's message and the blank one added nothing.
        assertTrue(AppHost.waitFor(() -> server.live.comments(stream).size() == 2, 5000));
        assertEquals("hello", server.live.comments(stream).get(1));

        // The mic button mutes: the microphone stays off.
        LiveUserFragments first = (LiveUserFragments) activity.getSupportFragmentManager().findFragmentByTag("f0");
        page.findViewById(R.id.mic_btn).performClick();
        // The condition is never true, so this just lets 300 ms pass for the mute to take effect;
        // the result is ignored.
        AppHost.waitFor(() -> false, 300);
        assertEquals(Boolean.FALSE, first.getViewModel$nimbuzz().getMicEnabled().getValue());
        host.close();
        // The streamer leaving ends the stream: wait for the viewer's socket to hear it, so it doesn't land in a later test.
        assertTrue(AppHost.waitFor(() -> first.getSocket$nimbuzz().getLiveStreamObserver().getValue() != null
                && "ended".equals(first.getSocket$nimbuzz().getLiveStreamObserver().getValue().getStatus()), 5000));
    }

    @Test
    public void aGiftCostsTheViewerItsNimbucks() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User streamer = LiveSupport.other("Manju");
        String stream = LiveSupport.goLive(streamer, "{}");
        LiveSupport.User me = LiveSupport.signIn("Nabin");
        // The ViewModel is made straight from its factory, without an activity, so the gift call
        // can be tested on its own.
        GiftsViewModel gifts = new GiftsViewModel.ViewModelFactory(RuntimeEnvironment.getApplication()).create(GiftsViewModel.class);
        HashMap<String, Object> gift = new HashMap<>();
        gift.put("stream", stream);
        gift.put("user", streamer.id);
        // The keys are the ones postGift sends: the stream, the streamer receiving the gift, and
        // the gift id.
        gift.put("gift", "gift-rose");

        gifts.postGift(gift);
        // postGift first publishes a LOADING status, so the wait is for a status other than
        // LOADING, meaning the answer has arrived.
        assertTrue(AppHost.waitFor(() -> gifts.getPostGiftData().getValue() != null
                && gifts.getPostGiftData().getValue().getStatus() != Status.LOADING, 5000));
        // Before any balance is set, the server's refusal comes back in the data object's "status"
        // field.
        assertEquals("INSUFFICIENT_NIMBUCKS", gifts.getPostGiftData().getValue().getData().get("status").getAsString());

        // With 15 set, the gift goes through: the viewer's balance goes from 15 to 5 and the
        // streamer's reaches 10, so the gift moves 10 nimbucks.
        server.live.setNimbucks(me.id, 15);
        gifts.postGift(gift);
        assertTrue(AppHost.waitFor(() -> server.live.nimbucks(streamer.id) == 10, 5000));
        assertEquals(5, server.live.nimbucks(me.id));
    }

    /**
     * Asks the server for the stream's viewers and checks whether the JSON text contains the
     * user's id; it is a substring match on the whole answer.
     */
    private static boolean watches(String stream, LiveSupport.User user) throws Exception {
        return LiveSupport.call("GET", "api/v3/livestream/" + stream + "/viewers", user, null).toString().contains(user.id);
    }

    @Test
    public void swipingUpOpensTheNextStreamAsItsViewer() throws Exception {
        LiveSupport.User first = LiveSupport.other("Ojaswi");
        String opened = LiveSupport.goLive(first, "{}");
        String next = LiveSupport.goLive(LiveSupport.other("Pabitra"), "{}");
        LiveSupport.User me = LiveSupport.signIn("Rabin");
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ViewLiveActivity.class).putExtra("STREAM_ID", opened);
        ViewLiveActivity activity = (ViewLiveActivity) AppHost.start(push);
        ViewPager2 pager = activity.findViewById(R.id.liveUserList);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter().getItemCount() >= 2
                && activity.getSupportFragmentManager().findFragmentByTag("f0") != null, 8000));
        // waitFor's condition cannot throw checked exceptions, so a failed call counts as "not
        // yet" and polling goes on.
        assertTrue(AppHost.waitFor(() -> { try { return watches(opened, me); } catch (Exception e) { return false; } }, 8000));
        assertEquals(next, activity.getLocalList().get(1).getStreamID());
        // Checked before the swipe: being on the server's viewer list for the next stream must
        // come from moving to its page.
        assertFalse(watches(next, me));

        // Moving to page 1 stands in for the swipe up.
        pager.setCurrentItem(1);
        assertTrue(AppHost.waitFor(() -> { try { return watches(next, me); } catch (Exception e) { return false; } }, 8000));
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aLiveVendorsProductPageOpensTheVendorsStream() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User vendor = LiveSupport.other("Tara");
        String stream = LiveSupport.goLive(vendor, "{}");
        LiveSupport.goLive(LiveSupport.other("Uma"), "{}");
        LiveSupport.User me = LiveSupport.signIn("Vivek");
        String shawl = server.shop.addProduct(vendor.id, null, "Pashmina shawl", 500, 2);
        Intent product = new Intent(RuntimeEnvironment.getApplication(), ShopsDetailActivity.class)
                .putExtra("product", "{\"_id\":\"" + shawl + "\",\"addedBy\":\"" + vendor.id + "\",\"sellerName\":\"Tara\"}");
        ShopsDetailActivity detail = (ShopsDetailActivity) AppHost.start(product);
        detail.findViewById(R.id.liveIcon).performClick();
        // getNextStartedActivity takes the intent the live icon started, and it is then launched
        // for real below.
        Intent watch = shadowOf(detail).getNextStartedActivity();
        assertEquals(ViewLiveActivity.class.getName(), watch.getComponent().getClassName());

        ViewLiveActivity activity = (ViewLiveActivity) AppHost.start(watch);
        ViewPager2 pager = activity.findViewById(R.id.liveUserList);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter().getItemCount() > 0
                && activity.getSupportFragmentManager().findFragmentByTag("f0") != null, 8000));
        // The first page's "streamId" argument must be the vendor's stream, not the other one that
        // is also live.
        assertEquals(stream, activity.getSupportFragmentManager().findFragmentByTag("f0").requireArguments().getString("streamId"));
        assertTrue(AppHost.waitFor(() -> { try { return watches(stream, me); } catch (Exception e) { return false; } }, 8000));
    }

    /** A stream's own screen (LiveUserActivity): sent to the background and brought back, it is in its room again. */
    @Test
    public void theLiveScreenIsInItsRoomAgainOnReturn() throws Exception {
        String stream = LiveSupport.goLive(LiveSupport.other("Wangmo"), "{}");
        LiveSupport.User me = LiveSupport.signIn("Yamuna");
        // The stream's details come from the stream list endpoint; the first element of "data" is
        // this stream.
        JsonObject live = LiveSupport.call("GET", "api/v3/livestream?stream_id=" + stream, me, null).getAsJsonArray("data").get(0).getAsJsonObject();
        Bundle bundle = new Bundle();
        bundle.putString("streamUrl", live.get("streamUrl").getAsString());
        bundle.putString("streamId", stream);
        bundle.putString("streamToken", live.get("token").getAsString());
        // The same JSON is also converted to CreateLiveStream and passed as a Serializable, next
        // to the url, id and token strings, inside the "bundle" extra.
        bundle.putSerializable("className", new Gson().fromJson(live, CreateLiveStream.class));
        ActivityController<LiveUserActivity> screen = Robolectric.buildActivity(LiveUserActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LiveUserActivity.class).putExtra("bundle", bundle)).setup();
        // The Room is taken before the lifecycle cycle, so the second wait checks that this same
        // room object connects again.
        Room room = screen.get().getViewModel$nimbuzz().getRoom();
        assertTrue(AppHost.waitFor(() -> room.getState() == Room.State.CONNECTED, 5000));
        screen.pause().stop().restart().resume();
        assertTrue(AppHost.waitFor(() -> room.getState() == Room.State.CONNECTED, 5000));
        // Takes the screen through to destroy, so its lifecycle is finished before the test ends.
        screen.pause().stop().destroy();
    }
}
