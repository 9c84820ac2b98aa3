/*
 * Turns a key function and a list into a lookup from list index to that item's key; an index
 * outside the list throws.
 */
package com.bribevan.nimbuzz

class ConfirmationIndexedKey (private val key: (Any?) -> Any?, private val items: List<Any?>): (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Maps a list position to the key computed from the item at that position.
        return key(items[index])
    }
}
