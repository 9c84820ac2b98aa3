/*
 * Gson wrapper whose only content is the posts array, parsed into LifeStyleItem objects; an absent
 * posts key leaves the list null.
 */
package com.bribevan.nimbuzz.lifestyle.model.wishlist;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.lifestyle.model.LifeStyleItem;

import java.util.List;

public class Data {

    @SerializedName("posts")
    private List<LifeStyleItem> mPosts;

    public List<LifeStyleItem> getPosts() {
        return mPosts;
    }

    public void setPosts(List<LifeStyleItem> mPosts) {
        this.mPosts = mPosts;
    }
}
