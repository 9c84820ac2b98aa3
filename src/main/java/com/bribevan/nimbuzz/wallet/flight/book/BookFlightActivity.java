/*
 * Shows the itinerary and fare breakdown for one or two chosen flights passed in as JSON extras,
 * then posts a booking request and, when the reply status is "Success", opens the confirmation
 * screen with the same data. onCreate reads the extras into fields (mode, outbound and inbound
 * items, airport codes, balance, adult count). It fills the cards through the set* helpers and
 * registers the continue button. The click handler and the network callback later read those same
 * fields. ButterKnife.bind must run before any bound view is used, and the progress dialog must
 * exist before sendBookRequest shows it.
 */
package com.bribevan.nimbuzz.wallet.flight.book;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.utilskuraakani.GsonUtils;
import com.bribevan.nimbuzz.wallet.flight.confirm.ConfirmBookedFlightActivity;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.FlightSearchResponse;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.Inbound;
import com.bribevan.nimbuzz.wallet.flight.search.flight_search.Outbound;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the parsed flights and request values in fields, so the click listener and the
 * asynchronous callback see what onCreate stored.
 */
public class BookFlightActivity extends BaseActivity {

    private final String TAG          = this.getClass().getSimpleName();
    /*----------------------------------------------------------------------------------------*/
    @BindView(R.id.toolbar)
    Toolbar     toolbar;
    @BindView(R.id.arrivalCardView)
    CardView    arrivalCardView;
    @BindView(R.id.tvTwoWayTimeDeparture)
    TextView    tvTwoWayTimeDeparture;
    @BindView(R.id.tvTwoWayAirLineName)
    TextView    tvTwoWayAirLineName;
    @BindView(R.id.tvTwoWayDestinationPlace)
    TextView    tvTwoWayDestinationPlace;

    /*One Way Departure*/

    @BindView(R.id.fromName)
    TextView    fromName;
    @BindView(R.id.fromCode)
    TextView    fromCode;
    @BindView(R.id.toName)
    TextView    toName;
    @BindView(R.id.toCode)
    TextView    toCode;
    @BindView(R.id.wayName)
    TextView    wayName;
    @BindView(R.id.wayIcon)
    ImageView   wayIcon;
    @BindView(R.id.airlineName)
    TextView    airlineName;

    /*One Way Departure*/

    /*One Way Arrival*/
    @BindView(R.id.tvOneWayAirLineName)
    TextView    tvOneWayAirLineName;
    @BindView(R.id.flightDurationOneWay)
    TextView    flightDurationOneWay;
    @BindView(R.id.tvOneWayDatetime)
    TextView    tvOneWayDatetime;
    @BindView(R.id.tvOneWayArrivalTime)
    TextView    tvOneWayArrivalTime;
    @BindView(R.id.tvOneWayTimeArrival)
    TextView    tvOneWayTimeArrival;
    @BindView(R.id.tvOneWayDepartureTime)
    TextView    tvOneWayDepartureTime;
    @BindView(R.id.tvOneWayTimeDeparture)
    TextView    tvOneWayTimeDeparture;
    @BindView(R.id.tvOneWayArrivalPlace)
    TextView    tvOneWayArrivalPlace;
    @BindView(R.id.tvOneWayDestinationPlace)
    TextView    tvOneWayDestinationPlace;
    @BindView(R.id.tvOneWayArrivalShortName)
    TextView    tvOneWayArrivalShortName;
    @BindView(R.id.tvOneWayDestinationTime)
    TextView    tvOneWayDestinationTime;
    /*One Way Arrival*/

    /*Two Way Arrival*/
    @BindView(R.id.tvTwoWayArrivalShortName)
    TextView tvTwoWayArrivalShortName;
    @BindView(R.id.tvTwoWayDestinationTime)
    TextView tvTwoWayDestinationTime;
    @BindView(R.id.tvTwoWayArrivalTime)
    TextView tvTwoWayArrivalTime;
    @BindView(R.id.flightDurationTwoWay)
    TextView flightDurationTwoWay;
    @BindView(R.id.tvTwoWayArrivalPlace)
    TextView tvTwoWayArrivalPlace;
    @BindView(R.id.tvTwoWayDepartureTime)
    TextView tvTwoWayDepartureTime;
    @BindView(R.id.tvTwoWayTimeArrival)
    TextView tvTwoWayTimeArrival;

