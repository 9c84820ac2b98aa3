package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.seek_bar_dialog} layout resource.
 * Use the static {@code .bind(view)} method to create a binding for an already present view.
 */
public final class SeekBarDialogBinding implements ViewBinding {
    
    public final Button close;
    
    /**
     * Button with id decrease; together with increase it sits beside the seek bar in the layout.
     */
    public final Button decrease;
    
    public final Button increase;
    
    public final TextView leveldialogleveldisplay;
    
    public final SeekBar levelseekbar;
    
    public final Button startButton;
    
    /**
     * The layout root; bind casts the passed view to LinearLayout.
     */
    private final LinearLayout rootView;

    private SeekBarDialogBinding(
        LinearLayout rootView, Button close, Button decrease, Button increase,
        TextView leveldialogleveldisplay, SeekBar levelseekbar, Button startButton
    ) {
        this.rootView = rootView;
        this.close = close;
        this.decrease = decrease;
        this.increase = increase;
        this.leveldialogleveldisplay = leveldialogleveldisplay;
        this.levelseekbar = levelseekbar;
        this.startButton = startButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     */
    public static SeekBarDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the corresponding layout object, and binds the members with corresponding view
     * ids. The layout resource must be of a matching type.
     * @throws NullPointerException if {@code container} is {@code null} and {@code attachToRoot} is {@code true}
     */
    public static SeekBarDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, boolean attachToRoot) {
        // Inflated without attaching so that bind gets the dialog root and not the container.
        View view = inflater.inflate(R.layout.seek_bar_dialog, container, false);
        if (attachToRoot) {
            // A null container with attachToRoot true throws NullPointerException here.
            container.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the members with corresponding view ids. The view ids must match those found on
     * a corresponding layout resource.
     * @throws NullPointerException if a required view is missing
     */
    public static SeekBarDialogBinding bind(@NonNull View view) {
        int id;
        
        // Views are looked up in this fixed order, and the first one found missing ends the
        // search.
        id = R.id.close;
        Button close = (Button) ViewBindings.findChildViewById(view, id);
        // Each nested check means all six views must be present before the binding is built.
        if (close != null) {
        
        id = R.id.decrease;
        Button decrease = (Button) ViewBindings.findChildViewById(view, id);
        if (decrease != null) {
        
        id = R.id.increase;
        Button increase = (Button) ViewBindings.findChildViewById(view, id);
        if (increase != null) {
        
        id = R.id.leveldialogleveldisplay;
        TextView leveldialogleveldisplay = (TextView) ViewBindings.findChildViewById(view, id);
        if (leveldialogleveldisplay != null) {
        
        id = R.id.levelseekbar;
        SeekBar levelseekbar = (SeekBar) ViewBindings.findChildViewById(view, id);
        if (levelseekbar != null) {
        
        id = R.id.startButton;
        Button startButton = (Button) ViewBindings.findChildViewById(view, id);
        if (startButton != null) {
        
            return new SeekBarDialogBinding((LinearLayout) view, close, decrease, increase,
                leveldialogleveldisplay, levelseekbar, startButton);
        }
        }
        }
        }
        }
        }
        // id still holds the view that failed, so the message names that resource, e.g. the id
        // startButton if only that view is absent.
        String resName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
