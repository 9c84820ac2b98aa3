/*
 * Shows one booking and keeps it current by polling the taxi server with the bearer token it was
 * started with. onCreate loads the booking detail once, adds a map fragment whose map arrives
 * later through onMapReady, and schedules the track runnable on a main-thread handler. Each track
 * run asks for the driver's position and for the booking status at the same time. Only the status
 * callbacks post the next run, so one chain of polls is alive at a time. A completed status hands
 * the booking id and token to the receipt screen, a cancelled one closes this screen, and
 * onDestroy drops any run still waiting.
 */
package com.bribevan.nimbuzz.easytaxi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.ActiveRideDetailLayoutBinding;
import com.bribevan.nimbuzz.easytaxi.model.bookingdetail.BookingDetailResponse;
import com.bribevan.nimbuzz.easytaxi.model.bookingdetail.Data;
import com.bribevan.nimbuzz.easytaxi.model.checkstatus.CheckStatusResponse;
import com.bribevan.nimbuzz.easytaxi.model.tracking.MovableMarkerType;
import com.bribevan.nimbuzz.easytaxi.model.tracking.TrackingResponse;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceEasyTaxi;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A booked ride in progress: the driver, the vehicle and the trip status, with the driver's place
 * on the map, refreshed until the ride ends. A completed ride opens its receipt.
 */
public class ActiveRideDetailActivity extends ParentActivity implements OnMapReadyCallback {
    /** Booking statuses as the taxi server sends them. */
    static final String STATUS_SEARCHING = "1001";
    /**
     * These members are package-private so ConfirmRideActivity can compare against
     * STATUS_SEARCHING and call isCancelled. In this class a completed status is the one case that
     * opens the receipt screen.
     */
    static final String STATUS_COMPLETED = "1005";
    /** How often the driver's place and the status are asked. */
    static final long TRACK_POLL_MS = 5000;

    ActiveRideDetailLayoutBinding binding;
    /**
     * Replaced in onCreate by the "access" extra. headers() sends it with every call, and it is
     * also passed on to the receipt screen.
     */
    String accessToken = "";
    String bookingId = "";
    /**
     * Stays empty until a booking detail with a driver arrives, so the call and SMS buttons
     * pressed earlier open their apps with no number filled in.
     */
    String driverPhone = "";
    /**
     * Null until onMapReady runs. The tracking callback skips the marker while it is null, so
     * positions that arrive earlier are not drawn.
     */
    GoogleMap googleMap;
    /**
     * The one driver marker on the map; each tracking answer removes it and adds a new one, so old
     * positions do not pile up.
     */
    Marker driverMarker;
    /**
     * Bound to the main looper, so each track run starts on the UI thread, where it may touch the
     * views and the map.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    public APIServiceEasyTaxi mAPIServiceEasyTaxi = ApiUtils.getAPIServiceEasyTaxi();

    /** Cancelled by the user (1006), the driver (1007), the office (1008) or for want of a driver (1016). */
    static boolean isCancelled(String status) {
        // A null status, as checkStatus passes after an unsuccessful answer, matches none of the
        // codes and gives false, because equals is called on the literals.
        return "1006".equals(status) || "1007".equals(status) || "1008".equals(status) || "1016".equals(status);
    }

