/*
 * Measures in pixels how far a ScrollView, ListView or RecyclerView can scroll. When sliding
 * upward it gives the distance already scrolled from the top; when sliding downward it gives the
 * content left below the viewport. For lists the result is an estimate that treats every row as
 * being as tall as the first or last visible one. A null view, another view type, an empty list or
 * a list without an adapter yields 0.
 */
package com.bribevan.nimbuzz.view.slidingpanel;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollableViewHelper {

    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUpwards) {
        if (scrollableView == null) {
            return 0;
        }

        if (scrollableView instanceof ScrollView) {
            if (isSlidingUpwards) {
                return scrollableView.getScrollY();
            } else {
                ScrollView scrollView = (ScrollView) scrollableView;
                View child = scrollView.getChildAt(0);
                // Content remaining below the viewport: a child bottom of 1000, height 400 and
                // scrollY 200 give 1000 - 600 = 400.
                return (child.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
            }
        } else if (scrollableView instanceof ListView && ((ListView) scrollableView).getChildCount() > 0) {
            ListView listView = (ListView) scrollableView;
            if(listView.getAdapter() == null){
                return 0;
            }
            if (isSlidingUpwards) {
                View child = listView.getChildAt(0);
                int top = child.getTop();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                int itemHeight = child.getHeight();
                // Rows above the first visible one times its height, plus the part of it scrolled
                // off: position 5, height 100 and top -30 give 500 + 30 = 530.
                return (firstVisiblePosition * itemHeight) - top;
            } else {
                View child = listView.getChildAt(listView.getChildCount() - 1);
                int bottom = child.getBottom();
                // Rows after the last visible one: 20 items with last visible position 9 leave 10
                // rows unseen.
                int bottomListPosition = listView.getAdapter().getCount() - (listView.getLastVisiblePosition() + 1);
                return (bottomListPosition * child.getHeight()) + bottom - listView.getBottom();
            }
        }else if(scrollableView instanceof RecyclerView && ((RecyclerView) scrollableView).getChildCount() > 0){
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if(recyclerView.getAdapter() == null){
                return 0;
            }
            if(isSlidingUpwards){
                View child  = recyclerView.getChildAt(0);
                // Layout position and decorated sizes include item decorations, and the formula is
                // the same as in the ListView branch.
                int firstVisiblePosition = recyclerView.getChildLayoutPosition(child);
                int itemHeight = layoutManager.getDecoratedMeasuredHeight(child);
                int top = layoutManager.getDecoratedTop(child);
                return (firstVisiblePosition * itemHeight) - top;
            }else{
                View child = recyclerView.getChildAt(recyclerView.getChildCount()-1);
                int bottom = layoutManager.getDecoratedBottom(child);
                // number of items below the last visible child
                int bottomListPosition = recyclerView.getAdapter().getItemCount() - (recyclerView.getChildLayoutPosition(child) + 1);
                return (bottomListPosition * layoutManager.getDecoratedMeasuredHeight(child)) + bottom - recyclerView.getBottom();
            }
        }
        return 0;
    }
}
