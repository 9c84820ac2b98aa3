/*
 * Shows a searchable, paged list of users and reports the one tapped to an
 * OnGroupRoomUserUserSelected listener. showView wires the adapter, scroll listener, touch
 * listener and search watcher, resets paging and loads page one through getUserGroupRoom. That
 * method sends a search request when the box has text and a plain list request otherwise, then
 * either replaces the list or appends a page. Typing is debounced, so a reload from page one
 * starts 500 ms after the last edit. Scrolling to the end fetches the next page, and an empty page
 * stops paging until a reset.
 */
package com.bribevan.nimbuzz.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.models.UserListDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.wallet.adapter.UserFundTransferRecyclerViewAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseUserFundTransferView extends RelativeLayout {
    RecyclerView rvUserChatRoom;
    ProgressBar pbLoadingUserChatRoom, pbLoadingAll;
    /**
     * Scroll metrics are refreshed on each downward scroll to decide when the end of the list is
     * reached.
     */
    int visibleItemCount, totalItemCount, pastVisibleItems;
    EditText etSearchUserGroupRoom;
    private Context context;
    /**
     * One-based page number; it is raised before a next-page request and rolled back if that
     * request fails.
     */
    private int currentPage = 1;
    private LinearLayoutManager layoutManager;
    /**
     * Holds only the pending debounced search, so clearing all its messages cancels nothing else.
     */
    private Handler handlerForSearchTyping = new Handler();

    private OnGroupRoomUserUserSelected onUserGroupRoomSelectedListener;
    private UserFundTransferRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new UserFundTransferRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(UserModel selectedUserGroupRoom) {
            if (onUserGroupRoomSelectedListener != null)
                onUserGroupRoomSelectedListener.onGroupRoomUserUserSelected(selectedUserGroupRoom);
        }
    };

    private View.OnTouchListener onListTouch = new OnTouchListener() {
        // A touch-down on the list hides the keyboard, and returning false leaves the list to
        // scroll and handle the touch. The view's context must be an Activity for the cast to
        // succeed.
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                Utils.hideKeyboard(etSearchUserGroupRoom, (Activity) context);
            }
            return false;
        }
    };
    /**
     * Debounce delay, in milliseconds, between the last text change and the search reload.
     */
    int timeDelayed = 500;
    private TextWatcher onSearchWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int
                count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int
                before, int count) {

        }

        // Each edit cancels the queued search and posts a new one, so typing two letters quickly
        // gives a single request 500 ms after the second.
        @Override
        public void afterTextChanged(Editable s) {
            handlerForSearchTyping.removeCallbacksAndMessages(null);
            handlerForSearchTyping.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A new search reloads from page one and allows paging again.
                    currentPage = 1;
                    noMoreUsers = false;
                    getUserGroupRoom(false);
                }
            }, timeDelayed);
        }
    };
    private boolean pagingInProgress = false, noMoreUsers = false;
    /**
     * Loads more when the first visible position plus the visible count reaches the total. For
     * example, 30 items with first visible 25 and 5 on screen fire a request. Upward scrolls, a
     * pending page or an ended list do nothing.
     */
    private RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener() {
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
                        pbLoadingUserChatRoom.setVisibility(VISIBLE);
                        getUserGroupRoom(true);
                    }
                }
            }
        }
    };

    public ChooseUserFundTransferView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ChooseUserFundTransferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ChooseUserFundTransferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * The query is read from the search box at call time, so a next page uses the same filter as
     * the list on screen as long as the text is unchanged.
     */
    private void getUserGroupRoom(final boolean nextUser) {
        if (nextUser)
            currentPage++;
        final Call<UserListDataModel> call;
        if (etSearchUserGroupRoom.getText().toString().length() > 0)
            call = RetrofitClient.user().searchUsersList(currentPage, etSearchUserGroupRoom.getText().toString(), NetworkHelper.getHeaders());
        else
            call = RetrofitClient.user().getUsersList(currentPage, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<UserListDataModel>(context, true, true) {
            // A failed next page steps the page back and frees paging for a later scroll; a failed
            // first load only hides the full-list spinner.
            @Override
            public void onCustomFailed(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onCustomFailed(call, response);
                if (nextUser) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingUserChatRoom.setVisibility(GONE);
                } else {
                    pbLoadingAll.setVisibility(GONE);
                }
            }

            // Transport failures are handled the same way as failed responses.
            @Override
            public void onFailure(Call<UserListDataModel> call, Throwable t) {
                super.onFailure(call, t);
                if (nextUser) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingUserChatRoom.setVisibility(GONE);
                } else {
                    pbLoadingAll.setVisibility(GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onCustomSuccess(call, response);
                UserListDataModel userListDataModel = response.body();

                // A next page is appended, and an empty one marks the end. With pages of 20, 20
                // and 0, further scrolls return early until a search or showView resets the flag.
                // A first load replaces the list, as happens for each new search.
                if (nextUser) {
                    ((UserFundTransferRecyclerViewAdapter) rvUserChatRoom.getAdapter()).addData(userListDataModel.data.list);
                    if (userListDataModel.data.list.size() == 0)
                        noMoreUsers = true;
                    pagingInProgress = false;
                    pbLoadingUserChatRoom.setVisibility(GONE);
                } else {
                    ((UserFundTransferRecyclerViewAdapter) rvUserChatRoom.getAdapter()).setData(userListDataModel.data.list);
                    pbLoadingAll.setVisibility(GONE);
                }
            }

            // On onNewToken, the same kind of request is sent again through getUserGroupRoom.
            @Override
            public void onNewToken() {
                getUserGroupRoom(nextUser);
            }

            // A retry marks paging busy and shows the paging spinner for next-page loads, then
            // reissues the request.
            @Override
            public void onTryAgain(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onTryAgain(call, response);
                if (nextUser) {
                    pagingInProgress = true;
                    pbLoadingUserChatRoom.setVisibility(VISIBLE);
                }
                getUserGroupRoom(nextUser);
            }
        });
    }

    /**
     * Inflates the layout into this view and wires the list, spinners and search box. The adapter
     * and listeners are attached later by showView.
     */
    private void inflateLayout(Context context) {
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.layout_choose_user_group_room, this, true);
        rvUserChatRoom = rootView.findViewById(R.id.rvUserChatRoom);
        pbLoadingUserChatRoom = rootView.findViewById(R.id.pbLoadingUserChatRoom);
        pbLoadingAll = rootView.findViewById(R.id.pbLoadingAll);
        etSearchUserGroupRoom = rootView.findViewById(R.id.etSearch);
        layoutManager = new LinearLayoutManager(context);
        rvUserChatRoom.setLayoutManager(layoutManager);

    }

    public void setListener(OnGroupRoomUserUserSelected listener) {
        this.onUserGroupRoomSelectedListener = listener;
    }

    /**
     * Installs a fresh empty adapter, attaches the listeners, resets the page and the end flag,
     * and shows the full-list spinner before loading page one. Any current search text filters
     * that first load.
     */
    public void showView() {
        rvUserChatRoom.setAdapter(new UserFundTransferRecyclerViewAdapter(new ArrayList<UserModel>(), true, context));
        rvUserChatRoom.addOnScrollListener(onUsersScrollListener);
        ((UserFundTransferRecyclerViewAdapter) rvUserChatRoom.getAdapter()).setListener(onItemClickedListener);
        rvUserChatRoom.setOnTouchListener(onListTouch);
        etSearchUserGroupRoom.addTextChangedListener(onSearchWatcherListener);
        currentPage = 1;
        noMoreUsers = false;
        ((UserFundTransferRecyclerViewAdapter) rvUserChatRoom.getAdapter()).removeData();
        pbLoadingAll.setVisibility(VISIBLE);
        getUserGroupRoom(false);
    }

    public interface OnGroupRoomUserUserSelected {
        void onGroupRoomUserUserSelected(UserModel selectedUserGroupRoom);
    }
}
