/*
 * Shows the internet services of one category as a three-column grid, and opens the payment screen
 * that matches the tapped service. The category id and wallet balance come from the launch intent.
 * The balance appears in the toolbar and is passed on to every payment screen. getServiceList
 * fills servicesArrayList in place, and the adapter was given that same list object at setup, so
 * notifyDataSetChanged shows the new items. Swipe-to-refresh reloads the list when the user
 * singleton reports an active connection.
 */
package com.bribevan.nimbuzz.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.ServiceListAdapter;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;
import com.bribevan.nimbuzz.walletnew.CosmicPaymentActivity;
import com.bribevan.nimbuzz.walletnew.DirectInternetPaymentActivity;
import com.bribevan.nimbuzz.walletnew.PaymentActivity;
import com.bribevan.nimbuzz.walletnew.SubisuDetailpayment;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InternetBillsActivity extends BaseActivity implements ServiceListAdapter.MyOnClickListener {
    /**
     * Appended to the request path, so a missing extra produces a path that ends in "null".
     */
    String categoryId;

    LinearLayoutManager mLayoutManager;
    RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    ServiceListAdapter serviceListAdapter;
    ArrayList<ServicesCategory> servicesArrayList;
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    /**
     * Matches the "balance" extra key that onCreate reads and onItemClickListner writes.
     */
    public static final String BALANCE = "balance";

    String availableBalance = "";

    String walletId, bankId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utility);
        servicesArrayList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getStringExtra("categoryId");
            availableBalance = getIntent().getStringExtra("balance");
        }
        // initViews must run first, because the response callback uses swipeLayout and the
        // adapter.
        initViews();
        getServiceList();
    }

    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView headerTitle = findViewById(R.id.toolbarTitle);
        headerTitle.setText("Internet Payments");
        TextView walletAmountHeader = findViewById(R.id.walletAmountLayout);
        walletAmountHeader.setText(availableBalance);
        setMenuLikeBack();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = findViewById(R.id.swipe_container);
        // The adapter gets the list object itself, and getServiceList only clears it and adds to
        // it, never replacing it.
        serviceListAdapter = new ServiceListAdapter(InternetBillsActivity.this, UserSingleton.getInstance().getUser()._id, servicesArrayList, false);
        serviceListAdapter.setMyOnClickListener(this);
        mLayoutManager = new GridLayoutManager(InternetBillsActivity.this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(serviceListAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads only while the spinner is showing and the singleton reports a
                // connection. When offline it shows a toast.
                if (swipeLayout.isRefreshing()) {

                    if (UserSingleton.getInstance().isActiveInternetConnection) {
                        swipeLayout.setRefreshing(true);
                        getServiceList();
                    } else {

                        showToast(getString(R.string.no_internet_connection));
                    }
                }
            }
        });
    }

    public void getServiceList() {
        String url = "/api/v1/services/byCategory/" + categoryId;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getServiceCategoryList(url, headerMap).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {
                Log.v("wallet_debug", response.code() + "," + url);
                // The spinner stops on any HTTP response, whether it succeeded or not.
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
                if (response.isSuccessful()) {

                    // Only a non-empty list replaces the shown items. An empty or missing list
                    // leaves the current grid as it is.
                    if (response.body() != null && response.body().getData() != null && response.body().getData().getServicesCategory() != null && response.body().getData().getServicesCategory().size() > 0) {
                        servicesArrayList.clear();
                        servicesArrayList.addAll(response.body().getData().getServicesCategory());
                        initData();
                    }


                } else {
                    // An HTTP error status closes this screen and shows a generic toast.
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    finish();
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {
                if (swipeLayout.isRefreshing())
                    swipeLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Redraws the grid from servicesArrayList, or shows a toast when the list is empty.
     */
    public void initData() {
        if (servicesArrayList.size() > 0) {
            serviceListAdapter.notifyDataSetChanged();
        } else {


            showToast("Service list not available at this time.");


        }

    }

    @Override
    public void onItemClickListner(int position, String requestType) {
        Log.v("wallet_debug", servicesArrayList.get(position).getShortName());
        if (servicesArrayList.get(position).getShortName().equals("SUBISU")) {
            // Navigate to SUBISU PAYMENT FLOW
            SubisuDetailpayment.Companion.startActivity(InternetBillsActivity.this, servicesArrayList.get(position).get_id(),
                    servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("WORLDLINK")) {
            Intent intent = new Intent(InternetBillsActivity.this, WorldLinkPaymentActivity.class);
            intent.putExtra("balance", availableBalance);
            intent.putExtra("serviceId", servicesArrayList.get(position).get_id());
            intent.putExtra("serviceName", servicesArrayList.get(position).getShortName());
            startActivity(intent);
        } else if (servicesArrayList.get(position).getShortName().equals("VIANET")) {
            Intent intent = new Intent(InternetBillsActivity.this, VianetPaymentActivity.class);
            intent.putExtra("balance", availableBalance);
            intent.putExtra("serviceId", servicesArrayList.get(position).get_id());
            intent.putExtra("serviceName", servicesArrayList.get(position).getShortName());
            startActivity(intent);

        } else if (servicesArrayList.get(position).getShortName().equals("CLASSICTECH")) {
            Intent intent = new Intent(InternetBillsActivity.this, ClassicTechPaymentActivity.class);
            intent.putExtra("balance", availableBalance);
            intent.putExtra("serviceId", servicesArrayList.get(position).get_id());
            intent.putExtra("serviceName", servicesArrayList.get(position).getShortName());
            startActivity(intent);
        } else if (servicesArrayList.get(position).getShortName().equals("NT_WIMAX_INTERNET") || servicesArrayList.get(position).getShortName().equals("NT_FTTH_INTERNET")) {
            // Navigate to NT DIRECT INTERNET PAYMENT FLOW

            DirectInternetPaymentActivity.Companion.startActivity(InternetBillsActivity.this, servicesArrayList.get(position).get_id(),
                    servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);

        } else if (servicesArrayList.get(position).getShortName().equals("ARROWNET")) {
            PaymentActivity.Companion.startActivity(InternetBillsActivity.this, servicesArrayList.get(position).get_id(),
                    servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("COSMICNET")) {
            CosmicPaymentActivity.Companion.startActivity(InternetBillsActivity.this, servicesArrayList.get(position).get_id(),
                    servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);

        }
    }
}
