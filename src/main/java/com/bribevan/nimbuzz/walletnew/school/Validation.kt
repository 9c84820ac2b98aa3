/*
 * Pairs an error message with the pattern string it goes with.
 */
package com.bribevan.nimbuzz.walletnew.school

data class Validation(val errorMessage: String, val pattern: String)
