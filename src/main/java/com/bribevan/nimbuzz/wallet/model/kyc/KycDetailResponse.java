/*
 * Gson maps the reply of the KYC lookup onto this tree of read-only holders: each field is filled
 * from the JSON key in its @SerializedName and read through a getter, with no setters. The top
 * level carries the reply code and a Data object. Data holds the personal fields and points to two
 * Address records, a Family, the Documents with their uploaded files, an Avatar and the review
 * comments. File is shared: Documents lists several and Avatar holds one as its picture, so both
 * read path and nameOnServer the same way.
 */
package com.bribevan.nimbuzz.wallet.model.kyc;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's KYC form as the wallet server keeps it (api/v1/kyc). No data, or data without a first
 * name, means nothing was sent yet; a comment in the history is why the last form was refused.
 */
public class KycDetailResponse {

    /**
     * This is a boxed Long, so a reply without a code leaves it null rather than 0, and unboxing
     * it without a null check throws.
     */
    @SerializedName("code")
    private Long code;

    @SerializedName("data")
    private Data data;

    public Long getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("firstName")
        private String firstName;

        @SerializedName("middleName")
        private String middleName;

        @SerializedName("lastName")
        private String lastName;

        @SerializedName("occupation")
        private String occupation;

        /**
         * The date is kept as the string the server sends, with no parsing here. birthDateOrigin
         * sits beside it as a separate string.
         */
        @SerializedName("birthDate")
        private String birthDate;

        @SerializedName("birthDateOrigin")
        private String birthDateOrigin;

        @SerializedName("email")
        private String email;

        @SerializedName("gender")
        private String gender;

        /**
         * permanentAddress and temporaryAddress share the Address shape, and either is null when
         * its key is absent.
         */
        @SerializedName("permanentAddress")
        private Address permanentAddress;

        @SerializedName("temporaryAddress")
        private Address temporaryAddress;

        @SerializedName("family")
        private Family family;

        @SerializedName("documents")
        private Documents documents;

        @SerializedName("avatar")
        private Avatar avatar;

        /**
         * This is a primitive boolean, so a reply that omits termsAgreed reads as false. False
         * alone therefore can't tell a missing answer from an explicit no.
         */
        @SerializedName("termsAgreed")
        private boolean termsAgreed;

        /**
         * The list is null when the key is absent and empty when the server sends an empty array.
         * Each Comment wraps a single string.
         */
        @SerializedName("commentHistory")
        private List<Comment> commentHistory;

        /**
         * This server message lives inside data, apart from the form fields, so a reply can carry
         * it while every form field is null.
         */
        @SerializedName("message")
        private String message;

        public String getFirstName() {
            return firstName;
        }

        public String getMiddleName() {
            return middleName;
        }

        public String getLastName() {
            return lastName;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getBirthDateOrigin() {
            return birthDateOrigin;
        }

        public String getEmail() {
            return email;
        }

        public String getGender() {
            return gender;
        }

        public Address getPermanentAddress() {
            return permanentAddress;
        }

        public Address getTemporaryAddress() {
            return temporaryAddress;
        }

        public Family getFamily() {
            return family;
        }

        public Documents getDocuments() {
            return documents;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public boolean getTermsAgreed() {
            return termsAgreed;
        }

        public List<Comment> getCommentHistory() {
            return commentHistory;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Holds one address level by level: province, district, the kind of municipality (cityType)
     * and its name, then the ward, which stays a string as sent.
     */
    public static class Address {

        @SerializedName("province")
        private String province;

        @SerializedName("district")
        private String district;

        @SerializedName("cityType")
        private String cityType;

        @SerializedName("cityName")
        private String cityName;

        @SerializedName("wardNo")
        private String wardNo;

        public String getProvince() {
            return province;
        }

        public String getDistrict() {
            return district;
        }

        public String getCityType() {
            return cityType;
        }

        public String getCityName() {
            return cityName;
        }

        public String getWardNo() {
            return wardNo;
        }
    }

    public static class Family {

        @SerializedName("fatherName")
        private String fatherName;

        @SerializedName("motherName")
        private String motherName;

        @SerializedName("grandFatherName")
        private String grandFatherName;

        @SerializedName("spouseName")
        private String spouseName;

        public String getFatherName() {
            return fatherName;
        }

        public String getMotherName() {
            return motherName;
        }

        public String getGrandFatherName() {
            return grandFatherName;
        }

        public String getSpouseName() {
            return spouseName;
        }
    }

    /**
     * Holds the identity document's type, number, issue date and place as strings, and its scanned
     * images as File entries.
     */
    public static class Documents {

        @SerializedName("type")
        private String type;

        @SerializedName("idNumber")
        private String idNumber;

        @SerializedName("issuedDate")
        private String issuedDate;

        @SerializedName("issuedFrom")
        private String issuedFrom;

        /**
         * The list is null when the key is absent, and its order is the server's.
         */
        @SerializedName("files")
        private List<File> files;

        public String getType() {
            return type;
        }

        public String getIdNumber() {
            return idNumber;
        }

        public String getIssuedDate() {
            return issuedDate;
        }

        public String getIssuedFrom() {
            return issuedFrom;
        }

        public List<File> getFiles() {
            return files;
        }
    }

    /** An uploaded image: its folder on the media server and its name there. */
    public static class File {

        @SerializedName("path")
        private String path;

        @SerializedName("nameOnServer")
        private String nameOnServer;

        public String getPath() {
            return path;
        }

        public String getNameOnServer() {
            return nameOnServer;
        }
    }

    /**
     * Wraps one File instead of holding path and name itself, so the profile picture reuses the
     * document image shape.
     */
    public static class Avatar {

        @SerializedName("picture")
        private File picture;

        public File getPicture() {
            return picture;
        }
    }

    /**
     * One entry of commentHistory; its JSON key "comments" holds a single string, not a list.
     */
    public static class Comment {

        @SerializedName("comments")
        private String comments;

        public String getComments() {
            return comments;
        }
    }
}
