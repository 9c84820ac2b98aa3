/*
 * Presents a know-your-customer form, loads any saved record from the server into it, validates
 * the input and sends it as a multipart request, either as a first submission or as an update.
 * onCreate loads the bundled location tree, then initViews wires cascading province, district,
 * municipality and city spinners for two addresses, sets up image picking through a
 * gallery-or-camera dialog, and finally requests the saved record. The fields isUpdate and
 * kycDetailResponse are set when that record arrives. They steer which spinner entries get
 * preselected, which images are required, whether submit calls updateKyc or uploadKyc, and whether
 * back navigation is allowed. Picked images come back through onActivityResult, where three flags
 * decide whether the result fills the avatar, front or back slot.
 */
package com.bribevan.nimbuzz;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.databinding.ActivityUploadKycBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utilskuraakani.APIServicePay;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.wallet.model.kyc.KycDetailResponse;
import com.bribevan.nimbuzz.wallet.model.locationdata.LocationResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Methods such as showToast and isNetworkAvailable are called here but not declared here, so they
 * are inherited through ParentActivity.
 */
public class UploadKycFormActivity extends ParentActivity {

    /**
     * Generated view binding, assigned in onCreate before anything else touches a view; every
     * listener and helper below depends on that order.
     */
    ActivityUploadKycBinding binding;

    /**
     * Local paths of the chosen images. An empty string means no image was picked in this session,
     * which isValidate treats as missing unless an existing record is being updated.
     */
    String pathAvatar = "",pathFrontView = "",pathBackView ="";

    /**
     * Exactly one of these is set true by the click listener that opened the picker.
     * onActivityResult reads them in the order avatar, front, back to decide which slot receives
     * the returned image.
     */
    boolean isavatarSelected = false ,isfrontViewSelected = false, isBackViewSelected = false;

    /**
     * Created in onCreate before initViews runs, because initViews ends by calling getKycDetails,
     * which shows this dialog at once.
     */
    BasicProgressDialog mBasicProgressDialog ;

    String[] zoneList ={"Mechi","Koshi","Sagarmatha","Janakpur","Bagmati","Narayani","Gandaki","Dhawalagiri","Lumbini","Rapti","Bheri","Karnali","Seti","Mahakali"};

    /**
     * Order matters: setData maps saved document types to spinner positions 0, 1 and 2 in this
     * same order, and the spinner listener reads the selected label by index.
     */
    String[] documentTypeList ={"Citizenship","License","Voter ID"};

    /**
     * Province, district, city-type and city tree loaded once in onCreate. Every address spinner
     * position is an index into this tree at its level.
     */
    LocationResponse locationResponse;

    /**
     * Becomes true once a saved record with a non-empty first name arrives. It makes the address
     * listeners preselect saved values, makes new images optional in isValidate, routes submission
     * to updateKyc, and blocks the back button until the declaration is ticked.
     */
    boolean isUpdate = false;

    /**
     * Last record fetched from the server. The listeners only dereference it behind an isUpdate
     * check, and the && short-circuits, so it is not read while it is still null.
     */
    KycDetailResponse kycDetailResponse;

    /**
     * Defaults to Male so a new form passes the gender check without touching the radio group. It
     * is replaced by the radio listener and by setData.
     */
    String gender = "Male";

    /**
     * Filled by the document type spinner listener with the selected label; both submit methods
     * send it unchanged.
     */
    String documentType = "";

    /**
     * Each image slot has a source file and a New file; the New one is what gets uploaded. After a
     * gallery pick both point at the same path. After a camera capture the New file is a copy with
     * a slot-specific name. The avatar's source file is the one named file.
     */
    File file = null, fileAvatarNew=null ,fileFrontView =null,fileFrontViewNew = null,fileBackView =null,fileBackViewNew=null;
    /**
     * Retrofit service used for the record fetch and for both submit calls.
     */
    public  APIServicePay mAPIService = ApiUtils.getAPIServicePay();


