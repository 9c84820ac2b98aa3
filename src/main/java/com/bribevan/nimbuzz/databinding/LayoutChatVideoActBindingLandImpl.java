/*
 * Binds a ConstraintLayout root that holds two included layouts, a video player screen and a chat
 * container, and passes its binding work on to them. The constructor maps the root's views into a
 * three-slot array, registers each child as a contained binding and schedules a first bind.
 * Invalidation, pending-binding checks, lifecycle owner and execution act on this binding first
 * and then on videoPlayer and chatScreen, in that order. A property change on either child sets
 * that child's bit in mDirtyFlags, and executeBindings clears the flags before running both
 * children.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChatVideoActBindingLandImpl extends LayoutChatVideoActBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0 is the root, and its two include tags go to slots 1 and 2, so the array passed to
        // mapBindings needs three entries.
        sIncludes.setIncludes(0, 
            new String[] {"layout_video_player_screen", "layout_chat_container"},
            new int[] {1, 2},
            new int[] { com.bribevan.nimbuzz.R.layout.layout_video_player_screen,
                com.bribevan.nimbuzz.R.layout.layout_chat_container});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChatVideoActBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatVideoActBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers field 0 (videoPlayer) and field 1 (chatScreen), the ids
        // onFieldChange switches on; slot 2 is passed before slot 1 to match the superclass
        // parameter order.
        super(bindingComponent, root, 2
            , (com.bribevan.nimbuzz.databinding.LayoutChatContainerBinding) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding) bindings[1]
            );
        setContainedBinding(this.chatScreen);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.videoPlayer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout flag; plain assignment drops any pending child bits
                // because both children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        videoPlayer.invalidateAll();
        chatScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoPlayer.hasPendingBindings()) {
            return true;
        }
        if (chatScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoPlayer.setLifecycleOwner(lifecycleOwner);
        chatScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 or 1 sets no flag and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayer((com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding) object, fieldId);
            case 1 :
                return onChangeChatScreen((com.bribevan.nimbuzz.databinding.LayoutChatContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayer(com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding VideoPlayer, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatScreen(com.bribevan.nimbuzz.databinding.LayoutChatContainerBinding ChatScreen, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(videoPlayer);
        executeBindingsOn(chatScreen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoPlayer
        flag 1 (0x2L): chatScreen
        flag 2 (0x4L): null
    flag mapping end*/
}
