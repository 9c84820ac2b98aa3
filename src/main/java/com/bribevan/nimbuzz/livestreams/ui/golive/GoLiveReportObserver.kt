/*
 * Ties a report request to the activity's progress indicator: it is shown while loading and hidden
 * on either a response or a failure, and the response body itself is not read.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.utils.DataListener

class GoLiveReportObserver(private val activity: GoLiveActivity) : DataListener {
  override fun onFailure(message: String) {
    activity.hideProgress()
  }

  override fun onLoading() {
    activity.showProgress()
  }

  override fun onResponse(response: JsonObject) {
    activity.hideProgress()
  }
}
