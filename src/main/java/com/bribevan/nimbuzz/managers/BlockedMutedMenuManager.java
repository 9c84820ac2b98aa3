/*
 * Runs a two-option menu found by id inside a given container, with a blocked option and a muted
 * option. The constructor wires each option's click to notify the listener first and then call
 * setActive with 0 or 1. setActive marks the chosen option and its first child as activated and
 * colors that child's text, and it resets the other option. The blocked container starts
 * activated, and the listener is the only state shared with callers.
 */
package com.bribevan.nimbuzz.managers;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;

public class BlockedMutedMenuManager {

    private RelativeLayout rlBlocked, rlMuted;
    private RelativeLayout rlContainer;
    private OnBlockedMutedMenuButtonClicked listenerOnMenuClicked;
    private Context context;

    public interface OnBlockedMutedMenuButtonClicked {
        void onBlocked();
        void onMuted();
    }

    public BlockedMutedMenuManager(Context context, RelativeLayout rlContainer, OnBlockedMutedMenuButtonClicked listenerOnMenuClicked) {
        this.rlContainer = rlContainer;
        this.listenerOnMenuClicked = listenerOnMenuClicked;
        this.context = context;
        rlBlocked = (RelativeLayout) rlContainer.findViewById(R.id.rlBlocked);
        rlMuted = (RelativeLayout) rlContainer.findViewById(R.id.rlMuted);
        // Only the container is activated here, not its child label, so the label keeps its layout
        // color until the first setActive call.
        rlBlocked.setActivated(true);
        rlBlocked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlockedMutedMenuManager.this.listenerOnMenuClicked != null) {
                    BlockedMutedMenuManager.this.listenerOnMenuClicked.onBlocked();
                }
                // The listener is told before the visual state changes. A null listener only skips
                // the notification, and the selection still updates.
                setActive(0);
            }
        });
        rlMuted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BlockedMutedMenuManager.this.listenerOnMenuClicked != null) {
                    BlockedMutedMenuManager.this.listenerOnMenuClicked.onMuted();
                }
                setActive(1);
            }
        });
    }

    /**
     * Disabled views do not run their click listeners, so passing false stops both the listener
     * calls and the selection changes.
     */
    public void enableDisableAllButton(boolean enableDisable) {
        rlBlocked.setEnabled(enableDisable);
        rlMuted.setEnabled(enableDisable);
    }

    public RelativeLayout getRlContainer() {
        return rlContainer;
    }

    /**
     * Option 0 selects blocked and option 1 selects muted. Any other value deactivates both
     * options. Child 0 of each option must be a TextView, or the cast throws ClassCastException.
     */
    public void setActive(int option) {

        if (option == 0) {
            rlBlocked.setActivated(true);
            rlBlocked.getChildAt(0).setActivated(true);
            ((TextView) (rlBlocked.getChildAt(0))).setTextColor(context.getResources().getColor(R.color.text_color));
        } else {
            rlBlocked.setActivated(false);
            rlBlocked.getChildAt(0).setActivated(false);
            ((TextView) (rlBlocked.getChildAt(0))).setTextColor(ContextCompat.getColor(context, R.color.default_color));
        }

        if (option == 1) {
            rlMuted.setActivated(true);
            rlMuted.getChildAt(0).setActivated(true);
            ((TextView) (rlMuted.getChildAt(0))).setTextColor(context.getResources().getColor(R.color.text_color));
        } else {
            rlMuted.setActivated(false);
            rlMuted.getChildAt(0).setActivated(false);
            ((TextView) (rlMuted.getChildAt(0))).setTextColor(ContextCompat.getColor(context, R.color.default_color));
        }
    }

}
