/*
 * Runs one conversation, with a user, a group or a room. onCreate picks the chat from the first
 * extra that is set, derives chatId and chatType (1 user, 2 group, 3 room) and wires the views.
 * Messages flow into a single adapter list: stored ones first, then the newest server page, then
 * older pages when the adapter reports its last item. Socket broadcasts filtered by chatId add or
 * update messages, matched by localID. Sends go through MessageHelper, whose callbacks set status
 * 2 on success or 3 on failure and save to the database. replyToMessage and messageToEdit exclude
 * each other, and typingSent, loadingOlder and noMoreOlder gate repeated events.
 */
package com.bribevan.nimbuzz.chat;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.GroupDetailsActivity;
import com.bribevan.nimbuzz.OptionModalOption;
import com.bribevan.nimbuzz.OptionsModalBottomSheet;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.RoomDetailsActivity;
import com.bribevan.nimbuzz.UserDetailsActivity;
import com.bribevan.nimbuzz.adapters.MessageRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.api.retrofit.SpikaOSRetroApiInterface;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.mention.Mention;
import com.bribevan.nimbuzz.chat.mention.MentionArrayAdapter;
import com.bribevan.nimbuzz.chat.utils.ChatHelper;
import com.bribevan.nimbuzz.chat.utils.GiphyManager;
import com.bribevan.nimbuzz.chat.utils.MessageHelper;
import com.bribevan.nimbuzz.chat.utils.OpenDownloadedFile;
import com.bribevan.nimbuzz.chat.utils.SeenByUtils;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.databinding.ActivityChatBinding;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.Attributes;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.GetMessagesModel;
import com.bribevan.nimbuzz.models.GifMessageData;
import com.bribevan.nimbuzz.models.GiphyModel;
import com.bribevan.nimbuzz.models.GroupMembersModel;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.ReplyMessageData;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.SendTyping;
import com.bribevan.nimbuzz.models.Sticker;
import com.bribevan.nimbuzz.models.UploadFileResult;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.UserGroupRoomModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.post_models.JustMessageIdModel;
import com.bribevan.nimbuzz.models.post_models.MultipleRoomIdModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.preview.AudioPreviewActivity;
import com.bribevan.nimbuzz.preview.VideoPreviewActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsCalls;
import com.bribevan.nimbuzz.utils.UtilsItemClick;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.cryptor.Cryptor;
import com.bribevan.nimbuzz.view.ChooseUserGroupRoomView;
import com.bribevan.nimbuzz.view.audio_recording.AudioRecordingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ezvcard.Ezvcard;
import ezvcard.VCard;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The chat screen of one conversation: with a user, a group or a room. Messages come from the
 * local database first, then from the server; new ones arrive over the chat socket (the
 * SocketManager passes them on as local broadcasts). Text, media, files, audio notes, stickers,
 * GIFs, locations and contacts are sent through MessageHelper.
 */
public class ChatActivity extends BaseActivity implements MessageHelper.OnSendMessageListener {

    /**
     * The start helpers put exactly one of USER, GROUP and ROOM, and onCreate checks them in that
     * order.
     */
    private static final String EXTRA_USER = "USER";
    private static final String EXTRA_GROUP = "GROUP";
    private static final String EXTRA_ROOM = "ROOM";
    private static final String EXTRA_MESSAGE_TO_SEND = "MESSAGE_TO_SEND";
    private static final String EXTRA_MESSAGE_ID = "MESSAGE_ID";
    private static final String EXTRA_IS_FROM_URL = "IS_FROM_URL";

    /**
     * Request codes handled in onActivityResult. REQUEST_LOCATION is also passed as the permission
     * request code in openMessage.
     */
    private static final int REQUEST_PHOTO = 3;
    private static final int REQUEST_FILE = 5;
    private static final int REQUEST_LOCATION = 6;
    private static final int REQUEST_CONTACT = 7;
    private static final int REQUEST_VIDEO = 8;
    private static final int REQUEST_AUDIO_PERMISSION = 9;

    public RecyclerView rvMessages;
    /**
     * Set only for one-to-one chats; it stays null for groups and rooms.
     */
    public UserModel targetUser;
    private GroupModel activeGroup;
    private RoomModel activeRoom;

    private ActivityChatBinding binding;
    private MessageRecyclerViewAdapter adapter;
    private LinearLayoutManager layoutManager;
    private MessageHelper messageHelper;
    private GiphyManager giphyManager;
    private MentionArrayAdapter<Mention> mentionAdapter;
    private View menuLayout;

    /**
     * Set once in onCreate. Every broadcast, typing event and server call of this screen is
     * filtered or addressed by it.
     */
    private String chatId;
    /**
     * 1 user, 2 group, 3 room. It decides whether the call buttons show and whether mentions are
     * set up, and it goes to the adapter.
     */
    private int chatType;
    /**
     * The own user as built for this chat. Its userID is compared with sender ids to tell own
     * messages and own typing apart.
     */
    private User chatUser;
    private Message replyToMessage;
    private Message messageToEdit;
    /**
     * True while a request for an older page is pending. Every outcome of getMessagesFromServer
     * resets it.
     */
    private boolean loadingOlder;
    /**
     * Set once an older page comes back empty. From then on, paging stops for the rest of this
     * screen's life.
     */
    private boolean noMoreOlder;
    /**
     * The last typing state sent, so typing events go out only when the input changes between
     * empty and non-empty.
     */
    private boolean typingSent;

    //region START

    public static void startChatActivityWithTargetUser(Context context, UserModel user, Message messageToSend, String messageId, boolean isFromUrl, Bundle extras) {
        start(context, new Intent(context, ChatActivity.class).putExtra(EXTRA_USER, user), messageToSend, messageId, isFromUrl, extras);
    }

    /**
     * A missed call opens the chat with nothing to send and no message to scroll to.
     */
    public static void startChatActivityWithTargetUserFromMissedCall(Context context, UserModel user) {
        startChatActivityWithTargetUser(context, user, null, null, false, null);
    }

    public static void startChatActivityWithGroupModel(Context context, GroupModel group, Message messageToSend, String messageId, boolean isFromUrl, Bundle extras) {
        start(context, new Intent(context, ChatActivity.class).putExtra(EXTRA_GROUP, group), messageToSend, messageId, isFromUrl, extras);
    }

