/*
 * Read-only reply for a currency conversion: a status code, a time value and a Data payload,
 * exposed by getters alone.
 */
package com.bribevan.nimbuzz.learn.model.currencyconvert;

public class CurrencyConvertResponse {

    private int code;
    private long time;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public long getTime() {
        return time;
    }
}
