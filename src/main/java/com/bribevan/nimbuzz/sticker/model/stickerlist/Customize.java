/*
 * Gson model wrapping a single isCustomized flag, which stays null when the key is absent.
 */
package com.bribevan.nimbuzz.sticker.model.stickerlist;

import com.google.gson.annotations.SerializedName;

public class Customize {

    @SerializedName("isCustomized")
    private Boolean mIsCustomized;

    public Boolean getIsCustomized() {
        return mIsCustomized;
    }

    public void setIsCustomized(Boolean isCustomized) {
        mIsCustomized = isCustomized;
    }

}
