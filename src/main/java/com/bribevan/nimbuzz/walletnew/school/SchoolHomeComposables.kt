/*
 * Supplies ready-made composable content for the school payment screens: labels, icons, button
 * texts, spacer and image items, text-field items and a loading spinner. Each property wraps its
 * body once under a fixed group key and is cast back to its plain function type. Callers can then
 * pass the same instance into slots such as a TextField label, Button content or a lazy list item.
 * Properties that use other properties depend on the object's top-to-bottom initialization order.
 */
package com.bribevan.nimbuzz.walletnew.school

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

// Shared composable lambdas of SchoolHomeActivity, each wrapped once under a fixed key.
object SchoolHomeComposables {
    /**
     * The integer is the group key Compose uses to identify this lambda across recompositions.
     * Each key in this object is distinct, and a new entry needs a key of its own. The false flag
     * marks the lambda as untracked. That fits here because the body reads no outer state, so one
     * shared instance serves every call site.
     */
    internal val backIcon: @Composable () -> Unit=composableLambdaInstance(295662868, false, @Composable {
        Icon(
            Icons.Default.ArrowBack,
            contentDescription="Back",
        )
    }) as @Composable () -> Unit

    /**
     * This content lambda has an empty body, so the slot it fills renders nothing.
     */
    internal val emptyRowContent: @Composable RowScope.() -> Unit=composableLambdaInstance(-73379576, false, @Composable {
        // The RowScope receiver arrives as an explicit parameter and is ignored. Passing this
        // lambda to a RowScope slot adds no children.
        _: RowScope ->
    }) as @Composable RowScope.() -> Unit

    internal val searchLabel: @Composable () -> Unit=composableLambdaInstance(-583828386, false, @Composable {
        Text("Search")
    }) as @Composable () -> Unit

    /**
     * The non-null contentDescription makes accessibility services announce the icon. A null
     * description would mark it as decorative.
     */
    internal val searchIcon: @Composable () -> Unit=composableLambdaInstance(566003901, false, @Composable {
        Icon(
            Icons.Default.Search,
            contentDescription="Search Icon",
        )
    }) as @Composable () -> Unit

