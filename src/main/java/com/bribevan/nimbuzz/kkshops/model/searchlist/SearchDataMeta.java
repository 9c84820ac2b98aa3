/*
 * Size and colour choices for a search result, read by Gson from the "meta" JSON object.
 */
package com.bribevan.nimbuzz.kkshops.model.searchlist;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchDataMeta {
    /**
     * Public and set directly by Gson, so either list stays null when its key is missing.
     */
    @SerializedName("availableSizes")
    public List<String> availableSizes;

    @SerializedName("availableColors")
    public List<String> availableColors;
}
