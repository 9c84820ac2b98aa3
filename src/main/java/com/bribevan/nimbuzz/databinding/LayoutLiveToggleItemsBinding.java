/*
 * Declares typed references to one toggle row: a label, a switch, a hint text and a divider, plus
 * factories that bind or inflate the row's layout. The shorter factories supply DataBindingUtil's
 * default component and pass this layout's resource id to ViewDataBinding's bind or
 * inflateInternal. A concrete subclass finds the four views and passes them to the constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Used both on its own and as the child binding for each row included in the features layout.
 */
public abstract class LayoutLiveToggleItemsBinding extends ViewDataBinding {

    /**
     * A bare View, so only its position and visibility matter to callers.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView hintLabelText;

    /**
     * The toggle control whose checked state callers read or set directly; no expression in this
     * binding drives it.
     */
    @NonNull
    public final SwitchCompat switchBtn;

    @NonNull
    public final TextView switchLabel;

    @NonNull
    public static LayoutLiveToggleItemsBinding bind(@NonNull View view) {
        // Binds an already inflated row with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveToggleItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveToggleItemsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLiveToggleItemsBinding) bind(component, view, R.layout.layout_live_toggle_items);
    }

    @NonNull
    public static LayoutLiveToggleItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveToggleItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this row's layout and returns its binding. The root and
        // attachToRoot settings are passed through unchanged.
        return inflateInternal(inflater, R.layout.layout_live_toggle_items, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveToggleItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_live_toggle_items, null, false, component);
    }

    /**
     * The four views arrive already found, so every field is set once and never reassigned.
     */
    protected LayoutLiveToggleItemsBinding(Object component, View root, int variableCount,
            View divider,
            TextView hintLabelText,
            SwitchCompat switchBtn,
            TextView switchLabel) {
        super(component, root, variableCount);
        this.divider = divider;
        this.hintLabelText = hintLabelText;
        this.switchBtn = switchBtn;
        this.switchLabel = switchLabel;
    }
}
