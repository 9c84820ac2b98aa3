/*
 * Drives ChatActivity against a stub server to check message traffic. Each test signs one user in,
 * opens a chat with a second user through openChat, and waits until the server sees the first user
 * online. It then either types into the send box or stores pending messages in the database first.
 * It checks what reached the server through server.chats.texts, which holds encrypted text that
 * Cryptor decrypts. The helpers shows and stored read back what the open chat displays and what
 * the database holds.
 */
package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Sending and receiving chat messages: the socket, the database and the offline resend. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {

    private final StubServer server = AppHost.server();

    @After
    public void tearDown() throws Exception {
        ChatUser.reset();
    }

    private static ChatActivity openChat(ChatUser with) throws Exception {
        ChatActivity.startChatActivityWithTargetUser(RuntimeEnvironment.getApplication(), with.model, null, null, false, null);
        return (ChatActivity) ChatUser.startNext();
    }

    private static boolean shows(ChatActivity chat, String messageId) {
        // Matches on server message ids in the adapter's data, so no layout pass is needed to find
        // a message.
        for (Message m : ((com.bribevan.nimbuzz.adapters.MessageRecyclerViewAdapter) chat.rvMessages.getAdapter()).getData()) {
            if (messageId.equals(m._id)) return true;
        }
        return false;
    }

    private static List<Message> stored(String chatId) {
        List<Message> out = new ArrayList<>();
        boolean[] done = {false};
        DBMessage.getAllMessagesFromRoomIdAsync(chatId, messages -> {
            out.addAll(messages);
            done[0] = true;
        });
        // The waitFor result is ignored, so on timeout the method returns whatever arrived,
        // possibly nothing. Callers such as the check at 326 poll stored() again until the size
        // matches.
        AppHost.waitFor(() -> done[0], 5000);
        return out;
    }

    @Test
    public void aTextGoesOutOverTheSocketAndTheReplyComesBackSeenAndStored() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        String chatId = asha.chatIdWith(bina);
        ChatActivity chat = openChat(bina);
        // Typing only starts once the socket login has reached the server, so the send goes over a
        // live connection.
        assertTrue(AppHost.waitFor(() -> server.chats.online(asha.token), 10000));

        ((EditText) chat.findViewById(R.id.etMessage)).setText("Namaste");
        chat.findViewById(R.id.btnSend).performClick();
        assertTrue(AppHost.waitFor(() -> server.chats.texts(chatId).size() == 1, 10000));
        // The server keeps the ciphertext, and decrypting it with the same Cryptor instance must
        // give back the typed text.
        assertEquals("Namaste", Cryptor.getInstance().decryptString(server.chats.texts(chatId).get(0)));

        // send returns the id of Bina's message, and both shows() and the seen and delivered
        // checks look for that id.
        String reply = server.chats.send(bina.token, chatId, Cryptor.getInstance().encryptString("Hello Asha"));
        assertTrue(AppHost.waitFor(() -> shows(chat, reply), 10000));
        // the open chat reports Bina's message delivered and seen
        assertTrue(AppHost.waitFor(() -> server.chats.seen(reply, asha.model._id), 10000));
        // Delivery is checked once, right after seen is reported, so the test expects delivery to
        // be reported no later than seen.
        assertTrue(server.chats.delivered(reply, asha.model._id));

        // both are kept in the database with their server ids
        assertTrue(AppHost.waitFor(() -> stored(chatId).size() == 2, 5000));
        // Every stored row, the sent one and the received one, must carry a server id.
        for (Message m : stored(chatId)) assertTrue(m._id != null);
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        ChatActivity chat = openChat(bina);
        AppHost.waitFor(() -> server.chats.online(asha.token), 10000);

        ((EditText) chat.findViewById(R.id.etMessage)).setText("   ");
        chat.findViewById(R.id.btnSend).performClick();
        // A condition that is never true turns waitFor into a fixed one-second pause, giving a
        // wrongly sent whitespace message time to arrive before the empty check.
        AppHost.waitFor(() -> false, 1000);
        assertTrue(server.chats.texts(asha.chatIdWith(bina)).isEmpty());
    }

    /** A message that failed is sent again when the app comes back; one the user cancelled is not. */
    @Test
    public void failedMessagesAreResentWhenTheAppComesBack() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        String chatId = asha.chatIdWith(bina);
        // The two rows differ only in text and status, and only the status 3 row is expected to
        // reach the server.
        Message failed = pending(chatId, "sent later", 3);
        Message cancelled = pending(chatId, "cancelled", 4);
        boolean[] saved = {false};
        List<Message> both = new ArrayList<>();
        both.add(failed);
        both.add(cancelled);
        DBMessage.saveMessagesAsync(both, () -> saved[0] = true);
        assertTrue(AppHost.waitFor(() -> saved[0], 5000));

        Activity chat = openChat(bina);
        // Exactly one text must arrive, and it must decrypt to "sent later", so the status 4 row
        // stays unsent.
        assertTrue(AppHost.waitFor(() -> server.chats.texts(chatId).size() == 1, 10000));
        assertEquals("sent later", Cryptor.getInstance().decryptString(server.chats.texts(chatId).get(0)));
        assertFalse(chat.isFinishing());
    }

    /** A user who blocked the sender gets nothing: the resend leaves the message unsent. */
    @Test
    public void aBlockedSenderCannotWrite() throws Exception {
        ChatUser asha = ChatUser.create(server, "Asha").signIn();
        ChatUser bina = ChatUser.create(server, "Bina");
        // Bina blocks Asha, so Asha's resend to Bina should be turned away.
        server.chats.block(bina.token, asha.model._id);
        String chatId = asha.chatIdWith(bina);
        boolean[] saved = {false};
        DBMessage.saveMessageAsync(pending(chatId, "hello?", 3), () -> saved[0] = true);
        assertTrue(AppHost.waitFor(() -> saved[0], 5000));

        openChat(bina);
        // The result is ignored; this only gives a resend up to three seconds to happen before
        // checking that none arrived.
        AppHost.waitFor(() -> !server.chats.texts(chatId).isEmpty(), 3000);
        assertTrue(server.chats.texts(chatId).isEmpty());
        // The stored row still has no server id, so it stays unsent.
        assertTrue(stored(chatId).get(0)._id == null);
    }

    private static Message pending(String chatId, String text, int status) {
        Message m = new Message();
        m.fillMessageForSend(com.bribevan.nimbuzz.singletons.UserSingleton.getInstance().generateChatUserModel(chatId),
                Cryptor.getInstance().encryptString(text), 1, null, null);
        // Status is set after fillMessageForSend, so the stored row carries the caller's status
        // and not the one that call sets.
        m.status = status;
        return m;
    }
}
