/*
 * Keys come from the pair, so a row keeps its key if its index changes.
 */
package com.bribevan.nimbuzz.driving.permit

/**
 * Maps a list index to the key of the pair at that index.
 */
public class CountryListItemKey(private val key: (Pair<String, String>) -> Any, private val items: List<Pair<String, String>>) : (Int) -> Any {
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
