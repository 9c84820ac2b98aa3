package com.bribevan.nimbuzz.livestreams.vms

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Identity casts that expose read-only types so callers cannot reach the mutable API.
 */
private fun <T> LiveData<T>.hide(): LiveData<T> = this

private fun <T> Flow<T>.hide(): Flow<T> = this

private fun <T> MutableStateFlow<T>.hide(): StateFlow<T> = this
