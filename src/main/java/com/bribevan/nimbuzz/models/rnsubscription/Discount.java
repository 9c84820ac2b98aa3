/*
 * Holds a discount amount and a flag marking it as flat, through getters only.
 */
package com.bribevan.nimbuzz.models.rnsubscription;

public class Discount {

	private double amount;

	private boolean isFlat;

	public double getAmount() {
		return amount;
	}

	public boolean isIsFlat() {
		return isFlat;
	}
}
