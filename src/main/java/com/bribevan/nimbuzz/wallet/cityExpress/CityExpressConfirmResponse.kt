/*
 * Declares an empty confirmation response type with no fields or behaviour.
 */
package com.bribevan.nimbuzz.wallet.cityExpress

class CityExpressConfirmResponse {}
