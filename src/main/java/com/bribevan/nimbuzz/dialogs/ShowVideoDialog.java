/*
 * Plays a remote video in a dialog that fades in and out. Constructing the dialog shows it, and
 * Dialog runs onCreate as part of that: onCreate builds the views, derives the video address from
 * the title string, starts playback and shows a loading spinner until the player reports it is
 * prepared. Touching the video reveals rewind, play/pause and forward controls, which hide again
 * after a delay. The play/pause button toggles through startVideo and pauseVideo, which keep
 * isPlaying and the button icon in step. Every close goes through a fade of parentLayout before
 * the real Dialog.dismiss runs.
 */
package com.bribevan.nimbuzz.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.gallery.fragments.FragmentPreviewImage;
import com.bribevan.nimbuzz.utils.AnimationUtils;

public class ShowVideoDialog extends Dialog {

    private static final int FORWARD_DURATION = 10000; // 10 seconds
    private static final int HIDE_DELAY = 2000; // 2 seconds to hide the buttons

    Context context;
    ConstraintLayout parentLayout;
    VideoView videoView;
    LinearLayout llInsideScrollViewChoose;
    int width;


    private FragmentPreviewImage.OnImageZoomChangeListener zoomListener;
    private ImageButton fastForwardLeftButton;
    private ImageButton fastForwardRightButton;
    private ImageButton playPauseButton;
    private ProgressBar prbLoading;
    private String title;
    /**
     * Mirrors the play/pause icon. Only startVideo and pauseVideo change it, so calling
     * videoView.start or pause directly would leave the button toggling the wrong way.
     */
    private boolean isPlaying = false;


