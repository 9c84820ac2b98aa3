/*
 * Connects a QuizActivity's widget fields to the views in its layout, and later disconnects them.
 * The one-argument constructor uses the activity's window decor view as the search root. The
 * two-argument constructor then looks up each resource id under that root and assigns the result
 * to the matching field. Utils.findRequiredViewAsType throws if an id is missing or the view has a
 * different class, so every binding must match the layout. unbind() sets the same fields back to
 * null and may be called only once per binding object.
 */
package com.bribevan.nimbuzz.quiz;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;

public class QuizActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); a null value here means the bindings have already been
   * cleared.
   */
  private QuizActivity target;

  public QuizActivity_ViewBinding(QuizActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public QuizActivity_ViewBinding(QuizActivity target, View source) {
    this.target = target;

    // The quoted string only appears in the exception message when the lookup fails, so it should
    // name the field being set.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
    target.tvOpt1 = Utils.findRequiredViewAsType(source, R.id.tvOpt1, "field 'tvOpt1'", TextView.class);
    target.tvOpt2 = Utils.findRequiredViewAsType(source, R.id.tvOpt2, "field 'tvOpt2'", TextView.class);
    target.tvOpt3 = Utils.findRequiredViewAsType(source, R.id.tvOpt3, "field 'tvOpt3'", TextView.class);
    target.tvOpt4 = Utils.findRequiredViewAsType(source, R.id.tvOpt4, "field 'tvOpt4'", TextView.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tvRemainingTime, "field 'tvRemainingTime'", TextView.class);
    target.tvStep = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'tvStep'", TextView.class);
    target.tvStepLocked = Utils.findRequiredViewAsType(source, R.id.tvStepLocked, "field 'tvStepLocked'", TextView.class);
    target.tvTotalCoins = Utils.findRequiredViewAsType(source, R.id.tvTotalCoins, "field 'tvTotalCoins'", TextView.class);
    target.quizCountDown = Utils.findRequiredViewAsType(source, R.id.quizCountDown, "field 'quizCountDown'", ProgressBar.class);
    target.btnLock = Utils.findRequiredViewAsType(source, R.id.btnLock, "field 'btnLock'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.btnOption = Utils.findRequiredViewAsType(source, R.id.btnOption, "field 'btnOption'", Button.class);
    target.btnDoubleDown = Utils.findRequiredViewAsType(source, R.id.btnDoubleDown, "field 'btnDoubleDown'", Button.class);
    // The field btnClue is bound to the id btnSwipeQuestion, so renaming either the field or the
    // layout id needs this line changed too.
    target.btnClue = Utils.findRequiredViewAsType(source, R.id.btnSwipeQuestion, "field 'btnClue'", Button.class);
    target.btnQuit = Utils.findRequiredViewAsType(source, R.id.btnQuit, "field 'btnQuit'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.flOverlay = Utils.findRequiredViewAsType(source, R.id.flOverlay, "field 'flOverlay'", FrameLayout.class);
    target.answerLayoutText = Utils.findRequiredViewAsType(source, R.id.answerLayoutText, "field 'answerLayoutText'", LinearLayout.class);
    // answerLayoutVideo is bound to the id layout_video_view, which does not follow the field
    // name.
    target.answerLayoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video_view, "field 'answerLayoutVideo'", FrameLayout.class);
    target.answerLayoutImage = Utils.findRequiredViewAsType(source, R.id.answerLayoutImage, "field 'answerLayoutImage'", RelativeLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VideoView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // Reads the field into a local before nulling it, so the fields below can still be cleared
    // after this.target is reset.
    QuizActivity target = this.target;
    // Calling unbind() a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the activity keeps no view
    // references. Keep this list in step with the constructor when adding or removing a binding.
    target.tvQuestion = null;
    target.tvOpt1 = null;
    target.tvOpt2 = null;
    target.tvOpt3 = null;
    target.tvOpt4 = null;
    target.tvRemainingTime = null;
    target.tvStep = null;
    target.tvStepLocked = null;
    target.tvTotalCoins = null;
    target.quizCountDown = null;
    target.btnLock = null;
    target.btnNext = null;
    target.btnOption = null;
    target.btnDoubleDown = null;
    target.btnClue = null;
    target.btnQuit = null;
    target.ivBack = null;
    target.flOverlay = null;
    target.answerLayoutText = null;
    target.answerLayoutVideo = null;
    target.answerLayoutImage = null;
    target.videoPlayer = null;
    target.imageView = null;
    target.pbLoading = null;
  }
}
