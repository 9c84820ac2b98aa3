/*
 * Binds the views of the activity_group_details layout to typed final fields, so callers reach
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves each of the twenty-four child views by resource ID in a fixed order. It constructs the
 * binding only when all of them are present, and otherwise throws naming the first absent ID. The
 * instance holds no mutable state, since every field is set once in the private constructor.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The class is final and its constructor private, so the static bind method is the only way to
 * obtain an instance.
 */
@SuppressWarnings("all")
public final class ActivityGroupDetailsBinding implements ViewBinding {
  /**
   * Layout root exposed through getRoot. bind casts the view it receives to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public final fields let callers read each view directly, and none can be reassigned once bind
   * has built the binding.
   */
  @NonNull
  public final CustomTextView addPplBtn;

  @NonNull
  public final CustomTextView attachmentsBtn;

  @NonNull
  public final CustomTextView descOfGroup;

  @NonNull
  public final SwitchCompat dndSwitch;

  @NonNull
  public final RelativeLayout groupNameLayout;

  @NonNull
  public final RelativeLayout loadingPanel;

  @NonNull
  public final LinearLayout moveLayout;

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

  @NonNull
  public final RelativeLayout rlAvatarGroup;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final CustomTextView tvShowHide;

  /**
   * Held as a plain View, so any widget class carrying this ID satisfies bind.
   */
  @NonNull
  public final View viewMuteRlAboveLine;

  @NonNull
  public final View viewMuteRlAboveWhiteSpace;