    /**
     * Inflates one text row into llInsideScrollViewChoose, sets its text colour, and hides the
     * divider line when outLined is false. A tap on the text fades the dialog out and then hands
     * it to the listener through dismissWithListener.
     */
    public void addTextAndClickListener(final boolean outLined, final String textToShow, final int color, final OnItemClickedListener onItemClickedListener) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_row_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView textView = view.findViewById(R.id.title_item);
        View viewLine = view.findViewById(R.id.line_item);
        textView.setText(textToShow);
        textView.setTextColor(color);
        if(!outLined) {
            viewLine.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(view);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onItemClickedListener);
            }
        });
    }

    /**
     * Same row, with the text in the default best_gray colour.
     */
    public void addTextAndClickListener(final boolean outLined, final String textToShow, final OnItemClickedListener onItemClickedListener) {
        addTextAndClickListener(outLined, textToShow, ContextCompat.getColor(getContext(), R.color.best_gray), onItemClickedListener);
    }
    /**
     * The context must be an Activity, since it is cast for setOwnerActivity; any other Context
     * throws ClassCastException. The title is stored before show() because show runs onCreate,
     * which reads it to build the video address.
     */
    public ShowVideoDialog(final Context context, String title) {
        super(context, R.style.Theme_Dialog_no_dim);
        this.context = context;
        setOwnerActivity((Activity) context);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        width = displayMetrics.widthPixels;

        this.title = title;

        // Showing from the constructor means creating the dialog is enough to open it and start
        // loading the video.
        show();
    }


    private void pauseVideo() {
        videoView.pause();
        isPlaying = false;
        playPauseButton.setImageResource(R.drawable.ic_play_video);
    }

    /**
     * Creates the dialog and shows it in one step; the returned instance is already visible.
     */
    public static ShowVideoDialog startDialog(Context context, String title) {
        return new ShowVideoDialog(context, title);
    }

    /**
     * VideoView keeps a start request made before the player is prepared and begins playback once
     * preparation ends, so calling this right after setVideoURI starts the video as soon as it
     * can.
     */
    private void startVideo() {
        videoView.start();
        isPlaying = true;
        playPauseButton.setImageResource(R.drawable.ic_pause_video);
    }


    /**
     * Like addTextAndClickListener, but puts two tappable texts side by side in one row, both in
     * best_gray. Each side dismisses the dialog with its own listener.
     */
    public void addTwoTextAndClickListener(final boolean outLined, final String textToShowLeft, final String textToShowRight, final OnItemClickedListener onItemClickedListenerLeft, final OnItemClickedListener onItemClickedListenerRight) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_row_with_two_tv_for_custom_dialog, llInsideScrollViewChoose, false);
        TextView textViewLeft = view.findViewById(R.id.title_item_left);
        TextView textViewRight = view.findViewById(R.id.title_item_right);
        View viewLine = view.findViewById(R.id.line_item);
        textViewLeft.setText(textToShowLeft);
        textViewLeft.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        textViewRight.setText(textToShowRight);
        textViewRight.setTextColor(ContextCompat.getColor(getContext(), R.color.best_gray));
        if(!outLined) {
            viewLine.setVisibility(View.GONE);
        }
        llInsideScrollViewChoose.addView(view);
        textViewLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onItemClickedListenerLeft);
            }
        });

        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissWithListener(onItemClickedListenerRight);
            }
        });
    }

    /**
     * Fades parentLayout from 1 to 0 over 300 and calls Dialog.dismiss only in the animation's end
     * callback, so the window stays attached until the fade finishes. A cancel from the back
     * button also arrives here, because Dialog.cancel calls dismiss.
     */
    @Override
    public void dismiss() {
        AnimationUtils.fade(parentLayout, 1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ShowVideoDialog.super.dismiss();
            }
        });
    }

    /**
     * Runs the same fade as dismiss, but the listener is called in the end callback before the
     * real dismiss, so it receives the dialog while it is still showing. A null listener just
     * closes the dialog.
     */
    public void dismissWithListener(OnItemClickedListener onItemClickedListener) {
        AnimationUtils.fade(parentLayout, 1, 0, 300, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if(onItemClickedListener != null) {
                    onItemClickedListener.onClicked(ShowVideoDialog.this);
                }
                ShowVideoDialog.super.dismiss();
            }
        });
    }


    /**
     * Hides the video view at once; the default handling then cancels the dialog, since it is
     * cancelable, and that goes through the fading dismiss.
     */
    @Override
    public void onBackPressed() {
        videoView.setVisibility(View.GONE);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_video_view);

        parentLayout = findViewById(R.id.parentLayout);
        videoView = findViewById(R.id.videoView);
        fastForwardLeftButton = findViewById(R.id.fastForwardLeftButton);
        fastForwardRightButton = findViewById(R.id.fastForwardRightButton);
        playPauseButton = findViewById(R.id.playPauseButton);
        prbLoading = findViewById(R.id.prbLoading);

        // The Handler is bound to the thread that runs onCreate, so the hide runnable touches the
        // views on that same thread.
        Handler handler = new Handler();
        // Hides all three controls. A touch posts it and the next touch replaces it.
        Runnable hideButtonsRunnable = new Runnable() {
            @Override
            public void run() {
                fastForwardLeftButton.setVisibility(View.GONE);
                fastForwardRightButton.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.GONE);
            }
        };

        // On each finger-down the controls reappear and the pending hide is swapped for a fresh
        // one, so they stay up for HIDE_DELAY after the last tap. For example, taps at 0 and 1.5
        // seconds hide them at 3.5 seconds. Returning true consumes every touch event.
        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    fastForwardLeftButton.setVisibility(View.VISIBLE);
                    fastForwardRightButton.setVisibility(View.VISIBLE);
                    playPauseButton.setVisibility(View.VISIBLE);

                    handler.removeCallbacks(hideButtonsRunnable);
                    handler.postDelayed(hideButtonsRunnable, HIDE_DELAY);
                }
                return true;
            }
        });


        // Preparation finishes asynchronously, so this runs after onCreate has turned the spinner
        // on. It hides the spinner and keeps the controls hidden until the first touch.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prbLoading.setVisibility(View.GONE);
                fastForwardLeftButton.setVisibility(View.GONE);
                fastForwardRightButton.setVisibility(View.GONE);
                playPauseButton.setVisibility(View.GONE);
            }
        });

        // Rewinds by FORWARD_DURATION and clamps at the start: at 4000 ms the target is 4000 -
        // 10000 = -6000, which becomes 0.
        fastForwardLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = videoView.getCurrentPosition();
                int newPosition = currentPosition - FORWARD_DURATION;
                if (newPosition < 0) {
                    newPosition = 0;
                }
                videoView.seekTo(newPosition);
            }
        });

        // Skips ahead by FORWARD_DURATION and clamps to the length: at 55000 ms in a 60000 ms
        // video the target 65000 becomes 60000.
        fastForwardRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int currentPosition = videoView.getCurrentPosition();
                int newPosition = currentPosition + FORWARD_DURATION;
                if (newPosition > videoView.getDuration()) {
                    newPosition = videoView.getDuration();
                }
                videoView.seekTo(newPosition);
            }
        });


        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This relies on isPlaying. onCreate starts the video through startVideo, so
                // the first tap pauses it.
                if (isPlaying) {
                    pauseVideo();
                } else {
                    startVideo();
                }
            }
        });

        // The title holds the thumbnail URL; derive the video URL from it
        String newUrl = title.replace(".png", ".mp4").replace("/100x100", "");

        // Both replace calls swap every occurrence, so a title of media/100x100/clip.png becomes
        // media/clip.mp4.
        videoView.setVideoURI(Uri.parse(newUrl));
        startVideo();


        // The spinner is shown after playback is requested and stays until onPrepared hides it.
        prbLoading.setVisibility(View.VISIBLE);
    }

    /**
     * super.show() runs onCreate on the first call, and onCreate fills parentLayout, so the fade
     * from 0 to 1 has a view to animate.
     */
    @Override
    public void show() {
        super.show();
        AnimationUtils.fade(parentLayout, 0, 1, 300, null);
    }

    /**
     * Receives the dialog while it is still showing, just before it is dismissed.
     */
    public interface OnItemClickedListener {
        void onClicked(Dialog dialog);
    }

}
