/*
 * Binds two required child views of the fund-transfer choose-user layout under a RelativeLayout
 * root. inflate builds the tree and passes it to bind, which checks both ids in order and throws a
 * NullPointerException naming whichever is absent first.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUserFundTransferView;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFundTransferChooseUserBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final CustomTextView noInternetConnection;

    public final ChooseUserFundTransferView rlChooseUserGroupRoomView;

    public static ActivityFundTransferChooseUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only on request; parent must be
     * non-null in that case.
     */
    public static ActivityFundTransferChooseUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fund_transfer_choose_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ActivityFundTransferChooseUserBinding(RelativeLayout rootView,
                                                  CustomTextView noInternetConnection,
                                                  ChooseUserFundTransferView rlChooseUserGroupRoomView) {
        this.rootView = rootView;
        this.noInternetConnection = noInternetConnection;
        this.rlChooseUserGroupRoomView = rlChooseUserGroupRoomView;
    }

    /**
     * The second lookup runs only after the first succeeds; the id variable records which lookup
     * is current for the error message.
     */
    public static ActivityFundTransferChooseUserBinding bind(View rootView) {
        int id;
        id = R.id.noInternetConnection;
        CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (noInternetConnection != null) {
            id = R.id.rlChooseUserGroupRoomView;
            // The view with this id must be a ChooseUserFundTransferView or a subclass, otherwise
            // the cast throws ClassCastException.
            ChooseUserFundTransferView rlChooseUserGroupRoomView = (ChooseUserFundTransferView) ViewBindings.findChildViewById(rootView, id);
            if (rlChooseUserGroupRoomView != null) {
                return new ActivityFundTransferChooseUserBinding((RelativeLayout) rootView, noInternetConnection, rlChooseUserGroupRoomView);
            }
        }
        // Example: if noInternetConnection exists but rlChooseUserGroupRoomView does not, id
        // equals R.id.rlChooseUserGroupRoomView and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
