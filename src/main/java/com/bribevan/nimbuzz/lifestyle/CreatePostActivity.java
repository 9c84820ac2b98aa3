/*
 * Builds one post from views, picked media and picked places, then hands it to background work and
 * closes. onCreate shows either the sell form or the wall-post form and wires every picker.
 * Gallery, camera and editor results all return under REQUEST_GALLERY and change selectedImgs, the
 * one list of paths that the grid, the trimming pass and the compress input all read.
 * editingPosition and pickingCheckIn are set before another screen is launched and read when its
 * result arrives. post() validates and cuts trimmed videos off the main thread, then enqueue()
 * builds the WorkManager input from the views.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.maps.model.LatLng;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.GalleryConst;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.gallery.silicompressorr.SiliCompressor;
import com.bribevan.nimbuzz.lifestyle.adapters.PostImagesAdapter;
import com.bribevan.nimbuzz.lifestyle.refactored.CompressWorker;
import com.bribevan.nimbuzz.lifestyle.refactored.PostUploadWorker;
import com.bribevan.nimbuzz.models.UserModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Writes a new lifestyle post: a wall post (text with pictures or videos picked in the gallery,
 * each with a caption, optionally checked in at a place) or an item for sale (with price,
 * quantity, delivery area and price). Posting hands the media to CompressWorker and the post to
 * PostUploadWorker through WorkManager, and the feed refreshes when the upload reports back.
 */
public class CreatePostActivity extends BaseActivity implements PostImagesAdapter.EditClickListner {

    /**
     * The chosen type is sent to the upload worker as "postType", and onCreate picks it from the
     * "isWallPost" extra.
     */
    private static final int POST_TYPE_SELL = 1;
    private static final int POST_TYPE_WALLPOST = 2;
    /**
     * Gallery picks, camera captures and the picture editor share this request code, so all three
     * results are handled by the same branch of onActivityResult.
     */
    private static final int REQUEST_GALLERY = 101;
    /** LocationActivity answers with this request code. */
    private static final int REQUEST_LOCATION = 7;

    private int postType;
    /**
     * Paths of every attached picture and video in display order. The grid adapter, the trimming
     * pass and CompressWorker all read this same list.
     */
    private final ArrayList<String> selectedImgs = new ArrayList<>();
    private PostImagesAdapter postImagesAdapter;
    /**
     * Videos picked with a trim window. post() cuts them before the upload is queued and then
     * clears this list.
     */
    private final List<GalleryFile> trimmedVideos = new ArrayList<>();
    /**
     * Chooses which field the next place result fills: true for the wall-post check-in, false for
     * the sale item's location.
     */
    private boolean pickingCheckIn;
    /** Position of the picture open in the editor, or -1 when none is. */
    private int editingPosition = -1;
    /**
     * Each stays null until a place is picked. A null one is left out of the upload data.
     */
    private LatLng deliveryLatLng, checkInLatLng;

    private EditText whatsNew, cetItemPrice, cetItemQuantity, cetItemLocation, etDeliveryPrice;
    private TextView cetItemCheckIn;
    private Switch publicPrivateSwitch, videoMuteSwitch, deliveryAvailableSwitch;
    private RadioButton rbDeliveryPrice;
    private RecyclerView rvPostImages;
    private View btnPost;

    public static void startActivity(Activity activity, boolean isWallPost) {
        activity.startActivity(new Intent(activity, CreatePostActivity.class).putExtra("isWallPost", isWallPost));
    }

    /** Opens the screen with a picture or video shared into the app already attached. */
    public static void startActivity(Activity activity, boolean isWallPost, boolean fromShare, Uri media) {
        activity.startActivity(new Intent(activity, CreatePostActivity.class)
                .putExtra("isWallPost", isWallPost).putExtra("fromShare", fromShare).putExtra("media", media));
    }

    /** True for a picture, judged by the file name's extension. */
    public static boolean isImageFile(String path) {
        return PostImagesAdapter.isImageFile(path);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post_);
        setToolbar(R.id.tToolbar, R.layout.custom_lifestyle_toolbar);
        setMenuLikeBack();
        // A missing extra counts as a wall post.
        postType = getIntent().getBooleanExtra("isWallPost", true) ? POST_TYPE_WALLPOST : POST_TYPE_SELL;
        ((TextView) findViewById(R.id.toolbarTitle)).setText(postType == POST_TYPE_SELL ? "Sell an item" : "Create a post");
        btnPost = findViewById(R.id.button);
        ((TextView) btnPost).setText("Post");
        btnPost.setOnClickListener(v -> post());

