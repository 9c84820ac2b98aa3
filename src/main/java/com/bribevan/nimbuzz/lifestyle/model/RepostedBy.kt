/*
 * Gson model for who reposted an item; JSON keys "_id", "avatar" and "name" map to these fields,
 * and avatar defaults to an empty Avatar.
 */
package com.bribevan.nimbuzz.lifestyle.model

import com.google.gson.annotations.SerializedName
import com.bribevan.nimbuzz.cvupdate.model.Avatar

data class RepostedBy(
    @SerializedName("_id")
    var Id: String? = null,
    @SerializedName("avatar")
    var avatar: Avatar? = Avatar(),
    @SerializedName("name")
    var name: String? = null
)
