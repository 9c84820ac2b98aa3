/*
 * Holds typed references to the views of the downloads layout: an app bar, toolbar, swipe-refresh
 * container, list, progress bar and an empty-state text, under a LinearLayout root. inflate
 * creates the view tree and always passes it through bind. bind looks up each required child by id
 * and builds the binding only when all six are found. A missing view stops binding with an
 * exception naming that id, so a mismatch between layout and code fails at inflate time rather
 * than later as a null field.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDownloadsBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ProgressBar loadingVideos;
    @NonNull
    public final TextView noOfflineVideos;
    @NonNull
    public final RecyclerView offlineVideos;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so instances come only from bind, which has already checked every argument for null.
     */
    private LayoutDownloadsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ProgressBar loadingVideos, @NonNull TextView noOfflineVideos,
            @NonNull RecyclerView offlineVideos, @NonNull SwipeRefreshLayout swipe,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.loadingVideos = loadingVideos;
        this.noOfflineVideos = noOfflineVideos;
        this.offlineVideos = offlineVideos;
        this.swipe = swipe;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull

    private final LinearLayout rootView;

    @NonNull
    public static LayoutDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDownloadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand afterwards, so bind receives
        // the layout's own root rather than the parent.
        final View view = inflater.inflate(R.layout.layout_downloads, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutDownloadsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so after a break id still holds the view that was
        // not found.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.loadingVideos;
            ProgressBar loadingVideos = ViewBindings.findChildViewById(rootView, id);
            if (loadingVideos == null) {
                break missingId;
            }

            id = R.id.noOfflineVideos;
            TextView noOfflineVideos = ViewBindings.findChildViewById(rootView, id);
            if (noOfflineVideos == null) {
                break missingId;
            }

            id = R.id.offlineVideos;
            RecyclerView offlineVideos = ViewBindings.findChildViewById(rootView, id);
            if (offlineVideos == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new LayoutDownloadsBinding((LinearLayout) rootView, appBar, loadingVideos,
                    noOfflineVideos, offlineVideos, swipe, toolbar);
        }
        // Example: if the layout lacks swipe, the block breaks at that check and the message reads
        // "Missing required view with ID: " followed by the full resource name of R.id.swipe.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
