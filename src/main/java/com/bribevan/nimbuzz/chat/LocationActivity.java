/*
 * Shows a place on a map, or lets the user pick one and sends it back as a result. The two static
 * starters choose the mode: the show starter passes coordinates and the "showOnly" flag, while the
 * pick starter passes nothing and waits for a result. onCreate reads the mode and the starting
 * point into chosen, then adds a map fragment whose onMapReady centres on that point. In pick
 * mode, moving the map keeps chosen equal to the map centre. OK runs answer, which takes a
 * snapshot of chosen, looks up its address on a worker thread and returns to the UI thread to set
 * the result.
 */
package com.bribevan.nimbuzz.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityLocationBinding;
import com.bribevan.nimbuzz.utilskuraakani.DataHolder;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

/**
 * The location of a chat message on a map; or, opened to pick one, a map whose centre is the
 * place sent (answered with its address, its coordinates and, as LATLNG, the place itself).
 */
public class LocationActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * These keys carry the coordinates both ways: they are input in show mode and part of the
     * result in pick mode.
     */
    public static final String EXTRA_ADDRESS = "ADDRESS";
    public static final String EXTRA_LAT = "LAT";
    public static final String EXTRA_LNG = "LNG";

    private ActivityLocationBinding binding;
    /**
     * This is true only when the activity was started with startShowLocationActivity, which puts
     * the literal "showOnly" extra.
     */
    private boolean showOnly;
    /**
     * Holds the starting point. In pick mode the camera idle listener overwrites it each time the
     * map stops moving.
     */
    private LatLng chosen;

    /**
     * No result comes back from this mode; the OK and cancel row is hidden.
     */
    public static void startShowLocationActivity(Context context, double lat, double lng) {
        context.startActivity(new Intent(context, LocationActivity.class)
                .putExtra("showOnly", true).putExtra(EXTRA_LAT, lat).putExtra(EXTRA_LNG, lng));
    }

    /**
     * The caller gets the answer in its onActivityResult under requestCode. A cancel finishes the
     * activity without setting a result.
     */
    public static void startSelectLocationActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, LocationActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showOnly = getIntent().getBooleanExtra("showOnly", false);
        // In show mode a missing extra falls back to 0, so coordinates that are both absent give
        // (0, 0). In pick mode the map starts at DataHolder.lastKnownLat and
        // DataHolder.lastKnownLng.
        chosen = showOnly
                ? new LatLng(getIntent().getDoubleExtra(EXTRA_LAT, 0), getIntent().getDoubleExtra(EXTRA_LNG, 0))
                : new LatLng(DataHolder.lastKnownLat, DataHolder.lastKnownLng);
        // Hiding the buttons in show mode means answer can't be reached there.
        binding.buttonsAll.setVisibility(showOnly ? View.GONE : View.VISIBLE);
        binding.progressBarLoading.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(v -> finish());
        binding.okButton.setOnClickListener(v -> answer());
        SupportMapFragment map = SupportMapFragment.newInstance();
        // The fragment goes into the frameForMap container, and onMapReady arrives later through
        // getMapAsync.
        getSupportFragmentManager().beginTransaction().replace(binding.frameForMap.getId(), map).commit();
        map.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Zoom 15 is applied to whichever point chosen holds at this moment.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(chosen, 15f));
        if (showOnly) {
            map.addMarker(new MarkerOptions().position(chosen));
        } else {
            // If the user never moves the map, chosen keeps its starting value and OK answers with
            // that point.
            map.setOnCameraIdleListener(() -> chosen = map.getCameraPosition().target);
        }
    }

    /**
     * The address is looked up off the main thread; without one the coordinates stand for it.
     */
    private void answer() {
        binding.progressBarLoading.setVisibility(View.VISIBLE);
        // The snapshot keeps a camera move made during the lookup from changing the answer.
        final LatLng place = chosen;
        // Geocoder lookups block, so each tap runs the lookup on a new single-thread executor.
        Executors.newSingleThreadExecutor().execute(() -> {
            // This is the fallback text. For example, lat 12.345678 and lng 98.7654321 give
            // "12.34568, 98.76543". Locale.US keeps the decimal point a dot whatever the device
            // language.
            String address = String.format(Locale.US, "%.5f, %.5f", place.latitude, place.longitude);
            try {
                // At most one result is asked for. Any exception, such as a missing geocoder
                // service or an I/O error, is swallowed and leaves the coordinate text in place.
                List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocation(place.latitude, place.longitude, 1);
                if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                    address = found.get(0).getAddressLine(0);
                }
            } catch (Exception ignored) {
            }
            final String text = address;
            // setResult and finish are posted back to the UI thread.
            runOnUiThread(() -> {
                // LATLNG holds the LatLng parcelable, while LAT and LNG repeat its two doubles
                // separately.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ADDRESS, text).putExtra("LATLNG", place)
                        .putExtra(EXTRA_LAT, place.latitude).putExtra(EXTRA_LNG, place.longitude));
                finish();
            });
        });
    }
}
