/*
 * Gson fills bankLists from the reply's BankLists array; a reply without that key leaves the
 * getter returning null, not an empty list.
 */
package com.bribevan.nimbuzz.remittance.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** common/Banks/&lt;currency&gt;/&lt;type&gt;: the banks of that country. */
public class BankListResponse {

    @SerializedName("BankLists")
    private List<BankList> bankLists;

    public List<BankList> getBankLists() {
        return bankLists;
    }
}
