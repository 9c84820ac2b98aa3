/*
 * Abstract binding for the disconnect dialog layout, holding its root container, its button and
 * its body text view as final fields. Every static factory funnels into the data binding library's
 * bind or inflateInternal with R.layout.layout_disconnect_dialog. When the caller gives no binding
 * component, DataBindingUtil's default is filled in. The library returns a concrete subclass such
 * as LayoutDisconnectDialogBindingImpl. The views are fixed at construction, so callers read the
 * fields directly and they never change.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutDisconnectDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutDisconnectDialogParentCl;
    @NonNull
    public final Button layoutDisconnectDialogPlayAgainBtn;
    @NonNull
    public final TextView layoutDisconnectDialogTextBodyTv;

    /**
     * Protected so only subclasses build it; the component, root and local field count go up to
     * ViewDataBinding, then the three views are stored exactly as given.
     */
    protected LayoutDisconnectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutDisconnectDialogParentCl, Button layoutDisconnectDialogPlayAgainBtn,
            TextView layoutDisconnectDialogTextBodyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutDisconnectDialogParentCl = layoutDisconnectDialogParentCl;
        this.layoutDisconnectDialogPlayAgainBtn = layoutDisconnectDialogPlayAgainBtn;
        this.layoutDisconnectDialogTextBodyTv = layoutDisconnectDialogTextBodyTv;
    }

    public static LayoutDisconnectDialogBinding bind(@NonNull View view) {
        // The one-argument forms supply the default component; the other overloads differ only in
        // which pieces the caller provides.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutDisconnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LayoutDisconnectDialogBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_disconnect_dialog, the layout id
        // handed to the library lookup.
        return (LayoutDisconnectDialogBinding) bind(bindingComponent, view,
                R.layout.layout_disconnect_dialog);
    }

    @NonNull

    @SuppressWarnings("unchecked")
    public static LayoutDisconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with a null root nothing is
        // attached and no parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDisconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutDisconnectDialogBinding) inflateInternal(inflater, R.layout.layout_disconnect_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutDisconnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (LayoutDisconnectDialogBinding) inflateInternal(inflater, R.layout.layout_disconnect_dialog, null, false, bindingComponent);
    }
}
