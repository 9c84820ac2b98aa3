/*
 * Lets the signed-in user edit their profile text fields, two choice spinners, an avatar and up to
 * four gallery pictures, and sends the edits to the server. onCreate reads the force-update flag,
 * initViews wires the views and seeds preferenceNew from the stored image list, and setData fills
 * the fields from shared preferences and UserSingleton. Tapping the avatar or a gallery slot
 * records the slot in imageNumber and opens a gallery-or-camera chooser; the picked file comes
 * back through onActivityResult to uploadImage, which stores the server path in preferenceNew or,
 * for the avatar, chains to uploadImageMain. Saving, from the back button view or the keyboard's
 * done action, validates the fields and calls updateProfile, which posts the text, a preferences
 * JSON object and preferenceNew as a JSON array, then finishes the screen on success.
 */
package com.bribevan.nimbuzz.userProfile;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.NetworkHelper;
import com.bribevan.nimbuzz.api.retrofit.CustomResponse;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.api.retrofit_file.UploadFileHelper;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.CustomDialog;
import com.bribevan.nimbuzz.dialogs.ShowImageDialog;
import com.bribevan.nimbuzz.dialogs.UploadFileDialog;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.models.Preferences;
import com.bribevan.nimbuzz.models.UploadFileResult;
import com.bribevan.nimbuzz.models.UserDataModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.notification.ParentActivity;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.GlobalUtils;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the click listener for the avatar and the four gallery image views, which setData
 * registers; the spinners get their own anonymous listeners in initViews.
 */
