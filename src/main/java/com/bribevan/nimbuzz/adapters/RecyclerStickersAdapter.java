/*
 * The adapter keeps its own list of stickers, which removeData and addData change with a full
 * refresh. Each bound cell loads the sticker's image through UtilsImage and sends taps to the
 * listener.
 */
package com.bribevan.nimbuzz.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.models.Sticker;
import com.bribevan.nimbuzz.utils.Utils;
import com.bribevan.nimbuzz.utils.UtilsImage;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of one sticker category; a tap hands the sticker to the listener.
 */
public class RecyclerStickersAdapter extends RecyclerView.Adapter<RecyclerStickersAdapter.ViewHolder> {

    public interface OnItemClickedListener {
        void onItemClicked(Sticker dataClicked);
    }

    private final List<Sticker> data;
    private final Context context;
    private OnItemClickedListener listener;

    public RecyclerStickersAdapter(List<Sticker> data, Context context) {
        // Copies the list so the caller's later changes do not reach the grid; null gives an empty
        // grid.
        this.data = data != null ? new ArrayList<>(data) : new ArrayList<>();
        this.context = context;
    }

    public void setListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public void removeData() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<Sticker> stickers) {
        // A null list adds nothing, but the grid is still refreshed.
        if (stickers != null) data.addAll(stickers);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Sticker sticker = data.get(position);
        // Uses the small picture when there is one, else the full picture.
        UtilsImage.setImage(Utils.getUrlForStickers(sticker.smallPic != null ? sticker.smallPic : sticker.fullPic), holder.stickerIv, true);
        // The listener is read at tap time, so one set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onItemClicked(sticker);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView stickerIv;

        ViewHolder(View itemView) {
            super(itemView);
            stickerIv = itemView.findViewById(R.id.stickerIv);
        }
    }
}
