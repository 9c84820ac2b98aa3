package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

/**
 * Binding for the CV basic information screen; each field is a view from the layout, fixed at
 * construction.
 */
public abstract class ActivityUploadCvBasicInformationBinding extends ViewDataBinding {

	public final CustomTextView addCV;

	public final Button addEducation;

	public final Button addExperience;

	public final Button addTraining;

	public final ImageView avatar;

	public final ProgressBar avatarProgressBar;

	/**
	 * Named as its layout id, although it sits on the CV screen.
	 */
	public final Button btnSubmitKyc;

	public final CheckBox checkBoxShareEmail;

	public final LinearLayout educationContainer;

	/**
	 * Input fields use the app's CustomEditText rather than the platform EditText, so the subclass
	 * casts must match.
	 */
	public final CustomEditText enterAddress;

	public final CustomEditText enterEmail;

	public final CustomEditText enterFullName;

	public final CustomEditText enterInputUrl;

	public final CustomEditText enterIntroduction;

	public final CustomEditText enterPosition;

	public final Toolbar feedbackToolbar;

	public final TextView filePath;

	/**
	 * Plain View typed field; its layout element is not a more specific widget.
	 */
	public final View firstView;

	public final RelativeLayout relativeForAvatar;

	public final ScrollView settingsSV;

	public final Spinner spinnerNationality;

	public final LinearLayout trainingContainer;

	public final CustomTextView tvDob;

	public final CustomTextView tvJoiningDate;

	public final LinearLayout workContainer;

	/**
	 * The argument order is fixed by the subclass constructor; changing it swaps views without a
	 * compile error when types agree, as most of these TextView and CustomEditText pairs do.
	 */
	protected ActivityUploadCvBasicInformationBinding(Object _bindingComponent, View _root,
			int _localFieldCount,
			CustomTextView addCV,
			Button addEducation,
			Button addExperience,
			Button addTraining,
			ImageView avatar,
			ProgressBar avatarProgressBar,
			Button btnSubmitKyc,
			CheckBox checkBoxShareEmail,
			LinearLayout educationContainer,
			CustomEditText enterAddress,
			CustomEditText enterEmail,
			CustomEditText enterFullName,
			CustomEditText enterInputUrl,
			CustomEditText enterIntroduction,
			CustomEditText enterPosition,
			Toolbar feedbackToolbar,
			TextView filePath,
			View firstView,
			RelativeLayout relativeForAvatar,
			ScrollView settingsSV,
			Spinner spinnerNationality,
			LinearLayout trainingContainer,
			CustomTextView tvDob,
			CustomTextView tvJoiningDate,
			LinearLayout workContainer) {
		super(_bindingComponent, _root, _localFieldCount);
		this.addCV = addCV;
		this.addEducation = addEducation;
		this.addExperience = addExperience;
		this.addTraining = addTraining;
		this.avatar = avatar;
		this.avatarProgressBar = avatarProgressBar;
		this.btnSubmitKyc = btnSubmitKyc;
		this.checkBoxShareEmail = checkBoxShareEmail;
		this.educationContainer = educationContainer;
		this.enterAddress = enterAddress;
		this.enterEmail = enterEmail;
		this.enterFullName = enterFullName;
		this.enterInputUrl = enterInputUrl;
		this.enterIntroduction = enterIntroduction;
		this.enterPosition = enterPosition;
		this.feedbackToolbar = feedbackToolbar;
		this.filePath = filePath;
		this.firstView = firstView;
		this.relativeForAvatar = relativeForAvatar;
		this.settingsSV = settingsSV;
		this.spinnerNationality = spinnerNationality;
		this.trainingContainer = trainingContainer;
		this.tvDob = tvDob;
		this.tvJoiningDate = tvJoiningDate;
		this.workContainer = workContainer;
	}

	/**
	 * Binds an already inflated view using the default binding component.
	 */
	public static ActivityUploadCvBasicInformationBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates without a parent, using the default binding component.
	 */
	public static ActivityUploadCvBasicInformationBinding inflate(LayoutInflater inflater) {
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
	public static ActivityUploadCvBasicInformationBinding bind(View view, Object component) {
		// The cast succeeds only for a view inflated from activity_upload_cv_basic_information.
		return (ActivityUploadCvBasicInformationBinding)bind(component, view, R.layout.activity_upload_cv_basic_information
		);
	}

	public static ActivityUploadCvBasicInformationBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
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
	public static ActivityUploadCvBasicInformationBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, Object component) {
		// With attachToRoot false the root is still used for layout parameters but the view is not
		// added to it.
		return (ActivityUploadCvBasicInformationBinding)inflateInternal(inflater, R.layout.activity_upload_cv_basic_information, root, attachToRoot, component);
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
	public static ActivityUploadCvBasicInformationBinding inflate(LayoutInflater inflater,
			Object component) {
		// No parent is given, so root layout parameters are not applied on inflation.
		return (ActivityUploadCvBasicInformationBinding)inflateInternal(inflater, R.layout.activity_upload_cv_basic_information, null, false, component);
	}

}