    /**
     * onCreate reads both extras back under the same keys. A missing extra becomes null there, and
     * string concatenation then sends the header as "Bearer null".
     */
    public static void startActivity(Activity activity, String bookingId, String access) {
        Intent intent = new Intent(activity, ActiveRideDetailActivity.class);
        intent.putExtra("bookingId", bookingId);
        intent.putExtra("access", access);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.active_ride_detail_layout);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The booking id is sent unchanged with every detail, tracking and status call.
        bookingId = getIntent().getStringExtra("bookingId");
        accessToken = getIntent().getStringExtra("access");
        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverPhone)));
            }
        });
        binding.btnSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "smsto:" scheme opens a messaging app with the driver's number as the
                // recipient.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + driverPhone)));
            }
        });
        // The map fragment is added in code into frameForMap. getMapAsync delivers the map later
        // to onMapReady, possibly after the first tracking answer has already arrived.
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().add(binding.frameForMap.getId(), mapFragment, "TAG").commit();
        mapFragment.getMapAsync(this);
        // The detail request and the first poll run independently: the detail fills the fixed
        // fields once, and the polls keep rideStatus current.
        getBookingDetail();
        // The first poll runs 5000 ms after onCreate. Later runs are posted by checkStatus 5000 ms
        // after each status answer, so the real period is 5 s plus the round trip.
        handler.postDelayed(track, TRACK_POLL_MS);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Hides the map's progress view once the map object exists.
        binding.mapImageProgress.setVisibility(View.GONE);
        this.googleMap = googleMap;
    }

    HashMap<String, String> headers() {
        HashMap<String, String> keys = new HashMap<>();
        // A new map is built on each call, putting the token from the intent after "Bearer ".
        keys.put("Authorization", "Bearer " + accessToken);
        return keys;
    }

    public void getBookingDetail() {
        mAPIServiceEasyTaxi.bookingDetail("easy-test/public/api/v2/agent/booking/detail", headers(), bookingId)
                .enqueue(new Callback<BookingDetailResponse>() {
                    @Override
                    public void onResponse(Call<BookingDetailResponse> call, Response<BookingDetailResponse> response) {
                        // A non-2xx answer, or a body without data, closes the screen, because the
                        // ride's locations and status cannot be shown without it.
                        if (!response.isSuccessful() || response.body().getData() == null) {
                            showToast(getString(R.string.something_wrong));
                            finish();
                            return;
                        }
                        Data data = response.body().getData();
                        binding.pickUpText.setText(data.getLocation().getLocationHeadline());
                        binding.dropLocation.setText(data.getLocation().getLocationText());
                        binding.rideStatus.setText(data.getLocation().getTripStatusText());
                        // A ride still looking for a driver has no driver or vehicle yet.
                        if (data.getDriver() != null) {
                            binding.name.setText(data.getDriver().getFullName());
                            // Vehicle details are read only inside the same driver check.
                            binding.taxiType.setText(data.getVehicleDetails().getService());
                            binding.driverTaxiNO.setText(data.getVehicleDetails().getVehicleNumber());
                            driverPhone = data.getDriver().getPhoneNumber();
                            // Shows taxi_icon until the driver's profile image has loaded.
                            Glide.with(ActiveRideDetailActivity.this).load(data.getDriver().getProfileImage())
                                    .apply(RequestOptions.placeholderOf(R.drawable.taxi_icon)).into(binding.taxiImage);
                        }
                    }

                    @Override
                    public void onFailure(Call<BookingDetailResponse> call, Throwable t) {
                        // A network failure on the detail closes the screen just as a bad answer
                        // does.
                        showToast(getString(R.string.something_wrong));
                        finish();
                    }
                });
    }

    /** Moves the driver on the map and reads the status; stops when the ride has ended. */
    final Runnable track = new Runnable() {
        @Override
        public void run() {
            mAPIServiceEasyTaxi.refreshTrack("easy-test/public/api/v2/agent/booking/tracking", headers(), bookingId)
                    .enqueue(new Callback<TrackingResponse>() {
                        @Override
                        public void onResponse(Call<TrackingResponse> call, Response<TrackingResponse> response) {
                            // Late answers after finishing, unsuccessful answers and answers
                            // without data are ignored, so the last status and position stay on
                            // screen.
                            if (isFinishing() || !response.isSuccessful() || response.body().getData() == null) return;
                            binding.rideStatus.setText(response.body().getData().getLocation().getTripStatusText());
                            MovableMarkerType driver = response.body().getData().getMovableMarkerType();
                            if (googleMap != null && driver != null) {
                                // Position and bearing arrive as strings and are parsed here; for
                                // example "27.7" and "85.3" become LatLng(27.7, 85.3).
                                LatLng latLng = new LatLng(Double.parseDouble(driver.getDriverMarkerLat()), Double.parseDouble(driver.getDriverMarkerLong()));
                                if (driverMarker != null) driverMarker.remove();
                                driverMarker = googleMap.addMarker(new MarkerOptions().position(latLng)
                                        .rotation(Float.parseFloat(driver.getDriverMarkerBearing())));
                                // Centres the camera on the new position at zoom 16, with
                                // animation, on every answer.
                                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
                            }
                        }

                        // A failed position request is ignored; the status call started right
                        // after it still keeps the chain going.
                        @Override
                        public void onFailure(Call<TrackingResponse> call, Throwable t) {
                        }
                    });
            // Enqueued right after the tracking call, so both requests run together and only the
            // status answer decides whether to poll again.
            checkStatus();
        }
    };

    void checkStatus() {
        mAPIServiceEasyTaxi.checkStauts("easy-test/public/api/v2/agent/booking/status", headers(), bookingId)
                .enqueue(new Callback<CheckStatusResponse>() {
                    @Override
                    public void onResponse(Call<CheckStatusResponse> call, Response<CheckStatusResponse> response) {
                        // Posts nothing once the screen is finishing, so a late answer cannot
                        // restart the chain.
                        if (isFinishing()) return;
                        // An unsuccessful answer gives null, which is neither completed nor
                        // cancelled, so polling continues.
                        String status = response.isSuccessful() ? response.body().getData().getBookingStatus() : null;
                        if (STATUS_COMPLETED.equals(status)) {
                            // The receipt screen gets the same booking id and token; finishing
                            // keeps this screen out of the back stack.
                            RideCompletedActivity.startActivity(ActiveRideDetailActivity.this, bookingId, accessToken);
                            finish();
                        } else if (isCancelled(status)) {
                            showToast("The ride was cancelled.");
                            finish();
                        } else {
                            handler.postDelayed(track, TRACK_POLL_MS);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckStatusResponse> call, Throwable t) {
                        // A network failure retries on the same 5000 ms schedule unless the screen
                        // is closing.
                        if (!isFinishing()) handler.postDelayed(track, TRACK_POLL_MS);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes a track run still waiting in the handler so it does not fire after the screen is
        // gone.
        handler.removeCallbacks(track);
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }
}
