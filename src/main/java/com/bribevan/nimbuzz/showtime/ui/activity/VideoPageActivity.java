/*
 * Shows one video by loading its details and its related videos in two independent requests. The
 * details request fills the views and stores the raw answer in details. The play, trailer,
 * wish-list and share actions read that state and do nothing useful until it arrives. Choosing
 * between play, pay-per-view and plans depends only on flags in details. The video id and the
 * user's subscription id are also written to shared preferences for the payment screens that can
 * open from here.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.network.APIClient;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.ui.activity.downloads.CurrentDownloads;
import com.bribevan.nimbuzz.showtime.ui.adapter.VideoSearchAdapter;
import com.bribevan.nimbuzz.showtime.ui.fragment.bottomsheet.PaymentBottomSheet;
import com.bribevan.nimbuzz.showtime.util.NetworkUtils;
import com.bribevan.nimbuzz.showtime.util.UiUtils;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;
import com.bribevan.nimbuzz.view.slidingpanel.SlidingUpPanelLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A video's page (opened with the "videoId" extra): its details, more like it, the wish list and
 * the download. Playing goes to the player, or first to pay-per-view (ActivityPaperView) or to the
 * plans (PaymentBottomSheet) while the server says the video is locked for this user.
 */
public class VideoPageActivity extends AppCompatActivity {

    /**
     * The views are assigned by ButterKnife.bind in onCreate.
     */
    ImageView playVideoBtn;
    Spinner seriesSpinner;
    RecyclerView moreLikeThisRecycler;
    Toolbar toolbar;
    ImageView myWishList;
    ViewGroup seriesLayout;
    ViewGroup trailersLayout;
    RecyclerView trailerRecycler;
    View noTrailers;
    ImageView videoThumbnail;
    TextView videoTitle;
    TextView newOrOldText;
    TextView yearPublished;
    TextView ageRestriction;
    TextView numSeasons;
    TextView descHeader;
    TextView description;
    TextView starringText;
    TextView myListToggle;
    TextView wishListToggle;
    TextView noVideosForThisSeason;
    TextView shareBtn;
    LinearLayout videoContainer;
    TabLayout tabs;
    SlidingUpPanelLayout slidingUpPanelLayout;
    LinearLayout buttomView;
    LinearLayout shimmer;
    ViewGroup downloadingLayout;
    TextView downloadView;
    TextView playDownloadedView;
    LottieAnimationView downloadingView;
    LinearLayout confirmView;
    Button confirmSelection;
    Drawable addedToWishListDrawable;
    Drawable notAddedToWishListDrawable;
    Drawable drawableLike;
    Drawable drawableUnlike;

