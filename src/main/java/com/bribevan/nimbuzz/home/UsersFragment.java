/*
 * Shows a paged list of users from the server, with debounced search, pull-to-refresh and loading
 * of the next page when the list is scrolled to its end. getUsers and searchUsers each keep their
 * own page counter, but they share the pagingInProgress and noMoreUsers flags, the RecyclerView
 * adapter and the bottom progress bar. backUpUsersWhenSearch holds the unfiltered pages loaded so
 * far, and HomeActivity gets a copy with the page number. When the view is rebuilt, or the search
 * box is cleared, the list is filled from that cache instead of being fetched again. The click
 * handler starts contact syncing or opens other screens, and static helpers animate speed-dial
 * views.
 */
package com.bribevan.nimbuzz.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.CreateRoomOrConversationActivity;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.SendFriendRequestActivity;
import com.bribevan.nimbuzz.adapters.UsersRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.call.service.CallService;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsService;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserListDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsCalls;
import com.bribevan.nimbuzz.utils.UtilsItemClick;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UsersFragment extends BaseFragment implements View.OnClickListener
{

    /***
     * Widgets for holding users
     */
    RecyclerView rvUsers;
    ProgressBar pbLoadingUsers;
    ProgressBar loadingUsersFragment;
    SwipeRefreshLayout swipeRefreshLayout;


    ImageButton ivbtnCloseSearch;
    private static EditText rlSearch;
    EditText etSearchUsers;
    /**
     * The plain list and the search results keep separate page numbers, so paging through results
     * does not disturb the page that the plain list will ask for next.
     */
    private int currentPage = 1, currentPageSearch = 1;
    MenuItem searchMenuItem;

    private LinearLayoutManager layoutManager;


    /***
     * Searching related objects
     */
    private Handler handlerForSearchTyping = new Handler();

    /**
     * Holds only pages from getUsers, never search results, so clearing the search box can put
     * back the full list without a network call. A first-page load replaces it and later pages are
     * appended.
     */
    private List<UserModel> backUpUsersWhenSearch = new ArrayList<>();


    /////////////////////////////////////////
    // Badge related objects              //
    /////////////////////////////////////////

    private FrameLayout redCircle;
    TextView notificationCount;

    /////////////////////////////////////////
    // API related objects                 //
    ////////////////////////////////////////
    private APIService mAPIService = ApiUtils.getAPIService();


    /////////////////////////////////////////
    // listeners                          //
    ////////////////////////////////////////
    /***
     * Listener for the close button in the search layout
     */
    private View.OnClickListener onIbtnCloseClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            Utils.hideSearchBar(etSearchUsers, getActivity());
            etSearchUsers.getText().clear();

        }
    };

    private View.OnClickListener onConferenceCall = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            CreateRoomOrConversationActivity.startActivityWithConversation(getActivity());
        }
    };
    /***
     * Listener for item click
     */
    private UsersRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new UsersRecyclerViewAdapter.OnItemClickedListener()
    {
        @Override
        public void onItemClicked(UserModel userId)
        {
            // Only the id is taken from the list row; the full user record is fetched before the
            // chat opens.
            getUserDetails(userId._id);
        }

        @Override
        public void onItemLongClicked(UserModel userId)
        {
            UtilsItemClick.onItemUserClick(userId,getActivity());
        }

    };

    /**
     * Debounce delay in milliseconds for the search box.
     */
    int timeDelayed = 500;

    /***
     * Text watcher for searching users
     */
    private TextWatcher searchUsersTextWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // Drops any search still pending from an earlier keystroke, so only text left
            // unchanged for timeDelayed ms runs a search. For example, typing "ab" within 500 ms
            // sends a single request for "ab".
            handlerForSearchTyping.removeCallbacksAndMessages(null);
            handlerForSearchTyping.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // The text is read again when the runnable fires, not taken from the Editable
                    // passed in, so the search uses what the box holds at that moment.
                    if (etSearchUsers != null && etSearchUsers.getText().toString().length() == 0)
                    {
                        // With cached pages, clearing the box needs no request; with none yet, the
                        // first page is loaded from the server.
                        if (backUpUsersWhenSearch.size() > 0)
                        {
                            ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(backUpUsersWhenSearch);
                        }
                        else
                        {
                            getUsers(false);
                        }

                    }
                    else
                    {
                        if (etSearchUsers != null) searchUsers(etSearchUsers.getText().toString(), false);
                    }
                }
            }, timeDelayed);

        }
    };

    /***
     * Listener for touch so that when user starts scrolling keyboard
     * disappears
     */
    private View.OnTouchListener onListTouch = new View.OnTouchListener()
    {
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if (event.getAction() == MotionEvent.ACTION_DOWN)
            {
                Utils.hideKeyboard(etSearchUsers, getActivity());
            }
            // Returning false leaves the event to the RecyclerView, so hiding the keyboard does
            // not stop the list from scrolling.
            return false;
        }
    };


    /***
     *
     * Listener for scrolling chat users
     */

    private boolean pagingInProgress = false, noMoreUsers = false;

    /**
     * pagingInProgress blocks a second page request until the first one succeeds or fails.
     * noMoreUsers is set by getUsers once a short page arrives, and it is cleared by
     * refreshAllData and by every new search.
     */
    private RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            Log.v("devlog", dy + "");
            if (noMoreUsers) return;
            // Only downward scrolls can reach the end of the list; upward scrolls and the dy of 0
            // sent after a layout change are ignored.
            if (dy > 0)
            {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Fires when the last item is on screen. Example: 8 rows visible, the first
                // visible at position 12 and 20 items loaded gives 8 + 12 >= 20, so the next page
                // is requested.
                if (!pagingInProgress && (visibleItemCount + pastVisibleItems >= totalItemCount))
                {
                    pagingInProgress = true;
                    pbLoadingUsers.setVisibility(View.VISIBLE);
                    // Whichever mode the search box is in decides which request and which page
                    // counter are advanced.
                    if (etSearchUsers.getText().toString().length() > 0)
                    {
                        searchUsers(etSearchUsers.getText().toString(), true);
                    }
                    else
                    {
                        getUsers(true);
                    }


                }
            }
        }
    };
    /**
     * lastItemCount is the size of the most recent page from getUsers, used to spot the final,
     * shorter page.
     */
    int visibleItemCount, totalItemCount, pastVisibleItems, lastItemCount;


    /**
     * Fetches one user's full record by id and opens a chat with that user. A refreshed token or a
     * try-again from CustomResponse sends the same request again with the same id.
     */
    private void getUserDetails(String userId)
    {
        RetrofitClient.user().getUserDetail(userId, NetworkHelper.getHeaders()).enqueue(new CustomResponse<UserDataModel>(getContext(), true, true)
        {
            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response)
            {
                super.onCustomSuccess(call, response);
                // Assumes a successful response always carries a body with data.user.
                UserModel userModel = response.body().data.user;
                ChatActivity.startChatActivityWithTargetUser(getContext(), userModel, null, null, false, null);

            }

            @Override
            public void onNewToken()
            {
                getUserDetails(userId);
            }

            @Override
            public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response)
            {
                super.onTryAgain(call, response);
                getUserDetails(userId);
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_users, container, false);
        TextView conferenceCallView = rootView.findViewById(R.id.tv_conference_call);
        conferenceCallView.setOnClickListener(onConferenceCall);
        View groupChatlayout = rootView.findViewById(R.id.groupChatLayout);
        ImageView groupIcon = rootView.findViewById(R.id.groupIcon);
        groupIcon.setImageResource(R.drawable.ic_icon_group);
        groupIcon.setPadding(5, 5, 5, 5);
        groupChatlayout.setOnClickListener(onConferenceCall);
        swipeRefreshLayout = rootView.findViewById(R.id.refresh);
        // Registered before getUsers can run, so a refresh that finishes quickly can still find
        // swipeRefreshLayout set when it stops the spinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (swipeRefreshLayout.isRefreshing()) {
                refreshAllData();
            }
        });
        DebugMode.e(TAG,"<><><><><< >>>>> "+ TAG);
        DebugMode.e(TAG,"<><><><><< is call service runnings >>>>> "+ UtilsCalls.isServiceRunning(requireContext(), CallService.class));
        rvUsers = rootView.findViewById(R.id.rvUsers);
        pbLoadingUsers = rootView.findViewById(R.id.pbLoadingUsers);
        loadingUsersFragment = rootView.findViewById(R.id.loadingUsersFragment);
        ivbtnCloseSearch = rootView.findViewById(R.id.ibtnClose);
        ivbtnCloseSearch.setOnClickListener(onIbtnCloseClickListener);
        etSearchUsers = rootView.findViewById(R.id.etSearch);
        layoutManager = new LinearLayoutManager(getActivity());
        rvUsers.setLayoutManager(layoutManager);
        // Starts with an empty adapter; the list is then filled by one of the branches below.
        rvUsers.setAdapter(new UsersRecyclerViewAdapter(new ArrayList<UserModel>(), getActivity()));
        rvUsers.addOnScrollListener(onUsersScrollListener);
        ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setListener(onItemClickedListener);
        // Order of sources: this fragment's own cache, which survives view rebuilds because the
        // instance is retained, then HomeActivity's copy, then a fresh load of page 1.
        if (backUpUsersWhenSearch != null && backUpUsersWhenSearch.size() > 0)
        {
            ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(backUpUsersWhenSearch);
            loadingUsersFragment.setVisibility(View.GONE);
        }
        else
        {
            if (getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).getUsersFragmentData() != null && ((HomeActivity) getActivity()).getUsersFragmentData().size() > 0)
            {
                ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(((HomeActivity) getActivity()).getUsersFragmentData());
                backUpUsersWhenSearch.addAll(((HomeActivity) getActivity()).getUsersFragmentData());
                // Takes the page number from HomeActivity's copy, so the next scroll asks for the
                // page after the cached ones and not page 2 again.
                currentPage = ((HomeActivity) getActivity()).getUsersFragmentCurrentPage();
                loadingUsersFragment.setVisibility(View.GONE);
            }
            else
            {

                currentPage = 1;
                getUsers(false);
            }
        }
        etSearchUsers.addTextChangedListener(searchUsersTextWatcher);
        rvUsers.setOnTouchListener(onListTouch);
        // Keeps the fragment object, and so currentPage and backUpUsersWhenSearch, across
        // configuration changes while its view is rebuilt.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        return rootView;
    }



    @Override
    public void onResume()
    {
        super.onResume();
        // A pending contact sync, or an empty cache, forces a reload from page 1. On a first open
        // the cache is still empty, so page 1 is requested here as well as in onCreateView.
        if (GlobalUtils.IS_CONTACT_SYNCH || backUpUsersWhenSearch.size() == 0)
        {
            refreshAllData();
        }
    }

    /***
     * Reset paging and reload users
     */
    public void refreshAllData()
    {
        // noMoreUsers is cleared too, or a refreshed list could never page again after its end had
        // been reached once.
        currentPage = 1;
        noMoreUsers = false;
        getUsers(false);
    }

    private void getUsers(final boolean nextUsers)
    {
        DebugMode.e(TAG, "jkhasda get users here");
        boolean showLoader = false;
        // currentPage is advanced before the request, and onCustomFailed winds it back, so a
        // failed page is asked for again on the next scroll. Only these next-page requests pass
        // true for both CustomResponse flags; the first page passes false.
        if (nextUsers)
        {
            Log.v("devlog3", "test");
            currentPage++;
            showLoader = true;
        }

        RetrofitClient.user().getUsersList(currentPage, NetworkHelper.getHeaders()).enqueue(new CustomResponse<UserListDataModel>(getActivity(), showLoader, showLoader)
        {
            @Override
            public void onCustomFailed(Call<UserListDataModel> call, Response<UserListDataModel> response)
            {
                super.onCustomFailed(call, response);
                loadingUsersFragment.setVisibility(View.GONE);
                if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Only a next-page request changed the paging state, so only that case winds it
                // back.
                if (nextUsers)
                {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<UserListDataModel> call, Throwable t)
            {
                super.onFailure(call, t);
            }

            @Override
            public void onNewToken()
            {

                // A new token here makes HomeActivity reload all its data instead of this request
                // being retried alone, unlike getUserDetails and searchUsers.
                if (getActivity() instanceof HomeActivity)
                {
                    ((HomeActivity) getActivity()).reloadAllData();
                }
            }

            @Override
            public void onTryAgain(Call<UserListDataModel> call, Response<UserListDataModel> response)
            {
                super.onTryAgain(call, response);
                // nextUsers is passed on unchanged, so the retry is again a next-page or a
                // first-page load.
                if (nextUsers)
                {
                    pbLoadingUsers.setVisibility(View.VISIBLE);
                }
                getUsers(nextUsers);
            }

            @Override
            public void onCustomSuccess(Call<UserListDataModel> call, Response<UserListDataModel> response)
            {
                super.onCustomSuccess(call, response);
                // A body with status_code 503 gets only the base-class handling: list, cache,
                // spinners and paging flags stay as they are.
                if (response.body().status_code!=503)
                {

                    Log.v("devlog", "data" + new Gson().toJson(response.body()));
                    if (loadingUsersFragment != null)
                    {
                        loadingUsersFragment.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing())
                    {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    UserListDataModel userListModel = response.body();
                    // A successful load clears the contact-sync flag, so onResume does not reload
                    // again for that same sync.
                    GlobalUtils.IS_CONTACT_SYNCH = false;
                    if (nextUsers)
                    {
                        ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).addData(userListModel.data.list);
                        backUpUsersWhenSearch.addAll(userListModel.data.list);
                        if (getActivity() instanceof HomeActivity)
                        {
                            ((HomeActivity) getActivity()).addDataForUsersFragment(userListModel.data.list, currentPage);
                        }
                        // Marks the end of the list when a page is shorter than the one before.
                        // Example: pages of 20, 20, then 7 items: 20 > 7 sets noMoreUsers, while
                        // 20 against 20 only keeps lastItemCount at 20.
                        if (lastItemCount > userListModel.data.list.size())
                        {
                            noMoreUsers = true;
                        }
                        else
                        {
                            lastItemCount = userListModel.data.list.size();
                        }
                        pagingInProgress = false;
                        pbLoadingUsers.setVisibility(View.GONE);
                    }
                    else
                    {
                        if (userListModel.data != null && userListModel.data.list != null && rvUsers != null)
                        {
                            ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(userListModel.data.list);
                        }
                        pagingInProgress = false;
                        // The first page sets the baseline size for the short-page check above.
                        lastItemCount = userListModel.data.list.size();
                        // The cache is rebuilt from this first page, so rows from before a refresh
                        // are not kept alongside the new ones.
                        backUpUsersWhenSearch.clear();
                        backUpUsersWhenSearch.addAll(userListModel.data.list);
                        if (getActivity() instanceof HomeActivity)
                        {
                            ((HomeActivity) getActivity()).addDataForUsersFragment(userListModel.data.list, currentPage);
                        }
                    }
                }

            }
        });
    }

    /**
     * Puts a view in the start state that showIn animates from: hidden, transparent, and pushed
     * down by its own height.
     */
    public static void init(View v) {
        v.setVisibility(View.GONE);
        v.setTranslationY(v.getHeight());
        v.setAlpha(0f);
    }

    public static UsersFragment newInstance()
    {
        return new UsersFragment();
    }


    //////////////////////////////////////////////////
    // animations for FB speed dial                //
    /////////////////////////////////////////////////
    public static boolean rotateFab(final View v, boolean rotate)
    {
        // Rotates to 135 degrees when rotate is true and back to 0 otherwise, over 200 ms. The
        // argument is returned so a caller can keep the new state in one assignment.
        v.animate().setDuration(200).setListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
            }
        }).rotation(rotate ? 135f : 0f);
        return rotate;
    }


    /**
     * Made visible before animating so the fade-in from below can be seen; the view slides up by
     * its own height over 200 ms.
     */
    public static void showIn(View v)
    {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(0f);
        v.setTranslationY(v.getHeight());
        v.animate().setDuration(200).translationY(0).setListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
            }
        }).alpha(1f).start();
    }

    /**
     * Starts fully shown, then slides down by its height while fading out over 200 ms.
     */
    public static void showOut(final View v)
    {
        v.setVisibility(View.VISIBLE);
        v.setAlpha(1f);
        v.setTranslationY(0);
        v.animate().setDuration(200).translationY(v.getHeight()).setListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                // Set to GONE only after the animation ends, so the fade-out is seen and the
                // hidden view then takes no space in the layout.
                v.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        }).alpha(0f).start();
    }

    private String TAG = "UsersFragment";

    public void getContacts() {
        DebugMode.e(TAG, "This is my current class");

        // Milliseconds since the last full contact sync, as stored in the shared preferences.
        long lastSync = BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_FULL_CONTACT_SYNCED_TIMESTAMP");
        long now = System.currentTimeMillis();
        long diff = now - lastSync;
        DebugMode.e(TAG, "my diff -> " + diff);
        // 86,400,000 ms is 24 hours. Example: a full sync two days ago gives about 172,800,000,
        // which is over the limit, so the full read below runs; one an hour ago gives 3,600,000,
        // so only contacts changed since then are read.
        if (diff > 86400000) { // this is one day
            DebugMode.e(TAG, "my diff is higher" + "-> " + diff);
            ContactsSingleton.getInstance().getContacts(getActivity(), PhoneNumberUtil.getInstance(), null, true);
        } else {
            DebugMode.e(TAG, "my diff is not higher from previous" + "-> " + diff);
            // The incremental path does more once the read finishes: it may push favorites and
            // then pulls favorite data from the server.
            ContactsSingleton.getInstance().getContactsFromLastTimestamp(getActivity(), PhoneNumberUtil.getInstance(), new ContactsSingleton.SyncFinished() {
                @Override
                public void onFinish() {
                    // Pushes the local favorites to the server only when the
                    // FIRST_TIME_CONTACT_UPDATE preference exists and holds false.
                    if (BribevanApp.getEnterpriseSharedPreferences().hasPreferences("FIRST_TIME_CONTACT_UPDATE") && !BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("FIRST_TIME_CONTACT_UPDATE")) {
                        ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
                            @Override
                            public void getContacts(List<ContactModel> contactModel) {
                                ContactsSingleton.getInstance().updateContactOnServer(contactModel, getActivity(), null);
                            }
                        });
                    }
                    // Runs at the end of each incremental sync, whatever the outcome of the
                    // preference check above.
                    ContactsSingleton.getInstance().getFavoriteDataFromServer(getActivity());
                }
            }, true);
        }

        // Started on both paths right after the sync call returns, without waiting for the sync
        // callback.
        ContactsService.startService(getActivity());
    }


    @Override
    public void onClick(View view) {
        Intent intent;
        // Each handled id returns once its action has started. Without a network it breaks out of
        // the switch and reaches the toast below; unknown ids return quietly through default.
        switch (view.getId()) {
            case R.id.viewSynch:
                if (isNetworkAvailable()){
                getContacts();
                return;
                }
                break;
            case R.id.viewAddContact:
                if (isNetworkAvailable()){
                intent = new Intent(getActivity(), SendFriendRequestActivity.class);
                startActivity(intent);
                return;
                }
                break;
            case R.id.viewCreateGroup:
                if (isNetworkAvailable()){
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


    /**
     * Same choice as the debounced text watcher, but runs at once: empty text restores the cached
     * list or loads it, any other text starts a new search from page 1, and null does nothing.
     */
    public void search(String key) {
        if (key != null && key.length() == 0) {
            if (backUpUsersWhenSearch.size() > 0) {
                ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(backUpUsersWhenSearch);
            } else {
                getUsers(false);
            }
        } else {
            if (key != null) searchUsers(key, false);
        }
    }

    /***
     * Searching users on the server
     *
     * @param searchStr      - string thats is used to search
     * @param nextPageSearch - true if its a case of pagination
     */
    private void searchUsers(final String searchStr, final boolean nextPageSearch) {

        // Only a new search resets the page to 1 and clears noMoreUsers; a next-page search keeps
        // both.
        if (nextPageSearch) {
            currentPageSearch++;

        } else {
            currentPageSearch = 1;
            noMoreUsers = false;
        }
        // Search requests always pass true for both CustomResponse flags, unlike first-page loads
        // in getUsers.
        RetrofitClient.user().searchUsersList(currentPageSearch, searchStr, NetworkHelper.getHeaders()).enqueue(new CustomResponse<UserListDataModel>(getActivity(), true, true) {
            @Override
            public void onNewToken() {
                searchUsers(searchStr, nextPageSearch);
            }

            @Override
            public void onTryAgain(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onTryAgain(call, response);
                if (nextPageSearch) {
                    pbLoadingUsers.setVisibility(View.VISIBLE);
                }
                searchUsers(searchStr, nextPageSearch);
            }

            @Override
            public void onCustomFailed(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onCustomFailed(call, response);
                // Only a next-page search winds back its page and releases the paging lock.
                if (nextPageSearch) {
                    currentPageSearch--;
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCustomSuccess(Call<UserListDataModel> call, Response<UserListDataModel> response) {
                super.onCustomSuccess(call, response);
                UserListDataModel userListModel = response.body();
                // Results replace or extend what the adapter shows but are never added to
                // backUpUsersWhenSearch, which keeps holding only the unfiltered pages.
                if (nextPageSearch) {
                    ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).addData(userListModel.data.list);
                    pagingInProgress = false;
                    pbLoadingUsers.setVisibility(View.GONE);
                } else {
                    ((UsersRecyclerViewAdapter) rvUsers.getAdapter()).setData(userListModel.data.list);
                }
            }
        });
    }



}
