/*
 * Chooses which amount string to report: the paying amount as a Double string, or the original
 * total unchanged when the paying amount is below 1.
 */
package com.bribevan.nimbuzz.nimbucks.layouts

import com.bribevan.nimbuzz.nimbucks.utils.others.StringManager

object CalculationUtils {
    fun checkAmountCalculation(totalAmt: Any?, totalPayingAmt: Any?) : String{
        val amountStart = StringManager.getDouble(totalAmt)

        val amountEnd = StringManager.getDouble(totalPayingAmt)
        // Below 1 the original total is kept
        return when {
            amountEnd < 1.0 -> {
                totalAmt.toString()
            }
            else -> {
                amountEnd.toString()
            }
        }
    }
}
