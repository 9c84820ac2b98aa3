/*
 * Binds the transfer-fund layout to typed view fields, with no includes and no observed fields.
 * Views are found once through the id-to-slot table. The single dirty bit 1L is set by
 * invalidateAll and cleared by executeBindings, which has no other work to do.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

public  class ActivityTransferFundBindingImpl extends ActivityTransferFundBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		// Null because this layout has no included layouts.
		sIncludes = null;

		// Maps each view id to a slot in the 14-entry bindings array. Slot 0 is the root, so ids
		// start at 1; for example, btnProceed is at 13.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar,1);
		sViewsWithIds.put(R.id.view,2);
		sViewsWithIds.put(R.id.LayoutTransferFund,3);
		sViewsWithIds.put(R.id.you,4);
		sViewsWithIds.put(R.id.yourImage,5);
		sViewsWithIds.put(R.id.friendImage,6);
		sViewsWithIds.put(R.id.friend,7);
		sViewsWithIds.put(R.id.et_bribevan_id,8);
		sViewsWithIds.put(R.id.rs,9);
		sViewsWithIds.put(R.id.et_amount,10);
		sViewsWithIds.put(R.id.et_purpose,11);
		sViewsWithIds.put(R.id.btnRequst,12);
		sViewsWithIds.put(R.id.btnProceed,13);
	}
	private final ConstraintLayout rootLayout;
	private long mDirtyFlags = -1;

	public ActivityTransferFundBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private ActivityTransferFundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Local field count 0 means nothing is observed, which is why onFieldChange handles no
		// ids. The arguments follow the base constructor's order, so slot 3 comes first.
		super(bindingComponent, root, 0
            	, (LinearLayout)bindings[3]
            	, (Button)bindings[13]
            	, (Button)bindings[12]
            	, (EditText)bindings[10]
            	, (EditText)bindings[8]
            	, (EditText)bindings[11]
            	, (TextView)bindings[7]
            	, (RoundImageView)bindings[6]
            	, (TextView)bindings[9]
            	, (Toolbar)bindings[1]
            	, (View) bindings[2]
            	, (TextView)bindings[4]
            	, (RoundImageView)bindings[5]
            );
		this.rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's tag, the marker mapBindings used to find it.
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 1L is the only dirty bit; requestRebind then schedules executeBindings.
				mDirtyFlags = 1L;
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
		// Any variable id is accepted and nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}


	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	protected void executeBindings(){
		synchronized(this) {
			// Clearing the flag is the whole rebind, so hasPendingBindings returns false
			// afterwards.
			mDirtyFlags = 0;
		}
	}
}
