/*
 * Collects the error flow in viewModelScope and logs each emitted value through Timber at error
 * level.
 */
package com.bribevan.nimbuzz.livestreams.vms

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import timber.log.Timber

internal fun ViewLiveViewModel.observeErrors() {
    viewModelScope.launch {
        error.collect {
            Timber.e(it)
        }
    }
}
