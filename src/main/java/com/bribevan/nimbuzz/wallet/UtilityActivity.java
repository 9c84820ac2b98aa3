/*
 * Shows the payment services of one category as a three-column grid and opens the matching payment
 * screen when one is tapped. onCreate reads the category id, title and balance from the launching
 * intent, builds the views through initViews, then calls getServiceList. The server response
 * refills servicesArrayList in place, and initData tells the adapter to redraw. Swipe-to-refresh
 * repeats the fetch while the connection flag is set. onItemClickListner checks the tapped item's
 * short name first and its category slug second to pick the target activity, and passes on the
 * service id and the balance.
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

import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.adapter.ServiceListAdapter;
import com.bribevan.nimbuzz.wallet.cityExpress.CityExpressPaymentActivity;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServiceCategoryResponse;
import com.bribevan.nimbuzz.wallet.model.servicescategory.ServicesCategory;
import com.bribevan.nimbuzz.walletnew.BrokerPaymentActivity;
import com.bribevan.nimbuzz.walletnew.CITPaymentActivity;
import com.bribevan.nimbuzz.walletnew.CreditCardPaymentActivity;
import com.bribevan.nimbuzz.walletnew.DishHomePaymentActivity;
import com.bribevan.nimbuzz.walletnew.GovernmentRevenuePaymentActivity;
import com.bribevan.nimbuzz.walletnew.MaxTvActivity;
import com.bribevan.nimbuzz.walletnew.PaymentActivity;
import com.bribevan.nimbuzz.walletnew.TrafficFineActivity;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UtilityActivity extends BaseActivity implements ServiceListAdapter.MyOnClickListener {
    /**
     * Intent extra key for the wallet balance. It is read in onCreate and reused as the extra key
     * when one payment screen is started with a hand-built intent.
     */
    public static final String BALANCE = "balance";
    RecyclerView recyclerView;
    LinearLayoutManager mLayoutManager;
    private SwipeRefreshLayout swipeLayout;
    /**
     * The adapter holds this same list instance, so it is only changed with clear and addAll and
     * is never reassigned after onCreate.
     */
    ArrayList<ServicesCategory> servicesArrayList;
    ServiceListAdapter serviceListAdapter;
    String categoryId, walletId, bankId;
    /**
     * Replaced by the intent extra in onCreate, and becomes null when the extra is absent.
     */
    String availableBalance = "";
    String title = "Payments";

    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();

    /**
     * Fetches the services of categoryId asynchronously, sending the app API key and the current
     * user's access token as headers. For example, categoryId "12" gives the path
     * "/api/v1/services/byCategory/12". The callback below updates the list and the spinner.
     */
    public void getServiceList() {
        final String serviceUrl = "/api/v1/services/byCategory/" + categoryId;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Timber.d("the api si:" + serviceUrl);
        mAPIService.getServiceCategoryList(serviceUrl, headerMap).enqueue(new Callback<ServiceCategoryResponse>() {
            @Override
            public void onResponse(Call<ServiceCategoryResponse> call, Response<ServiceCategoryResponse> response) {
                // Logging runs only when there is a body, so a response without a body is not
                // logged.
                if (response.body() != null) {
                    Log.v("devlog", response.code() + "," + response.body().getData().getServicesCategory());
                }
                // Stops the refresh spinner on every response, whether it succeeded or not.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    // A null or empty service list leaves both the old items and the adapter
                    // unchanged, so no toast appears and the grid keeps what it showed before.
                    if (response.body().getData().getServicesCategory() != null && response.body().getData().getServicesCategory().size() > 0) {
                        // Clearing and refilling the same list, instead of assigning a new one,
                        // keeps the adapter pointed at the data it displays.
                        servicesArrayList.clear();
                        servicesArrayList.addAll(response.body().getData().getServicesCategory());
                        initData();
                    }
                } else {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // A non-successful HTTP status closes this screen and shows a generic error
                    // toast.
                    finish();
                    showToast(getString(R.string.something_wrong));

                }
            }

            @Override
            public void onFailure(Call<ServiceCategoryResponse> call, Throwable t) {
                // A network failure only stops the spinner; the list keeps its previous items and
                // no message is shown.
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Redraws the grid when there are services and otherwise shows a toast. getServiceList calls
     * this only after filling the list with at least one item.
     */
    public void initData() {
        if (servicesArrayList.size() > 0)
            serviceListAdapter.notifyDataSetChanged();
        else
            showToast("Service list not available at this time.");
    }

    /**
     * Must run before getServiceList, because the response callback uses swipeLayout and the
     * adapter that are created here.
     */
    public void initViews() {
        setToolbar(R.id.toolbar, R.layout.custom_wallet_toolbar);
        TextView textView = (TextView) findViewById(R.id.toolbarTitle);
        textView.setText(title);

        TextView amountTv = (TextView) findViewById(R.id.walletAmountLayout);
        amountTv.setText(availableBalance);
        setMenuLikeBack();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        // The adapter receives the current user's _id and the shared list instance, so later
        // changes to servicesArrayList appear after a notify.
        serviceListAdapter = new ServiceListAdapter(this, UserSingleton.getInstance().getUser()._id, servicesArrayList, false);
        serviceListAdapter.setMyOnClickListener(this);
        // Three columns, so 7 services are laid out in rows of 3, 3 and 1.
        mLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(serviceListAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture has already put the layout into the refreshing state when this
                // runs. The fetch starts only when the connection flag says the device is online;
                // otherwise a no-connection toast is shown.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utility);
        // Created before initViews, because the adapter keeps a reference to this list.
        servicesArrayList = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            categoryId = intent.getStringExtra("categoryId");
            // Replaces the default "Payments" title; without the extra the title becomes null.
            title = intent.getStringExtra("title");
            availableBalance = getIntent().getStringExtra(BALANCE);
        }
        initViews();
        getServiceList();

    }

    @Override
    public void onItemClickListner(int position, String type) {
        if (servicesArrayList.get(position).getShortName().equals("NEA")) {
            NeaBillDetailActivity.startActivity(this, servicesArrayList.get(position).get_id(), servicesArrayList.get(position).getShortName(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("NWS")) {
            NWSBillDetailActivity.startActivity(this, servicesArrayList.get(position).get_id(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("UBSW")) {
            NWSUSBillDetailActivity.startActivity(this, servicesArrayList.get(position).get_id(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("DISHHOME")) {
            // This service is started with an explicit intent carrying the balance, the service id
            // and the service name, not through a static starter.
            Intent dishHomeIntent = new Intent(this, DishHomePaymentActivity.class);
            dishHomeIntent.putExtra(BALANCE, availableBalance);
            dishHomeIntent.putExtra("serviceId", servicesArrayList.get(position).get_id());
            dishHomeIntent.putExtra("serviceName", servicesArrayList.get(position).getShortName());
            startActivity(dishHomeIntent);

        } else if (servicesArrayList.get(position).getShortName().equals("CIT")) {
            // Each of these starters takes the service id, the short name, the icon's file name on
            // the server, and the balance.
            CITPaymentActivity.Companion.startActivity(this, servicesArrayList.get(position).get_id(), servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("GOVERMENTREVENUE")) {
            GovernmentRevenuePaymentActivity.Companion.startActivity(this, servicesArrayList.get(position).get_id(), servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("BROKER")) {
            BrokerPaymentActivity.Companion.startActivity(this, servicesArrayList.get(position).get_id(), servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("TRAFFICFINE")) {
            TrafficFineActivity.Companion.startActivity(this, servicesArrayList.get(position).get_id(), servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("CREDITCARD")) {
            CreditCardPaymentActivity.Companion.startActivity(this, servicesArrayList.get(position).get_id(), servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(),availableBalance);
        } else if (servicesArrayList.get(position).getShortName().equals("MAXTV")) {
            MaxTvActivity.Companion.startActivity(this, servicesArrayList.get(position).get_id(), servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);
        } else {

            // Both remittance slugs open the same screen with the same extras: the service params
            // serialized to JSON by Gson, the short name, and an icon URL built from the icon's
            // server file name.
            if (servicesArrayList.get(position).getCategory().getSlug().equals("REMITTANCE_RECEIVE")) {
                String imageUrl = "https://admin.paywallet.example//uploads/Services/Icon/" + servicesArrayList.get(position).getIcon().getNameOnServer();
                Intent cityExpressIntent = new Intent(this, CityExpressPaymentActivity.class);
                Gson controlsObject = new Gson();
                cityExpressIntent.putExtra("cityExpressParam", controlsObject.toJson(servicesArrayList.get(position).getParams()));
                cityExpressIntent.putExtra("service", servicesArrayList.get(position).getShortName());
                cityExpressIntent.putExtra("image", imageUrl);
                startActivity(cityExpressIntent);

            } else if (servicesArrayList.get(position).getCategory().getSlug().equals("REMITTANCE_SEND")) {
                String imageUrl = "https://admin.paywallet.example//uploads/Services/Icon/" + servicesArrayList.get(position).getIcon().getNameOnServer();
                Intent cityExpressIntent = new Intent(this, CityExpressPaymentActivity.class);
                Gson controlsObject = new Gson();
                cityExpressIntent.putExtra("cityExpressParam", controlsObject.toJson(servicesArrayList.get(position).getParams()));
                cityExpressIntent.putExtra("service", servicesArrayList.get(position).getShortName());
                cityExpressIntent.putExtra("image", imageUrl);
                startActivity(cityExpressIntent);

            } else if (servicesArrayList.get(position).getShortName().equals("PRABHU_TV_OTT") || servicesArrayList.get(position).getShortName().equals("PRABHU_TV_SETUP_TOPUP") || servicesArrayList.get(position).getShortName().equals("ARROWNET")) {
                PaymentActivity.Companion.startActivity(this, servicesArrayList.get(position).get_id(), servicesArrayList.get(position).getShortName(), servicesArrayList.get(position).getIcon().getNameOnServer(), availableBalance);
            }
        }
    }
}
