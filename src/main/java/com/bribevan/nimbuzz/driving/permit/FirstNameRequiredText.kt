/*
 * Only draws the word and checks nothing, so it never reflects whether the field is filled.
 */
package com.bribevan.nimbuzz.driving.permit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Supporting text marking the first name field as required.
 */
internal object FirstNameRequiredText {
    @Composable
    operator fun invoke() {
        Text("required")
    }
}
