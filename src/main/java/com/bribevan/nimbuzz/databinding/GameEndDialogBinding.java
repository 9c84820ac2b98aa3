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

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * View binding for the game end dialog, holding its six required child views.
 */
public final class GameEndDialogBinding implements RootHolder {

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

    @NonNull
    public static GameEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameEndDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching first keeps the returned root as the dialog view, so bind
        // receives the layout's own root.
        @NonNull
        View root = inflater.inflate(R.layout.game_end_dialog, parent, false);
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
        // i tracks the ID currently being looked up, so when a lookup fails the exception names
        // the first missing view. Lookups run in a fixed order and stop at the first null.
        int i = R.ViewIds.apm;
        TextView apmView = ViewFinder.findChildView(view, R.ViewIds.apm);
        if (apmView != null) {
            i = R.ViewIds.close;
            Button closeView = ViewFinder.findChildView(view, R.ViewIds.close);
            if (closeView != null) {
                i = R.ViewIds.homeButton;
                Button homeButtonView = ViewFinder.findChildView(view, R.ViewIds.homeButton);
                if (homeButtonView != null) {
                    i = R.ViewIds.levelseekbar;
                    SeekBar levelseekbarView = ViewFinder.findChildView(view, R.ViewIds.levelseekbar);
                    if (levelseekbarView != null) {
                        i = R.ViewIds.score;
                        TextView scoreView = ViewFinder.findChildView(view, R.ViewIds.score);
                        if (scoreView != null) {
                            i = R.ViewIds.time;
                            TextView timeView = ViewFinder.findChildView(view, R.ViewIds.time);
                            if (timeView != null) {
                                // Reached only when all six views were found; the root must be a
                                // LinearLayout or the cast throws.
                                return new GameEndDialogBinding((LinearLayout) view, apmView, closeView, homeButtonView, levelseekbarView, scoreView, timeView);
                            }
                        }
                    }
                }
            }
        }

        // Turns the missing ID into its resource name for the message; the exception is a
        // NullPointerException, not a resource error.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
