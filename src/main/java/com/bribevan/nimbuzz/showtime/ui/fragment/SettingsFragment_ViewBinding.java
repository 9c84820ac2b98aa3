/*
 * Fills a SettingsFragment's two recycler views and its shimmer loading layout from the inflated
 * source view. It fails at once if an id is missing or has the wrong view type, and unbind clears
 * those fields and throws if called again.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bribevan.nimbuzz.R;

public class SettingsFragment_ViewBinding implements Unbinder {
    private SettingsFragment target;

    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        target.profileRecyclerView = Utils.findRequiredViewAsType(source, R.id.profileRecyclerView, "field 'profileRecyclerView'", RecyclerView.class);
        target.settingsRecycler = Utils.findRequiredViewAsType(source, R.id.settingsRecycler, "field 'settingsRecycler'", RecyclerView.class);
        target.loadingSubProfiles = Utils.findRequiredViewAsType(source, R.id.loadingSubProfiles, "field 'loadingSubProfiles'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // The field is copied to a local and then nulled, so a repeated unbind fails here instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.profileRecyclerView = null;
        target.settingsRecycler = null;
        target.loadingSubProfiles = null;
    }
}