  /**
   * Reached only from bind after every lookup has returned non-null, so no field of a constructed
   * binding is null.
   */
  private ActivityGroupDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addPplBtn, @NonNull CustomTextView attachmentsBtn,
      @NonNull CustomTextView descOfGroup, @NonNull SwitchCompat dndSwitch,
      @NonNull RelativeLayout groupNameLayout, @NonNull RelativeLayout loadingPanel,
      @NonNull LinearLayout moveLayout, @NonNull CustomTextView muteEightHourBtn,
      @NonNull CustomTextView muteFifteenMinBtn, @NonNull CustomTextView muteOneDayBtn,
      @NonNull CustomTextView muteOneHourBtn, @NonNull RelativeLayout muteRl,
      @NonNull CustomTextView muteTag, @NonNull CustomTextView nameOfGroup,
      @NonNull CustomTextView noInternetConnection, @NonNull ProgressBar pbForMute,
      @NonNull ProgressBar pbLoadingMembers, @NonNull ProgressBar pbLoadingUsers,
      @NonNull RelativeLayout rlAvatarGroup, @NonNull RecyclerView rvMembers,
      @NonNull Toolbar tToolbar, @NonNull CustomTextView tvShowHide,
      @NonNull View viewMuteRlAboveLine, @NonNull View viewMuteRlAboveWhiteSpace) {
    this.rootView = rootView;
    this.addPplBtn = addPplBtn;
    this.attachmentsBtn = attachmentsBtn;
    this.descOfGroup = descOfGroup;
    this.dndSwitch = dndSwitch;
    this.groupNameLayout = groupNameLayout;
    this.loadingPanel = loadingPanel;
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
    this.rlAvatarGroup = rlAvatarGroup;
    this.rvMembers = rvMembers;
    this.tToolbar = tToolbar;
    this.tvShowHide = tvShowHide;
    this.viewMuteRlAboveLine = viewMuteRlAboveLine;
    this.viewMuteRlAboveWhiteSpace = viewMuteRlAboveWhiteSpace;
  }

  /**
   * Satisfies ViewBinding by returning the exact view bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind needs the layout root. Passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_group_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to parent at this point, so if a required child is missing, bind
    // throws after the attachment has happened.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break. id is
    // assigned before each lookup so that after a break it still holds the ID that was not found.
    // Example: if dnd_switch is absent, the first three lookups succeed, id becomes
    // R.id.dnd_switch, the break skips the remaining lookups, and the exception names that ID.
    missingId: {
      id = R.id.add_ppl_btn;
      // findChildViewById infers its return type from the variable it is assigned to, so the
      // declared type on each line decides which cast happens.
      CustomTextView addPplBtn = ViewBindings.findChildViewById(rootView, R.id.add_ppl_btn);
      if (addPplBtn == null) {
        break missingId;
      }

      id = R.id.attachments_btn;
      CustomTextView attachmentsBtn = ViewBindings.findChildViewById(rootView, R.id.attachments_btn);
      if (attachmentsBtn == null) {
        break missingId;
      }

      id = R.id.descOfGroup;
      CustomTextView descOfGroup = ViewBindings.findChildViewById(rootView, R.id.descOfGroup);
      if (descOfGroup == null) {
        break missingId;
      }

      id = R.id.dnd_switch;
      // If the view under dnd_switch is some other class, this assignment throws
      // ClassCastException rather than producing the missing-view error below.
      SwitchCompat dndSwitch = ViewBindings.findChildViewById(rootView, R.id.dnd_switch);
      if (dndSwitch == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      RelativeLayout groupNameLayout = ViewBindings.findChildViewById(rootView, R.id.group_name_layout);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      RelativeLayout loadingPanel = ViewBindings.findChildViewById(rootView, R.id.loadingPanel);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.moveLayout;
      LinearLayout moveLayout = ViewBindings.findChildViewById(rootView, R.id.moveLayout);
      if (moveLayout == null) {
        break missingId;
      }

      id = R.id.mute_eight_hour_btn;
      CustomTextView muteEightHourBtn = ViewBindings.findChildViewById(rootView, R.id.mute_eight_hour_btn);
      if (muteEightHourBtn == null) {
        break missingId;
      }

      id = R.id.mute_fifteen_min_btn;
      CustomTextView muteFifteenMinBtn = ViewBindings.findChildViewById(rootView, R.id.mute_fifteen_min_btn);
      if (muteFifteenMinBtn == null) {
        break missingId;
      }

      id = R.id.mute_one_day_btn;
      CustomTextView muteOneDayBtn = ViewBindings.findChildViewById(rootView, R.id.mute_one_day_btn);
      if (muteOneDayBtn == null) {
        break missingId;
      }

      id = R.id.mute_one_hour_btn;
      CustomTextView muteOneHourBtn = ViewBindings.findChildViewById(rootView, R.id.mute_one_hour_btn);
      if (muteOneHourBtn == null) {
        break missingId;
      }

      id = R.id.mute_rl;
      RelativeLayout muteRl = ViewBindings.findChildViewById(rootView, R.id.mute_rl);
      if (muteRl == null) {
        break missingId;
      }

      id = R.id.mute_tag;
      CustomTextView muteTag = ViewBindings.findChildViewById(rootView, R.id.mute_tag);
      if (muteTag == null) {
        break missingId;
      }

      id = R.id.nameOfGroup;
      CustomTextView nameOfGroup = ViewBindings.findChildViewById(rootView, R.id.nameOfGroup);
      if (nameOfGroup == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = ViewBindings.findChildViewById(rootView, R.id.noInternetConnection);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.pbForMute;
      ProgressBar pbForMute = ViewBindings.findChildViewById(rootView, R.id.pbForMute);
      if (pbForMute == null) {
        break missingId;
      }

      id = R.id.pbLoadingMembers;
      ProgressBar pbLoadingMembers = ViewBindings.findChildViewById(rootView, R.id.pbLoadingMembers);
      if (pbLoadingMembers == null) {
        break missingId;
      }

      id = R.id.pbLoadingUsers;
      ProgressBar pbLoadingUsers = ViewBindings.findChildViewById(rootView, R.id.pbLoadingUsers);
      if (pbLoadingUsers == null) {
        break missingId;
      }

      id = R.id.rlAvatarGroup;
      RelativeLayout rlAvatarGroup = ViewBindings.findChildViewById(rootView, R.id.rlAvatarGroup);
      if (rlAvatarGroup == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      // bind sets no adapter here; only the view reference is stored.
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, R.id.rvMembers);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tToolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, R.id.tToolbar);
      if (tToolbar == null) {
        break missingId;
      }

      id = R.id.tvShowHide;
      CustomTextView tvShowHide = ViewBindings.findChildViewById(rootView, R.id.tvShowHide);
      if (tvShowHide == null) {
        break missingId;
      }

      id = R.id.viewMuteRlAboveLine;
      // Plain View type, so for this ID and the next one only presence is checked, never the
      // class.
      View viewMuteRlAboveLine = ViewBindings.findChildViewById(rootView, R.id.viewMuteRlAboveLine);
      if (viewMuteRlAboveLine == null) {
        break missingId;
      }

      id = R.id.viewMuteRlAboveWhiteSpace;
      View viewMuteRlAboveWhiteSpace = ViewBindings.findChildViewById(rootView, R.id.viewMuteRlAboveWhiteSpace);
      if (viewMuteRlAboveWhiteSpace == null) {
        break missingId;
      }

      // Every local passed here was null-checked above. The root cast throws ClassCastException if
      // bind is handed a view that is not a RelativeLayout, for example the root of a different
      // layout.
      return new ActivityGroupDetailsBinding((RelativeLayout) rootView, addPplBtn, attachmentsBtn,
          descOfGroup, dndSwitch, groupNameLayout, loadingPanel, moveLayout, muteEightHourBtn,
          muteFifteenMinBtn, muteOneDayBtn, muteOneHourBtn, muteRl, muteTag, nameOfGroup,
          noInternetConnection, pbForMute, pbLoadingMembers, pbLoadingUsers, rlAvatarGroup,
          rvMembers, tToolbar, tvShowHide, viewMuteRlAboveLine, viewMuteRlAboveWhiteSpace);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so a missing
    // dnd_switch is reported with a name ending in id/dnd_switch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a fully populated binding or
    // does not return at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
