/*
 * Lists the user's past taxi rides and offers a button that opens EasyTaxiMapActivity to book a
 * new one. The layout is built in code rather than inflated. onCreate signs in to the taxi server
 * with the user's number, name and ANDROID_ID. A successful sign-in stores the token and loads the
 * history into the list the adapter shares; a failed sign-in closes the screen. Returning to the
 * screen reloads the history once a token exists.
 */
package com.bribevan.nimbuzz.easytaxi;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.easytaxi.adapter.RideAdapter;
import com.bribevan.nimbuzz.easytaxi.model.LoginResponseEasyTaxi;
import com.bribevan.nimbuzz.easytaxi.model.pastride.Datum;
import com.bribevan.nimbuzz.easytaxi.model.pastride.PastRideResponse;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceEasyTaxi;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's taxi rides (Profile "My ride"), each opening its detail, and the way to book a new one
 * on the map. Signs in to the taxi server with the user's number, as the map screen does.
 */
public class MyRideActivity extends BaseActivity {
    BasicProgressDialog mBasicProgressDialog;
    RecyclerView rideList;
    TextView emptyText;
    /**
     * RideAdapter gets this same list object, so it is cleared and refilled in place; as a final
     * field it cannot be replaced.
     */
    final List<Datum> rides = new ArrayList<>();
    /**
     * Empty until signIn succeeds; onRestart uses the empty value to tell that sign-in has not
     * finished.
     */
    String accessToken = "";
    public APIServiceEasyTaxi mAPIServiceEasyTaxi = ApiUtils.getAPIServiceEasyTaxi();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Assigns the toolbar field inherited from BaseActivity, which becomes the action bar
        // further down.
        toolbar = new Toolbar(this);
        toolbar.setTitle("My Rides");
        root.addView(toolbar);
        Button bookRide = new Button(this);
        bookRide.setText("Book a Ride");
        bookRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the map screen, where a new ride is booked.
                startActivity(new Intent(MyRideActivity.this, EasyTaxiMapActivity.class));
            }
        });
        root.addView(bookRide);
        emptyText = new TextView(this);
        // The padding is 40 pixels on each side, not density-independent units.
        emptyText.setPadding(40, 40, 40, 40);
        // Hidden until a history answer arrives that holds no rides.
        emptyText.setVisibility(View.GONE);
        root.addView(emptyText);
        rideList = new RecyclerView(this);
        rideList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the user's _id and the shared rides list; later changes reach it
        // through notifyDataSetChanged.
        rideList.setAdapter(new RideAdapter(this, UserSingleton.getInstance().getUser()._id, rides, getApplication()));
        // A height of 0 with weight 1 lets the list take all the height left after the toolbar,
        // the button and the empty text.
        root.addView(rideList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // Set after setContentView so the toolbar is already in the view tree when it becomes the
        // action bar.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        mBasicProgressDialog = new BasicProgressDialog(this);
        // The history can only be loaded after this sign-in has returned a token.
        signIn();
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when the stopped screen is shown again, not on first start, so the
        // first load stays with signIn.
        super.onRestart();
        // Back from a ride: show it in the list too.
        if (accessToken.length() > 0) getPastRides();
    }

    /** The same sign-in as the map screen's: the user's number without +977, the device and the name. */
    void signIn() {
        // The progress dialog stays up until either sign-in callback dismisses it.
        mBasicProgressDialog.show();
        String number = UserSingleton.getInstance().getUser().phoneNumber;
        // A leading "+977" is cut off for the first argument, so "+97712345" becomes "12345"; the
        // full number is sent as the second argument.
        if (number.startsWith("+977"))
            number = number.substring(4);
        // ANDROID_ID identifies the device in the sign-in request.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        mAPIServiceEasyTaxi.getToken("easy-test/public/api/v2/agent/login", number,
                UserSingleton.getInstance().getUser().phoneNumber, androidId, UserSingleton.getInstance().getUser().name,
                "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET").enqueue(new Callback<LoginResponseEasyTaxi>() {
            @Override
            public void onResponse(Call<LoginResponseEasyTaxi> call, Response<LoginResponseEasyTaxi> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The token is stored before the history request, which reads it to build its
                    // header.
                    accessToken = response.body().getAccessToken();
                    getPastRides();
                } else {
                    showToast(getString(R.string.something_wrong));
                    // Without a token no call on this screen can succeed, so the screen closes.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<LoginResponseEasyTaxi> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                finish();
            }
        });
    }

    void getPastRides() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + accessToken);
        // Sends the token as a bearer header; no booking id is needed for the history.
        mAPIServiceEasyTaxi.pastRide("easy-test/public/api/v2/agent/booking/history", headers).enqueue(new Callback<PastRideResponse>() {
            @Override
            public void onResponse(Call<PastRideResponse> call, Response<PastRideResponse> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    // Clearing first makes each answer replace the list instead of adding to it.
                    rides.clear();
                    rides.addAll(response.body().getData());
                    // Redraws every row, since the whole list may have changed.
                    rideList.getAdapter().notifyDataSetChanged();
                    emptyText.setText("You have no rides yet.");
                    // The empty text shows only when the answer holds no rides.
                    emptyText.setVisibility(rides.isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    // On a bad answer the rides already shown stay as they are.
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<PastRideResponse> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }
}
