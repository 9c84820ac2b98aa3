/*
 * Shows a list of videos and, while a page is loading, one progress row after them; tapping a
 * video opens VideoPageActivity. While attached, the adapter listens to its RecyclerView's
 * scrolling. When the user scrolls down to the bottom of a list whose length is a non-zero
 * multiple of PAGE, and no load is pending, it passes the current count to the listener as the
 * offset of the next page. The caller owns videos: showLoading and dismissLoading toggle a flag
 * that adds one item at position videos.size().
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.databinding.ItemFooterProgressBinding;
import com.bribevan.nimbuzz.databinding.ItemVideoBinding;
import com.bribevan.nimbuzz.showtime.listener.OnLoadMoreVideosListener;
import com.bribevan.nimbuzz.showtime.model.Video;
import com.bribevan.nimbuzz.showtime.ui.activity.VideoPageActivity;

import java.util.ArrayList;

/**
 * The grid of MoreVideosActivity. Scrolling to the end of a full page asks the listener for the
 * next one; a loading row shows until it arrives.
 */
public class MoreVideosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The server's page size of see_all; a shorter list is the last page. */
    static final int PAGE = 12;
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_LOADING = 1;

    private final Context context;
    private final ArrayList<Video> videos;
    private OnLoadMoreVideosListener listener;
    private boolean loading;
    /**
     * Example with PAGE 12: at 24 videos, 24 % 12 is 0, so onLoadMore(24) runs; at 30 videos, 30 %
     * 12 is 6, which is taken as the last page, so nothing is asked. An empty list is excluded
     * separately because 0 % 12 is also 0. canScrollVertically(1) being false means the bottom is
     * reached, and dy > 0 limits this to downward scrolls.
     */
    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !loading && !recyclerView.canScrollVertically(1) && !videos.isEmpty()
                    && videos.size() % PAGE == 0 && listener != null) {
                listener.onLoadMore(videos.size());
            }
        }
    };

    public MoreVideosAdapter(Context context, ArrayList<Video> videos) {
        this.context = context;
        this.videos = videos;
    }

    public void setOnLoadMoreVideosListener(OnLoadMoreVideosListener listener) {
        this.listener = listener;
    }

    /**
     * Setting loading also keeps the scroll listener from asking for a page again until
     * dismissLoading runs.
     */
    public void showLoading() {
        loading = true;
        notifyItemInserted(videos.size());
    }

    /**
     * The footer sits at index videos.size(), so this has to run before the new page is added to
     * videos, or the removal notice names the wrong position.
     */
    public void dismissLoading() {
        if (loading) {
            loading = false;
            notifyItemRemoved(videos.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The only index past the videos is the loading row, which exists only while loading is
        // true.
        return position < videos.size() ? TYPE_VIDEO : TYPE_LOADING;
    }

    @Override
    public int getItemCount() {
        return videos.size() + (loading ? 1 : 0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOADING) {
            // ViewHolder is abstract, so the loading row uses an empty anonymous subclass.
            return new RecyclerView.ViewHolder(ItemFooterProgressBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }
        return new VideoHolder(ItemVideoBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The loading row has nothing to bind.
        if (!(holder instanceof VideoHolder)) {
            return;
        }
        Video video = videos.get(position);
        ItemVideoBinding bind = ((VideoHolder) holder).bind;
        bind.title.setText(video.getTitle());
        bind.time.setText(video.getDuration());
        bind.txtPpv.setVisibility("3".equals(video.getType_of_user()) ? View.VISIBLE : View.GONE);
        Glide.with(context).load(video.getThumbNailUrl()).into(bind.videoTileImg);
        bind.videoTileRootView.setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoPageActivity.class);
            intent.putExtra("videoId", video.getAdminVideoId());
            // Needed for startActivity when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Removed again on detach, so a RecyclerView that drops this adapter stops calling it.
        recyclerView.addOnScrollListener(endListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(endListener);
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ItemVideoBinding bind;

        VideoHolder(ItemVideoBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
