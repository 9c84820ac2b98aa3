/*
 * Keeps gift state for a livestream screen. Network results arrive in LiveData through the
 * BaseViewModel helpers, while UI state sits in private MutableStateFlows that are exposed
 * read-only. fetchGifts and postGift only start requests; turning the JsonObject into GiftItem
 * lists is left to callers, who push results back through updateGiftList. Each update method sets
 * its flow inside a coroutine on viewModelScope and returns that Job.
 */
package com.bribevan.nimbuzz.livestreams.ui.gifts

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.livestreams.api.Resources
import com.bribevan.nimbuzz.livestreams.bases.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class GiftsViewModel(val context: Context) : BaseViewModel() {

        /**
         * Passed to fetchApiData and postApiData as the holder that receives each request's
         * Resources-wrapped JsonObject.
         */
        val giftsData     = MutableLiveData<Resources<JsonObject>>()
        val postGiftData  = MutableLiveData<Resources<JsonObject>>()

        private var _showGiftView = MutableStateFlow(false)
        val showGiftView: StateFlow<Boolean> = _showGiftView.asStateFlow()

        private var _gifts = MutableStateFlow<List<GiftItem>>(emptyList())
        val gifts: StateFlow<List<GiftItem>> = _gifts.asStateFlow()

        /**
         * Starts as a GiftReceived with no user and no gift, so readers must handle nulls until a
         * selection is made.
         */
        private var _selectedGiftItem = MutableStateFlow(GiftReceived(null, null))
        val selectedGiftItem: StateFlow<GiftReceived> = _selectedGiftItem.asStateFlow()

        private var _giftSent = MutableStateFlow(false)
        val giftSent: StateFlow<Boolean> = _giftSent.asStateFlow()

        fun fetchGifts() {
              fetchApiData(context, "api/v3/livestream/gifts", giftsData)
        }

        fun postGift(postBody: HashMap<String, Any>) {
                postApiData(context, "api/v3/livestream/gift", postBody, postGiftData)
        }

        /**
         * StateFlow compares by equality, so setting a list equal to the current one does not
         * notify collectors.
         */
        fun updateGiftList(giftlist: List<GiftItem>): Job = viewModelScope.launch {
                _gifts.value = giftlist
        }

        fun updateGiftSent(isSent: Boolean): Job = viewModelScope.launch {
                _giftSent.value = isSent
        }

        fun updateSelectedGiftItem(item: GiftReceived): Job = viewModelScope.launch {
                _selectedGiftItem.value = item
        }

        fun updateShowGiftView(slideUpGift: Boolean): Job = viewModelScope.launch {
                _showGiftView.value = slideUpGift
        }

        /**
         * Returns a GiftsViewModel for any modelClass, so the unchecked cast holds only when
         * GiftsViewModel is requested.
         */
        class ViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
                @Suppress("unchecked_cast")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return GiftsViewModel(context) as T
                }
        }
}
