package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class SchoolDetailsMultiSelectTitle(private val title: String) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // This composable slot always shows the same title string passed in at construction.
        Text(text = title)
    }
}
