/*
 * Lets a user edit an existing lifestyle post, decoded from the JSON intent extra lifestyleData,
 * as either a wall post or a sale post, and sends the update as a multipart request. onCreate
 * binds the views and fills the form through setData, then wires the media buttons, the caption
 * watcher and the submit button. New media moves from the camera, the picker or the cropper into
 * selectedImgs, while media already on the post lives in imageList. The static postType, set in
 * onCreate and by each media button, decides which validation and which endpoint
 * postOnClickListener uses.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.anilokcun.uwmediapicker.UwMediaPicker;
import com.anilokcun.uwmediapicker.model.UwMediaPickerMediaModel;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.chat.mention.Mention;
import com.bribevan.nimbuzz.chat.mention.MentionArrayAdapter;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.kkUtils.CommMethods;
import com.bribevan.nimbuzz.lifestyle.adapters.EditPostImagesAdapter;
import com.bribevan.nimbuzz.lifestyle.adapters.PostImagesAdapter;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleModel;
import com.bribevan.nimbuzz.lifestyle.model.PostImage;
import com.bribevan.nimbuzz.lifestyle.model.TagInfo;
import com.bribevan.nimbuzz.lifestyle.model.Video;
import com.bribevan.nimbuzz.lifestyle.model.myhashtag.HashtagResponse;
import com.bribevan.nimbuzz.lifestyle.model.tag.SearchTagResponse;
import com.bribevan.nimbuzz.lifestyle.model.tag.TagUser;
import com.bribevan.nimbuzz.models.ImageAvatarModel;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsFile;
import com.bribevan.nimbuzz.utilskuraakani.APIService;
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils;
import com.bribevan.nimbuzz.utilskuraakani.GeneralUtil;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PostImagesAdapter.EditClickListner so that this activity, held in the
 * editClickListner field set in onCreate, can be passed to every PostImagesAdapter it creates.
 */
