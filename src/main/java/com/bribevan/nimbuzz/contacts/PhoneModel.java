/*
 * Holds one phone number with its formatted form, type label and flag, and compares numbers only
 * by the raw number string.
 */
package com.bribevan.nimbuzz.contacts;

import com.bribevan.nimbuzz.models.BaseModel;

public class PhoneModel extends BaseModel {

	public String number;
	public String formattedNumber;
	public String type;
	public boolean isSpika;

	public PhoneModel(String number, String formattedNumber, String type) {
		this.number = number;
		this.formattedNumber = formattedNumber;
		this.type = type;
	}
	@Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhoneModel that = (PhoneModel) o;

        // Formatted number, type and flag are ignored, so "+100" as mobile equals "+100" as work,
        // and a set keeps one.
        return (number != null ? number.equals(that.number) : that.number == null);
    }

    @Override
    public int hashCode() {
        // Hashes the same field equals compares, so equal numbers land in the same bucket; a null
        // number hashes to 0.
        return number != null ? number.hashCode() : 0;
    }
}
