/*
 * Renders each subcategory of a menu category inside the caller's column, choosing the layout per
 * subcategory. A subcategory with an empty menu list becomes one orderable row of its own. Any
 * other subcategory gets a centered heading and then one row per menu entry. Every row reads its
 * quantity from the shared cart map and sends changes to the view model's updateCartItemQuantity,
 * so rows hold no cart state themselves.
 */
package com.bribevan.nimbuzz

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun ColumnScope.CategoryCardContent(
    category: MenuCategory,
    cart: Map<String, Int>,
    viewModel: FoodDeliveryViewModel,
)
{
    // Subcategories render in list order, and each one takes exactly one of the two branches
    // below.
    category.sub_category.forEach { subCategory ->
        if (subCategory.menu.isEmpty())
        {
            // The cart key here is the subcategory's category_id. Every item built in this file
            // uses the same fixed image URL.
            val item = MenuItem(
                id = subCategory.category_id,
                name = subCategory.name,
                price = subCategory.price.toDouble(), // Uses 'price' from data!
                image = "https://picsum.photos/800/600?food"
            )
            MenuItemRow(
                item = item,
                quantities = cart,
                onQuantityChange = { id, quantity -> viewModel.updateCartItemQuantity(id, quantity) }
            )
        }
        else
        {
            // The two dividers each have weight 1f, so they split the leftover width equally and
            // keep the heading text centered between them.
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp)
                .padding(top = 10.dp),
                verticalAlignment = Alignment.CenterVertically)
            {
                HorizontalDivider(modifier = Modifier.weight(1f))

                //------------------------------- ITEM HEADING -------------------------------

                Text(
                    text = subCategory.name,
                    modifier = Modifier.padding(horizontal = 8.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )

                HorizontalDivider(modifier = Modifier.weight(1f))
            }


            // Each entry's category_id becomes its cart key. If two entries share a category_id,
            // they share one quantity in the cart.
            subCategory.menu.forEach { menu ->
                val item = MenuItem(
                    id = menu.category_id,
                    name = menu.name,
                    price = menu.price.toDouble(), // Uses 'price' from data!
                    image = "https://picsum.photos/800/600?food"
                )

                MenuItemRow(
                    item = item,
                    quantities = cart,
                    onQuantityChange = { id, quantity -> viewModel.updateCartItemQuantity(id, quantity) }
                )
            }
        }
    }
}
