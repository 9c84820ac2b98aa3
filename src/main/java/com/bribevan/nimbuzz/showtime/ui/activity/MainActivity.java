/*
 * Shows the showtime home by loading banners and sections in one request and rendering them into a
 * pager and a vertical list of horizontal rows. The downloads tab is a fragment added to the same
 * container, and the home view is hidden while that fragment exists. The shared banners and
 * sections lists are filled only in the network callback. The adapters read those lists, so the
 * section adapter must be attached before loadHome's reply arrives. toVideo is the JSON-to-Video
 * mapping that the video page also uses.
 */
package com.bribevan.nimbuzz.showtime.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.databinding.FragmentHomeShowtimeBinding;
import com.bribevan.nimbuzz.databinding.ItemVideoSectionBinding;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.network.APIClient;
import com.bribevan.nimbuzz.showtime.network.APIInterface;
import com.bribevan.nimbuzz.showtime.ui.adapter.AdsBannerListAdapter;
import com.bribevan.nimbuzz.showtime.ui.adapter.VideoSearchAdapter;
import com.bribevan.nimbuzz.showtime.ui.fragment.DownloadVideoFragment;
import com.bribevan.nimbuzz.showtime.util.NetworkUtils;
import com.bribevan.nimbuzz.showtime.util.sharedpref.PrefUtils;
import com.bribevan.nimbuzz.singletons.UserSingleton;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Showtime's home: the banner pager and the video sections of home_first_section, and the
 * downloads tab (DownloadVideoFragment) in the same container.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The views from here down are assigned by ButterKnife.bind in onCreate, so they are null
     * before that call.
     */
    TextView networkStatusBar;
    FrameLayout container;
    LinearLayout searchView;
    View searchBar;
    ImageView search;
    LinearLayout homeView;
    View homeBar;
    ImageView home;
    LinearLayout categoryView;
    View categoryBar;
    ImageView category;
    LinearLayout downloadView;
    View downloadBar;
    ImageView download;

    FragmentHomeShowtimeBinding homeBinding;
    /**
     * Replaced wholesale on each successful home reply; the pager adapter receives this same list.
     */
    final ArrayList<Video> banners = new ArrayList<>();
    /**
     * Keeps each section as raw JSON; its videos are only parsed when the row is bound.
     */
    final ArrayList<JSONObject> sections = new ArrayList<>();
    /**
     * Non-null only while the downloads fragment is attached; showHome and showDownloads rely on
     * this to avoid adding it twice.
     */
    Fragment downloads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_showtime);
        ButterKnife.bind(this);
        networkStatusBar.setVisibility(View.GONE);

        // Inflates the home layout attached to the container. The downloads fragment is later
        // added to R.id.container, and the home root is hidden then so only one of the two is
        // visible.
        homeBinding = FragmentHomeShowtimeBinding.inflate(getLayoutInflater(), container, true);
        homeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attached before loadHome so that the reply's getAdapter().notifyDataSetChanged() has an
        // adapter; without it, getAdapter() returns null and the callback throws.
        homeBinding.recyclerView.setAdapter(new SectionAdapter());

        homeView.setOnClickListener(v -> showHome());
        downloadView.setOnClickListener(v -> showDownloads());
        loadHome();
    }

    void showHome() {
        // Removing the fragment and clearing the field means the next showDownloads builds a fresh
        // DownloadVideoFragment.
        if (downloads != null) {
            getSupportFragmentManager().beginTransaction().remove(downloads).commit();
            downloads = null;
        }
        homeBinding.getRoot().setVisibility(View.VISIBLE);
    }

    void showDownloads() {
        // Repeated taps on the downloads tab reuse the attached fragment instead of stacking
        // another one.
        if (downloads == null) {
            downloads = new DownloadVideoFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container, downloads).commit();
        }
        homeBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * Asks for the home page: "banner" holds the pager's videos and "data" the sections, each with
     * its title, the see-all values and its videos.
     */
    void loadHome() {
        PrefUtils prefUtils = PrefUtils.getInstance(this);
        HashMap<String, String> header = new HashMap<>();
        header.put("apikey", getString(R.string.api_key));
        // Reads the current user's token each time, so a changed token is picked up on the next
        // load.
        header.put("access-token", UserSingleton.getInstance().getUser().myToken);
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // Sends the stored id (-1 if absent), token ("" if absent) and active sub-profile (0 if
        // absent) with page "HOME".
        apiInterface.getVideoContentFor(header, prefUtils.getIntValue("id", -1), prefUtils.getStringValue("token", ""),
                prefUtils.getIntValue("activeSubProfile", 0), "HOME", null, null, 0).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                JSONObject body = null;
                try {
                    // Any parse failure, including a missing body on an error status, is caught
                    // and leaves body null. That case then shows the no-result layout.
                    body = new JSONObject(response.body());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // optString turns a JSON boolean true into "true", so either a boolean or a string
                // success value passes.
                if (body == null || !body.optString("success").equals("true")) {
                    homeBinding.noResultLayout.setVisibility(View.VISIBLE);
                    return;
                }
                banners.clear();
                JSONArray bannerArray = body.optJSONArray("banner");
                // Checking for null inside the loop condition makes a missing "banner" key give an
                // empty list; the pager still gets an adapter with zero pages.
                for (int i = 0; bannerArray != null && i < bannerArray.length(); i++) {
                    banners.add(toVideo(bannerArray.optJSONObject(i)));
                }
                // A new pager adapter is built on each reply instead of notifying the old one.
                homeBinding.viewPager.setAdapter(new AdsBannerListAdapter(getSupportFragmentManager(), banners));
                sections.clear();
                JSONArray data = body.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    sections.add(data.optJSONObject(i));
                }
                homeBinding.recyclerView.getAdapter().notifyDataSetChanged();
                // With three sections the list shows three rows and hides the no-result view. With
                // an empty or missing "data" the view is shown over an empty list.
                homeBinding.noResultLayout.setVisibility(sections.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the previous banners and sections stay on screen unchanged.
                NetworkUtils.onApiError(MainActivity.this);
            }
        });
    }

    /**
     * Maps only eight keys; price, playlist and the rest keep the Video defaults, so amount is
     * 0.0. optString returns "" for a missing key, so the string fields set here are never null.
     * VideoPageActivity reuses this method for the page data and for the related list.
     */
    static Video toVideo(JSONObject movie) {
        Video video = new Video();
        video.setAdminVideoId(movie.optString("admin_video_id"));
        video.setTitle(movie.optString("title"));
        video.setDescription(movie.optString("description"));
        video.setDefaultImage(movie.optString("default_image"));
        video.setThumbNailUrl(movie.optString("mobile_image"));
        video.setContenttypeid(movie.optString("content_type_id"));
        video.setType_of_user(movie.optString("type_of_user"));
        video.setDuration(movie.optString("duration"));
        return video;
    }

    /** One row per home section: its title, a see-all button and its videos. */
    class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            /**
             * Keeps the row binding so that bind time can reach the title, the inner list and the
             * see-all button without lookups.
             */
            final ItemVideoSectionBinding bind;

            Holder(ItemVideoSectionBinding bind) {
                super(bind.getRoot());
                this.bind = bind;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemVideoSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Each bind re-parses the section's "data" array and builds a new horizontal adapter,
            // so a recycled row never shows the previous section's videos.
            JSONObject section = sections.get(position);
            holder.bind.videoRowTitle.setText(section.optString("title"));
            ArrayList<Video> videos = new ArrayList<>();
            JSONArray list = section.optJSONArray("data");
            for (int i = 0; list != null && i < list.length(); i++) {
                videos.add(toVideo(list.optJSONObject(i)));
            }
            holder.bind.videoRowRecyclerView.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false));
            holder.bind.videoRowRecyclerView.setAdapter(new VideoSearchAdapter(MainActivity.this, videos, VideoSearchAdapter.VIDEO_SECTION_TYPE_NORMAL, false));
            // The listener captures this bind's section, and rebinding replaces it, so see-all
            // always opens the row that is currently shown.
            holder.bind.videoSeeAll.setOnClickListener(v -> {
                Intent intent = new Intent(MainActivity.this, MoreVideosActivity.class);
                intent.putExtra("url_type", section.optString("url_type"));
                // MoreVideosActivity always receives page type "HOME" from here; the other values
                // come from the section JSON, as "" when absent.
                intent.putExtra("page_type", "HOME");
                intent.putExtra("url_page_id", section.optString("url_page_id"));
                intent.putExtra("title", section.optString("title"));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }
    }
}
