/*
 * Runs a timed multiple-choice quiz screen. It loads the current question from the quiz API and
 * shows it either as text right away, or as a video or image for a viewing period before the four
 * options appear. The player picks one option, locks it and submits it, and the server decides
 * whether it is correct. A correct answer returns the next question, which is placed after a short
 * result popup; a wrong answer or a time-out ends in a popup offering play again or exit. Three
 * one-time helps (fifty-fifty, double down, question swap) are requested from the server and
 * tracked in boolean flags that resetAll and initButtons read back. Countdown timers, the selected
 * option view and the point totals are fields shared by the network callbacks, which Retrofit
 * delivers on the main thread.
 */
package com.bribevan.nimbuzz.quiz;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.base.BaseActivity;
import com.bribevan.nimbuzz.data.rest.QuizApiService;
import com.bribevan.nimbuzz.dialogs.QuizPageDialog;
import com.bribevan.nimbuzz.kkUtils.Constants;
import com.bribevan.nimbuzz.ludo.ludosix.data.helper.GameDataHelper;
import com.bribevan.nimbuzz.quiz.model.Answer;
import com.bribevan.nimbuzz.quiz.model.FiftyFiftyModel;
import com.bribevan.nimbuzz.quiz.model.Quiz;
import com.bribevan.nimbuzz.quiz.model.QuizModel;
import com.bribevan.nimbuzz.quiz.model.QuizPointsModelResponse;
import com.bribevan.nimbuzz.quiz.model.QuizResponse;
import com.bribevan.nimbuzz.quiz.model.QuizResponseModel;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.UtilsImage;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Receives clicks from the screen buttons and, once a result popup has been built, from that
 * popup's play-again and exit buttons. As the dialog listener it takes ok or cancel from
 * QuizPageDialog, and both continue into loading the quiz.
 */
public class QuizActivity extends BaseActivity implements View.OnClickListener, QuizPageDialog.OnDialogListener {


