/*
 * Holds one bus trip as Gson reads it from JSON: bus and operator details, date and departure
 * strings, price, rating and a list of SeatLayout rows. Each field is tied to its JSON key through
 * @SerializedName. Renaming a Java field is harmless, but changing a key string breaks the
 * mapping. The setters only store the value they are given, and the getters return the stored
 * lists themselves, so a caller that edits a returned list changes this trip.
 */
package com.bribevan.nimbuzz.wallet.model.bussewa.trip;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Trip {

    @SerializedName("amenities")
    private List<String> mAmenities;
    @SerializedName("busNo")
    private String mBusNo;
    @SerializedName("busType")
    private String mBusType;
    /**
     * The two dates come from separate keys, "date" and "dateEn". Nothing here parses them, so
     * callers get the text exactly as sent.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("dateEn")
    private String mDateEn;
    @SerializedName("departureTime")
    private String mDepartureTime;
    /**
     * The element type is Object, so Gson turns each JSON element into a String, a Double, a List
     * or a map. For example, a number 3 arrives as 3.0.
     */
    @SerializedName("detailImage")
    private List<Object> mDetailImage;
    @SerializedName("faceImage")
    private String mFaceImage;
    @SerializedName("id")
    private String mId;
    /**
     * Elements are typed the same way as detailImage, so callers must check each element's type
     * before casting it.
     */
    @SerializedName("imgList")
    private List<Object> mImgList;
    @SerializedName("inputTypeCode")
    private Long mInputTypeCode;
    /**
     * This is a whole-number Long, so a reply giving 2.5 hours fails to parse rather than being
     * rounded. A missing key leaves it null.
     */
    @SerializedName("journeyHour")
    private Long mJourneyHour;
    /**
     * This is a boxed Boolean that is null when the key is missing. Unboxing it into a boolean
     * without a null check throws NullPointerException.
     */
    @SerializedName("lockStatus")
    private Boolean mLockStatus;
    @SerializedName("multiPrice")
    private Boolean mMultiPrice;
    /**
     * The value is only stored here. Nothing in this class checks it against the rows in
     * seatLayout.
     */
    @SerializedName("noOfColumn")
    private Long mNoOfColumn;
    @SerializedName("operator")
    private String mOperator;
    /**
     * The reply carries both "operator" and "operator_name", and they map to two separate fields.
     */
    @SerializedName("operator_name")
    private String mOperatorName;
    @SerializedName("passengerDetail")
    private List<Object> mPassengerDetail;
    @SerializedName("rating")
    private Long mRating;
    @SerializedName("seatLayout")
    private List<SeatLayout> mSeatLayout;
    @SerializedName("shift")
    private String mShift;
    /**
     * Like journeyHour, this must be a whole JSON number, and it is null when the key is absent.
     */
    @SerializedName("ticketPrice")
    private Long mTicketPrice;

    public List<String> getAmenities() {
        return mAmenities;
    }

    public String getBusNo() {
        return mBusNo;
    }

    public String getBusType() {
        return mBusType;
    }

    public String getDate() {
        return mDate;
    }

    public String getDateEn() {
        return mDateEn;
    }

    public String getDepartureTime() {
        return mDepartureTime;
    }

    public List<Object> getDetailImage() {
        return mDetailImage;
    }

    public String getFaceImage() {
        return mFaceImage;
    }

    public String getId() {
        return mId;
    }

    public List<Object> getImgList() {
        return mImgList;
    }

    public Long getInputTypeCode() {
        return mInputTypeCode;
    }

    public Long getJourneyHour() {
        return mJourneyHour;
    }

    public Boolean getLockStatus() {
        return mLockStatus;
    }

    public Boolean getMultiPrice() {
        return mMultiPrice;
    }

    public Long getNoOfColumn() {
        return mNoOfColumn;
    }

    public String getOperator() {
        return mOperator;
    }

    public String getOperatorName() {
        return mOperatorName;
    }

    public List<Object> getPassengerDetail() {
        return mPassengerDetail;
    }

    public Long getRating() {
        return mRating;
    }

    public List<SeatLayout> getSeatLayout() {
        return mSeatLayout;
    }

    public String getShift() {
        return mShift;
    }

    public Long getTicketPrice() {
        return mTicketPrice;
    }



    public void setAmenities(List<String> amenities) {
        mAmenities = amenities;
    }

    public void setBusNo(String busNo) {
        mBusNo = busNo;
    }

    public void setBusType(String busType) {
        mBusType = busType;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setDateEn(String dateEn) {
        mDateEn = dateEn;
    }

    public void setDepartureTime(String departureTime) {
        mDepartureTime = departureTime;
    }

    public void setDetailImage(List<Object> detailImage) {
        mDetailImage = detailImage;
    }

    public void setFaceImage(String faceImage) {
        mFaceImage = faceImage;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setImgList(List<Object> imgList) {
        mImgList = imgList;
    }

    public void setInputTypeCode(Long inputTypeCode) {
        mInputTypeCode = inputTypeCode;
    }

    public void setJourneyHour(Long journeyHour) {
        mJourneyHour = journeyHour;
    }

    public void setLockStatus(Boolean lockStatus) {
        mLockStatus = lockStatus;
    }

    public void setMultiPrice(Boolean multiPrice) {
        mMultiPrice = multiPrice;
    }

    public void setNoOfColumn(Long noOfColumn) {
        mNoOfColumn = noOfColumn;
    }

    public void setOperator(String operator) {
        mOperator = operator;
    }

    public void setOperatorName(String operatorName) {
        mOperatorName = operatorName;
    }

    public void setPassengerDetail(List<Object> passengerDetail) {
        mPassengerDetail = passengerDetail;
    }

    public void setRating(Long rating) {
        mRating = rating;
    }

    /**
     * Stores the given list reference itself, not a copy.
     */
    public void setSeatLayout(List<SeatLayout> seatLayout) {
        mSeatLayout = seatLayout;
    }

    public void setShift(String shift) {
        mShift = shift;
    }

    public void setTicketPrice(Long ticketPrice) {
        mTicketPrice = ticketPrice;
    }

}
