/*
 * Describes a participant tile whose views are a container, a LiveKit SurfaceViewRenderer and an
 * included name-and-image sub-layout. Static factories inflate or attach to
 * layout_chat_participate_ui, and the overloads without a binding component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribevan.nimbuzz.R;

public abstract class LayoutChatParticipateUiBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;
    public final io.livekit.android.renderer.SurfaceViewRenderer surfaceView;
    /**
     * Not a view: this is the child binding of the included layout, so its own fields reach the
     * views inside it.
     */
    public final com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding userInformation;
    /**
     * The subclass supplies 1 as _localFieldCount, which reserves observed field 0 for
     * userInformation.
     */
    protected LayoutChatParticipateUiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mainContainer
        , io.livekit.android.renderer.SurfaceViewRenderer surfaceView
        , com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding userInformation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.surfaceView = surfaceView;
        this.userInformation = userInformation;
    }

    /**
     * Inflates without attaching to a parent; the caller adds the root view to its container.
     */
    public static LayoutChatParticipateUiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatParticipateUiBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutChatParticipateUiBinding)inflateInternal(inflater, R.layout.layout_chat_participate_ui, null, false, bindingComponent);
    }

    public static LayoutChatParticipateUiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatParticipateUiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutChatParticipateUiBinding)inflateInternal(inflater, R.layout.layout_chat_participate_ui, root, attachToRoot, bindingComponent);
    }

    /**
     * Use only on a view inflated from layout_chat_participate_ui.
     */
    public static LayoutChatParticipateUiBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatParticipateUiBinding bind(View view, Object bindingComponent) {
        return (LayoutChatParticipateUiBinding)bind(bindingComponent, view, R.layout.layout_chat_participate_ui);
    }

}
