package com.bribevan.nimbuzz.contacts;

import com.bribevan.nimbuzz.models.BaseModel;
import com.bribevan.nimbuzz.models.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Phone contact, optionally matched to a server user.
 */
public class ContactModel extends BaseModel {

	public String lookUpKey;
	public List<PhoneModel> numbers;
	public ArrayList<String> favoritesNumbers;
	public long timestamp;
	public long contactId;
	public boolean isFavorite;
	public UserModel userFromServer;
	public String favoritesNumbersInString;
	public String displayName;

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		ContactModel that = (ContactModel) o;
		// When both sides have a server user, identity is the server id; otherwise the lookup key.
		// Because contacts equal by server id may have different lookup keys, hashCode is constant.
		if (userFromServer != null && that.userFromServer != null) {
			return (userFromServer._id != null ? userFromServer._id
					.equals(that.userFromServer._id)
					: that.userFromServer._id == null);
		} else {
			return (lookUpKey != null ? lookUpKey.equals(that.lookUpKey)
					: that.lookUpKey == null);
		}
	}

	@Override
	public int hashCode() {
		// Equality may rest on the server id or the lookup key, so no single field can be hashed.
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(displayName + " - " + lookUpKey + ": ");
		// Throws if numbers is null.
		for (PhoneModel phoneModel : numbers) {
			sb.append("\n");
			sb.append(phoneModel.formattedNumber + ", ");
			sb.append(phoneModel.number);
		}
		return sb.append("\n").toString();
	}
}
