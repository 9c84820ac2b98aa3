/*
 * Holds typed references to the views of the ludo_board layout so callers avoid repeated id
 * lookups. Either inflate overload inflates that layout and passes its root to bind. bind finds
 * each required child by id in a fixed order, casts it, and passes all of them to the private
 * constructor, which keeps them in final fields. The root must be a ConstraintLayout and every
 * listed child must exist, or bind throws before any binding is built. After binding, nothing here
 * changes the views.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.LudoSurfaceView;
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.SquaredFrame;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LudoBoardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * ludoBoardParentCl as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView ludoBoardBlueDiceIv;

  @NonNull
  public final LinearLayout ludoBoardChatboxLl;

  @NonNull
  public final ImageView ludoBoardEmojiIcon;

  @NonNull
  public final ImageView ludoBoardGreenDiceIv;

  @NonNull
  public final ImageView ludoBoardHomeBtn;

  @NonNull
  public final ImageView ludoBoardMusicBtn;

  /**
   * Not looked up by id: bind casts the root itself, so this field and getRoot() refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout ludoBoardParentCl;

  @NonNull
  public final TextView ludoBoardPlayer1NameTv;

  @NonNull
  public final TextView ludoBoardPlayer2NameTv;

  @NonNull
  public final TextView ludoBoardPlayer3NameTv;

  @NonNull
  public final TextView ludoBoardPlayer4NameTv;

  @NonNull
  public final ImageView ludoBoardRedDiceIv;

  /**
   * bind casts the found views to these custom frame and surface view classes, so the layout must
   * declare them with matching types or bind throws ClassCastException.
   */
  @NonNull
  public final SquaredFrame ludoBoardSquaredFrame;

  @NonNull
  public final LudoSurfaceView ludoBoardSurfaceView;

  @NonNull
  public final ImageView ludoBoardYellowDiceIv;

  /**
   * Only bind calls this; it copies the references as given and does no null or type checks of its
   * own.
   */
  private LudoBoardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addLayout,
      @NonNull ImageView ludoBoardBlueDiceIv, @NonNull LinearLayout ludoBoardChatboxLl,
      @NonNull ImageView ludoBoardEmojiIcon, @NonNull ImageView ludoBoardGreenDiceIv,
      @NonNull ImageView ludoBoardHomeBtn, @NonNull ImageView ludoBoardMusicBtn,
      @NonNull ConstraintLayout ludoBoardParentCl, @NonNull TextView ludoBoardPlayer1NameTv,
      @NonNull TextView ludoBoardPlayer2NameTv, @NonNull TextView ludoBoardPlayer3NameTv,
      @NonNull TextView ludoBoardPlayer4NameTv, @NonNull ImageView ludoBoardRedDiceIv,
      @NonNull SquaredFrame ludoBoardSquaredFrame, @NonNull LudoSurfaceView ludoBoardSurfaceView,
      @NonNull ImageView ludoBoardYellowDiceIv) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.ludoBoardBlueDiceIv = ludoBoardBlueDiceIv;
    this.ludoBoardChatboxLl = ludoBoardChatboxLl;
    this.ludoBoardEmojiIcon = ludoBoardEmojiIcon;
    this.ludoBoardGreenDiceIv = ludoBoardGreenDiceIv;
    this.ludoBoardHomeBtn = ludoBoardHomeBtn;
    this.ludoBoardMusicBtn = ludoBoardMusicBtn;
    this.ludoBoardParentCl = ludoBoardParentCl;
    this.ludoBoardPlayer1NameTv = ludoBoardPlayer1NameTv;
    this.ludoBoardPlayer2NameTv = ludoBoardPlayer2NameTv;
    this.ludoBoardPlayer3NameTv = ludoBoardPlayer3NameTv;
    this.ludoBoardPlayer4NameTv = ludoBoardPlayer4NameTv;
    this.ludoBoardRedDiceIv = ludoBoardRedDiceIv;
    this.ludoBoardSquaredFrame = ludoBoardSquaredFrame;
    this.ludoBoardSurfaceView = ludoBoardSurfaceView;
    this.ludoBoardYellowDiceIv = ludoBoardYellowDiceIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's XML layout parameters from, so
   * the caller must supply them when attaching the root.
   */
  @NonNull
  public static LudoBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LudoBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater only uses parent for layout parameters; attaching with
    // true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.ludo_board, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id it cannot find, and
   * ClassCastException if the root or a found view has a different type from its field.
   */
  @NonNull
  public static LudoBoardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id holding
    // the missing view's id; only a run where every view is found reaches the return inside.
    missingId: {
      id = R.id.add_layout;
      // findChildViewById searches the root's children, not the root itself, and yields null when
      // the id is absent.
      LinearLayout addLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.ludo_board_blue_dice_iv;
      ImageView ludoBoardBlueDiceIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardBlueDiceIv == null) {
        break missingId;
      }

      id = R.id.ludo_board_chatbox_ll;
      LinearLayout ludoBoardChatboxLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardChatboxLl == null) {
        break missingId;
      }

      id = R.id.ludo_board_emoji_icon;
      ImageView ludoBoardEmojiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardEmojiIcon == null) {
        break missingId;
      }

      id = R.id.ludo_board_green_dice_iv;
      ImageView ludoBoardGreenDiceIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardGreenDiceIv == null) {
        break missingId;
      }

      id = R.id.ludo_board_home_btn;
      ImageView ludoBoardHomeBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardHomeBtn == null) {
        break missingId;
      }

      id = R.id.ludo_board_music_btn;
      ImageView ludoBoardMusicBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardMusicBtn == null) {
        break missingId;
      }

      // Taken from the root directly, since the root lies outside the children searched above;
      // this cast fails first if the layout root is not a ConstraintLayout.
      ConstraintLayout ludoBoardParentCl = (ConstraintLayout) rootView;

      id = R.id.ludo_board_player1_name_tv;
      TextView ludoBoardPlayer1NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardPlayer1NameTv == null) {
        break missingId;
      }

      id = R.id.ludo_board_player2_name_tv;
      TextView ludoBoardPlayer2NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardPlayer2NameTv == null) {
        break missingId;
      }

      id = R.id.ludo_board_player3_name_tv;
      TextView ludoBoardPlayer3NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardPlayer3NameTv == null) {
        break missingId;
      }

      id = R.id.ludo_board_player4_name_tv;
      TextView ludoBoardPlayer4NameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardPlayer4NameTv == null) {
        break missingId;
      }

      id = R.id.ludo_board_red_dice_iv;
      ImageView ludoBoardRedDiceIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardRedDiceIv == null) {
        break missingId;
      }

      id = R.id.ludo_board_squared_frame;
      SquaredFrame ludoBoardSquaredFrame = (SquaredFrame) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardSquaredFrame == null) {
        break missingId;
      }

      id = R.id.ludo_board_surface_view;
      LudoSurfaceView ludoBoardSurfaceView = (LudoSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardSurfaceView == null) {
        break missingId;
      }

      id = R.id.ludo_board_yellow_dice_iv;
      ImageView ludoBoardYellowDiceIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ludoBoardYellowDiceIv == null) {
        break missingId;
      }

      // Every looked-up view is non-null here, which matches the constructor's @NonNull fields.
      return new LudoBoardBinding((ConstraintLayout) rootView, addLayout, ludoBoardBlueDiceIv,
          ludoBoardChatboxLl, ludoBoardEmojiIcon, ludoBoardGreenDiceIv, ludoBoardHomeBtn,
          ludoBoardMusicBtn, ludoBoardParentCl, ludoBoardPlayer1NameTv, ludoBoardPlayer2NameTv,
          ludoBoardPlayer3NameTv, ludoBoardPlayer4NameTv, ludoBoardRedDiceIv, ludoBoardSquaredFrame,
          ludoBoardSurfaceView, ludoBoardYellowDiceIv);
    }
    // Reached only after a break. For example, if every view up to the music button exists but
    // ludo_board_player1_name_tv does not, id holds that id and the message ends with its full
    // name in package:id/ludo_board_player1_name_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
