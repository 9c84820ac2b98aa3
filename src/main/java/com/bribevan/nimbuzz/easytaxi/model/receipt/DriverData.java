package com.bribevan.nimbuzz.easytaxi.model.receipt;

import com.google.gson.annotations.SerializedName;

/**
 * The driver shown beside the rating on the receipt.
 */
public class DriverData {
    @SerializedName("fullName")
    private String mFullName;
    /**
     * The keys differ in style: "profile_image" here but camelCase "fullName" above.
     */
    @SerializedName("profile_image")
    private String mProfileImage;
}