public class EditPostActivity extends BaseActivity implements PostImagesAdapter.EditClickListner {
    // Intent request codes
    private static final int RESULT_LOAD_IMAGE = 1;
    /**
     * Never passed to startActivityForResult; openImageGallery and openVideoGallery compare their
     * requestCode argument against this and RESULT_IMAGE_GALLERY_ZHIHU_SELL only to choose whether
     * picked media fill the wall grid rvPostImages or the sale grid rvSellPostImages.
     */
    private static final int RESULT_IMAGE_GALLERY_ZHIHU = 111;
    private static final int RESULT_IMAGE_GALLERY_ZHIHU_SELL = 112;
    private static final int PICK_FROM_GALLERY = 2;
    /**
     * Post being edited, decoded from the intent in onCreate; its id goes into both the id part
     * and the lsid part of the update request.
     */
    LifeStyleItem lifeStyleItem;
    /**
     * Media already attached to the post, filled by setData from the server item; isValid counts
     * it for wall posts, and postImagesAdapter shows it with one editable description per entry.
     */
    List<PostImage> imageList = new ArrayList<>();
    EditPostImagesAdapter postImagesAdapter;
    ImageView add_photo_gallery;
    ImageView add_photo_camera;
    ImageView add_video_camera;
    ImageView add_video_gallery;
    ImageView add_sale_gallery;
    ImageView add_sale_camera;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.public_private_switch)
    Switch publicPrivateSwitch;
    UserModel userModel;
    @BindView(R.id.rb_delivery_price)
    RadioButton rbDeliveryPrice;
    /**
     * Set from the location screen's result under request code 7 and cleared on every tap of the
     * location icon; while null, postOnClickListener leaves the latitude and longitude parts null.
     */
    LatLng deliveryLatLng = null;
    private LinearLayout add_photo;
    private LinearLayout add_video;
    private LinearLayout sale_items;
    private Button btnPost;
    private String filePath;
    // Variables
    private Uri selectedVideoUri;
    private BasicProgressDialog progressDialog;
    private int VIDEO_DURATION = 20;
    LifestylesApiService lifestylesApiService;
    private String recordedVideoPath;
    Bitmap thumbnail = null;
    private String picturePath = "";
    @BindView(R.id.rb_free_delivery)
    RadioButton rbFreeDelivery;
    PostImagesAdapter.EditClickListner editClickListner;
    boolean isWallPost = false;
    boolean isVideo = false;
    /**
     * Runs the debounced caption search on the main thread; each text change posts a job after
     * timeDelayed ms, and a job that starts a search first removes every other pending job.
     */
    private Handler handlerForSearchTyping = new Handler();
    private APIService mAPIServiceBanner = ApiUtils.getAPIService();
    /**
     * Delay in milliseconds between a caption change and the search job that inspects it.
     */
    int timeDelayed = 50;
    Boolean isActiveSearch = false;
    Boolean isActiveSearchHash = false;
    /**
     * Holds the raw caption text; setData seeds it with the post's title, and each submit
     * overwrites it before the mention spans are measured against it.
     */
    String captionForSend = "";
    String captionForLocal = "";
    String name = "";
    ArrayAdapter<Mention> adapter;
    public Dialog chooseImageDialog;
    private static final int POST_TYPE_SELL = 1;
    private static final int POST_TYPE_WALLPOST = 2;
    /**
     * Static, so its value is shared by every instance of this activity and outlives one; onCreate
     * resets it from the post's sale flag, and the media buttons and the gallery option overwrite
     * it, which switches both the validation and the endpoint used on submit.
     */
    private static int postType = 2;
    @BindView(R.id.post_title)
    CustomEditText postTitle;

    @BindView(R.id.ctvPostCount)
    CustomTextView ctvPostCount;

    @BindView(R.id.delivery_option_layout)
    View deliveryOptionLayout;

    @BindView(R.id.whatsNew)
    CustomEmojiEditText whatsNew;
    @BindView(R.id.rlAdd)
    RelativeLayout rladd;

    @BindView(R.id.delivery_available_switch)
    Switch deliveryAvailableSwitch;

    @BindView(R.id.delivery_group)
    RadioGroup deliveryGroup;

    @BindView(R.id.delivery_price)
    CustomEditText etDeliveryPrice;

    @BindView(R.id.ll_whats_new)
    LinearLayout whatsNewView;

    @BindView(R.id.ll_post_type)
    LinearLayout postTypeView;

    @BindView(R.id.rv_post_images)
    RecyclerView rvPostImages;

    @BindView(R.id.item_location_autoCompleteTextview)
    CustomEditText cetItemLocation;


    @BindView(R.id.scSalePost)
    ScrollView svSalePost;

    @BindView(R.id.llPicSelection)
    LinearLayout llPicSelection;

    @BindView(R.id.rv_sell_post_images)
    RecyclerView rvSellPostImages;

    @BindView(R.id.rv_search_user)
    RecyclerView rvSearchUser;

    @BindView(R.id.item_price_et)
    CustomEditText cetItemPrice;

    @BindView(R.id.fl_pb)
    FrameLayout flPb;
    int counttagLength = 0;
    int previousCount = 0;
    int previousStart = 0;
    /**
     * Mentions found in the caption at submit time, as name and id pairs, serialized to JSON for
     * the tag part of the request.
     */
    List<TagInfo> tagData = new ArrayList<>();
    ArrayList<String> spanTextlength = new ArrayList<>();
    /**
     * Local file paths of newly chosen media; each picker, camera or crop result clears it first,
     * so it holds only the latest selection, and its size sets the number of multipart media
     * parts.
     */
    ArrayList<String> selectedImgs = new ArrayList<>();
    /**
     * Destination of the most recent photo or video copy into /sdcard/postmedia, kept as a field
     * so the copy step and the later adapter update refer to the same file.
     */
    File file;




    /**
     * Hides the soft keyboard using the window token of whichever view currently has focus.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Decides from the file name's extension alone, without reading the file: a.jpg maps to
     * image/jpeg and returns true, a.mp4 maps to video/mp4 and returns false, and a name with no
     * known extension gives null and returns false.
     */
    public static boolean isImageFile(String path) {
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    /**
     * Checks the form for the current postType and shows a toast for the first problem found. A
     * sale post needs a caption or new media, then a price, then a caption. A wall post needs a
     * caption or existing media in imageList. Any other postType value passes.
     */
    private boolean isValid() {
        if(postType == POST_TYPE_SELL){
            // The empty-post case is tested before the price, so a blank sale post gets the
            // general message rather than the price message.
            if(whatsNew.getText().toString().isEmpty() && selectedImgs.size() <= 0){
                showToast("Sorry! you cannot create an empty post. Please provide some content.");
                return false;
            }else if (cetItemPrice.getText().toString().isEmpty()) {
                showToast("Please enter a price for your product.");
                return false;
            } else if (whatsNew.getText().toString().isEmpty()) {
                showToast("Please enter a title for your product.");
                return false;
            } else
                return true;
        }else if(postType == POST_TYPE_WALLPOST){
            if(whatsNew.getText().toString().isEmpty() && imageList.size() <= 0){
                showToast("Sorry! you cannot create an empty post. Please provide some content.");
                return false;
            }else
                return true;
        }else {
            return true;
        }


    }

    /**
     * Installs the submit handler. On a tap it hides the keyboard and validates, then disables the
     * button and shows the progress overlay. Next it builds every multipart field from the current
     * form state and enqueues the sale or wall update. The callbacks hide the overlay and either
     * enable the button again or close the screen. This must run after btnPost is looked up in
     * onCreate.
     */
    private void postOnClickListener() {
        btnPost.setOnClickListener(view -> {
            Gson gson = new Gson();
            hideSoftKeyboard();
            if (isValid()) {
                // Disabling the button before the request stops a second tap from sending a
                // duplicate update while the first is in flight; every failure path below enables
                // it again.
                btnPost.setEnabled(false);
                flPb.setVisibility(View.VISIBLE);
                // This id part and the later lsid part both carry the same lifeStyleItem id; the
                // two endpoints take them as separate arguments.
                RequestBody id = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getId());
                RequestBody action = RequestBody.create(MediaType.parse("text/plain"), "recent");
                RequestBody userid = RequestBody.create(MediaType.parse("text/plain"), userModel._id);


                List<EditText> editTexts = new ArrayList<>();
                List<String> editTextDesc = new ArrayList<>();
                // postImagesAdapter exists only when setData found existing media, so without it
                // editTextDesc stays empty and desc is sent as the JSON text [].
                if (postImagesAdapter != null) {
                    editTexts = postImagesAdapter.getEditText();
                    if (editTexts.size() > 0) {
                        for (int i = 0; i < editTexts.size(); i++) {
                            editTextDesc.add(editTexts.get(i).getText().toString().trim());
                        }
                    }
                }


                // Both stay null unless a location was picked after the last tap on the location
                // icon.
                RequestBody latitude = null, longitude = null;
                if (deliveryLatLng != null) {
                    latitude = RequestBody.create(MediaType.parse("text/plain"), "" + deliveryLatLng.latitude);
                    longitude = RequestBody.create(MediaType.parse("text/plain"), "" + deliveryLatLng.longitude);
                }
                RequestBody isCommunityPostAvalible;
                // The public/private switch is sent as the literal text true or false, and the
                // delivery switch below the same way.
                if (publicPrivateSwitch.isChecked()) {
                    isCommunityPostAvalible = RequestBody.create(MediaType.parse("text/plain"), "true");
                } else {
                    isCommunityPostAvalible = RequestBody.create(MediaType.parse("text/plain"), "false");
                }
                RequestBody isDeliveryAvalible = RequestBody.create(MediaType.parse("text/plain"), "" + deliveryAvailableSwitch.isChecked());


                MultipartBody.Part[] parts = null;
                if (selectedImgs.size() > 0) {
                    parts = new MultipartBody.Part[selectedImgs.size()];
                    if (!isVideo) {
                        //creating the media parts

                        for (int i = 0; i < selectedImgs.size(); i++) {
                            File file = new File(selectedImgs.get(i));
                            RequestBody mediaBody = RequestBody.create(MediaType.parse("image/*"), file);
                            parts[i] = MultipartBody.Part.createFormData("image", file.getName(), mediaBody);
                        }

                    } else {
                        for (int i = 0; i < selectedImgs.size(); i++) {
                            File file = new File(selectedImgs.get(i));
                            RequestBody mediaBody = RequestBody.create(MediaType.parse("video/*"), file);
                            parts[i] = MultipartBody.Part.createFormData("video", file.getName(), mediaBody);

                        }
                    }
                }
                Log.v("jordanCation", editTexts.size() + "," + editTextDesc.size());
                // Serializes the per-item descriptions as a JSON array of strings, in adapter
                // order, so two items give a two-element array.
                String json = gson.toJson(editTextDesc);

                RequestBody desc = RequestBody.create(MediaType.parse("text/plain"), json);


                // replace tagged mention spans with the tag placeholder format
                Editable etext = whatsNew.getText();
                // captionForSend keeps the exact text so span offsets can index into it, while
                // initial is the trimmed copy that receives the placeholder substitutions.
                captionForSend = whatsNew.getText().toString();
                String initial = captionForSend.trim();
                tagData.clear();


                // Mention spans are URLSpan objects whose URL has the form @{name:id}, as built by
                // setData; other CharacterStyle spans, such as the colour spans, are skipped.
                CharacterStyle[] spans = etext.getSpans(0, etext.length(), CharacterStyle.class);
                for (CharacterStyle span : spans) {

                    if (span instanceof URLSpan) {

                        String url = ((URLSpan) span).getURL();
                        // Worked example for the URL @{user1:42}: splitting on the colon gives
                        // @{user1 and 42}, so name becomes @user1 after the first two characters
                        // are dropped, and tagId becomes 42 after the closing brace is dropped.
                        String name = url.split(":")[0];
                        name = "@" + name.substring(2, name.length());
                        String tagId = url.split(":")[1];
                        tagId = tagId.substring(0, tagId.length() - 1);
                        // A span counts only if the text it still covers matches @name, so a
                        // mention that was partly edited after it was picked is sent as plain text
                        // with no tag entry.
                        boolean isValid = captionForSend.substring(etext.getSpanStart(span), etext.getSpanEnd(span)).trim()
                                .equals(name.trim());
                        if (isValid) {
                            // Replaces every occurrence of @user1 in the trimmed caption with
                            // @[---user1---], the placeholder format that setData turns back into
                            // a span when the post is loaded for editing.
                            initial = initial.replace(name.trim(), "@[---" +
                                    url.split(":")[0].substring(2, url.split(":")[0].length())
                                    + "---]");
                            TagInfo info = new TagInfo();
                            String realNameStart = url.split(":")[0];
                            info.setTagName(realNameStart.substring(2, realNameStart.length()));
                            info.setTagId(tagId);
                            // tagData is cleared above on each tap, so a second tap on the
                            // button after a failure sends each tag once.
                            tagData.add(info);
                        }
                    }
                }


                RequestBody caption;
                // With no valid mentions the untrimmed caption is sent as typed; otherwise the
                // trimmed copy with placeholders is sent.
                if(tagData.size() > 0)

                    caption = RequestBody.create(MediaType.parse("text/plain"), initial);
                else
                    caption = RequestBody.create(MediaType.parse("text/plain"),whatsNew.getText().toString());

                RequestBody mTagData;
                if (tagData.size() > 0) {
                    // tagData is serialized as a JSON array of TagInfo objects in span order; with
                    // no mentions an empty text part is sent instead.
                    String list = gson.toJson(tagData);
                    mTagData = RequestBody.create(MediaType.parse("text/plain"), list);
                    Log.v("jordan", initial + "," + list);
                } else {
                    mTagData = RequestBody.create(MediaType.parse("text/plain"), "");
                }


                // The title part carries the item location text, not the caption.
                RequestBody title = RequestBody.create(MediaType.parse("text/plain"), cetItemLocation.getText().toString());

                Call<LifeStyleModel> call = null;
                if(postType == POST_TYPE_SELL){
                    RequestBody isSale = RequestBody.create(MediaType.parse("text/plain"), "true");
                    // The sale end date is computed fifteen days ahead and sent as yyyy-MM-dd
                    // text.
                    Date fourteendaysfromnow = CommMethods.getFutureDate(15);
                    RequestBody saleEndDate = RequestBody.create(MediaType.parse("text/plain"), CommMethods.getFormattedDate(fourteendaysfromnow, "yyyy-MM-dd"));
                    RequestBody price = RequestBody.create(MediaType.parse("text/plain"), cetItemPrice.getText().toString());
                    // The delivery price is sent as typed, even while the free-delivery option has
                    // disabled that field.
                    RequestBody deliveryPirce = RequestBody.create(MediaType.parse("text/plain"), etDeliveryPrice.getText().toString());
                    RequestBody isOnline = RequestBody.create(MediaType.parse("text/plain"), "post");
                    RequestBody lsid = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getId());

                    call = lifestylesApiService.updatewallPostSell(userModel.myToken, "posts",
                            parts,
                            lsid,
                            caption,
                            price,
                            action,
                            userid,
                            title,
                            latitude,
                            longitude,
                            deliveryPirce,
                            isSale,
                            isCommunityPostAvalible,
                            isDeliveryAvalible,
                            id,
                            mTagData
                    );

                    // After a failure the button is enabled again so the user can try once more.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable throwable) {

                            Log.d("morgan_is_testing", "onThrowable: " + throwable.getMessage());
                            flPb.setVisibility(View.GONE);
                            btnPost.setEnabled(true);
                        }

                        @Override
                        public void onResponse(Call call, Response response) {

                            flPb.setVisibility(View.GONE);
                            // The screen closes only when the server reports success.
                            if (!response.isSuccessful()) {
                                btnPost.setEnabled(true);
                                showToast(getString(R.string.something_wrong));
                                return;
                            }
                            finish();
                        }
                    });
                }else if(postType == POST_TYPE_WALLPOST){
                    // Wall posts send fixed sale fields, isSale false and price 0, plus desc with
                    // the per-media descriptions, which the sale call does not take.
                    RequestBody isSale = RequestBody.create(MediaType.parse("text/plain"), "false");
                    RequestBody isOnline = RequestBody.create(MediaType.parse("text/plain"), "article");
                    RequestBody price = RequestBody.create(MediaType.parse("text/plain"), "0");
                    RequestBody lsid = RequestBody.create(MediaType.parse("text/plain"), lifeStyleItem.getId());
                    call = lifestylesApiService.updatewallPost(userModel.myToken, "posts",
                            parts,
                            lsid,
                            caption,
                            price,
                            action,
                            userid,
                            isSale,
                            isCommunityPostAvalible,
                            isDeliveryAvalible,
                            id,
                            mTagData,
                            desc
                    );

                    // Handles the outcome the same way as the sale call: the overlay is hidden in
                    // both callbacks, a non-2xx response enables the button again and shows a
                    // toast, and success closes the screen.
                    call.enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable throwable) {
                            flPb.setVisibility(View.GONE);
                            btnPost.setEnabled(true);
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            flPb.setVisibility(View.GONE);
                            if (!response.isSuccessful()) {
                                btnPost.setEnabled(true);
                                showToast(getString(R.string.something_wrong));
                                return;
                            }
                            finish();
                        }
                    });
                }


            }
        });
    }

    /**
     * Shows a bottom-aligned, full-width sheet with camera, gallery and remove options.
     * onRequestPermissionsResult reaches it once storage and audio permission are granted. It
     * reads isVideo and isWallPost, as left by the last media button, to choose between photo and
     * video and between the wall and sale grids.
     */
    private void showChooseImageDialog(){
        chooseImageDialog = new Dialog(this, R.style.bribevan_Dialog);
        View base = LayoutInflater.from(this).inflate(R.layout.dialog_add_photo, null);
        LinearLayout llCamera = base.findViewById(R.id.camera);
        LinearLayout llGallery = base.findViewById(R.id.gallery);
        LinearLayout llRemove = base.findViewById(R.id.remove);
        llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Camera photos are written to _camera.jpg in the temp folder and come back under
                // request code 102, where onActivityResult reads that same fixed file.
                if(!isVideo){
                    try {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        File cache = new File(Utils.getTempFolderPath());
                        cache.mkdirs();
                        File file = new File(cache, "_camera.jpg");
                        Uri imageUri = Uri.fromFile(file);
                        // When Utils.isBuildOver(M) holds, the camera app receives a content URI
                        // from the FileProvider with authority packageName.provider instead of a
                        // raw file URI.
                        if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                            imageUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", file);
                        }

                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                        startActivityForResult(cameraIntent, 102);


                    } catch (Exception e) {
                        e.printStackTrace();
                        NotifyDialog.startInfo(EditPostActivity.this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
                    }
                }else {
                    try {
                        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                        // The recording is capped at 20 seconds, alongside the 21000 ms check that
                        // isVideoSizeGreateThanTwentySec applies to picked videos.
                        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20); // 20-second limit.

                        File cache = new File(Utils.getTempFolderPath());
                        cache.mkdirs();
                        File file = new File(cache, "video.mp4");

                        Uri imageUri = Uri.fromFile(file);

                        if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                            imageUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", file);
                        }

                        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        // The result arrives under request code 16357, where onActivityResult
                        // copies the fixed video.mp4 file.
                        startActivityForResult(takeVideoIntent, 16357);

                    } catch (Exception e) {
                        e.printStackTrace();
                        NotifyDialog.startInfo(EditPostActivity.this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
                    }
                }

                // The sheet is dismissed after either branch, including when starting the camera
                // failed and an error dialog was shown.
                chooseImageDialog.dismiss();
            }
        });
        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets postType after launching the picker: wall choices set POST_TYPE_WALLPOST
                // and return early, and every other choice falls through to POST_TYPE_SELL. Images
                // allow up to 4 selections, videos 1.
                chooseImageDialog.dismiss();
                if(!isVideo){
                    if(isWallPost){
                        openImageGallery(4, RESULT_IMAGE_GALLERY_ZHIHU);
                        postType = POST_TYPE_WALLPOST;
                        return;
                    }else {

                        openImageGallery(4, RESULT_IMAGE_GALLERY_ZHIHU_SELL);
                    }
                }else {
                    if(isWallPost){
                        openVideoGallery(1, RESULT_IMAGE_GALLERY_ZHIHU);
                        postType = POST_TYPE_WALLPOST;
                        return;
                    }else {
                        openVideoGallery(1, RESULT_IMAGE_GALLERY_ZHIHU_SELL);
                    }
                }
                postType = POST_TYPE_SELL;


            }
        });







        llRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseImageDialog.dismiss();
            }
        });







        chooseImageDialog.setContentView(base);



        // Anchors the window to the bottom, clears the default background so the layout's own
        // shape shows, and stretches the window to full width at content height.
        Window window = chooseImageDialog.getWindow();
        WindowManager.LayoutParams windowAttributes = window.getAttributes();
        windowAttributes.gravity = Gravity.BOTTOM;
        window.setAttributes(windowAttributes);
        chooseImageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        chooseImageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        chooseImageDialog.show();


    }

    /**
     * Launches this screen from another activity with a plain intent that carries no extras.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, EditPostActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Queries hashtags matching mUsetName, with mId as the second query value. On success it
     * refills the shared mention adapter with one hashtag entry per result and opens the caption's
     * drop-down. A failed request or a null data list leaves the drop-down as it was.
     */
    public void getHashTag(int mId, String mUsetName) {

        Log.v("jordan55", mUsetName);
        HashMap<String, String> params = new HashMap<>();

        params.put("apikey", getString(R.string.api_key));

        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        // The API key and the current user's token travel in the params map; the endpoint path is
        // passed in as an argument.
        lifestylesApiService.getHashTagData(params, "/api/v1/posts/hashtags/search", mUsetName, "" + mId).enqueue(new Callback<HashtagResponse>() {
            @Override
            public void onResponse(Call<HashtagResponse> call, Response<HashtagResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {

                        List<String> filterArray = new ArrayList<>();
                        filterArray.addAll(response.body().getData());
                        adapter.clear();
                        for (int i = 0; i < filterArray.size(); i++) {
                            adapter.add(new Mention(filterArray.get(i), "", R.drawable.ic_hashtag));
                        }

                        whatsNew.setMentionEnabled(true);
                        whatsNew.setHashtagEnabled(true);
                        whatsNew.setMentionColor(ContextCompat.getColor(getActivity(), R.color.default_color));
                        // Picking an entry turns the typed fragment into a link span. The fragment
                        // is taken to end at the cursor and to span the entry's text plus two
                        // characters: with the cursor at 20 and the entry food, the range passed
                        // on is 14,20.
                        whatsNew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ArrayList<String> list = new ArrayList<>();
                                int startTag = whatsNew.getSelectionEnd() - (adapter.getItem(position).getUsername().length() + 2);
                                int endTag = whatsNew.getSelectionEnd();
                                list.add("" + startTag + "," + endTag);
                                Mention data = adapter.getItem(position);
                                GeneralUtil.makeLinksAutoEditText(whatsNew, list, data);
                                whatsNew.setSelection(endTag);
                                // Clearing the adapter after a pick empties the list, so the
                                // drop-down stays empty until the next search response refills it.
                                adapter.clear();
                                whatsNew.dismissDropDown();
                            }
                        });
                        whatsNew.setAdapter(adapter);
                        whatsNew.showDropDown();
                    }
                }

            }

            @Override
            public void onFailure(Call<HashtagResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Follows the same flow as getHashTag, but for users and through mAPIServiceBanner: each
     * result becomes a Mention with the user's name, id and avatar thumbnail path. Unlike
     * getHashTag, it shows an error when the call fails, when the response is not successful, or
     * when the body reports status 503.
     */
    public void getTagUser(int mId, String mUsetName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        mAPIServiceBanner.getTagData(params, "/api/v2/user/search/tags", mUsetName, "" + mId).enqueue(new Callback<SearchTagResponse>() {
            @Override
            public void onResponse(Call<SearchTagResponse> call, Response<SearchTagResponse> response) {

                // A 503 inside a successful HTTP response is treated as an error, so the body's
                // own status code is checked as well as the HTTP status.
                if (response.isSuccessful() && response.body().getStatusCode() != 503) {
                    List<TagUser> filterArray = new ArrayList<>();

                    filterArray.addAll(response.body().getData());
                    adapter.clear();
                    for (int i = 0; i < filterArray.size(); i++) {
                        adapter.add(new Mention(filterArray.get(i).getName(), filterArray.get(i).getId(), filterArray.get(i).getAvatar().thumbnail.path));
                    }

                    whatsNew.setMentionEnabled(true);
                    whatsNew.setHashtagEnabled(true);
                    whatsNew.setMentionColor(ContextCompat.getColor(getActivity(), R.color.default_color));
                    whatsNew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ArrayList<String> list = new ArrayList<>();
                            int startTag = whatsNew.getSelectionEnd() - (adapter.getItem(position).getUsername().length() + 2);
                            int endTag = whatsNew.getSelectionEnd();
                            list.add("" + startTag + "," + endTag);
                            Mention data = adapter.getItem(position);
                            GeneralUtil.makeLinksAutoEditText(whatsNew, list, data);
                            whatsNew.setSelection(endTag);
                            adapter.clear();
                            whatsNew.dismissDropDown();
                        }
                    });

                    whatsNew.setAdapter(adapter);
                    whatsNew.showDropDown();

                } else {
                    showErrorLoading(getString(R.string.something_wrong));
                }

            }

            @Override
            public void onFailure(Call<SearchTagResponse> call, Throwable t) {
                showErrorLoading(getString(R.string.something_wrong));
            }
        });
    }

    /**
     * Reads the duration metadata in milliseconds and compares it with 21000: a 20500 ms clip
     * returns false and a 21500 ms clip returns true. The retriever is released before the
     * comparison, and a failure to release is rethrown unchecked.
     */
    public boolean isVideoSizeGreateThanTwentySec(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(this, uri);
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        long timeInMilliseconds = Long.parseLong(time);
        try {
            retriever.release();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (timeInMilliseconds > 21000) {// 1 sec =1000
            return true;
        } else {
            return false;
        }
    }

    /**
     * Acts only when resultCode is RESULT_OK; cancelled pickers, cameras and crops leave the form
     * untouched. Each media branch clears selectedImgs, stores the new path or paths, and shows
     * either the wall grid or the sale scroll view. The cases are RESULT_LOAD_IMAGE, 102 for the
     * camera, 16357 for video, 7 for a location and the cropper's own request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            int dimensionPixel = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
            // The wall grid is set to two columns on every successful result, before any branch,
            // so each branch can attach an adapter to it directly.
            rvPostImages.setLayoutManager(new GridLayoutManager(this, 2));
            if (requestCode == RESULT_LOAD_IMAGE) {
                selectedImgs.clear();
                Uri selectedImage = data.getData();
                // Resolves the picked content URI to a file path through the MediaStore DATA
                // column; picturePath is then shown in a single-item adapter.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                picturePath = cursor.getString(columnIndex);
                cursor.close();
                thumbnail = BitmapFactory.decodeFile(picturePath);
                rvPostImages.setAdapter(new PostImagesAdapter(picturePath, editClickListner));
                rvPostImages.addItemDecoration(new EditPostActivity.SpacesItemDecoration(dimensionPixel));
                rvPostImages.setVisibility(View.VISIBLE);
                llPicSelection.setVisibility(View.GONE);
                rladd.setVisibility(View.GONE);
                svSalePost.setVisibility(View.GONE);
                 } else if (requestCode == 102) {  // CAMERA
                 Log.v("ImageLoading","adding image");
                try {
                    selectedImgs.clear();
                    // Reads the same fixed _camera.jpg path the camera intent wrote to; the URI
                    // built here is used only for its scheme check.
                    File cache = new File(Utils.getTempFolderPath() + "/" + "_camera" + ".jpg");

                    Uri selectedImage = Uri.fromFile(cache);
                    if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                        selectedImage = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", cache);
                    }

                    if (selectedImage != null) {
                        if (selectedImage.getScheme().equals("content") || selectedImage.getScheme().equals("file")) {
                            Date date = new Date();
                            // Copies the photo into /sdcard/postmedia under a name made of img
                            // plus the current millisecond timestamp, so the next capture into
                            // _camera.jpg leaves this selected copy intact.
                            File imgFolder = new File("/sdcard/postmedia/");
                            imgFolder.mkdir();
                            String fname = "img" + date.getTime() + ".jpg";
                            String fromPath = cache.getPath();
                            FileInputStream fis = new FileInputStream(fromPath);
                            file = new File(imgFolder, fname);
                            try {
                                OutputStream fos = new FileOutputStream(file);
                                byte[] buf = new byte[1024];
                                int i;
                                // Copies in 1024-byte chunks until read reports no more bytes.
                                while ((i = fis.read(buf)) > 0) {
                                    fos.write(buf, 0, i);
                                }
                                fis.close();
                                fos.close();
                            } catch (FileNotFoundException e) {
                                Log.i("ImageLoading","Error in adding image"+e.getMessage());
                                e.printStackTrace();
                                fis.close();
                                throw e;
                            }

                            // Starts the cropper on the copy with a fixed aspect ratio and no
                            // padding. Its result returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE
                            // and replaces selectedImgs with the cropped file. Until then the
                            // uncropped copy is shown, and it stays selected if the crop is
                            // cancelled.
                            CropImage.activity(Uri.fromFile(file))
                                    .setAllowRotation(true)
                                    .setGuidelines(CropImageView.Guidelines.ON)
                                    .setMultiTouchEnabled(true)
                                    .setAllowFlipping(false)
                                    .setInitialCropWindowPaddingRatio(0)
                                    .setFixAspectRatio(true)
                                    .start(getActivity());
                               selectedImgs.add(file.getPath());
                            // isWallPost picks the target: either the wall grid rvPostImages, or
                            // the two-column sale grid rvSellPostImages inside the sale scroll
                            // view.
                            if(isWallPost){
                                rvPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                                rvPostImages.addItemDecoration(new EditPostActivity.SpacesItemDecoration(dimensionPixel));
                                rvPostImages.setVisibility(View.VISIBLE);
                                llPicSelection.setVisibility(View.GONE);
                                rladd.setVisibility(View.GONE);
                                svSalePost.setVisibility(View.GONE);
                            }else {
                                rvSellPostImages.setLayoutManager(new GridLayoutManager(this, 2));
                                rvSellPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                                rvSellPostImages.addItemDecoration(new EditPostActivity.SpacesItemDecoration(dimensionPixel));
                                rvPostImages.setVisibility(View.GONE);
                                rladd.setVisibility(View.GONE);
                                llPicSelection.setVisibility(View.GONE);
                                svSalePost.setVisibility(View.VISIBLE);

                            }


                        }
                    }
                } catch (Exception e) {
                    Log.i("ImageLoading","Error in adding image"+e.getMessage());
                    e.printStackTrace();
                }
            } else if (requestCode == 16357) {
                try {

                    // Mirrors the photo branch without a crop step: the recorded video.mp4 is
                    // copied to /sdcard/postmedia as video plus a millisecond timestamp, and the
                    // copy is shown in the wall grid whatever isWallPost holds.
                    selectedImgs.clear();

                    File cache = new File(Utils.getTempFolderPath() + "/" + "video.mp4");

                    Uri videoUri = Uri.fromFile(cache);

                    if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                        videoUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", cache);
                    }
                    if (videoUri != null) {
                        if (videoUri.getScheme().equals("content") || videoUri.getScheme().equals("file")) {

                            String fromPath = cache.getPath();

                            // Keeps the temp recording path; the upload reads the copy in
                            // selectedImgs instead.
                            recordedVideoPath = fromPath;

                            try {


                                Date date = new Date();
                                File imgFolder = new File("/sdcard/postmedia/");
                                imgFolder.mkdir();
                                String fname = "video" + date.getTime() + ".mp4";
                                file = new File(imgFolder, fname);
                                FileInputStream fis = new FileInputStream(fromPath);
                                OutputStream fos = new FileOutputStream(file);
                                byte[] buf = new byte[1024];
                                int i;
                                while ((i = fis.read(buf)) > 0) {
                                    fos.write(buf, 0, i);
                                }
                                fis.close();
                                fos.close();


                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            selectedImgs.add(file.getAbsolutePath());
                            rvPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                            rvPostImages.addItemDecoration(new EditPostActivity.SpacesItemDecoration(dimensionPixel));
                            rvPostImages.setVisibility(View.VISIBLE);
                            llPicSelection.setVisibility(View.GONE);
                            svSalePost.setVisibility(View.GONE);
                            rladd.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception outside the inner copy, such as a FileProvider error, closes
                    // the screen.
                    finish();
                }

            } else if (requestCode == 7) {

                // Request code 7 carries a LatLng under LATLNG and, optionally, an address string
                // under ADDRESS that fills the item location field; without LATLNG nothing
                // changes.
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getExtras().containsKey("LATLNG")) {
                        if (data.getExtras().containsKey("ADDRESS")) {
                            String address = data.getExtras().getString("ADDRESS");
                            cetItemLocation.setText(address);
                        }
                        deliveryLatLng = data.getExtras().getParcelable("LATLNG");
                    }
                }

            }else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

                // The cropped image's URI is turned into a file path with UtilsFile.getPath and
                // becomes the only entry in selectedImgs, shown in the grid chosen by isWallPost.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);

                if (resultCode == Activity.RESULT_OK) {

                    Uri resultUri = result.getUri();

                    selectedImgs.clear();
                    if(isWallPost){
                        selectedImgs.add(UtilsFile.getPath(getActivity(), resultUri));
                        rvPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                        rvPostImages.addItemDecoration(new EditPostActivity.SpacesItemDecoration(dimensionPixel));
                        rvPostImages.setVisibility(View.VISIBLE);
                        llPicSelection.setVisibility(View.GONE);
                        svSalePost.setVisibility(View.GONE);
                        rladd.setVisibility(View.GONE);
                    }else {
                        selectedImgs.add(UtilsFile.getPath(getActivity(), resultUri));
                        rvSellPostImages.setLayoutManager(new GridLayoutManager(this, 2));
                        rvSellPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                        rvSellPostImages.addItemDecoration(new EditPostActivity.SpacesItemDecoration(dimensionPixel));
                        rvPostImages.setVisibility(View.GONE);
                        rladd.setVisibility(View.GONE);
                        llPicSelection.setVisibility(View.GONE);
                        svSalePost.setVisibility(View.VISIBLE);
                    }


                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = result.getError();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is hidden after the default back handling has run.
        hideSoftKeyboard();
    }

    /**
     * Order matters here. ButterKnife.bind must run before any bound view is used, and
     * editClickListner must be set before any PostImagesAdapter is created. btnPost must be found
     * before postOnClickListener wires it, and lifeStyleItem must be decoded before setData reads
     * it. postTypeView is hidden here, but setData shows it again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post_);
        ButterKnife.bind(this);
        editClickListner = this;
        setToolbar(R.id.tToolbar, R.layout.custom_lifestyle_toolbar);
        lifestylesApiService =
                RetrofitClient.getNewKkRetrofitClientLifestyle(this).create(LifestylesApiService.class);
        userModel = UserSingleton.getInstance().getUser();
        progressDialog = new BasicProgressDialog(this);
        TextView tvTitle = findViewById(R.id.toolbarTitle);
        tvTitle.setText("Edit a post");
        btnPost = findViewById(R.id.button);
        btnPost.setText("Update");
        postTypeView.setVisibility(View.GONE);
        setMenuLikeBack();
        postOnClickListener();
        Intent intent = getIntent();
        if (intent != null) {
            String jsonInString = intent.getStringExtra("lifestyleData");
            Gson gson = new Gson();
            // The post arrives as JSON under lifestyleData; its sale flag sets the static postType
            // before setData, which branches on it.
            lifeStyleItem = gson.fromJson(jsonInString, LifeStyleItem.class);
            if (lifeStyleItem.getmIsSale()) {
                postType = POST_TYPE_SELL;
            } else {
                postType = POST_TYPE_WALLPOST;
            }
            setData(lifeStyleItem);

        }
        add_photo = (LinearLayout) findViewById(R.id.add_photo);
        add_photo_camera = (ImageView) findViewById(R.id.icon_add_photo_camera);
        add_photo_gallery = (ImageView) findViewById(R.id.icon_add_photo);
        add_video_gallery = (ImageView) findViewById(R.id.icon_add_video);
        add_video_camera = (ImageView) findViewById(R.id.icon_add_video_camera);
        add_sale_gallery = (ImageView) findViewById(R.id.icon_sale_item);
        add_sale_camera = (ImageView) findViewById(R.id.icon_sale_item_camera);
        add_video = (LinearLayout) findViewById(R.id.add_video);

        // Each media button first records the wanted flow in postType, isWallPost and isVideo,
        // because the permission chain and showChooseImageDialog read those fields later. With
        // every permission granted, this one opens the image picker for up to 4 wall photos
        // directly.
        add_photo_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postType = POST_TYPE_WALLPOST;
                isWallPost = true;
                isVideo = false;
                String perm;
                // From API 33 (TIRAMISU) the granular READ_MEDIA_IMAGES permission is checked;
                // older versions check WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perm = Manifest.permission.READ_MEDIA_IMAGES;
                } else {
                    perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                // Each media button asks for the camera first, then storage, and on API 33 and
                // later that means images or videos to match the button; onRequestPermissionsResult
                // continues the same chain with codes 1001 to 1003.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{Manifest.permission.CAMERA}, 1001);
                } else if (ContextCompat.checkSelfPermission(getApplicationContext(), perm) == PackageManager.PERMISSION_DENIED) {
                    // When the system says a rationale should be shown, the user gets a dialog
                    // whose OK button opens this app's page in system settings instead of another
                    // request.
                    if (shouldShowRequestPermissionRationale(perm)) {
                        BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                        dialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", EditPostActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{perm}, 1002);
                    }
                } else {
                    openImageGallery(4, RESULT_IMAGE_GALLERY_ZHIHU);
                    postType = POST_TYPE_WALLPOST;



                }


            }
        });
        // Runs the same permission checks as the photo gallery button; once they pass, it captures
        // straight into _camera.jpg under request code 102.
        add_photo_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postType = POST_TYPE_WALLPOST;
                isWallPost = true;
                isVideo = false;
                String perm;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perm = Manifest.permission.READ_MEDIA_IMAGES;
                } else {
                    perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{Manifest.permission.CAMERA}, 1001);
                } else if (ContextCompat.checkSelfPermission(getApplicationContext(), perm) == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(perm)) {
                        BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                        dialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", EditPostActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{perm}, 1002);
                    }
                } else {
                    try {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


                        File cache = new File(Utils.getTempFolderPath());
                        cache.mkdirs();
                        File file = new File(cache, "_camera.jpg");
                        Uri imageUri = Uri.fromFile(file);
                        if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                            imageUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", file);
                        }

                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                        startActivityForResult(cameraIntent, 102);


                    } catch (Exception e) {
                        e.printStackTrace();
                        NotifyDialog.startInfo(EditPostActivity.this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
                    }
                }

            }
        });

        // Adds RECORD_AUDIO to the chain, requested under 1003, before launching a capture limited
        // to 20 seconds.
        add_video_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postType = POST_TYPE_WALLPOST;
                isWallPost = true;
                isVideo = true;
                String perm;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perm = Manifest.permission.READ_MEDIA_VIDEO;
                } else {
                    perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{Manifest.permission.CAMERA}, 1001);
                } else if (ContextCompat.checkSelfPermission(getApplicationContext(), perm) == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(perm)) {
                        BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                        dialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", EditPostActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{perm}, 1002);
                    }
                } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1003);
                } else {
                    try {
                        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 20); // 20-second limit.

                        File cache = new File(Utils.getTempFolderPath());
                        cache.mkdirs();
                        File file = new File(cache, "video.mp4");

                        Uri imageUri = Uri.fromFile(file);

                        if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                            imageUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", file);
                        }

                        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(takeVideoIntent, 16357);
                    } catch (Exception e) {
                        e.printStackTrace();
                        NotifyDialog.startInfo(EditPostActivity.this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
                    }
                }
            }
        });

        // Opens the video picker with one selectable item for a wall post once camera, media and
        // audio permissions are all granted.
        add_video_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postType = POST_TYPE_WALLPOST;
                isWallPost = true;
                isVideo = true;
                String perm;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perm = Manifest.permission.READ_MEDIA_VIDEO;
                } else {
                    perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{Manifest.permission.CAMERA}, 1001);
                } else if (ContextCompat.checkSelfPermission(getApplicationContext(), perm) == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(perm)) {
                        BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                        dialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", EditPostActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{perm}, 1002);
                    }
                } else if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, 1003);
                } else {
                    try {
                        openVideoGallery(1, RESULT_IMAGE_GALLERY_ZHIHU);
                        postType = POST_TYPE_WALLPOST;
                    } catch (Exception e) {
                        e.printStackTrace();
                        NotifyDialog.startInfo(EditPostActivity.this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
                    }
                }
            }
        });

        // Marks a sale photo flow; the captured photo takes the same code 102 path, which shows it
        // in the sale grid because isWallPost is false.
        add_sale_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postType = POST_TYPE_SELL;
                isWallPost = false;
                isVideo = false;
                String perm;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    perm = Manifest.permission.READ_MEDIA_IMAGES;
                } else {
                    perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{Manifest.permission.CAMERA}, 1001);
                } else if (ContextCompat.checkSelfPermission(getApplicationContext(), perm) == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(perm)) {
                        BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                        dialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", EditPostActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(EditPostActivity.this, new String[]{perm}, 1002);
                    }
                } else {
                    try {
                        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        File cache = new File(Utils.getTempFolderPath());
                        cache.mkdirs();
                        File file = new File(cache, "_camera.jpg");
                        Uri imageUri = Uri.fromFile(file);
                        if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                            imageUri = FileProvider.getUriForFile(getActivity(), getPackageName() + ".provider", file);
                        }

                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                        startActivityForResult(cameraIntent, 102);


                    } catch (Exception e) {
                        e.printStackTrace();
                        NotifyDialog.startInfo(EditPostActivity.this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
                    }
                }


            }
        });
        add_sale_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sale gallery button opens the image picker, like the sale camera button
                // takes an image.
                isWallPost = false;
                isVideo = false;
                // Allows up to 4 images; RESULT_IMAGE_GALLERY_ZHIHU_SELL routes them into the sale
                // grid.
                openImageGallery(4, RESULT_IMAGE_GALLERY_ZHIHU_SELL);
                postType = POST_TYPE_SELL;



            }
        });

        // Clears the stored coordinates before picking, so cancelling the location screen leaves
        // the post without coordinates. Coarse location is requested under code 4, and a grant
        // opens the location screen.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliveryLatLng = null;
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(EditPostActivity.this.getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 4);
                } else {
                    LocationActivity.startLocationActivity(EditPostActivity.this.getActivity());
                }
            }
        });

        sale_items = (LinearLayout) findViewById(R.id.sale_items);

        // Hashtags are highlighted from the start, while mention support is switched on by the
        // first search response.
        whatsNew.setHashtagEnabled(true);
        whatsNew.setHashtagColor(ContextCompat.getColor(this, R.color.default_color));
        // One adapter serves both user and hashtag searches; each response clears and refills it.
        adapter = new MentionArrayAdapter<>(this);
        whatsNew.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows a running count against 282, such as 40/282 chars; the count is not
                // enforced here.
                ctvPostCount.setText(s.length() + "/" + 282 + " chars");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, int before, final int count) {
                // Every change queues a search job 50 ms later, and a job that starts a search
                // first removes all other pending jobs. The job reads s when it runs, so it sees
                // the caption as it is at that moment.
                handlerForSearchTyping.postDelayed(new Runnable() {
                    @Override
                    public void run() {


                        // start indexes the first changed character, so name below is the text up
                        // to and including it; a change that leaves start at or past the end of
                        // the text is skipped.
                        if (!s.toString().isEmpty() && start < s.length()) {

                            name = s.toString().substring(0, start + 1);
                            int userNameStartIndex = name.lastIndexOf(" @");
                            int hashTagindex = name.lastIndexOf(" #");
                            int lastWordIndex = name.lastIndexOf(" ");
                            int nextWordIndex = name.indexOf(" ", start);
                            // If the last space comes after both the last space-@ and the last
                            // space-#, the word being typed is plain text and no search runs.
                            // Example: in hi @jo ok, the last space at index 6 follows the @
                            // marker at 2, so the job returns.
                            if (lastWordIndex > 0) {
                                if (userNameStartIndex < lastWordIndex && hashTagindex < lastWordIndex) {
                                    if (s.toString().substring(lastWordIndex, s.length())
                                            .startsWith(" ")) {
                                        return;
                                    }
                                }
                            }


                            //@ handling
                            if (userNameStartIndex < 0) {
                                // A mention at the very start of the caption has no leading space,
                                // so it is found by its prefix and the start index is set to 1.
                                if (!name.isEmpty() && name.length() >= 1 && name.startsWith("@")) {
                                    userNameStartIndex = 1;

                                }
                            }
                            if (lastWordIndex <= userNameStartIndex) {
                                int a = name.length();
                            }

                            // Example: for hi @jo with the cursor after o, userNameStartIndex is
                            // 2, and the tail from index 2 trims to @jo. That tail holds no inner
                            // space, so getTagUser(0, jo) runs. A trailing space at the end of the
                            // whole text ends the search.
                            if (userNameStartIndex >= 0 && !s.toString()
                                    .substring(s.toString().length() - 1, s.toString().length()).equals(" ")) {
                                name = s.toString()
                                        .substring(userNameStartIndex, s.toString().length())
                                        .trim();

                                // The pattern matches text with whitespace followed by more
                                // characters, so a tail that has grown past one word, like @jo
                                // smith, starts no search.
                                Pattern p = Pattern.compile("^(.+)\\s.+");
                                Matcher m = p.matcher(name);
                                if (!m.find()) {
                                    name = name.replace("@", "").trim();
                                    if (!name.isEmpty()) {
                                        handlerForSearchTyping.removeCallbacksAndMessages(null);

                                        getTagUser(0, name);

                                    }
                                }

                            }

                            //hash tag handling

                            if (hashTagindex < 0) {
                                if (!name.isEmpty() && name.length() >= 1 && name.startsWith("#")) {
                                    hashTagindex = 1;

                                } else {
                                    return;
                                }

                            }
                            // Mirrors the mention search: the tail from the last space-# is
                            // trimmed, rejected if it spans more than one word, stripped of # and
                            // sent to getHashTag.
                            if (hashTagindex >= 0 && !s.toString()
                                    .substring(s.toString().length() - 1, s.toString().length()).equals(" ")) {
                                name = s.toString()
                                        .substring(hashTagindex, s.toString().length())
                                        .trim();

                                Pattern p = Pattern.compile("^(.+)\\s.+");
                                Matcher m = p.matcher(name);
                                if (!m.find()) {
                                    name = name.replace("#", "").trim();
                                    if (!name.isEmpty()) {
                                        handlerForSearchTyping.removeCallbacksAndMessages(null);
                                        getHashTag(0, name);
                                    }
                                }

                            }


                        }
                    }
                }, timeDelayed);
            }
        });

        // The delivery options show only while the delivery switch is on; setData sets the initial
        // state.
        deliveryAvailableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                deliveryOptionLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });


        // The delivery price starts disabled and is enabled when free delivery is unchecked.
        etDeliveryPrice.setEnabled(false);


        rbFreeDelivery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etDeliveryPrice.setEnabled(!isChecked);


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideSoftKeyboard();
    }

    /**
     * Edit and delete taps from PostImagesAdapter items are accepted but change nothing on this
     * screen.
     */
    @Override
    public void onEditClick(int i) {

    }

    @Override
    public void onDeleteClick(int i) {

    }

    /**
     * Continues the chain begun by the media buttons. A granted camera (1001) leads to the storage
     * or media check, granted storage (1002) leads to the audio check, and granted audio (1003)
     * opens showChooseImageDialog. Code 4 opens the location screen. A denial at any step ends the
     * chain without a message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String perm;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // The media permission asked for after the camera depends on isVideo, as set
                    // by the button that started the chain.
                    perm = isVideo ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_MEDIA_IMAGES;
                } else {
                    perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                }
                // If the media permission is already held, nothing further happens in this branch.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), perm) == PackageManager.PERMISSION_DENIED) {
                    if (shouldShowRequestPermissionRationale(perm)) {
                        BasicDialog dialog = BasicDialog.startTwoButtonDialog(getActivity(), getString(R.string.gallery_pemission_title), getString(R.string.gallery_permission_content));
                        dialog.setButtonsText(getString(R.string.cancel), "Go to Settings");
                        dialog.setTwoButtonListener(new BasicDialog.TwoButtonDialogListener() {
                            @Override
                            public void onCancelClicked(BasicDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onOkClicked(BasicDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri uri = Uri.fromParts("package", EditPostActivity.this.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{perm}, 1002);
                    }

                }
            }
        }
        if (requestCode == 1002) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Audio is checked after storage for photo flows too, so every flow that reaches
                // the sheet has camera, storage and audio granted.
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
     * Opens the system image picker limited to local items; the result comes back under
     * RESULT_LOAD_IMAGE.
     */
    public void openDefaultGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickPhoto.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(pickPhoto, RESULT_LOAD_IMAGE);
    }

    /**
     * Launches the media picker in image mode with a two-column grid and up to maxImageSelect
     * items, without compression. requestCode is never sent to the system; the launch callback
     * compares it to choose the wall grid or the sale grid. Cancelling does nothing.
     */
    public void openImageGallery(int maxImageSelect, int requestCode) {
        int dimensionPixel = getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
        UwMediaPicker.Companion.with(this)
                .setGalleryMode(UwMediaPicker.GalleryMode.ImageGallery)                // GalleryMode, mode of the media picker
                .setGridColumnCount(2)                                  // grid column count of the gallery
                .setMaxSelectableMediaCount(maxImageSelect)                                  // max selectable media count
                .setLightStatusBar(true)                              // make the status indicators dark
                .enableImageCompression(false)                         // image compression disabled
                .setCancelCallback(() -> Unit.INSTANCE)         // a callback function for handling the cancel button click
                .launch(outcomes -> {
                    // The selection replaces earlier new media, and the adapter is rebuilt after
                    // each added path, so the last adapter set shows every picked item.
                    selectedImgs.clear();
                    for (UwMediaPickerMediaModel models : outcomes) {  //iterating media model and adding photos
                        if(requestCode == RESULT_IMAGE_GALLERY_ZHIHU) {
                            selectedImgs.add(models.getMediaPath());
                            rvPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                            rvPostImages.addItemDecoration(new SpacesItemDecoration(dimensionPixel));
                            rvPostImages.setVisibility(View.VISIBLE);
                            llPicSelection.setVisibility(View.GONE);
                            svSalePost.setVisibility(View.GONE);
                            rladd.setVisibility(View.GONE);
                        } else if(requestCode == RESULT_IMAGE_GALLERY_ZHIHU_SELL){
                            selectedImgs.add(models.getMediaPath());
                            rvSellPostImages.setLayoutManager(new GridLayoutManager(this, 2));
                            rvSellPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                            rvSellPostImages.addItemDecoration(new SpacesItemDecoration(dimensionPixel));
                            rvPostImages.setVisibility(View.GONE);
                            llPicSelection.setVisibility(View.GONE);
                            rladd.setVisibility(View.GONE);
                            svSalePost.setVisibility(View.VISIBLE);
                        }


                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Works like openImageGallery for videos, with one extra rule: a picked video longer than
     * 21000 ms is kept in selectedVideoUri instead of being added to selectedImgs, and the grid is
     * not rebuilt for it. Here any code other than RESULT_IMAGE_GALLERY_ZHIHU_SELL means the wall
     * grid.
     */
    public void openVideoGallery(int no, int requestCode) {


        int dimensionPixel = getResources().getDimensionPixelSize(R.dimen.dimen_1dp);
        UwMediaPicker.Companion.with(this)
                .setGalleryMode(UwMediaPicker.GalleryMode.VideoGallery)                // GalleryMode, mode of the media picker
                .setGridColumnCount(2)                                  // grid column count of the gallery
                .setMaxSelectableMediaCount(no)                                  // max selectable media count
                .setLightStatusBar(true)                              // make the status indicators dark
                .enableImageCompression(false)                         // image compression disabled
                .setCancelCallback(() -> Unit.INSTANCE)         // a callback function for handling the cancel button click
                .launch(outcomes -> {

                    selectedImgs.clear();
                    for (UwMediaPickerMediaModel models : outcomes) {  //iterating media model and adding videos
                        // The duration is read from the picker's path parsed as a URI.
                        if (isVideoSizeGreateThanTwentySec(Uri.parse(models.getMediaPath()))) {
                            selectedVideoUri = Uri.parse(models.getMediaPath());
                        } else {

                            if (models.getMediaPath() != null) {
                                selectedImgs.add(models.getMediaPath());
                               }

                            if (requestCode == RESULT_IMAGE_GALLERY_ZHIHU_SELL) {
                                rvSellPostImages.setLayoutManager(new GridLayoutManager(this, 2));
                                rvSellPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                                rvSellPostImages.addItemDecoration(new SpacesItemDecoration(dimensionPixel));
                                rvPostImages.setVisibility(View.GONE);
                                llPicSelection.setVisibility(View.GONE);
                                rladd.setVisibility(View.GONE);
                                svSalePost.setVisibility(View.VISIBLE);
                            } else {
                                rvPostImages.setAdapter(new PostImagesAdapter(selectedImgs, editClickListner));
                                rvPostImages.addItemDecoration(new SpacesItemDecoration(dimensionPixel));
                                rvPostImages.setVisibility(View.VISIBLE);
                                llPicSelection.setVisibility(View.GONE);
                                svSalePost.setVisibility(View.GONE);
                                rladd.setVisibility(View.GONE);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Fills the form from the server item: the caption, with tag placeholders turned back into
     * link spans; existing media, into imageList and the editable grid for wall posts; price,
     * location and delivery price; and the public and delivery switches. It reads the static
     * postType, so postType must be set first.
     */
    public void setData(LifeStyleItem items) {
        // An empty title leaves the caption blank; captionForSend keeps the raw title,
        // placeholders included.
        if (items.getTitle().length() > 0) {
            whatsNew.setText(items.getTitle());
            captionForSend = items.getTitle();
            whatsNew.setVisibility(View.VISIBLE);
        }

        if (items.getmTagInfo() != null && items.getmTagInfo().size() > 0) {
            // Matches placeholders such as @[---user1---]; data.substring(5, length - 4) drops the
            // five-character @[--- prefix and the four-character ---] suffix, leaving user1.
            Pattern p = Pattern.compile("\\@\\[---.*?\\---]");
            Matcher m = p.matcher(items.getTitle());
            StringBuffer sb = new StringBuffer();

            List<String> ranges = new ArrayList<>();
            List<URLSpan> oldSpanLocation = new ArrayList<>();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            int count = 0;
            // appendReplacement writes the text since the previous match plus @user1 into sb,
            // which is then appended to the builder, so the mention fills the builder's last
            // characters. For hello @[---user1---] the builder becomes hello @user1 and the span
            // runs from 6 to 12. The n-th placeholder is paired with the n-th getmTagInfo() entry,
            // so that list must be in text order and hold at least one entry per placeholder.
            while (m.find()) {
                String data = m.group();
                sb.setLength(0);
                String realStringWithName = data.substring(5, data.length() - 4);
                m.appendReplacement(sb, Matcher.quoteReplacement("@" + realStringWithName));
                spannableStringBuilder.append(sb.toString());
                int startTag = spannableStringBuilder.length() - ("@" + realStringWithName).length();

                int endTag = spannableStringBuilder.length();
                ranges.add("" + startTag + "," + endTag);

                // The URL @{name:id} uses the format postOnClickListener parses on submit;
                // underlining is turned off, and a blue colour span covers the same range.
                spannableStringBuilder.setSpan(
                        new URLSpan("" + "@{" + items.getmTagInfo().get(count).getTagName() + ":" + items.getmTagInfo().get(count).getTagId() + "}") {
                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                            }
                        },
                        startTag,
                        spannableStringBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(Color.BLUE),
                        startTag,
                        spannableStringBuilder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                count = count + 1;
            }
            // appendTail adds the text after the last placeholder before the builder replaces the
            // caption.
            sb.setLength(0);
            m.appendTail(sb);
            spannableStringBuilder.append(sb.toString());
            whatsNew.setText(spannableStringBuilder);

        }
        // Places the cursor at the end of the caption.
        whatsNew.setSelection(whatsNew.getText().toString().length());

        whatsNew.setVisibility(View.VISIBLE);
        whatsNewView.setVisibility(View.VISIBLE);

        postTypeView.setVisibility(View.VISIBLE);
        // For wall posts, images come first and videos after them; each video becomes a PostImage
        // flagged as video, holding its path and its picture path as the thumbnail.
        if (postType == POST_TYPE_WALLPOST) {
            // When both images and videos exist, both loops run; when only one kind exists, the
            // matching branch below runs.
            if(items.getVideo() != null && items.getVideo().size() > 0 && items.getImage() != null && items.getImage().size() >0 ){
                for (PostImage image :items.getImage()){
                    imageList.add(image);
                }

                for (Video data :items.getVideo()){
                    PostImage image = new PostImage();
                    image.setVideo(true);
                    image.setVideoPath(data.getPath());
                    ImageAvatarModel avatarModel = new ImageAvatarModel();
                    avatarModel.path = data.getImage().picture.path;
                    image.setPicture(avatarModel);
                    image.setVideoPath(data.getPath());
                    imageList.add(image);
                }
            }else if(items.getImage() != null && items.getImage().size() >0){
                for (PostImage data :items.getImage()){
                    imageList.add(data);
                }
            }else if(items.getVideo() != null && items.getVideo().size() > 0){
                for (Video data :items.getVideo()){
                    PostImage image = new PostImage();
                    image.setVideo(true);
                    image.setVideoPath(data.getPath());
                    ImageAvatarModel avatarModel = new ImageAvatarModel();
                    avatarModel.path = data.getImage().picture.path;
                    image.setPicture(avatarModel);
                    image.setVideoPath(data.getPath());
                    imageList.add(image);
                }
            }
            // The editable grid is shown whenever the post has at least one image or video.
            if(imageList.size() > 0) {
                int dimensionPixel = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
                rvPostImages.setLayoutManager(new GridLayoutManager(this, 2));
                postImagesAdapter = new EditPostImagesAdapter(imageList);
                rvPostImages.setAdapter(postImagesAdapter);
                rvPostImages.addItemDecoration(new EditPostActivity.SpacesItemDecoration(dimensionPixel));
                rvPostImages.setVisibility(View.VISIBLE);
                llPicSelection.setVisibility(View.GONE);
                svSalePost.setVisibility(View.GONE); // sell view
                rvSellPostImages.setVisibility(View.GONE);
                rladd.setVisibility(View.GONE);
            } else {
                rvPostImages.setVisibility(View.GONE);
                llPicSelection.setVisibility(View.GONE);
                svSalePost.setVisibility(View.GONE); // sell view
                rvSellPostImages.setVisibility(View.GONE);
                rladd.setVisibility(View.GONE);
            }

            // Price, location and delivery price are filled for wall posts as well, although the
            // sale view holding them stays hidden.
            cetItemPrice.setText(items.getPrice());
            cetItemLocation.setText(items.getLocationName());
            if (items.getDelivery() != null) etDeliveryPrice.setText(items.getDelivery().getPrice() + "");

        } else {
            // Sale posts keep the wall grid hidden; their price is turned into text by
            // concatenation, while the wall branch passes getPrice() straight to setText.
            cetItemPrice.setText("" + items.getPrice());
            cetItemLocation.setText(items.getLocationName());
            if (items.getDelivery() != null) etDeliveryPrice.setText(items.getDelivery().getPrice() + "");
            rvPostImages.setVisibility(View.GONE);
            llPicSelection.setVisibility(View.GONE);
            rladd.setVisibility(View.GONE);
        }

        if (items.getIsPublic()) {
            publicPrivateSwitch.setChecked(true);
        } else {
            publicPrivateSwitch.setChecked(false);
        }
        // Concatenating with an empty string turns any value into text, and parseBoolean returns
        // true only for true in any letter case, so null or any other value leaves the switch off.
        deliveryAvailableSwitch.setChecked(Boolean.parseBoolean("" + items.getIsDelivered()));
        deliveryOptionLayout.setVisibility(deliveryAvailableSwitch.isChecked() ? View.VISIBLE : View.GONE);
    }


    /**
     * Insets every item by space on all four sides, so neighbours sit 2 × space apart and edge
     * items keep space from the border; with a 5dp dimension that is a 10dp gap between items.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            outRect.top = space;
        }
    }


}
