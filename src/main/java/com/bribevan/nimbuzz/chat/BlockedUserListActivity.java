/*
 * Loads the users blocked from one room and lists them. getBlockedUsers builds a request from the
 * room id, the API key and the user's token. It runs on create, on swipe and on the reload view.
 * Its result refills the list the adapter shares, and the loading, error and data views of
 * ParentActivity show the outcome.
 */
package com.bribevan.nimbuzz.chat;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.BlockedUsersListAdapter;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.lifestyle.model.followlist.FollowListResponse;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The users an admin blocked out of a room (extra "roomId"); each row can be unblocked.
 */
public class BlockedUserListActivity extends ParentActivity {

    /**
     * The same list instance goes to the adapter. It is cleared and refilled but never replaced,
     * so notifyDataSetChanged shows the new rows.
     */
    private final List<Author> blockedUsers = new ArrayList<>();
    private BlockedUsersListAdapter adapter;
    private SwipeRefreshLayout swipeLayout;
    private String roomId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_layout);
        // Read before the adapter is built, because the adapter takes the room id.
        roomId = getIntent().getStringExtra("roomId");
        super.initViews(findViewById(R.id.main));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        adapter = new BlockedUsersListAdapter(this, blockedUsers, roomId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(this::getBlockedUsers);
        mReloadEventView.setOnClickListener(v -> getBlockedUsers());
        getBlockedUsers();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void getBlockedUsers() {
        // The full-screen loading view appears only for a load that is not a swipe, since a swipe
        // already shows its own spinner.
        if (!swipeLayout.isRefreshing()) showLoading();
        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // The list is fetched through the API service's blockUser call, with the room's blocked
        // path and an empty third argument.
        ApiUtils.getAPIService().blockUser("api/v3/chatrooms/" + roomId + "/blocked", headers, "")
                .enqueue(new Callback<FollowListResponse>() {
                    @Override
                    public void onResponse(Call<FollowListResponse> call, Response<FollowListResponse> response) {
                        // The swipe spinner stops on every outcome, success or failure.
                        swipeLayout.setRefreshing(false);
                        // A failed status, a missing body and missing data all show the same
                        // error.
                        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                            showErrorLoading(getString(R.string.something_wrong));
                            return;
                        }
                        // Clear before addAll, so that repeated refreshes do not duplicate rows.
                        blockedUsers.clear();
                        blockedUsers.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                        // An empty result is shown through the error view with the no-data text.
                        if (blockedUsers.isEmpty()) {
                            showErrorLoading(getString(R.string.no_data_available));
                        } else {
                            showDataView();
                        }
                    }

                    @Override
                    public void onFailure(Call<FollowListResponse> call, Throwable t) {
                        swipeLayout.setRefreshing(false);
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                });
    }
}
