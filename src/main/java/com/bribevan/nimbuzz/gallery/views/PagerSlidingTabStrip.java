/*
 * Keeps one thumbnail tab per page of a ViewPager2 in a horizontal LinearLayout inside the scroll
 * view. setViewPager builds the tabs from the adapter's item count, binds each through the adapter
 * as an ImageTabProvider, and registers a page callback that outlines the selected tab and
 * forwards page events to an optional ViewPager.OnPageChangeListener. With no adapter set at that
 * point no tabs are built. notifyItemChanged and removeItemAtPosition keep the tabs in step with
 * the adapter later; each tab's click listener holds its own index, so a removal has to rebuild
 * them.
 */
package com.bribevan.nimbuzz.gallery.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;

/**
 * A row of thumbnail tabs, one per page of a ViewPager2 whose adapter is an ImageTabProvider:
 * tapping a tab shows its page, and the tab of the page on screen is outlined.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /** What the strip asks the pager's adapter for each page's tab. */
    public interface ImageTabProvider {
        String getPageImageUrl(int position);

        GalleryFile.Type getPageType(int position);
    }

    private final LinearLayout tabsContainer;
    private final int tabSize;
    private ViewPager2 pager;
    /**
     * Read on every event, so it may be set before or after setViewPager.
     */
    private ViewPager.OnPageChangeListener delegate;
    /**
     * Index of the outlined tab, kept so a removal can leave a valid selection.
     */
    private int selected;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // Tabs are 56 density-independent pixels square.
        tabSize = (int) (56 * context.getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager2 pager) {
        this.pager = pager;
        // The callback outlines the new tab before passing the event on.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegate != null) delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
        // Old tabs are dropped before rebuilding from the adapter's count.
        tabsContainer.removeAllViews();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            tabsContainer.addView(newTab());
            bindTab(i);
        }
        // Outlines the tab of the page already on screen.
        select(pager.getCurrentItem());
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegate = listener;
    }

    /** Reloads the thumbnail of one tab, after its page's media changed. */
    public void notifyItemChanged(int position) {
        // Positions outside the tabs are ignored.
        if (position >= 0 && position < tabsContainer.getChildCount()) bindTab(position);
    }

    public void removeItemAtPosition(int position) {
        if (position < 0 || position >= tabsContainer.getChildCount()) return;
        tabsContainer.removeViewAt(position);
        // Tabs after the removed one move down one place, so every click listener is rebuilt with
        // its new index; e.g. removing tab 1 of 4 makes the old tab 2 open page 1.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            final int index = i;
            tabsContainer.getChildAt(i).setOnClickListener(v -> pager.setCurrentItem(index));
        }
        // Keeps the selection in range: removing the last tab while it is selected outlines the
        // new last one, and an empty strip gives -1, which outlines nothing.
        select(Math.min(selected, tabsContainer.getChildCount() - 1));
    }

    private FrameLayout newTab() {
        FrameLayout tab = new FrameLayout(getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tabSize, tabSize);
        // Margins and padding are raw pixels; the 3 px padding lets the tab's background show
        // around the thumbnail as its outline.
        lp.setMargins(4, 4, 4, 4);
        tab.setLayoutParams(lp);
        tab.setPadding(3, 3, 3, 3);
        ImageView thumb = new ImageView(getContext());
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tab.addView(thumb, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The play mark is child 1 and the thumbnail child 0; bindTab reaches them by that order.
        ImageView videoMark = new ImageView(getContext());
        videoMark.setImageResource(android.R.drawable.ic_media_play);
        tab.addView(videoMark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return tab;
    }

    private void bindTab(int position) {
        FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(position);
        // A ClassCastException follows if the adapter doesn't implement ImageTabProvider.
        ImageTabProvider provider = (ImageTabProvider) pager.getAdapter();
        String url = provider.getPageImageUrl(position);
        ImageView thumb = (ImageView) tab.getChildAt(0);
        if (url != null) {
            Glide.with(getContext()).load(url).into(thumb);
        } else {
            // A null url clears the image so a reused tab shows no old thumbnail.
            thumb.setImageDrawable(null);
        }
        // The play mark shows only on VIDEO pages.
        tab.getChildAt(1).setVisibility(provider.getPageType(position) == GalleryFile.Type.VIDEO ? VISIBLE : GONE);
        tab.setOnClickListener(v -> pager.setCurrentItem(position));
    }

    private void select(int position) {
        selected = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // White behind the selected tab shows through its padding as the outline.
            tabsContainer.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.TRANSPARENT);
        }
    }
}
