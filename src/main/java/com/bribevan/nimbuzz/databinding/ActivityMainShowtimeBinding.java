/*
 * Binds activity_main_showtime: a RelativeLayout root, a bottom navigation widget, a FrameLayout
 * container, a network status text and four name groups, home, category, download and search. Each
 * name group is an ImageView, a plain View bar and a LinearLayout. inflate always routes through
 * bind, which looks up all sixteen child views in a fixed order and builds the binding only if
 * every one exists. The first missing id ends binding with a NullPointerException naming it, and a
 * root of another type fails the RelativeLayout cast. Every field is final, so the binding is tied
 * to one inflated tree.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Objects of this class can be used to access views in an inflated layout.
 */
public final class ActivityMainShowtimeBinding implements ViewBinding {

    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it with that type, so
     * callers need no cast.
     */
    private final RelativeLayout rootView;

    /**
     * The AHBottomNavigation widget at id bottom_navigation. It is a separate view from
     * bottomNavigationView, a plain LinearLayout at bottom_navigation_view.
     */
    public final AHBottomNavigation bottomNavigation;

    public final LinearLayout bottomNavigationView;

    public final ImageView category;

    /**
     * categoryBar, downloadBar, homeBar and searchBar are typed as plain View, so any widget class
     * at those ids binds; only their presence is checked.
     */
    public final View categoryBar;

    public final LinearLayout categoryView;

    /**
     * The FrameLayout at id container. Its type is enforced by the cast in bind, so another
     * ViewGroup class there throws ClassCastException.
     */
    public final FrameLayout container;

    public final ImageView download;

    public final View downloadBar;

    public final LinearLayout downloadView;

    public final ImageView home;

    public final View homeBar;

    public final LinearLayout homeView;

    /**
     * The one TextView field in this binding.
     */
    public final TextView networkStatusBar;

    public final ImageView search;

    public final View searchBar;

    public final LinearLayout searchView;

    /**
     * Parameter order must match the arguments in bind. With four ImageViews, four bar Views and
     * five LinearLayouts among the parameters, a swap would still compile and put views in the
     * wrong fields.
     */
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
        // parent only lends layout parameters. The view is added to it afterwards, and only when
        // attachToParent is true; a null parent then throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.activity_main_showtime, parent, false);
        if (attachToParent) {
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
        // Assigned before each lookup runs, so after a break it holds the id of the view that was
        // missing.
        int id;
        missingId: {
            // Lookups run in alphabetical order of id, not by name group. The reported view is
            // therefore the first absent one in that order.
            id = R.id.bottom_navigation;
            // A null result means no view with that id was found; a found view of another class
            // throws ClassCastException at this assignment.
            AHBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.bottom_navigation_view;
            LinearLayout bottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottom_navigation_view);
            if (bottomNavigationView == null) {
                break missingId;
            }

            id = R.id.category;
            ImageView category = ViewBindings.findChildViewById(rootView, R.id.category);
            if (category == null) {
                break missingId;
            }

            id = R.id.categoryBar;
            View categoryBar = ViewBindings.findChildViewById(rootView, R.id.categoryBar);
            if (categoryBar == null) {
                break missingId;
            }

            id = R.id.categoryView;
            LinearLayout categoryView = ViewBindings.findChildViewById(rootView, R.id.categoryView);
            if (categoryView == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.download;
            ImageView download = ViewBindings.findChildViewById(rootView, R.id.download);
            if (download == null) {
                break missingId;
            }

            id = R.id.downloadBar;
            View downloadBar = ViewBindings.findChildViewById(rootView, R.id.downloadBar);
            if (downloadBar == null) {
                break missingId;
            }

            id = R.id.downloadView;
            LinearLayout downloadView = ViewBindings.findChildViewById(rootView, R.id.downloadView);
            if (downloadView == null) {
                break missingId;
            }

            id = R.id.home;
            ImageView home = ViewBindings.findChildViewById(rootView, R.id.home);
            if (home == null) {
                break missingId;
            }

            id = R.id.homeBar;
            View homeBar = ViewBindings.findChildViewById(rootView, R.id.homeBar);
            if (homeBar == null) {
                break missingId;
            }

            id = R.id.homeView;
            LinearLayout homeView = ViewBindings.findChildViewById(rootView, R.id.homeView);
            if (homeView == null) {
                break missingId;
            }

            id = R.id.networkStatusBar;
            TextView networkStatusBar = ViewBindings.findChildViewById(rootView, R.id.networkStatusBar);
            if (networkStatusBar == null) {
                break missingId;
            }

            id = R.id.search;
            ImageView search = ViewBindings.findChildViewById(rootView, R.id.search);
            if (search == null) {
                break missingId;
            }

            id = R.id.searchBar;
            View searchBar = ViewBindings.findChildViewById(rootView, R.id.searchBar);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.searchView;
            LinearLayout searchView = ViewBindings.findChildViewById(rootView, R.id.searchView);
            if (searchView == null) {
                break missingId;
            }

            // The root cast happens only after all sixteen lookups succeed, so a missing child is
            // reported before a wrong root type.
            return new ActivityMainShowtimeBinding((RelativeLayout) rootView, bottomNavigation,
                    bottomNavigationView, category, categoryBar, categoryView, container, download,
                    downloadBar, downloadView, home, homeBar, homeView, networkStatusBar, search,
                    searchBar, searchView);
        }
        // For instance, if both home and search are absent, home is looked up first, so the
        // message ends in id/home and search is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
