/*
 * Reads the CV built by the earlier step from the intent, lets the user fill in salary figures,
 * allowance and benefit choices, contract length and working days, and on submit nests them as
 * JSON objects into that same postData. The whole object is then sent with the API key and the
 * user's token to the connects user endpoint. Only a successful answer moves on, passing cvData
 * and the enlarged postData to UploadCVFormDocumentActivity and closing this screen. Failures stay
 * on this screen with a toast.
 */
package com.bribevan.nimbuzz.cvupdate;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.cvupdate.model.UploadFilesResponse;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvJpBinding;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Second CV step (after UploadCVFormBIActivity): salary, allowances, benefits, contract period and
 * working days are added to the CV posted so far ("postData"), then the documents step follows.
 */
public class UploadCVFormJPActivity extends ParentActivity {

    ActivityUploadCvJpBinding binding;
    String cvData;
    JSONObject postData;
    public APIService mAPIService = ApiUtils.getAPIService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_cv_jp);
        // cvData is not read here; it is only forwarded to the next step.
        cvData = getIntent().getStringExtra("cvData");
        // A missing extra or malformed JSON both fall back to an empty object instead of stopping
        // the screen.
        try {
            postData = new JSONObject(getIntent().getStringExtra("postData"));
        } catch (JSONException | NullPointerException e) {
            postData = new JSONObject();
        }
        Toolbar toolbar = findViewById(R.id.feedbackToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Job Preference & Allowance");
        // The chosen label is sent as contractPeriod exactly as written, so these strings are the
        // values the server receives.
        binding.spinnercontractPeriod.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                new String[]{"Permanent", "1 Year", "2 Years", "Part time"}));
        binding.btnSubmitKyc.setOnClickListener(v -> updateCV());
    }

    /**
     * Builds one isRequired/amount pair. A null field (items with no amount box) or an empty one
     * gives 0, while non-numeric text throws NumberFormatException, which updateCV turns into a
     * toast. For example, checked with 1500 gives isRequired true and amount 1500.
     */
    private static JSONObject amount(CheckBox required, EditText amount) throws JSONException {
        JSONObject object = new JSONObject();
        object.put("isRequired", required.isChecked());
        object.put("amount", amount == null || amount.getText().toString().isEmpty() ? 0 : Long.parseLong(amount.getText().toString()));
        return object;
    }

    private void updateCV() {
        try {
            JSONObject salary = new JSONObject();
            // Salary figures are sent as typed text, unlike allowance and benefit amounts, which
            // are parsed to numbers.
            salary.put("currentSalary", binding.enterGrossSalary.getText().toString());
            salary.put("currentSalaryAfterTax", binding.enterCurrentSalaryAT.getText().toString());
            salary.put("currentHomePay", binding.enterCurrentTHP.getText().toString());
            salary.put("expectedSalary", binding.enterExpectedGrossSalary.getText().toString());
            salary.put("expectedSalaryAfterTax", binding.enterExpectedSalaryAT.getText().toString());
            salary.put("expectedHomePay", binding.enterExpectedTHP.getText().toString());
            JSONObject allowance = new JSONObject();
            allowance.put("festival_bonus", amount(binding.FestiveCheckbox, binding.enterFBLeave));
            allowance.put("fuel", amount(binding.fuelCheckbox, binding.enterFuelLeave));
            allowance.put("insurance", amount(binding.insuranceCheckbox, null));
            allowance.put("laptop", amount(binding.laptopCheckbox, null));
            allowance.put("mobile", amount(binding.mobileCheckbox, binding.enterMobileLeave));
            allowance.put("performance_bonus", amount(binding.performanceBonusCheckbox, binding.enterPBLeave));
            allowance.put("travel", amount(binding.travelCheckbox, null));
            JSONObject benefits = new JSONObject();
            benefits.put("annual_leave", amount(binding.leaveCheckbox, binding.enterAnnualLeave));
            benefits.put("lunch", amount(binding.lunchCheckbox, binding.enterLunchLeave));
            benefits.put("pension_fund", amount(binding.pfCheckbox, binding.enterPentionFund));
            benefits.put("tada", amount(binding.tadaCheckbox, binding.enterTaDaLeave));
            // These keys overwrite any earlier values, so submitting again after a failed request
            // sends the latest entries.
            postData.put("salary", salary);
            postData.put("allowance", allowance);
            postData.put("benefits", benefits);
            postData.put("contractPeriod", String.valueOf(binding.spinnercontractPeriod.getSelectedItem()));
            // Six working days only when that radio button is checked; anything else sends 5.
            postData.put("workingDays", binding.radioSixDays.isChecked() ? "6" : "5");
        } catch (JSONException | NumberFormatException e) {
            showToast(getString(R.string.something_wrong));
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // The Retrofit call takes Gson's JsonObject, so the org.json object is turned into text
        // and parsed again.
        JsonObject body = (JsonObject) JsonParser.parseString(postData.toString());
        mAPIService.updateCV("/api/v3/connects/user", map, body).enqueue(new Callback<UploadFilesResponse>() {
            @Override
            public void onResponse(Call<UploadFilesResponse> call, Response<UploadFilesResponse> response) {
                // A missing status counts as success; only an HTTP error, an empty body or the
                // literal status "failed" is treated as failure.
                if (response.isSuccessful() && response.body() != null && !"failed".equals(response.body().getStatus())) {
                    showToast(response.body().getMessage());
                    Intent intent = new Intent(getActivity(), UploadCVFormDocumentActivity.class);
                    // The accumulated postData goes forward so the next step can add to it.
                    intent.putExtra("cvData", cvData == null ? "" : cvData);
                    intent.putExtra("postData", postData.toString());
                    startActivity(intent);
                    // finish removes this screen, so going back from the documents step skips it.
                    finish();
                } else {
                    // An unsuccessful HTTP response has no parsed body in Retrofit, so it shows
                    // the generic message.
                    showToast(response.body() != null ? response.body().getMessage() : getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<UploadFilesResponse> call, Throwable t) {
                // Network or conversion failures show the generic message and leave the form
                // filled in for another try.
                showToast(getString(R.string.something_wrong));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
