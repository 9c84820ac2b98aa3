/*
 * Shows a preview of the photo at the path given in the arguments, with a text field for a
 * description. When the view is built, the photo is copied to a timestamped temp file. A
 * ScaleImageAsyncTask then works on that copy in the background and is also handed a timestamped
 * path under the image folder. Its callback deletes the temp copy, caches the bitmap, fills the
 * ImageView, hides the spinner and sets the ready flags.
 */
package com.bribevan.nimbuzz.chat;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseFragment;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.utils.ScaleImageAsyncTask;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class CameraPhotoPreviewFragment extends BaseFragment {

    ImageView ivPhoto;
    String mScaledPath;
    /**
     * Holds the scaled result so a rebuilt view on the same fragment instance can show it again
     * without scaling a second time.
     */
    Bitmap previewBitmap;
    ProgressBar progressBarLoading;
    boolean hasScaledImage;
    /**
     * Set true only inside the scaling callback, whether or not a bitmap came back.
     */
    public boolean isReady = false;
    EditText imageDescription;

    public static CameraPhotoPreviewFragment newInstance(String filePath) {
        CameraPhotoPreviewFragment fragment = new CameraPhotoPreviewFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back with getString in onCreateView, which works
        // because the value is a String.
        bundle.putSerializable("FILE", filePath);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_camera_photo_preview, container, false);
        ivPhoto = (ImageView) v.findViewById(R.id.ivPhoto);
        progressBarLoading = (ProgressBar) v.findViewById(R.id.progressBarLoading);
        imageDescription = (EditText) v.findViewById(R.id.image_description_et);

        String filePath = getArguments().getString("FILE");

        String fileName = Uri.parse(filePath).getLastPathSegment();
        // Both names keep the file's last path segment behind a millisecond prefix, e.g.
        // "/x/y/img.jpg" becomes "<temp folder>/12345_img.jpg". The two prefixes can differ
        // because each makes its own currentTimeMillis call.
        final String tempPath = Utils.getTempFolderPath() + "/" + System.currentTimeMillis() + "_" + fileName;
        mScaledPath = Utils.getImageFolderPath() + "/" + System.currentTimeMillis() + "_" + fileName;


        if (previewBitmap != null) {
            ivPhoto.setImageBitmap(previewBitmap);
            progressBarLoading.setVisibility(View.GONE);
        } else {
            // A FileNotFoundException during the copy is only printed, and scaling still starts on
            // the temp path.
            if (!filePath.equals(tempPath)) {
                try {
                    Utils.copyStream(new FileInputStream(new File(filePath)), new FileOutputStream(new File(tempPath)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            ScaleImageAsyncTask scaleImageAsyncTask = new ScaleImageAsyncTask(mScaledPath, new ScaleImageAsyncTask.OnScaledFinishListener() {
                @Override
                public void onScaledFinish(boolean result, Bitmap scaledBitmap) {
                    // The temp copy is removed once scaling ends, whatever the result.
                    new File(tempPath).delete();
                    hasScaledImage = true;
                    previewBitmap = scaledBitmap;
                    if (scaledBitmap != null) {
                        ivPhoto.setImageBitmap(scaledBitmap);
                    } else if (isAdded()) {
                        NotifyDialog.startInfo(getActivity(), getString(R.string.gallery_error_title), getString(R.string.gallery_error_text));
                    }
                    progressBarLoading.setVisibility(View.GONE);
                    isReady = true;
                }
            });
            // Runs on the shared thread pool rather than AsyncTask's default serial executor.
            scaleImageAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, tempPath);
        }

        return v;

    }

}
