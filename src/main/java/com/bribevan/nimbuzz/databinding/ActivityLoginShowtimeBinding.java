package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * Objects of this class can be used to access views in an inflated layout.
 */
public final class ActivityLoginShowtimeBinding implements RootHolder {

    private final LinearLayout rootView;

    public final Button btnFacebook;

    public final SignInButton btnGoogleSign;

    public final EditText edEmail;

    public final EditText edPassword;

    public final TextView forgotPass;

    public final TextView help;

    public final TextView joinNow;

    public final TextInputLayout layoutEmail;

    public final TextInputLayout layoutPassword;

    public final LinearLayout mainLayout;

    public final CheckBox remember;

    public final Button submitBtn;

    private ActivityLoginShowtimeBinding(LinearLayout rootView, Button btnFacebook,
            SignInButton btnGoogleSign, EditText edEmail, EditText edPassword, TextView forgotPass,
            TextView help, TextView joinNow, TextInputLayout layoutEmail,
            TextInputLayout layoutPassword, LinearLayout mainLayout, CheckBox remember,
            Button submitBtn) {
        this.rootView = rootView;
        this.btnFacebook = btnFacebook;
        this.btnGoogleSign = btnGoogleSign;
        this.edEmail = edEmail;
        this.edPassword = edPassword;
        this.forgotPass = forgotPass;
        this.help = help;
        this.joinNow = joinNow;
        this.layoutEmail = layoutEmail;
        this.layoutPassword = layoutPassword;
        this.mainLayout = mainLayout;
        this.remember = remember;
        this.submitBtn = submitBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @return Fully instantiated ActivityLoginShowtimeBinding for the layout.
     */
    public static ActivityLoginShowtimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @param parent Optional parent container. After the layout is inflated,
     *               it is added as a child to this parent if attachToParent is {@code true}.
     * @param attachToParent Determines whether the inflated layout should be added as a child
     *                       to parent or not. If parent is {@code null}, set this to {@code false}.
     * @return Fully instantiated ActivityLoginShowtimeBinding for the layout.
     */
    public static ActivityLoginShowtimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; attaching
        // is done separately below so the root is returned rather than the parent.
        View view = inflater.inflate(R.layout.activity_login_showtime, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null or this throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The root view.
     * @return Fully instantiated ActivityLoginShowtimeBinding for the layout.
     */
    public static ActivityLoginShowtimeBinding bind(View rootView) {
        // Holds the id being looked up so the failure path can name the first view that was not
        // found.
        int id;
        // Each lookup breaks out of this block on null; reaching the end means every required view
        // exists.
        missingId: {
            id = R.ViewIds.btn_facebook;
            Button btnFacebook = ViewFinder.findChildViewById(rootView, R.ViewIds.btn_facebook);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.ViewIds.btn_google_sign;
            SignInButton btnGoogleSign = ViewFinder.findChildViewById(rootView, R.ViewIds.btn_google_sign);
            if (btnGoogleSign == null) {
                break missingId;
            }

            id = R.ViewIds.ed_email;
            EditText edEmail = ViewFinder.findChildViewById(rootView, R.ViewIds.ed_email);
            if (edEmail == null) {
                break missingId;
            }

            id = R.ViewIds.ed_password;
            EditText edPassword = ViewFinder.findChildViewById(rootView, R.ViewIds.ed_password);
            if (edPassword == null) {
                break missingId;
            }

            id = R.ViewIds.forgot_pass;
            TextView forgotPass = ViewFinder.findChildViewById(rootView, R.ViewIds.forgot_pass);
            if (forgotPass == null) {
                break missingId;
            }

            id = R.ViewIds.help;
            TextView help = ViewFinder.findChildViewById(rootView, R.ViewIds.help);
            if (help == null) {
                break missingId;
            }

            id = R.ViewIds.join_now;
            TextView joinNow = ViewFinder.findChildViewById(rootView, R.ViewIds.join_now);
            if (joinNow == null) {
                break missingId;
            }

            id = R.ViewIds.layout_email;
            TextInputLayout layoutEmail = ViewFinder.findChildViewById(rootView, R.ViewIds.layout_email);
            if (layoutEmail == null) {
                break missingId;
            }

            id = R.ViewIds.layout_password;
            TextInputLayout layoutPassword = ViewFinder.findChildViewById(rootView, R.ViewIds.layout_password);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.ViewIds.main_layout;
            LinearLayout mainLayout = ViewFinder.findChildViewById(rootView, R.ViewIds.main_layout);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.ViewIds.remember;
            CheckBox remember = ViewFinder.findChildViewById(rootView, R.ViewIds.remember);
            if (remember == null) {
                break missingId;
            }

            id = R.ViewIds.submit_btn;
            Button submitBtn = ViewFinder.findChildViewById(rootView, R.ViewIds.submit_btn);
            if (submitBtn == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws a
            // ClassCastException.
            return new ActivityLoginShowtimeBinding((LinearLayout) rootView, btnFacebook,
                    btnGoogleSign, edEmail, edPassword, forgotPass, help, joinNow, layoutEmail,
                    layoutPassword, mainLayout, remember, submitBtn);
        }
        // Only reached after a break; the resource name of the missing id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
