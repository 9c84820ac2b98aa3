/*
 * Shows a list of room or group members loaded page by page from the server, and reports the
 * member a user taps or long-presses to an OnUserSelected listener. showView stores the ids,
 * installs a fresh adapter, resets paging state and loads page one. After that, the scroll
 * listener asks getUsers for each further page when the list nears its end. pagingInProgress
 * allows one next-page request at a time, and noMoreUsers stops paging once a page comes back
 * shorter than the one before. showViewWithOnlyUserAndMe instead fills the list with the current
 * user and one other, with no request.
 */
package com.bribevan.nimbuzz.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.UsersRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.models.GroupMembersModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseUserFromChatView extends RelativeLayout {
    RecyclerView rvUsers;
    ProgressBar pbLoadingAllUsers, pbLoadingUsers;
    /**
     * Scroll metrics are refreshed on each downward scroll. lastItemCount holds the size of the
     * latest page and is the yardstick for spotting a short one.
     */
    int visibleItemCount, totalItemCount, pastVisibleItems, lastItemCount;
    String roomId, groupId;
    private Context context;
    /**
     * One-based page number; it is raised before a next-page request and lowered again if that
     * request fails.
     */
    private int currentPage = 1;
    private LinearLayoutManager layoutManager;
    private boolean pagingInProgress = false, noMoreUsers = false;
    private RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener() {
        // Loads more when the first visible position plus the visible count reaches the total. For
        // example, with 20 items, first visible 14 and 6 on screen, 20 >= 20 fires a request.
        // Upward scrolls and scrolls while a page is pending are ignored.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (noMoreUsers)
                return;
            if (dy > 0) //check for scroll down
            {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!pagingInProgress) {

                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        pagingInProgress = true;
                        pbLoadingUsers.setVisibility(VISIBLE);
                        getUsers(true);
                    }
                }
            }
        }
    };
    private OnUserSelected onUserSelectedListener;
    private UsersRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new UsersRecyclerViewAdapter.OnItemClickedListener() {
        // Tap and long press both report the same selection; with no listener set, they do
        // nothing.
        @Override
        public void onItemClicked(UserModel selectedUser) {
            if (onUserSelectedListener != null)
                onUserSelectedListener.onUserSelected(selectedUser);
        }

        @Override
        public void onItemLongClicked(UserModel selectedUser) {
            if (onUserSelectedListener != null)
                onUserSelectedListener.onUserSelected(selectedUser);
        }
    };

    public ChooseUserFromChatView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ChooseUserFromChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ChooseUserFromChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Room members take priority when both ids are set, and with neither set no request is made.
     * nextUser chooses between appending a page and replacing the list.
     */
    private void getUsers(final boolean nextUser) {
        if (nextUser)
            currentPage++;
        Call<GroupMembersModel> call = null;
        if (roomId != null) {
            call = RetrofitClient.room().getRoomMembers(roomId, currentPage, NetworkHelper.getHeaders());
        } else if (groupId != null) {
            call = RetrofitClient.room().getGroupMembers(groupId, currentPage, NetworkHelper.getHeaders());
        }

        if (call == null)
            return;
        call.enqueue(new CustomResponse<GroupMembersModel>(context, true, true) {
            @Override
            public void onCustomFailed(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                super.onCustomFailed(call, response);
                if (nextUser) {
                    // A failed next-page load rolls the page number back so the same page is asked
                    // for again, and clears pagingInProgress so a later scroll can page again.
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(GONE);
                }
            }

            // Transport failures get the same rollback as a failed response.
            @Override
            public void onFailure(Call<GroupMembersModel> call, Throwable t) {
                super.onFailure(call, t);
                if (nextUser) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                super.onCustomSuccess(call, response);
                GroupMembersModel groupMembersModel = response.body();

                // A next page is appended. If it is shorter than the last page, paging ends;
                // otherwise its size becomes the new yardstick, so pages of 20, 20 then 7 set
                // noMoreUsers on the third. A first load replaces the list and sets the baseline
                // size.
                if (nextUser) {
                    ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).addData(groupMembersModel.data.list);
                    if (lastItemCount > groupMembersModel.data.list.size())
                        noMoreUsers = true;
                    else
                        lastItemCount = groupMembersModel.data.list.size();
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(GONE);
                } else {
                    ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(groupMembersModel.data.list);
                    lastItemCount = groupMembersModel.data.list.size();
                    pbLoadingAllUsers.setVisibility(GONE);
                }
            }

            // On onNewToken, the request is issued again through getUsers with the same nextUser
            // flag.
            @Override
            public void onNewToken() {
                getUsers(nextUser);
            }

            // A retry marks paging busy and shows the paging spinner again for next-page loads,
            // then reissues the request.
            @Override
            public void onTryAgain(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                super.onTryAgain(call, response);
                if (nextUser) {
                    pagingInProgress = true;
                    pbLoadingUsers.setVisibility(VISIBLE);
                }
                getUsers(nextUser);
            }
        });
    }

    /**
     * Inflates the layout into this view and wires the list. No adapter is set until showView or
     * showViewWithOnlyUserAndMe runs.
     */
    private void inflateLayout(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_choose_user, this, true);
        // This view offers no search, so the layout's search row is hidden.
        rootView.findViewById(R.id.rlSearch).setVisibility(GONE);
        rvUsers = rootView.findViewById(R.id.rvUsers);
        pbLoadingAllUsers = rootView.findViewById(R.id.pbLoadingAllUsers);
        pbLoadingUsers = rootView.findViewById(R.id.pbLoadingUsers);
        layoutManager = new LinearLayoutManager(context);
        rvUsers.setLayoutManager(layoutManager);

    }

    public void setListener(OnUserSelected listener) {
        this.onUserSelectedListener = listener;
    }

    /**
     * Each call installs a new empty adapter and resets the page, the end flag and the baseline
     * before the first load, so earlier results are discarded. The full-list spinner is hidden
     * only when the first page succeeds.
     */
    public void showView(String roomId, String groupId) {
        this.roomId = roomId;
        this.groupId = groupId;
        rvUsers.setAdapter(new UsersRecyclerViewAdapter(new ArrayList<UserModel>(), true, context));
        rvUsers.addOnScrollListener(onUsersScrollListener);
        currentPage = 1;
        noMoreUsers = false;
        lastItemCount = 0;
        ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setListener(onItemClickedListener);
        ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).removeData();
        pbLoadingAllUsers.setVisibility(VISIBLE);
        getUsers(false);
    }

    /**
     * Builds a fixed two-entry list, the current user first and then anotherUser, with no network
     * call, so the loading spinner is hidden at once.
     */
    public void showViewWithOnlyUserAndMe(UserModel anotherUser) {
        ArrayList<UserModel> users = new ArrayList<>();
        users.add(UserSingleton.getInstance().getUser());
        users.add(anotherUser);
        rvUsers.setAdapter(new UsersRecyclerViewAdapter(users, true, context));
        ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setListener(onItemClickedListener);
        pbLoadingAllUsers.setVisibility(GONE);
        rvUsers.getAdapter().notifyDataSetChanged();
    }

    public interface OnUserSelected {
        void onUserSelected(UserModel selectedUser);
    }
}
