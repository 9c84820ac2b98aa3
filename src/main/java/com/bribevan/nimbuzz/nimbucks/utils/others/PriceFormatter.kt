/*
 * Formats numeric strings with digit grouping and exactly two decimals, with an optional currency
 * prefix. For example, "1234.5" becomes "1,234.50".
 */
package com.bribevan.nimbuzz.nimbucks.utils.others

import java.text.DecimalFormat

object PriceFormatter {
    fun price(number: String): String {
        val df = DecimalFormat("###,###,###.00")
        return df.format(number.toDouble())
    }

    fun priceCur(number: String): String {
        val df = DecimalFormat("###,###,###.00")
        return "Rs. " + df.format(number.toDouble())
    }
}
