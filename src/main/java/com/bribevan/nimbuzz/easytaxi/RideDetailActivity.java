/*
 * Shows one past ride, passed in as JSON in the "data" extra. onCreate parses it into rideDetail
 * and calls setData, which fills the texts and taxi image, then waits for the first layout pass.
 * Only then is the direction image view's real size known, so setMap can request a map image of
 * exactly that size.
 */
package com.bribevan.nimbuzz.easytaxi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.RideDetailLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.easytaxi.model.pastride.Datum;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceEasyTaxi;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

public class RideDetailActivity extends ParentActivity {
    RideDetailLayoutBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    String accessToken = "";
    public APIServiceEasyTaxi mAPIServiceEasyTaxi = ApiUtils.getAPIServiceEasyTaxi();

    /**
     * Parsed in onCreate before setData; setMap reads it later from the layout callback.
     */
    Datum rideDetail ;
    public void setData(Datum datum) {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        binding.pickUpText.setText(datum.getPickText());
        binding.dropLocation.setText(datum.getDropLocation());
        binding.arrivesIn.setText(datum.getHighlightedSmallText());
        binding.cost.setText(datum.getValueText());
        // The taxi icon shows while Glide loads the ride's circular image.
        Glide.with(this).load(datum.getCircularImage()).apply(RequestOptions.placeholderOf(R.drawable.taxi_icon)).into(binding.taxiImage);
        ViewTreeObserver vto = binding.directionImageView.getViewTreeObserver();
        // Before the first layout pass the view's measured size is zero, so the map request waits
        // for this callback.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A global layout listener fires on every layout change; removing it first makes
                // setMap run once.
                binding.directionImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int finalHeight = binding.directionImageView.getMeasuredHeight();
                int finalWidth = binding.directionImageView.getMeasuredWidth();
                setMap(finalWidth, finalHeight);
            }
        });

    }

    public void setData(Product product) {

    }

    /**
     * The "data" extra must be a JSON object Gson can map onto Datum.
     */
    public static void startActivity(Activity activity,String data,String access) {
        Intent intent = new Intent(activity, RideDetailActivity.class);
        intent.putExtra("data",data);
        intent.putExtra("access",access);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ((RideDetailLayoutBinding)(DataBindingUtil.setContentView(this, R.layout.ride_detail_layout)));
        mBasicProgressDialog = new BasicProgressDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("data");
            accessToken = intent.getStringExtra("access");
            Gson gson = new Gson();
            // Malformed JSON makes Gson throw, which is caught here, leaving the screen unfilled.
            // A missing extra makes fromJson return null, so setData throws and that is caught as
            // well.
            try {
                rideDetail = gson.fromJson(data, Datum.class);
                setData(rideDetail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void setMap(int finalWidth, int finalHeight) {
        // Appends the measured size to the map URL, so getMapImage must already carry a query
        // string. For example, 1080 by 600 pixels adds "&size=1080x600".
        String url = rideDetail.getMapImage()+"&size="+finalWidth+"x"+finalHeight;
        url.replace(":", "://");
        UtilsImage.setImage(url,
                binding.directionImageView, false, binding.mapImageProgress);
    }
}
