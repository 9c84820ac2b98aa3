/*
 * Shows one user's posts in a three-column grid, loaded ten at a time from the lifestyles REST
 * service as RxJava Singles and published through MutableLiveData that view observers bind to the
 * grid, spinner and empty message. onCreate reads the user and the isMyPost flag from the
 * arguments and builds the service and the CompositeDisposable; onCreateView binds the views;
 * onActivityCreated then runs init, which wires paging, pull-to-refresh and observers and starts
 * the first request. The fields isLoading, isLastPage and pageNumber are shared by every request
 * path. Visibility of the search bar decides whether refresh and paging call the search endpoint
 * or the normal list endpoint. Location fixes, which follow a permission result, update
 * activeLatLng and start the first load at most once, guarded by isDataFetched.
 */
package com.bribevan.nimbuzz.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.RecyclerPostAdapter;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.lifestyle.CreatePostActivity;
import com.bribevan.nimbuzz.lifestyle.MutedUserListActivity;
import com.bribevan.nimbuzz.lifestyle.MyPostActivity;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.DataHolder;
import com.bribevan.nimbuzz.view.CustomTextView;

import io.reactivex.Single;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Although the class implements SearchView.OnQueryTextListener, both callbacks return false, so
 * typed searches go through etSearchUser's text watcher further down instead.
 */
public class UserPostFragment extends BaseFragment implements SearchView.OnQueryTextListener {

    /**
     * Debounces search typing: each text change removes every pending runnable from this handler
     * and posts a new one timeDelayed ms later, so only the last keystroke in a burst triggers a
     * search.
     */
    private Handler handlerForSearchTyping = new Handler();


    /**
     * The minimum distance to change Updates in meters
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    /**
     * The minimum time between updates in milliseconds
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; a
     * result with any other code is ignored there.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;


    //region Injected var

    @BindView(R.id.tv_no_data_available)
    TextView tvNoDataAvailable;

    /**
     * The grid that shows the posts; init gives it the adapter, a three-column layout manager and
     * the endless scroll listener.
     */
    @BindView(R.id.rv_lifestyles)
    RecyclerView rvLifestyles;

    /**
     * Its refreshing spinner follows the loading LiveData, and pulling it reloads page 1 of the
     * current mode.
     */
    @BindView(R.id.srl_lifestyle)
    SwipeRefreshLayout srlLifestyle;

    @BindView(R.id.tv_whats_new)
    CustomTextView whatsNew;

    /**
     * Its text is the search key for both the first search page and later search pages.
     */
    @BindView(R.id.etSearchUser)
    EditText etSearchUser;

    @BindView(R.id.ivbtnCloseSearch)
    ImageButton ivbtnCloseSearch;

    @BindView(R.id.ll_hash_tag_view)
    LinearLayout hashTagView;

    /**
     * Its visibility is the mode switch: when VISIBLE, init, refresh and paging use the search
     * endpoint; otherwise they use the normal list endpoint.
     */
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;

    /**
     * Starts from the coordinates stored in DataHolder when the fragment object is built, is
     * replaced by each location fix, and is passed to every request; only the non-search,
     * non-myposts request actually sends its latitude and longitude.
     */
    LatLng activeLatLng = new LatLng(DataHolder.lastKnownLat, DataHolder.lastKnownLng);

    //endregion

    //region Instance var

    private RecyclerPostAdapter lifestyleAdapter;

    /**
     * Built in onCreate, so no request may start before onCreate has run.
     */
    LifestylesApiService lifestylesApiService;

    /**
     * Built in init around the grid layout manager; pull-to-refresh calls resetState on it so
     * paging counts start over together with pageNumber.
     */
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * Current post list. First-page loads replace it, while load-more appends to the list instance
     * already stored and sets it again so observers are notified.
     */
    private final MutableLiveData<List<LifeStyleItem>> lifestyles = new MutableLiveData<>();

