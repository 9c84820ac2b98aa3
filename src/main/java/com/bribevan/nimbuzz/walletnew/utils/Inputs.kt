/*
 * The field kinds that FormItemContainer.setInputType turns into Android input-type flags.
 */
package com.bribevan.nimbuzz.walletnew.utils

enum class Inputs {
    Text,
    Number,
    Email,
    FullName,
    CapWord,
    CapSentence,
    PassNumber,
    Password,
    DecimalNumber,
    Multiline
}
