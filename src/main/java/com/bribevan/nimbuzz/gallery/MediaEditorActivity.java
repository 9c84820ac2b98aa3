/*
 * Hosts an editor where photos and videos picked from the gallery, captured with the camera or
 * shared in are previewed in a swipeable pager, cropped, filtered, captioned, trimmed or removed,
 * and then returned to the caller. The static start helpers put a mode number in "mediaEditorFlag"
 * (1 gallery list, 2 photo capture, 3 video capture, 4 shared image, 5 shared video), and onCreate
 * branches on it to feed media into onMediaSelected, which assigns filtered output paths and
 * builds or refills the pager adapter and tab strip. Camera, crop and filter results come back
 * through onActivityResult by request code and update the item at activePosition. Send returns
 * RESULT_OK with "PATHS_TO_UPLOAD"; close, back, add and cancelled sub-activities return
 * RESULT_CANCELED with selectedMedia and an "addMore" flag.
 */
package com.bribevan.nimbuzz.gallery;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.gallery.adapters.MediaEditPagerAdapter;
import com.bribevan.nimbuzz.gallery.fragments.FragmentEditImage;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces.OnTrimVideoListener;
import com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces.OnTrimWindowChangedListener;
import com.bribevan.nimbuzz.gallery.views.PagerSlidingTabStrip;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsFile;
import com.bribevan.nimbuzz.utils.photoediting.EditImageActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Besides hosting the UI, this activity is passed as the listener when the pager adapter is built,
 * and receives trim-window changes, trim results and zoom changes through the three implemented
 * interfaces.
 */
public class MediaEditorActivity extends BaseActivity implements OnTrimWindowChangedListener, FragmentEditImage.OnImageZoomChangeListener, OnTrimVideoListener {

  /**
   * Created on the first onMediaSelected call and null before it, which is why the click and text
   * handlers check it before use.
   */
  private MediaEditPagerAdapter editMediaPagerAdapter;
  private ViewPager2 vpPhotoPager;
  private PagerSlidingTabStrip pstsMediaTabs;
  // buttons
  private FloatingActionButton fabSend;
  private ImageButton btnCropRotate, btnDelete, btnAddMedia, btnClose;
  private Button btnImageFilter;
  private EditText mediaDescription;
  /**
   * Replaced by the "selectedMedia" extra in onCreate, so it can become null in modes that don't
   * send that extra; the capture paths recreate the list when null and then append to it.
   */
  private ArrayList<GalleryFile> selectedMedia = new ArrayList<>();

  /**
   * Set to the cache "video.mp4" path just before addRecordedVideoToMedia reads it.
   */
  private String recordedVideoPath;
  /**
   * Output file handed to the photo camera; request code 2 checks that this file exists before
   * adding it.
   */
  private String tempPhotoPath;
  private String tempVideoPath;
  private boolean singleFlag = false;
  private boolean allowCaption = true;
  /**
   * activePosition is the page that crop, filter, delete and caption edits act on; it is reset to
   * 0 by each onMediaSelected and changed only by the tab strip page listener. mediaEditorFlag
   * stays -1 when the intent has no extras, so no mode branch runs.
   */
  private int activePosition = -1, mediaEditorFlag = -1;
  /**
   * trimmedUri is set by the trim callback; once non-null, passData returns only that video
   * instead of the edited list.
   */
  private Uri imageUri, croppedUri, videoUri, trimmedUri;

  private View.OnClickListener onSendClicked = new View.OnClickListener() {
    @Override
    public void onClick(View view) {
      // The pager exists only after onMediaSelected has built it, so sending before any media is
      // shown does nothing.
      if (vpPhotoPager != null) {
        passData();
      }
    }
  };

  /**
   * Defaults to multi-selection (add button shown) with the caption field visible.
   */
  public static void startFromGallery(Activity context, ArrayList<GalleryFile> selectedMedia, int requestCode) {
    startFromGallery(context, selectedMedia, requestCode, false, true);
  }

