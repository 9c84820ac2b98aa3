/*
 * Maps a list index to the key of that item; an index outside items throws.
 */
package com.bribevan.nimbuzz.walletnew.school

class SchoolItemsIndexedKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? = key(items[p1])
}
