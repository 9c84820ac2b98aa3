/*
 * Shows one user's story as a run of posts, each either an image in a zoomable PhotoView or a
 * video played by ExoPlayer, and reports timing to an ImageViewedListner that drives the story
 * timer and moves between stories. The story arrives as Gson JSON in the "lifestyle" argument and
 * is parsed in onCreate, and onCreateView wires the views and the tap zones. onResume calls load,
 * which builds a new player and shows post 0; nextImage and previousImage then step
 * currentPosition and call completed on the listener when they run past either end. For each post
 * shown, onPrepared receives a duration: playSpeed once Glide delivers an image, or the player's
 * duration once a video is ready. Tapping the clap icon sends a like toggle through Retrofit and,
 * on success, updates the first post's liked state and count.
 */
package com.bribevan.nimbuzz.lifestyle.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.api.ServerSetting;
import com.bribevan.nimbuzz.api.retrofit.RetrofitClient;
import com.bribevan.nimbuzz.data.rest.LifestylesApiService;
import com.bribevan.nimbuzz.dialogs.BasicProgressDialog;
import com.bribevan.nimbuzz.lifestyle.LikedUsersListActivity;
import com.bribevan.nimbuzz.lifestyle.OnPlayPause;
import com.bribevan.nimbuzz.lifestyle.StoryMediaPreviewActivity;
import com.bribevan.nimbuzz.lifestyle.StoryViewUsersListActivity;
import com.bribevan.nimbuzz.lifestyle.adapters.StoryMediaPreviewPagerAdapter;
import com.bribevan.nimbuzz.lifestyle.interfaces.ImageViewedListner;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.lifestyle.model.LikeUnlike;
import com.bribevan.nimbuzz.lifestyle.model.PostImage;
import com.bribevan.nimbuzz.lifestyle.model.Video;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryMediaPreviewFragment extends Fragment implements OnPlayPause {
    /**
     * Display time in milliseconds handed to onPrepared for image posts: 3 * 1000 = 3000, so each
     * image counts down for three seconds.
     */
    long playSpeed = 3 * 1000;
    private String transitionName;
    private PhotoView photoView;
    private View invisibleView, invisibleView_video, invisibleView_left_video, invisibleView_left_image;
    private LifeStyleItem lifeStyleModel;
    private RelativeLayout parent, videoViewLayout, imageViewLayout;
    private EditText commentEditText;
    private ProgressBar loadingBar, pbImage;
    private Button downloadButton;
    private TextView tvCaption, ctvPost, ctVView;
    private ImageView ivPeopleViewed, like;
    private Boolean isPageScrolled = false;
    private int currentPosition;
    private PlayerView videoPlayerView;
    private ExoPlayer videoView;
    /**
     * URLs of the post being shown; each step method resets both to "" and then fills at most one,
     * so the branch that follows sees only the current post's media.
     */
    private String videoUrl = "", imageUrl = "", imagePath, filePath;

    private StoryMediaPreviewPagerAdapter previewMediaPagerAdapter;
    /**
     * Told whether the photo is zoomed past 1x; the scale listener checks it for null before each
     * call.
     */
    private StoryFragmentPreviewImage.OnImageZoomChangeListener zoomListener;
    private ImageViewedListner imageViewedListner;
    private Menu menu;
    private String lifestyleData;

    private InputMethodManager imm;
    private boolean isLoaded = false;
    private BasicProgressDialog mBasicProgressDialog;
    /**
     * Focus on the comment box pauses the story timer so the story does not advance while the user
     * types, and losing focus resumes it.
     */
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus)
                imageViewedListner.pause();
            else imageViewedListner.play();

        }
    };

   /**
    * Takes the listener directly; the no-argument constructor relies on onAttach to fill it when
    * the host is StoryMediaPreviewActivity.
    */
   public StoryMediaPreviewFragment(ImageViewedListner imageViewedListner) {
        this.imageViewedListner = imageViewedListner;
    }

    public StoryMediaPreviewFragment() {
    }

    /**
     * Built once per fragment instance as a field initializer, during construction, and used by
     * likeClickListener for the like toggle.
     */
    LifestylesApiService lifestylesApiService = RetrofitClient.getNewKkRetrofitClientLifestyle(getActivity()).create(LifestylesApiService.class);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is replaced only when the host is StoryMediaPreviewActivity; under any
        // other host the one given to the constructor is kept.
        if (getActivity() instanceof StoryMediaPreviewActivity) {
            imageViewedListner = (StoryMediaPreviewActivity) getActivity();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBasicProgressDialog = new BasicProgressDialog(getActivity());
        // Requires arguments carrying the story JSON under "lifestyle"; Gson returns null for a
        // null string, and that null model makes onCreateView skip all wiring.
        lifestyleData = getArguments().getString("lifestyle");
        lifeStyleModel = new Gson().fromJson(lifestyleData, LifeStyleItem.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_media_preview_, container, false);
        // With no model, the bare layout is returned with no listeners or text set.
        if (lifeStyleModel != null) {
            commentEditText = (EditText) view.findViewById(R.id.cetPost);
            commentEditText.setOnFocusChangeListener(focusListener);
            invisibleView = view.findViewById(R.id.invisibleView);
            invisibleView_video = view.findViewById(R.id.invisibleView_video);
            invisibleView_left_video = view.findViewById(R.id.invisibleView_left_video);
            invisibleView_left_image = view.findViewById(R.id.invisibleView_left_image);

            // A transparent overlay on the image layout: tapping it asks the listener for the next
            // story.
            invisibleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imageViewedListner.onNextStory();
                }
            });

            // On video posts the overlay stops playback first, so the current video does not keep
            // playing once the next story is requested.
            invisibleView_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stopVideoIfShowing();
                    imageViewedListner.onNextStory();
                }
            });

            invisibleView_left_video.setOnClickListener(v -> {
                stopVideoIfShowing();
                imageViewedListner.onPreviousStory();

            });
            invisibleView_left_image.setOnClickListener(v -> imageViewedListner.onPreviousStory());

            imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            // Hides the keyboard, clears focus and resumes the timer; both branches return false,
            // so the key event still reaches the EditText's own handling.
            commentEditText.setOnKeyListener((v, keyCode, event) -> {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) ||
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    imm.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
                    commentEditText.clearFocus();
                    imageViewedListner.play();
                    return false;
                }
                return false;
            });
            pbImage = (ProgressBar) view.findViewById(R.id.pbImage);
            tvCaption = (TextView) view.findViewById(R.id.tvCaption);
            ctvPost = (TextView) view.findViewById(R.id.ctvPost);
            ctVView = (TextView) view.findViewById(R.id.cetView);
            // The like and view counters always show the first post's numbers; prefixing "" turns
            // each number into text for setText.
            ctvPost.setText("" + lifeStyleModel.getPosts().get(0).getLikeCount());
            ctVView.setText("" + lifeStyleModel.getPosts().get(0).getmViewCount());
            ctvPost.setVisibility(View.VISIBLE);
            // The like count opens the list of users who liked the first post, identified by its
            // id.
            ctvPost.setOnClickListener(v -> {
                LikedUsersListActivity.startActivity(getActivity(), lifeStyleModel.getPosts().get(0).getId());
            });
            photoView = (PhotoView) view.findViewById(R.id.photoView);
            ivPeopleViewed = (ImageView) view.findViewById(R.id.ivPeopleViewed);
            like = (ImageView) view.findViewById(R.id.like);
            photoView.setEnabled(true);
            // Pinch zoom is limited to between 1x and 5x.
            photoView.setMaximumScale(5.0f);
            photoView.setMinimumScale(1.0f);
            photoView.setZoomable(true);
            currentPosition = 0;

            // Reports true once the scale is above 1: pinching to 1.5x sends true, and returning
            // to 1.0x sends false.
            photoView.setOnScaleChangeListener((scaleFactor, focusX, focusY) -> {
                {
                    if (zoomListener != null)
                        zoomListener.onZoomStateChange(photoView.getScale() > 1f);
                }
            });
            // The postponed enter transition starts on photoView's first pre-draw, after it has
            // been laid out, so the shared-element animation has real bounds to work with.
            scheduleStartPostponedTransition(photoView);
            ViewCompat.setTransitionName(photoView, transitionName);

            videoPlayerView = (PlayerView) view.findViewById(R.id.videoView);
            // A first player for this view; load releases it and builds a new one on every resume.
            videoView = new ExoPlayer.Builder(getContext()).build();
            videoPlayerView.setPlayer(videoView);

            loadingBar = (ProgressBar) view.findViewById(R.id.loading_bar);
            downloadButton = (Button) view.findViewById(R.id.download_button);
            parent = (RelativeLayout) view.findViewById(R.id.parent);
            imageViewLayout = (RelativeLayout) view.findViewById(R.id.imageViewLayout);
            videoViewLayout = (RelativeLayout) view.findViewById(R.id.videoViewLayout);
            // On builds below Lollipop the loading spinner is tinted white with SRC_IN.
            if (Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)) {
                loadingBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            } else {
                if (Utils.isBuildBelow(Build.VERSION_CODES.LOLLIPOP)) {
                    loadingBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getActivity(), R.color.default_color), PorterDuff.Mode.SRC_IN);
                }

            }

            // The eye icon opens the list of users who viewed the first post.
            ivPeopleViewed.setOnClickListener(v -> {
                if (lifeStyleModel != null)
                    StoryViewUsersListActivity.startActivity(getActivity(), lifeStyleModel.getPosts().get(0).getId());
            });

            // A null isLiked counts as not liked, so the gray clap icon is shown.
            if (lifeStyleModel != null && lifeStyleModel.getPosts().get(0).getIsLiked() != null && lifeStyleModel.getPosts().get(0).getIsLiked()) {
                like.setImageResource(R.drawable.ic_icon_clap_selected);
            } else {
                like.setImageResource(R.drawable.ic_icon_clap_gray);
            }
            like.setOnClickListener(v -> {
                if (lifeStyleModel != null) {

                    likeClickListener(lifeStyleModel);
                }
            });
        }
        return view;
    }

    private void likeClickListener(LifeStyleItem lifeStyleItem) {
                // Sends the toggle to the server with the user's token and id; local state flips
                // only after a successful response, based on the previous isLiked, and a failure
                // or an unsuccessful response leaves the icon and count unchanged.
                lifestylesApiService.likesUnlike(UserSingleton.getInstance().getUser().myToken, lifeStyleItem.getPosts().get(0).getId(), UserSingleton.getInstance().getUser()._id).enqueue(new Callback<LikeUnlike>() {
                    @Override
                    public void onResponse(Call<LikeUnlike> call, Response<LikeUnlike> response) {
                        if (response.isSuccessful()) {

                            if (Boolean.TRUE.equals(lifeStyleItem.getPosts().get(0).getIsLiked())) {
                                lifeStyleItem.getPosts().get(0).setIsLiked(false);
                                like.setImageResource(R.drawable.ic_icon_clap_gray);
                                // Unliking lowers the count but never below zero: 5 becomes 4, and
                                // 0 stays 0.
                                lifeStyleItem.getPosts().get(0).setLikeCount((lifeStyleItem.getPosts().get(0).getLikeCount()-1<0 ? 0 : lifeStyleItem.getPosts().get(0).getLikeCount()-1));
                                ctvPost.setText(""+ lifeStyleItem.getPosts().get(0).getLikeCount());

                            } else {
                                lifeStyleItem.getPosts().get(0).setIsLiked(true);
                                like.setImageResource(R.drawable.ic_icon_clap_selected);
                                // Liking raises the count by one, for example 4 becomes 5.
                                lifeStyleItem.getPosts().get(0).setLikeCount((lifeStyleItem.getPosts().get(0).getLikeCount()+1));
                                ctvPost.setText(""+ lifeStyleItem.getPosts().get(0).getLikeCount());
                            }

                        }

                    }

                    @Override
                    public void onFailure(Call<LikeUnlike> call, Throwable t) {
                    }
                });


    }

    private void onVideoPrepared() {
    }

    /**
     * Stops playback and drops the reference so later null checks skip the player until load
     * builds a new one.
     */
    private void releasePlayer() {
        if (videoView != null) {
            videoView.stop();
            videoView = null;
        }
    }

    /**
     * The listener removes itself before anything else so it runs only once; returning true lets
     * that frame draw.
     */
    private void scheduleStartPostponedTransition(final View sharedElement) {
        sharedElement.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        sharedElement.getViewTreeObserver().removeOnPreDrawListener(this);
                        startPostponedEnterTransition();
                        return true;
                    }
                });
    }

    /**
     * OnPlayPause callbacks; the story timer in this fragment is driven through imageViewedListner
     * instead.
     */
    @Override
    public void play() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Util.SDK_INT is ExoPlayer's copy of the device API level; on API 24 and above the player
        // is stopped and dropped when the view is destroyed.
        if (Util.SDK_INT >= 24) {
            releasePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // release frees the decoders; a released ExoPlayer cannot play again, so playback depends
        // on the load that runs in onResume to build a new one.
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the story from its first post through load.
        load();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay starts only when the video layout is visible, that is, when the current post is
        // a video.
        if (videoView != null && videoViewLayout.getVisibility() == View.VISIBLE)
            videoView.setPlayWhenReady(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping and clearing the media items leaves the player with an empty playlist, so the
        // next prepare starts from a clean state.
        videoView.stop();
        videoView.clearMediaItems();
    }

    private void setUpVideoPlayer() {
        try {

            // HTTP reads go through the app-wide SimpleCache, so a video that was already fetched
            // is read from disk instead of downloaded again; the user agent comes from
            // Util.getUserAgent.
            com.google.android.exoplayer2.upstream.DataSource.Factory cdf = new CacheDataSource.Factory().setCache(BribevanApp.simpleCache).setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(getContext(), Util.getUserAgent(getContext(), getString(R.string.app_name)))));

            // A progressive source fits a single video file fetched over plain HTTP; the stored
            // path goes through ServerSetting.url before it is parsed into a Uri.
            final ProgressiveMediaSource videoSource = new ProgressiveMediaSource.Factory(cdf)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(ServerSetting.url(videoUrl))));
            videoView.prepare(videoSource);
            // Playback starts as soon as enough data is buffered, with no tap needed.
            videoView.setPlayWhenReady(true);
            videoView.addListener(new Player.Listener() {
                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }


                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }


                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }



                // Once the player is both meant to play and ready, the video's length in
                // milliseconds goes to onPrepared so the story timer matches the clip; this fires
                // again each time the state returns to READY, for example after buffering, and
                // ExoPlayer reports C.TIME_UNSET while the length is unknown.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playWhenReady && playbackState == Player.STATE_READY) {

                        if (videoView != null) {

                            imageViewedListner.onPrepared(videoView.getDuration());

                        }
                    }
                }
            });


            // The player surface is shown only after setup has gone through without an exception.
            videoPlayerView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // A setup error is only logged; the video layout stays visible with nothing playing,
            // and the listener never gets onPrepared.
            e.printStackTrace();
        }

    }

    /**
     * Only a visible video layout means a video is loaded, so image posts skip the stop.
     */
    private void stopVideoIfShowing() {
        if (videoViewLayout.getVisibility() == View.VISIBLE) {

            videoView.stop();
        videoView.clearMediaItems();

        }
    }

    /**
     * Rotation adds to the current angle: two calls with 90 leave the photo at 180 degrees.
     */
    public void setImageRotation(int rotation) {
        if (photoView != null)
            photoView.setRotationBy(rotation);
    }


    /**
     * Sets the index that nextImage and previousImage step from.
     */
    public void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    /**
     * Replaces the model with the JSON passed in, then moves forward one post; with 3 posts and
     * currentPosition 2, the step gives 3, which equals the size, so the index goes back to 0 and
     * completed(false) is reported instead of showing a post.
     */
    public void nextImage(String lifeStyle) {

        try {
            LifeStyleItem model = new Gson().fromJson(lifeStyle, LifeStyleItem.class);
            lifeStyleModel = model;
            currentPosition = currentPosition + 1;
            imageUrl = "";
            videoUrl = "";

            if (currentPosition == model.getPosts().size()) {
                currentPosition = 0;
                imageViewedListner.completed(false);
            } else {

                // Images win over video: a post that has both is shown as an image, and only the
                // first image or video of a post is used.
                if (lifeStyleModel.getPosts().get(currentPosition).getImage() != null && lifeStyleModel.getPosts().get(currentPosition).getImage().size() > 0) {
                    imageUrl = lifeStyleModel.getPosts().get(currentPosition).getImage().get(0).getPicture().path;

                } else if (lifeStyleModel.getPosts().get(currentPosition).getVideo() != null && lifeStyleModel.getPosts().get(currentPosition).getVideo().size() > 0) {
                    videoUrl = lifeStyleModel.getPosts().get(currentPosition).getVideo().get(0).getPath();
                }

                // The caption comes from the post's first image; the image branch also hides the
                // video layout, so a stale player surface is not left showing.
                if (imageUrl != null && imageUrl.length() > 0) {
                    imageViewLayout.setVisibility(View.VISIBLE);
                    videoViewLayout.setVisibility(View.GONE);
                    tvCaption.setText(lifeStyleModel.getPosts().get(currentPosition).getImage().get(0).getCaption());
                    // onPrepared is called only when Glide succeeds, so a failed image never
                    // starts the timer; returning false lets Glide put the drawable into
                    // photoView.
                    UtilsImage.setImage(imageUrl, photoView, true, pbImage, new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                            imageViewedListner.onPrepared(playSpeed);

                            return false;
                        }
                    });
                } else if (videoUrl != null) {
                    imageViewLayout.setVisibility(View.GONE);
                    videoViewLayout.setVisibility(View.VISIBLE);
                    setUpVideoPlayer();
                }
            }
        } catch (
                Exception e) {
            // If anything in the step throws, load runs and the story restarts from its first
            // post.
            load();
        }
    }

    /**
     * Resets the fragment to the first post of the current model; it runs on every resume.
     */
    public void load() {

        try {

            // The old player is released before a new one is built, so two players never hold
            // decoders at once.
            if (videoView != null) {
                videoView.release();
            }
            videoView = new ExoPlayer.Builder(getContext()).build();
            videoPlayerView.setPlayer(videoView);

            isLoaded = true;

            // Always starts at post 0, whatever setCurrentPosition set earlier.
            currentPosition = 0;
            imageUrl = "";
            videoUrl = "";

            if (lifeStyleModel.getPosts().get(currentPosition).getImage() != null && lifeStyleModel.getPosts().get(currentPosition).getImage().size() > 0) {
                imageUrl = lifeStyleModel.getPosts().get(currentPosition).getImage().get(0).getPicture().path;

            } else if (lifeStyleModel.getPosts().get(currentPosition).getVideo() != null && lifeStyleModel.getPosts().get(currentPosition).getVideo().size() > 0) {
                videoUrl = lifeStyleModel.getPosts().get(currentPosition).getVideo().get(0).getPath();

            }


            if (imageUrl != null && imageUrl.length() > 0) {
                imageViewLayout.setVisibility(View.VISIBLE);
                videoViewLayout.setVisibility(View.GONE);
                tvCaption.setText(lifeStyleModel.getPosts().get(currentPosition).getImage().get(0).getCaption());
                UtilsImage.setImage(imageUrl, photoView, true, pbImage, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        imageViewedListner.onPrepared(playSpeed);
                        return false;
                    }
                });
            } else if (videoUrl != null) {
                imageViewLayout.setVisibility(View.GONE);
                videoViewLayout.setVisibility(View.VISIBLE);
                setUpVideoPlayer();
            }

            // Pressing on the photo pauses the timer and lifting the finger resumes it, giving
            // hold-to-pause; while the comment box has focus, a press only dismisses the keyboard
            // instead of pausing.
            photoView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {

                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:

                            if (commentEditText.hasFocus()) {
                                commentEditText.clearFocus();
                                imm.hideSoftInputFromWindow(commentEditText.getWindowToken(), 0);
                            } else {
                                imageViewedListner.pause();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            imageViewedListner.play();

                            break;
                    }
                    // The touch is passed on to the view's own zoom handling.
                    return photoView.getAttacher().onTouch(v, motionEvent);
                }
            });
        } catch (Exception e) {
            // Any error while loading is only logged, which leaves the views as they were.
            e.printStackTrace();
        }
    }


    /**
     * A page transformer in which pages leaving to the left slide as normal while pages on the
     * right fade and shrink in place behind them.
     */
    class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();

            // The ranges follow ViewPager's position, where 0 is centered and -1 or 1 is one full
            // page away.
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                view.setAlpha(1);
                // Resets values the page may still carry from an earlier turn on the right side.
                view.setTranslationX(0);
                view.setScaleX(1);
                view.setScaleY(1);

            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                view.setAlpha(1 - position);

                // Counteract the default slide transition
                view.setTranslationX(pageWidth * -position);

                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                // Worked example at position 0.5: alpha is 0.5, the page is shifted by half its
                // width to the left, and the scale is 0.75 + 0.25 * 0.5 = 0.875.
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Steps back one post in the current model without parsing new JSON; stepping back from the
     * first post gives -1, which is reset to 0 and reported as completed(true) so the listener can
     * go to the previous story.
     */
    public void previousImage() {
        currentPosition = currentPosition - 1;
        imageUrl = "";
        videoUrl = "";

        if (currentPosition == -1) {
            currentPosition = 0;
            imageViewedListner.completed(true);
        } else {

            // Uses the same rule as nextImage: the first image is chosen before any video.
            if (lifeStyleModel.getPosts().get(currentPosition).getImage() != null && lifeStyleModel.getPosts().get(currentPosition).getImage().size() > 0) {
                imageUrl = lifeStyleModel.getPosts().get(currentPosition).getImage().get(0).getPicture().path;

            } else if (lifeStyleModel.getPosts().get(currentPosition).getVideo() != null && lifeStyleModel.getPosts().get(currentPosition).getVideo().size() > 0) {
                videoUrl = lifeStyleModel.getPosts().get(currentPosition).getVideo().get(0).getPath();
            }


            if (imageUrl != null && imageUrl.length() > 0) {
                imageViewLayout.setVisibility(View.VISIBLE);
                videoViewLayout.setVisibility(View.GONE);
                tvCaption.setText(lifeStyleModel.getPosts().get(currentPosition).getImage().get(0).getCaption());
                UtilsImage.setImage(imageUrl, photoView, true, pbImage, new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // As in the forward step, the three-second timer starts only after the
                        // image has actually loaded.
                        imageViewedListner.onPrepared(playSpeed);
                        return false;
                    }
                });
            } else if (videoUrl != null) {
                imageViewLayout.setVisibility(View.GONE);
                videoViewLayout.setVisibility(View.VISIBLE);
                // A video post rebuilds its media source on the current player and starts playing.
                setUpVideoPlayer();
            }
        }
    }
}
