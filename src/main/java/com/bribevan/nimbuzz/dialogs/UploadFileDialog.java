package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DialogUploadFileBinding;

/**
 * Upload progress: a bar with the percentage sent (setMax with the byte count, then setCurrent
 * with the bytes sent, from any thread). fileUploaded hides the bar (progressPb turns INVISIBLE)
 * and shows a spinner while the server answers; the caller dismisses it.
 */
public class UploadFileDialog extends Dialog {

    /** The horizontal progress bar; INVISIBLE once fileUploaded was called. */
    public final ProgressBar progressPb;
    private final DialogUploadFileBinding binding;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static UploadFileDialog startDialog(Context context) {
        UploadFileDialog dialog = new UploadFileDialog(context);
        dialog.show();
        return dialog;
    }

    private UploadFileDialog(Context context) {
        super(context, R.style.bribevan_Dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding = DialogUploadFileBinding.inflate(LayoutInflater.from(context));
        progressPb = binding.progressBarHorizontal;
        binding.title.setText(R.string.uploading);
        progressPb.setMax(100);
        progressPb.setProgress(0);
        binding.progress.setText("0%");
        binding.progressBarLoading.setVisibility(View.GONE);
        setContentView(binding.getRoot());
    }

    public void setMax(final int max) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                progressPb.setMax(Math.max(1, max));
                showPercent();
            }
        });
    }

    public void setCurrent(final int current) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                progressPb.setProgress(current);
                showPercent();
            }
        });
    }

    /** Everything was sent: the bar gives way to a spinner until the caller dismisses. */
    public void fileUploaded() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                progressPb.setVisibility(View.INVISIBLE);
                binding.progress.setVisibility(View.INVISIBLE);
                binding.progressBarLoading.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPercent() {
        long percent = (long) progressPb.getProgress() * 100 / Math.max(1, progressPb.getMax());
        binding.progress.setText(Math.min(100, percent) + "%");
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper())
            r.run();
        else
            mainHandler.post(r);
    }
}
