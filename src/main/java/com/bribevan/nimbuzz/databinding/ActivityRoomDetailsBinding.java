/*
 * Gives typed, non-null references to every child view of the room details layout, so callers
 * avoid repeated ID lookups and casts. Both inflate overloads end in bind. bind resolves each view
 * by its resource ID, casts it to the declared type, and passes all of them, plus the root, into
 * the private constructor. If any required ID cannot be found, bind throws a NullPointerException
 * naming that ID and no binding is created. The object holds nothing beyond these final
 * references, so nothing changes after construction.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.ChooseUsersView;
import com.bribevan.nimbuzz.view.CustomEditText;
import com.bribevan.nimbuzz.view.CustomTextView;
import com.bribevan.nimbuzz.view.roundimage.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRoomDetailsBinding implements ViewBinding {
  /**
   * The inflated layout's outermost view. bind casts it to RelativeLayout, so a layout whose root
   * is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView addButton;

  @NonNull
  public final CustomTextView attachmentsBtn;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ProgressBar avatarPb;

  @NonNull
  public final TextView blockedUser;

  @NonNull
  public final CustomTextView cancelAddButton;

  @NonNull
  public final CustomTextView descOfRoom;

  @NonNull
  public final SwitchCompat dndSwitch;

  @NonNull
  public final CustomTextView editNameAndAvatar;

  @NonNull
  public final CustomEditText etDescOfRoom;

  @NonNull
  public final CustomEditText etNameOfGroup;

  @NonNull
  public final RelativeLayout groupNameLayout;

  /**
   * Declared as plain View because bind keeps the lookup result uncast, so only View methods are
   * reachable without a further cast by the caller.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final RelativeLayout mainRL;

  @NonNull
  public final LinearLayout moveLayout;

  /**
   * bind resolves the four mute buttons in the order eight-hour, fifteen-minute, one-day,
   * one-hour, which is the order in which a missing one is detected and reported.
   */
  @NonNull
  public final CustomTextView muteEightHourBtn;

  @NonNull
  public final CustomTextView muteFifteenMinBtn;

  @NonNull
  public final CustomTextView muteOneDayBtn;

  @NonNull
  public final CustomTextView muteOneHourBtn;

  @NonNull
  public final RelativeLayout muteRl;

  @NonNull
  public final CustomTextView muteTag;

  @NonNull
  public final CustomTextView nameOfGroup;

  @NonNull
  public final CustomTextView noInternetConnection;

  @NonNull
  public final ProgressBar pbForMute;

  @NonNull
  public final ProgressBar pbLoadingMembers;

  @NonNull
  public final ProgressBar pbLoadingUsers;

  /**
   * Typed SwitchCompat like dndSwitch, so the layout must use the appcompat class here; a platform
   * Switch is not a SwitchCompat and would fail the cast in bind.
   */
  @NonNull
  public final SwitchCompat publicSwitch;

  @NonNull
  public final CustomTextView removeBtn;

  @NonNull
  public final RelativeLayout rlAvatarGroup;

  /**
   * bind casts the view found under this ID to ChooseUsersView, so the layout must declare that
   * class or a subclass at this ID.
   */
  @NonNull
  public final ChooseUsersView rlChooseUserView;

  @NonNull
  public final RelativeLayout rlForAddButton;

  @NonNull
  public final RelativeLayout rlForAddingUser;

  @NonNull
  public final RelativeLayout rlForRemoveButton;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager, so the caller must do that.
   */
  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final CustomTextView tvAddPeople;

  @NonNull
  public final CustomTextView tvChangeImage;

  @NonNull
  public final CustomTextView tvEditPeople;

  @NonNull
  public final CustomTextView tvShowHide;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * guarantees every argument was found and cast first. The parameter order must match the
   * argument list in bind exactly: many parameters share a type, and a swap would still compile.
   */
  private ActivityRoomDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addButton, @NonNull CustomTextView attachmentsBtn,
      @NonNull RoundImageView avatar, @NonNull ProgressBar avatarPb, @NonNull TextView blockedUser,
      @NonNull CustomTextView cancelAddButton, @NonNull CustomTextView descOfRoom,
      @NonNull SwitchCompat dndSwitch, @NonNull CustomTextView editNameAndAvatar,
      @NonNull CustomEditText etDescOfRoom, @NonNull CustomEditText etNameOfGroup,
      @NonNull RelativeLayout groupNameLayout, @NonNull View line2, @NonNull View line3,
      @NonNull RelativeLayout loadingPanel, @NonNull RelativeLayout mainRL,
      @NonNull LinearLayout moveLayout, @NonNull CustomTextView muteEightHourBtn,
      @NonNull CustomTextView muteFifteenMinBtn, @NonNull CustomTextView muteOneDayBtn,
      @NonNull CustomTextView muteOneHourBtn, @NonNull RelativeLayout muteRl,
      @NonNull CustomTextView muteTag, @NonNull CustomTextView nameOfGroup,
      @NonNull CustomTextView noInternetConnection, @NonNull ProgressBar pbForMute,
      @NonNull ProgressBar pbLoadingMembers, @NonNull ProgressBar pbLoadingUsers,
      @NonNull SwitchCompat publicSwitch, @NonNull CustomTextView removeBtn,
      @NonNull RelativeLayout rlAvatarGroup, @NonNull ChooseUsersView rlChooseUserView,
      @NonNull RelativeLayout rlForAddButton, @NonNull RelativeLayout rlForAddingUser,
      @NonNull RelativeLayout rlForRemoveButton, @NonNull RecyclerView rvMembers,
      @NonNull Toolbar tToolbar, @NonNull CustomTextView tvAddPeople,
      @NonNull CustomTextView tvChangeImage, @NonNull CustomTextView tvEditPeople,
      @NonNull CustomTextView tvShowHide) {
    // Plain field copies. No view is configured here, so listeners and contents must be set by the
    // caller after construction.
    this.rootView = rootView;
    this.addButton = addButton;
    this.attachmentsBtn = attachmentsBtn;
    this.avatar = avatar;
    this.avatarPb = avatarPb;
    this.blockedUser = blockedUser;
    this.cancelAddButton = cancelAddButton;
    this.descOfRoom = descOfRoom;
    this.dndSwitch = dndSwitch;
    this.editNameAndAvatar = editNameAndAvatar;
    this.etDescOfRoom = etDescOfRoom;
    this.etNameOfGroup = etNameOfGroup;
    this.groupNameLayout = groupNameLayout;
    this.line2 = line2;
    this.line3 = line3;
    this.loadingPanel = loadingPanel;
    this.mainRL = mainRL;
    this.moveLayout = moveLayout;
    this.muteEightHourBtn = muteEightHourBtn;
    this.muteFifteenMinBtn = muteFifteenMinBtn;
    this.muteOneDayBtn = muteOneDayBtn;
    this.muteOneHourBtn = muteOneHourBtn;
    this.muteRl = muteRl;
    this.muteTag = muteTag;
    this.nameOfGroup = nameOfGroup;
    this.noInternetConnection = noInternetConnection;
    this.pbForMute = pbForMute;
    this.pbLoadingMembers = pbLoadingMembers;
    this.pbLoadingUsers = pbLoadingUsers;
    this.publicSwitch = publicSwitch;
    this.removeBtn = removeBtn;
    this.rlAvatarGroup = rlAvatarGroup;
    this.rlChooseUserView = rlChooseUserView;
    this.rlForAddButton = rlForAddButton;
    this.rlForAddingUser = rlForAddingUser;
    this.rlForRemoveButton = rlForRemoveButton;
    this.rvMembers = rvMembers;
    this.tToolbar = tToolbar;
    this.tvAddPeople = tvAddPeople;
    this.tvChangeImage = tvChangeImage;
    this.tvEditPeople = tvEditPeople;
    this.tvShowHide = tvShowHide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind was called with, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the layout root is inflated standalone. LayoutInflater
    // then has no parent from which to generate layout params, and the root stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate would return the parent
    // rather than the layout root, and bind needs the layout's own root view.
    View root = inflater.inflate(R.layout.activity_room_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains all the listed IDs, not only one produced by
   * inflate. It does one lookup per field, in field order.
   */
  @NonNull
  public static ActivityRoomDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the ID that failed. For example, if avatar is absent, the
    // first two lookups succeed, id is R.id.avatar at the break, and the message names that
    // resource.
    missingId: {
      id = R.id.add_button;
      // findChildViewById returns null when no view with this ID exists under rootView. If the
      // view exists but is of another class, the cast raises ClassCastException, which is not
      // caught here.
      CustomTextView addButton = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.attachments_btn;
      CustomTextView attachmentsBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentsBtn == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_pb;
      ProgressBar avatarPb = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (avatarPb == null) {
        break missingId;
      }

      id = R.id.blockedUser;
      TextView blockedUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockedUser == null) {
        break missingId;
      }

      id = R.id.cancel_add_button;
      CustomTextView cancelAddButton = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelAddButton == null) {
        break missingId;
      }

      id = R.id.descOfRoom;
      CustomTextView descOfRoom = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (descOfRoom == null) {
        break missingId;
      }

      id = R.id.dnd_switch;
      SwitchCompat dndSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (dndSwitch == null) {
        break missingId;
      }

      id = R.id.editNameAndAvatar;
      CustomTextView editNameAndAvatar = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (editNameAndAvatar == null) {
        break missingId;
      }

      id = R.id.etDescOfRoom;
      CustomEditText etDescOfRoom = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescOfRoom == null) {
        break missingId;
      }

      id = R.id.etNameOfGroup;
      CustomEditText etNameOfGroup = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNameOfGroup == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      RelativeLayout groupNameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.line2;
      // No cast here, matching the View-typed field.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.moveLayout;
      LinearLayout moveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moveLayout == null) {
        break missingId;
      }

      id = R.id.mute_eight_hour_btn;
      CustomTextView muteEightHourBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteEightHourBtn == null) {
        break missingId;
      }

      id = R.id.mute_fifteen_min_btn;
      CustomTextView muteFifteenMinBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteFifteenMinBtn == null) {
        break missingId;
      }

      id = R.id.mute_one_day_btn;
      CustomTextView muteOneDayBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteOneDayBtn == null) {
        break missingId;
      }

      id = R.id.mute_one_hour_btn;
      CustomTextView muteOneHourBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteOneHourBtn == null) {
        break missingId;
      }

      id = R.id.mute_rl;
      RelativeLayout muteRl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (muteRl == null) {
        break missingId;
      }

      id = R.id.mute_tag;
      CustomTextView muteTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (muteTag == null) {
        break missingId;
      }

      id = R.id.nameOfGroup;
      CustomTextView nameOfGroup = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameOfGroup == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.pbForMute;
      ProgressBar pbForMute = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbForMute == null) {
        break missingId;
      }

      id = R.id.pbLoadingMembers;
      ProgressBar pbLoadingMembers = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingMembers == null) {
        break missingId;
      }

      id = R.id.pbLoadingUsers;
      ProgressBar pbLoadingUsers = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingUsers == null) {
        break missingId;
      }

      id = R.id.publicSwitch;
      SwitchCompat publicSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (publicSwitch == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      CustomTextView removeBtn = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.rlAvatarGroup;
      RelativeLayout rlAvatarGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAvatarGroup == null) {
        break missingId;
      }

      id = R.id.rlChooseUserView;
      ChooseUsersView rlChooseUserView = (ChooseUsersView) ViewBindings.findChildViewById(rootView, id);
      if (rlChooseUserView == null) {
        break missingId;
      }

      id = R.id.rlForAddButton;
      RelativeLayout rlForAddButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForAddButton == null) {
        break missingId;
      }

      id = R.id.rlForAddingUser;
      RelativeLayout rlForAddingUser = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForAddingUser == null) {
        break missingId;
      }

      id = R.id.rlForRemoveButton;
      RelativeLayout rlForRemoveButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlForRemoveButton == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tvAddPeople;
      CustomTextView tvAddPeople = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddPeople == null) {
        break missingId;
      }

      id = R.id.tvChangeImage;
      CustomTextView tvChangeImage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImage == null) {
        break missingId;
      }

      id = R.id.tvEditPeople;
      CustomTextView tvEditPeople = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditPeople == null) {
        break missingId;
      }

      id = R.id.tvShowHide;
      CustomTextView tvShowHide = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowHide == null) {
        break missingId;
      }

      // Every lookup succeeded, so every argument is non-null. The root itself is cast to
      // RelativeLayout here, which is why the layout root must be that class.
      return new ActivityRoomDetailsBinding((RelativeLayout) rootView, addButton, attachmentsBtn,
          avatar, avatarPb, blockedUser, cancelAddButton, descOfRoom, dndSwitch, editNameAndAvatar,
          etDescOfRoom, etNameOfGroup, groupNameLayout, line2, line3, loadingPanel, mainRL,
          moveLayout, muteEightHourBtn, muteFifteenMinBtn, muteOneDayBtn, muteOneHourBtn, muteRl,
          muteTag, nameOfGroup, noInternetConnection, pbForMute, pbLoadingMembers, pbLoadingUsers,
          publicSwitch, removeBtn, rlAvatarGroup, rlChooseUserView, rlForAddButton, rlForAddingUser,
          rlForRemoveButton, rvMembers, tToolbar, tvAddPeople, tvChangeImage, tvEditPeople,
          tvShowHide);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message is
    // readable, for example one ending in id/avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the missing name, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
