/*
 * Shows message attachments in rows sized from the screen width: every third item spans the full
 * width and the others take half, all at half-width height. Each message is classed as image,
 * video, audio or other, using its server mime type or its local path. That class decides whether
 * a preview image or an icon with a caption is shown. The class is stored in the holder's type and
 * read at tap time to open the image and video preview, open the audio preview, or download the
 * file. The list is replaced, emptied or extended through setData, removeData and addData.
 */
package com.bribevan.nimbuzz.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.preview.AudioPreviewActivity;
import com.bribevan.nimbuzz.preview.PreviewImagesAndVideoActivity;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAttachmentsAdapter extends RecyclerView.Adapter<RecyclerAttachmentsAdapter.ViewHolder> {
    private Context context;
    private List<Message> data;
    /**
     * A value of -1 means the screen width has not been read yet. The first bind fills it in, and
     * later binds reuse the cached value without querying the display again.
     */
    private int width = -1;

    public RecyclerAttachmentsAdapter(Context context, List<Message> data) {
        this.data = data;
        this.context = context;
    }

    /**
     * Appends after the current last row and announces just that range, e.g. 6 rows plus 2 gives
     * positions 6 and 7.
     */
    public void addData(List<Message> items) {
        if (data == null) {
            data = new ArrayList<>();
        }

        int from = data.size();
        data.addAll(items);
        notifyItemRangeInserted(from, items.size());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Message message = data.get(position);

        if (width == -1) {
            // This is the width in pixels, and the layout params below take pixels.
            int pixelWidth = context.getResources().getDisplayMetrics().widthPixels;
            width = pixelWidth;
        }
        // The image and video overlay are reset before the type branches because holders are
        // recycled between messages of different kinds.
        holder.ivAttachment.setImageDrawable(null);
        holder.videoIconForImage.setVisibility(View.GONE);

        // Positions 2, 5, 8 and so on get the full width. On a 1080-pixel screen, positions 0 and
        // 1 are 540 by 540 and position 2 is 1080 by 540.
        if (position % 3 == 2) {
            holder.ivAttachment.getLayoutParams().height = width / 2;
            holder.ivAttachment.getLayoutParams().width = width;
            holder.rlAttachmentHolder.getLayoutParams().height = width / 2;
            holder.rlAttachmentHolder.getLayoutParams().width = width;

        } else {
            holder.ivAttachment.getLayoutParams().height = width / 2;
            holder.ivAttachment.getLayoutParams().width = width / 2;
            holder.rlAttachmentHolder.getLayoutParams().height = width / 2;
            holder.rlAttachmentHolder.getLayoutParams().width = width / 2;
        }

        // The icon-and-caption panel is hidden by default, and only the branches without an image
        // preview show it again.
        holder.rlAttachmentHolder.setVisibility(View.GONE);

        // type: 1 = image, 2 = video, 3 = audio, 4 = other file
        if ((message.file != null && Utils.isMimeTypeImage(message.file.file.mimeType)) || (message.localPath != null && Utils.isPathImage(message.localPath))) {
            UtilsImage.setAdapterImage((Activity) context, message, holder.ivAttachment, null);
            holder.type = 1;
        } else if ((message.file != null && Utils.isMimeTypeVideo(message.file.file.mimeType)) || (message.localPath != null && Utils.isPathVideo(message.localPath))) {
            // A video with a server thumbnail shows that image with a play overlay; without one it
            // falls back to the icon-and-caption panel.
            if (message.file != null && message.file.thumb != null) {
                UtilsImage.setAdapterVideoThumb(message, holder.ivAttachment, null);
                holder.videoIconForImage.setVisibility(View.VISIBLE);
            } else {
                holder.rlAttachmentHolder.setVisibility(View.VISIBLE);
                holder.videoIconIV.setImageResource(R.drawable.ic_favorite_play_video);
                holder.ivAttachment.setImageDrawable(null);
                holder.tvButtonAttachment.setText(context.getResources().getString(R.string.play_video));
            }
            holder.type = 2;
        } else if ((message.file != null && Utils.isMimeTypeAudio(message.file.file.mimeType)) || (message.localPath != null && Utils.isPathAudio(message.localPath))) {
            holder.rlAttachmentHolder.setVisibility(View.VISIBLE);
            holder.videoIconIV.setImageResource(R.drawable.ic_audio_received);
            holder.ivAttachment.setImageDrawable(null);
            holder.type = 3;
            holder.tvButtonAttachment.setText(context.getResources().getString(R.string.play_audio));
        } else {
            holder.rlAttachmentHolder.setVisibility(View.VISIBLE);
            holder.videoIconIV.setImageResource(R.drawable.ic_favorite_file);
            holder.ivAttachment.setImageDrawable(null);
            holder.type = 4;
            holder.tvButtonAttachment.setText(context.getResources().getString(R.string.view_attachment));
        }

        // At tap time the click handler reads holder.type, which this same bind has just set, and
        // uses the message captured as final for this position.
        holder.ivAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.type == 1 || holder.type == 2) {
                    PreviewImagesAndVideoActivity.start(context, message);
                } else if (holder.type == 3) {
                    AudioPreviewActivity.start(context, message.file);
                } else {
                    // Files without a server record or path are not downloaded, including a
                    // type-4 entry known only by its local path.
                    if (message.file != null && message.file.file.path != null && message.file.file.path.length() > 0) {
                        Utils.downloadFile(message, (Activity) context, null);
                    }
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attachments, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Copies the items into the held list, creating it first if the adapter was built with null.
     */
    public void setData(List<Message> items) {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();

        data.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the list without dropping it, and the null guard lets this run on an adapter
     * constructed with a null list.
     */
    public void removeData() {
        if (data == null) {
            data = new ArrayList<>();
        }

        data.clear();

        notifyDataSetChanged();
    }

    /**
     * The type field holds the 1 to 4 class from the last bind, so the click handler does not need
     * to recompute it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        int type;
        ImageView ivAttachment;
        ImageView videoIconIV;
        ImageView videoIconForImage;
        TextView tvButtonAttachment;
        RelativeLayout rlAttachmentHolder;

        ViewHolder(View itemView) {
            super(itemView);
            ivAttachment = itemView.findViewById(R.id.attachmentIV);
            videoIconIV = itemView.findViewById(R.id.videoIconIV);
            tvButtonAttachment = itemView.findViewById(R.id.tvButtonAttachment);
            rlAttachmentHolder = itemView.findViewById(R.id.rlAttachmentHolder);
            videoIconForImage = itemView.findViewById(R.id.video_icon_in_attachment);
        }
    }
}
