/*
 * Binds the views of one lifestyle list row to the fields of LifestyleAdapter.LifestyleViewHolder
 * using ButterKnife's runtime helpers. The constructor looks up each view by its resource id
 * inside the row's root view and stores it in the holder. Later, unbind clears those same fields
 * so the holder stops referencing the row. The two halves must stay in step: a field added to the
 * constructor needs a matching null assignment in unbind.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing Unbinder lets the owner release all these bindings through one unbind call.
 */
public final class LifestyleAdapter$LifestyleViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; unbind sets this to null, which also marks the binding as
     * spent.
     */
    private LifestyleAdapter.LifestyleViewHolder target;

    /**
     * Each lookup goes through findRequiredViewAsType, which throws if the id is absent from the
     * row layout or the view is not of the given class; the quoted text names the field in that
     * error. So a layout missing any one of these ids fails as soon as this constructor runs, not
     * later when the field is used.
     */
    public LifestyleAdapter$LifestyleViewHolder_ViewBinding(LifestyleAdapter.LifestyleViewHolder lifestyleViewHolder, View view) {
        this.target = lifestyleViewHolder;
        // Header of the post: author picture, name, posting time and location.
        lifestyleViewHolder.profilePic = Utils.findRequiredViewAsType(view, R.id.profile_pic, "field 'profilePic'", ImageView.class);
        lifestyleViewHolder.username = Utils.findRequiredViewAsType(view, R.id.userName, "field 'username'", TextView.class);
        lifestyleViewHolder.tvPostedTime = Utils.findRequiredViewAsType(view, R.id.postedTime, "field 'tvPostedTime'", TextView.class);
        lifestyleViewHolder.location = Utils.findRequiredViewAsType(view, R.id.location, "field 'location'", TextView.class);
        // These icons are typed as ImageView, so the layout must use ImageView or a subclass for
        // each id.
        lifestyleViewHolder.ivShareIcon = Utils.findRequiredViewAsType(view, R.id.ivShareIcon, "field 'ivShareIcon'", ImageView.class);
        lifestyleViewHolder.ivDownload = Utils.findRequiredViewAsType(view, R.id.ivDownload, "field 'ivDownload'", ImageView.class);
        lifestyleViewHolder.ivCopyClip = Utils.findRequiredViewAsType(view, R.id.ivCopyClip, "field 'ivCopyClip'", ImageView.class);
        lifestyleViewHolder.ivReportToBribevan = Utils.findRequiredViewAsType(view, R.id.ivReportToBribevan, "field 'ivReportToBribevan'", ImageView.class);
        // Bound as the androidx ViewPager2 class, so the layout must declare that class, not the
        // older ViewPager.
        lifestyleViewHolder.vpLifestyle = Utils.findRequiredViewAsType(view, R.id.vp_lifestyle, "field 'vpLifestyle'", ViewPager2.class);
        // A container frame plus five circular image views, each with its own id, like_view_1
        // through like_view_5.
        lifestyleViewHolder.likeView = Utils.findRequiredViewAsType(view, R.id.likeView, "field 'likeView'", FrameLayout.class);
        lifestyleViewHolder.likeView1 = Utils.findRequiredViewAsType(view, R.id.like_view_1, "field 'likeView1'", CircleImageView.class);
        lifestyleViewHolder.likeView2 = Utils.findRequiredViewAsType(view, R.id.like_view_2, "field 'likeView2'", CircleImageView.class);
        lifestyleViewHolder.likeView3 = Utils.findRequiredViewAsType(view, R.id.like_view_3, "field 'likeView3'", CircleImageView.class);
        lifestyleViewHolder.likeView4 = Utils.findRequiredViewAsType(view, R.id.like_view_4, "field 'likeView4'", CircleImageView.class);
        lifestyleViewHolder.likeView5 = Utils.findRequiredViewAsType(view, R.id.like_view_5, "field 'likeView5'", CircleImageView.class);
        // Two like/dislike areas of different layout types, a RelativeLayout and a LinearLayout;
        // the declared class must match each.
        lifestyleViewHolder.postLikeDeslikeView = Utils.findRequiredViewAsType(view, R.id.postLikeDeslikeView, "field 'postLikeDeslikeView'", RelativeLayout.class);
        lifestyleViewHolder.sellerLikeDeslikeView = Utils.findRequiredViewAsType(view, R.id.sellerLikeDeslikeView, "field 'sellerLikeDeslikeView'", LinearLayout.class);
        // Counter and label texts use the project's CustomTextView type, so the layout must
        // declare that class for these four ids.
        lifestyleViewHolder.ctvLikeFav = Utils.findRequiredViewAsType(view, R.id.ctvLikeFav, "field 'ctvLikeFav'", CustomTextView.class);
        lifestyleViewHolder.ctvLike = Utils.findRequiredViewAsType(view, R.id.ctvLike, "field 'ctvLike'", CustomTextView.class);
        lifestyleViewHolder.ctvDeslike = Utils.findRequiredViewAsType(view, R.id.ctvdeslike, "field 'ctvDeslike'", CustomTextView.class);
        lifestyleViewHolder.ctvComments = Utils.findRequiredViewAsType(view, R.id.ctvComments, "field 'ctvComments'", CustomTextView.class);
        lifestyleViewHolder.tvCaption = Utils.findRequiredViewAsType(view, R.id.tvCaption, "field 'tvCaption'", TextView.class);
        // Price bar views; btnBuy is bound from id ivBuyButton and btnBoost from ivBoostButton, so
        // field and id names differ here.
        lifestyleViewHolder.llPriceBar = Utils.findRequiredViewAsType(view, R.id.llPriceBar, "field 'llPriceBar'", LinearLayout.class);
        lifestyleViewHolder.productPrice = Utils.findRequiredViewAsType(view, R.id.product_price, "field 'productPrice'", TextView.class);
        lifestyleViewHolder.deliveryNotice = Utils.findRequiredViewAsType(view, R.id.deliveryNotice, "field 'deliveryNotice'", TextView.class);
        lifestyleViewHolder.btnBuy = Utils.findRequiredViewAsType(view, R.id.ivBuyButton, "field 'btnBuy'", TextView.class);
        lifestyleViewHolder.btnBoost = Utils.findRequiredViewAsType(view, R.id.ivBoostButton, "field 'btnBoost'", LinearLayout.class);
        lifestyleViewHolder.ivOnSaleTag = Utils.findRequiredViewAsType(view, R.id.ivOnSaleTag, "field 'ivOnSaleTag'", ImageView.class);
        lifestyleViewHolder.ivLikeDislike = Utils.findRequiredViewAsType(view, R.id.ivLikeDislike, "field 'ivLikeDislike'", ImageView.class);
        lifestyleViewHolder.ivComments = Utils.findRequiredViewAsType(view, R.id.ivComments, "field 'ivComments'", ImageView.class);
        lifestyleViewHolder.ivShare = Utils.findRequiredViewAsType(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
        lifestyleViewHolder.ivLike = Utils.findRequiredViewAsType(view, R.id.ivLike, "field 'ivLike'", ImageView.class);
        // Ids are case-sensitive: ivDislike maps to ivdislike, as ctvDeslike maps to ctvdeslike
        // above.
        lifestyleViewHolder.ivDislike = Utils.findRequiredViewAsType(view, R.id.ivdislike, "field 'ivDislike'", ImageView.class);
        lifestyleViewHolder.ivFavorite = Utils.findRequiredViewAsType(view, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
        lifestyleViewHolder.rlImages = Utils.findRequiredViewAsType(view, R.id.rl_images, "field 'rlImages'", FrameLayout.class);
        // The indicator is a material TabLayout bound under the id circleindicator.
        lifestyleViewHolder.circleIndicator = Utils.findRequiredViewAsType(view, R.id.circleindicator, "field 'circleIndicator'", TabLayout.class);
        lifestyleViewHolder.llNimbuzzIcon = Utils.findRequiredViewAsType(view, R.id.llNimbuzzIcon, "field 'llNimbuzzIcon'", LinearLayout.class);
        // Repost container and its text close the list; unbind clears the same fields in the same
        // order.
        lifestyleViewHolder.repost = Utils.findRequiredViewAsType(view, R.id.repost, "field 'repost'", LinearLayout.class);
        lifestyleViewHolder.repostText = Utils.findRequiredViewAsType(view, R.id.tv_repost, "field 'repostText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local so it can be nulled before the holder's fields are cleared.
        LifestyleAdapter.LifestyleViewHolder target = this.target;
        // A second unbind call finds target already null and throws, so each binding is released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Each holder field set in the constructor is set back to null here, dropping the holder's
        // references to the row's views.
        target.profilePic = null;
        target.username = null;
        target.tvPostedTime = null;
        target.location = null;
        target.ivShareIcon = null;
        target.ivDownload = null;
        target.ivCopyClip = null;
        target.ivReportToBribevan = null;
        target.vpLifestyle = null;
        target.likeView = null;
        target.likeView1 = null;
        target.likeView2 = null;
        target.likeView3 = null;
        target.likeView4 = null;
        target.likeView5 = null;
        target.postLikeDeslikeView = null;
        target.sellerLikeDeslikeView = null;
        target.ctvLikeFav = null;
        target.ctvLike = null;
        target.ctvDeslike = null;
        target.ctvComments = null;
        target.tvCaption = null;
        target.llPriceBar = null;
        target.productPrice = null;
        target.deliveryNotice = null;
        target.btnBuy = null;
        target.btnBoost = null;
        target.ivOnSaleTag = null;
        target.ivLikeDislike = null;
        target.ivComments = null;
        target.ivShare = null;
        target.ivLike = null;
        target.ivDislike = null;
        target.ivFavorite = null;
        target.rlImages = null;
        target.circleIndicator = null;
        target.llNimbuzzIcon = null;
        target.repost = null;
        target.repostText = null;
    }
}
