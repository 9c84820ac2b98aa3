/*
 * Shorthand that builds a FormInformationModel from a label and its data value.
 */
package com.bribevan.nimbuzz.walletnew.utils

import com.bribevan.nimbuzz.walletnew.model.maxtvpayment.FormInformationModel

object ListUtils {
    fun models(label: String, data: String) : FormInformationModel =
        FormInformationModel(label, data)
}
