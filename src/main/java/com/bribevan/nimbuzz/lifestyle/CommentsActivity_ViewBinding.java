/*
 * Assigns each view field of CommentsActivity to the view with its layout id, and sets the same
 * fields back to null on unbind.
 */
package com.bribevan.nimbuzz.lifestyle;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribevan.nimbuzz.R;
import com.bribevan.nimbuzz.view.CustomEmojiEditText;
import com.bribevan.nimbuzz.view.CustomTextView;

public class CommentsActivity_ViewBinding implements Unbinder {
    private CommentsActivity target;

    public CommentsActivity_ViewBinding(CommentsActivity commentsActivity) {
        // Looks views up under the window's decor view, so the layout must already be set;
        // onCreate calls setContentView before ButterKnife.bind.
        this(commentsActivity, commentsActivity.getWindow().getDecorView());
    }

    public CommentsActivity_ViewBinding(CommentsActivity commentsActivity, View view) {
        this.target = commentsActivity;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the error names the field given in the description string.
        commentsActivity.rvComments = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rvComments, "field 'rvComments'", RecyclerView.class);
        commentsActivity.rlComments = (RelativeLayout) Utils.findRequiredViewAsType(view, R.id.rlComments, "field 'rlComments'", RelativeLayout.class);
        commentsActivity.ctvPost = (CustomTextView) Utils.findRequiredViewAsType(view, R.id.ctvPost, "field 'ctvPost'", CustomTextView.class);
        commentsActivity.cetPost = (CustomEmojiEditText) Utils.findRequiredViewAsType(view, R.id.cetPost, "field 'cetPost'", CustomEmojiEditText.class);
        commentsActivity.progressBar = (ProgressBar) Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        commentsActivity.profile_pic = (ImageView) Utils.findRequiredViewAsType(view, R.id.profile_pic, "field 'profile_pic'", ImageView.class);
        commentsActivity.btnEmoji = (ImageView) Utils.findRequiredViewAsType(view, R.id.btn_emoji2, "field 'btnEmoji'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        CommentsActivity commentsActivity = this.target;
        // unbind can run only once: target is set to null below, so a second call throws.
        if (commentsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        commentsActivity.rvComments = null;
        commentsActivity.rlComments = null;
        commentsActivity.ctvPost = null;
        commentsActivity.cetPost = null;
        commentsActivity.progressBar = null;
        commentsActivity.profile_pic = null;
        commentsActivity.btnEmoji = null;
    }
}
