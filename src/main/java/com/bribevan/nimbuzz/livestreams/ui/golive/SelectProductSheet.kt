/*
 * Shows a modal bottom sheet where the user picks products from one shop, loading the shop's
 * catalogue page by page and handing the chosen products back when the sheet is dismissed. Two
 * snapshot state lists hold the data: one for the rows shown and one for the current selection. An
 * effect keyed on the page number calls fetchProducts and appends each page it returns. A scroll
 * observer raises the page number when the last visible row nears the end of the list.
 * fetchProducts wraps an asynchronous Retrofit search and passes only non-null result data to its
 * callback.
 */
package com.bribevan.nimbuzz.livestreams.ui.golive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bribevan.nimbuzz.kkshops.model.SearchProductByCategory.SerachProductByCategoryResponse
import com.bribevan.nimbuzz.kkshops.model.product.Products
import com.bribevan.nimbuzz.utilskuraakani.ApiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectProductSheet(
    addedBy: String,
    existingSelectedProducts: List<Products>,
    onDismissRequest: (List<Products>) -> Unit = {},
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Rows shown in the list, seeded with the existing selection and then extended by each fetched
    // page; rows are only appended, so an index keeps pointing at the same product.
    var products = remember { mutableStateListOf<Products>() }
    // Membership checks and removals here use the equality of Products, so a fetched product
    // counts as selected only if it equals one already in this list.
    val selectedProducts = remember { mutableStateListOf<Products>() }
    // Keyed on Unit, so the seeding runs once when the sheet enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        products.addAll(existingSelectedProducts)
        selectedProducts.addAll(existingSelectedProducts)
    }
    // Starts at 1, and every change restarts the fetch effect below for the new page.
    val page = remember { mutableIntStateOf(1) }
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()

    LaunchedEffect(page.intValue) {
        withContext(Dispatchers.Main) {
            fetchProducts(addedBy, page.intValue) {
                products.addAll(it)
            }
        }
    }


    LaunchedEffect(state) {
        // Stores the list size at the last page request, so that repeated layout emissions at the
        // same size trigger only one request. For example, with 20 products and the last visible
        // index at 15, the next page is requested once and this becomes 20. Scrolling is then
        // ignored until a fetched page grows the list to, say, 40.
        var requestedAtSize = -1
        snapshotFlow { state.layoutInfo.visibleItemsInfo }.collect { visibleItemsInfo ->
            // Load the next page once the list is scrolled close to its end
            val lastVisibleItem = visibleItemsInfo.lastOrNull()
            // The index > 5 check stops a short first screen from requesting more pages straight
            // away.
            if (lastVisibleItem != null && lastVisibleItem.index > 5 && lastVisibleItem.index >= products.size - 5 &&
                products.size != requestedAtSize
            ) {
                requestedAtSize = products.size
                scope.launch {
                    Timber.tag("Alex").d("Visible items ${lastVisibleItem.index} ${products.size}")
                    page.intValue++
                }
            }
        }
    }

    LaunchedEffect(Unit) {
        // Expands the sheet once when it first appears.
        sheetState.show()
    }

    ModalBottomSheet(
        onDismissRequest = {
            onDismissRequest(selectedProducts)
        },
        modifier = Modifier.fillMaxHeight(),
        sheetState = sheetState
    ) {
        LazyColumn(
            modifier = Modifier.padding(24.dp, 0.dp),
            state = state,
        ) {
            item(content = SelectProductSheetHeader.title)
            item(content = SelectProductSheetHeader.description)
            // An extra row is shown when no shop id is given; that search still runs with the
            // empty id.
            if (addedBy.isEmpty()) {
                item {
                    Text(text = "No shop selected")
                }
            }
            // Product rows come after the header items, so their list indices are offset from the
            // positions in products.
            items(products.size) { index ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = "https://production-storage.media.example/100x100/${products[index].featuredImg}",
                        contentDescription = "avatar",
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .size(60.dp),
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = products[index].title,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                        )
                        Spacer(modifier = Modifier.height(10.dp))
                        Text(text = "Rs. ${products[index].price}")
                    }
                    Spacer(modifier = Modifier.weight(1f))

                    // Reading the state list here makes each row recompose when the selection
                    // changes.
                    val isSelected = selectedProducts.contains(products[index])

                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = { checked ->
                            if (checked) {
                                selectedProducts.add(products[index])
                            } else {
                                selectedProducts.remove(products[index])
                            }
                        },
                    )
                }
                Spacer(modifier = Modifier.width(10.dp))
            }
        }
    }
}

/**
 * Requests one page of the given shop's products with the default headers. Results arrive
 * asynchronously through onProducts. A missing body or missing data, like a failure, produces no
 * callback, so the list stays unchanged.
 */
fun fetchProducts(addedBy: String, page: Int, onProducts: (List<Products>) -> Unit) {
    Timber.tag("Alex").d("Fetching products page $page")
    ApiUtils.getAPIServiceNewShop().searchProducts(
        getDefaultHeaderMap(),
        page,
        addedBy
    ).enqueue(object : Callback<SerachProductByCategoryResponse> {
        override fun onResponse(
            call: Call<SerachProductByCategoryResponse>,
            response: Response<SerachProductByCategoryResponse>,
        ) {
            response.body()?.let {
                it.data?.let {
                    onProducts(it)
                }
            }
        }

        override fun onFailure(call: Call<SerachProductByCategoryResponse>, t: Throwable) {
        }
    })
}
