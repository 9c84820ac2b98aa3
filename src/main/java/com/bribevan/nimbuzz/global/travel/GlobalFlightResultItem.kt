/*
 * Builds the per-index item lambda a lazy list uses to draw one flight card. The index selects an
 * itinerary key, which leads to the itinerary and its first leg in globalContent.results. Carriers
 * and places are then read from the same results maps by id. Tapping the card passes the itinerary
 * and a fixed string to onNavigate.
 */
package com.bribevan.nimbuzz.global.travel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

/**
 * Renders one flight result card for the item at the given index; items holds itinerary keys into
 * globalContent.results.itineraries.
 */
private fun globalFlightResultItem(
    items: List<String>,
    globalContent: GlobalContent,
    onNavigate: (GlobalItinerary, String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
        val itineraryKey = items[index]
        // A key with no matching itinerary (or its outbound leg) renders nothing for that index, so
        // the list slot stays empty rather than failing.
        val itinerary = globalContent.results.itineraries[itineraryKey]
        val leg = itinerary?.legIds?.firstOrNull()?.let { globalContent.results.legs[it] }
        if (itinerary != null && leg != null) {
            // The whole card is the tap target, and nothing inside it handles clicks separately.
            Card(
                onClick = { onNavigate(itinerary, "google.com") },
                modifier = Modifier
                    .padding(vertical = 10.dp)
                ,
                content = {
                    Column (
                        modifier = Modifier
                            .padding(12.dp)
                    ) {
                        // The logo sits at the start of the row, and the column after it fills the
                        // remaining width.
                        Row (
                            modifier = Modifier
                                .fillMaxWidth()

                        ) {
                            // Only the first carrier's logo is shown; marketingCarrierIds must be non-empty
                            // or indexing throws, while an unknown carrier passes a null logo URL.
                            Image(
                                painter = rememberAsyncImagePainter(globalContent.results.carriers[leg.marketingCarrierIds[0]]?.imageUrl),
                                contentDescription = "airline logo",
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 12.dp),
                            ) {
                                // Puts the text block at the start and the price at the far end.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                ) {
                                    // Stacks three rows: the times, then the airport codes, then
                                    // the carrier codes.
                                    Column{
                                        Row {
                                            // Shows only hour and minute, zero-padded, so a 7:05
                                            // departure reads 07:05. No date is shown, so an
                                            // overnight arrival shows only its clock time.
                                            Text("%02d:%02d".format(leg.departureDateTime.hour, leg.departureDateTime.minute))
                                            Text(" - ")
                                            Text("%02d:%02d".format(leg.arrivalDateTime.hour, leg.arrivalDateTime.minute))
                                        }
                                        Row {
                                            // Unknown place ids fall back to an empty code so the
                                            // row still lays out.
                                            Text(globalContent.results.places[leg.originPlaceId]?.iata?:"")
                                            Text(" - ")
                                            Text(globalContent.results.places[leg.destinationPlaceId]?.iata?:"")
                                        }
                                        Row {
                                            // Carrier codes for the outbound leg are joined with
                                            // commas; an unknown carrier contributes "null" to the
                                            // joined text.
                                            Text(
                                                leg.marketingCarrierIds.map {
                                                    // Maps each id to its displayCode in list order.
                                                    // joinToString separates them with a comma and a
                                                    // space, so codes X and Y read "X, Y".
                                                    globalContent.results.carriers[it]?.displayCode
                                                }.joinToString()
                                            )
                                            Text(" -  ")
                                            Text(leg.marketingCarrierIds.map {
                                                globalContent.results.carriers[it]?.displayCode
                                            }.joinToString())
                                        }
                                    }
                                    // The weighted spacer pushes the price to the far end of the
                                    // row.
                                    Spacer(
                                        modifier = Modifier
                                            .weight(1f)
                                    )
                                    // Shows only the first pricing option; an empty pricingOptions
                                    // list throws here.
                                    Text(itinerary.pricingOptions[0].price.amount.toString())
                                }

                            }
                        }
                        // Only a label: taps on it reach the card's onClick.
                        Text(
                            text = "view more",
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            )
        }
}
