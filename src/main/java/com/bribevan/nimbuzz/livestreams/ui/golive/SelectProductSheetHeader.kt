/*
 * Supplies the header content for a product selection sheet as two composable lambdas, a 20sp
 * title and a promotional description, each meant to be passed as an item of a lazy list.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Both lambdas are mutable internal properties, so code in the same module can swap either one.
 * Each lambda needs a LazyItemScope receiver, and its trailing spacer (5dp or 15dp) gives the gap
 * below that item.
 */
object SelectProductSheetHeader {
  // Title item of the product selection sheet
  internal var title: @Composable LazyItemScope.() -> Unit = {
        Text("Select Products",style = TextStyle(fontSize = 20.sp))
        Spacer(modifier = Modifier.Companion.height(5.dp))
        }
        
  
  // Description item shown below the title
  internal var description: @Composable LazyItemScope.() -> Unit = {
        Text("Promote Brightmart products to your audience and earn commission on every sale. Grow your influence and be part of our e-commerce journey.")
        Spacer(modifier = Modifier.Companion.height(15.dp))
        }
        
}
