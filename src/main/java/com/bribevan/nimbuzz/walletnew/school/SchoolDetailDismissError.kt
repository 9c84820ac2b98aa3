/*
 * Callback that hides an error alert by setting its shared visibility flag to false.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.runtime.MutableState

internal class SchoolDetailDismissError(private val errorAlert: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        errorAlert.value = false
    }
}
