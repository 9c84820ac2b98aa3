package com.bribevan.nimbuzz.livestreams.vms

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import logging.AppLog

/**
 * Logs every value the error flow emits; collection lasts as long as viewModelScope and stops when
 * the view model is cleared.
 */
internal fun ViewLiveViewModel.observeErrors() {
    viewModelScope.launch {
        error.collect {
            AppLog.e(it)
        }
    }
}
