/*
 * Shows one user's details. The static starters put a User, a UserModel or a plain id into the
 * intent. onCreate takes a user id from the first of these extras present and places a
 * UserDetailsFragment for it in the fragment container. With none of these extras an error dialog
 * appears instead, and a null or unreadable user leaves the container empty.
 */
package com.bribevan.nimbuzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.dialogs.BasicDialog;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.models.User;
import com.bribevan.nimbuzz.models.UserModel;

public class UserDetailsActivity extends BaseActivity {

  BasicProgressDialog mProgressDialog;

  public static void startActivity(Activity activity, User targetUser) {

    Intent intent = new Intent(activity, UserDetailsActivity.class);
    intent.putExtra("TARGET_USER_FROM_CHAT", targetUser);
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).startActivity(intent);
    } else {
      activity.startActivity(intent);
    }
  }

  public static void startActivity(Activity activity, UserModel targetUser) {

    Intent intent = new Intent(activity, UserDetailsActivity.class);
    intent.putExtra("TARGET_USER", targetUser);
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).startActivity(intent);
    } else {
      activity.startActivity(intent);
    }
  }

  /**
   * Unlike the other two starters, this one always calls Activity.startActivity directly, with no
   * BaseActivity check.
   */
  public static void startActivity(Activity activity, String targetUserId) {

    Intent intent = new Intent(activity, UserDetailsActivity.class);
    intent.putExtra("TARGET_USER_ID", targetUserId);
    activity.startActivity(intent);
  }

  /**
   * A null id, from a chat User without userID or an id extra holding null, leaves the container
   * without a fragment.
   */
  private void attachUserFragment(String _id) {

    if (_id != null) {
      UserDetailsFragment userDetailsFragment = new UserDetailsFragment(_id);
      // replace, so a fragment restored after recreation (it has no id to load) gives way.
      getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, userDetailsFragment).commit();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_details_sn);
    setToolbar(R.id.tToolbar, R.layout.custom_user_detail_toolbar);
    setMenuLikeBack();
    mProgressDialog = new BasicProgressDialog(this);

    setToolbarTitle("");

    String targetUserId = null;
    // Extras are checked in this order, so an intent carrying several uses the first present:
    // TARGET_USER, then TARGET_USER_FROM_CHAT, then TARGET_USER_ID.
    if (getIntent().hasExtra("TARGET_USER")) {
      UserModel targetUser = getIntent().getParcelableExtra("TARGET_USER");

      if (targetUser == null) {
        // An unreadable model, or one without _id, returns with only the toolbar set up and no
        // fragment attached.
        return;
      }
      if (targetUser._id == null) {
        return;
      }
      targetUserId = targetUser._id;
    } else if (getIntent().hasExtra("TARGET_USER_FROM_CHAT")) {
      User targetUser = getIntent().getParcelableExtra("TARGET_USER_FROM_CHAT");
      if (targetUser == null) {
        return;
      }
      targetUserId = targetUser.userID;
    } else if (getIntent().hasExtra("TARGET_USER_ID")) {
      timber.log.Timber.tag("Kiran").d(getIntent().getStringExtra("TARGET_USER_ID"));
      targetUserId = getIntent().getStringExtra("TARGET_USER_ID");
    } else {
      // The activity is not finished here; it stays open behind the error dialog.
      BasicDialog.startOneButtonDialog(getActivity(),
        getString(R.string.error),
        getString(R.string.no_user_model));
      return;
    }
    attachUserFragment(targetUserId);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mProgressDialog.dismiss();
  }
}
