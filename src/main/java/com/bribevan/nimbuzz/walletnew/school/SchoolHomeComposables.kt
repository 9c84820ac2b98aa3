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
     * shared instance serves every call site. Entries with a receiver or a parameter go through
     * typed instead, and the compiler gives them their keys.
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
    internal val emptyRowContent: @Composable RowScope.() -> Unit=typed(@Composable {
        _: RowScope ->
    })

    internal val searchLabel: @Composable () -> Unit=composableLambdaInstance(-583828386, false, @Composable {
        Text("Search")
    }) as @Composable () -> Unit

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
    internal val lambda_5: @Composable LazyItemScope.() -> Unit=typed(@Composable {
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
    })

    internal val schoolIdLabel: @Composable () -> Unit=composableLambdaInstance(553040532, false, @Composable {
        Text("Enter School ID")
    }) as @Composable () -> Unit

    /**
     * schoolIdLabel is passed by reference as the label, so it must stay declared above this property.
     * Object properties initialize in declaration order, and moving schoolIdLabel below would hand
     * TextField a null label at first use.
     */
    internal val schoolIdFieldItem: @Composable LazyItemScope.() -> Unit=typed(@Composable {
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
    })

    internal val searchButtonText: @Composable RowScope.() -> Unit=typed(@Composable {
            _: RowScope,
        ->
        Text("Search")
    })

    /**
     * This item adds fixed 20dp vertical spacing between list items.
     */
    internal val lambda_9: @Composable LazyItemScope.() -> Unit=typed(@Composable {
            _: LazyItemScope,
        ->
        Spacer(Modifier.height(20.dp))
    })

    /**
     * This body matches lambda_5 but is a lambda of its own, so the two are separate composition
     * groups.
     */
    internal val lambda_10: @Composable LazyItemScope.() -> Unit=typed(@Composable {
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
    })

    /**
     * The item index becomes both the field value and the label. For index 3, the field shows "3"
     * and the label reads "Enter 3". The label lambda captures i, so it is built anew per item
     * rather than hoisted like schoolIdLabel.
     */
    internal val indexedFieldItem: @Composable LazyItemScope.(Int) -> Unit=typed(@Composable {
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
    })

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
    internal val totalChargeFieldItem: @Composable LazyItemScope.() -> Unit=typed(@Composable {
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
    })

    internal val totalAmountLabel: @Composable () -> Unit=composableLambdaInstance(571532098, false, @Composable {
        Text("Total amount")
    }) as @Composable () -> Unit

    internal val payNowButtonText: @Composable RowScope.() -> Unit=typed(@Composable {
            _: RowScope,
        ->
        Text("Pay Now")
    })

    /**
     * payNowButtonText supplies the button content and has to be initialized first, so keep it above this
     * declaration.
     */
    internal val payNowButtonItem: @Composable LazyItemScope.() -> Unit=typed(@Composable {
            _: LazyItemScope,
        ->
        Button(
            onClick={  },
            modifier=Modifier.padding(10.dp),
            content=payNowButtonText,
        )
    })

    /**
     * This item adds fixed 20dp vertical spacing, matching lambda_9.
     */
    internal val lambda_18: @Composable LazyItemScope.() -> Unit=typed(@Composable {
            _: LazyItemScope,
        ->
        Spacer(Modifier.height(20.dp))
    })

    internal val loadingItem: @Composable LazyItemScope.() -> Unit=typed(@Composable {
            // The column fills the space the item allows and centers the spinner on both axes.
            _: LazyItemScope,
        ->
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement=Arrangement.Center,
            horizontalAlignment=Alignment.CenterHorizontally,
        ) { CircularProgressIndicator() }
    })

    internal val proceedButtonText: @Composable RowScope.() -> Unit=typed(@Composable {
        _: RowScope ->
        Text("Proceed")
    })

    internal val lambda_21: @Composable RowScope.() -> Unit=typed(@Composable {
        // The same "OK" text appears in lambda_23 as a lambda of its own. Each is its own group, so
        // changing one leaves the other untouched.
        _: RowScope ->
        Text("OK")
    })

    internal val nimbuzzTitle: @Composable () -> Unit=composableLambdaInstance(-2047867989, false, @Composable {
        Text("Nimbuzz")
    }) as @Composable () -> Unit

    internal val lambda_23: @Composable RowScope.() -> Unit=typed(@Composable {
        _: RowScope ->
        Text("OK")
    })

    internal val paymentStatusTitle: @Composable () -> Unit=composableLambdaInstance(81763223, false, @Composable {
        Text("Payment Status")
    }) as @Composable () -> Unit
}

/**
 * Composable lambdas are already ComposableLambda objects, which Kotlin's `as` cast counts as
 * Function2 only: a cast to a type with a receiver or a parameter (Function3 and up), or another
 * composableLambdaInstance around one, throws ClassCastException. This hands the lambda on as the
 * declared type without that check.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> typed(block: Any): T = block as T
