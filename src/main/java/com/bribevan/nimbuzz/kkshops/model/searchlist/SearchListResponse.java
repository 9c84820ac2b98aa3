/*
 * Top-level search reply as read by Gson: a success flag, a keyword, the current page number and
 * page count, the matched products, a nested SearchDataMeta, and a suggestion text. Gson fills the
 * private fields through their @SerializedName keys, not through the setters.
 */
package com.bribevan.nimbuzz.kkshops.model.searchlist;

import com.google.gson.annotations.SerializedName;
import com.bribevan.nimbuzz.kkshops.model.product.Products;

import java.util.List;

public class SearchListResponse {

    @SerializedName("current")
    private Long mCurrent;
    @SerializedName("data")
    private List<Products> mData;
    @SerializedName("keyword")
    private String mKeyword;
    @SerializedName("pages")
    private Long mPages;
    /**
     * Boolean rather than boolean, so a reply without "success" gives null and unboxing it in a
     * condition throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean mSuccess;

    /**
     * The nested "meta" object is read into SearchDataMeta and stays null when the reply has no
     * such key.
     */
    @SerializedName("meta")
    private SearchDataMeta meta;

    /**
     * The field name differs from the JSON key "suggestionText", so the annotation alone ties them
     * together and must keep that key if the field is renamed.
     */
    @SerializedName("suggestionText")
    private String suggestion;

    public Long getCurrent() {
        return mCurrent;
    }

    public void setCurrent(Long current) {
        mCurrent = current;
    }

    public List<Products> getData() {
        return mData;
    }

    public void setData(List<Products> data) {
        mData = data;
    }

    public String getKeyword() {
        return mKeyword;
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public Long getPages() {
        return mPages;
    }

    public void setPages(Long pages) {
        mPages = pages;
    }

    public Boolean getSuccess() {
        return mSuccess;
    }

    public void setSuccess(Boolean success) {
        mSuccess = success;
    }

    public SearchDataMeta getMeta() {
        return meta;
    }

    public void setMeta(SearchDataMeta meta) {
        this.meta = meta;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
    }
}
