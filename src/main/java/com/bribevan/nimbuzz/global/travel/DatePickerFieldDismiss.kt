/*
 * Provides a no-op dismiss handler that leaves any selected date unchanged.
 */
package com.bribevan.nimbuzz.global.travel

val datePickerFieldDismiss: () -> Unit = {}
