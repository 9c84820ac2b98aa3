/*
 * Binds the quiz screen layout to typed references for its buttons, option and status texts,
 * progress bars, overlays and video player, so callers skip repeated lookups. inflate loads
 * activity_quiz, optionally adds it to a parent, and hands the inflated root to bind. bind can
 * also be called on a root that is already inflated. bind looks up the child ids in a fixed order
 * and either builds a binding with every reference set or throws, naming the first id it could not
 * find. All fields are final, so the references stay the same once the binding is built.
 */
package com.bribevan.nimbuzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityQuizBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it receives to RelativeLayout, so the layout's
   * root element must be a RelativeLayout or bind fails with ClassCastException.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout answerLayoutImage;

  public final LinearLayout answerLayoutText;

  public final Button btnClue;

  public final Button btnDoubleDown;

  public final Button btnLock;

  public final Button btnNext;

  public final Button btnOption;

  public final Button btnQuit;

  public final Button btnSwipeQuestion;

  public final FrameLayout flOverlay;

  public final FrameLayout flProgress;

  public final ImageView imageView;

  public final ImageView ivBack;

  public final FrameLayout layoutVideoView;

  /**
   * bind casts this lookup to the project's CustomTextView, so the layout must declare that class
   * for this id and not a plain TextView.
   */
  public final CustomTextView noInternetConnection;

  public final ProgressBar pbLoading;

  public final ProgressBar quizCountDown;

  public final LinearLayout toolbarView;

  public final TextView tvOpt1;

  public final TextView tvOpt2;

  public final TextView tvOpt3;

  public final TextView tvOpt4;

  public final TextView tvQuestion;

  public final TextView tvRemainingTime;

  public final TextView tvStep;

  public final TextView tvStepLocked;

  public final TextView tvTotalCoins;

  public final TextView txtQuiz;

  public final VideoView videoPlayer;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * views is null.
   */
  private ActivityQuizBinding(RelativeLayout rootView, RelativeLayout answerLayoutImage,
      LinearLayout answerLayoutText, Button btnClue, Button btnDoubleDown, Button btnLock,
      Button btnNext, Button btnOption, Button btnQuit, Button btnSwipeQuestion, FrameLayout flOverlay,
      FrameLayout flProgress, ImageView imageView, ImageView ivBack, FrameLayout layoutVideoView,
      CustomTextView noInternetConnection, ProgressBar pbLoading, ProgressBar quizCountDown,
      LinearLayout toolbarView, TextView tvOpt1, TextView tvOpt2, TextView tvOpt3, TextView tvOpt4,
      TextView tvQuestion, TextView tvRemainingTime, TextView tvStep, TextView tvStepLocked,
      TextView tvTotalCoins, TextView txtQuiz, VideoView videoPlayer) {
    this.rootView = rootView;
    this.answerLayoutImage = answerLayoutImage;
    this.answerLayoutText = answerLayoutText;
    this.btnClue = btnClue;
    this.btnDoubleDown = btnDoubleDown;
    this.btnLock = btnLock;
    this.btnNext = btnNext;
    this.btnOption = btnOption;
    this.btnQuit = btnQuit;
    this.btnSwipeQuestion = btnSwipeQuestion;
    this.flOverlay = flOverlay;
    this.flProgress = flProgress;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.layoutVideoView = layoutVideoView;
    this.noInternetConnection = noInternetConnection;
    this.pbLoading = pbLoading;
    this.quizCountDown = quizCountDown;
    this.toolbarView = toolbarView;
    this.tvOpt1 = tvOpt1;
    this.tvOpt2 = tvOpt2;
    this.tvOpt3 = tvOpt3;
    this.tvOpt4 = tvOpt4;
    this.tvQuestion = tvQuestion;
    this.tvRemainingTime = tvRemainingTime;
    this.tvStep = tvStep;
    this.tvStepLocked = tvStepLocked;
    this.tvTotalCoins = tvTotalCoins;
    this.txtQuiz = txtQuiz;
    this.videoPlayer = videoPlayer;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root's layout_* attributes are not resolved against
   * a parent and the caller must place getRoot() in a hierarchy itself, for example through
   * setContentView.
   */
  public static ActivityQuizBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQuizBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root instead of the parent, which is
    // what bind needs; the parent is added by hand below when requested.
    var root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each failed lookup breaks out of the labeled block with id still set to the id that failed.
   * For example, if the layout lacks btnLock, the lookups for answerLayoutImage, answerLayoutText,
   * btnClue and btnDoubleDown succeed, then id becomes R.id.btnLock, the null check breaks, and
   * the exception names that resource.
   */
  public static ActivityQuizBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.answerLayoutImage;
      // If a view with this id exists but is of another class, the cast throws ClassCastException
      // before the null check is reached.
      RelativeLayout answerLayoutImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerLayoutImage == null) {
        break missingId;
      }

      id = R.id.answerLayoutText;
      LinearLayout answerLayoutText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (answerLayoutText == null) {
        break missingId;
      }

      id = R.id.btnClue;
      Button btnClue = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnClue == null) {
        break missingId;
      }

      id = R.id.btnDoubleDown;
      Button btnDoubleDown = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnDoubleDown == null) {
        break missingId;
      }

      id = R.id.btnLock;
      Button btnLock = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLock == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnOption;
      Button btnOption = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      Button btnQuit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btnSwipeQuestion;
      Button btnSwipeQuestion = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeQuestion == null) {
        break missingId;
      }

      id = R.id.flOverlay;
      FrameLayout flOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOverlay == null) {
        break missingId;
      }

      // The resource id is spelled fl_progress while the field is flProgress; renaming the id in
      // the layout requires changing this lookup, not the field.
      id = R.id.fl_progress;
      FrameLayout flProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_video_view;
      FrameLayout layoutVideoView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      id = R.id.noInternetConnection;
      CustomTextView noInternetConnection = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (noInternetConnection == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.quizCountDown;
      ProgressBar quizCountDown = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (quizCountDown == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      LinearLayout toolbarView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.tvOpt1;
      TextView tvOpt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpt1 == null) {
        break missingId;
      }

      id = R.id.tvOpt2;
      TextView tvOpt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpt2 == null) {
        break missingId;
      }

      id = R.id.tvOpt3;
      TextView tvOpt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpt3 == null) {
        break missingId;
      }

      id = R.id.tvOpt4;
      TextView tvOpt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpt4 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRemainingTime;
      TextView tvRemainingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvStepLocked;
      TextView tvStepLocked = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepLocked == null) {
        break missingId;
      }

      id = R.id.tvTotalCoins;
      TextView tvTotalCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCoins == null) {
        break missingId;
      }

      id = R.id.txtQuiz;
      TextView txtQuiz = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtQuiz == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so every public field of the new binding
      // holds a view.
      return new ActivityQuizBinding((RelativeLayout) rootView, answerLayoutImage, answerLayoutText,
          btnClue, btnDoubleDown, btnLock, btnNext, btnOption, btnQuit, btnSwipeQuestion,
          flOverlay, flProgress, imageView, ivBack, layoutVideoView, noInternetConnection,
          pbLoading, quizCountDown, toolbarView, tvOpt1, tvOpt2, tvOpt3, tvOpt4, tvQuestion,
          tvRemainingTime, tvStep, tvStepLocked, tvTotalCoins, txtQuiz, videoPlayer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    var missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
