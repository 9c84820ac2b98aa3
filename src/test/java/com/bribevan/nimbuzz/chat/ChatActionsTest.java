/*
 * Drives the chat screen under Robolectric against a stub server and checks the long-press message
 * actions end to end. openChat signs one user in, opens a one-to-one chat with a second user, and
 * waits until the server reports the first user online. Tests then post messages as the second
 * user through the server and wait for them to reach the adapter. row lays out the message list so
 * a holder exists, sheet long-presses that row, and choose runs the option with a given label.
 * Results are checked on both sides: in the server's stored messages and in the views or adapter
 * data.
 */
package com.bribevan.nimbuzz.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.AppHost;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.OptionModalOption;
import com.bribevan.nimbuzz.OptionsModalBottomSheet;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.MessageRecyclerViewAdapter;
import com.bribevan.nimbuzz.chat.mention.SocialAutoCompleteTextView;
import com.bribevan.nimbuzz.models.GroupModel;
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

/** What can be done with a message: reply, mention, forward, keep as favourite, delete, vote in a poll and see the voters. */
@RunWith(RobolectricTestRunner.class)
public class ChatActionsTest {

    private final StubServer server = AppHost.server();
    /**
     * openChat sets these, and the mention test sets the users directly. chatId stays null in that
     * test, because JUnit makes a fresh instance per test method.
     */
    private ChatUser asha, bina;
    private String chatId;

    @After
    public void tearDown() throws Exception {
        // @After runs even when a test fails, so ChatUser.reset is called after every test in this
        // class.
        ChatUser.reset();
    }

    /**
     * The order matters. The user signs in before the activity starts, startNext returns the
     * activity just started, and the online wait keeps a test from sending before the chat is
     * connected.
     */
    private ChatActivity openChat() throws Exception {
        asha = ChatUser.create(server, "Asha").signIn();
        bina = ChatUser.create(server, "Bina");
        chatId = asha.chatIdWith(bina);
        ChatActivity.startChatActivityWithTargetUser(RuntimeEnvironment.getApplication(), bina.model, null, null, false, null);
        ChatActivity chat = (ChatActivity) ChatUser.startNext();
        assertTrue(AppHost.waitFor(() -> server.chats.online(asha.token), 10000));
        return chat;
    }

    /**
     * Scans the adapter's current data for the message _id. A result of -1 means the message has
     * not arrived yet, which the waitFor checks rely on.
     */
    private static int indexOf(ChatActivity chat, String messageId) {
        List<Message> data = ((MessageRecyclerViewAdapter) chat.rvMessages.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) if (messageId.equals(data.get(i)._id)) return i;
        return -1;
    }

    /** The row of the message on screen. */
    private static View row(ChatActivity chat, String messageId) {
        // findViewHolderForAdapterPosition only finds holders that a layout pass has bound. The
        // list is therefore measured and laid out explicitly at 1080 by 1920.
        RecyclerView list = chat.rvMessages;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int index = indexOf(chat, messageId);
        // scrollToPosition only records the target position. The second layout pass binds the
        // holder there; without it, a message outside the first screen would have no holder and
        // the assertNotNull below would fail.
        list.scrollToPosition(index);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
        assertNotNull(holder);
        return holder.itemView;
    }

    /** Long-presses the message: the sheet of options it opens. */
    private static OptionsModalBottomSheet sheet(ChatActivity chat, String messageId) {
        // The long-press shows the sheet through the fragment manager, and that transaction is
        // committed asynchronously. Idling the main looper runs the pending transaction so
        // findFragmentByTag can find the sheet.
        row(chat, messageId).findViewById(R.id.parentView).performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (OptionsModalBottomSheet) chat.getSupportFragmentManager().findFragmentByTag("OptionsModalBottomSheet");
    }

    /** Long-presses the message and picks the option with this label from the sheet. */
    private static void choose(ChatActivity chat, String messageId, String label) {
        OptionsModalBottomSheet sheet = sheet(chat, messageId);
        // Options are matched by exact label text, so callers pass the string resource the app
        // itself uses. executeAction runs the option directly instead of clicking its view, and
        // the sheet is then dismissed.
        for (OptionModalOption option : sheet.getOptionModalOptions()) {
            if (option.getOption().equals(label)) {
                option.executeAction();
                sheet.dismiss();
                return;
            }
        }
        // When no label matches, the test fails and the message names the missing label.
        throw new AssertionError("no option " + label);
    }

