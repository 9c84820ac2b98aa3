/*
 * Lists the cart on the confirmation screen: the class can serve as the content lambda of a lazy
 * list and emits one row per cart key. Each row looks up the key in the restaurant's menu detail
 * for a name and price, then shows the quantity and the line total.
 */
package com.bribevan.nimbuzz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class ConfirmationLazyColumn(private val viewModel: FoodDeliveryViewModel) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The cart keys are copied into a list so rows can be reached by index; the snapshot is
        // taken when invoke runs.
        viewModel.cart.keys.toList().let {
            scope.items(
                count = it.size
            ) { idx->
                ConfirmationItem(item = it[idx],viewModel = viewModel)
            }
        }
    }
}

@Composable
fun LazyItemScope.ConfirmationItem(item: String, viewModel: FoodDeliveryViewModel) {
    // A key missing from the cart shows quantity 0.
    val quantity = viewModel.cart[item] ?: 0
    var itemPrice = ""
    var itemName = ""
    // Every category is searched, so if several entries share the key, the last match wins; with
    // no restaurant detail, the name and price stay empty.
    viewModel.restaurantDetail?.menu_detail?.let { menuDetail ->
        menuDetail.forEach { category ->
            category.sub_category.forEach {
                // A sub-category whose own id equals the key supplies the price, and its menu
                // entries are then not checked.
                if(item == it.category_id){
                    itemPrice = it.price
                    itemName = it.name
                }else{
                    it.menu.forEach { menu ->
                        if(menu.category_id == item){
                            itemPrice = menu.price
                            itemName = menu.name
                        }
                    }
                }
            }
        }
    }

    // The name and quantity take the free width on the left and the total sits at the right edge:
    // for example, a quantity of 3 at price "120.5" shows Rs. 361.50.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(text = itemName, fontWeight = FontWeight.Bold)
            Text(text = "Quantity: $quantity", color = Color.Gray)
        }
        
        // When no menu entry matched, the empty price string cannot be parsed as a Double and
        // counts as zero.
        Text(text = "Rs. ${String.format("%.2f", quantity * (itemPrice.toDoubleOrNull() ?: 0.0))}")
    }
}
