/*
 * Shows a chat room's details screen: name, description, avatar, a paged member list, and controls
 * to join, mute, edit the room, add or remove members and change admin rights. onCreate reads the
 * room model and id passed by startActivity, fills the views, asks the server for fresh room
 * details and loads the first page of members; each member page decides whether the admin controls
 * appear. Saving goes through updateRoom, which sends either a plain update or a multipart image
 * upload, and both end in afterSuccess, which restores read mode and broadcasts the updated room.
 * Scrolling the member list slides the header layout in portrait and requests further pages.
 * Network calls repeat themselves from their onNewToken and onTryAgain callbacks by calling the
 * same method again with the same arguments.
 */
package com.bribevan.nimbuzz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.adapters.EditMembersRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.api.retrofit_file.UploadFileHelper;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.BlockedUserListActivity;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.dialogs.UploadFileDialog;
import com.bribevan.nimbuzz.models.GroupMembersModel;
import com.bribevan.nimbuzz.models.RoomDataModel;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.post_models.AddUserToRoomModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.AnimationUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utils.UtilsUserApis;
import com.bribevan.nimbuzz.view.ChooseUsersView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RoomDetailsActivity extends BaseActivity
{
	/**
	 * Scroll bookkeeping written by onUsersScrollListener. visibleItemCount, pastVisibleItems and
	 * totalItemCount feed the next-page check; scrollingOffset and verticalOffset are only stored.
	 */
	int pastVisibleItems, visibleItemCount, totalItemCount, scrollingOffset, verticalOffset;
	/**
	 * Pixel heights read from dimension resources in onCreate. Their difference is how far the
	 * header layout may slide up while still leaving the users label on screen.
	 */
	float heightOfMoveLayout, heightOfUsersLabel;
	BasicProgressDialog basicProgressDialog;
	ProgressBar myAvatarProgressBar;
	RelativeLayout rlForAddButton;
	TextView blockedUser;
	ProgressBar pbForMute;
	TextView tvChangeImage;
	TextView attachmentsTV;
	SwitchCompat publicSwitch;
	RelativeLayout rlMuteArea;
	TextView tvAddUsers;
	TextView tvShowHide;
	TextView tvCancelAddUsers;
	TextView tvAddPeople;
	TextView tvEditPeople;
	RelativeLayout rlForAddingUser;
	ChooseUsersView rlChooseUserView;
	TextView tvRemoveUsers;
	RelativeLayout rlForRemoveButton;
	ProgressBar pbLoadingUsers;
	RecyclerView rvMembers;
	ProgressBar pbLoadingMembers;
	ProgressBar pbLoading;
	TextView tvEditNameAndAvatar;
	ImageView myAvatar;
	ImageView avatar;
	SwitchCompat scDisturb;
	EditText etNameOfRoom, etDescOfRoom;
	/**
	 * Size of the largest page seen so far, set by the first page. A later page smaller than it
	 * sets noMoreUsers and stops further paging.
	 */
	int lastItemCount;
	
	/**
	 * Slides the header layout back to translation 0 over 100 ms. Called after members are
	 * removed, so the header is fully visible when the list reloads.
	 */
	protected void toolbarAnimateShow()
	{
		moveLayout.animate()
		          .translationY((float) 0.0)
		          .setInterpolator(new LinearInterpolator())
		          .setDuration(100);
		
	}
	
	public RoomDetailsActivity()
	{
	
	}
	
	/**
	 * True while the name and description edit fields are showing. The edit/done label and the
	 * avatar tap branch on it, and afterSuccess clears it.
	 */
	private boolean isInEditMode = false;
	/**
	 * True while the member list is in remove mode, with selectable rows and the remove button
	 * panel open.
	 */
	private boolean isInRemoveUser = false;
	/**
	 * File path of a newly chosen avatar, set in onActivityResult. When it is non-null, updateRoom
	 * uploads it, back press asks to save, and afterSuccess deletes the file and resets this to
	 * null.
	 */
	private String imagePath = null;
	private RoomModel roomModel;
	/**
	 * One-based page number sent to getRoomMembers. loadMembers raises it before a next-page
	 * request and lowers it again when that request fails; reloadMember puts it back to 1.
	 */
	private int currentPage = 1;
	/**
	 * Members ticked while in remove mode. onUserSelected toggles entries, and the list is cleared
	 * whenever remove mode ends.
	 */
	private List<UserModel> selectedUsers = new ArrayList<>();
	/**
	 * Set to true only when a loaded member page lists the current user as an admin; afterSuccess
	 * uses it to decide whether to show the blocked-users label again.
	 */
	private boolean isAdmin = false;
	/**
	 * Orientation constant read in onCreate. Header sliding in the scroll listener runs only when
	 * it equals portrait.
	 */
	private int screenType = 1;
	TextView tvNameOfRoom, tvDescOfRoom;
	
	
	/**
	 * Opens the details screen without a free-places extra, so onCreate always attaches the join
	 * listener. Callers that are BaseActivity instances go through that class's startActivity.
	 */
	public static void startActivity(Activity activity, RoomModel roomModel, String roomId)
	{
		Intent intent = new Intent(activity, RoomDetailsActivity.class);
		intent.putExtra("ROOM", roomModel);
		intent.putExtra("ROOM_ID", roomId);
		if (activity instanceof BaseActivity)
			((BaseActivity) activity).startActivity(intent);
		else
			activity.startActivity(intent);
	}
	
	
	/**
	 * Like the other overload but also passes roomLeft, the number of free places. onCreate shows
	 * "Room is Full" and attaches no join listener when it is below 1.
	 */
	public static void startActivity(Activity activity, RoomModel roomModel, String roomId, int roomLeft)
	{
		Intent intent = new Intent(activity, RoomDetailsActivity.class);
		intent.putExtra("ROOM", roomModel);
		intent.putExtra("roomLeft", roomLeft);
		intent.putExtra("ROOM_ID", roomId);
		if (activity instanceof BaseActivity)
			((BaseActivity) activity).startActivity(intent);
		else
			activity.startActivity(intent);
	}
	
	/**
	 * pagingInProgress lets only one next-page request run at a time; noMoreUsers is set once a
	 * short page arrives and blocks all further paging until reloadMember resets it.
	 */
	private boolean pagingInProgress = false;
	private boolean noMoreUsers = false;
	/**
	 * In portrait, moves the header layout along with the list scroll; in any orientation, a
	 * downward scroll that brings the last loaded row on screen asks for the next page.
	 */
	private RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener()
	{
		@SuppressLint("SetTextI18n")
		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int scollingOffset)
		{
			if (screenType == Configuration.ORIENTATION_PORTRAIT)
			{
				// The parameter is the vertical scroll delta of this event, positive when
				// scrolling down.
				scrollingOffset = scollingOffset;
				verticalOffset = rvMembers.computeVerticalScrollOffset();
				
				// Scrolling down moves the header up by the delta: diff is dy minus the
				// translation, so the new translation is translation minus dy. Example with
				// heights 300 and 60: from 0, dy 50 gives -50, then -100; once the header is
				// already up by 240 or more it is held at -240.
				if (scollingOffset > 0)
				{
					float diff = scollingOffset - moveLayout.getTranslationY();
					float padding = -moveLayout.getTranslationY();
					if (padding >= heightOfMoveLayout - heightOfUsersLabel)
						moveLayout.setTranslationY(-(heightOfMoveLayout - heightOfUsersLabel));
					else
						moveLayout.setTranslationY(-diff);
				}
				else if (scollingOffset < 0)
				{
					// Scrolling up (dy negative) brings the header back down: translation -100
					// with dy -30 becomes -70. When the translation is already 0 it is kept there
					// instead of moving below its resting place.
					float diff = scollingOffset - moveLayout.getTranslationY();
					float padding = -moveLayout.getTranslationY();
					if (padding > 0)
						moveLayout.setTranslationY(-diff);
					else
						moveLayout.setTranslationY(0);
				}
				
				
				// The label reads "hide" only while the header is fully shown, and "show" whenever
				// any part of it is slid away.
				if (moveLayout.getTranslationY() == 0)
					tvShowHide.setText(getString(R.string.hide));
				else
					tvShowHide.setText(getString(R.string.show));
			}
			
			// After the last page has been found, the header still moves but no further page
			// request is made.
			if (noMoreUsers)
				return;
			// Only downward scrolls can trigger paging; upward scrolls and zero deltas never do.
			if (scollingOffset > 0)
			{
				visibleItemCount = layoutManager.getChildCount();
				totalItemCount = layoutManager.getItemCount();
				pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
				
				// A new page is requested when the last loaded item is on screen. pagingInProgress
				// makes sure only one page request runs at a time. It is cleared when a
				// next-page request succeeds or fails.
				if (!pagingInProgress && (visibleItemCount + pastVisibleItems) >= totalItemCount)
				{
					pagingInProgress = true;
					pbLoadingUsers.setVisibility(View.VISIBLE);
					loadMembers(true);
				}
			}
		}
		
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState)
		{
		
		}
	};
	
	/**
	 * Toggles remove mode. Entering turns on the adapter's edit animation, relabels the button to
	 * cancel, hides the add label and opens the remove button panel. Leaving also clears the
	 * adapter's activated rows and selectedUsers, so the next remove starts with nothing selected.
	 */
	private View.OnClickListener onEditUserClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			boolean isOpen;
			if (isInRemoveUser)
			{
				((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).setEditAnimation(false);
				isOpen = false;
				((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).resetActivated();
				selectedUsers.clear();
				rvMembers.getAdapter().notifyDataSetChanged();
				isInRemoveUser = false;
				tvEditPeople.setText(getString(R.string.edit_label));
				tvAddPeople.setVisibility(View.VISIBLE);
			}
			else
			{
				((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).setEditAnimation(true);
				isOpen = true;
				rvMembers.getAdapter().notifyDataSetChanged();
				isInRemoveUser = true;
				tvEditPeople.setText(getString(R.string.cancel));
				tvAddPeople.setVisibility(View.INVISIBLE);
			}
			AnimationUtils.animateViewToOpenCollapse(isOpen, rlForRemoveButton, getActivity());
		}
	};
	
	/**
	 * Shows the add panel and opens the user chooser for this room, with the add label on its
	 * button.
	 */
	private View.OnClickListener onAddMoreUsersClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			rlForAddingUser.setVisibility(View.VISIBLE);
			AnimationUtils.animateViewToOpenCollapse(true, rlForAddButton, getActivity());
			rlChooseUserView.showView(roomModel._id, getString(R.string.add_));
		}
	};
	
	/**
	 * Collects the ids of every user ticked in the chooser and sends them in one add request. The
	 * progress shown here is hidden by addUserToGroup when the request succeeds.
	 */
	private View.OnClickListener onAddUsersClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			ArrayList<String> userIds = new ArrayList<>();
			for (UserModel model : rlChooseUserView.selectedUsers)
			{
				userIds.add(model._id);
			}
			
			showProgress();
			Utils.hideKeyboard(etNameOfRoom, getActivity());
			Utils.hideKeyboard(etDescOfRoom, getActivity());
			addUserToGroup(userIds);
		}
	};
	
	/**
	 * Closes the add panel without sending anything.
	 */
	private View.OnClickListener onCancelAddUsersClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			rlForAddingUser.setVisibility(View.GONE);
			AnimationUtils.animateViewToOpenCollapse(false, rlForAddButton, getActivity());
		}
	};
	private View.OnClickListener onJoinClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			joinRoom();
		}
	};
	
	/**
	 * Row callbacks from the member adapter: selection toggling in remove mode, opening a user's
	 * profile on tap, and a per-user action menu on long press.
	 */
	private EditMembersRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new EditMembersRecyclerViewAdapter.OnItemClickedListener()
	{
		@Override
		public void onUserSelected(UserModel user)
		{
			// A second tap on the same user removes it again, so as long as contains matches that
			// user the list holds each user only once.
			if (selectedUsers.contains(user))
				selectedUsers.remove(user);
			else
				selectedUsers.add(user);
		}
		
		@Override
		public void onItemClicked(UserModel user)
		{
			UserDetailsActivity.startActivity(getActivity(), user);
		}
		
		// Builds the long-press menu. Every user gets a message entry; for the room owner the menu
		// stops there. The entries added after that depend on whether the viewer is the owner and
		// whether the target is an admin.
		@Override
		public void onLongItemClicked(UserModel user)
		{
			CustomDialog dialog = CustomDialog.startDialog(getActivity(), null);
			dialog.addTextAndClickListener(true, "Message " + user.name, ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener()
			{
				@Override
				public void onClicked(Dialog dialog)
				{
					ChatActivity.startChatActivityWithTargetUserFromMissedCall(getActivity(), user);
				}
			});
			// the owner gets no admin or remove options
			if (roomModel.owner != null && roomModel.owner.length() > 0 && user._id.equals(roomModel.owner))
			{
				return;
			}
			// "Remove admin" is offered only when the target is an admin and the viewer is the
			// owner. In every other case, including non-owner viewers, the entry offered is "Make
			// as admin".
			if (user.isAdmin && (roomModel.owner != null && roomModel.owner.length() > 0 && UserSingleton.getInstance().getUser()._id.equals(roomModel.owner)))
			{
				dialog.addTextAndClickListener(true, "Remove admin", ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener()
				{
					@Override
					public void onClicked(Dialog dialog)
					{
						removeAdminUsersFromGroup(user);
					}
				});
			}
			else
			{
				dialog.addTextAndClickListener(true, "Make as admin", ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener()
				{
					@Override
					public void onClicked(Dialog dialog)
					{
						if (user.isAdmin && user._id.equals(roomModel.owner))
							removeAdminUsersFromGroup(user);
						else
							makeAdminUsersFromGroup(user);
					}
				});
			}
			// Blocking is offered only when the current user is the room owner.
			if (roomModel.owner != null && roomModel.owner.length() > 0 && UserSingleton.getInstance().getUser()._id.equals(roomModel.owner))
			{
				dialog.addTextAndClickListener(true, "Block User " + user.name, ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener()
				{
					@Override
					public void onClicked(Dialog dialog)
					{
						blockUsersFromGroup(user);
					}
				});
			}
			// The owner may remove any non-owner member. Other viewers get a remove entry only for
			// targets that are not admins; for admins the method returns with the menu as built so
			// far.
			if (roomModel.owner != null && roomModel.owner.length() > 0 && UserSingleton.getInstance().getUser()._id.equals(roomModel.owner))
			{
				dialog.addTextAndClickListener(true, "Remove " + user.name, ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener()
				{
					@Override
					public void onClicked(Dialog dialog)
					{
						ArrayList<String> userIds = new ArrayList<>();
						userIds.add(user._id);
						removeUsersFromGroup(userIds);
					}
				});
			}
			else
			{
				if (user.isAdmin)
					return;
				dialog.addTextAndClickListener(true, "Remove " + user.name, ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener()
				{
					@Override
					public void onClicked(Dialog dialog)
					{
						ArrayList<String> userIds = new ArrayList<>();
						userIds.add(user._id);
						removeUsersFromGroup(userIds);
					}
				});
			}
		}
	};
	
	/**
	 * First tap enters edit mode: the labels give way to edit fields, the change-image label and
	 * public switch appear, the blocked-users label hides, and the button reads "done". The next
	 * tap saves through updateRoom without closing the screen.
	 */
	private View.OnClickListener onEditDoneClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if (isInEditMode)
			{
				updateRoom(etNameOfRoom.getText().toString(), etDescOfRoom.getText().toString(), false);
			}
			else
			{
				tvNameOfRoom.setVisibility(View.GONE);
				tvDescOfRoom.setVisibility(View.GONE);
				etNameOfRoom.setVisibility(View.VISIBLE);
				etDescOfRoom.setVisibility(View.VISIBLE);
				tvChangeImage.setVisibility(View.VISIBLE);
				publicSwitch.setVisibility(View.VISIBLE);
				blockedUser.setVisibility(View.GONE);
				tvEditNameAndAvatar.setText(getString(R.string.done));
				isInEditMode = true;
			}
		}
	};
	
	private View.OnClickListener onRemoveUsersClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			ArrayList<String> userIds = new ArrayList<>();
			for (UserModel user : selectedUsers)
			{
				userIds.add(user._id);
			}
			
			showProgress();
			Utils.hideKeyboard(etNameOfRoom, getActivity());
			Utils.hideKeyboard(etDescOfRoom, getActivity());
			removeUsersFromGroup(userIds);
		}
	};
	private View.OnClickListener onChangeImageClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			showCameraGalleryDialog();
		}
	};
	/**
	 * In edit mode a tap on the avatar picks a new image; otherwise it opens the room's full-size
	 * picture, but only when the room has one.
	 */
	private View.OnClickListener onAvatarClickListener = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			if (isInEditMode)
				showCameraGalleryDialog();
			else
			{
				if (roomModel.avatar != null && roomModel.avatar.picture != null)
					ShowImageDialog.startDialog(getActivity(), roomModel.avatar.picture.path);
			}
		}
	};
	/**
	 * The done key on either edit field saves the same way as the done button. Returning false
	 * leaves the keyboard's own handling of the action in place.
	 */
	private TextView.OnEditorActionListener onEtNameOfRoomEditorListener = new TextView.OnEditorActionListener()
	{
		@Override
		public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent)
		{
			if (actionId == EditorInfo.IME_ACTION_DONE)
			{
				updateRoom(etNameOfRoom.getText().toString(), etDescOfRoom.getText().toString(), false);
			}
			
			return false;
		}
	};
	private LinearLayoutManager layoutManager;
	
	/**
	 * With no new image the fields are sent as a plain update; with one, the image and the same
	 * fields go as a multipart upload. Both paths end in afterSuccess, which finishes the screen
	 * when isToClose is true.
	 */
	private void updateRoom(String name, String desc, boolean isToClose)
	{
		if (imagePath == null)
		{
			updateWithoutImage(name, desc, isToClose);
		}
		else
		{
			uploadImage(name, desc, isToClose);
		}
	}
	
	/**
	 * Header layout that slides over the top of the member list as it scrolls.
	 */
	View moveLayout;
	
	/**
	 * Binds all views first. The rest of setup runs only when both the room model and room id
	 * extras are present; without them an error dialog is shown and no listeners are attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room_details);
		setToolbar(R.id.tToolbar, R.layout.custom_home_toolbar);
		myAvatar = (ImageView) findViewById(R.id.myAvatar);
		final TextView rightText = (TextView) findViewById(R.id.rightText);
		rightText.setText("Join");
		myAvatarProgressBar = (ProgressBar) findViewById(R.id.myAvatarProgressBar);
		basicProgressDialog = new BasicProgressDialog(this);
		tvNameOfRoom = (TextView) findViewById(R.id.nameOfGroup);
		tvDescOfRoom = (TextView) findViewById(R.id.descOfRoom);
		etNameOfRoom = (EditText) findViewById(R.id.etNameOfGroup);
		etDescOfRoom = (EditText) findViewById(R.id.etDescOfRoom);
		avatar = (ImageView) findViewById(R.id.avatar);
		rvMembers = (RecyclerView) findViewById(R.id.rvMembers);
		pbLoadingMembers = (ProgressBar) findViewById(R.id.pbLoadingMembers);
		pbLoadingUsers = (ProgressBar) findViewById(R.id.pbLoadingUsers);
		pbLoading = (ProgressBar) findViewById(R.id.avatar_pb);
		tvEditNameAndAvatar = (TextView) findViewById(R.id.editNameAndAvatar);
		tvChangeImage = (TextView) findViewById(R.id.tvChangeImage);
		tvEditPeople = (TextView) findViewById(R.id.tvEditPeople);
		tvAddPeople = (TextView) findViewById(R.id.tvAddPeople);
		rlForRemoveButton = (RelativeLayout) findViewById(R.id.rlForRemoveButton);
		tvRemoveUsers = (TextView) findViewById(R.id.remove_btn);
		rlChooseUserView = (ChooseUsersView) findViewById(R.id.rlChooseUserView);
		rlForAddingUser = (RelativeLayout) findViewById(R.id.rlForAddingUser);
		rlForAddButton = (RelativeLayout) findViewById(R.id.rlForAddButton);
		tvAddUsers = (TextView) findViewById(R.id.add_button);
		tvCancelAddUsers = (TextView) findViewById(R.id.cancel_add_button);
		moveLayout = findViewById(R.id.moveLayout);
		tvShowHide = (TextView) findViewById(R.id.tvShowHide);
		attachmentsTV = (TextView) findViewById(R.id.attachments_btn);
		blockedUser = (TextView) findViewById(R.id.blockedUser);
		rlMuteArea = (RelativeLayout) findViewById(R.id.mute_rl);
		scDisturb = (SwitchCompat) findViewById(R.id.dnd_switch);
		pbForMute = (ProgressBar) findViewById(R.id.pbForMute);
		
		// Stored once here; the scroll listener compares it against portrait on every event.
		screenType = getResources().getConfiguration().orientation;
		
		showOnlyMenuToolbar();
		setMenuLikeBack();
		setToolbarTitle(getString(R.string.room_details_first_capital));
		
		if (getIntent().hasExtra("ROOM") && getIntent().hasExtra("ROOM_ID"))
		{
			roomModel = getIntent().getParcelableExtra("ROOM");
			roomId = getIntent().getStringExtra("ROOM_ID");
			// The toolbar avatar uses the thumbnail from the passed model, and only when a
			// thumbnail exists.
			if (roomModel != null && roomModel.avatar != null && roomModel.avatar.thumbnail != null)
			{
				String url = roomModel.avatar.thumbnail.path;
				((RoundImageView) myAvatar).setBorderColor(ContextCompat.getColor(getActivity(), R.color.menu_background));
				UtilsImage.setImage(url, myAvatar, true, myAvatarProgressBar, null, R.drawable.ic_profile_pic);
			}
			// The details request runs asynchronously and replaces roomModel when it returns.
			// Everything below in onCreate works from the model passed in the intent.
			getRoomDetails();
			// roomModel.users holds user ids; the join label hides when the current user's id is
			// among them. An empty or null list always shows join.
			if (roomModel.users != null && roomModel.users.size() > 0)
			{
				boolean isJoined = false;
				for (int i = 0; i < roomModel.users.size(); i++)
				{
					if (roomModel.users.get(i).equals(UserSingleton.getInstance().getUser()._id))
					{
						isJoined = true;
					}
				}
				if (isJoined)
				{
					rightText.setVisibility(View.GONE);
				}
				else
				{
					rightText.setVisibility(View.VISIBLE);
				}
			}
			else
			{
				rightText.setVisibility(View.VISIBLE);
			}
			// Only the overload that passes roomLeft can mark the room full. Without the extra,
			// join is always enabled.
			if (getIntent().hasExtra("roomLeft"))
			{
				roomSpaceLeft = getIntent().getIntExtra("roomLeft", 0);
				if (roomSpaceLeft < 1)
				{
					rightText.setText("Room is Full");
				}
				else
					rightText.setOnClickListener(onJoinClickListener);
			}
			else
				rightText.setOnClickListener(onJoinClickListener);
			tvNameOfRoom.setText(roomModel.name);
			etNameOfRoom.setText(roomModel.name);
			tvDescOfRoom.setText(roomModel.description);
			etDescOfRoom.setText(roomModel.description);
			// An empty description hides the label instead of leaving a blank line.
			if (TextUtils.isEmpty(roomModel.description))
				tvDescOfRoom.setVisibility(View.GONE);
			else
				tvDescOfRoom.setVisibility(View.VISIBLE);
			String path_ = Utils.getRoomUrl(roomModel);
			if (path_ != null && path_.length() > 0)
			{
				UtilsImage.setImage(path_, avatar, true, pbLoading, null, R.drawable.ic_profile_pic);
			}
			tvEditNameAndAvatar.setOnClickListener(onEditDoneClickListener);
			tvChangeImage.setOnClickListener(onChangeImageClickListener);
			avatar.setOnClickListener(onAvatarClickListener);
			etNameOfRoom.setOnEditorActionListener(onEtNameOfRoomEditorListener);
			etDescOfRoom.setOnEditorActionListener(onEtNameOfRoomEditorListener);
			// Kept in a field because the scroll listener reads child, item and first-visible
			// counts from it.
			layoutManager = new LinearLayoutManager(getActivity());
			rvMembers.setLayoutManager(layoutManager);
			rvMembers.addOnScrollListener(onUsersScrollListener);
			if (!TextUtils.isEmpty(roomModel.owner))
			{
				if (!roomModel.owner.equals(UserSingleton.getInstance().getUser()._id))
					rvMembers.setAdapter(new EditMembersRecyclerViewAdapter(new ArrayList<UserModel>(), true, getActivity(), roomModel.owner));
				else
					rvMembers.setAdapter(new EditMembersRecyclerViewAdapter(new ArrayList<UserModel>(), true, getActivity(), roomModel.owner));
			}
			else
				rvMembers.setAdapter(new EditMembersRecyclerViewAdapter(new ArrayList<UserModel>(), true, getActivity(), ""));
			((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).setListener(onItemClickedListener);
			// The first page is requested only after the adapter and its listener are set, because
			// the response callbacks cast and fill that adapter.
			loadMembers(false);
			tvEditPeople.setOnClickListener(onEditUserClickListener);
			tvRemoveUsers.setOnClickListener(onRemoveUsersClickListener);
			tvAddPeople.setOnClickListener(onAddMoreUsersClickListener);
			tvCancelAddUsers.setOnClickListener(onCancelAddUsersClickListener);
			tvAddUsers.setOnClickListener(onAddUsersClickListener);
			// The non-admin layout is shown unless the current user owns the room, judged by
			// ownerModel's id when present and by the owner id string otherwise. A later member
			// page can still switch to the admin layout through manageAdminArea.
			if (roomModel.ownerModel != null)
			{
				if (!roomModel.ownerModel._id.equals(UserSingleton.getInstance().getUser()._id))
				{
					manageNotAdminArea();
				}
			}
			else
			{
				if (TextUtils.isEmpty(roomModel.owner) || !roomModel.owner.equals(UserSingleton.getInstance().getUser()._id))
					manageNotAdminArea();
			}
			// In portrait the list gets top padding equal to the header height, so the first rows
			// start below the overlaying header. The header itself is sized to that same
			// dimension.
			heightOfMoveLayout = getResources().getDimension(R.dimen.height_of_move_layout_with_no_mute_notification);
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
				rvMembers.setPadding(0, (int) heightOfMoveLayout, 0, 0);
			moveLayout.getLayoutParams().height = (int) heightOfMoveLayout;
			heightOfUsersLabel = getResources().getDimension(R.dimen.height_of_users_label_in_group_details);
			tvShowHide.setVisibility(View.GONE);
			// Scrolls the list by the header height minus the label height: upward when the header
			// is slid away, downward when it is fully shown. The scroll listener then moves the
			// header itself. The label starts hidden.
			tvShowHide.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					double transY = moveLayout.getTranslationY();
					rvMembers.smoothScrollBy(0, (int) (transY != 0 ? -(moveLayout.getHeight() - heightOfUsersLabel) : (moveLayout.getHeight() - heightOfUsersLabel)));
				}
			});
			
			attachmentsTV.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					AttachmentActivity.startActivity(getActivity(), roomId);
				}
			});
			
			// The switch shows whether this room's id is in the muted list. The listener is
			// attached only after setChecked, so setting the starting state sends no mute request.
			rlMuteArea.setVisibility(View.GONE);
			UserSingleton.getInstance().objectForDetailActivity = roomModel;
			if (UserSingleton.getInstance().mutedUsers.contains(roomModel._id))
				scDisturb.setChecked(true);
			else
				scDisturb.setChecked(false);
			scDisturb.setOnCheckedChangeListener(onMuteChanged);
			// The public switch starts hidden and unchecked; getRoomDetails checks it for a public
			// room, and edit mode shows it so its state is sent with updates.
			publicSwitch = (SwitchCompat) findViewById(R.id.publicSwitch);
			publicSwitch.setVisibility(View.GONE);
			publicSwitch.setChecked(false);
			publicSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
				{
				
				}
			});
		}
		else
		{
			BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.error), getString(R.string.no_room_model));
		}
		
	}
	
	/**
	 * Only request code 3 with RESULT_OK and the photo path extra is handled: the path is kept in
	 * imagePath, decoded as a preview into the avatar, and the change-image label hides.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode)
		{
			case 3:
			{
				if (resultCode == Activity.RESULT_OK)
				{
					if (data != null && data.hasExtra("PATH_OF_PHOTO_INTENT"))
					{
						imagePath = data.getStringExtra("PATH_OF_PHOTO_INTENT");
						avatar.setImageBitmap(BitmapFactory.decodeFile(imagePath));
						tvChangeImage.setVisibility(View.GONE);
					}
				}
			}
		}
	}
	
	/**
	 * Asks whether to save. Yes saves with isToClose true, so afterSuccess finishes the screen
	 * after the server responds; no finishes at once and discards the changes.
	 */
	private void checkForExit()
	{
		BasicDialog basicDialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.warning), getString(R.string.do_you_want_to_save_changes));
		basicDialog.setButtonsText(getString(R.string.no), getString(R.string.yes));
		basicDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener()
		{
			@Override
			public void onOkClicked(BasicDialog dialog)
			{
				dialog.dismiss();
				RoomDetailsActivity.this.updateRoom(etNameOfRoom.getText().toString(), etDescOfRoom.getText().toString(), true);
			}
			
			@Override
			public void onCancelClicked(BasicDialog dialog)
			{
				dialog.dismiss();
				RoomDetailsActivity.this.finish();
			}
		});
	}
	
	/**
	 * Back first closes an open add panel. Otherwise, a pending image or edit-field text that
	 * differs from the shown labels brings up the save prompt; with neither, back works as usual.
	 */
	@Override
	public void onBackPressed()
	{
		if (rlForAddingUser.getVisibility() == View.VISIBLE)
		{
			rlForAddingUser.setVisibility(View.GONE);
			AnimationUtils.animateViewToOpenCollapse(false, rlForAddButton, getActivity());
		}
		else if (imagePath != null || (!etNameOfRoom.getText().toString().equals(tvNameOfRoom.getText().toString())) || (!etDescOfRoom.getText().toString().equals(tvDescOfRoom.getText().toString())))
			checkForExit();
		else
			super.onBackPressed();
	}
	
	/**
	 * This clears the loaded members and selections and starts again from page 1. It also
	 * resets noMoreUsers, and lastItemCount is set again by the first page.
	 */
	private void reloadMember()
	{
		((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).removeData();
		((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).resetActivated();
		pbLoadingMembers.setVisibility(View.VISIBLE);
		this.currentPage = 1;
		noMoreUsers = false;
		loadMembers(false);
	}

	/**
	 * Shows the edit controls, restores the add action and its label, and clears the tag, so
	 * loadMembers no longer writes the member count into that label. The blocked-users link opens
	 * a list for this room.
	 */
	private void manageAdminArea()
	{
		tvEditNameAndAvatar.setVisibility(View.VISIBLE);
		tvEditPeople.setVisibility(View.VISIBLE);
		tvAddPeople.setOnClickListener(onAddMoreUsersClickListener);
		tvAddPeople.setClickable(true);
		tvAddPeople.setTag(null);
		tvAddPeople.setText(getString(R.string.add_people_label));
		blockedUser.setVisibility(View.VISIBLE);
		blockedUser.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				startActivity(new Intent(getActivity(), BlockedUserListActivity.class).putExtra("roomId", roomModel._id));
			}
		});
	}
	
	/**
	 * Hides editing for users who do not own the room and turns the add label into a plain member
	 * counter.
	 */
	private void manageNotAdminArea()
	{
		tvEditNameAndAvatar.setVisibility(View.GONE);
		tvEditPeople.setVisibility(View.INVISIBLE);
		tvAddPeople.setOnClickListener(null);
		tvAddPeople.setClickable(false);
		// marks the label as a member counter that loadMembers may update
		tvAddPeople.setTag(-99);
		// With no user list the counter stays empty until a first member page supplies the
		// server's count.
		String textToSet = "";
		if (roomModel.users != null)
			textToSet = getString(R.string.users_in_room_) + " (" + roomModel.users.size() + ")";
		tvAddPeople.setText(textToSet);
	}
	
	/**
	 * Replaces roomModel with the server copy and refreshes the description fields, the public
	 * switch and the avatar; the name fields are left untouched. The switch is only ever checked
	 * here, never unchecked. The request repeats from onNewToken and onTryAgain.
	 */
	private void getRoomDetails()
	{
		RetrofitClient.room()
		              .getRoomDetails(roomModel._id, NetworkHelper.getHeaders())
		              .enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true)
		              {
			              @Override
			              public void onNewToken()
			              {
				              getRoomDetails();
			              }
			
			              @Override
			              public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response)
			              {
				              super.onCustomSuccess(call, response);
				              roomModel = response.body().data.room;
				              tvDescOfRoom.setText(roomModel.description);
				              etDescOfRoom.setText(roomModel.description);
				              if (roomModel.isPublic != null && roomModel.isPublic)
				              {
					              publicSwitch.setChecked(true);
				              }
				              if (TextUtils.isEmpty(roomModel.description))
					              tvDescOfRoom.setVisibility(View.GONE);
				              else
					              tvDescOfRoom.setVisibility(View.VISIBLE);
				              UtilsImage.setImage(Utils.getRoomUrl(roomModel), avatar, true, null, null, R.drawable.ic_profile_pic);
			              }
			
			              @Override
			              public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response)
			              {
				              super.onTryAgain(call, response);
				              getRoomDetails();
			              }
		              });
	}
	
	/**
	 * Sends name, description and the public switch state. On success the returned room goes to
	 * afterSuccess before the progress is hidden. Only onNewToken repeats the request.
	 */
	private void updateWithoutImage(String name, String desc, final boolean isToClose)
	{
		showProgress();
		Utils.hideKeyboard(etNameOfRoom, getActivity());
		Utils.hideKeyboard(etDescOfRoom, getActivity());
		final boolean isPublic = publicSwitch.isChecked();
		RetrofitClient
				.room()
				.updateRoom(roomModel._id, name, desc,isPublic, NetworkHelper.getHeaders())
				.enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true)
				{
					@Override
					public void onNewToken()
					{
						updateWithoutImage(name, desc, isToClose);
					}
					
					@Override
					public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onCustomSuccess(call, response);
						// This local variable shadows the field; afterSuccess is what assigns the
						// field.
						RoomDataModel roomModel = response.body();
						afterSuccess(roomModel.data.room, isToClose);
						hideProgress();
					}
				});
	}

	/**
	 * Builds a body with userId and roomId using org.json and re-parses it into a Gson JsonObject
	 * for Retrofit. Headers hold the api key and the current user's token. On success the user's
	 * admin flag is revoked in the adapter, then members reload from page 1.
	 */
	private void blockUsersFromGroup(final UserModel user) {
		String path="api/v3/chatrooms/block";
		HashMap<String, String> headers=new HashMap<>();
		JSONObject jsonObject=new JSONObject();
		JsonParser jsonParser=new JsonParser();
		JsonObject gsonObject=new JsonObject();
		headers.put("apikey", getString(R.string.api_key));
		headers.put("access-token", UserSingleton.getInstance().getUser().myToken);

		try {
			jsonObject.put("userId",user._id);
			jsonObject.put("roomId",roomModel._id);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		gsonObject=(JsonObject) jsonParser.parse(jsonObject.toString());
		basicProgressDialog.show();
		RetrofitClient
                .room()
                .blockUser(path, gsonObject, headers)
                .enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true) {
                    @Override
                    public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response) {
                        super.onCustomSuccess(call, response);
						basicProgressDialog.dismiss();
						((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).revokeAdmin(user);
						reloadMember();
                    }

                    @Override
                    public void onNewToken() {
						basicProgressDialog.dismiss();
						// The block request is sent again after a token refresh and a try-again
						// response, each time with the same user.
						blockUsersFromGroup(user);
                    }

					@Override
					public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response) {
						super.onTryAgain(call, response);
						basicProgressDialog.dismiss();
						blockUsersFromGroup(user);
					}

					@Override
					public void onFailure(Call<RoomDataModel> call, Throwable t) {
						super.onFailure(call, t);
						basicProgressDialog.dismiss();
					}
				});
	}

	/**
	 * Uploads the new avatar together with the name, description and public state. The dialog's
	 * maximum is the file size in bytes cast to int, and upload progress moves it forward. On
	 * success the dialog closes before afterSuccess runs; a failed response only closes the
	 * dialog.
	 */
	private void uploadImage(String name, String desc, final boolean isToClose)
	{
		final UploadFileDialog uploadFileDialog = UploadFileDialog.startDialog(getActivity());
		final boolean isPublic = publicSwitch.isChecked();
		uploadFileDialog.setMax((int) new File(imagePath).length());
		RetrofitClient
				.upload()
				.updateRoomApi(UploadFileHelper.getMultipart(imagePath, "image/jpeg", new UploadFileHelper.UploadProgressListener()
				{
					@Override
					public void onProgress(int progress)
					{
						uploadFileDialog.setCurrent(progress);
					}
					
					@Override
					public void fileFinish()
					{
						// Marks the upload finished only while the dialog's progress bar is still
						// showing.
						if (uploadFileDialog.progressPb.getVisibility() != View.INVISIBLE)
							uploadFileDialog.fileUploaded();
					}
				}), name, desc,isPublic, roomModel._id, NetworkHelper.getHeaders())
				.enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true)
				{
					@Override
					public void onCustomFailed(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onCustomFailed(call, response);
						uploadFileDialog.dismiss();
					}
					
					@Override
					public void onNewToken()
					{
						uploadImage(name, desc, isToClose);
					}
					
					@Override
					public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onCustomSuccess(call, response);
						uploadFileDialog.dismiss();
						afterSuccess(response.body().data.room, isToClose);
					}
					
					@Override
					public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onTryAgain(call, response);
						uploadImage(name, desc, isToClose);
					}
				});
	}
	
	/**
	 * Stores the returned room, asks for fresh details, and returns the screen to read mode. It
	 * deletes the picked image file and clears imagePath, so the next save is a plain update, then
	 * broadcasts UPDATE_ROOM_NOTIFICATION with the room and finishes when isToClose is true.
	 */
	private void afterSuccess(RoomModel groupModel, boolean isToClose)
	{
		roomModel = groupModel;
		this.tvNameOfRoom.setText(groupModel.name);
		getRoomDetails();
		isInEditMode = false;
		tvNameOfRoom.setVisibility(View.VISIBLE);
		etNameOfRoom.setVisibility(View.GONE);
		etDescOfRoom.setVisibility(View.GONE);
		tvChangeImage.setVisibility(View.GONE);
		publicSwitch.setVisibility(View.GONE);
		// The blocked-users label comes back only if a member page has shown the current user to
		// be an admin.
		if (isAdmin)
			blockedUser.setVisibility(View.VISIBLE);
		tvEditNameAndAvatar.setText(getString(R.string.edit_label));
		isInEditMode = false;
		this.tvDescOfRoom.setText(roomModel.description);
		if (TextUtils.isEmpty(groupModel.description))
			tvDescOfRoom.setVisibility(View.GONE);
		else
			tvDescOfRoom.setVisibility(View.VISIBLE);
		if (imagePath != null)
			new File(imagePath).delete();
		imagePath = null;
		LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("UPDATE_ROOM_NOTIFICATION").putExtra("ROOM", roomModel));
		if (isToClose)
			finish();
	}
	
	/**
	 * Room id from the intent, used to open the attachments screen for this room.
	 */
	private String roomId;
	/**
	 * Free places from the roomLeft extra, defaulting to 0 when the extra is absent.
	 */
	int roomSpaceLeft = 0;
	
	/**
	 * Posts an empty body to the room's join path, with headers built from the api key and the
	 * user's token. On success the chat for this room opens and this screen finishes; a token
	 * refresh or a try-again response sends the request again.
	 */
	private void joinRoom()
	{
		String path = "api/v3/chatrooms/" + roomModel._id + "/join";
		final HashMap<String, String> headers = new HashMap<>();
		HashMap<String, Object> body = new HashMap<>();
		headers.put("apikey", getString(R.string.api_key));
		headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
		basicProgressDialog.show();
		RetrofitClient
				.room()
				.joinRoom(path, body, headers)
				.enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true)
				{
					@Override
					public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onCustomSuccess(call, response);
						basicProgressDialog.dismiss();
						ChatActivity.startChatActivityWithRoomModel(RoomDetailsActivity.this.getActivity(), roomModel, null, null,false, null);
						finish();
					}

					@Override
					public void onNewToken()
					{
						basicProgressDialog.dismiss();
						joinRoom();
					}
					@Override
					public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onTryAgain(call, response);
						basicProgressDialog.dismiss();
						joinRoom();
					}
					@Override
					public void onFailure(Call<RoomDataModel> call, Throwable t) {
						super.onFailure(call, t);
						basicProgressDialog.dismiss();
						// A failed join request only closes the progress dialog.
					}
				});
	}
	
	/**
	 * For a next page the page number goes up first and the response helper is allowed to show its
	 * own progress. For a first load the current page is used as is, 1 after reloadMember.
	 * Example: after pages 1 and 2, scrolling asks for 3; if that fails it drops back to 2 and
	 * paging is unblocked, so the next scroll asks for 3 again.
	 */
	private void loadMembers(final boolean isNext)
	{
		boolean showProgress = false;
		if (isNext)
		{
			currentPage++;
			showProgress = true;
		}
		final boolean finalShowProgress = showProgress;
		RetrofitClient
		              .room()
		              .getRoomMembers(roomModel._id, currentPage, NetworkHelper.getHeaders())
		              .enqueue(new CustomResponse<GroupMembersModel>(getActivity(), finalShowProgress, finalShowProgress)
		              {
			              @Override
			              public void onNewToken()
			              {
				              // After a token refresh the same call is repeated with the same
				              // isNext. onCustomFailed has already lowered currentPage, so the
				              // same page is asked for.
				              loadMembers(isNext);
			              }
			
			              @Override
			              public void onCustomFailed(Call<GroupMembersModel> call, Response<GroupMembersModel> response)
			              {
				              super.onCustomFailed(call, response);
				              if (isNext)
				              {
					              currentPage--;
					              pagingInProgress = false;
					              pbLoadingUsers.setVisibility(View.GONE);
				              }
				              else
					              pbLoadingMembers.setVisibility(View.GONE);
			              }
			
			              @SuppressLint("SetTextI18n")
			              @Override
			              public void onCustomSuccess(Call<GroupMembersModel> call, Response<GroupMembersModel> response)
			              {
				              super.onCustomSuccess(call, response);
				              GroupMembersModel groupMembersModel = response.body();
				              if (isNext)
				              {
					              ((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).addData(groupMembersModel.data.list);
					              // End detection example: a first page of 20 sets lastItemCount
					              // to 20; a next page of 20 leaves it at 20; a page of 7 is
					              // smaller, so noMoreUsers becomes true. An empty page also ends
					              // paging, while a page of equal size keeps it going.
					              if (lastItemCount > groupMembersModel.data.list.size())
						              noMoreUsers = true;
					              else
						              lastItemCount = groupMembersModel.data.list.size();
					              pagingInProgress = false;
					              pbLoadingUsers.setVisibility(View.GONE);
				              }
				              else
				              {
					              ((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).setData(groupMembersModel.data.list);
								  lastItemCount = groupMembersModel.data.list.size();
				                  pbLoadingMembers.setVisibility(View.GONE);
                                  // The -99 tag is set only by manageNotAdminArea. For non-owners
                                  // the label then shows the server's member count instead of the
                                  // size of the intent's user list.
                                  if(tvAddPeople.getTag()!=null && ((Integer)tvAddPeople.getTag() == -99))
                                      tvAddPeople.setText(getString(R.string.users_in_room_)+" ("+groupMembersModel.data.count+")");
				              }
				              
				              // After every page all loaded members are scanned; if the current
				              // user is listed as an admin, the admin layout is shown and isAdmin
				              // is set. Nothing here switches back to the non-admin layout.
				              List<UserModel> list = new ArrayList<UserModel>();
				              list.addAll(((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).getData());
				              
				              for (int i = 0; i < list.size(); i++)
				              {
					              if (list.get(i).isAdmin)
					              {
						              if (list.get(i)._id.equals(UserSingleton.getInstance().getUser()._id))
						              {
							              manageAdminArea();
							              isAdmin = true;
							              break;
						              }
					              }
				              }
				              
				              
			              }
			
			              @Override
			              public void onTryAgain(Call<GroupMembersModel> call, Response<GroupMembersModel> response)
			              {
				              super.onTryAgain(call, response);
				              // For a next page, paging stays blocked and its spinner stays
				              // visible while the same request is repeated.
				              if (isNext)
				              {
					              pagingInProgress = true;
					              pbLoadingUsers.setVisibility(View.VISIBLE);
				              }
				              else
					              pbLoadingMembers.setVisibility(View.GONE);
				              loadMembers(isNext);
			              }
		              });
	}
	
	/**
	 * Reloads from page 1 only when the list already holds members, so the first resume after
	 * onCreate does not start a second load. Returning from another screen, such as a user profile
	 * or the blocked list, refreshes the members.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if(((EditMembersRecyclerViewAdapter) rvMembers.getAdapter())!=null && ((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).getData().size()>0)
		{
			reloadMember();
		}
	}
	
	/**
	 * Posts the user's id under "user" to the room's add-admin path. On success the adapter marks
	 * that user as admin without reloading the list.
	 */
	private void makeAdminUsersFromGroup(final UserModel user)
	{
		String userIds = user._id;
		String path = "api/v3/rooms/" + roomModel._id + "/add/admin";
		HashMap<String, String> headers = new HashMap<>();
		HashMap<String, Object> body = new HashMap<>();
		headers.put("apikey", getString(R.string.api_key));
		headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
		body.put("user", userIds);
		basicProgressDialog.show();
		RetrofitClient
				.room()
				.makeAsAdmin(path, body, headers)
				.enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true)
				{
					@Override
					public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onCustomSuccess(call, response);
						basicProgressDialog.dismiss();
						((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).grantAdmin(user);
					}
					
					@Override
					public void onNewToken()
					{
						basicProgressDialog.dismiss();
						makeAdminUsersFromGroup(user);
					}
					
					
					@Override
					public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onTryAgain(call, response);
						basicProgressDialog.dismiss();
						makeAdminUsersFromGroup(user);
					}
					
					@Override
					public void onFailure(Call<RoomDataModel> call, Throwable t)
					{
						super.onFailure(call, t);
						basicProgressDialog.dismiss();
					}
				});
	}
	
	/**
	 * Uses the same service call as makeAdminUsersFromGroup but with the remove-admin path. On
	 * success the adapter revokes the user's admin flag.
	 */
	private void removeAdminUsersFromGroup(final UserModel user)
	{
		String userIds = user._id;
		String path = "api/v3/rooms/" + roomModel._id + "/remove/admin";
		HashMap<String, String> headers = new HashMap<>();
		HashMap<String, Object> body = new HashMap<>();
		headers.put("apikey", getString(R.string.api_key));
		headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
		body.put("user", userIds);
		basicProgressDialog.show();
		RetrofitClient
				.room()
				.makeAsAdmin(path, body, headers)
				.enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true)
				{
					@Override
					public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onCustomSuccess(call, response);
						basicProgressDialog.dismiss();
						((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).revokeAdmin(user);
					}
					
					@Override
					public void onNewToken()
					{
						basicProgressDialog.dismiss();
						removeAdminUsersFromGroup(user);
					}
					
					
					@Override
					public void onTryAgain(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onTryAgain(call, response);
						basicProgressDialog.dismiss();
						removeAdminUsersFromGroup(user);
					}
					
					@Override
					public void onFailure(Call<RoomDataModel> call, Throwable t)
					{
						super.onFailure(call, t);
						basicProgressDialog.dismiss();
					}
				});
	}
	
	/**
	 * The body carries the room id and the chosen user ids. On success it broadcasts
	 * UPDATE_USER_IN_ROOM_NOTIFICATION, hides the progress, closes the add panel and reloads
	 * members from page 1. Only onNewToken repeats the request.
	 */
	private void addUserToGroup(final ArrayList<String> userIds)
	{
		AddUserToRoomModel addUserToRoomModel = new AddUserToRoomModel(roomModel._id, userIds);
		RetrofitClient
				.room()
				.addToRoom(addUserToRoomModel, NetworkHelper.getHeaders())
				.enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true)
				{
					@Override
					public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onCustomSuccess(call, response);
						LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("UPDATE_USER_IN_ROOM_NOTIFICATION"));
						hideProgress();
						rlForAddingUser.setVisibility(View.GONE);
						AnimationUtils.animateViewToOpenCollapse(false, rlForAddButton, getActivity());
						reloadMember();
					}
					
					@Override
					public void onNewToken()
					{
						addUserToGroup(userIds);
					}
				});
	}
	
	/**
	 * Serves both the batch removal from remove mode and the single removal from the long-press
	 * menu. On success it broadcasts the member change and leaves remove mode the same way the
	 * cancel toggle does, then closes the panels, shows the header again and reloads from page 1.
	 */
	private void removeUsersFromGroup(final ArrayList<String> userIds)
	{
		AddUserToRoomModel addUserToRoomModel = new AddUserToRoomModel(roomModel._id, userIds);
		RetrofitClient
				.room()
				.removeFromRoom(addUserToRoomModel, NetworkHelper.getHeaders())
				.enqueue(new CustomResponse<RoomDataModel>(getActivity(), true, true)
				{
					@Override
					public void onCustomSuccess(Call<RoomDataModel> call, Response<RoomDataModel> response)
					{
						super.onCustomSuccess(call, response);
						LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("UPDATE_USER_IN_ROOM_NOTIFICATION"));
						hideProgress();
						rlForAddingUser.setVisibility(View.GONE);
						AnimationUtils.animateViewToOpenCollapse(false, rlForAddButton, getActivity());
						((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).setEditAnimation(false);
						((EditMembersRecyclerViewAdapter) rvMembers.getAdapter()).resetActivated();
						selectedUsers.clear();
						rvMembers.getAdapter().notifyDataSetChanged();
						isInRemoveUser = false;
						tvEditPeople.setText(getString(R.string.edit_label));
						tvAddPeople.setVisibility(View.VISIBLE);
						AnimationUtils.animateViewToOpenCollapse(false, rlForRemoveButton, getActivity());
						toolbarAnimateShow();
						reloadMember();
					}
					
					@Override
					public void onNewToken()
					{
						removeUsersFromGroup(userIds);
					}
				});
	}
	
	/**
	 * Sends mute when the switch is turned on and unmute when it is turned off.
	 */
	private CompoundButton.OnCheckedChangeListener onMuteChanged = new CompoundButton.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			// The switch is hidden while the request runs so it cannot be toggled again. It
			// reappears when the request succeeds or fails.
			scDisturb.setVisibility(View.INVISIBLE);
			pbForMute.setVisibility(View.VISIBLE);
			String value;
			if (!isChecked)
				value = "unmute";
			else
				value = "mute";
			// Both outcomes only restore the switch and hide the spinner; the switch keeps the
			// position the user set.
			UtilsUserApis.muteUser(value, roomModel._id, 3, getActivity(), new UtilsUserApis.ApiEnd()
			{
				@Override
				public void success()
				{
					scDisturb.setVisibility(View.VISIBLE);
					pbForMute.setVisibility(View.GONE);
				}
				
				@Override
				public void error()
				{
					scDisturb.setVisibility(View.VISIBLE);
					pbForMute.setVisibility(View.GONE);
				}
			});
		}
	};
	
	/**
	 * Offers gallery, camera or cancel. Both choices start the photo preview screen, and the
	 * picture it returns is read in onActivityResult; cancel has no listener attached.
	 */
	private void showCameraGalleryDialog()
	{
		CustomDialog dialog = CustomDialog.startDialog(getActivity(), getString(R.string.choose_gallery_or_camera));
		
		dialog.addTextAndClickListener(true, getString(R.string.gallery), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener()
		{
			@Override
			public void onClicked(Dialog dialog)
			{
				CameraPhotoPreviewActivity.starCameraFromGalleryPhotoPreviewActivity(getActivity());
			}
		});
		
		dialog.addTextAndClickListener(true, getString(R.string.camera), ContextCompat.getColor(getActivity(), R.color.best_gray), new CustomDialog.OnItemClickedListener()
		{
			@Override
			public void onClicked(Dialog dialog)
			{
				CameraPhotoPreviewActivity.starCameraPhotoPreviewActivity(getActivity());
			}
		});
		
		dialog.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(getActivity(), R.color.red_color), null);
	}
}
