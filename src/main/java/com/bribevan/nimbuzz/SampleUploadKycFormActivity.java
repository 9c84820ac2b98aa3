/*
 * Collects KYC form data (personal details, a permanent and a temporary address chosen through
 * cascading spinners, identity document details and three images) and submits it as a multipart
 * request. onCreate loads location data, fills the form through setData and then wires spinners
 * and listeners in initViews. Images arrive through onActivityResult from the gallery or camera
 * screen opened by openCameraDialog, and are kept in path and File fields. isValidate checks the
 * fields, then calls uploadKyc for a first submission or updateKyc when isUpdate is set, which
 * getKycDetails does after finding saved data with a first name.
 */
package com.bribevan.nimbuzz;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.databinding.ActivityUploadKycBinding;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity holding the form state that its methods share: picked image paths and files, the mode
 * flag, the selected gender and document type, and the loaded location data.
 */
public class SampleUploadKycFormActivity extends ParentActivity {
  /**
   * Set in onCreate before any other method touches views; every view access in this class goes
   * through it, so nothing here may run before setContentView.
   */
  ActivityUploadKycBinding binding;
  BasicProgressDialog mBasicProgressDialog;
  /**
   * Filled only by getKycDetails on a successful response; the address spinner listeners read it
   * when isUpdate is true, so it must be non-null whenever isUpdate is.
   */
  KycDetailResponse kycDetailResponse;
  /**
   * Loaded once in onCreate; holds the province, district, city type and city tree that initViews
   * and its nested listeners index by spinner position.
   */
  LocationResponse locationResponse;

  /**
   * An empty string means no image has been picked for this slot; onActivityResult sets each path
   * together with its matching File field, and isValidate checks these lengths for a first
   * submission.
   */
  String pathAvatar = "";
  String pathFrontView = "";
  String pathBackView = "";
  /**
   * These choose which slot the next picked image fills; onActivityResult tests them in this order
   * and uses the first that is true, so an earlier slot wins when several are true, and the result
   * is dropped when none is.
   */
  boolean isavatarSelected = false;
  boolean isfrontViewSelected = false;
  boolean isBackViewSelected = false;
  String[] zoneList = {"Mechi", "Koshi", "Sagarmatha", "Janakpur", "Bagmati", "Narayani", "Gandaki", "Dhawalagiri",
      "Lumbini", "Rapti", "Bheri", "Karnali", "Seti", "Mahakali"};
  /**
   * Backs the document type spinner; documentType is copied from it by position.
   */
  String[] documentTypeList = {"Citizenship", "Licence", "VoterID"};
  /**
   * Switches isValidate between requiring images and not, and between updateKyc and uploadKyc;
   * only getKycDetails sets it.
   */
  boolean isUpdate = false;
  /**
   * Starts as Male, matching the radio button that setData checks; the gender listener keeps it in
   * step afterwards.
   */
  String gender = "Male";
  String documentType = "";
  /**
   * File handles read by the submit methods; updateKyc leaves out any that is null.
   */
  File file = null;
  File fileFrontView = null;
  File fileBackView = null;
  /**
   * Retrofit service used for the fetch and for both submits.
   */
  public APIServicePay mAPIService = ApiUtils.getAPIServicePay();


