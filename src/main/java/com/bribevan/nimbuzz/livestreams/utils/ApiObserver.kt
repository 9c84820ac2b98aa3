/*
 * Observes LiveData of Resources for the owner's lifecycle and sends each emission to the listener
 * callback that matches its status. Two overloads exist: one for raw JSON and one for a generic
 * type.
 */
package com.bribevan.nimbuzz.livestreams.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.api.Resources
import com.bribevan.nimbuzz.livestreams.api.Status

object ApiObserver {

    fun observerApi(owner: LifecycleOwner,data: LiveData<Resources<JsonObject>>, listener: DataListener){
        data.observe(owner) {
            when (it.status) {
                // A null message becomes an empty string, so onFailure never gets null.
                Status.ERROR -> listener.onFailure(it.message ?: "")
                // Null data becomes an empty JsonObject, so onResponse always gets a non-null
                // object.
                Status.SUCCESS -> listener.onResponse(it.data ?: JsonObject())
                Status.LOADING -> listener.onLoading()
            }
        }
    }

    fun <T>observerApi(owner: LifecycleOwner,data: LiveData<Resources<T>>, listener: DataTypeListener<T>){
        data.observe(owner) {
            when (it.status) {
                Status.ERROR -> listener.onFailure(it.message ?: "")
                // Data is passed through unchanged, so it may be null; DataTypeListener takes T?
                // for this reason.
                Status.SUCCESS -> listener.onResponse(it.data)
                Status.LOADING -> listener.onLoading()
            }
        }
    }
}