    /**
     * Selector values passed to showPopupWindow to choose the correct, wrong or time-up layout of
     * the result popup.
     */
    private static final int CORRECT_ANSWER = 0;
    private static final int WRONG_ANSWER = 1;
    private static final int TIME_UP = 2;
    /**
     * Stage of the question on screen, kept so that a swapped question built in clueClickListener
     * carries the same stage.
     */
    long currentStage;
    TextView selectedOpt;
    /**
     * Both ids come with each question and are sent back unchanged in submitAnswer and useHelp;
     * setQuestions overwrites them for every new question.
     */
    long quizPlayQuestionId;
    long userQuizPlayId;
    /**
     * Scratch array that getTwoOptionsToRemove fills with the three option indices other than the
     * correct one. Because it is static, every instance of the activity shares it.
     */
    static int[] temp = new int[3];
    /**
     * Option view for the answer flagged correct. showRightAnswer paints it green and resetAll
     * clears its icon.
     */
    TextView correctOpt;
    QuizResponse quizResponse;
    @BindView(R.id.answerLayoutImage)
    RelativeLayout answerLayoutImage;
    @BindView(R.id.answerLayoutText)
    LinearLayout answerLayoutText;
    @BindView(R.id.answerLayoutVideo)
    FrameLayout answerLayoutVideo;
    /**
     * Set in onStart and onResume, cleared in onPause and onStop. The answer timer shows the
     * time-up popup only while it is true, so no popup is attached to a screen that is not in the
     * foreground.
     */
    static boolean active = false;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    @BindView(R.id.videoPlayer)
    VideoView videoPlayer;
    @BindView(R.id.quizCountDown)
    ProgressBar quizCountDown;
    @BindView(R.id.tvRemainingTime)
    TextView tvRemainingTime;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.btnLock)
    Button btnLock;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.tvOpt1)
    TextView tvOpt1;
    @BindView(R.id.tvOpt2)
    TextView tvOpt2;
    @BindView(R.id.tvOpt3)
    TextView tvOpt3;
    @BindView(R.id.tvOpt4)
    TextView tvOpt4;
    @BindView(R.id.btnOption)
    Button btnOption;
    @BindView(R.id.btnDoubleDown)
    Button btnDoubleDown;
    @BindView(R.id.btnQuit)
    Button btnQuit;
    @BindView(R.id.tvStep)
    TextView tvStep;
    @BindView(R.id.tvStepLocked)
    TextView tvStepLocked;
    @BindView(R.id.tvTotalCoins)
    TextView tvTotalCoins;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * sec is the answer time limit in seconds from the last parsed Quiz. milliSec and
     * milliSecVideo hold the remaining time and are rewritten on every tick. orgTime and
     * orgTimeVideo keep the starting length, which is used as the progress bar maximum.
     */
    int sec;
    int secVideo;
    static long milliSec;
    static long milliSecVideo;
    long orgTime;
    long orgTimeVideo;

    /**
     * Maps an index in the server's answer list to its option view: 0 to A through 3 to D. Any
     * other index, including the initial -1, falls to the default and returns the D view.
     */
    private TextView getCorrectTextView(int i) {
        switch (i) {
            case 0:
                return tvOpt1;
            case 1:
                return tvOpt2;
            case 2:
                return tvOpt3;
            case 3:
                return tvOpt4;
            default:
                return tvOpt4;
        }
    }

    @BindView(R.id.btnSwipeQuestion)
    Button btnClue;
    @BindView(R.id.flOverlay)
    FrameLayout flOverlay;
    private Handler postDelayedQuizSubmit;
    private Runnable postDelayedRunnable;

    /**
     * Wraps the view's current text in strike tags so Html.fromHtml renders it struck through. The
     * existing prefix, such as "A. ", stays inside the tags.
     */
    private String getStrikeText(TextView textView) {
        return "<strike>" + textView.getText().toString() + "</strike>";
    }

    /**
     * One-time help flags. They persist across questions and are cleared only by the play-again
     * button. resetAll, initButtons and the help handlers read them to grey out or refuse the
     * matching button.
     */
    boolean isFiftyFiftyUsed = false;
    boolean isDoubleDownUsed = false;
    boolean isClueUsed = false;
    /**
     * Set by the option listener and cleared by resetAll. The lock button refuses to lock until it
     * is true.
     */
    private boolean answerSelected;
    private View myPopupView;
    private PopupWindow myPopupWindow;
    CountDownTimer answerCountDownTimer;
    CountDownTimer answerCountDownTimerVideo;
    private static String TAG = "Quiz Activity";
    QuizApiService quizApiService;
    int rightOption;
    String clue;
    /**
     * Guards the next button against a second submit while submitAnswer is in flight. It is
     * cleared in both callbacks.
     */
    boolean isPostingData = false;

    /**
     * Round total stored before the latest correct answer. It is subtracted from the server's new
     * total to show how many points that one answer earned.
     */
    long previousPoint = 0;


    /**
     * Index of the correct answer in the current list, -1 until a question is parsed. options
     * holds the two sorted wrong indices that fifty-fifty strikes out.
     */
    int answerIndex = -1;
    int[] options;

    /**
     * Single-selection handler shared by all four option views. The previous choice is restyled to
     * the plain 16dp look before the tapped view becomes the highlighted selectedOpt, so at most
     * one option is highlighted at a time.
     */
    View.OnClickListener optionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (selectedOpt != null) {
                selectedOpt.setTextColor(getResources().getColor(R.color.text_color_black));
                selectedOpt.setBackground(getResources().getDrawable(R.drawable.bgw_radius));
                selectedOpt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                selectedOpt = null;
            }

            selectedOpt = (TextView) view;
            selectedOpt.setTextColor(getResources().getColor(R.color.white));
            selectedOpt.setBackground(getResources().getDrawable(R.drawable.default_button_border));
            selectedOpt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
            // Only marks that something is chosen. The chosen Answer itself is read later from the
            // view's tag in postAnswer.
            setAnswerSelected(true);
            switch (view.getId()) {
            }

        }
    };


    /**
     * Views must be bound before any request is sent, because the callbacks write to them. The
     * points request and the quiz request run independently, so the points label written by
     * setQuestions shows whatever initialPoints holds when the question arrives. While the
     * enableQuiz preference is false, the QuizPageDialog is shown first and loading waits for its
     * ok or cancel.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        ButterKnife.bind(this);
        quizApiService = RetrofitClient.getNewKkRetrofitClient().create(QuizApiService.class);
        fetchQuizPoints();
        if (!BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("enableQuiz")) {
            QuizPageDialog.startDialog(QuizActivity.this, this);
        } else {
            quizNetworkCall();
            initButtons();
        }
    }

    /**
     * Loads the player's existing point total into initialPoints through a different Retrofit
     * client than quizApiService. The overlay covers the screen while the request runs and is
     * hidden on both success and failure. Any status other than 1 leaves initialPoints at 0.
     */
    private void fetchQuizPoints() {
        flOverlay.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);

        RetrofitClient.giphy().getQuizPoints(params, Constants.AUTHORIZATION).enqueue(new Callback<QuizPointsModelResponse>() {
            @Override
            public void onResponse(Call<QuizPointsModelResponse> call, retrofit2.Response<QuizPointsModelResponse> response) {
                flOverlay.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    if (response.body().getStatus() == 1) {

                       initialPoints = response.body().getData();
                    }
                }
            }

            @Override
            public void onFailure(Call<QuizPointsModelResponse> call, Throwable t) {
                flOverlay.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the current question and routes it by quiz type. Text questions are placed at once
     * and start their answer timer. Video and image questions hide the answers and disable the
     * helps, then run a viewing countdown through countDownVideo before the options appear. Any
     * other status or type, an unsuccessful response or a network failure ends in a dialog whose
     * button closes the activity. A successful body must carry data and a question, because their
     * getters are chained without null checks.
     */
    private void quizNetworkCall() {
        flOverlay.setVisibility(View.VISIBLE);
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        // Logs only whether the token and the key are present, never their values.
        Log.i(TAG, "token set: " + (UserSingleton.getInstance().getUser().myToken != null));
        Log.i(TAG, "apiKey set: " + !getString(R.string.api_key).isEmpty());
        quizApiService.getQuiz(params, Constants.AUTHORIZATION).enqueue(new Callback<QuizModel>() {
            @Override
            public void onResponse(Call<QuizModel> call, retrofit2.Response<QuizModel> response) {
                if (response.isSuccessful()) {
                    String message = response.body().getMessage();
                    String status = response.body().getStatus();
                    String questionType = response.body().getData().getQuestion().getQuizType();
                    Log.d(TAG, "onResponse: " + questionType);

                    Quiz quiz = response.body().getData();
                    if (status.equals("success") && questionType.equals("text")) {
                        // With exactly this message no question is placed, and the overlay stays
                        // visible.
                        if (!message.equals("Quiz questions are not available.")) {

                            setQuestions(quiz);
                            // Option listeners are attached only once a question is on the views,
                            // so an empty option cannot be selected.
                            tvOpt1.setOnClickListener(optionClickListener);
                            tvOpt2.setOnClickListener(optionClickListener);
                            tvOpt3.setOnClickListener(optionClickListener);
                            tvOpt4.setOnClickListener(optionClickListener);
                            flOverlay.setVisibility(View.GONE);

                        }

                    } else if (status.equals("success") && questionType.equals("video")) {
                        tvQuestion.setText(quiz.getQuestion().getQuestion());
                        Uri video = Uri.parse(quiz.getQuestion().getAsset());
                        videoPlayer.setVideoURI(video);
                        tvRemainingTime.setText("0");
                        quizCountDown.setProgress(0);
                        btnClue.setEnabled(false);
                        btnDoubleDown.setEnabled(false);
                        btnOption.setEnabled(false);
                        answerLayoutText.setVisibility(View.GONE);
                        // INVISIBLE keeps the video layout's space while the player prepares;
                        // onPrepared makes it visible.
                        answerLayoutVideo.setVisibility(View.INVISIBLE);
                        answerLayoutImage.setVisibility(View.GONE);
                        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                mediaPlayer.setLooping(false);
                                videoPlayer.start();
                                // The viewing timer lasts the clip's duration in milliseconds as
                                // the player reports it. When the timer ends, countDownVideo shows
                                // the text options for the same quiz.
                                milliSecVideo = videoPlayer.getDuration();
                                orgTimeVideo = videoPlayer.getDuration();
                                answerLayoutText.setVisibility(View.GONE);
                                answerLayoutVideo.setVisibility(View.VISIBLE);
                                answerLayoutImage.setVisibility(View.GONE);
                                flOverlay.setVisibility(View.GONE);
                                countDownVideo(quiz, null, 1);


                            }
                        });
                    } else if (status.equals("success") && questionType.equals("image")) {

                        btnClue.setEnabled(false);
                        btnDoubleDown.setEnabled(false);
                        btnOption.setEnabled(false);
                        answerLayoutText.setVisibility(View.GONE);
                        answerLayoutVideo.setVisibility(View.GONE);
                        tvQuestion.setText(quiz.getQuestion().getQuestion());
                        String url = quiz.getQuestion().getAsset();
                        imageView.setImageDrawable(null);
                        answerLayoutImage.setVisibility(View.VISIBLE);
                        // The failure and success paths both start the same 7000 ms viewing timer,
                        // so an image that fails to load never blocks the quiz. On failure Picasso
                        // makes a second attempt at the same URL. Returning false lets Glide
                        // continue its own handling of the result.
                        UtilsImage.setImage(url, imageView, true, pbLoading, new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Picasso.get().load(url).into(imageView);

                                tvRemainingTime.setText("0");
                                milliSecVideo = 7000;
                                orgTimeVideo = 7000;
                                answerLayoutText.setVisibility(View.GONE);
                                answerLayoutVideo.setVisibility(View.GONE);
                                answerLayoutImage.setVisibility(View.VISIBLE);
                                flOverlay.setVisibility(View.GONE);
                                countDownVideo(quiz, null, 2);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                tvRemainingTime.setText("0");
                                milliSecVideo = 7000;
                                orgTimeVideo = 7000;
                                answerLayoutText.setVisibility(View.GONE);
                                answerLayoutVideo.setVisibility(View.GONE);
                                answerLayoutImage.setVisibility(View.VISIBLE);
                                flOverlay.setVisibility(View.GONE);
                                countDownVideo(quiz, null, 2);
                                return false;
                            }
                        });

                    } else {
                        new AlertDialog.Builder(QuizActivity.this)
                                .setMessage("No questions available at the moment. Please try again later")
                                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        QuizActivity.this.finish();
                                    }
                                })
                                .show();
                        // The overlay stays up behind the dialog, so nothing on the quiz screen
                        // can be tapped before the activity closes.
                        flOverlay.setVisibility(View.VISIBLE);
                    }

                } else {
                    new AlertDialog.Builder(QuizActivity.this)
                            .setMessage("No questions available at the moment. Please try again later")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    QuizActivity.this.finish();
                                }
                            })
                            .show();
                    flOverlay.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<QuizModel> call, Throwable t) {
                // A RuntimeException raised while building or showing the dialog is swallowed, so
                // a failure that arrives late cannot crash the screen.
                try {
                    new AlertDialog.Builder(QuizActivity.this)
                            .setMessage("No questions available at the moment. Please try again later")
                            .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    QuizActivity.this.finish();
                                }
                            })
                            .show();
                    flOverlay.setVisibility(View.VISIBLE);
                } catch (RuntimeException ex) {
                }
            }
        });
    }

    /**
     * Both answers to the intro dialog store enableQuiz as true, so the dialog is not shown again,
     * then load the quiz just as onCreate would.
     */
    @Override
    public void ok() {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableQuiz", true);
        quizNetworkCall();
        initButtons();
    }

    @Override
    public void cancel() {
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("enableQuiz", true);
        quizNetworkCall();
        initButtons();
    }

    /**
     * Places a text question. It clears the old selection's styling, stores both ids, writes the
     * four options with A–D prefixes, and tags each view with its Answer for postAnswer. It needs
     * at least four answers, and exactly one should be flagged correct; when several are flagged,
     * the last one wins. It then computes the fifty-fifty pair, shows stage and points, and starts
     * the answer timer from quizTime.
     */
    private void setQuestions(Quiz quiz) {
        tvQuestion.setText(quiz.getQuestion().getQuestion());
        if (selectedOpt != null) {
            selectedOpt.setTextColor(getResources().getColor(R.color.text_color_black));
            selectedOpt.setBackground(getResources().getDrawable(R.drawable.bgw_radius));
            selectedOpt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            selectedOpt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            selectedOpt = null;
        }
        userQuizPlayId = quiz.getUserQuizPlayId();
        quizPlayQuestionId = quiz.getQuizPlayQuestionId();
        tvOpt1.setText("A. " + quiz.getQuestion().getAnswers().get(0).getOption());
        tvOpt2.setText("B. " + quiz.getQuestion().getAnswers().get(1).getOption());
        tvOpt3.setText("C. " + quiz.getQuestion().getAnswers().get(2).getOption());
        tvOpt4.setText("D. " + quiz.getQuestion().getAnswers().get(3).getOption());

        tvOpt1.setTag(quiz.getQuestion().getAnswers().get(0));
        tvOpt2.setTag(quiz.getQuestion().getAnswers().get(1));
        tvOpt3.setTag(quiz.getQuestion().getAnswers().get(2));
        tvOpt4.setTag(quiz.getQuestion().getAnswers().get(3));
        for (Answer answer : quiz.getQuestion().getAnswers()) {
            if (answer.getCorrectAnswer() == 1) {
                Log.d(TAG, "setQuestions: Answer: " + answer.getOption());
                // indexOf on the same list gives this answer's position, which getCorrectTextView
                // turns into its option view.
                answerIndex = quiz.getQuestion().getAnswers().indexOf(answer);
                correctOpt = getCorrectTextView(answerIndex);
            }
        }

        tvStep.setText("Stage " + quiz.getStage());
        tvTotalCoins.setText("Points:" + initialPoints);

        currentStage = quiz.getStage();
        // From stage 2 on, the label shows the last secured stage instead of the current one; for
        // example, stage 3 reads "Stage 2 Locked".
        if (quiz.getStage() >= 2) {
            tvStep.setText("Stage " + (quiz.getStage() - 1) + " Locked");
        }
        // Must run after answerIndex is set for this question, because it excludes that index from
        // the pair.
        getTwoOptionsToRemove();
        // parseInt throws on a non-numeric quizTime. For example, "15" gives sec 15 and 15000 ms.
        // milliSec is reset here because countDown reads it as the starting length.
        sec = Integer.parseInt(quiz.getQuizTime());
        milliSec = sec * 1000;
        orgTime = sec * 1000;

        countDown();
    }

    /**
     * Places the next question returned after a correct answer, the same way as the Quiz version.
     * Unlike that version, it shows updatedEarnedPoints, leaves currentStage and the locked-stage
     * label untouched, and reads no time limit from the response.
     */
    private void setQuestions(QuizResponse quiz) {
        tvQuestion.setText(quiz.getQuestion().getQuestion());
        if (selectedOpt != null) {
            selectedOpt.setTextColor(getResources().getColor(R.color.text_color_black));
            selectedOpt.setBackground(getResources().getDrawable(R.drawable.bgw_radius));
            selectedOpt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            selectedOpt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            selectedOpt = null;
        }

        userQuizPlayId = quiz.getUserQuizPlayId();
        quizPlayQuestionId = quiz.getQuizPlayQuestionId();
        tvOpt1.setText("A. " + quiz.getQuestion().getAnswers().get(0).getOption());
        tvOpt2.setText("B. " + quiz.getQuestion().getAnswers().get(1).getOption());
        tvOpt3.setText("C. " + quiz.getQuestion().getAnswers().get(2).getOption());
        tvOpt4.setText("D. " + quiz.getQuestion().getAnswers().get(3).getOption());

        tvOpt1.setTag(quiz.getQuestion().getAnswers().get(0));
        tvOpt2.setTag(quiz.getQuestion().getAnswers().get(1));
        tvOpt3.setTag(quiz.getQuestion().getAnswers().get(2));
        tvOpt4.setTag(quiz.getQuestion().getAnswers().get(3));
        for (int i = 0; i < quiz.getQuestion().getAnswers().size(); i++) {
            Answer answer = quiz.getQuestion().getAnswers().get(i);
            if (answer.getCorrectAnswer() == 1) {
                answerIndex = quiz.getQuestion().getAnswers().indexOf(answer);
                Log.d(TAG, "setQuestions: Answer: " + answer.getOption());
                correctOpt = getCorrectTextView(answerIndex);
            }
        }

        getTwoOptionsToRemove();
        tvStep.setText("Stage " + quiz.getStage());
        tvTotalCoins.setText("Points: " + updatedEarnedPoints);

        // reuses the time limit of the previous question
        milliSec = sec * 1000;
        orgTime = sec * 1000;
        countDown();
    }

    /**
     * Collects the three indices other than answerIndex into temp, then picks two of them at
     * random in ascending order. For example, answerIndex 2 fills temp with 0, 1 and 3 and may
     * yield 1 and 3. answerIndex must lie in 0..3; any other value would write a fourth index into
     * the three-slot array.
     */
    private void getTwoOptionsToRemove() {
        int j = 0;
        for (int i = 0; i <= 3; i++) {
            if (answerIndex != i) {
                temp[j] = i;
                j++;
            }
        }

        options = pickNRandom(temp, 2);
        // Draws again as long as the two picks are equal.
        while (options[0] == options[1]) {
            options = pickNRandom(temp, 2);
        }

    }

    /**
     * Wires the fixed buttons to this activity's onClick and sets each help button's alpha from
     * its used flag. Alpha is only a visual cue; enabling is handled by the help handlers and
     * resetAll. Next starts dimmed until an answer is locked.
     */
    private void initButtons() {
        btnLock.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnOption.setOnClickListener(this);
        btnDoubleDown.setOnClickListener(this);
        btnClue.setOnClickListener(this);
        btnQuit.setOnClickListener(this);
        btnNext.setAlpha(0.5f);
        if (isFiftyFiftyUsed) {
            btnOption.setAlpha(0.5f);
        } else {
            btnOption.setAlpha(1.0f);
        }
        if (isDoubleDownUsed) {
            btnDoubleDown.setAlpha(0.5f);
        } else {
            btnDoubleDown.setAlpha(1.0f);
        }
        if (isClueUsed) {
            btnClue.setAlpha(0.5f);
        } else {
            btnClue.setAlpha(1.0f);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored round points are set to 0 before leaving, the same as the quit button
                // does.
                GameDataHelper.setQuizPointOnEachRound(0);
                finish();
            }
        });
    }

    /**
     * Returns n values from array in ascending order. The values are boxed into a new list,
     * shuffled, and the first n are taken and then sorted. n must not exceed array.length. The
     * input array is left unchanged because only the list and the result are reordered.
     */
    public static int[] pickNRandom(int[] array, int n) {
        List<Integer> list = new ArrayList<>(array.length);

        for (int i : array) {
            list.add(i);
        }

        Collections.shuffle(list);
        int[] ret = new int[n];

        for (int i = 0; i < n; i++) {
            ret[i] = list.get(i);
        }

        Arrays.sort(ret);
        return ret;
    }
    /**
     * Points the player had before this session's answers, filled by fetchQuizPoints. It stays 0
     * until that request succeeds with status 1.
     */
    long initialPoints = 0;

    /**
     * Requests the fifty-fifty help for the current question. On any HTTP response, successful or
     * not, it marks the help used and strikes through and disables the two option views listed in
     * options. A network failure changes nothing, so the help stays available. Once the help is
     * used or the answer is locked, a tap only greys the button out.
     */
    private void fiftyFiftyClickListener() {
        if (!isFiftyFiftyUsed && !isLocked) {
            HashMap<String, String> params = new HashMap<>();
            params.put("apikey", getString(R.string.api_key));
            params.put("access-token", UserSingleton.getInstance().getUser().myToken);
            quizApiService.useHelp(params, Constants.AUTHORIZATION, quizPlayQuestionId, "fifty_fifty").enqueue(new Callback<FiftyFiftyModel>() {
                @Override
                public void onResponse(Call<FiftyFiftyModel> call, retrofit2.Response<FiftyFiftyModel> response) {
                    isFiftyFiftyUsed = true;
                    btnOption.setAlpha(0.5f);
                    btnOption.setEnabled(false);
                    // The button label is struck through as well. resetAll restores the plain
                    // label only while the help is unused.
                    btnOption.setText(Html.fromHtml(getStrikeText(btnOption)));


                    // options was computed by getTwoOptionsToRemove for the question on screen, so
                    // the correct option is never among the struck ones.
                    for (int i : options) {
                        switch (i) {
                            case 0:
                                tvOpt1.setEnabled(false);
                                tvOpt1.setTextColor(getResources().getColor(R.color.red_color));
                                tvOpt1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                                tvOpt1.setText(Html.fromHtml(getStrikeText(tvOpt1)));
                                break;
                            case 1:
                                tvOpt2.setEnabled(false);
                                tvOpt2.setTextColor(getResources().getColor(R.color.red_color));
                                tvOpt2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                                tvOpt2.setText(Html.fromHtml(getStrikeText(tvOpt2)));
                                break;
                            case 2:
                                tvOpt3.setEnabled(false);
                                tvOpt3.setTextColor(getResources().getColor(R.color.red_color));
                                tvOpt3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                                tvOpt3.setText(Html.fromHtml(getStrikeText(tvOpt3)));
                                break;
                            case 3:
                                tvOpt4.setEnabled(false);
                                tvOpt4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
                                tvOpt4.setTextColor(getResources().getColor(R.color.red_color));
                                tvOpt4.setText(Html.fromHtml(getStrikeText(tvOpt4)));
                                break;
                        }

                    }


                }

                @Override
                public void onFailure(Call<FiftyFiftyModel> call, Throwable t) {

                }
            });
        } else {
            btnOption.setAlpha(0.5f);
            btnOption.setEnabled(false);
        }

    }

    /**
     * Unlike fifty-fifty, this help is marked used and its button disabled before the request is
     * sent, so it is spent even if the request fails. The response is not read.
     */
    private void doubleDownClickListener() {
        if (!isDoubleDownUsed && !isLocked) {
            isDoubleDownUsed = true;
            btnDoubleDown.setAlpha(0.5f);
            btnDoubleDown.setEnabled(false);
            HashMap<String, String> params = new HashMap<>();
            params.put("apikey", getString(R.string.api_key));
            params.put("access-token", UserSingleton.getInstance().getUser().myToken);

            quizApiService.useHelp(params, Constants.AUTHORIZATION, quizPlayQuestionId, "double_down").enqueue(new Callback<FiftyFiftyModel>() {
                @Override
                public void onResponse(Call<FiftyFiftyModel> call, retrofit2.Response<FiftyFiftyModel> response) {

                }

                @Override
                public void onFailure(Call<FiftyFiftyModel> call, Throwable t) {

                }
            });
        } else {
            btnDoubleDown.setAlpha(0.5f);
            btnDoubleDown.setEnabled(false);
        }
    }

    /**
     * Set once an answer is locked and cleared by resetAll. While it is set, help taps are
     * refused.
     */
    boolean isLocked = false;

    /**
     * Freezes the choice. It restyles the lock button and stops both timers, so time-up cannot
     * fire after locking. It then enables Next and disables the option views. Repeated taps do
     * nothing until resetAll clears isLocked.
     */
    private void lockAnswer() {
        if (!isLocked) {
            isLocked = true;
            btnLock.setBackground(getResources().getDrawable(R.drawable.default_button_border));
            btnLock.setTextColor(getResources().getColor(R.color.white));

            btnNext.setAlpha(1.0f);
            btnOption.setAlpha(0.5f);
            answerCountDownTimer.cancel();
            if (answerCountDownTimerVideo != null)
                answerCountDownTimerVideo.cancel();
            btnNext.setEnabled(true);
            enableAllTextFields(false);
        }
    }

    /**
     * Requests a replacement question. On a successful response it marks the help used and wraps
     * the new question in a Quiz with a fixed limit, the current play id and the current stage. It
     * cancels the running timers, then routes the question by type exactly as quizNetworkCall
     * does. An unsuccessful response or a failure leaves the current question and its timer
     * running.
     */
    private void clueClickListener() {
        if (!isClueUsed && !isLocked) {
            HashMap<String, String> params = new HashMap<>();
            params.put("apikey", getString(R.string.api_key));
            params.put("access-token", UserSingleton.getInstance().getUser().myToken);
            quizApiService.useHelp(params, Constants.AUTHORIZATION, quizPlayQuestionId, "swap_question").enqueue(new Callback<FiftyFiftyModel>() {
                @Override
                public void onResponse(Call<FiftyFiftyModel> call, retrofit2.Response<FiftyFiftyModel> response) {
                    if (response.isSuccessful()) {

                        btnClue.setAlpha(0.5f);
                        btnClue.setEnabled(false);
                        isClueUsed = true;
                        Quiz quiz = new Quiz();
                        quiz.setQuestion(response.body().getData().getNewQuiz().getmQuestion());
                        quiz.setQuizPlayQuestionId(response.body().getData().getNewQuiz().getmQuizPlayQuestionId());
                        // Fixed limit for swapped questions, which setQuestions parses into 15000
                        // ms.
                        quiz.setQuizTime("15");
                        quiz.setUserQuizPlayId(userQuizPlayId);
                        quiz.setStage(currentStage);
                        // Cancelling before the replacement starts keeps the old timer from firing
                        // time-up over the new question.
                        answerCountDownTimer.cancel();
                        if (answerCountDownTimerVideo != null)
                            answerCountDownTimerVideo.cancel();
                        String quizType = response.body().getData().getNewQuiz().getmQuestion().getQuizType();
                        Log.d(TAG, "onResponse: " + quizType);

                        if (quizType.equals("text")) {
                            setQuestions(quiz);
                            tvOpt1.setOnClickListener(optionClickListener);
                            tvOpt2.setOnClickListener(optionClickListener);
                            tvOpt3.setOnClickListener(optionClickListener);
                            tvOpt4.setOnClickListener(optionClickListener);
                            flOverlay.setVisibility(View.GONE);

                        } else if (quizType.equals("video")) {
                            tvQuestion.setText(quiz.getQuestion().getQuestion());
                            Uri video = Uri.parse(quiz.getQuestion().getAsset());
                            videoPlayer.setVideoURI(video);
                            tvRemainingTime.setText("0");
                            quizCountDown.setProgress(0);
                            btnClue.setEnabled(false);
                            btnDoubleDown.setEnabled(false);
                            btnOption.setEnabled(false);
                            answerLayoutText.setVisibility(View.GONE);
                            answerLayoutVideo.setVisibility(View.INVISIBLE);
                            answerLayoutImage.setVisibility(View.GONE);
                            videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.setLooping(false);
                                    videoPlayer.start();
                                    milliSecVideo = videoPlayer.getDuration();
                                    orgTimeVideo = videoPlayer.getDuration();
                                    answerLayoutText.setVisibility(View.GONE);
                                    answerLayoutVideo.setVisibility(View.VISIBLE);
                                    answerLayoutImage.setVisibility(View.GONE);
                                    flOverlay.setVisibility(View.GONE);
                                    countDownVideo(quiz, null, 1);


                                }
                            });
                        } else if (quizType.equals("image")) {

                            btnClue.setEnabled(false);
                            btnDoubleDown.setEnabled(false);
                            btnOption.setEnabled(false);
                            answerLayoutText.setVisibility(View.GONE);
                            answerLayoutVideo.setVisibility(View.GONE);
                            answerLayoutImage.setVisibility(View.VISIBLE);
                            tvQuestion.setText(quiz.getQuestion().getQuestion());
                            String url = quiz.getQuestion().getAsset();
                            imageView.setImageDrawable(null);
                            UtilsImage.setImage(url, imageView, true, pbLoading, new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Picasso.get().load(url).into(imageView);

                                    tvRemainingTime.setText("0");
                                    milliSecVideo = 7000;
                                    orgTimeVideo = 7000;
                                    answerLayoutText.setVisibility(View.GONE);
                                    answerLayoutVideo.setVisibility(View.GONE);
                                    answerLayoutImage.setVisibility(View.VISIBLE);
                                    flOverlay.setVisibility(View.GONE);
                                    countDownVideo(quiz, null, 2);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    tvRemainingTime.setText("0");
                                    milliSecVideo = 7000;
                                    orgTimeVideo = 7000;
                                    answerLayoutText.setVisibility(View.GONE);
                                    answerLayoutVideo.setVisibility(View.GONE);
                                    answerLayoutImage.setVisibility(View.VISIBLE);
                                    flOverlay.setVisibility(View.GONE);
                                    countDownVideo(quiz, null, 2);
                                    return false;
                                }
                            });

                        } else {
                            new AlertDialog.Builder(QuizActivity.this)
                                    .setMessage("No questions available at the moment. Please try again later")
                                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            QuizActivity.this.finish();
                                        }
                                    })
                                    .show();
                            flOverlay.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<FiftyFiftyModel> call, Throwable t) {

                }
            });
        } else {
            btnClue.setAlpha(0.5f);
            btnClue.setEnabled(false);
        }
    }

    /**
     * Switches tapping on or off for the four option views and leaves their styling as it is.
     */
    private void enableAllTextFields(boolean shouldEnable) {
        tvOpt1.setEnabled(shouldEnable);
        tvOpt2.setEnabled(shouldEnable);
        tvOpt3.setEnabled(shouldEnable);
        tvOpt4.setEnabled(shouldEnable);
    }

    /**
     * Dispatches by view id for both the screen buttons and the popup buttons, since
     * showPopupWindow registers the popup buttons with this same listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOption:
                fiftyFiftyClickListener();
                break;
            case R.id.btnDoubleDown:
                doubleDownClickListener();
                break;
            case R.id.btnLock:
                // Locking needs a prior option tap; otherwise only a toast is shown.
                if (isAnswerSelected()) {
                    lockAnswer();
                } else {
                    showToast("Please select your option.");
                }
                break;
            case R.id.btnNext:
                // Ignored while a submit is pending, so each answer is sent only once.
                if (!isPostingData) {
                    postAnswer();
                }
                break;
            case R.id.btnSwipeQuestion:
                clueClickListener();
                break;
            // Play again clears the round points and the help flags before resetAll, so every help
            // button comes back enabled. It then fetches a fresh question from the server and
            // closes the result popup.
            case R.id.btnPlayagain:
                GameDataHelper.setQuizPointOnEachRound(0);
                isFiftyFiftyUsed = false;
                isClueUsed = false;
                isDoubleDownUsed = false;
                resetAll();
                quizNetworkCall();
                if (myPopupWindow != null && myPopupWindow.isShowing()) {
                    myPopupWindow.dismiss();

                }
                break;
            case R.id.btnExit:
            case R.id.btnQuit:
                GameDataHelper.setQuizPointOnEachRound(0);
                finish();
                break;

        }
    }

    /**
     * Returns the screen to the unanswered state between questions. It unlocks, clears the
     * selection flag and the correct option's icon, restores option and lock styling, re-enables
     * each help that is still unused, and stops both timers. answerCountDownTimer must already
     * exist, which holds once any question's options have been shown.
     */
    void resetAll() {
        isLocked = false;
        btnNext.setEnabled(false);
        enableAllTextFields(true);
        setAnswerSelected(false);
        if (correctOpt != null) {
            correctOpt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        btnLock.setBackground(getResources().getDrawable(R.drawable.login_input));
        btnLock.setTextColor(getResources().getColor(R.color.best_gray));
        // selectedOpt may still be set at this point, in which case setTextViewColor paints it red
        // with a check. The next setQuestions call clears that styling.
        setTextViewColor(R.color.text_color_black, true);
        if (isFiftyFiftyUsed) {
            btnOption.setAlpha(0.5f);
        } else {
            btnOption.setEnabled(true);
            btnOption.setAlpha(1.0f);
            btnOption.setText(getString(R.string.option5050));
        }
        if (isDoubleDownUsed) {
            btnDoubleDown.setAlpha(0.5f);
        } else {
            btnDoubleDown.setEnabled(true);
            btnDoubleDown.setAlpha(1.0f);
        }
        if (isClueUsed) {
            btnClue.setAlpha(0.5f);
        } else {
            btnClue.setEnabled(true);
            btnClue.setAlpha(1.0f);
        }
        answerCountDownTimer.cancel();
        if (answerCountDownTimerVideo != null)
            answerCountDownTimerVideo.cancel();
        btnNext.setAlpha(0.5f);

    }

    /**
     * Applies one text color to all four options, resetting their backgrounds only when
     * isFromReset is true. If an option is selected, it then marks that option with the red
     * border, white text and check icon. showRightAnswer passes false, so the correct option is
     * painted after the selection and its green styling wins when both are the same view.
     */
    private void setTextViewColor(int colorRes, boolean isFromReset) {
        if (isFromReset) {
            tvOpt1.setBackground(getResources().getDrawable(R.drawable.bgw_radius));
            tvOpt2.setBackground(getResources().getDrawable(R.drawable.bgw_radius));
            tvOpt3.setBackground(getResources().getDrawable(R.drawable.bgw_radius));
            tvOpt4.setBackground(getResources().getDrawable(R.drawable.bgw_radius));
        }
        tvOpt1.setTextColor(getResources().getColor(colorRes));
        tvOpt2.setTextColor(getResources().getColor(colorRes));
        tvOpt3.setTextColor(getResources().getColor(colorRes));
        tvOpt4.setTextColor(getResources().getColor(colorRes));

        if (selectedOpt != null) {
            selectedOpt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f);
            selectedOpt.setTextColor(getResources().getColor(R.color.white));
            selectedOpt.setBackground(getResources().getDrawable(R.drawable.red_button_border));
            selectedOpt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_check, 0);
        }
    }

    public boolean isAnswerSelected() {
        return answerSelected;
    }

    public void setAnswerSelected(boolean answerSelected) {
        this.answerSelected = answerSelected;
    }

    /**
     * Dims the activity behind the popup by adding FLAG_DIM_BEHIND at 0.3 to the popup window's
     * own layout params and pushing them through the WindowManager. It must run after the popup is
     * shown, when the root view is attached and carries WindowManager.LayoutParams.
     */
    public static void dimBehind(PopupWindow popupWindow) {
        View container = popupWindow.getContentView().getRootView();
        Context context = popupWindow.getContentView().getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
    }

    /**
     * Builds a fresh popup at the bottom of the screen for the result and disables the options.
     * For a correct answer it computes the points earned, stores the running total, shows a
     * confetti caption without buttons, and after 1500 ms dismisses itself and places the next
     * question. For a wrong answer it reveals the correct option and keeps play-again and exit.
     * For time-up it shows only the message and the buttons.
     */
    void showPopupWindow(int isCorrect) {
        myPopupView = getLayoutInflater().inflate(R.layout.custom_quiz_dialog, null);
        myPopupWindow = new PopupWindow(myPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btnPlayAgain = myPopupView.findViewById(R.id.btnPlayagain);
        Button btnExit = myPopupView.findViewById(R.id.btnExit);
        final TextView tvMsg = myPopupView.findViewById(R.id.tvMsg);
        final TextView tvCaption = myPopupView.findViewById(R.id.tvCaption);
        final ImageView ivInfoImage = myPopupView.findViewById(R.id.ivInfoImage);
        final LinearLayout llBtns = myPopupView.findViewById(R.id.llBtns);
        final LinearLayout mainView = myPopupView.findViewById(R.id.mainView);
        enableAllTextFields(false);
        switch (isCorrect) {
            case CORRECT_ANSWER:
                // getPoints holds the round total so far, so subtracting previousPoint gives this
                // answer's gain. For example, a total of 30 after 20 shows 10 earned, and with 100
                // initial points the label later reads 130.
                long totalPoints = quizResponse.getPoints();
                long pointsEarned = totalPoints - previousPoint;

                // store point on each round
                GameDataHelper.setQuizPointOnEachRound(totalPoints);

                updatedEarnedPoints = initialPoints + totalPoints;
                ivInfoImage.setImageResource(R.drawable.ic_done);
                tvCaption.setVisibility(View.VISIBLE);
                mainView.setBackground(getResources().getDrawable(R.drawable.ic_confetti_bg));
                tvCaption.setText(Html.fromHtml("You earned " + "<span style=\"color:red\">" + pointsEarned + " points" + "</span>"));
                tvMsg.setText(getString(R.string.correct_answer));
                llBtns.setVisibility(View.GONE);

                // The 1500 ms delay keeps the result visible before the next question replaces it.
                // The next question's type decides the path, mirroring quizNetworkCall.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                myPopupWindow.dismiss();
                                if (quizResponse != null) {
                                    String questionType = quizResponse.getQuestion().getQuizType();
                                    if (questionType.equals("text")) {
                                        // resetAll must come first: it cancels the old timers and
                                        // clears the lock, and setQuestions then starts the new
                                        // answer timer.
                                        resetAll();
                                        setQuestions(quizResponse);
                                        tvOpt1.setOnClickListener(optionClickListener);
                                        tvOpt2.setOnClickListener(optionClickListener);
                                        tvOpt3.setOnClickListener(optionClickListener);
                                        tvOpt4.setOnClickListener(optionClickListener);
                                        flOverlay.setVisibility(View.GONE);
                                    } else if (questionType.equals("video")) {
                                        tvTotalCoins.setText("Points: " + updatedEarnedPoints);
                                        tvQuestion.setText(quizResponse.getQuestion().getQuestion());
                                        final Uri video = Uri.parse(quizResponse.getQuestion().getAsset());
                                        tvRemainingTime.setText("0");
                                        quizCountDown.setProgress(0);
                                        videoPlayer.setVideoURI(video);
                                        answerLayoutText.setVisibility(View.GONE);
                                        answerLayoutVideo.setVisibility(View.INVISIBLE);
                                        answerLayoutImage.setVisibility(View.GONE);
                                        flOverlay.setVisibility(View.GONE);
                                        btnClue.setEnabled(false);
                                        btnDoubleDown.setEnabled(false);
                                        btnOption.setEnabled(false);
                                        videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(MediaPlayer mediaPlayer) {
                                                mediaPlayer.setLooping(false);
                                                videoPlayer.start();
                                                Log.v(TAG, "" + videoPlayer.getDuration());
                                                // In this path the viewing timer gets one second
                                                // more than the clip; for example, a 10000 ms video
                                                // gives 11000 ms.
                                                milliSecVideo = videoPlayer.getDuration() + 1000;
                                                orgTimeVideo = videoPlayer.getDuration() + 1000;
                                                answerLayoutText.setVisibility(View.GONE);
                                                answerLayoutVideo.setVisibility(View.VISIBLE);
                                                answerLayoutImage.setVisibility(View.GONE);
                                                flOverlay.setVisibility(View.GONE);
                                                countDownVideo(null, quizResponse, 1);

                                            }
                                        });
                                    } else if (questionType.equals("image")) {
                                        btnClue.setEnabled(false);
                                        btnDoubleDown.setEnabled(false);
                                        btnOption.setEnabled(false);
                                        answerLayoutText.setVisibility(View.GONE);
                                        answerLayoutVideo.setVisibility(View.GONE);
                                        answerLayoutImage.setVisibility(View.VISIBLE);
                                        tvTotalCoins.setText("Points: " + updatedEarnedPoints);
                                        tvQuestion.setText(quizResponse.getQuestion().getQuestion());
                                        final String url = quizResponse.getQuestion().getAsset();
                                        Log.v(TAG, "" + videoPlayer.getDuration());
                                        imageView.setImageDrawable(null);
                                        UtilsImage.setImage(url, imageView, true, pbLoading, new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                Picasso.get().load(url).into(imageView);

                                                tvRemainingTime.setText("0");
                                                milliSecVideo = 7000;
                                                orgTimeVideo = 7000;
                                                answerLayoutText.setVisibility(View.GONE);
                                                answerLayoutVideo.setVisibility(View.GONE);
                                                answerLayoutImage.setVisibility(View.VISIBLE);
                                                flOverlay.setVisibility(View.GONE);
                                                countDownVideo(null, quizResponse, 2);
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                tvRemainingTime.setText("0");
                                                milliSecVideo = 7000;
                                                orgTimeVideo = 7000;
                                                answerLayoutText.setVisibility(View.GONE);
                                                answerLayoutVideo.setVisibility(View.GONE);
                                                answerLayoutImage.setVisibility(View.VISIBLE);
                                                flOverlay.setVisibility(View.GONE);
                                                countDownVideo(null, quizResponse, 2);
                                                return false;
                                            }
                                        });
                                    } else {
                                        new AlertDialog.Builder(QuizActivity.this)
                                                .setMessage("No questions available at the moment. Please try again later")
                                                .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        QuizActivity.this.finish();
                                                    }
                                                })
                                                .show();
                                        flOverlay.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        });
                    }
                }, 1500);
                break;
            case WRONG_ANSWER:
                Log.v("quizdebugWrong", "wrong answwer");
                ivInfoImage.setImageResource(R.drawable.ic_sad_hand_drawn_face_1);
                mainView.setBackground(getResources().getDrawable(R.drawable.white_solid));
                tvMsg.setVisibility(View.VISIBLE);
                tvCaption.setVisibility(View.GONE);
                // Shows which option was right before the message appears. correctOpt comes from
                // the last setQuestions call.
                showRightAnswer();
                tvMsg.setText(getString(R.string.wrong_answer));
                break;
            case TIME_UP:
                tvMsg.setVisibility(View.VISIBLE);
                ivInfoImage.setImageResource(R.drawable.ic_sad_hand_drawn_face_1);
                mainView.setBackground(getResources().getDrawable(R.drawable.white_solid));
                tvCaption.setVisibility(View.GONE);
                tvMsg.setText(getString(R.string.your_time_is_up));

                break;
        }

        //Display above all other content
        try {
            // Any exception from showing or dimming the popup is printed, and the button listeners
            // below are still set.
            myPopupWindow.showAtLocation(myPopupView, Gravity.BOTTOM, 0, 0);
            dimBehind(myPopupWindow);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Play-again and exit reach onClick through their ids, btnPlayagain and btnExit.
        btnPlayAgain.setOnClickListener(this);
        btnExit.setOnClickListener(this);
    }

    /**
     * initialPoints plus the round total after the latest correct answer, shown in the points
     * label for the questions that follow.
     */
    long updatedEarnedPoints;

    /**
     * Leaves the player's choice marked in red and paints the correct option green with a
     * checkmark, so both stay visible under the popup.
     */
    private void showRightAnswer() {
        setTextViewColor(R.color.text_color_black, false);
        correctOpt.setTextColor(getResources().getColor(R.color.white));
        correctOpt.setBackground(getResources().getDrawable(R.drawable.green_button_border_solid));
        correctOpt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkmark, 0);
    }

    /**
     * Submits the Answer tagged on the selected option along with both play ids. The server
     * message picks the outcome by exact text. "Correct answer." stores the next question in
     * quizResponse and shows the success popup. "Quiz completed successfully." appears as a toast
     * and the screen closes. Any other message counts as a wrong answer. Unsuccessful responses
     * and failures only clear isPostingData.
     */
    private void postAnswer() {
        if (selectedOpt == null) {
            showToast("Please select your option.");
            return;
        }
        final Answer answer = (Answer) selectedOpt.getTag();
        HashMap<String, String> params = new HashMap<>();
        params.put("apikey", getString(R.string.api_key));
        isPostingData = true;
        params.put("access-token", UserSingleton.getInstance().getUser().myToken);
        quizApiService.submitAnswer(params, Constants.AUTHORIZATION, userQuizPlayId, quizPlayQuestionId, answer.getId()).enqueue(new Callback<QuizResponseModel>() {
            @Override
            public void onResponse(Call<QuizResponseModel> call, retrofit2.Response<QuizResponseModel> response) {
                isPostingData = false;
                if (response.isSuccessful()) {
                    Log.v("quizdebug", response.body().getMessage());
                    if (response.body().getMessage() != null && response.body().getMessage().equals("Correct answer.")) {
                        Log.v("quizdebug1", response.body().getMessage());
                        // Read before this answer's data is used, so it still holds the total
                        // stored after the previous correct answer.
                        previousPoint = GameDataHelper.getQuizPointOnEachRound();
                        quizResponse = response.body().getData();
                        showPopupWindow(CORRECT_ANSWER);
                    } else if (response.body().getMessage().equals("Quiz completed successfully.")) {
                        showToast(response.body().getMessage());
                        finish();
                    } else {
                        Log.v("quizdebug2", response.body().getMessage());
                        showPopupWindow(WRONG_ANSWER);
                    }

                }

            }

            @Override
            public void onFailure(Call<QuizResponseModel> call, Throwable t) {
                isPostingData = false;
            }
        });
    }


    /**
     * Starts the answer timer from milliSec and re-enables the options. The 1 ms interval asks for
     * ticks as often as the main looper can deliver them; each tick saves the remaining time and
     * updates the label and the bar. On finish it shows time-up only while the activity is active.
     */
    void countDown() {
        enableAllTextFields(true);
        answerCountDownTimer = new CountDownTimer(milliSec, 1) {
            public void onTick(long millisUntilFinished) {
                milliSec = millisUntilFinished;
                // The shown seconds round up. For example, 14500 ms gives (14500 + 1000) / 1000 =
                // 15, and 999 ms gives 1, so the label reaches 0 only when the timer ends.
                tvRemainingTime.setText("" + (millisUntilFinished + 1000) / 1000);
                // The bar maximum is the starting length, so the progress falls from full to
                // empty.
                quizCountDown.setMax((int) orgTime);
                quizCountDown.setProgress((int) millisUntilFinished);
            }

            public void onFinish() {
                if (active) {
                    showPopupWindow(TIME_UP);
                }
            }
        }.start();
    }

    /**
     * type 1 = Video
     * type 2 = image
     */
    void countDownVideo(Quiz quiz, QuizResponse quizResponse, int type) {
        // Runs the viewing timer for video and image questions from milliSecVideo, with the same
        // display rules as countDown. Exactly one of quiz and quizResponse is expected to be
        // non-null: the first-load and swap paths pass quiz, and the after-correct path passes
        // quizResponse and gets resetAll first. When the timer ends, the text options and their
        // own answer timer start, and type 1 also stops the video.
        enableAllTextFields(true);
        answerCountDownTimerVideo = new CountDownTimer(milliSecVideo, 1) {
            public void onTick(long millisUntilFinished) {
                milliSecVideo = millisUntilFinished;
                tvRemainingTime.setText("" + (millisUntilFinished + 1000) / 1000);
                quizCountDown.setMax((int) orgTimeVideo);
                quizCountDown.setProgress((int) millisUntilFinished);
            }

            public void onFinish() {

                // Only logs completion. The switch to the answers is driven by this timer, not by
                // the end of playback.
                videoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        Log.v("quizdebug", "finish");
                    }
                });

                if (quiz != null) {
                    setQuestions(quiz);
                } else {
                    resetAll();
                    setQuestions(quizResponse);
                }
                // The helps are enabled here regardless of the used flags; the handlers still
                // check the flags and refuse a second use.
                btnClue.setEnabled(true);
                btnDoubleDown.setEnabled(true);
                btnOption.setEnabled(true);
                tvOpt1.setOnClickListener(optionClickListener);
                tvOpt2.setOnClickListener(optionClickListener);
                tvOpt3.setOnClickListener(optionClickListener);
                tvOpt4.setOnClickListener(optionClickListener);
                if (type == 1) {
                    answerLayoutText.setVisibility(View.VISIBLE);
                    answerLayoutVideo.setVisibility(View.GONE);
                    answerLayoutImage.setVisibility(View.GONE);
                    // Playback is stopped and the background cleared once the options replace the
                    // video layout, so the clip does not keep running behind the answers.
                    videoPlayer.stopPlayback();
                    videoPlayer.setBackground(null);
                } else if (type == 2) {
                    answerLayoutText.setVisibility(View.VISIBLE);
                    answerLayoutVideo.setVisibility(View.GONE);
                    answerLayoutImage.setVisibility(View.GONE);

                }

            }
        }.start();
    }

    /**
     * Cancels both timers, so no tick or finish runs against the views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        active = false;
        if (answerCountDownTimer != null) {
            answerCountDownTimer.cancel();
        }
        if (answerCountDownTimerVideo != null) {
            answerCountDownTimerVideo.cancel();
        }
    }

    /**
     * onStart and onResume set active, and onStop and onPause clear it. The time-up popup in
     * countDown depends on this pairing.
     */
    @Override
    public void onStart() {
        super.onStart();
        active = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        active = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
    }
}