  /**
   * Masks typed digits into DD/MM/YYYY. On each change it keeps only the digits, pads the missing
   * ones from the DDMMYYYY template, clamps a complete date to a real one, and writes the result
   * back with the cursor after the last typed digit.
   */
  protected TextWatcher etDobTextWatcher = new TextWatcher() {

    // Last text this watcher wrote; comparing against it lets the watcher ignore the change event
    // caused by its own setText.
    private String current = "";
    private String ddmmyyyy = "DDMMYYYY";
    private Calendar cal = Calendar.getInstance();

    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (!s.toString().equals(current)) {
        // Keeps digits only: the first branch drops every character that is not a digit or a dot,
        // and the second drops the dots.
        String clean = s.toString().replaceAll("[^\\d.]|\\.", "");
        String cleanC = current.replaceAll("[^\\d.]|\\.", "");

        int cl = clean.length();
        // The cursor target is one position per digit plus one for each slash already passed.
        // Typing 1503 gives cl 4, and the loop adds 1 at i 2 and 1 at i 4, so sel is 6, just after
        // the second slash in 15/03/YYYY.
        int sel = cl;
        for (int i = 2; i <= cl && i < 6; i += 2) {
          sel++;
        }
        //Fix for pressing delete next to a forward slash
        if (clean.equals(cleanC)) sel--;

        // Fewer than eight digits are padded from the template, so 15 becomes 15MMYYYY and then
        // 15/MM/YYYY.
        if (clean.length() < 8) {
          clean = clean + ddmmyyyy.substring(clean.length());
        } else {
          //This part makes sure that when we finish entering numbers
          //the date is correct, fixing it otherwise
          int day = Integer.parseInt(clean.substring(0, 2));
          int mon = Integer.parseInt(clean.substring(2, 4));
          int year = Integer.parseInt(clean.substring(4, 8));

          // Month is clamped to 1..12 before Calendar uses it; Calendar months are zero-based,
          // hence mon - 1.
          if (mon < 1) mon = 1;
          else if (mon > 12) mon = 12;
          cal.set(Calendar.MONTH, mon - 1);

          // Clamping to 1900..2100 also keeps the year at four digits, so the rebuilt string is
          // always eight characters.
          if (year < 1900) {
            year = 1900;
          } else if (year > 2100) {
            year = 2100;
          }
          cal.set(Calendar.YEAR, year);
          // ^ first set year for the line below to work correctly
          //with leap years - otherwise, date e.g. 29/02/2012
          //would be automatically corrected to 28/02/2012

          day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
          // A day above the month's length is cut to it, so day 31 in month 02 of a non-leap year
          // comes out as 28; %02d pads day and month back to two digits each.
          clean = String.format("%02d%02d%02d", day, mon, year);
        }


        // Both branches leave exactly eight characters, so these substrings are always in range.
        clean = String.format("%s/%s/%s", clean.substring(0, 2),
            clean.substring(2, 4),
            clean.substring(4, 8));
        sel = sel < 0 ? 0 : sel;
        // current is updated before setText, so the onTextChanged call that setText fires sees
        // equal text and returns instead of looping.
        current = clean;
        binding.tvDob.setText(current);
        // The cursor is clamped to the text length, which is 10 after formatting.
        binding.tvDob.setSelection(sel < current.length() ? sel : current.length());
      }
    }


