/*
 * Int extensions that default null to 0 with getInt or 1 with getInt1.
 */
@file:JvmName("StringManagerKt")

package com.bribevan.nimbuzz.nimbucks.utils.others

fun Int?.getInt(): Int {
    return this ?: 0
}

fun Int?.getInt1(): Int {
    return this ?: 1
}
