package com.bribevan.nimbuzz.walletnew.school

/**
 * A school's detail: its payment forms by key (the screens use the first).
 */
data class FeePaymentResponse(val forms: Map<String, SchoolForm>?)
