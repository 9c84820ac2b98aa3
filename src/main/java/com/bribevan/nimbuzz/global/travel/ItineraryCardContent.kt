/*
 * Renders one itinerary card. For each leg id it resolves the leg, its origin and destination
 * places, and its carrier from the shared results maps. Each leg draws a carrier header row and
 * then a departure, duration and arrival row. A right-aligned price line comes after the legs. The
 * legs and the price are read from two separate itinerary parameters, so a caller can pair one
 * itinerary's legs with another's pricing.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlin.math.roundToInt

/**
 * legItinerary supplies only legIds and pricingItinerary supplies only pricingOptions; content
 * holds the maps that both are resolved against.
 */
class ItineraryCardContent(
    private val legItinerary: GlobalItinerary,
    private val content: GlobalContent,
    private val pricingItinerary: GlobalItinerary
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // Legs render in the order of legIds, each as its own padded block above the single
            // price row.
            legItinerary.legIds.forEach { legId ->
                val leg = content.results.legs[legId]
                // A leg id with no entry in the legs map is skipped silently, so the card can show
                // fewer legs than legIds lists.
                if (leg != null) {
                    val origin = content.results.places[leg.originPlaceId]
                    val destination = content.results.places[leg.destinationPlaceId]
                    // Only the first operating carrier is shown; a leg with no carrier ids falls
                    // back to an empty-string lookup key.
                    val carrierId = leg.operatingCarrierIds.firstOrNull() ?: ""
                    val carrier = content.results.carriers[carrierId]
                    // A leg whose carrier is not found is dropped entirely. Missing origin or
                    // destination places do not drop it; they only render as blank codes.
                    if (carrier != null) {
                        Column(
                            modifier = Modifier.padding(8.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                AsyncImage(
                                    model = carrier.imageUrl,
                                    contentDescription = carrier.name,
                                    modifier = Modifier.size(40.dp)
                                )
                                Text(text = carrier.name, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                // The three columns are weighted 1:4:1, so the middle duration
                                // column takes four sixths of the row width.
                                Column(
                                    modifier = Modifier.weight(1f),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(text = origin?.iata ?: "", fontSize = 14.sp)
                                    // Hour and minute are each left-padded to two digits, so 7 and
                                    // 5 render as "07:05".
                                    Text(
                                        text = "${leg.departureDateTime.hour.toString().padStart(2, '0')}:${
                                            leg.departureDateTime.minute.toString().padStart(2, '0')
                                        }",
                                        fontSize = 14.sp
                                    )
                                }
                                Column(
                                    modifier = Modifier.weight(4f),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Divides the minutes by 60. If durationInMinutes is an
                                    // integer type, the remainder is dropped, so 150 minutes shows
                                    // "2 hours".
                                    Text(
                                        text = "${leg.durationInMinutes / 60} hours",
                                        fontSize = 14.sp
                                    )
                                    HorizontalDivider(
                                        color = Color.LightGray
                                    )
                                    // The label is "stops" whatever the count, so a count of 1
                                    // reads "1 stops".
                                    Text(text = "${leg.stopCount} stops", fontSize = 14.sp)
                                }
                                Column(
                                    modifier = Modifier.weight(1f),
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Text(
                                            text = destination?.iata ?: "", 
                                            fontSize = 14.sp
                                    )
                                    Text(
                                        text = "${leg.arrivalDateTime.hour.toString().padStart(2, '0')}:${
                                            leg.arrivalDateTime.minute.toString().padStart(2, '0')
                                        }",
                                        fontSize = 14.sp
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Only the first pricing option is consulted. No options, or a null price or amount,
            // leads to the "N/A" text.
            val price = pricingItinerary.pricingOptions.firstOrNull()?.price
            // The amount string is parsed, divided by 1000 and rounded. For example, "123456"
            // becomes 123.456, which rounds to "NPR 123". A non-numeric amount gives "N/A".
            val priceText =
                price?.amount?.toDoubleOrNull()?.let { "NPR ${(it / 1000.0).roundToInt()}" } ?: "N/A"
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = priceText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
