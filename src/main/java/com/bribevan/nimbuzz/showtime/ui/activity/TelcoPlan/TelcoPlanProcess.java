/*
 * Lets the user pick a billing plan and a carrier payment option for a package, shows the matching
 * subscription's details, then confirms the subscription with a phone number and an OTP through a
 * remote API. onCreate reads the country code and package id from the launching intent, fills two
 * spinners with plan and payment-medium choices, and wires their listeners. Each spinner change
 * maps the chosen label to an id and asks the server again for the filtered subscription. The
 * submit and OTP buttons branch on payment_method: on submit the NCELL path hands off to another
 * screen, while the NTC path sends the number, keeps the returned log ids in fields and posts them
 * back with the OTP. Every request is an enqueued Retrofit call whose callback fills fields that
 * later calls read, so each step depends on the earlier responses having arrived.
 */
package com.bribevan.nimbuzz.showtime.ui.activity.TelcoPlan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.network.RetrofitHelper;
import com.bribevan.nimbuzz.showtime.ui.activity.paymentsmethod.NcellActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TelcoPlanProcess extends AppCompatActivity {
    /**
     * spinner_plan supplies plan_id and spinner_device supplies telecom_device_id and
     * payment_method; both are filled only after getPackage's response arrives.
     */
    Spinner spinner_plan, spinner_device;
    /**
     * package_id comes from the intent. plan_id and telecom_device_id stay null until a recognised
     * spinner label is chosen, and both are passed to getFilterPlan.
     */
    String package_id, plan_id, telecom_device_id;
    TextView title_note_data, ncell_note_data, note, otp_txt, title_txt;

    Button otp_telecom, submit_telcoplan;
    EditText otp_number, user_number;
    TextView resolutions, screens, content_languages, descriptions, prices;
    /**
     * Plan labels for spinner_plan, with the "choose" placeholder at index 0. getPackage only
     * appends to this list, so each call adds another full set of entries.
     */
    List<String> categorie = new ArrayList<String>();
    /**
     * Payment-medium labels for spinner_device, again starting with the "choose" placeholder.
     */
    List<String> categories = new ArrayList<String>();
    /**
     * State shared across callbacks: payment_method is set by the device spinner, subscription_id
     * by getPaymentData, paymentlog_id and ncell_number by the send responses, and
     * ncell_payment_log_id by the NCELL OTP reply. teledevice and telecomplan hold the labels
     * currently selected.
     */
    String countrycode, teledevice, telecomplan, ncell_payment_log_id, ncell_number, id_user, paymentlog_id, subscription_id, payment_method;
    /**
     * Filled from data.userPayment.id by sendSubcriptionData and read only by sendOTPValue.
     */
    String user_payment_id;
    /**
     * Verification section, hidden by getPaymentData each time subscription details are shown.
     */
    LinearLayout linearLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telcoplanprocess);
        // initViews must run first, because getPackage and getSpinnerValue both use the spinner
        // fields it assigns.
        initViews();

        Intent intent = getIntent();
        countrycode = intent.getStringExtra("pb_countrycode");
        package_id = intent.getStringExtra("pb_packageid");
        SharedPreferences userIdPrefs = getSharedPreferences("set_user_id", MODE_PRIVATE);
        // If no user id was stored, the fallback value is sent as user_id in the later
        // subscription and OTP calls.
        id_user = userIdPrefs.getString("user_id_set", " ");
        // getPackage only enqueues the request, so the listeners below are attached before any
        // adapter exists. When the adapters are set later, the spinner reports its initial
        // "choose" selection, which runs checkParam.
        getPackage();
        getSpinnerValue();
    }

    /**
     * Loads the plan names and payment mediums for this country and package. It fills both spinner
     * lists with "choose" first, then the names from the response. The work runs in the Retrofit
     * callback, so the spinners stay empty until the reply arrives.
     */
    public void getPackage() {
        APIInterface service = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<JsonElement> response = service.getSubscriptionList(params, countrycode, package_id);
        response.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    String myresponse = response.body().toString();
                    try {
                        JSONObject jsonObject = new JSONObject(myresponse);
                        JSONArray jsonArray = jsonObject.getJSONArray("plans");

                        categorie.add("choose");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            // The "day" value is read and discarded. A plan without that key still
                            // throws, which aborts the whole parse.
                            object.getString("day");
                            String name = object.getString("plan");

                            categorie.add(name);
                        }

                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
                                getApplicationContext(), android.R.layout.simple_spinner_item, categorie);
                        // Both spinners use the platform item layout for the closed view and the
                        // app's textlayout for the drop-down rows.
                        dataAdapter.setDropDownViewResource(R.layout.textlayout);
                        spinner_plan.setAdapter(dataAdapter);

                        categories.add("choose");
                        JSONArray jsonArray1 = jsonObject.getJSONArray("paymentMediums");

                        for (int i = 0; i < jsonArray1.length(); i++) {

                            JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                            jsonObject1.getString("id");
                            String paymentname = jsonObject1.getString("display_name");

                            // Only a medium whose display_name is exactly "NCELL" is offered.
                            // Every other medium is skipped, so the device spinner holds either
                            // "choose" alone or "choose" plus one or more "NCELL" entries.
                            if (paymentname.equals("NCELL")) {
                                categories.add("NCELL");
                            }
                        }

                        ArrayAdapter<String> dataAdapters = new ArrayAdapter<String>(
                                getApplicationContext(), android.R.layout.simple_spinner_item, categories);
                        dataAdapters.setDropDownViewResource(R.layout.textlayout);
                        spinner_device.setAdapter(dataAdapters);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            // Network failures are ignored, leaving both spinners empty with no message.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

    /**
     * Fetches the subscriptions that match package_id, telecom_device_id and plan_id, and writes
     * the details into the text views. It is run by checkParam on every spinner selection that
     * passes its check.
     */
    public void getPaymentData() {

        APIInterface service = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<JsonElement> response = service.getFilterPlan(params, package_id, telecom_device_id, plan_id);
        response.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String myresponse = response.body().toString();
                    try {
                        JSONObject jsonObject = new JSONObject(myresponse);
                        JSONArray jsonArray = jsonObject.getJSONArray("FilteredSubscriptionList");
                        // Each entry overwrites subscription_id and every text view, so with
                        // several entries the last one wins. An empty list leaves the previous
                        // values in place.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject object = jsonArray.getJSONObject(i);
                            subscription_id = object.getString("subscription_id");
                            String resolution = object.getString("resolution");
                            String screen = object.getString("screen");
                            String content_language = object.getString("content_language");
                            String description = object.getString("description");
                            String price = object.getString("price");

                            resolutions.setText(resolution);
                            screens.setText(screen);
                            content_languages.setText(content_language);
                            descriptions.setText(description);
                            prices.setText(price);
                            // The note first gets the weekly wording with a " -> " prefix. The
                            // block below replaces it only for Daily or Weekly, so "3 Days" keeps
                            // the weekly default text.
                            note.setVisibility(View.VISIBLE);
                            note.setText(" -> The above amount will be deducted reqularly on Weekly basis");
                            ncell_note_data.setVisibility(View.VISIBLE);
                            ncell_note_data.setText(" -> Taxation subject to Telecom Carrier");
                            title_note_data.setVisibility(View.VISIBLE);
                            linearLayout.setVisibility(View.GONE);

                            // Example: telecomplan "Daily" sets the daily wording without the
                            // arrow prefix, while "3 Days" matches neither branch and the text set
                            // above stays.
                            if (!"choose".equals(telecomplan)) {
                                if ("Daily".equals(telecomplan)) {
                                    note.setVisibility(View.VISIBLE);
                                    note.setText("The above amount will be deducted reqularly on Daily basis");
                                } else if ("Weekly".equals(telecomplan)) {
                                    note.setVisibility(View.VISIBLE);
                                    note.setText("The above amount will be deducted reqularly on Weekly basis");
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }

        });
    }

    /**
     * Attaches the selection listeners that turn spinner labels into request ids. The ids are kept
     * in fields, so a value chosen on one spinner stays in place while the other spinner changes.
     */
    public void getSpinnerValue() {

        spinner_device.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads the label from the spinner itself rather than from position, so it matches
                // whatever text the adapter holds.
                teledevice = spinner_device.getSelectedItem().toString();

                if (!teledevice.equals("choose")) {

                    // Label-to-id mapping: NCELL gives device "1" and NCELL_PAYMENT, NTC gives "2"
                    // and NTC_PAYMENT, and ETISALAT gives "3" but leaves payment_method unchanged.
                    if (teledevice.equals("NCELL")) {
                        telecom_device_id = "1";
                        payment_method = "NCELL_PAYMENT";
                    } else if (teledevice.equals("NTC")) {
                        telecom_device_id = "2";
                        payment_method = "NTC_PAYMENT";
                    } else if (teledevice.equals("ETISALAT")) {
                        telecom_device_id = "3";
                    } else {
                        // Any other label shows a toast and leaves the earlier device id and
                        // payment method as they were.
                        Toast.makeText(getApplicationContext(), "please select payment sim", Toast.LENGTH_LONG).show();
                    }

                }
                // Runs for every selection, including "choose", so the subscription details are
                // requested again after each change.
                checkParam();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_plan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                telecomplan = spinner_plan.getSelectedItem().toString();

                if (!telecomplan.equals("choose")) {

                    // Plan labels map to day counts: Daily is "1", Weekly is "7" and "3 Days" is
                    // "3". Any other label keeps the previous plan_id.
                    if (telecomplan.equals("Daily")) {
                        plan_id = "1";
                    } else if (telecomplan.equals("Weekly")) {
                        plan_id = "7";
                    } else if (telecomplan.equals("3 Days")) {
                        plan_id = "3";
                    } else {
                        Toast.makeText(getApplicationContext(), "please select plan", Toast.LENGTH_LONG).show();

                    }
                }

                checkParam();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Looks up every view from the telcoplanprocess layout and wires the two buttons. The submit
     * and OTP handlers read payment_method, subscription_id and the log ids, all filled by earlier
     * responses.
     */
    public void initViews() {
        title_note_data = (TextView) findViewById(R.id.txt_title_note);
        ncell_note_data = (TextView) findViewById(R.id.ncell_note);
        note = (TextView) findViewById(R.id.txt_note);
        otp_txt = (TextView) findViewById(R.id.txt_otp_txt);
        title_txt = (TextView) findViewById(R.id.txt_number_txt);

        otp_telecom = (Button) findViewById(R.id.telcom_otp);
        otp_number = (EditText) findViewById(R.id.txt_otp_number);
        resolutions = (TextView) findViewById(R.id.txt_resolution);
        screens = (TextView) findViewById(R.id.txt_screen);
        content_languages = (TextView) findViewById(R.id.txt_content);
        descriptions = (TextView) findViewById(R.id.txt_description);
        prices = (TextView) findViewById(R.id.txt_price);

        spinner_device = (Spinner) findViewById(R.id.device_spinner);
        spinner_plan = (Spinner) findViewById(R.id.plan_spinner);
        user_number = (EditText) findViewById(R.id.txt_phone_number);
        submit_telcoplan = (Button) findViewById(R.id.telcom_submit);
        linearLayout = (LinearLayout) findViewById(R.id.verfication_layout);

        submit_telcoplan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String number = user_number.getText().toString();

                // subscription_id must already hold a numeric id from getPaymentData, or parseInt
                // throws. finish() does not return from this handler, so the phone-number check
                // below still runs afterwards.
                if ("NCELL_PAYMENT".equals(payment_method)) {
                    Intent intent = new Intent(getApplicationContext(), NcellActivity.class);
                    intent.putExtra("payment_for", "SUB");
                    intent.putExtra("videoOsub", Integer.parseInt(subscription_id));
                    startActivity(intent);
                    finish();
                }

                // For the NTC path an empty number only shows a toast. A non-empty number goes to
                // sendSubcriptionData, which checks plan and method again.
                if (TextUtils.isEmpty(number)) {
                    Toast.makeText(getApplicationContext(), "please enter phone number", Toast.LENGTH_LONG).show();

                } else if ("NTC_PAYMENT".equals(payment_method)) {

                    sendSubcriptionData(number);
                }


            }
        });

        otp_telecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The OTP path depends on a successful send step. NTC needs paymentlog_id and
                // user_payment_id, and NCELL needs paymentlog_id and ncell_number.
                String otp = otp_number.getText().toString();

                if (TextUtils.isEmpty(otp)) {

                    Toast.makeText(getApplicationContext(), "please enter otp", Toast.LENGTH_LONG).show();

                } else if ("NTC_PAYMENT".equals(payment_method)) {
                    sendOTPValue(otp);
                } else if ("NCELL_PAYMENT".equals(payment_method)) {
                    setOtpNcellValue(otp);
                }

            }
        });
    }

    /**
     * Blocks the request only when both ids are empty. If one of them is set, getPaymentData runs
     * with the other still null. For example, choosing Weekly first with the device still on
     * "choose" sends plan "7" and a null device id.
     */
    public void checkParam() {
        if (TextUtils.isEmpty(plan_id) && TextUtils.isEmpty(telecom_device_id)) {

            Toast.makeText(getApplicationContext(), "please select both plan", Toast.LENGTH_LONG).show();

        } else {
            getPaymentData();

        }

    }

    /**
     * Starts an NCELL subscription for the given number after checking that a plan and a payment
     * method were chosen. On success it switches the screen to OTP entry and keeps the payment log
     * id and cell number that setOtpNcellValue later sends back.
     */
    public void sendNcellSubcriptionData(String number) {

        if (plan_id == null) {
            Toast.makeText(getApplicationContext(), "please select plan ", Toast.LENGTH_LONG).show();

        } else if (payment_method == null) {
            Toast.makeText(getApplicationContext(), "please select payment method ", Toast.LENGTH_LONG).show();

        } else {
            APIInterface service = RetrofitHelper.getInstance().getService(APIInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("apikey", getString(R.string.api_key));
            params.put("access-token", UserSingleton.getInstance().getUser().myToken);

            Call<JsonElement> response = service.send_ncell_subcrption(params, payment_method, subscription_id, id_user, number);
            response.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        String mynamespase = response.body().toString();

                        try {
                            JSONObject jsonObject = new JSONObject(mynamespase);
                            // org.json's getString turns a JSON boolean true into "true", so both
                            // a boolean and a string value pass the comparison below.
                            String msg = jsonObject.getString("success");

                            // The swap from number entry to OTP entry happens only on success.
                            // Otherwise the form stays as it is, with no message.
                            if (msg.equals("true")) {
                                otp_telecom.setVisibility(View.VISIBLE);
                                otp_number.setVisibility(View.VISIBLE);
                                otp_txt.setVisibility(View.VISIBLE);
                                submit_telcoplan.setVisibility(View.GONE);
                                user_number.setVisibility(View.GONE);
                                title_txt.setVisibility(View.GONE);

                                JSONObject jsonObject1 = jsonObject.getJSONObject("ncellPaymentLog");

                                paymentlog_id = jsonObject1.getString("id");
                                ncell_number = jsonObject1.getString("cell_no");

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Starts an NTC subscription for the given number. On success it shows the OTP controls and
     * stores the payment log id and user payment id that sendOTPValue posts with the code. The
     * auth params are built before the checks but are used only when both checks pass.
     */
    public void sendSubcriptionData(String number) {

        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        if (plan_id == null) {

            Toast.makeText(getApplicationContext(), "please select plan ", Toast.LENGTH_LONG).show();

        } else if (payment_method == null) {
            Toast.makeText(getApplicationContext(), "please select payment method ", Toast.LENGTH_LONG).show();

        } else {
            APIInterface service = RetrofitHelper.getInstance().getService(APIInterface.class);
            Call<JsonElement> response = service.send_ntc_subscription(params, payment_method, subscription_id, id_user, number);
            response.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    if (response.isSuccessful() && response.body() != null) {

                        String mynamespase = response.body().toString();

                        try {
                            JSONObject jsonObject = new JSONObject(mynamespase);
                            String msg = jsonObject.getString("success");

                            // The views change before the nested objects are read. If "data" or
                            // its children are missing, the OTP form is shown but the ids stay
                            // unset.
                            if (msg.equals("true")) {
                                otp_telecom.setVisibility(View.VISIBLE);
                                otp_number.setVisibility(View.VISIBLE);
                                otp_txt.setVisibility(View.VISIBLE);
                                submit_telcoplan.setVisibility(View.GONE);
                                user_number.setVisibility(View.GONE);
                                title_txt.setVisibility(View.GONE);

                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                JSONObject jsonObject2 = jsonObject1.getJSONObject("paymentLogs");

                                JSONObject userPayment = jsonObject1.getJSONObject("userPayment");

                                // Both ids come from different nested objects under "data",
                                // paymentLogs and userPayment, and both are required by
                                // confirm_otp_ntc_sub.
                                paymentlog_id = jsonObject2.getString("id");
                                user_payment_id = userPayment.getString("id");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Confirms the NCELL OTP using paymentlog_id and ncell_number from the earlier send response.
     * Then it passes the returned payment log id on to ncell_subcrition, the last NCELL step.
     */
    public void setOtpNcellValue(String otp) {
        APIInterface service = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<JsonElement> response = service.confirm_otp_ncell_sub(params, payment_method, paymentlog_id, otp, id_user, ncell_number);
        response.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.body() != null) {


                    String myresponse = response.body().toString();
                    try {
                        JSONObject jsonObject = new JSONObject(myresponse);
                        // The server message is shown before the log id is read. A reply without
                        // "ncellPaymentLog" still shows the message but never reaches
                        // ncell_subcrition.
                        String msg = jsonObject.getString("response_msg");
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                        ncell_payment_log_id = jsonObject.getJSONObject("ncellPaymentLog").getString("id");
                        ncell_subcrition(ncell_payment_log_id);


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });


    }

    /**
     * Completes the NCELL subscription for the given payment log id and shows the server's
     * response_msg. Nothing else on the screen changes afterwards.
     */
    public void ncell_subcrition(String paymentId) {

        APIInterface service = RetrofitHelper.getInstance().getService(APIInterface.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        Call<JsonElement> response = service.ncell_subcription(params, payment_method, paymentId);
        response.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String myresponse = response.body().toString();

                    try {
                        JSONObject jsonObject = new JSONObject(myresponse);
                        String msg = jsonObject.getString("response_msg");
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }

        });

    }

    /**
     * Confirms the NTC OTP using the user id, the code and the two ids stored by
     * sendSubcriptionData. If that call has not succeeded, those ids are still null when sent.
     * Only the server's response_msg is shown, and a missing message is swallowed by the catch.
     */
    public void sendOTPValue(String otpValue) {


        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        APIInterface service = RetrofitHelper.getInstance().getService(APIInterface.class);
        Call<JsonElement> response = service.confirm_otp_ntc_sub(params, id_user, otpValue, paymentlog_id, user_payment_id);
        response.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful() && response.body() != null) {

                    String myresponse = response.body().toString();
                    try {
                        JSONObject jsonObject = new JSONObject(myresponse);
                        String msg = jsonObject.getString("response_msg");
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }
        });


    }
}
