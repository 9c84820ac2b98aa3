/*
 * Provides the concrete binding for the course detail layout. A static table assigns each of
 * fifteen view ids a slot from 1 to 15, and mapBindings fills a 16-slot array from the view tree,
 * with slot 0 for the root LinearLayout. The constructor casts the slots into the parent fields.
 * Refreshing rests on one dirty flag that invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

public class CourceDetailLayoutBindingImpl extends CourceDetailLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which array index each parent field is read from, so
        // changing one mapping requires the matching index change in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userPhoto, 1);
        sViewsWithIds.put(R.id.imageProgressBar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.organization, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.descriptionText, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.outcomeText, 8);
        sViewsWithIds.put(R.id.outcome, 9);
        sViewsWithIds.put(R.id.testimonialsText, 10);
        sViewsWithIds.put(R.id.testimonials, 11);
        sViewsWithIds.put(R.id.availability, 12);
        sViewsWithIds.put(R.id.pacedType, 13);
        sViewsWithIds.put(R.id.support, 14);
        sViewsWithIds.put(R.id.courceRunLayout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CourceDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen mapped ids; a smaller count would leave out
        // views, and the constructor would then read past the array end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CourceDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: availability first, from bindings[12],
        // since R.id.availability maps to 12, and userPhoto last, from bindings[1]. The local
        // field count is 0.
        super(bindingComponent, root, 0
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[13]
            , (com.bribevan.nimbuzz.widgets.SourceSansProLightTextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so it can be
        // retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set mDirtyFlags to all ones; it lowers the flag to
        // 1 and requests the first rebind.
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

    /**
     * Ignores both arguments and reports true for every variableId.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
