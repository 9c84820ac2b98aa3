/*
 * Wires the video player and chat container child bindings under a root ConstraintLayout and keeps
 * them in step with this one. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding, then the player, then the chat screen. Change reports
 * come in through onFieldChange as local field 0 for the player and 1 for the chat screen, which
 * set flags 0x1 and 0x2.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

public class LayoutChatVideoActBindingImpl extends LayoutChatVideoActBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Within root slot 0, layout_video_player_screen is included at slot 1 and
        // layout_chat_container at slot 2; there are no id-only views, hence the null map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_video_player_screen", "layout_chat_container"},
            new int[] {1, 2},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_video_player_screen, com.bribevan.nimbuzz.R.layout.layout_chat_container});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutChatVideoActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutChatVideoActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields; note that slot 2 (chatScreen) comes before slot 1 (videoPlayer)
        // because that is the base constructor's argument order.
        super(bindingComponent, root, 2
            , (com.bribevan.nimbuzz.databinding.LayoutChatContainerBinding) bindings[2]
            , (com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding) bindings[1]
            );
        // Both children are registered as contained, so requests from either to rebind are run
        // through this binding.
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
                // 0x4 sits above the two child flags 0x1 and 0x2 and marks a full rebind of this
                // binding; the children are invalidated separately.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoPlayer.setLifecycleOwner(lifecycleOwner);
        chatScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is videoPlayer and 1 is chatScreen, matching the flag mapping at the end;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayer((com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding) object, fieldId);
            case 1 :
                return onChangeChatScreen((com.bribevan.nimbuzz.databinding.LayoutChatContainerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayer(com.bribevan.nimbuzz.databinding.LayoutVideoPlayerScreenBinding VideoPlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatScreen(com.bribevan.nimbuzz.databinding.LayoutChatContainerBinding ChatScreen, int fieldId) {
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
            mDirtyFlags = 0;
        }
        // After the flags are cleared, each child runs its own pending bindings, first the player,
        // then the chat screen, whose executeBindings resets its own flag.
        executeBindingsOn(videoPlayer);
        executeBindingsOn(chatScreen);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): videoPlayer
        flag 1 (0x2L): chatScreen
    flag mapping end*/
}
