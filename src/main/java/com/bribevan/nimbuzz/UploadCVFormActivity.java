/*
 * Shows a form for personal details, permanent and temporary address, education, training and work
 * history, plus three images (avatar, document front, document back), and turns it into multipart
 * request parts. onCreate loads a location tree and calls initViews, which links four spinners per
 * address (province, district, city type, city) so that each selection rebuilds the next level's
 * list. A click on an image view sets one of three flags and opens a gallery-or-camera chooser;
 * onActivityResult stores the returned path and File in the slot that flag names. The submit
 * button runs isValidate, which calls updateKyc when getKycDetails has set isUpdate and uploadKyc
 * otherwise. The flags, paths, files, isUpdate and kycDetailResponse are fields shared by these
 * steps.
 */
package com.bribevan.nimbuzz;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.databinding.ActivityUploadCvBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.kyc.KycDetailResponse;
import com.bribevan.nimbuzz.wallet.model.locationdata.LocationResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadCVFormActivity extends ParentActivity {
    /**
     * Data-binding object for activity_upload_cv, assigned in onCreate; every view access goes
     * through it, so no method that touches the form may run before setContentView.
     */
    ActivityUploadCvBinding binding;
    /**
     * Local path of the picked avatar. It stays empty until onActivityResult fills it, and
     * isValidate reads empty as "not picked" unless isUpdate is set.
     */
    String pathAvatar ="";
    /**
     * Assigned only in getKycDetails, when the server returns a non-null first name; the spinner
     * listeners read it only while isUpdate is true, so it may stay null in create mode.
     */
    KycDetailResponse kycDetailResponse;
    /**
     * Path of the picked front document image; empty until onActivityResult sets it.
     */
    String pathFrontView ="";
    /**
     * Path of the picked back document image; empty until onActivityResult sets it.
     */
    String pathBackView ="";
    /**
     * One of three target flags. Each image click sets its own flag and clears the other two, and
     * onActivityResult tests them in the order avatar, front, back to decide where the picked
     * image goes.
     */
    boolean isavatarSelected = false;
    boolean isfrontViewSelected = false;
    boolean isBackViewSelected = false;
    String []zoneList = {"Mechi","Koshi","Sagarmatha","Janakpur","Bagmati","Narayani","Gandaki","Dhawalagiri","Lumbini","Rapti","Bheri","Karnali","Seti","Mahakali" };
    /**
     * Choices shown in the degree spinner of every education row; getEducationData sends the
     * selected string under "level".
     */
    String []educationList = {"Primary","Secondary","Higher Secondary","Diploma","Vocational","Bachelor","Master","Doctorate"};
    /**
     * Province to district to city type to city tree, loaded in onCreate by
     * GeneralUtil.loadLocationData. initViews indexes it directly by spinner position, so it must
     * be non-null before initViews runs.
     */
    LocationResponse locationResponse;
    BasicProgressDialog mBasicProgressDialog;
    /**
     * Becomes true only when fetched details carry a first name longer than zero. It turns on
     * preselection in the spinner listeners, skips the image and gender checks in isValidate, and
     * routes submit to updateKyc.
     */
    boolean isUpdate = false;
    /**
     * Holds "Single" or "Married" from the radio group, or the server's gender string after
     * setData; empty means nothing has been chosen yet.
     */
    String gender="";
    /**
     * Sent as the text of the "type" request part in both updateKyc and uploadKyc.
     */
    String documentType = "";
    /**
     * File objects created together with the matching path strings in onActivityResult. Each stays
     * null until its image is picked, and updateKyc builds an image part only for the ones that
     * are non-null.
     */
    File file=null;
    File fileFrontView=null;
    File fileBackView=null;

    /**
     * Builds the province lists and the cascading address listeners, the image, date, submit and
     * checkbox handlers, and the first row of each repeating section. It is called once from
     * onCreate after binding and locationResponse exist.
     */
    private void initViews() {
        // Province names are added in data order, so spinner position i always matches
        // locationResponse.getData().get(i); the nested listeners depend on that index match.
        List<String> itemList=new ArrayList<>();
        for(int i=0;i<locationResponse.getData().size();i++){

            itemList.add(locationResponse.getData().get(i).getProvince());
        }
        // Create an ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, itemList);

        // Set the adapter to the Spinner
        binding.spinnerProvenancePermanent.setAdapter(adapter);
        // Both province spinners share one adapter instance, so the same-as-permanent checkbox can
        // copy a position straight across.
        binding.spinnerProvenanceTemporary.setAdapter(adapter);

        // Selecting a province replaces the district adapter and installs a fresh district
        // listener that captures this position. Inner listeners index the tree with it; for
        // example province 2, district 0, city type 1 reads
        // getData().get(2).getDistricts().get(0).getCityTypes().get(1).getCities().
        binding.spinnerProvenancePermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // District names of the selected province, in data order, so district spinner
                // positions line up with getDistricts() indexes.
                List<String> itemList=new ArrayList<>();
                for(int i=0;i<locationResponse.getData().get(position).getDistricts().size();i++){
                    itemList.add(locationResponse.getData().get(position).getDistricts().get(i).getDistrict());
                }

                // Create an ArrayAdapter
                ArrayAdapter<String> adapter = new ArrayAdapter<>(UploadCVFormActivity.this, android.R.layout.simple_list_item_1, itemList);

                // Set the adapter to the Spinner
                binding.spinnerDistrictPermanent.setAdapter(adapter);
                // In update mode this selects the saved permanent district by exact string match.
                // If several entries match, the last one wins; if none match, the spinner keeps
                // its default first position. The selection then fires the district listener
                // below, which cascades further.
                for(int j=0;j<itemList.size();j++){
                    if (isUpdate){
                        if (itemList.get(j).equals(kycDetailResponse.getData().getPermanentAddress().getDistrict())){
                            binding.spinnerDistrictPermanent.setSelection(j);
                        }
                    }
                }

                // Installed again on every province change, so position2 always pairs with the
                // province position captured at that moment.
                binding.spinnerDistrictPermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position2, long id) {
                        List<String> itemList=new ArrayList<>();
                        // City types come from the district at position2 within the captured
                        // province.
                        for(int i=0;i<locationResponse.getData().get(position).getDistricts().get(position2).getCityTypes().size();i++){
                            itemList.add(locationResponse.getData().get(position).getDistricts().get(position2).getCityTypes().get(i).getCityType());
                        }

                        // Create an ArrayAdapter
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(UploadCVFormActivity.this, android.R.layout.simple_list_item_1, itemList);

                        // Set the adapter to the Spinner
                        binding.spinnerMunicipalityPermanent.setAdapter(adapter);
                        // Preselects the saved permanent city type in update mode; the same
                        // last-match rule applies.
                        for(int j=0;j<itemList.size();j++){
                            if (isUpdate){
                                if (itemList.get(j).equals(kycDetailResponse.getData().getPermanentAddress().getCityType())){
                                    binding.spinnerMunicipalityPermanent.setSelection(j);
                                }
                            }
                        }

                        // City type is the last level that needs a listener, because its selection
                        // fills the final city spinner.
                        binding.spinnerMunicipalityPermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position3, long id) {
                                List<String> itemList=new ArrayList<>();
                                // Cities are already plain strings, so addAll copies them without
                                // a per-item getter.
                                itemList.addAll(locationResponse.getData().get(position).getDistricts().get(position2).getCityTypes().get(position3).getCities());

                                // Create an ArrayAdapter
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(UploadCVFormActivity.this, android.R.layout.simple_list_item_1, itemList);

                                // Set the adapter to the Spinner
                                binding.spinnerCityPermanent.setAdapter(adapter);
                                // Preselects the saved permanent city name when updating; with no
                                // match the first city stays selected.
                                for(int j=0;j<itemList.size();j++){
                                    if (isUpdate){
                                        if (itemList.get(j).equals(kycDetailResponse.getData().getPermanentAddress().getCityName())){
                                            binding.spinnerCityPermanent.setSelection(j);
                                        }
                                    }
                                }



                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });




                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });





            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        // Mirror of the permanent chain that fills the temporary spinners and preselects from
        // getTemporaryAddress instead of getPermanentAddress.
        binding.spinnerProvenanceTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<String> itemList=new ArrayList<>();
                // District names of the temporary province at this position, in data order.
                for(int i=0;i<locationResponse.getData().get(position).getDistricts().size();i++){
                    itemList.add(locationResponse.getData().get(position).getDistricts().get(i).getDistrict());
                }

                // Create an ArrayAdapter
                ArrayAdapter<String> adapter = new ArrayAdapter<>(UploadCVFormActivity.this, android.R.layout.simple_list_item_1, itemList);

                // Set the adapter to the Spinner
                binding.spinnerDistricTemporary.setAdapter(adapter);
                // When updating, selects the saved temporary district by name, which triggers the
                // city-type level below.
                for(int j=0;j<itemList.size();j++){
                    if (isUpdate){
                        if (itemList.get(j).equals(kycDetailResponse.getData().getTemporaryAddress().getDistrict())){
                            binding.spinnerDistricTemporary.setSelection(j);
                        }
                    }
                }

                // Re-created on each temporary province change so it closes over the current
                // province position.
                binding.spinnerDistricTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position2, long id) {
                        List<String> itemList=new ArrayList<>();
                        for(int i=0;i<locationResponse.getData().get(position).getDistricts().get(position2).getCityTypes().size();i++){
                            itemList.add(locationResponse.getData().get(position).getDistricts().get(position2).getCityTypes().get(i).getCityType());
                        }

                        // Create an ArrayAdapter
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(UploadCVFormActivity.this, android.R.layout.simple_list_item_1, itemList);

                        // Set the adapter to the Spinner
                        binding.spinnerMunicipalityTemporary.setAdapter(adapter);
                        // Preselects the saved temporary city type in update mode.
                        for(int j=0;j<itemList.size();j++){
                            if (isUpdate){
                                if (itemList.get(j).equals(kycDetailResponse.getData().getTemporaryAddress().getCityType())){
                                    binding.spinnerMunicipalityTemporary.setSelection(j);
                                }
                            }
                        }
                        
                        // The last listener in the temporary chain; it fills the city spinner from
                        // the chosen city type.
                        binding.spinnerMunicipalityTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position3, long id) {
                                List<String> itemList=new ArrayList<>();
                                itemList.addAll(locationResponse.getData().get(position).getDistricts().get(position2).getCityTypes().get(position3).getCities());

                                // Create an ArrayAdapter
                                ArrayAdapter<String> adapter = new ArrayAdapter<>(UploadCVFormActivity.this, android.R.layout.simple_list_item_1, itemList);

                                // Set the adapter to the Spinner
                                binding.spinnerCityTemporary.setAdapter(adapter);
                                // Preselects the saved temporary city name when updating;
                                // otherwise the first entry stays selected.
                                for(int j=0;j<itemList.size();j++){
                                    if (isUpdate){
                                        if (itemList.get(j).equals(kycDetailResponse.getData().getTemporaryAddress().getCityName())){
                                            binding.spinnerCityTemporary.setSelection(j);
                                        }
                                    }
                                }



                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });




                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });





            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps the checked radio id to the stored string. Any other id leaves gender unchanged,
        // and setData checking a radio also passes through here.
        binding.radioMeritalStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.radioSingle){
                    gender="Single";
                }
                else if(checkedId == R.id.radioMarried){
                    gender="Married";
                }
            }

        });

        // Each of the three image handlers sets only its own flag before opening the chooser, so
        // the later result lands in the matching slot and view.
        binding.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isavatarSelected = true;
                isfrontViewSelected = false;
                isBackViewSelected = false;
                openCameraDialog();
            }
        });
        binding.addFrontView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isavatarSelected = false;
                isfrontViewSelected = true;
                isBackViewSelected = false;
                openCameraDialog();
            }
        });

        binding.addBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isavatarSelected = false;
                isfrontViewSelected = false;
                isBackViewSelected = true;
                openCameraDialog();
            }
        });

        // The picker opens at today's date every time, not at any date already shown in tvDob.
        binding.tvDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // This set listener is left empty; the values are read in the dismiss listener
                // below.
                DatePickerDialog dialog = new DatePickerDialog(UploadCVFormActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {

                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                        .get(Calendar.DAY_OF_MONTH));

                // The picked date is read when the dialog closes
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The cast holds because this dismiss listener is attached only to the
                        // DatePickerDialog created above.
                        DatePickerDialog dialogg = (DatePickerDialog) dialog;

                        // Dismissal happens on confirm as well as on cancel or back, so the
                        // picker's current values are written to tvDob in every case.
                        final int year = dialogg.getDatePicker().getYear();
                        final int month = dialogg.getDatePicker().getMonth();
                        final int day = dialogg.getDatePicker().getDayOfMonth();
                        setReturnDate(year,month,day);


                    }

                    // Local helper that only forwards the three values to the activity's
                    // datePickedDOB.
                    public void setReturnDate(int year,int month,int day){
                        datePickedDOB(year, month, day);
                    }
                });
                dialog.show();
            }
        });

        // When the singleton user is already KYC-verified, the submit button is hidden and no
        // submit path is reachable from this screen.
        if (UserSingleton.getInstance().getUser().isKYCVerified){
            binding.btnSubmitKyc.setVisibility(View.GONE);
        }else {
            binding.btnSubmitKyc.setVisibility(View.VISIBLE);
        }

        // Checks the network first; when offline, only a toast appears and no field is validated.
        binding.btnSubmitKyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()){
                    isValidate();
                }else {
                    showToast(getString(R.string.no_internet_connection));
                }

            }
        });

        // Only a check copies the values; unchecking leaves the temporary fields as they were.
        binding.checkBoxSameAsPermanent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // Giving the temporary province spinner the permanent adapter and position
                    // fires the temporary province listener, which swaps in a new district
                    // adapter. That is why the lower levels are copied later.
                    binding.spinnerProvenanceTemporary.setAdapter(binding.spinnerProvenancePermanent.getAdapter());
                    binding.spinnerProvenanceTemporary.setSelection(binding.spinnerProvenancePermanent.getSelectedItemPosition());

                    // Delayed so the dependent spinners are copied after their listeners have run
                    final Handler handler = new Handler();
                    // Posted to the main thread. The district copy and the municipality copy both
                    // wait 100 ms and run in the order posted.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            binding.spinnerDistricTemporary.setAdapter(binding.spinnerDistrictPermanent.getAdapter());
                            binding.spinnerDistricTemporary.setSelection(binding.spinnerDistrictPermanent.getSelectedItemPosition());


                        }
                    }, 100);

                    // Replaces whatever adapter the temporary district listener installed with the
                    // permanent municipality adapter and position.
                    final Handler handler3 = new Handler();
                    handler3.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            binding.spinnerMunicipalityTemporary.setAdapter(binding.spinnerMunicipalityPermanent.getAdapter());
                            binding.spinnerMunicipalityTemporary.setSelection(binding.spinnerMunicipalityPermanent.getSelectedItemPosition());

                        }
                    }, 100);

                    // Waits 200 ms, so the city copy runs after both 100 ms posts have replaced
                    // the higher levels.
                    final Handler handler4 = new Handler();
                    handler4.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            binding.spinnerCityTemporary.setAdapter(binding.spinnerCityPermanent.getAdapter());
                            binding.spinnerCityTemporary.setSelection(binding.spinnerCityPermanent.getSelectedItemPosition());

                        }
                    }, 200);
                    // The ward number has no dependent spinner, so it is copied right away.
                    binding.enterWardNo.setText(binding.enterWardNoPermanent.getText().toString().trim());
                }
            }
        });

        // Each repeating section starts with exactly one empty row. The add buttons append more,
        // and the matching data getter reads every child in container order.
        binding.educationContainer.removeAllViews();
        binding.educationContainer.addView(getEducationView());
        binding.addEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.educationContainer.addView(getEducationView());
            }
        });

        binding.trainingContainer.removeAllViews();
        binding.trainingContainer.addView(getTrainingView());
        binding.addTraining.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.trainingContainer.addView(getTrainingView());
            }
        });

        binding.workContainer.removeAllViews();
        binding.workContainer.addView(getExperienceView());
        binding.addExperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.workContainer.addView(getExperienceView());
            }
        });

    }

    /**
     * Requires feedbackToolbar in the layout; setSupportActionBar makes getSupportActionBar
     * non-null for the calls that follow, and the home button ends in onOptionsItemSelected.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.feedbackToolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Basic Information");

    }


    /**
     * DatePicker months count from zero, hence the +1, and no zero padding is added: year 2001,
     * month 0, day 5 gives "2001-1-5".
     */
    public void datePickedDOB(int year, int month, int dayOfMonth){
        binding.tvDob.setText(""+year+"-"+(month+1)+"-"+dayOfMonth);

    }


    /**
     * Returns one JSON object per education row in container order, with the keys level, program,
     * board, institute and graduation_year and trimmed text values. A JSONException drops only
     * that row.
     */
    public JSONArray getEducationData(){
        JSONArray jsonArray = new JSONArray();
        for (int i=0;i<binding.educationContainer.getChildCount();i++){
            JSONObject jsonObject = new JSONObject();
            View view = binding.educationContainer.getChildAt(i);
            Spinner spinnerDegree = view.findViewById(R.id.spinnerDegree);
            TextInputLayout programLayout = view.findViewById(R.id.programLayout);
            EditText enterProgram = view.findViewById(R.id.enterProgram);
            TextInputLayout boardLayout = view.findViewById(R.id.boardLayout);
            EditText enterBoard = view.findViewById(R.id.enterBoard);
            TextInputLayout institutionLayout = view.findViewById(R.id.institutionLayout);
            EditText enterInstitute = view.findViewById(R.id.enterInstitution);
            TextInputLayout graduationLayout = view.findViewById(R.id.graduationLayout);
            EditText enterGraduation = view.findViewById(R.id.enterGraduation);
            try {
                // The degree spinner always has an adapter built from educationList, so a selected
                // item exists and toString is taken directly.
                jsonObject.put("level",spinnerDegree.getSelectedItem().toString());
                jsonObject.put("program",enterProgram.getText().toString().trim());
                jsonObject.put("board",enterBoard.getText().toString().trim());
                jsonObject.put("institute",enterInstitute.getText().toString().trim());
                jsonObject.put("graduation_year",enterGraduation.getText().toString().trim());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * Inflates a new education row and attaches a degree adapter over educationList, so each new
     * row starts on the first entry. The caller adds the row to the container.
     */
    public View getEducationView(){
        View educationLayout = getLayoutInflater().inflate(R.layout.education_item_layout,null);
        Spinner spinnerZonal = educationLayout.findViewById(R.id.spinnerDegree);
        // Create an ArrayAdapter
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, educationList);

        // Set the adapter to the Spinner
        spinnerZonal.setAdapter(adapter);
        TextInputLayout programLayout = educationLayout.findViewById(R.id.programLayout);
        EditText enterProgram = educationLayout.findViewById(R.id.enterProgram);
        TextInputLayout boardLayout = educationLayout.findViewById(R.id.boardLayout);
        EditText enterBoard = educationLayout.findViewById(R.id.enterBoard);
        TextInputLayout institutionLayout = educationLayout.findViewById(R.id.institutionLayout);
        EditText enterInstitute = educationLayout.findViewById(R.id.enterInstitution);
        TextInputLayout graduationLayout = educationLayout.findViewById(R.id.graduationLayout);
        EditText enterGraduation = educationLayout.findViewById(R.id.enterGraduation);

        return educationLayout;
    }

    /**
     * Returns one object per work row in container order; start and end dates are sent under
     * joinDate and endDate, and duties comes last.
     */
    public JSONArray getExperianceData(){
        JSONArray jsonArray = new JSONArray();
        for (int i=0;i<binding.workContainer.getChildCount();i++){
            JSONObject jsonObject = new JSONObject();
            View view = binding.workContainer.getChildAt(i);

            TextInputLayout organizationNameLayout = view.findViewById(R.id.organizationNameLayout);
            EditText enterOrganizationName = view.findViewById(R.id.enterOrganizationName);
            TextInputLayout jobtitleLayout = view.findViewById(R.id.jobTitleLayout);
            EditText enterJobTitle = view.findViewById(R.id.enterJobTitle);
            TextInputLayout jobLevelLayout = view.findViewById(R.id.jobLevelLayout);
            EditText enterJobLevel = view.findViewById(R.id.enterJobLevel);
            TextInputLayout dutiesLayout = view.findViewById(R.id.dutiesLayout);
            EditText enterJobDuties = view.findViewById(R.id.enterJobDuties);
            TextInputLayout startDateLayout = view.findViewById(R.id.startDateLayout);
            EditText enterStartDate = view.findViewById(R.id.enterStartDate);
            TextInputLayout endDateLayout = view.findViewById(R.id.endDateLayout);
            EditText enterEndDate = view.findViewById(R.id.enterEndDate);

            try {
                jsonObject.put("organizationName",enterOrganizationName.getText().toString().trim());
                jsonObject.put("jobTitle",enterJobTitle.getText().toString().trim());
                jsonObject.put("jobLevel",enterJobLevel.getText().toString().trim());
                jsonObject.put("joinDate",enterStartDate.getText().toString().trim());
                jsonObject.put("endDate",enterEndDate.getText().toString().trim());
                jsonObject.put("duties",enterJobDuties.getText().toString().trim());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;
    }

    /**
     * A bare inflated work row with no adapters; its text fields are read later by
     * getExperianceData.
     */
    public View getExperienceView(){
        View workLayout = getLayoutInflater().inflate(R.layout.experiance_item_layout,null);

        return workLayout;
    }

    /**
     * A bare inflated training row; getTrainingData reads its fields.
     */
    public View getTrainingView(){
        View trainingLayout = getLayoutInflater().inflate(R.layout.training_item_layout,null);

        return trainingLayout;
    }

    /**
     * One object per training row. The institution text is sent under organizationName and the
     * dates under joinDate and endDate, the same keys the work entries use.
     */
    public JSONArray getTrainingData(){
        JSONArray jsonArray = new JSONArray();
        for (int i=0;i<binding.trainingContainer.getChildCount();i++){
            JSONObject jsonObject = new JSONObject();
            View view = binding.trainingContainer.getChildAt(i);

            TextInputLayout trainingNameLayout = view.findViewById(R.id.trainingNameLayout);
            EditText enterTrainingName = view.findViewById(R.id.enterTrainingName);
            TextInputLayout institutionLayout = view.findViewById(R.id.institutionLayout);
            EditText enterInstitute = view.findViewById(R.id.enterInstitution);
            TextInputLayout startDateLayout = view.findViewById(R.id.startDateLayout);
            EditText enterStartDate = view.findViewById(R.id.enterStartDate);
            TextInputLayout endDateLayout = view.findViewById(R.id.endDateLayout);
            EditText enterEndDate = view.findViewById(R.id.enterEndDate);


            try {
                jsonObject.put("title",enterTrainingName.getText().toString().trim());
                jsonObject.put("organizationName",enterInstitute.getText().toString().trim());
                jsonObject.put("joinDate",enterStartDate.getText().toString().trim());
                jsonObject.put("endDate",enterEndDate.getText().toString().trim());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonArray;


    }

    /**
     * Fetches saved details from api/v1/kyc with the api key and the user's token. The progress
     * dialog is dismissed on both the success and the failure path.
     */
    public void getKycDetails(){
        mBasicProgressDialog.show();

        HashMap<String,String> map =new HashMap<>();
        map.put("apikey",getString(R.string.api_key));
        map.put("access-token",UserSingleton.getInstance().getUser().myToken);
        mAPIService.getKycDetail(map,"api/v1/kyc").enqueue(new Callback<KycDetailResponse>() {
            @Override
            public void onResponse(Call<KycDetailResponse> call, Response<KycDetailResponse> response) {

                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()){
                    // A successful response is assumed to have a body and data. A null first name
                    // leaves the form untouched, while an empty one still stores the response and
                    // calls setData but keeps isUpdate false.
                    if(response.body().getData().getFirstName() != null){
                        kycDetailResponse =response.body();
                        if (kycDetailResponse.getData().getFirstName().length() > 0){
                            isUpdate = true;

                        }

                        // isUpdate is set before setData so that the province selections made
                        // there trigger the listeners' preselection of lower levels.
                        setData();



                    }

                }
            }

            @Override
            public void onFailure(Call<KycDetailResponse> call, Throwable t) {
                // Every transport failure is reported with the same no-internet message.
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.no_internet_connection));
            }
        });

    }

    /**
     * Clears errors on three layouts, then runs every check without stopping at the first failure,
     * so all messages show at once and focus ends on the last failing field. It submits only when
     * every check passes.
     */
    public void isValidate(){
        binding.fullName.setErrorEnabled(false);
        binding.emailLayout.setErrorEnabled(false);
        binding.positionLayout.setErrorEnabled(false);


        boolean isvalid = true;

        if (binding.enterFullName.getText().toString().trim().length() == 0){
            binding.fullName.setError("Enter your first name.");
            binding.enterFullName.requestFocus();
            isvalid = false;
        }


        // An empty email and a badly formed one get separate messages; format is judged by
        // GeneralUtil.isEmailValid.
        if(binding.enterEmail.getText().toString().trim().length() == 0){
            binding.enterEmail.setError("Enter email address.");
            binding.enterEmail.requestFocus();
            isvalid = false;
        }
        else if(!GeneralUtil.isEmailValid(binding.enterEmail.getText().toString().trim())){
            binding.enterEmail.setError("Enter valid email address.");
            binding.enterEmail.requestFocus();
            isvalid = false;
        }

        if (binding.enterWardNoPermanent.getText().toString().trim().length() == 0){
            binding.wardNoLayoutPermanent.setError("Enter your permanent address ward Number.");
            binding.wardNoLayoutPermanent.requestFocus();
            isvalid = false;
        }


        if (binding.enterWardNo.getText().toString().trim().length() == 0){
            binding.wardNoLayout.setError("Enter your temporary address ward Number.");
            binding.wardNoLayout.requestFocus();
            isvalid = false;
        }

        if (binding.enterPosition.getText().toString().trim().length() == 0){
            binding.positionLayout.setError("Enter issued place.");
            binding.enterPosition.requestFocus();
            isvalid = false;
        }

        // Compares against the literal placeholder text, so any other value passes, including a
        // date that setData loaded from the server.
        if (binding.tvDob.getText().toString().equals("Date Of Birth")){
            binding.tvDob.setError("Select your Date of Birth.");
            binding.tvDob.requestFocus();
            isvalid = false;
        }


        // In update mode all three images are optional, because the saved ones are already shown.
        if (pathAvatar.length() == 0 && !isUpdate){
            showToast("Select your image.");
            binding.avatar.requestFocus();
            isvalid = false;
        }

        if (pathFrontView.length() == 0 && !isUpdate){
            showToast("Select your document image.");
            binding.frontView.requestFocus();
            isvalid = false;
        }

        if (pathBackView.length() == 0 && !isUpdate){
            showToast("Select your document image.");
            binding.BackView.requestFocus();
            isvalid = false;
        }
        // A missing gender in create mode shows a toast and skips the else branch, so nothing is
        // submitted even though isvalid is not cleared. In update mode an empty gender does not
        // block submission.
        if (gender.length() == 0  && !isUpdate){
            showToast("Select your gender.");
            binding.radioMeritalStatus.requestFocus();
        }else {
            if (isvalid){
                if (isUpdate){
                    updateKyc();
                }else{
                    uploadKyc();
                }

            }
        }



    }

    /**
     * Request 1 is the gallery result under "selectedMedia" and request 2 the camera result under
     * "PATHS_TO_UPLOAD". Only a list of exactly one file is used; empty or larger lists, cancelled
     * results and other request codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("selectedMedia")) {
                        ArrayList<GalleryFile> list = data.getParcelableArrayListExtra("selectedMedia");

                        if (list != null) {
                            if (list.size() == 1) {
                                // If no image view was clicked first, none of the flags is set and
                                // the picked file is dropped.
                                if(isavatarSelected){
                                    pathAvatar = list.get(0).path;
                                    file=new File(pathAvatar);

                                    // Shows the local file at once, with the placeholder while
                                    // Glide loads it.
                                    Glide.with(UploadCVFormActivity.this).load(new File(pathAvatar)).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.avatar);


                                }else if (isfrontViewSelected){
                                    pathFrontView = list.get(0).path;
                                    fileFrontView=new File(pathFrontView);

                                    Glide.with(UploadCVFormActivity.this).load(new File(pathFrontView)).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);

                                }else if (isBackViewSelected){
                                    pathBackView = list.get(0).path;
                                    fileBackView=new File(pathBackView);

                                    Glide.with(UploadCVFormActivity.this).load(new File(pathBackView)).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);

                                }

                            }
                        }
                    }
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.hasExtra("PATHS_TO_UPLOAD")) {
                        ArrayList<GalleryFile> newFilesPaths = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                        if (newFilesPaths != null) {
                            if (newFilesPaths.size() == 1) {
                                // Same slot selection as the gallery branch, now applied to the
                                // camera result.
                                if(isavatarSelected){
                                    pathAvatar = newFilesPaths.get(0).path;
                                    file=new File(pathAvatar);

                                    Glide.with(UploadCVFormActivity.this).load(new File(pathAvatar)).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.avatar);


                                }else if (isfrontViewSelected){
                                    pathFrontView = newFilesPaths.get(0).path;
                                    fileFrontView=new File(pathFrontView);

                                    Glide.with(UploadCVFormActivity.this).load(new File(pathFrontView)).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);

                                }else if (isBackViewSelected){
                                    pathBackView = newFilesPaths.get(0).path;
                                    fileBackView=new File(pathBackView);

                                    Glide.with(UploadCVFormActivity.this).load(new File(pathBackView)).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);

                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes the activity after the default back handling; the toolbar home button also routes
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Order matters here: the binding must exist before any view access, and the location data
     * must be loaded before initViews indexes it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_upload_cv);
        mBasicProgressDialog = new BasicProgressDialog(UploadCVFormActivity.this);
        locationResponse = GeneralUtil.loadLocationData(this);

        setUpToolbar();
        initViews();

    }

    /**
     * The toolbar home arrow behaves like the back button; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
                onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Shows a chooser with three entries. Gallery starts a single-image pick with request code 1
     * and camera starts a capture with request code 2, matching the branches of onActivityResult,
     * while cancel has no listener.
     */
    public void openCameraDialog() {
        CustomDialog dialog = CustomDialog.startDialog(UploadCVFormActivity.this, getString(R.string.choose_gallery_or_camera));

        dialog.addTextAndClickListener(true, getString(R.string.gallery), ContextCompat.getColor(UploadCVFormActivity.this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                GalleryActivity.startSingleImageGalleryActivity(UploadCVFormActivity.this, false, 1);
            }
        });

        dialog.addTextAndClickListener(true, getString(R.string.camera), ContextCompat.getColor(UploadCVFormActivity.this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                GalleryActivity.startPhotoRecord(UploadCVFormActivity.this, false, 2);
            }
        });
        dialog.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(UploadCVFormActivity.this, R.color.red_color), null);


    }

    /**
     * Fills the form from kycDetailResponse and must run on the main thread after it is set.
     * Checking a radio button here fires the initViews listener, which overwrites gender with that
     * radio's value.
     */
    public void setData() {
        if (kycDetailResponse.getData() != null) {
            binding.enterFullName.setText(kycDetailResponse.getData().getFirstName());
            binding.enterEmail.setText(kycDetailResponse.getData().getEmail());
            binding.tvDob.setText(kycDetailResponse.getData().getBirthDate());

            gender=kycDetailResponse.getData().getGender();
            if (gender.equals("Male")){
                binding.radioMarried.setChecked(true);
            }else if (gender.equals("Female")){
                binding.radioSingle.setChecked(true);
            }

            // Selects the saved permanent province by name; the last match wins. That selection
            // later fires the permanent chain, which preselects district, city type and city.
            for ( int i=0;i<locationResponse.getData().size();i++){
                if (locationResponse.getData().get(i).getProvince().equals(kycDetailResponse.getData().getPermanentAddress().getProvince())){
                    binding.spinnerProvenancePermanent.setSelection(i);
                }
            }
            // pro is assigned on every pass, outside the if, so after the loop it always equals
            // the last index whatever matched: with 7 provinces it ends at 6.
            int pro =0;
            for(int p =0;p<locationResponse.getData().size();p++){
                if (locationResponse.getData().get(p).getProvince().equals(kycDetailResponse.getData().getTemporaryAddress().getProvince())){
                    binding.spinnerProvenanceTemporary.setSelection(p);

                }
                pro =p;
            }


            // Walks the districts of province index pro and selects, with the animate flag, the
            // entry equal to the permanent district name on the temporary district spinner.
            for (int d = 0;d<locationResponse.getData().get(pro).getDistricts().size();d++){
                if (locationResponse.getData().get(pro).getDistricts().get(d).getDistrict().equals(kycDetailResponse.getData().getPermanentAddress().getDistrict())){
                    binding.spinnerDistricTemporary.setSelection(d,true);
                }
            }
            // The empty-string prefix turns whatever getWardNo returns into text; a null value
            // would appear as "null".
            binding.enterWardNo.setText(""+kycDetailResponse.getData().getTemporaryAddress().getWardNo());
            binding.enterWardNoPermanent.setText(""+kycDetailResponse.getData().getPermanentAddress().getWardNo());

            // The image address is the base URL followed by the stored path and the server file
            // name, joined without a separator, so the stored path supplies any trailing slash.
            if (kycDetailResponse.getData().getAvatar() !=null){
                Glide.with(UploadCVFormActivity.this).load("https://media.example/"+kycDetailResponse.getData().getAvatar().getPicture().getPath()+kycDetailResponse.getData().getAvatar().getPicture().getNameOnServer()).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.avatar);

            }
            // Documents are read by index: file 0 is shown as the front view and file 1 as the
            // back view. The back view is shown only when a second entry exists.
            if (kycDetailResponse.getData().getDocuments().getFiles() != null){
                Glide.with(UploadCVFormActivity.this).load("https://media.example/"+kycDetailResponse.getData().getDocuments().getFiles().get(0).getPath()+kycDetailResponse.getData().getDocuments().getFiles().get(0).getNameOnServer()).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);

            }

            if (kycDetailResponse.getData().getDocuments().getFiles() != null && kycDetailResponse.getData().getDocuments().getFiles().size() > 1){
                Glide.with(UploadCVFormActivity.this).load("https://media.example/"+kycDetailResponse.getData().getDocuments().getFiles().get(1).getPath()+kycDetailResponse.getData().getDocuments().getFiles().get(1).getNameOnServer()).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);

            }


            // The button label switches so the user can see the form will update rather than
            // create.
            binding.btnSubmitKyc.setText("Update Kyc");


        }
    }
    /**
     * A field initializer, so the service exists as soon as the activity object is built, before
     * onCreate runs.
     */
    public APIServicePay mAPIService = ApiUtils.getAPIServicePay();

    /**
     * Builds the auth map and a plain-text part for each form value, plus image parts only for
     * files picked during this session. The spinners must have selections, because
     * getSelectedItem().toString() is called on each one.
     */
    public void updateKyc() {
        HashMap<String,String> map =new HashMap<>();
        map.put("apikey",getString(R.string.api_key));
        map.put("access-token",UserSingleton.getInstance().getUser().myToken);

        RequestBody fullname = RequestBody.create(MediaType.parse("text/plain"), binding.enterFullName.getText().toString().trim());
        RequestBody dob = RequestBody.create(MediaType.parse("text/plain"), binding.tvDob.getText().toString().trim());
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), binding.enterEmail.getText().toString().trim());
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), gender);
        // The country part is fixed text, not read from the form.
        RequestBody country = RequestBody.create(MediaType.parse("text/plain"), "Nepal");

        RequestBody permanentState = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerProvenancePermanent.getSelectedItem().toString());
        RequestBody permanentDistrict = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerDistrictPermanent.getSelectedItem().toString());
        RequestBody permanentMunicipality = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerMunicipalityPermanent.getSelectedItem().toString());
        RequestBody permanentCity = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerCityPermanent.getSelectedItem().toString());
        RequestBody permanentArea = RequestBody.create(MediaType.parse("text/plain"), binding.enterWardNoPermanent.getText().toString().trim());


        RequestBody temporaryState = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerProvenanceTemporary.getSelectedItem().toString());
        RequestBody temporaryDistrict = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerDistricTemporary.getSelectedItem().toString());
        RequestBody temporaryMunicipality = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerMunicipalityTemporary.getSelectedItem().toString());
        RequestBody temporaryCity = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerCityTemporary.getSelectedItem().toString());
        RequestBody temporaryArea = RequestBody.create(MediaType.parse("text/plain"), binding.enterWardNo.getText().toString().trim());


        // documentType is sent unchanged as the type value.
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), documentType);


        // A part left null means no new image of that kind was picked in this session.
        MultipartBody.Part body=null;
        MultipartBody.Part frontBody=null;
        MultipartBody.Part backBody=null;

        if (file != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);

        }
        if (fileFrontView != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), fileFrontView);
            frontBody = MultipartBody.Part.createFormData("documentFile", fileFrontView.getName(), requestFile);

        }

        // The front and back parts share the form name documentFile, so a receiver sees two values
        // under that one name.
        if (fileBackView != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), fileBackView);
            backBody = MultipartBody.Part.createFormData("documentFile", fileBackView.getName(), requestFile);

        }


    }




    /**
     * Builds the same text parts as updateKyc. isValidate sends create mode here only when all
     * three paths are non-empty, and each path is set together with its File, so the three Files
     * are non-null.
     */
    public void uploadKyc() {
        HashMap<String,String> map =new HashMap<>();
        map.put("apikey",getString(R.string.api_key));
        map.put("access-token",UserSingleton.getInstance().getUser().myToken);

        RequestBody fullname = RequestBody.create(MediaType.parse("text/plain"), binding.enterFullName.getText().toString().trim());
        RequestBody dob = RequestBody.create(MediaType.parse("text/plain"), binding.tvDob.getText().toString().trim());
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), binding.enterEmail.getText().toString().trim());
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), gender);
        RequestBody country = RequestBody.create(MediaType.parse("text/plain"), "Nepal");

        RequestBody permanentState = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerProvenancePermanent.getSelectedItem().toString());
        RequestBody permanentDistrict = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerDistrictPermanent.getSelectedItem().toString());
        RequestBody permanentMunicipality = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerMunicipalityPermanent.getSelectedItem().toString());
        RequestBody permanentCity = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerCityPermanent.getSelectedItem().toString());
        RequestBody permanentArea = RequestBody.create(MediaType.parse("text/plain"), binding.enterWardNoPermanent.getText().toString().trim());


        RequestBody temporaryState = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerProvenanceTemporary.getSelectedItem().toString());
        RequestBody temporaryDistrict = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerDistricTemporary.getSelectedItem().toString());
        RequestBody temporaryMunicipality = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerMunicipalityTemporary.getSelectedItem().toString());
        RequestBody temporaryCity = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerCityTemporary.getSelectedItem().toString());
        RequestBody temporaryArea = RequestBody.create(MediaType.parse("text/plain"), binding.enterWardNo.getText().toString().trim());


        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), documentType);


        MultipartBody.Part body;
        MultipartBody.Part frontBody;
        MultipartBody.Part backBody;


        // Image parts are built only when an avatar path exists; the three image parts reuse the
        // form names used by updateKyc.
        if (!pathAvatar.isEmpty()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            RequestBody requestFile2 = RequestBody.create(MediaType.parse("image/*"), fileFrontView);
            RequestBody requestFile3 = RequestBody.create(MediaType.parse("image/*"), fileBackView);
            body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
            frontBody = MultipartBody.Part.createFormData("documentFile", file.getName(), requestFile2);
            backBody = MultipartBody.Part.createFormData("documentFile", file.getName(), requestFile3);

        }

    }
}
