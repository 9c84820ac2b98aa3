/*
 * Describes one product option read from JSON: a name, a whole-number price and two identifiers.
 * It is Serializable, so a Products holding it can be written out whole.
 */
package com.bribevan.nimbuzz.kkshops.model.product;

import com.google.gson.annotations.SerializedName;

public class Option implements java.io.Serializable {
    @SerializedName("name")
    private String mName;
    /**
     * A fractional price such as 9.5 under this key makes Gson fail the whole parse with a
     * JsonSyntaxException.
     */
    @SerializedName("price")
    private Long mPrice;
    @SerializedName("rowId")
    private String mRowId;
    /**
     * Gson matches the key _id from this annotation, so renaming the field changes nothing but
     * editing the string breaks decoding.
     */
    @SerializedName("_id")
    private String m_id;

    public String getName() {
        return mName;
    }

    public Long getPrice() {
        return mPrice;
    }

    public String getRowId() {
        return mRowId;
    }

    public String get_id() {
        return m_id;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPrice(Long mPrice) {
        this.mPrice = mPrice;
    }

    public void setRowId(String mRowId) {
        this.mRowId = mRowId;
    }

    public void set_id(String m_id) {
        this.m_id = m_id;
    }

}
