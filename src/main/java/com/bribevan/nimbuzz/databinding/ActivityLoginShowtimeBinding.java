/*
 * Inflates activity_login_showtime and exposes twelve of its child views as public final fields,
 * keeping the LinearLayout root for getRoot. Both inflate overloads end in bind. bind looks up
 * each required view in a fixed order and calls the private constructor only when every lookup has
 * succeeded. A missing view stops binding with a NullPointerException that names the resource. A
 * root that is not a LinearLayout fails with ClassCastException. The fields are never reassigned,
 * so an instance stays tied to the one view tree it was built from.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Objects of this class can be used to access views in an inflated layout.
 */
public final class ActivityLoginShowtimeBinding implements ViewBinding {

    /**
     * The view bind received, cast to LinearLayout; getRoot returns it with that type, so callers
     * need no cast.
     */
    private final LinearLayout rootView;

    public final Button btnFacebook;

    /**
     * Typed as the Play services SignInButton, so the layout must hold that class at
     * btn_google_sign or the assignment in bind throws ClassCastException.
     */
    public final SignInButton btnGoogleSign;

    public final EditText edEmail;

    public final EditText edPassword;

    public final TextView forgotPass;

    public final TextView help;

    public final TextView joinNow;

    /**
     * Looked up by its own id, layout_email, and not reached through edEmail; both must exist for
     * binding to succeed.
     */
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
        // attachToParent is always false here, so parent only supplies layout parameters. The view
        // is added afterwards by addView, which throws NullPointerException if attachToParent is
        // true but parent is null.
        View view = inflater.inflate(R.layout.activity_login_showtime, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so a missing view throws while the inflated tree is already
        // attached to parent.
        return bind(view);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The root view.
     * @return Fully instantiated ActivityLoginShowtimeBinding for the layout.
     */
    public static ActivityLoginShowtimeBinding bind(View rootView) {
        // Assigned before each lookup, so when a break leaves the block it holds the id of the
        // view that was not found.
        int id;
        // Every null result breaks out to the single error path below; only passing all twelve
        // checks reaches the return.
        missingId: {
            id = R.id.btn_facebook;
            // A null result means no view with that id was found; the assignment casts a found
            // view to Button.
            Button btnFacebook = ViewBindings.findChildViewById(rootView, R.id.btn_facebook);
            if (btnFacebook == null) {
                break missingId;
            }

            id = R.id.btn_google_sign;
            SignInButton btnGoogleSign = ViewBindings.findChildViewById(rootView, R.id.btn_google_sign);
            if (btnGoogleSign == null) {
                break missingId;
            }

            id = R.id.ed_email;
            EditText edEmail = ViewBindings.findChildViewById(rootView, R.id.ed_email);
            if (edEmail == null) {
                break missingId;
            }

            id = R.id.ed_password;
            EditText edPassword = ViewBindings.findChildViewById(rootView, R.id.ed_password);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.forgot_pass;
            TextView forgotPass = ViewBindings.findChildViewById(rootView, R.id.forgot_pass);
            if (forgotPass == null) {
                break missingId;
            }

            id = R.id.help;
            TextView help = ViewBindings.findChildViewById(rootView, R.id.help);
            if (help == null) {
                break missingId;
            }

            id = R.id.join_now;
            TextView joinNow = ViewBindings.findChildViewById(rootView, R.id.join_now);
            if (joinNow == null) {
                break missingId;
            }

            id = R.id.layout_email;
            TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, R.id.layout_email);
            if (layoutEmail == null) {
                break missingId;
            }

            id = R.id.layout_password;
            TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, R.id.layout_password);
            if (layoutPassword == null) {
                break missingId;
            }

            id = R.id.main_layout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, R.id.main_layout);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.remember;
            CheckBox remember = ViewBindings.findChildViewById(rootView, R.id.remember);
            if (remember == null) {
                break missingId;
            }

            id = R.id.submit_btn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, R.id.submit_btn);
            if (submitBtn == null) {
                break missingId;
            }

            // The root is cast only after all twelve children are found, so a missing child is
            // reported before a wrong root type.
            return new ActivityLoginShowtimeBinding((LinearLayout) rootView, btnFacebook,
                    btnGoogleSign, edEmail, edPassword, forgotPass, help, joinNow, layoutEmail,
                    layoutPassword, mainLayout, remember, submitBtn);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing email
        // field gives a name ending in id/ed_email.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
