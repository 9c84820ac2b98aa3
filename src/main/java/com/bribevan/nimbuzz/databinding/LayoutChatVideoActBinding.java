/*
 * Describes a screen that combines two included sub-layouts, a video player and the chat
 * container, each reached through its own child binding. Static factories inflate or attach to
 * layout_chat_video_act, and the overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribevan.nimbuzz.R;

public abstract class LayoutChatVideoActBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both fields are child bindings rather than views; chatScreen exposes the chat container's
     * views through LayoutChatContainerBinding.
     */
    public final com.bribevan.nimbuzz.databinding.LayoutChatContainerBinding chatScreen;
    public final com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding videoPlayer;
    protected LayoutChatVideoActBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.bribevan.nimbuzz.databinding.LayoutChatContainerBinding chatScreen
        , com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding videoPlayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatScreen = chatScreen;
        this.videoPlayer = videoPlayer;
    }

    /**
     * Inflates without a parent, so both included sub-layouts are built and bound in this one
     * call.
     */
    public static LayoutChatVideoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatVideoActBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutChatVideoActBinding)inflateInternal(inflater, R.layout.layout_chat_video_act, null, false, bindingComponent);
    }

    public static LayoutChatVideoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatVideoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutChatVideoActBinding)inflateInternal(inflater, R.layout.layout_chat_video_act, root, attachToRoot, bindingComponent);
    }

    public static LayoutChatVideoActBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatVideoActBinding bind(View view, Object bindingComponent) {
        return (LayoutChatVideoActBinding)bind(bindingComponent, view, R.layout.layout_chat_video_act);
    }

}
