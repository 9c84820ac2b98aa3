/*
 * Carries one booking's detail record as Gson reads it, with each field bound to a snake_case JSON
 * key through @SerializedName so Java names can differ from keys. The getters and setters only
 * read and write fields, and nothing checks or converts values. Fields typed Object accept
 * whatever shape Gson finds, while String and Long fields fix the expected type. Changing a
 * field's declared type therefore changes which JSON parses without error.
 */
package com.bribevan.nimbuzz.easytaxi.model.bookingdetail;

import com.google.gson.annotations.SerializedName;

public class BookingDetail {

    /**
     * Coordinates are kept as text. Gson's String adapter also accepts a JSON number here and
     * stores its text, so no numeric parsing happens until a caller does it.
     */
    @SerializedName("accept_latitude")
    private String mAcceptLatitude;
    @SerializedName("accept_longitude")
    private String mAcceptLongitude;
    @SerializedName("accept_timestamp")
    private String mAcceptTimestamp;
    /**
     * Accuracy at accept and at end are String, while accuracy at arrive and at start are Object,
     * so the four cannot be read the same way.
     */
    @SerializedName("accuracy_at_accept")
    private String mAccuracyAtAccept;
    /**
     * Typed Object, so Gson stores whatever it finds: a String, a Double for any JSON number, a
     * map for an object, a list for an array, or null. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("accuracy_at_arrive")
    private Object mAccuracyAtArrive;
    @SerializedName("accuracy_at_end")
    private String mAccuracyAtEnd;
    @SerializedName("accuracy_at_start")
    private Object mAccuracyAtStart;
    /**
     * Arrive coordinates are Object while accept coordinates are String, so reading both pairs
     * alike needs a type check on these.
     */
    @SerializedName("arrive_latitude")
    private Object mArriveLatitude;
    @SerializedName("arrive_longitude")
    private Object mArriveLongitude;
    @SerializedName("arrive_timestamp")
    private Object mArriveTimestamp;
    /**
     * A JSON object here becomes a Gson map, not a typed class, so its entries are reached by key
     * with values in Gson's generic types.
     */
    @SerializedName("bill_details")
    private Object mBillDetails;
    /**
     * Boxed Long: an absent or null key leaves it null, and a number with a fractional part makes
     * Gson reject the whole parse.
     */
    @SerializedName("booking_id")
    private Long mBookingId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("dead_milage_distance")
    private Object mDeadMilageDistance;
    /**
     * End coordinates are String while start coordinates are Object, so the two pairs need
     * different handling.
     */
    @SerializedName("end_latitude")
    private String mEndLatitude;
    @SerializedName("end_location")
    private Object mEndLocation;
    @SerializedName("end_longitude")
    private String mEndLongitude;
    /**
     * Meter images and meter values, at start and at end, are all Object, so their runtime types
     * follow the JSON of each response.
     */
    @SerializedName("end_meter_image")
    private Object mEndMeterImage;
    @SerializedName("end_meter_value")
    private Object mEndMeterValue;
    /**
     * Timestamps are not parsed into dates here. The end timestamp is String, while the start and
     * arrive timestamps are Object.
     */
    @SerializedName("end_timestamp")
    private String mEndTimestamp;
    /**
     * id and booking_id are separate keys and separate fields, and neither is derived from the
     * other.
     */
    @SerializedName("id")
    private Long mId;
    /**
     * Object-typed, so a JSON boolean arrives as Boolean, a number as Double and text as String;
     * test with instanceof before use.
     */
    @SerializedName("payment_failure")
    private Object mPaymentFailure;
    /**
     * Money values are kept as text, so any sum or comparison needs the caller to parse them
     * first.
     */
    @SerializedName("pending_amount")
    private String mPendingAmount;
    @SerializedName("promo_discount")
    private String mPromoDiscount;
    @SerializedName("start_latitude")
    private Object mStartLatitude;
    @SerializedName("start_location")
    private Object mStartLocation;
    @SerializedName("start_longitude")
    private Object mStartLongitude;
    @SerializedName("start_meter_image")
    private Object mStartMeterImage;
    @SerializedName("start_meter_value")
    private Object mStartMeterValue;
    @SerializedName("start_timestamp")
    private Object mStartTimestamp;
    /**
     * Unlike the other amounts, tip_amount is Object, so a numeric tip comes back as a Double
     * rather than a String.
     */
    @SerializedName("tip_amount")
    private Object mTipAmount;
    /**
     * total_amount is text. Combining it with pending_amount, promo_discount or
     * wallet_deduct_money means parsing each one, and no relation between them is enforced here.
     */
    @SerializedName("total_amount")
    private String mTotalAmount;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    /**
     * Object-typed, so with Gson's default number handling a numeric wait time is a Double even
     * when the JSON shows a whole number, for example 5 becomes 5.0.
     */
    @SerializedName("wait_time")
    private Object mWaitTime;
    /**
     * Read as text like the other amounts; Gson converts a JSON number here to its string form.
     */
    @SerializedName("wallet_deduct_money")
    private String mWalletDeductMoney;

    /**
     * Getters return the stored reference as-is. A null result means the key was absent or null in
     * the JSON, or a setter stored null.
     */
    public String getAcceptLatitude() {
        return mAcceptLatitude;
    }

    public String getAcceptLongitude() {
        return mAcceptLongitude;
    }

    public String getAcceptTimestamp() {
        return mAcceptTimestamp;
    }

    public String getAccuracyAtAccept() {
        return mAccuracyAtAccept;
    }

    public Object getAccuracyAtArrive() {
        return mAccuracyAtArrive;
    }

    public String getAccuracyAtEnd() {
        return mAccuracyAtEnd;
    }

    public Object getAccuracyAtStart() {
        return mAccuracyAtStart;
    }

