package com.bribevan.nimbuzz.showtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chat.chat_video.ChatVideoActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.ActivityPaperView;
import com.bribevan.nimbuzz.showtime.ui.activity.PlayerActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;
import com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet.PaymentBottomSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import stubserver.ShowtimeApi;

/** A video's page: details, playing, and what stays locked until it is paid for. */
@RunWith(RobolectricTestRunner.class)
public class ShowtimeVideoTest extends ShowtimeTestBase {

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
        page.findViewById(R.id.playVideo).performClick();
        Intent play = started(page);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("RealVideo", play.getStringExtra("isTrailer"));

        PlayerActivity player = (PlayerActivity) AppHost.start(play);
        ExoPlayer exo = (ExoPlayer) ((com.google.android.exoplayer2.ui.PlayerView) player.findViewById(R.id.video_viewer)).getPlayer();
        String uri = exo.getCurrentMediaItem().localConfiguration.uri.toString();
        assertTrue(uri, uri.startsWith(server.baseUrl() + "/media.service.example/videos/101"));
        // and its file plays to the end
        assertTrue(waitFor(() -> exo.getPlaybackState() == Player.STATE_ENDED || exo.getPlayerError() != null));
        assertNull(exo.getPlayerError());
    }

    @Test
    public void anUnknownVideoShowsTheServersMessage() throws Exception {
        Intent intent = intent(VideoPageActivity.class);
        intent.putExtra("videoId", "999");
        VideoPageActivity page = (VideoPageActivity) AppHost.start(intent);
        assertTrue(waitFor(() -> "Video not found.".equals(lastToast())));
        page.findViewById(R.id.playVideo).performClick();
        assertNull(started(page));
    }

    @Test
    public void aPremiumVideoOpensThePlansUntilTheUserSubscribes() throws Exception {
        VideoPageActivity page = page(ShowtimeApi.PREMIUM_VIDEO);
        page.findViewById(R.id.playVideo).performClick();
        AppHost.waitFor(() -> false, 200);
        assertNull(started(page));
        boolean sheet = false;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) sheet |= f instanceof PaymentBottomSheet;
        assertTrue(sheet);

        showtime.subscribe(phone, ShowtimeApi.SAATHI);
        VideoPageActivity again = page(ShowtimeApi.PREMIUM_VIDEO);
        again.findViewById(R.id.playVideo).performClick();
        assertEquals(PlayerActivity.class.getName(), started(again).getComponent().getClassName());
    }

    @Test
    public void payPerViewIsPaidFromTheBalanceOnly() throws Exception {
        VideoPageActivity page = page(ShowtimeApi.PPV_VIDEO);
        page.findViewById(R.id.playVideo).performClick();
        Intent paper = started(page);
        assertEquals(ActivityPaperView.class.getName(), paper.getComponent().getClassName());

        ActivityPaperView pay = (ActivityPaperView) AppHost.start(paper);
        assertEquals("NPR 250.0", text(pay, R.id.txt_amount));
        ((CheckBox) pay.findViewById(R.id.payWithNimbucks)).setChecked(true);
        View choose = null;
        ViewGroup frame = pay.findViewById(R.id.frame);
        for (int i = 0; i < frame.getChildCount(); i++) {
            if (frame.getChildAt(i) instanceof Button) choose = frame.getChildAt(i);
        }
        choose.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(waitFor(() -> "Insufficient balance.".equals(lastToast())));
        assertNull(started(pay));
        assertFalse(showtime.bought(phone, ShowtimeApi.PPV_VIDEO));

        showtime.fund(phone, 300);
        choose.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rightButton).performClick();
        assertTrue(waitFor(pay::isFinishing));
        Intent watch = started(pay);
        assertEquals(ChatVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals(ShowtimeApi.PPV_VIDEO, watch.getStringExtra("videoId"));
        assertTrue(showtime.bought(phone, ShowtimeApi.PPV_VIDEO));
        assertEquals(50, showtime.balance(phone), 0.001);
    }
}
