package com.bribevan.nimbuzz.livestreams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.livestreams.api.Status;
import com.bribevan.nimbuzz.livestreams.ui.gifts.GiftsViewModel;
import com.bribevan.nimbuzz.livestreams.ui.livescreen.LiveUserFragments;
import com.bribevan.nimbuzz.livestreams.ui.viewlive.ViewLiveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        LiveSupport.goLive(LiveSupport.other("Kiran"), "{}");
        LiveSupport.Party host = new LiveSupport.Party(streamer, stream);
        LiveSupport.signIn("Laxmi");

        // As GcmMessageHandler opens a push of type 1111.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), ViewLiveActivity.class).putExtra("STREAM_ID", stream);
        ViewLiveActivity activity = (ViewLiveActivity) AppHost.start(push);
        ViewPager2 pager = activity.findViewById(R.id.liveUserList);
        assertTrue(AppHost.waitFor(() -> pager.getAdapter().getItemCount() >= 2
                && activity.getSupportFragmentManager().findFragmentByTag("f0") != null, 8000));
        assertEquals(stream, activity.getLocalList().get(0).getStreamID());

        View page = ((Fragment) activity.getSupportFragmentManager().findFragmentByTag("f0")).requireView();
        host.emit("add_comment", "comment", "namaste", "name", "Jamuna");
        RecyclerView comments = page.findViewById(R.id.chat_recycer_view);
        assertTrue(AppHost.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1, 5000));

        EditText box = page.findViewById(R.id.chat_message);
        box.setText("  ");
        page.findViewById(R.id.send_btn).performClick();
        box.setText("hello");
        page.findViewById(R.id.send_btn).performClick();
        assertTrue(AppHost.waitFor(() -> server.live.comments(stream).size() == 2, 5000));
        assertEquals("hello", server.live.comments(stream).get(1));

        // The mic button mutes: the microphone stays off.
        LiveUserFragments first = (LiveUserFragments) activity.getSupportFragmentManager().findFragmentByTag("f0");
        page.findViewById(R.id.mic_btn).performClick();
        AppHost.waitFor(() -> false, 300);
        assertEquals(Boolean.FALSE, first.getViewModel$nimbuzz().getMicEnabled().getValue());
        host.close();
    }

    @Test
    public void aGiftCostsTheViewerItsNimbucks() throws Exception {
        StubServer server = LiveSupport.server();
        LiveSupport.User streamer = LiveSupport.other("Manju");
        String stream = LiveSupport.goLive(streamer, "{}");
        LiveSupport.User me = LiveSupport.signIn("Nabin");
        GiftsViewModel gifts = new GiftsViewModel.ViewModelFactory(RuntimeEnvironment.getApplication()).create(GiftsViewModel.class);
        HashMap<String, Object> gift = new HashMap<>();
        gift.put("stream", stream);
        gift.put("user", streamer.id);
        gift.put("gift", "gift-rose");

        gifts.postGift(gift);
        assertTrue(AppHost.waitFor(() -> gifts.getPostGiftData().getValue() != null
                && gifts.getPostGiftData().getValue().getStatus() != Status.LOADING, 5000));
        assertEquals("INSUFFICIENT_NIMBUCKS", gifts.getPostGiftData().getValue().getData().get("status").getAsString());

        server.live.setNimbucks(me.id, 15);
        gifts.postGift(gift);
        assertTrue(AppHost.waitFor(() -> server.live.nimbucks(streamer.id) == 10, 5000));
        assertEquals(5, server.live.nimbucks(me.id));
    }
}
