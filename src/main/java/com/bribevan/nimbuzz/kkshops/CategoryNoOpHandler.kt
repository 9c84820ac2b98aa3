/*
 * Accepts a String callback argument and does nothing with it.
 */
package com.bribevan.nimbuzz.kkshops

internal object CategoryNoOpHandler : (String) -> Unit {

    override fun invoke(value: String) = Unit
}
