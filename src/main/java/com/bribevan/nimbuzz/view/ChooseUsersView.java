/*
 * Shows a selectable list of server users with a token field above it, and keeps three things in
 * step: the selectedUsers list, each row's isSelected flag and the field's tokens. showView must
 * run before anything else. It installs the adapter and listeners, resets paging and selection,
 * then either fetches the room's members first so they can be filtered out, or loads the first
 * page of users straight away. Typing is debounced through a Handler and either searches the
 * server or restores the backed-up unfiltered list. Scrolling to the end asks for the next page of
 * whichever mode the field text selects, and selection changes from list taps and token removals
 * are reported to an AfterManagingUsers listener.
 */
package com.bribevan.nimbuzz.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.ChooseUsersRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.GroupMembersModel;
import com.bribevan.nimbuzz.models.UserListDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;
import com.tokenautocomplete.TokenCompleteTextView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseUsersView extends RelativeLayout {
    /**
     * Told after each selection change; may be null, in which case changes are not reported.
     */
    private AfterManagingUsers listener;

    RecyclerView rvUsers;


    ProgressBar pbLoadingUsers;
    ProgressBar pbLoadingAllUsers;

    private LinearLayoutManager layoutManager;
    /**
     * Server page numbers start at 1; the plain feed and the search feed keep separate counters so
     * paging one never moves the other.
     */
    private int currentPage = 1;
    private int currentPageSearch = 1;
    /**
     * The chosen users, public so callers can read the result. Rows are matched to it with
     * contains and indexOf, so UserModel.equals decides which row is the same user.
     */
    public List<UserModel> selectedUsers = new ArrayList<>();

    /**
     * Every row loaded by the plain feed, first page plus appended pages, so that clearing the
     * search text can put the full list back without a request.
     */
    private List<UserModel> backUpUsersWhenSearch = new ArrayList<>();
    /**
     * The no-argument Handler posts to the thread that built this view. It holds at most one
     * pending search, because each text change cancels the earlier one first.
     */
    private Handler handlerForSearchTyping = new Handler();
    /**
     * Members of the room given to showView, filled only by getMembers; results equal to any of
     * them, or for contacts with the same _id, are left out.
     */
    private List<UserModel> members = new ArrayList<>();
    /**
     * Saved favorite contacts as last delivered to getContacts; searchContacts filters this copy
     * locally.
     */
    private List<ContactModel> allContacts = new ArrayList<>();
    UserCompletionView ccvMessageRecipient;
    /**
     * Toggles the tapped user in selectedUsers and notifies the listener. It then mirrors the same
     * toggle in the token field, removing the user's token if present or adding one otherwise.
     */
    private ChooseUsersRecyclerViewAdapter.OnItemClickedListener onItemClickedListener =
            new ChooseUsersRecyclerViewAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(UserModel userModel) {
                    if (selectedUsers.contains(userModel)) {
                        selectedUsers.remove(userModel);
                    } else {
                        selectedUsers.add(userModel);
                    }

                    manageAfterSelectedUserChanged();
                    if (ccvMessageRecipient.getObjects().contains(userModel)) {
                        ccvMessageRecipient.removeObject(userModel);
                    } else {
                        ccvMessageRecipient.addObject(userModel);
                    }
                }
            };

    /**
     * Hides the soft keyboard when a touch starts on the list. Returning false leaves the event
     * unconsumed, so the RecyclerView still scrolls and rows still get taps.
     */
    private OnTouchListener onListTouch = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    Utils.hideKeyboard(ccvMessageRecipient, ((Activity) context));
                    break;
            }
            return false;
        }
    };

    private Context context;

    /**
     * Debounce delay in milliseconds: a search or reload runs only once the text has stayed
     * unchanged for 500 ms.
     */
    int timeDelayed = 500;
    private TextWatcher onSearchWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Commas and spaces are removed before the text is used, e.g. "jo hn," becomes "john";
            // text made only of commas and spaces counts as empty.
            final String text = s.toString().replaceAll(",", "").replaceAll(" ", "");

            // Wait until typing pauses before loading or searching
            handlerForSearchTyping.removeCallbacksAndMessages(null);
            handlerForSearchTyping.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Empty text restores the unfiltered list from the backup with no network call
                    // and re-marks selected rows. If nothing has been backed up yet, the plain
                    // feed is loaded again at currentPage as it stands.
                    if (text.length() == 0) {
                        if (backUpUsersWhenSearch.size() > 0) {
                            ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter())
                                    .setData(backUpUsersWhenSearch);
                            checkForSelectedUser();
                        } else {
                            getUsers(false);

                        }
                        return;
                    }

                    // Non-empty text always starts a new search at page 1, since nextUser is
                    // false.
                    searchUsers(text, false);
                }
            }, timeDelayed);
        }
    };


    /**
     * Layout snapshot taken on each downward scroll and used only by the end-of-list test below.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisibleItems;
    /**
     * Raw size of the last plain-feed page, counted before members are filtered out; a later page
     * smaller than this ends paging.
     */
    int lastItemCount;
    private boolean pagingInProgress = false;
    /**
     * Set once the plain feed returns a short page. It blocks all paging, search paging included,
     * until showView or a new search clears it.
     */
    private boolean noMoreUsers = false;
    private RecyclerView.OnScrollListener onUsersScrollListener =
            new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (noMoreUsers) return;

                    // Only downward scrolls can trigger a load.
                    if (dy > 0) {
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                        // pagingInProgress blocks duplicate requests while one page is loading. It
                        // is cleared when the page load succeeds or fails.
                        if (!pagingInProgress) {
                            // The end is reached when the first visible position plus the visible
                            // child count covers the list. For example, with 20 items, first
                            // visible 12 and 8 visible, 20 >= 20 holds, so the next page is
                            // requested.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                pagingInProgress = true;
                                // pbLoadingUsers is the paging spinner; pbLoadingAllUsers covers
                                // the first load.
                                pbLoadingUsers.setVisibility(View.VISIBLE);
                                // The mode is chosen from the field text at scroll time, not from
                                // the last search made.
                                if (ccvMessageRecipient.getText().toString().replaceAll(",", "")
                                        .replaceAll(" ", "").length() > 0) {
                                    // Pages search results with the same stripped text used in
                                    // the watcher.
                                    searchUsers(ccvMessageRecipient.getText().toString()
                                            .replaceAll(",", "").replaceAll(" ", ""), true);
                                } else {
                                    getUsers(true);
                                }
                            }
                        }
                    }
                }
            };
    /**
     * Label above the field; showView changes it only when a message is passed, so otherwise it
     * keeps its current text.
     */
    TextView tvToLabel;

    /**
     * Tokens are treated as UserModel. A token whose user has no _id is taken out of selectedUsers
     * and the field right away, so only users with an id remain as tokens.
     */
    private TokenCompleteTextView.TokenListener tokenListener =
            new TokenCompleteTextView.TokenListener() {
                @Override
                public void onTokenAdded(Object token) {
                    UserModel user = (UserModel) token;
                    if (user._id == null) {
                        selectedUsers.remove(token);
                        ccvMessageRecipient.removeObject(user);
                    }
                }

                // Removing a token, by a tap in Delete style or from code, clears that user's
                // isSelected, drops it from selectedUsers, redraws the whole list and notifies the
                // listener.
                @Override
                public void onTokenRemoved(Object token) {
                    UserModel user = (UserModel) token;
                    user.isSelected = false;
                    selectedUsers.remove(user);
                    rvUsers.getAdapter().notifyDataSetChanged();
                    manageAfterSelectedUserChanged();
                }
            };

    /**
     * Every constructor only inflates and binds the layout; nothing loads and no listener is
     * attached until showView runs.
     */
    public ChooseUsersView(Context context) {
        super(context);
        inflateLayout(context);
    }

    /**
     * Opens the picker without changing the label text.
     */
    public void showView(String roomId) {
        showView(roomId, null);
    }

    public ChooseUsersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    /**
     * Call on the main thread each time the picker opens. A fresh empty adapter replaces any
     * earlier one, so rows from a previous session are dropped before the new load.
     */
    public void showView(String roomId, String msgAlert) {
        RecyclerView.Adapter recyclerViewAdapter = new ChooseUsersRecyclerViewAdapter(new ArrayList<UserModel>(),
                context);
        rvUsers.setAdapter(recyclerViewAdapter);

        rvUsers.addOnScrollListener(onUsersScrollListener);

        ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).setListener(onItemClickedListener);
        rvUsers.setOnTouchListener(onListTouch);

        // The suggestion adapter starts empty, so the field offers no dropdown; typed text drives
        // the list below instead.
        UserModel[] users = new UserModel[]{};

        ArrayAdapter<UserModel> adapter =
                new ArrayAdapter<UserModel>(context, android.R.layout.simple_list_item_1, users);
        ccvMessageRecipient.setAdapter(adapter);
        // Duplicate tokens are refused, the field never collapses to a summary, it grows to at
        // most 300 pixels, and tapping a token deletes it.
        ccvMessageRecipient.allowDuplicates(false);
        ccvMessageRecipient.allowCollapse(false);
        ccvMessageRecipient.setMaxHeight(300);
        ccvMessageRecipient.setTokenClickStyle(TokenCompleteTextView.TokenClickStyle.Delete);
        ccvMessageRecipient.setTokenListener(tokenListener);
        ccvMessageRecipient.setTextColor(ContextCompat.getColor(context, R.color.best_gray));
        ccvMessageRecipient.addTextChangedListener(onSearchWatcherListener);
        // Only the normal page counter and noMoreUsers are reset; lastItemCount keeps its value
        // from an earlier showView.
        currentPage = 1;
        noMoreUsers = false;
        ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).removeData();
        // This spinner is hidden only when getUsers(false) or getContacts succeeds; searches leave
        // it as it is.
        pbLoadingAllUsers.setVisibility(View.VISIBLE);

        // Selection is emptied in both places so the new session starts with nothing chosen.
        selectedUsers.clear();
        ccvMessageRecipient.clear();
        // With a room id, members are fetched first and getUsers runs only from that success
        // callback, so even the first page is filtered.
        if (roomId != null) {
            getMembers(roomId);
        } else {
            getUsers(false);
        }

        if (msgAlert != null) {
            tvToLabel.setText(msgAlert);
        }

    }

    public ChooseUsersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    /**
     * Sets isSelected on each shown row that equals a selected user, then redraws the whole list.
     * The row changed is the list's own instance, found with indexOf. Flags are only set here,
     * never cleared.
     */
    private void checkForSelectedUser() {
        List<UserModel> data = ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).getData();
        if (selectedUsers.size() > 0) {
            for (UserModel model : selectedUsers) {
                if (data.contains(model)) {
                    UserModel model1 = data.get(data.indexOf(model));
                    model1.isSelected = true;
                }
            }
        }
        rvUsers.getAdapter().notifyDataSetChanged();
    }

    /**
     * Shows saved favorite contacts as user rows, leaving out room members by _id. Each contact's
     * UserModel is changed in place: its name becomes the contact's display name, and isSelected
     * is reset before selected rows are marked again.
     */
    private void getContacts() {
        ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
            @Override
            public void getContacts(List<ContactModel> savedContacts) {
                allContacts.clear();
                allContacts.addAll(savedContacts);
                List<UserModel> contactsFromServer = new ArrayList<>();
                if (members.size() > 0) {
                    List<String> memberIds = new ArrayList<>();
                    for (UserModel member : members) {
                        memberIds.add(member._id);
                    }

                    for (ContactModel model : allContacts) {
                        if (!memberIds.contains(model.userFromServer._id)) {
                            UserModel userModel = model.userFromServer;
                            userModel.name = model.displayName;
                            userModel.isSelected = false;
                            contactsFromServer.add(userModel);
                        }

                    }

                } else {
                    for (ContactModel model : allContacts) {
                        UserModel userModel = model.userFromServer;
                        userModel.name = model.displayName;
                        userModel.isSelected = false;
                        contactsFromServer.add(userModel);
                    }
                }
                ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(contactsFromServer);
                pbLoadingUsers.setVisibility(GONE);
                pbLoadingAllUsers.setVisibility(GONE);
                checkForSelectedUser();
            }
        });
    }

    /**
     * Fetches the room's members, replaces members with them and then loads the first plain-feed
     * page. A retry or a refreshed token reissues the same request, so the headers are read again.
     */
    private void getMembers(final String roomId) {
        Call<GroupMembersModel> call = RetrofitClient.room().getAllRoomMembers(roomId, "all",
                NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<GroupMembersModel>(context, true, true) {
            @Override
            public void onCustomSuccess(Call<GroupMembersModel> call,
                                        Response<GroupMembersModel> response) {
                super.onCustomSuccess(call, response);
                GroupMembersModel membersModel = response.body();
                members.clear();
                members.addAll(membersModel.data.list);
                getUsers(false);
            }

            @Override
            public void onTryAgain(Call<GroupMembersModel> call, Response<GroupMembersModel> response) {
                super.onTryAgain(call, response);
                getMembers(roomId);
            }

            @Override
            public void onNewToken() {
                getMembers(roomId);
            }
        });
    }

    /**
     * Loads one page of the plain user feed. With nextUser, the page number is advanced before the
     * request and the rows are appended. Without it, currentPage is used as it stands and the rows
     * replace the list; showView sets it to 1 first, so its load is page 1.
     */
    private void getUsers(final boolean nextUser) {
        if (nextUser) currentPage++;
        Call<UserListDataModel> call =
                RetrofitClient.user().getUsersList(currentPage, NetworkHelper.getHeaders());
        Log.v("tester", call.toString());
        call.enqueue(new CustomResponse<UserListDataModel>(context, true, true) {

            @Override
            public void onCustomFailed(Call<UserListDataModel> call,
                                       Response<UserListDataModel> response) {
                super.onCustomFailed(call, response);
                // A failed next-page load steps the counter back, so the same page is asked for
                // again on the next scroll, and lets paging resume.
                if (nextUser) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<UserListDataModel> call,
                                        Response<UserListDataModel> response) {
                super.onCustomSuccess(call, response);

                UserListDataModel dataModel = response.body();
                List<UserModel> users = new ArrayList<>();

                // Room members are dropped using UserModel equality; the contact paths compare _id
                // strings instead.
                if (members.size() > 0) {
                    for (UserModel user : dataModel.data.list) {
                        if (!members.contains(user)) {
                            users.add(user);
                        }
                    }

                } else {
                    users.addAll(dataModel.data.list);
                }

                if (nextUser) {
                    ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).addData(users);
                    backUpUsersWhenSearch.addAll(users);
                    // End detection uses raw page sizes. With lastItemCount 20, a page of 20 keeps
                    // paging, while a page of 7, or an empty one, sets noMoreUsers.
                    if (lastItemCount > dataModel.data.list.size()) {
                        noMoreUsers = true;
                    } else {
                        lastItemCount = dataModel.data.list.size();
                    }
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(View.GONE);
                } else {
                    ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(users);
                    // A first load sets the reference size for later pages.
                    lastItemCount = dataModel.data.list.size();
                    pbLoadingAllUsers.setVisibility(View.GONE);
                    // The backup is rebuilt from the first page and grows with each appended page,
                    // so it mirrors the member-filtered unfiltered list.
                    backUpUsersWhenSearch.clear();
                    backUpUsersWhenSearch.addAll(users);
                }

                checkForSelectedUser();
            }

            @Override
            public void onNewToken() {
                // The request is rebuilt, so NetworkHelper.getHeaders() is read again after the
                // token refresh.
                getUsers(nextUser);
            }

            @Override
            public void onTryAgain(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onTryAgain(call, response);
                // A retried next-page request keeps the paging flag and spinner on while it runs.
                if (nextUser) {
                    pagingInProgress = true;
                    pbLoadingUsers.setVisibility(View.VISIBLE);
                }
                getUsers(nextUser);
            }
        });
    }

    /**
     * Inflates layout_choose_users into this view itself and binds the children. The vertical
     * LinearLayoutManager kept in layoutManager is the one the scroll listener measures.
     */
    private void inflateLayout(Context context) {
        this.context = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.layout_choose_users, this, true);
        rvUsers = findViewById(R.id.rvUsers);

        pbLoadingUsers = findViewById(R.id.pbLoadingUsers);
        pbLoadingAllUsers = findViewById(R.id.pbLoadingAllUsers);
        tvToLabel = findViewById(R.id.tvToLabel);
        ccvMessageRecipient = findViewById(R.id.ccvMessageRecipient);
        ccvMessageRecipient.setTypeface(Utils.setTypeFace(context, Typeface.NORMAL));
        layoutManager = new LinearLayoutManager(context);
        rvUsers.setLayoutManager(layoutManager);
    }

    /**
     * Passes no data; the listener can read the public selectedUsers if it needs the users.
     */
    private void manageAfterSelectedUserChanged() {
        if (listener != null) {
            listener.afterManagingUsers();
        }

    }

    /**
     * Filters saved contacts locally and case-insensitively by display name, favorite-number text
     * or server name, and keeps all of them for empty text. Matches become rows as in getContacts,
     * minus room members by _id, except that isSelected is not reset and only the paging spinner
     * is hidden.
     */
    private void searchContacts(String text) {
        List<ContactModel> contactModels = new ArrayList<>();
        List<UserModel> usersModels = new ArrayList<>();

        if (text.length() == 0) {
            contactModels.addAll(allContacts);
        } else {
            for (ContactModel model : allContacts) {
                if (model.displayName.toLowerCase().contains(text.toLowerCase()) ||
                        model.favoritesNumbersInString.toLowerCase().contains(text.toLowerCase()) ||
                        model.userFromServer.name.toLowerCase().contains(text.toLowerCase())) {
                    contactModels.add(model);
                }
            }
        }

        if (members.size() > 0) {
            List<String> memberIds = new ArrayList<>();

            for (UserModel member : members) {
                memberIds.add(member._id);
            }

            for (ContactModel model : contactModels) {
                if (!memberIds.contains(model.userFromServer._id)) {
                    UserModel userModel = model.userFromServer;
                    userModel.name = model.displayName;
                    usersModels.add(userModel);
                }
            }

        } else {
            for (ContactModel model : contactModels) {
                UserModel userModel = model.userFromServer;
                userModel.name = model.displayName;
                usersModels.add(userModel);
            }
        }

        ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(usersModels);
        pbLoadingUsers.setVisibility(GONE);
        checkForSelectedUser();

    }

    /**
     * Search paging starts again at page 1 for new text, which also clears the end-of-list flag.
     * Search results do not update the backup list.
     */
    private void searchUsers(final String searchData, final boolean nextUser) {
        if (nextUser) {
            currentPageSearch++;
        } else {
            currentPageSearch = 1;
            noMoreUsers = false;
        }

        // The query is sent exactly as passed; both callers strip commas and spaces first.
        Call<UserListDataModel> call = RetrofitClient.user().searchUsersList(currentPageSearch,
                searchData, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<UserListDataModel>(context, true, true) {
            @Override
            public void onCustomFailed(Call<UserListDataModel> call,
                                       Response<UserListDataModel> response) {
                super.onCustomFailed(call, response);
                // As in getUsers, a failed next page steps currentPageSearch back and lets paging
                // resume.
                if (nextUser) {
                    currentPageSearch--;
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<UserListDataModel> call,
                                        Response<UserListDataModel> response) {
                super.onCustomSuccess(call, response);
                UserListDataModel dataModel = response.body();
                List<UserModel> users = new ArrayList<>();
                if (members.size() > 0) {
                    for (UserModel user : dataModel.data.list) {
                        if (!members.contains(user)) {
                            users.add(user);
                        }
                    }

                } else {
                    users.addAll(dataModel.data.list);
                }

                // Unlike the plain feed, search pages never set noMoreUsers and never touch
                // lastItemCount.
                if (nextUser) {
                    ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).addData(users);
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(View.GONE);
                } else {
                    ((ChooseUsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(users);
                }

                checkForSelectedUser();
            }

            @Override
            public void onNewToken() {
                searchUsers(searchData, nextUser);
            }

            @Override
            public void onTryAgain(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onTryAgain(call, response);
                // Same retry handling as getUsers: the paging flag and spinner stay on for the
                // reissued request.
                if (nextUser) {
                    pagingInProgress = true;
                    pbLoadingUsers.setVisibility(View.VISIBLE);
                }
                searchUsers(searchData, nextUser);
            }
        });
    }

    /**
     * Replaces any earlier listener; null turns notifications off.
     */
    public void setListener(AfterManagingUsers listener) {
        this.listener = listener;
    }

    /**
     * Fired with no data after a list tap or a token removal changes the selection.
     */
    public interface AfterManagingUsers {
        void afterManagingUsers();
    }
}
