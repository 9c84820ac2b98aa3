/*
 * Wraps the activity_remittance_receive layout, whose root is its only bound view: inflate builds
 * the tree and bind wraps it without searching for any children.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityRemittanceReceiveBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns both from its single argument.
     */
    public final ConstraintLayout main;

    public static ActivityRemittanceReceiveBinding inflate(LayoutInflater inflater) {
        return ActivityRemittanceReceiveBinding.inflate(inflater, null, false);
    }

    public static ActivityRemittanceReceiveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.activity_remittance_receive, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return ActivityRemittanceReceiveBinding.bind(view);
    }
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
    private ActivityRemittanceReceiveBinding(ConstraintLayout rootView, ConstraintLayout main) {
        this.rootView = rootView;
        this.main = main;
    }
    /**
     * The only checks are the explicit null test and the ConstraintLayout cast, which throws
     * ClassCastException for any other root type.
     */
    public static ActivityRemittanceReceiveBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout main = (ConstraintLayout) rootView;
        return new ActivityRemittanceReceiveBinding((ConstraintLayout) rootView, main);
    }

}
