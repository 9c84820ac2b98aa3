/*
 * Listens for a product request and, on a response, parses the JSON as
 * SerachProductByCategoryResponse and posts its data to the activity's myProducts.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.kkshops.model.SearchProductByCategory.SerachProductByCategoryResponse
import com.bribevan.nimbuzz.livestreams.utils.DataListener

class GoLiveProductObserver(private val activity: GoLiveActivity) : DataListener {
  /**
   * Failures and loading states are ignored, so myProducts keeps whatever value it held before.
   */
  override fun onFailure(message: String) {
  }

  override fun onLoading() {
  }

  override fun onResponse(response: JsonObject) {
    val resp = Gson().fromJson(response, SerachProductByCategoryResponse::class.java)
    // Hands the parsed data to myProducts as a whole.
    activity.myProducts.postValue(resp.data)
  }
}
