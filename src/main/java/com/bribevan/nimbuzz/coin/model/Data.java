/*
 * Wraps the "data" part of a coin reply: the list of Coins records under "coins" and the value
 * under "total".
 */
package com.bribevan.nimbuzz.coin.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("coins")
    private List<Coins> mCoins;

    @SerializedName("total")
    private Long mTotal;

    /**
     * Gives the "coins" list, or null when the reply has no such key.
     */
    public List<Coins> getRewards() {
        return mCoins;
    }

    public Long getTotal() {
        return mTotal;
    }

    public void setRewards(List<Coins> coins) {
        mCoins = coins;
    }

    public void setTotal(Long total) {
        mTotal = total;
    }


}
