package com.bribevan.nimbuzz.coupons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Content of the confirm button in the coupon detail sheet
 internal val lambda:  @Composable RowScope.() -> Unit = {
    Text(text = "Confirm", color = Color.White)
}
