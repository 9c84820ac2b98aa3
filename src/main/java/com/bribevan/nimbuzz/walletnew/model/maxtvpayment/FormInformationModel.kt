/*
 * A Serializable label and data pair, both non-null Strings.
 */
package com.bribevan.nimbuzz.walletnew.model.maxtvpayment

import java.io.Serializable

data class FormInformationModel(
    val label:String,
    val data:String
):Serializable