    public static void startChatActivityWithRoomModel(Context context, RoomModel room, Message messageToSend, String messageId, boolean isFromUrl, Bundle extras) {
        start(context, new Intent(context, ChatActivity.class).putExtra(EXTRA_ROOM, room), messageToSend, messageId, isFromUrl, extras);
    }

    /**
     * A recent row holds the user, group or room of its chat.
     */
    public static void startChatActivityWithRecentModel(Context context, RecentModel recent, Message messageToSend, String messageId, boolean isFromUrl) {
        // A recent with none of the three set opens nothing.
        if (recent.user != null) {
            startChatActivityWithTargetUser(context, recent.user, messageToSend, messageId, isFromUrl, null);
        } else if (recent.group != null) {
            startChatActivityWithGroupModel(context, recent.group, messageToSend, messageId, isFromUrl, null);
        } else if (recent.room != null) {
            startChatActivityWithRoomModel(context, recent.room, messageToSend, messageId, isFromUrl, null);
        }
    }

    /**
     * A pick of the user / group / room chooser: type 1 a user, 2 a group, 3 a room.
     */
    public static void startChatActivityWithUserGroupOrRoomModel(Context context, UserGroupRoomModel model, Message messageToSend, String messageId, boolean isFromUrl) {
        // Types other than 2 and 3, including 1, open a user chat. Only the fields copied below
        // reach the new model.
        if (model.type == 2) {
            GroupModel group = new GroupModel();
            group._id = model._id;
            group.name = model.name;
            group.avatar = model.avatar;
            startChatActivityWithGroupModel(context, group, messageToSend, messageId, isFromUrl, null);
        } else if (model.type == 3) {
            RoomModel room = new RoomModel();
            room._id = model._id;
            room.name = model.name;
            room.owner = model.owner;
            room.description = model.description;
            room.avatar = model.avatar;
            startChatActivityWithRoomModel(context, room, messageToSend, messageId, isFromUrl, null);
        } else {
            UserModel user = new UserModel();
            // Defaults are set first, so the fields copied after them are the ones that remain.
            user.setDefaultValue();
            user._id = model._id;
            user.name = model.name;
            user.created = model.created;
            user.avatar = model.avatar;
            user.phoneNumber = model.phoneNumber;
            user.curve25519PublicKey = model.curve25519PublicKey;
            startChatActivityWithTargetUser(context, user, messageToSend, messageId, isFromUrl, null);
        }
    }

    /**
     * Opens the chat the message belongs to (its room, group or other user) and marks the message.
     */
    public static void startChatActivityWithMessageModel(Context context, Message message, Message messageToSend, String messageId, boolean isFromUrl) {
        if (message.room != null) {
            startChatActivityWithRoomModel(context, message.room, messageToSend, messageId, isFromUrl, null);
        } else if (message.group != null) {
            startChatActivityWithGroupModel(context, message.group, messageToSend, messageId, isFromUrl, null);
        } else {
            UserModel other = message.userModelTarget;
            // The other party is the message's target unless that target is missing or is the
            // current user, in which case it is the sender. For example, a message B sent to me
            // has me as its target, so the chat with B opens.
            if (other == null || other._id == null || other._id.equals(UserSingleton.getInstance().getUser()._id)) {
                other = message.getUser();
            }
            startChatActivityWithTargetUser(context, other, messageToSend, messageId, isFromUrl, null);
        }
    }

