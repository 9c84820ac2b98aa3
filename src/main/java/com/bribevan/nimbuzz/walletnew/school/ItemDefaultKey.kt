package com.bribevan.nimbuzz.walletnew.school

// Default per-item lambda: gives no value for any item.
object ItemDefaultKey : Function1<Any?, Void?> {
    /**
     * Always returns null, so every item maps to the same absent value.
     */
    override fun invoke(item: Any?): Void? = null
}
