/*
 * Shows a scrollable list of cart items, each with a checkbox, so the user can choose which
 * products get transit insurance. displayTransitInsurance makes a host ComposeView visible and
 * sets its content to TransitInsurance. Each checkbox change edits a remembered list of product
 * ids, and the whole current selection goes to the caller's callback.
 */
package com.bribevan.nimbuzz.kkshops.checkout

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bribevan.nimbuzz.R
import com.bribevan.nimbuzz.kkshops.model.cartlist.CartItem

@Composable
fun TransitInsurance(products: List<CartItem>, onSelectedProducts: (List<String>) -> Unit) {

    // As a snapshot list, each add or remove triggers recomposition, so the checkboxes redraw.
    // Being remembered, it survives recomposition but is lost when the composition is disposed.
    val selectedProducts = remember {
        mutableStateListOf<String>()
    }
    LazyColumn(modifier = Modifier.padding(20.dp)) {
        item {
            Image(
                painter = painterResource(id = R.drawable.delivery_gorillia),
                contentDescription = "gorilla delivering to mobile user",
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
            )
        }
        item {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 30.dp)
            ) {
                Text(text = "Add transit insurance")
            }
        }

        // Rows are matched to the selection by productId._id, so two cart items with the same id
        // show the same checked state.
        items(products) { product ->
            Row(modifier = Modifier.padding(bottom = 10.dp)) {
                // Weights 1, 4, 1 and 1 split the row among image, title, spacer and checkbox, so
                // the title gets about four sevenths of the width.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 10.dp)
                ) {
                    // The URL is built by appending featuredImg to a fixed base path.
                    AsyncImage(
                        model = "https://production-storage.example/600x600/${product.productId.featuredImg}",
                        contentDescription = product.productId.title,
                        modifier = Modifier
                            .width(50.dp)
                            .height(50.dp)
                    )
                }
                Text(text = product.productId.title, Modifier.weight(4f), maxLines = 3)
                Spacer(modifier = Modifier
                    .width(10.dp)
                    .weight(1f))
                // The checked state is read from the selection list rather than stored per row.
                Checkbox(
                    checked = selectedProducts.contains(product.productId._id),
                    onCheckedChange = { checked ->
                        if (checked) {
                            selectedProducts.add(product.productId._id)
                        } else {
                            selectedProducts.remove(product.productId._id)
                        }

                        onSelectedProducts(selectedProducts.toList())
                    },
                    modifier = Modifier.weight(1f)
                )
            }
        }
    }
}

fun displayTransitInsurance(composeView: ComposeView, products: List<CartItem>, onSuccess: (selectedProductIds: List<String>) -> Unit) {
    // Content is shown only while this is true; because setContent reads it, a change to it would
    // trigger recomposition.
    val showSheet = mutableStateOf(true)
    composeView.visibility = View.VISIBLE
    // Disposal on detach also discards the remembered selection.
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    )
    composeView.setContent {

        if (showSheet.value) {
            // onSuccess receives every change to the selection, not only a final choice.
            TransitInsurance(products, onSuccess)
        }
    }
}