    /*Fare details*/
    @BindView(R.id.numberOfAdult)
    TextView numberOfAdult;
    @BindView(R.id.totalAdultCost)
    TextView totalAdultCost;
    @BindView(R.id.numberOfChild)
    TextView numberOfChild;
    @BindView(R.id.totalChildCost)
    TextView totalChildCost;
    @BindView(R.id.taxAndSurcharges)
    TextView taxAndSurcharges;
    @BindView(R.id.totalAmount)
    TextView totalAmount;
    @BindView(R.id.btnContinue)
    AppCompatButton btnContinue;
    @BindView(R.id.tvTwoWayDatetime)
    TextView tvTwoWayDatetime;

    @BindView(R.id.numberOfAdultIn)
    TextView numberOfAdultIn;
    @BindView(R.id.totalAdultCostIn)
    TextView totalAdultCostIn;
    @BindView(R.id.numberOfChildIn)
    TextView numberOfChildIn;
    @BindView(R.id.totalChildCostIn)
    TextView totalChildCostIn;
    @BindView(R.id.taxAndSurchargesIn)
    TextView taxAndSurchargesIn;
    @BindView(R.id.totalAmountIn)
    TextView totalAmountIn;

    @BindView(R.id.adultNumber)
    TextView adultNumber;
    @BindView(R.id.childNumber)
    TextView childNumber;
    @BindView(R.id.adultNumberIn)
    TextView adultNumberIn;
    @BindView(R.id.childNumberIn)
    TextView childNumberIn;
    @BindView(R.id.baggageAllowed)
    TextView baggageAllowed;
    @BindView(R.id.baggageAllowedIn)
    TextView baggageAllowedIn;
    @BindView(R.id.arrivalCardViewFare)
    CardView arrivalCardViewFare;
    @BindView(R.id.departureCardView)
    CardView departureCardView;

    /**
     * A value of 1 selects the one-way path, and any other value takes the two-flight path. It
     * comes from the flight_mode extra, and getInt returns 0 when that key is missing.
     */
    private int       flightMode;
    /**
     * Both items stay null until onCreate parses the extras; inboundItem is only parsed when
     * flightMode is not 1.
     */
    private Outbound  outboundItem = null;
    private Inbound   inboundItem  = null;
    String            userID       = "";

    String serviceId         = "";
    String fromCodeName      = "";
    String toCodeName        = "";
    /**
     * Adult count from the adult extra; both fare cards multiply the per-person tax and surcharge
     * by it.
     */
    int    adultnos;
    /**
     * Passed through unchanged to the confirmation screen; getStringExtra replaces this default
     * with null when the balance extra is absent.
     */
    String availableBalance  = "0";

    private APIServicePay apiServicePay = ApiUtils.getAPIServicePay();

    /**
     * Created in onCreate, shown when a booking request starts and dismissed in both the response
     * and failure callbacks.
     */
    BasicProgressDialog mBasicProgressDialog;

    /**
     * Only registers the listener; each tap reads flightMode and the flight items at tap time and
     * starts one booking request.
     */
    private void clickContinueBtn() {
        btnContinue.setOnClickListener(v -> {
            if (flightMode == 1) {
                // One-way bookings send an empty inbound id.
                sendBookRequest(userID, outboundItem.getFlightId(), "");
            }else{
                // Every mode other than 1 reads inboundItem, which onCreate parsed in its second
                // branch.
                sendBookRequest(userID, outboundItem.getFlightId(), inboundItem.getFlightId());
            }

        });
    }

