/*
 * Lets the user choose an origin, a destination, a departure date and a shift for a bus trip
 * search, then opens BusSewaTripActivity with those choices as intent extras. onCreate reads the
 * category id and the balance from the launching intent, builds the views and starts two
 * asynchronous requests. One request fills servicesArrayList for the category; the other fills
 * routeList, which both route pickers share. Until the route request returns at least one route,
 * routeList stays null and tapping a route label does nothing. If either request gets a
 * non-success HTTP reply, the screen finishes.
 */
package com.bribevan.nimbuzz.wallet;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.ChooseBusSewaRouteDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.ServiceListAdapter;
import com.bribevan.nimbuzz.wallet.model.bussewa.route.BusRouteResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BusSewaActivity extends BaseActivity {

    Spinner spinnerShift;
    /**
     * Labels shown in the shift spinner, with "Both" at position 0 as the default; validate sends
     * the chosen label lowercased, so "Night" travels as "night".
     */
    String[] shiftList = {"Both", "Night", "Day"};
    TextView FromRoute, ToRoute, DepartureDate;
    Button myTripBtn, next;
    ServiceListAdapter serviceListAdapter;
    /**
     * Extra key for the balance string passed between the Bus Sewa screens; the My Tickets screen
     * reads the same key.
     */
    public static final String BALANCE = "balance";
    ArrayList<ServicesCategory> servicesArrayList;
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    String walletId, bankId, categoryId;
    /**
     * Stays null until the route response carries a non-empty list; the From and To click handlers
     * use null as "not loaded yet" and ignore the tap.
     */
    List<String> routeList = null;

    /**
     * An empty string means "not chosen"; validate treats a length of 0 as missing.
     */
    String From = "";
    String To = "";
    String departureDate = "";
    String Shift = "both";
    String availableBalance = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_sewa);
        servicesArrayList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getStringExtra("categoryId");
            availableBalance = getIntent().getStringExtra(BALANCE);
        }
        // The extras are read first because initViews shows availableBalance in the toolbar and
        // getServiceList builds its URL from categoryId.
        initViews();
        getServiceList();
        getRouteist();
    }

    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
        toolbarTitle.setText("Bus Sewa");
        TextView walletAmount = (TextView) findViewById(R.id.walletAmountLayout);
        walletAmount.setText(availableBalance);
        setMenuLikeBack();

        FromRoute = findViewById(R.id.tvFromRoute);
        ToRoute = findViewById(R.id.tvToRoute);
        DepartureDate = findViewById(R.id.tvDepartureDate);
        spinnerShift = findViewById(R.id.spinnerShift);
        // simple_list_item_1 renders each shift label as a single line of text.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, shiftList);
        spinnerShift.setAdapter(arrayAdapter);

        next = findViewById(R.id.btnFindTrip);
        myTripBtn = findViewById(R.id.btnMyTrip);
        // My Trip forwards only the category and the balance; the ticket list screen loads its own
        // data.
        myTripBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BusSewaActivity.this, BusSewaMyTripActivity.class);
                intent.putExtra("categoryId", categoryId);
                intent.putExtra(BusSewaActivity.BALANCE, availableBalance);
                startActivity(intent);
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validate();
            }
        });
        // Picking a route sets both the visible label and From; validate reads From, not the
        // label.
        FromRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (routeList != null) {
                    ChooseBusSewaRouteDialog.startDialog(getActivity(), routeList, new ChooseBusSewaRouteDialog.OnChooseCountryListener() {
                        @Override
                        public void onChoose(Dialog dialog, String item) {
                            FromRoute.setText(item);
                            From = item;
                            ((ChooseBusSewaRouteDialog) dialog).dismiss();
                        }
                    });
                }
            }
        });
        ToRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (routeList != null) {
                    ChooseBusSewaRouteDialog.startDialog(getActivity(), routeList, new ChooseBusSewaRouteDialog.OnChooseCountryListener() {
                        @Override
                        public void onChoose(Dialog dialog, String item) {
                            ToRoute.setText(item);
                            To = item;
                            ((ChooseBusSewaRouteDialog) dialog).dismiss();
                        }
                    });
                }
            }
        });
        // Each tap builds a new dialog whose initial selection is today, taken from a fresh
        // Calendar.
        DepartureDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(BusSewaActivity.this,
                                                                         new DatePickerDialog.OnDateSetListener() {
                                                                             // Left empty because the chosen date is read in the
                                                                             // dismiss listener below.
                                                                             @Override
                                                                             public void onDateSet(DatePicker datePicker,
                                                                                                   int year,
                                                                                                   int month,
                                                                                                   int day) {

                                                                             }
                                                                         }, calendar.get(Calendar.YEAR),
                                                                         calendar.get(Calendar.MONTH),
                                                                         calendar.get(Calendar.DAY_OF_MONTH));

                // The date is taken from the DatePicker when the dialog closes, so the picker's
                // current value is applied whichever way the dialog is closed.
                datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        DatePickerDialog datePickerDialog = (DatePickerDialog) dialog;
                        // DatePicker months are zero-based; datePickedDepartureDate adds 1.
                        int[] values = new int[]{datePickerDialog.getDatePicker().getYear(),
                                datePickerDialog.getDatePicker().getMonth(),
                                datePickerDialog.getDatePicker().getDayOfMonth(),};
                        setReturnDate(values[0], values[1], values[2]);
                    }
                });
                // Setting the minimum one second before now blocks past days but keeps today
                // selectable.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
                datePickerDialog.show();
            }

            // A method of the anonymous listener, so the dismiss callback can reach it; it only
            // forwards to the activity's datePickedDepartureDate.
            public void setReturnDate(int year, int monthOfYear, int dayOfMonth) {
                datePickedDepartureDate(year, monthOfYear, dayOfMonth);
            }
        });
    }

    /**
     * Builds two forms of the same date without zero padding: picker month 0 and day 5 give the
     * label year/1/5 and the request value year-1-5.
     */
    public void datePickedDepartureDate(int year, int month, int day) {
        DepartureDate.setText(year + "/" + (month + 1) + "/" + day);
        departureDate = year + "-" + (month + 1) + "-" + day;
    }

    /**
     * Sends the api key and the current user's token in a field map and requests the route list
     * asynchronously. routeList is replaced only when the data holds a non-empty list, so an empty
     * reply leaves the pickers disabled. On a non-success code the screen closes with an error
     * toast. onFailure does nothing, so a network failure also leaves routeList null.
     */
    public void getRouteist() {
        final HashMap<String, String> fields = new HashMap<>();
        fields.put("apikey", getString(R.string.api_key));
        fields.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getRouteList("/api/v1/services/bussewa/routes", fields).enqueue(new Callback<BusRouteResponse>() {
            @Override
            public void onResponse(Call<BusRouteResponse> call, Response<BusRouteResponse> response) {
                Log.v("jdoe", response.code() + "," + "/api/v1/services/bussewa/routes");
                if (response.isSuccessful()) {

                    if (response.body().getData() != null && response.body().getData().getRoutes() != null &&
                        response.body().getData().getRoutes().size() > 0) {
                        // A new list is built, so the pickers always receive a full replacement
                        // rather than items added to an earlier list.
                        routeList = new ArrayList<>();
                        routeList.addAll(response.body().getData().getRoutes());
                    }
                } else {
                    BusSewaActivity.this.finish();
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<BusRouteResponse> call, Throwable t) {

            }

        });
    }

    /**
     * Fetches the services for categoryId, with the id appended to the path. servicesArrayList is
     * cleared and refilled only when the reply holds at least one service; otherwise it keeps its
     * earlier contents. The error handling matches getRouteist.
     */
    public void getServiceList() {
        final String url = "/api/v1/services/byCategory/" + categoryId;
        final HashMap<String, String> fields = new HashMap<>();
        fields.put("apikey", getString(R.string.api_key));
        fields.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getServiceCategoryList(url, fields).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {
                Log.v("jdoe", response.code() + "," + url);
                if (response.isSuccessful()) {
                    if (response.body().getData().getServicesCategory() != null &&
                        response.body().getData().getServicesCategory().size() > 0) {

                        servicesArrayList.clear();
                        servicesArrayList.addAll(response.body().getData().getServicesCategory());
                    }
                } else {
                    BusSewaActivity.this.finish();
                    showToast(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {
            }
        });

    }

    /**
     * Checks run in order and stop at the first failure with a toast. For example, if From is set
     * but To is empty, the user sees "Select Bus Route" and the date is not checked. The date
     * check reads the label's text, which datePickedDepartureDate fills in.
     */
    public void validate() {

        if (From.length() == 0 || To.length() == 0) {
            showToast("Select Bus Route");
            return;
        }
        if (DepartureDate.length() == 0) {
            showToast("Select Departure Date");
            return;
        }
        Intent intent = new Intent(BusSewaActivity.this, BusSewaTripActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra(BALANCE, availableBalance);
        intent.putExtra("From", From);
        intent.putExtra("To", To);
        intent.putExtra("departureDate", departureDate);
        // The shift comes from the spinner's current selection, lowercased, not from the Shift
        // field.
        intent.putExtra("Shift", spinnerShift.getSelectedItem().toString().toLowerCase());
        startActivity(intent);
    }

}
