/*
 * Sends the request through CybersourceRepo inside viewModelScope and sets the returned
 * CybersourcePaymentModel on liveData for observers. Any failure is only printed, so liveData
 * keeps its previous value.
 */
package com.bribevan.nimbuzz.lifestyle.cybersource

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribevan.nimbuzz.utils.Result
import kotlinx.coroutines.launch

class CybersourceViewModel : ViewModel() {

    private val cybersourceRepo: CybersourceRepo = CybersourceRepo()
    val liveData: MutableLiveData<CybersourcePaymentModel> = MutableLiveData()

    fun fetchApiData(url: String?, header: HashMap<String, String>, body: HashMap<String, String>) {
        viewModelScope.launch {
            try {
                // A null url throws at url!!, and a null data field fails the cast below; both
                // land in the catch, so nothing is published.
                val value =
                    (cybersourceRepo.getData(url!!, header, body) as Result<CybersourcePaymentModel>).data
                liveData.value = value as CybersourcePaymentModel
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
