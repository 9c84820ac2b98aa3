/*
 * Declares typed view handles for the lifestyle_buyer_product_detail_layout layout, along with the
 * static ways to obtain them. The inflate overloads build a fresh view tree from that layout,
 * while bind wraps a tree already inflated from it. Every entry point funnels into
 * ViewDataBinding's inflateInternal or bind with R.layout.lifestyle_buyer_product_detail_layout,
 * and the library constructs the concrete subclass. The protected constructor fills the final
 * fields once, so a binding's handles never change.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LifestyleBuyerProductDetailLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.Button btnDecline;
    @NonNull
    public final android.widget.Button btnSendApprove;
    /**
     * layoutDataView comes from a view with no id of its own; the subclass takes it from mapping
     * slot 1 rather than from the id table.
     */
    @NonNull
    public final android.widget.LinearLayout layoutDataView;
    @NonNull
    public final android.widget.LinearLayout main;
    @NonNull
    public final android.widget.ImageView productImage;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.ProgressBar productPb;
    @NonNull
    public final android.widget.TextView productPrice;
    @NonNull
    public final android.widget.TextView productQuantity;
    @NonNull
    public final android.widget.RelativeLayout productRl;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Uses the library default component, which stays null unless the app registered one through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static LifestyleBuyerProductDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater rules: when true the new tree is added to root, and when
     * false root only supplies layout params; a null root with false gives a detached tree.
     */
    @Deprecated
    @NonNull
    public static LifestyleBuyerProductDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LifestyleBuyerProductDetailLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.lifestyle_buyer_product_detail_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LifestyleBuyerProductDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This short form never has a parent, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LifestyleBuyerProductDetailLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attachToRoot is false, so the new tree is detached.
        return (LifestyleBuyerProductDetailLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.bribevan.nimbuzz.R.layout.lifestyle_buyer_product_detail_layout, null, false, bindingComponent);
    }

    @NonNull
    public static LifestyleBuyerProductDetailLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LifestyleBuyerProductDetailLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast is valid because the library returns the subclass registered for this layout
        // id.
        return (LifestyleBuyerProductDetailLayoutBinding)bind(bindingComponent, view, com.bribevan.nimbuzz.R.layout.lifestyle_buyer_product_detail_layout);
    }

    /**
     * _localFieldCount sizes ViewDataBinding's table of observed fields, and the subclass passes
     * 0. The view parameters follow the field order. A caller must keep this order exactly because
     * several share a type, such as the two Buttons and the four TextViews. Swapping btnDecline
     * and btnSendApprove would compile and run, yet the handles would point at the wrong buttons.
     */
    protected LifestyleBuyerProductDetailLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView address
        , @NonNull android.widget.Button btnDecline
        , @NonNull android.widget.Button btnSendApprove
        , @NonNull android.widget.LinearLayout layoutDataView
        , @NonNull android.widget.LinearLayout main
        , @NonNull android.widget.ImageView productImage
        , @NonNull android.widget.TextView productName
        , @NonNull android.widget.ProgressBar productPb
        , @NonNull android.widget.TextView productPrice
        , @NonNull android.widget.TextView productQuantity
        , @NonNull android.widget.RelativeLayout productRl
        , @NonNull androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btnDecline = btnDecline;
        this.btnSendApprove = btnSendApprove;
        this.layoutDataView = layoutDataView;
        this.main = main;
        this.productImage = productImage;
        this.productName = productName;
        this.productPb = productPb;
        this.productPrice = productPrice;
        this.productQuantity = productQuantity;
        this.productRl = productRl;
        this.toolbar = toolbar;
    }

}
