/*
 * Collects a user's basic CV profile on one screen, prefills it from the server, uploads an avatar
 * image and a PDF resume as separate multipart requests, and then posts the whole profile as JSON
 * before moving on to UploadCVFormJPActivity. onCreate builds the toolbar and calls initViews,
 * which wires the inputs, seeds one empty row in each repeatable container and ends with
 * getCVDetails, whose response fills the form through setData and seeds imageList and filesList. A
 * picked image or PDF comes back through onActivityResult, which calls uploadPhoto or getFile and
 * then uploadFiiles; when the server answers Success, those calls replace imageList or filesList
 * with its descriptors. Submitting runs isValidate, which needs both lists to be non-empty before
 * updateCV reads every field and the three row containers into one request body.
 */
package com.bribevan.nimbuzz.cvupdate;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.chat.utils.ChatHelper;
import com.bribevan.nimbuzz.cvupdate.model.ConnectUserDetailResponse;
import com.bribevan.nimbuzz.cvupdate.model.UploadFilesResponse;
import com.bribevan.nimbuzz.cvupdate.model.UploadImageResponse;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvBasicInformationBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.models.AvatarModel;
import com.bribevan.nimbuzz.models.ImageAvatarModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.locationdata.LocationResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks in this class touch views directly, which relies on Retrofit delivering them
 * on the Android main thread.
 */
