/*
 * Binds the fragment_setting layout to two RecyclerViews and a nested binding. bind resolves the
 * children in order. loadingSubProfiles is found as a plain View and then handed to
 * ShimmerForUsersBinding.bind, so this binding holds a second binding object instead of a view.
 * Either inflate method ends in bind.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a binding object wrapping the view found under R.id.loadingSubProfiles, not
   * the view itself.
   */
  @NonNull
  public final ShimmerForUsersBinding loadingSubProfiles;

  @NonNull
  public final RecyclerView profileRecyclerView;

  @NonNull
  public final RecyclerView settingsRecycler;

  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerForUsersBinding loadingSubProfiles,
      @NonNull RecyclerView profileRecyclerView, @NonNull RecyclerView settingsRecycler) {
    this.rootView = rootView;
    this.loadingSubProfiles = loadingSubProfiles;
    this.profileRecyclerView = profileRecyclerView;
    this.settingsRecycler = settingsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // attachToParent true with a null parent fails at addView, so always pass a parent when
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.loadingSubProfiles;
      // The view is looked up as a plain View and checked only for null. Any handling of its type
      // is left to ShimmerForUsersBinding.bind.
      View loadingSubProfiles = ViewBindings.findChildViewById(rootView, R.id.loadingSubProfiles);
      if (loadingSubProfiles == null) {
        break missingId;
      }
      // Any exception thrown by this nested bind propagates directly instead of going through the
      // missing-view path below. It carries its own message, not one naming
      // R.id.loadingSubProfiles.
      ShimmerForUsersBinding binding_loadingSubProfiles = ShimmerForUsersBinding.bind(loadingSubProfiles);

      id = R.id.profileRecyclerView;
      RecyclerView profileRecyclerView = ViewBindings.findChildViewById(rootView, R.id.profileRecyclerView);
      if (profileRecyclerView == null) {
        break missingId;
      }

      id = R.id.settingsRecycler;
      RecyclerView settingsRecycler = ViewBindings.findChildViewById(rootView, R.id.settingsRecycler);
      if (settingsRecycler == null) {
        break missingId;
      }

      return new FragmentSettingBinding((LinearLayout) rootView, binding_loadingSubProfiles,
          profileRecyclerView, settingsRecycler);
    }
    // This path is also reached when profileRecyclerView or settingsRecycler is missing. For
    // example, a layout lacking settingsRecycler throws with id R.id.settingsRecycler after the
    // two earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
