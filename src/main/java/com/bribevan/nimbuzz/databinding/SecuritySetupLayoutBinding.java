package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.security_setup_layout} layout resource.
 * Use the static {@code .bind(view)} method to create a binding for an already present view.
 */
public final class SecuritySetupLayoutBinding implements ViewBinding {
    
    /**
     * Toolbar with id tToolbarWallet; bind fails if the layout lacks it.
     */
    public final Toolbar tToolbarWallet;
    
    public final TextView tvKycMessage;
    
    /**
     * The layout root itself, which bind casts to LinearLayout, so a different root type throws
     * ClassCastException.
     */
    private final LinearLayout rootView;

    private SecuritySetupLayoutBinding(
        LinearLayout rootView, Toolbar tToolbarWallet, TextView tvKycMessage
    ) {
        this.rootView = rootView;
        this.tToolbarWallet = tToolbarWallet;
        this.tvKycMessage = tvKycMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     */
    public static SecuritySetupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     * @throws NullPointerException if {@code container} is {@code null} and {@code attachToRoot} is {@code true}
     */
    public static SecuritySetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToRoot) {
        // Always inflates unattached so bind sees the layout root rather than the container;
        // attaching happens only after.
        View view = inflater.inflate(R.layout.security_setup_layout, container, false);
        if (attachToRoot) {
            // Throws NullPointerException when attachToRoot is true but container is null.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the members with corresponding view ids. The view ids must match those found on
     * a corresponding layout resource.
     * @throws NullPointerException if a required view is missing
     */
    public static SecuritySetupLayoutBinding bind(@NonNull View view) {
        int id;
        
        // id is updated before each lookup so the error below names the first view that was
        // missing.
        id = R.id.tToolbarWallet;
        Toolbar tToolbarWallet = (Toolbar) ViewBindings.findChildViewById(view, id);
        if (tToolbarWallet != null) {
        
        id = R.id.tv_kyc_message;
        TextView tvKycMessage = (TextView) ViewBindings.findChildViewById(view, id);
        if (tvKycMessage != null) {
        
            return new SecuritySetupLayoutBinding((LinearLayout) view, tToolbarWallet, tvKycMessage);
        }
        }
        // Reached only when a lookup returns null; the later lookups are skipped.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