public class UploadCVFormBIActivity  extends ParentActivity {
    ActivityUploadCvBasicInformationBinding binding;
    /**
     * Set only when getCVDetails gets a successful response with a non-null full name, and null
     * otherwise; updateCV checks it before forwarding it as cvData.
     */
    ConnectUserDetailResponse connectUserDetailResponse;
    LocationResponse locationResponse;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * pathAvatar holds the local path of the last picked or captured avatar image, written in
     * onActivityResult just before uploadPhoto runs.
     */
    String pathAvatar = "", pathFrontView = "", pathBackView = "";
    /**
     * Set by the avatar click before the picker opens; both image branches in onActivityResult act
     * only while it is true, and no shown code sets it back to false.
     */
    boolean isavatarSelected = false;
    /**
     * Becomes true when the loaded profile carries a non-empty full name.
     */
    boolean isUpdate = false;
    String documentType = "";
    /**
     * Last picked avatar file; uploadPhoto attaches the image part only while this is non-null.
     */
    File file = null;
    /**
     * Local copy of the picked PDF in the app files folder, shown in filePath and passed to
     * uploadFiiles.
     */
    String fileUrl = "";
    /**
     * Avatar descriptors (picture plus thumbnail), either as the upload server returned them or as
     * rebuilt from the loaded profile; isValidate requires at least one, and updateCV sends each
     * entry under avatar.
     */
    List<AvatarModel> imageList = new ArrayList<>();
    /**
     * Resume descriptors from the file upload or from the loaded profile; an empty list blocks
     * submission in isValidate, and each entry becomes one object in the cv array.
     */
    List<ImageAvatarModel>filesList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and sets it as the content view; every later view
        // access goes through binding except the toolbar lookup.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_cv_basic_information);
        mBasicProgressDialog = new BasicProgressDialog(this);
        locationResponse = GeneralUtil.loadLocationData(UploadCVFormBIActivity.this);
        setUpToolbar();
        initViews();
    }


    /**
     * Replaces the action bar with the layout's toolbar; onOptionsItemSelected handles the home
     * button it enables.
     */
    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.feedbackToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Basic Information");
    }

    private void initViews() {
        // Wires every input, seeds one empty row in each repeatable container and then requests
        // the saved profile, so setData finds row 0 of each container already present.
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        List<String> countries = new ArrayList<>();
        List<String> countriesName = new ArrayList<>();
        int selectedIndex = 0;
        // Region codes come from libphonenumber and are sorted by code, so the display names below
        // follow code order, not the alphabetical order of the names.
        countries.addAll(phoneNumberUtil.getSupportedRegions());
        Collections.sort(countries);
        for (String country : countries) {
            // Each code becomes a display name through Locale.getDisplayCountry, which renders it
            // in the device's default language; countriesName stays index-aligned with countries.
            Locale locale = new Locale(java.util.Locale.getDefault().getDisplayLanguage(), country);
            countriesName.add(
                    locale.getDisplayCountry());

        }
        // Preselects the entry shown as Nepal; if no name matches, for example when the names
        // render in another language, selectedIndex stays 0, the first region in the sorted list.
        for (String name : countriesName) {
            if (name.equals("Nepal")) {
                selectedIndex = countriesName.indexOf(name);
            }

        }
        // Each row shows a display name, and the selected item's text is what updateCV sends as
        // country.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, countriesName);
        binding.spinnerNationality.setAdapter(spinnerArrayAdapter);
        binding.spinnerNationality.setSelection(selectedIndex);
        // Marks the pick as an avatar so that onActivityResult accepts the returned image.
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isavatarSelected = true;
                openCameraDialog();
            }
        });
        binding.addCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 4 must match the constant checked in onActivityResult, which routes
                // the result to getFile.
                int PICK_WALLET_DOCUMENT = 4;

                try {
                    // ACTION_GET_CONTENT is filtered to PDF; if no app can handle it, the
                    // exception is swallowed and nothing visible happens.
                    Intent target = new Intent(Intent.ACTION_GET_CONTENT);
                    target.setType("application/pdf");

                    startActivityForResult(target, PICK_WALLET_DOCUMENT);
                } catch (ActivityNotFoundException e) {
                }

            }
        });
        // The date is taken from the picker when the dialog closes for any reason, cancel
        // included, so a dismissed dialog still writes its shown date into tvDob.
        binding.tvDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar class's object
                Calendar calendar = Calendar.getInstance();
                // Date Select Listener.
                DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int date) {
                        // the date is read when the dialog is dismissed
                    }
                };
                // The picker opens on today's date from Calendar; Calendar.MONTH is zero-based, as
                // DatePicker expects.
                DatePickerDialog dpDialog = new DatePickerDialog(UploadCVFormBIActivity.this, dateListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                dpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // The dismissed dialog is the same DatePickerDialog, so the cast holds and
                        // its DatePicker still carries the last selection.
                        DatePickerDialog datePickerDialogd = (DatePickerDialog)dialogInterface;
            /* Extract dialogue selected Date */
                        final int year = datePickerDialogd.getDatePicker().getYear();
                        final int month = datePickerDialogd.getDatePicker().getMonth();
                        final int day = datePickerDialogd.getDatePicker().getDayOfMonth();

                        //call a method which handles the date.
                        this.setReturnDate(year, month, day);
                    }

                    // Only month and day reach datePickedDOB; the year is dropped.
                    public void setReturnDate(int year, int month, int day)
                    {datePickedDOB(month,day);}
                });
                dpDialog.show();

            }
        });
        // Same dismiss-driven flow as the birth date picker, but the year, month and day are all
        // kept.
        binding.tvJoiningDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar class's object
                Calendar calendar = Calendar.getInstance();
                // Date Select Listener.
                DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int date) {
                        // the date is read when the dialog is dismissed
                    }
                };
                DatePickerDialog dpDialog = new DatePickerDialog(UploadCVFormBIActivity.this, dateListener,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                dpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        DatePickerDialog datePickerDialogd = (DatePickerDialog)dialogInterface;
            /* Extract dialogue selected Date */
                        final int year = datePickerDialogd.getDatePicker().getYear();
                        final int month = datePickerDialogd.getDatePicker().getMonth();
                        final int day = datePickerDialogd.getDatePicker().getDayOfMonth();

                        //call a method which handles the date.
                        this.setReturnDate(year, month, day);
                    }

                    public void setReturnDate(int year, int month, int day)
                    {datePickedJoiningDate(year,month,day);}
                });
                dpDialog.show();
            }
        });

        // The submit button is hidden for users whose KYC flag is already set.
        binding.btnSubmitKyc.setVisibility(UserSingleton.getInstance().getUser().isKYCVerified ? View.GONE : View.VISIBLE);
        binding.btnSubmitKyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Connectivity is checked first; validation and the upload run only when a network
                // is available.
                if (isNetworkAvailable()) {

                    isValidate();
                } else {
                    showToast(getString(R.string.no_internet_connection));
                }
            }
        });
        // Each container is cleared and given exactly one empty row; setData relies on this when
        // it fills row i and appends the next one.
        binding.educationContainer.removeAllViews();
        View educationView=getEducationView();
        binding.educationContainer.addView(educationView);
        binding.addEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Caps each repeatable section at five rows counting the initial one, so four more
                // rows can be added: at four children the add succeeds, and at five it is refused.
                if(binding.educationContainer.getChildCount()<5) {
                    View educationView=getEducationView();
                    binding.educationContainer.addView(educationView);
                }else{
                    showToast("You can't add more education.");
                }
            }
        });

        binding.trainingContainer.removeAllViews();
        View trainingView=getTrainingView();
        binding.trainingContainer.addView(trainingView);
        binding.addTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Training rows share the five-row cap; updateCV sends their contents under
                // experiences.
                if(binding.trainingContainer.getChildCount()<5) {
                    View trainingView=getTrainingView();
                    binding.trainingContainer.addView(trainingView);
                }else{
                    showToast("Only five fields are allowed.");
                }
            }
        });

        binding.workContainer.removeAllViews();
        View workView=getExperienceView();
        binding.workContainer.addView(workView);
        binding.addExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Work rows share the same cap; updateCV sends their contents under skills.
                if(binding.workContainer.getChildCount()<5) {
                    View experienceView=getExperienceView();
                    binding.workContainer.addView(experienceView);
                }else{
                    showToast("You can't add more Skill.");
                }
            }
        });
        // Called last so that every listener and initial row exists before the asynchronous
        // response reaches setData.
        getCVDetails();

    }


    /**
     * ChatHelper resolves the picked content into a readable path; the file is then copied into
     * the app files folder under a name prefixed with the current millisecond count, such as
     * <millis>_resume.pdf, and the copy is what gets uploaded.
     */
    private void getFile(Intent intent) {
        chatHelper.getFile(intent, getActivity(), "", new ChatHelper.PathSelected() {
            @Override
            public void onPath(String path, String fileName) {
                try {
                    // The timestamp prefix keeps repeated picks of the same file name from
                    // overwriting each other in the folder.
                    final String outputPath = Utils.getFilesFolderPath(false) + "/" + System.currentTimeMillis() + "_" + fileName;
                    Utils.copyStream(new FileInputStream(path), new FileOutputStream(outputPath));
                    fileUrl=outputPath;
                    binding.filePath.setText(fileUrl);
                    // The upload starts right after the copy; filesList is replaced only if the
                    // server answers with status Success.
                    uploadFiiles("connects/cv",fileUrl);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Writes month/day only and converts the zero-based month, so month 2 and day 5 become 3/5.
     */
    public void datePickedDOB(int month,int day) {
        binding.tvDob.setText(String.valueOf(month+1)+"/"+String.valueOf(day));
    }

    /**
     * Writes year/month/day with the month shifted to one-based, so year Y, month 11 and day 1
     * become Y/12/1.
     */
    public void datePickedJoiningDate(int year,int month,int day) {
        binding.tvJoiningDate.setText(String.valueOf(year)+"/"+String.valueOf(month+1)+"/"+String.valueOf(day));
    }
    /**
     * Field initializers run at construction, before onCreate, so chatHelper and mAPIService are
     * ready even though they are declared below some methods that use them.
     */
    private ChatHelper chatHelper=new ChatHelper();
    /**
     * One Retrofit service serves all four requests here: profile fetch, profile update, file
     * upload and image upload.
     */
    public  APIService mAPIService ;
    {
        mAPIService = ApiUtils.getAPIService();
    }
    /**
     * Fetches the saved profile and fills the form only when the response succeeded and carries a
     * full name; a failed call only closes the progress dialog.
     */
    public void getCVDetails() {
        mBasicProgressDialog.show();
        // The API key and the user's access token travel in this map with both profile requests;
        // the two upload calls send no such map.
        HashMap<String, String> data = new HashMap<>();
        data.put("apikey", getString(R.string.api_key));
        data.put("access-token", UserSingleton.getInstance().getUser().myToken);
        Call<ConnectUserDetailResponse> request = mAPIService.getCVDetail(data,"api/v3/connects/user");
        request.enqueue(new Callback<ConnectUserDetailResponse>() {
            @Override
            public void onResponse(Call<ConnectUserDetailResponse> call, Response<ConnectUserDetailResponse> response) {

                mBasicProgressDialog.dismiss();
                // A successful response with a null full name counts as no saved profile and
                // leaves the empty form as it is.
                if (response.isSuccessful() && response.body().getData().getFullName()!=null) {
                    connectUserDetailResponse = response.body();
                    if(connectUserDetailResponse.getData().getFullName().length()>0) {
                     isUpdate=true;
                    }

                  // setData reads the stored response to fill the fields, the descriptor lists and
                  // the repeatable rows.
                  setData();
                }


            }

            @Override
            public void onFailure(Call<ConnectUserDetailResponse> call, Throwable t) {
                // The dismiss is guarded because the dialog may no longer be attached to a window
                // when the failure arrives.
                try {
                    mBasicProgressDialog.dismiss();
                } catch (IllegalArgumentException ignored) {

                }
            }
        });
    }

    /**
     * Reads the program field of each education row in container order and returns the trimmed,
     * non-empty values as plain strings, so rows "BSc", blank and " MBA " give ["BSc","MBA"].
     */
    public JSONArray getEducationData(){

        JSONArray jsonArray=new JSONArray();
        for(int i=0;i<binding.educationContainer.getChildCount();i++) {
            JSONObject educationObject = new JSONObject();
            View educationView = binding.educationContainer.getChildAt(i);
            TextInputLayout programLayout = educationView.findViewById(R.id.programLayout);
            EditText enterProgram = educationView.findViewById(R.id.enterProgram);
            if (enterProgram.getText().toString().trim().length() > 0) {

                    jsonArray.put(enterProgram.getText().toString().trim());
            }
        }

        return jsonArray;
    }


    /**
     * Inflates one education row without attaching it; callers add it to educationContainer.
     */
    public View getEducationView(){
        LayoutInflater inflater =  getLayoutInflater();
        View educationView=inflater.inflate(R.layout.education_item_layout,null);
        TextInputLayout programLayout = educationView.findViewById(R.id.programLayout);
        EditText enterProgram = educationView.findViewById(R.id.enterProgram);
        return educationView;
    }

    /**
     * Unlike the education and training readers, each non-empty organization name is wrapped in an
     * object with a name key, matching the getName() accessor setData uses when loading skills.
     */
    public JSONArray getExperianceData(){

        JSONArray jsonArray=new JSONArray();
        for(int i=0;i<binding.workContainer.getChildCount();i++) {
            JSONObject workObject = new JSONObject();
            View workView = binding.workContainer.getChildAt(i);
            TextInputLayout organizationNameLayout = (TextInputLayout) workView.findViewById(R.id.organizationNameLayout);
            EditText enterOrganizationName = (EditText) workView.findViewById(R.id.enterOrganizationName);
            if (enterOrganizationName.getText().toString().trim().length() > 0) {
                try {
                    workObject.put("name", enterOrganizationName.getText().toString().trim());
                    jsonArray.put(workObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray;
    }
    /**
     * Inflates one work row without attaching it; callers add it to workContainer.
     */
    public View getExperienceView(){
        LayoutInflater inflater =  getLayoutInflater();
        return inflater.inflate(R.layout.experiance_item_layout,null);

    }

    /**
     * Returns trimmed, non-empty training names as strings; updateCV sends this array under
     * experiences, and setData fills these rows from getExperiences.
     */
    public JSONArray getTrainingData(){

        JSONArray jsonArray=new JSONArray();
        for(int i=0;i<binding.trainingContainer.getChildCount();i++) {
            JSONObject trainingObject = new JSONObject();
            View trainingView = binding.trainingContainer.getChildAt(i);
            TextInputLayout trainingNameLayout = (TextInputLayout) trainingView.findViewById(R.id.trainingNameLayout);
            EditText enterTrainingName = trainingView.findViewById(R.id.enterTrainingName);
            if(enterTrainingName.getText().toString().trim().length()>0) {
                    jsonArray.put(enterTrainingName.getText().toString().trim());
            }
        }
        return jsonArray;
    }
    /**
     * Inflates one training row without attaching it; callers add it to trainingContainer.
     */
    public View getTrainingView(){
        LayoutInflater inflater =  getLayoutInflater();
        return inflater.inflate(R.layout.training_item_layout,null);
    }

    /**
     * Checks every required field so that all errors show at once; each failing requestFocus
     * overrides the one before, so focus ends on the last failing field in the order name, email,
     * address, introduction, position.
     */
    public void isValidate() {
        boolean isValidate=true;
        if (binding.enterFullName.getText().toString().trim().length() == 0) {
            isValidate=false;
            binding.enterFullName.setError("Enter your full name.");
            binding.enterFullName.requestFocus();
        }

        // Email is checked first for presence and then for format through
        // GeneralUtil.isEmailValid, so at most one of the two messages appears.
        if (binding.enterEmail.getText().toString().trim().length() == 0) {
            isValidate=false;
            binding.enterEmail.setError("Enter email address.");
            binding.enterEmail.requestFocus();
        } else if (!GeneralUtil.isEmailValid(binding.enterEmail.getText().toString().trim())) {
            isValidate=false;
            binding.enterEmail.setError("Enter valid email address.");
            binding.enterEmail.requestFocus();
        }
        if (binding.enterAddress.getText().toString().trim().length() == 0) {
            isValidate=false;
            binding.enterAddress.setError("Enter your Address.");
            binding.enterAddress.requestFocus();
        }
        if (binding.enterIntroduction.getText().toString().trim().length() == 0) {
            isValidate=false;
            binding.enterIntroduction.setError("Enter your Introduction.");
            binding.enterIntroduction.requestFocus();
        }
        if (binding.enterPosition.getText().toString().trim().length() == 0) {
            isValidate=false;
            binding.enterPosition.setError("Enter your position.");
            binding.enterPosition.requestFocus();
        }


        // An avatar must have been uploaded or loaded; a local pick whose upload failed leaves
        // imageList empty and blocks submission.
        if(imageList.size()==0){
            isValidate=false;
            showToast("Select your image.");
            binding.avatar.requestFocus();
        }
        // A missing resume stops submission on its own, and updateCV runs only when the field
        // checks and the avatar check have also passed.
        if(filesList.size()==0){
            showToast("Select your resume to upload.");
            binding.addCV.requestFocus();
        }else{
            if(isValidate) {
                updateCV();
            }
        }

    }

    /**
     * Builds the profile with org.json and converts it to a Gson JsonObject for the Retrofit body.
     * On a successful response that is not marked failed and carries a message, it opens
     * UploadCVFormJPActivity with the loaded profile and the posted JSON, then finishes.
     */
    public void updateCV() {
        HashMap<String, String> data = new HashMap<>();
        data.put("apikey", getString(R.string.api_key));
        data.put("access-token", UserSingleton.getInstance().getUser().myToken);
        JSONObject connectObject = new JSONObject();
        try {
            connectObject.put("name", binding.enterFullName.getText().toString().trim());
            JSONObject emailObject = new JSONObject();
            // isShareable mirrors the share checkbox.
            if(binding.checkBoxShareEmail.isChecked()) {
                emailObject.put("isShareable", true);
            }else{
                emailObject.put("isShareable", false);
            }
            emailObject.put("address", binding.enterEmail.getText().toString().trim());
            connectObject.put("email", emailObject);
            connectObject.put("location", binding.enterAddress.getText().toString().trim());
            // Keys are mapped as written here: the introduction box goes, untrimmed, to
            // highlights, and the position box goes to introduction.
            connectObject.put("highlights", binding.enterIntroduction.getText().toString());
            connectObject.put("country", binding.spinnerNationality.getSelectedItem().toString());
            connectObject.put("weblink", binding.enterInputUrl.getText().toString().trim());
            connectObject.put("introduction", binding.enterPosition.getText().toString().trim());
            // birthDay carries either the month/day text written by datePickedDOB or the birth
            // date string loaded by setData.
            connectObject.put("birthDay", binding.tvDob.getText().toString().trim());

            JSONArray avatarArray=new JSONArray();
            JSONArray cvArray=new JSONArray();


            // Each avatar entry becomes {picture, thumbnail}, each with originalName,
            // nameOnServer, mimeType and path.
            for(int i=0;i<imageList.size();i++){
                JSONObject avatarObject=new JSONObject();
                JSONObject pictureObject=new JSONObject();
                pictureObject.put("originalName",imageList.get(i).picture.originalName);
                pictureObject.put("nameOnServer",imageList.get(i).picture.nameOnServer);
                pictureObject.put("mimeType",imageList.get(i).picture.mimeType);
                pictureObject.put("path",imageList.get(i).picture.path);
                avatarObject.put("picture",pictureObject);
                JSONObject thumbObject=new JSONObject();
                thumbObject.put("originalName",imageList.get(i).thumbnail.originalName);
                thumbObject.put("nameOnServer",imageList.get(i).thumbnail.nameOnServer);
                thumbObject.put("mimeType",imageList.get(i).thumbnail.mimeType);
                thumbObject.put("path",imageList.get(i).thumbnail.path);
                avatarObject.put("thumbnail",thumbObject);
                avatarArray.put(avatarObject);
            }
            // Resume entries use the same four keys as a picture descriptor.
            for(int i=0;i<filesList.size();i++){
                JSONObject cvObject=new JSONObject();
                cvObject.put("originalName",filesList.get(i).originalName);
                cvObject.put("nameOnServer",filesList.get(i).nameOnServer);
                cvObject.put("mimeType",filesList.get(i).mimeType);
                cvObject.put("path",filesList.get(i).path);
                cvArray.put(cvObject);
            }


            connectObject.put("avatar",avatarArray);
            connectObject.put("cv",cvArray);
            // The repeatable sections map as follows: education rows to educations, training rows
            // to experiences and work rows to skills.
            connectObject.put("joiningDate",binding.tvJoiningDate.getText().toString());
            connectObject.put("educations",getEducationData());
            connectObject.put("experiences",getTrainingData());
            connectObject.put("skills",getExperianceData());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.v("devlogPost",connectObject.toString());
        JsonObject object = new JsonObject();
        JsonParser parser = new JsonParser();
        // The JSON is converted through its text because the API method takes a Gson JsonObject;
        // the same text is later forwarded as postData.
        object = (JsonObject) parser.parse(connectObject.toString());
        Call<UploadFilesResponse> request = mAPIService.updateCV("/api/v3/connects/user",data, object);
        request.enqueue(new Callback<UploadFilesResponse>() {
            @Override
            public void onResponse(Call<UploadFilesResponse> call, Response<UploadFilesResponse> response) {
                if(response.isSuccessful()) {
                    // A 2xx response can still report status failed; that case only shows the
                    // server's message and keeps the user on the form.
                    if(response.body().getStatus()!=null && response.body().getStatus().equals("failed")){
                        showToast(response.body().getMessage());
                    }else {
                        Gson json = new Gson();
                        Log.v("devlog",json.toJson(response.body()));
                        // Moving on needs a non-null message; a success without one leaves the
                        // screen as it is.
                        if (response.body().getMessage() != null) {
                            showToast(response.body().getMessage());
                            Intent intent = new Intent(getActivity(), UploadCVFormJPActivity.class);
                            // cvData is the Gson form of the loaded profile, or an empty string
                            // when no profile was loaded.
                            intent.putExtra("cvData",connectUserDetailResponse!=null && connectUserDetailResponse.getData()!=null?json.toJson(connectUserDetailResponse):"");
                            intent.putExtra("postData", connectObject.toString());
                            startActivity(intent);
                            // finish removes this activity, so going back from the next screen
                            // does not return to this form.
                            finish();
                        }
                    }

                }else{
                    try {
                        JSONObject jsonObject = null;
                        try {
                            // The error body is parsed as JSON with a message key; if parsing
                            // fails, only the stack trace is printed.
                            jsonObject = new JSONObject(response.errorBody().string());
                            showToast(jsonObject.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        Log.v("devlog",response.code()+","+response.errorBody().string());
                    } catch (JsonIOException | IOException e ) {
                        e.printStackTrace();
                    }

                    // For every non-2xx response, the generic error toast follows any server
                    // message.
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<UploadFilesResponse> call, Throwable t) {
                // Network or conversion failures show only the generic error.
                showToast(getString(R.string.something_wrong));
                Log.v("devlog", "" + t.getMessage());

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * Offers the gallery (request code 1) or the camera (request code 2), both returning to
     * onActivityResult; the cancel entry passes a null listener.
     */
    public void openCameraDialog() {
        final CustomDialog customDialog = CustomDialog.startDialog(this, getString(R.string.choose_gallery_or_camera));
        customDialog.addTextAndClickListener(true, getString(R.string.gallery), ContextCompat.getColor(this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                GalleryActivity.startSingleImageGalleryActivity(UploadCVFormBIActivity.this, false, 1);
            }
        });
        customDialog.addTextAndClickListener(true, getString(R.string.camera), ContextCompat.getColor(this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                GalleryActivity.startPhotoRecord(UploadCVFormBIActivity.this, false, 2);
            }
        });
        customDialog.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(this, R.color.red_color), null);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null && data.hasExtra("selectedMedia")) {
                ArrayList<GalleryFile> files = data.getParcelableArrayListExtra("selectedMedia");
                // Exactly one file is required; an empty or multi-file result is ignored without
                // any message.
                if (files == null || files.size() != 1) {
                    return;
                }
                if (isavatarSelected) {
                    pathAvatar = files.get(0).path;
                    file = new File(pathAvatar);
                    // The preview loads from the local file right away, before the upload result
                    // is known.
                    Glide.with(this)
                            .load(new File(pathAvatar))
                            .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available))
                            .into(binding.avatar);
                    // The upload replaces imageList only if the server reports Success.
                    uploadPhoto("connects/images",pathAvatar);
                }

            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null && data.hasExtra("PATHS_TO_UPLOAD")) {
                ArrayList<GalleryFile> files = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                if (files == null || files.size() != 1) {
                    return;
                }
                if (isavatarSelected) {
                    pathAvatar = files.get(0).path;
                    file = new File(pathAvatar);
                    Glide.with(this)
                            .load(new File(pathAvatar))
                            .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available))
                            .into(binding.avatar);
                    uploadPhoto("connects/images",pathAvatar);
                }
            }
        }
        // Checked apart from the chain above, since request code 4 matches neither of its
        // branches.
        int PICK_WALLET_DOCUMENT = 4;
        if (requestCode == PICK_WALLET_DOCUMENT && resultCode == RESULT_OK) {
            getFile(data);

        }
    }


    /**
     * Copies the loaded profile into the form, then rebuilds imageList and filesList from the
     * saved avatar and resume so isValidate can pass without a new upload, and grows each
     * repeatable container to hold the saved entries.
     */
    public void setData() {
        if (connectUserDetailResponse.getData()!=null) {

            binding.enterFullName.setText(connectUserDetailResponse.getData().getFullName());
            binding.enterAddress.setText(connectUserDetailResponse.getData().getAddress());
            binding.enterFullName.setText(connectUserDetailResponse.getData().getFullName());
            // getEmail() is used without a null check, so a loaded profile must carry an email
            // object.
            binding.enterEmail.setText(connectUserDetailResponse.getData().getEmail().getAddress());
            if (connectUserDetailResponse.getData().getEmail().getIsShareable()) {
                binding.checkBoxShareEmail.setChecked(true);
            }else{
                binding.checkBoxShareEmail.setChecked(false);
            }
            // Optional text fields are written only when non-null and non-empty; otherwise they
            // stay as initViews left them.
            if(connectUserDetailResponse.getData().getJob()!=null) {
                if(connectUserDetailResponse.getData().getJob().length()>0) {
                    binding.enterPosition.setText(connectUserDetailResponse.getData().getJob().toString());
                }
            }
            if(connectUserDetailResponse.getData().getHighlights()!=null) {
                if(connectUserDetailResponse.getData().getHighlights().length()>0) {
                    binding.enterIntroduction.setText(connectUserDetailResponse.getData().getHighlights().toString());
                }
            }
            if(connectUserDetailResponse.getData().getUrl()!=null) {
                if(connectUserDetailResponse.getData().getUrl().length()>0) {
                    binding.enterInputUrl.setText(connectUserDetailResponse.getData().getUrl().toString());
                }
            }
            if(connectUserDetailResponse.getData().getBirthDate()!=null) {
                if(connectUserDetailResponse.getData().getBirthDate().length()>0) {
                    binding.tvDob.setText(connectUserDetailResponse.getData().getBirthDate().toString());
                }
            }if(connectUserDetailResponse.getData().getJoiningDate()!=null) {
                if(connectUserDetailResponse.getData().getJoiningDate().length()>0) {
                    binding.tvJoiningDate.setText(connectUserDetailResponse.getData().getJoiningDate().toString());
                }
            }
            // The saved resume, when present, feeds both the path label and filesList.
            if (connectUserDetailResponse.getData().getCv()!=null) {
                binding.filePath.setText(connectUserDetailResponse.getData().getCv().getOriginalName());
            }

            if (connectUserDetailResponse.getData().getAvatar()!=null) {
                    // Glide loads the avatar from the server path stored in the picture
                    // descriptor.
                    Glide.with(this)
                            .load(connectUserDetailResponse.getData().getAvatar().getPicture().getPath())
                            .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available))
                            .into(binding.avatar);
            }
            // The button text changes whenever profile data exists, marking the submission as an
            // update.
            binding.btnSubmitKyc.setText("Update & Continue");

            if (connectUserDetailResponse.getData().getAvatar()!=null) {
            // Rebuilds the avatar descriptor field by field from the response, so updateCV can
            // resend the saved image as it is.
            AvatarModel avatarModel=new AvatarModel();
            ImageAvatarModel pictureModel=new ImageAvatarModel();
            pictureModel.nameOnServer=connectUserDetailResponse.getData().getAvatar().getPicture().getNameOnServer();
            pictureModel.originalName=connectUserDetailResponse.getData().getAvatar().getPicture().getOriginalName();
            pictureModel.mimeType=connectUserDetailResponse.getData().getAvatar().getPicture().getMimeType();
            pictureModel.path=connectUserDetailResponse.getData().getAvatar().getPicture().getPath();
            ImageAvatarModel thumbnailModel=new ImageAvatarModel();
            thumbnailModel.nameOnServer=connectUserDetailResponse.getData().getAvatar().getThumbnail().getNameOnServer();
            thumbnailModel.originalName=connectUserDetailResponse.getData().getAvatar().getThumbnail().getOriginalName();
            thumbnailModel.mimeType=connectUserDetailResponse.getData().getAvatar().getThumbnail().getMimeType();
            thumbnailModel.path=connectUserDetailResponse.getData().getAvatar().getThumbnail().getPath();
            avatarModel.picture=pictureModel;
            avatarModel.thumbnail=thumbnailModel;
            imageList.add(avatarModel);
            }

            if (connectUserDetailResponse.getData().getCv()!=null) {
            // The resume descriptor copies the original name, the server name and the path; its
            // mimeType is not set here.
            ImageAvatarModel cvModel=new ImageAvatarModel();
            cvModel.nameOnServer=connectUserDetailResponse.getData().getCv().getNameOnServer();
            cvModel.originalName=connectUserDetailResponse.getData().getCv().getOriginalName();
            cvModel.path=connectUserDetailResponse.getData().getCv().getPath();
            filesList.add(cvModel);
            }
            // each filled row gets a fresh empty row appended after it
            if(connectUserDetailResponse.getData().getEducations()!=null) {
                if (connectUserDetailResponse.getData().getEducations().size() > 0) {
                    for(int i=0;i<connectUserDetailResponse.getData().getEducations().size();i++) {
                        // Row i always exists: one row comes from initViews and each pass appends
                        // another, so two saved entries end with three rows, the last one empty.
                        View educationView=binding.educationContainer.getChildAt(i);
                        TextInputLayout programLayout = educationView.findViewById(R.id.programLayout);
                        EditText enterProgram = educationView.findViewById(R.id.enterProgram);
                        enterProgram.setText(connectUserDetailResponse.getData().getEducations().get(i));
                        View educationViewNext=getEducationView();
                        binding.educationContainer.addView(educationViewNext);
                    }
                }
            }


            if(connectUserDetailResponse.getData().getExperiences()!=null) {
                if (connectUserDetailResponse.getData().getExperiences().size() > 0) {
                    for(int i=0;i<connectUserDetailResponse.getData().getExperiences().size();i++) {
                        // Saved experiences fill the training rows, the same pairing updateCV uses
                        // when it sends training rows as experiences.
                        View experienceView=binding.trainingContainer.getChildAt(i);
                        TextInputLayout trainingNameLayout =  experienceView.findViewById(R.id.trainingNameLayout);
                        EditText  enterTrainingName = (EditText)  experienceView.findViewById(R.id.enterTrainingName);
                        enterTrainingName.setText(connectUserDetailResponse.getData().getExperiences().get(i));
                        View experienceNextView=getTrainingView();
                        binding.trainingContainer.addView(experienceNextView);
                    }
                }
            }

            if(connectUserDetailResponse.getData().getSkills()!=null) {
                if (connectUserDetailResponse.getData().getSkills().size() > 0) {
                    for(int i=0;i<connectUserDetailResponse.getData().getSkills().size();i++) {
                        // Saved skills are objects whose name fills the work rows, the reverse of
                        // getExperianceData.
                        View skillView=binding.workContainer.getChildAt(i);
                        EditText enterOrganizationName = (EditText)  skillView.findViewById(R.id.enterOrganizationName);
                        enterOrganizationName.setText(connectUserDetailResponse.getData().getSkills().get(i).getName());
                        View workView=getExperienceView();
                        binding.workContainer.addView(workView);
                    }
                }
            }

        }


    }
    /**
     * Sends the file as a multipart part named file, next to a text part carrying the type
     * (connects/cv from getFile). On status Success, filesList is replaced by the returned
     * descriptors and the method returns; every other outcome falls through to the retry toast.
     */
    public void uploadFiiles(String type, final String path) {

        mBasicProgressDialog.show();
        // The type travels as a text/plain part.
        RequestBody typeObject = RequestBody.create(MediaType.parse("text/plain"), type);
        MultipartBody.Part fileObj = null;
        // A null path sends the request with a null file part.
        if (path != null) {
            File file = new File(path);
            final RequestBody  photoObj = RequestBody.create(MediaType.parse("file"), file);
            fileObj = MultipartBody.Part.createFormData("file", file.getName(), photoObj);
        }

        Call<UploadFilesResponse> request = mAPIService.uploadFile("/api/v3/upload/files",typeObject, fileObj);
        request.enqueue(new Callback<UploadFilesResponse>() {
            @Override
            public void onResponse(Call<UploadFilesResponse> call, Response<UploadFilesResponse> response) {
                Log.v("devlogfile", response.code() +"");
                // The dialog closes before the body is inspected, so every response path leaves it
                // dismissed.
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The status must equal Success exactly; a 2xx response with any other status
                    // also reaches the retry toast below.
                    if(response.body().getStatus()!=null && response.body().getStatus().equals("Success")) {
                        filesList.clear();
                        filesList.addAll(response.body().getData());
                        return;
                    }

                } else {
                    try {
                        Log.v("devlog", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                showToast("Your file is not uploaded successfully, please try again.");
            }

            @Override
            public void onFailure(Call<UploadFilesResponse> call, Throwable t) {
                mBasicProgressDialog.dismiss();
                showToast("Your file is not uploaded successfully, please try again.");
                Log.v("devlogFile", "" + t.getMessage());
            }
        });


    }
    public void uploadPhoto(String type, final String path) {

        mBasicProgressDialog.show();
        RequestBody typeObject = RequestBody.create(MediaType.parse("text/plain"), type);
        MultipartBody.Part fileObj = null;
        // The guard tests the file field set in onActivityResult, while the part itself is built
        // from path through a local File of the same name.
        if(file!=null){
            File file = new File(path);
            final RequestBody  fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            fileObj = MultipartBody.Part.createFormData("image", file.getName(), fileBody);
            Log.v("devlog",file.length()+","+file.getName());
        }

        Call<UploadImageResponse> request = mAPIService.uploadIMage("/api/v3/upload/images",typeObject, fileObj);

        request.enqueue(new Callback<UploadImageResponse>() {
            @Override
            public void onResponse(Call<UploadImageResponse> call, Response<UploadImageResponse> response) {
                Log.v("devlogImage", response.code() +"");
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // Unlike uploadFiiles, this method shows different toasts for a non-Success
                    // status and for an HTTP error.
                    if(response.body().getStatus()!=null && response.body().getStatus().equals("Success")) {

                        // Clearing first keeps only the latest avatar: each successful upload
                        // discards earlier descriptors, including one rebuilt by setData.
                        imageList.clear();
                        imageList.addAll(response.body().getData());

                    }else{
                        showToast("Image is not uploaded successfully, please try again.");
                    }

                } else {
                    try {
                        Log.v("devlog", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    showToast(getString(R.string.something_wrong));
                }
            }

            @Override
            public void onFailure(Call<UploadImageResponse> call, Throwable t) {
                // A network failure closes the progress dialog and asks for a retry; imageList
                // keeps its earlier entries.
                mBasicProgressDialog.dismiss();
                showToast("Image is not uploaded successfully, please try again.");
                Log.v("devlogImage", "" + t.getMessage());
            }
        });


    }



    }
