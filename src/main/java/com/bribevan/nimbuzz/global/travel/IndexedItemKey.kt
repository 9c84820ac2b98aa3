/*
 * Turns a per-itinerary key function into a lookup by list index; an out-of-range index throws.
 */
package com.bribevan.nimbuzz.global.travel

class IndexedItemKey(
    private val key: (GlobalItinerary) -> Any?,
    private val items: List<GlobalItinerary>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return key.invoke(items[p1])
    }
}
