/*
 * Holds typed references to the views of one liked-user list row, built either by inflating the
 * row layout or by binding a row that is already inflated. Both inflate overloads end in bind.
 * bind looks up each required child by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding object for the layout file <code>blockinger_liked_user_list_item.xml</code>.
 */
public final class BlockingerLikedUserListItemBinding implements ViewBinding {
	/**
	 * Same object as blockingerListItem, because bind passes the root view for both.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RelativeLayout blockingerListItem;

	@NonNull
	public final TextView name;

	@NonNull
	public final RoundImageView playerPhoto;

	@NonNull
	public final RelativeLayout scoreView;

	@NonNull
	public final TextView time;

	@NonNull
	public static BlockingerLikedUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so the row gets no layout params derived from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static BlockingerLikedUserListItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only to supply layout params. Attaching is done by hand below so
		// that bind still receives the row itself rather than the parent.
		@NonNull
		View root = inflater.inflate(R.layout.blockinger_liked_user_list_item, parent, false);
		// parent must be non-null when attachToParent is true, or addView throws.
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

	private BlockingerLikedUserListItemBinding(@NonNull RelativeLayout rootView,
			@NonNull RelativeLayout blockingerListItem, @NonNull TextView name,
			@NonNull RoundImageView playerPhoto, @NonNull RelativeLayout scoreView,
			@NonNull TextView time) {
		this.rootView = rootView;
		this.blockingerListItem = blockingerListItem;
		this.name = name;
		this.playerPhoto = playerPhoto;
		this.scoreView = scoreView;
		this.time = time;
	}

	@NonNull
	public static BlockingerLikedUserListItemBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported by name.
		int id;
		missingId: {
			// The root itself is the row container, so rootView must be a RelativeLayout or this
			// cast throws ClassCastException.
			RelativeLayout blockingerListItem = (RelativeLayout) rootView;

			id = R.id.name;
			TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (name == null) {
				// Leaves the labelled block and skips the return, so the id just assigned names
				// the missing view.
				break missingId;
			}

			id = R.id.playerPhoto;
			RoundImageView playerPhoto = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
			if (playerPhoto == null) {
				break missingId;
			}

			id = R.id.scoreView;
			RelativeLayout scoreView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
			if (scoreView == null) {
				break missingId;
			}

			id = R.id.time;
			TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (time == null) {
				break missingId;
			}

			return new BlockingerLikedUserListItemBinding((RelativeLayout) rootView,
					blockingerListItem, name, playerPhoto, scoreView, time);
		}
		// Reached only through a break. For example, a row without the playerPhoto view produces a
		// message ending in that id's resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
