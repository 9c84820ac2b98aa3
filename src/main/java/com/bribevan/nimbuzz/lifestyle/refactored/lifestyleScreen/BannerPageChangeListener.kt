package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen

import androidx.viewpager.widget.ViewPager
import com.bribevan.nimbuzz.deals.model.Banner

/**
 * Follows the advertisement banner pager; the banners turn by themselves, so page changes need no
 * action.
 */
class BannerPageChangeListener(private val banners: List<Banner>) : ViewPager.SimpleOnPageChangeListener()
