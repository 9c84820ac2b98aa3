/*
 * Collects a buyer's name, phone, address and province for a lifestyle product, validates them,
 * caches them as JSON in shared preferences and posts an order through Retrofit. onCreate reads
 * the product id and the seller or friend id from the launching Intent, restores the cached
 * address into the form, wires the buy and location buttons and loads seller statistics. The like
 * and dislike buttons and the count links are attached only after those statistics arrive, and
 * they update the shared sellarStatistics object in place. After makeOrder stores the first
 * returned order in makeOrderResponse, the dialog callbacks pay and deny confirm or cancel that
 * order by its id.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.databinding.LifestyleBuyShippingAddressLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.BuyProductConfirmRequestDialog;
import com.bribevan.nimbuzz.kkshops.model.Product;
import com.bribevan.nimbuzz.kkshops.model.deliveryaddress.DeliveryAddress;
import com.bribevan.nimbuzz.kkshops.model.deliveryaddress.Region;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.lifestyle.model.buy.Datum;
import com.bribevan.nimbuzz.lifestyle.model.buy.LifestyleBuyResponse;
import com.bribevan.nimbuzz.lifestyle.model.buy.LifestyleShippingAddress;
import com.bribevan.nimbuzz.lifestyle.model.sellar.likedeslike.LikeDeslikeResponse;
import com.bribevan.nimbuzz.lifestyle.model.sellar.statistics.SellarStatistics;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Add a services address which is to receive the service.
 */

public class LifestyleBuyShippingAdressActivity extends ParentActivity implements BuyProductConfirmRequestDialog.OnDialogListener {
    /**
     * Intent extra keys written by both startActivity overloads and read back in onCreate.
     */
    static final String ID = "Id";
    static final String IS_FROM_SHOP = "is_from_shop";
    static final String IS_FROM_FRIEND_WISHLIST = "is_from_friend_wishlist";
    /**
     * This extra holds a friend id when the screen is opened from a friend's wishlist; otherwise
     * onCreate reads it as the seller id.
     */
    static final String FRIEND_ID = "friend_Id";
    static final String FRIEND_IMAGE = "friend_Image";
    /**
     * Set to the most recently created instance in onCreate and returned by getInstance; nothing
     * here clears it.
     */
    static LifestyleBuyShippingAdressActivity mShippingAdressActivity;
    /**
     * Province names shown by the spinner. The selected string is saved as the address state, and
     * on restore it is matched back by exact equality to pick the spinner position.
     */
    String[] documentTypeList = {"Province No. 1", "Province No. 2", "Bagmati Pradesh", "Gandaki Pradesh", "Province No. 5", "Karnali Pradesh", "Sudurpashchim Pradesh"};
    LifestyleBuyShippingAddressLayoutBinding binding;
    BasicProgressDialog mBasicProgressDialog;
    DeliveryAddress deliveryTypeResponse;
    DeliveryAddress serviceTypeResponse;
    /**
     * First order returned by makeOrder. makeOrderConfirm and makeOrderCancel both read its id, so
     * they rely on makeOrder having succeeded first.
     */
    Datum makeOrderResponse;
    Boolean isFromShop = false;
    Boolean isFromFriendWishList = false;
    String productId = "";
    String friendId = "";
    String sellerId = "";
    LifestylesApiService lifestylesApiService;
    Product productData;
    ArrayList<Region> mServiceAddressList = new ArrayList<>();
    ArrayList<Region> mDeliveryAddressList = new ArrayList<>();
    BuyProductConfirmRequestDialog buyProductConfirmRequestDialog;
    /**
     * Latest seller statistics. The vote handlers read its flags and counts and update them in
     * place after a vote.
     */
    SellarStatistics sellarStatistics;
    BuyProductConfirmRequestDialog.OnDialogListener listener;
    private APIServicePay mAPIServicePay;

    {
        // The instance initializer runs before onCreate, so the payment service already exists
        // when the confirm and cancel calls are made.
        mAPIServicePay = ApiUtils.getAPIServicePay();
    }

