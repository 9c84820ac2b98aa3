/*
 * Shows the signed-in user's paged order history in a RecyclerView and opens a detail screen for a
 * tapped item. Pages come from the shop API's order-history call; each successful page is appended
 * to productList and the adapter is rebuilt by initData. Swipe-to-refresh resets page to 1, and
 * the endless scroll listener asks for page + 1. isGettingData is shared by every trigger (scroll,
 * refresh, reload button, location callbacks) so that only one request runs at a time. A tap
 * copies the matching delivered items into the activity-scoped ShopViewModel before
 * OrderDetailFragment replaces this fragment.
 */
package com.bribevan.nimbuzz.kkshops;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.adapter.OrderAdapter;
import com.bribevan.nimbuzz.kkshops.model.suborders.Datum;
import com.bribevan.nimbuzz.kkshops.model.suborders.MyOrderResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentFragment;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListFragment extends ParentFragment implements OrderAdapter.OnProductItemClickListener {
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments in the same activity,
     * including OrderDetailFragment, get this same instance and can read what onItemClick stores.
     */
    ShopViewModel viewModel;
    /**
     * Set true just before a request is enqueued and reset in both Retrofit callbacks; the
     * location listeners, loadMoreItems and onLoadMore check it before fetching.
     */
    Boolean isGettingData = false;
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * 1000 * 60 ms is one minute, the minimum interval between GPS updates.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    /**
     * Last page requested: pre-incremented by loadMoreItems and reset to 1 by swipe-to-refresh.
     */
    int page = 1;
    LatLng activeLatLng;
    RecyclerView recyclerView;
    /**
     * Accumulates the items of every page received.
     */
    ArrayList<Datum> shopListResponse;
    /**
     * Backing list handed to the adapter; cleared when a refresh succeeds and when the view is
     * rebuilt while still on page 1.
     */
    List<Datum> productList;
    LinearLayoutManager mLayoutManager;
    OrderAdapter orderAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    UserModel userModel;
    private SwipeRefreshLayout swipeLayout;
    Button checkoutButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(ShopViewModel.class);
        shopListResponse = new ArrayList<>();
        productList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nearby_layout, container, false);
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews();
    }

    @Override
    public void onItemClick(Datum data) {
        // Collects the delivered items from the tapped item's seller and order; for example, if
        // order O from seller S has three items, two delivered and one pending, mProducts ends
        // with the two delivered ones. The tapped item itself is included only if it is delivered.
        List<Datum> mProducts = new ArrayList<>();

        if (!productList.isEmpty()) {
            for (Datum datum : productList) {
                if ("delivered".equalsIgnoreCase(datum.getStatus()) &&
                        Objects.equals(datum.getSellerId(), data.getSellerId()) &&
                        Objects.equals(datum.getOrderId(), data.getOrderId())) {
                    mProducts.add(datum);
                }
            }
        }

        // Clearing first keeps return-product choices from an earlier tap from carrying over to
        // this order.
        viewModel.clearReturnProducts();
        viewModel.setFilteredData(mProducts);
        viewModel.setOrderData(data);

        OrderDetailFragment orderDetailFragment = new OrderDetailFragment();
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, orderDetailFragment);
        // Putting the transaction on the back stack lets Back return to this list.
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is checked again here before getLocation reads the location.
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        getLocation();
                    }
                } else {
                    // A denied or cancelled request finishes the whole host activity, not just
                    // this fragment.
                    requireActivity().finish();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set title bar
        setupToolbar();
    }

    private void filterProductList() {
        if (viewModel.isNavigateFromReturnProductScreen()) {
            final List<Datum> datumList = viewModel.getFilteredProduct().getValue();
            // When returning from the return-product screen, the adapter shows the view model's
            // filtered list instead of productList.
            orderAdapter = new OrderAdapter(requireContext(), userModel._id, datumList, mBribevanApp, this);
        } else {
            orderAdapter = new OrderAdapter(requireContext(), userModel._id, productList, mBribevanApp, OrderListFragment.this);
        }
    }

    private void getLocation() {
        LocationManager mLocationManager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        // With enabledOnly true only enabled providers are considered; null means none is enabled,
        // so nothing is requested.
        String bestProvider = mLocationManager.getBestProvider(criteria, true);
        if (bestProvider == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A cached fix lets the first page load at once, without waiting for a listener
            // callback.
            Location location = mLocationManager.getLastKnownLocation(bestProvider);
            if (location != null) {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                activeLatLng = latLng;
                if (!isGettingData) {
                    getCartList(1);
                }
            }
            LocationListener locationListenerGPS = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    activeLatLng = latLng;
                    // GPS always replaces activeLatLng, but it fetches only if nothing is loaded
                    // and no request is running. It then unregisters itself, so it reacts to a
                    // single fix.
                    if (!isGettingData && productList.size() == 0) {
                        getCartList(1);
                    }
                    mLocationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            };

            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListenerGPS);


            LocationListener locationListenerNetwork = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // The network fix is used only when no location was set yet by the cached fix
                    // or by GPS; this listener also removes itself after one fix.
                    if (activeLatLng == null) {
                        activeLatLng = latLng;
                        if (!isGettingData) {
                            getCartList(1);
                        }
                    }
                    mLocationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String s, int i, Bundle bundle) {

                }

                @Override
                public void onProviderEnabled(String s) {

                }

                @Override
                public void onProviderDisabled(String s) {

                }
            };
            // Network updates use a 400 ms minimum interval and a 1000 m minimum distance.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, locationListenerNetwork);
        }
    }

    private void loadMoreItems() {
        if (isNetworkAvailable()) {
            if (!isGettingData) {
                // Pre-increment means the request asks for the next page: after page 1 it requests
                // 2. When offline, page is left unchanged.
                getCartList(++page);
            }
        }
    }

    private void setupToolbar() {
        // set toolbar to activity
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        // Runs on every resume, so the toolbar is bound again when this fragment comes back from
        // the back stack.
        if (((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    public boolean checkLocationPermission() {
        // Returns true only if fine location is already granted; otherwise it starts an
        // asynchronous request with code 99 and returns false.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        } else {
            return true;
        }
    }

    public void getCartList(int page) {
        // The full-screen loader is shown only for a first page that is not already showing the
        // swipe spinner; later pages load without it.
        if (!(swipeLayout.isRefreshing()) && page == 1)
            showLoading();
        isGettingData = true;
        HashMap<String, String> options = new HashMap<>();
        options.put("apikey", getString(R.string.api_key));
        // The token is read from the singleton on each call, not from the userModel cached in
        // onCreate.
        options.put("access-token", UserSingleton.getInstance().getUser().myToken);
        ApiUtils.getAPIServiceShop().getOrderHistory(options, page)
                .enqueue(new Callback<MyOrderResponse>() {
                    @Override
                    public void onFailure(Call<MyOrderResponse> call, Throwable t) {
                        Log.v("shoplog", String.valueOf(t.getMessage()));
                        // page is not rolled back on failure, so the reload button retries the
                        // same page.
                        isGettingData = false;
                        if ((swipeLayout.isRefreshing()))
                            swipeLayout.setRefreshing(false);
                        showErrorLoading(getString(R.string.something_wrong));

                    }

                    @Override
                    public void onResponse(Call<MyOrderResponse> call, Response<MyOrderResponse> response) {
                        isGettingData = false;
                        Log.v("shoplog", response.code() + "");
                        if (response.isSuccessful()) {
                            if ((swipeLayout.isRefreshing())) {
                                // Clearing only when the response arrives keeps the old rows
                                // visible until fresh data replaces them; without it a refresh
                                // would append duplicates.
                                productList.clear();
                                swipeLayout.setRefreshing(false);
                            }

                            // A successful response with null data falls through to the same error
                            // view as a failed one.
                            if (response.body().getData() != null) {
                                shopListResponse.addAll(response.body().getData());
                                productList.addAll(response.body().getData());
                                initData();
                                return;
                            }
                        } else if ((swipeLayout.isRefreshing())) swipeLayout.setRefreshing(false);

                        showErrorLoading(getString(R.string.something_wrong));
                    }
                });
    }

    public void initData() {
        // An empty list after a load shows the no-orders message instead of the list.
        if (productList.size() > 0) {

            // A new adapter is built and attached for every page, so it always reflects the
            // current productList or filtered list.
            filterProductList();
            recyclerView.setAdapter(orderAdapter);

            // notify data changes to list adapater
            orderAdapter.notifyDataSetChanged();

            showDataView();
        } else {
            showErrorLoading("You have not ordered anything yet.");
        }
    }

    public void initViews() {
        // The parent's loading, error and data views are bound to the activity's R.id.main
        // container; the views below are also looked up on the activity.
        super.initViews(requireActivity().findViewById(R.id.main));

        // set toolbar to activity
        Toolbar toolbar = requireActivity().findViewById(R.id.toolbar);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);
        if (((AppCompatActivity) requireActivity()).getSupportActionBar() != null) {
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) requireActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // initialize the recycler view
        recyclerView = requireActivity().findViewById(R.id.recycler_view);
        checkoutButton = requireActivity().findViewById(R.id.checkoutBtn);
        swipeLayout =  requireActivity().findViewById(R.id.swipe_container);



        // initialize the layout manager
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            // The listener's own page argument is ignored; loadMoreItems uses this fragment's page
            // counter.
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Triggered only when new data needs to be appended to the list
                if (!isGettingData)
                    loadMoreItems();
            }
        };
        // Adds the scroll listener to RecyclerView
        recyclerView.addOnScrollListener(scrollListener);

        // Attaches an adapter before any data arrives, possibly the filtered list from the
        // return-product screen.
        filterProductList();
        recyclerView.setAdapter(orderAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the spinner is showing; offline, the spinner keeps spinning
                // while the error view is shown.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        page = 1;
                        getCartList(page);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });
        mReloadEventView.setOnClickListener(v -> getCartList(page));

        // The view is rebuilt after a back-stack return while fields persist; emptying the list on
        // page 1 keeps the reload from appending duplicates.
        if (page == 1)
            productList.clear();

        if (isNetworkAvailable()) {
            getCartList(page);
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }
}
