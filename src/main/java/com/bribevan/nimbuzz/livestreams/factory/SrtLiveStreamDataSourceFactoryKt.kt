/*
 * Declares PAYLOAD_SIZE as a compile-time constant at package level for the factory package.
 */
package com.bribevan.nimbuzz.livestreams.factory

const val PAYLOAD_SIZE = 1316
