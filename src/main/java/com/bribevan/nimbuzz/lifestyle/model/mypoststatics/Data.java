/*
 * Holds three counts for a user's profile, read by Gson from posts, followers and following. The
 * Long boxes keep a missing count null, and unboxing that to long would throw.
 */
package com.bribevan.nimbuzz.lifestyle.model.mypoststatics;

import com.google.gson.annotations.SerializedName;

/**
 * Counts of a user's posts, followers and following.
 */
public class Data {

    @SerializedName("posts")
    private Long mPosts;

    @SerializedName("followers")
    private Long mFollowers;

    @SerializedName("following")
    private Long mFollowing;

    public Long getPosts() {
        return mPosts;
    }

    public Long getFollowers() {
        return mFollowers;
    }

    public Long getFollowing() {
        return mFollowing;
    }
}
