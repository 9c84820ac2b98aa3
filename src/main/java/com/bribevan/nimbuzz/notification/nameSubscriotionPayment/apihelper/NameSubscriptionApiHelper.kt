/*
 * Declares the suspending network calls for name subscriptions: loading the payment data, and
 * renewing the payment either directly or through CyberSource. Each call takes a header map, the
 * renewals also take a body map, and each returns a Result that wraps its own model type.
 */
package com.bribevan.nimbuzz.notification.nameSubscriotionPayment.apihelper

import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.GetNameSubscriptionPaymentData
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.NameSubscriptionCyberSource
import com.bribevan.nimbuzz.notification.nameSubscriotionPayment.model.SubscriptionPayment
import com.bribevan.nimbuzz.utils.Result

import java.util.HashMap

interface NameSubscriptionApiHelper {
    suspend fun fetchData(header: HashMap<String, String>): Result<GetNameSubscriptionPaymentData>

    suspend fun renewPayment(
        header: HashMap<String, String>,
        body: HashMap<String, String>
    ): Result<SubscriptionPayment>

    suspend fun renewPaymentCyberSource(
        header: HashMap<String, String>,
        body: HashMap<String, String>
    ): Result<NameSubscriptionCyberSource>
}
