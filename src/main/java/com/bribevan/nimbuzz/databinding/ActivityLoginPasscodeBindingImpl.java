/*
 * Holds references to the views of a passcode login layout and runs a binding cycle that has no
 * expressions to apply. The public constructor has mapBindings fill a 22-slot array from the root
 * view. The private constructor then casts each slot to its view type for the superclass, tags the
 * root and marks the binding dirty. mDirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityLoginPasscodeBindingImpl extends ActivityLoginPasscodeBinding  {

    /**
     * Null because no included layouts are declared, so mapBindings has nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // table runs from 1 to 21, and a view whose id is absent here gets no slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlfirst, 1);
        sViewsWithIds.put(R.id.ivLoginLogoSpika, 2);
        sViewsWithIds.put(R.id.labelTitleFirst, 3);
        sViewsWithIds.put(R.id.rlForDigits, 4);
        sViewsWithIds.put(R.id.rlFirstDigit, 5);
        sViewsWithIds.put(R.id.tvFirstDigit, 6);
        sViewsWithIds.put(R.id.rlSecondDigit, 7);
        sViewsWithIds.put(R.id.tvSecondDigit, 8);
        sViewsWithIds.put(R.id.rlThirdDigit, 9);
        sViewsWithIds.put(R.id.tvThirdDigit, 10);
        sViewsWithIds.put(R.id.rlFourthDigit, 11);
        sViewsWithIds.put(R.id.tvFourthDigit, 12);
        sViewsWithIds.put(R.id.rlFifthDigit, 13);
        sViewsWithIds.put(R.id.tvFifthDigit, 14);
        sViewsWithIds.put(R.id.rlSixthDigit, 15);
        sViewsWithIds.put(R.id.tvSixthDigit, 16);
        sViewsWithIds.put(R.id.etFakeActivationCode, 17);
        sViewsWithIds.put(R.id.btnRegister, 18);
        sViewsWithIds.put(R.id.rlResendSms, 19);
        sViewsWithIds.put(R.id.tvRegister, 20);
        sViewsWithIds.put(R.id.tvLogin, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 22 is the root at slot 0 plus the 21 ids in sViewsWithIds, so the highest index the
        // private constructor reads, 21, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 matches onFieldChange, which never reacts to a field. Each cast assumes the slot
        // holds the named widget type; a different class at that id throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, after the root's own tag has been
        // cleared.
        setRootTag(root);
        // Sets the single dirty bit 0x1 and schedules a pass through requestRebind.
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
            // Any nonzero bit counts as pending; once executeBindings has cleared the flags this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and value, including null, and reports it as handled without
        // storing it.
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
            // Clearing the flags is the whole pass: with nothing to evaluate, the views keep
            // whatever state the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
