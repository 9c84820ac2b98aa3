/*
 * Handles a tap on the download choice for one lifestyle post. A post with images saves the
 * picture the pager is showing through Glide and ImageDownloadTarget. Otherwise, a post with a
 * video fetches its first video into the video folder through DownloadFileManager, with progress
 * reported by VideoDownloadListener, unless a usable copy already exists.
 */
package com.bribevan.nimbuzz.lifestyle.adapters;

import android.app.Activity;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {
    final LifestyleAdapter adapter;
    final LifeStyleItem lifeStyleItem;
    final ViewPager2 vpLifestyle;

    DownloadClickListener(LifestyleAdapter lifestyleAdapter, LifeStyleItem lifeStyleItem, ViewPager2 vpLifestyle) {
        this.adapter = lifestyleAdapter;
        this.lifeStyleItem = lifeStyleItem;
        this.vpLifestyle = vpLifestyle;
    }

    public void onClick(View view) {
        String url;
        // Images take priority: a post carrying both images and videos only downloads the image.
        if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0) {
            // The pager's current page picks the image, so page 2 saves the third picture.
            url = lifeStyleItem.getImage().get(vpLifestyle.getCurrentItem()).getPicture().path;
            Glide.with(adapter.context).asBitmap().load(url).into(new ImageDownloadTarget(this));
        } else if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0) {
            File file = new File(Utils.getVideoFolderPath() + "/" + lifeStyleItem.getVideo().get(0).getNameOnServer());
            // A file of 10 bytes or fewer counts as not downloaded, so an empty leftover is
            // fetched again.
            if (!file.exists() || file.length() <= 10) {
                DownloadFileDialog dialog = DownloadFileDialog.startDialog((Activity) adapter.context);
                DownloadFileManager.downloadFileById(adapter.context, this.lifeStyleItem.getVideo().get(0).getDownloadUrl(), file, new VideoDownloadListener(this, dialog));
            } else {
                adapter.actionPost(lifeStyleItem, "downloadVideo");
                adapter.showToast("Video already in your gallery.");
            }
        }
        // Runs on every tap, even when the post has neither images nor videos.
        adapter.chooseDialog.dismiss();
    }
}
