/*
 * Endpoints for the wallet's service lookups and payments. datapack_payment is a full URL. Every
 * other value is a path starting with a slash, so it has to be joined to a base URL before use.
 * The v2 paths check accounts or fetch data, and the v4 paths make payments.
 */
package com.bribevan.nimbuzz.walletnew.utils

object UrlName {
    const val datapack_payment = "https://admin.wallet-api.example/api/v4/telecompackage/payment"

    const val cosmiceNet_getData = "/api/v2/services/cosmicnet"
    const val cosmicNet_payment = "/api/v4/cosmicnet/payment"

    const val arrowNet_checkPayment = "/api/v2/services/arrownet/checkaccount"
    const val arrowNet_payment = "/api/v4/arrownet/payment"

    const val maxTV_checkAccount = "/api/v2/services/maxtv/checkAccount"
    const val maxTV_payment = "/api/v4/maxTv/payment"

    const val subisu_getAccountDetail = "/api/v2/services/subisu/getAccountDetail"
    const val subisu_payment = "/api/v4/subisu/payment"

    const val prabhuTV_checkAccount = "/api/v2/services/prabhutv/checkPrabhuTvAccount"
    const val prabhuTV_payment = "/api/v4/prabhu_tv_setup_topup/payment"

    const val prabhuOtt_checkAccount = "/api/v2/services/prabhutv/checkPrabhuTvOTTAccount"
    const val prabhuOtt_payment = "/api/v4/prabhu_tv_ott/payment"

    /**
     * These two paths already carry a query string, so any further parameter must be joined with &
     * instead of ?.
     */
    const val get_ncellPackage = "/api/v2/services/telecom/servicepackages?service=Ncell"
    const val get_ntcPackage = "/api/v2/services/telecom/servicepackages?service=NepalTelecom"

    const val mobileTopUp_Payment = "/api/v4/mobile_topup/payment"

    const val favorite_api = "/api/v1/favorites/"
}
