package com.bribevan.nimbuzz.wallet.model.servicescategory;

import com.google.gson.annotations.SerializedName;

/** A field a service of the category asks the user for (name and label). */
public class RequiredFields {

    /**
     * name is the key the value is sent under; label is what the user reads.
     */
    @SerializedName("name")
    private String mName;

    @SerializedName("label")
    private String mLabel;
}
