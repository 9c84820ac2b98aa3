/*
 * Concrete binding for the live action buttons layout. A static include table and an id-to-slot
 * table tell mapBindings how to fill a 21-slot array from the inflated tree. The private
 * constructor hands the slots to the superclass fields, registers the included userInformation
 * binding as observed local field 0, and schedules a first rebind. Changes reported by that child
 * set bits in mDirtyFlags under this object's lock. executeBindings clears them and runs the
 * child's pending bindings, since this layout has no variables of its own. Invalidation and the
 * lifecycle owner are passed on to the child as well.
 */
package com.bribevan.nimbuzz.databinding;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class LayoutLiveActionButtonsBindingImpl extends LayoutLiveActionButtonsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total slot count: slot 0 for the root, slots 1 to 16 and 18 to 20 for views
        // with ids, and slot 17 for the included layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Declares that the root at slot 0 contains one include of layout_item_name_image, whose
        // binding is placed in slot 17; this is why the id table skips 17.
        sIncludes.setIncludes(0, 
            new String[] {"layout_item_name_image"},
            new int[] {17},
            new int[] {com.bribevan.nimbuzz.R.layout.layout_item_name_image});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chat_container, 1);
        sViewsWithIds.put(R.id.chat_message, 2);
        sViewsWithIds.put(R.id.send_btn, 3);
        sViewsWithIds.put(R.id.chat_recycer_view, 4);
        sViewsWithIds.put(R.id.closeText, 5);
        sViewsWithIds.put(R.id.coupon_button, 6);
        sViewsWithIds.put(R.id.flip_btn, 7);
        sViewsWithIds.put(R.id.go_live_btn, 8);
        sViewsWithIds.put(R.id.image_view_gift, 9);
        sViewsWithIds.put(R.id.mic_btn, 10);
        sViewsWithIds.put(R.id.minimize_button, 11);
        sViewsWithIds.put(R.id.product_button, 12);
        sViewsWithIds.put(R.id.product_detail_compose_view, 13);
        sViewsWithIds.put(R.id.ready_btn, 14);
        sViewsWithIds.put(R.id.setting_btn, 15);
        sViewsWithIds.put(R.id.shareBtn, 16);
        sViewsWithIds.put(R.id.videoBtn, 18);
        sViewsWithIds.put(R.id.video_btn_viewer, 19);
        sViewsWithIds.put(R.id.view_users, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutLiveActionButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same 21 that sized the include table, so every index the private constructor
        // reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutLiveActionButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, sendBtn
        // comes from slot 3 but is the fourteenth view argument. A view's slot here must match its
        // entry in sViewsWithIds. The 1 reserves the single observed local field used by
        // userInformation.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.compose.ui.platform.ComposeView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as local field 0, so its change reports reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.userInformation);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole layout dirty, while bit 0x1 is kept for changes reported
                // by userInformation.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included views.
        userInformation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs the child's
        // bindings.
        if (userInformation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        userInformation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInformation((com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInformation(com.bribevan.nimbuzz.databinding.LayoutItemNameImageBinding UserInformation, int fieldId) {
        // Only a whole-object report (BR._all) marks bit 0x1 and returns true; any other field id
        // returns false and marks nothing. For example, on a clean binding an _all report turns
        // mDirtyFlags from 0 to 0x1, and hasPendingBindings returns true until the next
        // executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending bindings run every time this binding executes, whichever bits were
        // set.
        executeBindingsOn(userInformation);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInformation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
