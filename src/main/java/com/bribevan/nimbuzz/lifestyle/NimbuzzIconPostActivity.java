package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.NimbuzzIconPostLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.lifestyle.adapters.CommentsAdapter;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.boostcost.BoostCostResponse;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Enters one of the user's public posts in the icon contest: shows the post and the entry cost,
 * and on confirmation pays the cost from the wallet; the post becomes an icon post only when the
 * payment goes through.
 */
public class NimbuzzIconPostActivity extends BaseActivity {

    private NimbuzzIconPostLayoutBinding binding;
    private LifeStyleItem lifeStyleItem;
    private APIServicePay apiServicePay;
    private BasicProgressDialog progressDialog;
    /**
     * Null until a cost request succeeds. confirm() will not offer payment while it is null and
     * asks for the cost again instead.
     */
    private Long cost;

    /** showOnly opens the post and its cost without the entry button. */
    public static void startActivity(Activity activity, String lifestyleData, boolean showOnly) {
        activity.startActivity(new Intent(activity, NimbuzzIconPostActivity.class)
                .putExtra("lifestyleData", lifestyleData).putExtra("showOnly", showOnly));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.nimbuzz_icon_post_layout);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Zephyra icon");
        }
        apiServicePay = ApiUtils.getAPIServicePay();
        progressDialog = new BasicProgressDialog(this);
        // A missing or empty extra makes Gson return null, and the screen closes because
        // everything below reads the post.
        lifeStyleItem = new Gson().fromJson(getIntent().getStringExtra("lifestyleData"), LifeStyleItem.class);
        if (lifeStyleItem == null) {
            finish();
            return;
        }
        binding.title.setText(lifeStyleItem.getTitle());
        binding.postedTime.setText(CommentsAdapter.postedTime(lifeStyleItem.getPostedDate(), this));
        // Only the first picture is shown. A post with no pictures, or whose first entry has no
        // picture, hides the image area.
        boolean hasImage = lifeStyleItem.getImage() != null && !lifeStyleItem.getImage().isEmpty() && lifeStyleItem.getImage().get(0).getPicture() != null;
        binding.productRl.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        binding.productPb.setVisibility(View.GONE);
        if (hasImage) Glide.with(this).load(lifeStyleItem.getImage().get(0).getPicture().path).into(binding.productImage);
        // The layout is shared with boosting. These controls belong to boosting and stay hidden,
        // and the wallet is left as the only selected payment.
        for (View boostOnly : new View[]{binding.sbDistance, binding.sbTimeDuration, binding.distance, binding.time,
                binding.enterLocationName, binding.customBudgetLayout, binding.PaymentOption, binding.bankPay, binding.prepidPay}) {
            boostOnly.setVisibility(View.GONE);
        }
        binding.walletPay.setChecked(true);
        binding.btnBoost.setText("Participate");
        binding.btnBoost.setVisibility(getIntent().getBooleanExtra("showOnly", false) ? View.GONE : View.VISIBLE);
        binding.btnBoost.setOnClickListener(v -> confirm());
        loadCost();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Headers for every pay call. They carry the signed-in user's token, so a user must be signed
     * in.
     */
    private HashMap<String, String> headers() {
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        return map;
    }

    private void loadCost() {
        progressDialog.show();
        // On a failed or empty answer cost keeps its old value, so a later tap on Participate
        // retries.
        apiServicePay.getBoostCostResponse(headers(), "/api/v1/lifestyle/icon/cost").enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getData() != null) {
                    cost = response.body().getData().getData().getPostCost();
                    // For example, a cost of 50 shows "Rs. 50".
                    binding.totalCost.setText("Rs. " + cost);
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                progressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    private void confirm() {
        if (cost == null) {
            loadCost();
            return;
        }
        // The amount quoted is the cost shown on screen. Only OK leads on to payment.
        NotifyDialog dialog = NotifyDialog.startConfirm(this, "Zephyra icon!",
                "To enter this post, Rs. " + cost + " will be deducted from your wallet. Are you sure?");
        dialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
            @Override
            public void onCancelClicked(NotifyDialog d) {
                d.dismiss();
            }

            @Override
            public void onOkClicked(NotifyDialog d) {
                d.dismiss();
                pay();
            }
        });
        dialog.setButtonsText(getString(R.string.NO_CAPITAL), getString(R.string.YES_CAPITAL));
    }

    /**
     * Charges the wallet and enters the post. The screen closes only when the status is exactly
     * "Success". Otherwise the server's message is shown if it sent one, and the user stays to try
     * again.
     */
    private void pay() {
        UserModel user = UserSingleton.getInstance().getUser();
        progressDialog.show();
        // Only the post and user ids are sent. The amount charged is not passed from here.
        apiServicePay.iconPost(headers(), lifeStyleItem.getId(), user._id).enqueue(new Callback<BoostCostResponse>() {
            @Override
            public void onResponse(Call<BoostCostResponse> call, Response<BoostCostResponse> response) {
                progressDialog.dismiss();
                BoostCostResponse body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null && "Success".equals(body.getData().getStatus())) {
                    showToast(body.getData().getMessage());
                    finish();
                } else if (body != null && body.getData() != null && body.getData().getMessage() != null) {
                    showToast(body.getData().getMessage());
                } else {
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<BoostCostResponse> call, Throwable t) {
                progressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
            }
        });
    }
}
