/*
 * Shows a horizontal strip of filter previews, one row per filter in the list. Each row draws the
 * shared small bitmap through its filter on a background thread, and a null entry shows that
 * bitmap unfiltered. The adapter tracks one selected position. A click reports the row's filter to
 * the listener and refreshes the selection borders on the old and new rows. setSmallBitmap must be
 * called before rows bind, or they show no preview.
 */
package com.bribevan.nimbuzz.gallery.imageFilters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.R;

import java.util.ArrayList;
import java.util.List;

public class ImageFilterAdapter extends RecyclerView.Adapter<ImageFilterAdapter.ViewHolder> {
    private List<ImageFilterManager.ImageFilterEnum> data;
    private Context context;
    /**
     * Set to -1 at start, which matches no row, so every border starts unselected.
     */
    private int activePosition;
    private OnItemClickedListener onItemClickedListener;
    private Bitmap smallBitmap;
    /**
     * Used on click to find the holder of the previously selected row, so its border can be
     * cleared in place.
     */
    RecyclerView rv;

    public ImageFilterAdapter(List<ImageFilterManager.ImageFilterEnum> data, Context context, RecyclerView rv){
        this.data = data;
        this.context = context;
        activePosition =-1;
        this.rv = rv;
    }

    public void addData(List<ImageFilterManager.ImageFilterEnum> data){
        if(this.data == null)
            this.data = new ArrayList<>();
        // The size before adding is the insert start. For example, 0 existing items plus 8 new
        // ones gives notifyItemRangeInserted(0, 8).
        int start = this.data.size();
        this.data.addAll(data);
        notifyItemRangeInserted(start,data.size());
    }



    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_filter,parent,false));
    }

    @Override
    @SuppressLint("StaticFieldLeak")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Runs on every bind, because a recycled holder keeps the selected state of the row it
        // showed before.
        holder.updateBorders(activePosition, position);
        final ImageFilterManager.ImageFilterEnum filter = data.get(position);
        // Clears the old picture, so a recycled holder does not show another filter's preview
        // while the new one renders.
        holder.imageView.setImageDrawable(null);
        if(filter!=null && smallBitmap!=null) {

            if (smallBitmap != null) {
                // The tag records which filter this holder is now bound to; onPostExecute compares
                // it with the task's own filter.
                holder.imageView.setTag(filter);
                // The task keeps this filter in its asyncFilter field; doInBackground filters the
                // small bitmap off the main thread.
                ImageFilterManager.MakeFilterAsync asyncfilter = new ImageFilterManager.MakeFilterAsync(filter) {
                    @Override
                    protected Bitmap doInBackground(Void... voids) {
                        return ImageFilterManager.makeFilterType(filter,smallBitmap);
                    }

                    @Override
                    protected void onPostExecute(Bitmap bitmap) {
                        super.onPostExecute(bitmap);
                        // Skip the result if the view has since been rebound to another filter
                        if (bitmap != null && (holder.imageView.getTag() == null || holder.imageView.getTag().equals(asyncFilter))) {
                            holder.imageView.setWillNotDraw(true);
                            holder.imageView.setImageBitmap(bitmap);
                            holder.imageView.setWillNotDraw(false);
                            // postInvalidate requests a redraw of the view after the new bitmap is
                            // set.
                            holder.imageView.postInvalidate();
                        }
                    }
                };
                // THREAD_POOL_EXECUTOR lets all row previews render in parallel instead of
                // queueing on AsyncTask's default serial executor.
                asyncfilter.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,new Void[0]);
            }


        }else{
            // Reached for the null unfiltered entry, or when no small bitmap is set, in which case
            // the image is set to null.
            holder.imageView.setImageBitmap(smallBitmap);
        }

        holder.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the old selection before overwriting it, so that row's border can be
                // cleared.
                int oldpos = activePosition;
                activePosition = position;
                if(onItemClickedListener!=null)
                    onItemClickedListener.onItemClicked(filter);
                // If the old row is on screen, its borders are updated directly; otherwise
                // notifyItemChanged rebinds it later.
                ViewHolder start = (ViewHolder) rv.findViewHolderForAdapterPosition(oldpos);
                if(start!=null)
                    start.updateBorders(activePosition,oldpos);
                else
                    notifyItemChanged(oldpos);
                    holder.updateBorders(activePosition,position);

            }
        });
    }

    /**
     * Replaces the contents of the existing list in place and redraws every row.
     */
    public void setData(List<ImageFilterManager.ImageFilterEnum> data) {
        if(this.data == null)
            this.data = new ArrayList<>();
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void removeData(){
        if(this.data == null)
            this.data = new ArrayList<>();
        this.data.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewGroup parentView;
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.filter_iv);
            parentView = itemView.findViewById(R.id.parentView);
        }

        // Children tagged "2" form the selection border
        private void updateBorders(int newActivePos, int viewPos){
            for (int i=0;i<parentView.getChildCount();i++){
                View child = parentView.getChildAt(i);
                if(child.getTag()!=null &&child.getTag().equals("2") ){
                    child.setSelected(newActivePos==viewPos);
                }
            }

        }

    }


    /**
     * Only stored; rows already bound are not redrawn by this call.
     */
    void setSmallBitmap(Bitmap smallBitmap) {
        this.smallBitmap = smallBitmap;
    }


    public interface OnItemClickedListener {
        /**
         * Receives null when the unfiltered entry is clicked.
         */
        void onItemClicked(ImageFilterManager.ImageFilterEnum filter);
    }


    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
}
