/*
 * Gives one list row typed access to its RelativeLayout root and its eight child views. Callers
 * either inflate the row layout through an inflate overload or pass an already inflated row to
 * bind; both routes build the object in bind. bind resolves each child by id in a fixed order and
 * throws on the first one missing, so a returned binding never holds a null view.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for the layout file <code>blockinger_list_item.xml</code>.
 */
public final class BlockingerListItemBinding implements ViewBinding {
	/**
	 * Returned by getRoot; it is the same RelativeLayout as blockingerListItem.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RelativeLayout blockingerListItem;

	@NonNull
	public final ImageView clapIcon;

	@NonNull
	public final TextView likeCount;

	@NonNull
	public final TextView name;

	@NonNull
	public final RoundImageView playerPhoto;

	@NonNull
	public final TextView score;

	@NonNull
	public final RelativeLayout scoreView;

	@NonNull
	public final Button sendRequest;

	@NonNull
	public final TextView time;

	@NonNull
	public static BlockingerListItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Convenience form with no parent: the row is neither attached nor given layout params
		// derived from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BlockingerListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflated unattached; the parent, when given, only supplies layout params.
		@NonNull
		View root = inflater.inflate(R.layout.blockinger_list_item, parent, false);
		// Attaching after inflation keeps root pointing at the row rather than the parent, which
		// bind needs. parent must be non-null here or addView throws.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Private, so instances come only from bind, after every view has been found.
	 */
	private BlockingerListItemBinding(@NonNull RelativeLayout rootView,
			@NonNull RelativeLayout blockingerListItem, @NonNull ImageView clapIcon,
			@NonNull TextView likeCount, @NonNull TextView name,
			@NonNull RoundImageView playerPhoto, @NonNull TextView score,
			@NonNull RelativeLayout scoreView, @NonNull Button sendRequest,
			@NonNull TextView time) {
		this.rootView = rootView;
		this.blockingerListItem = blockingerListItem;
		this.clapIcon = clapIcon;
		this.likeCount = likeCount;
		this.name = name;
		this.playerPhoto = playerPhoto;
		this.score = score;
		this.scoreView = scoreView;
		this.sendRequest = sendRequest;
		this.time = time;
	}

	@NonNull
	public static BlockingerListItemBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported by name.
		int id;
		// Each lookup sets id first, then breaks out of this block on null. The order decides
		// which view is reported when several are absent: for example, a missing clapIcon is
		// reported before a missing time.
		missingId: {
			// The container needs no lookup because the row root is used directly; a root that is
			// not a RelativeLayout throws ClassCastException.
			RelativeLayout blockingerListItem = (RelativeLayout) rootView;

			id = R.id.clapIcon;
			ImageView clapIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (clapIcon == null) {
				break missingId;
			}

			id = R.id.likeCount;
			TextView likeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (likeCount == null) {
				break missingId;
			}

			id = R.id.name;
			TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				break missingId;
			}

			id = R.id.playerPhoto;
			RoundImageView playerPhoto = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
			if (playerPhoto == null) {
				break missingId;
			}

			id = R.id.score;
			TextView score = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (score == null) {
				break missingId;
			}

			id = R.id.scoreView;
			RelativeLayout scoreView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (scoreView == null) {
				break missingId;
			}

			id = R.id.sendRequest;
			Button sendRequest = (Button) ViewBindings.findChildViewById(rootView, id);
			if (sendRequest == null) {
				break missingId;
			}

			id = R.id.time;
			TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (time == null) {
				break missingId;
			}

			// Reached only when all eight lookups succeeded.
			return new BlockingerListItemBinding((RelativeLayout) rootView, blockingerListItem,
					clapIcon, likeCount, name, playerPhoto, score, scoreView, sendRequest, time);
		}
		// getResourceName turns the numeric id into its package:type/name form for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
