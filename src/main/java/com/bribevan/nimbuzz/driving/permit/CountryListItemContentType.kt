/*
 * Adapts a per-pair content-type function to lookup by index; an out-of-range index throws from
 * items[index].
 */
package com.bribevan.nimbuzz.driving.permit

/**
 * Maps a list index to the content type of that pair.
 */
public class CountryListItemContentType(private val contentType: (Pair<String, String>) -> Any?, private val items: List<Pair<String, String>>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