    /**
     * Observed in observableViewModel, where a non-null value is used as a string resource id for
     * a toast.
     */
    private final MutableLiveData<Integer> repoLoadError = new MutableLiveData<>();

    /**
     * True while a first-page fetch or search is in flight; the observer mirrors it onto the
     * pull-to-refresh spinner.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final MutableLiveData<Boolean> swipeLoading = new MutableLiveData<>();

    private final MutableLiveData<Boolean> footerProgressVisibility = new MutableLiveData<>();

    /**
     * Allows one request at a time: set before subscribing and cleared in both onSuccess and
     * onError, which run on the main thread.
     */
    private boolean isLoading = false;

    /**
     * Starts true, so load-more does nothing until a first page comes back with at least one item
     * and sets it false.
     */
    private boolean isLastPage = true;

    /**
     * One-based page index: first-page loads reset it to 1 and load-more pre-increments it, so the
     * first load-more asks for page 2.
     */
    private int pageNumber = 1;

    /**
     * Created in onCreate; every request subscription is added to it.
     */
    private CompositeDisposable disposable;

    //endregion

    Long notCount = 0L;

    /**
     * Read from the "isMyPost" argument (default false); getLifeStyles uses it to choose the
     * myposts endpoint over the location-based one.
     */
    Boolean isMyPost=false;
    // Set once the first page has been requested, so location callbacks don't load it again
    Boolean isDataFetched = false;

    MenuItem notificationCountView;

    private ImageView imageView;
    private FrameLayout redCircle;
    TextView notificationCount;

    /**
     * Read from the "UserModel" argument; its _id is the user id in every request, so the fragment
     * needs that argument before init runs.
     */
    UserModel userModel;

    /**
     * Kept together with the two listeners below so onDestroy can unregister them.
     */
    private LocationManager updatesLocationManager;
    private LocationListener gpsLocationListener;
    private LocationListener networkLocationListener;


