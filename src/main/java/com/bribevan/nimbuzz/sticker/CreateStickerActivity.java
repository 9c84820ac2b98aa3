/*
 * Lets the user pick up to 30 images, name a sticker pack, choose its type and category, and mark
 * it free or paid, then creates it on the server in two calls. The image files are first uploaded
 * as a multipart request, and the file records the server returns are then sent with the form
 * fields as a JSON create request. The upload result is kept in uploadImageResponse, so a retry
 * after a failed create skips straight to the second call, while picking any new image clears it
 * and forces a fresh upload. Opening the picker is gated by a chain of permission requests that
 * ends in a bottom dialog. On start the category list is fetched to fill both spinners, and if
 * that fetch fails the screen closes; a banner list is fetched alongside it for the auto-scrolling
 * pager.
 */
package com.bribevan.nimbuzz.sticker;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anilokcun.uwmediapicker.UwMediaPicker;
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.cvupdate.model.UploadImageResponse;
import com.bribevan.nimbuzz.deals.model.Banner;
import com.bribevan.nimbuzz.deals.model.BannerResponse;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.kkUtils.Constants;
import com.bribevan.nimbuzz.lifestyle.LocationActivity;
import com.bribevan.nimbuzz.lifestyle.adapters.AdsListAdapter;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.nearBy.model.ResponseData;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.sticker.adapter.StickerPostImagesAdapter;
import com.bribevan.nimbuzz.sticker.model.category.StickerCategory;
import com.bribevan.nimbuzz.sticker.model.category.StickerCategoryResponse;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.view.BannerViewPager;
import com.bribevan.nimbuzz.view.CustomEditText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The picked file paths in selectedImgs and the cached upload result are shared between the picker
 * callback, which fills them, and the Post button handler, which reads them.
 */
public class CreateStickerActivity extends BaseActivity {

    private static final int PICK_FROM_GALLERY = 2;
    private static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Passed by both picker entry points to openImageGallery; the launch callback appends picked
     * paths only when this code comes back to it.
     */
    private static final int RESULT_IMAGE_GALLERY_ZHIHU = 111;

    @BindView(R.id.rladd)
    RelativeLayout rladd;
    /**
     * Looked up by id in onCreate rather than bound; its click starts the permission chain that
     * leads to the picker dialog.
     */
    private RelativeLayout add_photo;
    @BindView(R.id.rvPostImages)
    RecyclerView rvPostImages;
    @BindView(R.id.btnAddMore)
    Button btnAddMore;
    /**
     * Found by id after setToolbar inflates the toolbar layout; it is disabled while an upload or
     * create call is running and re-enabled on every failure path.
     */
    private Button btnPost;
    @BindView(R.id.etStickerPrice)
    EditText etStickerPrice;
    @BindView(R.id.llPicSelection)
    LinearLayout llPicSelection;
    StickerPostImagesAdapter postImagesAdapter;
    @BindView(R.id.flPb)
    FrameLayout flPb;
    @BindView(R.id.sticker_title)
    CustomEditText stickerTitle;

    @BindView(R.id.rbStickerPrice)
    RadioButton rbStickerPrice;
    @BindView(R.id.rbFree)
    RadioButton rbFree;
    @BindView(R.id.sticker_title_view)
    LinearLayout stickerTitleView;
    Bitmap thumbnail = null;
    private String picturePath = "";
    /**
     * Null until an upload succeeds. When non-null, the Post handler skips validation and upload
     * and calls postData directly; each newly picked image sets it back to null.
     */
    UploadImageResponse uploadImageResponse;
    /**
     * Set by the add-photo click; the dialog's gallery row opens the picker only while this is
     * true and isVideo is false.
     */
    boolean isWallPost = false;
    boolean isVideo = false;
    private static final int POST_TYPE_SELL = 1;
    private static final int POST_TYPE_WALLPOST = 2;
    /**
     * Shown by getCategory and dismissed in that call's callbacks; the upload and create callbacks
     * dismiss it as well.
     */
    BasicProgressDialog mBasicProgressDialog;
    private APIService mAPIService = ApiUtils.getAPIService();
    UserModel userModel;
    @BindView(R.id.bannerViewPager)
    BannerViewPager bannerViewPager;
    AdsListAdapter mBannerListAdapter;
    @BindView(R.id.typeSpinner)
    Spinner typeSpinner;
    /**
     * Feeds typeSpinner, and postData sends the selected text as both stickerType and tags.
     */
    String[] typeList = {"Sticker", "Emoji", "Gif"};
    /**
     * Kept in the same order as the category spinner's entries, so a spinner position indexes
     * straight into this list to find the category id.
     */
    ArrayList<StickerCategory> categoryArrayList = new ArrayList<>();
    @BindView(R.id.categorySpinner)
    Spinner categorySpinner;
    public Dialog chooseImageDialog;
    /**
     * Static, so the value is shared by every instance of this activity rather than reset with
     * each one.
     */
    private static int postType = POST_TYPE_WALLPOST;
    /**
     * Absolute file paths returned by the picker, appended in pick order; the add-more button
     * limits new picks to 30 minus this size.
     */
    ArrayList<String> selectedImgs = new ArrayList<>();
    @BindView(R.id.deliveryGroup)
    RadioGroup deliveryGroup;
    @BindView(R.id.price_option_layout)
    View priceOptionLayout;
    private BasicProgressDialog progressDialog;

