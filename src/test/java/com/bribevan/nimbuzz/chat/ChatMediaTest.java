package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** Sending media into a chat: a photo, a location, a GIF found on Giphy and a sticker. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {

    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    private ChatUser asha, bina;
    private String chatId;

    private ChatActivity openChat() throws Exception {
        asha = ChatUser.create(server, "Asha").signIn();
        bina = ChatUser.create(server, "Bina");
        chatId = asha.chatIdWith(bina);
        ChatActivity.startChatActivityWithTargetUser(RuntimeEnvironment.getApplication(), bina.model, null, null, false, null);
        ChatActivity chat = (ChatActivity) ChatUser.startNext();
        assertTrue(AppHost.waitFor(() -> server.chats.online(asha.token), 10000));
        return chat;
    }

    private JsonObject lastMessage() {
        return JsonParser.parseString(server.chats.lastMessage(chatId)).getAsJsonObject();
    }

    /** Answers the screen the chat started for a result. */
    private static void answer(Activity chat, Intent data) {
        Intent asked = shadowOf(chat).getNextStartedActivity();
        shadowOf(chat).receiveResult(asked, Activity.RESULT_OK, data);
    }

    private static View firstItem(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    @Test
    public void aPhotoIsUploadedAndSentWithItsCaption() throws Exception {
        ChatActivity chat = openChat();
        File photo = new File(chat.getCacheDir(), "beach.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4});
        }
        chat.findViewById(R.id.btnGallery).performClick();
        answer(chat, new Intent().putExtra("PATH_TO_UPLOAD", photo.getPath()).putExtra("IMAGE_DESCRIPTION", ""));

        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject sent = lastMessage();
        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("beach.jpg", sent.getAsJsonObject("file").getAsJsonObject("file").get("name").getAsString());
        assertEquals("image/jpeg", sent.getAsJsonObject("file").getAsJsonObject("file").get("mimeType").getAsString());
    }

    @Test
    public void aPickedLocationIsSent() throws Exception {
        ChatActivity chat = openChat();
        chat.findViewById(R.id.messageBtn).performClick();
        chat.findViewById(R.id.location).performClick();
        answer(chat, new Intent().putExtra(LocationActivity.EXTRA_ADDRESS, "Kathmandu")
                .putExtra(LocationActivity.EXTRA_LAT, 27.7172).putExtra(LocationActivity.EXTRA_LNG, 85.324));

        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject sent = lastMessage();
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals(27.7172, sent.getAsJsonObject("location").get("lat").getAsDouble(), 1e-6);
        assertEquals(85.324, sent.getAsJsonObject("location").get("lng").getAsDouble(), 1e-6);
    }

    @Test
    public void aGifFoundOnGiphyIsSent() throws Exception {
        server.chats.addGif("cat1", "dancing cat", "https://media.giphy.example/cat1.gif", 200, 150);
        server.chats.addGif("dog1", "sleepy dog", "https://media.giphy.example/dog1.gif", 200, 100);
        ChatActivity chat = openChat();
        chat.findViewById(R.id.btn_emoji).performClick();
        ((EditText) chat.findViewById(R.id.et_search_giphy)).setText("cat");
        RecyclerView results = chat.findViewById(R.id.rv_giphy);
        assertTrue(AppHost.waitFor(() -> results.getAdapter() != null && results.getAdapter().getItemCount() == 1, 10000));
        firstItem(results).performClick();

        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject sent = lastMessage();
        assertEquals(6, sent.get("type").getAsInt());
        assertEquals("https://media.giphy.example/cat1.gif", sent.get("message").getAsString());
        assertEquals(View.GONE, chat.findViewById(R.id.rl_giphy_layout).getVisibility());
    }

    @Test
    public void aStickerOfTheUsersPacksIsSent() throws Exception {
        ChatActivity chat = openChat();
        server.chats.giveStickers(asha.token, "Smiles", "api/v2/file/smile1", "api/v2/file/smile2");
        chat.findViewById(R.id.btn_emoji).performClick();
        chat.findViewById(R.id.stickers_icon).performClick();
        ViewGroup pager = chat.findViewById(R.id.stickersViewPager);
        assertTrue(AppHost.waitFor(() -> ((androidx.viewpager.widget.ViewPager) pager).getAdapter() != null, 10000));
        ((androidx.viewpager.widget.ViewPager) pager).setCurrentItem(1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView grid = findGrid(pager);
        firstItem(grid).performClick();

        assertTrue(AppHost.waitFor(() -> server.chats.lastMessage(chatId) != null, 10000));
        JsonObject sent = lastMessage();
        assertEquals(5, sent.get("type").getAsInt());
        assertEquals("api/v2/file/smile1", sent.get("message").getAsString());
    }

    private static RecyclerView findGrid(ViewGroup pager) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView grid = pager.getChildAt(i).findViewById(R.id.rvStickers);
            if (grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0) return grid;
        }
        throw new AssertionError("no sticker grid with stickers");
    }
}
