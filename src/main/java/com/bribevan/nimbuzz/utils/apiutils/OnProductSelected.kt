/*
 * Contract for a callback given the Products item that was clicked.
 */
package com.bribevan.nimbuzz.utils.apiutils

import com.bribevan.nimbuzz.kkshops.model.product.Products

interface OnProductSelected {
    fun onClicked(item : Products)
}
