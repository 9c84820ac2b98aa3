/*
 * Gets one photo, picked from the gallery or shot with the camera, then previews a scaled copy and
 * returns that copy's path to the caller. The two starters differ only in TYPE_OF_PHOTO (1 for
 * gallery, 2 for camera) and both use request code 3. onCreate launches the picker or, after a
 * camera permission check, the capture intent. onActivityResult routes the image to onPhotoTaken,
 * which sets mScaledPath and runs ScaleImageAsyncTask; its callback fills previewBitmap. OK
 * returns PATH_OF_PHOTO_INTENT with RESULT_OK, and any cancel returns RESULT_CANCELED.
 */
package com.bribevan.nimbuzz;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.utils.ScaleImageAsyncTask;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URISyntaxException;

public class CameraPhotoPreviewActivity extends BaseActivity {

    ImageView previewImageView;
    Button cancelButton, okButton;
    ProgressBar progressBar;
    Bitmap previewBitmap;
    /**
     * mOriginalPath first holds the camera's output file and is then reset by onPhotoTaken to the
     * temp-folder copy that scaling reads. mScaledPath is where the scaled image is written.
     */
    String mOriginalPath, mScaledPath;
    /**
     * Set once in onCreate from Utils.isBuildOver(JELLY_BEAN_MR2). It picks both the picker action
     * and the branch onActivityResult uses for the returned Uri.
     */
    boolean mIsOverJellyBean;

    /**
     * Precondition: context must be an Activity, since it is cast in order to call
     * startActivityForResult.
     */
    public static void starCameraFromGalleryPhotoPreviewActivity(Context context) {
        Intent intent = new Intent(context, CameraPhotoPreviewActivity.class);
        intent.putExtra("TYPE_OF_PHOTO", 1);
        ((Activity) context).startActivityForResult(intent, 3);
    }

    public static void starCameraPhotoPreviewActivity(Context context) {
        Intent intent = new Intent(context, CameraPhotoPreviewActivity.class);
        intent.putExtra("TYPE_OF_PHOTO", 2);
        ((Activity) context).startActivityForResult(intent, 3);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_photo_preview);
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean(
                "DON_T_SHOW_PINCODE", true);

        cancelButton = (Button) findViewById(R.id.cancelButton);
        okButton = (Button) findViewById(R.id.okButton);
        previewImageView = (ImageView) findViewById(R.id.ivCameraFullPhoto);
        progressBar = (ProgressBar) findViewById(R.id.progressBarLoading);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        okButton.setOnClickListener(onOkClicked);

        // Tints the spinner white. It stays visible until the scaling callback hides it.
        progressBar.getIndeterminateDrawable().setColorFilter(
                0xFFFFFFFF, android.graphics.PorterDuff.Mode.SRC_IN);

        mIsOverJellyBean = Utils.isBuildOver(Build.VERSION_CODES.JELLY_BEAN_MR2);

        // 1 = pick from gallery, otherwise take a photo with the camera
        int typeOfPhoto = getIntent().getExtras().getInt("TYPE_OF_PHOTO");
        // getExtras() is read without a null check, so the screen must be opened through one of
        // the two starters.
        if (typeOfPhoto == 1) {
            Intent intent;
            if (mIsOverJellyBean) {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
            } else {
                intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
            }

            // Request code 1 marks a gallery pick for onActivityResult.
            startActivityForResult(intent, 1);
        } else {
            try {
                // Any exception thrown while checking camera features or permissions ends in the
                // camera-init error dialog.
                startCamera();
            } catch (Exception e) {
                e.printStackTrace();
                BasicDialog.startOneButtonDialog(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
            }
        }
    }


