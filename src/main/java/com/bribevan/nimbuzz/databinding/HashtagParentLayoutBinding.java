/*
 * Binds the hashtag_parent_layout layout, a LinearLayout root with two TextViews and an ImageView.
 * Both inflate overloads end in bind, which finds analytics, notificationIcon and txtHashTag in
 * that order. It constructs the binding only when all three are present; otherwise it throws,
 * naming the first absent view.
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

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HashtagParentLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;


    @NonNull
    public final TextView analytics;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final TextView txtHashTag;

    @NonNull
    public static HashtagParentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HashtagParentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.hashtag_parent_layout, parent, false);
        // Attaching happens after inflation, so attachToParent true with a null parent throws
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return HashtagParentLayoutBinding.bind(root);
    }

    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private HashtagParentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView analytics, @NonNull ImageView notificationIcon, @NonNull TextView txtHashTag) {
        this.rootView = rootView;
        this.analytics = analytics;
        this.notificationIcon = notificationIcon;
        this.txtHashTag = txtHashTag;
    }



    
    @NonNull
    public static HashtagParentLayoutBinding bind(@NonNull View view) {
        // i follows the lookup order so the exception reports the first missing view. Example:
        // with analytics found and notificationIcon missing, the nested ifs exit with i set to
        // R.id.notificationIcon, and txtHashTag is never searched.
        int i = R.id.analytics;
        TextView analyticsView = ViewBindings.findChildViewById(view, R.id.analytics);
        if (analyticsView != null) {
            i = R.id.notificationIcon;
            ImageView notificationIconView = ViewBindings.findChildViewById(view, R.id.notificationIcon);
            if (notificationIconView != null) {
                i = R.id.txtHashTag;
                TextView txtHashTagView = ViewBindings.findChildViewById(view, R.id.txtHashTag);
                if (txtHashTagView != null) {
                    // The root is cast to LinearLayout here; any other root type throws
                    // ClassCastException.
                    return new HashtagParentLayoutBinding((LinearLayout) view, analyticsView, notificationIconView, txtHashTagView);
                }
            }
        }

        // Converts the remembered ID into its resource name for the NullPointerException message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
