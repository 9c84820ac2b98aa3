package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.sticker.StickerDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The sticker store: a free set of another user's is taken from its detail screen. */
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
        String set = server.chats.giveStickers(bina.token, "Waves", "api/v2/file/wave1");
        ChatUser.create(server, "Asha").signIn();
        // the store's list opens a set with the set itself as JSON under "product"
        Activity detail = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), StickerDetailActivity.class)
                .putExtra("product", "{\"_id\":\"" + set + "\"}"));
        TextView name = detail.findViewById(R.id.stickerName);
        assertTrue(AppHost.waitFor(() -> "Waves".contentEquals(name.getText()), 10000));

        TextView get = detail.findViewById(R.id.buySticker);
        get.performClick();
        assertTrue(AppHost.waitFor(() -> "Downloaded".contentEquals(get.getText()), 10000));
    }
}
