/*
 * Turns a list index into the content type of the category at that index.
 */
package com.bribevan.nimbuzz.walletnew.school

class CategoryListContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<SchoolCategory>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
