/*
 * Shows a profile header with post statistics for a user. The user arrives either as a full
 * UserModel or as a chat User whose details must be fetched first. onCreate binds the views, reads
 * the intent extra, sets up a two-column attachment grid and a pager holding one UserPostFragment,
 * and wires the click handlers. onResume reloads the post, follower and following counts for the
 * signed-in user. Once the detail fetch succeeds, afterHasUser configures the friend, call,
 * message, mute and block controls, and the socket query for the last-seen time follows. Friend
 * requests are sent or removed through the API service, with the shared progress dialog shown
 * while each call runs.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.RecyclerAttachmentsAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.call.new_webrtc.apprtc.CallActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.database.room.entities.DBMessage;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.home.UserPostFragment;
import com.bribevan.nimbuzz.lifestyle.adapters.MyPostViewPagerAdapter;
import com.bribevan.nimbuzz.lifestyle.model.mypoststatics.MyPostStaticsResponse;
import com.bribevan.nimbuzz.managers.socket.SocketManager;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.tab.SlidingTabLayout;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsCalls;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utils.UtilsUserApis;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.socket.emitter.Emitter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * userModel is the profile being shown; it stays null until the intent or the detail fetch
 * supplies it. The click handlers read it when clicked, not when they are registered.
 */
public class MyPostActivity extends BaseActivity {
	ImageButton rightToolbarButton, subRightToolbarButton;
	TextView tvUserName, tvUserDesc, postCount, followersCount, followingCount, lastSeen;
	ImageView sendMessage, callAudio, callVideo, sendMessageButton, avatar;
	ProgressBar pbLoading, pbForMute, pbForBlock;
	Button sendRequestBtn, removeRequestBtn;
	View viewOnlineStatus;
	private UserModel userModel;
	RecyclerView rvAttachments;
	RelativeLayout rlMuteArea;
	SwitchCompat scDisturb, blockSwitch;
	BasicProgressDialog mProgressDialog;
	LinearLayout followView, postView, followingView;
	SlidingTabLayout mTabs;
	ViewPager mPager;
	UserPostFragment mUserPostFragment;
	ArrayList<Fragment> fragmentArrayList;
	private APIService mAPIService;
	/**
	 * Epoch milliseconds reported by the socket; 0 means no time has been received yet.
	 */
	private long lastSeenTimestamp = 0;
	LifestylesApiService lifestylesApiService;
	View lifestylePost;

	/**
	 * The API service is obtained at construction, so sendRequest and removeFriendRequest can use
	 * it; lifestylesApiService is created later in onCreate because it needs this activity as
	 * context.
	 */
	public MyPostActivity() {
		mAPIService = ApiUtils.getAPIService();
	}

	/**
	 * Puts the chat User under "TARGET_USER_FROM_CHAT", which makes onCreate fetch the full
	 * details by userID before afterHasUser runs.
	 */
	public static void startActivity(Activity activity, User user) {
		Intent intent = new Intent(activity, MyPostActivity.class);
		intent.putExtra("TARGET_USER_FROM_CHAT", user);

		if (activity instanceof BaseActivity)
			((BaseActivity) activity).startActivity(intent);
		else
			activity.startActivity(intent);
	}

	/**
	 * Puts the UserModel under "TARGET_USER"; onCreate uses it directly, with no network fetch.
	 */
	public static void startActivity(Activity activity, UserModel userModel) {
		Intent intent = new Intent(activity, MyPostActivity.class);
		intent.putExtra("TARGET_USER", userModel);

		if (activity instanceof BaseActivity)
			((BaseActivity) activity).startActivity(intent);
		else
			activity.startActivity(intent);
	}

