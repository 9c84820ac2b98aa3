/*
 * Binds three views of a CategoryFragment layout to the fragment's fields and clears them again.
 * The constructor looks each view up by id in source and assigns it to the target. unbind nulls
 * those fields and forgets the target, so each binding can be released only once.
 */
package com.bribevan.nimbuzz.showtime.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class CategoryFragment_ViewBinding implements Unbinder {
    private CategoryFragment target;

    public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted field name is used only in that error message.
        target.categoriesRecycler = Utils.findRequiredViewAsType(source, R.id.categoriesRecycler, "field 'categoriesRecycler'", RecyclerView.class);
        target.noResultLayout = Utils.findRequiredViewAsType(source, R.id.noResultLayout, "field 'noResultLayout'", TextView.class);

        target.shimmer = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'shimmer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CategoryFragment target = this.target;
        // A second unbind call finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.categoriesRecycler = null;
        target.noResultLayout = null;

        target.shimmer = null;
    }
}