    /**
     * Formats typed digits as DD/MM/YYYY while the user types. Missing positions are filled with
     * the mask letters, so isValidate can spot an incomplete date by any D, M or Y still showing.
     */
    protected TextWatcher etDobTextWatcher = new TextWatcher() {

        // Last text this watcher wrote. Comparing against it stops the watcher's own setText from
        // being formatted a second time.
        private String current = "";
        // Mask whose tail pads a partial entry; its length of 8 matches the eight digits of a full
        // date.
        private String ddmmyyyy = "DDMMYYYY";
        // Reused calendar that clamps the day to the real length of the chosen month in the chosen
        // year.
        private Calendar cal = Calendar.getInstance();

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The setText below calls onTextChanged again with exactly current, and this check
            // makes that call do nothing.
            if (!s.toString().equals(current)) {
                // Keeps only digits: the pattern drops every non-digit and also dots, so slashes
                // and mask letters disappear. For example, 15/0M/YYYY becomes 150.
                String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
                String cleanC = current.replaceAll("[^\\d.]|\\.", "");

                // sel is the cursor position in the formatted text: one step per digit plus one
                // for each slash already passed. With 4 digits the loop runs for i = 2 and 4,
                // giving 6, the spot just after 15/03/.
                int cl = clean.length();
                int sel = cl;
                for (int i = 2; i <= cl && i < 6; i += 2) {
                    sel++;
                }
                //Fix for pressing delete next to a forward slash
                if (clean.equals(cleanC)) sel--;

                // With fewer than 8 digits the rest of the mask is appended, so 150 becomes
                // 150MYYYY and is shown as 15/0M/YYYY. An empty field becomes DDMMYYYY, shown as
                // DD/MM/YYYY.
                if (clean.length() < 8) {
                    clean = clean + ddmmyyyy.substring(clean.length());
                } else {
                    //This part makes sure that when we finish entering numbers
                    //the date is correct, fixing it otherwise
                    int day  = Integer.parseInt(clean.substring(0,2));
                    int mon  = Integer.parseInt(clean.substring(2,4));
                    int year = Integer.parseInt(clean.substring(4,8));

                    // Month is clamped to 1..12 and year to 1900..2100. For example, 15132020
                    // gives month 12 and year 2020, so 15/12/2020; a typed year of 1850 becomes
                    // 1900.
                    if(mon < 1) mon = 1;
                    else if(mon > 12) mon = 12;
                    // Calendar months are zero-based, so month 12 is stored as 11.
                    cal.set(Calendar.MONTH, mon-1);
                    year = (year<1900)?1900:(year>2100)?2100:year;
                    cal.set(Calendar.YEAR, year);
                    // ^ first set year for the line below to work correctly
                    //with leap years - otherwise, date e.g. 29/02/2012
                    //would be automatically corrected to 28/02/2012

                    day = (day > cal.getActualMaximum(Calendar.DATE))? cal.getActualMaximum(Calendar.DATE):day;
                    // Each value is printed with at least two digits, and the clamped year always
                    // has four, so the result is eight characters again.
                    clean = String.format("%02d%02d%02d",day, mon, year);
                }

                // clean has exactly eight characters here from either branch. Slashes go after
                // positions 2 and 4, so 15122020 becomes 15/12/2020.
                clean = String.format("%s/%s/%s", clean.substring(0, 2),
                        clean.substring(2, 4),
                        clean.substring(4, 8));

                // Keeps the cursor within 0..length. sel is -1 after the delete correction on an
                // empty field. It can pass the ten characters when more than eight digits are
                // entered, since only the first eight are kept.
                sel = sel < 0 ? 0 : sel;
                current = clean;
                // current was updated first, so the nested onTextChanged this triggers sees equal
                // text and returns at once.
                binding.tvDob.setText(current);
                binding.tvDob.setSelection(sel < current.length() ? sel : current.length());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };


    /**
     * Copies src into dst in 1 KB chunks, creating or overwriting dst. Both streams are closed
     * even when a read or write fails, and the IOException reaches the caller.
     */
    public static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src)) {
            try (OutputStream out = new FileOutputStream(dst)) {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of input, which ends the loop; each positive count is
                // written exactly as read.
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            }
        }
    }




    /**
     * Wires every form control and its cascade, then starts the record fetch. It needs binding and
     * locationResponse already assigned, since it indexes the location data right away.
     */
    private void initViews(){


        // Document types appear in the order of documentTypeList, so spinner position equals array
        // index.
        ArrayAdapter adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, documentTypeList);
        binding.spinnerDocumentType.setAdapter(adapter);

        binding.spinnerDocumentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the label at the selected index, which is what both submit methods send
                // as the document type.
                documentType=documentTypeList[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Falls back to the first type, Citizenship, when the selection is cleared.
                documentType = documentTypeList[0];
            }
        });


        // One entry per province in the order of the location data, so province spinner position i
        // is index i into getData().
        List<String> provinceList = new ArrayList<>();

        for(int i=0;i<locationResponse.getData().size();i++){
            provinceList.add(locationResponse.getData().get(i).getProvince());
        }

        ArrayAdapter adapter1 = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, provinceList);
        // Both province spinners share this adapter. The temporary side differs only in its
        // listener and in the saved address it preselects from.
        binding.spinnerProvenancePermanent.setAdapter(adapter1);

        binding.spinnerProvenanceTemporary.setAdapter(adapter1);



        // Choosing a permanent province rebuilds the district spinner, whose listener rebuilds
        // municipalities, whose listener rebuilds cities. The captured indices i, j and k walk the
        // same path down the location tree.
        binding.spinnerProvenancePermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // District names for province i, in data order, so district position j indexes
                // getDistricts().
                List<String >districtList = new ArrayList<>();

                for(int j = 0 ;j< locationResponse.getData().get(i).getDistricts().size();j++){
                    districtList.add(locationResponse.getData().get(i).getDistricts().get(j).getDistrict());
                }

                ArrayAdapter adapter = new ArrayAdapter<>(UploadKycFormActivity.this,
                        android.R.layout.simple_list_item_1, districtList);

                // Replacing the adapter drops any earlier district choice, because the list now
                // belongs to a different province.
                binding.spinnerDistrictPermanent.setAdapter(adapter);

                // While updating, selects the saved permanent district. If several entries match,
                // the last one wins; if none matches, the spinner keeps its default entry.
                for(int position =0;position<districtList.size();position++){
                    if(isUpdate&&districtList.get(position).equals(kycDetailResponse.getData().getPermanentAddress().getDistrict()))
                        binding.spinnerDistrictPermanent.setSelection(position);
                }

                // A new listener is attached on each province change so that it captures the
                // current province index i.
                binding.spinnerDistrictPermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int j, long l) {

                        List<String >municipalityList = new ArrayList<>();

                        // City-type names for district j of province i; position k indexes
                        // getCityTypes().
                        for(int k = 0 ;k< locationResponse.getData().get(i).getDistricts().get(j).getCityTypes().size();k++){
                            municipalityList.add(locationResponse.getData().get(i).getDistricts().get(j).getCityTypes().get(k).getCityType());
                        }

                        ArrayAdapter adapter = new ArrayAdapter<>(UploadKycFormActivity.this,
                                android.R.layout.simple_list_item_1, municipalityList);

                        binding.spinnerMunicipalityPermanent.setAdapter(adapter);

                        for(int position =0;position<municipalityList.size();position++){
                            // While updating, preselects the saved permanent city type, with the
                            // same last-match rule as districts.
                            if(isUpdate&&municipalityList.get(position).equals(kycDetailResponse.getData().getPermanentAddress().getCityType()))
                                binding.spinnerMunicipalityPermanent.setSelection(position);
                        }

                        // Innermost level: choosing a city type fills the permanent city spinner.
                        binding.spinnerMunicipalityPermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int k, long l) {

                                List<String >cityList = new ArrayList<>();

                                // Cities are stored as plain strings in the data, so they are
                                // copied as a whole rather than mapped.
                                cityList.addAll(locationResponse.getData().get(i).getDistricts().get(j).getCityTypes().get(k).getCities());

                                ArrayAdapter adapter = new ArrayAdapter<>(UploadKycFormActivity.this,
                                        android.R.layout.simple_list_item_1, cityList);

                                binding.spinnerCityPermanent.setAdapter(adapter);

                                // While updating, preselects the saved permanent city name.
                                for(int position =0;position<cityList.size();position++){
                                    if(isUpdate&&cityList.get(position).equals(kycDetailResponse.getData().getPermanentAddress().getCityName()))
                                        binding.spinnerCityPermanent.setSelection(position);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // Mirrors the permanent cascade for the temporary address spinners and preselects from the
        // saved temporary address instead.
        binding.spinnerProvenanceTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                List<String >districtList = new ArrayList<>();

                for(int j = 0 ;j< locationResponse.getData().get(i).getDistricts().size();j++){
                    districtList.add(locationResponse.getData().get(i).getDistricts().get(j).getDistrict());
                }

                ArrayAdapter adapter = new ArrayAdapter<>(UploadKycFormActivity.this,
                        android.R.layout.simple_list_item_1, districtList);

                binding.spinnerDistricTemporary.setAdapter(adapter);


                // While updating, selects the saved temporary district; with no match the default
                // entry stays selected.
                for(int position =0;position<districtList.size();position++){
                    if(isUpdate&&districtList.get(position).equals(kycDetailResponse.getData().getTemporaryAddress().getDistrict()))
                        binding.spinnerDistricTemporary.setSelection(position);
                }

                binding.spinnerDistricTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int j, long l) {

                        List<String >municipalityList = new ArrayList<>();

                        // City types for the temporary district, indexed the same way as on the
                        // permanent side.
                        for(int k = 0 ;k< locationResponse.getData().get(i).getDistricts().get(j).getCityTypes().size();k++){
                            municipalityList.add(locationResponse.getData().get(i).getDistricts().get(j).getCityTypes().get(k).getCityType());
                        }

                        ArrayAdapter adapter = new ArrayAdapter<>(UploadKycFormActivity.this,
                                android.R.layout.simple_list_item_1, municipalityList);

                        binding.spinnerMunicipalityTemporary.setAdapter(adapter);

                        for(int position =0;position<municipalityList.size();position++){
                            // Preselects the saved temporary city type while updating.
                            if(isUpdate&&municipalityList.get(position).equals(kycDetailResponse.getData().getTemporaryAddress().getCityType()))
                                binding.spinnerMunicipalityTemporary.setSelection(position);
                        }

                        binding.spinnerMunicipalityTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int k, long l) {

                                List<String >cityList = new ArrayList<>();

                                // Temporary city names for the chosen city type, copied directly.
                                cityList.addAll(locationResponse.getData().get(i).getDistricts().get(j).getCityTypes().get(k).getCities());

                                ArrayAdapter adapter = new ArrayAdapter<>(UploadKycFormActivity.this,
                                        android.R.layout.simple_list_item_1, cityList);

                                binding.spinnerCityTemporary.setAdapter(adapter);

                                for(int position =0;position<cityList.size();position++){
                                    // Preselects the saved temporary city while updating.
                                    if(isUpdate&&cityList.get(position).equals(kycDetailResponse.getData().getTemporaryAddress().getCityName()))
                                        binding.spinnerCityTemporary.setSelection(position);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        // Maps the three radio ids to the gender strings sent to the server; any other id keeps
        // the previous value.
        binding.radioGender.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i==R.id.radioMale)gender = "Male";
            else if(i==R.id.radioFemale)gender ="Female";
            else if(i==R.id.radioOther)gender ="Other";
        });

        // Each image button sets exactly one slot flag and clears the other two before opening the
        // picker dialog, so the result lands in that slot.
        binding.avatar.setOnClickListener(view -> {
            isavatarSelected= true;
            isfrontViewSelected = false;
            isBackViewSelected = false;
            openCameraDialog();
        });

        // Front view of the identity document goes into the front slot.
        binding.addFrontView.setOnClickListener(view -> {
            isavatarSelected= false;
            isfrontViewSelected = true;
            isBackViewSelected = false;
            openCameraDialog();

        });

        // Back view of the identity document goes into the back slot.
        binding.addBackView.setOnClickListener(view -> {
            isavatarSelected= false;
            isfrontViewSelected = false;
            isBackViewSelected = true;
            openCameraDialog();

        });

        // Attaches the date-of-birth formatter described at etDobTextWatcher.
        binding.tvDob.addTextChangedListener(etDobTextWatcher);

        // Opens a date picker that starts at today's date for the document issue date.
        binding.enterIssueDate.setOnClickListener(view -> {
// Process to get Current Date
            final Calendar c = Calendar.getInstance();


// Launch Date Picker Dialog
            DatePickerDialog dpd = new DatePickerDialog(this,
                    new DatePickerDialog.OnDateSetListener() {

                        // Left empty; the value is read in the dismiss listener below instead.
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {

                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

            // the picked date is read when the dialog closes
            dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Any dismissal, including cancel or back, passes on the date the picker
                    // currently shows, so the issue date field is filled whenever the dialog
                    // closes.
                    int year = ((DatePickerDialog) dialog).getDatePicker().getYear();
                    int month = ((DatePickerDialog) dialog).getDatePicker().getMonth();
                    int day = ((DatePickerDialog) dialog).getDatePicker().getDayOfMonth();
                    datePickedIssuedDate(year, month, day);
                }
            });

            dpd.show();

        });

        // Verified users get no submit button, and both branches show the sample link. Later,
        // setData shows the submit button again whenever the stored terms flag is false.
        if(UserSingleton.getInstance().getUser().isKYCVerified) {
            binding.btnSubmitKyc.setVisibility(View.GONE);
            binding.viewSample.setVisibility(View.VISIBLE);
            binding.viewSample.setOnClickListener(view -> {
                startActivity(new Intent(UploadKycFormActivity.this,SampleUploadKycFormActivity.class));
            });
        }
        else{
            binding.btnSubmitKyc.setVisibility(View.VISIBLE);
            binding.viewSample.setVisibility(View.VISIBLE);
            binding.viewSample.setOnClickListener(view -> {
                startActivity(new Intent(UploadKycFormActivity.this,SampleUploadKycFormActivity.class));
            });
        }
        // Validation and submission run only when a network is available; otherwise just a toast
        // appears.
        binding.btnSubmitKyc.setOnClickListener(view -> {
            if (isNetworkAvailable()){
                isValidate();
            }else{
                showToast(getString(R.string.no_internet_connection));
            }
        });

        // The fetch starts last, after every listener exists, so the spinner selections that
        // setData makes drive the full cascades.
        getKycDetails();

        // Ticking copies the permanent address into the temporary fields; unticking changes
        // nothing.
        binding.checkBoxSameAsPermanent.setOnCheckedChangeListener((compoundButton, isChacked) -> {
            if(isChacked){

                // Sharing the province adapter and its position makes the temporary province equal
                // the permanent one.
                binding.spinnerProvenanceTemporary.setAdapter(binding.spinnerProvenancePermanent.getAdapter());

                binding.spinnerProvenanceTemporary.setSelection(binding.spinnerProvenancePermanent.getSelectedItemPosition());

                // Selecting the temporary province makes its listener build a fresh district
                // adapter. These delayed posts then overwrite the dependent spinners with the
                // permanent adapters and positions: district and municipality after 100 ms, city
                // after 200 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.spinnerDistricTemporary.setAdapter(binding.spinnerDistrictPermanent.getAdapter());
                        binding.spinnerDistricTemporary.setSelection(binding.spinnerDistrictPermanent.getSelectedItemPosition());

                    }
                },100);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.spinnerMunicipalityTemporary.setAdapter(binding.spinnerMunicipalityPermanent.getAdapter());
                        binding.spinnerMunicipalityTemporary.setSelection(binding.spinnerMunicipalityPermanent.getSelectedItemPosition());

                    }
                },100);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.spinnerCityTemporary.setAdapter(binding.spinnerCityPermanent.getAdapter());
                        binding.spinnerCityTemporary.setSelection(binding.spinnerCityPermanent.getSelectedItemPosition());

                    }
                },200);


                // The temporary ward number is copied from the permanent one, trimmed.
                binding.enterWardNo.setText(binding.enterWardNoPermanent.getText().toString().trim());


            }

        });
    }


    /**
     * Installs the layout toolbar as the action bar, so getSupportActionBar is non-null on the
     * following lines; enabling home makes onOptionsItemSelected receive android.R.id.home.
     */
    private void setUpToolbar(){
        Toolbar mToolbar = findViewById(R.id.feedbackToolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("KYC Form");
    }


    /**
     * Builds year-month-day text without zero padding, adding 1 to the zero-based month, so 2000,
     * 0, 5 gives 2000-1-5. The text then passes through etDobTextWatcher, which keeps only its
     * digits and reformats them as DD/MM/YYYY.
     */
    public void datePickedDOB(int year, int month, int day) {

        binding.tvDob.setText(String.valueOf(year)+"-"+String.valueOf(month+1)+"-"+String.valueOf(day));
    }

    public void datePickedIssuedDate(int year, int month, int day) {
        // Month from the picker is zero-based and nothing is padded: year 2021, month 0, day 5
        // becomes 2021-1-5, and that text is sent as the issue date.
        binding.enterIssueDate.setText(String.valueOf(year)+"-"+String.valueOf(month+1)+"-"+String.valueOf(day));
    }


    /**
     * Fetches the saved record using the api key and the user's access token. On success with a
     * first name it stores the record, sets isUpdate when that name is non-empty, and fills the
     * form through setData. Failures and empty records only close the progress dialog, leaving a
     * blank form in new-submission mode.
     */
    public void getKycDetails(){

        mBasicProgressDialog.show();

        HashMap<String ,String> hmHeaders = new HashMap<>();

        hmHeaders.put("apikey",getString(R.string.api_key));
        hmHeaders.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mAPIService.getKycDetail(hmHeaders,"api/v1/kyc").enqueue(new Callback<KycDetailResponse>() {
            @Override
            public void onResponse(Call<KycDetailResponse> call, Response<KycDetailResponse> response) {

                // Dismissed before any branching, so every response closes the dialog.
                mBasicProgressDialog.dismiss();

                if(response.isSuccessful()){

                    // Null data or a null first name means there is no saved record, and nothing
                    // is stored.
                    if(response.body().getData()!=null&&response.body().getData().getFirstName()!=null&&response.body().getData().getFirstName()!=null){

                        kycDetailResponse = response.body();

                        // An empty first name still runs setData but leaves isUpdate false, so
                        // images stay required and submission goes to uploadKyc.
                        if(kycDetailResponse.getData().getFirstName().length()>0){
                            isUpdate = true;
                        }
                        setData();
                    }

                }
                
            }

            @Override
            public void onFailure(Call<KycDetailResponse> call, Throwable t) {

                // A network failure gets no message; the form simply stays empty.
                mBasicProgressDialog.dismiss();
                
            }
        });


    }


    /**
     * Runs every check instead of stopping at the first failure, so all errors show at once. Each
     * failing check calls requestFocus, so focus ends on the last failing field in this order.
     * Submission happens only if every check passed and the self-declaration box is ticked.
     */
    public void isValidate(){

        boolean istatus = true;

        // Clears old errors on the wrapping layouts. The checks below set errors on the edit
        // texts, except the ward numbers, which set them on their layouts.
        binding.firstName.setErrorEnabled(false);
        binding.middleName.setErrorEnabled(false);
        binding.lastName.setErrorEnabled(false);
        binding.emailLayout.setErrorEnabled(false);
        binding.occupationLayout.setErrorEnabled(false);
        binding.fatherNameLayout.setErrorEnabled(false);
        binding.mothersNameLayout.setErrorEnabled(false);
        binding.grandFatherLayout.setErrorEnabled(false);
        binding.idNumberLayout.setErrorEnabled(false);
        binding.issuePlaceLayout.setErrorEnabled(false);


        // Middle name is not checked and may stay empty; only first and last names are required.
        if(binding.enterFirstName.getText().toString().trim().length()==0){
            binding.enterFirstName.setError("Enter your first name.");
            binding.enterFirstName.requestFocus();
            istatus= false;
        }

        if(binding.enterEmail.getText().toString().trim().length()==0){
            binding.enterEmail.setError("Enter email address.");
            binding.enterEmail.requestFocus();
            istatus= false;
        }else if(!GeneralUtil.isEmailValid(binding.enterEmail.getText().toString().trim())){
            binding.enterEmail.setError("Enter valid email address.");
            binding.enterEmail.requestFocus();
            istatus= false;
        }

        if(binding.enterLastName.getText().toString().trim().length()==0){
            binding.enterLastName.setError("Enter your last name.");
            binding.enterLastName.requestFocus();
            istatus= false;
        }
        if(binding.enterOccupation.getText().toString().trim().length()==0){
            binding.enterOccupation.setError("Enter your occupation.");
            binding.enterOccupation.requestFocus();
            istatus= false;
        }
        if(binding.enterFatherName.getText().toString().trim().length()==0){
            binding.enterFatherName.setError("Enter your Father Name.");
            binding.enterFatherName.requestFocus();
            istatus= false;
        }
        if(binding.enterMotherName.getText().toString().trim().length()==0){
            binding.enterMotherName.setError("Enter your Mother Name.");
            binding.enterMotherName.requestFocus();
            istatus= false;
        }
        if(binding.enterGrandFather.getText().toString().trim().length()==0){
            binding.enterGrandFather.setError("Enter your Grand Father Name.");
            binding.enterGrandFather.requestFocus();
            istatus= false;
        }
        if(binding.enterIdNumber.getText().toString().trim().length()==0){
            binding.enterIdNumber.setError("Enter your ID Number.");
            binding.enterIdNumber.requestFocus();
            istatus= false;
        }

        // Ward numbers are only checked for being present; their content is sent as typed.
        if(binding.enterWardNoPermanent.getText().toString().trim().length()==0){
            binding.wardNoLayoutPermanent.setError("Enter your permanent address ward Number.");
            binding.wardNoLayoutPermanent.requestFocus();
            istatus= false;
        }


        if(binding.enterWardNo.getText().toString().trim().length()==0){
            binding.wardNoLayout.setError("Enter your temporary address ward Number.");
            binding.wardNoLayout.requestFocus();
            istatus= false;
        }



        if(binding.enterIssuePlace.getText().toString().trim().length()==0){
            binding.enterIssuePlace.setError("Enter issued place.");
            binding.enterIssuePlace.requestFocus();
            istatus= false;
        }

        // A field that is empty or still shows any D, M or Y from the watcher's mask counts as no
        // date; for example, 15/03/YYYY fails.
        if(binding.tvDob.getText().toString().trim().length()==0||binding.tvDob.getText().toString().matches(".*[DMY].*")){
            binding.tvDob.setError("Select your Date of Birth.");
            binding.tvDob.requestFocus();
            istatus= false;
        }
        // Images are required only for a first submission. When updating, the images on record are
        // shown and new picks are optional.
        if(pathAvatar.length()==0&&!isUpdate){
            showToast("Select your image.");
            binding.avatar.requestFocus();
            istatus= false;
        }
        if(pathFrontView.length()==0&&!isUpdate){
            showToast("Select your document image.");
            binding.frontView.requestFocus();
            istatus= false;
        }
        if(pathBackView.length()==0&&!isUpdate){
            showToast("Select your document image.");
            binding.BackView.requestFocus();
            istatus= false;
        }



        // With the Male default, this check can only fail if setData loaded an empty gender.
        if (gender.length()==0&&!isUpdate){
            showToast("Select your gender.");
            binding.radioGender.requestFocus();
            istatus=false;
        }

        // The issue date has no error state on a field, only a toast.
        if (binding.enterIssueDate.getText().toString().trim().length()==0){
            showToast("Please Enter issue date.");
            istatus=false;
        }


        // The declaration box is checked last and on its own. When it is unticked only its toast
        // shows, even if every other field passed; when it is ticked, isUpdate picks update or
        // first upload.
        if(!binding.checkBoxSelfDeclaration.isChecked()){
            showToast("Please accept terms first.");
        }else if(istatus){
            if(isUpdate) {
                updateKyc();
            }else {
                uploadKyc();
            }
        }

    }

    /**
     * Request code 1 comes from the gallery choice and 2 from the camera choice in
     * openCameraDialog. A result that does not carry exactly one file, or that was cancelled, is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RequestBuilder<Drawable> glide;

        switch (requestCode) {
            case 1: // gallery
                if(resultCode==RESULT_OK&&data!=null&&data.hasExtra("selectedMedia")){
                    ArrayList<GalleryFile> list = data.getParcelableArrayListExtra("selectedMedia");
                    if (list != null && list.size() == 1) {

                        // Slot order is avatar, then front, then back. If no flag is set, the
                        // returned file is dropped.
                        if(!isavatarSelected){
                            if(isfrontViewSelected){
                                pathFrontView = list.get(0).path;
                                fileFrontView = new File(list.get(0).path);
                                // A gallery pick is uploaded as-is, so the source file and the
                                // upload file share one path.
                                fileFrontViewNew = new File(list.get(0).path);

                                glide = Glide.with(this)
                                        .load(new File(pathFrontView));
                                glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);
                            }else{
                                if(isBackViewSelected){
                                    pathBackView  = list.get(0).path;
                                    fileBackViewNew = new File(list.get(0).path);
                                    fileBackView = new File(list.get(0).path);
                                    // The back view is shown with Glide's default caching, unlike
                                    // camera results.
                                    glide = Glide.with(this)
                                            .load(new File(pathBackView));
                                    glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);

                                }
                            }
                        }
                        else {
                            // The avatar keeps its source in the plain file field; updateKyc
                            // checks that field before attaching the avatar.
                            pathAvatar = list.get(0).path;
                            fileAvatarNew = new File(list.get(0).path);

                            file = new File(list.get(0).path);
                            glide = Glide.with(this)
                                    .load(new File(pathAvatar));
                           glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.avatar);

                        }

                    }
                }

                break;
            case 2: // camera
                // Camera results arrive under a different extra key than gallery results.
                if(resultCode==RESULT_OK&&data != null&&data.hasExtra("PATHS_TO_UPLOAD")){

                    ArrayList<GalleryFile> list = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                    if (list != null && list.size() == 1) {

                        if(!isavatarSelected){
                            if(isfrontViewSelected){
                                pathFrontView = list.get(0).path;
                                fileFrontView = new File(list.get(0).path);
                                // The upload copy goes into the same folder as the capture, under
                                // a name fixed for this slot, built by cutting the trailing
                                // /scaled__camera.jpg from the returned path.
                                fileFrontViewNew = new File(list.get(0).path.replace("/scaled__camera.jpg","") + "/fileFrontView.jpg");
                                try {
                                    // createNewFile returns false without error when the file
                                    // already exists, and copy then overwrites it. Any IOException
                                    // is only printed, and the preview still loads from the source
                                    // path.
                                    fileFrontViewNew.createNewFile();
                                    copy(fileFrontView,fileFrontViewNew);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                // Memory and disk caches are skipped, so a new capture saved under
                                // a reused name is displayed instead of an earlier cached image.
                                glide = Glide.with(this)
                                        .load(new File(pathFrontView)).diskCacheStrategy(DiskCacheStrategy.NONE ).skipMemoryCache(true);
                                glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);


                            }else{
                                if(isBackViewSelected){
                                    pathBackView  = list.get(0).path;
                                    fileBackView = new File(list.get(0).path);
                                    list.get(0).path.replace("./scaled__camera.jpg","");
                                    // Same naming scheme as the front view, with a back-view file
                                    // name.
                                    fileBackViewNew = new File(list.get(0).path.replace("/scaled__camera.jpg","") + "/fileBackView.jpg");
                                    try {
                                        fileBackViewNew.createNewFile();
                                        copy(fileBackView,fileBackViewNew);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    glide = Glide.with(this)
                                            .load(new File(pathBackView)).diskCacheStrategy(DiskCacheStrategy.NONE ).skipMemoryCache(true);

                                    glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);
                                }
                            }
                        }
                        else {
                            pathAvatar = list.get(0).path;
                            file = new File(list.get(0).path);
                            // The avatar copy gets its own fixed name in the capture folder, so
                            // avatar, front and back copies sit side by side.
                            fileAvatarNew = new File(list.get(0).path.replace("/scaled__camera.jpg","") + "/fileAvatarNew.jpg");
                            try {
                                fileAvatarNew.createNewFile();
                                copy(file,fileAvatarNew);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // Caches are skipped for the same reason as the document previews.
                            glide = Glide.with(this).load(new File(pathAvatar)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                            glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.avatar);

                        }
                    }
                }

                break;
        }

    }

    /**
     * While an existing record is loaded, leaving is refused until the declaration box is ticked.
     * The toolbar home button also routes here.
     */
    @Override
    public void onBackPressed() {

        if(isUpdate&&!binding.checkBoxSelfDeclaration.isChecked()){
            showToast("Please accept terms and update the kyc first.");
        }
        else {
            super.onBackPressed();
            // Closes the activity after the default back handling.
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: binding first, then the progress dialog, then the location data, then
        // initViews. initViews fills spinners from the location data and ends by fetching the
        // record, which shows the dialog.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_kyc);

        mBasicProgressDialog = new BasicProgressDialog(this);

        locationResponse  = GeneralUtil.loadLocationData(this);

        setUpToolbar();

        initViews();
    }


    /**
     * The toolbar home arrow is treated like the back button, including its declaration gate.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();

        if(id==android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Offers gallery, camera or cancel. The request codes 1 and 2 passed here are the ones
     * onActivityResult switches on; callers set the slot flags before calling this.
     */
    public void openCameraDialog(){

        CustomDialog customDialog = CustomDialog.startDialog(this,getString(R.string.choose_gallery_or_camera));

        customDialog.addTextAndClickListener(true, getString(R.string.gallery),
                ContextCompat.getColor(this, R.color.best_gray),new CustomDialog.OnItemClickedListener() {
                    @Override
                    public void onClicked(Dialog dialog) {
                        // Opens single-image selection; the result returns with request code 1.
                        GalleryActivity.startSingleImageGalleryActivity(UploadKycFormActivity.this, false, 1);

                    }
                });
        customDialog.addTextAndClickListener(true, getString(R.string.camera),
                ContextCompat.getColor(this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
                    @Override
                    public void onClicked(Dialog dialog) {
                        // Opens the camera; the result returns with request code 2.
                        GalleryActivity.startPhotoRecord(UploadKycFormActivity.this, false, 2);
                    }
                });

        customDialog.addTextAndClickListener(false, getString(R.string.cancel),
                ContextCompat.getColor(this, R.color.red_color), null);
    }

    /**
     * Copies the fetched record into the form. Setting the province spinners fires their
     * listeners, which rebuild the dependent spinners and, when isUpdate is true, preselect the
     * saved district, city type and city.
     */
    public void setData(){
        if(kycDetailResponse.getData()!=null){

            binding.enterFirstName.setText(kycDetailResponse.getData().getFirstName());
            binding.enterMiddleName.setText(kycDetailResponse.getData().getMiddleName());
            binding.enterLastName.setText(kycDetailResponse.getData().getLastName());
            binding.enterEmail.setText(kycDetailResponse.getData().getEmail());
            binding.enterOccupation.setText(kycDetailResponse.getData().getOccupation());

            // A birth date containing a slash goes into the editable field, where the watcher
            // reformats it. Otherwise a verified user sees it in a read-only row that replaces the
            // editable one, and an unverified user gets neither.
            if(kycDetailResponse.getData().getBirthDate().split("/").length>1){
                binding.tvDob.setText(kycDetailResponse.getData().getBirthDate());
            }else {
                if(UserSingleton.getInstance().getUser().isKYCVerified) {
                    binding.tvDobShow.setText(kycDetailResponse.getData().getBirthDate());
                    binding.dobLayoutShow.setVisibility(View.VISIBLE);
                    binding.dobLayout.setVisibility(View.GONE);
                }
            }
            // A BS origin ticks radioBC; any other origin leaves the calendar radios as they were.
            if(kycDetailResponse.getData().getBirthDateOrigin()!=null&&kycDetailResponse.getData().getBirthDateOrigin().equals("BS")){

                binding.radioBC.setChecked(true);

            }
            // Gender is taken from the record and mirrored onto the matching radio; an unknown
            // value leaves the radios untouched but is still sent.
            gender = kycDetailResponse.getData().getGender();

            if(gender.equals("Male"))
                binding.radioMale.setChecked(true);
            else if(gender.equals("Female"))
                binding.radioFemale.setChecked(true);
            else if(gender.equals("Other"))
                binding.radioOther.setChecked(true);

            // Spouse name is filled like the others but is not required by isValidate.
            binding.enterFatherName.setText(kycDetailResponse.getData().getFamily().getFatherName());
            binding.enterMotherName.setText(kycDetailResponse.getData().getFamily().getMotherName());
            binding.enterGrandFather.setText(kycDetailResponse.getData().getFamily().getGrandFatherName());
            binding.enterSpouseName.setText(kycDetailResponse.getData().getFamily().getSpouseName());

            // If several provinces match, the last matching index is selected; no match leaves the
            // current selection.
            for(int i=0;i<locationResponse.getData().size();i++){
                if(locationResponse.getData().get(i).getProvince().equals(kycDetailResponse.getData().getPermanentAddress().getProvince())){
                    binding.spinnerProvenancePermanent.setSelection(i);
                }
            }

            // holds the index of the saved temporary province
            int lastProvince = 0;
            // lastProvince stays 0 when no province matches, so the district search below then
            // scans the first province.
            for(int i=0;i<locationResponse.getData().size();i++){
                    if(locationResponse.getData().get(i).getProvince().equals(kycDetailResponse.getData().getTemporaryAddress().getProvince())){
                        binding.spinnerProvenanceTemporary.setSelection(i);
                        lastProvince = i;
                    }
            }


            // The temporary district is selected directly with animation, on top of the listener
            // cascade, which also preselects it when isUpdate is true.
            for(int j = 0 ;j< locationResponse.getData().get(lastProvince).getDistricts().size();j++){
                if(locationResponse.getData().get(lastProvince).getDistricts().get(j).getDistrict().equals(kycDetailResponse.getData().getTemporaryAddress().getDistrict()))
                    binding.spinnerDistricTemporary.setSelection(j,true);

            }

            // Concatenating with an empty string turns the stored ward value into text whatever
            // its type.
            binding.enterWardNo.setText(""+ kycDetailResponse.getData().getTemporaryAddress().getWardNo());
            binding.enterWardNoPermanent.setText(""+ kycDetailResponse.getData().getPermanentAddress().getWardNo());


            binding.enterIdNumber.setText(kycDetailResponse.getData().getDocuments().getIdNumber());
            binding.enterIssueDate.setText(kycDetailResponse.getData().getDocuments().getIssuedDate());
            binding.enterIssuePlace.setText(kycDetailResponse.getData().getDocuments().getIssuedFrom());

            // Maps the stored type to the positions of documentTypeList; an unknown type keeps the
            // spinner's current entry.
            if(kycDetailResponse.getData().getDocuments().getType().equals("Citizenship"))
                binding.spinnerDocumentType.setSelection(0);
            else if(kycDetailResponse.getData().getDocuments().getType().equals("License"))
                binding.spinnerDocumentType.setSelection(1);
            else if(kycDetailResponse.getData().getDocuments().getType().equals("Voter ID"))
                binding.spinnerDocumentType.setSelection(2);


            // The avatar is loaded from the server's base address plus the stored path and
            // server-side file name, with caches skipped so a replaced image is shown.
            if(kycDetailResponse.getData().getAvatar()!=null){

                RequestBuilder<Drawable>glide = Glide.with(this).load("https://admin.wallet.example/"+kycDetailResponse.getData().getAvatar().getPicture().getPath()+kycDetailResponse.getData().getAvatar().getPicture().getNameOnServer()).diskCacheStrategy(DiskCacheStrategy.NONE ).skipMemoryCache(true);

                glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.avatar);

            }

            // The first document file fills the front preview and the second the back preview;
            // each is shown only if the list is long enough.
            if(kycDetailResponse.getData().getDocuments().getFiles()!=null&&kycDetailResponse.getData().getDocuments().getFiles().size()>0){

                RequestBuilder<Drawable>glide = Glide.with(this).load("https://admin.wallet.example/"+kycDetailResponse.getData().getDocuments().getFiles().get(0).getPath()+kycDetailResponse.getData().getDocuments().getFiles().get(0).getNameOnServer()).diskCacheStrategy(DiskCacheStrategy.NONE ).skipMemoryCache(true);

                glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);

            }

            if(kycDetailResponse.getData().getDocuments().getFiles()!=null&&kycDetailResponse.getData().getDocuments().getFiles().size()>1){

                RequestBuilder<Drawable>glide = Glide.with(this).load("https://admin.wallet.example/"+kycDetailResponse.getData().getDocuments().getFiles().get(1).getPath()+kycDetailResponse.getData().getDocuments().getFiles().get(1).getNameOnServer()).diskCacheStrategy(DiskCacheStrategy.NONE ).skipMemoryCache(true);

                glide.apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);

            }


            // Ticks the declaration box to match the stored agreement, which also decides whether
            // onBackPressed lets the user leave.
            binding.checkBoxSelfDeclaration.setChecked(kycDetailResponse.getData().getTermsAgreed());

            // From here on the button label reflects update mode, whatever isUpdate holds.
            binding.btnSubmitKyc.setText("Update Kyc");


            // When the stored record has no agreed terms, the submit button is made visible even
            // for verified users, and a declaration notice appears. Its OK only dismisses it, and
            // its cancel handler does nothing.
            if(!kycDetailResponse.getData().getTermsAgreed()) {

                binding.btnSubmitKyc.setVisibility(View.VISIBLE);

                NotifyDialog notifyDialog = NotifyDialog.startConfirm(this,
                        getString(R.string.kyc_declaration_title),
                        getString(R.string.kyc_declaration_message));

                notifyDialog.setButtonsText("", getString(R.string.OK));

              notifyDialog.setTwoButtonListener(new NotifyDialog.TwoButtonDialogListener() {
                  @Override
                  public void onCancelClicked(NotifyDialog notifyDialog) {

                  }

                  @Override
                  public void onOkClicked(NotifyDialog notifyDialog) {
                      notifyDialog.dismiss();
                  }
              });

               notifyDialog.show();

            }


        }

    }

    /**
     * Sends the whole form as an update. Every field becomes a plain-text part. Spinner values
     * come from getSelectedItem, so each address spinner must hold an entry before this runs.
     */
    public void updateKyc(){

        HashMap<String ,String> hmHeaders = new HashMap<>();

        hmHeaders.put("apikey",getString(R.string.api_key));
        hmHeaders.put("access-token",UserSingleton.getInstance().getUser().myToken);

        RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"), binding.enterFirstName.getText().toString().trim());
        RequestBody middleName = RequestBody.create(MediaType.parse("text/plain"), binding.enterMiddleName.getText().toString().trim());
        RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"), binding.enterLastName.getText().toString().trim());
        RequestBody occupation = RequestBody.create(MediaType.parse("text/plain"), binding.enterOccupation.getText().toString().trim());
        RequestBody dob;
        RequestBody dobType;

        // Both branches send the same date text; only the calendar label differs, AD when radioAD
        // is checked and BS otherwise.
        if(binding.radioAD.isChecked()){

            dob = RequestBody.create(MediaType.parse("text/plain"), binding.tvDob.getText().toString().trim());
            dobType = RequestBody.create(MediaType.parse("text/plain"), "AD");

        }else{
            dob = RequestBody.create(MediaType.parse("text/plain"), binding.tvDob.getText().toString().trim());
            dobType = RequestBody.create(MediaType.parse("text/plain"), "BS");
        }

        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), binding.enterEmail.getText().toString().trim());
        RequestBody gender = RequestBody.create(MediaType.parse("text/plain"), this.gender);

        // Country is fixed rather than taken from the form.
        RequestBody permanantCountry = RequestBody.create(MediaType.parse("text/plain"), "Nepal");
        RequestBody permanantProvince = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerProvenancePermanent.getSelectedItem().toString());
        RequestBody permanantDistrict = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerDistrictPermanent.getSelectedItem().toString());
        RequestBody permanantMunicipality = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerMunicipalityPermanent.getSelectedItem().toString());
        // The city spinner's value is sent in the zone argument position; the temporary side does
        // the same.
        RequestBody permanantZone = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerCityPermanent.getSelectedItem().toString());
        RequestBody permanantWard = RequestBody.create(MediaType.parse("text/plain"), binding.enterWardNoPermanent.getText().toString().trim());

        RequestBody temporaryProvince = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerProvenanceTemporary.getSelectedItem().toString());
        RequestBody temporaryDistrict = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerDistricTemporary.getSelectedItem().toString());
        RequestBody temporaryMunicipality = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerMunicipalityTemporary.getSelectedItem().toString());
        RequestBody temporaryZone = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerCityTemporary.getSelectedItem().toString());
        RequestBody temporaryWard = RequestBody.create(MediaType.parse("text/plain"), binding.enterWardNo.getText().toString().trim());



        RequestBody fatherName = RequestBody.create(MediaType.parse("text/plain"), binding.enterFatherName.getText().toString().trim());
        RequestBody motherName = RequestBody.create(MediaType.parse("text/plain"), binding.enterMotherName.getText().toString().trim());
        RequestBody grandFatherName = RequestBody.create(MediaType.parse("text/plain"), binding.enterGrandFather.getText().toString().trim());
        RequestBody spouseName = RequestBody.create(MediaType.parse("text/plain"), binding.enterSpouseName.getText().toString().trim());

        RequestBody documentType = RequestBody.create(MediaType.parse("text/plain"), this.documentType);
        RequestBody idNumber = RequestBody.create(MediaType.parse("text/plain"), binding.enterIdNumber.getText().toString().trim());
        RequestBody issuedFrom = RequestBody.create(MediaType.parse("text/plain"), binding.enterIssuePlace.getText().toString().trim());
        RequestBody issuedDate = RequestBody.create(MediaType.parse("text/plain"), binding.enterIssueDate.getText().toString().trim());

        // The declaration is sent as 1 or 0. When reached through isValidate the box is ticked, so
        // it is 1.
        RequestBody userInfoPart = RequestBody.create(MediaType.parse("text/plain"), binding.checkBoxSelfDeclaration.isChecked()?"1":"0");

        // Three fixed slots: 0 avatar, 1 front, 2 back. A slot stays null when nothing was picked
        // for it in this session. Each null check uses the source file, while the body uses the
        // upload copy.
        MultipartBody.Part[] filePart = new MultipartBody.Part[3];

        if (file != null){
            // The avatar part is named after the source file while its content comes from the
            // upload copy.
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), fileAvatarNew);
            filePart[0]= MultipartBody.Part.createFormData("photo",file.getName(), requestFile);
        }
        if (fileFrontView != null){
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), fileFrontViewNew);

            // Front and back both use the documentFile field name, and each part is named after
            // its upload copy.
            filePart[1]= MultipartBody.Part.createFormData("documentFile", fileFrontViewNew.getName(), requestFile1);

        }
        if (fileBackView != null){
            RequestBody requestFile1 = RequestBody.create(MediaType.parse("image/*"), fileBackViewNew);

            filePart[2]= MultipartBody.Part.createFormData("documentFile", fileBackViewNew.getName(), requestFile1);

        }

        // Arguments are positional and must match the service method's order; note that issuedDate
        // comes before issuedFrom here.
        mAPIService.updateKyc("/api/v1/kyc", hmHeaders, firstName,middleName,lastName,occupation,dob,dobType,email,gender,
                permanantCountry,permanantProvince,permanantDistrict,permanantMunicipality,permanantZone,
                permanantWard,
                temporaryProvince,temporaryDistrict,temporaryMunicipality,temporaryZone,
                temporaryWard,
                fatherName,motherName,grandFatherName,spouseName, documentType, idNumber,issuedDate, issuedFrom,filePart,userInfoPart).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {

                // A 2xx reply can still carry status failed. Then only its message is shown and
                // the form stays open; otherwise the form closes only when a message is present.
                if(response.isSuccessful()){
                    Gson gson = new Gson();

                    if(response.body().getStatus()!=null&&response.body().getStatus().equals("failed")){
                        showToast(response.body().getmMessage());
                    }else {
                        if(response.body().getmMessage()!=null){

                            showToast(response.body().getmMessage());

                            finish();
                        }
                    }

                }else{
                    // For a non-2xx reply, the message field of the JSON error body is shown. If
                    // the body is missing or unparsable, the generic text is shown instead.
                    String errorMessage = getString(R.string.something_wrong);
                    try {

                        JSONObject jsonObj = new JSONObject(response.errorBody().string());

                        errorMessage = jsonObj.getString("message");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    showToast(errorMessage);
                }

            }
        });
    }

    /**
     * Same fields as updateKyc, sent through sendKyc as a first submission. Only the image parts
     * are built differently.
     */
    public void uploadKyc(){

        HashMap<String ,String> hmHeaders = new HashMap<>();

        hmHeaders.put("apikey",getString(R.string.api_key));
        hmHeaders.put("access-token",UserSingleton.getInstance().getUser().myToken);

        RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"), binding.enterFirstName.getText().toString().trim());
        RequestBody middleName = RequestBody.create(MediaType.parse("text/plain"), binding.enterMiddleName.getText().toString().trim());
        RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"), binding.enterLastName.getText().toString().trim());
        RequestBody occupation = RequestBody.create(MediaType.parse("text/plain"), binding.enterOccupation.getText().toString().trim());

        RequestBody dob;
        RequestBody dobType;

        // As in updateKyc, the date text is the same in both branches and only the AD or BS label
        // changes.
        if(binding.radioAD.isChecked()){

            dob = RequestBody.create(MediaType.parse("text/plain"), binding.tvDob.getText().toString().trim());
            dobType = RequestBody.create(MediaType.parse("text/plain"), "AD");

        }else{
            dob = RequestBody.create(MediaType.parse("text/plain"), binding.tvDob.getText().toString().trim());
            dobType = RequestBody.create(MediaType.parse("text/plain"), "BS");
        }


        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), binding.enterEmail.getText().toString().trim());
        RequestBody gender = RequestBody.create(MediaType.parse("text/plain"), this.gender);

        RequestBody permanantCountry = RequestBody.create(MediaType.parse("text/plain"), "Nepal");
        RequestBody permanantProvince = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerProvenancePermanent.getSelectedItem().toString());
        RequestBody permanantDistrict = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerDistrictPermanent.getSelectedItem().toString());
        RequestBody permanantMunicipality = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerMunicipalityPermanent.getSelectedItem().toString());
        RequestBody permanantZone = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerCityPermanent.getSelectedItem().toString());
        RequestBody permanantWard = RequestBody.create(MediaType.parse("text/plain"), binding.enterWardNoPermanent.getText().toString().trim());

        RequestBody temporaryProvince = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerProvenanceTemporary.getSelectedItem().toString());
        RequestBody temporaryDistrict = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerDistricTemporary.getSelectedItem().toString());
        RequestBody temporaryMunicipality = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerMunicipalityTemporary.getSelectedItem().toString());
        RequestBody temporaryZone = RequestBody.create(MediaType.parse("text/plain"), binding.spinnerCityTemporary.getSelectedItem().toString());
        RequestBody temporaryWard = RequestBody.create(MediaType.parse("text/plain"), binding.enterWardNo.getText().toString().trim());



        RequestBody fatherName = RequestBody.create(MediaType.parse("text/plain"), binding.enterFatherName.getText().toString().trim());
        RequestBody motherName = RequestBody.create(MediaType.parse("text/plain"), binding.enterMotherName.getText().toString().trim());
        RequestBody grandFatherName = RequestBody.create(MediaType.parse("text/plain"), binding.enterGrandFather.getText().toString().trim());
        RequestBody spouseName = RequestBody.create(MediaType.parse("text/plain"), binding.enterSpouseName.getText().toString().trim());

        RequestBody documentType = RequestBody.create(MediaType.parse("text/plain"), this.documentType);
        RequestBody idNumber = RequestBody.create(MediaType.parse("text/plain"), binding.enterIdNumber.getText().toString().trim());
        RequestBody issuedFrom = RequestBody.create(MediaType.parse("text/plain"), binding.enterIssuePlace.getText().toString().trim());
        RequestBody issuedDate = RequestBody.create(MediaType.parse("text/plain"), binding.enterIssueDate.getText().toString().trim());

        // Sent as 1 when reached through isValidate, since the box must be ticked.
        RequestBody userInfoPart = RequestBody.create(MediaType.parse("text/plain"), binding.checkBoxSelfDeclaration.isChecked()?"1":"0");

        MultipartBody.Part[] filePart;

        // Through isValidate this runs only with all three image paths set, so all three upload
        // files exist. All three parts take the avatar source file's name, and front and back
        // share the documentFile field name.
        if (!pathAvatar.isEmpty()){
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), fileAvatarNew);
            RequestBody requestFileFront = RequestBody.create(MediaType.parse("image/*"), fileFrontViewNew);
            RequestBody requestFileBack = RequestBody.create(MediaType.parse("image/*"), fileBackViewNew);

            filePart = new MultipartBody.Part[]{MultipartBody.Part.createFormData("photo", file.getName(), requestFile),MultipartBody.Part.createFormData("documentFile", file.getName(), requestFileFront),MultipartBody.Part.createFormData("documentFile", file.getName(), requestFileBack)};
        }
        else{
            // Without an avatar path no image parts are sent at all.
            filePart=null;
        }


        // Positional arguments must match sendKyc's declared order, with the same
        // issuedDate-before-issuedFrom ordering as the update call.
        mAPIService.sendKyc("/api/v1/kyc", hmHeaders, firstName,middleName,lastName,occupation,dob,dobType,email,gender,
                permanantCountry,permanantProvince,permanantDistrict,permanantMunicipality,permanantZone,
                permanantWard,
                temporaryProvince,temporaryDistrict,temporaryMunicipality,temporaryZone,
                temporaryWard,
                fatherName,motherName,grandFatherName,spouseName, documentType, idNumber,issuedDate, issuedFrom,filePart,userInfoPart).enqueue(new Callback<ResponseData>() {
            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                showToast(getString(R.string.something_wrong));
            }

            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {

                if(response.isSuccessful()){

                    // A failed status keeps the form open with the server message; a success
                    // closes it only when a message is present.
                    if(response.body().getStatus()!=null&&response.body().getStatus().equals("failed")){
                        showToast(response.body().getmMessage());
                    }else {
                        if(response.body().getmMessage()!=null){

                            showToast(response.body().getmMessage());

                            finish();
                        }
                    }

                }else{
                    // Falls back to the generic text unless the error body parses as JSON with a
                    // message field.
                    String errorMessage = getString(R.string.something_wrong);
                    try {

                        JSONObject jsonObj = new JSONObject(response.errorBody().string());

                        errorMessage = jsonObj.getString("message");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    showToast(errorMessage);
                }

            }
        });


    }



}
