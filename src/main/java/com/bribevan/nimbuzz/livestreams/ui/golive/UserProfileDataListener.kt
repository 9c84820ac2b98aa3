/*
 * Handles user-detail requests for GoLiveActivity. The progress indicator shows while loading and
 * hides on both failure and response. A response is parsed with Gson into UserDataModel, and its
 * nested user opens the activity's profile sheet.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.utils.DataListener
import com.bribevan.nimbuzz.models.UserDataModel
import com.bribevan.nimbuzz.models.UserModel

class UserProfileDataListener internal constructor(
    private val goLiveActivity: GoLiveActivity
) : DataListener {

    override fun onFailure(message: String) {
        goLiveActivity.hideProgress()
    }

    override fun onLoading() {
        goLiveActivity.showProgress()
    }

    override fun onResponse(response: JsonObject) {
        goLiveActivity.hideProgress()
        val data = Gson().fromJson(response, UserDataModel::class.java)
        val user: UserModel = data.data.user
        goLiveActivity.showUserProfile(user)
    }
}
