/*
 * Shows the existing media of a post under edit, each with a caption field that keeps its text
 * while rows are recycled. The captions array holds one slot per image: the live field of the row
 * showing it, or a detached EditText holding its text while it is off screen. onBindViewHolder
 * moves text between the two whenever a holder changes position, and getEditText reads the slots
 * back in image order.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.model.PostImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures and videos already on a post being edited, each with its caption field; the
 * captions are read back in order through getEditText.
 */
public class EditPostImagesAdapter extends RecyclerView.Adapter<EditPostImagesAdapter.ImageViewHolder> {

    private final List<PostImage> images;
    private final EditText[] captions;

    public EditPostImagesAdapter(List<PostImage> images) {
        this.images = images;
        // Sized once from the starting list, so the list must not grow or shrink while this
        // adapter is in use.
        this.captions = new EditText[images.size()];
    }

    /** The caption fields of all the rows, in the order of the images. */
    public List<EditText> getEditText() {
        List<EditText> list = new ArrayList<>();
        for (EditText caption : captions) {
            if (caption != null) list.add(caption);
        }
        return list;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        PostImage image = images.get(position);
        // A missing picture loads null, which leaves the placeholder.
        String url = image.getPicture() != null ? image.getPicture().path : null;
        Glide.with(holder.ivImage).load(url).apply(RequestOptions.placeholderOf(R.drawable.img_no_img_available)).into(holder.ivImage);
        holder.ivPlay.setVisibility(Boolean.TRUE.equals(image.getVideo()) ? View.VISIBLE : View.GONE);
        // Delete and edit are hidden in this adapter; only the caption field is shown.
        holder.ivCross.setVisibility(View.GONE);
        holder.edit.setVisibility(View.GONE);
        holder.story.setVisibility(View.VISIBLE);
        // If this holder's field still belongs to another slot, that slot gets a detached copy of
        // the typed text before the field is reused. Recycling the row of image 0 to show image 8
        // saves image 0's text first, then loads image 8's saved text or original caption.
        if (captions[position] != holder.story) {
            for (int i = 0; i < captions.length; i++) {
                if (captions[i] == holder.story) {
                    captions[i] = new EditText(holder.story.getContext());
                    captions[i].setText(holder.story.getText());
                }
            }
            holder.story.setText(captions[position] != null ? captions[position].getText() : image.getCaption());
        }
        // Empty slots are filled with the images' original captions, so after the first bind
        // getEditText returns one field per image.
        for (int i = 0; i < captions.length; i++) {
            if (captions[i] == null) {
                captions[i] = new EditText(holder.story.getContext());
                captions[i].setText(images.get(i).getCaption());
            }
        }
        // The bound row's field becomes the live slot for this position.
        captions[position] = holder.story;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final ImageView ivCross;
        final ImageView ivPlay;
        final EditText story;
        final View edit;

        ImageViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivCross = itemView.findViewById(R.id.ivCross);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            story = itemView.findViewById(R.id.story);
            edit = itemView.findViewById(R.id.tvEdit);
        }
    }
}