    /**
     * This shows a fixed 100dp remote image. The clip and the border share one 8dp corner shape so
     * the gray outline follows the cropped corners. ContentScale.Crop fills the square, cutting
     * off whatever overflows the 100dp box.
     */
    internal val lambda_5: @Composable LazyItemScope.() -> Unit=composableLambdaInstance(-596819379, false, @Composable {
            // The full-width Row centres the image horizontally. The image keeps its 100dp size
            // whatever the row's width.
            _: LazyItemScope,
        ->
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement=Arrangement.Center,
        ) { AsyncImage(
            "https://picsum.photos/200/300?i=120",
            "",
            Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(2.dp, Color.Gray, RoundedCornerShape(8.dp)),
            contentScale=ContentScale.Crop,
        ) }
    }) as @Composable LazyItemScope.() -> Unit

    internal val schoolIdLabel: @Composable () -> Unit=composableLambdaInstance(553040532, false, @Composable {
        Text("Enter School ID")
    }) as @Composable () -> Unit

    /**
     * schoolIdLabel is passed by reference as the label, so it must stay declared above this property.
     * Object properties initialize in declaration order, and moving schoolIdLabel below would hand
     * TextField a null label at first use.
     */
    internal val schoolIdFieldItem: @Composable LazyItemScope.() -> Unit=composableLambdaInstance(-422572028, false, @Composable {
            // The value is a fixed empty string and the handler discards input, so this field
            // always shows nothing, however much is typed.
            _: LazyItemScope,
        ->
        Column(
            Modifier
                .padding(10.dp)
                .fillMaxWidth(),
        ) { TextField(
            value="",
            onValueChange={  },
            modifier=Modifier.fillMaxWidth(),
            label=schoolIdLabel,
        ) }
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * The RowScope receiver matches the type of Button's content slot, so this lambda can be
     * passed as Button content directly.
     */
    internal val searchButtonText: @Composable RowScope.() -> Unit=composableLambdaInstance(-111060619, false, @Composable {
            _: RowScope,
        ->
        Text("Search")
    }) as @Composable RowScope.() -> Unit

    /**
     * This item adds fixed 20dp vertical spacing between list items.
     */
    internal val lambda_9: @Composable LazyItemScope.() -> Unit=composableLambdaInstance(1335055110, false, @Composable {
            _: LazyItemScope,
        ->
        Spacer(Modifier.height(20.dp))
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * This body matches lambda_5 but is registered under its own key, so the two are separate
     * composition groups.
     */
    internal val lambda_10: @Composable LazyItemScope.() -> Unit=composableLambdaInstance(1523942073, false, @Composable {
            _: LazyItemScope,
        ->
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement=Arrangement.Center,
        ) { AsyncImage(
            "https://picsum.photos/200/300?i=120",
            "",
            Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(2.dp, Color.Gray, RoundedCornerShape(8.dp)),
            contentScale=ContentScale.Crop,
        ) }
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * The item index becomes both the field value and the label. For index 3, the field shows "3"
     * and the label reads "Enter 3". The label lambda captures i, so it is built anew per item
     * rather than hoisted like schoolIdLabel.
     */
    internal val indexedFieldItem: @Composable LazyItemScope.(Int) -> Unit=composableLambdaInstance(1192106434, false, @Composable {
            // The index arrives as a second parameter. This matches the itemContent shape used
            // when a lazy list emits items by count, with the index passed to each item.
            _: LazyItemScope,
            i: Int,
        ->
        Column(
            Modifier
                .padding(10.dp)
                .fillMaxWidth(),
        ) { TextField(
            value="$i",
            onValueChange={  },
            modifier=Modifier.fillMaxWidth(),
            label={ Text("Enter $i") },
        ) }
    }) as @Composable LazyItemScope.(Int) -> Unit

    internal val enterAmountLabel: @Composable () -> Unit=composableLambdaInstance(-331388480, false, @Composable {
        Text("Enter amount")
    }) as @Composable () -> Unit

    internal val totalChargeLabel: @Composable () -> Unit=composableLambdaInstance(-2027411839, false, @Composable {
        Text("Total charge")
    }) as @Composable () -> Unit

    /**
     * totalChargeLabel is used as the label here, so it must be declared before this property, for the
     * same initialization-order reason as schoolIdLabel.
     */
    internal val totalChargeFieldItem: @Composable LazyItemScope.() -> Unit=composableLambdaInstance(1554491377, false, @Composable {
            // The value is a fixed string, so this field always shows the same charge whatever is
            // entered elsewhere.
            _: LazyItemScope,
        ->
        Column(
            Modifier
                .padding(10.dp)
                .fillMaxWidth(),
        ) { TextField(
            value="Rs. 11.3",
            onValueChange={  },
            modifier=Modifier.fillMaxWidth(),
            label=totalChargeLabel,
        ) }
    }) as @Composable LazyItemScope.() -> Unit

    internal val totalAmountLabel: @Composable () -> Unit=composableLambdaInstance(571532098, false, @Composable {
        Text("Total amount")
    }) as @Composable () -> Unit

    internal val payNowButtonText: @Composable RowScope.() -> Unit=composableLambdaInstance(434574691, false, @Composable {
            _: RowScope,
        ->
        Text("Pay Now")
    }) as @Composable RowScope.() -> Unit

    /**
     * payNowButtonText supplies the button content and has to be initialized first, so keep it above this
     * declaration.
     */
    internal val payNowButtonItem: @Composable LazyItemScope.() -> Unit=composableLambdaInstance(-1837555341, false, @Composable {
            // The padding is applied outside the Button, so the 10dp gap surrounds the button's
            // own background and touch area rather than shrinking its content.
            _: LazyItemScope,
        ->
        Button(
            onClick={  },
            modifier=Modifier.padding(10.dp),
            content=payNowButtonText,
        )
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * This item adds fixed 20dp vertical spacing, matching lambda_9.
     */
    internal val lambda_18: @Composable LazyItemScope.() -> Unit=composableLambdaInstance(761388596, false, @Composable {
            _: LazyItemScope,
        ->
        Spacer(Modifier.height(20.dp))
    }) as @Composable LazyItemScope.() -> Unit

    internal val loadingItem: @Composable LazyItemScope.() -> Unit=composableLambdaInstance(596194827, false, @Composable {
            // The column fills the space the item allows and centers the spinner on both axes.
            _: LazyItemScope,
        ->
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement=Arrangement.Center,
            horizontalAlignment=Alignment.CenterHorizontally,
        ) { CircularProgressIndicator() }
    }) as @Composable LazyItemScope.() -> Unit

    /**
     * This is Button content like searchButtonText and payNowButtonText. It has its own key, so it
     * forms a separate composition group.
     */
    internal val proceedButtonText: @Composable RowScope.() -> Unit=composableLambdaInstance(-15615448, false, @Composable {
        _: RowScope ->
        Text("Proceed")
    }) as @Composable RowScope.() -> Unit

    internal val lambda_21: @Composable RowScope.() -> Unit=composableLambdaInstance(-878320833, false, @Composable {
        // The same "OK" text appears in lambda_23 under a different key. Each is its own group, so
        // changing one leaves the other untouched.
        _: RowScope ->
        Text("OK")
    }) as @Composable RowScope.() -> Unit

    internal val nimbuzzTitle: @Composable () -> Unit=composableLambdaInstance(-2047867989, false, @Composable {
        Text("Nimbuzz")
    }) as @Composable () -> Unit

    internal val lambda_23: @Composable RowScope.() -> Unit=composableLambdaInstance(1998856579, false, @Composable {
        _: RowScope ->
        Text("OK")
    }) as @Composable RowScope.() -> Unit

    internal val paymentStatusTitle: @Composable () -> Unit=composableLambdaInstance(81763223, false, @Composable {
        Text("Payment Status")
    }) as @Composable () -> Unit
}
