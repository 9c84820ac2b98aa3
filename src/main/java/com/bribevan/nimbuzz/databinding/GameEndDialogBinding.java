/*
 * Finds the six views of the game_end_dialog layout (three text views, two buttons and a seek bar)
 * under a LinearLayout root and holds them in final fields. Both inflate overloads end in bind,
 * which looks each view up in a fixed order. It builds the object only when all six are found;
 * otherwise it throws, naming the first missing ID.
 */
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

public final class GameEndDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;


    @NonNull
    public final TextView apm;

    @NonNull
    public final Button close;

    @NonNull
    public final Button homeButton;

    @NonNull
    public final SeekBar levelseekbar;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView time;

    /**
     * Same as the three-argument overload with no parent and no attaching.
     */
    @NonNull
    public static GameEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.game_end_dialog, parent, false);
        // The root is added only after inflating with attach false, so a true flag needs a
        // non-null parent or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return GameEndDialogBinding.bind(root);
    }

    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private GameEndDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView apm, @NonNull Button close, @NonNull Button homeButton, @NonNull SeekBar levelseekbar, @NonNull TextView score, @NonNull TextView time) {
        this.rootView = rootView;
        this.apm = apm;
        this.close = close;
        this.homeButton = homeButton;
        this.levelseekbar = levelseekbar;
        this.score = score;
        this.time = time;
    }



    @NonNull
    public static GameEndDialogBinding bind(@NonNull View view) {
        // i always holds the ID being looked up, so when a lookup returns null the exception below
        // names that view. Example: if apm and close are found but homeButton is missing, i equals
        // R.id.homeButton when the nested ifs fall through.
        int i = R.id.apm;
        TextView apmView = ViewBindings.findChildViewById(view, R.id.apm);
        if (apmView != null) {
            i = R.id.close;
            Button closeView = ViewBindings.findChildViewById(view, R.id.close);
            if (closeView != null) {
                i = R.id.homeButton;
                Button homeButtonView = ViewBindings.findChildViewById(view, R.id.homeButton);
                if (homeButtonView != null) {
                    i = R.id.levelseekbar;
                    SeekBar levelseekbarView = ViewBindings.findChildViewById(view, R.id.levelseekbar);
                    if (levelseekbarView != null) {
                        i = R.id.score;
                        TextView scoreView = ViewBindings.findChildViewById(view, R.id.score);
                        if (scoreView != null) {
                            i = R.id.time;
                            TextView timeView = ViewBindings.findChildViewById(view, R.id.time);
                            if (timeView != null) {
                                // Reached only when all six lookups succeed; the root must be a
                                // LinearLayout or the cast throws ClassCastException.
                                return new GameEndDialogBinding((LinearLayout) view, apmView, closeView, homeButtonView, levelseekbarView, scoreView, timeView);
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the saved ID into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