    // Only onTextChanged does work; the interface requires the other two callbacks.
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
  };

  /**
   * Wires every input that needs code: the document type and gender listeners, the two cascading
   * address chains and the issue date picker. It reads locationResponse at once, so onCreate must
   * load it first.
   */
  private void initViews() {

    // The spinner position indexes documentTypeList directly, so the adapter and the array must
    // keep the same order.
    ArrayAdapter zoneAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, documentTypeList);
    binding.spinnerDocumentType.setAdapter(zoneAdapter);
    binding.spinnerDocumentType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        documentType = documentTypeList[position];
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        // With no selection the first document type is used, so documentType is not left empty
        // once this listener has fired.
        documentType = documentTypeList[0];

      }
    });

    // gender follows the checked radio button; it starts as "Male", as radioMale starts checked.
    binding.radioGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // An id not matched here leaves gender unchanged.
        if (checkedId == R.id.radioMale) gender = "Male";
        else if (checkedId == R.id.radioFemale) gender = "Female";
        else if (checkedId == R.id.radioOther) gender = "Other";
      }
    });


    // One entry per province, in the same order as the location data, so a spinner position is
    // also an index into that data.
    List<String> provenceList = new ArrayList<>();
    for (int i = 0; i < locationResponse.getData().size(); i++) {
      provenceList.add(locationResponse.getData().get(i).getProvince());
    }
    ArrayAdapter provenceAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, provenceList);
    // The same adapter backs both province spinners; each has its own listener below.
    binding.spinnerProvenancePermanent.setAdapter(provenceAdapter);
    binding.spinnerProvenanceTemporary.setAdapter(provenceAdapter);
    // Selecting a permanent province rebuilds its district list and registers a new district
    // listener that closes over position. That listener in turn rebuilds the city types and
    // registers a city listener that closes over position and position1. Each level therefore
    // reads the branch chosen above it, and setting a new listener replaces the one captured for
    // the previous choice.
    binding.spinnerProvenancePermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        List<String> disctricList = new ArrayList<>();
        for (int i = 0; i < locationResponse.getData().get(position).getDistricts().size(); i++) {
          disctricList.add(locationResponse.getData().get(position).getDistricts().get(i).getDistrict());
        }
        ArrayAdapter disctricAdapter = new ArrayAdapter(SampleUploadKycFormActivity.this, android.R.layout.simple_list_item_1, disctricList);
        binding.spinnerDistrictPermanent.setAdapter(disctricAdapter);
        // In update mode the district matching the saved permanent address is selected. The loop
        // does not stop at a match, so the last equal entry wins; with no match the spinner keeps
        // the adapter's default position.
        for (int i = 0; i < disctricList.size(); i++) {
          if (isUpdate && disctricList.get(i).equals(kycDetailResponse.getData().getPermanentAddress().getDistrict())) {
            binding.spinnerDistrictPermanent.setSelection(i);
          }
        }
        binding.spinnerDistrictPermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
            List<String> cityTypeList = new ArrayList<>();
            // position comes from the outer province listener and position1 from this district
            // listener, walking from province to district to city types.
            for (int i = 0; i < locationResponse.getData().get(position).getDistricts().get(position1).getCityTypes().size(); i++) {
              cityTypeList.add(locationResponse.getData().get(position).getDistricts().get(position1).getCityTypes().get(i).getCityType());
            }
            ArrayAdapter cityTypeAdapter = new ArrayAdapter(SampleUploadKycFormActivity.this, android.R.layout.simple_list_item_1, cityTypeList);
            binding.spinnerMunicipalityPermanent.setAdapter(cityTypeAdapter);
            for (int i = 0; i < cityTypeList.size(); i++) {
              if (isUpdate && cityTypeList.get(i).equals(kycDetailResponse.getData().getPermanentAddress().getCityType())) {
                binding.spinnerMunicipalityPermanent.setSelection(i);
              }
            }
            binding.spinnerMunicipalityPermanent.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> parent, View view, int position2, long id) {
                List<String> cityList = new ArrayList<>();
                // Cities are plain strings and are copied as they are from the selected city type.
                cityList.addAll(locationResponse.getData().get(position).getDistricts().get(position1).getCityTypes().get(position2).getCities());
                ArrayAdapter cityAdapter = new ArrayAdapter(SampleUploadKycFormActivity.this, android.R.layout.simple_list_item_1, cityList);
                binding.spinnerCityPermanent.setAdapter(cityAdapter);
                // Same update-mode preselection as for districts, matched against the saved
                // permanent city name.
                for (int i = 0; i < cityList.size(); i++) {
                  if (isUpdate && cityList.get(i).equals(kycDetailResponse.getData().getPermanentAddress().getCityName())) {
                    binding.spinnerCityPermanent.setSelection(i);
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

    // Mirrors the permanent chain for the temporary address spinners, matching against the saved
    // temporary address in update mode.
    binding.spinnerProvenanceTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        List<String> disctricList = new ArrayList<>();
        for (int i = 0; i < locationResponse.getData().get(position).getDistricts().size(); i++) {
          disctricList.add(locationResponse.getData().get(position).getDistricts().get(i).getDistrict());
        }
        ArrayAdapter disctricAdapter = new ArrayAdapter(SampleUploadKycFormActivity.this, android.R.layout.simple_list_item_1, disctricList);
        binding.spinnerDistricTemporary.setAdapter(disctricAdapter);
        for (int i = 0; i < disctricList.size(); i++) {
          if (isUpdate && disctricList.get(i).equals(kycDetailResponse.getData().getTemporaryAddress().getDistrict())) {
            binding.spinnerDistricTemporary.setSelection(i);
          }
        }
        binding.spinnerDistricTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
            List<String> cityTypeList = new ArrayList<>();
            for (int i = 0; i < locationResponse.getData().get(position).getDistricts().get(position1).getCityTypes().size(); i++) {
              cityTypeList.add(locationResponse.getData().get(position).getDistricts().get(position1).getCityTypes().get(i).getCityType());
            }
            ArrayAdapter cityTypeAdapter = new ArrayAdapter(SampleUploadKycFormActivity.this, android.R.layout.simple_list_item_1, cityTypeList);
            binding.spinnerMunicipalityTemporary.setAdapter(cityTypeAdapter);
            for (int i = 0; i < cityTypeList.size(); i++) {
              if (isUpdate && cityTypeList.get(i).equals(kycDetailResponse.getData().getTemporaryAddress().getCityType())) {
                binding.spinnerMunicipalityTemporary.setSelection(i);
              }
            }

            binding.spinnerMunicipalityTemporary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
              @Override
              public void onItemSelected(AdapterView<?> parent, View view, int position2, long id) {
                List<String> cityList = new ArrayList<>();
                cityList.addAll(locationResponse.getData().get(position).getDistricts().get(position1).getCityTypes().get(position2).getCities());
                ArrayAdapter cityAdapter = new ArrayAdapter(SampleUploadKycFormActivity.this, android.R.layout.simple_list_item_1, cityList);
                binding.spinnerCityTemporary.setAdapter(cityAdapter);
                for (int i = 0; i < cityList.size(); i++) {
                  if (isUpdate && cityList.get(i).equals(kycDetailResponse.getData().getTemporaryAddress().getCityName())) {
                    binding.spinnerCityTemporary.setSelection(i);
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


    // The issue date is picked through a dialog that opens on today's date.
    binding.enterIssueDate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(SampleUploadKycFormActivity.this,
            new DatePickerDialog.OnDateSetListener() {
              // Nothing happens on set; the date is read when the dialog closes instead.
              @Override
              public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
              }
            }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        // Any dismissal, including cancel, reaches here and writes the date currently shown in the
        // picker into the issue date field.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            // The listener is attached to a DatePickerDialog, so this cast holds.
            DatePickerDialog dialog1 = (DatePickerDialog) dialog;
            int year = dialog1.getDatePicker().getYear();
            int month = dialog1.getDatePicker().getMonth();
            int day = dialog1.getDatePicker().getDayOfMonth();
            setReturnDate(year, month, day);
          }
        });
        dialog.show();
      }

      // Helper on the anonymous listener that forwards to the activity's formatter.
      public void setReturnDate(int year, int month, int day) {
        datePickedIssuedDate(year, month, day);
      }
    });
  }

  /**
   * Installs the layout's toolbar as the action bar with a home button and a fixed title;
   * onOptionsItemSelected handles the home press.
   */
  private void setUpToolbar() {
    Toolbar toolbar = (Toolbar) findViewById(R.id.feedbackToolbar);
    setSupportActionBar(toolbar);
    getSupportActionBar().setHomeButtonEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setTitle("KYC Form");

  }


  /**
   * Writes year-month-day, shifting the zero-based picker month by one and adding no padding, so
   * month 0 and day 5 come out as 1 and 5. This format differs from the DD/MM/YYYY text the
   * watcher produces.
   */
  public void datePickedDOB(int year, int month, int day) {
    binding.tvDob.setText(year + "-" + (month + 1) + "-" + day);
  }

  /**
   * Same year-month-day format as datePickedDOB, written to the issue date field.
   */
  public void datePickedIssuedDate(int year, int month, int day) {
    binding.enterIssueDate.setText(year + "-" + (month + 1) + "-" + day);
  }


  /**
   * Fetches saved KYC data with a progress dialog shown while the call runs. The dialog is
   * dismissed on both response and failure, and a response with no data or no first name changes
   * nothing.
   */
  public void getKycDetails() {
    mBasicProgressDialog.show();
    HashMap<String, String> userMap = new HashMap<>();
    // Every call in this class sends both headers: the key from resources and the signed-in user's
    // token.
    userMap.put("apikey", getString(R.string.api_key));
    userMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
    mAPIService.getKycDetail(userMap, "api/v1/kyc")
        .enqueue(new Callback<KycDetailResponse>() {
          @Override
          public void onResponse(Call<KycDetailResponse> call, Response<KycDetailResponse> response) {
            mBasicProgressDialog.dismiss();
            if (response.isSuccessful()) {
              // The nested first-name check repeats the outer one and always passes here.
              if (response.body().getData() != null && response.body().getData().getFirstName() != null) {
                if (response.body().getData().getFirstName() != null) {
                  kycDetailResponse = response.body();
                  // An empty first name still stores the response but leaves isUpdate false, so
                  // the form stays in first-submission mode.
                  if (kycDetailResponse.getData().getFirstName().length() > 0) {
                    isUpdate = true;
                  }
                  // setData rewrites the form fields after the response arrives.
                  setData();
                }
              }
            }
          }

          @Override
          public void onFailure(Call<KycDetailResponse> call, Throwable t) {
            mBasicProgressDialog.dismiss();
          }
        });
  }

  /**
   * Validates the form and submits it only if every check passes. Each check runs without
   * stopping, so every failing field gets an error; because each failure calls requestFocus, focus
   * ends on the last failing field in check order. Middle name, spouse name and issue date are not
   * checked.
   */
  public void isValidate() {
    // Resets error display on the layouts before new errors are set.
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

    boolean isValidated = true;
    if (binding.enterFirstName.getText().toString().trim().length() == 0) {
      binding.enterFirstName.setError("Enter your first name.");
      binding.enterFirstName.requestFocus();
      isValidated = false;
    }
    // Email needs text and a format that GeneralUtil.isEmailValid accepts; only one of the two
    // messages is shown.
    if (binding.enterEmail.getText().toString().trim().length() == 0) {
      binding.enterEmail.setError("Enter email address.");
      binding.enterEmail.requestFocus();
      isValidated = false;
    } else if (!GeneralUtil.isEmailValid(binding.enterEmail.getText().toString().trim())) {
      binding.enterEmail.setError("Enter valid email address.");
      binding.enterEmail.requestFocus();
      isValidated = false;
    }

    if (binding.enterLastName.getText().toString().trim().length() == 0) {
      binding.enterLastName.setError("Enter your last name.");
      binding.enterLastName.requestFocus();
      isValidated = false;
    }

    if (binding.enterOccupation.getText().toString().trim().length() == 0) {
      binding.enterOccupation.setError("Enter your occupation.");
      binding.enterOccupation.requestFocus();
      isValidated = false;
    }

    if (binding.enterFatherName.getText().toString().trim().length() == 0) {
      binding.enterFatherName.setError("Enter your Father Name.");
      binding.enterFatherName.requestFocus();
      isValidated = false;
    }

    if (binding.enterMotherName.getText().toString().trim().length() == 0) {
      binding.enterMotherName.setError("Enter your Mother Name.");
      binding.enterMotherName.requestFocus();
      isValidated = false;
    }
    if (binding.enterGrandFather.getText().toString().trim().length() == 0) {
      binding.enterGrandFather.setError("Enter your Grand Father Name.");
      binding.enterGrandFather.requestFocus();
      isValidated = false;
    }

    if (binding.enterIdNumber.getText().toString().trim().length() == 0) {
      binding.enterIdNumber.setError("Enter your ID Number.");
      binding.enterIdNumber.requestFocus();
      isValidated = false;
    }

    // Ward numbers report their error on the layout rather than on the text field.
    if (binding.enterWardNoPermanent.getText().toString().trim().length() == 0) {
      binding.wardNoLayoutPermanent.setError("Enter your permanent address ward Number.");
      binding.wardNoLayoutPermanent.requestFocus();
      isValidated = false;
    }

    if (binding.enterWardNo.getText().toString().trim().length() == 0) {
      binding.wardNoLayout.setError("Enter your temporary address ward Number.");
      binding.wardNoLayout.requestFocus();
      isValidated = false;
    }
    if (binding.enterIssuePlace.getText().toString().trim().length() == 0) {
      binding.enterIssuePlace.setError("Enter issued place.");
      binding.enterIssuePlace.requestFocus();
      isValidated = false;
    }

    if (binding.tvDob.getText().toString().trim().length() == 0) {
      binding.tvDob.setError("Select your Date of Birth.");
      binding.tvDob.requestFocus();
      isValidated = false;
    }


    // Images are required only for a first submission; in update mode updateKyc sends only the
    // images picked in this session.
    if (pathAvatar.length() == 0 && !isUpdate) {
      isValidated = false;
      showToast("Select your image.");
      binding.avatar.requestFocus();
    }
    if (pathFrontView.length() == 0 && !isUpdate) {
      isValidated = false;
      showToast("Select your document image.");
      binding.frontView.requestFocus();
    }
    if (pathBackView.length() == 0 && !isUpdate) {
      isValidated = false;
      showToast("Select your document image.");
      binding.BackView.requestFocus();
    }

    if (gender.length() == 0 && !isUpdate) {
      isValidated = false;
      showToast("Select your gender.");
      binding.radioGender.requestFocus();
    }
    // isUpdate picks the call: update for saved data, upload for a first submission.
    if (isValidated) {
      if (isUpdate) {
        updateKyc();
      } else {
        uploadKyc();
      }
    }

  }


  /**
   * Handles the picker results that openCameraDialog starts: request 1 from the gallery carries
   * the extra selectedMedia, and request 2 from the camera carries PATHS_TO_UPLOAD. A result is
   * used only if it holds exactly one file; that file goes into the first slot whose selection
   * flag is true and is previewed with Glide, falling back to the no-image drawable.
   */
  @Override
  public void onActivityResult(final int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      if (resultCode == RESULT_OK) {
        if (data != null) {
          if (data.hasExtra("selectedMedia")) {
            ArrayList<GalleryFile> selectedMedia = data.getParcelableArrayListExtra("selectedMedia");
            if (selectedMedia != null) {
              if (selectedMedia.size() == 1) {
                if (isavatarSelected) {
                  // Path and File are set together, so isValidate's path checks and the File reads
                  // in the submit methods agree.
                  pathAvatar = selectedMedia.get(0).path;
                  file = new File(pathAvatar);
                  Glide.with(this).load(new File(pathAvatar))
                      .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.avatar);
                } else if (isfrontViewSelected) {
                  pathFrontView = selectedMedia.get(0).path;
                  fileFrontView = new File(pathFrontView);
                  Glide.with(this).load(new File(pathFrontView))
                      .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);
                } else if (isBackViewSelected) {
                  pathBackView = selectedMedia.get(0).path;
                  fileBackView = new File(pathBackView);
                  Glide.with(this).load(new File(pathBackView))
                      .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);
                }

              }
            }
          }
        }
      }
    } else if (requestCode == 2) {
      // Same handling as request 1; only the extra key differs.
      if (resultCode == RESULT_OK) {
        if (data != null) {
          if (data.hasExtra("PATHS_TO_UPLOAD")) {
            ArrayList<GalleryFile> uploadFiles = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
            if (uploadFiles != null) {
              if (uploadFiles.size() == 1) {
                if (isavatarSelected) {
                  pathAvatar = uploadFiles.get(0).path;
                  file = new File(pathAvatar);
                  Glide.with(this).load(new File(pathAvatar))
                      .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.avatar);
                } else if (isfrontViewSelected) {
                  pathFrontView = uploadFiles.get(0).path;
                  fileFrontView = new File(pathFrontView);
                  Glide.with(this).load(new File(pathFrontView))
                      .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);
                } else if (isBackViewSelected) {
                  pathBackView = uploadFiles.get(0).path;
                  fileBackView = new File(pathBackView);
                  Glide.with(this).load(new File(pathBackView))
                      .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);
                }

              }
            }
          }
        }
      }
    }
  }


  /**
   * finish is called after the default back handling; the toolbar home button also routes here.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  /**
   * Order matters: binding must exist before any view access, and locationResponse must be loaded
   * before initViews, which builds the province list from it. setData runs before initViews, so
   * the gender listener is not yet attached when setData checks radioMale, and gender keeps its
   * initial value.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_kyc);
    mBasicProgressDialog = new BasicProgressDialog(this);
    locationResponse = GeneralUtil.loadLocationData(SampleUploadKycFormActivity.this);
    setUpToolbar();
    setData();
    initViews();

  }


  /**
   * Only the toolbar home id is handled; other items fall through to the parent.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Offers gallery or camera; each starts GalleryActivity with the request code that
   * onActivityResult expects, 1 for gallery and 2 for camera. The cancel entry has no listener.
   */
  public void openCameraDialog() {
    CustomDialog dialog = CustomDialog.startDialog(SampleUploadKycFormActivity.this, getString(R.string.choose_gallery_or_camera));
    dialog.addTextAndClickListener(true, getString(R.string.gallery), ContextCompat.getColor(SampleUploadKycFormActivity.this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
      @Override
      public void onClicked(Dialog dialog) {
        GalleryActivity.startSingleImageGalleryActivity(SampleUploadKycFormActivity.this, false, 1);
      }
    });
    dialog.addTextAndClickListener(true, getString(R.string.camera), ContextCompat.getColor(SampleUploadKycFormActivity.this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
      @Override
      public void onClicked(Dialog dialog) {
        GalleryActivity.startPhotoRecord(SampleUploadKycFormActivity.this, false, 2);
      }
    });
    dialog.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(SampleUploadKycFormActivity.this, R.color.red_color), null);


  }

  /**
   * Writes fixed literal values into every text field, checks radioBC and radioMale, selects the
   * first document type and loads bundled drawables into the three image views. It leaves the path
   * and File fields alone, so these previews do not count as picked images in isValidate.
   */
  public void setData() {
    binding.enterFirstName.setText("Alex");
    binding.enterMiddleName.setText("");
    binding.enterLastName.setText("Sample");
    binding.enterEmail.setText("alex.sample@mail.example");
    binding.enterOccupation.setText("Manager");
    binding.tvDob.setText("2053/01/01");
    binding.radioBC.setChecked(true);
    binding.radioMale.setChecked(true);
    binding.enterFatherName.setText("John Sample");
    binding.enterMotherName.setText("Jane Sample");
    binding.enterGrandFather.setText("George Sample");
    binding.enterSpouseName.setText("");
    binding.enterWardNo.setText("2");
    binding.enterWardNoPermanent.setText("2");
    binding.enterIdNumber.setText("12-345-67890");
    binding.enterIssueDate.setText("2067/07/24");
    binding.enterIssuePlace.setText("Lalitpur");
    binding.spinnerDocumentType.setSelection(0);

    Glide.with(this).load(R.drawable.icon_image)
        .apply(RequestOptions.placeholderOf(R.drawable.icon_image)).into(binding.avatar);

    Glide.with(this).load(R.drawable.front_image)
        .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.frontView);

    Glide.with(this).load(R.drawable.back_image)
        .apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(binding.BackView);
  }

  /**
   * Sends the form as an update. Each field becomes a text/plain part read from the views at call
   * time, and images are added only for slots that have a File.
   */
  public void updateKyc() {
    HashMap<String, String> userMap = new HashMap<>();
    userMap.put("apikey", getString(R.string.api_key));
    userMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

    RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterFirstName.getText().toString().trim());

    RequestBody middleName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterMiddleName.getText().toString().trim());

    RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterLastName.getText().toString().trim());

    RequestBody occupation = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterOccupation.getText().toString().trim());

    RequestBody dateOfBirth;
    RequestBody dateOBirthType;

    // The date text is the same in both branches; only the type tag changes, AD when radioAD is
    // checked and BS otherwise.
    if (binding.radioAD.isChecked()) {
      dateOfBirth = RequestBody.create(MediaType.parse("text/plain"),
          binding.tvDob.getText().toString().trim());
      dateOBirthType = RequestBody.create(MediaType.parse("text/plain"), "AD");
    } else {
      dateOfBirth = RequestBody.create(MediaType.parse("text/plain"),
          binding.tvDob.getText().toString().trim());
      dateOBirthType = RequestBody.create(MediaType.parse("text/plain"), "BS");
    }

    RequestBody email = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterEmail.getText().toString().trim());

    RequestBody genderBody = RequestBody.create(MediaType.parse("text/plain"),
        gender);

    // Country is fixed rather than read from the form.
    RequestBody country = RequestBody.create(MediaType.parse("text/plain"),
        "Nepal");


    // getSelectedItem returns null for a spinner with no selection, so each address spinner needs
    // a selected item before this runs.
    RequestBody permanentProvence = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerProvenancePermanent.getSelectedItem().toString());

    RequestBody permanentDistrict = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerDistrictPermanent.getSelectedItem().toString());

    RequestBody permanentCityType = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerMunicipalityPermanent.getSelectedItem().toString());

    RequestBody permanentCity = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerCityPermanent.getSelectedItem().toString());
    RequestBody permanentWardNo = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterWardNoPermanent.getText().toString().trim());

    RequestBody temporaryProvence = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerProvenanceTemporary.getSelectedItem().toString());

    RequestBody temporaryDistrict = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerDistricTemporary.getSelectedItem().toString());

    RequestBody temporaryCityType = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerMunicipalityTemporary.getSelectedItem().toString());

    RequestBody temporaryCity = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerCityTemporary.getSelectedItem().toString());

    RequestBody temporaryWardNo = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterWardNo.getText().toString().trim());


    RequestBody fatherName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterFatherName.getText().toString().trim());
    RequestBody motherName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterMotherName.getText().toString().trim());
    RequestBody grandFatherName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterGrandFather.getText().toString().trim());

    RequestBody spouceName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterSpouseName.getText().toString().trim());


    // The local name hides the field, hence this.documentType for the value chosen in the spinner.
    RequestBody documentType = RequestBody.create(MediaType.parse("text/plain"),
        this.documentType);

    RequestBody idNumber = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterIdNumber.getText().toString().trim());
    RequestBody dateOfIssued = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterIssueDate.getText().toString().trim());
    RequestBody issuePlace = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterIssuePlace.getText().toString().trim());

    // Only newly picked images are sent; unset slots stay null
    MultipartBody.Part[] uploads = new MultipartBody.Part[3];
    // Slot 0 holds the avatar under the part name photo, slot 1 the front view and slot 2 the back
    // view.
    if (file != null) {
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("image/*"), file);

      MultipartBody.Part body =
          MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
      uploads[0] = body;
    }
    if (fileFrontView != null) {
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("image/*"), fileFrontView);

      MultipartBody.Part body =
          MultipartBody.Part.createFormData("documentFile", fileFrontView.getName(), requestFile);
      uploads[1] = body;
    }
    if (fileBackView != null) {
      RequestBody requestFile =
          RequestBody.create(MediaType.parse("image/*"), fileBackView);

      MultipartBody.Part body =
          MultipartBody.Part.createFormData("documentFile", fileBackView.getName(), requestFile);
      uploads[2] = body;
    }

    // The checkbox maps to 1 when checked and 0 otherwise.
    RequestBody selfDeclaration = RequestBody.create(MediaType.parse("text/plain"),
        binding.checkBoxSelfDeclaration.isChecked() ? "1" : "0");


    mAPIService.updateKyc("/api/v1/kyc", userMap, firstName, middleName, lastName, occupation, dateOfBirth, dateOBirthType, email, genderBody, country, permanentProvence, permanentDistrict, permanentCityType, permanentCity, permanentWardNo, temporaryProvence, temporaryDistrict,
        temporaryCityType, temporaryCity, temporaryWardNo, fatherName, motherName, grandFatherName, spouceName, documentType, idNumber, dateOfIssued, issuePlace, uploads, selfDeclaration).enqueue(new Callback<ResponseData>() {
      @Override
      public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
        // A 2xx response counts as success unless its status is exactly failed, and a null status
        // counts as success. The screen closes only when a message comes back with it, while a
        // failed status shows the server's message and keeps the form open. Non-2xx responses and
        // transport failures show the generic error.
        if (response.isSuccessful()) {
          if (response.body().getStatus() == null || !(response.body().getStatus().equals("failed"))) {
            // Logs the response body as JSON under the kycdev tag before acting on it.
            Log.v("kycdev", new Gson().toJson(response.body()));
            if (response.body().getmMessage() != null) {
              showToast(response.body().getmMessage());
              finish();
            }
          } else {
            showToast(response.body().getmMessage());
          }
        } else {
          showToast(getString(R.string.something_wrong));
        }
      }

      @Override
      public void onFailure(Call<ResponseData> call, Throwable t) {
        showToast(getString(R.string.something_wrong));
      }
    });
  }

  /**
   * Sends the form as a first submission. Fields are built exactly as in updateKyc, but the images
   * go as one fixed three-part array.
   */
  public void uploadKyc() {
    HashMap<String, String> userMap = new HashMap<>();
    userMap.put("apikey", getString(R.string.api_key));
    userMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

    RequestBody firstName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterFirstName.getText().toString().trim());

    RequestBody middleName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterMiddleName.getText().toString().trim());

    RequestBody lastName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterLastName.getText().toString().trim());

    RequestBody occupation = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterOccupation.getText().toString().trim());

    RequestBody dateOfBirth;
    RequestBody dateOBirthType;

    if (binding.radioAD.isChecked()) {
      dateOfBirth = RequestBody.create(MediaType.parse("text/plain"),
          binding.tvDob.getText().toString().trim());
      dateOBirthType = RequestBody.create(MediaType.parse("text/plain"), "AD");
    } else {
      dateOfBirth = RequestBody.create(MediaType.parse("text/plain"),
          binding.tvDob.getText().toString().trim());
      dateOBirthType = RequestBody.create(MediaType.parse("text/plain"), "BS");
    }

    RequestBody email = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterEmail.getText().toString().trim());

    RequestBody genderBody = RequestBody.create(MediaType.parse("text/plain"),
        gender);

    RequestBody country = RequestBody.create(MediaType.parse("text/plain"),
        "Nepal");


    RequestBody permanentProvence = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerProvenancePermanent.getSelectedItem().toString());

    RequestBody permanentDistrict = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerDistrictPermanent.getSelectedItem().toString());

    RequestBody permanentCityType = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerMunicipalityPermanent.getSelectedItem().toString());

    RequestBody permanentCity = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerCityPermanent.getSelectedItem().toString());
    RequestBody permanentWardNo = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterWardNoPermanent.getText().toString().trim());

    RequestBody temporaryProvence = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerProvenanceTemporary.getSelectedItem().toString());

    RequestBody temporaryDistrict = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerDistricTemporary.getSelectedItem().toString());

    RequestBody temporaryCityType = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerMunicipalityTemporary.getSelectedItem().toString());

    RequestBody temporaryCity = RequestBody.create(MediaType.parse("text/plain"),
        binding.spinnerCityTemporary.getSelectedItem().toString());

    RequestBody temporaryWardNo = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterWardNo.getText().toString().trim());


    RequestBody fatherName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterFatherName.getText().toString().trim());
    RequestBody motherName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterMotherName.getText().toString().trim());
    RequestBody grandFatherName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterGrandFather.getText().toString().trim());

    RequestBody spouceName = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterSpouseName.getText().toString().trim());


    RequestBody documentType = RequestBody.create(MediaType.parse("text/plain"),
        this.documentType);

    RequestBody idNumber = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterIdNumber.getText().toString().trim());
    RequestBody dateOfIssued = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterIssueDate.getText().toString().trim());
    RequestBody issuePlace = RequestBody.create(MediaType.parse("text/plain"),
        binding.enterIssuePlace.getText().toString().trim());

    // uploads stays null when no avatar was picked. isValidate calls this method only when all
    // three paths are non-empty, and onActivityResult sets each path with its File, so all three
    // Files are set once this branch runs.
    MultipartBody.Part[] uploads = null;
    if (!pathAvatar.isEmpty()) {

      RequestBody requestFile =
          RequestBody.create(MediaType.parse("image/*"), file);
      RequestBody requestFile1 =
          RequestBody.create(MediaType.parse("image/*"), fileFrontView);
      RequestBody requestFile2 =
          RequestBody.create(MediaType.parse("image/*"), fileBackView);


      MultipartBody.Part body =
          MultipartBody.Part.createFormData("photo", file.getName(), requestFile);
      MultipartBody.Part body1 =
          MultipartBody.Part.createFormData("documentFile", fileFrontView.getName(), requestFile1);
      MultipartBody.Part body2 =
          MultipartBody.Part.createFormData("documentFile", fileBackView.getName(), requestFile2);
      // Order is photo, front, back, matching the slots used by updateKyc.
      uploads = new MultipartBody.Part[]{body, body1, body2};
    }

    RequestBody selfDeclaration = RequestBody.create(MediaType.parse("text/plain"),
        binding.checkBoxSelfDeclaration.isChecked() ? "1" : "0");


    // Calls sendKyc rather than updateKyc; the response handling below matches updateKyc except
    // that the body is not logged.
    mAPIService.sendKyc("/api/v1/kyc", userMap, firstName, middleName, lastName, occupation, dateOfBirth, dateOBirthType, email, genderBody, country, permanentProvence, permanentDistrict, permanentCityType, permanentCity, permanentWardNo, temporaryProvence, temporaryDistrict,
        temporaryCityType, temporaryCity, temporaryWardNo, fatherName, motherName, grandFatherName, spouceName, documentType, idNumber, dateOfIssued, issuePlace, uploads, selfDeclaration).enqueue(new Callback<ResponseData>() {
      @Override
      public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
        if (response.isSuccessful()) {
          if (response.body().getStatus() == null || !(response.body().getStatus().equals("failed"))) {
            if (response.body().getmMessage() != null) {
              showToast(response.body().getmMessage());
              finish();
            }
          } else {
            showToast(response.body().getmMessage());
          }
        } else {
          showToast(getString(R.string.something_wrong));
        }
      }

      @Override
      public void onFailure(Call<ResponseData> call, Throwable t) {
        showToast(getString(R.string.something_wrong));
      }
    });
  }


}
