/*
 * Appends every category of a response to the end of a snapshot list, keeping any duplicates, so
 * readers of that list recompose.
 */
package com.bribevan.nimbuzz.kkshops

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bribevan.nimbuzz.kkshops.model.category.Category

internal class CategoriesAdder(
    private val categories: SnapshotStateList<Category>
) : (List<Category>) -> Unit {

    override fun invoke(response: List<Category>) {
        categories.addAll(response)
    }
}
