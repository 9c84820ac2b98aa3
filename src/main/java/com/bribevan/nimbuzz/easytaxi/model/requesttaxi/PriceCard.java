/*
 * Holds one price card as Gson maps it from JSON. Each field is bound to a snake_case key by
 * @SerializedName and is read or replaced through a plain getter and setter pair. Nothing is
 * checked or converted after parsing, so a field, including each Long one, is null when its key is
 * missing or its JSON value is null. The class shares no state and needs no call order. Amounts,
 * distances and times arrive as raw text, numbers or untyped values, and any arithmetic on them is
 * left to callers.
 */
package com.bribevan.nimbuzz.easytaxi.model.requesttaxi;

import com.google.gson.annotations.SerializedName;

// Api response model for price
public class PriceCard {
    /**
     * Declared as String, so Gson also accepts a JSON number here and keeps its text; for example
     * 25.5 becomes "25.5". Callers must parse it before doing sums, and Double.parseDouble throws
     * on an empty or non-numeric value.
     */
    @SerializedName("base_fare")
    private String mBaseFare;
    @SerializedName("cancel_amount")
    private String mCancelAmount;
    /**
     * Unlike cancel_amount, this key is typed Long, so Gson needs a whole number here. A value
     * such as 10.5 makes parsing of the whole PriceCard fail with an exception.
     */
    @SerializedName("cancel_charges")
    private Long mCancelCharges;
    @SerializedName("cancel_time")
    private Long mCancelTime;
    @SerializedName("country_area_id")
    private Long mCountryAreaId;
    @SerializedName("created_at")
    private String mCreatedAt;
    /**
     * This and each later Object field take whatever Gson builds for the JSON value: a String, a
     * Boolean, a Double for any number (so 3 becomes 3.0), a Map for an object, or a List for an
     * array. Readers must check the runtime type with instanceof before casting.
     */
    @SerializedName("delivery_type_id")
    private Object mDeliveryTypeId;
    @SerializedName("driver_cash_booking_limit")
    private Object mDriverCashBookingLimit;
    @SerializedName("extra_sheet_charge")
    private Object mExtraSheetCharge;
    /**
     * Both free allowances are kept as text, like base_fare, and must be parsed by the reader. No
     * unit is attached to them here.
     */
    @SerializedName("free_distance")
    private String mFreeDistance;
    @SerializedName("free_time")
    private String mFreeTime;
    @SerializedName("gst_tax_number")
    private Object mGstTaxNumber;
    /**
     * As a boxed Long, id can be null. Unboxing it into a long throws NullPointerException when
     * the key is absent.
     */
    @SerializedName("id")
    private Long mId;
    /**
     * Gson matches only the exact key insurnce_enable. Any other spelling in the JSON leaves this
     * field null, and the same holds for the two keys below it.
     */
    @SerializedName("insurnce_enable")
    private Object mInsurnceEnable;
    @SerializedName("insurnce_type")
    private Object mInsurnceType;
    @SerializedName("insurnce_value")
    private Object mInsurnceValue;
    @SerializedName("maximum_bill_amount")
    private Object mMaximumBillAmount;
    @SerializedName("merchant_id")
    private Long mMerchantId;
    @SerializedName("minimum_wallet_amount")
    private String mMinimumWalletAmount;
    @SerializedName("outstation_max_distance")
    private Object mOutstationMaxDistance;
    @SerializedName("package_id")
    private Object mPackageId;
    @SerializedName("price_card_name")
    private String mPriceCardName;
    /**
     * price_card_status and status are separate keys with separate fields. Gson fills each only
     * from its own key, so one never stands in for the other when it is missing.
     */
    @SerializedName("price_card_status")
    private Long mPriceCardStatus;
    /**
     * These numeric codes have no meaning defined in this class. Compare them with equals or after
     * null-checked unboxing, because == on two Long objects compares references outside the cached
     * range of -128 to 127.
     */
    @SerializedName("pricing_type")
    private Long mPricingType;
    @SerializedName("rate_card_scope")
    private Long mRateCardScope;
    @SerializedName("service_type_id")
    private Long mServiceTypeId;
    @SerializedName("status")
    private Long mStatus;
    @SerializedName("sub_charge_status")
    private Object mSubChargeStatus;
    @SerializedName("sub_charge_type")
    private Object mSubChargeType;
    @SerializedName("sub_charge_value")
    private Object mSubChargeValue;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("vehicle_type_id")
    private Long mVehicleTypeId;

    /**
     * Getters return the stored reference directly and setters overwrite it without checks. A
     * caller that sets null, or edits a Map or List returned from an Object field, changes what
     * later readers see.
     */
    public String getBaseFare() {
        return mBaseFare;
    }

    public void setBaseFare(String baseFare) {
        mBaseFare = baseFare;
    }

    public String getCancelAmount() {
        return mCancelAmount;
    }

    public void setCancelAmount(String cancelAmount) {
        mCancelAmount = cancelAmount;
    }

    public Long getCancelCharges() {
        return mCancelCharges;
    }

    public void setCancelCharges(Long cancelCharges) {
        mCancelCharges = cancelCharges;
    }

