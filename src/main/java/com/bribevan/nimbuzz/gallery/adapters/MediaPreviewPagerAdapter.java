/*
 * Feeds a ViewPager2 with preview pages for chat messages, picking an image, video or audio
 * fragment per message from its type, the attached file's MIME type or its local path. Item ids
 * are the identity hash of each Message object, and containsItem scans the current list for that
 * hash, so a fragment lives as long as the same object stays in the list. The curve25519Key string
 * given at construction is handed to each image and video fragment it creates.
 */
package com.bribevan.nimbuzz.gallery.adapters;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bribevan.nimbuzz.gallery.fragments.BaseMediaPagerFragment;
import com.bribevan.nimbuzz.gallery.fragments.FragmentPreviewAudio;
import com.bribevan.nimbuzz.gallery.fragments.FragmentPreviewImage;
import com.bribevan.nimbuzz.gallery.fragments.FragmentPreviewVideo;
import com.bribevan.nimbuzz.models.Message;
import com.bribevan.nimbuzz.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MediaPreviewPagerAdapter extends FragmentStateAdapter {
    /**
     * May be null after construction; getItemCount, containsItem and setData allow for that.
     */
    private List<Message> data;
    /**
     * Exposed through getCurve25519Key and passed to image and video page fragments.
     */
    private String curve25519Key;
    private BaseMediaPagerFragment currentFragment;

    public MediaPreviewPagerAdapter(FragmentManager fm, Lifecycle lifecycle, List<Message> data, String curve25519Key) {
        super(fm, lifecycle);
        this.data = data;
        this.curve25519Key = curve25519Key;
    }


    public void addData(List<Message> data) {
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            // Null or empty input changes nothing and sends no notify.
            notifyDataSetChanged();
        }
    }

    public void deleteItemAtPosition(int position) {
        // After removal that object's hash is no longer found by containsItem, so its fragment is
        // released.
        this.data.remove(position);
        notifyDataSetChanged();
    }


    public BaseMediaPagerFragment getCurrentFragment() {
        return currentFragment;
    }

    public String getCurve25519Key() {
        return curve25519Key;
    }

    public List<Message> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty pager.
        return data != null ? data.size() : 0;
    }


    public Message getMessageAtPosition(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Tied to the object, not its contents: editing a Message keeps its page, while replacing
        // it with a new object gives a new id.
        return System.identityHashCode(data.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        if (data != null) {
            for (Message message : data) {
                if (System.identityHashCode(message) == itemId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {

        // Message type 6 is always previewed as an image
        if (data.get(position).file != null) {

            // MIME checks go in order image, video, audio; a file of any other type gets an empty
            // image page.
            if (data.get(position).type == 6 || Utils.isMimeTypeImage(data.get(position).file.file.mimeType)) {
                return FragmentPreviewImage.newInstance(data.get(position), data.get(position)._id, curve25519Key);
            } else if (Utils.isMimeTypeVideo(data.get(position).file.file.mimeType)) {
                Log.v("mediaVideoFile0", data.get(position).toString());
                return FragmentPreviewVideo.newInstance(data.get(position), curve25519Key);
            } else if (Utils.isMimeTypeAudio(data.get(position).file.file.mimeType)) {
                // Audio pages get only the message, not the key.
                return FragmentPreviewAudio.newInstance(data.get(position));
            } else {
                return FragmentPreviewImage.newInstance("", null, curve25519Key);
            }
        } else {
            // Without an attached file, the local path decides the page; a null or empty path
            // falls to the empty image page.
            if (data.get(position).type == 6) {
                return FragmentPreviewImage.newInstance(data.get(position), data.get(position)._id, curve25519Key);
            } else {

                // Utils.isPathImage is tried before Utils.isPathVideo, so a path accepted by both
                // opens as an image.
                if (data.get(position).localPath != null && data.get(position).localPath.length() > 0 && Utils.isPathImage(data.get(position).localPath)) {
                    return FragmentPreviewImage.newInstance(data.get(position), data.get(position)._id, curve25519Key);
                } else if (data.get(position).localPath != null && data.get(position).localPath.length() > 0 && Utils.isPathVideo(data.get(position).localPath)) {
                    return FragmentPreviewVideo.newInstance(data.get(position), curve25519Key);
                } else {
                    return FragmentPreviewImage.newInstance("", null, curve25519Key);
                }

            }
        }
    }


    /**
     * Replaces the contents in place; when the new list is null or empty the old data is cleared
     * and the pager is notified.
     */
    public void setData(List<Message> data) {
        // Created here when missing so the clear and addAll below have a list to work on.
        if (this.data == null) {
            this.data = new ArrayList<>();
        }
        this.data.clear();

        if (data != null && data.size() > 0) {
            this.data.addAll(data);
        }
        notifyDataSetChanged();
    }
}
