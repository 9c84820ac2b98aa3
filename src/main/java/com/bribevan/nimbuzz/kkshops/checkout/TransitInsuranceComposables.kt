package com.bribevan.nimbuzz.kkshops.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * This maintains state / instance of composable lambdas and protects from recomposition of them.
 */
object TransitInsuranceComposables {
  /**
   * Held once in this object so the same lambda instance is reused across recompositions instead
   * of being rebuilt.
   */
  internal val optInHeading: @Composable LazyItemScope.() -> Unit = {
    Text(text = "Opt-In for Transit Insurance Products", modifier =
        Modifier.padding(bottom = 10.dp), fontSize = 24.sp)
  }

  /**
   * Shown after the heading in optInHeading, with 20dp bottom padding separating it from the items
   * that follow.
   */
  internal val optInDescription: @Composable LazyItemScope.() -> Unit = {
            Text(text =
                "Select the products for which you'd like to opt in for transit insurance. Protect your shipments from loss, damage, or theft, ensuring your customers receive their orders safely. Choose wisely to enhance trust and satisfaction!",
                modifier = Modifier.padding(bottom = 20.dp))
  }
}
