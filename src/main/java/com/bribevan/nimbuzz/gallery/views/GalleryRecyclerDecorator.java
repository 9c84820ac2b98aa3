package com.bribevan.nimbuzz.gallery.views;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (in pixels) between the cells of a grid with spanCount columns: the outer edges get
 * none, each inner gap the full spacing.
 */
public class GalleryRecyclerDecorator extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    public GalleryRecyclerDecorator(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets.
        if (position == RecyclerView.NO_POSITION) return;
        int column = position % spanCount;
        // With 3 columns and 12 px spacing, left and right are 0/8, 4/4 and 8/0, so each inner gap
        // is 12 px and all cells keep the same width.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // The first row gets no top spacing.
        if (position >= spanCount) outRect.top = spacing;
    }
}
