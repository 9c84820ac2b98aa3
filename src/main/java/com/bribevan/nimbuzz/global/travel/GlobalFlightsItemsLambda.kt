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

/**
 * Renders one flight result card for the item at the given index; items holds itinerary keys into
 * globalContent.results.itineraries.
 */
private class GlobalFlightsItemsLambda(
    private val items: List<String>,
    private val globalContent: GlobalContent,
    private val onNavigate: (GlobalItinerary, String) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val s = items[index]
        // A key with no matching itinerary renders nothing for that index, so the list slot stays
        // empty rather than failing.
        val itinerary = globalContent.results.itineraries[s]
        if (itinerary != null) {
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
                        Row (
                            modifier = Modifier
                                .fillMaxWidth()

                        ) {
                            // Only the first carrier's logo is shown; carrierIds must be non-empty
                            // or indexing throws, while an unknown carrier passes a null logo URL.
                            Image(
                                painter = airlineLogoIcon(globalContent.carriers[itinerary.carrierIds[0]]?.logoUrl),
                                contentDescription = "airline logo",
                            )
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 12.dp),
                            ) {
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                ) {
                                    Column{
                                        Row {
                                            Text(timeStamp(itinerary.outbound.leg.departure))
                                            Text(" - ")
                                            Text(timeStamp(itinerary.outbound.leg.arrival))
                                        }
                                        Row {
                                            // Unknown place ids fall back to an empty code so the
                                            // row still lays out.
                                            Text(globalContent.places[itinerary.outbound.leg.originId]?.code?:"")
                                            Text(" - ")
                                            Text(globalContent.places[itinerary.outbound.leg.destinationId]?.code?:"")
                                        }
                                        Row {
                                            // Carrier codes for the outbound leg are joined with
                                            // commas; an unknown carrier contributes "null" to the
                                            // joined text, and a missing leg gives an empty
                                            // string.
                                            Text(
                                                globalContent.results.legs[itinerary.outbound.leg.id]?.carrierIds?.map {
                                                    globalContent.carriers[it]?.code
                                                }?.joinToString() ?: ""
                                            )
                                            Text(" -  ")
                                            Text(globalContent.results.legs[itinerary.outbound.leg.id]?.carrierIds?.map {
                                                globalContent.carriers[it]?.code
                                            }?.joinToString() ?: "")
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
                        Text(
                            text = "view more",
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            )
        }
    }
}
