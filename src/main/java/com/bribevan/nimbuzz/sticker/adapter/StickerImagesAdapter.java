/*
 * Shows sticker Picture objects in a RecyclerView, one row per picture, each inflated from
 * sticker_item_image_view. The constructors copy the pictures into the adapter's own list, so
 * later additions or removals in the caller's list do not reach the rows. Each bound row loads the
 * picture's thumbnail path with Glide and hides the cross and play icons. Tapping the image passes
 * the full picture path to the listener given to setMyOnClickListener.
 */
package com.bribevan.nimbuzz.sticker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.sticker.model.stickerlist.Picture;

import java.util.ArrayList;
import java.util.List;

public class StickerImagesAdapter  extends RecyclerView.Adapter<StickerImagesAdapter.PostImagesViewHolder> {

    /**
     * Receives the full-size picture path, not the thumbnail path, when a row's image is tapped.
     */
    public interface MyOnClickListener{
        void onItemClickListner(String item);
    }

    List<Picture> imagesUrl = new ArrayList<>();

    private MyOnClickListener mMyOnClickListener;

    public StickerImagesAdapter(Picture picture){
        imagesUrl.add(picture);
    }

    public StickerImagesAdapter(List<Picture> stringArrayList){
        imagesUrl.addAll(stringArrayList);
    }

    @Override
    public void onBindViewHolder(PostImagesViewHolder holder, int position) {
        holder.bind(holder,imagesUrl.get(position));
    }

    @Override
    public PostImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item_image_view, parent, false);
        return new PostImagesViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return imagesUrl.size();
    }

    class PostImagesViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.ivCross)
        ImageView ivCross;

        @BindView(R.id.ivPlay)
        ImageView ivPlay;

        public PostImagesViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class, so this has to
            // run before bind reads ivImage, ivCross or ivPlay.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(itemView.getContext(), "Congratulations", Toast.LENGTH_SHORT).show();
                }
            });
        }

        void bind(PostImagesViewHolder holder, Picture imageUrl){
            // The ic_launcher mipmap shows while Glide loads the thumbnail path.
            Glide.with(holder.ivImage.getContext()).load(imageUrl.getThumbnail().getPath()).apply(RequestOptions.placeholderOf(R.mipmap.ic_launcher)).into(holder.ivImage);
            ivCross.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read at tap time, not at bind time, so
                    // setMyOnClickListener works even when called after rows are bound, as long as
                    // it is called before the first tap.
                    mMyOnClickListener.onItemClickListner(imageUrl.getPicture().getPath());
                }
            });
        }
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener)
    {
        mMyOnClickListener = myOnClickListener;
    }
}
