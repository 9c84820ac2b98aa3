/*
 * Gets one video from a camera, a gallery or a shared stream and turns it into a local file and a
 * thumbnail that the caller can upload. onCreate wires the buttons and then starts the source, but
 * only on first creation. Camera and gallery answers come through onActivityResult, while a shared
 * stream goes straight into onVideo. onVideo copies the content, extracts a frame and points the
 * preview at the copy. It leaves videoPath and thumbPath for the OK handler, which answers only
 * once videoPath is set.
 */
package com.bribevan.nimbuzz.chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.databinding.ActivityVideoPreviewBinding;
import com.bribevan.nimbuzz.dialogs.NotifyDialog;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * A video for a chat: recorded with the camera (TYPE_OF_VIDEO_INTENT 1), picked from the gallery
 * (2) or handed over in EXTRA_STREAM (3). It is copied into the app's video folder with a
 * thumbnail, previewed, and on OK answered as PATH_TO_UPLOAD and THUMB_PATH.
 */
public class RecordVideoActivity extends BaseActivity {

    /**
     * onActivityResult doesn't check the request code, so these two codes are handled alike.
     */
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_PICK = 2;

    private ActivityVideoPreviewBinding binding;
    /**
     * This is set only after the copy succeeds and is reset to null on any failure. While it is
     * null, OK does nothing.
     */
    private String videoPath;
    /**
     * This can stay null when no frame is extracted or saving it fails; THUMB_PATH is then sent as
     * null.
     */
    private String thumbPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.progressBar.setVisibility(View.GONE);
        binding.cancelButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.okButton.setOnClickListener(v -> {
            if (videoPath == null) return;
            setResult(RESULT_OK, new Intent().putExtra("PATH_TO_UPLOAD", videoPath).putExtra("THUMB_PATH", thumbPath));
            finish();
        });
        binding.ivPlayPause.setOnClickListener(v -> {
            if (binding.videoView.isPlaying()) binding.videoView.pause();
            else binding.videoView.start();
        });

        // On recreation the camera or picker is not opened a second time.
        if (savedInstanceState != null) return;
        // The default is 1, and any value other than 2 or 3 also opens the camera.
        switch (getIntent().getIntExtra("TYPE_OF_VIDEO_INTENT", 1)) {
            case 3:
                // A missing stream reaches onVideo as null and ends in the error dialog.
                onVideo(getIntent().getParcelableExtra(Intent.EXTRA_STREAM));
                break;
            case 2:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_PICK);
                break;
            default:
                startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAPTURE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick ends the activity with RESULT_CANCELED, so the caller sees a
        // cancel.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        onVideo(data.getData());
    }

    /**
     * Copies the video and makes its thumbnail; a video that can't be read ends with an error.
     */
    private void onVideo(Uri uri) {
        try {
            // The exception is thrown so that the outer catch shows the same error as a failed
            // copy.
            if (uri == null) throw new IllegalArgumentException("no video");
            File folder = new File(Utils.getVideoFolderPath());
            folder.mkdirs();
            // One timestamp names both files, so 5000 gives "5000.mp4" and "5000_thumb.jpg" in the
            // same folder.
            long now = System.currentTimeMillis();
            File video = new File(folder, now + ".mp4");
            // try-with-resources closes the content stream even when the copy throws.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                Utils.copyStream(in, new FileOutputStream(video));
            }
            videoPath = video.getPath();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                // Without a time argument the retriever picks a representative frame of its own.
                Bitmap frame = retriever.getFrameAtTime();
                if (frame != null) {
                    File thumb = new File(folder, now + "_thumb.jpg");
                    if (Utils.saveBitmapToFile(frame, thumb.getPath())) thumbPath = thumb.getPath();
                }
            } catch (RuntimeException ignored) {
            } finally {
                // The retriever is released on every path.
                retriever.release();
            }
            binding.videoView.setVideoPath(videoPath);
        } catch (Exception e) {
            // Clearing the path after a failure keeps OK from sending a partial or missing file.
            videoPath = null;
            NotifyDialog.startInfo(this, getString(R.string.error), getString(R.string.e_something_went_wrong));
        }
    }
}
