/*
 * A key function that ignores its argument and always returns null.
 */
package com.bribevan.nimbuzz.walletnew.school

object SchoolItemKeyNull : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
