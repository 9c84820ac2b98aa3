/*
 * Declares typed references to a user card — the card container, a circular image, an information
 * column and a name text — plus factories that bind or inflate the card layout. The shorter
 * factories supply DataBindingUtil's default component. The deprecated ones pass this layout's
 * resource id to ViewDataBinding's bind or inflateInternal. A concrete subclass locates the four
 * views.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Callers set the image and name through these fields; the binding itself supplies no values.
 */
public abstract class LayoutLiveUserItemsBinding extends ViewDataBinding {

    /**
     * The card is the layout's root, so this field and the binding's root view are the same
     * object.
     */
    @NonNull
    public final CardView mainContainer;

    /**
     * A CircleImageView from the hdodenhof library; it shows its content clipped to a circle.
     */
    @NonNull
    public final CircleImageView userImage;

    @NonNull
    public final LinearLayout userInformation;

    @NonNull
    public final TextView userName;

    @NonNull
    public static LayoutLiveUserItemsBinding bind(@NonNull View view) {
        // Binds an existing card view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveUserItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveUserItemsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's general binding result to this card's type.
        return (LayoutLiveUserItemsBinding) bind(component, view, R.layout.layout_live_user_items);
    }

    @NonNull
    public static LayoutLiveUserItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLiveUserItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation with an explicit parent and attach choice, forwarded unchanged.
        return inflateInternal(inflater, R.layout.layout_live_user_items, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutLiveUserItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the card is returned detached and the caller must add it.
        return inflateInternal(inflater, R.layout.layout_live_user_items, null, false, component);
    }

    /**
     * The views are found before this runs and are assigned once to final fields.
     */
    protected LayoutLiveUserItemsBinding(Object component, View root, int variableCount,
            CardView mainContainer,
            CircleImageView userImage,
            LinearLayout userInformation,
            TextView userName) {
        super(component, root, variableCount);
        this.mainContainer = mainContainer;
        this.userImage = userImage;
        this.userInformation = userInformation;
        this.userName = userName;
    }
}
