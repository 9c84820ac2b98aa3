/*
 * An empty final class that declares no fields or methods.
 */
package com.bribevan.nimbuzz.kkshops.checkout;

public final class CheckoutHelper {
}
