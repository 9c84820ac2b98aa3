/*
 * Declares typed references to the views of the live-toggle features layout and the static
 * factories that bind or inflate it. A concrete subclass supplies the actual views. Five fields
 * hold bindings of an included toggle-row layout, and two are plain text views. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads hand this layout's resource id to ViewDataBinding's bind or
 * inflateInternal.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Abstract, so instances come from the data binding library, which builds a concrete subclass from
 * the layout. Callers use these fields instead of looking views up by id.
 */
public abstract class LayoutLiveToggleFeaturesBinding extends ViewDataBinding {

    /**
     * Each of the five toggle fields is a complete child binding for one included row, so its
     * switch and labels are reached through it, for example enableChats.switchBtn.
     */
    @NonNull
    public final LayoutLiveToggleItemsBinding enableChats;

    @NonNull
    public final LayoutLiveToggleItemsBinding enableGifts;

    @NonNull
    public final LayoutLiveToggleItemsBinding enableParticipants;

    @NonNull
    public final LayoutLiveToggleItemsBinding enableRecordings;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final LayoutLiveToggleItemsBinding postAutomatically;

    @NonNull
    public final TextView recordingTitle;

    @NonNull
    public static LayoutLiveToggleFeaturesBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the app-wide default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveToggleFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveToggleFeaturesBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout's resource id lets the library pick the matching concrete binding
        // class; the cast narrows the general result to this type.
        return (LayoutLiveToggleFeaturesBinding) bind(component, view, R.layout.layout_live_toggle_features);
    }

    @NonNull
    public static LayoutLiveToggleFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Chooses the parent and whether to attach; the default component is filled in here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveToggleFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.layout_live_toggle_features, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveToggleFeaturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root's layout parameters are not
        // resolved against any container until the caller adds it.
        return inflateInternal(inflater, R.layout.layout_live_toggle_features, null, false, component);
    }

    /**
     * The subclass locates every view first and passes them in. The fields are final and are set
     * exactly once here.
     */
    protected LayoutLiveToggleFeaturesBinding(Object component, View root, int variableCount,
            LayoutLiveToggleItemsBinding enableChats,
            LayoutLiveToggleItemsBinding enableGifts,
            LayoutLiveToggleItemsBinding enableParticipants,
            LayoutLiveToggleItemsBinding enableRecordings,
            TextView headingText,
            LayoutLiveToggleItemsBinding postAutomatically,
            TextView recordingTitle) {
        super(component, root, variableCount);
        this.enableChats = enableChats;
        this.enableGifts = enableGifts;
        this.enableParticipants = enableParticipants;
        this.enableRecordings = enableRecordings;
        this.headingText = headingText;
        this.postAutomatically = postAutomatically;
        this.recordingTitle = recordingTitle;
    }
}
