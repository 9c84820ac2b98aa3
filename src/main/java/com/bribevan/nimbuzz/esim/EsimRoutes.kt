/*
 * Pairs each step of the eSIM flow with a human-readable string held in route.
 */
package com.bribevan.nimbuzz.esim

enum class EsimRoutes(val route: String) {
    SelectCountry("Select Country"),
    SelectPackage("Select Package"),
    ConfirmPackage("Confirm Package"),
    Install("Installation of eSIM"),
    MyEsims("My eSIM"),
    TopupPackage("Confirm Topup"),
    MyEsimUsage("eSIM Usage"),
}
