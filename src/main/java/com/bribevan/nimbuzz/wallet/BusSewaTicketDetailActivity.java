/*
 * Shows the details of one booked bus ticket. onCreate reads the balance, a category id and a
 * MyTrip passed as a JSON string extra, then builds the toolbar. Each onResume with a network
 * connection calls refreshTrip, which requests the ticket detail by the trip's id and hands a
 * successful body to setData to fill the data-bound layout. The trip from the intent must be set
 * before onResume runs, because refreshTrip reads its id and setData takes the amount and status
 * from it rather than from the response.
 */
package com.bribevan.nimbuzz.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.BusTicketDetailLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.BusSewaTripSeatAdapter;
import com.bribevan.nimbuzz.wallet.model.bussewa.myticket.MyTrip;
import com.bribevan.nimbuzz.wallet.model.bussewa.myticketdetail.BusSewaTicketDetailResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.SeatLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusSewaTicketDetailActivity extends ParentActivity {
    protected Toolbar toolbar;
    BusSewaTripSeatAdapter busSewaTripSeatAdapter;
    Button checkoutButton;
    RecyclerView recyclerView;
    BasicProgressDialog mBasicProgressDialog;
    LinearLayoutManager mLayoutManager;
    List<SeatLayout> seatLayoutList;
    UserModel userModel;
    List<SeatLayout> selectedSeatLayoutList = new ArrayList<>();
    // true while a request is running
    Boolean isGettingData = false;
    MyTrip trip = null;
    String availableBalance = "", categoryId = "";
    BusTicketDetailLayoutBinding binding;
    int page = 1;
    public static final String BALANCE = "balance";
    public APIServicePay mAPIServicePay = ApiUtils.getAPIServicePay();;

    /**
     * Hooks the parent's loading, error and data views to R.id.main, then installs the toolbar;
     * the balance is shown exactly as the string extra passed in, with no formatting.
     */
    public void initViews() {
        super.initViews(findViewById(R.id.main));
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);

        TextView toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Ticket Detail");
        TextView walletBalance = (TextView) findViewById(R.id.walletAmountLayout);
        walletBalance.setText(availableBalance);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil.setContentView inflates the layout and returns the binding that setData
        // writes through, so it has to happen before any request can complete.
        binding = DataBindingUtil.setContentView(this, R.layout.bus_ticket_detail_layout);
        seatLayoutList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();

        Intent intent = getIntent();
        Gson gson = new Gson();
        if(intent!=null){
            availableBalance = getIntent().getStringExtra("balance");
            categoryId = intent.getStringExtra("categoryId");
            // Gson returns null for a null JSON string, so a missing MyTrip extra leaves trip
            // null.
            trip = gson.fromJson(getIntent().getStringExtra("MyTrip"),MyTrip.class);
            initViews();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The ticket is fetched again on every resume, including right after onCreate; with no
        // network nothing is requested and no error view is shown.
        if (isNetworkAvailable()) {
            refreshTrip(1);
        }

    }
    @Override
    public boolean onSupportNavigateUp() {
        // Called when the up button is pressed; behaves like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Shows the loading view, then asks the bussewa ticket-detail endpoint for trip.get_id() with
     * the api key and the current user's access token as headers. A successful reply carrying data
     * goes to setData, a successful reply with a null body or null data shows the not-available
     * message, and any other status or a transport failure shows the generic error.
     */
    public void refreshTrip(int page) {
        showLoading();
        isGettingData = true;
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIServicePay.getMyTripTicketDetail("/api/v1/services/bussewa//myticketlist/details", headers, trip.get_id()).enqueue(new Callback<BusSewaTicketDetailResponse>() {
            @Override
            public void onResponse(Call<BusSewaTicketDetailResponse> call, Response<BusSewaTicketDetailResponse> response) {
                isGettingData = false;

                Log.v("kuraakaniavi", "" + response.code());
                if (response.isSuccessful()) {

                    if (response.body() != null && response.body().getData() != null) {
                        setData(response.body());
                    } else {
                        showErrorLoading("Trip not available on this date.");
                    }
                } else {
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<BusSewaTicketDetailResponse> call, Throwable t) {
                // Log.v with a null message throws, so the message is concatenated onto an empty
                // string before logging.
                Log.v("kuraakaniavi", "" + t.getMessage());
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Only getData() was checked by the caller, so getBussewa() and getDetails() are expected to
     * be present whenever data is.
     */
    public void setData(BusSewaTicketDetailResponse body) {
        binding.operatorName.setText(body.getData().getBussewa().getDetails().getOperator());
        binding.passangerName.setText("Passenger Name: "+body.getData().getBussewa().getDetails().getPassenger());
        // Cost and status come from the trip passed in the intent, not from the response; the cost
        // is prefixed with "NRs. ".
        binding.Cost.setText("NRs. " + String.valueOf(trip.getAmount()));
        binding.busType.setText("Status: " + trip.getStatus());
        binding.departureTime.setText("Booked date: "+body.getData().getBussewa().getDetails().getTripDate());
        binding.selectedSeat.setText(body.getData().getBussewa().getDetails().getSeat());
        binding.boardingPoint.setText("Boarding Point: "+body.getData().getBussewa().getDetails().getBoardingPoint());
        String contactInfo = "";
        if(body.getData().getBussewa().getDetails().getContactInfo()!=null){

        // Builds one line per contact with the heading added only before the first; for contacts A
        // and B the text is "Contact Information: \nA\nB\n". An empty list leaves the text empty
        // while the view is still made visible.
        for(int i =0; i<body.getData().getBussewa().getDetails().getContactInfo().size(); i=i+1){
            contactInfo = contactInfo +  (i==0?"Contact Information: \n":"") + body.getData().getBussewa().getDetails().getContactInfo().get(i)+"\n";
        }
        binding.contactInfo.setText(contactInfo);
        binding.contactInfo.setVisibility(View.VISIBLE);
        }else{
            binding.contactInfo.setVisibility(View.GONE);
        }

        showDataView();
    }

    /**
     * Inflates the custom toolbar layout into the toolbar and hides the default title so the
     * custom one is what shows. It also turns the menu button into an arrow that acts as back, so
     * the custom layout must contain R.id.sidebarBtnMaterial.
     */
    protected void setToolbar(int toolbarId, int layoutId) {
        toolbar = findViewById(toolbarId);
        View customView = getLayoutInflater().inflate(layoutId, null);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(customView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        MaterialMenuView materialMenu = (MaterialMenuView) toolbar.findViewById(R.id.sidebarBtnMaterial);
        materialMenu.setIconState(MaterialMenuDrawable.IconState.ARROW);
        materialMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
