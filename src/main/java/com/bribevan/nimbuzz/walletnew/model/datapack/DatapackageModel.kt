/*
 * Holds a data-package reply that Gson parses from PascalCase keys: a code, a message and the list
 * of offered Packages, all Java-serializable.
 */
package com.bribevan.nimbuzz.walletnew.model.datapack

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class DatapackageModel(

    @SerializedName("Code")
    val code: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Packages")
    val packages: ArrayList<Packages>
): Serializable {}
