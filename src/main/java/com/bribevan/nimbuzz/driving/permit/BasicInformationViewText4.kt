/*
 * String callback whose invoke ignores its argument and returns Unit.
 */
package com.bribevan.nimbuzz.driving.permit

internal object BasicInformationViewText4 : (String) -> Unit {
    override fun invoke(text: String) {}
}
