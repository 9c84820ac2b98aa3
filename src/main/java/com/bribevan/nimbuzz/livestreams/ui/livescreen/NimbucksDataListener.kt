/*
 * Loads Nimbucks pricing into the activity's shared mNimbuckList and shows the activity's dialog
 * while the request runs. Both a response and a failure hide the dialog, and only a response
 * replaces the list.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bribevan.nimbuzz.nimbucks.models.BaseModelArray
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.walletnew.utils.DataListener

class NimbucksDataListener( val activity: LiveUserActivity,): DataListener {
    override fun onLoading() {
        activity.showDialogNew()
    }

    override fun onResponse(response: JsonObject) {
        activity.hideDialogNew()
        // The list is cleared before parsing, so if parsing throws the list is left empty instead
        // of keeping the old entries.
        activity.mNimbuckList.clear()
        // The anonymous TypeToken keeps the generic NimbucksPricing argument, which a plain class
        // literal would lose to erasure.
        val data: BaseModelArray<NimbucksPricing> =
            Gson().fromJson(
                response,
                object : TypeToken<BaseModelArray<NimbucksPricing>>() {}.type
            )
        // After a response holding three pricing entries, the list holds exactly those three.
        activity.mNimbuckList.addAll(data.data)
    }

    override fun onFailure(t: String) {
        activity.hideDialogNew()
    }
}
