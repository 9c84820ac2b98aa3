package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.bribevan.nimbuzz.R;

import viewbinding.RootHolder;
import viewbinding.ViewFinder;

/**
 * Objects of this class can be used to access views in an inflated layout.
 */
public final class ActivityMainShowtimeBinding implements RootHolder {

    private final RelativeLayout rootView;

    public final AHBottomNavigation bottomNavigation;

    public final LinearLayout bottomNavigationView;

    public final ImageView category;

    public final View categoryBar;

    public final LinearLayout categoryView;

    public final FrameLayout container;

    public final ImageView download;

    public final View downloadBar;

    public final LinearLayout downloadView;

    public final ImageView home;

    public final View homeBar;

    public final LinearLayout homeView;

    public final TextView networkStatusBar;

    public final ImageView search;

    public final View searchBar;

    public final LinearLayout searchView;

    private ActivityMainShowtimeBinding(RelativeLayout rootView, AHBottomNavigation bottomNavigation,
            LinearLayout bottomNavigationView, ImageView category, View categoryBar,
            LinearLayout categoryView, FrameLayout container, ImageView download,
            View downloadBar, LinearLayout downloadView, ImageView home, View homeBar,
            LinearLayout homeView, TextView networkStatusBar, ImageView search, View searchBar,
            LinearLayout searchView) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.bottomNavigationView = bottomNavigationView;
        this.category = category;
        this.categoryBar = categoryBar;
        this.categoryView = categoryView;
        this.container = container;
        this.download = download;
        this.downloadBar = downloadBar;
        this.downloadView = downloadView;
        this.home = home;
        this.homeBar = homeBar;
        this.homeView = homeView;
        this.networkStatusBar = networkStatusBar;
        this.search = search;
        this.searchBar = searchBar;
        this.searchView = searchView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @return Fully instantiated ActivityMainShowtimeBinding for the layout.
     */
    public static ActivityMainShowtimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater object.
     * @param parent Optional parent container. After the layout is inflated,
     *               it is added as a child to this parent if attachToParent is {@code true}.
     * @param attachToParent Determines whether the inflated layout should be added as a child
     *                       to parent or not. If parent is {@code null}, set this to {@code false}.
     * @return Fully instantiated ActivityMainShowtimeBinding for the layout.
     */
    public static ActivityMainShowtimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned binding always wraps this layout's own root.
        View view = inflater.inflate(R.layout.activity_main_showtime, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The root view.
     * @return Fully instantiated ActivityMainShowtimeBinding for the layout.
     */
    public static ActivityMainShowtimeBinding bind(View rootView) {
        int id;
        // Lookups stop at the first null, so only the first missing view is reported even if
        // several are absent.
        missingId: {
            // Layout ids mix snake_case (bottom_navigation) and camelCase (categoryBar); field
            // names are converted from the ids and must match them.
            id = R.ViewIds.bottom_navigation;
            AHBottomNavigation bottomNavigation = ViewFinder.findChildViewById(rootView, R.ViewIds.bottom_navigation);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.ViewIds.bottom_navigation_view;
            LinearLayout bottomNavigationView = ViewFinder.findChildViewById(rootView, R.ViewIds.bottom_navigation_view);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.ViewIds.category;
            ImageView category = ViewFinder.findChildViewById(rootView, R.ViewIds.category);
            if (category == null) {
                break missingId;
            }

            // The *Bar ids are bound as plain Views, so any view type works for them.
            id = R.ViewIds.categoryBar;
            View categoryBar = ViewFinder.findChildViewById(rootView, R.ViewIds.categoryBar);
            if (categoryBar == null) {
                break missingId;
            }

            id = R.ViewIds.categoryView;
            LinearLayout categoryView = ViewFinder.findChildViewById(rootView, R.ViewIds.categoryView);
            if (categoryView == null) {
                break missingId;
            }

            id = R.ViewIds.container;
            FrameLayout container = ViewFinder.findChildViewById(rootView, R.ViewIds.container);
            if (container == null) {
                break missingId;
            }

            id = R.ViewIds.download;
            ImageView download = ViewFinder.findChildViewById(rootView, R.ViewIds.download);
            if (download == null) {
                break missingId;
            }

            id = R.ViewIds.downloadBar;
            View downloadBar = ViewFinder.findChildViewById(rootView, R.ViewIds.downloadBar);
            if (downloadBar == null) {
                break missingId;
            }

            id = R.ViewIds.downloadView;
            LinearLayout downloadView = ViewFinder.findChildViewById(rootView, R.ViewIds.downloadView);
            if (downloadView == null) {
                break missingId;
            }

            id = R.ViewIds.home;
            ImageView home = ViewFinder.findChildViewById(rootView, R.ViewIds.home);
            if (home == null) {
                break missingId;
            }

            id = R.ViewIds.homeBar;
            View homeBar = ViewFinder.findChildViewById(rootView, R.ViewIds.homeBar);
            if (homeBar == null) {
                break missingId;
            }

            id = R.ViewIds.homeView;
            LinearLayout homeView = ViewFinder.findChildViewById(rootView, R.ViewIds.homeView);
            if (homeView == null) {
                break missingId;
            }

            id = R.ViewIds.networkStatusBar;
            TextView networkStatusBar = ViewFinder.findChildViewById(rootView, R.ViewIds.networkStatusBar);
            if (networkStatusBar == null) {
                break missingId;
            }

            id = R.ViewIds.search;
            ImageView search = ViewFinder.findChildViewById(rootView, R.ViewIds.search);
            if (search == null) {
                break missingId;
            }

            id = R.ViewIds.searchBar;
            View searchBar = ViewFinder.findChildViewById(rootView, R.ViewIds.searchBar);
            if (searchBar == null) {
                break missingId;
            }

            id = R.ViewIds.searchView;
            LinearLayout searchView = ViewFinder.findChildViewById(rootView, R.ViewIds.searchView);
            if (searchView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws.
            return new ActivityMainShowtimeBinding((RelativeLayout) rootView, bottomNavigation,
                    bottomNavigationView, category, categoryBar, categoryView, container, download,
                    downloadBar, downloadView, home, homeBar, homeView, networkStatusBar, search,
                    searchBar, searchView);
        }
        // Resolves the recorded id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
