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
    private int max = 100;
    private int current = 0;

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
        progressPb.setIndeterminate(false);
        progressPb.setMax(max);
        progressPb.setProgress(current);
        binding.progress.setText("0%");
        binding.progressBarLoading.setVisibility(View.GONE);
        setContentView(binding.getRoot());
    }

    public void setMax(final int newMax) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                max = Math.max(1, newMax);
                progressPb.setMax(max);
                showPercent();
            }
        });
    }

    public void setCurrent(final int newCurrent) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                current = newCurrent;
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
        long percent = (long) current * 100 / max;
        binding.progress.setText(Math.min(100, percent) + "%");
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper())
            r.run();
        else
            mainHandler.post(r);
    }
}
