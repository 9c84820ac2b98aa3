/*
 * Shows the row of story bubbles, one per LifeStyleItem, in a RecyclerView. Item 0 is the user's
 * own slot, drawn with an add button and "Your story". Every other item shows its author's name
 * and a segmented ring with one block per post. Each row loads the author's avatar thumbnail or
 * falls back to a default picture. A tap on the row reports its position through the listener,
 * which setListener must supply before the first tap.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.bumptech.glide.Glide;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;

public class StoryImagesAdapter extends RecyclerView.Adapter<StoryImagesAdapter.PostImagesViewHolder> {

    ArrayList<LifeStyleItem> storyList = new ArrayList<>();
    Context context;
    private StoryImagesAdapter.OnItemClickedListener onItemClickedListener;

    @Override
    public void onBindViewHolder(PostImagesViewHolder holder, int position) {
        holder.bind(holder, position);
    }

    @Override
    public PostImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_story, parent, false);
        return new PostImagesViewHolder(v);
    }

    /**
     * Keeps the caller's list, so changes the caller makes to it appear after the next notify.
     */
    public StoryImagesAdapter(Context context, ArrayList<LifeStyleItem> storyList) {
        this.storyList = storyList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return storyList.size();
    }

    class PostImagesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.storyImage)
        ImageView storyImage;

        @BindView(R.id.addButton)
        ImageButton addButton;

        @BindView(R.id.parentView)
        LinearLayout parentView;

        @BindView(R.id.viewStoryCount)
        CircleProgressView viewStoryCount;

        @BindView(R.id.single_progress)
        ProgressBar single_progress;

        @BindView(R.id.name)
        TextView name;

        public PostImagesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(PostImagesViewHolder holder, int position) {

            // Item 0 is still read, because its author supplies the avatar even though its name is
            // replaced.
            LifeStyleItem currentItem = storyList.get(position);
            // Both branches set the add button and ring visibility, so a recycled row that
            // switches between slot 0 and a normal slot is fully redrawn.
            if (position == 0) {
                addButton.setVisibility(View.VISIBLE);
                name.setText("Your story");
                viewStoryCount.setVisibility(View.GONE);
            } else {
                // The ring is split by post count; for example, an author with 3 posts gets 3
                // blocks.
                viewStoryCount.setBlockCount(currentItem.getPosts().size());
                viewStoryCount.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
                name.setText(currentItem.getAuthor().getName());
            }

            // Without an avatar the image goes back to the default picture, so a recycled row does
            // not keep the previous one.
            if (currentItem.getAuthor().getAvatar() != null)
                UtilsImage.setImage(currentItem.getAuthor().getAvatar().thumbnail.path, storyImage, true, single_progress);
            else {
                Glide.with(storyImage).clear(storyImage);
                storyImage.setImageResource(R.drawable.ic_profile_pic);
            }

            holder.parentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time, as the index the row had when it was
                    // bound.
                    onItemClickedListener.onItemClicked(position);
                }
            });

        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

    public void setListener(StoryImagesAdapter.OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
}
