/*
 * Draws a top app bar in which the back button, title and trailing text each appear only when
 * their argument is non-null. They sit left to right in one full-width Row. The title takes all
 * free width, which pushes the trailing text to the right edge. trailingTextEnabled controls both
 * the trailing text's colour and whether it reacts to clicks.
 */
package com.bribevan.nimbuzz.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribevan.nimbuzz.wallet.ui.theme.surfaceColor

/**
 * Every parameter has a default, so a call with no arguments draws an empty bar.
 */
@Composable
fun CustomAppBar(
    title: String? = null,
    trailingText: String? = null,
    trailingTextEnabled: Boolean = true,
    onTrailingTextClick: (() -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
) {
    TopAppBar(
        elevation = 4.dp,
        backgroundColor = surfaceColor
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // With no callback no button is drawn at all, rather than a disabled one.
            onBackClick?.let {
                IconButton(onClick = onBackClick, content = {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "Back",
                    )
                })
            }
            // weight(1f) claims all leftover width, so SpaceEvenly has nothing to spread while a
            // title is shown. Without a title, the back button and trailing text are spaced evenly
            // instead.
            title?.let {
                Text(
                    text = title,
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraLight,
                    color = Color.Black
                )
            }

            // When disabled, the text turns DarkGray and ignores clicks. When enabled but
            // onTrailingTextClick is null, taps are accepted but do nothing.
            trailingText?.let {
                Text(
                    text = trailingText,
                    color = if (trailingTextEnabled) Color.Black else Color.DarkGray,
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .clickable(enabled = trailingTextEnabled) { onTrailingTextClick?.invoke() }
                        .align(Alignment.CenterVertically),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.ExtraLight
                )
            }
        }
    }
}
