/*
 * Shows a list of users who follow, or are followed by, a given user, loaded from the lifestyle
 * REST service. startActivity passes the user id and a follow flag as intent extras, and onCreate
 * reads them back. initViews then builds the toolbar, the list, the adapter and the refresh
 * handlers around the shared authorList. Each onResume clears the list and requests page 1.
 * getLikes adds the response rows to authorList, which was handed to the adapter, and initData
 * notifies the adapter or shows an error.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.adapters.FollowingUsersListAdapter;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.lifestyle.model.followlist.FollowListResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FollowUsersListActivity extends BaseActivity {

    /**
     * Users shown in the list. getLikes fills it, and it is cleared on resume, on swipe refresh
     * and on reload.
     */
    List<Author> authorList;

    Boolean isGettingData = false;

    static final  String IS_FOLLOW = "isFollow";
    static final  String USER_ID = "userId";
    private SwipeRefreshLayout swipeLayout;
    private EndlessRecyclerViewScrollListener scrollListener;
    private FollowingUsersListAdapter likedUsersListAdapter;
    RecyclerView recyclerView;


    UserModel userModel;

    String userId;
    boolean isFollow;
    LinearLayoutManager mLayoutManager;

    /**
     * Current page number, starting at 1. Only loadMoreItems advances it; getLikes takes its page
     * as a parameter, so a fetch alone leaves this field unchanged.
     */
    int page = 1;

    /**
     * Requests the next page when the device is online and no fetch is flagged as running. The
     * pre-increment means that from page 1 it asks for page 2.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable() && !isGettingData)
        {
            getLikes(++page);
        }

    }

    public static void startActivity(Activity activity,String userId,Boolean isFollow)
    {
        Intent intent=new Intent(activity,FollowUsersListActivity.class);
        // onCreate reads these extras back under the same keys; a missing follow flag defaults to
        // false there.
        intent.putExtra(USER_ID,userId);
        intent.putExtra(IS_FOLLOW,isFollow);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_layout);
        ButterKnife.bind(this);

        userId=getIntent().getStringExtra(USER_ID);
        // Without the extra this defaults to false, which selects the following list.
        isFollow=getIntent().getBooleanExtra(IS_FOLLOW,false);

        authorList = new ArrayList<>();

        userModel = UserSingleton.getInstance().getUser();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With page at 1 the list is emptied before the new page-1 request, so returning to the
        // screen does not append a second copy of the same users.
        if (page == 1) {
            authorList.clear();
            likedUsersListAdapter.notifyDataSetChanged();
        }

        if (isNetworkAvailable()) {
            getLikes(1);
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }

    public void getLikes(int page) {
        final LifestylesApiService apiService =
                RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);

        Call<FollowListResponse> lifestyleModelCall=null;

        if (isFollow)
        {
            // A true flag calls getFollow and false calls getFollowing. Both ask for up to 100
            // users per page and use the current user's token.
            lifestyleModelCall = apiService.getFollow(UserSingleton.getInstance().getUser().myToken, userId, page, 100);
        }
        else
        lifestyleModelCall = apiService.getFollowing(UserSingleton.getInstance().getUser().myToken, userId, page, 100);



        lifestyleModelCall.enqueue(new Callback<FollowListResponse>() {
            @Override
            public void onResponse(Call<FollowListResponse> call, Response<FollowListResponse> response) {
                if (response.isSuccessful()) {
                    // During a swipe refresh the old rows stay visible until the response arrives;
                    // they are dropped here just before the new page is added.
                    if (swipeLayout.isRefreshing()) {
                        authorList.clear();
                        swipeLayout.setRefreshing(false);
                    }

                    // A successful response with no data list shows the server's message instead
                    // of the list.
                    if (response.body().getData()!= null) {
                        authorList.addAll(response.body().getData());
                        initData();
                    } else {
                        showErrorLoading(response.body().getMessage());
                    }
                } else {

                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<FollowListResponse> call, Throwable t) {
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));

            }
        });

    }


    public void initData() {
        // An empty list after loading, for example from a response with zero users, shows the
        // no-data message instead of an empty screen.
        if(authorList.size() > 0) {
            likedUsersListAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading(getString(R.string.no_data_available));
        }
    }

    public void initViews() {
        super.initViews(findViewById(R.id.main));

        Toolbar     toolbar=findViewById(R.id.toolbar);
        // The title follows the flag: true shows Followers, false shows Following.
        toolbar.setTitle(isFollow ?"Followers" :"Following");
        setSupportActionBar(toolbar);


        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
         mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int p, int totalItemsCount, RecyclerView rv) {
                // Paging is not triggered from scrolling
                if (!isGettingData) {
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        likedUsersListAdapter = new FollowingUsersListAdapter(this, authorList,isFollow);
        recyclerView.setAdapter(likedUsersListAdapter);


        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // SwipeRefreshLayout reports refreshing while a user's swipe is in progress, so
                // this branch runs for swipe gestures. When offline, only a toast is shown.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        swipeLayout.setRefreshing(true);
                        getLikes(1);
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                }

            }
        });


        // The reload view clears the list and requests the page currently held in the field.
        mReloadEventView.setOnClickListener(v -> {
            authorList.clear();
            getLikes(page);
        });

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