    // Returns the difference between two "HH:mm" times in minutes, or "" if they cannot be parsed
    private String getFlightDuration(String departuteTime, String arrivalTime) {
        // Stays empty when either time fails to parse, so the caller then shows just " m".
        String timeDiffInMinutes = "";
        // Both times parse onto the same base day, so dates are ignored: 09:30 to 10:15 differ by
        // 2,700,000 ms, giving 45, while 23:50 to 00:40 gives -1390.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");

        try {
            Date d1 = format.parse(departuteTime);
            Date d2 = format.parse(arrivalTime);

            long diff = d2.getTime() - d1.getTime();

            // Long division truncates to whole minutes.
            long diffMinutes = diff / (60 * 1000);
            timeDiffInMinutes = diffMinutes + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeDiffInMinutes;
    }

    /**
     * Builds the headers and JSON body and enqueues the call; the result is handled in the
     * callback after this method returns.
     */
    private void sendBookRequest(String userID, String outboundFlightId, String inboundFlightId) {
        String url = "/api/v2/services/domesticFlight/book";

        mBasicProgressDialog.show();

        //Get API KEY and TOKEN
        HashMap<String, String> headerParams = new HashMap<>();
        headerParams.put("apikey", getResources().getString(R.string.api_key));
        // The access token comes from the user held by UserSingleton, so a user must be set before
        // booking.
        headerParams.put("access-token", UserSingleton.getInstance().getUser().myToken);

        JSONObject requestParams = new JSONObject();
        JsonObject requestParamsbody = new JsonObject();
        JsonParser parser = new JsonParser();

        // If put throws, the key is left out and the body is still sent.
        try {
            requestParams.put("OutboundFlightId", outboundFlightId);
            requestParams.put("InboundFlightId", inboundFlightId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Serialises the org.json object and reparses it, so the body matches the Gson JsonObject
        // type passed to searchFlight.
        requestParamsbody = (JsonObject) parser.parse(requestParams.toString());

        // Booking goes through the searchFlight service method with the booking url, and only the
        // status of the FlightSearchResponse is read.
        apiServicePay.searchFlight(url, headerParams, requestParamsbody).enqueue(new Callback<FlightSearchResponse>() {
            @Override
            public void onResponse(Call<FlightSearchResponse> call, Response<FlightSearchResponse> response) {
                Log.v("devuser",response.code()+","+url);
                // Dismissed before any check, so every response clears the dialog.
                mBasicProgressDialog.dismiss();

                // A non-2xx reply returns without any message to the user.
                if (!response.isSuccessful()) { return; }

                FlightSearchResponse flightSearchResponse = response.body();
                String status                           = null;

                if (flightSearchResponse != null) status = flightSearchResponse.getStatus();
                // Objects.equals tolerates a null body or status; anything other than exactly
                // "Success" stops here silently.
                if (!Objects.equals(status, "Success")) { return; }

                Intent confirmActivity = new Intent(BookFlightActivity.this, ConfirmBookedFlightActivity.class);

                // Mode 2 forwards both flights, and every other mode forwards only the outbound
                // flight with the same remaining keys.
                if(flightMode == 2) {
                    confirmActivity.putExtra("flight_mode", flightMode);
                    confirmActivity.putExtra("outbound_flight", GsonUtils.toString(outboundItem));
                    confirmActivity.putExtra("inbound_flight", GsonUtils.toString(inboundItem));
                    confirmActivity.putExtra("flight_code_from", fromCodeName);
                    confirmActivity.putExtra("flight_code_to", toCodeName);
                    confirmActivity.putExtra("categoryId", serviceId);
                    confirmActivity.putExtra("balance", availableBalance);
                }else{
                    confirmActivity.putExtra("flight_mode", flightMode);
                    confirmActivity.putExtra("outbound_flight", GsonUtils.toString(outboundItem));
                    confirmActivity.putExtra("categoryId", serviceId);
                    confirmActivity.putExtra("balance", availableBalance);
                    confirmActivity.putExtra("flight_code_from", fromCodeName);
                    confirmActivity.putExtra("flight_code_to", toCodeName);
                }

                startActivity(confirmActivity);
                // Finishing removes this screen, so pressing back on the confirmation screen does
                // not return here.
                BookFlightActivity.this.finish();
                return;
            }

            @Override
            public void onFailure(Call<FlightSearchResponse> call, Throwable t) {
                // Network or conversion failure: the dialog is dismissed and a generic message is
                // shown.
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Fills the first-leg section from outboundItem. Views named Arrival receive the departure
     * time and place, and views named Departure receive the arrival values.
     */
    private void setArrivalCardView() {
        tvOneWayAirLineName.setText(outboundItem.getAirlineName());
        // Shows minutes with a suffix, for example "45 m".
        flightDurationOneWay.setText(getFlightDuration(outboundItem.getDepartureTime(), outboundItem.getArrivalTime()) + " m");
        tvOneWayDatetime.setText(outboundItem.getFlightDate());
        tvOneWayArrivalTime.setText(outboundItem.getDepartureTime());
        tvOneWayTimeArrival.setText(GeneralUtil.getFormattedTime(outboundItem.getDepartureTime()));
        tvOneWayDepartureTime.setText(outboundItem.getArrivalTime());
        tvOneWayTimeDeparture.setText(GeneralUtil.getFormattedTime(outboundItem.getArrivalTime()));
        tvOneWayArrivalPlace.setText(outboundItem.getDeparture());
        tvOneWayDestinationPlace.setText(outboundItem.getArrival());
    }

    /**
     * Fills the outbound fare breakdown: baggage, passenger counts, per-type subtotals, tax and
     * the total.
     */
    private void setBelowDepartureCard() {
        baggageAllowed.setText(outboundItem.getFreeBaggage());
        adultNumber.setText(String.valueOf(outboundItem.getAdult()));
        childNumber.setText(String.valueOf(outboundItem.getChild()));

        numberOfAdult.setText(String.valueOf(outboundItem.getAdult()));
        // The subtotal is count times per-adult fare: 2 adults at 4500 give 9000.
        totalAdultCost.setText(String.valueOf(outboundItem.getAdult() * outboundItem.getAdultFare()));

        numberOfChild.setText(String.valueOf(outboundItem.getChild()));
        totalChildCost.setText(String.valueOf(outboundItem.getChild() * outboundItem.getChildFare()));

        // Uses adultnos from the intent rather than the item's adult count: fuel surcharge 1500
        // plus tax 200 with adultnos 2 gives 3400.
        taxAndSurcharges.setText(String.valueOf((outboundItem.getFuelSurcharge() + outboundItem.getTax()) * adultnos));
        // The total is the item's own value, not a sum of the lines shown above it.
        totalAmount.setText(String.valueOf(outboundItem.getTotalAmount()));
    }

    /**
     * Same breakdown for the inbound flight, written to the In views; onCreate calls it only in
     * mode 2.
     */
    private void setBelowDepartureCardInbound() {
        baggageAllowedIn.setText(inboundItem.getFreeBaggage());
        adultNumberIn.setText(String.valueOf(inboundItem.getAdult()));
        childNumberIn.setText(String.valueOf(inboundItem.getChild()));

        numberOfAdultIn.setText(String.valueOf(inboundItem.getAdult()));
        totalAdultCostIn.setText(String.valueOf(inboundItem.getAdult() * inboundItem.getAdultFare()));

        numberOfChildIn.setText(String.valueOf(inboundItem.getChild()));
        totalChildCostIn.setText(String.valueOf(inboundItem.getChild() * inboundItem.getChildFare()));

        taxAndSurchargesIn.setText(String.valueOf((inboundItem.getFuelSurcharge() + inboundItem.getTax()) * adultnos));
        totalAmountIn.setText(String.valueOf(inboundItem.getTotalAmount()));
    }

    /**
     * Fills the second-leg section from inboundItem; unlike the outbound card, it sets no
     * formatted-time views.
     */
    private void setDepartureCardView() {
        tvTwoWayAirLineName.setText(inboundItem.getAirlineName());
        flightDurationTwoWay.setText(getFlightDuration(inboundItem.getDepartureTime(), inboundItem.getArrivalTime()) + " m");
        tvTwoWayDatetime.setText(inboundItem.getFlightDate());
        tvTwoWayArrivalTime.setText(inboundItem.getDepartureTime());
        tvTwoWayDepartureTime.setText(inboundItem.getArrivalTime());
        tvTwoWayArrivalPlace.setText(inboundItem.getDeparture());
        tvTwoWayDestinationPlace.setText(inboundItem.getArrival());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_flight);

        // Created before any request can be sent, because sendBookRequest shows it without
        // checking.
        mBasicProgressDialog = new BasicProgressDialog(this);
        //binding view
        ButterKnife.bind(this);
        // The toolbar navigation icon behaves like the back key.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());


        Intent intent = getIntent();
        // Only these two reads sit behind the null check; the reads below call getExtras()
        // directly and need extras to be present.
        if ( intent != null ){
            serviceId        = intent.getStringExtra("categoryId");
            availableBalance = getIntent().getStringExtra("balance");
        }

        //get user id
        userID = BribevanApp.getEnterpriseSharedPreferences().getCustomString("UserId");
        adultnos   =  getIntent().getExtras().getInt("adult");

        flightMode        = getIntent().getExtras().getInt("flight_mode");
        fromCodeName      = getIntent().getExtras().getString("flight_code_from");
        toCodeName        = getIntent().getExtras().getString("flight_code_to");

        // One-way: hides the second-leg card and parses only the outbound flight.
        if (flightMode == 1) {
            departureCardView.setVisibility(View.GONE);
            outboundItem = GsonUtils.toObject(getIntent().getStringExtra("outbound_flight"), Outbound.class);

            // The header is filled only when the outbound JSON parsed into an object.
            if (outboundItem != null) {
                fromCode.setText("" + fromCodeName);
                toCode.setText("" + toCodeName);
                fromName.setText("" + outboundItem.getDeparture());
                toName.setText("" + outboundItem.getArrival());
                airlineName.setText("" + outboundItem.getAirlineName());
                // Inside this branch flightMode is 1, so the One Way label and icon are chosen.
                if(flightMode == 1){
                    wayName.setText("One Way");
                    wayIcon.setImageResource(R.drawable.ic_oneway_icon);
                }else {
                    wayName.setText("Two Way");
                    wayIcon.setImageResource(R.drawable.ic_twoway_icon);
                }
            }
            setArrivalCardView();
            setBelowDepartureCard();
        } else {
            // Any mode other than 1 parses both flights from their extras.
            String outbound = getIntent().getStringExtra("outbound_flight");
            String inbound  = getIntent().getStringExtra("inbound_flight");
            outboundItem = GsonUtils.toObject(outbound, Outbound.class);
            inboundItem = GsonUtils.toObject(inbound, Inbound.class);

            if (outboundItem != null) {
                fromCode.setText("" + fromCodeName);
                toCode.setText("" + toCodeName);
                fromName.setText("" + outboundItem.getDeparture());
                toName.setText("" + outboundItem.getArrival());
                airlineName.setText("" + outboundItem.getAirlineName());
                // In this branch flightMode is never 1, so the Two Way label and icon are chosen.
                if (flightMode == 1) {
                    wayName.setText("One Way");
                    wayIcon.setImageResource(R.drawable.ic_oneway_icon);
                } else {
                    wayName.setText("Two Way");
                    wayIcon.setImageResource(R.drawable.ic_twoway_icon);
                }
            }

            setArrivalCardView();
            setDepartureCardView();
            setBelowDepartureCard();
            // The inbound fare card is filled and shown only in mode 2.
            if (flightMode == 2) {
                setBelowDepartureCardInbound();
                arrivalCardViewFare.setVisibility(View.VISIBLE);
            } else if (flightMode == 1) {
                arrivalCardViewFare.setVisibility(View.GONE);
            }
        }


        // Registered last, after every field the listener reads has been set.
        clickContinueBtn();

    }

    /**
     * The up arrow acts as back; returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

}
