/*
 * Looks up the four views that CastVideosActivity's layout must hold and stores them in the
 * activity's fields, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view, so it works only after the activity's content view is set.
 * Unbind may run once; a second call throws.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class CastVideosActivity_ViewBinding implements Unbinder {
    private CastVideosActivity target;

    public CastVideosActivity_ViewBinding(CastVideosActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CastVideosActivity_ViewBinding(CastVideosActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the stated
        // class, and the quoted text names the field in that error.
        target.castVideosRecycler = Utils.findRequiredViewAsType(source, R.id.castRecycler, "field 'castVideosRecycler'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", TextView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CastVideosActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes any later unbind hit the null check above.
        this.target = null;

        target.castVideosRecycler = null;
        target.toolbar = null;
        target.noResultLayout = null;
        target.swipe = null;
    }
}
