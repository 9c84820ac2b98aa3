/*
 * Holds one school entry's logo, name, address and idx, all of them nullable.
 */
package com.bribevan.nimbuzz.walletnew.school

data class SchoolList(
    val logo: String?,
    val name: String?,
    val address: String?,
    val idx: String?
)
