/*
 * A key function that returns null for every item it is given.
 */
package com.bribevan.nimbuzz.walletnew.school

object CategoryListDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
