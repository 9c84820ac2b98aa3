/*
 * Discards any String; SortDropdownBox uses it for its read-only field.
 */
package com.bribevan.nimbuzz.kkshops

internal object NoOpStringCallback : (String) -> Unit {

    override fun invoke(value: String) = Unit
}
