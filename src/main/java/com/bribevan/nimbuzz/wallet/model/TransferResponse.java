package com.bribevan.nimbuzz.wallet.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a wallet transfer (which then waits for its SMS code) or a money request (which
 * carries the request's id).
 */
public class TransferResponse {

    /**
     * The code is boxed and null when missing.
     */
    @SerializedName("code")
    private Long mCode;

    @SerializedName("data")
    private Data mData;

    public static class Data {

        @SerializedName("message")
        private String mMessage;

        /**
         * This is set only in the answer to a money request.
         */
        @SerializedName("requestTransferId")
        private String mRequestTransferId;

        public String getMessage() {
            return mMessage;
        }

        public String getRequestTransferId() {
            return mRequestTransferId;
        }
    }

    public Long getCode() {
        return mCode;
    }

    public Data getData() {
        return mData;
    }
}