        whatsNew = findViewById(R.id.whatsNew);
        cetItemPrice = findViewById(R.id.cetItemPrice);
        cetItemQuantity = findViewById(R.id.cetItemQuantity);
        cetItemLocation = findViewById(R.id.cetItemLocation);
        etDeliveryPrice = findViewById(R.id.etDeliveryPrice);
        cetItemCheckIn = findViewById(R.id.cetItemCheckIn);
        publicPrivateSwitch = findViewById(R.id.publicPrivateSwitch);
        videoMuteSwitch = findViewById(R.id.video_mute_switch);
        deliveryAvailableSwitch = findViewById(R.id.deliveryAvailableSwitch);
        rbDeliveryPrice = findViewById(R.id.rbDeliveryPrice);
        rvPostImages = findViewById(R.id.rvPostImages);
        rvPostImages.setLayoutManager(new GridLayoutManager(this, 2));

        boolean sell = postType == POST_TYPE_SELL;
        // The type chooser is always hidden because the launcher fixes the type. Delivery options
        // and the delivery price wait for the switch and radio listeners below. The mute option
        // waits until showSelected finds a video.
        findViewById(R.id.postType).setVisibility(View.GONE);
        findViewById(R.id.sale_items).setVisibility(sell ? View.VISIBLE : View.GONE);
        findViewById(R.id.svSalePost).setVisibility(sell ? View.VISIBLE : View.GONE);
        findViewById(R.id.checkInView).setVisibility(sell ? View.GONE : View.VISIBLE);
        findViewById(R.id.deliveryOptionLayout).setVisibility(View.GONE);
        findViewById(R.id.video_mute_layout).setVisibility(View.GONE);
        etDeliveryPrice.setVisibility(View.GONE);

        findViewById(R.id.icon_add_photo).setOnClickListener(v -> openGallery(GalleryActivity.GalleryContent.IMAGE));
        findViewById(R.id.icon_add_video).setOnClickListener(v -> openGallery(GalleryActivity.GalleryContent.VIDEO));
        findViewById(R.id.icon_sale_item).setOnClickListener(v -> openGallery(GalleryActivity.GalleryContent.IMAGE));
        // Camera captures come back under the gallery request code and are added like gallery
        // picks.
        findViewById(R.id.icon_add_photo_camera).setOnClickListener(v -> GalleryActivity.startPhotoRecord(this, REQUEST_GALLERY));
        findViewById(R.id.icon_add_video_camera).setOnClickListener(v -> GalleryActivity.startVideoRecord(this, REQUEST_GALLERY));
        findViewById(R.id.icon_sale_item_camera).setOnClickListener(v -> GalleryActivity.startPhotoRecord(this, REQUEST_GALLERY));
        // The same location screen serves both fields, and the flag decides which one its result
        // fills.
        findViewById(R.id.location).setOnClickListener(v -> pickPlace(false));
        findViewById(R.id.checkIn).setOnClickListener(v -> pickPlace(true));
        // The delivery option layout follows the switch, both on and off.
        deliveryAvailableSwitch.setOnCheckedChangeListener((b, checked) ->
                findViewById(R.id.deliveryOptionLayout).setVisibility(checked ? View.VISIBLE : View.GONE));
        ((android.widget.RadioGroup) findViewById(R.id.deliveryGroup)).setOnCheckedChangeListener((g, id) ->
                etDeliveryPrice.setVisibility(id == R.id.rbDeliveryPrice ? View.VISIBLE : View.GONE));

