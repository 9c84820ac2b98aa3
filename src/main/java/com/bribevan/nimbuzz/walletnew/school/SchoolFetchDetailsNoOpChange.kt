/*
 * Text-change callback that ignores every value it is given.
 */
package com.bribevan.nimbuzz.walletnew.school


internal object SchoolFetchDetailsNoOpChange : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
