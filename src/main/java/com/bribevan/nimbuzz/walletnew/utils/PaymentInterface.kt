/*
 * Receives the cancel or change outcome passed on from the payment authentication dialogs.
 */
package com.bribevan.nimbuzz.walletnew.utils

interface PaymentInterface {
    fun onCancel()
    fun onChange()
}
