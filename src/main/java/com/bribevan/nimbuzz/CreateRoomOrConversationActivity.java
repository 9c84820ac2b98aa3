/*
 * Two static starters put a boolean extra that picks the mode, and onCreate reads it to set up the
 * toolbar and the visible fields. The done button runs onDone, which either opens a direct chat or
 * builds a name and hands it to createRoom. createRoom posts the request with the member ids and
 * opens the returned room on success. When the token is renewed it sends the same request again.
 */
package com.bribevan.nimbuzz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.databinding.ActivityChooseUsersBinding;
import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.UserModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Starts a chat: with one chosen user a one-to-one conversation (the conversation start), or a
 * new room with a name, a description, public or not, and the chosen members. The new room
 * opens in the chat and the recent list is refreshed.
 */
public class CreateRoomOrConversationActivity extends BaseActivity {

    /**
     * When this extra is missing it reads as false, so the activity opens in room mode.
     */
    private static final String EXTRA_CONVERSATION = "CONVERSATION";

    private ActivityChooseUsersBinding binding;
    private boolean conversation;

    /**
     * The one-argument form always opens conversation mode.
     */
    public static void startActivityWithConversation(Context context) {
        startActivityWithConversation(context, true);
    }

    public static void startActivityWithConversation(Context context, boolean conversation) {
        context.startActivity(new Intent(context, CreateRoomOrConversationActivity.class).putExtra(EXTRA_CONVERSATION, conversation));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseUsersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        conversation = getIntent().getBooleanExtra(EXTRA_CONVERSATION, false);

        setToolbar(R.id.tToolbar, R.layout.custom_choose_users_toolbar);
        setMenuLikeBack();
        setToolbarTitle(getString(conversation ? R.string.chat : R.string.create));
        TextView done = findViewById(R.id.rightIcon);
        done.setText(getString(conversation ? R.string.chat : R.string.create));
        done.setOnClickListener(v -> onDone());

        // The room name and image section is hidden in conversation mode.
        binding.rlForRoomNameAndImage.setVisibility(conversation ? View.GONE : View.VISIBLE);
        binding.noInternetConnection.setVisibility(View.GONE);
        binding.rlChooseUserView.showView(null);
    }

    private void onDone() {
        List<UserModel> chosen = binding.rlChooseUserView.selectedUsers;
        if (conversation) {
            // In conversation mode, tapping done with no one chosen does nothing and shows no
            // message.
            if (chosen.isEmpty()) return;
            // Exactly one user opens a direct chat. Two or more fall through and create a room
            // named after them.
            if (chosen.size() == 1) {
                ChatActivity.startChatActivityWithTargetUser(getActivity(), chosen.get(0), null, null, false, null);
                finish();
                return;
            }
        }
        // Null text counts as empty. In conversation mode this value is replaced below.
        String name = binding.etRoomName.getText() == null ? "" : binding.etRoomName.getText().toString().trim();
        if (conversation) {
            List<String> names = new ArrayList<>();
            for (UserModel user : chosen) names.add(user.name);
            // Users named A and B give the room name "A, B".
            name = TextUtils.join(", ", names);
        }
        // In room mode a blank name stops here with a toast.
        if (name.isEmpty()) {
            showToast(getString(R.string.empty_name));
            return;
        }
        // The room is never public in conversation mode. The description is still read there, even
        // though its section is hidden.
        createRoom(name, binding.etRoomDescriprion.getText() == null ? "" : binding.etRoomDescriprion.getText().toString().trim(),
                !conversation && binding.publicSwitch.isChecked(), chosen);
    }

    private void createRoom(String name, String description, boolean isPublic, List<UserModel> members) {
        // Member ids are joined with bare commas, for example "a,b".
        List<String> ids = new ArrayList<>();
        for (UserModel user : members) ids.add(user._id);
        showProgress();
        RetrofitClient.room().createNewRoom(name, description, isPublic, "", false, TextUtils.join(",", ids),
                NetworkHelper.getHeaders(), "", "").enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                super.onCustomSuccess(call, response);
                hideProgress();
                // With no room in the reply, the activity stays open and nothing is broadcast.
                if (response.body() == null || response.body().data == null || response.body().data.room == null) return;
                // The local "NEW_ROOM" broadcast is sent before the chat opens and this screen
                // finishes.
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("NEW_ROOM"));
                ChatActivity.startChatActivityWithRoomModel(getActivity(), response.body().data.room, null, null, false, null);
                finish();
            }

            @Override
            public void onCustomFailed(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                super.onCustomFailed(call, response);
                hideProgress();
            }

            @Override
            public void onFailure(Call<RoomDataModel> call, Throwable t) {
                super.onFailure(call, t);
                hideProgress();
            }

            // Sends the same request again with the same arguments, which shows the progress
            // again.
            @Override
            public void onNewToken() {
                createRoom(name, description, isPublic, members);
            }
        });
    }
}
