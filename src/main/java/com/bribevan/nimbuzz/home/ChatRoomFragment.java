/*
 * Shows a paged list of chat rooms from the server and lets the user pull to refresh, load further
 * pages, search rooms and open a room. getUsers fills or extends the plain list from currentPage,
 * and searchUsers does the same for a query from currentPageSearch. Both read and write the shared
 * flags pagingInProgress and noMoreUsers, and the endless scroll listener reads them before asking
 * for another page. Tapping a room opens the chat if the current user is among its users, and the
 * details screen otherwise. refreshAllData, search and the paging callbacks use views and the
 * scroll listener set up in onCreateView, so they must only run after it. Static slide, fade and
 * rotate helpers and a contact sync trigger complete the fragment.
 */
package com.bribevan.nimbuzz.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.CreateRoomOrConversationActivity;
import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.RoomDetailsActivity;
import com.bribevan.nimbuzz.SendFriendRequestActivity;
import com.bribevan.nimbuzz.adapters.RoomRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.contacts.ContactModel;
import com.bribevan.nimbuzz.contacts.ContactsService;
import com.bribevan.nimbuzz.contacts.ContactsSingleton;
import com.bribevan.nimbuzz.models.RoomModel;
import com.bribevan.nimbuzz.models.room.Room;
import com.bribevan.nimbuzz.models.room.RoomListResponse;
import com.bribevan.nimbuzz.models.room.RoomsItem;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ChatRoomFragment extends BaseFragment implements View.OnClickListener {

    TextView notificationCount;
    MenuItem searchMenuItem;
    private FrameLayout redCircle;
    RecyclerView rvUsers;
    ImageButton ivbtnCloseSearch;
    private static EditText rlSearch;
    EditText etSearchUsers;
    ProgressBar pbLoadingUsers, loadingUsersFragment;
    SwipeRefreshLayout swipeRefreshLayout;
    EndlessRecyclerViewScrollListener endlessRecyclerOnScrollListener;
    private LinearLayoutManager layoutManager;
    /**
     * 1-based page of the plain room list. getUsers raises it before a next-page request and
     * lowers it again on failure, and refreshAllData sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * Page counter kept apart from currentPage, so a search does not move the plain list's paging
     * position.
     */
    private int currentPageSearch = 1;
    private final Handler handlerForSearchTyping = new Handler();
    /**
     * Room list put back on screen in place of a new request when the query becomes empty, as in
     * search. Each first-page load in getUsers empties it.
     */
    private final List<RoomsItem> backUpUsersWhenSearch = new ArrayList<>();

    private String TAG = "ChatRoomFragment";

    public ChatRoomFragment() {

    }

    private final APIService mAPIService =   ApiUtils.getAPIService();

    /**
     * Closing search hides the bar and then empties the query text.
     */
    private final View.OnClickListener onIbtnCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Utils.hideSearchBar(etSearchUsers, getActivity());
            etSearchUsers.getText().clear();
        }
    };
    /**
     * Used by both the "Create Room" label and the group chat layout. Each opens the create screen
     * with the conversation flag set to true.
     */
    private final View.OnClickListener onConferenceCall = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CreateRoomOrConversationActivity.startActivityWithConversation(getActivity(), true);
            return;
        }
    };

    /**
     * Sends a tapped room to the chat screen or the details screen, depending on whether the
     * current user belongs to it.
     */
    private final RoomRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new RoomRecyclerViewAdapter.OnItemClickedListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onItemClicked(RoomsItem roomModel) {

            Room room = roomModel.getRoom();
            int isRoomMember = 0;
            // Checks every entry in the room's user list against the current user's id. Once a
            // match sets the flag, later entries cannot clear it, so duplicate entries do no harm.
            for (int i =0; i < room.getUsers().size(); i++){
                if (room.getUsers().get(i).equals(UserSingleton.getInstance().getUser()._id)){
                    isRoomMember =1;
                }
            }
            // A member goes straight to the chat. The room is copied into a RoomModel, and
            // usersCount is taken from the size of the user list.
            if (isRoomMember != 0){
                RoomModel obj = new RoomModel();
                obj._id = room.getId();
                obj.name = room.getName();
                obj.avatar = room.getAvatar();
                obj.description = room.getDescription();
                obj.owner = room.getOwner();
                obj.created = room.getCreated();
                obj.users =  room.getUsers();
                obj.usersCount = room.getUsers().size();
                obj.isPublic = room.isIsPublic();
                ChatActivity.startChatActivityWithRoomModel(getActivity(), obj, null, null, false, null );
            }else {
                // A non-member gets the details screen instead. It is given the same copied fields
                // plus the room id and the list item's remaining room space.
                RoomModel obj = new RoomModel();
                obj._id = room.getId();
                obj.name = room.getName();
                obj.avatar = room.getAvatar();
                obj.description = room.getDescription();
                obj.owner = room.getOwner();
                obj.created = room.getCreated();
                obj.users =  room.getUsers();
                obj.isPublic = room.isIsPublic();
                obj.usersCount = room.getUsers().size();
                Log.v("tracerRoom",room.getId() +","+obj._id);
                RoomDetailsActivity.startActivity(getActivity(), obj, room.getId(), roomModel.getRoomspaceLeft());
            }
        }

        @Override
        public void onItemLongClicked(Room room) {

        }
    };
    int timeDelayed = 500;
    private final TextWatcher searchUsersTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable editable) {
            handlerForSearchTyping.removeCallbacksAndMessages(null);
            handlerForSearchTyping.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (rlSearch.getText().toString().length() == 0) {
                        if (backUpUsersWhenSearch.size() > 0) {
                            ((RoomRecyclerViewAdapter) rvUsers.getAdapter()).setData(backUpUsersWhenSearch);
                        } else {
                            currentPage = 1;
                            getUsers(false);
                        }
                    } else {
                        searchUsers(rlSearch.getText().toString(), false);
                    }

                }
            }, timeDelayed);

        }
    };
    /**
     * A finger going down on the list hides the keyboard. Returning false lets the RecyclerView
     * still get the event, so scrolling and item clicks keep working.
     */
    private final View.OnTouchListener onListTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Utils.hideKeyboard(etSearchUsers, getActivity());
            }
            return false;
        }
    };
    /**
     * pagingInProgress starts as true, so no next page is asked for until the first page-1 load
     * succeeds. noMoreUsers is set when a next page comes back empty, and only refreshAllData
     * clears it.
     */
    private boolean pagingInProgress = true, noMoreUsers = false;
    private final RecyclerView.OnScrollListener onUsersScrollListener = new RecyclerView.OnScrollListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            Log.v("tracer", dy + "");
            if (noMoreUsers) {

                return;
            }
            if (dy > 0) {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (!pagingInProgress && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    pagingInProgress = true;
                    pbLoadingUsers.setVisibility(View.VISIBLE);
                    String searchStr = etSearchUsers.getText().toString();
                    // Paging while searching is not handled here
                    if (searchStr.length() <= 0) {
                        getUsers(true);
                    }
                }
            }


        }
    };
    int pastVisibleItems, visibleItemCount, totalItemCount, lastItemCount;


    /**
     * Requests page currentPage of rooms. With isNextUsers true it moves to the next page and
     * appends the results; with false it replaces the whole list with the current page.
     */
    private void getUsers(final boolean isNextUsers) {
        if (isNextUsers)
            currentPage++;
        // Next-page loads pass true for both CustomResponse flags, and first-page loads pass
        // false. First-page loads use the fragment's own loadingUsersFragment bar, which both
        // success and failure hide.
        boolean showLoading = isNextUsers;
        RetrofitClient.user().getRoomsList(currentPage, NetworkHelper.getHeaders()).enqueue(new CustomResponse<RoomListResponse>(getActivity(), showLoading, showLoading) {
            @Override
            public void onCustomSuccess(Call<RoomListResponse> call, Response<RoomListResponse> response) {
                super.onCustomSuccess(call, response);
                try {
                    Gson gson = new Gson();
                    // Cleared before the body is read, so a response that throws below still lets
                    // the next page be requested later.
                    pagingInProgress = false;


                    gson.toJson(response.body());
                    loadingUsersFragment.setVisibility(View.GONE);
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    RoomListResponse usersListResponse = response.body();
                    // Clearing the contact-sync flag after any successful load stops onResume from
                    // forcing a refresh for that reason.
                    GlobalUtils.IS_CONTACT_SYNCH = false;

                    // A next page is appended, and an empty page marks the end of the list. A
                    // first page replaces the list wholesale.
                    if (isNextUsers) {
                        ((RoomRecyclerViewAdapter) rvUsers.getAdapter()).addData(usersListResponse.getRooms());
                        if (usersListResponse.getRooms() != null && usersListResponse.getRooms().size() == 0) {
                            noMoreUsers = true;
                        } else {
                            // Size of the most recently received page.
                            lastItemCount = usersListResponse.getRooms().size();
                        }
                        pbLoadingUsers.setVisibility(View.GONE);

                    } else {
                        ((RoomRecyclerViewAdapter) rvUsers.getAdapter()).setData(usersListResponse.getRooms());
                        lastItemCount = usersListResponse.getRooms().size();
                        // After a fresh first page the backup is dropped, so a later empty query
                        // asks the server again rather than showing an older list.
                        backUpUsersWhenSearch.clear();
                    }
                } catch (Exception e) {
                    // Any exception while applying the response is reported as a "crash" analytics
                    // event holding the exception text. The list keeps what it already had.
                    Bundle params = new Bundle();
                    params.putString("value", e.toString());
                    FirebaseAnalytics.getInstance(getContext()).logEvent("crash", params);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCustomFailed(Call<RoomListResponse> call, Response<RoomListResponse> response) {
                super.onCustomFailed(call, response);

                // For a failed next page the counter is rolled back. For example, if the request
                // for page 3 fails, currentPage goes back to 2, so the next scroll asks for page 3
                // again.
                loadingUsersFragment.setVisibility(View.GONE);
                if (isNextUsers) {
                    currentPage--;
                    pbLoadingUsers.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<RoomListResponse> call, Throwable t) {
                super.onFailure(call, t);
            }

            @Override
            public void onTryAgain(Call<RoomListResponse> call, Response<RoomListResponse> response) {
                super.onTryAgain(call, response);
                // The retry calls getUsers with the same flag. With isNextUsers true that raises
                // currentPage once more, so the retried page is one higher unless onCustomFailed
                // has already rolled it back.
                if (isNextUsers)
                    pbLoadingUsers.setVisibility(View.VISIBLE);
                getUsers(isNextUsers);
            }

            @Override
            public void onNewToken() {
                // On a new token this request is not retried. HomeActivity is asked to reload
                // everything instead, and under any other host nothing happens.
                if (getActivity() instanceof HomeActivity) {
                    ((HomeActivity) getActivity()).reloadAllData();
                }
            }
        });
    }


    /**
     * Creates the fragment with no arguments. All state starts from the field defaults.
     */
    public static ChatRoomFragment newInstance() {
        ChatRoomFragment chatRoomFragment = new ChatRoomFragment();

        return chatRoomFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Reuses the users-list layout and relabels its conference-call text as room creation.
        View view = inflater.inflate(R.layout.fragment_users, container, false);
        ((TextView) view.findViewById(R.id.tv_conference_call)).setText("Create Room");
        ((TextView) view.findViewById(R.id.tv_conference_call)).setOnClickListener(onConferenceCall);
        view.findViewById(R.id.groupChatLayout).setOnClickListener(onConferenceCall);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshes only while the spinner reports refreshing, which means the pull
                // gesture started it. getUsers stops the spinner when the response succeeds.
                if (swipeRefreshLayout.isRefreshing()) {
                    refreshAllData();

                }
            }
        });
        rvUsers = (RecyclerView) view.findViewById(R.id.rvUsers);
        pbLoadingUsers = (ProgressBar) view.findViewById(R.id.pbLoadingUsers);
        loadingUsersFragment = (ProgressBar) view.findViewById(R.id.loadingUsersFragment);
        ivbtnCloseSearch = (ImageButton) view.findViewById(R.id.ibtnClose);
        ivbtnCloseSearch.setOnClickListener(onIbtnCloseClickListener);
        etSearchUsers = (EditText) view.findViewById(R.id.etSearch);
        layoutManager = new LinearLayoutManager(getActivity());
        rvUsers.setLayoutManager(layoutManager);

        rvUsers.setAdapter(new RoomRecyclerViewAdapter(new ArrayList<RoomsItem>(), getActivity()));
        // Called by EndlessRecyclerViewScrollListener as the list nears its end. It asks for
        // nothing while a request is pending or after the last page. Text in rlSearch sends the
        // request to the search paging, and otherwise to the plain list.
        endlessRecyclerOnScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                Log.v("tracer","test");
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                if (!pagingInProgress) {
                    if (noMoreUsers)
                        return;


                    if (rlSearch != null && rlSearch.getText().toString().length() > 0) {
                        searchUsers(rlSearch.getText().toString(), true);
                    } else {
                        Log.v("tracer2","test");
                        getUsers(true);
                    }
                }
            }
        };
        rvUsers.addOnScrollListener(endlessRecyclerOnScrollListener);
        ((RoomRecyclerViewAdapter) rvUsers.getAdapter()).setListener(onItemClickedListener);
        // This requests page 1 on first display; refreshAllData from onResume loads page 1 again,
        // because the backup list is empty at that point.
        currentPage = 1;
        // Initial page-1 load with the CustomResponse loading flags off. loadingUsersFragment is
        // hidden once the response arrives.
        getUsers(false);
        rvUsers.setOnTouchListener(onListTouch);

        // Keeps this fragment instance, with its counters and lists, across configuration changes.
        // onCreateView still runs again for the new views and reloads page 1.
        setRetainInstance(true);
        setHasOptionsMenu(true);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads when a contact sync has raised the global flag, or when there is no backup list
        // to show.
        if (GlobalUtils.IS_CONTACT_SYNCH || backUpUsersWhenSearch.size() == 0) {
            refreshAllData();
        }
    }

    /**
     * Starts the plain list over from page 1 and clears the end-of-list mark, including one left
     * by a search. resetState makes the endless listener restart its own page tracking to match.
     * It needs endlessRecyclerOnScrollListener, so it must run after onCreateView.
     */
    public void refreshAllData() {
        currentPage = 1;
        noMoreUsers = false;
        getUsers(false);
        endlessRecyclerOnScrollListener.resetState();
    }

    /**
     * Sets the hidden starting state that showIn expects: gone, shifted down by the view's own
     * height, and fully transparent. Before layout getHeight is 0, so no shift is applied.
     */
    public static void init(final View view) {

        view.setVisibility(View.GONE);
        view.setTranslationY(view.getHeight());
        view.setAlpha(0f);
    }


    /**
     * Slides the view up from one height below while fading it in over 200 ms. The no-op listener
     * replaces any listener that showOut left on this view's animator. That listener would
     * otherwise set the view GONE when this animation ends.
     */
    public static void showIn(final View view) {


        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationY(view.getHeight());
        view.animate().setDuration(200).translationY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        }).alpha(1f).start();

    }

    /**
     * Reverses showIn over 200 ms. The view is set GONE only when the slide-out animation ends, so
     * it stays visible while it moves.
     */
    public static void showOut(final View view) {


        view.setVisibility(View.VISIBLE);
        view.setAlpha(1f);
        view.setTranslationY(0);
        view.animate().setDuration(200).translationY(view.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                view.setVisibility(View.GONE);
                super.onAnimationEnd(animation);
            }
        }).alpha(0f).start();


    }

    /**
     * Turns the view to 135 degrees when rotate is true, or back to 0, over 200 ms. It returns
     * rotate so the caller can store the new state in one step. The empty listener clears any
     * listener set earlier on this view's animator.
     */
    public static boolean rotateFab(final View v, boolean rotate) {
        v.animate().setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .rotation(rotate ? 135f : 0f);
        return rotate;
    }

    /**
     * Search counterpart of getUsers. A next page raises currentPageSearch, and a new query starts
     * it at 1. Both CustomResponse flags are always true here.
     */
    private void searchUsers(final String searchQuery, final boolean isNextUsers) {
        if (isNextUsers) {
            currentPageSearch++;
        } else {
            currentPageSearch = 1;
        }
        RetrofitClient.user().searchRoomList(currentPageSearch, searchQuery,  NetworkHelper.getHeaders()).enqueue(new CustomResponse<RoomListResponse>(getActivity(), true,true) {
            @Override
            public void onCustomSuccess(Call<RoomListResponse> call, Response<RoomListResponse> response) {
                super.onCustomSuccess(call, response);
                try {

                    RoomListResponse usersListResponse = response.body();
                    // An empty next page sets noMoreUsers. That flag is shared, so it also stops
                    // plain-list paging until refreshAllData runs. pagingInProgress is cleared
                    // only on this next-page path, and first-page searches leave it as it was.
                    if (isNextUsers) {
                        ((RoomRecyclerViewAdapter) rvUsers.getAdapter()).addData(usersListResponse.getRooms());
                        if (usersListResponse.getRooms() != null && usersListResponse.getRooms().size() == 0) {
                            noMoreUsers = true;
                        }
                        pagingInProgress = false;
                        pbLoadingUsers.setVisibility(View.GONE);
                    } else {
                        ((RoomRecyclerViewAdapter) rvUsers.getAdapter()).setData(usersListResponse.getRooms());
                    }
                } catch (Exception e) {
                    // Errors are reported as "crash" analytics events in the same way as in
                    // getUsers.
                    Bundle params = new Bundle();
                    params.putString("value", e.toString());
                    FirebaseAnalytics.getInstance(getContext()).logEvent("crash", params);
                    e.printStackTrace();
                }
            }

            @Override
            public void onCustomFailed(Call<RoomListResponse> call, Response<RoomListResponse> response) {
                super.onCustomFailed(call, response);
                // A failed next search page gives back its page number, so the same page is asked
                // for again.
                if (isNextUsers) {
                    currentPageSearch--;
                    pbLoadingUsers.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTryAgain(Call<RoomListResponse> call, Response<RoomListResponse> response) {
                // Same retry pattern as getUsers. With isNextUsers true the search page counter
                // rises again before the request is repeated.
                super.onTryAgain(call, response);
                if (isNextUsers)
                    pbLoadingUsers.setVisibility(View.VISIBLE);
                searchUsers(searchQuery, isNextUsers);
            }

            @Override
            public void onNewToken() {
                // Unlike getUsers, a new token simply repeats this same search request.
                searchUsers(searchQuery, isNextUsers);
            }
        });
    }


    /**
     * Each known view needs a network connection. On success its action starts and the method
     * returns; otherwise the break falls through to the shared no-internet toast. Unknown ids
     * return without any toast.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.viewAddContact:
                if (isNetworkAvailable()) {

                    Intent sendFReq = new Intent(getActivity(), SendFriendRequestActivity.class);
                    startActivity(sendFReq);
                    return;
                }
                break;

            case R.id.viewCreateGroup:
                if (isNetworkAvailable()) {

                    Intent createGroup = new Intent(getActivity(), CreateRoomOrConversationActivity.class);
                    startActivity(createGroup);
                    return;
                }
                break;
            case R.id.viewSynch:
                if (isNetworkAvailable()) {
                    getContacts();
                    return;
                }
                break;
            default:
                return;
        }

        showToast(getString(R.string.no_internet_connection));
    }

    /**
     * Starts a contact sync. When it finishes, the favorite contacts are sent to the server and
     * favorite data is fetched from it. ContactsService starts right away, without waiting for the
     * sync callback.
     */
    public void getContacts() {
        BribevanApp.getEnterpriseSharedPreferences().getCustomLong("LAST_TIME_FULL_CONTACT_SYNCED_TIMESTAMP");
        System.currentTimeMillis();
        ContactsSingleton.getInstance().getContacts(getActivity(), PhoneNumberUtil.getInstance(), new ContactsSingleton.SyncFinished() {
            @Override
            public void onFinish() {
                ContactsSingleton.getInstance().getFavoritesWithListener(new ContactsSingleton.GetContacts() {
                    @Override
                    public void getContacts(List<ContactModel> contactModels) {
                        ContactsSingleton.getInstance().updateContactOnServer(contactModels, getActivity(), null);
                    }
                });
                ContactsSingleton.getInstance().getFavoriteDataFromServer(getActivity());
            }
        }, true);

        ContactsService.startService(getActivity());
    }

    /**
     * Public entry for a search term. An empty term puts the backup back, or reloads from page 1
     * when there is none. Any other non-null term starts a page-1 search, and null is ignored. A
     * new term does not clear noMoreUsers; only refreshAllData does.
     */
    public void search(String value) {
        if (value != null && value.length() == 0) {
            if (backUpUsersWhenSearch.size() > 0) {
                ((RoomRecyclerViewAdapter) rvUsers.getAdapter()).setData(backUpUsersWhenSearch);
            } else {
                refreshAllData();
            }
        } else if (value != null) {
            currentPageSearch = 1;
            searchUsers(value, false);
        }
    }

}
