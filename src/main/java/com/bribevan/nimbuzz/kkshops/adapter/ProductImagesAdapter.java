/*
 * Shows a list of product image names in a RecyclerView. Each row loads a 100x100 thumbnail with
 * Glide by appending the name to a fixed media base URL. Tapping the image reports the 600x600 URL
 * to the listener registered through setMyOnClickListener. Both constructors copy the given names
 * into the adapter's own list, so later adds or removes on the caller's list do not reach it.
 * ButterKnife binds the holder fields in the holder's constructor. The listener must be set before
 * any image is tapped, since the click handler calls it directly.
 */
package com.bribevan.nimbuzz.kkshops.adapter;

import android.util.Log;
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

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class ProductImagesAdapter extends RecyclerView.Adapter<ProductImagesAdapter.PostImagesViewHolder> {
    List<String> imagesUrl;

    /**
     * Single-image form: wraps one name in a one-element list, so getItemCount returns 1.
     */
    public ProductImagesAdapter(String productsImages) {
        imagesUrl = new ArrayList<>();
        imagesUrl.add(productsImages);
    }
    public ProductImagesAdapter(List<String> productsImages) {
        imagesUrl = new ArrayList<>();
        imagesUrl.addAll(productsImages);
    }
    @Override
    public void onBindViewHolder(PostImagesViewHolder holder, int position) {
        // Passes the holder to its own bind method, so inside bind the holder argument and the
        // enclosing holder are the same object.
        holder.bind(holder,imagesUrl.get(position));
    }


    @Override
    public PostImagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.shop_item_image_view, parent, false);
        return new PostImagesViewHolder(view);
    }

    public static boolean isImageFile(String path) {
        // guessContentTypeFromName looks only at the file-name extension. For example, "a.jpg"
        // gives "image/jpeg" and so true. A name without a known image extension yields null or a
        // non-image type, and so false.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    class PostImagesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivPlay)
        ImageView ivPlay;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.ivCross)
        ImageView ivCross;

        public PostImagesViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // A tap anywhere on the row outside ivImage shows a short toast. Taps on ivImage go to
            // the listener that bind sets.
            itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    Toast.makeText(itemView.getContext(),
                            "Congratulations",
                            Toast.LENGTH_SHORT).show();
                }
            });

        }

        void bind(PostImagesViewHolder holder, final String imageUrl) {
            // The launcher icon shows as a placeholder until the thumbnail arrives. Because into()
            // targets ivImage, Glide replaces any earlier request on that view when a recycled
            // holder is rebound.
            Glide.with(holder.ivImage.getContext()).load("https://media-storage.example/100x100/"+imageUrl).apply(RequestOptions.placeholderOf
                    (R.mipmap.ic_launcher)).into(holder.ivImage);
            Log.d("testImage","https://media-storage.example/100x100/"+imageUrl);
            // The remove badge is hidden on every bind.
            ivCross.setVisibility(View.GONE);
            final boolean isMediaFile = isImageFile(imageUrl);
            if (isMediaFile) {
                ivPlay.setVisibility(View.GONE);
            } else {
                ivPlay.setVisibility(View.GONE);
            }

            // Each bind replaces the previous listener, so a recycled holder reports the URL of
            // its current item. imageUrl is final so the anonymous class can capture it.
            holder.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isMediaFile)
                        mMyOnClickListener.onItemClickListner("https://media-storage.example/600x600/"+imageUrl);
                    else
                        mMyOnClickListener.onItemClickListner("https://media-storage.example/600x600/"+imageUrl);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return imagesUrl.size();
    }

    /**
     * Stays null until setMyOnClickListener is called.
     */
    private MyOnClickListener mMyOnClickListener;
    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.mMyOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        /**
         * Receives the full 600x600 image URL, not a position.
         */
        void onItemClickListner(String position);
    }


}
