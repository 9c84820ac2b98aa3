/*
 * Abstract binding for the form container layout: a RecyclerView plus six included sub-layouts,
 * four of the item-view kind and two of the drop-down kind. Each included sub-layout is exposed as
 * its own nested binding rather than as a plain view. The constructor stores these references
 * once. Every static factory delegates to the data binding library's bind or inflateInternal for
 * R.layout.layout_form_container, using DataBindingUtil's default component unless one is
 * supplied.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

public abstract class LayoutFormContainerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView directFormView;
    /**
     * Included layouts are held as their bindings, so their inner views are reached through the
     * nested binding's own fields.
     */
    @NonNull
    public final LayoutFormDropDownBinding fifthLayout;
    @NonNull
    public final LayoutFormItemViewBinding firstLayout;
    @NonNull
    public final LayoutFormDropDownBinding fourthLayout;
    @NonNull
    public final LayoutFormItemViewBinding secondLayout;
    @NonNull
    public final LayoutFormItemViewBinding sixrhLayout;
    @NonNull
    public final LayoutFormItemViewBinding thirdLayout;

    /**
     * Parameters are ordered by field name, not by position in the layout, so fifthLayout comes
     * before firstLayout; subclasses must pass them in this order.
     */
    protected LayoutFormContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView directFormView,
            LayoutFormDropDownBinding fifthLayout, LayoutFormItemViewBinding firstLayout,
            LayoutFormDropDownBinding fourthLayout, LayoutFormItemViewBinding secondLayout,
            LayoutFormItemViewBinding sixrhLayout, LayoutFormItemViewBinding thirdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.directFormView = directFormView;
        this.fifthLayout = fifthLayout;
        this.firstLayout = firstLayout;
        this.fourthLayout = fourthLayout;
        this.secondLayout = secondLayout;
        this.sixrhLayout = sixrhLayout;
        this.thirdLayout = thirdLayout;
    }

    public static LayoutFormContainerBinding bind(@NonNull View view) {
        // Same result as the deprecated form called with DataBindingUtil.getDefaultComponent().
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutFormContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LayoutFormContainerBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (LayoutFormContainerBinding) bind(bindingComponent, view, R.layout.layout_form_container);
    }

    @NonNull

    @SuppressWarnings("unchecked")
    public static LayoutFormContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFormContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutFormContainerBinding) inflateInternal(inflater, R.layout.layout_form_container, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutFormContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Detached inflation: the view has no parent until the caller adds getRoot() somewhere.
        return (LayoutFormContainerBinding) inflateInternal(inflater, R.layout.layout_form_container, null, false, bindingComponent);
    }
}
