package com.bribevan.nimbuzz.walletnew.school

// Maps a grid index to the key of the item at that position.
class IndexedItemKey(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    /**
     * Index must be within items; an out-of-range index throws from the list lookup.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