    private View.OnClickListener onOkClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Returns the scaled copy, not the original. uploadFile ignores the click until
            // scaling has finished with a preview.
            uploadFile(mScaledPath);
        }
    };

    private void startCamera() {
        // The no-camera dialog appears only when neither a back nor a front camera is reported.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
                && !getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            BasicDialog.startOneButtonDialog(this, getString(R.string.camera_error_title), getString(R.string.camera_error_no_camera));
            return;
        }
        // If permission is already granted, capture starts at once. Otherwise the request goes out
        // with code 6 and onRequestPermissionsResult resumes the capture.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startCameraAfterPermission();
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    6);
        }
    }

    private void startCameraAfterPermission() {
        try {
            Uri outputFileUri;
            System.currentTimeMillis();
            // The file name is fixed, so each capture overwrites the previous _camera.jpg in the
            // camera temp folder.
            mOriginalPath = Utils.getTempFolderForCameraPath(getApplicationContext()) + "/_camera.jpg";
            File file = new File(mOriginalPath);
            outputFileUri = Uri.fromFile(file);
            // From M onward, a FileProvider content Uri replaces the file Uri. For package
            // com.bribevan.nimbuzz the authority is com.bribevan.nimbuzz.provider, and a provider
            // with that authority must be declared for getUriForFile to succeed.
            if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                String authority = getPackageName() + ".provider";
                outputFileUri = FileProvider.getUriForFile(getActivity(), authority, file);
            }
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            // Request code 2 marks a camera capture. The photo is written to mOriginalPath, which
            // onActivityResult checks.
            startActivityForResult(captureIntent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
        }
    }

    private void uploadFile(String filePath) {
        // A failed scale leaves previewBitmap null, so OK does nothing and only Cancel or Back
        // leaves the screen.
        if (mScaledPath == null || previewBitmap == null)
            return;
        Intent intent = new Intent();
        intent.putExtra("PATH_OF_PHOTO_INTENT", filePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from either the picker or the camera ends this screen with RESULT_CANCELED, so
        // the caller sees a single outcome for both.
        if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String image;
            // On this branch, a null data intent falls through to the gallery error dialog. A
            // URISyntaxException is only logged and returns without any dialog.
            if (mIsOverJellyBean) {
                if (data != null) {
                    Uri fileUri = data.getData();
                    try {
                        image = Utils.getPath(this, fileUri);
                        onPhotoTaken(image);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            } else {
                // On the older branch, any exception, including one from a null data intent, is
                // logged and the gallery error dialog below is shown.
                try {
                    image = Utils.getPath(this, data.getData());
                    onPhotoTaken(image);
                    return;
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            BasicDialog.startOneButtonDialog(this, getString(R.string.gallery_error_title), getString(R.string.gallery_error_text));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The camera writes to the path set in startCameraAfterPermission. If no file exists
            // there, the camera-image error is shown instead.
            File file = new File(mOriginalPath);
            if (file.exists()) {
                onPhotoTaken(mOriginalPath);
            } else {
                BasicDialog.startOneButtonDialog(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_image));
            }
        }
    }

    protected void onPhotoTaken(String photoPath) {
        // Only the last path segment is kept, so both copies go in Utils.getTempFolderPath(). For
        // example, "/x/_camera.jpg" gives "<temp>/_camera.jpg" for the original and
        // "<temp>/scaled__camera.jpg" for the scaled copy.
        Uri uri = Uri.parse(photoPath);
        String file = uri.getLastPathSegment();

        mOriginalPath = Utils.getTempFolderPath() + "/" + file;
        mScaledPath = Utils.getTempFolderPath() + "/scaled_" + file;

        // The copy is made only when the source is not already that temp path, so a file already
        // in place is never copied onto itself. A missing source is only logged.
        if (!photoPath.equals(mOriginalPath)) {
            try {
                Utils.copyStream(new FileInputStream(new File(photoPath)), new FileOutputStream(
                        new File(mOriginalPath)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Scaling runs on the thread pool, reading mOriginalPath and writing mScaledPath. The
        // callback stores the bitmap that uploadFile checks before returning a result.
        new ScaleImageAsyncTask(mScaledPath, new ScaleImageAsyncTask.OnScaledFinishListener() {
            @Override
            public void onScaledFinish(boolean isSuccess, Bitmap previewBitmap) {
                CameraPhotoPreviewActivity.this.previewBitmap = previewBitmap;
                if(previewBitmap != null ) {
                    previewImageView.setImageBitmap(previewBitmap);
                }
                else{
                    BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.gallery_error_title), getString(R.string.gallery_error_text));
                }
                // The spinner is hidden on both success and failure.
                progressBar.setVisibility(View.GONE);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mOriginalPath);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 6 matches the request sent from startCamera. An empty grantResults, which Android
        // delivers when the request is interrupted, counts as a denial.
        switch (requestCode) {
            case 6: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCameraAfterPermission();

                } else {
                    NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.need_permission_for_camera));
                }
            }
        }
    }
}
