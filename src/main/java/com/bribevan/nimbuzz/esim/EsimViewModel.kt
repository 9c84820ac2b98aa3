/*
 * Holds eSIM flow state in a ViewModel so it lasts across configuration changes. It keeps two
 * Compose-observable country lists, plus the country, package and installation instruction chosen
 * so far.
 */
package com.bribevan.nimbuzz.esim

import androidx.lifecycle.ViewModel

import androidx.compose.runtime.snapshots.SnapshotStateList

import androidx.compose.runtime.mutableStateListOf

class EsimViewModel : ViewModel() {
    val countries: SnapshotStateList<EsimCountry> = mutableStateListOf()
    val originalCountries: SnapshotStateList<EsimCountry> = mutableStateListOf()
    var selectedCountry: EsimCountry? = null
    var selectedPackage: EsimPackage? = null
    var installationInstruction: InstallationInstruction? = null

}
