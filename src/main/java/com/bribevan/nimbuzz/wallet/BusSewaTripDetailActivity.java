/*
 * Shows a bus trip's seat grid, lets the user pick seats, books them, and then opens the payment
 * screen. onCreate reads the search values and a JSON-serialized Trip from the intent, copies the
 * trip's seats into seatLayoutList and builds the views. onResume and pull-to-refresh call
 * refreshTrip, which replaces that same list with the server's seats. The adapter reports each
 * seat toggle to onItemClickListner, which keeps selectedSeatLayoutList, the seat label and the
 * total in step. The done button sends the selected seat names to the booking endpoint and, unless
 * the status is "Failed", passes the trip and the booking response on as JSON.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.BusTripSeatLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.BusSewaTripSeatAdapter;
import com.bribevan.nimbuzz.wallet.model.bussewa.booking.BookingStatusResponse;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.SeatLayout;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.Trip;
import com.bribevan.nimbuzz.wallet.model.bussewa.trip.TripResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusSewaTripDetailActivity extends ParentActivity implements BusSewaTripSeatAdapter.MyOnClickListener {

    /**
     * Created once in the constructor, so every request from this activity goes through the same
     * service object.
     */
    public APIServicePay mAPIServicePay;

    /**
     * The adapter is built with this list, so refreshes clear and refill it in place and then call
     * notifyDataSetChanged instead of assigning a new list.
     */
    List<SeatLayout> seatLayoutList;
    BusSewaTripSeatAdapter busSewaTripSeatAdapter;
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    /**
     * Seats toggled on, in tap order; entries are added or removed according to each SeatLayout's
     * selected flag, and removal depends on SeatLayout equality.
     */
    List<SeatLayout> selectedSeatLayoutList = new ArrayList<>();
    UserModel userModel;
    /**
     * Set to true when a request is sent and back to false in each onResponse.
     */
    Boolean isGettingData = false;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Intent extra key for the wallet balance text, read in onCreate and forwarded to the payment
     * screen.
     */
    public static final String BALANCE = "balance";
    Trip trip = null;
    String availableBalance = "";
    String categoryId="";
    /**
     * Stays 1 in this class; refreshTrip shows the loading dialog only for page 1.
     */
    int page = 1;
    /**
     * from, to, departureDate and shift are copied from intent extras and sent as the refresh
     * request's parameters; when an intent exists, its extra replaces shift's "both" default.
     */
    String from = "";
    String to = "";
    String departureDate = "";
    String shift = "both";

    BusTripSeatLayoutBinding binding;
    protected Toolbar toolbar;
    /**
     * Comma-joined display names of the selected seats, rebuilt on every tap.
     */
    String seat = "";
    Button checkoutButton;

    public BusSewaTripDetailActivity() {
        this.mAPIServicePay = ApiUtils.getAPIServicePay();
    }

    /**
     * Posts a booking for tripsId, with the API key and user token map, to the booking endpoint.
     * The seat field is a JSON array of display names, so seats A1 and B2 give ["A1","B2"]. A
     * "Failed" status shows the server's message. Any other status opens the payment screen. A
     * transport error, an unsuccessful code or a missing status shows the generic error.
     */
    public void getTransactionHistory(String tripsId) {
        this.isGettingData = true;
        HashMap<String, String> stringStringHashMap = new HashMap();

        stringStringHashMap.put("apikey", this.getString(R.string.api_key));
        stringStringHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("tripsId", tripsId);
        JsonArray jArray = new JsonArray();

        // The array follows tap order, which is the reverse of the on-screen label.
        for(int i=0;i<selectedSeatLayoutList.size();i++)
            jArray.add(selectedSeatLayoutList.get(i).getDisplayName());

        params.put("seat", jArray);

        this.mAPIServicePay.getBookingStatus("api/v1/services/bussewa/booking", stringStringHashMap, params).enqueue(new Callback<BookingStatusResponse>() {
            public void onFailure(Call<BookingStatusResponse> call, Throwable error) {
                showErrorLoading(getString(R.string.something_wrong));
            }

            public void onResponse(Call<BookingStatusResponse> call, Response<BookingStatusResponse> response) {
                isGettingData = false;
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getStatus() != null) {

                    // Only the exact string "Failed" counts as a rejection; any other non-null
                    // status goes on to payment.
                    if (response.body().getData().getStatus().equals("Failed")) {
                        showToast(response.body().getData().getMessage());
                    } else {

                        Gson gson = new Gson();
                        String tripData = gson.toJson(trip);
                        String bookingResponse = gson.toJson(response.body());
                        Intent it = new Intent(BusSewaTripDetailActivity.this, BusSewaPaymentActivity.class);
                        it.putExtra("categoryId", categoryId);
                        it.putExtra(BALANCE, availableBalance);
                        // Forwards the displayed label, which lists the seats in reverse tap
                        // order.
                        it.putExtra("seat", binding.selectedSeat.getText().toString());
                        // The price is cut to a whole number before it is multiplied, so a price
                        // of 1200 with 3 seats gives 3600.
                        it.putExtra("totalCost", trip.getTicketPrice().longValue()*selectedSeatLayoutList.size());
                        it.putExtra("trip", tripData);
                        it.putExtra("bookingResponse", bookingResponse);
                        startActivity(it);
                    }

                } else {
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }
        });
    }


    /**
     * Needs trip, userModel and binding to be set first, as onCreate does before calling this.
     */
    public void initViews() {
        this.setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView titleTextView = this.findViewById(R.id.toolbarTitle);
        titleTextView.setText("Select Bus Seat");
        TextView balanceTextView = this.findViewById(R.id.walletAmountLayout);
        balanceTextView.setText(availableBalance);
        binding.operatorName.setText(trip.getOperatorName());
        binding.Cost.setText("NRs. "+trip.getTicketPrice());
        binding.busType.setText(trip.getBusType());
        binding.departureTime.setText("Departure Time: "+trip.getDepartureTime());
        binding.journey.setText("Date: "+trip.getDate());
        recyclerView = findViewById(R.id.recycler_view);
        checkoutButton = findViewById(R.id.checkoutBtn);
        // columns for grid view
        int columns = Integer.parseInt(trip.getNoOfColumn().toString());;

        // Layout Managers:
        mLayoutManager = new GridLayoutManager(this, columns);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setHasFixedSize(true);

        // The adapter shares seatLayoutList and reports toggles back through this activity's
        // onItemClickListner.
        busSewaTripSeatAdapter = new BusSewaTripSeatAdapter(this, userModel._id, seatLayoutList,mBribevanApp);
        busSewaTripSeatAdapter.setMyOnClickListener(this);
        recyclerView.setAdapter(busSewaTripSeatAdapter);

        binding.swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                if (binding.swipeContainer.isRefreshing()) {
                    if (isNetworkAvailable()) {
                        // Resets to the first page, so refreshTrip treats the refresh as a
                        // first-page load.
                        page = 1;
                        refreshTrip(page);
                    } else {
                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });

        binding.btnDone.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Booking is never requested while no seat is selected.
                        if(selectedSeatLayoutList.size()==0) {
                            showToast("please select your seat first.");
                        }else{
                            getTransactionHistory(trip.getId());
                        }

                    }
                }
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,
                R.layout.bus_trip_seat_layout);

        // Created before the trip check, so the list is never null even when no trip arrives.
        seatLayoutList = new ArrayList<>();
        userModel = UserSingleton.getInstance().getUser();
        Intent intent = getIntent();
        Gson gson = new Gson();
        if (intent != null) {
            availableBalance = this.getIntent().getStringExtra(BALANCE);
            categoryId = intent.getStringExtra("categoryId");
            from = this.getIntent().getStringExtra("From");
            to = this.getIntent().getStringExtra("To");
            departureDate = this.getIntent().getStringExtra("departureDate");
            shift = this.getIntent().getStringExtra("Shift");
            // The trip arrives as JSON and is rebuilt with Gson. If the extra is absent, trip
            // stays null, no views are set up, and onResume skips the refresh.
            trip = gson.fromJson(this.getIntent().getStringExtra("trip"), Trip.class);
        }

        if (trip != null) {
            // Seeds the grid from the passed trip, so seats appear before the refresh returns.
            seatLayoutList.addAll(trip.getSeatLayout());
            initViews();
        }
    }

    @Override
    public void onItemClickListner(int id, SeatLayout seatLayout) {
        if (seatLayout.getSelected())
            this.selectedSeatLayoutList.add(seatLayout);
        else
            this.selectedSeatLayoutList.remove(seatLayout);

        // Builds the label by prepending each name: taps on A1, B2 and C3 give "A1", then "B2,A1",
        // then "C3,B2,A1". Index 0 always overwrites seat, so leftover text never carries over.
        for(int i=0;i<selectedSeatLayoutList.size();i++){
            if(i==0)
                seat = selectedSeatLayoutList.get(i).getDisplayName();
            else
            seat = selectedSeatLayoutList.get(i).getDisplayName()+","+seat;

        }

        // Clearing the labels when the selection empties keeps a stale total from showing; seat
        // itself keeps its old text until the next tap.
        if(selectedSeatLayoutList.size()>0) {
            binding.totalCost.setText("Rs. " + trip.getTicketPrice().longValue() * selectedSeatLayoutList.size());
            binding.selectedSeat.setText(seat);
        }else{
            binding.totalCost.setText("");
            binding.selectedSeat.setText("");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including just after onCreate, so the seats are
        // reloaded from the server each time.
        if (trip != null && isNetworkAvailable()) {
            refreshTrip(page);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Requests the trip again from the refresh endpoint, using the trip id in the path and the
     * search parameters, and replaces the seat list on success. The loading dialog is shown only
     * for a first-page load that is not a pull-to-refresh, since the swipe spinner already shows
     * progress.
     */
    public void refreshTrip(int page) {

        if (!binding.swipeContainer.isRefreshing() && page == 1) {
            showLoading();
        }

        String URL = "/api/v1/services/bussewa/booking/refresh";
        // A trip id of 42 gives "/api/v1/services/bussewa/booking/refresh/42".
        URL = URL + "/" + trip.getId();
        this.isGettingData = true;
        HashMap<String, String> stringStringHashMap = new HashMap();

        stringStringHashMap.put("apikey", this.getString(R.string.api_key));
        stringStringHashMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("from",this.from);
        params.put("to", this.to);
        params.put("departureDate", this.departureDate);
        params.put("shift", this.shift);
        Log.v("tripdebug", params.toString()+"");
        this.mAPIServicePay.getTripList(URL, stringStringHashMap, params).enqueue(new Callback<TripResponse>() {
            public void onFailure(Call<TripResponse> call, Throwable error) {
                Log.v("tripdebug", "" + error.getMessage());

                if (binding.swipeContainer.isRefreshing()) {
                    binding.swipeContainer.setRefreshing(false);
                }
                showErrorLoading(getString(R.string.something_wrong));
            }

            public void onResponse(Call<TripResponse> call, Response<TripResponse> response) {
                isGettingData = false;
                Log.v("tripdebug", response.code()+"");

                if (response.isSuccessful()) {
                    // On a pull-to-refresh the list is emptied and the spinner is stopped before
                    // the new data is checked.
                    if (binding.swipeContainer.isRefreshing()) {
                        seatLayoutList.clear();
                        busSewaTripSeatAdapter.notifyDataSetChanged();
                        binding.swipeContainer.setRefreshing(false);
                    }

                    // The check is on the trips list, but the seats come from getmSeatLayout. An
                    // empty trips list shows the "not available" message and leaves the current
                    // seats in place, unless a swipe has already cleared them.
                    if (response.body() != null && response.body().getData() != null && response.body().getData().getTrips() != null && response.body().getData().getTrips().size() > 0) {
                        // replace the current seats instead of appending a second copy
                        seatLayoutList.clear();
                        seatLayoutList.addAll(response.body().getData().getmSeatLayout());
                        busSewaTripSeatAdapter.notifyDataSetChanged();

                    } else {
                        showErrorLoading("Trip not available on this date.");
                    }

                } else {
                    if (binding.swipeContainer.isRefreshing()) {
                        binding.swipeContainer.setRefreshing(false);
                    }
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }
        });
    }

    /**
     * Set the app toolbar
     */
    protected void setToolbar(int toolbarId, int layoutId) {
        // Inflates the custom layout into the toolbar and hides the default title. It then turns
        // the material menu button into a back arrow that calls onBackPressed. After inflation,
        // the toolbar must contain a view with id sidebarBtnMaterial.
        this.toolbar = this.findViewById(toolbarId);
        View actionBar = this.getLayoutInflater().inflate(layoutId, null);
        this.setSupportActionBar(this.toolbar);
        // Zero content insets let the inflated layout fill the toolbar edge to edge.
        this.toolbar.setContentInsetsAbsolute(0, 0);
        this.toolbar.addView(actionBar);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        MaterialMenuView materialMenu = this.toolbar.findViewById(R.id.sidebarBtnMaterial);
        materialMenu.setIconState(MaterialMenuDrawable.IconState.ARROW);
        materialMenu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
