/*
 * Turns a phone number into "+" plus country code plus national number, or returns "-1" when the
 * number can't be normalised and "" for null input.
 */
package com.bribevan.nimbuzz.contacts;

import android.text.TextUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class ContactUtils {
	public static String parseNumber(String number, String countryCode,
			PhoneNumberUtil phoneUtil) {
		if (number == null) {
			return "";
		} else if (number.startsWith("00")) {
			number = number.replaceFirst("00", "+");
		} else if (!number.startsWith("+")) {
			// A local number replaces its leading 0 with countryCode; for example "0612345678"
			// with "+31" becomes "+31612345678". Without a leading 0 or a country code the result
			// is "-1".
			if (number.startsWith("0") && !TextUtils.isEmpty(countryCode))
				number = countryCode + number.substring(1);
			else
				return "-1";
		}
		try {

			Phonenumber.PhoneNumber phoneNumber = phoneUtil.parse(number, "+977");
			// Only numbers the library considers valid are rebuilt; parse failures and invalid
			// numbers both yield "-1".
			boolean isValid = phoneUtil.isValidNumber(phoneNumber);
			if (isValid)
				return "+" + phoneNumber.getCountryCode()
						+ phoneNumber.getNationalNumber();
			else
				return "-1";

		} catch (NumberParseException e) {
			e.printStackTrace();
			return "-1";
		}
	}
}
