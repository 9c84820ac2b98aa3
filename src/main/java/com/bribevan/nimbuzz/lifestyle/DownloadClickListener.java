/*
 * Handles the download choice for a lifestyle post. An image post saves the image on the pager's
 * current page through Glide and BitmapSaveTarget. A post with no images downloads its first video
 * through DownloadFileManager, and VideoDownloadListener reports progress to a DownloadFileDialog.
 * The activity's chooseDialog is closed at the end of every click.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bribevan.nimbuzz.api.DownloadFileManager;
import com.bribevan.nimbuzz.dialogs.DownloadFileDialog;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.utils.Utils;

import java.io.File;

class DownloadClickListener implements View.OnClickListener {
    final LifestyledetailActivity activity;
    final LifeStyleItem lifeStyleItem;
    final ViewPager2 pager;

    DownloadClickListener(LifestyledetailActivity activity, LifeStyleItem lifeStyleItem, ViewPager2 pager) {
        this.activity = activity;
        this.lifeStyleItem = lifeStyleItem;
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        if (lifeStyleItem.getImage() != null && lifeStyleItem.getImage().size() > 0) {
            // The pager position indexes getImage(), so the pages must line up with the image
            // list; e.g. with the pager on page 2, image 2 is saved.
            String uriString = lifeStyleItem.getImage().get(pager.getCurrentItem()).getPicture().path;
            Glide.with(activity.getActivity()).asBitmap().load(uriString).into(new BitmapSaveTarget(this));
        } else {
            if (lifeStyleItem.getVideo() != null && lifeStyleItem.getVideo().size() > 0) {
                // The local name comes from the video's name on the server, so a repeat tap on the
                // same post checks the same path.
                File fileName = new File(Utils.getVideoFolderPath() + "/" + lifeStyleItem.getVideo().get(0).getNameOnServer());
                // A file of 10 bytes or less counts as not downloaded, so an empty leftover file
                // is fetched again.
                if (fileName.exists() && fileName.length() > 10) {
                    activity.showToast("Video already in your gallery.");
                } else {
                    DownloadFileDialog dialog = DownloadFileDialog.startDialog(activity.getActivity());
                    DownloadFileManager.downloadFileById(activity.getActivity(), lifeStyleItem.getVideo().get(0).getDownloadUrl(), fileName, new VideoDownloadListener(this, dialog));
                }
            }
        }
        // Runs on every path, including a post with neither images nor videos, where it is the
        // only effect of the click.
        activity.chooseDialog.dismiss();
    }
}
