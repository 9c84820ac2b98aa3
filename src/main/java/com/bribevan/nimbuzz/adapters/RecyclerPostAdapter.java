/*
 * Shows lifestyle posts as square tiles a third of the screen wide. Each tile previews the post's
 * first image, or the first video's thumbnail with a play mark when the post has no image. A
 * marker appears when a post has more than one image. Tapping a tile opens LifestyledetailActivity
 * with the post's ID. Besides set, add and clear, the adapter can save the shown list into a
 * second list and later restore it, either clearing the display or leaving it as is.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.lifestyle.LifestyledetailActivity;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

public class RecyclerPostAdapter extends RecyclerView.Adapter<RecyclerPostAdapter.ViewHolder> {
    /**
     * The list is created empty here, so getItemCount works before any data is set.
     */
    private List<LifeStyleItem> lifeStyleItems = new ArrayList<>();
    /**
     * This is the saved copy: setLifestylesOld and setLifestylesOldwithoutNotif write it, and
     * setLifestylesOldData restores from it.
     */
    private List<LifeStyleItem> lifeStyleItemsOld = new ArrayList<>();
    private Context context;
    private int width = -1;

    public RecyclerPostAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds after the last tile and notifies only the new range.
     */
    public void addData(List<LifeStyleItem> items) {
        if (lifeStyleItems == null) {
            lifeStyleItems = new ArrayList<>();
        }

        int from = lifeStyleItems.size();
        lifeStyleItems.addAll(items);
        notifyItemRangeInserted(from, items.size());
    }

    @Override
    public int getItemCount() {
        return lifeStyleItems.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final LifeStyleItem lifeStyleItem = lifeStyleItems.get(position);

        // The screen width in pixels is read once and cached for later binds.
        if (width == -1) {
            int DPWidth = context.getResources().getDisplayMetrics().widthPixels;
            width = DPWidth;
        }
        holder.ivAttachment.setImageDrawable(null);
        holder.videoIconForImage.setVisibility(View.GONE);

        int layoutPosition = position % 4;
            // Every tile is a square of a third of the width, e.g. 360 by 360 on a 1080-pixel
            // screen.
            holder.ivAttachment.getLayoutParams().height = width / 3;
            holder.ivAttachment.getLayoutParams().width = width / 3;
            holder.rlAttachmentHolder.getLayoutParams().height = width / 3;
            holder.rlAttachmentHolder.getLayoutParams().width = width / 3;
        // An image list wins over a video list, and a post with neither keeps the cleared image
        // view with no overlay.
        if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0) {
            if (lifeStyleItem.getImage().size() > 1) {
                holder.moreIconIV.setVisibility(View.VISIBLE);
            } else {
                holder.moreIconIV.setVisibility(View.GONE);
            }
            // Only the first picture's path is loaded, even when more images exist.
            UtilsImage.setImage(lifeStyleItem.getImage().get(0).getPicture().path,holder.ivAttachment,true,null);
        } else if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0) {
            UtilsImage.setImage(lifeStyleItem.getVideo().get(0).getImage().thumbnail.path,holder.ivAttachment,true,null);
            holder.videoIconForImage.setVisibility(View.VISIBLE);
        }
        // The extra lifestyle is always false and lifestyleId carries this post's ID, captured
        // when the tile was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent moveToDetail = new Intent(context, LifestyledetailActivity.class);
                moveToDetail.putExtra("lifestyle",false);
                moveToDetail.putExtra("lifestyleId",lifeStyleItem.getId());
                context.startActivity(moveToDetail);
            }
        });
        // The icon-and-caption panel is hidden on every bind, so only the image view and its
        // markers show.
        holder.rlAttachmentHolder.setVisibility(View.GONE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_attachments, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Copies the items into the held list and redraws everything.
     */
    public void setData(List<LifeStyleItem> items) {
        if (lifeStyleItems == null) {
            lifeStyleItems = new ArrayList<>();
        }

        lifeStyleItems.clear();

        lifeStyleItems.addAll(items);
        notifyDataSetChanged();
    }

    public void removeData() {
        if (lifeStyleItems == null) {
            lifeStyleItems = new ArrayList<>();
        }

        lifeStyleItems.clear();

        notifyDataSetChanged();
    }

    /**
     * Replaces the contents the same way as setData.
     */
    public void setLifestyles(List<LifeStyleItem> lifestyles) {
        lifeStyleItems.clear();
        lifeStyleItems.addAll(lifestyles);
        notifyDataSetChanged();
    }

    /**
     * Saves the shown list and then empties the display, to be restored later by
     * setLifestylesOldData. Calling it twice without a restore overwrites the saved copy with the
     * now-empty list.
     */
    public void setLifestylesOld() {

        lifeStyleItemsOld.clear();
        lifeStyleItemsOld.addAll(lifeStyleItems);
        lifeStyleItems.clear();
        notifyDataSetChanged();
    }

    /**
     * If nothing was saved, the saved list is empty and the display ends up empty.
     */
    public void setLifestylesOldData() {
        lifeStyleItems.clear();
        lifeStyleItems.addAll(lifeStyleItemsOld);

        notifyDataSetChanged();
    }

    /**
     * Takes the same snapshot as setLifestylesOld but leaves the display untouched, so no notify
     * is needed.
     */
    public void setLifestylesOldwithoutNotif() {

        lifeStyleItemsOld.clear();
        lifeStyleItemsOld.addAll(lifeStyleItems);

    }

    /**
     * Holds the same item_attachments row as the attachments adapter, plus the more-images marker.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        int type;
        ImageView ivAttachment;
        ImageView videoIconIV;
        ImageView videoIconForImage;
        ImageView moreIconIV;
        TextView tvButtonAttachment;
        RelativeLayout rlAttachmentHolder;

        ViewHolder(View itemView) {
            super(itemView);
            ivAttachment = itemView.findViewById(R.id.attachmentIV);
            videoIconIV = itemView.findViewById(R.id.videoIconIV);
            moreIconIV = itemView.findViewById(R.id.moreIconIV);
            tvButtonAttachment = itemView.findViewById(R.id.tvButtonAttachment);
            rlAttachmentHolder = itemView.findViewById(R.id.rlAttachmentHolder);
            videoIconForImage = itemView.findViewById(R.id.video_icon_in_attachment);
        }
    }
}
