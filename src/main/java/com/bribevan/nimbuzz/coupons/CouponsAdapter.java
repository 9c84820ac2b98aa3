/*
 * Binds coupon rows and drives getting or buying a coupon from a row. A tap on a row's button asks
 * for confirmation, then sendRequest asks the server for the coupon. When the reply's status is
 * INSUFFICIENT_COUPON, a second confirmation leads to couponBuy, which authenticates the user by
 * fingerprint or wallet PIN and then calls confirmPayment to pay from the wallet. Both network
 * calls attach the API key and the current user's access token, share one progress dialog and
 * report back through showToast.
 */
package com.bribevan.nimbuzz.coupons;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.coupons.model.Datum;
import com.bribevan.nimbuzz.coupons.model.RedeemCouponResponse;
import com.bribevan.nimbuzz.dialogs.AuthincateAppDialog;
import com.bribevan.nimbuzz.dialogs.AuthincateAppV28Dialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.dialogs.WalletPinDialog;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.wallet.model.confirmpayment.ConfirmPaymentResponse;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.MyViewHolder> {
    /**
     * This is the list object the activity fills. The adapter only reads it, by position and size.
     */
    private List<Datum> couponList;
    Context mContext;
    BribevanApp mBribevanApp;
    String userId = "";
    private APIService mAPIService;
    private APIServicePay mAPIServicePay;
    /**
     * One dialog instance is shared by sendRequest and confirmPayment; each request shows it and
     * each of their callbacks dismisses it.
     */
    BasicProgressDialog mProgressDialog;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView couponName, coin;

        ImageView couponImage;
        Button getCoupon;

        View mView;

        public MyViewHolder(View view) {
            super(view);
            mView = view;
            couponName = view.findViewById(R.id.couponName);
            coin = view.findViewById(R.id.coin);
            couponImage = view.findViewById(R.id.couponImage);
            getCoupon = view.findViewById(R.id.getCoupon);
        }
    }

    /**
     * bribevanApp is cast to BribevanApp, so passing any other Application type throws
     * ClassCastException.
     */
    public CouponsAdapter(Context mContext, String userId, List<Datum> couponList, Application bribevanApp) {
        mAPIService = ApiUtils.getAPIService();
        mAPIServicePay = ApiUtils.getAPIServicePay();
        this.couponList = couponList;
        this.mContext = mContext;
        this.userId = userId;
        this.mProgressDialog = new BasicProgressDialog(mContext);
        mBribevanApp = (BribevanApp) bribevanApp;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.coupons_item_layout, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * This is the last step of the buy flow and is reached only from couponBuy after
     * authentication. It sends the service, coupon and bank ids with a quantity of one and
     * fullyWalletPaid set to "0", then toasts the server's message on success.
     */
    public void confirmPayment(String servicesIds, String couponId, String bankId) {
        // No message is set here, so the dialog keeps the text that sendRequest last gave it.
        mProgressDialog.show();
        HashMap<String, String> bribevanToken = new HashMap<>();
        bribevanToken.put("apikey", mContext.getString(R.string.api_key));
        bribevanToken.put("access-token", UserSingleton.getInstance().getUser().myToken);

        HashMap<String, String> mJsonObject = new HashMap<>();
        mJsonObject.put("serviceId", servicesIds);
        mJsonObject.put("couponId", couponId);
        mJsonObject.put("bankId", bankId);
        mJsonObject.put("fullyWalletPaid", "0");
        mJsonObject.put("couponQuantity", "1");

        mAPIServicePay.confirmPaymentEdx("/api/v1/coupons/payment", bribevanToken, mJsonObject)
                .enqueue(new Callback<ConfirmPaymentResponse>() {
                    @Override
                    public void onResponse(Call<ConfirmPaymentResponse> call, Response<ConfirmPaymentResponse> response) {
                        mProgressDialog.dismiss();
                        if (response.isSuccessful()) {
                            showToast("" + response.body().getData().getMessage());
                        } else {
                            showToast(mContext.getString(R.string.something_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmPaymentResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        showToast(mContext.getString(R.string.something_wrong));
                    }
                });
    }

    /**
     * Picks the check done before paying. The fingerprint dialog is used when it is enabled and
     * the device runs API 23 or above. Otherwise the PIN dialog is used when a passcode is stored,
     * and failing both a toast points to the profile page. Cancelling the fingerprint dialog falls
     * back to the PIN dialog, while cancelling the PIN dialog does nothing.
     */
    public void couponBuy(String couponId) {
        if (BribevanApp.getEnterpriseSharedPreferences().isFingerprintEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            AuthincateAppV28Dialog.startDialog(mContext, new AuthincateAppDialog.OnChangePasswordListener() {
                @Override
                public void onCancel(Dialog dialog) {
                    WalletPinDialog.startDialog(mContext, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                        @Override
                        public void onCancel(Dialog dialog) {

                        }

                        @Override
                        public void onChange(Dialog dialog) {
                            // Each success path calls confirmPayment with the same two fixed ids;
                            // only couponId varies.
                            confirmPayment("5e0058262f2d2a1f57754d73", couponId, "5d2339b2d20b9035803aa604");
                        }
                    });
                }

                @Override
                public void onChange(Dialog dialog) {
                    confirmPayment("5e0058262f2d2a1f57754d73", couponId, "5d2339b2d20b9035803aa604");
                }
            });
        else if (BribevanApp.getEnterpriseSharedPreferences().getPasscodeString() != null && BribevanApp.getEnterpriseSharedPreferences().getPasscodeString().length() > 0) {
            WalletPinDialog.startDialog(mContext, WalletPinDialog.PasscodeType.PASSCODE_CHECK, new WalletPinDialog.OnDialogListener() {
                @Override
                public void onCancel(Dialog dialog) {

                }

                @Override
                public void onChange(Dialog dialog) {
                    confirmPayment("5e0058262f2d2a1f57754d73", couponId, "5d2339b2d20b9035803aa604");
                }
            });
        } else {
            showToast("Set up wallet first on profile page.");
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The click listeners below capture mResult and are set again on each bind, so a recycled
        // holder acts on the coupon at its current position.
        Datum mResult = couponList.get(position);

        holder.couponName.setText(mResult.getName());
        // Concatenating with an empty string turns the coin value into text, so setText takes the
        // CharSequence overload.
        holder.coin.setText(mResult.getCoin() + "");
        // An icon with an empty path gets the gradient drawable instead of a network load.
        if (mResult.getIcon() != null && mResult.getIcon().getPath().length() > 0) {
            String imgPath = mResult.getIcon().getPath();
            Picasso.get().load(imgPath).into(holder.couponImage);
        } else {
            Picasso.get().load(R.drawable.theme_gradient).into(holder.couponImage);
        }

        holder.getCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotifyDialog confirmDialog = NotifyDialog.startConfirm(mContext, "Buy Coupon",
                        "Are you sure want to get this coupon?");
                confirmDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                    @Override
                    public void onCancelClicked(NotifyDialog mProgressDialog) {
                        // The listener parameter named mProgressDialog shadows the adapter field,
                        // so this dismisses the confirm dialog and not the progress dialog.
                        mProgressDialog.dismiss();
                    }

                    @Override
                    public void onOkClicked(NotifyDialog mProgressDialog) {
                        mProgressDialog.dismiss();
                        // A confirmed tap first tries to get the coupon. Buying from the wallet
                        // follows only if the server reports INSUFFICIENT_COUPON.
                        sendRequest(mResult.get_id());
                    }
                });
                confirmDialog.setButtonsText(mContext.getString(R.string.CANCEL_CAPITAL), mContext.getString(R.string.CONFIRM_CAPITAL));
            }
        });


        holder.couponImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null icon makes the tap do nothing. An icon with an empty path still opens the
                // image dialog.
                if (mResult.getIcon() == null) {
                    return;
                }
                String imgPath = mResult.getIcon().getPath();
                ShowImageDialog.startDialog(mContext, imgPath);
            }
        });

    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }


    public void sendRequest(String couponId) {
        mProgressDialog.setMessage("Sending request...");
        mProgressDialog.show();
        HashMap<String, String> bribevanToken = new HashMap<>();
        bribevanToken.put("apikey", mContext.getString(R.string.api_key));
        bribevanToken.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // Asks for one unit of the coupon, and the reply's status decides whether the buy flow
        // starts.
        mAPIService.getCoupon(bribevanToken, couponId, "1").enqueue(new Callback<RedeemCouponResponse>() {
            @Override
            public void onResponse(Call<RedeemCouponResponse> call, Response<RedeemCouponResponse> response) {
                mProgressDialog.dismiss();
                if (response.body() != null) {
                    Log.v("kuraakaniavi", response.body().getStatus() + couponId);
                }

                if (response.isSuccessful()) {
                    // INSUFFICIENT_COUPON leads to a second confirmation and, on yes, to
                    // couponBuy. The early return stops the message toast from also showing.
                    if (response.body().getStatus().equals("INSUFFICIENT_COUPON")) {

                        NotifyDialog confirmDialog = NotifyDialog.startConfirm(mContext, "Buy Coupon", "Are you sure want to purchase coupon from wallet?");
                        confirmDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(NotifyDialog mProgressDialog) {
                                mProgressDialog.dismiss();

                            }

                            @Override
                            public void onOkClicked(NotifyDialog mProgressDialog) {
                                mProgressDialog.dismiss();
                                couponBuy(couponId);
                            }
                        });
                        confirmDialog.setButtonsText(mContext.getString(R.string.NO_CAPITAL), mContext.getString(R.string.YES_CAPITAL));
                        return;

                    }


                    // A successful reply without a message shows no toast.
                    if (response.body().getMessage() == null) {
                        return;
                    }
                    showToast(response.body().getMessage());
                } else {
                    showToast(mContext.getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<RedeemCouponResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                showToast(mContext.getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Builds a new Toast from the custom layout on each call and stretches it across the bottom of
     * the screen for LENGTH_SHORT.
     */
    public void showToast(String msg) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View toastView = layoutInflater.inflate(R.layout.toast_layout, null);
        Toast customToast = new Toast(mContext);
        customToast.setView(toastView);
        TextView tvToast = toastView.findViewById(R.id.txtToast);

        tvToast.setText(msg);

        customToast.setGravity(Gravity.FILL_HORIZONTAL | Gravity.BOTTOM, 0, 0);

        customToast.setDuration(Toast.LENGTH_SHORT);
        customToast.show();
    }
}
