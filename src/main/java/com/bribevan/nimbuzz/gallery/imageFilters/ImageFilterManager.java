/*
 * Manages filter choice for one image. startFilter records the scaled input path and the output
 * path, loads a 200x200 thumbnail with Glide, and then setUpAdapter fills the RecyclerView with an
 * unfiltered entry plus seven filters. A click sets activeFilter and calls doFilter. For null,
 * doFilter decodes the scaled image, reports it and deletes the output file. Otherwise a
 * background task decodes the scaled image, applies the filter, saves the result to the output
 * path and reports it through FilterListener. Each task compares its own filter with activeFilter
 * and drops results that have been superseded.
 */
package com.bribevan.nimbuzz.gallery.imageFilters;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.bribevan.nimbuzz.BribevanApp;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.AndroidUtils;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.BlockFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.ExposureFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.GammaFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.GrayscaleFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.InvertFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.PointFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.PosterizeFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.SepiaFilter;
import com.bribevan.nimbuzz.gallery.imageFilters.filters.TransferFilter;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageFilterManager {

    private String mScaledPath;
    private String mFilteredPath;
    private RecyclerView rvFilters;
    /**
     * Volatile because background tasks read it to detect that the user picked another filter
     * meanwhile.
     */
    private volatile ImageFilterEnum activeFilter;
    private RelativeLayout relativeLayoutForFilters;
    /**
     * Thumbnail for the previews, loaded once and reused by later startFilter calls.
     */
    private Bitmap smallBitmapForFilters;
    /**
     * Last finished filtered result; set back to null when the unfiltered entry is chosen.
     */
    private Bitmap activeFilteredBitmap;


    private FilterListener filterListener;

    public enum ImageFilterEnum {
        SEPIA, MONO, EXPOSURE, GAMMA, INVERT, POSTERIZE, PIXELLATE
    }


    /**
     * Carries the filter the task was created for. Subclasses override doInBackground, since the
     * base version returns null.
     */
    public static class MakeFilterAsync extends AsyncTask<Void, Void, Bitmap> {
        ImageFilterEnum asyncFilter;

        public MakeFilterAsync(ImageFilterEnum imageFilterEnum) {
            this.asyncFilter = imageFilterEnum;
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            return null;
        }
    }


    @SuppressLint("StaticFieldLeak")
    private void doFilter() {

        if (activeFilter == null) {
            activeFilteredBitmap = null;
            Bitmap advance = BitmapFactory.decodeFile(mScaledPath);
            if(filterListener!=null)
                filterListener.onFinishFilter(advance,null);
            try {
                // Removes any earlier filtered output so it does not remain beside the original;
                // failures are ignored.
                new File(mFilteredPath).delete();
            } catch (Exception e) {
            }
        } else {
            if(filterListener!=null)
                filterListener.onStartFilter();
            // Plain execute() uses AsyncTask's default serial executor, so quick clicks queue
            // tasks, and the checks below let outdated ones return early.
            MakeFilterAsync asyncTask = new MakeFilterAsync(activeFilter) {
                @Override
                protected Bitmap doInBackground(Void... voids) {
                    // Skips decoding when another filter was picked while this task waited.
                    if (asyncFilter != activeFilter)
                        return null;
                    Bitmap advanceFilter = BitmapFactory.decodeFile(mScaledPath);
                    Bitmap filtered = ImageFilterManager.makeFilterType(asyncFilter, advanceFilter);
                    // Checks again after the slow filter step, so a superseded result is not saved
                    // to the output file.
                    if (asyncFilter != activeFilter)
                        return null;
                    Utils.saveBitmapWithFilterToFile(filtered, mFilteredPath);
                    return filtered;
                }

                @Override
                protected void onPostExecute(Bitmap bitmap) {
                    super.onPostExecute(bitmap);
                    // Runs on the main thread; activeFilter may have changed between the
                    // background step and this callback.
                    if (bitmap == null || asyncFilter != activeFilter)
                        return;
                    activeFilteredBitmap = bitmap;
                    if(filterListener!=null)
                        filterListener.onFinishFilter(bitmap,asyncFilter);
                }
            };
            asyncTask.execute();
        }

    }

    public static Bitmap makeFilterType(ImageFilterEnum filterToApply, Bitmap bitmap) {
        // A null filter returns the same bitmap object unchanged.
        if (filterToApply == null)
            return bitmap;

        // The bitmap is unrolled into one ARGB int per pixel; a 200x150 bitmap gives 30000 ints.
        int[] pix = AndroidUtils.bitmapToIntArray(bitmap);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Settings are fixed: block size 15 for PIXELLATE, 6 levels for POSTERIZE, exposure 4 and
        // gamma 0.75.
        if (filterToApply == ImageFilterEnum.SEPIA) {
            PointFilter filter = new SepiaFilter();
            pix = filter.filter(pix, w, h);
        } else if (filterToApply == ImageFilterEnum.MONO) {
            PointFilter filter = new GrayscaleFilter();
            pix = filter.filter(pix, w, h);
        } else if (filterToApply == ImageFilterEnum.PIXELLATE) {
            BlockFilter filter = new BlockFilter();
            filter.setBlockSize(15);
            pix = filter.filter(pix, w, h);
        } else if (filterToApply == ImageFilterEnum.POSTERIZE) {
            PointFilter filter = new PosterizeFilter();
            ((PosterizeFilter) filter).setNumLevels(6);
            pix = filter.filter(pix, w, h);
        } else if (filterToApply == ImageFilterEnum.EXPOSURE) {
            TransferFilter filter = new ExposureFilter();
            ((ExposureFilter) filter).setExposure(4f);
            pix = filter.filter(pix, w, h);
        } else if (filterToApply == ImageFilterEnum.GAMMA) {
            TransferFilter filter = new GammaFilter();
            ((GammaFilter) filter).setGamma(0.75f);
            pix = filter.filter(pix, w, h);
        } else if (filterToApply == ImageFilterEnum.INVERT) {
            PointFilter filter = new InvertFilter();
            pix = filter.filter(pix, w, h);
        }
        // Stride w means rows are packed with no padding, and the result is always a new ARGB_8888
        // bitmap.
        return Bitmap.createBitmap(pix, 0, w, w, h, Bitmap.Config.ARGB_8888);
    }

    private void setUpAdapter() {
        rvFilters.setLayoutManager(new LinearLayoutManager(relativeLayoutForFilters.getContext(), RecyclerView.HORIZONTAL, false));
        // Created empty and given the thumbnail before data is added, so the first binds already
        // have a bitmap to filter.
        ImageFilterAdapter adapter1 = new ImageFilterAdapter(new ArrayList<ImageFilterEnum>(), relativeLayoutForFilters.getContext(), rvFilters);
        adapter1.setSmallBitmap(smallBitmapForFilters);
        rvFilters.setAdapter(adapter1);
        List<ImageFilterEnum> list = new ArrayList<>();
        // The null first entry is the unfiltered choice: its row shows the raw thumbnail, and
        // clicking it clears activeFilter.
        list.add(null);
        list.add(ImageFilterEnum.SEPIA);
        list.add(ImageFilterEnum.MONO);
        list.add(ImageFilterEnum.EXPOSURE);
        list.add(ImageFilterEnum.GAMMA);
        list.add(ImageFilterEnum.INVERT);
        list.add(ImageFilterEnum.POSTERIZE);
        list.add(ImageFilterEnum.PIXELLATE);
        adapter1.addData(list);

        adapter1.setOnItemClickedListener(new ImageFilterAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(ImageFilterEnum filter) {
                // Set before doFilter, so the task created there captures the new filter.
                activeFilter = filter;
                doFilter();
            }
        });

    }

    public void setFilterListener(FilterListener filterListener) {
        this.filterListener = filterListener;
    }

    /**
     * This method is used to start the functionality.
     * @param imageScaledFilePath scaled live Path of the input image.
     * @param imageSavePath live path till where you want to save the output
     * Bitmap.
     * @param relativeLayoutToAddTo the key object that we use as a host for the filters.
     */
    public void startFilter(String imageScaledFilePath,String imageSavePath, RelativeLayout relativeLayoutToAddTo){
        // Both paths are replaced on every call, while the layout and RecyclerView are only taken
        // on the first call.
        mScaledPath = imageScaledFilePath;
        mFilteredPath = imageSavePath;
        if (relativeLayoutForFilters == null)
            relativeLayoutForFilters = relativeLayoutToAddTo;
        if (rvFilters == null)
            rvFilters = relativeLayoutForFilters.findViewById(com.bribevan.nimbuzz.R.id.rv_filters);
        if (smallBitmapForFilters == null) {
            // The cache signature combines file length and last-modified time, so a changed file
            // at the same path is reloaded. CENTER_INSIDE with a 200x200 override fits the image
            // in that box, so 1000x500 becomes about 200x100. The new ImageView is only a
            // throwaway target; the work happens in onResourceReady.
            Glide.with(BribevanApp.getAppContext())
                    .asBitmap().load(android.net.Uri.fromFile(new File(imageScaledFilePath)).toString())
                    .apply(new RequestOptions().downsample(DownsampleStrategy.CENTER_INSIDE).
                            signature(new ObjectKey(new File(imageScaledFilePath).length() + "@"
                                    + new File(imageScaledFilePath).lastModified())).override(200, 200))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // On failure no adapter is set up, and later calls retry the load
                            // because the thumbnail is still null.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            smallBitmapForFilters = resource;
                            setUpAdapter();

                            // Returning false lets Glide also put the bitmap into the throwaway
                            // target.
                            return false;
                        }
                    }).into(new ImageView(BribevanApp.getAppContext()));
        } else {
            // Thumbnail already loaded, so a fresh adapter is built at once and replaces the old
            // one.
            setUpAdapter();
        }

    }

    /**
     * onStartFilter fires only for a non-null filter; onFinishFilter receives the decoded original
     * with a null filter when the unfiltered entry is chosen.
     */
    public interface FilterListener {
        void onStartFilter();
        void onFinishFilter(Bitmap bitmap,ImageFilterManager.ImageFilterEnum activeFilter);
    }

}
