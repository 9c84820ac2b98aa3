/*
 * Shows one group's name, description, avatar and a paged member list, with a header panel that
 * slides up as the list scrolls in portrait. onCreate reads the group and room id from the intent,
 * wires the views and requests the first member page. It also fetches group details when the
 * passed model has no description, avatar or member list. The scroll listener moves the header and
 * asks loadMembers for further pages; the two share currentPage, pagingInProgress, lastItemCount
 * and noMoreUsers. A long-pressed member is kept in UserSingleton so that member's dialog reopens
 * after the activity is recreated.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.adapters.UsersRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.models.GroupDetailsDataModel;
import com.bribevan.nimbuzz.models.GroupMembersModel;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.GroupsAvatarManage;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsItemClick;
import com.bribevan.nimbuzz.utils.UtilsUserApis;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class GroupDetailsActivity extends BaseActivity {
    TextView tvNameOfGroup, tvDescOfGroup, tvUsersLabel, attachmentsTV, tvShowHide;
    RecyclerView rvMembers;
    ProgressBar pbLoadingMembers, pbLoadingUsers, pbForMute;
    RelativeLayout rlAvatarGroup, rlMuteArea;
    View moveLayout;
    SwitchCompat scDisturb;
    int scrollingOffset;
    int verticalOffset;
    /**
     * Page of members last requested. The first load asks for page 1, and each next-page load
     * raises it by one before sending.
     */
    private int currentPage = 1;
    private GroupModel groupModel;
    /**
     * Set once an avatar has been drawn, so the first member page only builds one from member data
     * when neither the intent model nor the details call has done so already.
     */
    private boolean isAvatarSetted = false;
    private String roomId;
    /**
     * Orientation read in onCreate; only portrait moves the header panel on scroll.
     */
    private int screenType = Configuration.ORIENTATION_PORTRAIT;
    /**
     * True while a next-page request is outstanding, so the scroll listener sends no second one.
     */
    private boolean pagingInProgress = false;
    private LinearLayoutManager layoutManager;
    int visibleItemCount;
    int totalItemCount;
    int pastVisibleItems;

    /**
     * Set once a page comes back shorter than the page before it; after that, scrolling requests
     * nothing more.
     */
    private boolean noMoreUsers = false;

    int lastItemCount;
    /**
     * Moves the header panel along with the list, then requests the next page when the last row
     * comes into view while scrolling down.
     */
    private RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            // If we are in portrait mode then moveLayout will have to move up.
            if (screenType == Configuration.ORIENTATION_PORTRAIT) {

                scrollingOffset = dy;
                verticalOffset = rvMembers.computeVerticalScrollOffset();
                float moveLayoutTy;
                // Scrolling down adds dy to the panel's upward offset. For example, at
                // translationY -10 with dy 10, moveLayoutTy is 20 and the panel moves to -20.
                if (dy > 0) {
                    // Scrolling down.

                    moveLayoutTy = dy - moveLayout.getTranslationY();

                    // The limit is tested on the translation from before this step. Past
                    // heightOfMoveLayout minus heightOfUsersLabel the panel is pinned, so a strip
                    // as tall as the users label stays visible.
                    if (-moveLayout.getTranslationY() >= heightOfMoveLayout - heightOfUsersLabel) {
                        moveLayout.setTranslationY(-(heightOfMoveLayout - heightOfUsersLabel));
                    } else {
                        moveLayout.setTranslationY(-moveLayoutTy);
                    }

                } else if (dy < 0) {
                    // Scrolling up.

                    moveLayoutTy = dy - moveLayout.getTranslationY();

                    // Scrolling up makes dy negative, so the upward offset shrinks. For example,
                    // at -20 with dy -10 the panel moves to -10. Once the offset is no longer
                    // above zero, the panel is reset to 0.
                    if (-moveLayout.getTranslationY() > 0) {
                        moveLayout.setTranslationY(-moveLayoutTy);
                    } else {
                        moveLayout.setTranslationY(0);
                    }

                }

                {
                    // A panel at translation 0 shows the hide text, and any other offset shows the
                    // show text.
                    if (moveLayout.getTranslationY() == 0.0) {
                        tvShowHide.setText(getString(R.string.hide));
                    } else {
                        tvShowHide.setText(getString(R.string.show));
                    }
                }
            }

            // Load more users.
            if (noMoreUsers) {
                return;
            }

            // If we are scrolling only up in recycler view. Then don't try to load more.

            if (dy <= 0) {
                return;
            }

            visibleItemCount = layoutManager.getChildCount();
            totalItemCount = layoutManager.getItemCount();
            pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            // Blocks duplicate requests while one page is in flight. It is cleared when a next
            // page succeeds or fails.
            if (pagingInProgress)
                return;

            // Fires when the last row is on screen. For example, 5 visible rows starting at
            // position 15 of 20 gives 20 >= 20.
            if ( (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                // Set before the call so later scroll events return early until this response is
                // handled.
                pagingInProgress = true;
                pbLoadingUsers.setVisibility(View.VISIBLE);
                loadMembers(true);
            }

        }
    };



    float heightOfMoveLayout, heightOfUsersLabel;
    /**
     * A tap opens the member's details screen; a long press opens the member action dialog.
     */
    private UsersRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new UsersRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(UserModel userModel) {
            UserDetailsActivity.startActivity(getActivity(), userModel);
        }

        @Override
        public void onItemLongClicked(UserModel userModel) {

            // Stored so that onCreate can reopen this dialog if the activity is recreated, for
            // example on rotation. Dismissing the dialog clears it.
            UserSingleton.getInstance().userWhenChangingOrientation = userModel;

            UtilsItemClick.onItemUserClick(userModel, getActivity(), new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    UserSingleton.getInstance().userWhenChangingOrientation = null;
                }
            });
        }
    };

    /**
     * Fetches the full group and replaces groupModel with the server's copy, then shows its
     * description. It draws the avatar only when the returned group has one.
     */
    private void getGroupDetails() {
        RetrofitClient.room()
                .getGroupDetails(groupModel._id, NetworkHelper.getHeaders())
                .enqueue(new CustomResponse<GroupDetailsDataModel>(getActivity(), true, true) {
                    @Override
                    public void onCustomSuccess(Call<GroupDetailsDataModel> call, Response<GroupDetailsDataModel> response) {
                        super.onCustomSuccess(call, response);

                        groupModel = response.body().data.group;
                        tvDescOfGroup.setText(groupModel.description);

                        // Not gated on isAvatarSetted. If this response arrives after the first
                        // member page, the avatar is drawn again from the server's data.
                        if (groupModel.avatar != null) {
                            GroupsAvatarManage avatarManage = new GroupsAvatarManage();
                            avatarManage.setViews(rlAvatarGroup, getActivity());
                            avatarManage.resetViews();
                            avatarManage.setGroupsAvatar(groupModel);
                            isAvatarSetted = true;
                        }

                    }

                    @Override
                    public void onTryAgain(Call<GroupDetailsDataModel> call, Response<GroupDetailsDataModel> response) {
                        super.onTryAgain(call, response);

                        // Both a retry request and a new token send the same details request
                        // again.
                        getGroupDetails();
                    }

                    @Override
                    public void onNewToken() {
                        getGroupDetails();
                    }

                });
    }

    /**
     * With nextUser false, this loads page currentPage into the list and replaces its contents;
     * with true, it loads the following page and appends it. The flag also picks which spinner is
     * hidden and whether paging state is touched.
     */
    private void loadMembers(boolean nextUser) {
        if (nextUser) {
            // The page number goes up before the request. A failure takes it back down, so a
            // later scroll asks for the same page again.
            currentPage++;
        }
        RetrofitClient.room()
                .getGroupMembers(groupModel._id, currentPage, NetworkHelper.getHeaders())
                .enqueue(new CustomResponse<GroupMembersModel>(getActivity(), nextUser, nextUser) {
                    @Override
                    public void onCustomSuccess(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onCustomSuccess(call, response);
                        GroupMembersModel groupMembersModel = response.body();
                        // Only when no avatar exists yet: groupModel takes the total count and
                        // this page's members, and the avatar is built from them.
                        if (!isAvatarSetted) {
                            groupModel.usersCount = groupMembersModel.data.count;
                            groupModel.userModels = new ArrayList<>();
                            groupModel.userModels.addAll(groupMembersModel.data.list);
                            GroupsAvatarManage avatarManage = new GroupsAvatarManage();
                            avatarManage.setViews(rlAvatarGroup, getActivity());
                            avatarManage.resetViews();
                            avatarManage.setGroupsAvatar(groupModel);
                            isAvatarSetted = true;
                        }
                        if(nextUser){

                            // Members whose phone number matches a local contact show that
                            // contact's display name instead of the server name.
                            for (UserModel um: groupMembersModel.data.list){
                                ContactModel contactModel= ContactsSingleton.getInstance().getContactWithFormattedNumber(um.phoneNumber);
                                if(contactModel!=null){
                                    um.name=contactModel.displayName;
                                }
                            }

                            ((UsersRecyclerViewAdapter) rvMembers.getAdapter()).addData(groupMembersModel.data.list);
                            // End detection. With pages of 20, 20 and then 7, lastItemCount stays
                            // 20 until 20 > 7 sets noMoreUsers. A page of equal or larger size
                            // replaces lastItemCount.
                            if (lastItemCount > groupMembersModel.data.list.size()) {
                                noMoreUsers = true;
                            } else {
                                lastItemCount = groupMembersModel.data.list.size();
                            }

                            // Lets the scroll listener request the next page again.
                            pagingInProgress = false;
                            pbLoadingUsers.setVisibility(View.GONE);
                        } else {

                            for (UserModel um: groupMembersModel.data.list){
                                ContactModel contactModel= ContactsSingleton.getInstance().getContactWithFormattedNumber(um.phoneNumber);
                                if(contactModel!=null){
                                    um.name=contactModel.displayName;
                                }
                            }

                            ((UsersRecyclerViewAdapter) rvMembers.getAdapter()).setData(groupMembersModel.data.list);
                            // Appends the total to the label's current text; with a count of 42
                            // the text gains " (42)".
                            String usersString = tvUsersLabel.getText().toString() + " (" + groupMembersModel.data.count + ")";
                            tvUsersLabel.setText(usersString);

                            // Seeds the page size that the first next-page response is compared
                            // against.
                            lastItemCount = groupMembersModel.data.list.size();
                            pbLoadingMembers.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onTryAgain(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onTryAgain(call, response);
                        // On retry, a next-page load is in progress again with its spinner. The
                        // retry passes the same nextUser, so currentPage goes up again before the
                        // request.
                        if (nextUser) {
                            pagingInProgress = true;
                            pbLoadingUsers.setVisibility(View.VISIBLE);
                        } else {
                            // For the first load, the main spinner is hidden before the request is
                            // sent again.
                            pbLoadingMembers.setVisibility(View.GONE);
                        }

                        loadMembers(nextUser);
                    }

                    @Override
                    public void onCustomFailed(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                        super.onCustomFailed(call, response);
                        if (nextUser) {
                            pbLoadingUsers.setVisibility(View.GONE);
                            // Takes back the increment from loadMembers so the failed page can be
                            // requested again by a later scroll.
                            currentPage--;
                            pagingInProgress = false;
                        } else {
                            pbLoadingMembers.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<GroupMembersModel> call, Throwable t) {
                        super.onFailure(call, t);
                        if (nextUser) {
                            pbLoadingUsers.setVisibility(View.GONE);
                            // A network failure for a next page undoes the increment and reopens
                            // paging, the same as a server failure. For the first load, nothing is
                            // changed here.
                            currentPage--;
                            pagingInProgress = false;
                        }
                    }

                    @Override
                    public void onNewToken() {
                        // Sends the same kind of load again. For a next page, this goes through
                        // the increment in loadMembers once more.
                        loadMembers(nextUser);
                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both the GROUP and ROOM_ID extras are required. Without either, the view lookups still
        // run, but only an error dialog is shown and nothing is loaded.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_details);
        setToolbar(R.id.tToolbar, R.layout.custom_home_toolbar);
        tvNameOfGroup = findViewById(R.id.nameOfGroup);
        tvDescOfGroup = findViewById(R.id.descOfGroup);
        rlAvatarGroup = findViewById(R.id.rlAvatarGroup);
        rvMembers = findViewById(R.id.rvMembers);
        pbLoadingMembers = findViewById(R.id.pbLoadingMembers);
        tvUsersLabel = findViewById(R.id.add_ppl_btn);
        pbLoadingUsers = findViewById(R.id.pbLoadingUsers);
        moveLayout = findViewById(R.id.moveLayout);
        tvShowHide = findViewById(R.id.tvShowHide);
        attachmentsTV = findViewById(R.id.attachments_btn);
        rlMuteArea = findViewById(R.id.mute_rl);
        scDisturb = findViewById(R.id.dnd_switch);
        pbForMute = findViewById(R.id.pbForMute);
        screenType = getResources().getConfiguration().orientation;
        showOnlyMenuToolbar();
        setMenuLikeBack();
        setToolbarTitle(getString(R.string.group_details_first_capital));
        if (getIntent().hasExtra("GROUP") && getIntent().hasExtra("ROOM_ID")) {
            groupModel = getIntent().getParcelableExtra("GROUP");
            roomId = getIntent().getStringExtra("ROOM_ID");
            // The details call is made only for a bare model that carries no description, avatar
            // or members.
            if (groupModel.description == null && groupModel.avatar == null && groupModel.userModels == null)
                getGroupDetails();
            tvNameOfGroup.setText(groupModel.name);
            tvDescOfGroup.setText(groupModel.description);
            // Draws the avatar right away from whatever the intent model already holds.
            if (groupModel.userModels != null || groupModel.avatar != null) {
                GroupsAvatarManage avatarManage = new GroupsAvatarManage();
                avatarManage.setViews(rlAvatarGroup, getActivity());
                avatarManage.resetViews();
                avatarManage.setGroupsAvatar(groupModel);
                isAvatarSetted = true;
            }

            layoutManager = new LinearLayoutManager(getActivity());
            rvMembers.setLayoutManager(layoutManager);
            rvMembers.addOnScrollListener(onUsersScrollListener);
            // The list starts empty; loadMembers(false) below fills it.
            rvMembers.setAdapter(new UsersRecyclerViewAdapter(new ArrayList<UserModel>(), true, getActivity()));
            ((UsersRecyclerViewAdapter) rvMembers.getAdapter()).setListener(onItemClickedListener);

            heightOfMoveLayout = getResources().getDimension(R.dimen.height_of_move_layout_with_no_mute_notification);

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait, the list's top padding equals the panel height, which is also
                // applied to the panel itself on the next line.
                rvMembers.setPadding(0, (int) heightOfMoveLayout, 0, 0);
            }
            moveLayout.getLayoutParams().height = (int) heightOfMoveLayout;

            // Height left visible when the panel is moved fully up; the scroll listener's limit
            // depends on it.
            heightOfUsersLabel = getResources().getDimension(R.dimen.height_of_users_label_in_group_details);

            // First load of page 1. Paging state is untouched, so scrolling cannot request a page
            // until a layout manager count is available.
            loadMembers(false);
            // The preview is wired only if the group had an avatar when the screen was created.
            if (groupModel.avatar != null) {
                rlAvatarGroup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.showImagePreview(getActivity(), Utils.getGroupUrl(groupModel.avatar.picture.path), groupModel);
                    }
                });
            }
            tvShowHide.setVisibility(View.GONE);
            tvShowHide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the panel is moved, this scrolls the list up by the panel's travel, which
                    // the scroll listener turns into sliding the panel back down. Otherwise it
                    // scrolls down by the same amount to collapse the panel.
                    double moveLayoutTy = moveLayout.getTranslationY();
                    rvMembers.smoothScrollBy(0, (int) (moveLayoutTy != 0 ? -(moveLayout.getHeight() - heightOfUsersLabel) : (moveLayout.getHeight() - heightOfUsersLabel)));
                }
            });

            attachmentsTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AttachmentActivity.startActivity(getActivity(), roomId);
                }
            });

            // For hiding mute option for groups
            rlMuteArea.setVisibility(View.GONE);
            findViewById(R.id.viewMuteRlAboveLine).setVisibility(View.GONE);
            findViewById(R.id.viewMuteRlAboveWhiteSpace).setVisibility(View.GONE);

            // Exposes the current group model through UserSingleton.
            UserSingleton.getInstance().objectForDetailActivity = this.groupModel;

            // The switch is set before its listener is attached below, so this initial state sends
            // no mute request.
            if (UserSingleton.getInstance().mutedUsers.contains(groupModel._id)) {
                scDisturb.setChecked(true);
            } else {
                scDisturb.setChecked(false);
            }

            scDisturb.setOnCheckedChangeListener(onMuteChanged);


            // Reopens a member dialog that was showing when the activity was last destroyed.
            if (UserSingleton.getInstance().userWhenChangingOrientation != null) {
                UtilsItemClick.onItemUserClick(UserSingleton.getInstance().userWhenChangingOrientation, getActivity(), new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        UserSingleton.getInstance().userWhenChangingOrientation = null;
                    }
                });
            }

        } else {
            BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.error), getString(R.string.no_group_model));
        }

    }

    /**
     * Start activity.
     */
    public static void startActivity(Activity activity, GroupModel model, String roomId) {
        // Cleared so that a fresh launch does not reopen a dialog left from an earlier screen.
        UserSingleton.getInstance().userWhenChangingOrientation = null;

        Intent intent = new Intent(activity, GroupDetailsActivity.class);
        intent.putExtra("GROUP", model);
        intent.putExtra("ROOM_ID", roomId);
        // Both branches start the same intent; the cast only selects the BaseActivity type for the
        // call.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).startActivity(intent);
        } else {
            activity.startActivity(intent);
        }
    }
    /**
     * Hides the switch and shows a spinner while the request runs. Both success and error restore
     * the switch and hide the spinner, without changing its checked state.
     */
    private CompoundButton.OnCheckedChangeListener onMuteChanged = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            scDisturb.setVisibility(View.INVISIBLE);
            pbForMute.setVisibility(View.VISIBLE);
            // If the switch is checked then do muting.
            UtilsUserApis.muteUser(isChecked ? "mute" : "unmute", groupModel._id, 2, getActivity(), new UtilsUserApis.ApiEnd() {
                @Override
                public void error() {
                    scDisturb.setVisibility(View.VISIBLE);
                    pbForMute.setVisibility(View.GONE);
                }

                @Override
                public void success() {
                    scDisturb.setVisibility(View.VISIBLE);
                    pbForMute.setVisibility(View.GONE);
                }
            });
        }
    };

}