  public static void startFromGallery(Activity context, ArrayList<GalleryFile> selectedMedia, int requestCode, boolean singleFlag) {
    startFromGallery(context, selectedMedia, requestCode, singleFlag, true);
  }

  /**
   * Starts mode 1; singleFlag hides the add button and allowCaption false hides the caption field,
   * as applied in onCreate.
   */
  public static void startFromGallery(Activity context, ArrayList<GalleryFile> selectedMedia, int requestCode, boolean singleFlag, boolean allowCaption) {
    Intent startMediaEditor = new Intent(context, MediaEditorActivity.class);
    startMediaEditor.putParcelableArrayListExtra("selectedMedia", selectedMedia);
    startMediaEditor.putExtra("mediaEditorFlag", 1);
    startMediaEditor.putExtra("singleImageFlag", singleFlag);
    startMediaEditor.putExtra("allowCaption", allowCaption);
    context.startActivityForResult(startMediaEditor, requestCode);
  }

  /**
   * Builds a video GalleryFile from the recorded file: duration and frame size come from
   * MediaMetadataRetriever, and when a size key is missing the first decoded frame supplies it,
   * e.g. a missing width with a 1280x720 frame gives width 1280. A dimension stays 1 when both
   * metadata and frame are missing.
   */
  private void addRecordedVideoToMedia() {
    File recordedVideo = new File(recordedVideoPath);
    if (recordedVideo.exists() && recordedVideo.length() > 0) {
      Uri uri = Uri.fromFile(recordedVideo);
      // On builds past M the file is read through a FileProvider content URI whose authority is
      // the package name plus ".provider"; older builds use the plain file URI.
      if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
        String authority = getPackageName() + ".provider";
        uri = FileProvider.getUriForFile(getActivity(), authority, recordedVideo);
      }
      MediaMetadataRetriever retrieverT = new MediaMetadataRetriever();
      retrieverT.setDataSource(getActivity(), uri);
      String duration = retrieverT.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
      // heightStr holds METADATA_KEY_VIDEO_WIDTH and ends up as videoW, while widthStr holds the
      // height key and ends up as videoH, so each dimension lands in its matching GalleryFile
      // slot.
      String heightStr = retrieverT.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
      int width = 1;
      int height = 1;
      // Shared by both fallbacks so the frame is decoded at most once even when both keys are
      // missing.
      Bitmap bmp = null;
      if (heightStr == null) {
        bmp = retrieverT.getFrameAtTime();
        if (bmp != null) {
          width = bmp.getWidth();
        }
      }

      String widthStr = retrieverT.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
      if (widthStr == null) {
        if (bmp == null) {
          bmp = retrieverT.getFrameAtTime();
        }
        if (bmp != null) {
          height = bmp.getHeight();
        }
      }

      long videoDuration = Long.parseLong(duration);
      int videoW = heightStr != null ? Integer.parseInt(heightStr) : width;
      int videoH = widthStr != null ? Integer.parseInt(widthStr) : height;

      // Glide decodes a thumbnail and writes it to the gallery cache as "tempVideo"
      // asynchronously, so the file may not exist yet when the item is added below.
      Glide.with(getActivity()).asBitmap().load(recordedVideo).into(new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
          Utils.saveBitmapToFile(resource, GalleryActivity.getGalleryCachePath() + "/tempVideo");
        }
      });
      if (selectedMedia == null) {
        selectedMedia = new ArrayList<>();
      }
      selectedMedia.add(new GalleryFile(recordedVideoPath, GalleryFile.Type.VIDEO, "tempVideo", videoDuration, videoW, videoH, System.currentTimeMillis()));

      // onMediaSelected touches views, so it is posted to the UI thread.
      runOnUiThread(() -> onMediaSelected(selectedMedia));
    }
  }

  /**
   * Removes only the "scaled_" cache copies of image items, named after the last path segment of
   * each item's path, e.g. "/storage/a/b.jpg" maps to cacheDir "/scaled_b.jpg"; filtered files are
   * left in place.
   */
  private void deleteCachedMedia() {
    if (editMediaPagerAdapter == null)
      return;
    for (GalleryFile file : editMediaPagerAdapter.getData()) {
      if (file.fileType == GalleryFile.Type.IMAGE) {
        String fileUri = Uri.parse(file.path).getLastPathSegment();
        String scaledPath = getCacheDir() + "/scaled_" + fileUri;
        File scaledFile = new File(scaledPath);
        if (scaledFile.exists()) {
          scaledFile.delete();
        }
      }
    }
  }

  /**
   * The tab strip entry is removed before the adapter item; the activity then finishes as
   * cancelled when selectedMedia is empty.
   */
  private void onDeleteItemFromList(int pagerPosition) {
    pstsMediaTabs.removeItemAtPosition(pagerPosition);
    editMediaPagerAdapter.deleteItemAtPosition(pagerPosition);
    if (selectedMedia.size() == 0) {
      passCanceledData(false);
    }
  }

  /**
   * For each item, chooses a cache path for a filtered copy: five random characters, "_filtered_",
   * the current milliseconds and an extension. A path ending in ".png" keeps ".png"; any other
   * extension, including ".jpeg" or ".PNG", gets ".jpg".
   */
  private void onMediaSelected(ArrayList<GalleryFile> paths) {
    for (GalleryFile galleryFile : paths) {
      try {
        String concatenator = ".jpg";
        // With no dot, lastIndexOf returns -1 and substring throws, so the catch below supplies a
        // fallback ".jpg" name; a null path is caught the same way.
        String previousName = galleryFile.path.substring(galleryFile.path.lastIndexOf("."));
        if (previousName.equals(".png")) {
          concatenator = "";
        }
        String path = "";
        if (concatenator.equals(".jpg")) {
          path = getCacheDir() + "/" + Utils.generateRandomString(5) + "_filtered_" + System.currentTimeMillis() + concatenator;
        } else {
          path = getCacheDir() + "/" + Utils.generateRandomString(5) + "_filtered_" + System.currentTimeMillis() + previousName;
        }
        galleryFile.filteredPath = path;
      } catch (Exception e) {
        galleryFile.filteredPath = getCacheDir() + "/filtered_" + System.currentTimeMillis() + ".jpg";
      }
    }
    // Every rebuild restarts on the first page, so edit actions target item 0 until the user
    // swipes.
    activePosition = 0;
    // Later calls reuse the existing adapter and replace its whole contents with the given list.
    if (editMediaPagerAdapter != null) {
      editMediaPagerAdapter.clearData();
      editMediaPagerAdapter.addData(paths);
    } else {
      // Size is whole megabytes by integer division, e.g. 600,000,000 bytes / 1,048,576 = 572,
      // which is over 500 and returns before any pager is set up. Only the first item is checked,
      // and only when the adapter is first built.
      String size = String.valueOf(new File(paths.get(0).path).length() / (1024 * 1024));
      int length = Integer.parseInt(size);
      Log.d("FileSize", "postOnClickListener: " + length);
      if (length > 500) {
        showToast("File size above 499MB max please trim");
        return;
      } else {
        editMediaPagerAdapter = new MediaEditPagerAdapter(getSupportFragmentManager(), getLifecycle(), paths, this);
        // The pager and tab strip views are looked up only on this first-build branch; later calls
        // rely on these fields.
        vpPhotoPager = findViewById(R.id.vpMedia);

        vpPhotoPager.setPageTransformer(new FadePageTransformer());

        pstsMediaTabs = findViewById(R.id.pstsMediaTabs);

        vpPhotoPager.setAdapter(editMediaPagerAdapter);

        pstsMediaTabs.setViewPager(vpPhotoPager);
      }
    }

    // toggle visibility of media options based on media type
    if (paths.get(0).fileType == GalleryFile.Type.VIDEO) {
      btnCropRotate.setVisibility(View.GONE);
      btnImageFilter.setVisibility(View.GONE);
    } else {
      btnCropRotate.setVisibility(View.VISIBLE);
      btnImageFilter.setVisibility(View.VISIBLE);
    }

    // With one item there is nothing to delete or switch to, so delete and the strip are hidden;
    // with more, two pages on each side are kept alive off screen.
    if (paths.size() == 1) {
      btnDelete.setVisibility(View.GONE);
      pstsMediaTabs.setVisibility(View.GONE);
    } else {
      vpPhotoPager.setOffscreenPageLimit(2);
      pstsMediaTabs.setVisibility(View.VISIBLE);
      pstsMediaTabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
          // Page changes from the strip are the only place activePosition follows the user.
          activePosition = position;
          // setText fires the caption TextWatcher, which writes the same text back to the new
          // position, so the description is unchanged.
          mediaDescription.setText(editMediaPagerAdapter.getItemDescription(position));
          // toggle visibility of media options based on media type
          if (paths.get(position).fileType == GalleryFile.Type.VIDEO) {
            btnCropRotate.setVisibility(View.GONE);
            btnImageFilter.setVisibility(View.GONE);
          } else {
            btnCropRotate.setVisibility(View.VISIBLE);
            btnImageFilter.setVisibility(View.VISIBLE);
          }
        }


        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
      });
    }

  }

  /**
   * Appends the captured photo to the running list and rebuilds the pager with the whole list.
   */
  private void onPhotoTaken(String path) {
    if (selectedMedia == null) {
      selectedMedia = new ArrayList<>();
    }
    selectedMedia.add(new GalleryFile(path, GalleryFile.Type.IMAGE, "tempPhoto", System.currentTimeMillis()));

    onMediaSelected(selectedMedia);
  }

  /**
   * Returns the current selection with the cancel result; "addMore" is true only from the add
   * button. Calls finish itself.
   */
  private void passCanceledData(boolean addButtonPressed) {
    Intent intent = new Intent();
    intent.putExtra("selectedMedia", selectedMedia);
    intent.putExtra("addMore", addButtonPressed);
    setResult(RESULT_CANCELED, intent);
    finish();
  }

  /**
   * When a trim result exists it alone is returned as a single video item with a " " name;
   * otherwise the edited list is built.
   */
  private void passData() {
    ArrayList<GalleryFile> paths;

    if (trimmedUri == null) {
      paths = populateMediaList();
    } else {
      paths = new ArrayList<>();
      paths.add(new GalleryFile(trimmedUri.toString(), GalleryFile.Type.VIDEO, " ", System.currentTimeMillis()));
    }

    Intent intent = new Intent();
    intent.putExtra("PATHS_TO_UPLOAD", paths);
    setResult(RESULT_OK, intent);
    finish();
  }

  /**
   * For each image, prefers its filtered file, then its "scaled_" cache copy, then its original
   * path, and writes that choice into the item's path in place; videos pass through unchanged.
   */
  private ArrayList<GalleryFile> populateMediaList() {
    ArrayList<GalleryFile> filePathList = new ArrayList<>();
    for (GalleryFile file : editMediaPagerAdapter.getData()) {
      if (file.fileType == GalleryFile.Type.IMAGE) {
        String fileUri = Uri.parse(file.path).getLastPathSegment();
        String scaledPath = getCacheDir() + "/scaled_" + fileUri;
        File scaledFile = new File(scaledPath);
        File filteredFile = new File(file.filteredPath);

        if (filteredFile.exists()) {
          file.path = file.filteredPath;
        } else if (scaledFile.exists()) {
          file.path = scaledPath;
        }
      }
      filePathList.add(file);
    }
    return filePathList;
  }

  /**
   * Deletes any old "scaled_image_mediaapp." copy with the same extension, then makes the shared
   * image the only selected item.
   */
  private void setSharedImage() {
    String fileUri = UtilsFile.getFileExtension(this, imageUri);
    String scaledPath = getCacheDir() + "/scaled_image_mediaapp." + fileUri;
    File scaledFile = new File(scaledPath);
    if (scaledFile.exists()) {
      scaledFile.delete();
    }

    String imagePath = imageUri.toString().contains("file://") ? imageUri.toString().substring(7) : Utils.getImagePath(this, imageUri, true);
    GalleryFile file = new GalleryFile(imagePath, GalleryFile.Type.IMAGE, "sharedImage", System.currentTimeMillis());
    selectedMedia = new ArrayList<>();
    selectedMedia.add(file);
    onMediaSelected(selectedMedia);
  }

  /**
   * Treats the URI string as a file path; if a file exists there, the method does nothing.
   * Otherwise it copies the content stream into cache "video.mp4" on a background thread, makes
   * that the only selected item with a fixed 20 * 1000L = 20000 value, and posts onMediaSelected
   * to the UI thread.
   */
  private void setSharedVideo() {
    File file = new File(videoUri.toString());
    if (!file.exists()) {
      showProgress();
      AsyncTask.execute(new Runnable() {
        @Override
        public void run() {
          try {
            InputStream inputStream = getContentResolver().openInputStream(videoUri);
            File videoFile = new File(Utils.getTempFolderForCameraPath(getApplicationContext()));
            videoFile = new File(getCacheDir(), "video.mp4");
            OutputStream outputStream = new FileOutputStream(videoFile);
            Utils.copyStream(inputStream, outputStream);
            GalleryFile file = new GalleryFile(videoFile.getPath(), GalleryFile.Type.VIDEO, "sharedVideo", 20 * 1000L, System.currentTimeMillis());
            selectedMedia = new ArrayList<>();
            selectedMedia.add(file);
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                onMediaSelected(selectedMedia);
              }
            });
            hideProgress();
          } catch (FileNotFoundException e) {
            hideProgress();
            e.printStackTrace();
            BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.error), getString(R.string.e_something_went_wrong));
          }

        }
      });

    }

  }

  /**
   * Needs a back or front camera; with the CAMERA permission, mode 2 opens the photo camera and
   * every other mode the video camera. Without it, permission is requested with code 6, and
   * onRequestPermissionsResult calls this method again.
   */
  private void startCamera() {
    Log.e("hello everyone", "----");
    if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) && !getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
      BasicDialog.startOneButtonDialog(this, getString(R.string.camera_error_title), getString(R.string.camera_error_no_camera));
    } else {
      if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        if (mediaEditorFlag == 2) {
          startPhotoCameraWithPermission();
        } else {
          startVideoCameraWithPermission();
        }
      } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 6);
      }
    }
  }

  private void startPhotoCameraWithPermission() {
    try {
      // A random UUID name keeps each capture in its own cache file, so earlier photos in
      // selectedMedia are not overwritten.
      String fileName = UUID.randomUUID() + "_" + "camera" + ".jpg";
      tempPhotoPath = getCacheDir() + "/" + fileName;
      File file = new File(tempPhotoPath);
      if (file.exists()) {
        file.delete();
      }
      // The file exists empty before the camera writes to it, so request code 2 checks existence,
      // not content.
      file.createNewFile();

      // remove any stale scaled copy of this photo
      String scaledPath = getCacheDir() + "/scaled_" + fileName;
      File scaledFile = new File(scaledPath);
      if (scaledFile.exists()) {
        scaledFile.delete();
      }

      // This local shadows the imageUri field, which is left unchanged.
      Uri imageUri = Uri.fromFile(file);
      if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
        String authority = getPackageName() + ".provider";
        imageUri = FileProvider.getUriForFile(getActivity(), authority, file);
      }
      Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
      takePicture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
      // Request code 2 is matched in onActivityResult, which reads tempPhotoPath.
      startActivityForResult(takePicture, 2);
    } catch (Exception e) {
      e.printStackTrace();
      NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
    }
  }

  /**
   * Any path that does not start the camera ends at the dialog below, with a no-camera or
   * init-failure message; the return after starting skips it.
   */
  private void startVideoCameraWithPermission() {
    String msg = "";
    String title = getString(R.string.camera_error_title);
    if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) && !getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
      msg = getString(R.string.camera_error_no_camera);
    } else {
      try {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // Recording is capped at 60 seconds. The output is always cache/video.mp4, the same file
        // read back for CAMERA_VIDEO_REQUEST_CODE, so each recording overwrites the previous one.
        takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
        new File(Utils.getTempFolderPath()).mkdirs();
        // Always cache "video.mp4", the same file read back for CAMERA_VIDEO_REQUEST_CODE, so each
        // recording overwrites the previous one.
        File file = new File(getCacheDir(), "video.mp4");
        Uri videoUri = Uri.fromFile(file);
        if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
          String authority = getPackageName() + ".provider";
          videoUri = FileProvider.getUriForFile(getActivity(), authority, file);
        }
        takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
        startActivityForResult(takeVideoIntent, GalleryConst.CAMERA_VIDEO_REQUEST_CODE);
        return;
      } catch (Exception e) {
        e.printStackTrace();
        msg = getString(R.string.camera_error_camera_init);
      }
    }
    NotifyDialog.startInfo(this, title, msg);
  }

  /**
   * Starts mode 2, photo capture, without a "selectedMedia" extra.
   */
  public static void startWithPhotoRecording(Activity context, boolean allowCaption, int requestCode) {
    Intent startMediaEditor = new Intent(context, MediaEditorActivity.class);
    startMediaEditor.putExtra("mediaEditorFlag", 2);
    startMediaEditor.putExtra("allowCaption", allowCaption);
    context.startActivityForResult(startMediaEditor, requestCode);
  }

  /**
   * Starts mode 4 with the image under "extraUri"; allowCaption is not sent, so onCreate defaults
   * it to true.
   */
  public static void startWithSingleImage(Activity context, Uri imageUri, int requestCode) {
    Intent startMediaEditor = new Intent(context, MediaEditorActivity.class);
    startMediaEditor.putExtra("mediaEditorFlag", 4);
    startMediaEditor.putExtra("extraUri", imageUri);
    context.startActivityForResult(startMediaEditor, requestCode);
  }

  /**
   * Starts mode 5 with the video under "extraUri"; onCreate hides add and delete for it.
   */
  public static void startWithSingleVideo(Activity context, Uri videoUri, int requestCode) {
    Intent startMediaEditor = new Intent(context, MediaEditorActivity.class);
    startMediaEditor.putExtra("mediaEditorFlag", 5);
    startMediaEditor.putExtra("extraUri", videoUri);
    context.startActivityForResult(startMediaEditor, requestCode);
  }

  /**
   * Starts mode 3, video capture.
   */
  public static void startWithVideoRecording(Activity context, int requestCode) {
    Intent startMediaEditor = new Intent(context, MediaEditorActivity.class);
    startMediaEditor.putExtra("mediaEditorFlag", 3);
    context.startActivityForResult(startMediaEditor, requestCode);
  }

  @Override
  public void cancelAction() {
  }

  /**
   * Stores the trimmed output, which from then on makes passData return only this video.
   */
  @Override
  public void getResult(Uri uri) {
    this.trimmedUri = uri;
    Log.d("alex", "uri" + uri);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any cancelled result, including a cancelled crop or filter, closes the whole editor with the
    // cancel result.
    if (resultCode != RESULT_CANCELED) {
      // edit handling
      switch (requestCode) {
        // A successful crop replaces the image at activePosition with the cropped file's path and
        // refreshes that tab; the error branch reads the error and keeps the old image.
        case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
          CropImage.ActivityResult result = CropImage.getActivityResult(data);
          if (resultCode == RESULT_OK) {
            croppedUri = result.getUri();
            editMediaPagerAdapter.setItemImage(activePosition, UtilsFile.getPath(getActivity(), croppedUri));
            pstsMediaTabs.notifyItemChanged(activePosition);
          } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            result.getError();
          }
          break;
        // 16359 is the request code used by the filter button for EditImageActivity, whose result
        // URI arrives as the intent data.
        case 16359:
          croppedUri = data.getData();
          editMediaPagerAdapter.setItemImage(activePosition, UtilsFile.getPath(getActivity(), croppedUri));
          pstsMediaTabs.notifyItemChanged(activePosition);
          break;
        // Adds the photo only if the camera left the temp file; otherwise an error dialog is
        // shown.
        case 2:
          if (resultCode == Activity.RESULT_OK) {
            if (tempPhotoPath != null) {
              if (new File(tempPhotoPath).exists()) {
                onPhotoTaken(tempPhotoPath);
              } else {
                BasicDialog.startOneButtonDialog(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_image));
              }
            }
          }
          break;
        // Rebuilds the URI of the fixed cache "video.mp4" to check its scheme; content or file
        // schemes lead to adding the recording. Any exception finishes without setting a result.
        case GalleryConst.CAMERA_VIDEO_REQUEST_CODE:
          if (resultCode == Activity.RESULT_OK) {
            try {
              File file = new File(getCacheDir() + "/video.mp4");
              Uri videoUri = Uri.fromFile(file);
              if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                String authority = getPackageName() + ".provider";
                videoUri = FileProvider.getUriForFile(getActivity(), authority, file);
              }
              if (videoUri != null) {
                String scheme = videoUri.getScheme();
                if (scheme.equals(ContentResolver.SCHEME_CONTENT) || scheme.equals(ContentResolver.SCHEME_FILE)) {
                  recordedVideoPath = file.getPath();
                  addRecordedVideoToMedia();
                }
              }
            } catch (Exception e) {
              e.printStackTrace();
              finish();
            }
          }
          break;
      }
    } else {
      passCanceledData(false);
      finish();
    }
  }

  @Override
  public void onBackPressed() {
    // passCanceledData already calls finish; super.onBackPressed then runs the default back
    // handling.
    passCanceledData(false);
    super.onBackPressed();
  }

  @TargetApi(19)
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_media_edit);


    BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("DON_T_SHOW_PINCODE", true);

    fabSend = findViewById(R.id.fabSend);
    fabSend.setOnClickListener(onSendClicked);

    btnCropRotate = findViewById(R.id.btnCropRotate);
    btnCropRotate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (editMediaPagerAdapter != null) {
          // Crop works on a file URI of the current page's image path.
          Uri uri = Uri.fromFile(new File(editMediaPagerAdapter.getPageImageUrl(activePosition)));

          // Clears the page's filter image before the cropper opens.
          editMediaPagerAdapter.removeFilterImage(activePosition);
          CropImage.activity(uri)
                  .setAllowRotation(true)
                  .setAutoZoomEnabled(true)
                  .setCropShape(CropImageView.CropShape.RECTANGLE)
                  .setGuidelines(CropImageView.Guidelines.ON)
                  .start(getActivity());
        }
      }
    });
    btnImageFilter = findViewById(R.id.btn_filter);
    btnImageFilter.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (editMediaPagerAdapter != null) {
          // The filter editor receives the current page's image path under "ImageFile"; its result
          // returns as request code 16359.
          startActivityForResult(new Intent(MediaEditorActivity.this, EditImageActivity.class)
                  .putExtra("ImageFile", editMediaPagerAdapter.getPageImageUrl(activePosition)), 16359);
        }
      }
    });
    btnDelete = findViewById(R.id.btnDelete);
    btnDelete.setOnClickListener((View view) -> {
      // After a deletion that leaves one item, the tab strip is hidden.
      onDeleteItemFromList(activePosition);
      // toggle visibility of the indicator
      if (editMediaPagerAdapter.getItemCount() == 1) {
        pstsMediaTabs.setVisibility(View.GONE);
      }
    });

    btnAddMedia = findViewById(R.id.btnAddMedia);
    btnAddMedia.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Add sends the cancel result with addMore true and keeps the current selection in it.
        passCanceledData(true);
      }
    });

    mediaDescription = findViewById(R.id.etImageCaption);
    mediaDescription.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editMediaPagerAdapter != null) {
          // Each keystroke stores the caption for the page at activePosition.
          editMediaPagerAdapter.setItemDescription(activePosition, s.toString());
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    btnClose = findViewById(R.id.btnClose);
    btnClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Cached scaled copies are deleted only on this close path; back and add keep them.
        deleteCachedMedia();

        passCanceledData(false);
      }
    });

    Bundle intentData = getIntent().getExtras();
    if (intentData != null) {
      // Bundle returns null for a missing list, so modes 2 to 5 start with selectedMedia null.
      selectedMedia = intentData.getParcelableArrayList("selectedMedia");
      mediaEditorFlag = intentData.getInt("mediaEditorFlag");
      singleFlag = intentData.getBoolean("singleImageFlag", false);
      allowCaption = intentData.getBoolean("allowCaption", true);
    }
    // user wanted to pick media from the gallery - we should pass some data
    // to the adapter & configure the pstsMediaTabs indicator
    if (mediaEditorFlag == 1) {
      if (singleFlag) {
        btnAddMedia.setVisibility(View.GONE);
      }

      if (!allowCaption) {
        mediaDescription.setVisibility(View.GONE);
      }
      onMediaSelected(selectedMedia);
      // this activity was called to take a photo
    } else if (mediaEditorFlag == 2) {
      btnAddMedia.setVisibility(View.GONE);

      if (!allowCaption) {
        mediaDescription.setVisibility(View.GONE);
      }
      try {
        startCamera();
      } catch (Exception e) {
        e.printStackTrace();
        BasicDialog.startOneButtonDialog(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
      }

    } else if (mediaEditorFlag == 3) {
      btnAddMedia.setVisibility(View.GONE);
      startCamera();
    } else if (mediaEditorFlag == 4) {
      btnAddMedia.setVisibility(View.GONE);
      if (!allowCaption) {
        mediaDescription.setVisibility(View.GONE);
      }
      // intentData is non-null here because mediaEditorFlag could only become 4 by being read from
      // it.
      imageUri = intentData.getParcelable("extraUri");
      setSharedImage();
    } else if (mediaEditorFlag == 5) {
      btnAddMedia.setVisibility(View.GONE);
      btnDelete.setVisibility(View.GONE);
      videoUri = intentData.getParcelable("extraUri");
      setSharedVideo();
    }
  }

  @Override
  public void onError(String message) {

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Code 6 is the camera permission request from startCamera; granting retries it, which
    // rechecks the permission before opening the camera.
    switch (requestCode) {
      case 6:
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          startCamera();
        } else {
          // permission denied
          NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.need_permission_for_camera));
          break;
        }
    }
  }

  @Override
  public void onTrimStarted() {

  }


  /**
   * Stores the trim window on every selected item whose _id matches the reporting page's id.
   */
  @Override
  public void onTrimWindowChanged(String id, long startTimeMs, long endTimeMs) {
    for (GalleryFile file : selectedMedia) {
      if (file._id.equals(id)) {
        file.startTime = startTimeMs;
        file.endTime = endTimeMs;
      }
    }
  }

  @Override
  public void onZoomStateChange(boolean isZoomed) {
  }

  /**
   * Cross-fades pages instead of sliding them: a page between -1 and 1 is shifted by width *
   * -position against the scroll and faded, e.g. position 0.25 gives translation -0.25 * width and
   * alpha 0.75. A page at or beyond one width away is hidden with alpha 0, and the centered page
   * is fully opaque.
   */
  class FadePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {
      if (position <= -1.0f || position >= 1.0f) {
        view.setTranslationX(view.getWidth() * position);
        view.setAlpha(0f);
      } else if (position == 0f) {
        view.setTranslationX(view.getWidth() * position);
        view.setAlpha(1f);
      } else {
        view.setTranslationX(view.getWidth() * -position);
        view.setAlpha(1.0f - Math.abs(position));
      }
    }
  }


}
