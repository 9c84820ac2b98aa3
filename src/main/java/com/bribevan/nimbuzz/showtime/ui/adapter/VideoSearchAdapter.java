/*
 * Supplies RecyclerView rows for a list of Video search results in one of two tile styles, chosen
 * by the viewType given to the constructor. onCreateViewHolder inflates the same item layout for
 * both styles and wraps it in a normal or an originals holder. onBindViewHolder casts the holder
 * to the matching class, fills in title, description and thumbnail, and for normal tiles also sets
 * the badge and background from the content type and the user type. A tap calls takeToVideoPage
 * and a long press toasts the title; the Context is used for inflation, resources, Glide and
 * starting activities.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.ui.activity.PlayerActivity;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;
import com.bribevan.nimbuzz.showtime.util.UiUtils;

import java.util.ArrayList;

public class VideoSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values for the constructor's viewType; only ORIGINALS is tested for, so any other value
     * gives normal tiles.
     */
    public static final int VIDEO_SECTION_TYPE_ORIGINALS = 1;
    public static final int VIDEO_SECTION_TYPE_NORMAL = 2;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Stored by reference, not copied; getItemCount and onBindViewHolder read it directly, so
     * changes to the caller's list reach the screen only after the adapter is notified.
     */
    private ArrayList<Video> videos;
    /**
     * Fixed for the adapter's lifetime; it decides which holder class onCreateViewHolder builds
     * and which cast onBindViewHolder makes.
     */
    private int viewType;
    /**
     * When true, onCreateViewHolder builds a NormalVideoViewHolder whatever viewType is.
     */
    private boolean isInSinglePage = false;

    public VideoSearchAdapter(Context context, ArrayList<Video> videoModel, int viewType, boolean isInSinglePage) {
        this.context = context;
        this.videos = videoModel;
        this.viewType = viewType;
        this.isInSinglePage = isInSinglePage;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // Trailers are played directly; other videos open their detail page.
    private void takeToVideoPage(Video video) {
        // The URL is the "original" entry of the resolutions map, or empty when there is no map; a
        // missing key gives null, which falls through to the error toast below.
        if (video.isTrailerVideo()) {
            String videoUrl;
            if (video.getResolutions() != null) {
                videoUrl = video.getResolutions().get("original");
            } else {
                videoUrl = "";
            }
            // Only manual and other video types are played; a tap on a trailer of any other type
            // does nothing.
            switch (video.getVideoType()) {
                case VIDEO_MANUAL:
                case VIDEO_OTHER:
                    if (videoUrl != null && Uri.parse(videoUrl) != null) {
                        Intent playVideo = new Intent(context, PlayerActivity.class);
                        // The extras are looked up by these string keys, so the receiving activity
                        // must use the same names.
                        playVideo.putExtra("videoId", video.getAdminVideoId());
                        playVideo.putExtra("videoUrl", videoUrl);
                        playVideo.putExtra("isTrailer", "trailer");
                        playVideo.putExtra("videoSubtitle", video.getSubTitleUrl());
                        playVideo.putExtra("PLAYMODE", "online");
                        context.startActivity(playVideo);
                    } else {
                        Toast.makeText(context, "Something wrong with the trailer video. Sorry for the inconvenience.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Only the admin video id is passed to the detail page.
            Intent playVideo = new Intent(context, VideoPageActivity.class);
            playVideo.putExtra("videoId", video.getAdminVideoId());
            context.startActivity(playVideo);
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own value; onCreateViewHolder ignores the value it is given
        // and decides from the adapter's fields instead.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Video video = videos.get(position);
        Log.v("jdoe",position+","+new Gson().toJson(video));
        // The branch follows the adapter-wide viewType, not the holder, so each cast relies on
        // onCreateViewHolder having built the matching class.
        if (viewType == VIDEO_SECTION_TYPE_ORIGINALS) {
            OriginalsViewHolder h = (OriginalsViewHolder) holder;

            h.genre.setVisibility(View.VISIBLE);
            h.title.setText(video.getTitle());
            h.description.setText(video.getDescription());
            Glide.with(context).load(video.getThumbNailUrl()).thumbnail(0.5f).into(h.item);

            h.videoTileRoot.setOnClickListener(v -> takeToVideoPage(video));

            h.videoTileRoot.setOnLongClickListener(v -> {
                UiUtils.showShortToast(context, video.getTitle());
                return true;
            });

        } else {
            NormalVideoViewHolder h = (NormalVideoViewHolder) holder;

            // Content type "1" hides the badge; "2" shows REGULAR on the default background; "3"
            // shows PREMIUM with the standard colour and the price background; any other non-null
            // value shows PREMIUM without that styling. When it is null nothing here runs, so a
            // recycled holder keeps its previous badge.
            String video_free_premium = video.getContenttypeid();
            String txt_type_of_user = video.getType_of_user();


            if (video_free_premium != null) {
                if (true & video_free_premium.equals("1")) {

                    h.free_content.setVisibility(View.GONE);
                    h.videoTileRoot.setBackground(context.getResources().getDrawable(R.drawable.showtime_videotile_background_search, null));

                } else if (video_free_premium.equals("2")) {

                    h.free_content.setVisibility(View.VISIBLE);
                    h.free_content.setText("REGULAR");
                    h.videoTileRoot.setBackground(context.getResources().getDrawable(R.drawable.showtime_videotile_background_default, null));

                } else if (video_free_premium.equals("3")) {

                    h.free_content.setVisibility(View.VISIBLE);
                    h.free_content.setText("PREMIUM");
                    h.free_content.setTextColor(context.getColor(R.color.showtime_standard));
                    h.free_content.setBackground(context.getResources().getDrawable(R.drawable.ic_price_background_standard, null));
                    h.videoTileRoot.setBackground(context.getResources().getDrawable(R.drawable.showtime_videotile_background_search, null));

                } else {

                    h.free_content.setVisibility(View.VISIBLE);
                    h.free_content.setText("PREMIUM");
                    h.videoTileRoot.setBackground(context.getResources().getDrawable(R.drawable.showtime_videotile_background_search, null));
                }
            }

            // This runs after the content-type check, so user type "3" overrides it: content "2"
            // with user "3" ends up showing "PPV Only" on the search background instead of
            // REGULAR.
            if (txt_type_of_user != null) {

                if (txt_type_of_user.equals("3")) {

                    h.free_content.setVisibility(View.VISIBLE);
                    h.free_content.setText("PPV Only");
                    h.videoTileRoot.setBackground(context.getResources().getDrawable(R.drawable.showtime_videotile_background_search, null));

                }

            }

            h.title.setText(video.getTitle());
            h.genre.setVisibility(View.VISIBLE);
            h.description.setText(video.getDescription());
            Glide.with(context).load(video.getThumbNailUrl()).thumbnail(0.5f).into(h.item);

            // The lambda captures this row's video, and each rebind replaces the listener with one
            // for the new item.
            h.videoTileRoot.setOnClickListener(v -> takeToVideoPage(video));

            h.videoTileRoot.setOnLongClickListener(v -> {
                UiUtils.showShortToast(context, video.getTitle());
                return true;
            });
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (isInSinglePage) {
            // All three branches inflate the same layout and differ only in the holder class;
            // passing parent with false gives the view the parent's layout params without
            // attaching it.
            View itemView = inflater.inflate(R.layout.item_video_search, parent, false);
            return new NormalVideoViewHolder(itemView);
        } else {
            if (this.viewType != VIDEO_SECTION_TYPE_ORIGINALS) {
                View itemView = inflater.inflate(R.layout.item_video_search, parent, false);
                return new NormalVideoViewHolder(itemView);
            } else {
                View itemView = inflater.inflate(R.layout.item_video_search, parent, false);
                return new OriginalsViewHolder(itemView);
            }
        }
    }


    /**
     * Holder for normal tiles; the annotated fields are filled from the row view when the holder
     * is created.
     */
    class NormalVideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.videoTileImg)
        ImageView item;
        @BindView(R.id.videoTileRootView)
        LinearLayout videoTileRoot;
        @BindView(R.id.txt_free)
        TextView free_content;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.genre)
        TextView genre;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.txt_ppv)
        TextView ppv_only;

        NormalVideoViewHolder(View itemView) {
            super(itemView);
            // Binding runs once per holder, so these fields point into this row for the holder's
            // whole life, across every rebind.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for originals tiles: the same views as the normal holder except the PPV text view.
     */
    class OriginalsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.videoTileImg)
        ImageView item;
        @BindView(R.id.videoTileRootView)
        LinearLayout videoTileRoot;
        @BindView(R.id.txt_free)
        TextView free_content;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.genre)
        TextView genre;
        @BindView(R.id.description)
        TextView description;

        OriginalsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
