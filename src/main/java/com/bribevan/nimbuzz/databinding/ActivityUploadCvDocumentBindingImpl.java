/*
 * Concrete binding for activity_upload_cv_document that finds the views by id, passes them to the
 * parent constructor and keeps one dirty flag for the rebind cycle. A static table gives each view
 * id a slot in the array that mapBindings fills from the inflated tree. The private constructor
 * reads the slots back in the parent's parameter order. executeBindings sets no view properties;
 * it only clears the flag.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class ActivityUploadCvDocumentBindingImpl extends ActivityUploadCvDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slot 0 holds the root LinearLayout and the ids take slots 1 to 14, which is why
        // mapBindings is asked for 15 slots. For example, R.id.addCertificates maps to 13, and
        // bindings[13] becomes the addCertificates field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedbackToolbar, 1);
        sViewsWithIds.put(R.id.firstView, 2);
        sViewsWithIds.put(R.id.settingsSV, 3);
        sViewsWithIds.put(R.id.filePathRecommendation, 4);
        sViewsWithIds.put(R.id.addRecommendation, 5);
        sViewsWithIds.put(R.id.filePathLicense, 6);
        sViewsWithIds.put(R.id.addLicense, 7);
        sViewsWithIds.put(R.id.filePathCitizenShip, 8);
        sViewsWithIds.put(R.id.addCitizenShip, 9);
        sViewsWithIds.put(R.id.filePathPassport, 10);
        sViewsWithIds.put(R.id.addPassport, 11);
        sViewsWithIds.put(R.id.filePathCertificates, 12);
        sViewsWithIds.put(R.id.addCertificates, 13);
        sViewsWithIds.put(R.id.btnSubmitKyc, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUploadCvDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityUploadCvDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent's parameter order. A slot given to the wrong position,
        // or a layout view of another type, throws ClassCastException here. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[13]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[9]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[7]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[11]
            , (com.bribevan.nimbuzz.view.CustomTextView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then records this binding on the
        // root so the binding can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so the binding reports pending even before the
            // constructor's invalidateAll. Afterwards the flag stays 1 until executeBindings sets
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reacted to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Takes the same lock as invalidateAll and hasPendingBindings, which read or write
            // this field.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