    /**
     * Taken from the "videoId" extra; it is null if the extra is missing, and every request then
     * sends null.
     */
    String videoId;
    /**
     * Null until showVideo runs; play and share depend on it.
     */
    Video video;
    /** The server's answer for this video and user; null until it arrives. */
    JSONObject details;
    /**
     * Mirrors the last wish-list status from the server and decides whether toggleWishList asks to
     * add (1) or remove (0).
     */
    boolean inWishList;
    /**
     * Filled in place by loadMoreLikeThis so the adapter attached in onCreate sees the new items.
     */
    final ArrayList<Video> moreLikeThis = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_page);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(v -> finish());

        videoId = getIntent().getStringExtra("videoId");
        // The payment screens read the video being bought from "set_video_id".
        getSharedPreferences("set_video_id", MODE_PRIVATE).edit().putString("video_id", videoId).apply();

        // The confirm view shows only when the shared flag "WATCH_TOGETHER_SELECTED" is set.
        confirmView.setVisibility(BribevanApp.getEnterpriseSharedPreferences().getCustomBoolean("WATCH_TOGETHER_SELECTED") ? View.VISIBLE : View.GONE);
        seriesLayout.setVisibility(View.GONE);
        playDownloadedView.setVisibility(View.GONE);
        downloadingLayout.setVisibility(View.GONE);
        // Until details arrive, the download button keeps its layout visibility; showVideo then
        // shows or hides it.
        downloadView.setOnClickListener(v -> {
            Intent intent = new Intent(this, CurrentDownloads.class);
            intent.putExtra("video_id_value", videoId);
            startActivity(intent);
        });
        moreLikeThisRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        moreLikeThisRecycler.setAdapter(new VideoSearchAdapter(this, moreLikeThis, VideoSearchAdapter.VIDEO_SECTION_TYPE_NORMAL, true));

        // The two requests run in parallel, and their replies may come in either order. Each reply
        // updates only its own views and fields.
        loadVideo();
        loadMoreLikeThis();
    }

    /**
     * Built fresh for every request so that the current access token is sent.
     */
    HashMap<String, String> headers() {
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        return header;
    }

    void loadVideo() {
        PrefUtils prefUtils = PrefUtils.getInstance(this);
        shimmer.setVisibility(View.VISIBLE);
        APIClient.getClient().create(APIInterface.class).getVideoData(headers(), prefUtils.getIntValue("id", -1),
                prefUtils.getStringValue("token", ""), prefUtils.getIntValue("activeSubProfile", 0), videoId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                shimmer.setVisibility(View.GONE);
                JSONObject body = null;
                try {
                    body = new JSONObject(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (body == null || !body.optString("success").equals("true")) {
                    // Shows a generic message when the reply could not be parsed, and otherwise
                    // the server's "error_messages" text ("" if absent).
                    UiUtils.showShortToast(VideoPageActivity.this, body == null ? getString(R.string.something_wrong) : body.optString("error_messages"));
                    return;
                }
                showVideo(body.optJSONObject("data"));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                shimmer.setVisibility(View.GONE);
                NetworkUtils.onApiError(VideoPageActivity.this);
            }
        });
    }

    void showVideo(JSONObject data) {
        // details is set before anything else, so the play handlers see it even if a later step
        // here throws.
        details = data;
        video = MainActivity.toVideo(data);
        // optDouble also reads numeric strings, so "150" becomes 150.0; a missing or unreadable
        // amount gives 0.0.
        video.setAmount(data.optDouble("amount", 0));
        video.setCurrency(data.optString("currency"));
        video.setVideo_playlist(data.optString("video"));
        video.setSubTitleUrl(data.optString("video_subtitle"));
        video.setSeekHere(data.optInt("seek_time_in_seconds"));
        videoTitle.setText(video.getTitle());
        description.setText(video.getDescription());
        yearPublished.setText(data.optString("publish_time"));
        ageRestriction.setText(data.optString("age"));
        Glide.with(this).load(video.getDefaultImage()).into(videoThumbnail);
        // Only an is_downloadable value of 1 shows the download button; a missing key reads 0 and
        // hides it.
        downloadView.setVisibility(data.optInt("is_downloadable") == 1 ? View.VISIBLE : View.GONE);
        // A wishlist_status of 1 means added; anything else, including a missing key, means not
        // added.
        setWishList(data.optInt("wishlist_status") == 1);
        // The plans read the user's subscription ("0" for none) from "subcription_user".
        getSharedPreferences("subcription_user", MODE_PRIVATE).edit()
                .putString("is_subcription_id", data.optString("subscription_id", "0")).apply();
    }

    void loadMoreLikeThis() {
        PrefUtils prefUtils = PrefUtils.getInstance(this);
        APIClient.getClient().create(APIInterface.class).getVideoRelatedData(headers(), prefUtils.getIntValue("id", -1),
                prefUtils.getStringValue("token", ""), prefUtils.getIntValue("activeSubProfile", 0), videoId).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    // Parse errors are caught below. A reply that fails after the clear leaves the
                    // list empty, and the clear happens only after "data" is read.
                    JSONArray data = new JSONObject(response.body()).optJSONArray("data");
                    moreLikeThis.clear();
                    for (int i = 0; data != null && i < data.length(); i++) {
                        moreLikeThis.add(MainActivity.toVideo(data.optJSONObject(i)));
                    }
                    moreLikeThisRecycler.getAdapter().notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * Updates the state and the icon together, so the next toggle sends the opposite of what is
     * shown.
     */
    void setWishList(boolean added) {
        inWishList = added;
        myWishList.setImageDrawable(added ? addedToWishListDrawable : notAddedToWishListDrawable);
    }

    public void onVideoPlayClicked() {
        videoPlayClicked();
    }

    /**
     * A pay-per-view video the user has not bought goes to ActivityPaperView, a video of a plan the
     * user lacks opens the plans; otherwise the video plays.
     */
    public void videoPlayClicked() {
        // Taps before the details reply arrives, or after it failed, do nothing.
        if (details == null) {
            return;
        }
        // Pay-per-view is checked first, so a video with both should_display_ppv and
        // need_subscription set to 1 opens ActivityPaperView, not the plans.
        if (details.optInt("should_display_ppv") == 1) {
            Intent intent = new Intent(this, ActivityPaperView.class);
            // Sends the whole Video as Gson JSON under "video_details_check", including the amount
            // and currency set in showVideo.
            intent.putExtra("video_details_check", new Gson().toJson(video));
            startActivity(intent);
        } else if (details.optInt("need_subscription") == 1) {
            PaymentBottomSheet sheet = new PaymentBottomSheet();
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        } else {
            // Plays the "video" URL stored in showVideo; isTrailer is the string "RealVideo" here
            // and "trailer" for trailers.
            play(video.getVideo_playlist(), "RealVideo");
        }
    }

    public void videoTrailerPlayClicked() {
        if (details != null) {
            // Uses "trailer_video" straight from details, which is "" when the key is absent; the
            // payment checks are skipped for trailers.
            play(details.optString("trailer_video"), "trailer");
        }
    }

    /**
     * Always sends PLAYMODE "online" and the subtitle URL from video, so it runs only after
     * showVideo has set video.
     */
    void play(String url, String isTrailer) {
        Intent intent = new Intent(this, PlayerActivity.class);
        intent.putExtra("videoId", videoId);
        intent.putExtra("videoUrl", url);
        intent.putExtra("isTrailer", isTrailer);
        intent.putExtra("videoSubtitle", video.getSubTitleUrl());
        intent.putExtra("PLAYMODE", "online");
        startActivity(intent);
    }

    /** Watch together (from NearBy): marks the session as shared and plays as usual. */
    public void onWatchTogethers() {
        // The flag is set before the checks, so it stays set even when details are missing and
        // nothing plays.
        BribevanApp.getEnterpriseSharedPreferences().setCustomBoolean("IS_WATCH_TOGETHER", true);
        videoPlayClicked();
    }

    public void onViewClicked(View view) {
        // Any view other than the share button toggles the wish list.
        if (view.getId() == R.id.shareBtn) {
            if (video == null) {
                return;
            }
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, video.getTitle());
            startActivity(Intent.createChooser(share, getString(R.string.app_name)));
        } else {
            toggleWishList();
        }
    }

    void toggleWishList() {
        PrefUtils prefUtils = PrefUtils.getInstance(this);
        // Sends 1 to add when the video is not in the list and 0 to remove it. The icon changes
        // only after the server returns success with its own wishlist_status; a failure leaves the
        // icon as it was.
        APIClient.getClient().create(APIInterface.class).toggleWishList(headers(), prefUtils.getIntValue("id", -1),
                prefUtils.getStringValue("token", ""), prefUtils.getIntValue("activeSubProfile", 0), videoId, inWishList ? 0 : 1).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                try {
                    JSONObject body = new JSONObject(response.body());
                    if (body.optString("success").equals("true")) {
                        setWishList(body.optInt("wishlist_status") == 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                NetworkUtils.onApiError(VideoPageActivity.this);
            }
        });
    }
}
