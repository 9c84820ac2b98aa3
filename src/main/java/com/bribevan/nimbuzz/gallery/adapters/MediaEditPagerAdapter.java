/*
 * Feeds a ViewPager2 of edit pages, one image or video fragment per GalleryFile, and supplies tab
 * thumbnails through PagerSlidingTabStrip.ImageTabProvider. FragmentStateAdapter keeps fragments
 * by item id, so ids live in an identity map: each GalleryFile object gets a counter value the
 * first time its id is asked for. containsItem checks an id against the current list, so fragments
 * of removed items are dropped. Dropping an item's id, as deleteItemAtPosition and setItemImage
 * do, makes the pager build a fresh fragment for it.
 */
package com.bribevan.nimbuzz.gallery.adapters;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bribevan.nimbuzz.gallery.GalleryActivity;
import com.bribevan.nimbuzz.gallery.fragments.BaseMediaPagerFragment;
import com.bribevan.nimbuzz.gallery.fragments.FragmentEditImage;
import com.bribevan.nimbuzz.gallery.fragments.FragmentEditVideo;
import com.bribevan.nimbuzz.gallery.models.GalleryFile;
import com.bribevan.nimbuzz.gallery.videoTrimmer.interfaces.OnTrimVideoListener;
import com.bribevan.nimbuzz.gallery.views.PagerSlidingTabStrip;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class MediaEditPagerAdapter extends FragmentStateAdapter implements PagerSlidingTabStrip.ImageTabProvider {
    private List<GalleryFile> data;
    OnTrimVideoListener onTrimVideoListener;
    private BaseMediaPagerFragment currentFragment;
    /**
     * Keyed by object identity, so editing a file's fields never changes its id, and two
     * equal-looking files still get separate ids.
     */
    private final Map<GalleryFile, Long> itemIds = new IdentityHashMap<>();
    /**
     * Only grows, so an id once given out is never reused for another file.
     */
    private long nextItemId;

    public MediaEditPagerAdapter(FragmentManager fm, Lifecycle lifecycle, ArrayList<GalleryFile> data, OnTrimVideoListener onTrimVideoListener) {
        super(fm, lifecycle);
        this.data = data;
        this.onTrimVideoListener = onTrimVideoListener;
    }


    public void addData(List<GalleryFile> newData) {
        if (newData != null) {
            this.data.addAll(newData);
            // A full notify makes ViewPager2 recheck item ids; existing ids keep their fragments.
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    public void deleteItemAtPosition(int position) {
        // Removes the id along with the object, so containsItem no longer finds it and the page's
        // fragment is released. Example: ids 0, 1, 2 and deleting position 1 leaves 0 and 2.
        itemIds.remove(this.data.remove(position));
        notifyDataSetChanged();
    }

    public BaseMediaPagerFragment getCurrentFragment() {
        return currentFragment;
    }

    public FragmentEditImage getCurrentImageFragment() {
        BaseMediaPagerFragment fragment = getCurrentFragment();

        if (fragment instanceof FragmentEditImage) {
            return (FragmentEditImage) fragment;
        }

        return null;
    }


    public List<GalleryFile> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        GalleryFile item = data.get(position);
        Long id = itemIds.get(item);
        if (id == null) {
            id = nextItemId++;
            itemIds.put(item, id);
        }
        return id;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan over data; only ids of files still in the list count, even if the map holds
        // others.
        for (GalleryFile item : data) {
            Long id = itemIds.get(item);
            if (id != null && id == itemId) {
                return true;
            }
        }
        return false;
    }

    public String getItemDescription(int position) {
        // NO_POSITION yields an empty description instead of an index error.
        if (position != RecyclerView.NO_POSITION) {
            return data.get(position).description;
        } else {
            return "";
        }
    }

    @Override
    public String getPageImageUrl(int position) {
        if (data.get(position).fileType == GalleryFile.Type.IMAGE) {
            return data.get(position).path;
        } else {
            String galleryCacheFilePath = GalleryActivity.getGalleryCachePath() + "/" + data.get(position)._id;
            File file = new File(galleryCacheFilePath);

            if (file.exists()) {
                return galleryCacheFilePath;
            }

            return null;
        }
    }

    @Override
    public GalleryFile.Type getPageType(int position) {
        return data.get(position).fileType;
    }

    @Override
    public BaseMediaPagerFragment createFragment(int position) {
        if (data.get(position).fileType == GalleryFile.Type.IMAGE) {
            // Image pages get both the original path and the filteredPath; video pages get the
            // whole GalleryFile and the trim listener.
            return FragmentEditImage.newInstance(data.get(position).path, data.get(position).filteredPath);
        } else {

            return FragmentEditVideo.newInstance(data.get(position), onTrimVideoListener);
        }
    }

    public void removeFilterImage(int position) {
        File imgFile = new File(data.get(position).filteredPath);

        if (imgFile.exists()) {
            imgFile.delete();
        }
    }

    public void setData(List<GalleryFile> newData) {
        if (newData != null && newData.size() > 0) {
            this.data.addAll(newData);
            notifyDataSetChanged();
        }
    }

    public void setItem(int position, GalleryFile item) {
        if (item != null && position != RecyclerView.NO_POSITION) {
            // The new object has no entry in itemIds, so it gets a new id and its page is rebuilt.
            data.set(position, item);
            notifyDataSetChanged();
        }
    }

    public void setItemDescription(int position, String description) {
        if (description != null && position != RecyclerView.NO_POSITION) {
            // No notify: only the stored text changes and current fragments are not rebuilt.
            data.get(position).description = description;
        }
    }

    public void setItemImage(int position, String path) {
        if (path != null && position != RecyclerView.NO_POSITION) {
            data.get(position).path = path;
            // Forgets the old id so the next getItemId hands out a new one and createFragment runs
            // again with the new path.
            itemIds.remove(data.get(position));
            notifyDataSetChanged();
        }
    }


}
