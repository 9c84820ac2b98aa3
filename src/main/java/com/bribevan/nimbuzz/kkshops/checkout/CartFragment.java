/*
 * Shows the checkout cart screen. On view creation it fetches the user's cart and wishlist from
 * the shop API and shows them in a vertical and a horizontal RecyclerView. Every cart fetch clears
 * and refills productList, the same list the cart adapter holds, then passes the total, a joined
 * id string and that list to the host activity, cast to CheckOutMainActivity. initData then shows
 * either the list or the empty-cart state, and wires the checkout button to hand the list on and
 * open the shipping step. isGettingData and page are shared between the fetch paths, and a
 * location path sets activeLatLng and asks for page 1 once a fix arrives.
 */
package com.bribevan.nimbuzz.kkshops.checkout;

import android.Manifest;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.kkshops.adapter.CartAdapter;
import com.bribevan.nimbuzz.kkshops.adapter.WishListCartNewAdapter;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartItem;
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartListResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentFragment;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartFragment extends ParentFragment implements CartAdapter.MyOnClickListener, WishListCartNewAdapter.MyOnClickListener{
    View view;
    /**
     * Minimum distance in metres between updates for the GPS listener in getLocation.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * 60000 ms, so the GPS listener gets at most one update per minute.
     */
    private static final long MIN_TIME_BW_UPDATES = 60000 * 1;

    RecyclerView recyclerView,rcvWishList;
    CartAdapter mShopsAdapter;
    WishListCartNewAdapter wishListAdapter;
    UserModel userModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    LinearLayoutManager mLayoutManager;
    LatLng activeLatLng;
    Button checkoutButton;
    TextView txvCartAmount,txvAddFromWishList,viewDetails;
    String cartTotalAmount;
    List<CartItem> productList;
    /**
     * Retrofit service created once per fragment instance and used by both the cart and wishlist
     * calls.
     */
    private APIServiceShop mAPIService = ApiUtils.getAPIServiceNewShop();
    /**
     * Request code sent by checkLocationPermission; onRequestPermissionsResult acts only on this
     * value.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    CartListResponse shopListResponse;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Set true when getCartList starts and reset only in its onResponse; the location listeners
     * and loadMoreItems check it so they do not start a second cart request.
     */
    Boolean isGettingData = false;
    /**
     * Page passed to getCartList; it starts at 1 and only loadMoreItems raises it, while swipe
     * refresh and the reload tap resend the current value.
     */
    int page=1;

    /**
     * Adapter callback; any item action refetches the whole cart instead of patching one row.
     */
    @Override
    public void onItemClickListner() {
        getCartListUpdate();
    }

    @Override
    public void onItemClickListner(String type, Boolean add) {
        getCartListUpdate();
    }

    /**
     * Backing list shared by reference with the wishlist adapter; getWishList appends to it and
     * then notifies that adapter.
     */
    private List<CartItem> wishList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cart_layout, container, false);
        // Must exist before setup, because initViews hands this same list to CartAdapter and every
        // fetch refills it in place.
        productList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        // Runs after view is inflated, since initViews looks up every widget in it.
        setup();
        return view;
    }

    private void setup() {
        // initViews must come first: it assigns rcvWishList, which initWishListAdapter uses, and
        // txvAddFromWishList, which the wishlist callback touches; it also starts the first cart
        // fetch, so both requests run side by side.
        initViews();
        initWishListAdapter();
        getWishList();
    }

    /**
     * Requests the wishlist through getCartWishList with type "wishlist", sending the API key and
     * user token as options; a failed call or a non-2xx response leaves both wishlist views as the
     * layout set them.
     */
    private void getWishList() {
        HashMap<String, String> options = new HashMap<>();
        options.put("apikey", getString(R.string.api_key));
        options.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<CartListResponse> call = mAPIService.getCartWishList(options, "wishlist");
        call.enqueue(new Callback<CartListResponse>() {
            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                if (response.isSuccessful()) {
                    // An empty or missing wishlist hides both the heading and the horizontal list.
                    if (response.body().getData() == null || response.body().getData().size() == 0) {
                        //no wishlist data for you
                        txvAddFromWishList.setVisibility(View.GONE);
                        rcvWishList.setVisibility(View.GONE);
                    } else {
                        txvAddFromWishList.setVisibility(View.VISIBLE);
                        rcvWishList.setVisibility(View.VISIBLE);
                        // Appends rather than replaces, so each call adds the returned items after
                        // any already held.
                        wishList.addAll(response.body().getData());
                        wishListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initWishListAdapter() {
        // Horizontal strip, unlike the vertical cart list set up in initViews.
        rcvWishList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        wishListAdapter = new WishListCartNewAdapter(getContext(), UserSingleton.getInstance().getUser()._id, wishList, mBribevanApp, Boolean.FALSE);
        wishListAdapter.setMyOnClickListener(this);
        rcvWishList.setItemAnimator(new DefaultItemAnimator());
        rcvWishList.setAdapter(wishListAdapter);
    }

    /**
     * Picks the best enabled provider and returns at once if there is none; with fine or coarse
     * permission it uses the last known fix immediately, then registers a GPS and a network
     * listener that each unregister themselves after their first update.
     */
    private void getLocation() {
        final LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        String provider = locationManager.getBestProvider(new Criteria(), true);

        if (provider == null) {
            return;
        }

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {

            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // A last known fix loads page 1 only when no cart request is already in flight.
                if (!isGettingData) {
                    getCartList(1);
                }
            }

            // Define a listener that responds to location updates
            LocationListener locationListener = new LocationListener() {
                public void onLocationChanged(Location location) {
                    activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    // The GPS fix triggers a fetch only while idle and while the cart list is
                    // still empty.
                    if (!isGettingData && productList.size() == 0) {
                        getCartList(1);
                    }
                    // One-shot: removing this listener after the first fix stops further GPS
                    // callbacks.
                    locationManager.removeUpdates(this);
                }

                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                public void onProviderEnabled(String provider) {
                }

                public void onProviderDisabled(String provider) {
                }
            };
            // Register the listener with the Location Manager to receive location updates
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
            // Network listener with a 400 ms and 1000 m minimum; it sets activeLatLng only if
            // neither the last known fix nor GPS has set it yet.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, new LocationListener() {

                public void onLocationChanged(Location location) {
                    LatLng l = new LatLng(location.getLatitude(), location.getLongitude());

                    if (activeLatLng == null) {
                        activeLatLng = l;
                        if (!isGettingData) {
                            getCartList(1);
                        }
                    }

                    locationManager.removeUpdates(this);
                }

                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                public void onProviderEnabled(String provider) {
                }

                public void onProviderDisabled(String provider) {
                }
            });

        }

    }

    private void loadMoreItems() {
        // Advances only when online and idle; for example page 1 becomes 2 and getCartList(2)
        // runs, and because getCartList shows the full loader only for page 1, this fetch shows
        // none.
        if (isNetworkAvailable() && !isGettingData) {
            page += 1;
            getCartList(page);  // metodo que irá buscar mais dados ao servidor
        }
    }

    public void initViews() {
        super.initViews(view.findViewById(R.id.main));
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        rcvWishList = (RecyclerView) view.findViewById(R.id.rcvWishList);
        txvAddFromWishList = (TextView) view.findViewById(R.id.txvAddFromWishList);
        checkoutButton = (Button) view.findViewById(R.id.btnNext);
        txvCartAmount = (TextView) view.findViewById(R.id.txvCartAmount);
        viewDetails = (TextView) view.findViewById(R.id.viewDetails);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells RecyclerView that content changes never resize the list view itself.
        recyclerView.setHasFixedSize(true);
        scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // scrolling does not load further pages
                if (!isGettingData) {
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

        // CartAdapter receives productList itself, so clearing and refilling that list and then
        // calling notifyDataSetChanged is how the cart rows refresh.
        mShopsAdapter = new CartAdapter(getContext(), userModel._id, productList, mBribevanApp);
        mShopsAdapter.setMyOnClickListener(this);
        recyclerView.setAdapter(mShopsAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the spinner is showing; offline, it shows the no-connection
                // message and sends no request.
                if (swipeLayout.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        getCartList(page);
                    } else {
                        showErrorLoading(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        mReloadEventView.setOnClickListener(v -> {
                getCartList(page);
        });
            // First cart fetch, with page still 1, so the full loader is shown unless a swipe
            // refresh is running.
            getCartList(page);

    }

    /**
     * Returns true when fine location is already granted; otherwise it asks for it with code 99
     * and returns false, and the answer arrives in onRequestPermissionsResult; it casts
     * getContext() to Activity to make the request.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions((Activity) getContext(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);

            return false;
        } else {
            return true;
        }
    }


    /**
     * Fetches the full cart through countCartItem with "carts"; page is not sent to the server and
     * only decides whether the full-screen loader shows, which happens for page 1 when no swipe
     * refresh is running.
     */
    public void getCartList(int page) {
        if (!swipeLayout.isRefreshing() && page == 1) {
            showLoading();
        }
        // Set before enqueuing so triggers arriving while the call runs see a request in flight.
        isGettingData = true;

        HashMap<String, String> options = new HashMap<>();
        options.put("apikey", getString(R.string.api_key));
        options.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // Taken when the call is made and used in the callback; the cast requires the host
        // activity to be CheckOutMainActivity.
        CheckOutMainActivity checkOutMainActivity=(CheckOutMainActivity)getActivity();
        Call<CartListResponse> call = mAPIService.countCartItem(options, "carts");
        call.enqueue(new Callback<CartListResponse>() {
            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {
                // Network or parse failure: logs the message, stops the swipe spinner and shows a
                // generic error.
                Log.v("shopdebug", "" + t.getMessage());
                // Once the screen has been left the fragment is detached and has no strings.
                if (getActivity() == null) {
                    return;
                }
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                // Cleared before the detach check, so a response that arrives after leaving the
                // screen still frees later requests.
                isGettingData = false;
                Log.v("shopdebug", response.code() + "");
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    // The response holds the whole cart, so it replaces productList in place (the
                    // adapter and the activity share this list).
                    productList.clear();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    shopListResponse = response.body();
                    String ids;
                    if (response.body().getData() != null
                            && response.body().getData().size() > 0) {
                        productList.addAll(response.body().getData());
                        cartTotalAmount=response.body().getmTotalAmount().toString();
                        txvCartAmount.setText("Rs. "+response.body().getmTotalAmount());
                        // Joins item ids; "-1" is replaced at i=0 because the list is non-empty
                        // here; with ids a, b, c the trace gives "a", then " a,b", then "  a,b,c",
                        // one more leading space for each later item.
                        ids="-1";
                        for(int i=0;i<productList.size();i++){
                            if(i==0){
                                ids=productList.get(i).get_id();
                            }
                            else{
                                ids=" "+ids+","+productList.get(i).get_id();
                            }
                        }
                        // The activity gets the total, the id string and the same list reference,
                        // and shows its bottom amount bar.
                        checkOutMainActivity.addTotalAmountCart(response.body().getmTotalAmount(),ids);
                        checkOutMainActivity.visibleBottomAmount();
                        checkOutMainActivity.receiveCartData(productList);
                        initData();
                    } else if (response.body().getData() != null) {
                        initData();

                        cartTotalAmount=response.body().getmTotalAmount().toString();
                        txvCartAmount.setText("Rs. "+response.body().getmTotalAmount());
                        checkoutButton.setVisibility(View.GONE);
                        viewDetails.setVisibility(View.GONE);
                        txvCartAmount.setVisibility(View.GONE);
                        checkOutMainActivity.addTotalAmountCart("0","");
                        showErrorLoading("Your cart is empty");
                    } else {
                        // A 2xx body with null data is treated as an error, not as an empty cart.
                        showErrorLoading(getString(R.string.something_wrong));
                    }
                } else {
                    // Non-2xx responses stop the spinner and show the generic error; productList
                    // is left as it was.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    showErrorLoading(getString(R.string.something_wrong));
                }
            }
        });
    }

    /**
     * Refetches the whole cart after an adapter item action and replaces productList, as
     * getCartList does. Unlike getCartList it leaves isGettingData and the loaders untouched.
     */
    public void getCartListUpdate() {

        HashMap<String, String> options = new HashMap<>();
        options.put("apikey", getString(R.string.api_key));
        options.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<CartListResponse> call = mAPIService.countCartItem(options, "carts");
        call.enqueue(new Callback<CartListResponse>() {
            @Override
            public void onFailure(Call<CartListResponse> call, Throwable t) {
                Log.v("shopdebug", "" + t.getMessage());

            }

            @Override
            public void onResponse(Call<CartListResponse> call, Response<CartListResponse> response) {
                Log.v("shopdebug", response.code() + "");
                CheckOutMainActivity checkOutMainActivity=(CheckOutMainActivity)getActivity();
                // Null once the screen has been left (the fragment detached): nothing is left to update.
                if (checkOutMainActivity == null) {
                    return;
                }
                    // Non-2xx responses are ignored without any message.
                    if (response.isSuccessful()) {
                        shopListResponse = response.body();
                        String ids;
                        // A non-empty cart refreshes the list, the amount and the activity in the
                        // same way as getCartList.
                        if (response.body().getData() != null
                                && response.body().getData().size() > 0) {
                            productList.clear();
                            productList.addAll(response.body().getData());
                            txvCartAmount.setText("Rs. "+response.body().getmTotalAmount());
                            cartTotalAmount=response.body().getmTotalAmount().toString();
                            initData();
                            ids="-1";
                            for(int i=0;i<productList.size();i++){
                                if(i==0){
                                    ids=productList.get(i).get_id();
                                }
                                else{
                                    ids=" "+ids+","+productList.get(i).get_id();
                                }
                            }
                            checkOutMainActivity.addTotalAmountCart(response.body().getmTotalAmount(),ids);
                            checkOutMainActivity.visibleBottomAmount();
                            checkOutMainActivity.receiveCartData(productList);
                        } else {
                            checkOutMainActivity.addTotalAmountCart("0","");
                            checkOutMainActivity.hideBottomAmount();
                            showErrorLoading("Your cart is empty");
                        }
                    }
            }
        });
    }
    /**
     * With items it refreshes the adapter, shows the data view and sets the checkout click
     * listener, each call replacing the previous one; with none it hides the activity's bottom
     * amount and shows the empty message; the empty branch casts getActivity() without a null
     * check, and both callers return early when detached.
     */
    public void initData() {
        if (productList.size() > 0) {

            mShopsAdapter.notifyDataSetChanged();

            showDataView();

            checkoutButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the same id string as the fetch callbacks, but here it is only
                    // logged; what goes to the activity is the list itself.
                    String ids="-1";
                    for(int i=0;i<productList.size();i++){
                        if(i==0){
                            ids=productList.get(i).get_id();
                        }
                        else{
                            ids=" "+ids+","+productList.get(i).get_id();
                        }
                    }
                    Log.d("checkId",ids.toString());
                    // The instanceof check means any other host does nothing on checkout.
                    if (getActivity() instanceof CheckOutMainActivity) {
                        CheckOutMainActivity checkOutMainActivity = (CheckOutMainActivity) getActivity();
                        // Passes the current list before loadShippingFragment, so the shipping
                        // step receives the latest cart.
                        checkOutMainActivity.receiveCartData(productList);
                        checkOutMainActivity.loadShippingFragment();
                    }
                }
            });

        } else {
            CheckOutMainActivity checkOutMainActivity=(CheckOutMainActivity)getActivity();
            checkOutMainActivity.hideBottomAmount();
            showErrorLoading("Your cart is empty");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Only code 99 is handled; an empty grantResults array means the request was cancelled.
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    if (ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        getLocation();
                    }
                }
            }

        }
    }


}
