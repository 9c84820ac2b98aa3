/*
 * Lists downloaded videos with their title, type, duration and stored thumbnail, and handles each
 * row's delete button. A delete removes the video's folder from disk, then its database row
 * through MyDBHandler. Only when the database reports success is the item taken out of the list
 * and its removal notified; the listener hears the result either way.
 */
package com.bribevan.nimbuzz.showtime.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.databinding.ViewOfflineVideoBinding;
import com.bribevan.nimbuzz.showtime.Helper.CommonFunction;
import com.bribevan.nimbuzz.showtime.model.offlineVideoList;
import com.bribevan.nimbuzz.showtime.ui.activity.databasehandler.MyDBHandler;

import java.io.File;
import java.util.ArrayList;

/**
 * The downloads tab's list; deleting a download removes its files and its row.
 */
public class OfflineVideoAdapter extends RecyclerView.Adapter<OfflineVideoAdapter.Holder> {

    public interface OfflineVideoInterface {
        void onVideoDeleted(boolean isDeleted);
    }

    private final Context context;
    private final ArrayList<offlineVideoList> videos;
    private OfflineVideoInterface listener;

    public OfflineVideoAdapter(Context context, ArrayList<offlineVideoList> videos) {
        this.context = context;
        this.videos = videos;
    }

    public void setDownloadVideoListener(OfflineVideoInterface listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ViewOfflineVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        offlineVideoList video = videos.get(position);
        holder.bind.title.setText(video.getMedia_name());
        holder.bind.description.setText(video.getVideoTitle());
        holder.bind.genre.setText(video.getMedia_type());
        holder.bind.videoDuration.setText(video.getMedia_duration());
        // The thumbnail is kept as encoded image bytes; with no bytes the image view is left
        // unchanged.
        byte[] thumb = video.getOfflineThumbnail();
        if (thumb != null) {
            holder.bind.thumbnail.setImageBitmap(BitmapFactory.decodeByteArray(thumb, 0, thumb.length));
        }
        holder.bind.deleteVideo.setOnClickListener(v -> {
            // The position is read at click time rather than captured from position, since earlier
            // deletions shift the rows.
            int at = holder.getBindingAdapterPosition();
            // The files go first and are not restored if the database delete then fails.
            CommonFunction.deleteFolder(new File(video.getFullPath()));
            boolean deleted = new MyDBHandler(context).deletemedia(video.getVideo_id());
            if (deleted) {
                videos.remove(at);
                notifyItemRemoved(at);
            }
            // The listener is told even when nothing was removed, with false.
            if (listener != null) {
                listener.onVideoDeleted(deleted);
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewOfflineVideoBinding bind;

        Holder(ViewOfflineVideoBinding bind) {
            super(bind.getRoot());
            this.bind = bind;
        }
    }
}
