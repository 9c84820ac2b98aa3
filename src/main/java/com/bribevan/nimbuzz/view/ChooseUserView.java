/*
 * A user picker that shows the contacts from ContactsSingleton's favorites, filters them locally
 * as the search box changes, and reports the tapped user to an OnUserSelected listener. showView
 * installs the adapter and listeners and calls getUsers, which marks the list as complete and
 * loads the favorites through getContacts. The loaded contacts are kept in allContacts, so
 * searchContacts can rebuild the shown list without a request. searchUsers is a separate paged
 * server search that the scroll listener calls when the box has text, and it keeps its own page
 * counter, currentPageSearch.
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
import com.bribevan.nimbuzz.adapters.UsersRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.UserListDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChooseUserView extends RelativeLayout {
    /**
     * Used to build the adapter and requests and cast to Activity when hiding the keyboard, so an
     * Activity context is required.
     */
    private Context context;
    RecyclerView rvUsers;
    ProgressBar pbLoadingUsers;
    ProgressBar pbLoadingAllUsers;
    EditText etSearchUsers;

    private LinearLayoutManager layoutManager;
    private int currentPage = 1;
    /**
     * Page of the server search: 1 on a new search, +1 per paging load, and rolled back by one
     * when a paging load fails.
     */
    private int currentPageSearch = 1;
    /**
     * ChooseUserSearchRunnable restores the list from this when the query is empty and this holds
     * rows.
     */
    List<UserModel> backUpUsersWhenSearch = new ArrayList<>();
    private Handler handlerForSearchTyping = new Handler();
    /**
     * Latest favorites as delivered to getContacts; each delivery replaces the whole list, and
     * searchContacts filters from it.
     */
    private List<ContactModel> allContacts = new ArrayList<>();

    public interface OnUserSelected {
        void onUserSelected(UserModel userModel);
    }

    private OnUserSelected onUserSelectedListener;

    /**
     * A click and a long click both report the user the same way.
     */
    private UsersRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new UsersRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(UserModel itemClicked) {
            if (onUserSelectedListener != null) {
                onUserSelectedListener.onUserSelected(itemClicked);
            }
        }

        @Override
        public void onItemLongClicked(UserModel itemClicked) {
            if (onUserSelectedListener != null) {
                onUserSelectedListener.onUserSelected(itemClicked);
            }
        }
    };

    private View.OnTouchListener onListTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Hides the keyboard at the start of a touch; returning false keeps the list's own
            // scrolling and clicks working.
            if(event.getAction()== MotionEvent.ACTION_DOWN){
                Utils.hideKeyboard(etSearchUsers, (Activity) context);
            }
            return false;
        }
    };

    int timeDelayed = 500;

    private TextWatcher onSearchWatcherListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable s) {
            // Commas and spaces are removed before matching, so typing "jo anne," searches for
            // "joanne".
            String searchData = s.toString().replaceAll(",","");
            searchData = searchData.replaceAll(" ","");
            // Filtering runs on every edit with no delay and no request, because it only scans
            // allContacts.
            searchContacts(searchData);
        }
    };

    //-------------- Paging -----------------

    int pastVisibleItems, visibleItemCount, totalItemCount;
    private boolean pagingInProgress = false;
    private boolean noMoreUsers = false;
    private RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // getUsers sets this flag, so while it stays set the scroll listener returns at once
            // and never pages.
            if (noMoreUsers) return;

            if (dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!pagingInProgress) {
                    // The last row is visible when first visible position plus visible count
                    // reaches the item count, for example 15 + 10 >= 25.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        pagingInProgress = true;
                        pbLoadingUsers.setVisibility(VISIBLE);

                        // With text in the box the next page of the server search is loaded;
                        // otherwise getUsers runs.
                        if (etSearchUsers.getText().toString().length() > 0) {
                            searchUsers(etSearchUsers.getText().toString(), true);
                        } else {
                            getUsers(true);
                        }
                    }
                }
            }
        }
    };

    //-------------- Paging -----------------

    private void getContacts() {
        ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
            @Override
            public void getContacts(List<ContactModel> allContacts) {
                // Copies into this view's own list rather than adding on top, so a second delivery
                // doesn't duplicate contacts.
                ChooseUserView.this.allContacts.clear();
                ChooseUserView.this.allContacts.addAll(allContacts);
                List<UserModel> favoritesUsers = new ArrayList<>();
                for (ContactModel contactModel : ChooseUserView.this.allContacts) {
                    // Each row is the contact's server user, given the contact's display name and
                    // cleared of any earlier selection.
                    UserModel favoritesUser = contactModel.userFromServer;
                    favoritesUser.name = contactModel.displayName;
                    favoritesUser.isSelected = false;
                    favoritesUsers.add(favoritesUser);
                }
                ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(favoritesUsers);
                // Both spinners are hidden because this callback ends both the first load and any
                // paging load.
                pbLoadingUsers.setVisibility(GONE);
                pbLoadingAllUsers.setVisibility(GONE);
            }
        });
    }

    final void getUsers(final boolean nextUser) {
        // Favorites arrive as one complete list, so paging is switched off first; the nextUser
        // argument does not change what happens.
        noMoreUsers = true;
        getContacts();
    }

    public ChooseUserView(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ChooseUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public ChooseUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.layout_choose_user, this, true);
        rvUsers = findViewById(R.id.rvUsers);
        pbLoadingUsers = findViewById(R.id.pbLoadingUsers);
        pbLoadingAllUsers = findViewById(R.id.pbLoadingAllUsers);
        etSearchUsers = findViewById(R.id.etSearch);

        // The scroll listener reads item positions from this manager, so it must be the one
        // attached to rvUsers.
        layoutManager = new LinearLayoutManager(context);
        rvUsers.setLayoutManager(layoutManager);
    }

    private void searchContacts(String searchData) {
        List<ContactModel> filterContacts = new ArrayList<>();
        List<UserModel> filterUsers = new ArrayList<>();
        // An empty query shows every contact.
        if (searchData.length() == 0) {
            filterContacts.addAll(allContacts);
        } else {
            for (ContactModel contact : allContacts) {
                // Case-insensitive match on display name, favorites numbers or server name: "ann"
                // matches a contact shown as "Joanne".
                if (contact.displayName.toLowerCase().contains(searchData.toLowerCase())
                        || contact.favoritesNumbersInString.toLowerCase().contains(searchData.toLowerCase())
                        || contact.userFromServer.name.toLowerCase().contains(searchData.toLowerCase())) {
                    filterContacts.add(contact);
                }
            }
        }

        // As in getContacts, the shown name is the contact's display name; setData then replaces
        // every row with the matches.
        for (ContactModel contactModel : filterContacts) {
            UserModel favoritesUser = contactModel.userFromServer;
            favoritesUser.name = contactModel.displayName;
            filterUsers.add(favoritesUser);
        }
        ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(filterUsers);
        pbLoadingUsers.setVisibility(GONE);
    }

    final void searchUsers(final String searchData, final boolean nextUser) {
        // A paging call moves to the next page, and any other call starts again from page 1.
        if (nextUser) {
            currentPageSearch++;
        } else {
            currentPageSearch = 1;
        }

        Call<UserListDataModel> call = RetrofitClient.user().searchUsersList(currentPageSearch, searchData, NetworkHelper.getHeaders());
        call.enqueue(new CustomResponse<UserListDataModel>(context, true, true) {
            @Override
            public void onCustomFailed(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onCustomFailed(call, response);
                // Only a failed paging load rolls back the page and hides the small spinner; a
                // failed first load leaves the current rows.
                if (nextUser) {
                    currentPageSearch--;
                    pbLoadingUsers.setVisibility(GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onCustomSuccess(call, response);
                UserListDataModel dataModel = response.body();
                // Paging results are appended to the rows already shown, while a first-page result
                // replaces them.
                if (nextUser) {
                    ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).addData(dataModel.data.list);
                    // Clearing the flag lets the scroll listener request the following page.
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(GONE);
                } else {
                    ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(dataModel.data.list);
                }
            }

            @Override
            public void onNewToken() {
                // Calls searchUsers again with the same query and flag.
                searchUsers(searchData, nextUser);
            }

            @Override
            public void onTryAgain(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onTryAgain(call, response);
                // For paging, the small spinner is shown again while the retry runs.
                if (nextUser) {
                    pbLoadingUsers.setVisibility(VISIBLE);
                }
                searchUsers(searchData, nextUser);
            }
        });
    }

    public void setListener(OnUserSelected listener) {
        onUserSelectedListener = listener;
    }

    /**
     * Must be called before any search or load, since the handlers cast the adapter set here; each
     * call starts with a new empty adapter.
     */
    public void showView() {
        UsersRecyclerViewAdapter adapter = new UsersRecyclerViewAdapter(new ArrayList<UserModel>(), true, context);
        rvUsers.setAdapter(adapter);
        rvUsers.addOnScrollListener(onUsersScrollListener);
        ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setListener(onItemClickedListener);
        rvUsers.setOnTouchListener(onListTouch);
        etSearchUsers.addTextChangedListener(onSearchWatcherListener);

        currentPage = 1;

        ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).removeData();
        // The full-screen spinner stays until the favorites callback hides it.
        pbLoadingAllUsers.setVisibility(VISIBLE);
        getUsers(false);
    }
}
