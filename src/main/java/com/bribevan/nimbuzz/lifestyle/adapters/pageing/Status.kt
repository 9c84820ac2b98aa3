/*
 * Four load outcomes, including a separate state for server maintenance.
 */
package com.bribevan.nimbuzz.lifestyle.adapters.pageing

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED,
    MAINTENANCE
}
