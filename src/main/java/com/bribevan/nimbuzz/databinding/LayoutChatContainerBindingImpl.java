/*
 * Binds the chat screen layout to a fixed set of typed view references and holds no data variables
 * of its own. The public constructor walks the inflated tree once with mapBindings, which fills a
 * 53-slot array. The private constructor hands those slots to the base class and binds two menu
 * sub-layouts found in slots 2 and 3. A single dirty flag, guarded by synchronized(this), ties
 * together invalidateAll, hasPendingBindings and executeBindings, and executeBindings only clears
 * it.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

public class LayoutChatContainerBindingImpl extends LayoutChatContainerBinding  {

    /**
     * Null because no child bindings are declared through includes; the two menu sub-layouts are
     * instead bound by hand from their view slots in the private constructor.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 3 hold tagged views, so
        // id'd views start at 4 and run without gaps to 52.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.noInternetConnection, 4);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rvMain, 5);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.newMessagesButton, 6);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.typingTextView, 7);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.tToolbar, 8);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.flForMenuLayout, 9);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.shadow_view, 10);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layoutForSend, 11);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.line_above_send, 12);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layout_for_edit, 13);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.close_edit, 14);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.edit_label_tv, 15);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.layout_for_reply, 16);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.close_reply, 17);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.reply_image_iv, 18);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.video_icon_in_reply, 19);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.reply_user_tv, 20);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.reply_message_tv, 21);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rl_bottom_message, 22);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.tv_bottom_message, 23);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rl_bottomMenu, 24);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rlSendControls, 25);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btn_emoji, 26);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnRecordAudio, 27);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnSend, 28);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnCamera, 29);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnGallery, 30);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.loadingAboveSendButton, 31);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.etMessage, 32);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.search_giphy_rv_holder, 33);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rl_giphy_layout, 34);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rl_search_giphy_holder, 35);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.et_search_giphy, 36);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.stickers_icon, 37);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.emoticon_icon, 38);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.gif_icon, 39);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rlRecordAudio, 40);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.ivRecordingIndicator, 41);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.tva, 42);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.tvRecordAudio, 43);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnRecordPlaceholder, 44);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.btnRecordFloat, 45);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.viewForMenuBehind, 46);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rlForFavoriteAnimation, 47);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.favoriteAnimView, 48);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.animRlRemoveFavorite, 49);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.removeFavoriteLeftAnimView, 50);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.removeFavoriteRightAnimView, 51);
        sViewsWithIds.put(com.bribevan.nimbuzz.R.id.rlChooseUserGroupRoomView, 52);
    }
    /**
     * Bindings over the views in slots 2 and 3; note that mboundView1 comes from slot 2 and
     * mboundView0 from slot 3, and either stays null when its view was not found.
     */
    private final com.bribevan.nimbuzz.databinding.LayoutMenuMessageBinding mboundView1;
    private final com.bribevan.nimbuzz.databinding.LayoutMenuStickersBinding mboundView0;

    /**
     * The count 53 must be one more than the highest slot used: rlChooseUserGroupRoomView sits at
     * 52, so adding a view at slot 53 also means raising this count.
     */
    public LayoutChatContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private LayoutChatContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // dispatch; each slot is cast to the type the base constructor expects at that position,
        // and a mismatched cast fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[17]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[15]
            , (android.widget.ImageButton) bindings[38]
            , (com.bribevan.nimbuzz.view.CustomEmojiEditText) bindings[32]
            , (com.bribevan.nimbuzz.view.CustomEditText) bindings[36]
            , (android.view.View) bindings[48]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ProgressBar) bindings[31]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[6]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[18]
            , (com.bribevan.nimbuzz.view.CustomEmojiTextView) bindings[21]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.bribevan.nimbuzz.view.ChooseUserGroupRoomView) bindings[52]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.view.View) bindings[10]
            , (android.widget.ImageButton) bindings[37]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[43]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[42]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[46]
            );
        // bind is only attempted on a slot mapBindings actually filled, so callers must null-check
        // these fields.
        this.mboundView1 = (bindings[2] != null) ? com.bribevan.nimbuzz.databinding.LayoutMenuMessageBinding.bind((View) bindings[2]) : null;
        this.mboundView0 = (bindings[3] != null) ? com.bribevan.nimbuzz.databinding.LayoutMenuStickersBinding.bind((View) bindings[3]) : null;
        // mapBindings located these two views by their binding tags; clearing the tags leaves the
        // views' tag slot empty once mapping is done.
        this.parentView.setTag(null);
        this.temp.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns this same
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
