/*
 * Shows another user's profile screen. It binds the layout's views and fetches the profile by id,
 * then fills in name, age, avatar, friend state, call and chat actions, mute and block switches,
 * shared attachments, and an image pager whose pages also show preference entries. Control runs
 * from onViewCreated to getUserDetails, whose success handler calls afterHasUser,
 * getUserOnlineStatus and setViewPager in turn, so every profile-dependent view waits for the
 * network answer. userModel and preferencesList are the shared state: the fetch replaces both, and
 * every click handler reads userModel at click time. UserSingleton supplies the signed-in user and
 * the muted and blocked id lists.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.adapters.RecyclerAttachmentsAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.SendReportUserDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.home.AttachmentFragment;
import com.bribevan.nimbuzz.home.UserPostFragment;
import com.bribevan.nimbuzz.home.WishListViewPagerFragment;
import com.bribevan.nimbuzz.lifestyle.LifestyleActivity;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.Preferences;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.tab.SlidingTabLayout;
import com.bribevan.nimbuzz.userProfile.UserDetaislViewPagerAdapter;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsCalls;
import com.bribevan.nimbuzz.utils.UtilsUserApis;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import io.socket.emitter.Emitter.Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the icon row and the add label share one handler, which
 * onClick dispatches by view id.
 */
public class UserDetailsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in every constructor, so sendRequest and removeFriendRequest can use it whichever
     * constructor built the fragment.
     */
    private APIService mAPIService;
    TextView tvUserName, tvUserDesc, reportUser;
    Button sendRequestBtn, removeRequestBtn;
    ImageView sendMessageButton, callAudio, callVideo, ivVerifiedSeller, sendMessage;
    TextView lastSeen, tvName;
    View viewOnlineStatus;
    ProgressBar pbLoading;
    ImageButton rightToolbarButton;
    ImageButton subRightToolbarButton;
    View lifestylePost;
    RelativeLayout rlMuteArea;
    ProgressBar pbForMute, pbForBlock;
    SwitchCompat scDisturb, blockSwitch;
    ShapeableImageView avatar;
    ImageView report, block, mute, chat;
    RecyclerView rvAttachments;
    ViewPager mPager;
    View view;
    private ViewPager mUserDetailsViewPager;
    UserDetaislViewPagerAdapter mViewPagerAdapter;
    ArrayList<Fragment> fragmentArrayList;
    ImageView slide;
    TextView tvPreferenceTitle, tvPreferenceBody;
    TextView tvAdd;

    SlidingTabLayout mTabs;
    AttachmentFragment mAttachmentFragment;
    UserPostFragment mUserPostFragment;
    WishListViewPagerFragment wishListViewPagerFragment;
    BasicProgressDialog mProgressDialog;


    /**
     * Country code picked by the signed-in user, read in onViewCreated before the fetch starts;
     * afterHasUser compares it with a plus sign followed by the AE dialling code.
     */
    String countyCode = "";

    /**
     * Target states for the icon-row block and mute actions. Each click recomputes them from
     * UserSingleton's lists; they are not kept in step with the switches.
     */
    boolean isMuteChecked = false;
    boolean isBlockChecked = false;
    /**
     * Maps a preference label to its value. getUserDetails rebuilds it with only non-null,
     * non-empty entries, so it holds zero to four keys; setViewPager reads it for the preference
     * text.
     */
    HashMap<String, String> preferencesList = new HashMap<>();


    /**
     * Leaves userModel and userId null, so onViewCreated starts no fetch and afterHasUser never
     * runs for a fragment built this way.
     */
    public UserDetailsFragment() {
        mAPIService = ApiUtils.getAPIService();
    }

    /**
     * Opens the details screen for a chat User, passed under the TARGET_USER_FROM_CHAT extra; the
     * UserModel overload below uses TARGET_USER instead.
     */
    public static void startActivity(Activity activity, User user) {
        Intent intent = new Intent(activity, UserDetailsActivity.class);
        intent.putExtra("TARGET_USER_FROM_CHAT", user);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Last-seen time in epoch milliseconds, taken from the socket reply; it stays 0 until a
     * positive number arrives.
     */
    private long lastSeenTimestamp = 0;
    private UserModel userModel;
    private String userId;

    /**
     * Keeps the given model so views bound before the fetch can use it, and takes its _id, so
     * onViewCreated still fetches a fresh copy that replaces it.
     */
    public UserDetailsFragment(UserModel userModel) {
        mAPIService = ApiUtils.getAPIService();
        this.userModel = userModel;
        userId = userModel._id;
    }

    public static void startActivity(Activity activity, UserModel userModel) {
        Intent intent = new Intent(activity, UserDetailsActivity.class);
        intent.putExtra("TARGET_USER", userModel);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * Starts with only an id; userModel stays null until getUserDetails succeeds.
     */
    public UserDetailsFragment(String id) {
        mAPIService = ApiUtils.getAPIService();
        userId = id;
    }

    /**
     * Fills every profile-dependent view from userModel and wires the action buttons.
     * getUserDetails calls it after storing the fetched model, so it always works on the latest
     * copy.
     */
    private void afterHasUser() {
        int age = 0;
        // The catch also covers a null preferences object; age then stays 0 and the name is shown
        // alone.
        try {
            if (userModel.preferences.getAge() != null)
                age = userModel.preferences.getAge();
        } catch (Exception e) {
            age = 0;
        }
        try {
            String finalName = userModel.name;
            // A name with age 25 shows as Name,25 with no space after the comma; an age of 0 or
            // less shows the name only.
            tvName.setText(age > 0 ? (finalName + "," + age) : finalName);
            tvUserName.setText(userModel.name);
            tvUserDesc.setText(userModel.description);
            // A null description leaves the view's visibility as the layout sets it; an empty one
            // hides the view.
            if (userModel.description != null)
                tvUserDesc.setVisibility(userModel.description.length() > 0 ? View.VISIBLE : View.GONE);

            // With no avatar the URL is null, so Glide shows the placeholder drawable.
            String avatarUrl = userModel.avatar != null ? Utils.getAvatarUrl(userModel.avatar.picture.path) : null;
            Glide.with(requireContext()).load(avatarUrl).placeholder(R.drawable.ic_profile_pic).into(avatar);

            // Only status 1 counts as online; any other value hides the dot.
            if (userModel.onlineStatus == 1) {
                viewOnlineStatus.setVisibility(View.VISIBLE);
            } else {
                viewOnlineStatus.setVisibility(View.GONE);
            }

            // Sets the not-sent or sent look first; the friends branch below replaces it when
            // friendexits is also true.
            if (!userModel.isfriendrequestsent) {
                sendRequestBtn.setVisibility(View.VISIBLE);
                sendRequestBtn.setBackgroundResource(R.drawable.you_message_sticker_background_drawable);
                sendRequestBtn.setText(getString(R.string.sendRequest));
                sendRequestBtn.setAlpha(1f);
                sendRequestBtn.setEnabled(true);
            } else {
                sendRequestBtn.setVisibility(View.VISIBLE);
                sendRequestBtn.setBackgroundResource(R.drawable.you_message_sticker_background_drawable);
                sendRequestBtn.setText(getString(R.string.request_sent));
                sendRequestBtn.setAlpha(0.5f);
                sendRequestBtn.setEnabled(false);
            }
            Log.v("devlogCall1", userModel.friendexits + "");

            // Supplies the AE dialling code for the check below; the stored code must include its
            // leading plus sign to match.
            PhoneNumberUtil phoneNumber = PhoneNumberUtil.getInstance();


            // Friends get a disabled green button, the remove button and, outside the AE check,
            // the call buttons, while the plain send-message icon is hidden.
            if (userModel.friendexits) {
                sendRequestBtn.setVisibility(View.VISIBLE);
                sendRequestBtn.setBackgroundResource(R.drawable.green_button_border);
                sendRequestBtn.setText(getString(R.string.friends));
                sendRequestBtn.setTextColor(getResources().getColor(R.color.green_color));
                sendRequestBtn.setAlpha(0.5f);
                sendRequestBtn.setEnabled(false);
                Log.v("devlogCall", userModel.friendexits + "");


                // calls stay hidden when the selected country is the UAE
                if (!countyCode.equals("+" + phoneNumber.getCountryCodeForRegion("AE"))) {

                    callAudio.setVisibility(View.VISIBLE);
                    callVideo.setVisibility(View.VISIBLE);
                }
                removeRequestBtn.setVisibility(View.VISIBLE);
                sendMessage.setVisibility(View.GONE);

            } else {
                callAudio.setVisibility(View.GONE);
                callVideo.setVisibility(View.GONE);
                sendMessageButton.setVisibility(View.GONE);
                sendMessage.setVisibility(View.VISIBLE);
                removeRequestBtn.setVisibility(View.GONE);
            }


            // Sends a request from the signed-in user to this profile; on code 1 sendRequest
            // switches the button to its disabled sent look.
            sendRequestBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.v("devlogCall", "Sending request button clicked");
                    sendRequest(UserSingleton.getInstance().getUser()._id, userModel._id);
                }
            });


            // Runs after the friend branch, so on one's own profile every action and the last-seen
            // label are hidden even if friendexits is true.
            if (userModel._id.equals(UserSingleton.getInstance().getUser()._id)) {
                removeRequestBtn.setVisibility(View.GONE);
                callAudio.setVisibility(View.GONE);
                callVideo.setVisibility(View.GONE);
                sendMessageButton.setVisibility(View.GONE);
                sendRequestBtn.setVisibility(View.GONE);
                lastSeen.setVisibility(View.GONE);
            } else if (userModel.friendexits) {
                sendMessageButton.setVisibility(View.VISIBLE);
                sendMessage.setVisibility(View.GONE);
            } else {
                sendMessageButton.setVisibility(View.GONE);
                sendMessage.setVisibility(View.VISIBLE);
            }

            sendMessageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatActivity.startChatActivityWithTargetUser(getActivity(), userModel, null, null, false, null);
                }
            });

            removeRequestBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes userModel.friendId rather than _id, and removeFriendRequest sends
                    // only that value to the API.
                    removeFriendRequest(UserSingleton.getInstance().getUser()._id, userModel.friendId);
                }
            });

            callAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // false asks CallActivity for an audio call; the video button passes true.
                    CallActivity.startOutgoingCall(requireActivity(), userModel, false);

                }
            });
            callVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CallActivity.startOutgoingCall(requireActivity(), userModel, true);
                }
            });
            // The handler is set only when an avatar exists, since it reads the avatar's picture
            // path.
            if (userModel.avatar != null) {
                avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShowImageDialog.startDialog(getActivity(), Utils.getAvatarUrl(userModel.avatar.picture.path));
                    }
                });
            }
            // The room id is built from the target model and the signed-in user's creation time
            // and id. Attachments arrive later through the callback and fill the grid.
            DBMessage.getAllAttachmentForRoomIdAsync(Utils.generateRoomIdWithMe(userModel, UserSingleton.getInstance().getUser().created, UserSingleton.getInstance().getUser()._id), new DBMessage.OnMessages() {
                @Override
                public void onMessages(ArrayList<Message> messages) {
                    setAttachments(messages);
                }
            });


            // Shared with other screens through the singleton; each successful fetch overwrites
            // it.
            UserSingleton.getInstance().objectForDetailActivity = userModel;

            // The initial checked states are set before the listeners are attached, so on the
            // first pass restoring them sends no mute or block request.
            if (UserSingleton.getInstance().mutedUsers.contains(userModel._id)) {
                scDisturb.setChecked(true);
            } else scDisturb.setChecked(false);

            scDisturb.setOnCheckedChangeListener(onMuteChanged);

            if (UserSingleton.getInstance().blockedUsers.contains(userModel._id)) {
                blockSwitch.setChecked(true);
            } else blockSwitch.setChecked(false);

            blockSwitch.setOnCheckedChangeListener(onBlockChanged);


        } catch (Exception e) {

            e.printStackTrace();
        }

        // Called last so the KYC admin override shows the call buttons again after the branches
        // above may have hidden them.
        grantKYCAdmin();


    }

    /**
     * Fetches the profile and then drives all profile-dependent UI. onViewCreated starts this
     * request once the views are bound, so the answer always finds them.
     */
    private void getUserDetails(String id) {
        RetrofitClient.user().getUserDetail(id, NetworkHelper.getHeaders()).enqueue(new CustomResponse<UserDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomSuccess(call, response);
                // The user sits under data.user in the body. Assigning it to userModel makes every
                // later handler read the fetched copy.
                UserModel result_data = response.body().data.user;
                String name = result_data.name;
                userModel = result_data;
                Preferences preferences = null;

                // A failure reading preferences leaves them null, which skips the list below.
                try {
                    preferences = userModel.preferences;
                } catch (Exception e) {

                }
                // Hides the add label once a request is pending or the two users are already
                // friends.
                if (userModel.isfriendrequestsent || userModel.friendexits) {
                    tvAdd.setVisibility(View.GONE);
                }

                if (preferences != null) {
                    // A fresh map on each fetch, so a refetch drops entries that have since become
                    // empty. The keys are the labels shown on the pager.
                    preferencesList = new HashMap<>();

                    if (preferences.getFavouriteMovie() != null && !preferences.getFavouriteMovie().isEmpty())
                        preferencesList.put("Favorite Movie", preferences.getFavouriteMovie());

                    if (preferences.getFavouriteSongCategory() != null && !preferences.getFavouriteSongCategory().isEmpty())
                        preferencesList.put("Favorite Song", preferences.getFavouriteSongCategory());

                    if (preferences.getInterests() != null && !preferences.getInterests().isEmpty())
                        preferencesList.put("Interests", preferences.getInterests());

                    if (preferences.getFavouritePlace() != null && !preferences.getFavouritePlace().isEmpty())
                        preferencesList.put("Dream Location", preferences.getFavouritePlace());
                }

                userModel.name = name;
                // Sets the badge again from the fetched model, replacing the value onViewCreated
                // took from the constructor's model.
                if (userModel != null && userModel.verifiedSeller != null && userModel.verifiedSeller.status) {
                    ivVerifiedSeller.setVisibility(View.VISIBLE);
                } else {
                    ivVerifiedSeller.setVisibility(View.GONE);
                }
                // Order matters: afterHasUser needs the new model, and setViewPager reads the
                // preferencesList built above.
                afterHasUser();
                getUserOnlineStatus(id);
                // The raw cast lets the images list pass as a List of strings; with no avatar,
                // null is passed and becomes the first page.
                setViewPager((ArrayList) userModel.images, userModel.avatar != null ? userModel.avatar.picture.path : null);
            }

            // A new access token or a try-again both repeat the whole fetch with the same id.
            @Override
            public void onNewToken() {
                getUserDetails(id);
            }

            @Override
            public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onTryAgain(call, response);
                getUserDetails(id);
            }
        });
    }

    /**
     * Asks the socket server for the user's online status. A positive number in the reply's first
     * argument is used as the last-seen time in epoch milliseconds.
     */
    private void getUserOnlineStatus(String id) {
        SocketManager.getInstance().emitEnterpriseMessage("onlineStatus", id, new Listener() {
            @Override
            public void call(Object... args) {
                // A reply that comes after the user has left the screen is dropped.
                Activity activity = getActivity();
                if (activity == null) return;
                if (args.length > 0 && args[0] != null && ((Number) args[0]).longValue() > 0) {
                    Log.v("devlogtime", args[0] + "");
                    lastSeenTimestamp = ((Number) args[0]).longValue();
                    // The socket listener runs off the main thread, so the label is set on the UI
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            long currentTimeInMillis = System.currentTimeMillis();
                            long fromTime = lastSeenTimestamp == 0 ? currentTimeInMillis : lastSeenTimestamp;
                            String timeFormat = DateUtils.getRelativeTimeSpanString(fromTime, currentTimeInMillis, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
                            timeFormat = String.format(getString(R.string.last_seen), timeFormat);
                            // Anything within five seconds of now reads as just now. A timestamp
                            // 3000 ms old prints just now, while one 120000 ms old prints an
                            // abbreviated relative span of two minutes.
                            if (currentTimeInMillis - lastSeenTimestamp <= 5000) {
                                timeFormat = String.format(getString(R.string.last_seen), getString(R.string.just_now));
                            }
                            lastSeen.setText(timeFormat);
                        }
                    });

                } else {
                    long currentTimeInMillis = System.currentTimeMillis();

                    String lastSeenString;
                    if (lastSeenTimestamp == 0) {
                        lastSeenString = DateUtils.getRelativeTimeSpanString(currentTimeInMillis, currentTimeInMillis, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
                    } else {
                        lastSeenString = DateUtils.getRelativeTimeSpanString(lastSeenTimestamp, currentTimeInMillis, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
                    }
                    lastSeenString = String.format(getString(R.string.last_seen), lastSeenString);
                    if (currentTimeInMillis - lastSeenTimestamp <= 5000) {
                        lastSeenString = String.format(getString(R.string.last_seen), getString(R.string.just_now));
                    }
                }

            }
        });
    }

    /**
     * Gives the grid a new adapter over the given attachments; an empty list leaves the grid
     * empty.
     */
    private void setAttachments(List<Message> mAttachments) {
        final RecyclerAttachmentsAdapter adapter = new RecyclerAttachmentsAdapter(getActivity(), mAttachments);
        rvAttachments.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        // Read before the fetch so afterHasUser has it when the answer arrives.
        countyCode = BribevanApp.getEnterpriseSharedPreferences().getCustomString("COUNTRY_CODE_SELECTED");
        mProgressDialog = new BasicProgressDialog(requireContext());
        tvUserName = view.findViewById(R.id.user_name);
        ivVerifiedSeller = view.findViewById(R.id.ivVerifiedSeller);
        tvUserDesc = view.findViewById(R.id.user_desc);
        reportUser = view.findViewById(R.id.reportUser);
        sendRequestBtn = view.findViewById(R.id.sendRequest);
        removeRequestBtn = view.findViewById(R.id.deleteRequest);
        sendMessageButton = view.findViewById(R.id.sendMessageButton);
        sendMessage = view.findViewById(R.id.sendMessage);
        callAudio = view.findViewById(R.id.audioCallButton);
        callVideo = view.findViewById(R.id.videoCallButton);
        lastSeen = view.findViewById(R.id.lastSeen);
        avatar = view.findViewById(R.id.avatar);
        pbLoading = view.findViewById(R.id.avatar_pb);
        viewOnlineStatus = view.findViewById(R.id.viewOnlineStatus);
        rightToolbarButton = view.findViewById(R.id.rightIcon);
        subRightToolbarButton = view.findViewById(R.id.subRightIcon);
        rvAttachments = view.findViewById(R.id.rvAttachments);
        rlMuteArea = view.findViewById(R.id.mute_rl);
        scDisturb = view.findViewById(R.id.dnd_switch);
        pbForMute = view.findViewById(R.id.pbForMute);
        blockSwitch = view.findViewById(R.id.blockSwitch);
        pbForBlock = view.findViewById(R.id.pbForBlock);
        tvName = view.findViewById(R.id.tv_name);
        tvPreferenceTitle = view.findViewById(R.id.tv_preference_title);
        tvPreferenceBody = view.findViewById(R.id.tv_preference_body);
        slide = view.findViewById(R.id.iv_swipe);
        tvAdd = view.findViewById(R.id.tv_add);
        // Two columns where every third item spans both. Positions 0 and 1 share a row, 2 fills
        // the next, 3 and 4 share one, and 5 fills one.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (position % 3 == 2 ? 2 : 1);
            }
        });
        rvAttachments.setLayoutManager(layoutManager);
        rlMuteArea.setVisibility(View.GONE);
        // This handler and the two below read userModel when clicked. After the id-only
        // constructor, they depend on the fetch having finished.
        reportUser.setOnClickListener(view1 -> {
            SendReportUserDialog.startDialog(getActivity(), "", userModel.name, Utils.getAvatarUrl(userModel));
        });
        view.findViewById(R.id.user_info).setOnClickListener(view13 -> {
            ChatActivity.startChatActivityWithTargetUser(getActivity(), userModel, null, null, false, null);
        });

        // Opens the lifestyle screen for this user's posts by passing isMyPost and the user's id.
        view.findViewById(R.id.post_btn).setOnClickListener(view12 -> {
            Intent intent = new Intent(getActivity(), LifestyleActivity.class);
            intent.putExtra("isMyPost", true);
            intent.putExtra("userId", userModel._id);
            startActivity(intent);
        });
        Bundle bundle1 = new Bundle();
        bundle1.putParcelable("UserModel", userModel);
        bundle1.putBoolean("isMyPost", true);
        bundle1.putBoolean("isVerifiedSeller", true);

        // Uses the constructor's model if there is one; getUserDetails sets the badge again from
        // the fetched copy.
        ivVerifiedSeller.setVisibility(userModel != null && userModel.verifiedSeller != null && userModel.verifiedSeller.status ? View.VISIBLE : View.GONE);
        setNewViews(view);
        // Applied here too, so KYC admins see the call buttons before the profile loads.
        grantKYCAdmin();
        // With no id, as after the no-argument constructor, nothing is fetched.
        if (userId != null) getUserDetails(userId);
    }

    /**
     * Shows both call buttons when the stored user type is KYC_ADMIN. It never hides them, so
     * other users keep whatever afterHasUser chose.
     */
    public void grantKYCAdmin() {
        if (BribevanApp.getEnterpriseSharedPreferences().getUserType().equals("KYC_ADMIN")) {
            callAudio.setVisibility(View.VISIBLE);
            callVideo.setVisibility(View.VISIBLE);

        }

    }


    /**
     * The switch is hidden and a progress bar shown while the request runs. Both are restored on
     * success and on error.
     */
    private CompoundButton.OnCheckedChangeListener onMuteChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isEnabled) {
            scDisturb.setVisibility(View.INVISIBLE);
            pbForMute.setVisibility(View.VISIBLE);
            // The action follows the switch's new state: on sends mute, off sends unmute.
            UtilsUserApis.muteUser(!isEnabled ? "unmute" : "mute", userModel._id, 1, getActivity(), new UtilsUserApis.ApiEnd() {
                @Override
                public void success() {
                    scDisturb.setVisibility(View.VISIBLE);
                    pbForMute.setVisibility(View.GONE);

                }

                @Override
                public void error() {
                    scDisturb.setVisibility(View.VISIBLE);
                    pbForMute.setVisibility(View.GONE);
                }
            });
        }
    };

    /**
     * Works like the mute switch, with its own progress bar: on sends block, off sends unblock,
     * and the switch returns on success or error.
     */
    private CompoundButton.OnCheckedChangeListener onBlockChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isEnabled) {
            blockSwitch.setVisibility(View.INVISIBLE);
            pbForBlock.setVisibility(View.VISIBLE);
            UtilsUserApis.blockUser(!isEnabled ? "unblock" : "block", userModel._id, getActivity(), new UtilsUserApis.ApiEnd() {
                @Override
                public void success() {
                    blockSwitch.setVisibility(View.VISIBLE);
                    pbForBlock.setVisibility(View.GONE);
                }

                @Override
                public void error() {
                    blockSwitch.setVisibility(View.VISIBLE);
                    pbForBlock.setVisibility(View.GONE);
                }
            });
        }
    };

    private View.OnClickListener onRightToolbarListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes true as the first flag; the sub-right listener below passes false and is
            // otherwise the same.
            UtilsCalls.startCall(getActivity(), userModel, true, false, false);
        }
    };

    private View.OnClickListener onSubRightToolbarListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            UtilsCalls.startCall(getActivity(), userModel, false, false, false);
        }
    };

    /**
     * Shows the progress dialog, then asks the API to remove the entry identified by friendId.
     */
    public void removeFriendRequest(String userId, String friendId) {

        mProgressDialog.setMessage("Sending request...");
        mProgressDialog.show();


        HashMap<String, String> map = new HashMap<>();
        map.put("userid", userId);
        map.put("friendid", friendId);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<ResponseData> call = mAPIService.removeFriendRequest(friendId);
        call.enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mProgressDialog.dismiss();

                Log.v("devlog", response.code() + "");
                // Only a 2xx response is read. With data, its message is shown, and code 1 closes
                // the screen and raises the global IS_CONTACT_SYNCH flag.
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        showToast(response.body().getData().getMessage());
                        if (response.body().getCode() == 1) {
                            requireActivity().finish();
                            GlobalUtils.IS_CONTACT_SYNCH = true;
                        }
                    } else {
                        // With neither data nor a message nothing is shown; the dialog was already
                        // dismissed above.
                        if (response.body().getmMessage() == null) return;
                        showToast(response.body().getmMessage());
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Log.v("devlog", t.getMessage() + "");
                mProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });

    }


    /**
     * Posts userid and friendid to the friend-request endpoint, with the progress dialog shown
     * until the reply.
     */
    public void sendRequest(String userId, String friendId) {

        mProgressDialog.setMessage("Sending request...");
        mProgressDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", userId);
        map.put("friendid", friendId);


        Call<ResponseData> call = mAPIService.sentFriendRequest(map);
        call.enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        showToast(response.body().getData().getMessage());
                        // Code 1 switches the button to the same disabled sent look afterHasUser
                        // uses and hides the add label, so neither offers a second request.
                        if (response.body().getCode() == 1) {

                            sendRequestBtn.setVisibility(View.VISIBLE);
                            sendRequestBtn.setBackgroundResource(R.drawable.you_message_sticker_background_drawable);
                            sendRequestBtn.setText(getString(R.string.request_sent));
                            sendRequestBtn.setAlpha(0.5f);
                            sendRequestBtn.setEnabled(false);
                            tvAdd.setVisibility(View.GONE);
                        }
                    } else {
                        if (response.body().getmMessage() == null) return;
                        showToast(response.body().getmMessage());
                    }
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                mProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Binds the icon row and the add label to this fragment's onClick. It needs tvAdd already
     * bound, so onViewCreated calls it after its findViewById calls.
     */
    private void setNewViews(View mView) {

        chat = mView.findViewById(R.id.iv_chat);
        block = mView.findViewById(R.id.iv_block);
        mute = mView.findViewById(R.id.iv_mute);
        report = mView.findViewById(R.id.iv_report);

        chat.setOnClickListener(this);
        block.setOnClickListener(this);
        mute.setOnClickListener(this);
        report.setOnClickListener(this);
        tvAdd.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.iv_chat:

                ChatActivity.startChatActivityWithTargetUser(getActivity(), userModel, null, null, false, null);


                break;

            case R.id.iv_block:

                // The icon blocks a user who is not blocked yet and unblocks one who is.
                isBlockChecked = !UserSingleton.getInstance().blockedUsers.contains(userModel._id);
                // On success only the icon drawable changes; an error is ignored.
                UtilsUserApis.blockUser(!isBlockChecked ? "unblock" : "block", userModel._id, getActivity(), new UtilsUserApis.ApiEnd() {
                    @Override
                    public void success() {
                        block.setImageDrawable(getResources().getDrawable(R.drawable.ic_block));
                    }

                    @Override
                    public void error() {

                    }
                });


                break;

            case R.id.iv_mute:

                // Mutes a user not in the muted list and unmutes one who is; as with blocking,
                // success only swaps the icon.
                isMuteChecked = !UserSingleton.getInstance().mutedUsers.contains(userModel._id);
                UtilsUserApis.muteUser(!isMuteChecked ? "unmute" : "mute", userModel._id, 1, getActivity(), new UtilsUserApis.ApiEnd() {
                    @Override
                    public void success() {
                        mute.setImageDrawable(getResources().getDrawable(R.drawable.ic_bell_notification));
                    }

                    @Override
                    public void error() {

                    }
                });


                break;

            case R.id.iv_report:


                SendReportUserDialog.startDialog(getActivity(), "", userModel.name, Utils.getAvatarUrl(userModel));


                break;
            case R.id.tv_add:

                // The add label sends the same request as the send-request button.
                sendRequest(UserSingleton.getInstance().getUser()._id, userModel._id);

                break;
        }
    }

    /**
     * Builds the image pager with the avatar first and the other images after it, and updates the
     * preference text as pages change. An exception is printed, and the pager stays as far as it
     * was set up.
     */
    private void setViewPager(List<String> picture, String avatar) {
        try {
            mUserDetailsViewPager = view.findViewById(R.id.viewPagerMain);
            ArrayList<String> listImages = new ArrayList<>();
            // A null avatar still takes the first page.
            listImages.add(avatar);
            listImages.addAll(picture);

            mViewPagerAdapter = new UserDetaislViewPagerAdapter(requireContext(), listImages);
            mUserDetailsViewPager.setAdapter(mViewPagerAdapter);

            ArrayList<String> keysList = new ArrayList<String>();
            // Copies the keys in HashMap iteration order, which need not match the order they were
            // put in.
            for (int i = 0; i < preferencesList.keySet().size(); i++) {
                keysList.add(preferencesList.keySet().toArray()[i].toString());
            }


            mUserDetailsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    Log.d("devpager", "");
                }

                @Override
                public void onPageSelected(int i) {

                    if (i == picture.size() - 1) {
                        slide.setVisibility(View.GONE);
                    } else {
                        slide.setVisibility(View.VISIBLE);
                    }

                    // pages 1 to 4 each show the preference at index page - 1
                    if (i == 0) {
                        // Page 0, the avatar, never shows a preference.
                        tvPreferenceTitle.setText("");
                        tvPreferenceBody.setText("");
                    } else if (i == 1) {
                        if (keysList.size() <= 0) {
                            tvPreferenceTitle.setText("");
                            tvPreferenceBody.setText("");
                        } else {
                            tvPreferenceTitle.setText(keysList.get(0));
                            tvPreferenceBody.setText(preferencesList.get(keysList.get(0)));
                        }
                    } else if (i == 2) {
                        if (keysList.size() <= 1) {
                            tvPreferenceTitle.setText("");
                            tvPreferenceBody.setText("");
                        } else {
                            tvPreferenceTitle.setText(keysList.get(1));
                            tvPreferenceBody.setText(preferencesList.get(keysList.get(1)));
                        }
                    } else if (i == 3) {
                        if (keysList.size() <= 2) {
                            tvPreferenceTitle.setText("");
                            tvPreferenceBody.setText("");
                        } else {
                            tvPreferenceTitle.setText(keysList.get(2));
                            tvPreferenceBody.setText(preferencesList.get(keysList.get(2)));
                        }
                    } else if (i == 4) {
                        // A page past the last key shows empty text, so with two keys pages 3 and
                        // 4 are blank; pages after 4 leave the previous text in place.
                        if (keysList.size() <= 3) {
                            tvPreferenceTitle.setText("");
                            tvPreferenceBody.setText("");
                        } else {
                            tvPreferenceTitle.setText(keysList.get(3));
                            tvPreferenceBody.setText(preferencesList.get(keysList.get(3)));
                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(int i) {
                    Log.d("devpager", "");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
