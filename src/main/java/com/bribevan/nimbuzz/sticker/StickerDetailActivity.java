/*
 * Shows one sticker's details and lets the user download it, buy it or gift it to a contact.
 * onCreate takes the sticker id from the launching intent and calls stickerDetail, whose response
 * goes to setData; setData binds the views and wires the buy and gift buttons. A purchase runs
 * proceedBuySticker, then buyStickersCyberSourceOrWallet, then buySticker, whose payment bottom
 * sheet finishes by calling either giftSticker or getSticker. A gift first opens a contact picker,
 * and onActivityResult sends the chosen contact into the gift or payment path. The fields
 * stickerData, price, isGift, sId and uId carry state between these asynchronous callbacks.
 */
package com.bribevan.nimbuzz.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.VendorPaymentBottomSheetKt;
import com.bribevan.nimbuzz.databinding.StickerDetailActivityLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentFragment;
import com.bribevan.nimbuzz.lifestyle.cybersource.CybersourcePaymentModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.sticker.adapter.StickerImagesAdapter;
import com.bribevan.nimbuzz.sticker.model.stickerlist.Sticker;
import com.bribevan.nimbuzz.sticker.model.stickerlist.StickerDetailResponse;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StickerDetailActivity extends ParentActivity implements StickerImagesAdapter.MyOnClickListener, CybersourcePaymentFragment.OnCompletedCyberSource {

    /**
     * Set only when the screen is opened from a notification; otherwise it stays empty.
     */
    String stickerId = "";
    StickerDetailActivityLayoutBinding binding;
    BasicProgressDialog mProgressDialog;
    Sticker stickerData;
    /**
     * Decides how onCreate finds the sticker id: the "stickerId" extra, or the id inside the
     * "product" JSON.
     */
    Boolean isFromNotification = false;
    /**
     * Set in setData only when the sticker's payment price is non-null; gotoCyberSourceFragment
     * sends it as "amount".
     */
    private String price;
    Boolean isEllipseSet = false;
    private APIService mAPIService = ApiUtils.getAPIService();
    private APIServicePay mAPIServicePay = ApiUtils.getAPIServicePay();

    /**
     * Sticker id and receiver user id from the last proceedBuySticker call;
     * buyStickersCyberSourceOrWallet reuses them, so a re-run after security verification buys the
     * same sticker.
     */
    String sId = "", uId = "";
    int quantity = 1;
    /**
     * Path of the first picture's thumbnail, filled in by setData.
     */
    String imagePath = "";
    /**
     * Set by the gift button and by proceedBuySticker; complete() reads it and then resets it to
     * false.
     */
    boolean isGift = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.sticker_detail_activity_layout);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        mProgressDialog = new BasicProgressDialog(this);
        initViews(binding.main);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        Intent intent = getIntent();
        if (intent != null) {
            String data = intent.getStringExtra("product");
            String stId = "";
            isFromNotification = intent.getBooleanExtra("isFromNotification", false);
            // From a notification only the id is known, so stickerData stays null until setData
            // runs; otherwise the "product" JSON is parsed first and is later replaced by the
            // server's copy.
            if (isFromNotification) {
                stId = intent.getStringExtra("stickerId");
                stickerId = stId;
            } else {
                stickerData = (new Gson()).fromJson(data, Sticker.class);
                stId = stickerData.get_id();
            }
            // Both branches fetch the full details, so the screen always shows server data rather
            // than only the passed JSON.
            stickerDetail(stId);
            binding.toolbarTitle.setText("Sticker Detail");

        }
    }


