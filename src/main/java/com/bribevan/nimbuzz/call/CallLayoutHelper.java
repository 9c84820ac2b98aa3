/*
 * Rebuilds the call screen's button groups when the device orientation changes, moving views the
 * caller already has into new LinearLayouts inside the caller's RelativeLayout. The in-call method
 * regroups six buttons. It detaches each button's wrapper view from its current row and re-adds
 * the wrappers, three per container, either into two vertical side columns in landscape or into
 * two stacked horizontal rows at the bottom otherwise. The incoming-call method moves three
 * buttons directly, without wrappers, into a left button plus a right column in landscape or into
 * one bottom row otherwise. Both methods do nothing when the container is null.
 */
package com.bribevan.nimbuzz.call;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribevan.nimbuzz.utils.Utils;

/**
 * Holds no fields, so one instance can serve any number of calls, and each call works only on the
 * views passed to it.
 */
public class CallLayoutHelper {

	@TargetApi(17)
	public void onCallConfigurationChanged(Configuration newConfig,
			RelativeLayout parent_container, ImageView callReject,
			ImageView callAnswer, ImageView callMute, TextView rejectText,
			TextView answerText, TextView muteText, ImageView callMuteAudio,
			ImageView callSwitchCamera, ImageView callChange,
			TextView muteAudioText, TextView switchCameraText,
			TextView changeCameraText, Activity internalActivity) {

		// Any orientation other than landscape, including portrait and undefined, falls through to
		// the second branch.
		if (parent_container != null
				&& newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

			((ViewGroup) callReject.getParent().getParent())
					.removeView((View) callReject.getParent());
			parent_container.removeView((ViewGroup) callReject.getParent()
					.getParent());

			((ViewGroup) callAnswer.getParent().getParent())
					.removeView((View) callAnswer.getParent());
			((ViewGroup) callMute.getParent().getParent())
					.removeView((View) callMute.getParent());

			LinearLayout leftControlLayout = new LinearLayout(internalActivity);
			// The column is added to the container before its params are touched. addView gives it
			// default RelativeLayout.LayoutParams, so getLayoutParams is non-null and the casts
			// below hold.
			parent_container.addView(leftControlLayout);
			((RelativeLayout.LayoutParams) leftControlLayout.getLayoutParams()).addRule(
					RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			((RelativeLayout.LayoutParams) leftControlLayout.getLayoutParams()).height = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) leftControlLayout.getLayoutParams()).bottomMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			((RelativeLayout.LayoutParams) leftControlLayout.getLayoutParams()).leftMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			((RelativeLayout.LayoutParams) leftControlLayout.getLayoutParams()).topMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			// The 20dp margins above are converted to pixels and truncated by the int cast. For
			// example, 20dp at density 1.5 gives 30 px, and at density 2.0 gives 40 px.
			leftControlLayout.setGravity(Gravity.CENTER_VERTICAL);
			leftControlLayout.setOrientation(LinearLayout.VERTICAL);
			// A weight sum of 3, with three children of weight 1 and height 0, splits the column's
			// height into thirds. A 900 px tall column gives each wrapper 300 px.
			leftControlLayout.setWeightSum(3);
			// These adds only succeed because each wrapper was detached from its old row above.
			// Adding a view that still has a parent throws IllegalStateException.
			leftControlLayout.addView((View) callReject.getParent());
			leftControlLayout.addView((View) callAnswer.getParent());
			// Adding converts each wrapper's previous params to LinearLayout.LayoutParams, which
			// is why the casts that follow only work after these three adds.
			leftControlLayout.addView((View) callMute.getParent());

			((LinearLayout.LayoutParams) ((View) callReject.getParent())
					.getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callReject.getParent())
					.getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callReject.getParent())
					.getLayoutParams()).height = 0;

			((LinearLayout.LayoutParams) ((View) callAnswer.getParent())
					.getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callAnswer.getParent())
					.getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callAnswer.getParent())
					.getLayoutParams()).height = 0;

			((LinearLayout.LayoutParams) ((View) callMute.getParent())
					.getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callMute.getParent())
					.getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callMute.getParent())
					.getLayoutParams()).height = 0;

			((RelativeLayout.LayoutParams) rejectText.getLayoutParams()).width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			((RelativeLayout.LayoutParams) rejectText.getLayoutParams())
					.addRule(RelativeLayout.CENTER_HORIZONTAL,
							RelativeLayout.TRUE);

			((RelativeLayout.LayoutParams) answerText.getLayoutParams()).width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			((RelativeLayout.LayoutParams) answerText.getLayoutParams())
					.addRule(RelativeLayout.CENTER_HORIZONTAL,
							RelativeLayout.TRUE);

			((RelativeLayout.LayoutParams) muteText.getLayoutParams()).width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			((RelativeLayout.LayoutParams) muteText.getLayoutParams())
					.addRule(RelativeLayout.CENTER_HORIZONTAL,
							RelativeLayout.TRUE);

			// The labels have just been narrowed to their text and centred in their wrappers,
			// instead of the full width the portrait branch gives them. The icons lose their
			// padding here because the portrait branch adds 20dp at the top, and each branch sets
			// padding so a switch never keeps the other's value.
			callReject.setPadding(0, 0, 0, 0);
			callAnswer.setPadding(0, 0, 0, 0);
			callMute.setPadding(0, 0, 0, 0);

			((ViewGroup) callMuteAudio.getParent().getParent())
					.removeView((View) callMuteAudio.getParent());
			parent_container.removeView((ViewGroup) callMuteAudio.getParent()
					.getParent());

			((ViewGroup) callSwitchCamera.getParent().getParent())
					.removeView((View) callSwitchCamera.getParent());
			((ViewGroup) callChange.getParent().getParent())
					.removeView((View) callChange.getParent());

			// The right column mirrors the left one, holding the other three controls, with a
			// right margin in place of the left one.
			LinearLayout rightControlLayout = new LinearLayout(
					internalActivity);
			parent_container.addView(rightControlLayout);
			((RelativeLayout.LayoutParams) rightControlLayout.getLayoutParams()).addRule(
					RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			((RelativeLayout.LayoutParams) rightControlLayout.getLayoutParams()).height = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) rightControlLayout.getLayoutParams()).bottomMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			((RelativeLayout.LayoutParams) rightControlLayout.getLayoutParams()).rightMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			((RelativeLayout.LayoutParams) rightControlLayout.getLayoutParams()).topMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			rightControlLayout.setGravity(Gravity.CENTER_VERTICAL);
			rightControlLayout.setOrientation(LinearLayout.VERTICAL);
			rightControlLayout.setWeightSum(3);
			rightControlLayout.addView((View) callMuteAudio.getParent());
			rightControlLayout.addView((View) callSwitchCamera
					.getParent());
			rightControlLayout.addView((View) callChange.getParent());

			((LinearLayout.LayoutParams) ((View) callMuteAudio
					.getParent()).getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callMuteAudio
					.getParent()).getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callMuteAudio
					.getParent()).getLayoutParams()).height = 0;

			((LinearLayout.LayoutParams) ((View) callSwitchCamera
					.getParent()).getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callSwitchCamera
					.getParent()).getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callSwitchCamera
					.getParent()).getLayoutParams()).height = 0;

			((LinearLayout.LayoutParams) ((View) callChange.getParent())
					.getLayoutParams()).width = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callChange.getParent())
					.getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callChange.getParent())
					.getLayoutParams()).height = 0;

			((RelativeLayout.LayoutParams) muteAudioText.getLayoutParams()).width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			((RelativeLayout.LayoutParams) muteAudioText.getLayoutParams())
					.addRule(RelativeLayout.CENTER_HORIZONTAL,
							RelativeLayout.TRUE);

			((RelativeLayout.LayoutParams) switchCameraText.getLayoutParams()).width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			((RelativeLayout.LayoutParams) switchCameraText.getLayoutParams())
					.addRule(RelativeLayout.CENTER_HORIZONTAL,
							RelativeLayout.TRUE);

			((RelativeLayout.LayoutParams) changeCameraText.getLayoutParams()).width = RelativeLayout.LayoutParams.WRAP_CONTENT;
			((RelativeLayout.LayoutParams) changeCameraText.getLayoutParams())
					.addRule(RelativeLayout.CENTER_HORIZONTAL,
							RelativeLayout.TRUE);

			callMuteAudio.setPadding(0, 0, 0, 0);
			callSwitchCamera.setPadding(0, 0, 0, 0);
			callChange.setPadding(0, 0, 0, 0);

		} else if (parent_container != null) {
			((ViewGroup) callReject.getParent().getParent())
					.removeView((View) callReject.getParent());
			parent_container.removeView((ViewGroup) callReject.getParent()
					.getParent());

			((ViewGroup) callAnswer.getParent().getParent())
					.removeView((View) callAnswer.getParent());
			((ViewGroup) callMute.getParent().getParent())
					.removeView((View) callMute.getParent());

			// This row is pinned to the container's bottom edge and spans its full width, with
			// 20dp bottom, left and right margins.
			LinearLayout topControlLayout = new LinearLayout(internalActivity);
			parent_container.addView(topControlLayout);
			((RelativeLayout.LayoutParams) topControlLayout.getLayoutParams()).addRule(
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			((RelativeLayout.LayoutParams) topControlLayout.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) topControlLayout.getLayoutParams()).bottomMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			((RelativeLayout.LayoutParams) topControlLayout.getLayoutParams()).leftMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			((RelativeLayout.LayoutParams) topControlLayout.getLayoutParams()).rightMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			topControlLayout.setGravity(Gravity.CENTER);
			topControlLayout.setOrientation(LinearLayout.HORIZONTAL);
			// CENTER gravity, with width 0 and weight 1 on each of the three wrappers, splits the
			// row's width into thirds. A 900 px wide row gives each wrapper 300 px.
			topControlLayout.setWeightSum(3);
			// the second row is placed above this one by its id
			topControlLayout.setId(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ? 99 : View
					.generateViewId());
			topControlLayout.addView((View) callReject.getParent());
			topControlLayout.addView((View) callAnswer.getParent());
			// As in landscape, the wrappers were detached before these adds, and adding converts
			// their params so the LinearLayout.LayoutParams casts below hold.
			topControlLayout.addView((View) callMute.getParent());

			((LinearLayout.LayoutParams) ((View) callReject.getParent())
					.getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callReject.getParent())
					.getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callReject.getParent())
					.getLayoutParams()).width = 0;

			((LinearLayout.LayoutParams) ((View) callAnswer.getParent())
					.getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callAnswer.getParent())
					.getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callAnswer.getParent())
					.getLayoutParams()).width = 0;

			((LinearLayout.LayoutParams) ((View) callMute.getParent())
					.getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callMute.getParent())
					.getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callMute.getParent())
					.getLayoutParams()).width = 0;

			((RelativeLayout.LayoutParams) rejectText.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) answerText.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) muteText.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;

			// Portrait gives each icon 20dp of top padding, for example 40 px at density 2.0, and
			// the labels above are widened to fill their wrappers. The landscape branch sets this
			// padding back to 0.
			callReject.setPadding(0, (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 20, internalActivity
							.getResources().getDisplayMetrics()), 0, 0);
			callAnswer.setPadding(0, (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 20, internalActivity
							.getResources().getDisplayMetrics()), 0, 0);
			callMute.setPadding(0, (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 20, internalActivity
							.getResources().getDisplayMetrics()), 0, 0);

			((ViewGroup) callMuteAudio.getParent().getParent())
					.removeView((View) callMuteAudio.getParent());
			parent_container.removeView((ViewGroup) callMuteAudio.getParent()
					.getParent());

			((ViewGroup) callSwitchCamera.getParent().getParent())
					.removeView((View) callSwitchCamera.getParent());
			((ViewGroup) callChange.getParent().getParent())
					.removeView((View) callChange.getParent());

			LinearLayout secondControlLayout = new LinearLayout(
					internalActivity);
			// The ABOVE rule below reads topControlLayout's id, so the setId on that row has to
			// run before this point.
			parent_container.addView(secondControlLayout);
			((RelativeLayout.LayoutParams) secondControlLayout.getLayoutParams()).addRule(
					RelativeLayout.ABOVE, topControlLayout.getId());
			((RelativeLayout.LayoutParams) secondControlLayout.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) secondControlLayout.getLayoutParams()).leftMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			((RelativeLayout.LayoutParams) secondControlLayout.getLayoutParams()).rightMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
							internalActivity.getResources()
									.getDisplayMetrics());
			// This uses the same third-of-width split as the first row. It has only left and right
			// margins, so it sits directly on top of that row.
			secondControlLayout.setGravity(Gravity.CENTER);
			secondControlLayout.setOrientation(LinearLayout.HORIZONTAL);
			secondControlLayout.setWeightSum(3);
			secondControlLayout.addView((View) callMuteAudio.getParent());
			secondControlLayout.addView((View) callSwitchCamera
					.getParent());
			secondControlLayout.addView((View) callChange.getParent());

			((LinearLayout.LayoutParams) ((View) callMuteAudio
					.getParent()).getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callMuteAudio
					.getParent()).getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callMuteAudio
					.getParent()).getLayoutParams()).width = 0;

			((LinearLayout.LayoutParams) ((View) callSwitchCamera
					.getParent()).getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callSwitchCamera
					.getParent()).getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callSwitchCamera
					.getParent()).getLayoutParams()).width = 0;

			((LinearLayout.LayoutParams) ((View) callChange.getParent())
					.getLayoutParams()).height = LinearLayout.LayoutParams.WRAP_CONTENT;
			((LinearLayout.LayoutParams) ((View) callChange.getParent())
					.getLayoutParams()).weight = 1;
			((LinearLayout.LayoutParams) ((View) callChange.getParent())
					.getLayoutParams()).width = 0;

			((RelativeLayout.LayoutParams) muteAudioText.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) switchCameraText.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) changeCameraText.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;

			// These are the same 20dp top paddings that the first row's icons get.
			callMuteAudio.setPadding(0, (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 20, internalActivity
							.getResources().getDisplayMetrics()), 0, 0);
			callSwitchCamera.setPadding(0, (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 20, internalActivity
							.getResources().getDisplayMetrics()), 0, 0);
			callChange.setPadding(0, (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, 20, internalActivity
							.getResources().getDisplayMetrics()), 0, 0);
		}
	}

	/**
	 * Rearranges the incoming-call buttons, which, unlike the in-call ones, are moved without
	 * wrappers. Landscape puts callReject directly in the container on the left and stacks
	 * callRejectMessage over callChange in a new column on the right. Any other orientation puts
	 * all three in one bottom row. Nothing happens when parent_container is null.
	 */
	public void incomingCallConfigChanged(Configuration newConfig,
			RelativeLayout parent_container, ImageView callReject,
			ImageView callRejectMessage, ImageView callChange,
			Activity internalActivity) {

		if (parent_container != null
				&& newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

			((ViewGroup) callReject.getParent()).removeView(callReject);
			parent_container.removeView((ViewGroup) callReject.getParent());

			// callReject is added straight to the RelativeLayout, so its params become
			// RelativeLayout.LayoutParams and the left-align and vertical-centre rules below
			// apply. The 50dp left margin is, for example, 100 px at density 2.0.
			parent_container.addView(callReject);

			((RelativeLayout.LayoutParams) callReject.getLayoutParams()).addRule(
					RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			((RelativeLayout.LayoutParams) callReject.getLayoutParams()).leftMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
							internalActivity.getResources()
									.getDisplayMetrics());
			((RelativeLayout.LayoutParams) callReject.getLayoutParams()).addRule(
					RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

			// This is the right-hand column, vertically centred, with a 50dp right margin matching
			// callReject's left one.
			LinearLayout new_child = new LinearLayout(internalActivity);
			parent_container.addView(new_child);
			((RelativeLayout.LayoutParams) new_child.getLayoutParams()).addRule(
					RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			((RelativeLayout.LayoutParams) new_child.getLayoutParams()).addRule(
					RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			((RelativeLayout.LayoutParams) new_child.getLayoutParams()).rightMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
							internalActivity.getResources()
									.getDisplayMetrics());
			new_child.setOrientation(LinearLayout.VERTICAL);

			((ViewGroup) callRejectMessage.getParent())
					.removeView(callRejectMessage);
			new_child.addView(callRejectMessage);

			((ViewGroup) callChange.getParent()).removeView(callChange);
			// callChange is added after callRejectMessage, so it sits below it, pushed a further
			// 50dp down by its top margin.
			new_child.addView(callChange);

			((LinearLayout.LayoutParams) callChange.getLayoutParams()).topMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
							internalActivity.getResources()
									.getDisplayMetrics());

		} else if (parent_container != null) {

			// This bottom row spans the full width with a 50dp bottom margin. None of its buttons
			// has a weight, so CENTER_HORIZONTAL gravity groups them in the middle.
			LinearLayout topControlLayout = new LinearLayout(internalActivity);
			parent_container.addView(topControlLayout);
			((RelativeLayout.LayoutParams) topControlLayout.getLayoutParams()).addRule(
					RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			((RelativeLayout.LayoutParams) topControlLayout.getLayoutParams()).width = RelativeLayout.LayoutParams.MATCH_PARENT;
			((RelativeLayout.LayoutParams) topControlLayout.getLayoutParams()).bottomMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
							internalActivity.getResources()
									.getDisplayMetrics());
			topControlLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			topControlLayout.setOrientation(LinearLayout.HORIZONTAL);

			// This runs while callReject is still attached, so it acts on callReject's current
			// parent. The next lines then detach all three buttons so the adds below don't throw
			// IllegalStateException.
			parent_container.removeView((ViewGroup) callReject.getParent());
			((ViewGroup) callReject.getParent()).removeView(callReject);
			((ViewGroup) callRejectMessage.getParent())
					.removeView(callRejectMessage);
			((ViewGroup) callChange.getParent()).removeView(callChange);

			// The order of the adds sets the left-to-right order: reject, change, then reject
			// message. Each button after the first sits 30dp from the previous one.
			topControlLayout.addView(callReject);
			topControlLayout.addView(callChange);
			((LinearLayout.LayoutParams) callChange
					.getLayoutParams()).leftMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
							internalActivity.getResources()
									.getDisplayMetrics());
			((LinearLayout.LayoutParams) callChange
					.getLayoutParams()).topMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0,
							internalActivity.getResources()
									.getDisplayMetrics());
			// callChange's top margin was just set to 0, since 0dp is 0 px at any density, unlike
			// the 50dp the landscape branch gives it.
			topControlLayout.addView(callRejectMessage);
			((LinearLayout.LayoutParams) callRejectMessage.getLayoutParams()).leftMargin = (int) TypedValue
					.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
							internalActivity.getResources()
									.getDisplayMetrics());

		}
	}
}