    public Object getArriveLatitude() {
        return mArriveLatitude;
    }

    public Object getArriveLongitude() {
        return mArriveLongitude;
    }

    public Object getArriveTimestamp() {
        return mArriveTimestamp;
    }

    public Object getBillDetails() {
        return mBillDetails;
    }

    /**
     * Returns the boxed value, so auto-unboxing a null here throws NullPointerException.
     */
    public Long getBookingId() {
        return mBookingId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public Object getDeadMilageDistance() {
        return mDeadMilageDistance;
    }

    public String getEndLatitude() {
        return mEndLatitude;
    }

    public Object getEndLocation() {
        return mEndLocation;
    }

    public String getEndLongitude() {
        return mEndLongitude;
    }

    public Object getEndMeterImage() {
        return mEndMeterImage;
    }

    public Object getEndMeterValue() {
        return mEndMeterValue;
    }

    public String getEndTimestamp() {
        return mEndTimestamp;
    }

    /**
     * Same unboxing caution as getBookingId applies to this id.
     */
    public Long getId() {
        return mId;
    }

    public Object getPaymentFailure() {
        return mPaymentFailure;
    }

    public String getPendingAmount() {
        return mPendingAmount;
    }

    public String getPromoDiscount() {
        return mPromoDiscount;
    }

    public Object getStartLatitude() {
        return mStartLatitude;
    }

    public Object getStartLocation() {
        return mStartLocation;
    }

    public Object getStartLongitude() {
        return mStartLongitude;
    }

    public Object getStartMeterImage() {
        return mStartMeterImage;
    }

    public Object getStartMeterValue() {
        return mStartMeterValue;
    }

    public Object getStartTimestamp() {
        return mStartTimestamp;
    }

    public Object getTipAmount() {
        return mTipAmount;
    }

    /**
     * Returns the raw text, so formatting or parsing is left to the caller.
     */
    public String getTotalAmount() {
        return mTotalAmount;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public Object getWaitTime() {
        return mWaitTime;
    }

    public String getWalletDeductMoney() {
        return mWalletDeductMoney;
    }

    /**
     * Setters store the argument without checks, so null and, for Object fields, any runtime type
     * are accepted. By default Gson leaves null fields out when this object is serialized again.
     */
    public void setAcceptLatitude(String acceptLatitude) {
        mAcceptLatitude = acceptLatitude;
    }

    public void setAcceptLongitude(String acceptLongitude) {
        mAcceptLongitude = acceptLongitude;
    }

    public void setAcceptTimestamp(String acceptTimestamp) {
        mAcceptTimestamp = acceptTimestamp;
    }

    public void setAccuracyAtAccept(String accuracyAtAccept) {
        mAccuracyAtAccept = accuracyAtAccept;
    }

    public void setAccuracyAtArrive(Object accuracyAtArrive) {
        mAccuracyAtArrive = accuracyAtArrive;
    }

    public void setAccuracyAtEnd(String accuracyAtEnd) {
        mAccuracyAtEnd = accuracyAtEnd;
    }

    public void setAccuracyAtStart(Object accuracyAtStart) {
        mAccuracyAtStart = accuracyAtStart;
    }

    public void setArriveLatitude(Object arriveLatitude) {
        mArriveLatitude = arriveLatitude;
    }

    public void setArriveLongitude(Object arriveLongitude) {
        mArriveLongitude = arriveLongitude;
    }

    public void setArriveTimestamp(Object arriveTimestamp) {
        mArriveTimestamp = arriveTimestamp;
    }

    public void setBillDetails(Object billDetails) {
        mBillDetails = billDetails;
    }

    public void setBookingId(Long bookingId) {
        mBookingId = bookingId;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDeadMilageDistance(Object deadMilageDistance) {
        mDeadMilageDistance = deadMilageDistance;
    }

    public void setEndLatitude(String endLatitude) {
        mEndLatitude = endLatitude;
    }

    public void setEndLocation(Object endLocation) {
        mEndLocation = endLocation;
    }

    public void setEndLongitude(String endLongitude) {
        mEndLongitude = endLongitude;
    }

    public void setEndMeterImage(Object endMeterImage) {
        mEndMeterImage = endMeterImage;
    }

    public void setEndMeterValue(Object endMeterValue) {
        mEndMeterValue = endMeterValue;
    }

    public void setEndTimestamp(String endTimestamp) {
        mEndTimestamp = endTimestamp;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setPaymentFailure(Object paymentFailure) {
        mPaymentFailure = paymentFailure;
    }

    public void setPendingAmount(String pendingAmount) {
        mPendingAmount = pendingAmount;
    }

    public void setPromoDiscount(String promoDiscount) {
        mPromoDiscount = promoDiscount;
    }

    public void setStartLatitude(Object startLatitude) {
        mStartLatitude = startLatitude;
    }

    public void setStartLocation(Object startLocation) {
        mStartLocation = startLocation;
    }

    public void setStartLongitude(Object startLongitude) {
        mStartLongitude = startLongitude;
    }

    public void setStartMeterImage(Object startMeterImage) {
        mStartMeterImage = startMeterImage;
    }

    public void setStartMeterValue(Object startMeterValue) {
        mStartMeterValue = startMeterValue;
    }

    public void setStartTimestamp(Object startTimestamp) {
        mStartTimestamp = startTimestamp;
    }

    public void setTipAmount(Object tipAmount) {
        mTipAmount = tipAmount;
    }

    public void setTotalAmount(String totalAmount) {
        mTotalAmount = totalAmount;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setWaitTime(Object waitTime) {
        mWaitTime = waitTime;
    }

    public void setWalletDeductMoney(String walletDeductMoney) {
        mWalletDeductMoney = walletDeductMoney;
    }

}
