/*
 * Adapts a per-item content-type lambda into an index-based one, for lists that supply content
 * types by position.
 */
package com.bribevan.nimbuzz.walletnew.school


internal class SchoolItemsIndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Looks up the item at this index and hands it to contentType. An index outside items
        // throws.
        return contentType(items[index])
    }
}
