/*
 * Gives typed access to four views of a single chat message row and provides static factories that
 * inflate or attach to layout_chat_item_message. Each factory without a binding component forwards
 * to its deprecated overload with DataBindingUtil.getDefaultComponent(), and that overload makes
 * the single call into inflateInternal or bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribevan.nimbuzz.R;

public abstract class LayoutChatItemMessageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each reference is assigned once by the constructor and never reassigned.
     */
    public final de.hdodenhof.circleimageview.CircleImageView userImage;
    public final android.widget.LinearLayout userInformation;
    public final android.widget.TextView userMessage;
    public final android.widget.TextView userName;
    /**
     * Takes views already resolved by a subclass; _localFieldCount sizes the base class's
     * observed-field tracking.
     */
    protected LayoutChatItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView userImage
        , android.widget.LinearLayout userInformation
        , android.widget.TextView userMessage
        , android.widget.TextView userName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userImage = userImage;
        this.userInformation = userInformation;
        this.userMessage = userMessage;
        this.userName = userName;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
     * itself.
     */
    public static LayoutChatItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatItemMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LayoutChatItemMessageBinding)inflateInternal(inflater, R.layout.layout_chat_item_message, null, false, bindingComponent);
    }

    public static LayoutChatItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatItemMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LayoutChatItemMessageBinding)inflateInternal(inflater, R.layout.layout_chat_item_message, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from layout_chat_item_message; the result is cast to
     * this abstract type.
     */
    public static LayoutChatItemMessageBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutChatItemMessageBinding bind(View view, Object bindingComponent) {
        return (LayoutChatItemMessageBinding)bind(bindingComponent, view, R.layout.layout_chat_item_message);
    }

}
