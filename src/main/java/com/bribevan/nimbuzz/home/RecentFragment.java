/*
 * Shows the user's recent conversations (one-to-one chats, rooms and groups), drawing first from
 * the local database and then from the server's chat history, which is saved to the database
 * before the adapter is refilled. Long-pressing a row builds a bottom sheet of actions (mute,
 * block, pin, join, leave or delete a room, report, delete a chat); each action calls the server
 * and then updates the stored row and the adapter. Seven local broadcast receivers, registered in
 * onCreateView and unregistered in onDestroyView, bring in typing states, delivery updates and
 * refresh requests. Scrolling pages through history, and typing in the search field opens a child
 * search overlay.
 */
package com.bribevan.nimbuzz.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.CreateRoomOrConversationActivity;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.OptionModalOption;
import com.bribevan.nimbuzz.OptionsModalBottomSheet;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SendFriendRequestActivity;
import com.bribevan.nimbuzz.adapters.RecentRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsService;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.database.room.OnDatabaseFinish;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.database.room.entities.DBRecent;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.SendReportUserDialog;
import com.bribevan.nimbuzz.encryption.KeyStore;
import com.bribevan.nimbuzz.encryption.StoreKeyDialog;
import com.bribevan.nimbuzz.kkUtils.Constants;
import com.bribevan.nimbuzz.lifestyle.StoryMediaPreviewActivity;
import com.bribevan.nimbuzz.lifestyle.StoryModel;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.DeleteAllMessageResponse;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.RecentDataModel;
import com.bribevan.nimbuzz.models.RecentModel;
import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.SendTyping;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.post_models.PinUserPostModel;
import com.bribevan.nimbuzz.models.post_models.RoomIdModel;
import com.bribevan.nimbuzz.notification.model.NotificationCountResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsItemClick;
import com.bribevan.nimbuzz.utils.UtilsUserApis;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Implements OnClickListener so that the sync, add-contact and create-group views can route their
 * taps to onClick.
 */
public class RecentFragment extends BaseFragment implements View.OnClickListener {

