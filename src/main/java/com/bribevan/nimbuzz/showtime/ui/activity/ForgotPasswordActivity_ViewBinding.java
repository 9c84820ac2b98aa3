/*
 * Binds the email input and its TextInputLayout wrapper into ForgotPasswordActivity, and wires the
 * submit and back buttons to the activity's single onViewClicked handler. The button views are
 * kept here because the activity holds no fields for them, and unbind needs them to detach the
 * listeners. Unbind clears both fields and listeners and may be called only once.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.bribevan.nimbuzz.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;

    /**
     * Held only so unbind can remove the click listener; the activity has no field for this
     * button.
     */
    private View submitBtnView;

    private View backBtnView;

    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
        target.layoutEmail = Utils.findRequiredViewAsType(source, R.id.layout_email, "field 'layoutEmail'", TextInputLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onViewClicked'");
        submitBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a quick double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both buttons call the same handler, which must tell them apart by the id of the
                // view it receives.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_btn, "method 'onViewClicked'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.edEmail = null;
        target.layoutEmail = null;

        // Removing the listeners drops the anonymous classes' references to the activity, which
        // they captured through the final target parameter.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
