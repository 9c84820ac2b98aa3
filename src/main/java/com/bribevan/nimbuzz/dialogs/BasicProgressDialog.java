/*
 * Builds its content in code on top of an inflated panel. The panel is padded and turned white, an
 * indeterminate ProgressBar is centred at its top, and a TextView placed below the bar stays
 * hidden until setMessage is given non-empty text.
 */
package com.bribevan.nimbuzz.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.DialogBasicProgressBinding;

/**
 * Blocking "please wait" dialog: a spinner with an optional message under it. It is not
 * cancelable unless the caller says so, and show/dismiss may be called any number of times.
 */
public class BasicProgressDialog extends Dialog {

    private final TextView tvMessage;

    public BasicProgressDialog(Context context) {
        super(context, R.style.bribevan_Dialog);
        // Back presses and taps outside are both ignored until the caller changes them.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        DialogBasicProgressBinding binding = DialogBasicProgressBinding.inflate(LayoutInflater.from(context));
        RelativeLayout panel = binding.loadingPanel;
        // Converts 24 dp to pixels; for example, at a density of 2.0 this gives 48 px, and the
        // cast drops any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        panel.setPadding(padding, padding, padding, padding);
        panel.setBackgroundColor(Color.WHITE);

        ProgressBar progressBar = new ProgressBar(context);
        // The bar needs an id because the BELOW rule for the message refers to it; without one the
        // text could not be placed under the spinner.
        progressBar.setId(View.generateViewId());
        progressBar.setIndeterminate(true);
        RelativeLayout.LayoutParams pbParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pbParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        panel.addView(progressBar, pbParams);

        tvMessage = new TextView(context);
        tvMessage.setGravity(android.view.Gravity.CENTER);
        // GONE, so the text takes no space until a message is set.
        tvMessage.setVisibility(View.GONE);
        RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        tvParams.addRule(RelativeLayout.BELOW, progressBar.getId());
        // The gap is half the panel padding, for example 24 px at a density of 2.0.
        tvParams.topMargin = padding / 2;
        panel.addView(tvMessage, tvParams);

        setContentView(binding.getRoot());
    }

    /** Text shown under the spinner; empty or null hides it. */
    public void setMessage(CharSequence message) {
        tvMessage.setText(message);
        // TextUtils.isEmpty is true for both null and "", so either hides the line again.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }
}