    /**
     * Sets no wishlist or FRIEND_ID extras, so onCreate defaults isFromFriendWishList to false and
     * gets a null seller id from getStringExtra.
     */
    public static void startActivity(Activity activity, String productId, Boolean isFromShop) {
        Intent intent = new Intent(activity, LifestyleBuyShippingAdressActivity.class);
        intent.putExtra(ID, productId);
        intent.putExtra(IS_FROM_SHOP, isFromShop);
        activity.startActivity(intent);
    }

    /**
     * Here id becomes the friend id when isFromFriendWishList is true. Otherwise it becomes the
     * seller id whose statistics are loaded, and userImageUrl is displayed only in that seller
     * case.
     */
    public static void startActivity(Activity activity, String productId, Boolean isFromShop, Boolean isFromFriendWishList, String id, String userImageUrl) {
        Intent intent = new Intent(activity, LifestyleBuyShippingAdressActivity.class);
        intent.putExtra(ID, productId);
        intent.putExtra(IS_FROM_SHOP, isFromShop);
        intent.putExtra(IS_FROM_FRIEND_WISHLIST, isFromFriendWishList);
        intent.putExtra(FRIEND_ID, id);
        intent.putExtra(FRIEND_IMAGE, userImageUrl);
        activity.startActivity(intent);
    }

    public static LifestyleBuyShippingAdressActivity getInstance() {
        return mShippingAdressActivity;
    }

    /**
     * Checks every required field instead of stopping at the first failure, so each bad field
     * shows its error. Each failing field calls requestFocus in turn, so the last one ends up
     * focused. The phone format check runs only on a non-empty number, which is prefixed with
     * "+977" before validation.
     */
    private void processCheckOut() {
        boolean validated = true;
        if (binding.enterFullName.getText().toString().trim().length() == 0) {
            validated = false;
            binding.fullName.setError("Enter your name.");
            binding.fullName.requestFocus();
        }
        if (binding.enterPhoneNumber.getText().toString().trim().length() == 0) {
            validated = false;
            binding.phoneNumber.setError("Enter your phone Number.");
            binding.phoneNumber.requestFocus();
        } else {
            if (!GeneralUtil.isPhoneNumberValid("+977" + binding.enterPhoneNumber.getText().toString().trim(), null)) {
                validated = false;
                binding.phoneNumber.setError("Enter valid phone Number.");
                binding.phoneNumber.requestFocus();
            }
        }

        if (binding.cetItemLocation.getText().toString().trim().length() == 0) {
            validated = false;
            binding.cetItemLocation.setError("Enter your Address.");
            binding.cetItemLocation.requestFocus();
        }
        if (validated) {


            LifestyleShippingAddress mLifestyleShippingAddress = new LifestyleShippingAddress();
            mLifestyleShippingAddress.setPost(productId);
            mLifestyleShippingAddress.setName(binding.enterFullName.getText().toString());
            mLifestyleShippingAddress.setPhone(binding.enterPhoneNumber.getText().toString());
            mLifestyleShippingAddress.setAddress1(binding.cetItemLocation.getText().toString());
            mLifestyleShippingAddress.setRegion(binding.enterRegion.getText().toString());
            mLifestyleShippingAddress.setCity(binding.enterCity.getText().toString());
            // The spinner's adapter holds only documentTypeList strings, so the stored state is
            // always one of those names.
            mLifestyleShippingAddress.setState(binding.provinanceSpinner.getSelectedItem().toString());
            mLifestyleShippingAddress.setCountry(binding.enterCountry.getText().toString());
            mLifestyleShippingAddress.setDelivery(binding.notificationSwitch.isChecked());
            mLifestyleShippingAddress.setInsurance(binding.insuranceSwitch.isChecked());

            // The address is cached before the order is sent. It is therefore restored on the next
            // visit even if the order request fails.
            Gson gson = new Gson();
            String json = gson.toJson(mLifestyleShippingAddress);
            BribevanApp.getEnterpriseSharedPreferences().setCustomString("BuyShippingAddress", json);
            BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("isBuyShippingAddressAvailable", true);
            makeOrder(mLifestyleShippingAddress);

        }

    }

