package com.bribevan.nimbuzz.walletnew.school

// Maps a grid index to the content type of the item at that position.
class IndexedItemContentType(
    private val contentType: (item: Any) -> Any?,
    private val items: List<Any>
) : Function1<Int, Any?> {
    /**
     * A null result is passed on as the content type; index must be within items.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
