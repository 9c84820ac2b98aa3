/*
 * Wraps one payload of any type T alongside a boolean status flag.
 */
package com.bribevan.nimbuzz.livestreams.models

data class BaseData<T>(

        val status: Boolean,

        val data: T


)
