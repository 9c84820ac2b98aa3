package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;

/**
 * Binding for the traffic details screen; each field is a view from the layout, fixed at
 * construction and never reassigned.
 */
public abstract class ActivityTraficDetailsBinding extends ViewDataBinding {

	public final TextView amountTv;

	public final TextView billerCodeTv;

	public final Button btnProceed2;

	public final TextView chitNoTv;

	public final TextView customerNameTv;

	public final TextView destriptionTv;

	public final ImageView imageView4;

	public final LinearLayout linearLayout4;

	public final TextView lodgeIdTv;

	public final TextView officeNameTv;

	/**
	 * Binding of the included promo code layout, not a plain view; the subclass registers it as a
	 * contained binding so its own rebinds follow this one.
	 */
	public final LayoutPromocodeUiBinding promoLayout;

	public final TextView serviceChargeTv;

	public final TextView textView10;

	public final TextView textView11;

	public final TextView textView12;

	public final TextView textView13;

	public final TextView textView17;

	public final TextView textView18;

	public final TextView textView19;

	public final TextView textView33;

	public final TextView textView59;

	public final TextView textView9;

	public final Toolbar toolbar5;

	public final TextView totalAmountTv;

	/**
	 * The view arguments must arrive in exactly this order; the subclass maps each slot of its
	 * bindings array to one parameter here, so reordering silently swaps views.
	 */
	protected ActivityTraficDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
			TextView amountTv,
			TextView billerCodeTv,
			Button btnProceed2,
			TextView chitNoTv,
			TextView customerNameTv,
			TextView destriptionTv,
			ImageView imageView4,
			LinearLayout linearLayout4,
			TextView lodgeIdTv,
			TextView officeNameTv,
			LayoutPromocodeUiBinding promoLayout,
			TextView serviceChargeTv,
			TextView textView10,
			TextView textView11,
			TextView textView12,
			TextView textView13,
			TextView textView17,
			TextView textView18,
			TextView textView19,
			TextView textView33,
			TextView textView59,
			TextView textView9,
			Toolbar toolbar5,
			TextView totalAmountTv) {
		super(_bindingComponent, _root, _localFieldCount);
		this.amountTv = amountTv;
		this.billerCodeTv = billerCodeTv;
		this.btnProceed2 = btnProceed2;
		this.chitNoTv = chitNoTv;
		this.customerNameTv = customerNameTv;
		this.destriptionTv = destriptionTv;
		this.imageView4 = imageView4;
		this.linearLayout4 = linearLayout4;
		this.lodgeIdTv = lodgeIdTv;
		this.officeNameTv = officeNameTv;
		this.promoLayout = promoLayout;
		this.serviceChargeTv = serviceChargeTv;
		this.textView10 = textView10;
		this.textView11 = textView11;
		this.textView12 = textView12;
		this.textView13 = textView13;
		this.textView17 = textView17;
		this.textView18 = textView18;
		this.textView19 = textView19;
		this.textView33 = textView33;
		this.textView59 = textView59;
		this.textView9 = textView9;
		this.toolbar5 = toolbar5;
		this.totalAmountTv = totalAmountTv;
	}

	/**
	 * Binds an already inflated view using the default binding component.
	 */
	public static ActivityTraficDetailsBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates a fresh view hierarchy without a parent, using the default binding component.
	 */
	public static ActivityTraficDetailsBinding inflate(LayoutInflater inflater) {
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
	public static ActivityTraficDetailsBinding bind(View view, Object component) {
		// The cast holds only when the view was inflated from activity_trafic_details; another
		// layout yields a different binding type.
		return (ActivityTraficDetailsBinding)bind(component, view, R.layout.activity_trafic_details
		);
	}

	public static ActivityTraficDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot) {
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
	public static ActivityTraficDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
			boolean attachToRoot, Object component) {
		// Passing attachToRoot true with a null root has nothing to attach to, so the view stays
		// detached.
		return (ActivityTraficDetailsBinding)inflateInternal(inflater, R.layout.activity_trafic_details, root, attachToRoot, component);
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
	public static ActivityTraficDetailsBinding inflate(LayoutInflater inflater, Object component) {
		// No parent is given, so layout parameters from the root tag are not applied until the
		// view is added somewhere.
		return (ActivityTraficDetailsBinding)inflateInternal(inflater, R.layout.activity_trafic_details, null, false, component);
	}
}