    public Long getCancelTime() {
        return mCancelTime;
    }

    public void setCancelTime(Long cancelTime) {
        mCancelTime = cancelTime;
    }

    public Long getCountryAreaId() {
        return mCountryAreaId;
    }

    public void setCountryAreaId(Long countryAreaId) {
        mCountryAreaId = countryAreaId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    /**
     * Returns Object, not a number type. If the JSON holds 3, the value is the Double 3.0, so a
     * cast to Long throws ClassCastException. Use ((Number) value).longValue() after an instanceof
     * check.
     */
    public Object getDeliveryTypeId() {
        return mDeliveryTypeId;
    }

    public void setDeliveryTypeId(Object deliveryTypeId) {
        mDeliveryTypeId = deliveryTypeId;
    }

    public Object getDriverCashBookingLimit() {
        return mDriverCashBookingLimit;
    }

    public void setDriverCashBookingLimit(Object driverCashBookingLimit) {
        mDriverCashBookingLimit = driverCashBookingLimit;
    }

    public Object getExtraSheetCharge() {
        return mExtraSheetCharge;
    }

    public void setExtraSheetCharge(Object extraSheetCharge) {
        mExtraSheetCharge = extraSheetCharge;
    }

    public String getFreeDistance() {
        return mFreeDistance;
    }

    public void setFreeDistance(String freeDistance) {
        mFreeDistance = freeDistance;
    }

    public String getFreeTime() {
        return mFreeTime;
    }

    public void setFreeTime(String freeTime) {
        mFreeTime = freeTime;
    }

    public Object getGstTaxNumber() {
        return mGstTaxNumber;
    }

    public void setGstTaxNumber(Object gstTaxNumber) {
        mGstTaxNumber = gstTaxNumber;
    }

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Object getInsurnceEnable() {
        return mInsurnceEnable;
    }

    public void setInsurnceEnable(Object insurnceEnable) {
        mInsurnceEnable = insurnceEnable;
    }

    public Object getInsurnceType() {
        return mInsurnceType;
    }

    public void setInsurnceType(Object insurnceType) {
        mInsurnceType = insurnceType;
    }

    public Object getInsurnceValue() {
        return mInsurnceValue;
    }

    public void setInsurnceValue(Object insurnceValue) {
        mInsurnceValue = insurnceValue;
    }

    public Object getMaximumBillAmount() {
        return mMaximumBillAmount;
    }

    public void setMaximumBillAmount(Object maximumBillAmount) {
        mMaximumBillAmount = maximumBillAmount;
    }

    public Long getMerchantId() {
        return mMerchantId;
    }

    public void setMerchantId(Long merchantId) {
        mMerchantId = merchantId;
    }

    public String getMinimumWalletAmount() {
        return mMinimumWalletAmount;
    }

    public void setMinimumWalletAmount(String minimumWalletAmount) {
        mMinimumWalletAmount = minimumWalletAmount;
    }

    public Object getOutstationMaxDistance() {
        return mOutstationMaxDistance;
    }

    public void setOutstationMaxDistance(Object outstationMaxDistance) {
        mOutstationMaxDistance = outstationMaxDistance;
    }

    public Object getPackageId() {
        return mPackageId;
    }

    public void setPackageId(Object packageId) {
        mPackageId = packageId;
    }

    public String getPriceCardName() {
        return mPriceCardName;
    }

    public void setPriceCardName(String priceCardName) {
        mPriceCardName = priceCardName;
    }

    public Long getPriceCardStatus() {
        return mPriceCardStatus;
    }

    public void setPriceCardStatus(Long priceCardStatus) {
        mPriceCardStatus = priceCardStatus;
    }

    public Long getPricingType() {
        return mPricingType;
    }

    public void setPricingType(Long pricingType) {
        mPricingType = pricingType;
    }

    public Long getRateCardScope() {
        return mRateCardScope;
    }

    public void setRateCardScope(Long rateCardScope) {
        mRateCardScope = rateCardScope;
    }

    public Long getServiceTypeId() {
        return mServiceTypeId;
    }

    public void setServiceTypeId(Long serviceTypeId) {
        mServiceTypeId = serviceTypeId;
    }

    public Long getStatus() {
        return mStatus;
    }

    public void setStatus(Long status) {
        mStatus = status;
    }

    public Object getSubChargeStatus() {
        return mSubChargeStatus;
    }

    public void setSubChargeStatus(Object subChargeStatus) {
        mSubChargeStatus = subChargeStatus;
    }

    public Object getSubChargeType() {
        return mSubChargeType;
    }

    public void setSubChargeType(Object subChargeType) {
        mSubChargeType = subChargeType;
    }

    public Object getSubChargeValue() {
        return mSubChargeValue;
    }

    public void setSubChargeValue(Object subChargeValue) {
        mSubChargeValue = subChargeValue;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    /**
     * vehicle_type_id, like service_type_id, country_area_id and merchant_id, is stored as given.
     * No link between these ids is checked here.
     */
    public Long getVehicleTypeId() {
        return mVehicleTypeId;
    }

    public void setVehicleTypeId(Long vehicleTypeId) {
        mVehicleTypeId = vehicleTypeId;
    }

}