    private static EditText rlSearch;
    /**
     * Set to true only after addFragment commits the search overlay, and back to false in
     * removeFragment.
     */
    public boolean isSearchOpened;
    RecyclerView rvRecent;
    RecentRecyclerViewAdapter recentAdapter;
    ProgressBar pbLoadingRecent;
    String countyCode;
    /**
     * Scratch values written by the scroll listener on each downward scroll to decide whether the
     * end of the list has been reached.
     */
    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Size of the last history page received. Paging compares each new page with it and stops for
     * good when a page comes back smaller.
     */
    int lastItemCount;
    MenuItem searchMenuItem;
    EditText etSearchMessages;
    RelativeLayout rlForSearch;
    ImageButton ivbtnCloseSearch;
    TextView notificationCount;
    LifestylesApiService lifestylesApiService;
    /**
     * One-based history page. onResume and newRoom reset it to 1, paging raises it before the
     * request, and each failed or rejected page request lowers it again.
     */
    private int currentPage = 1;
    BasicProgressDialog mBasicProgressDialog;
    private SearchFragment searchFragment;
    /**
     * Debounces search: every text change clears its pending runnable before posting a new one.
     */
    private Handler handlerForSearchTyping = new Handler();
    /**
     * Chat id of a push-opened room. It is taken from the arguments once, used to zero that row's
     * unread count in the first successful history response, and then cleared.
     */
    private String roomIdFromPush = null;
    private FrameLayout redCircle;
    /**
     * Listens for "update_key_to_server" and opens the passcode dialog with the key carried in the
     * "key" extra. It is registered in onCreateView and unregistered in onDestroyView with the others.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that carry no intent do nothing, so the passcode dialog opens only when
            // there is an extra to read.
            if (intent != null) {
                String key = intent.getStringExtra("key");
                setPinDialog(key);
            }
        }
    };

    private RecentRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new RecentRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(RecentModel model) {
            onItemRecentClick(model);
        }

        @Override
        public void onImageClicked(RecentModel model) {
            getStory(model.user._id);
        }

        // Builds the option list in a fixed order. Mute and pin are offered for every row, block
        // only when the row has a user, then shared options, then room options for chatType 3 and
        // report/delete for chatType 1.
        @Override
        public void onLongItemClicked(RecentModel model) {
            ArrayList<OptionModalOption> options = new ArrayList<>();


            String muteString = getString(R.string.mute);
            // The label is chosen from the same id that muteUser uses to decide between "mute" and
            // "unmute", so the label and the action it sends agree.
            if (UserSingleton.getInstance().mutedUsers.contains(Utils.getIdFromRecentModel(model))) {
                muteString = getString(R.string.unmute);
            }
            options.add(new OptionModalOption(muteString, new OptionModalOption.Action() {
                @Override
                public void execute() {
                    muteUser(model);
                }
            }));

            // Group and room rows have no user, so there is nothing to block for them and the
            // option is left out.
            if (model.user != null) {
                String blockString = getString(R.string.block);
                if (UserSingleton.getInstance().blockedUsers.contains(Utils.getIdFromRecentModel(model))) {
                    blockString = getString(R.string.unblock);
                }
                options.add(new OptionModalOption(blockString, new OptionModalOption.Action() {
                    @Override
                    public void execute() {
                        blockUser(model.user);
                    }
                }));
            }

            String pinString = getString(R.string.pin_chat);
            // The label reflects the pinned flag as it is now. pinChat flips that flag only after
            // the server accepts the change.
            if (model.pinned) {
                pinString = getString(R.string.unpin_chat);
            }
            options.add(new OptionModalOption(pinString, new OptionModalOption.Action() {
                @Override
                public void execute() {
                    pinChat(model);
                }
            }));

            // Adds options that depend on whether the row is a user; their chat entry opens the
            // conversation through the same path as a tap.
            options.addAll(UtilsItemClick.addToRecentIfModelIsUser(model, getActivity(), countyCode, new UtilsItemClick.OnChatClickFromOptions() {
                @Override
                public void onChatClicked() {
                    onItemRecentClick(model);
                }
            }));

            // Only room rows reach this branch, and it reads model.room. hasLeaved picks between
            // Join and Leave, and the two API calls set it to the opposite value on success.
            if (model.chatType == 3) {
                if (model.hasLeaved) {
                    options.add(new OptionModalOption("Join Room", new OptionModalOption.Action() {
                        @Override
                        public void execute() {
                            joinRoom(model);
                        }
                    }));
                } else {
                    options.add(new OptionModalOption("Leave Room", new OptionModalOption.Action() {
                        @Override
                        public void execute() {
                            leaveRoom(model);
                        }
                    }));
                }

                // Delete Room is offered only to the room owner; a null owner never matches.
                if (model.room.owner != null && model.room.owner.equals(UserSingleton.getInstance().getUser()._id)) {
                    options.add(new OptionModalOption("Delete Room", new OptionModalOption.Action() {
                        @Override
                        public void execute() {
                            deleteRoom(model);
                        }
                    }));
                }
            }

            // chatType 1 rows read model.user without a null check; a user without a picture is
            // reported without one.
            // "Delete" goes through leaveRoom, which falls into its one-to-one branch when
            // model.room is null.
            if(model.chatType == 1){
                options.add(new OptionModalOption("Report" , new OptionModalOption.Action() {
                    @Override
                    public void execute() {
                        SendReportUserDialog.startDialog(getActivity(),
                                model.user.phoneNumber,
                                model.user.name,
                                model.user.avatar != null ? model.user.avatar.thumbnail.path : null
                        );
                    }
                }));
                options.add(new OptionModalOption("Delete", new OptionModalOption.Action() {
                    @Override
                    public void execute() {
                        leaveRoom(model);
                    }
                }));
            }

            // The bottom sheet runs the chosen option's execute, which starts one of the API
            // methods below.
            OptionsModalBottomSheet.Companion.showInActivity(getActivity(), options);
        }
    };

    /**
     * Asks for confirmation first; only the Yes button reaches deleteRoomApi, and No just closes
     * the dialog.
     */
    private void deleteRoom(RecentModel model) {
        BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), "",
                getString(R.string.are_you_sure_delete_room));
        dialog.setButtonsText(getString(R.string.no),
                getString(R.string.yes));
        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(BasicDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(BasicDialog dialog) {
                dialog.dismiss();
                deleteRoomApi(model);
            }
        });
    }

    private void deleteRoomApi(RecentModel model) {
        showProgress();
        // The body carries the recent row's own _id, not model.room._id, and is posted to the
        // room-removal path through the same endpoint helper used for leaving.
        RoomIdModel data = new RoomIdModel(model._id);
        Call<BaseModel> call = RetrofitClient.room().leaveRoomNew(data,
                NetworkHelper.getHeaders(), "/api/v2/room/remove");
        call.enqueue(new CustomResponse<BaseModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                super.onCustomSuccess(call, response);
                hideProgress();
                // refreshAllData(true) reloads from the database and the server and hides the
                // progress again. removeModel drops the row at once, so it is gone before those
                // reloads finish.
                refreshAllData(true);
                recentAdapter.removeModel(model);
            }

            @Override
            public void onNewToken() {
                // After a token refresh the same removal is sent again with the same model.
                deleteRoomApi(model);
            }
        });
    }

    private boolean pagingInProgress = false, noMoreRecent = false;
    private RecyclerView.OnScrollListener onRecentScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Once a short page has marked the end of history, further scrolling asks for nothing
            // more.
            if (noMoreRecent) {
                return;
            }
            if (dy > 0) //check for scroll down
            {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                // Loads the next page when the last child is on screen. Example: 10 visible
                // children starting at position 40 in a 50-item list gives 10 + 40 = 50 >= 50, so
                // a request is sent. pagingInProgress blocks a second request until the first one
                // ends.
                if (!pagingInProgress && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    pagingInProgress = true;
                    pbLoadingRecent.setVisibility(View.VISIBLE);
                    getRecentFromApi(true);
                }
            }
        }
    };

    /**
     * The ROOM_ID key is stored only when an id is given, which is what onCreate checks before
     * reading it.
     */
    public static RecentFragment newInstance(String roomIdToOpen) {
        RecentFragment frag = new RecentFragment();
        Bundle bundle = new Bundle();
        if (roomIdToOpen != null) {
            bundle.putString("ROOM_ID", roomIdToOpen);
        }
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The selected country code is passed later to the shared option builder for user rows.
        countyCode = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");

        if (getArguments() != null && getArguments().containsKey("ROOM_ID")) {
            roomIdFromPush = getArguments().getString("ROOM_ID", "");
            // Removing the key after reading it means the push room id is used once, even if
            // onCreate reads these arguments again.
            getArguments().remove("ROOM_ID");
        }
        // The fragment instance, with its page counter, typing list and flags, is kept across
        // configuration changes.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    private void joinRoom(RecentModel model) {
        // Unlike the leave call, this path has no leading slash and passes apikey and access-token
        // as query parameters with an empty body map.
        String url = "api/v3/chatrooms/" + model.room._id + "/join";
        HashMap<String, String> queryMap = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        queryMap.put("apikey", getString(R.string.api_key));
        queryMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        showProgress();

        RetrofitClient.room().joinRoom(url, params, queryMap).enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                super.onCustomSuccess(call, response);
                hideProgress();
                // Clearing hasLeaved makes the next long press offer Leave Room instead of Join
                // Room.
                model.hasLeaved = false;
                recentAdapter.updateModel(model);
            }

            @Override
            public void onCustomFailed(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                super.onCustomFailed(call, response);
                hideProgress();
            }

            // Try again in the error dialog sends the request again. A network failure only closes
            // the progress; the error dialog tells the user, who can pick the option again.
            @Override
            public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                super.onTryAgain(call, response);
                hideProgress();
                joinRoom(model);
            }

            @Override
            public void onFailure(Call<RoomDataModel> call, Throwable t) {
                super.onFailure(call, t);
                hideProgress();
            }

            // After a token refresh this call only hides the progress; it does not send the join
            // again.
            @Override
            public void onNewToken() {
                hideProgress();
            }
        });
    }

    private void leaveRoom(RecentModel model) {
        // A row with a room leaves the room. A row without one that is a one-to-one chat has its
        // whole history deleted. Any other row does nothing.
        if (model.room != null) {
            BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), "",
                    getString(R.string.are_you_sure));
            dialog.setButtonsText(getString(R.string.no),
                    getString(R.string.yes));
            dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                @Override
                public void onCancelClicked(BasicDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onOkClicked(BasicDialog dialog) {
                    dialog.dismiss();
                    showProgress();
                    String url;
                    url = "/api/v3/rooms/" + model.room._id + "/leave/user";

                    RoomIdModel data = new RoomIdModel(model.room._id);
                    Call<BaseModel> call = RetrofitClient.room().leaveRoomNew(data,
                            NetworkHelper.getHeaders(), url);
                    call.enqueue(new CustomResponse<BaseModel>(getActivity(), true, true) {
                        @Override
                        public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                            super.onCustomSuccess(call, response);
                            // The leave is recorded on the model first, so a row that stays in the
                            // list offers Join Room next time.
                            model.hasLeaved = true;
                            recentAdapter.updateModel(model);
                            hideProgress();
                            // If the room belongs to someone else, the row is deleted from the
                            // database and then from the adapter. If the current user owns it, or
                            // the owner is null, the row stays and is written back through
                            // updatePinAsync with no callback.
                            if(model.room.owner != null && !model.room.owner.equals(UserSingleton.getInstance().getUser()._id)){
                                DBRecent.removeRecentAsync(model, new OnDatabaseFinish() {
                                    @Override
                                    public void onDatabaseFinished() {
                                        refreshAllData(true);
                                        recentAdapter.removeModel(model);
                                    }
                                });
                            }else{
                                DBRecent.updatePinAsync(model, null);
                            }
                        }

                        @Override
                        public void onNewToken() {

                        }
                    });
                }
            });
        } else if (model.chatType == 1) {
            BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.warning),
                    getString(R.string.are_you_sure_delete_message));
            dialog.setButtonsText(getString(R.string.no),
                    getString(R.string.yes));
            dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                @Override
                public void onCancelClicked(BasicDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onOkClicked(BasicDialog dialog) {
                    dialog.dismiss();
                    showProgress();
                    // The room id is built from the other user and the current user's created time
                    // and id. The same id is used to delete the stored messages below, so both
                    // sides point to one conversation.
                    final String roomId = Utils.generateRoomIdWithMe(model.user,
                            UserSingleton.getInstance().getUser().created, UserSingleton.getInstance().getUser()._id);
                    Log.v("roomId", roomId + "," + model.chatId);

                    RoomIdModel data = new RoomIdModel(roomId);
                    HashMap<String, String> headers = NetworkHelper.getHeaders();
                    headers.put("apikey", getString(R.string.api_key));
                    Call<DeleteAllMessageResponse> call = RetrofitClient.room().deleteAllMessage(roomId, model.chatId, headers);
                    LogCS.logCallRetro(call);
                    // This uses a plain Callback rather than CustomResponse, so errors get no
                    // shared dialog. A non-2xx response only hides the progress, and a network
                    // failure shows a generic toast.
                    call.enqueue(new Callback<DeleteAllMessageResponse>() {
                        @Override
                        public void onResponse(Call<DeleteAllMessageResponse> call, Response<DeleteAllMessageResponse> response) {
                            Log.v("room", "" + response.code());
                            hideProgress();
                            if (response.isSuccessful()) {

                                // A body code of 1 counts as success. Any other code shows the
                                // server's message and keeps the row.
                                if (response.body().getCode() == 1) {
                                    DBRecent.removeRecentAsync(model, new OnDatabaseFinish() {
                                        @Override
                                        public void onDatabaseFinished() {
                                            refreshAllData(true);
                                            recentAdapter.removeModel(model);
                                        }
                                    });
                                    // The local messages for the room are removed without a
                                    // callback, alongside the removal of the recent row.
                                    DBMessage.removeMessageWithRoomIdAsync(roomId, null);
                                } else {
                                    showToast(response.body().getMessage());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<DeleteAllMessageResponse> call, Throwable t) {
                            hideProgress();
                            Log.v("room", "" + t.getMessage());
                            showToast(getString(R.string.something_wrong));

                        }
                    });
                }
            });
        }
    }

    private void pinChat(RecentModel model) {
        showProgress();
        // "1" asks the server to pin and "0" to unpin, chosen from the flag as it is now.
        String pinString = "1";
        if (model.pinned) {
            pinString = "0";
        }
        String roomId = Utils.getIdFromRecentModel(model);
        PinUserPostModel pinUserPostModel = new PinUserPostModel(pinString, roomId);
        RetrofitClient.user().pinRoom(pinUserPostModel, NetworkHelper.getHeaders())
                .enqueue(new CustomResponse<BaseModel>(getActivity(), true, true) {
                    @Override
                    public void onCustomSuccess(Call<BaseModel> call, Response<BaseModel> response) {
                        super.onCustomSuccess(call, response);
                        hideProgress();
                        // The flag is flipped only after success. A retry through onNewToken or
                        // onTryAgain still sees the old value and sends the same request.
                        model.pinned = !model.pinned;
                        DBRecent.updatePinAsync(model, new OnDatabaseFinish() {
                            @Override
                            public void onDatabaseFinished() {
                                // The list is reloaded from the database after the pin is saved,
                                // so the adapter shows the stored rows rather than a patched copy.
                                getRecentFromDB();
                            }
                        });

                    }

                    @Override
                    public void onNewToken() {
                        pinChat(model);
                    }

                    @Override
                    public void onTryAgain(Call<BaseModel> call, Response<BaseModel> response) {
                        super.onTryAgain(call, response);
                        pinChat(model);
                    }
                });
    }

    /**
     * Shows the progress, sends "mute" or "unmute" depending on whether the row's id is already in
     * mutedUsers, and hides the progress when the call ends either way.
     */
    private void muteUser(RecentModel model) {
        showProgress();
        String pinString = "mute";
        String mutedUserId = Utils.getIdFromRecentModel(model);
        if (UserSingleton.getInstance().mutedUsers.contains(mutedUserId)) {
            pinString = "unmute";
        }
        UtilsUserApis.muteUser(pinString, mutedUserId, model.chatType, getActivity(), new UtilsUserApis.ApiEnd() {
            @Override
            public void success() {
                hideProgress();
            }

            @Override
            public void error() {
                hideProgress();
            }
        });
    }

    /**
     * Works like muteUser, but it is keyed by the user's _id and checks blockedUsers to choose
     * between "block" and "unblock".
     */
    private void blockUser(UserModel model) {
        showProgress();
        String pinString = "block";
        String blockedUserId = model._id;
        if (UserSingleton.getInstance().blockedUsers.contains(blockedUserId)) {
            pinString = "unblock";
        }
        UtilsUserApis.blockUser(pinString, blockedUserId, getActivity(), new UtilsUserApis.ApiEnd() {
            @Override
            public void success() {
                hideProgress();
            }

            @Override
            public void error() {
                hideProgress();
            }
        });
    }

    /**
     * Turns the view to 135 degrees when rotate is true and back to 0 when false, over 200 ms. It
     * returns the flag it was given so the caller can store the new state in one statement.
     */
    public static boolean rotateFab(final View view, boolean rotate) {
        view.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .rotation(rotate ? 135f : 0f);
        return rotate;
    }

    /**
     * Starts fully transparent and shifted down by the view's own height, then slides up and fades
     * in over 200 ms. If the view has not been laid out yet, its height is 0 and it only fades in.
     */
    public static void showIn(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        v.animate()
                .setDuration(200)
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .alpha(1f)
                .start();
    }

    /**
     * The reverse of showIn: it slides down by its height and fades out, and becomes GONE only
     * when the animation ends, so it takes no space afterwards.
     */
    public static void showOut(final View v) {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(1f);
        v.setTranslationY(0);
        v.animate()
                .setDuration(200)
                .translationY(v.getHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        v.setVisibility(View.GONE);
                        super.onAnimationEnd(animation);
                    }
                }).alpha(0f)
                .start();
    }

    /**
     * Runs only from the text watcher after the overlay was shown, and addFragment creates
     * searchFragment before that. The instance is cleared but kept, so addFragment reuses it next
     * time.
     */
    private void removeFragment() {
        if (searchFragment != null) {
            searchFragment.resetData();
            searchFragment.layoutForFragment.setVisibility(View.GONE);
            searchFragment.searchMessagesFragment = null;
            searchFragment.searchRecentFragment = null;
        }
        getChildFragmentManager().beginTransaction().remove(searchFragment).commit();
        isSearchOpened = false;

    }


    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent, container, false);
        mBasicProgressDialog = new BasicProgressDialog(getActivity());

        rvRecent = (RecyclerView) view.findViewById(R.id.rvRecent);
        pbLoadingRecent = (ProgressBar) view.findViewById(R.id.pbLoadingRecent);
        etSearchMessages = (EditText) view.findViewById(R.id.etSearch);
        rlForSearch = (RelativeLayout) view.findViewById(R.id.rlForSearch);
        ivbtnCloseSearch = (ImageButton) view.findViewById(R.id.ibtnClose);
        // The unread-notifications badge sits in the home toolbar.
        notificationCount = getActivity().findViewById(R.id.cart_badge);
        redCircle = getActivity().findViewById(R.id.view_alert_red_circle);

        // The scroll listener reads this layout manager to find the first visible position and the
        // item count.
        layoutManager = new LinearLayoutManager(getActivity());
        rvRecent.setLayoutManager(layoutManager);
        recentAdapter = new RecentRecyclerViewAdapter(new ArrayList<RecentModel>(), getActivity());
        rvRecent.setAdapter(recentAdapter);
        rvRecent.addOnScrollListener(onRecentScrollListener);
        recentAdapter.setListener(onItemClickedListener);
        etSearchMessages.addTextChangedListener(onEtSearchTextWatcher);
        // Seven receivers are registered here, and onDestroyView unregisters the same seven, so
        // their lifetime follows the view.
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(updateRecentFromPushReceiver, new IntentFilter("REFRESHED_RECENT_FROM_PUSH_IN_BACKGROUND"));

        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(updateRecentFromChat, new IntentFilter("REFRESHED_RECENT_FROM_CHAT_IN_BACKGROUND"));

        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(undeliveredMessagesSentFromNetworkManagerReceiver, new IntentFilter("UNDELIVERED_MESSAGES_SENT_FROM_CONNECTIVITY_RECEIVER"));

        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(typingBroadcastReceiver, new IntentFilter("TYPING_RECEIVED"));

        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(messageUpdatedFromSocketReceiver, new IntentFilter("MESSAGE_UPDATED"));


        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(refreshRecentFromDbReceiver, new IntentFilter("REFRESH_RECENT_FROM_DB"));

        LocalBroadcastManager.getInstance(getActivity()).
                registerReceiver(receiver, new IntentFilter("update_key_to_server"));


        // Shows the cached rows at once. onResume then asks the server for changes.
        getRecentFromDB();

        // This client serves only getStory.
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(getContext())
                .create(LifestylesApiService.class);

        return view;
    }

    private BroadcastReceiver refreshRecentFromDbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Asked only to redraw from the database, with no server call.
            getRecentFromDB();
        }
    };

    private BroadcastReceiver updateRecentFromPushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Pushes that arrive in the background have already updated the database, so only a
            // database reload is needed.
            refreshAllFromPushReceiver();
        }
    };


    private BroadcastReceiver updateRecentFromChat = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from the database and then asks the server for changes. false leaves any
            // progress display as it is.
            refreshAllData(false);
        }
    };


    private BroadcastReceiver undeliveredMessagesSentFromNetworkManagerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshAllData(false);
        }
    };

    /**
     * Users who are typing right now, kept so that they can be applied again after setData
     * replaces the adapter's rows.
     */
    private List<SendTyping> typingList = new ArrayList<>();
    private BroadcastReceiver typingBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SendTyping typing = intent.getParcelableExtra("TYPING");

            // Membership depends on SendTyping's equals. Type 0 removes an entry that is present,
            // type 1 adds one that is missing, and any other case leaves the list alone; the
            // adapter is told in every case.
            if (typingList.contains(typing)) {
                if (typing.type == 0) {
                    typingList.remove(typing);
                }
            } else {
                if (typing.type == 1) {
                    typingList.add(typing);
                }
            }
            recentAdapter.setTyping(typing);
        }
    };

    private BroadcastReceiver messageUpdatedFromSocketReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Room id of the last message matched to a row. Later messages for that same room skip
            // both the row search and the deleted check, because that row was already updated.
            // Example: two messages for room r1 in a row; the second is skipped.
            String roomId = null;
            List<Message> socketMessageList = intent.getParcelableArrayListExtra("MESSAGE");
            for (Message message : socketMessageList) {
                if (roomId == null || !roomId.equals(message.roomID)) {
                    for (int i = 0; i < recentAdapter.getData().size(); i++) {
                        RecentModel lastMsg = recentAdapter.getData().get(i);
                        if(lastMsg.lastMessage == null){
                            continue;
                        }
                        // A row is matched by the server message id or by "_local_" plus the local
                        // id, so messages sent before the server gave them an id still update
                        // their row.
                        if (lastMsg.lastMessage.messageId != null &&
                                (lastMsg.lastMessage.messageId.equals(message._id)
                                        || lastMsg.lastMessage.messageId.equals("_local_" + message.localID))) {
                            roomId = message.roomID;
                            // Both flags are only ever set to true here, never cleared, and each
                            // needs a non-empty list of recipients.
                            if (message.deliveredTo != null && message.deliveredTo.size() > 0) {
                                lastMsg.lastMessage.delivered = true;
                            }
                            if (message.seenBy != null && message.seenBy.size() > 0) {
                                lastMsg.lastMessage.seen = true;
                            }
                            // The holder is null when the row is off screen, and the exception is
                            // swallowed. The flags are already on the model, so the row shows them
                            // when it is next bound.
                            try {
                                int index = recentAdapter.getData().indexOf(lastMsg);
                                RecentRecyclerViewAdapter.BaseViewHolder holder = (RecentRecyclerViewAdapter.BaseViewHolder) rvRecent.findViewHolderForAdapterPosition(index);
                                holder.updateStatus();
                            } catch (Exception e) {

                            }

                            break;
                        }
                    }

                    // A deleted message can change a row's last message, so the history is fetched
                    // again from the server.
                    if (message.deleted > 0) {
                        getRecentFromApi(false);
                    }
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateRecentFromPushReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateRecentFromChat);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(undeliveredMessagesSentFromNetworkManagerReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(typingBroadcastReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageUpdatedFromSocketReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshRecentFromDbReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting to page 1 means a non-paging fetch, which uses the changes-since endpoint once
        // rows and a timestamp exist.
        currentPage = 1;
        getRecentFromApi(false);
        NotificationCount();
    }

    /**
     * Idle time in milliseconds after the last keystroke before a search runs.
     */
    int timeDelayed = 500;
    private TextWatcher onEtSearchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The overlay opens on the first character and closes when the text is emptied;
            // visibility checks keep it from being added or removed twice.
            if (s.length() > 0) {
                if (rlForSearch.getVisibility() != View.VISIBLE) {
                    rlForSearch.setVisibility(View.VISIBLE);
                    addFragment();
                }
            } else {
                if (rlForSearch.getVisibility() == View.VISIBLE) {
                    rlForSearch.setVisibility(View.GONE);
                    removeFragment();
                }
            }
            // Every change cancels the pending search. Typing "abc" within 500 ms runs a single
            // search for "abc", and clearing the text runs none.
            handlerForSearchTyping.removeCallbacksAndMessages(null);
            if (s.length() > 0) {
                handlerForSearchTyping.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("LOG", "ON SEARCH");
                        if (searchFragment != null) {
                            searchFragment.startSearch(s.toString());
                        }
                    }
                }, timeDelayed);
            }
        }
    };


    /**
     * Reuses the fragment kept by removeFragment. A commit after the state is saved throws
     * IllegalStateException, which is swallowed, and isSearchOpened then stays false.
     */
    private void addFragment() {
        if (searchFragment == null) {
            searchFragment = SearchFragment.newInstance();
        }
        try {
            getChildFragmentManager().beginTransaction()
                    .replace(rlForSearch.getId(), searchFragment, searchFragment.getClass().getName())
                    .commit();
            isSearchOpened = true;
        } catch (IllegalStateException e) {

        }

    }

    /**
     * Deletes the rows whose chat ids are listed, then redraws from the database once the delete
     * has finished.
     */
    public void removedGroups(ArrayList<String> groupIdList) {
        DBRecent.removeRecentByChatListAsync(groupIdList, new OnDatabaseFinish() {
            @Override
            public void onDatabaseFinished() {
                getRecentFromDB();
            }
        });
    }

    /**
     * Same as removedGroups for a single chat id.
     */
    public void removedRoom(String roomId) {
        DBRecent.removeRecentByChatIdAsync(roomId, new OnDatabaseFinish() {
            @Override
            public void onDatabaseFinished() {
                getRecentFromDB();
            }
        });
    }

    /**
     * setData replaces every row, which drops any typing indicators, so the stored typing list is
     * applied again right after.
     */
    private void getRecentFromDB() {
        DBRecent.getAllRecentListAsync(new DBRecent.OnRecentList() {
            @Override
            public void onRecentList(final ArrayList<RecentModel> recentList) {
                recentAdapter.setData(recentList);
                recentAdapter.setTyping(typingList);
            }
        });
    }

    /**
     * Starts from page 1 again and fetches history, which uses the changes-since endpoint when
     * rows and a timestamp exist.
     */
    public void newRoom() {
        currentPage = 1;
        getRecentFromApi(false);
    }

    private void getRecentFromApi(final boolean isPaging) {
        boolean showProgress = false;
        // Paging raises the page before the request. Example: from page 1 the call asks for page
        // 2, and a failure brings it back to 1.
        if (isPaging) {
            currentPage++;
            showProgress = true;
        }
        long time = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("HISTORY_UPDATE_TIMESTAMP");

        Call<RecentDataModel> call = RetrofitClient.room().getUserHistory(currentPage, NetworkHelper.getHeaders());

        // With rows on screen, a stored timestamp and no paging, only the changes since that time
        // are asked for, not page currentPage.
        if (recentAdapter.getItemCount() > 0 && !isPaging && time > 0) {
            call = RetrofitClient.room().updateUserHistory(time, NetworkHelper.getHeaders());
        }

        // The progress and error flags passed to CustomResponse are true only for paging, so
        // background refreshes stay silent.
        call.enqueue(new CustomResponse<RecentDataModel>(getActivity(), showProgress, showProgress) {
            @Override
            public void onCustomFailed(Call<RecentDataModel> call, Response<RecentDataModel> response) {
                super.onCustomFailed(call, response);
                // Undoes the page increase and ends paging so that the next scroll can ask for the
                // same page again.
                if (isPaging) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingRecent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<RecentDataModel> call, Response<RecentDataModel> response) {
                super.onCustomSuccess(call, response);

                // A 503 in the body leaves the timestamp and the list unchanged. A page asked for is
                // given back, so that the next scroll asks for it again.
                if (response.body().status_code == 503) {
                    if (isPaging) {
                        currentPage--;
                        pagingInProgress = false;
                        pbLoadingRecent.setVisibility(View.GONE);
                    }
                    return;
                }
                final RecentDataModel recentDataModel = response.body();

                // The server time is stored for the next changes-since request, before the list is
                // processed.
                BribevanApp.getEnterpriseSharedPreferences().setCustomLong("HISTORY_UPDATE_TIMESTAMP", recentDataModel.time);

                if (roomIdFromPush != null) {
                    for (RecentModel model : recentDataModel.data.list) {
                        if (model.chatId.equals(roomIdFromPush)) {
                            model.unreadCount = 0;
                            break;
                        }
                    }
                    roomIdFromPush = null;
                }

                // Paging stops when a page is smaller than the previous one. Example: pages of 20
                // then 20 keep lastItemCount at 20; a page of 7 sets noMoreRecent. An empty page
                // stops paging too.
                if (isPaging) {
                    if (lastItemCount > recentDataModel.data.list.size()) {
                        noMoreRecent = true;
                    } else {
                        lastItemCount = recentDataModel.data.list.size();
                    }
                    pagingInProgress = false;
                    pbLoadingRecent.setVisibility(View.GONE);
                } else {
                    if (recentDataModel.data != null && recentDataModel.data.list != null)
                        lastItemCount = recentDataModel.data.list.size();
                }

                // An empty result leaves the database and the adapter untouched. Otherwise the
                // adapter gets the list the database hands back after saving, not the raw
                // response.
                if (recentDataModel.data.list.size() > 0) {
                    DBRecent.saveRecentListAsync(recentDataModel.data.list, new DBRecent.OnRecentList() {
                        @Override
                        public void onRecentList(final ArrayList<RecentModel> recentList) {
                            Log.v("RecentLog", recentList.size() + "");
                            recentAdapter.setData(recentList);
                            recentAdapter.setTyping(typingList);
                        }
                    });
                }

                // Sends the server's total unread count up to the home screen.
                manageUnreadCount(recentDataModel.data.totalUnreadCount);
            }

            @Override
            public void onFailure(Call<RecentDataModel> call, Throwable t) {
                super.onFailure(call, t);
                if (isPaging) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingRecent.setVisibility(View.GONE);
                }
            }

            // Try-again repeats with the same isPaging. For paging onCustomFailed has already
            // rolled currentPage back, so the same page is asked for again.
            @Override
            public void onTryAgain(Call<RecentDataModel> call, Response<RecentDataModel> response) {
                super.onTryAgain(call, response);
                if (isPaging) {
                    pbLoadingRecent.setVisibility(View.VISIBLE);
                }
                getRecentFromApi(isPaging);
            }

            // After a token refresh the whole home screen reloads when the host is HomeActivity;
            // elsewhere nothing happens.
            @Override
            public void onNewToken() {
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).reloadAllData();
                }
            }
        });
    }

    /**
     * Sends the count to HomeFragment, whether it is the direct parent or one level above the chat
     * pager; any other parent gets nothing.
     */
    private void manageUnreadCount(long totalUnreadCount) {
        Fragment f = getParentFragment();
        // The chat pager sits between this list and the home screen.
        if (f instanceof ChatViewPagerFragment) f = f.getParentFragment();
        if (f != null && f instanceof HomeFragment) {
            ((HomeFragment) f).manageUnreadCount(totalUnreadCount);
        }
    }

    private void onItemRecentClick(RecentModel recentModel) {
        // Rows with no room, group or user are ignored and open nothing.
        if (recentModel.room != null ||
                recentModel.group != null ||
                recentModel.user != null) {

            int unread = recentModel.unreadCount;
            // Takes the row's unread messages off the stored badge total, with 0 as the floor.
            // Example: 12 - 5 = 7; 3 - 5 = -2, which becomes 0.
            int totalUnread = BribevanApp.getEnterpriseSharedPreferences().getCustomInt("BADGE_NUMBERS")
                    - unread;
            if (totalUnread < 0) {
                totalUnread = 0;
            }
            BribevanApp.getEnterpriseSharedPreferences().setCustomInt("BADGE_NUMBERS", totalUnread);
            ShortcutBadger.applyCount(getActivity(), totalUnread);
            manageUnreadCount(totalUnread);

            // The database and the model are both set to zero, and the whole list is redrawn so
            // that the row drops its unread marker.
            DBRecent.updateUnreadAsync(0, recentModel.getRoomId(), null);
            recentModel.unreadCount = 0;
            recentAdapter.notifyDataSetChanged();

            // Shows the contact's saved name instead of the user's name in the chat; this changes
            // the model the adapter holds.
            if(recentModel.user != null && recentModel.contact != null){
                recentModel.user.name = recentModel.contact.displayName;
            }

            ChatActivity.startChatActivityWithRecentModel(getActivity(), recentModel, null,
                    null, false);
        }
    }

    public static void init(View prevFavLayout) {
        prevFavLayout.setVisibility(View.GONE);
        prevFavLayout.setTranslationY(prevFavLayout.getHeight());
        prevFavLayout.setAlpha(0f);
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        // The three actions need a network and return early when one is there. Offline they fall
        // through to the toast, while any other view id returns without one.
        switch (v.getId()) {
            case R.id.viewSynch: {
                if (isNetworkAvailable()) {
                    getContacts();
                    return;
                }
                break;
            }
            case R.id.viewAddContact:
                if (isNetworkAvailable()) {
                    intent = new Intent(getActivity(), SendFriendRequestActivity.class);
                    startActivity(intent);
                    return;
                }
                break;
            case R.id.viewCreateGroup:
                if (isNetworkAvailable()) {
                    intent = new Intent(getActivity(), CreateRoomOrConversationActivity.class);
                    startActivity(intent);
                    return;
                }
                break;
            default:
                return;
        }
        showToast(getString(R.string.no_internet_connection));
    }

    private APIService mAPIService = ApiUtils.getAPIService();

    /**
     * The token and the API key go in the query. A failed call or a null count leaves the badge as
     * it is.
     */
    public void NotificationCount() {
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("apikey", getString(R.string.api_key));
        queryMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        queryMap.put("Authorization", Constants.AUTHORIZATION);


        Call<NotificationCountResponse> call = mAPIService.getNotificationCount(queryMap, "api/v3/notification/count");
        call.enqueue(new Callback<NotificationCountResponse>() {
            @Override
            public void onResponse(Call<NotificationCountResponse> call, Response<NotificationCountResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCount() != null) {
                        manageNotificationCount(response.body().getCount());
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationCountResponse> call, Throwable t) {

            }
        });
    }

    public void manageNotificationCount(long unreadCount) {
        // A positive count shows the number and the red circle. Zero or less hides the number but
        // does not change the circle; a null badge view skips both.
        if (unreadCount > 0) {
            if (notificationCount != null) {
                notificationCount.setText(String.valueOf(unreadCount));
                notificationCount.setVisibility(View.VISIBLE);
                redCircle.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
            }
        } else {
            if (notificationCount == null) {
                return;
            }
            notificationCount.setVisibility(View.GONE);
        }
    }

    public void closeSearch() {
        // Emptying the text goes through the text watcher, which closes the overlay and cancels
        // any pending search.
        etSearchMessages.setText("");
    }

    /**
     * The home toolbar's search text: typing it here opens the search overlay with it, and an
     * empty text closes the overlay.
     */
    public void search(String text) {
        // Setting the same text again would rerun the watcher and restart the debounce, so only a
        // different text is written.
        if (etSearchMessages != null && !etSearchMessages.getText().toString().equals(text)) {
            etSearchMessages.setText(text);
        }
    }

    public void refreshAllFromPushReceiver() {
        getRecentFromDB();
    }

    /**
     * The database is read first for a quick redraw, and the server request follows. The flag only
     * decides whether the progress is hidden in between.
     */
    public void refreshAllData(boolean hideProgress) {
        getRecentFromDB();
        if (hideProgress) {
            hideProgress();
        }
        getRecentFromApi(false);
    }

    public void getContacts() {
        long lastTimeFullContactSynced = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_FULL_CONTACT_SYNCED_TIMESTAMP");
        long differenceTime = System.currentTimeMillis() - lastTimeFullContactSynced;
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. When more than a day has passed since the last full
        // sync, a full contact sync runs; otherwise only the contacts changed since the last
        // timestamp are synced.
        if (differenceTime > 24 * 60 * 60 * 1000) {
            ContactsSingleton.getInstance()
                    .getContacts(getActivity(), PhoneNumberUtil.getInstance(), null, true);
        } else {
            ContactsSingleton.getInstance()
                    .getContactsFromLastTimestamp(getActivity(),
                            PhoneNumberUtil.getInstance(), new ContactsSingleton.SyncFinished() {
                        @Override
                        public void onFinish() {
                            // Favorites are uploaded only when the FIRST_TIME_CONTACT_UPDATE key
                            // exists and is false.
                            if (BribevanApp.getEnterpriseSharedPreferences().hasPreferences("FIRST_TIME_CONTACT_UPDATE")) {
                                boolean value = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("FIRST_TIME_CONTACT_UPDATE");
                                if (!value) {
                                    ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
                                        @Override
                                        public void getContacts(List<ContactModel> contactModels) {
                                            ContactsSingleton.getInstance().updateContactOnServer(contactModels,
                                                    getActivity(), null);
                                        }
                                    });
                                }
                            }
                            // always update favorite contact after contact updated
                            ContactsSingleton.getInstance().getFavoriteDataFromServer(getActivity());
                        }
                    }, true);
        }

        // The contacts service starts after either kind of sync has begun.
        ContactsService.startService(getActivity());

    }
    public void getStory(String userId) {
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("apikey", getString(R.string.api_key));
        queryMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        queryMap.put("Authorization", Constants.AUTHORIZATION);
        // The progress dialog stays up until the call ends with a response or a failure.
        mBasicProgressDialog.show();
        Call<StoryModel> call = lifestylesApiService.getUserStory(UserSingleton.getInstance().getUser().myToken,userId);
        call.enqueue(new Callback<StoryModel>() {
            @Override
            public void onResponse(Call<StoryModel> call, Response<StoryModel> response) {
                Log.v("StoryLog", "" + response.code());
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        LifeStyleModel lifeStyleModel = new LifeStyleModel();
                        List<LifeStyleItem> storyList = new ArrayList<>();
                        // The single story is wrapped in a one-item list and opened at index 0,
                        // with the current user passed to the preview. A failed response or a
                        // missing body shows nothing beyond closing the dialog.
                        storyList.add(response.body().getData());
                        lifeStyleModel.setData(storyList);
                        StoryMediaPreviewActivity.startFromLifestyle(getActivity(), UserSingleton.getInstance().getUser(), lifeStyleModel, 0);
                    }

                }
            }

            @Override
            public void onFailure(Call<StoryModel> call, Throwable t) {

                mBasicProgressDialog.dismiss();
                Log.v("StoryLog", "" + t.getMessage());

            }
        });
    }
    private void setPinDialog(final String key) {
        // Without a context, because the fragment is detached, no dialog is shown and the key is
        // not stored.
        if (getContext() != null) {
            StoreKeyDialog storeKeyDialog = StoreKeyDialog.startDialog(getContext(), StoreKeyDialog.PasscodeType.PASSCODE_SET_NEW, new StoreKeyDialog.OnDialogListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onChange(Dialog dialog, String pin) {
                    // The private key carried by the broadcast is stored again under the passcode
                    // entered in the dialog.
                    new KeyStore(getContext()).updatePrivateKey(key, pin);
                }

                @Override
                public void onForgotPassword() {

                }
            });

            // The description is set after startDialog returns.
            storeKeyDialog.setDescription("Setup Password for encryption");
        }
    }
}
