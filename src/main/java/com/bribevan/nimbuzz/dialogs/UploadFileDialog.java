package com.bribevan.nimbuzz.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DialogUploadFileBinding;

/**
 * Upload progress (see FileProgressDialog): setMax with the byte count, then setCurrent with the
 * bytes sent. fileUploaded hides the bar (progressPb turns INVISIBLE) and shows a spinner while
 * the server answers; the caller dismisses it.
 */
public class UploadFileDialog extends FileProgressDialog {

    /**
     * Shown at once at 0%. Call setMax with the byte count before setCurrent, or percentages are
     * of 100.
     */
    public static UploadFileDialog startDialog(Context context) {
        UploadFileDialog dialog = new UploadFileDialog(context, DialogUploadFileBinding.inflate(LayoutInflater.from(context)));
        dialog.show();
        return dialog;
    }

    private UploadFileDialog(Context context, DialogUploadFileBinding binding) {
        super(context, binding.getRoot(), binding.progressBarHorizontal, binding.title, binding.progress,
                binding.progressBarLoading, R.string.uploading);
    }

    /**
     * Can be called from the upload thread; the view changes are posted to the main thread.
     */
    public void fileUploaded() {
        fileDone();
    }
}
