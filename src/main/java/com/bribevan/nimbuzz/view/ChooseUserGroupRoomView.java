/*
 * A picker view that loads a paged server list of user, group and room entries, lets the user
 * narrow it with a delayed search box, and reports either one tapped entry or a multi-selection to
 * a listener. showView installs a fresh adapter and the touch, scroll and text listeners, resets
 * paging and starts the first-page load. Later loads come from the search watcher, which restarts
 * at page 1, or from the scroll listener when the last row is reached, which asks for the next
 * page. getUserGroupRoom is the only loader, and its callbacks replace or append adapter rows.
 * Those callbacks also maintain currentPage, pagingInProgress, noMoreUsers and the two progress
 * bars that the scroll and search handlers read.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.UserGroupRoomRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.models.UserGroupRoomListDataModel;
import com.bribevan.nimbuzz.models.UserGroupRoomModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseUserGroupRoomView extends RelativeLayout {
    /**
     * Saved by inflateLayout and later cast to Activity to hide the keyboard, so the view must be
     * built with an Activity context.
     */
    private Context context;
    RecyclerView rvUserChatRoom;
    ProgressBar pbLoadingUserChatRoom;
    ProgressBar pbLoadingAll;
    EditText etSearchUserGroupRoom;
    LinearLayout fabSendView;
    FloatingActionButton fabSend;

    private LinearLayoutManager layoutManager;
    /**
     * 1-based number of the last page requested; showView and every search put it back to 1.
     */
    private int currentPage = 1;
    /**
     * Set by showView; when true, taps toggle entries in selectedUsers instead of reporting them
     * at once.
     */
    private boolean isSelectMultiUser = false;
    private Handler handlerForSearchTyping = new Handler();
    /**
     * Entries picked in multi mode, in tap order; fabSend hands this same list object to the
     * listener, not a copy.
     */
    public ArrayList<UserGroupRoomModel> selectedUsers = new ArrayList<>();

    private OnGroupRoomUserUserSelected onUserGroupRoomSelectedListener;

    /**
     * The single-entry method is used in single mode, and the list method is used when fabSend is
     * pressed in multi mode.
     */
    public interface OnGroupRoomUserUserSelected {
        void onGroupRoomUserUserSelected(UserGroupRoomModel userGroupRoom);
        void onGroupRoomUserUserSelected(ArrayList<UserGroupRoomModel> listSelectedUserGroupRoom);
    }

    private UserGroupRoomRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new UserGroupRoomRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(UserGroupRoomModel itemClicked) {
            if (isSelectMultiUser) {
                // contains and remove rely on UserGroupRoomModel's equals, so tapping an entry a
                // second time deselects it.
                if (selectedUsers.contains(itemClicked)) {
                    selectedUsers.remove(itemClicked);
                } else {
                    selectedUsers.add(itemClicked);
                }

                // The send button stays visible while at least one entry is selected and hides
                // when the last one is removed.
                if (selectedUsers.size() > 0) {
                    fabSendView.setVisibility(VISIBLE);
                } else {
                    fabSendView.setVisibility(GONE);
                }
            } else {
                if (onUserGroupRoomSelectedListener != null) {
                    onUserGroupRoomSelectedListener.onGroupRoomUserUserSelected(itemClicked);
                }
            }
        }
    };

    private View.OnTouchListener onListTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the first touch of a gesture hides the keyboard, not every move event.
            if(event.getAction()==MotionEvent.ACTION_DOWN){
                Utils.hideKeyboard(etSearchUserGroupRoom, (Activity) context);
            }

            // Returning false leaves the touch unconsumed, so the list still scrolls and its rows
            // still get clicks.
            return false;
        }
    };

    /**
     * Search delay in milliseconds.
     */
    int timeDelayed = 500;

    private TextWatcher onSearchWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void afterTextChanged(final Editable s) {
            // Dropping the pending search before posting a new one means only the last edit loads:
            // with "a", "ab" and "abc" typed 200 ms apart, one request runs 500 ms after "abc".
            handlerForSearchTyping.removeCallbacksAndMessages(null);
            handlerForSearchTyping.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A new search always restarts as a first-page load, so the page counter and
                    // the end-of-list flag start over here.
                    currentPage = 1;
                    noMoreUsers = false;
                    getUserGroupRoom(false);
                }
            }, timeDelayed);
        }
    };

    //-------------- Paging -----------------

    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * Set when a next-page request starts and cleared when it finishes, so further scrolling can't
     * start a second request for the same page.
     */
    private boolean pagingInProgress = false;
    /**
     * Set once a page comes back empty; the scroll listener then stops asking for more pages.
     */
    private boolean noMoreUsers = false;
    private RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (noMoreUsers) return;

            // Only downward scrolls can reach the end of the list.
            if (dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!pagingInProgress) {
                    // Fires when the last row is on screen: with 10 visible rows starting at
                    // position 15 and 25 items, 10 + 15 >= 25.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        pagingInProgress = true;
                        pbLoadingUserChatRoom.setVisibility(VISIBLE);
                        getUserGroupRoom(true);
                    }
                }
            }
        }
    };

    //-------------- Paging -----------------

    private void getUserGroupRoom(final boolean nextUser) {
        // The page is advanced before the call is built, so a paging load asks for currentPage +
        // 1.
        if (nextUser) {
            currentPage++;
        }

        // Non-empty search text selects searchAllList with that text, for example "ab"; empty text
        // selects getAllList for the same page.
        Call<UserGroupRoomListDataModel> call = etSearchUserGroupRoom.getText().toString().length() > 0 ? RetrofitClient.user().searchAllList(currentPage, etSearchUserGroupRoom.getText().toString(), NetworkHelper.getHeaders()) : RetrofitClient.user().getAllList(currentPage, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<UserGroupRoomListDataModel>(context, true, true) {
            @Override
            public void onCustomFailed(Call<UserGroupRoomListDataModel> call, Response<UserGroupRoomListDataModel> response) {
                super.onCustomFailed(call, response);
                if (nextUser) {
                    // Undoes the increment so the next scroll asks for the same page again.
                    // pagingInProgress is cleared, so a later scroll can retrigger paging.
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingUserChatRoom.setVisibility(GONE);
                } else {
                    // A failed first-page load only hides the full-screen spinner; the adapter
                    // keeps its current rows.
                    pbLoadingAll.setVisibility(GONE);
                }
            }

            @Override
            public void onFailure(Call<UserGroupRoomListDataModel> call, Throwable t) {
                super.onFailure(call, t);
                // Transport failures get the same rollback as failures reported through
                // onCustomFailed.
                if (nextUser) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingUserChatRoom.setVisibility(GONE);
                } else {
                    pbLoadingAll.setVisibility(GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<UserGroupRoomListDataModel> call, Response<UserGroupRoomListDataModel> response) {
                super.onCustomSuccess(call, response);
                UserGroupRoomListDataModel dataModel = response.body();
                DebugMode.e("ChooseUserGroupRoomView", response.body().toString());
                DebugMode.e("ChooseUserGroupRoomView", dataModel.toString());
                // Paging results are appended to the rows already shown, while a first-page result
                // replaces them entirely.
                if (nextUser) {
                    ((UserGroupRoomRecyclerViewAdapter) rvUserChatRoom.getAdapter()).addData(dataModel.data.list);
                    // An empty page marks the end, so later scrolls stop requesting.
                    if (dataModel.data.list.size() ==0) {
                        noMoreUsers = true;
                    }
                    pagingInProgress = false;
                    pbLoadingUserChatRoom.setVisibility(GONE);
                } else {
                    ((UserGroupRoomRecyclerViewAdapter) rvUserChatRoom.getAdapter()).setData(dataModel.data.list);
                    pbLoadingAll.setVisibility(GONE);
                }
            }

            @Override
            public void onNewToken() {
                // Calls getUserGroupRoom again with the same nextUser flag.
                getUserGroupRoom(nextUser);
            }

            @Override
            public void onTryAgain(Call<UserGroupRoomListDataModel> call, Response<UserGroupRoomListDataModel> response) {
                super.onTryAgain(call, response);
                // For paging, the busy flag and spinner are set again before retrying, so
                // scrolling during the retry can't start another page load.
                if (nextUser) {
                    pagingInProgress = true;
                    pbLoadingUserChatRoom.setVisibility(VISIBLE);
                }
                getUserGroupRoom(nextUser);
            }
        });
    }

    public ChooseUserGroupRoomView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ChooseUserGroupRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ChooseUserGroupRoomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    /**
     * Shared by all three constructors: it inflates the layout into this view and looks up the
     * child views. Adapter and listeners are left to showView.
     */
    private void inflateLayout(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.layout_choose_user_group_room, this, true);
        rvUserChatRoom = findViewById(R.id.rvUserChatRoom);
        pbLoadingUserChatRoom = findViewById(R.id.pbLoadingUserChatRoom);
        pbLoadingAll = findViewById(R.id.pbLoadingAll);
        etSearchUserGroupRoom = findViewById(R.id.etSearch);
        fabSendView = findViewById(R.id.fabSendView);
        fabSend = findViewById(R.id.fabSend);

        layoutManager = new LinearLayoutManager(context);
        rvUserChatRoom.setLayoutManager(layoutManager);

        fabSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing send with no listener or an empty selection does nothing.
                if (onUserGroupRoomSelectedListener != null) {
                    if (selectedUsers.size() > 0) {
                        onUserGroupRoomSelectedListener.onGroupRoomUserUserSelected(selectedUsers);
                    }
                }
            }
        });
    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setListener(OnGroupRoomUserUserSelected listener) {
        onUserGroupRoomSelectedListener = listener;
    }

    /**
     * Must run before any loading, because the loader and the click handling cast the adapter that
     * this method installs.
     */
    public void showView(boolean isSelectMultiUser) {
        this.isSelectMultiUser = isSelectMultiUser;
        // A new, empty adapter is created on each call, so rows from an earlier showing are
        // dropped.
        UserGroupRoomRecyclerViewAdapter adapter = new UserGroupRoomRecyclerViewAdapter(new ArrayList<UserGroupRoomModel>(), !isSelectMultiUser, context);
        rvUserChatRoom.setAdapter(adapter);
        rvUserChatRoom.addOnScrollListener(onUsersScrollListener);
        ((UserGroupRoomRecyclerViewAdapter) rvUserChatRoom.getAdapter()).setListener(onItemClickedListener);
        rvUserChatRoom.setOnTouchListener(onListTouch);
        // The search watcher is attached only here, so typing has no effect until showView runs.
        etSearchUserGroupRoom.addTextChangedListener(onSearchWatcherListener);

        // Resets the page and the end-of-list flag, so a reopened view pages again.
        currentPage = 1;
        noMoreUsers = false;

        ((UserGroupRoomRecyclerViewAdapter) rvUserChatRoom.getAdapter()).removeData();
        // The full-screen spinner covers the first load, and the success or failure callbacks of
        // getUserGroupRoom hide it.
        pbLoadingAll.setVisibility(VISIBLE);
        getUserGroupRoom(false);
    }
}
