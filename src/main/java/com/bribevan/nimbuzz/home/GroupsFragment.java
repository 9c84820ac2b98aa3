/*
 * Shows a paged, searchable list of groups loaded through the room API. onCreateView fills the
 * list from a backup kept in this instance, from data cached in HomeActivity, or by fetching page
 * 1 with getGroups. Scrolling to the bottom requests the next page of either the plain list or the
 * current search; the shared pagingInProgress and noMoreGroups flags guard this. Search typing is
 * debounced by 500 ms, and clearing the text restores backUpUsersWhenSearch, the unfiltered list,
 * without a request. The two page counters advance before each next-page request and step back on
 * failure. Plain-list pages are also pushed to HomeActivity so a recreated fragment can resume
 * from them.
 */
package com.bribevan.nimbuzz.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.HomeActivity;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.GroupsRecyclerViewAdapter;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.chat.ChatActivity;
import com.bribevan.nimbuzz.models.GroupDataModel;
import com.bribevan.nimbuzz.models.GroupModel;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GroupsFragment extends BaseFragment {

    RecyclerView rvGroups;
    ProgressBar pbLoadingGroups;
    ProgressBar loadingGroupsFragment;
    EditText etSearchGroups;

    private LinearLayoutManager layoutManager;
    /**
     * Size of the last plain-list page, used to detect the end. For example, page 1 returns 20, so
     * this becomes 20; if page 2 returns 12, then 20 > 12 and noMoreGroups is set. If page 2 also
     * returns 20, paging goes on.
     */
    int lastItemCount;
    /**
     * This and the next two fields are scratch values refreshed from layoutManager on each
     * downward scroll.
     */
    int visibleItemCount;
    int totalItemCount;
    int pastVisibleItems;
    /**
     * One-based page of the plain list. The page of an active search is tracked separately, so
     * searching does not disturb the plain list's position.
     */
    private int currentPage = 1;
    private int currentPageSearch = 1;

    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment; the
     * debounced search runs on it.
     */
    private Handler handlerForSearchTyping = new Handler();

    /**
     * Unfiltered groups shown before any search. Only plain-list loads change it; search results
     * never enter it, which is what lets an empty search box restore it.
     */
    private List<GroupModel> backUpUsersWhenSearch = new ArrayList<>();


    private GroupsRecyclerViewAdapter.OnItemClickedListener onItemClickedListener = new GroupsRecyclerViewAdapter.OnItemClickedListener() {
        @Override
        public void onItemClicked(GroupModel group) {
            // Opens the chat for the tapped group, passing null or false for the other options.
            ChatActivity.startChatActivityWithGroupModel(getActivity(), group, null, null, false, null);
        }
    };

    private void getGroups(boolean isNextPage) {
        // Advances before the request so it asks for the following page; the failure callbacks
        // step it back.
        if (isNextPage) {
            currentPage++;
        }
        Call<GroupDataModel> create = RetrofitClient.room().getGroupList(currentPage, NetworkHelper.getHeaders());

        LogCS.logCallRetro(create);
        create.enqueue(new CustomResponse<GroupDataModel>(getActivity(), isNextPage, isNextPage) {
            @Override
            public void onCustomSuccess(Call<GroupDataModel> call, Response<GroupDataModel> response) {
                super.onCustomSuccess(call, response);
                // The full-screen loader is hidden on success, on server failure and on network
                // failure alike.
                loadingGroupsFragment.setVisibility(View.GONE);
                GroupDataModel groupsListResponse = response.body();
                if (isNextPage) {
                    GroupsRecyclerViewAdapter adapter = (GroupsRecyclerViewAdapter) rvGroups.getAdapter();
                    // A next page is appended to the adapter and the backup, and HomeActivity
                    // receives it with the new page number.
                    adapter.addData(groupsListResponse.data.list);

                    backUpUsersWhenSearch.addAll(groupsListResponse.data.list);
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).addDataForGroupsFragment(groupsListResponse.data.list, currentPage);
                    }

                    if (lastItemCount > groupsListResponse.data.list.size()) {
                        noMoreGroups = true;
                    } else {
                        lastItemCount = groupsListResponse.data.list.size();
                    }

                    // Releases the guard set in onScrolled so the next scroll to the bottom can
                    // load again.
                    pagingInProgress = false;
                    pbLoadingGroups.setVisibility(View.GONE);
                } else {
                    // A first page replaces both the adapter data and the backup, and resets the
                    // baseline for end detection.
                    GroupsRecyclerViewAdapter adapter = (GroupsRecyclerViewAdapter) rvGroups.getAdapter();
                    adapter.setData(groupsListResponse.data.list);
                    lastItemCount = groupsListResponse.data.list.size();

                    backUpUsersWhenSearch.clear();
                    backUpUsersWhenSearch.addAll(groupsListResponse.data.list);
                    if (getActivity() instanceof HomeActivity) {
                        ((HomeActivity) getActivity()).addDataForGroupsFragment(groupsListResponse.data.list, currentPage);
                    }
                }
            }

            @Override
            public void onCustomFailed(Call<GroupDataModel> call, Response<GroupDataModel> response) {
                super.onCustomFailed(call, response);
                loadingGroupsFragment.setVisibility(View.GONE);
                if (isNextPage) {
                    // Rolls the page back so the next scroll asks for the same page again:
                    // currentPage 3 fails, drops to 2, and the next scroll raises it back to 3.
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingGroups.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<GroupDataModel> call, Throwable t) {
                super.onFailure(call, t);
                loadingGroupsFragment.setVisibility(View.GONE);
                if (isNextPage) {
                    currentPage--;
                    pagingInProgress = false;
                    pbLoadingGroups.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTryAgain(Call<GroupDataModel> call, Response<GroupDataModel> response) {
                super.onTryAgain(call, response);
                if (isNextPage) {
                    pbLoadingGroups.setVisibility(View.VISIBLE);
                }
                // Reissues the same kind of request, first page or next page, that was made
                // before.
                getGroups(isNextPage);
            }

            @Override
            public void onNewToken() {
                // Instead of retrying this request, asks HomeActivity to reload all of its data.
                if (getActivity() instanceof HomeActivity)
                    ((HomeActivity) getActivity()).reloadAllData();
            }
        });
    }

    public static GroupsFragment newInstance() {
        return new GroupsFragment();
    }


    /**
     * Debounce delay in milliseconds for search typing.
     */
    int timeDelayed = 500;

    private TextWatcher searchGroupsTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Dropping pending runs means only the last edit within 500 ms triggers work. Typing
            // "abc" quickly gives one search for "abc", 500 ms after the last key.
            handlerForSearchTyping.removeCallbacksAndMessages(null);
            handlerForSearchTyping.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reads the box when the delay expires, not the text from when it was edited.
                    if (etSearchGroups.getText().toString().length() == 0) {
                        // An empty box restores the saved unfiltered list without a request; a new
                        // request for page 1 is made only when nothing was saved yet, for example
                        // when the first load failed.
                        if (backUpUsersWhenSearch.size() > 0) {
                            GroupsRecyclerViewAdapter adapter = (GroupsRecyclerViewAdapter) rvGroups.getAdapter();
                            adapter.setData(backUpUsersWhenSearch);
                        } else {
                            getGroups(false);
                        }
                    } else {
                        // A changed query always starts again from page 1 of the search.
                        searchGroups(etSearchGroups.getText().toString(), false);
                    }
                }
            }, timeDelayed);
        }
    };


    private View.OnTouchListener onListTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Hides the keyboard when a touch starts on the list. Returning false leaves scrolling
            // and item clicks to the RecyclerView.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                Utils.hideKeyboard(etSearchGroups, getActivity());
            }
            return false;
        }
    };


    /**
     * Shared by both loaders: set in onScrolled and cleared by whichever callback finishes the
     * next-page request.
     */
    private boolean pagingInProgress = false;
    /**
     * Only getGroups sets this, but onScrolled checks it before choosing a loader, so it also
     * stops search paging.
     */
    private boolean noMoreGroups = false;
    private RecyclerView.OnScrollListener onGroupsScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Once the end has been reached, scroll events are ignored until the fragment is
            // recreated or refreshAllData resets noMoreGroups.
            if (noMoreGroups) {
                return;
            }
            // Upward scrolls and layout passes with dy of 0 never trigger a load.
            if (dy > 0) //check for scroll down
            {
                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!pagingInProgress) {

                    // The bottom counts as reached when first visible position plus visible count
                    // covers the item count. For example, 14 + 6 >= 20 triggers a load.
                    if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                        pagingInProgress = true;
                        pbLoadingGroups.setVisibility(View.VISIBLE);

                        // The box's current text decides whether the next page comes from the
                        // search or from the plain list.
                        if (etSearchGroups.getText().toString().length() > 0){
                            searchGroups(etSearchGroups.getText().toString(), true);
                        }else {
                            getGroups(true);
                        }

                    }
                }
            }
        }
    };

    private void searchGroups(String data, boolean isNextPage) {
        // A next page advances the search counter; a new query resets it to 1.
        if (isNextPage) {
            currentPageSearch++;
        } else {
            currentPageSearch = 1;
        }

        Call<GroupDataModel> create = RetrofitClient.room().searchGroupsList(
                currentPageSearch,
                data,
                NetworkHelper.getHeaders());

        create.enqueue(new CustomResponse<GroupDataModel>(getActivity(), true, true) {
            @Override
            public void onCustomSuccess(Call<GroupDataModel> call, Response<GroupDataModel> response) {
                super.onCustomSuccess(call, response);
                GroupDataModel usersResponse = response.body();
                // Search results go only to the adapter, so the unfiltered backup survives for the
                // moment the box is cleared.
                if (isNextPage) {
                    GroupsRecyclerViewAdapter adapter = (GroupsRecyclerViewAdapter) rvGroups.getAdapter();
                    adapter.addData(usersResponse.data.list);
                    pagingInProgress = false;
                    pbLoadingGroups.setVisibility(View.GONE);
                } else {
                    GroupsRecyclerViewAdapter adapter = (GroupsRecyclerViewAdapter) rvGroups.getAdapter();
                    adapter.setData(usersResponse.data.list);
                }
            }

            @Override
            public void onCustomFailed(Call<GroupDataModel> call, Response<GroupDataModel> response) {
                // On failure currentPageSearch is rolled back and pagingInProgress is cleared.
                if (isNextPage) {
                    currentPageSearch--;
                    pagingInProgress = false;
                    pbLoadingGroups.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<GroupDataModel> call, Throwable t) {
                super.onFailure(call, t);
                if (isNextPage) {
                    currentPageSearch--;
                    pagingInProgress = false;
                    pbLoadingGroups.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTryAgain(Call<GroupDataModel> call, Response<GroupDataModel> response) {
                super.onTryAgain(call, response);
                if (isNextPage) {
                    pbLoadingGroups.setVisibility(View.VISIBLE);
                }
                searchGroups(data, isNextPage);
            }

            @Override
            public void onNewToken() {
                // Unlike getGroups, reissues the same search directly rather than going through
                // HomeActivity.
                searchGroups(data, isNextPage);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_groups, container, false);
        rvGroups = v.findViewById(R.id.rvGroups);
        etSearchGroups = v.findViewById(R.id.etSearchGroups);
        pbLoadingGroups = v.findViewById(R.id.pbLoadingGroups);
        loadingGroupsFragment = v.findViewById(R.id.loadingGroupsFragment);

        // Kept in a field because the scroll listener reads child counts and positions from it.
        layoutManager=new LinearLayoutManager(getActivity());
        rvGroups.setLayoutManager(layoutManager);
        rvGroups.setAdapter(new GroupsRecyclerViewAdapter(new ArrayList<>(), getActivity()));
        rvGroups.addOnScrollListener(onGroupsScrollListener);
        ((GroupsRecyclerViewAdapter) rvGroups.getAdapter()).setListener(onItemClickedListener);

        // Fields outlive the view, so when this instance's view is recreated the backup still
        // holds the rows and no request is needed.
        if (backUpUsersWhenSearch != null && backUpUsersWhenSearch.size() > 0) {
            GroupsRecyclerViewAdapter adapter = (GroupsRecyclerViewAdapter) rvGroups.getAdapter();
            adapter.setData(backUpUsersWhenSearch);
            loadingGroupsFragment.setVisibility(View.GONE);
        } else {
            if (getActivity() instanceof HomeActivity) {
                HomeActivity activity = ((HomeActivity) getActivity());
                // Resumes from HomeActivity's cached rows and restores their page number, so the
                // next scroll asks for the following page.
                if (activity.getGroupsFragmentData() != null && activity.getGroupsFragmentData().size() > 0) {
                    GroupsRecyclerViewAdapter adapter = (GroupsRecyclerViewAdapter) rvGroups.getAdapter();
                    adapter.setData(activity.getGroupsFragmentData());
                    backUpUsersWhenSearch.addAll(activity.getGroupsFragmentData());

                    currentPage = activity.getGroupsFragmentCurrentPage();
                    loadingGroupsFragment.setVisibility(View.GONE);
                } else {
                    // No cached data anywhere, so the list starts over from page 1 with the
                    // full-screen loader visible.
                    currentPage = 1;
                    getGroups(false);
                }
            } else {
                currentPage = 1;
                getGroups(false);
            }
        }

        // The search watcher and touch listener are attached only after the initial data has been
        // set.
        etSearchGroups.addTextChangedListener(searchGroupsTextWatcher);
        rvGroups.setOnTouchListener(onListTouch);
        return v;
    }

    /**
     * Reloads from page 1 and replaces the adapter data and the backup list with the fresh
     * results. A fragment whose view was never made has no list to reload: onCreateView loads it.
     */
    public void refreshAllData(){
        // Returns early when no view has been created yet, because the callbacks in getGroups
        // write to the list and the loaders.
        if (rvGroups == null) {
            return;
        }
        currentPage = 1;
        noMoreGroups = false;
        getGroups(false);
    }
}
