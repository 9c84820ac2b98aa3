package com.bribevan.nimbuzz.walletnew.school

/**
 * A kind of school (the first screen's list); idx is what the school list is asked for.
 */
data class SchoolCategory(
    val logo: String?,
    val name: String?,
    val idx: String?
)
