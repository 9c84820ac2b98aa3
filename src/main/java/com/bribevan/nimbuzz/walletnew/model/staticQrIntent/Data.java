/*
 * Wraps the "intent" JSON object so Gson can parse it into an IntentDetail. Callers unwrap it with
 * getIntentDetail, and toString delegates to IntentDetail's.
 */
package com.bribevan.nimbuzz.walletnew.model.staticQrIntent;

import com.google.gson.annotations.SerializedName;

public class Data
{
    @SerializedName ( "intent" )
    private IntentDetail intentDetail;

    public IntentDetail getIntentDetail()
    {
        return intentDetail;
    }

    public void setIntentDetail(IntentDetail intentDetail)
    {
        this.intentDetail = intentDetail;
    }

    @Override
    public String toString()
    {
        return "Data{" +
                "intentDetail=" + intentDetail +
                '}';
    }
}
