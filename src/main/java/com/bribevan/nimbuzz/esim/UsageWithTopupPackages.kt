/*
 * Gson-mapped holder of an optional usage record and its top-up packages, both non-null by
 * default.
 */
package com.bribevan.nimbuzz.esim

import com.google.gson.annotations.SerializedName

data class UsageWithTopupPackages(
    @SerializedName("usage")
    var usage: Usage? = Usage(),

    @SerializedName("packages")
    var packages: ArrayList<EsimPackage> = ArrayList()
)
