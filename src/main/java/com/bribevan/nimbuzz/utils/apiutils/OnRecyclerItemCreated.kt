/*
 * Contract for a callback given a bound item view and its data.
 */
package com.bribevan.nimbuzz.utils.apiutils

import androidx.databinding.ViewDataBinding

interface OnRecyclerItemCreated<T> {
    fun onViewAttached(view : ViewDataBinding,data : T)
}
