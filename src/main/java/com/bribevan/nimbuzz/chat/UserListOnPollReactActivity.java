/*
 * Shows the users who reacted to one poll option in a paged list with swipe-to-refresh and endless
 * scrolling. onCreate reads the message and option ids from the intent, then initViews wires the
 * list and starts the first load. getLocation decides when getNearByList runs and with which
 * coordinate, falling back to 0,0 when no fix or provider is available. getNearByList shares the
 * page, isGettingData and authorList fields with the scroll, refresh and location callbacks, and
 * these fields decide whether a response replaces the list or is appended to it.
 */
package com.bribevan.nimbuzz.chat;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.adapters.LikedUsersListAdapter;
import com.bribevan.nimbuzz.lifestyle.model.Author;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.models.pollreactlist.PollReactUserListResponse;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.views.EndlessRecyclerViewScrollListener;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserListOnPollReactActivity extends ParentActivity {

	/**
	 * Request code passed to requestPermissions in checkLocationPermission and matched again in
	 * onRequestPermissionsResult.
	 */
	public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
	// The minimum distance to change Updates in meters
	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
	// The minimum time between updates in milliseconds
	private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;

	/**
	 * Coordinate of the most recent load; loadMoreItems reuses it, so later pages go out with the
	 * same value as the first.
	 */
	LatLng activeLatLng;

	RecyclerView recyclerView;
	LinearLayoutManager mLayoutManager;
	LikedUsersListAdapter mutualFriendAdapter;
	List<Author> authorList;
	UserModel userModel;
	/**
	 * Set to true just before each request and back to false in both Retrofit callbacks; the
	 * scroll callback, loadMoreItems, the location listeners and one branch of getLocation skip
	 * loading while it is true.
	 */
	Boolean isGettingData = false;
	/**
	 * Reset to 1 for fresh loads and refreshes, and raised by one in loadMoreItems; page 1 makes
	 * the response replace the list instead of appending to it.
	 */
	int page = 1;

	String messageId = "";
	String optionId = "";

	private APIService mAPIService = ApiUtils.getAPIService();
	private SwipeRefreshLayout swipeLayout;
	private EndlessRecyclerViewScrollListener scrollListener;
	/**
	 * Listeners registered by getLocation, kept so removeLocationListeners can unregister them
	 * before registering new ones and again in onDestroy.
	 */
	private final List<LocationListener> locationListeners = new ArrayList<>();


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nearby_layout);
		authorList = new ArrayList<>();
		userModel = UserSingleton.getInstance().getUser();

		Intent intent = getIntent();
		if (intent != null) {
			// Both extras become path segments of the request URL built in getNearByList.
			messageId = intent.getStringExtra("id");
			optionId = intent.getStringExtra("optionId");
		}
		initViews();

	}

	public void initViews() {
		super.initViews(findViewById(R.id.main));
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
		}

		recyclerView = findViewById(R.id.recycler_view);
		swipeLayout = findViewById(R.id.swipe_container);
		mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerView.setLayoutManager(mLayoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setHasFixedSize(true);

		scrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
			@Override
			public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
				if(!isGettingData)
					loadMoreItems();
			}
		};
		recyclerView.addOnScrollListener(scrollListener);

		mutualFriendAdapter = new LikedUsersListAdapter(authorList);
		recyclerView.setAdapter(mutualFriendAdapter);



		swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Acts only while the layout reports a refresh; page 1 makes the response clear
				// the list and reset the scroll state.
				if (swipeLayout.isRefreshing()) {
					if (isNetworkAvailable()) {
						page = 1;
						swipeLayout.setRefreshing(true);
						getLocation();
					} else {
						showToast(getString(R.string.no_internet_connection));
					}
				}
			}
		});


		// mReloadEventView comes from ParentActivity; tapping it retries through the same location
		// path used by refresh.
		mReloadEventView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getLocation();

			}
		});
		authorList.clear();

		// Without fine-location permission, checkLocationPermission has already shown the system
		// request, so the list loads at 0,0 in the meantime; a later grant reaches getLocation
		// through onRequestPermissionsResult.
		if (isNetworkAvailable() && !isGettingData) {
			showLoading();
			if (checkLocationPermission()) {
				getLocation();
			}
			else {
				activeLatLng = new LatLng(0, 0);
				page = 1;
				getNearByList(page, activeLatLng);
			}
		}
		else {
			showErrorLoading(getString(R.string.no_internet_connection));
		}
	}

	/**
	 * Loads page 1 (or the current page) with the last known fix, or with 0,0 when none exists. It
	 * then registers one-shot listeners that reload only if the list is still empty. If no
	 * provider is enabled, it loads with 0,0.
	 */
	private void getLocation() {
		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		String bestProvider = locationManager.getBestProvider(criteria, true);
		// A null provider means nothing is usable, so the list loads with the 0,0 placeholder.
		if (bestProvider == null) {
			activeLatLng = new LatLng(0, 0);
			page = 1;
			getNearByList(page, activeLatLng);
			return;
		}
		Location location;

		// Either fine or coarse permission is enough here; with neither granted the method returns
		// without loading anything.
		if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
			location = locationManager.getLastKnownLocation(bestProvider);
			boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			Log.d("providers", "gps" + isGPSEnabled + "net" + isNetworkEnabled);

			if (!isGPSEnabled && !isNetworkEnabled) {
				activeLatLng = new LatLng(0, 0);
				page = 1;
				getNearByList(page, activeLatLng);
			} else {
				if (location != null) {
					activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
					// With a real fix the current page is kept, and the load is skipped if a
					// request is already running.
					if (!isGettingData) {
						getNearByList(page, activeLatLng);
					}
				} else {
					activeLatLng = new LatLng(0, 0);
					page = 1;
					getNearByList(page, activeLatLng);
				}


				//get location coordinates by updating listener
				LocationListener locationListener = new LocationListener() {
					public void onLocationChanged(Location location) {
						// Called when a new location is found.
						LatLng tempLatLng = new LatLng(location.getLatitude(), location.getLongitude());
						activeLatLng = tempLatLng;
						if (!isGettingData && authorList.size() == 0) {
							page = 1;
							getNearByList(page, tempLatLng);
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


				// Dropping earlier listeners first stops repeated getLocation calls from refresh
				// or reload from stacking registrations.
				removeLocationListeners();
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);
				locationListeners.add(locationListener);
				LocationListener networkListener = new LocationListener() {
					@Override
					public void onLocationChanged(Location location) {
						LatLng tempLatLng = new LatLng(location.getLatitude(), location.getLongitude());
						if (activeLatLng == null) {
							activeLatLng = tempLatLng;
							if (!isGettingData) {
								page = 1;
								getNearByList(page, tempLatLng);
							}
						}
						locationManager.removeUpdates(this);

					}

					@Override
					public void onStatusChanged(String provider, int status, Bundle extras) {

					}

					@Override
					public void onProviderEnabled(String provider) {

					}

					@Override
					public void onProviderDisabled(String provider) {

					}
				};
				// Network updates are requested at intervals of at least 400 ms and 1000 m.
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 400, 1000f, networkListener);
				locationListeners.add(networkListener);

			}
		}
	}

	private void loadMoreItems() {
		// Fetches the next page with the last coordinate; for example, after page 2 has loaded,
		// the next call requests page 3.
		if (isNetworkAvailable() && !isGettingData) {
			page = page + 1;
			getNearByList(page, activeLatLng);
		}
	}

	/**
	 * Checks fine location only; when it is missing, this starts the permission request and
	 * returns false, and the answer arrives asynchronously in onRequestPermissionsResult.
	 */
	public boolean checkLocationPermission() {
		int hasPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
		if (hasPermission != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this,
					new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
					MY_PERMISSIONS_REQUEST_LOCATION);

			return false;
		} else {
			return true;
		}
	}

	public void getNearByList(int page, final LatLng tempLatLng) {

		// For example, messageId m1, optionId o2 and page 3 give
		// api/v2/chatPoll/m1/o2/lists?page=3.
		String fetchURL = "api/v2/chatPoll/" + messageId + "/" + optionId + "/lists" + "?page=" + page;
		// The full-screen loading state is shown only for a first page that swipe-to-refresh did
		// not start, since the refresh has its own spinner.
		if (!swipeLayout.isRefreshing() && page == 1) {
			showLoading();
		}
		isGettingData = true;
		Log.v("kuraakaniavi", fetchURL);
		final int finalPage = page;
		HashMap<String, String> headers = new HashMap<>();
		// Every request carries the API key from resources and the current user's access token.
		headers.put("apikey", getString(R.string.api_key));
		headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
		mAPIService.getPollReactUserList(headers, fetchURL).enqueue(new Callback<PollReactUserListResponse>() {
			@Override
			public void onResponse(Call<PollReactUserListResponse> call, Response<PollReactUserListResponse> response) {
				isGettingData = false;
				Log.v("kuraakaniavi", response.code() + "");
				if (response.isSuccessful()) {
					// A refresh or a first page replaces the list, and the scroll helper is reset
					// so its endless-scroll counting starts again.
					if (swipeLayout.isRefreshing() || finalPage == 1) {
						authorList.clear();
						swipeLayout.setRefreshing(false);
						scrollListener.resetState();
					}

					// A non-empty page is appended and shown; an empty or missing page 1 shows the
					// no-reactions message, while an empty later page leaves the list unchanged.
					if (response.body().getData() != null && response.body().getData().getUsers().size() > 0) {
						authorList.addAll(response.body().getData().getUsers());
						initData();
					} else if (finalPage == 1) {
						showErrorLoading("No user reacted on this poll.");
					}
				} else {
					// An unsuccessful HTTP status stops the refresh spinner and shows the generic
					// error view.
					if (swipeLayout.isRefreshing()) {
						swipeLayout.setRefreshing(false);
					}
					showErrorLoading(getString(R.string.something_wrong));
				}
			}

			@Override
			public void onFailure(Call<PollReactUserListResponse> call, Throwable t) {
				isGettingData = false;
				Log.v("kuraakaniavi", "" + t.getMessage());
				if (swipeLayout.isRefreshing()) {
					swipeLayout.setRefreshing(false);
				}
				showErrorLoading(getString(R.string.something_wrong));
			}
		});

	}

	public void initData() {
		// Refreshes the whole adapter rather than the inserted range, then switches from the
		// loading or error view to the list.
		if (authorList.size() > 0) {
			mutualFriendAdapter.notifyDataSetChanged();
			showDataView();
		} else {
			showErrorLoading("No User reacted on this poll");
		}


	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_LOCATION: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0
						&& grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					if (ContextCompat.checkSelfPermission(this,
							android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
						getLocation();
				} else {
					finish();

				}
			}
		}
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	@Override
	protected void onDestroy() {
		// Location callbacks are unregistered before teardown so they cannot reload into a
		// destroyed activity.
		removeLocationListeners();
		super.onDestroy();
	}

	private void removeLocationListeners() {
		LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		for (LocationListener listener : locationListeners) {
			locationManager.removeUpdates(listener);
		}
		locationListeners.clear();
	}


	public void showSettingsAlert() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

		// Setting Dialog Title
		alertDialog.setTitle("GPS settings");

		// Setting Dialog Message
		alertDialog.setMessage("GPS is not enabled. Please enable location to get near by list.");

		// On pressing Ok button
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
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

}
