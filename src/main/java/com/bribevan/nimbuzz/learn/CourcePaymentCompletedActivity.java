/*
 * Shows a confirmation screen for a course taken from a JSON string passed in the launching
 * Intent. onCreate sets up the data-bound layout and toolbar, parses the JSON into a Catalog with
 * Gson, and hands it to setData. setData fills the title, a blurred copy of the course image and
 * the first organization, and wires the proceed button to close the screen.
 */
package com.bribevan.nimbuzz.learn;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.ConfirmPaymentCompletedLayoutBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.learn.model.catalog.Catalog;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.banklist.Bank;

import java.util.ArrayList;

public class CourcePaymentCompletedActivity extends ParentActivity {
    ConfirmPaymentCompletedLayoutBinding binding;
    Catalog catalog;
    String categoryId = "";

    ArrayList<Bank> bankArrayList;
    String courceKey;
    String accessToken = "";

    Spinner BankOption;
    String courceRunKey;
    String payThrough = "wallet";
    private APIServicePay mAPIService = ApiUtils.getAPIServicePay();
    int position;
    String serviceId, amount;
    BasicProgressDialog mBasicProgressDialog;
    View bankView = null;
    String bankId;
    String referenceNo = "";
    String payOptionSelected = "Prepaid";

    /**
     * Packs the course JSON under the "data" key that onCreate later parses; no other extras are
     * added here.
     */
    public static void startActivity(Activity activity, String data) {

        Intent i = new Intent(activity, CourcePaymentCompletedActivity.class);
        i.putExtra("data", data);
        activity.startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives setData typed access to the layout's views, so it must be set before
        // setData runs.
        binding = DataBindingUtil.setContentView(this, R.layout.confirm_payment_completed_layout);
        mBasicProgressDialog = new BasicProgressDialog(this);
        bankArrayList = new ArrayList<>();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar may be absent, so the up-arrow settings are applied only when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Intent in = getIntent();
        if (in != null) {
            serviceId = in.getStringExtra("serviceId");
            String courcedata = in.getStringExtra("data");
            // The extras are read without checks: a missing "serviceId" leaves serviceId null and
            // a missing "position" gives 0.
            position = in.getIntExtra("position", 0);
            Gson gson = new Gson();
            // A parse error, or a null catalog from missing JSON, throws inside this block, so the
            // error is only printed and the views keep their layout defaults.
            try {
                catalog = gson.fromJson(courcedata, Catalog.class);
                courceKey = catalog.getKey();
                setData(catalog);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Sends the toolbar up arrow through the normal back handling and returns true to mark the
     * event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Each field is applied only when present, so a partly filled catalog shows what it has and
     * leaves the rest unchanged.
     */
    public void setData(final Catalog catalog) {

        if (catalog.getTitle() != null)
            binding.title.setText(catalog.getTitle());

        // An empty URL is treated like a missing one, so Glide is not asked to load it.
        if (catalog.getImageUrl() != null && catalog.getImageUrl().length() > 0) {
            String imgUrl = catalog.getImageUrl();
            Glide.with(this)
                    .asBitmap()
                    .load(imgUrl)
                    .into(new CustomTarget<Bitmap>() {


                        // The bitmap is blurred with a radius of 5 dp converted to pixels for this
                        // screen's density before it is shown.
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            // Show the course image blurred
                            binding.userPhoto.setImageBitmap(GeneralUtil.blurRenderScript(CourcePaymentCompletedActivity.this, resource, GeneralUtil.dpToPx(5, CourcePaymentCompletedActivity.this)));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }

        // Only the first organization is shown, and an empty list leaves the view unchanged.
        if (catalog.getOrganizations() != null && catalog.getOrganizations().size() > 0) {
            binding.organization.setText(catalog.getOrganizations().get(0));
        }
        // Proceed just closes this screen without starting any other step.
        binding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
