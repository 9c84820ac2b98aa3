/*
 * Shows a paged list of vendors from the shop API, each with a row of its featured products, and
 * opens the vendor, product detail or checkout screen on taps. onCreate binds the layout and wires
 * the views. onResume either fetches vendors at once or, when Constants.AUTHORIZATION_TOKEN is
 * empty, first gets a token through getUser_2. getShopList appends each page to productList, and
 * initData then rebuilds the whole container from that list. The fields isGettingData, page and
 * category are shared by these calls and by the location listeners, which can also start a
 * first-page fetch once a position is known.
 */
package com.bribevan.nimbuzz.kkshops;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.VendorsListLayoutBinding;
import com.bribevan.nimbuzz.kkUtils.Constants;
import com.bribevan.nimbuzz.kkshops.checkout.CheckOutMainActivity;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.kkshops.model.vendor.Data;
import com.bribevan.nimbuzz.kkshops.model.vendor.Vendor;
import com.bribevan.nimbuzz.kkshops.model.vendor.VendorResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServiceShop;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.TokenModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendorsListActivity extends ParentActivity {

    /**
     * Set true in getShopList before a request is queued and cleared only in its onResponse, so
     * onFailure leaves it true; loadMoreItems and the location callbacks check it before starting
     * a request.
     */
    Boolean isGettingData=false;
    UserModel userModel;
    /**
     * One client serves both the token lookup in getUser_2 and the vendor requests in getShopList.
     */
    private APIServiceShop mAPIService = ApiUtils.getAPIServiceNewShop();
    /**
     * Holds the data object of the most recent successful vendor response.
     */
    Data shopListResponse;
    /**
     * Category id sent with every vendor request; nothing shown here changes it from 1.
     */
    int category=1;
    /**
     * Vendors gathered across all loaded pages; cleared whenever page 1 is loaded.
     */
    List<Vendor> productList;
    VendorsListLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads binding.getCartView.
        binding = DataBindingUtil.setContentView(this, R.layout.vendors_list_layout);
        productList = new ArrayList<>();
        userModel= UserSingleton.getInstance().getUser();
        initViews();

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar up arrow behave like the back button.
        onBackPressed();
        return true;
    }

    /**
     * Latest position set by the cached fix or either listener; null until a fix arrives.
     */
    LatLng activeLatLng;
    private void getLocation(){
        final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // With enabledOnly true, getBestProvider returns null when no provider is enabled, and
        // then neither the cached fix nor any listener is used.
        String provider = locationManager.getBestProvider(new Criteria(), true);
        if (provider == null) {
            return ;
        }

        // Either permission is enough to read the cached fix and register the listeners.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            // A cached fix starts a first-page fetch at once, unless a request is already running.
            Location location = locationManager.getLastKnownLocation(provider);

            if (location != null) {
                activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                if (!isGettingData) {
                    getShopList(1,category);
                }
            }

            // Uses only its first GPS update: it fetches page 1 if nothing is loading and the list
            // is still empty, then unregisters itself.
            LocationListener locationListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    if (!isGettingData) {
                        if(productList.size()==0)
                            getShopList(1,category);
                    }
                    locationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            };

            // GPS updates are limited to one per minute and per 10 metres of movement.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,
                    MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener);

            // The network listener asks for updates every 400 ms or 1000 m and removes itself
            // after its first callback.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    400, 1000, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // Only a first fix is used here, so a position already set by the cached fix
                    // or by GPS is kept and no second fetch starts.
                    if (activeLatLng == null) {
                        activeLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        if (!isGettingData) {
                            getShopList(1,category);
                        }
                    }
                    locationManager.removeUpdates(this);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }
            });
        }
    }
    @Override
    protected void onResume() {
        super.onResume();



        // On page 1 the list is emptied so the fetch rebuilds it. For a later page the list is
        // kept, and the response is appended to it.
        if(page==1){
            productList.clear();
        }

        if (isNetworkAvailable()) {
                // An empty token means no authorization has been got yet, so the token lookup runs
                // first and then calls getShopList itself.
                if(Constants.AUTHORIZATION_TOKEN.length()>0) {
                    getShopList(page,category);
                }else {
                    getUser_2();
                }
        } else {
            showErrorLoading(getString(R.string.no_internet_connection));
        }
    }
    /**
     * Page counter, starting at 1; only loadMoreItems raises it.
     */
    int page=1;

    /**
     * Posts the user's phone number as "username" with the apikey and access-token headers. A
     * non-successful response is only logged and does not lead to a vendor fetch.
     */
    public void getUser_2() {
        HashMap<String, Object> userJson = new HashMap<>();


        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        userJson.put("username", UserSingleton.getInstance().getUser().phoneNumber);
        Log.v("shopdebug", "api/searchUser," + userJson);
        mAPIService.searchUser(headers, "api/searchUser", userJson).enqueue(

                new Callback<TokenModel>() {
                    @Override
                    public void onFailure(Call<TokenModel> call, Throwable t) {
                        Log.v("shopdebug", "" + t.getMessage());
                        showErrorLoading(getString(R.string.something_wrong));
                    }

                    @Override
                    public void onResponse(Call<TokenModel> call, Response<TokenModel> response) {

                        Log.v("shopdebug", "" + response.code());

                        if (response.isSuccessful()) {

                            // Stored in Constants, so on a later onResume the token is non-empty
                            // and the vendors are fetched directly.
                            Constants.AUTHORIZATION_TOKEN=response.body().getData().getToken();
                            // Builds the header value from the token; for a token "xyz" this gives
                            // "Bearer xyz".
                            Constants.AUTHORIZATION="Bearer "+Constants.AUTHORIZATION_TOKEN;

                            getShopList(page,category);

                        }
                    }
                }
        );
    }

    /**
     * Requests one page of 20 vendors for the category. The page parameter shadows the field, and
     * the callback reads the parameter.
     */
    public void getShopList(int page, int category) {

        // The loading state is shown only for the first page; later pages load without it.
        if(page==1){
            showLoading();
        }

        isGettingData=true;

        HashMap<String, String> headers = new HashMap<>();
        headers.put("apikey", getString(R.string.api_key));
        headers.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // Arguments are the headers, the Authorization value, the path, the category, the page and
        // the page size of 20.
        mAPIService.getVendors(headers,Constants.AUTHORIZATION,"api/vendors",category,page,20).enqueue(

                new Callback<VendorResponse>() {
                    @Override
                    public void onFailure(Call<VendorResponse> call, Throwable t) {

                        // isGettingData is not reset here.
                        showErrorLoading(getString(R.string.something_wrong));
                    }

                    @Override
                    public void onResponse(Call<VendorResponse> call, Response<VendorResponse> response) {

                        isGettingData=false;

                        Log.v("shopdebug", "" + response.code());
                        if (response.isSuccessful()) {

                            shopListResponse=response.body().getData();

                            // A null or empty vendor list on any page shows the not-available
                            // message, even when earlier pages already filled productList.
                            if(response.body().getData().getVendors()!=null && response.body().getData().getVendors().size()>0)
                            {
                                if(page==1)
                                {
                                    // Also cleared here, because a page-1 fetch can start from the
                                    // location callbacks without onResume having cleared the list.
                                    productList.clear();
                                }
                                productList.addAll(response.body().getData().getVendors());
                                // Re-renders every vendor gathered so far, not only the new page.
                                initData();

                            }else{

                                showErrorLoading("Products not available at this time.");
                            }

                        }  else {
                            showErrorLoading(getString(R.string.something_wrong));
                        }
                    }
                }
        );
    }
    private static final int PERCENTAGE_TO_ANIMATE_AVATAR = 20;
    private boolean mIsAvatarShown = true;
    private boolean isWorkHistory=false;
    private boolean isYourFeedback=false;

    /**
     * Renders the list and shows the data view when there are vendors; otherwise shows the
     * not-available message.
     */
    public void initData(){

        if(productList.size()>0){

            populatevendorView(productList);
            showDataView();

        }else{
            showErrorLoading("Products not available at this time.");
        }
    }


    public void initViews() {

        // Passes the root view R.id.main to the inherited single-argument initViews.
        initViews(findViewById(R.id.main));

        // setting a toolbar

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);


        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Reload retries the current page and category.
        mReloadEventView.setOnClickListener(view -> getShopList(page,category));
        // The cart button opens the checkout screen.
        binding.getCartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(VendorsListActivity.this, CheckOutMainActivity.class);
                startActivity(intent);

            }
        });

    }
    /**
     * Empties the container, then inflates one item per vendor, each with a nested row of that
     * vendor's featured products.
     */
    public void populatevendorView(List<Vendor> acceptedRequests) {

        binding.VendorListContainer.removeAllViews();

        for(int i=0;i<acceptedRequests.size();i++){

            Vendor result= acceptedRequests.get(i);


            // Inflated with a null parent, so the root layout params from the item XML are not
            // applied; addView later gives it the container's defaults.
            View imageView =getLayoutInflater().inflate(R.layout.vendor_list_item_layout,null);

            // Each click listener captures its own vendor, so a tap sends that vendor's id as the
            // string extra "vendorId".
            imageView.findViewById(R.id.vendorView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent= new Intent(VendorsListActivity.this, ShopsActivity.class);
                    intent.putExtra("vendorId",""+result.getId());
                    startActivity(intent);
                }
            });

            TextView vendorName=imageView.findViewById(R.id.vendorName);
            ImageView vendorImage=imageView.findViewById(R.id.vendorImage);
            LinearLayout workerListContainer=imageView.findViewById(R.id.workerListContainer);

            vendorName.setText(result.getName());


            // Loads the logo with Glide, showing the launcher icon as a placeholder until it
            // arrives.
            Glide.with(this)
                    .load(result.getLogoUrl())
                    .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                    .into(vendorImage);



            // This list must not be null, since the loop below calls size() on it.
            List<Product> products= result.getFeaturedProducts();



            workerListContainer.removeAllViews();

            for(int j=0;j<products.size();j++){

                Product product=products.get(j);

                View moreShopsView=getLayoutInflater().inflate(R.layout.more_shops_item_layout,null);

                TextView productName=moreShopsView.findViewById(R.id.productName);
                TextView productPrice=moreShopsView.findViewById(R.id.productPrice);
                ImageView productPhoto=moreShopsView.findViewById(R.id.productPhoto);


                // The tapped product is sent to ShopsDetailActivity as Gson JSON under "product",
                // with isFromMoreProduct set to true.
                moreShopsView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Gson gson=new Gson();
                        String myProduct=gson.toJson(product);

                        Intent intent= new Intent(VendorsListActivity.this, ShopsDetailActivity.class);
                        intent.putExtra("product",myProduct);
                        intent.putExtra("isFromMoreProduct",true);
                        startActivity(intent);
                    }
                });


                productName.setText(products.get(j).getName());
                // Prefixes the raw price, so a price of 250 shows as "Rs. 250".
                productPrice.setText("Rs. "+products.get(j).getPrice());

                // The photo is loaded only for a non-empty path; otherwise the layout's own image
                // stays.
                if(product.getImagePath()!=null && product.getImagePath().length()>0) {
                    Glide.with(this)
                            .load(product.getImagePath())
                            .apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher))
                            .into(productPhoto);
                }



                workerListContainer.addView(moreShopsView);
            }



            binding.VendorListContainer.addView(imageView);
        }
    }

    /**
     * Fetches the next page only when online and no request is running; the response is appended
     * to productList.
     */
    private void loadMoreItems() {

        if (isNetworkAvailable()) {

            if(!isGettingData) {

                // For example, page goes from 1 to 2, and page 2's vendors are added after page
                // 1's.
                page += 1;

                getShopList(page,category);
            }

        }
    }




    /**
     * Used as the GPS listener's distance threshold in metres.
     */
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
    /**
     * 1000 × 60 × 1 = 60000 ms, the GPS listener's time threshold.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute

    /**
     * Request code that onRequestPermissionsResult matches to know the reply belongs to this
     * request.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;

    /**
     * Returns true when fine location is already granted. Otherwise it asks for it and returns
     * false, and the answer arrives in onRequestPermissionsResult.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    MY_PERMISSIONS_REQUEST_LOCATION);
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Checks fine location again before reading the position.
                    int fineLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

                    if (fineLocationPermission == PackageManager.PERMISSION_GRANTED
                    ) {
                        //get my location
                        getLocation();

                    }

                } else {
                    // A denied or cancelled request closes the screen.
                    finish();
                }
            }

        }
    }

}
