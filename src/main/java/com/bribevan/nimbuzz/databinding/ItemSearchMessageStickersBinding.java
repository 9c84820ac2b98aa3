/*
 * Binds the item_search_message_stickers layout to an object that holds its RelativeLayout root
 * and ten child views found by id. It has the same views as the location variant except that there
 * is no pinned-location text. Both inflate overloads funnel into bind, which either returns a
 * fully populated instance or throws on the first absent view. Fields are final and set once, so
 * the object only mirrors the view tree it was built from.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;
import com.bribevan.nimbuzz.view.roundimage.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private, so no field is ever null
 * on a returned object.
 */
public final class ItemSearchMessageStickersBinding implements ViewBinding {
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RelativeLayout avatarAndNameRl;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final PercentRelativeLayout imageLayout;

  @NonNull
  public final CustomTextView nameOfUser;

  /**
   * Holds the root view itself rather than a child, cast in bind; it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final RelativeLayout relativeForAvatar;

  @NonNull
  public final CustomTextView tvForward;

  @NonNull
  public final CustomTextView tvMessageCreated;

  @NonNull
  public final CustomTextView tvMessageRoomOrGroup;

  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Does no validation; bind has already checked every argument for null.
   */
  private ItemSearchMessageStickersBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView avatar, @NonNull RelativeLayout avatarAndNameRl,
      @NonNull RoundedImageView image, @NonNull PercentRelativeLayout imageLayout,
      @NonNull CustomTextView nameOfUser, @NonNull RelativeLayout parentView,
      @NonNull ProgressBar pbLoadingImage, @NonNull RelativeLayout relativeForAvatar,
      @NonNull CustomTextView tvForward, @NonNull CustomTextView tvMessageCreated,
      @NonNull CustomTextView tvMessageRoomOrGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAndNameRl = avatarAndNameRl;
    this.image = image;
    this.imageLayout = imageLayout;
    this.nameOfUser = nameOfUser;
    this.parentView = parentView;
    this.pbLoadingImage = pbLoadingImage;
    this.relativeForAvatar = relativeForAvatar;
    this.tvForward = tvForward;
    this.tvMessageCreated = tvMessageCreated;
    this.tvMessageRoomOrGroup = tvMessageRoomOrGroup;
  }

  /**
   * Returns the root with its concrete RelativeLayout type instead of plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the result carries no container-specific
   * LayoutParams and sits outside any hierarchy.
   */
  @NonNull
  public static ItemSearchMessageStickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageStickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutParams fit that container. Attaching is left to the
    // explicit addView below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_search_message_stickers, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up avatar, avatarAndNameRl, image, imageLayout, nameOfUser, pbLoadingImage,
   * relativeForAvatar, tvForward, tvMessageCreated and tvMessageRoomOrGroup in that order. The
   * first null stops the search and is the only id reported.
   */
  @NonNull
  public static ItemSearchMessageStickersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_and_name_rl;
      RelativeLayout avatarAndNameRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarAndNameRl == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      PercentRelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.nameOfUser;
      CustomTextView nameOfUser = ViewBindings.findChildViewById(rootView, id);
      if (nameOfUser == null) {
        break missingId;
      }

      // This cast runs after five successful lookups. A non-RelativeLayout root therefore fails
      // with ClassCastException only if avatar through nameOfUser exist.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.pbLoadingImage;
      ProgressBar pbLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingImage == null) {
        break missingId;
      }

      id = R.id.relativeForAvatar;
      RelativeLayout relativeForAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relativeForAvatar == null) {
        break missingId;
      }

      id = R.id.tvForward;
      CustomTextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tvMessageCreated;
      CustomTextView tvMessageCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCreated == null) {
        break missingId;
      }

      id = R.id.tvMessageRoomOrGroup;
      CustomTextView tvMessageRoomOrGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRoomOrGroup == null) {
        break missingId;
      }

      // Only reachable when none of the ten lookups broke out of the block.
      return new ItemSearchMessageStickersBinding((RelativeLayout) rootView, avatar, avatarAndNameRl,
          image, imageLayout, nameOfUser, parentView, pbLoadingImage, relativeForAvatar, tvForward,
          tvMessageCreated, tvMessageRoomOrGroup);
    }
    // Converts the numeric id into its full resource name, for example one ending in id/tvForward,
    // so the message reads as the layout's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
