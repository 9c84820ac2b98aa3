/*
 * Keeps the product filter view's label and icon composables as vals of one object. Each lambda is
 * created once, when the object is first used, and every caller then gets that same instance.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Composable lambdas shared by the product filter view.
internal object FilterProductViewComposables {
    /**
     * Label for the sort control in the product filter view.
     */
    internal val sortLabel: @Composable () -> Unit = {
        Text("Sort")
    }

    /**
     * Label for the category control; the category default matches allLabel's "All".
     */
    internal val categoryLabel: @Composable () -> Unit = {
        Text("Category")
    }

    /**
     * Shows the fixed text "All" and is shared like the other labels.
     */
    internal val allLabel: @Composable () -> Unit = {
        Text("All")
    }

    /**
     * Leading search icon, run in a RowScope; "Search Icon" is its content description for
     * accessibility.
     */
    internal val searchIcon: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Search, "Search Icon")
    }
}
