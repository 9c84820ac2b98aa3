package com.bribevan.nimbuzz.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DialogDownloadFileBinding;

/**
 * Download progress (see FileProgressDialog): setMax with the size, then setCurrent with what has
 * arrived. fileDownloaded shows a spinner while the file is saved; the caller dismisses it.
 */
public class DownloadFileDialog extends FileProgressDialog {

    /**
     * Shown at once at 0 of 100; call setMax with the size before setCurrent, or percentages are
     * of 100.
     */
    public static DownloadFileDialog startDialog(Context context) {
        DownloadFileDialog dialog = new DownloadFileDialog(context, DialogDownloadFileBinding.inflate(LayoutInflater.from(context)));
        dialog.show();
        return dialog;
    }

    private DownloadFileDialog(Context context, DialogDownloadFileBinding binding) {
        super(context, binding.getRoot(), binding.progressBarHorizontal, binding.title, binding.progress,
                binding.progressBarLoading, R.string.download);
    }

    /**
     * Can be called off the main thread, because fileDone posts its view changes to the main
     * thread.
     */
    public void fileDownloaded() {
        fileDone();
    }
}
