/*
 * Renders one card per eSIM package in a lazy list. Each card puts a cropped package image under a
 * translucent overlay that shows the package name, the selected country, the data allowance, the
 * validity days and the price. Calling the instance with a LazyListScope registers every card at
 * once through items. The package list is fixed at construction, while the view model supplies the
 * coverage country and, with the nav controller, each card's click handler.
 */
package com.bribevan.nimbuzz.esim

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import androidx.navigation.NavHostController
import java.util.Locale

/**
 * Implementing Function1<LazyListScope, Unit> lets an instance stand wherever a LazyListScope.()
 * -> Unit content block is expected, because Kotlin treats the two types as the same.
 */
internal class SelectPackageListContent(
    private val packages: List<EsimPackage>,
    private val viewModel: EsimViewModel,
    private val navController: NavHostController
) : Function1<LazyListScope, Unit> {

    /**
     * Only declares the items here; each item's content is composed lazily when it comes into
     * view.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // With key null, items are identified by position, and contentType null puts every card in
        // one reuse group. On the card, padding comes before width, so 190dp is the card itself
        // with the 20dp margins outside it. Clip comes before clickable, so the click indication
        // stays inside the rounded corners.
        lazyColumn.items(
            count = packages.size,
            key = null,
            itemContent = { index ->
                val ep = packages[index]
                val padding = 20f
                Box(
                    modifier = Modifier.Companion
                        .padding(horizontal = padding.dp)
                        .padding(bottom = 30.dp)
                        .width(190.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .clickable(
                            onClick = selectPackageOnClick(viewModel, ep, navController),
                        ),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The image sets the card's size, because the overlay below uses
                    // matchParentSize and takes no part in sizing the Box. A null image URL
                    // becomes an empty model.
                    AsyncImage(
                        model = ep.image ?: "",
                        contentDescription = "Package Operator Image",
                        modifier = Modifier.Companion
                            .fillMaxWidth(),
                        contentScale = ContentScale.Companion.Crop
                    )
                    // The overlay tints the image with nimbuzzColors.primary at 0.9 alpha. Its
                    // height is split among eight weight-1 children (three spacers, the title row
                    // and four detail rows). For example, a 256dp image gives each slot 32dp.
                    Column(
                        modifier = Modifier.Companion
                            .matchParentSize()
                            .background(nimbuzzColors.primary.copy(alpha = 0.9f)),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Companion.Start
                    ) {
                        // The top spacer pushes the title down by one slot.
                        Spacer(modifier = Modifier.Companion.weight(1f))
                        Row(
                            modifier = Modifier.Companion.padding(
                                horizontal = padding.dp
                            ).weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Companion.CenterVertically
                        ) {
                            // Hyphens become spaces and only the first character is uppercased, so
                            // "local-data-pack" shows as "Local data pack"; a null id shows blank.
                            Text(
                                text = ep.id?.replace("-", " ")?.capitalize(Locale.ROOT) ?: "",
                                color = Color.Companion.White,
                                fontSize = 20.sp,
                            )

                        }
                        // An empty slot separates the title from the detail rows.
                        Spacer(modifier = Modifier.Companion.weight(1f))
                        Row(
                            modifier = Modifier.Companion.padding(horizontal = padding.dp).weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Companion.CenterVertically
                        ) {
                            // Label and value share the row 2:3, so the label takes 40% of the
                            // width and the right-aligned value 60%.
                            Text(
                                text = "Coverage:",
                                modifier = Modifier.Companion.weight(2f),
                                color = Color.Companion.White,
                                fontSize = 13.sp
                            )
                            // Coverage comes from the view model's selected country, not from the
                            // package, so every card shows the same name; a null country or name
                            // shows blank.
                            Text(
                                text = viewModel.selectedCountry?.name ?: "",
                                modifier = Modifier.Companion.weight(3f),
                                color = Color.Companion.White,
                                fontSize = 13.sp,
                                textAlign = TextAlign.End
                            )
                        }

                        Row(
                            modifier = Modifier.Companion.padding(horizontal = padding.dp).weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Companion.CenterVertically
                        ) {
                            Text(
                                text = "Data:",
                                modifier = Modifier.Companion.weight(2f),
                                color = Color.Companion.White,
                                fontSize = 13.sp
                            )
                            // A null or false isUnlimited falls through to the data string; the
                            // elvis applies only to that branch, so missing data shows blank.
                            Text(
                                text = if (ep.isUnlimited == true) "Unlimited" else ep.data ?: "",
                                modifier = Modifier.Companion.weight(3f),
                                color = Color.Companion.White,
                                fontSize = 13.sp,
                                textAlign = TextAlign.End
                            )
                        }

                        Row(
                            modifier = Modifier.Companion.padding(horizontal = padding.dp).weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Companion.CenterVertically
                        ) {
                            // The days and price rows split 1:3 instead, giving the label 25% of
                            // the width.
                            Text(
                                text = "Days:",
                                modifier = Modifier.Companion.weight(1f),
                                color = Color.Companion.White,
                                fontSize = 13.sp
                            )
                            // A null day count shows as "0 Days"; otherwise the number is printed
                            // before the fixed suffix, so 7 gives "7 Days".
                            Text(
                                text = "${ep.day ?: 0} Days",
                                modifier = Modifier.Companion.weight(3f),
                                color = Color.Companion.White,
                                fontSize = 13.sp,
                                textAlign = TextAlign.End
                            )
                        }

                        Row(
                            modifier = Modifier.Companion.padding(horizontal = padding.dp).weight(1f),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Companion.CenterVertically
                        ) {
                            Text(
                                text = "Price:",
                                modifier = Modifier.Companion.weight(1f),
                                color = Color.Companion.White,
                                fontSize = 13.sp
                            )
                            // A null priceNp shows as "Rs. 0".
                            Text(
                                text = "Rs. ${ep.priceNp ?: 0}",
                                modifier = Modifier.Companion.weight(3f),
                                color = Color.Companion.White,
                                fontSize = 13.sp,
                                textAlign = TextAlign.End
                            )
                        }
                        // The bottom spacer keeps one empty slot below the price row, so the rows
                        // stay off the card's lower edge.
                        Spacer(modifier = Modifier.Companion.weight(1f))
                    }
                }
            },
            contentType = { null }
        )
    }
}
