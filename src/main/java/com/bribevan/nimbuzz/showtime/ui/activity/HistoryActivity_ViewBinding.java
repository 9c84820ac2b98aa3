package com.bribevan.nimbuzz.showtime.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bribevan.nimbuzz.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    private View clearAllView;

    public HistoryActivity_ViewBinding(HistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source can be any view that contains these ids; the other constructor passes the decor view.
     */
    public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
        this.target = target;

        target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.historyRecycler, "field 'historyRecycler'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", TextView.class);
        View view;
        // One lookup serves two bindings: the view is cast into the clearAll field and also gets
        // the click listener, so the quoted text names both for the error message.
        view = Utils.findRequiredView(source, R.id.clearAll, "field 'clearAll' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView, before any listener is attached.
        target.clearAll = Utils.castView(view, R.id.clearAll, "field 'clearAll'", TextView.class);
        clearAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Unlike the forgot-password handler, this onViewClicked takes no argument, since
                // only one view is wired to it.
                target.onViewClicked();
            }
        });
        // The shimmer lookup comes after the listener is set, so a missing shimmer id throws with
        // the listener already attached but the binding never returned.
        target.shimmerFrameLayout = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means a second unbind fails at the check above instead of clearing
        // fields twice.
        this.target = null;

        target.historyRecycler = null;
        target.toolbar = null;
        target.swipe = null;
        target.noResultLayout = null;
        target.clearAll = null;
        target.shimmerFrameLayout = null;

        // clearAllView is the same object as target.clearAll, and it is kept separately so the
        // listener can still be removed after the activity's field is cleared.
        clearAllView.setOnClickListener(null);
        clearAllView = null;
    }
}
