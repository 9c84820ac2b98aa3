/*
 * A key function that ignores its argument and always returns null.
 */
package com.bribevan.nimbuzz.global.travel

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
