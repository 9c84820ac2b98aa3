/*
 * Lets the user take a photo, pick one or more gallery images or preview a shared image, and hands
 * the resulting file paths and typed descriptions back to the calling activity. The TYPE_OF_PHOTO
 * extra picks the entry path in onCreate: 3 previews an EXTRA_STREAM image, 1 opens a picker, and
 * any other value starts the camera. A single image goes through onPhotoTaken, which copies it
 * into the cache directory, scales it in the background and shows it; OK then returns
 * PATH_TO_UPLOAD plus IMAGE_DESCRIPTION. A multi-selection builds a pager of
 * CameraPhotoPreviewFragment pages plus a row of dot views in llInScrollView, and the dot at index
 * n always stands for page n. Add and delete keep the two lists in step, with a cap of 10 images,
 * and OK returns PATHS_TO_UPLOAD once every page is ready.
 */
package com.bribevan.nimbuzz.chat;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.showtime.utils.DebugMode;
import com.bribevan.nimbuzz.utils.ScaleImageAsyncTask;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.view.CustomViewPager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Previews a photo taken with the camera or picked from the gallery (up to 10 images) and
 * returns the paths and descriptions to the calling activity.
 */
public class CameraPhotoPreviewActivity extends BaseActivity {

    /**
     * Bitmap delivered by the scaling task for the single-image preview.
     */
    Bitmap previewBitmap;
    ImageView previewImageView;
    EditText imageDescription;
    /**
     * Target file the camera app writes to; it is set in startCameraAfterPermission and read back
     * on request code 2 and in onPhotoTaken.
     */
    String cameraPath;
    /**
     * Final single-image path, which is the cache copy, or the camera file itself for camera
     * shots; OK only proceeds when this file exists.
     */
    String mScaledPath;
    private String TAG = "CameraPhotoPreviewActivity";

    /**
     * Stays null until onMultipleImageSelected runs, so onOkClicked uses it to tell multi-image
     * mode from single-image mode.
     */
    CustomViewPager vpPhotoPager;
    PhotoPagerAdapter photoPagerAdapter;
    /**
     * Holds one RelativeLayout per pager page, each with one child View drawn as the page's dot.
     */
    LinearLayout llInScrollView;
    HorizontalScrollView hsvMultiImage;
    /**
     * Index of the dot currently drawn highlighted; -1 means no multi-image pager exists yet.
     */
    int activePosition = -1;
    /**
     * True above API 18, where the picker is ACTION_OPEN_DOCUMENT and may return several images
     * through ClipData.
     */
    boolean mIsOverJellyBean;

    /**
     * Type 2 has no branch of its own in onCreate, so it falls into the camera branch. The context
     * must be an Activity because of the cast, and the caller receives the result under request
     * code 3.
     */
    public static void starCameraPhotoPreviewActivity(Context context) {
        Intent intent = new Intent(context, CameraPhotoPreviewActivity.class);
        intent.putExtra("TYPE_OF_PHOTO", 2);
        ((Activity) context).startActivityForResult(intent, 3);
    }

    /**
     * Type 1 makes onCreate open the image picker straight away instead of the camera.
     */
    public static void starCameraFromGalleryPhotoPreviewActivity(Context context) {
        Intent intent = new Intent(context, CameraPhotoPreviewActivity.class);
        intent.putExtra("TYPE_OF_PHOTO", 1);
        ((Activity) context).startActivityForResult(intent, 3);
    }

