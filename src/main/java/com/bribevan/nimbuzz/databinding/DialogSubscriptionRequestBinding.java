/*
 * Declares the typed fields for the dialog_subscription_request layout on top of ViewDataBinding,
 * including a nested LayoutPromocodeUiBinding and a RecyclerView. The class is abstract: every
 * inflate and bind overload forwards to ViewDataBinding's inflateInternal or bind with the layout
 * id, and the data binding library produces the instance. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent(), so they behave like the deprecated ones called with that
 * default.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

public abstract class DialogSubscriptionRequestBinding extends ViewDataBinding {

    public final Button btnPrint;

    public final ImageView btnSkip;

    public final TextView dialogTitle;

    public final LinearLayout parentLayout;

    /**
     * A nested binding object rather than a View, so its own views are reached through
     * promoLayout.
     */
    public final LayoutPromocodeUiBinding promoLayout;

    public final RecyclerView recyclerView;

    /**
     * Protected, so instances are created through a subclass; the first three arguments pass
     * straight to ViewDataBinding.
     */
    protected DialogSubscriptionRequestBinding(Object _bindingComponent,
        View _root, int _localFieldCount
        , Button btnPrint, ImageView btnSkip, TextView dialogTitle, LinearLayout parentLayout,
        LayoutPromocodeUiBinding promoLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.btnSkip = btnSkip;
        this.dialogTitle = dialogTitle;
        this.parentLayout = parentLayout;
        this.promoLayout = promoLayout;
        this.recyclerView = recyclerView;
    }

    public static DialogSubscriptionRequestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSubscriptionRequestBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscriptionRequestBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<DialogSubscriptionRequestBinding>inflateInternal(inflater, R.layout.dialog_subscription_request, parent, attachToParent, component);
    }

    @Deprecated
    public static DialogSubscriptionRequestBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<DialogSubscriptionRequestBinding>inflateInternal(inflater, R.layout.dialog_subscription_request, null, false, component);
    }

    public static DialogSubscriptionRequestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscriptionRequestBinding bind(View view, Object component) {
        // The cast assumes the view was bound with this layout. The bind called here is
        // ViewDataBinding's static overload taking the component first, not this class's
        // bind(View, Object).
        return (DialogSubscriptionRequestBinding)bind(component, view, R.layout.dialog_subscription_request);
    }
}
