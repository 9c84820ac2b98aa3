/*
 * Lists the members of a chat and opens a one-to-one chat with whichever member is tapped, then
 * closes. The launching intent supplies a room id and an integer type that picks the source: 1
 * uses the passed user plus the signed-in user, 2 pages through group members, and 3 fetches all
 * room members in one request. Server names are replaced with local contact display names when a
 * contact matches, and every list is sorted so that higher onlineStatus values come first. A
 * missing room id or an invalid type shows a dialog that finishes the activity.
 */
package com.bribevan.nimbuzz.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.UsersInChatRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.models.GroupMembersModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UsersInChatActivity extends BaseActivity {

    /**
     * The extra keys written here must match the ones onCreate reads; type selects the loader in
     * loadMembers.
     */
    public static void starUsersInChatActivity(Context context, String roomId, int type, UserModel userModel, String roomName) {
        Intent intent = new Intent(context, UsersInChatActivity.class);
        intent.putExtra("ROOM_ID", roomId);
        intent.putExtra("TYPE", type);
        intent.putExtra("USER", userModel);
        intent.putExtra("ROOM", roomName);
        context.startActivity(intent);
    }

    private String roomId;
    private int type;
    private UserModel userModel;
    private String roomName;
    RecyclerView rvMain;
    ProgressBar loadingBar;
    /**
     * Collects type 2 members across pages until the final empty page hands them to the adapter.
     */
    private List<UserModel> groupMembers = new java.util.ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_in_chat);
        setToolbar(R.id.tToolbar, R.layout.custom_users_in_chat_toolbar);
        setMenuLikeBack();
        loadingBar = (ProgressBar) findViewById(R.id.loadingBar);


        rvMain = findViewById(R.id.rvMain);
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled later through setData; the click listener below
        // casts nothing and works with whatever data is set.
        UsersInChatRecyclerViewAdapter adapter = new UsersInChatRecyclerViewAdapter(new ArrayList<>(), getActivity());
        rvMain.setAdapter(adapter);

        adapter.setListener(new UsersInChatRecyclerViewAdapter.OnOnlineUserClicked() {
            @Override
            public void onUser(UserModel user) {
                ChatActivity.startChatActivityWithTargetUser(getActivity(), user, null, null, false, null);
                // Finishing keeps this list off the back stack once the chosen chat is open.
                finish();
            }
        });


        // Checks run in order: the room id must be present and non-empty, the type must be
        // non-zero, and type 1 also needs a user.
        if (!getIntent().hasExtra("ROOM_ID")) {
            noRoomIdDialog();
            return;
        }

        this.roomId = getIntent().getStringExtra("ROOM_ID");
        this.type = getIntent().getIntExtra("TYPE", 0);
        this.userModel = getIntent().getParcelableExtra("USER");
        this.roomName = getIntent().getStringExtra("ROOM");
        if (TextUtils.isEmpty(roomId)) {
            noRoomIdDialog();
            return;
        }

        // 0 is the default of getIntExtra, so a missing TYPE extra is rejected here as well.
        if (type == 0) {
            wrongTypeDialog();
            return;
        }
        // Type 1 builds its list from the passed user rather than from the network, so that user
        // is required.
        if (type == 1 && userModel == null) {
            wrongTypeDialog();
            return;
        }

        if (roomName != null) {
            setToolbarTitle(getString(R.string.users_in) + " " + roomName);
        }
        loadMembers();
    }

    private void loadMembers() {
        // The loading bar stays visible until a loader's success or failure callback hides it.
        loadingBar.setVisibility(View.VISIBLE);
        if (type == 1) {
            loadUserMembers();
        } else if (type == 3) {
            loadRoomMembers();
        } else if (type == 2) {
            groupMembers.clear();
            loadGroupMembers(1);
        }
    }

    private void loadRoomMembers() {
        // The all argument fetches the whole room in a single call, unlike the paged group
        // request.
        RetrofitClient.room().getAllRoomMembers(roomId, "all", NetworkHelper.getHeaders())
                .enqueue(new CustomResponse<GroupMembersModel>(getActivity(), true, true) {
                    @Override
                    public void onCustomSuccess(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onCustomSuccess(call, response);

                        GroupMembersModel groupMembersModel = response.body();
                        for (UserModel userModel : groupMembersModel.data.list) {
                            // Looks up a local contact by server id; when one is found, its
                            // display name overwrites the name in the response objects.
                            ContactModel contactModel = ContactsSingleton.getInstance().getContactFromServerId(userModel._id);
                            if (contactModel != null) {
                                userModel.name = contactModel.displayName;
                            }
                        }
                        // Sorts by onlineStatus in descending order, so statuses 0, 2, 1 become 2,
                        // 1, 0; Collections.sort is stable, so equal statuses keep the server's
                        // order.
                        java.util.Collections.sort(groupMembersModel.data.list, new Comparator<UserModel>() {
                            @Override
                            public int compare(UserModel userModel, UserModel t1) {
                                if (userModel.onlineStatus > t1.onlineStatus) {
                                    return -1;
                                }
                                if (userModel.onlineStatus < t1.onlineStatus) {
                                    return 1;
                                }
                                return 0;
                            }
                        });

                        ((UsersInChatRecyclerViewAdapter) rvMain.getAdapter()).setData(groupMembersModel.data.list);
                        loadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCustomFailed(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onCustomFailed(call, response);
                        loadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNewToken() {
                        // A refreshed token restarts the whole load through loadMembers rather
                        // than repeating only this call.
                        loadMembers();
                    }

                    @Override
                    public void onFailure(Call<GroupMembersModel> call, Throwable t) {
                        super.onFailure(call, t);
                        loadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTryAgain(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onTryAgain(call, response);
                        // Retrying goes through loadMembers, which for types 2 and 3 starts again
                        // from the first request.
                        loadMembers();
                    }
                });
    }

    private void loadGroupMembers(int page) {
        RetrofitClient.room().getGroupMembers(roomId, page, NetworkHelper.getHeaders())
                .enqueue(new CustomResponse<GroupMembersModel>(getActivity(), true, true) {
                    @Override
                    public void onCustomSuccess(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onCustomSuccess(call, response);
                        GroupMembersModel groupMembersModel = response.body();
                        for (UserModel userModel : groupMembersModel.data.list) {
                            ContactModel contactModel = ContactsSingleton.getInstance().getContactFromServerId(userModel._id);
                            if (contactModel != null) {
                                userModel.name = contactModel.displayName;
                            }
                        }
                        // groupMembers is cleared in loadMembers before page 1, so a retry or
                        // token restart does not add members that were already loaded.
                        groupMembers.addAll(groupMembersModel.data.list);
                        // The accumulated list is sorted again after every page, but the adapter
                        // receives it only after the last page.
                        java.util.Collections.sort(groupMembers, new Comparator<UserModel>() {
                            @Override
                            public int compare(UserModel userModel, UserModel t1) {
                                if (userModel.onlineStatus > t1.onlineStatus) {
                                    return -1;
                                }
                                if (userModel.onlineStatus < t1.onlineStatus) {
                                    return 1;
                                }
                                return 0;
                            }
                        });

                        // keep paging until the server returns an empty page
                        if (groupMembersModel.data.list.size() != 0) {
                            // Each response triggers the next request, so pages 1 and 2 with
                            // members and an empty page 3 make three calls and one setData.
                            loadGroupMembers(page + 1);

                        } else {
                            ((UsersInChatRecyclerViewAdapter) rvMain.getAdapter()).setData(groupMembers);
                            loadingBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCustomFailed(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onCustomFailed(call, response);
                        loadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNewToken() {
                        loadMembers();
                    }

                    @Override
                    public void onFailure(Call<GroupMembersModel> call, Throwable t) {
                        super.onFailure(call, t);
                        loadingBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onTryAgain(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onTryAgain(call, response);
                        loadMembers();
                    }
                });
    }

    private void loadUserMembers() {
        // Builds a two-entry list with the chat partner and a model of the signed-in user from
        // UserSingleton, marked onlineStatus 1.
        List<UserModel> userList = new ArrayList<>();
        userList.add(userModel);
        UserModel userModel1 = new UserModel();
        userModel1._id = UserSingleton.getInstance().getUser()._id;
        userModel1.name = UserSingleton.getInstance().getUser().name;
        userModel1.__myImageStringFromPreferences = UserSingleton.getInstance().getMyUserAvatarThumb();

        userModel1.onlineStatus = 1;

        userList.add(userModel1);

        // With a partner at onlineStatus 0, the signed-in user sorts first; a partner at 1 stays
        // first because the sort is stable.
        java.util.Collections.sort(userList, new Comparator<UserModel>() {
            @Override
            public int compare(UserModel userModel, UserModel t1) {
                if (userModel.onlineStatus > t1.onlineStatus) {
                    return -1;
                }
                if (userModel.onlineStatus < t1.onlineStatus) {
                    return 1;
                }
                return 0;
            }
        });
        ((UsersInChatRecyclerViewAdapter) rvMain.getAdapter()).setData(userList);
        loadingBar.setVisibility(View.GONE);
    }

    protected void noRoomIdDialog() {
        // Both error dialogs finish the activity once OK is pressed, since nothing can load
        // without valid extras.
        NotifyDialog.startInfo(this, getString(R.string.room_error_title), getString(R.string.room_error_not_sent))
                .setOneButtonListener(new NotifyDialog.OneButtonDialogListener() {
                    @Override
                    public void onOkClicked(NotifyDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }

    protected void wrongTypeDialog() {
        NotifyDialog.startInfo(this, getString(R.string.room_error_title), getString(R.string.wrong_room_type))
                .setOneButtonListener(new NotifyDialog.OneButtonDialogListener() {
                    @Override
                    public void onOkClicked(NotifyDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                });
    }
}