    /**
     * Request codes are 1 for the first picker, 4 for the add-more picker and 2 for the camera;
     * the permission request code 6 is handled in onRequestPermissionsResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled result, including one from the add-more picker, closes this activity and
        // reports RESULT_CANCELED to its caller.
        if (resultCode == RESULT_CANCELED) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Older picker: a null data or Uri throws inside the try, and the broad catch
                // turns that into the gallery error dialog.
                if (!mIsOverJellyBean) {
                    try {
                        onPhotoTaken(Utils.getPath(this, data.getData()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        NotifyDialog.startInfo(this, getString(R.string.gallery_error_title), getString(R.string.gallery_error_text));
                    }
                } else {
                    // A single pick arrives in getData(), while several picks with
                    // EXTRA_ALLOW_MULTIPLE arrive only in getClipData().
                    if (data != null && data.getData() != null) {
                        Uri uri = data.getData();
                        try {
                            onPhotoTaken(Utils.getPath(this, uri));

                        } catch (URISyntaxException e) {
                            e.printStackTrace();

                        }
                    } else if (data != null && data.getClipData() != null) {
                        onMultipleImageSelected(data.getClipData());
                    } else {
                        NotifyDialog.startInfo(this, getString(R.string.gallery_error_title), getString(R.string.gallery_error_text));
                    }
                }
            }
        } else if (requestCode == 4) {
            // Add-more result: the new images are appended to the existing pager rather than
            // replacing it, using the same single or multi split as above.
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    try {
                        addImageToList(Utils.getPath(this, uri));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else if (data != null && data.getClipData() != null) {
                    addImageToList(data.getClipData());
                } else {
                    NotifyDialog.startInfo(this, getString(R.string.gallery_error_title), getString(R.string.gallery_error_text));
                }
            }
        } else if (requestCode == 2) {
            // The capture intent returns no image data, so the photo is found through the
            // EXTRA_OUTPUT file that was set before launch.
            if (resultCode == RESULT_OK) {
                File cameraFile = new File(cameraPath);
                if (cameraFile.exists()) {
                    onPhotoTaken(cameraPath);
                } else {
                    NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_image));
                }
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout._m_activity_camera_photo_preview);
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("DON_T_SHOW_PINCODE", true);
        DebugMode.e(TAG);
        findViewById(R.id.cancelButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.okButton).setOnClickListener(onOkClicked);
        previewImageView = (ImageView) findViewById(R.id.ivCameraFullPhoto);
        imageDescription = (EditText) findViewById(R.id.image_description_et);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBarLoading);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        mIsOverJellyBean = Utils.isBuildOver(Build.VERSION_CODES.JELLY_BEAN_MR2);

        // Type 3 previews an image another app shared through EXTRA_STREAM.
        if (getIntent().getExtras().getInt("TYPE_OF_PHOTO") == 3) {
            Uri mImageUri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
            if (mImageUri.toString().contains("file://")) {
                String sharedPath = mImageUri.toString().substring(7);
                // A file path that resolves into this app's own data directory is refused with the
                // gallery error instead of being copied and returned.
                if (isInsideAppDataDir(sharedPath)) {
                    NotifyDialog.startInfo(this, getString(R.string.gallery_error_title), getString(R.string.gallery_error_text));
                } else {
                    onPhotoTaken(sharedPath);
                }
            } else {
                try {

                    onPhotoTaken(Utils.getPath(this, mImageUri));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        } else if (getIntent().getExtras().getInt("TYPE_OF_PHOTO") == 1) {
            Intent intent;
            // Newer devices get the document picker with multi-select enabled; older ones get a
            // single-image ACTION_GET_CONTENT picker.
            if (mIsOverJellyBean) {
                intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            } else {
                intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
            }
            startActivityForResult(intent, 1);
        } else {
            // Camera startup failures, such as a missing camera app, become the camera-init error
            // dialog instead of a crash.
            try {
                startCamera();
            } catch (Exception e) {
                e.printStackTrace();
                NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved first. Requiring either
     * equality or the dataDir plus separator prefix stops a sibling such as dataDir + "x" from
     * counting as inside. If either path cannot be resolved, the method returns true, which the
     * caller treats as a refusal.
     */
    private boolean isInsideAppDataDir(String path) {
        try {
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String filePath = new File(path).getCanonicalPath();
            return filePath.equals(dataDir) || filePath.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Switches the layout to multi-image mode and builds one fragment and one dot per selected
     * item, in ClipData order. More than 10 items shows a warning and keeps only the first 10.
     */
    private void onMultipleImageSelected(ClipData clipData) {
        findViewById(R.id.rlForOneImage).setVisibility(View.GONE);
        findViewById(R.id.rlForMultiImage).setVisibility(View.VISIBLE);
        llInScrollView = findViewById(R.id.llInScrollView);
        hsvMultiImage = findViewById(R.id.hsvMultiImage);
        int itemCount = clipData.getItemCount();
        if (itemCount > 10) {
            BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.warning), getString(R.string.only_10_images_selected));
            itemCount = 10;
        }
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            ClipData.Item item = clipData.getItemAt(i);
            Uri uri = item.getUri();
            // Each Uri is resolved to a file path through Utils.getImagePath, with the item index
            // passed along, and that path becomes the page's fragment.
            fragmentList.add(CameraPhotoPreviewFragment.newInstance(Utils.getImagePath(getActivity(), uri, i)));
            RelativeLayout relativeLayout = new RelativeLayout(getActivity());
            llInScrollView.addView(relativeLayout);
            // The dot cell is 20x30 dp with 5 dp left/right and 10 dp top/bottom padding, so the
            // circle itself is (20-10) x (30-20) = 10x10 dp.
            relativeLayout.getLayoutParams().width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
            relativeLayout.getLayoutParams().height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
            int paddingLeftRight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            int paddingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
            relativeLayout.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.circle_white);
            relativeLayout.addView(view);
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Dot 0 starts highlighted to match the pager's first page, and activePosition is set
            // to 0 below to agree with it.
            if (i == 0) {
                view.setBackgroundResource(R.drawable.circle_default);
            }
        }
        activePosition = 0;
        photoPagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), getActivity(), fragmentList);
        vpPhotoPager = findViewById(R.id.photoViewPager);
        vpPhotoPager.setAdapter(photoPagerAdapter);
        vpPhotoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

                // Moving from page 0 to page 2 turns dot 0 back to circle_white and dot 2 to
                // circle_default; then activePosition becomes 2.
                if (llInScrollView != null) {

                    for (int j = 0; j < llInScrollView.getChildCount(); j++) {

                        if (j == activePosition) {
                            ((RelativeLayout) llInScrollView.getChildAt(j)).getChildAt(0).setBackgroundResource(R.drawable.circle_white);
                        }
                        if (j == i) {
                            ((RelativeLayout) llInScrollView.getChildAt(j)).getChildAt(0).setBackgroundResource(R.drawable.circle_default);
                        }
                    }
                }

                activePosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // With the 10-image cap, this limit keeps every page's fragment retained instead of
        // letting the pager destroy distant ones.
        vpPhotoPager.setOffscreenPageLimit(10);

        findViewById(R.id.deleteButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes whatever page is showing at the moment of the tap.
                onDeleteImageFromList(vpPhotoPager.getCurrentItem());
            }
        });

        // This button is wired up only in multi-image mode, which is reached only through the
        // ClipData path on newer devices; that is why the document picker is used without a
        // version check.
        findViewById(R.id.addButton).setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
            @Override
            public void onClick(View view) {
                // At the cap of 10 the picker is not opened. Below it, addImageToList(ClipData)
                // later trims the selection to the free slots.
                if (photoPagerAdapter.getCount() == 10) {
                    BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.warning), getString(R.string.only_10_images_selected));
                } else {
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    startActivityForResult(intent, 4);

                }
            }
        });
    }

    /**
     * In multi-image mode, OK waits until every page reports isReady and shows a toast otherwise.
     * In single-image mode it does nothing until the scaled file exists.
     */
    private View.OnClickListener onOkClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (vpPhotoPager != null && vpPhotoPager.getAdapter() != null && vpPhotoPager.getAdapter().getCount() > 0) {
                List<BaseFragment> fragments = ((PhotoPagerAdapter) vpPhotoPager.getAdapter()).getData();
                for (BaseFragment fragment : fragments) {
                    if (fragment instanceof CameraPhotoPreviewFragment && !((CameraPhotoPreviewFragment) fragment).isReady) {
                        Toast.makeText(getActivity(), R.string.images_not_ready, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // A non-null pager means multi-image mode, so all pages are returned even if the ready
            // check above found none.
            if (vpPhotoPager != null) {
                sendMultipleImages();
            } else if (mScaledPath == null || !new File(mScaledPath).exists()) {
                return;
            } else {
                passData(mScaledPath);
            }
        }
    };

    /**
     * Removes the page's scaled file from disk, then its fragment and its dot at the same index so
     * that dots and pages stay aligned. Afterwards the old activePosition dot is cleared and the
     * pager's current item is highlighted, each only if that index still exists.
     */
    private void onDeleteImageFromList(int position) {
        CameraPhotoPreviewFragment fragment = (CameraPhotoPreviewFragment) photoPagerAdapter.getItem(position);
        new File(fragment.mScaledPath).delete();
        photoPagerAdapter.deleteFragmentAtItem(position);
        if (llInScrollView != null && llInScrollView.getChildCount() > position)
            llInScrollView.removeViewAt(position);
        if (llInScrollView.getChildCount() > activePosition)
            ((RelativeLayout) llInScrollView.getChildAt(activePosition)).getChildAt(0).setBackgroundResource(R.drawable.circle_white);
        if (llInScrollView.getChildCount() > vpPhotoPager.getCurrentItem())
            ((RelativeLayout) llInScrollView.getChildAt(vpPhotoPager.getCurrentItem())).getChildAt(0).setBackgroundResource(R.drawable.circle_default);
    }

    /**
     * Trims the selection to the free slots: with 7 images already shown and 5 picked, 10-7 = 3
     * are kept and the warning is shown.
     */
    private void addImageToList(ClipData clipData) {
        List<String> list = new ArrayList<>();
        int itemCount = clipData.getItemCount();
        if (itemCount > 10-photoPagerAdapter.getCount()) {
            itemCount = 10-photoPagerAdapter.getCount();
            BasicDialog.startOneButtonDialog(getActivity(), getString(R.string.warning), getString(R.string.only_10_images_selected));
        }

        for (int i = 0; i < itemCount; i++) {
            ClipData.Item item = clipData.getItemAt(i);
            Uri uri = item.getUri();
            list.add(Utils.getImagePath(getActivity(), uri, i));
        }
        addImageToList(list);
    }

    /**
     * Wraps a single picked path so it goes through the same append path as a multi-pick.
     */
    private void addImageToList(String path) {
        List<String> list = new ArrayList<>();
        list.add(path);
        addImageToList(list);
    }

    /**
     * Appends one fragment and one plain white dot per path at the end, matching the adapter's
     * append order. The highlighted dot is left as it was.
     */
    private void addImageToList(List<String> list) {
        List<BaseFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            fragmentList.add(CameraPhotoPreviewFragment.newInstance(list.get(i)));
            RelativeLayout relativeLayout = new RelativeLayout(getActivity());
            llInScrollView.addView(relativeLayout);
            relativeLayout.getLayoutParams().width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
            relativeLayout.getLayoutParams().height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
            int paddingLeftRight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            int paddingTopBottom = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
            relativeLayout.setPadding(paddingLeftRight, paddingTopBottom, paddingLeftRight, paddingTopBottom);
            View view = new View(getActivity());
            view.setBackgroundResource(R.drawable.circle_white);
            relativeLayout.addView(view);
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).width = ViewGroup.LayoutParams.MATCH_PARENT;
            ((RelativeLayout.LayoutParams) view.getLayoutParams()).height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        photoPagerAdapter.addFragments(fragmentList);
    }

    /**
     * Single-image result: the cache-copy path and the text typed into this activity's description
     * field.
     */
    private void passData(String path) {
        Intent intent = new Intent();
        intent.putExtra("PATH_TO_UPLOAD", path);
        intent.putExtra("IMAGE_DESCRIPTION", imageDescription.getText().toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Collects each page's scaled path and that fragment's own description field, in adapter
     * order. The list is sent as a parcelable ArrayList, which the caller reads under
     * PATHS_TO_UPLOAD.
     */
    private void sendMultipleImages() {
        ArrayList<PathAndDescription> list = new ArrayList<>();
        for (int i=0; i<photoPagerAdapter.getCount(); i++) {
            CameraPhotoPreviewFragment fragment = (CameraPhotoPreviewFragment) photoPagerAdapter.getItem(i);
            String s = fragment.mScaledPath;
            String description = fragment.imageDescription.getText().toString();
            list.add(new PathAndDescription(s, description));
        }
        Intent intent = new Intent();
        intent.putExtra("PATHS_TO_UPLOAD", list);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Needs either a back or a front camera. Without the CAMERA permission, the capture is
     * deferred to onRequestPermissionsResult under request code 6.
     */
    private void startCamera() {

        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA) && !getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.camera_error_no_camera));
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraAfterPermission();
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                    6);
        }
    }

    private void startCameraAfterPermission() {
        try {
            System.currentTimeMillis();
            // Every capture uses the same file name in the temp folder, so a new shot overwrites
            // the previous one.
            cameraPath = Utils.getTempFolderForCameraPath(getApplicationContext()) + "/_camera.jpg";
            File photoFile = new File(cameraPath);
            Uri photoURI = Uri.fromFile(photoFile);
            if (Utils.isBuildOver(Build.VERSION_CODES.M)) {
                String authorities = getPackageName() + ".provider";
                photoURI = FileProvider.getUriForFile(getActivity(), authorities, photoFile);
            }
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(cameraIntent, 2);
        } catch (Exception e) {
            e.printStackTrace();
            NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.camera_error_camera_init));
        }
    }

    /**
     * Example: "/sdcard/DCIM/a.jpg" is copied to "<cacheDir>/<millis>_a.jpg", so the scaler works
     * on the copy, and the millisecond prefix keeps repeat picks of the same name apart. The
     * camera file is already private to the app, so it is scaled in place.
     */
    protected void onPhotoTaken(String path) {

        String pathOfImage = Uri.parse(path).getLastPathSegment();
        String pathToMove = getCacheDir() + "/" + System.currentTimeMillis() + "_" + pathOfImage;
        mScaledPath = path;

        if (!path.equals(cameraPath)) {
            try {
                Utils.copyStream(new FileInputStream(new File(path)), new FileOutputStream(new File(pathToMove)));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            pathToMove = cameraPath;
        }
        mScaledPath = pathToMove;
        final String finalPathToMove = pathToMove;
        // The task runs on the thread-pool executor, and its callback updates the preview views
        // afterwards.
        new ScaleImageAsyncTask(this.mScaledPath, new ScaleImageAsyncTask.OnScaledFinishListener() {

            @Override
            public void onScaledFinish(boolean success, Bitmap previewBitmap) {

                // A failed scale deletes the file it worked on; for a camera shot that is the
                // camera file itself. Success or failure, the progress bar is hidden at the end.
                if (!success) new File(finalPathToMove).delete();
                CameraPhotoPreviewActivity.this.previewBitmap = previewBitmap;
                if (CameraPhotoPreviewActivity.this.previewBitmap != null) {
                    previewImageView.setImageBitmap(CameraPhotoPreviewActivity.this.previewBitmap);
                } else {
                    NotifyDialog.startInfo(getActivity(), getString(R.string.gallery_error_title), getString(R.string.gallery_error_text));
                }

                findViewById(R.id.progressBarLoading).setVisibility(View.GONE);
            }
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mScaledPath);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 6: {

                // An empty grantResults array, as from an interrupted request, is treated the same
                // as a denial.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    startCameraAfterPermission();
                } else {
                    NotifyDialog.startInfo(this, getString(R.string.camera_error_title), getString(R.string.need_permission_for_camera));
                }
                break;

            }

        }

    }

    /**
     * One returned image: its scaled file path and the description typed for it, passed through
     * the result intent as a Parcelable.
     */
    public static class PathAndDescription implements Parcelable {

        /**
         * Rebuilds instances when the caller reads the ArrayList back out of the result intent.
         */
        public static final Creator<PathAndDescription> CREATOR = new Creator<PathAndDescription>() {
            @Override
            public PathAndDescription createFromParcel(Parcel in) {
                return new PathAndDescription(in);
            }

            @Override
            public PathAndDescription[] newArray(int size) {
                return new PathAndDescription[size];
            }
        };

        public String path;
        public String description;

        /**
         * Reads the fields in the same order writeToParcel writes them, path then description;
         * changing one order without the other would swap the two values.
         */
        protected PathAndDescription(Parcel in) {
            path = in.readString();
            description = in.readString();
        }

        public PathAndDescription(String path, String description) {
            this.path = path;
            this.description = description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(path);
            parcel.writeString(description);
        }
    }

}