public class UpdateProfileActivity extends ParentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    private boolean isDismissedOnConfigChanged = false;
    private boolean isEditing = false;
    /**
     * Set by setMultiTapBlocker for 300 ms, so a second tap inside that window is ignored instead
     * of opening a second chooser.
     */
    private boolean multiTapBlocker = false;

    Toolbar toolbar;
    ImageView ivAvatar;
    ImageView imageOne, imageTwo, imageThree, imageFour;
    ProgressBar loadingForAvatar;
    ProgressBar pvOne, pvTwo, pvThree, pvFour;
    HashMap<Integer, String> imageArray = new HashMap<>();
    ImageView myAvatar;
    ProgressBar myAvatarProgressBar;
    /**
     * Read from the "isForceUpdate" intent extra, false when absent; while true, back and up
     * navigation are refused until the display name differs from the one loaded in setData.
     */
    boolean isForceUpdate = false;

    ProgressBar loadingForDisplayName, loadingForDisplayFullName, loadingForDisplayEmail,
            loadingForDescription;
    EditText etDisplayName, etDisplayFullName, etDisplayLastName, etDisplayEmail, etDisplayAge,
            etDescription, etGender, etLookingFor, etDreamLocation, etSongCategory, etFavouriteMovie,
            etInterest;

    /**
     * name holds the loaded user name lowercased and trimmed, the reference value for the
     * force-update check; fullName, lastName and email hold trimmed server values used to prefill
     * the fields.
     */
    String name = "", fullName = "", lastName = "", email = "", age = "";
    ObjectAnimator animator;
    BasicProgressDialog mProgressDialog;
    UserModel userModel;

    //images
    private ArrayList<String> files = new ArrayList<>();
    /**
     * 0 means the avatar and 1 to 4 the gallery slots in view order; onClick sets it, and the
     * upload callbacks read it when the picked file comes back.
     */
    private int imageNumber = 0;
    Spinner spGender, spLookingFor;
    Button back;
    ImageView swipe;

    /**
     * Entry order matters: spinner positions index these arrays directly, and setData maps stored
     * values back to positions 0, 1 and 2 in this same order.
     */
    String[] gender = {"Male", "Female", "Others"};
    String[] lookingFor = {"Date", "Friendship", "Marriage"};
    /**
     * Defaults equal position 0 of each array, the same values onNothingSelected falls back to.
     */
    String selectedGender = "Male";
    String selectedLookingFor = "Date";
    /**
     * Guards the seeding at the end of initViews, so running initViews again would not append the
     * stored images a second time.
     */
    private boolean firstTime = true;
    /**
     * Working list of gallery image URLs: index k feeds gallery view k in setImages and slot k+1
     * in replacePreference, and the list is sent as a JSON array on save.
     */
    ArrayList<String> preferenceNew = new ArrayList<>();
    /**
     * Read from the "images" entry of the app's shared preferences when the activity object is
     * constructed, before onCreate runs.
     */
    List<String> previousImages = Arrays.asList(BribevanApp.getEnterpriseSharedPreferences().getCustomStringList("images"));

    /**
     * Drops a whole inserted chunk when any of its chars is a UTF-16 surrogate, that is part of a
     * code point above U+FFFF where most emoji live. Returning "" replaces the input with nothing
     * and returning null keeps it, so pasting "ok😀" inserts nothing while "ok" is accepted.
     */
    public static InputFilter EMOJI_FILTER = new InputFilter() {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                if (type == Character.SURROGATE) {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.update_user_profile);

        // One dialog reused by updateProfile and the keyboard done action.
        mProgressDialog = new BasicProgressDialog(this);

        isForceUpdate = this.getIntent().getBooleanExtra("isForceUpdate", false);

        // Order matters: setData writes into views found here and calls setSelection on spinners
        // whose adapters initViews sets.
        initViews();
        setData();

    }

    public void initViews() {

        toolbar = (Toolbar) findViewById(R.id.tToolbar);
        // The custom toolbar layout is added as a child with zero content insets, and the default
        // title is hidden so only that layout shows.
        View view = getLayoutInflater().inflate(R.layout.custom_home_toolbar, null);
        setSupportActionBar(toolbar);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(view);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayShowTitleEnabled(false);


        ivAvatar = (ImageView) findViewById(R.id.avatar);
        imageOne = (ImageView) findViewById(R.id.iv_one);
        imageTwo = (ImageView) findViewById(R.id.iv_two);
        imageThree = (ImageView) findViewById(R.id.iv_three);
        imageFour = (ImageView) findViewById(R.id.iv_four);
        loadingForAvatar = (ProgressBar) findViewById(R.id.avatarProgressBar);
        pvOne = (ProgressBar) findViewById(R.id.pv_one);
        pvTwo = (ProgressBar) findViewById(R.id.pv_two);
        pvThree = (ProgressBar) findViewById(R.id.pv_three);
        pvFour = (ProgressBar) findViewById(R.id.pv_four);
        myAvatar = (ImageView) findViewById(R.id.myAvatar);
        myAvatarProgressBar = (ProgressBar) findViewById(R.id.myAvatarProgressBar);

        loadingForDisplayName = (ProgressBar) findViewById(R.id.loadingForDisplayName);
        loadingForDisplayFullName = (ProgressBar) findViewById(R.id.loadingForDisplayFullName);
        loadingForDisplayEmail = (ProgressBar) findViewById(R.id.loadingForDisplayEmail);
        loadingForDescription = (ProgressBar) findViewById(R.id.loadingForDescription);

        etDisplayName = (EditText) findViewById(R.id.etDisplayNameValue);
        etDisplayFullName = (EditText) findViewById(R.id.etDisplayFullNameValue);
        etDisplayLastName = (EditText) findViewById(R.id.etDisplaySurNameValue);
        etDisplayEmail = (EditText) findViewById(R.id.etDisplayEmail);
        etDisplayAge = (EditText) findViewById(R.id.etDisplayAgeValue);
        etDescription = (EditText) findViewById(R.id.etDescriptionValue);
        etFavouriteMovie = (EditText) findViewById(R.id.etDisplayFavouriteMovie);
        etSongCategory = (EditText) findViewById(R.id.etDisplaySongCategory);
        etInterest = (EditText) findViewById(R.id.etInterest);
        etDreamLocation = (EditText) findViewById(R.id.etDreamLocation);

        spGender = (Spinner) findViewById(R.id.gender_spinner);
        // Position i indexes gender directly because the adapter below is built from the same
        // array; the lookingFor spinner follows the same rule.
        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedGender = gender[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedGender = gender[0];
            }
        });

        spLookingFor = (Spinner) findViewById(R.id.lookingfor_spinner);
        spLookingFor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedLookingFor = lookingFor[i];
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                selectedLookingFor = lookingFor[0];
            }
        });

        ArrayAdapter aaGender = new ArrayAdapter(this, android.R.layout.simple_spinner_item, gender);

        aaGender.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spGender.setAdapter(aaGender);

        spLookingFor = (Spinner) findViewById(R.id.lookingfor_spinner);
        ArrayAdapter aaLookingFor = new ArrayAdapter(this, android.R.layout.simple_spinner_item, lookingFor);

        aaLookingFor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spLookingFor.setAdapter(aaLookingFor);

        back = (Button) findViewById(R.id.back);
        // Save rule: a name is required; a non-empty email must pass GeneralUtil.isEmailValid;
        // with no email, a first name needs a last name too. For example name "sam", empty email,
        // first name "Sam" and empty last name put an error on the last-name field and nothing is
        // sent.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (etDisplayName.getText().toString().length() > 0) {
                    if (etDisplayEmail.getText().toString().trim().length() > 0) {
                        if (etDisplayEmail.getText().toString().trim().length() > 0 && GeneralUtil.isEmailValid(etDisplayEmail.getText().toString().trim())) {

                            updateProfile(etDisplayName.getText().toString(), etDisplayFullName.getText().toString().trim(), etDisplayLastName.getText().toString().trim(), etDisplayEmail.getText().toString().trim(), etDescription.getText().toString());
                        } else {
                            etDisplayEmail.setError("Please add valid email");
                        }
                    } else {
                        if (etDisplayFullName.getText().toString().length() > 0) {
                            if (etDisplayLastName.getText().toString().length() > 0) {

                                updateProfile(etDisplayName.getText().toString(), etDisplayFullName.getText().toString().trim(), etDisplayLastName.getText().toString().trim(), etDisplayEmail.getText().toString().trim(), etDescription.getText().toString());
                            } else {
                                etDisplayLastName.setError("Please add last name also");
                            }
                        } else {

                            // No email and no first name: the save goes ahead with empty name
                            // parts.
                            updateProfile(etDisplayName.getText().toString(), etDisplayFullName.getText().toString().trim(), etDisplayLastName.getText().toString().trim(), etDisplayEmail.getText().toString().trim(), etDescription.getText().toString());
                        }
                    }
                } else {
                    etDisplayName.setError("Enter your Name.");
                }
            }
        });


        if (firstTime) {
            firstTime = false;
            // preferenceNew is a mutable ArrayList copy, so later set, add and remove calls on it
            // leave previousImages as read.
            preferenceNew.addAll(previousImages);
        }
    }

    /**
     * Request code 1 comes from the gallery option and 2 from the camera option in
     * openCameraDialog, each returning GalleryFile items under its own extra key. Only a result
     * holding exactly one file is uploaded, so zero or several picks are ignored; the target slot
     * is whatever imageNumber holds from the tap that opened the chooser.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ArrayList<GalleryFile> selectedImage;
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.hasExtra("selectedMedia")) {
                    selectedImage =
                            data.getParcelableArrayListExtra("selectedMedia");

                    if (selectedImage != null && selectedImage.size() == 1) {
                        uploadImage(selectedImage.get(0).path);
                    }
                }
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK && data != null) {
                if (data.hasExtra("PATHS_TO_UPLOAD")) {
                    selectedImage =
                            data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
                    if (selectedImage != null && selectedImage.size() == 1) {
                        uploadImage(selectedImage.get(0).path);
                    }
                }
            }
        }
    }


    /**
     * Overwrites entry imageNumber of the given list; List.set throws IndexOutOfBoundsException
     * when the list has imageNumber or fewer entries.
     */
    private void imageSet(ArrayList<String> images, String paths) {
        images.set(imageNumber,paths);
    }

    /**
     * Maps gallery slot imageNumber, 1 to 4, to index imageNumber-1 of preferenceNew. When that
     * index doesn't exist yet, set throws and the path is appended instead, so with two stored
     * images a pick for slot 4 lands at index 2 and shows in the third view. The gallery is then
     * redrawn.
     */
    private void replacePreference(String s) {
        try {
            preferenceNew.set(imageNumber-1, s);
        } catch (Exception e) {
            preferenceNew.add(s);
            e.printStackTrace();
        }
        setImages();
    }

    /**
     * Redraws the gallery from a copy of preferenceNew, loading entry k into view k with Glide;
     * views past the list length keep what they showed. A fifth entry would hit the four-element
     * array bound, and the catch then ends the loop after the first four are drawn.
     */
    private void setImages() {
        try {
        ImageView[] imageViews = new ImageView[]{imageOne, imageTwo, imageThree, imageFour};
            ArrayList<String> images = new ArrayList<>();
            images.addAll(preferenceNew);
            // List.remove(Object) drops only the first empty string; any later ones stay and are
            // passed to Glide.
            images.remove("");

            myAvatarProgressBar.setVisibility(View.GONE);
            if (images.size() > 0) {
                for (int k = 0; k < images.size(); k++) {
                    Glide.with(this).load(images.get(k)).into(imageViews[k]);
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reset runs 300 ms later on the looper of the calling thread, the main thread when called
     * from onClick.
     */
    private void setMultiTapBlocker() {
        multiTapBlocker = true;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                multiTapBlocker = false;
            }
        }, 300);
    }

    /**
     * Builds the preferences JSON from the spinners and text fields and the images JSON array from
     * preferenceNew, then posts both with the text arguments. On success the returned user
     * replaces the one in UserSingleton, the fields are refilled from it, IS_CONTACT_SYNCH is set
     * and the activity finishes. onNewToken reruns the whole method with the same arguments,
     * rebuilding the JSON from the current view state.
     */
    private void updateProfile(String name, String fullName, String lastName, String email, String about) {

        String preferences = "";
        String images = "";
        mProgressDialog.show();

        Map<String, Object> preferencesMap = new HashMap<>();
        preferencesMap.put("gender", selectedGender);
        // Age is included only when typed; parseInt stores it as a JSON number, so "27" becomes
        // 27, and text that isn't an int makes parseInt throw.
        if (etDisplayAge.getText().toString() != null && !etDisplayAge.getText().toString().isEmpty()) {
            preferencesMap.put("age", Integer.parseInt(etDisplayAge.getText().toString()));
        }
        preferencesMap.put("lookingFor", selectedLookingFor);
        preferencesMap.put("favouriteMovie", etFavouriteMovie.getText().toString());
        preferencesMap.put("favouriteSongCategory", etSongCategory.getText().toString());
        preferencesMap.put("interests", etInterest.getText().toString());
        preferencesMap.put("favouritePlace", etDreamLocation.getText().toString());
        preferences = new JSONObject(preferencesMap).toString();
        try {
            // Changes preferenceNew itself, not a copy, and removes only the first empty string.
            preferenceNew.remove("");
            images = new JSONArray(preferenceNew).toString();


            Log.v("profile_log", "images" + images);
        } catch (Exception e) {
            mProgressDialog.dismiss();
            e.printStackTrace();
        }


        Call<UserDataModel> call = RetrofitClient.profile().updateProfileNew(name, fullName, lastName, email, about, preferences, images, NetworkHelper.getHeaders());

        call.enqueue(new CustomResponse<UserDataModel>(this, true, true) {
            @Override
            public void onCustomFailed(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomFailed(call, response);
                mProgressDialog.dismiss();
            }

            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomSuccess(call, response);
                mProgressDialog.dismiss();
                UserDataModel userDataModel = response.body();
                // The server's copy of the user becomes the source for the refilled fields below.
                UserSingleton.getInstance().updateUser(userDataModel.data.user);
                etDisplayName.setText(UserSingleton.getInstance().getUser().name);
                if (UserSingleton.getInstance().getUser().fullName != null) {
                    // First and last name are joined with one space into the single full-name
                    // field.
                    etDisplayFullName.setText(UserSingleton.getInstance().getUser().fullName.getFirstName() + " " + UserSingleton.getInstance().getUser().fullName.getLastName());
                }
                etDisplayEmail.setText(UserSingleton.getInstance().getUser().email);
                etDescription.setText(UserSingleton.getInstance().getUser().description);
                loadingForDescription.setVisibility(View.GONE);
                loadingForDisplayFullName.setVisibility(View.GONE);
                loadingForDisplayEmail.setVisibility(View.GONE);
                loadingForDisplayName.setVisibility(View.GONE);
                GlobalUtils.IS_CONTACT_SYNCH = true;
                showToast("Profile Updated.");

                finish();
            }

            @Override
            public void onFailure(Call<UserDataModel> call, Throwable t) {
                super.onFailure(call, t);
                mProgressDialog.dismiss();
            }

            @Override
            public void onNewToken() {
                updateProfile(name, fullName, lastName, email, about);
            }
        });
    }

    /**
     * Uploads the picked file through the generic upload endpoint while a dialog shows progress,
     * then routes the returned server path by imageNumber. onNewToken and onTryAgain close the
     * dialog and restart the whole method with the same path, which opens a new dialog.
     */
    private void uploadImage(final String path) {

        final UploadFileDialog uploadFileDialog = UploadFileDialog.startDialog(this);

        Map<String, Object> preferencesMap = new HashMap<>();
        preferencesMap.put("gender", selectedGender);
        if (etDisplayAge.getText().toString() != null && !etDisplayAge.getText().toString().isEmpty()) {
            preferencesMap.put("age", Integer.parseInt(etDisplayAge.getText().toString()));
        }
        preferencesMap.put("lookingFor", selectedLookingFor);
        preferencesMap.put("favouriteMovie", etFavouriteMovie.getText().toString());
        preferencesMap.put("favouriteSongCategory", etSongCategory.getText().toString());
        preferencesMap.put("interests", etInterest.getText().toString());
        preferencesMap.put("favouritePlace", etDreamLocation.getText().toString());
        String preferences = new JSONObject(preferencesMap).toString();


        String type;
        // MIME type comes from the path suffix, matched case-sensitively: "a.png" gives image/png,
        // while "a.PNG" or "a.webp" fall through to image/jpeg.
        if (path.endsWith(".png")) {
            type = "image/png";
        } else if (path.endsWith(".gif")) type = "image/gif";
        else {
            type = "image/jpeg";
        }
        String images = "";
        try {
          // Removes the first empty entry from preferenceNew itself, so later entries shift down
          // one index before replacePreference maps slots to indexes.
          preferenceNew.remove("");


            images = new JSONArray(preferenceNew).toString();

            Log.v("profile_log", "images" + images);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The dialog maximum is the local file's length in bytes, narrowed to int.
        uploadFileDialog.setMax((int) new File(path).length());


        Call<UploadFileResult> call = RetrofitClient.upload().uploadFile(UploadFileHelper.getMultipart(path, type, new UploadFileHelper.UploadProgressListener() {
            @Override
            public void onProgress(int percent) {
                uploadFileDialog.setCurrent(percent);
            }

            @Override
            public void fileFinish() {
                if (uploadFileDialog.progressPb.getVisibility() != View.INVISIBLE) {
                    uploadFileDialog.fileUploaded();
                }
            }
        }), 0, 0, NetworkHelper.getHeaders());

        call.enqueue(new CustomResponse<UploadFileResult>(this, true, true) {
            @Override
            public void onCustomFailed(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                super.onCustomFailed(call, response);
                uploadFileDialog.dismiss();

            }

            @Override
            public void onCustomSuccess(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                super.onCustomSuccess(call, response);
                uploadFileDialog.dismiss();

                final UploadFileResult uploadFileResult = response.body();
                String imagePath = uploadFileResult.data.file.path;
                // imageNumber is read when the response arrives, so it still holds the slot from
                // the tap that started this pick. Case 0 shows the avatar spinner and sends the
                // same local file again as the profile avatar; cases 1 to 4 store the returned
                // server path. Any other value changes nothing but the sync flag below.
                switch (imageNumber) {
                    case 0:

                        loadingForAvatar.setVisibility(View.VISIBLE);
                        uploadImageMain(path);

                        break;
                    case 1:
                        replacePreference(imagePath);
                        files.add(imagePath);
                        break;
                    case 2:
                        replacePreference(imagePath);
                        files.add(imagePath);

                        break;
                    case 3:
                        replacePreference(imagePath);
                        files.add(imagePath);
                        break;
                    case 4:
                        replacePreference(imagePath);
                        files.add(imagePath);
                        break;

                }
                GlobalUtils.IS_CONTACT_SYNCH = true;

            }

            @Override
            public void onFailure(Call<UploadFileResult> call, Throwable t) {
                super.onFailure(call, t);
                uploadFileDialog.dismiss();
            }

            @Override
            public void onNewToken() {
                uploadFileDialog.dismiss();
                uploadImage(path);
            }

            @Override
            public void onTryAgain(Call<UploadFileResult> call, Response<UploadFileResult> response) {
                super.onTryAgain(call, response);
                uploadFileDialog.dismiss();
                uploadImage(path);
            }
        });
    }


    /**
     * Sends the file as the new avatar together with the current display name, description,
     * preferences JSON and images array, so unsaved edits in those fields go to the server here
     * too. On success the local file is deleted and the returned thumbnail path is loaded into
     * both avatar views. onNewToken and onTryAgain restart from uploadImage, which with
     * imageNumber still 0 repeats both uploads before reaching this method again.
     */
    private void uploadImageMain(final String path) {
        final UploadFileDialog uploadFileDialog = UploadFileDialog.startDialog(this);

        Map<String, Object> preferencesMap = new HashMap<>();
        preferencesMap.put("gender", selectedGender);
        if (etDisplayAge.getText().toString() != null && !etDisplayAge.getText().toString().isEmpty()) {
            preferencesMap.put("age", Integer.parseInt(etDisplayAge.getText().toString()));
        }
        preferencesMap.put("lookingFor", selectedLookingFor);
        preferencesMap.put("favouriteMovie", etFavouriteMovie.getText().toString());
        preferencesMap.put("favouriteSongCategory", etSongCategory.getText().toString());
        preferencesMap.put("interests", etInterest.getText().toString());
        preferencesMap.put("favouritePlace", etDreamLocation.getText().toString());
        String preferences = new JSONObject(preferencesMap).toString();


        String type;
        if (path.endsWith(".png")) {
            type = "image/png";
        } else if (path.endsWith(".gif")) type = "image/gif";
        else {
            type = "image/jpeg";
        }
        String images = "";
        try {
            // Same in-place removal of the first empty entry as in uploadImage, so the array sent
            // here matches the list's new state.
            preferenceNew.remove("");


            images = new JSONArray(preferenceNew).toString();

            Log.v("profile_log", "images" + images);
        } catch (Exception e) {
            e.printStackTrace();
        }
        uploadFileDialog.setMax((int) new File(path).length());


        Call<UserDataModel> call = RetrofitClient.upload().updateUserApiWithPreference(UploadFileHelper.getMultipart(path, type, new UploadFileHelper.UploadProgressListener() {
            @Override
            public void onProgress(int percent) {
                uploadFileDialog.setCurrent(percent);
            }

            @Override
            public void fileFinish() {
                if (uploadFileDialog.progressPb.getVisibility() != View.INVISIBLE) {
                    uploadFileDialog.fileUploaded();
                }
            }
        }), etDisplayName.getText().toString(), etDescription.getText().toString(),preferences,images, NetworkHelper.getHeaders());

        call.enqueue(new CustomResponse<UserDataModel>(this, true, true) {
            @Override
            public void onCustomFailed(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomFailed(call, response);
                uploadFileDialog.dismiss();

            }

            @Override
            public void onCustomSuccess(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onCustomSuccess(call, response);
                uploadFileDialog.dismiss();

                // The local file is deleted only on success; on failure it stays on disk.
                new File(path).delete();


                String imagePath = response.body().data.user.avatar.thumbnail.path;


                // Both avatar views share loadingForAvatar as their spinner, the one shown in
                // uploadImage before this call.
                UtilsImage.setImage(imagePath, myAvatar, true, loadingForAvatar, null, R.drawable.ic_profile_pic);
                UtilsImage.setImage(imagePath, ivAvatar, true, loadingForAvatar, null, R.drawable.ic_profile_pic);


                GlobalUtils.IS_CONTACT_SYNCH = true;

            }

            @Override
            public void onNewToken() {
                uploadImage(path);
            }

            @Override
            public void onTryAgain(Call<UserDataModel> call, Response<UserDataModel> response) {
                super.onTryAgain(call, response);
                uploadImage(path);
            }
        });
    }


    /**
     * In force-update mode, back is swallowed while the display name, lowercased and trimmed,
     * still equals the name loaded in setData. For example a loaded "sam" and a field holding "
     * Sam " compare equal, so the user stays; "sam2" lets back through.
     */
    @Override
    public void onBackPressed() {
        if (isForceUpdate && name.equals(etDisplayName.getText().toString().toLowerCase().trim())) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns false without leaving in the same case; otherwise delegates to onBackPressed, which
     * rechecks the condition and then closes.
     */
    @Override
    public boolean onSupportNavigateUp() {
        if (isForceUpdate && name.equals(etDisplayName.getText().toString().toLowerCase().trim())) {
            return false;
        } else {
            onBackPressed();
            return true;
        }
    }

    /**
     * The chooser opens before imageNumber is set, but the slot is only read once a picked file
     * comes back, by which time the switch below has run. Any other view id leaves imageNumber as
     * it was.
     */
    @Override
    public void onClick(View v) {
        if (multiTapBlocker) {
            return;
        }
        setMultiTapBlocker();
        openCameraDialog();
        switch (v.getId()) {
            case R.id.avatar:

                imageNumber = 0;

                break;
            case R.id.iv_one:


                imageNumber = 1;
                break;
            case R.id.iv_two:


                imageNumber = 2;
                break;
            case R.id.iv_three:


                imageNumber = 3;
                break;
            case R.id.iv_four:


                imageNumber = 4;
                break;

        }
    }

    /**
     * Shared editor-action listener for name, full name, email and description. Any action shows
     * the spinner beside the edited field; only IME_ACTION_DONE validates and saves, with the same
     * rules as the back button view. Every path returns false, so the action is not reported as
     * consumed and the default IME handling still runs.
     */
    private TextView.OnEditorActionListener onUpdateEditor = new TextView.OnEditorActionListener() {


        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


            if (v.equals(etDisplayName)) {
                loadingForDisplayName.setVisibility(View.VISIBLE);
            } else if (v.equals(etDisplayFullName)) {
                loadingForDisplayFullName.setVisibility(View.VISIBLE);
            } else if (v.equals(etDisplayEmail)) {
                loadingForDisplayEmail.setVisibility(View.VISIBLE);
            } else if (v.equals(etDescription)) {
                loadingForDescription.setVisibility(View.VISIBLE);
            }

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Shown before validation, so each failing branch below must dismiss it; after a
                // send, updateProfile's callbacks dismiss it.
                mProgressDialog.show();

                if (etDisplayName.getText().toString().length() <= 0) {
                    mProgressDialog.dismiss();
                    loadingForDisplayName.setVisibility(View.GONE);
                    etDisplayName.setError("Enter your Name.");
                    return false;
                }
                if (etDisplayEmail.getText().toString().trim().length() > 0) {
                    if (etDisplayEmail.getText().toString().trim().length() > 0 && GeneralUtil.isEmailValid(etDisplayEmail.getText().toString().trim())) {

                        updateProfile(etDisplayName.getText().toString(), etDisplayFullName.getText().toString().trim(), etDisplayLastName.getText().toString().trim(), etDisplayEmail.getText().toString().trim(), etDescription.getText().toString());
                    } else {
                        mProgressDialog.dismiss();
                        etDisplayEmail.setError("Please add valid email");
                    }
                    // The email branch returns here whether or not it saved, so the last-name rule
                    // below applies only when email is empty.
                    return false;
                } else if (etDisplayFullName.getText().toString().length() > 0 && etDisplayLastName.getText().toString().length() <= 0) {
                    mProgressDialog.dismiss();
                    loadingForDisplayFullName.setVisibility(View.GONE);
                    etDisplayLastName.setError("Please add last name also");
                    return false;
                }
                updateProfile(etDisplayName.getText().toString(), etDisplayFullName.getText().toString().trim(), etDisplayLastName.getText().toString().trim(), etDisplayEmail.getText().toString().trim(), etDescription.getText().toString());


                return false;
            }
            return false;
        }
    };

    /**
     * Maps a selection to the arrays by the reporting view's id; ids not listed leave both values
     * unchanged.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        switch (adapterView.getId()) {
            case R.id.gender:
                selectedGender = gender[i];
                break;
            case R.id.lookingfor_spinner:
                selectedLookingFor = lookingFor[i];
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // Resets both choices to position 0, whichever view reported no selection.
        selectedGender = gender[0];
        selectedLookingFor = lookingFor[0];
    }


    /**
     * Three-option chooser: gallery starts single-image selection with request code 1, camera
     * starts capture with request code 2, and cancel has no listener. Both codes return to
     * onActivityResult.
     */
    public void openCameraDialog() {
        CustomDialog customDialog = CustomDialog.startDialog(UpdateProfileActivity.this, getString(R.string.choose_gallery_or_camera));
        customDialog.addTextAndClickListener(true, getString(R.string.gallery), ContextCompat.getColor(this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                GalleryActivity.startSingleImageGalleryActivity(UpdateProfileActivity.this, false, 1);
            }
        });
        customDialog.addTextAndClickListener(true, getString(R.string.camera), ContextCompat.getColor(this, R.color.best_gray), new CustomDialog.OnItemClickedListener() {
            @Override
            public void onClicked(Dialog dialog) {
                GalleryActivity.startPhotoRecord(UpdateProfileActivity.this, false, 2);
            }
        });
        customDialog.addTextAndClickListener(false, getString(R.string.cancel), ContextCompat.getColor(this, R.color.red_color), null);
    }

    /**
     * Fills the screen from local state: avatar URL from the stored picture name, display name
     * from the "nameUSER" shared-preference entry, name parts, email and description from
     * UserSingleton, and optional fields from the "preferences" JSON parsed with Gson into
     * Preferences. Finally it attaches the editor listener to four fields and the click listener
     * to the five image views and draws the gallery.
     */
    public void setData() {

        String url = Utils.getMyAvatarUrl(Utils.getMyPictureNameOnServer());
        UtilsImage.setImage(url, ivAvatar, true, loadingForAvatar, null, R.drawable.ic_profile_pic);




        String myAvatarUrl = Utils.getMyAvatarUrl(Utils.getMyPictureNameOnServer());
        ((RoundImageView) myAvatar).setBorderColor(ContextCompat.getColor(getActivity(), R.color.menu_background));
        UtilsImage.setImage(myAvatarUrl, myAvatar, true, myAvatarProgressBar, null, R.drawable.ic_profile_pic);

        myAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String avatarImagePath = Utils.getMyAvatarUrl(Utils.getMyPictureNameOnServer());
                ShowImageDialog.startDialog(UpdateProfileActivity.this.getActivity(), avatarImagePath);
            }
        });

        etDisplayName.setText(BribevanApp.getEnterpriseSharedPreferences().getCustomString("nameUSER"));
        // Taken lowercased and trimmed from UserSingleton, not from the shared-preference value
        // shown in the field; onBackPressed compares against it.
        name = UserSingleton.getInstance().getUser().name.toLowerCase().trim();

        // First and last name are read only when fullName is non-null; otherwise those fields keep
        // their layout defaults.
        if (UserSingleton.getInstance().getUser().fullName != null) {
            fullName = UserSingleton.getInstance().getUser().fullName.getFirstName().trim();
        }
        if (UserSingleton.getInstance().getUser().fullName != null) {
            lastName = UserSingleton.getInstance().getUser().fullName.getLastName().trim();
        }
        if (UserSingleton.getInstance().getUser().email != null) {
            email = UserSingleton.getInstance().getUser().email.trim();
        }
        if (fullName != null && fullName.length() > 0) {
            etDisplayFullName.setText(fullName);
        }
        if (lastName != null && lastName.length() > 0) {
            etDisplayLastName.setText(lastName);
        }
        if (email != null && email.length() > 0) {
            etDisplayEmail.setText(email);
        }

        // Gson returns null for a null stored string, and then every optional field and both
        // spinners keep their defaults.
        Preferences preferences = new Gson().fromJson(BribevanApp.getEnterpriseSharedPreferences().getCustomString("preferences"), Preferences.class);
        if (preferences != null) {
            if (preferences.getFavouriteMovie() != null)
                etFavouriteMovie.setText(preferences.getFavouriteMovie());

            if (preferences.getFavouriteSongCategory() != null)
                etSongCategory.setText(preferences.getFavouriteSongCategory());

            // Matching ignores case, so "female" selects position 1; any unrecognised value
            // selects position 0, Male.
            if (preferences.getGender() != null) {
                if (preferences.getGender().equalsIgnoreCase("Female"))
                    spGender.setSelection(1);
                else if (preferences.getGender().equalsIgnoreCase("Others"))
                    spGender.setSelection(2);
                else spGender.setSelection(0);
            }
            // Same mapping for lookingFor: "Friendship" is 1, "Marriage" is 2, anything else 0.
            if (preferences.getLookingFor() != null) {
                if (preferences.getLookingFor().equalsIgnoreCase("Friendship"))
                    spLookingFor.setSelection(1);
                else if (preferences.getLookingFor().equalsIgnoreCase("Marriage"))
                    spLookingFor.setSelection(2);
                else spLookingFor.setSelection(0);
            }

            if (preferences.getFavouritePlace() != null)
                etDreamLocation.setText(preferences.getFavouritePlace());

            if(preferences.getAge()!=null)
                etDisplayAge.setText(String.format(preferences.getAge().toString()));

            if (preferences.getInterests() != null)
                etInterest.setText(preferences.getInterests());
        }

        etDescription.setText(UserSingleton.getInstance().getUser().description);

        etDisplayName.setOnEditorActionListener(onUpdateEditor);
        etDisplayFullName.setOnEditorActionListener(onUpdateEditor);
        etDisplayEmail.setOnEditorActionListener(onUpdateEditor);
        etDescription.setOnEditorActionListener(onUpdateEditor);


        // All five route to this activity's onClick, which tells them apart by view id.
        ivAvatar.setOnClickListener(this);
        imageOne.setOnClickListener(this);
        imageTwo.setOnClickListener(this);
        imageThree.setOnClickListener(this);
        imageFour.setOnClickListener(this);

        // Draws the gallery from preferenceNew, seeded earlier in initViews.
        setImages();

    }

}
