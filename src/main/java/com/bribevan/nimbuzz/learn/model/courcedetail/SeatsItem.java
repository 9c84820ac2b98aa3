/*
 * One seat option of a course run, with currency, price, sku and type as strings and bulk_sku, the
 * credit fields and upgrade_deadline untyped.
 */
package com.bribevan.nimbuzz.learn.model.courcedetail;

public class SeatsItem{
	private Object bulk_sku;
	private Object credit_hours;
	private Object credit_provider;
	private String currency;
	/**
	 * Held as text, so numeric use needs parsing; its format is not checked here.
	 */
	private String price;
	private String sku;
	private String type;
	private Object upgrade_deadline;

	public Object getBulkSku(){
		return bulk_sku;
	}

	public Object getCreditHours(){
		return credit_hours;
	}

	public Object getCreditProvider(){
		return credit_provider;
	}

	public String getCurrency(){
		return currency;
	}

	public String getPrice(){
		return price;
	}

	public String getSku(){
		return sku;
	}

	public String getType(){
		return type;
	}

	public Object getUpgradeDeadline(){
		return upgrade_deadline;
	}
}
