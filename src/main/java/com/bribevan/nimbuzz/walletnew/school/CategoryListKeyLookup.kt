/*
 * Gives the key of the category at an index, using the supplied function.
 */
package com.bribevan.nimbuzz.walletnew.school

class CategoryListKeyLookup(
    private val key: (Any) -> Any,
    private val items: List<SchoolCategory>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
