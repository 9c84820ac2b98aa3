/*
 * Lets the user attach a PDF to each of five CV document slots (recommendation letter, licence,
 * citizenship, passport, certificates) and then submit them with the CV data from the previous
 * screen. onCreate reads two intent extras: "cvData" is shown through setData, and "postData"
 * becomes the base JSON body in jsonObject. Each slot button sets one of five flags and opens the
 * file picker. onActivityResult hands the picked file to getFile, which copies it locally and
 * calls uploadFiiles; the returned descriptor is kept in that slot's field. On submit, updateCV
 * merges every stored descriptor into jsonObject and sends it, opening the final screen when the
 * server returns a message.
 */
package com.bribevan.nimbuzz.cvupdate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chat.utils.ChatHelper;
import com.bribevan.nimbuzz.cvupdate.model.ConnectUserDetailResponse;
import com.bribevan.nimbuzz.cvupdate.model.UploadFilesResponse;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvDocumentBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.ImageAvatarModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.LogCS;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.locationdata.LocationResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadCVFormDocumentActivity extends ParentActivity {

    /**
     * Generated binding for activity_upload_cv_document; every slot button and file-name label is
     * reached through it.
     */
    ActivityUploadCvDocumentBinding binding;

    /**
     * Shown and dismissed only around the request in getCVDetails.
     */
    BasicProgressDialog mBasicProgressDialog;
    String pathAvatar = "", pathFrontView = "", pathBackView = "";
    boolean isavatarSelected = false;
    boolean isUpdate = false;
    String documentType = "";
    File file = null;
    String fileUrl = "";
    /**
     * Filled from the "cvData" extra or by getCVDetails; setData reads it and requires it to be
     * non-null.
     */
    ConnectUserDetailResponse connectUserDetailResponse;
    JsonObject jsonObjectPost = new JsonObject();
    LocationResponse locationResponse;
    String cvData;
    /**
     * Raw "postData" extra; once parsed it becomes jsonObject, the body that updateCV extends and
     * sends.
     */
    String postData;
    JSONObject jsonObject;
    private ChatHelper chatHelper = new ChatHelper();
    /**
     * Shared Retrofit service used for the detail fetch, the file upload and the CV update.
     */
    public APIService mAPIService = ApiUtils.getAPIService();
    /**
     * Server descriptors, one per slot, each null until an upload for that slot succeeds; updateCV
     * adds a key to the body only for the non-null ones.
     */
    ImageAvatarModel recommendationData = null;
    ImageAvatarModel LicenseData = null;
    ImageAvatarModel CitizenShipData = null;
    ImageAvatarModel passportData = null;
    ImageAvatarModel certificatesData = null;
    /**
     * Slot selector flags; each add button sets its own flag true and the other four false, and
     * both getFile and the upload callback route by the first flag that is true.
     */
    boolean isRecommendation = false;
    boolean isLicense = false;
    boolean isCitizenShip = false;
    boolean isPassport = false;
    boolean isCertificates = false;

    /**
     * Builds the screen state from the launching intent before wiring the toolbar and buttons.
     */
    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_cv_document);

        mBasicProgressDialog = new BasicProgressDialog(this);
        locationResponse = GeneralUtil.loadLocationData(this);
        Intent intent = getIntent();
        Gson gson = new Gson();
        if (intent != null) {
            cvData = intent.getStringExtra("cvData");
            // An empty cvData skips parsing, so no existing file names are shown.
            if (cvData.length() > 0) {
                connectUserDetailResponse = gson.fromJson(cvData, ConnectUserDetailResponse.class);
                setData();
            }
            postData = getIntent().getStringExtra("postData");
            Log.v("jdoePostData", postData);
            // If postData is not valid JSON the exception is only printed and jsonObject keeps its
            // earlier value.
            try {
                jsonObject = new JSONObject(postData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        setUpToolbar();

        initViews();
    }

    /**
     * Binds the layout's toolbar as the action bar; the enabled home button reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    private void setUpToolbar() {
        Toolbar mToolbar = findViewById(R.id.feedbackToolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Job Preference & Allowance");
    }


    /**
     * Called from onActivityResult with the picker's result; ChatHelper resolves it to a readable
     * path and display name and reports back through onPath.
     */
    private void getFile(Intent data) {
        LogCS.custom("jdoe", "test");
        chatHelper.getFile(data, getActivity(), "", new ChatHelper.PathSelected() {
            @Override
            public void onPath(String path, String fileName) {
                try {
                    // The millisecond prefix keeps repeated picks of one name apart, e.g.
                    // letter.pdf becomes <files folder>/<current millis>_letter.pdf, so an earlier
                    // copy is not overwritten.
                    String destPath = Utils.getFilesFolderPath(false) + "/" + System.currentTimeMillis() + "_" + fileName;
                    Utils.copyStream(new FileInputStream(path), new FileOutputStream(destPath));
                    fileUrl = destPath;
                    // The upload type path follows the flag set by the last slot button; if no
                    // flag is true the copy is made but nothing is uploaded.
                    if (isRecommendation) {
                        uploadFiiles("connects/letter", fileUrl);
                    } else if (isLicense) {
                        uploadFiiles("connects/licence", fileUrl);
                    } else if (isCitizenShip) {
                        uploadFiiles("connects/citizenship", fileUrl);
                    } else if (isPassport) {
                        uploadFiiles("connects/passport", fileUrl);
                    } else if (isCertificates) {
                        uploadFiiles("connects/certificates", fileUrl);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each of the five slot buttons sets its flag and opens the picker; the submit button sends
     * the CV.
     */
    private void initViews() {

        binding.addRecommendation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecommendation = true;
                isLicense = false;
                isCitizenShip = false;
                isPassport = false;
                isCertificates = false;

                try {
                    // The picker asks only for application/pdf content, and request code 4 is the
                    // one onActivityResult handles.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, 4);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        binding.addLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecommendation = false;
                isLicense = true;

                isCitizenShip = false;
                isPassport = false;
                isCertificates = false;
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, 4);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        binding.addCitizenShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecommendation = false;
                isLicense = false;
                isCitizenShip = true;
                isPassport = false;
                isCertificates = false;
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, 4);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        binding.addPassport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecommendation = false;
                isLicense = false;
                isCitizenShip = false;
                isPassport = true;
                isCertificates = false;
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, 4);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        binding.addCertificates.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRecommendation = false;
                isLicense = false;
                isCitizenShip = false;
                isPassport = false;
                isCertificates = true;
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("application/pdf");
                    startActivityForResult(intent, 4);
                } catch (ActivityNotFoundException e) {
                }
            }
        });

        binding.btnSubmitKyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without a network, submit only shows a toast and the body is not touched.
                if (isNetworkAvailable()) {
                    updateCV();
                } else {
                    showToast(getString(R.string.no_internet_connection));
                }
            }
        });
    }

    /**
     * Fetches the user's saved CV with the apikey and access-token headers, then refreshes the
     * slot labels.
     */
    public void getCVDetails() {
        mBasicProgressDialog.show();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getCVDetail(map, "api/v3/connects/user").enqueue(new Callback<ConnectUserDetailResponse>() {
            @Override
            public void onResponse(Call<ConnectUserDetailResponse> call, Response<ConnectUserDetailResponse> response) {
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // A null full name leaves the current response and labels unchanged; a
                    // non-empty name also marks the form as an update.
                    if (response.body().getData().getFullName() != null) {
                        connectUserDetailResponse = response.body();
                        if (connectUserDetailResponse.getData().getFullName().length() > 0) {
                            isUpdate = true;
                        }
                        setData();
                    }
                }
            }

            // A failed request is ignored here, so the progress dialog shown above is not
            // dismissed on this path.
            @Override
            public void onFailure(Call<ConnectUserDetailResponse> call, Throwable t) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 4:
                if (resultCode == RESULT_OK) {
                    getFile(data);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish is called after super, which already ends a plain activity, so going back always
        // closes this screen.
        super.onBackPressed();
        finish();
    }

    /**
     * The toolbar home arrow is routed to onBackPressed so both exits behave the same.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * For each slot, shows the originalName of the first list entry only when the list is non-null
     * and non-empty; other entries are not shown and empty slots keep their layout visibility.
     */
    public void setData() {

        if (connectUserDetailResponse.getData() != null) {

            if (connectUserDetailResponse.getData().getRecommendLetters() != null && connectUserDetailResponse.getData().getRecommendLetters().size() > 0) {

                binding.filePathRecommendation.setText(connectUserDetailResponse.getData().getRecommendLetters().get(0).originalName);
                binding.filePathRecommendation.setVisibility(View.VISIBLE);
            }

            if (connectUserDetailResponse.getData().getLicences() != null && connectUserDetailResponse.getData().getLicences().size() > 0) {

                binding.filePathLicense.setText(connectUserDetailResponse.getData().getLicences().get(0).originalName);
                binding.filePathLicense.setVisibility(View.VISIBLE);
            }

            if (connectUserDetailResponse.getData().getCitizenships() != null && connectUserDetailResponse.getData().getCitizenships().size() > 0) {

                binding.filePathCitizenShip.setText(connectUserDetailResponse.getData().getCitizenships().get(0).originalName);
                binding.filePathCitizenShip.setVisibility(View.VISIBLE);
            }

            if (connectUserDetailResponse.getData().getPassports() != null && connectUserDetailResponse.getData().getPassports().size() > 0) {

                binding.filePathPassport.setText(connectUserDetailResponse.getData().getPassports().get(0).originalName);
                binding.filePathPassport.setVisibility(View.VISIBLE);
            }

            if (connectUserDetailResponse.getData().getCertificates() != null && connectUserDetailResponse.getData().getCertificates().size() > 0) {

                binding.filePathCertificates.setText(connectUserDetailResponse.getData().getCertificates().get(0).originalName);
                binding.filePathCertificates.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Puts each uploaded descriptor into the postData body, converts the body to Gson, and sends
     * it to the CV update endpoint.
     */
    public void updateCV() {

        HashMap<String, String> map = new HashMap<String, String>();
        map.put("apikey", getString(R.string.api_key));
        map.put("access-token", UserSingleton.getInstance().getUser().myToken);

        try {
            // Each descriptor is wrapped as a one-element array of {originalName, nameOnServer,
            // mimeType, path}, and put replaces any value postData already had under that key.
            if (recommendationData != null) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("originalName", recommendationData.originalName);
                jsonObject1.put("nameOnServer", recommendationData.nameOnServer);
                jsonObject1.put("mimeType", recommendationData.mimeType);
                jsonObject1.put("path", recommendationData.path);
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(jsonObject1);
                // Body keys per slot: recommendLetter, licence, citizenship, passport and
                // certificate; slots never uploaded keep whatever postData held.
                jsonObject.put("recommendLetter", jsonArray);
            }

            if (LicenseData != null) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("originalName", LicenseData.originalName);
                jsonObject1.put("nameOnServer", LicenseData.nameOnServer);
                jsonObject1.put("mimeType", LicenseData.mimeType);
                jsonObject1.put("path", LicenseData.path);
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(jsonObject1);
                jsonObject.put("licence", jsonArray);
            }

            if (CitizenShipData != null) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("originalName", CitizenShipData.originalName);
                jsonObject1.put("nameOnServer", CitizenShipData.nameOnServer);
                jsonObject1.put("mimeType", CitizenShipData.mimeType);
                jsonObject1.put("path", CitizenShipData.path);

                JSONArray jsonArray = new JSONArray();
                jsonArray.put(jsonObject1);

                jsonObject.put("citizenship", jsonArray);

            }

            if (passportData != null) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("originalName", passportData.originalName);
                jsonObject1.put("nameOnServer", passportData.nameOnServer);
                jsonObject1.put("mimeType", passportData.mimeType);
                jsonObject1.put("path", passportData.path);

                JSONArray jsonArray = new JSONArray();
                jsonArray.put(jsonObject1);
                jsonObject.put("passport", jsonArray);
            }

            if (certificatesData != null) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("originalName", certificatesData.originalName);
                jsonObject1.put("nameOnServer", certificatesData.nameOnServer);
                jsonObject1.put("mimeType", certificatesData.mimeType);
                jsonObject1.put("path", certificatesData.path);

                JSONArray jsonArray = new JSONArray();
                jsonArray.put(jsonObject1);
                jsonObject.put("certificate", jsonArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.v("jdoePost", jsonObject.toString());
        JsonObject gsonObject = new JsonObject();
        JsonParser jsonParser = new JsonParser();
        // The org.json body is serialised and re-parsed because updateCV on the service takes a
        // Gson JsonObject.
        gsonObject = (JsonObject) jsonParser.parse(jsonObject.toString());

        mAPIService.updateCV("/api/v3/connects/user", map, gsonObject).enqueue(new Callback<UploadFilesResponse>() {
            @Override
            public void onResponse(Call<UploadFilesResponse> call, Response<UploadFilesResponse> response) {

                if (response.isSuccessful()) {
                    // Any status other than exactly "failed", including a missing status, counts
                    // as success.
                    if (response.body().getStatus() == null || !response.body().getStatus().equals("failed")) { // not a failed status
                        Gson gson = new Gson();
                        Log.v("jdoe", gson.toJson(response.body()));
                        // The next screen opens only when the server also sends a message; a
                        // success without a message stays on this screen with no feedback.
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage());
                            Intent intent = new Intent(getActivity(), UploadCVFormfinalActivity.class);
                            startActivity(intent);
                            finish();
                        }

                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    // For HTTP errors the code and error body are logged before the generic toast;
                    // reading the body can throw IOException, which is caught here.
                    try {
                        Log.v("jdoe", response.code() + "," + response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<UploadFilesResponse> call, Throwable t) {
                // Network or conversion failures get the same generic toast as HTTP errors.
                showToast(getString(R.string.something_wrong));
                Log.v("jdoe", "" + t.getMessage());
            }
        });

    }

    /**
     * Uploads one local PDF as multipart form data; type is the server path for the slot, e.g.
     * "connects/passport".
     */
    public void uploadFiiles(String type, String fileUrl) {
        LogCS.custom("jdoe", type + "," + fileUrl);

        // The type travels as a text/plain body and the file as a form part named "file" with the
        // file's own name.
        RequestBody type1 = RequestBody.create(MediaType.parse("text/plain"), type);
        MultipartBody.Part filePart = null;
        // A null fileUrl sends the request with no file part.
        if (fileUrl != null) {
            File file = new File(fileUrl);
            RequestBody requestFile = RequestBody.create(MediaType.parse("application/pdf"), file);
            filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }
        // The callback reads the flags when the response arrives, not when the upload starts, so
        // they must still name this slot then.
        mAPIService.uploadFile("/api/v3/upload/files", type1, filePart).enqueue(new Callback<UploadFilesResponse>() {
            @Override
            public void onResponse(Call<UploadFilesResponse> call, Response<UploadFilesResponse> response) {

                LogCS.custom("jdoe", response.code() + "");
                if (response.isSuccessful()) {
                    // Only a status of exactly "Success" is accepted; unlike updateCV, a null
                    // status counts as failure.
                    if (response.body().getStatus() != null && response.body().getStatus().equals("Success")) {
                        if (isRecommendation) {
                            // The first descriptor in data is stored for the slot and its
                            // originalName replaces the label, so a later successful upload
                            // overwrites the earlier choice.
                            recommendationData = response.body().getData().get(0);
                            binding.filePathRecommendation.setText(response.body().getData().get(0).originalName);
                            binding.filePathRecommendation.setVisibility(View.VISIBLE);
                        } else if (isLicense) {
                            LicenseData = response.body().getData().get(0);
                            binding.filePathLicense.setText(response.body().getData().get(0).originalName);
                            binding.filePathLicense.setVisibility(View.VISIBLE);
                        } else if (isCitizenShip) {
                            CitizenShipData = response.body().getData().get(0);
                            binding.filePathCitizenShip.setText(response.body().getData().get(0).originalName);
                            binding.filePathCitizenShip.setVisibility(View.VISIBLE);
                        } else if (isPassport) {
                            passportData = response.body().getData().get(0);
                            binding.filePathPassport.setText(response.body().getData().get(0).originalName);
                            binding.filePathPassport.setVisibility(View.VISIBLE);
                        } else if (isCertificates) {
                            certificatesData = response.body().getData().get(0);
                            binding.filePathCertificates.setText(response.body().getData().get(0).originalName);
                            binding.filePathCertificates.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // uploading failed
                        showToast("Your file is not uploaded successfully, please try again.");
                    }

                } else {
                    // not success
                    showToast("Your file is not uploaded successfully, please try again.");
                }
            }

            // Transport failures show the same retry toast as rejected uploads and leave the
            // slot's descriptor unchanged.
            @Override
            public void onFailure(Call<UploadFilesResponse> call, Throwable t) {
                // request failed
                showToast("Your file is not uploaded successfully, please try again.");
                LogCS.custom("jdoe", t.getMessage());
            }
        });
    }
}
