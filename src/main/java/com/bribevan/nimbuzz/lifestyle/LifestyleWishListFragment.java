/*
 * Shows a user's lifestyle wish list in a vertical RecyclerView, fetched page by page from the
 * lifestyles API with Retrofit. onCreate reads the user and the isMyWishList flag from the
 * arguments and builds the API service, and onCreateView wires the views through initViews.
 * onResume clears the list when on page 1 and then requests the current page. getCartList appends
 * each page's posts to productList, which the adapter shares, and initData either refreshes the
 * adapter or shows the empty state. Swipe-to-refresh, the reload view and paging all go through
 * getCartList, whose isGettingData flag lets one request run at a time.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.adapters.LifestyleWishListFragmentAdapter;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.wishlist.LifestyleWishlistResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentFragment;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LifestyleWishListFragment extends ParentFragment implements LifestyleWishListFragmentAdapter.MyOnClickListener {
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    /**
     * 1000 * 60 * 1 = 60,000 ms, one minute.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Built in onCreate, so getCartList can only run after onCreate.
     */
    private LifestylesApiService mAPIServic;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Taken from the "UserModel" argument; every request and the adapter dereference its _id, so
     * the fragment must be created with that argument.
     */
    UserModel userModel;

    /**
     * Created in onCreate and handed to the adapter in initViews, so the adapter renders this same
     * list; changes reach the screen through notifyDataSetChanged in initData.
     */
    List<LifeStyleItem> productList;
    RecyclerView recyclerView;
    LifestyleWishListFragmentAdapter mShopsAdapter;
    Button checkoutButton;

    private EndlessRecyclerViewScrollListener scrollListener;
    LinearLayoutManager mLayoutManager;
    LatLng activeLatLng;
    /**
     * Set before each request and cleared when it completes. This keeps a second request from
     * starting while one is running.
     */
    Boolean isGettingData = false;
    /**
     * The page last requested, starting at 1; only loadMoreItems advances it, while refresh,
     * reload and onResume request the current value again.
     */
    int page = 1;
    /**
     * Read from the "isMyWishList" argument with a default of false, and passed on to the adapter.
     */
    Boolean isMyWishList = false;

    /**
     * The page advances only when no request is running, so a call that would be ignored does not
     * skip a page; e.g. page 1 becomes a request for page 2.
     */
    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData) {
                page = page + 1;
                getCartList(page, userModel._id);
            }
        }
    }

    public LifestyleWishListFragment() {
        // Required empty public constructor
    }

    /**
     * Sends the app's API key and the signed-in user's token as headers. The full-screen loading
     * view is shown only for page 1, and only when the swipe spinner is not already showing.
     */
    public void getCartList(final int pageNumber, String userId) {
        if (isGettingData) {
            return;
        }
        if (!swipeLayout.isRefreshing()) {
            if (pageNumber == 1) {
                showLoading();
            }
        }
        // Set before the call is queued and cleared first in both callbacks, so every completion
        // path lets the next request start.
        isGettingData = true;
        Call<LifestyleWishlistResponse> shopResponseCall;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token",
                UserSingleton.getInstance().getUser().myToken);
        // The last argument is the page size, so each page holds at most 10 posts.
        shopResponseCall = mAPIServic.getLifestyleWishlist(headerMap, userId, pageNumber, 10);


        shopResponseCall.enqueue(new Callback<LifestyleWishlistResponse>() {
            @Override
            public void onResponse(Call<LifestyleWishlistResponse> call,
                                   final Response<LifestyleWishlistResponse> response) {
                isGettingData = false;

                Log.v("lifestyledebug",response.code()+"");

                        if (response.isSuccessful()) {


                            // The swipe to refresh loader shall still be active
                            if (swipeLayout.isRefreshing()) {
                                // The old items stay on screen until a successful response
                                // arrives, and they are replaced rather than duplicated.
                                productList.clear();
                                swipeLayout.setRefreshing(false);
                            }


                            // Only non-empty pages are appended; e.g. a second page of 10 posts
                            // grows the list from 10 to 20 items.
                            if (response.body().getData() != null && response.body().getData().getPosts().size() > 0) {
                                productList.addAll(response.body().getData().getPosts());
                                checkoutButton.setVisibility(View.GONE);
                            } else {
                                // A data object with no posts counts as an empty wish list, while
                                // a missing data object falls through to the generic error below.
                                if (response.body().getData() != null) {
                                    initData();
                                    checkoutButton.setText("CHECKOUT (Rs. " + 0.00 + ")");
                                    checkoutButton.setVisibility(View.GONE);

                                    try {
                                        showErrorLoading("No wish list is selected");
                                    } catch (NullPointerException ex) {
                                    }
                                    return;
                                }

                                // getActivity() returns null once the fragment is detached, which
                                // can happen before a late callback arrives; the caught
                                // NullPointerException makes that callback do nothing.
                                try {
                                    showErrorLoading(getActivity().getString(R.string.something_wrong));
                                } catch (NullPointerException ex) {
                                }
                                return;
                            }

                        } else {
                            // An unsuccessful HTTP status stops the spinner and shows the generic
                            // error, leaving productList as it was.
                            if (swipeLayout.isRefreshing()) {
                                swipeLayout.setRefreshing(false);
                            }
                            try {
                                showErrorLoading(getActivity().getString(R.string.something_wrong));
                            } catch (NullPointerException ex) {
                            }
                            return;
                        }
                        // Reached only after new posts were appended.
                        initData();
                    }

            @Override
            public void onFailure(Call<LifestyleWishlistResponse> call, Throwable t) {
                isGettingData = false;

                // A transport failure gets the same cleanup and error as an unsuccessful response.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                try {
                    showErrorLoading(getActivity().getString(R.string.something_wrong));
                } catch (NullPointerException ex) {
                }
            }
        });
    }


    /**
     * Decides by the size of productList alone, so it reflects every page loaded so far, not only
     * the latest response.
     */
    public void initData() {
        if (productList.size() > 0) {
            mShopsAdapter.notifyDataSetChanged();
            showDataView();
        } else {
            showErrorLoading("No wish list is selected");
            checkoutButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void initViews(View v) {
        super.initViews(v);
        Toolbar toolbar = v.findViewById(R.id.toolbar);
        toolbar.setVisibility(View.GONE);
        recyclerView = v.findViewById(R.id.recycler_view);
        checkoutButton = v.findViewById(R.id.checkoutBtn);
        swipeLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipe_container);

        mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Loading further pages on scroll is disabled
                if (!isGettingData) {
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // Receives both the signed-in user's id and the list owner's id, along with the shared
        // productList.
        mShopsAdapter =
                new LifestyleWishListFragmentAdapter(getActivity(),
                        UserSingleton.getInstance().getUser()._id, userModel._id, productList, mBribevanApp, isMyWishList);
        mShopsAdapter.setMyOnClickListener(this);
        recyclerView.setAdapter(mShopsAdapter);

        // Load data on swipe to refresh
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the spinner is showing, which is also what lets the success path
                // clear the list first.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {

                        // Requests the current page, not page 1; while page is 1 this reloads the
                        // first page, and the old items are replaced when the response succeeds.
                        getCartList(page, userModel._id);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });


        // Load data on reload event like press reload button on the view like
        // loading view and error loading view
        mReloadEventView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the current page; a tap while a request is running is ignored by the
                // isGettingData check.
                getCartList(page, userModel._id);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productList = new ArrayList<>();

        mAPIServic = RetrofitClient.getNewKkRetrofitClientLifestyle(getContext()).create(LifestylesApiService.class);

        Bundle args = getArguments();
        if (args != null) {
            userModel = args.getParcelable("UserModel");
            isMyWishList = args.getBoolean("isMyWishList", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.cart_layout, container, false);
        setHasOptionsMenu(true);
        initViews(v);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on page 1 makes a return to the fragment reload the first page instead of
        // appending it a second time; past page 1 the loaded items are kept.
        if (page==1){
            productList.clear();
        }
        if (isNetworkAvailable()) {
            getCartList(page, userModel._id);
        } else {
            try {
                showErrorLoading(getString(R.string.no_internet_connection));
            } catch (NullPointerException ex) {
            }
        }

    }

    @Override
    public void onItemClickListner(String tite, Boolean positon) {

    }


}
