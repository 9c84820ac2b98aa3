/*
 * Interface a feed row calls to hand user actions back to the screen hosting the feed. The actions
 * cover reactions, reports and hiding, following and wish-list changes, seller ratings, poll
 * votes, reposts, downloads, profile and tag taps, toasts and retrying a failed load. Methods that
 * pass a position let the host refer back to that row.
 */
package com.bribevan.nimbuzz.lifestyle.refactored.lifestyleScreen.adapter;

import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;
import com.bribevan.nimbuzz.models.UserModel;

import java.io.File;

/**
 * The actions a feed row hands to the screen that shows the feed.
 */
public interface LifeStyleAdapterCallback {
    void likePost(LifeStyleItem item, int position);

    void thumbsDownPressed(LifeStyleItem item, int position);

    void commentPost(LifeStyleItem item, int position);

    void reportPost(LifeStyleItem item, String reportText);

    void deletePost(LifeStyleItem item, int position);

    void mutePost(LifeStyleItem item, int position);

    void blockPost(LifeStyleItem item);

    void follow(LifeStyleItem item, boolean isFollow, int position);

    void addToWishlist(LifeStyleItem item, int position);

    void sellerLikePost(LifeStyleItem item, boolean isLiked, int position);

    void actionPost(LifeStyleItem item, String typeText);

    /**
     * optionPosition is the index of the chosen option within the poll, separate from the row's
     * position.
     */
    void voteOnPoll(LifeStyleItem item, int position, int optionPosition);

    void repost(LifeStyleItem lifeStyleItem, LifeStyleAdapterNew.RepostClickedInterface repostClickedInterface, boolean isReposted);

    void downloadPic(String imageUrl, LifeStyleItem lifeStyleItem);

    void downloadVideo(LifeStyleItem lifeStyleItem, File videoFile);

    void nimbuzzIconPost(LifeStyleItem lifeStyleItem, int position);

    void onProfileClicked(LifeStyleItem lifeStyleItem);

    void onRepostedNameClicked(LifeStyleItem lifeStyleItem);

    void onTagClicked(UserModel userModel, LifeStyleItem lifeStyleItem);

    void showToastMessage(String message);

    void retry();
}
