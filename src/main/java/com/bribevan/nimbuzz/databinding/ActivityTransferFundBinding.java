package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

/**
 * Binding for the fund transfer screen; fields are views from the layout, set once at
 * construction.
 */
public abstract class ActivityTransferFundBinding extends ViewDataBinding {

	/**
	 * Capitalized name follows the layout id LayoutTransferFund as it stands.
	 */
	public final LinearLayout LayoutTransferFund;

	public final Button btnProceed;

	public final Button btnRequst;

	public final EditText etAmount;

	public final EditText etBribevanId;

	public final EditText etPurpose;

	public final TextView friend;

	public final RoundImageView friendImage;

	public final TextView rs;

	public final Toolbar toolbar;

	/**
	 * Named after its layout id, so this field hides nothing in the base class but reads like a
	 * general view.
	 */
	public final View view;

	public final TextView you;

	public final RoundImageView yourImage;

	/**
	 * Parameter order must match the casts in the subclass constructor, slot for slot.
	 */
	protected ActivityTransferFundBinding(Object _bindingComponent, View _root, int _localFieldCount,
			LinearLayout LayoutTransferFund,
			Button btnProceed,
			Button btnRequst,
			EditText etAmount,
			EditText etBribevanId,
			EditText etPurpose,
			TextView friend,
			RoundImageView friendImage,
			TextView rs,
			Toolbar toolbar,
			View view,
			TextView you,
			RoundImageView yourImage) {
		super(_bindingComponent, _root, _localFieldCount);
		this.LayoutTransferFund = LayoutTransferFund;
		this.btnProceed = btnProceed;
		this.btnRequst = btnRequst;
		this.etAmount = etAmount;
		this.etBribevanId = etBribevanId;
		this.etPurpose = etPurpose;
		this.friend = friend;
		this.friendImage = friendImage;
		this.rs = rs;
		this.toolbar = toolbar;
		this.view = view;
		this.you = you;
		this.yourImage = yourImage;
	}

	/**
	 * Binds an already inflated view using the default binding component.
	 */
	public static ActivityTransferFundBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityTransferFundBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	* This assumes that the root is inflated with a <code>&lt;layout></code> tag and correctly
	* binds to the variables located inside.
	* 
	* @deprecated Use {@link  #bind(android.view.View, androidx.databinding.DataBindingComponent) } for
	* view being bound to not use the default binding component. The reason
	* this causes problems is that it's a static method but the behavior of the binding may depend
	* on what binding component is being used.
	*/
	@Deprecated
	public static ActivityTransferFundBinding bind(View view, Object component) {
		// Works only on a view inflated from activity_transfer_fund; others fail the cast.
		return (ActivityTransferFundBinding)bind(component, view, R.layout.activity_transfer_fund);
	}

	public static ActivityTransferFundBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
		// Delegates to the component-taking overload with the default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	* This assumes that the root is inflated with a <code>&lt;layout></code> tag and correctly
	* binds to the variables located inside.
	* 
	* @deprecated Use {@link  #inflate(android.view.LayoutInflater, android.view.ViewGroup,
	* boolean, androidx.databinding.DataBindingComponent) } for root view being
	* bound to not use the default binding component. The reason this causes
	* problems is that it's a static method but the behavior of the binding
	* may depend on what binding component is being used.
	*/
	@Deprecated
	public static ActivityTransferFundBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		return (ActivityTransferFundBinding)inflateInternal(inflater, R.layout.activity_transfer_fund, root, attachToRoot, component);
	}

	/**
	* This assumes that the root is inflated with a <code>&lt;layout></code> tag and correctly
	* binds to the variables located inside.
	* 
	* @deprecated Use {@link  #inflate(android.view.LayoutInflater, androidx.databinding.DataBindingComponent)
	* } for root view being bound to not use the default binding component. The
	* reason this causes problems is that it's a static method but the behavior
	* of the binding may depend on what binding component is being used.
	*/
	@Deprecated
	public static ActivityTransferFundBinding inflate(LayoutInflater inflater, Object component) {
		// No parent is given, so root layout parameters are not applied on inflation.
		return (ActivityTransferFundBinding)inflateInternal(inflater, R.layout.activity_transfer_fund, null, false, component);
	}

}