    /**
     * Asks for the best enabled provider and returns without loading if there is none. With fine
     * or coarse permission it shows the settings dialog when neither GPS nor network is enabled;
     * otherwise it loads at once from a cached fix, if one exists, and registers a one-shot
     * listener on each provider.
     */
    private void getLocation() {
        LocationManager locationManager = (LocationManager)getActivity().getSystemService(Context.LOCATION_SERVICE);

        // With enabledOnly set to true, getBestProvider returns null when no provider is enabled,
        // which the check below handles.
        String locationProvider = locationManager.getBestProvider(new Criteria(), true);
        Location lastKnownLocation = null;

        if(locationProvider==null){
            return;
        }

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // Can be null when the provider has no cached fix; then the first load waits for a
            // listener callback.
            lastKnownLocation = locationManager.getLastKnownLocation(locationProvider);
            boolean enabledGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean enabledWiFi = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            Log.d("providers", "gps" + enabledGPS + "net"+ enabledWiFi);
            if (!enabledGPS && !enabledWiFi) {
                showSettingsAlert();
            } else {
                if(lastKnownLocation!=null){
                    activeLatLng = new LatLng(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
                    // Loads right away with the cached fix; setting isDataFetched makes later
                    // listener callbacks only update activeLatLng.
                    fetchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, getActivity(), isMyPost,activeLatLng);
                    isDataFetched=true;
                }

                // GPS listener: takes the first fix, loads posts only if nothing has been loaded
                // yet, then unregisters itself so it handles one fix at most.
                LocationListener locationListener = new LocationListener() {
                    public void onLocationChanged(Location location) {
                        LatLng curPosition = new LatLng(location.getLatitude(), location.getLongitude());
                        activeLatLng = curPosition;
                        if(!isDataFetched) {
                            fetchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, getActivity(), isMyPost, activeLatLng);
                            isDataFetched = true;
                        }
                        locationManager.removeUpdates(this);
                    }

                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    public void onProviderEnabled(String provider) {
                    }

                    public void onProviderDisabled(String provider) {
                    }
                };

                updatesLocationManager = locationManager;
                gpsLocationListener = locationListener;
                // GPS updates arrive at most every MIN_TIME_BW_UPDATES (60000 ms) and after at
                // least 10 m of movement.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
                // Network provider with a 400 ms minimum interval and 1000 m minimum distance; the
                // listener is stored inline for onDestroy. Both listeners may fire, but only the
                // first one to see isDataFetched false starts a load.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000, networkLocationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        LatLng curPosition = new LatLng(location.getLatitude(), location.getLongitude());
                        activeLatLng = curPosition;
                        if(!isDataFetched) {
                            fetchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, getActivity(), isMyPost, activeLatLng);
                            isDataFetched = true;
                        }
                        locationManager.removeUpdates(this);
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
                });
            }
        }

    }

    private void hideEmptyDataView() {
        tvNoDataAvailable.setVisibility(View.GONE);
        rvLifestyles.setVisibility(View.VISIBLE);
    }

    /**
     * Order matters: the scroll listener needs the grid layout manager, and observers are
     * registered before the first request is started for whichever mode the search bar's
     * visibility selects.
     */
    private void init() {

        lifestyleAdapter = new RecyclerPostAdapter(getActivity());
        rvLifestyles.setAdapter(lifestyleAdapter);

        // Three columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        rvLifestyles.setLayoutManager(gridLayoutManager);

        // On reaching the end of the grid it asks for the next page of the current mode, using the
        // search text when the search bar is showing.
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                if(rlSearch.getVisibility() == View.VISIBLE) {
                    loadMoreDataSearch(UserSingleton.getInstance().getUser().myToken, userModel._id, etSearchUser.getText().toString().trim(), getActivity(),isMyPost,activeLatLng);
                }
                else {
                    loadMoreData(UserSingleton.getInstance().getUser().myToken, userModel._id, getActivity(),isMyPost,activeLatLng);
                }
            }
        };

        rvLifestyles.addOnScrollListener(scrollListener);
        // The "what's new" view starts hidden, though its click handler still opens
        // CreatePostActivity with true.
        whatsNew.setVisibility(View.GONE);
        whatsNew.setOnClickListener(view -> {
            CreatePostActivity.startActivity(getActivity(), true);
        });

        initSwipeRefreshLayout();
        observableViewModel();
        if (rlSearch.getVisibility() == View.VISIBLE) {
            searchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, etSearchUser.getText().toString().trim(), getActivity(),isMyPost,activeLatLng);
        } else {

            if (DataHolder.lastKnownLng > 0) {
            }

            fetchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, getActivity(), isMyPost,activeLatLng);
        }
    }



    /**
     * Pull-to-refresh resets the scroll listener and reloads page 1 of the current mode; if a
     * request is already running, the reload call is ignored by its isLoading check.
     */
    private void initSwipeRefreshLayout() {
        srlLifestyle.setOnRefreshListener(() -> {
            scrollListener.resetState();
            if(rlSearch.getVisibility() == View.VISIBLE) {
                searchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, etSearchUser.getText().toString().trim(), getActivity(),isMyPost,activeLatLng);
            }
            else {
                fetchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, getActivity(),isMyPost,activeLatLng);
            }
        });
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed; a null
     * or empty list shows the empty message instead of the grid.
     */
    private void observableViewModel() {

        getLifestyles().observe(getViewLifecycleOwner(), lifeStyleItems -> {
            if (lifeStyleItems != null && !lifeStyleItems.isEmpty()) {
                hideEmptyDataView();
                setLifeStyleItems(lifeStyleItems);
            } else {
                showEmptyDataView();
            }
        });

        getError().observe(getViewLifecycleOwner(), integer -> {
            if (integer != null)
                showToast(getString(integer));
        });

        // A null value leaves the spinner unchanged.
        getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading != null)
                srlLifestyle.setRefreshing(isLoading);
        });
        isFooterProgressVisible().observe(getViewLifecycleOwner(), isProgressVisibile -> {
        });
    }

    private void setLifeStyleItems(List<LifeStyleItem> lifeStyleItems) {
        lifestyleAdapter.setData(lifeStyleItems);
    }

    /**
     * Also hides the grid so only the message is visible.
     */
    private void showEmptyDataView() {
        tvNoDataAvailable.setText("User have not posted yet.");
        tvNoDataAvailable.setVisibility(View.VISIBLE);
        rvLifestyles.setVisibility(View.GONE);
    }


    /**
     * Opens the signed-in user's own posts in MyPostActivity, the screen that holds this fragment.
     */
    public static void startActivity(Activity activity) {
        // Passes the signed-in user from UserSingleton under "TARGET_USER".
        Intent intent = new Intent(activity, MyPostActivity.class);
        intent.putExtra("TARGET_USER", UserSingleton.getInstance().getUser());
        if (activity instanceof BaseActivity) {
        }
        activity.startActivity(intent);
    }

    /**
     * Returns true only when fine location is already granted; otherwise it starts the permission
     * request and returns false, and the answer comes back through onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Loads page 1 and replaces the list. It is a no-op while another request is in flight, so,
     * for example, a refresh during a pending load-more is dropped.
     */
    public void fetchLifestyles(String token, Object user_id, Context context, Boolean isMyPost, LatLng activeLocation) {
        if (!isLoading) {
            isLoading = true;
            loading.setValue(true);

            // Start again from the first page
            pageNumber = 1;

            // Network work runs on the io scheduler and results are observed on the main thread,
            // where LiveData.setValue must be called.
            disposable.add(getLifeStyles(token, user_id,pageNumber,isMyPost,activeLocation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LifeStyleModel>() {
                        @Override
                        public void onSuccess(LifeStyleModel lifeStyleModel) {

                            lifestyles.setValue((lifeStyleModel.getData()));
                            // An empty or null first page marks the last page, so an account with
                            // no posts never triggers load-more.
                            isLastPage = lifeStyleModel.getData() == null || lifeStyleModel.getData().isEmpty();

                            isLoading = false;
                            loading.setValue(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure only the flags are cleared; the list already shown stays
                            // as it is.
                            isLoading = false;
                            loading.setValue(false);
                        }
                    }));
        }
    }

    public LiveData<Integer> getError() {
        return repoLoadError;
    }

    /**
     * Page size is fixed at 10. The myposts branch passes the "myposts/" path segment and no
     * coordinates; the other branch sends activeLocation's latitude and longitude.
     */
    public Single<LifeStyleModel> getLifeStyles(String token, Object user_id, int pageNumber, Boolean isMyPost, LatLng activeLocation) {
        if(isMyPost) {
            return lifestylesApiService.getMyLifestyles("myposts/",token, user_id, pageNumber, 10);
        }

        return lifestylesApiService.getLifestyles(token, user_id, pageNumber, 10, activeLocation.latitude, activeLocation.longitude);
    }

    /**
     * Also ten per page; isMyPost and activeLocation are not passed on to the service.
     */
    public Single<LifeStyleModel> getLifeStylesSearch(String token, Object user_id, Object search_key, int pageNumber,Boolean isMyPost, LatLng activeLocation) {
        return lifestylesApiService.getLifestylesSearch(token, user_id, search_key, pageNumber, 10);
    }

    public LiveData<List<LifeStyleItem>> getLifestyles() {
        return lifestyles;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public void getMutedList() {
        startActivity(new Intent(getActivity(), MutedUserListActivity.class));
    }

    public LiveData<Boolean> isFooterProgressVisible() {
        return footerProgressVisibility;
    }

    /**
     * Runs only when idle and not at the last page. For example, after a page 1 with items,
     * pageNumber goes from 1 to 2 for this request; an empty reply sets isLastPage and stops
     * further calls until a first-page load resets it.
     */
    public void loadMoreData(String token, String userId, Context context, Boolean isMypost, LatLng activeLatLong) {
        if (!isLoading && !isLastPage) {
            isLoading = true;
            footerProgressVisibility.setValue(false);
            disposable.add(getLifeStyles(token, userId, ++pageNumber,isMypost,activeLatLong)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LifeStyleModel>() {
                        @Override
                        public void onSuccess(LifeStyleModel lifeStyleModel) {
                            if (lifeStyleModel.getData() == null || lifeStyleModel.getData().isEmpty()) {
                                isLastPage = true;
                            } else {
                                // Appends to the list already held, for example 10 items plus 10
                                // gives 20, then sets that list again so the observer passes the
                                // full list to the adapter.
                                List<LifeStyleItem> data = lifestyles.getValue();
                                if (data != null)
                                    data.addAll(lifeStyleModel.getData());
                                else
                                    data = lifeStyleModel.getData();
                                lifestyles.setValue(data);
                                isLastPage = false;
                            }
                            isLoading = false;
                            footerProgressVisibility.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                            footerProgressVisibility.setValue(false);
                        }
                    }));
        } else {
            footerProgressVisibility.setValue(false);
        }
    }

    /**
     * Same paging rules as loadMoreData, but against the search endpoint with the current search
     * text.
     */
    public void loadMoreDataSearch(String token, String userId, Object search_key, Context context, Boolean ismypost, LatLng activeLatLog) {
        if (!isLoading && !isLastPage) {
            isLoading = true;
            footerProgressVisibility.setValue(false);
            disposable.add(getLifeStylesSearch(token, userId, search_key, ++pageNumber,ismypost,activeLatLog)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LifeStyleModel>() {
                        @Override
                        public void onSuccess(LifeStyleModel lifeStyleModel) {
                            if (lifeStyleModel.getData() == null || lifeStyleModel.getData().isEmpty()) {
                                isLastPage = true;
                            } else {
                                List<LifeStyleItem> data = lifestyles.getValue();
                                if (data != null)
                                    data.addAll(lifeStyleModel.getData());
                                else
                                    data = lifeStyleModel.getData();
                                lifestyles.setValue(data);
                                isLastPage = false;
                            }
                            isLoading = false;
                            footerProgressVisibility.setValue(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                            footerProgressVisibility.setValue(false);
                        }
                    }));
        } else {
            footerProgressVisibility.setValue(false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must run after onCreateView has bound the views and onCreate has built the service;
        // the text watcher is attached afterwards, so setting up does not start a search.
        init();
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showSearchBar(rlSearch ,getActivity());
            }
        });
        ivbtnCloseSearch.setOnClickListener(onIbtnCloseClickListener);
        etSearchUser.addTextChangedListener(searchUsersTextWatcher);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, userModel stays null and isMyPost keeps its false default.
        if(getArguments()!=null){
            userModel = getArguments().getParcelable("UserModel");
            isMyPost = getArguments().getBoolean("isMyPost",false);
        }
        // Created before any request can be added to it.
        disposable = new CompositeDisposable();
        lifestylesApiService =RetrofitClient.getNewKkRetrofitClientLifestyle(getContext()).create(LifestylesApiService.class);
    }

    @Override
    public void onDestroy() {
        // Unregisters both location listeners so no callback can start a load after the fragment
        // is destroyed.
        if (updatesLocationManager != null) {
            if (gpsLocationListener != null) {
                updatesLocationManager.removeUpdates(gpsLocationListener);
            }
            if (networkLocationListener != null) {
                updatesLocationManager.removeUpdates(networkLocationListener);
            }
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.post_activity_lifestyle, container, false);
        // Lets the fragment take part in the options menu.
        setHasOptionsMenu(true);
        // Binds the @BindView fields to the inflated layout; every later use of those views
        // depends on this call.
        ButterKnife.bind(this, view);
        // The hashtag row is hidden on this screen.
        hashTagView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    /**
     * Only the location request code is handled. A grant reads the location through getLocation; a
     * denial or a cancelled request (empty result arrays) loads at once with the stored
     * coordinates and marks the data as fetched.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission granted: read the device location.
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        getLocation();
                    }

                } else {

                    // Permission denied: load posts with the stored coordinates.
                    isDataFetched = true;
                    fetchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, getActivity(), isMyPost,activeLatLng);

                }
                return;
            }
        }
    }

    /**
     * Search twin of fetchLifestyles: same isLoading guard and page reset, but calls the search
     * endpoint and replaces the list with page 1 of the results.
     */
    public void searchLifestyles(String token, Object user_id, Object search_key, Context context,Boolean ismypost,LatLng activeLatLong) {
        if (!isLoading) {
            isLoading = true;
            loading.setValue(true);

            // Start again from the first page
            pageNumber = 1;

            disposable.add(getLifeStylesSearch(token, user_id, search_key, pageNumber,ismypost,activeLatLong)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<LifeStyleModel>() {
                        @Override
                        public void onSuccess(LifeStyleModel lifeStyleModel) {

                            lifestyles.setValue((lifeStyleModel.getData()));
                            // An empty result page marks the last page, so no search load-more
                            // follows.
                            isLastPage = lifeStyleModel.getData() == null || lifeStyleModel.getData().isEmpty();

                            isLoading = false;
                            loading.setValue(false);

                        }

                        @Override
                        public void onError(Throwable e) {
                            isLoading = false;
                            loading.setValue(false);
                        }
                    }));
        }
    }

    /**
     * Closing the search hides the bar, clears the text and restores the adapter's earlier data;
     * clearing the text also fires the text watcher, which runs its empty-text branch 500 ms
     * later.
     */
    private View.OnClickListener onIbtnCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Utils.hideSearchBar(rlSearch, getActivity());
            etSearchUser.getText().clear();
            hideSoftKeyboard();
            lifestyleAdapter.setLifestylesOldData();
            hideEmptyDataView();

        }
    };

    private TextWatcher searchUsersTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {
            // Search only after the user has stopped typing for timeDelayed ms
            handlerForSearchTyping.removeCallbacksAndMessages(null);
            // For example, typing "abc" quickly posts and cancels three runnables, and only one
            // search for "abc" runs 500 ms after the last key.
            handlerForSearchTyping.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With empty text it restores the adapter's earlier data if the adapter holds
                    // items, and otherwise calls onResume.
                    if (UserPostFragment.this.etSearchUser.getText().toString().length() == 0) {
                        if (UserPostFragment.this.lifestyleAdapter.getItemCount() > 0) {
                            UserPostFragment.this.lifestyleAdapter.setLifestylesOldData();
                        }
                        else {
                            UserPostFragment.this.onResume();
                        }
                    }
                    else{
                        // The adapter is told to keep its current data before the search result
                        // replaces the list; this search uses userModel's token rather than the
                        // singleton's, and the text is read from the live Editable when the
                        // runnable runs.
                        UserPostFragment.this.lifestyleAdapter.setLifestylesOld();
                        UserPostFragment.this.searchLifestyles(userModel.myToken, userModel._id, editable.toString(), getActivity(),isMyPost,activeLatLng);
                        UserPostFragment.this.hideSoftKeyboard();
                    }
                }
            }, UserPostFragment.this.timeDelayed);
        }
    };

    /**
     * Debounce delay in milliseconds, read each time a runnable is posted.
     */
    int timeDelayed = 500;

    /**
     * Ok opens the system location settings without loading posts; Cancel closes the dialog and
     * loads with the current activeLatLng.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        // Setting Dialog Title
        alertDialog.setTitle("GPS settings");

        // Setting Dialog Message
        alertDialog.setMessage("GPS is not enabled. Please enable location to get posts near you.");

        // On pressing Ok button, open the location settings
        alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        // on pressing cancel button
        alertDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                fetchLifestyles(UserSingleton.getInstance().getUser().myToken, userModel._id, getActivity(), isMyPost,activeLatLng);
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

}
