/*
 * Routes each Resources update from a LiveData to the DataListener callback matching its status,
 * for as long as the owner's lifecycle keeps the observer active.
 */
package com.bribevan.nimbuzz.nimbucks.utils.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.nimbucks.api.Resources
import com.bribevan.nimbuzz.nimbucks.api.Status
import com.bribevan.nimbuzz.walletnew.utils.DataListener

object ApiObserver {
    fun observerApi(
        owner: LifecycleOwner,
        data: LiveData<Resources<JsonObject>>,
        listener: DataListener
    ) {
        data.observe(owner) {
            when (it.status) {
                // Null messages become an empty string and null data an empty JsonObject, so these
                // two callbacks never receive null.
                Status.ERROR -> listener.onFailure(it.message ?: "")
                Status.SUCCESS -> listener.onResponse(it.data ?: JsonObject())
                Status.LOADING -> listener.onLoading()
            }
        }
    }
}
