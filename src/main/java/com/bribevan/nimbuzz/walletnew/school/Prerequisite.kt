package com.bribevan.nimbuzz.walletnew.school

/**
 * The options of the dropdown field whose api key is type, keyed by the parent field's value
 * ("_default_" for a field without a parent).
 */
data class Prerequisite(
    val type: String,
    val value: Map<String, List<PrerequisiteOption>>
)

/**
 * label is shown in the dropdown; value is what the form sends.
 */
data class PrerequisiteOption(val label: String, val value: String)
