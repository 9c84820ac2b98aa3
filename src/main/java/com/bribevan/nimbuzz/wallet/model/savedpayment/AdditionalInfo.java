/*
 * Extra details stored with one saved transaction. It holds one string field for each key a biller
 * may send, plus a Passenger list. Several keys exist in two spellings that differ only by the
 * case of the first letter. getAmount, getCustomerId, getName and getOfficeCode merge each such
 * pair: they return the lower-case field when it is non-null and the capitalized one otherwise.
 * Every other getter returns its own field unchanged, which is null when nothing filled it. The
 * class has no setters.
 */
package com.bribevan.nimbuzz.wallet.model.savedpayment;

import com.bribevan.nimbuzz.walletnew.model.manakamanaCableCar.Passenger;

import java.util.List;

public class AdditionalInfo{

	private String DocumentNumber;

	/**
	 * amount and Amount carry the same value under two spellings. Read it through getAmount rather
	 * than either field.
	 */
	private String amount;

	private String Amount;

	/**
	 * customerId and CustomerId form another pair, merged by getCustomerId.
	 */
	private String customerId;

	private String CustomerId;

	private String phoneNumber;

	private String IsNepDob;

	private String subscriberNumber;

	private String Name;

	/**
	 * getPassengers returns this list reference itself, so a caller's changes to the list reach
	 * this object.
	 */
	private List<Passenger> Passengers;

	private String Dob;

	private String citUserName;

	private String Mobile;

	private String citNumber;

	private String VoucherAmount;

	private String VoucherCode;

	private String PolicyNo;

	private String customerName;

	private String chipId;

	private String IssuerCode;

	private String CardHolderName;

	/**
	 * OfficeCode and officeCode form a pair, merged by getOfficeCode in favour of the lower-case
	 * field.
	 */
	private String OfficeCode;

	private String ContactPerson;

	private String officeCode;

	private String Email;

	/**
	 * Mobile and MobileNumber are separate fields with no fallback between them. Each getter
	 * returns only its own value.
	 */
	private String MobileNumber;

	private String AcceptanceNo;

	private String SubisuUserName;

	private String customerIdentity;

	private String Address;

	private String SCNo;

	private String BrokerCode;

	private String ServiceCharge;

	private String UserId;

	private String BillerCode;

	private String ChitNumber;

	private String WlinkUserName;

	private String VianetCustomerId;

	private String ConsumerId;

	private String customerUsername;

	private String Subscriber;

	private String CreditCardNumber;

	private String ClientId;

	private String ContactEmail;

	private String CasId;

	private String ContactMobile;

	/**
	 * PolicyNumber is not merged with PolicyNo. getPolicyNo and getPolicyNumber each return only
	 * their own field.
	 */
	private String PolicyNumber;

	private String UserName;

	private String bank;

	private String Extrafield1;

	private String Remarks;

	private String accountNumber;

	/**
	 * name and Name form a pair, merged by getName.
	 */
	private String name;

	private String number;

	public String getDocumentNumber(){
		return DocumentNumber;
	}

	/**
	 * Only null falls through, so an empty lower-case value still wins. Example: amount null and
	 * Amount "250" gives "250". If both are null, the result is null.
	 */
	public String getAmount(){
		String amount_ = null;

		if(amount != null){
			amount_ = amount;
		} else {
			amount_ = Amount;
		}

		return amount_;
	}

	/**
	 * Same fallback as getAmount. Example: customerId null and CustomerId "C-7" returns "C-7".
	 */
	public String getCustomerId(){

		String customerId_ = null;

		if(customerId != null) {
			customerId_ = customerId;
		} else {
			customerId_ = CustomerId;
		}

		return customerId_;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public String getIsNepDob(){
		return IsNepDob;
	}

	public String getSubscriberNumber(){
		return subscriberNumber;
	}

	/**
	 * Prefers name and falls back to Name only when name is null.
	 */
	public String getName(){

		String name_ = null;

		if(name != null){
			name_ = name;
		} else {
			name_ = Name;
		}

		return name_;
	}

	public List<Passenger> getPassengers(){
		return Passengers;
	}

	public String getDob(){
		return Dob;
	}

	public String getCitUserName(){
		return citUserName;
	}

	public String getMobile(){
		return Mobile;
	}

	public String getMobileNumber(){
		return MobileNumber;
	}

	public String getVoucherAmount(){
		return VoucherAmount;
	}

	public String getVoucherCode(){
		return VoucherCode;
	}

	public String getPolicyNo(){
		return PolicyNo;
	}

	public String getPolicyNumber(){
		return PolicyNumber;
	}

	public String getCustomerName(){
		return customerName;
	}

	public String getCustomerIdentity(){
		return customerIdentity;
	}

	public String getCustomerUsername(){
		return customerUsername;
	}

	public String getIssuerCode(){
		return IssuerCode;
	}

	public String getCardHolderName(){
		return CardHolderName;
	}

	/**
	 * Prefers the lower-case officeCode and falls back to OfficeCode only when it is null.
	 */
	public String getOfficeCode(){
		String officeCode1;

		if(officeCode != null){
			officeCode1 = officeCode;
		}else{
			officeCode1 = OfficeCode;
		}
		return officeCode1;
	}

	public String getEmail(){
		return Email;
	}

	public String getAcceptanceNo(){
		return AcceptanceNo;
	}

	public String getSubisuUserName(){
		return SubisuUserName;
	}

	public String getAddress(){
		return Address;
	}

	public String getSCNo(){
		return SCNo;
	}

	public String getBrokerCode(){
		return BrokerCode;
	}

	public String getServiceCharge(){
		return ServiceCharge;
	}

	public String getUserId(){
		return UserId;
	}

	public String getBillerCode(){
		return BillerCode;
	}

	public String getWlinkUserName(){
		return WlinkUserName;
	}

	public String getVianetCustomerId(){
		return VianetCustomerId;
	}

	public String getConsumerId(){
		return ConsumerId;
	}

	public String getSubscriber(){
		return Subscriber;
	}

	public String getCreditCardNumber(){
		return CreditCardNumber;
	}

	public String getClientId(){
		return ClientId;
	}

	public String getContactEmail(){
		return ContactEmail;
	}

	public String getContactPerson(){
		return ContactPerson;
	}

	public String getCasId(){
		return CasId;
	}

	public String getContactMobile(){
		return ContactMobile;
	}

	public String getUserName(){
		return UserName;
	}

	public String getBank(){
		return bank;
	}

	public String getExtrafield1(){
		return Extrafield1;
	}

	public String getRemarks(){
		return Remarks;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public String getNumber(){
		return number;
	}

	public String getCitNumber(){
		return citNumber;
	}

	public String getChipId(){
		return chipId;
	}

	public String getChitNumber(){
		return ChitNumber;
	}
}
