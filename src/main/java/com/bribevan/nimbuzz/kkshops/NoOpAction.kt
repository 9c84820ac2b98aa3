/*
 * A shared no-argument callback that does nothing when called.
 */
package com.bribevan.nimbuzz.kkshops

internal object NoOpAction : () -> Unit {

    override fun invoke() = Unit
}
