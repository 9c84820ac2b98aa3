/*
 * Lists the school screens, and each constant carries a readable title string as its route value.
 */
package com.bribevan.nimbuzz.walletnew.school

enum class SchoolRoutes(val route: String) {
    Category("Select Category"), List("Select School"), Detail("Enter Details"),FetchedDetails("Student Details"),PerformFetch("Search Student"),FinalConfirmation("Confirm Payment"),SelectAction("Select Action")
}
