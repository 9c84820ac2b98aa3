/*
 * Drives the sticker picker, a strip of category icons above a pager with one page per category.
 * setStickersLayout has to run first to bind the strip, pager and scroll view; setStickers then
 * builds the icons and the pager adapter. Page changes and icon clicks both go through
 * selectStickersPack, so the highlighted icon follows the page. Page 0 is the recent-stickers
 * category read from shared preferences and matches strip child 0.
 */
package com.bribevan.nimbuzz.view.stickers;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.adapters.StickersViewPagerAdapter;
import com.bribevan.nimbuzz.models.GetStickersData;
import com.bribevan.nimbuzz.models.Sticker;
import com.bribevan.nimbuzz.models.StickerCategory;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;

public class StickersManager {

    private Context context;
    /**
     * True when a saved recent category exists; when false, setStickers opens the first real pack
     * instead of the empty recent page.
     */
    private boolean firstShowRecent = false;
    private OnStickersSelected listener;
    private LinearLayout llForStickersCategory;
    private ViewPager vpStickers;
    private RelativeLayout rlStickersMain;
    private HorizontalScrollView hsvStickers;
    public StickersManager(Context context) {
        this.context = context;
    }

    private ViewPager.OnPageChangeListener onPageChanged = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Page p highlights strip child p, because selectStickersPack adds one to its
            // argument.
            selectStickersPack(position - 1);
            float scrollToPosition = 50;
            float locationStick = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scrollToPosition, context.getResources().getDisplayMetrics());
            // From page 4 on, the strip scrolls 50dp per page, so page 5 at density 3 scrolls to
            // 750 px; earlier pages return the strip to its start.
            if (position >= 4) {
                hsvStickers.smoothScrollTo((int) (locationStick * position), 0);
            } else {
                hsvStickers.smoothScrollTo(0, 0);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    public void clickOfCategory(int position) {
        // Pager page and strip child are both position + 1, so -1 selects the recent page and
        // strip child 0.
        vpStickers.setCurrentItem(position + 1);
        selectStickersPack(position);
    }


    public void refreshRecent() {
        // Needs setStickers to have installed a StickersViewPagerAdapter first, or the cast or
        // call fails.
        StickerCategory category = BribevanApp.getEnterpriseSharedPreferences().getStickersLikeObject();
        ((StickersViewPagerAdapter) vpStickers.getAdapter()).refreshRecent(category);
    }


    /**
     * Clears all selections then marks child position+1; a position outside the strip leaves
     * nothing selected.
     */
    public void selectStickersPack(int position) {

        for (int j = 0; j < llForStickersCategory.getChildCount(); j++) {
            View child = llForStickersCategory.getChildAt(j);
            child.setSelected(false);
        }
        View select = llForStickersCategory.getChildAt(position + 1);
        if (select != null) {
            select.setSelected(true);
        }
    }


    public void setStickers(GetStickersData res) {
        final int[] index = {0};
        // Strip child 0 is the recent tab, selected by default; it has to exist in the layout
        // before icons are added.
        llForStickersCategory.getChildAt(0).setSelected(true);
        llForStickersCategory.getChildAt(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickOfCategory(-1);
            }
        });

        firstShowRecent = true;
        StickerCategory category = BribevanApp.getEnterpriseSharedPreferences().getStickersLikeObject();
        if (category == null) {
            category = new StickerCategory();
            category.list = new ArrayList<>();
            firstShowRecent = false;
        }
        // Inserting recent at index 0 changes the caller's list and moves every pack one page to
        // the right.
        res.data.add(0,category);
        for (StickerCategory data : res.data) {
            // Only categories with a title picture get an icon, and index counts only those, so
            // each icon's position is its rank among the categories that have one.
            if (data.mainTitlePic != null) {
                final int position = index[0];
                ImageView stick = new ImageView(context);
                llForStickersCategory.addView(stick);

                float iconsStickers = 50;
                float iconsStickersDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, iconsStickers, context.getResources().getDisplayMetrics());
                int iconsStickersPixel = (int) iconsStickersDp;
                // addView has just given the new view default layout params; before that call
                // getLayoutParams would return null.
                stick.getLayoutParams().height = iconsStickersPixel;
                stick.getLayoutParams().width = iconsStickersPixel;

                float padding = 5;
                float paddingDp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, context.getResources().getDisplayMetrics());
                int paddingPixel = (int) paddingDp;
                stick.setPadding(paddingPixel, paddingPixel, paddingPixel, paddingPixel);

                stick.setScaleType(ImageView.ScaleType.FIT_CENTER);

                stick.setBackgroundResource(R.drawable.selector_stickers_category);
                UtilsImage.setImage(Utils.getUrlForStickers(data.mainTitlePic), stick, true);

                stick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickOfCategory(position);
                    }
                });

                index[0]++;
            }
        }

        try {

            // Hands on the listener set in setStickersLayout, so that listener has to be set
            // before this call.
            StickersViewPagerAdapter adapter = new StickersViewPagerAdapter(res.data,listener);
            vpStickers.setAdapter(adapter);
            vpStickers.addOnPageChangeListener(onPageChanged);

            // With no saved recent stickers, the pager starts on page 1, the first real pack.
            if (!firstShowRecent && vpStickers.getChildCount() > 0) {
                vpStickers.setCurrentItem(1);
            }


        } catch (Exception e) {
            // Errors while building the pager are printed and swallowed, and the icon strip stays
            // as built.
            e.printStackTrace();
        }
    }

    /**
     * Has to be called before the other methods, since every other method reads these views.
     */
    public void setStickersLayout(RelativeLayout rlStickersMain,OnStickersSelected listener) {
        this.rlStickersMain = rlStickersMain;

        llForStickersCategory = (LinearLayout) this.rlStickersMain.findViewById(R.id.llStickersCategory);
        vpStickers = (ViewPager) this.rlStickersMain.findViewById(R.id.stickersViewPager);
        hsvStickers = (HorizontalScrollView) this.rlStickersMain.findViewById(R.id.hvStickersCategory);

        this.listener = listener;
    }

    public interface OnStickersSelected{
        void onStickers(Sticker sticker);
    }
}
