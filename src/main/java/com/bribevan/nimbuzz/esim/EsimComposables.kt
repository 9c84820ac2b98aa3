@file:Suppress(
    "ktlint:standard:annotation",
    "ktlint:standard:backing-property-naming",
    "ktlint:standard:property-naming",
)

package com.bribevan.nimbuzz.esim

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds each fixed piece of Compose UI content in this file as one shared instance, built once
 * when this object is first used, so recomposition reuses it rather than allocating a new lambda
 * each time.
 */
internal object EsimComposables {
  /**
   * Shares the arrow-back icon with the content description "Back"; the lambda takes no receiver,
   * so it fits a plain composable slot.
   */
  internal val backIcon: @Composable (() -> Unit) =
    { Icon(Icons.Filled.ArrowBack, "Back") }

  /**
   * The RowScope receiver lets it be passed directly as button content; the caption is fixed
   * English text.
   */
  internal val myEsimButtonText: @Composable (RowScope.() -> Unit) =
    { Text("My eSIM") }

  /**
   * Another RowScope caption with no style given, so it takes the host's text style and content
   * colour.
   */
  internal val clickToInstallButtonText: @Composable (RowScope.() -> Unit) =
    {
      Text(
        "Click To Install",
      )
    }

  /**
   * Unlike the other loading indicators, this one is wrapped in a full-width Box, which centres
   * the spinner and its caption across the available width instead of leaving the column at its
   * own size.
   */
  internal val fetchingCountriesOverlay: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
      Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center, content = {
        Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally, content = {
          CircularProgressIndicator()
          Spacer(modifier = Modifier.height(16.dp))
          Text("Fetching countries")
        })
      })
    }

  /**
   * Placeholder text for a search field; it takes no receiver, so it fits a plain composable slot
   * and draws in whatever style that slot applies.
   */
  internal val searchPlaceholder: @Composable (() -> Unit) =
    { Text("Search...") }

  /**
   * The "Search Icon" string is the content description read by accessibility services; no tint is
   * set, so the icon takes the ambient content colour.
   */
  internal val searchIcon: @Composable (() -> Unit) =
    {
      Icon(Icons.Filled.Search, "Search Icon")
    }

  /**
   * Spinner, a 16 dp gap, then a caption; processingEsimOverlay, fetchingPurchasedEsimsOverlay and fetchingUsageOverlay repeat this layout
   * with different captions, so a layout change must be made in all of them to keep the loading
   * states alike.
   */
  internal val fetchingPackagesOverlay: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
      Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
          CircularProgressIndicator()
          Spacer(modifier = Modifier.height(16.dp))
          Text("Fetching packages")
        },
      )
    }

  /**
   * Its AnimatedVisibilityScope receiver lets it be passed directly as AnimatedVisibility content,
   * so the spinner enters and leaves with that block's transitions.
   */
  internal val processingEsimOverlay: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
      Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
          CircularProgressIndicator()
          Spacer(modifier = Modifier.height(16.dp))
          Text("Processing eSIM...")
        },
      )
    }

  /**
   * A small section heading indented 20 dp, matching the horizontal padding of the warning card in
   * compatibilityWarningCard so the two line up.
   */
  internal val informationHeading: @Composable (LazyItemScope.() -> Unit) =
    {
      Row(modifier = Modifier.padding(horizontal = 20.dp), content = {
        Text("Information:", fontSize = 13.sp)
      })
    }

  /**
   * The tint is a packed 32-bit ARGB value, so the top byte 0xFF is alpha and the colour is fully
   * opaque.
   */
  internal val compatibilityWarningRow: @Composable (ColumnScope.() -> Unit) =
    {
      Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
          Icon(
            Icons.Filled.Warning,
            "Warning Icon",
            modifier = Modifier.padding(end = 8.dp),
            tint = Color(4286931972L),
          )
          Text(
            "The eSIM compatibility for this device could not be verified. However, you can still purchase an eSIM for use with other devices.",
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
          )
        },
      )
    }

  /**
   * Reuses compatibilityWarningRow as the card body, so this property must stay declared after compatibilityWarningRow; object
   * properties initialize in order, and moving it above would hand Card a null content lambda.
   */
  internal val compatibilityWarningCard: @Composable (LazyItemScope.() -> Unit) =
    {
      Card(
        modifier = Modifier.padding(horizontal = 20.dp),
        shape = RoundedCornerShape(8.dp),
        content = compatibilityWarningRow,
      )
    }

  /**
   * RowScope caption for button content, fixed English text with no style of its own.
   */
  internal val doneButtonText: @Composable (RowScope.() -> Unit) =
    {
      Text("Done")
    }

  /**
   * Only the caption differs from the other column overlays; the body never uses the
   * AnimatedVisibilityScope receiver, which only fixes where the lambda can be passed.
   */
  internal val fetchingPurchasedEsimsOverlay: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
      Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
          CircularProgressIndicator()
          Spacer(modifier = Modifier.height(16.dp))
          Text("Fetching purchased eSIMS")
        },
      )
    }

  /**
   * Placement of this column is left to the composable that hosts it, since, unlike
   * fetchingCountriesOverlay, nothing here stretches it to the full width.
   */
  internal val fetchingUsageOverlay: @Composable (AnimatedVisibilityScope.() -> Unit) =
    {
      Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
          CircularProgressIndicator()
          Spacer(modifier = Modifier.height(16.dp))
          Text("Fetching eSIM Usage..")
        },
      )
    }

  /**
   * Larger heading with 30 dp above and below to set the top-up list apart from the content before
   * it.
   */
  internal val topupPackagesHeading: @Composable (LazyItemScope.() -> Unit) =
    {
      Text(
        "Topup Packages",
        modifier =
          Modifier.padding(
            start = 20.dp,
            top = 30.dp,
            bottom = 30.dp,
          ),
        fontSize = 16.sp,
      )
    }
}
