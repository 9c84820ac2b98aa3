package com.bribevan.nimbuzz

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
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Bottom sheet showing each option as a clickable cell in a three-column grid; choosing one runs
 * its action and then closes the sheet.
 */
@Composable
fun OptionSheet(
    optionModalOptions: List<OptionModalOption>,
    dismiss:()-> Unit
){
    val context = LocalContext.current
    val controller = rememberSystemUiController()

    // Keyed on Unit, so the system bars are made transparent once when the sheet enters
    // composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        controller.setSystemBarsColor(color = Color.Transparent)
    }

    ModalBottomSheet(
        onDismissRequest = dismiss
    ) {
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
                            // The action runs before dismiss, so it starts while the sheet is
                            // still shown; if it throws, the sheet stays open.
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

                    // getIdentifier returns 0 when no drawable has the derived name; then the icon
                    // is skipped and only the label shows.
                    if (resourceId != 0) {
                        Image(
                            painter = painterResource(id = resourceId),
                            contentDescription = item.option,
                            modifier = Modifier
                                .height(18.dp)
                                .width(18.dp)
                        )
                    }
                    // Drawn for every option, so a cell without an icon still has a visible label.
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
