/*
 * Binds the traffic-details layout to typed view fields, including a nested promo-code layout
 * binding. The static tables tell the data binding library which slot of the bindings array holds
 * each view, and the constructors pass those views to the abstract base. One dirty-flag field
 * records state: bit 1L marks a change reported by the promo layout, and bit 2L marks a full
 * invalidation. Each rebind clears both bits and then runs the promo layout's own pending
 * bindings.
 */
package com.bribevan.nimbuzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bribevan.nimbuzz.R;

public  class ActivityTraficDetailsBindingImpl extends ActivityTraficDetailsBinding  {

	/**
	 * Declares the one include: the container at slot 1 hosts layout_promocode_ui, and its binding
	 * is placed at slot 2.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = new ViewDataBinding.IncludedLayouts(26);
		sIncludes.setIncludes(1, new String[]{"layout_promocode_ui"}, new int[]{2}, new int[] { R.layout.layout_promocode_ui });

		// Maps each view id to its slot in the 26-entry bindings array. For example, btnProceed2
		// maps to 25, which the constructor casts to Button. Slots 0 to 2 are absent because they
		// hold the root, the inner container and the include.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar5,3);
		sViewsWithIds.put(R.id.imageView4,4);
		sViewsWithIds.put(R.id.textView9,5);
		sViewsWithIds.put(R.id.linearLayout4,6);
		sViewsWithIds.put(R.id.textView10,7);
		sViewsWithIds.put(R.id.chit_no_tv,8);
		sViewsWithIds.put(R.id.textView11,9);
		sViewsWithIds.put(R.id.biller_code_tv,10);
		sViewsWithIds.put(R.id.textView12,11);
		sViewsWithIds.put(R.id.office_name_tv,12);
		sViewsWithIds.put(R.id.textView13,13);
		sViewsWithIds.put(R.id.customer_name_tv,14);
		sViewsWithIds.put(R.id.textView17,15);
		sViewsWithIds.put(R.id.destription_tv,16);
		sViewsWithIds.put(R.id.textView33,17);
		sViewsWithIds.put(R.id.lodge_id_tv,18);
		sViewsWithIds.put(R.id.textView18,19);
		sViewsWithIds.put(R.id.amount_tv,20);
		sViewsWithIds.put(R.id.textView19,21);
		sViewsWithIds.put(R.id.service_charge_tv,22);
		sViewsWithIds.put(R.id.textView59,23);
		sViewsWithIds.put(R.id.total_amount_tv,24);
		sViewsWithIds.put(R.id.btnProceed2,25);
	}
	private final ConstraintLayout rootLayout;
	private final ConstraintLayout innerLayout;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces this with 2L
	 * straight away.
	 */
	private long mDirtyFlags = -1;

	public ActivityTraficDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
	}

	private ActivityTraficDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the local field count: one observed object, the promo binding, reported as
		// local field 0. The arguments follow the base constructor's parameter order, not slot
		// order.
		super(bindingComponent, root, 1
            	, (TextView)bindings[20]
            	, (TextView)bindings[10]
            	, (Button)bindings[25]
            	, (TextView)bindings[8]
            	, (TextView)bindings[14]
            	, (TextView)bindings[16]
            	, (ImageView)bindings[4]
            	, (LinearLayout)bindings[6]
            	, (TextView)bindings[18]
            	, (TextView)bindings[12]
            	, (LayoutPromocodeUiBinding) bindings[2]
            	, (TextView)bindings[22]
            	, (TextView)bindings[7]
            	, (TextView)bindings[9]
            	, (TextView)bindings[11]
            	, (TextView)bindings[13]
            	, (TextView)bindings[15]
            	, (TextView)bindings[19]
            	, (TextView)bindings[21]
            	, (TextView)bindings[17]
            	, (TextView)bindings[23]
            	, (TextView)bindings[5]
            	, (Toolbar)bindings[3]
            	, (TextView)bindings[24]
            );
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.innerLayout = (ConstraintLayout) bindings[1];
		this.innerLayout.setTag(null);
		// Registers the promo binding as local field 0, so its change notifications reach
		// onFieldChange and mark this binding dirty.
		setContainedBinding(promoLayout);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Sets only the full-invalidation bit, then invalidates the nested binding too, so that
		// both rebind on the next scheduled pass.
		synchronized(this) {
				mDirtyFlags = 2L;
		}
		promoLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A clean outer binding still reports pending work while the promo layout has any.
		if (promoLayout.hasPendingBindings()) {
			return true;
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
		switch (localFieldId) {
			case 0 :
				return onChangePromoLayout((LayoutPromocodeUiBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangePromoLayout(LayoutPromocodeUiBinding PromoLayout, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized(this) {
				// ORs in bit 1L without clearing an earlier 2L, so a pending full invalidation is
				// kept.
				mDirtyFlags = mDirtyFlags | 1L;
		}
		return true;
	}

	@Override
	protected void executeBindings(){
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// This layout has no expressions of its own, so execution only runs the promo layout's
		// pending bindings now.
		ViewDataBinding.executeBindingsOn(promoLayout);

	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner down so the promo layout can observe lifecycle-aware data too.
		promoLayout.setLifecycleOwner(lifecycleOwner);
	}
}
