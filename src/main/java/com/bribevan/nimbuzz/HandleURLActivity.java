/*
 * Entry activity for links that point at a user, room or group. If the "rememberMeUSER" preference
 * is not true it hands off to the splash screen. Otherwise it reads the link's id and type query
 * parameters and fetches the matching details from the server. On success it opens the home screen
 * and then the chat above it; on an error, a bad link or an unknown type it opens only the home
 * screen. Every path ends with finish().
 */
package com.bribevan.nimbuzz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.models.GroupDetailsDataModel;
import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.utils.Preferences;

import retrofit2.Call;
import retrofit2.Response;

public class HandleURLActivity extends BaseActivity {

    /**
     * Group branch (type 2 in the link).
     */
    private void getGroupDetailAndStartChat(String id) {
        showProgress();
        // Progress is shown before the request and hidden on success. Each attempt builds its
        // headers again through NetworkHelper.getHeaders().
        RetrofitClient.room().getGroupDetails(id, NetworkHelper.getHeaders()).enqueue(new CustomResponse<GroupDetailsDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomFailed(Call<GroupDetailsDataModel> call, Response<GroupDetailsDataModel> response) {
                super.onCustomFailed(call, response);
                openHomeActivity();
                finish();
            }

            @Override
            public void onCustomSuccess(Call<GroupDetailsDataModel> call, Response<GroupDetailsDataModel> response) {
                super.onCustomSuccess(call, response);
                hideProgress();
                // pinDialog comes from BaseActivity and may be null, hence the check.
                if (pinDialog != null) {
                    pinDialog.dismiss();
                }

                // Home starts before the chat, so the chat sits above home and Back returns there.
                openHomeActivity();
                ChatActivity.startChatActivityWithGroupModel(getActivity(), response.body().data.group, null, null, true, null);
                finish();
            }

            @Override
            public void onFailure(Call<GroupDetailsDataModel> call, Throwable t) {
                super.onFailure(call, t);
                openHomeActivity();
                finish();
            }

            @Override
            public void onNewToken() {
                // On a new token the same request is sent again with the same id, so it carries
                // the fresh headers.
                getGroupDetailAndStartChat(id);
            }

        });
    }

    /**
     * Room branch (type 3), built like the group branch.
     */
    private void getRoomDetailAndStartChat(String id) {
        showProgress();
        RetrofitClient.room().getRoomDetails(id, NetworkHelper.getHeaders()).enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomFailed(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                super.onCustomFailed(call, response);
                openHomeActivity();
                finish();
            }

            @Override
            public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                super.onCustomSuccess(call, response);
                hideProgress();
                if (pinDialog != null) {
                    pinDialog.dismiss();
                }

                openHomeActivity();
                // Passes response.body().data.room; the body is read without a null check.
                ChatActivity.startChatActivityWithRoomModel(getActivity(), response.body().data.room, null, null, true, null);
                finish();
            }

            @Override
            public void onFailure(Call<RoomDataModel> call, Throwable t) {
                super.onFailure(call, t);
                openHomeActivity();
                finish();
            }

            @Override
            public void onNewToken() {
                getRoomDetailAndStartChat(id);
            }

        });
    }

    /**
     * User branch (type 1). Unlike the room and group branches, it passes false, false to
     * CustomResponse.
     */
    private void getUserAndStartActivity(String id) {
        showProgress();
        RetrofitClient.user().getUserDetail(id, NetworkHelper.getHeaders()).enqueue(new CustomResponse<UserDataModel>(getActivity(), false, false) {
            @Override
            public void onCustomFailed(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomFailed(call, response);
                openHomeActivity();
                finish();
            }

            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomSuccess(call, response);
                hideProgress();
                if (pinDialog != null) {
                    pinDialog.dismiss();
                }

                openHomeActivity();
                // Opens a chat with the fetched user, above the home screen started just before.
                ChatActivity.startChatActivityWithTargetUser(getActivity(), response.body().data.user, null, null, true, null);
                finish();

            }

            @Override
            public void onFailure(Call<UserDataModel> call, Throwable t) {
                super.onFailure(call, t);
                openHomeActivity();
                finish();
            }

            @Override
            public void onNewToken() {
                // Sends the same user request again with the same id after a token change.
                getUserAndStartActivity(id);
            }
        });
    }

    private void openHomeActivity() {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
        // removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void openSplashActivity() {
        Intent intent = new Intent(getActivity(), SplashActivity.class);
        // Same flags as openHomeActivity, so an existing splash instance has the activities above
        // it cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preferences preferences = BribevanApp.getEnterpriseSharedPreferences();
        // Any state other than true, including an unset flag, goes to the splash screen and skips
        // the link.
        if (!preferences.getCustomBoolean("rememberMeUSER")) {
            openSplashActivity();
            finish();
        } else {
            Intent intent = getIntent();
            Uri data = intent.getData();
            if (data != null) {
                // Integer.parseInt throws NumberFormatException when type is missing (null) or not
                // a number. For example "?id=42&type=abc" or "?id=42" both reach the catch and
                // open home.
                try {
                    // A missing id gives null, which is passed on to the request as it is.
                    String entity_id = data.getQueryParameter("id");
                    String entity_type = data.getQueryParameter("type");
                    int type = Integer.parseInt(entity_type);
                    // type: 1 = user, 3 = room, 2 = group
                    if (type == 1) {
                        getUserAndStartActivity(entity_id);
                    } else if (type == 3) {
                        getRoomDetailAndStartChat(entity_id);
                    } else if (type == 2) {
                        getGroupDetailAndStartChat(entity_id);
                    } else {
                        // Any other number, for example type=4, opens home only.
                        openHomeActivity();
                        finish();
                    }
                } catch (Exception e) {
                    openHomeActivity();
                    finish();
                }
            } else {
                // Launched without a data URI, the activity just opens home.
                openHomeActivity();
                finish();
            }
        }

    }

}
