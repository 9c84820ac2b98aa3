/*
 * Fills MainActivity's fields with a network status text, a container frame and four tab groups
 * (search, home, category, download). Each tab group binds a LinearLayout, a plain View and an
 * ImageView. No listeners are set here, so unbind only nulls the fourteen fields and marks the
 * binding cleared. The one-argument constructor needs the content view already set, because it
 * searches the window's decor view.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every field is required: the first id not found in source throws, and any fields after it
     * stay unset.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.networkStatusBar = Utils.findRequiredViewAsType(source, R.id.networkStatusBar, "field 'networkStatusBar'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
        // findRequiredView returns an uncast View, so for the four bar fields only the id's
        // presence is checked, not the view's class.
        target.searchBar = Utils.findRequiredView(source, R.id.searchBar, "field 'searchBar'");
        // findRequiredViewAsType adds a class check, so a layout that puts a different widget
        // under this id fails here rather than later in the activity.
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
        target.homeView = Utils.findRequiredViewAsType(source, R.id.homeView, "field 'homeView'", LinearLayout.class);
        target.homeBar = Utils.findRequiredView(source, R.id.homeBar, "field 'homeBar'");
        target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
        target.categoryView = Utils.findRequiredViewAsType(source, R.id.categoryView, "field 'categoryView'", LinearLayout.class);
        target.categoryBar = Utils.findRequiredView(source, R.id.categoryBar, "field 'categoryBar'");
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", ImageView.class);
        target.downloadView = Utils.findRequiredViewAsType(source, R.id.downloadView, "field 'downloadView'", LinearLayout.class);
        target.downloadBar = Utils.findRequiredView(source, R.id.downloadBar, "field 'downloadBar'");
        target.download = Utils.findRequiredViewAsType(source, R.id.download, "field 'download'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local so it can be nulled before the activity's fields are
        // cleared.
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, a second unbind throws at the check above rather than clearing fields again.
        this.target = null;

        target.networkStatusBar = null;
        target.container = null;
        target.searchView = null;
        target.searchBar = null;
        target.search = null;
        target.homeView = null;
        target.homeBar = null;
        target.home = null;
        target.categoryView = null;
        target.categoryBar = null;
        target.category = null;
        target.downloadView = null;
        target.downloadBar = null;
        // No listener cleanup follows because the constructor attached none.
        target.download = null;
    }
}
