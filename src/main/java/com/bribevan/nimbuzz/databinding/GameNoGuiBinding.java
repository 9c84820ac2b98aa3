/*
 * Binds the game_no_gui layout: a LinearLayout root holding one TextView, which bind finds and
 * keeps in noGUIAvailable; both inflate overloads finish in bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GameNoGuiBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;


    @NonNull
    public final TextView noGUIAvailable;

    @NonNull
    public static GameNoGuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameNoGuiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.game_no_gui, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return GameNoGuiBinding.bind(root);
    }

    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private GameNoGuiBinding(@NonNull LinearLayout rootView, @NonNull TextView noGUIAvailable) {
        this.rootView = rootView;
        this.noGUIAvailable = noGUIAvailable;
    }



    @NonNull
    public static GameNoGuiBinding bind(@NonNull View view) {
        // The field noGUIAvailable comes from the ID no_GUI_available; with only one lookup, the
        // ID is used directly rather than tracked in a variable.
        TextView noGUIAvailableView = ViewBindings.findChildViewById(view, R.id.no_GUI_available);
        if (noGUIAvailableView != null) {
            return new GameNoGuiBinding((LinearLayout) view, noGUIAvailableView);
        } else {
            // A missing text view throws NullPointerException whose message ends with the full
            // resource name of no_GUI_available.
            String resourceName = view.getResources().getResourceName(R.id.no_GUI_available);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

}
