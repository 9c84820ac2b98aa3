package com.bribevan.nimbuzz.lifestyle;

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
 * A map to choose a place (the map's centre when OK is pressed), answered with request code 7 and
 * the extras LATLNG and ADDRESS; or, opened with a place, a map showing it.
 */
public class LocationActivity extends BaseActivity implements OnMapReadyCallback {

    private static final int REQUEST_CODE = 7;

    private ActivityLocationBinding binding;
    private boolean showOnly;
    private LatLng chosen;

    public static void startLocationActivity(Context context) {
        ((Activity) context).startActivityForResult(new Intent(context, LocationActivity.class), REQUEST_CODE);
    }

    public static void startShowLocationActivity(Context context, double lat, double lng) {
        context.startActivity(new Intent(context, LocationActivity.class)
                .putExtra("showOnly", true).putExtra("lat", lat).putExtra("lng", lng));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showOnly = getIntent().getBooleanExtra("showOnly", false);
        chosen = showOnly
                ? new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lng", 0))
                : new LatLng(DataHolder.lastKnownLat, DataHolder.lastKnownLng);
        binding.buttonsAll.setVisibility(showOnly ? View.GONE : View.VISIBLE);
        binding.progressBarLoading.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(v -> finish());
        binding.okButton.setOnClickListener(v -> answer());
        SupportMapFragment map = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(binding.frameForMap.getId(), map).commit();
        map.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(chosen, 15f));
        if (showOnly) {
            map.addMarker(new MarkerOptions().position(chosen));
        } else {
            map.setOnCameraIdleListener(() -> chosen = map.getCameraPosition().target);
        }
    }

    /** Looks the chosen place's address up off the main thread, then answers the caller. */
    private void answer() {
        binding.progressBarLoading.setVisibility(View.VISIBLE);
        final LatLng place = chosen;
        Executors.newSingleThreadExecutor().execute(() -> {
            String address = String.format(Locale.US, "%.5f, %.5f", place.latitude, place.longitude);
            try {
                List<Address> found = new Geocoder(this, Locale.getDefault()).getFromLocation(place.latitude, place.longitude, 1);
                if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                    address = found.get(0).getAddressLine(0);
                }
            } catch (Exception ignored) {
            }
            final String text = address;
            runOnUiThread(() -> {
                setResult(RESULT_OK, new Intent().putExtra("LATLNG", place).putExtra("ADDRESS", text));
                finish();
            });
        });
    }
}
