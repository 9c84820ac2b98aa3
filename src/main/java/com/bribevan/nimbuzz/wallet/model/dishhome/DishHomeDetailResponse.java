package com.bribevan.nimbuzz.wallet.model.dishhome;

import com.google.gson.annotations.SerializedName;

/** Answer of the older DishHome account lookup by chip id (the app now uses the POST lookup). */
public class DishHomeDetailResponse {

    /**
     * This is the only field, and it has no getter.
     */
    @SerializedName("code")
    private Long mCode;
}
