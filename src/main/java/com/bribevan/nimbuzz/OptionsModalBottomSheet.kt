/*
 * Shows a set of labelled actions in a Material 3 modal bottom sheet hosted inside a dialog
 * fragment. showInActivity builds the fragment, gives it the option list and shows it through the
 * activity's support fragment manager. onCreateView then renders OptionSheet inside a ComposeView.
 * Tapping a cell runs that option's action and then dismisses the fragment, and a dismiss request
 * from the sheet closes the fragment too. Each option's icon is looked up at runtime from its
 * label and is left out when no drawable matches.
 */
package com.bribevan.nimbuzz

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OptionsModalBottomSheet : BottomSheetDialogFragment() {
    /**
     * This list is read when the content composes, so it must be assigned before the fragment is
     * shown. It is a plain field and is not stored in the fragment's arguments.
     */
    var optionModalOptions: List<OptionModalOption> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The dismiss callback closes the whole dialog fragment, not just the inner sheet.
                OptionSheet(optionModalOptions = optionModalOptions) { dismiss() }
            }
        }
    }

    companion object {
        /**
         * Accepts the Android Activity from which you want to show the modal and adds the modal into the activity
         *
         * @param activity Android activity
         * @param optionModalOptions List of options along with an action when the option is selected
         */
        fun showInActivity(activity: Activity, optionModalOptions: List<OptionModalOption>) {
            val bottomSheetDialogFragment = OptionsModalBottomSheet()
            bottomSheetDialogFragment.optionModalOptions = optionModalOptions
            // The cast requires the activity to be an AppCompatActivity, and any other Activity
            // throws a ClassCastException.
            bottomSheetDialogFragment.show(
                (activity as AppCompatActivity).supportFragmentManager, "OptionsModalBottomSheet"
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OptionSheet(
    optionModalOptions: List<OptionModalOption>,
    dismiss:()-> Unit
){
    val context = LocalContext.current
    val controller = rememberSystemUiController()

    // Keying the effect on Unit means the bar colour is set once, when the sheet first composes,
    // and not again on recomposition.
    LaunchedEffect(key1 = Unit) {
        controller.setSystemBarsColor(color = Color.Transparent)
    }

    ModalBottomSheet(
        onDismissRequest = dismiss
    ) {
        // The grid has three fixed columns, so five options are laid out as a row of 3 and a row
        // of 2.
        LazyVerticalGrid(
            modifier = Modifier.padding(vertical = 20.dp),
            columns = GridCells.Fixed(3),
            verticalArrangement = Arrangement.spacedBy(space = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp)
        ){
            items(optionModalOptions){item->
                Row(
                    modifier = Modifier
                        .clickable {
                            // The action runs before dismiss, so it executes while the sheet is
                            // still showing.
                            item.action.execute()
                            dismiss.invoke()
                        }
                        .fillMaxWidth()
                        .padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // Icon drawable is looked up by name, e.g. "some option" -> "some_option_option"
                    val resourceId = context.resources.getIdentifier(
                        "${item.option.lowercase()}_option".replace(" ", "_"),
                        "drawable",
                        context.packageName
                    )

                    // getIdentifier returns 0 when no drawable has that name. In that case the
                    // icon is skipped and only the label is drawn.
                    if (resourceId != 0) {
                        Image(
                            painter = painterResource(id = resourceId),
                            contentDescription = item.option,
                            modifier = Modifier
                                .height(18.dp)
                                .width(18.dp)
                        )
                    }
                    // The label takes the full cell width so that centred alignment applies across
                    // the whole cell.
                    Text(
                        text =item.option,
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Center
                    )
                }
            }

        }
    }
}
