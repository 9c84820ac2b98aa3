package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.service_list_item_layout} layout resource.
 * Use the static {@code .bind(view)} method to create a binding for an already present view.
 */
public final class ServiceListItemLayoutBinding implements ViewBinding {
    
    /**
     * TextView with id serviceName; bind throws if it is missing.
     */
    public final TextView serviceName;
    
    public final ImageView servicePhoto;
    
    /**
     * The layout root, cast from the view passed to bind.
     */
    private final LinearLayout rootView;

    private ServiceListItemLayoutBinding(
        LinearLayout rootView, TextView serviceName, ImageView servicePhoto
    ) {
        this.rootView = rootView;
        this.serviceName = serviceName;
        this.servicePhoto = servicePhoto;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     */
    public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     * @throws NullPointerException if {@code container} is {@code null} and {@code attachToRoot} is {@code true}
     */
    public static ServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToRoot) {
        // Inflates without attaching; attaching is separate so that bind always receives the item
        // root.
        View view = inflater.inflate(R.layout.service_list_item_layout, container, false);
        if (attachToRoot) {
            // Throws NullPointerException if attachToRoot is true but container is null.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the members with corresponding view ids. The view ids must match those found on
     * a corresponding layout resource.
     * @throws NullPointerException if a required view is missing
     */
    public static ServiceListItemLayoutBinding bind(@NonNull View view) {
        int id;
        
        // id holds the current lookup so the exception names the missing view.
        id = R.id.serviceName;
        TextView serviceName = (TextView) ViewBindings.findChildViewById(view, id);
        if (serviceName != null) {
        
        id = R.id.servicePhoto;
        ImageView servicePhoto = (ImageView) ViewBindings.findChildViewById(view, id);
        if (servicePhoto != null) {
        
            return new ServiceListItemLayoutBinding((LinearLayout) view, serviceName, servicePhoto);
        }
        }
        // Reached only when serviceName or servicePhoto is null; the message names whichever was
        // checked last.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
