/*
 * Holds typed handles to every id-bearing view of the lifestyle_detail layout and offers the
 * static inflate and bind entry points that produce them. The views are named for a paged image
 * area, four poll options, like and comment controls, price, location and user details. Each
 * inflate overload builds a new tree from R.layout.lifestyle_detail and each bind overload wraps
 * an existing one. Both go through ViewDataBinding, which picks the concrete subclass, and that
 * subclass feeds the protected constructor, which stores each view once in a final field. No
 * variables or setters are declared, so callers drive these views directly through the fields.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LifestyleDetailBinding extends ViewDataBinding {
    /**
     * A plain TextView, unlike most labels here, which are CustomTextView, so only TextView
     * methods are available through this handle.
     */
    @NonNull
    public final android.widget.TextView bostText;
    /**
     * Typed as a material TabLayout; nothing in this class connects it to vpLifestyle, so any
     * pairing with the pager must be set up by the code using the binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout circleindicator;
    @NonNull
    public final android.widget.LinearLayout commentView;
    /**
     * Four CustomTextView handles share the ctv prefix with mixed casing (ctvLikeFav beside
     * ctvdeslike), so references must use each exact field name.
     */
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView ctvComments;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView ctvLike;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView ctvLikeFav;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView ctvdeslike;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView deliveryNotice;
    /**
     * Despite the iv prefix this is a LinearLayout, not an ImageView, so image setters do not
     * apply; listeners and visibility do.
     */
    @NonNull
    public final android.widget.LinearLayout ivBoostButton;
    /**
     * Likewise typed as a TextView rather than an ImageView or Button.
     */
    @NonNull
    public final android.widget.TextView ivBuyButton;
    /**
     * From here through ivThumbsDown, plus ivdislike and nimbuzzIcon, there are thirteen ImageView
     * handles in all. Since they share a type, the compiler cannot catch a handle used for the
     * wrong icon.
     */
    @NonNull
    public final android.widget.ImageView ivComments;
    @NonNull
    public final android.widget.ImageView ivCopyClip;
    @NonNull
    public final android.widget.ImageView ivDownload;
    @NonNull
    public final android.widget.ImageView ivFavorite;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.ImageView ivLikeDislike;
    @NonNull
    public final android.widget.ImageView ivOnSaleTag;
    @NonNull
    public final android.widget.ImageView ivReportToBribevan;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivShareIcon;
    @NonNull
    public final android.widget.ImageView ivThumbsDown;
    /**
     * Typed as RoundImageView, as is profilePic, so that class's own methods are reachable without
     * a cast.
     */
    @NonNull
    public final com.bribevan.nimbuzz.view.roundimage.RoundImageView ivVerifiedSeller;
    @NonNull
    public final android.widget.ImageView ivdislike;
    /**
     * A RelativeLayout whose name ends in 1; llTitle1 follows the same pattern, and both are
     * separate handles.
     */
    @NonNull
    public final android.widget.RelativeLayout likeComments1;
    @NonNull
    public final android.widget.LinearLayout likeView;
    @NonNull
    public final android.widget.LinearLayout llLifestyleItem;
    @NonNull
    public final android.widget.LinearLayout llNimbuzzIcon;
    @NonNull
    public final android.widget.LinearLayout llPriceBar;
    @NonNull
    public final android.widget.RelativeLayout llTitle1;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView location;
    @NonNull
    public final android.widget.ImageView nimbuzzIcon;
    /**
     * Each poll option n from 1 to 4 has four handles: optionNLayout (FrameLayout), optionNTv and
     * optionNPercent (TextView), and progressOptionN (ProgressBar). Code that fills options by
     * index must pick the matching set; option 3, for example, uses option3Layout, option3Tv,
     * option3Percent and progressOption3.
     */
    @NonNull
    public final android.widget.FrameLayout option1Layout;
    @NonNull
    public final android.widget.TextView option1Percent;
    @NonNull
    public final android.widget.TextView option1Tv;
    @NonNull
    public final android.widget.FrameLayout option2Layout;
    @NonNull
    public final android.widget.TextView option2Percent;
    @NonNull
    public final android.widget.TextView option2Tv;
    @NonNull
    public final android.widget.FrameLayout option3Layout;
    @NonNull
    public final android.widget.TextView option3Percent;
    @NonNull
    public final android.widget.TextView option3Tv;
    @NonNull
    public final android.widget.FrameLayout option4Layout;
    @NonNull
    public final android.widget.TextView option4Percent;
    @NonNull
    public final android.widget.TextView option4Tv;
    @NonNull
    public final android.widget.LinearLayout pollView;
    /**
     * postLikeDeslikeView and sellerLikeDeslikeView are separate LinearLayouts with parallel
     * names; nothing here ties their visibility together.
     */
    @NonNull
    public final android.widget.LinearLayout postLikeDeslikeView;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView postedTime;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView productPrice;
    @NonNull
    public final com.bribevan.nimbuzz.view.roundimage.RoundImageView profilePic;
    /**
     * A ProgressBar's max defaults to 100 unless the layout changes it; under that default a whole
     * percentage such as 37 can go straight to setProgress.
     */
    @NonNull
    public final android.widget.ProgressBar progressOption1;
    @NonNull
    public final android.widget.ProgressBar progressOption2;
    @NonNull
    public final android.widget.ProgressBar progressOption3;
    @NonNull
    public final android.widget.ProgressBar progressOption4;
    /**
     * The rl prefix notwithstanding, this is a FrameLayout, so RelativeLayout params do not apply
     * to its children.
     */
    @NonNull
    public final android.widget.FrameLayout rlImages;
    @NonNull
    public final android.widget.LinearLayout sellerLikeDeslikeView;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView tvCaption;
    @NonNull
    public final com.bribevan.nimbuzz.view.CustomTextView userName;
    /**
     * ViewPager2 shows nothing until an adapter is set on it.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpLifestyle;

    @NonNull
    public static LifestyleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library default component, which stays null unless the app registered one
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LifestyleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast to this abstract type holds because the library returns the subclass registered
        // for R.layout.lifestyle_detail.
        return (LifestyleDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.lifestyle_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LifestyleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The short form has no parent, so the caller must add getRoot() to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LifestyleDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned tree is detached.
        return (LifestyleDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.lifestyle_detail, null, false, bindingComponent);
    }

    @NonNull
    public static LifestyleDetailBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a tree inflated from lifestyle_detail; for a view from
        // another layout, bind fails rather than returning a mismatched binding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LifestyleDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (LifestyleDetailBinding)bind(bindingComponent, view, com.bribevan.nimbuzz.R.layout.lifestyle_detail);
    }

    /**
     * The 57 view parameters are sorted by name in character-code order, with capitals first, so
     * ivVerifiedSeller precedes ivdislike. A subclass must pass them in exactly this order. Many
     * share a type, such as the thirteen ImageViews and the four FrameLayout, TextView and
     * ProgressBar sets, so a swapped argument compiles and silently wires the wrong view.
     */
    protected LifestyleDetailBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView bostText
        , @NonNull com.google.android.material.tabs.TabLayout circleindicator
        , @NonNull android.widget.LinearLayout commentView
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView ctvComments
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView ctvLike
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView ctvLikeFav
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView ctvdeslike
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView deliveryNotice
        , @NonNull android.widget.LinearLayout ivBoostButton
        , @NonNull android.widget.TextView ivBuyButton
        , @NonNull android.widget.ImageView ivComments
        , @NonNull android.widget.ImageView ivCopyClip
        , @NonNull android.widget.ImageView ivDownload
        , @NonNull android.widget.ImageView ivFavorite
        , @NonNull android.widget.ImageView ivLike
        , @NonNull android.widget.ImageView ivLikeDislike
        , @NonNull android.widget.ImageView ivOnSaleTag
        , @NonNull android.widget.ImageView ivReportToBribevan
        , @NonNull android.widget.ImageView ivShare
        , @NonNull android.widget.ImageView ivShareIcon
        , @NonNull android.widget.ImageView ivThumbsDown
        , @NonNull com.bribevan.nimbuzz.view.roundimage.RoundImageView ivVerifiedSeller
        , @NonNull android.widget.ImageView ivdislike
        , @NonNull android.widget.RelativeLayout likeComments1
        , @NonNull android.widget.LinearLayout likeView
        , @NonNull android.widget.LinearLayout llLifestyleItem
        , @NonNull android.widget.LinearLayout llNimbuzzIcon
        , @NonNull android.widget.LinearLayout llPriceBar
        , @NonNull android.widget.RelativeLayout llTitle1
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView location
        , @NonNull android.widget.ImageView nimbuzzIcon
        , @NonNull android.widget.FrameLayout option1Layout
        , @NonNull android.widget.TextView option1Percent
        , @NonNull android.widget.TextView option1Tv
        , @NonNull android.widget.FrameLayout option2Layout
        , @NonNull android.widget.TextView option2Percent
        , @NonNull android.widget.TextView option2Tv
        , @NonNull android.widget.FrameLayout option3Layout
        , @NonNull android.widget.TextView option3Percent
        , @NonNull android.widget.TextView option3Tv
        , @NonNull android.widget.FrameLayout option4Layout
        , @NonNull android.widget.TextView option4Percent
        , @NonNull android.widget.TextView option4Tv
        , @NonNull android.widget.LinearLayout pollView
        , @NonNull android.widget.LinearLayout postLikeDeslikeView
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView postedTime
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView productPrice
        , @NonNull com.bribevan.nimbuzz.view.roundimage.RoundImageView profilePic
        , @NonNull android.widget.ProgressBar progressOption1
        , @NonNull android.widget.ProgressBar progressOption2
        , @NonNull android.widget.ProgressBar progressOption3
        , @NonNull android.widget.ProgressBar progressOption4
        , @NonNull android.widget.FrameLayout rlImages
        , @NonNull android.widget.LinearLayout sellerLikeDeslikeView
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView tvCaption
        , @NonNull com.bribevan.nimbuzz.view.CustomTextView userName
        , @NonNull androidx.viewpager2.widget.ViewPager2 vpLifestyle
    ) {
        // _localFieldCount sizes ViewDataBinding's table of observed fields before any view is
        // stored. The final fields are assigned only below, so a binding's handles stay fixed for
        // its lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.bostText = bostText;
        this.circleindicator = circleindicator;
        this.commentView = commentView;
        this.ctvComments = ctvComments;
        this.ctvLike = ctvLike;
        this.ctvLikeFav = ctvLikeFav;
        this.ctvdeslike = ctvdeslike;
        this.deliveryNotice = deliveryNotice;
        this.ivBoostButton = ivBoostButton;
        this.ivBuyButton = ivBuyButton;
        this.ivComments = ivComments;
        this.ivCopyClip = ivCopyClip;
        this.ivDownload = ivDownload;
        this.ivFavorite = ivFavorite;
        this.ivLike = ivLike;
        this.ivLikeDislike = ivLikeDislike;
        this.ivOnSaleTag = ivOnSaleTag;
        this.ivReportToBribevan = ivReportToBribevan;
        this.ivShare = ivShare;
        this.ivShareIcon = ivShareIcon;
        this.ivThumbsDown = ivThumbsDown;
        this.ivVerifiedSeller = ivVerifiedSeller;
        this.ivdislike = ivdislike;
        this.likeComments1 = likeComments1;
        this.likeView = likeView;
        this.llLifestyleItem = llLifestyleItem;
        this.llNimbuzzIcon = llNimbuzzIcon;
        this.llPriceBar = llPriceBar;
        this.llTitle1 = llTitle1;
        this.location = location;
        this.nimbuzzIcon = nimbuzzIcon;
        this.option1Layout = option1Layout;
        this.option1Percent = option1Percent;
        this.option1Tv = option1Tv;
        this.option2Layout = option2Layout;
        this.option2Percent = option2Percent;
        this.option2Tv = option2Tv;
        this.option3Layout = option3Layout;
        this.option3Percent = option3Percent;
        this.option3Tv = option3Tv;
        this.option4Layout = option4Layout;
        this.option4Percent = option4Percent;
        this.option4Tv = option4Tv;
        this.pollView = pollView;
        this.postLikeDeslikeView = postLikeDeslikeView;
        this.postedTime = postedTime;
        this.productPrice = productPrice;
        this.profilePic = profilePic;
        this.progressOption1 = progressOption1;
        this.progressOption2 = progressOption2;
        this.progressOption3 = progressOption3;
        this.progressOption4 = progressOption4;
        this.rlImages = rlImages;
        this.sellerLikeDeslikeView = sellerLikeDeslikeView;
        this.tvCaption = tvCaption;
        this.userName = userName;
        this.vpLifestyle = vpLifestyle;
    }

}
