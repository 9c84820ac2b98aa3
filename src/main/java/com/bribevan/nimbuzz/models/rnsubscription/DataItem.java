/*
 * Read-only record of an item's duration, cost, creation time, enabled flag, name, id and nested
 * Discount, exposed only through getters.
 */
package com.bribevan.nimbuzz.models.rnsubscription;

public class DataItem {

	private int duration;

	private int cost;

	private long createdAt;

	private int V;

	private Discount discount;

	private boolean isEnabled;

	private String name;

	private String id;

	public int getCost() {
		return cost;
	}

	public long getCreatedAt() {
		return createdAt;
	}

	public Discount getDiscount() {
		return discount;
	}

	public int getDuration() {
		return duration;
	}

	public String getId() {
		return id;
	}

	/**
	 * The getter keeps the doubled prefix, so callers use isIsEnabled(), not isEnabled().
	 */
	public boolean isIsEnabled() {
		return isEnabled;
	}

	public String getName() {
		return name;
	}

	public int getV() {
		return V;
	}
}
