/*
 * Draws one input row of a school fee form inside a lazy list, as either a dropdown or a text
 * field depending on the field's type. The row's options come from the view model's feePayment
 * forms: the first form's first prerequisite whose type equals the field's apiKey holds option
 * lists grouped by the value already stored for the parent field in paymentParams. Edits are
 * handed to SchoolFieldValueChange or SchoolFieldTextChange together with the view model, the
 * local state and the field. A dependent field therefore appears only once its parent's value is
 * in paymentParams and this item recomposes.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

class SchoolDetailFieldItem(
    private val items: List<Field>,
    private val viewModel: SchoolViewModel
) {
    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        // The index must lie within items.
        val item = items[index]
        // This is the value already chosen for the parent field. It is empty when nothing has been
        // chosen yet.
        val parentKey = viewModel.paymentParams[item.parent] ?: ""
        // An empty parent name marks a top-level field. Such a field is shown even though
        // paymentParams has no value for its parent.
        val isDefaultParent = item.parent.isEmpty()
        // Fields without a parent take their options from the "_default_" group
        val parentLookupKey = if (isDefaultParent) "_default_" else parentKey

        // feePayment and forms must be non-null here. If either is null, this throws before
        // anything is drawn.
        val forms = viewModel.feePayment?.forms!!
        // Only the first form key is used. An empty map gives "", which matches no form, so prereq
        // and list both end up null.
        val formKey = viewModel.feePayment?.forms!!.keys.firstOrNull() ?: ""
        // formKey comes from the same map, so form is null only when forms is empty.
        val form = forms[formKey]
        // Only the first prerequisite whose type matches this field's apiKey is used. If nothing
        // matches, both prereq and list stay null.
        val prereq = form?.prerequisites?.firstOrNull { it.type == item.apiKey }
        val list = prereq?.value?.get(parentLookupKey)
        // The row is drawn only when the option list is missing or non-empty, and the field has no
        // parent or its parent already has a value. An empty list hides the field entirely, while
        // a null list still lets text fields show.
        if ((list == null || list.isNotEmpty()) && (isDefaultParent || parentKey.isNotEmpty())) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val shouldShow =
                    item.parent.isEmpty() || parentKey.isNotEmpty()
                // A dropdown whose parent is unset draws nothing. Any fieldType other than
                // "dropdown", not only plain text, falls through to the TextField branch.
                if (item.fieldType == "dropdown" && shouldShow) {
                    // remember keeps the selection across recompositions. paymentParams seeds it
                    // only on first composition.
                    val selectedOption = remember {
                        mutableStateOf(viewModel.paymentParams[item.apiKey] ?: "")
                    }
                    // This repeats the lookup made for list above, so options is null exactly when
                    // list is null.
                    val options = prereq?.value?.get(parentLookupKey)
                    // With no options for this parent, the dropdown draws nothing inside the row.
                    if (options != null) {
                        // The shown label comes from matching the stored value. If nothing
                        // matches, the label is empty.
                        DropdownMenuComponent(
                            item.label,
                            options.find { it.value == selectedOption.value }?.label ?: "",
                            options.map { it.label to it.value },
                            SchoolFieldValueChange(
                                selectedOption,
                                viewModel,
                                item
                            )
                        )
                    }
                } else if (item.fieldType != "dropdown") {
                    // This is seeded once from paymentParams, after which the typed text lives in
                    // this state.
                    val fieldValue = remember {
                        mutableStateOf(viewModel.paymentParams[item.apiKey] ?: "")
                    }
                    // weight(2f) is read in the RowScope of the enclosing Row. Because this is the
                    // row's only weighted child, the field takes all of the row's remaining width.
                    androidx.compose.material3.TextField(
                        value = fieldValue.value,
                        onValueChange = SchoolFieldTextChange(
                            viewModel,
                            fieldValue,
                            item
                        ),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = getKeyboardType(item.inputType),
                            imeAction = ImeAction.Done
                        ),
                        modifier = Modifier.weight(2f),
                        label = { SchoolFieldLabel(item).Content() },
                        singleLine = true
                    )
                }
            }
        }
    }
}