    /**
     * The server's text count is taken before sending, so the wait succeeds only when exactly one
     * new message has arrived. The id is read from the server's last message, and the method
     * returns once that same id is present in the adapter.
     */
    private String sendAsAsha(ChatActivity chat, String text) {
        int before = server.chats.texts(chatId).size();
        ((EditText) chat.findViewById(R.id.etMessage)).setText(text);
        chat.findViewById(R.id.btnSend).performClick();
        assertTrue(AppHost.waitFor(() -> server.chats.texts(chatId).size() == before + 1, 10000));
        String id = JsonParser.parseString(server.chats.lastMessage(chatId)).getAsJsonObject().get("_id").getAsString();
        assertTrue(AppHost.waitFor(() -> indexOf(chat, id) >= 0, 10000));
        return id;
    }

    /** The server's translation service is unavailable: it is asked in the chosen language, and the message stays as sent, with no translation under it. */
    @Test
    public void aTranslationTheServerCannotMakeLeavesTheMessageAsSent() throws Exception {
        ChatActivity chat = openChat();
        // This sets the language preference that goes with the translation request. The server
        // records each request as language:text, so the wait below looks for "ne:Tea at five?".
        BribevanApp.getEnterpriseSharedPreferences().setCustomString("translation_language", "ne");
        // Messages are posted already encrypted with Cryptor, so the app decrypts them as it would
        // decrypt a peer's message. The final text check relies on this.
        String id = server.chats.send(bina.token, chatId, Cryptor.getInstance().encryptString("Tea at five?"));
        assertTrue(AppHost.waitFor(() -> indexOf(chat, id) >= 0, 10000));
        choose(chat, id, "Translate");
        assertTrue(AppHost.waitFor(() -> server.chats.translationsAsked().contains("ne:Tea at five?"), 10000));
        // the refusal's reply lands
        AppHost.waitFor(() -> false, 300);
        // translatedMessage staying GONE while the original text is still shown proves that no
        // translation was attached to the row.
        assertEquals(View.GONE, row(chat, id).findViewById(R.id.translatedMessage).getVisibility());
        assertTrue(AppHost.showsText(row(chat, id), "Tea at five?"));
    }

