/*
 * Builds one fragment per post in the list for a ViewPager2, choosing the page type by whether the
 * post has images; the count follows the list's size.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bribevan.nimbuzz.lifestyle.fragment.StoryFragmentPreviewImage;
import com.bribevan.nimbuzz.lifestyle.fragment.StoryFragmentPreviewVideo;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;

import java.util.List;

/**
 * The pages of one story: a picture page for a post with a picture, else a video page.
 */
public class StoryMediaPreviewPagerAdapter extends FragmentStateAdapter {

    private final List<LifeStyleItem> posts;

    public StoryMediaPreviewPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<LifeStyleItem> posts) {
        super(fragmentManager, lifecycle);
        this.posts = posts;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        LifeStyleItem post = posts.get(position);
        // Only the first image is used: its picture path goes to the picture page, with null as
        // the second argument.
        if (post.getImage() != null && !post.getImage().isEmpty()) {
            return StoryFragmentPreviewImage.newInstance(post.getImage().get(0).getPicture().path, null);
        }
        // Reached when the image list is null or empty; the first video's path is played.
        return StoryFragmentPreviewVideo.newInstance(post.getVideo().get(0).getPath());
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }
}
