/*
 * Shows the decoded picture in an ImageView placed inside the editor layout, with a horizontal row
 * of filter names below it. Tapping a name runs that filter on a background thread and swaps the
 * displayed bitmap. Each filter starts from the decoded original, so the picture holds at most one
 * filter at a time. Save writes whichever bitmap is showing, while close and back only report the
 * incoming path.
 */
package com.bribevan.nimbuzz.utils.photoediting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.nimbuzz.databinding.ActivityEditImageBinding;
import com.bribevan.nimbuzz.gallery.imageFilters.ImageFilterManager;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;

/**
 * Puts a filter on the picture whose path comes in the "ImageFile" extra. Save returns RESULT_OK
 * with the file Uri of the filtered copy (written to the temp folder) as the result data; close
 * and back return RESULT_CANCELED with the Uri of the picture as it came.
 */
public class EditImageActivity extends AppCompatActivity {

    /**
     * Target bound for the longest side in decode; the result can still be up to just under twice
     * this, because the sample size only grows in powers of two.
     */
    static final int MAX_SIDE = 1280;

    private ActivityEditImageBinding binding;
    private String imagePath;
    private Bitmap original;
    /**
     * Starts as the same object as original and is replaced by each filter result; save writes
     * this bitmap, and a null here sends save down the cancel path.
     */
    private Bitmap shown;
    private ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        imagePath = getIntent().getStringExtra("ImageFile");
        // decodeFile returns null when the file cannot be decoded, so original and shown may both
        // be null; apply and save check for that.
        original = decode(imagePath);
        shown = original;

        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(shown);
        binding.photoEditorView.addView(imageView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        binding.txtCurrentTool.setText("Filter");
        // Only the filter list, close and save stay visible; the other editor tools in the shared
        // layout are hidden.
        for (View tool : new View[]{binding.imgCamera, binding.imgGallery, binding.imgUndo, binding.imgRedo,
                binding.imgShare, binding.rvConstraintTools}) {
            tool.setVisibility(View.GONE);
        }

        binding.rvFilterView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvFilterView.setAdapter(new FilterAdapter());

        binding.imgClose.setOnClickListener(v -> cancel());
        binding.imgSave.setOnClickListener(v -> save());
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        // With no path extra, the result data is null rather than a Uri.
        setResult(RESULT_CANCELED, new Intent().setData(imagePath == null ? null : Uri.fromFile(new File(imagePath))));
        finish();
    }

    private void save() {
        if (shown == null) {
            cancel();
            return;
        }
        // The millisecond timestamp gives every save its own file name, so earlier edits in the
        // temp folder are not overwritten.
        File file = new File(Utils.getTempFolderPath(), "edited_" + System.currentTimeMillis() + ".jpg");
        // If writing fails, the result is RESULT_CANCELED with the incoming path, not an error.
        if (Utils.saveBitmapToFile(shown, file.getAbsolutePath())) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            finish();
        } else {
            cancel();
        }
    }

    private void apply(ImageFilterManager.ImageFilterEnum filter) {
        if (original == null) {
            return;
        }
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                // The filter always reads original, not shown, so choosing a second filter
                // replaces the first instead of stacking on it.
                return ImageFilterManager.makeFilterType(filter, original);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                shown = bitmap;
                imageView.setImageBitmap(bitmap);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static Bitmap decode(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // First pass reads only the width and height, without allocating pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // Doubles while halving again would still leave the longest side at least MAX_SIDE. For
        // 4000x3000: 4000/2=2000 gives sample 2, then 4000/4=1000 stops, so it decodes at about
        // 2000x1500. An unreadable file gives -1 bounds and sample 1.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The filter names in a row; the first entry, "Original", takes the filter off. */
    private class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final ImageFilterManager.ImageFilterEnum[] filters;

        FilterAdapter() {
            ImageFilterManager.ImageFilterEnum[] values = ImageFilterManager.ImageFilterEnum.values();
            filters = new ImageFilterManager.ImageFilterEnum[values.length + 1];
            // Copying from index 1 leaves slot 0 null; onBindViewHolder shows that null slot as
            // "Original".
            System.arraycopy(values, 0, filters, 1, values.length);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            // Converts 12 dp to pixels, so at density 2.0 the padding is 24 px.
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageFilterManager.ImageFilterEnum filter = filters[position];
            ((TextView) holder.itemView).setText(filter == null ? "Original" : filter.name());
            holder.itemView.setOnClickListener(v -> apply(filter));
        }

        @Override
        public int getItemCount() {
            return filters.length;
        }
    }
}
