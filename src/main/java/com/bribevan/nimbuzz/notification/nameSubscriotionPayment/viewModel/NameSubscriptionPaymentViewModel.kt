/*
 * Runs subscription payment calls and publishes each outcome through LiveData. Each method starts
 * a coroutine in viewModelScope, which is cancelled when the ViewModel is cleared. It then asks a
 * new NameSubscriptionApiHelperImpl for a Result and stores it in that method's own
 * MutableLiveData, where observing screens pick it up. The three calls share no state, so they can
 * be made in any order.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.apihelper.NameSubscriptionApiHelperImpl
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.GetNameSubscriptionPaymentData
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.NameSubscriptionCyberSource
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.SubscriptionPayment
import com.bribevan.nimbuzz.utils.Result
import java.util.HashMap
import kotlinx.coroutines.launch

class NameSubscriptionPaymentViewModel : ViewModel() {

    /**
     * Setting value must happen on the main thread, and viewModelScope runs on the main dispatcher
     * by default, so observers get only the latest Result.
     */
    var fetchResult = MutableLiveData<Result<GetNameSubscriptionPaymentData>>()
    var subscriptionResult = MutableLiveData<Result<SubscriptionPayment>>()
    var subscriptionResultCybersource = MutableLiveData<Result<NameSubscriptionCyberSource>>()

    var clickedRow = MutableLiveData<String>()

    fun fetchPayments(header: HashMap<String, String>) {
        viewModelScope.launch {
            fetchResult.value = NameSubscriptionApiHelperImpl().fetchData(header)
        }
    }

    fun renewPayment(header: HashMap<String, String>, body: HashMap<String, String>) {
        viewModelScope.launch {
            subscriptionResult.value = NameSubscriptionApiHelperImpl().renewPayment(header, body)
        }
    }

    fun renewPaymentCybersource(header: HashMap<String, String>, body: HashMap<String, String>) {
        viewModelScope.launch {
            subscriptionResultCybersource.value = NameSubscriptionApiHelperImpl().renewPaymentCyberSource(header, body)
        }
    }
}
