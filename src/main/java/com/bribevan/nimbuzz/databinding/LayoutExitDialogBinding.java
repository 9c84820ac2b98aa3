/*
 * Abstract binding for the exit dialog layout, exposing a container, a body text view and two
 * image views. Every static method resolves to the data binding library's bind or inflateInternal
 * for R.layout.layout_exit_dialog. When the caller passes no component, DataBindingUtil's default
 * is filled in. The library supplies the concrete subclass; this class only holds the views passed
 * to its constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public abstract class LayoutExitDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView layoutExitDialogNegativeButton;
    @NonNull
    public final LinearLayout layoutExitDialogParentCl;
    @NonNull
    public final ImageView layoutExitDialogPositiveButton;
    @NonNull
    public final TextView layoutExitDialogTextBodyTv;

    /**
     * Stores the four views unchanged after ViewDataBinding has taken the component, root and
     * field count.
     */
    protected LayoutExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView layoutExitDialogNegativeButton, LinearLayout layoutExitDialogParentCl,
            ImageView layoutExitDialogPositiveButton, TextView layoutExitDialogTextBodyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExitDialogNegativeButton = layoutExitDialogNegativeButton;
        this.layoutExitDialogParentCl = layoutExitDialogParentCl;
        this.layoutExitDialogPositiveButton = layoutExitDialogPositiveButton;
        this.layoutExitDialogTextBodyTv = layoutExitDialogTextBodyTv;
    }

    public static LayoutExitDialogBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static LayoutExitDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is layout_exit_dialog, the id passed to the library
        // lookup.
        return (LayoutExitDialogBinding) bind(bindingComponent, view, R.layout.layout_exit_dialog);
    }

    @NonNull

    @SuppressWarnings("unchecked")
    public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Like the other overloads, this only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root as part of inflation.
        return (LayoutExitDialogBinding) inflateInternal(inflater, R.layout.layout_exit_dialog, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment; the caller must place getRoot() itself.
        return (LayoutExitDialogBinding) inflateInternal(inflater, R.layout.layout_exit_dialog, null, false, bindingComponent);
    }
}
