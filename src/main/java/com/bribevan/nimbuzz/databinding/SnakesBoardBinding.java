/*
 * Gives typed access to the views of the snakes board screen: dice images, pieces, player name
 * labels, chat and emoji controls, home and music buttons, the board frame and its surface view,
 * among others. Both inflate overloads inflate the layout and pass its root to bind, which looks
 * up nineteen views in a fixed order. It calls the private constructor only when every lookup
 * succeeds. The root ConstraintLayout is exposed both through getRoot and as snakesBoardParentCl,
 * so the two give the same object. A failed lookup stops binding and throws with the resource name
 * of that id.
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
import com.bribevan.nimbuzz.ludo.ludosix.ui.ludo_game.ludo.SquaredFrame;
import com.bribevan.nimbuzz.ludo.ludosix.ui.snakes_game.snakes.SnakesSurfaceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SnakesBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final ImageView snakesBoardBlueDiceIv;

  @NonNull
  public final LinearLayout snakesBoardChatboxLl;

  @NonNull
  public final ImageView snakesBoardEmojiIcon;

  @NonNull
  public final ImageView snakesBoardGreenDiceIv;

  @NonNull
  public final ImageView snakesBoardHomeBtn;

  @NonNull
  public final ImageView snakesBoardMusicBtn;

  /**
   * bind does not look this up by id; it assigns the root itself, so this field and getRoot always
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout snakesBoardParentCl;

  @NonNull
  public final ImageView snakesBoardPiece1;

  @NonNull
  public final ImageView snakesBoardPiece2;

  @NonNull
  public final ImageView snakesBoardPiece3;

  @NonNull
  public final ImageView snakesBoardPiece4;

  @NonNull
  public final TextView snakesBoardPlayer1NameTv;

  @NonNull
  public final TextView snakesBoardPlayer2NameTv;

  @NonNull
  public final TextView snakesBoardPlayer3NameTv;

  @NonNull
  public final TextView snakesBoardPlayer4NameTv;

  @NonNull
  public final ImageView snakesBoardRedDiceIv;

  /**
   * findChildViewById is generic, so the cast to this type happens in bind; a view of another
   * class under this id throws ClassCastException there instead of returning null.
   */
  @NonNull
  public final SquaredFrame snakesBoardSquaredFrame;

  @NonNull
  public final SnakesSurfaceView snakesBoardSurfaceView;

  @NonNull
  public final ImageView snakesBoardYellowDiceIv;

  @NonNull
  public static SnakesBoardBinding inflate(@NonNull final LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnakesBoardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    @NonNull
    final View root = inflater.inflate(R.layout.snakes_board, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added after inflation and
      // before bind, so bind sees the attached view.
      parent.addView(root);
    }
    return SnakesBoardBinding.bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private SnakesBoardBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final LinearLayout addLayout, @NonNull final ImageView snakesBoardBlueDiceIv,
      @NonNull final LinearLayout snakesBoardChatboxLl,
      @NonNull final ImageView snakesBoardEmojiIcon,
      @NonNull final ImageView snakesBoardGreenDiceIv, @NonNull final ImageView snakesBoardHomeBtn,
      @NonNull final ImageView snakesBoardMusicBtn,
      @NonNull final ConstraintLayout snakesBoardParentCl,
      @NonNull final ImageView snakesBoardPiece1, @NonNull final ImageView snakesBoardPiece2,
      @NonNull final ImageView snakesBoardPiece3, @NonNull final ImageView snakesBoardPiece4,
      @NonNull final TextView snakesBoardPlayer1NameTv,
      @NonNull final TextView snakesBoardPlayer2NameTv,
      @NonNull final TextView snakesBoardPlayer3NameTv,
      @NonNull final TextView snakesBoardPlayer4NameTv, @NonNull final ImageView snakesBoardRedDiceIv,
      @NonNull final SquaredFrame snakesBoardSquaredFrame,
      @NonNull final SnakesSurfaceView snakesBoardSurfaceView,
      @NonNull final ImageView snakesBoardYellowDiceIv) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.snakesBoardBlueDiceIv = snakesBoardBlueDiceIv;
    this.snakesBoardChatboxLl = snakesBoardChatboxLl;
    this.snakesBoardEmojiIcon = snakesBoardEmojiIcon;
    this.snakesBoardGreenDiceIv = snakesBoardGreenDiceIv;
    this.snakesBoardHomeBtn = snakesBoardHomeBtn;
    this.snakesBoardMusicBtn = snakesBoardMusicBtn;
    this.snakesBoardParentCl = snakesBoardParentCl;
    this.snakesBoardPiece1 = snakesBoardPiece1;
    this.snakesBoardPiece2 = snakesBoardPiece2;
    this.snakesBoardPiece3 = snakesBoardPiece3;
    this.snakesBoardPiece4 = snakesBoardPiece4;
    this.snakesBoardPlayer1NameTv = snakesBoardPlayer1NameTv;
    this.snakesBoardPlayer2NameTv = snakesBoardPlayer2NameTv;
    this.snakesBoardPlayer3NameTv = snakesBoardPlayer3NameTv;
    this.snakesBoardPlayer4NameTv = snakesBoardPlayer4NameTv;
    this.snakesBoardRedDiceIv = snakesBoardRedDiceIv;
    this.snakesBoardSquaredFrame = snakesBoardSquaredFrame;
    this.snakesBoardSurfaceView = snakesBoardSurfaceView;
    this.snakesBoardYellowDiceIv = snakesBoardYellowDiceIv;
  }

  @NonNull
  public static SnakesBoardBinding bind(@NonNull final View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor call; the block cannot fall through because it ends in a return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several views are absent
      // only the earliest one is reported.
      id = R.id.add_layout;
      @Nullable
      final LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.snakes_board_blue_dice_iv;
      @Nullable
      final ImageView snakesBoardBlueDiceIv = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardBlueDiceIv == null) {
        break missingId;
      }

      id = R.id.snakes_board_chatbox_ll;
      @Nullable
      final LinearLayout snakesBoardChatboxLl = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardChatboxLl == null) {
        break missingId;
      }

      id = R.id.snakes_board_emoji_icon;
      @Nullable
      final ImageView snakesBoardEmojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardEmojiIcon == null) {
        break missingId;
      }

      id = R.id.snakes_board_green_dice_iv;
      @Nullable
      final ImageView snakesBoardGreenDiceIv = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardGreenDiceIv == null) {
        break missingId;
      }

      id = R.id.snakes_board_home_btn;
      @Nullable
      final ImageView snakesBoardHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardHomeBtn == null) {
        break missingId;
      }

      id = R.id.snakes_board_music_btn;
      @Nullable
      final ImageView snakesBoardMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardMusicBtn == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, because the root is reused as the parent
      // ConstraintLayout; it cannot break out and throws ClassCastException only if the root is of
      // another type.
      final ConstraintLayout snakesBoardParentCl = (ConstraintLayout) rootView;

      id = R.id.snakes_board_piece1;
      @Nullable
      final ImageView snakesBoardPiece1 = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardPiece1 == null) {
        break missingId;
      }

      id = R.id.snakes_board_piece2;
      @Nullable
      final ImageView snakesBoardPiece2 = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardPiece2 == null) {
        break missingId;
      }

      id = R.id.snakes_board_piece3;
      @Nullable
      final ImageView snakesBoardPiece3 = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardPiece3 == null) {
        break missingId;
      }

      // Example: a layout that lacks only snakes_board_piece4 passes the first ten lookups, sets
      // id here, gets null and breaks with id equal to R.id.snakes_board_piece4.
      id = R.id.snakes_board_piece4;
      @Nullable
      final ImageView snakesBoardPiece4 = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardPiece4 == null) {
        break missingId;
      }

      id = R.id.snakes_board_player1_name_tv;
      @Nullable
      final TextView snakesBoardPlayer1NameTv = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardPlayer1NameTv == null) {
        break missingId;
      }

      id = R.id.snakes_board_player2_name_tv;
      @Nullable
      final TextView snakesBoardPlayer2NameTv = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardPlayer2NameTv == null) {
        break missingId;
      }

      id = R.id.snakes_board_player3_name_tv;
      @Nullable
      final TextView snakesBoardPlayer3NameTv = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardPlayer3NameTv == null) {
        break missingId;
      }

      id = R.id.snakes_board_player4_name_tv;
      @Nullable
      final TextView snakesBoardPlayer4NameTv = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardPlayer4NameTv == null) {
        break missingId;
      }

      id = R.id.snakes_board_red_dice_iv;
      @Nullable
      final ImageView snakesBoardRedDiceIv = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardRedDiceIv == null) {
        break missingId;
      }

      id = R.id.snakes_board_squared_frame;
      @Nullable
      final SquaredFrame snakesBoardSquaredFrame = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardSquaredFrame == null) {
        break missingId;
      }

      id = R.id.snakes_board_surface_view;
      @Nullable
      final SnakesSurfaceView snakesBoardSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardSurfaceView == null) {
        break missingId;
      }

      id = R.id.snakes_board_yellow_dice_iv;
      @Nullable
      final ImageView snakesBoardYellowDiceIv = ViewBindings.findChildViewById(rootView, id);
      if (snakesBoardYellowDiceIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the first argument and
      // snakesBoardParentCl are the same root view.
      return new SnakesBoardBinding((ConstraintLayout) rootView, addLayout, snakesBoardBlueDiceIv,
          snakesBoardChatboxLl, snakesBoardEmojiIcon, snakesBoardGreenDiceIv, snakesBoardHomeBtn,
          snakesBoardMusicBtn, snakesBoardParentCl, snakesBoardPiece1, snakesBoardPiece2,
          snakesBoardPiece3, snakesBoardPiece4, snakesBoardPlayer1NameTv, snakesBoardPlayer2NameTv,
          snakesBoardPlayer3NameTv, snakesBoardPlayer4NameTv, snakesBoardRedDiceIv,
          snakesBoardSquaredFrame, snakesBoardSurfaceView, snakesBoardYellowDiceIv);
    }
    // id holds the lookup that failed; getResourceName gives a package:type/entry name, so for the
    // example above the message ends in id/snakes_board_piece4.
    final String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
