/*
 * Shows the unlimited subscription plans for one country and package and walks the user from plan
 * choice to a payment dialog. onCreate starts an asynchronous price fetch, binds the views and
 * attaches the plan-button listeners. Tapping a plan sets the static subcription_id, restyles the
 * cards and, for two of the three plans, stores sub_type in the "payment_amount_movie"
 * preferences. The continue button leads to buttonSelectPackage, which reads sub_type, lets the
 * user pick a billing period, stores movie_price_amount and ends in buttonCall, which opens
 * CustomDialogClass.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.model.unlimitedpackage.SubscriptionList;
import com.bribevan.nimbuzz.showtime.model.unlimitedpackage.UnlimitedModelClass;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.dialogbox.CustomDialogClass;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnlimitedPlanDescription extends AppCompatActivity {

    Button button_basic, button_saathi, button_bollywood, button_continue;
    TextView price_basic, price_saathi, price_bollywood, price_basic_quaterly,
            price_saathi_quaterly, price_basic_yearly, price_saathi_yearly,
            screen_bollywood, content_basic, content_saathi, content_bollywood, content_premium;
    ImageView sd_basic, hd_saathi, hd_bollywood;

    /**
     * Being static, the value is shared by every instance and outlives a single activity, which is
     * why onBackPressed puts it back to "0". The plan buttons set "5", "6" or "9", and the
     * continue button treats "0" as no plan chosen yet.
     */
    public static String subcription_id = "0";
    /**
     * countrycode comes from the launching intent and is passed on to CustomDialogClass.
     * subcription_user is compared with "0" by the continue button to decide whether the upgrade
     * notice is shown.
     */
    String countrycode, subcription_user;

    //Package variable
    String basic_amount, saathi_amount, premium_amount;
    /**
     * Rebuilt on every successful response and filled in the order the server lists its
     * subscriptions.
     */
    ArrayList<String> amount_list;
    String[] listPackage;
    /**
     * Index of the highlighted billing period in the picker; it is not reset, so reopening the
     * picker preselects the period chosen last time.
     */
    int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.unlimitedplandescription);
        Intent intent = getIntent();
        countrycode = intent.getStringExtra("pb_countrycode");
        String packageid = intent.getStringExtra("pb_packageid");

        // When the key is missing, the default is a single space rather than "0", so the continue
        // button shows the already-subscribed notice.
        SharedPreferences sub_user_id = getSharedPreferences("subcription_user", MODE_PRIVATE);
        subcription_user = sub_user_id.getString("is_subcription_id", " ");

        //get Package Details
        getPackage(countrycode, packageid);
        //Initalize Design id
        init();
        //Plan button applied
        applied_content();

    }

    /**
     * Each listener marks its own card with R.color.un_sub_button and greys out the other cards'
     * text, icons and buttons, so only one plan looks selected at a time.
     */
    public void applied_content() {
        button_basic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subcription_id = "5";
                // sub_type is what buttonSelectPackage reads to choose between the BASIC and the
                // other price list.
                SharedPreferences.Editor editor = getSharedPreferences("payment_amount_movie", MODE_PRIVATE).edit();
                editor.putString("sub_type", "BASIC");
                editor.apply();

                button_basic.setBackgroundColor(getResources().getColor(R.color.un_sub_button));
                button_bollywood.setBackgroundColor(getResources().getColor(R.color.un_selected_sub_button));
                button_saathi.setBackgroundColor(getResources().getColor(R.color.un_selected_sub_button));

                price_basic.setTextColor(getResources().getColor(R.color.un_sub_button));
                price_basic_quaterly.setTextColor(getResources().getColor(R.color.un_sub_button));
                price_basic_yearly.setTextColor(getResources().getColor(R.color.un_sub_button));

                sd_basic.setColorFilter(getResources().getColor(R.color.un_sub_button));
                content_basic.setTextColor(getResources().getColor(R.color.un_sub_button));

                price_saathi.setTextColor(getResources().getColor(R.color.dark_gray));
                price_saathi_quaterly.setTextColor(getResources().getColor(R.color.dark_gray));
                price_saathi_yearly.setTextColor(getResources().getColor(R.color.dark_gray));

                hd_saathi.setColorFilter(getResources().getColor(R.color.dark_gray));
                content_saathi.setTextColor(getResources().getColor(R.color.dark_gray));

                price_bollywood.setTextColor(getResources().getColor(R.color.dark_gray));
                hd_bollywood.setColorFilter(getResources().getColor(R.color.dark_gray));
                screen_bollywood.setTextColor(getResources().getColor(R.color.dark_gray));
                content_bollywood.setTextColor(getResources().getColor(R.color.dark_gray));
                content_premium.setTextColor(getResources().getColor(R.color.dark_gray));
            }
        });

        button_saathi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subcription_id = "6";

                SharedPreferences.Editor editor = getSharedPreferences("payment_amount_movie", MODE_PRIVATE).edit();
                editor.putString("sub_type", "SAATHI");
                editor.apply();

                button_saathi.setBackgroundColor(getResources().getColor(R.color.un_sub_button));
                button_basic.setBackgroundColor(getResources().getColor(R.color.un_selected_sub_button));
                button_bollywood.setBackgroundColor(getResources().getColor(R.color.un_selected_sub_button));

                price_saathi.setTextColor(getResources().getColor(R.color.un_sub_button));
                price_saathi_quaterly.setTextColor(getResources().getColor(R.color.un_sub_button));
                price_saathi_yearly.setTextColor(getResources().getColor(R.color.un_sub_button));

                hd_saathi.setColorFilter(getResources().getColor(R.color.un_sub_button));
                content_saathi.setTextColor(getResources().getColor(R.color.un_sub_button));

                price_basic.setTextColor(getResources().getColor(R.color.dark_gray));
                price_basic_quaterly.setTextColor(getResources().getColor(R.color.dark_gray));
                price_basic_yearly.setTextColor(getResources().getColor(R.color.dark_gray));

                sd_basic.setColorFilter(getResources().getColor(R.color.dark_gray));
                content_basic.setTextColor(getResources().getColor(R.color.dark_gray));

                price_bollywood.setTextColor(getResources().getColor(R.color.dark_gray));
                hd_bollywood.setColorFilter(getResources().getColor(R.color.dark_gray));
                screen_bollywood.setTextColor(getResources().getColor(R.color.dark_gray));
                content_bollywood.setTextColor(getResources().getColor(R.color.dark_gray));

                content_premium.setTextColor(getResources().getColor(R.color.dark_gray));
            }
        });

        button_bollywood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two buttons, this one writes no sub_type, so the picker then
                // uses whatever sub_type was stored last, or the non-BASIC list if none was
                // stored.
                subcription_id = "9";
                button_bollywood.setBackgroundColor(getResources().getColor(R.color.un_sub_button));
                button_saathi.setBackgroundColor(getResources().getColor(R.color.un_selected_sub_button));
                button_basic.setBackgroundColor(getResources().getColor(R.color.un_selected_sub_button));

                price_bollywood.setTextColor(getResources().getColor(R.color.un_sub_button));
                hd_bollywood.setColorFilter(getResources().getColor(R.color.un_sub_button));
                screen_bollywood.setTextColor(getResources().getColor(R.color.un_sub_button));
                content_bollywood.setTextColor(getResources().getColor(R.color.un_sub_button));

                price_saathi.setTextColor(getResources().getColor(R.color.dark_gray));
                hd_saathi.setColorFilter(getResources().getColor(R.color.dark_gray));
                content_saathi.setTextColor(getResources().getColor(R.color.dark_gray));

                price_basic.setTextColor(getResources().getColor(R.color.dark_gray));
                sd_basic.setColorFilter(getResources().getColor(R.color.dark_gray));
                content_basic.setTextColor(getResources().getColor(R.color.dark_gray));

                content_premium.setTextColor(getResources().getColor(R.color.dark_gray));
            }
        });
    }

    /**
     * The toast path runs only when subcription_id is null or empty; any other value opens the
     * payment dialog for the current country code.
     */
    public void buttonCall() {
        if (TextUtils.isEmpty(subcription_id)) {
            Toast.makeText(getApplicationContext(), "please select plan ", Toast.LENGTH_LONG).show();
        } else {
            CustomDialogClass cdd = new CustomDialogClass(UnlimitedPlanDescription.this, countrycode);
            cdd.show();
        }
    }

    /**
     * The static id is cleared after the activity is left, so the next time this screen opens it
     * starts with no plan chosen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        subcription_id = "0";
    }


    /**
     * Sends the API key and the current user's access token as headers, then fills the monthly
     * price labels when the reply arrives. Retrofit delivers Android callbacks on the main thread,
     * so onResponse can only run after onCreate has returned and init has bound the views it
     * writes to.
     */
    public void getPackage(String countrycode, String packgeid) {
        APIInterface service = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> myHeader = new HashMap<>();
        myHeader.put("apikey", getString(R.string.api_key));
        myHeader.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<UnlimitedModelClass> unlimitedModelClassCall = service.getUnlimitedSubscription(myHeader, countrycode, packgeid);

        unlimitedModelClassCall.enqueue(new Callback<UnlimitedModelClass>() {
            @Override
            public void onResponse(Call<UnlimitedModelClass> call, Response<UnlimitedModelClass> response) {
                // A fresh list each time keeps amounts from an earlier response from piling up.
                amount_list = new ArrayList<>();
                String amount;
                // response.body() is null on a non-2xx reply, so such a reply is ignored.
                if (response.body() == null) {
                    return;
                }
                for (Iterator<SubscriptionList> it = response.body().getSubscriptionList().iterator(); it.hasNext(); ) {
                    amount = it.next().getAmount();
                    amount_list.add(amount);

                }
                // The first three amounts are taken by position as basic, saathi and premium, so
                // the list must hold at least three entries or get throws
                // IndexOutOfBoundsException.
                basic_amount = amount_list.get(0);
                saathi_amount = amount_list.get(1);
                premium_amount = amount_list.get(2);

                // Only the basic and saathi monthly labels are set from the reply; the quarterly,
                // yearly and bollywood labels keep their layout text.
                price_basic.setText(basic_amount);
                price_saathi.setText(saathi_amount);


            }

            @Override
            public void onFailure(Call<UnlimitedModelClass> call, Throwable t) {

            }
        });
    }


    /**
     * Must run before applied_content, since that method attaches listeners to the buttons bound
     * here.
     */
    public void init() {
        button_basic = findViewById(R.id.btn_basic);
        button_saathi = findViewById(R.id.btn_saathi);
        button_bollywood = findViewById(R.id.btn_bollywood);
        button_continue = findViewById(R.id.btn_continue);

        price_basic = findViewById(R.id.b_price);
        price_saathi = findViewById(R.id.s_price);
        price_bollywood = findViewById(R.id.bo_price);
        price_basic_quaterly = findViewById(R.id.bq_price);
        price_saathi_quaterly = findViewById(R.id.sq_price);
        price_basic_yearly = findViewById(R.id.by_price);
        price_saathi_yearly = findViewById(R.id.sy_price);

        sd_basic = findViewById(R.id.b_sd);
        hd_saathi = findViewById(R.id.s_hd);
        hd_bollywood = findViewById(R.id.bo_hd);

        screen_bollywood = findViewById(R.id.bo_screen);
        content_basic = findViewById(R.id.b_content);
        content_saathi = findViewById(R.id.s_content);
        content_bollywood = findViewById(R.id.bo_content);
        content_premium = findViewById(R.id.p_content);


        //call plan button
        button_continue.setOnClickListener(v -> {

            // While no plan has been tapped, the first press only selects the saathi plan and
            // stores SAATHI; the picker opens on a later press.
            if (subcription_id == "0") {
                subcription_id = "6";
                SharedPreferences.Editor editor = getSharedPreferences("payment_amount_movie", MODE_PRIVATE).edit();
                editor.putString("sub_type", "SAATHI");
                editor.apply();
            } else if ("0".equals(subcription_user)) {
                // A stored subscription id of "0" is read as the user having no subscription, so
                // the picker opens at once; any other value, including the default space, asks
                // first.
                buttonSelectPackage();
            } else {
                // Choosing yes opens the same picker; choosing no closes the notice and changes
                // nothing.
                new AlertDialog.Builder(UnlimitedPlanDescription.this)
                        .setTitle("Notice")
                        .setMessage("You had Already subscribed. Would you like to upgrade your package?")
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            buttonSelectPackage();
                        })
                        .setNegativeButton(android.R.string.no, null)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        });
    }

    /**
     * Builds the billing-period choices from the stored sub_type, and on OK saves the price that
     * matches the highlighted row and then calls buttonCall.
     */
    public void buttonSelectPackage() {

        SharedPreferences sub_user_id = getSharedPreferences("payment_amount_movie", MODE_PRIVATE);
        // The empty default is not "BASIC", so with nothing stored the non-BASIC list is shown.
        String packageType = sub_user_id.getString("sub_type", "");

        // The label text and the amounts written on OK are kept in step by hand; changing a price
        // means editing both places.
        if (packageType.equals("BASIC"))
            listPackage = new String[]{"Monthly (NRS 299)", "Quarterly (NRS 1000)", "Yearly (NRS 2000)"};
        else
            listPackage = new String[]{"Monthly (NRS 499)", "Quarterly (NRS 2000)", "Yearly (NRS 4000)"};

        //Alert Dilaog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose your package");
        // Only the row index is kept here; nothing is saved until OK is pressed, and dismissing
        // the dialog leaves movie_price_amount as it was.
        builder.setSingleChoiceItems(listPackage, position, (dialog, which) -> {
            position = which;
        });
        //On click of ok button
        builder.setPositiveButton("OK", (dialog, which) -> {
            //price amount put in shared prefrence
            SharedPreferences.Editor editor = getSharedPreferences("payment_amount_movie", MODE_PRIVATE).edit();
            // Example: with sub_type BASIC and the Quarterly row chosen, position is 1 and "1000"
            // is stored; with any other sub_type and position 2, "4000" is stored. Any index above
            // 1 takes the yearly price.
            if (packageType.equals("BASIC")) {
                if (position == 0)
                    editor.putString("movie_price_amount", "299");
                else if (position == 1)
                    editor.putString("movie_price_amount", "1000");
                else
                    editor.putString("movie_price_amount", "2000");
            } else {
                if (position == 0)
                    editor.putString("movie_price_amount", "499");
                else if (position == 1)
                    editor.putString("movie_price_amount", "2000");
                else
                    editor.putString("movie_price_amount", "4000");
            }
            // The price is written before buttonCall opens the payment dialog.
            editor.apply();
            this.buttonCall();
        });
        //Display
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
