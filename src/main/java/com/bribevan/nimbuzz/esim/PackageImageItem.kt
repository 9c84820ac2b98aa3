/*
 * Shows the selected package's image, loaded asynchronously through Coil, stretched to the full
 * row width less 20 dp of padding on each side.
 */
package com.bribevan.nimbuzz.esim

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

class PackageImageItem(private val viewModel: EsimViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The model is passed straight to AsyncImage, which draws it once loaded; with no package
        // selected the model is an empty string.
        AsyncImage(
            model = viewModel.selectedPackage?.image ?: "",
            contentDescription = "Package Operator Image",
            modifier =
                    Modifier.fillMaxWidth()
                            .padding(horizontal = 20.dp)
                        )
    }
}