	/**
	 * Needs userModel non-null, the views already bound, and a signed-in user in UserSingleton.
	 * Later blocks override earlier ones: the request-button state is set first, then replaced
	 * when friendexits is true, and the own-profile check finally hides every action.
	 */
	private void afterHasUser() {
		tvUserName.setText(userModel.name);
		tvUserDesc.setText(userModel.description);
		// A null description leaves tvUserDesc as the layout sets it; an empty string hides it.
		if (userModel.description != null) {
			tvUserDesc.setVisibility(userModel.description.length() > 0 ? View.VISIBLE : View.GONE);
		}
		UtilsImage.setImage(Utils.getAvatarUrl(userModel), avatar, true, pbLoading, null, R.drawable.ic_profile_pic);

		if (userModel.onlineStatus == 1)
			viewOnlineStatus.setVisibility(View.VISIBLE);
		else
			viewOnlineStatus.setVisibility(View.GONE);

		// No request sent gives an enabled, fully opaque button; a request already sent gives a
		// disabled button at half alpha.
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
		// Friendship wins over the request flag: with isfriendrequestsent and friendexits both
		// true, the button ends up green, disabled and showing the friends label, and the call
		// buttons become visible.
		if (userModel.friendexits) {
			sendRequestBtn.setVisibility(View.VISIBLE);
			sendRequestBtn.setBackgroundResource(R.drawable.green_button_border);
			sendRequestBtn.setText(getString(R.string.friends));
			sendRequestBtn.setTextColor(getResources().getColor(R.color.green_color));
			sendRequestBtn.setAlpha(0.5f);
			sendRequestBtn.setEnabled(false);
			callAudio.setVisibility(View.VISIBLE);
			callVideo.setVisibility(View.VISIBLE);
			removeRequestBtn.setVisibility(View.VISIBLE);
			sendMessage.setVisibility(View.GONE);

		} else {
			callAudio.setVisibility(View.GONE);
			callVideo.setVisibility(View.GONE);
			sendMessageButton.setVisibility(View.GONE);
			sendMessage.setVisibility(View.VISIBLE);
			removeRequestBtn.setVisibility(View.GONE);
		}
		sendRequestBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sendRequest(UserSingleton.getInstance().getUser()._id, userModel._id);
			}
		});
		rightToolbarButton.setOnClickListener(onRightToolbarListener);
		subRightToolbarButton.setOnClickListener(onSubRightToolbarListener);
		// Runs after the friend block so viewing your own profile hides the request, remove, call
		// and message buttons and the last-seen label, whatever friendexits says.
		if (userModel._id.equals(UserSingleton.getInstance().getUser()._id)) {
			removeRequestBtn.setVisibility(View.GONE);
			callAudio.setVisibility(View.GONE);
			callVideo.setVisibility(View.GONE);
			sendMessageButton.setVisibility(View.GONE);
			sendRequestBtn.setVisibility(View.GONE);
			lastSeen.setVisibility(View.GONE);
		} else {
			// For other users exactly one of sendMessageButton and sendMessage is visible, chosen
			// by friendexits.
			if (userModel.friendexits) {
				sendMessageButton.setVisibility(View.VISIBLE);
				sendMessage.setVisibility(View.GONE);
			} else {
				sendMessageButton.setVisibility(View.GONE);
				sendMessage.setVisibility(View.VISIBLE);
			}
		}
		sendMessageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ChatActivity.startChatActivityWithTargetUser(getActivity(), userModel, null, null, false, null);
			}
		});
		removeRequestBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeFriendRequest(UserSingleton.getInstance().getUser()._id, userModel.friendId);
			}
		});

		callAudio.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CallActivity.startOutgoingCall(MyPostActivity.this, userModel, false);
			}
		});
		callVideo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CallActivity.startOutgoingCall(MyPostActivity.this, userModel, true);
			}
		});

		// The listener is registered only when avatar is non-null, because the click dereferences
		// avatar.picture.path.
		if (userModel.avatar != null) {
			avatar.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ShowImageDialog.startDialog(getActivity(), Utils.getAvatarUrl(userModel.avatar.picture.path));
				}
			});
		}

		// Attachments are looked up by a room id built from the shown user plus the signed-in
		// user's created value and id; the stored messages reach setAttachments through the
		// callback.
		DBMessage.getAllAttachmentForRoomIdAsync(Utils.generateRoomIdWithMe(userModel, UserSingleton.getInstance().getUser().created, UserSingleton.getInstance().getUser()._id), new DBMessage.OnMessages() {
			@Override
			public void onMessages(ArrayList<Message> messages) {
				setAttachments(messages);
			}
		});

		// Publishes the shown model on the singleton field objectForDetailActivity.
		UserSingleton.getInstance().objectForDetailActivity = userModel;

		// The checked state is set before the listener is attached, so this initial setChecked
		// does not send a mute or unmute request.
		if (UserSingleton.getInstance().mutedUsers.contains(userModel._id))
			scDisturb.setChecked(true);
		else
			scDisturb.setChecked(false);
		// While the request runs the switch is hidden and a spinner shown; success() restores them,
		// and error() also reverts the switch to its previous state.
		scDisturb.setOnCheckedChangeListener(onMuteChanged);

		// Same ordering as the mute switch: the initial block state is applied without firing
		// onBlockChanged.
		if (UserSingleton.getInstance().blockedUsers.contains(userModel._id))
			blockSwitch.setChecked(true);
		else
			blockSwitch.setChecked(false);
		blockSwitch.setOnCheckedChangeListener(onBlockChanged);
	}

	/**
	 * On success the server copy replaces userModel, then afterHasUser and the online-status query
	 * run in that order. onNewToken and onTryAgain re-issue the same request with the same id.
	 */
	private void getUserDetails(final String userid) {
		RetrofitClient.user().getUserDetail(userid, NetworkHelper.getHeaders()).enqueue(new CustomResponse<UserDataModel>(getActivity(), true, true) {
			@Override
			public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
				super.onCustomSuccess(call, response);

				UserModel model = response.body().data.user;
				String name = model.name;
				userModel = model;
				userModel.name = name;

				afterHasUser();
				// Queried only after afterHasUser, so the last-seen label it fills has already
				// been made visible or hidden for this user.
				getUserOnlineStatus(userid);

			}

			@Override
			public void onNewToken() {
				getUserDetails(userid);
			}

			@Override
			public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
				super.onTryAgain(call, response);
				getUserDetails(userid);
			}
		});
	}

	/**
	 * Emits "onlineStatus" with the user id; the reply's first argument is read as a timestamp in
	 * milliseconds.
	 */
	private void getUserOnlineStatus(final String userId) {
		SocketManager.getInstance().emitEnterpriseMessage("onlineStatus", userId, new Emitter.Listener() {
			@Override
			public void call(final Object... args) {

				// Accepts any positive Number, whether Integer or Long. A non-numeric first
				// argument would throw ClassCastException at the cast.
				if (args.length > 0 && args[0] != null && ((Number) args[0]).longValue() > 0) {
					Log.v("onlinetime", args[0] + "");
					lastSeenTimestamp = ((Number) args[0]).longValue();

					// The label is changed inside runOnUiThread, which posts the update to the
					// main thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							long now = System.currentTimeMillis();
							String lastSeenText;
							if (lastSeenTimestamp == 0) {
								lastSeenText = String.format(getString(R.string.last_seen), DateUtils.getRelativeTimeSpanString(now, now, 1000L, DateUtils.FORMAT_ABBREV_RELATIVE).toString());
							} else {
								lastSeenText = String.format(getString(R.string.last_seen), DateUtils.getRelativeTimeSpanString(lastSeenTimestamp, now, 1000L, DateUtils.FORMAT_ABBREV_RELATIVE).toString());
							}

							// A difference of up to 5000 ms shows just_now instead of the relative
							// span. Example: timestamp = now - 3000 gives 3000 ≤ 5000, so
							// just_now; now - 60000 gives a relative span with 1000 ms minimum
							// resolution. A timestamp ahead of the clock gives a negative
							// difference and also shows just_now.
							if (now - lastSeenTimestamp <= 5000L)
								lastSeenText = String.format(getString(R.string.last_seen), getString(R.string.just_now));

							lastSeen.setText(lastSeenText);
						}
					});
				} else {
					long now = System.currentTimeMillis();
					String lastSeenText = "";
					if (lastSeenTimestamp == 0) {
						lastSeenText = String.format(getString(R.string.last_seen), DateUtils.getRelativeTimeSpanString(now, now, 1000L, DateUtils.FORMAT_ABBREV_RELATIVE).toString());
					} else {
						lastSeenText = String.format(getString(R.string.last_seen), DateUtils.getRelativeTimeSpanString(lastSeenTimestamp, now, 1000L, DateUtils.FORMAT_ABBREV_RELATIVE).toString());
					}

					if (now - lastSeenTimestamp <= 5000L)
						lastSeenText = String.format(getString(R.string.last_seen), getString(R.string.just_now));

				}
			}
		});
	}

	/**
	 * The two toolbar listeners differ only in the second argument to UtilsCalls.startCall: true
	 * here, false below. They are attached only inside afterHasUser.
	 */
	private View.OnClickListener onRightToolbarListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			UtilsCalls.startCall(getActivity(), userModel, true, false, false);
		}
	};

	private View.OnClickListener onSubRightToolbarListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			UtilsCalls.startCall(getActivity(), userModel, false, false, false);
		}
	};

	/**
	 * Builds a fresh adapter for each message list and replaces the previous one.
	 */
	private void setAttachments(List<Message> messages) {
		RecyclerAttachmentsAdapter adapter = new RecyclerAttachmentsAdapter(getActivity(), messages);
		rvAttachments.setAdapter(adapter);
	}

	/**
	 * b is the new checked state: true sends "mute", false sends "unmute". While the request runs,
	 * the switch is hidden so it cannot be toggled again.
	 */
	private SwitchCompat.OnCheckedChangeListener onMuteChanged = new SwitchCompat.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
			scDisturb.setVisibility(View.INVISIBLE);
			pbForMute.setVisibility(View.VISIBLE);
			UtilsUserApis.muteUser(!b ? "unmute" : "mute", userModel._id, 1, getActivity(), new UtilsUserApis.ApiEnd() {
				@Override
				public void success() {
					scDisturb.setVisibility(View.VISIBLE);
					pbForMute.setVisibility(View.GONE);
				}

				@Override
				public void error() {
					// The listener is removed before reverting so that setChecked(!b) does not
					// trigger another mute request, then it is restored.
					scDisturb.setOnCheckedChangeListener(null);
					scDisturb.setChecked(!b);
					scDisturb.setOnCheckedChangeListener(onMuteChanged);
					scDisturb.setVisibility(View.VISIBLE);
					pbForMute.setVisibility(View.GONE);
					showToast(getString(R.string.something_wrong));
				}
			});
		}
	};

	/**
	 * Mirrors onMuteChanged for blocking: true sends "block", false sends "unblock".
	 */
	private SwitchCompat.OnCheckedChangeListener onBlockChanged = new SwitchCompat.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
			blockSwitch.setVisibility(View.INVISIBLE);
			pbForBlock.setVisibility(View.VISIBLE);
			UtilsUserApis.blockUser(!b ? "unblock" : "block", userModel._id, getActivity(), new UtilsUserApis.ApiEnd() {
				@Override
				public void success() {
					blockSwitch.setVisibility(View.VISIBLE);
					pbForBlock.setVisibility(View.GONE);
				}

				@Override
				public void error() {
					// The listener is removed during the revert so that restoring the previous
					// state does not send a second block request.
					blockSwitch.setOnCheckedChangeListener(null);
					blockSwitch.setChecked(!b);
					blockSwitch.setOnCheckedChangeListener(onBlockChanged);
					blockSwitch.setVisibility(View.VISIBLE);
					pbForBlock.setVisibility(View.GONE);
					showToast(getString(R.string.something_wrong));
				}
			});
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before anything else, because myPostStatics in onResume uses it even when
		// onCreate returns early below.
		lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
		setContentView(R.layout.activity_my_post_list);

		setToolbar(R.id.tToolbar, R.layout.custom_user_detail_toolbar);
		mProgressDialog = new BasicProgressDialog(this);
		tvUserName = findViewById(R.id.user_name);
		tvUserDesc = findViewById(R.id.user_desc);
		postCount = findViewById(R.id.postCount);
		followersCount = findViewById(R.id.followersCount);
		followingCount = findViewById(R.id.followingCount);
		sendRequestBtn = findViewById(R.id.sendRequest);
		removeRequestBtn = findViewById(R.id.deleteRequest);
		sendMessageButton = findViewById(R.id.sendMessageButton);
		sendMessage = (ImageView) findViewById(R.id.sendMessage);
		callAudio = findViewById(R.id.audioCallButton);
		callVideo = findViewById(R.id.videoCallButton);
		lastSeen = findViewById(R.id.lastSeen);
		avatar = (ImageView) findViewById(R.id.avatar);
		pbLoading = (ProgressBar) findViewById(R.id.avatar_pb);
		viewOnlineStatus = findViewById(R.id.viewOnlineStatus);
		rightToolbarButton = findViewById(R.id.rightIcon);
		subRightToolbarButton = findViewById(R.id.subRightIcon);
		rvAttachments = (RecyclerView) findViewById(R.id.rvAttachments);
		rlMuteArea = (RelativeLayout) findViewById(R.id.mute_rl);
		scDisturb = (SwitchCompat) findViewById(R.id.dnd_switch);
		pbForMute = (ProgressBar) findViewById(R.id.pbForMute);
		blockSwitch = (SwitchCompat) findViewById(R.id.blockSwitch);
		pbForBlock = (ProgressBar) findViewById(R.id.pbForBlock);
		setMenuLikeBack();
		showOnlyMenuToolbar();
		showOnlyMenuToolbar();
		setToolbarTitle("My Posts");
		// This path fills only the name and avatar; the full setup in afterHasUser runs on the
		// chat path after the detail fetch.
		if (getIntent().hasExtra("TARGET_USER")) {
			userModel = getIntent().getParcelableExtra("TARGET_USER");
			if (userModel._id != null) {
				tvUserName.setText(userModel.name);
				UtilsImage.setImage(Utils.getAvatarUrl(userModel), avatar, true, pbLoading, null, R.drawable.ic_profile_pic);
			}
		} else if (getIntent().hasExtra("TARGET_USER_FROM_CHAT")) {
			//here we are having user model now need to get the full details for user
			User targetUser = getIntent().getParcelableExtra("TARGET_USER_FROM_CHAT");
			getUserDetails(targetUser.userID);
		} else {
			// With neither extra present, an error dialog is shown and onCreate returns, so the
			// grid, pager and click handlers below are not set up; onResume still calls
			// myPostStatics.
			BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.error), getString(R.string.no_user_model));
			return;
		}

		// Two columns, and every third item spans both. Example: positions 0 and 1 share a row, 2
		// fills a row, 3 and 4 share a row, 5 fills a row.
		GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
		mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {

				if (position % 3 == 2)
					return 2;

				return 1;
			}
		});

		rvAttachments.setLayoutManager(mLayoutManager);
		rlMuteArea.setVisibility(View.GONE);

		// Opens chat with whatever userModel holds at click time, which is null on the chat path
		// until the fetch completes.
		findViewById(R.id.user_info).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ChatActivity.startChatActivityWithTargetUser(getActivity(), userModel, null, null, false, null);
			}
		});

		// Returns early while userModel is still null; otherwise opens LifestyleActivity in
		// my-post mode for this user's id.
		findViewById(R.id.post_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (userModel == null)
					return;
				Intent intent = new Intent(getActivity(), LifestyleActivity.class);
				intent.putExtra("isMyPost", true);
				intent.putExtra("userId", userModel._id);
				startActivity(intent);
			}
		});

		// Both list screens open for the signed-in user's id, not userModel's; the boolean is true
		// for followersView and false for followingView.
		followView = findViewById(R.id.followersView);
		followView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				FollowUsersListActivity.startActivity(MyPostActivity.this, UserSingleton.getInstance().getUser()._id, true);
			}
		});

		followingView = findViewById(R.id.followingView);
		followingView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				FollowUsersListActivity.startActivity(MyPostActivity.this, UserSingleton.getInstance().getUser()._id, false);
			}
		});

		postView = findViewById(R.id.postView);
		postView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		});

		// The bundle captures userModel as it is now; on the chat path the fetch is asynchronous,
		// so the fragment receives null here.
		Bundle bundle = new Bundle();
		bundle.putParcelable("UserModel", userModel);
		bundle.putBoolean("isMyPost", true);

		mPager = findViewById(R.id.view_pager);
		// Keeps up to two pages on each side of the current one alive.
		mPager.setOffscreenPageLimit(2);

		mTabs = (SlidingTabLayout) findViewById(R.id.tabs);
		// The list holds a single UserPostFragment, and the sliding tabs are configured and then
		// hidden at the end of onCreate.
		fragmentArrayList = new ArrayList<>();

		fragmentArrayList.clear();
		mUserPostFragment = new UserPostFragment();

		mUserPostFragment.setArguments(bundle);

		fragmentArrayList.add(mUserPostFragment);

		mPager.setAdapter(new MyPostViewPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
		mTabs.setDistributeEvenly(true);
		mTabs.setSelectedIndicatorColors(getResources().getColor(R.color.colorAccent));
		mTabs.setBackgroundColor(getResources().getColor(R.color.backgroundtint));
		mTabs.setCustomTabView(R.layout.custom_tab_view, R.id.txtTab);
		mTabs.setViewPager(mPager);
		mTabs.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every resume, so the counts refresh after returning from LifestyleActivity or
		// the follow lists.
		myPostStatics();
	}

	/**
	 * Builds the relative path "posts/statistics/<own id>", so an id of "abc" gives
	 * "posts/statistics/abc". The path is sent with the apikey and access-token headers, and the
	 * dialog is dismissed on every outcome.
	 */
	public void myPostStatics() {
		mProgressDialog.setMessage("Sending request...");
		mProgressDialog.show();

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("posts").append("/");
		stringBuilder.append("statistics").append("/");
		stringBuilder.append(UserSingleton.getInstance().getUser()._id);

		Map<String, String> param = new HashMap<>();

		HashMap<String, String> header = new HashMap<>();
		header.put("apikey", getString(R.string.api_key));
		header.put("access-token", UserSingleton.getInstance().getUser().myToken);

		lifestylesApiService.myPostStatics(header, stringBuilder.toString()).enqueue(new Callback<MyPostStaticsResponse>() {
			@Override
			public void onFailure(Call<MyPostStaticsResponse> call, Throwable t) {
				mProgressDialog.dismiss();
				showToast(getString(R.string.something_wrong));
			}

			@Override
			public void onResponse(Call<MyPostStaticsResponse> call, Response<MyPostStaticsResponse> response) {
				mProgressDialog.dismiss();
				if (response.isSuccessful()) {
					if (response.body().getData() != null) {
						// Concatenating with "" passes a String to setText; setText(int) would
						// treat the count as a resource id. A failed response or null data leaves
						// the previous counts in place.
						postCount.setText("" + response.body().getData().getPosts());
						followersCount.setText("" + response.body().getData().getFollowers());
						followingCount.setText("" + response.body().getData().getFollowing());
					}
				}
			}
		});
	}

	/**
	 * Called from removeRequestBtn with userModel.friendId as friendid. Response code 1 closes the
	 * screen and sets GlobalUtils.IS_CONTACT_SYNCH. When data is null, mMessage is shown if
	 * present; a non-2xx response shows the generic error.
	 */
	public void removeFriendRequest(String userid, String friendid) {
		mProgressDialog.setMessage("Sending request...");
		mProgressDialog.show();

		Map<String, String> param = new HashMap<>();
		param.put("userid", userid);
		param.put("friendid", friendid);

		HashMap<String, String> header = new HashMap<>();
		header.put("apikey", getString(R.string.api_key));
		header.put("access-token", UserSingleton.getInstance().getUser().myToken);

		mAPIService.removeFriendRequest(friendid).enqueue(new Callback<ResponseData>() {
			@Override
			public void onFailure(Call<ResponseData> call, Throwable t) {
				mProgressDialog.dismiss();
				showToast(getString(R.string.something_wrong));
			}

			@Override
			public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
				mProgressDialog.dismiss();
				if (response.isSuccessful()) {
					if (response.body().getData() != null) {
						showToast(response.body().getData().getMessage());
						if (response.body().getCode() == 1) {
							finish();
							GlobalUtils.IS_CONTACT_SYNCH = true;
						}
					} else {
						if (response.body().getmMessage() != null)
							showToast(response.body().getmMessage());
					}
				} else {
					showToast(getString(R.string.something_wrong));
				}
			}
		});
	}

	/**
	 * Sends both ids as a map. Response code 1 switches the button to the same disabled
	 * request-sent state afterHasUser uses. On failure the button stays enabled, so the user can
	 * retry.
	 */
	public void sendRequest(String userid, String friendid) {

		mProgressDialog.setMessage("Sending request...");
		mProgressDialog.show();

		HashMap<String, Object> param = new HashMap<>();
		param.put("userid", userid);
		param.put("friendid", friendid);

		mAPIService.sentFriendRequest(param).enqueue(new Callback<ResponseData>() {
			@Override
			public void onFailure(Call<ResponseData> call, Throwable t) {
				mProgressDialog.dismiss();
				showToast(getString(R.string.something_wrong));
			}

			@Override
			public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
				mProgressDialog.dismiss();
				if (response.isSuccessful()) {
					if (response.body().getData() != null) {
						showToast(response.body().getData().getMessage());
						if (response.body().getCode() == 1) {
							sendRequestBtn.setVisibility(View.VISIBLE);
							sendRequestBtn.setBackgroundResource(R.drawable.you_message_sticker_background_drawable);
							sendRequestBtn.setText(getString(R.string.request_sent));
							sendRequestBtn.setAlpha(0.5f);
							sendRequestBtn.setEnabled(false);
						}
					} else {
						if (response.body().getmMessage() != null)
							showToast(response.body().getmMessage());
					}
				} else {
					showToast(getString(R.string.something_wrong));
				}
			}
		});
	}


}