    /**
     * Checks run in order, and the first failure stops the rest: a non-empty title, at least one
     * selected image, a selected category, then a price only when the paid option is checked. The title is not trimmed
     * here, so a title of only spaces passes.
     */
    private boolean isValid() {
        if (stickerTitle.getText().toString().isEmpty()) {
            stickerTitle.setError("Please enter a sticker name.");
            return false;
        }
        if (selectedImgs.size() == 0) {
            showToast("Sorry! you cannot create an empty sticker. Please provide some content.");
            return false;
        }
        // A spinner with no items reports position -1, which happens when the category list came
        // back empty.
        if (categorySpinner.getSelectedItemPosition() < 0) {
            showToast("Please select a sticker category.");
            return false;
        }
        // Only emptiness is checked; the text is sent as typed (trimmed) without any number check
        // here. The field is disabled while the free option is checked.
        if (rbStickerPrice.isChecked()) {
            if (etStickerPrice.getText().toString().isEmpty()) {
                showToast("Please enter a price of sticker.");
                return false;
            }
        }
        return true;
    }

    /**
     * Requires uploadImageResponse to be set and a category selected. On a "Success" status it
     * shows the server message and closes the screen; on any other outcome it re-enables Post and
     * hides the overlay but keeps the cached upload, so the next tap calls this method again
     * without re-uploading.
     */
    private void postData() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        // The access token comes from the logged-in user held by the singleton, so a user must be
        // set before this screen posts.
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        new Gson().toJson(uploadImageResponse.getData());
        JsonObject elementUploadObj = new JsonObject();
        // The payload is built with org.json and converted at the end into the Gson JsonObject
        // type that createSticker is called with.
        JSONObject mainObject = new JSONObject();
        try {
            mainObject.put("name", stickerTitle.getText().toString().trim());
            mainObject.put("stickerType", typeSpinner.getSelectedItem().toString());
            // Spinner position maps to the category list because the spinner's adapter was built
            // from that list in the same order; for example, position 2 sends the id of the third
            // fetched category.
            mainObject.put("stickerCategory", categoryArrayList.get(categorySpinner.getSelectedItemPosition()).get_id());
            mainObject.put("tags", typeSpinner.getSelectedItem().toString());

            JSONArray jsonArray = new JSONArray();
            // One entry per record the upload returned, each holding a picture and a thumbnail
            // descriptor copied field by field; entries follow the server's order, not
            // selectedImgs.
            for (int i = 0; i < uploadImageResponse.getData().size(); i++) {
                JSONObject jsonObject = new JSONObject();

                JSONObject pictureObj = new JSONObject();
                pictureObj.put("originalName", uploadImageResponse.getData().get(i).picture.originalName);
                pictureObj.put("nameOnServer", uploadImageResponse.getData().get(i).picture.nameOnServer);
                pictureObj.put("mimeType", uploadImageResponse.getData().get(i).picture.mimeType);
                pictureObj.put("path", uploadImageResponse.getData().get(i).picture.path);

                JSONObject thumbnailObj = new JSONObject();
                thumbnailObj.put("originalName", uploadImageResponse.getData().get(i).thumbnail.originalName);
                thumbnailObj.put("nameOnServer", uploadImageResponse.getData().get(i).thumbnail.nameOnServer);
                thumbnailObj.put("mimeType", uploadImageResponse.getData().get(i).thumbnail.mimeType);
                thumbnailObj.put("path", uploadImageResponse.getData().get(i).thumbnail.path);

                jsonObject.put("picture", pictureObj);
                jsonObject.put("thumbnail", thumbnailObj);

                jsonArray.put(jsonObject);
            }
            mainObject.put("pictures", jsonArray);
            // Free sends no price key; otherwise the trimmed price text is sent as a JSON string,
            // not a number.
            if (rbFree.isChecked()) {

                mainObject.put("paymentType", "Free");
            } else {
                mainObject.put("paymentType", "Paid");
                mainObject.put("price", etStickerPrice.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonParser jsonParser = new JsonParser();
        // Re-parses the org.json text into a Gson tree for the Retrofit call.
        JsonObject stickerObj = (JsonObject) jsonParser.parse(mainObject.toString());

        Log.v("marekImage", mainObject.toString());
        // The endpoint path is passed as an argument to the service method rather than fixed on
        // it.
        mAPIService.createSticker(headerMap, "/api/v3/stickers/users/create", stickerObj).enqueue(new Callback<ResponseData>() {
            @Override
            public void onResponse(Call<ResponseData> call, Response<ResponseData> response) {
                Log.v("marekImage", response.code() + "");
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The status must equal "Success" exactly; a missing status counts as failure
                    // even on an HTTP 2xx.
                    if (response.body().getStatus() == null || !response.body().getStatus().equals("Success")) {
                        showToast(getString(R.string.something_wrong));
                        btnPost.setEnabled(true);
                        flPb.setVisibility(View.GONE);
                    } else {
                        showToast(response.body().getmMessage());
                        finish();
                    }
                } else {
                    try {
                        // The error body can be read only once, and reading it can throw
                        // IOException, hence the try.
                        Log.v("marekSticker", response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    showToast(getString(R.string.something_wrong));
                    btnPost.setEnabled(true);
                    flPb.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<ResponseData> call, Throwable t) {
                // Network or conversion failure: the same reset as an error status, so the user
                // can tap Post again.
                mBasicProgressDialog.dismiss();
                showToast(getString(R.string.something_wrong));
                btnPost.setEnabled(true);
                flPb.setVisibility(View.GONE);
                Log.v("marekPostSticker", t.getMessage() + "");
            }
        });
    }

    /**
     * Runs in two stages. With nothing cached, it validates the form, disables Post, shows the
     * overlay, uploads every selected file and, on success, caches the response and chains into
     * postData. With a cached upload, isValid is not run and it goes straight to postData.
     */
    private void postOnClickListener() {
        btnPost.setOnClickListener(v -> {
            hideSoftKeyboard();
            if (uploadImageResponse == null) {
                if (isValid()) {
                    HashMap<String, String> headerMap = new HashMap<>();
                    headerMap.put("apikey", getString(R.string.api_key));
                    headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

                    new Gson();
                    // Post stays disabled and the overlay stays visible across both network calls
                    // until a failure or the screen closing resets them, so a second tap cannot
                    // start a parallel upload.
                    btnPost.setEnabled(false);
                    flPb.setVisibility(View.VISIBLE);

                    MultipartBody.Part[] fileParts = null;
                    // isValid has already required at least one image, so this branch runs on this
                    // path.
                    if (selectedImgs.size() > 0) {
                        fileParts = new MultipartBody.Part[selectedImgs.size()];
                        for (int i = 0; i < selectedImgs.size(); i++) {
                            File file = new File(selectedImgs.get(i));
                            // Each path becomes one form part named "stickers" with the generic
                            // image type; three selected images give three parts in selectedImgs
                            // order.
                            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                            MultipartBody.Part body = MultipartBody.Part.createFormData("stickers", file.getName(), requestFile);
                            fileParts[i] = body;
                        }
                    }

                    mAPIService.uploadSticker(headerMap, fileParts).enqueue(new Callback<UploadImageResponse>() {
                        @Override
                        public void onResponse(Call<UploadImageResponse> call, Response<UploadImageResponse> response) {
                            Log.v("marekImage", response.code() + "");
                            mBasicProgressDialog.dismiss();
                            if (response.isSuccessful()) {
                                // A successful HTTP response with a non-"Success" status shows
                                // a toast. The button and progress overlay are reset so the
                                // user can retry.
                                if (response.body().getStatus() == null || !response.body().getStatus().equals("Success")) {
                                    showToast("Sticker is not uploaded successfully, please try again.");
                                    btnPost.setEnabled(true);
                                    flPb.setVisibility(View.GONE);
                                } else {
                                    // Caching here is what lets a later retry after a failed
                                    // create skip the upload.
                                    uploadImageResponse = response.body();
                                    postData();
                                }
                            } else {
                                btnPost.setEnabled(true);
                                flPb.setVisibility(View.GONE);
                                try {
                                    Log.v("marek", response.errorBody().string());
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                showToast(getString(R.string.something_wrong));
                            }

                        }

                        @Override
                        public void onFailure(Call<UploadImageResponse> call, Throwable t) {
                            mBasicProgressDialog.dismiss();
                            btnPost.setEnabled(true);
                            flPb.setVisibility(View.GONE);
                            showToast(getString(R.string.something_wrong));
                            Log.v("marekImage", t.getMessage() + "");
                        }
                    });

                }
            } else {
                btnPost.setEnabled(false);
                flPb.setVisibility(View.VISIBLE);
                postData();
            }
        });
    }

    /**
     * Order matters: views are bound right after setContentView, the progress dialog exists before
     * getCategory shows it, and btnPost is assigned before postOnClickListener attaches its
     * handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_sticker_);
        // Binding needs the inflated layout, so it must follow setContentView.
        ButterKnife.bind(this);
        setToolbar(R.id.tToolbar, R.layout.custom_lifestyle_toolbar);

        // Must be created before getCategory below, which calls show on it.
        mBasicProgressDialog = new BasicProgressDialog(this);
        userModel = UserSingleton.getInstance().getUser();
        progressDialog = new BasicProgressDialog(this);
        ((TextView) findViewById(R.id.toolbarTitle)).setText("Upload Sticker Pack");
        // Assigned before postOnClickListener, which sets its click handler directly on this
        // field.
        btnPost = (Button) findViewById(R.id.button);
        btnPost.setText("Post");
        setMenuLikeBack();
        postOnClickListener();
        getBannerList();
        getCategory();
        add_photo = findViewById(R.id.add_photo);
        add_photo.setOnClickListener(v -> {
            // These flags tell the picker dialog to open the image gallery rather than a video
            // flow.
            postType = POST_TYPE_WALLPOST;
            isWallPost = true;
            isVideo = false;
            String permissionString = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // From Android 13 on, reading images uses the media-images permission instead of the
            // legacy storage write permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionString = Manifest.permission.READ_MEDIA_IMAGES;
            }
            String storage = permissionString;
            // Permissions are requested as a chain. Camera comes first (1001), then storage
            // (1002), then audio (1003). Each grant in onRequestPermissionsResult moves on to the
            // next step (the camera step moves on either way), and the picker dialog opens only at the end.
            if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1001);
            } else if (ContextCompat.checkSelfPermission(getApplicationContext(), storage) == PackageManager.PERMISSION_DENIED) {
                // When the system reports a rationale should be shown, the user is offered the app
                // settings page instead of a new request dialog.
                if (shouldShowRequestPermissionRationale(storage)) {
                    BasicDialog basicDialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                    basicDialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                    basicDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                        @Override
                        public void onCancelClicked(BasicDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onOkClicked(BasicDialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{storage}, 1002);
                }
            } else {
                showChooseImageDialog();
            }
        });
        // Starts disabled whatever the layout's initial radio state is; the listener below enables
        // it only while the free option is unchecked.
        etStickerPrice.setEnabled(false);
        rbFree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    etStickerPrice.setEnabled(false);
                else
                    etStickerPrice.setEnabled(true);
            }
        });
        btnAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the total at 30; with 12 images already picked, the picker allows 18 more.
                int selectionCount = 30 - selectedImgs.size();
                openImageGallery(selectionCount, RESULT_IMAGE_GALLERY_ZHIHU);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Convenience launcher that starts this screen with no extras.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, CreateStickerActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Fetches advertisement list 1 ("lists/" + 1 yields ".../lists/1") and feeds it to
     * initDataHeader. A failed call is ignored, and the screen works without banners.
     */
    public void getBannerList() {

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // This call adds an Authorization header that the sticker calls do not send.
        headerMap.put("Authorization", Constants.AUTHORIZATION);
        mAPIService.getAds(headerMap, "api/v3/advertisement/lists/" + 1).enqueue(new Callback<BannerResponse>() {
            @Override
            public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                if (response.isSuccessful()) {
                    initDataHeader(response.body().getData().getAdsList());
                }


            }

            @Override
            public void onFailure(Call<BannerResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Shows the progress dialog, then fills the category spinner and also sets the type spinner's
     * adapter, so both spinners stay empty until this call returns. An HTTP error or network
     * failure shows an error and closes the screen.
     */
    public void getCategory() {
        Log.v("zentrimarek", "/api/v3/stickers/categories/lists");
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("apikey", getString(R.string.api_key));
        headerMap.put("access-token", UserSingleton.getInstance().getUser().myToken);

        mBasicProgressDialog.show();
        mAPIService.getStickerCategory(headerMap).enqueue(new Callback<StickerCategoryResponse>() {
            @Override
            public void onResponse(Call<StickerCategoryResponse> call, Response<StickerCategoryResponse> response) {
                Log.v("zentrimarek", response.code() + "");
                mBasicProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    // The list is replaced only when the server returns a non-empty list;
                    // otherwise it keeps its previous contents, which on first load means it stays
                    // empty.
                    if (response.body().getData() != null) {
                        if (response.body().getData().size() > 0) {
                            categoryArrayList.clear();
                            categoryArrayList.addAll(response.body().getData());
                        }
                    }
                    // Names are collected in the same order as categoryArrayList so spinner
                    // positions line up with category ids.
                    ArrayList<String> category_Name = new ArrayList<>();
                    for (int i = 0; i < categoryArrayList.size(); i++) {
                        category_Name.add(categoryArrayList.get(i).getName());
                    }
                    ArrayAdapter<String> categoryAdapter = new ArrayAdapter<String>(CreateStickerActivity.this, R.layout.spinner_parent_layout, R.id.txtSpinnerRow, category_Name);
                    categorySpinner.setAdapter(categoryAdapter);

                    ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(CreateStickerActivity.this, R.layout.spinner_parent_layout, R.id.txtSpinnerRow, typeList);
                    typeSpinner.setAdapter(typeAdapter);
                } else {
                    showErrorLoading(getString(R.string.something_wrong));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<StickerCategoryResponse> call, Throwable t) {
                Log.v("zentrimarekSubject", "" + t.getMessage());
                mBasicProgressDialog.dismiss();
                showErrorLoading(getString(R.string.something_wrong));
                finish();
            }
        });
    }

    /**
     * Sets the banner adapter on the pager and starts its auto-scroll; the page listener keeps the
     * list passed in for its page checks.
     */
    public void initDataHeader(final List<Banner> bannerList) {

        mBannerListAdapter = new AdsListAdapter(getSupportFragmentManager(), (ArrayList) bannerList);
        bannerViewPager.setAdapter(mBannerListAdapter);
        bannerViewPager.resumeAutoScroll(true);
        bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                if (pos == bannerList.size() - 1) {
                    int finalpos = bannerList.size() % bannerList.size();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Any successful result, whatever its request code, switches the image list to a two-column
     * grid and reveals the title section.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {


            int spacingInDp = getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
            rvPostImages.setLayoutManager(new GridLayoutManager(this, 2));
            stickerTitleView.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Continues the permission chain. Code 1001 moves on whenever any result arrives, granted or
     * not, while 1002 and 1003 move on only when granted; a denial at those steps ends the chain
     * with no message. Code 4 opens the location screen once granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (grantResults.length > 0) {
                String permissionString = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionString = Manifest.permission.READ_MEDIA_IMAGES;
                }
                String storage = permissionString;
                // Same storage branch as the add-photo click: rationale dialog, new request, or
                // straight to the picker dialog.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), storage) == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(storage)) {
                        BasicDialog basicDialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                        basicDialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                        basicDialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{storage}, 1002);
                    }
                } else {
                    showChooseImageDialog();
                }
            }
        }
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With storage granted, audio permission is requested next, and the picker dialog
                // opens only once it is held as well.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1003);
                } else {
                    showChooseImageDialog();
                }
            }
        }
        if (requestCode == 1003) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showChooseImageDialog();
            }
        }

        if (requestCode == 4) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationActivity.startLocationActivity(getActivity());
            }
        }

    }

    /**
     * Builds a new bottom dialog each time it is called. The camera row is hidden, leaving gallery
     * and remove; gallery opens the picker with a 30-image limit, and remove only closes the
     * dialog.
     */
    private void showChooseImageDialog() {
        chooseImageDialog = new Dialog(this, R.style.bribevan_Dialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_add_photo, null);
        LinearLayout camera = (LinearLayout) dialogView.findViewById(R.id.camera);
        camera.setVisibility(View.GONE);


        LinearLayout gallery = (LinearLayout) dialogView.findViewById(R.id.gallery);
        LinearLayout remove = (LinearLayout) dialogView.findViewById(R.id.remove);

        // Captures into a temp folder file; from the version check on, the file is wrapped in a
        // content URI from the app's ".provider" FileProvider authority. Video capture is limited
        // to 20 seconds at high quality (1), and any exception shows a camera error dialog.
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intentGallery = null;

                    if (isVideo) {
                        intentGallery = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        intentGallery.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20);
                        intentGallery.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                        File file = new File(Utils.getTempFolderPath());
                        file.mkdirs();
                        File cameraFile = new File(file, "video.mp4");
                        Uri cameraFileUri = Uri.fromFile(cameraFile);
                        if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                            cameraFileUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", cameraFile);
                        }
                        intentGallery.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri);
                        startActivityForResult(intentGallery, 16357);
                    } else {
                        intentGallery = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File file = new File(Utils.getTempFolderPath());
                        file.mkdirs();
                        File cameraFile = new File(file, "_camera.jpg");
                        Uri cameraFileUri = Uri.fromFile(cameraFile);
                        if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                            cameraFileUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", cameraFile);
                        }
                        intentGallery.putExtra(MediaStore.EXTRA_OUTPUT, cameraFileUri);
                        startActivityForResult(intentGallery, 102);

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    NotifyDialog.startInfo(CreateStickerActivity.this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
                }
                chooseImageDialog.dismiss();
            }
        });

        gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before launching so the dialog is not left behind the picker.
                chooseImageDialog.dismiss();
                if (!isVideo) {
                    if (isWallPost) {
                        // The first pick asks for the full 30, as selectedImgs is expected to be
                        // empty before any image is shown.
                        openImageGallery(30, RESULT_IMAGE_GALLERY_ZHIHU);
                        postType = POST_TYPE_WALLPOST;
                    }
                }
            }
        });
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseImageDialog.dismiss();
            }
        });
        chooseImageDialog.setContentView(dialogView);
        Window window = chooseImageDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Anchors the dialog to the screen bottom; the transparent background and full-width
        // layout below make it span the width like a bottom sheet.
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        chooseImageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseImageDialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        chooseImageDialog.show();
    }

    /**
     * Prepares the image list (two-column grid, title section visible) before launching, so these
     * changes hold even if the user cancels. The picker is image-only, two columns, uncompressed
     * and capped at selectionCount, and cancelling does nothing.
     */
    public void openImageGallery(int selectionCount, int requestCode) {

        int spacingInDp = getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
        rvPostImages.setLayoutManager(new GridLayoutManager(this, 2));
        stickerTitleView.setVisibility(View.VISIBLE);

        UwMediaPicker.Companion.with(CreateStickerActivity.this)
                .setGalleryMode(UwMediaPicker.GalleryMode.ImageGallery)
                .setGridColumnCount(2)
                .setMaxSelectableMediaCount(selectionCount)
                .setLightStatusBar(true)
                .enableImageCompression(false)
                .setCancelCallback(() -> Unit.INSTANCE)
                .launch(uwMediaPickerMediaModels -> {
                    for (UwMediaPickerMediaModel model : uwMediaPickerMediaModels) {


                        if (requestCode == RESULT_IMAGE_GALLERY_ZHIHU) {

                            selectedImgs.add(model.getMediaPath());
                            // Any new image invalidates the cached upload, so the next Post
                            // uploads the whole list again, earlier images included.
                            uploadImageResponse = null;
                            // A new adapter is built for each picked item in the loop; the last
                            // one holds the full list once the loop ends.
                            postImagesAdapter = new StickerPostImagesAdapter(selectedImgs);
                            btnAddMore.setVisibility(View.VISIBLE);
                            rvPostImages.setAdapter(postImagesAdapter);
                            // Spacing is added once; repeated decorations would stack their offsets
                            if (rvPostImages.getItemDecorationCount() == 0) {
                                rvPostImages.addItemDecoration(new SpacesItemDecoration(spacingInDp));
                            }
                            rvPostImages.setVisibility(View.VISIBLE);
                            // Once images exist, the empty-state picker views are hidden and
                            // further picks go through the add-more button.
                            llPicSelection.setVisibility(View.GONE);
                            rladd.setVisibility(View.GONE);
                        }
                    }
                    // The Kotlin callback expects Unit, so the Java lambda returns the Unit
                    // instance.
                    return Unit.INSTANCE;
                });
    }

    public void openVideoGallery(int selectionCount, int requestCode) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hideSoftKeyboard();
    }

    /**
     * Applies the same inset on all four sides, so neighbouring cells are separated by twice the
     * value: if the dimension resolves to 3 px, there are 6 px between the two columns and 3 px at
     * the outer edges.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }
}