//****************CyberSource Request Completed********************////

    @Override
    public void complete(CybersourcePaymentModel model) {
        Log.d("devone", " " + model);

        // Only a non-gift payment triggers the download; this uses stickerData, so setData must
        // already have run.
        if (!isGift) {
            getSticker(stickerData.get_id());
        }

        // Reset so the next payment defaults to a non-gift purchase.
        isGift = false;


    }


    //********************************Get Sticker**********************************///

    public void getSticker(String stId) {
        // For example, id "abc" gives "/api/v3/stickers/current/downloads/abc".
        String url = "/api/v3/stickers/current/downloads/" + stId;
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        // Reads the current user's token, so a user must be held in UserSingleton before any
        // request.
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIService.getDownlodedSticker(map, url).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Log.v("appdevCart", response.code() + "");
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() != null) {
                        // Only the exact status "Success" marks the sticker as downloaded; the
                        // local copy and the button are updated without fetching the details
                        // again.
                        if (response.body().getStatus().equals("Success")) {
                            showToast(response.body().getmMessage());
                            stickerData.setIsDownloaded(true);
                            binding.buySticker.setText("Downloaded");
                            binding.buySticker.setClickable(false);
                        } else {
                            showToast(response.body().getmMessage());
                        }
                    } else {
                        // With a null status the server message is still shown.
                        showToast(response.body().getmMessage());

                    }

                } else {
                    // The error body is expected to be JSON with a "message" key; if parsing
                    // fails, the exception is only printed and the user sees no toast.
                    try {
                        JSONObject jObjError = null;

                        jObjError = new JSONObject(response.errorBody().string());
                        showToast(jObjError.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Log.v("appdevCart", t.getMessage() + "");
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    //********************************Gift Sticker**********************************///

    public void giftSticker(String userId) {
        // For example, sticker "abc" and user "u1" give
        // "/api/v3/stickers/current/gift/abc/user/u1"; the request goes through the same service
        // call as downloads, with only the URL changed.
        String wishListUrl = "/api/v3/stickers/current/gift/" + stickerData.get_id() + "/user/" + userId;
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // Shown before the request is queued; both onResponse and onFailure dismiss it.
        mProgressDialog.show();
        mAPIService.getDownlodedSticker(map, wishListUrl).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Log.v("appdevCart", response.code() + userId + "");
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().getStatus() != null) {
                        if (response.body().getStatus().equals("Success")) {
                        }
                    }
                    // The server message is shown whatever the status is.
                    showToast(response.body().getmMessage());

                } else {
                    try {
                        JSONObject jObjError = null;

                        jObjError = new JSONObject(response.errorBody().string());
                        showToast(jObjError.getString("message"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (JsonIOException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                Log.v("appdevCart", t.getMessage() + "");
                showToast(getString(R.string.something_wrong));
                mProgressDialog.dismiss();
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.v("devtwo", requestCode + "," + resultCode);

        // Request 8 is the contact picker that the gift button opens; a null result intent ends
        // handling, and resultCode is not checked here.
        if (requestCode == 8) {
            if (data == null) {
                return;
            } else {
                String selContact = data.getStringExtra("contact");
                String selContactId = data.getStringExtra("contactId");
                // Free stickers are gifted directly, while any other type goes through payment
                // with isGift true and the chosen contact id as the receiver.
                if (stickerData.getPayment().getType().equals("Free")) {
                    giftSticker(selContactId);
                } else {
                    proceedBuySticker(stickerData.get_id(), true, selContactId);
                }

            }
        }

        // Request 2 returns "isVerified"; when it is true, the purchase runs again with the stored
        // sId, uId and isGift.
        if (requestCode == 2) {
            if (RESULT_OK == resultCode) {
                boolean result = data.getBooleanExtra("isVerified", false);
                if (result) {
                    buyStickersCyberSourceOrWallet();
                } else {
                    showToast("Please setup your security information first.");
                }
            }
        }
    }


    /**
     * Shows a yes/no confirmation dialog; Yes dismisses it and starts a non-gift purchase of the
     * current sticker.
     */
    private void confirmBuyMessage(String message) {
        NotifyDialog dialog = NotifyDialog.startConfirm(getActivity(), getString(R.string.buy_sticker_title), getString(R.string.delete_message_text));
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog dialog) {
                dialog.dismiss();
                proceedBuySticker(stickerData.get_id(), false, "");
            }
        });
        // The cancel button only dismisses the dialog.
        dialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.YES_CAPITAL));
    }

    /**
     * The arguments are stored in fields so that a later retry, such as after verification, buys
     * with the same values.
     */
    public void proceedBuySticker(String id, Boolean isGift, String indexUserId) {

        sId = id;
        uId = indexUserId;
        this.isGift = isGift;

        buyStickersCyberSourceOrWallet();
    }
    /**
     * Passes the stored fields to buySticker.
     */
    private void buyStickersCyberSourceOrWallet() {
        buySticker(sId, isGift, uId);
    }
    /**
     * Packs the payment parameters into a serializable bundle together with the URL, and adds the
     * payment fragment to R.id.frame on the back stack; the fragment receives this activity, which
     * implements its completion interface.
     */
    private void gotoCyberSourceFragment(String url, String stId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("stickerId", stId);
        map.put("amount", price);
        // The default "0" is overwritten for gifts; for example, a gift to "u1" gives isGift "1"
        // and receiver "u1".
        map.put("isGift","0");
        if (this.isGift) {
            map.put("isGift", "1");
            map.put("receiver", uId);
        }


        Bundle bundle = new Bundle();
        bundle.putSerializable("hashmap", map);
        bundle.putString("url", url);
        Fragment fragment = new CybersourcePaymentFragment(this);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame, fragment, "cybersource Fragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    ///************************Buy Sticker***************************************///

    public void buySticker(String stId, Boolean isGifted, String userId) {


        // The payment sheet gets only the sticker id and isGift as "1" or "0"; for example, a gift
        // gives "1".
        HashMap<String, String> map = new HashMap<>();
        map.put("stickerId", stId);
        map.put("isGift", "" + (isGifted ? 1 : 0 ));
        // After payment, either send the gift or download the sticker
        VendorPaymentBottomSheetKt.displayBottomSheet(binding.paymentContainer, "sticker_payment", map, () -> {
            // The lambda captures the method's parameters rather than the fields, so later changes
            // to sId, uId or isGift do not change this completion.
            if( isGifted )
                giftSticker(userId);
            else
                getSticker(stId);
            // The callback's interface requires a return value, so null is returned.
            return null;
        }, "");
    }

    //********************************Sticker Detail**********************************///

    public void stickerDetail(String id) {
        // The response then calls showDataView or showErrorLoading; a successful response with
        // null data calls neither, so the loading state stays.
        showLoading();
        // For example, id "abc" gives "/api/v3/stickers/current/lists/abc".
        String wishListUrl = "/api/v3/stickers/current/lists/" + id;
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getStickerDetail(map, wishListUrl).enqueue(new Callback<StickerDetailResponse>() {
            @Override
            public void onResponse(Call<StickerDetailResponse> call, Response<StickerDetailResponse> response) {
                Log.v("appdev", response.code() + "");
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        setData(response.body().getData());
                        showDataView();
                    }
                } else {
                    showErrorLoading(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<StickerDetailResponse> call, Throwable t) {
                showErrorLoading(getString(R.string.something_wrong));
            }
        });

    }

    public void setData(Sticker sticker) {
        // Replaces any sticker parsed from the intent, so all later handlers use the server's
        // copy.
        stickerData = sticker;
        binding.stickerCreator.setText(sticker.getCreator());
        binding.stickerName.setText(sticker.getName());
        binding.stickerType.setText(sticker.getPayment().getType());

        // For example, a price of 50 shows "Rs. 50" and stores "50"; a null price hides the price
        // text, shows the gift button and leaves price unchanged.
        if (sticker.getPayment().getPrice() != null) {
            price = sticker.getPayment().getPrice() + "";
            binding.stickerPrice.setText("Rs. " + sticker.getPayment().getPrice());
        } else {
            binding.stickerPrice.setVisibility(View.GONE);
            binding.giftSticker.setVisibility(View.VISIBLE);
        }
        // Only the first picture is shown as the header; tapping it opens that picture's full-size
        // path rather than the thumbnail.
        if (sticker.getPictures() != null && sticker.getPictures().size() > 0) {
            imagePath = sticker.getPictures().get(0).getThumbnail().getPath();
            UtilsImage.setImage(imagePath, binding.stickerPhoto, true);
            binding.stickerPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShowImageDialog.startDialog(StickerDetailActivity.this, sticker.getPictures().get(0).getPicture().getPath());
                }
            });
        }

        // The grid has three columns and holds every picture, including the first; taps come back
        // through onItemClickListner.
        StickerImagesAdapter adapter = new StickerImagesAdapter(sticker.getPictures());
        adapter.setMyOnClickListener(this);
        binding.recyclerViewRelateImage.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewRelateImage.setAdapter(adapter);
        binding.recyclerViewRelateImage.setItemAnimator(new DefaultItemAnimator());

        // A null isDownloaded counts as not downloaded, so the buy listener is attached.
        if (sticker.getIsDownloaded() != null && sticker.getIsDownloaded()) {
            binding.buySticker.setText("Downloaded");
            binding.buySticker.setAlpha((float) 0.5);
            binding.buySticker.setClickable(false);
        } else {
            binding.buySticker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A paid sticker with no payment yet goes to payment; free or already-paid
                    // stickers are downloaded directly.
                    if (stickerData.getPayment().getType().equals("Paid") && !stickerData.getHasPaymentDone()) {
                        proceedBuySticker(stickerData.get_id(), false, "");
                    } else {
                        getSticker(stickerData.get_id());
                    }
                }
            });
        }

        binding.giftSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the picker opens, so that the payment path and complete() treat the
                // purchase as a gift.
                isGift=true;
                // Request code 8 must match the branch in onActivityResult.
                startActivityForResult(new Intent(StickerDetailActivity.this, ContactSelectionGiftStickerActivity.class), 8);
            }
        });

    }


    @Override
    public void onItemClickListner(String Imagepath) {
        // Called by the adapter with the tapped image's path.
        ShowImageDialog.startDialog(this, Imagepath);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed();
        return true;
    }

}
