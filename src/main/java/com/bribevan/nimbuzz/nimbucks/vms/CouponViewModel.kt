/*
 * Exposes one LiveData per coupon, promo or Nimbucks endpoint and fills it by passing a fixed
 * relative URL to the inherited fetch or post helpers. Callers must call setContext before any
 * request method, because every request reads the stored context. Observers of a given LiveData
 * first get a loading state, then either the no-connection error or whatever the repository posts.
 */
package com.bribevan.nimbuzz.nimbucks.vms

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.bribevan.nimbuzz.nimbucks.api.Resources

class CouponViewModel : BaseViewModel() {

    /**
     * This is lateinit, so a request made before setContext throws
     * UninitializedPropertyAccessException.
     */
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context
    val getAvailableCoupon: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()
    val getMyCoupons: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()
    val getNimbucksPackage: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()
    val getMyNimbucksList: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()
    val getMyCoin: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()
    val giftNimbucks: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()
    val addNimbucks: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()
    val getPackages: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()
    val getPromoValidation: MutableLiveData<Resources<JsonObject>> =
        MutableLiveData<Resources<JsonObject>>()

    /**
     * With the default type and code SAVE10, the URL becomes
     * api/v3/promo-codes/verify?service=CONNECT&promo_code=SAVE10, with the code appended as
     * given.
     */
    fun checkPromoValidation(code: String, type: String = "CONNECT") {
        fetchApiData(
            context,
            "api/v3/promo-codes/verify?service=$type&promo_code=" + code,
            getPromoValidation
        )
    }

    fun getData() {
        fetchApiData(
            context,
            "api/v3/coupons/active",
            getAvailableCoupon
        )
    }

    fun getDataNimbucks() {
        fetchApiData(
            context,
            "api/v3/nimbucks/pricing?page=1",
            getNimbucksPackage
        )
    }

    /**
     * Inside this function the name getMyCoin refers to the LiveData property, so the result lands
     * in that property and the function does not call itself.
     */
    fun getMyCoin() {
        fetchApiData(
            context,
            "api/v3/nimbucks",
            getMyCoin
        )
    }

    fun getMyCoupon() {
        fetchApiData(
            context,
            "api/v3/coupons/transactions/mycoupons?page=1",
            getMyCoupons
        )
    }

    fun getMyNimbucks() {
        fetchApiData(
            context,
            "api/v3/nimbucks/transactions?page=1",
            getMyNimbucksList
        )
    }

    fun giftNimbucks(postBody: HashMap<String, Any>) {
        postApiData(
            context,
            "api/v3/nimbucks/transfer",
            postBody, giftNimbucks
        )
    }

    /**
     * Purchase results go to addNimbucks, and the package purchase below reports to getPackages,
     * so observers must watch those properties rather than names that match the methods.
     */
    fun postNimbucks(postBody: HashMap<String, Any>) {
        postApiData(
            context,
            "api/v3/nimbucks/purchase",
            postBody, addNimbucks
        )
    }

    fun postPackage(postBody: HashMap<String, Any>) {
        postApiData(
            context,
            "api/v3/nimbucks/coupons/purchase",
            postBody, getPackages
        )
    }

    fun setContext(context: Context) {
        this.context = context
    }
}
