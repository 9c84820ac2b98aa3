/*
 * Fixed string identifiers for the supported services, kept together for comparison.
 */
package com.bribevan.nimbuzz.walletnew.utils

object ServiceIdConst {
    const val CosmicNet = "COSMICNET"
    const val ArrowNet = "ARROWNET"
    const val PrabhuTVOTT = "PRABHU_TV_OTT"
    const val PrabhuTVSetup = "PRABHU_TV_SETUP_TOPUP"
}
