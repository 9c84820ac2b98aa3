package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;

/**
 * File transfer progress: a bar with the percentage moved (setMax with the size, then setCurrent
 * with what has moved, from any thread). fileDone hides the bar (progressPb turns INVISIBLE) and
 * shows a spinner until the caller dismisses it.
 */
public abstract class FileProgressDialog extends Dialog {

    /** The horizontal progress bar; INVISIBLE once the transfer is done. */
    public final ProgressBar progressPb;
    private final TextView progressText;
    private final View loading;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int max = 100;
    private int current = 0;

    FileProgressDialog(Context context, View root, ProgressBar bar, TextView title, TextView progress, View loading, int titleRes) {
        super(context, R.style.bribevan_Dialog);
        // Neither back nor an outside tap closes it; only the caller's dismiss does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        progressPb = bar;
        progressText = progress;
        this.loading = loading;
        title.setText(titleRes);
        progressPb.setIndeterminate(false);
        progressPb.setMax(max);
        progressPb.setProgress(current);
        progressText.setText("0%");
        loading.setVisibility(View.GONE);
        setContentView(root);
    }

    public void setMax(final int newMax) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Kept at least 1 so showPercent never divides by zero; a size of 0 or below
                // counts as 1.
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

    /** Everything moved: the bar gives way to a spinner until the caller dismisses. */
    void fileDone() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                progressPb.setVisibility(View.INVISIBLE);
                progressText.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPercent() {
        // Widened to long so current * 100 cannot overflow an int. With 30,000,000 of 60,000,000
        // bytes, int math would wrap to a negative number; this gives 50.
        long percent = (long) current * 100 / max;
        // Capped at 100 when current is larger than max.
        progressText.setText(Math.min(100, percent) + "%");
    }

    private void runOnMain(Runnable r) {
        // On the main thread the change applies at once. From other threads it is posted, so views
        // are only ever touched on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper())
            r.run();
        else
            mainHandler.post(r);
    }
}
