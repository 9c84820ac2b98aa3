/*
 * Each page is a view built by CategoryStickersView.init from its category. Page 0's view is kept
 * in recentPage while it is attached, so refreshRecent can update it in place. destroyItem drops
 * that reference when the page is removed.
 */
package com.bribevan.nimbuzz.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bribevan.nimbuzz.models.StickerCategory;
import com.bribevan.nimbuzz.view.stickers.CategoryStickersView;
import com.bribevan.nimbuzz.view.stickers.StickersManager;

import java.util.List;

/**
 * One page per sticker category; page 0 is the recently used stickers.
 */
public class StickersViewPagerAdapter extends PagerAdapter {

    private final List<StickerCategory> categories;
    private final StickersManager.OnStickersSelected listener;
    /**
     * Page 0's view while it is attached, otherwise null.
     */
    private View recentPage;

    public StickersViewPagerAdapter(List<StickerCategory> categories, StickersManager.OnStickersSelected listener) {
        this.categories = categories;
        this.listener = listener;
    }

    /**
     * Shows the newly stored recent stickers on page 0.
     */
    public void refreshRecent(StickerCategory category) {
        if (category == null) return;
        // Writes into the caller's list, which is not copied. The list must not be empty, or set
        // throws.
        categories.set(0, category);
        // When page 0 is not built, the new category is used once it is.
        if (recentPage != null) CategoryStickersView.refreshRecent(category, recentPage);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = CategoryStickersView.init(container.getContext(), categories.get(position), listener);
        if (position == 0) recentPage = page;
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        if (object == recentPage) recentPage = null;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is the whole check.
        return view == object;
    }
}
