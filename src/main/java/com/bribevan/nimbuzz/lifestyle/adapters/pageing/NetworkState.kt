/*
 * Describes a network load as a status with an optional message; only error carries a message,
 * while the other three states are shared instances.
 */
package com.bribevan.nimbuzz.lifestyle.adapters.pageing

data class NetworkState private constructor(val status: Status, val msg : String? = null) {

    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        val MAINTENANCE = NetworkState(Status.MAINTENANCE)

        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
