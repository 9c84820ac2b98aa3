/*
 * Loads Nimbucks pricing into the fragment's list. A loading dialog is shown on onLoading and
 * hidden on both response and failure.
 */
package com.bribevan.nimbuzz.livestreams.ui.livescreen

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.nimbucks.models.BaseModelArray
import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing
import com.bribevan.nimbuzz.walletnew.utils.DataListener

class NimbucksObserverListener(private val fragments: LiveUserFragments) : DataListener{
    override fun onLoading() {
        fragments.showDialogNew()
    }

    override fun onResponse(response: JsonObject) {
        fragments.hideDialogNew()
        // Clearing first means each response replaces the earlier list rather than extending it;
        // if parsing then throws, the list stays empty.
        fragments.mNimbuckList.clear()
        val userList: BaseModelArray<NimbucksPricing> =
            Gson().fromJson(response, NimbucksPricingTypeToken().type)
        fragments.mNimbuckList.addAll(userList.data)
    }

    override fun onFailure(message: String) {
        fragments.hideDialogNew()
    }
}
