/*
 * Turns a per-itinerary content-type function into a lookup by list index; an index outside items
 * throws.
 */
package com.bribevan.nimbuzz.global.travel

class IndexedItemContentType(
    private val contentType: (GlobalItinerary) -> Any?,
    private val items: List<GlobalItinerary>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }
}
