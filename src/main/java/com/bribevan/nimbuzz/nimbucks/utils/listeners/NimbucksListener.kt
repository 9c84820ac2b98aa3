/*
 * Callback contract delivering the tapped NimbucksPricing entry, which may be null.
 */
package com.bribevan.nimbuzz.nimbucks.utils.listeners

import com.bribevan.nimbuzz.nimbucks.models.NimbucksPricing

interface NimbucksListener {

    fun onClicked(nimbucks: NimbucksPricing?)
}
