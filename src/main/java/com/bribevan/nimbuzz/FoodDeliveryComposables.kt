/*
 * Holds the fixed pieces of the food delivery screens as composable lambdas: titles, back arrows,
 * quantity icons, a loading row and button labels. Each is passed as it is to a slot whose
 * receiver matches it. RowScope ones go to a button's content, the LazyItemScope one goes to a
 * lazy list item, and the plain ones fit any slot. None takes parameters, so every text and icon
 * is fixed, and only the quantity icons read a colour when they compose.
 */
package com.bribevan.nimbuzz

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.bribevan.nimbuzz.esim.getNimbuzzColors

/**
 * Each lambda is a stateless composable held in one shared instance, so callers reuse the same
 * object on every recomposition instead of allocating a new one. Keep bodies free of captured
 * state; anything needing parameters belongs in a regular composable.
 */
object FoodDeliveryComposables {

    /**
     * Receiver is RowScope, so this only fits slots that supply one, such as a button's content
     * lambda.
     */
    internal val doneButtonText: @Composable RowScope.() -> Unit = {
        Text(
            "Done"
        )
    }

    /**
     * Bold title text. confirmationTitle uses the same style, so the two top bars look alike.
     */
    internal val foodsTitle: @Composable () -> Unit = {
        Text(
            "Foods",
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * foodsBackIcon, menuBackIcon and confirmationBackIcon have identical bodies but are separate instances; changing one
     * leaves the others as they are.
     */
    internal val foodsBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }

    /**
     * The "Back" contentDescription is what accessibility services read out, since the arrow has
     * no visible label.
     */
    internal val menuBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }

    /**
     * LazyItemScope receiver means this is an item body inside a lazy list, and fillMaxWidth
     * centres the spinner across the list width.
     */
    internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    /**
     * The colour is set on the Text itself, so the label stays white whatever content colour the
     * button passes down.
     */
    internal val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Confirm",
            color = Color.White
        )
    }

    /**
     * Decrease and Increase icons both read getNimbuzzColors().primary, so a theme change affects both
     * together.
     */
    internal val decreaseIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Remove,
            contentDescription = "Decrease",
            tint = getNimbuzzColors().primary
        )
    }

    /**
     * The tint is read each time the icon composes, not when the object is created, so a changed
     * colour scheme shows on the next recomposition.
     */
    internal val increaseIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = "Increase",
            tint = getNimbuzzColors().primary
        )
    }

    /**
     * Same bold style as foodsTitle; change both if one changes.
     */
    internal val confirmationTitle: @Composable () -> Unit = {
        Text(
            "Confirmation",
            fontWeight = FontWeight.Bold
        )
    }

    internal val confirmationBackIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }

    /**
     * These three labels set no colour, so unlike confirmButtonText they take the content colour
     * the enclosing button supplies.
     */
    internal val selectLocationButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Select Location"
        )
    }

    internal val placeOrderButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Place Order"
        )
    }

    internal val confirmLocationButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = "Confirm Location"
        )
    }
}