    @Test
    public void aReplyCarriesTheMessageItAnswers() throws Exception {
        ChatActivity chat = openChat();
        String question = server.chats.send(bina.token, chatId, Cryptor.getInstance().encryptString("Tea at five?"));
        assertTrue(AppHost.waitFor(() -> indexOf(chat, question) >= 0, 10000));

        // Choosing Reply opens the reply bar. The sent message must then carry the quoted
        // message's id under attributes.replyMessage._id, and the bar must close afterwards.
        choose(chat, question, chat.getString(R.string.reply));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_for_reply).getVisibility());
        sendAsAsha(chat, "Yes!");

        JsonObject reply = JsonParser.parseString(server.chats.lastMessage(chatId)).getAsJsonObject();
        assertEquals(question, reply.getAsJsonObject("attributes").getAsJsonObject("replyMessage").get("_id").getAsString());
        assertEquals(View.GONE, chat.findViewById(R.id.layout_for_reply).getVisibility());
    }

    /** The sender deletes for all: the server marks it deleted and the chat shows it so. */
    @Test
    public void deletingForAllMarksTheMessageDeleted() throws Exception {
        ChatActivity chat = openChat();
        String mine = sendAsAsha(chat, "oops");

        choose(chat, mine, chat.getString(R.string.delete_for_all));
        // Nothing is sent after the deletion, so the server's last message is the deleted one. The
        // server stamps its deleted field with a positive value, and the adapter's copy of the
        // message must reach a positive value as well.
        assertTrue(AppHost.waitFor(() -> JsonParser.parseString(server.chats.lastMessage(chatId)).getAsJsonObject().get("deleted").getAsLong() > 0, 10000));
        List<Message> data = ((MessageRecyclerViewAdapter) chat.rvMessages.getAdapter()).getData();
        assertTrue(AppHost.waitFor(() -> data.get(indexOf(chat, mine)).deleted > 0, 10000));
    }

    /** Someone else's message offers a reply but no delete. */
    @Test
    public void anotherUsersMessageCannotBeDeleted() throws Exception {
        ChatActivity chat = openChat();
        String theirs = server.chats.send(bina.token, chatId, Cryptor.getInstance().encryptString("hi"));
        assertTrue(AppHost.waitFor(() -> indexOf(chat, theirs) >= 0, 10000));
        List<String> offered = new ArrayList<>();
        // The offered labels are collected so that a failing assertion prints the whole list.
        for (OptionModalOption option : sheet(chat, theirs).getOptionModalOptions()) offered.add(option.getOption());
        assertTrue(offered.toString(), offered.contains(chat.getString(R.string.reply)));
        assertFalse(offered.toString(), offered.contains(chat.getString(R.string.delete_for_all)));
    }

    @Test
    public void aVoteCountsAndShowsInTheVoterList() throws Exception {
        ChatActivity chat = openChat();
        // The poll comes from the second user and has two options. The test expects a click on
        // likeOption2 to be recorded under the server's option index 1.
        String poll = server.chats.sendPoll(bina.token, chatId, "Where to?", "Pokhara", "Chitwan");
        assertTrue(AppHost.waitFor(() -> indexOf(chat, poll) >= 0, 10000));

        row(chat, poll).findViewById(R.id.likeOption2).performClick();
        assertTrue(AppHost.waitFor(() -> server.chats.pollVoters(poll, 1).contains(asha.model._id), 10000));

        // Robolectric records started activities instead of launching them. The test therefore
        // takes the intent, checks its target, starts the activity through AppHost, and waits for
        // exactly one voter to appear.
        row(chat, poll).findViewById(R.id.optionViewChild2).performClick();
        Intent voters = shadowOf(chat).getNextStartedActivity();
        assertEquals(UserListOnPollReactActivity.class.getName(), voters.getComponent().getClassName());
        UserListOnPollReactActivity list = (UserListOnPollReactActivity) AppHost.start(voters);
        RecyclerView users = list.findViewById(R.id.recycler_view);
        assertTrue(AppHost.waitFor(() -> users.getAdapter() != null && users.getAdapter().getItemCount() == 1, 10000));
    }

    /** With location allowed but switched off, the voter list still loads. */
    @Test
    public void theVoterListLoadsWithLocationOff() throws Exception {
        // This grants fine location and turns location off, then reruns the whole vote test. The
        // voter list must load under that condition too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(false);
        aVoteCountsAndShowsInTheVoterList();
    }

    /** The forward list offers the user's chats; the message goes to the one picked. */
    @Test
    public void aForwardedMessageGoesToThePickedGroup() throws Exception {
        ChatActivity chat = openChat();
        // The nanoTime suffix makes the group name unique, so picking by name selects only the
        // group this test created.
        String family = "Family" + System.nanoTime();
        // The group holds the signed-in user and a third user. The user who sent the message is
        // not a member.
        String groupId = server.chats.createGroup(family, asha.token, ChatUser.create(server, "Chandra").token);
        String tip = server.chats.send(bina.token, chatId, Cryptor.getInstance().encryptString("Bus at six"));
        assertTrue(AppHost.waitFor(() -> indexOf(chat, tip) >= 0, 10000));

        choose(chat, tip, chat.getString(R.string.forward));
        View chooser = chat.findViewById(R.id.rlChooseUserGroupRoomView);
        assertEquals(View.VISIBLE, chooser.getVisibility());
        ChatUser.pick(chooser, family);
        // Group chat texts are stored under "2-" plus the group id. The forwarded text must
        // decrypt back to exactly what was sent.
        assertTrue(AppHost.waitFor(() -> server.chats.texts("2-" + groupId).size() == 1, 10000));
        assertEquals("Bus at six", Cryptor.getInstance().decryptString(server.chats.texts("2-" + groupId).get(0)));
        // A successful pick also hides the chooser.
        assertEquals(View.GONE, chooser.getVisibility());
    }

    /** A search in the forward list after it has loaded its next page shows the search's first results. */
    @Test
    public void aSearchAfterPagingTheForwardListFindsThePickedGroup() throws Exception {
        ChatActivity chat = openChat();
        String family = "Family" + System.nanoTime();
        String groupId = server.chats.createGroup(family, asha.token, bina.token);
        // more people than two pages of the list, so the group is not among the pages loaded before the search
        for (int i = 0; i < 60; i++) ChatUser.create(server, "Guest" + i);
        String tip = server.chats.send(bina.token, chatId, Cryptor.getInstance().encryptString("Bus at six"));
        assertTrue(AppHost.waitFor(() -> indexOf(chat, tip) >= 0, 10000));

        choose(chat, tip, chat.getString(R.string.forward));
        View chooser = chat.findViewById(R.id.rlChooseUserGroupRoomView);
        RecyclerView list = chooser.findViewById(R.id.rvUserChatRoom);
        // The first page counts as loaded once the pbLoadingAll spinner is hidden. Only then is
        // its item count recorded.
        assertTrue(AppHost.waitFor(() -> chooser.findViewById(R.id.pbLoadingAll).getVisibility() == View.GONE, 10000));
        int firstPage = list.getAdapter().getItemCount();
        // The chooser list is laid out explicitly so that scrollBy can move it. Scrolling far past
        // the end makes the list request its next page, which the wait below sees as a larger item
        // count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollBy(0, 100000);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() > firstPage, 10000));
        // The pick happens after paging, which is the case this test covers. The forward must
        // still reach the group that was searched for.
        ChatUser.pick(chooser, family);
        assertTrue(AppHost.waitFor(() -> server.chats.texts("2-" + groupId).size() == 1, 10000));
    }

    /** In a group, "@" offers the other members; the one picked goes out as @{name:id}. */
    @Test
    public void aPickedMentionGoesOutWithTheMembersId() throws Exception {
        // These steps repeat openChat, but for a group chat. chatId is never set, so the send
        // helper above, which reads it, cannot be used here.
        asha = ChatUser.create(server, "Asha").signIn();
        bina = ChatUser.create(server, "Bina");
        GroupModel group = new GroupModel();
        group._id = server.chats.createGroup("Family", asha.token, bina.token, ChatUser.create(server, "Chandra").token);
        group.name = "Family";
        ChatActivity.startChatActivityWithGroupModel(RuntimeEnvironment.getApplication(), group, null, null, false, null);
        ChatActivity chat = (ChatActivity) ChatUser.startNext();
        assertTrue(AppHost.waitFor(() -> server.chats.online(asha.token), 10000));
        SocialAutoCompleteTextView field = chat.findViewById(R.id.etMessage);
        // The mention adapter lists the group's other members, two here, once the member list has
        // loaded.
        assertTrue(AppHost.waitFor(() -> field.getAdapter().getCount() == 2, 10000));

        field.requestFocus();
        field.getText().insert(field.getSelectionStart(), "Hi @Bi");
        // the members' list narrows to the name typed; Robolectric's window stays "gone", so the
        // list is shown as a device shows it then
        assertTrue(AppHost.waitFor(() -> field.getAdapter().getCount() == 1, 10000));
        field.showDropDown();
        ListView offered = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow().getListView();
        // performItemClick on the popup's first row stands in for a tap. The field then holds the
        // display form, with the member's name followed by a space.
        offered.performItemClick(offered.getAdapter().getView(0, null, offered), 0, 0);
        assertEquals("Hi @Bina ", field.getText().toString());
        chat.findViewById(R.id.btnSend).performClick();

        String groupChat = "2-" + group._id;
        assertTrue(AppHost.waitFor(() -> server.chats.texts(groupChat).size() == 1, 10000));
        String sent = Cryptor.getInstance().decryptString(server.chats.texts(groupChat).get(0));
        // The text that is sent replaces the display form with @{name:id}. trim removes the
        // trailing space that the completion left after the name.
        assertEquals("Hi @{Bina:" + bina.model._id + "}", sent.trim());
    }

    /** A message kept as favourite is marked so and is in the chat's favourites. */
    @Test
    public void aFavouriteMessageIsInTheChatsFavourites() throws Exception {
        ChatActivity chat = openChat();
        String tip = server.chats.send(bina.token, chatId, Cryptor.getInstance().encryptString("Gate code 4711"));
        assertTrue(AppHost.waitFor(() -> indexOf(chat, tip) >= 0, 10000));

        choose(chat, tip, chat.getString(R.string.add_favorite));
        List<Message> data = ((MessageRecyclerViewAdapter) chat.rvMessages.getAdapter()).getData();
        // The adapter's copy of the message must show favorite set to 1 after the option runs.
        assertTrue(AppHost.waitFor(() -> data.get(indexOf(chat, tip)).favorite == 1, 10000));

        // the chat's favourites screen (nothing in the app starts it: see FavoritesActivity.startActivity)
        FavoritesActivity.startActivity(chat, chatId, bina.model.name);
        // startActivity only records the intent under Robolectric, so the test fetches it and
        // starts the activity through AppHost.
        Activity favourites = AppHost.start(shadowOf(chat).getNextStartedActivity());
        RecyclerView list = favourites.findViewById(R.id.rvFavorites);
        // Exactly one entry is expected, because the message marked above is the only favourite in
        // this chat.
        assertTrue(AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
    }
}