    /**
     * Sends a like (isLike true) or a dislike for the seller. On success it raises the matching
     * local count by one instead of reloading; for example, a like count of 4 becomes 5. It also
     * sets the flag that makes both vote buttons refuse a second vote.
     */
    private void sellerlikeClickListener(String seller_id, boolean isLike) {
        mBasicProgressDialog.show();
        lifestylesApiService.sellerLikesUnlike(UserSingleton.getInstance().getUser().myToken, seller_id, isLike).enqueue(new Callback<LikeDeslikeResponse>() {
            @Override
            public void onResponse(Call<LikeDeslikeResponse> call, Response<LikeDeslikeResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    showToast(response.body().getMessage());

                    if (isLike) {
                        Long likeCount = sellarStatistics.getData().getLike() + 1;
                        sellarStatistics.getData().setLike(likeCount);
                        binding.likeCount.setText("" + likeCount);
                        sellarStatistics.getData().setIsLike(true);

                    } else {
                        Long desLikeCount = sellarStatistics.getData().getDislike() + 1;
                        sellarStatistics.getData().setDislike(desLikeCount);
                        binding.deslikeCount.setText("" + desLikeCount);
                        sellarStatistics.getData().setIsDislike(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeDeslikeResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Called through the dialog listener when the buyer declines, and cancels the order that
     * makeOrder created.
     */
    @Override
    public void deny() {
        makeOrderCancel();

    }

    /**
     * Posts the address to the "orders" endpoint with the api key and user token as headers. Only
     * a successful reply with at least one data item stores that item, shows its message and
     * closes the screen. Any other reply, or a failure, just dismisses the progress dialog.
     */
    public void makeOrder(LifestyleShippingAddress item) {
        mBasicProgressDialog.show();

        HashMap<String, String> headersV3 = new HashMap<>();
        headersV3.put("apikey", getString(R.string.api_key));
        headersV3.put("access-token", UserSingleton.getInstance().getUser().myToken);

        lifestylesApiService.makeOrder(headersV3, "orders", item).enqueue(new Callback<LifestyleBuyResponse>() {
            @Override
            public void onResponse(Call<LifestyleBuyResponse> call, Response<LifestyleBuyResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful() && response.body().getData() != null && response.body().getData().size() > 0) {
                    makeOrderResponse = response.body().getData().get(0);
                    showToast(response.body().getMessage());
                    finish();
                }
            }

            @Override
            public void onFailure(Call<LifestyleBuyResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the stored order id to the cancel path. A toast appears only when the reply status,
     * lowercased, equals "success".
     */
    public void makeOrderCancel() {
        mBasicProgressDialog.show();

        HashMap<String, String> headersV3 = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        headersV3.put("apikey", getString(R.string.api_key));
        headersV3.put("access-token", UserSingleton.getInstance().getUser().myToken);
        params.put("orderId", makeOrderResponse.getId());
        mAPIServicePay.makeOrderLifestyleCancel(headersV3, "/api/v1/lifestyle/sales/buyer/payment/cancel", params).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful() && response.body().getData() != null) {

                    if (response.body().getData().getStatus().toLowerCase().equals("success")) {
                        showToast(response.body().getData().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the authorization code from the dialog, together with the stored order id, to the
     * confirm path. As with cancel, the server message is shown only for a case-insensitive
     * "success" status. The HTTP code or the failure message is logged.
     */
    public void makeOrderConfirm(String code) {
        mBasicProgressDialog.show();

        HashMap<String, String> headersV3 = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();
        headersV3.put("apikey", getString(R.string.api_key));
        headersV3.put("access-token", UserSingleton.getInstance().getUser().myToken);
        params.put("authorizedCode", code);
        params.put("orderId", makeOrderResponse.getId());
        mAPIServicePay.makeOrderLifestyleConfirm(headersV3, "/api/v1/lifestyle/sales/buyer/payment/confirm", params).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                mBasicProgressDialog.dismiss();
                Log.v("ShippingAddress", "" + response.code());
                if (response.isSuccessful() && response.body().getData() != null) {

                    if (response.body().getData().getStatus().toLowerCase().equals("success")) {
                        showToast(response.body().getData().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                Log.v("ShippingAddress", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
            }
        });
    }

    /**
     * Accepts only an OK result with request code 7 that carries both the LATLNG and ADDRESS
     * extras. Only the address text is copied into the location field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 7) {
            if (resultCode == RESULT_OK && data != null && data.getExtras().containsKey("LATLNG") && (data.getExtras().containsKey("ADDRESS"))) {
                String mPlace = data.getExtras().getString("ADDRESS");
                binding.cetItemLocation.setText(mPlace);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lifestyle_buy_shipping_address_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mShippingAdressActivity = this;
        listener = this;
        // Created here because sellerStatistics, which runs at the end of onCreate, uses this
        // service.
        lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Intent intent = getIntent();
        if (intent != null) {
            this.productId = intent.getStringExtra(ID);
            this.isFromShop = intent.getBooleanExtra(IS_FROM_SHOP, false);
            this.isFromFriendWishList = intent.getBooleanExtra(IS_FROM_FRIEND_WISHLIST, false);
            // The wishlist case keeps the friend id and leaves sellerId empty. The other case
            // takes the seller id and may show the image.
            if (isFromFriendWishList) {
                this.friendId = intent.getStringExtra(FRIEND_ID);
            } else {
                this.sellerId = intent.getStringExtra(FRIEND_ID);
                String userImage = intent.getStringExtra(FRIEND_IMAGE);
                // A null or empty image URL hides the whole product image row instead of showing a
                // placeholder.
                if (userImage != null && userImage.length() > 0) {
                    UtilsImage.setImage(userImage, binding.productImage, true, binding.productPb, null, R.drawable.ic_profile_pic);
                } else {
                    binding.productRl.setVisibility(View.GONE);
                }
            }
        }

        ArrayAdapter<String> provinceAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, documentTypeList);
        binding.provinanceSpinner.setAdapter(provinceAdapter);
        // Selection changes do nothing here; the chosen province is read only at checkout.
        binding.provinanceSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {

            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Restores the address saved by processCheckOut. The flag is stored together with the
        // JSON, so the JSON is present whenever the flag is true. The delivery and insurance
        // switches and the country field are not restored.
        boolean isbuyAddressAvailable = BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("isBuyShippingAddressAvailable");
        if (isbuyAddressAvailable) {
            String myJson = BribevanApp.getEnterpriseSharedPreferences().getCustomString("BuyShippingAddress");
            Gson gson = new Gson();
            LifestyleShippingAddress mLifestyleShippingAddress = gson.fromJson(myJson, LifestyleShippingAddress.class);
            binding.enterFullName.setText(mLifestyleShippingAddress.getName().toString());
            binding.enterPhoneNumber.setText(mLifestyleShippingAddress.getPhone().toString());
            binding.cetItemLocation.setText(mLifestyleShippingAddress.getAddress1().toString());
            binding.enterRegion.setText(mLifestyleShippingAddress.getRegion().toString());
            binding.enterCity.setText(mLifestyleShippingAddress.getCity().toString());
            // Scans every province and selects any whose name equals the saved state. If none
            // match, the spinner keeps its default first item.
            for (int i = 0; i < documentTypeList.length; i++) {
                Log.v("ShippingAddress", mLifestyleShippingAddress.getState() + "," + documentTypeList[i]);
                if (mLifestyleShippingAddress.getState().equals(documentTypeList[i])) {
                    Log.v("ShippingAddressSelect", mLifestyleShippingAddress.getState() + "," + documentTypeList[i]);
                    binding.provinanceSpinner.setSelection(i);
                }
            }
        }
        binding.btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processCheckOut();
            }
        });
        binding.location.setOnClickListener(new View.OnClickListener() {
                                                public void onClick(View v) {
                                                    // Without coarse location permission, the click
                                                    // requests it with request code 4, and the picker
                                                    // then opens from onRequestPermissionsResult. With
                                                    // permission already granted, it opens the picker
                                                    // directly.
                                                    if (ContextCompat.checkSelfPermission(LifestyleBuyShippingAdressActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                                        ActivityCompat.requestPermissions(LifestyleBuyShippingAdressActivity.this, new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 4);
                                                    } else {
                                                        LocationActivity.startLocationActivity(LifestyleBuyShippingAdressActivity.this);
                                                    }
                                                }
                                            }
        );
        sellerStatistics(sellerId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4: {
                // Opens the picker only when the first result is a grant. A denial, or an empty
                // result from a cancelled request, does nothing.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    LocationActivity.startLocationActivity(LifestyleBuyShippingAdressActivity.this);
                }
                break;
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

    /**
     * Called through the dialog listener with the code the buyer entered, and confirms the stored
     * order with it.
     */
    @Override
    public void pay(String code) {
        makeOrderConfirm(code);
    }

    /**
     * Loads delivered, cancelled, like and dislike counts for the seller. All click handlers below
     * are attached only on a successful reply, so before that, or after a failure, these views
     * have no listener from this screen.
     */
    public void sellerStatistics(String seller_id) {
        mBasicProgressDialog.show();
        lifestylesApiService.sellerStatics(UserSingleton.getInstance().getUser().myToken, seller_id).enqueue(new Callback<SellarStatistics>() {
            @Override
            public void onResponse(Call<SellarStatistics> call, Response<SellarStatistics> response) {
                mBasicProgressDialog.dismiss();

                if (response.isSuccessful()) {
                    sellarStatistics = response.body();
                    binding.deliveredCount.setText("" + response.body().getData().getDelivered());
                    binding.canceledCound.setText("" + response.body().getData().getCancelled());
                    binding.likeCount.setText("" + response.body().getData().getLike());
                    binding.deslikeCount.setText("" + response.body().getData().getDislike());
                    binding.likeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A vote is allowed only when neither the like nor the dislike flag is
                            // set, which limits the buyer to one vote per seller from this screen.
                            // The dislike button below applies the same rule.
                            if (!sellarStatistics.getData().getIsLike()) {
                                if (!sellarStatistics.getData().getIsDislike()) {
                                    sellerlikeClickListener(sellerId, true);
                                } else {
                                    showToast("You have already des-liked this seller.");
                                }
                            } else {
                                showToast("You have already liked this seller.");
                            }
                        }
                    });
                    binding.deslikeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!sellarStatistics.getData().getIsLike()) {
                                if (!sellarStatistics.getData().getIsDislike()) {
                                    sellerlikeClickListener(sellerId, false);
                                } else {
                                    showToast("You have already des-liked this seller.");
                                }
                            } else {
                                showToast("You have already liked this seller.");
                            }
                        }
                    });
                    // Opens the list of users only when the count is positive. The third argument
                    // is true here for likers and false in the dislike handler below.
                    binding.likeCount.setOnClickListener(view -> {
                        if (sellarStatistics.getData().getLike() > 0) {
                            LikedUsersListActivity.startActivity(LifestyleBuyShippingAdressActivity.this, sellerId, true, true);
                        } else {
                            Toast.makeText(getActivity(), "No user has liked this seller yet.", Toast.LENGTH_SHORT).show();
                        }

                    });
                    binding.deslikeCount.setOnClickListener(view -> {
                        if (sellarStatistics.getData().getDislike() > 0) {
                            LikedUsersListActivity.startActivity(LifestyleBuyShippingAdressActivity.this, sellerId, false, true);
                        } else {
                            Toast.makeText(getActivity(), "No user has disliked this seller yet.", Toast.LENGTH_SHORT).show();
                        }

                    });
                }
            }

            @Override
            public void onFailure(Call<SellarStatistics> call, Throwable t) {
                mBasicProgressDialog.dismiss();
            }
        });
    }
}