        // Media shared into the app is copied first. If the copy fails, the screen opens with
        // nothing attached.
        if (getIntent().getBooleanExtra("fromShare", false)) {
            Uri media = getIntent().getParcelableExtra("media");
            String path = media == null ? null : copyToCache(media);
            if (path != null) {
                selectedImgs.add(path);
                showSelected();
            }
        }
    }

    private void openGallery(GalleryActivity.GalleryContent content) {
        GalleryActivity.startGalleryActivity(this, content, REQUEST_GALLERY, true);
    }

    private void pickPlace(boolean checkIn) {
        // Set before launching so onActivityResult knows which field the returned place belongs
        // to.
        pickingCheckIn = checkIn;
        LocationActivity.startLocationActivity(this);
    }

    /** A shared content:// item copied into the cache, so the workers can read it as a file. */
    private String copyToCache(Uri uri) {
        // File URIs are already readable as files, so the path is used without copying.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        String type = getContentResolver().getType(uri);
        // The MIME type picks the extension: any "video" type gets ".mp4", and everything else,
        // including an unknown type, gets ".jpg".
        String extension = type != null && type.startsWith("video") ? ".mp4" : ".jpg";
        // The current time in the name keeps successive shares from overwriting each other in the
        // cache.
        File out = new File(getCacheDir(), "shared_" + System.currentTimeMillis() + extension);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            // A null stream or any exception during the copy returns null, so nothing gets
            // attached.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void showSelected() {
        // Every change builds a new adapter over the same list instead of notifying the old one.
        postImagesAdapter = new PostImagesAdapter(selectedImgs, this);
        rvPostImages.setAdapter(postImagesAdapter);
        rvPostImages.setVisibility(selectedImgs.isEmpty() ? View.GONE : View.VISIBLE);
        boolean hasVideo = false;
        // Any path not judged a picture counts as a video. For example, [a.jpg, b.mp4] turns on
        // the mute option.
        for (String path : selectedImgs) hasVideo |= !isImageFile(path);
        findViewById(R.id.video_mute_layout).setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.ctvPostCount)).setText(selectedImgs.isEmpty() ? "" : String.valueOf(selectedImgs.size()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit index is read and reset before the result checks, so a cancelled edit cannot
        // leave a stale index for the next gallery pick.
        int edited = editingPosition;
        editingPosition = -1;
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_GALLERY) {
            ArrayList<GalleryFile> media = data.getParcelableArrayListExtra(GalleryConst.SELECTED_MEDIA);
            // When the media list is not under SELECTED_MEDIA, the "PATHS_TO_UPLOAD" key is tried.
            // If neither is present, nothing changes.
            if (media == null) media = data.getParcelableArrayListExtra("PATHS_TO_UPLOAD");
            if (media == null) return;
            // An edited picture is removed and the returned files are appended at the end. Editing
            // position 1 of [a, b, c] gives [a, c, b'].
            if (edited >= 0) selectedImgs.remove(edited);
            for (GalleryFile file : media) {
                selectedImgs.add(file.path);
                // Only videos whose start or end time is above zero are queued for cutting. Others
                // are uploaded whole.
                if (file.fileType == GalleryFile.Type.VIDEO && (file.startTime > 0 || file.endTime > 0)) {
                    trimmedVideos.add(file);
                }
            }
            showSelected();
        } else if (requestCode == REQUEST_LOCATION && data.getExtras() != null && data.getExtras().containsKey("LATLNG")) {
            LatLng latLng = data.getParcelableExtra("LATLNG");
            String address = data.getStringExtra("ADDRESS");
            if (pickingCheckIn) {
                checkInLatLng = latLng;
                cetItemCheckIn.setText(address);
            } else {
                deliveryLatLng = latLng;
                cetItemLocation.setText(address);
            }
        }
    }

    @Override
    public void onEditClick(int position) {
        // The picture goes to the editor typed as an image, with its list position as the id
        // string.
        GalleryFile file = new GalleryFile(selectedImgs.get(position), GalleryFile.Type.IMAGE, String.valueOf(position), System.currentTimeMillis());
        ArrayList<GalleryFile> list = new ArrayList<>();
        list.add(file);
        // Remembered so the editor's result replaces this entry in onActivityResult.
        editingPosition = position;
        com.bribevan.nimbuzz.gallery.MediaEditorActivity.startFromGallery(this, list, REQUEST_GALLERY, true, false);
    }

    @Override
    public void onDeleteClick(int position) {
        // Removes the path and rebuilds the grid, count and mute option.
        selectedImgs.remove(position);
        showSelected();
    }

    /** The reason the post cannot be sent yet, or null when it can. */
    private String invalidReason() {
        // The text is trimmed, so whitespace-only text counts as empty.
        String text = whatsNew.getText().toString().trim();
        // A post needs text or at least one attachment, whatever its type.
        if (text.isEmpty() && selectedImgs.isEmpty()) {
            return "Sorry! you cannot create an empty post. Please provide some content.";
        }
        // Sell checks run in order and the first failure wins. A sale with a picture and a price
        // but no text gets the title message.
        if (postType == POST_TYPE_SELL) {
            if (cetItemPrice.getText().toString().trim().isEmpty()) return "Please enter a price for your product.";
            if (text.isEmpty()) return "Please enter a title for your product.";
            // The charge is required only when delivery is switched on and the paid-delivery
            // option is chosen.
            if (rbDeliveryPrice.isChecked() && deliveryAvailableSwitch.isChecked() && etDeliveryPrice.getText().toString().trim().isEmpty()) {
                return "Please enter the delivery charge.";
            }
        }
        return null;
    }

    private void post() {
        hideSoftKeyboard();
        String reason = invalidReason();
        if (reason != null) {
            showToast(reason);
            return;
        }
        // The button is disabled and the progress view shown before any work starts, so a second
        // tap cannot queue a second upload.
        btnPost.setEnabled(false);
        findViewById(R.id.flPb).setVisibility(View.VISIBLE);
        if (trimmedVideos.isEmpty()) {
            enqueue();
            return;
        }
        // Trimmed videos are cut to their windows first, off the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        // Each cut file replaces its source at the same index of selectedImgs. A failed cut or a
        // null result keeps the original path.
        Executors.newSingleThreadExecutor().execute(() -> {
            for (GalleryFile video : trimmedVideos) {
                try {
                    // The window's start and end are each multiplied by 1000 before being passed.
                    // The last argument is the video's current index in the list.
                    String cut = SiliCompressor.with(this).compressVideo(video.path, getCacheDir().getAbsolutePath(), 0, 0,
                            video.startTime * 1000, video.endTime * 1000, 0, selectedImgs.indexOf(video.path));
                    // The index is looked up again before replacing, and a path no longer in the
                    // list is skipped.
                    int at = selectedImgs.indexOf(video.path);
                    if (cut != null && at >= 0) selectedImgs.set(at, cut);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            trimmedVideos.clear();
            // enqueue runs back on the main thread because it reads the views and finishes the
            // activity.
            main.post(this::enqueue);
        });
    }

    private void enqueue() {
        // The user id and token for the upload come from the signed-in user singleton.
        UserModel user = UserSingleton.getInstance().getUser();
        String text = whatsNew.getText().toString().trim();
        List<String> captions = new ArrayList<>();
        // Caption texts are read from the adapter's fields in order. With no adapter, the caption
        // array is empty.
        if (postImagesAdapter != null) {
            for (EditText caption : postImagesAdapter.getEditText()) captions.add(caption.getText().toString().trim());
        }
        // "whatsNew" and "trimmedMessage" carry the same trimmed text, and "tagData" is always an
        // empty array.
        Data.Builder upload = new Data.Builder()
                .putInt("postType", postType)
                .putString("userId", user._id)
                .putString("token", user.myToken)
                .putString("whatsNew", text)
                .putString("trimmedMessage", text)
                .putStringArray("tagData", new String[0])
                .putStringArray("postImageList", captions.toArray(new String[0]))
                .putBoolean("isPublic", publicPrivateSwitch.isChecked());
        if (postType == POST_TYPE_SELL) {
            upload.putString("cetItemPrice", cetItemPrice.getText().toString().trim())
                    .putString("cetItemQuantity", cetItemQuantity.getText().toString().trim())
                    .putString("cetItemLocation", cetItemLocation.getText().toString().trim())
                    .putBoolean("isDelivery", deliveryAvailableSwitch.isChecked())
                    .putString("itemDeliveryPrice", rbDeliveryPrice.isChecked() ? etDeliveryPrice.getText().toString().trim() : "0");
            if (deliveryLatLng != null) {
                upload.putDouble("latitude", deliveryLatLng.latitude).putDouble("longitude", deliveryLatLng.longitude);
            }
        } else if (checkInLatLng != null) {
            upload.putString("cetItemCheckIn", cetItemCheckIn.getText().toString())
                    .putDouble("checkInLatitude", checkInLatLng.latitude)
                    .putDouble("checkInLongitude", checkInLatLng.longitude);
        }
        OneTimeWorkRequest uploadWork = new OneTimeWorkRequest.Builder(PostUploadWorker.class).setInputData(upload.build()).build();
        WorkManager workManager = WorkManager.getInstance(this);
        // Without media the upload runs alone. With media, CompressWorker runs first and the
        // upload is chained after it, so the upload starts only once compression succeeds.
        if (selectedImgs.isEmpty()) {
            workManager.enqueue(uploadWork);
        } else {
            Data compress = new Data.Builder()
                    .putStringArray("compressImgs", selectedImgs.toArray(new String[0]))
                    .putBoolean("isVideoMuted", videoMuteSwitch.isChecked())
                    .build();
            workManager.beginWith(new OneTimeWorkRequest.Builder(CompressWorker.class).setInputData(compress).build())
                    .then(uploadWork).enqueue();
        }
        showToast("Your post is being uploaded.");
        // The activity closes right after queueing, and WorkManager carries on without it.
        finish();
    }
}