    private static void start(Context context, Intent intent, Message messageToSend, String messageId, boolean isFromUrl, Bundle extras) {
        // The extras bundle goes in first, so the three named extras below overwrite any keys it
        // shares with them.
        if (extras != null) intent.putExtras(extras);
        intent.putExtra(EXTRA_MESSAGE_TO_SEND, messageToSend);
        intent.putExtra(EXTRA_MESSAGE_ID, messageId);
        intent.putExtra(EXTRA_IS_FROM_URL, isFromUrl);
        // A context that is not an activity, such as a service, can start an activity only as a
        // new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //endregion

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        UserModel me = UserSingleton.getInstance().getUser();
        targetUser = getIntent().getParcelableExtra(EXTRA_USER);
        activeGroup = getIntent().getParcelableExtra(EXTRA_GROUP);
        activeRoom = getIntent().getParcelableExtra(EXTRA_ROOM);
        // With none of the three extras set, the screen closes before the adapter, the receiver or
        // any view is set up.
        if (targetUser != null) {
            chatType = 1;
            chatId = Utils.generateRoomIdWithMe(targetUser, me.created, me._id);
        } else if (activeGroup != null) {
            chatType = 2;
            chatId = Utils.generateRoomIdWithGroup(activeGroup);
        } else if (activeRoom != null) {
            chatType = 3;
            chatId = Utils.generateRoomIdWithRoom(activeRoom);
        } else {
            finish();
            return;
        }
        // Built from the chat id, so its userID and name are the values used in typing, seen and
        // edit events of this chat.
        chatUser = UserSingleton.getInstance().generateChatUserModel(chatId);
        messageHelper = new MessageHelper(this, this);

        setToolbar(R.id.tToolbar, R.layout.custom_chat_toolbar);
        setMenuLikeBack();
        setToolbarTitle(getChatName());
        findViewById(R.id.settings).setOnClickListener(v -> openDetails());
        findViewById(R.id.toolbarTitle).setOnClickListener(v -> openDetails());
        View audioCall = findViewById(R.id.ib_audio_call);
        View videoCall = findViewById(R.id.ib_video_call);
        // Calls are offered only in one-to-one chats.
        audioCall.setVisibility(chatType == 1 ? View.VISIBLE : View.GONE);
        videoCall.setVisibility(chatType == 1 ? View.VISIBLE : View.GONE);
        audioCall.setOnClickListener(v -> UtilsCalls.startCall(getActivity(), targetUser, false, false, false));
        videoCall.setOnClickListener(v -> UtilsCalls.startCall(getActivity(), targetUser, true, false, false));

        rvMessages = binding.rvMain;
        layoutManager = new LinearLayoutManager(this);
        // The list fills from the bottom, and the newest message is the last item.
        layoutManager.setStackFromEnd(true);
        rvMessages.setLayoutManager(layoutManager);
        // Group and room chats pass an empty UserModel where the other user would be.
        adapter = new MessageRecyclerViewAdapter(new ArrayList<>(), chatUser,
                targetUser != null ? targetUser : new UserModel(), this, chatType, activeRoom);
        // The same listener drives paging, taps, long presses and reply jumps.
        adapter.setLastItemListener(onMessageListener);
        rvMessages.setAdapter(adapter);

        binding.btnSend.setOnClickListener(v -> onSendClicked());
        binding.closeReply.setOnClickListener(v -> setReply(null));
        binding.closeEdit.setOnClickListener(v -> setEdit(null));
        binding.btnGallery.setOnClickListener(v -> CameraPhotoPreviewActivity.starCameraFromGalleryPhotoPreviewActivity(this));
        binding.btnCamera.setOnClickListener(v -> CameraPhotoPreviewActivity.starCameraPhotoPreviewActivity(this));
        binding.messageBtn.setOnClickListener(v -> toggleMenu());
        binding.btnEmoji.setOnClickListener(v -> toggleGiphy());
        binding.etMessage.addTextChangedListener(typingWatcher);
        binding.newMessagesButton.setOnClickListener(v -> scrollToBottom());
        binding.layoutForReply.setVisibility(View.GONE);
        binding.layoutForEdit.setVisibility(View.GONE);
        binding.typingTextView.setVisibility(View.GONE);
        binding.rlChooseUserGroupRoomView.setVisibility(View.GONE);
        binding.rlGiphyLayout.setVisibility(View.GONE);
        // Audio notes recorded here come back to sendAudio, which uploads them like any picked
        // file.
        new AudioRecordingManager(this, this::sendAudio);

        // Mentions only exist in groups and rooms.
        if (chatType != 1) {
            setUpMentions();
        }

        // The receiver is registered in onCreate and removed in onDestroy, so broadcasts are still
        // handled while the screen is paused. markSeen itself checks whether the chat is on
        // screen.
        IntentFilter filter = new IntentFilter("NEW_MESSAGE");
        filter.addAction("MESSAGE_UPDATED");
        filter.addAction("TYPING_RECEIVED");
        filter.addAction("UNDELIVERED_MESSAGE_SENT_FROM_CONNECTIVITY_RECEIVER");
        LocalBroadcastManager.getInstance(this).registerReceiver(socketReceiver, filter);

        loadMessages();

        // A message handed over by another screen is sent right after the stored-message load has
        // been requested.
        Message messageToSend = getIntent().getParcelableExtra(EXTRA_MESSAGE_TO_SEND);
        if (messageToSend != null) {
            sendPendingMessage(messageToSend);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // markSeen checks this name to know whether the chat is on screen.
        UserSingleton.getInstance().activeActivityClassName = ChatActivity.class.getName();
        UserSingleton.getInstance().objectForChatActivity = targetUser != null ? targetUser : activeGroup != null ? activeGroup : activeRoom;
        // Messages that arrived while the screen was paused are reported seen once it is back.
        markSeen(adapter.getData());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends a typing stop only if a typing start was the last state sent.
        sendTyping(false);
        // The name is cleared only while it still names this class, so a name another screen has
        // already set stays.
        if (ChatActivity.class.getName().equals(UserSingleton.getInstance().activeActivityClassName)) {
            UserSingleton.getInstance().activeActivityClassName = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(socketReceiver);
        if (adapter != null) adapter.stopCellAudio();
    }

    @Override
    public void onBackPressed() {
        // Back closes, in order, the forward chooser and then the attachment menu; only after that
        // does it leave the chat, first asking the recents to refresh.
        if (binding.rlChooseUserGroupRoomView.getVisibility() == View.VISIBLE) {
            binding.rlChooseUserGroupRoomView.setVisibility(View.GONE);
            return;
        }
        if (menuLayout != null && menuLayout.getVisibility() == View.VISIBLE) {
            toggleMenu();
            return;
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESHED_RECENT_FROM_CHAT_IN_BACKGROUND"));
        super.onBackPressed();
    }

    public String getChatId() {
        return chatId;
    }

    private String getChatName() {
        if (targetUser != null) return targetUser.name;
        if (activeGroup != null) return activeGroup.name;
        // Reached only for rooms; onCreate has already made sure one of the three is set.
        return activeRoom.name;
    }

    private void openDetails() {
        if (targetUser != null) {
            UserDetailsActivity.startActivity(getActivity(), targetUser);
        } else if (activeGroup != null) {
            GroupDetailsActivity.startActivity(getActivity(), activeGroup, chatId);
        } else {
            RoomDetailsActivity.startActivity(getActivity(), activeRoom, chatId);
        }
    }

    //region LOAD

    /**
     * The stored messages show at once; the newest page from the server then updates them.
     */
    private void loadMessages() {
        // Stored messages come first. The server fetch starts in the callback, so wasEmpty there
        // already counts the stored messages.
        DBMessage.getAllMessagesFromRoomIdAsync(chatId, messages -> {
            if (isFinishing()) return;
            adapter.addMessageIfNotExists(messages);
            scrollToMessageOrBottom();
            getMessagesFromServer("0", "old");
        });
    }

    /**
     * lastMessageId "0" asks for the newest page; otherwise "old" pages back from it.
     */
    private void getMessagesFromServer(String lastMessageId, String direction) {
        // A fresh client is built for each request. "0" asks for the newest page, and any server
        // id asks for the page before it.
        Call<GetMessagesModel> call = RetrofitClient.getNewInstanceOfRetrofitClient().create(SpikaOSRetroApiInterface.class)
                .getMessages(chatId, lastMessageId, direction, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<GetMessagesModel>(getActivity(), false, false) {
            @Override
            public void onCustomSuccess(Call<GetMessagesModel> call, Response<GetMessagesModel> response) {
                super.onCustomSuccess(call, response);
                // Reset on success, custom failure and network failure alike, so paging can retry.
                loadingOlder = false;
                if (isFinishing() || response.body() == null || response.body().data == null) return;
                List<Message> messages = response.body().data.messages;
                if (messages == null) return;
                // Only an empty older page stops paging; an empty newest page does not.
                if (!"0".equals(lastMessageId) && messages.isEmpty()) noMoreOlder = true;
                // Measured before the merge. The list then scrolls only when the newest page gives
                // the first content, so a list already filled from the database keeps its
                // position.
                boolean wasEmpty = adapter.getItemCount() == 0;
                adapter.addMessageIfNotExists(messages);
                // Saved so that the next opening shows them from the database.
                DBMessage.saveMessagesAsync(messages, null);
                if ("0".equals(lastMessageId) && wasEmpty) scrollToMessageOrBottom();
                markSeen(messages);
            }

            @Override
            public void onCustomFailed(Call<GetMessagesModel> call, Response<GetMessagesModel> response) {
                super.onCustomFailed(call, response);
                loadingOlder = false;
            }

            @Override
            public void onFailure(Call<GetMessagesModel> call, Throwable t) {
                super.onFailure(call, t);
                loadingOlder = false;
            }

            // After a token refresh, the same request is repeated with the same arguments.
            @Override
            public void onNewToken() {
                getMessagesFromServer(lastMessageId, direction);
            }
        });
    }

    /**
     * Runs after the stored load, and again when the first server page fills an empty list. A
     * marked message that only exists on the server can therefore still be found when nothing was
     * stored.
     */
    private void scrollToMessageOrBottom() {
        String messageId = getIntent().getStringExtra(EXTRA_MESSAGE_ID);
        if (!TextUtils.isEmpty(messageId)) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (messageId.equals(adapter.getData().get(i)._id)) {
                    adapter.setSelectedMessageId(messageId);
                    rvMessages.scrollToPosition(i);
                    return;
                }
            }
        }
        scrollToBottom();
    }

    private void scrollToBottom() {
        // Reaching the bottom hides the new-messages button.
        binding.newMessagesButton.setVisibility(View.GONE);
        if (adapter.getItemCount() > 0) rvMessages.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Messages of the others that this user has not seen yet are reported seen, while the chat is
     * on screen.
     */
    private void markSeen(List<Message> messages) {
        // Messages are reported seen only while this class is the screen on top, as set in
        // onResume; broadcasts handled during a pause report nothing.
        if (!ChatActivity.class.getName().equals(UserSingleton.getInstance().activeActivityClassName)) return;
        List<Message> withIds = new ArrayList<>();
        for (Message message : messages) {
            // Messages without an id, seen list or user are left out before the unseen check.
            if (message._id != null && message.seenBy != null && message.user != null) withIds.add(message);
        }
        List<String> ids = SeenByUtils.getUnSeenMessages(withIds, chatUser);
        if (ids.isEmpty()) return;
        JSONObject json = new JSONObject();
        try {
            json.put("roomID", chatId);
            json.put("userID", chatUser.userID);
            json.put("messageIDs", new JSONArray(ids));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A single "openMessage" event carries every unseen id of this chat.
        SocketManager.getInstance().emitEnterpriseMessage("openMessage", json);
    }

    //endregion

    //region SOCKET EVENTS

    private final BroadcastReceiver socketReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // NEW_MESSAGE carries one message under "MESSAGE"; messages of other chats are
            // ignored.
            if ("NEW_MESSAGE".equals(action)) {
                Message message = intent.getParcelableExtra("MESSAGE");
                if (message != null && chatId.equals(message.roomID)) onNewMessage(message);
            } else if ("MESSAGE_UPDATED".equals(action) || "UNDELIVERED_MESSAGE_SENT_FROM_CONNECTIVITY_RECEIVER".equals(action)) {
                // Update broadcasts carry either a list under "MESSAGE" or a single message under
                // "MESSAGE_MODEL". Both end up as a list here.
                List<Message> messages = intent.getParcelableArrayListExtra("MESSAGE");
                if (messages == null) {
                    Message single = intent.getParcelableExtra("MESSAGE_MODEL");
                    messages = new ArrayList<>();
                    if (single != null) messages.add(single);
                }
                List<Message> mine = new ArrayList<>();
                for (Message message : messages) {
                    if (chatId.equals(message.roomID)) mine.add(message);
                }
                if (!mine.isEmpty()) onMessagesUpdated(mine);
            } else if ("TYPING_RECEIVED".equals(action)) {
                SendTyping typing = intent.getParcelableExtra("TYPING");
                // Typing of the own user is ignored. Type 1 shows the indicator and any other type
                // hides it.
                if (typing != null && chatId.equals(typing.roomID) && !chatUser.userID.equals(typing.userID)) {
                    binding.typingTextView.setVisibility(typing.type == 1 ? View.VISIBLE : View.GONE);
                    binding.typingTextView.setText(Utils.generateTypingString(typing, getActivity()));
                }
            }
        }
    };

    /**
     * A message of this chat from the socket: the own message sent from here comes back with its
     * server id and replaces the local copy (same local id); another's is added and reported seen.
     */
    private void onNewMessage(Message message) {
        // A local copy with the same localID is updated in place. The adapter keeps the same
        // object, so indexOf finds its row.
        Message local = findByLocalId(message.localID);
        if (local != null) {
            local.copyMessage(message);
            adapter.notifyItemChanged(adapter.getData().indexOf(local));
            return;
        }
        // Measured before the add. The list counts as at the bottom when the newest item or the
        // one above it is visible; with 50 items, a last visible position of 48 counts as at the
        // bottom, and 40 does not.
        boolean atBottom = layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2;
        List<Message> list = new ArrayList<>();
        list.add(message);
        adapter.addMessageIfNotExists(list);
        // Own messages, even ones sent from another device, always scroll the list; others'
        // messages only show the button when the list is scrolled up.
        if (atBottom || chatUser.userID.equals(message.userID)) {
            scrollToBottom();
        } else {
            binding.newMessagesButton.setVisibility(View.VISIBLE);
        }
        // A new message ends the typing indicator.
        binding.typingTextView.setVisibility(View.GONE);
        markSeen(list);
    }

    private void onMessagesUpdated(List<Message> messages) {
        for (Message message : messages) {
            Message local = findByLocalId(message.localID);
            // Only local copies that still lack a server id take the update's fields here;
            // updateMessages then applies the whole batch.
            if (local != null && local._id == null) {
                local.copyMessage(message);
                adapter.notifyItemChanged(adapter.getData().indexOf(local));
            }
        }
        adapter.updateMessages(messages);
    }

    private Message findByLocalId(String localId) {
        // A null localID never matches, so such messages are treated as new.
        if (localId == null) return null;
        for (Message item : adapter.getData()) {
            if (localId.equals(item.localID)) return item;
        }
        return null;
    }

    private final TextWatcher typingWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any non-empty text counts as typing and empty text as stopped; sendTyping drops
            // repeats.
            sendTyping(s.length() > 0);
        }
    };

    private void sendTyping(boolean typing) {
        // Nothing is sent when the state is unchanged, or when chatUser was never set.
        if (typing == typingSent || chatUser == null) return;
        typingSent = typing;
        JSONObject json = new JSONObject();
        try {
            json.put("roomID", chatId);
            json.put("userID", chatUser.userID);
            json.put("userName", chatUser.name);
            json.put("type", typing ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().emitEnterpriseMessage("sendTyping", json);
    }

    //endregion

    //region SEND

    private void onSendClicked() {
        // Mention links become their "@{name:id}" text before the blank check.
        String text = textWithMentions(binding.etMessage.getText());
        // Blank input does nothing and keeps the reply or edit state.
        if (text.trim().isEmpty()) {
            return;
        }
        // Editing is checked before replying; setReply and setEdit keep only one of them set.
        if (messageToEdit != null) {
            updateMessage(messageToEdit, text);
            setEdit(null);
        } else if (replyToMessage != null) {
            sendReply(text, replyToMessage);
            setReply(null);
        } else {
            messageHelper.sendTextMessage(text, chatId);
        }
        // Clearing the input also sends a typing stop through the watcher.
        binding.etMessage.setText("");
    }

    /**
     * A picked mention is kept in the text as "@{name:id}" (the link that the pick left on it).
     */
    private static String textWithMentions(Editable text) {
        // Spans are replaced from the last to the first, so each replacement leaves the offsets of
        // the earlier spans valid. A span that ends in a space keeps that space after the
        // replacement; for example, "@ann " at 0..5 with "@{ann:1}" as its url becomes "@{ann:1}
        // ".
        StringBuilder result = new StringBuilder(text.toString());
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        java.util.Arrays.sort(spans, (a, b) -> text.getSpanStart(b) - text.getSpanStart(a));
        for (URLSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // A span that is detached, or that ends past the current text, is skipped.
            if (start < 0 || end > result.length()) continue;
            boolean space = end > start && result.charAt(end - 1) == ' ';
            result.replace(start, space ? end - 1 : end, span.getURL());
        }
        return result.toString();
    }

    private void sendReply(String text, Message replied) {
        Message message = new Message();
        // The reply text is encrypted and sent as type 1. A snapshot of the replied message,
        // including its file and location, travels in the attributes.
        message.fillMessageForSend(chatUser, Cryptor.getInstance().encryptString(text), 1, null, null);
        Attributes attributes = new Attributes();
        ReplyMessageData reply = new ReplyMessageData();
        reply._id = replied._id;
        reply.localID = replied.localID;
        reply.created = replied.created;
        reply.message = replied.message;
        reply.roomID = replied.roomID;
        reply.type = replied.type;
        reply.userId = replied.getUser()._id;
        reply.userName = replied.getUser().name;
        if (replied.file != null && replied.file.file != null) {
            reply.fileId = replied.file.file.id;
            reply.fileName = replied.file.file.name;
            reply.filePath = replied.file.file.path;
            reply.mimeType = replied.file.file.mimeType;
        }
        if (replied.location != null) {
            reply.locationLat = replied.location.lat;
            reply.locationLng = replied.location.lng;
        }
        attributes.replyMessage = reply;
        message.attributes = attributes;
        messageHelper.sendFile(message, chatId);
        // Called directly, so the reply shows and is saved at once without waiting for the socket.
        onSendMessageSocketSuccess(message);
    }

    /**
     * A message handed over by another screen (share, forward from search): text is sent as it is,
     * a file (status -22) is uploaded first.
     */
    private void sendPendingMessage(Message pending) {
        // A file with a local path is uploaded, text is sent as it is, and a message that already
        // has a server id is forwarded into this chat; anything else is dropped.
        if (pending.type == 2 && !TextUtils.isEmpty(pending.localPath)) {
            uploadAndSend(pending.localPath, pending.message);
        } else if (pending.type == 1 && pending.message != null) {
            messageHelper.sendTextMessage(pending.message, chatId);
        } else if (pending._id != null) {
            forwardMessage(pending, chatId);
        }
    }

    /**
     * The message shows at once with its local file while the file uploads; it is sent when the
     * upload is done and marked failed (status 3) when it is not.
     */
    private void uploadAndSend(String path, String caption) {
        Message message = new Message();
        // A missing caption becomes an empty message; a given caption is encrypted. The message
        // goes out as type 2.
        message.fillMessageForSend(chatUser, caption == null ? "" : Cryptor.getInstance().encryptString(caption), 2, null, null);
        message.localPath = path;
        message.isUploading = true;
        // The message shows and is stored before the upload starts, so it survives leaving the
        // screen.
        adapter.addSentMessage(message);
        scrollToBottom();
        DBMessage.saveMessageAsync(message, null);
        ChatHelper.uploadFile(path, fileType(path), new ChatHelper.ResponseUploadWithProgress() {
            @Override
            public void onResponseWithData(UploadFileResult result) {
                message.isUploading = false;
                // A response without file data counts as a failed send.
                if (result == null || result.data == null) {
                    onSendMessageFailure(message);
                    return;
                }
                // Only once the server's file record is attached is the message sent; it is then
                // stored again and redrawn.
                message.file = result.data;
                messageHelper.sendFile(message, chatId);
                DBMessage.saveMessageAsync(message, null);
                notifyMessageChanged(message);
            }

            @Override
            public void onResponseError(String filePath) {
                message.isUploading = false;
                onSendMessageFailure(message);
            }

            @Override
            public void onProgress(int val, int total) {
                // Each progress report redraws the message's row.
                message.currentProgress = val;
                notifyMessageChanged(message);
            }
        }, this);
    }

    /**
     * The upload type of a file, as the offline resend picks it: 4 image, 2 video, 1 audio, 3 any
     * other file.
     */
    private static int fileType(String path) {
        // The first match wins. For example, "a.mp4" is not an image, so it gets 2.
        if (Utils.isPathImage(path)) return 4;
        if (Utils.isPathVideo(path)) return 2;
        if (Utils.isPathAudio(path)) return 1;
        return 3;
    }

    private void sendAudio(String path) {
        // An audio note is sent without a caption.
        uploadAndSend(path, null);
    }

    private void sendSticker(Sticker sticker) {
        messageHelper.sendSticker(sticker, chatId);
    }

    private void sendGif(GiphyModel.GiphySingle gif) {
        Message message = new Message();
        // The full picture is preferred, with the fixed-width url as the fallback. The size always
        // comes from fixed_width, and with neither present the url stays null.
        String url = gif.fullPic;
        Attributes attributes = new Attributes();
        if (gif.images != null && gif.images.fixed_width != null) {
            if (url == null) url = gif.images.fixed_width.url;
            GifMessageData gifData = new GifMessageData();
            gifData.width = gif.images.fixed_width.width;
            gifData.height = gif.images.fixed_width.height;
            attributes.gifData = gifData;
        }
        // GIFs are type 6.
        message.fillMessageForSend(chatUser, url, 6, null, null);
        message.attributes = attributes;
        messageHelper.sendFile(message, chatId);
        onSendMessageSocketSuccess(message);
        if (giphyManager != null) giphyManager.hideParentLayout();
    }

    @Override
    public void onSendMessageApiSuccess(Message messageModel) {
        // Status 2 marks a send the server accepted, and 3 (in onSendMessageFailure) marks a
        // failed one.
        messageModel.status = 2;
        DBMessage.saveMessageAsync(messageModel, null);
        notifyMessageChanged(messageModel);
    }

    @Override
    public void onSendMessageSocketSuccess(Message messageModel) {
        // A message already in the list by localID is not added twice, but it is saved in either
        // case.
        if (findByLocalId(messageModel.localID) == null) {
            adapter.addSentMessage(messageModel);
            scrollToBottom();
        }
        DBMessage.saveMessageAsync(messageModel, null);
    }

    @Override
    public void onSendMessageFailure(Message messageModel) {
        messageModel.status = 3;
        DBMessage.saveMessageAsync(messageModel, null);
        notifyMessageChanged(messageModel);
    }

    private void notifyMessageChanged(Message message) {
        // A message no longer in the list gets index -1 and is not redrawn.
        int index = adapter.getData().indexOf(message);
        if (index >= 0) adapter.notifyItemChanged(index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, sends nothing.
        if (resultCode != RESULT_OK || data == null) return;
        switch (requestCode) {
            case REQUEST_PHOTO:
            case REQUEST_VIDEO:
                // Several picks arrive as a list of path and description pairs, and one pick as a
                // single path with its description.
                if (data.hasExtra("PATHS_TO_UPLOAD")) {
                    ArrayList<CameraPhotoPreviewActivity.PathAndDescription> list = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                    if (list != null) {
                        for (CameraPhotoPreviewActivity.PathAndDescription item : list) {
                            uploadAndSend(item.path, item.description);
                        }
                    }
                } else if (data.hasExtra("PATH_TO_UPLOAD")) {
                    uploadAndSend(data.getStringExtra("PATH_TO_UPLOAD"), data.getStringExtra("IMAGE_DESCRIPTION"));
                }
                break;
            case REQUEST_FILE:
                try {
                    // If resolving the path throws or returns null, nothing is sent.
                    String path = Utils.getPath(this, data.getData());
                    if (path != null) uploadAndSend(path, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case REQUEST_LOCATION:
                // A missing coordinate becomes 0.
                messageHelper.sendLocation(data.getStringExtra(LocationActivity.EXTRA_ADDRESS),
                        new LatLng(data.getDoubleExtra(LocationActivity.EXTRA_LAT, 0), data.getDoubleExtra(LocationActivity.EXTRA_LNG, 0)), chatId);
                break;
            case REQUEST_CONTACT:
                // The pick is sent as vCard text with the name, plus the phone number only when it
                // is not empty.
                VCard vCard = new VCard();
                vCard.setFormattedName(data.getStringExtra("name"));
                if (!TextUtils.isEmpty(data.getStringExtra("phone"))) vCard.addTelephoneNumber(data.getStringExtra("phone"));
                messageHelper.sendContact(Ezvcard.write(vCard).go(), chatId);
                break;
            default:
                break;
        }
    }

    //endregion

    //region MENU, STICKERS AND GIFS

    private void toggleMenu() {
        // The first toggle inflates the menu and adds it, visible, then returns; later toggles
        // only flip its visibility. Each item closes the menu before acting.
        if (menuLayout == null) {
            menuLayout = LayoutInflater.from(this).inflate(R.layout.layout_menu_message, binding.flForMenuLayout, false);
            binding.flForMenuLayout.addView(menuLayout);
            menuLayout.findViewById(R.id.camera).setOnClickListener(v -> {
                toggleMenu();
                CameraPhotoPreviewActivity.starCameraPhotoPreviewActivity(this);
            });
            menuLayout.findViewById(R.id.gallery).setOnClickListener(v -> {
                toggleMenu();
                CameraPhotoPreviewActivity.starCameraFromGalleryPhotoPreviewActivity(this);
            });
            menuLayout.findViewById(R.id.video).setOnClickListener(v -> {
                toggleMenu();
                startActivityForResult(new Intent(this, RecordVideoActivity.class).putExtra("TYPE_OF_VIDEO_INTENT", 1), REQUEST_VIDEO);
            });
            menuLayout.findViewById(R.id.file).setOnClickListener(v -> {
                toggleMenu();
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_FILE);
            });
            menuLayout.findViewById(R.id.location).setOnClickListener(v -> {
                toggleMenu();
                LocationActivity.startSelectLocationActivity(this, REQUEST_LOCATION);
            });
            menuLayout.findViewById(R.id.contact).setOnClickListener(v -> {
                toggleMenu();
                startActivityForResult(new Intent(this, com.bribevan.nimbuzz.ContactSelectionShareContact.class), REQUEST_CONTACT);
            });
            menuLayout.findViewById(R.id.cancel_label).setOnClickListener(v -> toggleMenu());
            return;
        }
        menuLayout.setVisibility(menuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void toggleGiphy() {
        // Created once. Stickers close the panel here, while GIFs close it in sendGif.
        if (giphyManager == null) {
            giphyManager = new GiphyManager(new GiphyManager.GiphyManagerListener() {
                @Override
                public void onBackToEmoticon() {
                    giphyManager.hideParentLayout();
                }

                @Override
                public void onGifSelected(GiphyModel.GiphySingle giphySingle) {
                    sendGif(giphySingle);
                }

                @Override
                public void onSearchEnd() {
                }

                @Override
                public void onSearchStart() {
                }

                @Override
                public void onSticker(Sticker sticker) {
                    sendSticker(sticker);
                    giphyManager.hideParentLayout();
                }
            });
        }
        // The panel's visibility decides whether this toggle hides or opens it.
        if (binding.rlGiphyLayout.getVisibility() == View.VISIBLE) {
            giphyManager.hideParentLayout();
        } else {
            giphyManager.startGiphyManager(binding.rlGiphyLayout, binding.layoutForSend);
        }
    }

    //endregion

    //region MENTIONS

    /**
     * In groups and rooms "@" offers the members; a pick is written as @{name:id}.
     */
    private void setUpMentions() {
        mentionAdapter = new MentionArrayAdapter<>(this);
        binding.etMessage.setMentionEnabled(true);
        binding.etMessage.setMentionAdapter(mentionAdapter);
        binding.etMessage.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            Mention mention = mentionAdapter.getItem(position);
            if (mention == null) return;
            ArrayList<String> list = new ArrayList<>();
            int end = binding.etMessage.getSelectionEnd();
            // The link covers the name's length plus two characters before the cursor. For
            // example, "ann" with the cursor at 10 gives the range "5,10".
            list.add((end - (mention.getUsername().length() + 2)) + "," + end);
            com.bribevan.nimbuzz.utilskuraakani.GeneralUtil.makeLinksAutoEditText(binding.etMessage, list, mention);
            // The cursor is kept within the text's length.
            binding.etMessage.setSelection(Math.min(end, binding.etMessage.length()));
        });
        // Rooms and groups fetch their members from different endpoints.
        Call<GroupMembersModel> call = chatType == 3
                ? RetrofitClient.room().getRoomMembers(activeRoom._id, NetworkHelper.getHeaders())
                : RetrofitClient.room().getGroupMembers(activeGroup._id, 1, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<GroupMembersModel>(getActivity(), false, false) {
            @Override
            public void onCustomSuccess(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                super.onCustomSuccess(call, response);
                if (response.body() == null || response.body().data == null || response.body().data.list == null) return;
                for (UserModel member : response.body().data.list) {
                    // Members without an id, and the own user, are not offered.
                    if (member._id != null && !member._id.equals(chatUser.userID)) {
                        mentionAdapter.add(new Mention(member.name, member._id, Utils.getAvatarUrl(member)));
                    }
                }
            }

            @Override
            public void onNewToken() {
                // After a token refresh, the whole mention setup runs again.
                setUpMentions();
            }
        });
    }

    //endregion

    //region MESSAGE ACTIONS

    private final MessageRecyclerViewAdapter.OnLastItemAndOnClickListener onMessageListener = new MessageRecyclerViewAdapter.OnLastItemAndOnClickListener() {
        @Override
        public void onLastItem() {
            // The oldest server message is the first item with an id, since the list runs oldest
            // to newest; messages that are only local are passed over.
            if (loadingOlder || noMoreOlder || adapter.getItemCount() == 0) return;
            String oldestId = null;
            for (Message message : adapter.getData()) {
                if (message._id != null) {
                    oldestId = message._id;
                    break;
                }
            }
            // With no server message yet loaded, there is nothing to page back from.
            if (oldestId == null) return;
            loadingOlder = true;
            getMessagesFromServer(oldestId, "old");
        }

        @Override
        public void onClickItem(Message message) {
            openMessage(message);
        }

        @Override
        public void onLongClick(Message message, int position) {
            showMessageOptions(message);
        }

        @Override
        public void onAvatarClick(Message message) {
            UserDetailsActivity.startActivity(getActivity(), message.getUser());
        }

        @Override
        public void onFavoriteClick(Message message, int position) {
            toggleFavorite(message);
        }

        @Override
        public void onReplyMessageClick(ReplyMessageData replyMessageData) {
            // Only loaded messages can be jumped to; a reply to an older message does nothing.
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (replyMessageData._id != null && replyMessageData._id.equals(adapter.getData().get(i)._id)) {
                    adapter.setSelectedMessageId(replyMessageData._id);
                    rvMessages.scrollToPosition(i);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    };

    private void openMessage(Message message) {
        // Type 2 opens by mime type, 3 opens the location and 4 shows the contact; other types do
        // nothing on tap.
        switch (message.type) {
            case 2:
                if (message.file == null || message.file.file == null) return;
                if (Utils.isMimeTypeImage(message.file.file.mimeType)) {
                    Utils.showImagePreview(getActivity(), Utils.getFileUrlFromId(message.file.file.path), message);
                } else if (Utils.isMimeTypeVideo(message.file.file.mimeType)) {
                    VideoPreviewActivity.start(getActivity(), message);
                } else if (Utils.isMimeTypeAudio(message.file.file.mimeType)) {
                    AudioPreviewActivity.start(getActivity(), message.file);
                } else {
                    Utils.downloadFile(message, getActivity(), null);
                }
                break;
            case 3:
                if (message.location == null) return;
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
                }
                LocationActivity.startShowLocationActivity(getActivity(), message.location.lat, message.location.lng);
                break;
            case 4:
                OpenDownloadedFile.selectedContactDialog(message.message, getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * The options of UtilsItemClick, with reply in front.
     */
    private void showMessageOptions(Message message) {
        ArrayList<OptionModalOption> options = new ArrayList<>();
        // Only messages on the server that are not deleted can be replied to.
        if (message._id != null && message.deleted <= 0) {
            options.add(new OptionModalOption(getString(R.string.reply), () -> setReply(message)));
        }
        options.addAll(UtilsItemClick.addMessageOption(message, this, chatUser, new UtilsItemClick.OnMessageOptionClicked() {
            @Override
            public void onDeleteMessage() {
                deleteMessage(message);
            }

            @Override
            public void onDeleteMessageMyself() {
                // Deleting for oneself only removes the message from the list and from the
                // database, without any socket event.
                adapter.removeDeletedMessage(message);
                if (message.localID != null) DBMessage.removeMessageWithLocalIdAsync(message.localID, null);
            }

            @Override
            public void onFavoriteClicked() {
                toggleFavorite(message);
            }

            @Override
            public void onForward() {
                chooseForwardTarget(message);
            }

            @Override
            public void onUpdate() {
                setEdit(message);
            }

            @Override
            public void onTranscribe(String transcription) {
            }

            @Override
            public void onTranslation(String translation) {
                // The translation is kept on the message and its row redrawn.
                message.translatedMessage = translation;
                notifyMessageChanged(message);
            }
        }));
        OptionsModalBottomSheet.Companion.showInActivity(this, options);
    }

    private void setReply(Message message) {
        replyToMessage = message;
        // Replying ends editing, and setEdit in turn ends replying.
        if (message != null) setEdit(null);
        binding.layoutForReply.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (message != null) {
            binding.replyUserTv.setText(message.getUser().name);
            // Text messages show decrypted; other types show their summary text.
            binding.replyMessageTv.setText(message.type == 1 ? message.getDecryptedMessage() : Utils.generateLastMessageText(this, message, getResources(), null));
        }
    }

    private void setEdit(Message message) {
        messageToEdit = message;
        binding.layoutForEdit.setVisibility(message == null ? View.GONE : View.VISIBLE);
        if (message != null) {
            replyToMessage = null;
            binding.layoutForReply.setVisibility(View.GONE);
            // The decrypted text goes into the input with the cursor at its end.
            binding.etMessage.setText(message.getDecryptedMessage());
            binding.etMessage.setSelection(binding.etMessage.length());
        }
    }

    /**
     * Only the socket event is sent; nothing in the local list changes here.
     */
    private void updateMessage(Message message, String text) {
        JSONObject json = new JSONObject();
        try {
            json.put("messageID", message._id);
            json.put("userID", chatUser.userID);
            json.put("message", Cryptor.getInstance().encryptString(text));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().emitEnterpriseMessage("updateMessage", json);
    }

    /**
     * As with edits, only the socket event is sent; the list is not changed here.
     */
    private void deleteMessage(Message message) {
        JSONObject json = new JSONObject();
        try {
            json.put("messageID", message._id);
            json.put("userID", chatUser.userID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SocketManager.getInstance().emitEnterpriseMessage("deleteMessage", json);
    }

    private void toggleFavorite(Message message) {
        if (message._id == null) return;
        // Either field set to 1 counts as a favorite. On success both get the new value, so they
        // agree again.
        boolean isFavorite = message.favorite == 1 || message.isFavorite == 1;
        JustMessageIdModel body = new JustMessageIdModel(message._id);
        Call<BaseModel> call = isFavorite
                ? RetrofitClient.message().removeFromFavorites(body, NetworkHelper.getHeaders())
                : RetrofitClient.message().addToFavorite(body, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<BaseModel>(getActivity(), false, true) {
            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomSuccess(call, response);
                message.favorite = isFavorite ? 0 : 1;
                message.isFavorite = message.favorite;
                DBMessage.saveMessageAsync(message, null);
                notifyMessageChanged(message);
            }

            @Override
            public void onNewToken() {
                toggleFavorite(message);
            }
        });
    }

    private void chooseForwardTarget(Message message) {
        binding.rlChooseUserGroupRoomView.setVisibility(View.VISIBLE);
        binding.rlChooseUserGroupRoomView.setListener(new ChooseUserGroupRoomView.OnGroupRoomUserUserSelected() {
            @Override
            public void onGroupRoomUserUserSelected(UserGroupRoomModel model) {
                binding.rlChooseUserGroupRoomView.setVisibility(View.GONE);
                forwardMessage(message, chatIdOf(model));
            }

            @Override
            public void onGroupRoomUserUserSelected(ArrayList<UserGroupRoomModel> models) {
                binding.rlChooseUserGroupRoomView.setVisibility(View.GONE);
                // Each picked chat is forwarded with its own request.
                for (UserGroupRoomModel model : models) {
                    forwardMessage(message, chatIdOf(model));
                }
            }
        });
        binding.rlChooseUserGroupRoomView.showView(false);
    }

    private String chatIdOf(UserGroupRoomModel model) {
        // Groups and rooms use the type prefix; for example, group "abc" gives "2-abc". User chats
        // are built by Utils from both users.
        if (model.type == 2) return "2-" + model._id;
        if (model.type == 3) return "3-" + model._id;
        UserModel me = UserSingleton.getInstance().getUser();
        return Utils.generateRoomIdWithMe(model._id, model.created, me.created, me._id);
    }

    private void forwardMessage(Message message, String targetChatId) {
        List<String> chatIds = new ArrayList<>();
        chatIds.add(targetChatId);
        // One target chat goes in each request. On success a toast shows and the recents are asked
        // to refresh.
        RetrofitClient.message().forwardMessage(new MultipleRoomIdModel(chatIds, message._id), NetworkHelper.getHeaders())
                .enqueue(new CustomResponse<ResponseData>(getActivity(), false, true) {
                    @Override
                    public void onCustomSuccess(Call<ResponseData> call, Response<ResponseData> response) {
                        super.onCustomSuccess(call, response);
                        showToast(getString(R.string.forward));
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("REFRESHED_RECENT_FROM_CHAT_IN_BACKGROUND"));
                    }

                    @Override
                    public void onNewToken() {
                        forwardMessage(message, targetChatId);
                    }
                });
    }

    //endregion
}
